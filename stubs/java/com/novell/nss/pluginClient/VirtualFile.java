// Stand-in for the NSS plug-in client's file (com.novell.nss.pluginClient.VirtualFile): a file of a server's admin
// volume, opened here through the local mounts of the NSS stand-in. Writes go to their offset (a virtual file takes a
// command written at 0); reads return up to 4096 bytes from the file's position and move it.
package com.novell.nss.pluginClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class VirtualFile
	{
	/** The protocol of a file reached through this machine's own mounts. */
	static final int LOCAL = 1;

	private final FileChannel file;
	private long position;

	/** Opens an existing file (a management file is never created). */
	VirtualFile(String path, boolean write) throws IOException
		{
		file = write ? FileChannel.open(Paths.get(path), StandardOpenOption.READ, StandardOpenOption.WRITE) : FileChannel.open(Paths.get(path));
		}

	public void write(String data, int offset) throws NSSClientException
		{
		byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
		try
			{
			ByteBuffer buf = ByteBuffer.wrap(bytes);
			while (buf.hasRemaining())
				file.write(buf, offset + buf.position());
			}
		catch (IOException e)
			{
			throw new NSSClientException(30509);
			}
		position = offset + bytes.length;
		}

	public void setPosition(long position)
		{
		this.position = position;
		}

	public long getPosition()
		{
		return position;
		}

	public NSSReadPackage read() throws NSSClientException
		{
		byte[] buffer = new byte[4096];
		int n;
		try
			{
			n = file.read(ByteBuffer.wrap(buffer), position);
			}
		catch (IOException e)
			{
			throw new NSSClientException(30508);
			}
		if (n <= 0)
			return new NSSReadPackage(NSSAdminPluginClient.READ_EOF, new byte[0]);
		position += n;
		return new NSSReadPackage(0, buffer);
		}

	public void close()
		{
		try
			{
			file.close();
			}
		catch (IOException e)
			{
			// nothing was pending
			}
		}

	public int getProtocolType()
		{
		return LOCAL;
		}
	}
