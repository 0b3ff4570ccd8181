package com.novell.ark;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 *	ArkParseArchiveXML - utilize the SAX parser to extract
 *	archive parameters from the data stream.
 */
class ArkParseArchiveXML
{

	class XMLHandlerForArchive extends DefaultHandler {

	/**
	 *	xmlGetVersions -	XML handler for a "getVersions" operation.
	 */
	class xmlGetVersions {

		void composeDirContent(String name, boolean checkType, String nameType, String cmdFlag, String jobName, String fileKey)
		{
			String elemName = "unknown";

			result.addResultTag("dirName",false,false);

			if (checkType == true && cmdFlag.equals("C") == true)
			{
				if (nameType.equals("D") == true)
					elemName = "directory";
				else if (nameType.equals("F") == true)
					elemName = "file";
			}

			result.addResultContent("<name type="+'"'+elemName+'"'+"><![CDATA[" + name + "]]></name>");

			if (elemName.equals("unknown") == false)
			{
				result.addResultTag("archiveInfo",false,false);
				result.addResultTag("job",false,false);
				result.addResultElementCDATA("jobName",jobName,false);
				result.addResultElement("fileKey",fileKey,false);
				result.addResultTag("job",true,false);
				result.addResultTag("archiveInfo",true,false);
			}

			result.addResultTag("dirName",true,true);
		}
	};

	/**
	 *	xmlArchiveAdmin -	XML handler for the arkAdmin daemon commands
	 */
	class xmlArchiveAdmin {

		private xmlArchiveAdmin()
		{
			jobControl = false;
			startJob = false;
			stopJob = false;
			listDeletedJobs = false;
			salvageJob = false;
			purgeJob = false;
			cleanupUsers = false;
			startNow = false;
			copyAll = false;
			jobName = null;
			path = null;
			jobBase = null;
			archiveLog = false;
			queryLog = null;
			arkConfigInfo = false;
			setConfigInfo = false;
			getConfigInfo = false;
			setJobName = false;
			testFilter = false;
			cleanupFileStore = false;
			printLockInfo = false;
			configHandler = null;
			names = new ArrayList();
			getFullInfo = true;
		}

		/**
		 *	Process a getJobInfo command.
		 */
		private void processJobInfo()
		{
			ArkManagerJob	job;
			ArkManagerJob	configJob;
			int				state;
			int				unit;
			int				numJobs = ArkManager.jobs.getNumJobs();
			String			stateText;
			String			unitText = "<unknown>";
			int				arkJobTime;
			int				i;

			result.addResultTag("getJobInfo",false,true);

			for (i = 0; i < numJobs; i++)
			{
				job = ArkManager.jobs.getJob(i);

				if (job == null)
				{
					configJob = ArkManager.jobs.getConfigJob(i);
					if (configJob == null)
						break;

					result.addResultTag("job",false,false);
					result.addResultElementCDATA("name",configJob.getName(),false);
					result.addResultElement("state","<notConfigured/>",false);
					result.addResultTag("job",true,true);
					continue;
				}

				result.addResultTag("job",false,false);

				result.addResultElementCDATA("name",job.getName(),false);

				state = job.getState();

				stateText = "<unknown>";

				switch (state)
				{
				case 0:
					stateText = "<stopped/>";
					break;

				case 1:
					stateText = "<scheduled/>";
					break;

				case 2:
					stateText = "<running/>";
					break;

				case 3:
					stateText = "<stopping/>";
					break;

				case 4:
					stateText = "<restarting/>";
					break;

				case 5:
					stateText = "<cleanupUsers/>";
					break;
				}

				result.addResultElement("state",stateText,false);

				if (job.getLastStartTime().equals("00000000000000") == false)
					result.addResultElement("lastStartDate",job.getLastStartTime(),false);

				if (job.getNextStartTime().equals("00000000000000") == false)
					result.addResultElement("nextStartDate",job.getNextStartTime(),false);

				result.addResultTag("scheduledInterval",false,false);

				if (job instanceof arkJob_interval)
				{

					unitText = "<unknown>";

					result.addResultTag("interval",false,false);

					unit = ((arkJob_interval)job).getOriginalUnit() ;
					arkJobTime = ((arkJob_interval)job).getValue();

					switch (unit)
					{
					case 1:
						unitText = "<seconds/>";
						break;

					case 2:
						unitText = "<minutes/>";
						arkJobTime /= 60;
						break;

					case 3:
						unitText = "<hours/>";
						arkJobTime /= 3600;
						break;

					case 4:
						unitText = "<days/>";
						arkJobTime /= 1440;
						break;
					}

					result.addResultElement("unit",unitText,false);
					result.addResultTag("value",false,false);
					result.addResultContent(Integer.toString(arkJobTime));
					result.addResultTag("value",true,false);
					result.addResultTag("interval",true,false);
				}
				else if (job instanceof arkJob_daily)
				{
					result.addResultTag("dayOfWeek",false,false);
					result.addResultTag("days",false,false);

					int days = ((arkJob_daily)job).getDays();

					// one bit per weekday, starting with Sunday
					if ((days & 1) != 0)
						result.addResultSelfClosingTag("sunday",false);
					if ((days & 2) != 0)
						result.addResultSelfClosingTag("monday",false);
					if ((days & 4) != 0)
						result.addResultSelfClosingTag("tuesday",false);
					if ((days & 8) != 0)
						result.addResultSelfClosingTag("wednesday",false);
					if ((days & 0x10) != 0)
						result.addResultSelfClosingTag("thursday",false);
					if ((days & 0x20) != 0)
						result.addResultSelfClosingTag("friday",false);
					if ((days & 0x40) != 0)
						result.addResultSelfClosingTag("saturday",false);

					result.addResultTag("days",true,false);

					int startHour = ((arkJob_daily)job).getStartHour();
					int startMinute = ((arkJob_daily)job).getStartMinute();

					DecimalFormat f = new DecimalFormat("00");
					result.addResultElement("time",f.format(startHour)+f.format(startMinute)+"00",false);
					result.addResultTag("dayOfWeek",true,false);
				}
				result.addResultTag("scheduledInterval",true,false);

				result.addResultElementCDATA("srcServer",job.getSrcServer(),false);
				result.addResultElementCDATA("srcVolume",job.getSrcVolume(),false);

				if (job.snapPoolName != null && !job.snapPoolName.equals(""))
					result.addResultElementCDATA("snapshotPool",job.snapPoolName,false);

				if (job.mountPoint != null && !job.mountPoint.equals(""))
					result.addResultElementCDATA("mountPoint",job.mountPoint,false);

				if (job.freeSpaceID != null && !job.freeSpaceID.equals(""))
					result.addResultElementCDATA("freeSpaceID",job.freeSpaceID,false);

				if (job.numSectors != null && !job.numSectors.equals(""))
					result.addResultElementCDATA("numSectors",job.numSectors,false);

				result.addResultTag("job",true,true);
			}

			result.addResultState(0,"success");

			result.addResultTag("getJobInfo",true,true);
		}

		/**
		 *	process a "startJob" operation
		 */
		private void processStartJob()
		{
			result.addResultTag("startJob",false,true);

			if (jobName != null)
			{
				ArkManagerJob job = ArkManager.jobs.findJob(jobName);
				if (job != null)
				{
					if (job.getState() == 2)
					{
						ArkException	exception = new ArkException(8202,jobName);
						result.addResultState(exception.getValue(),exception.getMessage());
					}
					else
					{
						if (copyAll == true)
							job.setCopyAll(true);

						if (startNow == true)
							ArkManager.jobs.startJob(job);
						else
							job.scheduleStoppedJob();

						result.addResultState(0,"success");
					}
				}
				else
				{
					ArkException	exception = new ArkException(8201,jobName);
					result.addResultState(exception.getValue(),exception.getMessage());
				}
			}
			else
			{
				ArkException exception = new ArkException(8213);
				result.addResultState(exception.getValue(),exception.getMessage());
			}

			result.addResultTag("startJob",true,true);
		}

		/**
		 *	process a "stopJob" operation
		 */
		private void processStopJob()
		{
			result.addResultTag("stopJob",false,true);

			if (jobName != null)
			{
				ArkManagerJob job = ArkManager.jobs.findJob(jobName);
				if (job != null)
				{
					job.stopJob(true, false);
					result.addResultState(0,"success");
				}
				else
				{
					ArkException exception = new ArkException(8201,jobName);
					result.addResultState(exception.getValue(),exception.getMessage());
				}
			}
			else
			{
				ArkException exception = new ArkException(8213);
				result.addResultState(exception.getValue(),exception.getMessage());
			}

			result.addResultTag("stopJob",true,true);
		}

		/**
		 *	process a "cleanupJobUsers" operation
		 */
		private void processCleanupJobUsers()
		{
			result.addResultTag("cleanupUsers",false,true);

			try
			{
				if (jobName == null)
					throw new ArkException(8213);

				ArkManagerJob job = ArkManager.jobs.findJob(jobName);
				if (job == null)
					throw new ArkException(8201,jobName);

				job.cleanupUsers();
				result.addResultState(0,"success");
			}
			catch(ArkException exception)
			{
				result.addResultState(exception.getValue(),exception.getMessage());
			}

			result.addResultTag("cleanupUsers",true,true);
		}

		/**
		 *	Make sure that a job base names a file inside the ArkManager folder.
		 */
		private void checkJobBase(String base) throws IOException
		{
			String dir = new File(ArkManager.ARKMANAGER_PATH).getCanonicalPath();
			if (!dir.endsWith(File.separator))
				dir += File.separator;
			String file = new File(ArkManager.ARKMANAGER_PATH + base).getCanonicalPath();
			if (!file.startsWith(dir))
				throw new IOException("invalid job base: " + base);
		}

		private void jobControlStartElement(String tag)
		{
			if (tag.equals("startJob"))
				startJob = true;

			else if (tag.equals("stopJob"))
				stopJob = true;

			else if (tag.equals("listDeletedJobs"))
				listDeletedJobs = true;

			else if (tag.equals("salvageJob"))
				salvageJob = true;

			else if (tag.equals("purgeJob"))
				purgeJob = true;

			else if (tag.equals("cleanupUsers"))
				cleanupUsers = true;
		}

		/**
		 *	Handle job control elements.
		 */
		private	void jobControlEndElement(String tag, String str)
		{
			if (startJob == true)
			{
				if (tag.equals("name"))
					jobName = str;
				else if (tag.equals("now"))
					startNow = true;
				else if (tag.equals("copyAll"))
					copyAll = true;
				else if (tag.equals("startJob"))
				{
					startJob = false;
					processStartJob();
				}
			}
			else if (stopJob == true)
			{
				if (tag.equals("name"))
					jobName = str;
				else if (tag.equals("stopJob"))
				{
					processStopJob();
				}
			}
			else if (listDeletedJobs == true)
			{
				ResultSet resultSet = null;
				ArkJobSQL sqlHandle = ArkManager.jobSQL;
				result.addResultTag("listDeletedJobs",false,true);

				try
				{
					resultSet = ArkManager.jobSQL.listDeletedJobs();
					while (resultSet.next())
					{
						String language = sqlHandle.getJobBaseFromResultSet(resultSet);
						result.addResultTag("deletedJobInfo",false,true);
						result.addResultElement("jobName", sqlHandle.getJobNameFromResultSet(resultSet),true);
						result.addResultElement("jobBase", language,true);
						result.addResultElement("deletedTime", sqlHandle.getDeletedTimeFromJobBase(language),true);
						result.addResultElement("srcServer", sqlHandle.getSourceServerFromResultSet(resultSet),true);
						result.addResultElement("srcVolume", sqlHandle.getSourceVolumeFromResultSet(resultSet),true);
						result.addResultTag("deletedJobInfo",true,true);
					}

					result.addResultState(0, "success");
				}
				catch(SQLException exception)
				{
					result.addResultState(8401,exception.getMessage());
				} catch (CharacterCodingException e) {
					result.addResultState(8010,e.getMessage());
				}
				finally
				{
					try
					{
						if (resultSet != null)
							resultSet.close();
					}
					catch(SQLException exception)
					{
						;
					}
				}

				result.addResultTag("listDeletedJobs",true,true);
				listDeletedJobs = false;
			}
			else if (salvageJob == true)
			{
				if (tag.equals("jobName"))
					jobName = str;
				if (tag.equals("jobBase"))
				{
					jobBase = str;
				}
				else if (tag.equals("salvageJob"))
				{
					result.addResultTag("salvageJob",false,true);
					try
					{
						checkJobBase(jobBase);

						if (ArkManager.jobSQL.salvageJob(jobName,jobBase))
						{
							/**
							 *	now, update the appropriate ArkManager Job config
							 *	file with that salvaged jobName.  We'll do this by searching for the
							 *	"<name>" string and inserting our jobName after that tag, then
							 *	finding the "</name>" string and inserting everything from that
							 *	point on.
							 */
							RandomAccessFile	raf = new RandomAccessFile(ArkManager.ARKMANAGER_PATH + jobBase, "rw");
							String			substr = null;
							int				index = 0;
							byte []			buffer = new byte[(int)raf.length()];

							raf.read(buffer);
							substr = ArkManager.getStringFromUTF8Bytes(buffer);
							index = substr.indexOf("<name>");
							if (ArkManager.debug)
								ArkManager.debugAssert((index != -1),"missing <name> tag");

							raf.setLength(index + "<name>".length());
							raf.write(("<![CDATA["+jobName+"]]>").getBytes("UTF8"));
							index = substr.indexOf("</name>",index+1);
							substr = substr.substring(index);
							raf.write(substr.getBytes("UTF8"));
							raf.close();
						}

						/*
						 *	Next, read the config file into the Configuration
						 *	database
						 */
						ArkManager.readConfigFile(ArkManager.ARKMANAGER_PATH + jobBase);
						/*
						 *	Then modify the Configuration database to include this job
						 */
						ArkManager.modifyConfiguration();
						/*
						 *	Then delete this entry from the deleted jobs list, that is, remove the
						 *	physical file itself.
						 */
						File f = new File(ArkManager.ARKMANAGER_PATH + jobBase);
						f.delete();

						/*
						 *	Finally, we will return a result to the caller.
						 */
						result.addResultState(0,"success");
					}
					catch ( ArkException exception )
					{
						result.addResultState(exception.getValue(),exception.getMessage());
					}
					catch ( SAXException exception)
					{
						result.addResultState(8104,exception.getMessage());
					} catch (IOException exception) {
						result.addResultState(8067,exception.getMessage());
					}

					result.addResultTag("salvageJob",true,true);
					salvageJob = false;
				}
			}
			else if (purgeJob == true)
			{
				if (tag.equals("jobBase"))
				{
					jobBase = str;
				}
				else if (tag.equals("purgeJob"))
				{
					result.addResultTag("purgeJob",false,true);
					ArkManager.jobSQL.purgeJob(jobBase);
					result.addResultState(0,"success");
					result.addResultTag("purgeJob",true,true);
					purgeJob = false;
				}
			}
			else if (cleanupUsers == true)
			{
				if (tag.equals("name"))
					jobName = str;
				else if (tag.equals("cleanupUsers"))
				{
					processCleanupJobUsers();
				}
			}
			else if (tag.equals("getJobInfo"))
			{
				processJobInfo();
			}
			else if (tag.equals("shutdown"))
			{
				result.addResultTag("shutdown",false,true);
				ArkManager.arkShutdown();
				result.addResultState(0,"success");
				result.addResultTag("shutdown",true,true);
			}
		}

		/*
		 *	Flags for the job control operations
		 */
		boolean		jobControl;
		boolean		startJob;
		boolean		stopJob;
		boolean		listDeletedJobs;
		boolean		salvageJob;
		boolean		purgeJob;
		boolean		cleanupUsers;
		boolean		startNow;
		boolean		copyAll;

		String		jobName;
		String		path;
		String		jobBase;
		String		oldJobName;
		String		newJobName;
		boolean		archiveLog = false;
		QueryLog	queryLog = null;
		boolean		arkConfigInfo;
		boolean		setConfigInfo;
		boolean		getConfigInfo;
		boolean		setJobName;
		boolean		testFilter;
		boolean		cleanupFileStore;
		boolean		printLockInfo;

		ArkManager.configXMLHandler			configHandler = null;
		ArrayList	names	=	new ArrayList();
		boolean		getFullInfo = true;

	};

	}

	/**
	 *	The result to return with each transaction
	 */
	VirtResult				result;




}
