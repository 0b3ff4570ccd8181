// Stand-in for the NSS plug-in client's read result (com.novell.nss.pluginClient.NSSReadPackage): a return code (0, or
// NSSAdminPluginClient.READ_EOF) and the buffer, whose first bytes (as far as the file's position moved) were read.
package com.novell.nss.pluginClient;

public class NSSReadPackage
	{
	private final int retCode;
	private final byte[] buffer;

	NSSReadPackage(int retCode, byte[] buffer)
		{
		this.retCode = retCode;
		this.buffer = buffer;
		}

	public int getRetCode()
		{
		return retCode;
		}

	public byte[] getBuffer()
		{
		return buffer;
		}
	}
