// Stand-in for Novell CASA (com.novell.casa): thrown when a credential cannot be read or stored.
package com.novell.casa;

public class MiCasaException extends Exception
	{
	MiCasaException(String message, Throwable cause)
		{
		super(message, cause);
		}
	}
