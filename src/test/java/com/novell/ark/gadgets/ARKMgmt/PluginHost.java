package com.novell.ark.gadgets.ARKMgmt;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.emframe.dev.eMFrameUtils;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import org.jdom.Document;
import org.jdom.Element;

/*
 * iManager as the tests need it: one user's HttpSession, and for each call a request with the parameters a page
 * posts, on which the task ARKMainMgmt runs (init once, then execute), as the host calls it.
 */
class PluginHost
	{
	final Map<String, Object> session = new HashMap<>();
	final ARKMainMgmt task = new ARKMainMgmt();
	Map<String, Object> attributes;
	TaskContext context;

	PluginHost(String initialState)
		{
		Element config = new Element("config-data").addContent(new Element("initialState").setText(initialState));
		task.init(context(), new Document(new Element("task").addContent(new Element("rbs-xml-info").addContent(config))));
		}

	/** Runs the task for a request with these parameters (name, value, ...); what execute returned. */
	boolean execute(String... params)
		{
		return task.execute(context(params), new Properties());
		}

	/** Connects the job control page to this machine's ArkManager. */
	boolean connect(String server, String nextState)
		{
		return execute("nextState", nextState, "nssServerName", server, "nssConnect", "true");
		}

	String packed(String... values)
		{
		return eMFrameUtils.pack(values, context);
		}

	/** The page XML of the last call. */
	String xml()
		{
		return (String) attributes.get("NSSMgmt");
		}

	/** The text of column col in the row of a table of the last call whose first column is name; null if none. */
	String cell(String table, String name, int col)
		{
		for (TableCell[] row : (TableCell[][]) attributes.get(table))
			if (row != null && row[0].getText().equals(name))
				return row[col].getText();
		return null;
		}

	TaskContext context(String... params)
		{
		Map<String, String> p = new HashMap<>();
		for (int i = 0; i < params.length; i += 2)
			p.put(params[i], params[i + 1]);
		attributes = new HashMap<>();
		HttpSession s = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpSession.class},
			(proxy, m, a) -> attribute(session, m.getName(), a));
		HttpServletRequest r = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletRequest.class},
			(proxy, m, a) -> switch (m.getName())
				{
				case "getParameter" -> p.get(a[0]);
				case "getParameterValues" -> p.containsKey(a[0]) ? new String[] {p.get(a[0])} : null;
				case "getSession" -> s;
				case "getLocale" -> Locale.US;
				case "getContextPath" -> "/nps";
				default -> attribute(attributes, m.getName(), a);
				});
		return context = new TaskContext(r, "ARKTask");
		}

	static Object attribute(Map<String, Object> map, String method, Object[] a)
		{
		switch (method)
			{
			case "getAttribute":
				return map.get(a[0]);
			case "setAttribute":
				if (a[1] == null)
					map.remove(a[0]);
				else
					map.put((String) a[0], a[1]);
				return null;
			case "removeAttribute":
				map.remove(a[0]);
				return null;
			default:
				throw new UnsupportedOperationException(method);
			}
		}
	}
