package com.novell.ark;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
* this class manages the updation of rights on content files.
*/
public class	ArkRightsSQL extends ArkSQL
{
	static final String				rightsTableName				= "ArkRights";

	/**
	 * 1000 * 60 * 30 = 1,800,000 ms; records at least this old are revoked on the next pass.
	 */
	static int					MAX_RIGHTS_KEEP_TIME				= 1000 * 60 * 30; // 30 min
	/**
	 * 60,000 ms, so passes start one minute apart.
	 */
	static int					RIGHTS_CHECK_THREAD_INTERVAL		= 60000;

	protected static final String COL_PATH							= "Path";
	/**
	 * BINARY, and bytea for PostgreSQL, make paths compare byte by byte on UTF-8 data; the
	 * sequential walk depends on that ordering.
	 */
	protected static final String COL_PATH_DEF						= COL_PATH+" VARCHAR(255) BINARY NOT NULL";	// in UTF8
	protected static final String COL_PSQL_PATH_DEF					= COL_PATH+" bytea NOT NULL";	// in UTF8
	protected static final String COL_TIME				    		= "Time";
	protected static final String COL_TIME_DEF               		= COL_TIME+"  BIGINT UNSIGNED";
	protected static final String COL_PSQL_TIME_DEF         		= COL_TIME+"  BIGINT";
		
	PreparedStatement			pstmt_r_insert;
	PreparedStatement			pstmt_r_query_path;
	PreparedStatement			pstmt_r_query_sequential;

	RandomAccessFile			admin;

	/**
	 * Static, so these flags are shared by every instance; the constructor resets shutdown to
	 * false.
	 */
	static boolean	shutdown						= false;
	static boolean	isRunning						= false;

	/**
	* constructor of the class.
	*  
	* @param  createInitialize if true create rights table.
	*/
	ArkRightsSQL(boolean createInitialize)
		throws ArkException, SQLException
	{
		super(createInitialize);
		prepareStatements();
		startTable();
		shutdown = false;
	}
	
	/**
	* method to create rights table in the default database.
	* if already exists nothing happens.
	*  
	*/
	void startTable()
		throws SQLException
	{
		Statement	stmt = conn.createStatement();

		// MySQL gets an InnoDB table; every other database setting takes the PostgreSQL column
		// definitions.
		if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
		{
			if (!tableExists(rightsTableName))
				stmt.executeUpdate("CREATE TABLE "+rightsTableName+" ("+
										COL_PATH_DEF+", PRIMARY KEY("+COL_PATH+"), "+
										COL_TIME_DEF+")Type=Innodb");
		}
		else
		{
			if (!tableExists(rightsTableName))
				stmt.executeUpdate("CREATE TABLE "+rightsTableName+" ("+
								COL_PSQL_PATH_DEF+", PRIMARY KEY("+COL_PATH+"), "+
								COL_PSQL_TIME_DEF+")");
		}

		stmt.close();
	}

	/**
	* to close the statements and connections
	*
	*/
	void	close()
		throws SQLException
	{
		if (admin != null)
			closeFileCMD();
		closeStatement(pstmt_r_insert);
		closeStatement(pstmt_r_query_path);
		closeStatement(pstmt_r_query_sequential);
		
		closeConnection();
	}

	/**
	 * method to delete rights table
	 */
	public void	deleteStateTable()
		throws SQLException
	{
		deleteTable(rightsTableName);
	}

	/**
	* prepare access calls to db in single call else every cal requires
	*  parsing of sql data
	*
	*/
	void	prepareStatements()
		throws SQLException
	{
		// Relies on the column order Path, Time set by startTable.
		pstmt_r_insert				= conn.prepareStatement("INSERT INTO "+rightsTableName+" VALUES (?, ?)");
		// Scrollable, updatable results let rs.last, updateRow and deleteRow act on the fetched
		// row in place.
		pstmt_r_query_path			= conn.prepareStatement("SELECT "+COL_PATH+", "+COL_TIME+" FROM "+rightsTableName+
												" WHERE "+COL_PATH+" = ?",
											ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
		// Returns the single row whose path sorts just after the given bytes; starting from ""
		// walks the whole table in path order.
		pstmt_r_query_sequential	= conn.prepareStatement("SELECT "+COL_PATH+", "+COL_TIME+" FROM "+rightsTableName+
												" WHERE "+COL_PATH+" > ? ORDER BY "+COL_PATH+" LIMIT  1",
											ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
	}

	/**
	* get previous rights record from the table 
	*  
	* @param path path for which the rights need to be retrieved.
	* @return result of the sql
	*/
	private ResultSet	getPathRightsRecord(String path)
		throws SQLException, UnsupportedEncodingException
	{
		// Bound as UTF-8 bytes to match how paths are stored.
		pstmt_r_query_path.setBytes(1, path.getBytes("UTF8"));
		return pstmt_r_query_path.executeQuery();
	}

	/**
	* add the rights to the file
	*  
	* @param paths path on which the rights need to be added.
	* @param trustees trustees for which the rights are to be updated
	*/
	void	updatePathRightsRecord(ArrayList paths, ArrayList trustees)
	{
		String				path = "";

		synchronized (this)
		{
			// The command file stays open for the whole batch and is closed at the end; returning
			// on shutdown leaves it for close().
			getFileCMD();
			if (admin == null)
				return;

			for (int i = 0; i < paths.size(); i++)
			{
				if (shutdown)
					return;
				
				// A failure on one path is logged and the loop moves on to the next path.
				try	// don't break for error
				{
					path = (String) paths.get(i);
					ResultSet	rs = getPathRightsRecord(path);
					// An existing record gets a fresh time and has all its trustees removed first,
					// so the file ends up with only the given trustees.
					if (rs.last())	// must be not more than one
					{
						// exists to unauthorize first
						if (ArkManager.debug)
								ArkManager.debugAssert(rs.getRow() == 1,
									ArkString.getStringRes("MultiRecordsFound")+": "+rs.getRow());
	
						// updates the time
						rs.updateLong(COL_TIME, System.currentTimeMillis());
						rs.updateRow();
						removeRightsFromFile(path);
					}
					else
					{
						pstmt_r_insert.setBytes(1, path.getBytes("UTF8"));
						pstmt_r_insert.setLong(2, System.currentTimeMillis());
						pstmt_r_insert.executeUpdate();
					}
					
					rs.close();

					// removeRightsFromFile converts the path itself, but addRightsToFile does not;
					// e.g. "VOL1:dir/f" becomes "/media/nss/VOL1/dir/f".
					if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE)
						addRightsToFile(path, trustees);
					else
						addRightsToFile("/media/nss/"+path.replace(':','/'), trustees);


				}
				catch (Exception e)
				{
					ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
						ArkString.getStringResDetails("RevokeRightsErr")+": "+path);
				}
			}
			
			closeFileCMD();
		}
	}

	/**
	* revoke the old content rights.
	*/
	void	revokeObseleteContentRights()
	{
		String		path = "";

		// Handles one record per iteration and releases the lock between iterations, so
		// updatePathRightsRecord can run in between.
		while (true)
		{
			synchronized (this)
			{
				getFileCMD();
				if (admin == null)
					return;

				try	// don't break for error
				{
					// fetch the next record after the last processed path
					pstmt_r_query_sequential.setBytes(1, path.getBytes("UTF8"));
					ResultSet	rs = pstmt_r_query_sequential.executeQuery();
					if (!rs.last())
					{
						rs.close();
						break;
					}

					long			time = rs.getLong(COL_TIME);
					path = ArkManager.getStringFromUTF8Bytes(rs.getBytes(COL_PATH));
					
					// During shutdown every record is revoked, whatever its age.
					if (shutdown || (System.currentTimeMillis() - time) >= MAX_RIGHTS_KEEP_TIME)
					{
						// delete and continue
						removeRightsFromFile(path);
						rs.deleteRow();
					}
					
					// During shutdown the walk restarts from the smallest remaining path after
					// each deletion.
					if (shutdown)
						path = "";

					rs.close();
				}
				catch (Exception e)
				{
					ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
						ArkString.getStringResDetails("RevokeRightsErr")+": "+path);
					e.printStackTrace();
					// Any error ends this pass; the next pass starts again from the first path.
					break;
				}
			}
		}
		
		synchronized (this)
		{
			closeFileCMD();
		}
	}

	/**
	* open the file admin command file 
	*  
	*/
	void getFileCMD()
	{
		if (admin != null)
			return;

		File		cmdfile = new File(ArkManager.FILESCMDNAME);

		try
		{
			// Mode "rw" creates the file if it is missing; on failure admin stays null and callers
			// return without doing anything.
			admin = new RandomAccessFile(cmdfile, "rw");
		}
		catch (Exception e)
		{
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
				ArkString.getStringResDetails("LocalAdminFileAccessErr")+": "+cmdfile.getPath());
			admin = null;
		}
	}

	/**
	 * add trustees to the file 
	 * @param path path to which the rights are to be added
	 * @param trustees to which the rights are to be added
	 */
	private void	addRightsToFile(String path, ArrayList trustees)
	{
		if (trustees.size() == 0)	// no trustees
			return;

		File	ioCreateFile = new File(path);
		
		if (!ioCreateFile.exists())
			return;

		byte[]	data = new byte[256];
		for (int i = 0; i < trustees.size(); i++)
		{
			ArkTrustee		trustee = (ArkTrustee) trustees.get(i);
			int				rights = trustee.getRights();
			String			sxml = "";
			
			// Supervisor expands to all rights, so read and fileScan are both granted.
			if ((rights & ArkMetaData.AUTHORIZE_SUPERVISOR) != 0)
				rights = ArkMetaData.AUTHORIZE_ALL_RIGHTS;

			// Only read and fileScan reach the file; a trustee with neither gets no command.
			if ((rights & ArkMetaData.AUTHORIZE_READ_CONTENTS) != 0)
				sxml = "<read/>";
			if ((rights & ArkMetaData.AUTHORIZE_SEE_FILES) != 0)
				sxml += "<fileScan/>";

			// add corresponding rights to file one by one
			if (!sxml.equals(""))
			{
				try
				{
					// Each command is written at offset 0, and the reply is then read back from
					// offset 0; success means "success" appears in the first 256 bytes.
					admin.seek(0l);
					admin.write(("<virtualIO><datastream name=\"command\"/></virtualIO><fileRequest>"+
								"<trustees><addTrustee>"+
								"<name><![CDATA["+trustee.getName()+"]]></name>"+
								"<rights>"+sxml+"</rights>"+
								"<fileName><![CDATA["+path+"]]></fileName>"+
								"</addTrustee></trustees></fileRequest>").getBytes("UTF8"));
					admin.seek(0l);
					if ((admin.read(data) < 0) || (new String(data)).indexOf("success") == -1)
						ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME, 2,
							ArkString.getStringResDetails("TrusteeAddErr")+
							trustee.getName()+ArkString.getStringRes("To")+path);
				}
				catch (Exception e)
				{
					ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
						ArkString.getStringResDetails("TrusteeAddErr")+
						trustee.getName()+ArkString.getStringRes("To")+path);
				}
			}
		}
	}

	/**
	 * method to remove all trustees from the file 
	 * @param path path from which the trustees are to be removed
	 */
	void	removeRightsFromFile(String path)
	{
		if (ArkManager.runningPlatform != ArkManager.PLATFORM_NETWARE)
			path = "/media/nss/"+path.replace(':','/');
		File	ioCreateFile = new File(path);
		
		if (!ioCreateFile.exists())
			return;

		byte	data[] = new byte[256];
		try
		{
			admin.seek(0l);
			// Removes every trustee on the file, not only the ones this class added.
			admin.write(("<virtualIO><datastream name=\"command\"/></virtualIO><fileRequest><trustees>"+
							"<removeAllTrustees>"+
							"<fileName><![CDATA["+path+"]]></fileName>"+
							"</removeAllTrustees></trustees></fileRequest>").getBytes("UTF8"));
			admin.seek(0l);
			if ((admin.read(data) < 0) || (new String(data)).indexOf("success") == -1)
				ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME, 2,
						ArkString.getStringResDetails("TrusteeDelErr")+path);
		}
		catch (Exception e)
		{
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
				ArkString.getStringResDetails("TrusteeDelErr")+path);
		}
	}

	/**
	* close admin file 
	*/
	void	closeFileCMD()
	{
		if (admin == null)
			return;

		try
		{
			admin.close();
			// admin is cleared only after a successful close; after an IOException it keeps its
			// old value.
			admin = null;
		}
		catch (IOException e)
		{
			return;
		}
	}

	/**
	* background loop that periodically revokes obsolete rights
	*  until shutdown is requested
	*
	*/
	void	rightsCheckRun()
	{
		// Each cycle runs a full revoke pass; once shutdown is set, that pass removes all records,
		// then resources are closed and the thread ends.
		while (true)
		{
			synchronized (this)
			{
				isRunning = true;
			}
			
			// method to check for potentially obseleted rights for any files
			revokeObseleteContentRights();	// works until all obseleted rights are processed

			synchronized (this)
			{
				isRunning = false;
				if (shutdown)
				{
					try
					{
						close();
					}
					catch (Exception e)
					{
						ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
														ArkString.getStringResDetails("RightsTableCloseErr"));
					}

					ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME, 1,
													ArkString.getStringRes("RightsShutdown"));
					return;
				}
			}

			try
			{
				Thread.sleep(RIGHTS_CHECK_THREAD_INTERVAL);
			}
			catch (Exception e)
			{
				// An interrupt during the sleep is logged only when not shutting down, and the
				// loop continues either way.
				if (!shutdown)
					ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
													ArkString.getStringResDetails("RightsThreadInterrupted"));
			}
		}
	}
}
