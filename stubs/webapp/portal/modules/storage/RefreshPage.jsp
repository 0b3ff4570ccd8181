<%-- Stand-in for the NSS plug-in's refresh page (storage/RefreshPage.jsp): after an action the page loads the state
     that the page XML (<refreshPage><nextState>) names. --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.net.URLEncoder,java.util.regex.Matcher,java.util.regex.Pattern" %><%
	Matcher m = Pattern.compile("<nextState>([^<]*)</nextState>").matcher((String) request.getAttribute("NSSMgmt"));
	String url = "frameservice?taskId=" + URLEncoder.encode(request.getParameter("taskId"), "UTF-8") + "&amp;nextState=" + (m.find() ? m.group(1) : "");
%><html><head><title>Refresh</title><meta http-equiv="refresh" content="0; url=<%= url %>"></head>
<body><a href="<%= url %>">Continue</a></body></html>
