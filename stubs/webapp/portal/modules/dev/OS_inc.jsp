<%-- Stand-in for iManager's object selector (dev/OS_inc.jsp), included beside the text field that the request attribute
     OS.Control names: iManager adds buttons to browse eDirectory for the object; here the name is typed. --%>
