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
 * Builds and updates configuration jobs held in the ARKSession. The session's job list acts as the
 * cache and is filled from the selected server when it is empty or lacks a default job.
 */
public class ARKJobProperties
{
	/**
	 * Static, so all instances share these bundles and every constructor call assigns them again.
	 */
	private static ResourceBundle xmlTagRes;
	private static ResourceBundle arkXMLTagRes;
	private ARKSession arkSession; 

	public static String DELETE_ACTION = "delete";
	public static String EDIT_ACTION = "edit";
	public static String NEW_ACTION = "new";
	public static String PROPERTY_ACTION = "Properties";
	public static String FILTER_ACTION = "Filter";

	//************************************************************************
	// Constructors
	//************************************************************************
	public ARKJobProperties(ARKSession arkSession)
	{
		// Get the ARK gadget xml tags
		xmlTagRes = ARK.setUpARKGadgetsResourceBundle();

		// Get the ARK xml tags
		arkXMLTagRes = ARK.setUpARKResourceBundle();
              
		this.arkSession = arkSession;			
	}


public void initNewJobProperties()
throws Exception
{
    ARKCfgJob currentJob = null;
    ARKCfgJob defaultJob = null;

    // The cache is cleared first, so getDefaultJob cannot return a default job cached before this
    // call.
    arkSession.clearARKCfgJobs();
     
    // Get the default job to initialize the new job's settings
    try
    {
        defaultJob = getDefaultJob();
    }
    catch(Exception e)
    {
        throw e;
    }

    // Create the new job
    currentJob = new ARKCfgJob(arkSession);

    currentJob.setIsNewJob(true);

    // The placeholder is also stored as the selected job name below. The selection finds the new
    // job by this name until it is renamed.
    String newJobName = "---UndefinedJobName---";
    currentJob.setJobName(newJobName);

    // If there is no default job, the new job keeps the ARKCfgJob constructor's own settings.
    if(defaultJob != null)
    {
        // Get values to initialize the new job properties
        // Initialize Job Info Panel
        boolean defCopyAllFiles = defaultJob.getCopyAllFiles();
        currentJob.setCopyAllFiles(defCopyAllFiles);

        // Initilaize Source Server Panel
        int defSrcServer = defaultJob.getSrcServerDefault();
        currentJob.setSrcServerDefault(defSrcServer);

        int defSrcSnapPool = defaultJob.getSrcSnapshotPoolDefault();
        currentJob.setSrcSnapshotPoolDefault(defSrcSnapPool);

        // Initialize Schedule Panel
        int defRunSch = defaultJob.getRunScheduleDefault();
        currentJob.setRunScheduleDefault(defRunSch);

        // Initialize Policies Panel
        int defDelPolicy = defaultJob.getUseDeletePolicyDefaults();
        currentJob.setUseDeletePolicyDefaults(defDelPolicy);
    }

    // Make the new job the selected one
    String[] selectedJobNames  = new String[1];
    selectedJobNames[0] = newJobName;
    
    arkSession.setSelectedARKJobs(selectedJobNames);
    
    ArrayList allJobs = arkSession.getARKCfgJobs();
    if (allJobs == null)
    {
      allJobs = new ArrayList();
    }
    // Appended after any default job that getDefaultJob put in the list, so the list can hold
    // both.
    allJobs.add(currentJob);
    arkSession.setARKCfgJobs(allJobs);
}


	/**
	  Clear the cached jobs and reload them from the server.
	*/
	public void getAllJobs()
	throws Exception
	{
    // Throws before the cache is cleared, so the cached jobs are kept when nothing is selected.
    String[] selectedJobNames = arkSession.getSelectedARKJobs();
    	
    if (selectedJobNames == null || selectedJobNames.length < 1)
    {
      //if no job is selected, abort this action
      throw new Exception(ARK.getString(arkSession, "noJobSelectedError"));
    }
    
		// Clear the jobs list before requesting data from the server
    arkSession.clearARKCfgJobs();		

		try
		{
		    // Only the default job is reloaded here. Other jobs are fetched when they are needed.
		    getDefaultJob();
		}
		catch (Exception e)
		{
			throw e;
		}
	}


	//**************************************************************************
	// Collectors
	//**************************************************************************
	public String getDaysSelectAll()
	{
		StringBuffer xmlBuffer = new StringBuffer();

		// Get the current job info
		ARKCfgJob job = arkSession.getCurrentCfgJob();		
	
		ArrayList daysList = null;
		if(job != null)
		{
			daysList = job.getRunScheduleDays();
		}

		// Check if all seven days are selected
		boolean selectAll = false;
		// True only when all 7 week days are in the list. A missing job or day list gives false.
		if(daysList != null && daysList.size() == 7)
		{
			selectAll = true;
		}
		XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSSELECTALL", xmlTagRes), String.valueOf(selectAll), xmlBuffer);

		return xmlBuffer.toString();
	}

	/**
	  Purpose:  Return the default cfg job object.

	  return ARKCfgJob object or null
	*/
	public ARKCfgJob getDefaultJob()
	throws Exception
	{

    // When nothing is cached, load every job of the selected server. With no server selected, the
    // list stays null.
    ArrayList allJobs = arkSession.getARKCfgJobs();
    if(allJobs == null)
    {
        getARKCfgJobs(null);
        allJobs = arkSession.getARKCfgJobs();
        if(allJobs != null)
        {
          arkSession.setARKCfgJobs(allJobs);
        }
        
    }

	    // Find the default job
      ARKCfgJob defaultJob = null;
      if(allJobs != null)
      {
          for(int i = 0; i < allJobs.size(); i++)
          {
            defaultJob = (ARKCfgJob)allJobs.get(i);
            if(defaultJob != null)
            {
              if(defaultJob.getIsDefaultJob())
              {
                break;
              }
              // Reset so a scan that finds no default job ends with null, not the last job
              // checked.
              defaultJob = null;
            }
          }
      }
      
      if(defaultJob == null)
      {
        // Second request, for the default job only. It is read back from the session and merged
        // into the list read before the request.
        getARKCfgJobs("default");
        
        // Read back the default job loaded into the session
        ArrayList fetchedJobs = arkSession.getARKCfgJobs();
        if(fetchedJobs != null)
        {
          for(int i = 0; i < fetchedJobs.size() && defaultJob == null; i++)
          {
            ARKCfgJob job = (ARKCfgJob)fetchedJobs.get(i);
            if(job != null && job.getIsDefaultJob())
            {
              defaultJob = job;
            }
          }
        }
        
        if(defaultJob != null)
        {
           if(allJobs == null)
           {
             allJobs = new ArrayList();
           }
           // contains() compares with equals, so a default job that is already present is not
           // added twice.
           if(!allJobs.contains(defaultJob))
           {
             allJobs.add(defaultJob);
           }
           // Replaces whatever the request left in the session with the merged list.
           arkSession.setARKCfgJobs(allJobs);
        }
        
      }
          
      return defaultJob;
	}

	
	/**
  Purpose:  Load the configuration jobs of the selected server into the
            session; a jobName of "default" requests the default job only.
*/
public void getARKCfgJobs(String jobName)
throws Exception
{
  // Returns without loading and leaves the session unchanged when no server is selected. Callers
  // then see no jobs.
  ARKSelectServer server = arkSession.getSelectServer();
  
  // Nothing to load until a server is selected
  if (server == null)
  {
    return;
  }
  
  
  ARKStorageMain manage = server.getManager();
  NSSServer selectedServer = server.getServer();

  
  boolean getDefaultOnly = false;

  // "default" matches in any case. It asks the server for the default job only.
  if (jobName != null && jobName.equalsIgnoreCase("default"))
    getDefaultOnly = true;

  ArrayList jobNames = null;
  if (jobName != null && jobName.length() > 0)
  {
    jobNames = new ArrayList();
    jobNames.add(jobName);
  }
  
  // Last action and command parameters are set only while this command runs. Every exit path
  // restores the action and clears the parameters, including the error paths.
  String savedLastAction = arkSession.getLastAction();
  
  Hashtable cmdParams = new Hashtable();
  cmdParams.put("default", new Boolean(getDefaultOnly));
  cmdParams.put("basicInfo", Boolean.FALSE);
  cmdParams.put("fullInfo", Boolean.FALSE);
  
  arkSession.setCmdParam(cmdParams);
  
  arkSession.setLastAction(ARK.getXMLTag("TAG_GETINFO", arkXMLTagRes));
  try
  {        
    ARKConfigInfoProcessXMLCmd cmdProcess;
    cmdProcess = new ARKConfigInfoProcessXMLCmd(arkSession);
    manage.manageCmd.ProcessCmd(3, selectedServer, cmdProcess);
  } 
  catch(NSSClientException nce)
  {
    // The server name is read before it is cleared, because the error message needs it. Client and
    // library failures drop the selected server, so a server must be selected again.
    String selServer = arkSession.getServer();
    arkSession.clearSelectServer();
    arkSession.clearServer();
    
    arkSession.setLastAction(savedLastAction);
    arkSession.clearCmdParam();
    
    int jErrorCode = nce.getErrorCode();
    // 30530 and 30501 give ARKOpenError, 30509 gives ARKWriteError, and every other code also
    // gives ARKOpenError. The server name fills {0}.
    if (jErrorCode == 30530 || jErrorCode == 30501)
    {
      String errorMsg = MessageFormat.format(ARK.getString(arkSession, "ARKOpenError"), selServer);
      throw new Exception(errorMsg);
    }
    else if (jErrorCode == 30509)
    {
      String errorMsg = MessageFormat.format(ARK.getString(arkSession, "ARKWriteError"), selServer);
      throw new Exception(errorMsg);
    }
    else if (jErrorCode != 30530 && jErrorCode != 30501 && jErrorCode != 30509)
    {
      String errorMsg = MessageFormat.format(ARK.getString(arkSession, "ARKOpenError"), selServer);
      throw new Exception(errorMsg);
    }          
  }
  catch(NSSLibException nle)
  {
    String selServer = arkSession.getServer();
    arkSession.clearSelectServer();
    arkSession.clearServer();
    
    arkSession.setLastAction(savedLastAction);
    arkSession.clearCmdParam();
    
    int jErrorCode = nle.getErrorCode();
    // Library errors take their message from ARKUtils.getErrorString, with the server name as the
    // argument.
    String errorMsg = MessageFormat.format(ARKUtils.getErrorString(arkSession, jErrorCode), selServer);        
    throw new Exception(errorMsg);
  }
  catch(Exception je)
  {
    // Other exceptions keep the selected server and are rethrown unchanged.
    arkSession.setLastAction(savedLastAction);
    arkSession.clearCmdParam();
    throw je;
  }
  arkSession.setLastAction(savedLastAction);
  arkSession.clearCmdParam();
  
}


	//**************************************************************************
	// Setter's
	//**************************************************************************

	/**
	  Purpose:  Set the new Job Propeties data
	*/
	public void setPropertiesData(HttpServletRequest req, TaskContext context)
	throws Exception
	{
		// Get the current job info
		ARKCfgJob job = arkSession.getSelectedARKJob();
		
		// Works on the selected job in place. Each panel update below may ask getDefaultJob to
		// fetch from the server until a default job is cached.
		if(job == null)
		{
			throw new Exception(ARK.getString(arkSession, "missingARKCfgJobError"));
		}

		// Update the job info panel
		updateJobInfoData(req, job);

		// Update the source server panel
		updateSourceServerData(req, job, context);

		// Update the Run Schedule panel
		updateRunScheduleData(req, job, context);

		// Update the delete policy panel
		updateDeletePolicyData(req, job);        

		// After the update, the edited job becomes the only selected configuration job.
		ArrayList allSelectedJobs = new ArrayList();		
		allSelectedJobs.add(job);
		arkSession.setARKSelectedCfgJobs(allSelectedJobs);

		// Remember the submitted server name
		if(req.getParameter("jobServerName") != null &&
			(req.getParameterValues("jobServerName") != null ||
			 req.getParameter("jobServerName").length() != 0))
		{
			// An absent parameter stores "" rather than null.
			arkSession.setARKTempServer(req.getParameter("jobServerName"));
		}
		else
		{
			arkSession.setARKTempServer("");
		}
   
		// Remember the submitted job name
		if(req.getParameter(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes)) != null &&
			(req.getParameterValues(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes)) != null ||
			 req.getParameter(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes)).length() != 0))
		{
			arkSession.setARKTempJobName(req.getParameter(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes)));
		}
		else
		{
			arkSession.setARKTempJobName("");
		}
	}

	/**
	  Purpose:  Update the Job Info Panel data
	*/
	private void updateJobInfoData(HttpServletRequest req, ARKCfgJob job)
	{
		// Handle the Job Name
		boolean defaultJob = job.getIsDefaultJob();
		// The default job's name is never changed from the request.
		if(defaultJob == false)
		{
			job.setModifiedJobName(req);
		}

		// Handle copy all files
		job.setCopyAllFiles(req);

		// Handle the job stopped state
		job.setJobStopped(req);
	}

	/**
	  Purpose:  Update the source panel data
	*/
	public void updateSourceServerData(HttpServletRequest req, ARKCfgJob job, TaskContext context)
	throws Exception
	{
		// Get the default job for its default settings
		ARKCfgJob defaultJob = null;
		try
		{
			defaultJob = getDefaultJob();
		}
		catch(Exception e)
		{
			throw e;
		}

		// Handle source server selection
		job.setSourceFields(req, defaultJob, context);
	}

	/**
	  Purpose:  Update the Run Schedule panel data
	*/
	private void updateRunScheduleData(HttpServletRequest req, ARKCfgJob job, TaskContext context)
	throws Exception
	{
		// Get the default job for its default settings
		ARKCfgJob defaultJob = null;
		try
		{
			defaultJob = getDefaultJob();
		}
		catch(Exception e)
		{
			throw e;
		}

		// 0 is passed when no default job can be found.
		int defRunSch = 0;
		if(defaultJob != null)
		{
			defRunSch = defaultJob.getRunScheduleDefault();
		}

		// Handle schedule configuration
		job.setRunScheduleFields(req, context, defRunSch);
	}

	/**
	  Purpose:  Update the Delete policy panel data
	*/
	public void updateDeletePolicyData(HttpServletRequest req, ARKCfgJob job)
	throws Exception
	{
		// Get the default job for its default settings
		ARKCfgJob defaultJob = null;
		try
		{
			defaultJob = getDefaultJob();
		}
		catch(Exception e)
		{
			throw e;
		}

		// 0 is passed when no default job can be found.
		int defDelPolicy = 0;
		if(defaultJob != null)
		{
			defDelPolicy = defaultJob.getUseDeletePolicyDefaults();
		}

		// Handle delete policy config
		job.setDeletePolicyFields(req, defDelPolicy);
	}
}
