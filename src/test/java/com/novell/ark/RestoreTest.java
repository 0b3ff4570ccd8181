/*
 * Each test archives a volume twice with a change between the runs, so older content exists, then
 * sends a restore as USER through await and checks the files on disk and the result code.
 * ArkServer is started once per class, and each test has its own volume and job.
 */
package com.novell.ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/*
 * Restores on Linux: ArkManager writes through RemoteLinuxFile, whose natives the libarkxplat
 * stand-in serves, and sets the metadata through the NSS stand-in's files.cmd.
 */
public class RestoreTest
	{
	/**
	 * The uid that owns the test files and sends the restore requests.
	 */
	static final int USER = ArchiveEngineTest.USER;

	@BeforeClass
	public static void start() throws Exception
		{
		ArkServer.ensureStarted();
		}

	static String read(Path file) throws Exception
		{
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		}

	/*
	 * Sends an asynchronous request and polls its cookie until the reply is final.
	 */
	static String await(int uid, String request) throws Exception
		{
		// While the reply carries a cookie, the loop waits 100 ms and sends just that cookie for
		// the next state. After 600 polls, about a minute, the last reply is returned as it is,
		// pending or not.
		String reply = ArchiveEngineTest.client(uid, request);
		for (int i = 0; i < 600 && !ArchiveEngineTest.all(reply, "cookie").isEmpty(); i++)
			{
			Thread.sleep(100);
			reply = ArchiveEngineTest.client(uid, "<cookie>" + ArchiveEngineTest.all(reply, "cookie").get(0) + "</cookie>");
			}
		return reply;
		}

	static String restoreFile(String versions, int version, String destination)
		{
		// The three lists of the versions reply are indexed alike, so index version picks the name
		// and keys of one version. createDirs lets missing directories such as mine/new be made.
		return "<restoreFile><source><fileName><actualName>" + ArchiveEngineTest.all(versions, "actualName").get(version) + "</actualName></fileName>"
			+ "<archiveInfo><server>localhost</server><volume>RESTORE</volume><jobName>restore</jobName><fileKey>"
			+ ArchiveEngineTest.all(versions, "fileKey").get(version) + "</fileKey><metaDataKey>" + ArchiveEngineTest.all(versions, "metaDataKey").get(version)
			+ "</metaDataKey></archiveInfo></source><destination><serverIPAddress>127.0.0.1</serverIPAddress><fileName>" + destination
			+ "</fileName><createDirs/><overwrite/></destination></restoreFile>";
		}

	@Test
	public void restoreFileBringsBackAnOlderVersionAndOnlyWhereTheUserMayWrite() throws Exception
		{
		Path root = ArchiveEngineTest.volume("RESTORE", "a.txt", "first version");
		Files.setAttribute(root.resolve("a.txt"), "unix:uid", USER);
		// A fixed modification time, checked on the restored copy below.
		Files.setLastModifiedTime(root.resolve("a.txt"), java.nio.file.attribute.FileTime.fromMillis(1262304000000L));	// 2010-01-01
		// Only this directory is given to USER here, not the volume root.
		Files.createDirectories(root.resolve("mine"));
		Files.setAttribute(root.resolve("mine"), "unix:uid", USER);
		ArchiveEngineTest.addJob("restore", "RESTORE", "");
		ArchiveEngineTest.runJob("restore");
		ArchiveEngineTest.write(root.resolve("a.txt"), "second version");
		ArchiveEngineTest.runJob("restore");
		String versions = ArchiveEngineTest.browse(USER, "getContentVersions", "RESTORE", "/a.txt");
		// Two runs give two versions, so oldest is index 1.
		int oldest = ArchiveEngineTest.all(versions, "actualName").size() - 1;	// newest first
		// The archived copy itself must hold the first content.
		assertTrue(versions, read(java.nio.file.Paths.get(ArkManagerJob.localPath(ArchiveEngineTest.all(versions, "actualName").get(oldest)))).equals("first version"));

		String reply = await(USER, restoreFile(versions, oldest, "/RESTORE/mine/new/a.txt"));
		assertEquals(reply, "0", ArkServer.result(reply));
		Path restored = root.resolve("mine/new/a.txt");
		assertEquals("first version", read(restored));
		assertEquals(1262304000000L, Files.getLastModifiedTime(restored).toMillis());

		// Into the volume root, which was not given to USER: the test expects result 8064 and no
		// file.
		reply = await(USER, restoreFile(versions, oldest, "/RESTORE/a-copy.txt"));
		assertEquals(reply, "8064", ArkServer.result(reply));
		assertFalse(Files.exists(root.resolve("a-copy.txt")));
		}
	
	@Test
	public void restoreDirectoryRebuildsATreeAsOfADate() throws Exception
		{
		Path root = ArchiveEngineTest.volume("RESTDIR", "tree/a.txt", "a as it was", "tree/sub/b.txt", "b");
		// Owned by USER so that back can be made in the root.
		Files.setAttribute(root, "unix:uid", USER);
		ArchiveEngineTest.addJob("restdir", "RESTDIR", "");
		ArchiveEngineTest.runJob("restdir");
		// The start time of the first run, before a.txt changed and c.txt appeared.
		String asOf = ArchiveEngineTest.lastStart("restdir");
		ArchiveEngineTest.write(root.resolve("tree/a.txt"), "a as it is now");
		ArchiveEngineTest.write(root.resolve("tree/c.txt"), "c came later");
		ArchiveEngineTest.runJob("restdir");

		String reply = await(USER, "<restoreDirectory><source><serverIPAddress>127.0.0.1</serverIPAddress><volume>RESTDIR</volume>"
			+ "<dirName>/tree</dirName><snapDate>" + asOf + "</snapDate></source><destination>"
			+ "<serverIPAddress>127.0.0.1</serverIPAddress><dirName>/RESTDIR/back</dirName><createDirs/><overwrite/></destination></restoreDirectory>");
		assertEquals(reply, "0", ArkServer.result(reply));
		assertEquals("a as it was", read(root.resolve("back/a.txt")));
		assertEquals("b", read(root.resolve("back/sub/b.txt")));
		// c.txt is newer than snapDate.
		assertFalse(Files.exists(root.resolve("back/c.txt")));
		}
	}
