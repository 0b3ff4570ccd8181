/*
 * Turns the session's last action and selected jobs into one admin request, then checks the
 * server's reply. buildRequestBuffer dispatches on the action to one builder. Start, stop and
 * cleanup-users write one job-control element per selected job. Delete writes one config element
 * containing a delete-marked entry per job. Salvage and purge take their values from the session's
 * command-parameter table. processReply derives the expected command and action tags from the same
 * session action, so the action and selection must not change between the two calls. Per-job
 * failures gather in jobsWithErrors and are thrown together as a single exception.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSUtils;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

public class ARKOperationProcessXMLCmd extends NSSLibProcessXMLCmd {
    
    private static ResourceBundle xmlTagRes = null;   //XML tag ResourceBundle
    private ARKSession arkSession;                      //Contains session wide information
    /**
     * Stays null until the first error. It is filled both by buildCleanupUsersXML, while the
     * request is built, and by processReply, while the reply is read.
     */
    private ArrayList jobsWithErrors;                   //List of jobs with errors.
    
    public ARKOperationProcessXMLCmd(ARKSession session) {
        xmlTagRes = ARK.setUpARKResourceBundle();
        arkSession = session;
        jobsWithErrors = null;
    }
    
    /**
     *  build request buffer
     */
    public String buildRequestBuffer() throws Exception {

        StringBuffer buf = new StringBuffer();

        String action = arkSession.getLastAction();
        // Every action requires both a last action and at least one selected job. This includes
        // salvage and purge, which never read the selection.
        if ((action == null) || (action.length() == 0)) {
            throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
        }
        String selJobs [] = arkSession.getSelectedARKJobs();
        if((selJobs == null) || (selJobs.length < 1)) {
            throw new Exception(ARK.getString(arkSession, "noJobSelectedError"));
        }
        
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);
        
        // Actions are compared against tag names read from the bundle, except delete, which is
        // compared with the ARK.DELETE_ACTION constant.
        if(action.equals(ARK.getXMLTag("TAG_STARTJOB", xmlTagRes))) {
            Boolean now = arkSession.getStartNow();
            // Missing session flags count as false, so the job elements then get no extra now or
            // copy-all tags.
            boolean startNow = (now != null) ? now.booleanValue() : false;
            Boolean all = arkSession.getCopyAllFiles();
            boolean copyAll = (all != null) ? all.booleanValue() : false;
            buf.append(buildARKJobStartXML(selJobs, startNow, copyAll));
        } else if(action.equals(ARK.getXMLTag("TAG_STOPJOB", xmlTagRes))) {
                    buf.append(buildARKJobStopXML(selJobs));
        } else if(action.equals(ARK.getXMLTag("TAG_CLEANUPUSERS", xmlTagRes))) {
                    buf.append(buildCleanupUsersXML(selJobs));
        } else if(action.equals(ARK.DELETE_ACTION)) {
                    buf.append(buildARKJobDeleteXML(selJobs));
        } else if (action.equals(ARK.getXMLTag("TAG_SALVAGEJOB", xmlTagRes))) {
                    Hashtable table = arkSession.getCmdParam();
                    if((table == null) || (table.size() == 0)) {
                        throw new Exception(ARK.getString(arkSession, "noCmdParamError"));
                    }
                    // Salvage reads two entries, keyed by the job-base and job-name tag names. A
                    // missing key yields null, and that null is passed on to the builder.
                    String deletedJobID = (String)table.get(ARK.getXMLTag("TAG_JOBBASE", xmlTagRes));
                    String newJobName = (String)table.get(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes));
                    buf.append(buildARKJobSalvageXML(deletedJobID, newJobName));            
        } else if (action.equals(ARK.getXMLTag("TAG_PURGEJOB", xmlTagRes))) {
                    Hashtable table = arkSession.getCmdParam();
                    if((table == null) || (table.size() == 0)) {
                        throw new Exception(ARK.getString(arkSession, "noCmdParamError"));
                    }
                    // Purge sends every value in the table as a deleted-job id, no matter what its
                    // key is.
                    buf.append(buildARKJobPurgeXML(table));
        } else {
            // Any action not matched above fails here, before the closing tag is written.
            throw new Exception(ARKUtils.getErrorString(arkSession, 30302));
        }

        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);

        return buf.toString();
    }

    private String buildARKJobStartXML(String jobs [], boolean startNow, boolean copyAll) {

        StringBuffer buf = new StringBuffer();

        // Writes one job-control element per job. For example, two jobs with startNow set produce
        // two elements, each holding a name and an empty now tag.
        for(int i=0; i<jobs.length; i++) {
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_STARTJOB", xmlTagRes), buf);
            XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME", xmlTagRes), jobs[i], buf);
            if(startNow) {
                XmlUtils.writeTag(ARK.getXMLTag("TAG_NOW", xmlTagRes), "", buf);
            }
            if(copyAll) {
                XmlUtils.writeTag(ARK.getXMLTag("TAG_COPYALL", xmlTagRes), "", buf); 
            }   
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_STARTJOB", xmlTagRes), buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
        }

        ARK.printXMLRequestString("startJob", buf.toString());
        return buf.toString();
    }


    /**
     * Writes the same per-job structure as start, but with no optional flags.
     */
    private String buildARKJobStopXML(String jobs[]) { 

        StringBuffer buf = new StringBuffer();
        for(int i=0; i<jobs.length; i++) {
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_STOPJOB", xmlTagRes), buf);
            XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME", xmlTagRes), jobs[i], buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_STOPJOB", xmlTagRes), buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
        }
        ARK.printXMLRequestString("stopJob", buf.toString());
        return buf.toString();
    }
    

    /**
     * Looks up each selected name in the session's job list, ignoring case. A job found in the
     * NotConfigured state is skipped and gets an error message. A job that is not found, or any
     * job when the list is null, is still sent.
     */
    private String buildCleanupUsersXML(String jobs[]) { 

        StringBuffer buf = new StringBuffer();
        String selName = null;
        ARKJob job = null;
        
        ArrayList jobList = arkSession.getARKJobs();

        for(int i=0; i<jobs.length; i++) {
            // If the state of the job is 'NotConfigured' then don't send it.
            // Otherwise an error is thrown
            selName = jobs[i];
            job = null;
            if(jobList != null) {
                for(int j = 0; j < jobList.size(); j++) {
                    job = (ARKJob)jobList.get(j);
                    if(job != null) {
                        String name = job.getName();
                        if ((name != null) && (name.equalsIgnoreCase(selName))) {
                            break;
                        }
                    }
                    // Resetting job on every pass that does not match means job is non-null after
                    // the loop only if the loop ended at the break.
                    job = null;
                }
                if(job != null) {
                    // Found job with selected name
                    String state = job.getState();
                    if(state.equalsIgnoreCase("NotConfigured")) {
                        if(jobsWithErrors == null) {
                        // Create jobsWithErrors array list
                            jobsWithErrors = new ArrayList();
                        }
                        String errStr = MessageFormat.format(ARK.getString(arkSession, "cleanupUsersNotConfiguredStateError"), selName);
                        jobsWithErrors.add(errStr);
                        // The skipped job writes no element, but its message stays in
                        // jobsWithErrors, so processReply throws even when every sent job
                        // succeeds.
                        continue;
                    }
                }
            }
            // Cleanup users is only done on jobs that are not in Not configured state
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_CLEANUPUSERS", xmlTagRes), buf);
            XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME", xmlTagRes), jobs[i], buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_CLEANUPUSERS", xmlTagRes), buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
        }

        ARK.printXMLRequestString("cleanupUsers", buf.toString());
        return buf.toString();
    }


    private String buildARKJobDeleteXML(String jobs[]) { 

        StringBuffer buf = new StringBuffer();

        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SETINFO", xmlTagRes), buf);
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIG", xmlTagRes), buf);
        // Every job entry goes inside the same set-info element, so the whole delete is a single
        // command.
        for(int i=0; i<jobs.length; i++) { 
            Properties attrib = new java.util.Properties();
            // The jobStatus attribute value delete is what marks each job entry for removal.
            attrib.setProperty("jobStatus", "delete");
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOB", xmlTagRes), attrib, buf);
            XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME", xmlTagRes), jobs[i], buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOB", xmlTagRes), buf);
        }

        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIG", xmlTagRes), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SETINFO", xmlTagRes), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);

        ARK.printXMLRequestString("deleteJob", buf.toString());
        return buf.toString();
    }
    

    private String buildARKJobSalvageXML(String deletedJobID, String newJobName) { 

        StringBuffer buf = new StringBuffer();

        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SALVAGEJOB", xmlTagRes), buf);
        // Salvage sends one element naming both the deleted job id and the new name it should
        // take.
        XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBBASE", xmlTagRes), deletedJobID, buf);
        XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes), newJobName, buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SALVAGEJOB", xmlTagRes), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);

        ARK.printXMLRequestString("salvageJob", buf.toString());
        return buf.toString();
    }


    private String buildARKJobPurgeXML(Hashtable table) { 
        
        String deletedJobID = null;
        StringBuffer buf = new StringBuffer();
        // Hashtable.elements enumerates only the values, in an order the table does not define.
        Enumeration deletedJobIds = table.elements();
        while(deletedJobIds.hasMoreElements()) {
            deletedJobID = (String)deletedJobIds.nextElement();
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_PURGEJOB", xmlTagRes), buf);
            XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBBASE", xmlTagRes), deletedJobID, buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_PURGEJOB", xmlTagRes), buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
        }

        ARK.printXMLRequestString("purgeJob", buf.toString());
        return buf.toString();
    }


    /**
     *  Process XML reply buffer
     */
     public void processReply(NSSXMLElement element) throws NSSLibException, Exception {

        NSSXMLElement currElement = null;
        NSSXMLElement actionElement = null;

        ARK.printXMLReplyString("ARKOperationReply", element);
        // i indexes selJobs and is increased for each command-tag element, so the nth reply
        // element is matched to the nth selected job. For example, a failure in the second
        // job-control element gives i=1 and a message naming selJobs[1].
        int i = -1;

        String errMesg, errStr, cmdTag, actionTag;
        errMesg = errStr = cmdTag = actionTag = null;
        
        String action = arkSession.getLastAction();
        if ((action == null) || (action.length() == 0)) {
            throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
        }
        String selJobs [] = arkSession.getSelectedARKJobs();
        if((selJobs == null) || (selJobs.length < 1)) {
            throw new Exception(ARK.getString(arkSession, "noJobSelectedError"));
        }

        if(action.equals(ARK.getXMLTag("TAG_STARTJOB", xmlTagRes))) {
            cmdTag = ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes);
            actionTag = ARK.getXMLTag("TAG_STARTJOB", xmlTagRes);
        } else if(action.equals(ARK.getXMLTag("TAG_STOPJOB", xmlTagRes))) {
                    cmdTag = ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes);
                    actionTag = ARK.getXMLTag("TAG_STOPJOB", xmlTagRes);
        } else if(action.equals(ARK.getXMLTag("TAG_CLEANUPUSERS", xmlTagRes))) {
                    cmdTag = ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes);
                    actionTag = ARK.getXMLTag("TAG_CLEANUPUSERS", xmlTagRes);
        } else if(action.equals(ARK.DELETE_ACTION)) {
                    cmdTag = ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes);
                    actionTag = ARK.getXMLTag("TAG_SETINFO", xmlTagRes);
        } else if(action.equals(ARK.getXMLTag("TAG_SALVAGEJOB", xmlTagRes))) {
                    cmdTag = ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes);
                    actionTag = ARK.getXMLTag("TAG_SALVAGEJOB", xmlTagRes);
        } else if (action.equals(ARK.getXMLTag("TAG_PURGEJOB", xmlTagRes))) {
                    cmdTag = ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes);
                    actionTag = ARK.getXMLTag("TAG_PURGEJOB", xmlTagRes);
        } else {
            throw new Exception(ARKUtils.getErrorString(arkSession, 30302));           
        }
        // Process salvage reply and delete reply
        if(action.equals(ARK.getXMLTag("TAG_SALVAGEJOB", xmlTagRes)) || (action.equals(ARK.DELETE_ACTION))) {
            try {
                // getTagElement looks up the command tag by name, then the action tag is looked up
                // inside it.
                currElement = element.getTagElement(cmdTag);
                NSSLib.XMLCheckTagAndResult(cmdTag, currElement);
                actionElement = currElement.getTagElement(actionTag);
                NSSLib.XMLCheckTagAndResult(actionTag, actionElement);
            }
            catch(NSSLibException e) {
                throw e;
            }
        } else {    
            while ((currElement = element.getNextTag()) != null) {    
                try {
                    // Reply elements with any other tag are ignored and do not move i.
                    if(currElement.getTagName().equals(cmdTag)) {
                        i++;
                        NSSLib.XMLCheckTagAndResult(cmdTag, currElement);
                        actionElement = currElement.getTagElement(actionTag);
                        NSSLib.XMLCheckTagAndResult(actionTag, actionElement);
                    }
                }
                catch(NSSLibException e) {
                    // Converts the library error code into a message for the session before it is
                    // placed in the per-job text.
                    errMesg = ARKUtils.getErrorString(arkSession, e.getErrorCode());
                    errStr = null;
                    // Start and stop are told apart by actionTag, while purge and cleanup-users
                    // are matched on action. In this branch each pair holds the same value.
                    if(actionTag.equalsIgnoreCase(ARK.getXMLTag("TAG_STARTJOB", xmlTagRes))) {
                        errStr = MessageFormat.format(ARK.getString(arkSession, "ARKJobActionError"), selJobs[i], "start", errMesg);
                    }
                    else if(actionTag.equalsIgnoreCase(ARK.getXMLTag("TAG_STOPJOB", xmlTagRes))) {
                        errStr = MessageFormat.format(ARK.getString(arkSession, "ARKJobActionError"), selJobs[i], "stop", errMesg);
                    }
                    else if(action.equals(ARK.getXMLTag("TAG_PURGEJOB", xmlTagRes))) {
                        errStr = MessageFormat.format(ARK.getString(arkSession, "purgeJobError"), selJobs[i], errMesg);
                    }
                    else if(action.equals(ARK.getXMLTag("TAG_CLEANUPUSERS", xmlTagRes))) {
                        errStr = MessageFormat.format(ARK.getString(arkSession, "cleanupUsersError"), selJobs[i], errMesg);
                    }
                    if(jobsWithErrors == null) {
                        // Create jobsWithErrors array list
                        jobsWithErrors = new ArrayList();
                    }
                    // Failures are collected instead of thrown, so every job in the reply is
                    // checked before anything is reported.
                    jobsWithErrors.add(errStr);
                }
            }
        
            // All collected messages, including any left by buildCleanupUsersXML, are joined by
            // NSSUtils.getErrorStrings into one exception thrown after the whole reply has been
            // read.
            if(jobsWithErrors != null && jobsWithErrors.size() > 0) {
                String error = NSSUtils.getErrorStrings(jobsWithErrors);
                throw new Exception(error);
            }
        }
    }

};
