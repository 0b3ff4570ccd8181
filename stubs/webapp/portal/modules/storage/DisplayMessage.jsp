<%-- Stand-in for the NSS plug-in's message page (storage/DisplayMessage.jsp): the message that the page XML is, and a
     way back. --%>
<%@ page contentType="text/html; charset=UTF-8" %><%
	String msg = (String) request.getAttribute("NSSMgmt");
%><html><head><title>Message</title></head>
<body><p><%= msg == null ? "" : msg.replace("&", "&amp;").replace("<", "&lt;") %></p><p><a href="javascript:history.back()">OK</a></p></body></html>
