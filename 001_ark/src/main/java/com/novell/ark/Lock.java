package com.novell.ark;

import java.util.LinkedList;

/*
 * The lock count value has these meanings to the fileRecord:
 *
 *  0 if no one is using the filerecord
 *  -1 the filerecord is held in exclusive lock
 *  > 0 the fileRecord is held by someone in shared lock
 *
 * This class is not integrated with FileRecordStore lock as 
 * the FileRecordStore lock is used to manage the store,
 * (e.g. adding removing records) and FileRecord level lock
 * is used to manage the filerecord record update in the database.
 *
 * The Lock uses a queue mechanism for waiting. When it comes
 * time Lock is grabbed it takes from the queue consecutive 
 * shared lock requests or can only take one exclusive lock
 * request.
 */

public class Lock 
{
	/*
	 * lock count, see above
	 */
	int count;

	/*
	 * queue of waiting objects
	 */
	LinkedList waitingQ;

	FileRecord fileRecord;  // which file record is this lock over 

	/*
 	 * record the history of what locked it last 
 	 */
	static DebugCallStack lockDebugInfo = null;
	static int DEBUG_ARRAY_SIZE = 30;

	/* scope of lock */
	public static int LOCK_SHARED = 1;
	public static int LOCK_EXCLUSIVE = 2;

	/* state of the Lock */
	public static int LOCK_NONE = 3;
	public static int LOCK_UNKNOWN = 4;

	Lock(FileRecord fileRecord)
	{
		count = 0;
		waitingQ = new LinkedList();
 		this.fileRecord = fileRecord;
	}

	private class LockWaitingObj
	{
	 	Thread thread;
		int lockMode;

		LockWaitingObj(Thread t, int m)
		{
			thread = t;
			lockMode = m;
		}
	}

	/**
	 * A waiter stays here until doWakeup removes its entry. The waker has already adjusted count
	 * on the waiter's behalf, so returning means the lock is held. Interrupt is the wake signal,
	 * and any other wakeup just loops.
	 */
	private synchronized void doWait(int lockMode)
	{
		Object obj = new LockWaitingObj(Thread.currentThread(), lockMode);

		waitingQ.addLast(obj);
		while (waitingQ.contains(obj)) {
			try {
				wait();
			} catch (InterruptedException e) {
				/* waiting threads are woken up by interrupt */
			};
		}
	}

	private synchronized void doWakeup()
	{
		// Waiters are granted only when the lock is fully free.
		if (count != 0) {
			return;
		}
		int sharedMode;

		if (waitingQ.size() == 0) {
			return;
		}
		LockWaitingObj l = (LockWaitingObj)waitingQ.getFirst();
		
		/* get the first one */
		sharedMode = l.lockMode;
		// An exclusive waiter at the head takes the lock alone, and count goes from 0 to -1.
		if (sharedMode == LOCK_EXCLUSIVE) {
			waitingQ.removeFirst();
			count--;
			l.thread.interrupt(); 
			return;
		}

		/* if shared lock then get all in one shot */
		for(;;) {
			waitingQ.removeFirst();
			count++;
			l.thread.interrupt(); 
			if (waitingQ.size() == 0) {
				return;
			}
			l = (LockWaitingObj)waitingQ.getFirst();
			sharedMode = l.lockMode;	
			if (sharedMode != LOCK_SHARED) {
				break;  // done with all shared locks, so return
			}
		}
	}


	/* 
	 * Used by file system to acquire the lock on a given FileRecord 
	 */ 
	synchronized void getLock(int mode) 
	{
		getLock(mode, true);
	}

	/**
	* same as tryLock. if successful, returns true else false.
 	*/
	synchronized boolean getLock(int mode, boolean wait)
	{
		if (ArkManager.debug) {
			// Debug builds require a nonzero use count, meaning the record was obtained through
			// the store.
			ArkManager.debugAssert(this.fileRecord.getUseCount() != 0, 
				"record is deleted, file key: " + fileRecord.fileKey);
			lockDebugInfo.logCallStackInfo("Getting lockType: " + mode 
				+ ", lockCount: " + count + ", storeKey: " 
				+ fileRecord.storeKey);
		}
		if (wait == true) {
			if (mode == LOCK_SHARED) {
				getSharedLock();
			} else if (mode == LOCK_EXCLUSIVE) {
				getExclusiveLock();
			}
		} else {
			// These checks mirror the cases in which getSharedLock and getExclusiveLock would
			// wait, so the calls below never block.
			if ((mode == LOCK_EXCLUSIVE) && (lockFree() == false)) {
				return false;
			}
			if ((mode == LOCK_SHARED) && ((isExclusiveLocked() == true)
				|| ((isSharedLocked() == true) && (waitingQ.size() != 0)))) {
				return false;
			}

			/* 
			* we can grab it without worry because we are in a 
			* synchronized block of code
			*/
			if (mode == LOCK_SHARED) {
				getSharedLock();
			} else if (mode == LOCK_EXCLUSIVE) {
				getExclusiveLock();
			}
		}

		if (ArkManager.debug) {
			lockDebugInfo.logCallStackInfo("Acquired lockType: " + mode
				+ ", lockCount: " + count + ", storeKey: " + fileRecord.storeKey);
		}
		return true;
	}

	/* 
	 * Used by file system to release the lock on this given 
	 * element 
	 */ 
	synchronized void releaseLock(int mode) 
	{
		if (mode == LOCK_SHARED) {
			releaseSharedLock();
		} else if (mode == LOCK_EXCLUSIVE) {
			releaseExclusiveLock();
		}
		if (ArkManager.debug) {
			lockDebugInfo.logCallStackInfo("Released lockType: " + mode +
				", lockCount: " + count + ", storeKey: " + fileRecord.storeKey);
		}
	}

	/*
	 * Used by the file system lock implementation to obtain
	 * a shared lock on the FileRecord
	 */
	synchronized void getSharedLock() 
	{
		if (count != 0) {  // exclusively locked or locked by others
			   // A new shared request joins current shared holders only when nobody is queued, so
			   // a queued exclusive request is not overtaken.
			   if ((count > 0) && (waitingQ.size() == 0)) {
			   	   count++;
		  	     	   return;
			   } else {
				doWait(LOCK_SHARED);
				return;
			   }
		}
		count++;  // increment the lock count

	}

	/*
	 * Used my the file system lock. This method is used by 
	 * the file system implementation to release the shared 
	 * FileRecord and signal any other filesystem threads to
	 * wakeup.
	 */
	synchronized void releaseSharedLock()
	{
		if (ArkManager.debug) {
			ArkManager.debugAssert((count > 0), "count: " + count 
			+ ", storeKey: " + fileRecord.storeKey);
		}
		count--;  // decrement the lock count
		doWakeup();
	}

	/* 
	 * apply for an exclusive lock over one FileRecord 
	 */ 
	synchronized void getExclusiveLock() 
	{
		if (count == 0) {
			count = -1;  // exclusive lock and only one ExclusiveLock
		} else {
			doWait(LOCK_EXCLUSIVE);
			return;
		}
	}

	/*
 	 * Release the exclusive lock over one FileRecord 
 	 */
	synchronized void releaseExclusiveLock()
	{
		if (ArkManager.debug) {
			ArkManager.debugAssert((count < 0), "fileKey: " + 
			fileRecord.fileKey + ", count: " + count);
		}
		count = 0;  // set it back to unlocked 
		doWakeup();
	}


	/*
 	 * Check if this FileRecord has an exclusive lock over it 
 	 */
	boolean isExclusiveLocked()
	{
		boolean rc;
		
		if (count < 0) {  // exclusively locked
			rc = true;
		} else {
			rc = false;
		}
		return rc;
	}

	boolean isSharedLocked()
	{
		boolean rc;
		
		if (count > 0) {  // shared locked by somebody
			rc = true;
		} else {
			rc = false;
		}
		return rc;
	}

	/* check if there is no lock held */
	boolean lockFree()
	{
		boolean rc;
		
		if (count == 0) {  // not locked by anybody
			rc = true;
		} else {
			rc = false;
		}
		return rc;
	}
}
// end of file
