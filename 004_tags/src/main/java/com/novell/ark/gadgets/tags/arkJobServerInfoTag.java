/*
 * Renders, as a JSP custom tag, the source-server part of a backup job form. It writes a script
 * block that seeds JavaScript variables with the current job's and the default job's server,
 * snapshot pool, free-space ID and sector count, then hidden inputs and an HTML table with a
 * server selector, a volume drop-down, snapshot fields and filter editing controls. doStartTag
 * drives the whole render: it reads the current job and several lists from the ARKSession stored
 * in the request, and calls buildOSHTML for the server row. buildOSHTML stores evaluated settings
 * in request attributes before it includes a shared selector page. The isDefault and exists
 * attributes decide which checkboxes, drop-downs and title rows appear, and each value is passed
 * through escapeHtml or escapeJs according to where it lands. After rendering, the session's
 * free-space list is emptied, the volume list is also emptied when not in default mode, and the
 * temporary server name is cleared.
 */
package com.novell.ark.gadgets.tags;

import com.novell.ark.gadgets.ARKMgmt.ARKJobProperties;
import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKFilter;
import com.novell.ark.managelib.ARKSession;
import com.novell.ark.managelib.ARKStorageMain;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Utils;
import com.novell.nss.pluginClient.NSSServer;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Tag handler with no body of its own: doStartTag writes all output and returns SKIP_BODY, and
 * doEndTag lets the rest of the page run; the inherited pageContext supplies the request, session
 * and writer used throughout.
 */
public class arkJobServerInfoTag
extends TagSupport
{
    private static final long serialVersionUID = -5503440758222299445L;
    /**
     * Raw tag attribute text. Both doStartTag and buildOSHTML read any value other than a
     * case-insensitive "false" as true, null included, so the empty initial value means
     * default-job mode.
     */
    String isDefault = "";
    /**
     * Raw tag attribute text, read with the same rule as isDefault; when true, doStartTag adds the
     * source-server title row and spacer rows at the top and bottom of the table.
     */
    String exists = "";

    /**
     * Get the IsDefault Flag
     *
     * @return  String  Flag if this is the default job
     *
     */
    public String getIsDefault() {
        return isDefault;
    }

    /**
     * Set the IsDefault Flag
     *
     * @param isDef  Flag if this is the default job
     *
     */
    public void setIsDefault(String isDef) {
        // Called by the JSP container with the attribute text, which is stored as given and only
        // interpreted when the tag renders.
        isDefault = isDef;
    }

    /**
     * Get the Exists Flag
     *
     * @return  String  Flag if this is an existing job
     *
     */
    public String getExists() {
        return exists;
    }

    /**
     * Set the Exists Flag
     *
     * @param exists  Flag if this is an existing job
     *
     */
    public void setExists(String exists) {
        // Stored as given, like setIsDefault; only doStartTag reads it.
        this.exists = exists;
    }

    /**
     * Set the attributes based on the passed in evaluated attribute value
     *
     * @exception JspException            if an input/output error occurs while evaluating the attribute value
     *
     */
    private final void stuffEvaluatedValueInRequest(String tagAttributeName, String requestAttributeName, String tagVariable) throws JspException {    
    
        // Null or empty input is skipped, so setAttribute is not called and the request attribute
        // keeps whatever value it already had, if any.
        if (tagVariable != null && tagVariable.length() > 0) {
            // Evaluates the text as a JSTL expression in the context of this tag and page and
            // coerces the result to String; a value with no expression markers, such as "Browse",
            // comes back as the same text.
            String realTypeFilter = (String)ExpressionEvaluatorManager.evaluate(tagAttributeName, tagVariable, String.class, this, pageContext);
            // The result goes into request scope under requestAttributeName, where a page included
            // later in the same request can read it.
            pageContext.getRequest().setAttribute(requestAttributeName, realTypeFilter);
        }
    }

    /**
     * Encode a value for use as HTML text or inside a quoted HTML attribute
     *
     */
    private static String escapeHtml(String s) {
        // Null in gives null out; callers check for null or empty before calling, or pass a value
        // already defaulted to "".
        if (s == null) {
            return null;
        }
        // The buffer starts at the input length and grows as characters expand into entities, so
        // "a<b" of length 3 becomes "a&lt;b" of length 6.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // Both quote characters are encoded, so the result cannot close an HTML attribute
                // quoted with either one.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Encode a value for use inside a quoted JavaScript string literal
     *
     */
    private static String escapeJs(String s) {
        // Null in gives null out, like escapeHtml.
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // These characters could end the surrounding string literal, start an escape sequence,
            // or close the enclosing script element; control characters below 0x20 and the line
            // and paragraph separators 0x2028 and 0x2029 would break the literal across lines.
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                || c < 0x20 || c == 0x2028 || c == 0x2029) {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Render the label and object selector row for the source server
     *
     *
     */
    private void buildOSHTML(String typeFilterParam, String historyParam, String windowedParam, String multiSelectParam, 
                             String initialContextParam, String onChangeParam, String controlValueParam, String captionTitle, 
                             String srcObjName, boolean error)
    throws JspTagException
    {
        // Renders one table row: a label cell, a text field with the server name, the output of an
        // included selector page, and a filler cell.
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

        // The session here only supplies localized strings for the label.
        ARKSession arkSession = (ARKSession) request.getAttribute(ARK.NSS_SESSION);
        
        // Same reading as in doStartTag: anything but a case-insensitive "false" means default
        // mode.
        boolean isDef = (isDefault==null || !isDefault.equalsIgnoreCase("false")) ? true : false;
        
        JspWriter out = pageContext.getOut();
        
        try {

            out.println("	<tr>");
            out.println("		<td nowrap=\"true\" >");
            out.println("			<label>");
            // Outside default mode the field is required, so the caption gets the required marker
            // and label-end text; the invalid-contents notice comes first only when the caller
            // passes error as true.
            if (!isDef)
            {
                if (error)
                {
                    out.println("								<span class=\"tablecellinvalid\" >");
                    out.println("									" + ARK.getString(arkSession, "invalidFieldContents"));
                    out.println("							</span>");
                }
                out.println("			" + captionTitle + "<span class=\"tablecellreq\" >" + ARK.getString(arkSession, "requiredChar") + "</span>" + ARK.getString(arkSession, "labelEndChar") + "");
            }
            else
            {
                // In default mode the caption is printed bare, with no required marker and no
                // error notice even if error is true.
                out.println("			" + captionTitle + "");
            }    
            out.println("			</label>");
            out.println("		</td>");
            out.println("");
            out.println("		<td nowrap=\"true\" hspace=\"3\">");
            out.print("			<input type=\"text\" ");
            // controlValueParam is written unescaped as both name and id, and the same text is
            // stored later as the OS.Control request attribute.
            out.print("name=\"" + controlValueParam + "\" id=\"" + controlValueParam + "\" ");
            if (srcObjName!=null && srcObjName.length()>0) 
            {
                // The value attribute is left out entirely when there is no server name, so the
                // field renders empty.
                out.print(" value=\"" + escapeHtml(srcObjName) + "\"");
            }
            if (onChangeParam != null && !onChangeParam.equals(""))
            {
                // The handler text is written as given, and only when it is non-empty.
                out.print("onChange=\"" + onChangeParam +"\" ");
            }
            out.println(" size=\"42\" style=\"width:264\" border=\"0\" hspace=\"4\" />");
            out.println("");
            
            // These seven request attributes are set before pageContext.include below, so they are
            // already in the request while the included page runs; parameters passed as null, such
            // as initialContext, are skipped and leave any earlier attribute in place.
            stuffEvaluatedValueInRequest("typeFilter", "OS.TypeFilter", typeFilterParam);
            stuffEvaluatedValueInRequest("control", "OS.Control", controlValueParam);
            stuffEvaluatedValueInRequest("history", "OS.History", historyParam);
            stuffEvaluatedValueInRequest("initialContext", "OS.InitialContext", initialContextParam);
            // The mode is fixed to "Browse" for every call, unlike the other settings, which come
            // from the caller.
            stuffEvaluatedValueInRequest("mode", "OS.Mode", "Browse");
            stuffEvaluatedValueInRequest("multiSelect", "OS.MultiSelect", multiSelectParam);
            stuffEvaluatedValueInRequest("windowed", "OS.Windowed", windowedParam);

            // Utils resolves the path of the shared page from the current request before it is
            // included.
            Utils utils = new Utils((HttpServletRequest)pageContext.getRequest());
            String code=utils.getPath("dev/OS_inc.jsp");

            // The included page's output is written into the same response, inside the cell opened
            // above and before its closing tag.
            pageContext.include(code);

            out.println("		</td>");
            out.println("");
            out.println("		<td width=\"100%\" ></td>");
            out.println("	</tr>");
            out.println("");
        }
        catch (IOException ioException) 
        { 
            // An IOException from the writer is only printed and the method returns normally; any
            // other exception is printed and rethrown as a JspTagException carrying this class
            // name and the original message.
            ioException.printStackTrace();
        }
        catch (Exception ex) 
        { 
            ex.printStackTrace();
             throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
        }
    }

    /**
     * Build the backup job server information page elements
     *
     *
     */
    public int doStartTag() throws JspException
    {
        // Declared before the try so the finally block can reach the session to clear the
        // temporary server name.
        ARKSession arkSession = null;
        ARKStorageMain manage = null;

        try
        {
            HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
            arkSession = (ARKSession) request.getAttribute(ARK.NSS_SESSION);
                
            // The task context is only used as an argument to eMFrameUtils.pack when filter arrays
            // are packed into strings.
            TaskContext task = eMFrameFactory.getTaskContext(request);
        
            // Example: an isDefault of "FALSE" gives false; "no", "" or null all give true.
            boolean isDef = (isDefault==null || !isDefault.equalsIgnoreCase("false")) ? true : false;
            // exists follows the same rule and only controls the title and spacer rows.
            boolean existing = (exists==null || !exists.equalsIgnoreCase("false")) ? true : false;
            
            // The job being edited may be null; the values taken from it below fall back to null,
            // false or 0 in that case.
            ARKCfgJob job = arkSession.getCurrentCfgJob();

            ARKCfgJob defaultJob = null;
            // A failure while loading the default job is printed and ignored. defaultJob then
            // stays null, every def* value below is null, and the use-default checkboxes render
            // disabled.
            try
            {
                ARKJobProperties jobProps = new ARKJobProperties(arkSession);
                defaultJob = jobProps.getDefaultJob();
            }
            catch (Exception ex){
                ex.printStackTrace();
            }

            // Defaults come from the default job and are written to the script block so the page
            // can offer them next to the job's own values.
            String defJobServerName = defaultJob != null ? defaultJob.getServerNameAndContext() : null;
            String defJobSnapPool = defaultJob != null ? defaultJob.getSnapshotName() : null;
            String defJobFreeSpaceID = defaultJob != null ? defaultJob.getFreeSpaceID() : null;
            String defJobNumSectors = defaultJob != null ? defaultJob.getSectors() : null;
            ArrayList defJobFilterList = defaultJob != null ? defaultJob.getFilter() : null;

            String jobServerName =  job != null ? job.getServerNameAndContext() : null;
            String jobSnapPool =  job != null ? job.getSnapshotName() : null;
            String jobFreeSpaceID =  job != null ? job.getFreeSpaceID() : null;
            String jobNumSectors =  job != null ? job.getSectors() : null;
            // With no job, newJob is false; the validity flags below still default to true, so no
            // error notice appears.
            boolean newJob = job != null ? job.getIsNewJob() : false;
            
            JspWriter out = pageContext.getOut();
            
            out.println("");
            out.println("<!-- START of ark Server Infomation code -->");
            out.println("<script Language=\"javascript\">");
    
            String contextpath = (String)pageContext.getSession().getAttribute("ContextPath");
    
            // A Java boolean concatenates as the bare text true or false, which is a valid
            // JavaScript literal.
            out.println("		var isDefault = " + isDef + ";");
    
            // Default for Job settings
            if (defJobServerName != null && defJobServerName.length() > 0)
            {
                // Every script variable is declared in both branches, with an empty string when
                // there is no value, so the script block defines the same set of names on every
                // render.
                out.println("		var defJobServerName = \"" + escapeJs(defJobServerName) + "\";");
            }
            else
            {
                out.println("		var defJobServerName = \"\";");
            }
    
            // Job settings
            if (jobServerName != null && jobServerName.length() > 0)
            {
                out.println("		var jobSrvName = \"" + escapeJs(jobServerName) + "\";");
            }    
            else if (arkSession.getARKTempServer() != null && arkSession.getARKTempServer().length() != 0)
            {
                out.println("		var jobSrvName = \"" + escapeJs(arkSession.getARKTempServer()) + "\";");
            }
            else
            {
                out.println("		var jobSrvName = \"\";");
            }    
    
            if (defJobSnapPool != null && defJobSnapPool.length() > 0)
            {
                out.println("		var defJobSnapPool = \"" + escapeJs(defJobSnapPool) + "\";");
            }
            else
            {
                out.println("		var defJobSnapPool = \"\";");
            }
            if (jobSnapPool != null && jobSnapPool.length() > 0)
            {
                out.println("		var jobSnapPool = \"" + escapeJs(jobSnapPool) + "\";");
            }
            else
            {
                out.println("		var jobSnapPool = \"\";");
            }
    
            if (defJobFreeSpaceID != null && defJobFreeSpaceID.length() > 0)
            {
                out.println("		var defJobFreeSpaceID = \"" + escapeJs(defJobFreeSpaceID) + "\";");
            }
            else
            {
                out.println("		var defJobFreeSpaceID = \"\";");
            }
            if (jobFreeSpaceID != null && jobFreeSpaceID.length() > 0)
            {
                out.println("		var jobFreeSpaceID = \"" + escapeJs(jobFreeSpaceID) + "\";");
            }
            else
            {
                out.println("		var jobFreeSpaceID = \"\";");
            }
    
            if (defJobNumSectors != null && defJobNumSectors.length() > 0)
            {
                out.println("		var defJobNumSectors = \"" + escapeJs(defJobNumSectors) + "\";");
            }
            else
            {
                out.println("		var defJobNumSectors = \"\";");
            }
            if (jobNumSectors != null && jobNumSectors.length() > 0)
            {
                out.println("		var jobNumSectors = \"" + escapeJs(jobNumSectors) + "\";");
            }
            else
            {
                out.println("		var jobNumSectors = \"\";");
            }
    
            // Like isDefault, written as a JavaScript boolean literal.
            out.println("		var newJob = " + newJob + ";");
    
                    // Setup the initial filter information
            int currFilterIndex = 0;
            // The job's filter list drives three things: the size of the jobFilters array, the
            // filter entries written in the second script block, and the first filter shown in the
            // edit controls.
            ArrayList jobFiltersList = job != null ? job.getFilter() : null;
            // A missing list counts as zero filters, which disables the filter navigation buttons
            // further down.
            int filterListSize = jobFiltersList != null ? jobFiltersList.size() : 0;
            // The Java literal false is concatenated, so the script always receives addInBetween
            // as false.
            out.println("		var addInBetween = " + false + ";");
            // The array is created at its final length here and its slots are assigned in the
            // second script block, after the included script file.
            out.println("		var jobFilters = new Array(" + filterListSize + ");");
            // Two localized messages are handed to the script as quoted string variables.
            out.println("		var editJobWarning = \"" + ARK.getString(arkSession, "ARKEditJobWarning") + "\";");
            out.println("		var invalidSectorErr = \"" + ARK.getString(arkSession, "ARKNumSectorsError") + "\";");
            out.println("</script>");
    
    
            // include the java scripting code

            String contextPath = (String)pageContext.getSession().getAttribute("ContextPath");
            // The script file is loaded after the variable block, so those global variables
            // already exist when its top-level code runs.
            out.println("	<SCRIPT LANGUAGE=\"JavaScript\" SRC=\""+contextPath+"/portal/modules/ark/javascripts/arkJobServerInfo.js\"></SCRIPT>");
            out.println("");

            // These three hidden fields start empty on every render.
            out.println("<input type=\"hidden\" name=\"srcServerDefault\" id=\"srcServerDefault\" value=\"\" />");
            out.println("<input type=\"hidden\" name=\"srcSnapshotPoolDefault\" id=\"srcSnapshotPoolDefault\" value=\"\" />");
            out.println("<input type=\"hidden\" name=\"overrideDefault\" id=\"overrideDefault\" value=\"\" />");
    
            // This is the same value as jobServerName above, read from the job again.
            String srcServerName =  job != null ? job.getServerNameAndContext() : null;
    
            out.print("<input type=\"hidden\" name=\"serverName\" id=\"serverName\"");
            if (srcServerName != null && srcServerName.length() > 0)
            {
                out.print(" value=\"" + escapeHtml(srcServerName) + "\"");
            }
            else if (arkSession.getARKTempServer()!=null)
            {
                out.print(" value=\"" + escapeHtml(arkSession.getARKTempServer()) + "\"");
            }
            else
            {
                out.print(" value=\"\"");
            }
            out.println(" />");
    
            // Holds only the job's own server name, with no temporary-server fallback, so it stays
            // empty for a job without a server.
            out.print("<input type=\"hidden\" name=\"origServerName\" id=\"origServerName\"");
            if (srcServerName != null && srcServerName.length() > 0)
            {
                out.print(" value=\"" + escapeHtml(srcServerName) + "\"");
            }
            out.println(" />");
    
            // The job's volume name fills both the current and the original hidden field, and
            // later the first entry of the volume drop-down.
            String srcVolumeName =  job != null ? job.getVolumeName() : null;
    
            out.print("<input type=\"hidden\" name=\"jobVolumeName\" id=\"jobVolumeName\"");
            if (srcVolumeName != null && srcVolumeName.length() > 0)
            {
                out.print(" value=\"" + escapeHtml(srcVolumeName) + "\"");
            }
            out.println(" />");
    
            out.print("<input type=\"hidden\" name=\"origJobVolName\" id=\"origJobVolName\"");
            if (srcVolumeName != null && srcVolumeName.length() > 0)
            {
                out.print(" value=\"" + escapeHtml(srcVolumeName) + "\"");
            }
            out.println(" />");
    
    
            // Second script block: it fills the jobFilters slots, in list order, after the script
            // file defining filter has been loaded.
            out.println("<script Language=\"javascript\">");
    
            // Add all the filters defined for this job
            for (int cnt=0; cnt<filterListSize; cnt++)
            {
                // Entries of the list are expected to be ARKFilter objects; any other type fails
                // this cast and ends up in the generic catch.
                ARKFilter filter = (ARKFilter) jobFiltersList.get(cnt);
        
                String[] filterPaths = filter.getPathArray();
                String[] filterExtensions = filter.getExtensionArray();
                String[] filterPatterns = filter.getPatternArray();
                String[] filterWildCards = filter.getWildCardArray();
                // Stands in for a missing array, so each of the four arguments is always a packed
                // string even when a filter has no entries of that kind.
                String[] blank = {""};
                
                // eMFrameUtils.pack turns each string array into one string using the task
                // context; the result is then escaped for a JavaScript string literal.
                String packedFilter = filterPaths != null ? eMFrameUtils.pack(filterPaths, task) : eMFrameUtils.pack(blank, task);
                String packedFilterExtensions = filterExtensions != null ? eMFrameUtils.pack(filterExtensions, task) : eMFrameUtils.pack(blank, task);
                String packedFilterPatterns = filterPatterns != null ? eMFrameUtils.pack(filterPatterns, task) : eMFrameUtils.pack(blank, task);
                String packedFilterWildCards = filterWildCards != null ? eMFrameUtils.pack(filterWildCards, task) : eMFrameUtils.pack(blank, task);
                
                // isInclude() is written inside quotes, so the filter constructor receives the
                // text "true" or "false" rather than a boolean.
                out.println("				jobFilters["+cnt+"] = "+ "new filter(\"" + filter.isInclude() + "\", \"" + escapeJs(packedFilter) + "\", \"" + escapeJs(packedFilterExtensions) + "\", "
                            + "\"" + escapeJs(packedFilterPatterns) + "\", \"" + escapeJs(packedFilterWildCards) + "\");");
            }
    
            out.println("</script>");
    
            // The five filter fields are written without a value attribute.
            out.print("<input type=\"hidden\" name=\"jobFilterIncludes\" id=\"jobFilterIncludes\"");
            out.println(" />");
        
            out.print("<input type=\"hidden\" name=\"jobFilterPaths\" id=\"jobFilterPaths\"");
            out.println(" />");
    
            out.print("<input type=\"hidden\" name=\"jobFilterExtensions\" id=\"jobFilterExtensions\"");
            out.println(" />");
    
            out.print("<input type=\"hidden\" name=\"jobFilterPatterns\" id=\"jobFilterPatterns\"");
            out.println(" />");
    
            out.print("<input type=\"hidden\" name=\"jobFilterWildcards\" id=\"jobFilterWildcards\"");
            out.println(" />");
        
            // currFilterIndex never changes from 0, which matches the controls below showing the
            // first filter of the list.
            out.print("<input type=\"hidden\" name=\"jobFilterCurrIndex\" id=\"jobFilterCurrIndex\" value=\"" + currFilterIndex + "\"");
            out.println(" />");
    
            // Tells the page how many filters the jobFilters array holds, for example 3 for a job
            // with three filters.
            out.print("<input type=\"hidden\" name=\"jobFilterSize\" id=\"jobFilterSize\" value=\"" + filterListSize + "\"");
            out.println(" />");
        
            out.println("");
            // All the visible rows below, up to the closing tag, belong to this one table.
            out.println("<table border=\"0\" cellspacing=\"0\" cellpadding=\"3\" width=\"95%\">");
            // With exists true, a title row and a spacer row head the table; a matching spacer row
            // closes it further down.
            if (existing)
            {
                out.println("	<tr>");
                out.println("		<!-- Source Server Information title -->");
                out.println("		<td class=\"tablesubhead1\" colspan=\"4\" >");
                out.println("" + ARK.getString(arkSession, "srcserverInfoTitle") + "");
                out.println("		</td>");
                out.println("	</tr>");
                out.println("");
                out.println("	<tr>");
                out.println("		<!-- spacer -->");
                out.println("		<td colspan=\"2\" >");
                // findAttribute looks up ModulesPath in page, request, session and application
                // scope, in that order.
                out.println("			<img src=\'" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif\' border=\'0\' />");
                out.println("		</td>");
                out.println("	</tr>");
                out.println("");
            }    
    
            // The use-default checkbox only appears outside default mode; the default job itself
            // has no default to fall back on.
            if (!isDef)
            {
                // option to use the default job's source server settings
                out.println("	<tr>");
                out.println("		<td class=\"mediumtext\" colspan=\"4\" >");
                out.println("			<!-- use default job\'s source server information -->");
                out.print("			<input type=\"checkbox\" name=\"SrcServerUseDefaults\" id=\"SrcServerUseDefaults\" onclick=\"updateSrcServerFields()\" ");
                
                // A missing default job or job counts as 0.
                int defJobSrcServerVal = defaultJob != null ? defaultJob.getSrcServerDefault() : 0;
                int jobSrcServerVal = job != null ? job.getSrcServerDefault() : 0;
    
                // A job cannot keep using the default server when the default job does not allow
                // it, so the flag is cleared both locally and on the job object held by the
                // session. job cannot be null here, because jobSrcServerVal is only 1 when it came
                // from a job.
                if (defJobSrcServerVal == 0 && jobSrcServerVal == 1)
                {
                    // defaults out the job object attribute to be zero.
                    jobSrcServerVal = 0;
                    job.setSrcServerDefault(0);
                }    
    
                // Outcomes: default 0 gives a disabled, unchecked box; default non-zero with job 1
                // gives a checked box; default non-zero with job 0 gives an enabled, unchecked
                // box.
                if (defJobSrcServerVal == 0)
                {
                    out.print("disabled ");
                }
                else
                {
                    if (jobSrcServerVal == 1)
                    {
                        out.print("checked ");
                    }
                }
    
                out.println("/>");
                out.println("			<label>");
                out.println("				" + ARK.getString(arkSession, "useDefSrcServerTitle") + "");
                out.println("			</label>");
                out.println("		</td>");
                out.println("	</tr>");
                out.println("");
            }
    
            // Always create the server name textbox
            boolean isSrcServerValid = !isDef && job != null ? job.getIsSrcServerValid() : true;
    
            boolean isSrcSrvrContxtValid = !isDef && job != null ? job.getIsSrcServerContextValid() : true;
            // Non-default mode uses the title string and default mode the label string, matching
            // the two label styles in buildOSHTML.
            String srcSrvrLbl = !isDef ? ARK.getString(arkSession, "serverTitle") : ARK.getString(arkSession, "serverLabel");
    
            // The error flag is true only for an existing job whose server or server context is
            // marked invalid. Example: newJob false and context invalid gives true, and
            // buildOSHTML shows the notice outside default mode only.
            buildOSHTML("NCP Server,NCS:NetWare Cluster,Server", "true", "false", "false", null, "JobSelectServer()",
                        "jobServerName", srcSrvrLbl, srcServerName, (!newJob && (!isSrcServerValid || !isSrcSrvrContxtValid)));
            
            manage = new ARKStorageMain(arkSession);
            new NSSServer(jobServerName);
    
            if (!isDef)
            {
                // Create a drop-down list for the volume name
                String os = arkSession.getOSType();
                // The label depends on the session's OS type: "NetWare" in any letter case selects
                // the volume title, and any other value or null selects the mount-point title.
                String srcVolLbl = (os != null && os.equalsIgnoreCase("NetWare")) ? ARK.getString(arkSession, "volumeTitle") : ARK.getString(arkSession, "mountPointTitle");
                // The !isDef test always holds inside this branch, so only the job check decides
                // the fallback to true.
                boolean isSrcVolumeValid = !isDef && job != null ? job.getIsSrcVolumeValid() : true;
    
                out.println("	<tr>");
                out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
                out.println("			<label>");
                // The invalid notice is shown only for an existing job, so a new job never shows
                // it.
                if (!newJob && !isSrcVolumeValid)
                {
                    out.println("								<span class=\"tablecellinvalid\" >");
                    out.println("									" + ARK.getString(arkSession, "invalidFieldContents"));
                    out.println("							</span>");
                }
                out.println("				" + srcVolLbl + "<span class=\"tablecellreq\" >" + ARK.getString(arkSession, "requiredChar") + "</span>" + ARK.getString(arkSession, "labelEndChar") + "");
                out.println("			</label>");
                out.println("		</td>");
                out.println("");
                out.println("		<td nowrap=\"true\" hspace=\"3\">");
    
                // We get the list of volume from arkSession
                // After getting the list of volumes, that attribute is reset to an empty list
                ArrayList volList = arkSession.getARKVolumes();
                out.println("			<select id=\"volumeName\" name=\"volumeName\" onChange=\"JobSelectVolume()\" >");
                
                // With a session list, the options are the job's volume (value "conf"), then
                // "none", then the list entries valued by their list index; without a list, only
                // "none" is offered.
                if (volList != null)
                {
                    // Add the job's current volume at the top
                    if (srcVolumeName != null && srcVolumeName.length() > 0)
                    {
                        out.print("<option value=\"conf\">" + escapeHtml(srcVolumeName) + "</option>");
                    }
    
                    out.println("<option value=\"none\">--None--</option>");
                    // Option values are indexes into the session list, so a skipped entry leaves a
                    // gap in the numbering.
                    for (int cnt=0; cnt<volList.size(); cnt++) {
                        String aVol = (String) volList.get(cnt);
                        // We don't add the current volume since we've already done that above
                        if (srcVolumeName != null && srcVolumeName.length() > 0)
                        {
                            // The job's volume is matched ignoring case so it is not listed twice.
                            // Example: list [VOL1, DATA] and job volume "data" give conf:data,
                            // none, 0:VOL1.
                            if (!aVol.equalsIgnoreCase(srcVolumeName))
                            {
                                out.println("<option value=\"" + cnt + "\">" + escapeHtml(aVol) + "</option>");
                            }
                        }
                        else
                        {
                            out.println("<option value=\"" + cnt + "\">" + escapeHtml(aVol) + "</option>");
                        }
                    }
                }
                else
                {
                    out.println("<option value=\"none\">--None--</option>");
                }    
                
                out.println("</select>");
    
                // Reset the arkSession Volumes
                volList = new ArrayList();
                // Replacing the list with an empty one means a later render gets no volumes unless
                // the session list is filled again.
                arkSession.setARKVolumes(volList);
    
                out.println("		</td>");
                out.println("");
                out.println("		<td></td>");
                out.println("");
                out.println("		<td width=\"100%\" ></td>");
                out.println("	</tr>");
                out.println("");
            }
            else 
            {
                // Default mode still submits a volumeName field, but with an empty value.
                out.print("			<input type=\"hidden\" name=\"volumeName\" id=\"volumeName\" value=\"\" />");
            }
    
            out.println("		<!-- spacer -->");
            out.println("	<tr>");
            out.println("		<!-- Snapshot Information -->");
            out.println("		<!-- Snapshot Title -->");
            out.println("		<td class=\"tablesubhead2\">");
            out.println("			" + ARK.getString(arkSession, "snapshotTitle") + "");
            out.println("		</td>");
            out.println("");
            out.println("		<td align=\"right\" class=\"tablesubhead2\">");
            out.println("		</td>");
            out.println("		<!-- spacer -->");
    
            // Same checkbox logic as the source server above, applied to the snapshot pool flags.
            if (!isDef)
            {
                // option to use the default job's snapshot pool
                out.println("	<tr>");
                out.println("		<td class=\"mediumtext\" colspan=\"4\" >");
                out.println("			<!-- use default job\'s source server information -->");
                out.print("			<input type=\"checkbox\" name=\"SrcSnapPoolUseDefaults\" id=\"SrcSnapPoolUseDefaults\" onclick=\"updateSrcSnapPoolFields()\" ");
                
                int defJobSnapPoolVal = defaultJob != null ? defaultJob.getSrcSnapshotPoolDefault() : 0;
                int jobSnapPoolVal = job != null ? job.getSrcSnapshotPoolDefault() : 0;
    
                // As with the server flag, job is non-null whenever jobSnapPoolVal is 1, and the
                // cleared flag is written back to the job object.
                if (defJobSnapPoolVal == 0 && jobSnapPoolVal == 1)
                {
                    // defaults out the job object attribute to be zero.
                    jobSnapPoolVal = 0;
                    job.setSrcSnapshotPoolDefault(0);
                }    
    
                // Default 0 gives disabled; default non-zero gives checked only when the job value
                // is 1.
                if (defJobSnapPoolVal == 0)
                {
                    out.print("disabled ");
                }
                else
                {
                    if (jobSnapPoolVal == 1)
                    {
                        out.print("checked ");
                    }
                }    
    
                out.println("/>");
                out.println("			<label>");
                out.println("				" + ARK.getString(arkSession, "useDefSrcSnapshotPoolTitle") + "");
                out.println("			</label>");
                out.println("		</td>");
                out.println("	</tr>");
                out.println("");
            }    
    
            // Falls back to "" when there is no job or no snapshot name.
            String snapPool =  job != null && job.getSnapshotName() != null ? job.getSnapshotName() : "";
    
            // Now show the job's snapshot pool name
            out.println("	<tr>");
            out.println("		<!-- Get the pool snapshot -->");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<label>");
            out.println("				" + ARK.getString(arkSession, "snapshotPoolLabel") + "");
            out.println("			</label>");
            out.println("		</td>");
            out.println("");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" hspace=\"3\">");
            out.println("			<input type=\"text\" name=\"snapshotPool\" id=\"snapshotPool\" value=\"" + escapeHtml(snapPool) + "\" size=\"42\" style=\"width:264\" border=\"0\" hspace=\"2\"/>");
            out.println("		</td>");
            out.println("");
            out.println("		<td></td>");
            out.println("");
            out.println("		<td width=\"100%\" ></td>");
            out.println("	</tr>");
    
    
            out.println("	<tr>");
            out.println("		<!-- spacer -->");
            out.println("		<td colspan=\"2\">");
            out.println("		</td>");
            out.println("	</tr>");
    
            // Falls back to "" so the length checks below decide whether the job has its own ID.
            String freeSpaceID =  job != null && job.getFreeSpaceID() != null ? job.getFreeSpaceID() : "";
            ArrayList freeSpaceList = null;
    
            out.println("	<tr>");
            out.println("		<!-- Get freeSpaceID for snapshot -->");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<label>");
            out.println("				" + ARK.getString(arkSession, "snapshotFreeSpaceIDLabel") + "");
            out.println("			</label>");
            out.println("		</td>");
            out.println("");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" hspace=\"3\">");
    
            // Each entry is a string that may start with a free-space ID; the loop below widens a
            // bare ID to the full entry.
            freeSpaceList = arkSession.getARKFreeSpace();
    
            // match the freeSpaceID if passed in any for the freeSpaceList
            if (freeSpaceList!=null)
            {
                // The job's ID is replaced by the first entry that starts with it; later entries
                // are then tested against that longer value. Example: ID "X" with entries "X 10"
                // and "X 20" ends as "X 10", since "X 20" does not start with "X 10".
                for (int cnt=0; cnt<freeSpaceList.size(); cnt++) {
                        String aVol = (String) freeSpaceList.get(cnt);
                        if (freeSpaceID != null && freeSpaceID.length() > 0)
                        {
                            if (aVol.startsWith(freeSpaceID))
                            {
                                freeSpaceID=aVol;
                            }
                        }
                        else
                        {
                            // The default job's ID is widened the same way, but only when the job
                            // has no ID of its own.
                            if (defJobFreeSpaceID != null && defJobFreeSpaceID.length() > 0)
                            {
                                if (aVol.startsWith(defJobFreeSpaceID))
                                {
                                    defJobFreeSpaceID=aVol;
                                }
                            }
                        }
                }
            }
    
            out.println("			<select id=\"freeSpace\" name=\"freeSpace\"  onChange=\"updateFreeSpace()\" >");
            // The job's widened ID, or else the default job's, is listed first with value "conf",
            // and only when a session list exists.
            if (freeSpaceList != null)
            {
                if (freeSpaceID != null && freeSpaceID.length() > 0)
                {
                    out.print("<option value=\"conf\">" + escapeHtml(freeSpaceID) + "</option>");
                }
                else if (defJobFreeSpaceID != null && defJobFreeSpaceID.length() > 0)
                {
                    out.print("<option value=\"conf\">" + escapeHtml(defJobFreeSpaceID) + "</option>");
                }
            }
            if (freeSpaceList != null)
            {
                System.out.println(freeSpaceList);
                // As with volumes, the option values are "conf", "none", or an index into the
                // session list.
                out.println("<option value=\"none\">--None--</option>");
                
                boolean nec=false;
                for (int cnt=0; cnt<freeSpaceList.size(); cnt++) {
                    String aVol = (String) freeSpaceList.get(cnt);
                    nec=false;
                    
                    /* don't list anything that starts with a number */
                    if((aVol.charAt(0) >= '0') && (aVol.charAt(0) <= '9'))
                        nec=true;
    
                    // We don't add the current freeSpaceID since we've already done that above
                    if (freeSpaceID != null && freeSpaceID.length() > 0)
                    {
                        // The entry matching the ID already shown as "conf" is skipped, ignoring
                        // case; this only works when the widening loop turned the ID into the full
                        // entry text.
                        if (!aVol.equalsIgnoreCase(freeSpaceID) && nec == false)
                        {
                            out.println("<option value=\"" + cnt + "\">" + escapeHtml(aVol) + "</option>");
                        }
                    }
                    else if (defJobFreeSpaceID != null && defJobFreeSpaceID.length() > 0)
                    {
                        if (!aVol.equalsIgnoreCase(defJobFreeSpaceID) && nec == false)
                        {
                            out.println("<option value=\"" + cnt + "\">" + escapeHtml(aVol) + "</option>");
                        }
                    }
                    else if (nec == false)
                    {
                        out.println("<option value=\"" + cnt + "\">" + escapeHtml(aVol) + "</option>");
                    }
                }
            }
            else
            {
                out.println("<option value=\"none\">--None--</option>");
            }
    
            out.println("</select>");
    
            // Write out the "" hidden object;
            out.print("			<input type=\"hidden\" name=\"freeSpaceID\" id=\"freeSpaceID\" value=\"\" />");
            // The session's free-space list is replaced with an empty one after every render, in
            // either mode.
            arkSession.setARKFreeSpace(new  ArrayList());
    
            out.println("			<label>");
            out.println("				" + ARK.getString(arkSession, "snapshotFreeIDSpaceLabel") + "");
            out.println("			</label>");
            out.println("		</td>");
            out.println("	</tr>");
    
            out.println("	<tr>");
            out.println("		<!-- spacer -->");
            out.println("		<td colspan=\"2\">");
            out.println("		</td>");
            out.println("	</tr>");
    
            // Falls back to "" when there is no job or no sector count.
            String numSectors =  job != null && job.getSectors() != null ? job.getSectors() : "";
    
            out.println("	<tr>");
            out.println("		<!-- Get number of sectors to use for snapshot -->");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<label>");
            out.println("				" + ARK.getString(arkSession, "snapshotNumSectorsLabel") + "");
            out.println("			</label>");
            out.println("		</td>");
            out.println("");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" hspace=\"3\">");
            // The value is escaped for HTML, and the onChange handler named here is called when
            // the field changes.
            out.println("			<input type=\"text\" name=\"numSectors\" id=\"numSectors\" onChange=\"ValidateNumSectorString()\" value=\"" + escapeHtml(numSectors) + "\" size=\"42\" style=\"width:264\" border=\"0\" hspace=\"2\"/>");
            out.println("		</td>");
            out.println("");
            out.println("		<td></td>");
            out.println("");
            out.println("		<td width=\"100%\" ></td>");
            out.println("	</tr>");
            out.println("	<tr>");
            out.println("		<!-- spacer -->");
            out.println("		<td colspan=\"2\">");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("	<tr>");
            out.println("		<td class=\"mediumtext\" colspan=\"4\" >");
            out.println("			");
            out.println("						");
            out.println("				<label>");
            out.println("					" + ARK.getString(arkSession, "sectorSizeWarningLabel") + "");
            out.println("				</label>");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
            out.println("	<tr>");
            out.println("		<!-- Filter Information -->");
            out.println("		<!-- Filter Title -->");
            out.println("		<td class=\"tablesubhead2\">");
            out.println("			" + ARK.getString(arkSession, "filterTitle") + "");
            out.println("		</td>");
            out.println("");
            out.println("		<td align=\"right\" class=\"tablesubhead2\">");
            out.println("		</td>");
            // The button image names come from localized strings and are appended to the module's
            // image directory built below.
            String leftArrow = ARK.getString(arkSession, "buttonLeftArrow");
            String rightArrow = ARK.getString(arkSession, "buttonRightArrow");
            ARK.getString(arkSession, "buttonSpacer");
    
            // Images are addressed under the web application's context path, taken here from the
            // request.
            String btnDir = request.getContextPath()+"/portal/modules/ark/images/";
            String newFilterAtEnd = ARK.getString(arkSession, "buttonAddEnd");
            String newFilterAfterThis = ARK.getString(arkSession, "buttonAddAfter");
            String deleteFilter = ARK.getString(arkSession, "buttonDeleteFilter");
    
            // The first filter, if any, feeds the radio buttons and editors below.
            ARKFilter currFilter = jobFiltersList != null ? (ARKFilter) jobFiltersList.get(0) : null;
            out.println("		<td width=\"100%\" nowrap=\"true\" class=\"tablesubhead2\" >");
    
            // Add the previous filter element
            out.println("			<!-- Previous Filter -->");
            out.println("			<input type=\"image\" name=\"downFilter\" id=\"downFilter\" onClick=\"return(setPreviousFilter())\"  src=\"" + btnDir + leftArrow + "\" " 
                        + "alt=\"" + ARK.getString(arkSession, "altButtonPreviousFilter") + "\" width=\"16\" height=\"16\" border=\"0\" hspace=\"1\" ");
            // The previous and next buttons need at least two filters. Example: one filter gives
            // filterListSize 1, so both are disabled.
            if (currFilter == null || filterListSize < 2)
            {
                out.print("disabled=\"true\" ");
            }
            out.println("/>");
            out.println("");
            out.println("			<!-- Next Filter -->");
            out.println("			<input type=\"image\" name=\"upFilter\" id=\"upFilter\" onClick=\"return(setNextFilter())\"  src=\"" + btnDir + rightArrow + "\" " 
                        + "alt=\"" + ARK.getString(arkSession, "altButtonNextFilter") + "\" width=\"16\" height=\"16\" border=\"0\" hspace=\"1\" ");
            if (currFilter == null || filterListSize < 2)
            {
            out.print("disabled=\"true\" ");
            }
            out.println("/>");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
            out.println("	<tr>");
            out.println("		<td nowrap=\"true\" hspace=\"2\" colspan=\"3\">");
            out.println("			<!-- Add New at the end -->");
            // Adding at the end is always enabled, since it needs no current filter.
            out.print("			<input type=\"image\" name=\"newFilterAtEnd\" id=\"newFilterAtEnd\" onClick=\"return(addNewFilterAtEnd())\"  src=\"" + btnDir + newFilterAtEnd + "\" " 
                        + "alt=\"" + ARK.getString(arkSession, "altButtonAddFilterAtEnd") + "\"" 
                        + " width=\"16\" height=\"16\" border=\"0\" hspace=\"1\"  align=\"absmiddle\" ");
            out.println("/>");
            out.println("");
            out.println("");
            out.println("			<!-- Add new after this -->");
            out.print("			<input type=\"image\" name=\"newFilterAfterThis\" id=\"newFilterAfterThis\" onClick=\"return(addNewFilterAfterThis())\"  src=\"" + btnDir + newFilterAfterThis + "\"");
            out.print(" alt=\"" + ARK.getString(arkSession, "altButtonAddFilterAfterThis") + "\"" + " width=\"24\" height=\"16\" border=\"0\" hspace=\"2\" "
                        + " align=\"absmiddle\" ");
            // Add-after and delete act on a current filter, so they are disabled when there is
            // none.
            if (currFilter == null)
            {
                out.print("disabled=\"true\" ");
            }
            out.println("/>");
            out.println("");
            out.println("");
            out.println("			<!-- Delete this -->");
            out.print("			<input type=\"image\" name=\"deleteFilter\" id=\"deleteFilter\" onClick=\"return(deleteFilter())\"  src=\"" + btnDir + deleteFilter + "\" ");
            out.print("alt=\"" + ARK.getString(arkSession, "altButtonDeleteFilter") + "\" width=\"16\" height=\"16\" border=\"0\" hspace=\"7\"  align=\"absmiddle\" ");
            if (currFilter == null)
            {
                out.print("disabled=\"true\" ");
            }
            out.println("/>");
            out.println("");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
    
            out.println("	<tr>");
            out.println("		<td>");
            out.println("			<div class=\"marginleft1\">");
    
    
            // Each array of the current filter is packed for its editor below, or replaced by ""
            // when absent, unlike the {""} packing used for the script block.
            String[] currFilterPaths = currFilter != null ? currFilter.getPathArray() : null;
            String[] currFilterExtensions = currFilter != null ? currFilter.getExtensionArray() : null;
            String[] currFilterPatterns = currFilter != null ? currFilter.getPatternArray() : null;
            String[] currFilterWildCards = currFilter != null ? currFilter.getWildCardArray() : null;
    
            String pathsFilter = currFilterPaths != null ? eMFrameUtils.pack(currFilterPaths, task) : "";
            String extensionsFilter = currFilterExtensions != null ? eMFrameUtils.pack(currFilterExtensions, task) : "";
            String patternsFilter = currFilterPatterns != null ? eMFrameUtils.pack(currFilterPatterns, task) : "";
            String wildCardsFilter = currFilterWildCards != null ? eMFrameUtils.pack(currFilterWildCards, task) : "";
    
            // Both radios share the name filterRadio, so at most one is submitted. With no filter
            // both are disabled and unchecked; otherwise isInclude decides which one is checked.
            out.print("				<input type=\"radio\" name=\"filterRadio\" id=\"includeRadio\" onClick=\"\" value=\"includeRadio\" ");
            if (currFilter != null)
            {
                if (currFilter.isInclude())
                {
                    out.print("checked");
                }
            }    
            else
            {
                out.print("disabled ");
            }
            out.println("/>");
            out.println("				<label>");
            out.println("					" + ARK.getString(arkSession, "includeTitle") + "");
            out.println("				</label>");
            out.println("			</div>");
            out.println("		</td>");
            out.println("		<td>");
            out.print("			<input type=\"radio\" name=\"filterRadio\" id=\"excludeRadio\" onClick=\"\" value=\"excludeRadio\" ");
            if (currFilter != null)
            {
                if (!currFilter.isInclude())
                {
                    out.print("checked");
                }
            }
            else
            {
                out.print("disabled ");
            }    
            out.println("/>");
            out.println("			<label>");
            out.println("				" + ARK.getString(arkSession, "excludeTitle") + "");
            out.println("			</label>");
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
            out.println("	<tr>");
            out.println("		<!-------Path--------->");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<div class=\"marginleft1\">");
            out.println("				<label>");
            out.println("					" + ARK.getString(arkSession, "pathLabel") + "");
            out.println("				</label>");
            out.println("			</div>");
            out.println("		</td>");
            out.println("");
            out.println("		<td>");
            out.println("			<input type=\"hidden\" name=\"p_path\"/>");
            // The path editor is written straight into the page through arkMvedTag.outputMved,
            // with the packed paths of the first filter among its arguments; the extension,
            // pattern and wildcard rows repeat the call with their own name and packed list, and
            // "256", "64", "256" or "16" in place of "256".
            arkMvedTag.outputMved("path", "", "", "" , "", "true", "true", "", "", "", "", "", "1", "256", "", "", 
                    "", pathsFilter, "", "", "", "", "", "", pageContext);
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
            out.println("	<tr>");
            out.println("		<!-------Extension--------->");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<div class=\"marginleft1\">");
            out.println("				<label>");
            out.println("					" + ARK.getString(arkSession, "extensionLabel") + "");
            out.println("				</label>");
            out.println("			</div>");
            out.println("		</td>");
            out.println("");
            out.println("		<td>");
            out.println("			<input type=\"hidden\" name=\"p_extension\"/>");
            arkMvedTag.outputMved("extension", "", "", "" , "", "true", "true", "", "", "", "", "", "1", "64", "", "", 
                    "", extensionsFilter, "", "", "", "", "", "", pageContext);
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
            out.println("	<tr>");
            out.println("		<!-------Pattern--------->");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<div class=\"marginleft1\">");
            out.println("				<label>");
            out.println("					" + ARK.getString(arkSession, "patternLabel") + "");
            out.println("				</label>");
            out.println("			</div>");
            out.println("		</td>");
            out.println("");
            out.println("		<td>");
            out.println("			<input type=\"hidden\" name=\"p_pattern\"/>");
            arkMvedTag.outputMved("pattern", "", "", "" , "", "true", "true", "", "", "", "", "", "1", "256", "", "", 
                    "", patternsFilter, "", "", "", "", "", "", pageContext);
            out.println("		</td>");
            out.println("	</tr>");
    
            out.println("");
            out.println("	<tr>");
            out.println("		<!-------WildCard--------->");
            out.println("		<td class=\"mediumtext\" nowrap=\"true\" >");
            out.println("			<div class=\"marginleft1\">");
            out.println("				<label>");
            out.println("					" + ARK.getString(arkSession, "wildcardLabel") + "");
            out.println("				</label>");
            out.println("			</div>");
            out.println("		</td>");
            out.println("");
            out.println("		<td>");
            out.println("			<input type=\"hidden\" name=\"p_wildcard\"/>");
            arkMvedTag.outputMved("wildcard", "", "", "" , "", "true", "true", "", "", "", "", "", "1", "16", "", "", 
                    "", wildCardsFilter, "", "", "", "", "", "", pageContext);
            out.println("		</td>");
            out.println("	</tr>");
            out.println("");
    
            // The override checkbox appears only outside default mode. It is disabled when the
            // default job has no filter list, which includes having no default job at all.
            if (!isDef)
            {
                // option to override the default job's filter settings
                out.println("	<tr>");
                out.println("		<td class=\"mediumtext\" colspan=\"4\" >");
                out.println("			<div class=\"marginleft1\">");
                out.println("				<!-- override default job\'s filter -->");
                out.print("				<input type=\"checkbox\" name=\"SrcFilterOverrideDefaults\" id=\"SrcFilterOverrideDefaults\" onclick=\"\" ");
                if  (defJobFilterList == null) 
                {
                    out.print("disabled ");
                }
                else 
                {
                    // When enabled, it is pre-checked from the job's own override flag.
                    if (job.getFilterOverRideDefault())
                    {
                        out.print("checked ");
                    }
                }
                out.println("/>");
                out.println("				<label>");
                out.println("					" + ARK.getString(arkSession, "overrideDefFilterTitle") + "");
                out.println("				</label>");
                out.println("			</div>");
                out.println("		</td>");
                out.println("	</tr>");
                out.println("");
            }    
    
            // Closing spacer row, matching the one added at the top when exists is true.
            if (existing)
            {
                out.println("");
                out.println("	<tr>");
                out.println("		<!-- spacer -->");
                out.println("		<td colspan=\"2\" >");
                out.println("			<img src=\'" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif\' border=\'0\' />");
                out.println("		</td>");
                out.println("	</tr>");
                out.println("");
            }    
            out.println("</table>");

            out.println("<!-- END of ark Server Infomation code -->");
        }
        catch (JspTagException jte)  {
            throw jte;
        } 
        catch (Exception ex) 
        { 
            ex.printStackTrace();
             throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
        }
        finally {
            // The temp attribute must be set back to empty.
            arkSession.setARKTempServer("");
        }
    
        // SKIP_BODY tells the container not to evaluate any body of the tag.
        return(SKIP_BODY);
    }

    /**
     * End the archive job server handler
     *
     */
    public int doEndTag() {
        // EVAL_PAGE lets the container go on with the rest of the page after the tag.
        return (this.EVAL_PAGE);
    }
}
