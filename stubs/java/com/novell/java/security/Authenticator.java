// Stand-in for the NetWare security API (com.novell.java.security); compiles the NetWare-only branches, never run on Linux.
package com.novell.java.security;

import com.novell.service.session.SessionException;

public class Authenticator
	{
	public static void login(Identity identity) throws SessionException
		{
		throw new SessionException("NetWare only");
		}

	public static void logout(Identity identity) throws SessionException
		{
		throw new SessionException("NetWare only");
		}
	}
