package com.novell.ark;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.text.SimpleDateFormat;
import java.util.Stack;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/***********************************************************************
* Description:
* This is the main routine for the storage archive manager.  The purpose
* of this program is to collect changed files from the archiving agent
* and then store the changes into the archive using one of the supported
* database formats.
*
***********************************************************************/

public class ArkManager
	{
	// variables used for eDirectory authorization
	static String user;
	static String password;
	static String tree;
	static String archivePath;
	static String arkServer;				// Server name
	static String arkIpAddress;			// IP address of the server
	static String arkCifsServer;			// CIFS name of the server - used by manager utility
	static int archivePathLen;
	
	private static Boolean arkStarted = new Boolean(false);			// true if we're started, false otherwise
	private static boolean arkShutdownFlag = false;
	private static boolean newPassword = false;
	private static Boolean protectActive = new Boolean(false);
	static ArkManagerJobs jobs;

	final static public String DEFAULT_JOB_NAME = new String("ArkManager");
	final public static SimpleDateFormat generalDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	final public static String ZERO_TIME_VALUE = "00000000000000";
	final public static int DATE_LEN = ZERO_TIME_VALUE.length();
	public final static String forwardSlash = "/";
	public final static char forwardSlashChar = '/';
	public final static int forwardSlashCharLen = 1;
	
	final static String EDIR_SECRET_ID = new String("Novell.AVService.PWD_EDIR");
	final static String DB_SECRET_ID = new String("Novell.AVService.PWD_DB");

	static ArkManagerSQL arkSQL = null;
	
	// Type of platform we are running on
	static int PLATFORM_NETWARE = 1;
	static int PLATFORM_LINUX = 2;
	static int PLATFORM_UNKNOWN = 3;
	
	static int runningPlatform;

	static int VOLUME_NETWARE = 1;
	static int VOLUME_LINUX = 2;
	static int VOLUME_UNKNOWN = 3;

	static int VOLUME_TYPE;

	static int DB_MYSQL = 1;
	static int DB_PGSQL = 2;

	static int dbInUse;
	static boolean pgsql_init = false;

	// various directories used by the ArkManager
	public static String ARKMANAGER_PATH;
	public static String ARKMANAGER_LINUX_CONFIG_PATH;
	public static String ARKMANAGER_LINUX_LOG_PATH;
	
	// ark filenames
	private static String CONFIG_FILE_NAME;
	private static String CONFIG_FILE_BACKUP_NAME;
	public static String PASSWORD_EDIR_FILE_NAME;
	public static String PASSWORD_DB_FILE_NAME;

	// ark commands used locally by the ark manager
	public static String LOCALADMINVOL;
	public static String LOCALADMINFSVOL;
	public static String FILESCMDNAME;
	public static String FILESCMDNAMEREMOTE;
	public static String DATASTREAMCMDNAME;
	public static String DATASTREAMCMDNAMEREMOTE;
	public static String MANAGECMDNAME;
	public static String MANAGECMDNAMEREMOTE;
	public static String ARCHIVECMDPATH;
	public static String ARCHIVECMDNAME;
	public static String ARCHIVEADMINNAME;
	public static String LINUXCMDNAME;

	// used to for virtual I/O transfers from the admin volume files
	public static byte[] virtualCommand = new String("<virtualIO><datastream name=\"command\"/></virtualIO>").getBytes();

	static ArkManagerLog logFile = null;
	static ArkManagerLogMsg logMsg = null;
	static boolean displayLog = false;
	
	// decoder variables
	final static String UTF8 = "UTF8";
	static Charset charset = Charset.forName(UTF8);
	static CharsetDecoder decoder = charset.newDecoder();

	// Thread used to monitor eDirectory for
	// updates in trustees rights for jobs
	static Thread rightsCheckThread = null;
	
	static ArkRightsSQL rightsSQL;
	
	// Object for maintaining information of the archive job to database table map
	static ArkJobSQL jobSQL = null;
	
	// debug variables
	static boolean debug = false;
	static boolean debugPause = false;
	
	// variables used to check that eDirectory and database information
	// are setup in order to run the jobs
	static boolean eDirInfoSetup = false;
	static boolean dbInfoSetup = false;
	
	// shutdown hook
	static Thread shutdownHook = null;
	
	static FileRecordStore fileRecordStore;	// Temp file store for ArkManager client requests

	/*******************************************************************************************
	 * Function: main()
	 *
	 * Description:
	 * Main routine for the ark manager.
	 *
	 *@param args - command line arguments.
	 *			If no arguments are specified then default log file is used
	 *			with default logging level.
	 *			Argument can be provided in the following order:
	 *				args[0] -> log file name
	 *				args[1] -> log level
	 *
	 *******************************************************************************************/
	public static void main(String[] args)
		{
		preparePaths();
		
		if (runningPlatform == PLATFORM_UNKNOWN)
			{
			System.out.println(ArkString.getStringRes("UnknownPlatform"));
			return;
			}
			
		if (isAlreadyRunning())
			{
			System.out.println(ArkString.getStringRes("ArkAlreadyRunning"));
			return;
			}

		arkStarted = new Boolean(true);

		// enable debug mode when assertions are enabled
		boolean enabled = false;
		assert (enabled = true);
		debug = enabled;

		// check debug setting/initialization
		if (debug)
			{
			Lock.lockDebugInfo = new DebugCallStack(Lock.DEBUG_ARRAY_SIZE);
			}

		generalDateFormat.setLenient(false);

		try
			{
			if (args.length == 0)
				{
				if (runningPlatform == PLATFORM_LINUX)
					logFile = new ArkManagerLog(ARKMANAGER_LINUX_LOG_PATH + "ark" , 7);
				else
					logFile = new ArkManagerLog(ARKMANAGER_PATH + "ark" , 7);
				}
			else if (args.length == 1)
				logFile = new ArkManagerLog(args[0], 7);
			else
				logFile = new ArkManagerLog(args[0], Integer.parseInt(args[1]) );

			logMsg = new ArkManagerLogMsg();
			}
		catch (ArkException e)
			{
			logFile = null;
			writeException(e);
			stopArkManager();
			return;
			}
		catch (Exception e)
			{
			e.printStackTrace();
			logFile = null;
			writeException(e);
			stopArkManager();
			return;
			}
		
		if ((runningPlatform != PLATFORM_NETWARE) ||
			 (createAdminVolumeFile(ARCHIVECMDNAME, true) && createAdminVolumeFile(ARCHIVEADMINNAME, false)))
			{
			fileRecordStore = new FileRecordStore();
			
			boolean initialized = false;

			try
				{
				// startup modules
				ArkSocket.startup();

				// initialize jobs and add them to the job list
				initialized = initConfiguration();
				}
			catch (Exception e)
				{
				e.printStackTrace();
				writeException(e);
				}
			finally
				{
				if (runningPlatform == PLATFORM_NETWARE)
					arkProtectShutdown();	// still intact if done earlier, just doing insurance
				}

			if (!initialized)
				{
				stopArkManager();
				return;
				}
				
			shutdownHook = new Thread(new Runnable()
				{
				public void run()
					{
					stopArkManager();
					}
				},
				"ArkManager shutdown thread"
			);
			Runtime.getRuntime().addShutdownHook(shutdownHook);
			
			while (!arkShutdownFlag)
				{
				// this function takes care of pruning the
				// thread lists and is non-blocking
				jobs.startJobsIfTime();
					
				// placing this thread to sleep will make
				// the polling take affect only every second
				try
					{
					Thread.sleep(1000);
					}
				catch (Exception e)
					{
					writeException(e);
					}
				}

			} // admin volume files are ready
		stopArkManager();
		} // main

	/*******************************************************************************************
	 * Function: stopArkManager()
	 *
	 * Description:
	 * Called to stop and close the ArkManager. It will wait for all the jobs to complete
	 * before returning.
	 *
	 *******************************************************************************************/
	static void stopArkManager()
		{
		arkShutdownFlag = false;

		synchronized(arkStarted)
			{
			if (!arkStarted.booleanValue())
				return;

			writeLogMsg(DEFAULT_JOB_NAME, 1, "** " + ArkString.getStringRes("ShutdownStart") + " **");

			stopJobsAndTables();

			if (fileRecordStore != null)
				fileRecordStore.cleanup();
			
			// clean up Protect
			arkProtectShutdown();
			
			// shutdown modules
			ArkSocket.shutdown();

			removeAdminVolumeFile(ARCHIVECMDNAME);
			removeAdminVolumeFile(ARCHIVEADMINNAME);
			
			writeLogMsg(DEFAULT_JOB_NAME, 1, "** " + ArkString.getStringRes("ShutdownComplete") + " **");
			closeLog();
			
			arkStarted = new Boolean(false);
			}	// synchronized statement
		} // stopArkManager

	static void stopJobsAndTables()
		{
		// tell all the jobs that they should finish what
		// they are doing and don't run anymore
		if (jobs != null && jobs.getNumJobs() != 0)
			{
			jobs.shutdownJobs();
			
			// make sure we don't start up anymore jobs
			// and allocate their threads
			jobs.clearBuiltJobs();
	
			// if all the jobs are idle our next
			// step will allow through.
			// wait for any job threads that are running
			writeLogMsg(DEFAULT_JOB_NAME, 1, "** " + ArkString.getStringRes("WaitForAllJobs") + " **");
			jobs.waitForJobsToComplete();
			writeLogMsg(DEFAULT_JOB_NAME, 1, "** " + ArkString.getStringRes("AllJobsCompleted") + " **");
			} // waiting for threads to finish
		
		shutdownRightsCheckThread();
		
		if (jobSQL != null)
			{
			try
				{
				jobSQL.close();
				}
			catch (Exception e)
				{
				writeException(DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("CloseJobTableException"));
				}
			
			jobSQL = null;
			}
		}
	
	static boolean isAlreadyRunning()
		{
		RandomAccessFile adminFile = null;
		byte[] buf = new byte[256];
		
		File cmdFile = new File(ARCHIVEADMINNAME);
		if (!cmdFile.exists())
			return false;
			
		try
			{
			adminFile = new RandomAccessFile(cmdFile, "rw");
			adminFile.write(virtualCommand);
			
			adminFile.write(("<archiveAdminRequest><jobControl>" +
								  "<getJobInfo/>" +
								  "</jobControl></archiveAdminRequest>").getBytes());
			 
			adminFile.seek(0);
			int bytesRead = adminFile.read(buf);
			adminFile.close();
			
			if (bytesRead < 0)
				return false;
			
			String err = new String(buf, UTF8);
			return (err.indexOf("<getJobInfo>") != -1);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			writeException(DEFAULT_JOB_NAME, e, 2, null);
			
			if (adminFile != null)
				try {adminFile.close();}
				catch (IOException e1) {}
				
			return false;
			}
		}
		
	static void arkShutdown()
		{
		if (!arkShutdownFlag)
			{
			arkShutdownFlag = true;
			Runtime.getRuntime().removeShutdownHook(shutdownHook);
			}
		}
	
	static boolean shuttingDown()
		{
		return arkShutdownFlag;
		}
	
	static void preparePaths()
		{
		if (new File("_admin:\\").exists())
			{
			runningPlatform = PLATFORM_NETWARE;
			ARKMANAGER_PATH = "sys:\\ArkManager\\";
			LOCALADMINVOL = "_admin:";
			}
		else if (new File("/_admin").exists())
			{
			runningPlatform = PLATFORM_LINUX;
			ARKMANAGER_PATH = "/opt/novell/arkmanager/";
			LOCALADMINVOL = "/_admin";
			}
		else 
			{
			runningPlatform = PLATFORM_UNKNOWN;
			return;
			}
			
		if (runningPlatform == PLATFORM_LINUX)
			{
			// On Linux the admin volume is reached through /_admin, while the
			// archive command files are placed under the /admin file system path
			LOCALADMINVOL = "/_admin";
			LOCALADMINFSVOL = "/admin";
			LINUXCMDNAME = "/_admin/Manage_NSS/" + "linux.cmd";
			
			// Remapping path for ArkManager directory paths
			ARKMANAGER_PATH = "/opt/novell/arkmanager/";
			ARKMANAGER_LINUX_CONFIG_PATH = "/etc/opt/novell/arkmanager/conf/";
			ARKMANAGER_LINUX_LOG_PATH = "/var/opt/novell/arkmanager/logs/";
			}

		if (runningPlatform == PLATFORM_LINUX)
			{
			CONFIG_FILE_NAME = ARKMANAGER_LINUX_CONFIG_PATH + "arkConfig.xml";
			CONFIG_FILE_BACKUP_NAME = ARKMANAGER_LINUX_CONFIG_PATH + "arkConfig.xml.bak";
			}
		else 
			{
			CONFIG_FILE_NAME = ARKMANAGER_PATH + "arkConfig.xml";
			CONFIG_FILE_BACKUP_NAME = ARKMANAGER_PATH + "arkConfig.xml.bak";
			}
			
		PASSWORD_EDIR_FILE_NAME = ARKMANAGER_PATH + "ark.dat";
		PASSWORD_DB_FILE_NAME = ARKMANAGER_PATH + "arkdb.dat";
		
		// ark commands used locally by the ark manager
		String manageDir = LOCALADMINVOL + File.separator + "Manage_NSS" + File.separator;
		String remoteManageDir = "/_admin/Manage_NSS/";

		FILESCMDNAME = manageDir + "files.cmd";
		FILESCMDNAMEREMOTE = remoteManageDir + "files.cmd";

		DATASTREAMCMDNAME = manageDir + "datastream.cmd";
		DATASTREAMCMDNAMEREMOTE = remoteManageDir + "datastream.cmd";

		MANAGECMDNAME = manageDir + "manage.cmd";
		MANAGECMDNAMEREMOTE = remoteManageDir + "manage.cmd";

		// ark setting just used by ark admin when run locally on manager
		if (runningPlatform == PLATFORM_LINUX)
			{
			ARCHIVECMDPATH = LOCALADMINFSVOL + File.separator + "Novell" + File.separator + "ArkManager" + File.separator ;
			}
		else
			{
			ARCHIVECMDPATH = LOCALADMINVOL + File.separator + "Novell" + File.separator + "ArkManager" + File.separator ;
			}
			
		ARCHIVECMDNAME = ARCHIVECMDPATH + "archive.cmd";
		ARCHIVEADMINNAME = ARCHIVECMDPATH + "archiveAdmin.cmd";
		} // preparePaths		

	/*******************************************************************************************
	 * Function: debugLog()
	 *
	 * Description:
	 * Log message if in debug mode
	 *******************************************************************************************/
	static void debugLog(String jobName, String msg)
		{
		if (debug)
			writeLogMsg(jobName, 1, msg);
		}

	/*******************************************************************************************
	 * Function: debugAssert()
	 *
	 * Description:
	 * This routine will report an assertion failure when in debug mode.
	 *******************************************************************************************/
	public static void debugAssert(boolean testVal, String assertMsg)
		{
		debugAssert(DEFAULT_JOB_NAME, testVal, assertMsg);
		}
	public static void debugAssert(String jobName, boolean testVal, String assertMsg)
		{
		if (!debug)
			return;

		try
			{
			assert testVal;
			}
		catch (Throwable e)
			{
			writeLogMsg(jobName, 8, assertMsg + "\n" + stackToString(e));

			String fileName = ARKMANAGER_PATH + "assert";
			writeLogMsg(jobName, 8, "Create file " + fileName + ", type 'g' and save it to continue ..." );

			File ff = new File(fileName);
			try
				{
				debugPause = true;

				while (true)
					{
					Thread.sleep(1000);
					if(ff.exists() && ff.length() != 0)
						{
						RandomAccessFile file = new RandomAccessFile(ff, "rw");

						if (file.read() == (int) 'g')
							{
							file.setLength(0);
							file.close();
							debugPause = false;
							return;
							}

						file.close();
						}
					}
				}
			catch (Exception e1)
				{
				debugPause = false;
				}
			} // catch
		} // debugAssert

	/*******************************************************************************************
	 * Function: writeException()
	 *
	 * Description:
	 * Print the exception message.
	 *******************************************************************************************/
	public static void writeException(Throwable e)
		{
		writeException(DEFAULT_JOB_NAME, e, 4, null);
		}

	public static void writeException(Throwable e, String exceptionDetail)
		{
		writeException(DEFAULT_JOB_NAME, e, 4, exceptionDetail);
		}
	public static void writeException(String jobName, Throwable e, int level, String exceptionDetail)
		{
		StringBuffer msg = new StringBuffer(1024);

		if (exceptionDetail != null)
			msg.append(exceptionDetail + ": ");

		Throwable parentE = e;

		// most messages are from SAXExceptions.. find the exception that the SAXException is wrapping
		while (parentE instanceof SAXException)
			{
			parentE = ((SAXException)parentE).getException();

			if (parentE == null)
				break;

			e = parentE;
			}

		if (debug)
			msg.append(stackToString(e));
		else if (e.getMessage() != null)
			msg.append(e.getMessage());

		writeLogMsg(jobName, level, msg.toString());
		}

	public static String stackToString(Throwable e)
		{
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
		}

	static synchronized void writeLogMsg(String jobName, int severity, String msg)
		{
		// if logMsg is not setup  OR  logFile wasn't setup properly to use logging package
		if (logMsg == null)
			{
			System.out.println(msg);
			return;
			}

		logMsg.setLogMsg(jobName, severity, msg);

		try
			{
			// flush it to the log file -- sychronize so that we don't write this at the same time
			logFile.writeLog(logMsg);
			}
		catch (ArkException e)
			{
			System.out.println(ArkString.getStringResDetails("WriteLogMsgFailed") + ": " + e.getMessage());
			System.out.println(ArkString.getStringResDetails("FailedMsg") + ": " + ArkString.getStringRes("severity") + " = " + severity + " (" + jobName + ") " + msg);
			}
		} // writeLogMsg

	static void closeLog()
		{
		if (logFile != null)
			try
				{
				logFile.closeLog();
				}
			catch (ArkException e)
				{
				System.out.println(ArkString.getStringResDetails("CloseLogFileFailed") + ": " + e.getMessage());
				}
		} // closeLog

/*******************************************************************************************
/* Function: readUTF8LineBackward
/*
/* Description:
/* This routine reads a line backwards from a file.  It is specifically used for
/* reading lines where the data is in UTF8.  It will continue reading and backing up
/* the file until it finds an EOL (except if it is reading the first EOL in a file).
/* It works under the assumption that the file is already positioned at the end
/* of where it wants to start reading data.  It will take the data it finds and push
/* it onto a character array.  It will also check for valid UTF8 data.  When the EOL
/* is found, it will create a new String object and return it.
/*
/* Parameters: 
/*			fc	-	The file channel to use for reading
/*					backwards.  It is assumed that the file is already positioned
/*					at the end of where it wants to start reading.
/*
/* Return Value:
/* String is returned.  It will be NULL when there is no more data to be read.
/*
/*******************************************************************************************/
	static String readUTF8LineBackward(FileChannel fc)
		throws IOException, UTFDataFormatException
		{
		// hold the characters we read backwards
		char[] cs = new char[4096];
		
		// hold the bytes we read from the file
		byte[] bytebuf = new byte[65536];
		ByteBuffer bb = ByteBuffer.wrap(bytebuf);
		int curByteBufLen = bytebuf.length;

		int curCharbufLen = cs.length;
 		int csPos = curCharbufLen - 1;

		// hold the utf-8 check bytes
		int check[] = new int[3];
		int index = 0;
		boolean firstRead = true;	// lets me know if we are getting the first line we've read
		int numRead = 0;		// number of bytes read by channel
		
		// current position of channel
		long curFilePos = fc.position();
		
		// empty file
		if (curFilePos == 0)
			return null;
		
		do
			{
			int nRead;	// number of bytes we are going to read
			
			// see if we have to read how much the buffer can take or truncate the buffer size
			if ((curFilePos - curByteBufLen) >= 0)
				nRead = curByteBufLen;
			else
				nRead = (int)curFilePos;

			// position for reading
			fc.position(curFilePos - nRead);

			// read data from file at the current position
			numRead = fc.read(bb);
			
			// -1 is returned when end of file is reached
			if (numRead == -1)
				return null;
			
			// move current channel position back to current read position
			fc.position(fc.position() - numRead);
			curFilePos = fc.position();
			
			// check to see if we have reached the beginning of the file
			if (numRead < nRead)
				return null;
			
			for (int i = nRead; --i >= 0; )
				{
				// check to see if the char buffer is full and if it is reallocate
				if (csPos < 0)
					{
					char tmpcs[] = new char[cs.length + 4096];
					
					System.arraycopy(cs, 0, tmpcs, 4096, cs.length);
					csPos = 4095;
					cs = tmpcs;
					curCharbufLen = cs.length;
					}

				byte b = bytebuf[i];

				// not starting UTF8 char.  grab next character as we go (backwards)
				if ((b & 0xc0) == 0x80)
					{
					check[index++] = b;
					
					if (index > 3)
						throw new java.io.UTFDataFormatException();
					}
				else
					{
					int c = b & 0xff;
					
					switch (c >> 4)
						{
						case  0:	case  1:	case  2:	case  3:
						case  4:	case  5:	case  6:	case  7:
							// 1-byte format:  0xxxxxxx
							if (index != 0)
								throw new java.io.UTFDataFormatException();
							
							if ((char)c == '\n')
								{
								// the first EOL found ends the line we want to read
								// and is skipped, the next one marks its start
								if (firstRead == false)
									{
									fc.position(curFilePos + i + 1);
									return new String(cs, csPos + 1, curCharbufLen - csPos - 1);
									}
								firstRead = false;
								break;
								}
						
							cs[csPos--] = (char) c;
							break;

						case 12:	case 13:
							// 2-byte format:  110xxxxx 10xxxxxx
							if (index != 1)
								throw new java.io.UTFDataFormatException();

							cs[csPos--] = (char) (((c & 0x1F) << 6) | (check[0] & 0x3F));
							index = 0;
							break;

						case 14:
							// 3-byte format:  1110xxxx 10xxxxxx 10xxxxxx
							if (index != 2)
								throw new java.io.UTFDataFormatException();

							cs[csPos--] = (char) (((c & 0x0F) << 12) | ((check[1] & 0x3F) << 6) | (( check[0] & 0x3F) << 0));
							index = 0;
							break;

						default:
							// 10xxxxxx, 1111xxxx
							throw new java.io.UTFDataFormatException();
						}	// switch
					} // else character was valid
				} // for all characters on the data buffer
			}
		while (curFilePos != 0 || index != 0);

		if (debug)
			debugAssert(fc.position() == 0, Long.toString(fc.position()));

		// reached the top of the file
		return new String(cs, csPos + 1, curCharbufLen - csPos - 1);
		}	// readUTF8LineBackward
		
	static String readUTF8LineForward(FileChannel fc)
		throws IOException, UTFDataFormatException
		{
		return readUTF8LineForward(fc, null, true);
		}
		
/*******************************************************************************************
/* Function: readUTF8LineForward
/*
/* Description:
/* This routine reads a line from a file.  It is specifically used for
/* reading lines where the data is in UTF8.  It will continue read data from the
/* file while it currently doesn't find an EOL.  When an EOL is found, it will
/* create a String object of the UTF8 data and return it.  Note: UTF8 characters
/* should only take up 3 bytes max. (Characters that take 4 bytes are two
/* 16-bit Unicode characters which will be stored in two Java characters.)
/* This method also has been modified to accept a byte buffer to cache data
/* for better performance.
/*
/* Parameters: 
/*			fc				-	The FileChannel to use
/*			bb				-	The ByteBuffer to use
/*			mayDiscard	-	Used to discard any data already held in the buffer
/* Return Value:
/* String is returned.  It will be NULL when there is no more data to be read
/* i.e end of input has been reached.
/*
/*******************************************************************************************/
	public static String readUTF8LineForward(FileChannel fc, ByteBuffer bb, boolean mayDiscard)
		throws IOException, UTFDataFormatException
		{
		// use the incoming buffer or create a new one
		// buffer should be as big as possible
		ByteBuffer lbb = (bb!=null) ? bb : ByteBuffer.wrap(new byte[65536]);
		byte[] bytebuf = lbb.array();
 		
 		int nBytesRead = 0;
 		StringBuffer cs = new StringBuffer();

		long curFilePos = fc.position();
 		// flag parsing termination on lack of enough data
 		boolean insufficientData = false;
 		
		if (debug)
			debugAssert (bytebuf.length >= 4, ArkString.getStringRes("SmallBufSize") + ": " + bytebuf.length);
			
		// clear the limit explicitly at first
		// let nio routines decide on buffer offsets
		if (mayDiscard)
			lbb.limit(0);
				
		while (true)
			{
			if (debug)
				// pending data before implicit compact
				debugAssert (lbb.position()==0, null);

			int remaining = lbb.limit() - lbb.position();
			// check to see whether it is time to do a read
			if (insufficientData || remaining==0)
				{
				lbb.position(lbb.limit());
				lbb.limit(lbb.capacity());
				int nBytes = fc.read(lbb);
				
				// no more data available
				if (nBytes == -1)
					return null;
					
				remaining += nBytes;
				lbb.limit(remaining);
				lbb.position(0);
				}

			int numBytesParsed = 0;	// number of bytes parsed
			
			// process the buffer
			parse:
			for (; numBytesParsed < remaining; )
				{
				// read the next byte
				int c = bytebuf[numBytesParsed] & 0xff;

				switch (c >> 4)
					{
					case  0:	case  1:	case  2:	case  3:
					case  4:	case  5:	case  6:	case  7:
						// 1-byte format:  0xxxxxxx
						++numBytesParsed;

						if((char)c == '\n')
							{
							if (bb != null)
								{
								lbb.position(numBytesParsed);
								lbb.compact();
								lbb.limit(lbb.position());
								lbb.position(0);
								}
							else
								// we must respect the value of the incoming channel position
								// this may be different from the current file position from the start
								fc.position(curFilePos+numBytesParsed+nBytesRead);

							return cs.toString();
							}
						cs.append( (char) c );
						break;
							
					case 12:	case 13:
						// 2-byte format:  110xxxxx 10xxxxxx
						// the buffer doesn't have the required bytes
						if (numBytesParsed + 2 > remaining)
							break parse;
							
						numBytesParsed += 2;
						
						// grab character byte from current buffer
						byte ch = bytebuf[numBytesParsed-1];
						if ((ch & 0xc0) != 0x80)	// not 10xxxxxx so bad format
							throw new java.io.UTFDataFormatException();
	
						cs.append( (char) (((c & 0x1F) << 6) | ((int) ch & 0x3F)) );
						break;

					case 14:
						// 3-byte format:  1110xxxx 10xxxxxx 10xxxxxx
						// the buffer doesn't have the required bytes
						if (numBytesParsed + 3 > remaining)
							break parse;
							
						numBytesParsed += 3;
						
						// grab two bytes from the buffer
						byte ch1 = bytebuf[numBytesParsed-2];
						byte ch0 = bytebuf[numBytesParsed-1];

						if( (ch1 & 0xc0) != 0x80 || (ch0 & 0xc0) != 0x80 )
							throw new java.io.UTFDataFormatException();

						cs.append( (char) (((c & 0x0F) << 12) | (((int)ch1 & 0x3F) << 6) | (((int)ch0 & 0x3F) << 0)));
						break;
						
					default:
						// 10xxxxxx, 1111xxxx
						throw new java.io.UTFDataFormatException();
					} // switch
				} // for 
				
			// no EOL in the buffer .. keep the unparsed bytes and read more data
			insufficientData = true;
			nBytesRead += numBytesParsed;
			// compact data on your own
			lbb.position(numBytesParsed);
			lbb.compact();
			// limit becomes position for subsequent read
			lbb.limit(lbb.position());
			// reset position for notifying system to read from position 0
			lbb.position(0);
			} // while
		} // readUTF8LineForward

	static String getStringFromUTF8Bytes(byte[] data) throws CharacterCodingException
		{
		if (data == null)
			return null;

		ByteBuffer bb = ByteBuffer.wrap(data);
		return decoder.decode(bb).toString();
		}

	static void backupConfigFiles()
		{
		RandomAccessFile orig = null;
		RandomAccessFile copy = null;
		long commonLen = 0;
		byte buf[] = new byte[4096];	// hold original data
		byte buf1[] = new byte[4096];	// hold copy data
		boolean needUpdate = false;

		try
			{
			orig = new RandomAccessFile(CONFIG_FILE_NAME, "rw");	// just opens the input file and hold contents

			if (new File(CONFIG_FILE_BACKUP_NAME).exists())	// file exists
				{
				copy = new RandomAccessFile( CONFIG_FILE_BACKUP_NAME, "rw" ); // hold copy
	
				while (true)
					{
					// outer loop .. read data from both files to be compare
					int numRead = orig.read(buf);
					
					if (numRead > 0)
						{
						int numRead1 = copy.read(buf1, 0, numRead);
						
						if (numRead == numRead1)
							{
							// inner loop .. compare contents
							needUpdate = false;
	
							for (int i = 0; i < numRead; ++i)
								if (buf[i] != buf1[i])
									{
									needUpdate = true;
									break;
									}
							}
						else
							needUpdate = true;
						}
					else if (copy.length() != commonLen)
						needUpdate = true;
						
					// files aren't the same .. write
					// updated contents to backup file
					if( needUpdate )
						break;
	
					// state of backup file need not be changed .. check
					// the next set of data .. start writing from here
					commonLen += numRead;
	
					if (numRead <= 0)
						break;
					}	// while
				}
			else	// backup file doesn't exist
				{
				copy = new RandomAccessFile( CONFIG_FILE_BACKUP_NAME, "rw" ); // holds the copy
				needUpdate = true;
				}

			if( needUpdate )
				{
				orig.seek( commonLen );
				copy.setLength( commonLen );

				while (true)
					{
					int numRead = orig.read(buf); 

					if (numRead > 0)
						copy.write(buf, 0, numRead);

					if (numRead <= 0)
						break;
					}
				} // updating backup file contents
			}
		catch (Exception e)
			{
			writeException(DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("BackupConfigFileFailed"));
			}
		finally
			{
			try
				{
				if (orig != null)
					orig.close();
				if (copy != null)
					copy.close();
				}
			catch (Exception e) {}
			}
		} // backupConfigFiles

	static boolean verifyBasicInfo(boolean originalInfo) throws ArkException
		{
		if (runningPlatform == PLATFORM_LINUX)
			return verifyBasicInfo_linux(originalInfo);

		File f = new File(archivePath);

		f.mkdirs();

		if (!f.exists())
			{
			if (originalInfo)
				{
				writeLogMsg(DEFAULT_JOB_NAME, 4, ArkString.getStringRes("ArchivePathErr") + ": " + archivePath);
				return false;
				}

			throw new ArkException(8013, archivePath);
			}

		return true;
		} // verifyBasicInfo

	static boolean verifyBasicInfo_linux(boolean originalInfo) throws ArkException
		{
		String archPath = archivePath;

		// Form the path for volume specific
		// like "zone_2:new/dddd"
		if(!checkArchiveVolume(archivePath))
			throw new ArkException(8404, archivePath);

		File f = new File("/media/nss/" + archPath.replace(':','/'));

		f.mkdirs();

		if (!f.exists())
			{
			if (originalInfo)
				{
				writeLogMsg(DEFAULT_JOB_NAME, 4, ArkString.getStringRes("ArchivePathErr") + ": " + archivePath);
				return false;
				}

			throw new ArkException(8013, archivePath);
			}

		return true;
		} // verifyBasicInfo_linux
		
	static boolean checkArchiveVolume(String archivePath)
		{
		int delInd = -1;
		String volName = null;
		
		int ind = archivePath.indexOf(":");
		
		if( ind == -1 )
			{
			int slash = archivePath.indexOf("/");
			
			if( slash != -1 )
				{
				volName = archivePath.substring(0, slash);
				}
			else
				{
				slash = archivePath.indexOf("\\");
	            
				if( slash != -1 )
					volName = archivePath.substring(0, slash);
				}
				
			if( slash == -1 )
				volName = archivePath;
			}
		else
			{
			volName = archivePath.substring(0, ind);
			}
			
		File file = new File("/_admin/Manage_NSS/Volume/" + volName + "/" + "VolumeInfo.xml");
		
		if( file.exists() )
			return true;
		else
			return false;
		}	// checkArchiveVolume

		/**--------------------------------------------------------------------------------------
		 * initConfiguration
		 *
		 * This routine initializes the configurations for the ark manager.  It will do
		 * an initial setup of the configuration, and will start jobs that
		 * are scheduled to run when ark starts.
		 *--------------------------------------------------------------------------------------*/
		static boolean initConfiguration() throws Exception
			{	
			try
				{
				InetAddress addr = InetAddress.getLocalHost();
				arkServer = addr.getHostName();
				arkIpAddress = addr.getHostAddress();
				}
			catch(UnknownHostException e)
				{
				writeException(DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("GetHostFailed"));
				arkServer = ArkString.getStringRes("Unknown");
				arkIpAddress = "000.000.000.000";
				}
			
			// if we are Netware then we need to 
			// get the server's CIFS name
			if (runningPlatform == PLATFORM_NETWARE)
				{
				arkCifsServer = getCifsName();

				// create a jobs table which will handle jobs
				jobs = new ArkManagerJobs();	
	
				// startup an ArkManager
				File configFile = new File(CONFIG_FILE_NAME);
				
				if (configFile.exists())
					{
					readConfigFile(CONFIG_FILE_NAME);
	
					if (newPassword)
						{
						removePasswordFromConfig(CONFIG_FILE_NAME);
						newPassword = false;
						}
						
					getPasswords();	// read encrypted passwords for eDirectory && database
					
					if (!(tree==null || user==null || password==null))	// all of them aren't null
						eDirInfoSetup = true;				

					if (!(ArkSQL.user==null || ArkSQL.password==null) && ArkSQL.port != 0)
						{
						dbInfoSetup = true;
						startJobMappingTable();
						startRightsCheckThread();
						}

					// Archive Jobs are stored in database 
					// As eDirectory/Database info is read 
					// There is no need of creation of jobs from config file
					jobs.getMissingJobsFromTable();
					
					// currently information that could cause problems 
					// on init only (really going to be archive path)
					if (archivePath == null)
						writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoArchivePath"));
					else if (!eDirInfoSetup)	
						// check here to make sure that we at least have eDirectory info
						writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoEDirInfo"));
					else if (!dbInfoSetup)
						writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoDBInfo"));
					else if (verifyBasicInfo(true))
						{
						// set jobs up so that they can start
						jobs.setupJobs(true);
						
						// back up the config file
						backupConfigFiles();
						}
					else
						return false;
					}
				}
			else
				{
				// just set it to the server name plus _W
				arkCifsServer = arkServer + "_W";
	
				jobs = new ArkManagerJobs();
	
				// startup an ArkManager
				File configFile = new File(CONFIG_FILE_NAME);
				
				if (configFile.exists())
					{
					readConfigFile(CONFIG_FILE_NAME);
	
					getPasswordNUser();

					if (!(user==null || password==null || tree==null))	// all of them aren't null
						{
						eDirInfoSetup = true;

						// replace the "," with "."
						user = user.replace(',', '.');
						}

					if (!(ArkSQL.user==null || ArkSQL.password==null) && ArkSQL.port != 0)
						{
						dbInfoSetup = true;

						startJobMappingTable();
						startRightsCheckThread();
						}

					// Archive Jobs are stored in database 
					// As eDirectory/Database info is read 
					// There is no need of creation of jobs from config file
					jobs.getMissingJobsFromTable();
					
					// currently information that could cause problems 
					// on init only (really going to be archive path)
					if (archivePath == null)
						writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoArchivePath"));
					else if (!eDirInfoSetup)	
						// check here to make sure that we at least have eDirectory info
						writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoEDirInfo"));
					else if (!dbInfoSetup)
						writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoDBInfo"));
					else if (verifyBasicInfo(true))
						{
						// set jobs up so that they can start
						jobs.setupJobs(true);
						
						// back up the config file
						backupConfigFiles();
						}
					else
						return false;
					}
				}
			
			return true;
			} // initConfiguration

	static void modifyConfiguration() throws ArkException
		{
		if( arkShutdownFlag )
			return;

		synchronized (arkStarted)
			{
			if (newPassword)
				{
				newPassword = false;
				getPasswords();	// read encrypted passwords for eDirectory && database
				arkProtectShutdown();
				}

			jobs.getMissingJobsFromTable();
			
			if (!(user==null || password==null || tree==null))
				eDirInfoSetup = true;
			if (!(ArkSQL.user==null || ArkSQL.password==null) && ArkSQL.port != 0)
				{
				try
					{
					startJobMappingTable();
					startRightsCheckThread();
					}
				catch (Exception e)
					{
					throw new ArkException(8007, e);
					}
				
				dbInfoSetup = true;
				}
				
			if (archivePath == null)
				{
				writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoArchivePath"));
				throw new ArkException(8219);
				}
				
			if (!eDirInfoSetup)
				{
				writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoEDirInfo"));
				throw new ArkException(8220);
				}
				
			if (!dbInfoSetup)
				{
				writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("NoDBInfo"));
				throw new ArkException(8221);
				}
			
			if (verifyBasicInfo(false))
				{
				jobs.setupJobs(false);
				
				// write the config file and create a backup of it
				writeConfigFile(false);
				backupConfigFiles();
				}
			}
		}	// modifyConfiguration
	
	static boolean arkProtectStartup()
		{
		// if already initialized - return
		// the initialization is once per ArkManager run
		// AND the value of protectActive doesn't changed
		// until the shutdown
		synchronized(protectActive)
			{
			if (protectActive.booleanValue())
				return true;
			
			int status = -1;
			
			try {status = ArkProtect.init();}
				catch(Throwable e){writeException(e);}
			
			if (status != 0)
				{
				writeLogMsg(DEFAULT_JOB_NAME, 4, ArkString.getStringResDetails("EncryptionInitFailed") + ": " + status);
				return false;
				}
			
			protectActive = new Boolean(true);
			return true;
			}
		}	// arkProtectStartup

	static void arkProtectShutdown()
		{
		// if already uninitialized - return
		// the shutdown is once per ArkManager run
		// AND Protect won't shutdown 
		// if it wasn't even initialized
		synchronized(protectActive)
			{
			if (!protectActive.booleanValue())
				return;
			
			int status = -1;
			
			try {status = ArkProtect.shutdown();}
				catch(Throwable e){writeException(DEFAULT_JOB_NAME, e, 2, null);}
			
			if (status != 0)
				writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("EncryptionUninitFailed") + ": " + status);
			
			protectActive = new Boolean(false);
			}
		}	// arkProtectShutdown

	private static String getCifsName()
		{
		String ret = "";
		RandomAccessFile manageFile = null;
		File cmdFile = new File(MANAGECMDNAME);
		byte buf[] = new String("<virtualIO><datastream name=\"command\"/></virtualIO><nssRequest><cifs><getServerConfiguration/></cifs></nssRequest>").getBytes();
		byte resultBuf[] = new byte[4096];

		try
			{
			manageFile = new RandomAccessFile(cmdFile, "rw");

			manageFile.write(buf);

			manageFile.seek(0);

			int numRead = manageFile.read(resultBuf);

			if (numRead < 0)
				return ret;

			String resultStr = new String(resultBuf, UTF8);

			String cifsTagStart = "<cifsServerName>";
			int start = resultStr.indexOf(cifsTagStart);

			if (start < 0)
				return ret;

			start += cifsTagStart.length();
			return resultStr.substring(start, resultStr.indexOf("</cifsServerName>", start));
			}
		catch (IOException e)
			{
			writeException(DEFAULT_JOB_NAME, e, 2, null);
			return ret;
			}
		finally
			{
			try
				{
				if (manageFile != null)
					manageFile.close();
				}
			catch (IOException e) {}
			}
		} // getCifsName

	private static void getPasswords()
		{
		password = getPassword(PASSWORD_EDIR_FILE_NAME, false);
		ArkSQL.password = getPassword(PASSWORD_DB_FILE_NAME, false);
		} // getPasswords
	
	static void getPasswordNUser()
		{
		user = ArkProtectLinux.getUser(PASSWORD_EDIR_FILE_NAME);
		password = ArkProtectLinux.getPassword(PASSWORD_EDIR_FILE_NAME);
		
		ArkSQL.user = ArkProtectLinux.getUser(PASSWORD_DB_FILE_NAME);
		ArkSQL.password = ArkProtectLinux.getPassword(PASSWORD_DB_FILE_NAME);
		}

	static String getPassword(String name, boolean cleanup)
		{
		if (runningPlatform == PLATFORM_NETWARE)
			{
			File pwdFile = new File(name);

			if (!pwdFile.exists())
				return null;

			byte[] data = new byte[ new Long(pwdFile.length()).intValue() ];

			FileInputStream fis = null;

			try
				{
				fis = new FileInputStream(pwdFile);
				int nRead = fis.read(data);

				if (debug)
					debugAssert(nRead == pwdFile.length(), ArkString.getStringRes("PwdFileLenErr"));

				fis.close();
				fis = null;
				}
			catch (IOException e)
				{
				writeException(e, ArkString.getStringResDetails("PwdRetrieveErr") + ": " + name);
				return null;
				}
			finally
				{
				try
					{
					if (fis != null)
						fis.close();
					}
				catch (IOException e) {}
				}

			byte resultBytes[][] = new byte[1][];
			int status = -1;

			if (!arkProtectStartup())
				return null;
					
			try { status = ArkProtect.unProtect(data, resultBytes); }
				catch (Throwable e) { writeException(e); }

			if (status != 0)
				{
				writeLogMsg(DEFAULT_JOB_NAME, 4, ArkString.getStringResDetails("PwdUnencryptErr") + ": " + status);
				
				if (cleanup)
					arkProtectShutdown();
				
				return null;
				}
			
			if (cleanup)
				arkProtectShutdown();
							
			return new String(resultBytes[0]);
			}
		else if (runningPlatform == PLATFORM_LINUX)
			{
			return ArkProtectLinux.getPassword(name);
			}
		
		return null;
		} // getPassword

	public static void removePasswordFromConfig(String name)
		{
		File configFile = new File(name);

		FileInputStream fis = null;
		FileOutputStream fos = null;

		try
			{
			byte[] data = new byte[(int)configFile.length()];

			fis = new FileInputStream(configFile);
			int nRead = fis.read(data);
			fis.close();
			fis = null;

			String configStr = new String(data, 0, nRead);

			String start = "<password>",
					 end = "</password>";

			// remove all password content
			int idx = 0;
			int sIndex;

			while ((sIndex = configStr.indexOf(start, idx)) != -1)
				{
				int eIndex = configStr.indexOf(end, sIndex);

				configStr = configStr.substring(0, sIndex) + configStr.substring(eIndex + end.length());
				idx = sIndex;
				}

			// write back the config data with no passwords
			fos = new FileOutputStream(configFile);
			
			fos.write(configStr.getBytes("UTF8"));
			fos.close();
			fos = null;
			}
		catch (FileNotFoundException e)
			{
			writeException(DEFAULT_JOB_NAME, e, 2, null);
			}
		catch (IOException e)
			{
			writeException(DEFAULT_JOB_NAME, e, 2, null);
			}
		finally
			{
			try
				{
				try
					{
					if (fis != null)
						fis.close();
					}
				catch (IOException e) {}
				finally
					{
					if (fos != null)
						fos.close();
					}
				}
			catch (IOException e) {}
			}
		} // removePasswordFromConfig

	static void startJobMappingTable() throws Exception
		{
		if (jobSQL != null)
			return;

		try
			{
			jobSQL = new ArkJobSQL(true);
			}
		catch (Exception e)
			{
			throw e;
			}
		} // startJobMappingTable

	static void startRightsCheckThread() throws Exception
		{
		if (rightsCheckThread != null)
			return;

		try
			{
			rightsSQL = new ArkRightsSQL(true);

			rightsCheckThread = new Thread
				(
					new Runnable()
						{
						public void run()
							{
							rightsSQL.rightsCheckRun();
							}
						},
						"ArkManager content rights check thread"
					);

			rightsCheckThread.start();
			}
		catch (Exception e)
			{
			throw e;
			}
		} // startRightsCheckThread

	static void shutdownRightsCheckThread()
			{
			if (rightsCheckThread == null)
				return;

			// let the rights check thread know that we need to shutdown
			writeLogMsg(DEFAULT_JOB_NAME, 1, ArkString.getStringRes("RightsThreadUninitWait"));

			synchronized (rightsCheckThread)
				{
				ArkRightsSQL.shutdown = true;

				// if the thread is waiting then it needs to be
				// notified that we are shutting down immediately
				if (!ArkRightsSQL.isRunning)
					{
					ArkRightsSQL.isRunning = true;
					rightsCheckThread.interrupt();
					}
				}	// synchronized

			try
				{
				rightsCheckThread.join();
				}
			catch (InterruptedException e)
				{
				// if there's a problem don't worry about it anymore
				writeException(DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("RightsThreadUninitFailed"));
				}
			
				rightsCheckThread = null;
			} // shutdownRightsCheckThread

	static RandomAccessFile openLocalManagementFile(String pathName)
		{
		try
			{
			RandomAccessFile raf = new RandomAccessFile(pathName, "rw");
			return raf;
			}
		catch (IOException e)
			{
			writeException(e, ArkString.getStringResDetails("OpenFileFailed") + ": " + pathName);
			return null;
			}
		} // openLocalManagementFile

	static void removeAdminVolumeFile(String filename)
		{
		File f = new File(filename);
		f.delete();
		} // removeAdminVolumeFile

	static boolean createAdminVolumeFile(String fileName, boolean trustees)
		{
		// create path to the file
		new File(ARCHIVECMDPATH).mkdirs();

		try
			{
			// create the file name and set as user
			String adminFileName = fileName;
			
			if (runningPlatform == PLATFORM_LINUX)
				try {Runtime.getRuntime().exec(new String[] {"chmod", "755", ARCHIVECMDPATH});} catch(Exception e) {e.printStackTrace(); }
			
			File adminFile = new File(adminFileName);

			if (!adminFile.exists())
				{
				adminFile.createNewFile();
				FileWriter fileWriteFile = new FileWriter(adminFileName);

				// NOTE: Assumes volume mounted on sys:
				if (runningPlatform == PLATFORM_NETWARE)
					{
					fileWriteFile.write(
					"<virtualIO><define/></virtualIO>" +
					"<transform>" +
						"<datastream name=\"command\"><function><writefunc symtype=\"java\" symname=\"com/novell/ark/ArkAdminIO\" classPath=\"sys:\\ArkManager\\ArkManager.jar\"/></function></datastream>" +
					"</transform>");
					}
				else	// linux
					{
					trustees = false;
					
					fileWriteFile.write(
					"<virtualIO><define/></virtualIO>" +
					"<transform>" +
						"<datastream name=\"command\"><function><writefunc symtype=\"java\" symname=\"com/novell/ark/ArkAdminIOLinux\" classPath=\"/opt/novell/arkmanager/lib/arkManager.jar\"/></function></datastream>" +
					"</transform>");
					}
						
				fileWriteFile.flush();
				fileWriteFile.close();

				// the command file, not the admin tree, is writable by the users (as the install tool makes it)
				if (runningPlatform == PLATFORM_LINUX)
					try {Runtime.getRuntime().exec(new String[] {"chmod", "666", adminFileName});} catch(Exception e) {e.printStackTrace(); }

				if (trustees)
					{
					// give everyone rights to the file
					RandomAccessFile fileRandomFile = openLocalManagementFile(FILESCMDNAME);

					if (fileRandomFile == null)
						writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("OpenTrusteeFileFailed"));
					else
						{
						byte[] trusteeBytes =
							new StringBuffer("<virtualIO><datastream name=\"command\"/></virtualIO>" + 
											 "<fileRequest><trustees><addTrustee>" +
											 "<context></context>" +
											 "<name>[public]</name><rights><read/><write/><fileScan/></rights>" +
											 "<fileName>" + adminFileName + "</fileName>" +
											 "</addTrustee></trustees></fileRequest>").toString().getBytes("UTF8");

							try
								{
								// send the virtualIO commands to the file
								int errCode = -9999;
								byte buf[] = new byte[4096];
	
								fileRandomFile.write(trusteeBytes);
								fileRandomFile.seek(0);
								int nRead = fileRandomFile.read(buf);
	
								if (nRead > 0)
									{
									String xmlString = new String(buf, 0, nRead, "UTF8");
									final String ERR_NUM_TAG = "result value=\"";
	
									int startErrCode = xmlString.indexOf(ERR_NUM_TAG) + ERR_NUM_TAG.length();
									int endErrCode = xmlString.indexOf("\"", startErrCode);
	
									if (startErrCode > 0 || endErrCode > 0)
										{
										String errString = xmlString.substring(startErrCode, endErrCode);
										errCode = new Integer(errString).intValue();
										}
									}
	
								if (errCode != 0)
									writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("AssignTrusteeFailed") + adminFileName + ": " + errCode);
								}
							catch (IOException e)
								{
								writeException(DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("AssignTrusteeFailed") + adminFileName);
								}
							}	// got the manage file
						}	// if we are setting trustees
					}	// create the files if they weren't there

			return true;
			}
		catch (Exception e)
			{
			writeException(e, ArkString.getStringResDetails("AdminFileCreateFailed") + ": " + fileName);
			e.printStackTrace();
			return false;
			}
		} // createAdminVolumeFile

	static void readConfigFile(String configFile) throws SAXException
		{
		XMLReader xmlRdr = null;

		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		parserFactory.setValidating(false);

		try
			{
			// do not resolve external entities
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			xmlRdr = parserFactory.newSAXParser().getXMLReader();
			}
		catch( Exception e )
				{
				throw new SAXException("Error getting XML parser", e);
				}	// catch

		// create the xmlRdr so that we can get to the data
		xmlRdr.setContentHandler(new configXMLHandler(true));
		xmlRdr.setErrorHandler(new ArkExceptionHandler(DEFAULT_JOB_NAME));

		InputStreamReader is = null;

		try
			{
			is = new InputStreamReader(new FileInputStream(configFile), "UTF8");

			InputSource src = new InputSource(is);
			xmlRdr.parse(src);
			}
		catch (SAXException e)
			{
			if (e instanceof SAXParseException)
				throw new SAXException("Error processing the configuration info: line #" + ((SAXParseException)e).getLineNumber(), e);
			else	// some other kind of problem occurred
				{
				Exception outerE = e;

				while (outerE instanceof SAXException)
					{
					Exception tmpE = ((SAXException)outerE).getException();

					if (tmpE == null)
						break;

					outerE = tmpE;
					}

				throw new SAXException("Error processing the configuration info from " + CONFIG_FILE_NAME, outerE);
				}
			}
		catch (IOException e)
			{
			throw new SAXException("IOException on reading the configuration file " + CONFIG_FILE_NAME, e);
			}
		} // readConfigFile
	
	static class configXMLHandler extends DefaultHandler 
		{
		ArkManagerJob job;
		boolean source;
		boolean destination;
		boolean frequency;
		boolean time;
		boolean daily;
		boolean config;
		boolean basic;
		boolean authentication;
		boolean start;
		boolean filter;
		boolean include;
		boolean exclude;
		boolean overrideDefaultFilter;
		boolean deletePolicy;
		boolean keepCurrentCopy;

		int maxKeepTimeUnit;				// converted the max keep time to seconds
		int deletePolicyTimeUnit;
		int unitFactor;
		int hours, minutes;
		Locator locator;

		Stack contents;	// store the values of the elements found

		int jobOp;	// 1 - add, 2 - modify, 3 - delete
		int jobType;	// 1 - differential, 2 - current
		
		boolean jobStopped;
		
		boolean eDir;
		boolean database;	
		
		boolean basicInfoChanged;
		boolean pwdEncrypted;				// is the password already encrypted

		boolean readFromConfigFile;	// true -> reading job information from config file
												// false -> reading new job information during runtime
												
	   boolean tmpDisplayLog;	
	   boolean mountPoint ;
	   
		configXMLHandler(boolean fromFile)
			{
			readFromConfigFile = fromFile;
			} // constructor

		public void setDocumentLocator(Locator locator)
			{
			this.locator = locator;
			} // setDocumentLocator

		public void startDocument() throws SAXException
			{
			startDocument(true);
			} // startDocument

		/*
		 * Reset the parsing state
		 */
		public void startDocument(boolean strPushed)
			{
			config = false;
			basic = false;
			authentication = false;
			source = false;
			destination = false;
			frequency = false;
			daily = false;
			time = false;
			start = false;
			filter = false;
			include = false;
			exclude = false;
			overrideDefaultFilter = false;
			deletePolicy = false;
			maxKeepTimeUnit = 0;
			keepCurrentCopy = true;
			eDir = false;
			database = false;
			basicInfoChanged = false;
			pwdEncrypted = false;
			jobStopped = false;
			jobOp = 0;
			jobType = 1;
			mountPoint = false;
			
			if( strPushed)
				// if true then this routine needs to do the pushing onto the stack
				contents = new Stack();
			else
				contents = null;
			} // startDocument

		public void characters(char[] ch, int start, int length) throws SAXException
			{
			if( contents != null )
				{
				String curStr = new String(ch, start, length);
				contents.push(contents.pop() + curStr);
				}
			} // characters

		public void startElement(String namespaceURI, String localName, String rName, Attributes atts) throws SAXException
			{
			if( contents != null )
				contents.push( new String() );	// run by manager

			// special job for every configuration
			if (!config)
				{
				if (rName.compareTo("arkConfig") == 0)
					{
					writeLogMsg(DEFAULT_JOB_NAME, 1, ArkString.getStringRes("ProcessConfigInfo"));
					job = null;
					config = true;
					}
				}
			else // CONFIG
				{
				if (basic)
					{
					if (authentication)
						{
						if (rName.equals("eDirectory"))
							{
							eDir = true;
							eDirInfoSetup = false;
							}
						else if (rName.equals("database"))
							{
							dbInfoSetup = false;
							database = true;
							}
						else if (eDir)
							{
							if (rName.equals("password"))
								{
								String encrypted = atts.getValue("encrpted");
								if (encrypted != null && encrypted.equals("false"))
									pwdEncrypted = true;
								}
							}
						else if (database)
							{
							if (rName.equals("password"))
								{
								String encrypted = atts.getValue("encrpted");
								if (encrypted != null && encrypted.equals("false"))
									pwdEncrypted = true;
								}
							}
						else
							throw new ArkXMLParseException("Unknown tag " + rName + " inside <authentication>", locator);
						}
					else if (rName.equals("authentication"))
						authentication = true;
					}	// inside basic info

				if (job == null)
					{
					if (rName.equals("basic"))
						{
						basic = true;
						tmpDisplayLog = false;
						}
					else if (rName.equals("defaults")  || rName.equals("job"))
						{
						String jobStatus = atts.getValue("jobStatus");

						// add the information for this job to be added to the list of jobs when we hit
						// the end tag for this section. update what this guy's state is according to it's
						// value.  until we actually read this job.. we don't know how it is in the system,
						// so wait.
						if( jobStatus == null || jobStatus.equals("add") )
							jobOp = 1;
						else if( jobStatus.equals("modify") )
							jobOp = 2;
						else if( jobStatus.equals("delete") )
							jobOp = 3;

						// by default lets take it as a differential Job
						String jobtype = atts.getValue("jobType");

						if( jobtype == null || !jobtype.equals("current"))
							jobType = 1;
						else
							jobType = 2;

						job = new arkJob_daily();
						}
					}
				else	// job != null
					{
					if (source)
						{
						if( filter)
							{
							if( include || exclude )
								{
								if( rName.equals("extension")	||	rName.equals("pattern")	||	rName.equals("path") )
									{
									}
								}
							else if (rName.equals("include"))
								include = true;
							else if (rName.equals("exclude"))
								exclude = true;
							}
						else if (rName.equals("filter"))
							{
							filter = true;
							String overrideStr = atts.getValue("overrideDefault");
							if (overrideStr != null && overrideStr.equals("true"))
								overrideDefaultFilter = true;
							}
						else if (rName.equals("serverContext"))
							;
						else if (rName.equals("server"))
							;
						else if (rName.equals("volume"))
							;
						else if (rName.equals("snapshotPool"))
							;
						else if(rName.equals("user"))
							;
						else if(rName.equals("password"))
							;
						else if(rName.equals("tree"))
							;
						}
					else if (destination)
						{
						if( rName.equals("path"))
							; // nothing special
						}
					else if (frequency)
						{
						if( time )
							{
							if( daily )
								{
								if( rName.equals("all"))
									((arkJob_daily)job).days = 127;

								if( rName.equals("sunday"))
									((arkJob_daily)job).days |= 1;
								if( rName.equals("monday"))
									((arkJob_daily)job).days |= 2;
								if( rName.equals("tuesday"))
									((arkJob_daily)job).days |= 4;
								if( rName.equals("wednesday"))
									((arkJob_daily)job).days |= 8;
								if( rName.equals("thursday"))
									((arkJob_daily)job).days |= 16;
								if( rName.equals("friday"))
									((arkJob_daily)job).days |= 32;
								if( rName.equals("saturday"))
									((arkJob_daily)job).days |= 64;
								}
							else if( start )
								{
								if( rName.equals("hour"))
									; // nothing to do here
								if( rName.equals("minute"))
									; // nothing to do here
								}
							else if( rName.equals("daily"))
								{
								daily = true;
								}
							else if( rName.equals("start"))
								start = true;
							}
						else
							{
							if( rName.equals("interval"))
								{
	
								arkJob_interval curJob = new arkJob_interval();
								job.copy(curJob);	// copy any settings up above to the new job
								job = curJob;
	
								// check for the unit that this interval is going in so that we can multiply when computing the interval time
								String unitStr = atts.getValue("unit");
	
								if( unitStr != null )
									{
									if( unitStr.equals("seconds"))
										((arkJob_interval)job).originalUnit = 1;
									else if( unitStr.equals("minutes"))
										((arkJob_interval)job).originalUnit = 2;
									else if( unitStr.equals("hours"))
										((arkJob_interval)job).originalUnit = 3;
									else if( unitStr.equals("days"))
										((arkJob_interval)job).originalUnit = 4;
									}
								else
									{
									// by default the interval is in minutes
									((arkJob_interval)job).originalUnit = 2;
									}
								}
							else if( rName.equals("time"))
								{
								// daily type job.. switch out the current one so that we have what we want
								time = true;
	
								arkJob_daily curJob = new arkJob_daily();
								job.copy(curJob);	// copy any settings up above to the new job
	
								// change into the new job
								job = curJob;
								}
							}
						}
					else if (deletePolicy)
						{
						if( rName.equals("interval"))
							{
							// check for the unit that this interval is going in so that we can multiply when computing the interval time
							String unitStr = atts.getValue("unit");
	
							if( unitStr != null )
								{
								if( unitStr.equals("seconds"))
									deletePolicyTimeUnit = 1;
								else if( unitStr.equals("minutes"))
									deletePolicyTimeUnit = 60;
								else if( unitStr.equals("hours"))
									deletePolicyTimeUnit = 60 * 60;
								else if( unitStr.equals("days"))
									deletePolicyTimeUnit = 60 * 60 * 24;
								}
							else
								deletePolicyTimeUnit = 60 * 60 * 24;	// default is in days
							}
						else if( rName.equals("maxKeepTime"))
							{
							// check for the unit that this interval is going in so that we can multiply when computing the interval time
							String unitStr = atts.getValue("unit");
	
							if( unitStr != null )
								{
								if( unitStr.equals("seconds"))
									maxKeepTimeUnit = 1;
								else if( unitStr.equals("minutes"))
									maxKeepTimeUnit = 60;
								else if( unitStr.equals("hours"))
									maxKeepTimeUnit = 60 * 60;
								else if( unitStr.equals("days"))
									maxKeepTimeUnit = 60 * 60 * 24;
								}
							else
								maxKeepTimeUnit = 60 * 60 * 24;	// default is in days
	
							// do we keep the last version forever no matter how long it's been deleted?
							String keepLastVersionStr = atts.getValue("keepCurrentCopy");
	
							if( keepLastVersionStr != null )
								keepCurrentCopy = !(keepLastVersionStr.equals("false"));
							}
						else if( rName.equals("maxKeepVersions"))
							; // nothing to do here
						}
					else if( rName.equals("source"))
						source = true;
					else if( rName.equals("destination"))
						destination = true;
					else if( rName.equals("frequency"))
						frequency = true;
					else if( rName.equals("deletePolicy"))
						{
						job.useDefaultDeletePolicy = false;
						deletePolicy = true;
						}
					}
				} // CONFIG
			} // startElement
	
		public void endElement(String namespaceURI, String localName, String rName) throws SAXException
			{
			if( debug )
				debugAssert( contents != null, null);

			endElement( namespaceURI, localName, rName, (String) contents.pop());
			}

		public void endElement(String namespaceURI, String localName, String rName, String data) throws SAXException
			{
			if (rName.compareTo("arkConfig") == 0)
				config = false;
			else if (rName.compareTo("job") == 0)
				{
				// field from config file not from server
				job.jobType = jobType;

				try
					{
					jobs.updateConfigJob(job, jobOp);
					}
				catch( ArkException e )
					{
					throw new SAXException(e);
					}

				job = null;
				jobOp = 1;
				jobType = 1;
				}
			else if( rName.compareTo("defaults") == 0 )
				{
				if( jobOp == 3 )
					jobs.setDefaultJob(readFromConfigFile, null);	// can't delete
				else
					jobs.setDefaultJob(readFromConfigFile, job);

				job = null;
				jobOp = 1;
				}
			else if( rName.compareTo("source") == 0 )
				source = false;
			else if (basic)
				{
				if( rName.equals("authentication"))
					authentication = false;
				else if( eDir )
					{
					if( rName.equals("eDirectory"))
						eDir = false;
					else if( rName.equals("user"))
						{
						if (runningPlatform == PLATFORM_NETWARE)
							{
							if( data.equals(""))
								{
								if( !readFromConfigFile )
									throw new ArkXMLParseException("Empty eDirectory user name", locator);
								}
							else
								{
					    		basicInfoChanged = true;
								user = data;
								}
							} // for NetWare ONLY
						}
					else if( rName.equals("password"))
						{
						if (runningPlatform == PLATFORM_NETWARE && !data.equals(""))
							{
							basicInfoChanged = true;
							if (!pwdEncrypted)
								password = data;
								
							newPassword = true;
							encryptPassword(data, PASSWORD_EDIR_FILE_NAME, pwdEncrypted);
							pwdEncrypted = false;
							}
						}
					else if( rName.equals("tree"))
						{
						if( data.equals(""))
							{
							if( !readFromConfigFile )
								throw new ArkXMLParseException("Empty eDirectory tree", locator);
							}
						else
							{
				   		basicInfoChanged = true;
							tree = data;
							}
						}
					}
				else if (database)
					{
					if (rName.equals("database"))
						database = false;
					else if (rName.equals("user"))
						{
						if (runningPlatform == PLATFORM_NETWARE)
							{
							if (data.equals(""))
								{
								if (!readFromConfigFile)
									throw new ArkXMLParseException("Empty database user name", locator);
								}
							else
								{
								basicInfoChanged = true;
								ArkSQL.user = data;
								}
							}
						}
					else if (rName.equals("password"))
						{
						if (runningPlatform == PLATFORM_NETWARE && !data.equals(""))
							{
							basicInfoChanged = true;
							if (!pwdEncrypted)
								ArkSQL.password = data;
							
							newPassword = true;
							encryptPassword(data, PASSWORD_DB_FILE_NAME, pwdEncrypted);
							pwdEncrypted = false;
							}
						}
					else if (rName.equals("portNumber"))
						{
						if (data.equals(""))
							{
							if (!readFromConfigFile)
								throw new ArkXMLParseException("Empty database port number", locator);
							}
						else
							{
							basicInfoChanged = true;
							ArkSQL.port = Integer.parseInt(data);
							}
						}
					}
					
				else if (rName.equals("archivePath"))
					{
					if (data.equals(""))
						{
						if (!readFromConfigFile)
							throw new ArkXMLParseException("Empty archive path", locator);
						}
					else
						{
						basicInfoChanged = true;
						int dataLastChar = data.length();
						for (--dataLastChar; data.charAt(dataLastChar) == File.separatorChar; --dataLastChar);
						archivePath = data.substring(0,dataLastChar+1);
						archivePathLen = archivePath.length();
						}
					}
					
				else if (rName.equals("basic"))
					{
					if (basicInfoChanged == true)
						// stop the jobs and tables so that the
						// changed information is picked up
						stopJobsAndTables();
					basic = false;
					displayLog = tmpDisplayLog;
					}
				else if( rName.equals("displayLog"))
					{
					tmpDisplayLog = true;
					}
				}
			else if( rName.compareTo("serverContext") == 0 )
				{
				if( !data.equals("") )
					job.srcServerContext = data;
				}
			else if( rName.compareTo("server") == 0 )
				{
				if( !data.equals("") )
					job.srcServer = data;
				}
			else if( rName.compareTo("volume") == 0 )
				{
				if( data.equals("") )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Empty volume name", locator);
					}
				else
					job.srcVolume = data;
				}
			else if (rName.compareTo("snapshotPool") == 0)
				job.snapPoolName = data;
			else if (rName.compareTo("mountPoint") == 0)
				{
        	if( !data.equals("") )
           	job.mountPoint  = data;
				}
			else if (rName.compareTo("freeSpaceID") == 0)
				{
        	if( !data.equals("") )
           	job.freeSpaceID  = data;
				}
			else if (rName.compareTo("numSectors") == 0)
				{
        	if( !data.equals("") )
           	job.numSectors  = data;
				}
			else if( rName.compareTo("filter") == 0 )
				{
				job.overrideDefaultFilter = overrideDefaultFilter;
				overrideDefaultFilter = false;
				filter = false;
				}
			else if( rName.compareTo("include") == 0 )
				include = false;
			else if( rName.compareTo("exclude") == 0 )
				exclude = false;
			else if( include || exclude )
				{
	
				if( debug )
					{
					debugAssert( include && !exclude ||	exclude	&&	!include, ArkString.getStringRes("BadIncExcState"));
					}
	
				if( job.filter == null )
					job.filter = job.new FileFilter();
	
				// entry types: 1 - extension, 2 - pattern, 3 - path, 4 - wildcard
				if( rName.compareTo("extension") == 0 && !data.equals("") )
					job.filter.addEntry(include, 1, data);
				else if( rName.compareTo("pattern") == 0 && !data.equals("") )
					job.filter.addEntry(include, 2, data);
				else if( rName.compareTo("path") == 0 && !data.equals("") )
					{
					// cut off any trailing /'s that we have
					if (data.length() != 1 && data.lastIndexOf(File.separator) == (data.length()-1) )
						data = data.substring(0, data.length()-1);
	
					job.filter.addEntry(include, 3, data);
					}
				else if( rName.compareTo("wildcard") == 0 && !data.equals("") )
					job.filter.addEntry(include, 4, data);
				}
			else if( rName.compareTo("destination") == 0 )
				destination = false;
			else if( rName.compareTo("frequency") == 0 )
				{
	
				// check to see if we really are setup properly in regards to our
				// frequency, if so then we can ask that the server be updated
				if( job instanceof arkJob_daily)
					{
					// if we have a days of week that are true and we have a starting hour and minute,
					// at least, then we can really go and set the server on the schedule day not going to check to see if
					// we are past that day because this problem is followed up on later
	
					if( ((arkJob_daily) job).days > 0 && ((arkJob_daily) job).startHour >= 0 && ((arkJob_daily) job).startMinute >= 0 )
						job.frequencySetup = true;
					}
				else if( job instanceof arkJob_interval && ((arkJob_interval) job).value > 0)
					{
					job.frequencySetup = true;
					}
	
				frequency = false;
				}
			else if( rName.compareTo("time") == 0 )
				time = false;
			else if( rName.compareTo("daily") == 0 )
				daily = false;
			else if( rName.compareTo("name") == 0 )
				{
				if( data.equals("") )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Empty job name", locator);
					}
				else
					job.name = data;
				}
			else if( rName.equals("fullCopy"))
				job.snapType = 1;
			else if( rName.equals("noFullCopy"))
				job.snapType = 2;
			else if( frequency && rName.compareTo("interval") == 0)
				{
				int unit = 0;
				if( ((arkJob_interval) job).originalUnit == 1)
					unit = 1;
				else if( ((arkJob_interval) job).originalUnit == 2)
					unit = 60;
				else if( ((arkJob_interval) job).originalUnit == 3)
					unit = 3600;
				else if( ((arkJob_interval) job).originalUnit == 4)
					unit = 3600 * 24;
				else
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Unknown value for interval unit", locator);
					}
	
				int value;
				try {value = Integer.parseInt(data);}
				catch( Exception e )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Bad interval value", locator);
	
					value = 0;
					}
	
				((arkJob_interval) job).value = value*unit;	// value in seconds
				}
			else if( rName.compareTo("hour") == 0 )
				{
				try {hours = Integer.parseInt(data);}
				catch( Exception e )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Bad start time (hour)", locator);
	
					hours = -1;
					}
				}
			else if( rName.compareTo("minute") == 0 )
				{
				try {minutes = Integer.parseInt(data);}
				catch( Exception e )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Bad start time (minute)", locator);
	
					minutes = -1;
					}
				}
			else if( rName.compareTo("start") == 0 )
				{
				((arkJob_daily) job).startHour = hours;
				((arkJob_daily) job).startMinute = minutes;
	
				start = false;
				}
			else if( rName.compareTo("deletePolicy") == 0 )
				deletePolicy = false;
			else if( deletePolicy && rName.compareTo("maxKeepVersions") == 0 )
				{
				try {job.maxKeepVersions = Integer.parseInt(data);}
				catch( Exception e )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Bad delete policy \"maxKeepVersions\" value", locator);
	
					job.maxKeepVersions = -1;
					}
				}
			else if( deletePolicy && rName.compareTo("maxKeepTime") == 0 )
				{
				try {job.maxKeepTime = Long.parseLong(data) * maxKeepTimeUnit;}	// turn the data into seconds, since this is our system for managing the job
				catch( Exception e )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Bad delete policy \"maxKeepTime\" value", locator);
	
					job.maxKeepTime = -1;
					}
	
				job.maxKeepTimeUnit = maxKeepTimeUnit;	// just to mark what we were in before
				job.keepCurrentCopy = keepCurrentCopy;
				}
			else if( deletePolicy	&&	rName.compareTo("interval") == 0)
				{
				try {job.deletePolicyInterval = Long.parseLong(data) * deletePolicyTimeUnit;}	// turn the data into seconds, since this is our system for managing the job
				catch( Exception e )
					{
					if( !readFromConfigFile )
						throw new ArkXMLParseException("Bad delete policy \"interval\" value", locator);
	
					job.deletePolicyInterval = -1;
					}
	
				job.deletePolicyTimeUnit = deletePolicyTimeUnit;	// just to mark what we were in before
				}
			else if (rName.equals("stopped"))
				job.state = 0;
			} // endElement

		public void endDocument() throws SAXException
			{
			// should be empty by end tag
			if( contents != null )
				if( !contents.empty() )
					writeLogMsg(DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails("DocNotEmpty"));
			}
		} // configXMLHandler
	
	static void writeConfigFile(boolean readFromConfigFile)
		{
		FileOutputStream fos = null;

		synchronized (CONFIG_FILE_NAME)	// lock the config file so that we aren't using it 2 times
			{
			try
				{
				fos = new FileOutputStream(CONFIG_FILE_NAME);
				fos.write(getConfigInfo(readFromConfigFile, false, false).getBytes("UTF8"));
				}
			catch (Exception e)
				{
				writeException(e, ArkString.getStringResDetails("ExceptionWrite") + ": " + CONFIG_FILE_NAME);
				}
			finally
				{
				try
					{
					if (fos != null)
						fos.close();
					}
				catch (Exception e) {}
				}

			backupConfigFiles();
			}	// before writing to the file - lock it
		} // writeConfigFile

	// return XML information regarding jobs or the entire console so that
	// it can be stored into a file or be sent over a channel.
	static String getConfigInfo(boolean allInfo, boolean oneJob, boolean headerInfo)
		{
		StringBuffer jobInfo = new StringBuffer();

		jobInfo.append("<arkConfig>\n");

		// include basic information
		jobInfo.append("  <basic>\n");

		if (displayLog)
			jobInfo.append("    <displayLog/>\n");
		
		jobInfo.append("    <authentication>\n");
		jobInfo.append("      <eDirectory>\n");

		if (user != null)
			jobInfo.append("        <user>" + user + "</user>\n");

		if (tree != null)
			jobInfo.append("        <tree>" + tree + "</tree>\n");

		jobInfo.append("      </eDirectory>\n");

		jobInfo.append("      <database>\n");
		if (ArkSQL.user != null)
			jobInfo.append("        <user>" + ArkSQL.user + "</user>\n");
			
		if (ArkSQL.port != 0)
			jobInfo.append("        <portNumber>" + ArkSQL.port + "</portNumber>\n");
			
		jobInfo.append("      </database>\n");
		jobInfo.append("    </authentication>\n");

		if (archivePath != null)
			jobInfo.append("    <archivePath>" + archivePath + "</archivePath>\n");

		jobInfo.append("  </basic>\n");

		jobInfo.append(jobs.writeConfigFileJobs(allInfo, oneJob, headerInfo));

		jobInfo.append("</arkConfig>");

		return jobInfo.toString();
		} // getConfigInfo

	// get a single job from the job list
	static String getJobConfigInfo(boolean allInfo, String jobName, boolean oneJob, boolean headerInfo)
		{
		return jobs.writeConfigFileJob(allInfo, jobName, oneJob, headerInfo);
		} // getJobConfigInfo

	static boolean encryptPassword(String pwdStr, String name, boolean pwdIsEncrypted)
		{
		if (runningPlatform == PLATFORM_NETWARE)
			{
			FileOutputStream fos;
			byte[] data = null;
			
			if (!pwdIsEncrypted)
				{
				if (!arkProtectStartup())
					return false;
	
				byte[][] encryptedStr = new byte[1][];
				int status = -1;
	
				try	{status = ArkProtect.protect(pwdStr.getBytes(), encryptedStr);}
					catch(Throwable e){writeException(e);}
	
				if (status != 0)
					{
					writeLogMsg(DEFAULT_JOB_NAME, 4, ArkString.getStringResDetails("PwdEncryptErr") + ": " + status);
					return false;
					}
					
				data = encryptedStr[0];
				} // pwd is plain text
			else
				data = pwdStr.getBytes();
				
			try
				{
				fos = new FileOutputStream(name);
				fos.write(data);
				fos.close();
	
				return true;
				}
			catch(Exception e)
				{
				writeException(e, ArkString.getStringResDetails("PwdSaveErr"));
				return false;
				}
			}
	
		return false;
		} // encryptPassword
		
	}	// ArkManager
