// Stand-in for the NSS gadget library's error (com.novell.nss.nssGadgetLib.NSSLibException): an NSS or ARK error code
// (a server's <result value>, or the library's own: 30100 bad XML, 30103 missing tag, 30105 bad result value).
package com.novell.nss.nssGadgetLib;

public class NSSLibException extends Exception
	{
	private static final long serialVersionUID = 1L;

	protected int errorCode;

	public NSSLibException(int errorCode)
		{
		super("NSS error " + errorCode);
		this.errorCode = errorCode;
		}

	public int getErrorCode()
		{
		return errorCode;
		}
	}
