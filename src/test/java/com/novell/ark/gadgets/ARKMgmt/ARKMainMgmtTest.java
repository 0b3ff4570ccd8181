package com.novell.ark.gadgets.ARKMgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.ark.ArchiveEngineTest;
import com.novell.ark.ArkServer;
import org.junit.BeforeClass;
import org.junit.Test;

/*
 * The iManager task ARKMainMgmt, driven as iManager calls it (init, then execute per request), against this machine's
 * ArkManager, which the plug-in reaches through the NSS stand-in's archiveAdmin.cmd.
 */
public class ARKMainMgmtTest
	{
	@BeforeClass
	public static void startArkManager() throws Exception
		{
		ArkServer.ensureStarted();
		}

	/** The job control page, connected to this machine. */
	static PluginHost jobControl()
		{
		PluginHost host = new PluginHost("JobControlMainPage");
		assertTrue(host.execute());
		assertEquals("storage/NSSFrameSet.jsp", host.task.getUIPage());
		assertTrue(host.connect("localhost", "JobControlSelectServer"));
		assertEquals("ark/JobControlMgmt.jsp", host.task.getUIPage());
		return host;
		}

	static void operation(PluginHost host, String action, String job)
		{
		assertTrue(host.execute("nextState", "DoJobControlOperation", "nssLastAction", action, "selectedJobs", host.packed(job)));
		assertEquals("storage/RefreshPage.jsp", host.task.getUIPage());
		}

	static String jobState(PluginHost host, String job)
		{
		assertTrue(host.execute("nextState", "JobControlMainPageContent", "nssViewName", "ARKJobsTab"));
		return host.cell("mainJobsTableData", job, 1);
		}

	@Test
	public void jobListHoldsTheServersJobsAndStates()
		{
		PluginHost host = jobControl();
		assertTrue(host.xml(), host.xml().contains("<nssServerName><![CDATA[localhost]]></nssServerName>"));
		String state = host.cell("mainJobsTableData", "data", 1);
		assertTrue(state, state.matches("Scheduled|Running"));
		assertEquals("localhost - DATA", host.cell("mainJobsTableData", "data", 3));
		}

	@Test
	public void startStopAndCleanupUsersOfASelectedJob()
		{
		assertEquals("0", ArkServer.result(ArchiveEngineTest.addJob("plugstop", "PLUGSTOP", "")));
		PluginHost host = jobControl();
		operation(host, "stopJob", "plugstop");
		assertEquals("Stopped", jobState(host, "plugstop"));
		operation(host, "startJob", "plugstop");
		assertEquals("Scheduled", jobState(host, "plugstop"));
		operation(host, "cleanupUsers", "plugstop");	// stops the job, then cleans up
		}

	@Test
	public void propertiesOfANewJobAreSavedAndListed()
		{
		PluginHost host = jobControl();
		assertTrue(host.execute("nextState", "JobPropertiesPage", "nssLastAction", "new"));
		assertEquals("ark/JobProperties.jsp", host.task.getUIPage());
		assertTrue(host.execute("nextState", "JobSaveChanges", "jobName", "plugnew", "jobServerName", "localhost.novell", "jobVolumeName", "PLUGNEW",
			"selectedRadio", "everyRadio", "everyValue", "3", "everyUnit", "hours", "selDelPolicyRadio", "noDelPolicyRadio"));
		assertEquals("storage/RefreshPage.jsp", host.task.getUIPage());
		assertEquals("Scheduled", jobState(host, "plugnew"));
		assertEquals("localhost - PLUGNEW", host.cell("mainJobsTableData", "plugnew", 3));
		}

	@Test
	public void deletedJobIsSalvagedFromTheDeletedJobsList() throws Exception
		{
		ArchiveEngineTest.volume("PLUGDEL", "a.txt", "a");
		ArchiveEngineTest.addJob("plugdel", "PLUGDEL", "");
		ArchiveEngineTest.runJob("plugdel");
		PluginHost host = jobControl();
		assertTrue(host.execute("nextState", "deleteARKJobs", "selectedJobs", host.packed("plugdel")));
		assertNull(jobState(host, "plugdel"));
		assertTrue(host.execute("nextState", "JobControlMainPageContent", "nssViewName", "ARKDeletedJobsTab"));
		assertEquals("localhost - PLUGDEL", host.cell("deletedJobsTableData", "plugdel", 1));
		assertTrue(host.execute("nextState", "ARKSalvageJobPage", "selectedJobs", host.packed("plugdel")));
		assertEquals("ark/SalvageJob.jsp", host.task.getUIPage());
		assertTrue(host.execute("nextState", "ARKSalvageJob", "nssOrigJobName", "plugsalvaged"));
		assertEquals("Scheduled", jobState(host, "plugsalvaged"));
		}

	@Test
	public void serverPropertiesAreReadAndSaved()
		{
		PluginHost host = new PluginHost("ServerPropsMainPage");
		assertTrue(host.execute());
		assertTrue(host.connect("localhost", "ServerPropsSelectServer"));
		assertEquals("ark/ARKServerProperties.jsp", host.task.getUIPage());
		assertTrue(host.xml(), host.xml().contains("<archivePath><![CDATA[ARK:archive]]></archivePath>"));
		assertTrue(host.execute("nextState", "ServerPropsSaveChanges", "archivePath", "ARK:archive", "dbPort", "5432", "displayLog", "true"));
		assertEquals("storage/RefreshPage.jsp", host.task.getUIPage());
		assertTrue(host.execute("nextState", "ServerPropsMainPageContent"));
		assertTrue(host.xml(), host.xml().contains("<displayLog>true</displayLog>"));
		}

	@Test
	public void logQueryFillsTheLogTable()
		{
		PluginHost host = jobControl();
		assertTrue(host.execute("nextState", "JobControlMainPageContent", "nssViewName", "ARKLogTab"));
		String severity = host.cell("mainLogTableData", "ArkManager", 2);
		assertTrue(severity, severity.matches("Normal|Warning|Error"));
		}

	@Test
	public void serverThatIsNotThisMachineEndsInTheErrorPage()
		{
		PluginHost host = new PluginHost("JobControlMainPage");
		assertTrue(host.execute());
		assertFalse(host.connect("nosuchserver.example.org", "JobControlSelectServer"));
		assertEquals("error", host.attributes.get("GeneralMsg.Type"));
		assertEquals("Could not connect to the server.", host.attributes.get("GeneralMsg.Message"));
		}
	}
