package com.novell.ark.managelib;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
*  ARKCfgJob holds the settings of one backup job and gives get/set access
*  to them. The values are filled either from the HTTP parameters of the
*  job views or from the parsed job XML elements.
*
**/

public class ARKCfgJob {

   public static final int FREQUENCY_INTERVAL = 0;

   public static final int DELETION_INTERVAL = 1;

   /**
    * This three-way state is kept for server, snapshot pool, run schedule and delete policy, and
    * NO_DEFAULT_VALUE marks a field with no value. For a regular job, USE_DEFAULT_VALUE means the
    * value is taken from the default job, and DONT_USE_DEFAULT_VALUE that the job has its own. A
    * default job with a value gets USE_DEFAULT_VALUE when parsed from XML, and
    * DONT_USE_DEFAULT_VALUE when set from the views.
    */
   public static final int NO_DEFAULT_VALUE = 0;

   public static final int USE_DEFAULT_VALUE = 1;

   public static final int DONT_USE_DEFAULT_VALUE = 2;

   public static final String ATR_TYPE = "type";

   public static final String FULL = "full";

   public static final String SIMPLE = "simple";

   public static final String JOB_LIST = "jobList";

   public static final String DEFAULT = "default";

   public static final String BASIC_INFO = "basicInfo";

   public static final String FULL_INFO = "fullInfo";

   /**
    * The session is passed to ARK.changeToTimeFormat in getRunScheduleTime. The xmlTagRes bundle
    * below is static and is reloaded by every constructor, so all instances share the one loaded
    * last.
    */
   private ARKSession arkSession;

   // Resource bundle used to get XML TAG name
   private static ResourceBundle xmlTagRes;

   // ARK Job information
   private String jobName; // present job name
   private String newJobName;

   private String serverName;
   private boolean srcServerValid;

   private String serverContext;
   private boolean srcServerContextValid;

   private int srcServerDefault;
   private int srcSnapshotPoolDefault;

   private String volumeName;
   private boolean srcVolumeValid;
   private String volumePath;

   private String snapshotName;

   // Filter information
   // filter filed have no valid value
   private ArrayList filterIncludePaths;
   private ArrayList filterIncludeExts;
   private ArrayList filterIncludePatterns;
   private ArrayList filterExcludePaths;
   private ArrayList filterExcludeExts;
   private ArrayList filterExcludePatterns;

   // Run schedule information
   private boolean runScheduleValid;
   private int runScheduleDefault;
   private ArrayList runScheduleDays;
   private String runScheduleHour;
   private String schRunMinutes;
   private String runScheduleIntervalUnit;
   private String runScheduleIntervalValue;

   // Deletion policy information
   private boolean delPolicyValid;
   private String delPolicyMaxKeepUnit;
   private String delPolicyMaxKeepValue;
   private String delPolicyMaxKeepVersions;
   private int useDeletePolicyDefaults;
   private String deletePolicyIntervalUnit;
   private String deletePolicyIntervalValue;

   // ARK Job flag information
   private boolean isDefaultJob;
   private boolean isNewJob;   // true if this job is a new job
   private boolean jobStopped;
   private boolean defaultFullCopy;
   private boolean copyAllFiles;
   private boolean runOnStartup;
   private boolean delPolicyKeepCurCopy;
   private boolean filterOverRideDefault;

   /**
   * ARKCfgJob Constructor
   *
   *   Parameters:
   *         arkSession - ARKSession object
   *   Returns:
   *         N/A
   *   Throws:
   *         N/A
   **/

   public ARKCfgJob(ARKSession arkSession) {

      // Get session information
      this.arkSession = arkSession;

      // Get XML tags from the ARK resource bundle
      xmlTagRes = ARK.setUpARKResourceBundle();

      // Initialize value and flags
      jobName = null;
      newJobName = null;

      serverName = null;
      serverContext = null;

      volumeName = null;
      volumePath = null;
      snapshotName = null;
      
      runScheduleDays = null;
      runScheduleHour = null;
      schRunMinutes = null;
      // run schedule every interval
      runScheduleIntervalUnit = null;
      runScheduleIntervalValue = null;
      // deletion policy
      delPolicyMaxKeepUnit = null;
      delPolicyMaxKeepValue = null;
      delPolicyMaxKeepVersions = null;
      deletePolicyIntervalUnit = null;
      deletePolicyIntervalValue = null;
      // Filter Information
      filterIncludePaths = null;
      filterIncludeExts = null;
      filterIncludePatterns = null;
      filterExcludePaths = null;
      filterExcludeExts = null;
      filterExcludePatterns = null;

      isDefaultJob = false;
      jobStopped = false;
      defaultFullCopy = false;
      copyAllFiles = false;
      runOnStartup = false;
      // Keep-current-copy starts true, which matches the XML rule that an absent keepCurrentCopy
      // attribute means true.
      delPolicyKeepCurCopy = true;
      filterOverRideDefault = false;

      srcServerValid = true;
      srcServerContextValid = true;
      srcVolumeValid = true;
      runScheduleValid = true;
      delPolicyValid = true;

      // Every default flag starts as DONT_USE_DEFAULT_VALUE until a view or the parser sets it.
      // isNewJob is not set here and so starts false.
      useDeletePolicyDefaults = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
      runScheduleDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
      srcServerDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
      srcSnapshotPoolDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
   }

   /**
   * Get the backup Job Name.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      jobName - String type
   *                the name of the backup job
   *
   * Throws:
   *      NONE
   **/
   public String getJobName() {
      return jobName;
   }


   /**
   * Set the backup Job Name.
   *
   * Parameters:
   *      name type new job name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setJobName(String name) {
      jobName = name;
   }


   /**
   * Set the backup Job Name from the http request.
   *
   * Parameters:
   *      req  - HttpServletRequest type
   *             http request
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setJobName(HttpServletRequest req) {
      String jobName = req.getParameter(ARK.getXMLTag("TAG_JOBNAME",
                                                         xmlTagRes));
      this.jobName = jobName;
   }


   /**
   * Get the modified backup Job Name if available, else the job name.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      jobName - String type
   *                the name of the backup job
   *
   * Throws:
   *      NONE
   **/
   public String getModifiedJobName() {
      // A null or empty new name falls back to the present name, so an untouched name field means
      // no rename.
      if (newJobName == null || newJobName.length() < 1)
         return jobName;

      return newJobName;
   }


   /**
   * Set the modified backup Job Name.
   *
   * Parameters:
   *      req  - HttpServletRequest type
   *             http request
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setModifiedJobName(HttpServletRequest req) {
      // This reads the same parameter as setJobName(HttpServletRequest) but stores it separately,
      // so jobName keeps the present name while the posted one is held as the new name.
      String jobName = req.getParameter(ARK.getXMLTag("TAG_JOBNAME",
                                                         xmlTagRes));
      newJobName = jobName;
   }


   /**
   * Get the server name.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      serverName - String type
   *                   name of the source server
   *
   * Throws:
   *      NONE
   **/
   public String getServerName() {
      return serverName;
   }


   /**
   * Set the server name.
   *
   * Parameters:
   *      name type new server name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setServerName(String name) {
      serverName = name;
   }


   /**
   * Get the server context.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      serverContext - String type
   *                      server context of the source server
   *
   * Throws:
   *      NONE
   **/
   public String getServerContext() {
      return serverContext;
   }


   /**
   * Set the server context.
   *
   * Parameters:
   *      name type new server context
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setServerContext(String context) {
      serverContext = context;
   }


   /**
   * Get the full server (server name + server context) name.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      fullName - String type
   *                 the full server name of the source server
   *
   * Throws:
   *      NONE
   **/
   public String getServerNameAndContext() {
      // This reverses setServerNameAndContext by joining the parts with one dot, so "SRV1" and
      // "ou.org" give "SRV1.ou.org". Without a server name the result is null, even when a context
      // is set.
      String name = null;

      if (serverName != null) {
         if (serverContext != null) {
            name = new StringBuffer().append(serverName).
               append(".").append(serverContext).toString();
         } else {
            name = serverName;
         }
      }
      return name;
   }


   /**
   * Set the full server (server name + server context) name.
   *
   * Parameters:
   *      name type full server name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setServerNameAndContext(String fullName) {
      // The split is at the first dot only, so "SRV1.ou.org" gives the name "SRV1" and the context
      // "ou.org". Null or empty input clears both parts. "SRV1." gives an empty context rather
      // than a null one.
      if (fullName == null || fullName.length() < 1) {
         serverName = null;
         serverContext = null;
	  } else {
         int idx = fullName.indexOf(".");
         if (idx != -1) {
            serverName = fullName.substring(0, idx);
            serverContext = fullName.substring(idx + 1);
         } else {
            serverName = fullName;
            serverContext = null;
         }
	  }
   }


   /**
   * Set the full server (server name + server context) name.
   *
   * Parameters:
   *      req  - HttpServletRequest type
   *             HttpServletRequest
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setServerNameAndContext(HttpServletRequest req) {
      // jobServerName is the same parameter that setSourceFields reads.
      String fullName = req.getParameter("jobServerName");
      setServerNameAndContext(fullName);
   }


   /**
   * Get the validity of the server field in source information
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      fullName - boolean type
   *                 validity of the server field
   *
   * Throws:
   *      NONE
   **/
   public boolean getIsSrcServerValid() {
      return srcServerValid;
   }


   /**
   * Set the validity of the server field in source information
   *
   * Parameters:
   *      name - boolean type validity of Server name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setIsSrcServerValid(boolean val) {
      srcServerValid = val;
   }


   /**
   * Get the validity of the server context field in source information
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      fullName - boolean type
   *                 validity of the server context name
   *
   * Throws:
   *      NONE
   **/
   public boolean getIsSrcServerContextValid() {
      return srcServerContextValid;
   }


   /**
   * Set the validity of the server context field in source information
   *
   * Parameters:
   *      name - boolean type validity of Server Context
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setIsSrcServerContextValid(boolean val) {
      srcServerContextValid = val;
   }


   /**
   * Get the volume name.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      volumeName - String type
   *                   name of the volume
   *
   * Throws:
   *      NONE
   **/
   public String getVolumeName() {
      return volumeName;
   }


   /**
   * Set the volume name
   *
   * Parameters:
   *      req - name type HttpServletRequest
   *            volume name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setVolumeName(HttpServletRequest req) {
      String jobVolumeName = req.getParameter("jobVolumeName");
      // Only the part before the first dot is kept, so "VOL1.ou" is stored as "VOL1". A missing
      // parameter stores null.
      if (jobVolumeName != null && jobVolumeName.indexOf(".") != -1) {
         jobVolumeName = jobVolumeName.substring(0,jobVolumeName.indexOf("."));
      }
      setVolumeName(jobVolumeName);
   }


   /**
   * Set the volume name
   *
   * Parameters:
   *      name - name type String
   *             volume name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setVolumeName(String name) {
      volumeName = name;
   }


   /**
   * Get the volume path.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      volumeName - String type
   *                   path of the volume
   *
   * Throws:
   *      NONE
   **/
   public String getVolumePath() {
      return volumePath;
   }


   /**
   * Set the volume path
   *
   * Parameters:
   *      path - name type String
   *             volume path
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setVolumePath(String path) {
      volumePath = path;
   }


   /**
   * Set the volume path
   *
   * Parameters:
   *      name - name type HttpServletRequest
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setVolumePath(HttpServletRequest req) {
      volumePath = req.getParameter("jobVolumePath");
   }


   /**
   * Get the volume name and path
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      String type
   *      volume name and path
   *
   * Throws:
   *      NONE
   **/
   public String getVolumeNameAndPath() {
      // Name and path are joined with no separator; this relies on the path keeping the colon from
      // setVolumeNameAndPath. A path without a name is dropped, and an empty result is returned as
      // null.
      String retVal;
      StringBuffer val = new StringBuffer();
      if (volumeName != null && volumeName.length() > 0) {
         val.append(volumeName); 
         if (volumePath != null && volumePath.length() > 0) {
            val.append(volumePath); 
      }   }   
      
      if (val.length() > 0) {
         retVal = val.toString();
      } else {
         retVal = null;
      }
      return retVal;
   }
   
   
   /**
   * Set volume name and path
   *
   * Parameters:
   *      val - type String 
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setVolumeNameAndPath(String val) {
      if (val == null) {
         volumeName = null;
         volumePath = null;
         return;
      }
      // The path keeps its leading colon, so "VOL1:/dir" gives the name "VOL1" and the path
      // ":/dir". That lets getVolumeNameAndPath rebuild the text by plain concatenation. Without a
      // colon, the whole text becomes the name and the path is cleared. An empty string gives an
      // empty name, not null.
      int idx = val.indexOf(":");
      if (idx != -1) {
         volumeName = val.substring(0, idx);
         volumePath = val.substring(idx);
      } else {
         volumeName = val;
         volumePath = null;
      }
   }


   /**
   * Get the validity of the volume field in source information
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      fullName - boolean type
   *                 validity of the volume field
   *
   * Throws:
   *      NONE
   **/
   public boolean getIsSrcVolumeValid() {
      return srcVolumeValid;
   }


   /**
   * Set the validity of the volume field in source information
   *
   * Parameters:
   *      name - boolean type validity of volume name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setIsSrcVolumeValid(boolean val) {
      srcVolumeValid = val;
   }


   /**
   * Get the default value of srcServer
   *      NO_DEFAULT_VALUE, USE_DEFAULT_VALUE or DONT_USE_DEFAULT_VALUE
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      int type
   *      srcServerDefault value
   *
   * Throws:
   *      NONE
   **/
   public int getSrcServerDefault() {
      return srcServerDefault;
   }


   /**
   * Set the default value of source server field to view source information
   *
   * Parameters:
   *      val - int type default value of server name
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setSrcServerDefault(int val) {
      srcServerDefault = val;
   }


   /**
   * Set source information on source information view
   *
   * Parameters:
   *      req - name type HttpServletRequest
   ;            http request
   *      defaultJob - the default job, may be null
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setSourceFields(HttpServletRequest req, ARKCfgJob defaultJob) {
      // Only the text true, in any case, counts as ticked. A missing parameter means the job's own
      // value is read.
      String reqUseServerDefaultValue = req.getParameter("srcServerDefault");
      boolean useServerDef = (reqUseServerDefaultValue != null && reqUseServerDefaultValue.equalsIgnoreCase("true"));

      // Server
      if (isDefaultJob || !useServerDef ||
          defaultJob == null ||
          defaultJob.getSrcServerDefault() == ARKCfgJob.NO_DEFAULT_VALUE) {
         String server = req.getParameter("jobServerName");
         setServerNameAndContext(server);
         // An empty server both clears name and context, through setServerNameAndContext, and
         // records that the job has no server.
         if (server == null || server.length() < 1) {
            srcServerDefault = ARKCfgJob.NO_DEFAULT_VALUE;
         } else {
            srcServerDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
         }
	  } else {
         srcServerDefault = ARKCfgJob.USE_DEFAULT_VALUE;
      }

      // Snapshot Pool

      String reqUseDefJobSnapPoolValue = req.getParameter("srcSnapshotPoolDefault");
      // The snapshot pool follows the same rules as the server above.
      boolean useDefSnapPool = (reqUseDefJobSnapPoolValue != null && reqUseDefJobSnapPoolValue.equalsIgnoreCase("true"));

      if (isDefaultJob || !useDefSnapPool ||
          defaultJob == null ||
          defaultJob.getSrcSnapshotPoolDefault() == ARKCfgJob.NO_DEFAULT_VALUE) {
         String poolName =
            req.getParameter(ARK.getXMLTag("TAG_SNAPSHOTPOOL", xmlTagRes));
         if (poolName == null || poolName.length() < 1) {
            srcSnapshotPoolDefault = ARKCfgJob.NO_DEFAULT_VALUE;
            // An empty pool clears the stored name, and a non-empty one replaces it. When
            // USE_DEFAULT_VALUE is chosen, the stored name is kept.
            snapshotName = null;
		 } else {
            srcSnapshotPoolDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
            snapshotName = poolName;
		 }
      } else {
         srcSnapshotPoolDefault = ARKCfgJob.USE_DEFAULT_VALUE;
      }

      // Volume
      if (!isDefaultJob) {
         // Only a regular job takes its volume from the request. The default job's volume is never
         // read here.
         setVolumeName(req);
      }
   }


   /**
   * Get the default value of srcSnaphotPool
   *      NO_DEFAULT_VALUE, USE_DEFAULT_VALUE or DONT_USE_DEFAULT_VALUE
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      int type
   *      srcSnapshotPoolDefault value
   *
   * Throws:
   *      NONE
   **/
   public int getSrcSnapshotPoolDefault() {
      return srcSnapshotPoolDefault;
   }


   /**
   * Set the default value of source snapshot pool field to view source information
   *
   * Parameters:
   *      val - int type default value of snapshot field
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setSrcSnapshotPoolDefault(int val) {
      srcSnapshotPoolDefault = val;
   }


   /**
   * Set the default value of source snapshot pool field
   * on source information view
   *
   * Parameters:
   *      req - name type HttpServletRequest
   ;            http request
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setSrcSnapshotPoolDefault(HttpServletRequest req) {
      String reqUseDefaultValue =
         req.getParameter("srcSnapshotPoolDefault");

      String poolName =
         req.getParameter(ARK.getXMLTag("TAG_SNAPSHOTPOOL", xmlTagRes));

      boolean useDef =
         (reqUseDefaultValue != null && reqUseDefaultValue.equalsIgnoreCase("true"));

      // Check if snapshot pool name is found
      if (!useDef) {
         if (poolName == null || poolName.length() < 1) {
            srcSnapshotPoolDefault = ARKCfgJob.NO_DEFAULT_VALUE;
         } else {
            srcSnapshotPoolDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
         }

      }
      return;
   }


   /**
   * Get the name of the source snapshot pool
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      snapshotName type string
   *
   * Throws:
   *      NONE
   **/
   public String getSnapshotName() {
      return snapshotName;
   }


   /**
   * Set the source snapshot name
   *
   * Parameters:
   *      req  - HttpServletRequest type
   *             get snapshot pool name
   *             parameter from user interface
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setSnapshotName(HttpServletRequest req) {
      // The posted pool name is stored as it is, including null or empty, and
      // srcSnapshotPoolDefault is not touched.
      String name =
         req.getParameter(ARK.getXMLTag("TAG_SNAPSHOTPOOL", xmlTagRes));
      setSnapshotName(name);
   }


   /**
   * Set the name of the source snapshot pool
   *
   * Parameters:
   *      name - type String
   ;             name of snapshot pool
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setSnapshotName(String name) {
      snapshotName = name;
   }


   /**
   * Get the filter include path
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      filterIncludePaths type ArrayList
   ;               Array list of paths
   *                 filter strings for included path
   *
   * Throws:
   *      NONE
   **/
   public ArrayList getFilterIncludePath() {
      // This returns the stored list itself, or null if none was ever set.
      return filterIncludePaths;
   }


   /**
   * Set the filter include path
   *
   * Parameters:
   *      paths - type arrayList
   *              filter strings for included path
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setFilterIncludePath(ArrayList paths) {
      // A null or empty list is ignored rather than clearing the stored one, so this setter cannot
      // reset a filter to nothing. The list is kept by reference, so later changes by the caller
      // show through the getter.
      if (paths == null || paths.size() <= 0)
         return;

      filterIncludePaths = paths;
   }


   /**
   * Get the filter include extension
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      filterIncludeExts type ArrayList
   ;               Array list of extensions
   *                 filter strings for included extensions
   *
   * Throws:
   *      NONE
   **/
   public ArrayList getFilterIncludeExt() {
      return filterIncludeExts;
   }


   /**
   * Set the filter include extension
   *
   * Parameters:
   *      exts  - type arrayList
   ;              Array list of extensions
   *               filter strings for included extension
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setFilterIncludeExt(ArrayList exts) {
      // Same rule as setFilterIncludePath: null or empty input is ignored, and the list is kept by
      // reference.
      if (exts == null || exts.size() <= 0)
         return;

      filterIncludeExts = exts;
   }


   /**
   * Get the filter include pattern
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      filterIncludePatterns type ArrayList
   ;               Array list of patterns
   *                 filter strings for included patterns
   *
   * Throws:
   *      NONE
   **/
   public ArrayList getFilterIncludePattern() {
      return filterIncludePatterns;
   }


   /**
   * Set the filter include pattern
   *
   * Parameters:
   *      patterns - type arrayList
   ;              Array list of patterns
   *               filter strings for included pattern
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setFilterIncludePattern(ArrayList patterns) {
      // Same rule as setFilterIncludePath: null or empty input is ignored, and the list is kept by
      // reference.
      if (patterns == null || patterns.size() <= 0)
         return;

      filterIncludePatterns = patterns;
   }


   /**
   * Get the filter exclude path
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      filterExcludePaths type ArrayList
   ;               Array list of paths
   *                 filter strings for excluded path
   *
   * Throws:
   *      NONE
   **/
   public ArrayList getFilterExcludePath() {
      return filterExcludePaths;
   }


   /**
   * Set the filter exclude path
   *
   * Parameters:
   *      paths - type arrayList
   ;              Array list of paths
   *               filter strings for excluded path
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setFilterExcludePath(ArrayList paths) {
      // Same rule as setFilterIncludePath: null or empty input is ignored, and the list is kept by
      // reference.
      if (paths == null || paths.size() <= 0)
         return;

      filterExcludePaths = paths;
   }


   /**
   * Get the filter exclude extension
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      filterExcludeExts type ArrayList
   ;               Array list of extensions
   *                 filter strings for excluded extensions
   *
   * Throws:
   *      NONE
   **/
   public ArrayList getFilterExcludeExt() {
      return filterExcludeExts;
   }


   /**
   * Set the filter exclude extension
   *
   * Parameters:
   *      exts  - type arrayList
   ;               Array list of extensions
   *               filter strings for excluded extensions
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setFilterExcludeExt(ArrayList exts) {
      // Same rule as setFilterIncludePath: null or empty input is ignored, and the list is kept by
      // reference.
      if (exts == null || exts.size() <= 0)
         return;

      filterExcludeExts = exts;
   }


   /**
   * Get the filter exclude pattern
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      filterExcludePatterns type ArrayList
   ;               Array list of patterns
   *                 filter strings for excluded patterns
   *
   * Throws:
   *      NONE
   **/
   public ArrayList getFilterExcludePattern() {
      return filterExcludePatterns;
   }


   /**
   * Set the filter exclude pattern
   *
   * Parameters:
   *      patterns - type arrayList
   ;              Array list of patterns
   *               filter strings for excluded pattern
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setFilterExcludePattern(ArrayList patterns) {
      // Same rule as setFilterIncludePath: null or empty input is ignored, and the list is kept by
      // reference.
      if (patterns == null || patterns.size() <= 0)
         return;

      filterExcludePatterns = patterns;
   }


   /**
   * Get the default value of run schedule
   *      NO_DEFAULT_VALUE, USE_DEFAULT_VALUE or DONT_USE_DEFAULT_VALUE
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      int type
   *      runScheduleDefault value
   *
   * Throws:
   *      NONE
   **/
   public int getRunScheduleDefault() {
      return runScheduleDefault;
   }


   /**
   * Set the default value of run schedule field to view schedule information
   *
   * Parameters:
   *      val - int type default value of run schedule field
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleDefault(int val) {
      runScheduleDefault = val;
   }


   /**
   * Set the run schedule on info view
   *
   * Parameters:
   *      req - name type HttpServletRequest
   ;            http request
   *      context - TaskContext type
   *      defaultJobRunSchedule - runScheduleDefault value of the default job
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleFields(HttpServletRequest req,
                                       TaskContext context,
                                       int defaultJobRunSchedule) {

      String selRadio = req.getParameter("selectedRadio");
      boolean useDefJobRunSch = 
                       (selRadio != null && 
                        selRadio.equalsIgnoreCase("defaultRadio"));
   
      // The posted values are read unless a regular job chose the default radio and the default
      // job actually has a schedule. In that case only the flag changes, and this job's own time,
      // days and interval are left as they were. isDefaultJob must be set before this call.
      if (isDefaultJob || 
          defaultJobRunSchedule == ARKCfgJob.NO_DEFAULT_VALUE ||
          !useDefJobRunSch) {
                                  
         boolean noRunSchedule =  (selRadio != null && 
                                   selRadio.equalsIgnoreCase("noRunScheduleRadio"));
                                        
         boolean everyRadio =  (selRadio != null && 
                                selRadio.equalsIgnoreCase("everyRadio")
                                );   
                                       
         boolean timeRadio =  (selRadio != null && 
                               selRadio.equalsIgnoreCase("timeRadio")
                               ); 
                               
         // Each choice clears the fields of the other kind, so a job ends up with either a time
         // schedule or an interval schedule. A radio value matching none of the three leaves both
         // the flag and every field unchanged.
         if (everyRadio) {
            setRunScheduleIntervalValue(req);
            setRunScheduleIntervalUnit(req);
            clearRunScheduleTime();
            runScheduleDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
         } else if (timeRadio) {
            // setRunScheduleDays keeps the old days when none are posted. Stored days therefore
            // survive a time change that posts no days.
            setRunScheduleTime(req);
            setRunScheduleDays(req, context);
            ClearRunScheduleFrequency();
            runScheduleDefault = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
         } else if (noRunSchedule) {
            // Both kinds are cleared here, so a job without a schedule keeps no leftover time,
            // days or interval.
            runScheduleDefault = ARKCfgJob.NO_DEFAULT_VALUE;;
            clearRunScheduleTime();
            ClearRunScheduleFrequency();
         }                                        
                          
      } else {
         runScheduleDefault = ARKCfgJob.USE_DEFAULT_VALUE;
      }  
   }   


   /**
   * Get the validity of the run schedule field in source information
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      fullName - boolean type
   *                 validity of the run schedule field
   *
   * Throws:
   *      NONE
   **/
   public boolean getIsRunScheduleValid() {
      return runScheduleValid;
   }


   /**
   * Set the validity of the run schedule field in run schedule information
   *
   * Parameters:
   *      name - boolean type validity of run schedule
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setIsRunScheduleValid(boolean val) {
      runScheduleValid = val;
   }


   /**
   * Get the run schedule days.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      runScheduleDays - ArrayList type
   *                        List of days assigned for the schedule
   *
   * Throws:
   *      NONE
   **/
   public ArrayList getRunScheduleDays() {
      return runScheduleDays;
   }


   /**
   * Set the run schedule days.
   *
   * Parameters:
   *      runDays - name type ArrayList
   *                array list of days in string
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleDays(ArrayList runDays) {
      runScheduleDays = runDays;
   }


   /**
   * Set the run schedule days.
   *
   * Parameters:
   *      runDays - name type Array
   *                array of days index in string
   *                         0 - Sunday
   *                         1 - Monday
   *                             ...
   *                         5 - Friday
   *                         6 - Saturday
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleDays(String[] runDays) {
      // Order of Days for Run Schedule field
      final int SUNDAY = 0;
      final int MONDAY = 1;
      final int TUESDAY = 2;
      final int WEDNESDAY = 3;
      final int THURSDAY = 4;
      final int FRIDAY = 5;
      final int SATURDAY = 6;
   
      ArrayList days = new ArrayList();
   
      // A null array returns before the assignment, so the current days stay. An empty array
      // instead replaces them with an empty list.
      if (runDays == null)
         return;
   
      int idx;
      for (int i = 0; i < runDays.length; i++) {
         String idxStr = runDays[i];
      
         idx = -1;
         // Entries that are not numbers are skipped. Numbers outside 0 to 6 match no case and are
         // skipped too. Duplicates are kept, so "1","1" stores Monday twice.
         try {
            idx = Integer.parseInt(idxStr);
         } catch (NumberFormatException e) {
            continue;
         }
         
         switch (idx) {
            case SUNDAY:
               days.add(ARK.getXMLTag("TAG_SUNDAY", xmlTagRes));
               break;
            case MONDAY:
               days.add(ARK.getXMLTag("TAG_MONDAY", xmlTagRes));
               break;
            case TUESDAY:
               days.add(ARK.getXMLTag("TAG_TUESDAY", xmlTagRes));
               break;
            case WEDNESDAY:
               days.add(ARK.getXMLTag("TAG_WEDNESDAY", xmlTagRes));
               break;
            case THURSDAY:
               days.add(ARK.getXMLTag("TAG_THURSDAY", xmlTagRes));
               break;
            case FRIDAY:
               days.add(ARK.getXMLTag("TAG_FRIDAY", xmlTagRes));
               break;
            case SATURDAY:
               days.add(ARK.getXMLTag("TAG_SATURDAY", xmlTagRes));
               break;
         }
      }  
      // The list keeps the order in which the indexes were given, not week order.
      runScheduleDays = days;
   }


   public void setRunScheduleDays(HttpServletRequest req,
                                    TaskContext context) {

      // Set up the schedule run days.
      String selDaysPacked = req.getParameter("selectedDays");

      // An absent or empty selectedDays parameter leaves the current days unchanged instead of
      // clearing them.
      if (selDaysPacked != null && selDaysPacked.length() > 0) {
         String[] selJobs = eMFrameUtils.unpack(selDaysPacked, context);

         setRunScheduleDays(selJobs);
      } 
   }      
 
      
   /**
   * Clear all Schedule Time fields
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/

   public void clearRunScheduleTime() {
      runScheduleHour = null;
      schRunMinutes = null;
      runScheduleDays = null;
   }


   /**
   * Get the run schedule time.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      time - String type
   *             formatted schedule time, null if hour or minute is not set
   *
   * Throws:
   *      NONE
   **/
   public String getRunScheduleTime() {
      // Both hour and minute must be set, otherwise the result is null. Reading the time also
      // writes the padded values back into the fields, so a later getRunScheduleHour returns "09"
      // where "9" was stored. For example, hour "9" and minute "5" give "090500", which is handed
      // to ARK.changeToTimeFormat.
      String time = null;

      // Get schedule date information.
      if (runScheduleHour != null && schRunMinutes != null) {
         // Prepend a zero if single character.
         if (runScheduleHour.length() == 1)
            runScheduleHour = new StringBuffer().append("0").append(runScheduleHour).toString();

         if (schRunMinutes.length() == 1)
            schRunMinutes = new StringBuffer().append("0").append(schRunMinutes).toString();


         // Seconds are always "00". The text is six digits of hhmmss only when both parts were one
         // or two characters long. An empty hour or minute is not padded.
         String schtime = new StringBuffer().append(runScheduleHour).
                              append(schRunMinutes).
                              append("00").toString();
         time = ARK.changeToTimeFormat(arkSession, schtime, false);
      }
      return time;
   }


   /**
   * Set the schedule hour and minute from a time string.
   *
   * Parameters:
   *      time - String type
   *             time whose first five characters are "hh:mm"
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleTime(String time) {
      // At least five characters and a colon are needed, and only the first five are split.
      // "14:30:00" sets hour "14" and minute "30". "9:30" is too short and is ignored, leaving the
      // old hour and minute in place.
      if (time != null && time.length() >= 5 && time.indexOf(":") != -1) {
         String[] timeData = time.substring(0, 5).split(":");
         String hr = timeData[0];
         String min = timeData[1];
         setRunScheduleHour(hr);
         setRunScheduleMinute(min);
      }
   }


   /**
   * Set the schedule hour and minute.
   *
   * Parameters:
   *      req - HttpServletRequest type
   *            http parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleTime(HttpServletRequest req) {
      // A missing timeValue parameter leaves the stored hour and minute unchanged.
      String time = req.getParameter("timeValue");
      setRunScheduleTime(time);
   }


   /**
   * Get the schedule hour.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      runScheduleHour - String type
   ;                        Hour of the schedule
   *
   * Throws:
   *      NONE
   **/
   public String getRunScheduleHour() {
      return runScheduleHour;
   }


   /**
   * Set the schedule hour.
   *
   * Parameters:
   *      hour - String type
   *             Schedule Hour
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleHour(String hour) {
      runScheduleHour = hour;
   }


   /**
   * Get the schedule Minute.
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      runScheduleMinute - String type
   ;                          Minute of the schedule
   *
   * Throws:
   *      NONE
   **/
   public String getRunScheduleMinute() {
      return schRunMinutes;
   }


   /**
   * Set the schedule Minute.
   *
   * Parameters:
   *      min - String type
   *            Schedule Minute
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleMinute(String min) {
      schRunMinutes = min;
   }


   /**
   * Clear all Schedule frequency fields
   *      interval unit
   *      interval value
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/

   public void ClearRunScheduleFrequency() {
      runScheduleIntervalUnit = null;
      runScheduleIntervalValue = null;
   }


   /**
   * Get the schedule interval unit
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      runScheduleIntervalUnit - String type
   ;                                Frequency of the schedule
   *
   * Throws:
   *      NONE
   **/
   public String getRunScheduleIntervalUnit() {
      return runScheduleIntervalUnit;
   }


   /**
   * Set the schedule interval unit
   *
   * Parameters:
   *      unit - String type
   *             Schedule interval unit
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleIntervalUnit(String unit) {
      runScheduleIntervalUnit = unit;
   }


   /**
   * Set the schedule interval unit
   *
   * Parameters:
   *      req - HttpServletRequest type
   *            http parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleIntervalUnit(HttpServletRequest req) {
      String unit = req.getParameter("everyUnit");
      runScheduleIntervalUnit = unit;
   }


   /**
   * Get the schedule interval value as an integer
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      int type
   *             Frequency of the schedule
   *             return -1 if frequency is not found
   *                        or couldn't convert to integer
   *
   * Throws:
   *      NONE
   **/
   public int getRunScheduleIntervalInt() {
      // -1 stands for a missing value, for text that is not a whole number, and for a stored "-1"
      // alike. Callers cannot tell these apart.
      if (runScheduleIntervalValue == null)
         return -1;

      int val = -1;
      try {
         val = Integer.parseInt(runScheduleIntervalValue);
      } catch (NumberFormatException e) {
         return -1;
      }
      return val;
   }


   /**
   * Get the schedule interval value
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      runScheduleIntervalValue - String type
   ;                                  Frequency of the schedule
   *
   * Throws:
   *      NONE
   **/
   public String getRunScheduleIntervalValue() {
      return runScheduleIntervalValue;
   }


   /**
   * Set the schedule interval value
   *
   * Parameters:
   *      val - String type
   *            Frequency of the schedule
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleIntervalValue(String val) {
      runScheduleIntervalValue = val;
   }


    /**
   * Set the schedule interval value
   *
   * Parameters:
   *      req - HttpServletRequest type
   *            http parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunScheduleIntervalValue(HttpServletRequest req) {
      String val = req.getParameter("everyValue");
      runScheduleIntervalValue = val;
   }


   /**
   * Get the deletePolicyIntervalUnit
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      days - type String
   *             deletePolicyIntervalUnit 
   *
   * Throws:
   *      NONE
   **/
   public String getDeletePolicyIntervalUnit() {
      return deletePolicyIntervalUnit;
   }


   /**
   * Set the deletePolicyIntervalUnit
   *
   * Parameters:
   *      unit - name type String
   *             deletePolicy unit
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDeletePolicyIntervalUnit(String unit) {
      // A null unit is stored as "seconds". The constructor and setDeletePolicyFields can still
      // leave the unit null.
      if (unit != null) {
         deletePolicyIntervalUnit = unit;
      } else {
         deletePolicyIntervalUnit = "seconds";
      }
   }


   /**
   * Set the deletePolicyIntervalUnit
   *
   * Parameters:
   *      req - name type HttpServletRequest
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDeletePolicyIntervalUnit(HttpServletRequest req) {
      String unit = req.getParameter("delPolicyUnit");
      // An absent parameter is stored as "seconds", as in the String setter.
      deletePolicyIntervalUnit = (unit != null) ? unit : "seconds";
   }


   /**
   * Get the Delete Policy value
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      deletePolicyIntervalValue - int type
   ;                             Deletion interval, -1 if not set or invalid
   *
   * Throws:
   *      NONE
   **/
   public int getDeletePolicyInt() {
      // Same rule as getRunScheduleIntervalInt. convertValueAndUnit stores "-1" for an interval
      // that is not a number, and that also reads back here as -1.
      if (deletePolicyIntervalValue == null)
         return -1;

      int val = -1;
      try {
         val = Integer.parseInt(deletePolicyIntervalValue);
      } catch (NumberFormatException e) {
         return -1;
      }
      return val;
   }


   /**
   * Get the Delete Policy value
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      deletePolicyIntervalValue - String type
   *                                  Delete policy's interval
   *
   * Throws:
   *      NONE
   **/
   public String getDeletePolicyIntervalValue() {
      return deletePolicyIntervalValue;
   }

   /**
   * Set the policy deletion interval
   *
   * Parameters:
   *      val - String type
   *            deletion policy value
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDeletePolicyIntervalValue(String val) {
      deletePolicyIntervalValue = val;
   }


   /**
   * Set the policy deletion interval
   *
   * Parameters:
   *      req - HttpServletRequest type
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDeletePolicyIntervalValue(HttpServletRequest req) {
      String val = req.getParameter("delPolicyValue");
      deletePolicyIntervalValue = val;
   }


   /**
   * Get the deletion policy flag
   *      NO_DEFAULT_VALUE, USE_DEFAULT_VALUE or DONT_USE_DEFAULT_VALUE
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      useDeletePolicyDefaults int type
   *                               useDeletePolicyDefaults flag
   *
   * Throws:
   *      NONE
   **/
   public int getUseDeletePolicyDefaults() {
      return useDeletePolicyDefaults;
   }


   /**
   * Set the delete policy defaults.
   *
   * Parameters:
   *      val -  int type
   *             delete policy defaults flag
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setUseDeletePolicyDefaults(int val) {
      useDeletePolicyDefaults = val;
   }


   /**
   * Set the delete policy on info view
   *
   * Parameters:
   *      req - type HttpServletRequest
   *                 http parameter
   *
   *      defaultJobDeletePolicy - useDeletePolicyDefault value
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDeletePolicyFields(HttpServletRequest req,
                                       int defaultJobDeletePolicy) {

      String selRadio = req.getParameter("selDelPolicyRadio");
      boolean useDef = 
                       (selRadio != null && 
                        selRadio.equalsIgnoreCase("defDelPolicyRadio"));
   
      // As with the run schedule, the default choice only takes effect for a regular job whose
      // default job has a policy. In every other case the posted values are read.
      if (isDefaultJob || 
          defaultJobDeletePolicy == ARKCfgJob.NO_DEFAULT_VALUE ||
          !useDef) {
                                  
         boolean noDelPolicy = (selRadio != null && 
                                   selRadio.equalsIgnoreCase("noDelPolicyRadio"));
                                        
         boolean defineDelPolicy =  (selRadio != null && 
                                selRadio.equalsIgnoreCase("defineDelPolicyRadio")
                                );   
                                       
                                                                
         // defineDelPolicy already implies that noDelPolicy is false, since both compare the same
         // parameter.
         if (!noDelPolicy && defineDelPolicy) {
            String value = req.getParameter("delPolicyValue");
            String maxKeepValue = req.getParameter("maxKeepTimeValue");
            String maxKeepVersions = req.getParameter(ARK.getXMLTag("TAG_MAXKEEPVERSIONS", xmlTagRes));
            // At least one of the interval, the maximum keep time or the maximum versions must be
            // non-empty for the policy to count as defined. The others are then stored as posted,
            // which may be null or empty.
            if ((value != null && value.length() >= 1) ||
                (maxKeepValue != null && maxKeepValue.length() >= 1) ||
                (maxKeepVersions != null && maxKeepVersions.length() >= 1)) {
               useDeletePolicyDefaults = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
               deletePolicyIntervalValue = value;
               delPolicyMaxKeepValue = maxKeepValue;
	           delPolicyMaxKeepVersions = maxKeepVersions;
               // Unit
               String unit = req.getParameter("delPolicyUnit");
               // A missing unit is stored as null here, not as "seconds" as
               // setDeletePolicyIntervalUnit would store it.
               deletePolicyIntervalUnit = unit;
               // Max keep time unit
               String maxKeepUnit = req.getParameter("maxKeepTimeUnit");
               delPolicyMaxKeepUnit = maxKeepUnit;
               
               // Max keep current copy flag
               String keepCurrentParam = req.getParameter("maxKeepCurrentCopy");
               // Only the text true, in any case, sets the keep-current-copy flag here.
               // setDelPolicyKeepCurrentCopy(HttpServletRequest) compares with ARK.ON_ACTION
               // instead.
               boolean val = (keepCurrentParam != null && keepCurrentParam.equalsIgnoreCase("true"));
               delPolicyKeepCurCopy = val;
            } else {
               // With all three values empty, the flag becomes NO_DEFAULT_VALUE but the stored
               // policy fields are not cleared, unlike in the branch below.
               useDeletePolicyDefaults = ARKCfgJob.NO_DEFAULT_VALUE;
		    }
         } else {
            // This branch covers the no-policy radio and any unknown or missing radio value. Every
            // policy field is cleared, and keep-current-copy becomes false rather than its
            // constructor default of true.
            useDeletePolicyDefaults = ARKCfgJob.NO_DEFAULT_VALUE;
            deletePolicyIntervalValue = null;
            delPolicyMaxKeepValue = null;
	        delPolicyMaxKeepVersions = null;
            deletePolicyIntervalUnit = null;
            delPolicyMaxKeepUnit = null;
            delPolicyKeepCurCopy = false;
         }
      } else {
         useDeletePolicyDefaults = ARKCfgJob.USE_DEFAULT_VALUE;
      }  
   }

 
   /**
   * Get the default job flag
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      fullName - boolean type
   *                 default job flag
   *
   * Throws:
   *      NONE
   **/
   public boolean getIsDefaultJob() {
      return isDefaultJob;
   }


   /**
   * Set the default job flag
   *      if true: this job view is for Default Job
   *      if false: this job view is for regular Job
   *
   * Parameters:
   *      val -  boolean type
   *             default job flag
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setIsDefaultJob(boolean val) {
      isDefaultJob = val;
   }


   /**
   * Set the new job flag
   *      if true: this job view is for a new Job
   *      if false: this job view is for an existing Job
   *
   * Parameters:
   *      val -  boolean type
   *             true if this is a new job
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setIsNewJob(boolean val) {
      isNewJob = val;
   }


   /**
   * Gets a value indicating if this is a new job or not
   *
   * Parameters:
   *      N/A
   *
   * Returns:
   *      boolean type
   *                 true if this is a new job
   *
   * Throws:
   *      NONE
   **/
   public boolean getIsNewJob() {
      return isNewJob;
   }


   /**
   * Get the job stop flag
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      jobStopped - boolean type
   *                   job stop flag
   *
   * Throws:
   *      NONE
   **/
   public boolean getJobStopped() {
      return jobStopped;
   }


   /**
   * Set the job stop flag
   *
   * Parameters:
   *      val -  boolean type
   *             job stop flag
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setJobStopped(boolean val) {
      jobStopped = val;
   }


   /**
   * Set the job stop flag
   *
   * Parameters:
   *      req -   type HttpServletRequest
   *              http parameter
   *              user parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setJobStopped(HttpServletRequest req) {
      String stopped = req.getParameter(ARK.getXMLTag("TAG_STOPPED", xmlTagRes));
      // Presence alone sets the flag, whatever its value, so a posted "false" still marks the job
      // as stopped. An unticked HTML checkbox sends no parameter at all.
      boolean val = (stopped != null);
      jobStopped = val;
   }


   /**
   * Get the default full copy flag
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      defaultFullCopy - type boolean
   *                        default full copy flag
   *
   * Throws:
   *      NONE
   **/
   public boolean getDefaultFullCopy() {
      return defaultFullCopy;
   }


   /**
   * Set the default back up flag
   *      if true: Default job would copy all files
   *      if false: Default job would only copy changed files
   *
   * Parameters:
   *      val -  boolean type
   *             default full copy flag
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDefaultFullCopy(boolean val) {
      defaultFullCopy = val;
   }


   /**
   * Get the full file copy flag
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      copyAllFiles - type boolean
   *                     full copy flag
   *
   * Throws:
   *      NONE
   **/
   public boolean getCopyAllFiles() {
      return copyAllFiles;
   }


   /**
   * Set the full copy flag
   *      if true: Job would copy all files
   *      if false: Job would only copy changed files
   *
   * Parameters:
   *      val -  boolean type
   *             full copy flag
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setCopyAllFiles(boolean val) {
      copyAllFiles = val;
   }


   /**
   * Set copy all flag
   *
   * Parameters:
   *      req -   type HttpServletRequest
   *              http parameter
   *              user parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setCopyAllFiles(HttpServletRequest req) {
      String fullCopy = req.getParameter(ARK.getXMLTag("TAG_FULLCOPY", xmlTagRes));
      // Presence alone sets the flag here too: any value, even "false", turns full copy on.
      boolean val = (fullCopy != null);
      copyAllFiles = val;
   }


   /**
   * Get the value of runOnStartup flag
   *      if true: Job would run on startup
   *      if false: Job would not run on startup
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      isRunOnStartup - boolean type
   *                       Run on Startup flag
   *
   * Throws:
   *      NONE
   **/
   public boolean getRunOnStartup() {
      return runOnStartup;
   }


   /**
   * Set the run on start up flag
   *      if true: Job would run on startup
   *      if false: Job would not run on startup
   *
   * Parameters:
   *      val -  boolean type
   *             run on startup flag
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setRunOnStartup(boolean val) {
      runOnStartup = val;
   }


   /**
   * Get the delete policy unit
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      delPolicyMaxKeepUnit - String type
   *                             maxKeepTime unit 
   *
   * Throws:
   *      NONE
   **/
   public String getDelPolicyMaxKeepUnit() {
      return delPolicyMaxKeepUnit;
   }


   /**
   * Set the delete policy unit
   *
   * Parameters:
   *      unit - String type
   *                 the unit for max keep time
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyMaxKeepUnit(String unit) {
      delPolicyMaxKeepUnit = unit;
   }


   /**
   * Set the delete policy unit
   *
   * Parameters:
   *      req   - type HttpServletRequest
   *                   http parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyMaxKeepUnit(HttpServletRequest req) {
      delPolicyMaxKeepUnit = req.getParameter("maxKeepTimeUnit");
   }


   /**
   * Get the maximum Keep Time
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      delPolicyMaxKeepValue   - String type
   *                           time to keep deleted files
   *
   * Throws:
   *      NONE
   **/
   public String getDelPolicyMaxKeepValue() {
      return delPolicyMaxKeepValue;
   }


   /**
   * Set the maximum Keep Time
   *
   * Parameters:
   *      val   - type String
   *                   time to keep deleted files
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyMaxKeepValue(String val) {
      delPolicyMaxKeepValue = val;
   }


   /**
   * Set the maximum Keep Time
   *
   * Parameters:
   *      req   - type HttpServletRequest
   *                   http parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyMaxKeepValue(HttpServletRequest req) {
      delPolicyMaxKeepValue = req.getParameter("maxKeepTimeValue");
   }


   /**
   * Set the maximum Keep Time and max keep time unit
   *
   * Parameters:
   *      val   - type String
   *                   time to keep deleted files
   *      unit  - type String
   *                   unit of val
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyMaxKeepValueAndUnit(String val,
                                               String unit) {
      // This repeats the conversion in convertValueAndUnit with maxKeep true. Both copies must be
      // changed together, or the two paths would store different units for the same input. For
      // example, "3600" with "seconds" stores "1" and "hours".
      int curVal = -1;
      String curUnit = "seconds";
      try {
         curVal = Integer.parseInt(val);
      } catch (NumberFormatException e) {
         // keep -1 as the value
      }
      // Convert seconds to appropriate/readable unit
      if (unit.equalsIgnoreCase("seconds")) {
         int div = 60;
         int tmpVal = curVal;
         for (int i = 0; i < 3; i++) {
            if (tmpVal % div != 0)
               break;
            tmpVal /= div;
            // As in convertValueAndUnit, 0 or a negative value stays in seconds.
            if (tmpVal <= 0)
               break;
            if (i == 1)
               div = 24;
            curVal = tmpVal;
            switch (i) {
               case 0:
                  curUnit = "minutes";
                  break;
               case 1:
                  curUnit = "hours";
                  break;
               case 2:
                  curUnit = "days";
                  break;
               default:
                  break;
            }
         }
      } else {
        curUnit = unit;
      }
      delPolicyMaxKeepValue = String.valueOf(curVal);
      delPolicyMaxKeepUnit = curUnit;
   }


   /**
   * Get the maximum amount of previous versions to save
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      delPolicyMaxKeepVersions   - String type
   *                     maximum amount of previous versions to save
   *
   * Throws:
   *      NONE
   **/
   public String getDelPolicyMaxKeepVersions() {
      return delPolicyMaxKeepVersions;
   }


   /**
   * Set the maximum amount of previous versions to save
   *
   * Parameters:
   *      num   - type String
   *                   maximum amount of previous versions to save
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyMaxKeepVersions(String num) {
      delPolicyMaxKeepVersions = num;
   }


   /**
   * Set the maximum amount of previous versions to save
   *
   * Parameters:
   *      req   - type HttpServletRequest
   *                   http parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyMaxKeepVersions(HttpServletRequest req) {
      delPolicyMaxKeepVersions = req.getParameter(ARK.getXMLTag("TAG_MAXKEEPVERSIONS", xmlTagRes));
   }


   /**
   * Get the flag delPolicyKeepCurCopy
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      delPolicyKeepCurCopy type boolean
   *                           delete policy keep currentCopy flag
   *
   * Throws:
   *      NONE
   **/
   public boolean getDelPolicyKeepCurrentCopy() {
      return delPolicyKeepCurCopy;
   }
   
   
   /**
   * Set the flag delPolicyKeepCurCopy
   *
   * Parameters:
   *      val - type boolean
   *            deletePolicy keep currentCopy flag
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyKeepCurrentCopy(boolean val) {
      delPolicyKeepCurCopy = val;
   }
 
 
   /**
   * Set the flag delPolicyKeepCurCopy
   *
   * Parameters:
   *      req   - type HttpServletRequest
   *                   http parameter
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setDelPolicyKeepCurrentCopy(HttpServletRequest req) {
      String keepCurrentParam = req.getParameter("maxKeepCurrentCopy");
      // Only a value equal to ARK.ON_ACTION, ignoring case, sets the flag. A missing parameter
      // clears it.
      boolean val = (keepCurrentParam != null && keepCurrentParam.equalsIgnoreCase(ARK.ON_ACTION));
      delPolicyKeepCurCopy = val;
   }
   
   /**
   * Get the validity of the delete policy field in src information
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      fullName - boolean type
   *                 validity of the delete policy field
   *
   * Throws:
   *      NONE
   **/
   public boolean getIsDeletePolicyValid() {
      return delPolicyValid;
   }


   /**
   * Set the validity of the delete policy field in src information
   *
   * Parameters:
   *      name - boolean type validity of delete policy
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setIsDeletePolicyValid(boolean val) {
      delPolicyValid = val;
   }


   /**
   * Get the filter override in default job
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      filterOverRideDefault - boolean type
   *                              validity of the filter override in default job
   *
   * Throws:
   *      NONE
   **/
   public boolean getFilterOverRideDefault() {
      return filterOverRideDefault;
   }


   /**
   * Set the filter override in default job
   *
   * Parameters:
   *      val - boolean type validity of filter override value
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void setFilterOverRideDefault(boolean val) {
      filterOverRideDefault = val;
   }

   /**
   * Initialize a Job configuration object with the Source Information info parsed.
   *
   * Parsing for the following XML tags:
   *    <source>
   *          <servercontext>
   *          <server>
   *          <volume>
   *          <snapshotpool>
   *          <filter>
   *
   * Parameters:
   *      ele - name type Element
   *            root node of the XML file
   *      isDefault - true if parsing the default job
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      ARKException
   **/
   public void setCfgSourceInformation(NSSXMLElement ele, boolean isDefault)
      throws ARKException {

      int SERVERCONTEXT = 0;
      int SERVER = 1;
      int VOLUME = 2;
      int SNAPSHOT = 3;
      int FILTER = 4;
   
      ARKXMLTagList tagList[] = new ARKXMLTagList[5];
   
      tagList[SERVERCONTEXT] = new ARKXMLTagList("TAG_SERVERCONTEXT",
                                                    xmlTagRes,
                                                    1);
      tagList[SERVER] = new ARKXMLTagList("TAG_SERVER",
                                           xmlTagRes,
                                           1);
      tagList[VOLUME] = new ARKXMLTagList("TAG_VOLUME",
                                              xmlTagRes,
                                              1);
      tagList[SNAPSHOT] = new ARKXMLTagList("TAG_SNAPSHOTPOOL",
                                           xmlTagRes,
                                           1);
      tagList[FILTER] = new ARKXMLTagList("TAG_FILTER",
                                              xmlTagRes,
                                              1);
   
      // Check root tag is source tag or not
      if (!ele.getTagName().equals(ARK.getXMLTag("TAG_SOURCE", xmlTagRes))) {
         // A root element other than source is ignored without error, and every field stays
         // unchanged.
         return;
      }
   
      try {
         // Set tagList Denom and get server/volume info.
         ele.getTagContents(tagList);
      } catch (NSSLibException e) {
         throw new ARKException(e.getErrorCode());
      }
   
      // Set server flag & info
      if (tagList[SERVERCONTEXT].tagFound()) {
         // Server name and context are only overwritten when their tags are present. Values set
         // earlier survive a source element that lacks them.
         setServerContext(tagList[SERVERCONTEXT].getTagContent());
      }
      if (tagList[SERVER].tagFound()) {
         setServerName(tagList[SERVER].getTagContent());
      }
         
      int useSrcServerDef = ARKCfgJob.DONT_USE_DEFAULT_VALUE;   
      // For the default job, USE_DEFAULT_VALUE means it has a server that regular jobs can
      // inherit. For a regular job, a missing server means it inherits from the default job, and a
      // present one means it uses its own.
      if (isDefault) {
         useSrcServerDef = 
                 (tagList[SERVERCONTEXT].tagFound() || 
                  tagList[SERVER].tagFound()) ?
                         ARKCfgJob.USE_DEFAULT_VALUE :
                         ARKCfgJob.NO_DEFAULT_VALUE;
      } else {
         // only regular job
         useSrcServerDef = ((tagList[SERVERCONTEXT].tagFound() ||
                  tagList[SERVER].tagFound() ) ? 
                          ARKCfgJob.DONT_USE_DEFAULT_VALUE : 
                          ARKCfgJob.USE_DEFAULT_VALUE);
      }                   
      setSrcServerDefault(useSrcServerDef);
   
      // Set Volume if regular job.
      if (!isDefault) {
         if (!tagList[VOLUME].tagFound()) {
            // A regular job without a volume tag fails with error 30231. The default job never
            // reads a volume.
            throw new ARKException(30231);
         }
         setVolumeName(tagList[VOLUME].getTagContent());
      }
   
      // SnapshotPool
      int useSrcSnapPoolDef = ARKCfgJob.DONT_USE_DEFAULT_VALUE;
      if (isDefault) {
         // The initial DONT_USE_DEFAULT_VALUE is what a regular job keeps when its tag holds a
         // non-empty pool name.
         useSrcSnapPoolDef = 
                    (tagList[SNAPSHOT].tagFound() ? 
                           ARKCfgJob.USE_DEFAULT_VALUE:
                           ARKCfgJob.NO_DEFAULT_VALUE);   
      } else {
         // if snap shot pool does not exist
         if (!tagList[SNAPSHOT].tagFound()) {
            useSrcSnapPoolDef = ARKCfgJob.USE_DEFAULT_VALUE;
         } else {
            String snapPool = tagList[SNAPSHOT].getTagContent();
            // A present but empty tag means the job has no pool of its own and inherits none. An
            // absent tag means it inherits.
            if (snapPool == null || snapPool.length() <= 0) {
                useSrcSnapPoolDef = ARKCfgJob.NO_DEFAULT_VALUE;
            }
         }   
      }                   
      
      setSrcSnapshotPoolDefault(useSrcSnapPoolDef);
      
      if (tagList[SNAPSHOT].tagFound()) {
         // The name is copied whenever the tag exists, so an empty tag stores an empty name.
         setSnapshotName(tagList[SNAPSHOT].getTagContent());
      } 
     
      try {
         if (tagList[FILTER].tagFound()) {
            setCfgFilterInformation(tagList[FILTER].getTagElement());
         }
      } catch (ARKException e) {
         // Errors from the filter parse reach the caller unchanged.
         throw e;
      }
   }


   /**
   * Initialize a Job configuration object with the Frequency information 
   * parsed.
   *    Tag (subTags) searched:
   *
   *    <frequency>
   *         <time>
   *         <interval>
   *
   * Parameters:
   *      ele - name type NSSXMLElement
   *            root node of the XML file
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      ARKException
   **/
   public void setCfgFrequencyInformation(NSSXMLElement ele)
      throws ARKException {
   
      int TIME = 0;
      int INTERVAL = 1;
   
      ARKXMLTagList tagList[] = new ARKXMLTagList[2];
   
      tagList[TIME] = new ARKXMLTagList("TAG_TIME",
                                       xmlTagRes,
                                       1);
      tagList[INTERVAL] = new ARKXMLTagList("TAG_INTERVAL",
                                       xmlTagRes,
                                       1);
   
      // Check root tag is frequency tag or not
      if (!ele.getTagName().equals(ARK.getXMLTag("TAG_FREQUENCY",
                                                    xmlTagRes))) {
         return;
      }
   
      try {
         // Unlike the other parsers, a parse failure here returns quietly and leaves the schedule
         // as it was, with no ARKException.
         ele.getTagContents(tagList);
      } catch (NSSLibException e) {
         // If there's no frequency element return right away.
         return;
      }
   
      // Get schedule interval type (TIME | INTERVAL)
      boolean timeFound = tagList[TIME].tagFound();
      boolean intervalFound = tagList[INTERVAL].tagFound();
      // Exactly one of time and interval must be present. Both or neither fails with error 30103.
      if ((timeFound && intervalFound) ||
          (!timeFound && !intervalFound)) {
         // Frequency tag has bad format.
         throw new ARKException(30103);
      }
   
      // Set Schedule flag
      if (isDefaultJob) {
         // Exactly one tag was found above, so the default job always gets USE_DEFAULT_VALUE and a
         // regular job DONT_USE_DEFAULT_VALUE. The branch is chosen by the isDefaultJob field, not
         // by a parameter, so setIsDefaultJob must be called before parsing.
         if (!timeFound && !intervalFound)
            setRunScheduleDefault(ARKCfgJob.NO_DEFAULT_VALUE);
         else
            setRunScheduleDefault(ARKCfgJob.USE_DEFAULT_VALUE);
      } else {
         if (!timeFound && !intervalFound)
            setRunScheduleDefault(ARKCfgJob.NO_DEFAULT_VALUE);
         else
            setRunScheduleDefault(ARKCfgJob.DONT_USE_DEFAULT_VALUE);
      }
   
      // Parsing one kind does not clear the other. Fields left over from a schedule of the other
      // kind stay unless the caller clears them.
      if (timeFound) {
         try {
            setCfgTimeInfomation(tagList[TIME].getTagElement());
         } catch (ARKException e) {
            throw e;
         }
      } else if (intervalFound) {
         NSSXMLElement intervalEle = tagList[INTERVAL].getTagElement();
   
         // Get Interval unit
         String unit = intervalEle.getTagAttribute("unit");
         // The unit comes from the unit attribute and the value from the tag text. Neither is
         // checked; getRunScheduleIntervalInt returns -1 for a value that is not a whole number.
         setRunScheduleIntervalUnit(unit);
   
         // Get Interval Value
         setRunScheduleIntervalValue(tagList[INTERVAL].getTagContent());
      }
      return;
   }


   /**
   * Initialize a Job configuration object with the Time information 
   * parsed.
   *    Tag (subTags) searched:
   *
   *    <frequency>
   *         <time>
   *           <start>
   *           <daily>
   *
   * Parameters:
   *     ele     - name type NSSXMLElement
   *                root node of the XML file
   * Returns:
   *      NONE
   *
   * Throws:
   *      ARKException
   **/
   public void setCfgTimeInfomation(NSSXMLElement ele)
                                                throws ARKException {
   
      int START = 0;
      int DAILY = 1;
   
      ARKXMLTagList tagList[] = new ARKXMLTagList[2];
      // start tag contains hour & minute subtags -- denom 4
      tagList[START] = new ARKXMLTagList("TAG_START",
                                          xmlTagRes,
                                          4);
      tagList[DAILY] = new ARKXMLTagList("TAG_DAILY",
                                          xmlTagRes,
                                          1);
   
      // Check root tag is time tag or not
      if (!ele.getTagName().equals(ARK.getXMLTag("TAG_TIME",
                                                    xmlTagRes))) {
         // Any root other than time is ignored, and the schedule stays as it was.
         return;
      }
   
      try {
         // Set tagList Denom and get start time.
         ele.getTagContents(tagList);
      } catch (NSSLibException e) {
         throw new ARKException(e.getErrorCode());
      }
   
      NSSXMLElement startEle = tagList[START].getTagElement();
      NSSXMLElement dailyEle = tagList[DAILY].getTagElement();
   
      // Order of Subtags
      int HOUR = 0;
      int MINUTES = 1;
   
      ARKXMLTagList startTagList[] = new ARKXMLTagList[2];
   
      // Subtags have value
      startTagList[HOUR] = new ARKXMLTagList("TAG_HOUR",
                                                xmlTagRes,
                                                4);
      startTagList[MINUTES] = new ARKXMLTagList("TAG_MINUTE",
                                                   xmlTagRes,
                                                   4);
   
      // Order of Subtags
      int ALL = 0;
      // These indexes are one higher than the 0 to 6 day indexes of setRunScheduleDays(String[]),
      // because ALL takes slot 0.
      int SUNDAY = 1;
      int MONDAY = 2;
      int TUESDAY = 3;
      int WEDNESDAY = 4;
      int THURSDAY = 5;
      int FRIDAY = 6;
      int SATURDAY = 7;
   
      ARKXMLTagList dailyTagList[] = new ARKXMLTagList[8];
   
      // Subtag has no value
      dailyTagList[ALL] = new ARKXMLTagList("TAG_ALL",
                                                xmlTagRes,
                                                1);
      dailyTagList[SUNDAY] = new ARKXMLTagList("TAG_SUNDAY",
                                                xmlTagRes,
                                                1);
      dailyTagList[MONDAY] = new ARKXMLTagList("TAG_MONDAY",
                                                xmlTagRes,
                                                1);
      dailyTagList[TUESDAY] = new ARKXMLTagList("TAG_TUESDAY",
                                                xmlTagRes,
                                                1);
      dailyTagList[WEDNESDAY] = new ARKXMLTagList("TAG_WEDNESDAY",
                                                xmlTagRes,
                                                1);
      dailyTagList[THURSDAY] = new ARKXMLTagList("TAG_THURSDAY",
                                                xmlTagRes,
                                                1);
      dailyTagList[FRIDAY] = new ARKXMLTagList("TAG_FRIDAY",
                                                xmlTagRes,
                                                1);
      dailyTagList[SATURDAY] = new ARKXMLTagList("TAG_SATURDAY",
                                                xmlTagRes,
                                                1);
      try {
         // Get hour and minute of the start time.
         startEle.getTagContents(startTagList);
      } catch (NSSLibException e) {
         throw new ARKException(e.getErrorCode());
      }
   
      // Hour and minute are stored as written in the file. Padding to two digits only happens in
      // getRunScheduleTime.
      setRunScheduleHour(startTagList[HOUR].getTagContent());
      setRunScheduleMinute(startTagList[MINUTES].getTagContent());
   
      // Check whether time has child - daily
      if (tagList[DAILY].tagFound()) {
         // This is reached only when a daily tag exists. Without one, the stored days are left
         // unchanged.
         try {
            // Get day information
            dailyEle.getTagContents(dailyTagList);
         } catch (NSSLibException e) {
            throw new ARKException(e.getErrorCode());
         }
         // Set daily days
         ArrayList days = new ArrayList();
         // The all tag overrides any single-day tags and gives the seven days, Sunday first.
         // Otherwise the days are added in week order, whatever their order in the file.
         if (dailyTagList[ALL].tagFound()) {
            // If all found, add all 7 days
            days.add(ARK.getXMLTag("TAG_SUNDAY", xmlTagRes));
            days.add(ARK.getXMLTag("TAG_MONDAY", xmlTagRes));
            days.add(ARK.getXMLTag("TAG_TUESDAY", xmlTagRes));
            days.add(ARK.getXMLTag("TAG_WEDNESDAY", xmlTagRes));
            days.add(ARK.getXMLTag("TAG_THURSDAY", xmlTagRes));
            days.add(ARK.getXMLTag("TAG_FRIDAY", xmlTagRes));
            days.add(ARK.getXMLTag("TAG_SATURDAY", xmlTagRes));
         } else {
            if (dailyTagList[SUNDAY].tagFound()) {
               days.add(ARK.getXMLTag("TAG_SUNDAY", xmlTagRes));
            }
            if (dailyTagList[MONDAY].tagFound()) {
               days.add(ARK.getXMLTag("TAG_MONDAY", xmlTagRes));
            }
            if (dailyTagList[TUESDAY].tagFound()) {
               days.add(ARK.getXMLTag("TAG_TUESDAY", xmlTagRes));
            }
            if (dailyTagList[WEDNESDAY].tagFound()) {
               days.add(ARK.getXMLTag("TAG_WEDNESDAY", xmlTagRes));
            }
            if (dailyTagList[THURSDAY].tagFound()) {
               days.add(ARK.getXMLTag("TAG_THURSDAY", xmlTagRes));
            }
            if (dailyTagList[FRIDAY].tagFound()) {
               days.add(ARK.getXMLTag("TAG_FRIDAY", xmlTagRes));
            }
            if (dailyTagList[SATURDAY].tagFound()) {
               days.add(ARK.getXMLTag("TAG_SATURDAY", xmlTagRes));
            }
         }
         setRunScheduleDays(days);
      }
   }


   /**
   * Initialize a Job configuration object with the Deletion information 
   * parsed.
   *    Tag (subTags) searched:
   *
   *    <deletePolicy>
   *           <maxKeepTime>
   *           <maxKeepVersions>
   *           <interval>
   *
   * Parameters:
   *      ele - name type NSSXMLElement
   *            root node of the XML file
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      ARKException
   **/
   public void setCfgDeletePolicyInfomation(NSSXMLElement ele)
      throws ARKException {
   
      int MAXKEEPTIME = 0;
      int MAXKEEPVERSIONS = 1;
      int INTERVAL = 2;
   
      ARKXMLTagList tagList[] = new ARKXMLTagList[3];
      // Time tag has additional info: unit as well as value.
      tagList[MAXKEEPTIME] = new ARKXMLTagList("TAG_MAXKEEPTIME",
                                         xmlTagRes,
                                         1);
   
      tagList[MAXKEEPVERSIONS] = new ARKXMLTagList("TAG_MAXKEEPVERSIONS",
                                            xmlTagRes,
                                            1);
                                            
      tagList[INTERVAL] = new ARKXMLTagList("TAG_INTERVAL",
                                            xmlTagRes,
                                            1);
   
      // Check root tag is deletePolicy tag or not
      if (!ele.getTagName().equals(ARK.getXMLTag("TAG_DELETEPOLICY",
                                                    xmlTagRes))) {
         return;
      }
      try {
         ele.getTagContents(tagList);
      } catch (NSSLibException e) {
         throw new ARKException(e.getErrorCode());
      }
   
      // Set deletePolicy flag
      int useDelPolicyDef = ARKCfgJob.USE_DEFAULT_VALUE;
      // Any one of the three tags means a policy is present. That gives USE_DEFAULT_VALUE for the
      // default job, which regular jobs may inherit, and DONT_USE_DEFAULT_VALUE for a regular job.
      // None of them gives NO_DEFAULT_VALUE. The decision reads the isDefaultJob field, which must
      // be set before parsing.
      if (tagList[MAXKEEPTIME].tagFound() ||     
          tagList[MAXKEEPVERSIONS].tagFound() ||   
          tagList[INTERVAL].tagFound()) {
         useDelPolicyDef = 
              isDefaultJob ? ARKCfgJob.USE_DEFAULT_VALUE : ARKCfgJob.DONT_USE_DEFAULT_VALUE;
      } else {
        useDelPolicyDef = ARKCfgJob.NO_DEFAULT_VALUE;
      }
                                     
      setUseDeletePolicyDefaults(useDelPolicyDef);
   
      // Set max keep time value, unit and keep current copy flag
      NSSXMLElement timeEle;
      if (tagList[MAXKEEPTIME].tagFound()) {
         String val = tagList[MAXKEEPTIME].getTagContent();
         timeEle = tagList[MAXKEEPTIME].getTagElement();
         String unit = timeEle.getTagAttribute("unit");
         // A value in seconds is rewritten into the largest exact unit; for example, 172800
         // seconds is stored as "2" and "days". The unit attribute must be present, since
         // convertValueAndUnit calls equalsIgnoreCase on it.
         convertValueAndUnit(val, unit, true);
         
         // get keep current copy flag
         String currentCopy = timeEle.getTagAttribute("keepCurrentCopy");
         // An absent attribute, or any text other than false, keeps the current copy. Only false,
         // in any case, turns it off.
         setDelPolicyKeepCurrentCopy((currentCopy == null || !currentCopy.equalsIgnoreCase("false")));
      }
      // Fields for tags that are absent keep the values they held before this call.
      if (tagList[MAXKEEPVERSIONS].tagFound()) {      
         setDelPolicyMaxKeepVersions(tagList[MAXKEEPVERSIONS].getTagContent());
      }
      NSSXMLElement intervalEle;   
      if (tagList[INTERVAL].tagFound()) {  
         intervalEle = tagList[INTERVAL].getTagElement();   
         String val = tagList[INTERVAL].getTagContent();
         String unit = intervalEle.getTagAttribute("unit");
         // The interval is normalised the same way, so 3600 seconds is stored as "1" and "hours".
         // Text that is not a number is stored as "-1".
         convertValueAndUnit(val, unit, false);;
      }                                                       
   
      return;
   }


   /**
   * Initialize a Job configuration object with the source information 
   * parsed.
   *    Tag (subTags) searched:
   *
   *    <filter>
   *           <include>
   *                 path
   *                 ext
   *                 pattern
   *           <exclude>
   *                 path
   *                 ext
   *                 pattern
   *
   * Parameters:
   *      ele - name type Element
   *            root node of the XML file
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      ARKException
   **/
   public void setCfgFilterInformation(NSSXMLElement ele) throws ARKException {

      // Check root tag is filter tag or not
      if (!ele.getTagName().equals(ARK.getXMLTag("TAG_FILTER",
                                                 xmlTagRes))) {
         return;
      }
      
      // Set overrideDefault flag
      String overrideDef = ele.getTagAttribute("overrideDefault");
      // Only the text true, in any case, sets the override. A missing attribute clears it.
      filterOverRideDefault = (overrideDef != null &&
                               overrideDef.equalsIgnoreCase("true"));

      // Subtags for Include/Exclude
      int PATH = 0;
      int EXTENSION = 1;
      int PATTERN = 2;
   
      // Include TagList
      ARKXMLTagList includeTagList[] = new ARKXMLTagList[3];
   
      // Set subTag value for Include TagList
      includeTagList[PATH] = new ARKXMLTagList("TAG_PATH", xmlTagRes,
                                          1);
      includeTagList[EXTENSION] = new ARKXMLTagList("TAG_EXTENSION", xmlTagRes,
                                             1);
      includeTagList[PATTERN] = new ARKXMLTagList("TAG_PATTERN", xmlTagRes,
                                           1);
   
      // Exclude TagList
      ARKXMLTagList excludeTagList[] = new ARKXMLTagList[3];
   
      // Set subTag value for Exclude TagList
      excludeTagList[PATH] = new ARKXMLTagList("TAG_PATH", xmlTagRes,
                                          1);
      excludeTagList[EXTENSION] = new ARKXMLTagList("TAG_EXTENSION", xmlTagRes,
                                             1);
      excludeTagList[PATTERN] = new ARKXMLTagList("TAG_PATTERN", xmlTagRes,
                                           1);
   
   
      ArrayList incPaths = new ArrayList();
      ArrayList incExts = new ArrayList();
      ArrayList incPatterns = new ArrayList();
      ArrayList excPaths = new ArrayList();
      ArrayList excExts = new ArrayList();
      ArrayList excPatterns = new ArrayList();
   
      NSSXMLElement element;
      // Elements returned by getNextTag that are neither include nor exclude are skipped.
      while ((element = ele.getNextTag()) != null) {
         if (element.getTagName().equals(ARK.getXMLTag("TAG_INCLUDE",
                                                          xmlTagRes))) {
            try {
               // Get tagList values
               element.getTagContents(includeTagList);
            } catch (NSSLibException e) {
               throw new ARKException(e.getErrorCode());
            }
   
            // Only the first of path, extension and pattern found is used
            if (includeTagList[PATH].tagFound()) {
                  incPaths.add(includeTagList[PATH].getTagContent());
                  continue;
            } else if (includeTagList[EXTENSION].tagFound()) {
                  incExts.add(includeTagList[EXTENSION].getTagContent());
                  continue;
            } else if (includeTagList[PATTERN].tagFound()) {
                  incPatterns.add(includeTagList[PATTERN].getTagContent());
            }
         } else if (element.getTagName().equals(
                                  ARK.getXMLTag("TAG_EXCLUDE",
                                                   xmlTagRes))) {
            try {
               // Get tagList values
               element.getTagContents(excludeTagList);
            } catch (NSSLibException e) {
               throw new ARKException(e.getErrorCode());
            }
   
            // Only the first of path, extension and pattern found is used
            if (excludeTagList[PATH].tagFound()) {
                  excPaths.add(excludeTagList[PATH].getTagContent());
                  continue;
            } else if (excludeTagList[EXTENSION].tagFound()) {
                  excExts.add(excludeTagList[EXTENSION].getTagContent());
                  continue;
            } else if (excludeTagList[PATTERN].tagFound()) {
                  excPatterns.add(excludeTagList[PATTERN].getTagContent());
            }
         }
      }
   
      // The setters ignore empty lists. A kind with no entries therefore keeps any list stored
      // earlier instead of being cleared.
      setFilterIncludePath(incPaths);
      setFilterIncludeExt(incExts);
      setFilterIncludePattern(incPatterns);
      setFilterExcludePath(excPaths);
      setFilterExcludeExt(excExts);
      setFilterExcludePattern(excPatterns); 
   }


   /**
   * Reset the invalid flag to true for each job field
   *
   * Parameters:
   *      NONE
   *
   * Returns:
   *      NONE
   *
   * Throws:
   *      NONE
   **/
   public void resetInvalidField() {
      // This sets the same five flags, to the same values, as the constructor. A new validity flag
      // must be added in both places.
      srcServerValid = true;
      srcServerContextValid = true;
      srcVolumeValid = true;
      runScheduleValid = true;
      delPolicyValid = true;
   }   


   /**
   * Convert the value and unit in seconds to readable value and unit 
   * (minutes/hours/days)
   *
   * @param[IN] val
   *    value number
   * @param[IN] unit
   *    unit (second)
   * @param[IN] maxKeep
   *    true if set to maxKeepTime value, false to deletion interval
   *
   * Return
   *    none
   * Throws
   *    none
   **/
   public void convertValueAndUnit(String val,
                                    String unit,
                                    boolean maxKeep)
   {
      // Converts a whole number of seconds into the largest unit that divides it exactly. The
      // steps are seconds to minutes (60), minutes to hours (60) and hours to days (24). For
      // example, 86400 seconds becomes 1 days, 7200 becomes 2 hours, 5400 becomes 90 minutes and
      // 90 stays 90 seconds. A value that does not parse stays -1 and is stored as the text "-1".
      // The unit must not be null, since equalsIgnoreCase is called on it. Any unit other than
      // seconds is copied through with the value unchanged.
      int curVal = -1;
      String curUnit = "seconds";
      try {
         curVal = Integer.parseInt(val);
      } catch (NumberFormatException e) {
         // keep -1 as the value
      }
      // Convert seconds to appropriate/readable unit
      if (unit.equalsIgnoreCase("seconds")) {
         int div = 60;
         int tmpVal = curVal;
         for (int i = 0; i < 3; i++) {
            // The loop stops at the first step that does not divide evenly, so no fraction is
            // lost. Since -1 % 60 is -1, an unparseable value stays -1 seconds.
            if (tmpVal % div != 0)
               break;
            tmpVal /= div;
            // Zero and negative results stop the loop. So 0 seconds stays 0 seconds rather than
            // becoming 0 days, and -60 seconds stays -60 seconds, because -60 / 60 gives -1.
            if (tmpVal <= 0)
               break;
            // The divisor becomes 24 after the minutes-to-hours division and before the next pass.
            // The third pass therefore tests whole hours against whole days: 48 hours gives 2
            // days, but 30 hours stays 30 hours.
            if (i == 1)
               div = 24;
            // The value and unit change together, and only after a division that succeeded, so the
            // stored pair always describes the same length of time.
            curVal = tmpVal;
            switch (i) {
               case 0:
                  curUnit = "minutes";
                  break;
               case 1:
                  curUnit = "hours";
                  break;
               case 2:
                  curUnit = "days";
                  break;
               default:
                  break;
            }
         }
      } else {
        curUnit = unit;
      }
      // maxKeep chooses which pair is written. The other pair keeps whatever it held before.
      if (maxKeep) {
         delPolicyMaxKeepValue = String.valueOf(curVal);
         delPolicyMaxKeepUnit = curUnit;
      } else {
         deletePolicyIntervalValue = String.valueOf(curVal);
         deletePolicyIntervalUnit = curUnit;
      }
   }

}
