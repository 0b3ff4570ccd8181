<%-- The properties of a new or an existing job (state JobPropertiesPage, nssLastAction new or edit): the job's fields
     (the tags), its run schedule and delete policy; OK posts JobSaveChanges, Apply JobApplyChanges. The source fields
     offer the volumes and free spaces of the selected server, which the page asks the server for (NSS manage.cmd). --%>
<%@ taglib uri="/WEB-INF/ark.tld" prefix="ark" %>
<html><head><title>Job Properties</title><%@ include file="common.jspf" %><%
	boolean defaultJob = false;
	ARKSelectServer selected = arkSession.getSelectServer();
	if (selected != null)
		{
		try
			{
			selected.getManager().manageCmd.ProcessCmd(1, selected.getServer(), new ARKManagementProcessXMLCmd(arkSession));
			selected.getManager().manageCmd.ProcessCmd(1, selected.getServer(), new ARKSnapshotProcessXMLCmd(arkSession));
			}
		catch (Exception e)
			{
			// the lists stay empty
			}
		}
%>
<script type="text/javascript">
	function submitJob(form, state)
		{
		form.nextState.value = state;
		ServerInfoSubmit();
		submitSchedule(form);
		DeletePolicySubmit();
		form.submit();
		}
</script></head>
<body>
<h3><%= "new".equals(v(xml, "nssLastAction")) ? "New Job" : "Edit Job " + h(v(xml, "jobName")) %></h3>
<form method="post" action="frameservice">
	<input type="hidden" name="taskId" value="<%= h(taskId) %>">
	<input type="hidden" name="nextState" value="JobSaveChanges">
	<ark:arkJobInfoTag isDefault="false" exists="true"/>
	<ark:arkJobServerInfoTag isDefault="false" exists="true"/>
	<%@ include file="schedule.jspf" %>
	<ark:arkJobDeletePolicyTag isDefault="false" exists="true"/>
	<p>
		<input type="button" value="OK" onclick="submitJob(this.form, 'JobSaveChanges')">
		<input type="button" value="Apply" onclick="submitJob(this.form, 'JobApplyChanges')">
		<a href="<%= url(request, "nextState", "JobControlMainPageContent") %>">Cancel</a>
	</p>
</form>
</body></html>
