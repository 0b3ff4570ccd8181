package com.novell.ark;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

class ArkParseArchiveXML 
{
	static Hashtable pendingRequests = new Hashtable();
	
	String cookie;
	VirtResult result;
	boolean resultIsReady;
	String data;
	String mainBodyTag;
	String versionString;			// version of XML schema
	
	int errorValue;
	String description;
	boolean authenticated = false;
	boolean isFirst = true;
	
	ArkParseArchiveXML(int version, String mainBodyTag, boolean isAuthenticated, boolean isFirst)
	{
		
		this.authenticated = isAuthenticated;
		this.isFirst = isFirst;
		connectionEntries = new ArrayList();
		result = new VirtResult();
		description = "success";
		errorValue = 0;
		cookie = null;
		resultIsReady = false;
		
		if (version == 1)
			versionString = "version=\"1.0\"";
		else if (version == 2)
			versionString = "version=\"2.0\"";
		else if (version == 3)
			versionString = "version=\"3.0\"";			
		else
			versionString = "";
			
		this.mainBodyTag = mainBodyTag;		
	}
	
	synchronized static String addCookie(ArkParseArchiveXML archiveXML) {
		Long time = new Long(System.currentTimeMillis());
		String cookie = time.toString();
		pendingRequests.put(cookie,archiveXML);
		return cookie;
	}
	
	synchronized static ArkParseArchiveXML getArchiveXMLByCookie(String cookie) {
		ArkParseArchiveXML archiveXML = (ArkParseArchiveXML)pendingRequests.get(cookie);
		return archiveXML;
	}
	
	synchronized static void removeCookie(String cookie) {
		pendingRequests.remove(cookie);
	}
	
	void setError(ArkException e) {
		errorValue = e.getValue();
		description = e.getMessage();
	}
	
	void setError(int value, String reason) {
		errorValue = value;
		description = reason;
	}
	
	static String getErrorReply(int value, String description) {
		StringBuffer buf = new StringBuffer();
		buf.append("<archiveReply ");
		buf.append("version=\"3.0\">");
		buf.append("<result value=\"");
		buf.append(value);
		buf.append("\"><description>");
		buf.append(description);
		buf.append("</description>");
		buf.append("</result></archiveReply>");
		return buf.toString();
	}
	
	// Populates connectionEntries and isSuper
	void getConnectionInfo(String connectionInfo) {
		int len = connectionInfo.length();
		isSuper = connectionInfo.substring(0,1).equals("Y");
		int i = 1;
		int entrySize = ArkMetaData.GUID_ENTRY_SIZE;
		while ((i + entrySize) < len) {
			String guid = connectionInfo.substring(i, i+entrySize);
			connectionEntries.add(guid);
			i += entrySize;
		}
	}
	
	String read(String cookie, int offset, String requestID, int length, String lookaheadCookie) {
		return null;
	}
	
	static String write(String data, boolean isAuthenticated, boolean isFirst) {
		int index = data.indexOf("archiveRequest");
		int adminIndex = -1;
		
		String tag = null;
		int version = -1;
		String cookie;
		String cookieTag = "<cookie>";
		
		if (index != -1) {
			tag = "archiveReply";
			
			// Get XML schema version
			String versionTag = "version";
			String versionString = "";
			int start = data.indexOf(versionTag, index);
			int end = data.indexOf('>', index);
			if (start > end) {
				version = 3;
			} else {
				if (start >= 0)
					versionString = data.substring(start,end);
			
				if (versionString.indexOf("1.0") != -1)
					version = 1;
				else if (versionString.indexOf("2.0") != -1)
					version = 2;
				else 
					version = 3;
			}
			
			// If the request is a restore request, handle it asynchronously
			if ((data.indexOf("restoreFile", index) != -1)||(data.indexOf("restoreDirectory", index) != -1)||(data.indexOf("deleteFile", index) != -1))  //restore or crush file
			{
				ArkParseArchiveXML archiveXML = new ArkParseArchiveXML(version, tag, isAuthenticated, isFirst);

				cookie = addCookie(archiveXML);
				VirtResult result = new VirtResult();
				archiveXML.data = data;
				archiveXML.cookie = cookie;
				result.addResultContent("<archiveReply version=\"3.0\">\n");
				result.addResultElement("cookie", cookie, true);
				result.addResultTag(tag, true, true);
				
				// Start a thread to pull the result
				
				Runnable r = new Runnable() {
						public void run() {getReplyThreadRun(cookie);}
				};
				Thread t = new Thread(r, "ArkManager client socket thread");
				t.start();
				
				return result.returnResult();
			} else if ((index = data.indexOf(cookieTag, index)) != -1) {  // Look for cookie
				int cookieStart = index + cookieTag.length();
				int cookieEnd = data.indexOf("</cookie>", cookieStart);
				cookie = data.substring(cookieStart, cookieEnd);
				ArkParseArchiveXML archiveXML = getArchiveXMLByCookie(cookie);
				if (archiveXML == null) {
					ArkException e = new ArkException(8017);
					return getErrorReply(e.getValue(), e.getMessage());
				}
				synchronized(archiveXML.result) {
					if (archiveXML.resultIsReady) {
						removeCookie(cookie);
						return archiveXML.result.returnResult();
					}
					VirtResult result = new VirtResult();
					result.addResultContent("<archiveReply version=\"3.0\">\n");
					result.addResultElement("cookie", cookie, true);
					result.addResultTag(tag, true, true);
					return result.returnResult();
				}
			}
		}
		else if ((adminIndex = data.indexOf("archiveAdminRequest")) == -1) 
		{
			int clientIndex = data.indexOf("<clientUID>", adminIndex);
			if (clientIndex != -1)  // For client process
			{
				return "  ";
			}
			
			
			ArkException e = new ArkException(8018);
			return getErrorReply(e.getValue(), e.getMessage());
		}
		else {
			tag = "archiveAdminReply";
		}
		
		ArkParseArchiveXML p = new ArkParseArchiveXML(version, tag, isAuthenticated, isFirst);
		return p.getReply(data);
	}
	
	static void getReplyThreadRun(String cookie) {
		ArkParseArchiveXML archiveXML = getArchiveXMLByCookie(cookie);
		archiveXML.getReply(archiveXML.data);
	}
	
	/**
	 * Tag delimited data should go to the appropriate XML handler	
	 */
	String getReply(String data)
	{
		XMLReader xr;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setValidating(false);  
			SAXParser saxParser = factory.newSAXParser();
			xr = saxParser.getXMLReader();
		}
		catch (Exception e) {
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("XMLParserErr"));
			ArkException ex = new ArkException(8100, e);
			result.addResultStateOnly(mainBodyTag, versionString, ex.getValue(), ex.getMessage());
			return result.returnResult();
		}
		ArkExceptionHandler errorHandler = new ArkExceptionHandler(ArkManager.DEFAULT_JOB_NAME);
		xr.setContentHandler(new XMLHandlerForArchive());
		xr.setErrorHandler(errorHandler);
		try {
			data = "<x>"+data+"</x>";  // wrap the request in a single root element
			Reader r = new StringReader(data);
			InputSource ik = new InputSource(r);
			xr.parse(ik);
		} catch (SAXException e) {
			e.printStackTrace();

			// unwrap to the innermost wrapped exception
			Exception innerException = e;
			while (innerException instanceof SAXException) {
				Exception wrapped = ((SAXException)innerException).getException();
				if (wrapped == null) {
					break;
				}
				innerException = wrapped;
			}
			
			String codeString = "";
             if (innerException instanceof ArkException)
             {
				setError((ArkException)innerException);
			} 
              else 
			{
				codeString = ArkString.getStringResDetails("XMLParsingErr");
				if (innerException instanceof SAXParseException) {
					SAXParseException pe = (SAXParseException)innerException;
					codeString = codeString +"   "+ArkString.getStringRes("Line")+"#"+pe.getLineNumber();
				}
				setError(new ArkException(8104, innerException));
			}
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, codeString);
		} catch (IOException e) {
			setError(new ArkException(8101, e));
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("RequestReadErr"));
		} catch (Throwable e) {
			setError(new ArkException(8104, e));
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("RequestProcessErr"));
		}
		
		result.addResultState(errorValue, description);
		if (mainBodyTag != null) {
			result.addResultTag(mainBodyTag, true, true);
		}

		synchronized(result) {
			resultIsReady = true;
		}
		return result.returnResult();
	}
	
	int[] makeIPAddress(String hostname) {
		int[] ipAddress = new int[4];
		int i;
		StringTokenizer tok = new StringTokenizer(hostname, ".");
		if (tok.countTokens() != 4)
		return null;
		for (i = 0; i < 4; i++) {
			ipAddress[i] = Integer.parseInt(tok.nextToken());	
		}
		return ipAddress;
	}
	
	ArrayList connectionEntries; // guids of connection in the context
	
	boolean isSuper;
	
	
	// return -1 for no file record found
	private int getFileRights(ArkManagerSQL sql, FileRecord fileRecord)
	  throws SQLException, CharacterCodingException {
		
		int effectiveRightsFilter = 0;		
		ArrayList crfd = new ArrayList();

		crfd.add(fileRecord);
		
		try {
			while(fileRecord.fileKey.equals("000000000000000000000001") ==false) {
				fileRecord = ArkManager.fileRecordStore.getFileRecordByFileKey(sql, fileRecord.parentKey, Lock.LOCK_NONE);
				if (fileRecord == null) {
					return -1;
				}
				crfd.add(fileRecord);
			}
				
			// Walk from root (end of the list) to end node (top of the list)
			for (int p = (crfd.size()-1); p >= 0; p--) {
				FileRecord curFr = (FileRecord)crfd.get(p);
				ArkMetaData currMetaData = curFr.getFileMetaData(sql);
				if (ArkManager.debug) ArkManager.debugAssert(currMetaData != null, "fileKey: "+curFr.fileKey);
				if (currMetaData == null) {
					return -1;
				}
				if (isSuper == false) {
					int addRights = 0;
					for (int i = 0; i < connectionEntries.size(); i++) {
						String entryGUID = (String)connectionEntries.get(i);
						for (int j = 0; j < currMetaData.trustees.size(); j++) {
							ArkTrustee t = (ArkTrustee)currMetaData.trustees.get(j);
							if (entryGUID.equalsIgnoreCase(t.getID())) {
								addRights |= t.getRights();
							}
						}
					}
					effectiveRightsFilter = (effectiveRightsFilter & currMetaData.inheritedRightsFilter) | addRights;

					// For the file itself, its visibility list can grant the visible right
					if (p == 0 && ((effectiveRightsFilter & 0x40) == 0)) {
						if (currMetaData.visibilityList.size() > 0) {
							getVisibility:
							for (int i = 0; i < connectionEntries.size(); i++) {
								for (int j = 0; j < currMetaData.visibilityList.size(); j++) {
									String entryGUID = (String)connectionEntries.get(i);
									if (entryGUID.equals((String)currMetaData.visibilityList.get(j))) {
										effectiveRightsFilter |= 0x40;
										break getVisibility;
									}
								}
							}
						}
						
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			for (int i = crfd.size()-1; i >= 1; i--) {
				FileRecord fr = (FileRecord)crfd.get(i);
				ArkManager.fileRecordStore.releaseFileRecord(fr);
			}
		}
		  
		// supervisor gets all rights
		if ((isSuper == true) ||
		    ((effectiveRightsFilter & 0x100) != 0)) {
			effectiveRightsFilter = 507;
		}
		return effectiveRightsFilter;
	}
	
	static ArrayList getAllFileRights(ArkManagerSQL sql, FileRecord fileRecord)
	  throws SQLException, CharacterCodingException {
		ArrayList trusteeList = new ArrayList();
		ArrayList crfd = new ArrayList();

		crfd.add(fileRecord);

		try {
			while(fileRecord.fileKey.equals("000000000000000000000001") ==false) {
				fileRecord = ArkManager.fileRecordStore.getFileRecordByFileKey(sql, fileRecord.parentKey, Lock.LOCK_NONE);
				if (fileRecord == null) {
					return null;
				}
				crfd.add(fileRecord);
			}
				
			// Walk from root (end of the list) to end node (top of the list)
			for (int p = (crfd.size()-1); p >= 0; p--) {
				FileRecord acurFr = (FileRecord)crfd.get(p);
				ArkMetaData currMetaData = acurFr.getFileMetaData(sql);
				if (ArkManager.debug) ArkManager.debugAssert(currMetaData != null, "fileKey: "+acurFr.fileKey);
				if (currMetaData == null) {
					return null;
				}
				
				// Take rights away from existing trustee list				
				for (int i = 0; i < trusteeList.size(); i++) {
					ArkTrustee atrustee = (ArkTrustee)trusteeList.get(i);
					// Filter rights
					atrustee.setRights(atrustee.getRights() & currMetaData.inheritedRightsFilter);
				}
				
				// Add in rights from current entry
				for (int i = 0; i < currMetaData.trustees.size(); i++) {
					ArkTrustee atrustee = (ArkTrustee)currMetaData.trustees.get(i);
					boolean found = false;
					for (int j = 0; j < trusteeList.size(); j++) {
						ArkTrustee ktrustee = (ArkTrustee)trusteeList.get(j);
						if (atrustee.getID().equals(ktrustee.getID())) {
							found = true;
							ktrustee.setRights(atrustee.getRights());
							break;
						}
					}
					if (found == false) {
						trusteeList.add(atrustee);
					}
				}
			}
		} finally {
			for (int i = crfd.size()-1; i >= 1; i--) {
				FileRecord fr = (FileRecord)crfd.get(i);
				ArkManager.fileRecordStore.releaseFileRecord(fr);
			}
		}
		
		return trusteeList;
	}
	
	boolean canSeeFile(ArkManagerSQL sql,FileRecord af) 		
		throws SQLException, CharacterCodingException  {
			  
		int rights = getFileRights(sql, af);
		if (rights == -1) {
			return false;
		}
		return ((rights & 0x40) != 0);
	}
		
	// Sends the request through the linux command file and copies the reply into a temp file; returns its path
	String ParseLinuxCmdForGUID(long UIDFab) {
	  BufferedOutputStream out=null;
	  byte []ch=new byte[4096];
	  File FH=null;
	  RandomAccessFile bli=null;
	  byte[] virtualCommand=null;
	  int ired=0;
	  
	  try {
		  FH=File.createTempFile("ARKCMD_", ".XML");
		  out= new BufferedOutputStream(new FileOutputStream(FH));
	  }
	  catch (IOException err){
		  err.printStackTrace();
		  return "";
	  }

		  String Buffo="<linuxRequest><storage><uidToEquivalentGUIDs><uid>"+UIDFab+"</uid></uidToEquivalentGUIDs></storage></linuxRequest>";
		  virtualCommand=new String(Buffo).getBytes();
		  
		  try {
			  bli = new RandomAccessFile("/_admin/Manage_NSS/linux.cmd","rw");
		  }
		  catch (IOException jkh) {
			  jkh.printStackTrace();
			  return("");
		  }
		  try {
			  bli.seek(0L);
		  	  bli.write(ArkManager.virtualCommand);
			  bli.seek(0L);
			  bli.write(virtualCommand);
			  bli.seek(0L);
		  }
		 catch (IOException ji) {
			 try {
				 if (bli!=null)
						 bli.close();
			 }
			 catch (Exception huh) {
			 }
			 
		 		ji.printStackTrace();
	     }
	
	
		  try {
			  while((ired=bli.read(ch))>0) {
				  out.write(ch,0,ired);
		     	}
		  }
		  catch(Exception handHeld) {
			  if (handHeld instanceof EOFException);
			  else
				  return("");
		  }
		  String ID=FH.getPath();
		  try {
			  if (bli!=null)
					  bli.close();
			 out.close();
		  }
		  catch (IOException u){
			  u.printStackTrace();
		  }		  
		  return(ID);
	};
	
	void getFileRights_Linux(long NovID) {
	
		String FName=null;
		byte[] ResponseBuffer= new byte[4096];

		FName=ParseLinuxCmdForGUID(NovID);
		getXMLParseLinuxCmd(FName);
	}
	
	void getXMLParseLinuxCmd(String FName) {		
		try{	
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setValidating(false);  
			SAXParser saxParser = factory.newSAXParser();
			XMLReader xr = saxParser.getXMLReader();
			xr.setContentHandler(new XMLHandlerForGUID());
			xr.setErrorHandler(new ArkExceptionHandler("/_admin"));
		
// Implement a reader using UTF8 character encoding.  
			InputStreamReader br=new InputStreamReader(new FileInputStream(FName),"UTF8");				
			InputSource is = new InputSource(br);
			xr.parse(is);
		}
		catch (Exception e) {
			e.printStackTrace();			
		}
		finally {
			File delmonkey=new File(FName);
			try {
				delmonkey.delete();
			}
			catch (SecurityException killPos) {
				;
			}
		}
	}		

	// Returns the file rights as int for file/dir.  Returns -1 if file or directory does not exist.
	private int getRemoteFileRights(RemoteContext remoteContext, String vVolume, String fileName)  
        throws ArkException {
		String pathName = fileName;
		while (!RemoteFile.exists(remoteContext, vVolume, pathName)) {
			int slashIndex = pathName.lastIndexOf("/");
			if (slashIndex != -1) {
				pathName = pathName.substring(0,slashIndex);
			} else {
				setError(new ArkException(8200));
				return -1;
			}
		}
		if (pathName.equals("")) {
			setError(new ArkException(8200));
			return -1;
		}

		if (pathName.indexOf("/", (pathName.charAt(0) == '/' ? 1 : 0)) == -1) {
			// If there isn't a "/" (or extra slash) after the volume root, append one for the purpose of getting rights
			pathName = pathName + "/";
		}
		int index = pathName.indexOf('/', 1);

		String strTemp = pathName.substring(1, index);
	
		strTemp+=":";
	
		String newPath = pathName.substring(index);
	
	
		newPath=newPath.replace('/', '\\');
		strTemp = strTemp + newPath;
	
		
		StringBuffer sb = new StringBuffer();
		sb.append("<virtualIO><datastream name=\"command\"/></virtualIO>");
		sb.append("<fileRequest><fileInfo><getEffectiveRightsByID>");
		sb.append("<fileName><![CDATA[").append(strTemp).append("]]></fileName>");
		sb.append("<userID>").append((String)connectionEntries.get(0)).append("</userID>");
		sb.append("</getEffectiveRightsByID></fileInfo></fileRequest>");
	
		byte[] outBuff = null;
		try {
			outBuff = sb.toString().getBytes("UTF8");
		} catch (UnsupportedEncodingException u) {
			setError(new ArkException(8009));
			return -1;
		}
	
		byte[] fileBuff = new byte[4096];

		// Write the command file
		RemoteFile commandFile = RemoteFile.randomOpen(remoteContext, vVolume, ArkManager.FILESCMDNAMEREMOTE, false);
		if (commandFile == null) {
			setError(8054, ArkManager.FILESCMDNAMEREMOTE);
			return -1;
		}
		
		String rightsString = "";
		try {
			commandFile.write(outBuff);
			commandFile.setPosition(0L);
			commandFile.read(fileBuff);
			String effectiveRights = new String(fileBuff);
			int beginIndex = effectiveRights.indexOf("<effectiveRights>") + 16;
			int endIndex = effectiveRights.indexOf("</effectiveRights>", beginIndex);
			if (beginIndex < 16) {
				setError(new ArkException(8102, "<effectiveRights>"));
				return -1;
			}
			rightsString = effectiveRights.substring(beginIndex, endIndex);
		} catch (IOException e) {
			throw(new ArkException(8101, e));
		} finally {
			commandFile.close();
		}
		
		int tempRights = 0;
		// Read and interpret the rights
		int pos = 0;
		int startPos = 0;
		while ((startPos = rightsString.indexOf("<", pos)) != -1) {
			pos = rightsString.indexOf("/>", startPos);
			if (pos == -1) {
				break;
			}
			tempRights = ArkMetaData.checkRightsTags(rightsString.substring(startPos+1, pos), tempRights);
		}

		return tempRights;
	}
}
