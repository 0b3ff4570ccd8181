/*
 * Defines one archive job: its settings, its schedule state, and three worker threads for the
 * backup run, the delete policy and user cleanup. startJobThread launches runJob, which opens a
 * SQL connection for that run, locks the top and root records and recurses through archiveDir over
 * the mounted source tree. The walk adds records, history rows and content copies, and marks
 * entries that are gone as deleted. Record, history and content keys all come from nextKey: the
 * run's time stamp followed by a counter. The delete policy thread wakes every interval and walks
 * the record tree breadth first, pruning "M" versions. state, stopRequested and stateAfterRun are
 * shared between callers and the worker threads under this object's monitor.
 */
package com.novell.ark;

import java.io.File;
import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

/*
 * An archive job: its configuration, its schedule and the thread that runs it.
 * arkJob_interval and arkJob_daily give the schedule.
 */
abstract class ArkManagerJob
	{
	// 14 digit time stamp + 10 digit sequence make a file key or an operation sequence
	static final DecimalFormat SequenceFormat = new DecimalFormat("0000000000");

	// configuration
	String name = "";
	String srcServer = "";
	String srcVolume = "";
	String srcServerContext = null;		// null: taken from the default job
	String srcCIFSServerName = "";
	String snapPoolName = null;			// null: taken from the default job
	String mountPoint = "";
	String freeSpaceID = null;
	String numSectors = null;
	int jobStatus = 0;					// 0 - built, 1 - needs setup, 2 - changed while copying, 3 - delete
	int jobType = 1;					// 1 - differential, 2 - current
	int snapType = 0;					// 0 - not set, 1 - fullCopy, 2 - noFullCopy
	boolean frequencySetup = false;
	boolean overrideDefaultFilter = false;
	/**
	 * null means checkFilter accepts every path; dirWanted reads filter.entries without a null
	 * check, but it only gets that far after checkFilter returns false, which needs a non-null
	 * filter.
	 */
	FileFilter filter = null;

	// delete policy, times in seconds
	boolean useDefaultDeletePolicy = true;
	int maxKeepVersions = 0;
	long maxKeepTime = 0;
	int maxKeepTimeUnit = 0;
	boolean keepCurrentCopy = true;
	long deletePolicyInterval = 0;
	int deletePolicyTimeUnit = 0;

	// state: 0 - stopped, 1 - scheduled, 2 - running, 3 - stopping, 4 - restarting, 5 - cleanup users
	volatile int state = 1;
	/**
	 * Filled octet by octet in initIPAddress_Linux, each value 0..255; initIPAddress replaces the
	 * whole array instead.
	 */
	int srcIPAddress[] = new int[4];
	/**
	 * Time stamp of the last run that finished without a stop; empty means no run has finished
	 * yet, which makes the next run a full copy.
	 */
	String activeEpoch = "";
	/**
	 * Holds runTime while a run is in progress and is cleared when the run completes; both epochs
	 * are saved through writeStateFile.
	 */
	String epochInProcess = "";
	String snapName = "";
	String workVolumeName = "";

	long nextStartTime = 0;				// milliseconds, 0 - none
	long lastStartTime = 0;
	boolean copyAll = false;
	/**
	 * The worker reads this between directory entries; it is volatile so a stop set by another
	 * thread is seen without taking the monitor.
	 */
	volatile boolean stopRequested = false;
	/**
	 * The state that the job thread's finally block moves to: 1 (scheduled), or 0 when stopJob was
	 * asked to leave the job stopped.
	 */
	int stateAfterRun = 1;
	Thread jobThread = null;
	/**
	 * runTime and runSequence feed nextKey; the sequence restarts at 0 only when a run begins in a
	 * new second, so keys made by two runs in the same second still differ.
	 */
	String runTime;						// time stamp of the keys a run makes
	int runSequence;

	Thread deletePolicyThread = null;
	/**
	 * Guarded by the monitor; waitForDeletePolicy checks it while waiting, and
	 * shutdownDeletePolicy sets it and then calls notifyAll.
	 */
	boolean deletePolicyShutdown = false;
	Thread cleanupThread = null;
	/**
	 * volatile so that stopCleanupThread, running on another thread, sees the open connection and
	 * can set its jobShutdown flag.
	 */
	volatile ArkManagerSQL cleanupSQL = null;

	static final int NAMESPACE = 4;
	/**
	 * Both fixed keys have 24 digits, the width of a 14-digit time stamp plus a 10-digit sequence,
	 * so they sort before every key that nextKey makes.
	 */
	static final String TOP_KEY = "000000000000000000000000";
	static final String ROOT_KEY = "000000000000000000000001";

	abstract ArkManagerJob createCopy();

	abstract void setNextStartTime();

	/*
	 * Copies the settings of this job into target.
	 */
	void copy(ArkManagerJob target)
		{
		// Only settings are copied; epochs, thread references, schedule times and run keys keep
		// the target's own values, while state is carried over.
		target.name = name;
		target.srcServer = srcServer;
		target.srcVolume = srcVolume;
		target.srcServerContext = srcServerContext;
		target.srcCIFSServerName = srcCIFSServerName;
		target.snapPoolName = snapPoolName;
		target.mountPoint = mountPoint;
		target.freeSpaceID = freeSpaceID;
		target.numSectors = numSectors;
		target.jobStatus = jobStatus;
		target.jobType = jobType;
		target.state = state;
		target.snapType = snapType;
		target.frequencySetup = frequencySetup;
		target.overrideDefaultFilter = overrideDefaultFilter;
		// The filter is rebuilt as an inner object of target, so its insertEntries reads target's
		// overrideDefaultFilter; the list is new, but the FilterEntry objects in it are shared.
		target.filter = (filter == null) ? null : target.new FileFilter(filter);
		target.useDefaultDeletePolicy = useDefaultDeletePolicy;
		target.maxKeepVersions = maxKeepVersions;
		target.maxKeepTime = maxKeepTime;
		target.maxKeepTimeUnit = maxKeepTimeUnit;
		target.keepCurrentCopy = keepCurrentCopy;
		target.deletePolicyInterval = deletePolicyInterval;
		target.deletePolicyTimeUnit = deletePolicyTimeUnit;
		}

	/*
	 * Readies a built job to run: its job base exists from when the job is prepared, so a job
	 * that has not run yet is renamed, deleted, salvaged and purged like any other.
	 */
	void init() throws ArkException
		{
		try
			{
			// The returned base is discarded; only the call's effect matters here, and any failure
			// becomes error 8401.
			ArkManager.jobSQL.getJobBase(srcServer, srcVolume, name, NAMESPACE, true);
			}
		catch (Exception e)
			{
			throw new ArkException(8401, ArkString.getStringRes("GetJobBaseErr"), e);
			}
		}

	String getName()
		{
		return name;
		}

	String getSrcServer()
		{
		return srcServer;
		}

	String getSrcVolume()
		{
		return srcVolume;
		}

	int getState()
		{
		return state;
		}

	void print(int severity, String msg)
		{
		ArkManager.writeLogMsg(name, severity, msg);
		}

	/*
	 * Source server address on Linux: the name as this machine resolves it.
	 */
	void initIPAddress_Linux(boolean onStartup) throws ArkException
		{
		try
			{
			// Masking with 0xff turns a signed byte such as -64 into 192; only the first four
			// bytes of the address are read.
			byte[] addr = InetAddress.getByName(srcServer).getAddress();
			for (int i = 0; i < 4; i++)
				srcIPAddress[i] = addr[i] & 0xff;
			}
		catch (Exception e)
			{
			// At startup the failure is only logged and the array keeps its old values; otherwise
			// it becomes error 8015.
			print(2, ArkString.getStringRes("serverIPErr") + ": " + srcServer);
			if (!onStartup)
				throw new ArkException(8015, srcServer, e);
			}
		}

	/*
	 * Source server address on NetWare: the "Network Address" of the server object in eDirectory.
	 */
	boolean initIPAddress(boolean onStartup) throws ArkException
		{
		try
			{
			// The server object is looked up as server.context; at startup a failure returns false
			// instead of throwing.
			srcIPAddress = ArkDirectoryService.newDirectoryContext(ArkManager.tree).getServerIPAddress(srcServer + "." + srcServerContext);
			return true;
			}
		catch (Exception e)
			{
			print(4, ArkString.getStringRes("serverIPErr") + ": " + srcServer);
			if (!onStartup)
				throw new ArkException(8015, srcServer, e);
			return false;
			}
		}

	/*
	 * Schedule
	 */
	synchronized boolean startTime()
		{
		// True only for a scheduled job whose start time is set and has been reached, e.g.
		// nextStartTime 5000 with the clock at 5000 qualifies.
		return state == 1 && nextStartTime != 0 && System.currentTimeMillis() >= nextStartTime;
		}

	String getLastStartTime()
		{
		return formatTime(lastStartTime);
		}

	String getNextStartTime()
		{
		// A stopped job reports no next start, which formatTime shows as fourteen zeros.
		return formatTime(state == 0 ? 0 : nextStartTime);
		}

	private static String formatTime(long time)
		{
		// Zero maps to fourteen zeros, the same width as the yyyyMMddHHmmss form.
		if (time == 0)
			return "00000000000000";
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time));
		}

	/*
	 * State and control
	 */
	void setCopyAll(boolean copyAll)
		{
		this.copyAll = copyAll;
		}

	synchronized void startJobThread(final ArkManagerJobs jobs)
		{
		// A second call while a run is alive does nothing, so runs of one job never overlap.
		if (jobThread != null && jobThread.isAlive())
			return;

		// These resets run under the monitor before the thread starts; stopJob takes the same
		// monitor, so it sees either the old dead thread or the new started one.
		stopRequested = false;
		stateAfterRun = 1;
		state = 2;
		lastStartTime = System.currentTimeMillis();
		// jobStarted is paired with jobStopped in the finally block, which runs even when runJob
		// throws.
		jobs.jobStarted();
		jobThread = new Thread(new Runnable()
			{
			public void run()
				{
				try
					{
					runJob();
					}
				catch (Throwable e)
					{
					ArkManager.writeException(name, e, 4, ArkString.getStringRes("ExceptionExit"));
					}
				finally
					{
					// The state change and the copyAll reset are made under the monitor, so they
					// come after any stopJob or scheduleStoppedJob call that changed stateAfterRun
					// during the run.
					synchronized (ArkManagerJob.this)
						{
						state = stateAfterRun;
						copyAll = false;
						}
					jobs.jobStopped();
					}
				}
			},
			"ArkManager job " + name);
		jobThread.start();
		}

	/*
	 * One run of the job: the source volume is walked and compared with the current records;
	 * new and changed files are copied into the content store as versions, files that are gone
	 * are marked deleted.  A copyAll run makes a version of every file.
	 */
	void runJob() throws ArkException
		{
		print(1, ArkString.getStringRes("StartingJob") + ": " + name);
		ArkManagerSQL sql = null;
		FileRecord top = null, root = null;
		try
			{
			// A job with no completed run (activeEpoch empty) makes a version of every file, the
			// same as an explicit copyAll.
			boolean fullCopy = copyAll || activeEpoch.equals("");
			if (fullCopy)
				print(1, ArkString.getStringRes("StartFullCopy"));

			String jobBase;
			try
				{
				jobBase = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, name, NAMESPACE, true);
				// This connection belongs to this run alone and is closed in the finally block;
				// with auto-commit off, archiveDir commits or rolls back the changes for each
				// entry together.
				sql = new ArkManagerSQL(jobBase, false, NAMESPACE, ArkManagerSQL.USAGE_JOB | ArkManagerSQL.USAGE_DELETEPOLICY);
				sql.setAutoCommit(false);
				sql.checkAllTables();
				}
			catch (Exception e)
				{
				throw new ArkException(8401, ArkString.getStringRes("GetJobBaseErr"), e);
				}

			// A run started in the same second as the previous one keeps runTime and continues the
			// counter, so its keys do not collide with the keys already made.
			String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			if (!now.equals(runTime))
				{
				runTime = now;
				runSequence = 0;
				}
			// The run's epoch reaches the state file before any record is changed.
			epochInProcess = runTime;
			ArkManager.jobs.writeStateFile();

			// Top and root stay exclusively locked for the whole run and are unlocked in the
			// finally block.
			top = ArkManager.fileRecordStore.getFileRecordByFileKey(sql, TOP_KEY, Lock.LOCK_EXCLUSIVE);
			root = ArkManager.fileRecordStore.getFileRecordByFileKey(sql, ROOT_KEY, Lock.LOCK_EXCLUSIVE);
			// The first run creates the root directory record, a child of top with an empty name,
			// and commits it before the walk starts.
			if (root == null)
				{
				root = ArkManager.fileRecordStore.addFileRecord(sql, ROOT_KEY, top, "", "D", "C", 0, readMetaData(""), Lock.LOCK_EXCLUSIVE, false);
				sql.commit();
				}
			// An empty mountPoint maps the volume to /media/nss/<volume>, the same layout that
			// localPath uses.
			archiveDir(sql, root, new File(mountPoint.equals("") ? "/media/nss/" + srcVolume : mountPoint), "", fullCopy);

			// A stopped run leaves activeEpoch as it was, so a stopped first full copy leaves it
			// empty and the next run is full again; only a complete walk promotes the epoch.
			if (stopRequested)
				print(2, ArkString.getStringRes(fullCopy ? "FullCopyEndEarly" : "StoppingJob") + ": " + name);
			else
				{
				activeEpoch = epochInProcess;
				epochInProcess = "";
				ArkManager.jobs.writeStateFile();
				if (fullCopy)
					print(1, ArkString.getStringRes("FullCopyDone"));
				print(1, ArkString.getStringRes("CompleteJob") + ": " + name);
				}
			}
		catch (SQLException e)
			{
			throw new ArkException(8401, e);
			}
		catch (java.io.UnsupportedEncodingException e)
			{
			throw new ArkException(8009, e);
			}
		catch (java.nio.charset.CharacterCodingException e)
			{
			throw new ArkException(8010, e);
			}
		finally
			{
			// The records are unlocked in the reverse order of locking, and before the connection
			// closes.
			if (root != null)
				ArkManager.fileRecordStore.unlockAndReleaseFileRecord(root, Lock.LOCK_EXCLUSIVE);
			if (top != null)
				ArkManager.fileRecordStore.unlockAndReleaseFileRecord(top, Lock.LOCK_EXCLUSIVE);
			if (sql != null)
				sql.closeConnection();
			print(1, ArkString.getStringRes("JobExiting") + ": " + name);
			}
		}

	/*
	 * Archives the entries of one directory; dirRecord is held exclusively.
	 */
	private void archiveDir(ArkManagerSQL sql, FileRecord dirRecord, File dir, String dirPath, boolean fullCopy)
		throws SQLException, java.io.UnsupportedEncodingException, java.nio.charset.CharacterCodingException
		{
		// list returns null for a missing or unreadable directory, which ends this level without
		// error; sorting makes the walk order, and so the key order, follow the names.
		String[] names = dir.list();
		if (names == null)
			return;
		java.util.Arrays.sort(names);

		// A stop request ends the loop at the next entry; the deletion pass below also skips
		// marking once stopped, but still unlocks every child.
		for (int i = 0; i < names.length && !stopRequested; i++)
			{
			File entry = new File(dir, names[i]);
			String path = dirPath + "/" + names[i];
			boolean isDir = entry.isDirectory();
			// Directories go through dirWanted, so a filter that includes only some files can
			// still reach those files further down; files must pass checkFilter.
			if (isDir ? !dirWanted(path) : !checkFilter(path))
				continue;

			FileRecord record = ArkManager.fileRecordStore.getCurrentFileRecordByParentRecord(sql, dirRecord, names[i], Lock.LOCK_EXCLUSIVE);
			try
				{
				// A name that switched between file and directory retires its old record, together
				// with everything below it if it was a directory, and a fresh record is added
				// below.
				if (record != null && record.type.equals("D") != isDir)
					{
					markDeleted(sql, dirRecord, record, path);
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_EXCLUSIVE);
					record = null;
					}

				ArkMetaData metaData = readMetaData(path);

				if (record == null)
					{
					// A new entry takes one key for its record and one for its "A" history row; a
					// file then takes a third key for its content version in addVersion.
					record = ArkManager.fileRecordStore.addFileRecord(sql, nextKey(), dirRecord, names[i], isDir ? "D" : "F", "C", 0, metaData, Lock.LOCK_EXCLUSIVE, false);
					record.insertHistoryRecord(sql, nextKey(), "A", path, null, false);
					print(1, ArkString.getStringRes(isDir ? "CreateDir" : "Copy") + ": " + path);
					if (!isDir)
						addVersion(sql, record, entry, path, metaData);
					}
				else
					{
					ArkMetaData current = record.getFileMetaData(sql);
					// A file gets a new version on a full copy or when its size or modified time
					// differs, e.g. same size but a modified time one second later; directories
					// only ever get a metadata update.
					if (!isDir && (fullCopy || current.fileSize != metaData.fileSize || !current.modifiedTime.equals(metaData.modifiedTime)))
						{
						print(1, ArkString.getStringRes("Copy") + ": " + path);
						addVersion(sql, record, entry, path, metaData);
						record.updateFileMetaData(sql, metaData, false);
						}
					else if (!metaData.equalsTo(current))
						{
						print(1, ArkString.getStringRes("ModMetaData") + ": " + path);
						record.updateFileMetaData(sql, metaData, false);
						}
					}
				// Committing each entry keeps a later failure from undoing earlier entries; the
				// recursion comes after the commit, so a directory's record exists before its
				// children are added.
				sql.commit();

				if (isDir)
					archiveDir(sql, record, entry, path, fullCopy);
				}
			catch (Exception e)
				{
				sql.rollback();
				ArkManager.writeException(name, e, 4, ArkString.getStringRes(isDir ? "AddRecordErr" : "CopyErr") + ": " + path);
				}
			finally
				{
				// Unlocked only after the subtree is walked, so a directory stays locked while its
				// children are processed.
				if (record != null)
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_EXCLUSIVE);
				}
			}

		// current records whose file is gone
		ArrayList children = dirRecord.getSubFilesAll(sql, TOP_KEY, Lock.LOCK_EXCLUSIVE);
		// i lives outside the loop so the finally block unlocks only the children the loop had not
		// released, e.g. an error on the third of five children leaves indexes 2 to 4 for
		// unlockAndRelease.
		int i = 0;
		try
			{
			for (; children != null && i < children.size(); i++)
				{
				FileRecord child = (FileRecord) children.get(i);
				// Only current ("C") records are checked against the disk; records already marked
				// deleted are just unlocked.
				if (!stopRequested && child.status.equals("C") && !new File(dir, child.name).exists())
					{
					markDeleted(sql, dirRecord, child, dirPath + "/" + child.name);
					sql.commit();
					}
				ArkManager.fileRecordStore.unlockAndReleaseFileRecord(child, Lock.LOCK_EXCLUSIVE);
				}
			}
		finally
			{
			unlockAndRelease(children, i);
			}
		}

	/*
	 * A directory is walked when it passes the filter or an included path lies below it, or when it is
	 * not excluded and an include by extension, pattern or wildcard may match the files below it.
	 */
	private boolean dirWanted(String path)
		{
		if (checkFilter(path))
			return true;
		// The last path component; for "/docs/sub" it is "sub".
		String dirName = path.substring(path.lastIndexOf('/') + 1);
		boolean excluded = false, nameIncluded = false;
		for (int i = 0; i < filter.entries.size(); i++)
			{
			FilterEntry entry = (FilterEntry) filter.entries.get(i);
			// An included path below this directory forces the walk: for a value of "docs/sub" and
			// a path of "/docs", "/docs/sub" starts with "/docs/".
			if (entry.include && entry.kind == 3 && ("/" + FilterEntry.trimSlashes(entry.value)).startsWith(path + "/"))
				return true;
			// Otherwise the directory is walked only when some include by extension, pattern or
			// wildcard exists and no exclude matches it; path includes do not count for this.
			excluded |= !entry.include && entry.matches(path, dirName);
			nameIncluded |= entry.include && entry.kind != 3;
			}
		return nameIncluded && !excluded;
		}

	/*
	 * A file or a directory with all that is below it no longer exists: status D.
	 */
	private void markDeleted(ArkManagerSQL sql, FileRecord parent, FileRecord record, String path)
		throws SQLException, java.io.UnsupportedEncodingException, java.nio.charset.CharacterCodingException
		{
		// Children are marked first, depth first, so every current record below a vanished
		// directory gets its own D status and history row before the directory itself.
		if (record.type.equals("D"))
			{
			ArrayList children = record.getSubFilesAll(sql, TOP_KEY, Lock.LOCK_EXCLUSIVE);
			int i = 0;
			try
				{
				for (; children != null && i < children.size(); i++)
					{
					FileRecord child = (FileRecord) children.get(i);
					if (child.status.equals("C"))
						markDeleted(sql, record, child, path + "/" + child.name);
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(child, Lock.LOCK_EXCLUSIVE);
					}
				}
			finally
				{
				unlockAndRelease(children, i);
				}
			}
		record.changeFileStatus(sql, "D", false);
		record.insertHistoryRecord(sql, nextKey(), "D", path, null, false);
		print(1, ArkString.getStringRes(record.type.equals("D") ? "RemoveDir" : "RemoveFile") + ": " + path);
		}

	/*
	 * Unlocks the records of a list from the given index on, which an error left held.
	 */
	private static void unlockAndRelease(ArrayList records, int from)
		{
		// A null list is accepted and does nothing.
		for (int i = from; records != null && i < records.size(); i++)
			ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord) records.get(i), Lock.LOCK_EXCLUSIVE);
		}

	/*
	 * Copies the file's content into the store as a new version ("M" history row).
	 */
	private void addVersion(ArkManagerSQL sql, FileRecord record, File file, String path, ArkMetaData metaData)
		throws Exception
		{
		// One key names both the content file and the "M" history row: its first DATE_LEN
		// characters select the dated directory and the whole key forms the file name, so
		// deleteVersion can rebuild the path from the op sequence alone.
		String opSequence = nextKey();
		String content = getContentPath(getContentDirBase(sql.tableBaseName), opSequence.substring(0, ArkManager.DATE_LEN),
			opSequence.substring(ArkManager.DATE_LEN), CommonFuncs.getExtension(path), true);
		// The history row is written only after the copy returns, so a copy that throws leaves no
		// version row; a file already at that path is overwritten.
		java.nio.file.Files.copy(file.toPath(), new File(localPath(content)).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		record.insertHistoryRecord(sql, opSequence, "M", path, metaData, false);
		}

	private synchronized String nextKey()
		{
		// The pre-increment makes the first key of a run end in 0000000001.
		return runTime + SequenceFormat.format(++runSequence);
		}

	/*
	 * Where a "VOL:path" of the archive lives on this machine.
	 */
	static String localPath(String volumePath)
		{
		// On Linux "VOL:dir/file" becomes /media/nss/VOL/dir/file, with every colon replaced, not
		// only the first; on other platforms the path is used as given.
		if (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX)
			return "/media/nss/" + volumePath.replace(':', '/');
		return volumePath;
		}

	/*
	 * The metadata of a file of the source volume, as NSS gives it through files.cmd.
	 */
	ArkMetaData readMetaData(String path) throws ArkException
		{
		String reply;
		try
			{
			// The request is written through the same handle that the reply is then read from,
			// starting at position 0; reading stops when read returns 0 or -1.
			java.io.RandomAccessFile cmd = new java.io.RandomAccessFile(ArkManager.FILESCMDNAME, "rw");
			try
				{
				cmd.write(("<virtualIO><datastream name=\"command\"/></virtualIO><fileRequest><fileInfo><getFileInfo><fileName><![CDATA["
					+ srcVolume + ":" + (path.equals("") ? "\\" : path.replace('/', '\\')) + "]]></fileName></getFileInfo></fileInfo></fileRequest>").getBytes("UTF8"));
				cmd.seek(0);
				java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = cmd.read(buf)) > 0; )
					out.write(buf, 0, n);
				reply = out.toString("UTF8");
				}
			finally
				{
				cmd.close();
				}
			}
		catch (java.io.IOException e)
			{
			throw new ArkException(8101, e);
			}
		// A reply without a result element gives -1 and so also raises 8103.
		if (getResultValue(reply) != 0)
			throw new ArkException(8103, Integer.toString(getResultValue(reply)));

		ArkMetaData metaData = new ArkMetaData();
		// Missing elements take defaults: size and attributes 0, both IDs the invalid GUID, rights
		// filter all rights; a value that is not a number throws NumberFormatException rather than
		// ArkException.
		metaData.fileSize = Long.parseLong(element(reply, "size", "0"));
		metaData.createdTime = element(reply, "createTime", "");
		metaData.modifiedTime = element(reply, "modifiedTime", "");
		metaData.attributes = Long.parseLong(element(reply, "attributes", "0"));
		metaData.creatorID = element(reply, "creator", ArkMetaData.MD_INVALID_GUID);
		metaData.creatorName = element(reply, "creatorName", "");
		metaData.modifierID = element(reply, "modifier", ArkMetaData.MD_INVALID_GUID);
		metaData.modifierName = element(reply, "modifierName", "");
		metaData.inheritedRightsFilter = Integer.parseInt(element(reply, "inheritedRightsFilter", Integer.toString(ArkMetaData.AUTHORIZE_ALL_RIGHTS)));
		// Each trustee block runs from its opening tag to its closing tag and is parsed with
		// element; the search resumes one character past the last opening tag.
		for (int at = reply.indexOf("<trustee>"); at >= 0; at = reply.indexOf("<trustee>", at + 1))
			{
			String trustee = reply.substring(at, reply.indexOf("</trustee>", at));
			metaData.trustees.add(new ArkTrustee(element(trustee, "id", ""), Integer.parseInt(element(trustee, "rights", "0")), element(trustee, "name", "")));
			}
		return metaData;
		}

	private static String element(String xml, String tag, String missing)
		{
		// Only the first occurrence is found, and only in the form without attributes; a CDATA
		// wrapper is stripped (9 characters in front, 3 behind), so <name><![CDATA[x]]></name>
		// gives x.
		int start = xml.indexOf("<" + tag + ">");
		if (start < 0)
			return missing;
		start += tag.length() + 2;
		String text = xml.substring(start, xml.indexOf("</" + tag + ">", start));
		return text.startsWith("<![CDATA[") ? text.substring(9, text.length() - 3) : text;
		}

	/*
	 * Stops a run.  setStopped leaves the job stopped, else it stays scheduled.
	 */
	void stopJob(boolean setStopped, boolean waitForStop)
		{
		synchronized (this)
			{
			// A running job is only flagged: state becomes 3 until the thread's finally block
			// applies stateAfterRun. An idle job goes straight to 0 with setStopped and is left as
			// it is without it.
			if (jobThread != null && jobThread.isAlive())
				{
				print(1, ArkString.getStringRes("StoppingJob") + ": " + name);
				stopRequested = true;
				if (setStopped)
					stateAfterRun = 0;
				state = 3;
				}
			else if (setStopped)
				state = 0;
			}

		// The wait happens outside the monitor, because the worker's finally block needs the
		// monitor to finish.
		if (waitForStop)
			waitForJobToStop();
		}

	void shutdownJob(boolean setStopped, boolean waitForStop)
		{
		stopJob(setStopped, waitForStop);
		}

	/*
	 * Stops all the work of a job that is taken out of service.
	 */
	void shutdownJob()
		{
		// The delete policy thread is joined first, then the cleanup thread, and then the run is
		// flagged to stop without waiting for it.
		shutdownDeletePolicy();
		stopCleanupThread();
		stopJob(false, false);
		}

	void waitForJobToStop()
		{
		// A local copy, so a concurrent start that replaces jobThread does not change which thread
		// is joined; an interrupt ends the wait early and is ignored.
		Thread thread = jobThread;
		if (thread != null)
			try
				{
				thread.join();
				}
			catch (InterruptedException e) {}
		}

	synchronized void scheduleStoppedJob()
		{
		// During a run only the state after the run changes, so the finally block ends in
		// scheduled; an idle job becomes scheduled at once. In both cases the next start time is
		// recomputed.
		if (jobThread != null && jobThread.isAlive())
			stateAfterRun = 1;
		else
			state = 1;
		setNextStartTime();
		}

	/*
	 * Delete policy: every deletePolicyInterval seconds the versions older than maxKeepTime and
	 * those beyond the newest maxKeepVersions go, with their content.  keepCurrentCopy keeps
	 * the newest version of each file.
	 */
	synchronized void startDeletePolicy()
		{
		// Nothing starts when the interval is not positive, when neither the version limit nor the
		// time limit is set, or when a policy thread is already alive.
		if (deletePolicyInterval <= 0 || (maxKeepVersions <= 0 && maxKeepTime <= 0) || (deletePolicyThread != null && deletePolicyThread.isAlive()))
			return;

		deletePolicyShutdown = false;
		deletePolicyThread = new Thread(new Runnable()
			{
			public void run()
				{
				// Each pass waits a full interval first, so the first pruning comes one interval
				// after the start.
				while (waitForDeletePolicy())
					{
					ArkManager.jobs.jobDeletePolicyStarted();
					try
						{
						applyDeletePolicy();
						}
					catch (Exception e)
						{
						ArkManager.writeException(name, e, 4, ArkString.getStringRes("DPError"));
						}
					finally
						{
						ArkManager.jobs.jobDeletePolicyStopped();
						}
					}
				print(1, ArkString.getStringRes("DPDown"));
				}
			},
			"ArkManager delete policy " + name);
		deletePolicyThread.start();
		}

	private synchronized boolean waitForDeletePolicy()
		{
		// wait releases the monitor so shutdownDeletePolicy can set the flag and notify; the loop
		// recomputes the time left after early wake-ups or interrupts, e.g. an interval of 60
		// waits up to 60000 ms in total.
		long until = System.currentTimeMillis() + deletePolicyInterval * 1000;
		for (long now; !deletePolicyShutdown && (now = System.currentTimeMillis()) < until; )
			try
				{
				wait(until - now);
				}
			catch (InterruptedException e) {}
		return !deletePolicyShutdown;
		}

	void shutdownDeletePolicy()
		{
		Thread thread;
		synchronized (this)
			{
			deletePolicyShutdown = true;
			notifyAll();
			thread = deletePolicyThread;
			}
		// The thread is never joined from itself, which would hang; the join happens outside the
		// monitor because the policy thread needs the monitor in waitForDeletePolicy.
		if (thread != null && thread != Thread.currentThread())
			try
				{
				thread.join();
				}
			catch (InterruptedException e)
				{
				print(2, ArkString.getStringRes("DPInterrupted"));
				}
		}

	void applyDeletePolicy() throws Exception
		{
		// A job without a job base has nothing to prune.
		String jobBase = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, name);
		if (jobBase == null)
			return;

		print(1, ArkString.getStringRes("DPStart"));
		ArkManagerSQL sql = new ArkManagerSQL(jobBase, false, NAMESPACE, ArkManagerSQL.USAGE_DELETEPOLICY);
		try
			{
			sql.setAutoCommit(false);
			// The cut-off uses the same yyyyMMddHHmmss form as the key prefixes, so comparing
			// strings compares times, e.g. maxKeepTime 3600 gives the time stamp of one hour ago.
			String oldest = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() - maxKeepTime * 1000));
			ArrayList dirs = new ArrayList();
			dirs.add(ROOT_KEY);
			// A breadth-first walk over directory keys from the root; a shutdown takes effect
			// between directories.
			while (!dirs.isEmpty() && !deletePolicyShutdown)
				{
				FileRecord dir = ArkManager.fileRecordStore.getFileRecordByFileKey(sql, (String) dirs.remove(0), Lock.LOCK_NONE);
				if (dir == null)
					continue;
				// The directory is released unlocked as soon as its children have been fetched
				// under exclusive locks.
				ArrayList children = dir.getSubFilesAll(sql, TOP_KEY, Lock.LOCK_EXCLUSIVE);
				ArkManager.fileRecordStore.releaseFileRecord(dir);
				int i = 0;
				try
					{
					for (; children != null && i < children.size(); i++)
						{
						FileRecord record = (FileRecord) children.get(i);
						if (record.type.equals("D"))
							dirs.add(record.fileKey);
						else if (record.type.equals("F"))
							{
							ArrayList versions = getVersionKeys(sql, record);
							for (int v = 0; v < versions.size(); v++)
								{
								// versions is oldest first, so newer counts the versions after v.
								// E.g. with 3 versions and maxKeepVersions 1, v=0 (2 newer) and
								// v=1 (1 newer) are deleted and v=2 is kept. keepCurrentCopy
								// protects the newest version only from the age rule.
								int newer = versions.size() - 1 - v;	// versions newer than this one
								String version = (String) versions.get(v);
								if ((maxKeepVersions > 0 && newer >= maxKeepVersions) ||
									 (maxKeepTime > 0 && getDate(version).compareTo(oldest) < 0 && !(keepCurrentCopy && newer == 0)))
									deleteVersion(sql, record, version);
								}
							// Committed once per file, after all its versions are handled.
							sql.commit();
							}
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_EXCLUSIVE);
						}
					}
				finally
					{
					unlockAndRelease(children, i);
					}
				}
			}
		finally
			{
			sql.closeConnection();
			}
		print(1, ArkString.getStringRes("DPEnd"));
		}

	/*
	 * The op sequences of a file's versions, oldest first.
	 */
	private static ArrayList getVersionKeys(ArkManagerSQL sql, FileRecord record) throws SQLException
		{
		// Only "M" rows count as versions; sorting the op sequences as strings puts them in time
		// order, since all of them share one fixed-width format.
		ArrayList versions = new ArrayList();
		ResultSet rs = record.getAllHistory(sql);
		while (rs.next())
			if (ArkManagerSQL.getOpFromResultSet(rs).equals("M"))
				versions.add(ArkManagerSQL.getOpSequenceFromResultSet(rs));
		rs.close();
		java.util.Collections.sort(versions);
		return versions;
		}

	/*
	 * Removes one version of a file: its content, history row and metadata.
	 */
	private void deleteVersion(ArkManagerSQL sql, FileRecord record, String opSequence) throws SQLException
		{
		// The result of deleting the content file is ignored; the history row goes either way. The
		// path is rebuilt with the key split used in addVersion and the extension of the record's
		// current name.
		new File(localPath(getContentPath(getContentDirBase(sql.tableBaseName), getDate(opSequence),
			opSequence.substring(ArkManager.DATE_LEN), CommonFuncs.getExtension(record.name), false))).delete();
		record.deleteHistoryRecordByOpSequence(sql, opSequence, true, false);
		}

	/*
	 * Deletes the given versions of a file (all of them when none is given).
	 */
	void deleteArchivedFileVersions(ArkManagerSQL sql, String fileKey, ArrayList metaDataKeys) throws ArkException
		{
		// An unknown file key throws 8061; a null or empty key list deletes every version, and
		// keys that are not among the file's versions are ignored.
		FileRecord record = null;
		try
			{
			record = ArkManager.fileRecordStore.getFileRecordByFileKey(sql, fileKey, Lock.LOCK_EXCLUSIVE);
			if (record == null)
				throw new ArkException(8061, fileKey);
			ArrayList versions = getVersionKeys(sql, record);
			for (int i = 0; i < versions.size(); i++)
				if (metaDataKeys == null || metaDataKeys.isEmpty() || metaDataKeys.contains(versions.get(i)))
					deleteVersion(sql, record, (String) versions.get(i));
			sql.commit();
			}
		catch (SQLException e)
			{
			throw new ArkException(8401, e);
			}
		catch (java.nio.charset.CharacterCodingException e)
			{
			throw new ArkException(8010, e);
			}
		finally
			{
			if (record != null)
				ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_EXCLUSIVE);
			}
		}

	/*
	 * Users that no record refers to any more leave the job's user table, in a thread of their own.
	 */
	synchronized void cleanupUsers() throws ArkException
		{
		// Refused while a run is active or stopping; a second call while a cleanup is running is
		// ignored.
		if (state == 2 || state == 3)
			throw new ArkException(8202, name);
		if (cleanupThread != null && cleanupThread.isAlive())
			return;

		// State 5 keeps startTime from starting a run; the earlier state comes back afterwards
		// only if nothing else changed the state in the meantime.
		final int stateBefore = state;
		state = 5;
		cleanupThread = new Thread(new Runnable()
			{
			public void run()
				{
				print(1, ArkString.getStringRes("CleanupUserStart"));
				try
					{
					String jobBase = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, name);
					if (jobBase != null)
						{
						cleanupSQL = new ArkManagerSQL(jobBase, false, NAMESPACE, ArkManagerSQL.USAGE_ADMIN);
						cleanupSQL.cleanupUsers();
						}
					// A jobShutdown flag set by stopCleanupThread makes the closing message report
					// an abort instead of a finish.
					print(1, ArkString.getStringRes(cleanupSQL != null && cleanupSQL.jobShutdown ? "CleanupUserAbort" : "CleanupUserFinish"));
					}
				catch (Exception e)
					{
					ArkManager.writeException(name, e, 4, ArkString.getStringRes("CleanupUserError"));
					}
				finally
					{
					if (cleanupSQL != null)
						cleanupSQL.closeConnection();
					cleanupSQL = null;
					synchronized (ArkManagerJob.this)
						{
						if (state == 5)
							state = stateBefore;
						}
					}
				}
			},
			"ArkManager cleanup users " + name);
		cleanupThread.start();
		}

	void stopCleanupThread()
		{
		// The running cleanup is stopped through its connection's flag; if the connection is not
		// open yet, the flag cannot be set and the join waits for the cleanup to end on its own.
		Thread thread = cleanupThread;
		if (thread == null)
			return;
		ArkManagerSQL sql = cleanupSQL;
		if (sql != null)
			sql.jobShutdown = true;
		try
			{
			thread.join();
			}
		catch (InterruptedException e)
			{
			print(2, ArkString.getStringRes("CleanupUserInterrupted"));
			}
		}

	/*
	 * No NSS epoch file list is kept for a job on this machine: a run compares the volume with
	 * its records, so a deleted job leaves no epoch behind.
	 */
	void removeEpochFromEFL(String epoch)
		{
		}

	void removeEpochFromEFL_xplat(String epoch)
		{
		}

	/*
	 * Filter
	 */
	boolean checkFilter(String path)
		{
		// Any matching exclude rejects at once, whatever the order of entries; otherwise the path
		// passes when an include matches or no include exists. E.g. with include "txt" and exclude
		// pattern "^tmp": tmp1.txt fails, a.txt passes, b.dat fails.
		if (filter == null)
			return true;

		String fileName = path.substring(path.lastIndexOf('/') + 1);
		boolean hasInclude = false;
		boolean included = false;

		for (int i = 0; i < filter.entries.size(); i++)
			{
			FilterEntry entry = (FilterEntry) filter.entries.get(i);
			boolean matches = entry.matches(path, fileName);
			if (!entry.include && matches)
				return false;
			if (entry.include)
				{
				hasInclude = true;
				included |= matches;
				}
			}
		return included || !hasInclude;
		}

	static class FilterEntry
		{
		/**
		 * Indexed by kind, so index 0 is unused; these are also the XML element names that
		 * makeXMLElements writes.
		 */
		static final String[] KIND_NAMES = {"", "extension", "pattern", "path", "wildcard"};

		boolean include;
		int kind;	// 1 - extension, 2 - pattern, 3 - path, 4 - wildcard
		String value;

		FilterEntry(boolean include, int kind, String value)
			{
			this.include = include;
			this.kind = kind;
			this.value = value;
			}

		boolean matches(String path, String fileName)
			{
			switch (kind)
				{
				// The match ignores case, and a dot is added when the value has none, so "txt"
				// matches "A.TXT".
				case 1:
					String ext = value.startsWith(".") ? value : "." + value;
					return fileName.toLowerCase().endsWith(ext.toLowerCase());
				case 2:
					// A regular expression searched anywhere in the file name and compiled on
					// every call; an invalid expression throws PatternSyntaxException.
					return Pattern.compile(value).matcher(fileName).find();
				case 3:
					// Paths are compared without leading or trailing slashes; an empty entry
					// matches everything, and "docs" matches /docs and /docs/a but not /docs2.
					String relPath = trimSlashes(path);
					String entryPath = trimSlashes(value);
					return entryPath.equals("") || relPath.equals(entryPath) || relPath.startsWith(entryPath + "/");
				case 4:
					// "*" becomes any run of characters and "?" one character, and everything else
					// is quoted; the whole name must match, ignoring case, so "a?.t*" matches
					// "AB.txt".
					StringBuffer regex = new StringBuffer();
					for (int i = 0; i < value.length(); i++)
						{
						char c = value.charAt(i);
						if (c == '*')
							regex.append(".*");
						else if (c == '?')
							regex.append('.');
						else
							regex.append(Pattern.quote(String.valueOf(c)));
						}
					return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(fileName).matches();
				}
			return false;
			}

		static String trimSlashes(String path)
			{
			// "//a/b/" gives "a/b", and a string of slashes alone gives "".
			int start = 0, end = path.length();
			while (start < end && path.charAt(start) == '/')
				start++;
			while (end > start && path.charAt(end - 1) == '/')
				end--;
			return path.substring(start, end);
			}
		}

	class FileFilter
		{
		ArrayList entries = new ArrayList();

		FileFilter()
			{
			}

		FileFilter(FileFilter other)
			{
			// A new list that shares the other filter's entry objects.
			entries.addAll(other.entries);
			}

		void addEntry(boolean include, int kind, String value)
			{
			entries.add(new FilterEntry(include, kind, value));
			}

		/*
		 * Adds the entries of the default job's filter unless this job overrides it.
		 */
		void insertEntries(FileFilter other)
			{
			// Reads the enclosing job's overrideDefaultFilter, so for a filter rebuilt in copy the
			// target job's setting decides.
			if (!overrideDefaultFilter)
				entries.addAll(other.entries);
			}

		String makeXMLElements(String indent)
			{
			StringBuffer xml = new StringBuffer();
			// Includes are written in the first pass and excludes in the second, each group only
			// when it has entries; values go into CDATA unchanged.
			for (int pass = 0; pass < 2; pass++)
				{
				boolean include = (pass == 0);
				StringBuffer inner = new StringBuffer();
				for (int i = 0; i < entries.size(); i++)
					{
					FilterEntry entry = (FilterEntry) entries.get(i);
					if (entry.include == include)
						inner.append(indent + "  <" + FilterEntry.KIND_NAMES[entry.kind] + "><![CDATA[" + entry.value + "]]></" + FilterEntry.KIND_NAMES[entry.kind] + ">\n");
					}
				if (inner.length() != 0)
					xml.append(indent + (include ? "<include>\n" : "<exclude>\n") + inner + indent + (include ? "</include>\n" : "</exclude>\n"));
				}
			return xml.toString();
			}
		}

	/*
	 * Content store: "VOL:dir" paths, as the archive path is given.
	 */
	static String getContentDirBase(String jobBase)
		{
		return ArkManager.archivePath + File.separator + jobBase;
		}

	static String getContentPath(String base, String timeStamp, String sequence, String ext, boolean createDirs)
		{
		// Content is grouped into one directory for each yyyyMMdd prefix of the key's time stamp.
		String dir = base + File.separator + timeStamp.substring(0, 8);
		if (createDirs)
			{
			// The directories are created at the local path, while the returned path keeps the
			// archive form.
			if (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX)
				new File("/media/nss/" + dir.replace(':', '/')).mkdirs();
			else
				new File(dir).mkdirs();
			}
		return dir + File.separator + timeStamp + sequence + ext;
		}

	static String getDate(String opSequence)
		{
		return opSequence.substring(0, ArkManager.DATE_LEN);
		}

	/*
	 * The value of <result value="n"> in an NSS reply, -1 when there is none.
	 */
	static int getResultValue(String reply)
		{
		// E.g. <result value="0"> gives 0; a missing tag, a missing closing quote or a value that
		// is not a number gives -1.
		int start = reply.indexOf("<result value=\"");
		if (start < 0)
			return -1;
		start += "<result value=\"".length();
		try
			{
			return Integer.parseInt(reply.substring(start, reply.indexOf('"', start)).trim());
			}
		catch (Exception e)
			{
			return -1;
			}
		}

	static int getResultValue(StringBuffer reply)
		{
		return getResultValue(reply.toString());
		}

	/*
	 * The row of a data stream's history (rs, positioned on its last row) that belongs to the
	 * file version that was inserted after delTC and before insTC: its last "M" row in that window.
	 * 0 when there is none.
	 */
	static int getMatchedDSRowForFileVersion(String delTC, String insTC, String insOP, ResultSet rs) throws SQLException
		{
		// Steps backward from the current row to row 1, so the first hit is the latest "M" row
		// whose sequence lies strictly between delTC and insTC; a null bound leaves that side
		// open.
		for (int row = rs.getRow(); row > 0; row--)
			{
			rs.absolute(row);
			String tc = ArkManagerSQL.getOpSequenceFromResultSet(rs);
			if (ArkManagerSQL.getOpFromResultSet(rs).equals("M") &&
				 (delTC == null || tc.compareTo(delTC) > 0) &&
				 (insTC == null || tc.compareTo(insTC) < 0))
				return row;
			}
		return 0;
		}
	}
