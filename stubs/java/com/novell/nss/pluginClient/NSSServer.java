// Stand-in for the NSS plug-in client's server (com.novell.nss.pluginClient.NSSServer): the management files of a
// server's admin volume. The server is this machine, its admin volume the NSS stand-in's mounts: file 1 is
// /_admin/Manage_NSS/manage.cmd, 3 /admin/Novell/ArkManager/archiveAdmin.cmd, 4 /_admin/Manage_NSS/Version.xml (the NSS
// module and its version). A name that is not this machine's (localhost, 127.0.0.1, ::1, its host name, its addresses;
// a name whose first label is one of these and what follows an eDirectory context, e.g. localhost.novell) cannot be
// reached: getFile fails with 30502, as a connection failure does.
package com.novell.nss.pluginClient;

import com.novell.emframe.dev.AuthenticationBroker;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NSSServer
	{
	static final String[] FILES = {null, "/_admin/Manage_NSS/manage.cmd", null, "/admin/Novell/ArkManager/archiveAdmin.cmd",
		"/_admin/Manage_NSS/Version.xml"};

	private final String serverName;
	private final List<VirtualFile> files = new ArrayList<>();
	private String snapDate;

	public NSSServer(String serverName)
		{
		this.serverName = serverName;
		}

	public VirtualFile getFile(AuthenticationBroker broker, int fileId) throws NSSClientException
		{
		if (!isThisMachine(serverName))
			throw new NSSClientException(30502);
		if (fileId < 0 || fileId >= FILES.length || FILES[fileId] == null)
			throw new NSSClientException(30501);
		try
			{
			VirtualFile file = new VirtualFile(FILES[fileId], fileId != 4);
			synchronized (files)
				{
				files.add(file);
				}
			return file;
			}
		catch (IOException e)
			{
			throw new NSSClientException(30501);
			}
		}

	public void closeFiles()
		{
		synchronized (files)
			{
			for (VirtualFile f : files)
				f.close();
			files.clear();
			}
		}

	/** The snapshot date of the server's NSS module. */
	public void setSnapDate(String snapDate)
		{
		this.snapDate = snapDate;
		}

	static boolean isThisMachine(String name)
		{
		if (name == null || name.trim().isEmpty())
			return false;
		Set<String> names = new HashSet<>(List.of("localhost", "127.0.0.1", "::1"));
		try
			{
			String host = InetAddress.getLocalHost().getHostName().toLowerCase();
			names.add(host);
			names.add(host.split("\\.")[0]);
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress a : Collections.list(ni.getInetAddresses()))
					names.add(a.getHostAddress().replaceAll("%.*", "").toLowerCase());
			}
		catch (IOException e)
			{
			// only the loopback names
			}
		String n = name.trim().toLowerCase();
		return names.contains(n) || !n.matches("[0-9.]+|.*:.*") && names.contains(n.split("\\.")[0]);
		}
	}
