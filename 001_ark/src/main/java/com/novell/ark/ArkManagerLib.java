package com.novell.ark;

/** Helpers for the manager's requests. */
class ArkManagerLib
	{
	/** The dotted form "a.b.c.d" of a 4-number IP address. */
	static String makeIPString(int[] ip)
		{
		return ip[0] + "." + ip[1] + "." + ip[2] + "." + ip[3];
		}
	}
