/*
 * Builds the ARKJobControl request for the session's last action and turns the reply into ARKJob
 * objects stored on the session. buildRequestBuffer and processReply both read
 * arkSession.getLastAction(), so the action must stay the same between building the request and
 * handling its reply. Only the GetJobInfo and ListDeletedJobs tags are accepted; anything else
 * throws error 30301. processReply walks down from the JobControl element to the action's element
 * and hands it to one of two parsers, each returning a list of ARKJob built from the child job
 * tags, and that list is passed to the session through setARKJobs.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.ResourceBundle;

public class ARKJobControlProcessXMLCmd extends NSSLibProcessXMLCmd {
    /**
     * Static, so all instances share one bundle and each constructor call reloads it; every tag
     * name in this class is looked up through it by key.
     */
    private static ResourceBundle xmlTagRes = null;
    /**
     * Supplies the action to perform, receives the parsed jobs, and is passed along when looking
     * up error text.
     */
    private ARKSession arkSession;

    public ARKJobControlProcessXMLCmd(ARKSession arkSession)
    {
        xmlTagRes = ARK.setUpARKResourceBundle();
        this.arkSession = arkSession;
    }

    /**
     * Writes the nested start tags, one child tag named after the action, then the end tags in
     * reverse order, and returns the text. An empty, null or unrecognized action throws before any
     * end tag is written, so no partial request is ever returned.
     */
    public String buildRequestBuffer() throws Exception {
        StringBuffer buf = new StringBuffer();
        String action;

        //  <ARchiveAdminRequest>
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);
        //    <ARKJobControl>
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
        //   <SubCmd>
        action = arkSession.getLastAction();
        // Both a missing action and an unrecognized one produce the same error 30301.
        if (action == null || action.length() == 0)
            throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
        // Handle ARKJobControl:GetJobInfo  action
        if (action.equals(ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes))) {
            // The action's tag is written with empty content, so neither action carries parameters
            // in the request.
            XmlUtils.writeTag(ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes), "", buf);
        }
        // Handle ARKJobControl:ListDeletedJobs  action
        else if (action.equals(ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes))) {
            XmlUtils.writeTag(ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes), "", buf);
        }
        else
            throw new Exception(ARKUtils.getErrorString(arkSession, 30301));

        //    </ARKJobControl>
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);
        //  </ARchiveAdminRequest>
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);

        // The request is logged and then the same string is returned to the caller.
        ARK.printXMLRequestString("getJobInfo", buf.toString());
        return buf.toString();
    }

    /**
     * Descends to JobControl, then to the action's child, calling NSSLib.XMLCheckTagAndResult on
     * each level before going deeper. The action is read from the session again here, so it must
     * still match the one used to build the request. setARKJobs is reached only after parsing
     * finishes, so any exception leaves the session's jobs untouched.
     */
    public void processReply(NSSXMLElement element) throws NSSLibException, Exception {
        NSSXMLElement jobs = null;
        ArrayList jobList = null;
        String tagName;
        ARK.printXMLReplyString("getJobInfoReply", element);

        // <ARKJobControl>
        try {
            tagName = ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes);
            // jobs is reused: first it holds the JobControl element, then its action child.
            jobs = element.getTagElement(tagName);
            NSSLib.XMLCheckTagAndResult(tagName, jobs);
            String action = arkSession.getLastAction();
            if (action == null || action.length() == 0)
                throw new Exception(ARKUtils.getErrorString(arkSession, 30301));

            // <ARKJobControl:GetJobInfo>
            if (action.equals(ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes))) {
                tagName = ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes);
                jobs = jobs.getTagElement(tagName);
                NSSLib.XMLCheckTagAndResult(tagName, jobs);
                jobList = parseJobControlInfoReply(jobs);
            }
            // <ARKJobControl:ListDeletedJobs>
            else if (action.equals(ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes))) {
                tagName = ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes);
                jobs = jobs.getTagElement(tagName);
                NSSLib.XMLCheckTagAndResult(tagName, jobs);
                jobList = parseListDeletedJobsReply(jobs);
            }
            else
                throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
        }
        catch (NSSLibException e) {

            // NSSLibException is rethrown unchanged, and other exceptions propagate through the
            // throws clause.
            throw e;
        }

        // Reached only when one of the two branches ran, so jobList is a parsed list here,
        // possibly empty.
        arkSession.setARKJobs(jobList);
    }

    /**
     * Sets up one ARKXMLTagList array per nesting level: job, State, ScheduledInterval, DayOfWeek,
     * Days, Interval and Unit. For each Job child it fills the top array and descends only into
     * nested levels whose tags were found. A failing getTagContents at any level hits continue, so
     * that job is dropped from the result rather than added half-filled, and the error is only
     * printed.
     */
    private ArrayList parseJobControlInfoReply(NSSXMLElement jobs) {

        //Indexes into tagList
        final int JOBNAME = 0,
                  LASTSTARTDATE = 1,
                  NEXTSTARTDATE = 2,
                  SRCSERVER = 3,
                  SRCVOLUME = 4,
                  SRCSNAPSHOTPOOL = 5,
                  STATE = 6,
                  SCHEDULEDINTERVAL = 7;
        //tagList
        ARKXMLTagList[] tagList;

        // The array is indexed by the constants above, so adding a field needs both a new constant
        // and a larger array.
        tagList = new ARKXMLTagList[8];
        tagList[JOBNAME]          = new ARKXMLTagList("TAG_NAME",           xmlTagRes, 4);
        tagList[LASTSTARTDATE]    = new ARKXMLTagList("TAG_LASTSTARTDATE",  xmlTagRes, 1);
        tagList[NEXTSTARTDATE]    = new ARKXMLTagList("TAG_NEXTSTARTDATE",  xmlTagRes, 1);
        tagList[SRCSERVER]        = new ARKXMLTagList("TAG_SRCSERVER",      xmlTagRes, 1);
        tagList[SRCVOLUME]        = new ARKXMLTagList("TAG_SRCVOLUME",      xmlTagRes, 1);
        tagList[SRCSNAPSHOTPOOL]  = new ARKXMLTagList("TAG_SNAPSHOTPOOL",   xmlTagRes, 1);
        tagList[STATE]            = new ARKXMLTagList("TAG_STATE",          xmlTagRes, 4);
        tagList[SCHEDULEDINTERVAL]= new ARKXMLTagList("TAG_SCHEDULEDINTERVAL",    xmlTagRes, 1);


       /* Constants for State tag list*/
        final int RUNNING = 0,
                  SCHEDULED = 1,
                  STOPPED = 2,
                  NOTCONFIGURED = 3,
                  CLEANUPUSERS = 4;

        ARKXMLTagList[] stateTagList;


        stateTagList = new ARKXMLTagList[5];
        stateTagList[RUNNING]       = new ARKXMLTagList("TAG_RUNNING",          xmlTagRes, 1);
        stateTagList[SCHEDULED]     = new ARKXMLTagList("TAG_SCHEDULED",        xmlTagRes, 1);
        stateTagList[STOPPED]       = new ARKXMLTagList("TAG_STOPPED",          xmlTagRes, 1);
        stateTagList[NOTCONFIGURED] = new ARKXMLTagList("TAG_NOTCONFIGURED",    xmlTagRes, 1);
        stateTagList[CLEANUPUSERS]  = new ARKXMLTagList("TAG_CLEANUPUSERS",     xmlTagRes, 1);

        /* Constants for ScheduledInterval tag list*/
        final int DAYOFWEEK = 0,
                INTERVAL = 1;

        ARKXMLTagList[] schIntervalTagList;

        schIntervalTagList = new ARKXMLTagList[2];
        schIntervalTagList[DAYOFWEEK]   = new ARKXMLTagList("TAG_DAYOFWEEK",    xmlTagRes, 1);
        schIntervalTagList[INTERVAL]    = new ARKXMLTagList("TAG_INTERVAL",     xmlTagRes, 1);

        /* Constants for DayOfWeek tag list*/
        final int DAYS = 0,
                TIME = 1;

        ARKXMLTagList[] dayOfWeekTagList;

        dayOfWeekTagList = new ARKXMLTagList[2];
        dayOfWeekTagList[DAYS] = new ARKXMLTagList("TAG_DAYS",   xmlTagRes, 1);
        dayOfWeekTagList[TIME] = new ARKXMLTagList("TAG_TIME",   xmlTagRes, 1);

        /* Constants for Day subtags in DayOfWeek tag list*/
        final int MON     = 0,
                TUES    = 1,
                WED     = 2,
                THUR    = 3,
                FRI     = 4,
                SAT     = 5,
                SUN     = 6,
                ALL     = 7;

        ARKXMLTagList[] daysTagList;

        // ALL sits after the seven single days, so indexes 0 to 6 keep the Monday-to-Sunday order
        // used when building the day list.
        daysTagList = new ARKXMLTagList[8];
        daysTagList[MON]  = new ARKXMLTagList("TAG_MONDAY",       xmlTagRes, 1);
        daysTagList[TUES] = new ARKXMLTagList("TAG_TUESDAY",      xmlTagRes, 1);
        daysTagList[WED]  = new ARKXMLTagList("TAG_WEDNESDAY",    xmlTagRes, 1);
        daysTagList[THUR] = new ARKXMLTagList("TAG_THURSDAY",     xmlTagRes, 1);
        daysTagList[FRI]  = new ARKXMLTagList("TAG_FRIDAY",       xmlTagRes, 1);
        daysTagList[SAT]  = new ARKXMLTagList("TAG_SATURDAY",     xmlTagRes, 1);
        daysTagList[SUN]  = new ARKXMLTagList("TAG_SUNDAY",       xmlTagRes, 1);
        daysTagList[ALL]  = new ARKXMLTagList("TAG_ALL",          xmlTagRes, 1);

        /* Constants for interval tag list*/
        final int UNIT  = 0,
                VALUE = 1;

        ARKXMLTagList[] intervalTagList;


        intervalTagList = new ARKXMLTagList[2];
        intervalTagList[UNIT]  = new ARKXMLTagList("TAG_UNIT",      xmlTagRes, 1);
        intervalTagList[VALUE] = new ARKXMLTagList("TAG_VALUE",     xmlTagRes, 1);

        /* Constants for Unit tag list*/
        final int UNITSECONDS = 0,
                UNITMINUTES = 1,
                UNITHOURS = 2,
                UNITDAYS = 3;
        ARKXMLTagList[] unitTagList;


        unitTagList = new ARKXMLTagList[4];
        unitTagList[UNITSECONDS]    = new ARKXMLTagList("TAG_SECONDS",     xmlTagRes, 1);
        unitTagList[UNITMINUTES]    = new ARKXMLTagList("TAG_MINUTES",     xmlTagRes, 1);
        unitTagList[UNITHOURS]      = new ARKXMLTagList("TAG_HOURS",       xmlTagRes, 1);
        // Uses the same TAG_DAYS key as the Days entry in dayOfWeekTagList; here it is matched
        // only among the children of a Unit element.
        unitTagList[UNITDAYS]       = new ARKXMLTagList("TAG_DAYS",        xmlTagRes, 1);

        NSSXMLElement job = null;
        ArrayList jobList = new ArrayList();
        ARKJob arkJob = null;
        ArrayList days = null;
        // Children whose name is not the Job tag are skipped without error.
        while ((job = jobs.getNextTag()) != null) {
            if (job.getTagName().equals(ARK.getXMLTag("TAG_JOB", xmlTagRes))) {
                try {
                    // Fills tagList in place for this job; the same arrays are reused for every
                    // job in the loop.
                    job.getTagContents(tagList);
                }
                catch (NSSLibException e) {
                    e.printStackTrace();
                    continue;
                }
                // Each job gets a new ARKJob, and fields whose tags are missing are never set on
                // it.
                arkJob = new ARKJob(arkSession);
                    //For JobName tag
                if (tagList[JOBNAME].tagFound())
                    arkJob.setName(tagList[JOBNAME].getTagContent());
                    //For LastStartDate tag
                if (tagList[LASTSTARTDATE].tagFound())
                    arkJob.setLastStartDate(tagList[LASTSTARTDATE].getTagContent());
                    //For NextStartDate tag
                if (tagList[NEXTSTARTDATE].tagFound())
                    arkJob.setNextStartDate(tagList[NEXTSTARTDATE].getTagContent());
                    //For SourceServer  Tag
                if (tagList[SRCSERVER].tagFound())
                    arkJob.setSourceServer(tagList[SRCSERVER].getTagContent());
                    //For SourceVolume tag
                if (tagList[SRCVOLUME].tagFound())
                    arkJob.setSourceVolume(tagList[SRCVOLUME].getTagContent());
                    //For SnapshotPool tag
                if (tagList[SRCSNAPSHOTPOOL].tagFound())
                    arkJob.setSourceSnapshotPool(tagList[SRCSNAPSHOTPOOL].getTagContent());

                /* State Tag Parsing */
                    //For State tag
                if (tagList[STATE].tagFound()) {
                    // The state is taken from which child tag the State element contains; its text
                    // is not used.
                    NSSXMLElement stateElem = tagList[STATE].getTagElement();
                    try {
                        stateElem.getTagContents(stateTagList);
                    }
                    catch (NSSLibException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Checked in array order, so the first match wins. For example, a State
                    // holding both Running and Stopped children becomes "running". A State with no
                    // known child becomes "Unknown", while a job with no State tag never has
                    // setState called.
                    if (stateTagList[RUNNING].tagFound())
                        arkJob.setState("running");
                    else if (stateTagList[SCHEDULED].tagFound())
                        arkJob.setState("scheduled");
                    else if (stateTagList[STOPPED].tagFound())
                        arkJob.setState("stopped");
                    else if (stateTagList[NOTCONFIGURED].tagFound())
                        arkJob.setState("notConfigured");
                    else if (stateTagList[CLEANUPUSERS].tagFound())
                        arkJob.setState("cleanupUsers");
                    else
                        arkJob.setState("Unknown");
                }

                /* ScheduledInterval Tag Parsing */
                    //For ScheduledInterval tag
                if (tagList[SCHEDULEDINTERVAL].tagFound()) {
                    NSSXMLElement schIntElem = tagList[SCHEDULEDINTERVAL].getTagElement();

                    try {
                        schIntElem.getTagContents(schIntervalTagList);
                    }
                    catch (NSSLibException e) {
                        e.printStackTrace();
                        continue;
                    }
                    if (schIntervalTagList[DAYOFWEEK].tagFound()) {
                        NSSXMLElement daysOfWeekElem = schIntervalTagList[DAYOFWEEK].getTagElement();
                        try {
                            daysOfWeekElem.getTagContents(dayOfWeekTagList);
                        }
                        catch (NSSLibException e) {
                            e.printStackTrace();
                            continue;
                        }
                        if (dayOfWeekTagList[DAYS].tagFound()) {
                            NSSXMLElement daysElem = dayOfWeekTagList[DAYS].getTagElement();
                            try {
                                daysElem.getTagContents(daysTagList);
                            }
                            catch (NSSLibException e) {
                                e.printStackTrace();
                                continue;
                            }
                            // A new list is created per job, so jobs never share a day list.
                            days = new ArrayList();
                            // ALL overrides any single-day tags and yields all seven names.
                            if (daysTagList[ALL].tagFound()) {
                                days.add("Monday");
                                days.add("Tuesday");
                                days.add("Wednesday");
                                days.add("Thursday");
                                days.add("Friday");
                                days.add("Saturday");
                                days.add("Sunday");
                            }
                            else {
                                // Names are added in fixed Monday-to-Sunday order regardless of
                                // their order in the reply; for example, Friday and Monday tags
                                // give [Monday, Friday].
                                if (daysTagList[MON].tagFound())
                                    days.add("Monday");
                                if (daysTagList[TUES].tagFound())
                                    days.add("Tuesday");
                                if (daysTagList[WED].tagFound())
                                    days.add("Wednesday");
                                if (daysTagList[THUR].tagFound())
                                    days.add("Thursday");
                                if (daysTagList[FRI].tagFound())
                                    days.add("Friday");
                                if (daysTagList[SAT].tagFound())
                                    days.add("Saturday");
                                if (daysTagList[SUN].tagFound())
                                    days.add("Sunday");

                            }
                            // A Days element with no known day leaves the job's run days unset
                            // rather than setting an empty list.
                            if (days.size() > 0)
                                arkJob.setScheduledRunDays(days);
                        }
                        // Run time is read from DayOfWeek even when no Days tag was present.
                        if (dayOfWeekTagList[TIME].tagFound())
                            arkJob.setScheduledRunTime(dayOfWeekTagList[TIME].getTagContent());
                    }
                    if (schIntervalTagList[INTERVAL].tagFound()) {
                        NSSXMLElement intElem = schIntervalTagList[INTERVAL].getTagElement();
                        try {
                            intElem.getTagContents(intervalTagList);
                        }
                        catch (NSSLibException e) {
                            e.printStackTrace();
                            continue;
                        }
                        if (intervalTagList[UNIT].tagFound()) {
                            NSSXMLElement unitElem = intervalTagList[UNIT].getTagElement();
                            try {
                                unitElem.getTagContents(unitTagList);
                            }
                            catch (NSSLibException e) {
                                e.printStackTrace();
                                continue;
                            }
                            // As with State, the first unit found in seconds-to-days order wins,
                            // and a Unit with no known child becomes "Unknown".
                            if (unitTagList[UNITSECONDS].tagFound())
                                arkJob.setIntervalUnit("seconds");
                            else if (unitTagList[UNITMINUTES].tagFound())
                                arkJob.setIntervalUnit("minutes");
                            else if (unitTagList[UNITHOURS].tagFound())
                                arkJob.setIntervalUnit("hours");
                            else if (unitTagList[UNITDAYS].tagFound())
                                arkJob.setIntervalUnit("days");
                            else
                                arkJob.setIntervalUnit("Unknown");
                        }
                        // The interval value is kept as the reply's text, with no numeric
                        // conversion here.
                        if (intervalTagList[VALUE].tagFound())
                            arkJob.setIntervalValue(intervalTagList[VALUE].getTagContent());
                    }

                }



                //Add the job to the list and move to the next job.
                jobList.add(arkJob);
            } // job tag if
        } // while -- Next job.


        // Jobs appear in reply order, minus any skipped because of parse errors.
        return jobList;
    }

    /**
     * Uses the same loop shape as parseJobControlInfoReply but flat. Each DeletedJobInfo child
     * supplies five text fields, and a getTagContents failure drops that entry from the result.
     */
    private ArrayList parseListDeletedJobsReply(NSSXMLElement jobs) {

        //Indexes into tagList
        final int JOBNAME = 0,
                  JOBBASE = 1,
                  DELETEDTIME = 2,
                  SRCSERVER = 3,
                  SRCVOLUME = 4;


        ARKXMLTagList[] tagList;

        //tag list

        tagList = new ARKXMLTagList[5];
        tagList[JOBNAME]      = new ARKXMLTagList("TAG_JOBNAME",       xmlTagRes, 4);
        tagList[JOBBASE]      = new ARKXMLTagList("TAG_JOBBASE",          xmlTagRes, 4);
        tagList[DELETEDTIME]  = new ARKXMLTagList("TAG_DELETEDTIME",      xmlTagRes, 4);
        tagList[SRCSERVER]    = new ARKXMLTagList("TAG_SRCSERVER",        xmlTagRes, 4);
        tagList[SRCVOLUME]    = new ARKXMLTagList("TAG_SRCVOLUME",        xmlTagRes, 4);


        NSSXMLElement job = null;
        ArrayList jobList = new ArrayList();
        ARKJob arkJob = null;

        while ((job = jobs.getNextTag()) != null) {
            // Matches the DeletedJobInfo tag rather than the Job tag used by the GetJobInfo
            // parser.
            if (job.getTagName().equals(ARK.getXMLTag("TAG_DELETEDJOBINFO", xmlTagRes))) {
                try {
                    job.getTagContents(tagList);
                }
                catch (NSSLibException e) {
                    e.printStackTrace();
                    continue;
                }
                // Unlike the GetJobInfo parser, all five setters are called without checking
                // tagFound, and JobBase is stored through setDeletedJobID.
                arkJob = new ARKJob(arkSession);
                //For JobName tag
                arkJob.setName(tagList[JOBNAME].getTagContent());
                    //For JobBase
                arkJob.setDeletedJobID(tagList[JOBBASE].getTagContent());
                    //For DeletedTime tag
                arkJob.setDeletedTime(tagList[DELETEDTIME].getTagContent());
                    //For SourceServer Tag
                arkJob.setSourceServer(tagList[SRCSERVER].getTagContent());
                    //For SourceVolume tag
                arkJob.setSourceVolume(tagList[SRCVOLUME].getTagContent());

                //Add the job to the list and move to the next job.
                jobList.add(arkJob);
            } // job tag if
        } // while -- Next job.


        return jobList;
    }
}
