// Stand-in for the NSS gadget library's XML element (com.novell.nss.nssGadgetLib.NSSXMLElement): a reply parsed with the
// JDK's XML parser (CDATA as text); children by name, in turn (getNextTag, null at the end, then from the start
// again), or by a tag list.
package com.novell.nss.nssGadgetLib;

import com.novell.ark.managelib.ARKXMLTagList;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class NSSXMLElement
	{
	final Element element;
	private Node cursor;

	/** Parses a reply; 30100 if it is no XML. */
	public NSSXMLElement(StringBuffer xml) throws NSSLibException
		{
		try
			{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setCoalescing(true);
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(new DefaultHandler()
				{
				@Override
				public void fatalError(SAXParseException e) throws SAXParseException
					{
					throw e;
					}
				});
			element = b.parse(new InputSource(new StringReader(xml.toString()))).getDocumentElement();
			}
		catch (Exception e)
			{
			throw new NSSLibException(30100);
			}
		}

	NSSXMLElement(Element element)
		{
		this.element = element;
		}

	public String getTagName()
		{
		return element.getTagName();
		}

	/** The first child element of that name, else null. */
	public NSSXMLElement getTagElement(String name)
		{
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && ((Element) n).getTagName().equals(name))
				return new NSSXMLElement((Element) n);
		return null;
		}

	/** The next child element, null after the last one (and the next call starts again). */
	public NSSXMLElement getNextTag()
		{
		Node n = cursor == null ? element.getFirstChild() : cursor.getNextSibling();
		while (n != null && !(n instanceof Element))
			n = n.getNextSibling();
		cursor = n;
		return n == null ? null : new NSSXMLElement((Element) n);
		}

	public String getTagValue()
		{
		return element.getTextContent().trim();
		}

	/** The attribute's value, null if it has none. */
	public String getTagAttribute(String name)
		{
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
		}

	/** Fills each entry with the first child of its tag (or none); 30103 if a required one is missing. */
	public void getTagContents(ARKXMLTagList[] tags) throws NSSLibException
		{
		boolean missing = false;
		for (ARKXMLTagList t : tags)
			{
			t.setTagElement(getTagElement(t.getTagName()));
			missing |= t.isRequired() && !t.tagFound();
			}
		if (missing)
			throw new NSSLibException(30103);
		}
	}
