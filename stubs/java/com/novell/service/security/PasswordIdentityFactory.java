// Stand-in for the NetWare security API (com.novell.service.security); compiles the NetWare-only branches, never run on Linux.
package com.novell.service.security;

public interface PasswordIdentityFactory
	{
	PasswordIdentity getPasswordIdentityInstance();
	}
