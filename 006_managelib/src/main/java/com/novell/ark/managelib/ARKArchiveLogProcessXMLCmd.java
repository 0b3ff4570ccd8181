/*
 * Builds the XML request that queries the archive log and turns the reply into log entries for the
 * session. buildRequestBuffer reads the ARKLogFilter, the selected jobs and the start-here cookie
 * from the ARKSession. It writes nested request elements whose names come from the managelib tag
 * bundle. processReply walks the query-log reply, converts each log-info child into an ARKLog,
 * stores any returned cookie back in the session for a later query, and hands the list to the
 * session keyed by the query-log tag name. The tag bundle is a static field that each constructor
 * reloads, so all instances share it.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

public class ARKArchiveLogProcessXMLCmd extends NSSLibProcessXMLCmd {

    private ARKSession arkSession;
    private static ResourceBundle xmlTagRes;

    public ARKArchiveLogProcessXMLCmd(ARKSession arkSession) {
        xmlTagRes = ARK.setUpARKResourceBundle();
        this.arkSession = arkSession;
    }

    /**
     * Writes, in this order, the admin-request, archive-log and query-log start tags, then the
     * optional job and severity filters, the direction, the optional start position and the entry
     * count, and then closes the three outer tags.
     */
    public String buildRequestBuffer() throws Exception {

        StringBuffer buf = new StringBuffer();

        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);

        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes), buf);
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_QUERYLOG", xmlTagRes), buf);

        ARKLogFilter filter = arkSession.getARKLogFilter();
        // A missing filter aborts with a localized message, and the partly written buffer is
        // discarded along with the exception.
        if (filter == null) {
            throw new Exception(ARK.getString(arkSession, "noLogFilterError"));
        }
        // Jobs to be included in the filter
        if (!filter.getSelectAllJobs()) {
            // Job names come from the session's selected jobs, not from the filter; when none are
            // selected, the job element is left out entirely.
            String[] selJobs = arkSession.getSelectedARKJobs();
            if (selJobs != null && selJobs.length != 0) {
                XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes), buf);
                for (int i = 0; i < selJobs.length; i++) {
                    XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME", xmlTagRes), selJobs[i], buf);
                }
                XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes), buf);
            }
        }
        // Severity to be included in the filter
        if (!filter.getSelectAllSeverity()) {
            ArrayList severity = filter.getSeverity();
            if (severity != null && severity.size() != 0) {
                XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SEVERITY", xmlTagRes), buf);
                for (int i = 0; i < severity.size(); i++) {
                    // Each severity string becomes an empty element named by its lowercase form,
                    // so "Warning" is written as a warning element; these strings are used
                    // directly as tag names and are not looked up in the bundle.
                    XmlUtils.writeTag(((String) severity.get(i)).toLowerCase(), "", buf);
                }
                XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SEVERITY", xmlTagRes), buf);
            }
        } else {
            /*
             * If select all severity is chosen, then
             * the severity tag should explicitly contain
             * the error, warning and normal tags
             */
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SEVERITY", xmlTagRes), buf);
            XmlUtils.writeTag(ARK.getXMLTag("TAG_ERROR", xmlTagRes), "", buf);
            XmlUtils.writeTag(ARK.getXMLTag("TAG_WARNING", xmlTagRes), "", buf);
            XmlUtils.writeTag(ARK.getXMLTag("TAG_NORMAL", xmlTagRes), "", buf);
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SEVERITY", xmlTagRes), buf);
        }
        // Direction - Older or newer entry to be retrieved
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_DIRECTION", xmlTagRes), buf);
        if (!filter.getOlderEntry()) {
            XmlUtils.writeTag(ARK.getXMLTag("TAG_NEWER", xmlTagRes), "", buf);
        } else {
            XmlUtils.writeTag(ARK.getXMLTag("TAG_OLDER", xmlTagRes), "", buf);
        }
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_DIRECTION", xmlTagRes), buf);
        // StartHere - Where to start retrieving the log entries from
        String startHere = filter.getStartHere();
        if (startHere != null && startHere.length() != 0) {
            XmlUtils.writeStartTag(ARK.getXMLTag("TAG_STARTHERE", xmlTagRes), buf);
            // The filter's start-here value is compared, ignoring case, with the tag names
            // themselves; a value that matches none of the four leaves an empty start-here
            // element.
            if (startHere.equalsIgnoreCase(ARK.getXMLTag("TAG_OLDEST", xmlTagRes))) {
                XmlUtils.writeTag(ARK.getXMLTag("TAG_OLDEST", xmlTagRes), "", buf);
            } else if (startHere.equalsIgnoreCase(ARK.getXMLTag("TAG_NEWEST", xmlTagRes))) {
                XmlUtils.writeTag(ARK.getXMLTag("TAG_NEWEST", xmlTagRes), "", buf);
            } else if (startHere.equalsIgnoreCase(ARK.getXMLTag("TAG_COOKIE", xmlTagRes))) {
                String cookie = arkSession.getARKStartHere();
                // A cookie equal to "1" is not sent, which also leaves the start-here element
                // empty; the session cookie must not be null here, because equalsIgnoreCase is
                // called on it.
                if (!cookie.equalsIgnoreCase("1")) {
                    XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_COOKIE", xmlTagRes), cookie, buf);
                }
            } else if (startHere.equalsIgnoreCase(ARK.getXMLTag("TAG_STARTDATE", xmlTagRes))) {
                XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_STARTDATE", xmlTagRes), filter.getStartDateTime(), buf);
            }
            XmlUtils.writeEndTag(ARK.getXMLTag("TAG_STARTHERE", xmlTagRes), buf);
        }
        // NumOfEntries - How many Log entries are to be retrieved.
        XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NUMOFENTRIES", xmlTagRes), Integer.toString(filter.getNumOfEntries()), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_QUERYLOG", xmlTagRes), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);
        ARK.printXMLRequestString("queryLog", buf.toString());
        return (buf.toString());
    }

    public void processReply(NSSXMLElement element) throws NSSLibException, Exception {
        // Fixed indexes into tagList, one for each child of a log-info entry that the parse reads.
        final int DATE = 0;
        final int JOBNAME = 1;
        final int SEVERITY = 2;
        final int MESSAGE = 3;
        ARKXMLTagList tagList[] = new ARKXMLTagList[4];
        tagList[DATE] = new ARKXMLTagList("TAG_DATE", xmlTagRes, 4);
        tagList[JOBNAME] = new ARKXMLTagList("TAG_JOBNAME", xmlTagRes, 4);
        tagList[SEVERITY] = new ARKXMLTagList("TAG_SEVERITY", xmlTagRes, 4);
        tagList[MESSAGE] = new ARKXMLTagList("TAG_MESSAGE", xmlTagRes, 4);

        ARK.printXMLReplyString("getLogFilter", element);
        NSSXMLElement logs = null, logInfo = null;

        ArrayList logList = new ArrayList();

        // Both tag checks run before any entry is read; an NSSLibException from them is rethrown
        // unchanged, and the session's command parameter is then left untouched.
        try {
            String tagName = ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes);
            // Get to the required tag element
            element = element.getTagElement(tagName);
            // is this the right tag
            NSSLib.XMLCheckTagAndResult(tagName, element);

            tagName = ARK.getXMLTag("TAG_QUERYLOG", xmlTagRes);
            logs = element.getTagElement(tagName);
            // is this the right tag
            NSSLib.XMLCheckTagAndResult(tagName, logs);
        } catch (NSSLibException e) {
            throw e;
        }

        // Get to LogInfo entries and populate the ArrayList
        while ((logInfo = logs.getNextTag()) != null) {
            // Obtain the actual data
            if (logInfo.getTagName().equals(ARK.getXMLTag("TAG_LOGINFO", xmlTagRes))) {
                // Each log-info child is read through the shared tagList; after getTagContents,
                // the date and message are taken as text content, and the job name and severity
                // are taken from their first nested element.
                try {
                    logInfo.getTagContents(tagList);
                } catch (NSSLibException e) {
                    throw e;
                }
                String date = tagList[DATE].getTagContent();

                NSSXMLElement logElement = null;
                String jobName = null;
                String severityStr = null;
                String message = null;

                // jobName
                logElement = tagList[JOBNAME].getTagElement();
                // Note that we are calling getNextTag directly on the tagElement.
                // This is coz, every tag contains only one element and hence this
                // is not an issue. We don't have to worry about the tagElement being lost.
                // This would not work if the tags contains multiple tagElements
                if ((logElement = logElement.getNextTag()) != null) {
                    if (logElement.getTagName().equals(ARK.getXMLTag("TAG_NAME", xmlTagRes))) {
                        jobName = logElement.getTagValue();
                    }
                }
                // severity
                logElement = tagList[SEVERITY].getTagElement();
                // Severity is kept as the bundle's tag name for error, warning or normal; any
                // other element, or none, leaves it null on the entry.
                if ((logElement = logElement.getNextTag()) != null) {
                    if (logElement.getTagName().equals(ARK.getXMLTag("TAG_ERROR", xmlTagRes)))
                        severityStr = ARK.getXMLTag("TAG_ERROR", xmlTagRes);
                    else if (logElement.getTagName().equals(ARK.getXMLTag("TAG_WARNING", xmlTagRes)))
                        severityStr = ARK.getXMLTag("TAG_WARNING", xmlTagRes);
                    else if (logElement.getTagName().equals(ARK.getXMLTag("TAG_NORMAL", xmlTagRes)))
                        severityStr = ARK.getXMLTag("TAG_NORMAL", xmlTagRes);
                }
                // message
                message = tagList[MESSAGE].getTagContent();
                // Entries keep the order of the reply in logList.
                ARKLog logEntry = new ARKLog(arkSession);
                logEntry.setLogTime(date);
                logEntry.setJobName(jobName);
                logEntry.setSeverity(severityStr);
                logEntry.setMessage(message);
                logList.add(logEntry);
            }
            // Check for startHere and obtain the cookie
            if (logInfo.getTagName().equals(ARK.getXMLTag("TAG_STARTHERE", xmlTagRes))) {
                NSSXMLElement cookieElement = null;
                String cookie = null;
                // cookie
                if ((cookieElement = logInfo.getNextTag()) != null) {
                    if (cookieElement.getTagName().equals(ARK.getXMLTag("TAG_COOKIE", xmlTagRes))) {
                        cookie = cookieElement.getTagValue();
                    }
                }
                if (cookie != null) {
                    arkSession.setARKStartHere(cookie);
                }
            }
        }

        // The list is wrapped in a Hashtable keyed by the query-log tag name, so it is retrieved
        // by that name; a reply with no log-info entries yields an empty list, not null.
        Hashtable table = new Hashtable();
        table.put(ARK.getXMLTag("TAG_QUERYLOG", xmlTagRes), logList);

        arkSession.setCmdParam(table);
    }
}
