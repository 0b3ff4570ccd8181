/*
 * Builds the job log filter page from the session's ARKLogFilter. buildFilterPageXML takes the
 * manager and server from the session's selected server and sets the breadcrumbs. buildXML then
 * wraps the buildDetailsXML output in the ARK management and filter page tags. If the filter has
 * no job names or no start time, a filter command is run against the server and the filter is read
 * again from the session. The job and severity checkbox tables are set as request attributes, and
 * the scalar settings are written into the XML. setViewLogFilterPage stores submitted values back
 * into the session filter, which ViewLog also reads.
 */
package com.novell.ark.gadgets.ARKMgmt;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKException;
import com.novell.ark.managelib.ARKLogFilter;
import com.novell.ark.managelib.ARKLogFilterProcessXMLCmd;
import com.novell.ark.managelib.ARKSelectServer;
import com.novell.ark.managelib.ARKSession;
import com.novell.ark.managelib.ARKStorageMain;
import com.novell.ark.managelib.ARKUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.nss.nssGadgetLib.Breadcrumb;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSServer;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Create the XML for the Job Log Filter page.
 *
 */
public class ViewLogFilter
{
	private static java.util.ResourceBundle xmlTagRes;
	private static java.util.ResourceBundle arkXMLTagRes;
	private ARKSession arkSession;
	/**
	 * Each breadcrumb is created once per instance and then reused, so it keeps the task id from
	 * the first call.
	 */
	private Breadcrumb m_bcARKMgmt = null;
	private Breadcrumb m_bcJobControlMgmt = null;
	private Breadcrumb m_bcViewLogFilter = null;
	
	public ViewLogFilter(ARKSession arkSession)
	{
		this.arkSession = arkSession;
		xmlTagRes = ARK.setUpARKGadgetsResourceBundle();
		arkXMLTagRes = ARK.setUpARKResourceBundle();
	}
	
	/*
	 * This method is called to build the xml for the Job Log Filter page.
	 */
	public String buildFilterPageXML(HttpServletRequest req)
		throws Exception
	{
		ARKStorageMain manage = null;
		NSSServer nssServer = null;
		
		ARKSelectServer selectServer = arkSession.getSelectServer();
		// Without a selected server there is no manager to query, so the page fails with the error
		// text for this fixed code.
		if (selectServer == null)
		{
			throw new Exception (ARKUtils.getErrorString(arkSession, 30018));
		}
		else
		{
			manage = selectServer.getManager();
			try
			{
				// Client and ARK exceptions from getServer both become a plain Exception that
				// carries the localized message for their code.
				nssServer = selectServer.getServer();
			}
			catch (NSSClientException ncex)
			{
				throw new Exception (ARKUtils.getErrorString(arkSession, ncex.getErrorCode()));
			}
			catch (ARKException e)
			{
				throw new Exception (ARKUtils.getErrorString(arkSession, e.getErrorCode()));
			}
		}
		
		//buffer will hold the XML
		StringBuffer buffer = new StringBuffer();
		//create navbar for the Filter Page
		createBreadcrumbs(req);

		buffer.append(buildXML(req, manage, nssServer));
		
		return buffer.toString();
	}

	private String buildXML(HttpServletRequest req,
		ARKStorageMain manage,
		NSSServer nssServer)
		throws Exception
	{
		//get ARK server name for this context.
		String serverName = arkSession.getServer();
		StringBuffer buffer = new StringBuffer();
		
		//start the xml for the ARK Gadget
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes), buffer);
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_VIEWLOGFILTERPAGE", xmlTagRes), buffer);
		//send the ARK server name
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NSSSERVERNAME",xmlTagRes), serverName, buffer);
		
		String xmlDetails = null;
		try
		{
			xmlDetails = buildDetailsXML(req, manage, nssServer);
		}
		catch(Exception e)
		{
			throw e;
		}
		// A null details result becomes an empty string, so the wrapper tags are still written
		// around it.
		if (xmlDetails == null)
		{
			xmlDetails = "";
		}
		//write out details of Filter XML
		buffer.append(xmlDetails);
		
		//write the ending tags
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_VIEWLOGFILTERPAGE", xmlTagRes), buffer);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes), buffer);
		
		return buffer.toString();
	}

	private String buildDetailsXML(
		HttpServletRequest req,
		ARKStorageMain manage,
		NSSServer nssServer)
		throws Exception
	{
		ARKLogFilter logFilter = arkSession.getARKLogFilter();
		StringBuffer buffer = new StringBuffer();
		ArrayList alJobNames = null;

		// This default filter selects all jobs and all three severities. It is not stored in the
		// session, and when the command runs below it is replaced by the session's filter.
		if (logFilter == null)
		{
			logFilter = new ARKLogFilter();
			//default to ALL
			logFilter.setSelectAllJobs(true);

			ArrayList al = new ArrayList();
			//add all possible values
			al.add(ARK.getXMLTag("TAG_ERROR", arkXMLTagRes));
			al.add(ARK.getXMLTag("TAG_WARNING", arkXMLTagRes));
			al.add(ARK.getXMLTag("TAG_NORMAL", arkXMLTagRes));
			logFilter.setSeverity(al);
				
		}
		
		alJobNames = logFilter.getJobNames();
		// The command runs if the job names are missing or empty, or if either start value is
		// null. For example, a filter that has job names but a null start calendar still triggers
		// it.
		if ((alJobNames == null || alJobNames.size() == 0) ||
			(logFilter.getStartTime() == null || logFilter.getStartCalendar() == null))
		{
			ARKLogFilterProcessXMLCmd cmdProcessor;
			cmdProcessor = new ARKLogFilterProcessXMLCmd(arkSession);

			try
			{
				manage.manageCmd.ProcessCmd(
									3,
									nssServer,
									cmdProcessor);
			}
			catch(NSSClientException nssClientException)
			{
				throw new Exception (ARKUtils.getErrorString(arkSession, nssClientException.getErrorCode()));
			}
			catch(NSSLibException nssLibExcp)
			{
				throw new Exception(ARKUtils.getErrorString(arkSession, nssLibExcp.getErrorCode()));
			}
			catch(Exception e)
			{
				throw e;
			}
			// The processor was given the session, so the filled filter is read back from there.
			logFilter = arkSession.getARKLogFilter();
		}

		XmlUtils.writeTag(ARK.getXMLTag("TAG_NSSVIEWNAME", xmlTagRes), ARK.ARKLogTab, buffer);
		//write out number of entries
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NUMOFENTRIES", arkXMLTagRes), Integer.toString(logFilter.getNumOfEntries()), buffer);
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_SHOWLOGMESSAGES", xmlTagRes), String.valueOf(logFilter.getShowLogMessages()), buffer);
		
		alJobNames = logFilter.getJobNames();
		//fill the table with values
		if(alJobNames == null || alJobNames.size() == 0)
		{
			// An empty 0 by 0 table is still set, so the page always finds the attribute.
			TableCell[][] jobTableData = new TableCell[0][0];
			req.setAttribute("filterJobsTableData", jobTableData);
		}
		else
		{
			// get whether to jobs are selected all or by name
			boolean selectAllJobs = logFilter.getSelectAllJobs();
			ArrayList alSelectedJobs = null;
			// The selected names are consulted only when not all jobs are selected; otherwise the
			// list stays null.
			if (selectAllJobs == false)
			{
				alSelectedJobs = logFilter.getSelectedJobNames();
			}

			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBSSELECTALL", arkXMLTagRes), String.valueOf(selectAllJobs), buffer);
			
			TableCell[][] jobTableData = new TableCell[alJobNames.size()][];
			int length = alJobNames.size();
			for(int i = 0; i < length; i++)
			{
				// check whether the job has been previously selected.
				String jobName = (String)alJobNames.get(i);
				if(jobName == null)
				{
					jobName = "";
				}
				// Each row starts checked when all jobs are selected. Otherwise it is checked by a
				// case-insensitive name match: with selected names ["Backup"], the job "backup" is
				// checked. Empty or null selected names never match.
				boolean find = selectAllJobs;
				
				int size = alSelectedJobs == null ? 0:alSelectedJobs.size();
				if (selectAllJobs == false && alSelectedJobs != null && size > 0)
				{
					
					for (int z = 0; z < size; z++)
					{
						String selJobName = (String)alSelectedJobs.get(z);
						// check to see if this jobname is in the filter's job list
						if (selJobName != null && selJobName.length() >= 1 && selJobName.equalsIgnoreCase(jobName))
						{
							// this job was previously selected.
							find = true;
							break;
						}
					}
				}
				jobTableData[i] = new TableCell[2];
				// Each checkbox cell gets its row index and the total row count.
				jobTableData[i][0] = new com.novell.nss.nssGadgetLib.NSSCheckboxTableCell(String.valueOf(find), i, length);
				jobTableData[i][1] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(jobName, jobName);
			}

			req.setAttribute("filterJobsTableData", jobTableData);
		}
		
		String Error = ARK.getString(arkSession, "ErrorState");
		String Normal = ARK.getString(arkSession, "NormalState");
		String Warn = ARK.getString(arkSession, "WarningState");
		boolean bE_Checked = false;
		boolean bN_Checked = false;
		boolean bW_Checked = false;
		
		// The select-all flag overrides the stored severity list, which is then not read.
		boolean selSeverity = logFilter.getSelectAllSeverity();
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_SEVERITYSELECTALL", arkXMLTagRes), String.valueOf(selSeverity), buffer);
		
		if (selSeverity == true)
		{
			//All of the severity labels should be selected.
			bE_Checked = true;
			bN_Checked = true;
			bW_Checked = true;
		}
		else
		{
			//get the severity list and find out which ones have been selected.
			ArrayList alSeverity = logFilter.getSeverity();
			
			if (alSeverity != null && alSeverity.size() != 0)
			{
				int size = alSeverity.size();
				for (int i = 0; i < size; i++)
				{
					// Severity values are matched case-insensitively against the ARK tag values,
					// and values matching none of the three are ignored.
					if (((String)alSeverity.get(i)).equalsIgnoreCase(ARK.getXMLTag("TAG_ERROR", arkXMLTagRes)))
					{
						bE_Checked = true;
					}
					else if (((String)alSeverity.get(i)).equalsIgnoreCase(ARK.getXMLTag("TAG_NORMAL", arkXMLTagRes)))
					{
						bN_Checked = true;
					}
					else if (((String)alSeverity.get(i)).equalsIgnoreCase(ARK.getXMLTag("TAG_WARNING", arkXMLTagRes)))
					{
						bW_Checked = true;
					}
				}
			}
		}
		
		// There are always three rows, in the order Error, Normal, Warning. Each row has a
		// localized label, the tag value as the text cell's second argument, and a checkbox built
		// with its index out of 3.
		TableCell[][] severityTableData = new TableCell[3][];
		severityTableData[0] = new TableCell[2];
		severityTableData[0][0] = new com.novell.nss.nssGadgetLib.NSSCheckboxTableCell(String.valueOf(bE_Checked), 0, 3);
		severityTableData[0][1] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(Error, ARK.getXMLTag("TAG_ERROR", arkXMLTagRes));

		severityTableData[1] = new TableCell[2];
		severityTableData[1][0] = new com.novell.nss.nssGadgetLib.NSSCheckboxTableCell(String.valueOf(bN_Checked), 1, 3);
		severityTableData[1][1] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(Normal, ARK.getXMLTag("TAG_NORMAL", arkXMLTagRes));

		severityTableData[2] = new TableCell[2];
		severityTableData[2][0] = new com.novell.nss.nssGadgetLib.NSSCheckboxTableCell(String.valueOf(bW_Checked), 2, 3);
		severityTableData[2][1] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(Warn, ARK.getXMLTag("TAG_WARNING", arkXMLTagRes));

		req.setAttribute("filterSeverityTableData", severityTableData);
		//set start option
		boolean startNow = logFilter.getStartNow();
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_STARTNOW", xmlTagRes),String.valueOf(startNow), buffer);

		//set date and time
		StringBuffer dateTime = new StringBuffer();
		// The start date and time is written whether or not startNow is set; the page receives
		// both values.
		dateTime.append(logFilter.getStartDateTime());
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NSSSTARTDATETIME", xmlTagRes), dateTime.toString(), buffer);
		
		return buffer.toString();
	}
	
	/**
	 * The request and context are passed to the session, which updates the shared filter that
	 * buildDetailsXML and ViewLog read on later requests.
	 */
	public void setViewLogFilterPage(HttpServletRequest req, TaskContext context)
	{
		arkSession.setARKLogFilter(req, context);
	}
	
	/*
	 * Create hierarchy breadcrumb
	 */
	private void createBreadcrumbs(HttpServletRequest req) 
	{
		ArrayList alBreadcrumbs = new ArrayList();

		// The task id is read on every call but used only by breadcrumbs created in this call.
		String instanceID = arkSession.getTaskId();
		//create the breadcrumbs
		if(m_bcARKMgmt == null)
		{
			m_bcARKMgmt = new Breadcrumb(
					ARK.getString(arkSession, "arkManagement"),
					"&nextState=ARKMainPage",
					instanceID );
		}
		alBreadcrumbs.add(m_bcARKMgmt);
		
		if(m_bcJobControlMgmt == null)
		{
			m_bcJobControlMgmt = new Breadcrumb(
					ARK.getString(arkSession, "arkJobControl"),
					"&nextState=" + ARK.getXMLTag("TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes) + "&" + 
					ARK.getXMLTag("TAG_NSSVIEWNAME", xmlTagRes) + "=" + ARK.ARKLogTab,
	 				instanceID );
		}
		alBreadcrumbs.add(m_bcJobControlMgmt);

		if(m_bcViewLogFilter == null)
		{
			m_bcViewLogFilter = new Breadcrumb(
					ARK.getString(arkSession, "arkLogFilter"),
					"&nextState=" + ARK.getXMLTag("TAG_VIEWLOGFILTERPAGE", xmlTagRes),
					instanceID );
		}
		alBreadcrumbs.add(m_bcViewLogFilter);
	
		arkSession.setBreadcrumbs(alBreadcrumbs);
	}
}
