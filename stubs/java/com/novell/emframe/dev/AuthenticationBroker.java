// Stand-in for iManager's authentication broker (com.novell.emframe.dev.AuthenticationBroker): the logged-in user's
// credentials, which the NSS plug-in client presents to a server. Opaque to the plug-in.
package com.novell.emframe.dev;

import java.io.Serializable;

public class AuthenticationBroker implements Serializable
	{
	private static final long serialVersionUID = 1L;
	}
