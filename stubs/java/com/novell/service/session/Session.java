// Stand-in for the NetWare session API (com.novell.service.session); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.session;

import com.novell.java.security.Identity;

public interface Session
	{
	Identity createIdentity(String userName) throws SessionException;

	void close() throws SessionException;
	}
