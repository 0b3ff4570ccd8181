<%-- The server's properties (state ServerPropsMainPageContent, ServerPropsSelectServer): the server, and the tab the
     view names: ARKServerPropsTab (archive path, database port, log display) or ARKDefaultJobTab (the default job's
     fields: the tags and the run schedule); OK posts ServerPropsSaveChanges, Apply ServerPropsApplyChanges. --%>
<%@ taglib uri="/WEB-INF/ark.tld" prefix="ark" %>
<html><head><title>Archive Server Properties</title><%@ include file="common.jspf" %>
<script type="text/javascript">
	function submitProperties(form, state)
		{
		form.nextState.value = state;
		if (form.selectedDays)
			{
			ServerInfoSubmit();
			submitSchedule(form);
			DeletePolicySubmit();
			}
		form.submit();
		}
</script></head>
<body>
<h3>Archive Server Properties</h3>
<%
	String server = v(xml, "nssServerName");
	String view = v(xml, "nssViewName");
	boolean defaultJob = true;
%>
<form method="post" action="frameservice">
	<input type="hidden" name="taskId" value="<%= h(taskId) %>">
	<input type="hidden" name="nextState" value="ServerPropsSelectServer">
	<input type="hidden" name="nssConnect" value="true">
	<input type="hidden" name="nssFromGadget" value="ServerPropsMainPageContent">
	Server: <input type="text" name="nssServerName" value="<%= h(server) %>"> <input type="submit" value="Connect">
</form>
<%
	if (server != null)
		{
%>
<p>
	<a href="<%= url(request, "nextState", "ServerPropsMainPageContent", "nssViewName", "ARKServerPropsTab") %>">Server</a> |
	<a href="<%= url(request, "nextState", "ServerPropsMainPageContent", "nssViewName", "ARKDefaultJobTab") %>">Default Job</a>
</p>
<form method="post" action="frameservice">
	<input type="hidden" name="taskId" value="<%= h(taskId) %>">
	<input type="hidden" name="nextState" value="ServerPropsSaveChanges">
<%
		if ("ARKServerPropsTab".equals(view))
			{
%>
	<table>
		<tr><td>Archive path</td><td><input type="text" name="archivePath" value="<%= h(v(xml, "archivePath")) %>"></td></tr>
		<tr><td>eDirectory user</td><td><%= h(v(xml, "eDirUser")) %></td></tr>
		<tr><td>Database user</td><td><%= h(v(xml, "dbUser")) %></td></tr>
		<tr><td>Database port</td><td><input type="text" name="dbPort" value="<%= h(v(xml, "dbPort")) %>"></td></tr>
		<tr><td colspan="2"><label><input type="checkbox" name="displayLog" value="true"<%= "true".equals(v(xml, "displayLog")) ? " checked" : "" %>> Display the log</label></td></tr>
	</table>
<%
			}
		else if ("ARKDefaultJobTab".equals(view))
			{
%>
	<ark:arkJobInfoTag isDefault="true" exists="true"/>
	<ark:arkJobServerInfoTag isDefault="true" exists="true"/>
	<%@ include file="schedule.jspf" %>
	<ark:arkJobDeletePolicyTag isDefault="true" exists="true"/>
<%
			}
%>
	<p>
		<input type="button" value="OK" onclick="submitProperties(this.form, 'ServerPropsSaveChanges')">
		<input type="button" value="Apply" onclick="submitProperties(this.form, 'ServerPropsApplyChanges')">
	</p>
</form>
<%
		}
%>
</body></html>
