package com.novell.ark.managelib;

import java.util.ArrayList;

/**
 * This class contains information about a job.
 * <p>
 * It includes job properties: name, state, last run date, etc.
 * <p>
 * {<b>nssarklib::ARKJobList}</b>
 * <p>
 * It also includes properties of the source to which the job applies.
 * <p>
 * {<b>nssarklib::Source</b>}
 * <p>
 * It also includes properties during a save: name, state, last save date, etc.
 * <p>
 * {<b>nssarklib::ARKJobSaveList}</b>
 * <p>
 * It also includes properties during restore: name, state, last run date, etc.
 * <p>
 * {<b>nssarklib::ARKJobRestoreList}</b>
 * <p>
 * It also includes properties of the deleted job: name, state, deleted time
 * <p>
 * {<b>nssarklib::DeletedJobs}</b>
 */

public class ARKJob
{
	/**
	 * Creates an empty job for the given session.
	 * @param session ARKSession object
	 */
	public ARKJob(ARKSession session)
	{
		// Every field starts as null, so each getter must cope with null. The session is kept
		// because the date, time and interval getters format their text through it.
		arkSession = session;
		name = null;
		state = null;
		lastStartDate = null;
		nextStartDate = null;
		schRunDays = null;
		schRunTime = null;
		intervalUnit = null;
		intervalValue = null;
		sourceServer = null;
		sourceVolume = null;
		sourceSnapshotPool = null;
		deletedJobID = null;
		deletedTime = null;
	}

	/**
	 * Return name of job.
	 * @return job name
	 */
	public String getName() { return name; }
	
	/**
	 * Set name of job.
	 * @param jobName name of job
	 */
	public void setName(String jobName) { name = jobName; }
	
	/**
	 * Return state of job.
	 * @return state string
	 */
	public String getState() { return state; }
	
	/**
	 * Set state of job.
	 * @param jobState state string
	 */
	public void setState(String jobState) { state = jobState; }
	
	/**
	 * Return last run date of job, 
	 * format depends on date/time preferences
	 * @return run date
	 */
	public String getLastStartDate()
	{
		// The stored value stays raw and is formatted on every read, so the result follows the
		// session's current date and time preferences.
		String returnedDate = ARK.changeToDateFormat(arkSession, lastStartDate);
		return returnedDate;
	}
	
	/**
	 * Set last run date of job.
	 * @param startDate last run date
	 */
	public void setLastStartDate(String startDate) { lastStartDate = startDate; }
	
	/**
	 * Return next run date of job, 
	 * format depends on date/time preferences
	 * @return run date of next procedure
	 */
	public String getNextStartDate()
	{
		String returnedDate = ARK.changeToDateFormat(arkSession, nextStartDate);
		return returnedDate;
	}
	
	/**
	 * Return next run date of job as generalized time.
	 * @return run date of next procedure
	 */
	public String getNextStartGeneralizedTime() { return nextStartDate; }
	
	/**
	 * Set next run date of job.
	 * @param startDate date of next procedure
	 */
	public void setNextStartDate(String startDate) { nextStartDate = startDate; }
	
	/**
	 * Return the days the job is scheduled to run on.
	 * @return array of weekdays: sunday, monday, ...
	 */
	public ArrayList getScheduledRunDays() { return schRunDays; }
	
	/**
	 * Set the days the job is scheduled to run on.
	 * @param runDays string array of weekdays: sunday, monday, ...
	 */
	public void setScheduledRunDays(ArrayList runDays) { schRunDays = runDays; }
	
	/**
	 * Return the time the job is scheduled to run.
	 * @return time string, format depends on date/time preferences
	 */
	public String getScheduledRunTime()
	{
		String returnedTime = null;
		// When no run time has been set, the method returns null without calling the formatter.
		if (schRunTime != null)
			returnedTime = ARK.changeToTimeFormat(arkSession, schRunTime, false);
		return returnedTime;
	}
	
	/**
	 * Set the time the job is scheduled to run.
	 * @param runTime time job runs
	 */
	public void setScheduledRunTime(String runTime) { schRunTime = runTime; }
		
	/**
	 * Return name of source.
	 * can be server name, tree name
	 * @return server or tree name
	 */
	public String getSourceServer() { return sourceServer; }
	
	/**
	 * Set name of source.
	 * can be server name, tree name
	 * @param sourceName server or tree name
	 */
	public void setSourceServer(String sourceName) { sourceServer = sourceName; }

	/**
	 * Return server and volume name of source.
	 * format: server - volume, or tree name
	 * @return server and volume name
	 */
	public String getSourceServerAndVolume()
	{
		String srcPath = null;
		// The result is never null. For example, "FS1" and "VOL1" give "FS1 - VOL1", a server
		// alone gives "FS1", a volume alone gives "VOL1", and neither gives "". An empty string
		// counts the same as null.
		if ((sourceServer != null) && (sourceServer.length() > 0) &&
			(sourceVolume != null) && (sourceVolume.length() > 0))
			srcPath = new StringBuffer().append(sourceServer).append(" - ").append(sourceVolume).toString();
		else if ((sourceServer != null) && (sourceServer.length() > 0) &&
					((sourceVolume == null) || (sourceVolume.length() <= 0)))
			srcPath = sourceServer;
		else if (((sourceServer == null) || (sourceServer.length() <= 0)) &&
					 (sourceVolume != null) && (sourceVolume.length() > 0))
			srcPath = sourceVolume;
		else
			srcPath = "";
		return srcPath;
	}

	/**
	 * Return name of volume source server.
	 * @return volume name
	 */
	public String getSourceVolume() { return sourceVolume; }
	
	/**
	 * Set name of volume source server.
	 * @param sourceName volume name
	 */
	public void setSourceVolume(String sourceName) { sourceVolume = sourceName; }

	/**
	 * Return name of snapshot pool of source server.
	 * @return pool name
	 */
	public String getSourceSnapshotPool() { return sourceSnapshotPool; }
	
	/**
	 * Set name of snapshot pool of source server.
	 * @param sourceName pool name
	 */
	public void setSourceSnapshotPool(String sourceName) { sourceSnapshotPool = sourceName; }

	/**
	 * Return scheduling unit: minute, hour, etc.
	 * @return unit name
	 */
	public String getIntervalUnit() { return intervalUnit; }
	
	/**
	 * Set scheduling unit: minute, hour, etc.
	 * @param unitName unit name
	 */
	public void setIntervalUnit(String unitName) { intervalUnit = unitName; }
	
	/**
	 * Return scheduling interval value, integer:
	 * for example 5 minutes
	 * @return interval value
	 */
	public int getIntIntervalValue()
	{
		// -1 is the result when the value is unset or not an integer. For example, "5" gives 5,
		// but "5m" and " 5" give -1. A stored "-1" cannot be told apart from either failure.
		int val = -1;
		if (intervalValue != null)
		{
			// A parse failure is swallowed on purpose, so the method never throws; the -1 default
			// is kept instead.
			try
			{
				val = Integer.parseInt(intervalValue);
			}
			catch (NumberFormatException nfe)
			{
			}
		}
		return (val);	
	}
	
	/**
	 * Return scheduling interval value, string:
	 * for example 5 minutes
	 * @return interval value
	 */
	public String getIntervalValue() { return intervalValue; }
	
	/**
	 * Set scheduling interval value.
	 * @param timeValue time value
	 */
	public void setIntervalValue(String timeValue)
	{
		intervalValue = timeValue;
	}
	
	/**
	 * Return scheduling interval value with unit, example: 5 minutes
	 * @return unit and value
	 */
	public String getIntervalUnitAndValue()
	{
		String val = null;
		// This gives exactly the same result as getIntervalUnitString.
		val = getIntervalUnitString();
		return val;
	}

	/**
	 * Return scheduling interval value, example: 5 minutes, based on locale
	 * @return locale specific unit and value
	 */
	public String getIntervalUnitString()
	{
		String val = null;
		String unit = null;
		// If either part is missing, the method returns the localized "NoneType" text rather than
		// null.
		if ((intervalValue == null) || (intervalUnit == null))
		{
			val = ARK.getString(arkSession, "NoneType");
		}
		else
		{
			// Unit names match without regard to case. For example, value "5" with unit "MINUTES"
			// gives "5", the localized separator, then the localized "minutes".
			if (intervalUnit.equalsIgnoreCase("seconds"))
			{
				unit = new StringBuffer().append(ARK.getString(arkSession, "spaceSeparator")).append(
						ARK.getString(arkSession, "seconds")).toString();
			}
			else if (intervalUnit.equalsIgnoreCase("minutes"))
			{
				unit = new StringBuffer().append(ARK.getString(arkSession, "spaceSeparator")).append(
						ARK.getString(arkSession, "minutes")).toString();
			}
			else if (intervalUnit.equalsIgnoreCase("hours"))
			{
				unit = new StringBuffer().append(ARK.getString(arkSession, "spaceSeparator")).append(
						ARK.getString(arkSession, "hours")).toString();
			}
			else if (intervalUnit.equalsIgnoreCase("days"))
			{
				unit = new StringBuffer().append(ARK.getString(arkSession, "spaceSeparator")).append(
						ARK.getString(arkSession, "days")).toString();
			}
			else
			{
				// An unrecognized unit still shows the value, followed by the localized
				// "StateUnknown" text.
				unit = new StringBuffer().append(ARK.getString(arkSession, "spaceSeparator")).append(
						ARK.getString(arkSession, "StateUnknown")).toString();
			}
			// The value is appended exactly as stored. It is not parsed, so non-numeric text
			// appears unchanged.
			val = new StringBuffer().append(intervalValue).append(unit).toString();
		}
		return val;
	}

	/**
	 * Return id of deleted job
	 * @return id of deleted job
	 */
	public String getDeletedJobID() { return deletedJobID; }
	
	/**
	 * Set id of deleted job.
	 * @param jobID id of job
	 */
	public void setDeletedJobID(String jobID) { deletedJobID = jobID; }

	/**
	 * Return deleted time of the deleted job in its deleted list.
	 * format depends on locale
	 * @return dledted time
	 */
	public String getDeletedTime()
	{
		String time = null;
		// Null is passed through as null without formatting.
		if (deletedTime != null)
			time = ARK.changeToDateFormat(arkSession, deletedTime);
		return time;
	}
	
	/**
	 * Return deleted time of the deleted job in its deleted list.
	 * @return dledted time 
	 */
	public String getDeletedGeneralizedTime() { return deletedTime; }
	
	/**
	 * Set deleted time of the deleted job in its deleted list.
	 * @param time deleted time
	 */
	public void setDeletedTime(String time) { deletedTime = time; }

	/**
	 * These fields hold values exactly as set. Only the getters apply locale formatting, and the
	 * GeneralizedTime getters return the raw values.
	 */
	private String name;
	private String state;
	private String lastStartDate;
	private String nextStartDate;
	/**
	 * The list is stored and returned by reference with no copy, so a caller's later changes to it
	 * show up here.
	 */
	private ArrayList schRunDays;
	private String schRunTime;
	private String intervalUnit;
	private String intervalValue;
	private String sourceServer;
	private String sourceVolume;
	private String sourceSnapshotPool;
	private String deletedJobID;
	private String deletedTime;
	private ARKSession arkSession;
}
