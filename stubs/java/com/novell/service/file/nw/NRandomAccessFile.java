// Stand-in for the NetWare file API (com.novell.service.file.nw); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.file.nw;

import com.novell.java.io.DataAccessable;

import java.io.IOException;

/**
 * Every member throws IOException, unlike the NetWare class, which opens, reads and writes the
 * file.
 */
public class NRandomAccessFile
	{
	public NRandomAccessFile(DataAccessable file, int mode) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public void close() throws IOException
		{
		throw new IOException("NetWare only");
		}

	public void setPosition(long position) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public void setLength(long length) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public int read() throws IOException
		{
		throw new IOException("NetWare only");
		}

	public int read(byte[] data) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public void write(int b) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public void write(byte[] data) throws IOException
		{
		throw new IOException("NetWare only");
		}

	public void write(byte[] data, int start, int length) throws IOException
		{
		throw new IOException("NetWare only");
		}
	}
