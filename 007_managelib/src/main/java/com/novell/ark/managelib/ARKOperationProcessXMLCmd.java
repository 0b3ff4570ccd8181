/*
 * Builds XML requests for ARK job operations (start, stop, user cleanup, delete, salvage and
 * purge) and checks the server's reply for each. Both buildRequestBuffer and processReply read the
 * action and the selected job names from the shared ARKSession, so the session must hold the same
 * values when each is called. buildRequestBuffer wraps action-specific XML from one private helper
 * in an archive-admin request element. processReply picks the tags to expect from the same action
 * and checks the result of each. Per-job failures are gathered in jobsWithErrors, which the
 * cleanup helper also fills, and are raised together as one exception after the reply is read.
 */
package com.novell.ark.managelib;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nss.nssGadgetLib.NSSLib;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSLibProcessXMLCmd;
import com.novell.nss.nssGadgetLib.NSSUtils;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 *	<p> <strong> ARK operational functions. Subclasses NSSLibProcessXMLCmd. </strong> </p>
 *
 *	<p> This object builds the XML request buffer for operational functions like Start, Stop
 *  and parses the response buffer for error / success.
 *  This class extends NSSLibProcessXMLCmd and provides specific implementation
 *  for functions in ARKOperation.</p>
 *
 */
public class ARKOperationProcessXMLCmd extends NSSLibProcessXMLCmd 
{
	/**
	 * Messages for jobs that failed or were skipped; created lazily by buildCleanupUsersXML or
	 * processReply and never cleared by either, so entries stay for the life of this instance.
	 */
	private ArrayList 		jobsWithErrors;
	/**
	 * Source of the last action, the selected job names, the start flags, the command parameters
	 * and the known job list, read by both request building and reply parsing.
	 */
	private ARKSession		arkSession;
	/**
	 * Static, so it is shared by every instance, and each constructor call replaces it with the
	 * bundle from ARK.setUpARKResourceBundle; every tag lookup in this class goes through it.
	 */
	private static ResourceBundle  xmlTagRes = null;


	/**
	 *  The constructor is passed the ARK session context object.
	 *  @param arkSession - ARK session state Context object
	 */
	public ARKOperationProcessXMLCmd(ARKSession arkSession)
	{
		// The tag bundle is loaded before any buffer is built, because each helper looks up its
		// element names with ARK.getXMLTag against xmlTagRes.
		xmlTagRes = ARK.setUpARKResourceBundle();
		this.arkSession	= arkSession;
		jobsWithErrors	= null;
	}

	/**
	 * this method builds the request buffer. It calls helper methods
	 * based on the action context to build the desired xml buffer 
	 */
	public String buildRequestBuffer() throws Exception
	{
		StringBuffer buffer = new StringBuffer();
		String action = arkSession.getLastAction();

		// A null or empty action stops the build with error 30301 before any XML is written.
		if (action == null || action.length() == 0)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession,30301));
		}


		String selectedARKJobs[] = arkSession.getSelectedARKJobs();
		// Every branch needs at least one selected job, even salvage and purge, which take their
		// job IDs from the command parameters instead.
		if (selectedARKJobs == null || selectedARKJobs.length < 1)
		{
			throw new Exception(ARK.getString(arkSession,"noJobSelectedError"));
		}

		// The action body is appended between this start tag and the matching end tag written
		// after the branch chain.
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST",xmlTagRes), buffer);

		if (action.equals(ARK.getXMLTag("TAG_STARTJOB",xmlTagRes)))
		{
			// A null Boolean from the session counts as false, so the now and copy-all flags are
			// only written when the session holds true.
			Boolean startNow = arkSession.getStartNow();
			boolean start = false;
			Boolean copyAll = arkSession.getCopyAllFiles();
			boolean copyAllFlag = false;
			if (startNow != null)
				start = startNow.booleanValue();
			if (copyAll != null)
				copyAllFlag = copyAll.booleanValue();			
			buffer.append(buildARKJobStartXML(selectedARKJobs,start,copyAllFlag));
		}
		else if (action.equals(ARK.getXMLTag("TAG_STOPJOB",xmlTagRes)))
		{
			buffer.append(buildARKJobStopXML(selectedARKJobs));
		}
		else if (action.equals(ARK.getXMLTag("TAG_CLEANUPUSERS",xmlTagRes)))
		{
			buffer.append(buildCleanupUsersXML(selectedARKJobs));
		}
		else if (action.equals(ARK.DELETE_ACTION))
		{
			buffer.append(buildARKJobDeleteXML(selectedARKJobs));
		}

		else if (action.equals(ARK.getXMLTag("TAG_SALVAGEJOB", xmlTagRes)))
		{
			// Salvage reads two entries from the command table, keyed by the job-base and job-name
			// tag names: the deleted job's ID and the name it gets back.
			Hashtable cmdParamTable = arkSession.getCmdParam();
			if (cmdParamTable == null || cmdParamTable.size() == 0)
				throw new Exception(ARK.getString(arkSession,"noCmdParamError"));
			
			String deletedJobID = (String) cmdParamTable.get(ARK.getXMLTag("TAG_JOBBASE", xmlTagRes));
			String newJobName = (String) cmdParamTable.get(ARK.getXMLTag("TAG_JOBNAME", xmlTagRes));
			buffer.append(buildARKJobSalvageXML(deletedJobID, newJobName));
		}
		else if (action.equals(ARK.getXMLTag("TAG_PURGEJOB", xmlTagRes)))
		{
			Hashtable cmdParamTable = arkSession.getCmdParam();
			if (cmdParamTable == null || cmdParamTable.size() == 0)
				throw new Exception(ARK.getString(arkSession,"noCmdParamError"));
			
			// Purge passes the whole command table; its values, not its keys, become the job IDs.
			buffer.append(buildARKJobPurgeXML(cmdParamTable));
		}
		else
		{
			// An action that matches none of the branches raises error 30302, so no partial
			// request is returned.
			throw new Exception(ARKUtils.getErrorString(arkSession,30302));
		}

		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARCHIVEADMINREQUEST",xmlTagRes), buffer);
		return(buffer.toString());
	}

	/**
	 *  helper function to generate xml for starting an ARK job, called by buildRequestBuffer
	 */
	private String buildARKJobStartXML(String selectedARKJobs[],boolean start, boolean copyAll)
	{
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < selectedARKJobs.length; i++)
		{
			// Each selected job gets its own job-control element with a start element inside it,
			// so a request for three jobs holds three sibling job-control elements.
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_STARTJOB",xmlTagRes), buffer);
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME",xmlTagRes), selectedARKJobs[i],buffer);
			if (start)
				XmlUtils.writeTag(ARK.getXMLTag("TAG_NOW",xmlTagRes), "", buffer);
			if (copyAll)
				XmlUtils.writeTag(ARK.getXMLTag("TAG_COPYALL",xmlTagRes), "", buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_STARTJOB",xmlTagRes), buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
		}
		ARK.printXMLRequestString("startJob",buffer.toString());
		return(buffer.toString());
	}

	/**
	 *  helper function to generate xml for stopping an ARK job, called by buildRequestBuffer
	 */
	private String buildARKJobStopXML(String selectedARKJobs[])
	{
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < selectedARKJobs.length; i++)
		{
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_STOPJOB",xmlTagRes), buffer);
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME",xmlTagRes), selectedARKJobs[i],buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_STOPJOB",xmlTagRes), buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
		}
		ARK.printXMLRequestString("stopJob",buffer.toString());
		return(buffer.toString());
	}

	/**
	 *  helper function to generate xml for cleaning up users for an ARK job, called by buildRequestBuffer
	 */
	private String buildCleanupUsersXML(String selectedARKJobs[])
	{
		// Jobs in the NotConfigured state are left out of the request and recorded in
		// jobsWithErrors; those messages are raised when processReply finishes reading the reply,
		// not here.
		ARKJob job = null;
		String selectedARKJobName = null;
		StringBuffer buffer = new StringBuffer();
		ArrayList availJobList = arkSession.getARKJobs();

		for (int i = 0; i < selectedARKJobs.length; i++)
		{
			selectedARKJobName = selectedARKJobs[i];
			job = null;

			if (availJobList != null) 
			{
				// Case-insensitive name search over the session's job list; the break leaves job
				// pointing at the matching entry.
				for (int j=0; j< availJobList.size(); j++)
				{
					job = (ARKJob)(availJobList.get(j));
					if (job == null)
					{
						continue;
					}
					String jobName = job.getName();
					if (jobName != null)
					{
						if (jobName.equalsIgnoreCase(selectedARKJobName))
						{
							break;
						}
					}
				}

				if (job != null)
				{                   
					String stateStr = job.getState();
					// A skipped job writes no XML, so if every selected job is skipped the helper
					// returns an empty string and the request holds only the outer wrapper.
					if (stateStr.equalsIgnoreCase("NotConfigured"))
					{
						if (jobsWithErrors == null)
							jobsWithErrors = new ArrayList();
						String errStr = MessageFormat.format(ARK.getString(arkSession, "cleanupUsersNotConfiguredStateError"), selectedARKJobName);
						jobsWithErrors.add(errStr);
						continue;
					}
				}
			}
			
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_CLEANUPUSERS",xmlTagRes), buffer);
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME",xmlTagRes), selectedARKJobs[i],buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_CLEANUPUSERS",xmlTagRes), buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
		}
		ARK.printXMLRequestString("cleanupUsers",buffer.toString());
		return(buffer.toString());
	}

	/**
	 *  helper function to generate xml for deleting an ARK job, called by buildRequestBuffer
	 */
	private String buildARKJobDeleteXML(String selectedARKJobs[])
	{
		StringBuffer buffer = new StringBuffer();
		// Unlike the job-control actions, delete sends a single configuration-set block holding
		// one job element per selected name.
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIGINFO",xmlTagRes), buffer);
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SETINFO",xmlTagRes), buffer);
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_ARKCONFIG",xmlTagRes), buffer);

		for (int i = 0; i < selectedARKJobs.length; i++)
		{
			Properties attributes = new Properties();
			// A new Properties object is made for each job, and jobStatus="delete" is written as
			// an attribute on that job's element.
			attributes.setProperty("jobStatus","delete");

			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOB",xmlTagRes), attributes, buffer);
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_NAME",xmlTagRes), selectedARKJobs[i],buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOB",xmlTagRes), buffer);
		}
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIG",xmlTagRes), buffer);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SETINFO",xmlTagRes), buffer);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_ARKCONFIGINFO",xmlTagRes), buffer);
		ARK.printXMLRequestString("deleteJob",buffer.toString());
		return(buffer.toString());
	}

	/**
	 *  helper function to generate xml for salvaging an ARK job, called by buildRequestBuffer
	 */
	private String buildARKJobSalvageXML(String deletedJobID,String newJobName)
	{
		StringBuffer buffer = new StringBuffer();
		// Salvage always builds exactly one job-control element, whatever the number of selected
		// jobs.
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
		XmlUtils.writeStartTag(ARK.getXMLTag("TAG_SALVAGEJOB",xmlTagRes), buffer);
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBBASE",xmlTagRes), deletedJobID, buffer);
		XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBNAME",xmlTagRes), newJobName,buffer);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_SALVAGEJOB",xmlTagRes), buffer);
		XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
		ARK.printXMLRequestString("salvageJob",buffer.toString());
		return(buffer.toString());
	}

	/**
	 *  helper function to generate xml for purging ARK jobs, called by buildRequestBuffer
	 */
	private String buildARKJobPurgeXML(Hashtable selectedARKJobs)
	{
		StringBuffer buffer	= new StringBuffer();
		// Hashtable gives no order guarantee, so the purge elements may appear in any order; there
		// is one job-control element per value in the table.
		Enumeration e = selectedARKJobs.elements();
		
		while(e.hasMoreElements()) 
		{
			String deletedJobID = (String)e.nextElement();
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
			XmlUtils.writeStartTag(ARK.getXMLTag("TAG_PURGEJOB",xmlTagRes), buffer);
			XmlUtils.writeCDataTag(ARK.getXMLTag("TAG_JOBBASE",xmlTagRes), deletedJobID, buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_PURGEJOB",xmlTagRes), buffer);
			XmlUtils.writeEndTag(ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes), buffer);
		}
		ARK.printXMLRequestString("purgeJob",buffer.toString());
		return(buffer.toString());
	}

	/**
	 *  This is the reply parser, used to process replies for ARK job actions.
	 */
	public void processReply(NSSXMLElement elem) throws NSSLibException,Exception
	{
		NSSXMLElement elem1 = null;
		NSSXMLElement elem2 = null;
		NSSXMLElement resultElem = null;

		// The reply is passed to ARK.printXMLReplyString before the action checks below, so it is
		// printed even when the method then throws.
		ARK.printXMLReplyString("ARKOperationReply",elem);

		String action = arkSession.getLastAction();

		if (action == null || action.length() == 0)
		{
			throw new Exception(ARKUtils.getErrorString(arkSession,30301));
		}

		// The selected names are needed here to label failures: the index of a failing reply
		// element selects the job name used in its message.
		String selectedARKJobs[] = arkSession.getSelectedARKJobs();
		if (selectedARKJobs == null || selectedARKJobs.length < 1)
		{
			throw new Exception(ARK.getString(arkSession,"noJobSelectedError"));
		}
		
		String primaryTag = null;
		String secondaryTag = null;
		
		if (action.equals(ARK.getXMLTag("TAG_STARTJOB",xmlTagRes)))
		{
			primaryTag = ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes);
			secondaryTag = ARK.getXMLTag("TAG_STARTJOB",xmlTagRes);
		}

		else if (action.equals(ARK.getXMLTag("TAG_STOPJOB",xmlTagRes)))
		{
			primaryTag = ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes);
			secondaryTag = ARK.getXMLTag("TAG_STOPJOB",xmlTagRes);
		}
		else if (action.equals(ARK.getXMLTag("TAG_CLEANUPUSERS",xmlTagRes)))
		{
			primaryTag = ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes);
			secondaryTag = ARK.getXMLTag("TAG_CLEANUPUSERS",xmlTagRes);
		}
		else if (action.equals(ARK.DELETE_ACTION))
		{
			// Delete expects the configuration-info and set-info tags it sent, not a job-control
			// element.
			primaryTag = ARK.getXMLTag("TAG_ARKCONFIGINFO",xmlTagRes);
			secondaryTag = ARK.getXMLTag("TAG_SETINFO",xmlTagRes);
		}
		else if (action.equals(ARK.getXMLTag("TAG_SALVAGEJOB",xmlTagRes)))
		{
			primaryTag = ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes);
			secondaryTag = ARK.getXMLTag("TAG_SALVAGEJOB",xmlTagRes);
		}
		else if (action.equals(ARK.getXMLTag("TAG_PURGEJOB",xmlTagRes)))
		{
			primaryTag = ARK.getXMLTag("TAG_JOBCONTROL",xmlTagRes);
			secondaryTag = ARK.getXMLTag("TAG_PURGEJOB",xmlTagRes);
		}
		else throw new Exception(ARKUtils.getErrorString(arkSession,30302));

		int n=-1;
		// Salvage and delete each send one top-level element, so the reply is read as one nested
		// element and any NSSLibException from the result check goes straight to the caller.
		if (action.equals(ARK.getXMLTag("TAG_SALVAGEJOB",xmlTagRes)) ||
				action.equals(ARK.DELETE_ACTION))
		{
			try
			{
				elem1 = elem.getTagElement(primaryTag);
				NSSLib.XMLCheckTagAndResult(primaryTag, elem1);

				elem2 = elem1.getTagElement(secondaryTag);
				NSSLib.XMLCheckTagAndResult(secondaryTag, elem2);

			}
			catch (NSSLibException ne)
			{
				throw ne;
			}
		}
		else
		{
			// The other actions send one job-control element per job, so each top-level reply
			// element with the primary tag is checked in turn; other tags are passed over without
			// moving n.
			while ((resultElem = elem.getNextTag()) != null)
			{
				try
				{
					if (resultElem.getTagName().equals(primaryTag))
					{
						// n starts at -1 and goes up before the check, so the first job-control
						// element maps to selectedARKJobs[0]; if the second fails, n is 1 and the
						// message names the second selected job.
						n++;
						NSSLib.XMLCheckTagAndResult(primaryTag, resultElem);

						elem2 = resultElem.getTagElement(secondaryTag);
						NSSLib.XMLCheckTagAndResult(secondaryTag, elem2);
					}
				}
				catch (NSSLibException ne)
				{
					// A failure is recorded and the loop goes on, so every job's result is checked
					// before anything is thrown.
					String returnedErrorString = ARKUtils.getErrorString(arkSession,ne.getErrorCode());
					String errorString = null;
					// The action chooses the message: start and stop share one template with the
					// verb filled in, while purge and cleanup each use their own template.
					if (secondaryTag.equalsIgnoreCase(ARK.getXMLTag("TAG_STARTJOB",xmlTagRes)))
					{
						errorString = MessageFormat.format(ARK.getString(arkSession,"ARKJobActionError"),selectedARKJobs[n],"start",returnedErrorString);
					}
					else if (secondaryTag.equalsIgnoreCase(ARK.getXMLTag("TAG_STOPJOB",xmlTagRes)))
					{
						errorString = MessageFormat.format(ARK.getString(arkSession,"ARKJobActionError"),selectedARKJobs[n],"stop",returnedErrorString);
					}
					else if (action.equals(ARK.getXMLTag("TAG_PURGEJOB",xmlTagRes)))
					{
						errorString = MessageFormat.format(ARK.getString(arkSession,"purgeJobError"),selectedARKJobs[n] , returnedErrorString);
					}
					else if (action.equals(ARK.getXMLTag("TAG_CLEANUPUSERS",xmlTagRes)))
					{
						errorString = MessageFormat.format(ARK.getString(arkSession,"cleanupUsersError"),selectedARKJobs[n] , returnedErrorString);
					}

					if (jobsWithErrors == null)
						jobsWithErrors = new ArrayList();
					jobsWithErrors.add(errorString);
					ne.printStackTrace();
				}
			}//while

			// Entries added earlier by buildCleanupUsersXML are raised here too, so jobs skipped
			// for NotConfigured are reported even when every reply element succeeded.
			if (jobsWithErrors != null && jobsWithErrors.size() > 0)
			{
				// All collected messages are joined by NSSUtils.getErrorStrings into the text of
				// one exception.
				String error = NSSUtils.getErrorStrings(jobsWithErrors);
				throw new Exception(error);
			}
		}

   	 }

}
