// Stand-in for the NSS gadget library's utilities (com.novell.nss.nssGadgetLib.NSSUtils): a message of several errors,
// the refresh rate (seconds) as text, and the page XML of the navigation frame (the session's breadcrumbs).
package com.novell.nss.nssGadgetLib;

import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import java.util.ArrayList;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;

public class NSSUtils
	{
	/** The errors, one a line (<br>). */
	public static String getErrorStrings(ArrayList errors)
		{
		StringBuilder sb = new StringBuilder();
		for (Object e : errors)
			sb.append(sb.length() == 0 ? "" : "<br>").append(e);
		return sb.toString();
		}

	/** "30 seconds", "2 minutes"; null if rate is no number of seconds. */
	public static String getRefreshRateString(NSSLibSession session, String rate)
		{
		int seconds;
		try
			{
			seconds = Integer.parseInt(rate.trim());
			}
		catch (RuntimeException e)
			{
			return null;
			}
		ResourceBundle res = NSSLib.getNSSLibResouceBundle(session);
		if (seconds > 0 && seconds % 60 == 0)
			return seconds / 60 + res.getString("spaceSeparator") + res.getString("minutes");
		return seconds + res.getString("spaceSeparator") + res.getString("seconds");
		}

	/** <NSSMgmt><navButtonState><breadcrumb><label/><url/></breadcrumb>...</navButtonState></NSSMgmt> */
	public static String buildNavigationButtonXml(HttpServletRequest req, TaskContext context)
		{
		ArrayList crumbs = (ArrayList) ManagementServiceSet.getManagementServiceSet(context.getSession()).getAttribute(NSSLibSession.BREADCRUMBS);
		StringBuffer buf = new StringBuffer();
		String mgmt = NSSLib.getXMLTag("TAG_NSSMGMT", null);
		XmlUtils.writeStartTag(mgmt, buf);
		XmlUtils.writeStartTag("navButtonState", buf);
		if (crumbs != null)
			for (Object o : crumbs)
				{
				Breadcrumb b = (Breadcrumb) o;
				XmlUtils.writeStartTag("breadcrumb", buf);
				XmlUtils.writeCDataTag("label", b.label, buf);
				XmlUtils.writeCDataTag("url", b.url, buf);
				XmlUtils.writeEndTag("breadcrumb", buf);
				}
		XmlUtils.writeEndTag("navButtonState", buf);
		XmlUtils.writeEndTag(mgmt, buf);
		return buf.toString();
		}
	}
