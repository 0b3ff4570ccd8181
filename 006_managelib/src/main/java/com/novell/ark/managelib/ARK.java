/*
 * Central constant and lookup helper for the ARK management layer, extending the NSS gadget
 * library base. Its string constants name gadget pages, tabs, request parameter keys, job states
 * and job-control operations that the other classes share. Static helpers resolve XML tag names
 * through resource bundles. They resolve localized text through a two-level lookup: the ARK
 * strings bundle for the task context's locale first, then the NSS library bundle. The only
 * instance state is what the constructor passes up from the session's NSS library session.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.TaskContext;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibSession;

import java.util.Locale;
import java.util.ResourceBundle;

public class ARK extends NSSLib {

    public static final String ARK_JOB_DETAILS = "ARKJobDetails";
    public static final String VIEW_LOG_CLEANUP = "ViewLogCleanup";
    // ARK Gadgets Pages
    public static final String ARK_MAIN_PAGE = "ARKMainPage";
    public static final String ARK_PURGE_JOBS = "ARKPurgeJobs";
    public static final String ARK_SALVAGE_JOBS = "ARKSalvageJob";
    public static final String JOB_CONTROL_MAIN_PAGE = "JobControlMainPage";
    public static final String SERVER_PROPS_MAIN_PAGE = "ServerPropsMainPage";
    // ARK Tab Names
    public static String ARKServerPropsTab = "ARKServerPropsTab";
    public static String ARKJobsTab = "ARKJobsTab";
    public static String ARKDeletedJobsTab = "ARKDeletedJobsTab";
    public static String ARKDefaultJobTab = "ARKDefaultJobTab";
    public static String ARKLogTab = "ARKLogTab";
    // ARK JOB Actions
    public static final String DO_JOB_CONTROL_OPERATION = "DoJobControlOperation";
    public static final String JOB_VOLUME_PATH = "jobVolumePath";
    public static final String OVERRIDE_DEFAULT = "overrideDefault";
    public static final String EVERY_RADIO = "everyRadio";
    public static final String EVERY_VALUE = "everyValue";
    public static final String EVERY_UNIT = "everyUnit";
    public static final String TIME_RADIO = "timeRadio";
    public static final String TIME_VALUE = "timeValue";
    public static final String UNIT = "unit";
    public static final String NO_RUN_SCHEDULE_RADIO = "noRunScheduleRadio";
    public static final String SELECTED_DAYS = "selectedDays";
    public static final String JOB_SAVE_CHANGES = "JobSaveChanges";
    public static final String JOB_APPLY_CHANGES = "JobApplyChanges";
    public static final String SORT_JOBS = "sortJobs";
    public static final String SORT_DELETED_JOBS_COLUMN = "sortDeletedJobsColumn";
    public static final String SORT_DELETED_JOBS_DIRECTION = "sortDeletedJobsDirection";
    public static final String DELETE_ARK_JOBS = "deleteARKJobs";
    public static final String KEEP_CURRENT_COPY = "keepCurrentCopy";
    public static final String MAX_KEEP_CURRENT_COPY = "maxKeepCurrentCopy";
    public static final String MAX_KEEP_TIME_VALUE = "maxKeepTimeValue";
    public static final String MAX_KEEP_TIME_UNIT = "maxKeepTimeUnit";
    public static final String EXCLUDE_PATH = "excludePath";
    public static final String INCLUDE_PATH = "includePath";
    public static final String INCLUDE_PATTERN = "includePattern";
    public static final String EXCLUDE_PATTERN = "excludePattern";
    public static final String INCLUDE_EXT = "includeExt";
    public static final String EXCLUDE_EXT = "excludeExt";
    public static final String SRC_SNAPSHOT_POOL_DEFAULT = "srcSnapshotPoolDefault";
    public static final String SRC_SERVER_DEFAULT = "srcServerDefault";
    public static final String JOB_SERVER_NAME = "jobServerName";
    public static final String JOB_VOLUME_NAME = "jobVolumeName";
    public static final String DEF_DEL_POLICY_RADIO = "defDelPolicyRadio";
    public static final String NO_DEL_POLICY_RADIO = "noDelPolicyRadio";
    public static final String DEFINE_DEL_POLICY_RADIO = "defineDelPolicyRadio";
    public static final String DEL_POLICY_VALUE = "delPolicyValue";
    public static final String DEL_POLICY_UNIT = "delPolicyUnit";
    public static final String SEL_DEL_POLICY_RADIO = "selDelPolicyRadio";
    public static final String SELECTED_JOBS = "selectedJobs";
    // ARK JOB CONTROL Actions
    public static final String JOB_CONTROL_CLEANUP = "JobControlCleanup";
    public static final String JOB_SELECT_SERVER = "JobControlSelectServer";
    public static final String DEFAULT = "default";
    public static final String SELECTED_RADIO = "selectedRadio";
    public static final String SET_LOG_FILTER = "setLogFilter";
    // ARK Server Properties Actions
    public static final String SERVER_PROPS_APPLY_CHANGES = "ServerPropsApplyChanges";
    public static final String SERVER_PROPS_SAVE_CHANGES = "ServerPropsSaveChanges";
    public static final String SERVER_SELECT_SERVER = "ServerPropsSelectServer";
    // ARK Job Status
    public static final String JOBSTATUS = "jobStatus";
    // FILTER TABLE
    public static final String FILTER_JOBS_TABLE_DATA = "filterJobsTableData";
    public static final String DELETED_JOBS_TABLE_DATA = "deletedJobsTableData";
    // Config Parms
    public static final String ARKGadgetXMLPath =
            "com.novell.ark.gadgets.ARKMgmt.ARKGadgetXmlTags";
    public static final String ARKXMLPath = "com.novell.ark.managelib.ARKXmlTags";
    public static final String ARKStringPath = "com.novell.ark.managelib.ARKStrings";
    public static final String DONE_STR = "DONE";
    public static final String NONE_STR = "none";
    public static final String ACTIVE_STATE = "Active";
    /**
     * Each *_STATE value is the job state text that getARKJobStateString matches, ignoring case,
     * while its lowercase partner is the key of the localized text; CLEANUPUSERS and
     * CLEANUPUSERS_STATE share the same value.
     */
    public static final String CLEANUPUSERS = "cleanupUsers";
    public static final String CLEANUPUSERS_STATE = "cleanupUsers";
    public static final String NOTCONFIGURED = "notConfigured";
    public static final String NOTCONFIGURED_STATE = "NotConfigured";
    public static final String RUNNING = "running";
    public static final String RUNNING_STATE = "Running";
    public static final String SCHEDULED = "scheduled";
    public static final String SCHEDULED_STATE = "Scheduled";
    public static final String STOPPED = "stopped";
    public static final String STOPPED_STATE = "Stopped";
    public static final String UNKNOWN_STATE = "Unknown";
    // Job Control Operations
    public static final String DELETE = "delete";
    public static final String START = "start";
    public static final String STOP = "stop";
    public static String NSS_SESSION = "arkSession";
    public static final String NSS_MAIN_PAGE = "NSSMainPage";
    public static final String NSS_WIZARD_ACTION = "nssWizardAction";
    public static final String NSSERROR = "nssError.";
    /**
     * Loaded once at class initialization with the default locale; if the bundle is missing,
     * getBundle throws MissingResourceException and ARK fails to initialize.
     */
    private static final ResourceBundle xmlTagRes = ResourceBundle.getBundle(ARKXMLPath);

    /**
     * Only the NSS library session held by the ARK session is handed to the library base; the
     * ARKSession itself is not stored.
     */
    public ARK(ARKSession arkSession) {
        super(arkSession.getNSSLibSession());
    }

    /**
     * Both setup helpers delegate to the inherited gadget bundle loader and differ only in the
     * path: the gadget tag bundle here, the managelib tag bundle in setUpARKResourceBundle.
     */
    public static ResourceBundle setUpARKGadgetsResourceBundle() {
        ResourceBundle xmlTagRes = setUpGadgetResourceBundle(ARKGadgetXMLPath);
        return xmlTagRes;
    }

    public static ResourceBundle setUpARKResourceBundle() {
        ResourceBundle xmlTagRes = setUpGadgetResourceBundle(ARKXMLPath);
        return xmlTagRes;
    }

    /**
     * Picks the ARK strings bundle for the caller's locale, which comes from the session's task
     * context; when either the context or its locale is null, the default-locale bundle is used.
     * nssLibSession must not be null.
     */
    public static ResourceBundle getNSSResouceBundle(NSSLibSession nssLibSession) {
        ResourceBundle res = null;
        Locale loc = null;
        TaskContext context = nssLibSession.getTaskContext();

        if (context != null) {
            loc = context.getLocale();
        }

        if (loc != null) {
            res = ResourceBundle.getBundle(ARKStringPath, loc);
        }
        // ResourceBundle.getBundle throws MissingResourceException instead of returning null, so
        // this fallback runs only when no locale was found above.
        if (res == null) {
            res = ResourceBundle.getBundle(ARKStringPath);
        }
        return res;

    }

    /**
     * Maps a server job state to display text by matching it, ignoring case, against the *_STATE
     * constants and then looking up the lowercase key; for example "RUNNING" matches RUNNING_STATE
     * and returns the text stored under "running". Anything unmatched uses the "StateUnknown" key,
     * not UNKNOWN_STATE. curState must not be null, because the first equalsIgnoreCase call is
     * made on it.
     */
    public static String getARKJobStateString(ARKSession arkSession, String curState) {
        String state = null;
        if (curState.equalsIgnoreCase(STOPPED_STATE)) {
            state = getString(arkSession, ARK.STOPPED);
        } else if (curState.equalsIgnoreCase(SCHEDULED_STATE)) {
            state = getString(arkSession, ARK.SCHEDULED);
        } else if (curState.equalsIgnoreCase(RUNNING_STATE)) {
            state = getString(arkSession, ARK.RUNNING);
        } else if (curState.equalsIgnoreCase(NOTCONFIGURED_STATE)) {
            state = getString(arkSession, ARK.NOTCONFIGURED);
        } else if (curState.equalsIgnoreCase(CLEANUPUSERS_STATE)) {
            state = getString(arkSession, ARK.CLEANUPUSERS);
        } else {
            state = getString(arkSession, "StateUnknown");
        }
        return state;
    }

    /**
     * Looks the key up in the locale-specific ARK strings first and falls back to the NSS library
     * bundle when that gives null or an empty string, so ARK text wins over library text with the
     * same key; the second lookup's result is returned as it is, even when empty.
     */
    public static String getString(ARKSession arkSession, String key) {
        ResourceBundle res = getNSSResouceBundle(arkSession.getNSSLibSession());
        String str = getString(res, key);
        if (str == null || str.length() == 0) {
            res = getNSSLibResouceBundle(arkSession.getNSSLibSession());
            str = getString(res, key);
        }
        return str;
    }

    /**
     * Resolves tag names against the bundle loaded at class initialization, so the result does not
     * follow the task context's locale.
     */
    public static String getXMLTag(String key) {
        String str = getXMLTag(key, xmlTagRes);
        return str;
    }
}
