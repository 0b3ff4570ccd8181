// Stand-in for the NetWare security API (com.novell.java.security); compiles the NetWare-only branches, never run on Linux.
package com.novell.java.security;

public interface Identity
	{
	}
