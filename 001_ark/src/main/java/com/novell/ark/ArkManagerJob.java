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
	int srcIPAddress[] = new int[4];
	String activeEpoch = "";
	String epochInProcess = "";
	String snapName = "";
	String workVolumeName = "";

	long nextStartTime = 0;				// milliseconds, 0 - none
	long lastStartTime = 0;
	boolean copyAll = false;
	volatile boolean stopRequested = false;
	int stateAfterRun = 1;
	Thread jobThread = null;

	abstract ArkManagerJob createCopy();

	abstract void setNextStartTime();

	/*
	 * Copies the settings of this job into target.
	 */
	void copy(ArkManagerJob target)
		{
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
	 * Readies a built job to run: no run is pending or planned yet.
	 */
	void init()
		{
		nextStartTime = 0;
		lastStartTime = 0;
		copyAll = false;
		stopRequested = false;
		jobThread = null;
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
			byte[] addr = InetAddress.getByName(srcServer).getAddress();
			for (int i = 0; i < 4; i++)
				srcIPAddress[i] = addr[i] & 0xff;
			}
		catch (Exception e)
			{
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
		return state == 1 && nextStartTime != 0 && System.currentTimeMillis() >= nextStartTime;
		}

	String getLastStartTime()
		{
		return formatTime(lastStartTime);
		}

	String getNextStartTime()
		{
		return formatTime(state == 0 ? 0 : nextStartTime);
		}

	private static String formatTime(long time)
		{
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
		if (jobThread != null && jobThread.isAlive())
			return;

		stopRequested = false;
		stateAfterRun = 1;
		state = 2;
		lastStartTime = System.currentTimeMillis();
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
	 * One run of the job.
	 */
	void runJob() throws ArkException
		{
		print(1, ArkString.getStringRes("StartingJob") + ": " + name);
		// what a run copies comes with the archive engine
		print(1, ArkString.getStringRes("JobExiting") + ": " + name);
		}

	/*
	 * Stops a run.  setStopped leaves the job stopped, else it stays scheduled.
	 */
	void stopJob(boolean setStopped, boolean waitForStop)
		{
		synchronized (this)
			{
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
		shutdownDeletePolicy();
		stopCleanupThread();
		stopJob(false, false);
		}

	void waitForJobToStop()
		{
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
		if (jobThread != null && jobThread.isAlive())
			stateAfterRun = 1;
		else
			state = 1;
		setNextStartTime();
		}

	/*
	 * The delete policy, user cleanup, deletion of versions and the epoch list come with
	 * the archive engine.
	 */
	void startDeletePolicy()
		{
		}

	void shutdownDeletePolicy()
		{
		}

	void stopCleanupThread()
		{
		}

	void cleanupUsers() throws ArkException
		{
		throw new ArkException(8008, ArkString.getStringRes("CleanupUserError"));
		}

	void deleteArchivedFileVersions(ArkManagerSQL arkSQL, String fileKey, ArrayList metaDataKeys) throws ArkException
		{
		throw new ArkException(8068, fileKey);
		}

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
				case 1:
					String ext = value.startsWith(".") ? value : "." + value;
					return fileName.toLowerCase().endsWith(ext.toLowerCase());
				case 2:
					return Pattern.compile(value).matcher(fileName).find();
				case 3:
					String relPath = trimSlashes(path);
					String entryPath = trimSlashes(value);
					return entryPath.equals("") || relPath.equals(entryPath) || relPath.startsWith(entryPath + "/");
				case 4:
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

		private static String trimSlashes(String path)
			{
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
			if (!overrideDefaultFilter)
				entries.addAll(other.entries);
			}

		String makeXMLElements(String indent)
			{
			StringBuffer xml = new StringBuffer();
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
		String dir = base + File.separator + timeStamp.substring(0, 8);
		if (createDirs)
			{
			if (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX)
				new File("/media/nss/" + dir.replace(':', '/')).mkdirs();
			else
				new File(dir).mkdirs();
			}
		return dir + File.separator + timeStamp + sequence + ((ext == null || ext.equals("")) ? "" : "." + ext);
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
