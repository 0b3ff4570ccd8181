// Stand-in for the NetWare session API (com.novell.service.session); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.session;

public interface SessionManager
	{
	Session getSession(String name) throws SessionException;

	void close() throws SessionException;
	}
