// Stand-in for iManager's debug log (com.novell.emframe.dev.D): java.util.logging, logger com.novell.emframe, level FINE.
package com.novell.emframe.dev;

import java.util.logging.Level;
import java.util.logging.Logger;

public class D
	{
	private static final Logger LOG = Logger.getLogger("com.novell.emframe");

	public static void log(String msg)
		{
		LOG.log(Level.FINE, msg);
		}
	}
