package com.novell.ark.gadgets.ARKMgmt;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfg;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKConfigInfoProcessXMLCmd;
import com.novell.ark.managelib.ARKException;
import com.novell.ark.managelib.ARKSelectServer;
import com.novell.ark.managelib.ARKSession;
import com.novell.ark.managelib.ARKSnapshotProcessXMLCmd;
import com.novell.ark.managelib.ARKStorageMain;
import com.novell.ark.managelib.ARKUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.Breadcrumb;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSServer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * This class provides methods for getting and modifying the archive server properties of an existing managed NSS server. 
 */

public class ARKServerProperties
{
	/**
	 * Connection objects are not held here; each request reads the manager and server from the
	 * session's selected server.
	 */
	private ARKSession arkSession;
	private Breadcrumb m_bcARKMgmt = null;
	private Breadcrumb m_bcARKConfiguration = null;
	private static ResourceBundle xmlTagRes;   
	private static ResourceBundle arkXMLTagRes;   

	/**
	 * This constructor method is using for building server properties.
	 * 
	 *  @param arkSession		ARKSession object for the current user session.
	 */
	public ARKServerProperties (ARKSession arkSession)
	{
		this.arkSession = arkSession;
		// The bundles are static, so every construction reloads them for all instances of this
		// class.
		arkXMLTagRes = ARK.setUpARKResourceBundle ();
		xmlTagRes = ARK.setUpARKGadgetsResourceBundle ();
	}
	
   /**
    * This method builds the frame set XML that points to the server properties page.
    *
    * @return		A string containing the frame set XML.
    */
    public String buildFrameSetXML ()
    {
       	StringBuffer xmlBuffer = new StringBuffer ();
    	
    	XmlUtils.writeStartTag(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlBuffer);
    	XmlUtils.writeTag("nextState", ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes), xmlBuffer);
    	XmlUtils.writeEndTag(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlBuffer);

    	return (xmlBuffer.toString());
    }

   /**
    * This method builds the server properties XML response for the managed server.
    * 
    *  @param req				HttpServletRequest.
    * 
    *  @return		A string containing the server properties XML for the specified server.
    * @throws Exception 
    */
    public String buildMainPageXML (HttpServletRequest req) throws Exception	
    {
        ARKStorageMain manage = null;
        NSSServer server = null;
    	String connect = arkSession.getConnect ();
    	ARKSelectServer selServer = arkSession.getSelectServer ();

    	// The comparison ignores case, so "TRUE" also forces a fresh connection.
    	if ((connect != null) && connect.equalsIgnoreCase("true"))
    	{
    		// The old manager is dropped before reconnecting so a failed connect does not leave it
    		// in place.
    		if (selServer != null)
    			selServer.clearManager();

    		try 
    		{
    			server = connectToServer (req);
    		}
    		catch (NSSClientException nssClientEx)
    		{
    			throw new Exception (ARKUtils.getErrorString(arkSession, nssClientEx.getErrorCode()));
    		}
    		catch (ARKException nssEx)
    		{
    			int err = nssEx.getErrorCode();
    			
    			// For this code the selected server and the server name are cleared from the
    			// session before rethrowing, so the next request does not reuse them.
    			if (err == 30020)
    			{
    				arkSession.clearSelectServer();
    				arkSession.clearServer();
    			}
    			throw new Exception (ARKUtils.getErrorString(arkSession, nssEx.getErrorCode()));
    		}
    		
    		// This is re-read because connectToServer stores a new selected server in the session;
    		// the local copy was read before the connect.
    		selServer = arkSession.getSelectServer ();
    	}
    	
		if (selServer != null)
		{
			// If no server is selected, manage and server stay null and the page is still built.
			manage = selServer.getManager ();

			try 
			{
				if (server == null)
					server = selServer.getServer ();
			}
			catch (NSSClientException nssClientEx)
			{
				int err = nssClientEx.getErrorCode();

				// For these two codes the session selection is cleared and no exception is thrown,
				// so the page is built with whatever server is set; that is null unless a connect
				// just ran.
				if ((err == 30502) || (err == 30511))
				{
					arkSession.clearSelectServer();
					arkSession.clearServer();
				}
				else
					throw new Exception (ARKUtils.getErrorString(arkSession, err));
			}
			catch (ARKException nssEx)
			{
				throw new Exception (ARKUtils.getErrorString(arkSession, nssEx.getErrorCode()));
			}
			catch (Exception ex)
			{
				throw ex;
			}
		}

		StringBuffer xmlBuffer = new StringBuffer ();
		// Breadcrumbs are set in the session before the page XML is built, so they are in place
		// even if building fails.
		createBreadcrumbs();
		xmlBuffer.append(buildARKCfgMgmtXML (req, manage, server));
	   	return (xmlBuffer.toString());
	}

   /**
    * This method builds the ARK server properties XML response for the managed server.
    *
    * @return		A string containing the server properties XML for the specified server.
	 * @throws Exception 
    */
    private String buildARKCfgMgmtXML (HttpServletRequest req, ARKStorageMain manage, NSSServer server) throws Exception
    {    
    	String serverName = arkSession.getServer ();
    	String xmlString;
    	String selTab;

    	// The view name comes from the request first; an empty result falls back to the server
    	// properties tab and is saved back to the session.
    	arkSession.setViewName (req, false);
		
		selTab = arkSession.getViewName ();
		
		if ((selTab == null) || selTab.length() < 1)
		{
			selTab = ARK.ARKServerPropsTab;
			arkSession.setViewName (selTab);
		}
		
    	StringBuffer xmlBuffer = new StringBuffer ();
    	
    	XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes), xmlBuffer);
    	XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes), xmlBuffer);
    	XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSVIEWNAME", xmlTagRes), selTab, xmlBuffer);
    
    	// Configuration is fetched and a tab body is written only when the session names a server.
    	// Otherwise only the view name is sent.
    	if ((serverName != null) && (serverName.length() > 0))
    	{   		
    		try
    		{
    			// This replaces the session's job list and configuration, which buildBasicXML and
    			// buildDefaultJobXML then read.
    			getARKCfgInformation (manage, server, false, true, false);
    		}
    		catch (Exception eRuntime)
    		{
    			throw eRuntime;
    		}

    		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NSSSERVERNAME", xmlTagRes), serverName, xmlBuffer);
    		xmlString = null;
    	
    		try
    		{
        		// A view name matching neither tab adds no body, and no error is raised.
        		if (selTab.equalsIgnoreCase(ARK.ARKServerPropsTab))
        			xmlString = buildBasicXML ();
        		else if (selTab.equalsIgnoreCase(ARK.ARKDefaultJobTab))
        			xmlString = buildDefaultJobXML ();
        	}
    		catch (Exception eRuntime)
    		{
    			throw eRuntime;
    		}

    		if (xmlString != null)
    			xmlBuffer.append(xmlString);
    	}
    		    
    	XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes), xmlBuffer);
    	XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes), xmlBuffer);

    	return (xmlBuffer.toString());
    }
    
   /**
    * This method builds the basic page XML response for the managed server.
    *
    * @return		A string containing the basic page XML for the specified server.
    */
   private String buildBasicXML () throws Exception
   {
	   StringBuffer xmlBuffer = new StringBuffer();
	   ARKCfg arkCfg = arkSession.getARKCfg ();
	   
	   if (arkCfg != null)
	   {
		   // The display-log flag is always written. The path, user, and port tags are written
		   // only when the value is non-empty.
		   boolean displayLog = arkCfg.getDisplayLog();
		   
		   XmlUtils.writeTag(ARK.getXMLTag("TAG_DISPLAYLOG", arkXMLTagRes), String.valueOf(displayLog), xmlBuffer);

		   String volPath = arkCfg.getVolumePath();
		   
		   if ((volPath != null) && (volPath.length() > 0))
		   {
		   		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_ARCHIVEPATH", arkXMLTagRes), volPath, xmlBuffer);
		   }
		   
		   String userName = arkCfg.getEDirUserName();
		   
		   if ((userName != null) && (userName.length() > 0))
		   {
		   		// The user and port tags come from the gadgets bundle, while the display-log and
		   		// path tags come from the ARK bundle.
		   		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_EDIRUSER", xmlTagRes), userName, xmlBuffer);
		   }

		   userName = arkCfg.getDBUserName ();
		   
		   if ((userName != null) && (userName.length() > 0))
		   {
		   		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_DBUSER", xmlTagRes), userName, xmlBuffer);
		   }
		   
		   String port = arkCfg.getDBPort ();
		   
		   if ((port != null) && (port.length() > 0))
		   {
		   		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_DBPORT", xmlTagRes), port, xmlBuffer);
		   }
	   }
	   
	   return (xmlBuffer.toString());
   }

   /**
    * This method builds the default job page XML response for the managed server.
    *
    * @return		A string containing the default job page XML for the specified server.
 * @throws Exception 
    */
   private String buildDefaultJobXML () throws Exception
   {
	   String xmlString = null;

	   String[] selJobs = new String[1];
	   selJobs[0] = "default";
	   // The default job is stored as the session's selected job before ARKJobProperties is
	   // constructed with that session.
	   arkSession.setSelectedARKJobs (selJobs);
	   
	   ARKJobProperties job = new ARKJobProperties (arkSession);
		
	   try
	   {
		   if (job != null)
		   {
			   ARKCfgJob defaultJob = job.getDefaultJob ();
			   
			   if (defaultJob != null)
			   {
				   String serverName = defaultJob.getServerNameAndContext();

				   if (serverName != null)
				   {
					   NSSServer server = new NSSServer(serverName);
					   ARKStorageMain manage = new ARKStorageMain (arkSession);
					   
					   ARKSnapshotProcessXMLCmd cmdProcessor = new ARKSnapshotProcessXMLCmd (arkSession);
					   // Command 1 is sent with the snapshot processor, which takes the server
					   // from the default job rather than the selected server.
					   manage.manageCmd.ProcessCmd(1, server, cmdProcessor);
				   }
			   }
		   }
	   }
	   catch (NSSClientException nssClientEx)
	   {
		   throw new Exception (ARKUtils.getErrorString(arkSession, nssClientEx.getErrorCode()));
	   }
	   catch (NSSLibException nssLibEx)
	   {
		   String errMsg = null;
		   int err = nssLibEx.getErrorCode();
		   
		   // These library codes get default-job messages. Any other code falls back to the
		   // generic error text.
		   if ((err == 8204) || 
			   (err == 8206))
				errMsg = ARK.getString(arkSession, "ARKDefaultJobSrvErr");
		   else if (err == 8212)
				errMsg = ARK.getString(arkSession, "ARKDefaultJobRunSchErr");
		   else if (err == 8404)
				errMsg = ARK.getString(arkSession, "ARKArkNSSVolumeErr");
		   else
			   errMsg = ARKUtils.getErrorString(arkSession, nssLibEx.getErrorCode());

		   throw new Exception (errMsg);
	   }
	   catch (Exception eRuntime)
	   {
		   throw eRuntime;
	   }

	   // The day selection XML is returned even when no default job or server name was found.
	   xmlString = job.getDaysSelectAll ();
	   
	   return (xmlString);
   }

   /**   
    * This method applies the server properties.  
    *
    * When successful, the refresh page XML for the server properties page is returned.
    * 
    *  @param req				HttpServletRequest.
    * @param context			TaskContext object.
    * 
    *  @return		A string containing the refresh page XML.
    */
   public String applyServerProperties (HttpServletRequest req, TaskContext context) throws Exception
   {
	   String xmlString = null;

	   try
	   {
		   saveServerProperties (req, context);
	   }
	   catch (Exception ex)
	   {
		   throw ex;
	   }
 	   
 	   // After saving, this refreshes the server properties page. setServerProperties saves the
 	   // same way but returns to the ARK main page.
 	   xmlString = ARKUtils.buildRefreshPageXML (ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				   								ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes));
 	   
 	   return (xmlString);
   }

   /**   
    * This method saves the server properties and returns to the ARK main page.  
    * 
    *  @param req				HttpServletRequest.
    * @param context			TaskContext object.
    * 
    *  @return		A string containing the refresh page XML.
    */
   public String setServerProperties (HttpServletRequest req, TaskContext context) throws Exception
   {
	   String xmlString = null;
	   
	   try
	   {
		   saveServerProperties (req, context);
	   }
	   catch (Exception ex)
	   {
		   throw ex;
	   }

	   xmlString = ARKUtils.buildRefreshPageXML (ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
		    									"ARKMainPage");

	   return (xmlString);
   }

   /**   
    * This method saves the server properties.  
    *
    *  @param req				HttpServletRequest.
    * @param context			TaskContext object.
    */
   public void saveServerProperties (HttpServletRequest req, TaskContext context) throws Exception
   {
	   String viewName = arkSession.getViewName ();
	   
	   // Only the two known tabs can be saved. Any other value, or null, raises
	   // missingOrInvalidTabNameErr.
	   if ((viewName != null) &&
		(viewName.equalsIgnoreCase (ARK.ARKDefaultJobTab) ||
		 viewName.equalsIgnoreCase (ARK.ARKServerPropsTab)))
	   {
		   if (viewName.equalsIgnoreCase (ARK.ARKServerPropsTab))
			   setBasicData (req);
		   else
		   {
			   ARKJobProperties jobProp = new ARKJobProperties (arkSession);
			   ARKCfgJob job = arkSession.getSelectedARKJob ();
			   
			   // With no job selected, the session job list is replaced by a single default job,
			   // so any jobs already in the list are dropped.
			   if (job == null)
			   {
				   /* No job is selected; create a default job so that the 
				    * default job page data can be saved.
				    */
				   ARKCfgJob defaultJob = new ARKCfgJob (arkSession);
				   defaultJob.setJobName ("default");
				   defaultJob.setIsDefaultJob (true);
				   ArrayList jobList = new ArrayList ();
				   jobList.add (defaultJob);
				   arkSession.setARKCfgJobs (jobList);
			   }

			   jobProp.setPropertiesData (req, context);
		   }

		   ARKSelectServer selServer = arkSession.getSelectServer ();
		   
		   if (selServer == null)
			   throw new Exception (ARK.getString(arkSession, "noServerError"));

		   ARKStorageMain manage = selServer.getManager ();
		   NSSServer server = null;
		   
		   try
		   {
			   server = selServer.getServer ();
		   }
		   catch (NSSClientException nssClientEx)
		   {
			   throw new Exception (ARKUtils.getErrorString(arkSession, nssClientEx.getErrorCode()));
		   }
		   catch (ARKException nssEx)
		   {
			   throw new Exception (ARKUtils.getErrorString(arkSession, nssEx.getErrorCode()));
		   }

		   // The manager is checked only after getServer, so a failure in getServer is reported
		   // first.
		   if (manage == null)
			   throw new Exception (ARK.getString(arkSession, "noManagerError"));

		   if (server == null)
			   throw new Exception (ARK.getString(arkSession, "noServerError"));

		   // The last action is swapped for the set-info tag during the commands and restored on
		   // every exit path.
		   String lastAction = arkSession.getLastAction ();
		
		   ARKConfigInfoProcessXMLCmd cmdProcessor = new ARKConfigInfoProcessXMLCmd (arkSession);
		   ARKSnapshotProcessXMLCmd cmdSnapshotProcessor = new ARKSnapshotProcessXMLCmd (arkSession);
		   
		   try
		   {
			   arkSession.setLastAction (ARK.getXMLTag("TAG_SETINFO", arkXMLTagRes));
			   // Configuration (command 3) is written before the snapshot command (1), and both
			   // run in one try. If the second fails, the first is not undone.
			   manage.manageCmd.ProcessCmd(3, server, cmdProcessor);
			   manage.manageCmd.ProcessCmd(1, server, cmdSnapshotProcessor);
		   }
		   catch (NSSClientException nssClientEx)
		   {
			   arkSession.setLastAction (lastAction);
			   throw new Exception (ARKUtils.getErrorString(arkSession, nssClientEx.getErrorCode()));
		   }
		   catch (NSSLibException nssLibEx)
		   {
			   arkSession.setLastAction (lastAction);
			   String errMsg = null;
			   int err = nssLibEx.getErrorCode();
			   
			   if ((err == 8204) || 
				   (err == 8206))
					errMsg = ARK.getString(arkSession, "ARKDefaultJobSrvErr");
			   else if (err == 8212)
					errMsg = ARK.getString(arkSession, "ARKDefaultJobRunSchErr");
			   else if (err == 8404)
					errMsg = ARK.getString(arkSession, "ARKArkNSSVolumeErr");
			   else
				   errMsg = ARKUtils.getErrorString(arkSession, nssLibEx.getErrorCode());

			   throw new Exception (errMsg);
		   }
		   catch (Exception eRuntime)
		   {
			   arkSession.setLastAction (lastAction);
			   throw eRuntime;
		   }

		   arkSession.setLastAction (lastAction);
	   }
	   else
	   {
		   throw new Exception (ARK.getString (arkSession, "missingOrInvalidTabNameErr"));
	   }
   }
   
   /**   
    * This method update page data in the session.  
    *
    * @param req				HttpServletRequest.
    * @param updateAll 		If true, update the server and connect data in the session.
    */
   public void setPageData (HttpServletRequest req, boolean updateAll)
   {
	   // When updateAll is false, nothing in the session changes.
	   if (updateAll)
	   {
		   // Set session data - server and connect flag.
		   arkSession.getNSSLibSession ().setServer (req);
		   arkSession.setConnect (req);
	   }
   }
   
	/**   
	 * This method updates ARK Configuration data.
	 * @param req		HttpServletRequest.
	 */
	public void setBasicData (HttpServletRequest req) throws Exception
	{
		ARKCfg arkCfg = arkSession.getARKCfg ();
		
		if (arkCfg == null)
		{
			throw new Exception (ARK.getString (arkSession, "missingARKCfgJobError"));
		}

		// The request values are written into the session's configuration object, which is then
		// stored back.
		arkCfg.setVolumePath(req);
		arkCfg.setDBPort(req);
		arkCfg.setDisplayLog(req);
				
		// Save archive server config information
		arkSession.setARKCfg (arkCfg);
	}
	
   /**   
    * This method connects to the specified server and stores the selected server in the session.  
    *
    *  @param req				HttpServletRequest.
    * 
    *  @return		The NSSServer object for the connected server.
    */
	private NSSServer connectToServer (HttpServletRequest req) 
		throws NSSClientException, ARKException
	{
		NSSServer server = null;		
				
		// The connect flag and selection are cleared before connecting, so a failed connect leaves
		// no server selected.
		arkSession.clearConnect ();
		arkSession.clearSelectServer ();

		// Connects to the selected server
		ARKSelectServer selServer = new ARKSelectServer (arkSession);

		try
		{
			server = selServer.connectToServer (req, 
												ARK.getXMLTag("TAG_ARKMGMT",
																xmlTagRes),
												ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", 
																xmlTagRes));
		}
		catch (NSSClientException nssClientEx)
		{
			throw nssClientEx;
		}
		catch (ARKException nssEx)
		{
			throw nssEx;
		}

		// The new selection is stored only after a successful connect.
		arkSession.setSelectServer (selServer);
		
		return (server);
	}
   
	/**   
	 * Get ARK configuration information.  
	 * 
	 * @param manage     		ARKStorageMain object.
	 * @param server     		NSSServer object.
	 * @param isDefault  		Boolean indicating whether this method should retrieve values     
	 * 							for a specific job or for a default job.
	 * @param basicInfo  		Boolean indicating whether this method should include 
	 * 							basic archive server information such as user-defined 
	 * 							log location and so on.
	 * @throws Exception 		If getting ARK configuration information is failed.
	 */
	private void getARKCfgInformation (ARKStorageMain manage, NSSServer server, boolean isDefault, 
									boolean basicInfo, boolean fullInfo) 
		throws Exception
	{
		// Old jobs are cleared first, so a failed fetch leaves the list empty rather than stale.
		arkSession.clearARKCfgJobs ();
		String lastAction = arkSession.getLastAction ();
		Hashtable table = new Hashtable ();
		table.put("default", new Boolean (isDefault));
		table.put("basicInfo", new Boolean (basicInfo));
		table.put("fullInfo", new Boolean (fullInfo));
		// The session carries the command parameters in this table. Each exit path clears them so
		// a later command does not see them.
		arkSession.setCmdParam (table);
		
		arkSession.setLastAction (ARK.getXMLTag("TAG_GETINFO", arkXMLTagRes));
		
		try
		{
			ARKConfigInfoProcessXMLCmd cmdProcessor = new ARKConfigInfoProcessXMLCmd (arkSession); 
			manage.manageCmd.ProcessCmd(3, server, cmdProcessor);
		}
		catch (NSSClientException nssClientEx)
		{
			// The server name is read before clearServer, because it is still needed for the
			// message text.
			String serverName = arkSession.getServer ();
			arkSession.clearSelectServer ();
			arkSession.clearServer ();
			arkSession.setLastAction (lastAction);
			arkSession.clearCmdParam ();
			int err = nssClientEx.getErrorCode();
			String errStr;
			
            // Any code other than 30509 also produces the open error. Only 30509 maps to the write
            // error.
            if ((err == 30530) || (err == 30501))
			{				
				errStr = MessageFormat.format(ARK.getString(arkSession, "ARKOpenError"),serverName);
    			throw new Exception (errStr);
			}
			
            if (err == 30509)
			{				
				errStr = MessageFormat.format(ARK.getString(arkSession, "ARKWriteError"),serverName);
    			throw new Exception (errStr);
			}
			
			// A client or library failure clears the selection and server name, so the next
			// request has to reconnect. Other exceptions keep them.
			errStr = MessageFormat.format(ARK.getString(arkSession, "ARKOpenError"),serverName);
			throw new Exception (errStr);
		}
		catch (NSSLibException nssLibEx)
		{
			String serverName = arkSession.getServer ();
			arkSession.clearSelectServer ();
			arkSession.clearServer ();
			arkSession.setLastAction (lastAction);
			arkSession.clearCmdParam ();
			int err = nssLibEx.getErrorCode();
			// The library error string is used as a MessageFormat pattern, with the server name as
			// argument {0}.
			String errStr = MessageFormat.format(ARKUtils.getErrorString(arkSession, err), serverName);
			throw new Exception (errStr);
		}
		catch (Exception ex)
		{
			arkSession.setLastAction (lastAction);
			arkSession.clearCmdParam ();
			throw ex;
		}

		arkSession.setLastAction (lastAction);
		arkSession.clearCmdParam ();
	}
	
	private void createBreadcrumbs()
	{
	    ArrayList alBreadcrumbs = new ArrayList();
	    String instanceID = arkSession.getTaskId ();

	    // Breadcrumb objects are built once for each instance and reused. The list itself is
	    // rebuilt and stored on every call.
	    if (m_bcARKMgmt == null)
	    {
	    	m_bcARKMgmt = new Breadcrumb(ARK.getString(arkSession, "arkManagement"),
						               "&nextState=ARKMainPage",
						               instanceID);
	  	}
    	alBreadcrumbs.add(m_bcARKMgmt);

	    if (m_bcARKConfiguration == null)
	    {
	    	m_bcARKConfiguration = new Breadcrumb(ARK.getString(arkSession, "ARKServerPropsTitle"),
	    			"&nextState="+ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes),
						            instanceID);
	    }
    	alBreadcrumbs.add(m_bcARKConfiguration);
		
	    arkSession.setBreadcrumbs(alBreadcrumbs);
	}
}
