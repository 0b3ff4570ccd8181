<%-- The details of a job (state ARKJobDetails): the page XML's JobControlDetailsPage. --%>
<html><head><title>Job Details</title><%@ include file="common.jspf" %></head>
<body>
<h3>Details of <%= h(v(xml, "name")) %></h3>
<table border="1">
<%
	String[][] fields = {{"state", "Status"}, {"nextStartDate", "Next start"}, {"lastStartDate", "Last start"}, {"srcServer", "Source server"},
		{"srcVolume", "Source volume"}, {"snapshotPool", "Snapshot pool"}, {"dayOfWeek", "Days"}, {"time", "Time"}, {"scheduledInterval", "Interval"}};
	for (String[] f : fields)
		if (v(xml, f[0]) != null)
			{
%>	<tr><th align="left"><%= f[1] %></th><td><%= h(v(xml, f[0])) %></td></tr>
<%
			}
%></table>
<p><a href="<%= url(request, "nextState", "JobControlMainPageContent") %>">Back to the jobs</a></p>
</body></html>
