/*
 * Builds an XML request asking the server for detailed free space information, then parses the
 * server's reply into strings of the form "id-sizeB" and stores that list on the ARK session
 * passed to the constructor. The request builder and the reply parser share only the tag resource
 * bundle and the session. Every tag name except two comes from bundle lookups through
 * ARK.getXMLTag.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Class <code>ARKSnapshotProcessXMLCmd</code> builds the server free space
 * request and hands the free space list from the reply to the ARK session.
 * 
 */

public class ARKSnapshotProcessXMLCmd extends NSSLibProcessXMLCmd                         {

	/**
	 * Static, so each new instance reloads it, and all instances share the most recent bundle.
	 */
	private static ResourceBundle xmlTagRes;

	private ARKSession arkSession;

	private ArrayList jobsWithErrors;

	public ARKSnapshotProcessXMLCmd(ARKSession arkSession) {
		xmlTagRes = ARK.setUpARKResourceBundle();
		this.arkSession = arkSession;
		this.jobsWithErrors = null;
	}

	
	/**
	 * Writes two sibling elements into one buffer. The first is a VIRTUALIO wrapper holding an
	 * empty DATASTREAM, whose name attribute is the COMMAND tag text. The second is NSSREQUEST,
	 * then SERVER, then GETSERVERFREESPACE with type set to the DETAIL tag text.
	 */
	public String buildRequestBuffer() throws Exception {
		
		StringBuffer buf = new StringBuffer();
				
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_VIRTUALIO", xmlTagRes), buf);
		
		Properties atrib2 = new Properties();
				
		atrib2.setProperty(ARK.getXMLTag("TAG_NAME", xmlTagRes), ARK.getXMLTag("TAG_COMMAND", xmlTagRes));
		
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_DATASTREAM", xmlTagRes), atrib2, buf);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_DATASTREAM", xmlTagRes), buf);
		
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_VIRTUALIO", xmlTagRes), buf);
		
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_NSSREQUEST", xmlTagRes), buf);
		
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SERVER", xmlTagRes), buf);
		
		Properties attrib = new Properties();
		
		attrib.setProperty(ARK.getXMLTag("TAG_TYPE", xmlTagRes), ARK.getXMLTag("TAG_DETAIL", xmlTagRes));
		
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_GETSERVERFREESPACE", xmlTagRes), attrib, buf);
		
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_GETSERVERFREESPACE", xmlTagRes), buf);
				
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SERVER", xmlTagRes), buf);
		
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_NSSREQUEST", xmlTagRes), buf);

		return buf.toString();
	}

	
	public void processReply(NSSXMLElement element) throws NSSLibException, Exception {
		ArrayList freeSpaceList = null;
		NSSXMLElement logElement = null;
		NSSXMLElement element2=null;
		NSSXMLElement element1 = null;
		
		// Parsing starts from the SERVER element, so the helper sees GETSERVERFREESPACE as a
		// child.
		element = element.getTagElement(ARK.getXMLTag("TAG_SERVER", xmlTagRes));
		
		try {
			freeSpaceList = processListFreeSpaceNamesReply(element);
		} catch (Exception e) {
			throw e;
		}
				
		// The helper returns an empty list rather than null when nothing matches, so the session
		// is updated even when there are no entries.
		if (freeSpaceList != null) {
			this.arkSession.setARKFreeSpace(freeSpaceList);
		}
	}
	
	
	/**
	 * Descends GETSERVERFREESPACE, then DEVICESIMPLEINFO, then FREESPACES, then FREESPACEINFO,
	 * skipping any sibling tag whose name does not match.
	 */
	private ArrayList processListFreeSpaceNamesReply(NSSXMLElement element) throws NSSLibException, Exception
	{
		NSSXMLElement deviceInfo = null;
		
		ArrayList freeSpaceList = new ArrayList();
		
		try
		{
			// Only the first child of SERVER is checked, so the list stays empty if
			// GETSERVERFREESPACE is not first.
			if ((element = element.getNextTag()) != null) 
			{
				if (element.getTagName().equals(ARK.getXMLTag("TAG_GETSERVERFREESPACE", xmlTagRes)))
				{
			
					while ((deviceInfo = element.getNextTag()) != null) 
					{						
						if (deviceInfo.getTagName().equals(ARK.getXMLTag("TAG_DEVICESIMPLEINFO", xmlTagRes)))
						{
							NSSXMLElement freeSpaces = null;
							
							while ((freeSpaces = deviceInfo.getNextTag()) != null) 
							{
								if (freeSpaces.getTagName().equals(ARK.getXMLTag("TAG_FREESPACES", xmlTagRes)))
								{
									NSSXMLElement freeSpaceInfo = null;
									
									while ((freeSpaceInfo = freeSpaces.getNextTag()) != null) 
									{
										if (freeSpaceInfo.getTagName().equals(ARK.getXMLTag("TAG_FREESPACEINFO", xmlTagRes)))
										{
											NSSXMLElement freeSpaceID = null;
											String freeIDandSpace = new String();
											
											// The child names "freeSpaceID" and "size" are
											// literals, not bundle lookups.
											while ((freeSpaceID = freeSpaceInfo.getNextTag()) != null) 
											{
												if (freeSpaceID.getTagName().equals("freeSpaceID"))
												{
													freeIDandSpace = freeSpaceID.getTagValue();
												}
												if (freeSpaceID.getTagName().equals("size"))
												{
													// An entry is added only when a size tag is reached.
													// For example, id "7" followed by size "1024" gives
													// "7-1024B". If size comes with no id before it, the
													// entry starts with "-".
													freeIDandSpace = freeIDandSpace.concat("-" + freeSpaceID.getTagValue());
													freeIDandSpace = freeIDandSpace.concat("B");
													
													freeSpaceList.add(freeIDandSpace);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			return( freeSpaceList );
		}
	    catch ( Exception e )
	    {
	        throw( e );
	    }
	    
	}
}
