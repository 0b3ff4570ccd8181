// Stand-in for NSS (the Novell Storage Services admin volume), as two FUSE file systems in one JVM.
// main mounts /_admin (this class: Manage_NSS/linux.cmd, files.cmd, manage.cmd, Version.xml (the NSS module, read by the
// plug-in's NSS client) and Volume/<VOL>/VolumeInfo.xml for each directory under /media/nss, the NSS volumes) and /admin (AdminTree: a tree in memory with the virtual
// files whose transforms are Java classes). Usage: java nssfs.NssAdminVolume [adminMount [fsMount]], as root.
// Unmount with fusermount -u, or SIGTERM (jnr-fuse's shutdown hook unmounts both). Log on stdout.
package nssfs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import jnr.ffi.Pointer;
import org.w3c.dom.Element;
import ru.serce.jnrfuse.ErrorCodes;
import ru.serce.jnrfuse.FuseFillDir;
import ru.serce.jnrfuse.struct.FileStat;
import ru.serce.jnrfuse.struct.FuseFileInfo;

public class NssAdminVolume extends CommandFS
	{
	static final String VOLUMES = "/media/nss";
	static final String[] OPTIONS = {"-o", "allow_other,direct_io"};
	static final String MANAGE = "/Manage_NSS";
	static final List<String> COMMANDS = Arrays.asList("files.cmd", "linux.cmd", "manage.cmd");
	static final String VERSION = MANAGE + "/Version.xml";
	/**
	 * A fixed reply with the same single module, build and version on every read and an empty
	 * snapDate, whatever is installed. NSS instead reports its own modules.
	 */
	static final byte[] VERSION_INFO = ("<nssVersion><module><name>NSS</name><build>nssfs</build><version>1.0</version>"
		+ "<snapDate></snapDate><os>Linux</os></module></nssVersion>\n").getBytes(StandardCharsets.UTF_8);

	final FilesCmd files = new FilesCmd();

	public static void main(String[] args)
		{
		try
			{
			new NssAdminVolume().mount(Paths.get(args.length > 0 ? args[0] : "/_admin"), false, false, OPTIONS);
			String fs = args.length > 1 ? args[1] : "/admin";
			log("mounted; mounting " + fs);
			new AdminTree(fs).mount(Paths.get(fs), true, false, OPTIONS);
			}
		catch (Throwable e)
			{
			e.printStackTrace();
			System.exit(1);
			}
		}

	static synchronized void log(String msg)
		{
		System.out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ").format(new Date()) + msg);
		System.out.flush();
		}

	static String cut(String s)
		{
		return s.length() > 600 ? s.substring(0, 600) + "..." : s;
		}

	static List<String> volumes()
		{
		List<String> v = new ArrayList<>();
		String[] names = new File(VOLUMES).list();
		if (names != null)
			for (String n : names)
				if (new File(VOLUMES, n).isDirectory())
					v.add(n);
		v.sort(null);
		return v;
		}

	/** The contents of the read-only file Manage_NSS/Version.xml or Manage_NSS/Volume/<VOL>/VolumeInfo.xml, null if path is none. */
	static byte[] volumeInfo(String path)
		{
		if (path.equals(VERSION))
			return VERSION_INFO;
		String[] p = path.split("/");
		if (p.length != 5 || !path.startsWith(MANAGE + "/Volume/") || !p[4].equals("VolumeInfo.xml") || !volumes().contains(p[3]))
			return null;
		// Only the name and mount point are given, unlike the VolumeInfo.xml of NSS, which also
		// describes the volume's size, use and attributes.
		return ("<volumeInfo><name>" + Ids.xml(p[3]) + "</name><mountPoint>" + Ids.xml(VOLUMES + "/" + p[3])
			+ "</mountPoint></volumeInfo>\n").getBytes(StandardCharsets.UTF_8);
		}

	/** The entries of a directory of /_admin, null if path is none. */
	static List<String> list(String path)
		{
		if (path.equals("/"))
			return List.of("Manage_NSS");
		if (path.equals(MANAGE))
			return List.of("Version.xml", "Volume", "files.cmd", "linux.cmd", "manage.cmd");
		if (path.equals(MANAGE + "/Volume"))
			return volumes();
		String[] p = path.split("/");
		if (p.length == 4 && path.startsWith(MANAGE + "/Volume/") && volumes().contains(p[3]))
			return List.of("VolumeInfo.xml");
		return null;
		}

	static boolean isCommand(String path)
		{
		return path.startsWith(MANAGE + "/") && COMMANDS.contains(path.substring(MANAGE.length() + 1));
		}

	@Override
	public int getattr(String path, FileStat stat)
		{
		byte[] info = volumeInfo(path);
		stat.st_nlink.set(1);
		if (list(path) != null)
			stat.st_mode.set(FileStat.S_IFDIR | 0755);
		else if (isCommand(path))
			stat.st_mode.set(FileStat.S_IFREG | 0600);
		else if (info != null)
			{
			stat.st_mode.set(FileStat.S_IFREG | 0444);
			stat.st_size.set(info.length);
			}
		else
			return -ErrorCodes.ENOENT();
		return 0;
		}

	@Override
	public int readdir(String path, Pointer buf, FuseFillDir filter, long offset, FuseFileInfo fi)
		{
		List<String> names = list(path);
		if (names == null)
			return -ErrorCodes.ENOENT();
		filter.apply(buf, ".", null, 0);
		filter.apply(buf, "..", null, 0);
		for (String n : names)
			filter.apply(buf, n, null, 0);
		return 0;
		}

	@Override
	public int open(String path, FuseFileInfo fi)
		{
		byte[] info = volumeInfo(path);
		if (isCommand(path))
			return getContext().uid.get() == 0 ? open(new Handle(path, null), fi) : -ErrorCodes.EACCES();
		if (info == null)
			return list(path) != null ? -ErrorCodes.EISDIR() : -ErrorCodes.ENOENT();
		if ((fi.flags.get() & 3) != 0)
			return -ErrorCodes.EACCES();
		Handle h = new Handle(path, null);
		h.reply = info;
		return open(h, fi);
		}

	@Override
	public int read(String path, Pointer buf, long size, long offset, FuseFileInfo fi)
		{
		Handle h = handle(fi);
		return h == null ? -ErrorCodes.EBADF() : readMessage(h, buf, size, offset);
		}

	@Override
	public int write(String path, Pointer buf, long size, long offset, FuseFileInfo fi)
		{
		Handle h = handle(fi);
		return h == null || !isCommand(path) ? -ErrorCodes.EBADF() : writeMessage(h, buf, size, offset);
		}

	@Override
	byte[] execute(Handle h) throws Exception
		{
		byte[] request = h.message.toByteArray();
		String reply;
		log(h.path + " <- " + cut(new String(request, StandardCharsets.UTF_8)));
		if (!h.stream.equals("command"))
			reply = "<nssReply><result value=\"22\"><description>no datastream " + Ids.xml(h.stream) + "</description></result></nssReply>";
		else if (h.path.endsWith("/linux.cmd"))
			reply = linux(request);
		else if (h.path.endsWith("/files.cmd"))
			reply = files.reply(request);
		else
			reply = manage(request);
		log(h.path + " -> " + cut(reply));
		return reply.getBytes(StandardCharsets.UTF_8);
		}

	/** uidToEquivalentGUIDs: the uid's GUID first, then its groups' GUIDs, <supervisor/> for uid 0. */
	static String linux(byte[] request)
		{
		long uid;
		try
			{
			uid = Long.parseLong(text(parse(request).getDocumentElement(), "uid"));
			}
		catch (Exception e)
			{
			return "<linuxReply><result value=\"22\"><description>bad request: " + Ids.xml(e.toString()) + "</description></result></linuxReply>";
			}
		StringBuilder sb = new StringBuilder("<linuxReply><storage><uidToEquivalentGUIDs><result value=\"0\"><description>success</description></result>");
		for (Ids.Id id : Ids.equivalents(new Ids.Id(false, uid)))
			sb.append("<userID>").append(id.guid()).append("</userID>");
		if (uid == 0)
			sb.append("<supervisor/>");
		return sb.append("</uidToEquivalentGUIDs></storage></linuxReply>").toString();
		}

	/** listVolumes (the directories under /media/nss) and listPartitions (none free). */
	static String manage(byte[] request)
		{
		String body;
		try
			{
			Element root = parse(request).getDocumentElement();
			if (find(root, "listVolumes") != null)
				{
				StringBuilder sb = new StringBuilder("<volume><listVolumes>");
				// Every directory under /media/nss is listed as a volume, whether or not it is an
				// NSS volume.
				for (String v : volumes())
					sb.append("<volumeName>").append(Ids.xml(v)).append("</volumeName>");
				body = sb.append("</listVolumes></volume>").toString();
				}
			else if (find(root, "listPartitions") != null)
				body = "<server><listPartitions></listPartitions></server>";
			else
				return "<nssReply><result value=\"22\"><description>unsupported request</description></result></nssReply>";
			}
		catch (Exception e)
			{
			return "<nssReply><result value=\"22\"><description>bad request: " + Ids.xml(e.toString()) + "</description></result></nssReply>";
			}
		return "<nssReply>" + body + "<result value=\"0\"><description>success</description></result></nssReply>";
		}
	}
