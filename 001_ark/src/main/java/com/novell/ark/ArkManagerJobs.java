/*
 * Keeps the table of archive jobs in three parallel arrays that share one index. configJobs holds
 * each job as configured. jobs holds the executable copy that buildJobToExecute makes by merging
 * in the default job. oldConfigJobs holds a configuration to fall back to when a rebuild fails.
 * Adding, replacing or deleting an entry marks it with jobStatus 1 until setupJob builds it,
 * resets its database record and starts its delete policy; the scheduler methods then start, stop
 * or restart the built jobs. Most table work locks the configJobs array, while the running
 * counters use the instance lock. Job settings are rendered as XML text, and per-job epoch and
 * snapshot state is saved to and reloaded from a separate state XML file.
 */
package com.novell.ark;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Stack;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lookups use a built job only where its config entry's jobStatus is not 1. A status of 1 marks an
 * entry that must be built again before its jobs slot is relied on.
 */
class ArkManagerJobs {
	
	/**
	 * While this is non-null, its settings are merged into every job that buildJobToExecute
	 * builds. While it is null, each job runs on its own settings plus the snapType fallback.
	 */
	private ArkManagerJob defaultJob = null;

	/**
	 * Holds the configuration an index had before it was replaced or before a default-job change.
	 * It is restored into configJobs when rebuilding that index fails, and is cleared once
	 * restored.
	 */
	private ArkManagerJob oldConfigJobs[];
	/**
	 * Jobs as configured, in table order. The array object is also the lock for the whole table,
	 * so the reference is assigned only once, in the constructor, and every method locks the same
	 * object.
	 */
	private ArkManagerJob configJobs[];
	/**
	 * Executable copies built from the configJobs entry at the same index. A slot is null when the
	 * job has not been built, when it was cleared, or when the build returned null.
	 */
	private ArkManagerJob jobs[];

	/**
	 * Fixed capacity of all three arrays. updateConfigJob refuses any call once numJobs has
	 * reached it.
	 */
	static final int MAX_JOBS = 500;
	/**
	 * Number of valid entries at the front of each array. Every loop stops here, so slots at or
	 * after this index are ignored.
	 */
	private int numJobs = 0;
	/**
	 * Jobs whose job thread is running. It changes only through jobStarted and jobStopped, and
	 * waitForJobsToComplete waits for it to reach zero.
	 */
	private int numJobsRunning = 0;
	/**
	 * Delete policies currently running, counted like numJobsRunning and also awaited by
	 * waitForJobsToComplete.
	 */
	private int numJobsDeletePolicyRunning = 0;

	/**
	 * Same path for reads and writes. Its string object is also the lock that keeps readStateFile
	 * and writeStateFile from overlapping.
	 */
	private static final String STATE_FILE_NAME =
			ArkManager.ARKMANAGER_PATH + "arkState.xml";

	/**
	 * All three arrays are allocated at full capacity up front, so an index below MAX_JOBS never
	 * needs a resize.
	 */
	ArkManagerJobs()
	{
		oldConfigJobs = new ArkManagerJob[MAX_JOBS];
		configJobs = new ArkManagerJob[MAX_JOBS];
		jobs = new ArkManagerJob[MAX_JOBS];
	}

	// get all the jobs that have not been set up and set them up.
	void setupJobs(boolean onStartup) throws ArkException
	{
		// The table lock is held for the whole pass, so indexes stay stable while a failed entry
		// is removed by shifting the arrays.
		synchronized (configJobs) {
			for (int i = 0; i < numJobs; i++) {
				// Only entries still marked 1 are built here; entries that are already built are
				// left alone.
				if (configJobs[i].jobStatus == 1) {
					// If an entry named N exists under the archive directory for this server and
					// volume, the job is logged with the UpgradeJob message and skipped. Its
					// status stays 1.
					if (new File(ArkManager.archivePath +
							File.separator + configJobs[i].srcServer +
							File.separator + configJobs[i].srcVolume +
							File.separator + "N").exists()) {
						ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
							2, configJobs[i].name +
							ArkString.getStringRes("UpgradeJob"));
						continue;
					}
					// The previous built job is kept so a failed build can put it back in its
					// slot.
					ArkManagerJob savedJob = jobs[i];
					try {
						// setupJob returns null when startup checks fail and are only logged. The
						// status still becomes 0 in that case, and lookups skip the null slot.
						jobs[i] = setupJob(onStartup, configJobs[i]);
						configJobs[i].jobStatus = 0;
					} catch (ArkException e) {
						// The restored job gets its saved epochs and snapshot reloaded from the
						// state file.
						if (savedJob != null) {
							jobs[i] = savedJob;
							// Reload the saved state into the restored job
							readStateFile();
						}
						// If an earlier configuration exists, the entry reverts to it. Otherwise
						// the entry is removed by shifting later entries down. For example, with
						// numJobs 5 and i 2, entries 3 and 4 move to 2 and 3, and numJobs becomes
						// 4.
						if (oldConfigJobs[i] != null) {
							configJobs[i] = oldConfigJobs[i];
							oldConfigJobs[i] = null;
						} else {
							System.arraycopy(configJobs, i + 1, configJobs, i,
									numJobs - i - 1);
							System.arraycopy(jobs, i + 1, jobs, i,
									numJobs - i - 1);
							numJobs--;
						}
						// The first failure ends the pass, so later entries stay marked 1 and the
						// state file is not reread.
						throw e;
					}
				}
			}
			// The configuration file is not rewritten during startup.
			if (!onStartup) {
				ArkManager.writeConfigFile(onStartup);
			}
			// Load the saved epoch and snapshot state into the set-up jobs
			readStateFile();
		}
	}

	/**
	 * Marks every entry as unbuilt and drops its built copy without calling any shutdown method on
	 * it. The next setupJobs pass then rebuilds every entry.
	 */
	void clearBuiltJobs()
	{
		synchronized(configJobs) {
			for (int i = 0; i < numJobs; i++) {
				configJobs[i].jobStatus = 1;
				jobs[i] = null;
			}
		}
	}

	/**
	 * Rebuilds each entry whose name matches ignoring case, whatever its current jobStatus. The
	 * old job's delete policy is stopped before the rebuild and started again if the rebuild
	 * throws.
	 */
	void setupJob(boolean onStartup, String jobName) throws ArkException
	{
		synchronized (configJobs) {
			for (int i = 0; i < numJobs; i++) {
				if (jobName.equalsIgnoreCase(configJobs[i].name)) {
					ArkManagerJob savedJob = jobs[i];
					if (savedJob != null) {
						savedJob.shutdownDeletePolicy();
					}
					try {
						jobs[i] = setupJob(onStartup, configJobs[i]);
						configJobs[i].jobStatus = 0;
						if (!onStartup) {
							ArkManager.writeConfigFile(onStartup);
						}
						// The state file is reread only when the build produced a job, so the
						// saved epochs land on the new instance.
						if (jobs[i] != null) {
							readStateFile();
						}
					} catch (ArkException e) {
						// When a built job existed, its slot and delete policy are restored before
						// the configuration fallback below.
						if (savedJob != null) {
							configJobs[i] = oldConfigJobs[i];
							jobs[i] = savedJob;
							savedJob.startDeletePolicy();
						}
						// With no earlier configuration, the failed entry is removed by shifting
						// later entries down, as in setupJobs.
						if (oldConfigJobs[i] != null) {
							configJobs[i] = oldConfigJobs[i];
							oldConfigJobs[i] = null;
						} else {
							System.arraycopy(configJobs, i + 1, configJobs, i,
									numJobs - i - 1);
							System.arraycopy(jobs, i + 1, jobs, i,
									numJobs - i - 1);
							numJobs--;
						}
						// The configuration file is saved on failure too, so it matches the table
						// after the entry was reverted or removed.
						if (!onStartup) {
							ArkManager.writeConfigFile(onStartup);
						}
						throw e;
					}
				}
			}
		}
	}

	/*
	 * Builds the executable form of the job, resets its server and volume
	 * in the job table and starts its delete policy.
	 */
	ArkManagerJob setupJob(boolean onStartup, ArkManagerJob job)
			throws ArkException
	{
		// The result is a new object built from the configured job, so callers must store the
		// return value. Null means the checks failed during startup and were only logged.
		job = buildJobToExecute(onStartup, null, job);
		if (job == null) {
			return null;
		}

		// Resets the server and volume recorded in the job database for this job name. During
		// startup each error is logged and the job is left unbuilt; otherwise the error becomes an
		// ArkException.
		try {
			ArkManager.jobSQL.resetJobServerAndVolume(
					job.srcServer, job.srcVolume, job.name);
		} catch (SQLException e) {
			e.printStackTrace();
			if (onStartup) {
				ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
					4, job.name + ": " +
					ArkString.getStringRes("JobIsNotStarted") +
					ArkString.getStringRes("SQLGeneralErr") +
					e.getMessage());
				return null;
			}
			throw new ArkException(8401, e);
		} catch (CharacterCodingException e) {
			if (onStartup) {
				ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
						4, job.name + ": " +
						ArkString.getStringRes("JobIsNotStarted") +
						ArkString.getStringRes("UTF8Err"));
				return null;
			}
			throw new ArkException(8010, e);
		} catch (UnsupportedEncodingException e) {
			if (onStartup) {
				ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
						4, job.name + ": " +
						ArkString.getStringRes("JobIsNotStarted") +
						ArkString.getStringRes("UnicodeErr"));
				return null;
			}
			throw new ArkException(8009, e);
		}

		// On Linux the address setup result is not checked. On other platforms a false result
		// leaves the job unbuilt.
		if (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX) {
			job.initIPAddress_Linux(onStartup);
		} else {
			if (!job.initIPAddress(onStartup)) {
				return null;
			}
		}
		ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
			1,
			ArkString.getStringRes("PrepareJob")+ ": " + job.name);

		// The delete policy starts for every built job. The next start time is set only when state
		// is not 0, the value writeConfigFileJob reports as stopped.
		job.startDeletePolicy();
		if (job.state != 0) {
			job.setNextStartTime();
		}

		return job;
	}

	/* This is the job to apply default parameters to all other jobs */
	void setDefaultJob(boolean onStartup, ArkManagerJob job)
	{
		// The log word is Set when no default existed, Reset when one is replaced, and Removed
		// when it is cleared. Clearing an absent default returns early, with nothing logged or
		// changed.
		String resetoperation;

		if (job != null) {
			if (defaultJob != null) {
				resetoperation = ArkString.getStringRes("Reset");
			} else {
				resetoperation = ArkString.getStringRes("Set");
			}
		} else {
			if (defaultJob == null) {
				return;
			}
			resetoperation = ArkString.getStringRes("Removed");
		}

		ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
				1,
				ArkString.getStringRes("DJBeing") + resetoperation);

		// Built jobs keep the settings merged from the old default until they are rebuilt, which
		// is why each entry is marked below.
		defaultJob = job;

		/*
		 * This forces all jobs to be set up again at the next read/save of
		 * settings or when a job gets started.
		 */
		synchronized (configJobs) {
			// Every current configuration is saved as the fallback, so a failed rebuild can
			// restore it.
			for (int i = 0; i < numJobs; i++) {
				oldConfigJobs[i] = configJobs[i];
				// Only entries that are built and marked 0 on both sides are changed. A job in
				// state 2 keeps running, and both sides get status 2 instead of 1.
				if ((jobs[i] != null) &&
						(jobs[i].jobStatus == 0) &&
						(configJobs[i].jobStatus == 0)) {
					if (jobs[i].getState() != 2) {
					// Don't try to change jobs that are copying
						jobs[i].shutdownJob();
						configJobs[i].jobStatus = 1;
					} else {
						jobs[i].jobStatus = 2;
						configJobs[i].jobStatus = 2;
					}
				}
			}
			// The configuration file is written only after startup.
			if (!onStartup) {
				ArkManager.writeConfigFile(onStartup);
			}
		}
	}

	/**
	 * Uses the instance lock, not the configJobs lock, so counting does not contend with table
	 * updates.
	 */
	synchronized void jobStarted()
	{
		numJobsRunning++;
		if (ArkManager.debug) {
			// This debug check holds as long as each start is paired with a jobStopped call.
			ArkManager.debugAssert(numJobsRunning <= numJobs,
					ArkString.getStringRes("CountBig"));
		}
	}

	synchronized void jobStopped()
	{
		numJobsRunning--;
		if (ArkManager.debug) {
			ArkManager.debugAssert(numJobsRunning >= 0,
					ArkString.getStringRes("CountNegative"));
		}
	}

	/**
	 * Counted under the same instance lock as the running-job counter.
	 */
	synchronized void jobDeletePolicyStarted()
	{
		numJobsDeletePolicyRunning++;
		if (ArkManager.debug) {
			ArkManager.debugAssert(numJobsDeletePolicyRunning <= numJobs,
					ArkString.getStringRes("CountBig"));
		}
	}

	synchronized void jobDeletePolicyStopped()
	{
		numJobsDeletePolicyRunning--;
		if (ArkManager.debug) {
			ArkManager.debugAssert(numJobsDeletePolicyRunning >= 0,
					ArkString.getStringRes("CountBig"));
		}
	}

	/**
	 * Built jobs not marked 1 are shut down. Every other entry gets status 0 without being built.
	 */
	void shutdownJobs()
	{
		synchronized(configJobs) {
			for (int i = 0; i < numJobs; i++) {
				if((configJobs[i].jobStatus != 1) &&
						(jobs[i] != null)) {
					jobs[i].shutdownJob();
				} else {
					configJobs[i].jobStatus = 0;
				}
			}
		}
	}

	/**
	 * Blocks the caller, with no timeout, until both counters are zero, polling every 100 ms. An
	 * interrupted sleep is ignored and the loop continues.
	 */
	void waitForJobsToComplete()
	{
		while ((numJobsRunning > 0) || (numJobsDeletePolicyRunning > 0)) {
			try {
				Thread.sleep(100);
			} catch (Exception e) {}
		}
	}

	int getNumJobs()
	{
		return(numJobs);
	}

	/**
	 * Changes how many array entries the other methods treat as valid; the arrays themselves are
	 * not touched.
	 */
	public void setNumJobs(int numJobs) {
		this.numJobs = numJobs;
	}

	/**
	 * Returns the first built job in table order whose name matches ignoring case and whose entry
	 * is not marked 1; otherwise null. The state file handler uses it to find the job for each
	 * saved record.
	 */
	ArkManagerJob findJob(String jobName)
	{
		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
				if (configJobs[i].jobStatus !=
						1 &&
						(jobs[i] != null) &&
						jobName.equalsIgnoreCase(jobs[i].name)) {
					return(jobs[i]);
				}
			}

			return(null);
		}
	}

	/**
	 * Same match as findJob, but returns the table index, or -1 when nothing matches.
	 */
	int findJobIdx(String jobName)
	{
		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
				if (configJobs[i].jobStatus !=
						1 &&
						(jobs[i] != null) &&
						jobName.equalsIgnoreCase(jobs[i].name)) {
					return(i);
				}
			}

			return(-1);
		}
	}

	/**
	 * A server name matches on the bare name, on the name plus a dot plus the context, or on the
	 * CIFS server name. For example, server FS1 with context ctx also matches FS1.ctx. The volume
	 * must also match, ignoring case.
	 */
	ArkManagerJob findJobByServerNameAndVolume(String serverName,
			String srcVolume)
	{
		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
				if (configJobs[i].jobStatus !=
						1 &&
						(jobs[i] != null) &&
						(serverName.equalsIgnoreCase(jobs[i].srcServer) ||
						serverName.equalsIgnoreCase(jobs[i].srcServer
								+ "." + jobs[i].srcServerContext) ||
						serverName.equalsIgnoreCase(
								jobs[i].srcCIFSServerName)) &&
						srcVolume.equalsIgnoreCase(jobs[i].srcVolume)) {
					return(jobs[i]);
				}
			}

			return(null);
		}
	}

	/**
	 * Compares the four octets of ipAddr with the job's srcIPAddress elements cast to int. ipAddr
	 * must have at least four elements.
	 */
	ArkManagerJob findJobByIPAndVolume(int ipAddr[], String srcVolume)
	{
		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
				if (configJobs[i].jobStatus !=
						1 &&
						(jobs[i] != null) &&
						(ipAddr[0] == (int)jobs[i].srcIPAddress[0]) &&
						(ipAddr[1] == (int)jobs[i].srcIPAddress[1]) &&
						(ipAddr[2] == (int)jobs[i].srcIPAddress[2]) &&
						(ipAddr[3] == (int)jobs[i].srcIPAddress[3]) &&
						srcVolume.equalsIgnoreCase(jobs[i].srcVolume)) {
					return(jobs[i]);
				}
			}

			return(null);
		}
	}

	/**
	 * Uses the same three ways of matching as findJobByServerNameAndVolume, but ignores the volume
	 * and returns the full name, server plus dot plus context.
	 */
	String findServerByName(String serverName)
	{
		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
				if ((configJobs[i].jobStatus !=
						1) &&
						(jobs[i] != null) &&
						(serverName.equalsIgnoreCase(jobs[i].srcServer) ||
						serverName.equalsIgnoreCase(
								jobs[i].srcServer + "." +
								jobs[i].srcServerContext) ||
						serverName.equalsIgnoreCase(
								jobs[i].srcCIFSServerName))) {
					return(jobs[i].srcServer + "." +
							jobs[i].srcServerContext);
				}
			}

			return(null);
		}
	}

	/**
	 * Matches only the four address octets and returns server plus dot plus context of the first
	 * built job found.
	 */
	String findServerByIP(int ipAddr[])
	{
		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
				if ((configJobs[i].jobStatus !=
						1) &&
						(jobs[i] != null) &&
						(ipAddr[0] == (int)jobs[i].srcIPAddress[0]) &&
						(ipAddr[1] == (int)jobs[i].srcIPAddress[1]) &&
						(ipAddr[2] == (int)jobs[i].srcIPAddress[2]) &&
						(ipAddr[3] == (int)jobs[i].srcIPAddress[3])) {
					return(jobs[i].srcServer + "." +
							jobs[i].srcServerContext);
				}
			}

			return(null);
		}
	}

	/**
	 * An unbuilt entry is built on demand with onStartup true, and any exception from the build is
	 * ignored. The result is null if the entry is still marked 1 afterwards.
	 */
	ArkManagerJob getJob(int i)
	{
		synchronized(configJobs) {
			if ((i < 0) || (i >= numJobs)) {
				return(null);
			}

			if (configJobs[i].jobStatus !=
					1) {
				return(jobs[i]);
			} else {
				try {
					setupJob(true, configJobs[i].name);
				} catch (Exception e) {}

				if (configJobs[i].jobStatus !=
						1) {
					return(jobs[i]);
				} else {
					return(null);
				}
			}
		}
	}
	// Returns the configured job at index i, as it was saved
	ArkManagerJob getConfigJob(int i)
	{
		// Unlike getJob, this returns the entry whatever its status, and never builds it.
		synchronized(configJobs) {
			if ((i < 0) || (i >= numJobs)) {
				return(null);
			}

			return(configJobs[i]);
		}
	}

	/*
	 * jobStatus is to tell if the job is not set up (hasn't passed the
	 * config check, run if it is set up, schedule if it should just be
	 * scheduled or delete if it should be deleted.
	 */
	int updateConfigJob(ArkManagerJob job, int jobStatus)
			throws ArkException
	{
		// runningjob_idx is meaningful only when isJobRunning is true, meaning a job with this
		// name exists.
		int runningjob_idx = 0;
		int j;
		ArkManagerJob deletedJob = null;
		ArkManagerJob deletedConfigJob = null;
		boolean isJobRunning = false;

		// This capacity check runs for replace and delete calls as well, so a full table refuses
		// those too.
		if (numJobs >= ArkManagerJobs.MAX_JOBS) {
			throw new ArkException(8002);
		}

		synchronized(configJobs) {
			/* Look for an existing job with this name */
			for(j = 0; j < numJobs; j++) {
				// The existing entry is found by name, ignoring case. Only the first match is
				// used.
				if(job.name.equalsIgnoreCase(configJobs[j].name)) {
					isJobRunning = true;
					runningjob_idx = j;
					break;
				}
			}
			// Statuses 2 and 3 act on an existing entry, and a missing name is refused. Status 2
			// replaces the entry and status 3 deletes it.
			if (jobStatus == 2 ||
					jobStatus == 3) {
				if (!isJobRunning) {
					throw new ArkException(8201,
							job.name);
				}
				/* True if the existing job has not been set up */
				boolean jobStopped = (configJobs[runningjob_idx].jobStatus ==
						1);

				// A built job in state 2 is not interrupted. The new configuration takes its slot,
				// the old one moves to oldConfigJobs, and both sides carry status 2 so a later
				// setup can pick them up.
				if ((jobStatus == 2) &&
						(!jobStopped) &&
						(jobs[runningjob_idx] != null) &&
						(jobs[runningjob_idx].getState() ==
						2)) {
					/* A job that is copying is not interrupted */
					if (ArkManager.debug) {
						ArkManager.debugAssert(!jobStopped,
								job.name + ArkString.getStringRes("IsNotSetup"));
					}
					oldConfigJobs[runningjob_idx] =
							configJobs[runningjob_idx];
					configJobs[runningjob_idx] = job;
					configJobs[runningjob_idx].jobStatus = jobStatus;
					jobs[runningjob_idx].jobStatus = jobStatus;
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
							1,
							job.name + ArkString.getStringRes("JobRunning"));
					return(numJobs);
				} else {
					// Otherwise the entry is removed and later entries shift down. The old built
					// job, if any, is shut down and kept in deletedJob.
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
							1,
							ArkString.getStringRes("JobDeleted")+ ": " + job.name);
					deletedConfigJob = configJobs[runningjob_idx];
					System.arraycopy(configJobs, runningjob_idx + 1,
							configJobs, runningjob_idx, numJobs -
							runningjob_idx - 1);
					if ((!jobStopped) && (jobs[runningjob_idx] != null)) {
						jobs[runningjob_idx].shutdownJob();
						deletedJob = jobs[runningjob_idx];
					}
					System.arraycopy(jobs, runningjob_idx + 1, jobs,
							runningjob_idx, numJobs - runningjob_idx - 1);
					numJobs--;
				}
				// A replace then continues as an add. The new configuration is appended at the end
				// with status 1, the old built job stays in its jobs slot and the old
				// configuration in oldConfigJobs, so the entry moves to the end of the table
				// order.
				if (jobStatus == 2) {
					jobStatus = 1;
					isJobRunning = false;
				}
				// Deletes the job's database rows. The returned table name is used as a file name
				// under the manager path, and that file receives the deleted configuration as a
				// one-job arkConfig document.
				if (jobStatus == 3) {
					String macMapsTableName =
							ArkManager.jobSQL.deleteJob(job.name);
					// Any failure from here on puts the database rows back through salvageJob and
					// throws. The table entry stays removed.
					try {
						FileOutputStream arkstatestream =
								new FileOutputStream
										(ArkManager.ARKMANAGER_PATH +
										macMapsTableName);
						StringBuffer xmlConfig = new StringBuffer();
						xmlConfig.append("<arkConfig>\n");
						xmlConfig.append(writeConfigFileJob(
								deletedConfigJob, false, false));
						xmlConfig.append("</arkConfig>\n");
	
						arkstatestream.write(xmlConfig.toString().
								getBytes("UTF8"));
						arkstatestream.close();
	
						// Only a job that was built has epochs to remove. runningPlatform picks
						// between the PLATFORM_NETWARE removal and the cross-platform removal, and
						// the state file is then rewritten without this job.
						if (deletedJob != null) {
							if (ArkManager.runningPlatform ==
									ArkManager.PLATFORM_NETWARE) {
								deletedJob.removeEpochFromEFL(
										deletedJob.epochInProcess);
								deletedJob.removeEpochFromEFL(
										deletedJob.activeEpoch);
							} else {
								deletedJob.removeEpochFromEFL_xplat(
										deletedJob.epochInProcess);
								deletedJob.removeEpochFromEFL_xplat(
										deletedJob.activeEpoch);
							}
							writeStateFile();
						}
					} catch (Exception e) {
						ArkManager.jobSQL.salvageJob(job.name,
								macMapsTableName);
						throw new ArkException(8057, e);
					}
					return(numJobs);
				}
			}
			// From here only status 1, an add, is expected, and a name that is already present is
			// refused.
			ArkManager.debugAssert((jobStatus == 1),
					null);
			if (isJobRunning) {
				throw new ArkException(8203, job.name);
			}
			ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
					1,
					ArkString.getStringRes("JobAdded") + ": " + job.name);

			// New entries go at index numJobs. For a plain add, the jobs and oldConfigJobs slots
			// at that index are set to null.
			configJobs[numJobs] = job;
			configJobs[numJobs].jobStatus = jobStatus;
			jobs[numJobs] = deletedJob;
			oldConfigJobs[numJobs] = deletedConfigJob;
			numJobs++;
		}
		return(numJobs);
	}

	/**
	 * Adds a config entry, marked 1, for each current job in the database that has no table entry
	 * of the same name, ignoring case. Any error stops the scan silently.
	 */
	void getMissingJobsFromTable()
	{
		ArkManagerJob missingJob;

		try {
			ArkJobSQL jobSQL = ArkManager.jobSQL;
			ResultSet resultSet = jobSQL.listAllJobs();

			// Names are compared only with entries present when the scan began, not with entries
			// added during this loop.
			int numJobsSaved = numJobs;
			while (resultSet.next()) {
				boolean foundJob = false;
				String jobName;

				if (!jobSQL.jobIsCurrent(
						jobSQL.getJobBaseFromResultSet(resultSet))) {
					continue;
				}
				jobName = jobSQL.getJobNameFromResultSet(resultSet);
				for(int i = 0; i < numJobsSaved; i++) {
					if(jobName.equalsIgnoreCase(configJobs[i].name)) {
						foundJob = true;
						break;
					}
				}
				if (!foundJob) {
					// The recreated job is an interval job with an empty pool name and context. It
					// ignores the default filter and delete policy, and it stays unbuilt until a
					// setup pass.
					missingJob = new arkJob_interval();

					missingJob.name = jobName;
					missingJob.srcServer =
						jobSQL.getSourceServerFromResultSet(resultSet);
					missingJob.srcVolume =
						jobSQL.getSourceVolumeFromResultSet(resultSet);
					missingJob.snapPoolName = "";
					/* Don't take the default filter or delete policy */
					missingJob.overrideDefaultFilter = true;
					missingJob.useDefaultDeletePolicy = false;
					/* Trick it into scheduling */
					missingJob.frequencySetup = true;
					missingJob.srcServerContext = "";
					configJobs[numJobs] = missingJob;
					configJobs[numJobs].jobStatus =
						1;
					jobs[numJobs] = null;
					oldConfigJobs[numJobs] = null;
					numJobs++;
				}
			}
		} catch (Exception e) { /* errors are ignored */
		}
	}

	/**
	 * Unlike most lookups here, names are matched case-sensitively. The database is renamed first,
	 * then both table entries, then the configuration file is saved.
	 */
	void changeJobName(String oldName, String newName) throws ArkException
	{
		int idx = 0, j = 0;
		boolean found = false;

		// Empty names are refused before any lookup.
		if (oldName.equals("") || newName.equals("")) {
			throw new ArkException(8213);
		}

		synchronized(configJobs) {
			/* Find the job to rename */
			for (j = 0; j < numJobs; j++) {
				if (configJobs[j].name.equals(oldName)) {
					found = true;
					idx  = j;
					break;
				}
			}

			if (!found) {
				throw new ArkException(8201, oldName);
			}

			// Any entry already named newName is refused. This includes the entry being renamed
			// when both names are equal.
			for (j = 0; j < numJobs; j++) {
				if (configJobs[j].name.equals(newName)) {
					throw new ArkException(8203, newName);
				}
			}

			// A database rename that throws leaves the table and configuration file unchanged.
			ArkManager.jobSQL.changeJobName(oldName, newName);

			configJobs[idx].name = newName;
			if (jobs[idx] != null) {
				jobs[idx].name = newName;
			}
			ArkManager.writeConfigFile(false);
		}
	}

	/*
	 * Checks the settings of a job.  If failInfo is given, each bad
	 * setting is appended to it as an empty element.  Otherwise the
	 * problem is logged and null returned when initializing, or an
	 * ArkException is thrown.
	 */
	ArkManagerJob checkJobParameters(boolean initializing, 
			StringBuffer failInfo, int jobStatus,
			ArkManagerJob paramJob) throws ArkException
	{
		// An empty name is checked first. When a check fails and failInfo is null, the method
		// returns or throws at once, so later checks run only when failures are being collected
		// into failInfo.
		if (paramJob.name.equals("")) {
			if (failInfo == null) {
				if (initializing) {
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
							4,
							ArkString.getStringRes("JobIsNotStarted")+
							ArkString.getStringRes("JobNameMissing"));
					return(null);
				} else {
					throw new ArkException(8213);
				}
			} else {
				failInfo.append("<name/>");
			}
		}

		// srcServer, srcVolume and srcServerContext are compared with equals, so each must be
		// non-null when the method is called.
		if (paramJob.srcServer.equals("")) {
			if (failInfo == null) {
				if (initializing) {
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
						4, paramJob.name + ": " +
						ArkString.getStringRes("JobIsNotStarted") +
						ArkString.getStringRes("SrcServerMissging"));
					return(null);
				} else {
					throw new ArkException(8204,
						paramJob.name);
				}
			} else {
				failInfo.append("<srcServer/>");
			}
		}
		if (paramJob.srcVolume.equals("")) {
			if (failInfo == null) {
				if (initializing) {
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
						4, paramJob.name + ": " +
						ArkString.getStringRes("JobIsNotStarted") +
						ArkString.getStringRes("SrcVolMissing"));
					return(null);
				} else {
					throw new ArkException(8205,
						paramJob.name);
				}
			} else {
				failInfo.append("<srcVolume/>");
			}
		}
		if (paramJob.srcServerContext.equals("")) {
			if (failInfo == null) {
				if (initializing) {
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
						4, paramJob.name + ": " +
						ArkString.getStringRes("JobIsNotStarted") +
						ArkString.getStringRes("SrcContextMissing"));
					return(null);
				} else {
					throw new ArkException(8206,
						paramJob.name);
				}
			} else {
				failInfo.append("<srcServerContext/>");
			}
		}
		// A job without frequencySetup fails. With it, a daily job needs a positive days mask and
		// a non-negative hour and minute, and an interval job needs a positive value. For example,
		// a daily job with days 0 fails, while days 1 at 0:00 passes.
		if (!paramJob.frequencySetup) {
			if (failInfo == null) {
				if (initializing) {
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
							4, paramJob.name + ": " +
							ArkString.getStringRes("JobIsNotStarted") +
							ArkString.getStringRes("JobFrequencyMissing"));
					return(null);
				} else {
					throw new ArkException(8212,
							paramJob.name);
				}
			} else {
				failInfo.append("<frequency/>");
			}
		} else if (((paramJob instanceof arkJob_daily) &&
				((((arkJob_daily)paramJob).days <= 0) ||
				(((arkJob_daily)paramJob).startHour < 0) ||
				(((arkJob_daily)paramJob).startMinute < 0))) ||
				((paramJob instanceof arkJob_interval) &&
				(((arkJob_interval)paramJob).value <= 0))) {
			if (failInfo == null) {
				if (initializing) {
					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
							4, paramJob.name +
							": " + ArkString.getStringRes("JobIsNotScheduled"));
					return(null);
				} else {
					throw new ArkException(8218,
							paramJob.name);
				}
			} else {
				failInfo.append("<frequency/>");
			}
		}

		try {
			// The database checks run only for statuses 1 and 2, and open the job database
			// connection first if none exists.
			if (jobStatus == 2 ||
					jobStatus == 1) {
				if (ArkManager.jobSQL == null) {
					ArkManager.jobSQL = new ArkJobSQL(false);
				}
				ArrayList<String> conflictingNames =
						ArkManager.jobSQL.
						getAllJobNamesByServerVolume(paramJob.srcServer,
								paramJob.srcVolume);
				// Any other job name on the same server and volume is a conflict; the job's own
				// name, compared ignoring case, is not. When collecting into failInfo, each
				// conflicting name appends another srcServerVolume element.
				for(int i = 0; i < conflictingNames.size(); i++) {
					if (paramJob.name.compareToIgnoreCase(conflictingNames.
							get(i)) != 0) {
						if (failInfo == null) {
							if (initializing) {
								ArkManager.writeLogMsg(
										ArkManager.DEFAULT_JOB_NAME,
										4,
										paramJob.name + ": " +
										ArkString.getStringRes("JobIsNotStarted") +
										ArkString.getStringRes("SameServerVolDefined"));
								return(null);
							} else {
								throw new ArkException(8216,
										paramJob.name);
							}
						} else {
							failInfo.append("<srcServerVolume/>");
						}
					}
				}

				/* Make sure the delete policy values are valid */
				if ((paramJob.deletePolicyInterval < 0) ||
						(paramJob.maxKeepVersions < 0) ||
						(paramJob.maxKeepTime < 0)) {
					// Zero is allowed for the interval, version count and keep time; only negative
					// values fail.
					if (failInfo == null) {
						if (initializing) {
							ArkManager.writeLogMsg(
									ArkManager.DEFAULT_JOB_NAME,
									2,
									paramJob.name + ": " +
									ArkString.getStringRes("JobIsNotStarted") +
									ArkString.getStringRes("BadDeletePolicyValue"));
							return(null);
						} else {
							throw new ArkException(
									8217,
									paramJob.name);
						}
					} else {
						failInfo.append("<deletePolicy/>");
					}
				}
			}

			if (!paramJob.srcServer.equals("") &&
					!paramJob.srcVolume.equals("") &&
					!paramJob.srcServerContext.equals("")) {
			}
		} catch (SQLException e) {
			// In initializing mode, a database or encoding error is logged and the method returns
			// null.
			e.printStackTrace();
			if (initializing) {
				ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
					4, paramJob.name + ": " +
					ArkString.getStringRes("JobIsNotStarted") +
					ArkString.getStringRes("SQLGeneralErr") + e.getMessage());
				paramJob = null;
			} else {
				throw new ArkException(8401, e);
			}
		} catch (CharacterCodingException e) {
			if (initializing) {
				ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
						4, paramJob.name + ": " +
						ArkString.getStringRes("JobIsNotStarted") +
						ArkString.getStringRes("UTF8Err"));
				paramJob = null;
			} else {
				throw new ArkException(8010, e);
			}
		}

		return(paramJob);
	}

	/*
	 * Makes a copy of the job with the default job's settings merged in
	 * and checks it.
	 */
	ArkManagerJob buildJobToExecute(boolean initializing,
			StringBuffer failInfo, ArkManagerJob paramJob)
			throws ArkException
	{
		arkJob_interval xferJob_interval = null;
		arkJob_daily xferJob_daily = null;

		// All changes are made on a copy, so paramJob itself is never changed here; the checks
		// read jobStatus from paramJob.
		ArkManagerJob jobToExecute = paramJob.createCopy();

		/*
		 * We are building this job for execution, so let's
		 * first check to see if we have a default job.
		 */

		if (defaultJob == null) {
			// With no default job, snapType 0 becomes 1.
			if (jobToExecute.snapType == 0) {
				jobToExecute.snapType = 1;
			}
			jobToExecute = checkJobParameters(initializing, failInfo,
					paramJob.jobStatus, jobToExecute);
			// init runs only on a job that passed the checks and only when failInfo is null, so a
			// validation-only call leaves the copy uninitialized.
			if ((failInfo == null) && (jobToExecute != null)) {
				jobToExecute.init();
			}
			return(jobToExecute);
		}

		/*
		 * The defaults have been saved by the user, so let's
		 * set up our job accordingly. We will make copies
		 * of objects whenever we can, so that defaults
		 * can be changed again at any time without
		 * affecting the running job.
		 */

		if (jobToExecute.snapType == 0) {
			// snapType 0 takes the default's snapType if that is non-zero, and 1 otherwise.
			jobToExecute.snapType = 1;
			if (defaultJob.snapType != 0) {
				jobToExecute.snapType = defaultJob.snapType;
			}
		}

		// Context and pool name fall back to the default only when they are null, but the server
		// falls back when it is empty. An empty context or pool name is kept as it is.
		if (jobToExecute.srcServerContext == null) {
			jobToExecute.srcServerContext = defaultJob.srcServerContext;
		}
		if (jobToExecute.srcServer.equals("")) {
			jobToExecute.srcServer = defaultJob.srcServer;
		}
		if (jobToExecute.snapPoolName == null) {
			jobToExecute.snapPoolName = defaultJob.snapPoolName;
		}
		// A job without its own frequency takes the default's schedule. The schedule fields live
		// in a subclass, so a new object of the default's class is created and the job's common
		// fields are copied into it. If the default is neither daily nor interval, only
		// frequencySetup changes.
		if ((!jobToExecute.frequencySetup) && (defaultJob.frequencySetup)) {
			if (defaultJob instanceof arkJob_daily) {
				xferJob_daily = new arkJob_daily();
				jobToExecute.copy(xferJob_daily);
				xferJob_daily.startHour = 
					((arkJob_daily)defaultJob).startHour;
				xferJob_daily.startMinute = 
					((arkJob_daily)defaultJob).startMinute;
				xferJob_daily.days = ((arkJob_daily)defaultJob).days;
				jobToExecute = xferJob_daily;
			} else if (defaultJob instanceof arkJob_interval) {
				xferJob_interval = new arkJob_interval();
				jobToExecute.copy(xferJob_interval);
				xferJob_interval.originalUnit =
					((arkJob_interval)defaultJob).originalUnit;
				xferJob_interval.value =
					((arkJob_interval)defaultJob).value;
				jobToExecute = xferJob_interval;
			}
			jobToExecute.frequencySetup = true;
		}
		// The default filter's entries are merged into the job's filter. If the job has no filter,
		// it gets a new one built from the default's.
		if ((defaultJob.filter != null)) {
			if (jobToExecute.filter != null) {
				jobToExecute.filter.insertEntries(defaultJob.filter);
			} else {
				jobToExecute.filter =
						jobToExecute.new FileFilter(defaultJob.filter);
			}
		}
		// Each delete-policy value left at 0 is taken from the default. maxKeepTime brings its
		// unit and keepCurrentCopy along, and the interval is taken only if the default's is
		// non-zero. For example, a job with maxKeepVersions 0 and a default of 5 keeps 5 versions.
		if (jobToExecute.useDefaultDeletePolicy) {
			if (jobToExecute.maxKeepTime == 0) {
				jobToExecute.maxKeepTime = defaultJob.maxKeepTime;
				jobToExecute.maxKeepTimeUnit =
					defaultJob.maxKeepTimeUnit;
				jobToExecute.keepCurrentCopy =
					defaultJob.keepCurrentCopy;
			}
			if (jobToExecute.maxKeepVersions == 0) {
				jobToExecute.maxKeepVersions =
					defaultJob.maxKeepVersions;
			}
			if ((jobToExecute.deletePolicyInterval == 0) &&
					(defaultJob.deletePolicyInterval != 0)) {
				jobToExecute.deletePolicyInterval =
					defaultJob.deletePolicyInterval;
				jobToExecute.deletePolicyTimeUnit =
					defaultJob.deletePolicyTimeUnit;
			}
		}
		jobToExecute = checkJobParameters(initializing, failInfo,
				paramJob.jobStatus, jobToExecute);
		if ((failInfo == null) && (jobToExecute != null)) {
			jobToExecute.init();
		}
		return(jobToExecute);
	}

	// Stops the cleanup thread, sets the next start time and starts the job thread
	void startJob(ArkManagerJob job)
	{
		// The cleanup thread is stopped and the next start time set before the thread starts. A
		// failure to start the thread is only logged, so callers see no error.
		job.stopCleanupThread();

		job.setNextStartTime();

		try {
			job.startJobThread(ArkManager.jobs);
		} catch (Exception e) {
			ArkManager.writeException(e, "Error starting a job");
		}
	}

// Job startup scheduler function
	void startJobsIfTime()
	{
		// Runs under the table lock. Each built entry not marked 1 whose startTime check returns
		// true is started.
		synchronized(configJobs) {
			for (int i = 0; i < numJobs; i++)
				if ((configJobs[i].jobStatus != 1) && (jobs[i] != null))
					if (jobs[i].startTime()) {
						startJob(jobs[i]);
					}
		}
	}

	void shutdownAllJobs()
	{
	  // Only built jobs whose state is not 0 are shut down and logged. Unlike shutdownJobs,
	  // entries marked 1 are left unchanged.
	  synchronized(configJobs) {
		for (int i = 0; i < numJobs; i++)
			if ((configJobs[i].jobStatus != 1) &&
					(jobs[i] != null) && (jobs[i].state != 0)) {
				jobs[i].shutdownJob(false, true);
				jobs[i].print(1,
						ArkString.getStringRes("JobStopped") + ": " +
						jobs[i].name);
			}
	  }
	}

	// used to restart jobs that are waiting to be restarted
	void restartJobs()
	{
		// Jobs in state 3 or 4 are waited for and then rescheduled, even when their entry is
		// marked 1. The wait happens while the table lock is held.
		synchronized(configJobs) {
			for (int i = 0; i < numJobs; i++)
				if ((jobs[i] != null) &&
						((jobs[i].state == 3) ||
						(jobs[i].state == 4)))
			{
				jobs[i].waitForJobToStop();
				jobs[i].scheduleStoppedJob();
				jobs[i].print(1,
						ArkString.getStringRes("JobRestarted") + ": " +
						jobs[i].name);
			}
	  }
	}

	/**
	 * time is in seconds and is divided down to the unit with integer division. For example, 7200
	 * with unit 3 writes hours 2, and 90 with unit 2 writes minutes 1. Any unit other than 2 to 4
	 * writes the raw seconds.
	 */
	void writeTimeInUnit(StringBuffer xmlConfig, String heading, int unit,
			long time)
	{
		xmlConfig.append("      <" + heading + " unit=\"");
		long useVal = time;
		if (unit == 1) {
			xmlConfig.append("seconds");
		} else if (unit == 2) {
			xmlConfig.append("minutes");
			useVal = useVal / 60;
		} else if (unit == 3) {
			xmlConfig.append("hours");
			useVal = useVal / (60*60);
		} else if (unit == 4) {
			xmlConfig.append("days");
			useVal = useVal / (60*60*24);
		} else {
			xmlConfig.append("seconds");
		}
		xmlConfig.append("\">" + useVal +
				"</" + heading + ">\n");
	}

// Write out one job to the XML configuration file

	String writeConfigFileJob(boolean onStartup, String jobName,
			boolean getPreviousJobSettings, boolean getInvalidSettings)
	{

		// The name defaults, in any letter case, returns the default job's block, or null when no
		// default is set.
		if (jobName.equalsIgnoreCase("defaults")) {
			if (defaultJob != null) {
			  synchronized(defaultJob) {
				return(writeConfigFileJob(defaultJob, true, false));
			  }
			} else {
				return(null);
			}
		}

		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
				// An entry that is not built yet is built first. A failed build is only logged,
				// and the configured settings are written anyway.
				if(jobName.equalsIgnoreCase(configJobs[i].name)) {
					// Jobs that are not built yet need to be set up
					if ((configJobs[i].jobStatus ==
							1) &&
							(jobs[i] == null)) {
						try {
							setupJob(onStartup, jobName);
						} catch (ArkException e) {
							ArkManager.writeException(
									ArkManager.DEFAULT_JOB_NAME, e,
									4,
									ArkString.getStringResDetails("JobBuildErr") +
									": " + configJobs[i].name);
						}
					}
					// With getPreviousJobSettings, the built job's merged settings are written.
					// Otherwise the configured settings are written, after the built job's state
					// is copied into the config entry so the stopped element follows the running
					// job.
					if (getPreviousJobSettings &&
							(configJobs[i].jobStatus !=
							1) &&
							(jobs[i] != null)) {
						return(writeConfigFileJob(jobs[i], false, false));
					} else {
						if ((configJobs[i].jobStatus != 1) &&
								(jobs[i] != null)) {
							configJobs[i].state = jobs[i].state;
						}
						return(writeConfigFileJob(configJobs[i], false,
								getInvalidSettings));
					}
				}
			}

			return(null);
		}
	}

	String writeConfigFileJob(ArkManagerJob job, boolean isDefaults,
			boolean lookForConfigProblems)
	{
		StringBuffer xmlConfig = new StringBuffer();

		// Defaults go in a defaults element with no name or volume; a job goes in a job element
		// with its name in CDATA.
		if (isDefaults) {
			xmlConfig.append("  <defaults>\n");
		} else {
			xmlConfig.append("  <job>\n");
			xmlConfig.append("    <name><![CDATA[" + job.name +
					        "]]></name>\n");
		}

		if (job.state == 0) {
			xmlConfig.append("    <stopped/>\n");
		}

		// snapType 1 and 2 each map to an element; any other value writes neither.
		if (job.snapType == 1) {
			xmlConfig.append("    <fullCopy/>\n");
		} else if(job.snapType == 2) {
			xmlConfig.append("    <noFullCopy/>\n");
		}

		if (job.frequencySetup) {
			xmlConfig.append("    <frequency>\n");
			if (job instanceof arkJob_interval) {
				arkJob_interval interval_job = (arkJob_interval)job;
				writeTimeInUnit(xmlConfig, "interval",
						interval_job.originalUnit, interval_job.value);
			} else if (job instanceof arkJob_daily) {
				arkJob_daily daily_job = (arkJob_daily)job;
				// A startHour of -1 writes no time block, leaving the frequency element empty.
				if (daily_job.startHour != -1) {
					xmlConfig.append("      <time>\n");
					xmlConfig.append("        <start>" +
							"<hour>" + daily_job.startHour +
							"</hour>" +
							"<minute>" + daily_job.startMinute +
							"</minute>" +
							"</start>\n");
					xmlConfig.append("        <daily>");
					// days is a weekday bitmask, bit 0 for Sunday through bit 6 for Saturday, and
					// 127 (all seven bits) is written as all. For example, 0x22 writes monday and
					// then friday.
					if (daily_job.days == 127) {
						xmlConfig.append("<all/>");
					} else {
						if ((daily_job.days &
								1) != 0) {
							xmlConfig.append("<sunday/>");
						}
						if ((daily_job.days &
								2) != 0) {
							xmlConfig.append("<monday/>");
						}
						if ((daily_job.days &
								4) != 0) {
							xmlConfig.append("<tuesday/>");
						}
						if ((daily_job.days &
								8) != 0) {
							xmlConfig.append("<wednesday/>");
						}
						if ((daily_job.days &
								0x10) != 0) {
							xmlConfig.append("<thursday/>");
						}
						if ((daily_job.days &
								0x20) != 0) {
							xmlConfig.append("<friday/>");
						}
						if ((daily_job.days &
								0x40) != 0) {
							xmlConfig.append("<saturday/>");
						}
					}
					xmlConfig.append("</daily>\n");
					xmlConfig.append("      </time>\n");
				}
			}
			xmlConfig.append("    </frequency>\n");
		}
		xmlConfig.append("    <source>\n");
		// An empty context, server or mount point is skipped, and so is a null context. The server
		// and mountPoint must not be null.
		if ((job.srcServerContext != null) &&
				(!job.srcServerContext.equals(""))) {
			xmlConfig.append("      <serverContext><![CDATA[" +
					job.srcServerContext +
			                 "]]></serverContext>\n");
		}
		if (!job.srcServer.equals("")) {
			xmlConfig.append("      <server><![CDATA[" + job.srcServer +
					         "]]></server>\n");
		}
		if (!isDefaults) {
			xmlConfig.append("      <volume><![CDATA[" + job.srcVolume +
			                 "]]></volume>\n");
		}
		// The pool name, freeSpaceID and numSectors each write nothing when null and an empty
		// element when empty. The last two are written only on Linux.
		if (job.snapPoolName != null) {
			if (job.snapPoolName.equals("")) {
				xmlConfig.append("      <snapshotPool/>\n");
			} else {
				xmlConfig.append("      <snapshotPool><![CDATA[" +
					job.snapPoolName +
			                 "]]></snapshotPool>\n");
			}
		}

		if (!job.mountPoint.equals("")) {
			xmlConfig.append("      <mountPoint><![CDATA[" +
					         job.mountPoint +
			                 "]]></mountPoint>\n");
		}
		if ((job.freeSpaceID != null)
				&& (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX)) {
			if (job.freeSpaceID.equals("")) {
				xmlConfig.append("      <freeSpaceID/>\n");
			} else {
				xmlConfig.append("      <freeSpaceID><![CDATA[" +
					job.freeSpaceID +
			                 "]]></freeSpaceID>\n");
			}
		}
		if ((job.numSectors != null) 
				&& (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX)) {
			if (job.numSectors.equals("")) {
				xmlConfig.append("      <numSectors/>\n");
			} else {
				xmlConfig.append("      <numSectors><![CDATA[" +
					job.numSectors +
			                 "]]></numSectors>\n");
			}
		}

		if (job.filter != null) {
			if (isDefaults) {
				xmlConfig.append("      <filter>\n");
			} else {
				// Only job blocks carry the overrideDefault attribute; the defaults block's filter
				// is written plain.
				xmlConfig.append("      <filter overrideDefault=\"" +
					job.overrideDefaultFilter + "\">\n");
			}
			if (job.filter != null) {
				xmlConfig.append(job.filter.makeXMLElements("        "));
			}
			xmlConfig.append("      </filter>\n");
		}
		xmlConfig.append("    </source>\n");
		// The delete policy is written for the defaults and for jobs that do not use the default
		// policy. Such a job with neither a version limit nor a time limit gets an empty element,
		// while the defaults get nothing.
		if (isDefaults || (!job.useDefaultDeletePolicy)) {
			if ((job.maxKeepVersions != 0) || (job.maxKeepTime != 0)) {
				xmlConfig.append("    <deletePolicy>\n");
				if (job.deletePolicyInterval != 0) {
					writeTimeInUnit(xmlConfig, "interval",
							job.deletePolicyTimeUnit,
							job.deletePolicyInterval);
				}
				if (job.maxKeepVersions != 0) {
					xmlConfig.append("      <maxKeepVersions>" +
							 job.maxKeepVersions + "</maxKeepVersions>\n");
				}
				if (job.maxKeepTime != 0) {
					// With keepCurrentCopy, the keep time is written in its own unit. Without it,
					// the time is written in raw seconds with keepCurrentCopy set to false.
					if (job.keepCurrentCopy) {
						writeTimeInUnit(xmlConfig, "maxKeepTime",
								job.maxKeepTimeUnit,
								job.maxKeepTime);
					} else {
						xmlConfig.append("      <maxKeepTime" +
								" unit=\"seconds\"" +
								" keepCurrentCopy=\"false\">" +
								job.maxKeepTime + "</maxKeepTime>\n");
					}
				}
				xmlConfig.append("    </deletePolicy>\n");
			} else {
				if (!isDefaults) {
					xmlConfig.append("    <deletePolicy/>\n");
				}
			}
		}
		// Runs buildJobToExecute in collecting mode to list each invalid setting without throwing.
		// Any ArkException it throws anyway is dropped.
		if (lookForConfigProblems) {
			try {
				StringBuffer failInfo = new StringBuffer();
				buildJobToExecute(false, failInfo, job);
				if (failInfo.length() != 0) {
					xmlConfig.append("    <invalidInfo>" + failInfo.toString() +
							"</invalidInfo>\n");
				}
			} catch (ArkException e) {}
		}
		if (isDefaults) {
			xmlConfig.append("  </defaults>\n");
		} else {
			xmlConfig.append("  </job>\n");
		}

		return(xmlConfig.toString());
	}

// Return XML configuration file as a string

	String writeConfigFileJobs(boolean onStartup,
			boolean getPreviousJobSettings, boolean getInvalidSettings)
	{
		// Writes the defaults first, then every entry in table order, each handled like the
		// single-job version.
		StringBuffer xmlConfig = new StringBuffer();

		if (defaultJob != null) {
		  synchronized(defaultJob) {
			xmlConfig.append(writeConfigFileJob(defaultJob, true, false));
		  }
		}
		synchronized(configJobs) {
			for(int i = 0; i < numJobs; i++) {
			// Jobs that are not built yet need to be set up
				if ((configJobs[i].jobStatus ==
						1) &&
						(jobs[i] == null)) {
					try {
						setupJob(onStartup, configJobs[i].name);
					} catch (ArkException e) {
						ArkManager.writeException(
							ArkManager.DEFAULT_JOB_NAME, e,
							4,
							ArkString.getStringResDetails("JobBuildErr") +
							": " + configJobs[i].name);
					}
				}
				if (getPreviousJobSettings &&
						(configJobs[i].jobStatus !=
						1) &&
						(jobs[i] != null)) {
					xmlConfig.append(writeConfigFileJob(jobs[i],
							false, false));
				} else {
					if ((configJobs[i].jobStatus !=
							1) &&
							(jobs[i] != null)) {
						configJobs[i].state = jobs[i].state;
					}
					xmlConfig.append(writeConfigFileJob(configJobs[i],
							false, getInvalidSettings));
				}
			}
		}

		return(xmlConfig.toString());
	}

	/**
	 * Parses the state file with stateXMLHandler, which copies the saved epoch and snapshot values
	 * into the built jobs found by name. Callers hold the configJobs lock, which the error paths
	 * rely on when they walk the table.
	 */
	private void readStateFile()
	{
		XMLReader reader = null;
		SAXParserFactory factory = SAXParserFactory.newInstance();

		synchronized(STATE_FILE_NAME) {
			factory.setValidating(false);
			// The state file needs no external entities
			try {
				factory.setFeature(
						"http://xml.org/sax/features/external-general-entities",
						false);
				factory.setFeature(
						"http://xml.org/sax/features/external-parameter-entities",
						false);
			} catch (Exception e) {}
			// If no parser can be created, the process exits with status 1.
			try {
				reader = factory.newSAXParser().getXMLReader();
			} catch (Exception e) {
				ArkManager.writeException(e,
						ArkString.getStringResDetails("XMLParserErr"));
				System.exit(1);
			}
			reader.setContentHandler(new stateXMLHandler());
			reader.setErrorHandler
					(new ArkExceptionHandler(ArkManager.DEFAULT_JOB_NAME));
			// A parse error is logged and clears activeEpoch and epochInProcess on every built
			// job, including jobs already filled before the error. A missing file clears them
			// without logging, and any other I/O error exits the process.
			try {
				reader.parse(new InputSource(new InputStreamReader(
						new FileInputStream(STATE_FILE_NAME), "UTF8")));
			} catch (SAXException e) {
				e.printStackTrace();
				String errMsg =
						ArkString.getStringResDetails("ReadFileFailed") + ": " +
						STATE_FILE_NAME;
				if (e instanceof SAXParseException) {
					errMsg += " " + ArkString.getStringRes("Line") + "#" +
							((SAXParseException)e).getLineNumber();
				}
				ArkManager.writeException(e, errMsg);
				for(int i = 0; i < numJobs; i++) {
					if ((configJobs[i].jobStatus != 1) &&
							(jobs[i] != null)) {
						jobs[i].activeEpoch = "";
						jobs[i].epochInProcess = "";
					}
				}
			} catch (IOException e) {
				if (e instanceof FileNotFoundException) {
					for(int i = 0; i < numJobs; i++) {
						if ((configJobs[i].jobStatus != 1) &&
								(jobs[i] != null)) {
							jobs[i].activeEpoch = "";
							jobs[i].epochInProcess = "";
						}
					}
				} else {
					ArkManager.writeException(e,
						ArkString.getStringResDetails("ReadFileFailed") + ": " +
						STATE_FILE_NAME);
					System.exit(1);
				}
			}
		}
	}

	//  Writes the epoch and snapshot state of the set-up jobs to the
	//  state file
	void writeStateFile()
	{
		StringBuffer xmlConfig = new StringBuffer();

		synchronized (STATE_FILE_NAME) {
			try {
				// Opening the stream truncates the file before the XML is built. Errors are logged
				// and not thrown.
				FileOutputStream arkstatestream =
						new FileOutputStream(STATE_FILE_NAME);
				xmlConfig.append("<arkState>\n");
				for(int i = 0; i < numJobs; i++) {
					// Only built entries not marked 1 are saved. epochInProcess is written only
					// when non-empty, snapVolume is written only together with a non-empty
					// snapName, and names and snapshot values go in CDATA.
					if ((configJobs[i].jobStatus != 1) &&
							(jobs[i] != null)) {
						xmlConfig.append("<job>\n");
						xmlConfig.append("  <name><![CDATA[" + jobs[i].name +
								"]]></name>\n");

						if (!jobs[i].epochInProcess.equals("")) {
							xmlConfig.append("  <epochInProcess>" +
									jobs[i].epochInProcess +
									"</epochInProcess>\n");
						}
						xmlConfig.append("  <epoch>" + jobs[i].activeEpoch +
								"</epoch>\n");
						if (!jobs[i].snapName.equals("")) {
							xmlConfig.append("  <snapName><![CDATA[" +
									jobs[i].snapName +
									"]]></snapName>\n");
							xmlConfig.append("  <snapVolume><![CDATA[" +
									jobs[i].workVolumeName +
									"]]></snapVolume>\n");
						}
						xmlConfig.append("</job>\n");
					}
				}
				xmlConfig.append("</arkState>\n");
				arkstatestream.write(xmlConfig.toString().getBytes("UTF8"));
				arkstatestream.flush();
				arkstatestream.close();
			} catch (IOException e) {
				ArkManager.writeException(e,
					ArkString.getStringResDetails("ExceptionWrite") +
					": " + STATE_FILE_NAME);
			} catch (Exception e) {
				ArkManager.writeException(e,
					ArkString.getStringResDetails("ExceptionWrite") +
					": " + STATE_FILE_NAME);
			}
		}
	}

//  SAX Handlers
	class stateXMLHandler extends DefaultHandler
	{
	  /**
	   * Values of the job element being read. They are reset at each job start tag and applied at
	   * its end tag.
	   */
	  String name;
	  String epochInProcess;
	  String activeEpoch;
	  String snapName;
	  String snapVolume;

	  /**
	   * True while parsing is inside the arkState element.
	   */
	  boolean state;
	  boolean job;

	  Locator locator;

	  /**
	   * One text buffer per open element: startElement pushes an empty string, characters appends
	   * to the top buffer, and endElement pops it.
	   */
	  Stack contents;

	  stateXMLHandler()
	  {
		contents = new Stack();
	  }

	  public void setDocumentLocator(Locator loc)
	  { locator = loc; }

	  public void startDocument() throws SAXException
	  { state = false; }

	  // Gets called *after* startElement is called
	  public void characters(char[] ch, int offset, int length)
			  throws SAXException
	  {
		// SAX may deliver an element's text in several chunks, so each chunk is appended to the
		// top buffer instead of replacing it.
		String s = new String(ch, offset, length);
		contents.push(((String)contents.pop()) + s);
	  }

	  // Gets called *after* characters() is called
	  public void endElement(String namespaceURI, String localName,
			  String qualifiedName) throws SAXException
	  {
		// Each child value is stored as it closes. The job end tag applies the stored values to
		// the built job with the same name through findJob, so names that are unbuilt, marked 1 or
		// unknown are skipped.
		String tempContent = (String)contents.pop();

		if (qualifiedName.compareTo("arkState") == 0) {
			state = false;
		} else if (qualifiedName.compareTo("job") == 0) {
			ArkManagerJob lclJob = ArkManagerJobs.this.findJob(name);
			if (lclJob != null) {
				lclJob.epochInProcess = epochInProcess;
				lclJob.activeEpoch = activeEpoch;
				// Snapshot values are applied only when the job element had a snapName, which
				// writeStateFile writes only together with snapVolume.
				if (snapName != null) {
					lclJob.snapName = snapName;
					lclJob.workVolumeName = snapVolume;
				}
			}
			lclJob = null;
		} else if (qualifiedName.compareTo("name") == 0) {
			name = tempContent;
		} else if (qualifiedName.compareTo("epoch") == 0) {
			activeEpoch = tempContent;
		} else if (qualifiedName.compareTo("epochInProcess") == 0) {
			epochInProcess = tempContent;
		} else if (qualifiedName.compareTo("snapName") == 0) {
			snapName = tempContent;
		} else if (qualifiedName.compareTo("snapVolume") == 0) {
			snapVolume = tempContent;
		}
	  }

	  public void endDocument() throws SAXException
	  {
		// Each start tag's buffer is popped by its end tag, so a non-empty stack at the end is
		// logged with the DocNotEmpty message.
		if (!contents.empty()) {
			ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
					2,
					ArkString.getStringResDetails("DocNotEmpty"));
		}
	  }

	  public void startElement(String namespaceURI, String localName,
			  String qualifiedName, Attributes atts) throws SAXException
	  {
		// A buffer is pushed for every element, including the root, so pushes and pops stay
		// balanced.
		contents.push(new String());

		// The first element must be arkState; any other element stops parsing with an exception.
		if (!state) {
			if (qualifiedName.compareTo("arkState") == 0) {
				state = true;
				job = false;
			} else {
				throw new ArkXMLParseException("Unknown start tag", locator);
			}
		} else if (!job) {
			// A job start tag resets the per-job values, so a job without a snapName does not
			// inherit the previous job's snapshot.
			if (qualifiedName.compareTo("job") == 0) {
				name = "";
				activeEpoch = "";
				epochInProcess = "";
				snapName = null;
				snapVolume = null;
			}
		} else if ((qualifiedName.compareTo("lastStartedTime") != 0) &&
				(qualifiedName.compareTo("epoch") != 0) &&
				(qualifiedName.compareTo("epochInProcess") != 0) &&
				(qualifiedName.compareTo("snapName") != 0) &&
				(qualifiedName.compareTo("snapVolume") != 0) &&
				(qualifiedName.compareTo("name") != 0)) {
			throw new ArkXMLParseException("Unknown tag inside <job>", locator);
		}
	  }
	}
}
