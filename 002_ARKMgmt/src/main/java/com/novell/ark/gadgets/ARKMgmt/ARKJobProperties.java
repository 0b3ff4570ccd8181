package com.novell.ark.gadgets.ARKMgmt;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKConfigInfoProcessXMLCmd;
import com.novell.ark.managelib.ARKSelectServer;
import com.novell.ark.managelib.ARKSession;
import com.novell.ark.managelib.ARKStorageMain;
import com.novell.ark.managelib.ARKUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSServer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Provides common ARK job properties support for
 * JCPropertiesGadget, SummaryGadget and
 * ARKCreateJobGadget. 
 */
public class ARKJobProperties
{
  /**
   * These static fields are reassigned by every constructor and are shared by all instances.
   */
  private static ResourceBundle xmlTagRes;
  private static ResourceBundle arkXMLTagRes;
  private ARKSession arkSession;
    
  public static String DELETE_ACTION = "delete";
  public static String EDIT_ACTION = "edit";
  public static String NEW_ACTION = "new";

  // Constructor
  public ARKJobProperties(ARKSession arkSession)
  {
    xmlTagRes = ARK.setUpARKGadgetsResourceBundle();
    arkXMLTagRes = ARK.setUpARKResourceBundle();
    this.arkSession = arkSession;
  }  
  
  /**
   * Sets up a new, unnamed job from the default job's settings and
   * makes it the selected job in the session.
   */
  public void initNewJobProperties() throws Exception
  {
    ARKCfgJob job = null;
    ARKCfgJob defaultJob = null;

    // Runs before getDefaultJob, so the default job is looked up from a freshly loaded list rather
    // than one left by an earlier task.
    arkSession.clearARKCfgJobs();

    try
    {
      defaultJob = getDefaultJob();
    }
    catch (Exception e)
    {
      throw e;
    }
    
    // set up new job
    job = new ARKCfgJob(arkSession);
    
    job.setIsNewJob(true);
    
    // The selected-job name set below must be this same string, since the new job is found by it.
    String jobNameStr = "---UndefinedJobName---";
    
    job.setJobName(jobNameStr);
    
    // With no default job found, the new job keeps the values ARKCfgJob's constructor gives these
    // fields.
    if (defaultJob != null)
    {
      boolean defCopyAllFiles = defaultJob.getCopyAllFiles();
      job.setCopyAllFiles(defCopyAllFiles);
      
      int defSrcServer = defaultJob.getSrcServerDefault();
      job.setSrcServerDefault(defSrcServer);
      
      int defSrcSnapPool = defaultJob.getSrcSnapshotPoolDefault();
      job.setSrcSnapshotPoolDefault(defSrcSnapPool);
      
      int defRunSch = defaultJob.getRunScheduleDefault();
      job.setRunScheduleDefault(defRunSch);
      
      int defDelPolicy = defaultJob.getUseDeletePolicyDefaults();
      job.setUseDeletePolicyDefaults(defDelPolicy);
    }
    
    // Set new job to selected job in arkSession.
    String selJobs[] = new String[1];
    
    selJobs[0] = jobNameStr;
    arkSession.setSelectedARKJobs(selJobs);
    
    // getDefaultJob has already stored its list in the session, so the new job is appended after
    // the default job.
    ArrayList jobList = arkSession.getARKCfgJobs();
    if (jobList == null)
    {
      jobList = new ArrayList();
    }
    jobList.add(job);

    // Set new job list to session so that the new job can be find in other tasks
    // of same session
    arkSession.setARKCfgJobs(jobList);
  }
  
  /**
   * The getAllJobs method will get all selected jobs and put those jobs
   * into ARKCfgJob objects. 
   */
  public  void getAllJobs() throws Exception
  {
    // Check to see if a job was selected and gather job information.
    // If no job has been selected then an error is generated.
    String[] selJobs = arkSession.getSelectedARKJobs();
    // Null and empty selections are both rejected before the session's job list is cleared.
    if ((selJobs == null) || (selJobs.length < 1))
    {
      throw new Exception(ARK.getString(arkSession, "noJobSelectedError"));
    }

    arkSession.clearARKCfgJobs();

    // we have a selected job
    try
    {
      // Called for its side effect of reloading the session job list. The returned job is not used
      // here.
      getDefaultJob();
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  /**
   * Get appropriate XML will the select all days checkbox.
   * If all days of the week are selected, the checkbox will
   * be checked. If all are not selected, the checkbox will not be checked.
   * @return String containing appropriate XML
   */
  public String getDaysSelectAll()
  {
    StringBuffer xmlBuffer = new StringBuffer();
    
    ARKCfgJob job = arkSession.getCurrentCfgJob();
    
    ArrayList runDays = null;
    
    if (job != null)
    {
      runDays = job.getRunScheduleDays();
    }
    
    // True only when exactly 7 run days are set. No current job, or no day list, gives false.
    boolean selAll = ((runDays != null) && (runDays.size() == 7));
    
    XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSSELECTALL", xmlTagRes),
                                    String.valueOf(selAll), xmlBuffer);
    
    return xmlBuffer.toString();
  }
  
//------------------------------------------------------------------------------
//Property: Default Job
//------------------------------------------------------------------------------

  /**
   * Gets the default ARKCfgJob and returns it.
   */
  public ARKCfgJob getDefaultJob() throws Exception
  {
    // see if the job list is set in the session
    // if not then go get the job list for
    // processing and set it up in
    // the session
    ArrayList jobList = arkSession.getARKCfgJobs();
    if (jobList == null)
    {
      getARKCfgJobs(null);
      // getARKCfgJobs leaves its result in the session rather than returning it, so the list is
      // read back.
      jobList = arkSession.getARKCfgJobs();
      if (jobList != null)
      {
        // store the job list in the session
        arkSession.setARKCfgJobs(jobList);
      }
    }

    // find the default job and use it
    ARKCfgJob job = null;

    if (jobList != null)
    {
      // A non-default entry resets job to null, so a loop that finds no default ends with job
      // null. Null entries are skipped.
      for (int i = 0; i < jobList.size(); i++)
      {
        // Use the first default job found
        job = (ARKCfgJob) jobList.get(i);
        if (job != null)
        {
          if (job.getIsDefaultJob())
          {
            break;
          }
          else
          {
            job = null;
          }
        }
      }
    }

    // if we can't find the default job then ask the server for it
    if (job == null)
    {
      // compel an ark service call to get job information
      getARKCfgJobs("default"); // default job information now should be in arkSession.arkCfgJobs

      ArrayList dfltJobList = arkSession.getARKCfgJobs();
      if (dfltJobList != null)
      {
        for (int i = 0; i < dfltJobList.size(); i++)
        {
          ARKCfgJob dfltJob = (ARKCfgJob) dfltJobList.get(i);
          if ((dfltJob != null) && dfltJob.getIsDefaultJob())
          {
            job = dfltJob;
            break;
          }
        }
      }

      if (job != null)
      {
        // add the default job to the job list and store the list back in the
        // session
        if (jobList == null)
        {
          jobList = new ArrayList();
        }
        // Avoids adding the default job twice when the merged list already holds it.
        if (!jobList.contains(job))
        {
          jobList.add(job);
        }
        arkSession.setARKCfgJobs(jobList);
      }
    }

    return job;
  }
  
  /**
   * Queries the job settings from the server; the result is
   * left in the session by the command processor.
   * @param jobName is the string that contains the name of the job to work
   * with. If this value is "default" only the default job information is requested.
   */
  public void getARKCfgJobs(String jobName) throws Exception
  {
    // get the ARK storage manager for use in processing config commands
    // to the ARK server
    ARKSelectServer selServer = arkSession.getSelectServer();
    ARKStorageMain manage = selServer.getManager();
    NSSServer server = selServer.getServer();

    // note: if jobName is "default" then it is wanted just to get the default
    // job information
    boolean isDefaultJob = ((jobName != null) && jobName.equalsIgnoreCase("default"));

    // setup job list to be used for the call back
    ArrayList jobList = null;
    // A null or empty name sends no job-name list. "default" is sent as a name and also sets the
    // default flag.
    if ((jobName != null) && (jobName.length() > 0))
    {
      jobList = new ArrayList();
      jobList.add(jobName);
    }

    // setup arkSession with information
    // for callback procssing to build the
    // XML Content command
    String lastAction = arkSession.getLastAction();
    
    // setup parameters for the callback processing
    Hashtable table = new Hashtable();
    
    table.put("default", new Boolean(isDefaultJob));
    
    table.put("basicInfo", Boolean.FALSE);
    table.put("fullInfo", Boolean.FALSE);
  
    arkSession.setCmdParam(table);
    // Tells the command processor to build a get-info command.
    arkSession.setLastAction(ARK.getXMLTag("TAG_GETINFO", arkXMLTagRes));

    try
    {
      ARKConfigInfoProcessXMLCmd cmdProcessor = new ARKConfigInfoProcessXMLCmd(arkSession);
      manage.manageCmd.ProcessCmd(3, server, cmdProcessor);
    }
    catch (NSSClientException e)
    {
      // NSS Client Exception Options
      String serverName = arkSession.getServer();
      
      // serverName was read before this clear so the message can still name the server. Unlike the
      // generic path, a client error also drops the server selection.
      arkSession.clearSelectServer();
      arkSession.clearServer();
      arkSession.setLastAction(lastAction);
      arkSession.clearCmdParam();
      
      int err = e.getErrorCode();
      String errStr = "";

      // Only 30509 maps to ARKWriteError. Every other code, including these two, ends as
      // ARKOpenError formatted with the server name.
      if ((err == 30530)
        || (err == 30501))
      {
        errStr = ARK.getString(arkSession, "ARKOpenError");
        errStr = java.text.MessageFormat.format(errStr, new Object[]
        {
          serverName
        });
        throw new Exception(errStr);
      }
      else if (err == 30509)
      {
        errStr = ARK.getString(arkSession, "ARKWriteError");
        errStr = java.text.MessageFormat.format(errStr, new Object[]
        {
          serverName
        });
        throw new Exception(errStr);
      }
      else
      {
        if ((err != 30530)
            && (err != 30501)
            && (err != 30509))
        {
          errStr = ARK.getString(arkSession, "ARKOpenError");
          errStr = java.text.MessageFormat.format(errStr, new Object[]
          {
            serverName
          });
          throw new Exception(errStr);
        }
      }
     }
    catch (NSSLibException e)
    {
      // NSS Lib Exception Options
      String serverName = arkSession.getServer();
      arkSession.clearSelectServer();
      arkSession.clearServer();
      arkSession.setLastAction(lastAction);
      arkSession.clearCmdParam();
      
      int err = e.getErrorCode();
      String errStr = "";

      // The message text comes from the error code, and its {0} is filled with the server name
      // read above.
      errStr = ARKUtils.getErrorString(arkSession, err);
      errStr = java.text.MessageFormat.format(errStr, new Object[] {serverName});
      throw new Exception(errStr);
    }
    catch (Exception e)
    {
      // Generic Exception Options
      
      // Restore previous state of last processed command
      // and reset any generated exceptions. This is needed
      // so that the page can correctly dispatch the commands
      // for page building properly
      arkSession.setLastAction(lastAction);
      arkSession.clearCmdParam();
      
      // Rethrown unchanged. The server selection is kept on this path.
      throw e;
    }

    // if we get here then we have job list setup that was found
    // on the server. We can reset the last action and clear out
    // the command parameters
    
    arkSession.setLastAction(lastAction);
    
    arkSession.clearCmdParam();
  }

  /**
   * Updates the selected job with the properties entered in the UI
   * and stores it as the selected job list in the session.
   *  
   * @param req
   * @param context
   * @throws Exception
   */
  public void setPropertiesData(HttpServletRequest req, TaskContext context) throws Exception
  {
    // Properties can only be saved onto an existing selected job.
    ARKCfgJob job = arkSession.getSelectedARKJob();
    if (job == null)
    {
      throw new Exception(ARK.getString(arkSession, "missingARKCfgJobError"));
    }
    
    // The source, schedule and delete-policy updates each call getDefaultJob, which queries the
    // server when the session list lacks a default job.
    updateJobInfoData(req, job);

    updateSourceServerData(req, job);

    updateRunScheduleData(req, job, context);

    updateDeletePolicyData(req, job);

    // set up selected job list with current modified job
    ArrayList selJobs = new ArrayList();
    // The session's selected-job list is replaced by this one job.
    selJobs.add(job);
    // update arkSession with the selected job list
    arkSession.setARKSelectedCfgJobs(selJobs);
  }
  
  /**
   * Updates the job name and job information from the request.
   * 
   * @param req
   */
  private void updateJobInfoData(HttpServletRequest req, ARKCfgJob job)
  {
    // Check whether this is the default job
    boolean isDefaultJob = job.getIsDefaultJob();

    // get modified jobName for non-defaultJob
    if (!isDefaultJob)
    {
      // The default job's name is never changed from the UI.
      job.setModifiedJobName(req);
    }

    // get job information
    job.setCopyAllFiles(req);

    job.setJobStopped(req);
  }
  
  /**
   * Update source servers custom fields data
   * @param req HttpServletRequest used to pass in the UI data
   */
  public void updateSourceServerData(HttpServletRequest req, ARKCfgJob job) throws Exception
  {
    // get default job information

    ARKCfgJob defaultJob = null;
    try
    {
      defaultJob = getDefaultJob();
    }
    catch (Exception e)
    {
      throw e;
    }
    
    job.setSourceFields(req, defaultJob);
  }

  /**
   * Updates the job's run schedule from the request.
   * 
   * @param req
   * @throws Exception
   */
  private void updateRunScheduleData(HttpServletRequest req, ARKCfgJob job, TaskContext context) throws Exception
  {
    ARKCfgJob defaultJob = null;
    try
    {
      defaultJob = getDefaultJob();
    }
    catch (Exception e)
    {
      throw e;
    }
    
    int runSchDefaults = 0;
    if (defaultJob != null)
    {
      runSchDefaults = defaultJob.getRunScheduleDefault();
    }
    // 0 is passed when no default job exists.
    job.setRunScheduleFields(req, context, runSchDefaults);
  }
  
  /**
   * This method updates the arkCfgJob with new data on delete policy entered in UI.
   * @param req
   * @throws Exception
   */
  public void updateDeletePolicyData(HttpServletRequest req, ARKCfgJob job) throws Exception
  {
    // get default job information

    ARKCfgJob defaultJob = null;

    try
    {
      defaultJob = getDefaultJob();
    }
    catch (Exception e)
    {
      throw e;
    }
    
    int delPolicyDefaults = 0;
    if (defaultJob != null)
    {
      // Left at 0 when no default job exists.
      delPolicyDefaults = defaultJob.getUseDeletePolicyDefaults();
    }

    job.setDeletePolicyFields(req, delPolicyDefaults);
  }

  /**
   * Updates the job's include and exclude filters from the request.
   * @param req
   * @throws Exception
   */
  public void updateFilterData(HttpServletRequest req, ARKCfgJob job) throws Exception
  {
    boolean isDefaultJob = job.getIsDefaultJob();

    // get modified override default filters
    String overrideDefaults = req.getParameter("overrideDefault");
    // True only for a non-default job whose request has no overrideDefault parameter. The default
    // job never takes this branch. When true, the filter lists stay as they were.
    boolean overrideDflts = ((!isDefaultJob) && (overrideDefaults == null));
    job.setFilterOverRideDefault(overrideDflts);
    
    if (overrideDflts)
      return;

      // get modified filter
      ArrayList incPaths = new ArrayList();
      // An absent parameter yields an empty list, which replaces the job's existing filter rather
      // than keeping it.
      String[] incPathValues = req.getParameterValues("includePath");
      if (incPathValues != null)
      {
        for (int i = 0; i < incPathValues.length ; i++)
        {
          incPaths.add(incPathValues[i]);
        }
      }
      job.setFilterIncludePath(incPaths);

      ArrayList incExts = new ArrayList();
      String[] incExtValues = req.getParameterValues("includeExt");
      if (incExtValues != null)
      {
        for (int i = 0; i < incExtValues.length ; i++)
        {
          incExts.add(incExtValues[i]);
        }
      }
      job.setFilterIncludeExt(incExts);

      ArrayList incPatterns = new ArrayList();
      String[] incPatternValues = req.getParameterValues("includePattern");
      if (incPatternValues != null)
      {
        for (int i = 0; i < incPatternValues.length ; i++)
        {
          incPatterns.add(incPatternValues[i]);
        }
      }
      job.setFilterIncludePattern(incPatterns);

      // get modified filter
      ArrayList excPaths = new ArrayList();
      String[] excPathValues = req.getParameterValues("excludePath");
      if (excPathValues != null)
      {
        for (int i = 0; i < excPathValues.length ; i++)
        {
          excPaths.add(excPathValues[i]);
        }
      }
      job.setFilterExcludePath(excPaths);

      ArrayList excExts = new ArrayList();
      String[] excExtValues = req.getParameterValues("excludeExt");
      if (excExtValues != null)
      {
        for (int i = 0; i < excExtValues.length ; i++)
        {
          excExts.add(excExtValues[i]);
        }
      }
      job.setFilterExcludeExt(excExts);

      ArrayList excPatterns = new ArrayList();
      String[] excPatternValues = req.getParameterValues("excludePattern");
      if (excPatternValues != null)
      {
        for (int i = 0; i < excPatternValues.length ; i++)
        {
          excPatterns.add(excPatternValues[i]);
        }
      }
      job.setFilterExcludePattern(excPatterns);
  }

}
