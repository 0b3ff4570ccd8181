/*
 * Builds a detailed partition-listing request for the engine and turns the reply into a list of
 * free-space entries stored in the ARKSession passed to the constructor. buildRequestBuffer
 * produces the request text, and processReply takes the parsed reply, passes its server element to
 * the private parser and saves the parser's list with setARKFreeSpace. The parser walks each
 * partition and keeps a "partitionID,size" entry for a free partition whose device ID was recorded
 * from a partition whose type text contains 105. Tag names are looked up through the static bundle
 * that the constructor loads.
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
  *   ARKSnapshotProcessXMLCmd is used for handling an XML reply with the free space partitions of the server.
 */
public class ARKSnapshotProcessXMLCmd extends NSSLibProcessXMLCmd {

    /** Defines the tags used for the XML messages sent to the engine */
    private static ResourceBundle xmlTagRes = null;

    private ARKSession  arkSession  = null;
    private ArrayList jobsWithErrors= null;


    /**
      Constructor for ARKSnapshotProcessXMLCmd
     */
    public ARKSnapshotProcessXMLCmd(ARKSession  session){
        // The bundle is static, so each new instance reloads it for every instance of this class.
        xmlTagRes = ARK.setUpARKResourceBundle();
        arkSession = session;
        jobsWithErrors = null;
    }

    /**
     Builds the listPartitions request
     @return String the request to the engine.
           */
    public String buildRequestBuffer() throws Exception{
        StringBuffer buf = new StringBuffer();

        
        // The request is a virtual I/O block with a data stream named by TAG_COMMAND, followed by
        // an NSS request whose server element holds one listPartitions element.
        XmlUtils.writeStartTag (ARK.getXMLTag("TAG_VIRTUALIO", xmlTagRes), buf);

            Properties atrib2 = new Properties();
            atrib2.setProperty (ARK.getXMLTag ("TAG_NAME", xmlTagRes), ARK.getXMLTag ("TAG_COMMAND", xmlTagRes));
            XmlUtils.writeStartTag (ARK.getXMLTag ("TAG_DATASTREAM", xmlTagRes), atrib2, buf);
            XmlUtils.writeEndTag (ARK.getXMLTag("TAG_DATASTREAM", xmlTagRes), buf);

        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_VIRTUALIO", xmlTagRes), buf);
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_NSSREQUEST", xmlTagRes), buf);
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SERVER", xmlTagRes), buf);
        Properties attrib = new Properties();
        attrib.setProperty(ARK.getXMLTag("TAG_TYPE", xmlTagRes), ARK.getXMLTag("TAG_DETAIL", xmlTagRes));
        // The type attribute is set to TAG_DETAIL; the parser below reads the details child of
        // each partition.
        XmlUtils.writeStartTag(ARK.getXMLTag("TAG_LISTPARTITIONS", xmlTagRes), attrib, buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_LISTPARTITIONS", xmlTagRes), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SERVER", xmlTagRes), buf);
        XmlUtils.writeEndTag(ARK.getXMLTag("TAG_NSSREQUEST", xmlTagRes), buf);
        
        return buf.toString();
    }


    /**
     Handles a reply from the engine resulting from a listPartitions request.
     @param  command The NSSXMLElement for the reply.
     */
    public void processReply(NSSXMLElement command) throws NSSLibException, Exception {
        ArrayList freeSpaceList = null;
        NSSXMLElement element = null;
        NSSXMLElement nssreply = null;
        NSSXMLElement server = null;
        
        element = command;

        // The parser starts from the server element, so a reply without one leaves nothing for it
        // to read.
        server = element.getTagElement(ARK.getXMLTag("TAG_SERVER", xmlTagRes));
        try {
            freeSpaceList = processListFreeSpaceNamesReply(server);
        }
        catch (Exception e) {
            throw e;
        }


        // store the free space info here
        if( freeSpaceList != null ) {
            // The parser returns an empty list rather than null when nothing qualifies, so even an
            // empty result replaces the earlier free-space list.
            arkSession.setARKFreeSpace( freeSpaceList);
        }
    }


    // PRIVATE METHODS **************************************************************************

    /**
     Process the reply from a ListPartitions command.
     @param  server with ListPartitions reply.
     @return ArrayList of "partitionID,size" entries for free NSS partitions
     */
    private ArrayList processListFreeSpaceNamesReply(NSSXMLElement server) throws NSSLibException, Exception {
        NSSXMLElement element = null;
        NSSXMLElement list_parts_elem = null;      //ListPartitions
        NSSXMLElement partition_tag = null;      //partition
        NSSXMLElement device_tag = null; 
  
        ArrayList freeSpaceList = new ArrayList();
        boolean saveDeviceID = false;

        try{
            element = server.getNextTag();
            // A server element with no child gives an empty list.
            if (element == null) return freeSpaceList;
            // Device IDs gathered here are shared across all partitions, so an ID recorded for one
            // partition also counts when a later partition with the same device is checked.
            ArrayList freeDeviceIDs = new ArrayList();

            // Only the server's first child is examined; if it is not listPartitions, the result
            // is an empty list.
            if (element.getTagName().equals(ARK.getXMLTag("TAG_LISTPARTITIONS", xmlTagRes))) {
                list_parts_elem = element;
                while ((partition_tag = list_parts_elem.getNextTag()) != null) {
                    if (partition_tag.getTagName().equalsIgnoreCase("partition")) {
                        NSSXMLElement device = null;
                        boolean nssType = false;
                        // Each partition builds its own entry, starting from its PartitionID and
                        // growing by one ",size" piece for each size tag in its details.
                        String freeIDandSpace = new String();
                        while ((device = partition_tag.getNextTag()) != null) {
                            if (device.getTagName().equalsIgnoreCase("PartitionID")){
                                freeIDandSpace = device.getTagValue(); 
                            }
                            if (device.getTagName().equalsIgnoreCase("type")){
                                // The type check is a substring match on 105 and must come before
                                // the details tag, because the device ID is recorded only when the
                                // flag is already set.
                                if (device.getTagValue().contains("105")){
                                    nssType = true;
                                }
                            }
                            if (device.getTagName().equalsIgnoreCase("details")){
                                NSSXMLElement details = null;
                                String deviceState = "";
                                String deviceID = "";
                                // State and deviceID must appear before size within details, since
                                // the size step checks the values read so far.
                                while ((details=device.getNextTag()) != null) {
                                   if (details.getTagName().equalsIgnoreCase("state")){
                                       deviceState = details.getTagValue() ;
                                   }
                                   if (details.getTagName().equalsIgnoreCase("deviceID")){
                                       deviceID = details.getTagValue() ;
                                       if (nssType){                                  
                                               freeDeviceIDs.add(deviceID);
                                       }
                                   }
                                   if (details.getTagName().equalsIgnoreCase("size")){
                                       // The size is appended whether or not the partition is
                                       // free, so a later size tag in the same partition extends
                                       // the same entry.
                                       freeIDandSpace = freeIDandSpace.concat("," + details.getTagValue());
                                       // With PartitionID "p1", a type containing 105, state
                                       // "free", deviceID "d1" and size "1000", the entry
                                       // "p1,1000" is added; the state match is case-sensitive.
                                       if (deviceState.contains("free")){
                                           if (freeDeviceIDs.contains(deviceID)){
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
        }catch (Exception e) {
            throw e;
        }
        return freeSpaceList;
    }
 
}
