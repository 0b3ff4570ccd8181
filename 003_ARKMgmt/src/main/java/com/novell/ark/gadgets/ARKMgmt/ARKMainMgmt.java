/*
 * Runs the ARK management task: init prepares a shared ARK session and reads the starting page
 * from the task configuration, and each later execute call dispatches on the request's nextState
 * parameter. Each state asks a JobControl or ARKServerProperties helper for an XML string, stores
 * it as a request attribute and chooses a JSP to render. init must run before execute, because it
 * sets the resource bundles, arkSession and initialState that execute reads. The helpers are
 * created in init for the matching initial state, or in the frame-set and server-properties
 * branches, so states that call jobControl expect an earlier state to have created it. Any
 * exception raised while dispatching becomes either an error message with a return link or an
 * in-page warning.
 */
package com.novell.ark.gadgets.ARKMgmt;

import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKSession;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSUtils;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;

public class ARKMainMgmt
	extends
		Task
{

	private static final long	serialVersionUID	= -4256109741708821593L;

	/**
	 * Static bundles shared by every instance, reloaded on each init; xmlTagRes resolves gadget
	 * tags such as TAG_NSSMGMT, and arkXMLTagRes resolves the job action names compared in
	 * DoJobControlOperation.
	 */
	private static ResourceBundle xmlTagRes;
	private static ResourceBundle arkXMLTagRes;
	
	// ARK management session.
	private ARKSession arkSession;
	
	/**
	 * Stays null until init sees ServerPropsMainPage, or until one of the server-properties
	 * main-page or frame-set branches creates it.
	 */
	private ARKServerProperties	serverProps;

	
	/**
	 * Created only by init when the initial state is JobControlMainPage, or by the
	 * JobControlMainPage branch of execute.
	 */
	private JobControl 	jobControl;
	/**
	 * Starting state read from the task configuration; execute falls back to it whenever nextState
	 * is missing or is the literal "initialState".
	 */
	private String 		initialState  = null;	

	public static String arkImagePath = "ark/";

	
	/*
	 *  init	Initialize the ARK session and make sure it holds an
	 *		authentication broker.
	 */
	public void init( PluginContext context, Document data )
	{
		// The cast throws ClassCastException if the plugin context is not also a TaskContext.
		init( (TaskContext) context, data);
	}
	
	public void init( TaskContext context, Document data )
	{
		xmlTagRes = ARK.setUpARKGadgetsResourceBundle();
		arkXMLTagRes = ARK.setUpARKResourceBundle();
		
	    // Determine if this is a new task or a task restart.
		//		A NSS Task would have created the NSSSession variable that is in
		//		the task variables for this session.
		//      A ARK Task would have created the ARKSession variable that is in 
		//		the task variables for this session.  Or the NSSSession variable
		//		in set that is being shared.
		
		HttpSession session = context.getSession();
		
		// The service set comes from the HTTP session, so each ARKSession built over it sees what
		// earlier tasks in the same session stored.
		ManagementServiceSet msSet = ManagementServiceSet.getManagementServiceSet(session);
		AuthenticationBroker broker = msSet.getAuthenticationBroker();
		
		arkSession = new ARKSession(msSet);
		
		// lastTask is the id an earlier task stored with setTaskId, or null on the first task in
		// this session.
		String lastTask = arkSession.getTaskId();
		boolean clearAll = false;
		
		if (lastTask != null)
		{
			// If the previous task id starts with the NCS prefix or "nss", every session variable
			// is cleared; otherwise, including null, only task variables are cleared. For example
			// "nssVolumes" leads to clearAll.
			if (lastTask.startsWith(ARK.NCS_TASK_PREFIX) ||
				(lastTask.startsWith("nss")))
			{
				clearAll = true;
			}
			
		}
		
		if (clearAll)
		{
			arkSession.clearAll();
		}
		else
		{
			// keep the session, clear only the task variables
			arkSession.clearTaskVariables();
		}
		
		// Records this task's id so the next task's init can make the same prefix test.
		arkSession.setTaskId(context.getTaskId());
		
		// A broker already stored in the ARK session takes priority; only when none is stored is
		// the context's broker used and saved for later inits.
		broker = arkSession.getAuthBroker();
		if (broker == null)
		{
			broker = context.getAuthenticationBroker();
			arkSession.setAuthBroker(broker);

		}

        // Read the task configuration data.
        Element rootElement = data.getRootElement();
       	// The value is read from rbs-xml-info/config-data/initialState; if any of these elements
       	// is missing, initialState stays null.
       	if (rootElement != null)
       	{
       		Element rbsEle = rootElement.getChild("rbs-xml-info");
       		if (rbsEle != null)
        	{
        	   	Element configEle = rbsEle.getChild("config-data");
        		if (configEle != null)
        		{
        			initialState = configEle.getChildTextTrim("initialState");
        		}
        	}
        }
        
       	// No configured state means the plain ARK main page. Otherwise the matching helper is
       	// created ahead of time, with a case-insensitive comparison.
       	if (initialState == null)
       	{
       		initialState = "ARKMainPage";
       	}
       	else
       	{
       		if (initialState.equalsIgnoreCase("JobControlMainPage"))
       		{
       			jobControl = new JobControl(arkSession);
       		}
       		else 
       		{
       			if  (initialState.equalsIgnoreCase("ServerPropsMainPage"))
       			{
       				serverProps = new ARKServerProperties(arkSession);
       			}
       		}
       	}
	}


	/*
	 *  execute	Execute the ARK management task for the requested state.
	 * 		
	 * 		If the state is not defined, the initial state is used.
	 */

	public boolean execute( TaskContext context, Properties steps )
	{
		// Both attributes are set on every request, before dispatch, so the chosen JSP and the
		// helpers can reach the session.
		HttpServletRequest req = context.getRequest();
		req.setAttribute("nssLibSession", arkSession.getNSSLibSession() );
		req.setAttribute(ARK.NSS_SESSION, arkSession);

		String nextState = req.getParameter("nextState");
		// Example: a first request with no nextState and a configured initialState of
		// JobControlMainPage runs the frame-set branch below.
		if ((nextState == null) || (nextState.equalsIgnoreCase("initialState")))
		{
			nextState = initialState;
		}
		// Stored before any branch runs so that the session calls made by the helpers see the
		// current request's context.
		arkSession.setTaskContext(context);

		// Any exception thrown by a branch is handled by the catch block below instead of
		// propagating to the framework.
		try
		{
			// Display Navigation Button Page
			if ( nextState.equalsIgnoreCase("navButtonState"))
			{
				String xmlString = NSSUtils.buildNavigationButtonXml(req, context);
				D.log("*** execute - buildNavigationButtonXml");
				D.log("xmlString = " + xmlString);
				D.log("*** end buildNavigationButtonXml");
				// Every XML-producing branch stores its result under the attribute name resolved
				// from TAG_NSSMGMT, and the chosen JSP reads it from there.
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/NavigationButton.jsp");
				return true;
			}

			// Job Control Main Page
			else if ( nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes)) ||
					  nextState.equalsIgnoreCase("JobControlSelectServer"))
			{
				// Choosing a new server clears all session variables before the page data is set,
				// so no state from the previous server remains.
				boolean selServer = nextState.equalsIgnoreCase("JobControlSelectServer");
				if (selServer)
				{
					// new server selected
					cleanupSessionVariables();
				}
				
				// nssCleanup selects an extra step: JobControlCleanup cleans jobs, ViewLogCleanup
				// cleans the log, and any other value or a missing one does nothing.
				String cleanup = req.getParameter("nssCleanup");
				if ((cleanup != null) && (cleanup.equalsIgnoreCase("JobControlCleanup")))
				{
					// cleanup differences and start variables.
					jobControl.cleanupJobs(req, true);
					
				}
				else
				{
					if ((cleanup != null) && (cleanup.equalsIgnoreCase("ViewLogCleanup")))
					{
						jobControl.cleanupLog();
					}
				}
				// Page data and the selected jobs are set before the XML is built; the false flag
				// here sets this apart from the sortJobs branch, which passes true.
				jobControl.setJobControlMainPage( req, selServer);
				arkSession.setSelectedARKJobs(req, context);
				
				String xmlString = jobControl.buildMainPageXML(req, false);
				D.log("*** execute - jobControl.buildMainPageXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildMainPageXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("ark/JobControlMgmt.jsp");
				return true;
			}
			// Sort Job Information
			else if ( nextState.equalsIgnoreCase("sortJobs"))
			{
				arkSession.setSelectedARKJobs(req, context);
				
				String xmlString = jobControl.buildMainPageXML(req, true);
				D.log("*** execute - jobControl.buildMainPageXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildMainPageXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("ark/JobControlMgmt.jsp");
				return true;
			}
			// Perform Job Control item operation
			else if ( nextState.equalsIgnoreCase("DoJobControlOperation"))
			{
				arkSession.setSelectedARKJobs(req, context);
				// The parameter name comes from the gadget bundle, but the action values it is
				// compared with come from the ARK bundle.
				String action = req.getParameter(ARK.getXMLTag("TAG_NSSLASTACTION", xmlTagRes));
				if ((action != null) && (action.equalsIgnoreCase(ARK.getXMLTag("TAG_STARTJOB", arkXMLTagRes))))
				{
					jobControl.setJobControlStart(req);
				}
				else if ((action != null) && (action.equalsIgnoreCase(ARK.getXMLTag("TAG_STOPJOB", arkXMLTagRes))))
				{
					arkSession.setLastAction(req);
				}
				else if ((action != null) && (action.equalsIgnoreCase(ARK.getXMLTag("TAG_CLEANUPUSERS", arkXMLTagRes))))
				{
					// For cleanup-users, the last action is set to "stopJob" while the user
					// cleanup runs and then replaced from the request. The cleanup XML is only
					// logged; the doJobOperation result below is what the page gets.
					arkSession.setLastAction("stopJob");
					String xmlString = jobControl.doJobOperationCleanupUser( req );
					D.log("*** execute - jobControl.DoJobOperationCleanupUser");
					D.log("xmlString = " + xmlString);
					D.log("*** end jobControl.DoJobOperationCleanupUser");

					arkSession.setLastAction(req);
					
				}
				// Every action, including a missing or unrecognised one, ends here, and the result
				// page is a refresh.
				String xmlString = jobControl.doJobOperation( req );
				D.log("*** execute - jobControl.DoJobOperation");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.DoJobOperation");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// Job Properties Page
			else if ( nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_JOBPROPERTIESPAGE", xmlTagRes)))
			{
				arkSession.setSelectedARKJobs(req, context);
				arkSession.setLastAction(req);

				String xmlString = jobControl.buildJobPropertiesXML(req);
				D.log("*** execute - jobControl.buildJobPropertiesXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildJobPropertiesXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("ark/JobProperties.jsp");
				return true;
			}
			// 	Save changes made to the Job Properties page
			//    then refresh the management page.
			else if ( nextState.equalsIgnoreCase("JobSaveChanges"))
			{
				String xmlString = jobControl.setJobProperties(req, context);
				
				// Clear the temporary ARK server and job name after the modify.
				arkSession.setARKTempServer("");
				arkSession.setARKTempJobName("");
				D.log("*** Cleaning Temp Ark Server and Job name ***" );
				
				D.log("*** execute - jobControl.setJobProperties");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.setJobProperties");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// 	Apply changes made to the Job Properties. 
			else if ( nextState.equalsIgnoreCase("JobApplyChanges"))
			{
				String xmlString = jobControl.applyJobProperties(req, context);
				D.log("*** execute - jobControl.applyJobProperties");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.applyJobProperties");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// Job Process Details Page
			else if ( nextState.equalsIgnoreCase("ARKJobDetails"))
			{
				arkSession.setSelectedARKJobs(req, context);              
				
				String xmlString = jobControl.buildJobDetailsXML(req);
				D.log("*** execute - jobControl.buildJobDetailsXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildJobDetailsXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("ark/JobControlDetails.jsp");
				return true;
			}
			//	Delete the selected Jobs and Refresh the page
			else if ( nextState.equalsIgnoreCase("deleteARKJobs"))
			{
				arkSession.setSelectedARKJobs(req, context);              

				
				String xmlString = jobControl.buildDeleteJobsXML(req);
				D.log("*** execute - jobControl.buildDeleteJobsXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildDeleteJobsXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// Salvage Job Page
			else if ( nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_ARKSALVAGEJOBPAGE", xmlTagRes)))
			{
				arkSession.setSelectedARKJobs(req, context);              // set the arkSession selected Job
				
				String xmlString = jobControl.buildSalvageJobXML(req);
				D.log("*** execute - jobControl.buildSalvageJobXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildSalvageJobXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("ark/SalvageJob.jsp");
				return true;
			}
			else if ( nextState.equalsIgnoreCase("ARKSalvageJob"))
			{
				String xmlString = jobControl.doSalvageJob( req );
				D.log("*** execute - jobControl.doSalvageJob");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.doSalvageJob");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// Purge Job information on selected Jobs
			else if ( nextState.equalsIgnoreCase("ARKPurgeJobs"))
			{
				arkSession.setSelectedARKJobs(req, context);              // set the arkSession selected Job
				
				String xmlString = jobControl.doPurgeJobs(req);
				D.log("*** execute - jobControl.doPurgeJobs");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.doPurgeJobs");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// View Log Filter Page
			else if ( nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_VIEWLOGFILTERPAGE", xmlTagRes)))
			{
				String xmlString = jobControl.buildViewLogFilterXML(req);
				D.log("*** execute - jobControl.buildViewLogFilterXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildViewLogFilterXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("ark/ViewLogFilter.jsp");
				return true;
			}
			// Filter the View Log based on values changed
			else if ( nextState.equalsIgnoreCase("setLogFilter"))
			{
				String xmlString = jobControl.buildSaveLogFilterXML(req, context);
				D.log("*** execute - jobControl.buildSaveLogFilterXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildSaveLogFilterXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// ARK Server Properties Page
			else if ( nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes)) ||
					  nextState.equalsIgnoreCase("ServerPropsSelectServer"))
			{
				// Created here if needed because this state can be reached without init having
				// chosen ServerPropsMainPage.
				if  (serverProps == null )
				{
					serverProps = new ARKServerProperties(arkSession);
				}
				
				boolean selServer = nextState.equalsIgnoreCase("ServerPropsSelectServer");
				if (selServer)
				{
					// new server selected
					cleanupSessionVariables();
				}
	
				
				// setPageData must run before buildMainPageXML, since it records the request's
				// page data and the server-selection flag.
				serverProps.setPageData(req, selServer);
				String xmlString = serverProps.buildMainPageXML(req);
				D.log("*** execute - serverProps.buildMainPageXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end serverProps.buildMainPageXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("ark/ARKServerProperties.jsp");
				return true;
			}
			// 	Save changes made to the Server Properties page
			//    then refresh the management page.
			else if ( nextState.equalsIgnoreCase("ServerPropsSaveChanges"))
			{
				// Uses serverProps without a null check, so this state expects a server-properties
				// main-page state to have run first.
				String xmlString = serverProps.setServerProperties(req, context );
				D.log("*** execute - serverProps.setServerProperties");
				D.log("xmlString = " + xmlString);
				D.log("*** end serverProps.setServerProperties");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			// 	Apply changes made to the Server Properties. 
			else if ( nextState.equalsIgnoreCase("ServerPropsApplyChanges"))
			{
				String xmlString = serverProps.applyServerProperties(req, context);
				D.log("*** execute - serverProps.applyServerProperties");
				D.log("xmlString = " + xmlString);
				D.log("*** end serverProps.applyServerProperties");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
			}
			else if (nextState.equalsIgnoreCase("ARKMainPage"))
			{
				// No XML is produced for the main page; control falls through to the shared return
				// true.
				setUIPage("ark/ARKMgmt.jsp");
				
			}
			else if (nextState.equalsIgnoreCase("JobControlMainPage"))
			{
				if ( jobControl == null)
				{
					// Created on first use so later job-control states in this task can reuse the
					// same instance.
					jobControl = new JobControl(arkSession);
				}
				String xmlString = jobControl.buildJobControlFrameSetXML();
				D.log("*** execute - jobControl.buildJobControlFrameSetXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildJobControlFrameSetXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				
				setUIPage("storage/NSSFrameSet.jsp");
								
			}
			else if (nextState.equalsIgnoreCase("ServerPropsMainPage"))
			{
				if  (serverProps == null )
				{
					serverProps = new ARKServerProperties(arkSession);

				}
				String xmlString = serverProps.buildFrameSetXML();
				D.log("*** execute - serverProps.buildFrameSetXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end serverProps.buildFrameSetXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), xmlString);
				setUIPage("storage/NSSFrameSet.jsp");
				
			}
			
			else
			{
				// An unknown state returns false and sets no page.
				return( false );
			}
			return true;
		} 
		catch ( Exception e )
		{
			// Page to return to after the error message.
			
			String fromGadget = NSSLib.getFromGadget(arkSession);
			if ((fromGadget == null) || (fromGadget.length() == 0))
			{
				fromGadget = ARK.getXMLTag("TAG_ARKMGMT", xmlTagRes);
			}
			
			// Error or Warning flag
			String errType = arkSession.getNSSErrorType();
			// The type is cleared right after reading so that a later exception does not reuse it.
			arkSession.clearNSSErrorType();
			
			String title;
			// Only the exact value "error" picks the error title; any other value is treated as a
			// warning.
			if (errType.equals("error"))
			{
				title = ARK.getString(arkSession,"ARKErrorTitle");
			}
			else
			{
				title = ARK.getString(arkSession,"ARKWarningTitle");
			}
			
			e.printStackTrace();
								
			if (errType.equals("error"))
			{

				// Example: task id 42 and a return gadget X give
				// "frameservice?taskId=42&nextState=X", so after the message the user returns to
				// that state.
				String url = "frameservice?taskId=" +
								context.getTaskId() + "&nextState=" + fromGadget;
				req.setAttribute("GeneralMsg.Url", url );
				eMFrameUtils.setMessage( errType, title, e.getMessage(), context);
				return( false );
			}
			else
			{
				D.log("*** execute - Warning exception thrown");
				D.log("xmlString = " + e.getMessage());
				D.log("*** end Warning exception thrown");
				// For warnings the exception message itself is stored as the page content and
				// shown by the message JSP, and execute reports success.
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT", xmlTagRes), e.getMessage());
				setUIPage("storage/DisplayMessage.jsp");
				return( true );
				
			}
		}
		

	}
	

	/**
	 * Called when a new server is chosen on either main page; it clears the whole ARK session, not
	 * only the task variables.
	 */
	private void cleanupSessionVariables()
	{
		arkSession.clearAll();
	}
	
}
