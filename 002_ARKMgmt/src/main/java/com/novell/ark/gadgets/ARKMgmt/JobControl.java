package com.novell.ark.gadgets.ARKMgmt;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKConfigInfoProcessXMLCmd;
import com.novell.ark.managelib.ARKException;
import com.novell.ark.managelib.ARKJob;
import com.novell.ark.managelib.ARKJobControlProcessXMLCmd;
import com.novell.ark.managelib.ARKOperationProcessXMLCmd;
import com.novell.ark.managelib.ARKSelectServer;
import com.novell.ark.managelib.ARKSession;
import com.novell.ark.managelib.ARKStorageMain;
import com.novell.ark.managelib.ARKUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.nss.nssGadgetLib.Breadcrumb;
import com.novell.nss.nssGadgetLib.NSSIconTableCell;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLinkTableCell;
import com.novell.nss.nssGadgetLib.NSSTextTableCell;
import com.novell.nss.nssGadgetLib.NSSUtils;
import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSServer;

import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * The main entry point for displaying the job control main page. The main job
 * control page consists of jobs, job history, and deleted job tabs. All
 * requests from the main job control page will be processed here. If job
 * properties, details or salvage are requested this module will collaborate
 * with the corresponding class to process these requests. This class
 * concentrates mainly on jobs and deleted jobs tab except for log, which is
 * handled by ViewLog and ViewLogFilter class.
 */
public class JobControl
{
	private ViewLog viewLog;

	private ViewLogFilter logFilter = null; // used by job control page

	private static ResourceBundle xmlTagRes = null;

	private static ResourceBundle arkXMLTagRes = null;

	private ARKSession arkSession;

	private Breadcrumb m_bcARKMgmt = null;
	private Breadcrumb m_bcJobControlMgmt = null;

	private String jobSortColumn;
	private String jobSortDirection;
	private String delJobSortColumn;
	private String delJobSortDirection;

	/**
	 * The sort column ids are the cell indexes of the jobs table rows built in buildJobXML: 0
	 * name, 1 status, 2 next start date, 3 location.
	 */
	public static String jobsNameSortColumn = "0";
	public static String jobsStatusSortColumn = "1";
	public static String jobsDateSortColumn = "2";
	public static String jobsLocSortColumn = "3";

	/**
	 * These match the cell indexes of the deleted jobs table rows: 0 name, 1 location, 2 deleted
	 * time.
	 */
	public static String delJobsNameSortColumn = "0";
	public static String delJobsLocSortColumn = "1";
	public static String delJobsDateSortColumn = "2";

	public JobControl(ARKSession arkSession)
	{
		super();

		// The resource bundles are static, so every new instance reloads them for all instances.
		JobControl.xmlTagRes = ARK.setUpARKGadgetsResourceBundle();

		JobControl.arkXMLTagRes = ARK.setUpARKResourceBundle();
		this.arkSession = arkSession;
		jobSortColumn = null;
		jobSortDirection = null;
	}

	/**
	 * Builds job control main page based on the tab selected. If the first time
	 * in job control page, the main job control page is always built from the
	 * ARK Jobs Tab. If jobs or deleted tab is selected the contents of the
	 * table are sorted and sent to the jsp page. If job history tab is selected
	 * a call is made to show log details page (ViewLog.getLogDetailsXML()). The
	 * sortOnly flag is true when the sorting of the table is only requested.
	 * Otherwise, if the connect parameter is true, a new connection to the
	 * server is established in the job control main page.
	 * 
	 * @param req
	 * @param sortOnly
	 * @return job control main page xml
	 * @throws Exception
	 */
	public String buildMainPageXML(HttpServletRequest req, boolean sortOnly)
			throws Exception
	{
		ARKStorageMain manage = null;
		NSSServer server = null;
		boolean connectFlag = false;

		if (!sortOnly)
		{
			String connect = arkSession.getConnect();
			ARKSelectServer selServer = arkSession.getSelectServer();
			// Only a connect request opens a new connection. Otherwise the connection already held
			// in the session is reused.
			if (connect != null && connect.equalsIgnoreCase("true"))
			{
				// clear all instance variables in ARKSelectServer class
				if (selServer != null)
					selServer.clearManager();

				connectFlag = true;
				try
				{
					server = connectToServer(req);
				}
				catch (NSSClientException e)
				{
					throw new Exception(ARKUtils.getErrorString(arkSession, e
							.getErrorCode()));
				}
				catch (ARKException e)
				{
					int err = e.getErrorCode();
					// For 30020 the session's server selection is dropped before the error is
					// reported, so the next request does not reuse it.
					if (err == 30020)
					{
						arkSession.clearSelectServer();
						arkSession.clearServer();
					}
					throw new Exception(ARKUtils
							.getErrorString(arkSession, err));
				}
				selServer = arkSession.getSelectServer();
			}
			if (selServer != null)
			{

				manage = selServer.getManager();
				try
				{
					// Failures to get the existing server are swallowed. The page is then built
					// with a null server, and for the listed codes with the session server
					// cleared.
					if (server == null)
					{
						server = selServer.getServer();
					}
				}
				catch (NSSClientException e)
				{
					int err = e.getErrorCode();
					if (err == 30502
							|| err == 30501
							|| err == 30511
							|| err == 30511)
					{
						arkSession.clearSelectServer();
						arkSession.clearServer();
					}
				}
				catch (ARKException e)
				{
				}
			}
		}
		StringBuffer xmlBuffer = new StringBuffer();

		createBreadcrumbs(req);
		xmlBuffer
				.append((String) buildJobControlMgmtXML(req, manage, server,
						connectFlag, sortOnly));

		return xmlBuffer.toString();
	}

	/**
	 * Builds job control management xml data for the selected tab. If job or
	 * log or deleted jobs tab is selected a corresponding routine for that tab
	 * is called. If sortOnly parameter is false, a request is made to the
	 * server for getting the job details or deleted job details or log
	 * details.
	 * 
	 * @param req
	 * @param manage
	 *            - storage manager
	 * @param server
	 *            - Server struct
	 * @param connectFlag
	 *            - flag to check the whether the request for details is from a
	 *            new connect
	 * @param sortOnly
	 *            - flag to check to see whether the requests is for sorting
	 *            only. if true table content is retrieved from the session no
	 *            need to get the details from the server
	 * @return composite job, deleted job and log xml data
	 * @throws Exception
	 */
	private String buildJobControlMgmtXML(HttpServletRequest req,
			ARKStorageMain manage, NSSServer server, boolean connectFlag,
			boolean sortOnly) throws Exception
	{
		String serverName = arkSession.getServer();
		arkSession.setViewName(req, false);
		String selTab = arkSession.getViewName();

		// On the first visit no view is stored, so the jobs tab is chosen and saved to the session
		// for the following requests.
		if (selTab == null || selTab.length() < 1)
		{
			selTab = ARK.ARKJobsTab;
			arkSession.setViewName(selTab);
		}

		StringBuffer xmlBuffer = new StringBuffer();
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				xmlBuffer);

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROLMAINPAGECONTENT",
				xmlTagRes), xmlBuffer);

		XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSVIEWNAME", xmlTagRes),
				selTab, xmlBuffer);

		if (serverName != null && serverName.length() > 0)
		{
			XmlUtils.writeCDataTag(ARK
					.getXMLTag("TAG_NSSSERVERNAME", xmlTagRes), serverName,
					xmlBuffer);

			String xmlString = null;
			try
			{

				if (selTab.equalsIgnoreCase(ARK.ARKJobsTab))
				{
					xmlString = buildJobXML(req, manage, server, connectFlag,
							sortOnly);

					// Choosing one tab resets the sort of the other tab to name/Descending, so
					// returning to that tab starts from the default order.
					initializeJobsSortFields(req, ARK.ARKJobsTab);

				}// end job tab selected

				else if (selTab.equalsIgnoreCase(ARK.ARKLogTab))
				{
					if (viewLog == null)
					{
						viewLog = new ViewLog(arkSession);
					}
					xmlString = viewLog.getLogDetailsXML(req, manage, server,
							connectFlag);

					initializeJobsSortFields(req, null);

				}// log tab selected

				else if (selTab.equalsIgnoreCase(ARK.ARKDeletedJobsTab))
				{
					xmlString = buildDeletedJobsXML(req, manage, server,
							connectFlag, sortOnly);

					initializeJobsSortFields(req, ARK.ARKDeletedJobsTab);
				}

			}
			catch (Exception e)
			{
				throw e;
			}

			// A tab name that matches none of the three tabs leaves xmlString null, and the page
			// is then built with no tab content.
			if (xmlString == null)
			{
				xmlString = "";
			}

			// When the tab content carries display messages, that content is returned on its own,
			// without the enclosing main page tags.
			if (ARKUtils.checkForDisplayMessages(xmlString)) return (xmlString);

			xmlBuffer.append((String) xmlString);

		}
		else // no server found
		{
			// clear the tables and details buttons
			initializeJobsSortFields(req, null);
			// Every table attribute is set to an empty array, so the page always finds a table
			// even when no server is selected.
			clearJobTables(req, null);

		}

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROLMAINPAGECONTENT",
				xmlTagRes), xmlBuffer);

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				xmlBuffer);

		return xmlBuffer.toString();

	}

	/**
	 * Builds the job xml and table data responsible for showing the jobs tab
	 * contents. The ARKSession obj contains all the data related to server and
	 * job listing which are stored in the ARKJob list. If sortOnly parameter is
	 * false then a call to getJobControlInfo will fetch the job details from
	 * the server. After retrieving the jobs information, the jobs are sorted
	 * and each field in the job struct is copied into a table cell for
	 * populating the job table. The table cell array is set to the request and
	 * the other tables are cleared by a call to clearJobTables() with
	 * parameter mainJobsTableData.
	 * 
	 * @param req
	 * @param manage
	 *            - storage manager
	 * @param server
	 *            - Server struct
	 * @param connectFlag
	 *            - flag to tell whether the request originated from CONNECT
	 *            button.
	 * @param sortOnly
	 *            - flag used to determine to call update jobs.
	 * @return job tab xml data
	 * @throws Exception
	 */
	private String buildJobXML(HttpServletRequest req, ARKStorageMain manage,
			NSSServer server, boolean connectFlag, boolean sortOnly)
			throws Exception
	{
		StringBuffer xmlBuffer = new StringBuffer();

		if (!sortOnly) // do not fetch the jobs table again
		{
			try
			{
				getJobControlInfo(manage, server, connectFlag);
			}

			catch (Exception e)
			{
				throw e;
			}
		}
		ArrayList jobList = arkSession.getARKJobs();

		// get the refreshRate and set the refreshRateStr
		arkSession.setRefreshRate(req);

		String refreshRate = arkSession.getRefreshRate();
		if (refreshRate == null || refreshRate.length() == 0)
		{
			// With no rate in the request or the session, 30 is used and stored so later requests
			// keep it.
			refreshRate = "30"; // default refresh rate
			arkSession.setRefreshRate(refreshRate);
		}
		XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSREFRESHRATE", xmlTagRes),
				refreshRate, xmlBuffer);

		String refreshRateStr = NSSUtils.getRefreshRateString(arkSession,
				refreshRate);
		if (refreshRateStr != null && refreshRateStr.length() != 0)
			req.setAttribute(ARK.getXMLTag("TAG_NSSREFRESHRATE", xmlTagRes),
					refreshRateStr);

		int cnt = 0;
		// size() is never negative, so cnt is simply the list size, or 0 when there is no list.
		if (jobList != null && jobList.size() != -1)
		{
			cnt = jobList.size();
		}

		TableCell[][] tableData = new TableCell[cnt][]; // declare array of cells

		if (cnt > 0)
		{

			// sort and get the array of jobs
			ARKJob[] jobs = sortJobsTable(req, jobList, ARK.ARKJobsTab);

			int row = 0;
			if (jobs != null)
			{

				for (int i = 0; i < jobs.length; i++)
				{
					ARKJob job = jobs[i];

					if (job != null)
					{
						String name = job.getName();
						if (name == null)
							name = ""; // trap possible null values

						// skip the job defaults entry
						if (name.equalsIgnoreCase(ARK.getXMLTag(
								"TAG_DEFAULTS", arkXMLTagRes)))
							continue;

						tableData[row] = new TableCell[4]; // create a new row
						tableData[row][0] = new NSSLinkTableCell(name, name); // add
						// jobs
						// name
						// column

						String state = ARK.getARKJobStateString(arkSession, job
								.getState());
						// The icon is chosen from the raw job state, not from the localized state
						// text shown in the cell. A null or unlisted state gets the unknown icon.
						String stateIcon = getJobStatusIcon(job.getState());

						if (state == null)
							state = "";

						tableData[row][1] = new NSSIconTableCell(state,
								stateIcon, null, state, true, false, false); // add
																				// jobs
																				// status
																				// column

						String nextDate = job.getNextStartDate();
						tableData[row][2] = new NSSTextTableCell(nextDate,
								nextDate); // add NextStartDate column

						String srcPath = job.getSourceServerAndVolume();
						tableData[row][3] = new NSSTextTableCell(srcPath,
								srcPath); // add source location column

						// row advances only for rows that were filled, so skipped defaults entries
						// and null jobs take no row index.
						row++;
					}
				}// end for loop

			}

			// store the table in the request
			req.setAttribute("mainJobsTableData", tableData);
			// Reset the other two tabs' tables while keeping the jobs table that was just stored.
			clearJobTables(req, "mainJobsTableData");

		}// size 1 or more

		else
		{
			clearJobTables(req, null); // reset all tables
		}

		return (xmlBuffer.toString());

	}

	/**
	 * Gets the status icon based on the state. Called during populating the
	 * table cell. The status icon depends on the job state.
	 * 
	 * @param state
	 * @return - image file name for the state
	 */
	private String getJobStatusIcon(String state)
	{
		String stateIcon = null;

		if (state != null && state.equalsIgnoreCase("Stopped"))
		{
			stateIcon = ARKMainMgmt.arkImagePath
					+ ARK.getString(arkSession, "status_stop");

		}
		else if (state != null
				&& state.equalsIgnoreCase("Scheduled"))
		{
			stateIcon = ARKMainMgmt.arkImagePath
					+ ARK.getString(arkSession, "status_scheduled");

		}
		else if (state != null && state.equalsIgnoreCase("Running"))
		{
			stateIcon = ARKMainMgmt.arkImagePath
					+ ARK.getString(arkSession, "status_ok");

		}
		else if (state != null
				&& state.equalsIgnoreCase("NotConfigured"))
		{
			stateIcon = ARKMainMgmt.arkImagePath
					+ ARK.getString(arkSession, "status_critical");

		}
		else if (state != null
				&& state.equalsIgnoreCase("cleanupUsers"))
		{
			stateIcon = ARKMainMgmt.arkImagePath
					+ ARK.getString(arkSession, "inProgress16");

		}
		else
		// unknown state
		{
			stateIcon = ARKMainMgmt.arkImagePath
					+ ARK.getString(arkSession, "status_unknown");

		}

		return (stateIcon);
	}

	/**
	 * Builds the delete job. A call to the corresponding api is made to request
	 * the delete job. The storage manager and Server Struct are obtained from
	 * ARKSelectServer obj of the session.
	 * 
	 * @param req
	 * @return jobs table refresh xml data
	 * @throws Exception
	 */
	public String buildDeleteJobsXML(HttpServletRequest req) throws Exception
	{
		ARKStorageMain manage = null;
		NSSServer server = null;

		ARKSelectServer selServer = arkSession.getSelectServer();

		if (selServer == null) // no server
		{
			throw new Exception(ARKUtils.getErrorString(arkSession,
					30018));
		}
		manage = selServer.getManager();
		try
		{
			if (server == null)
			{
				// server is always null here, so the server is always taken from the select
				// server.
				server = selServer.getServer();
			}
		}
		catch (NSSClientException e)
		{
			int err = e.getErrorCode();
			if (err == 30502
					|| err == 30501
					|| err == 30511
					|| err == 30511)
			{
				arkSession.clearSelectServer();
				arkSession.clearServer();
			}
			throw new Exception(ARKUtils.getErrorString(arkSession, err));
		}
		catch (ARKException e)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode()));
		}

		try
		{
			// The operation is taken from the session's last action, so it must be set before the
			// command runs.
			arkSession.setLastAction(ARK.DELETE_ACTION);
			ARKOperationProcessXMLCmd cmdProcessor = new ARKOperationProcessXMLCmd(
					arkSession);

			manage.manageCmd.ProcessCmd(3, server,
					cmdProcessor);

		}
		catch (NSSClientException e)
		{

			// On failure the job list is cleared as well, so the next page load fetches it again
			// from the server.
			cleanupJobs(req, true);

			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (NSSLibException e)
		{

			cleanupJobs(req, true);
			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (Exception e)
		{
			cleanupJobs(req, true);
			throw e;
		}

		// else success
		cleanupJobs(req, false);

		// refresh main job control page
		String xmlString = ARKUtils.buildRefreshPageXML(ARK
				.getXMLTag("TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
				"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes));

		return (xmlString);
	}

	/**
	 * Builds job property xml data which displays the job property page.
	 * Includes the last action, and the property details of the selected job.
	 * 
	 * @param req
	 * @return job property xml data
	 * @throws Exception
	 */
	public String buildJobPropertiesXML(HttpServletRequest req)
			throws Exception
	{
		createBreadcrumbs(req);

		StringBuffer xmlBuffer = new StringBuffer();

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				xmlBuffer);

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBPROPERTIESPAGE",
				xmlTagRes), xmlBuffer);

		String action = arkSession.getLastAction();

		if (action != null
				&& (action.equalsIgnoreCase(ARKJobProperties.EDIT_ACTION) || action
						.equalsIgnoreCase(ARKJobProperties.NEW_ACTION)))
		{

			XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSLASTACTION", xmlTagRes),
					action, xmlBuffer);

			String[] selJobs = arkSession.getSelectedARKJobs();
			if (action.equalsIgnoreCase(ARKJobProperties.EDIT_ACTION)
					&& (selJobs == null || selJobs.length < 1))
			{
				throw (new Exception(ARK.getString(arkSession,
						"noJobSelectedError")));
			}

			try
			{
				ARKJobProperties props = new ARKJobProperties(arkSession);
				boolean hasInvalidField = false;
				String jobName = null;

				if (action.equalsIgnoreCase(ARKJobProperties.NEW_ACTION))
				{
					props.initNewJobProperties();
				}
				else
				// edit job option
				{
					// get the job control job selected

					ARKCfgJob cfgJob = arkSession.getSelectedARKJob();

					// The config job is loaded only when the session does not already hold it, so
					// a job kept after a failed save is not overwritten.
					if (cfgJob == null)
					{
						props.getARKCfgJobs(null);
						cfgJob = arkSession.getSelectedARKJob();
					}

					if (cfgJob == null)
					{

						throw (new Exception(ARK.getString(arkSession,
								"missingARKCfgJobError")));

					}
					else
					{
						// Any invalid field means a save just failed. In that case the job list is
						// not reloaded, and the modified name is shown in place of the selected
						// one so the user's edits stay on the page.
						if (!cfgJob.getIsSrcServerValid()
								|| !cfgJob.getIsSrcVolumeValid()
								|| !cfgJob.getIsSrcServerContextValid()
								|| !cfgJob.getIsDeletePolicyValid()
								|| !cfgJob.getIsRunScheduleValid())
						{
							hasInvalidField = true;
							jobName = cfgJob.getModifiedJobName();
						}

						if (!hasInvalidField)
						{
							props.getAllJobs();

							XmlUtils.writeCDataTag(ARK.getXMLTag(
									"TAG_JOBNAME", arkXMLTagRes),
									selJobs[0], xmlBuffer);
						}
						else if (jobName != null && jobName.length() > 0)
							XmlUtils.writeCDataTag(ARK.getXMLTag(
									"TAG_JOBNAME", arkXMLTagRes), jobName,
									xmlBuffer);

						xmlBuffer.append(props.getDaysSelectAll());
					}

				}

			}
			catch (Exception e)
			{
				throw e;
			}

			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBPROPERTIESPAGE",
					xmlTagRes), xmlBuffer);

			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
					xmlBuffer);

			return (xmlBuffer.toString());

		}
		else
		// no edit or new action
		{

			throw (new Exception(ARK.getString(arkSession,
					"noJobPropertyActionError")));
		}

	}

	/**
	 * Call to the save function since the SET button is pressed here. After
	 * saving the property to the server the main job control page is called to
	 * reflect the changes.
	 * 
	 * @param req
	 * @param context
	 * @return job management main page xml data
	 * @throws Exception
	 */
	public String setJobProperties(HttpServletRequest req, TaskContext context)
			throws Exception
	{
		try
		{
			saveJobProperties(req, context);
		}
		catch (Exception e)
		{
			throw e;
		}

		// After Set the cached config jobs are dropped so the next edit reloads them from the
		// server. Apply keeps them so the same page can be shown again.
		arkSession.clearARKCfgJobs();

		// refresh main job control page
		String xmlString = ARKUtils.buildRefreshPageXML(ARK
				.getXMLTag("TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
				"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes));

		return (xmlString);

	}

	/**
	 * Call to the save function since the apply button was pressed. After
	 * saving the properties the same screen will be redisplayed.
	 * 
	 * @param req
	 * @param context
	 * @return job property page xml data
	 * @throws Exception
	 */
	public String applyJobProperties(HttpServletRequest req, TaskContext context)
			throws Exception
	{
		try
		{
			saveJobProperties(req, context);
		}
		catch (Exception e)
		{
			throw e;
		}

		String xmlString = ARKUtils.buildRefreshPageXML(ARK
				.getXMLTag("TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
				"TAG_JOBPROPERTIESPAGE", xmlTagRes));

		return (xmlString);

	}

	/**
	 * Called when the set or apply property button is pressed. A call to set
	 * job properties of ARKJobProperties is made to set the parameters
	 * requested by the job page. After setting the properties, a call to the
	 * save is made to the server using the server and manager obj. On a server
	 * error the corresponding field of the config job is marked invalid.
	 * 
	 * @param req
	 * @param context
	 * @throws Exception
	 */
	public void saveJobProperties(HttpServletRequest req, TaskContext context)
			throws Exception
	{
		// set values to job properties object
		ARKJobProperties jobProp = null;
		jobProp = new ARKJobProperties(arkSession);
		jobProp.setPropertiesData(req, context);

		// get the server and manager instance;
		ARKSelectServer selServer = arkSession.getSelectServer();

		if (selServer == null)
		{
			throw (new Exception(ARK.getString(arkSession,
					"noServerError")));
		}

		ARKStorageMain manage = selServer.getManager();
		NSSServer server = null;

		try
		{
			server = selServer.getServer();
		}
		catch (NSSClientException e)
		{
			throw (new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode())));
		}
		catch (ARKException e)
		{
			throw (new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode())));
		}

		if (manage == null)
			throw (new Exception(ARK.getString(arkSession,
					"noManagerError")));

		if (server == null)
			throw (new Exception(ARK.getString(arkSession,
					"noServerError")));

		// get the selected config jobs
		ArrayList jobList = arkSession.getARKSelectedCfgJobs();

		if (jobList == null)
			throw (new Exception(ARK.getString(arkSession,
					"jobSelectionError")));

		// Only the first selected config job is saved.
		ARKCfgJob cfgJob = (ARKCfgJob) jobList.get(0); // get first JOB only

		if (cfgJob == null)
			throw (new Exception(ARKUtils.getErrorString(arkSession,
					30304)));

		// Clear the marks from an earlier failed save first, so only the fields the server rejects
		// this time are shown as invalid.
		cfgJob.resetInvalidField();

		// save the job now
		String lastAction = arkSession.getLastAction();
		ARKConfigInfoProcessXMLCmd cmdProcessor = new ARKConfigInfoProcessXMLCmd(
				arkSession);
		try
		{
			arkSession.setLastAction(ARK.getXMLTag("TAG_SETINFO",
					arkXMLTagRes));

			manage.manageCmd.ProcessCmd(3, server,
					cmdProcessor);
		}
		catch (NSSClientException e)
		{
			arkSession.setLastAction(lastAction);

			throw (new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode())));
		}
		catch (NSSLibException e)
		{
			// Each server error code marks one field of the config job invalid. Codes not listed
			// here mark nothing and only produce the error message.
			int err = e.getErrorCode();
			if (err == 8204)
			{
				cfgJob.setIsSrcServerValid(false);
			}
			else if (err == 8206)
			{
				cfgJob.setIsSrcServerContextValid(false);
			}
			else if (err == 8205
					|| err == 8215
					|| err == 8216)
			{
				cfgJob.setIsSrcVolumeValid(false);
			}
			else if (err == 8212)
			{
				cfgJob.setIsRunScheduleValid(false);
			}
			else if (err == 8217)
			{
				cfgJob.setIsDeletePolicyValid(false);
			}

			// Put the list holding the marked job back into the session. The properties page then
			// reads these marks and shows the modified job name with the invalid fields.
			arkSession.setARKSelectedCfgJobs(jobList);

			arkSession.setLastAction(lastAction);

			throw (new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode())));
		}
		catch (Exception e)
		{
			arkSession.setLastAction(lastAction);
			throw e;
		}

		arkSession.setLastAction(lastAction);
	}

	/**
	 * Builds the details xml data of the selected job, which is displayed by
	 * the corresponding view.
	 * 
	 * @param req
	 * @return job details xml data
	 * @throws Exception
	 */
	public String buildJobDetailsXML(HttpServletRequest req) throws Exception
	{
		createBreadcrumbs(req);

		StringBuffer xmlBuffer = new StringBuffer();

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				xmlBuffer);

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROLDETAILSPAGE",
				xmlTagRes), xmlBuffer);

		String[] selJobs = arkSession.getSelectedARKJobs();
		if (selJobs == null || selJobs.length < 1)
		{
			throw new Exception(ARK
					.getString(arkSession, "noJobSelectedError"));
		}

		ArrayList jobList = arkSession.getARKJobs();

		if (jobList == null || jobList.size() < 1)
		{
			throw new Exception(ARK.getString(arkSession, "noJobsError"));
		}

		// Only the first selected job is shown. The name is matched case-insensitively, and with
		// no match the page holds only its enclosing tags.
		String selName = selJobs[0];

		// get the selected detail
		for (int i = 0; i < jobList.size(); i++)
		{
			ARKJob job = (ARKJob) jobList.get(i);
			if (job != null)
			{
				String name = job.getName();
				if (name.equalsIgnoreCase(selName))
				{
					XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME",
							arkXMLTagRes), name, xmlBuffer);

					String state = ARK.getARKJobStateString(arkSession, job
							.getState());

					if (state != null)
					{
						XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_STATE",
								arkXMLTagRes), state, xmlBuffer);
					}

					String nextDate = job.getNextStartDate();
					if (nextDate != null)
						XmlUtils.writeCDataTag(ARK.getXMLTag(
								"TAG_NEXTSTARTDATE", arkXMLTagRes), nextDate,
								xmlBuffer);

					String lastDate = job.getLastStartDate();
					if (lastDate != null)
						XmlUtils.writeCDataTag(ARK.getXMLTag(
								"TAG_LASTSTARTDATE", arkXMLTagRes), lastDate,
								xmlBuffer);

					String srcServer = job.getSourceServer();
					if (srcServer != null)
						XmlUtils.writeCDataTag(ARK.getXMLTag(
								"TAG_SRCSERVER", arkXMLTagRes), srcServer,
								xmlBuffer);

					String srcVolume = job.getSourceVolume();
					if (srcVolume != null)
						XmlUtils.writeCDataTag(ARK.getXMLTag(
								"TAG_SRCVOLUME", arkXMLTagRes), srcVolume,
								xmlBuffer);

					String snapPool = job.getSourceSnapshotPool();
					if (snapPool != null)
						XmlUtils.writeCDataTag(ARK.getXMLTag(
								"TAG_SNAPSHOTPOOL", arkXMLTagRes), snapPool,
								xmlBuffer);

					ArrayList runDays = job.getScheduledRunDays();
					StringBuffer jobDays = new StringBuffer();
					if (runDays != null)
					{
						for (int j = 0; j < runDays.size(); j++)
						{
							// Days are joined with the localized comma string. For example ["Mon",
							// "Wed"] becomes "Mon" + comma + "Wed".
							if (j != 0)
								jobDays.append(ARK.getString(arkSession,
										"comma"));

							jobDays.append((String) runDays.get(j));
						}
						XmlUtils.writeCDataTag(ARK.getXMLTag(
								"TAG_DAYOFWEEK", arkXMLTagRes), jobDays
								.toString(), xmlBuffer);
					}

					String schRunTime = job.getScheduledRunTime();
					if (schRunTime != null && schRunTime.length() > 0)
						XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_TIME",
								arkXMLTagRes), schRunTime, xmlBuffer);

					String interval = job.getIntervalUnitAndValue();
					// An interval equal to the localized "NoneType" text is left out of the page.
					if (interval != null && !interval.equalsIgnoreCase(ARK
							.getString(arkSession, "NoneType")))
						XmlUtils.writeCDataTag(ARK.getXMLTag(
								"TAG_SCHEDULEDINTERVAL", arkXMLTagRes),
								interval, xmlBuffer);

					break;
				}
			}
		}

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROLDETAILSPAGE",
				xmlTagRes), xmlBuffer);

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				xmlBuffer);

		return (xmlBuffer.toString());

	}

	/**
	 * Called when the salvage button is pressed. Displays the salvage job page,
	 * which displays prompt for job name.
	 * 
	 * @param req
	 * @return salvage jobs details page xml data.
	 * @throws Exception
	 */
	public String buildSalvageJobXML(HttpServletRequest req) throws Exception
	{
		createBreadcrumbs(req);

		StringBuffer xmlBuffer = new StringBuffer();

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				xmlBuffer);

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKSALVAGEJOBPAGE",
				xmlTagRes), xmlBuffer);

		String[] selJobs = arkSession.getSelectedARKJobs();

		if (selJobs == null || selJobs.length < 1)
		{
			throw new Exception(ARK
					.getString(arkSession, "noJobSelectedError"));
		}

		ArrayList jobList = arkSession.getARKJobs();

		if (jobList == null || jobList.size() < 1)
		{
			throw new Exception(ARK.getString(arkSession, "noJobsError"));
		}

		String selName = selJobs[0];

		// get the selected detail
		for (int i = 0; i < jobList.size(); i++)
		{
			ARKJob job = (ARKJob) jobList.get(i);
			if (job != null)
			{
				String name = job.getName();
				if (name.equalsIgnoreCase(selName))
				{
					XmlUtils.writeCDataTag(ARK.getXMLTag(
							"TAG_NSSORIGJOBNAME", xmlTagRes), name, xmlBuffer);
					break;
				}
			}
		}

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKSALVAGEJOBPAGE",
				xmlTagRes), xmlBuffer);

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes),
				xmlBuffer);

		return (xmlBuffer.toString());

	}

	/**
	 * Called after pressing the salvage button of the salvage page. A call is
	 * made to the API for salvaging the selected job.
	 * 
	 * @param req
	 * @return salvage job table refresh page data
	 * @throws Exception
	 */
	public String doSalvageJob(HttpServletRequest req) throws Exception
	{
		ARKStorageMain manage = null;
		NSSServer server = null;

		ARKSelectServer selServer = arkSession.getSelectServer();

		if (selServer == null) // no server
		{
			throw new Exception(ARKUtils.getErrorString(arkSession,
					30018));
		}

		manage = selServer.getManager();
		try
		{
			if (server == null)
			{
				server = selServer.getServer();
			}
		}
		catch (NSSClientException e)
		{
			int err = e.getErrorCode();
			if (err == 30502
					|| err == 30501
					|| err == 30511
					|| err == 30511)
			{
				arkSession.clearSelectServer();
				arkSession.clearServer();
			}
			throw new Exception(ARKUtils.getErrorString(arkSession, err));
		}
		catch (ARKException e)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode()));
		}

		String[] selJobs = arkSession.getSelectedARKJobs();

		if (selJobs == null || selJobs.length < 1)
		{
			throw new Exception(ARK
					.getString(arkSession, "noJobSelectedError"));
		}

		String selName = selJobs[0];

		if (selName == null || selName.length() < 1)
		{
			throw new Exception(ARK
					.getString(arkSession, "noJobSelectedError"));
		}

		// The new name comes from the salvage page field, which buildSalvageJobXML prefills with
		// the original job name.
		String newJobName = req.getParameter(ARK.getXMLTag(
				"TAG_NSSORIGJOBNAME", xmlTagRes));

		if (newJobName == null || newJobName.length() < 1)
		{
			throw new Exception(ARK.getString(arkSession, "noJobNameError"));
		}

		// get the deleted jobs list
		ArrayList jobList = arkSession.getARKJobs();

		if (jobList == null || jobList.size() < 1)
		{
			throw new Exception(ARK.getString(arkSession, "noJobsError"));
		}

		String deletedJobID = null;
		for (int j = 0; j < jobList.size(); j++)
		{
			ARKJob job = (ARKJob) jobList.get(j);
			if (job != null)
			{
				String name = job.getName();
				// Names match case-insensitively. deletedJobID stays null when the selected name
				// is not in the list.
				if (name.equalsIgnoreCase(selName))
				{
					deletedJobID = job.getDeletedJobID();
					break;
				}
			}
		}

		// set the input parameter in the command objects param table
		Hashtable table = new Hashtable();

		table.put(ARK.getXMLTag("TAG_JOBBASE", arkXMLTagRes), deletedJobID);
		table.put(ARK.getXMLTag("TAG_JOBNAME", arkXMLTagRes), newJobName);
		arkSession.setCmdParam(table);

		arkSession.setLastAction(ARK.getXMLTag("TAG_SALVAGEJOB",
				arkXMLTagRes));

		try
		{
			ARKOperationProcessXMLCmd cmdProcessor = new ARKOperationProcessXMLCmd(
					arkSession);
			manage.manageCmd.ProcessCmd(3, server,
					cmdProcessor);

		}
		catch (NSSClientException e)
		{

			// Salvage and purge keep the job list whether the command succeeds or fails. Only
			// selections and parameters are cleared.
			cleanupJobs(req, false); // keep job info

			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (NSSLibException e)
		{

			cleanupJobs(req, false); // keep job info
			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (Exception e)
		{
			cleanupJobs(req, false); // keep job info
			throw e;
		}

		cleanupJobs(req, false);

		// refresh main job control page
		String xmlString = ARKUtils.buildRefreshPageXML(ARK
				.getXMLTag("TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
				"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes));

		return (xmlString);
	}

	/**
	 * Called after delete button of the deleted jobs table is pressed. A call
	 * is made to the api for purging the jobs which are selected.
	 * 
	 * @param req
	 * @return purge jobs refresh pages data
	 * @throws Exception
	 */
	public String doPurgeJobs(HttpServletRequest req) throws Exception
	{
		ARKStorageMain manage = null;
		NSSServer server = null;

		ARKSelectServer selServer = arkSession.getSelectServer();

		if (selServer == null) // no server
		{
			throw new Exception(ARKUtils.getErrorString(arkSession,
					30018));
		}
		manage = selServer.getManager();
		try
		{
			if (server == null)
			{
				server = selServer.getServer();
			}
		}
		catch (NSSClientException e)
		{
			int err = e.getErrorCode();
			if (err == 30502
					|| err == 30501
					|| err == 30511
					|| err == 30511)
			{
				arkSession.clearSelectServer();
				arkSession.clearServer();
			}
			throw new Exception(ARKUtils.getErrorString(arkSession, err));
		}
		catch (ARKException e)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode()));
		}

		String[] selJobs = arkSession.getSelectedARKJobs();

		if (selJobs == null || selJobs.length < 1)
		{
			throw new Exception(ARK
					.getString(arkSession, "noJobSelectedError"));
		}

		// get the deleted jobs list
		ArrayList jobList = arkSession.getARKJobs();

		if (jobList == null || jobList.size() < 1)
		{
			throw new Exception(ARK.getString(arkSession, "noJobsError"));
		}

		// Keys are the selected names. A selected name with no matching job is left out of the
		// table, and a name selected twice is stored only once.
		Hashtable table = new Hashtable(); // < name ,jobID >
		for (int j = 0; j < selJobs.length; j++)
		{
			String selJobName = selJobs[j];

			String deletedJobID = null;
			for (int i = 0; i < jobList.size(); i++)
			{
				ARKJob job = (ARKJob) jobList.get(i);
				if (job != null)
				{
					String name = job.getName();
					if (name.equalsIgnoreCase(selJobName))
					{
						deletedJobID = job.getDeletedJobID();
						table.put(selJobName, deletedJobID);
						break;
					}
				}

			}
		}
		// set the input parameter in the command objects param table
		arkSession.setCmdParam(table);

		arkSession.setLastAction(ARK.getXMLTag("TAG_PURGEJOB", arkXMLTagRes));

		try
		{
			ARKOperationProcessXMLCmd cmdProcessor = new ARKOperationProcessXMLCmd(
					arkSession);
			manage.manageCmd.ProcessCmd(3, server,
					cmdProcessor);

		}
		catch (NSSClientException e)
		{

			cleanupJobs(req, false); // keep job info

			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (NSSLibException e)
		{

			cleanupJobs(req, false); // keep job info
			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (Exception e)
		{
			cleanupJobs(req, false); // keep job info
			throw e;
		}

		cleanupJobs(req, false); // keep job info

		// refresh main job control page
		String xmlString = ARKUtils.buildRefreshPageXML(ARK
				.getXMLTag("TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
				"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes));

		return (xmlString);

	}

	/**
	 * Builds the log filter page for job control. The log filter contains the
	 * details used when requesting job control log information.
	 * 
	 * @param req
	 * @return xml data for the view log filter
	 * @throws Exception
	 */
	public String buildViewLogFilterXML(HttpServletRequest req)
			throws Exception
	{
		if (logFilter == null)
			logFilter = new ViewLogFilter(arkSession);

		try
		{
			return logFilter.buildFilterPageXML(req);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Sets the filter data from the filter page to the log filter obj
	 * 
	 * @param req
	 * @param context
	 * @return updated job control main page xml data
	 */
	public String buildSaveLogFilterXML(HttpServletRequest req,
			TaskContext context)
	{
		// set values to log filter object

		setViewLogFilterPage(req, context);

		// refresh main job control page
		String xmlString = ARKUtils.buildRefreshPageXML(ARK
				.getXMLTag("TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
				"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes));

		return (xmlString);

	}

	/**
	 * Builds deleted job xml and table data in three steps: request the
	 * deleted job information from the server, get the job list, and set this
	 * data to the table.
	 * 
	 * @param req
	 * @param manage
	 * @param server
	 * @param connectFlag
	 * @param sortOnly
	 * @return deleted jobs tab xml data
	 * @throws Exception
	 */
	private String buildDeletedJobsXML(HttpServletRequest req,
			ARKStorageMain manage, NSSServer server, boolean connectFlag,
			boolean sortOnly) throws Exception
	{
		StringBuffer xmlBuffer = new StringBuffer();
		ArrayList jobList = null;

		if (!sortOnly)
		{
			try
			{
				getDeletedJobs(manage, server, connectFlag);
			}
			catch (Exception e)
			{
				throw e;
			}
		}
		jobList = arkSession.getARKJobs(); // get the deleted jobs

		int cnt = 0;
		if (jobList != null && jobList.size() != -1)
		{
			cnt = jobList.size();
		}

		if (cnt > 0)
		{
			// sort and get the array of jobs
			ARKJob[] jobs = sortJobsTable(req, jobList, ARK.ARKDeletedJobsTab);

			TableCell[][] tableData = new TableCell[cnt][]; // declare array of
															// cells

			int row = 0;
			if (jobs != null)
			{
				for (int i = 0; i < jobs.length; i++)
				{
					ARKJob job = jobs[i];

					if (job != null)
					{

						String name = job.getName();
						if (name == null)
							name = ""; // trap possible null values
						tableData[row] = new TableCell[3]; // create a new row
						tableData[row][0] = new NSSTextTableCell(name, name); // add
																				// jobs
																				// name
																				// column

						String srcPath = job.getSourceServerAndVolume();
						tableData[row][1] = new NSSTextTableCell(srcPath,
								srcPath); // add source location column

						String deletedTime = job.getDeletedTime();
						if (deletedTime == null)
							deletedTime = "";
						tableData[row][2] = new NSSTextTableCell(deletedTime,
								deletedTime); // add deleted time column

						row++;
					}
				}// end for loop

				// store the table in the request
				req.setAttribute("deletedJobsTableData", tableData);

			}
			// Reset the other two tabs' tables while keeping the deleted jobs table.
			clearJobTables(req, "deletedJobsTableData");

		}// size one or more

		else
		// reset all tables
		{
			clearJobTables(req, null);
		}

		return (xmlBuffer.toString());

	}

	/**
	 * Builds job control frame xml. This frame is for jobControlTab that is
	 * used to display JobControlMainPage as the first page.
	 * 
	 * @return job control main frame xml data
	 */
	public String buildJobControlFrameSetXML()
	{

		StringBuffer xmlBuffer = new StringBuffer();

		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes),
				xmlBuffer);
		XmlUtils.writeTag("nextState", ARK.getXMLTag(
				"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes), xmlBuffer);

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes),
				xmlBuffer);

		return xmlBuffer.toString();
	}

	/**
	 * Performs the job operation: gets the server and manager instance and
	 * runs the operation command. On success the job state is cleaned up and
	 * the refresh page xml is built; on failure the jobs are cleared as well
	 * and an exception with the error message is thrown.
	 * 
	 * @param req
	 * @return successful operation xml data
	 * @throws Exception
	 */
	public String doJobOperation(HttpServletRequest req) throws Exception
	{
		ARKStorageMain manage = null;
		NSSServer server = null;

		ARKSelectServer selServer = arkSession.getSelectServer();

		if (selServer == null) // no server
		{
			throw new Exception(ARKUtils.getErrorString(arkSession,
					30018));
		}
		manage = selServer.getManager();
		try
		{
			if (server == null)
			{
				server = selServer.getServer();
			}
		}
		catch (NSSClientException e)
		{
			int err = e.getErrorCode();
			if (err == 30502
					|| err == 30501
					|| err == 30511
					|| err == 30511)
			{
				arkSession.clearSelectServer();
				arkSession.clearServer();
			}
			throw new Exception(ARKUtils.getErrorString(arkSession, err));
		}
		catch (ARKException e)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode()));
		}

		try
		{

			ARKOperationProcessXMLCmd cmdProcessor = new ARKOperationProcessXMLCmd(
					arkSession);
			manage.manageCmd.ProcessCmd(3, server,
					cmdProcessor);

		}
		catch (NSSClientException e)
		{

			// A failed operation clears the job list too, so the page refetches it on its next
			// load.
			cleanupJobs(req, true);
			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (NSSLibException e)
		{

			cleanupJobs(req, true);
			String errStr = ARKUtils.getErrorString(arkSession, e
					.getErrorCode());
			throw new Exception(errStr);

		}
		catch (Exception e)
		{
			cleanupJobs(req, true);
			throw e;
		}

		// else success
		cleanupJobs(req, false);

		// refresh main job control page
		String xmlString = ARKUtils.buildRefreshPageXML(ARK
				.getXMLTag("TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
				"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes));

		return (xmlString);

	}

	/**
	 * Stops the selected jobs before their users are cleaned up: runs the
	 * operation command with the last action the caller set (stopJob). Unlike
	 * doJobOperation it keeps the selected jobs and the job state, for the
	 * cleanup operation that follows.
	 * 
	 * @param req
	 * @return refresh page xml data
	 * @throws Exception
	 */
	public String doJobOperationCleanupUser(HttpServletRequest req)
			throws Exception
	{
		ARKSelectServer selServer = arkSession.getSelectServer();

		if (selServer == null) // no server
		{
			throw new Exception(ARKUtils.getErrorString(arkSession,
					30018));
		}
		try
		{
			// Nothing is cleaned up on either path. The selection and last action are kept for the
			// cleanup operation that follows. An ARKException from getServer reaches the caller
			// unchanged.
			selServer.getManager().manageCmd.ProcessCmd(3, selServer.getServer(),
					new ARKOperationProcessXMLCmd(arkSession));
		}
		catch (NSSClientException e)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode()));
		}
		catch (NSSLibException e)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, e
					.getErrorCode()));
		}

		return ARKUtils.buildRefreshPageXML(ARK.getXMLTag("TAG_ARKMGMT",
				xmlTagRes), ARK.getXMLTag("TAG_JOBCONTROLMAINPAGECONTENT",
				xmlTagRes));
	}

	/**
	 * Sets request fields to session. If updateAll is true, the server,
	 * gadget origin and connect flag are set into session for further
	 * processing.
	 * 
	 * @param req
	 * @param updateAll
	 */
	public void setJobControlMainPage(HttpServletRequest req, boolean updateAll)
	{
		// With updateAll false nothing is stored.
		if (updateAll)
		{

			arkSession.getNSSLibSession().setServer(req);
			arkSession.setFromGadget(req);
			arkSession.setConnect(req);

		}

	}

	/**
	 * Sets the filter data to log filter obj.
	 * 
	 * @param req
	 * @param context
	 * @see TaskContext
	 */
	public void setViewLogFilterPage(HttpServletRequest req, TaskContext context)
	{
		// logFilter is created only in buildViewLogFilterXML, so the filter page must have been
		// built by this instance before the filter is saved.
		logFilter.setViewLogFilterPage(req, context);
	}

	/**
	 * Sets the variables used in job control main page to the session: the
	 * copy all files flag, the start now flag and the last action.
	 * 
	 * @param req
	 */
	public void setJobControlStart(HttpServletRequest req)
	{
		arkSession.setCopyAllFiles(req);
		arkSession.setStartNow(req);
		arkSession.setLastAction(req);
	}

	/**
	 * Clear jobs (if requested), job start up flags and fields, command
	 * parameters and selections.
	 * 
	 * @param req
	 * @param clearJobs
	 */
	public void cleanupJobs(HttpServletRequest req, boolean clearJobs)
	{
		// clearJobs true also drops the cached job list. The selections and config jobs are always
		// cleared.
		if (clearJobs) arkSession.clearARKJobs();

		arkSession.clearStartNow();
		arkSession.clearCopyAllFiles();
		arkSession.clearLastAction();
		arkSession.clearCmdParam();

		arkSession.clearSelectedARKJobs();
		arkSession.clearARKCfgJobs();

	}

	/**
	 * clear the log filter obj and ARK start here setting
	 */
	public void cleanupLog()
	{
		arkSession.clearARKLogFilter();
		arkSession.clearARKStartHere();
	}

	/**
	 * Connects to the server. Called when the connect parameter is set on the
	 * job control main page. If connect is successful the ARKSelectServer
	 * holding the connection is set to the session.
	 * 
	 * @param req
	 * @return server
	 * @throws NSSClientException
	 * @throws ARKException
	 */
	private NSSServer connectToServer(HttpServletRequest req)
			throws NSSClientException, ARKException
	{
		NSSServer server = null;

		// Connect is cleared first so that later requests, such as refresh or sort, do not
		// reconnect again.
		arkSession.clearConnect();
		arkSession.clearSelectServer();

		ARKSelectServer selServer = new ARKSelectServer(arkSession);

		try
		{
			server = selServer.connectToServer(req, ARK.getXMLTag(
					"TAG_ARKMGMT", xmlTagRes), ARK.getXMLTag(
					"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes));
		}
		catch (NSSClientException e)
		{
			throw e;
		}
		catch (ARKException e)
		{
			throw e;
		}

		// The select server is stored only after a successful connect, so a failed connect leaves
		// the session with no selected server.
		arkSession.setSelectServer(selServer);

		return server;

	}

	/**
	 * Makes a call to the server requesting the job information for the jobs
	 * tab. The lastAction in arkSession is set to the get job info tag before
	 * the request, and the ARKJobControlProcessXMLCmd class handles the
	 * request. On a client error the selected server is cleared; open and
	 * write errors are silently ignored unless this is a new connection. An
	 * Exception is thrown for other errors.
	 * 
	 * @param manage
	 * @param server
	 * @param connectFlag
	 * @throws Exception
	 */
	private void getJobControlInfo(ARKStorageMain manage, NSSServer server,
			boolean connectFlag) throws Exception
	{
		try
		{
			arkSession.setLastAction(ARK.getXMLTag("TAG_GETJOBINFO",
					arkXMLTagRes));
			ARKJobControlProcessXMLCmd cmdProcessor = new ARKJobControlProcessXMLCmd(
					arkSession);

			manage.manageCmd.ProcessCmd(3, server,
					cmdProcessor);

			arkSession.clearLastAction();

		}
		catch (NSSClientException e)
		{
			int err = e.getErrorCode();

			// Read the server name before the session server is cleared, because the open and
			// write messages format it into their text.
			String serverName = arkSession.getServer();

			// Operator precedence makes this connectFlag || (not an open error && not 30509). On a
			// new connection every client error is thrown. Otherwise 30530, 30501 and 30509 fall
			// through to the silent clear below, and any other code is thrown. Example:
			// connectFlag false with 30509 clears the server and returns quietly, while
			// connectFlag true with 30509 throws ARKWriteError.
			if (connectFlag || !(err == 30530 || err == 30501)
					&& err != 30509)
			{
				arkSession.clearSelectServer();
				arkSession.clearServer();
				arkSession.clearLastAction();

				if ((err == 30530 || err == 30501))
				{
					String errStr = MessageFormat.format(ARK.getString(
							arkSession, "ARKOpenError"), serverName);
					throw new Exception(errStr);
				}
				else if (err == 30509)
				{
					String errStr = MessageFormat.format(ARK.getString(
							arkSession, "ARKWriteError"), serverName);

					throw new Exception(errStr);
				}
				else
					throw new Exception(ARKUtils.getErrorString(arkSession, err));
			}
			arkSession.clearSelectServer();
			arkSession.clearServer();
			arkSession.clearLastAction();

		}
		catch (NSSLibException e) // NSS Error
		{
			arkSession.clearLastAction();
			arkSession.clearSelectServer();
			arkSession.clearServer();
			int err = e.getErrorCode();
			throw new Exception(ARKUtils.getErrorString(arkSession, err));

		}
		catch (Exception e)
		{
			arkSession.clearLastAction();
			throw e;
		}
	}

	/**
	 * Get deleted jobs list. Called when deleted jobs tab is selected. Error
	 * handling is the same as in the getJobControlInfo method.
	 * 
	 * @param manage
	 * @param server
	 * @param connectFlag
	 */

	private void getDeletedJobs(ARKStorageMain manage, NSSServer server,
			boolean connectFlag) throws Exception
	{
		try
		{
			arkSession.setLastAction(ARK.getXMLTag("TAG_LISTDELETEDJOBS",
					arkXMLTagRes));

			ARKJobControlProcessXMLCmd cmdProcessor = new ARKJobControlProcessXMLCmd(
					arkSession);
			manage.manageCmd.ProcessCmd(3, server,
					cmdProcessor);

			arkSession.clearNSSAction();
		}

		catch (NSSClientException e)
		{
			arkSession.clearLastAction();
			int err = e.getErrorCode();

			String serverName = arkSession.getServer();

			// Same rule as in getJobControlInfo: a new connection throws for every client error,
			// and otherwise only codes other than 30530, 30501 and 30509 are thrown. The server is
			// cleared in both cases.
			if (connectFlag || !(err == 30530 || err == 30501)
					&& err != 30509)
			{

				arkSession.clearSelectServer();
				arkSession.clearServer();

				if ((err == 30530 || err == 30501)) // read
													// err
				{
					String errStr = MessageFormat.format(ARK.getString(
							arkSession, "ARKOpenError"), serverName);
					throw new Exception(errStr);
				}
				else if (err == 30509)
				{
					String errStr = MessageFormat.format(ARK.getString(
							arkSession, "ARKWriteError"), serverName);

					throw new Exception(errStr);
				}
				else
					throw new Exception(ARKUtils.getErrorString(arkSession, err));

			}
			arkSession.clearSelectServer();
			arkSession.clearServer();

		}
		catch (NSSLibException e) // NSS Error
		{
			arkSession.clearSelectServer();
			arkSession.clearServer();
			arkSession.clearLastAction();

			int err = e.getErrorCode();
			throw new Exception(ARKUtils.getErrorString(arkSession, err));

		}
		catch (Exception e)
		{
			arkSession.clearLastAction();
			throw e;
		}

	}

	/**
	 * Creates breadcrumbs. Job control main page is populated here. If
	 * properties dialog is shown breadcrumb for properties is added here,
	 * also the details and salvage page breadcrumb.
	 * 
	 * @param req
	 * @see Breadcrumb
	 * 
	 */
	private void createBreadcrumbs(HttpServletRequest req)
	{
		ArrayList alBreadcrumbs = new ArrayList();
		String instanceID = arkSession.getTaskId();

		// The first two crumbs are built once per instance, with the task id in effect at that
		// time, and reused on later requests.
		if (m_bcARKMgmt == null)
			m_bcARKMgmt = new Breadcrumb(ARK.getString(arkSession,
					"arkManagement"), "&nextState=ARKMainPage",
					instanceID);
		alBreadcrumbs.add(m_bcARKMgmt);

		if (m_bcJobControlMgmt == null)
			m_bcJobControlMgmt = new Breadcrumb(ARK.getString(arkSession,
					"arkJobControl"), "&nextState=" + ARK.getXMLTag(
							"TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes),
					instanceID);
		alBreadcrumbs.add(m_bcJobControlMgmt);

		String nextState = req.getParameter("nextState");
		if (nextState != null
				&& nextState.equalsIgnoreCase(ARK.getXMLTag(
						"TAG_JOBPROPERTIESPAGE", xmlTagRes)))
		{
			Breadcrumb bTempBreadcrumb = null;

			// if properties link is showing
			String action = arkSession.getLastAction();

			if (action != null
					&& action.equalsIgnoreCase(ARKJobProperties.EDIT_ACTION))
			{
				// The properties crumb carries the last action, so following it reopens the page
				// in the same edit or new mode.
				bTempBreadcrumb = new Breadcrumb(ARK.getString(arkSession,
						"editJobTitle"), ("&nextState="
						+ ARK.getXMLTag("TAG_JOBPROPERTIESPAGE", xmlTagRes)
						+ "&nssLastAction=" + ARKJobProperties.EDIT_ACTION),
						ARK.ARK_JOB_CONTROL_TASK_ID);

			}
			else if (action != null
					&& action.equalsIgnoreCase(ARKJobProperties.NEW_ACTION))
			{
				bTempBreadcrumb = new Breadcrumb(ARK.getString(arkSession,
						"newJobTitle"), ("&nextState="
						+ ARK.getXMLTag("TAG_JOBPROPERTIESPAGE", xmlTagRes)
						+ "&nssLastAction=" + ARKJobProperties.NEW_ACTION),
						ARK.ARK_JOB_CONTROL_TASK_ID);
			}
			if (bTempBreadcrumb != null) alBreadcrumbs.add(bTempBreadcrumb);

		}// jobPropertiesPage

		else if (nextState != null
				&& nextState.equalsIgnoreCase("ARKJobDetails"))
		{
			Breadcrumb bTempBreadcrumb = new Breadcrumb(ARK.getString(
					arkSession, "detailsTitle"), "&nextState=ARKJobDetails",
					ARK.ARK_JOB_CONTROL_TASK_ID);
			alBreadcrumbs.add(bTempBreadcrumb);

		}
		else if (nextState != null
				&& nextState.equalsIgnoreCase(ARK.getXMLTag(
						"TAG_ARKSALVAGEJOBPAGE", xmlTagRes)))
		{
			Breadcrumb bTempBreadcrumb = new Breadcrumb(ARK.getString(
					arkSession, "salvageTitle"), ("&nextState=" + ARK
					.getXMLTag("TAG_ARKSALVAGEJOBPAGE", xmlTagRes)),
					ARK.ARK_JOB_CONTROL_TASK_ID);
			alBreadcrumbs.add(bTempBreadcrumb);

		}

		arkSession.setBreadcrumbs(alBreadcrumbs);

	}

	/**
	 * initialize column sort numbers and sort directions to the scope
	 * 
	 * @param req
	 * @param tabName
	 */
	public void initializeJobsSortFields(HttpServletRequest req, String tabName)
	{
		if (tabName != null && tabName.equalsIgnoreCase(ARK.ARKJobsTab)) // jobs
																			// tab
		{
			delJobSortColumn = delJobsNameSortColumn;
			delJobSortDirection = "Descending";
			req.setAttribute("sortDeletedJobsColumn", delJobSortColumn); // set
																			// id
																			// of
																			// deleted
																			// jobs
																			// col
																			// to
																			// sort
			req.setAttribute("sortDeletedJobsDirection", delJobSortDirection); // set
																				// sort
																				// direction
		}
		else if (tabName != null
				&& tabName.equalsIgnoreCase(ARK.ARKDeletedJobsTab)) // deleted
																	// jobs tab
		{

			jobSortColumn = jobsNameSortColumn;
			jobSortDirection = "Descending";

			req.setAttribute("sortJobsColumn", jobSortColumn); // set id of jobs
																// col to sort
			req.setAttribute("sortJobsDirection", jobSortDirection); // set
																		// sort
																		// direction

		}

		else
		// init all tables
		{
			// for job tab
			jobSortColumn = jobsNameSortColumn;
			jobSortDirection = "Descending";

			req.setAttribute("sortJobsColumn", jobSortColumn); // set id of jobs
																// col to sort
			req.setAttribute("sortJobsDirection", jobSortDirection); // set
																		// sort
																		// direction

			// for deleted jobs tab
			delJobSortColumn = delJobsNameSortColumn;
			delJobSortDirection = "Descending";
			req.setAttribute("sortDeletedJobsColumn", delJobSortColumn); // set
																			// id
																			// of
																			// deleted
																			// jobs
																			// col
																			// to
																			// sort
			req.setAttribute("sortDeletedJobsDirection", delJobSortDirection); // set
																				// sort
																				// direction

		}

	}

	/**
	 * clears the table data of the jobs, log and deleted jobs tabs, except the
	 * named table
	 * 
	 * @param req
	 * @param tableName
	 */
	public static void clearJobTables(HttpServletRequest req, String tableName)
	{

		// One empty array is shared by all the attributes set below. A name that matches no table
		// resets all three.
		TableCell[][] tableData = new TableCell[0][0]; // declare empty table

		if (tableName == null)
		{

			req.setAttribute("mainJobsTableData", tableData);
			req.setAttribute("mainLogTableData", tableData);
			req.setAttribute("deletedJobsTableData", tableData);

		}
		else if (tableName.equalsIgnoreCase("mainJobsTableData")) // jobs tab
																	// table
																	// data
		{
			req.setAttribute("mainLogTableData", tableData);
			req.setAttribute("deletedJobsTableData", tableData);

		}
		else if (tableName.equalsIgnoreCase("mainLogTableData")) // log tab
																	// table
																	// data
		{
			req.setAttribute("mainJobsTableData", tableData);
			req.setAttribute("deletedJobsTableData", tableData);

		}
		else if (tableName.equalsIgnoreCase("deletedJobsTableData")) // deleted
																		// jobs
																		// tab
																		// data
		{
			req.setAttribute("mainJobsTableData", tableData);
			req.setAttribute("mainLogTableData", tableData);

		}
		else
		// init all tables
		{

			req.setAttribute("mainJobsTableData", tableData);
			req.setAttribute("mainLogTableData", tableData);
			req.setAttribute("deletedJobsTableData", tableData);

		}
	}

	/**
	 * sort table Jobs. Two types of tables are sorted: jobs and deleted jobs.
	 * 
	 * get the column and sort direction from request. The previous sort column
	 * is kept in this object. If the current column to be sorted is not equal
	 * to the previous sort column, sort direction is set to descending.
	 * otherwise the direction is what is in the request.
	 */
	public ARKJob[] sortJobsTable(HttpServletRequest req, ArrayList jobList,
			String tabName)
	{
		String column = null;
		String direction = null;

		// job tab sort columns
		if (tabName.equalsIgnoreCase(ARK.ARKJobsTab))
		{
			column = req.getParameter("sortJobsColumn");
			direction = req.getParameter("sortJobsDirection");

			// initialize the column sort to first column
			if (column == null
					|| (column.length() < 1)
					|| (column != null
							&& (!column.equalsIgnoreCase(jobsNameSortColumn)
									&& !column.equalsIgnoreCase(jobsStatusSortColumn)
									&& !column.equalsIgnoreCase(jobsDateSortColumn) && !column
									.equalsIgnoreCase(jobsLocSortColumn))))
			{
				column = jobsNameSortColumn;
				direction = "Descending";
			}

			// if a new column so start the sort on this column in
			// descending
			// order

			if (!column.equalsIgnoreCase(jobSortColumn))
			{
				direction = "Descending";
			}

			jobSortColumn = column;
			jobSortDirection = direction;

			req.setAttribute("sortJobsColumn", jobSortColumn);
			req.setAttribute("sortJobsDirection", jobSortDirection);
		}
		// deleted jobs sort columns
		else if (tabName.equalsIgnoreCase(ARK.ARKDeletedJobsTab))
		{
			column = req.getParameter("sortDeletedJobsColumn");
			direction = req.getParameter("sortDeletedJobsDirection");

			// initialize the column sort to first column
			if (column == null
					|| (column.length() < 1)
					|| (column != null
							&& !column.equalsIgnoreCase(delJobsNameSortColumn)
							&& !column.equalsIgnoreCase(delJobsLocSortColumn) && !column
							.equalsIgnoreCase(delJobsDateSortColumn)))
			{
				column = delJobsNameSortColumn;
				direction = "Descending";
			}

			// if a new column so start the sort on this column in
			// descending
			// order

			if (!column.equalsIgnoreCase(delJobSortColumn))
			{
				direction = "Descending";
			}
		}

		// For the deleted jobs tab the direction can still be null at this point, so an absent
		// direction parameter means Descending.
		if (direction == null || direction.length() < 1)
			direction = "Descending";

		if (tabName.equalsIgnoreCase(ARK.ARKJobsTab))
		{
			jobSortColumn = column;
			jobSortDirection = direction;

			req.setAttribute("sortJobsColumn", jobSortColumn);
			req.setAttribute("sortJobsDirection", jobSortDirection);
		}
		else if (tabName.equalsIgnoreCase(ARK.ARKDeletedJobsTab))
		{
			delJobSortColumn = column;
			delJobSortDirection = direction;

			req.setAttribute("sortDeletedJobsColumn", delJobSortColumn);
			req.setAttribute("sortDeletedJobsDirection", delJobSortDirection);

		}

		ARKJob[] allJobs = (ARKJob[]) jobList.toArray(new ARKJob[0]);

		// column stays null only when tabName is neither tab, and then the list is returned in its
		// stored order. tabName must not be null, because it is dereferenced above.
		if (column != null)
		{
			try
			{
				Arrays.sort(allJobs, new JobsTableSort(column, direction,
						tabName));
			}
			catch (ClassCastException e)
			{

			}
		}

		return allJobs;

	}

	/**
	 * Orders ARKJob entries by the given column and direction for one tab. Ties fall back to job
	 * name.
	 */
	class JobsTableSort implements Comparator
	{
		Collator collator = null;

		String sortColumn = null;

		String sortDirection = null;

		String tabName = null;

		public JobsTableSort(String sortColumn, String sortDirection,
				String tabName)
		{
			super();
			// The collator is taken for the default locale, so name order follows that locale's
			// rules rather than plain char values.
			collator = Collator.getInstance();
			this.sortColumn = sortColumn;
			this.sortDirection = sortDirection;
			this.tabName = tabName;
		}

		public int compare(Object obj1, Object obj2)
		{
			int compare = 0;

			ARKJob prop1 = (ARKJob) obj1;
			ARKJob prop2 = (ARKJob) obj2;

			// name column

			if ((tabName.equalsIgnoreCase(ARK.ARKJobsTab) && sortColumn
					.equalsIgnoreCase(jobsNameSortColumn))
					|| (tabName.equalsIgnoreCase(ARK.ARKDeletedJobsTab) && sortColumn
							.equalsIgnoreCase(delJobsNameSortColumn)))
			{

				String name1 = prop1.getName();
				String name2 = prop2.getName();
				compare = compareString(sortDirection, name1, name2);

			}
			else if (tabName.equalsIgnoreCase(ARK.ARKJobsTab)
					&& sortColumn.equalsIgnoreCase(jobsStatusSortColumn))
			{
				String state1 = prop1.getState();
				String state2 = prop2.getState();
				compare = compareString(sortDirection, state1, state2);

				// Ties on the chosen column are broken by job name in the same direction. Jobs
				// with equal state, location or date then keep a stable visible order.
				if (compare == 0)
				{
					String name1 = prop1.getName();
					String name2 = prop2.getName();
					compare = compareString(sortDirection, name1, name2);
				}
			}

			// location column
			else if ((tabName.equalsIgnoreCase(ARK.ARKJobsTab) && sortColumn
					.equalsIgnoreCase(jobsLocSortColumn))
					|| (tabName.equalsIgnoreCase(ARK.ARKDeletedJobsTab) && sortColumn
							.equalsIgnoreCase(delJobsLocSortColumn)))
			{
				String loc1 = prop1.getSourceServerAndVolume();
				String loc2 = prop2.getSourceServerAndVolume();
				compare = compareString(sortDirection, loc1, loc2);

				if (compare == 0)
				{
					String name1 = prop1.getName();
					String name2 = prop2.getName();
					compare = compareString(sortDirection, name1, name2);
				}
			}
			else if (tabName.equalsIgnoreCase(ARK.ARKJobsTab)
					&& sortColumn.equalsIgnoreCase(jobsDateSortColumn))
			{
				// a stopped job has no next start date
				String date1 = prop1.getNextStartGeneralizedTime();
				String date2 = prop2.getNextStartGeneralizedTime();
				compare = compareString(sortDirection, date1 == null ? "" : date1,
						date2 == null ? "" : date2);

				if (compare == 0)
				{
					String name1 = prop1.getName();
					String name2 = prop2.getName();
					compare = compareString(sortDirection, name1, name2);
				}
			}
			else if (tabName.equalsIgnoreCase(ARK.ARKDeletedJobsTab)
					&& (sortColumn.equalsIgnoreCase(jobsDateSortColumn) || sortColumn
							.equalsIgnoreCase(delJobsDateSortColumn)))
			{
				String val1 = prop1.getDeletedGeneralizedTime();
				String val2 = prop2.getDeletedGeneralizedTime();
				compare = compareString(sortDirection, val1, val2);

				if (compare == 0)
				{
					String name1 = prop1.getName();
					String name2 = prop2.getName();
					compare = compareString(sortDirection, name1, name2);
				}
			}

			return compare;
		}

		private int compareString(String sortDirection, String object1,
				String object2)
		{
			int compare = 0;

			// Only the exact word "Descending", in any case, selects the first order. Any other
			// direction value compares with the arguments swapped.
			if (sortDirection.equalsIgnoreCase("Descending"))
			{
				compare = collator.compare(object1, object2);

			}
			else
			{
				compare = collator.compare(object2, object1);

			}

			return compare;
		}
	}
}
