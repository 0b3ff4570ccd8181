// Stand-in for iManager's utilities (com.novell.emframe.dev.eMFrameUtils): the message the host's message page shows
// (request attributes GeneralMsg.Type, .Title, .Message beside the caller's GeneralMsg.Url), and the packed form in
// which pages post a list of values: "P:" then each value as <length>:<value>, then "P".
package com.novell.emframe.dev;

import java.util.ArrayList;
import java.util.List;

public class eMFrameUtils
	{
	public static void setMessage(String type, String title, String msg, TaskContext context)
		{
		context.getRequest().setAttribute("GeneralMsg.Type", type);
		context.getRequest().setAttribute("GeneralMsg.Title", title);
		context.getRequest().setAttribute("GeneralMsg.Message", msg);
		}

	public static String pack(String[] values, TaskContext context)
		{
		StringBuilder sb = new StringBuilder("P:");
		for (String v : values)
			{
			String s = v == null ? "" : v;
			sb.append(s.length()).append(':').append(s);
			}
		return sb.append('P').toString();
		}

	/** The values of a packed string; null if it is none. */
	public static String[] unpack(String packed, TaskContext context)
		{
		if (packed == null || !packed.startsWith("P:") || !packed.endsWith("P") || packed.length() < 3)
			return null;
		List<String> values = new ArrayList<>();
		int i = 2, end = packed.length() - 1;
		try
			{
			while (i < end)
				{
				int colon = packed.indexOf(':', i);
				int len = Integer.parseInt(packed.substring(i, colon));
				values.add(packed.substring(colon + 1, colon + 1 + len));
				i = colon + 1 + len;
				}
			}
		catch (RuntimeException e)
			{
			return null;
			}
		return i == end ? values.toArray(new String[0]) : null;
		}
	}
