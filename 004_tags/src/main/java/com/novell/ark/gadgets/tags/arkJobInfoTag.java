package com.novell.ark.gadgets.tags;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKSession;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/** 
 * arkJobInfoTag is a custom JSP tag that outputs HTML 
 *  code for the "Job Information" section of the ARK job pages.
 *   The tag generates the following items:
 * <p>
 * <ul>
 * <li>Name edittext field with label</li>
 * <li>Do Not Run checkbox with label</li>
 * <li>Copy All Files... checkbox with label</li>
 * <li>Title and spacers above, below and in the middle</li> 
 * </ul>
 * Custom tag has two optional boolean parameters: <b>isDefault</b> and <b>exists</b>
 * (default = <i>true</i>). Set <b>isDefault</b> to <i>"false"</i> if
 * you want the name and DoNotRun UI fields output; set <b>exists</b> to
 * <i>"false"</i> if you do not want the title and spacers output
 * (the name field is then written as a hidden input).<br>
 * Examples of this tag usage in JSP:
 * <pre>
 *   &lt;cust:arkJobInfoTag isDefault="true" exists="true"/&gt;
 * </pre>
 * &lt;cust:arkJobInfoTag isDefault="true" exists="false"/&gt; - 
 * DoNotRun checkbox and Name UI  
 * field and all titles and spacers do not appear on the page.<br>
 * <p>
 * &lt;cust:arkJobInfoTag isDefault="false" exists="true"/&gt; - 
 * DoNotRun checkbox, Name UI  
 * field, titles and spacers all appear on the page.<br>
 */
public class arkJobInfoTag extends TagSupport {


	/**
	 * Attributes arrive as strings and are only tested for "false". Every other value, including
	 * the empty default, means true.
	 */
	private static final long serialVersionUID = -6863666447522684946L;
	
	/**
	 * An empty default counts as true in doStartTag, so omitting the attribute hides the name and
	 * Do Not Run fields.
	 */
	String isDefault = "";
	/**
	 * An empty default counts as true in doStartTag, so omitting the attribute outputs the title
	 * and spacers.
	 */
	String exists = "";

	/**
	 * @return Returns the isDefault.
	 */
	public String getIsDefault() {
		return isDefault;
	}

	/**
	 * @param isDefault
	 *            The isDefault to set.
	 */
	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * @return Returns the exists.
	 */
	public String getExists() {
		return exists;
	}

	/**
	 * @param exists
	 *            The exists to set.
	 */
	public void setExists(String exists) {
		this.exists = exists;
	}

    /**
      * Start this Tag.
      *
      * @exception JspException if a JSP exception has occurred
      */
    public int doStartTag() throws JspException {
        try {
	        ARKSession arkSession = null;
			// If no session is stored under this key, the getCurrentCfgJob call below throws. The
			// catch block turns that into a JspTagException.
			arkSession = (ARKSession) pageContext.getRequest().getAttribute(ARK.NSS_SESSION);
			boolean defJob;
			// Only "false", in any letter case, clears the flag; null and any other text keep it
			// set.
			if (isDefault == null || !isDefault.equalsIgnoreCase("false"))
				defJob = true;
			else
				defJob = false;
			
			boolean jobExists;
			if (exists == null || !exists.equalsIgnoreCase("false"))
				jobExists = true;
			else
				jobExists = false;

			ARKCfgJob job = arkSession.getCurrentCfgJob();
			JspWriter out = pageContext.getOut();
			// A missing attribute is concatenated as the text "null", giving a script path that
			// starts with "null/portal".
			String contextPath = (String)pageContext.getSession().getAttribute("ContextPath");
			
			out.println("<!-- START of ark Job Information code -->");
			out.println("\t<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"" + contextPath + "/portal/modules/ark/javascripts/arkJobInfo.js\"></SCRIPT>");
			out.println("<script Language=\"javascript\">");
			out.println("</script>");
			out.println("\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"3\" width=\"95%\">");
			
			if (jobExists) {

				out.println("\t\t<tr>");
				out.println("\t\t\t<!-- Job Information title -->");
				out.println("\t\t\t<td class=\"tablesubhead1\" colspan=\"2\" >");
				out.println("\t\t\t\t" + ARK.getString(arkSession, "jobInfoTitle"));
				out.println("\t\t\t</td>");
				out.println("\t\t</tr>");
				out.println("");
				out.println("\t\t<tr>");
				out.println("\t\t\t<!-- spacer -->");
				out.println("\t\t\t<td colspan=\"2\" >");
				// findAttribute searches page, request, session and application scope in that
				// order.
				out.println("\t\t\t\t<img src=\'" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' width='2' height='1' border='0' />");
				out.println("\t\t\t</td>");
				out.println("\t\t</tr>");
				out.println("");
			}

			if (!defJob) {

				out.println("\t\t<tr>");
				out.println("\t\t\t<!-- jobName -->");
				out.println("\t\t\t<td class=\"mediumtext\" nowrap=\"true\" width=\"20%\">");
				out.println("\t\t\t\t<label>");
				out.println("\t\t\t\t\t" + ARK.getString(arkSession, "nameTitle") + "<span class=\"tablecellreq\" >" + ARK.getString(arkSession, "requiredChar") + "</span>" + ARK.getString(arkSession, "labelEndChar"));
				out.println("\t\t\t\t\t</label>");
				out.println("");
				out.println("\t\t\t<td hspace=\"3\" >");

				if (jobExists) {
					out.print("\t\t\t\t<input type=\"text\" name=\"jobName\" id=\"jobName\" onChange=\"JobChangeName()\" size=\"42\" style=\"width:264\" border=\"0\" hspace=\"4\"");
					String jobName = (job != null) ? job.getModifiedJobName() : null;
					// This sentinel value counts as no name, so the field falls back to the
					// temporary name or stays empty.
					String name = (jobName != null && !jobName.equalsIgnoreCase("---UndefinedJobName---")) ? jobName : null;
					if (name != null && name.length() > 0)
						out.print(" value=\"" + escapeAttribute(name) + "\" ");
					// otherwise fill in the temporary job name once, then clear it
					else if ((arkSession.getARKTempJobName() != null) && (arkSession.getARKTempJobName().length() != 0)) {
						out.print(" value=\"" + escapeAttribute(arkSession.getARKTempJobName()) + "\" ");
						arkSession.setARKTempJobName("");
					}
					out.println("/>");
				} else {
					// Without an existing job the field is still submitted under the same name,
					// but hidden and with no value.
					out.println("\t\t\t\t<input type=\"hidden\" name=\"jobName\" id=\"jobName\" />");
				}

				out.println("\t\t\t</td>");
				out.println("\t\t</tr>");
			}
			
			// The full-copy checkbox is always written, whatever isDefault and exists are set to.
			out.println("");
			out.println("\t\t<tr>");
			out.println("\t\t\t<td class=\"mediumtext\" colspan =\"2\">");
			out.println("\t\t\t\t<!-- Copy all files first time the job is run checkbox -->");
			out.print("\t\t\t\t<input type=\"checkbox\" name=\"fullCopy\" id=\"fullCopy\" ");
			if ((job != null) && (job.getCopyAllFiles()))
				out.print("checked ");
			out.println("/>");
			out.println("\t\t\t\t<label>");
			out.println(ARK.getString(arkSession, "copyAllFilesTitle"));
			out.println("\t\t\t\t</label>");
			out.println("\t\t\t</td>");
			out.println("\t\t</tr>");
			out.println("");

			if (!defJob) {
				out.println("\t\t<tr>");
				out.println("\t\t\t<td class=\"mediumtext\" colspan =\"2\">");
				out.println("\t\t\t\t<!-- Do not run checkbox -->");
				out.print("\t\t\t\t<input type=\"checkbox\" name=\"stopped\" id=\"stopped\" ");
				if ((job != null) && (job.getJobStopped()))
					out.print("checked ");
				out.println("/>");
				out.println("\t\t\t\t<label>");
				out.println(ARK.getString(arkSession, "doNotRunTitle"));
				out.println("\t\t\t\t</label>");
				out.println("\t\t\t</td>");
				out.println("\t\t</tr>");
				out.println("");
			}

			if (jobExists) {

				out.println("");
				out.println("\t\t<tr>");
				out.println("\t\t\t<!-- spacer -->");
				out.println("\t\t\t<td colspan=\"2\" >");
				out.println("\t\t\t\t<img src=\'" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("\t\t\t</td>");
				out.println("\t\t</tr>");
				out.println("");
				out.println("\t\t<tr>");
				out.println("\t\t\t<!-- spacer -->");
				out.println("\t\t\t<td colspan=\"2\" >");
				out.println("\t\t\t\t<img src=\'" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("\t\t\t</td>");
				out.println("\t\t</tr>");
				out.println("");
				out.println("\t\t<tr>");
				out.println("\t\t\t<!-- spacer -->");
				out.println("\t\t\t<td colspan=\"2\" >");
				out.println("\t\t\t\t<img src=\'" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("\t\t\t</td>");
				out.println("\t\t</tr>");

			}
			
			out.println("\t</table>");
			out.println("<!-- END of ark Job Information code -->");
			
	} catch (Exception ex) {
		ex.printStackTrace();
		throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
	}
  	// The tag body is never evaluated; all output comes from this method.
  	return SKIP_BODY;
  }

	/**
	 * End this Tag.
	 */
	public int doEndTag() {
		return EVAL_PAGE;
	}

	/**
	 * Escapes a value for use inside a double-quoted HTML attribute.
	 */
	private static String escapeAttribute(String value) {
		// Only the four characters &, ", < and > are replaced, for example a"b<c becomes
		// a&quot;b&lt;c. The value must be non-null and must sit inside double quotes.
		StringBuffer buf = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': buf.append("&amp;"); break;
			case '"': buf.append("&quot;"); break;
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			default: buf.append(c);
			}
		}
		return buf.toString();
	}
}
