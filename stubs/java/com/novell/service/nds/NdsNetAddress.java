// Stand-in for the NetWare NDS API (com.novell.service.nds); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.nds;

public interface NdsNetAddress
	{
	long getType();

	byte[] getAddress();
	}
