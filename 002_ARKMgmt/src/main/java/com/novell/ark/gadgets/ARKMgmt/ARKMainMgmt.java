/*
 * Runs one management task that routes each request, by its "nextState" parameter, to job-control
 * or server-properties screens, keeping one ARKSession per instance. init loads the tag bundles,
 * resets session variables based on the previous task id, settles the authentication broker and
 * reads the starting state from the default-parameter XML. execute puts both sessions on the
 * request and picks a branch. In most branches a JobControl or ARKServerProperties helper builds
 * an XML string that is stored under the TAG_NSSMGMT attribute before a JSP is chosen. An
 * exception becomes either an error message page or a warning display, depending on the session's
 * error type. init must run first, because execute relies on arkSession and initialState.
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

public class ARKMainMgmt extends Task {

	private static final long serialVersionUID = -4256109741708821593L;
	/**
	 * Static, so every instance shares it and each init call reloads it. It resolves gadget tags
	 * such as TAG_NSSMGMT and page-state names; arkXMLTagRes below resolves job action names such
	 * as TAG_STARTJOB.
	 */
	private static ResourceBundle xmlTagRes;
	private static ResourceBundle arkXMLTagRes;
	private ARKSession arkSession;
	private ARKServerProperties serverProps;
	private JobControl jobControl;
	/**
	 * Filled from the config XML during init, with "ARKMainPage" used when the config gives no
	 * value; execute falls back to it whenever a request has no usable nextState.
	 */
	private String initialState = null;

	public static String arkImagePath = "ark/";

	/**
	 * Converts the context through Object so the cast compiles; at runtime it throws
	 * ClassCastException unless the context really is a TaskContext.
	 */
	public void init(PluginContext context, Document defaultParams) {
		init((TaskContext) (Object) context, defaultParams);
	}

	public void init(TaskContext context, Document defaultParams) {		
		
		xmlTagRes = ARK.setUpARKGadgetsResourceBundle();
		arkXMLTagRes = ARK.setUpARKResourceBundle();

		HttpSession session = context.getSession();
		ManagementServiceSet msSet = ManagementServiceSet.getManagementServiceSet(session);
		AuthenticationBroker broker = msSet.getAuthenticationBroker();
		arkSession = new ARKSession(msSet);
		
		// A null previous id counts as not matching the prefix. In that case only task variables
		// are cleared, while a previous id starting with ARK.NCS_TASK_PREFIX wipes the whole
		// session.
		String lastTask = arkSession.getTaskId();
		boolean clearAll = (lastTask != null) ? lastTask.startsWith(ARK.NCS_TASK_PREFIX) : false;
		if (clearAll)
			arkSession.clearAll();
		else
			arkSession.clearTaskVariables();
		// Recorded after the clear so that the next init compares against this task's id.
		arkSession.setTaskId(context.getTaskId());
		
		// A broker already stored in the session takes priority; the context's broker is only
		// used, and saved for later tasks, when the session has none.
		broker = arkSession.getAuthBroker();
		if ( broker == null ) {
			broker = context.getAuthenticationBroker();
			arkSession.setAuthBroker(broker );
		}
		
		// Reads rbs-xml-info/config-data/initialState; if any level is missing, initialState stays
		// null. JDOM's getChildTextTrim also returns null for an absent child.
		Element root = defaultParams.getRootElement();
		if ( root != null ) {
			Element rbsEle = root.getChild("rbs-xml-info");
			if ( rbsEle != null ) {
				Element configEle = rbsEle.getChild("config-data");
				if ( configEle != null )
					initialState = configEle.getChildTextTrim("initialState");			
			}
		}
		
		// Only the two main-page states create their helper here; for any other starting state
		// jobControl and serverProps stay null until a branch that creates them runs.
		if ( initialState == null )
			initialState = "ARKMainPage";
		else if ( initialState.equalsIgnoreCase("JobControlMainPage")) {
			jobControl = new JobControl(arkSession);
		}
		else if ( initialState.equalsIgnoreCase("ServerPropsMainPage")) {
			serverProps = new ARKServerProperties(arkSession);
		}
	
	}

	public boolean execute(TaskContext context, Properties userData) {

		HttpServletRequest req = context.getRequest();
		// Set before branching so that JSPs and the exception handler both find the sessions on
		// the request.
		req.setAttribute("nssLibSession", arkSession.getNSSLibSession() );
		req.setAttribute(ARK.NSS_SESSION, arkSession ); 		
	    // A missing value or the literal "initialState" selects the configured start. For example,
	    // with config value JobControlMainPage and no parameter, the request reaches the frameset
	    // branch.
	    String nextState = req.getParameter("nextState");
	    if ( ( nextState == null )
	      || (nextState.equalsIgnoreCase("initialState") ) ) 
			nextState = initialState;
	    
    	// Stored before any handler runs, so helpers reading the context through the session see
    	// this request's context.
    	arkSession.setTaskContext(context);
	    
	    try {
			// All comparisons ignore case and the first matching branch wins. Several state names
			// come from the resource bundle, so the strings that match depend on its contents.
			if (nextState.equalsIgnoreCase("navButtonState")) {
		
				String xmlString = NSSUtils.buildNavigationButtonXml(req, context);
		
				D.log("*** execute - buildNavigationButtonXml");
				D.log("xmlString = " + xmlString);
				D.log("*** end buildNavigationButtonXml");
		
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("storage/NavigationButton.jsp");
				return true;
			}
			else if (nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_JOBCONTROLMAINPAGECONTENT", xmlTagRes)) 
			  || nextState.equalsIgnoreCase("JobControlSelectServer")) {
				// Picking a server clears the whole session, not just task variables, before
				// setJobControlMainPage is told a server was selected.
				boolean selServer = nextState.equalsIgnoreCase("JobControlSelectServer");
				if ( selServer )
					cleanupSessionVariables(); // Server context has changed
				// Only the values "JobControlCleanup" and "ViewLogCleanup" trigger a cleanup; any
				// other value, or none, skips straight to building the page.
				String cleanup = req.getParameter("nssCleanup");
				if ( ( cleanup != null ) && cleanup.equalsIgnoreCase("JobControlCleanup") )
					jobControl.cleanupJobs(req, true);
				else if ( ( cleanup != null ) && cleanup.equalsIgnoreCase("ViewLogCleanup") )
					jobControl.cleanupLog();
				jobControl.setJobControlMainPage(req, selServer);
				// The selected jobs are refreshed from this request before the XML is built, so
				// the page reflects the current selection.
				arkSession.setSelectedARKJobs(req, context ); 
				String xmlString = jobControl.buildMainPageXML(req, false);
						
				D.log("*** execute - jobControl.buildMainPageXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildMainPageXML");
						
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("ark/JobControlMgmt.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("sortJobs")) {
				arkSession.setSelectedARKJobs(req, context ); 
				String xmlString = jobControl.buildMainPageXML(req, true);
						
				D.log("*** execute - jobControl.buildMainPageXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildMainPageXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
		
				setUIPage("ark/JobControlMgmt.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("DoJobControlOperation")) {
				arkSession.setSelectedARKJobs(req, context ); 
				// A null action skips both setters. Start calls setJobControlStart, stop or
				// cleanup-users records the last action, and any other action goes straight to
				// doJobOperation.
				String action = req.getParameter(ARK.getXMLTag("TAG_NSSLASTACTION",xmlTagRes));
				if ( ( action != null ) && action.equalsIgnoreCase(ARK.getXMLTag("TAG_STARTJOB", arkXMLTagRes)))
					jobControl.setJobControlStart(req);
				else if ( ( action != null ) && ( action.equalsIgnoreCase(ARK.getXMLTag("TAG_STOPJOB", arkXMLTagRes))
				  || action.equalsIgnoreCase(ARK.getXMLTag("TAG_CLEANUPUSERS", arkXMLTagRes)) ) )
					arkSession.setLastAction(req);
				
				String xmlString = jobControl.doJobOperation(req);
					
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
		
				// Operation branches render RefreshPage with the result XML rather than a content
				// page.
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_JOBPROPERTIESPAGE", xmlTagRes))) {
				arkSession.setSelectedARKJobs(req, context ); 
				arkSession.setLastAction(req);

				String xmlString = jobControl.buildJobPropertiesXML(req);
		
				D.log("*** execute - jobControl.buildJobPropertiesXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildJobPropertiesXML");
		
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("ark/JobProperties.jsp");
				return true;
				
			}
			else if (nextState.equalsIgnoreCase("JobSaveChanges")) {
		
				String xmlString = jobControl.setJobProperties(req, context);
					
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
		
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("JobApplyChanges")) {
		
				String xmlString = jobControl.applyJobProperties(req, context);
					
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
		
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("ARKJobDetails")) {
				arkSession.setSelectedARKJobs(req, context);
		
				String xmlString = jobControl.buildJobDetailsXML(req);
				
				D.log("*** execute - jobControl.buildJobDetailsXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildJobDetailsXML");
		
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("ark/JobControlDetails.jsp");
				return true;
			}
			else if (nextState.equalsIgnoreCase("deleteARKJobs")) {
				arkSession.setSelectedARKJobs(req, context ); 
		
				String xmlString = jobControl.buildDeleteJobsXML(req);
					
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_ARKSALVAGEJOBPAGE", xmlTagRes))) {
				arkSession.setSelectedARKJobs(req, context ); 
		
				String xmlString = jobControl.buildSalvageJobXML(req);
		
				D.log("*** execute - jobControl.buildSalvageJobXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildSalvageJobXML");
		
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("ark/SalvageJob.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("ARKSalvageJob")) {
				
				String xmlString = jobControl.doSalvageJob(req);
		
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("ARKPurgeJobs")) {
				arkSession.setSelectedARKJobs(req, context ); 
		
				String xmlString = jobControl.doPurgeJobs(req);
		
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_VIEWLOGFILTERPAGE", xmlTagRes))) {
			
				String xmlString = jobControl.buildViewLogFilterXML(req);
		
				D.log("*** execute - jobControl.buildViewLogFilterXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end jobControl.buildViewLogFilterXML");
		
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("ark/ViewLogFilter.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("setLogFilter")) {
		
				String xmlString = jobControl.buildSaveLogFilterXML(req, context);
				
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
		
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase(ARK.getXMLTag("TAG_SERVERPROPSMAINPAGECONTENT", xmlTagRes))
			  || nextState.equalsIgnoreCase("ServerPropsSelectServer")) {
				// Created lazily here, unlike the save and apply branches below, which expect
				// serverProps to exist already.
				if ( serverProps == null )
					serverProps = new ARKServerProperties(arkSession);
				boolean selServer = nextState.equalsIgnoreCase("ServerPropsSelectServer");
				// As with job control, a server change clears the whole session before page data
				// is set.
				if ( selServer )
					cleanupSessionVariables(); // Server context has changed
				serverProps.setPageData(req, selServer);
				String xmlString = serverProps.buildMainPageXML(req);
		
				D.log("*** execute - serverProps.buildMainPageXML");
				D.log("xmlString = " + xmlString);
				D.log("*** end serverProps.buildMainPageXML");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("ark/ARKServerProperties.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("ServerPropsSaveChanges")) {
		
				String xmlString = serverProps.setServerProperties(req, context);
					
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
		
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("ServerPropsApplyChanges")) {
		
				String xmlString = serverProps.applyServerProperties(req, context);
					
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
		
				setUIPage("storage/RefreshPage.jsp");
				return true;
		
			}
			else if (nextState.equalsIgnoreCase("ARKMainPage")) {
				setUIPage("ark/ARKMgmt.jsp");
				return true;
			}
			else if (nextState.equalsIgnoreCase("JobControlMainPage")) {
				// Created on demand so this state works even when init started in a different
				// state.
				if ( jobControl == null )
					jobControl = new JobControl(arkSession);
				String xmlString = jobControl.buildJobControlFrameSetXML();
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("storage/NSSFrameSet.jsp");
				return true;
			}
			else if (nextState.equalsIgnoreCase("ServerPropsMainPage")) {	
				if ( serverProps == null )
					serverProps = new ARKServerProperties(arkSession);
				String xmlString = serverProps.buildFrameSetXML();
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), xmlString);
				setUIPage("storage/NSSFrameSet.jsp");
				return true;
			}
		
	    }
	    catch (Exception e ) {
		
			// Names the state to return to after an error, falling back to the TAG_ARKMGMT tag
			// when no source gadget is recorded.
			String fromGadget = NSSLib.getFromGadget(arkSession);
			if ( ( fromGadget == null ) || ( fromGadget.length() == 0 ) )
				fromGadget = ARK.getXMLTag("TAG_ARKMGMT",xmlTagRes);
	
		    // The type is read and then cleared, so the next request starts without it. It must be
		    // non-null whenever a branch throws, because it is compared with equals.
		    String errType = arkSession.getNSSErrorType();
		    arkSession.clearNSSErrorType();
		    
		    String title = (errType.equals( "error" )) ?  ARK.getString(arkSession, "ARKErrorTitle") :
		        						   				  ARK.getString(arkSession, "ARKWarningTitle");
		    
		    if ( errType.equals( "error" ) ) {
		    	// With task id T1 and fromGadget X this builds
		    	// "frameservice?taskId=T1&nextState=X". The method then returns false after
		    	// setting the message.
		    	String url = "frameservice?taskId=" + context.getTaskId() + "&nextState=" + fromGadget;
		    	req.setAttribute("GeneralMsg.Url", url );
		    	eMFrameUtils.setMessage(errType, title, e.getMessage(), context);
		    	return false;
		    }
		    else {
		
			    D.log("*** execute - Warning exception thrown" );
				D.log("xmlString = " + e.getMessage());
				D.log("*** end Warning exception thrown");
				req.setAttribute(ARK.getXMLTag("TAG_NSSMGMT",xmlTagRes), e.getMessage());
				setUIPage("storage/DisplayMessage.jsp");
				return true;
		    }
	
	    }

	    // Reached only when nextState matches no branch; no UI page is set.
	    return false;
	}

	/**
	 * Clears the entire session, unlike init's default path, which clears only task variables.
	 */
	private void cleanupSessionVariables() {
		arkSession.clearAll();
		
	}
}
