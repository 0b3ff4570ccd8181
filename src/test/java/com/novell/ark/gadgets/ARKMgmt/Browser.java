package com.novell.ark.gadgets.ARKMgmt;

import static org.junit.Assert.assertTrue;

import com.novell.ark.ArkServer;
import imanager.FrameService;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * A user of the plug-in's screens in a browser: the iManager stand-in runs in-process on a free loopback port against
 * the test run's ArkManager; a session (cookie) opens a task, reads the pages, follows links and posts the forms as
 * they stand on the page (their fields and values, with the values a user or a page's script sets), and follows the
 * refresh page to the state it loads.
 */
class Browser
	{
	static String base;

	final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	String page;

	/** ArkManager and the iManager stand-in. */
	static synchronized void start() throws Exception
		{
		ArkServer.ensureStarted();
		if (base == null)
			base = "http://127.0.0.1:" + FrameService.port(FrameService.start("127.0.0.1", 0, "003_ARKMgmt/src/main/webapp", "stubs/webapp")) + "/nps/";
		}

	/** Launches the task and connects its page to this machine. */
	Browser(String taskId) throws Exception
		{
		open("frameservice?taskId=" + taskId);
		Matcher frame = Pattern.compile("<iframe name=\"content\" src=\"([^\"]*)\"").matcher(page);
		assertTrue(page, frame.find());
		open(frame.group(1));
		submit("nssServerName", "localhost");
		}

	/** Opens a link of the application (frameservice?...). */
	String open(String link) throws Exception
		{
		return show(HttpRequest.newBuilder(URI.create(base + link.replace("&amp;", "&"))));
		}

	/** Opens the link of the page whose text is label. */
	String click(String label) throws Exception
		{
		Matcher m = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>" + Pattern.quote(label) + "</a>").matcher(page);
		assertTrue(label + " in " + page, m.find());
		return open(m.group(1));
		}

	/** Posts the form that has the fields named, with their values set (name, value, ...). */
	String submit(String... set) throws Exception
		{
		Map<String, String> form = null;
		for (Matcher f = Pattern.compile("<form.*?</form>", Pattern.DOTALL).matcher(page); f.find();)
			{
			Map<String, String> fields = fields(f.group());
			boolean all = true;
			for (int i = 0; i < set.length; i += 2)
				all &= fields.containsKey(set[i]);
			if (all)
				form = fields;
			}
		assertTrue("a form with " + String.join(", ", set) + " in " + page, form != null);
		for (int i = 0; i < set.length; i += 2)
			form.put(set[i], set[i + 1]);
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : form.entrySet())
			if (e.getValue() != null)
				body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
		return show(HttpRequest.newBuilder(URI.create(base + "frameservice")).header("Content-Type", "application/x-www-form-urlencoded")
			.POST(HttpRequest.BodyPublishers.ofString(body.toString())));
		}

	String show(HttpRequest.Builder request) throws Exception
		{
		page = client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
		Matcher refresh = Pattern.compile("http-equiv=\"refresh\" content=\"0; url=([^\"]*)\"").matcher(page);
		return refresh.find() ? open(refresh.group(1)) : page;
		}

	/** The fields of a form and the values it posts: of inputs (of boxes if checked, else null), the selected option of each list. */
	static Map<String, String> fields(String form)
		{
		Map<String, String> fields = new LinkedHashMap<>();
		for (Matcher m = Pattern.compile("<input ([^>]*)>").matcher(form); m.find();)
			{
			String a = m.group(1), name = value(a, "name"), type = value(a, "type");
			boolean box = "checkbox".equals(type) || "radio".equals(type);
			if (name != null && !a.contains("disabled") && (type == null || box || type.equals("text") || type.equals("hidden")))
				{
				String v = box && !a.contains("checked") ? null : value(a, "value") == null ? box ? "on" : "" : value(a, "value");
				if (v != null || !fields.containsKey(name))
					fields.put(name, v);
				}
			}
		for (Matcher m = Pattern.compile("<select [^>]*name=\"([^\"]*)\"[^>]*>(.*?)</select>", Pattern.DOTALL).matcher(form); m.find();)
			{
			Matcher option = Pattern.compile("<option value=\"([^\"]*)\"( selected)?").matcher(m.group(2));
			for (boolean first = true; option.find(); first = false)
				if (first || option.group(2) != null)
					fields.put(m.group(1), option.group(1));
			}
		return fields;
		}

	/** The value of an attribute in a tag's text, unescaped; null if it has none. */
	static String value(String tag, String attribute)
		{
		Matcher m = Pattern.compile("(^|\\s)" + attribute + "=\"([^\"]*)\"").matcher(tag);
		return m.find() ? m.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : null;
		}

	/** The texts of column col of the rows of the page's table. */
	List<String> column(int col)
		{
		List<String> texts = new ArrayList<>();
		for (Matcher row = Pattern.compile("<tr>(.*?)</tr>", Pattern.DOTALL).matcher(page); row.find();)
			{
			List<String> cells = new ArrayList<>();
			for (Matcher cell = Pattern.compile("<td>(.*?)</td>", Pattern.DOTALL).matcher(row.group(1)); cell.find();)
				cells.add(cell.group(1).replaceAll("<[^>]*>", "").trim());
			if (cells.size() > col)
				texts.add(cells.get(col));
			}
		return texts;
		}

	static String packed(String... values)
		{
		return com.novell.emframe.dev.eMFrameUtils.pack(values, null);
		}
	}
