// Stand-in for the NSS gadget library's base (com.novell.nss.nssGadgetLib.NSSLib): resource bundles of tags and strings
// (a tag no gadget bundle holds comes from NSSLibGadgetXmlTags, a string from NSSLibStrings), dates in the user's
// locale from generalized time (yyyyMMddHHmmss, local time), the result check of a reply, and the debug log of
// requests and replies (iManager's D).
package com.novell.nss.nssGadgetLib;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class NSSLib
	{
	public static final String ADD_ACTION = "add";
	public static final String MODIFY_ACTION = "modify";
	public static final String DELETE_ACTION = "delete";
	public static final String ON_ACTION = "on";
	public static final String NCS_TASK_PREFIX = "ncs";
	public static final String ARK_JOB_CONTROL_TASK_ID = "ARKJobControl";

	static final String TAGS = "com.novell.nss.nssGadgetLib.NSSLibGadgetXmlTags";
	static final String STRINGS = "com.novell.nss.nssGadgetLib.NSSLibStrings";
	static final String GENERALIZED_TIME = "yyyyMMddHHmmss";

	protected NSSLibSession nssSession;

	public NSSLib(NSSLibSession session)
		{
		nssSession = session;
		}

	public static ResourceBundle setUpGadgetResourceBundle(String path)
		{
		return ResourceBundle.getBundle(path);
		}

	/** The tag of key in res, else in the NSS tag table (MissingResourceException if neither has it). */
	public static String getXMLTag(String key, ResourceBundle res)
		{
		if (res != null && res.containsKey(key))
			return res.getString(key);
		return ResourceBundle.getBundle(TAGS).getString(key);
		}

	/** The string of key in res, null if it has none. */
	public static String getString(ResourceBundle res, String key)
		{
		try
			{
			return res == null ? null : res.getString(key);
			}
		catch (MissingResourceException e)
			{
			return null;
			}
		}

	public static ResourceBundle getNSSLibResouceBundle(NSSLibSession session)
		{
		return ResourceBundle.getBundle(STRINGS, locale(session));
		}

	static Locale locale(NSSLibSession session)
		{
		TaskContext context = session == null ? null : session.getTaskContext();
		Locale loc = context == null ? null : context.getLocale();
		return loc == null ? Locale.getDefault() : loc;
		}

	/** The gadget (next state) to return to, as the request that opened the task named it. */
	public static String getFromGadget(NSSLibSession session)
		{
		return (String) session.msSet.getAttribute(NSSLibSession.FROM_GADGET);
		}

	/** A generalized time as a date and time of the user's locale; other text as it is. */
	public static String changeToDateFormat(NSSLibSession session, String generalizedTime)
		{
		Calendar cal = convertToCalendar(generalizedTime);
		if (cal == null)
			return generalizedTime;
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale(session)).format(cal.getTime());
		}

	/** A time HHmmss as a time of the user's locale, with seconds if asked; other text as it is. */
	public static String changeToTimeFormat(NSSLibSession session, String time, boolean seconds)
		{
		try
			{
			SimpleDateFormat f = new SimpleDateFormat("HHmmss");
			f.setLenient(false);
			return DateFormat.getTimeInstance(seconds ? DateFormat.MEDIUM : DateFormat.SHORT, locale(session)).format(f.parse(time));
			}
		catch (ParseException | RuntimeException e)
			{
			return time;
			}
		}

	/** The calendar of a generalized time, null if it is none. */
	public static Calendar convertToCalendar(String generalizedTime)
		{
		if (generalizedTime == null || !generalizedTime.matches("\\d{14}"))
			return null;
		try
			{
			SimpleDateFormat f = new SimpleDateFormat(GENERALIZED_TIME);
			f.setLenient(false);
			Calendar cal = Calendar.getInstance();
			cal.setTime(f.parse(generalizedTime));
			return cal;
			}
		catch (ParseException e)
			{
			return null;
			}
		}

	public static String getGeneralizedTimeString(Calendar cal)
		{
		SimpleDateFormat f = new SimpleDateFormat(GENERALIZED_TIME);
		f.setTimeZone(cal.getTimeZone());
		return f.format(cal.getTime());
		}

	/** The element must be the tag; a non-zero <result value> in it is the error. */
	public static void XMLCheckTagAndResult(String tag, NSSXMLElement element) throws NSSLibException
		{
		if (element == null || !element.getTagName().equals(tag))
			throw new NSSLibException(30103);
		NSSXMLElement result = element.getTagElement(getXMLTag("TAG_RESULT", null));
		if (result == null)
			return;
		int value;
		try
			{
			value = Integer.parseInt(result.getTagAttribute(getXMLTag("TAG_VALUE", null)));
			}
		catch (NumberFormatException e)
			{
			throw new NSSLibException(30105);
			}
		if (value != 0)
			throw new NSSLibException(value);
		}

	public static void printXMLRequestString(String name, String request)
		{
		D.log(name + " request: " + request);
		}

	public static void printXMLReplyString(String name, NSSXMLElement reply)
		{
		StringWriter w = new StringWriter();
		try
			{
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(reply.element), new StreamResult(w));
			}
		catch (Exception e)
			{
			w.write("<" + reply.getTagName() + "> (" + e + ")");
			}
		D.log(name + " reply: " + w);
		}
	}
