package com.novell.ark.managelib;

import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ResourceBundle;

/**
* ARKXMLTagList is one entry of a tag list: a tag of a reply, named by its key in an XML
* tag bundle (ARKXmlTags when none is given), and whether the reply must hold it (4) or
* may (1). NSSXMLElement.getTagContents fills the entries with the elements found.
*/
public class ARKXMLTagList {

	public static final int REQUIRED = 4;

	private String tagName;
	private int flag;
	private NSSXMLElement tagElement;

	public ARKXMLTagList(String key, ResourceBundle xmlTags, int flag) {
		tagName = ARK.getXMLTag(key, xmlTags);
		this.flag = flag;
		tagElement = null;
	}

	public ARKXMLTagList(String key, int flag) {
		tagName = ARK.getXMLTag(key);
		this.flag = flag;
		tagElement = null;
	}

	public String getTagName() {
		return tagName;
	}

	public boolean isRequired() {
		return (flag & REQUIRED) != 0;
	}

	public void setTagElement(NSSXMLElement element) {
		tagElement = element;
	}

	public boolean tagFound() {
		return tagElement != null;
	}

	public NSSXMLElement getTagElement() {
		return tagElement;
	}

	/**
	* Returns the text of the element found, or null.
	*/
	public String getTagContent() {
		return (tagElement != null) ? tagElement.getTagValue() : null;
	}
}
