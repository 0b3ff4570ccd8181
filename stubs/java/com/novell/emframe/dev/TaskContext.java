// Stand-in for iManager's task context (com.novell.emframe.dev.TaskContext): the request the host runs a task for,
// its session, the task's id, the session's authentication broker and the user's locale.
package com.novell.emframe.dev;

import java.util.Locale;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TaskContext implements PluginContext
	{
	private final HttpServletRequest request;
	private final String taskId;

	public TaskContext(HttpServletRequest request, String taskId)
		{
		this.request = request;
		this.taskId = taskId;
		}

	public HttpServletRequest getRequest()
		{
		return request;
		}

	public HttpSession getSession()
		{
		return request.getSession();
		}

	public String getTaskId()
		{
		return taskId;
		}

	public AuthenticationBroker getAuthenticationBroker()
		{
		return ManagementServiceSet.getManagementServiceSet(getSession()).getAuthenticationBroker();
		}

	public Locale getLocale()
		{
		return request.getLocale();
		}
	}
