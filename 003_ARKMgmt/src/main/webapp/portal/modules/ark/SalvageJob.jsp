<%-- Salvage a deleted job (state ARKSalvageJobPage): the name the salvaged job gets (nssOrigJobName). --%>
<html><head><title>Salvage Job</title><%@ include file="common.jspf" %></head>
<body>
<h3>Salvage Job</h3>
<form method="post" action="frameservice">
	<input type="hidden" name="taskId" value="<%= h(taskId) %>">
	<input type="hidden" name="nextState" value="ARKSalvageJob">
	Name of the salvaged job: <input type="text" name="nssOrigJobName" value="<%= h(v(xml, "nssOrigJobName")) %>">
	<input type="submit" value="Salvage">
	<a href="<%= url(request, "nextState", "JobControlMainPageContent") %>">Cancel</a>
</form>
</body></html>
