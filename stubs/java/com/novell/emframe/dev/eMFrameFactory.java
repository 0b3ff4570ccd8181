// Stand-in for iManager's factory (com.novell.emframe.dev.eMFrameFactory): the task context of a request (the task id
// from its taskId parameter).
package com.novell.emframe.dev;

import javax.servlet.http.HttpServletRequest;

public class eMFrameFactory
	{
	public static TaskContext getTaskContext(HttpServletRequest req)
		{
		return new TaskContext(req, req.getParameter("taskId"));
		}
	}
