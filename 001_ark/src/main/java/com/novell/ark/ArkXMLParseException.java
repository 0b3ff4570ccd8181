package com.novell.ark;

import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/** A parse error found by ARK's own checks, at the locator's position. */
class ArkXMLParseException extends SAXParseException
	{
	ArkXMLParseException(String message, Locator locator)
		{
		super(message, locator);
		}
	}
