package com.novell.ark;

/**
* 	Admin IO for Linux that passes requests to the server
* through ArkSocket.
**/
class ArkAdminIOLinux {

String stuff = "No write yet";

public ArkAdminIOLinux() {

}

/**
* Returns a placeholder string echoing the file name.
**/
String read(int alreadyOpen, String fileName,
			int bufLen, int doEnumeration)
{
	// This reply never holds file data. It is built only from stuff and fileName.
	StringBuffer sb = new StringBuffer("(");
	sb.append(stuff);
	sb.append(")");
	sb.append("parm from Java read 2 =");
	sb.append(fileName);
	return(sb.toString());
}

/**
* Wraps the client UID and data in an XML envelope and sends it
* through ArkSocket; a client UID of 0 is replaced by 600.
**/
String write(
	int alreadyOpen, String fileName, int bufLen,
	String buffer, int doEnumeration, int clientUid)
{
    try {
        if (clientUid == 0) {
            clientUid = 600;
        }
    	StringBuffer sb = new StringBuffer(bufLen + 128);
    	sb.append("<x><clientUID>");
    	sb.append(clientUid);
    	sb.append("</clientUID>");
    	sb.append("<data>");
    	sb.append(buffer);
    	sb.append("</data></x>");
    	return(ArkSocket.client(sb.toString()));
    } catch (Throwable t) {
		t.printStackTrace();
		return("junk");
    }
} // write()


} // ArkAdminIOLinux
