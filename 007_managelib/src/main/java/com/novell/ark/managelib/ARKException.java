/*
 * Carries a numeric ARK error code inside an NSSLibException. The constructor hands the code to
 * the base class, and getErrorCode reads it back from the inherited errorCode field. The constants
 * are grouped by area. The 8000 range covers session, file, XML, job definition, history, log and
 * SQL failures, and the 30000 range covers general management results, starting with OK.
 */
package com.novell.ark.managelib;

import com.novell.nss.nssGadgetLib.NSSLibException;

public class ARKException extends NSSLibException
{

   /**
    * Session, communication, conversion and configuration lookup failures, numbered consecutively
    * from 8001 to 8015.
    */
   public static final int ERR_ARK_SESSION_MANAGER_LOGIN_FAILED    = 8001;
   public static final int ERR_ARK_MAX_JOBS_EXCEEDED               = 8002;
   public static final int ERR_ARK_COPYING_LOCAL_FILE              = 8003;
   public static final int ERR_ARK_COPYING_TO_REMOTE_FILE          = 8004;
   public static final int ERR_ARK_CANNOT_AUTHENTICATE             = 8005;
   public static final int ERR_ARK_RMI_ERROR                       = 8006;
   public static final int ERR_ARK_START_TABLES                    = 8007;
   public static final int ERR_ARK_START_THREAD                    = 8008;
   public static final int ERR_ARK_UNICODE_TO_UTF8                 = 8009;
   public static final int ERR_ARK_UTF8_TO_UNICODE                 = 8010;
   public static final int ERR_ARK_EFL_NOT_SUPPORTED               = 8011;
   public static final int ERR_ARK_DATE_FORMAT                     = 8012;
   public static final int ERR_ARK_ARCHIVE_PATH                    = 8013;
   public static final int ERR_ARK_DS_TREE                         = 8014;
   public static final int ERR_ARK_SERVER_IP                       = 8015;

   /**
    * File and directory operation failures, 8053 to 8070.
    */
   public static final int ERR_ARK_FILE_CREATE                     = 8053;
   public static final int ERR_ARK_FILE_OPEN                       = 8054;
   public static final int ERR_ARK_FILE_CLOSE                      = 8055;
   public static final int ERR_ARK_FILE_READ                       = 8056;
   public static final int ERR_ARK_FILE_WRITE                      = 8057;
   public static final int ERR_ARK_FILE_GET_SIZE                   = 8058;
   public static final int ERR_ARK_FILE_SEEK                       = 8059;
   public static final int ERR_ARK_FILE_EXISTS                     = 8060;
   public static final int ERR_ARK_FILE_DOES_NOT_EXIST             = 8061;
   public static final int ERR_ARK_DIRECTORY_DOES_NOT_EXIST        = 8062;
   public static final int ERR_ARK_CANNOT_CREATE_DIRECTORY         = 8063;
   public static final int ERR_ARK_INSUFFICIENT_RIGHTS             = 8064;
   public static final int ERR_ARK_FILE_GET_FILE_POINTER           = 8065;
   public static final int ERR_ARK_FILE_SET_SIZE                   = 8066;
   public static final int ERR_ARK_FILE_READ_WRITE                 = 8067;
   public static final int ERR_ARK_FILE_CANNOT_DELETE              = 8068;
   public static final int ERR_ARK_FILE_GET_TRUSTEES               = 8069;
   public static final int ERR_ARK_FILE_TEST_EXIST                 = 8070;

    /**
     * Failures while starting the parser or reading and parsing an XML stream, 8100 to 8104.
     */
    public static final int ERR_ARK_CANNOT_START_SAX_PARSER         = 8100;
    public static final int ERR_ARK_READING_XML_STREAM              = 8101;
    public static final int ERR_ARK_MISSING_XML_TAG                 = 8102;
    public static final int ERR_ARK_BAD_XML_ELEMENT                 = 8103;
    public static final int ERR_ARK_PARSING_XML_STREAM              = 8104;

    /**
     * Errors in a job definition or its state, 8200 to 8223. ERR_JOB_IS_NOT_STOPPED belongs to
     * this range even though it lacks the ARK_ prefix.
     */
    public static final int ERR_ARK_BAD_FILE_NAME_FORMAT            = 8200;
    public static final int ERR_ARK_JOB_NOT_FOUND                   = 8201;
    public static final int ERR_ARK_JOB_ALREADY_RUNNING             = 8202;
    public static final int ERR_ARK_JOB_ALREADY_DEFINED             = 8203;
    public static final int ERR_ARK_MISSING_SRC_SERVER_INFO         = 8204;
    public static final int ERR_ARK_MISSING_SRC_VOLUME_INFO         = 8205;
    public static final int ERR_ARK_MISSING_SRC_SERVER_CONTEXT_INFO = 8206;
    public static final int ERR_ARK_MISSING_SRC_FILE_NAME_INFO      = 8207;
    public static final int ERR_ARK_MISSING_DST_SERVER_INFO         = 8208;
    public static final int ERR_ARK_MISSING_DST_FILE_NAME_INFO      = 8209;
    public static final int ERR_ARK_MISSING_FILE_KEY_INFO           = 8210;
    public static final int ERR_ARK_MISSING_META_DATA_KEY_INFO      = 8211;
    public static final int ERR_ARK_MISSING_JOB_FREQUENCY_INFO      = 8212;
    public static final int ERR_ARK_MISSING_JOB_NAME_INFO           = 8213;
    public static final int ERR_ARK_MISSING_LOG_MSG_SEVERITY        = 8214;
    public static final int ERR_ARK_SRC_SERVER_VOLUME_MISMATCH      = 8215;
    public static final int ERR_ARK_SAME_SERVER_VOLUME_DEFINED      = 8216;
    public static final int ERR_ARK_BAD_DELETE_POLICY_VALUE         = 8217;
    public static final int ERR_ARK_INVALID_JOB_FREQUENCY_INFO      = 8218;
    public static final int ERR_ARK_MISSING_ARCHIVE_PATH            = 8219;
    public static final int ERR_ARK_MISSING_EDIR_INFO               = 8220;
    public static final int ERR_ARK_MISSING_DB_INFO                 = 8221;
    public static final int ERR_ARK_INVALID_TIME_INFO               = 8222;
    public static final int ERR_JOB_IS_NOT_STOPPED               = 8223;

    /**
     * Job history link errors, 8300 and 8301.
     */
    public static final int ERR_ARK_HISTORY_LINK_LOOP               = 8300;
    public static final int ERR_ARK_HISTORY_MISSING                 = 8301;

    /**
     * Log time range lookups, followed by SQL and archive volume errors starting at 8400.
     */
    public static final int ERR_ARK_FIND_LOG_START_TIME             = 8310;
    public static final int ERR_ARK_FIND_LOG_END_TIME               = 8311;
    public static final int ERR_ARK_SQL_DRIVE_NOT_FOUND             = 8400;
    public static final int ERR_ARK_SQL_GENERAL_ERROR               = 8401;
    public static final int ERR_ARK_SQL_INVALID_TABLE_TYPE          = 8402;
    public static final int ERR_ARK_SQL_CANT_PREPARE_STMT           = 8403;
    public static final int ERR_ARK_ARCHIVE_VOLUME                  = 8404;

    /**
     * General code at the top of the 8000 range for failures that no other constant covers.
     */
    public static final int ERR_ARK_OTHER                           = 8999;

    /**
     * OK shares this range with error codes, so an ARKException may carry a success value. Callers
     * cannot assume that every code here marks a failure.
     */
    public static final int OK                      = 30000;
    public static final int ERR_NOT_IMPLEMENTED     = 30002;
    public static final int ERR_RESERVED_NAME       = 30011;
    public static final int ERR_BAD_STATE           = 30013;
    public static final int ERR_OBJECT_NAME_CHARS   = 30015;
    public static final int ERR_OBJECT_NAME_UNDERSCORE=30016;
    public static final int ERR_OBJECT_NAME_LENGTH  = 30017;
    public static final int ERR_MISSING_SERVER      = 30018;
    public static final int ERR_MISSING_MANAGE      = 30019;
    public static final int ERR_UNSUPPORTED_OS_TYPE = 30020;
    /**
     * Codes for parsing a result buffer and checking its required attributes, tags, content and
     * result value.
     */
    public static final int ERR_NO_BUFFER_TO_PARSE  = 30101;
    public static final int ERR_MISSING_REQUIRED_ATTRIBUTE = 30102;
    public static final int ERR_MISSING_REQUIRED_TAG = 30103;
    public static final int ERR_MISSING_REQUIRED_CONTENT=30104;
    public static final int ERR_BAD_RESULT_VALUE = 30105;
    /**
     * Missing pool or volume names and failure to get details.
     */
    public static final int ERR_MISSING_POOL_NAME= 30230;
    public static final int ERR_MISSING_VOLUME_NAME = 30231;
    public static final int ERR_CANNOT_GET_DETAILS = 30280;
    /**
     * ARK job name, operation and configuration object errors, 30300 to 30304.
     */
    public static final int ERR_INVALID_JOB_NAME = 30300;
    public static final int ERR_INVALID_ARK_OPERATION = 30301;
    public static final int ERR_ARK_OPERATION_NOT_SUPPORTED = 30302;
    public static final int ERR_ARKCFG_OBJECT_MISSING       = 30303;
    public static final int ERR_ARKCFGJOB_OBJECT_MISSING    = 30304;
    

    public static final int ERR_CIFS_NOT_LOADED     = 30400;


    /**
     * The code is not checked, so any int is accepted, including values that match none of the
     * constants.
     */
    public ARKException(int errorCode)
    {
        super( errorCode );
    }

    /**
     * Returns the errorCode field inherited from NSSLibException, which the constructor set
     * through super.
     */
    public int getErrorCode()
    {
        return( errorCode );
    } 

}
