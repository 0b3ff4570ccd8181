package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;

import java.text.MessageFormat;

/**
* ARKUtils holds the helpers the ARK pages share: the message of an error code, the XML
* of the page that refreshes to the next state, and the test for a message page.
*/
public class ARKUtils {

	public static final String DISPLAY_MESSAGES = "displayMessages";
	public static final String REFRESH_PAGE = "refreshPage";
	public static final String NEXT_STATE = "nextState";

	/**
	* Returns the message of an NSS or ARK error code (nssError.<code>), or the
	* unknown error message with the code.
	*/
	public static String getErrorString(ARKSession arkSession, int errorCode) {
		String str = ARK.getString(arkSession, ARK.NSSERROR + errorCode);
		if (str == null || str.length() == 0) {
			str = MessageFormat.format(ARK.getString(arkSession, ARK.NSSERROR + "unknownError"),
					String.valueOf(errorCode));
		}
		return str;
	}

	/**
	* Builds the XML of storage/RefreshPage.jsp: the page of the gadget reloads
	* itself with the next state.
	*/
	public static String buildRefreshPageXML(String gadgetTag, String nextState) {
		StringBuffer buf = new StringBuffer();
		XmlUtils.writeStartTag(gadgetTag, buf);
		XmlUtils.writeStartTag(REFRESH_PAGE, buf);
		XmlUtils.writeTag(NEXT_STATE, nextState, buf);
		XmlUtils.writeEndTag(REFRESH_PAGE, buf);
		XmlUtils.writeEndTag(gadgetTag, buf);
		return buf.toString();
	}

	/**
	* Tells whether the XML is that of the message page (storage/DisplayMessage.jsp),
	* which holds <displayMessages>: it is shown as it is.
	*/
	public static boolean checkForDisplayMessages(String xml) {
		return xml != null && xml.indexOf("<" + DISPLAY_MESSAGES) >= 0;
	}
}
