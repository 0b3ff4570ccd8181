package com.novell.ark;

import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/*
 * Cache for file records. Cache is removed with LRU policy
 */
public class FileRecordStore extends HashMap
{
	/* packge data */
	DQLinkList LRU_header = new DQLinkList();

	/* remove least used records at in size intervals */	
	int threshold;

	/* table size */
	static int INIT_HASH_RECORDS = 512;

	/* number of LRU records removed at a time */
	static int REMOVE_LRU_RECORDS = 16;

	/* prefix to remove to keep the storeKey short */
	public static int JOB_BASE_PREFIX_LENGTH = 7;

	/**
	 * Map keys are store keys: the job table base name without its first JOB_BASE_PREFIX_LENGTH
	 * characters, followed by the file key. Each record's storeKey must equal its map key, and the
	 * map is only changed while this object's monitor is held.
	 */
	FileRecordStore()
	{
		// With 512 buckets and load factor 0.75 the table resizes past 384 entries, and
		// removeLRURecords tries to stay below that.
		super(INIT_HASH_RECORDS, 0.75f);
	}

	/* 
	 * cleaup. remove all file records from the store. In debug
	 * mode any file record leftover in the LRU list is reported.
	 */
	void cleanup()
	{
		synchronized (this) {
			FileRecord record;
			Iterator iter = keySet().iterator();

			while (iter.hasNext()) {
				Object key;
			
				key = iter.next();
				record = (FileRecord)get(key);
				if (ArkManager.debug) {
					// Debug builds expect every record to be unlocked and to have no users at
					// cleanup time.
					ArkManager.debugAssert(record.lock.lockFree(), 
					"Store key: " + record.storeKey);
					ArkManager.debugAssert(record.getUseCount() == 0,
						"Store key: " + record.storeKey 
						+ ", use count: " + record.getUseCount());
					record.validateChildCount(null);
				}
				// Removing through the iterator keeps the keySet walk from failing with
				// ConcurrentModificationException.
				iter.remove();
				record.removeFromLRU();
			}
		}
		if (ArkManager.debug) {
			ArkManager.debugAssert(size() == 0, null);
			ArkManager.debugAssert(LRU_header.isEmpty(), 
				"LRU_header is not empty");
			// Leftover LRU entries are drained here only so their recorded call stacks can be
			// printed.
			if (LRU_header.isEmpty() == false) {
				FileRecord record;		

				while ((record = 
						(FileRecord)LRU_header.removeFirst()) != null) {
					record.lruCallStack.printCallStackInfo(
						record.toString());
					record.userCountCallStack.printCallStackInfo("");
				}
			}
		}
	}

	/* 
	 * cleaup deleted FileKeyDir file records for the
	 * job base. 
	 */
	void cleanupDeletedJobRecord(String jobBaseName)
	{
		String storeKeyPrefix;
	
		// Store keys begin with the base name minus its first JOB_BASE_PREFIX_LENGTH characters,
		// so this prefix selects the job's entries. A base name shorter than that throws
		// StringIndexOutOfBoundsException.
		storeKeyPrefix = jobBaseName.substring(JOB_BASE_PREFIX_LENGTH);
		synchronized (this) {
			FileRecord record;
			Iterator iter = keySet().iterator();

			while (iter.hasNext()) {
				Object key;

				key = iter.next();
				record = (FileRecord)get(key);
				if (record.storeKey.startsWith(storeKeyPrefix)) {
					if (ArkManager.debug) {
						ArkManager.debugAssert(record.lock.lockFree(), 
						"Store key: " + record.storeKey);
						ArkManager.debugAssert(record.getUseCount() == 0,
							"Store key: " + record.storeKey 
							+ ", use count: " + record.getUseCount());
						record.validateChildCount(null);
					}
					iter.remove();
					record.removeFromLRU();
				}
			}
		}
	}

	/*
	 * Remove the least recently used records in order to keep
	 * memory usage under control. All decrements of use count is done 
	 * before moving the record to this LRU list. So, if 
	 * record.useCount = 0, this implies no one is using this entry
	 * and thus it is a candidate for LRU removal. 
	 */
	private void removeLRURecords()
	{
		FileRecord record;
		int i;
	
		// Finds the smallest resize threshold 384 * i (i a power of two) that is at least the
		// current size, and keeps it in the field threshold. Example: 400 entries gives i = 2 and
		// threshold 768.
		for (i = 1; ; i <<= 1) {
			threshold = (int)(INIT_HASH_RECORDS * i * 0.75f);
			if (size() <= threshold) {
				break;
			}
		}
		// Eviction only starts once the size is within 64 * i of that threshold. Example: with i =
		// 1, a size of 320 or less returns and 321 to 384 evicts; with i = 2 the window is 641 to
		// 768.
		if (size() <= threshold - 64 * i) {
			return;  // no need to remove records yet
		}

		/* remove 16 before growing the table */
		i = 0;
		// At most REMOVE_LRU_RECORDS (16) records are dropped per call, taken from the tail of the
		// LRU list. Per the comment above, that list only holds records with a zero use count.
		synchronized (LRU_header) {
			while ((LRU_header.isEmpty() == false) && (i < REMOVE_LRU_RECORDS)) {
				record = (FileRecord)LRU_header.removeLast();	
				remove(record.storeKey);
				i++;
			}
		}
	}

	/*
	 * Find file record from cache or read from database
	 */
	private FileRecord findFileRecordFromCacheOrTable(ArkManagerSQL sql, 
		String fileKey) 
			throws SQLException, CharacterCodingException
	{
		String storeKey;
		FileRecord record;

		// This must match the store key built in addFileRecord and in the rekeying methods, or
		// lookups miss the cached entry.
		storeKey = sql.tableBaseName.substring(JOB_BASE_PREFIX_LENGTH) + fileKey;	
		synchronized (this) {
			record = (FileRecord)get(storeKey);
			if (record == null) {

				/* 
				 * read info from database 
				 */ 
				if (fileKey.equals("000000000000000000000000")) {
					record = new FileRecord(sql, fileKey);
				} else {
					record = sql.getFileRecord(fileKey);
				}
				if (record == null) {
					return null; // does not exists
				}
				// Evicting before the put keeps the new entry from pushing the map over its resize
				// threshold.
				removeLRURecords();
				
				/*
			 	 * save the record for reuse
			 	 */  
				record.storeKey = storeKey;
				put(record.storeKey, record);
			} 
			// The use count is taken while the store monitor is still held. Every non-null return
			// must be balanced by releaseFileRecord or unlockAndReleaseFileRecord.
			record.incUseCount();	
			return record;
		}
	}

	/*
	 * Find file record from the cache or get it from the database.
	 * The lock on the record is acquired before returning. The
	 * lock modes are defined in Lock.java
	 */
	private FileRecord findFileRecord(ArkManagerSQL sql, String fileKey,
		int lockMode, boolean wait) throws SQLException, CharacterCodingException
	{	
		FileRecord record = null;
		
		// The lock is taken after the store monitor is released, so by then the record may have
		// been deleted or rekeyed. Such cases release it and either return null or look up again.
		for (;;) {
			record = findFileRecordFromCacheOrTable(sql, fileKey);
			if (record == null) {
				return null;  // no such record
			}
			// With wait true this always succeeds. With wait false, a busy lock returns null after
			// giving back the use count taken by the lookup.
			if (record.lock.getLock(lockMode, wait) == false) {
				releaseFileRecord(record);
				return null;
			}

			/*
 			 * check if the record is deleted, then simply return null
			 */ 
			if (record.deleted) {
				unlockAndReleaseFileRecord(record, lockMode);
				return null;
			}

			/*
			 * general check is done on the file key to check if the
			 * record that we got hold of is same as the one requested.
			 */ 
			if (record.fileKey.equals(fileKey)) {
				return record;
			}
			/*
			 * we got the wrong record, the record that we got is
			 * not completely added or deleted
			 */
			if (ArkManager.debug) {
				ArkManager.debugAssert(
					record.status.equals("R"),
					record.toString());
			}
			unlockAndReleaseFileRecord(record, lockMode);
		}
	}

	/*
	 * add this file entry to the store
	 */
	FileRecord addFileRecord(ArkManagerSQL sql, String fileKey,
		FileRecord parentRecord, 
		String status, String src, String dst, 
		int lastIndex, ArkMetaData metaData, 
		int lockMode, boolean forAdd) 
		throws SQLException, UnsupportedEncodingException, CharacterCodingException
	{
		FileRecord record = null;
		
		/* check if the record already exists */
		record = findFileRecord(sql, fileKey, lockMode, true);
		if (record != null) {
			return record;
		}
		
		synchronized (this) {
			// parentRecord must not be null; its fileKey becomes the new record's parent key.
			record = new FileRecord(sql, fileKey, parentRecord.fileKey,
					dst, src, lastIndex, status, metaData);

			/* 
		 	 * Make sure that the parent is held in exclusive lock
		 	 */
			if (ArkManager.debug) {
				ArkManager.debugAssert(parentRecord.lock.isExclusiveLocked(),
				"Parent record is not exclusively locked, storeKey: " 
					+ parentRecord.storeKey);
			}
			// The row is written to the database before the record enters the map, so a failed
			// insert leaves the cache untouched.
			record.insertFileRecord(sql, metaData, forAdd);
			
			/* 
		 	 * save the record for reuse
		 	 *
		 	 */
			record.storeKey = sql.tableBaseName.substring(
				JOB_BASE_PREFIX_LENGTH) + fileKey;
			record.metaData = metaData;
			removeLRURecords();
			put(record.storeKey, record);
			// This use count belongs to the caller, who releases it together with the lock.
			record.incUseCount();  // initial use count

			/* increment the number of children for the parent
		     	 * remember to hold the parent record in exclusive lock until
		     	 * the update is committed to the database
		     	 */
			parentRecord.incChildCount();

			if (ArkManager.debug) {
				ArkManager.debugAssert(record.lock.count == 0,
					"record's lock count: " + record.lock.count);
			}
			// Other threads can only reach the new record through the store monitor, which is
			// still held here. Its lock is therefore free and this call does not wait.
			record.lock.getLock(lockMode);
		}
		return record;
	}

	/* 
	 * The file record use count is incremented whenever a reference
	 * to the file record is needed. When this reference is released
	 * then the ref count is decremented. This call only release the 
	 * use for the cache. 
	 */ 
	void releaseFileRecord(FileRecord record)
	{
		if (record != null) {
			record.decUseCount();
		}
	}

	/*
	 * on obtaining a record, lock is acquired on the record.
	 * This call releases the lock and use of the record by
	 * calling releaseFileRecord 
	 */
	void unlockAndReleaseFileRecord(FileRecord record, int lockMode)
	{
		// record must not be null here. The use count is dropped before the lock is released.
		releaseFileRecord(record);
		record.lock.releaseLock(lockMode);
	}

	/*
	 * remove this file record from the filerecord list
	 */
	void removeFileRecord(ArkManagerSQL sql, FileRecord parentRecord,
		FileRecord record, int lockMode) 
			throws SQLException, UnsupportedEncodingException,
			CharacterCodingException
	{
		/*
		 * The record to remove is expected to be held in
		 * exclusive lock.
		 */
		if (ArkManager.debug) {
			ArkManager.debugAssert(lockMode == Lock.LOCK_EXCLUSIVE,
				"record's lock type: " + lockMode);
		}
		
		/*
		 * Delete the file from database and set it 
		 * as deleted
		 */
		record.deleted = true;
		record.deleteFileRecord(sql);

		/*
		* Remove it from map
		*/
		record.decUseCount();
		synchronized(this) {  // lock on the map to remove
			remove(record.storeKey);
		}

		/* release the lock held by the caller */
		record.lock.releaseLock(lockMode);
	
		if (ArkManager.debug) {
			ArkManager.debugAssert(parentRecord.lock.isExclusiveLocked(),
			"parent record is not exclusively locked " + parentRecord);
		}
		// The parent must still be held exclusively when its child count changes.
		parentRecord.decChildCount();
	}

	/////////////////////////////////////////////////////////
	// FileRecordStores methods follow
	//////////////////////////////////////////////////////////

	/*
	 * If we already have a filerecord then return that,
	 * else get it from the db
	 */
	FileRecord getFileRecordByFileKey(ArkManagerSQL sql, String fileKey,
		int lockMode)
		throws SQLException, CharacterCodingException
	{
		FileRecord record;

		record = findFileRecord(sql, fileKey, lockMode, true);
		return record;
	}

	/*
	* sibling of getFileRecordByFileKey with non-blocking property
	*/
	FileRecord getFileRecordByFileKeyNoWait(ArkManagerSQL sql, String fileKey,
		int lockMode)
		throws SQLException, CharacterCodingException
	{
		FileRecord record;

		record = findFileRecord(sql, fileKey, lockMode, false);
		return record;
	}

	/**
	 * rs must be scrollable, since last and absolute are used. Returns null when there are no
	 * rows. Otherwise each listed record is locked in lockMode and holds a use count the caller
	 * must release. Failing rows and gone records are skipped, so the list may be shorter than the
	 * row count, or empty.
	 */
	ArrayList convertResultSetToFileRecords(ArkManagerSQL sql, ResultSet rs, 
		int lockMode) throws SQLException
	{
		int i, n;
		ArrayList list = null;

		if (rs.last() == false) {
			return null;
		} 
		// The last row's number is the row count; for example, 5 rows give n = 5 and positions 1
		// to 5.
		n = rs.getRow();
		list = new ArrayList(n);
		for (i = 1; i < n + 1; i++) {
			try {
				rs.absolute(i);
				FileRecord record = getFileRecordByFileKey(sql,
					ArkManagerSQL.getFileKeyFromResultSet(rs), 
					lockMode);

				/*
			 	 * the entry may not exists if this is a local file system
			 	 * as the file is deleted earlier by another thread
			 	 */
				if (record != null) {
					list.add(record);
				}
			} catch (Exception e) {
				/* records that cannot be read are skipped */  
			}
		}
		return list;

	}

	/*
	 * returns a list of filerecords that matches the rule. null is if 
	 * no files matches it.
	 */
	ArrayList getFileRecordByNameAndStatus(ArkManagerSQL sql, 
		FileRecord parentRecord, String filename, String status,
		int lockMode) 
			throws SQLException, UnsupportedEncodingException,
			CharacterCodingException
	{
		ResultSet rs;
		ArrayList list;
		
		if (ArkManager.debug) {
			ArkManager.debugAssert(parentRecord.lock.lockFree() == false,
			"Parent record is not locked, parent Key: " 
			+ parentRecord.storeKey);
		}
		rs = sql.getFileByNameAndStatus(parentRecord.fileKey, filename, status);
		list = convertResultSetToFileRecords(sql, rs, lockMode);
		rs.close();
		return list;
	}

	/* 
	 * gets all the current files matching the search. should be
	 * maximum of one element. cur -> current
	 */ 
	FileRecord getCurrentFileRecordByParentRecord(ArkManagerSQL sql, 
		FileRecord parentRecord, String filename, int lockMode) 
			throws SQLException, UnsupportedEncodingException,
			CharacterCodingException
	{
		ArrayList list;
		
		// Only status "C" rows are fetched, and debug builds expect at most one.
		list = getFileRecordByNameAndStatus(sql, parentRecord, filename, 
				"C", lockMode);
		if ((list != null) && (list.size() > 0)) {
			FileRecord record;
			int i;
		
			if (ArkManager.debug) {
				ArkManager.debugAssert(list.size() == 1, null);
			}	
	
			// Entries past the first are unlocked and released, so only the returned record stays
			// held.
			for (i = 1; i < list.size(); i++) {
				  ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord)list.get(i), lockMode);
			}
			record = (FileRecord)list.get(0);
			return record;
		}
		return null;
	}

	/* 
	 * gets from a list of directories which one was most recently acted upon
	 * search based on the status
	 */ 
	FileRecord getRecentFileRecordByPathAndStatus(ArkManagerSQL sql, 
		FileRecord parentRecord, String filename, String status,
		int lockMode) 
			throws SQLException, UnsupportedEncodingException,
			CharacterCodingException
	{
		ArrayList list;
		FileRecord foundRecord = null;		
		
		list = getFileRecordByNameAndStatus(sql, parentRecord, filename, 
				status, lockMode);
		if ((list != null) && (list.size() > 0)) {
			String foundOpSequence;
			ResultSet rs = null;
			int i, found = -1, maxEntries;
			
			foundOpSequence = null;
			maxEntries = 1;
			String historyStatus;
			// The history status read depends on the status searched: "R" uses "T", "D" uses "D",
			// and anything else uses "M".
			if (status.equals("R")) {
				/* 
			 	* the history can either be the temporary, 
			 	* delete or the move status. The most recently 
			 	* used will determine the right status to get the history.
			 	*/
				historyStatus = "T";
			} else if (status.equals("D")) {
				historyStatus = "D";
			} else {
				historyStatus = "M";
			}
			
			try {
				for (i = 0; i < list.size(); i++) {
					// One history entry per record is read (maxEntries 1). The record whose entry
					// has the greatest op sequence, compared as strings, wins, and ties keep the
					// earlier record. Records with no history are never chosen.
					rs = ((FileRecord)list.get(i)).getHistory(sql, 
					historyStatus, "000000000000000000000000", 
					"999999999999999999999999", maxEntries);
				
					if (rs.next()) {
						String opSequence = 
							ArkManagerSQL.getOpSequenceFromResultSet(rs);
						if (foundOpSequence == null) {
							foundOpSequence = opSequence;
							found = i;
						} else {
							// use the most recently modified one;
							if ((foundOpSequence.compareTo(opSequence)) < 0) {
								foundOpSequence = opSequence;
								found = i;
							}
						}
					}
					rs.close();
					rs = null;
				}
				if (found != -1) {
					foundRecord = (FileRecord)list.get(found);
				}
			} finally {
				int n;

				// Every record except the chosen one is released. That includes all of them when
				// none was chosen, or when an exception left foundRecord null.
				for (n = 0; n < list.size(); n++) {
					if ((n != found) || (foundRecord == null)) {
						unlockAndReleaseFileRecord((FileRecord)list.get(n), 
							lockMode);
					}
				}
				if (rs != null) {
					rs.close();
				}
			}
		}
		return foundRecord;
	}

	/**
	 * Steps back through earlier file keys, skipping those whose records cannot be obtained, until
	 * one is found or none remain. The result is locked and holds a use count.
	 */
	FileRecord getPrevFileRecord(ArkManagerSQL sql, String fileKey,
			int lockMode) throws SQLException, CharacterCodingException
	{
		ResultSet rs;
		FileRecord prevRecord;

		while (true) {
			rs = sql.getLastFileKeys(fileKey, 1);
			// need to get atleast one more files after it
			if (rs.next() == false) {
				rs.close();
				return null;
			} 
			fileKey = ArkManagerSQL.getFileKeyFromResultSet(rs);
			rs.close();
			prevRecord = getFileRecordByFileKey(sql, fileKey, lockMode);
			if (prevRecord != null) {
				return prevRecord;
			}	
		}
	}

	/* 
	 * obtains the sub directory or file of a sub directory
	 */
	FileRecord getNextSubFileByParentKey(ArkManagerSQL sql, 
			String parentKey, String curKey, int lockMode) 
				throws SQLException, UnsupportedEncodingException,
				CharacterCodingException
	{
		ResultSet rs;
		FileRecord nextRecord;

		// Walks forward past sub files whose records cannot be obtained, and returns null once no
		// later key exists.
		while (true) {
			rs = sql.getSubFilesALL(parentKey, curKey, 1);
			// need to get atleast one more files after it
			if (rs.next() == false) {
				rs.close();
				return null;
			}
			curKey = ArkManagerSQL.getFileKeyFromResultSet(rs);
			rs.close();
			nextRecord = getFileRecordByFileKey(sql, curKey, lockMode);
			if (nextRecord != null) {
				return nextRecord;
			}
		}
	}

	int changeFileKeyStatusChildCount(ArkManagerSQL sql, FileRecord record, 
		String filekey, String status, String renameOpSequence, int lastIndex,
		boolean forRename)
			throws SQLException
	{
		int rc;

		// The record must already be locked by the caller. The return value is the database call's
		// result.
		if (ArkManager.debug) {
			ArkManager.debugAssert(record.lock.lockFree() == false, 
			"record is not locked: " + record.lock.count);
		}
		/*
		 * remove the entry from the cache and add for new 
		 * fileRecord, because we have changed the key
		 */
		synchronized (this) {
			String oldFileKey = record.fileKey;

			rc = sql.changeFileKeyStatusChildCount(oldFileKey, filekey,
				status, lastIndex, forRename);
			// The old entry is removed with the old storeKey before it is overwritten. The record
			// is then put back under the new key inside the same monitor.
			remove(record.storeKey);
			record.fileKey = filekey;
			record.status = status;
			record.setChildCount(lastIndex);
			record.storeKey = sql.tableBaseName.substring(
				JOB_BASE_PREFIX_LENGTH) + filekey;	
			put(record.storeKey, record);
			// currentFileKey keeps the key the record had before this change.
			record.currentFileKey = oldFileKey;
			record.renameOpSequence = renameOpSequence;
		}
		return rc;
	}

	/*
	 * change the key of the filerecord and refresh it
	 * from the database
	 */
	synchronized void changeFileRecordKey(ArkManagerSQL sql, FileRecord record,
		String newkey)
			throws SQLException, UnsupportedEncodingException, 
			CharacterCodingException
	{
		if (ArkManager.debug) {
			ArkManager.debugAssert(record.lock.lockFree() == false, 
				"record is not locked: " + record.lock.count);
		}
		
		/*
		 * remove the entry from the cache and add for the new
		 * fileKey, because we have changed the fileKey  
		 */
		synchronized (this) {
			// The old store key must be removed before storeKey is overwritten, or the stale entry
			// stays in the map.
			remove(record.storeKey);
			record.fileKey = newkey;
			record.storeKey = sql.tableBaseName.substring(
				JOB_BASE_PREFIX_LENGTH) + newkey;
			put (record.storeKey, record);
			// The record is reloaded from the database under its new key while the store monitor
			// is still held.
			record.refresh(sql);
		}
	}
}
// end of file
