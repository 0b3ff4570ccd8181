/*
 * Tests of the admin requests on the shared manager, each sent with ArkServer.admin and checked
 * with ArkServer.result or by substrings of the reply. Jobs are added with setInfo over jobXML,
 * which places the given frequency and filter XML in a job with a fixed source, and are found
 * again in getJobInfo with jobInfo. Some tests rely on the job data and on the log entries of the
 * configuration the server starts with. Jobs added here stay for the whole run.
 */
package com.novell.ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/*
 * The server's admin requests: job control, configuration, log, testFilter.
 */
public class ArkManagerServerTest
	{
	@BeforeClass
	public static void startArkManager() throws Exception
		{
		ArkServer.ensureStarted();
		}

	static String admin(String request)
		{
		return ArkServer.admin(request);
		}

	static String result(String reply)
		{
		return ArkServer.result(reply);
		}

	static String jobXML(String name, String volume, String frequency, String filter)
		{
		// frequency goes inside <frequency>, and filter is spliced into <source> after the volume.
		return "<job><name>" + name + "</name><frequency>" + frequency + "</frequency><source><serverContext>novell</serverContext>"
			+ "<server>localhost</server><volume>" + volume + "</volume>" + filter + "</source></job>";
		}

	static String setInfo(String config)
		{
		return admin("<arkConfigInfo><setInfo><arkConfig>" + config + "</arkConfig></setInfo></arkConfigInfo>");
		}

	static String jobInfo(String name)
		{
		// Empty when the job is not listed, which the tests use to assert that a job is absent.
		Matcher m = Pattern.compile("<job><name><!\\[CDATA\\[" + name + "\\]\\]></name>.*?</job>").matcher(admin("<jobControl><getJobInfo/></jobControl>"));
		return m.find() ? m.group() : "";
		}

	@Test
	public void getJobInfoListsTheConfiguredJobWithItsSchedule()
		{
		String job = jobInfo("data");
		assertTrue(job, job.contains("<state><scheduled/></state>"));
		// The job data comes from the starting configuration with a 60-minute interval;
		// nextStartDate is 14 digits.
		assertTrue(job, job.contains("<interval><unit><minutes/></unit><value>60</value></interval>"));
		assertTrue(job, job.contains("<srcVolume><![CDATA[DATA]]></srcVolume>"));
		assertTrue(job, job.matches(".*<nextStartDate>\\d{14}</nextStartDate>.*"));
		}

	@Test
	public void getInfoAndSetInfo()
		{
		String config = admin("<arkConfigInfo><getInfo/></arkConfigInfo>");
		assertTrue(config, config.contains("<archivePath>ARK:archive</archivePath>"));
		assertTrue(config, config.contains("<name><![CDATA[data]]></name>"));

		String reply = setInfo(jobXML("added", "ADDED", "<interval unit=\"days\">2</interval>", ""));
		assertEquals(reply, "0", result(reply));
		String job = jobInfo("added");
		assertTrue(job, job.contains("<state><scheduled/></state><nextStartDate>"));
		// getJobInfo reports the unit and value apart, while getInfo for one job gives the
		// interval as it was configured.
		assertTrue(job, job.contains("<unit><days/></unit><value>2</value>"));
		String added = admin("<arkConfigInfo><getInfo><jobName>added</jobName></getInfo></arkConfigInfo>");
		assertTrue(added, added.contains("<interval unit=\"days\">2</interval>"));
		}

	@Test
	public void setInfoRejectsAJobWithoutVolume()
		{
		String reply = setInfo("<job><name>novolume</name><frequency><interval>5</interval></frequency><source><volume></volume></source></job>");
		// An empty volume gives a nonzero result, and the job is not added.
		assertFalse(reply, "0".equals(result(reply)));
		assertEquals("", jobInfo("novolume"));
		}

	@Test
	public void dailyJobIsScheduledOnItsNextDayAndTime()
		{
		// A daily job that runs only on Tuesdays at 03:30.
		setInfo(jobXML("weekly", "WEEKLY", "<time><start><hour>3</hour><minute>30</minute></start><daily><tuesday/></daily></time>", ""));
		String job = jobInfo("weekly");
		assertTrue(job, job.contains("<dayOfWeek><days><tuesday/></days><time>033000</time></dayOfWeek>"));
		Matcher next = Pattern.compile("<nextStartDate>(\\d{14})</nextStartDate>").matcher(job);
		assertTrue(job, next.find());
		Calendar when = Calendar.getInstance();
		when.setLenient(false);
		String date = next.group(1);
		// Digits 0–3 are the year, 4–5 the month (minus one, as Calendar months start at 0), 6–7
		// the day and 8–13 hhmmss; a non-lenient calendar rejects a date that does not exist.
		when.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1, Integer.parseInt(date.substring(6, 8)), 3, 30, 0);
		assertEquals(Calendar.TUESDAY, when.get(Calendar.DAY_OF_WEEK));
		assertEquals("033000", date.substring(8));
		long ahead = when.getTimeInMillis() - System.currentTimeMillis();
		// arkJob_daily.setNextStartTime searches from today for the first chosen day whose time is
		// still ahead, so with one weekday the start always falls within seven days.
		assertTrue("next start within the coming week: " + date, ahead > 0 && ahead <= 7L * 24 * 3600 * 1000);
		}

	@Test
	public void setJobNameRenamesAJob() throws Exception
		{
		setInfo(jobXML("oldname", "RENAME", "<interval>10</interval>", ""));
		String reply = admin("<arkConfigInfo><setJobName><oldName>oldname</oldName><newName>newname</newName></setJobName></arkConfigInfo>");
		assertEquals(reply, "0", result(reply));
		assertEquals("", jobInfo("oldname"));
		assertTrue(jobInfo("newname").contains("<srcVolume><![CDATA[RENAME]]></srcVolume>"));

		reply = admin("<arkConfigInfo><setJobName><oldName>newname</oldName><newName>data</newName></setJobName></arkConfigInfo>");
		// Renaming to the existing name data is refused with 8203.
		assertEquals(reply, "8203", result(reply));
		}

	@Test
	public void logRequestsReturnTheServersOwnEntries()
		{
		String names = admin("<archiveLog><listJobNames/></archiveLog>");
		// The manager logs under its own name ArkManager besides each job's name.
		assertTrue(names, names.contains("<name>ArkManager</name>"));
		assertTrue(names, names.contains("<name><![CDATA[data]]></name>"));

		String range = admin("<archiveLog><getLogTimeRange/></archiveLog>");
		assertTrue(range, range.matches("(?s).*<newestTime>\\d{14}</newestTime>\\s*<oldestTime>\\d{14}</oldestTime>.*"));

		// Asks for the 50 newest ArkManager entries of all three severities, going toward older
		// ones.
		String log = admin("<archiveLog><queryLog><startHere><newest/></startHere><jobName><name>ArkManager</name></jobName>"
			+ "<severity><normal/><warning/><error/></severity><direction><older/></direction><numOfEntries>50</numOfEntries></queryLog></archiveLog>");
		assertTrue(log, log.contains("<logInfo>"));
		assertTrue(log, log.contains("Preparing job: data"));
		}

	@Test
	public void stopJobAndStartJobChangeTheJobState() throws Exception
		{
		setInfo(jobXML("control", "CONTROL", "<interval>30</interval>", ""));
		assertEquals("0", result(admin("<jobControl><stopJob><name>control</name></stopJob></jobControl>")));
		assertTrue(jobInfo("control").contains("<stopped/>"));

		// A start without <now/> only schedules the job again.
		assertEquals("0", result(admin("<jobControl><startJob><name>control</name></startJob></jobControl>")));
		assertTrue(jobInfo("control").contains("<scheduled/>"));

		assertEquals("0", result(admin("<jobControl><startJob><name>control</name><now/></startJob></jobControl>")));
		String job = jobInfo("control");
		// A start with <now/> runs the job, so this polls until it is scheduled again with a
		// lastStartDate.
		for (int i = 0; i < 600 && !job.contains("<scheduled/>"); i++)
			{
			Thread.sleep(100);
			job = jobInfo("control");
			}
		assertTrue(job, job.contains("<state><scheduled/></state><lastStartDate>"));

		// An unknown job name gives 8201.
		assertEquals("8201", result(admin("<jobControl><stopJob><name>nosuchjob</name></stopJob></jobControl>")));
		}

	@Test
	public void testFilterPassesAndFailsPathsByTheJobsFilter()
		{
		setInfo(jobXML("filtered", "FILTERED", "<interval>30</interval>",
			"<filter><include><path>docs</path></include><exclude><extension>tmp</extension><wildcard>~*</wildcard></exclude></filter>"));
		assertTrue(admin(testFilter("filtered", "docs/report.txt")).contains("<pass/>"));
		assertTrue(admin(testFilter("filtered", "docs/report.tmp")).contains("<fail/>"));
		assertTrue(admin(testFilter("filtered", "docs/~lock.txt")).contains("<fail/>"));
		assertTrue(admin(testFilter("filtered", "other/report.txt")).contains("<fail/>"));
		// The job data has no such filter, so the same kind of path passes there.
		assertTrue(admin(testFilter("data", "any/file.tmp")).contains("<pass/>"));
		}

	static String testFilter(String job, String path)
		{
		return "<testFilter><jobName>" + job + "</jobName><path>" + path + "</path></testFilter>";
		}
	}
