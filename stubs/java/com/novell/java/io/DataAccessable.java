// Stand-in for the NetWare file API (com.novell.java.io); compiles the NetWare-only branches, never run on Linux.
package com.novell.java.io;

public interface DataAccessable
	{
	}
