/*
 * Each test opens a task in a fresh Browser session, follows links and posts forms the way the
 * pages offer them, then checks the resulting page and, through ArkServer.admin, ArkManager's own
 * job list or configuration. Tests create their jobs with ArchiveEngineTest under names of their
 * own, and they expect the job data to exist in the running ArkManager. job and config cut one
 * job's XML out of an admin reply with a reluctant regex, and give "" when the job is absent.
 */
package com.novell.ark.gadgets.ARKMgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.ark.ArchiveEngineTest;
import com.novell.ark.ArkServer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;

/*
 * The plug-in's screens as a user has them in a browser: the iManager stand-in serves ARKMainMgmt and its pages over
 * HTTP; each test opens a screen, posts its form as the page offers it and checks the page it leads to and ArkManager.
 */
public class ScreensTest
	{
	@BeforeClass
	public static void start() throws Exception
		{
		Browser.start();
		}

	static Browser jobs() throws Exception
		{
		// The constructor already posts localhost as the server, so the page is the job list.
		return new Browser(com.novell.ark.managelib.ARK.ARK_JOB_CONTROL_TASK_ID);
		}

	/** The job's entry of ArkManager's job list; "" if none. */
	static String job(String name)
		{
		// There is no DOTALL here, so the entry must sit on one line of the getJobInfo reply; .*?
		// stops at the first </job>, so only this job's entry is taken.
		Matcher m = Pattern.compile("<job><name><!\\[CDATA\\[" + name + "\\]\\]></name>.*?</job>").matcher(ArkServer.admin("<jobControl><getJobInfo/></jobControl>"));
		return m.find() ? m.group() : "";
		}

	/** The configuration of the job (defaults: of the default job) in ArkManager; "" if none. */
	static String config(String name)
		{
		// DOTALL and the \s* after <job> let this match across the line breaks of the full
		// configuration reply.
		Matcher m = Pattern.compile(name.equals("defaults") ? "<defaults>.*?</defaults>" : "<job>\\s*<name><!\\[CDATA\\[" + name + "\\]\\]></name>.*?</job>",
			Pattern.DOTALL).matcher(ArkServer.admin("<arkConfigInfo><getInfo type=\"full\"/></arkConfigInfo>"));
		return m.find() ? m.group() : "";
		}

	@Test
	public void jobListSortsAndRefreshes() throws Exception
		{
		ArchiveEngineTest.addJob("scrsort", "SCRSORT", "");
		Browser b = jobs();
		// Column 1 holds the names, column 2 the state and column 4 the server and volume.
		List<String> names = b.column(1);
		assertTrue(names.toString(), names.contains("data") && names.contains("scrsort"));
		int data = names.indexOf("data");
		// data may be running at this moment.
		assertTrue(b.column(2).get(data), b.column(2).get(data).matches("Scheduled|Running"));
		assertEquals("localhost - DATA", b.column(4).get(data));
		// The column text Name is a link, and the page it leads to must list the same names in
		// reverse.
		b.click("Name");	// the order the other way round
		List<String> reversed = new ArrayList<>(names);
		Collections.reverse(reversed);
		assertEquals(reversed, b.column(1));
		// The page then refreshes every 120 seconds. Browser.show follows only a 0-second refresh,
		// so this page stays loaded for the check.
		b.submit("nextState", "JobControlMainPageContent", "nssRefreshRate", "120");
		assertTrue(b.page, b.page.contains("content=\"120; url=") && b.page.contains("(2 minutes)"));
		}

	@Test
	public void serverThatCannotBeReachedIsAskedForAgain() throws Exception
		{
		Browser b = jobs();
		// A host that cannot be reached. OK must lead back to an empty server field, not to the
		// job list with its Deleted Jobs link.
		b.submit("nssServerName", "nosuchserver.example.org");
		assertTrue(b.page, b.page.contains("Could not connect to the server."));
		b.click("OK");
		assertTrue(b.page, b.page.contains("name=\"nssServerName\" value=\"\"") && !b.page.contains("Deleted Jobs"));
		}

	@Test
	public void jobDetailsShowTheJob() throws Exception
		{
		Browser b = jobs();
		b.click("data");
		assertTrue(b.page, b.page.contains("Details of data") && b.page.contains("<td>DATA</td>") && b.page.contains("<td>60 minutes</td>"));
		}

	@Test
	public void startStopAndCleanupUsersOfSelectedJobs() throws Exception
		{
		ArchiveEngineTest.addJob("scrstop", "SCRSTOP", "");
		Browser b = jobs();
		// selectedJobs carries names packed with eMFrameUtils.pack, as the page's own script would
		// post them; nssLastAction picks the operation.
		b.submit("nextState", "DoJobControlOperation", "nssLastAction", "stopJob", "selectedJobs", Browser.packed("scrstop"));
		assertTrue(b.column(2).contains("Stopped"));
		// Checked in ArkManager too, not only on the page.
		assertTrue(job("scrstop"), job("scrstop").contains("<stopped/>"));
		b.submit("nextState", "DoJobControlOperation", "nssLastAction", "startJob", "selectedJobs", Browser.packed("scrstop"));
		assertTrue(job("scrstop"), job("scrstop").contains("<scheduled/>"));
		b.submit("nextState", "DoJobControlOperation", "nssLastAction", "cleanupUsers", "selectedJobs", Browser.packed("scrstop"));
		// cleanupUsers leaves the job in the list.
		assertTrue(b.page, b.column(1).contains("scrstop"));
		}

	@Test
	public void deletedJobIsSalvagedAndPurged() throws Exception
		{
		ArchiveEngineTest.volume("SCRDEL", "a.txt", "a");
		ArchiveEngineTest.addJob("scrdel", "SCRDEL", "");
		ArchiveEngineTest.runJob("scrdel");
		ArchiveEngineTest.addJob("scrpurge", "SCRPURGE", "");	// deleted before its first run
		Browser b = jobs();
		b.submit("nextState", "deleteARKJobs", "selectedJobs", Browser.packed("scrdel", "scrpurge"));
		assertFalse(b.column(1).contains("scrdel"));
		// The job is gone from ArkManager's active list as well.
		assertEquals("", job("scrdel"));
		b.click("Deleted Jobs");
		assertTrue(b.column(1).containsAll(List.of("scrdel", "scrpurge")));
		// In the deleted list, the server and volume are in column 2.
		assertEquals("localhost - SCRDEL", b.column(2).get(b.column(1).indexOf("scrdel")));
		b.submit("nextState", "ARKSalvageJobPage", "selectedJobs", Browser.packed("scrdel"));
		// The salvage page asks for the name to give the job back under.
		b.submit("nssOrigJobName", "scrsalvaged");
		assertTrue(job("scrsalvaged"), job("scrsalvaged").contains("SCRDEL") && job("scrsalvaged").contains("<scheduled/>"));
		b.click("Deleted Jobs");
		b.submit("nextState", "ARKPurgeJobs", "selectedJobs", Browser.packed("scrpurge"));
		// Purging finishes later, so the test polls the deleted list up to 100 times, 100 ms
		// apart, before reloading the page.
		for (int i = 0; i < 100 && ArkServer.admin("<jobControl><listDeletedJobs/></jobControl>").contains("scrpurge"); i++)
			Thread.sleep(100);
		b.click("Deleted Jobs");
		assertFalse(b.column(1).contains("scrpurge"));
		}

	@Test
	public void newJobIsSavedAndEditedJobApplied() throws Exception
		{
		// An empty volume, so the new-job form must offer it.
		ArchiveEngineTest.volume("SCRNEW");
		Browser b = jobs();
		b.submit("nextState", "JobPropertiesPage", "nssLastAction", "new");
		assertTrue(b.page, b.page.contains("New Job") && b.page.contains(">SCRNEW</option>"));
		// Radios and selects are set to the value the chosen control posts. The packed paths and
		// jobFilterIncludes false end up as an exclude filter with /tmp, as checked below.
		b.submit("jobName", "scrnew", "jobServerName", "localhost", "jobVolumeName", "SCRNEW", "selectedRadio", "everyRadio", "everyValue", "3",
			"everyUnit", "hours", "jobFilterSize", "1", "jobFilterIncludes", "false", "jobFilterPaths", Browser.packed("/tmp"), "jobFilterExtensions", "P:P",
			"jobFilterPatterns", "P:P", "jobFilterWildcards", "P:P", "selDelPolicyRadio", "defineDelPolicyRadio", "delPolicyValue", "7", "delPolicyUnit", "days", "maxKeepVersions", "2");
		int row = b.column(1).indexOf("scrnew");
		assertEquals(List.of("Scheduled", "localhost - SCRNEW"), List.of(b.column(2).get(row), b.column(4).get(row)));
		String config = config("scrnew");
		assertTrue(config, config.contains("<volume><![CDATA[SCRNEW]]></volume>") && config.contains("<interval unit=\"hours\">3</interval>")
			&& config.contains("<exclude>") && config.contains("/tmp") && config.contains("<maxKeepVersions>2</maxKeepVersions>"));
		b.submit("nextState", "JobPropertiesPage", "nssLastAction", "edit", "selectedJobs", Browser.packed("scrnew"));
		assertTrue(b.page, b.page.contains("Edit Job scrnew") && b.page.contains("name=\"everyValue\" value=\"3\""));
		// Apply stores the change and stays on the edit page.
		b.submit("nextState", "JobApplyChanges", "everyValue", "5");
		assertTrue(b.page, b.page.contains("Edit Job scrnew") && b.page.contains("name=\"everyValue\" value=\"5\""));
		assertTrue(config("scrnew"), config("scrnew").contains("<interval unit=\"hours\">5</interval>"));
		}

	@Test
	public void serverPropertiesAreSaved() throws Exception
		{
		Browser b = new Browser("ARKServerProperties");
		assertTrue(b.page, b.page.contains("name=\"archivePath\" value=\"ARK:archive\""));
		// "true" is what the checked box posts, and Save goes back to the main screen.
		b.submit("nextState", "ServerPropsSaveChanges", "displayLog", "true");	// checked, OK
		assertTrue(b.page, b.page.contains("<title>Archive Versioning</title>"));
		b = new Browser("ARKServerProperties");
		assertTrue(b.page, b.page.contains("name=\"displayLog\" value=\"true\" checked"));
		// A null value drops the field from the post, as an unchecked box does. Apply keeps the
		// page, and the option is then absent from the configuration.
		b.submit("nextState", "ServerPropsApplyChanges", "displayLog", null);	// unchecked, Apply
		assertFalse(b.page, b.page.contains("name=\"displayLog\" value=\"true\" checked"));
		assertFalse(ArkServer.admin("<arkConfigInfo><getInfo type=\"full\"/></arkConfigInfo>").contains("<displayLog"));
		b.click("Default Job");
		assertTrue(b.page, b.page.contains("<select id=\"freeSpace\" name=\"freeSpace\""));
		// Default-job settings go to the defaults section, not to a job.
		b.submit("nextState", "ServerPropsApplyChanges", "selectedRadio", "everyRadio", "everyValue", "4", "everyUnit", "hours");
		assertTrue(b.page, b.page.contains("name=\"everyValue\" value=\"4\""));
		assertTrue(config("defaults"), config("defaults").contains("<interval unit=\"hours\">4</interval>"));
		}

	@Test
	public void logPagesOlderAndNewer() throws Exception
		{
		Browser b = jobs();
		b.click("Log");
		b.click("Filter");
		b.submit("nssNumOfEntries", "2");
		// Column 3 holds the messages.
		List<String> newest = b.column(3);	// the messages
		assertEquals(2, newest.size());
		b.click("Older");
		assertEquals(2, b.column(3).size());
		// The older page must not repeat the last entry of the newest page.
		assertFalse(newest + " " + b.column(3), b.column(3).contains(newest.get(1)));
		b.click("Newer");
		assertEquals(newest, b.column(3));
		}

	@Test
	public void logFilterIsSavedAndApplied() throws Exception
		{
		Browser b = jobs();
		b.click("Log");
		b.click("Filter");
		assertTrue(b.page, b.page.contains("value=\"error\"") && b.page.contains("name=\"logJob\""));
		// Only normal entries, three of them, shown without the message column.
		b.submit("selectedTypes", Browser.packed("normal"), "nssNumOfEntries", "3", "showLogMessages", null);
		assertTrue(b.page, !b.page.contains("<th>Message</th>"));
		assertEquals(Collections.nCopies(3, "Normal"), b.column(1));
		b.click("Filter");
		assertTrue(b.page, b.page.contains("name=\"nssNumOfEntries\" value=\"3\"") && b.page.contains("value=\"normal\" checked")
			&& !b.page.contains("value=\"error\" checked"));
		b.submit("startNow", "false", "nssStartDateTime", "20000101000000");	// what was logged before then: nothing
		assertEquals(List.of(), b.column(1));
		}

	@Test
	public void navigationButtonsOpenTheirStates() throws Exception
		{
		Browser b = jobs();
		b.click("data");
		// The breadcrumb page of the current state, opened directly.
		b.open("frameservice?taskId=ARKJobControl&nextState=navButtonState");
		assertTrue(b.page, b.page.contains("Archive Versioning</a> &gt; ") && b.page.contains(">Archive Jobs</a> &gt; "));
		String nav = b.page;
		b.click("Details");
		assertTrue(b.page, b.page.contains("Details of data"));
		// click reads the links from page, so putting the breadcrumb page back lets the next
		// clicks use it without another request.
		b.page = nav;
		b.click("Archive Versioning");
		assertTrue(b.page, b.page.contains("taskId=ARKServerProperties"));
		b.click("Archive Jobs");
		assertTrue(b.page, b.page.contains("<iframe name=\"content\""));
		}
	}
