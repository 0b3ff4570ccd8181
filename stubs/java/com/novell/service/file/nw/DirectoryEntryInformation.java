// Stand-in for the NetWare file API (com.novell.service.file.nw); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.file.nw;

public class DirectoryEntryInformation
	{
	private int attributes;

	public void setAttributes(int attributes)
		{
		this.attributes = attributes;
		}
	}
