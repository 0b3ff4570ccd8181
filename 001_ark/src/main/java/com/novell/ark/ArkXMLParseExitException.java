package com.novell.ark;

import org.xml.sax.SAXException;

/** Thrown to stop a parse early on purpose; not an error. */
class ArkXMLParseExitException extends SAXException
	{
	ArkXMLParseExitException(String message)
		{
		super(message);
		}
	}
