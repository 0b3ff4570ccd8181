package com.novell.ark;

/**
* this class provides the interface to NSSPR library to secure protect data 
*  on client.
*/
class	ArkProtect
{
	static
	{
		// Loaded on class initialization; if nssPr is not found, the class cannot be used.
		System.loadLibrary("nssPr");
	}
	
	public static	native int	protect(byte[] input, byte[][] output);

	public static	native int	unProtect(byte[] input, byte[][] output);

	public static	native int	init();

	public static	native int	shutdown();
}
