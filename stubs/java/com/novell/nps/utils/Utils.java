// Stand-in for iManager's portal utilities (com.novell.nps.utils.Utils): the path, within the web application, of a
// file of the portal's modules, for a page to include.
package com.novell.nps.utils;

import javax.servlet.http.HttpServletRequest;

public class Utils
	{
	static final String MODULES = "/portal/modules/";

	public Utils(HttpServletRequest request)
		{
		// the path does not depend on the request here
		}

	public String getPath(String file)
		{
		return MODULES + file;
		}
	}
