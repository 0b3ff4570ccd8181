<%-- Stand-in for iManager's multi-valued string editor (dev/MVStringEditor_inc.jsp): a text area, named as the request
     attribute MVStringEditor_name says, with the values of MVStringEditor_values one a line. --%>
<%@ page contentType="text/html; charset=UTF-8" %><%
	String name = (String) request.getAttribute("MVStringEditor_name");
	Object values = request.getAttribute("MVStringEditor_values");
	StringBuilder text = new StringBuilder();
	if (values instanceof String[])
		for (String v : (String[]) values)
			text.append(v.replace("&", "&amp;").replace("<", "&lt;")).append('\n');
%><textarea name="<%= name %>" id="<%= name %>" rows="2" cols="30"><%= text %></textarea>
