package com.novell.ark;

import com.novell.casa.MiCasa;
import com.novell.casa.MiCasaException;
import com.novell.casa.NetCredential;

/**
* this class retrieves the passwords and user name stored in MiCasa.
* This is Linux specific.
*/
class	ArkProtectLinux
{
	/**
	* this method retrieves the password from MiCasa specifed by the file.
	* the file specifies the location to store credential.
	* @param filename location from which password is to be retrieved.
	* @return null if not able to retrieve from the file, password otherwise.
	*/
	static	String	getPassword(String filename)
	{
		NetCredential netcred = null;
		
		try
		{
			// Only the eDir file name selects the eDir secret with an NDS DN user name; any other
			// name, valid or not, selects the database secret.
			if (filename.equalsIgnoreCase(ArkManager.PASSWORD_EDIR_FILE_NAME))
			{
				netcred = MiCasa.getCredential(
									0,
									ArkManager.EDIR_SECRET_ID,
									null,
									MiCasa.USERNAME_TYPE_NDS_DN_F,
									MiCasa.SSCS_CRED_TYPE_SERVER_F);
				
			}
			else
			{
				netcred = MiCasa.getCredential(
									0,
									ArkManager.DB_SECRET_ID,
									null,
									MiCasa.USERNAME_TYPE_OTHER_F,
									MiCasa.SSCS_CRED_TYPE_SERVER_F);						
			}
				
			if (netcred != null)
				return	netcred.getPassword();
			
			// No credential stored: logged at level 4 and null returned. A null file name throws,
			// is caught below and also returns null.
			ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME, 
				4, 
				ArkString.getStringResDetails("PwdGetMicasaErr"));
		}
		catch (MiCasaException e)
		{
			ArkManager.writeException(e,
				ArkString.getStringResDetails("PwdGetMicasaErr"));
		}
		catch (Exception e)
		{
			ArkManager.writeException(e,
				ArkString.getStringResDetails("PwdGetMicasaErr"));
		}

		return null;
	}

	/**
	* this method stores the password to MiCasa specifed by the file.
	* the file specifies the location to store credential.
	* @param password value of the password to be stored
	* @param filename location to which password is to be stored.
	* @return false if not able to store password, true otherwise.
	*/
	static	boolean	setPassword(String password, String filename)
	{
		try
		{
			// The stored user name is not a parameter; it comes from ArkManager.user or
			// ArkSQL.user, so those must be set before calling.
			if (filename.equalsIgnoreCase(ArkManager.PASSWORD_EDIR_FILE_NAME))
			{
				MiCasa.setCredential(
									0,
									ArkManager.EDIR_SECRET_ID,
									null,
									MiCasa.USERNAME_TYPE_NDS_DN_F,
									ArkManager.user,
									password,
									MiCasa.SSCS_CRED_TYPE_SERVER_F);
				
				return true;
			}
			else
			{
				MiCasa.setCredential(
									0,
									ArkManager.DB_SECRET_ID,
									null,
									MiCasa.USERNAME_TYPE_OTHER_F,
									ArkSQL.user,
									password,
									MiCasa.SSCS_CRED_TYPE_SERVER_F);
				
				return true;
			}
		}
		catch (MiCasaException e)
		{
			ArkManager.writeException(e,
				ArkString.getStringResDetails("PwdSaveMicasaErr"));
		}
		catch (Exception e)
		{
			ArkManager.writeException(e,
				ArkString.getStringResDetails("PwdSaveMicasaErr"));
		}
		// Reached only when setCredential threw; its exception has already been logged.
		return false;

	}

	/**
	* this method retrieves the user from MiCasa specifed by the file.
	* the file specifies the location to store credential.
	* @param filename location from which user is to be retrieved.
	* @return null if not able to retrieve from the file, user name otherwise.
	*/
	static	String	getUser(String filename)
	{
		NetCredential netcred = null;
		
		try
		{
			// Uses the same secret selection as getPassword, so a user and password stored
			// together are read back from the same entry.
			if (filename.equalsIgnoreCase(ArkManager.PASSWORD_EDIR_FILE_NAME))
			{
				netcred = MiCasa.getCredential(
									0,
									ArkManager.EDIR_SECRET_ID,
									null,
									MiCasa.USERNAME_TYPE_NDS_DN_F,
									MiCasa.SSCS_CRED_TYPE_SERVER_F);
				
			}
			else
			{
				netcred = MiCasa.getCredential(
									0,
									ArkManager.DB_SECRET_ID,
									null,
									MiCasa.USERNAME_TYPE_OTHER_F,
									MiCasa.SSCS_CRED_TYPE_SERVER_F);						
			}
				
			if (netcred != null)
				return	netcred.getUsername();

			ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME, 
				4, 
				ArkString.getStringResDetails("PwdGetMicasaErr"));
		}
		catch (MiCasaException e)
		{
			ArkManager.writeException(e,
				ArkString.getStringResDetails("PwdGetMicasaErr"));
		}
		catch (Exception e)
		{
			ArkManager.writeException(e,
				ArkString.getStringResDetails("PwdGetMicasaErr"));
		}

		return null;
	}
}
