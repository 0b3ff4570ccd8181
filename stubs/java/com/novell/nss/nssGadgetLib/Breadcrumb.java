// Stand-in for the NSS gadget library's breadcrumb (com.novell.nss.nssGadgetLib.Breadcrumb): a label and the task URL
// (frameservice?taskId=<task><url suffix>) the navigation page links it to.
package com.novell.nss.nssGadgetLib;

import java.io.Serializable;

public class Breadcrumb implements Serializable
	{
	private static final long serialVersionUID = 1L;

	final String label;
	final String url;

	public Breadcrumb(String label, String urlSuffix, String taskId)
		{
		this.label = label;
		url = "frameservice?taskId=" + taskId + urlSuffix;
		}
	}
