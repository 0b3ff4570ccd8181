package com.novell.ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/*
 * Requests reach ArkManager the way NSS delivers them: written to the virtual files of the NSS
 * stand-in's /admin, whose transform (ArkAdminIOLinux) forwards them with the writer's uid.
 */
public class NssAdminVolumeTest
	{
	static final String ADMIN_CMD = "/admin/Novell/ArkManager/archiveAdmin.cmd";
	static final String ARCHIVE_CMD = "/admin/Novell/ArkManager/archive.cmd";

	@BeforeClass
	public static void start() throws Exception
		{
		ArkServer.ensureStarted();
		}

	@Test
	public void getJobInfoWrittenToArchiveAdminCmdGetsTheServersReply() throws Exception
		{
		try (RandomAccessFile cmd = new RandomAccessFile(ADMIN_CMD, "rw"))
			{
			cmd.write(ArkManager.virtualCommand);
			cmd.write("<archiveAdminRequest><jobControl><getJobInfo/></jobControl></archiveAdminRequest>".getBytes(StandardCharsets.UTF_8));
			cmd.seek(0);
			byte[] reply = new byte[65536];
			String text = new String(reply, 0, cmd.read(reply), StandardCharsets.UTF_8);
			assertTrue(text, text.contains("<getJobInfo>") && text.contains("<name><![CDATA[data]]></name>"));
			}
		}

	@Test
	public void isAlreadyRunningSeesTheRunningServer()
		{
		assertTrue(ArkManager.isAlreadyRunning());
		}

	/*
	 * A user writes to archive.cmd; the transform gets the writer's uid and the server asks linux.cmd
	 * for its identity: the user's own file is listed for it, not for another user.
	 */
	@Test
	public void aClientOnArchiveCmdGetsItsOwnIdentity() throws Exception
		{
		Path root = ArchiveEngineTest.volume("IDENT", "shared.txt", "all", "own.txt", "mine");
		Files.setAttribute(root.resolve("own.txt"), "unix:mode", 0600);
		Files.setAttribute(root.resolve("own.txt"), "unix:uid", 4400);
		ArchiveEngineTest.addJob("ident", "IDENT", "");
		ArchiveEngineTest.runJob("ident");

		String request = "<archiveRequest version=\"3.0\"><getDirContents><serverIPAddress>127.0.0.1</serverIPAddress>"
			+ "<volume>IDENT</volume><fileName>/</fileName></getDirContents></archiveRequest>";
		assertEquals(List.of("own.txt", "shared.txt"), ArchiveEngineTest.all(asUser(4400, request), "name"));
		assertEquals(List.of("shared.txt"), ArchiveEngineTest.all(asUser(4401, request), "name"));
		}

	/*
	 * What a user's program does: open archive.cmd read-write, write the header and the request, read the reply.
	 */
	static String asUser(int uid, String request) throws Exception
		{
		String script = "import sys\nf = open('" + ARCHIVE_CMD + "', 'r+b', buffering=0)\n"
			+ "f.write(b'<virtualIO><datastream name=\"command\"/></virtualIO>')\nf.write(sys.argv[1].encode())\nf.seek(0)\n"
			+ "sys.stdout.write(f.read().decode())\n";
		Process p = new ProcessBuilder("setpriv", "--reuid=" + uid, "--regid=" + uid, "--clear-groups", "/usr/bin/python3", "-c", script, request)
			.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(out, 0, p.waitFor());
		return out;
		}
	}
