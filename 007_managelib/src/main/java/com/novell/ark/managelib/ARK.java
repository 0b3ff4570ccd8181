/*
 * Shared constants and static helpers for the ARK management pages: page identifiers, form field
 * names, job state values, session property names and resource bundle base names. getString finds
 * localized text by trying the ARK strings bundle for the session's locale and then the NSSLib
 * bundle when that result is empty. getARKJobStateString builds on getString to turn a job's
 * reported state into display text. XML tag names come from a bundle loaded once when the class
 * initializes. The constructor only hands the session's NSSLibSession to the NSSLib base.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.TaskContext;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibSession;

import java.util.Locale;
import java.util.ResourceBundle;

public class ARK extends NSSLib
{ 
	/**
	 * Identifiers of the ARK gadget pages.
	 */
	static public final String ARK_MAIN_PAGE = "ARKMainPage";
	static public final String ARK_JOB_DETAILS = "ARKJobDetails";
    static public final String ARK_SALVAGE_JOBS = "ARKSalvageJob";
    static public final String ARK_PURGE_JOBS = "ARKPurgeJobs";

    /* Job Control Pages */
    static public final String JOB_CONTROL_MAIN_PAGE = "JobControlMainPage";
    static public final String JOB_SELECT_SERVER = "JobControlSelectServer";
    static public final String JOB_APPLY_CHANGES = "JobApplyChanges";
    static public final String JOB_SAVE_CHANGES = "JobSaveChanges";
    static public final String JOB_CONTROL_CLEANUP = "JobControlCleanup";
    
	static public final String SERVER_PROPS_MAIN_PAGE = "ServerPropsMainPage";
	static public final String SERVER_SELECT_SERVER = "ServerPropsSelectServer";
	// Apply the server properties change
	static public final String SERVER_PROPS_APPLY_CHANGES = "ServerPropsApplyChanges";
	static public final String SERVER_PROPS_SAVE_CHANGES = "ServerPropsSaveChanges";
    
    static public final String VIEW_LOG_CLEANUP = "ViewLogCleanup";

    /**
     * Resource bundle base names: gadget XML tags, managelib XML tags (also loaded into xmlTagRes
     * at class load) and the localized strings that getNSSResouceBundle reads.
     */
    static public final String ARKGadgetXMLPath = "com.novell.ark.gadgets.ARKMgmt.ARKGadgetXmlTags";
    static public final String ARKXMLPath = "com.novell.ark.managelib.ARKXmlTags";
	static public final String ARKStringPath = "com.novell.ark.managelib.ARKStrings";

    /*
    *  Constants used by ARK 
    */
   static public final String NSS_TASK_PREFIX = "nss";
   static public final String DONE_STR = "DONE";
   static public final String NONE_STR = "none";

   // GENERAL STATES
   static public final String ACTIVE_STATE = "Active";

   // JOB STATES
   static public final String CLEANUPUSERS = "cleanupUsers";
   static public final String NOTCONFIGURED = "notConfigured";
   static public final String RUNNING = "running";
   static public final String SCHEDULED = "scheduled";
   static public final String STOPPED = "stopped";
   static public final String CLEANUPUSERS_STATE = "cleanupUsers";
   static public final String NOTCONFIGURED_STATE = "NotConfigured";
   static public final String RUNNING_STATE = "Running";
   static public final String SCHEDULED_STATE = "Scheduled";
   static public final String STOPPED_STATE = "Stopped";
   static public final String UNKNOWN_STATE = "Unknown";

   // JOB CREATION WIZARD FIELD NAMES
   static public final String NO_RUN_SCHEDULE_RADIO = "noRunScheduleRadio";
   static public final String TIME_RADIO = "timeRadio";
   static public final String EVERY_RADIO = "everyRadio";
   static public final String SELECTED_DAYS = "selectedDays";
   static public final String TIME_VALUE = "timeValue";
   static public final String EVERY_VALUE = "everyValue";
   static public final String EVERY_UNIT = "everyUnit";
   static public final String SRC_SERVER_DEFAULT = "srcServerDefault";
   static public final String SRC_SNAPSHOT_POOL_DEFAULT = "srcSnapshotPoolDefault";
   static public final String INCLUDE_EXT = "includeExt";
   static public final String INCLUDE_PATH = "includePath";
   static public final String INCLUDE_PATTERN = "includePattern";
   static public final String EXCLUDE_EXT = "excludeExt";
   static public final String EXCLUDE_PATH = "excludePath";
   static public final String EXCLUDE_PATTERN = "excludePattern";
   static public final String DEF_DEL_POLICY_RADIO = "defDelPolicyRadio";   
   static public final String DEFINE_DEL_POLICY_RADIO = "defineDelPolicyRadio";   
   static public final String NO_DEL_POLICY_RADIO = "noDelPolicyRadio";   
   static public final String SEL_DEL_POLICY_RADIO = "selDelPolicyRadio";   
   static public final String DELETE = "delete";
   static public final String START = "start";
   static public final String STOP = "stop";
   static public final String NSS_MAIN_PAGE = "NSSMainPage";
   static public final String NSS_WIZARD_ACTION = "nssWizardAction";
   static public final String KEEP_CURRENT_COPY = "keepCurrentCopy";
   static public final String MAX_KEEP_CURRENT_COPY = "maxKeepCurrentCopy";
   static public final String MAX_KEEP_TIME_UNIT = "maxKeepTimeUnit";
   static public final String MAX_KEEP_TIME_VALUE = "maxKeepTimeValue";
   static public final String JOB_FILTER_INCLUDE = "jobFilterIncludes";
   static public final String JOB_FILTER_EXTENSION = "jobFilterExtensions";
   static public final String JOB_FILTER_PATH = "jobFilterPaths";
   static public final String JOB_FILTER_WILDCARD = "jobFilterWildcards";       
   static public final String JOB_FILTER_PATTERN = "jobFilterPatterns";       
   static public final String DEL_POLICY_VALUE = "delPolicyValue";
   static public final String DEL_POLICY_UNIT = "delPolicyUnit";
   static public final String SELECTED_RADIO = "selectedRadio"; 
   static public final String JOB_SERVER_NAME = "jobServerName";
   static public final String JOB_VOLUME_NAME = "jobVolumeName";
   static public final String JOB_VOLUME_PATH = "jobVolumePath";
   // JOB RUN DETAILS FIELD NAMES
   static public final String SELECTED_JOBS = "selectedJobs";
   static public final String JOBSTATUS = "jobStatus";
   static public final String FILTER = "filter";
   static public final String NSSERROR = "nssError.";
   static public final String SORT_DELETED_JOBS_COLUMN = "sortDeletedJobsColumn";
   static public final String SORT_DELETED_JOBS_DIRECTION = "sortDeletedJobsDirection";

   /**
    * Constants used by WEB pages
    */

   static public final String SET_LOG_FILTER = "setLogFilter";
   /**
   * Constants representing session property names
   */
   static public String NSS_SESSION = "arkSession";
   /**
   *  Session property name for job details tab
   */
 	static public String ARKJobsTab = "ARKJobsTab";
 	static public String ARKDeletedJobsTab = "ARKDeletedJobsTab";
	static public String ARKDefaultJobTab = "ARKDefaultJobTab";
	static public String ARKServerPropsTab = "ARKServerPropsTab";
    static public String ARKLogTab = "ARKLogTab";
    
   static public final String DELETE_ARK_JOBS = "deleteARKJobs";
   static public final String SORT_JOBS = "sortJobs";
   static public final String FILTER_JOBS_TABLE_DATA = "filterJobsTableData";
   static public final String DELETED_JOBS_TABLE_DATA = "deletedJobsTableData";
   static public final String DEFAULT = "default";
   static public final String OVERRIDE_DEFAULT = "overrideDefault";
   static public final String UNIT = "unit";
   static public final String DO_JOB_CONTROL_OPERATION = "DoJobControlOperation";

   /**
    * Passes the ARK session's NSSLibSession to NSSLib, so inherited instance methods work against
    * the same NSS session.
    */
   public ARK( ARKSession session)
   {
       super(session.getNSSLibSession());
   }

    /**
     * Loads the gadget XML tag bundle through the inherited setUpGadgetResourceBundle. Each call
     * does its own lookup and does not reuse xmlTagRes.
     */
    static public ResourceBundle setUpARKGadgetsResourceBundle()
    {
        ResourceBundle xmlTagRes;

        xmlTagRes = setUpGadgetResourceBundle(ARKGadgetXMLPath);

        return( xmlTagRes );
    }

    /**
     * Loads the managelib XML tag bundle, which has the same base name as the static xmlTagRes.
     * The local variable shadows that field, so the field is neither read nor replaced here.
     */
    static public ResourceBundle setUpARKResourceBundle()
    {
        ResourceBundle xmlTagRes;

        xmlTagRes = setUpGadgetResourceBundle(ARKXMLPath);

        return( xmlTagRes );
    }


	/**
	 * Returns the ARK strings bundle for the locale of the session's task context. When there is
	 * no context, or the context has no locale, it uses the JVM default locale instead.
	 */
	static public ResourceBundle getNSSResouceBundle( NSSLibSession session )
	{
		ResourceBundle res = null;
		Locale loc = null;
		TaskContext context = session.getTaskContext();
		if( context != null )
		{
			loc = context.getLocale(); 		
		}
		
		 if( loc != null )
			 res = ResourceBundle.getBundle(ARKStringPath, loc);

		// ResourceBundle.getBundle throws MissingResourceException rather than returning null, so
		// this lookup runs only when no locale was found above.
		if( res == null )
			res = ResourceBundle.getBundle(ARKStringPath);
			
		return(res);
	}

    /**
     *  Returns the string corresponding to the current job state.
     *  This string is used for displaying the state of the job to the user.
     *
    * @param   arkSession the session object contains this locale object
     * @param   currentJobState The current job state
     * @return String  a string corresponding to the job state
     */
    static public String getARKJobStateString(ARKSession arkSession, 
                                        String currentJobState) 
    {
        String state = null;

        // The comparisons ignore case, so a reported "RUNNING" matches RUNNING_STATE and is looked
        // up under the key "running". A null currentJobState throws NullPointerException here.
        if (currentJobState.equalsIgnoreCase(STOPPED_STATE))
        {
            state = getString( arkSession, STOPPED );
        }
        else if (currentJobState.equalsIgnoreCase(SCHEDULED_STATE))
        {
            state = getString( arkSession, SCHEDULED );
        }
        else if (currentJobState.equalsIgnoreCase(RUNNING_STATE))
        {
            state = getString( arkSession, RUNNING );
        }
        else if (currentJobState.equalsIgnoreCase(NOTCONFIGURED_STATE))
        {
            state = getString( arkSession, NOTCONFIGURED );
        }
        else if (currentJobState.equalsIgnoreCase(CLEANUPUSERS_STATE))
        {
            state = getString( arkSession, CLEANUPUSERS );
        }
        else
        {
            // Any state that matches none of the above falls through to the literal key
            // "StateUnknown". That includes "Unknown" itself, because UNKNOWN_STATE is not
            // checked.
            state = getString( arkSession, "StateUnknown" );
        }

        return state;
    }

	/**
	 * Resolves a string in two steps: the ARK strings bundle for the session locale, then the
	 * NSSLib bundle when the first lookup yields null or an empty string. Whatever the second
	 * lookup returns is passed through, even if it is still empty.
	 */
	static public String getString( ARKSession arkSession, String key )
	{
		String str;
		
		ResourceBundle res = getNSSResouceBundle(arkSession.getNSSLibSession());
		str = getString(res, key);
		
		if( str == null || str.length() == 0 )
		{
			res = getNSSLibResouceBundle(arkSession.getNSSLibSession());
			str = getString(res, key);
		}
		
		return( str );
	}

	/**
	 * Looks the key up in the static managelib XML tag bundle, which uses the default locale
	 * whatever the session's locale is.
	 */
	static public String getXMLTag( String key )
	{
	    String str = getXMLTag(key, xmlTagRes);
	    
	    return( str );
	}

    /**
     * Initialized when the class loads, before any static method runs, despite being declared
     * last. If the bundle cannot be found, getBundle throws and class initialization fails.
     */
    private static final ResourceBundle  xmlTagRes =
                                ResourceBundle.getBundle( ARKXMLPath );

}
