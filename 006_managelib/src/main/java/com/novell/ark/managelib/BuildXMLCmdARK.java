package com.novell.ark.managelib;

import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;
import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSServer;

public class BuildXMLCmdARK extends BuildARKManageCmd {

	// Get NSS versions in the server
	public String getNSSVersion(
			ARKSession arkSession,
			NSSServer server )
		throws NSSClientException, ARKException
	{
		String nssVersion = null;
		String osInfo = null;
		NSSXMLElement nss = null;
		NSSXMLElement nssInfo = null;
		String	snapDate = null;

		// These are the indices into tagList and must match the array slots filled below.
		int BUILD = 0;
		int VERSION = 1;
		int SNAPDATE = 2;
		int OSTYPE = 3;
		
		ARKXMLTagList[] tagList = new ARKXMLTagList[4];
		tagList[ BUILD ]	= new ARKXMLTagList("TAG_BUILD", 4);
		tagList[ VERSION ]	= new ARKXMLTagList("TAG_VERSION", 4);
		tagList[ SNAPDATE ]	= new ARKXMLTagList("TAG_SNAPDATE", 4);
		tagList[ OSTYPE ]	= new ARKXMLTagList("TAG_OS", 1);
		
		// Failures opening or reading the file are reported as a version error;
		// errors found while processing the file are passed on.
		try {
			nss = XMLRead(server, 4);
			ARK.printXMLReplyString("getNSSVersion", nss);
			
			while ((nssInfo = nss.getNextTag()) != null) { 
		        if (nssInfo.getTagName().equals(ARK.getXMLTag("TAG_MODULE"))) {
		        	// The following will set the contents field of tagList.
		        	nssInfo.getTagContents(tagList);
		        	String value = tagList[VERSION].getTagContent();
					nssVersion = value;
					
					if (tagList[OSTYPE].tagFound()) {
						value = tagList[OSTYPE].getTagContent();
						osInfo = value;
					}
					
					if (tagList[SNAPDATE].tagFound()) {
						snapDate = tagList[SNAPDATE].getTagContent();
						// An empty snap date is ignored and leaves the server's snap date
						// unchanged.
						if (snapDate != null && snapDate.length() > 0) {
							server.setSnapDate(snapDate);
						}
					}
		        }
			}

			// If OS type not returned, make it NetWare
			if (osInfo == null) {
				osInfo = "NetWare";
			}
			
			// Only allow "Linux" and "NetWare" as OSTypes
			if (!osInfo.equalsIgnoreCase("Linux") &&
				!osInfo.equalsIgnoreCase("NetWare"))
			{
				// This error is thrown inside the try block, so it reaches the catch below and is
				// rethrown as is by the default case.
				throw new NSSClientException(30523);
			}
			
			arkSession.setOSType(osInfo);
			
		} catch (NSSClientException e) {
			int errorCode = e.getErrorCode();
			switch(errorCode) {
				// Couldn't open or read the file, so likely ARK doesn't exist
				case 30501:
				case 30506:
				throw new NSSClientException(30516);

				default:
				throw e;
			}
		} catch (ARKException e) {
			throw e;
		} catch (NSSLibException  e) {
			throw new ARKException( e.getErrorCode() );
		}
		
		return nssVersion;
	}

	// Build the command's request, write it to the server's file and read the
	// reply (XMLWriteThenRead checks its result), then let the command process it.
	public void ProcessCmd(
			int fileToUse,
			NSSServer server,
			NSSLibProcessXMLCmd cmd )
		throws NSSClientException, NSSLibException, Exception
	{
		// The caller chooses fileToUse, unlike the NDS requests, which always use file 2.
		String request = cmd.buildRequestBuffer();
		NSSXMLElement reply = XMLWriteThenRead(server, fileToUse, request);
		cmd.processReply(reply);
	}
}
