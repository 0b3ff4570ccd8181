// Stand-in for iManager's task base class (com.novell.emframe.dev.Task): a task names the page the host shows next.
package com.novell.emframe.dev;

import java.io.Serializable;

public class Task implements Serializable
	{
	private static final long serialVersionUID = 1L;

	private String uiPage;

	/** The page (a JSP under the portal's modules) the host shows after this request. */
	public void setUIPage(String page)
		{
		uiPage = page;
		}

	public String getUIPage()
		{
		return uiPage;
		}
	}
