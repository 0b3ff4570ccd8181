package com.novell.ark.gadgets.ARKMgmt;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfg;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKConfigInfoProcessXMLCmd;
import com.novell.ark.managelib.ARKException;
import com.novell.ark.managelib.ARKSelectServer;
import com.novell.ark.managelib.ARKSession;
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
 * This class contain code to build the XML that contains changes to the
 * properties of a given ARK server.
 */
public class ARKServerProperties
{
	//====================================
	// Variable used for NSS Breadcrumbs
	//====================================
	private Breadcrumb m_bcARKMgmt = null;
	private Breadcrumb m_bcARKConfiguration = null;

	private static ResourceBundle xmlTagRes;
	private static ResourceBundle arkXMLTagRes;

	private ARKSession arkSession = null;

	/**
	 * Constructor
	 * @param session
	 */
	public ARKServerProperties(ARKSession session)
	{
		// Both bundles are static, so every new instance reloads them and the new values are
		// shared by all instances.
		arkXMLTagRes = ARK.setUpARKResourceBundle();
		xmlTagRes = ARK.setUpARKGadgetsResourceBundle();
		this.arkSession = session;
	}

	/**
	 * Build main page XML for 'Server Properties' with the frameset and the next
	 * state specified.
	 *
	 * @return	String in XML format containing the frameset and
	 *			the next state targeting the server properties page
	 */
	public String buildFrameSetXML()
	{
		StringBuffer xmlBuffer = new StringBuffer();

	    // Start XML
	    XmlUtils.writeStartTag(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlBuffer);

	    // Write XML for NEXT STATE - server properties main page content
	    XmlUtils.writeTag("nextState", ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes), xmlBuffer);

	    // End XML
	    XmlUtils.writeEndTag(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlBuffer);

	    return xmlBuffer.toString();
		
	}

	/**
	 * Build main page XML for 'Server Properties' and populate the contents with
	 * data.
	 *
	 * @return	String in XML format containing the main content for
	 *			main page associated with this class.
	 */
	public String buildMainPageXML(HttpServletRequest req) throws Exception
	{
		// Get the manager and server
		ARKStorageMain manage = null;
		NSSServer server = null;

		String connect = arkSession.getConnect();
		ARKSelectServer selServer = arkSession.getSelectServer();

		// The connect flag is compared without regard to case; only "true" forces a new
		// connection.
		if (connect != null && connect.equalsIgnoreCase("true"))
		{
			if (selServer != null)
			{
				// Drop the cached manager before reconnecting so the old connection's manager is
				// not reused.
				selServer.clearManager();
			}

			try
			{
				server = connectToServer(req);
			}
			catch (NSSClientException nsse)
			{
				throw new Exception(ARKUtils.getErrorString(arkSession, nsse.getErrorCode()));
			}
			catch (ARKException arke)
			{
				int ec = arke.getErrorCode();
				// For 30020 the stale selection and server name are cleared before failing, so the
				// next request does not reuse them.
				if (ec == 30020)
				{
					arkSession.clearSelectServer();
					arkSession.clearServer();
				}
				throw new Exception(ARKUtils.getErrorString(arkSession, ec));
			}

			// Read again because connectToServer stores a new ARKSelectServer in the session.
			selServer = arkSession.getSelectServer();
		}

		if (selServer != null)
		{
			manage = selServer.getManager();

			try
			{
				// Keep the server from a fresh connect and only fall back to the stored selection
				// when there was none.
				if (server == null)
				{
					server = selServer.getServer();
				}
			}
			catch (NSSClientException nsse)
			{
				int ec = nsse.getErrorCode();
				// For these two codes the selection is dropped and the page is still built, with
				// server left null, instead of failing.
				if (ec == 30502 ||
						ec == 30511)
				{
					arkSession.clearSelectServer();
					arkSession.clearServer();
				}
				else
					throw new Exception(ARKUtils.getErrorString(arkSession, ec));
			}
			catch (ARKException arke)
			{
				throw new Exception(ARKUtils.getErrorString(arkSession, arke.getErrorCode()));
			}
		}

		StringBuffer xmlBuffer = new StringBuffer();

		// This is build for showing breadcrumbs
		createBreadcrumbs();
		xmlBuffer.append(buildARKCfgMgmtXML(req, manage, server));

		return xmlBuffer.toString();
	}

	/**
	 * Function used to build various Archive Configuration management XML
	 * elements.
	 */
	private String buildARKCfgMgmtXML(HttpServletRequest req,
									  ARKStorageMain manage,
									  NSSServer server) throws Exception
	{
		String serverName = arkSession.getServer();

		// Check the view name
		arkSession.setViewName(req, false);
		String selTab = arkSession.getViewName();
		// An empty or missing view name falls back to the server properties tab and is stored back
		// into the session.
		if (selTab == null || selTab.length() < 1)
		{
			selTab = ARK.ARKServerPropsTab;
			arkSession.setViewName(selTab);
		}

		// Write the XML to build the JSP content
		StringBuffer xmlBuffer = new StringBuffer();
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes), xmlBuffer);
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes), xmlBuffer);
		
		// Write view name
		XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSVIEWNAME", xmlTagRes), selTab, xmlBuffer);

		// Without a server name only the view name is written, and no configuration is fetched.
		if (serverName != null && serverName.length() > 0)
		{
			try
			{
				getARKCfgInformation(manage, server, false, true, false);
			}
			catch (Exception e)
			{
				throw e;
			}

			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NSSSERVERNAME", xmlTagRes), serverName, xmlBuffer);

			String xmlString = null;
			try
			{
				// A view name that matches neither tab adds no content.
				if (selTab.equalsIgnoreCase(ARK.ARKServerPropsTab))
				{
					// Get the XML for base properties
					xmlString = buildBasicXML();
				}
				else if (selTab.equalsIgnoreCase(ARK.ARKDefaultJobTab))
				{
					xmlString = buildDefaultJobXML();
				}
			}
			catch (Exception e)
			{
				throw e;
			}

			if (xmlString != null)
			{
				xmlBuffer.append(xmlString);
			}
		}

		// End XML
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes), xmlBuffer);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes), xmlBuffer);

		return xmlBuffer.toString();
	}
	
	/**
	 * Build basic properties for server.
	 */
	private String buildBasicXML()
	{
		StringBuffer xmlBuffer = new StringBuffer();
		ARKCfg arkCfg = arkSession.getARKCfg();
		if (arkCfg != null)
		{
			// Get display log value and build XML
			boolean displayLog = arkCfg.getDisplayLog();
			XmlUtils.writeTag(ARK.getXMLTag("TAG_DISPLAYLOG", arkXMLTagRes), String.valueOf(displayLog), xmlBuffer);
		
			// Get volume path and build XML
			String volPath = arkCfg.getVolumePath();
			// Empty values are left out of the XML rather than written as empty tags.
			if (volPath != null && volPath.length() > 0)
			{
			    XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_ARCHIVEPATH", arkXMLTagRes), volPath, xmlBuffer);
			}

			 // Get eDirectory user name and build XML
			String userName = arkCfg.getEDirUserName();
			if (userName != null && userName.length() > 0)
			{
			    XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_EDIRUSER", xmlTagRes), userName, xmlBuffer);
			}

			// Get database user name and build XML
			userName = arkCfg.getDBUserName();
			if (userName != null && userName.length() > 0)
			{
			    XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_DBUSER", xmlTagRes), userName, xmlBuffer);
			}

			// Get database port and build XML
			String port = arkCfg.getDBPort();
			if (port != null && port.length() > 0)
			{
			    XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_DBPORT", xmlTagRes), port, xmlBuffer);
			}
		}

		return xmlBuffer.toString();
	}

	/**
	 * Build default backup job information.
	 * 
	 * @return	String in XML format for default backup information
	 */
	private String buildDefaultJobXML()
	{
		// Side effect: this makes "default" the selected job in the session for later calls.
		String[] selJobs = {"default"};
		arkSession.setSelectedARKJobs(selJobs);
		ARKJobProperties job = new ARKJobProperties(arkSession);
		String xmlString = job.getDaysSelectAll();

		return xmlString;
	}

	/**
	 * Apply server properties
	 *
	 * @param	HttpRequest	The request object
	 * @param	TaskContext	The Task context object
	 */
	public String applyServerProperties(HttpServletRequest req,
									TaskContext context) throws Exception
	{
		String xmlString = null;

		try
		{
			saveServerProperties(req, context);
		}
		catch (Exception e)
		{
			throw e;
		}

		// After a successful save, applying reloads the server properties page.
		xmlString = ARKUtils.buildRefreshPageXML(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
					ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes));

		return xmlString;
	}

	/**
	 * Call to set server properties.
	 *
	 * @param	HttpRequest	The request object
	 * @param	TaskContext	The Task context object
	 */
	public String setServerProperties(HttpServletRequest req,
									TaskContext context) throws Exception
	{
		String xmlString = null;

		try
		{
			saveServerProperties(req, context);
		}
		catch (Exception e)
		{
			throw e;
		}

		// After a successful save, this returns to the ARK main page instead of the properties
		// page.
		xmlString = ARKUtils.buildRefreshPageXML(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes), "ARKMainPage");

		return xmlString;
	}

	/**
	 * Save the changes made to server properties and apply them so they
	 * can take affect on the server.
	 *
	 * @param	HttpRequest	The request object
	 * @param	TaskContext	The task context object
	 */
	public void saveServerProperties(HttpServletRequest req,
									TaskContext context) throws Exception
	{
		String viewName = arkSession.getViewName();
		// Only the two known tabs can be saved; anything else, or null, fails before any change is
		// made.
		if (viewName == null  ||
				(!viewName.equalsIgnoreCase(ARK.ARKDefaultJobTab) &&
				!viewName.equalsIgnoreCase(ARK.ARKServerPropsTab)))
		{
			throw new Exception(ARK.getString(arkSession, "missingOrInvalidTabNameErr"));
		}

		if (viewName.equalsIgnoreCase(ARK.ARKServerPropsTab))
		{
			setBasicData(req);
		}
		else
		{
			// ======================================
			// Set current data to the session first
			// ======================================
			ARKJobProperties jobProp = new ARKJobProperties(arkSession);
			ARKCfgJob job = arkSession.getSelectedARKJob();
			// With no selected job, the session job list is replaced by a single job named
			// "default" before the page values are applied.
			if (job == null)
			{
				// Create the default job
				ARKCfgJob defaultJob = new ARKCfgJob(arkSession);
				defaultJob.setJobName("default");
				defaultJob.setIsDefaultJob(true);

				ArrayList jobList = new ArrayList();
				jobList.add(defaultJob);
				arkSession.setARKCfgJobs(jobList);
			}

			jobProp.setPropertiesData(req, context);
		}

		// ========================================
		// Apply the changes and set them in the server
		// ========================================
		ARKSelectServer selServer = arkSession.getSelectServer();
		if (selServer == null)
		{
			throw new Exception(ARK.getString(arkSession, "noServerError"));
		}

		ARKStorageMain manage = selServer.getManager();
		NSSServer server = null;

		try
		{
			server = selServer.getServer();
		}
		catch (NSSClientException nsse)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, nsse.getErrorCode()));
		}
		catch (ARKException arke)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, arke.getErrorCode()));
		}

		// Both the manager and the server are required before the command is sent.
		if (manage == null)
		{
			throw new Exception(ARK.getString(arkSession, "noManagerError"));
		}

		if (server == null)
		{
			throw new Exception(ARK.getString(arkSession, "noServerError"));
		}

		// Call ARK plugin to process the XML command 
		String lastAction = arkSession.getLastAction();
		ARKConfigInfoProcessXMLCmd cmdProcessor = new ARKConfigInfoProcessXMLCmd(arkSession);
		try
		{
			// The processor holds the session, so this action is the one in effect while
			// ProcessCmd runs.
			arkSession.setLastAction(ARK.getXMLTag("TAG_SETINFO", arkXMLTagRes));
			manage.manageCmd.ProcessCmd(3, 
					server, cmdProcessor);
		}
		catch (NSSClientException nsse)
		{
			arkSession.setLastAction(lastAction);
			throw new Exception(ARKUtils.getErrorString(arkSession, nsse.getErrorCode()));
		}
		catch (NSSLibException nsse)
		{
			arkSession.setLastAction(lastAction);
			String errMsg = null;
			int err = nsse.getErrorCode();
			// 8204 and 8206 share one message; 8212 has its own. Any other code falls back to the
			// generic error string.
			if (err == 8204 ||
					err == 8206)
			{
				errMsg = ARK.getString(arkSession, "ARKDefaultJobSrvErr");
			}
			else if (err == 8212)
			{
				errMsg = ARK.getString(arkSession, "ARKDefaultJobRunSchErr");
			}
			else
			{
				errMsg = ARKUtils.getErrorString(arkSession, nsse.getErrorCode());
			}

			throw new Exception(errMsg);
		}
		catch (Exception e)
		{
			arkSession.setLastAction(lastAction);
			throw e;
		}

		arkSession.setLastAction(lastAction);
	}

	/**
	 * Set data supplied by user in page and store it in the session for use
	 * later.
	 * 
	 * @param	HttpRequest	The request object
	 */
	public void setPageData(HttpServletRequest req, boolean updateAll)
	{
		// The server and connect values are copied from the request only when updateAll is true.
		if (updateAll)
		{
			arkSession.getNSSLibSession().setServer(req);
			arkSession.setConnect(req);
		}
	}
	
	/**
	 * Set basic data supplied by user in page and store it in the session for use
	 * later.
	 * 
	 * @param	HttpRequest	The request object
	 */
	public void setBasicData(HttpServletRequest req) throws Exception
	{
		ARKCfg arkCfg = arkSession.getARKCfg();
		if (arkCfg == null)
		{
			throw new Exception(ARK.getString(arkSession, "missingARKCfgJobError"));
		}

		// Only the volume path, database port and display log come from the request; the user
		// names are left as they are.
		arkCfg.setVolumePath(req);
		arkCfg.setDBPort(req);
		arkCfg.setDisplayLog(req);

		arkSession.setARKCfg(arkCfg);
	}
	
	/**
	 * Connect to the server supplied by the user.
	 */
	private NSSServer connectToServer(HttpServletRequest req)
				throws NSSClientException, ARKException
	{
		NSSServer server = null;

		// Clear the connect flag and selection first; setSelectServer below runs only on success,
		// so a failed connect leaves no server selected.
		arkSession.clearConnect();
		arkSession.clearSelectServer();

		// Create the Select Server object and connect
		ARKSelectServer selServer = new ARKSelectServer(arkSession);
		try
		{
			server = selServer.connectToServer(req,
									ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
									ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes));
		}
		catch (NSSClientException nsse)
		{
			throw nsse;
		}
		catch (ARKException arke)
		{
			throw arke;
		}

		arkSession.setSelectServer(selServer);

		return server;
	}

	/**
	 * Get archive configuration information from the ARK server.
	 *
	 * @param	manage	The manager form the select server object
	 * @param	server	The resource server from the select server object
	 * @param	isDefault Use the default backup job
	 * @param	basicInfo If true get basic information.
	 * @param	fullInfo if true get full information.
	 */
	private void getARKCfgInformation(ARKStorageMain manage,
										NSSServer server,
										boolean isDefault,
										boolean basicInfo,
										boolean fullInfo) throws Exception
	{
		// The job list is cleared before the fetch, so a failed fetch leaves no jobs from an
		// earlier server.
		arkSession.clearARKCfgJobs();

		String lastAction = arkSession.getLastAction();

		// Set parameters
		Hashtable table = new Hashtable();
		// Command parameters are read from the session during ProcessCmd. They are cleared again
		// on every exit path.
		table.put("default", new Boolean(isDefault));
		table.put("basicInfo", new Boolean(basicInfo));
		table.put("fullInfo", new Boolean(fullInfo));
		arkSession.setCmdParam(table);
		arkSession.setLastAction(ARK.getXMLTag("TAG_GETINFO", arkXMLTagRes));
		try
		{
			ARKConfigInfoProcessXMLCmd cmdProcessor = new ARKConfigInfoProcessXMLCmd(arkSession);
			manage.manageCmd.ProcessCmd(3, 
					server, cmdProcessor);
		}
		catch (NSSClientException nsse)
		{
			// Read the server name before clearServer so the error message can still name it.
			String serverName = arkSession.getServer();
			arkSession.clearSelectServer();
			arkSession.clearServer();
			arkSession.setLastAction(lastAction);
			arkSession.clearCmdParam();

			int err = nsse.getErrorCode();

			// Every code except 30509 ends in the open error message; only 30509 gives the write
			// error.
			if (err == 30530 ||
					err == 30501)
			{
				String errStr = MessageFormat.format(ARK.getString(arkSession, "ARKOpenError"), 
													new Object[] {serverName});
				throw new Exception(errStr);
			}
			else if (err == 30509)
			{
				String errStr = MessageFormat.format(ARK.getString(arkSession, "ARKWriteError"), 
													new Object[] {serverName});
				throw new Exception(errStr);
			}
			else if (err != 30530 &&
						err != 30501 &&
						err != 30509)
			{
				String errStr = MessageFormat.format(ARK.getString(arkSession, "ARKOpenError"), 
														new Object[] {serverName});
				throw new Exception(errStr);
			}				
		}
		catch (NSSLibException nsse)
		{
			String serverName = arkSession.getServer();
			arkSession.clearSelectServer();
			arkSession.clearServer();
			arkSession.setLastAction(lastAction);
			arkSession.clearCmdParam();
			int err = nsse.getErrorCode();
			// The error string is used as a MessageFormat pattern, with the server name as
			// argument {0}.
			String errStr = MessageFormat.format(ARKUtils.getErrorString(arkSession, err), 
												new Object[] {serverName});
			throw new Exception(errStr);
		}
		catch (Exception e)
		{
			arkSession.setLastAction(lastAction);
			arkSession.clearCmdParam();
			throw e;
		}

		arkSession.setLastAction(lastAction);
		arkSession.clearCmdParam();
	}

    //====================================
    // This function sets up Breadcrumbs
    //====================================
    private void createBreadcrumbs()
    {
		ArrayList alBreadcrumbs = new ArrayList();
		String instanceID = arkSession.getTaskId();

		// breadcrumb for ARK Management
		if(m_bcARKMgmt == null)
		{ 
			 m_bcARKMgmt = new Breadcrumb(ARK.getString(arkSession, "arkManagement"),
					 						"&nextState=ARKMainPage", instanceID);
		}
		alBreadcrumbs.add(m_bcARKMgmt);

		if(m_bcARKConfiguration == null)
		{
			 m_bcARKConfiguration = new Breadcrumb(ARK.getString(arkSession,"ARKServerPropsTitle"),
					 				"&nextState=" + ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes),
									instanceID);
		}
		alBreadcrumbs.add(m_bcARKConfiguration);

		// set breadcrumbs into session
		arkSession.setBreadcrumbs(alBreadcrumbs);
    }

}
