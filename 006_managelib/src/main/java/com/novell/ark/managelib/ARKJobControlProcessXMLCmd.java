/*
 * Builds an archive admin request for one of two job control actions and parses the matching reply
 * into ARKJob objects stored on the session. Both buildRequestBuffer and processReply branch on
 * arkSession.getLastAction(), compared against the resolved job info and deleted-jobs tag names.
 * The action must therefore be set on the session before either call, and left unchanged between
 * them. processReply descends from the JobControl element into the action's element, checking each
 * level, then hands that element to one of two parsers. An empty, null or unrecognised action
 * raises error 30301 on both sides.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.ResourceBundle;

/**
 * Builds job control requests (job info or deleted jobs list) and
 * parses their replies into the job list of the ARK session.
 */
public class ARKJobControlProcessXMLCmd extends NSSLibProcessXMLCmd
{
	private ARKSession arkSession;
	/**
	 * Static, so it is shared by all instances, and every constructor reloads it from
	 * ARK.setUpARKResourceBundle().
	 */
	private static ResourceBundle xmlTagRes; /** XML tag resource bundle */

	/**
	 * Constructor
	 */
	public ARKJobControlProcessXMLCmd(ARKSession arkSession)
	{
		xmlTagRes = ARK.setUpARKResourceBundle();
		this.arkSession = arkSession;
	}

	/**
	 * Writes the archive admin request and job control start tags, one empty action element, then
	 * the closing tags in reverse order. The action element is either job info or list deleted
	 * jobs. The result is the whole XML string.
	 */
	public String buildRequestBuffer() throws Exception
	{
		StringBuffer buf = new StringBuffer();

		// start the request
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);

		// start job control
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);

		// determines what kind of job control msg to send.
		String action = arkSession.getLastAction();
		// A null or empty action, or any unrecognised one, throws error 30301. Because buf is
		// local, the start tags already written are simply dropped.
		if(action != null && action.length() != 0)
		{
			// GetJobInfo
			if(action.equals(ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes)))
			{
				// Empty content gives an action element with no body; the element name alone tells
				// the service what to do.
				XmlUtils.writeTag(ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes), "", buf);
			}
			// GetDeletedJobs
			else if(action.equals(ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes)))
			{
				XmlUtils.writeTag(ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes), "", buf);
			}
			else
			{
				throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
			}

			// end job control
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes), buf);

			// end the request
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST", xmlTagRes), buf);

			// Both actions are logged under the same "getJobInfo" label.
			ARK.printXMLRequestString("getJobInfo",  buf.toString());

			// return the request
    		return buf.toString();
		}
		else
		{
			throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
		}
	}

	/**
	 * Process a reply to the job control request that was sent to
	 * the ARK Web Service.
	 */
	public void processReply(NSSXMLElement element) throws NSSLibException, Exception
	{
		ARK.printXMLReplyString("getJobInfoReply", element);

		// Every path that leaves the try normally assigns jobList, so only a thrown exception
		// skips the final setARKJobs call.
		NSSXMLElement jobs = null;
		ArrayList jobList = null;

		// obtain the JobControl element
        try
        {
            String tagName = ARK.getXMLTag("TAG_JOBCONTROL", xmlTagRes);
            jobs = element.getTagElement(tagName);
            // Each level is checked before getTagElement is called on it, so a failing check stops
            // the descent before the next lookup.
            NSSLib.XMLCheckTagAndResult(tagName, jobs);

            // determine what command was sent
    		String action = arkSession.getLastAction();
    		if(action == null || action.length() == 0)
    		{
				// throw an exception
				throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
    		}
    		// GetJobInfo
    		else if(action.equals(ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes)))
    		{
            	// jobs is narrowed from the JobControl element to the GetJobInfo child, and that
            	// child is what the parser walks.
            	tagName = ARK.getXMLTag("TAG_GETJOBINFO", xmlTagRes);
	            jobs = jobs.getTagElement(tagName);
	            NSSLib.XMLCheckTagAndResult(tagName, jobs);

    			// parse out the reply
    			jobList = parseJobControlInfoReply(jobs);
    		}
    		// GetDeletedJobs
    		else if(action.equals(ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes)))
    		{
            	tagName = ARK.getXMLTag("TAG_LISTDELETEDJOBS", xmlTagRes);
	            jobs = jobs.getTagElement(tagName);
	            NSSLib.XMLCheckTagAndResult(tagName, jobs);

    			// parse out the reply
    			jobList = parseListDeletedJobsReply(jobs);
    		}
    		// unknown action
			else
			{
				// throw an exception
				throw new Exception(ARKUtils.getErrorString(arkSession, 30301));
			}
        }
        catch (NSSLibException ex)
        {
            // NSSLibException is rethrown unchanged, and other exceptions propagate as well. In
            // both cases the session's previous job list is left as it was.
            throw ex;
        }

        // store the parsed job list in the session
        arkSession.setARKJobs(jobList);
	}


	/**
	 * Parse the job info reply into a list of jobs. Each JOB element
	 * holds the job name, start dates, source server, volume and
	 * snapshot pool, the state and the scheduled interval.
	 *
	 * @param jobs - The list of Jobs from the reply.
	 * @return An array list of Jobs parsed from the reply
	 */
	private ArrayList parseJobControlInfoReply(NSSXMLElement jobs)
	{
		// Index constants into tagList; they must stay in step with the order of the array below.
		final int JOBNAME = 0,
				  LASTSTARTDATE = JOBNAME + 1,
				  NEXTSTARTDATE = LASTSTARTDATE + 1,
				  SRCSERVER = NEXTSTARTDATE + 1,
				  SRCVOLUME = SRCSERVER + 1,
				  SRCSNAPSHOTPOOL = SRCVOLUME + 1,
				  STATE = SRCSNAPSHOTPOOL + 1,
				  SCHEDULEDINTERVAL = STATE + 1;

		// Every JOB element's children are matched against this array. The same ARKXMLTagList
		// objects are reused for each job in the loop.
		ARKXMLTagList[] tagList =
		{
			new ARKXMLTagList("TAG_NAME", xmlTagRes, 4),
			new ARKXMLTagList("TAG_LASTSTARTDATE", xmlTagRes, 1),
			new ARKXMLTagList("TAG_NEXTSTARTDATE", xmlTagRes, 1),
			new ARKXMLTagList("TAG_SRCSERVER", xmlTagRes, 1),
			new ARKXMLTagList("TAG_SRCVOLUME", xmlTagRes, 1),
			new ARKXMLTagList("TAG_SNAPSHOTPOOL", xmlTagRes, 1),
			new ARKXMLTagList("TAG_STATE", xmlTagRes, 4),
			new ARKXMLTagList("TAG_SCHEDULEDINTERVAL", xmlTagRes, 1)
		};

		// Indexes into stateTagList, in the priority order used when choosing the state string.
		final int RUNNING = 0,
				  SCHEDULED = RUNNING + 1,
				  STOPPED = SCHEDULED + 1,
				  NOTCONFIGURED = STOPPED + 1,
				  CLEANUPUSERS = NOTCONFIGURED + 1;

		// State is expected as a child element whose name carries the value, not as text content.
		ARKXMLTagList[] stateTagList =
		{
			new ARKXMLTagList("TAG_RUNNING", xmlTagRes, 1),
			new ARKXMLTagList("TAG_SCHEDULED", xmlTagRes, 1),
			new ARKXMLTagList("TAG_STOPPED", xmlTagRes, 1),
			new ARKXMLTagList("TAG_NOTCONFIGURED", xmlTagRes, 1),
			new ARKXMLTagList("TAG_CLEANUPUSERS", xmlTagRes, 1)
		};

		final int DAYOFWEEK = 0,
				  INTERVAL = DAYOFWEEK + 1;

		// A scheduled interval may carry a dayOfWeek part, an interval part, or both; each is
		// handled independently below.
		ARKXMLTagList[] schIntervalTagList =
		{
			new ARKXMLTagList("TAG_DAYOFWEEK", xmlTagRes, 1),
			new ARKXMLTagList("TAG_INTERVAL", xmlTagRes, 1)
		};

		final int DAYS = 0,
				  TIME = DAYS + 1;

		ARKXMLTagList[] dayOfWeekTagList =
		{
			new ARKXMLTagList("TAG_DAYS", xmlTagRes, 1),
			new ARKXMLTagList("TAG_TIME", xmlTagRes, 1)
		};

		// ALL is checked first and overrides the individual day flags.
		final int MON = 0,
				  TUES = MON + 1,
				  WED = TUES + 1,
				  THUR = WED + 1,
				  FRI = THUR + 1,
				  SAT = FRI + 1,
				  SUN = SAT + 1,
				  ALL = SUN + 1;

		ARKXMLTagList[] daysTagList =
		{
			new ARKXMLTagList("TAG_MONDAY", xmlTagRes, 1),
			new ARKXMLTagList("TAG_TUESDAY", xmlTagRes, 1),
			new ARKXMLTagList("TAG_WEDNESDAY", xmlTagRes, 1),
			new ARKXMLTagList("TAG_THURSDAY", xmlTagRes, 1),
			new ARKXMLTagList("TAG_FRIDAY", xmlTagRes, 1),
			new ARKXMLTagList("TAG_SATURDAY", xmlTagRes, 1),
			new ARKXMLTagList("TAG_SUNDAY", xmlTagRes, 1),
			new ARKXMLTagList("TAG_ALL", xmlTagRes, 1)
		};

		final int UNIT = 0,
				  VALUE = UNIT + 1;

		ARKXMLTagList[] intervalTagList =
		{
			new ARKXMLTagList("TAG_UNIT", xmlTagRes, 1),
			new ARKXMLTagList("TAG_VALUE", xmlTagRes, 1)
		};

		final int UNITSECONDS = 0,
				  UNITMINUTES = UNITSECONDS + 1,
				  UNITHOURS = UNITMINUTES + 1,
				  UNITDAYS = UNITHOURS + 1;

		// TAG_DAYS also appears in dayOfWeekTagList, but each list is matched only against its own
		// parent element, so the two do not collide.
		ARKXMLTagList[] unitTagList =
		{
			new ARKXMLTagList("TAG_SECONDS", xmlTagRes, 1),
			new ARKXMLTagList("TAG_MINUTES", xmlTagRes, 1),
			new ARKXMLTagList("TAG_HOURS", xmlTagRes, 1),
			new ARKXMLTagList("TAG_DAYS", xmlTagRes, 1)
		};

		NSSXMLElement job = null;
		ArrayList jobList = new ArrayList();
		// Walks the direct children of the action element. Children that are not JOB elements are
		// ignored.
		while((job=jobs.getNextTag()) != null)
		{
			if(job.getTagName().equals(ARK.getXMLTag("TAG_JOB", xmlTagRes)))
			{
				try
				{
					// If the job's children cannot be read, the whole job is skipped and the loop
					// moves on.
					job.getTagContents(tagList);
				}
				catch(NSSLibException ex)
				{
					continue;
				}
				// Each optional field below is set only when its tag was found; absent fields keep
				// whatever ARKJob starts with.
				ARKJob arkJob = new ARKJob(arkSession);
				// set the job name
				if(tagList[JOBNAME].tagFound())
					arkJob.setName(tagList[JOBNAME].getTagContent());

				// set the last start date
				if(tagList[LASTSTARTDATE].tagFound())
					arkJob.setLastStartDate(tagList[LASTSTARTDATE].getTagContent());

				// set the next start date
				if(tagList[NEXTSTARTDATE].tagFound())
					arkJob.setNextStartDate(tagList[NEXTSTARTDATE].getTagContent());

				// set the source server
				if(tagList[SRCSERVER].tagFound())
					arkJob.setSourceServer(tagList[SRCSERVER].getTagContent());

				// set the source volume
				if(tagList[SRCVOLUME].tagFound())
					arkJob.setSourceVolume(tagList[SRCVOLUME].getTagContent());

				// set the source snapshot pool
				if(tagList[SRCSNAPSHOTPOOL].tagFound())
					arkJob.setSourceSnapshotPool(tagList[SRCSNAPSHOTPOOL].getTagContent());

				// set the state information
				if(tagList[STATE].tagFound())
				{
					NSSXMLElement stateElem = tagList[STATE].getTagElement();

					try
					{
						stateElem.getTagContents(stateTagList);
					}
					catch(NSSLibException ex)
					{
						// This continue, like the ones in the nested blocks below, abandons the
						// current job. The job is not added, even though fields were already set
						// on arkJob.
						continue;
					}

					// The first flag found wins, in the order running, scheduled, stopped,
					// notConfigured, cleanupUsers. For example, a state element holding both
					// running and stopped yields "running". A state with none of these becomes
					// "Unknown".
					if(stateTagList[RUNNING].tagFound())
						arkJob.setState("running");
					else if(stateTagList[SCHEDULED].tagFound())
						arkJob.setState("scheduled");
					else if(stateTagList[STOPPED].tagFound())
						arkJob.setState("stopped");
					else if(stateTagList[NOTCONFIGURED].tagFound())
						arkJob.setState("notConfigured");
					else if(stateTagList[CLEANUPUSERS].tagFound())
						arkJob.setState("cleanupUsers");
					else
						arkJob.setState("Unknown");
				}

				// Schedule data is optional; a job without it is still added with only the fields
				// above.
				if(tagList[SCHEDULEDINTERVAL].tagFound())
				{
					NSSXMLElement schIntElem = tagList[SCHEDULEDINTERVAL].getTagElement();

					try
					{
						schIntElem.getTagContents(schIntervalTagList);
					}
					catch(NSSLibException ex)
					{
						continue;
					}

					// dayOfWeek element
					if(schIntervalTagList[DAYOFWEEK].tagFound())
					{
						NSSXMLElement daysOfWeekElem = schIntervalTagList[DAYOFWEEK].getTagElement();
						try
						{
							daysOfWeekElem.getTagContents(dayOfWeekTagList);
						}
						catch(NSSLibException ex)
						{
							continue;
						}

						if(dayOfWeekTagList[DAYS].tagFound())
						{
							NSSXMLElement daysElem = dayOfWeekTagList[DAYS].getTagElement();
							try
							{
								daysElem.getTagContents(daysTagList);
							}
							catch(NSSLibException ex)
							{
								continue;
							}
							ArrayList days = new ArrayList();

							// For example, a days element holding both ALL and MONDAY yields all
							// seven days, Monday through Sunday, each listed once.
							if(daysTagList[ALL].tagFound())
							{
								days.add("Monday");
								days.add("Tuesday");
								days.add("Wednesday");
								days.add("Thursday");
								days.add("Friday");
								days.add("Saturday");
								days.add("Sunday");
							}
							else
							{
								if(daysTagList[MON].tagFound())
									days.add("Monday");
								if(daysTagList[TUES].tagFound())
									days.add("Tuesday");
								if(daysTagList[WED].tagFound())
									days.add("Wednesday");
								if(daysTagList[THUR].tagFound())
									days.add("Thursday");
								if(daysTagList[FRI].tagFound())
									days.add("Friday");
								if(daysTagList[SAT].tagFound())
									days.add("Saturday");
								if(daysTagList[SUN].tagFound())
									days.add("Sunday");
							}
							// An empty days element sets nothing, so the run days keep their
							// default instead of becoming an empty list.
							if(days.size() > 0)
								arkJob.setScheduledRunDays(days);
						}
						// The run time is taken from the dayOfWeek element even when no days
						// element is present.
						if(dayOfWeekTagList[TIME].tagFound())
							arkJob.setScheduledRunTime(dayOfWeekTagList[TIME].getTagContent());
					}
					// interval element
					if(schIntervalTagList[INTERVAL].tagFound())
					{
						NSSXMLElement intElem = schIntervalTagList[INTERVAL].getTagElement();

						try
						{
							intElem.getTagContents(intervalTagList);
						}
						catch(NSSLibException ex)
						{
							continue;
						}

						// interval unit
						if(intervalTagList[UNIT].tagFound())
						{
							NSSXMLElement unitElem = intervalTagList[UNIT].getTagElement();
							try
							{
								unitElem.getTagContents(unitTagList);
							}
							catch(NSSLibException ex)
							{
								continue;
							}

							// Unit flags are checked from seconds to days, so the finest unit
							// present wins. No recognised unit gives "Unknown".
							if(unitTagList[UNITSECONDS].tagFound())
								arkJob.setIntervalUnit("seconds");
							else if(unitTagList[UNITMINUTES].tagFound())
								arkJob.setIntervalUnit("minutes");
							else if(unitTagList[UNITHOURS].tagFound())
								arkJob.setIntervalUnit("hours");
							else if(unitTagList[UNITDAYS].tagFound())
								arkJob.setIntervalUnit("days");
							else
								arkJob.setIntervalUnit("Unknown");
						}
						// interval value
						if(intervalTagList[VALUE].tagFound())
							arkJob.setIntervalValue(intervalTagList[VALUE].getTagContent());
					}
				}

				// add this job to the job list
				jobList.add(arkJob);
			}
		}

		return jobList;
	}


	/**
	 * Parse the deleted jobs reply into a list of jobs. Each
	 * DELETEDJOBINFO element holds the job name, job base,
	 * deleted time, source server and source volume.
	 *
	 * @param jobs - The list of Jobs from the reply.
	 * @return An array list of Jobs parsed from the reply
	 */
	private ArrayList parseListDeletedJobsReply(NSSXMLElement jobs)
	{
		// Index constants into tagList; they must stay in step with the order of the array below.
		final int JOBNAME = 0,
				  JOBBASE = JOBNAME + 1,
				  DELETEDTIME = JOBBASE + 1,
				  SRCSERVER = DELETEDTIME + 1,
				  SRCVOLUME = SRCSERVER + 1;

		ARKXMLTagList[] tagList =
		{
			new ARKXMLTagList("TAG_JOBNAME", xmlTagRes, 4),
			new ARKXMLTagList("TAG_JOBBASE", xmlTagRes, 4),
			new ARKXMLTagList("TAG_DELETEDTIME", xmlTagRes, 4),
			new ARKXMLTagList("TAG_SRCSERVER", xmlTagRes, 4),
			new ARKXMLTagList("TAG_SRCVOLUME", xmlTagRes, 4)
		};

		NSSXMLElement job = null;
		ArrayList jobList = new ArrayList();
		while((job=jobs.getNextTag()) != null)
		{
			// Only DELETEDJOBINFO children are parsed, and any other child elements are skipped.
			if(job.getTagName().equals(ARK.getXMLTag("TAG_DELETEDJOBINFO", xmlTagRes)))
			{
				try
				{
					job.getTagContents(tagList);
				}
				catch(NSSLibException ex)
				{
					continue;
				}
				ARKJob arkJob = new ARKJob(arkSession);
				// Unlike the job info parser, there are no tagFound checks here. Each field is set
				// from whatever getTagContent returns.
				arkJob.setName(tagList[JOBNAME].getTagContent());
				// The job base value is stored as the deleted job's ID.
				arkJob.setDeletedJobID(tagList[JOBBASE].getTagContent());
				arkJob.setDeletedTime(tagList[DELETEDTIME].getTagContent());
				arkJob.setSourceServer(tagList[SRCSERVER].getTagContent());
				arkJob.setSourceVolume(tagList[SRCVOLUME].getTagContent());

				jobList.add(arkJob);
			}
		}

		return jobList;
	}

}
