package com.novell.ark;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parse the Archive server XML request and do the
 * appropriate processing
 * 
 * This code builds onto the VirtResult class to produce result 
 * XML information.
 *
 */
class ArkParseArchiveXML
{

	/** Use this to add result XML elements to the archive response */
	VirtResult result;
	
	class XMLHandlerForArchive extends DefaultHandler 
	{
		class xmlArchiveAdmin
		{
			boolean
				testFilter,
				/* test the filtering of messages against a job */
				jobControl,
				/* control the jobs in the system */
				printLockInfo,
				/* print the lock information */
				cleanupFileStore,
				/* cleanup the file record store */
				getFullInfo,
				/* get full configuration information? */
				archiveLog,
				/* retrieve information from the archive log */
				arkConfigInfo,
				/* retrieve or set configuration information */
				getConfigInfo,
				/* retrieving configuration information */
				setConfigInfo,
				/* storing configuration information */
				setJobName;
				/* change the name of a job we are managing */
			
			String
				newJobName,
				oldJobName,
				jobName,
				/* the name of the job used in a test filter request */
				path;
				/* the path used for testing the path filter */
			
			QueryLog
				queryLog;
			
			/** The ArkManager.configXMLHandler we use to save info 
				to persistent memory */
			ArkManager.configXMLHandler
				configHandler;
			
			/** A list of the job names we found while parsing the 
				XML text that we received as input */
			ArrayList
				names;

			public xmlArchiveAdmin()
			{
				queryLog = null;
				archiveLog = false;
			}
			
			private void startElement(String namespaceURI, String localName,
                    String rawName, Attributes atts)
					throws SAXException
			{
				if (archiveLog == true) {
					if (rawName.equals("queryLog")) {
						queryLog = new QueryLog();
					}
					if (queryLog != null) {
						/* Track which section of the query we are in */
						queryLog.startElement(rawName);
					}
				} else if (jobControl == true) {
					jobControlStartElement(rawName);
				} else if (arkConfigInfo == true) {
					if (rawName.equals("setInfo")) {
						setConfigInfo = true;
						configHandler = new ArkManager.configXMLHandler(false);
						configHandler.startDocument(false);
					} else if (rawName.equals("getInfo")) {
						String type;
						
						type = atts.getValue("type");
						if (type != null) {
							if (type.equals("simple")) {
								getFullInfo = false;
							} else {
								getFullInfo = true;
							}
						}
						getConfigInfo = true;
					} else if (rawName.equals("setJobName")) {
						setJobName = true;
					} else if (setConfigInfo) {
						/* shut down all jobs when the basic settings begin */
						if (rawName.equals("basic")) {
							ArkManager.jobs.shutdownAllJobs();
						}
						configHandler.startElement(namespaceURI, localName, rawName, atts);
					}
				} else if (rawName.equals("archiveLog")) {
					archiveLog = true;
					result.addResultTag("archiveLog", false, true);
				} else if (rawName.equals("jobControl")) {
					jobControl = true;
					result.addResultTag("jobControl", false, true);
				} else if (rawName.equals("arkConfigInfo")) {
					arkConfigInfo = true;
					result.addResultTag("arkConfigInfo", false, true);
				} else if (rawName.equals("testFilter")) {
					testFilter = true;
					result.addResultTag("testFilter", false, true);
				} else if (rawName.equals("cleanupFileStore")) {
					cleanupFileStore = true;
				} else if (rawName.equals("printLockInfo")) {
					printLockInfo = true;
				}
			}
			
			private void endElement(String namespaceURI, String localName, String rawName, String contents)
					throws SAXException
			{
				if (archiveLog == true) {
					if (rawName.equals("listJobNames")) {
						ArkManagerJob
							job;
						int
							maxRange;
						
						maxRange = ArkManager.jobs.getNumJobs();
						result.addResultTag("listJobNames", false, true);
							result.addResultTag("jobNames", false, true);
							result.addResultElement("name", ArkManager.DEFAULT_JOB_NAME, true);
							for (int i = 0; i < maxRange; i++) {
								job = ArkManager.jobs.getJob(i);
								if (job == null) {
									/* Skip missing jobs */
									continue;
								}
								result.addResultElementCDATA("name", job.name, true);
							}
							result.addResultTag("jobNames", true, true);
						result.addResultTag("listJobNames", true, true);
					} else if (rawName.equals("getLogTimeRange")) {
						ArkManagerLog
							logFile;
						
						logFile = ArkManager.logFile;
						result.addResultTag("getLogTimeRange", false, true);
						try {
							result.addResultElement("newestTime", logFile.getLogEndTime(), true);
							result.addResultElement("oldestTime", logFile.getLogStartTime(), true);
							result.addResultTag("getLogTimeRange", true, true);
						} catch (ArkException ae) {
							result.addResultTag("getLogTimeRange", true, true);
							result.addResultTag("archiveLog", true, true);
							throw new SAXException(ae);
						}
					} else if (rawName.equals("queryLog")) {
						/* When we have all the information we need, return it */
						result.addResultTag("queryLog", false, true);
						try {
							queryLog.process();
							queryLog = null;
							result.addResultTag("queryLog", true, true);
						} catch (ArkException ae) {
							result.addResultTag("queryLog", true, true);
							result.addResultTag("archiveLog", true, true);
							throw new SAXException(ae);
						}
					} else if (queryLog != null) {
						queryLog.endElement(rawName, contents);
					} else if (rawName.equals("archiveLog") == true) {
						result.addResultTag("archiveLog", true, true);
						archiveLog = false;
					}
				} else if (jobControl == true) {
					if (rawName.equals("jobControl")) {
						jobControl = false;
						result.addResultTag("jobControl", true, true);
					} else {
						jobControlEndElement(rawName, contents);
					}
				} else if (arkConfigInfo == true) {
					if (getConfigInfo == true && rawName.equals("jobName")) {
						if (contents.equals("") == true) {
							/* Empty name: nothing to add */
						} else {
							names.add(contents);
						}
					} else if (rawName.equals("getInfo")) {
						result.addResultTag("getInfo", false, true);
						try {
							if (names.size() == 0) {
								result.addResultContent(ArkManager.getConfigInfo(false, getFullInfo, true));
							} else {
								String
									output;
								
								result.addResultTag("arkConfig", false, true);
								try {
									for (int i = 0; i < names.size(); i++) {
										output = ArkManager.getJobConfigInfo(false, (String)names.get(i), getFullInfo, true);
										if (output == null) {
											/* Not found */
										} else {
											result.addResultContent(output);
										}
									}
								} finally {
									result.addResultTag("arkConfig", true, true);
								}
							}
						} finally {
							result.addResultTag("getInfo", true, true);
						}
						getFullInfo = true;
						getConfigInfo = false;
						names = null;
					} else if (rawName.equals("setInfo")) {
						setConfigInfo = false;
						try {
							ArkManager.modifyConfiguration();
							
						} catch (ArkException ae) {
							ae.printStackTrace();
							/*
							 * Failed to apply the configuration
							 */
							result.addResultSelfClosingTag("setInfo", true);
							result.addResultTag("arkConfigInfo", true, true);
							throw new SAXException(ae);
						}
						
						result.addResultSelfClosingTag("setInfo", true);
					} else if (rawName.equals("setJobName")) {
						setJobName = false;
						try {
							ArkManager.jobs.changeJobName(oldJobName, newJobName);
						} catch (ArkException ae) {
							result.addResultSelfClosingTag("setJobName", true);
							result.addResultTag("arkConfigInfo", true, true);
							throw new SAXException(ae);
						}
						result.addResultSelfClosingTag("setJobName", true);
					} else if (rawName.equals("arkConfigInfo")) {
						result.addResultTag("arkConfigInfo", true, true);
						arkConfigInfo = false;
					} else if (setConfigInfo) {
						try {
							configHandler.endElement(namespaceURI, localName, rawName, contents);
						} catch (SAXException se) {
							result.addResultTag("arkConfigInfo", true, true);
							throw(se);
						}
					} else if (setJobName) {
						if (rawName.equals("oldName")) {
							oldJobName = contents;
						} else if (rawName.equals("newName")) {
							newJobName = contents;
						}
					}
				} else if (testFilter == true) {
					if (rawName.equals("jobName")) {
						if (contents.equals("")) {
							/* Empty name ignored */
						} else {
							jobName = contents;
						}
					} else if (rawName.equals("path")) {
						if (contents.equals("")) {
							/* Empty path */
						} else {
							path = contents;
						}
					} else if (rawName.equals("testFilter")) {
						ArkException
							ae;
						
						if (jobName == null) {
							result.addResultTag("testFilter", true, true);
							ae = new ArkException(8213);
							throw new SAXException(ae);
						} else if (path == null) {
							result.addResultTag("testFilter", true, true);
							ae = new ArkException(8207);
							throw new SAXException(ae);
						}
						ArkManagerJob
							job;

						job = ArkManager.jobs.findJob(jobName);
						if (job == null) {
							result.addResultTag("testFilter", true, true);
							ae = new ArkException(8201, jobName);
							throw new SAXException(ae);
						} else {
							if (job.checkFilter(contents) == true) {
								result.addResultSelfClosingTag("pass", true);
							} else {
								result.addResultSelfClosingTag("fail", true);
							}
							result.addResultTag("testFilter", true, true);
							testFilter = false;
						}
					}
				} else if (cleanupFileStore == true) {
					ArkManager.fileRecordStore.cleanup();
					result.addResultSelfClosingTag("cleanupFileStore", true);
					cleanupFileStore = false;
				} else if (printLockInfo == true) {
					if (ArkManager.debug == true) {
						Lock.lockDebugInfo.printCallStackInfo("");
						printLockInfo = false;
					}
				}
			}
			
		}
		
		class QueryLog
		{
			boolean
				jobName,
				startHere;
			ArrayList
				names;
			String
				startDate;
			boolean
				searchForward,
				direction,
				severity;
			int
				severityValue,
				numOfEntries;
			StringBuffer
				cookie;
				
			private QueryLog()
			{
				startHere = false;
				startDate = null;
				searchForward = false;
				cookie = new StringBuffer();
				jobName = false;
				severity = false;
				severityValue = 0;
				direction = false;
				names = new ArrayList();
				numOfEntries = 0;
			}
			
			private void startElement(String rawName) {
				// We do the following because none of these can be re-entered
				if ((startHere == false) && (rawName.equals("startHere"))) {
					startHere = true;
				} else if ((jobName == false) && (rawName.equals("jobName"))) {
					jobName = true;
				} else if ((severity == false) && (rawName.equals("severity"))) {
					severity = true;
				} else if ((direction == false) && (rawName.equals("direction"))) {
					direction = true;
				}
			}
			
			private void endElement(String rawName, String contents)
			{
				if (startHere == true) {
					if (rawName.equals("oldest")) {
						startDate = null;
						searchForward = true;
					} else if (rawName.equals("newest")) {
						startDate = null;
						searchForward = false;
					} else if (rawName.equals("startDate")) {
						startDate = contents;
					} else if (rawName.equals("cookie")) {
						cookie.append(contents);
					} else if (rawName.equals("startHere") == true) {
						startHere = false;
					}
				} else if (jobName == true) {
					if (rawName.equals("name")) {
						if (contents.length() > 0) {
							names.add(contents);
						}
					} else if (rawName.equals("jobName")) {
						jobName = false;
					}
				} else if (severity == true) {
					if (rawName.equals("normal") == true) {
						severityValue |= 1;
					} else if (rawName.equals("warning") == true) {
						severityValue |= 2;
					} else if (rawName.equals("error") == true) {
						severityValue |= 4;
					} else if (rawName.equals("severity") == true) {
						severity = false;
					}
				} else if (direction == true) {
					if (rawName.equals("older")) {
						searchForward = false;
					} else if (rawName.equals("newer")) {
						searchForward = true;
					} else if (rawName.equals("direction")) {
						direction = false;
					}
				} else {
					if (rawName.equals("numOfEntries")) {
						numOfEntries = Integer.parseInt(contents);
					}
				}
			}

			private void process() throws ArkException
			{
				ArkManagerLogMsg
					[]msgs;
				ArkManagerLogMsg
					msg;
				Date
					start;
				SimpleDateFormat
					xmlDate;
				
				if (severityValue == 0) {
					/* No severity information specified, this is an error */
					ArkParseArchiveXML.this.setError(new ArkException(8214));
					return;
				}
				start = null;
				if (startDate != null) {
					try {
						start = ArkManager.generalDateFormat.parse(startDate);
					} catch (Exception e) {
						ArkParseArchiveXML.this.setError(8012, startDate);
						return;
					}
				}
				msgs = new ArkManagerLogMsg[numOfEntries];
				numOfEntries = ArkManager.logFile.getLog(start, null, null, names, severityValue, numOfEntries, searchForward, msgs, cookie);
				xmlDate = new SimpleDateFormat(ArkManager.generalDateFormat.toPattern(), Locale.US);
				for (int i = 0; i < numOfEntries; i++) {
					msg = msgs[i];
					result.addResultTag("logInfo", false, true);
						result.addResultElement("date", xmlDate.format(msg.getLogTime()), false);
						result.addResultTag("jobName", false, false);
							result.addResultElementCDATA("name", msg.getJob(), false);
						result.addResultTag("jobName", true, false);
						result.addResultTag("severity", false, false);
							if (msg.getSeverity() == 1) {
								result.addResultSelfClosingTag("normal", false);
							} else if (msg.getSeverity() == 2) {
								result.addResultSelfClosingTag("warning", false);
							} else if ((msg.getSeverity() == 4)){

								result.addResultSelfClosingTag("error", false);
							}
						result.addResultTag("severity", true, false);
						result.addResultElementCDATA("message", msg.getMsg(), true);

					result.addResultTag("logInfo", true, true);
				}

				result.addResultTag("startHere", false, false);
				result.addResultElement("cookie", cookie.toString(), false);
				result.addResultTag("startHere", true, true);
			}
		}
	}	
}
