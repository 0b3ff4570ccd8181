/*
 * A checked exception that carries a numeric error code along with a message built from a shared
 * description table. Each constructor stores the code and passes super a message from
 * getDescription. getDescription looks the code up in ErrorDescription.errorDescriptions, appends
 * any detail text, and then appends the source file and line taken from the current stack. Codes
 * sit in numeric blocks marked by the comments beside them, and nothing checks that a code is
 * listed in the table.
 */
package com.novell.ark;

public class ArkException extends java.lang.Exception
{
    // General errors
    public static final int OK                  =  0;
    /**
     * OK and FAILURE are general result codes; like every other code, they only get a description
     * if the table has an entry with the same errno.
     */
    public static final int FAILURE             = -1;

    // Archive error numbers
    public static final int ERR_SESSION_MANAGER_LOGIN_FAILED     = 8001;
    public static final int ERR_MAX_JOBS_EXCEEDED                = 8002;
    public static final int ERR_COPYING_LOCAL_FILE               = 8003;
    public static final int ERR_COPYING_TO_REMOTE_FILE           = 8004;
    public static final int ERR_CANNOT_AUTHENTICATE              = 8005;
    public static final int ERR_RMI_ERROR                        = 8006;
    public static final int ERR_START_TABLES                     = 8007;
    public static final int ERR_START_THREAD                     = 8008;
    public static final int ERR_UNICODE_TO_UTF8                  = 8009;
    public static final int ERR_UTF8_TO_UNICODE                  = 8010;
    public static final int ERR_EFL_NOT_SUPPORTED                = 8011;
    public static final int ERR_DATE_FORMAT                      = 8012;
    
    public static final int ERR_ARCHIVE_PATH                     = 8013;

    public static final int ERR_DS_TREE                          = 8014;
    public static final int ERR_SERVER_IP                        = 8015;
    public static final int ERR_ACCESS_SOURCE_SERVER             = 8016;
    public static final int ERR_INVALID_COOKIE                   = 8017;
    public static final int ERR_UNKNOWN_ARCHIVE_REQUEST          = 8018;
    public static final int ERR_INVALID_ARCHIVE_VERSION          = 8019;

    // File errors
    public static final int ERR_FILE_CREATE                      = 8053;
    public static final int ERR_FILE_OPEN                        = 8054;
    public static final int ERR_FILE_CLOSE                       = 8055;
    public static final int ERR_FILE_READ                        = 8056;
    public static final int ERR_FILE_WRITE                       = 8057;
    public static final int ERR_FILE_GET_SIZE                    = 8058;
    public static final int ERR_FILE_SEEK                        = 8059;
    public static final int ERR_FILE_EXISTS                      = 8060;
    public static final int ERR_FILE_DOES_NOT_EXIST              = 8061;
    public static final int ERR_DIRECTORY_DOES_NOT_EXIST         = 8062;
    public static final int ERR_CANNOT_CREATE_DIRECTORY          = 8063;
    public static final int ERR_INSUFFICIENT_RIGHTS              = 8064;
    public static final int ERR_FILE_GET_FILE_POINTER            = 8065;
    public static final int ERR_FILE_SET_SIZE                    = 8066;
    public static final int ERR_FILE_READ_WRITE                  = 8067;
    public static final int ERR_FILE_CANNOT_DELETE               = 8068;
    public static final int ERR_FILE_GET_TRUSTEES                = 8069;
    public static final int ERR_FILE_TEST_EXIST                  = 8070;

    // SQL errors
    public static final int ERR_SQL_DRIVE_NOT_FOUND              = 8400;
    public static final int ERR_SQL_GENERAL_ERROR                = 8401;
    public static final int ERR_SQL_INVALID_TABLE_TYPE           = 8402;
    public static final int ERR_SQL_CANT_PREPARE_STMT            = 8403;
    public static final int ERR_NON_NSS_ARCHIVE_PATH             = 8404;

    // Parsing xml errors
    public static final int ERR_CANNOT_START_SAX_PARSER          = 8100;
    public static final int ERR_READING_XML_STREAM               = 8101;
    public static final int ERR_MISSING_XML_TAG                  = 8102;
    public static final int ERR_BAD_XML_ELEMENT                  = 8103;
    public static final int ERR_PARSING_XML_STREAM               = 8104;

    // Job errors
    public static final int ERR_BAD_FILE_NAME_FORMAT             = 8200;
    public static final int ERR_JOB_NOT_FOUND                    = 8201;
    public static final int ERR_JOB_ALREADY_RUNNING              = 8202;
    public static final int ERR_JOB_ALREADY_DEFINED              = 8203;
    public static final int ERR_MISSING_SRC_SERVER_INFO          = 8204;
    public static final int ERR_MISSING_SRC_VOLUME_INFO          = 8205;
    public static final int ERR_MISSING_SRC_SERVER_CONTEXT_INFO  = 8206;
    public static final int ERR_MISSING_SRC_FILE_NAME_INFO       = 8207;
    public static final int ERR_MISSING_DST_SERVER_INFO          = 8208;
    public static final int ERR_MISSING_DST_FILE_NAME_INFO       = 8209;
    public static final int ERR_MISSING_FILE_KEY_INFO            = 8210;
    public static final int ERR_MISSING_META_DATA_KEY_INFO       = 8211;
    public static final int ERR_MISSING_JOB_FREQUENCY_INFO       = 8212;
    public static final int ERR_MISSING_JOB_NAME_INFO            = 8213;
    public static final int ERR_MISSING_LOG_MSG_SEVERITY         = 8214;
    public static final int ERR_SRC_SERVER_VOLUME_MISMATCH       = 8215;
    public static final int ERR_SAME_SERVER_VOLUME_DEFINED       = 8216;
    public static final int ERR_BAD_DELETE_POLICY_VALUE          = 8217;
    public static final int ERR_INVALID_JOB_FREQUENCY_INFO       = 8218;
    public static final int ERR_MISSING_ARCHIVE_PATH             = 8219;

    public static final int ERR_MISSING_EDIR_INFO                = 8220;
    public static final int ERR_MISSING_DB_INFO                  = 8221;
    public static final int ERR_INVALID_TIME_INFO                = 8222;
    public static final int ERR_JOB_IS_NOT_STOPPED               = 8223;

    // History and log errors
    public static final int ERR_HISTORY_LINK_LOOP                = 8300;
    public static final int ERR_HISTORY_MISSING                  = 8301;
    public static final int ERR_FIND_LOG_START_TIME              = 8310;
    public static final int ERR_FIND_LOG_END_TIME                = 8311;

    public static final int ERR_OTHER                            = 8999;

    /**
     * The code given to the constructor, kept apart from the message so that package code can
     * branch on it through getValue.
     */
    private int value;

    public ArkException( int errNum )
    {
        // If errNum is absent from the table, the message is the empty string.
        super( getDescription(errNum) );
        value = errNum;
    }

    public ArkException( int errNum, String msg )
    {
        super( getDescription(errNum, msg) );
        value = errNum;
    }

    public ArkException( int errNum, Throwable ex )
    {
        // Builds "description -- original error msg: cause message" and keeps ex as the cause; ex
        // must not be null, because ex.getMessage() is called on it.
        super( getDescription(errNum) + " -- original error msg: "+ex.getMessage(), ex );
        value = errNum;
    }

    public ArkException( int errNum, String msg, Throwable ex )
    {
        // Same as the constructor above, but the detail is included and a newline separates it
        // from the cause's message.
        super( getDescription(errNum, msg) + "\noriginal error msg: "+ex.getMessage(), ex );
        value = errNum;
    }

    int getValue() { return value; }

    private static String getDescription(int errNum) {
        // Passes null as the detail, so the ": msg " segment is left out.
        return( getDescription(errNum, null) );
    }

    private static String getDescription(int errNum, String msg) {
        // A linear scan where the first entry with a matching errno wins, so any later duplicate
        // errno entries are never used.
        for( int i = 0; i < ErrorDescription.errorDescriptions.length; i++ ) {
            if( errNum == ErrorDescription.errorDescriptions[i].errno ) {
                StringBuffer buff = new StringBuffer( ErrorDescription.errorDescriptions[i].
                        description );
                // For example, with description D and msg "x", the buffer becomes "D: x " before
                // the location is added.
                if( msg != null ) { buff.append( ": " +msg+ " "); }

                /* add the file and line number */
                StackTraceElement[] stackTraceElement = new Throwable().getStackTrace();
                // Frame 0 is this method, and frame 1 is its direct caller, so frame 2 is
                // reported. For constructors that call this two-argument method directly, frame 2
                // is the code that wrote new ArkException, so its file and line appear. For
                // constructors that go through getDescription(int), frame 2 is the ArkException
                // constructor itself. An example result is "D: x [Job.java line:42] ".
                buff.append( "[" + stackTraceElement[2].getFileName() + " " + "line" +":"+ stackTraceElement[2].getLineNumber() +"] ");

                return buff.toString();
            }
        }
        // An unknown code returns "" with no detail and no location, so the msg argument is lost
        // too.
        return "";
    }
}
