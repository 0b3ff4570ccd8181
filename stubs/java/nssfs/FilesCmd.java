// Stand-in for NSS (the Novell Storage Services admin volume): the requests of /_admin/Manage_NSS/files.cmd on the
// files of the NSS volumes (directories under /media/nss). Names are VOL:\path, VOL:/path or an absolute Linux path.
// Trustees and inherited rights filters are kept in memory per path; what Linux has (owner, mode, modified time)
// is read from and written to the file itself. Rights are the ArkMetaData bits; times are yyyyMMddHHmmss, local time.
package nssfs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class FilesCmd
	{
	static final String[] RIGHTS = {"read", "write", "", "create", "erase", "accessControl", "fileScan", "modify", "supervisor", "salvage",
		"", "", "", "", "", "secure"};
	static final int READ = 0x1, WRITE = 0x2, CREATE = 0x8, ERASE = 0x10, ACCESS = 0x20, SCAN = 0x40, MODIFY = 0x80, SUPERVISOR = 0x100;
	static final int ALL = 0x1fb;
	static final String TIME = "yyyyMMddHHmmss";

	final Map<String, Map<String, Integer>> trustees = new HashMap<>();
	final Map<String, Integer> filters = new HashMap<>();

	static class Failure extends Exception
		{
		final int value;

		Failure(int value, String description)
			{
			super(description);
			this.value = value;
			}
		}

	synchronized String reply(byte[] request)
		{
		try
			{
			Element r = CommandFS.parse(request).getDocumentElement();
			String[] ops = {"addTrustee", "removeAllTrustees", "modifyInheritedRightsFilter", "setFileInfo", "getEffectiveRightsByID", "getFileInfo"};
			for (String op : ops)
				{
				Element e = CommandFS.find(r, op);
				if (e != null)
					return "<fileReply><result value=\"0\"><description>success</description></result>" + run(op, e, path(e)) + "</fileReply>";
				}
			throw new Failure(22, "unsupported request");
			}
		catch (Failure f)
			{
			return "<fileReply><result value=\"" + f.value + "\"><description>" + Ids.xml(f.getMessage()) + "</description></result></fileReply>";
			}
		catch (Exception e)
			{
			return "<fileReply><result value=\"5\"><description>" + Ids.xml(e.toString()) + "</description></result></fileReply>";
			}
		}

	String run(String op, Element e, Path p) throws Exception
		{
		String key = p.toString();
		switch (op)
			{
			case "addTrustee":
				String name = CommandFS.text(e, "name");
				Ids.Id t = name == null ? null : Ids.resolve(name);
				if (t == null)
					throw new Failure(-601, "no such user or group: " + name);
				trustees.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(t.guid(), rights(CommandFS.find(e, "rights")));
				return "";
			case "removeAllTrustees":
				trustees.remove(key);
				return "";
			case "modifyInheritedRightsFilter":
				filters.put(key, rights(CommandFS.find(e, "inheritedRightsFilter")));
				return "";
			case "setFileInfo":
				setFileInfo(e, p);
				return "";
			case "getEffectiveRightsByID":
				String guid = CommandFS.text(e, "userID");
				Ids.Id id = guid == null ? null : Ids.resolve(guid);
				if (id == null)
					throw new Failure(-601, "no such user or group: " + guid);
				return "<effectiveRights>" + rightsXml(effective(p, id)) + "</effectiveRights>";
			default:
				return fileInfo(p);
			}
		}

	/** The Linux path of the fileName of a request; fails when it does not exist. */
	static Path path(Element e) throws Failure
		{
		String name = CommandFS.text(e, "fileName");
		if (name == null)
			throw new Failure(22, "no fileName");
		Path p;
		int colon = name.indexOf(':');
		if (name.startsWith("/"))
			p = Paths.get(name).normalize();
		else if (colon > 0)
			{
			Path vol = Paths.get(NssAdminVolume.VOLUMES, name.substring(0, colon));
			for (String v : NssAdminVolume.volumes())
				if (v.equalsIgnoreCase(name.substring(0, colon)))
					vol = Paths.get(NssAdminVolume.VOLUMES, v);
			p = vol.resolve(name.substring(colon + 1).replace('\\', '/').replaceFirst("^/+", "")).normalize();
			if (!p.startsWith(vol))
				throw new Failure(22, "bad fileName: " + name);
			}
		else
			throw new Failure(22, "bad fileName: " + name);
		if (!Files.exists(p))
			throw new Failure(2, "no such file or directory: " + name);
		return p;
		}

	static int rights(Element e)
		{
		int r = 0;
		for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling())
			for (int i = 0; i < RIGHTS.length && n instanceof Element; i++)
				if (RIGHTS[i].equals(((Element) n).getTagName()))
					r |= 1 << i;
		return r;
		}

	static String rightsXml(int r)
		{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < RIGHTS.length; i++)
			if ((r & (1 << i)) != 0 && !RIGHTS[i].isEmpty())
				sb.append('<').append(RIGHTS[i]).append("/>");
		return sb.toString();
		}

	/** Rights from the mode for the owner, group or others, then the trustees of the path and its parents. */
	int effective(Path p, Ids.Id id) throws Exception
		{
		if (!id.group() && id.number() == 0)
			return ALL;
		List<Ids.Id> ids = Ids.equivalents(id);
		int mode = (Integer) Files.getAttribute(p, "unix:mode");
		int bits = mode & 7, r = 0;
		if (!id.group() && id.number() == ((Integer) Files.getAttribute(p, "unix:uid") & 0xffffffffL))
			{
			bits = mode >> 6 & 7;
			r = ACCESS;
			}
		else if (ids.contains(new Ids.Id(true, (Integer) Files.getAttribute(p, "unix:gid") & 0xffffffffL)))
			bits = mode >> 3 & 7;
		r |= modeRights(bits);
		List<Path> chain = new ArrayList<>();
		for (Path q = p; q != null; q = q.getParent())
			chain.add(q);
		Collections.reverse(chain);
		int inherited = 0;
		for (Path q : chain)
			{
			Map<String, Integer> t = trustees.getOrDefault(q.toString(), Map.of());
			Integer explicit = null;
			for (Ids.Id i : ids)
				if (t.containsKey(i.guid()))
					explicit = (explicit == null ? 0 : explicit) | t.get(i.guid());
			inherited = explicit != null ? explicit : inherited & (filters.getOrDefault(q.toString(), ALL) | SUPERVISOR);
			}
		r |= inherited;
		return (r & SUPERVISOR) != 0 ? ALL : r;
		}

	/** The rights of a mode's rwx bits: r read and fileScan, w write, create, erase and modify. */
	static int modeRights(int bits)
		{
		return ((bits & 4) != 0 ? READ | SCAN : 0) | ((bits & 2) != 0 ? WRITE | CREATE | ERASE | MODIFY : 0);
		}

	/** Read-only as the write bits, the modified time, the owner from the creator (else modifier) user. */
	static void setFileInfo(Element e, Path p) throws Exception
		{
		Element attributes = CommandFS.find(e, "attributes");
		if (attributes != null)
			{
			Element ro = CommandFS.find(attributes, "readOnly");
			int mode = (Integer) Files.getAttribute(p, "unix:mode") & 07777;
			boolean readOnly = ro != null && !"no".equalsIgnoreCase(ro.getAttribute("enabled"));
			// Read-only is kept only as the Unix write bits: setting it clears all three write
			// bits, and clearing it adds back just the owner's. This differs from NSS, where
			// read-only is a file attribute apart from the trustee rights.
			Files.setAttribute(p, "unix:mode", readOnly ? mode & ~0222 : mode | 0200);
			}
		String modified = CommandFS.text(e, "modifiedTime");
		if (modified != null && !modified.isEmpty())
			{
			SimpleDateFormat f = new SimpleDateFormat(TIME);
			f.setLenient(false);
			try
				{
				Files.setLastModifiedTime(p, FileTime.fromMillis(f.parse(modified).getTime()));
				}
			catch (java.text.ParseException x)
				{
				throw new Failure(22, "bad time " + modified + ", not " + TIME);
				}
			}
		Element idInfo = CommandFS.find(e, "idInfo");
		if (idInfo == null)
			return;
		boolean named = false;
		for (String who : new String[] {"creator", "modifier"})
			{
			String name = CommandFS.text(idInfo, who);
			Ids.Id id = name == null || name.isEmpty() ? null : Ids.resolve(name);
			named |= name != null && !name.isEmpty();
			if (id != null && !id.group())
				{
				// The owner changes to the first of creator or modifier that resolves to a user.
				// NSS keeps creator and modifier as separate IDs of the file, while here both
				// become the one Linux owner.
				Files.setAttribute(p, "unix:uid", (int) id.number());
				return;
				}
			}
		if (named)
			throw new Failure(-601, "no such user");
		}

	String fileInfo(Path p) throws Exception
		{
		BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
		int mode = (Integer) Files.getAttribute(p, "unix:mode");
		String owner = Ids.guid(false, (Integer) Files.getAttribute(p, "unix:uid"));
		SimpleDateFormat f = new SimpleDateFormat(TIME);
		StringBuilder sb = new StringBuilder("<fileInfo>");
		sb.append("<type>").append(a.isDirectory() ? "directory" : "file").append("</type>");
		sb.append("<size>").append(a.size()).append("</size>");
		// Where the Linux file system keeps no creation time, Java gives a default such as the
		// modified time, so this may not be when the file was made, unlike NSS, which records it.
		sb.append("<createTime>").append(f.format(a.creationTime().toMillis())).append("</createTime>");
		sb.append("<modifiedTime>").append(f.format(a.lastModifiedTime().toMillis())).append("</modifiedTime>");
		// Only the read-only flag is reported, as 1 when the owner lacks write permission. NSS
		// also reports its other file attributes here, such as hidden or archive.
		sb.append("<attributes>").append((mode & 0200) == 0 ? 1 : 0).append("</attributes>");
		String ownerName = Ids.xml(String.valueOf(Ids.name(Ids.parse(owner))));
		// Creator and modifier both report the Linux owner, since no separate modifier is tracked
		// here, unlike NSS.
		sb.append("<creator>").append(owner).append("</creator><modifier>").append(owner).append("</modifier>");
		sb.append("<creatorName>").append(ownerName).append("</creatorName><modifierName>").append(ownerName).append("</modifierName>");
		// the rights of the mode bits do not inherit: no inherited rights unless a filter was set
		sb.append("<inheritedRightsFilter>").append(filters.getOrDefault(p.toString(), 0)).append("</inheritedRightsFilter>");
		// the owner, the group and everybody else as trustees with the rights of their mode bits, then the trustees given
		Map<String, Integer> all = new LinkedHashMap<>();
		all.put(owner, modeRights(mode >> 6) | ACCESS);
		all.merge(Ids.guid(true, (Integer) Files.getAttribute(p, "unix:gid")), modeRights(mode >> 3), (x, y) -> x | y);
		all.merge(Ids.PUBLIC.guid(), modeRights(mode), (x, y) -> x | y);
		for (Map.Entry<String, Integer> t : trustees.getOrDefault(p.toString(), Map.of()).entrySet())
			all.merge(t.getKey(), t.getValue(), (x, y) -> x | y);
		for (Map.Entry<String, Integer> t : all.entrySet())
			{
			String name = Ids.name(Ids.parse(t.getKey()));
			sb.append("<trustee><id>").append(t.getKey()).append("</id><name>").append(Ids.xml(name == null ? t.getKey() : name))
				.append("</name><rights>").append(t.getValue()).append("</rights></trustee>");
			}
		return sb.append("</fileInfo>").toString();
		}
	}
