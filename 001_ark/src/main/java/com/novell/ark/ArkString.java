/*
 * Supplies the program's English message texts as a list resource bundle, along with two static
 * helpers that look those texts up by key. The class serves as its own bundle. The static field
 * loads a bundle by this class's fully qualified name, and ResourceBundle builds an instance whose
 * getContents returns the static key/value table. getStringRes turns a key into its text; when the
 * key is absent it returns an empty string and prints a notice. getStringResDetails prefixes that
 * text with the source file and line of its caller.
 */
package com.novell.ark;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Instances are made by ResourceBundle, not by program code. ListResourceBundle builds its key
 * lookup from getContents the first time a key is requested. Keys match case-sensitively, so
 * "severity" and "Severity" are different keys.
 */
public class ArkString extends ListResourceBundle
{
  /**
   * Both static helpers share this bundle. getBundle resolves the name against the default locale
   * and caches the bundle it finds. This initializer runs before contents is assigned. That order
   * works because the bundle reads getContents lazily, on the first getString call, and the
   * helpers can only run after static initialization has finished.
   */
  static private final ResourceBundle arkRes = ResourceBundle.getBundle ("com.novell.ark.ArkString");

      /**********************************************************************
       *
       * Routine:        getStringRes
       *
       * Description:    This function gets resource string for the string.
       *
       **********************************************************************/
      public static String getStringRes (String s)
      {
        // The empty string is the fallback, so an unknown key gives "" rather than null or an
        // exception. For example, "Invalid " + getStringRes("Typo") yields "Invalid ".
        String stringRes="";

        try
        {
          // getString throws MissingResourceException when the key is absent. A null key throws
          // NullPointerException instead, which this method does not catch.
          stringRes = arkRes.getString (s);
        }
        catch (MissingResourceException e)
        {
          // The notice goes to standard output and reads its own text from the "ResKeyNotFound"
          // entry. For key "Foo" it prints: Resource key for string is not found: "Foo". If that
          // lookup failed too, its exception would escape this handler, so that entry must stay in
          // contents.
          System.out.println (arkRes.getString ("ResKeyNotFound") + ": \"" + s + "\"");
        }

        return stringRes;
      }

    // Prefixes the resource string with the calling file name and line number.
    public static String getStringResDetails (String s)
    {
       // Creating a Throwable captures the current call stack without throwing it. Element 0 is
       // this method and element 1 is its direct caller, which is the frame reported. A helper
       // that wraps this method would report its own location rather than its caller's. The JVM is
       // allowed to omit frames, in which case element 1 need not be the real caller.
       StackTraceElement[] stack = new Throwable().getStackTrace();

       return "[" + stack[1].getFileName() + " " + getStringRes ("Line") + ":" + stack[1].getLineNumber() + "] " + getStringRes (s);
    }

    /**
     * ListResourceBundle calls this method, not program code, and it hands back the shared static
     * array itself. The bundle copies the pairs into its own lookup map on first use, so the array
     * is read only once per bundle instance.
     */
    public Object [][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its text. getString casts the value to String, so every value
     * must be a String. Several texts begin or end with a space, so they join directly with other
     * text. For example, "Invalid " + "Job name" + " is not valid" reads "Invalid Job name is not
     * valid". The keys this class reads itself, "ResKeyNotFound" and "Line", must remain. Row
     * order has no effect on lookup.
     */
    static private final Object[][] contents =
       {
          {"ArchivePathErr",    "No job will be started because archive path couldn't be found"},
          {"AddDEntryErr",      "Failed to add a deleted entry"},
          {"AddRecordErr",      "Failed to insert record"},
          {"AdminFileCreateFailed", "Unable to create _admin volume interface file"},
          {"AllJobsCompleted",  "All jobs are completed"},
          {"ArkAlreadyRunning", "ArkManager is not started again because it is already running"},
	  {"AssignTrusteeFailed",	"Error assigning trustee(s) to "},
          {"AuthErr",           "Error authenticating connection, check if eDirectory user name and password are correct"},
          {"BackupConfigFileFailed", "Unable to back up arkconfig.xml"},
          {"BadIncExcState",    "Bad include/exclude state from configuration file"},
          {"BadDeletePolicyValue", "One of the delete policy's parameter is invalid, delete policy won't be scheduled"},
          {"BadDestFileName",   "Bad destination file name"},
          {"CantBeNull",        " can't be null"},
          {"CheckTableFailed",  "Error checking job tables"},
          {"CleanupUserAbort",  "Clean up users thread aborted because of user request"},
          {"CleanupUserError",  "Error cleaning up obsolete users"},
          {"CleanupUserFinish", "Finished cleaning up obsolete users"},
          {"CleanupUserStart",  "Starting to clean up obsolete users"},
          {"CleanupUserInterrupted", "Failed to wait for cleanup user thread to finish"},
          {"CloseFileFailed",   "Error closing file"},
          {"CloseJobTableException", "Exception closing job mapping table"},
          {"CloseLogFileFailed","Error closing log file"},
          {"Column",            "Column"},
          {"CompleteJob",       "Completed job"},
          {"ConvertUTF8Err",    "Error converting data to UTF8 format"},
          {"Copy",              "Copying file"},
          {"CopyErr",           "Error copying file"},
          {"CopyDS",            "Copying data stream"},
          {"CopyDSErr",         "Error copying data stream data"},
          {"CountBig",          "Count is too large"},
          {"CountNegative",     "Count is negative"},
          {"CreateDir",         "Creating directory"},
          {"CreateFailed",      "Error creating file"},
          {"CreateRootKeyFailed", "Can't create table root key"},
          {"Days",              "Days"},
          {"DJBeing",           "Default job is being "},
          {"DelEFLTempFileErr", "Unable to remove ArkManager's EFL temporary file"},
          {"DelEFLTempFileSecErr","Security problem removing ArkManager's EFL temporary file"},
          {"DelFileErr",        "Delete file failed"},
          {"DirectoryContextErr", "Error getting directory context, check if tree is correct"},
          {"DocNotEmpty",       "Content stack was not empty at end of document"},
          {"DoesntHaveColumn",  " doesn't have column "},
          {"DPEnd",             "Delete policy is finished"},
          {"DPError",           "Delete policy error"},
          {"DPDown",            "Delete policy has shut down"},
          {"DPInterrupted",     "Failed to wait for delete policy thread to finish"},
          {"DPStart",           "Delete policy is started"},
          {"EFLNameSpaceChanged", "EFL primary name space is changed"},
          {"EFLNameSpaceErr",      "Error getting EFL primary name space"},
          {"EFLNotSupported",   "Source volume doesn't support EFL, make sure source server is started, volume is NSS type and exists, and server version is greater than NetWare 6.5"},
          {"EFLSetPosFailed",        "Error setting position in the EFL admin file"},
          {"EFLReadErr",        "Error reading a response from EFL"},
          {"EFLUnexpectedErr",  "Unexpected error processing EFL results"},
          {"EFLWriteErr",       "Error writing a response from EFL"},
          {"EncryptionInitFailed", "Error initializing encryption service"},
          {"EncryptionUninitFailed", "Error shutting down encryption service"},
          {"EpochRemoveErr",    "Error removing epoch"},
          {"Error",             "Error"},
          {"ExceptionExit",     "Exiting the job with exception"},
          {"ExceptionRead",     "Exception on reading file"},
          {"ExceptionWrite",    "Exception on writing file"},
          {"FailedMsg",         "Failed Message"},
          {"FatalError",        "Fatal error"},
          {"FileNotThere",      "File has not yet been created"},
          {"FileType",          "File type"},
          {"From",              "from "},
          {"FullCopyDone",      "Full copy is finished"},
          {"FullCopyEndEarly",  "Full copy ended early"},
	  {"GetHostFailed", 	  "Unable to get host's IP address"},
          {"GetJobBaseErr",     "Error getting job base"},
          {"HEntryNotFound",    "No history entry is found"},
          {"Invalid",           "Invalid "},
          {"IsNotSetup",        " is not set up"},
          {"IsNotValid",        " is not valid"},
          {"IsWrong",           " is wrong"},
          {"JobAdded",          "Job is added"},
          {"JobBuildErr",       "Failed to build job"},
          {"JobDeleted",        "Job is deleted"},
          {"JobExiting",        "Job is exiting"},
          {"JobFrequencyMissing", "Job run frequency is not specified"},
          {"JobIsNotStarted",     "Job is not started because -- "},
          {"JobIsNotScheduled",   "Job is not scheduled because job frequency is not specified properly"},
          {"JobName",             "Job name"}, 
          {"JobNameMissing",      "Job name is not supplied"},
          {"JobRestarted",        "Job is restarted"},
          {"JobRunning",          " is running, job's configuration won't be modified until its current process finishes"},
          {"JobStartErr",        "Error starting a job"},
          {"JobStopped",        "Job is stopped"},
          {"KeyNotFound",       "Couldn't find key for"},
          {"LocalAdminFileAccessErr",       "Error opening local file system admin file"},
          {"Line",              "line"},
          {"ListVolErr",        "Error listing pool volumes"},
          {"ListDSErr",      "Error listing data streams and extended attributes for "},
          {"LogDateErr",        "Failed to get log date"},
          {"MissingTag",        "Missing tag"},
          {"ModifyConfigInfo",  "Modifying job's configuration"},
          {"ModMetaData",  	"Modifying metadata"},
          {"ModDSMetaData",	"Attempting to update metadata for a datastream"},
          {"MountSnapVolErr",   "Error mounting volume snapshot"},
          {"MultiRecordsFound", "Multiple records found"},
          {"NoArchivePath",     "No job will be started because archive path is not specified"},
          {"NoDBInfo",          "No job will be started because database information is not specified"},
          {"NoEDirInfo",        "No job will be started because edirectory information is not specified"},
          {"NoHEntryFound",     "No history found for key"},
          {"NoNewEpoch",        "Unable to get a new epoch"},
          {"OpenFileFailed",    "Error opening file"},
          {"OpenTrusteeFileFailed","Error opening command file to assign trustees"},
          {"Or",                " or "},
          {"PathLookupErr",     "Error in path name lookup"},
          {"PFileNotThere",     "Parent file is not there"},
          {"PingEFLErr",        "Error sending ping request to EFL admin file"},
          {"PkeyEmpty",         "parent key is empty"},
          {"PrepareJob",        "Preparing job"},
          {"ProcessConfigInfo", "Init/modify configuration info"},
          {"PwdEncryptErr",     "Error encrypting password"},
          {"PwdFileLenErr",     "Password file's length is not correct"},
          {"PwdGetMicasaErr",   "Unable to get password from miCASA credential store"},
          {"PwdRetrieveErr",    "Error getting password from password file"},
          {"PwdSaveErr",        "Unable to save encrypted password"},
          {"PwdSaveMicasaErr",  "Unable to set password in miCASA credential store"},
          {"PwdUnencryptErr",   "Error unencrypting password"},
          {"PurgeJobErr",       "Failed to purge job"},
          {"ReadEFLResultErr","Error reading the EFL results"},
          {"ReadFileFailed",  "Error reading file"},
          {"RecordNotFound",  "Couldn't find file record"},
          {"RemoteAdminFileAccessErr",      "Error accessing remote file system admin file"},
          {"RemoteAdminFileSetPosErr",      "Error setting remote file system admin file's position"},
          {"RemoteEFLAccessErr",      "Error accessing remote EFL admin file"},
          {"RemoteFileAccessErr",      "Unable to access file on the source server"},
          {"RemoteFileReadErr",      "Unable to read file on the source server"},
          {"RemoteFileWriteErr",      "Unable to write file on the source server"},
          {"Removed",           "removed"},
          {"RemoveDir",         "Removing directory"},
          {"RemoveDS",          "Removing data stream"},
          {"RemoveFile",        "Removing file"},
          {"RenameDir",         "Renaming directory"},
          {"RenameFailed",      "Failed to rename file from"},
          {"RenameFile",        "Renaming file"},
          {"RenameUnknown",     "Renaming unknown file type"},
          {"RequestReadErr",    "Error reading the archive request"},
          {"RequestProcessErr", "Error processing the archive request"},
          {"ResetConfigInfo",   "Job's configuration info is reset to its previous value"},
          {"ResKeyNotFound",    "Resource key for string is not found"},
          {"Reset",             "reset"},
          {"Resync",            "Need to resynchronize"},
          {"RevokeRightsErr",   "Unable to revoke rights for path"},
          {"RightsShutdown",    "Rights table has shut down"},
          {"RightsTableCloseErr",   "Failed to close rights table"},
          {"RightsThreadInterrupted",   "Rights check thread is interrupted"},
          {"RightsThreadUninitFailed",  "Failed to wait for rights check thread to finish"},
          {"RightsThreadUninitWait",    "Background rights check thread is cleaning up content rights, please wait ..."},
          {"RollbackFailed",            "Failed to rollback SQL transaction"},
          {"SameServerVolDefined",      "Another job with the same source server and volume is defined previously"}, 
          {"Set",                       "set"},
          {"severity",                  "severity"},
	  {"serverIPErr",	        "Failed to get server IP address, check if server name and server context are correct"},
          {"ServerSocketCloseErr",      "Failed to close server socket"},
          {"ServerSocketComErr",        "Failed to talk to server socket"},
          {"ServerSocketErr",           "Server socket failure"},
          {"ServerSocketInterrupted",   "Failed to wait for server socket thread to finish"},
          {"SessionErr",                "SessionException occured"},
          {"ShouldntBeHere",            "Shouldn't be here"},
          {"ShutdownComplete",          "ArkManager shutdown is completed"},
          {"ShutdownStart",             "ArkManager shutdown is starting"},         
          {"SkipContent",               "Skipping content"},
          {"SmallBufSize",              "Input buffer is too small"},
          {"SnapPoolActivateErr",       "Error activating pool snapshot"},
          {"SnapPoolDeactivateErr",     "Error deactivating pool snapshot"},
          {"SnapPoolErr",               "Error creating pool snapshot"},
          {"SnapPoolRemovingErr",       "Error removing pool snapshot"},
          {"SnapVolErr",                "Error creating volume snapshot"},
          {"SQLColumnChange",           "Please wait while ArkManager is changing column types, this might take a while ..."},
          {"SQLConnOpenErr",            "Failed to open SQL connection"},
          {"SQLConnCloseErr",           "Failed to close SQL connection"},
          {"SQLGeneralErr",             "General SQL error -- "},
          {"SQLIndexWait",              "Please wait while ArkManager is adding new index to table , this might take a while ..."},
          {"SrcContextMissing",         "Source server context of the job is not specified"},
          {"SrcServerMissging",         "Source server of the job is not specified"},
          {"SrcServerVolMismatch",      "Job's source server and (or) volume information are changed"},
          {"SrcVolMissing",             "Source volume of the job is not specified"},
          {"SrcVolStatusCheckErr",      "Unable to check status on source volume"},  
          {"StartFullCopy",             "Starting a full copy"},
          {"StartHour",                 "Start Hour"},
          {"StartingJob",               "Starting Job"},
          {"StartMinute",               "Start Minute"},
          {"StoppingJob",               "Stopping Job"},
          {"SubFileNumErr",             " number of sub file(s) found, should have found "},
          {"SyncUnfinished",            "The previous synchronization did not complete"},
          {"To",                        " to "},
	  {"TrusteeAddErr",		"Unable to add trustee "},
          {"TrusteeDelErr",		"Unable to remove all trustees from "},
          {"UnicodeErr",                "Unable to convert string from Unicode to UTF8"},
          {"Unit",                      "Unit"},
          {"Unknown",                   "unknown"},
          {"UnknownObjType",            "Unknown object type found"},
          {"UnknownPlatform",           "Unknown running platform"},
          {"UpgradeJob",                " should be upgraded before running ArkManager"},
          {"UserIDNotFound",            "User ID is not found"},
          {"UTF8Err",                   "Data is in malformed UTF8 format"},
          {"Value",                     "Value"},
          {"WaitForAllJobs",            "Waiting for all jobs to complete"},
          {"Warning",                   "Warning"},
          {"WorkVolName",               "Work volume name"},
          {"WriteLogMsgFailed",         "Failed to write log message"},
          {"WrongDate",                 "Current date is earlier than last log file's date"},
          {"XMLParserErr",              "Error getting XML parser"},
          {"XMLParsingErr",             "SAX Error parsing XML"},
          {"XMLProcessingErr",          "Error processing XML information from file"},
          {"ZidRemoveErr",              "Error removing Zid"},
          {"getGUIDLINUXErr",           "Error in getting GUID from linux.cmd"},
          {"LINUXCMDWriteErr",          "Error in writing to linux.cmd file"},
          {"LINUXCMDSetPosErr",         "Error seeking position in linux.cmd file"},
          {"LINUXCMDReadErr",           "Error in reading linux.cmd file"}
       };

}
