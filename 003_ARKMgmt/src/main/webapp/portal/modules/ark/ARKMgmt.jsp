<%-- The plug-in's main page (state ARKMainPage): its two tasks, job control and server properties. --%>
<html><head><title>Archive Versioning</title><%@ include file="common.jspf" %></head>
<body>
<h3>Archive Versioning</h3>
<ul>
	<li><a href="frameservice?taskId=<%= ARK.ARK_JOB_CONTROL_TASK_ID %>" target="_top">Archive Jobs</a></li>
	<li><a href="frameservice?taskId=ARKServerProperties" target="_top">Archive Server Properties</a></li>
</ul>
</body></html>
