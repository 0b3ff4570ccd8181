/*
 * JUnit tests that drive whole jobs from end to end. Each test builds a source tree under
 * /media/nss/<volume>, configures a job through XML requests to ArkServer.admin, starts it and
 * polls getJobInfo until a new last start date shows with the job scheduled again. Clients then
 * query the archive as a chosen uid through ArkAdminIOLinux requests on archive.cmd, and small
 * regex helpers read the replies. Long requests answer with a cookie that is polled until a final
 * result arrives. Each test recreates its volume so files from earlier runs do not carry over.
 */
package com.novell.ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

/*
 * The archive engine: jobs run through ArkManager and the NSS stand-in; clients browse, delete
 * versions and manage deleted jobs with the requests ArkAdminIOLinux sends.
 */
public class ArchiveEngineTest
	{
	/**
	 * USER + 1 serves as a second uid that has no rights on files owned by USER.
	 */
	static final int USER = 4321;		// a uid with no passwd entry: only [public] rights and its own

	@BeforeClass
	public static void start() throws Exception
		{
		// One server is shared by all tests in the class.
		ArkServer.ensureStarted();
		}

	/*
	 * A fresh source volume /media/nss/<volume> with the given files (path, content).
	 */
	public static Path volume(String volume, String... files) throws Exception
		{
		Path root = Paths.get("/media/nss", volume);
		if (Files.exists(root))
			remove(root);
		Files.createDirectories(root);
		// files alternates path and content, so an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < files.length; i += 2)
			write(root.resolve(files[i]), files[i + 1]);
		return root;
		}

	/*
	 * Removes a directory and all it holds.
	 */
	static void remove(Path root) throws Exception
		{
		try (Stream<Path> old = Files.walk(root))
			{
			// Reverse order deletes children before their parents, since a directory must be empty
			// before it can be deleted.
			old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}

	static void write(Path file, String content) throws Exception
		{
		Files.createDirectories(file.getParent());
		boolean existed = Files.exists(file);
		// A rewrite in the same second with the same length would look unchanged to archiveDir;
		// moving the modified time two seconds on forces a new version.
		long before = existed ? Files.getLastModifiedTime(file).toMillis() : 0;
		Files.write(file, content.getBytes(StandardCharsets.UTF_8));
		// a new version is told by size or modified time (seconds): move the time on
		if (existed)
			Files.setLastModifiedTime(file, FileTime.fromMillis(before + 2000));
		}

	public static String addJob(String name, String volume, String deletePolicy)
		{
		// Runs hourly; deletePolicy is spliced in as raw XML and is empty for no policy.
		return ArkServer.admin("<arkConfigInfo><setInfo><arkConfig><job><name>" + name + "</name><frequency><interval unit=\"hours\">1</interval></frequency>"
			+ "<source><serverContext>novell</serverContext><server>localhost</server><volume>" + volume + "</volume></source>"
			+ deletePolicy + "</job></arkConfig></setInfo></arkConfigInfo>");
		}

	/*
	 * Starts the job now and waits for the run to end.
	 */
	public static void runJob(String name) throws Exception
		{
		// Success needs a lastStartDate different from before with the job back in scheduled; the
		// loop polls up to 1200 times every 100 ms, about two minutes.
		String before = lastStart(name);
		if (before != null)
			Thread.sleep(1100);	// start times are told apart by the second
		assertEquals("0", ArkServer.result(ArkServer.admin("<jobControl><startJob><name>" + name + "</name><now/></startJob></jobControl>")));
		for (int i = 0; i < 1200; i++)
			{
			String info = ArkServer.admin("<jobControl><getJobInfo/></jobControl>");
			String last = lastStart(name);
			if (last != null && !last.equals(before) && jobOf(info, name).contains("<scheduled/>"))
				return;
			Thread.sleep(100);
			}
		throw new AssertionError("job " + name + " did not run");
		}

	static String jobOf(String info, String name)
		{
		// The lazy .*? stops at the first </job>, so only this job's element is returned; the name
		// goes into the regex unquoted.
		Matcher m = Pattern.compile("<job><name><!\\[CDATA\\[" + name + "\\]\\]></name>.*?</job>").matcher(info);
		return m.find() ? m.group() : "";
		}

	static String lastStart(String name) throws Exception
		{
		Matcher m = Pattern.compile("<lastStartDate>(\\d+)</lastStartDate>").matcher(jobOf(ArkServer.admin("<jobControl><getJobInfo/></jobControl>"), name));
		return m.find() ? m.group(1) : null;
		}

	static String client(int uid, String request)
		{
		String buffer = "<archiveRequest version=\"3.0\">" + request + "</archiveRequest>";
		// uid is passed as the requesting user, so the server applies that user's rights to the
		// reply.
		return new ArkAdminIOLinux().write(0, "archive.cmd", buffer.length(), buffer, 0, uid);
		}

	static String browse(int uid, String op, String volume, String path)
		{
		return client(uid, "<" + op + "><serverIPAddress>127.0.0.1</serverIPAddress><volume>" + volume + "</volume><fileName>" + path + "</fileName></" + op + ">");
		}

	static List<String> all(String xml, String tag)
		{
		List<String> found = new ArrayList<>();
		// Captures element text with or without attributes and with or without CDATA, across line
		// breaks.
		Matcher m = Pattern.compile("<" + tag + "(?: [^>]*)?>(?:<!\\[CDATA\\[)?(.*?)(?:\\]\\]>)?</" + tag + ">", Pattern.DOTALL).matcher(xml);
		while (m.find())
			found.add(m.group(1));
		return found;
		}

	@Test
	public void aJobArchivesATreeThatClientsBrowse() throws Exception
		{
		volume("BROWSE", "docs/a.txt", "first", "docs/sub/b.txt", "bee", "top.txt", "top");
		assertEquals("0", ArkServer.result(addJob("browse", "BROWSE", "")));
		runJob("browse");

		String dir = browse(0, "getDirContents", "BROWSE", "/docs");
		// Only the direct children are listed, in name order.
		assertEquals(dir, List.of("a.txt", "sub"), all(dir, "name"));

		String versions = browse(0, "getContentVersions", "BROWSE", "/docs/a.txt");
		List<String> content = all(versions, "actualName");
		assertEquals(versions, 1, content.size());
		// actualName is an archive path; localPath maps it to the file on this machine.
		assertEquals("first", new String(Files.readAllBytes(Paths.get(ArkManagerJob.localPath(content.get(0)))), StandardCharsets.UTF_8));
		assertEquals(List.of("/docs/a.txt"), all(versions, "name"));

		String names = browse(0, "getVersions", "BROWSE", "/top.txt");
		assertTrue(names, names.contains("<current/>"));

		// a filter that includes by extension alone still walks the subdirectories
		volume("FILTER", "a.txt", "a", "sub/b.txt", "bee", "sub/c.dat", "sea");
		assertEquals("0", ArkServer.result(ArkServer.admin("<arkConfigInfo><setInfo><arkConfig><job><name>filter</name><frequency><interval unit=\"hours\">1</interval></frequency>"
			+ "<source><serverContext>novell</serverContext><server>localhost</server><volume>FILTER</volume><filter overrideDefault=\"true\">"
			+ "<include><extension>txt</extension></include></filter></source></job></arkConfig></setInfo></arkConfigInfo>")));
		runJob("filter");
		// c.dat fails the txt include, and a.txt lies outside /sub.
		assertEquals(List.of("b.txt"), all(browse(0, "getDirContents", "FILTER", "/sub"), "name"));
		}

	@Test
	public void aChangeMakesASecondVersionAndARemovedFileShowsDeleted() throws Exception
		{
		Path root = volume("CHANGE", "a.txt", "one", "gone.txt", "bye");
		addJob("change", "CHANGE", "");
		runJob("change");
		// The longer content changes the size as well as the time.
		write(root.resolve("a.txt"), "two, longer");
		Files.delete(root.resolve("gone.txt"));
		runJob("change");

		String versions = browse(0, "getContentVersions", "CHANGE", "/a.txt");
		List<String> content = all(versions, "actualName");
		assertEquals(versions, 2, content.size());
		List<String> texts = new ArrayList<>();
		for (String c : content)
			texts.add(new String(Files.readAllBytes(Paths.get(ArkManagerJob.localPath(c))), StandardCharsets.UTF_8));
		assertTrue(texts.toString(), texts.contains("one") && texts.contains("two, longer"));

		String gone = browse(0, "getVersions", "CHANGE", "/gone.txt");
		assertTrue(gone, gone.contains("<deleted/>"));
		}

	@Test
	public void aUserWhoMayNotSeeAFileDoesNotGetItListed() throws Exception
		{
		Path root = volume("RIGHTS", "open.txt", "for all", "private.txt", "mine");
		// Mode 0600 with USER as owner: a different uid sees only open.txt, while USER sees both
		// files.
		Files.setAttribute(root.resolve("private.txt"), "unix:mode", 0600);
		Files.setAttribute(root.resolve("private.txt"), "unix:uid", USER);
		addJob("rights", "RIGHTS", "");
		runJob("rights");

		assertEquals(List.of("open.txt"), all(browse(USER + 1, "getDirContents", "RIGHTS", "/"), "name"));
		assertEquals(List.of("open.txt", "private.txt"), all(browse(USER, "getDirContents", "RIGHTS", "/"), "name"));
		}
	
	@Test
	public void deleteFileRemovesOneVersion() throws Exception
		{
		Path root = volume("DELETE", "a.txt", "old");
		Files.setAttribute(root.resolve("a.txt"), "unix:uid", USER);
		addJob("delete", "DELETE", "");
		runJob("delete");
		write(root.resolve("a.txt"), "newer");
		runJob("delete");

		String versions = browse(USER, "getContentVersions", "DELETE", "/a.txt");
		List<String> keys = all(versions, "metaDataKey");
		List<String> content = all(versions, "actualName");
		assertEquals(versions, 2, keys.size());
		String request = "<deleteFile><serverIPAddress>127.0.0.1</serverIPAddress><volume>DELETE</volume><fileName>/a.txt</fileName>"
			+ "<archiveInfo><job><jobName>delete</jobName><fileKey>" + all(versions, "fileKey").get(0) + "</fileKey><metaDataKey>"
			+ keys.get(0) + "</metaDataKey></job></archiveInfo></deleteFile>";
		String reply = client(USER, request);
		List<String> cookie = all(reply, "cookie");
		// A reply with a cookie is still in progress; it is polled every 100 ms for up to 60
		// seconds.
		for (int i = 0; i < 600 && !cookie.isEmpty(); i++)
			{
			Thread.sleep(100);
			reply = client(USER, "<cookie>" + cookie.get(0) + "</cookie>");
			cookie = all(reply, "cookie");
			}
		assertEquals(reply, "0", ArkServer.result(reply));

		List<String> left = all(browse(USER, "getContentVersions", "DELETE", "/a.txt"), "metaDataKey");
		// Only the newer key is left, and the older version's content file is gone from disk.
		assertEquals(List.of(keys.get(1)), left);
		assertFalse(new File(ArkManagerJob.localPath(content.get(0))).exists());

		// a file named by its path that the archive does not hold
		reply = RestoreTest.await(USER, "<deleteFile><serverIPAddress>127.0.0.1</serverIPAddress><volume>DELETE</volume><fileName>/none.txt</fileName></deleteFile>");
		// A path that the archive holds no record for answers 8061.
		assertEquals(reply, "8061", ArkServer.result(reply));

		// another user has no erase right on the owner's file
		reply = client(USER + 1, request.replace(keys.get(0), keys.get(1)));
		for (int i = 0; i < 600 && !all(reply, "cookie").isEmpty(); i++)
			{
			Thread.sleep(100);
			reply = client(USER + 1, "<cookie>" + all(reply, "cookie").get(0) + "</cookie>");
			}
		assertEquals(reply, "8064", ArkServer.result(reply));
		}

	@Test
	public void theDeletePolicyPrunesVersionsBeyondTheCount() throws Exception
		{
		Path root = volume("PRUNE", "a.txt", "v1");
		// A one-second interval with maxKeepVersions 1 leaves only the newest version once the
		// policy thread has woken after the second run.
		addJob("prune", "PRUNE", "<deletePolicy><interval unit=\"seconds\">1</interval><maxKeepVersions>1</maxKeepVersions></deletePolicy>");
		runJob("prune");
		write(root.resolve("a.txt"), "v2 is longer");
		runJob("prune");

		List<String> content = all(browse(0, "getContentVersions", "PRUNE", "/a.txt"), "actualName");
		// The policy runs on its own thread, so the test polls for up to 60 seconds until one
		// version remains.
		for (int i = 0; i < 600 && content.size() != 1; i++)
			{
			Thread.sleep(100);
			content = all(browse(0, "getContentVersions", "PRUNE", "/a.txt"), "actualName");
			}
		assertEquals(1, content.size());
		assertEquals("v2 is longer", new String(Files.readAllBytes(Paths.get(ArkManagerJob.localPath(content.get(0)))), StandardCharsets.UTF_8));
		}

	@Test
	public void aDeletedJobIsListedSalvagedUnderANewNameAndPurged() throws Exception
		{
		volume("DOOMED", "a.txt", "doomed");
		addJob("doomed", "DOOMED", "");
		runJob("doomed");
		assertEquals("0", ArkServer.result(ArkServer.admin("<arkConfigInfo><setInfo><arkConfig><job jobStatus=\"delete\"><name>doomed</name></job></arkConfig></setInfo></arkConfigInfo>")));
		assertEquals("", jobOf(ArkServer.admin("<jobControl><getJobInfo/></jobControl>"), "doomed"));

		String deleted = deletedJob("doomed");
		for (int i = 0; i < 6; i++)	// the driver prepares a statement on the server from its fifth run on
			assertEquals(deleted, deletedJob("doomed"));
		String jobBase = all(deleted, "jobBase").get(0);
		assertEquals("DOOMED", all(deleted, "srcVolume").get(0));
		assertEquals("0", ArkServer.result(ArkServer.admin("<jobControl><salvageJob><jobName>revived</jobName><jobBase>" + jobBase + "</jobBase></salvageJob></jobControl>")));
		assertTrue(jobOf(ArkServer.admin("<jobControl><getJobInfo/></jobControl>"), "revived").contains("DOOMED"));
		assertEquals(1, all(browse(0, "getContentVersions", "DOOMED", "/a.txt"), "actualName").size());

		ArkServer.admin("<arkConfigInfo><setInfo><arkConfig><job jobStatus=\"delete\"><name>revived</name></job></arkConfig></setInfo></arkConfigInfo>");
		jobBase = all(deletedJob("revived"), "jobBase").get(0);
		// The content directory name comes from the deleted job base: "ArkData" followed by the
		// six characters after "Delete".
		File content = new File(ArkManagerJob.localPath(ArkManagerJob.getContentDirBase("ArkData" + jobBase.substring("Delete".length(), "Delete".length() + 6))));
		assertTrue(content.exists());
		assertEquals("0", ArkServer.result(ArkServer.admin("<jobControl><purgeJob><jobBase>" + jobBase + "</jobBase></purgeJob></jobControl>")));
		// Purging runs in the background; the test waits up to 60 seconds for both the content
		// directory and the listing entry to disappear.
		for (int i = 0; i < 600 && (content.exists() || !deletedJob("revived").isEmpty()); i++)
			Thread.sleep(100);
		assertFalse(content.exists());
		assertEquals("", deletedJob("revived"));
		}

	static String deletedJob(String name)
		{
		Matcher m = Pattern.compile("<deletedJobInfo>\\s*<jobName>" + name + "</jobName>.*?</deletedJobInfo>", Pattern.DOTALL)
			.matcher(ArkServer.admin("<jobControl><listDeletedJobs/></jobControl>"));
		return m.find() ? m.group() : "";
		}
	}
