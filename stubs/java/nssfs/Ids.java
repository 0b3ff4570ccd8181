// Stand-in for NSS (the Novell Storage Services admin volume): the user and group identities it hands out.
// A Linux uid or gid stands for an eDirectory object; its GUID is derived from the number (see guid) and read back
// (parse). Names and memberships come from /etc/passwd and /etc/group, read on every call.
package nssfs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Ids
	{
	/** A user (group == false) or a group and its number. */
	record Id(boolean group, long number)
		{
		String guid()
			{
			return Ids.guid(group, number);
			}
		}

	/** Everybody ("[public]"): the invalid gid (gid_t) -1 as a group. */
	static final Id PUBLIC = new Id(true, 0xffffffffL);

	static final Pattern GUID = Pattern.compile("([0-9a-fA-F]{8})-000([12])-0000-00-00-000000000000");

	/** GUID of a uid (group false) or gid (group true): "%08x-0001-0000-00-00-000000000000" resp. "-0002-". */
	static String guid(boolean group, long number)
		{
		return String.format("%08x-000%d-0000-00-00-000000000000", number & 0xffffffffL, group ? 2 : 1);
		}

	/** The Id of a GUID made by guid(), else null. */
	static Id parse(String guid)
		{
		Matcher m = GUID.matcher(guid.trim());
		return m.matches() ? new Id(m.group(2).equals("2"), Long.parseLong(m.group(1), 16)) : null;
		}

	/** A GUID, else a user name, else a group name; null when none fits. */
	static Id resolve(String name)
		{
		name = name.trim();
		Id id = parse(name);
		if (id != null)
			return id;
		if (name.equals("[public]"))
			return PUBLIC;
		for (String[] f : lines("/etc/passwd"))
			if (f[0].equals(name))
				return new Id(false, Long.parseLong(f[2]));
		for (String[] f : lines("/etc/group"))
			if (f[0].equals(name))
				return new Id(true, Long.parseLong(f[2]));
		return null;
		}

	/** The user or group name of an Id, else null. */
	static String name(Id id)
		{
		if (id.equals(PUBLIC))
			return "[public]";
		for (String[] f : lines(id.group() ? "/etc/group" : "/etc/passwd"))
			if (Long.parseLong(f[2]) == id.number())
				return f[0];
		return null;
		}

	/** The gids of a uid: its primary gid from /etc/passwd and the groups of /etc/group that list it. */
	static List<Long> groups(long uid)
		{
		List<Long> gids = new ArrayList<>();
		String user = name(new Id(false, uid));
		for (String[] f : lines("/etc/passwd"))
			if (Long.parseLong(f[2]) == uid)
				gids.add(Long.parseLong(f[3]));
		for (String[] f : lines("/etc/group"))
			if (user != null && f.length > 3 && Arrays.asList(f[3].split(",")).contains(user) && !gids.contains(Long.parseLong(f[2])))
				gids.add(Long.parseLong(f[2]));
		return gids;
		}

	/** The Ids a user or group is equivalent to: itself first, then (for a user) its groups and [public]. */
	static List<Id> equivalents(Id id)
		{
		List<Id> ids = new ArrayList<>();
		ids.add(id);
		if (!id.group())
			{
			for (long gid : groups(id.number()))
				ids.add(new Id(true, gid));
			ids.add(PUBLIC);
			}
		return ids;
		}

	static List<String[]> lines(String file)
		{
		List<String[]> out = new ArrayList<>();
		try
			{
			for (String line : Files.readAllLines(Paths.get(file)))
				{
				String[] f = line.split(":", -1);
				if (f.length > 3 && f[2].matches("\\d+"))
					out.add(f);
				}
			}
		catch (IOException e)
			{
			NssAdminVolume.log("cannot read " + file + ": " + e);
			}
		return out;
		}

	static String xml(String s)
		{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
		}
	}
