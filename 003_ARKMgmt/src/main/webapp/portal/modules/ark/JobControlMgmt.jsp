<%-- The job control page (state JobControlMainPageContent, JobControlSelectServer, sortJobs): the server, and the tab the
     view names (ARKJobsTab, ARKDeletedJobsTab, ARKLogTab) with its table and actions. --%>
<html><head><title>Archive Jobs</title><%@ include file="common.jspf" %><%
	String server = v(xml, "nssServerName");
	String view = v(xml, "nssViewName");
	String rate = v(xml, "nssRefreshRate");
	if (rate != null && rate.matches("[1-9][0-9]*") && "ARKJobsTab".equals(view))
		{
%><meta http-equiv="refresh" content="<%= h(rate) %>; url=<%= url(request, "nextState", "JobControlMainPageContent") %>"><%
		}
%></head>
<body>
<h3>Archive Jobs</h3>
<form method="post" action="frameservice">
	<input type="hidden" name="taskId" value="<%= h(taskId) %>">
	<input type="hidden" name="nextState" value="JobControlSelectServer">
	<input type="hidden" name="nssConnect" value="true">
	<input type="hidden" name="nssFromGadget" value="JobControlMainPageContent">
	Server: <input type="text" name="nssServerName" value="<%= h(server) %>"> <input type="submit" value="Connect">
</form>
<%
	if (server != null)
		{
%>
<p>
	<a href="<%= url(request, "nextState", "JobControlMainPageContent", "nssViewName", "ARKJobsTab") %>">Jobs</a> |
	<a href="<%= url(request, "nextState", "JobControlMainPageContent", "nssViewName", "ARKDeletedJobsTab") %>">Deleted Jobs</a> |
	<a href="<%= url(request, "nextState", "JobControlMainPageContent", "nssViewName", "ARKLogTab") %>">Log</a>
</p>
<form method="post" action="frameservice">
	<input type="hidden" name="taskId" value="<%= h(taskId) %>">
	<input type="hidden" name="nextState" value="">
	<input type="hidden" name="nssLastAction" value="">
	<input type="hidden" name="selectedJobs" value="">
<%
		if ("ARKJobsTab".equals(view))
			{
			String[] heads = {"Name", "Status", "Next Start", "Source Location"};
			String col = (String) request.getAttribute("sortJobsColumn");
			boolean down = "Descending".equals(request.getAttribute("sortJobsDirection"));
%>
	<table border="1">
		<tr><th></th><%
			for (int i = 0; i < heads.length; i++)
				{
%><th><a href="<%= url(request, "nextState", "sortJobs", "sortJobsColumn", "" + i, "sortJobsDirection", ("" + i).equals(col) && down ? "Ascending" : "Descending") %>"><%= heads[i] %></a><%= ("" + i).equals(col) ? (down ? " v" : " ^") : "" %></th><%
				}
%></tr>
<%
			for (TableCell[] row : rows(request, "mainJobsTableData"))
				{
%>		<tr><td><input type="checkbox" name="job" value="<%= h(row[0].getText()) %>"></td>
			<td><a href="<%= url(request, "nextState", "ARKJobDetails", "selectedJobs", packed(row[0].getText())) %>"><%= h(row[0].getText()) %></a></td>
			<td><%= h(row[1].getText()) %></td><td><%= h(row[2].getText()) %></td><td><%= h(row[3].getText()) %></td></tr>
<%
				}
%>	</table>
	<p>
		<input type="button" value="Start" onclick="post(this.form, 'DoJobControlOperation', 'startJob')">
		(<label><input type="checkbox" name="now" value="true"> now</label>
		<label><input type="checkbox" name="copyAll" value="true"> copy all files</label>)
		<input type="button" value="Stop" onclick="post(this.form, 'DoJobControlOperation', 'stopJob')">
		<input type="button" value="Clean Up Users" onclick="post(this.form, 'DoJobControlOperation', 'cleanupUsers')">
		<input type="button" value="Details" onclick="post(this.form, 'ARKJobDetails')">
		<input type="button" value="New" onclick="post(this.form, 'JobPropertiesPage', 'new')">
		<input type="button" value="Edit" onclick="post(this.form, 'JobPropertiesPage', 'edit')">
		<input type="button" value="Delete" onclick="post(this.form, 'deleteARKJobs')">
	</p>
	<p>
		Refresh every <input type="text" name="nssRefreshRate" value="<%= h(rate) %>" size="4"> seconds
		(<%= h(request.getAttribute("nssRefreshRate")) %>)
		<input type="button" value="Refresh" onclick="post(this.form, 'JobControlMainPageContent')">
	</p>
<%
			}
		else if ("ARKDeletedJobsTab".equals(view))
			{
			String[] heads = {"Name", "Source Location", "Deleted"};
			String col = (String) request.getAttribute("sortDeletedJobsColumn");
			boolean down = "Descending".equals(request.getAttribute("sortDeletedJobsDirection"));
%>
	<table border="1">
		<tr><th></th><%
			for (int i = 0; i < heads.length; i++)
				{
%><th><a href="<%= url(request, "nextState", "sortJobs", "sortDeletedJobsColumn", "" + i, "sortDeletedJobsDirection", ("" + i).equals(col) && down ? "Ascending" : "Descending") %>"><%= heads[i] %></a><%= ("" + i).equals(col) ? (down ? " v" : " ^") : "" %></th><%
				}
%></tr>
<%
			for (TableCell[] row : rows(request, "deletedJobsTableData"))
				{
%>		<tr><td><input type="checkbox" name="job" value="<%= h(row[0].getText()) %>"></td>
			<td><%= h(row[0].getText()) %></td><td><%= h(row[1].getText()) %></td><td><%= h(row[2].getText()) %></td></tr>
<%
				}
%>	</table>
	<p>
		<input type="button" value="Salvage" onclick="post(this.form, 'ARKSalvageJobPage')">
		<input type="button" value="Purge" onclick="post(this.form, 'ARKPurgeJobs')">
	</p>
<%
			}
		else if ("ARKLogTab".equals(view))
			{
			List<TableCell[]> log = rows(request, "mainLogTableData");
%>
	<table border="1">
		<tr><th>Job</th><th>Severity</th><th>Time</th><%= "true".equals(v(xml, "showLogMessages")) ? "<th>Message</th>" : "" %></tr>
<%
			for (TableCell[] row : log)
				{
%>		<tr><td><%= h(row[0].getText()) %></td><td><%= h(row[2].getText()) %></td><td><%= h(row[3].getText()) %></td><%= row.length > 4 ? "<td>" + h(row[4].getText()) + "</td>" : "" %></tr>
<%
				}
%>	</table>
	<p>
		<a href="<%= url(request, "nextState", "JobControlMainPageContent", "nssAction", "newest") %>">Newest</a> |
		<a href="<%= url(request, "nextState", "JobControlMainPageContent", "nssAction", "newer") %>">Newer</a> |
		<a href="<%= url(request, "nextState", "JobControlMainPageContent", "nssAction", "older") %>">Older</a> |
		<a href="<%= url(request, "nextState", "JobControlMainPageContent", "nssAction", "oldest") %>">Oldest</a> |
		<a href="<%= url(request, "nextState", "ViewLogFilterPage") %>">Filter</a>
	</p>
<%
			}
%>
</form>
<%
		}
%>
</body></html>
