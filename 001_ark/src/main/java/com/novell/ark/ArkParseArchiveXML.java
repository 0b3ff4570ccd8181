/*
 * Parses archive and archive-admin XML requests with a SAX handler and builds each XML reply in a
 * VirtResult. The static write method picks the reply tag and schema version. It sends restore and
 * delete requests to a background thread, whose instance waits in a static cookie table until a
 * later request carrying that cookie collects the reply. XMLHandlerForArchive routes each element
 * to a nested handler for versions, restores, deletes or admin commands, and those handlers report
 * failures through setError. They rely on connectionEntries and isSuper, filled from
 * connectionInfo or clientUID elements, for the rights checks that guard every copy to a
 * destination.
 */
package com.novell.ark;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

// This class sits on top of ArkManager, its job is to parse
// xml requests and act upon them, then marshall results to xml
/**
 *	ArkParseArchiveXML - utilize the SAX parser to extract
 *	archive parameters from the data stream.
 */
/**
 * Parse the Archive server XML request and do the
 * appropriate processing
 * 
 * This code builds onto the VirtResult class to produce result 
 * XML information.
 *
 */
class ArkParseArchiveXML 
{
	/**
	 * Maps each cookie string to the instance parsing a background request. Entries are added by
	 * write on the asynchronous path and removed only when a poll finds the result ready. Every
	 * use of the table in this class goes through the three synchronized static methods below,
	 * which serialize on the class object.
	 */
	static Hashtable pendingRequests = new Hashtable();
	
	/**
	 * Key of this instance in pendingRequests. It is set only on the asynchronous path of write
	 * and stays null for requests answered within the same call.
	 */
	String cookie;
	/**
	 *	The result to return with each transaction
	 */
	/** Use this to add result XML elements to the archive response */
	VirtResult result;
	/**
	 * Set true at the end of getReply while holding the lock on result. The polling branch of
	 * write reads it under the same lock, so it returns result only after the state and the
	 * closing root tag have been appended.
	 */
	boolean resultIsReady;
	/**
	 * Raw request text stored by write so the background thread can hand it to getReply.
	 */
	String data;
	/**
	 * Name of the reply root element, archiveReply or archiveAdminReply as chosen by write. The
	 * content handler opens it when the request root starts, and getReply closes it after the
	 * result state; when null, no closing tag is written.
	 */
	String mainBodyTag;
	String versionString;			// version of XML schema
	
	/**
	 * Result code and text written into the reply by getReply. They start as 0 and success and
	 * keep only the last value given to setError, so a later error replaces an earlier one in the
	 * reply.
	 */
	int errorValue;
	String description;
	/**
	 * Whether a remote Linux connection is already authenticated for this request. The
	 * handle-based restore paths skip their own authentication when it is true and set it once
	 * they have authenticated.
	 */
	boolean authenticated = false;
	/**
	 * Passed in by the caller. On platforms other than PLATFORM_NETWARE, a restoreFile element
	 * runs process_xplat only when this is true.
	 */
	boolean isFirst = true;
	
	/**
	 * Builds an instance ready for one parse: an empty connection list and reply, error state 0
	 * and success, and no cookie. Version 1, 2 or 3 becomes the attribute text added to the reply
	 * root. Any other number, such as the -1 that write keeps for admin requests, leaves
	 * versionString empty, so no version attribute is written.
	 */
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
	
	/**
	 * Registers an instance under a new cookie, the current time in milliseconds written as a
	 * decimal string, and returns that cookie for the client to send back when it polls.
	 */
	synchronized static String addCookie(ArkParseArchiveXML archiveXML) {
		Long time = new Long(System.currentTimeMillis());
		String cookie = time.toString();
		pendingRequests.put(cookie,archiveXML);
		return cookie;
	}
	
	/**
	 * Returns the instance stored under the cookie, or null when the cookie was never issued or
	 * has already been removed after its reply was delivered.
	 */
	synchronized static ArkParseArchiveXML getArchiveXMLByCookie(String cookie) {
		ArkParseArchiveXML archiveXML = (ArkParseArchiveXML)pendingRequests.get(cookie);
		return archiveXML;
	}
	
	/**
	 * Drops the entry once its reply has been handed out, so a second poll with the same cookie
	 * gets the unknown-cookie error reply.
	 */
	synchronized static void removeCookie(String cookie) {
		pendingRequests.remove(cookie);
	}
	
	/**
	 * Copies the exception's code and message into the state that getReply writes. Handlers call
	 * this instead of throwing when the parse should go on and the reply should carry the error.
	 */
	void setError(ArkException e) {
		errorValue = e.getValue();
		description = e.getMessage();
	}
	
	/**
	 * Sets the code directly, with the given text as description, such as the command-file name
	 * reported with 8054.
	 */
	void setError(int value, String reason) {
		errorValue = value;
		description = reason;
	}
	
	/**
	 * Builds a complete error reply without any instance state, always tagged version 3.0. write
	 * uses it for requests it rejects before parsing, such as an unknown cookie or an unrecognised
	 * root. The description is inserted as given.
	 */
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
		// Reads the connectionInfo text: the first character is the supervisor flag, Y meaning
		// set, and the rest is cut into GUIDs of ArkMetaData.GUID_ENTRY_SIZE characters each. With
		// an entry size of 4, the text Naaaabbbbcc gives isSuper false and the entries aaaa and
		// bbbb, while the leftover cc is dropped. Entries are appended to those already present,
		// and an empty string throws from substring(0,1).
		int len = connectionInfo.length();
		isSuper = connectionInfo.substring(0,1).equals("Y");
		int i = 1;
		int entrySize = ArkMetaData.GUID_ENTRY_SIZE;
		// The loop needs a full entrySize characters left after i, so a trailing partial entry is
		// never added.
		while ((i + entrySize) <= len) {
			String guid = connectionInfo.substring(i, i+entrySize);
			connectionEntries.add(guid);
			i += entrySize;
		}
	}
	
	String read(String cookie, int offset, String requestID, int length, String lookaheadCookie) {
		return null;
	}
	
	/**
	 * Entry point for one request string. Requests containing archiveRequest get an archiveReply.
	 * They are handled in the background when they name a restore or delete operation, answered
	 * from a finished background result when they carry a cookie, and otherwise parsed at once.
	 * Requests containing archiveAdminRequest get an archiveAdminReply and are parsed at once;
	 * anything else gets the client placeholder or an error reply.
	 */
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
			// Finds the version attribute of the request tag: start is the word version after the
			// tag name, and end is the first '>' after it. If version appears only after that '>',
			// it is not an attribute and the version is 3; if it is missing entirely,
			// versionString stays empty and the version is again 3. For <archiveRequest
			// version="2.0"> the slice is version="2.0" and the result is 2.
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
				// A restore or delete element anywhere after the request tag makes the whole
				// request asynchronous. A fresh instance keeps the text and is stored under a new
				// cookie, and a thread parses it while this call returns at once. The immediate
				// reply holds only the cookie and is always tagged version 3.0, whatever version
				// the request named.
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
				// Each asynchronous request starts its own thread, which ends after getReply has
				// stored the reply in the instance for a later poll.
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
				// Locks the stored instance's result, the same monitor getReply holds when it sets
				// resultIsReady. A finished reply is returned once and its entry removed.
				// Otherwise the client gets another cookie-only reply and must poll again later.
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
			// When neither request root appears, adminIndex is -1, so the clientUID search starts
			// from the beginning of the text. A request with a clientUID element alone gets a
			// reply of two spaces; anything else gets error 8018.
			int clientIndex = data.indexOf("<clientUID>", adminIndex);
			if (clientIndex != -1)  // For client process
			{
				return "  ";
			}
			
			
			ArkException e = new ArkException(8018);
			return getErrorReply(e.getValue(), e.getMessage());
		}
		else {
			// Admin requests keep version -1, so their reply root gets no version attribute.
			tag = "archiveAdminReply";
		}
		
		// Synchronous path, reached by admin requests and by archive requests without a restore,
		// delete or cookie element; the reply is built and returned in this call.
		ArkParseArchiveXML p = new ArkParseArchiveXML(version, tag, isAuthenticated, isFirst);
		return p.getReply(data);
	}
	
	/**
	 * Runs on the background thread and parses the stored request into that instance's result. The
	 * returned string is dropped, because the poll in write reads result directly.
	 */
	static void getReplyThreadRun(String cookie) {
		ArkParseArchiveXML archiveXML = getArchiveXMLByCookie(cookie);
		archiveXML.getReply(archiveXML.data);
	}
	
	/**
	 * Tag delimited data should go to the appropriate XML handler	
	 */
	String getReply(String data)
	{
		// Parses the request and returns the reply text. If no parser can be built, a state-only
		// reply with code 8100 is returned. Otherwise the content handler fills result as elements
		// close, any error is mapped into errorValue and description, and the state and the
		// closing root tag are appended whatever the outcome, so every reply ends with a result
		// state.
		XMLReader xr;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Validation is off, so only well-formedness errors and exceptions thrown by the
			// handler stop the parse.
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
		// A fresh content handler per parse. Being an inner class, it writes into this instance's
		// result, error state, connectionEntries and isSuper.
		xr.setContentHandler(new XMLHandlerForArchive());
		xr.setErrorHandler(errorHandler);
		try {
			// The <x> root lets a request with several top-level elements, such as connectionInfo
			// followed by archiveRequest, parse as one document. The prefix adds no newline, so
			// parser line numbers still match the request's own lines.
			data = "<x>"+data+"</x>";  // wrap the request in a single root element
			Reader r = new StringReader(data);
			InputSource ik = new InputSource(r);
			xr.parse(ik);
		} catch (SAXException e) {
			e.printStackTrace();

			// unwrap to the innermost wrapped exception
			Exception innerException = e;
			// Follows getException links while they lead to another SAXException, stopping at the
			// first non-SAX cause or at a SAXException with none. endElement wraps an ArkException
			// directly, so its own code reaches the reply. startElement wraps its throwable in a
			// plain Exception, which ends the walk there and reports 8104.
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
				// Only the log text gets the resource string and, for SAXParseException, the line
				// number; the reply itself carries code 8104.
				codeString = ArkString.getStringResDetails("XMLParsingErr");
				if (innerException instanceof SAXParseException) {
					SAXParseException pe = (SAXParseException)innerException;
					codeString = codeString +"   "+ArkString.getStringRes("Line")+"#"+pe.getLineNumber();
				}
				setError(new ArkException(8104, innerException));
			}
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, codeString);
		} catch (IOException e) {
			// Reading the StringReader failed, which is reported as 8101.
			setError(new ArkException(8101, e));
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("RequestReadErr"));
		} catch (Throwable e) {
			setError(new ArkException(8104, e));
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("RequestProcessErr"));
		}
		
		// Runs after success and after every caught failure, so the reply always carries the final
		// state. The root tag is closed only when mainBodyTag is set.
		result.addResultState(errorValue, description);
		if (mainBodyTag != null) {
			result.addResultTag(mainBodyTag, true, true);
		}

		// Sets the flag under the lock that write takes on result, so a poll sees either not ready
		// or the completed reply, never a half-built one.
		synchronized(result) {
			resultIsReady = true;
		}
		// On the synchronous path this string is the reply sent to the client.
		return result.returnResult();
	}
	
	/**
	 * Turns a dotted string into four ints, or returns null when there are not exactly four
	 * dot-separated parts; callers treat null as meaning the text is a host name. Each part goes
	 * through parseInt, so a four-part name with letters such as a.b.c.d throws
	 * NumberFormatException. Callers later cast each value to a byte.
	 */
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
	
	// ARK xml related variables
	ArrayList connectionEntries; // guids of connection in the context
	
	/**
	 * Supervisor flag, set from the first character of connectionInfo or by a supervisor element
	 * in the uid reply. When set, getFileRights skips the trustee walk and returns the fixed full
	 * mask.
	 */
	boolean isSuper;
	
	
	// return -1 for no file record found
	private int getFileRights(ArkManagerSQL sql, FileRecord fileRecord)
	  throws SQLException, CharacterCodingException {
		
		// Computes the caller's effective rights on fileRecord. The record and its ancestors are
		// collected through parentKey up to the record whose key is the constant below, then
		// walked from the top down. At each level the running mask is cut by that level's
		// inherited rights filter, and the rights of every trustee whose ID matches a connection
		// GUID are ORed in. Returns -1 when a parent record or its metadata is missing.
		int effectiveRightsFilter = 0;		
		ArrayList crfd = new ArrayList();

		crfd.add(fileRecord);
		
		try {
			// The collection stops at the record with this key, so the list ends with it. A
			// missing parent returns -1, and the finally block still releases the parents fetched
			// so far.
			while(fileRecord.fileKey.equals("000000000000000000000001") ==false) {
				fileRecord = ArkManager.fileRecordStore.getFileRecordByFileKey(sql, fileRecord.parentKey, Lock.LOCK_NONE);
				if (fileRecord == null) {
					return -1;
				}
				crfd.add(fileRecord);
			}
				
			// Walk from root (end of the list) to end node (top of the list)
			for (int p = (crfd.size()-1); p >= 0; p--) {
				// Index size-1 is the topmost record and index 0 is the file itself, so filters
				// are applied in order from the top down to the file.
				FileRecord curFr = (FileRecord)crfd.get(p);
				ArkMetaData currMetaData = curFr.getFileMetaData(sql);
				if (ArkManager.debug) ArkManager.debugAssert(currMetaData != null, "fileKey: "+curFr.fileKey);
				if (currMetaData == null) {
					return -1;
				}
				// Supervisors skip the calculation entirely; their mask is replaced below.
				if (isSuper == false) {
					int addRights = 0;
					// A trustee counts when its ID equals any connection GUID, ignoring case, and
					// all matches at this level are ORed together into addRights.
					for (int i = 0; i < connectionEntries.size(); i++) {
						String entryGUID = (String)connectionEntries.get(i);
						for (int j = 0; j < currMetaData.trustees.size(); j++) {
							ArkTrustee t = (ArkTrustee)currMetaData.trustees.get(j);
							if (entryGUID.equalsIgnoreCase(t.getID())) {
								addRights |= t.getRights();
							}
						}
					}
					// Worked step: with a mask of 0x41 from the level above, an inherited rights
					// filter of 0x01 and no matching trustees at this level, the result is (0x41 &
					// 0x01) | 0 = 0x01. A filter without a bit removes it, and only trustee rights
					// at this level can add it back.
					effectiveRightsFilter = (effectiveRightsFilter & currMetaData.inheritedRightsFilter) | addRights;

					// For the file itself, its visibility list can grant the visible right
					if (p == 0 && ((effectiveRightsFilter & 0x40) == 0)) {
						// Only at the file itself, and only when bit 0x40 is still clear, an exact
						// match between a connection GUID and a visibility-list entry adds 0x40,
						// the bit canSeeFile tests. The labeled break stops at the first match.
						// This comparison is case-sensitive, unlike the trustee match above.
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
			// An exception during the walk is printed, and the mask built up to that point is
			// returned.
			e.printStackTrace();
		} finally {
			// Releases every ancestor fetched here, stopping before index 0, which is the caller's
			// record and stays the caller's to release.
			for (int i = crfd.size()-1; i >= 1; i--) {
				FileRecord fr = (FileRecord)crfd.get(i);
				ArkManager.fileRecordStore.releaseFileRecord(fr);
			}
		}
		  
		// supervisor gets all rights
		if ((isSuper == true) ||
		    ((effectiveRightsFilter & 0x100) != 0)) {
			// Supervisors, and masks with bit 0x100 set, get the fixed mask 507 in place of the
			// computed one.
			effectiveRightsFilter = 507;
		}
		// Returns the mask for callers to test single bits, such as 1 before a restore, 0x10
		// before a delete and 0x40 for visibility.
		return effectiveRightsFilter;
	}
	
	/**
	 * Returns every trustee with its effective rights on fileRecord, or null when a parent or
	 * metadata is missing. Walking from the top record to the file, rights already collected are
	 * cut by each level's inherited rights filter. Each trustee listed at that level then replaces
	 * the rights of an existing entry with the same ID or is appended, so the nearest assignment
	 * wins. getContentVersions passes this list to the rights store with the content paths it
	 * lists.
	 */
	static ArrayList getAllFileRights(ArkManagerSQL sql, FileRecord fileRecord)
	  throws SQLException, CharacterCodingException {
		ArrayList trusteeList = new ArrayList();
		ArrayList crfd = new ArrayList();

		crfd.add(fileRecord);

		try {
			// Same parent walk as getFileRights; a missing parent returns null, and the finally
			// block still releases what was fetched.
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
					// The filter is applied first and this level's own trustees are added after,
					// so a trustee named at this level keeps its full assigned rights even where
					// the filter would remove them.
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
						// ID match here is case-sensitive, unlike the GUID match in getFileRights.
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
			// Releases the fetched ancestors but not index 0, the caller's record; this also runs
			// on the null returns.
			for (int i = crfd.size()-1; i >= 1; i--) {
				FileRecord fr = (FileRecord)crfd.get(i);
				ArkManager.fileRecordStore.releaseFileRecord(fr);
			}
		}
		
		return trusteeList;
	}
	
	/**
	 * True only when the rights mask has bit 0x40. A broken parent chain or missing metadata,
	 * reported as -1, counts as not visible.
	 */
	boolean canSeeFile(ArkManagerSQL sql,FileRecord af) 		
		throws SQLException, CharacterCodingException  {
			  
		int rights = getFileRights(sql, af);
		if (rights == -1) {
			return false;
		}
		return ((rights & 0x40) != 0);
	}
		
	// Sends the request through the linux command file and copies the reply into a temp file; returns its path
	String ParseLinuxCmdForGUID(long uid) {
	  // Asks the local command file for the GUIDs equivalent to a Linux uid and copies the reply
	  // into a new temporary file, returning that file's path. It returns an empty string when the
	  // temp file or the command file cannot be opened, or when the read fails with anything but
	  // EOFException. The caller parses and deletes the file.
	  BufferedOutputStream out=null;
	  byte []ch=new byte[4096];
	  File replyFile=null;
	  RandomAccessFile linuxCmd=null;
	  byte[] virtualCommand=null;
	  int numRead=0;
	  
	  try {
		  // The temp file is created in the default temp directory with prefix ARKCMD_ and suffix
		  // .XML.
		  replyFile=File.createTempFile("ARKCMD_", ".XML");
		  out= new BufferedOutputStream(new FileOutputStream(replyFile));
	  }
	  catch (IOException err){
		  err.printStackTrace();
		  return "";
	  }

		  // The request names only the uid, for example <uid>1000</uid> for uid 1000;
		  // XMLHandlerForGUID later reads userID and supervisor elements from the reply.
		  String request="<linuxRequest><storage><uidToEquivalentGUIDs><uid>"+uid+"</uid></uidToEquivalentGUIDs></storage></linuxRequest>";
		  virtualCommand=request.getBytes();
		  
		  try {
			  // Opens the command file at its fixed path for reading and writing; failure returns
			  // an empty path.
			  linuxCmd = new RandomAccessFile("/_admin/Manage_NSS/linux.cmd","rw");
		  }
		  catch (IOException e) {
			  e.printStackTrace();
			  return("");
		  }
		  try {
			  // Both writes start at offset 0, so the request overwrites the leading bytes of
			  // ArkManager.virtualCommand. The final seek rewinds so the reply is read from the
			  // start of the command file.
			  linuxCmd.seek(0L);
		  	  linuxCmd.write(ArkManager.virtualCommand);
			  linuxCmd.seek(0L);
			  linuxCmd.write(virtualCommand);
			  linuxCmd.seek(0L);
		  }
		 catch (IOException e) {
			 try {
				 if (linuxCmd!=null)
						 linuxCmd.close();
			 }
			 catch (Exception ce) {
			 }
			 
		 		e.printStackTrace();
	     }
	
	
		  try {
			  // Copies the reply in reads of up to 4096 bytes until read returns -1 at end of
			  // file.
			  while((numRead=linuxCmd.read(ch))>0) {
				  out.write(ch,0,numRead);
		     	}
		  }
		  catch(Exception e) {
			  if (e instanceof EOFException);
			  else
				  return("");
		  }
		  // The path is taken before the streams are closed and returned whether or not the close
		  // succeeds.
		  String ID=replyFile.getPath();
		  try {
			  if (linuxCmd!=null)
					  linuxCmd.close();
			 out.close();
		  }
		  catch (IOException e){
			  e.printStackTrace();
		  }		  
		  return(ID);
	};
	
	void getFileRights_Linux(long uid) {
	
		String FName=null;

		// Fills connectionEntries and isSuper for a Linux uid. The command exchange writes the
		// reply to a temp file, and the parse adds each userID to connectionEntries and sets
		// isSuper on a supervisor element.
		FName=ParseLinuxCmdForGUID(uid);
		getXMLParseLinuxCmd(FName);
	}
	
	/**
	 * Parses the reply file as UTF-8 with XMLHandlerForGUID. Any failure, including an empty path
	 * from ParseLinuxCmdForGUID, is printed and ignored, and the file is deleted in every case.
	 */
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
			// The reader decodes the reply file as UTF-8 before SAX sees it.
			InputSource is = new InputSource(br);
			xr.parse(is);
		}
		catch (Exception e) {
			e.printStackTrace();			
		}
		finally {
			// Deletes the temp file even when parsing failed; for an empty path, File.delete
			// simply returns false.
			File replyFile=new File(FName);
			try {
				replyFile.delete();
			}
			catch (SecurityException e) {
				;
			}
		}
	}		

	// Returns the file rights as int for file/dir.  Returns -1 if file or directory does not exist.
	private int getRemoteFileRights(RemoteContext remoteContext, String vVolume, String fileName)  
        throws ArkException {
		// Finds the caller's effective rights on a path on a remote volume through the command
		// file. The path is shortened at its last '/' until RemoteFile.exists accepts it, so a
		// missing file is judged by its nearest existing ancestor. Running out of slashes, or
		// reaching an empty path, sets 8200 and returns -1.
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
		// An empty prefix can remain when a path such as /x is cut at its only slash.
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
		// The request is a fixed command header followed by a getEffectiveRightsByID query for the
		// first connection GUID only, with the file name in a CDATA section.
		sb.append("<virtualIO><datastream name=\"command\"/></virtualIO>");
		sb.append("<fileRequest><fileInfo><getEffectiveRightsByID>");
		sb.append("<fileName><![CDATA[").append(strTemp).append("]]></fileName>");
		sb.append("<userID>").append((String)connectionEntries.get(0)).append("</userID>");
		sb.append("</getEffectiveRightsByID></fileInfo></fileRequest>");
	
		byte[] outBuff = null;
		try {
			// Encoding the request as UTF-8; an unsupported encoding sets 8009 and returns -1.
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
			// Writes the request, rewinds and reads at most 4096 bytes of reply from the same
			// file; any part of the reply past that buffer is not seen.
			commandFile.write(outBuff);
			commandFile.setPosition(0L);
			commandFile.read(fileBuff);
			String effectiveRights = new String(fileBuff);
			// Adding 16, one less than the 17 characters of <effectiveRights>, makes the slice
			// start at that tag's '>'; the tag scan below looks only for '<', so that character is
			// passed over. A missing tag makes indexOf return -1, so beginIndex is 15 and the test
			// below catches it.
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
			// Closes the command file on every exit from the exchange, including the read failures
			// rethrown as 8101.
			commandFile.close();
		}
		
		int tempRights = 0;
		// Read and interpret the rights
		int pos = 0;
		int startPos = 0;
		// Each self-closing tag <name/> is handed, without its brackets, to
		// ArkMetaData.checkRightsTags, which returns the mask with that right added. Scanning
		// stops at the first '<' that has no later '/>'.
		while ((startPos = rightsString.indexOf("<", pos)) != -1) {
			pos = rightsString.indexOf("/>", startPos);
			if (pos == -1) {
				break;
			}
			tempRights = ArkMetaData.checkRightsTags(rightsString.substring(startPos+1, pos), tempRights);
		}

		// Returns the accumulated mask; an empty rights element gives 0.
		return tempRights;
	}

  // isRootDir() returns true if the specified path refers to the root directory
  // of a disk volume.
  boolean isRootDir(String path) {
    // True when there is no '/' after the first character: /DATA and an empty string count as
    // roots, while /DATA/x does not.
    int slashPos = path.indexOf('/', 1);
    if (slashPos == -1)
      return true;
    return false;
  }

  // verifyRemoteFile() determines if the specified file exists on the remote server.
  // If so, it throws an exception unless "overwrite" or "ignoreDate" is set; otherwise
  // the existing entry is deleted unless a directory is expected. Finally
  // verifyRemoteFile() verifies that the destination directory exists. If it does not
  // exist then "makeDir" must be true for it to be created.
  void verifyRemoteFile(RemoteContext rc, String fullName, String log,
    boolean dirExpected, boolean overwrite, boolean ignoreDate, boolean makeDir)
    throws ArkException {
    // isRootDir is tested first, so a volume root counts as existing without asking the server.
    boolean isRootDir = isRootDir(fullName);

    if (isRootDir || RemoteFile.exists(rc, log, fullName)) {
      // dest file already exists on the server
      if (!overwrite && !ignoreDate)
        throw new ArkException(8060, fullName);

      // With dirExpected false, or with ignoreDate set, an existing entry is deleted and makeDir
      // forced true, so the directory check below may create what is needed. An existing directory
      // with dirExpected true and ignoreDate false is kept as it is.
      if (!dirExpected || ignoreDate) {
        // get rid of the existing file
        if (RemoteFile.exists(rc, log, fullName))
          RemoteFile.delete(rc, log, fullName, dirExpected);

        // A non-root entry still present after the delete gives 8068.
        if (!isRootDir && RemoteFile.exists(rc, log, fullName))
          throw new ArkException(8068, fullName);

        makeDir = true;
      }
    }

    // For a file, the directory checked is everything before the last '/', so /DATA/a/f.txt checks
    // /DATA/a; for an expected directory the path itself is checked.
    String dirName = dirExpected ? fullName : fullName.substring(0, fullName.lastIndexOf("/"));

    if (!isRootDir && !RemoteFile.exists(rc, log, dirName)) {
      if (!makeDir)
        throw new ArkException(8062, dirName);
      RemoteFile.createAllDirs(rc, log, fullName);
    }
  }

  // isComponentExists() determines if the specified file or directory
  // exists on the remote (linux) server.
  private boolean isComponentExists(int conhdl, String connChar, String fullName,
    boolean isfile) {
    // Checks through RemoteLinuxFile handles whether fullName exists on connection conhdl. For a
    // file, the parent directory is opened and the last name tried as a file, then the whole path
    // as a directory. For a directory, only the directory open is tried, and the handles opened
    // are released before each true return.
    int dirhdl = -1;
    long fhdl = -1;
    String fname = "";
    int lastSlashIndex = -1;

    String checkpath = fullName;
    if (isfile) {
      // Try to return the parent dir of this file..
      lastSlashIndex = fullName.lastIndexOf("/");
      int probable_index = fullName.length() - 1;
      int first_index = 0;

      // A trailing slash, found because the last '/' is the final character, is cut once so the
      // last real name is tested: /DATA/dir/ becomes /DATA/dir, which splits into /DATA and dir. A
      // lone / is left unchanged.
      if (lastSlashIndex >= probable_index) {
        if (lastSlashIndex == first_index) {
          // it must only have the first char "/", ignore it
        } else {
          //it must have a "/" at the end, try one more time....
          fullName =
            fullName.substring(first_index, lastSlashIndex);
          lastSlashIndex = fullName.lastIndexOf("/");
        }
      }
      if (lastSlashIndex != -1) {
        int endIndex_dirpath = lastSlashIndex;
        int beginningIndex_file = lastSlashIndex + 1;

        fname =
          fullName.substring(beginningIndex_file);
        checkpath =
          fullName.substring(0, endIndex_dirpath);
      } else {
        // With no slash at all, an empty name is reported missing and any other name is treated as
        // a directory path.
        if (fullName.length() == 0) {
          return false;
        } else {
          checkpath = fullName;
          isfile = false;
        }
      }
    }
    RemoteLinuxFile lf = new RemoteLinuxFile();
    // Opens the directory part; for a directory check, a failed open means the path does not
    // exist.
    dirhdl = lf.ark_getDirectoryHandle(checkpath, conhdl);
    if (dirhdl == -1 && !isfile)
      return false;
    if (!isfile) {
      lf.ark_deleteDirHandle(conhdl, dirhdl);
      return true;
    }
    fhdl = lf.ark_getFileHandler(fname, dirhdl, 0, conhdl);
    // Opening as a file failed, so the name may be a directory: the full path is retried as a
    // directory before giving up.
    if (fhdl == -1) {
      // not a file: check whether the full path is a directory instead
      lf.ark_deleteDirHandle(conhdl, dirhdl);
      dirhdl = lf.ark_getDirectoryHandle(fullName, conhdl);
      if (dirhdl == -1)
        return false;
      else {
        lf.ark_deleteDirHandle(conhdl, dirhdl);
        return true;
      }
    }
    lf.ark_closeFile(fhdl);
    lf.ark_deleteDirHandle(conhdl, dirhdl);
    return true;
  }

  // Obtains the effective rights of the current user on [fullName]
  private int getRemoteFileRights_xplat(int conhdl, String connChar,
    String fullName) throws ArkException {
    // Same rights query as getRemoteFileRights, but over RemoteLinuxFile handles. The first
    // existence test treats the full path as a file, falling back to a directory, and each shorter
    // prefix is then tested as a directory only. A missing file is therefore judged by its nearest
    // existing parent.
    int dirhdl = -1;
    long fhdl = -1;
    boolean isfile = true;
    int lastSlashIndex = -1;

    String checkpath = fullName;
    // The checkpath may be a file/dir.. but has to be a valid one
    while (!isComponentExists(conhdl, connChar, checkpath, isfile)) {
      // A path with no '/' left cannot be shortened further and ends the walk with 8200.
      lastSlashIndex = checkpath.lastIndexOf("/");
      // Just in case it returns a -1, which means it hasnt found a
      // slash char.. then we will get continuously get component names
      // which do not have a forward slash in the path string... that
      // results in an infinite loop
      if (lastSlashIndex == -1) {
        setError(new ArkException(8200));
        return -1;
      }

      // Lastly, change the path to the parent dir
      checkpath = checkpath.substring(0, lastSlashIndex);
      // After the first step only directories are checked.
      isfile = false;
    }
    // An empty prefix, left when a path such as /x is cut at its only slash, is rejected the same
    // way.
    if (checkpath.equals("")) {
      setError(new ArkException(8200));
      return -1;
    }
    int beginIndex = 0;
    if (checkpath.charAt(0) == '/')
      beginIndex = 1;
    // A bare volume gets a trailing '/' so the split after it always finds a slash.
    if ((checkpath.indexOf("/", beginIndex)) == -1) // means the volume
      checkpath = checkpath + "/";

    // Converts /VOL/rest to VOL:\rest as getRemoteFileRights does, so /DATA/x/y becomes DATA:\x\y.
    int seppos = checkpath.indexOf('/', 1);

    // Change the sub dir form to a volume reference
    checkpath = checkpath.substring(1, seppos) + ":" +
      checkpath.substring(seppos).replace('/', '\\');

    byte[] temp;
    try {
      temp =
          ("<virtualIO><datastream name=\"command\"/></virtualIO>" +
            "<fileRequest>" + "<fileInfo>" + "<getEffectiveRightsByID>" +
            "<fileName><![CDATA[" + checkpath + "]]></fileName>" +
            "<userID>" + (String) connectionEntries.get(0) +
            "</userID>" + "</getEffectiveRightsByID>" + "</fileInfo>" +
            "</fileRequest>").getBytes("UTF8");
    } catch (UnsupportedEncodingException e) {
      setError(new ArkException(8009));
      return -1;
    }
    RemoteLinuxFile fh = new RemoteLinuxFile();
    // Opens files.cmd in the fixed admin directory on the same connection. Its directory handle is
    // released when the file cannot be opened or after the reply has been read.
    dirhdl =
        fh.ark_getDirectoryHandle("_ADMIN:/Manage_NSS/", conhdl);
    if (dirhdl == -1) {
      setError(8054, ArkManager.FILESCMDNAMEREMOTE);
      return -1;
    }
    fhdl =
        fh.ark_getFileHandler("files.cmd", dirhdl, 1,
          conhdl);
    if (fhdl == -1) {
      if (dirhdl != -1) {
        fh.ark_deleteDirHandle(conhdl, dirhdl);
      }
      setError(8054, ArkManager.FILESCMDNAMEREMOTE);
      return -1;
    }
    // Writes the request at position 0, rewinds and reads up to 4096 bytes of reply.
    fh.ark_setFilePos(fhdl, 0, 0);
    if (fh.ark_writeFile(fhdl, temp.length, temp) == -1)
      throw new ArkException(8057, new IOException());
    fh.ark_setFilePos(fhdl, 0, 0);
    byte[] tempbuf = fh.ark_readFile(fhdl, 4096);
    String rights;
    try {
      String replyString = new String(tempbuf);
      String strtxt = "<effectiveRights>";
      int f_start = replyString.indexOf(strtxt);
      // A reply without the rights tag sets 8102 and returns -1.
      if (f_start < 0) {
        setError(new ArkException(8102, strtxt));
        return -1;
      }
      // Adds 16, one short of the tag length, so rights begins with the tag's '>', which the scan
      // below skips because it looks only for '<'. A missing end tag makes substring throw, and
      // the catch turns that into 8101 after closing the handles.
      f_start += 16;
      int f_end = replyString.indexOf("</effectiveRights>", f_start);
      rights = replyString.substring(f_start, f_end);
    } catch (Exception e) {
      fh.ark_closeFile(fhdl);
      fh.ark_deleteDirHandle(conhdl, dirhdl);
      throw new ArkException(8101, e);
    }
    fh.ark_closeFile(fhdl);
    fh.ark_deleteDirHandle(conhdl, dirhdl);

    int rightsMask = 0;
    int startPos = 0;
    // Accumulates rights from each self-closing tag in turn; startPos moves one past the '/' of
    // the last tag so each tag is read exactly once.
    for (;;) {
      int start = rights.indexOf("<", startPos);
      if (start == -1)
        break;
      int end = rights.indexOf("/>", start);
      if (end == -1)
        break;
      String strTag = rights.substring(start + 1, end);
      rightsMask = ArkMetaData.checkRightsTags(strTag, rightsMask);
      startPos = ++end;
    }
    return rightsMask;
  }

  // verifyRemoteFile_xplat() determines if the specified file
  // exists on the remote (Linux) server..

  void verifyRemoteFile_xplat(int con, String fullName, String connChar,
      boolean dirExpected, boolean overwrite, boolean ignoreDate,
      boolean makeDir) throws ArkException {
    // Linux handle version of verifyRemoteFile. Existence is tested by opening the parent
    // directory and then the last name with mode 2. An existing entry, or a root, throws 8060
    // unless overwrite or ignoreDate is set, and is deleted through its parent handle when
    // dirExpected is false or ignoreDate is set.
    boolean isRootDir = isRootDir(fullName);

    String dirName;
    RemoteLinuxFile lf = null;

    // Splits at the last '/': /DATA/a/f.txt gives parent /DATA/a and name f.txt.
    int lastSlashIndex =
        fullName.lastIndexOf("/");
    String fname =
        fullName.substring(lastSlashIndex + 1);

    long fileHandle = -1;
    int dirHandle = -1, parentHandle = -1;

    lf = new RemoteLinuxFile();
    dirHandle =
        lf.ark_getDirectoryHandle(fullName.substring(0,
            lastSlashIndex), con);
    if (dirHandle != -1)
      fileHandle =
          lf.ark_getFileHandler(fname, dirHandle, 2, con);
    if (isRootDir || fileHandle != -1) {
      // dest file or dir already exists on the server
      if (!overwrite && !ignoreDate)
        throw new ArkException(8060, fullName);
      // get rid of the existing file/dir
      if (!dirExpected || ignoreDate) {
        // The delete needs its own handle on the parent directory, released with the other handles
        // below.
        parentHandle = getDirHandleFromFilePath_xplat(fullName, con);
        String filetodel = getFileFromPath_xplat(fullName);

        // Roots are never passed to ark_deleteNSEntry; for other entries any status but 0 throws
        // 8068.
        if (!isRootDir && lf.ark_deleteNSEntry(con, parentHandle, filetodel, 0) != 0)
          throw new ArkException(8068, fullName);

        makeDir = true;
      }
    }

    // Releases whatever was opened; both branches release the same directory handles, and only the
    // first also closes the file.
    if (fileHandle != -1) {
      lf.ark_closeFile(fileHandle);
      if (dirHandle != -1)
        lf.ark_deleteDirHandle(con, dirHandle);
      if (parentHandle != -1)
        lf.ark_deleteDirHandle(con, parentHandle);
    } else {
      if (dirHandle != -1)
        lf.ark_deleteDirHandle(con, dirHandle);
      if (parentHandle != -1)
        lf.ark_deleteDirHandle(con, parentHandle);
    }
    // dirName serves only as the text of the 8062 error below.
    dirName =
        dirExpected ? fullName : fullName.substring(0,
            fullName.lastIndexOf("/"));

    // Whether the parent exists is judged by the directory open made before any delete. When it
    // failed, makeDir must be set or 8062 is thrown, and createAllDirs then builds the missing
    // directories.
    if (!isRootDir && dirHandle == -1) {
      if (!makeDir)
        throw new ArkException(8062, dirName);
      createAllDirs(con, fullName);

    }
  }

  // getDirHandleFromFilePath_xplat() obtains a directory handle from
  // a full file path which also contains the file name
  int getDirHandleFromFilePath_xplat(String extFileName, int con) {
    // Opens a handle on the directory part of a path, everything before the last '/'; the caller
    // must release it. A path without '/' makes substring throw.
    int lastSlashIndex =
        extFileName.lastIndexOf("/");
    String parentDirPath = extFileName.substring(0, lastSlashIndex);

    //getting the dirhandle to the extfile
    RemoteLinuxFile lf = new RemoteLinuxFile();

    String fname =
        extFileName.substring(lastSlashIndex + 1);
    int dirHandle = -1;

    dirHandle = lf.ark_getDirectoryHandle(parentDirPath, con);
    if (dirHandle == -1)
      return -1;
    else
      return dirHandle;
  }

  // getFileFromPath_xplat() obtains the last component -
  // which is assumed to be a file name - from an absolute path
  String getFileFromPath_xplat(String fullExtString) {
    // Returns the text after the last '/', so /DATA/a/b.txt gives b.txt. The second substring runs
    // too, so a path without '/' throws StringIndexOutOfBoundsException.
    int lastSlashIndex = fullExtString.lastIndexOf("/");
    String filename = fullExtString.substring(lastSlashIndex + 1);
    String dirname = fullExtString.substring(0, lastSlashIndex);
    return filename;
  }

  // createAllDirs() creates each directory along the path on the
  // remote (Linux) server; the last path component is not created
  static void createAllDirs(int con, String srcPath) throws ArkException {
    String temp = srcPath, subDir, dirDestPath;
    int subDirPos = 0;
    int seppos = temp.indexOf("/", 1);
    // A path with no '/' after the first character is a volume and needs nothing created.
    if (seppos == -1) {
      //dest is a volume, return.
      return;
    }
    RemoteLinuxFile fh = new RemoteLinuxFile();

    // Walks the slashes after the volume: each pass opens the directory up to one slash and
    // creates the name that ends at the next. For /DATA/a/b/f.txt it creates a in /DATA/ and then
    // b in /DATA/a/; f.txt has no slash after it and is not created. Directories whose parent
    // cannot be opened are skipped without error.
    for (;;) {
      // only check dir, not file
      subDirPos = temp.indexOf("/", seppos + 1);
      if (subDirPos == -1)
        break;
      subDir = temp.substring(0, seppos);
      dirDestPath = temp.substring(seppos + 1, subDirPos);
      int dirHandle =
          fh.ark_getDirectoryHandle(subDir + "/", con);
      if (dirHandle != -1) {
        fh.ark_createDirectory(dirDestPath, dirHandle, con);
        fh.ark_deleteDirHandle(con, dirHandle);
      }
      seppos = subDirPos;
    }
  }

  // copyFileDataToRemote_xplat() copies file data from the local NSS file
  // specified by fullImportPath to the file on the remote server
  // specified by fullDestPath.  This is a blocking operation.
  private void copyFileDataToRemote_xplat(int con, String fullImportPath,
    String fullDestPath, String connChar, boolean dirExpected, boolean makeDir)
    throws ArkException {

    // Content is read from the local file system and written through a RemoteLinuxFile handle on
    // connection con.
    RemoteLinuxFile lf = new RemoteLinuxFile();

    //getting the path to the extfile in the nss
    String nssRelPath = fullImportPath.replace(':', '/');
    // Maps a volume path with a colon to the local mount tree, so DATA:arch/x becomes
    // /media/nss/DATA/arch/x.
    String fullNSSpath = "/media/nss/" + nssRelPath;
    File sourceFile = new File(fullNSSpath);

    if (!sourceFile.exists())
      throw new ArkException(8061,
        fullImportPath);
    if (ArkManager.debug)
      ArkManager.debugAssert(fullDestPath.substring(0, 1).equals("/"),
          ArkString.getStringRes("BadDestFileName") + ": " + fullDestPath);

    // verify the containing dir exists on the remote server
    verifyRemoteFile_xplat(con, fullDestPath, connChar, false, dirExpected, false, makeDir);
    // The destination check above passes this method's dirExpected argument in the overwrite
    // position and false for dirExpected itself, so the destination is always checked as a file.
    String fname;
    int lastSlashIndex =
        fullDestPath.lastIndexOf("/");
    fname = fullDestPath.substring(lastSlashIndex + 1);

    //getting the dirhandle to the extfile
    int dirHandle = -1;
    long filehandle = -1;
    dirHandle =
        lf.ark_getDirectoryHandle(fullDestPath.substring(0,
            lastSlashIndex), con);
    if (dirHandle == -1)
      throw new ArkException(8061,
          fullDestPath);
    //getting the filehandle of the extfile
    filehandle =
        lf.ark_getFileHandler(fname, dirHandle, 2, con);
    // Tries mode 2 first and falls back to mode 1. When both fail, the directory handle is
    // released and 8061 is thrown naming the file.
    if (filehandle == -1) {
      filehandle =
          lf.ark_getFileHandler(fname, dirHandle, 1, con);
      if (filehandle == -1) {
        lf.ark_deleteDirHandle(con, dirHandle);
        throw new ArkException(8061, fname);
      }
    }

    // The copy runs inside try, so the file and directory handles are closed even when the copy
    // throws.
    try {
      //running the copyfiledata method to actually write
      copyLocalFileContentToRemote_xplat(filehandle, sourceFile);
    } finally {
      lf.ark_closeFile(filehandle);
      lf.ark_deleteDirHandle(con, dirHandle);

    }
    lf.ark_closeFile(filehandle);
    lf.ark_deleteDirHandle(con, dirHandle);
  }

  /**
   * RemoteFile version: the import path is read from the local file system, the destination is
   * checked as in the Linux version, and the content is written through a RemoteFile opened on the
   * destination path.
   */
  private void copyFileDataToRemote(RemoteContext rc, String fullImportPath,
    String fullDestPath, String log, boolean dirExpected, boolean makeDir)
    throws ArkException {
    // open the import file
    File sourceFile = new File(fullImportPath);
    // A missing import file throws 8061 before anything on the destination is touched.
    if (!sourceFile.exists())
      throw new ArkException(8061,
          fullImportPath);

    if (ArkManager.debug) ArkManager.debugAssert(fullDestPath.substring(0,1).equals("/"),
                                      ArkString.getStringRes("BadDestFileName") + ": " + fullDestPath);

    // verify the containing dir exists on the remote server
    verifyRemoteFile(rc, fullDestPath, log, false, dirExpected, false, makeDir);

    // open destination file
    RemoteFile destFile = RemoteFile.randomOpen(rc, log, fullDestPath, true);
    // A null destination throws 8061; once open, the file is closed in finally whether or not the
    // copy succeeds.
    if (destFile == null)
      throw new ArkException(8061,
          fullDestPath);

    // do the actual copying
    try {
      copyLocalFileContentToRemote(sourceFile, destFile);
    } finally {
      destFile.close();
    }
  }

  // copyDataStreamToRemote() generates the correct version of a DS or EA
  // name and then calls copyLocalDataStreamContentToRemote to
  // to extract and write the data to the resultant file(s).
  private void copyDataStreamToRemote(ArkManagerSQL sql, String tree, RemoteContext rc,
    FileRecord fr, String transactionID, String log, String fullFileName)
    throws ArkException {
    // Copies the data streams and extended attributes belonging to fr, each in the version
    // matching transactionID, to fullFileName on the server. fr must already be locked, which is
    // checked only in debug builds. The stream records are fetched with shared locks and all
    // released in finally.
    ArrayList dsList = null;
    try {
      if (ArkManager.debug) ArkManager.debugAssert(!fr.lock.lockFree(), null);
      dsList = fr.getSubFilesDSAndEA(sql, Lock.LOCK_SHARED);
      if (dsList == null || dsList.size() == 0)
        return;

      ResultSet rs = fr.getAllHistory(sql);
      // No history at all is an error only for files; for other records getRow below yields 0 and
      // the scan is skipped.
      if (!rs.last()) {
        // ds history not found
        if (fr.type.equals("F")) {
          if (ArkManager.debug)
            ArkManager.debugAssert(false,
                ArkString.getStringRes("NoHEntryFound") + ": " + fr.fileKey);
          throw new ArkException(8301,
              fr.fileKey);
        }
      }

      // Scans fr's history in row order for D, M and B operations, comparing sequence strings with
      // transactionID. delTC keeps the last D before it, and the first of these operations after
      // it sets insTC and insOP and ends the scan. These bounds go to
      // getMatchedDSRowForFileVersion, which returns the stream row to use or 0.
      int insts_last = rs.getRow(); //last record
      // determine appropriate DSTC version, if any exits
      String delTC = null, insTC = null, insOP = null;
      for (int i = 1; i < insts_last + 1; i++) {
        rs.absolute(i);
        String currOP = ArkManagerSQL.getOpFromResultSet(rs);
        String currTC = ArkManagerSQL.getOpSequenceFromResultSet(rs);
        if (currOP.equals("D") ||
            currOP.equals("M") ||
            currOP.equals("B")) {
          // Sequences compare as strings, so they must have the same length for this order to
          // hold.
          int compResult = currTC.compareTo(transactionID);
          if (compResult < 0 && currOP.equals("D")) {
            delTC = currTC;
          } else if (compResult > 0) {
            insTC = currTC;
            insOP = currOP;
            break;
          }
        }
      }
      // For each file record, find the appropriate version of the stream and
      // copy that data.
      for (int i = 0, c = dsList.size(); i < c; i++) {
        FileRecord dsfr = (FileRecord)dsList.get(i);
        rs = dsfr.getAllHistory(sql);
        int row = 0;
        // There may be multiple versions of the stream, so find the right one
        if (rs.last()) {
          row = ArkManagerJob.getMatchedDSRowForFileVersion(delTC, insTC, insOP, rs);
          if (row != 0) {
            rs.absolute(row);
            String sourceDir = ArkManagerJob.getContentPath(tree,
                ArkManagerSQL.getTimeStampFromResultSet(rs),
                ArkManagerSQL.getSequenceFromResultSet(rs),
                "", false);
            String type = dsfr.type.equals("S") ? "dataStream" :
                "extendedAttribute";
            copyLocalDataStreamContentToRemote(rc, sourceDir, dsfr.name,
                type, log, fullFileName);
          }
        }
      }
    } catch (SQLException se) {
      throw new ArkException(8401, se);
    } catch (UnsupportedEncodingException ex) {
      throw new ArkException(8009, ex);
    } catch (CharacterCodingException ex) {
      throw new ArkException(8010, ex);
    } finally {
      // Releases every stream record whether the copy finished or threw.
      if (dsList != null)
        for (int i = 0; i < dsList.size(); i++)
          ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord)dsList.get(i), Lock.LOCK_SHARED);
    }
  }

  // copyLocalDataStreamContentToRemote() writes XML to the DATASTREAMCMDNAMEREMOTE file
  // requesting a write to the dataStream DS or EA of fullFileName, checks the reply,
  // and then writes the content of the local source file to it in 64k chunks.
  private void copyLocalDataStreamContentToRemote(RemoteContext rc, String source,
    String dataStream, String dsType, String log, String fullFileName)
    throws ArkException {
    // Sends a write request for one named stream of fullFileName through the remote data-stream
    // command file. The reply must contain the expected reply element and a result of 0, otherwise
    // 8102 or 8103 is thrown. The local content file source is then written through the same open
    // file in 64 KiB chunks.
    RemoteFile sourceFile;
    byte[] readBuf = new byte[4096];
    byte[] cmd = null;

    // open the datastream cmd file for writing

    if ((sourceFile = RemoteFile.randomOpen(rc, log,
        ArkManager.DATASTREAMCMDNAMEREMOTE, false)) == null)
      throw new ArkException(8061,
          ArkManager.DATASTREAMCMDNAMEREMOTE);

    try {
      // write the XML request to the cmd file
      try {
        try {
          cmd =
              (new String("<virtualIO><datastream name=\"command\"/></virtualIO>" +
                  "<nssDataStream operation=\"write\" type=\"" + dsType + "\">" +
                  "<fileName><![CDATA[" + fullFileName + "]]></fileName>" +
                  "<dataStream><![CDATA[" + dataStream +
                  "]]></dataStream></nssDataStream>")).getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
          throw new ArkException(8009);
        }

        sourceFile.write(cmd);

        // read the reply and ensure that it is successful
        sourceFile.setPosition(0);
        // Reads at most 4096 bytes of reply; the buffer is decoded whole, trailing zero bytes
        // included, and only searched.
        sourceFile.read(readBuf);
        String reply = new String(readBuf, "UTF8");
        if (reply.indexOf("<nssDataStreamReply>") < 0)
          throw new ArkException(8102, "<nssDataStreamReply>");

        // The numeric result is taken from the reply text by getResultValue; any value but 0 is
        // reported with 8103.
        int res = ArkManagerJob.getResultValue(reply);
        if (res != 0)
          throw new ArkException(8103, Integer.toString(res));
      } catch (IOException io) {
        throw new ArkException(8101, io);
      }

      // while there is more source file data to read
      //   read data from file
      //   write data to privileged command file
      BufferedInputStream sourceBufFile = null;
      try {
        int bytesRead = 0;
        int chunckSize = 64 * 1024;
        byte[] chunck = new byte[chunckSize];
        sourceBufFile = new BufferedInputStream(new FileInputStream(source));
        // Writes each chunk read; the loop ends when read returns -1 at end of file, and any
        // failure becomes 8057 naming the source.
        do {
          bytesRead = sourceBufFile.read(chunck);
          if (bytesRead != -1) {
            sourceFile.write(chunck, 0, bytesRead);
          }
        } while (bytesRead > 0);
      } catch (Exception sfe) {
        throw new ArkException(8057, source, sfe);
      } finally {
        if (sourceBufFile != null) {
          try { sourceBufFile.close(); } catch (Exception ignore) { }
        }
      }
    } finally {
      // The command file is closed whether the request, the reply check or the content copy
      // failed.
      if (sourceFile != null)
        sourceFile.close();
    }
  }

  // copyLocalFileContentToRemote_xplat() writes the file content to a specific file in the
  // nss volume; copying stops when a write does not return 0
  private void copyLocalFileContentToRemote_xplat(long fileHandle,
    File sourceFile) throws ArkException {
    // Copies sourceFile to an open Linux file handle in reads of up to 64 KiB. bytesRead starts at
    // 999 only so the loop is entered at least once. A read failure becomes 8004, and a missing
    // source 8061.
    int bytesRead = 999, writeStatus = 0;
    byte[] readBuf = new byte[65536];
    BufferedInputStream sourceBufFile;

    try {
      // create sourcefile to read from
      sourceBufFile =
          new BufferedInputStream(new FileInputStream(sourceFile));
    } catch (FileNotFoundException ex) {
      throw new ArkException(8061);
    }

    // while there is more source file data to read
    RemoteLinuxFile lf = new RemoteLinuxFile();
    while (bytesRead > 0) {
      try {
        bytesRead = sourceBufFile.read(readBuf);
        if (bytesRead != -1) {
          writeStatus =
              lf.ark_writeFile(fileHandle, bytesRead, readBuf);

          if (writeStatus != 0) {
            break;
          }
        }
      } catch (IOException io) {
        throw new ArkException(8004, io);
      }
    }
    try {
      sourceBufFile.close();
    } catch (IOException ioE) {}
    return;
  }

  // copyLocalFileContentToRemote() writes the file content to the remote server via RemoteFile
  // method calls.
  private void copyLocalFileContentToRemote(File sourceFile,
    RemoteFile destFile) throws ArkException {
    // Same loop as the Linux version: 999 only enters the loop, a read returning -1 ends it, and
    // read failures become 8004.
    int bytesRead = 999;
    byte[] readBuf = new byte[65536];
    BufferedInputStream sourceBufFile;

    try {
      // create sourcefile to read from
      sourceBufFile =
          new BufferedInputStream(new FileInputStream(sourceFile));
    } catch (FileNotFoundException ex) {
      throw new ArkException(8061);
    }

    // while there is more source file data to read
    while (bytesRead > 0) {
      try {
        bytesRead = sourceBufFile.read(readBuf);
        if (bytesRead != -1) {
          destFile.write(readBuf, 0, bytesRead);
        }
      } catch (IOException io) {
        throw new ArkException(8004, io);
      }
    }
    try {
      sourceBufFile.close();
    } catch (IOException ioE) {}
    return;
  }

	/* splits any "]]>" in a value so that it stays inside the surrounding CDATA section */
	private static String cdataContent(String s)
	{
		// Example: a]]>b becomes a]]]]><![CDATA[>b. Inside <![CDATA[...]]> the first section then
		// ends after a]] and a new one holds >b, so the parser returns the original text. Null
		// passes through unchanged.
		return s == null ? null : s.replace("]]>", "]]]]><![CDATA[>");
	}

/* This method copies metadata to the actual file on the server
	by writing commands to the local files.cmd */
	void copyLocalMetaDataToRemote_local(int archiveVolConnID, ArkMetaData	metaData,
		String userName, String filePath) throws ArkException
	{		
		// Applies archived metadata to a path on this server by exchanging requests through the
		// local files.cmd, in order: attributes and times, then owner IDs, then one addTrustee per
		// trustee, then the inherited rights filter when non-zero. Each reply is read from offset
		// 0 into 256 bytes and must contain success. For the ID and trustee steps, failures with
		// result value -626 or -601 are let through.
		String filePathOnServer = null;
		
		/* open the files.cmd command file */
		RandomAccessFile raf = null;
		
		try
		{
			// Opens the command file at its fixed path; failure throws 8061.
			raf = new RandomAccessFile("/_admin/Manage_NSS/files.cmd" ,"rw");	
		} 
		catch(IOException e)
		{
			throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
		}
		
		int index_slash;

		try
		{
			// Converts /VOL/dir/f to VOL:\dir\f; a bare /VOL gets '/' appended first and becomes
			// VOL:\. The result is escaped with cdataContent because it goes inside CDATA
			// sections.
			index_slash = (filePath.charAt(0) == '/' ? 1:0);
			/*if the filePath is only specifing the name of the mount point */
			if (filePath.indexOf("/",index_slash)==-1)
			filePath=filePath+"/";
			/*find the index of the'/' afte the mount point name */
			index_slash = filePath.indexOf('/',1); 	
			filePathOnServer= cdataContent(filePath.substring(1,index_slash)+
			":"+filePath.substring(index_slash).replace('/','\\'));
		}
		catch (Exception e)
		{
		e.printStackTrace();
		}

		StringBuffer tmpBuffer = new StringBuffer();
		/* write to the files.cmd */
		byte[] bytes = new byte[256];

		try
		{
			tmpBuffer.append("<fileRequest>" +
			                 "<fileInfo>" +
			                 "<setFileInfo>" +
			                 "<fileName>" +
			                 "<![CDATA["+
				filePathOnServer +
				"]]></fileName>");
			
			// Attributes are sent only when non-zero; times are always sent.
			if (metaData.attributes!=0)
				tmpBuffer.append(metaData.getAttributesXMLString());
			tmpBuffer.append(metaData.getTimeXMLString());
			tmpBuffer.append("</setFileInfo>" +
			                 "</fileInfo>" +
			                 "</fileRequest>");

			String tmpString =
			    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
			    tmpBuffer.toString();
						
			// Each step rewinds, writes the request at offset 0, rewinds again and reads the reply
			// from the start of the same file.
			raf.seek(0L);
			raf.write(tmpString.getBytes("UTF8"));			 
			raf.seek(0L);
			if (raf.read(bytes) < 0 || (new String( bytes)).indexOf("success") == -1)
					throw new ArkException(8104);

			tmpBuffer.setLength(0);

			tmpBuffer.append("<fileRequest>" +
			                 "<fileInfo>" +
			                 "<setFileInfo>" +
			                 "<fileName>" +
			                 "<![CDATA["+
			                 filePathOnServer +
			                 "]]></fileName>");
			// Owner IDs go in a second setFileInfo request of their own.
			tmpBuffer.append(metaData.getIDXMLString());
			tmpBuffer.append("</setFileInfo>" +
			                 "</fileInfo>" +
			                 "</fileRequest>");

			tmpString =
			    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
			    tmpBuffer.toString();
			raf.seek(0L);
			raf.write(tmpString.getBytes("UTF8"));		
			
			raf.seek(0L);

			if (raf.read(bytes) < 0 || (new String(bytes)).indexOf("success") == -1)
			{
				String strTmp =
				    new String(bytes);
				int				startIndex;
				int				endIndex;

				// Adds 14, the length of result value=", to land on the first character of the
				// number, which runs to the next quote; result value="-601" yields -601.
				startIndex = strTmp.indexOf("result value=\"") + 14;
				endIndex = strTmp.indexOf("\"", startIndex);

				strTmp = strTmp.substring(startIndex, endIndex);
				int				result =
				    Integer.parseInt(strTmp);
				// Result values -626 and -601 let the restore go on; any other value throws 8103
				// carrying it.
				if (result != -626 && result != -601)
					throw new ArkException(8103, Integer.toString(result));
			}
			// One request per trustee, each reply checked before the next trustee is sent.
			if (metaData.trustees.size()!=0)
			{
				for (int j = 0; j < metaData.trustees.size(); j++)
				{
					raf.seek(0L);
					tmpBuffer.setLength(0);

					ArkTrustee tmpTrustee =
					    (ArkTrustee) (metaData.trustees.get( j));
					tmpBuffer.append("<fileRequest>" +
					                 "<trustees>" +
					                 "<addTrustee>");
					tmpBuffer.append("<name>" +
					                                    "<![CDATA["+
					                                    cdataContent(tmpTrustee.getName()) +
					                                    "]]></name>");
					tmpBuffer.append(metaData.getRightsXMLString( tmpTrustee.getRights(), "rights"));
					tmpBuffer.append("<fileName>" +
					                                    "<![CDATA["+
					                                    filePathOnServer +
					                                    "]]></fileName>");
					tmpBuffer.append("</addTrustee>" +
					                 "</trustees>" +
					                 "</fileRequest>");

					tmpString =
					    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
					    tmpBuffer.toString();
					raf.write( tmpString.getBytes("UTF8"));		

					raf.seek(0L);
					if (raf.read(bytes) < 0 || (new String( bytes)).indexOf("success") == -1)
					{
						String strTmp =
						    new String( bytes);
						int				startIndex;
						int				endIndex;

						startIndex = strTmp.indexOf("result value=\"") + 14;
						endIndex = strTmp.indexOf("\"", startIndex);

						strTmp = strTmp.substring( startIndex, endIndex);
						int				result =
						    Integer.parseInt(strTmp);
						if (result != -626 && result != -601)
							throw new ArkException(8103, Integer.toString(result));
					}
				}
			}
			
			// A zero filter is not sent, so the filter already on the server file stays as it is.
			if (metaData.inheritedRightsFilter!=0)
			{
				raf.seek(0L);
				tmpBuffer.setLength(0);
				tmpBuffer.append("<fileRequest>" +
				                 "<trustees>" +
				                 "<modifyInheritedRightsFilter>" +
				                 metaData.getRightsXMLString(metaData.inheritedRightsFilter, "inheritedRightsFilter") +
				                 "<fileName>" +
				                 "<![CDATA["+
				                 filePathOnServer +
				                 "]]></fileName>" +
				                 "</modifyInheritedRightsFilter>" +
				                 "</trustees>" +
				                 "</fileRequest>");
				
				tmpString = "<virtualIO><datastream name=\"command\"/></virtualIO>" + tmpBuffer.toString();
				raf.write(tmpString.getBytes("UTF8"));
								
				raf.seek(0L);
				if (raf.read(bytes) < 0 || (new String(bytes)).indexOf("success") == -1)
					throw new ArkException(8104);
			}
		}
		catch(UnsupportedEncodingException e)
		{
			throw new ArkException(8009, e);			
		}
		catch (IOException e)
		{
			throw new ArkException(8057, e);
		}
		finally
		{
			// Closes the command file on every path, including when a step throws.
			try
			{
				raf.close();
			}
			catch(Exception e)
			{}
		}
	}

	/*
	 *	
	 * This method copies metadata to the actual file located on the
	 * Linux server by writing commands to the remote files.cmd
	 */
	void copyLocalMetaDataToRemote_xplat(int archiveVolConnID, ArkMetaData metaData,
	    String userName, String filePath) throws ArkException
	{
	    // Same four-step sequence as copyLocalMetaDataToRemote_local, but over Linux handles to
	    // files.cmd in the fixed admin directory on archiveVolConnID. A write returning -1 throws
	    // 8057 and replies are read 256 bytes at a time. Any exception in the sequence, including
	    // the ArkException codes raised inside it, is rethrown as 8057.
	    int fileDirHandle = -1; /* ark file handle to
	    													* manage_nss folder */
	    long fileFileHandle = -1L; /*
											* file handle for
											* files.cmd */
	    String filePathOnServer;
	    int index_slash;

	    if (filePath.charAt(0) == '/')
		index_slash = 1;
	    else
		index_slash = 0;

	    /* if the filePath is only specifing the name of the mount point */
	    if (filePath.indexOf("/", index_slash) == -1)
		filePath = filePath + "/";


	    /* find the index of the'/' afte the mount point name */
	    index_slash = filePath.indexOf('/', 1);
	    // Same conversion as the local version: /DATA/x becomes DATA:\x, escaped for CDATA.
	    filePathOnServer = cdataContent(filePath.substring(1, index_slash) + ":" + filePath.substring(index_slash).replace('/', '\\'));

		/* remote file access to communicate with the Linux server */
		RemoteLinuxFile lffile = new RemoteLinuxFile();

	    /* Get the linux dir handle to manage nss folder */
	    fileDirHandle =
		lffile.ark_getDirectoryHandle("_ADMIN:/Manage_NSS/", archiveVolConnID);
	    if (fileDirHandle == -1)
	    {
			throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
	    }

	    // Opens files.cmd with mode 1; failure releases the directory handle and throws 8061.
	    fileFileHandle = lffile.ark_getFileHandler("files.cmd",
				    fileDirHandle,
				    1,
							       archiveVolConnID);
	    if (fileFileHandle == -1L)
	    {
		if (fileDirHandle != -1)
		    lffile.ark_deleteDirHandle(archiveVolConnID, fileDirHandle);
		throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
	    }
	
		StringBuffer tmpBuffer = new StringBuffer();

	    /* write to the files.cmd */
	    byte[]			bytes;

	    try {
		int				length;

		tmpBuffer.append("<fileRequest>" +
				 "<fileInfo>" +
				 "<setFileInfo>" +
				 "<fileName>" +
				 "<![CDATA["+
				 filePathOnServer +
				 "]]></fileName>");

		if (metaData.attributes!=0)
			tmpBuffer.append(metaData.getAttributesXMLString());
		tmpBuffer.append(metaData.getTimeXMLString());
		tmpBuffer.append("</setFileInfo>" +
				 "</fileInfo>" +
				 "</fileRequest>");

		String tmpString =
		    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
		    tmpBuffer.toString();

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		// The request is encoded twice, once for its length and once for its bytes; both calls
		// produce the same UTF-8 array.
		length = lffile.ark_writeFile(fileFileHandle,
				    tmpString.getBytes("UTF8").length,
				    tmpString.getBytes("UTF8"));
		if (length == -1)
		    throw new ArkException(8057, new IOException());

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		bytes = lffile.ark_readFile(fileFileHandle,
					    256);	

		// An empty read or a reply without success fails the first step with 8104, which the catch
		// below rewraps as 8057.
		if (bytes.length <= 0 ||
		    (new String(bytes)).indexOf("success") == -1)
		    throw new ArkException(8104);


		tmpBuffer.setLength(0);

		tmpBuffer.append("<fileRequest>" +
				 "<fileInfo>" +
				 "<setFileInfo>" +
				 "<fileName>" +
				 "<![CDATA["+
				 filePathOnServer +
				 "]]></fileName>");

		tmpBuffer.append(metaData.getIDXMLString());
		tmpBuffer.append("</setFileInfo>" +
				 "</fileInfo>" +
				 "</fileRequest>");

		tmpString =
		    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
		    tmpBuffer.toString();

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		length = lffile.ark_writeFile(fileFileHandle,
				    tmpString.getBytes("UTF8").length,
					    tmpString.getBytes("UTF8"));	
		if (length == -1)
		    throw new ArkException(8057, new IOException());

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		bytes = lffile.ark_readFile(fileFileHandle,
					    256);	

		if (bytes.length <= 0 ||
		    (new String(bytes)).indexOf("success") == -1)
		{
		    String strTmp = new String(bytes);
		    int				startIndex;
		    int				endIndex;

		    startIndex = strTmp.indexOf("result value=\"") + 14;
		    endIndex = strTmp.indexOf("\"", startIndex);

		    strTmp = strTmp.substring(startIndex, endIndex);
		    int				result = Integer.parseInt(strTmp);
		    if (result != -626 && result != -601)
			throw new ArkException(8103, Integer.toString(result));
		}


		if (metaData.trustees.size()!=0)
		{
			for (int j = 0; j < metaData.trustees.size(); j++)
			{
				lffile.ark_setFilePos(fileFileHandle, 0, 0);
				tmpBuffer.setLength(0);
				ArkTrustee tmpTrustee = (ArkTrustee) (metaData.trustees.get(j));
				tmpBuffer.append("<fileRequest>" +
						 "<trustees>" +
						 "<addTrustee>");
				tmpBuffer.append("<name>" +
								    "<![CDATA["+
								    cdataContent(tmpTrustee.getName()) + "]]></name>");

				tmpBuffer.append(metaData.getRightsXMLString(tmpTrustee.getRights(), "rights"));
				tmpBuffer.append("<fileName>" +
								    "<![CDATA["+
								    filePathOnServer +
								    "]]></fileName>");
				tmpBuffer.append("</addTrustee>" +
						 "</trustees>" +
						 "</fileRequest>");

				tmpString =
				    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
				    tmpBuffer.toString();

				length = lffile.ark_writeFile(fileFileHandle,
					    tmpString.getBytes("UTF8").length,
							      tmpString.getBytes("UTF8"));		
				if (length == -1)
				    throw new ArkException(8057, new IOException());

				lffile.ark_setFilePos(fileFileHandle, 0, 0);
				bytes = lffile.ark_readFile(fileFileHandle, 256);	
				if (bytes.length <= 0 || (new String(bytes)).indexOf("success") == -1)
				{
					String strTmp =
					    new String( bytes);
					int				startIndex;
					int				endIndex;

					startIndex = strTmp.indexOf("result value=\"") + 14;
					endIndex = strTmp.indexOf("\"", startIndex);

					strTmp = strTmp.substring(startIndex, endIndex);
					int				result = Integer.parseInt(strTmp);
					if (result != -626 && result != -601)
						throw new ArkException(8103, Integer.toString(result));
				}
			}
		}
			
		if (metaData.inheritedRightsFilter!=0)
		{
			lffile.ark_setFilePos(fileFileHandle, 0, 0);
			tmpBuffer.setLength(0);
			tmpBuffer.append("<fileRequest>" +
					 "<trustees>" +
					 "<modifyInheritedRightsFilter>" +
					 metaData.getRightsXMLString(metaData.inheritedRightsFilter, "inheritedRightsFilter") +
					 "<fileName>" +
					 "<![CDATA["+
					 filePathOnServer +
					 "]]></fileName>" +
					 "</modifyInheritedRightsFilter>" +
					 "</trustees>" +
					 "</fileRequest>");

			tmpString = "<virtualIO><datastream name=\"command\"/></virtualIO>" + tmpBuffer.toString();

			length = lffile.ark_writeFile(
				fileFileHandle, tmpString.getBytes("UTF8").length, tmpString.getBytes("UTF8"));
			
			if (length == -1)
				throw new ArkException(8057, new IOException());

			lffile.ark_setFilePos(fileFileHandle, 0, 0);
			bytes = lffile.ark_readFile(fileFileHandle, 256);	
			if (bytes.length <= 0 || (new String(bytes)).indexOf("success") == -1)
				throw new ArkException(8104);
		}
	    }
	    catch (Exception e) 
	    {  
	    	// The catch closes both handles and resets them to -1, so finally, which closes only
	    	// when both are still set, does not close them again; on success, finally does the
	    	// closing.
	    	if (fileFileHandle != -1L && 
	    		fileDirHandle  != -1
		    )
	     	{
		    lffile.ark_closeFile(fileFileHandle);
		    lffile.ark_deleteDirHandle(archiveVolConnID, fileDirHandle);
		    fileFileHandle = -1L;
		    fileDirHandle = -1;					
		}
		throw new ArkException(8057, e);
	    }

	    finally {
		if (fileFileHandle != -1L && fileDirHandle  != -1)
     		{
	     	    lffile.ark_closeFile(fileFileHandle);
		    lffile.ark_deleteDirHandle(archiveVolConnID, fileDirHandle);
		    
		}
	    }
	}

/* This method copies metadata to the actual file on the remote
   server by writing commands to the remote files.cmd */
	void copyLocalMetaDataToRemote(RemoteContext remoteContext, ArkMetaData	metaData,
		String userName, String filePath) throws ArkException
	{		
		// RemoteFile version for servers reached through a RemoteContext, with the same request
		// order, 256-byte reply checks and tolerated result values. The requests carry filePath in
		// its slash form, escaped by cdataContent.
		String filePathOnServer = null;
		
		/* open files.cmd on the remote server */
		RemoteFile raf = RemoteFile.randomOpen(remoteContext, userName, ArkManager.FILESCMDNAMEREMOTE ,false);
		
		if(raf==null)
			throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
		
		int index_slash;
	

			// Same colon conversion as the other metadata copies, stored in filePathOnServer.
			index_slash = (filePath.charAt(0) == '/' ? 1:0);
			/*if the filePath is only specifing the name of the mount point */
			if (filePath.indexOf("/",index_slash)==-1)
			filePath=filePath+"/";
			/*find the index of the'/' afte the mount point name */
			index_slash = filePath.indexOf('/',1); 	
			filePathOnServer= filePath.substring(1,index_slash)+
			":"+filePath.substring(index_slash).replace('/','\\');	

		filePath = cdataContent(filePath);

		StringBuffer tmpBuffer = new StringBuffer();
		/* write to the files.cmd */
		byte[] bytes = new byte[256];

		try {
		tmpBuffer.append("<fileRequest>" +
			"<fileInfo>" +
			"<setFileInfo>" +
			"<fileName>" +
			"<![CDATA["+filePath+"]]></fileName>");

			if (metaData.attributes!=0)
				tmpBuffer.append(metaData.getAttributesXMLString());
			tmpBuffer.append(metaData.getTimeXMLString());

			tmpBuffer.append("</setFileInfo>" +
			 "</fileInfo>" +
			 "</fileRequest>");

		String tmpString =
		    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
		    tmpBuffer.toString();

		    // The first request is written at the file's position just after opening; every later
		    // step calls setPosition(0) first.
		    raf.write( tmpString.getBytes("UTF8"));		
			raf.setPosition(0);
			
			if (raf.read( bytes) < 0 || (new String( bytes)).indexOf("success") == -1)
				throw new ArkException(8104);
			tmpBuffer.setLength(0);
			tmpBuffer.append("<fileRequest>" +
			                 "<fileInfo>" +
			                 "<setFileInfo>" +
			                 "<fileName>" +
			                 "<![CDATA["+filePath+"]]></fileName>");
			tmpBuffer.append(metaData.getIDXMLString());
			tmpBuffer.append("</setFileInfo>" +
				   "</fileInfo>" +
				   "</fileRequest>");
			
			raf.setPosition(0);
			tmpString =
				"<virtualIO><datastream name=\"command\"/></virtualIO>" +
				tmpBuffer.toString();
			raf.write(tmpString.getBytes("UTF8"));	
			
			raf.setPosition(0);

			if (raf.read( bytes) < 0 ||
			    (new String( bytes)).indexOf("success") == -1)
			{
				String strTmp =
					new String( bytes);
					int				startIndex;
					int				endIndex;

				startIndex = strTmp.indexOf("result value=\"") + 14;
				endIndex = strTmp.indexOf("\"", startIndex);

				strTmp = strTmp.substring(startIndex, endIndex);
				int				result =
					Integer.parseInt(strTmp);
				if (result != -626 && result != -601)
					throw new ArkException(8103, Integer.toString(result));
			}
			if (metaData.trustees.size()!=0)
			{
				for (int j = 0; j < metaData.trustees.size(); j++)
				{
					raf.setPosition(0);
					tmpBuffer.setLength(0);
					ArkTrustee tmpTrustee =
							(ArkTrustee) (metaData.trustees.get( j));
					tmpBuffer.append("<fileRequest>" +
						 "<trustees>" +
						 "<addTrustee>");
					tmpBuffer.append("<name>" +
							   						"<![CDATA["+
							   						cdataContent(tmpTrustee.getName()) +
							   						"]]></name>");
					tmpBuffer.append(metaData.getRightsXMLString(tmpTrustee.getRights(), "rights"));
					tmpBuffer.append("<fileName>" +
						   					"<![CDATA["+filePath+"]]></fileName>");
					tmpBuffer.append("</addTrustee>" +
								 "</trustees>" +
								 "</fileRequest>");
					
					
					tmpString =
							    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
					    tmpBuffer.toString();
					raf.write(tmpString.getBytes("UTF8"));		
					raf.setPosition(0);
					
					if (raf.read(bytes) < 0 ||
					    (new String( bytes)).indexOf("success") == -1)
					{
						String strTmp =
							new String(bytes);
							int				startIndex;
							int				endIndex;

						startIndex = strTmp.indexOf("result value=\"") + 14;
						endIndex = strTmp.indexOf("\"", startIndex);

						strTmp = strTmp.substring(startIndex, endIndex);
						int				result =
							Integer.parseInt(strTmp);
						if (result != -626 && result != -601)
							throw new ArkException(8103, Integer.toString(result));
					}
				}
			}
			if (metaData.inheritedRightsFilter!=0)
			{
				raf.setPosition(0);
				tmpBuffer.setLength(0);

				tmpBuffer.append("<fileRequest>" +
							 "<trustees>" +
							 "<modifyInheritedRightsFilter>" +
					   	   	 metaData.getRightsXMLString(metaData.inheritedRightsFilter, "inheritedRightsFilter") +
							 "<fileName>" +
							 "<![CDATA["+filePath+"]]></fileName>" +
							 "</modifyInheritedRightsFilter>" +
							 "</trustees>" +
							 "</fileRequest>");
					
					
				tmpString =
						"<virtualIO><datastream name=\"command\"/></virtualIO>" +
						tmpBuffer.toString();
				raf.write( tmpString.getBytes("UTF8"));

				raf.setPosition(0);
				if (raf.read( bytes) < 0 ||
					(new String( bytes)).indexOf("success") == -1)
						throw new ArkException(8104);
			}
		}
		catch(UnsupportedEncodingException e)
		{
		throw new ArkException(8009, e);			
		}
		catch (IOException e)
		{
			throw new ArkException(8057, e);
		}
		finally
		{
				// Closes the remote command file on every path, including when a step throws.
				raf.close();
		}
	}

	/**
	 * SAX handler for one request. Element text collects on the contents stack: each start pushes
	 * an empty string, characters appends to the top entry, and each end pops it. Start elements
	 * reach every active sub-handler, but each end element goes to the first active one in a fixed
	 * order, and a sub-handler's process runs when its own closing tag arrives.
	 */
	class XMLHandlerForArchive extends DefaultHandler
	{
		Stack			contents = new Stack();
		/**
		 * True between the start and end of archiveRequest; it selects which set of sub-handlers
		 * sees start elements.
		 */
		boolean			archiveRequest;
		boolean called=false;
				
		/**
		 * Each sub-handler is null until its opening element and set back to null after it has
		 * been processed.
		 */
		xmlGetVersions	getVersions;
		xmlRestoreFile	restoreFile;
		xmlRestoreDirectory	restoreDirectory;
		xmlArchiveAdmin	archiveAdmin;
		xmlDeleteFile deleteFile;
		
		static final int GET_FILE_VERSIONS=1;
		static final int GET_DIR_VERSIONS=2;
		static final int GET_DIR_CONTENTS=3;

		Locator locator;

		public void setDocumentLocator(Locator l)
		{
			locator = l;
		}

        public void startDocument() throws SAXException {
			// Only the two top-level routes are reset here; the start of archiveRequest clears the
			// versions and restore handlers.
			archiveRequest = false;
			archiveAdmin = null;
        }

        public void characters(char[] c, int start, int length)
            throws SAXException {

            // SAX may call characters several times for one element, so text is appended to the
            // top entry rather than pushed.
            String content = new String(c, start, length);
            contents.push(((String) contents.pop()) + content);
        }

        public void startElement(String uri, String localName,
            String qName, Attributes atts) throws SAXException {

			try {
				// Pushed for every element, including the <x> wrapper and ignored ones, so each
				// endElement pop has a matching entry.
				contents.push(new String());
				// Before archiveRequest only the two request roots start anything; other elements,
				// such as connectionInfo or the <x> wrapper, just collect text.
				if (!archiveRequest) {
					if (archiveAdmin == null) {
						if (qName.equals("archiveRequest")) {
							// Opens the reply root with the version attribute; the matching close
							// is written by getReply after the state.
							result.addResultTag(mainBodyTag + " " +  versionString, false, true);
							archiveRequest = true;
							getVersions = null;
							restoreFile = null;
							restoreDirectory = null;
						} else if (qName.equals("archiveAdminRequest")) {
							result.addResultTag(mainBodyTag, false, true);
							archiveAdmin = new xmlArchiveAdmin();
						}
					} else {
						archiveAdmin.startElement(uri, localName, qName, atts);
					}

				} else {
					// Inside archiveRequest each handler is checked separately, so one start
					// element can create a handler and also be passed to others already open.
					if (getVersions == null) {
						if (qName.equals("getContentVersions") || qName.equals("getVersions") || qName.equals("getDirContents")) {
							getVersions = new xmlGetVersions(qName, atts);
						}
					} else {
						getVersions.startElement(qName);
					}
	
					if (restoreFile == null) {
						if (qName.equals("restoreFile")) {
							restoreFile = new xmlRestoreFile();
						}
					} else {
						restoreFile.startElement(qName);
					}
	
					if (restoreDirectory == null) {
						if (qName.equals("restoreDirectory")) {
							restoreDirectory = new xmlRestoreDirectory();
						}
					} else {
						restoreDirectory.startElement(qName);
					}
	
					if (deleteFile == null) {
						if (qName.equals("deleteFile")) {
							deleteFile = new xmlDeleteFile();
						}
					} else {
						deleteFile.startElement(qName);
					}
				}
			} catch (Throwable t) {
				// Wraps the throwable in a plain Exception, so getReply's unwrap stops there and
				// reports 8104 rather than an ArkException's own code.
				throw(new SAXException(new Exception(t)));
			}
        }

        public void endElement(String uri, String localName, String qName)
            throws SAXException {

			try {
				if (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX) {
				}
				// Text of the closing element, collected since its start.
				String text = (String) contents.pop();
				if (qName.equals("clientUID")) {
					// clientUID must be decimal digits, since a parseInt failure becomes a parse
					// error. The GUIDs and supervisor flag it yields feed the rights checks of the
					// operations that follow.
					getFileRights_Linux(Integer.parseInt(text));
				}
				if (qName.equals("connectionInfo")) {
					getConnectionInfo(text);
				}
				if (qName.equals("connectionInfo")) {
					getConnectionInfo(text);
					return;
				}

				// While an admin request is open, every end element goes to it; its own closing
				// tag just ends the route.
				if (archiveAdmin != null) {
					if (qName.equals("archiveAdminRequest")) {
						archiveAdmin = null;
					} else {
						archiveAdmin.endElement(uri, localName, qName, text);
					}
					return;
				}

				if (restoreFile != null) {
					if (qName.equals("restoreFile")) {
						// The self-closing tag is written before processing, so errors set during
						// processing land in the overall result state rather than inside this
						// element.
						result.addResultSelfClosingTag(qName, true);
						// The PLATFORM_NETWARE branch uses RemoteContext and RemoteFile; other
						// platforms use the RemoteLinuxFile handle path, which for restoreFile
						// runs only when isFirst is true.
						if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
							restoreFile.process();
						} else {
							if (isFirst) {
								restoreFile.process_xplat();
							}
							called = true;
						}
						restoreFile = null;
					} else {
						restoreFile.endElement(qName, text);
					}
					return;
				}

				if (restoreDirectory != null) {
					if (qName.equals("restoreDirectory")) {
						result.addResultSelfClosingTag(qName, true);
						if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
							restoreDirectory.process();
						} else {
							restoreDirectory.process_xplat();
						}
						restoreDirectory = null;
					} else {
						restoreDirectory.endElement(qName, text);
					}
					return;
				}

				if (getVersions != null) {
					if (qName.equals("getContentVersions") || qName.equals("getVersions") || qName.equals("getDirContents")) {
						// Opens the operation element before process and closes it in finally, so
						// the reply stays balanced even when process throws.
						try {
							result.addResultTag(qName, false, true);
							getVersions.process();
						} finally {
							result.addResultTag(qName, true, true);
						}
						getVersions = null;
					} else {
						getVersions.endElement(qName, text);
					}
					return;
				}

				if (deleteFile != null) {
					if (qName.equals("deleteFile")) {
						result.addResultSelfClosingTag(qName, true);
						if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
							deleteFile.process();
						} else {
							deleteFile.process_xplat();
						}
						deleteFile = null;
					} else {
						deleteFile.endElement(qName, text);
					}
				} else if (qName.equals("archiveRequest")) {
					archiveRequest = false;
				}
			} catch (Throwable t) {
				t.printStackTrace();
				if (t instanceof Exception) {
					throw new SAXException((Exception) t);
				}
				throw new SAXException(new Exception(t));
			}
        }

        /**
         * Collects one restoreFile request: the source name and archive keys, the destination
         * server and path, and the createDirs and overwrite flags. process or process_xplat then
         * checks rights on both sides and copies the content and metadata.
         */
        class xmlRestoreFile {
            String srcServer;

            String srcVolume;


            String srcFileName;
            /**
             * source and destination are true while inside those elements and choose which fields
             * endElement fills.
             */
            boolean source;

            boolean destination;
            int[] dstIPAddress;
            String dstServer;
            String dstFileName;
            boolean createDirs;
            boolean overwrite;
            boolean srcFile;




			String srcJobName;
			String srcFileKey;
			String srcMetaDataKey;
			boolean archiveInfo;

			/**
			 * Handles from ark_authenticateConnection and ark_authenticateContext, taken from
			 * elements 0 and 1 of each returned array; they stay -1 when this request reuses an
			 * existing authentication.
			 */
			int[] connInfo = null;
			int[] contextInfo = null;
			int contextHandle = -1;
			int dupContextHandle = -1;
			int dupConnectionHandle = -1;
			int connectionHandle = -1;

            private xmlRestoreFile() {
                archiveInfo = false;
            }

            private void startElement(String qName) {
                // Once inside source, the fileName and archiveInfo start elements switch
                // endElement to their own field sets until their ends.
                if (!source) {
                    if (qName.equals("source")) {
                        source = true;
                        srcFile = false;
                        srcFileName = null;
                    }
                } else {
                    if (qName.equals("fileName")) {
						srcFile = true;
                    } else if (qName.equals("archiveInfo")) {
                    	archiveInfo = true;
                    }
                }


                // The start of destination resets the destination fields, so createDirs and
                // overwrite are false unless their elements follow.
                if (!destination) {
                    if (qName.equals("destination")) {
                        destination = true;
                        dstIPAddress = null;
                        dstFileName = null;
                        createDirs = false;
                        overwrite = false;
                    }
                }
            }


            private void endElement(String qName, String text) {
                // In source, the actualName child of fileName gives the archived content path,
                // archiveInfo children give server, volume, job and keys, and plain server and
                // volume children are also accepted.
                if (source) {
                    if (qName.equals("source")) {
                        source = false;
                    } else if (srcFile) {
                        if (qName.equals("fileName")) {
                            srcFile = false;
                        } else if (qName.equals("actualName")) {
                            srcFileName = text;
                        }
                    } else if (archiveInfo) {
                    	if (qName.equals("archiveInfo")) {
                    		archiveInfo = false;
                    	} else if (qName.equals("server")) {
                    		srcServer = text;
                    	} else if (qName.equals("volume")) {
                    		srcVolume = text;
                    	} else if (qName.equals("jobName")) {
                    		srcJobName = text;
                    	} else if (qName.equals("fileKey")) {
                    		srcFileKey = text;
                    	} else if (qName.equals("metaDataKey")) {
                    		srcMetaDataKey = text;
                    	}
                    } else {
                    	if (qName.equals("server")) {
                    		srcServer = text;
                    	} else if (qName.equals("volume")) {
                    		srcVolume = text;
                    	}
                    }
                } else if (destination) {
                    if (qName.equals("destination")) {
                        destination = false;
                    } else if (qName.equals("serverIPAddress")) {
                        // A dotted four-part value is resolved to a host name, and a failed lookup
                        // leaves an empty name, which passes the null check in process. Any other
                        // text is taken as the server name itself.
                        dstIPAddress = makeIPAddress(text);
                        if (dstIPAddress == null) {
                            dstServer = text;
                        } else {
                            byte[] inetIPAddress = new byte[4];
                            inetIPAddress[0] = (byte) dstIPAddress[0];
                            inetIPAddress[1] = (byte) dstIPAddress[1];
                            inetIPAddress[2] = (byte) dstIPAddress[2];
                            inetIPAddress[3] = (byte) dstIPAddress[3];
                            try {
                                dstServer =
                                    InetAddress.getByAddress(inetIPAddress)
                                        .getHostName();
                            } catch (Exception ue) {
                                System.out
                                    .println(
                                        "Exception in getting name from ip address="
                                            + ue);
                                dstServer = "";
                            }

                        }
                    } else if (qName.equals("fileName")) {
                        dstFileName = text;
                    } else if (qName.equals("createDirs")) {
                        // The presence of createDirs or overwrite sets the flag; their text is
                        // ignored.
                        createDirs = true;
                    } else if (qName.equals("overwrite")) {
                        overwrite = true;
                    }
                }
            }

			/**
			 * Checks that every field was given, reporting the first missing one through setError
			 * and returning, so the reply carries that code. It then authenticates to the
			 * destination, requires rights 2 and 8 or bit 0x100 there and bit 1 on the archived
			 * record, and copies the content file and metadata.
			 */
			private void process_xplat() throws ArkException {
                if (srcServer == null) {
					setError(new ArkException(8204));
					return;
                }
                if (srcVolume == null) {
					setError(new ArkException(8205));
					return;
                }
                if (srcJobName == null) {
                	setError(new ArkException(8213));
                	return;
                }
                if (srcFileName == null) {
					setError(new ArkException(8207));
					return;
                }
                if (srcFileKey == null) {
					setError(new ArkException(8210));
					return;
                }
                if (srcMetaDataKey == null) {
					setError(new ArkException(8211));
					return;
                }
                if (dstServer == null) {
					setError(new ArkException(8208));
					return;
                }
                if (dstFileName == null) {
					setError(new ArkException(8209));
					return;
                }

				RemoteLinuxFile remotelinuxfile = new RemoteLinuxFile();
				String server_name = dstServer;
				if (srcServer != null) {
					if ((ArkManager.user == null) || (ArkManager.password == null)) {
						throw new ArkException(8005, new Exception());
					}
					int i = dstServer.indexOf(".");
					// Authentication is skipped when this request already holds one. A failed
					// context call releases the connection before throwing 8005.
					if (!authenticated) {
						connInfo = remotelinuxfile.ark_authenticateConnection(server_name, ArkManager.user, ArkManager.password);
						if (connInfo == null) {
							throw new ArkException(8005, new Exception());
						}
						contextHandle = connInfo[0];
						connectionHandle = connInfo[1];

						contextInfo= remotelinuxfile.ark_authenticateContext(contextHandle, connectionHandle, server_name);
						if (contextInfo == null) {
							remotelinuxfile.ark_unauthenticateContext(contextHandle, connectionHandle);
							throw new ArkException(8005, new Exception());
						}
						authenticated = true;
						dupContextHandle = contextInfo[0];
						dupConnectionHandle = contextInfo[1];
					}

					
				} else {
					throw new ArkException(8005, new Exception());
				}

				ArkManagerSQL arkSQL = null;
				FileRecord fileRec = null;

				try {
					// Destination rights are read on the duplicate connection returned by the
					// context call.
					int rights = getRemoteFileRights_xplat(dupConnectionHandle, dstServer, dstFileName);
					if (rights == -1) {
						setError(new ArkException(8064));
						return;
					}
					// destination needs write and create rights, unless supervisor
					if ((((rights & 2) == 0) || ((rights & 8) == 0)) &&
						((rights & 0x100) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					String jobBase = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, srcJobName);
					if (jobBase == null) {
						setError(new ArkException(8201, srcJobName));
						return;
					}
    				arkSQL = new ArkManagerSQL(jobBase, 4);

					// The archived record is share-locked here and released in finally, whatever
					// happens after.
					fileRec = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, srcFileKey, Lock.LOCK_SHARED);
					if (fileRec == null) {
						setError(new ArkException(8061));
						return;
					}

					// archived file needs read right
					rights = getFileRights(arkSQL, fileRec);
					if ((rights == -1) || ((rights & 1) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					// Reads the metadata version named by srcMetaDataKey before the content copy;
					// it is applied afterwards.
					ArkMetaData md = fileRec.getMetaDataWithCurrentRightsInfo(arkSQL, srcMetaDataKey);

					copyFileDataToRemote_xplat(dupConnectionHandle, srcFileName, dstFileName, dstServer, overwrite, createDirs);

					// Metadata goes through the local command file when the whole destination name
					// equals ArkManager.arkServer, ignoring case, and through the remote command
					// file otherwise.
					if (server_name.equalsIgnoreCase(ArkManager.arkServer)) {
						copyLocalMetaDataToRemote_local(dupConnectionHandle, md, dstServer, dstFileName);
					} else {
						copyLocalMetaDataToRemote_xplat(dupConnectionHandle, md, dstServer, dstFileName);
					}

					// Both contexts are released after a successful restore.
					remotelinuxfile.ark_unauthenticateContext(dupContextHandle, dupConnectionHandle);
					remotelinuxfile.ark_unauthenticateContext(contextHandle, connectionHandle);

					return;
				} catch (SQLException sqlex) {
					throw new ArkException(8401, sqlex);
				} catch (UnsupportedEncodingException uee) {
					throw new ArkException(8009, uee);
				} catch (CharacterCodingException cce) {
					throw new ArkException(8010, cce);
				} finally {
					if (fileRec != null) {
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRec, Lock.LOCK_SHARED);
					}
					if (arkSQL != null) {
                        arkSQL.closeConnection();
					}

				}
			}

            /**
             * RemoteContext version: it authenticates to ArkManager.tree, checks the same rights,
             * and also copies the file's data streams after the content. The context is released
             * in finally.
             */
            private void process() throws ArkException {
                if (srcServer == null) {
					setError(new ArkException(8204));
					return;
                }

                if (srcVolume == null) {
					setError(new ArkException(8205));
					return;
                }

                if (srcJobName == null) {
                	setError(new ArkException(8213));
                	return;
                }

                if (srcFileName == null) {
					setError(new ArkException(8207));
					return;
                }

                if (srcFileKey == null) {
					setError(new ArkException(8210));
					return;
                }

                if (srcMetaDataKey == null) {
					setError(new ArkException(8211));
					return;
                }

                if (dstServer == null) {
					setError(new ArkException(8208));
					return;
                }

                if (dstFileName == null) {
					setError(new ArkException(8209));
					return;
                }

				RemoteContext context = null;
				try {
					context = RemoteContext.authenticate(ArkManager.tree, ArkManager.user, ArkManager.password);
				} catch (Exception ex) {
					if (context != null) {
						context.unauthenticate();
					}
					throw new ArkException(8005, ex);
				}

				ArkManagerSQL arkSQL = null;
				FileRecord fileRec = null;

				try {
					// A -1 returns without another setError, because getRemoteFileRights has
					// already recorded why.
					int rights = getRemoteFileRights(context, dstServer, dstFileName);
					if (rights == -1) {
						return;
					}

					// destination needs write and create rights, unless supervisor
					if ((((rights & 2) == 0) || ((rights & 8) == 0)) &&
						((rights & 0x100) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					String jobBase = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, srcJobName);
					if (jobBase == null) {
						setError(new ArkException(8201, srcJobName));
						return;
					}
    				arkSQL = new ArkManagerSQL(jobBase, 4);

					fileRec = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, srcFileKey, Lock.LOCK_SHARED);
					if (fileRec == null) {
						setError(new ArkException(8061));
						return;
					}

					// archived file needs read right
					rights = getFileRights(arkSQL, fileRec);
					if ((rights == -1) || ((rights & 1) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					ArkMetaData md = fileRec.getMetaDataWithCurrentRightsInfo(arkSQL, srcMetaDataKey);

					copyFileDataToRemote(context, srcFileName, dstFileName, dstServer, overwrite, createDirs);

					// Stream content is found under the job's content directory, with
					// srcMetaDataKey as the version to match.
					String contentDirBase = ArkManagerJob.getContentDirBase(jobBase);
					copyDataStreamToRemote(arkSQL, contentDirBase, context, fileRec, srcMetaDataKey, dstServer, dstFileName);
					copyLocalMetaDataToRemote(context, md, dstServer, dstFileName);
				} catch (SQLException sqlex) {
					throw new ArkException(8401, sqlex);
				} catch (UnsupportedEncodingException uee) {
					throw new ArkException(8009, uee);
				} catch (CharacterCodingException cce) {
					throw new ArkException(8010, cce);
				} finally {
					if (fileRec != null) {
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRec, Lock.LOCK_SHARED);
					}
					if (arkSQL != null) {
                        arkSQL.closeConnection();
					}
					context.unauthenticate();
				}

				return;
            }
        }

    // define an internal class in XMLHandlerForArchive to handle restore directory
        class xmlRestoreDirectory {
            // define all the global variables for restore directory parsing
            int[] srcIPAddress;

            /**
             * Collects one restoreDirectory request: source jobs, file keys or a directory, an
             * optional time range, and the destination. process or process_xplat restores the
             * directory tree under the destination as it stood at snapDate.
             */
            String srcServer;

            String srcVolume;
            String srcDirName;

			int dupContextHandle = -1;
			int dupConnectionHandle = -1;
			int[] contextInfo = null;

			/**
			 * Parallel lists: index i of jobNames, fileKeys when given, and arkSQLs refer to the
			 * same job, and every removal is made on all of them at once.
			 */
			ArrayList fileKeys;
			ArrayList jobNames;
			ArrayList arkSQLs;
            boolean source;

            boolean destination;
            int[] dstIPAddress;
            String dstServer;
            String dstDirName;
            /**
             * Index of the '/' after the destination volume, or -1; it is set together with
             * dstDirName.
             */
            int rootDirStartsAt;
            boolean createDirs;
            boolean overwrite;
            boolean delete;
            boolean srcFile;
            //timeRange fields
            String snapDate;
            String earlierThan;
            String laterThan;
            boolean archiveInfo;

            private xmlRestoreDirectory() {
                fileKeys = new ArrayList();
                jobNames = new ArrayList();
                arkSQLs = new ArrayList();
                // latest possible snapshot date unless the request gives one
                snapDate = "9999999999";
            }

            private void startElement(String qName) {
 				if (!source) {
                    if (qName.equals("source")) {
                        source = true;
                    }
                }
                if (!destination) {
                    if (qName.equals("destination")) {
                        destination = true;
                        createDirs = false;
                        overwrite = false;
                        delete = false;
                    }
                }
            }

        private void endElement(String qName,String value)
            {
            if(source)
                {
                if (qName.equals("source"))
                    {
                    source = false;
                    }
                else if (qName.equals("jobName"))
                    {
                    // Empty jobName and fileKey elements are ignored, so they do not break the
                    // pairing of the two lists.
                    if(!value.equals(""))
                        {
                        jobNames.add(value);
                        }
                    }
                else if (qName.equals("fileKey"))
                    {
                    if(!value.equals(""))
                        {
                        fileKeys.add(value);
                        }
                    }
                else if (qName.equals("dirName"))
                    {
                    if(!value.equals(""))
                        {
                        srcDirName = value;
                        // A path starting with a backslash has every backslash turned into '/', so
                        // \DATA\dir becomes /DATA/dir; other paths are kept unchanged.
                        if(srcDirName.charAt(0) == '\\')
                            {
                            srcDirName = srcDirName.replace('\\','/');
                            }
                        }
                    }
                else if (qName.equals("serverIPAddress"))
                    {
                    // A dotted address is kept for the job lookup by IP, and anything else becomes
                    // the server name.
                    srcIPAddress = makeIPAddress(value);
                    if(srcIPAddress == null)
                        {
                        srcServer = value;
                        }
                    }
                else if (qName.equals("volume"))
                    {
                    if(!value.equals(""))
                        {
                        srcVolume = value;
                        }
                    }
                else if (qName.equals("snapDate"))
                {
                if (!value.equals(""))
                {
                    // Padding makes the bound cover every key starting with the given value: 123
                    // becomes 1239999999999, and a key 1230000000005 compares below it.
                    // earlierThan is padded the same way, and laterThan with zeros instead, making
                    // a low bound: 123 becomes 1230000000000.
                    snapDate = value + "9999999999";
                }
                }
                else if (qName.equals("earlierThan"))
                {
                	if (!value.equals(""))
                	{
                	    earlierThan = value + "9999999999";
                	}
                }
                else if (qName.equals("laterThan"))
                {
                    if (!value.equals(""))
                    {
                        laterThan = value + "0000000000";
                    }
                }
                }
            else if(destination)
                {
                if (qName.equals("destination"))
                    {
                    destination = false;
                    }
                else if (qName.equals("serverIPAddress"))
                    {
                    dstIPAddress = makeIPAddress(value);
                    if(dstIPAddress == null)
                        {
                        dstServer = value;
                        }
                    else
                        {
                        byte ipAddress[] = new byte[4];
                        
                        ipAddress[0] = (byte)dstIPAddress[0];
                        ipAddress[1] = (byte)dstIPAddress[1];
                        ipAddress[2] = (byte)dstIPAddress[2];
                        ipAddress[3] = (byte)dstIPAddress[3];
                        try
                            {
                            dstServer = InetAddress.getByAddress(ipAddress).getHostName();
                            }
                        catch (Exception e)
                            {
                            System.out.println("Exception in getting name from ip address="+e);
                            dstServer = "";
                            }
                        }
                    }
                else if (qName.equals("dirName"))
                    {
                    if(!value.equals(""))
                        {
                        dstDirName = value;
                        // Remembers where the volume part of the destination ends.
                        rootDirStartsAt = dstDirName.indexOf('/', 1);
                        }
                    }
                else if (qName.equals("createDirs"))
                    {
                    createDirs = true;
                    }
                else if (qName.equals("overwrite"))
                    {
                    overwrite = true;
                    }
                else if (qName.equals("delete"))
                    {
                    delete = true;
                    }
                }
            }
        
        /**
         * Resolves the source server from the job list, opens one database per job, and picks the
         * first job whose record for the source is a directory. After checking visibility and
         * destination rights, it creates the top directory and walks its contents with
         * restoreSubDirs_xplat. Problems found before any work are reported through setError; SQL
         * and encoding errors are rethrown as ArkException.
         */
        private void process_xplat() throws ArkException
			{
		    int authHandle = -1;
		    FileRecord fileRecord = null;
		    ArrayList fileRecords = null;
		    String fileKey = null;
		    int rights = -1;
		    String[] contentDirBase = null;
		    
		    int authenticateConnectionId = -1;
			
		    // job names and file keys must pair up
		    if(jobNames.size() > fileKeys.size())
		    	{
		    	// jobNames and fileKeys must pair up one to one, or both be empty.
		    	setError(new ArkException(8210));
		    	return;
		    	}
		    else if(jobNames.size() < fileKeys.size())
		    	{
		    	//set error
		    	setError(new ArkException(8213));
		    	return;
		    	}
		    
		    //if volume is null return error since we don't
		    // know which content dir to work with
		    if(srcVolume == null)
		    	{
		    	setError(new ArkException(8205));
		    	return;
		    	}
		    
		    //need either a file key or a source directory
		    if(fileKeys.size() == 0 && srcDirName == null)
		    	{
		    	setError(new ArkException(8207));
		    	return;
		    	}
		    //check we are not given swapped time range dates
		    if (earlierThan != null && laterThan != null && earlierThan.compareTo(laterThan)<0)
		    {
		    	setError(new ArkException(8222));
		    }
		    
		    // The IP form of the source is used in preference to a name. The job found supplies
		    // the server name used for the database lookups, and a failed lookup keeps the name
		    // given in the request.
		    if(srcIPAddress != null)
		    	{
		    	//lookup job by IP address and volume
		    	ArkManagerJob tempJob;
		    	tempJob = ArkManager.jobs.findJobByIPAndVolume(srcIPAddress,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    else
		    	{
		    	//lookup job by volume and source server
		    	ArkManagerJob tempJob;
		    	//lookup job by hostname
		    	tempJob = ArkManager.jobs.findJobByServerNameAndVolume(srcServer,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    	
			if(srcServer == null)
				{
				setError(new ArkException(8204));
				return;
				}
			
			//make sure server is valid
			if(dstServer == null)
				{
				setError(new ArkException(8208));
				return;
				}
			
			//must have destination
			if(dstDirName == null)
				{
				setError(new ArkException(8209));
				return;
				}
			
			ArkManagerSQL arkSQL = null;
			try
				{
				int j = 0;
				
				//if no jobs, default to all
			    if(jobNames.size() == 0)
			    	{
			    	// With no job named, every job on the source server and volume is searched;
			    	// none means nothing to restore, and no error is set.
			    	jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, srcVolume);
			    	if(jobNames.size() == 0)
			    		{
			    		//nothing to restore
			    		return;
			    		}
			    	}
				
				//open all the sql
				String []mapFile = new String[jobNames.size()];
			    for(j = 0 ; j < jobNames.size() ; j ++)
					{
				    // A job without a base stops the request with 8201 before any record is
				    // locked; databases already opened are closed in finally.
				    mapFile[j] = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, (String)jobNames.get(j));

					// if null don't attempt to proceed
					if(mapFile[j] == null)
						{
						setError(new ArkException(8201,(String)jobNames.get(j)));
						// return with nothing done
						return;
						}
			        //open the sql so can read in the map data
					arkSQL = new ArkManagerSQL(mapFile[j], 4);
					//add to array list so can work with it
					arkSQLs.add(arkSQL);
					}
			    //point to first arksql
				arkSQL = (ArkManagerSQL)arkSQLs.get(0);
				
				// get contentDirBase which is main location we look for file
				contentDirBase = new String[1];
			    contentDirBase[0] = ArkManagerJob.getContentDirBase(mapFile[0]);
				
				//set source file name to first source file record
			    if(srcDirName == null)
			    	{
	 				// With only keys, the source path comes from the first job's record for the
	 				// first key.
	 				srcDirName = CommonFuncs.getFilePathByKey(arkSQL,(String)fileKeys.get(0));
			    	}
		
				fileRecords = new ArrayList(jobNames.size());
				//determine if user means file record or path
				if (fileKeys.size() == 0)
					{
					int slashPos;
					
					//determine if last char is slash
					slashPos = srcDirName.lastIndexOf('/');
					// A trailing '/' is removed except on the root, and a path without any '/' is
					// rejected with 8207.
					if (slashPos == srcDirName.length()-1 && slashPos>0)
						{
						srcDirName = srcDirName.substring(0, slashPos);
						}
					else if (slashPos==-1)
						{
						setError(new ArkException(8207));
						return;
						}
					
					for(j = 0 ; j < jobNames.size() ; j ++)
						{
						FileRecord aRecord;
						
						aRecord = CommonFuncs.getCurrentFileRecordByPath((ArkManagerSQL)arkSQLs.get(j), srcDirName, Lock.LOCK_SHARED);
						
						//NOTE: we are going to allow for zero length list here
						//where we don't have some records fail
						//will filter out later
						fileRecords.add(aRecord);
						}
					}
				else
					{
					//to get here must be file key for first archive
					if (fileKeys.size()!=0)
					{
						FileRecord aRecord;
						
						
						for(j = 0 ; j < fileKeys.size() ; j ++)
							{
							aRecord = ArkManager.fileRecordStore.getFileRecordByFileKey((ArkManagerSQL)arkSQLs.get(j), (String)fileKeys.get(0), Lock.LOCK_SHARED);
				
							//NOTE: we are going to allow for zero length list here
							//where we don't have some records fail
							//will filter out later
							fileRecords.add(aRecord);
							}
						}
					}
				
				//filter out file records not dirs
				for(j = 0 ; j < fileRecords.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					// Keeps only directory records. Removing index j from all four lists and
					// stepping j back keeps them aligned and avoids skipping the next entry; each
					// dropped job's database is closed first.
					if( aRecord == null || (!aRecord.type.equals("D")))
						{
						//not a dir
						//remove record
						fileRecords.remove(j);
						//close the arksql
						((ArkManagerSQL)arkSQLs.get(j)).closeConnection();
						//remove the arksql
						arkSQLs.remove(j);
						//remove the filekey
						if (fileKeys.size() != 0)
							fileKeys.remove(j);
						//remove the job
						jobNames.remove(j);
						//decrement j so don't skip an entry
						j--;
						}
				}
				
				//no directory records left
				if (fileRecords.size() == 0)
					{
					setError(new ArkException(8062));
					return;
					}
				
				//point to first remaining arksql and its content dir
				arkSQL = (ArkManagerSQL)arkSQLs.get(0);
				// Recomputes the content directory for the first job that survived filtering,
				// since job 0 may have been removed.
				contentDirBase[0] = ArkManagerJob.getContentDirBase(ArkManager.jobSQL.getJobBase(srcServer, srcVolume, (String)jobNames.get(0)));
				
				//get first record and its filekey
				fileRecord = (FileRecord)fileRecords.get(0);
				fileKey = fileRecord.fileKey;
				
				//check if user can see file
                if (!canSeeFile(arkSQL, fileRecord))
                	{
                	// A source the caller cannot see ends the request with no error set.
                	return;
                	}
 
                //authenticate to linux destination
		        RemoteLinuxFile remoteLinuxFile = new RemoteLinuxFile();
		        int [] params;
		        
		        //reuse an existing authentication
		        if (!authenticated)
		        	{
		        	//authenticate with dst server
		        	if(dstServer != null && ArkManager.user != null && ArkManager.password != null)
		        		{
		        		params = remoteLinuxFile.ark_authenticateConnection(dstServer, ArkManager.user, ArkManager.password);
		        		}
		        	else
		        		{
		        		throw new ArkException(8005, new Exception());
		        		}
		        	if(params == null)
		        		{
		        		throw new ArkException(8005, new Exception());
		        		}
		        	else
		        		{
		        		authHandle = params[0];
		        		authenticateConnectionId = params[1];
		        		authenticated = true;
		        		}
		        	 // authenticate context
		        	contextInfo = remoteLinuxFile.ark_authenticateContext(authHandle, authenticateConnectionId, dstServer);
		        	if(contextInfo == null)
		        		{
		        		remoteLinuxFile.ark_unauthenticateContext(authHandle, authenticateConnectionId);
		        		throw new ArkException(8005, new Exception());
		        		}
		        	else
		        		{
		        		authenticated = true;
		        		dupContextHandle = contextInfo[0];
		        		dupConnectionHandle = contextInfo[1];
		        		}
		        	}

				//trim trailing / if it exists
				while (dstDirName.length()>1 && dstDirName.charAt(dstDirName.length()-1)=='/')
					{
					// Strips trailing slashes but keeps a lone /.
					dstDirName = dstDirName.substring(0, dstDirName.length()-1);
					}
				
				// Destination rights are read on the duplicate connection from the context call,
				// with the same bits as restoreFile.
				rights = getRemoteFileRights_xplat(dupConnectionHandle, dstServer, dstDirName);
				// if you don't get access you can't do the restore
				if( rights == -1 ) return;
				
				//need create and write rights, or create-directory rights
				if( ((rights & 2) == 0 ||
					 (rights & 8) == 0) &&
					((rights & 0x100) == 0))
					{
					//return access denied to caller
					setError(new ArkException(8064));
					return;
					}
				// now that we have access to the destination we need to restore the root dir
				int indexOfLastSlash = dstDirName.lastIndexOf('/');
				// Splits the destination at its last '/': /DATA/restore gives parent /DATA and
				// name restore, and the top directory gets the first record's metadata.
				restoreRemoteDir_xplat(authenticateConnectionId, fileRecord.getFileMetaData(arkSQL), dstDirName.substring(0, indexOfLastSlash), dstDirName.substring(indexOfLastSlash + 1));
					
				//unlock our file records
				for(j = 0 ; j < fileRecords.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					// Records are released here and the list cleared, so the finally block does
					// not release them a second time.
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
					}
				fileRecords = null;
				
				//now reconstruct directory from source onto destination
		        restoreSubDirs_xplat(arkSQL, authenticateConnectionId, contentDirBase[0], fileKey, dstDirName, false);
                
                //close off
                if (authenticated)
		        	{
		        	// Both contexts are released and the flag cleared once the walk finishes.
		        	remoteLinuxFile.ark_unauthenticateContext(dupContextHandle, dupConnectionHandle);
		        	remoteLinuxFile.ark_unauthenticateContext(authHandle, authenticateConnectionId);
		        	authenticated = false;
		        	}
        	}
        catch (SQLException e)
        	{
        	throw new ArkException(8401, e);
        	}
        catch (UnsupportedEncodingException e)
        	{
            throw new ArkException(8009, e);
        	}
        catch(CharacterCodingException e)
        	{
        	throw new ArkException(8010, e);
        	}
        finally
        	{
        	//unlock our file records
        	if(fileRecords != null)
        		{
	        	for(int j = 0 ; j < fileRecords.size() ; j ++)
	    			{
	    			FileRecord aRecord;
	    			aRecord = (FileRecord)fileRecords.get(j);
	    			ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
	    			}
        		}
        	//close our arksql objects
        	for(int j = 0 ; j < arkSQLs.size() ; j ++)
        		{
	        	((ArkManagerSQL)arkSQLs.get(j)).closeConnection();
        		}
        	arkSQL = null;
        	}
			}

        
        /**
         * RemoteContext version of process_xplat, with the same validation and record selection.
         * It authenticates to ArkManager.tree only after the source checks pass, and releases the
         * context in finally.
         */
        private void process() throws ArkException
			{
             	FileRecord fileRecord = null;
		    ArrayList fileRecords = null;
		    String fileKey = null;
		    int rights = -1;
		    String[] contentDirBase = null;
		    
		    // Local flag, separate from the instance field, telling finally whether this call
		    // holds remoteContext.
		    boolean authenticated = false;
			RemoteContext remoteContext = null;
			
            
		    // job names and file keys must pair up
		    if(jobNames.size() > fileKeys.size())
		    	{
		    	setError(new ArkException(8210));
		    	return;
		    	}
		    else if(jobNames.size() < fileKeys.size())
		    	{
		    	//set error
		    	setError(new ArkException(8213));
		    	return;
		    	}
		    
		    //if volume is null return error since we don't
		    // know which content dir to work with
		    if(srcVolume == null)
		    	{
		    	setError(new ArkException(8205));
		    	return;
		    	}
		    
		    //need either a file key or a source directory
		    if(fileKeys.size() == 0 && srcDirName == null)
		    	{
		    	setError(new ArkException(8207));
		    	return;
		    	}
		    //check we are not given swapped time range dates
		    if (earlierThan != null && laterThan != null && earlierThan.compareTo(laterThan)<0)
		    {
		    	setError(new ArkException(8222));
		    }
		    
		    if(srcIPAddress != null)
		    	{
		    	//lookup job by IP address and volume
		    	ArkManagerJob tempJob;
		    	tempJob = ArkManager.jobs.findJobByIPAndVolume(srcIPAddress,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    else
		    	{
		    	//lookup job by volume and source server
		    	ArkManagerJob tempJob;
		    	//lookup job by hostname
		    	tempJob = ArkManager.jobs.findJobByServerNameAndVolume(srcServer,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    	
			if(srcServer == null)
				{
				setError(new ArkException(8204));
				return;
				}
			
			//make sure server is valid
			if(dstServer == null)
				{
				setError(new ArkException(8208));
				return;
				}
			
			//must have destination
			if(dstDirName == null)
				{
				setError(new ArkException(8209));
				return;
				}
			
			ArkManagerSQL arkSQL = null;
			try
				{
				int j = 0;
				
				//if no jobs, default to all
			    if(jobNames.size() == 0)
			    	{
			    	jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, srcVolume);
			    	if(jobNames.size() == 0)
			    		{
			    		//nothing to restore
			    		return;
			    		}
			    	}
				
				//open all the sql
				String []mapFile = new String[jobNames.size()];
			    for(j = 0 ; j < jobNames.size() ; j ++)
					{
				    mapFile[j] = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, (String)jobNames.get(j));

					// if null don't attempt to proceed
					if(mapFile[j] == null)
						{
						setError(new ArkException(8201,(String)jobNames.get(j)));
						// return with nothing done
						return;
						}
			        //open the sql so can read in the map data
					arkSQL = new ArkManagerSQL(mapFile[j], 4);
					//add to array list so can work with it
					arkSQLs.add(arkSQL);
					}
			    //point to first arksql
				arkSQL = (ArkManagerSQL)arkSQLs.get(0);
				
				// get contentDirBase which is main location we look for file
				contentDirBase = new String[1];
			    contentDirBase[0] = ArkManagerJob.getContentDirBase(mapFile[0]);
				
				//set source file name to first source file record
			    if(srcDirName == null)
			    	{
	 				srcDirName = CommonFuncs.getFilePathByKey(arkSQL,(String)fileKeys.get(0));
			    	}
		
				fileRecords = new ArrayList(jobNames.size());
				//determine if user means file record or path
				if (fileKeys.size() == 0)
					{
					int slashPos;
					
					//determine if last char is slash
					slashPos = srcDirName.lastIndexOf('/');
					if (slashPos == srcDirName.length()-1 && slashPos>0)
						{
						srcDirName = srcDirName.substring(0, slashPos);
						}
					else if (slashPos==-1)
						{
						setError(new ArkException(8207));
						return;
						}
					
					for(j = 0 ; j < jobNames.size() ; j ++)
						{
						FileRecord aRecord;
						
						aRecord = CommonFuncs.getCurrentFileRecordByPath((ArkManagerSQL)arkSQLs.get(j), srcDirName, Lock.LOCK_SHARED);
						
						//NOTE: we are going to allow for zero length list here
						//where we don't have some records fail
						//will filter out later
						fileRecords.add(aRecord);
						}
					}
				else
					{
					//to get here must be file key for first archive
					if (fileKeys.size()!=0)
					{
						FileRecord aRecord;
						
						
						for(j = 0 ; j < fileKeys.size() ; j ++)
							{
							aRecord = ArkManager.fileRecordStore.getFileRecordByFileKey((ArkManagerSQL)arkSQLs.get(j), (String)fileKeys.get(0), Lock.LOCK_SHARED);
				
							//NOTE: we are going to allow for zero length list here
							//where we don't have some records fail
							//will filter out later
							fileRecords.add(aRecord);
							}
						}
					}
				
				//filter out file records not dirs
				for(j = 0 ; j < fileRecords.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					if( aRecord == null || (!aRecord.type.equals("D")))
						{
						//not a dir
						//remove record
						fileRecords.remove(j);
						//close the arksql
						((ArkManagerSQL)arkSQLs.get(j)).closeConnection();
						//remove the arksql
						arkSQLs.remove(j);
						//remove the filekey
						if (fileKeys.size() != 0)
							fileKeys.remove(j);
						//remove the job
						jobNames.remove(j);
						//decrement j so don't skip an entry
						j--;
						}
				}
				
				//no directory records left
				if (fileRecords.size() == 0)
					{
					setError(new ArkException(8062));
					return;
					}
				
				//point to first remaining arksql and its content dir
				arkSQL = (ArkManagerSQL)arkSQLs.get(0);
				contentDirBase[0] = ArkManagerJob.getContentDirBase(ArkManager.jobSQL.getJobBase(srcServer, srcVolume, (String)jobNames.get(0)));
				
				//get first record and its filekey
				fileRecord = (FileRecord)fileRecords.get(0);
				fileKey = fileRecord.fileKey;
				
				//check if user can see file
                if (!canSeeFile(arkSQL, fileRecord))
                	{
                	return;
                	}
 
                //authenticate to the destination
		        try {
		             // Authentication uses the tree, user and password held by ArkManager; a
		             // failure releases any partial context and throws 8005.
		             remoteContext = RemoteContext.authenticate(ArkManager.tree, ArkManager.user, ArkManager.password);
		             authenticated = true;
		        	 }
		        catch(Exception e)
		        	{
		        	if( remoteContext != null ) remoteContext.unauthenticate();
		        	throw new ArkException(8005, e);
		        	}

				//trim trailing / if it exists
				while (dstDirName.length()>1 && dstDirName.charAt(dstDirName.length()-1)=='/')
					{
					dstDirName = dstDirName.substring(0, dstDirName.length()-1);
					}
				
				rights = getRemoteFileRights(remoteContext, dstServer, dstDirName);
				// if you don't get access you can't do the restore
				if( rights == -1 ) return;
				
				//need create and write rights, or create-directory rights
				if( ((rights & 2) == 0 ||
					 (rights & 8) == 0) &&
					((rights & 0x100) == 0))
					{
					//return access denied to caller
					setError(new ArkException(8064));
					return;
					}
				// now that we have access to the destination we need to restore the root dir
				int indexOfLastSlash = dstDirName.lastIndexOf('/');
				restoreRemoteDir(remoteContext, fileRecord.getFileMetaData(arkSQL), dstDirName.substring(0, indexOfLastSlash), dstDirName.substring(indexOfLastSlash + 1));
					
				//unlock our file records
				for(j = 0 ; j < fileRecords.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
					}
				fileRecords = null;
				
				//now reconstruct directory from source onto destination
		        restoreSubDirs(arkSQL, remoteContext, contentDirBase[0], fileKey, dstDirName, false);
                
        	}
        catch (SQLException e)
        	{
        	throw new ArkException(8401, e);
        	}
        catch (UnsupportedEncodingException e)
        	{
            throw new ArkException(8009, e);
        	}
        catch(CharacterCodingException e)
        	{
        	throw new ArkException(8010, e);
        	}
        finally
        	{
        	//unlock our file records
        	if(fileRecords != null)
        		{
	        	for(int j = 0 ; j < fileRecords.size() ; j ++)
	    			{
	    			FileRecord aRecord;
	    			aRecord = (FileRecord)fileRecords.get(j);
	    			ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
	    			}
        		}
        	//close our arksql objects
        	for(int j = 0 ; j < arkSQLs.size() ; j ++)
        		{
	        	((ArkManagerSQL)arkSQLs.get(j)).closeConnection();
        		}
        	arkSQL = null;
        	if(authenticated)
        		{
        		remoteContext.unauthenticate();
        		}
        	}
			}

        /**
         * Creates dirName under the parent and applies its metadata only when it does not already
         * exist; an existing directory keeps its own metadata.
         */
        void restoreRemoteDir( RemoteContext remoteContext, ArkMetaData fileMetaData, String dirName, String fileName) throws ArkException
			{
			if (!RemoteFile.exists(remoteContext, dstServer, dirName + "/" + fileName))
				{
				RemoteFile.createDir(remoteContext, dstServer, dirName, fileName);
				copyLocalMetaDataToRemote(remoteContext, fileMetaData, dstServer, dirName+"/"+fileName);
				}
			}

		//directory restore
		void doRestoreDirectory(RemoteContext ctx, ArkManagerSQL arkSQL, FileRecord parentRecord, 
				String serverDestPath, String dirName) 
				throws ArkException, SQLException, CharacterCodingException
		{			
			//make sure the target directory does exist.
			verifyRemoteFile(ctx, serverDestPath + "/" + dirName, dstServer, true, true, false, true);
			
			//get the dir metadata, and restore it to the remote machine.
			ArkMetaData metadata = parentRecord.getFileMetaData(arkSQL);
			// The verifyRemoteFile call before this, with dirExpected, overwrite and makeDir set,
			// leaves an existing directory in place and creates missing directories along the
			// path; this call then creates the last level and applies metadata when it is new.
			restoreRemoteDir(ctx, metadata, serverDestPath, dirName);
		}
		
		
		/**
		 * Decides whether one child record existed at snapDate and, if so, restores it: a
		 * directory is created with its streams, and a file gets the newest content and metadata
		 * at or before snapDate. Returns true when the record was restored, or when it was skipped
		 * only because no history fell in the time range, which still lets a directory be
		 * descended. The caller reads findSnapVersion to learn whether a version was found.
		 */
		boolean checkAndRestore(RemoteContext ctx, ArkManagerSQL arkSQL, FileRecord subRecord, 
				String filePathInArchive, String parentPath, String subFileName,
				String startOp, boolean isDir, boolean restoreAll)
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException
		{
		    //future file
		    if (subRecord.fileKey.compareTo(snapDate) > 0)
		        return false;
		    
		    //future file
		    if (earlierThan != null && subRecord.fileKey.compareTo(earlierThan) > 0)
		        return false;
		    
			// get all history
			int currentNum = 0;
			// Records whose key sorts after snapDate or earlierThan are skipped above. The full
			// history is read here; with no rows, a file is skipped and a directory continues with
			// currentNum 0.
			ResultSet histRS = subRecord.getAllHistory(arkSQL);
			boolean exist = histRS.last();
			if (exist)
				currentNum = histRS.getRow();
			
			//if it is a file and not exist in history, then don't restore
			if (!exist)
			{
				if ( !isDir)
				{
					histRS.close();
					return false;
				}
			}
			
			// With a time range, and unless the caller has said to restore everything, a record
			// counts only if some history row, or the key itself when there is no history, lies
			// within laterThan and earlierThan inclusive. When none does, true is returned without
			// restoring anything.
			if ((earlierThan != null || laterThan != null) && !restoreAll) {
			    boolean snapshotExist = false;
			    
			    if (currentNum == 0) {
			        if (earlierThan != null && laterThan != null) {
			            snapshotExist = (subRecord.fileKey.compareTo(earlierThan) <= 0) && (subRecord.fileKey.compareTo(laterThan) >= 0);
			        } else if (earlierThan != null) {
			            if (subRecord.fileKey.compareTo(earlierThan) <= 0)
			                snapshotExist = true;
			        } else if (laterThan != null) {
		                if (subRecord.fileKey.compareTo(laterThan) >= 0)
		                    snapshotExist = true;
		            } 
			    } else {
			        for ( int i = currentNum; i > 0; i--)
	                {
	                    histRS.absolute(i);
	                    
	                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
	                    ArkManagerSQL.getOpFromResultSet(histRS);
	                    
	                    if (earlierThan != null && laterThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0 && opSequence.compareTo(laterThan) >= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    } else if (earlierThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    } else if (laterThan != null) {
	                        if (opSequence.compareTo(laterThan) >= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    }
	                }   
			    }
                
                if (!snapshotExist) {
                    histRS.close();
                    return true;
                }
			}
									
			// Finds the state at snapDate by scanning from the newest row. Rows after snapDate are
			// skipped, except that an F row after snapDate marks the record not found when startOp
			// is null or the row comes before startOp. The first row at or before snapDate
			// decides: D means not found, anything else found. If there is no such row, found
			// stays true.
			boolean found = true;
			for ( int i = currentNum; i > 0; i--)
			{
				histRS.absolute(i);
				
				String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
    			String op = ArkManagerSQL.getOpFromResultSet(histRS);
				    		
				if (opSequence.compareTo(snapDate) > 0)
				{
				    if (op.compareTo("F") == 0)
				    {
				        if (startOp == null)
				        {
				            found = false;
				            break;
				        }
				        
				        if (opSequence.compareTo(startOp) < 0)
	                    {
	                        found = false;
	                        break;
	                    }
				    }
					continue;
				}
									
				if (op.compareTo("D") == 0)
				    found = false;
				else
				    found = true;
				break;
			}
			
			//restore only if it exists at the snapshot
		    if (found)
		    {
		    	//update directory
		    	if (isDir)
		    	{
		    		doRestoreDirectory(ctx, arkSQL, subRecord, parentPath, subFileName);
		    		
		    		copyDataStreamToRemote(arkSQL, filePathInArchive, ctx, subRecord, snapDate, dstServer, parentPath + "/" + subFileName);
		    		
		    		subRecord.findSnapVersion = found;
					return true;
		    	}
		    		    	
		    	// Worked trace: rows M 100, A 150 and M 300, with snapDate 200. The state scan
		    	// skips 300 and stops at A 150, so the file is found. Here the newest-first scan
		    	// skips 300, takes metadata from A 150, then copies content from M 100 with that
		    	// metadata, and stops.
		    	String fileRestorePath = parentPath + "/" + subFileName;
        		boolean bMeta = false;
        		ArkMetaData metadata = null;
        		
        		for (int i = currentNum; i > 0; i--)
                {
                    histRS.absolute(i);
                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
        			String op = ArkManagerSQL.getOpFromResultSet(histRS);
        			String timeStamp = ArkManagerSQL.getTimeStampFromResultSet(histRS);
        			String sequence = ArkManagerSQL.getSequenceFromResultSet(histRS);
        			
                    
                    if (opSequence.compareTo(snapDate) > 0)
                        continue;
        			
        			// An A row supplies metadata only; the scan goes on to older rows looking for
        			// content.
        			if ( op.compareTo("A") == 0)
        			{
        				//check logon user's right
        				int rights = getFileRights(arkSQL, subRecord);
        				if (rights == -1 || (rights & 1) == 0)
        				{
        					setError(new ArkException(8064));
        					found = false;
        					break;
        				}
        				
        				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);
        				bMeta = true;
        			}
        			else if(op.compareTo("M") == 0)
        			{
        				
        				// Only when no newer A row gave metadata is it taken from the M row
        				// itself. Each source of metadata first requires bit 1 in the caller's
        				// rights, otherwise 8064 is set and nothing is restored.
        				if (bMeta == false)
        				{
        					//check logon user's right
            				int rights = getFileRights(arkSQL, subRecord);
            				if (rights == -1 || (rights & 1) == 0)
            				{
            					setError(new ArkException(8064));
            					found = false;
            					break;
            				}
            				
            				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);        				
        				}
        								
						//get the content path
						String dataStreamPath = ArkManagerJob.getContentPath(filePathInArchive, timeStamp, sequence, CommonFuncs.getExtension(fileRestorePath), false);
						// The content path is built from the job's content base, the row's
						// timestamp and sequence, and the restored name's extension. A content
						// file missing from the archive makes the scan try the next older M row.
						// Content, streams and metadata are then copied in that order, with true
						// for both of the copy's last two arguments.
						File dataFile = new File (dataStreamPath);
						if ( !dataFile.exists())
							continue;
						//copy the data stream from local to dest machine
						copyFileDataToRemote(ctx, dataStreamPath, fileRestorePath, dstServer, true, true);
						
						//copy the file's data streams to the remote machine
						copyDataStreamToRemote(arkSQL, filePathInArchive, ctx, subRecord, opSequence, dstServer, fileRestorePath);
						
						//copy metadata from local to remote				
						copyLocalMetaDataToRemote(ctx, metadata, dstServer, fileRestorePath);
						
						found = true;
						break;
        			}
                }
			}
							
			histRS.close();
			
			// Closes the history and leaves found on the record, where restoreSubDirs reads it as
			// findSnapVersion.
			subRecord.findSnapVersion = found;
			return found;
		}
		
		
		/**
		 * Linux handle version of checkAndRestore with the same time-range and snapshot logic.
		 * Directories get no stream copy, file content is checked under the local mount path, and
		 * metadata goes through the local or the remote command file depending on the
		 * destination's short name.
		 */
		boolean checkAndRestore_xplat(int handle,ArkManagerSQL arkSQL, FileRecord subRecord, 
				String filePathInArchive, String parentPath, String subFileName,
				String startOp, boolean isDir, boolean restoreAll)
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException
		{
		    //future file
		    if (subRecord.fileKey.compareTo(snapDate) > 0)
		        return false;
		    
		    //future file
		    if (earlierThan != null && subRecord.fileKey.compareTo(earlierThan) > 0)
		        return false;
		    
			// get all history
			int currentNum = 0;
			ResultSet histRS = subRecord.getAllHistory(arkSQL);
			boolean exist = histRS.last();
			
			if (exist)
				currentNum = histRS.getRow();
			
			//if it is a file and not exist in history, then don't restore
			if (!exist)
			{
				if ( !isDir)
				{
					histRS.close();
					return false;
				}
			}
			
			if ((earlierThan != null || laterThan != null) && !restoreAll) {
			    boolean snapshotExist = false;
			    
			    if (currentNum == 0) {
			        if (earlierThan != null && laterThan != null) {
			            snapshotExist =(subRecord.fileKey.compareTo(earlierThan) <= 0) && (subRecord.fileKey.compareTo(laterThan) >= 0);
			        } else if (earlierThan != null) {
			            if (subRecord.fileKey.compareTo(earlierThan) <= 0)
			                snapshotExist = true;
			        } else if (laterThan != null) {
		                if (subRecord.fileKey.compareTo(laterThan) >= 0)
		                    snapshotExist = true;
		            }
			    } else {
	                for ( int i = currentNum; i > 0; i--)
	                {
	                    histRS.absolute(i);
	                    
	                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
	                    ArkManagerSQL.getOpFromResultSet(histRS);
	                    
	                    if (earlierThan != null && laterThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0 && opSequence.compareTo(laterThan) >= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    } else if (earlierThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0) {
                                snapshotExist = true;
                                break;
	                        }
	                    } else if (laterThan != null) {
	                        if (opSequence.compareTo(laterThan) >= 0) {
                                snapshotExist = true;
                                break;
                            }
	                    }
	                }   
			    }
			    
                if (!snapshotExist) {
                    histRS.close();
                    return true;
                }
			}
			
						
			boolean found = true;
			for ( int i = currentNum; i > 0; i--)
			{
				histRS.absolute(i);
				
				String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
    			String op = ArkManagerSQL.getOpFromResultSet(histRS);
				    		
				if (opSequence.compareTo(snapDate) > 0)
				{
				    if (op.compareTo("F") == 0)
				    {
				        if (startOp == null)
				        {
				            found = false;
				            break;
				        }
				        
				        if (opSequence.compareTo(startOp) < 0)
	                    {
	                        found = false;
	                        break;
	                    }
				    }
					continue;
				}
									
				if (op.compareTo("D") == 0)
				    found = false;
				else
				    found = true;
				break;
			}
			
			//restore only if it exists at the snapshot
		    if (found)
		    {
		    	//update directory
		    	if (isDir)
		    	{
		    		doRestoreDirectory_xplat(handle, arkSQL, subRecord, parentPath, subFileName);
		    		subRecord.findSnapVersion = found;
					return true;
		    	}
		    		    	
		    	String fileRestorePath = parentPath + "/" + subFileName;
        		boolean bMeta = false;
        		ArkMetaData metadata = null;
        		
        		for (int i = currentNum; i > 0; i--)
                {
                    histRS.absolute(i);
                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
        			String op = ArkManagerSQL.getOpFromResultSet(histRS);
        			String timeStamp = ArkManagerSQL.getTimeStampFromResultSet(histRS);
        			String sequence = ArkManagerSQL.getSequenceFromResultSet(histRS);
        			
                    
                    if (opSequence.compareTo(snapDate) > 0)
                        continue;
        			
        			if ( op.compareTo("A") == 0)
        			{
        				//check logon user's right
        				int rights = getFileRights(arkSQL, subRecord);
        				if (rights == -1 || (rights & 1) == 0)
        				{
        					setError(new ArkException(8064));
        					found = false;
        					break;
        				}
        				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);
        				bMeta = true;
        			}
        			else if(op.compareTo("M") == 0)
        			{
        				
        				if (bMeta == false)
        				{
        					//check logon user's right
        					int rights = getFileRights(arkSQL, subRecord);
            				if (rights == -1 || (rights & 1) == 0)
            				{
            					setError(new ArkException(8064));
            					found = false;
            					break;
            				}            				
            				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);        				
        				}
        								
						//get the content path
						String dataStreamPath = ArkManagerJob.getContentPath(filePathInArchive, timeStamp, sequence, CommonFuncs.getExtension(fileRestorePath), false);
						// The existence test needs the mounted path, /media/nss/ followed by the
						// path with its colon turned into '/', while copyFileDataToRemote_xplat
						// receives the colon form and maps it itself.
						String dataStreamPath1 = dataStreamPath.replace(':', '/');
						dataStreamPath1 = "/media/nss/"+dataStreamPath1;

						File dataFile = new File (dataStreamPath1);
						if ( !dataFile.exists())
							continue;
						//copy the data stream from local to dest machine
						copyFileDataToRemote_xplat(handle, dataStreamPath, fileRestorePath, dstServer, true, true);
						//copy metadata from local to remote
						int indexOfDot = dstServer.indexOf(".");
						String shortName = null;
						if (indexOfDot > 0)
						    shortName = dstServer.substring(0, indexOfDot);
						else
						    shortName = dstServer;
												
						if (shortName.equalsIgnoreCase(ArkManager.arkServer))
						    copyLocalMetaDataToRemote_local(handle, metadata, dstServer, fileRestorePath);
						else
						    copyLocalMetaDataToRemote_xplat(handle, metadata, dstServer, fileRestorePath);
		
						found = true;
						break;
        			}
                }
			}
							
			histRS.close();
					
			subRecord.findSnapVersion = found;
			return found;
		}
		
		/**
		 * Restores every visible child of parentKey, recursing into directories. Children are
		 * fetched one at a time in key order, each lookup starting just past the last key seen;
		 * increaseKey is used because the lookup includes its start key. Stream and attribute
		 * records are skipped, and renamed entries are followed to their current record.
		 */
		void restoreSubDirs(ArkManagerSQL sqlSub, RemoteContext ctx,
				String parentLocalPath, String parentKey, 
				String parentServerPath, boolean alwaysRestore) 
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException 
		{
			// Lowest key, so the first lookup starts at the beginning of the directory.
			String startKey = "000000000000000000000000";

			while (true) {
				FileRecord subRecord = null;
				try {
					subRecord = ArkManager.fileRecordStore.getNextSubFileByParentKey(sqlSub,
							parentKey, CommonFuncs.increaseKey(startKey), Lock.LOCK_SHARED);

					if (subRecord == null)
						break;
												 			
		            boolean isDir = false;
		            String historyVersion = null;
		            
					startKey = subRecord.fileKey;
					
					String status = subRecord.status;
					String subFileName = subRecord.name;
			    	 
				    // E and S records are the extended attributes and data streams that
				    // copyDataStreamToRemote copies together with their owner, so they are not
				    // restored as entries of their own.
				    if (subRecord.type.equals("E") || subRecord.type.equals("S")) {
		           		ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
		           		subRecord = null;
		    			continue;
				    }
		           
					// A renamed entry keeps its old name for the restore but takes its history
					// from the record at currentFileKey, and its renameOpSequence becomes startOp
					// for checkAndRestore. Entries whose key sorts before snapDate are skipped.
					if (status.compareTo("R") == 0) {
				        historyVersion = subRecord.renameOpSequence;
				        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
						String realFileKey = subRecord.currentFileKey;
						subRecord = null;
						if (startKey.compareTo(snapDate) < 0)
							continue;
						subRecord = ArkManager.fileRecordStore.getFileRecordByFileKey(sqlSub, realFileKey, Lock.LOCK_SHARED);
						if (subRecord == null)
							continue;
					}
										
					if ( !canSeeFile(sqlSub, subRecord))
					{
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
						subRecord = null;
						continue;	
					}
		            
					if(subRecord.type.compareTo("D") == 0)
						isDir = true;
							    
					String newParentServerPath = parentServerPath + "/" + subFileName;
					
					boolean restore = checkAndRestore(ctx, sqlSub, subRecord, parentLocalPath, parentServerPath, subFileName, historyVersion, isDir, alwaysRestore);
					
					// Reads and clears the flag that checkAndRestore set on the record.
					boolean findSnapVersion = subRecord.findSnapVersion;
					subRecord.findSnapVersion = false;
					
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
					String newParentKey = subRecord.fileKey;
			        subRecord = null;
			        
					if (restore && isDir)
					{
					    // Once a directory with a version in the time range is restored, its whole
					    // subtree is restored without the range test. A directory outside the
					    // range still recurses with the caller's setting, so children inside the
					    // range can be found.
					    boolean eraly_restore_all = alwaysRestore;
					    //if this time need to find the snap version
					    if (!eraly_restore_all && (earlierThan != null || laterThan != null) && findSnapVersion)
					        eraly_restore_all = true;
						restoreSubDirs(sqlSub, ctx, parentLocalPath, newParentKey, newParentServerPath, eraly_restore_all);
					}	
					
				} finally {
					// Releases the current record if an exception left it held; normal paths null
					// the variable after releasing.
					if (subRecord != null)
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
				}
			}

		}
		
		/**
		 * Same walk as restoreSubDirs, calling checkAndRestore_xplat over the Linux handle.
		 */
		void restoreSubDirs_xplat(ArkManagerSQL sqlSub, int ark_handle,
				String parentLocalPath, String parentKey, 
				String parentServerPath, boolean alwaysRestore) 
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException 
		{
			String startKey = "000000000000000000000000";

			while (true) {
				FileRecord subRecord = null;
				try {					
					subRecord = ArkManager.fileRecordStore.getNextSubFileByParentKey(sqlSub,
							parentKey, CommonFuncs.increaseKey(startKey), Lock.LOCK_SHARED);

					if (subRecord == null)
						break;
												 			
		            boolean isDir = false;
		            String historyVersion = null;
		            
					startKey = subRecord.fileKey;
					
					String status = subRecord.status;
					String subFileName = subRecord.name;
				    	 
				    if (subRecord.type.equals("E") || subRecord.type.equals("S")) {
		           		ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
		           		subRecord = null;
		    			continue;
				    }
		           
					if (status.compareTo("R") == 0) {
				        historyVersion = subRecord.renameOpSequence;
				        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
				        
				        String realFileKey = subRecord.currentFileKey;
						subRecord = null;
						if (startKey.compareTo(snapDate) < 0)
							continue;
						subRecord = ArkManager.fileRecordStore.getFileRecordByFileKey(sqlSub, realFileKey, Lock.LOCK_SHARED);
						if (subRecord == null)
							continue;
					}
					
					if ( !canSeeFile(sqlSub, subRecord))
					{
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
						subRecord = null;
						continue;	
					}
		            
					if(subRecord.type.compareTo("D") == 0)
						isDir = true;
							    
					String newParentServerPath = parentServerPath + "/" + subFileName;
										
					boolean restore = checkAndRestore_xplat(ark_handle, sqlSub, subRecord, parentLocalPath, parentServerPath, subFileName, historyVersion, isDir, alwaysRestore);
					
					boolean findSnapVersion = subRecord.findSnapVersion;
					subRecord.findSnapVersion = false;
					
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
			        String newParentKey = subRecord.fileKey;
			        subRecord = null;
		
					if (restore && isDir)
					{
					    boolean eraly_restore_all = alwaysRestore;
                        //if this time need to find the snap version
                        if (!eraly_restore_all && (earlierThan != null || laterThan != null) && findSnapVersion)
                            eraly_restore_all = true;
						restoreSubDirs_xplat(sqlSub, ark_handle, parentLocalPath, newParentKey, newParentServerPath, eraly_restore_all);
					}	
					
				} finally {
					if (subRecord != null)
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
				}
			}

		}
		
		/**
		 * Creates dirName under parentServerPath when the parent handle opens, without checking
		 * the create result, and then always applies the metadata, whether or not the directory
		 * already existed.
		 */
		void restoreRemoteDir_xplat(int ark_handle, ArkMetaData metaData, String parentServerPath, String dirName)
		throws ArkException
		{
			RemoteLinuxFile rlf = new RemoteLinuxFile();
			 
			int dirHandle = rlf.ark_getDirectoryHandle(parentServerPath+'/',ark_handle);
			 
			if(dirHandle != -1)
			{
				rlf.ark_createDirectory(dirName,dirHandle,ark_handle);
				rlf.ark_deleteDirHandle(ark_handle,dirHandle);
			}
		  		 
			//copy the directory's metadata, locally when the destination is this server
			int indexOfDot = dstServer.indexOf(".");
			String shortName = null;
			if (indexOfDot > 0)
			    shortName = dstServer.substring(0, indexOfDot);
			else
			    shortName = dstServer;
							
			if (shortName.equalsIgnoreCase(ArkManager.arkServer))
			    copyLocalMetaDataToRemote_local(ark_handle, metaData, dstServer, parentServerPath+"/"+dirName);
			else
			    copyLocalMetaDataToRemote_xplat(ark_handle, metaData, dstServer, parentServerPath+"/"+dirName);
			
		}
		
		
		/**
		 * Unlike doRestoreDirectory, no verification step runs before the directory is created.
		 */
		void doRestoreDirectory_xplat(int ark_handle, ArkManagerSQL arkSQL, FileRecord parentRecord, 
				String serverDestPath, String dirName) 
				throws ArkException, SQLException, CharacterCodingException
		{
			//get the dir metadata, and restore it to the remote machine
			ArkMetaData metadata = parentRecord.getFileMetaData(arkSQL);
			restoreRemoteDir_xplat(ark_handle, metadata, serverDestPath, dirName);
		}		
        }

        //delete file
        class xmlDeleteFile 
        {
            /**
             * Collects one deleteFile request: the source server and volume, and either a file
             * name or per-job file keys with optional metadata keys. Processing deletes archived
             * versions from the first job after checking bit 0x10 in the caller's rights.
             */
            boolean archiveInfo, job;
            String volume, jobName, fileName, fileKey;
            int[] serverIPAddress = null;
            String serverName;
            ArrayList jobInfos;
            ArrayList arkSQLs;
            ArrayList metaDataKeys;
            /**
             * One job entry: its name, file key and the metadata keys to delete, the last being
             * null when none were listed.
             */
            class jobInfo
            {
                jobInfo(String jobName, String fileKey, ArrayList metaDataKeys)
                {
                    this.fileKey = fileKey;
                    this.metaDataKeys = metaDataKeys;
                    this.jobName = jobName;
                }
                String fileKey;
                ArrayList metaDataKeys;
                String  jobName;
            }         
            private xmlDeleteFile() 
            {
                archiveInfo = false;
                job = false;
                jobInfos = new ArrayList();
                arkSQLs = new ArrayList();
            }            
            private void startElement(String localName)
            {
                // A job element resets jobName, fileName and metaDataKeys; other start elements
                // are ignored here.
                if(archiveInfo)
                {
                    if(localName.equals("job"))
                    {
                        job = true;
                        jobName = null;
                        fileName = null;
                        metaDataKeys = null;
                    }
                }
                else
                {
                    if(localName.equals("archiveInfo"))
                        archiveInfo = true;
                }
            }            
            private void endElement(String localName, String data) 
            throws ArkException
            {
                if(archiveInfo)
                {
                    if(localName.equals("archiveInfo"))
                        archiveInfo = false;
                    else if(job)
                    {
                        // A closing job requires a jobName and a fileKey. The ArkException travels
                        // through the handler's SAXException to the reply with its own code.
                        if(localName.equals("job"))
                        {
                            job = false;
                            if(jobName == null)
                                throw new ArkException(8213);
                            else if(fileKey == null)
                                throw new ArkException(8210);
                            jobInfos.add(new jobInfo(jobName, fileKey, metaDataKeys));
                        }
                        else if(localName.equals("jobName"))
                        {
                            if(!data.equals(""))
                                jobName = data;
                        }
                        else if(localName.equals("fileKey"))
                        {
                            if(!data.equals(""))
                                fileKey = data;
                        }
                        else if(localName.equals("metaDataKey"))
                        {
                            if(!data.equals(""))
                            {
                                if(metaDataKeys == null)
                                    metaDataKeys = new ArrayList();
                                metaDataKeys.add(data);
                            }
                        }
                    }
                }
                else
                {
                    // Outside archiveInfo, serverIPAddress, volume and fileName are read; a name
                    // starting with a backslash has every backslash turned into '/'.
                    if(localName.equals("serverIPAddress"))
                    {
                        serverIPAddress = makeIPAddress(data);
                        if(serverIPAddress == null)
                            serverName = data;
                    }
                    else if(localName.equals("volume"))
                        volume = data;
                    else if(localName.equals("fileName"))
                    {
                        if(!data.equals(""))
                        {
                            fileName = data;
                            if(fileName.charAt(0) == '\\')
                                fileName = fileName.replace('\\', '/');
                        }
                    }
                }
            }
            /**
             * Resolves the source server and opens a database for each job, every job on the
             * volume when none were listed, then deletes from the first job only, finding the
             * record by key or path. The caller needs bit 0x10 on that record. The deletion runs
             * with auto-commit off, which is turned back on afterwards.
             */
            private void process_xplat()
            throws ArkException
            {
                String srcServer = null;
                
                if(volume == null)
                    setError(new ArkException(8205));
                else if(jobInfos.size() == 0 && fileName == null)
                {
                    setError(new ArkException(8207));
                    return;
                }
                
                if(serverIPAddress != null)
                {
                    //get job via IP and Volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByIPAndVolume(serverIPAddress, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }
                else
                {
                    //get job via servername and volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByServerNameAndVolume(serverName, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }

                if(srcServer == null)
                {
                    setError(new ArkException(8204));
                    return;
                }
                
                //need to strip any trailing '/' if no jobname's were supplied but a file name was
                int index;
                // With a path and no jobs, a trailing '/' is removed except on the root, and a
                // path without '/' is rejected with 8200.
                if(fileName != null && jobInfos.size() == 0)
                {
                    if((index = fileName.lastIndexOf("/")) == fileName.length()-1 && index > 0)
                        fileName = fileName.substring(0, index);//strip off last char if it's a '/'
                    else if(index == -1)
                    {
                        setError(8200, fileName);
                        return;
                    }
                }
                ArkManagerSQL arkSQL = null;
                FileRecord record = null;
                try
                {
                    //get all jobs from that volume if no job information was given
                    if(jobInfos.size() == 0)
                    {
                        ArrayList jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, volume);
                        for(int i = 0; i < jobNames.size(); i++)
                            jobInfos.add(new jobInfo((String)jobNames.get(i), null, null));
                    }

                    for(int i = 0; i < jobInfos.size(); i++)
                    {
                        jobInfo jobInformation = (jobInfo)jobInfos.get(i);
                        
                        String jobBase = ArkManager.jobSQL.getJobBase(srcServer, volume, jobInformation.jobName);
                        
                        if(jobBase == null)
                        {
                            setError(8201, jobInformation.jobName);
                            return;
                        }
                        arkSQL = new ArkManagerSQL(jobBase, 4);
                        arkSQLs.add(arkSQL);
                    }
                    
                    //only the first job is used; the file is assumed to exist in one job only
                    jobInfo jobInformation = (jobInfo)jobInfos.get(0);
                    arkSQL = (ArkManagerSQL)arkSQLs.get(0);
                    ArkManagerJob job = ArkManager.jobs.findJob(jobInformation.jobName);
                    if(job == null)
                    {
                        setError(new ArkException(8201, jobInformation.jobName));
                        return;
                    }
                    
                    //get filekey
                    if(jobInformation.fileKey == null)
                    {
                        // Looking the record up by path fills in the job's fileKey for the delete
                        // call.
                        record = CommonFuncs.getCurrentFileRecordByPath(arkSQL, fileName,
                                                                        Lock.LOCK_SHARED);
                        if(record != null)
                            jobInformation.fileKey = record.fileKey;
                    }
                    else
                    {
                        record = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, jobInformation.fileKey,
                                                                                   Lock.LOCK_SHARED);
                    }
                    if(record == null)
                    {
                        setError(new ArkException(8061));
                        return;
                    }
                    int fileMask  = getFileRights(arkSQL, record);
                    
                    //unlock fileRecord
                    ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    // Released before the delete, and nulled so finally does not release it twice.
                    record = null;
                    
                    if(fileMask == -1 || (fileMask & 0x10) == 0)
                    {
                        setError(new ArkException(8064));
                        return;
                    }
                    // Auto-commit is off around the delete and turned back on after it.
                    arkSQL.setAutoCommit(false);
                    job.deleteArchivedFileVersions(arkSQL, jobInformation.fileKey, jobInformation.metaDataKeys);
                    arkSQL.setAutoCommit(true);
                    return;
                }
                catch(SQLException e)
                {
                    throw new ArkException(8401,e);
                }
                catch(UnsupportedEncodingException e)
                {
                    throw new ArkException(8009, e);
                }
                catch(CharacterCodingException e)
                {
                    throw new ArkException(8010, e);
                }
                finally
                {
                    if(record != null)
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    // Closes the first job's database, which arkSQL points to after the loop.
                    if(arkSQL != null)
                        arkSQL.closeConnection();
                }
            }
            
            /**
             * Same steps as process_xplat.
             */
            private void process() 
            throws ArkException
            {
                String srcServer = null;
                
                if(volume == null)
                    setError(new ArkException(8205));
                else if(jobInfos.size() == 0 && fileName == null)
                {
                    setError(new ArkException(8207));
                    return;
                }
                
                if(serverIPAddress != null)
                {
                    //get job via IP and Volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByIPAndVolume(serverIPAddress, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }
                else
                {
                    //get job via servername and volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByServerNameAndVolume(serverName, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }

                if(srcServer == null)
                {
                    setError(new ArkException(8204));
                    return;
                }
                
                //need to strip any trailing '/' if no jobname's were supplied but a file name was
                int index;
                if(fileName != null && jobInfos.size() == 0)
                {
                    if((index = fileName.lastIndexOf("/")) == fileName.length()-1 && index > 0)
                        fileName = fileName.substring(0, index);//strip off last char if it's a '/'
                    else if(index == -1)
                    {
                        setError(8200, fileName);
                        return;
                    }
                }
                
                ArkManagerSQL arkSQL = null;
                FileRecord record = null;
                try
                {
                    //get all jobs from that volume if no job information was given
                    if(jobInfos.size() == 0)
                    {
                        ArrayList jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, volume);
                        for(int i = 0; i < jobNames.size(); i++)
                            jobInfos.add(new jobInfo((String)jobNames.get(i), null, null));
                    }

                    for(int i = 0; i < jobInfos.size(); i++)
                    {
                        jobInfo jobInformation = (jobInfo)jobInfos.get(i);
                        
                        String jobBase = ArkManager.jobSQL.getJobBase(srcServer, volume, jobInformation.jobName);
                        
                        if(jobBase == null)
                        {
                            setError(8201, jobInformation.jobName);
                            return;
                        }
                        arkSQL = new ArkManagerSQL(jobBase, 4);
                        arkSQLs.add(arkSQL);
                    }
                    
                    //only the first job is used; the file is assumed to exist in one job only
                    jobInfo jobInformation = (jobInfo)jobInfos.get(0);
                    arkSQL = (ArkManagerSQL)arkSQLs.get(0);
                    ArkManagerJob job = ArkManager.jobs.findJob(jobInformation.jobName);
                    if(job == null)
                    {
                        setError(new ArkException(8201, jobInformation.jobName));
                        return;
                    }
                    
                    //get filekey
                    if(jobInformation.fileKey == null)
                    {
                        record = CommonFuncs.getCurrentFileRecordByPath(arkSQL, fileName,
                                                                        Lock.LOCK_SHARED);
                        if(record != null)
                            jobInformation.fileKey = record.fileKey;
                    }
                    else
                    {
                        record = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, jobInformation.fileKey,
                                                                                   Lock.LOCK_SHARED);
                    }
                    if(record == null)
                    {
                        setError(new ArkException(8061));
                        return;
                    }
                    int fileMask  = getFileRights(arkSQL, record);
                    
                    //unlock fileRecord
                    ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    record = null;
                    
                    if(fileMask == -1 || (fileMask & 0x10) == 0)
                    {
                        setError(new ArkException(8064));
                        return;
                    }
                    arkSQL.setAutoCommit(false);
                    job.deleteArchivedFileVersions(arkSQL, jobInformation.fileKey, jobInformation.metaDataKeys);
                    arkSQL.setAutoCommit(true);
                    return;
                }
                catch(SQLException e)
                {
                    throw new ArkException(8401,e);
                }
                catch(UnsupportedEncodingException e)
                {
                    throw new ArkException(8009, e);
                }
                catch(CharacterCodingException e)
                {
                    throw new ArkException(8010, e);
                }
                finally
                {
                    if(record != null)
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    if(arkSQL != null)
                        arkSQL.closeConnection();
                }
            }
        }

	/**
	 *	xmlGetVersions -	XML handler for a "getVersions" operation.
	 */
        //get versions
        class xmlGetVersions
        {
            /**
             * Collects a getVersions, getContentVersions or getDirContents request and answers it
             * from the first job whose record fits. getContentVersions lists the archived content
             * versions of a file, getVersions lists the records bearing one name in a directory,
             * and getDirContents lists a directory's names; all three page with startHere and
             * maxReturnEntries.
             */
            String fileName, volume, startDate, endDate, startHere, op;
            int[] serverIPAddress = null; // may be null
            String serverName;
            ArrayList fileKeys;
            ArrayList jobNames;
            ArrayList arkSQLs;
            /**
             * Page size for every listing; the next page starts at the startHere value sent back.
             */
            int maxReturnEntries;
            static final int NAME_RENAMED = 0x00000001;// name rename type
            static final int NAME_DELETED = 0x00000002;// name deleted type
            static final int NAME_CURRENT = 0x00000004;// current name type
            static final int NAME_DIRECTORY = 0x00000008;//is a directory
            static final int NAME_ACCESSIBLE = 0x00000010;//is accessible
            
            /**
             * maxReturnEntries comes from the attribute; absent or 0 gives 20, and a non-number
             * throws from parseInt, which startElement reports as a parse error.
             */
            private xmlGetVersions(String op, Attributes attributes) 
            {
                this.op = op;
                
                //maxReturnEntries attribute
                String value = attributes.getValue("maxReturnEntries");
                if (value != null && Integer.parseInt(value) != 0)
                    maxReturnEntries = Integer.parseInt(value);
                else
                    maxReturnEntries = 20;
                
                fileKeys = new ArrayList();
                jobNames = new ArrayList();
                arkSQLs = new ArrayList();
                fileName = null;
                startDate = null;
                endDate = null;
                startHere = null;
            }
            private void startElement(String localName)
            { return;}            
            private void endElement(String localName, String data)
            {
                if(localName.equals("jobName"))
                {
                    if(!data.equals(""))
                        jobNames.add(data);
                }
                else if(localName.equals("fileKey") ||
                        localName.equals("parentKey"))
                {
                    // fileKey and parentKey both add to the same key list, paired by position with
                    // jobNames.
                    if(!data.equals(""))
                    {
                        fileKeys.add(data);
                    }
                }
                else if(localName.equals("name"))
                {
                    // name sets the path as given, while fileName and dirName also convert a path
                    // that starts with a backslash.
                    if(!data.equals(""))
                        fileName = data;
                }
                else if(localName.equals("fileName") || localName.equals("dirName"))
                {
                    if(!data.equals(""))
                    {
                        fileName = data;
                        if(fileName.charAt(0) == '\\')
                            fileName = fileName.replace('\\', '/');
                    }
                }
                else if(localName.equals("serverIPAddress"))
                {
                    serverIPAddress = makeIPAddress(data);
                    if(serverIPAddress == null)
                        serverName = data;
                }
                else if(localName.equals("volume")) 
                    volume = data;
                else if(localName.equals("startDate")) 
                {
                    if(!data.equals(""))
                        startDate = data;
                }
                else if(localName.equals("endDate")) 
                {
                    if(!data.equals(""))
                        endDate = data;
                }
                else if(localName.equals("startHere")) 
                {
                    if(!data.equals(""))
                        startHere = data;
                }
            }

         /**
          * Validates the request, resolves the source server, opens a database per job with
          * auto-commit off, and keeps the jobs whose record fits the operation. The first such
          * record is answered if the caller can see it. A break out of search, or a record the
          * caller cannot see, leaves only the ipAddress element in the reply.
          */
         private void process() throws ArkException
         {
            String srcServer = null;
            String[] jobBases;
            String jobBase;
            ArkManagerSQL arkSQL = null;
            
            if (jobNames.size() > fileKeys.size())
            {
               // there can't be more job names than file keys otherwise
               // its impossible to know which file key goes with which name.
               setError(new ArkException(8210));
               return;
            }
            else if (jobNames.size() < fileKeys.size() )
            {
               // we need to have a job name for every file key
               // otherwise its impossible to know what job to use
               // for each file key.
               setError(new ArkException(8213));
               return;               
            }
            
            if ( volume == null)
            {
               setError(new ArkException(8205));
               return;            
            }

            if (fileKeys.size() == 0 && fileName == null)
            {
               setError(new ArkException(8207));
               return;
            }
            
            // now jobNames and fileKeys have the same size, and there's a file name or at least one file key
            if (serverIPAddress != null)
            {
               ArkManagerJob job = ArkManager.jobs.findJobByIPAndVolume(serverIPAddress, volume);
               if (job != null )
                  srcServer = job.srcServer;
            }
            else
            {
               ArkManagerJob job = ArkManager.jobs.findJobByServerNameAndVolume(serverName, volume);
               if (job != null )
                  srcServer = job.srcServer;
            }
            if (srcServer == null)
            {
               setError(new ArkException(8204));
               return;
            }
            
            FileRecord dirFileRecord = null;
            FileRecord fileRecord;
            ArrayList fileRecords = null;
            int iKey, jKey;
            boolean isDir = false; // set when getVersions takes its path from a file key
            
            search: try
            {
               // go through all the jobs looking for ones with this server and volume
               if (jobNames.size() == 0 ) // if no job names, then use all job names
               {
                  // No job named means every job on the source server and volume; if there are
                  // none, only the ipAddress is returned.
                  jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, volume);
                  if (jobNames.size() == 0 )
                     // Note: nothing but the ipAddress is returned, it'll look like the file isn't in the archive
                     break search;
               }
               // jobNames now holds every job to look in
               jobBases = new String[jobNames.size()];

               // first get/build up the SQL handlers and file system path to job dir  for each of the job names
               for (iKey = 0; iKey < jobNames.size(); iKey++)
               {
                  jobBases[iKey] = ArkManager.jobSQL.getJobBase(srcServer, volume, (String)jobNames.get(iKey));
                  if (jobBases[iKey] == null)
                  {
                     setError(new ArkException(8201, (String)jobNames.get(iKey)));
                     return;
                  }
                  arkSQL = new ArkManagerSQL(jobBases[iKey], 4);
                  arkSQL.setAutoCommit(false);
                  arkSQLs.add(arkSQL);
               }

               // now we've got a connection and base directory for every job that we're going to use

               String jobName;

               jobName = (String)jobNames.get(0);
               arkSQL = (ArkManagerSQL)arkSQLs.get(0);
               jobBase = (String)jobBases[0];

               if (fileName != null)
               {
                  int lastSlash;
                  
                  // A trailing '/' is removed except on the root. A name without '/' is dropped in
                  // favour of the first key, or ends the search when there are no keys.
                  lastSlash = fileName.lastIndexOf("/");
                  if (lastSlash == fileName.length()-1 && lastSlash > 0)
                     // lop off trailing slash if its a dir name and its not the root directory "/"
                     fileName = fileName.substring(0, lastSlash); 
                  else if (lastSlash == -1 ) // no slash's on the file name?
                  {
                     if (fileKeys.size() == 0)
                        break search; // nothing to look the file up by
                     fileName = null;
                  }
               }

               // With no usable path, it comes from the first job's record for the first key. For
               // getVersions this also sets isDir, so that record itself is listed instead of
               // searching its parent by name.
               if (fileName == null)
               {
                  // take the path from the first job's record for this file key
                  fileName = CommonFuncs.getFilePathByKey(arkSQL, (String)fileKeys.get(0));
                  if (op.equals("getVersions"))
                     isDir = true;
                  if (fileName == null)
                  {
                     setError(new ArkException(8061));
                     break search;
                  }
               }
               
               if (op.equals("getContentVersions"))
               {
                  if (fileName.equals("/"))
                  {
                     setError(new ArkException(8061)); // can't get contents for '/'
                     break search;
                  }
               }
               
               String tailName = null; // last name in fileName, split off for getVersions
               // getVersions splits the path into parent and last name: /a/b gives /a and b, /b
               // gives / and b, and / gives / with no name. The parent is what gets looked up when
               // no keys were given.
               if (op.equals("getVersions"))
               {
                  // split fileName into its parent path and its last name
                  int lastSlash;
               
                  if ((lastSlash = fileName.lastIndexOf("/")) == 0)
                  {
                     // the parent is the root directory
                     if (fileName.equals("/"))
                        tailName = null;
                     else
                        tailName = fileName.substring(lastSlash+1);
                     fileName = "/";
                  }
                  else
                  {
                     tailName = fileName.substring(lastSlash+1);
                     fileName = fileName.substring(0, lastSlash);
                  }
               }
               
               fileRecords = new ArrayList(jobNames.size());

               for (jKey = 0; jKey < jobNames.size(); jKey++)
               {
                  // Keys pair with jobs by index; without keys the path is looked up in each job.
                  if (fileKeys.size() != 0)
                  {
                     // look the record up by its file key in this job
                     fileRecord = ArkManager.fileRecordStore.getFileRecordByFileKey((ArkManagerSQL)arkSQLs.get(jKey), 
                        (String)fileKeys.get(jKey), Lock.LOCK_SHARED);
                     // FYI - this GRABS A LOCK ON THIS FILE RECORD
                  }
                  else
                  {
                     // look for files in multiple jobs with the same name, as we'll be listing all of them
                     fileRecord = CommonFuncs.getCurrentFileRecordByPath((ArkManagerSQL)arkSQLs.get(jKey), fileName, Lock.LOCK_SHARED); // GRABS A LOCK
                  }
   
                  // Records that do not fit are released, their job is dropped from all the
                  // parallel lists with its database closed, and jKey is stepped back so the next
                  // job is not skipped. getContentVersions keeps files, getDirContents keeps
                  // non-files, both drop renamed records, and getVersions keeps any record.
                  if (fileRecord != null )
                  {
                     if (fileRecord.type.equals("E") || fileRecord.type.equals("S") )
                     {
                        // just move on to next database
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                        ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                        arkSQLs.remove(jKey);
                        jobNames.remove(jKey);
                        if (fileKeys.size() != 0)
                        {
                           fileKeys.remove(jKey);
                        }
                        jKey--;
                        continue;
                     }

                     if ((op.equals("getContentVersions") && fileRecord.type.equals("F")) ||
                        ((op.equals("getDirContents") && !fileRecord.type.equals("F"))))
                     {
                        if (!fileRecord.status.equals("R"))
                        {
                           // the record fits the request
                           fileRecords.add(fileRecord); // we'll later unlock this file and release them all
                        }
                        else
                        {
                           // renamed, just move on to next database
                           ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                           ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                           arkSQLs.remove(jKey);
                           jobNames.remove(jKey);
                           if (fileKeys.size() != 0)
                           {
                              fileKeys.remove(jKey);
                           }
                           jKey--;
                        }
                     }
                     else if (op.equals("getVersions"))
                     {
                        fileRecords.add(fileRecord);
                     }
                     else
                     {
                        // the record doesn't fit the request, move on to next database
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                        ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                        arkSQLs.remove(jKey);
                        jobNames.remove(jKey);
                        if (fileKeys.size() != 0)
                        {
                           fileKeys.remove(jKey);
                        }
                        jKey--;
                     }
                  }
                  else
                  {
                     // not in this job, just move on to next database
                     ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                     arkSQLs.remove(jKey);
                     jobNames.remove(jKey);
                     if (fileKeys.size() != 0)
                     {
                        fileKeys.remove(jKey);
                     }
                     jKey--;
                  }
               }
               
               // No fitting record gives 8061 for content versions and 8062 otherwise.
               if (fileRecords.size() == 0)
               {
                  if (op.equals("getContentVersions"))
                     setError(new ArkException(8061));
                  else
                     setError(new ArkException(8062));
                  return;               
               }
               // we take the 1st matching file record
               dirFileRecord = (FileRecord)fileRecords.get(0);
               jobName = (String)jobNames.get(0);
               arkSQL = (ArkManagerSQL)arkSQLs.get(0);
               jobBase = ArkManager.jobSQL.getJobBase(srcServer, volume, jobName);

               if (canSeeFile(arkSQL,  dirFileRecord))
               {
                  if (op.equals("getContentVersions"))
                  {
                     // The history is searched between two key bounds: startHere, or else
                     // startDate padded with ten 9s, caps it from above, and endDate padded with
                     // ten 0s bounds it from below. A 14-digit startDate 12345678901234 becomes
                     // the 24-character 123456789012349999999999.
                     String afterKey = "000000000000000000000000";
                     String beforeKey = "999999999999999999999999";
                     if (startHere != null)
                        beforeKey = startHere;
                     else if (startDate != null)
                     {
                        // must be exactly a full timestamp
                        if (ArkManager.debug)
                           ArkManager.debugAssert(startDate.length() == ArkManagerSQL.TIMESTAMP_LEN, startDate);
                        beforeKey = startDate + "9999999999"; // 10 nines to finish off the startDate
                     }
                     if (endDate != null)
                     {
                        afterKey = endDate + "0000000000"; // 10 zeros onto the endDate
                     }
                     
                     ArkMetaData metaData;
                     String srcPath;
                     String tempSequence;
                     String tempOpSequence;
                     String tempTimestamp;
                     String contentDir = ArkManagerJob.getContentDirBase(jobBase);
                     ArrayList rights = getAllFileRights(arkSQL, dirFileRecord);
                     ArrayList contentPaths = new ArrayList();
                     ResultSet rs = null;
                     
                     if (rights == null)
                     {
                        setError(new ArkException(8069));
                        return;
                     }
                     
                     int nEntries = 0;
                     
                     // Asks for one row more than the page. After maxReturnEntries entries, a
                     // further row's opSequence is sent as startHere so the client can ask for the
                     // next page; with 20 per page, the 21st row supplies it.
                     rs = dirFileRecord.getHistory(arkSQL, "M", afterKey, beforeKey, (maxReturnEntries + 1)); // one extra row tells whether more remain

                     while (rs.next())
                     {
                        tempOpSequence = ArkManagerSQL.getOpSequenceFromResultSet(rs);
                        metaData = dirFileRecord.getMetaDataByOpSequence(arkSQL, tempOpSequence, false); // metadata of this version
                        srcPath = ArkManagerSQL.getPathFromResultSet(rs);
                        
                        tempTimestamp = ArkManagerSQL.getTimeStampFromResultSet(rs);
                        tempSequence = ArkManagerSQL.getSequenceFromResultSet(rs);
                        // the path prepended with the jobs content dir
                        String destPath;
                        if (ArkManager.debug)
                        {
                           ArkManager.debugAssert(contentDir != null, "jobBese = " + jobBase);
                        }
                        // The archived content path, built from the job's content directory, the
                        // row's timestamp and sequence and the file's extension, is also collected
                        // for the rights update below.
                        destPath = ArkManagerJob.getContentPath(contentDir, tempTimestamp, tempSequence, CommonFuncs.getExtension(srcPath), false);
                        contentPaths.add(destPath);

                        // NOTE: the path is taken straight from the history record, there's no dir walk to the root here

                        result.addResultTag("fileVersion", false, false);
                        result.addResultElementCDATA("name", srcPath.replace(File.separatorChar, '/'), false);
                        result.addResultElement("date", tempTimestamp, false);
                        result.addResultElement("size", Long.toString(metaData.fileSize), false);
                        result.addResultElement("modifyTime", metaData.modifiedTime, false);
                        result.addResultElementCDATA("modifier", metaData.modifierName, false);
                        result.addResultTag("archiveName", false, false);
                        result.addResultElementCDATA("actualName", destPath, false);
                        result.addResultTag("archiveName", true, false);
                        result.addResultTag("archiveInfo", false, false);
                           result.addResultElementCDATA("server", srcServer, false);
                           result.addResultElementCDATA("volume", volume, false);
                           result.addResultTag("job", false, false);
                              result.addResultElementCDATA("jobName", jobName, false);
                           result.addResultElement("fileKey", dirFileRecord.fileKey, false);
                           result.addResultElement("metaDataKey", tempOpSequence, false);
                           result.addResultTag("job", true, false);
                        result.addResultTag("archiveInfo", true, false);
                        result.addResultTag("fileVersion", true, true);

                        nEntries++;
                        if (nEntries >= maxReturnEntries)
                          if (rs.next())
                          {
                             result.addResultElement("startHere", ArkManagerSQL.getOpSequenceFromResultSet(rs), true);
                             break;
                          }
                     }

                     // Records the trustee rights computed for the file against every content path
                     // listed.
                     ArkManager.rightsSQL.updatePathRightsRecord(contentPaths, rights);

                     rs.close();
                  }
                  else if (op.equals("getVersions"))
                  {
                     fileRecord = null;
                     String keyHere;
                     String srcPath;
                     int nEntries = 0;

                     // A request for / itself yields one fixed entry for the top directory, keyed
                     // by its record.
                     if (tailName == null)
                     {
                        result.addResultTag("dirName", false, false);
                           result.addResultContent("<name type=\"directory\"></name>");                  // this is always the top dir, it has no name
                           result.addResultTag("status", false, false);
                              result.addResultSelfClosingTag("current", false);
                           result.addResultTag("status", true, false);
                           // this is always the top dir so we can give the name directly
                           result.addResultElementCDATA("currentName", "/", false);
                           result.addResultTag("archiveInfo", false, false);
                              result.addResultTag("job", false, false);
                                 result.addResultElementCDATA("jobName", jobName, false);
                              result.addResultElement("fileKey", dirFileRecord.fileKey, false);
                              result.addResultTag("job", true, false);
                           result.addResultTag("archiveInfo", true, false);
                        result.addResultTag("dirName", true, true);
                     }
                     else
                     {
                        // list the records named tailName in this directory,
                        // starting at the startHere key
                        
                        if (startHere == null)
                           startHere = "000000000000000000000000";
                      
                        // The loop allows one pass beyond the page size: the record found on that
                        // pass is not listed, but its key goes out as startHere.
                        while (nEntries <= maxReturnEntries)
                        {
                           if (!isDir)
                           {
                              // Each lookup finds the next record with this name in the directory,
                              // starting at startHere.
                              fileRecord = dirFileRecord.getNextSubFileByName(arkSQL, tailName, startHere, Lock.LOCK_SHARED);
                              if (fileRecord == null)
                                 break;
                           }
                           else
                           {
                              // In isDir mode only the keyed record is listed, so the second pass
                              // stops.
                              if (fileRecord != null)
                                 break; // the keyed record is listed only once
                              fileRecord = dirFileRecord;
                           }
                           // Skipping a record breaks out of advance, which moves startHere past
                           // its key, and listing one does the same. Only the startHere case
                           // reaches the plain break, which leaves the while loop.
                           recordDone: {
                              advance: {
                                 try
                                 {
                                    keyHere = fileRecord.fileKey;
                      
                                    if (fileRecord.type.equals("S") || fileRecord.type.equals("E") )
                                       // skipped, startHere moves on past it
                                       break advance;
                      
                                    if (!canSeeFile(arkSQL,  fileRecord))
                                       break advance;
                      
                                    if (nEntries < maxReturnEntries)
                                    {
                                       result.addResultTag("dirName", false, false);

                                       String currentKey = fileRecord.fileKey;
                                       // Builds the path from parent and name: / and b give /b,
                                       // while /a and b give /a/b.
                                       if (fileName.equals("/"))
                                          srcPath = fileName + tailName;
                                       else
                                          srcPath = fileName + '/' + tailName;

                                       if (fileRecord.type.equals("D"))
                                          result.addResultContent("<name type=\"directory\"><![CDATA[" + tailName + "]]></name>");
                                       else if (fileRecord.type.equals("F") )
                                          result.addResultContent("<name type=\"file\"><![CDATA[" + tailName + "]]></name>");
                                       else // for unknown file types
                                          result.addResultContent("<name type=\"unknown\"><![CDATA[" + tailName + "]]></name>");

                                       // << STATUS
                                       result.addResultTag("status", false, false);
                                       if (fileRecord.status.equals("C"))
                                       {
                                          result.addResultSelfClosingTag("current", false);
                                          result.addResultTag("status", true, false);
                                       }
                                       else if (fileRecord.status.equalsIgnoreCase("D"))
                                       {
                                          // A deleted record's change time is the timestamp of its
                                          // D history, fetched with a limit of one row; it stays
                                          // unknown when there is none.
                                          String deleteTime = "unknown";
                                          result.addResultSelfClosingTag("deleted", false);
                                          
                                          // find deleted date from the history records
                                          ResultSet rs = fileRecord.getHistory(arkSQL, "D", 
                                             "000000000000000000000000", "999999999999999999999999", 1);
                                          if (rs.last())
                                             deleteTime = ArkManagerSQL.getTimeStampFromResultSet(rs);
                                          result.addResultElement("changeTime", deleteTime, false);
                                          result.addResultTag("status", true, false);
                                          rs.close();
                                       }
                                       else if (fileRecord.status.equals("R"))
                                       {
                                          String renameTime = "unknown";

                                          if (ArkManager.debug)
                                             ArkManager.debugAssert(fileRecord.renameOpSequence != null, fileRecord.toString());
                      
                                          // A renamed record reports the rename time and the key
                                          // and path of its current record; the path is unknown if
                                          // it cannot be found.
                                          renameTime = ArkManagerJob.getDate(fileRecord.renameOpSequence);
                                          result.addResultSelfClosingTag("renamed", false);

                                          // a renamed record shows the key and path it has now
                                          currentKey = fileRecord.currentFileKey;
                                          srcPath = CommonFuncs.getFilePathByKey(arkSQL, currentKey);
                                          if (srcPath == null)
                                             srcPath = "unknown";

                                          result.addResultElement("changeTime", renameTime, false);
                                          result.addResultTag("status", true, false);
                                       }
                                       else
                                       {
                                          result.addResultSelfClosingTag("unknown", false);
                                          result.addResultTag("status", true, false);
                                       }

                                       result.addResultElementCDATA("currentName", srcPath.replace(File.separatorChar, '/'), false);
                                       result.addResultTag("archiveInfo", false, false);
                                          result.addResultTag("job", false, false);
                                             result.addResultElementCDATA("jobName", jobName, false);
                                          result.addResultElement("fileKey", currentKey, false);
                                          result.addResultTag("job", true, false);
                                       result.addResultTag("archiveInfo", true, false);
                                       result.addResultTag("dirName", true, true);
                                       nEntries++;
                                       break advance;
                                    }
                                    result.addResultElement("startHere", keyHere, true);
                                    nEntries++;
                                 }
                                 finally
                                 {
                                    // Each record looked up is released after its pass. In isDir
                                    // mode the record is dirFileRecord, released with fileRecords
                                    // at the end.
                                    if (fileRecord != null && !isDir)
                                    {
                                       ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                                       fileRecord = null;
                                    }
                                 }
                                 break; // the startHere marker ends the listing
                              }
                              // we add 1 because we're using inclusive lookups in searches
                              startHere = CommonFuncs.increaseKey(keyHere);
                           }
                        }
                     }
                  }
                  else if (op.equals("getDirContents"))
                  {
                     fileRecord = null;
                     String currentFileName = null;
                     String currentFileType = null;
                     String currentFileStatus = null;
                     String currentFileKey = null;
                     boolean currentFileRight = false;
                     // Paging cursors: startHere is the name to resume at, and beforeKey the key
                     // just past the last record seen, so records sharing a name are each visited
                     // once.
                     String beforeKey = "000000000000000000000000";
                     int nEntries = 0;

                     while(true)
                     {
                        try
                        {
                           fileRecord = dirFileRecord.getNextDirContent(arkSQL,  startHere, beforeKey, 
                              Lock.LOCK_SHARED);
                        
                           if (fileRecord == null)
                           {
                              // End of listing: the entry still open is written, since entries are
                              // only written when the next name arrives.
                              if (currentFileName != null)
                              {
                                 // OK, no more, we need to display the last entry we saw!
                                 composeDirContent(currentFileName, currentFileRight, currentFileType, currentFileStatus,
                                    jobName, currentFileKey);
                              }
                              break;
                           }
                           
                           startHere = fileRecord.name;
                           beforeKey = CommonFuncs.increaseKey(fileRecord.fileKey); // so it's not hit again on the next lookup
                           String fileType = fileRecord.type; // file, dir
                           
                           if (fileType.equals("S") || fileType.equals("E") )
                              // just move on to next record
                              continue;                        
                                             
                           // Records come in name order and several may share a name; they
                           // collapse into one entry. The first visible record starts the entry,
                           // and any later record with the same name that the caller cannot see
                           // marks the whole entry restricted.
                           if (currentFileName == null)
                           {
                              if (canSeeFile(arkSQL,  fileRecord))
                              {
                                 currentFileName = fileRecord.name;
                                    currentFileRight = true;
                                 currentFileType = fileType;
                                 currentFileKey = fileRecord.fileKey;
                                 currentFileStatus = fileRecord.status; // C, D, R
                              }
                              continue;
                           }
                           else if (fileRecord.name.equals(currentFileName))
                           {
                              if (currentFileRight && !canSeeFile(arkSQL,  fileRecord))
                                 currentFileRight = false;
                              // never set it back to true
                              continue;
                           }

                           // the name has changed, done with the previous entry
                           composeDirContent(currentFileName, currentFileRight, currentFileType, currentFileStatus,
                              jobName, currentFileKey);

                           // A new name closes the previous entry. With maxReturnEntries 2 and
                           // names a, b and c: b closes a, c closes b, the count reaches 2, and c
                           // is sent as startHere.
                           nEntries++;
                           
                           // Under the limit, the new record starts the next entry if visible;
                           // otherwise no entry is open and the next visible record starts one.
                           if (nEntries < maxReturnEntries)
                           {
                              if (canSeeFile(arkSQL,  fileRecord))
                              {
                                 // this record starts the next entry
                                 currentFileName = fileRecord.name;
                                    currentFileType = fileType;
                                 currentFileStatus = fileRecord.status; // C, D, R
                                 currentFileKey = fileRecord.fileKey;
                                 currentFileRight = true;
                              }
                              else
                                 currentFileName = null;
                           }
                           else // full, tell the caller where to go on from
                           {
                              result.addResultElementCDATA("startHere", fileRecord.name, true);
                              break;
                           }
                     
                        }
                        finally
                        {
                           if (fileRecord != null)
                              ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                        }
   
                     }
                  }
               }
            }
            catch (SQLException e)
            {
               e.printStackTrace();
               throw new ArkException(8401, e);
            }
            catch (UnsupportedEncodingException e)
            {
               throw new ArkException(8009, e);
            }
            catch (CharacterCodingException e)
            {
               throw new ArkException(8010, e);
            }
            finally
            {
               // unlock and release all file records from all jobs
               if (fileRecords != null )
               {
                  // Releases the records kept for the operation; those dropped earlier were
                  // released when they were dropped.
                  for (int releaseKey = 0; releaseKey < fileRecords.size(); releaseKey++)
                     ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord)fileRecords.get(releaseKey), Lock.LOCK_SHARED);
               }
               // arkSQL points at the first remaining job's database here.
               if (arkSQL != null)
                  arkSQL.closeConnection();
            }
            
            // The source is echoed back: the server name when the request gave one, otherwise the
            // dotted address.
            if (serverIPAddress == null)
               result.addResultElementCDATA("ipAddress", srcServer, true);
            else
               result.addResultElement("ipAddress", ArkManagerLib.makeIPString(serverIPAddress), true);
         }

		/**
		 * Writes one dirName entry. The type is directory or file only for a visible entry with
		 * status C; anything else, including deleted, renamed or restricted names, is written as
		 * unknown with no job or key.
		 */
		void composeDirContent(String name, boolean checkType, String nameType, String cmdFlag, String jobName, String fileKey)
		{
			String elemName = "unknown";

			result.addResultTag("dirName",false,false);

			if (checkType == true && cmdFlag.equals("C") == true)
			{
				if (nameType.equals("D") == true)
					elemName = "directory";
				else if (nameType.equals("F") == true)
					elemName = "file";
			}

			result.addResultContent("<name type="+'"'+elemName+'"'+"><![CDATA[" + name + "]]></name>");

			if (elemName.equals("unknown") == false)
			{
				result.addResultTag("archiveInfo",false,false);
				result.addResultTag("job",false,false);
				result.addResultElementCDATA("jobName",jobName,false);
				result.addResultElement("fileKey",fileKey,false);
				result.addResultTag("job",true,false);
				result.addResultTag("archiveInfo",true,false);
			}

			result.addResultTag("dirName",true,true);
		}
        }

	/**
	 *	xmlArchiveAdmin -	XML handler for the arkAdmin daemon commands
	 */
	class xmlArchiveAdmin {

		/**
		 * Handles admin requests as a small state machine: a top-level element such as jobControl,
		 * archiveLog, arkConfigInfo or testFilter sets a mode flag, later elements are read in
		 * that mode, and each operation runs when its closing tag arrives. Every
		 * archiveAdminRequest gets a fresh instance, starting with all flags off and full
		 * configuration output.
		 */
		private xmlArchiveAdmin()
		{
			jobControl = false;
			startJob = false;
			stopJob = false;
			listDeletedJobs = false;
			salvageJob = false;
			purgeJob = false;
			cleanupUsers = false;
			startNow = false;
			copyAll = false;
			jobName = null;
			path = null;
			jobBase = null;
			archiveLog = false;
			queryLog = null;
			arkConfigInfo = false;
			setConfigInfo = false;
			getConfigInfo = false;
			setJobName = false;
			testFilter = false;
			cleanupFileStore = false;
			printLockInfo = false;
			configHandler = null;
			names = new ArrayList();
			getFullInfo = true;
		}

		/**
		 *	Process a getJobInfo command.
		 */
		private void processJobInfo()
		{
			// Lists every job slot. A slot with no running job but a configuration entry is listed
			// as notConfigured, and the first slot with neither ends the list. State codes 0 to 5
			// map to the tags below, and other codes give <unknown>.
			ArkManagerJob	job;
			ArkManagerJob	configJob;
			int				state;
			int				unit;
			int				numJobs = ArkManager.jobs.getNumJobs();
			String			stateText;
			String			unitText = "<unknown>";
			int				arkJobTime;
			int				i;

			result.addResultTag("getJobInfo",false,true);

			for (i = 0; i < numJobs; i++)
			{
				job = ArkManager.jobs.getJob(i);

				if (job == null)
				{
					configJob = ArkManager.jobs.getConfigJob(i);
					if (configJob == null)
						break;

					result.addResultTag("job",false,false);
					result.addResultElementCDATA("name",configJob.getName(),false);
					result.addResultElement("state","<notConfigured/>",false);
					result.addResultTag("job",true,true);
					continue;
				}

				result.addResultTag("job",false,false);

				result.addResultElementCDATA("name",job.getName(),false);

				state = job.getState();

				stateText = "<unknown>";

				switch (state)
				{
				case 0:
					stateText = "<stopped/>";
					break;

				case 1:
					stateText = "<scheduled/>";
					break;

				case 2:
					stateText = "<running/>";
					break;

				case 3:
					stateText = "<stopping/>";
					break;

				case 4:
					stateText = "<restarting/>";
					break;

				case 5:
					stateText = "<cleanupUsers/>";
					break;
				}

				result.addResultElement("state",stateText,false);

				// Start dates equal to the all-zero string are left out.
				if (job.getLastStartTime().equals("00000000000000") == false)
					result.addResultElement("lastStartDate",job.getLastStartTime(),false);

				if (job.getNextStartTime().equals("00000000000000") == false)
					result.addResultElement("nextStartDate",job.getNextStartTime(),false);

				result.addResultTag("scheduledInterval",false,false);

				if (job instanceof arkJob_interval)
				{

					unitText = "<unknown>";

					result.addResultTag("interval",false,false);

					// The value is held in seconds and divided for the unit it was configured in,
					// so 7200 with unit 3 is reported as 2 hours. Unit 1 keeps seconds, and an
					// unknown unit keeps the seconds with <unknown>.
					unit = ((arkJob_interval)job).getOriginalUnit() ;
					arkJobTime = ((arkJob_interval)job).getValue();

					switch (unit)
					{
					case 1:
						unitText = "<seconds/>";
						break;

					case 2:
						unitText = "<minutes/>";
						arkJobTime /= 60;
						break;

					case 3:
						unitText = "<hours/>";
						arkJobTime /= 3600;
						break;

					case 4:
						unitText = "<days/>";
						arkJobTime /= 86400;
						break;
					}

					result.addResultElement("unit",unitText,false);
					result.addResultTag("value",false,false);
					result.addResultContent(Integer.toString(arkJobTime));
					result.addResultTag("value",true,false);
					result.addResultTag("interval",true,false);
				}
				else if (job instanceof arkJob_daily)
				{
					result.addResultTag("dayOfWeek",false,false);
					result.addResultTag("days",false,false);

					// Day bits run from 1 for Sunday to 0x40 for Saturday, so 0x22 lists monday
					// and friday.
					int days = ((arkJob_daily)job).getDays();

					// one bit per weekday, starting with Sunday
					if ((days & 1) != 0)
						result.addResultSelfClosingTag("sunday",false);
					if ((days & 2) != 0)
						result.addResultSelfClosingTag("monday",false);
					if ((days & 4) != 0)
						result.addResultSelfClosingTag("tuesday",false);
					if ((days & 8) != 0)
						result.addResultSelfClosingTag("wednesday",false);
					if ((days & 0x10) != 0)
						result.addResultSelfClosingTag("thursday",false);
					if ((days & 0x20) != 0)
						result.addResultSelfClosingTag("friday",false);
					if ((days & 0x40) != 0)
						result.addResultSelfClosingTag("saturday",false);

					result.addResultTag("days",true,false);

					int startHour = ((arkJob_daily)job).getStartHour();
					int startMinute = ((arkJob_daily)job).getStartMinute();

					// The time is hhmm00 with two-digit fields, so 7 and 5 give 070500.
					DecimalFormat f = new DecimalFormat("00");
					result.addResultElement("time",f.format(startHour)+f.format(startMinute)+"00",false);
					result.addResultTag("dayOfWeek",true,false);
				}
				result.addResultTag("scheduledInterval",true,false);

				result.addResultElementCDATA("srcServer",job.getSrcServer(),false);
				result.addResultElementCDATA("srcVolume",job.getSrcVolume(),false);

				if (job.snapPoolName != null && !job.snapPoolName.equals(""))
					result.addResultElementCDATA("snapshotPool",job.snapPoolName,false);

				if (job.mountPoint != null && !job.mountPoint.equals(""))
					result.addResultElementCDATA("mountPoint",job.mountPoint,false);

				if (job.freeSpaceID != null && !job.freeSpaceID.equals(""))
					result.addResultElementCDATA("freeSpaceID",job.freeSpaceID,false);

				if (job.numSectors != null && !job.numSectors.equals(""))
					result.addResultElementCDATA("numSectors",job.numSectors,false);

				result.addResultTag("job",true,true);
			}

			// One success state follows the whole list of jobs.
			result.addResultState(0,"success");

			result.addResultTag("getJobInfo",true,true);
		}

		/**
		 *	process a "startJob" operation
		 */
		private void processStartJob()
		{
			// A job in state 2 is refused with 8202; otherwise copyAll is passed on and the job is
			// started now or scheduled. A missing name gives 8213 and an unknown job 8201.
			result.addResultTag("startJob",false,true);

			if (jobName != null)
			{
				ArkManagerJob job = ArkManager.jobs.findJob(jobName);
				if (job != null)
				{
					if (job.getState() == 2)
					{
						ArkException	exception = new ArkException(8202,jobName);
						result.addResultState(exception.getValue(),exception.getMessage());
					}
					else
					{
						if (copyAll == true)
							job.setCopyAll(true);

						if (startNow == true)
							ArkManager.jobs.startJob(job);
						else
							job.scheduleStoppedJob();

						result.addResultState(0,"success");
					}
				}
				else
				{
					ArkException	exception = new ArkException(8201,jobName);
					result.addResultState(exception.getValue(),exception.getMessage());
				}
			}
			else
			{
				ArkException exception = new ArkException(8213);
				result.addResultState(exception.getValue(),exception.getMessage());
			}

			result.addResultTag("startJob",true,true);
		}

		/**
		 *	process a "stopJob" operation
		 */
		private void processStopJob()
		{
			// Stops the named job with the arguments true and false; a missing name or job gives
			// 8213 or 8201.
			result.addResultTag("stopJob",false,true);

			if (jobName != null)
			{
				ArkManagerJob job = ArkManager.jobs.findJob(jobName);
				if (job != null)
				{
					job.stopJob(true, false);
					result.addResultState(0,"success");
				}
				else
				{
					ArkException exception = new ArkException(8201,jobName);
					result.addResultState(exception.getValue(),exception.getMessage());
				}
			}
			else
			{
				ArkException exception = new ArkException(8213);
				result.addResultState(exception.getValue(),exception.getMessage());
			}

			result.addResultTag("stopJob",true,true);
		}

		/**
		 *	process a "cleanupJobUsers" operation
		 */
		private void processCleanupJobUsers()
		{
			result.addResultTag("cleanupUsers",false,true);

			// The errors are thrown inside the try only so both share one reporting path.
			try
			{
				if (jobName == null)
					throw new ArkException(8213);

				ArkManagerJob job = ArkManager.jobs.findJob(jobName);
				if (job == null)
					throw new ArkException(8201,jobName);

				job.cleanupUsers();
				result.addResultState(0,"success");
			}
			catch(ArkException exception)
			{
				result.addResultState(exception.getValue(),exception.getMessage());
			}

			result.addResultTag("cleanupUsers",true,true);
		}

		/**
		 *	Make sure that a job base names a file inside the ArkManager folder.
		 */
		private void checkJobBase(String base) throws IOException
		{
			// Compares canonical paths: the job base joined to ARKMANAGER_PATH must resolve inside
			// that directory, so a base such as ../other.xml is rejected with an IOException,
			// which salvageJob reports as 8067. The separator appended to dir stops a sibling
			// directory sharing the same prefix from passing.
			String dir = new File(ArkManager.ARKMANAGER_PATH).getCanonicalPath();
			if (!dir.endsWith(File.separator))
				dir += File.separator;
			String file = new File(ArkManager.ARKMANAGER_PATH + base).getCanonicalPath();
			if (!file.startsWith(dir))
				throw new IOException("invalid job base: " + base);
		}

		private void jobControlStartElement(String tag)
		{
			// Only sets the flag; the operation runs on its closing tag in jobControlEndElement.
			if (tag.equals("startJob"))
				startJob = true;

			else if (tag.equals("stopJob"))
				stopJob = true;

			else if (tag.equals("listDeletedJobs"))
				listDeletedJobs = true;

			else if (tag.equals("salvageJob"))
				salvageJob = true;

			else if (tag.equals("purgeJob"))
				purgeJob = true;

			else if (tag.equals("cleanupUsers"))
				cleanupUsers = true;
		}

		/**
		 *	Handle job control elements.
		 */
		private	void jobControlEndElement(String tag, String str)
		{
			// Routes end elements by the active job-control flag; each operation runs when its own
			// closing tag arrives, using the name and options collected before it.
			if (startJob == true)
			{
				if (tag.equals("name"))
					jobName = str;
				else if (tag.equals("now"))
					startNow = true;
				else if (tag.equals("copyAll"))
					copyAll = true;
				else if (tag.equals("startJob"))
				{
					startJob = false;
					processStartJob();
				}
			}
			else if (stopJob == true)
			{
				if (tag.equals("name"))
					jobName = str;
				else if (tag.equals("stopJob"))
				{
					processStopJob();
				}
			}
			else if (listDeletedJobs == true)
			{
				// listDeletedJobs runs at the first end element seen while its flag is set,
				// normally its own closing tag, and then clears the flag.
				ResultSet resultSet = null;
				ArkJobSQL sqlHandle = ArkManager.jobSQL;
				result.addResultTag("listDeletedJobs",false,true);

				try
				{
					resultSet = ArkManager.jobSQL.listDeletedJobs();
					while (resultSet.next())
					{
						// The variable holds the job base from the row, from which the deleted
						// time is derived.
						String language = sqlHandle.getJobBaseFromResultSet(resultSet);
						result.addResultTag("deletedJobInfo",false,true);
						result.addResultElement("jobName", sqlHandle.getJobNameFromResultSet(resultSet),true);
						result.addResultElement("jobBase", language,true);
						result.addResultElement("deletedTime", sqlHandle.getDeletedTimeFromJobBase(language),true);
						result.addResultElement("srcServer", sqlHandle.getSourceServerFromResultSet(resultSet),true);
						result.addResultElement("srcVolume", sqlHandle.getSourceVolumeFromResultSet(resultSet),true);
						result.addResultTag("deletedJobInfo",true,true);
					}

					result.addResultState(0, "success");
				}
				catch(SQLException exception)
				{
					result.addResultState(8401,exception.getMessage());
				} catch (CharacterCodingException e) {
					result.addResultState(8010,e.getMessage());
				}
				finally
				{
					try
					{
						if (resultSet != null)
							resultSet.close();
					}
					catch(SQLException exception)
					{
						;
					}
				}

				result.addResultTag("listDeletedJobs",true,true);
				listDeletedJobs = false;
			}
			else if (salvageJob == true)
			{
				if (tag.equals("jobName"))
					jobName = str;
				if (tag.equals("jobBase"))
				{
					jobBase = str;
				}
				else if (tag.equals("salvageJob"))
				{
					result.addResultTag("salvageJob",false,true);
					try
					{
						// The job base is checked before it is used in any path.
						checkJobBase(jobBase);

						if (ArkManager.jobSQL.salvageJob(jobName,jobBase))
						{
							/**
							 *	now, update the appropriate ArkManager Job config
							 *	file with that salvaged jobName.  We'll do this by searching for the
							 *	"<name>" string and inserting our jobName after that tag, then
							 *	finding the "</name>" string and inserting everything from that
							 *	point on.
							 */
							RandomAccessFile	raf = new RandomAccessFile(ArkManager.ARKMANAGER_PATH + jobBase, "rw");
							// Rewrites the config file's name: it keeps everything up to <name>,
							// writes the new name in CDATA, then everything from </name> on, so
							// <name>old</name> becomes <name><![CDATA[new]]></name>. setLength
							// moves the file pointer back to the new end, so the writes continue
							// from there.
							String			substr = null;
							int				index = 0;
							byte []			buffer = new byte[(int)raf.length()];

							raf.read(buffer);
							substr = ArkManager.getStringFromUTF8Bytes(buffer);
							index = substr.indexOf("<name>");
							if (ArkManager.debug)
								ArkManager.debugAssert((index != -1),"missing <name> tag");

							raf.setLength(index + "<name>".length());
							raf.write(("<![CDATA["+jobName+"]]>").getBytes("UTF8"));
							index = substr.indexOf("</name>",index+1);
							substr = substr.substring(index);
							raf.write(substr.getBytes("UTF8"));
							raf.close();
						}

						/*
						 *	Next, read the config file into the Configuration
						 *	database
						 */
						ArkManager.readConfigFile(ArkManager.ARKMANAGER_PATH + jobBase);
						/*
						 *	Then modify the Configuration database to include this job
						 */
						ArkManager.modifyConfiguration();
						/*
						 *	Then delete this entry from the deleted jobs list, that is, remove the
						 *	physical file itself.
						 */
						File f = new File(ArkManager.ARKMANAGER_PATH + jobBase);
						// After the configuration is reloaded, the deleted-job file is removed.
						f.delete();

						/*
						 *	Finally, we will return a result to the caller.
						 */
						result.addResultState(0,"success");
					}
					catch ( ArkException exception )
					{
						result.addResultState(exception.getValue(),exception.getMessage());
					}
					catch ( SAXException exception)
					{
						result.addResultState(8104,exception.getMessage());
					} catch (IOException exception) {
						result.addResultState(8067,exception.getMessage());
					}

					result.addResultTag("salvageJob",true,true);
					salvageJob = false;
				}
			}
			else if (purgeJob == true)
			{
				if (tag.equals("jobBase"))
				{
					jobBase = str;
				}
				else if (tag.equals("purgeJob"))
				{
					result.addResultTag("purgeJob",false,true);
					ArkManager.jobSQL.purgeJob(jobBase);
					result.addResultState(0,"success");
					result.addResultTag("purgeJob",true,true);
					purgeJob = false;
				}
			}
			else if (cleanupUsers == true)
			{
				if (tag.equals("name"))
					jobName = str;
				else if (tag.equals("cleanupUsers"))
				{
					processCleanupJobUsers();
				}
			}
			else if (tag.equals("getJobInfo"))
			{
				// getJobInfo and shutdown run on their closing tag when no other job-control
				// operation is active.
				processJobInfo();
			}
			else if (tag.equals("shutdown"))
			{
				result.addResultTag("shutdown",false,true);
				ArkManager.arkShutdown();
				result.addResultState(0,"success");
				result.addResultTag("shutdown",true,true);
			}
		}

			private void startElement(String namespaceURI, String localName,
                    String rawName, Attributes atts)
					throws SAXException
			{
				// Chooses a mode from top-level elements and forwards inner start elements to the
				// active mode. In arkConfigInfo, setInfo starts a configuration handler that
				// receives the following elements, and a basic element inside it first shuts down
				// all jobs.
				if (archiveLog == true) {
					if (rawName.equals("queryLog")) {
						queryLog = new QueryLog();
					}
					if (queryLog != null) {
						/* Track which section of the query we are in */
						queryLog.startElement(rawName);
					}
				} else if (jobControl == true) {
					jobControlStartElement(rawName);
				} else if (arkConfigInfo == true) {
					if (rawName.equals("setInfo")) {
						setConfigInfo = true;
						configHandler = new ArkManager.configXMLHandler(false);
						configHandler.startDocument(false);
					} else if (rawName.equals("getInfo")) {
						String type;
						
						// getInfo with type simple asks for brief output; any other type keeps
						// full output.
						type = atts.getValue("type");
						if (type != null) {
							if (type.equals("simple")) {
								getFullInfo = false;
							} else {
								getFullInfo = true;
							}
						}
						getConfigInfo = true;
					} else if (rawName.equals("setJobName")) {
						setJobName = true;
					} else if (setConfigInfo) {
						/* shut down all jobs when the basic settings begin */
						if (rawName.equals("basic")) {
							ArkManager.jobs.shutdownAllJobs();
						}
						configHandler.startElement(namespaceURI, localName, rawName, atts);
					}
				} else if (rawName.equals("archiveLog")) {
					archiveLog = true;
					result.addResultTag("archiveLog", false, true);
				} else if (rawName.equals("jobControl")) {
					jobControl = true;
					result.addResultTag("jobControl", false, true);
				} else if (rawName.equals("arkConfigInfo")) {
					arkConfigInfo = true;
					result.addResultTag("arkConfigInfo", false, true);
				} else if (rawName.equals("testFilter")) {
					testFilter = true;
					result.addResultTag("testFilter", false, true);
				} else if (rawName.equals("cleanupFileStore")) {
					cleanupFileStore = true;
				} else if (rawName.equals("printLockInfo")) {
					printLockInfo = true;
				}
			}
			
			/**
			 * Handles end elements for the active mode. On errors the open tags are closed before
			 * the SAXException is thrown, so the partial reply stays well-formed up to the
			 * archiveLog or arkConfigInfo level.
			 */
			private void endElement(String namespaceURI, String localName, String rawName, String contents)
					throws SAXException
			{
				if (archiveLog == true) {
					if (rawName.equals("listJobNames")) {
						ArkManagerJob
							job;
						int
							maxRange;
						
						maxRange = ArkManager.jobs.getNumJobs();
						result.addResultTag("listJobNames", false, true);
							result.addResultTag("jobNames", false, true);
							// The default job name is listed first, then each existing job.
							result.addResultElement("name", ArkManager.DEFAULT_JOB_NAME, true);
							for (int i = 0; i < maxRange; i++) {
								job = ArkManager.jobs.getJob(i);
								if (job == null) {
									/* Skip missing jobs */
									continue;
								}
								result.addResultElementCDATA("name", job.name, true);
							}
							result.addResultTag("jobNames", true, true);
						result.addResultTag("listJobNames", true, true);
					} else if (rawName.equals("getLogTimeRange")) {
						ArkManagerLog
							logFile;
						
						logFile = ArkManager.logFile;
						result.addResultTag("getLogTimeRange", false, true);
						try {
							result.addResultElement("newestTime", logFile.getLogEndTime(), true);
							result.addResultElement("oldestTime", logFile.getLogStartTime(), true);
							result.addResultTag("getLogTimeRange", true, true);
						} catch (ArkException ae) {
							result.addResultTag("getLogTimeRange", true, true);
							result.addResultTag("archiveLog", true, true);
							throw new SAXException(ae);
						}
					} else if (rawName.equals("queryLog")) {
						/* When we have all the information we need, return it */
						result.addResultTag("queryLog", false, true);
						try {
							queryLog.process();
							queryLog = null;
							result.addResultTag("queryLog", true, true);
						} catch (ArkException ae) {
							result.addResultTag("queryLog", true, true);
							result.addResultTag("archiveLog", true, true);
							throw new SAXException(ae);
						}
					} else if (queryLog != null) {
						queryLog.endElement(rawName, contents);
					} else if (rawName.equals("archiveLog") == true) {
						result.addResultTag("archiveLog", true, true);
						archiveLog = false;
					}
				} else if (jobControl == true) {
					if (rawName.equals("jobControl")) {
						jobControl = false;
						result.addResultTag("jobControl", true, true);
					} else {
						jobControlEndElement(rawName, contents);
					}
				} else if (arkConfigInfo == true) {
					// Job names inside getInfo select which job configurations are returned; empty
					// names are ignored.
					if (getConfigInfo == true && rawName.equals("jobName")) {
						if (contents.equals("") == true) {
							/* Empty name: nothing to add */
						} else {
							names.add(contents);
						}
					} else if (rawName.equals("getInfo")) {
						result.addResultTag("getInfo", false, true);
						try {
							// No names means the whole configuration; otherwise each named job's
							// configuration is added inside arkConfig, skipping names that return
							// nothing.
							if (names.size() == 0) {
								result.addResultContent(ArkManager.getConfigInfo(false, getFullInfo, true));
							} else {
								String
									output;
								
								result.addResultTag("arkConfig", false, true);
								try {
									for (int i = 0; i < names.size(); i++) {
										output = ArkManager.getJobConfigInfo(false, (String)names.get(i), getFullInfo, true);
										if (output == null) {
											/* Not found */
										} else {
											result.addResultContent(output);
										}
									}
								} finally {
									result.addResultTag("arkConfig", true, true);
								}
							}
						} finally {
							result.addResultTag("getInfo", true, true);
						}
						getFullInfo = true;
						getConfigInfo = false;
						names = null;
					} else if (rawName.equals("setInfo")) {
						setConfigInfo = false;
						try {
							// Applies what the configuration handler collected inside setInfo.
							ArkManager.modifyConfiguration();
							
						} catch (ArkException ae) {
							ae.printStackTrace();
							/*
							 * Failed to apply the configuration
							 */
							result.addResultSelfClosingTag("setInfo", true);
							result.addResultTag("arkConfigInfo", true, true);
							throw new SAXException(ae);
						}
						
						result.addResultSelfClosingTag("setInfo", true);
					} else if (rawName.equals("setJobName")) {
						setJobName = false;
						try {
							// Renames using the oldName and newName values collected below.
							ArkManager.jobs.changeJobName(oldJobName, newJobName);
						} catch (ArkException ae) {
							result.addResultSelfClosingTag("setJobName", true);
							result.addResultTag("arkConfigInfo", true, true);
							throw new SAXException(ae);
						}
						result.addResultSelfClosingTag("setJobName", true);
					} else if (rawName.equals("arkConfigInfo")) {
						result.addResultTag("arkConfigInfo", true, true);
						arkConfigInfo = false;
					} else if (setConfigInfo) {
						try {
							configHandler.endElement(namespaceURI, localName, rawName, contents);
						} catch (SAXException se) {
							result.addResultTag("arkConfigInfo", true, true);
							throw(se);
						}
					} else if (setJobName) {
						if (rawName.equals("oldName")) {
							oldJobName = contents;
						} else if (rawName.equals("newName")) {
							newJobName = contents;
						}
					}
				} else if (testFilter == true) {
					if (rawName.equals("jobName")) {
						if (contents.equals("")) {
							/* Empty name ignored */
						} else {
							jobName = contents;
						}
					} else if (rawName.equals("path")) {
						if (contents.equals("")) {
							/* Empty path */
						} else {
							path = contents;
						}
					} else if (rawName.equals("testFilter")) {
						ArkException
							ae;
						
						if (jobName == null) {
							result.addResultTag("testFilter", true, true);
							ae = new ArkException(8213);
							throw new SAXException(ae);
						} else if (path == null) {
							result.addResultTag("testFilter", true, true);
							ae = new ArkException(8207);
							throw new SAXException(ae);
						}
						ArkManagerJob
							job;

						job = ArkManager.jobs.findJob(jobName);
						if (job == null) {
							result.addResultTag("testFilter", true, true);
							ae = new ArkException(8201, jobName);
							throw new SAXException(ae);
						} else {
							// Writes pass or fail according to the job's filter for the path.
							if (job.checkFilter(path) == true) {
								result.addResultSelfClosingTag("pass", true);
							} else {
								result.addResultSelfClosingTag("fail", true);
							}
							result.addResultTag("testFilter", true, true);
							testFilter = false;
						}
					}
				} else if (cleanupFileStore == true) {
					// Runs on the first end element after cleanupFileStore starts, normally its
					// own.
					ArkManager.fileRecordStore.cleanup();
					result.addResultSelfClosingTag("cleanupFileStore", true);
					cleanupFileStore = false;
				} else if (printLockInfo == true) {
					// Lock information is printed only in debug builds, and only then is the flag
					// cleared.
					if (ArkManager.debug == true) {
						Lock.lockDebugInfo.printCallStackInfo("");
						printLockInfo = false;
					}
				}
			}

		/*
		 *	Flags for the job control operations
		 */
		boolean		jobControl;
		/* control the jobs in the system */
		boolean		startJob;
		boolean		stopJob;
		boolean		listDeletedJobs;
		boolean		salvageJob;
		boolean		purgeJob;
		boolean		cleanupUsers;
		boolean		startNow;
		boolean		copyAll;

		/**
		 * Name collected for startJob, stopJob, cleanupUsers, salvageJob or testFilter.
		 */
		String		jobName;
		/* the name of the job used in a test filter request */
		String		path;
		/* the path used for testing the path filter */
		String		jobBase;
		/**
		 * Collected from oldName and newName inside setJobName.
		 */
		String		oldJobName;
		String		newJobName;
		boolean		archiveLog = false;
		/* retrieve information from the archive log */
		QueryLog	queryLog = null;
		boolean		arkConfigInfo;
		/* retrieve or set configuration information */
		boolean		setConfigInfo;
		/* storing configuration information */
		boolean		getConfigInfo;
		/* retrieving configuration information */
		boolean		setJobName;
		/* change the name of a job we are managing */
		boolean		testFilter;
		/* test the filtering of messages against a job */
		boolean		cleanupFileStore;
		/* cleanup the file record store */
		boolean		printLockInfo;
		/* print the lock information */

		/** The ArkManager.configXMLHandler we use to save info 
			to persistent memory */
		ArkManager.configXMLHandler			configHandler = null;
		/** A list of the job names we found while parsing the 
			XML text that we received as input */
		ArrayList	names	=	new ArrayList();
		boolean		getFullInfo = true;
		/* get full configuration information? */

	};

		/**
		 * Collects a queryLog request: where to start (oldest, newest, a date, or a cookie from an
		 * earlier reply), the jobs, the severity mask, the direction and the number of entries.
		 * process reads the log and returns the entries plus a cookie for the next call.
		 */
		class QueryLog
		{
			boolean
				jobName,
				startHere;
			ArrayList
				names;
			String
				startDate;
			boolean
				searchForward,
				direction,
				severity;
			int
				severityValue,
				numOfEntries;
			StringBuffer
				cookie;
				
			private QueryLog()
			{
				startHere = false;
				startDate = null;
				searchForward = false;
				cookie = new StringBuffer();
				jobName = false;
				severity = false;
				severityValue = 0;
				direction = false;
				names = new ArrayList();
				numOfEntries = 0;
			}
			
			private void startElement(String rawName) {
				// We do the following because none of these can be re-entered
				if ((startHere == false) && (rawName.equals("startHere"))) {
					startHere = true;
				} else if ((jobName == false) && (rawName.equals("jobName"))) {
					jobName = true;
				} else if ((severity == false) && (rawName.equals("severity"))) {
					severity = true;
				} else if ((direction == false) && (rawName.equals("direction"))) {
					direction = true;
				}
			}
			
			/**
			 * Fills the section whose flag is set, and each section's own closing tag clears its
			 * flag; numOfEntries is read outside any section.
			 */
			private void endElement(String rawName, String contents)
			{
				if (startHere == true) {
					if (rawName.equals("oldest")) {
						startDate = null;
						searchForward = true;
					} else if (rawName.equals("newest")) {
						startDate = null;
						searchForward = false;
					} else if (rawName.equals("startDate")) {
						startDate = contents;
					} else if (rawName.equals("cookie")) {
						cookie.append(contents);
					} else if (rawName.equals("startHere") == true) {
						startHere = false;
					}
				} else if (jobName == true) {
					if (rawName.equals("name")) {
						if (contents.length() > 0) {
							names.add(contents);
						}
					} else if (rawName.equals("jobName")) {
						jobName = false;
					}
				} else if (severity == true) {
					if (rawName.equals("normal") == true) {
						// Severity bits: normal 1, warning 2 and error 4, so normal and error
						// together give 5.
						severityValue |= 1;
					} else if (rawName.equals("warning") == true) {
						severityValue |= 2;
					} else if (rawName.equals("error") == true) {
						severityValue |= 4;
					} else if (rawName.equals("severity") == true) {
						severity = false;
					}
				} else if (direction == true) {
					if (rawName.equals("older")) {
						searchForward = false;
					} else if (rawName.equals("newer")) {
						searchForward = true;
					} else if (rawName.equals("direction")) {
						direction = false;
					}
				} else {
					if (rawName.equals("numOfEntries")) {
						// numOfEntries must be a decimal number; it sizes the message array in
						// process.
						numOfEntries = Integer.parseInt(contents);
					}
				}
			}

			private void process() throws ArkException
			{
				ArkManagerLogMsg
					[]msgs;
				ArkManagerLogMsg
					msg;
				Date
					start;
				SimpleDateFormat
					xmlDate;
				
				// A mask of 0 means no severity was requested and is rejected with 8214.
				if (severityValue == 0) {
					/* No severity information specified, this is an error */
					ArkParseArchiveXML.this.setError(new ArkException(8214));
					return;
				}
				start = null;
				if (startDate != null) {
					try {
						start = ArkManager.generalDateFormat.parse(startDate);
					} catch (Exception e) {
						ArkParseArchiveXML.this.setError(8012, startDate);
						return;
					}
				}
				// The array is sized for the request; getLog returns how many entries it filled,
				// and only those are written.
				msgs = new ArkManagerLogMsg[numOfEntries];
				numOfEntries = ArkManager.logFile.getLog(start, null, null, names, severityValue, numOfEntries, searchForward, msgs, cookie);
				// Dates are written with the pattern of generalDateFormat but in the US locale.
				xmlDate = new SimpleDateFormat(ArkManager.generalDateFormat.toPattern(), Locale.US);
				for (int i = 0; i < numOfEntries; i++) {
					msg = msgs[i];
					result.addResultTag("logInfo", false, true);
						result.addResultElement("date", xmlDate.format(msg.getLogTime()), false);
						result.addResultTag("jobName", false, false);
							result.addResultElementCDATA("name", msg.getJob(), false);
						result.addResultTag("jobName", true, false);
						result.addResultTag("severity", false, false);
							if (msg.getSeverity() == 1) {
								result.addResultSelfClosingTag("normal", false);
							} else if (msg.getSeverity() == 2) {
								result.addResultSelfClosingTag("warning", false);
							} else if ((msg.getSeverity() == 4)){

								result.addResultSelfClosingTag("error", false);
							}
						result.addResultTag("severity", true, false);
						result.addResultElementCDATA("message", msg.getMsg(), true);

					result.addResultTag("logInfo", true, true);
				}

				// The cookie updated by getLog goes back to the client for the next page.
				result.addResultTag("startHere", false, false);
				result.addResultElement("cookie", cookie.toString(), false);
				result.addResultTag("startHere", true, true);
			}
		}

        /**
         * Text left on the stack means some element never closed; it is logged and the stack
         * emptied.
         */
        public void endDocument() throws SAXException {
             if (!contents.empty()) {
                ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails
					("DocNotEmpty"));
                while (!contents.empty()) {
                    contents.pop();
                }
            }
        }
	}

	/* collects the user IDs and the supervisor flag from a reply */
	class XMLHandlerForGUID extends DefaultHandler
	{
		/**
		 * Reads the reply from the uid query: a result element whose value is not 0 stops the
		 * parse, each userID's text is added to connectionEntries, and a supervisor element sets
		 * isSuper.
		 */
		Stack	contents = new Stack();
		boolean	result;
		boolean file;
		Locator	locator;
		
		public void setDocumentLocator(Locator l)
		{
			locator = l;
		}

		public void startDocument()
			throws SAXException
		{
		}

		public void characters(char ch[], int start, int length)
			throws SAXException
		{
			String	s = new String(ch, start, length);
			String	prevValue = (String) (contents.pop());

			contents.push(prevValue + s);
		}

		public void startElement(String namespaceURI, String name, String qName, Attributes atts)
			throws SAXException
		{
			try
			{
				contents.push(new String());
				
				// A missing or non-zero value attribute throws ArkXMLParseException, which the
				// catch below rethrows wrapped in a SAXException.
				if(qName.compareTo("result") == 0)
				{
					String	value = atts.getValue("value");

					if(value == null)
					{
						throw new ArkXMLParseException("Missing \"value\" attribute in <result>",	locator);
					}

					int	intVal = Integer.parseInt(value);

					if(intVal != 0 /* SUCCESS */)
					{
						throw new ArkXMLParseException("Missing \"value\" attribute in <result>",	locator);
					}
				}
				
				}
			catch(Throwable e)
			{
				if(!(e instanceof ArkXMLParseExitException))
					throw new SAXException(new Exception(e));
			}
		}
		
		public void endElement(String namespaceURI, String name, String qName)
			throws SAXException
		{
			try
			{
				String	contentString = (String)contents.pop();
				
				// Appends each userID after any entries already present.
				if(qName.compareTo("userID") == 0)
				{
					connectionEntries.add(contentString);									
				}
				else if(qName.compareTo("supervisor") == 0)
				{
					isSuper = true;						
				}
			}
			catch(Throwable e)
			{
				if(!(e instanceof ArkXMLParseExitException))
				{
					e.printStackTrace();
					throw new SAXException(new Exception(e));
				}
			}
		}
		
		public void endDocument() throws SAXException
		{
			if(!contents.empty())
			{
				while(!contents.empty())
				{
				}
			}
		}		

	}

}
