// Stand-in for iManager's management service set (com.novell.emframe.dev.ManagementServiceSet): the state a user's
// tasks share, kept in the HttpSession, and the session's authentication broker (made at the session's first use,
// as the host's login does).
package com.novell.emframe.dev;

import javax.servlet.http.HttpSession;

public class ManagementServiceSet
	{
	static final String BROKER = "eMFrame.AuthenticationBroker";

	private final HttpSession session;

	private ManagementServiceSet(HttpSession session)
		{
		this.session = session;
		}

	public static ManagementServiceSet getManagementServiceSet(HttpSession session)
		{
		return new ManagementServiceSet(session);
		}

	public synchronized AuthenticationBroker getAuthenticationBroker()
		{
		AuthenticationBroker broker = (AuthenticationBroker) session.getAttribute(BROKER);
		if (broker == null)
			{
			broker = new AuthenticationBroker();
			session.setAttribute(BROKER, broker);
			}
		return broker;
		}

	public Object getAttribute(String name)
		{
		return session.getAttribute(name);
		}

	public void setAttribute(String name, Object value)
		{
		session.setAttribute(name, value);
		}

	public void removeAttribute(String name)
		{
		session.removeAttribute(name);
		}
	}
