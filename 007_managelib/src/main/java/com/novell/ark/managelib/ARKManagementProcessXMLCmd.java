/*
 * Builds a request asking for the list of NSS volumes and stores the volume names from the reply
 * on the session. The request text holds a VirtualIO block with an empty Command data stream,
 * followed by an NSSRequest containing Volume and ListVolumes with Type set to NSS. processReply
 * finds the Volume element and collects the text of each VolumeName child under its ListVolumes
 * child into the session's volume list.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.Properties;
import java.util.ResourceBundle;

public class ARKManagementProcessXMLCmd extends NSSLibProcessXMLCmd {
    private static ResourceBundle xmlTagRes; // for resource bundle
    private ARKSession arkSession;
    private ArrayList jobsWithErrors;

	public ARKManagementProcessXMLCmd(ARKSession arkSession) {
		xmlTagRes = ARK.setUpARKResourceBundle();
		this.arkSession = arkSession;
		jobsWithErrors = null;
	}

	/**
	 * VirtualIO and NSSRequest are written as two top-level siblings, not nested. The DataStream
	 * attribute's key and value are both looked up from the bundle.
	 */
	public String buildRequestBuffer() throws Exception {
        StringBuffer buf = new StringBuffer();

        //  <VirtualIO>
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_VIRTUALIO", xmlTagRes), buf);
        //    <DataStream Name="Command">

        Properties commandAttrib = new Properties();
        commandAttrib.setProperty(ARK.getXMLTag("TAG_NAME", xmlTagRes), ARK.getXMLTag("TAG_COMMAND", xmlTagRes));
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_DATASTREAM", xmlTagRes), commandAttrib, buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_DATASTREAM", xmlTagRes), buf);
        //   </DataStream>
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_VIRTUALIO", xmlTagRes), buf);
        //  </VirtualIO>

        //  <NSSRequest>
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_NSSREQUEST", xmlTagRes), buf);
        Properties attrib = new Properties();
        // Built before Volume is opened but applied only to the ListVolumes start tag.
        attrib.setProperty(ARK.getXMLTag("TAG_TYPE", xmlTagRes), ARK.getXMLTag("TAG_NSS", xmlTagRes));
        //    <Volume>
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_VOLUME", xmlTagRes), buf);
        //<ListVolumes Type="NSS">
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_LISTVOLUMES", xmlTagRes), attrib, buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_LISTVOLUMES", xmlTagRes), buf);
        //</ListVolumes>
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_VOLUME", xmlTagRes), buf);
        //</Volume>
        // </NSSRequest>
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_NSSREQUEST", xmlTagRes), buf);


        return buf.toString();
    }


	/**
	 * Any exception propagates and leaves the session's volume list unchanged.
	 */
	public void processReply(NSSXMLElement element) throws NSSLibException, Exception {
        NSSXMLElement vol = null;
        NSSXMLElement testElement = null;
        ArrayList volNameList = null;


        try {
            vol = element.getTagElement(ARK.getXMLTag("TAG_VOLUME", xmlTagRes));
            volNameList = processListVolumeNamesReply(vol);
        }

        catch (Exception e) {
            throw e;
        }

        if (volNameList != null)
            arkSession.setARKVolumes(volNameList);

    }

    private ArrayList processListVolumeNamesReply(NSSXMLElement element) throws NSSLibException, Exception {
        NSSXMLElement vol = null;
        ArrayList volumeNameList = new ArrayList();
        try {
            // Only the first child of Volume is examined. If it is not ListVolumes, the result is
            // an empty list, and processReply still stores it, since the list is never null.
            if ((element = element.getNextTag()) != null
                    && element.getTagName().equals(ARK.getXMLTag("TAG_LISTVOLUMES", xmlTagRes))) {
                while ((vol = element.getNextTag()) != null) {
                    // Children of ListVolumes other than VolumeName are ignored; names keep reply
                    // order and duplicates are kept.
                    if (vol.getTagName().equals(ARK.getXMLTag("TAG_VOLUMENAME", xmlTagRes)))
                        volumeNameList.add(vol.getTagValue());
                }
            }

        }
        catch (Exception e) {
            throw e;
        }

        return volumeNameList;

    }


}
