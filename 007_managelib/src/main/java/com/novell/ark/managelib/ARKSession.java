/*
 * Keeps the per-session state of the ARK management pages as named attributes on the inherited
 * msSet, with the string constants below as keys. Each value has a get method that reads and casts
 * the attribute, a set method and a clear method that removes the key only when the get finds a
 * value; object setters other than setSelectServer skip null. Request-based setters read servlet
 * parameters, some named through tags looked up in resource bundles, and either store new values
 * or update the stored ARKLogFilter in place. clearAll and clearTaskVariables remove this class's
 * keys before handing off to the superclass versions.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nss.nssGadgetLib.NSSLibSession;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * The ARKSession holds all the session variables of the management gadget
 *
 */
public class ARKSession extends NSSLibSession {
    /**
     * Attribute keys for msSet; every get, set and clear method for one value must use the same
     * key.
     */
    public final static String arkResourceBundle = "ark.ResourceBundle";
    public final static String arkClientResourceBundle = "ark.ClientResourceBundle";
    public final static String arkServer = "ark.Server";
    public final static String arkJobs = "ark.Jobs";
    public final static String arkVols = "ark.AllVolumes";
    public final static String arkFreeSpace = "ark.AllFreeSpace";
    public final static String arkLogFilter = "ark.LogFilter";
    public final static String arkSelectedJobs = "ark.SelectedJobs";
    public final static String arkStartHere = "ark.StartHere";
    public final static String arkStartNow = "ark.StartNow";
    public final static String arkCopyAllFiles= "ark.CopyAllFiles";
    public final static String arkCfg = "ark.Cfg";
    public final static String arkCfgJobs = "ark.CfgJobs";
    public final static String arkSelectedCfgJobs = "ark.SelectedCfgJobs";
    public final static String dfsVLDBProps = "dfs.vldbProperties";
    public final static String dfsReplicas = "dfs.replicas";
    public final static String dfsNewManagementContext = "dfs.newManagementContext";
    public final static String dfsReplica = "dfs.replica";
    public final static String dfsJunction = "dfs.junction";
    public final static String dfsSelectedReplicas = "dfs.SelectedReplicas";
    public final static String dfsSkippedFiles = "dfs.SkippedFiles";

    public final static String tempJobServer ="ark.jobServerName";
    public final static String tempJobName = "ark.jobName";


 /**
  * Tag-name bundles used to look up request parameter names; they are static, so each constructor
  * call reassigns them for every ARKSession instance.
  */
 private static ResourceBundle arkXMLTagRes=null;
    private static ResourceBundle xmlTagRes = null;


    /**
     * Constructs a new ARKSession object given an eMFrame ManagementServiceSet object.
     *
     * @param msSet The eMFrame ManagementServiceSet object.
     */
    public ARKSession( ManagementServiceSet msSet ) {
        super(msSet);
        arkXMLTagRes =  ARK.setUpARKResourceBundle();
        xmlTagRes =  ARK.setUpARKGadgetsResourceBundle();
    }


    /**
     * Task values are cleared first, then the selected server, and only then the superclass state.
     */
    public void clearAll() {
        // the ARKSession class variables should be nulled here before calling the parent's clearAll
        // clear this session variables here before calling the super class's clearAll()
        clearTaskVariables();
        clearSelectServer();
        super.clearAll();
    }

    /**
     * Volumes, free space and the temporary job server and job name are not removed by the calls
     * made in this method.
     */
    public void clearTaskVariables() {
        // clear task's session variables here before calling the super class's clearTaskVariables()

        clearFromGadget();
        clearARKJobs();
        clearARKLogFilter();
        clearSelectedARKJobs();
        clearARKStartHere();
        clearStartNow();
        clearCopyAllFiles();
        clearARKCfg();
        clearARKCfgJobs();
        clearARKSelectedCfgJobs();
        super.clearTaskVariables();
    }

    /**
     * Removal happens only when getSelectServer returns a value; because the get casts, a value of
     * another type under this key would throw ClassCastException here.
     */
    public void clearSelectServer() {
        ARKSelectServer server = getSelectServer();
        if(server != null) {
            msSet.removeAttribute( arkServer );
        }
    }

    public ARKSelectServer getSelectServer() {
        ARKSelectServer server = (ARKSelectServer) msSet.getAttribute( arkServer );
        return server;
    }

    public void setSelectServer( ARKSelectServer server ) {
        msSet.setAttribute( arkServer, server );
    }

    public void clearARKJobs() {
        ArrayList jobs = getARKJobs();
        if(jobs != null) {
            msSet.removeAttribute( arkJobs );
        }
    }

    public ArrayList getARKJobs() {
        ArrayList jobs = (ArrayList) msSet.getAttribute( arkJobs );
        return jobs;
    }

    /**
     * A null list is ignored rather than stored, so callers must use clearARKJobs to drop the
     * stored list.
     */
    public void setARKJobs( ArrayList jobs ) {
        if( jobs!=null) {
            msSet.setAttribute( arkJobs, jobs );
        }
    }

    public ArrayList getARKVolumes() {
        ArrayList vols = (ArrayList) msSet.getAttribute( arkVols );
        return vols;
    }

    public void setARKVolumes( ArrayList vols ) {
        if( vols!=null) {
            msSet.setAttribute( arkVols, vols );
        }

    }

    public ArrayList getARKFreeSpace() {
        ArrayList  freeSpace = (ArrayList) msSet.getAttribute( arkFreeSpace );
        return freeSpace;
    }

    public void setARKFreeSpace( ArrayList  freeSpace ) {
        if( freeSpace != null ) {
            msSet.setAttribute( arkFreeSpace, freeSpace );
        }
    }

    public void clearSelectedARKJobs() {
        String[] selectedJobs = getSelectedARKJobs();
        if(selectedJobs != null) {
            msSet.removeAttribute( arkSelectedJobs );
        }
    }

    public String[] getSelectedARKJobs() {
        String[] selectedJobs =  (String[]) msSet.getAttribute( arkSelectedJobs );
        return selectedJobs;
    }

    public void setSelectedARKJobs( String[] selectedJobs ) {
        if(selectedJobs != null) {
            msSet.setAttribute( arkSelectedJobs, selectedJobs );
        }
    }

    // return the first cfgJob that has invalid parameters, this will be used for configuring new jobs or fixing invalid ones
    public ARKCfgJob getCurrentCfgJob() {
        // Only the first selected cfg job is checked; it is returned when any of its five validity
        // flags is false, for example a job with a valid server and volume but an invalid run
        // schedule.
        ARKCfgJob job = null;
        // first check to see if any new jobs have been defined
        ArrayList jobList = getARKSelectedCfgJobs();
        if( jobList != null && jobList.size() > 0 ) {
            ARKCfgJob cfgJob = (ARKCfgJob) jobList.get(0);
            if( cfgJob != null && (
                   !cfgJob.getIsSrcServerValid() ||
                   !cfgJob.getIsSrcVolumeValid() ||
                   !cfgJob.getIsSrcServerContextValid() ||
                   !cfgJob.getIsDeletePolicyValid() ||
                   !cfgJob.getIsRunScheduleValid() )) {

                   job = cfgJob;
            }
        }
        // No new or invalid job was found, so the job whose name is selected in arkSelectedJobs is
        // used instead.
        if(job == null){
            // the user may be editing an existing job, so use the selected job name
            job = getSelectedARKJob();
        }
    return job;
    }

    public ARKCfgJob getSelectedARKJob(){
        ArrayList jobList = getARKCfgJobs();
        // With no stored cfg job list there is nothing to match against, so the result is null.
        if( jobList == null ){
            return null;
        }
        // use the selected job name to find the selected job.
        String[] jobNames = getSelectedARKJobs();
        // Without a selected name, the empty string is used, which matches only a job whose name
        // is empty.
        String selName = "";
        if( jobNames != null && jobNames[0] != null ){
            selName = jobNames[0];
        }

        ARKCfgJob jobCfg = null;
        // The name match ignores case: a selected name of "Backup" finds a job named "BACKUP".
        for(int i=0; i<jobList.size(); i++) {
            jobCfg = (ARKCfgJob)jobList.get(i);
            if(jobCfg != null) {
                String name = jobCfg.getJobName();
                if(name != null && name.equalsIgnoreCase(selName)) {
                    return jobCfg;
                } else {
                    // Resetting on a mismatch means a non-matching last entry is not returned, so
                    // the method yields null when no name matches.
                    jobCfg = null;
                }
            }
        }

        return jobCfg;
    }

    public void setSelectedARKJobs(HttpServletRequest req, TaskContext context ) {
        String[] selJobs = null;
        // get job names from request string
        String selJobsPacked = req.getParameter("selectedJobs");
        // A missing or empty "selectedJobs" parameter leaves the earlier selection in place, and
        // so does an unpack result of null.
        if(selJobsPacked != null && selJobsPacked.length() > 0) {
            selJobs = eMFrameUtils.unpack(selJobsPacked, context);
            if (selJobs != null){
                msSet.setAttribute(arkSelectedJobs, selJobs );
            }
        }
    }

    public void clearStartNow() {
        Boolean now = getStartNow();
        if(now != null) {
            msSet.removeAttribute( arkStartNow );
        }
    }

    public Boolean getStartNow() {
        Boolean now = (Boolean) msSet.getAttribute(arkStartNow);
        return now;
    }

    public void setStartNow(boolean bNow) {
        Boolean now = new Boolean(bNow);
        msSet.setAttribute(arkStartNow,now);
    }

    public void setStartNow(HttpServletRequest req) {
        boolean startNow = false;
        // get the start now option from request string
        String sStartNow = req.getParameter(ARK.getXMLTag("TAG_NOW", arkXMLTagRes));

        // Any value other than "true" in any case, including a missing parameter, stores FALSE, so
        // this overwrites an earlier TRUE.
        if(sStartNow != null && sStartNow.equalsIgnoreCase("true")) {
            startNow = true;
        }
        Boolean now = new Boolean(startNow);
        msSet.setAttribute(arkStartNow, now );
    }

    public void clearCopyAllFiles() {
        Boolean copyAll = getCopyAllFiles();
        if(copyAll != null) {
            msSet.removeAttribute( arkCopyAllFiles );
        }
    }

    public Boolean getCopyAllFiles() {
        Boolean copyAll = (Boolean) msSet.getAttribute(arkCopyAllFiles);
        return copyAll;
    }

    public void setCopyAllFiles(boolean bCopyAll) {
        Boolean copyAll = new Boolean(bCopyAll);
        msSet.setAttribute(arkCopyAllFiles,copyAll);
    }

    public void setCopyAllFiles(HttpServletRequest req) {
        boolean copyAll = false;
        // get the copy all files option from request string
        String sCopyAll = req.getParameter(ARK.getXMLTag("TAG_COPYALL", arkXMLTagRes));
        // Same rule as setStartNow: only "true", ignoring case, stores TRUE; any other value, or a
        // missing parameter, stores FALSE.
        if(sCopyAll != null && sCopyAll.equalsIgnoreCase("true")) {
            copyAll = true;
        }
        Boolean all = new Boolean(copyAll);
        msSet.setAttribute(arkCopyAllFiles, all );
    }

    public void clearARKLogFilter() {
        ARKLogFilter logFilter = getARKLogFilter();
        if(logFilter != null) {
            msSet.removeAttribute( arkLogFilter );
        }
    }

    public ARKLogFilter getARKLogFilter() {
        ARKLogFilter logFilter = (ARKLogFilter) msSet.getAttribute( arkLogFilter );
        return logFilter;
    }

    public void setARKLogFilter( ARKLogFilter log ) {
        if( log != null ) {
            msSet.setAttribute( arkLogFilter, log );
        }
    }

    public void setARKLogFilter(HttpServletRequest req, TaskContext context ) {
        String[] severities = null;
        String[] selJobs = null;
        String selectAllJobs = req.getParameter("nssSelectAllJobs");
        String startNowStr = req.getParameter(ARK.getXMLTag("TAG_STARTNOW", xmlTagRes));
        String dateTime = req.getParameter(ARK.getXMLTag("TAG_NSSSTARTDATETIME", xmlTagRes));
        String numOfEntriesStr = req.getParameter(ARK.getXMLTag("TAG_NSSNUMOFENTRIES", xmlTagRes));
        String displayMessagesStr = req.getParameter(ARK.getXMLTag("TAG_SHOWLOGMESSAGES", xmlTagRes));

        // get the job names from request string
        String selJobsPacked = req.getParameter("selectedJobs");
        // get severities from request string
        String selSeveritiesPacked = req.getParameter("selectedTypes");

        // Nothing changes when none of these five parameters is present; the entry count and
        // select-all parameters alone do not get past this check.
        if(startNowStr == null && dateTime == null && displayMessagesStr == null && selJobsPacked == null && selSeveritiesPacked == null) {
            return;
        }

        // The filter must already be in the session; this method only updates it and never creates
        // one.
        ARKLogFilter log = getARKLogFilter();
        if(log == null) {
            return;
        }

        // Select-all takes precedence over the packed job names, which are then left unread and
        // keep their earlier values in the filter.
        if( selectAllJobs != null && selectAllJobs.equalsIgnoreCase("true")){
            log.setSelectAllJobs(true);
         } else {
            // Unpacked names go both to the filter and to the session's selected-job list, keeping
            // the two in step.
            selJobs = eMFrameUtils.unpack(selJobsPacked, context);
            if (selJobs != null){
                log.setSelectedJobNames(selJobs);
                setSelectedARKJobs(selJobs);
            }
            log.setSelectAllJobs(false);
        }

        // Severities are replaced only when unpacking yields an array; otherwise the filter keeps
        // its earlier ones.
        severities = eMFrameUtils.unpack(selSeveritiesPacked, context);
        if(severities != null) {
            log.setSeverity(severities);
        }


        // True sets the start position to the newest-entry tag; false with a date sets both the
        // date and the start-date tag; false without a date only clears the start-now flag.
        if(startNowStr != null) {
            boolean startNow = startNowStr.equalsIgnoreCase("true");
            log.setStartNow(startNow);
            if(startNow) {
                log.setStartHere(ARK.getXMLTag("TAG_NEWEST", arkXMLTagRes));
            } else if(dateTime != null) {
                 log.setStartDateTime(dateTime);
                 log.setStartHere(ARK.getXMLTag("TAG_STARTDATE", arkXMLTagRes));
            }
        }

        // The entry count is applied only when it parses to a non-zero int: "25" sets 25, while
        // "0" or "abc" leave the earlier count.
        if(numOfEntriesStr != null && numOfEntriesStr.length() != 0 ) {
            int numOfEntries = 0;
            try {
                numOfEntries = Integer.parseInt(numOfEntriesStr);
            } catch(NumberFormatException nfe) {
                // ignore, numOfEntries stays 0 and is not set
            }

            if(numOfEntries != 0) {
                log.setNumOfEntries(numOfEntries);
            }
        }

        // Messages are shown only when the parameter equals the text of the TAG_ON tag, ignoring
        // case; any other value or no parameter turns them off.
        if(displayMessagesStr != null && displayMessagesStr.equalsIgnoreCase(ARK.getXMLTag("TAG_ON", arkXMLTagRes)) ) {
            log.setShowLogMessages(true);
        } else {
            log.setShowLogMessages(false);
        }

        // The same filter object is stored again under its key after the changes above.
        msSet.setAttribute( arkLogFilter, log );
    }

    public void clearARKStartHere() {
        String cookie = getARKStartHere();
        if(cookie != null) {
            msSet.removeAttribute( arkStartHere );
        }
    }

    public String getARKStartHere() {
        String cookie = (String) msSet.getAttribute( arkStartHere );
        return cookie;
    }

    /**
     * A null position is ignored; clearARKStartHere is the way to remove it.
     */
    public void setARKStartHere(String cookie ) {
        if(cookie != null) {
            msSet.setAttribute( arkStartHere, cookie );
        }
    }
    public void clearARKCfg() {
        ARKCfg cfg = getARKCfg();
        if(cfg != null) {
            msSet.removeAttribute( arkCfg );
        }
    }

    public ARKCfg getARKCfg() {
        ARKCfg cfg = (ARKCfg) msSet.getAttribute( arkCfg );
        return cfg;
    }

    public void setARKCfg( ARKCfg cfg ) {
        if( cfg != null ) {
            msSet.setAttribute( arkCfg, cfg );
        }
    }

    public void clearARKCfgJobs() {
        ArrayList jobs = getARKCfgJobs();
        if(jobs != null) {
            msSet.removeAttribute( arkCfgJobs );
        }
    }

    public ArrayList getARKCfgJobs() {
        ArrayList jobs = (ArrayList) msSet.getAttribute( arkCfgJobs );
        return jobs;
    }

    public void setARKCfgJobs( ArrayList jobs ) {
        if( jobs!=null) {
            msSet.setAttribute( arkCfgJobs, jobs );
        }
    }

    public void clearARKSelectedCfgJobs() {
        ArrayList jobs = getARKSelectedCfgJobs();
        if(jobs != null) {
            msSet.removeAttribute( arkSelectedCfgJobs );
        }
    }

    public ArrayList getARKSelectedCfgJobs() {
        ArrayList jobs = (ArrayList) msSet.getAttribute( arkSelectedCfgJobs );
        return jobs;
    }

    public void setARKSelectedCfgJobs( ArrayList jobs ) {
        if( jobs!=null) {
            msSet.setAttribute( arkSelectedCfgJobs, jobs );
        }
    }

    /**
     * The temporary server and job name have no clear method here, and none of the clear methods
     * in this class removes them.
     */
    public void setARKTempServer( String serverName ) {
        if( serverName != null ) {
            msSet.setAttribute( tempJobServer, serverName );
        }
    }

    public String getARKTempServer() {
        String serverName = (String) msSet.getAttribute( tempJobServer );
        return serverName;
    }

    public void setARKTempJobName( String jobName ) {
        if( jobName != null ) {
            msSet.setAttribute( tempJobName, jobName );
        }
    }

    public String getARKTempJobName() {
        String jobName = (String) msSet.getAttribute( tempJobName );
        return jobName;
    }


}
