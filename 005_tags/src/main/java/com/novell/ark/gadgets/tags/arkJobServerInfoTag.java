/*
 * Renders the source-server part of an ARK job form as a JSP custom tag. doStartTag takes the
 * ARKSession from a request attribute and loads the current job and the default job. It then
 * writes a script block of JavaScript variables, hidden inputs and a table with rows for server,
 * volume or mount point, and snapshot pool. The server row comes from buildOSHTML, which puts tag
 * values on the request through stuffEvaluatedValueInRequest and then includes an object-selector
 * JSP. The isDefault and exists attributes choose which rows and checkboxes appear, and htmlAttr
 * and jsString escape job values for attribute and script contexts.
 */
package com.novell.ark.gadgets.tags;

import com.novell.ark.gadgets.ARKMgmt.ARKJobProperties;
import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKSession;
import com.novell.nps.utils.Utils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * TagSupport supplies pageContext, which the container sets before doStartTag runs, so every
 * method here that writes output depends on that call order.
 */
public class arkJobServerInfoTag extends TagSupport
{
   private static final long serialVersionUID = -5503440758222299445L;

   /**
    * Only the text "false", in any case, selects non-default-job mode; null, the empty default and
    * any other value count as the default job, so "False" gives a non-default job and "no" still
    * gives a default one.
    */
   String isDefault = "";
   /**
    * Parsed the same way as isDefault; when true it adds the section title row and both spacer
    * rows.
    */
   String exists    = "";

   /**
    * Cached String class passed to the expression evaluator, loaded through classForName the first
    * time stuffEvaluatedValueInRequest needs it and reused afterwards.
    */
   static Class stringClass;

   public String getIsDefault() {
      return isDefault;
   }

   public void setIsDefault(String isDefault) {
      this.isDefault = isDefault;
   }

   public String getExists() {
      return exists;
   }

   public void setExists(String exists) {
      this.exists = exists;
   }

   /**
    * Stuff request with value gotten from the JSP language
    * <p>
    * Put the value of the evaluated &lt;tag attr="..."&gt; into the servlet request
    * so that anything we include later can pull the value.
    * 
    * @param tagAttributeName Name of the tag element
    * @param requestAttributeName Name of the request attribute to set
    * @param tagVariable Value associated with the 'tag element'
    * @throws JspException 
    */
   private final void stuffEvaluatedValueInRequest( String tagAttributeName, 
         String requestAttributeName, 
         String tagVariable ) throws JspException {
      // A null or empty value sets nothing, so any request attribute already under that name stays
      // as it was.
      if (tagVariable != null && tagVariable.length() > 0) {
         // The value is evaluated as a JSTL expression with a String result, so a literal such as
         // "Browse" comes back unchanged while an expression is resolved against pageContext.
         String realTypeFilter = (String)ExpressionEvaluatorManager.evaluate(tagAttributeName, 
               tagVariable, 
               (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass,
               this, 
               pageContext);
         // Stored on the request rather than the page so the page included later by buildOSHTML
         // can read it.
         pageContext.getRequest().setAttribute( requestAttributeName, realTypeFilter);
      }
   }

   /**
    * Build the HTML for the mid-level directory context locator
    * 
    * @param typeFilter Comma separated object type filter
    * @param history Flag for keeping user's last location
    * @param windowed Whether or not dialog opens in new browser window
    * @param multiSelect Allow multiple objects to be selected
    * @param initialContext The context to display initially
    * @param onChange Function invoked when context location text changes
    * @param controlName Defines the control name and id
    * @param label label description
    * @param value prepopulate value into the control
    * @param invalidContents set to true if the contents in the control's text field are invalid
    * @throws JspTagException
    */
   private void buildOSHTML( String typeFilter, String history,
         String windowed, String multiSelect, 
         String initialContext, String onChange,
         String controlName, String label, String value,
         boolean invalidContents) throws JspTagException
   {
      HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
      // The session is used here only to look up localized strings for the label markup.
      ARKSession arkSession = (ARKSession)request.getAttribute(ARK.NSS_SESSION);

      // Recomputed with the same rule doStartTag uses, so both methods agree on default-job mode.
      boolean defJob = isDefault == null || !isDefault.equalsIgnoreCase("false");

      JspWriter out = pageContext.getOut();

      try {
         out.println("	<tr>");
         out.println("		<td nowrap=\"true\" >");
         out.println("			<label>");

         // The required marker, and the invalid-contents notice when invalidContents is true,
         // appear only for non-default jobs; a default job shows just the plain label.
         if (!defJob) {
            //  non-default jobs mark the field as required
            if (invalidContents) {
               out.println("								<span class=\"tablecellinvalid\" >");
               out.println("									" + ARK.getString(arkSession, "invalidFieldContents"));
               out.println("							</span>");
            }
            out.println("			" + label +  
                  "<span class=\"tablecellreq\" >" + 
                  ARK.getString(arkSession, "requiredChar") + 
                  "</span>" + ARK.getString(arkSession, "labelEndChar") );
         } else	{
            out.println("			" + label);
         }

         out.println("			</label>");
         out.println("		</td>");
         out.println("");
         out.println("		<td nowrap=\"true\" hspace=\"3\">");
         out.print  ("			<input type=\"text\" ");
         // controlName is written as both name and id and is also passed to the included page as
         // OS.Control.
         out.print  ("name=\"" + controlName + "\" id=\"" + controlName + "\" ");

         // An empty or null value leaves out the value attribute, so the field renders blank;
         // otherwise htmlAttr escapes it.
         if (value != null && value.length() > 0) {
            out.print(" value=\"" + htmlAttr(value) + "\"");
         }
         if (onChange != null && !onChange.equals("")) {
            out.print("onChange=\"" + onChange +"\" ");
         }

         out.println(" size=\"42\" style=\"width:264\" border=\"0\" hspace=\"4\" />");
         out.println("		</td>");

         out.println("");
         out.println("		<td nowrap=\"true\" hspace=\"4\" >");
         // Stuff the servlet request with values for use on downstream includes
         stuffEvaluatedValueInRequest( "typeFilter", "OS.TypeFilter", typeFilter );
         stuffEvaluatedValueInRequest( "control", "OS.Control", controlName );
         stuffEvaluatedValueInRequest( "history", "OS.History", history );
         stuffEvaluatedValueInRequest( "initialContext", "OS.InitialContext", initialContext );
         // Mode is a fixed literal, so OS.Mode is always set to "Browse" on every call.
         stuffEvaluatedValueInRequest( "mode", "OS.Mode", "Browse" );
         stuffEvaluatedValueInRequest( "multiSelect", "OS.MultiSelect", multiSelect );
         stuffEvaluatedValueInRequest( "windowed", "OS.Windowed", windowed );

         // The include target is resolved from the current request by the Utils helper.
         String url = (new Utils((HttpServletRequest)pageContext.getRequest())).getPath("dev/OS_inc.jsp");

         // The request attributes must be set before this include because the included page runs
         // now, inside this cell; PageContext.include also flushes the current writer first.
         pageContext.include(url);

         out.println("		</td>");

         out.println("");
         out.println("		<td width=\"100%\" ></td>");
         out.println("	</tr>");
         out.println("");
      }
      catch (IOException e) {
         // An IOException is only printed, so the row can end half-written without the tag
         // failing; other exceptions become a JspTagException with the class name and message.
         e.printStackTrace();
      }
      catch (Exception ex) {
         ex.printStackTrace();
         throw new JspTagException(getClass().getName() + ": " + ex.getMessage());
      }
   }


   /**
    * Method is invoked whenever the start tag is encountered.
    */
   public int doStartTag() throws JspException
   {
      ARKSession arkSession = null;

      try {

         HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

         // Get the ARKSession
         arkSession = (ARKSession)request.getAttribute(ARK.NSS_SESSION);

         // Example: isDefault="FALSE" and exists unset give defJob false and jobExists true.
         boolean defJob      = (isDefault == null || !isDefault.equalsIgnoreCase("false"));
         boolean jobExists   = (exists    == null || !exists.equalsIgnoreCase("false"));

         //  Get the arkJob and defaultJob
         ARKCfgJob job = arkSession.getCurrentCfgJob();
         // Any failure reading the default job is swallowed and leaves it null, which later turns
         // into empty name strings and zero flags.
         ARKCfgJob defaultJob = null;
         try {
            ARKJobProperties props = new ARKJobProperties(arkSession);
            defaultJob = props.getDefaultJob();
         } catch (Exception e) {}

         // Null or missing names become empty JavaScript strings in the script block below.
         String defJobServerName = (defaultJob != null) ? defaultJob.getServerNameAndContext() : null;
         String defJobSnapPool  = (defaultJob != null) ? defaultJob.getSnapshotName() : null;

         String jobServerName   = (job != null) ? job.getServerNameAndContext() : null;
         String jobSnapPool    = (job != null) ? job.getSnapshotName() : null;

         // With no current job newJob is false, so invalid-field markers stay possible; for a new
         // job they are never shown.
         boolean newJob    = (job != null) ? job.getIsNewJob() : false;

         JspWriter out = pageContext.getOut();

         out.println("");
         out.println("<!-- START of ark Server Infomation code -->");
         out.println("<script Language=\"javascript\">");
         // defJob and newJob are written as bare JavaScript boolean literals, true or false.
         out.println("		var isDefault = " + defJob + ";");
         if (defJobServerName != null && defJobServerName.length() > 0)
            out.println("			var defJobServerName = \"" + jsString(defJobServerName) + "\";");
         else
            out.println("			var defJobServerName = \"\";");
         if (jobServerName != null && jobServerName.length() > 0)
            out.println("			var jobSrvName = \"" + jsString(jobServerName) + "\";");
         else
            out.println("			var jobSrvName = \"\";");

         if (defJobSnapPool != null && defJobSnapPool.length() > 0)
            out.println("			var defJobSnapPool = \"" + jsString(defJobSnapPool) + "\";");
         else
            out.println("			var defJobSnapPool = \"\";");

         if (jobSnapPool != null && jobSnapPool.length() > 0)
            out.println("			var jobSnapPool = \"" + jsString(jobSnapPool) + "\";");
         else
            out.println("			var jobSnapPool = \"\";");

         out.println("			var newJob = " + newJob + ";");
         out.println("		var editJobWarning = \"" + ARK.getString(arkSession, "ARKEditJobWarning") + "\";");
         out.println("		var defJobModSrvWarning = \"" + ARK.getString(arkSession, "ARKDefJobModSrvWarn") + "\";");
         out.println("</script>");
         out.println("");

         // Both default-flag inputs are written with empty values; nothing in this tag fills them.
         out.println("<input type=\"hidden\" name=\"srcServerDefault\" id=\"srcServerDefault\" value=\"\" />");
         out.println("<input type=\"hidden\" name=\"srcSnapshotPoolDefault\" id=\"srcSnapshotPoolDefault\" value=\"\" />");

         // We store away the serverName together with its context.
         String serverName = job != null ? job.getServerNameAndContext(): null;
         // serverName and origServerName get the same value at render time.
         out.print  ("<input type=\"hidden\" name=\"serverName\" id=\"serverName\"");
         if (serverName != null && serverName.length() > 0) 
            out.print(" value=\"" + htmlAttr(serverName) + "\"");
         out.println(" />");
         //  this is for validation and error handling
         out.print  ("<input type=\"hidden\" name=\"origServerName\" id=\"origServerName\"");
         if (serverName != null && serverName.length() > 0) 
            out.print(" value=\"" + htmlAttr(serverName) + "\"");
         out.println(" />");

         String volumeName = job != null? job.getVolumeName() : null;
         out.print  ("<input type=\"hidden\" name=\"jobVolumeName\" id=\"jobVolumeName\"");
         if (volumeName != null && volumeName.length() > 0) 
            out.print(" value=\"" + htmlAttr(volumeName) + "\"");
         out.println(" />");
         //  this is for validation and error handling
         out.print  ("<input type=\"hidden\" name=\"origJobVolName\" id=\"origJobVolName\"");
         if (volumeName != null && volumeName.length() > 0) 
            out.print(" value=\"" + htmlAttr(volumeName) + "\"");
         out.println(" />");

         String contextPath = (String)pageContext.getSession().getAttribute("ContextPath");
         out.println("	<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"" + contextPath + 
               "/portal/modules/ark/javascripts/arkJobServerInfo.js\">" +
         "</SCRIPT>");
         out.println("");
         out.println("<table border=\"0\" cellspacing=\"0\" cellpadding=\"3\" width=\"95%\">");

         // The title row and the first spacer are shown only when the exists attribute is not
         // "false".
         if (jobExists) {
            out.println("	<tr>");
            out.println("		<!-- Source Server Information title -->");
            out.println("		<td class=\"tablesubhead1\" colspan=\"4\" >");
            out.println(ARK.getString(arkSession, "srcserverInfoTitle"));
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");

            out.println("	<tr>");
            out.println("		<!-- spacer -->");
            out.println("		<td colspan=\"2\" >");
            // findAttribute looks for ModulesPath in the page, request, session and application
            // scopes in turn.
            out.println("			<img src='" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
         }
         if (!defJob) {
            // Use the source server settings from the default job 
            out.println("	<tr>");
            out.println("		<td class=\"mediumtext\" colspan=\"4\" >");
            out.println("			<!-- use default job's source server information -->");
            out.print  ("			<input type=\"checkbox\" name=\"SrcServerUseDefaults\" id=\"SrcServerUseDefaults\"");
            out.print  (" onclick=\"updateSrcServerFields()\" ");

            //  the checkbox is disabled when the default job's flag is clear
            int defaultJobUseSrcServerVal = (defaultJob != null) ? defaultJob.getSrcServerDefault(): 0;
            // A missing job or default job counts as flag 0.
            int jobUseSrcServerVal = (job != null) ? job.getSrcServerDefault(): 0;
            // something is wrong if default is disabled but job isn't
            // so default job is correct.
            if (defaultJobUseSrcServerVal == 0 && jobUseSrcServerVal == 1)
            {
               // Repair step: when the default job's flag is 0 but the job's is 1, both the local
               // value and the job object are set to 0; job cannot be null here because a null job
               // yields 0.
               jobUseSrcServerVal = 0;
               job.setSrcServerDefault(0);
            }

            // A default flag of 0 disables the box whatever the job says; otherwise a job flag of
            // 1 checks it. For example, default 1 and job 0 give an enabled, unchecked box.
            if (defaultJobUseSrcServerVal == 0) 
               out.print  ("disabled ");
            else if (jobUseSrcServerVal == 1) 
               out.print  ("checked ");
            out.println("/>");

            out.println("			<label>");
            out.println("				" + ARK.getString(arkSession, "useDefSrcServerTitle"));
            out.println("			</label>");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
         }

         // Default jobs, and non-default pages with no job, count as valid, so no invalid marker
         // is shown for them.
         boolean validSrcServer = (!defJob && job != null) ? job.getIsSrcServerValid() : true;
         boolean validSrcSrvrContext = (!defJob && job != null) ? job.getIsSrcServerContextValid() : true;

         String serverLabel;
         if (!defJob)
            serverLabel = ARK.getString(arkSession, "serverTitle");
         else
            serverLabel = ARK.getString(arkSession, "serverLabel");

         // initialContext is null, so OS.InitialContext is not set by this call. Example: an
         // existing job with a valid server but an invalid context gives invalidContents true,
         // though buildOSHTML shows the notice only for non-default jobs.
         buildOSHTML("NCP Server,NCS:NetWare Cluster,Server", "true", "false", "false", null, 
               "JobSelectServer()", "jobServerName", serverLabel, serverName, 
               (!newJob && (!validSrcServer || !validSrcSrvrContext)));

         if (!defJob) {
            // Not default job
            // set the label based on OS type: volume for NetWare, mount point otherwise
            String osType = arkSession.getOSType();

            String volLabel;
            // A missing OS type falls through to the mount-point label.
            if (osType != null && osType.equalsIgnoreCase("NetWare")){
               volLabel = ARK.getString(arkSession, "volumeTitle");
            }else{
               volLabel = ARK.getString(arkSession, "mountPointTitle");
            }
            // Inside this branch defJob is false, so the value comes from the job when present and
            // is true otherwise.
            boolean validSrcVolume = (!defJob && job != null) ? job.getIsSrcVolumeValid() : true;
            out.println("	<tr>");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<label>");
            // Same rule as the server row: the invalid notice is suppressed for new jobs.
            if (!newJob && (!validSrcVolume)) {
               out.println("								<span class=\"tablecellinvalid\" >");
               out.println("									" + ARK.getString(arkSession, "invalidFieldContents"));
               out.println("							</span>");
            }
            out.println("				" + volLabel + 
                  "<span class=\"tablecellreq\" >" + 
                  ARK.getString(arkSession, "requiredChar") + 
                  "</span>" + ARK.getString(arkSession, "labelEndChar") );
            out.println("			</label>");
            out.println("		</td>");
            out.println("");
            out.println("		<td nowrap=\"true\" hspace=\"3\">");

            out.print  ("			<input type=\"text\" ");

            out.print  ("name=\"volumeName\" id=\"volumeName\" onChange=\"JobSelectVolume()\" ");	
            if (volumeName != null && volumeName.length() > 0) {
               out.print(" value=\"" + htmlAttr(volumeName) + "\"");
            }
            out.println(" size=\"42\" style=\"width:264\" border=\"0\" hspace=\"4\" />");

            out.println("		</td>");
            out.println("");
            out.println("		<td></td>");
            out.println("");
            out.println("		<td width=\"100%\" ></td>");
            out.println("	</tr>");
            out.println("");
         } else	{
            // Its the default job, put in a hidden field for the volume name
            out.print("			<input type=\"hidden\" name=\"volumeName\" id=\"volumeName\" value=\"\" />");
         }

         if (!defJob) {
            out.println("	<tr>");
            out.println("		<td class=\"mediumtext\" colspan=\"4\" >");
            out.println("			<!-- use default job's source server information -->");
            out.print  ("			<input type=\"checkbox\" name=\"SrcSnapPoolUseDefaults\" id=\"SrcSnapPoolUseDefaults\"");
            out.print  (" onclick=\"updateSrcSnapPoolFields()\" ");

            // this is the use default's snapshot pool checkbox
            int defaultJobUseSnapPoolVal = (defaultJob != null) ? defaultJob.getSrcSnapshotPoolDefault(): 0;
            // The same missing-job-means-0 rule as the server checkbox.
            int jobUseSnapPoolVal = (job != null) ? job.getSrcSnapshotPoolDefault(): 0;
            // something is wrong if default is disabled but job isn't
            // so default job is correct.
            if (defaultJobUseSnapPoolVal == 0 && jobUseSnapPoolVal == 1)
            {
               // Same repair as the server flag: the default job's 0 wins and is written back into
               // the job through setSrcSnapshotPoolDefault.
               jobUseSnapPoolVal = 0;
               job.setSrcSnapshotPoolDefault(0);
            }

            // Same three outcomes as the server checkbox: disabled, checked, or enabled and
            // unchecked.
            if (defaultJobUseSnapPoolVal == 0) 
               out.print  ("disabled ");
            else if (jobUseSnapPoolVal == 1) 
               out.print  ("checked ");
            out.println("/>");

            out.println("			<label>");
            out.println("				" + ARK.getString(arkSession, "useDefSrcSnapshotPoolTitle"));
            out.println("			</label>");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
         }

         /** 
          * snapshot pool: label and text field
          * row with 4 columns
          */
         String snapPool = (job != null && 
               job.getSnapshotName() != null)? job.getSnapshotName(): "";

               // This row is written for both default and non-default jobs; snapPool falls back to
               // "", so the value attribute is always present, escaped by htmlAttr.
               out.println("	<tr>");
               out.println("		<!-- Get the pool snapshot -->");
               out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
               out.println("			<label>");
               out.println("				" + ARK.getString(arkSession, "snapshotPoolLabel"));
               out.println("			</label>");
               out.println("		</td>");
               out.println("");
               out.println("		<td class=\"mediumtext\" nowrap=\"true\" hspace=\"3\">");
               out.println("			<input type=\"text\" name=\"snapshotPool\" id=\"snapshotPool\" " +
                     "value=\"" + htmlAttr(snapPool) + "\" size=\"42\" style=\"width:264\" border=\"0\" hspace=\"2\"/>");
               out.println("		</td>");
               out.println("");
               out.println("		<td></td>");
               out.println("");
               out.println("		<td width=\"100%\" ></td>");
               out.println("	</tr>");

               // The closing spacer follows the same exists rule as the opening one.
               if (jobExists) {
                  out.println("");
                  out.println("	<tr>");
                  out.println("		<!-- spacer -->");
                  out.println("		<td colspan=\"2\" >");
                  out.println("			<img src='" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
                  out.println("		</td>");
                  out.println("	</tr>");
                  out.println("");
               }

               out.println("</table>");
               out.println("<!-- END of ark Server Infomation code -->");
               // All markup comes from the start tag, so any tag body is not evaluated.
               return SKIP_BODY;
      }
      catch(JspTagException e){
         // Rethrown unchanged so exceptions already built by buildOSHTML are not wrapped a second
         // time.
         throw e;
      }
      catch (Exception ex){
         // This includes a NullPointerException when no ARKSession is on the request, since
         // getCurrentCfgJob is called on it directly.
         ex.printStackTrace();
         throw new JspTagException(getClass().getName() + ": " + ex.getMessage());
      }
   }

   /**
    * Method is invoked whenever the end tag is encountered.
    */
   public int doEndTag()
   {
      // Processing of the rest of the page continues after the tag.
      return EVAL_PAGE;
   }

   /**
    * Returns "" for null; otherwise it copies the string, replacing ampersand, both angle
    * brackets, double quote and apostrophe with entities, so a"b becomes a&quot;b.
    */
   private static String htmlAttr(String s) {
      if (s == null) return "";
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         switch (c) {
            case '&':  sb.append("&amp;");  break;
            case '<':  sb.append("&lt;");   break;
            case '>':  sb.append("&gt;");   break;
            case '"':  sb.append("&quot;"); break;
            case '\'': sb.append("&#39;");  break;
            default:   sb.append(c);
         }
      }
      return sb.toString();
   }

   private static String jsString(String s) {
      if (s == null) return "";
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>'
               || c == '&' || c == '\u2028' || c == '\u2029') {
            String hex = Integer.toHexString(c);
            sb.append("\\u");
            for (int j = hex.length(); j < 4; j++) sb.append('0');
            sb.append(hex);
         } else {
            sb.append(c);
         }
      }
      return sb.toString();
   }

   /**
    * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked error, so callers need
    * not declare a checked exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
}
