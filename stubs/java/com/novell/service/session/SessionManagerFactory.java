// Stand-in for the NetWare session API (com.novell.service.session); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.session;

public class SessionManagerFactory
	{
	public static SessionManager getPrivate(SessionEnv env) throws SessionException
		{
		throw new SessionException("NetWare only");
		}
	}
