// Stand-in for the NetWare file API (com.novell.service.file.nw); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.file.nw;

import com.novell.java.io.DataAccessable;

import java.io.IOException;
import java.io.InputStream;

public class NFileInputStream extends InputStream
	{
	public NFileInputStream(DataAccessable file) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public int read() throws IOException
		{
		throw new IOException("NetWare only");
		}
	}
