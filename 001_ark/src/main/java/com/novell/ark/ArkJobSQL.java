/*
 * Keeps a table that maps a job name, with its source server, volume and name space, to a job base
 * string. The prefix of that string is the job's state: ArkData for a current job, Delete plus
 * suffix plus "_" plus a timestamp for a deleted one, and Purge plus suffix for one being purged.
 * The constructor prepares the statements, creates or repairs the table, and restarts purge
 * threads for rows left in Purge state. Most table operations lock syncTableObject, so the shared
 * prepared statements and their result sets are not used by two threads at once. Running purge
 * threads are tracked in purgeThreads, and close sets shutdown and then waits for that list to
 * empty before it closes the statements and the connection.
 */
package com.novell.ark;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class ArkJobSQL extends ArkSQL
{
  static final String	jobTableName	= "ArkJobs";
  static final String   jobBasePrefix	= "ArkData";
  static final String   jobPurgePrefix	= "Purge";
  static final String	jobDeletePrefix = "Delete";
  /**
   * Number of characters after a prefix that identify a job. The Delete form puts "_" and a
   * timestamp after these characters, so the code cuts out exactly this many of them.
   */
  static final int      jobSuffixLen	= 6;
  
  /**
   * Static, so all instances share it. close sets it. purgeJob checks it before starting a thread,
   * and purge threads and deleteDirectory check it so they can stop early.
   */
  static Boolean shutdown;

  /**
   * Each column has a name and two definitions: VARCHAR BINARY or TINYINT for MySQL, and bytea or
   * SMALLINT for the other database branch. Server, volume and job name are written as UTF-8 bytes
   * on both.
   */
  protected final static String  COL_SERVER              = "Server";
  protected final static String  COL_SERVER_DEF          = 
				  "Server VARCHAR(64) BINARY NOT NULL";
  protected final static String  COL_PSQL_SERVER_DEF     = 
				  "Server bytea NOT NULL";
  protected final static String  COL_VOLUME              = "Volume";
  protected final static String  COL_VOLUME_DEF          = 
				  "Volume VARCHAR(64) BINARY NOT NULL";
  protected final static String  COL_PSQL_VOLUME_DEF     = 
				  "Volume bytea NOT NULL";
  protected final static String  COL_JOBNAME             = "Job_Name";
  protected final static String  COL_JOBNAME_DEF         = 
				  "Job_Name VARCHAR(64)";
  protected final static String  COL_PSQL_JOBNAME_DEF    = 
				  "Job_Name bytea";
  protected final static String  COL_JOBBASE             = "Job_Base";
  protected final static String  COL_JOBBASE_DEF         = 
				  "Job_Base VARCHAR(64) BINARY NOT NULL";
  protected final static String  COL_PSQL_JOBBASE_DEF    = 
				  "Job_Base bytea NOT NULL";
  protected final static String  COL_NAMESPACE           = "Name_Space";
  protected final static String  COL_NAMESAPCE_DEF       = 
				  "Name_Space TINYINT";
  protected final static String  COL_PSQL_NAMESAPCE_DEF  = 
				  "Name_Space SMALLINT";

  

  PreparedStatement pstmt_j_delete;
  PreparedStatement pstmt_j_insert;

  /**
   * On MySQL this uses the default result set type. Elsewhere it is scroll-sensitive and
   * updatable. Callers move through it with last() and absolute().
   */
  PreparedStatement pstmt_j_query_all;
  
  PreparedStatement pstmt_j_query_purge_jobs;
 
  PreparedStatement pstmt_j_query_delete_jobs;
 
  /**
   * the returned updateable result set will be updated programmatically
   */
  PreparedStatement pstmt_j_query_jobname;
 
  PreparedStatement pstmt_j_update_jobbase;  
  
  PreparedStatement pstmt_j_update_server_volume;
  
  /**
   * the returned updateable result set will be updated programmatically
   */
  PreparedStatement pstmt_j_query_jobbase;
  
  /**
   * Lock for the shared prepared statements and for the read-then-write sequences on the job
   * table.
   */
  Object syncTableObject;
  /**
   * Threads that are still purging. Each thread removes itself in its finally block, and the list
   * is guarded by its own monitor.
   */
  ArrayList purgeThreads;

  /**
   * The order matters: restartPurgeJob runs last because it needs the prepared purge query, the
   * shutdown object it synchronizes on and the purgeThreads list.
   */
  public ArkJobSQL(boolean reset) 
  throws ArkException, SQLException
  {
    super(reset);
    prepareStatements();
    startTable();
    
    shutdown = new Boolean(false);
    syncTableObject = new Object();
    purgeThreads = new ArrayList(5);
    
    restartPurgeJob();
  }
  
  /**
   * Creates the table if it is missing. Otherwise it checks that the only primary key column is
   * Job_Base and rebuilds the key if it is not. The two database branches differ only in column
   * definitions and in the InnoDB engine clause.
   */
  void startTable() 
  throws SQLException
  {
    ResultSet  rs;  
    Statement stmt = conn.createStatement();     
    if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
    {  
      if (!tableExists(jobTableName))
      {
	// have not created the job table
	String strSQL = "CREATE TABLE " + jobTableName + " (" +
	  COL_SERVER_DEF 	+ ", " +
	  COL_VOLUME_DEF 	+ ", " +
	  COL_JOBNAME_DEF 	+ ", " +
	  COL_JOBBASE_DEF	+ ", " + 
	  "PRIMARY KEY(" + COL_JOBBASE + ")" + ", " +
	  COL_NAMESAPCE_DEF + ")Type=Innodb";
			
	stmt.executeUpdate(strSQL);                                       
	stmt.close();
      }
      else
      {
	// Expects exactly one key row, which the debug assert checks with isLast.
	rs = getPrimaryKeys(jobTableName); //checking whether the previous meta data matches

	// verify that one primary key is set and it is Job_Base
	if (rs.next())
	{
	  ArkManager.debugAssert(rs.isLast(), null);
	  String pk = rs.getString("COLUMN_NAME");
	  if (!pk.equals(COL_JOBBASE))
	  {
	    stmt.executeUpdate("ALTER TABLE " + jobTableName + 
			       " DROP PRIMARY KEY");
	    stmt.executeUpdate("ALTER TABLE " + jobTableName + 
			       " ADD PRIMARY KEY(" + COL_JOBBASE + ")");
	    stmt.close();
	  }
	}
	else
	{
	  // With no key row at all, the problem is only reported through debugAssert and the table is
	  // left as it is.
	  ArkManager.debugAssert(false, 
				 jobTableName + 
				 ArkString.getStringRes("DoesntHaveColumn") + 
				 COL_JOBNAME);
	}
	rs.close();
      }
    }
    else
    {
      if (!tableExists(jobTableName))
      {
	// have not created the job table
	String strSQL = "CREATE TABLE " + jobTableName + " (" +
	  COL_PSQL_SERVER_DEF 	+ ", " +
	  COL_PSQL_VOLUME_DEF 	+ ", " +
	  COL_PSQL_JOBNAME_DEF 	+ ", " +
	  COL_PSQL_JOBBASE_DEF	+ ", " +
	  "PRIMARY KEY(" + COL_JOBBASE + ")" + ", " +
	  COL_PSQL_NAMESAPCE_DEF + ")";
			
	stmt.executeUpdate(strSQL);                                       
	stmt.close();
      }
      else
      {
	rs = getPrimaryKeys(jobTableName); //checking whether the previous meta data matches

	// verify that one primary key is set and it is Job_Base
	if (rs.next())
	{
	  ArkManager.debugAssert(rs.isLast(), null);
	  String pk = rs.getString("COLUMN_NAME");
	  if (!pk.equals(COL_JOBBASE))
	  {
	    stmt.executeUpdate("ALTER TABLE " + jobTableName + 
			       " DROP PRIMARY KEY");
	    stmt.executeUpdate("ALTER TABLE " + jobTableName + 
			       " ADD PRIMARY KEY(" + COL_JOBBASE + ")");
	    stmt.close();
	  }
	}
	else
	{
	  ArkManager.debugAssert(false, 
				 jobTableName + 
				 ArkString.getStringRes("DoesntHaveColumn") + 
				 COL_JOBNAME);
	}
	rs.close();
      }
    }
  }
  
  /**
   * Sets shutdown first, so running purge threads stop at their next check and no new ones start.
   * It then polls every 100 ms until purgeThreads is empty. Statements are closed only after that
   * wait, because a finishing thread still calls deleteRecord on pstmt_j_delete.
   */
  public void close()
  throws SQLException
  {
    synchronized (shutdown)
    {
      shutdown = new Boolean(true);
    }
    
    while (!purgeThreadsEmpty())
    {
      try 
      {  
	Thread.sleep (100);
      }
      catch (InterruptedException ie) 
      {
	// An interrupt is logged and the wait continues.
	ArkManager.writeException(ie);
      }
    }
    
    closeStatement(pstmt_j_delete);
    closeStatement(pstmt_j_insert);
    closeStatement(pstmt_j_query_all);
    closeStatement(pstmt_j_query_purge_jobs);
    closeStatement(pstmt_j_query_delete_jobs);
    closeStatement(pstmt_j_query_jobname);
    closeStatement(pstmt_j_update_jobbase);
    closeStatement(pstmt_j_update_server_volume);
    closeStatement(pstmt_j_query_jobbase);

    closeConnection();
  }

  public void deleteJobTable() 
  throws SQLException
  {
    deleteTable(jobTableName);
  }

  void prepareStatements() 
  throws SQLException
  {
    String strSQL = "DELETE   FROM " + jobTableName +  
		    " WHERE " + COL_JOBBASE + " = ?";    
		    
    pstmt_j_delete = conn.prepareStatement(strSQL);
   
    // Values go in table column order: server, volume, job name, job base, name space.
    strSQL = "INSERT INTO " + jobTableName + " VALUES (?, ?, ?, ?, ?)";
    pstmt_j_insert = 
      conn.prepareStatement(strSQL);
   
    if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
    {  
      strSQL = "SELECT * FROM " +
			    jobTableName ;     
	
      pstmt_j_query_all = conn.prepareStatement(strSQL);
    }
    else
    {
      strSQL = "SELECT * FROM " +
			    jobTableName ;   

      pstmt_j_query_all =
      conn.prepareStatement(strSQL, 
			    ResultSet.TYPE_SCROLL_SENSITIVE, 
			    ResultSet.CONCUR_UPDATABLE);
    }
    
    // The literal 'Purge%' and, below, 'Delete%' repeat the prefix constants. Changing a prefix
    // means changing these patterns as well.
    strSQL = "SELECT * FROM " +
			    jobTableName + 
			    " WHERE " + COL_JOBBASE + " LIKE 'Purge%'";    
    pstmt_j_query_purge_jobs = conn.prepareStatement(strSQL, 
						     ResultSet.TYPE_SCROLL_SENSITIVE, 
						     ResultSet.CONCUR_UPDATABLE);
    
    strSQL = "SELECT * FROM " +
			    jobTableName + 
			    " WHERE " + COL_JOBBASE + " LIKE 'Delete%'";    
    pstmt_j_query_delete_jobs = conn.prepareStatement(strSQL);
    
   
    strSQL = "SELECT * FROM " +
			    jobTableName + 
			    " WHERE " + COL_JOBNAME + " = ?";
    pstmt_j_query_jobname = conn.prepareStatement(strSQL, 
						  ResultSet.TYPE_SCROLL_SENSITIVE, 
						  ResultSet.CONCUR_UPDATABLE);
   
    strSQL = "UPDATE " +
			    jobTableName + 
			    " SET " + COL_JOBBASE + " = ?" +
			    " WHERE " + COL_JOBBASE + " = ?";
    pstmt_j_update_jobbase = conn.prepareStatement(strSQL);
    
    
    strSQL = "UPDATE " +
			    jobTableName + 
			    " SET " + COL_SERVER + " = ?, " +
			    COL_VOLUME + " = ? " +
			    "WHERE " + COL_JOBBASE + " = ?";  
    pstmt_j_update_server_volume = conn.prepareStatement(strSQL);
    
    strSQL = "SELECT * FROM " +
			    jobTableName + 
			    " WHERE " + COL_JOBBASE + " = ?";
    pstmt_j_query_jobbase = 
      conn.prepareStatement(strSQL, 
			    ResultSet.TYPE_SCROLL_SENSITIVE, 
			    ResultSet.CONCUR_UPDATABLE);
  }
  
  /**
   * Lookup only, with name space 0. Returns null when the name has no current job.
   */
  public String getJobBase(String srcServer, String srcVolume, String jobname)
  throws SQLException, UnsupportedEncodingException
  {
    return getJobBase(srcServer, srcVolume, jobname, 0, false);
  }
  
  /**
   * Returns the current ArkData base for jobname if there is one. Otherwise, when createNew is
   * set, it builds ArkData plus a date-derived suffix that differs from the suffix of every
   * existing row, inserts the new row and returns the new base. The lock covers both the lookup
   * and the insert, so two callers cannot create the same job twice.
   */
  public String getJobBase(String srcServer, String srcVolume, String jobname, 
			   int namespace, boolean createNew)
  throws SQLException, UnsupportedEncodingException
  {
    int i;
    
    synchronized(syncTableObject)
    {
      String jobbase, temp;	
      jobbase = getCurrentJobBaseFromTable(jobname);
      if (jobbase != null)
	  return jobbase;
    
      if (!createNew)
	  return null;
    
      ResultSet rs;
      String datestr = null, row;
      boolean duplicateDate = true;
    
      rs = pstmt_j_query_all.executeQuery(); //query for all jobs
      final int ArkDataLen = jobBasePrefix.length();
      final int PurgeLen = jobPurgePrefix.length();
      final int DeleteLen = jobDeletePrefix.length();
    
      // If the suffix clashes with an existing row, the loop formats the current date again, which
      // only helps once the clock has moved on far enough to change the suffix.
      while(duplicateDate)
      {
	// generate a job name that is different from all existing ones
	datestr = ArkManager.generalDateFormat.format(new Date());
	// The suffix is the formatted current date after its first 8 characters.
	datestr = datestr.substring(8); //drop the first 8 characters
	duplicateDate = false;
	// last() is false on an empty table, so duplicateDate stays false and the first suffix is
	// used.
	if (rs.last()) //move to last row
	{
	  int rowcount = rs.getRow();
	  for (i = 1; i < rowcount + 1; i++)
	  {
	    rs.absolute(i); //move i-th row
	    row = rs.getString(COL_JOBBASE);
	    // Each row's suffix is compared according to its prefix. For example "Purge123456" gives
	    // "123456", and "Delete123456_" followed by a timestamp gives only the jobSuffixLen
	    // characters after Delete.
	    if (row.startsWith(jobBasePrefix))
	    {
	      temp = row.substring(ArkDataLen);
	    }
	    else if (row.startsWith(jobPurgePrefix))
	    {
	      temp = row.substring(PurgeLen);
	    }
	    else // Delete
	    {
	      temp = row.substring(DeleteLen, DeleteLen + jobSuffixLen);
	    }
	    
	    if (datestr.equals(temp)) //data duplicates with current job name
	    {
	      duplicateDate = true;
	      break;
	    }
	  }
	}
      }
      jobbase = new StringBuffer(jobBasePrefix).append(datestr).toString();
    
      // update the table
      pstmt_j_insert.setBytes(1, srcServer.getBytes("UTF8"));
      // Server, volume and name are stored as UTF-8 bytes. Below, the job base is set as a string
      // on MySQL and as bytes from getBytes() on the other branch.
      pstmt_j_insert.setBytes(2, srcVolume.getBytes("UTF8"));
      pstmt_j_insert.setBytes(3, jobname.getBytes("UTF8"));
  
      if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
      {     
	pstmt_j_insert.setString(4, jobbase);
      }
      else
      {
	pstmt_j_insert.setBytes(4, jobbase.getBytes());
      }     
      
      pstmt_j_insert.setInt(5, namespace);

      pstmt_j_insert.executeUpdate();
      // The scan result set stays open until the insert has been done.
      rs.close();
      return jobbase;
    }
  }
  
  /**
   * Collects the names of current (ArkData) jobs whose stored server and volume match. Rows with
   * name space 2 are compared case-sensitively and all others ignore case. Deleted and purging
   * rows are skipped.
   */
  public ArrayList getAllJobNamesByServerVolume(String srcServer, String srcVolume) 
  throws SQLException, CharacterCodingException
  {
    ArrayList ret = new ArrayList(5);
    ResultSet rs;
    boolean	can_add = true;
    
    synchronized(syncTableObject)
    {
      rs = pstmt_j_query_all.executeQuery();
    
    if (rs.last()) //move to last row
    {
      String jobbase, jobname;
      int rowcount = rs.getRow();
      for (int i = 1; i < rowcount+1; i++)
      {
	rs.absolute(i); //move to i-th row

	jobbase = rs.getString(COL_JOBBASE);	
	
	if (jobbase.startsWith(jobBasePrefix) && can_add)
	{
	  if (rs.getInt(COL_NAMESPACE) == 2) // name space 2 is matched case-sensitively
	  {
	    if (getSourceServerFromResultSet(rs).equals(srcServer) && 
		getSourceVolumeFromResultSet(rs).equals(srcVolume))
	    {
	      jobname = getJobNameFromResultSet(rs);
	      ret.add(jobname);
	    }	    
	    else
	    {
	      continue;
	    }	  
	  }
	  else
	  {
	    if (getSourceServerFromResultSet(rs).equalsIgnoreCase(srcServer) && 
		getSourceVolumeFromResultSet(rs).equalsIgnoreCase(srcVolume))
	    {
	      jobname = getJobNameFromResultSet(rs);
	      ret.add(jobname);
	    }	    
	    else
	    {
	      continue;
	    }	   
	  }	  
	}
      }
    }
    rs.close();
    }
    return ret;
  }
  
  /**
   * Finds the first current job whose name equals jobName, ignoring case. It rewrites that row's
   * server and volume, keyed by its job base, only when they differ under the row's name space
   * rule, where name space 2 compares case-sensitively.
   */
  public void resetJobServerAndVolume(String newServer, String newVolume, String jobName) 
  throws SQLException, CharacterCodingException, UnsupportedEncodingException
  {
    synchronized(syncTableObject)
    {
      ResultSet rs = pstmt_j_query_all.executeQuery(); //query for all jobs
      int i, rowcount;
      String row; 
    
      if (rs.last()) //move to last row
      {
	rowcount = rs.getRow();
	for (i = 1; i < rowcount+1; i++)
	{
	  rs.absolute(i); //move to i-th row
	  row = rs.getString(COL_JOBBASE);
	  if (row.startsWith(jobBasePrefix) ) //only check non-deleted job
	  {
	    if ( ArkManager.getStringFromUTF8Bytes(rs.getBytes(COL_JOBNAME)).equalsIgnoreCase(jobName) ) 
	    {
	      //reset source server and volume
	      if ( rs.getInt(COL_NAMESPACE) == 2)
	      {		
		if ( !(getSourceServerFromResultSet(rs).equals(newServer) && 
		       getSourceVolumeFromResultSet(rs).equals(newVolume)) )
		{
		  pstmt_j_update_server_volume.setBytes(1, newServer.getBytes("UTF8"));
		  pstmt_j_update_server_volume.setBytes(2, newVolume.getBytes("UTF8"));      

		  if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
		  {
		    pstmt_j_update_server_volume.setString(3, row);
		  }
		  else
		  {
		    pstmt_j_update_server_volume.setBytes(3, row.getBytes("UTF8"));
		  }
		  pstmt_j_update_server_volume.executeUpdate();
		}
	      }	      
	      else
	      {
		if ( !(getSourceServerFromResultSet(rs).equalsIgnoreCase(newServer) && 
		       getSourceVolumeFromResultSet(rs).equalsIgnoreCase(newVolume)) )
		{
		  pstmt_j_update_server_volume.setBytes(1, newServer.getBytes("UTF8"));
		  pstmt_j_update_server_volume.setBytes(2, newVolume.getBytes("UTF8"));   
		  if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
		  {
		    pstmt_j_update_server_volume.setString(3, row);
		  }
		  else
		  {
		    pstmt_j_update_server_volume.setBytes(3, row.getBytes("UTF8"));
		  }
		  pstmt_j_update_server_volume.executeUpdate();
		}
	      }
	    
	      rs.close();
	      // Only the first matching job is changed.
	      break; //only concerns one job here
	    }
	  }
	}
      }
      rs.close();
    }
  }

  /**
   * Fails with 8203 when newName already belongs to a current job, and with 8201 when oldName has
   * no current job. Rows with other prefixes that carry either name are ignored. On success the
   * job name is rewritten in place through the updatable result set. SQL errors become 8401 and
   * encoding errors become 8009.
   */
  public void changeJobName(String oldName, String newName) 
  throws ArkException
  {  
    boolean found;
    ResultSet rs;            
  
    synchronized(syncTableObject)
    {
      try
      {
	pstmt_j_query_jobname.setBytes(1, newName.getBytes("UTF8"));  
	rs = pstmt_j_query_jobname.executeQuery();
	found = false;
	while (rs.next())
	{
	  if (rs.getString(COL_JOBBASE).startsWith(jobBasePrefix))
	  {
	    found = true;
	    break;
	  }
	}
	if (found)
	{
	  rs.close();
	  //can't change name if new one is duplicate
	  throw new ArkException(8203, newName);	
	}
	else
	{
	  rs.close();
	}
      
	found = false;
	pstmt_j_query_jobname.setBytes(1, oldName.getBytes("UTF8"));  
	rs = pstmt_j_query_jobname.executeQuery();
	while (rs.next())
	{
	  if (rs.getString(COL_JOBBASE).startsWith(jobBasePrefix))
	  {
	    found = true;
	    break;
	  }
	}
	if (!found)
	{
	  //cannot find the old name
	  throw new ArkException(8201, oldName);
	}
    
	//found old name, change it to new one
	rs.updateBytes(COL_JOBNAME, newName.getBytes("UTF8"));
	rs.updateRow();
	rs.close();
      }
      catch(SQLException e)
      {
	throw new ArkException(8401, e);
      }
      catch(UnsupportedEncodingException e)
      {
	throw new ArkException(8009, e);
      }
    }
  }
  
  private boolean purgeThreadsEmpty()
  {
    synchronized(purgeThreads)
    {
      return purgeThreads.isEmpty();
    }
  }

  /**
   * True only for the ArkData prefix; deleted and purging bases give false.
   */
  public boolean jobIsCurrent(String jobBase)
  {
    return jobBase.startsWith(jobBasePrefix);
  }
  
  /**
   * The caller owns the returned result set and must close it. The lock covers only the execution.
   * Under JDBC, running the same statement again closes a result set it returned earlier.
   */
  public ResultSet listAllJobs()
  throws SQLException
  {
    ResultSet rs;
    
    synchronized(syncTableObject)
    {
      rs = pstmt_j_query_all.executeQuery();
    }
    return rs;
  }

  public ResultSet listDeletedJobs() 
  throws SQLException
  {
    ResultSet rs;
    
    synchronized(syncTableObject)
    {
      rs = pstmt_j_query_delete_jobs.executeQuery();
    }
    return rs;
  }

  /**
   * Restores a deleted job from its exact Delete base. It fails with 8201 if that base is not
   * found, with 8216 if a current job already uses the same server and volume, and with 8203 if
   * newname names a current job. For example "Delete123456_" followed by a timestamp becomes
   * "ArkData123456". It returns true only when the job name was changed as well.
   */
  public boolean salvageJob(String newname, String deletionString) 
  throws ArkException
  {
    boolean renamed = false;  
    ResultSet rs, rset;            
    
    synchronized(syncTableObject)
    {
      try
      {
	if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
	{
	  pstmt_j_query_jobbase.setString(1, deletionString);
	}
	else
	{
	  pstmt_j_query_jobbase.setBytes(1, deletionString.getBytes("UTF8"));
	}
	rs = pstmt_j_query_jobbase.executeQuery();
	if (!rs.next())
	{
	  rs.close();
	  //cannot find the deletionString
	  throw new ArkException(8201, deletionString);
	}

	// The nested call takes the same reentrant lock and uses a different statement, so rs stays
	// open and positioned.
	if( !getAllJobNamesByServerVolume(getSourceServerFromResultSet(rs), 
					  getSourceVolumeFromResultSet(rs)).isEmpty() )
	{
	  rs.close();
	  throw new ArkException(8216, deletionString);
	}
	
	//check if the new name is already used for an existing job            
	pstmt_j_query_jobname.setBytes(1, newname.getBytes("UTF8"));            
	rset = pstmt_j_query_jobname.executeQuery();
	while (rset.next())
	{
	  if (rset.getString(COL_JOBBASE).startsWith(jobBasePrefix))
	  {
	    rset.close();
	    //can't change name if new one is duplicate
	    throw new ArkException(8203, newname);
	  }
	}
	rset.close();
	
	int start = jobDeletePrefix.length();
	String jobbase = new StringBuffer(jobBasePrefix).append(deletionString.substring(start, start+jobSuffixLen)).toString();
	if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
	{  
	  rs.updateString(COL_JOBBASE, jobbase);
	}
	else
	{
	  rs.updateBytes(COL_JOBBASE, jobbase.getBytes("UTF8"));
	} 
	if (newname.compareTo(getJobNameFromResultSet(rs)) != 0)
	{
	  rs.updateBytes(COL_JOBNAME, newname.getBytes("UTF8"));
	  renamed = true;
	}
	
	rs.updateRow();
      }
      catch (SQLException e)
      {
	e.printStackTrace();
	throw new ArkException(8401, e);
      }
      catch (UnsupportedEncodingException e)
      {
	e.printStackTrace();
	throw new ArkException(8009, e);
      }
      catch (CharacterCodingException e)
      {
	e.printStackTrace();
	throw new ArkException(8010, e);
      }
    }
    return renamed;
  }

  /**
   * Marks a current job as deleted. The base is renamed, for example "ArkData123456" becomes
   * "Delete123456_" followed by the formatted current date, and fileRecordStore cleans up records
   * for the old base. It fails with 8201 when no current job has the name, and returns the new
   * base that purgeJob and salvageJob take.
   */
  public String deleteJob(String name) 
  throws ArkException
  {
    String jobbase, new_jobbase;
    
    synchronized(syncTableObject)
    {
      try
      {
	jobbase = getCurrentJobBaseFromTable(name);
	
	if (jobbase == null)
	{
	  throw new ArkException(8201, name);
	}
	else
	{
	  new_jobbase = 
	    new StringBuffer(jobDeletePrefix).append(jobbase.substring(jobBasePrefix.length())).
	    append("_").append(ArkManager.generalDateFormat.format(new Date())).toString();
	  
	  if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
	  {  
	    pstmt_j_update_jobbase.setString(1, new_jobbase);
	    pstmt_j_update_jobbase.setString(2, jobbase);
	  }
	  else
	  {
	    pstmt_j_update_jobbase.setBytes(1, new_jobbase.getBytes("UTF8"));
	    pstmt_j_update_jobbase.setBytes(2, jobbase.getBytes("UTF8"));
	  }	  
	  
	  pstmt_j_update_jobbase.executeUpdate();
	  ArkManager.fileRecordStore.cleanupDeletedJobRecord(jobbase);
	}
      }
      catch (SQLException e)
      {
	e.printStackTrace();
	throw new ArkException(8401, e);
      }
      catch (UnsupportedEncodingException e)
      {
	e.printStackTrace();
	throw new ArkException(8009, e);
      }
    }
    return new_jobbase;
  }

  /**
   * Moves a Delete row to Purge with the same suffix, for example "Delete123456_" plus a timestamp
   * becomes "Purge123456". It then deletes the entry named after the Delete base under
   * ARKMANAGER_PATH and starts a purge thread unless shutdown is set. An unknown base returns
   * quietly, and every exception is logged rather than thrown.
   */
  public void purgeJob(String deleted_jobbase)
  {  
    int start;
    
    synchronized(syncTableObject)
    {
      try
      {
	if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
	{
	  pstmt_j_query_jobbase.setString(1, deleted_jobbase);
	}
	else
	{
	  pstmt_j_query_jobbase.setBytes(1, deleted_jobbase.getBytes("UTF8"));
	}  
    
	ResultSet rs = pstmt_j_query_jobbase.executeQuery();
    
	if (!rs.next())// not found
	    return;

	//modify the job base
	start = jobDeletePrefix.length();
	String purge_jobbase = new StringBuffer(jobPurgePrefix).append(deleted_jobbase.substring(start, start+jobSuffixLen)).toString();
	if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
	{  
	  pstmt_j_update_jobbase.setString(1, purge_jobbase);
	  pstmt_j_update_jobbase.setString(2, deleted_jobbase);
	}
	else
	{
	  pstmt_j_update_jobbase.setBytes(1, purge_jobbase.getBytes("UTF8"));
	  pstmt_j_update_jobbase.setBytes(2, deleted_jobbase.getBytes("UTF8"));
	}
	pstmt_j_update_jobbase.executeUpdate(); 

	//remove the entry named after the deleted job base under the manager path
	String refdirStr = new StringBuffer(ArkManager.ARKMANAGER_PATH).append(deleted_jobbase).toString();
	File refdir = new File(refdirStr);
	// File.delete removes only a file or an empty directory. Its result is ignored here.
	refdir.delete();
	
	synchronized(shutdown)
	{
	  if(!shutdown)
	    //start thread to delete files and records under the job base string
	    startJobPurgeThread(purge_jobbase);  
	}
      }
      catch (Exception e)
      {
	e.printStackTrace();
	ArkManager.writeException(e, ArkString.getStringResDetails("PurgeJobErr") + ": " + deleted_jobbase);
      }
    }
  }

  /**
   * Removes the row completely. The purge thread calls it as its last step.
   */
  public void deleteRecord(String job_base)
  throws ArkException
  {
    synchronized(syncTableObject)
    {
      try
      {
	if (ArkManager.dbInUse == ArkManager.DB_MYSQL)
	{  
	  pstmt_j_delete.setString(1,job_base);
	}
	else
	{
	  pstmt_j_delete.setBytes(1,job_base.getBytes("UTF8"));  
	}
	pstmt_j_delete.executeUpdate();
      }
      catch (SQLException e)
      {
	e.printStackTrace();
	throw new ArkException(8401, e);
      }
      catch (UnsupportedEncodingException e)
      {
	e.printStackTrace();
	throw new ArkException(8009, e);
      }
    }
  }

  /**
   * Several rows can share a name, such as deleted copies, so only the row with the ArkData prefix
   * is returned. Returns null when there is none. The name is matched as UTF-8 bytes.
   */
  private String getCurrentJobBaseFromTable(String name) 
  throws SQLException, UnsupportedEncodingException
  {
    ResultSet rs;
    
    synchronized(syncTableObject)
    {
      pstmt_j_query_jobname.setBytes(1, name.getBytes("UTF8"));
      rs = pstmt_j_query_jobname.executeQuery();
    }
    
    String jobBase;
    while (rs.next())
    {
      jobBase = rs.getString(COL_JOBBASE);
      if (jobBase.startsWith(jobBasePrefix))
      {
        rs.close();
        return jobBase;
      }
    }
    rs.close();
    return null;
  }

  /**
   * Resumes purges that stopped before finishing, with one thread for each Purge row. It runs from
   * the constructor without taking syncTableObject.
   */
  private void restartPurgeJob()
  throws SQLException, ArkException
  {  
    int i;
    
    ResultSet rs = pstmt_j_query_purge_jobs.executeQuery();
    
    if (!rs.last())  //not found
    {
      rs.close();
      return;
    }
    
    int rowcount = rs.getRow();
    for (i = 1; i < rowcount + 1; i++)
    {
      rs.absolute(i); //move to i-th row
      startJobPurgeThread(rs.getString(COL_JOBBASE));
    }
    rs.close();         
  }

  /**
   * The thread is added to purgeThreads before it starts. This way close never sees an empty list
   * while a purge is beginning, and the removal in the thread's finally block finds it. Errors
   * while creating or starting the thread become 8008.
   */
  private void startJobPurgeThread(final String job_purge)
  throws ArkException
  {
    synchronized(shutdown)
    {
      try
      {
	Thread t = new Thread(new Runnable(){ public void run(){jobPurgeRun(job_purge);} }, "ArkManager job purge thread");
	synchronized(purgeThreads)
	{
	  purgeThreads.add(t);
	}
	t.start();
      }
      catch (Exception e)
      {
	throw new ArkException(8008, e);
      }
    }
  }

  /**
   * Rebuilds the ArkData base from the purge base, for example "Purge123456" gives
   * "ArkData123456". It deletes that job's archive directory, drops its archive tables in one
   * transaction, and finally deletes the Purge row. If it stops early or fails, the Purge row
   * stays, so restartPurgeJob takes it up again on the next start.
   */
  private void jobPurgeRun(String job_purge_base)
  {
    boolean success = true;
    int start = jobPurgePrefix.length();
    try
    {   
      // extract job base from deleted(purge) string
      String job_Base = new StringBuffer(jobBasePrefix).append(job_purge_base.substring(start)).toString();	  
      
      // delete ArkData folder
      File jobBaseDir;
      if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE)
      {	
	jobBaseDir = new File( new StringBuffer(ArkManager.archivePath).append(File.separator)
			       .append(job_Base).toString() );
      }
      else
      {
	// archive path with ':' turned into '/', placed under /media/nss/
	String volPathAsDir = ArkManager.archivePath;
	// Example: an archivePath of "VOL1:dir" gives "/media/nss/VOL1/dir" followed by the separator
	// and the job base.
	volPathAsDir = volPathAsDir.replace(':', '/');
	String mediaPath = new StringBuffer("/media/nss/").append(volPathAsDir).toString();
	jobBaseDir = new File( new StringBuffer(mediaPath).append(File.separator)
				 .append(job_Base).toString() ); 
      }    
      
      if (jobBaseDir.exists()) 
	  success = deleteDirectory(jobBaseDir);
      if (shutdown)
	  return;
      
      // remove archive table if it exists
      if (success) 
      {
	try
	{
	  ArkManagerSQL ams = new ArkManagerSQL(job_Base, 0);
	  ams.setAutoCommit(false);
	  ams.deleteAllTables();
	  ams.commit();
	  ams.closeConnection();
	}
	catch (SQLException e)
	{
	  // A SQLException with this message is treated as tables that are already gone, and the row
	  // is still deleted. Any other SQLException is rethrown and logged, which leaves the row in
	  // place.
	  if (e.getMessage().startsWith("Base table or view not found"))
	  {
	    // archive tables are already gone, nothing to remove
	  }
	  else
	    throw e;
	}
	deleteRecord(job_purge_base);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ArkManager.writeException(e, ArkString.getStringResDetails("PurgeJobErr") + ". JobBase: " + job_purge_base);
    }
    finally
    {
      // Runs on every exit, including the early return on shutdown, so the wait in close can end.
      synchronized(purgeThreads)
      {
        purgeThreads.remove(Thread.currentThread());
      }
    }
  }

  /**
   * Deletes depth-first. It returns false at the first delete that fails or as soon as shutdown is
   * set, and leaves the rest in place.
   */
  private boolean deleteDirectory( File path ) 
  {    
    File files[];    
    
    files = path.listFiles();          
    for( int i=0; i<files.length; i++ ) 
    {
      if (shutdown)
	  return false;
      
      if( files[i].isDirectory() ) 
      {       
	if( !deleteDirectory(files[i]) ) 
	{            
	    return false;
	}
      } 
      else 
      {  
	if (!files[i].delete()) 
	{
	  return false;
	}    
      }
    }
    if (shutdown)
	return false;
    
    return path.delete();
  }

  public String getJobNameFromResultSet(ResultSet rs)
  throws SQLException, CharacterCodingException
  {
    // Job name, server and volume are stored as UTF-8 bytes and decoded here. The job base is read
    // directly as a string.
    return ArkManager.getStringFromUTF8Bytes(rs.getBytes(COL_JOBNAME)); 
  }
  
  public String getJobBaseFromResultSet(ResultSet rs)
  throws SQLException
  {
    return rs.getString(COL_JOBBASE);
  }
  
  public String getSourceServerFromResultSet(ResultSet rs)
  throws SQLException, CharacterCodingException
  {  
    return ArkManager.getStringFromUTF8Bytes(rs.getBytes(COL_SERVER));
  }
  
  public String getSourceVolumeFromResultSet(ResultSet rs)
  throws SQLException, CharacterCodingException
  {  
    return ArkManager.getStringFromUTF8Bytes(rs.getBytes(COL_VOLUME));
  }

  /**
   * Skips the prefix, the suffix and the "_" and returns the timestamp text. For example
   * "Delete123456_" followed by X gives X.
   */
  public String getDeletedTimeFromJobBase(String jobBase)
  throws SQLException, CharacterCodingException
  {
    int level1len = jobDeletePrefix.length() + jobSuffixLen + 1;
    String deletion_time = jobBase.substring(level1len);
    return deletion_time;
  }
  
}
