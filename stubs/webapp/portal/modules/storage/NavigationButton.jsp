<%-- Stand-in for the NSS plug-in's navigation page (storage/NavigationButton.jsp): the breadcrumbs of the page XML
     (<NSSMgmt><navButtonState><breadcrumb><label/><url/>), each a link that opens its state in the content frame. --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.regex.Matcher,java.util.regex.Pattern" %><%!
	static String h(String s)
		{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
		}
%><html><head><title>Navigation</title></head><body style="margin:0.5em"><%
	Matcher m = Pattern.compile("<label><!\\[CDATA\\[(.*?)\\]\\]></label><url><!\\[CDATA\\[(.*?)\\]\\]></url>").matcher((String) request.getAttribute("NSSMgmt"));
	for (boolean first = true; m.find(); first = false)
		{
%><%= first ? "" : " &gt; " %><a href="<%= h(m.group(2)) %>" target="content"><%= h(m.group(1)) %></a><%
		}
%></body></html>
