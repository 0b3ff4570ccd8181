// Stand-in for Novell CASA (com.novell.casa): a user name and password returned by MiCasa.getCredential.
package com.novell.casa;

public class NetCredential
	{
	private final String username;
	private final String password;

	NetCredential(String username, String password)
		{
		this.username = username;
		this.password = password;
		}

	public String getUsername()
		{
		return username;
		}

	public String getPassword()
		{
		return password;
		}
	}
