// Stand-in for the NSS gadget library's command base (com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd): a command
// builds its request and processes the reply that a management file returns for it.
package com.novell.nss.nssGadgetLib;

public abstract class NSSLibProcessXMLCmd
	{
	public NSSLibProcessXMLCmd()
		{
		}

	public abstract String buildRequestBuffer() throws Exception;

	public abstract void processReply(NSSXMLElement element) throws NSSLibException, Exception;
	}
