package com.novell.ark;

/**
* 	Admin IO that passes requests to the server through ArkSocket.
**/
class ArkAdminIO {

String stuff = "No write yet";

public ArkAdminIO() {

}


/**
* Reading is not supported here; always returns null.
**/
String read(String connInfo, int bufLen,
		   String fileName, int doEnumeration, String opName)
{
	return( null );
}


/**
* Wraps the connection info and data in an XML envelope
* and sends it through ArkSocket.
**/
String write(
	String connInfo, int clientUid, String fileName,
	int bufLen, String buffer, int doEnumeration, String opName)
{
	// The capacity is only a sizing hint. The 128 extra characters cover the envelope tags around
	// a buffer of about bufLen characters.
	StringBuffer sb = new StringBuffer(bufLen + 128);
	sb.append("<x><connectionInfo>");
	sb.append(connInfo);
	sb.append("</connectionInfo>");
	sb.append("<data>");
	sb.append(buffer);
	sb.append("</data></x>");
	return(ArkSocket.client(sb.toString()));
} // write()

} // ArkAdminIO
