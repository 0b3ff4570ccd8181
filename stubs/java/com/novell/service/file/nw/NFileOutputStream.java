// Stand-in for the NetWare file API (com.novell.service.file.nw); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.file.nw;

import com.novell.java.io.DataAccessable;

import java.io.IOException;
import java.io.OutputStream;

public class NFileOutputStream extends OutputStream
	{
	public NFileOutputStream(DataAccessable file) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public NFileOutputStream(String name, DataAccessable parentDir) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public void write(int b) throws IOException
		{
		throw new IOException("NetWare only");
		}
	}
