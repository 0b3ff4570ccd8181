package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

/**
* ARKConfigInfoProcessXMLCmd builds the Get/Set Archive Configuration Information request,
* and processes its corresponding reply.
*/
public class ARKConfigInfoProcessXMLCmd extends NSSLibProcessXMLCmd {

	/* ARKSession instance data */
	private ARKSession				arkSession;

	/* XML tag/string resource bundle */
	private static ResourceBundle	xmlTagRes;

	/**
	 * Set by buildRequestBuffer and read by processReply. A rename reply is only handled when the
	 * request was built on this same instance first.
	 */
	private boolean					changeJobName;

	private String					newJobName;

	/*
	* Class Constructor
	*
	* @param arkSession ARKSession object
	*/
	public ARKConfigInfoProcessXMLCmd(ARKSession arkSession) {
		super();
		// xmlTagRes is static, so every new instance reloads the bundle that all instances share.
		xmlTagRes = ARK.setUpARKResourceBundle();
		this.arkSession = arkSession;
		changeJobName = false;
		newJobName = null;
	}

	/**
	* Builds the XML request buffer for Get/Set Config Information.
	*
	* @return XML request buffer
	*/
	public String buildRequestBuffer() throws Exception {
		StringBuffer buf = new StringBuffer();
		String action = arkSession.getLastAction();

		if(action == null || action.length() == 0) {
			throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
		}

		// START REQUEST XML
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);

		try {
			if(action.equals(ARK.getXMLTag("TAG_GETINFO", xmlTagRes))) {
				buf.append(getCfgInformationXML());
				
			} else if(action.equals(ARK.getXMLTag("TAG_SETINFO", xmlTagRes))) {
				String viewName = arkSession.getViewName();
				String jobName = null;
				ArrayList jobList = arkSession.getARKSelectedCfgJobs();

				// Only the server properties view may proceed without a selected job list. Every
				// other view reads its first entry below.
				if((jobList == null) && !viewName.equalsIgnoreCase(ARK.ARKServerPropsTab))
					throw new Exception(ARK.getString(arkSession, "jobSelectionError"));

				// START ARKCONFIGINFO XML
				XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);

				// START SETINFO XML
				XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SETINFO", xmlTagRes), buf);

				// START ARKCONFIG XML
				XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIG", xmlTagRes), buf);

				if(viewName.equalsIgnoreCase(ARK.ARKServerPropsTab)) {
					// SETUP "BASIC" BLOCK XML
					buf.append(buildSaveBasicJobXML(arkSession));

				} else {
					// SETUP "DEFAULTS" OR "JOB" BLOCK
					ARKCfgJob job = (ARKCfgJob)jobList.get(0);
					if(job == null)	{
						throw new Exception(ARKUtils.getErrorString(arkSession, 30304));
					}

					boolean isDefault = job.getIsDefaultJob();
					jobName = job.getJobName();
					newJobName = job.getModifiedJobName();
					// A rename is only sent for a non-default job whose modified name is present
					// and differs from the current name. The defaults job is never renamed.
					if(!isDefault && newJobName != null && !newJobName.equals(jobName)) {
						changeJobName = true;
					}

					String volName = job.getVolumeName();

					// Save the job block only if a volume is set or the
					// defaults view is the current view.
					if((volName != null && volName.length() != 0) || viewName.equalsIgnoreCase(ARK.ARKDefaultJobTab)) {
						buf.append(buildSaveJobXML(jobList));
					}
				}

				// END ARKCONFIG XML
				XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIG", xmlTagRes), buf);

				// END SETINFO XML
				XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SETINFO", xmlTagRes), buf);

				// END XML
				XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);

				// The rename goes in its own ARKCONFIGINFO after the SETINFO block is closed. The
				// job block above still carries the old name, so the save is applied under that
				// name before the rename. processReply tells the two apart by the SETJOBNAME tag.
				if(changeJobName) {
					buf.append(buildSetJobNameXML(jobName, newJobName));
				}
				
			} else {
				// Unknown request - should never hit here.
				throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
			}
		} catch(Exception e) {
			throw e;
		}

		// END REQUEST XML
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);
		
		// The request is logged under the same label for both GETINFO and SETINFO.
		ARK.printXMLRequestString("saveCfgInformation", buf.toString());
		return buf.toString();
	}

	/**
	* getCfgInformationXML sets up the "GETINFO" portion of the ArchiveConfigInfo request.
	*
	* @return String buffer containing the "GETINFO" request
	*/
	private String getCfgInformationXML() throws Exception {
		Hashtable table = arkSession.getCmdParam();
		if(table == null || table.size() == 0) {
			throw new Exception(ARK.getString(arkSession, "noCmdParamError"));
		}

		ArrayList jobList = (ArrayList)table.get("jobList");
		// These casts unbox directly. A missing "default", "basicInfo" or "fullInfo" key throws a
		// NullPointerException, so the caller must put all three into the command parameters.
		boolean isDefault = (Boolean)table.get("default");
		boolean basicInfo = (Boolean)table.get("basicInfo");
		boolean fullInfo = (Boolean)table.get("fullInfo");
		boolean onlyJobInfo;
		String type;

		// Job names are only requested when neither the defaults nor the basic block was asked for
		// and at least one job is listed.
		if(!isDefault && !basicInfo && jobList != null && jobList.size() > 0)
			onlyJobInfo = true;
		else
			onlyJobInfo = false;

		if(fullInfo)
			type = "full";
		else
			type = "simple";

		// Save the request string to get archive config information.
		StringBuffer buf = new StringBuffer();

		// Start: ARKCONFIGINFO
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);

		// START GETINFO XML
		Properties attrib = new Properties();
		// fullInfo selects "full", anything else "simple". The value goes out as the type
		// attribute of GETINFO.
		attrib.setProperty("type", type);
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_GETINFO", xmlTagRes), attrib, buf);

		// Obtain the Full Job configuration information.
		// Go through job list to check if this is the default job.
		if(jobList != null && jobList.size() == 1) {
			ARKCfgJob job = (ARKCfgJob)jobList.get(0);
			if(job != null && job.getIsDefaultJob())
				isDefault = true; // include full job setup
		}

		// Defaults take precedence over named jobs. When neither applies, GETINFO is sent with no
		// job name.
		if(isDefault) {
			XmlUtils.writeCDataTag(
					ARK.getXMLTag("TAG_JOBNAME", xmlTagRes),
					ARK.getXMLTag("TAG_DEFAULTS", xmlTagRes),
					buf
				);
		} else if(onlyJobInfo) {
				for(int i=0; i<jobList.size(); i++) {
					ARKCfgJob job = (ARKCfgJob)jobList.get(i);
					if(job != null) {
						XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes), job.getJobName(), buf);
					}
				}
		}

		// End: GETINFO
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_GETINFO", xmlTagRes), buf);

		// End: ARKCONFIGINFO
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);

		return buf.toString();
	}

	/**
	* Build the "jobname" xml string to change job name.
	* 
	* @param oldJobName String - Current job name
	* @param newJobName String - New job name
	* @return String buffer containing job name change request
	* 
	* @exception Throws Exception.
	*/
	private String buildSetJobNameXML(String oldJobName, String newJobName) throws Exception {
		StringBuffer buf = new StringBuffer();
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SETJOBNAME", xmlTagRes), buf);

		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_OLDNAME", xmlTagRes), oldJobName, buf);
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NEWNAME", xmlTagRes), newJobName, buf);

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SETJOBNAME", xmlTagRes), buf);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes), buf);
		return buf.toString();
	}

	/**
	* Retrieves "Basic" block information and builds XML string.
	*  -- Used for Archive Server Properties setup --
	*
	* @param arkSession		ARKSession object
	* @return String buffer containing basic XML block
	*
	* @exception Throws Exception.
	*/
	private String buildSaveBasicJobXML(ARKSession arkSession) throws Exception {
		StringBuffer buf = new StringBuffer();
		ARKCfg arkCfg = arkSession.getARKCfg();
		if(arkCfg == null) {
			throw new Exception(ARKUtils.getErrorString(arkSession, 30303));
		}

		// START BASIC XML
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_BASIC", xmlTagRes), buf);

		// Archive Path
		String archivePath = arkCfg.getVolumePath();
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_ARCHIVEPATH", xmlTagRes), archivePath, buf);

		// Display Log
		boolean display = arkCfg.getDisplayLog();
		if(display)
			XmlUtils.writeTag(ARK.getXMLTag("TAG_DISPLAYLOG", xmlTagRes), "", buf);

		// END BASIC XML
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_BASIC", xmlTagRes), buf);

		return buf.toString();
	}

	/**
	* Obtains "ARKCfgJob" information and builds XML string.
	*
	* @param jobList		list of ARKCfgJob objects
	* @return String buffer containing "JOB" information
	*
	* @exception Throws Exception.
	*/
	private String buildSaveJobXML(ArrayList jobList) throws Exception {
		ARKCfgJob job = (ARKCfgJob)jobList.get(0);
		if(job == null) {
			throw new Exception(ARKUtils.getErrorString(arkSession, 30304));
		}

		String jobDetails = buildSaveJobDetailsXML(job);
		if(jobDetails == null || jobDetails.length() == 0) {
			throw new Exception(ARKUtils.getErrorString(arkSession, 30304));
		}

		return jobDetails;
	}

	/**
	* Builds the XML detail string for a single job.
	*
	* @param job					ARKCfgJob
	* @return String buffer containing 'job' information
	*/
	private String buildSaveJobDetailsXML(ARKCfgJob job) {
		StringBuffer buf = new StringBuffer();
		boolean isDefault = job.getIsDefaultJob();
		Properties attrib = new Properties();

		if(!isDefault) {
			// START JOB XML
			boolean isNewJob = job.getIsNewJob();
			// New jobs are sent with the add action and existing ones with modify. The defaults
			// block below is always sent as modify.
			String jobStatus = (isNewJob) ? ARK.ADD_ACTION : ARK.MODIFY_ACTION;
			attrib.setProperty(ARK.getXMLTag("TAG_JOBSTATUS", xmlTagRes), jobStatus);
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOB", xmlTagRes), attrib, buf);

			// NAME
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME", xmlTagRes), job.getJobName(), buf);

			// STOPPED
			if(job.getJobStopped())
				XmlUtils.writeTag(ARK.getXMLTag("TAG_STOPPED", xmlTagRes), "", buf);
		} else {
			// START DEFAULTS XML
			attrib.setProperty(ARK.getXMLTag("TAG_JOBSTATUS", xmlTagRes), ARK.MODIFY_ACTION);
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_DEFAULTS", xmlTagRes), attrib, buf);
		}

		// NOFULLCOPY
		if(!job.getCopyAllFiles())
			XmlUtils.writeTag(ARK.getXMLTag("TAG_NOFULLCOPY", xmlTagRes), "", buf);

		// SETUP "SOURCE" BLOCK
		buf.append(buildSetJobSourceXML(job));

		// SETUP "RUNSCHEDULE" BLOCK
		buf.append(buildSetJobRunScheduleXML(job));

		// SETUP "DELETEPOLICY" BLOCK
		int useDelPolicyDefaults = job.getUseDeletePolicyDefaults();
		// A defaults block always carries a delete policy. An individual job carries one only when
		// its flag is not 1. Here 1 means use the defaults, and buildSetJobDeletePolicyXML also
		// returns nothing in that case.
		if(isDefault || (!isDefault && useDelPolicyDefaults != 1))
			buf.append(buildSetJobDeletePolicyXML(job));

		if(!isDefault) {
			// END JOB XML
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOB", xmlTagRes), buf);
		} else {
			// END DEFAULTS XML
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_DEFAULTS", xmlTagRes), buf);
		}
		return buf.toString();
	}

	/**
	* Retrieves "Source" block information and builds XML string.
	*
	* @param cfgJob			ARKCfgJob object
	* @return String buffer containing the "SOURCE" XML block
	*/
	private String buildSetJobSourceXML(ARKCfgJob cfgJob) {
		StringBuffer buf = new StringBuffer();
		boolean isDefault = cfgJob.getIsDefaultJob();
		int useDefSrcServer = cfgJob.getSrcServerDefault();
		int useDefSnapPool = cfgJob.getSrcSnapshotPoolDefault();

		String serverContext = cfgJob.getServerContext();
		String serverName = cfgJob.getServerName();
		String snapshot = cfgJob.getSnapshotName();
		String freeSpaceID = cfgJob.getFreeSpaceID();
		String numSectors = cfgJob.getSectors();

		String filterXML = buildSetJobFilterXML(cfgJob, isDefault);

		// A non-default job always writes a source block. The defaults block writes one only when
		// at least one source field or a filter is set, so empty defaults leave the source out.
		boolean setSrc = (
			!isDefault ||
			(isDefault && (serverContext != null && serverContext.length() > 0)) ||
			(serverName != null && serverName.length() > 0) ||
			(snapshot != null && snapshot.length() > 0) ||
			(freeSpaceID != null && freeSpaceID.length() > 0) ||
			(numSectors != null && numSectors.length() > 0) ||
			(filterXML != null && filterXML.length() > 0));

		if(!setSrc)	// set source only if it contains information
			return buf.toString();

		// START BLOCK XML
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SOURCE", xmlTagRes), buf);

		// Server context and server name are only written when the job does
		// not use the default source server.
		if(isDefault || (!isDefault && useDefSrcServer != 1)) {
			// SERVERCONTEXT
			if(serverContext != null && serverContext.length() > 0) {
				XmlUtils.writeCDataTag(
					ARK.getXMLTag("TAG_SERVERCONTEXT", xmlTagRes),
					serverContext,
					buf);
			}

			// SERVER
			if (serverName != null && serverName.length() > 0) {
				XmlUtils.writeCDataTag(
					ARK.getXMLTag("TAG_SERVER", xmlTagRes),
					serverName,
					buf);
			}
		}

		// SNAPSHOTPOOL, FREESPACEID, NUMOFSECTORS
		// ( Note: use case of useDefSnapPool field)
		if(useDefSnapPool == 0) {
			// Set SnapshotPool, FreeSpaceID, and NumberofSectors to be blank.
			XmlUtils.writeTag(
					ARK.getXMLTag("TAG_SNAPSHOTPOOL", xmlTagRes),
					"",
					buf
				);

			XmlUtils.writeTag(
					ARK.getXMLTag("TAG_FREESPACEID", xmlTagRes),
					"",
					buf
				);

			XmlUtils.writeTag(
					ARK.getXMLTag("TAG_NUMOFSECTORS", xmlTagRes),
					"",
					buf
				);
		} else if(isDefault || (!isDefault && useDefSnapPool == 2)) {
			// check if the data is filled, set the node value according to
			// each field.

			// Snapshot Pool
			if(snapshot != null && snapshot.length() > 0)
				XmlUtils.writeCDataTag(
						ARK.getXMLTag("TAG_SNAPSHOTPOOL", xmlTagRes),
						snapshot,
						buf
					);

			// FreeSpaceID
			if(freeSpaceID != null && freeSpaceID.length() > 0) {
				XmlUtils.writeCDataTag(
						ARK.getXMLTag("TAG_FREESPACEID", xmlTagRes),
						freeSpaceID,
						buf
					);
			}

			// NumberOfSectors
			if(numSectors != null && numSectors.length() > 0) {
				XmlUtils.writeCDataTag(
						ARK.getXMLTag("TAG_NUMOFSECTORS", xmlTagRes),
						numSectors,
						buf
					);
			}
		}

		// VOLUME
		if(!isDefault) {
			// volume name combined with its path
			String volume = cfgJob.getVolumeNameAndPath();
			if(volume != null && volume.length() > 0) {
				XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_VOLUME", xmlTagRes), volume, buf);
			}
		}

		// FILTER
		if(filterXML != null && filterXML.length() > 0) {
			buf.append(filterXML);
		}

		// END BLOCK XML
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SOURCE", xmlTagRes), buf);

		return buf.toString();
	}

	/**
	* Builds filter information based on the ARKCfgJob object.
	*
	* @param	cfgJob		ARKCfgJob object
	* @param	isDefault	true if it is 'default' block
	* @return Buffer containing filter block XML
	*/
	private String buildSetJobFilterXML(ARKCfgJob cfgJob, boolean isDefault) {
		StringBuffer buf = new StringBuffer();
		ArrayList filters = cfgJob.getFilter();
		boolean overRideDef = cfgJob.getFilterOverRideDefault();

		if(filters == null || filters.size() <= 0) // skip if no filter is given
			return buf.toString();

		// The overrideDefault attribute is only written for individual jobs. The defaults block
		// ignores the job's override setting.
		if(!isDefault && overRideDef) {
			Properties attrib = new Properties();
			attrib.setProperty("overrideDefault", "true");
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_FILTER", xmlTagRes), attrib, buf);
		} else {
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_FILTER", xmlTagRes), buf);
		}

		// <filterrule>
		for(int fltrIdx=0; fltrIdx < filters.size(); fltrIdx++) {
			ARKFilter arkFilter = (ARKFilter)filters.get(fltrIdx);

			// Every filter gets an include or exclude element, even when all of its entries are
			// empty and are skipped below.
			if(arkFilter.isInclude()) {
				XmlUtils.writeStartTag(ARK.getXMLTag("TAG_INCLUDE", xmlTagRes), buf);
			} else {
				XmlUtils.writeStartTag(ARK.getXMLTag("TAG_EXCLUDE", xmlTagRes), buf);
			}

			// check if each path entry contains valid string and write the entry
			ArrayList filterContent = arkFilter.getPaths();
			if (filterContent != null && filterContent.size() > 0) {
				for(int idx = 0; idx < filterContent.size(); idx++) {
					String path = (String)filterContent.get(idx);
					if(path != null && path.length() > 0)
						XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_PATH", xmlTagRes), path, buf);
				}
			}

			// check if each extension entry contains valid string and write the entry
			filterContent = arkFilter.getExtensions();
			if(filterContent != null && filterContent.size() > 0) {
				for(int idx = 0; idx < filterContent.size(); idx++) {
					String extension = (String)filterContent.get(idx);
					if(extension != null && extension.length() > 0)
						XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_EXTENSION", xmlTagRes), extension, buf);
				}
			}

			// check if each pattern entry contains valid string and write the entry
			filterContent = arkFilter.getPatterns();
			if(filterContent != null && filterContent.size() > 0) {
				for(int idx = 0; idx < filterContent.size(); idx++) {
					String pattern = (String)filterContent.get(idx);
					if(pattern != null && pattern.length() > 0)
						XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_PATTERN", xmlTagRes), pattern, buf);
				}
			}

			// check if each wildcard entry contains valid string and write the entry
			filterContent = arkFilter.getWildCards();
			if(filterContent != null && filterContent.size() > 0) {
				for(int idx = 0; idx < filterContent.size(); idx++) {
					String wildCard = (String)filterContent.get(idx);
					if(wildCard != null && wildCard.length() > 0)
						XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_WILDCARD", xmlTagRes), wildCard, buf);
				}
			}

			if(arkFilter.isInclude()) {
				XmlUtils.writeEndTag(ARK.getXMLTag("TAG_INCLUDE", xmlTagRes), buf);
			} else {
				XmlUtils.writeEndTag(ARK.getXMLTag("TAG_EXCLUDE", xmlTagRes), buf);
			}
		}
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_FILTER", xmlTagRes), buf);

		return buf.toString();
	}

	/**
	* Obtains "FREQUENCY" block information and builds XML string.
	*
	* @param cfgJob		ARKCfgJob object
	* @return String buffer containing "FREQUENCY" block
	*/
	private String buildSetJobRunScheduleXML(ARKCfgJob cfgJob) {
		StringBuffer buf = new StringBuffer();
		String startHour = "", startMinute = "";
		ArrayList days = null;
		String intervalValue = "";
		String intervalUnit = "";
		boolean useTime = true;
		boolean useInterval = true;
		int useDefJobRunSch = cfgJob.getRunScheduleDefault();
		boolean isDefaultJob = cfgJob.getIsDefaultJob();

		// An individual job that uses the default run schedule
		// writes no frequency block.
		if(!isDefaultJob && useDefJobRunSch == 1) {
			return buf.toString();
		}

		if(useDefJobRunSch == 0) {
			// XML: <frequency />
			XmlUtils.writeTag(ARK.getXMLTag("TAG_FREQUENCY", xmlTagRes), "", buf);
			return buf.toString();
		}

		// Job Run Schedule
		boolean isDefault = cfgJob.getIsDefaultJob();
		startHour = cfgJob.getRunScheduleHour();
		startMinute = cfgJob.getRunScheduleMinute();
		days = cfgJob.getRunScheduleDays();
		intervalValue = cfgJob.getRunScheduleIntervalValue();
		intervalUnit = cfgJob.getRunScheduleIntervalUnit();

		// TIME needs hour, minute and a non-null day list. An empty day list still counts and
		// produces an empty daily block.
		if(startHour == null						|| startHour.length() <= 0				||
				startMinute == null					|| startMinute.length() <= 0			||
				days == null)
				useTime = false;

		if(intervalValue == null					|| intervalValue.length() <= 0		||
				intervalUnit == null				|| intervalUnit.length() <= 0)
				useInterval = false;

		int defRunSchedule = (cfgJob != null) ? cfgJob.getRunScheduleDefault() : 0;

		if (!isDefault && (defRunSchedule == 1) && !useTime && !useInterval)
			// If run schedule is null, do nothing.
			return buf.toString();

		// START FREQUENCY XML
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_FREQUENCY", xmlTagRes), buf);

		// TIME
		if(((isDefault || (!isDefault && defRunSchedule != 1)) && useTime) == false) {
			// "startHour/Minute" and "days" are required to create "TIME" node
			if((isDefault || ((!isDefault) && defRunSchedule != 1)) && useInterval) {
				// INTERVAL
				Properties attrib = new Properties();
				attrib.setProperty("unit", intervalUnit);
				XmlUtils.writeTag(ARK.getXMLTag("TAG_INTERVAL", xmlTagRes), attrib, intervalValue, buf);
			}
		} else {
			// START TIME XML
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_TIME", xmlTagRes), buf);

			// START START XML
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_START", xmlTagRes), buf);

			// HOUR
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_HOUR", xmlTagRes), startHour, buf);

			// MINUTE
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_MINUTE", xmlTagRes), startMinute, buf);

			// END START XML
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_START", xmlTagRes), buf);

			// START DAILY XML
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_DAILY", xmlTagRes), buf);

			if(days != null) {
				// Exactly seven entries collapse to the single ALL tag. Any other count writes
				// each entry as a tag name of its own, so entries must be valid XML element names.
				if(days.size() == 7) {
					XmlUtils.writeTag(ARK.getXMLTag("TAG_ALL", xmlTagRes), "", buf);
				} else {
					for(int j=0; j<days.size(); j++) {
						String day = (String)days.get(j);
						XmlUtils.writeTag(day, "", buf);
					}
				}
			}

			// END DAILY XML
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_DAILY", xmlTagRes), buf);

			// END TIME XML
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_TIME", xmlTagRes), buf);
		}

		// END FREQUENCY XML
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_FREQUENCY", xmlTagRes), buf);

		return buf.toString();
	}

	/**
	* Obtains "DELETEPOLICY" block information and builds XML string.
	*
	* @param cfgJob		ARKCfgJob object
	* @return String buffer containing "DELETEPOLICY" block information
	*/
	private String buildSetJobDeletePolicyXML(ARKCfgJob cfgJob) {
		StringBuffer buf = new StringBuffer();
		String maxKeepTimeValue = "";
		String maxKeepTimeUnit = "";
		String maxKeepVersions = "";
		String delPolicyValue = "";
		String delPolicyUnit = "";
		int useDefJobDelPolicy = cfgJob.getUseDeletePolicyDefaults();
		boolean isDefaultJob = cfgJob.getIsDefaultJob();

		// This follows the same flag rule as the run schedule: 1 on an individual job writes
		// nothing and 0 writes an empty deletepolicy.
		if(!isDefaultJob && useDefJobDelPolicy == 1) {
			return buf.toString();
		}

		if(useDefJobDelPolicy == 0) {
			XmlUtils.writeTag(ARK.getXMLTag("TAG_DELETEPOLICY", xmlTagRes), "", buf);
			return buf.toString();
		}

		maxKeepTimeValue = cfgJob.getDelPolicyMaxKeepValue();
		maxKeepTimeUnit = cfgJob.getDelPolicyMaxKeepUnit();
		maxKeepVersions = cfgJob.getDelPolicyMaxKeepVersions();
		delPolicyValue = cfgJob.getDeletePolicyIntervalValue();
		delPolicyUnit = cfgJob.getDeletePolicyIntervalUnit();
		boolean keepCurrentCopy = cfgJob.getDelPolicyKeepCurrentCopy();

		// The block opens when any of the three values is set, but the keep time and interval also
		// need a unit. A value without a unit can therefore yield an empty deletepolicy element.
		if(	(maxKeepTimeValue != null && maxKeepTimeValue.length() > 0) ||
				(maxKeepVersions != null && maxKeepVersions.length() > 0) ||
				(delPolicyValue != null && delPolicyValue.length() > 0)) {
				//START DELETEPOLICY XML
				XmlUtils.writeStartTag(ARK.getXMLTag("TAG_DELETEPOLICY", xmlTagRes), buf);

			// MAXKEEPTIME
			if(maxKeepTimeValue != null && maxKeepTimeValue.length() > 0) {
				if(maxKeepTimeValue != null && maxKeepTimeValue.length() > 0 &&
						maxKeepTimeUnit != null && maxKeepTimeUnit.length() > 0) {
					Properties attrib = new Properties();
					// keepCurrentCopy travels only as an attribute of MAXKEEPTIME. It is not sent
					// when no keep time is written.
					attrib.setProperty("keepCurrentCopy", Boolean.toString(keepCurrentCopy));
					attrib.setProperty("unit", maxKeepTimeUnit);
					XmlUtils.writeTag(ARK.getXMLTag("TAG_MAXKEEPTIME", xmlTagRes), attrib, maxKeepTimeValue, buf);
				}
			}

			// MAXKEEPVERSIONS
			if(maxKeepVersions != null && maxKeepVersions.length() > 0) {
				XmlUtils.writeCDataTag(
						ARK.getXMLTag("TAG_MAXKEEPVERSIONS", xmlTagRes),
						maxKeepVersions,
						buf
					);
			}

			// INTERVAL
			if(delPolicyValue != null && delPolicyValue.length() > 0 &&
					delPolicyUnit != null && delPolicyUnit.length() > 0) {
					Properties attrib = new Properties();
					attrib.setProperty("unit", delPolicyUnit);
					XmlUtils.writeTag(ARK.getXMLTag("TAG_INTERVAL", xmlTagRes), attrib, delPolicyValue, buf);
			}

			// END DELETEPOLICY XML
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_DELETEPOLICY", xmlTagRes), buf);
		}

		return buf.toString();
	}

	/**
	 * Processes a reply to a command
	 *
	 * @param element The element to process
	 */
	public void processReply(com.novell.nss.nssGadgetLib.NSSXMLElement element)
			throws com.novell.nss.nssGadgetLib.NSSLibException, Exception  {
		NSSXMLElement ele = null;
		NSSXMLElement infoElement = null;

		ARK.printXMLReplyString("saveCfgInformation", element);

		String action = arkSession.getLastAction();
		if(action == null || action.length() == 0) {
			throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
		}

		try {
			//Obtain the next element
			while((ele = element.getNextTag()) != null) {
				if(ele.getTagName().equals(ARK.getXMLTag("TAG_ARKCONFIGINFO", xmlTagRes))) {
					//check the action type
					infoElement = ele.getNextTag();
					// Only a block whose first child matches the last action is checked for a
					// result here. Only a GETINFO reply is parsed further, so a SETINFO reply is
					// just checked.
					if(infoElement.getTagName().equals(action)) {
						//check for error message
						NSSLib.XMLCheckTagAndResult(action, infoElement);

						//Obtain ArchiveConfigInfo information
						if(action.equals(ARK.getXMLTag("TAG_GETINFO", xmlTagRes))) {
							try {
								processGetCfgInfoReply(infoElement);
							} catch(NSSLibException e) {
								throw e;
							}
						}

					}
					//Check if a job name change has occurred
					else if (changeJobName &&
											infoElement.getTagName().equals(ARK.getXMLTag("TAG_SETJOBNAME", xmlTagRes))) {
						String tagName = ARK.getXMLTag("TAG_SETJOBNAME", xmlTagRes);
						NSSLib.XMLCheckTagAndResult(tagName, infoElement);

						// If the new job name is valid, update arkSession arrays
						String selJobs[] = new String[1];
						// On a successful rename, the session's selection is replaced by the
						// single new job name.
						if(newJobName != null && newJobName.length() > 0) {
							selJobs[0] = newJobName;
							arkSession.setSelectedARKJobs(selJobs);
						}
					}
				}
			}
		} catch(NSSLibException e) {
			throw e;
		}
	}

	/**
	* Parses and obtains basic configuration information.
	*
	* @param	cfgElement		XML element that refers to ARKCONFIG XML block
	*
	* @exception Throws NSSLibException if the reply cannot be parsed.
	*/
	private void processGetCfgInfoReply(NSSXMLElement cfgElement) throws NSSLibException {
		int BASIC = 0, DEFAULTS = 1;
		ARKXMLTagList[] tagList = new ARKXMLTagList[2];
		tagList[BASIC] = new ARKXMLTagList("TAG_BASIC", xmlTagRes, 1);
		tagList[DEFAULTS] = new ARKXMLTagList("TAG_DEFAULTS", xmlTagRes, 1);
		String tagName = ARK.getXMLTag("TAG_ARKCONFIG", xmlTagRes);
		// When the reply has no ARKCONFIG, nothing in the session is changed.
		NSSXMLElement element = cfgElement.getTagElement(tagName);

		if(element == null)
			return;

		if(!element.getTagName().equals(ARK.getXMLTag("TAG_ARKCONFIG", xmlTagRes)))
			return;

		try {
			element.getTagContents(tagList);
		} catch(NSSLibException e) {
			throw e;
		}

		// Set ARK configuration "basic" information.
		NSSXMLElement basicElem = tagList[BASIC].getTagElement();
		if(basicElem != null)
			setCfgBasicInformation(basicElem, arkSession);

		// Set ARK configuration "default" job information.
		NSSXMLElement defaultsElem = tagList[DEFAULTS].getTagElement();
		// Defaults are stored before the jobs, so they come first in the session job list,
		// followed by the jobs in reply order.
		if(defaultsElem != null)
			setCfgJobInformation(defaultsElem, arkSession, ARK.getXMLTag("TAG_DEFAULTS", xmlTagRes));

		// Set ARK configuration "job" information.
		NSSXMLElement ele;
		// Only JOB children are stored. Tags already taken into tagList are skipped by the name
		// check.
		while((ele = element.getNextTag()) != null) {
			if(!ele.getTagName().equals(ARK.getXMLTag("TAG_JOB", xmlTagRes)))
				continue;
			// Each call appends to the session's job list. This method never clears that list
			// first.
			setCfgJobInformation(ele, arkSession, ARK.getXMLTag("TAG_JOBS", xmlTagRes));
		}
	}

	/**
	* Sets "basic" configuration information.
	*
	* @param	ele			XML element that refers to "BASIC" XML block
	* @param arkSession	ARKSession object
	*
	* @exception Throw ARKException.
	*/
	private void setCfgBasicInformation(NSSXMLElement ele, ARKSession arkSession) throws ARKException {
		int DISPLAYLOG = 0, AUTHENTICATION = 1, ARCHIVEPATH = 2;
		ARKXMLTagList[] tagList = new ARKXMLTagList[3];
		tagList[DISPLAYLOG] = new ARKXMLTagList("TAG_DISPLAYLOG", xmlTagRes, 1);
		tagList[AUTHENTICATION] = new ARKXMLTagList("TAG_AUTHENTICATION", xmlTagRes, 4);
		tagList[ARCHIVEPATH] = new ARKXMLTagList("TAG_ARCHIVEPATH", xmlTagRes, 1);

		if(!ele.getTagName().equals(ARK.getXMLTag("TAG_BASIC", xmlTagRes)))
			return;

		// Get BASIC contents.
		try {
			ele.getTagContents(tagList);
		} catch(NSSLibException e) {
			throw new ARKException(e.getErrorCode());
		}

		// Get AUTHENTICATION contents.
		int EDIRECTORY = 0, DATABASE = 1;
		ARKXMLTagList[] authTagList = new ARKXMLTagList[2];
		authTagList[EDIRECTORY] = new ARKXMLTagList("TAG_EDIRECTORY", xmlTagRes, 4);
		authTagList[DATABASE] = new ARKXMLTagList("TAG_DATABASE", xmlTagRes, 4);

		NSSXMLElement authElem = tagList[AUTHENTICATION].getTagElement();
		try {
			authElem.getTagContents(authTagList);
		} catch(NSSLibException e) {
			throw new ARKException(e.getErrorCode());
		}

		// Get EDIRECTORY contents.
		int USER = 0, TREE = 1;
		ARKXMLTagList[] eDirTagList = new ARKXMLTagList[2];
		eDirTagList[USER] = new ARKXMLTagList("TAG_USER", xmlTagRes, 4);
		eDirTagList[TREE] = new ARKXMLTagList("TAG_TREE", xmlTagRes, 4);

		NSSXMLElement eDirElem = authTagList[EDIRECTORY].getTagElement();
		try {
			eDirElem.getTagContents(eDirTagList);
		} catch(NSSLibException e) {
			throw new ARKException(e.getErrorCode());
		}

		// Get DATABASE contents.
		int DBUSER = 0, DBPORT = 1;
		ARKXMLTagList[] dbTagList = new ARKXMLTagList[2];
		dbTagList[DBUSER] = new ARKXMLTagList("TAG_USER", xmlTagRes, 4);
		dbTagList[DBPORT] = new ARKXMLTagList("TAG_PORTNUMBER", xmlTagRes, 4);

		NSSXMLElement dbElem = authTagList[DATABASE].getTagElement();
		try {
			dbElem.getTagContents(dbTagList);
		} catch(NSSLibException e) {
			throw new ARKException(e.getErrorCode());
		}

		// A fresh ARKCfg replaces the session's configuration. Fields the reply does not carry
		// keep whatever the new ARKCfg starts with.
		ARKCfg arkCfg = new ARKCfg(arkSession);
		arkCfg.setEDirUserName(eDirTagList[USER].getTagContent());
		arkCfg.setEDirTreeName(eDirTagList[TREE].getTagContent());
		arkCfg.setDBUserName(dbTagList[DBUSER].getTagContent());
		arkCfg.setDBPort(dbTagList[DBPORT].getTagContent());
		// Display log is a presence flag: the tag being present means true.
		arkCfg.setDisplayLog(tagList[DISPLAYLOG].tagFound());

		// An empty archive path is not applied, so the volume path keeps its initial value.
		if(tagList[ARCHIVEPATH].tagFound()) {
			String archivePath = tagList[ARCHIVEPATH].getTagContent();
			if(archivePath != null && archivePath.length() > 0)
				arkCfg.setVolumePath(archivePath);
		}

		arkSession.setARKCfg(arkCfg);
	}

	/**
	* Sets "default" or "job" configuration information.
	*
	* @param	ele			XML element that refers to "DEFAULTS" or "JOBS" XML block
	* @param arkSession	ARKSession object
	* @param tagName	Type of job (default, job)
	*
	* @exception Throws ARKException.
	*/
	private void setCfgJobInformation(NSSXMLElement ele, ARKSession arkSession, String tagName) throws ARKException {
		// Defaults are detected by tag name without regard to case. Every other tag name is
		// handled as an individual job.
		boolean isDefault = (tagName.equalsIgnoreCase(ARK.getXMLTag("TAG_DEFAULTS", xmlTagRes)));

		int NAME = 0, FULLCOPY = 1, NOFULLCOPY = 2, SOURCE = 3, FREQUENCY = 4;
		int DELETEPOLICY = 5, STOPPED = 6, INVALIDINFO = 7;
		ARKXMLTagList[] tagList = new ARKXMLTagList[8];
		tagList[NAME] = new ARKXMLTagList("TAG_NAME", xmlTagRes, 1);
		tagList[FULLCOPY] = new ARKXMLTagList("TAG_FULLCOPY", xmlTagRes, 1);
		tagList[NOFULLCOPY] = new ARKXMLTagList("TAG_NOFULLCOPY", xmlTagRes, 1);
		tagList[SOURCE] = new ARKXMLTagList("TAG_SOURCE", xmlTagRes, 4);
		tagList[FREQUENCY] = new ARKXMLTagList("TAG_FREQUENCY", xmlTagRes, 1);
		tagList[DELETEPOLICY] = new ARKXMLTagList("TAG_DELETEPOLICY", xmlTagRes, 1);
		tagList[STOPPED] = new ARKXMLTagList("TAG_STOPPED", xmlTagRes, 1);
		tagList[INVALIDINFO] = new ARKXMLTagList("TAG_INVALIDINFO", xmlTagRes, 1);

		int SRCSERVERCONTEXT = 0, SRCSERVER = 1, SRCVOLUME = 2, SRCSERVERVOLUME = 3;
		int RUNSCHEDULE = 4, INVALIDDELETEPOLICY = 5;
		ARKXMLTagList[] invalidInfoTagList = new ARKXMLTagList[6];
		invalidInfoTagList[SRCSERVERCONTEXT] = new ARKXMLTagList(
				"TAG_SRCSERVERCONTEXT", xmlTagRes, 1);
		invalidInfoTagList[SRCSERVER] = new ARKXMLTagList("TAG_SRCSERVER", xmlTagRes, 1);
		invalidInfoTagList[SRCVOLUME] = new ARKXMLTagList("TAG_SRCVOLUME", xmlTagRes, 1);
		invalidInfoTagList[SRCSERVERVOLUME] = new ARKXMLTagList(
				"TAG_SRCSERVERVOLUME", xmlTagRes, 1);
		invalidInfoTagList[RUNSCHEDULE] = new ARKXMLTagList("TAG_FREQUENCY", xmlTagRes, 1);
		invalidInfoTagList[INVALIDDELETEPOLICY] = new ARKXMLTagList(
				"TAG_DELETEPOLICY", xmlTagRes, 1);

		// A null session list is replaced with a new one here. The setARKCfgJobs call at the end
		// is what stores that new list.
		ArrayList jobList = arkSession.getARKCfgJobs();
		if(jobList == null) {
			jobList = new ArrayList();
		}

		// Get contents.
		try {
			ele.getTagContents(tagList);
		} catch(NSSLibException e) {
			e.printStackTrace();
			throw new ARKException(e.getErrorCode());
		}

		ARKCfgJob cfgJob = new ARKCfgJob(arkSession);

		// JOBNAME
		if(!isDefault) {
			// Individual jobs must have a name. The defaults job always gets the fixed name
			// "default".
			if(!tagList[NAME].tagFound())			// Must be defined.
				throw new ARKException(30300);
			cfgJob.setJobName(tagList[NAME].getTagContent());
		} else {
			cfgJob.setJobName("default");
		}

		// NOFULLCOPY
		cfgJob.setIsDefaultJob(isDefault);
		// Copy all files is the absence of NOFULLCOPY.
		cfgJob.setCopyAllFiles(!tagList[NOFULLCOPY].tagFound());

		// SOURCE
		NSSXMLElement srcElem = tagList[SOURCE].getTagElement();
		try {
			// The source element is passed on even when the tag was not found in the reply.
			cfgJob.setCfgSourceInformation(srcElem, isDefault);
		} catch(ARKException e) {
			throw e;
		}

		// FREQUENCY
		if(tagList[FREQUENCY].tagFound()) {
			NSSXMLElement freqElem = tagList[FREQUENCY].getTagElement();
			try {
				cfgJob.setCfgFrequencyInformation(freqElem);
			} catch (ARKException e) {
				throw e;
			}
		} else {
			// These values mirror the request side. Defaults without a schedule get 0, and jobs
			// get 1 so that they inherit the defaults.
			if(isDefault) {
				cfgJob.setRunScheduleDefault(0);
			} else {
				// For individual job, set to use run schedule default.
				cfgJob.setRunScheduleDefault(1);
			}
		}

		// DELETEPOLICY
		if(tagList[DELETEPOLICY].tagFound()) {
			try {
				// The delete policy is only parsed when the tag is present. Its absence is handled
				// by the defaults rule below.
				cfgJob.setCfgDeletePolicyInfomation(tagList[DELETEPOLICY].getTagElement());
			} catch(ARKException e) {
				throw e;
			}
		} else {
			// Same rule as the frequency: jobs get 1 to inherit the defaults, and the defaults get
			// 0.
			if(!isDefault) {
				// For individual job, set to use default DeletePolicy.
				cfgJob.setUseDeletePolicyDefaults(1);
			} else {
				// for default job, set value to use delete policy defaults to none.
				cfgJob.setUseDeletePolicyDefaults(0);
			}
		}

		// STOPPED
		if(tagList[STOPPED].tagFound()) cfgJob.setJobStopped(true);

		// INVALIDINFO
		if(tagList[INVALIDINFO].tagFound()) {
			NSSXMLElement invalidInfoElem = tagList[INVALIDINFO].getTagElement();
			try {
				invalidInfoElem.getTagContents(invalidInfoTagList);

				if(invalidInfoTagList[SRCSERVERCONTEXT].tagFound())
					cfgJob.setIsSrcServerContextValid(false);
				if(invalidInfoTagList[SRCSERVER].tagFound())
					cfgJob.setIsSrcServerValid(false);
				// An invalid server-volume pair marks both the server and the volume invalid.
				if(invalidInfoTagList[SRCSERVERVOLUME].tagFound()) {
					cfgJob.setIsSrcServerValid(false);
					cfgJob.setIsSrcVolumeValid(false);
				}
				if(invalidInfoTagList[SRCVOLUME].tagFound())
					cfgJob.setIsSrcVolumeValid(false);
				if(invalidInfoTagList[RUNSCHEDULE].tagFound())
					cfgJob.setIsRunScheduleValid(false);
				if(invalidInfoTagList[INVALIDDELETEPOLICY].tagFound())
					cfgJob.setIsDeletePolicyValid(false);
			} catch(NSSLibException e) {
				// The invalid info block could not be parsed; the job is kept as is.
				e.printStackTrace();
			}
		}

		// Store the prepared configuration information.
		jobList.add(cfgJob);
		// The job is appended even when some of its fields were reported invalid. Those fields are
		// flagged rather than dropped.
		arkSession.setARKCfgJobs(jobList);
	}

}
