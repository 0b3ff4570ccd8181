// Stand-in for the NSS gadget library's session (com.novell.nss.nssGadgetLib.NSSLibSession): a task's state, kept in
// the ManagementServiceSet under "nss.*" keys. The setters that take a request read the parameters the NSS tag table
// names (nssServerName, nssConnect, nssLastAction, nssViewName, nssRefreshRate, nssFromGadget); a parameter that is
// absent leaves the value as it is.
package com.novell.nss.nssGadgetLib;

import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.TaskContext;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.servlet.http.HttpServletRequest;

public class NSSLibSession
	{
	static final String TASK_ID = "nss.TaskId";
	static final String AUTH_BROKER = "nss.AuthBroker";
	static final String TASK_CONTEXT = "nss.TaskContext";
	static final String ERROR_TYPE = "nss.ErrorType";
	static final String LAST_ACTION = "nss.LastAction";
	static final String CONNECT = "nss.Connect";
	static final String SERVER = "nss.Server";
	static final String VIEW_NAME = "nss.ViewName";
	static final String REFRESH_RATE = "nss.RefreshRate";
	static final String CMD_PARAM = "nss.CmdParam";
	static final String BREADCRUMBS = "nss.Breadcrumbs";
	static final String OS_TYPE = "nss.OSType";
	static final String PROTOCOL_TYPE = "nss.ProtocolType";
	static final String FROM_GADGET = "nss.FromGadget";
	static final String[] TASK_VARIABLES = {LAST_ACTION, CMD_PARAM, ERROR_TYPE, BREADCRUMBS, VIEW_NAME, FROM_GADGET};
	static final String[] SELECTIONS = {CONNECT, SERVER, REFRESH_RATE, OS_TYPE, PROTOCOL_TYPE};

	protected ManagementServiceSet msSet;

	public NSSLibSession(ManagementServiceSet msSet)
		{
		this.msSet = msSet;
		}

	public NSSLibSession getNSSLibSession()
		{
		return this;
		}

	/** All but the task, its context and the user's authentication broker. */
	public void clearAll()
		{
		clearTaskVariables();
		for (String key : SELECTIONS)
			msSet.removeAttribute(key);
		}

	/** What one task keeps: last action, command parameters, error type, breadcrumbs, view, gadget to return to. */
	public void clearTaskVariables()
		{
		for (String key : TASK_VARIABLES)
			msSet.removeAttribute(key);
		}

	private String parameter(HttpServletRequest req, String key, String name)
		{
		String value = req.getParameter(NSSLib.getXMLTag(key, null));
		if (value != null)
			msSet.setAttribute(name, value);
		return value;
		}

	public void setFromGadget(HttpServletRequest req)
		{
		parameter(req, "TAG_NSSFROMGADGET", FROM_GADGET);
		}

	public void clearFromGadget()
		{
		msSet.removeAttribute(FROM_GADGET);
		}

	public String getTaskId()
		{
		return (String) msSet.getAttribute(TASK_ID);
		}

	public void setTaskId(String taskId)
		{
		msSet.setAttribute(TASK_ID, taskId);
		}

	public AuthenticationBroker getAuthBroker()
		{
		return (AuthenticationBroker) msSet.getAttribute(AUTH_BROKER);
		}

	public void setAuthBroker(AuthenticationBroker broker)
		{
		msSet.setAttribute(AUTH_BROKER, broker);
		}

	public TaskContext getTaskContext()
		{
		return (TaskContext) msSet.getAttribute(TASK_CONTEXT);
		}

	public void setTaskContext(TaskContext context)
		{
		msSet.setAttribute(TASK_CONTEXT, context);
		}

	/** "error" unless a warning was set. */
	public String getNSSErrorType()
		{
		String type = (String) msSet.getAttribute(ERROR_TYPE);
		return type == null ? "error" : type;
		}

	public void clearNSSErrorType()
		{
		msSet.removeAttribute(ERROR_TYPE);
		}

	public String getLastAction()
		{
		return (String) msSet.getAttribute(LAST_ACTION);
		}

	public void setLastAction(String action)
		{
		msSet.setAttribute(LAST_ACTION, action);
		}

	public void setLastAction(HttpServletRequest req)
		{
		parameter(req, "TAG_NSSLASTACTION", LAST_ACTION);
		}

	public void clearLastAction()
		{
		msSet.removeAttribute(LAST_ACTION);
		}

	/** The action a page asked for is the last action. */
	public void clearNSSAction()
		{
		clearLastAction();
		}

	public String getConnect()
		{
		return (String) msSet.getAttribute(CONNECT);
		}

	public void setConnect(HttpServletRequest req)
		{
		parameter(req, "TAG_NSSCONNECT", CONNECT);
		}

	public void clearConnect()
		{
		msSet.removeAttribute(CONNECT);
		}

	public String getServer()
		{
		return (String) msSet.getAttribute(SERVER);
		}

	public void setServer(HttpServletRequest req)
		{
		parameter(req, "TAG_NSSSERVERNAME", SERVER);
		}

	public void clearServer()
		{
		msSet.removeAttribute(SERVER);
		}

	public String getViewName()
		{
		return (String) msSet.getAttribute(VIEW_NAME);
		}

	public void setViewName(String name)
		{
		msSet.setAttribute(VIEW_NAME, name);
		}

	/** The view the request names; without one, the view is cleared if clear is set. */
	public void setViewName(HttpServletRequest req, boolean clear)
		{
		if (parameter(req, "TAG_NSSVIEWNAME", VIEW_NAME) == null && clear)
			msSet.removeAttribute(VIEW_NAME);
		}

	public String getRefreshRate()
		{
		return (String) msSet.getAttribute(REFRESH_RATE);
		}

	public void setRefreshRate(String rate)
		{
		msSet.setAttribute(REFRESH_RATE, rate);
		}

	public void setRefreshRate(HttpServletRequest req)
		{
		parameter(req, "TAG_NSSREFRESHRATE", REFRESH_RATE);
		}

	public Hashtable getCmdParam()
		{
		return (Hashtable) msSet.getAttribute(CMD_PARAM);
		}

	public void setCmdParam(Hashtable table)
		{
		msSet.setAttribute(CMD_PARAM, table);
		}

	public void clearCmdParam()
		{
		msSet.removeAttribute(CMD_PARAM);
		}

	/** The breadcrumbs (Breadcrumb) the navigation page shows. */
	public void setBreadcrumbs(ArrayList breadcrumbs)
		{
		msSet.setAttribute(BREADCRUMBS, breadcrumbs);
		}

	public String getOSType()
		{
		return (String) msSet.getAttribute(OS_TYPE);
		}

	public void setOSType(String type)
		{
		msSet.setAttribute(OS_TYPE, type);
		}

	public void setProtocolType(int type)
		{
		msSet.setAttribute(PROTOCOL_TYPE, type);
		}
	}
