// Stand-in for the NSS plug-in client (com.novell.nss.pluginClient.NSSAdminPluginClient): the return code of a read at
// the end of a file (other reads return 0).
package com.novell.nss.pluginClient;

public class NSSAdminPluginClient
	{
	public static final int READ_EOF = 1;
	}
