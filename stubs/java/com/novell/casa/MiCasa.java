// Stand-in for Novell CASA (com.novell.casa): the credentials ArkProtectLinux reads and stores.
// File /etc/opt/novell/casa/credentials.properties (root, rw-------), java.util.Properties lines "<secretId>.user=..." and "<secretId>.password=...", e.g. Novell.AVService.PWD_DB.user=... and Novell.AVService.PWD_EDIR.password=...
package com.novell.casa;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Properties;

public class MiCasa
	{
	public static final int USERNAME_TYPE_NDS_DN_F = 1;
	public static final int USERNAME_TYPE_OTHER_F = 2;
	public static final int SSCS_CRED_TYPE_SERVER_F = 1;

	static final String CREDENTIALS_FILE = "/etc/opt/novell/casa/credentials.properties";

	/** Only secretId selects the credential; the other arguments are ignored. */
	public static NetCredential getCredential(int flags, String secretId, String sharedSecretId,
		int usernameType, int credentialType) throws MiCasaException
		{
		Path path = Paths.get(CREDENTIALS_FILE);
		if (!Files.exists(path))
			throw new MiCasaException("No credential file " + CREDENTIALS_FILE, null);
		Properties props = load(path);
		return new NetCredential(getKey(props, secretId + ".user"), getKey(props, secretId + ".password"));
		}

	/** Stores user and password under secretId; creates the file owner-only (rw-------). */
	public static void setCredential(int flags, String secretId, String sharedSecretId,
		int usernameType, String username, String password, int credentialType) throws MiCasaException
		{
		Path path = Paths.get(CREDENTIALS_FILE);
		try
			{
			Properties props = Files.exists(path) ? load(path) : new Properties();
			props.setProperty(secretId + ".user", username);
			props.setProperty(secretId + ".password", password);
			if (!Files.exists(path))
				{
				Files.createDirectories(path.getParent());
				Files.createFile(path, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")));
				}
			try (OutputStream out = Files.newOutputStream(path))
				{
				props.store(out, null);
				}
			}
		catch (IOException | UnsupportedOperationException e)
			{
			throw new MiCasaException("Cannot store credential " + secretId + " in " + CREDENTIALS_FILE, e);
			}
		}

	private static Properties load(Path path) throws MiCasaException
		{
		Properties props = new Properties();
		try (InputStream in = Files.newInputStream(path))
			{
			props.load(in);
			}
		catch (IOException e)
			{
			throw new MiCasaException("Cannot read " + CREDENTIALS_FILE, e);
			}
		return props;
		}

	private static String getKey(Properties props, String key) throws MiCasaException
		{
		String value = props.getProperty(key);
		if (value == null)
			throw new MiCasaException("No " + key + " in " + CREDENTIALS_FILE, null);
		return value;
		}
	}
