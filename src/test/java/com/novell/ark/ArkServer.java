package com.novell.ark;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * One ArkManager for the test run, as main() starts it on this machine (bin/arkmanager-setup.sh prepares
 * it, bin/nss-standin.sh mounts the NSS stand-in): the shipped configuration, an empty archive_database.  Requests go the way the transform of
 * archiveAdmin.cmd sends them (ArkAdminIOLinux.write).
 */
public class ArkServer
	{
	static final File PORT_FILE = new File("/opt/novell/arkmanager/port");
	static boolean started = false;

	public static synchronized void ensureStarted() throws Exception
		{
		if (started)
			return;
		started = true;
		Files.copy(Paths.get("001_ark/conf/arkConfig.xml"), Paths.get("/etc/opt/novell/arkmanager/conf/arkConfig.xml"), StandardCopyOption.REPLACE_EXISTING);
		Files.deleteIfExists(Paths.get("/opt/novell/arkmanager/arkState.xml"));
		Files.deleteIfExists(PORT_FILE.toPath());
		emptyDatabase();
		VirtualFileCreation.main(new String[0]);	// the virtual files on the NSS stand-in's /admin

		Thread server = new Thread(() -> ArkManager.main(new String[0]), "ArkManager main");
		server.setDaemon(true);
		server.start();
		for (int i = 0; i < 600 && !admin("<jobControl><getJobInfo/></jobControl>").contains("<getJobInfo>"); i++)
			Thread.sleep(100);
		}

	/*
	 * Starts from an empty archive_database, as the CASA stand-in's credentials reach it.
	 */
	static void emptyDatabase() throws Exception
		{
		Properties casa = new Properties();
		try (FileInputStream in = new FileInputStream("/etc/opt/novell/casa/credentials.properties"))
			{
			casa.load(in);
			}
		try (Connection db = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/archive_database",
				casa.getProperty("Novell.AVService.PWD_DB.user"), casa.getProperty("Novell.AVService.PWD_DB.password"));
			Statement st = db.createStatement())
			{
			st.execute("DROP SCHEMA public CASCADE");
			st.execute("CREATE SCHEMA public");
			}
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
