<%-- The log filter (state ViewLogFilterPage): the jobs and severities shown, where the log starts, how many entries a
     page has and whether messages are shown; posted to setLogFilter. --%>
<html><head><title>Log Filter</title><%@ include file="common.jspf" %>
<script type="text/javascript">
	function postFilter(form)
		{
		form.selectedJobs.value = packChecked(form, "logJob");
		form.selectedTypes.value = packChecked(form, "severity");
		form.submit();
		}
</script></head>
<body>
<h3>Log Filter</h3>
<form method="post" action="frameservice">
	<input type="hidden" name="taskId" value="<%= h(taskId) %>">
	<input type="hidden" name="nextState" value="setLogFilter">
	<input type="hidden" name="selectedJobs" value="">
	<input type="hidden" name="selectedTypes" value="">
	<p><b>Jobs</b><br>
	<label><input type="checkbox" name="nssSelectAllJobs" value="true"<%= "false".equals(v(xml, "jobsSelectAll")) ? "" : " checked" %>> All jobs</label><br>
<%
	for (TableCell[] row : rows(request, "filterJobsTableData"))
		{
%>	<label><input type="checkbox" name="logJob" value="<%= h(row[1].getText()) %>"<%= "true".equals(row[0].getText()) ? " checked" : "" %>> <%= h(row[1].getText()) %></label><br>
<%
		}
%>	</p>
	<p><b>Severity</b><br>
<%
	for (TableCell[] row : rows(request, "filterSeverityTableData"))
		{
%>	<label><input type="checkbox" name="severity" value="<%= h(((com.novell.nss.nssGadgetLib.NSSTextTableCell) row[1]).getValue()) %>"<%= "true".equals(row[0].getText()) ? " checked" : "" %>> <%= h(row[1].getText()) %></label><br>
<%
		}
	boolean now = !"false".equals(v(xml, "startNow"));
%>	</p>
	<p><b>Start</b><br>
	<label><input type="radio" name="startNow" value="true"<%= now ? " checked" : "" %>> Now</label><br>
	<label><input type="radio" name="startNow" value="false"<%= now ? "" : " checked" %>> At (yyyyMMddHHmmss)</label>
	<input type="text" name="nssStartDateTime" value="<%= h(v(xml, "nssStartDateTime")) %>"></p>
	<p>Entries a page: <input type="text" name="nssNumOfEntries" value="<%= h(v(xml, "numOfEntries")) %>" size="4"></p>
	<p><label><input type="checkbox" name="showLogMessages" value="on"<%= "true".equals(v(xml, "showLogMessages")) ? " checked" : "" %>> Show messages</label></p>
	<input type="button" value="OK" onclick="postFilter(this.form)">
	<a href="<%= url(request, "nextState", "JobControlMainPageContent") %>">Cancel</a>
</form>
</body></html>
