// Stand-in for the NetWare security API (com.novell.service.security); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.security;

import com.novell.java.security.Identity;

public interface PasswordIdentity extends Identity
	{
	void setPassword(Password password);
	}
