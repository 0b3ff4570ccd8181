/*
 * Keeps one archived file or directory row in memory and passes its reads and writes to an
 * ArkManagerSQL client, updating the cached fields after each write. Callers pin a record with
 * incUseCount and release it with decUseCount. When the use count falls to zero and the record is
 * not deleted, lruLink goes to the head of the shared fileRecordStore LRU list; the next pin takes
 * it off again. In debug mode, history, metadata and name changes assert an exclusive hold on the
 * Lock, and every change to the child count is checked against the status "R" rule. For status
 * "R", the constructor follows the rename history to set currentFileKey, which getFileMetaData
 * then uses.
 */
package com.novell.ark;

import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class FileRecord {
	String storeKey;
	String fileKey;
	String parentKey;
	String status;
	String type;
	private int childCount;
	String name;
	Lock lock;
	DQLink lruLink;
	private int useCount;
	boolean deleted;
	boolean findSnapVersion;
	ArkMetaData metaData;
	String currentFileKey; // if the file has been renamed, currentFileKey holds the last
	                       // file key for the current name
	String renameOpSequence; // operation sequence for the rename operation

	// debug info

	DebugCallStack userCountCallStack;
	DebugCallStack childCountCallStack;
	DebugCallStack lruCallStack;
	int LRUcount = 0;

	/**
	 * Builds a record with no parent, empty status, type and name, zero children and no metadata.
	 * Because the empty status is not "R", getCurrentFileInfo runs no query and currentFileKey
	 * just equals fileKey.
	 */
	FileRecord(ArkManagerSQL sqlClient, String fileKey) {
		this(sqlClient, fileKey, null, "", "", 0, "", null);
	}

	FileRecord(ArkManagerSQL sqlClient, String fileKey,
			String parentKey,
			String status,
			String type,
			int childCount,
			String name,
			ArkMetaData metaData) {
		// In debug mode, a record with status "R" must have exactly zero children, and any other
		// status a non-negative count; every child-count mutator below asserts this same rule.
		this.fileKey = fileKey;
		this.parentKey = parentKey;
		this.status = status;
		this.type = type;
		this.childCount = childCount;
		this.name = name;
		this.metaData = metaData;
		useCount = 0;
		lock = new Lock(this);
		lruLink = new DQLink(this);
		deleted = false;
		findSnapVersion = false;
		// getCurrentFileInfo reads status and fileKey, so it has to run after both are assigned
		// above.
		getCurrentFileInfo(sqlClient);

		if (ArkManager.debug) {
			userCountCallStack = new DebugCallStack(20);
			childCountCallStack = new DebugCallStack(30);
			lruCallStack = new DebugCallStack(20);
			ArkManager.debugAssert(!status.equals("R") && childCount >= 0 || 
									status.equals("R") && childCount == 0, toString());
		}
	}
	
	/**
	 * In debug mode, checks that a record being collected is unpinned, holds no lock and is not
	 * linked into the LRU list (lruLink.next is null).
	 */
	protected void finalize() throws Throwable {
		if (ArkManager.debug) {
			ArkManager.debugAssert(useCount == 0,
					userCountCallStack.getCallStackInfo(this.toString()));
			ArkManager.debugAssert(lock.lockFree(),
					Lock.lockDebugInfo.getCallStackInfo(this.toString()));
			ArkManager.debugAssert(lruLink.next == null,
					lruCallStack.getCallStackInfo(this.toString()));
		}
		
		super.finalize();
	}
	
	/**
	 * Only the 0 to 1 transition unlinks the record from the LRU list. Together with decUseCount,
	 * this keeps a pinned record off that list.
	 */
	synchronized void incUseCount() {
		if (useCount == 0)
			removeFromLRU();
		++useCount;
		if (ArkManager.debug)
			userCountCallStack.logCallStackInfo("++++++++++incUseCount, count: " + useCount);
	}
	
	/**
	 * At zero the record is pushed to the head of the shared LRU_header list, unless it is flagged
	 * deleted, in which case it stays unlinked. For example, counts 2 to 1 do nothing, and 1 to 0
	 * links it.
	 */
	synchronized void decUseCount() {
		--useCount;
		if (useCount == 0 && deleted == false) {
			if (ArkManager.debug) {
				++LRUcount;
				lruCallStack.logCallStackInfo("@@@@@@@@@@@@addLRU, lrucount: " + LRUcount);
			}
			ArkManager.fileRecordStore.LRU_header.addFirst(lruLink);
		}
		if (ArkManager.debug)
			userCountCallStack.logCallStackInfo("**********decUseCount, count: " + useCount);
	}
	
	synchronized int getUseCount() {
		return useCount;
	}
	
	synchronized void incChildCount() {
		++childCount;
		if (ArkManager.debug) {
			childCountCallStack.logCallStackInfo("%%%%%%%%%%%incChildCount, count: " + childCount);
			ArkManager.debugAssert(!status.equals("R") && childCount >= 0 || 
									status.equals("R") && childCount == 0,
					childCountCallStack.getCallStackInfo(this.toString()));
		}
	}
	
	synchronized void decChildCount() {
		--childCount;
		if (ArkManager.debug) {
			childCountCallStack.logCallStackInfo("%%%%%%%%%%%decChildCount, count: " + childCount);
			ArkManager.debugAssert(!status.equals("R") && childCount >= 0 || 
									status.equals("R") && childCount == 0,
					childCountCallStack.getCallStackInfo(this.toString()));
		}
	}
	
	synchronized void setChildCount(int c) {
		childCount = c;
		
		if (ArkManager.debug) {
			ArkManager.debugAssert(!status.equals("R") && childCount >= 0 || 
									status.equals("R") && childCount == 0,
					childCountCallStack.getCallStackInfo(this.toString()));
		}
	}
	
	/**
	 * Debug-only check of the cached count against the database count; one fixed key is skipped.
	 */
	synchronized void validateChildCount(ArkManagerSQL sqlClient) {
		if (ArkManager.debug && !fileKey.equals("000000000000000000000000")) {
			ArkManagerSQL mySqlClient = sqlClient;
			try {
				// With no caller connection, it opens its own, to a database named "ArkData" plus
				// the first six characters of storeKey. Only that private connection is closed in
				// the finally block; a caller's connection is left open.
				if (mySqlClient == null)
					mySqlClient = new ArkManagerSQL("ArkData" + storeKey.substring(0, 6), 4);
				int count = mySqlClient.getChildCount(fileKey);
				ArkManager.debugAssert(childCount == count, 
						"Child count mismatch, is " + childCount + ", should be " + count + "\n" +
						childCountCallStack.getCallStackInfo(this.toString()));
			} catch (Exception e) {
				// Failures are printed and swallowed, so the check never aborts the caller.
				e.printStackTrace();
			} finally {
				if (sqlClient == null)
					mySqlClient.closeConnection();
			}
		}
	}
	
	/**
	 * Unlike the overload below, this one validates against the database in debug mode before
	 * returning the cached count.
	 */
	synchronized int getChildCount(ArkManagerSQL sqlClient) {
		if (ArkManager.debug) {
			validateChildCount(sqlClient);
			childCountCallStack.logCallStackInfo("%%%%%%%%%%%getChildCount, count: " + childCount);
			ArkManager.debugAssert(!status.equals("R") && childCount >= 0 || 
									status.equals("R") && childCount == 0,
					childCountCallStack.getCallStackInfo(this.toString()));
		}
		
		return childCount;
	}
	
	synchronized int getChildCount() {
		return childCount;
	}
	
	/**
	 * Starts from currentFileKey = fileKey and no rename sequence. For status "R" it reads at most
	 * one "T" history row over the whole key range, takes that row's op sequence, then reads the
	 * "F" rows with that sequence and uses the first row's file key.
	 */
	private void getCurrentFileInfo(ArkManagerSQL sqlClient) {
		currentFileKey = fileKey;
		renameOpSequence = null;
		
		try {
			if (status.equals("R")) {
				ResultSet rslt;
				rslt = sqlClient.getHistoryByFileKey(this.fileKey, "T",
								"000000000000000000000000", "999999999999999999999999", 1);
				if (rslt.next()) {
					renameOpSequence = ArkManagerSQL.getOpSequenceFromResultSet(rslt);
					rslt.close();
					rslt = sqlClient.getHistoryByOpSequence(renameOpSequence, "F");
					if (rslt.next()) {
						if (ArkManager.debug) {
							// Debug mode expects exactly one "F" row per rename sequence.
							ArkManager.debugAssert(rslt.isLast(), "file key: " + this.fileKey);
						}
						currentFileKey = ArkManagerSQL.getFileKeyFromResultSet(rslt);
					} else if (ArkManager.debug) {
						ArkManager.debugAssert(false, 
								"No current file key found for " + this.fileKey);
					}
					rslt.close();
				} else {
					if (ArkManager.debug) {
						ArkManager.debugAssert(false, "No rename history found for " + this.fileKey);
					}
					rslt.close();
				}
			}
		} catch (Exception e) {
			// continue
		}
	}

	/**
	 * Copies only the persisted fields. The lock, lruLink, use count, deleted flag and debug
	 * stacks of this instance stay as they are, so holders and LRU state are kept across refresh.
	 */
	private void copy(FileRecord source) {
		this.fileKey = source.fileKey;
		this.parentKey = source.parentKey;
		this.status = source.status;
		this.type = source.type;
		this.childCount = source.childCount;
		this.name = source.name;
		this.metaData = source.metaData;
		this.currentFileKey = source.currentFileKey;
		this.renameOpSequence = source.renameOpSequence;
		
		if (ArkManager.debug) {
			ArkManager.debugAssert(!status.equals("R") && childCount >= 0 || 
									status.equals("R") && childCount == 0, toString());
		}
	}
	
	/**
	 * Not synchronized itself; incUseCount calls it while holding this record's monitor. The debug
	 * LRU counter drops only when the link was actually in a list (next is non-null).
	 */
	void removeFromLRU() {
		if (ArkManager.debug) {
			lruCallStack.logCallStackInfo("@@@@@@@@@@@@removeLRU1, lrucount: " + LRUcount);
			if (lruLink.next != null) {
				--LRUcount;
				lruCallStack.logCallStackInfo("@@@@@@@@@@@@removeLRU2, lrucount: " + LRUcount);				
			}
		}		
		lruLink.remove();
	}

	/**
	 * The metadata insert passes false for commit, so only the file-record insert carries the
	 * caller's commit flag.
	 */
	void insertFileRecord(ArkManagerSQL sqlClient, ArkMetaData m, boolean commit) 
							throws SQLException, UnsupportedEncodingException, CharacterCodingException {
		// no metadata record for types S and E
		if (m != null && !type.equalsIgnoreCase("S") && !type.equalsIgnoreCase("E"))
			sqlClient.insertMetaRecord(fileKey, m, false);
		sqlClient.insertFileRecord(this, commit);
	}
	
	void deleteFileRecord(ArkManagerSQL sqlClient) throws SQLException {
		// The all-nines key is never deleted. A metadata row is removed only for types "F" and
		// "D", and the file-record delete always passes true for commit.
		if (!fileKey.equals("999999999999999999999999")) {
			if (type.equals("F") || type.equals("D"))
				sqlClient.deleteMetaRecord(fileKey, false);
			sqlClient.deleteFileRecord(fileKey, parentKey, true);
		}
	}

	void changeFileStatus(ArkManagerSQL sqlClient, String s, boolean commit) throws SQLException {
		// The database is updated before the cached status. If the SQL call throws, the cached
		// status keeps its old value.
		sqlClient.changeFileStatus(fileKey, s, commit);
		status = s;
	}
	
	void insertHistoryRecord(ArkManagerSQL sqlClient, String opSeq, String op, String detailInfo, 
			ArkMetaData m, boolean commit) throws SQLException, UnsupportedEncodingException, CharacterCodingException {
		if (ArkManager.debug) {
			ArkManager.debugAssert(lock.isExclusiveLocked(), null);
		}
		// History metadata is keyed by the op sequence, not by fileKey, which is why
		// getMetaDataByOpSequence can read it back later.
		if (m != null)
			sqlClient.insertMetaRecord(opSeq, m, false);
		sqlClient.insertHistoryRecord(fileKey, op, opSeq, detailInfo, commit);
	}

	/**
	 * Loads lazily and caches the result. It reads with currentFileKey as the lookup key, so a
	 * record with status "R" gets the metadata stored under the key of its current name. refresh
	 * clears the cache to force a fresh load.
	 */
	ArkMetaData getFileMetaData(ArkManagerSQL sqlClient) throws SQLException, CharacterCodingException {
		if (metaData == null)
			metaData = getMetaDataByOpSequence(sqlClient, currentFileKey, true);
		return metaData;
	}

	ArkMetaData getMetaDataByOpSequence(ArkManagerSQL sqlClient, String opSeq, boolean readDescription) 
						throws SQLException, CharacterCodingException {
		return sqlClient.getMetaData(opSeq, readDescription);
	}

	/**
	 * Returns the snapshot metadata of opSeq, with its trustees, visibility list and inherited
	 * rights filter replaced by those of the current metadata. m2 is changed in place before being
	 * returned.
	 */
	ArkMetaData getMetaDataWithCurrentRightsInfo(ArkManagerSQL sqlClient, 
									String opSeq) throws SQLException, UnsupportedEncodingException, 
									CharacterCodingException {
		ArkMetaData m1 = getFileMetaData(sqlClient);
		ArkMetaData m2 = sqlClient.getMetaData(opSeq, false);

		// get the snapshot info but use current right info
		m2.trustees = m1.trustees;
		m2.visibilityList = m1.visibilityList;
		m2.inheritedRightsFilter = m1.inheritedRightsFilter;

		return m2;
	}

	void updateFileMetaData(ArkManagerSQL sqlClient, ArkMetaData m, boolean commit) throws SQLException, 
									UnsupportedEncodingException, CharacterCodingException {
		if (ArkManager.debug) {
			ArkManager.debugAssert(lock.isExclusiveLocked(), null);
		}
		// Written to the database first, then cached, so a failed update leaves the old cached
		// metadata.
		sqlClient.updateMetaRecord(fileKey, m, commit);
		metaData = m;
	}
	
	void deleteMetaData(ArkManagerSQL sqlClient, String opSeq, boolean commit) throws SQLException {
		if (ArkManager.debug) {
			ArkManager.debugAssert(lock.isExclusiveLocked(), null);
		}
		sqlClient.deleteMetaRecord(opSeq, commit);
	}

	ResultSet getHistoryByOpSequence(ArkManagerSQL sqlClient, String opSeq, String op) throws SQLException {
		if (ArkManager.debug) {
			// Any lock, shared or exclusive, is enough here.
			ArkManager.debugAssert(lock.lockFree() == false, null);
		}
		return sqlClient.getHistoryByOpSequence(opSeq, op);
	}

	ResultSet getAllHistory(ArkManagerSQL sqlClient) throws SQLException {
		return sqlClient.getAllHistoryByFileKey(fileKey);
	}

	ResultSet getHistory(ArkManagerSQL sqlClient, String op, 
									String startKey, String endKey, int maxEntriesToReturn) 
									throws SQLException {
		return sqlClient.getHistoryByFileKey(fileKey, op, startKey, endKey, maxEntriesToReturn);
	}
	
	void updateHistoryOp(ArkManagerSQL sqlClient, String opSeq, String op, boolean commit) 
							throws SQLException {
		if (ArkManager.debug) {
			ArkManager.debugAssert(lock.isExclusiveLocked(), null);
		}
		sqlClient.updateHistoryOp(fileKey, opSeq, op, commit);
	}
	
	void deleteHistoryRecordByOpSequence(ArkManagerSQL sqlClient, String opSeq, 
										boolean deleteMetaRecord, boolean commit) throws SQLException {
		if (ArkManager.debug) {
			ArkManager.debugAssert(lock.isExclusiveLocked(), null);
		}
		// The optional metadata delete never commits; only the history delete carries the caller's
		// commit flag.
		if (deleteMetaRecord)
			sqlClient.deleteMetaRecord(opSeq, false);
		sqlClient.deleteHistoryRecordByOpSequence(fileKey, opSeq, commit);			
	}

	void changeFileName(ArkManagerSQL sqlClient, String n, boolean commit) throws SQLException {
		if (ArkManager.debug) {
			ArkManager.debugAssert(lock.isExclusiveLocked(), null);
		}
		// As with changeFileStatus, the cached name changes only after the SQL update returns.
		sqlClient.changeFileName(fileKey, n, commit);
		name = n;
	}
     
	void refresh(ArkManagerSQL sqlClient) throws SQLException, UnsupportedEncodingException,
									CharacterCodingException {
		if (ArkManager.debug) {
			ArkManager.debugAssert(lock.lockFree() == false, 
					"File record is not locked, parent Key: " + storeKey);
		}
		// Reads the row into a temporary record. Setting its metadata to null means copy clears
		// this record's cached metadata, so the next getFileMetaData reloads it. If the row is
		// gone, this record is left as it was.
		FileRecord fileRecord = sqlClient.getFileRecord(fileKey);
		if (fileRecord == null) {
			if (ArkManager.debug) {
				ArkManager.debugAssert(false, (ArkString.getStringRes("RecordNotFound") + ": " + storeKey));
			}
		} else {
			fileRecord.metaData = null; // will need to reload metadata
			fileRecord.storeKey = sqlClient.tableBaseName.substring(FileRecordStore.
					JOB_BASE_PREFIX_LENGTH) + fileKey;
			copy(fileRecord);
		}
	}
	
	ArrayList getSubFilesByType(ArkManagerSQL sqlClient, String type,
									int maxFilesToReturn, int optionFlags) 
									throws SQLException, CharacterCodingException {
		// The result set is turned into records by the shared fileRecordStore and then closed
		// here.
		ResultSet rset = sqlClient.getSubFilesByType(fileKey, type, maxFilesToReturn);
		
		ArrayList list = ArkManager.fileRecordStore.
									convertResultSetToFileRecords(sqlClient, rset, optionFlags);
		rset.close();
		
		return list;
	}
	
	FileRecord getNextSubFileByName(ArkManagerSQL sqlClient, String type, String startName,
			int optionFlags) throws SQLException, UnsupportedEncodingException,
									CharacterCodingException {
		// Asks for a single child of the given type from startName on. Returns null when there is
		// none or when the key does not resolve to a record.
		ResultSet rset = sqlClient.getSubFilesByName(fileKey, type, startName, 1);
		FileRecord record = null;
		
		if (rset.next())
			record = 
					ArkManager.fileRecordStore.getFileRecordByFileKey(sqlClient,
					ArkManagerSQL.getFileKeyFromResultSet(rset), optionFlags);
		
		rset.close();
		return record;
	}
	
	ArrayList getSubFilesAll(ArkManagerSQL sqlClient, String fileType, int optionFlags) throws SQLException,
					UnsupportedEncodingException, CharacterCodingException {
		ResultSet rset = sqlClient.getSubFilesALL(fileKey, fileType, Integer.MAX_VALUE);
		
		ArrayList list = ArkManager.fileRecordStore.
		convertResultSetToFileRecords(sqlClient, rset, optionFlags);
		rset.close();
		return list;
	}
	
	// collects the children of type S and E
	ArrayList getSubFilesDSAndEA(ArkManagerSQL sqlClient, int optionFlags) throws SQLException,
		UnsupportedEncodingException, CharacterCodingException {
		
		// Either converted list may come back null. When both are non-null, the "E" entries are
		// appended to the "S" list, so "S" children come first.
		ArrayList list = null;
		ArrayList list2 = null;
		
		ResultSet rset = sqlClient.getSubFilesByType(fileKey, "S", Integer.MAX_VALUE);
		
		list = ArkManager.fileRecordStore.convertResultSetToFileRecords(sqlClient, rset, optionFlags);
		rset.close();
		
		ResultSet rset2 = sqlClient.getSubFilesByType(fileKey, "E", Integer.MAX_VALUE);
		
		list2 = ArkManager.fileRecordStore.convertResultSetToFileRecords(sqlClient, rset2, optionFlags);
		rset2.close();

		if (list == null && list2 == null)
			return null;
		
		if(list == null && list2 != null)
			return list2;

		if(list != null && list2 == null)
			return list;
		
		for(int i = 0; i < list2.size(); i++) {
			list.add(list2.get(i));
		}
		
		return list;
	}
	
	// need to handle the case when files/dirs with the same name but different key
	// are returned
	FileRecord getNextDirContent(ArkManagerSQL sqlClient,
					String nameBehindThisDir, String keyBehindThisDir, int optionFlags) 
					throws SQLException, UnsupportedEncodingException,
					CharacterCodingException {
		// use this function to get the next child of a directory
		// for example, the root directory has the following child: a, bar, dlkj, gff, jlj, k,
		// and do the following where nameBehindThisDir = "bar" and keyBehindThisDir =
		// the minimum file key
		// first get the next file in the child list which has a key greater then keyBehindThisDir
		// and also has a name greater then nameBehindThisDir with getSubFilesByName
		// (the result should be: dlkj), and call the same function with the latest file key
		// and nameBehindThisDir of the current directory to get the rest of the child
		// of this directory.
		int switchSearch = 0;
		// A null key starts from the all-zero key. A null name starts from an empty name with an
		// empty byte array, so the search begins at the first child.
		if (keyBehindThisDir == null)
			keyBehindThisDir = "000000000000000000000000";
		byte[] nameBytes;
		
		if (nameBehindThisDir == null) {
			nameBehindThisDir = "";
			nameBytes = "".getBytes();
		}
		else
			nameBytes = nameBehindThisDir.getBytes("UTF8");
		// switchSearch 0 first tries the name-and-key query and, if that finds nothing, falls back
		// to the raw-name-bytes query. switchSearch 1 uses only the bytes query and is set when a
		// row's name could not be read as a string. Returns null once both queries run dry.
		while (true) {
			ResultSet rset;
			if (switchSearch == 0) {
				rset = sqlClient.getSubFilesByName(fileKey, nameBehindThisDir, keyBehindThisDir, 1);
				if (rset.next() == false) {
					rset.close();
					rset = sqlClient.getNextSubFilesBytes(fileKey, nameBytes, 1);
					if (rset.next() == false) {
						rset.close();
						break;
					}				
				}
			} else {
				rset = sqlClient.getNextSubFilesBytes(fileKey, nameBytes, 1);
				if (rset.next() == false) {
					rset.close();
					break;
				} else
					switchSearch = 0;
			}
			// The record is fetched through the shared store. A row that yields null does not end
			// the loop; the cursor moves past it and the search continues.
			FileRecord theNextFile = ArkManager.fileRecordStore.
										getFileRecordByFileKey(sqlClient, 
										ArkManagerSQL.getFileKeyFromResultSet(rset),
										optionFlags);
			// entries that don't resolve to a file record are skipped
			
			if (theNextFile != null) {
				rset.close();
				return theNextFile;
			}
			// For a skipped row, the next search position is taken from that row: its name (or
			// only its bytes, if the name is unreadable), its raw name bytes, and its key passed
			// through CommonFuncs.increaseKey.
			try {
				nameBehindThisDir = ArkManagerSQL.getFileNameFromResultSet(rset);
			} catch (Exception e) {
				// name not readable, search by name bytes next time
				switchSearch = 1;
			}
			// increase key
			nameBytes = ArkManagerSQL.getFileNameBytesFromResultSet(rset);
			keyBehindThisDir = CommonFuncs.increaseKey(ArkManagerSQL.getFileKeyFromResultSet(rset));		 
			rset.close();
		}
		
		return null;
	}
	
	public int getFileDirChildCount(ArkManagerSQL sqlClient) throws SQLException, UnsupportedEncodingException {
		// Walking by row number with last and absolute needs a scrollable result set. An empty set
		// makes last return false, and the count stays 0.
		ResultSet rset = sqlClient.getSubFilesALL(fileKey, 
											"000000000000000000000000", Integer.MAX_VALUE);
		int childFileDirCount = 0;
		
		if (rset.last()) {
			final int lastRow = rset.getRow();
			for (int i = 1; i < lastRow + 1; i++) {
				rset.absolute(i);
				String fileType = ArkManagerSQL.getFileTypeFromResultSet(rset);
				// Only "D" and "F" children are counted. In debug mode, finding any asserts that
				// this record is itself of type "D".
				if (fileType.equals("D") || fileType.equals("F"))
					++childFileDirCount;
			}	
		}
		rset.close();
		if (childFileDirCount != 0 && ArkManager.debug) {
			ArkManager.debugAssert(type.equals("D"), "file key: " + fileKey + " has file/dir children");
		}
		
		return childFileDirCount;
	}
 	
	/**
	 * Goes through getUseCount, which is synchronized, so the use count printed is read under this
	 * record's monitor.
	 */
	public String toString() {
		return "Store key: " + storeKey + 
				",parent key: " + parentKey + 
				",status: " + status + 
				",type: " + type +
				",child count: " + childCount + 
				",name: " + name +
				",use count: " + getUseCount() + 
				", lock count: " + lock.count +
				", deleted: " + deleted +
				", LRUcount: " + LRUcount + 
				", currentFileKey: " + currentFileKey +
				", renameOpSequence: " + renameOpSequence;
	}
}
