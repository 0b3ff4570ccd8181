// Stand-in for the NSS plug-in client's error (com.novell.nss.pluginClient.NSSClientException): 30501 a management
// file cannot be opened, 30502 the server cannot be reached, 30508 a read failed, 30509 a write failed; the client
// type is the protocol the server was reached by.
package com.novell.nss.pluginClient;

public class NSSClientException extends Exception
	{
	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public NSSClientException(int errorCode)
		{
		super("NSS client error " + errorCode);
		this.errorCode = errorCode;
		}

	public int getErrorCode()
		{
		return errorCode;
		}

	public int getClientType()
		{
		return VirtualFile.LOCAL;
		}
	}
