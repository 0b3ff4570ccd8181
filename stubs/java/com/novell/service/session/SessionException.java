// Stand-in for the NetWare session API (com.novell.service.session); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.session;

public class SessionException extends Exception
	{
	public SessionException(String message)
		{
		super(message);
		}
	}
