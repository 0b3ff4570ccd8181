/*
 * Builds one admin request that asks for the list of job names and the log time range, then reads
 * the reply into the ARKLogFilter already stored in the session. buildRequestBuffer wraps two
 * archive-log sections, one from each private request builder, inside a single admin-request
 * element. processReply walks the reply's top-level elements and looks at the first child of each
 * archive-log element. A job-names child fills the filter's job names through
 * processListJobNamesReply. A time-range child sets the filter's start time and calendar from the
 * value that processLogTimeRangeReply returns.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.ResourceBundle;

public class ARKLogFilterProcessXMLCmd extends NSSLibProcessXMLCmd {
    
    /**
     * Static, so every instance shares one bundle, and each constructor call replaces it.
     */
    private static ResourceBundle xmlTagRes = null;   //XML tag ResourceBundle
    private ARKSession arkSession;                      //Contains session wide information
    
    public ARKLogFilterProcessXMLCmd(ARKSession session) {
        // The bundle is reloaded on every construction, so the most recently built instance
        // decides the bundle used by all of them.
        xmlTagRes = ARK.setUpARKResourceBundle();
        arkSession = session;
    }
    
    
    /**
     *  build request buffer
     */
    public String buildRequestBuffer() throws Exception {

        // Build log filter request
        StringBuffer buf = new StringBuffer();

        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);
        // The job-names section comes before the time-range section; processReply matches reply
        // sections by tag name, so it does not rely on this order.
        buf.append(getListJobNamesRequest());
        buf.append(getLogTimeRangeRequest());     
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);

        ARK.printXMLRequestString("getLogFilter", buf.toString());
        return buf.toString();
    }
    
    /**
     *  Process XML reply buffer
     */
    public void processReply(NSSXMLElement element) throws NSSLibException, Exception {
        // Get ark logFilter from session
        ARKLogFilter logFilter = arkSession.getARKLogFilter();
        // processReply only fills an existing filter, so it fails here before reading any of the
        // reply if the session has none.
        if(logFilter == null) {
            throw new Exception(ARK.getString(arkSession, "noLogFilterError"));
        }
        
        NSSXMLElement currElement, innerElement;
        currElement = innerElement = null;
        
        String tag;
        tag = null;    
        ArrayList jobNames;
        jobNames = null;
        String newestTime;
        newestTime = null;
        
        ARK.printXMLReplyString("getLogFilter", element);

        try {
            // getNextTag advances through the reply's children one at a time, and returns null
            // once all of them have been read.
            while ((currElement = element.getNextTag()) != null) {
                // Loop inside ARK_LOG 
                if(currElement.getTagName().equals(ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes))) {
                    // Get LISTJOBNAME
                    innerElement = currElement.getNextTag();
                    // Check ListJobNameResult
                    if(innerElement.getTagName().equals(ARK.getXMLTag("TAG_LISTJOBNAMES", xmlTagRes))) {
                        tag = ARK.getXMLTag("TAG_LISTJOBNAMES", xmlTagRes);
                        // Validates the element and its result status before any job names are
                        // taken from it.
                        NSSLib.XMLCheckTagAndResult(tag, innerElement);
                        // Process the logFilter reply
                        jobNames = processListJobNamesReply(innerElement);
                        // Set the logFilter jobnames
                        logFilter.setJobNames(jobNames);
                    }
                    else if(innerElement.getTagName().equals(ARK.getXMLTag("TAG_GETLOGTIMERANGE", xmlTagRes))) {
                            tag = ARK.getXMLTag("TAG_GETLOGTIMERANGE", xmlTagRes);
                            NSSLib.XMLCheckTagAndResult(tag, innerElement);
                            // The full value from the reply is used twice: the whole string
                            // becomes the calendar, and its tail becomes the display time.
                            newestTime = processLogTimeRangeReply(innerElement);
                            Calendar cal = ARK.convertToCalendar(newestTime);
                            // Time portion follows the first eight characters
                            String time = newestTime.substring(8);
                            // The formatted time and the calendar both describe the same newest
                            // log entry, so the filter holds that instant in two forms.
                            logFilter.setStartTime(ARK.changeToTimeFormat(arkSession, time, false));
                            logFilter.setStartCalendar(cal);
                    }
                }
            }
        }
        catch(NSSLibException e) {
            // Only NSSLibException is caught, and it is rethrown unchanged, so every failure
            // leaves this method as it arrived.
            throw e; 
        }

        // Stores the updated filter back in the session after the whole reply has been read.
        arkSession.setARKLogFilter(logFilter);

    }


    /**
     *  Get list job names request
     */
    private String getListJobNamesRequest() {
        // Build request buffer
        // Add ARK_LOG tag
        StringBuffer buf = new StringBuffer();

        // Each request section is a self-contained archive-log element that wraps a single empty
        // command tag.
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes), buf);
        // Add the LISTJOBNAMES tag
        XmlUtils.writeTag(ARK.getXMLTag("TAG_LISTJOBNAMES", xmlTagRes) , "", buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes), buf);

        return buf.toString();
    }

    /**
     *  Process the list job names reply
     */
    private ArrayList processListJobNamesReply(NSSXMLElement element) {
        // Only the reply's first child is examined, and it must be the job-names tag.
        NSSXMLElement currElement = null;
        NSSXMLElement innerElement = null;
        ArrayList jobNames = new ArrayList();
        
        // If the reply has no children or the first child has another tag, the result is an empty
        // list and never null.
        if((currElement = element.getNextTag()) != null) {
            // Loop inside ListJobNames tag 
            if(currElement.getTagName().equals(ARK.getXMLTag("TAG_JOBNAMES", xmlTagRes))) {
                // Loop through the names
                while ((innerElement = currElement.getNextTag()) != null) {
                    // Children with any tag other than name are skipped. For example, three name
                    // children yield a three-entry list in reply order.
                    if(innerElement.getTagName().equals(ARK.getXMLTag("TAG_NAME", xmlTagRes))) {
                        // Add job name to job names list
                        jobNames.add(innerElement.getTagValue());
                    }
                }
            }
        }
        return jobNames;
    }


    /**
     *  Get newest log time request
     */
    private String getLogTimeRangeRequest() {
        
        // Build request buffer
        // Add ARK_LOG tag
        StringBuffer buf = new StringBuffer();

        // Same shape as the job-names request, but it carries the time-range command tag instead.
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes), buf);
        // Add the GETLOGTIMERANGE tag
        XmlUtils.writeTag(ARK.getXMLTag("TAG_GETLOGTIMERANGE", xmlTagRes) , "", buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVELOG", xmlTagRes), buf);

        return buf.toString();
    }


    /**
     *  Process the newest log time reply
     */
    private String processLogTimeRangeReply(NSSXMLElement element) {
            NSSXMLElement currElement = null;
            NSSXMLElement innerElement = null;
            String newestTime = null;
        
            // Loop inside GETLOGTIMERANGE Result tag 
            while ((currElement = element.getNextTag())!=null) {
                innerElement = currElement;
                if(innerElement.getTagName().equals(ARK.getXMLTag("TAG_NEWESTTIME", xmlTagRes))) {
                   // If several newest-time tags appear, the last one overwrites the earlier
                   // values.
                   newestTime = innerElement.getTagValue();
                }
            }
        // Returns null when no newest-time tag is present.
        return newestTime;
    }

};
