package com.novell.ark;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/*
 * One ArkManager for the test run, as main() starts it on this machine (bin/arkmanager-setup.sh prepares
 * it, bin/nss-standin.sh mounts the NSS stand-in): the shipped configuration on the machine's archive_database.  Requests go the way the transform of
 * archiveAdmin.cmd sends them (ArkAdminIOLinux.write).  When the run ends (surefire's listener), the jobs the tests added
 * are deleted and purged, the volumes they made removed and the machine's configuration put back.
 */
public class ArkServer extends RunListener
	{
	static final File PORT_FILE = new File("/opt/novell/arkmanager/port");
	static final Path CONFIG = Paths.get("/etc/opt/novell/arkmanager/conf/arkConfig.xml");
	static boolean started = false;
	// what the machine had before the run
	static byte[] config;
	static List<String> jobs, deletedJobs, volumes;

	public static synchronized void ensureStarted() throws Exception
		{
		if (started)
			return;
		started = true;
		config = Files.exists(CONFIG) ? Files.readAllBytes(CONFIG) : null;
		volumes = List.of(new File("/media/nss").list());
		Files.copy(Paths.get("001_ark/conf/arkConfig.xml"), CONFIG, StandardCopyOption.REPLACE_EXISTING);
		Files.deleteIfExists(Paths.get("/opt/novell/arkmanager/arkState.xml"));
		Files.deleteIfExists(PORT_FILE.toPath());
		VirtualFileCreation.main(new String[0]);	// the virtual files on the NSS stand-in's /admin

		Thread server = new Thread(() -> ArkManager.main(new String[0]), "ArkManager main");
		server.setDaemon(true);
		server.start();
		for (int i = 0; i < 600 && ArkManager.shutdownHook == null; i++)	// set once the configured jobs are prepared
			Thread.sleep(100);
		jobs = jobs();
		deletedJobs = deletedJobs();
		}

	@Override
	public void testRunFinished(Result result) throws Exception
		{
		if (!started)
			return;
		for (String job : jobs())
			if (!jobs.contains(job))
				admin("<arkConfigInfo><setInfo><arkConfig><job jobStatus=\"delete\"><name>" + job + "</name></job></arkConfig></setInfo></arkConfigInfo>");
		for (String jobBase : deletedJobs())
			if (!deletedJobs.contains(jobBase))
				admin("<jobControl><purgeJob><jobBase>" + jobBase + "</jobBase></purgeJob></jobControl>");
		for (int i = 0; i < 600 && !deletedJobs.containsAll(deletedJobs()); i++)
			Thread.sleep(100);
		if (config == null)
			Files.deleteIfExists(CONFIG);
		else
			Files.write(CONFIG, config);
		for (File volume : new File("/media/nss").listFiles())
			if (!volumes.contains(volume.getName()))
				ArchiveEngineTest.remove(volume.toPath());
		}

	static List<String> jobs()
		{
		return ArchiveEngineTest.all(admin("<jobControl><getJobInfo/></jobControl>"), "name");
		}

	static List<String> deletedJobs()
		{
		return ArchiveEngineTest.all(admin("<jobControl><listDeletedJobs/></jobControl>"), "jobBase");
		}

	public static String admin(String request)
		{
		String buffer = "<archiveAdminRequest>" + request + "</archiveAdminRequest>";
		return new ArkAdminIOLinux().write(0, "archiveAdmin.cmd", buffer.length(), buffer, 0, 0);
		}

	/*
	 * The first error value of the reply's results, or "0".
	 */
	public static String result(String reply)
		{
		Matcher m = Pattern.compile("<result value=\"(-?\\d+)\">").matcher(reply);
		while (m.find())
			if (!m.group(1).equals("0"))
				return m.group(1);
		return "0";
		}
	}
