/*
 * Builds XML requests that add or remove volumes and pools in NDS, sends each to an NSS server
 * through a virtual file and checks the XML reply. Every exchange opens the file with the
 * session's authentication broker and records the file's protocol type in the session. It then
 * writes the request, rewinds, reads the reply in chunks until EOF and parses it into an
 * NSSXMLElement. The result code in the reply is checked before it is returned. setARKSession must
 * be called before any method that talks to the server, because each one reads the session field.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.nss.nssGadgetLib.NSSXMLElement;
import com.novell.nss.pluginClient.NSSAdminPluginClient;
import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSReadPackage;
import com.novell.nss.pluginClient.NSSServer;
import com.novell.nss.pluginClient.VirtualFile;

public class BuildARKManageCmd {

	/**
	 * Supplies the authentication broker and receives the protocol type on every file open. It
	 * stays null until setARKSession is called.
	 */
	private ARKSession arkSession = null;
	
	public BuildARKManageCmd() {
	}
	
	public void setARKSession(ARKSession ark) {
		arkSession = ark;
	}
	
	/**
	 * Sends writeString to the server file numbered fileToUse and returns the parsed reply.
	 * Because the check below is given the reply's own tag name, only a null reply or a nonzero
	 * result attribute can make it fail.
	 */
	public NSSXMLElement XMLWriteThenRead(NSSServer server, int fileToUse, String writeString) throws NSSClientException, ARKException
	{ 
		StringBuffer readString = new StringBuffer();
		NSSXMLElement element = null;
		AuthenticationBroker authBroker = arkSession.getAuthBroker();

		VirtualFile file = null;
		try {
			file = server.getFile(authBroker, fileToUse);
		} catch (NSSClientException e) {
			// The protocol type is stored from the exception before rethrowing, so the session is
			// updated even when the open fails.
			System.out.println("Unable to get/open file in XMLWriteThenRead\n");
			int clientType = e.getClientType();
			arkSession.setProtocolType(clientType);
			throw e;
		}
		
		// Overwrites whatever protocol type an earlier call stored.
		int clientType = file.getProtocolType();
		arkSession.setProtocolType(clientType);

		try
		{
			String dataStream = new String("<virtualIO><datastream name=\"command\"/></virtualIO>");
			// The datastream header naming the command stream is written first and the request
			// second; both writes pass offset 0.
			file.write(dataStream, 0);
			file.write(writeString, 0);
			// Rewinds so that the reads below start at the beginning of the file and pick up the
			// server's reply.
			file.setPosition(0);
			
			byte[] buffer = new byte[4096];
			long lastPos = 0;
			long currentPos = 0;
			boolean readEOF = false;
			while (!readEOF)
			{
				NSSReadPackage readReturnPackage = file.read();
				if (readReturnPackage == null)   {
					System.out.println("NSSAdminPluginClient returned a null readReturnPackage object");
					throw new NSSClientException(30604);
				}
				
				// If EOF was hit, then gather up what was collected, and close the file.
				long retCode = readReturnPackage.getRetCode();
				if (retCode == NSSAdminPluginClient.READ_EOF) {
					// The loop stops after this pass, but the data in the EOF package is still
					// appended below, so the last chunk is kept.
					readEOF = true;
				}
				
				buffer = readReturnPackage.getBuffer();
				currentPos = file.getPosition();
				
				// The chunk length is how far the file position advanced during this read, decoded
				// as UTF-8. For example, positions 0, 4096 and 5000 give chunks of 4096 and 904
				// bytes.
				readString.append(new String(buffer,0,(int)currentPos-(int)lastPos,"UTF8"));
				lastPos = currentPos;
			}
				
			file.close();
	    
			// Parses the full accumulated text only after the loop ends and the file is closed.
			element = new NSSXMLElement(readString);
			
			// Does element have the XML tag requesting use and does
			// archiveAdminReply have a result tag that gave success.
			XMLCheckTagAndResult(element.getTagName(), element);
	    }
		catch (ARKException e)
		{
			// A failed result check reaches the caller unchanged. Any other exception, such as a
			// decoding or parse error, is printed and replaced by NSSClientException 30509.
			System.out.println("writeThenRead - Error ARKException\n");
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			System.out.println("writeThenRead - Error Exception");
			e.printStackTrace();
			throw new NSSClientException(30509);
		}
		
	    return element;
	}
	
	/**
	 * Reads and parses whatever the server file numbered fileToUse already holds, without writing
	 * a request first. The opening and chunked-read steps match XMLWriteThenRead, but no result
	 * check is made.
	 */
	public NSSXMLElement XMLRead (NSSServer server, int fileToUse) throws NSSClientException
	{ 
		StringBuffer readString = new StringBuffer();
		NSSXMLElement element = null;
		AuthenticationBroker authBroker = arkSession.getAuthBroker();

		VirtualFile file = null;
		try {
			file = server.getFile(authBroker, fileToUse);
		} catch (NSSClientException e) {
			System.out.println("Unable to get/open file in XMLRead\n");
			int clientType = e.getClientType();
			arkSession.setProtocolType(clientType);
			throw e;
		}
		
		int clientType = file.getProtocolType();
		arkSession.setProtocolType(clientType);

		try
		{
			file.setPosition(0);
			
			byte[] buffer = new byte[4096];
			long lastPos = 0;
			long currentPos = 0;
			boolean readEOF = false;
			while (!readEOF)
			{
				NSSReadPackage readReturnPackage = file.read();
				if (readReturnPackage == null)   {
					System.out.println("NSSAdminPluginClient returned a null readReturnPackage object");
					throw new NSSClientException(30604);
				}
				
				// If EOF was hit, then gather up what was collected, and close the file.
				long retCode = readReturnPackage.getRetCode();
				if (retCode == NSSAdminPluginClient.READ_EOF) {
					readEOF = true;
				}
				
				buffer = readReturnPackage.getBuffer();
				currentPos = file.getPosition();
				
				readString.append(new String(buffer,0,(int)currentPos-(int)lastPos,"UTF8"));
				lastPos = currentPos;
			}
				
			file.close();
	    
			element = new NSSXMLElement(readString);
	    }
		catch (NSSClientException e)
		{
			// Client exceptions, including the one for a null read package, are rethrown as they
			// are. Other failures become NSSClientException 30508.
			System.out.println("XMLRead - Error ARKException\n");
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			System.out.println("XMLRead - Error Exception");
			e.printStackTrace();
			throw new NSSClientException(30508);
		}
		
	    return element;
	}
	
	// Does required element have the XML tag requesting use and does
	// archiveAdminReply have a result tag that gave success.
	public void XMLCheckTagAndResult(String requiredTag, NSSXMLElement element) throws ARKException {
		// Checking for null first keeps getTagName from being called on a missing element. Callers
		// rely on this when they pass a child lookup straight in.
		if (element == null || !element.getTagName().equals(requiredTag)) {
	    	throw new ARKException(21702);
	    }
		// A reply with no result child counts as success.
		NSSXMLElement resultElement = element.getTagElement(ARK.getXMLTag("TAG_RESULT"));
		if (resultElement == null) {
			return;
		}
		// A missing value attribute reaches parseInt as null, which throws NumberFormatException,
		// so it ends up as error 30105 just like non-numeric text.
		String value = resultElement.getTagAttribute(ARK.getXMLTag("TAG_VALUE"));
	    int result = 0;
	    try {
			result = Integer.parseInt(value);
	    } catch (NumberFormatException e) {
	    	throw new ARKException(30105);
	    }
	    // The server's code becomes the exception code; for example, value="5" throws
	    // ARKException(5).
	    if (result != 0) {
	    	throw new ARKException(result);
	    }
	    return;
	}
	
	// Does required element have the XML tag requesting use and does
	// archiveAdminReply have a result tag that gave success.
	public void XMLCheckOptionalTagAndResult(String requiredTag, NSSXMLElement element) throws ARKException {
		// Same checks as XMLCheckTagAndResult, except that any nonzero result is reported as 21702
		// and the server's code is dropped. For example, value="5" still throws
		// ARKException(21702).
		if (element == null || !element.getTagName().equals(requiredTag)) {
	    	throw new ARKException(21702);
	    }
		NSSXMLElement resultElement = element.getTagElement(ARK.getXMLTag("TAG_RESULT"));
		if (resultElement == null) {
			return;
		}
		String value = resultElement.getTagAttribute(ARK.getXMLTag("TAG_VALUE"));
	    int result = 0;
	    try {
			result = Integer.parseInt(value);
	    } catch (NumberFormatException e) {
	    	throw new ARKException(30105);
	    }
	    if (result != 0) {
	    	throw new ARKException(21702);
	    }
	    return;
	}
	
	/**
	 * Builds an add-volume request nested inside the NDS request and volume elements, and sends it
	 * to file 2. The reply must pass the result check at both the volume level and the add level.
	 */
	public void addVolumeToNDS(
			NSSServer	server,
			String		ndsName,
			String		context,
			String		volumeName,
			String		poolName,
			String		dfsGUID)
		throws NSSClientException, ARKException {
				
		StringBuffer buf = new StringBuffer("<" +
				ARK.getXMLTag("TAG_NDSREQUEST") + "><" +
				ARK.getXMLTag("TAG_NDSVOLUME") + "><" +
				ARK.getXMLTag("TAG_ADDVOLUME"));
		// A null poolName marks the volume as traditional. The pool name element and the NDS pool
		// name marker below are also left out in that case.
		if (poolName == null) {
			buf.append(" " + ARK.getXMLTag("ATR_TYPE") + "=\"traditional\"");
		}
		buf.append(">");
		buf.append("<" +
				ARK.getXMLTag("TAG_VOLUMENAME") + ">" +
				volumeName +
				"</" + ARK.getXMLTag("TAG_VOLUMENAME") + ">");
		if (poolName != null) {
			buf.append("<" +
					ARK.getXMLTag("TAG_POOLNAME") + ">" +
					poolName +
					"</" + ARK.getXMLTag("TAG_POOLNAME") + ">");
		}
		// The GUID element is always sent; it is empty when dfsGUID is null.
		buf.append("<" +  ARK.getXMLTag("TAG_DFSGUID") + ">");
		if (dfsGUID != null) {
			buf.append(dfsGUID);
		}
		buf.append("</" +  ARK.getXMLTag("TAG_DFSGUID") + ">");
		buf.append("<" +
				ARK.getXMLTag("TAG_NAME") + ">" +
				ndsName +
				"</" + ARK.getXMLTag("TAG_NAME") + ">");
		buf.append("<" +
				ARK.getXMLTag("TAG_CONTEXT") + ">" +
				context +
				"</" + ARK.getXMLTag("TAG_CONTEXT") + ">");
		if (poolName != null) {
			buf.append("<" +
					ARK.getXMLTag("TAG_NDSPOOLNAME") +
					"/>");
		}			
		buf.append("</" + ARK.getXMLTag("TAG_ADDVOLUME") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSVOLUME") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSREQUEST") + ">");
	
		try {
			// The outer element is checked before its child is looked up. A missing volume element
			// therefore fails with 21702 instead of getTagElement being called on null.
			NSSXMLElement element = this.XMLWriteThenRead(server, 2, buf.toString());
			String tag = ARK.getXMLTag("TAG_NDSVOLUME");
			NSSXMLElement ndsElement = element.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, ndsElement);
			tag = ARK.getXMLTag("TAG_ADDVOLUME");
			NSSXMLElement addElement = ndsElement.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, addElement);
		} catch (NSSClientException e) {
			throw e;
		} catch (ARKException e) {
			throw e;
		}
	}
	
	/**
	 * Sends a remove-volume request with only the NDS name and context to file 2. The reply is
	 * checked at the volume level and then at the remove level.
	 */
	public void removeVolumeFromNDS(
			NSSServer	server,
			String		ndsName,
			String		context) // NDS Context of volume
		throws NSSClientException, ARKException {
				
		StringBuffer buf = new StringBuffer(
				"<" + ARK.getXMLTag("TAG_NDSREQUEST") + ">" +
				"<" + ARK.getXMLTag("TAG_NDSVOLUME") + ">" +
				"<" + ARK.getXMLTag("TAG_REMOVEVOLUME") + ">");
		buf.append("<" +
				ARK.getXMLTag("TAG_NAME") + ">" +
				ndsName +
				"</" + ARK.getXMLTag("TAG_NAME") + ">");
		buf.append("<" +
				ARK.getXMLTag("TAG_CONTEXT") + ">" +
				context +
				"</" + ARK.getXMLTag("TAG_CONTEXT") + ">");
		buf.append("</" + ARK.getXMLTag("TAG_REMOVEVOLUME") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSVOLUME") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSREQUEST") + ">");
		
		try {
			NSSXMLElement element = this.XMLWriteThenRead(server, 2, buf.toString());
			String tag = ARK.getXMLTag("TAG_NDSVOLUME");
			NSSXMLElement ndsElement = element.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, ndsElement);
			tag = ARK.getXMLTag("TAG_REMOVEVOLUME");
			NSSXMLElement removeElement = ndsElement.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, removeElement);
		} catch (NSSClientException e) {
			throw e;
		} catch (ARKException e) {
			throw e;
		}
	}

	/**
	 * Sends an add-pool request to file 2 with the pool name, NDS name and context. The reply is
	 * checked at the pool level and then at the add level.
	 */
	public void addPoolToNDS(
			NSSServer	server,
			String		ndsName,
			String		context, // NDS Context of where the container should be placed
			String		poolName,
			boolean		shared)
		throws NSSClientException, ARKException {
				
		StringBuffer buf = new StringBuffer("<" +
				ARK.getXMLTag("TAG_NDSREQUEST") + "><" +
				ARK.getXMLTag("TAG_NDSPOOL") + "><" +
				ARK.getXMLTag("TAG_ADDPOOL") + ">");
		
		buf.append("<" +
				ARK.getXMLTag("TAG_POOLNAME") + ">" +
				poolName +
				"</" + ARK.getXMLTag("TAG_POOLNAME") + ">");
		buf.append("<" +
				ARK.getXMLTag("TAG_NAME") + ">" +
				ndsName +
				"</" + ARK.getXMLTag("TAG_NAME") + ">");
		buf.append("<" +
				ARK.getXMLTag("TAG_CONTEXT") + ">" +
				context +
				"</" + ARK.getXMLTag("TAG_CONTEXT") + ">");
		// The empty shared element is added only for a shared pool. The link-volumes element after
		// it is always sent.
		if (shared) {
			buf.append("<" +
					ARK.getXMLTag("TAG_SHARED") +
					"/>");
		}
		buf.append("<" +
		ARK.getXMLTag("TAG_LINKVOLUMES") + "/>");
		buf.append("</" + ARK.getXMLTag("TAG_ADDPOOL") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSPOOL") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSREQUEST") + ">");

		try {
			// The outer element is checked before its child is looked up, so a missing pool
			// element fails with 21702 and no null lookup happens.
			NSSXMLElement element = this.XMLWriteThenRead(server, 2, buf.toString());
			String tag = ARK.getXMLTag("TAG_NDSPOOL");
			NSSXMLElement ndsElement = element.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, ndsElement);
			tag = ARK.getXMLTag("TAG_ADDPOOL");
			NSSXMLElement addElement = ndsElement.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, addElement);
		} catch (NSSClientException e) {
			throw e;
		} catch (ARKException e) {
			throw e;
		}
	}

	/**
	 * Sends a remove-pool request to file 2, naming the pool object by its NDS name and context.
	 * The reply is checked at the pool level and then at the remove level.
	 */
	public void removePoolFromNDS(
			NSSServer	server,
			String		ndsName,
			String		context)
			// NDS Context of pool to be removed.
		throws NSSClientException, ARKException {
				
		StringBuffer buf = new StringBuffer("<" +
				ARK.getXMLTag("TAG_NDSREQUEST") + "><" +
				ARK.getXMLTag("TAG_NDSPOOL") + "><" +
				ARK.getXMLTag("TAG_REMOVEPOOL") + ">");
		
		buf.append("<" +
				ARK.getXMLTag("TAG_NAME") + ">" +
				ndsName +
				"</" + ARK.getXMLTag("TAG_NAME") + ">");
		buf.append("<" +
				ARK.getXMLTag("TAG_CONTEXT") + ">" +
				context +
				"</" + ARK.getXMLTag("TAG_CONTEXT") + ">");
		buf.append("</" + ARK.getXMLTag("TAG_REMOVEPOOL") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSPOOL") + ">" +
				"</" + ARK.getXMLTag("TAG_NDSREQUEST") + ">");

		try {
			// Same write-then-read path and two-level check as the other requests; exceptions pass
			// through unchanged.
			NSSXMLElement element = this.XMLWriteThenRead(server, 2, buf.toString());
			String tag = ARK.getXMLTag("TAG_NDSPOOL");
			NSSXMLElement ndsElement = element.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, ndsElement);
			tag = ARK.getXMLTag("TAG_REMOVEPOOL");
			NSSXMLElement removeElement = ndsElement.getTagElement(tag);
			this.XMLCheckTagAndResult(tag, removeElement);
		} catch (NSSClientException e) {
			throw e;
		} catch (ARKException e) {
			throw e;
		}
	}
}
