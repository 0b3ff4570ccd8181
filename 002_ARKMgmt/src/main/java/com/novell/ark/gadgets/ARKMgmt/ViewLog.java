/*
 * Builds the job log view for a server. getLogDetailsXML first moves the session's log filter
 * according to the paging action in the request and stores it back in the session. It then runs an
 * archive log command against the server through the manager and reads the returned log list from
 * the session's command parameters. Each entry becomes a row of table cells placed on the request,
 * while the returned XML only says whether message details are shown. Filter page requests go to a
 * ViewLogFilter that is created on first use and shares the same session, and cleanup drops the
 * session's filter and start position.
 */
package com.novell.ark.gadgets.ARKMgmt;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKArchiveLogProcessXMLCmd;
import com.novell.ark.managelib.ARKLog;
import com.novell.ark.managelib.ARKLogFilter;
import com.novell.ark.managelib.ARKSession;
import com.novell.ark.managelib.ARKStorageMain;
import com.novell.ark.managelib.ARKUtils;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSServer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * Create XML for  the jobs log page.
 *
 */
public class ViewLog 
{
	/**
	 * These fields are static, so each constructor call reloads both bundles for every instance.
	 * xmlTagRes supplies the gadget tags, and arkXMLTagRes supplies the ARK tags such as the
	 * paging actions and the query log key.
	 */
	private static java.util.ResourceBundle xmlTagRes;
	private static java.util.ResourceBundle arkXMLTagRes;
	private ARKSession arkSession;
	/**
	 * This is null until the first buildFilterPageXML call, and that instance is reused afterward.
	 */
	private ViewLogFilter vlFilter = null;
	
	public ViewLog(ARKSession arkSession)
	{
		xmlTagRes = ARK.setUpARKGadgetsResourceBundle();
		this.arkSession = arkSession;
		arkXMLTagRes = ARK.setUpARKResourceBundle();
	}
	
	
	
	/**
	 * Gets the XML for the job logs.
	 * 
	 */
   public String getLogDetailsXML(HttpServletRequest req, 
      ARKStorageMain manage, NSSServer server, boolean connectFlag)
      throws Exception
   {
	   //build the xml
		StringBuffer xmlBuffer = new StringBuffer();
		//get log filter
		if (manage != null && server != null)
		{
			ArrayList alLogs = null;
			// The filter lives in the session across requests, so paging moves from the previous
			// position; without a stored filter it starts with every severity selected.
			ARKLogFilter logFilter = arkSession.getARKLogFilter();
			if (logFilter == null)
			{
				logFilter = new ARKLogFilter();
				//default to all severity states
				logFilter.setSelectAllSeverity(true);
			}
	
			//Check if user has selected an action.
			String nssAction = req.getParameter(ARK.getXMLTag("TAG_NSSACTION",xmlTagRes));
			// With no action, or one that matches no tag, the filter's start position and
			// direction stay as they were.
			if (nssAction != null)
			{
				// Older and Newer both start at the value of the cookie tag and differ only in
				// direction. Oldest and Newest use their own tag as the start marker, with Oldest
				// reading forward (olderEntry false) and Newest reading backward (true).
				if (nssAction.equalsIgnoreCase(ARK.getXMLTag("TAG_OLDER", arkXMLTagRes)))
				{
					//older
					logFilter.setStartHere(ARK.getXMLTag("TAG_COOKIE", arkXMLTagRes));
					logFilter.setOlderEntry(true);
				}
				else if (nssAction.equalsIgnoreCase(ARK.getXMLTag("TAG_NEWER", arkXMLTagRes)))
				{
					//newer
					logFilter.setStartHere(ARK.getXMLTag("TAG_COOKIE", arkXMLTagRes));
					logFilter.setOlderEntry(false);
				}
				else if (nssAction.equalsIgnoreCase(ARK.getXMLTag("TAG_OLDEST", arkXMLTagRes)))
				{
					//oldest
					logFilter.setStartHere(ARK.getXMLTag("TAG_OLDEST", arkXMLTagRes));
					logFilter.setOlderEntry(false);
				}
				else if (nssAction.equalsIgnoreCase(ARK.getXMLTag("TAG_NEWEST", arkXMLTagRes)))
				{
					//newest
					logFilter.setStartHere(ARK.getXMLTag("TAG_NEWEST", arkXMLTagRes));
					logFilter.setOlderEntry(true);
				}
			}
			//reset the filter in arksession
			arkSession.setARKLogFilter(logFilter);
	
			// The processor is given the session rather than the filter, so the filter must
			// already be stored back before this point.
			ARKArchiveLogProcessXMLCmd cmdProcessor;
			cmdProcessor = new ARKArchiveLogProcessXMLCmd(arkSession);
	
			try
			{
				// The results are not returned here; they are read from the session's command
				// parameters further down.
				manage.manageCmd.ProcessCmd(
					3,
					server,
					cmdProcessor);
			}
			catch(NSSClientException nssClientException)
			{
				// The server name is read before the selection is cleared, so the error messages
				// can still name the server.
				String serverName= arkSession.getServer();
				int err = nssClientException.getErrorCode();
				// When connectFlag is false, the three listed codes clear the server selection and
				// make the method return null instead of throwing. When it is true, the same codes
				// throw the localized open or write error text formatted with the server name.
				if (connectFlag == false && (err == 30530 || err == 30501 || err == 30509))
				{
					arkSession.clearSelectServer();
					arkSession.clearServer();
					return null;
				}
				else
				{
					arkSession.clearSelectServer();
					arkSession.clearServer();
					if (err == 30530 || err == 30501)
					{
						String errString = MessageFormat.format(ARK.getString(arkSession,"ARKOpenError"), serverName);
						throw new Exception(errString);
					}
					else if (err == 30509)
					{
						String errorString = MessageFormat.format(ARK.getString(arkSession,"ARKWriteError"), serverName);
						throw new Exception(errorString);
					}
	
					// Any other code throws the generic error string for that code; the server
					// selection has already been cleared.
					throw new Exception(ARKUtils.getErrorString(arkSession, err));
				}
			}
			catch(NSSLibException nssLibExcp)
			{
				// Library failures also clear the server selection before the exception is thrown.
				arkSession.clearSelectServer();
				arkSession.clearServer();
				
				throw new Exception(ARKUtils.getErrorString(arkSession, nssLibExcp.getErrorCode()));
			}
			catch(Exception e)
			{
				throw e;
			}
	
			Hashtable cmdParam = arkSession.getCmdParam();
			alLogs = (ArrayList)cmdParam.get(ARK.getXMLTag("TAG_QUERYLOG", arkXMLTagRes));
			// With no logs, null is passed to clearJobTables and no main log table is set on the
			// request.
			if(alLogs == null || alLogs.size() == 0)
			{
				JobControl.clearJobTables(req, null);
			}
			else
			{
				
				// get whether to show messages from filter
				boolean showLogMessages = logFilter.getShowLogMessages();
				
				//build table data for the job logs
				TableCell logTableData[][] = new TableCell[alLogs.size()][];
				// The message column is added as a fifth cell only when messages are shown, so
				// every row has the same width.
				int numcells =  showLogMessages ? 5 : 4;
				// The flag tag is the only XML this method writes; the table itself travels as a
				// request attribute.
				if (showLogMessages)
				{
					// include log message details
					XmlUtils.writeTag(ARK.getXMLTag("TAG_SHOWLOGMESSAGES", xmlTagRes), Boolean.toString(true), xmlBuffer);
				}
				else
				{
					// don't include log message details
					XmlUtils.writeTag(ARK.getXMLTag("TAG_SHOWLOGMESSAGES", xmlTagRes), Boolean.toString(false), xmlBuffer);
				}
				
	
				for(int i = 0; i < alLogs.size(); i++) 
				{
					ARKLog log = (ARKLog)alLogs.get(i);
					logTableData[i] = new TableCell[numcells];
					String text = log.getJobName();
					if(text == null) 
					{
						text = "";
					}
					logTableData[i][0] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(text, text);
					
					text = log.getDisplaySeverity();
					String imageKey = null;
					// The display severity is compared with the localized state names, and
					// anything else gets the unknown icon. For example, a severity equal to the
					// "ErrorState" text gets arkImagePath followed by the status_major image name.
					if (text.equalsIgnoreCase(ARK.getString(arkSession,"NormalState")))
					{
						imageKey = ARKMainMgmt.arkImagePath + ARK.getString(arkSession,"status_ok");
					}
					else if (text.equalsIgnoreCase(ARK.getString(arkSession,"ErrorState")))
					{
						imageKey = ARKMainMgmt.arkImagePath + ARK.getString(arkSession,"status_major");
					}
					else if (text.equalsIgnoreCase(ARK.getString(arkSession,"WarningState")))
					{
						imageKey = ARKMainMgmt.arkImagePath + ARK.getString(arkSession,"status_warn");
					}
					else
					{
						imageKey = ARKMainMgmt.arkImagePath + ARK.getString(arkSession,"status_unknown");
					}
					
					logTableData[i][1] = new com.novell.emframe.dev.dataTable.IconTableCell(text, imageKey, text);
					// Column 2 repeats the severity text as a plain text cell next to the icon
					// cell.
					logTableData[i][2] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(text,text);
	
					text = log.getLogTime();
					// The log time is reformatted for the session, and a null result becomes an
					// empty cell.
					text = ARK.changeToDateFormat(arkSession, text);
					if(text == null) 
					{
						text = "";
					}
					logTableData[i][3] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(text, text);
					if (showLogMessages)
					{
						// include log message details
						text = log.getMessage();
						if(text == null) 
						{
							text = "";
						}
						logTableData[i][4] = new com.novell.nss.nssGadgetLib.NSSTextTableCell(text, text);
					}
				}
	
				// The same attribute name is passed to clearJobTables, in contrast to the null
				// passed when there are no logs.
				req.setAttribute("mainLogTableData", logTableData);
				JobControl.clearJobTables(req, "mainLogTableData");
			}
		}
		
		// The result is empty when manage or server is null; null is returned only for the listed
		// connection errors.
		return xmlBuffer.toString();
   }
   
	/**
	 * Builds the xml for the ViewLog Filter page.
	 * 
	 */
	public String buildFilterPageXML(HttpServletRequest req) 
		throws Exception
	{
		String xmlString = null;
		// With updateAll false this call changes nothing in the session.
		setViewLogMainPage(req, false);
		if (vlFilter == null)
		{
			// create a new viewlog filter instance.
			try
			{
				vlFilter = new ViewLogFilter(arkSession);
			}
			catch(Exception e)
			{
				throw e;
			}
		}
		xmlString = vlFilter.buildFilterPageXML(req);
		return xmlString;
   }


   /**
    * Only when updateAll is true does this copy the server, gadget and connect settings from the
    * request into the session.
    */
   public void setViewLogMainPage(HttpServletRequest req, boolean updateAll)
   {
		//store server, gadget and connect settings from the request in arkSession.
		if (updateAll)
		{
			arkSession.setServer(req);
			arkSession.setFromGadget(req);
			arkSession.setConnect(req);
		}
   }
   
   public void cleanup()
   {
	   // After this, the next getLogDetailsXML builds a new filter with all severities and no
	   // start position from a paging action.
	   arkSession.clearARKLogFilter();
	   //Clean up the starthere selection information
	   arkSession.clearARKStartHere();
   }
}
