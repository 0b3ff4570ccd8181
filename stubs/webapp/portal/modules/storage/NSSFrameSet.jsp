<%-- Stand-in for the NSS plug-in's frame set (storage/NSSFrameSet.jsp): the content frame shows the state that the page
     XML (<NSSMgmt><nextState>) names; the navigation frame above it shows the breadcrumbs (state navButtonState) and is
     loaded again each time the content frame has loaded a page, whose state set them. --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.net.URLEncoder,java.util.regex.Matcher,java.util.regex.Pattern" %><%
	Matcher m = Pattern.compile("<nextState>([^<]*)</nextState>").matcher((String) request.getAttribute("NSSMgmt"));
	String state = "frameservice?taskId=" + URLEncoder.encode(request.getParameter("taskId"), "UTF-8") + "&amp;nextState=";
%><html><head><title>iManager</title></head>
<body style="margin:0">
<iframe name="nav" src="about:blank" style="width:100%;height:3em;border:0"></iframe>
<iframe name="content" src="<%= state + (m.find() ? m.group(1) : "") %>" style="width:100%;height:90vh;border:0"
	onload="frames['nav'].location.replace('<%= state %>navButtonState')"></iframe>
</body></html>
