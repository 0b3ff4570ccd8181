// Stand-in for iManager's XML writer (com.novell.emframe.dev.XmlUtils): appends elements to a buffer, text and
// attribute values escaped; a tag with an empty value is written as an empty element.
package com.novell.emframe.dev;

import java.util.Map;
import java.util.Properties;

public class XmlUtils
	{
	public static void writeStartTag(String name, StringBuffer buf)
		{
		buf.append('<').append(name).append('>');
		}

	public static void writeStartTag(String name, Properties attrs, StringBuffer buf)
		{
		buf.append('<').append(name);
		attributes(attrs, buf);
		buf.append('>');
		}

	public static void writeEndTag(String name, StringBuffer buf)
		{
		buf.append("</").append(name).append('>');
		}

	public static void writeTag(String name, String value, StringBuffer buf)
		{
		writeTag(name, null, value, buf);
		}

	public static void writeTag(String name, Properties attrs, String value, StringBuffer buf)
		{
		buf.append('<').append(name);
		attributes(attrs, buf);
		if (value == null || value.isEmpty())
			buf.append("/>");
		else
			buf.append('>').append(escape(value)).append("</").append(name).append('>');
		}

	public static void writeCDataTag(String name, String value, StringBuffer buf)
		{
		String v = value == null ? "" : value.replace("]]>", "]]]]><![CDATA[>");
		buf.append('<').append(name).append("><![CDATA[").append(v).append("]]></").append(name).append('>');
		}

	static void attributes(Properties attrs, StringBuffer buf)
		{
		if (attrs != null)
			for (Map.Entry<Object, Object> a : attrs.entrySet())
				buf.append(' ').append(a.getKey()).append("=\"").append(escape(String.valueOf(a.getValue())).replace("\"", "&quot;")).append('"');
		}

	static String escape(String s)
		{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		}
	}
