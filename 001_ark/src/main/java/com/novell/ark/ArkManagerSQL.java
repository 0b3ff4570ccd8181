/*
 * Maps an archive's file tree, per-file operation history, per-operation metadata and user names
 * onto four SQL tables that share a base name prefix, and offers typed read, write and paging
 * calls on them for MySQL or PostgreSQL. The constructor and setTableBaseName prepare one set of
 * statements, and the usage bit mask decides which statements are prepared; any statement outside
 * the mask stays null, so the methods built on it must not be called. File rows point to their
 * parent by key and keep a child count, which insertFileRecord and deleteFileRecord adjust.
 * History rows link a file key to operation sequence strings, and those strings are the keys of
 * the metadata rows. Metadata rows hold trustee and visibility IDs as delimited strings, and each
 * of those IDs is also registered in the user table. Most write methods take a doCommit flag so
 * that a caller can group several changes into one commit.
 */
package com.novell.ark;

import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;

/**
 * Extends ArkSQL, which supplies the connection field conn and the helpers commit, getAutoCommit,
 * tableExists, getColumnInfo, getIndexes, deleteTable and closeStatement that the methods below
 * call.
 */
public class ArkManagerSQL extends ArkSQL {

    // Table column names/expressions constant for CREATE TABLE
    protected static final String COL_ATTRIBUTES = "Attributes",
            COL_ATTRIBUTES_DEF = COL_ATTRIBUTES + " BIGINT UNSIGNED",
            COL_PSQL_ATTRIBUTES_DEF = COL_ATTRIBUTES + " BIGINT",
            COL_CHILDCOUNT = "ChildCount",
            COL_CHILDCOUNT_DEF = COL_CHILDCOUNT + " INT",
            COL_COUNT = "Count",
            COL_COUNT_DEF = COL_COUNT + " INT",
            COL_CREATEDTIME = "Created_Time",
            COL_CREATEDTIME_DEF = COL_CREATEDTIME + " VARCHAR("
                    + TIMESTAMP_LEN + ") NOT NULL",
            COL_CREATORID = "Creator_ID",
            COL_CREATORID_DEF = COL_CREATORID + " VARCHAR(37) NOT NULL",
            COL_TYPE = "Type",
            COL_TYPE_DEF = COL_TYPE + " CHAR(1) NOT NULL",
            COL_FILEKEY = "File_Key",
            COL_FILEKEY_DEF = COL_FILEKEY + " VARCHAR(24) NOT NULL",
            COL_FILESIZE = "File_Size",
            COL_FILESIZE_DEF = COL_FILESIZE + " BIGINT UNSIGNED",
            COL_PSQL_FILESIZE_DEF = COL_FILESIZE + " BIGINT",
            COL_IRF = "IRF",
            COL_IRF_DEF = COL_IRF + " INT",
            COL_MODIFIEDTIME = "Modified_Time",
            COL_MODIFIEDTIME_DEF = COL_MODIFIEDTIME + " VARCHAR("
                    + TIMESTAMP_LEN + ") NOT NULL",
            COL_MODIFIERID = "Modifier_ID",
            COL_MODIFIERID_DEF = COL_MODIFIERID + " VARCHAR(37) NOT NULL",
            COL_NAME = "Name",
            COL_OP = "Op",
            COL_OP_DEF = COL_OP + " CHAR(1) NOT NULL",
            COL_OPSEQUENCE = "Op_Sequence",
            COL_OPSEQUENCE_DEF = COL_OPSEQUENCE + " VARCHAR(24) NOT NULL",
            COL_PATH = "Path",
            COL_PATH_DEF = COL_PATH + " BLOB NOT NULL",
            COL_PKEY = "Parent_Key",
            COL_PKEY_DEF = COL_PKEY + " VARCHAR(24) NOT NULL",
            COL_STATUS = "Status",
            COL_STATUS_DEF = COL_STATUS + " CHAR(1) NOT NULL",
            COL_TRUSTEEID = "Trustee_ID",
            COL_TRUSTEEID_DEF = COL_TRUSTEEID + " LONGTEXT",
            COL_PSQL_TRUSTEEID_DEF = COL_TRUSTEEID + " TEXT",
            COL_USERNAME = "User_Name",
            COL_USERNAME_DEF = COL_USERNAME + " TEXT",
            COL_USERID = "USER_ID",
            COL_USERID_DEF = COL_USERID + " VARCHAR(37) NOT NULL",
            COL_VISIBILITYENTRY = "Visibility_Entry",
            COL_VISIBILITYENTRY_DEF = COL_VISIBILITYENTRY + " LONGTEXT",
            COL_PSQL_VISIBILITYENTRY_DEF = COL_VISIBILITYENTRY + " TEXT";

    /**
     * Suffixes appended to tableBaseName to form the four table names: file tree, operation
     * history, per-operation metadata and user IDs. The MySQL statements wrap the combined name in
     * backticks. The PostgreSQL statements, and the existence, lock, drop, alter and cleanup SQL,
     * use the combined name bare.
     */
    static final String NAME_TABLE_FILE = "_F",
            NAME_TABLE_HISTORY = "_H",
            NAME_TABLE_METADATA = "_M",
            NAME_TABLE_USER = "_U";

    /**
     * Selectors accepted by createTable, one per table. Any other value makes createTable return
     * without running any SQL.
     */
    static final int TABLE_FILE = 1,
            TABLE_HISTORY = 2,
            TABLE_METADATA = 3,
            TABLE_ID = 4;

    /**
     * Bit flags combined into the usage mask; prepareStatements tests the mask against the set of
     * roles that need each statement. USAGE_ALL is 1|2|4|8 = 15. Example: a mask of
     * USAGE_DELETEPOLICY alone (2) prepares the queries and deletes that role uses, but leaves
     * every CREATE TABLE and INSERT statement null, so createTable, insertFileRecord and
     * insertMetaRecord must not be called with that mask.
     */
    public static final int USAGE_JOB = 1,
            USAGE_DELETEPOLICY = 2,
            USAGE_ADMIN = 4,
            USAGE_UPGRADE = 8,
            USAGE_ALL = (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE);

    /**
     * Prefix of every table name; changing it through setTableBaseName re-prepares all statements
     * against the new tables.
     */
    protected String tableBaseName;
    /**
     * Namespace number that getPathColumnTypeByNS turns into BLOB or TEXT for the Name and Path
     * columns when tables are created; the two-argument constructor passes 4, which maps to TEXT.
     */
    int primaryNS;
    /**
     * Mask of USAGE_* flags fixed at construction. It decides which pstmt_* fields get prepared
     * and, in getFileRecord, whether records in status T are returned.
     */
    int usage;
    /**
     * Polled by cleanupUsers before each query and each row; once it is true the scan ends and the
     * user being checked is not deleted.
     */
    boolean jobShutdown; // Indicate if job is shutdown, used when clean up user

    /**
     * One field per prepared statement, named by table letter and purpose. Each stays null unless
     * the usage mask needs it, and setTableBaseName closes and rebuilds all of them. Statements
     * whose results are used with updateRow, deleteRow, isLast or last are prepared
     * scroll-sensitive and updatable; several others use the JDBC defaults.
     */
    PreparedStatement pstmt_f_create = null,
            pstmt_f_insert = null,
            pstmt_f_delete = null,
            pstmt_f_query_default = null,
            pstmt_f_query_childCount = null,
            pstmt_f_query_children_all1 = null,
            pstmt_f_query_children_all2 = null,
            pstmt_f_query_children_name = null,
            pstmt_f_query_child_by_status = null,
            pstmt_f_query_child_by_type = null,
            pstmt_f_query_parent = null,
            pstmt_f_query_last_keys = null,
            pstmt_h_create = null,
            pstmt_h_insert = null,
            pstmt_h_query_opsequence = null,
            pstmt_h_query_opsequence_all = null,
            pstmt_h_query_filekey = null,
            pstmt_h_delete = null,
            pstmt_h_update_op = null,
            pstmt_m_create = null,
            pstmt_m_insert = null,
            pstmt_m_query_default = null,
            pstmt_m_query_rights = null,
            pstmt_u_create = null,
            pstmt_u_insert = null,
            pstmt_u_query = null;

    /**
     * Convenience constructor: writable, primary namespace 4 (TEXT name and path columns per
     * getPathColumnTypeByNS), with the given usage mask.
     */
    public ArkManagerSQL(String tableBaseName, int usage) throws ArkException {
        this(tableBaseName, false, 4, usage);
    }

    public ArkManagerSQL(String tableBaseName,
                         boolean readOnly,
                         int primaryNS,
                         int usage)
            throws ArkException {
        // Java runs the ArkSQL constructor first; prepareStatements below relies on conn being
        // usable once it returns.
        super(readOnly);
        this.primaryNS = primaryNS;
        this.tableBaseName = tableBaseName;
        this.usage = usage;
        jobShutdown = false;
        // If preparing throws part way through, the statements prepared so far and the connection
        // are closed before the error is rethrown wrapped in an ArkException.
        try {
            prepareStatements();
        } catch (SQLException e) {
            closeConnection();
            throw new ArkException(8403, e);
        }
    }

    /**
     * Runs closeConnection again when the object is garbage collected, even if the owner already
     * called it.
     */
    @Override
    public void finalize() {
        closeConnection();
    }

    /**
     * Closes the statements before the connection they were prepared on. A SQLException is logged
     * under the default job name together with the table base name and is not rethrown, so callers
     * cannot tell whether closing succeeded.
     */
    @Override
    public void closeConnection() {
        try {
            closeStatements();
            super.closeConnection();
        } catch (SQLException e) {
            ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME,
                    e,
                    2,
                    ArkString.getStringResDetails("SQLConnCloseErr")
                            + ", " + "tableBaseName" + ":" + tableBaseName);
        }
    }

    /**
     * Builds every statement the usage mask needs for the four tables: MySQL gets backtick-quoted
     * names, InnoDB tables and secondary indexes, and any other database goes to
     * prepareStatements_PSQL. Called from the constructor and from setTableBaseName, after
     * tableBaseName, primaryNS and usage hold their new values, because the SQL text embeds them.
     */
    private void prepareStatements() throws SQLException {
        String sqlString;
        // column type of the name/path columns, depends on the primary namespace
        final String PATH_COL_TYPE = (getPathColumnTypeByNS(primaryNS) == Types.BLOB
                ? " BLOB NOT NULL"
                : " TEXT NOT NULL");

        // MySQL Only
        if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
            // Prepare _F statements
            String tableName = "`" + tableBaseName + NAME_TABLE_FILE + "`";
            // CREATE and INSERT for _F are prepared only for the job and upgrade roles;
            // createTable and insertFileRecord depend on them.
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                // _F holds one row per file key, which is the primary key. Name is indexed on its
                // first 32 bytes because MySQL cannot index a whole BLOB or TEXT column, and
                // Parent_Key is indexed for child lookups. The column order here fixes the order
                // of the six INSERT placeholders below.
                sqlString =
                        "CREATE TABLE "
                                + tableName
                                + " ("
                                + COL_FILEKEY_DEF + ", "
                                + "PRIMARY KEY" + "(" + COL_FILEKEY + ")" + ", "
                                + COL_NAME + PATH_COL_TYPE + ", "
                                + "INDEX " + "(" + COL_NAME + "(32))" + ", "
                                + COL_PKEY_DEF + ", "
                                + "INDEX " + "(" + COL_PKEY + ")" + ", "
                                + COL_TYPE_DEF + ", "
                                + COL_STATUS_DEF + ", "
                                + COL_CHILDCOUNT_DEF
                                + ")"
                                + "Type=Innodb";
                pstmt_f_create = conn.prepareStatement(sqlString);
            }
            // INSERT
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                // Six placeholders in table column order: File_Key, Name, Parent_Key, Type,
                // Status, ChildCount; insertFileRecord binds them by these positions.
                sqlString =
                        "INSERT INTO "
                                + tableName
                                + " VALUES "
                                + "(?"
                                + ", ?" // for Name col
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ")";
                pstmt_f_insert = conn.prepareStatement(sqlString);
            }
            // Scrollable and updatable because getFileRecord checks isLast and the change methods
            // write columns back through updateRow on this result set.
            if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
                // Query by file key
                sqlString =
                        "SELECT * FROM "
                                + tableName
                                + " WHERE "
                                + COL_FILEKEY + " = ?";
                pstmt_f_query_default = conn.prepareStatement(sqlString,
                        ResultSet.TYPE_SCROLL_SENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
            }
            // Query childcount by file key
            if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
                // Selecting File_Key, the primary key, along with ChildCount lets the updatable
                // result set locate the row when changeChildcount calls updateRow.
                sqlString =
                        "SELECT "
                                + COL_FILEKEY + ", "
                                + COL_CHILDCOUNT
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_FILEKEY + " = ?";
                pstmt_f_query_childCount =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
            // Get all sub files paged by parent key and file name
            if ((usage & USAGE_ADMIN) != 0) {
                // Keyset paging: each page starts strictly after the last name seen. Siblings that
                // share that boundary name are skipped here and can be reached through
                // pstmt_f_query_children_name, which pages by File_Key within one name.
                sqlString =
                        "SELECT * FROM "
                                + tableName
                                + " WHERE "
                                + COL_PKEY + " = ?"
                                + " AND "
                                + COL_NAME + " > ?"
                                + " ORDER BY "
                                + COL_NAME + ", "
                                + COL_FILEKEY
                                + " LIMIT " + " ?";
                pstmt_f_query_children_all1 = conn.prepareStatement(sqlString,
                        ResultSet.TYPE_SCROLL_SENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
            }
            // Get all sub files paged by parent key and file key
            if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
                // Pages all children of one parent by File_Key. The key bound is inclusive, so
                // passing the last key of the previous page returns that row again as the first
                // row.
                sqlString =
                        "SELECT * FROM "
                                + tableName
                                + " WHERE "
                                + COL_PKEY + " = ?"
                                + " AND "
                                + COL_FILEKEY + " >= ?"
                                + " ORDER BY "
                                + COL_FILEKEY
                                + " LIMIT " + " ?";
                pstmt_f_query_children_all2 = conn.prepareStatement(sqlString,
                        ResultSet.TYPE_SCROLL_SENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
            }
            // Get sub file keys paged by name and file key
            if ((usage & USAGE_ADMIN) != 0) {
                // Pages the siblings that share one exact name, ordered by File_Key with an
                // inclusive lower bound.
                sqlString =
                        "SELECT " + COL_FILEKEY + ", " + COL_NAME
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_PKEY + " = ?"
                                + " AND "
                                + COL_NAME + " = ?"
                                + " AND "
                                + COL_FILEKEY + " >= ?"
                                + " ORDER BY "
                                + COL_FILEKEY
                                + " LIMIT " + " ?";
                pstmt_f_query_children_name =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
            // Get sub file keys by name and status
            if ((usage & (USAGE_JOB | USAGE_ADMIN)) != 0) {
                // Unpaged: returns every child key with the given name and status.
                // insertFileRecord's debug check uses it to spot a second status-C record with the
                // same name.
                sqlString =
                        "SELECT " + COL_FILEKEY
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_PKEY + " = ?"
                                + " AND "
                                + COL_NAME + " = ?"
                                + " AND "
                                + COL_STATUS + " = ?"
                                + " ORDER BY "
                                + COL_FILEKEY;
                pstmt_f_query_child_by_status =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
            // Get sub file keys paged by type and file key
            if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
                // No lower key bound is given, so each call returns the first limit keys in
                // File_Key order; repeated calls return the same page unless those rows are
                // removed in between.
                sqlString =
                        "SELECT " + COL_FILEKEY
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_PKEY + " = ?"
                                + " AND "
                                + COL_TYPE + " = ?"
                                + " ORDER BY "
                                + COL_FILEKEY
                                + " LIMIT " + " ?";
                pstmt_f_query_child_by_type =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
            // Get parent key of current file key
            if ((usage & (USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
                // Reads only Parent_Key, for getFileParentKey.
                sqlString =
                        "SELECT " + COL_PKEY
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_FILEKEY + " = ?";
                pstmt_f_query_parent =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
            // Get file keys preceding the given file key
            if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
                // Keys strictly below the given one in descending order, so the first row is the
                // nearest preceding key; prepared with the JDBC defaults.
                sqlString =
                        "SELECT " + COL_FILEKEY
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_FILEKEY + " < ?"
                                + " ORDER BY "
                                + COL_FILEKEY + " DESC "
                                + " LIMIT " + " ?";
                pstmt_f_query_last_keys = conn.prepareStatement(sqlString);
            }
            // Plain delete by primary key; deleteFileRecord pairs it with a decrement of the
            // parent's ChildCount.
            if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
                sqlString =
                        "DELETE "
                                + "  FROM " + tableName
                                + " WHERE "
                                + COL_FILEKEY + " = ?";
                pstmt_f_delete = conn.prepareStatement(sqlString);

            }

            // Prepare _H statements
            tableName = "`" + tableBaseName + NAME_TABLE_HISTORY + "`";
            // _H has no primary key: File_Key and Op_Sequence are indexed separately, so a file
            // can have many operations and nothing stops duplicate rows. Path uses the same BLOB
            // or TEXT type as the _F Name column.
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                sqlString =
                        "CREATE TABLE "
                                + tableName
                                + " ("
                                + COL_FILEKEY_DEF + ", "
                                + "INDEX " + "(" + COL_FILEKEY + ")" + ", "
                                + COL_OP_DEF + ", "
                                + COL_OPSEQUENCE_DEF + ", "
                                + "INDEX" + " (" + COL_OPSEQUENCE + ")" + ", "
                                + COL_PATH + PATH_COL_TYPE
                                + ")"
                                + "Type=Innodb";
                pstmt_h_create = conn.prepareStatement(sqlString);
            }
            // INSERT
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                // Four placeholders in column order: File_Key, Op, Op_Sequence, Path.
                sqlString =
                        "INSERT INTO "
                                + tableName
                                + " VALUES "
                                + "(?" // for FileKey col
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ")";
                pstmt_h_insert = conn.prepareStatement(sqlString);
            }
            // Get ops between the start ops and the end ops by file key
            if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
                // Range query for getHistoryByFileKey: both sequence bounds are inclusive and rows
                // come back highest sequence first, so a limit of 1 yields the latest matching
                // operation in the range. In this branch it uses the JDBC defaults.
                sqlString =
                        "SELECT "
                                + COL_OPSEQUENCE + ", "
                                + COL_PATH
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_FILEKEY + " = ?"
                                + " AND "
                                + COL_OP + " = ?"
                                + " AND "
                                + COL_OPSEQUENCE + " >= ?"
                                + " AND "
                                + COL_OPSEQUENCE + " <= ?"
                                + " ORDER BY "
                                + COL_OPSEQUENCE + " DESC "
                                + " LIMIT " + " ?";
                pstmt_h_query_opsequence = conn.prepareStatement(sqlString);
            }
            // Get all history by file key ordered by ops sequence
            if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
                // Unpaged, ascending history of one file; it includes Op so callers can tell the
                // kinds of operation apart.
                sqlString =
                        "SELECT "
                                + COL_OP + ", "
                                + COL_OPSEQUENCE + ", "
                                + COL_PATH
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_FILEKEY + " = ?"
                                + " ORDER BY "
                                + COL_OPSEQUENCE;
                pstmt_h_query_opsequence_all =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
            // Get file key and path by ops sequence number
            if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
                // Finds the file or files recorded for one sequence and op. Nothing makes the pair
                // unique, so more than one row can come back.
                sqlString =
                        "SELECT "
                                + COL_FILEKEY + ", "
                                + COL_PATH
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_OPSEQUENCE + " = ?"
                                + " AND "
                                + COL_OP + " = ?";
                pstmt_h_query_filekey = conn.prepareStatement(sqlString);
            }
            // DELETE
            if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
                // Deletes the history entries that match both the file key and the sequence.
                sqlString =
                        "DELETE "
                                + "  FROM " + tableName
                                + " WHERE "
                                + COL_FILEKEY + " = ? "
                                + " AND "
                                + COL_OPSEQUENCE + " = ?";
                pstmt_h_delete = conn.prepareStatement(sqlString);
            }
            // UPDATE HISTORY
            if ((usage & USAGE_ADMIN) != 0) {
                // Rewrites only the Op column of the rows matching one file key and sequence.
                sqlString =
                        "UPDATE " + tableName
                                + " SET " + COL_OP + " = ?"
                                + " WHERE "
                                + COL_FILEKEY + " = ?"
                                + " AND "
                                + COL_OPSEQUENCE + " = ?";
                pstmt_h_update_op = conn.prepareStatement(sqlString);
            }

            // Prepare _M statements
            tableName = "`" + tableBaseName + NAME_TABLE_METADATA + "`";
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                // _M holds one row per operation sequence, which is its primary key. Attribute and
                // size columns are unsigned BIGINT in MySQL, and the trustee and visibility lists
                // are LONGTEXT strings built by insertMetaRecord.
                sqlString =
                        "CREATE TABLE "
                                + tableName
                                + " ("
                                + COL_OPSEQUENCE_DEF + ", "
                                + "PRIMARY KEY" + "(" + COL_OPSEQUENCE + ")" + ", "
                                + COL_CREATEDTIME_DEF + ", "
                                + COL_CREATORID_DEF + ", "
                                + COL_MODIFIEDTIME_DEF + ", "
                                + COL_MODIFIERID_DEF + ", "
                                + COL_ATTRIBUTES_DEF + ", "
                                + COL_FILESIZE_DEF + ", "
                                + COL_IRF_DEF + ", "
                                + COL_TRUSTEEID_DEF + ", "
                                + COL_VISIBILITYENTRY_DEF
                                + ")"
                                + "Type=Innodb";
                pstmt_m_create = conn.prepareStatement(sqlString);
            }
            // INSERT
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                // Ten placeholders in column order; positions 9 and 10 carry the serialized
                // trustee and visibility lists.
                sqlString =
                        "INSERT INTO "
                                + tableName
                                + " VALUES "
                                + "(?"
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ", ?"
                                + ", ?" // for trustee list column
                                + ", ?" // for visibility list column
                                + ")";

                pstmt_m_insert = conn.prepareStatement(sqlString);
            }
            // Get all meta data by ops sequence
            if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
                // Selects Op_Sequence, the primary key, with all other columns, so
                // updateMetaRecord can change the row and deleteMetaRecord can remove it through
                // the result set.
                sqlString =
                        "SELECT "
                                + COL_OPSEQUENCE + ", "
                                + COL_CREATEDTIME + ", "
                                + COL_CREATORID + ", "
                                + COL_MODIFIEDTIME + ", "
                                + COL_MODIFIERID + ", "
                                + COL_ATTRIBUTES + ", "
                                + COL_FILESIZE + ", "
                                + COL_IRF + ", "
                                + COL_TRUSTEEID + ", "
                                + COL_VISIBILITYENTRY
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_OPSEQUENCE + " = ?";
                pstmt_m_query_default =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
            // Get rights info by op sequence
            if ((usage & USAGE_ADMIN) != 0) {
                // Only the rights-related columns, read by getRightsInfo and
                // getMetaDataWithCurrentRightsInfo.
                sqlString =
                        "SELECT "
                                + COL_IRF + ", "
                                + COL_TRUSTEEID + ", "
                                + COL_VISIBILITYENTRY
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_OPSEQUENCE + " = ?";
                pstmt_m_query_rights =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }


            // Prepare _U statements
            tableName = "`" + tableBaseName + NAME_TABLE_USER + "`";
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                // _U maps a user ID to a display name and a Count column, with USER_ID as the
                // primary key.
                sqlString =
                        "CREATE TABLE "
                                + tableName
                                + " ("
                                + COL_USERID_DEF + ", "
                                + "PRIMARY KEY" + "(" + COL_USERID + ")" + ", "
                                + COL_USERNAME_DEF + ", "
                                + COL_COUNT_DEF
                                + ")"
                                + "Type=Innodb";
                pstmt_u_create = conn.prepareStatement(sqlString);
            }
            // INSERT
            if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
                // Three placeholders: USER_ID, User_Name, Count.
                sqlString =
                        "INSERT INTO " + tableName + " VALUES " + "(?" + ", ?" + ", ?" + ")";
                pstmt_u_insert = conn.prepareStatement(sqlString);
            }
            // Get user name by user id
            if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
                // Shared by insertUserID, getTrustee and getUserName, which all hold the same lock
                // while they bind and run it. It is updatable so insertUserID can rewrite a stored
                // name in place.
                sqlString =
                        "SELECT " + COL_USERID + ", " + COL_USERNAME
                                + " FROM " + tableName
                                + " WHERE "
                                + COL_USERID + " = ?";
                pstmt_u_query =
                        conn.prepareStatement(
                                sqlString,
                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_UPDATABLE);
            }
        } // End MySQL Only


        // PostgreSQL Only
        else { // DB_POSTGRE
            // Every database other than MySQL is handled by the PostgreSQL variant.
            prepareStatements_PSQL();
        } // End PostgreSQL Only
    }

    /**
     * close all prepared statements
     *
     * @throws SQLException
     */
    private void closeStatements() throws SQLException {
        // Fields that the usage mask left null are passed too. The fields keep their references
        // after closing, so prepareStatements must run again before any of them is reused, as
        // setTableBaseName does.
        closeStatement(pstmt_f_create);
        closeStatement(pstmt_f_insert);
        closeStatement(pstmt_f_query_default);
        closeStatement(pstmt_f_query_childCount);
        closeStatement(pstmt_f_query_children_all1);
        closeStatement(pstmt_f_query_children_all2);
        closeStatement(pstmt_f_query_children_name);
        closeStatement(pstmt_f_query_child_by_status);
        closeStatement(pstmt_f_query_child_by_type);
        closeStatement(pstmt_f_query_parent);
        closeStatement(pstmt_f_query_last_keys);
        closeStatement(pstmt_f_delete);

        closeStatement(pstmt_h_create);
        closeStatement(pstmt_h_insert);
        closeStatement(pstmt_h_query_opsequence);
        closeStatement(pstmt_h_query_opsequence_all);
        closeStatement(pstmt_h_query_filekey);
        closeStatement(pstmt_h_delete);
        closeStatement(pstmt_h_update_op);

        closeStatement(pstmt_m_create);
        closeStatement(pstmt_m_insert);
        closeStatement(pstmt_m_query_default);
        closeStatement(pstmt_m_query_rights);

        closeStatement(pstmt_u_create);
        closeStatement(pstmt_u_insert);
        closeStatement(pstmt_u_query);
    }

    ///////////////////// General /////////////////////////////

    public void setTableBaseName(String name, int namespace) throws SQLException {
        // Points this object at another set of tables. Both fields must change before
        // prepareStatements runs, because the SQL text embeds the base name and the Name and Path
        // column types follow the namespace.
        this.tableBaseName = name;
        this.primaryNS = namespace;
        closeStatements();
        prepareStatements();
    }

    /**
     * get the data type of COL_NAME in the _F table
     *
     * @return the data type
     */
    public int getPathColumeType() throws SQLException {
        // Inspects the Name column metadata of the existing _F table. It returns Types.BLOB for a
        // blob column and -1 for any other type; when ArkManager.debug is set it asserts that type
        // is text. It returns Types.OTHER when no column is found. The -1 matches what
        // getPathColumnTypeByNS returns for non-BLOB namespaces, so the two results compare
        // directly.
        String col = NAME_TABLE_FILE,
                tableName = tableBaseName + col;
        int result;
        ResultSet columns = getColumnInfo(tableName, COL_NAME);
        if (columns.next()) {
            if (ArkManager.debug) {
                ArkManager.debugAssert(COL_NAME.equalsIgnoreCase(columns.getString("COLUMN_NAME")), null);
            }
            String str = columns.getString("TYPE_NAME");
            if (str.equalsIgnoreCase("blob")) {
                result = Types.BLOB;
            } else {
                if (ArkManager.debug) {
                    ArkManager.debugAssert(str.equalsIgnoreCase("text"), str);
                }
                result = -1;
            }
        } else {
            result = Types.OTHER;
        }
        columns.close();
        return result;
    }

    /**
     * Namespace 2 maps to BLOB and every other value to -1, the same code getPathColumeType
     * reports for a text Name column. prepareStatements uses this to choose BLOB or TEXT in its
     * CREATE statements.
     */
    public int getPathColumnTypeByNS(int primaryNS) {
        int result;
        switch (primaryNS) {
            case 2:
                result = Types.BLOB;
                break;
            default:
                result = -1;
        }
        return result;
    }

    /**
     * Check if the given column type is the name column type of the namespace.
     *
     * @param systemNS - must be a primary NS
     * @param colType  - the column type to compare
     * @return true if the column type matches the namespace
     */
    public boolean primaryNSMatchesNameColumnType(int systemNS, int colType) {
        // Example: systemNS 2 with Types.BLOB gives true; systemNS 4 with -1 gives true; systemNS
        // 4 with Types.OTHER, which getPathColumeType returns for a missing column, gives false.
        return (colType == getPathColumnTypeByNS(systemNS));
    }

    /**
     * Check if all tables exist, if not create them.
     *
     * @return return true if any table is created
     */
    public boolean checkAllTables() throws SQLException {
        // Creates each of the four tables that tableExists reports missing, using the CREATE
        // statements, which exist only when usage includes job or upgrade. For existing MySQL
        // tables it also adds the Name prefix index to _F if it is absent, and widens the _M list
        // columns if they still report text. The result is true when anything was created, and
        // true for non-MySQL databases regardless.
        boolean result = false;
        String col,
                tableName;

        col = NAME_TABLE_FILE;
        tableName = tableBaseName + col;
        if (!tableExists(tableName)) {
            createTable(TABLE_FILE);
            result = true;
        } else {
            // Index and column changes are MySQL-specific; other databases only get missing tables
            // created.
            if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
                boolean foundIndex = false;
                // MySQL names an unnamed index after its first column, so an index created as
                // INDEX (Name(32)) is listed with INDEX_NAME Name; without that entry the ALTER
                // below adds it.
                ResultSet list = getIndexes(tableBaseName + NAME_TABLE_FILE);
                while (list.next()) {
                    if (list.getString("INDEX_NAME").equals(COL_NAME)) {
                        foundIndex = true;
                        break;
                    }
                }
                list.close();
                if (!foundIndex) {
                    // The ALTER runs through a plain Statement on the bare table name and is not
                    // committed here, since MySQL applies DDL immediately.
                    Statement statement = conn.createStatement();
                    ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
                            1,
                            ArkString.getStringRes("SQLIndexWait") + ": " + tableBaseName + NAME_TABLE_FILE);
                    statement.execute("ALTER TABLE "
                            + tableBaseName + NAME_TABLE_FILE
                            + " ADD INDEX (NAME(32))");
                    statement.close();
                }
            }
        }

        col = NAME_TABLE_HISTORY;
        tableName = tableBaseName + col;
        if (!tableExists(tableName)) {
            createTable(TABLE_HISTORY);
            result = true;
        }

        col = NAME_TABLE_METADATA;
        tableName = tableBaseName + col;
        if (!tableExists(tableName)) {
            createTable(TABLE_METADATA);
            result = true;
        } else {
            if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
                // Looks up the Visibility_Entry column of _M; last() moves to the final, and
                // expected only, row so its type name can be read.
                ResultSet list = getColumnInfo(tableBaseName + NAME_TABLE_METADATA, "Visibility_Entry");
                if (!list.last()) {
                    ArkManager.debugAssert(false, null);
                }
                if (ArkManager.debug) {
                    ArkManager.debugAssert("Visibility_Entry".equalsIgnoreCase(list.getString("COLUMN_NAME")),
                            list.getString("COLUMN_NAME"));
                }
                String typeName = list.getString("TYPE_NAME");
                list.close();
                // When the column reports text, both list columns are changed to the LONGTEXT
                // definitions that the MySQL CREATE statement uses.
                if (typeName.equalsIgnoreCase("text")) {
                    Statement statement = conn.createStatement();
                    ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME,
                            1,
                            ArkString.getStringRes("SQLColumnChange") + ": " + tableBaseName + NAME_TABLE_METADATA);
                    statement.execute("ALTER TABLE "
                            + tableBaseName + NAME_TABLE_METADATA + " "
                            + "CHANGE " + COL_VISIBILITYENTRY + " " + COL_VISIBILITYENTRY_DEF
                            + ", " + "CHANGE " + COL_TRUSTEEID + " " + COL_TRUSTEEID_DEF);
                    statement.close();
                }
            }
        }

        col = NAME_TABLE_USER;
        tableName = tableBaseName + col;
        if (!tableExists(tableName)) {
            createTable(TABLE_ID);
            result = true;
        }

        // databases other than MySQL always report the tables as created
        if (ArkManager.dbInUse != ArkManager.DB_MYSQL) {
            if (!result) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Check if all tables exist.
     *
     * @return true if all tables exist
     */
    public boolean tablesReady() throws SQLException {
        // Stops at the first missing table. Unlike checkAllTables it creates nothing and needs no
        // CREATE statements, so it works with any usage mask.
        String tableName;

        // Check for the table files
        tableName = tableBaseName + NAME_TABLE_FILE;
        if (!tableExists(tableName)) {
            return false;
        }

        tableName = tableBaseName + NAME_TABLE_HISTORY;
        if (!tableExists(tableName)) {
            return false;
        }

        tableName = tableBaseName + NAME_TABLE_METADATA;
        if (!tableExists(tableName)) {
            return false;
        }

        tableName = tableBaseName + NAME_TABLE_USER;
        if (!tableExists(tableName)) {
            return false;
        }

        return true;
    }

    /**
     * Create a new table
     *
     * @param tableType specify which table to create
     */
    public void createTable(int tableType) throws SQLException {
        // ps stays null for a table whose CREATE statement the usage mask did not prepare, so this
        // must only be called when usage includes job or upgrade.
        PreparedStatement ps;
        switch (tableType) {
            case TABLE_FILE:
                ps = pstmt_f_create;
                break;
            case TABLE_HISTORY:
                ps = pstmt_h_create;
                break;
            case TABLE_METADATA:
                ps = pstmt_m_create;
                break;
            case TABLE_ID:
                ps = pstmt_u_create;
                break;
            default:
                return;
        }

        ps.executeUpdate();
        // commit() is called only when the connection reports auto-commit; with auto-commit off,
        // the creation waits for the caller's commit.
        if (conn.getAutoCommit()) {
            commit();
        }
    }

    /**
     * Drop all tables for the backup.
     */
    public void deleteAllTables() throws SQLException {
        // Drops whichever of the four tables exist through ArkSQL.deleteTable and skips missing
        // ones, so it also works on a partly created set.
        String tableName;

        tableName = tableBaseName + NAME_TABLE_FILE;
        if (tableExists(tableName)) {
            deleteTable(tableName);
        }

        tableName = tableBaseName + NAME_TABLE_HISTORY;
        if (tableExists(tableName)) {
            deleteTable(tableName);
        }

        tableName = tableBaseName + NAME_TABLE_METADATA;
        if (tableExists(tableName)) {
            deleteTable(tableName);
        }

        tableName = tableBaseName + NAME_TABLE_USER;
        if (tableExists(tableName)) {
            deleteTable(tableName);
        }

    }

    ////////////////////// Lock and unlock the table ///////////////////
    public void lockTables(int lockType) throws SQLException {

        // All four tables are named in one statement: in MySQL a second LOCK TABLES would release
        // the first set, and while the locks are held the session can use only the listed tables.
        // A lockType other than LOCK_READ or LOCK_WRITE runs no SQL.
        Statement statement = conn.createStatement();
        if (lockType == ArkSQL.LOCK_READ) {
            statement.execute("LOCK TABLES "
                    + tableBaseName + NAME_TABLE_FILE + " " + "READ" + ", "
                    + tableBaseName + NAME_TABLE_HISTORY + " " + "READ" + ", "
                    + tableBaseName + NAME_TABLE_METADATA + " " + "READ" + ", "
                    + tableBaseName + NAME_TABLE_USER + " " + "READ");
        } else if (lockType == ArkSQL.LOCK_WRITE) {
            statement.execute("LOCK TABLES "
                    + tableBaseName + NAME_TABLE_FILE + " " + "WRITE" + ", "
                    + tableBaseName + NAME_TABLE_HISTORY + " " + "WRITE" + ", "
                    + tableBaseName + NAME_TABLE_METADATA + " " + "WRITE" + ", "
                    + tableBaseName + NAME_TABLE_USER + " " + "WRITE"
            );
        }
        statement.close();
    }

    public void unlockTables() throws SQLException {
        // In MySQL this releases every table lock the session holds, not just those taken by
        // lockTables.
        Statement statement = conn.createStatement();
        statement.execute("UNLOCK TABLES ");
        statement.close();
    }

    ////////////////////////// _F table operations /////////////////

    /**
     * Read the file record of the given file key
     *
     * @param fileKey key of the file
     * @return the file record, or null if not found or not readable
     */
    public FileRecord getFileRecord(String fileKey) throws SQLException, CharacterCodingException {
        // Loads one _F row into a FileRecord. Status T hides the record (null) unless the usage
        // mask includes delete-policy, whether T was already stored or is set here because the
        // name failed to decode. Any other exception while reading the name also yields null. The
        // result set stays open until pstmt_f_query_default runs again.
        ResultSet results;

        pstmt_f_query_default.setString(1, fileKey);
        results = pstmt_f_query_default.executeQuery();
        if (!results.next()) {
            return null;
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(results.isLast(), "key: " + fileKey);
        }

        // Name stays empty for the root key checked below and for records already in status T,
        // whose names are not read.
        String name = "";
        String status = getFileStatusFromResultSet(results);
        String parentKey = getParentKeyFromResultSet(results);
        String type = getFileTypeFromResultSet(results);
        int childCount = getFileChildCountFromResultSet(results);

        // For the fixed root key checked here, name decoding and the status filter are skipped, so
        // that record is returned whatever its status.
        if (!fileKey.equals("000000000000000000000001")) {
            // Top is a dummy root record, no need to read the name
            if (!status.equals("T")) {
                try {
                    name = getFileNameFromResultSet(results);
                } catch (CharacterCodingException cce) {
                    status = "T";
                    changeFileStatus(fileKey, status, !getAutoCommit());
                } catch (Exception e) {
                    return null;
                }
            }
            // With delete-policy usage, records in status T are still returned, with an empty
            // name.
            if (status.equals("T")) {
                if ((usage & USAGE_DELETEPOLICY) == 0) {
                    return null; // return if not delete policy
                }
            }
        }
        return new FileRecord(this, fileKey, parentKey, status, type, childCount, name, null);
    }

    /**
     * Change the status of a file record.
     *
     * @param fileKey key of file to be update
     * @param status  new status value
     */
    public void changeFileStatus(String fileKey, String status, boolean doCommit) throws SQLException {
        // Rewrites Status through the updatable result set; a missing key is ignored without
        // error. With doCommit false the change waits for the caller's commit.
        ResultSet results;

        pstmt_f_query_default.setString(1, fileKey);
        results = pstmt_f_query_default.executeQuery();
        if (!results.next()) {
            results.close();
            return;
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(results.isLast(), null);
        }

        results.updateString(COL_STATUS, status);
        results.updateRow();

        if (doCommit) {
            commit();
        }
        results.close();
    }

    /**
     * Change the file key, status, and childcount of a file record.
     *
     * @param fileKey    old key
     * @param newFileKey new key
     * @param status     new status value
     * @param childCount new ChildCount value, -1 means no change
     * @return old childCount
     */
    public int changeFileKeyStatusChildCount(String fileKey,
                                             String newFileKey,
                                             String status,
                                             int childCount,
                                             boolean doCommit)
            throws SQLException {
        // Each argument can mean no change: newFileKey equal to the sentinel key tested below,
        // status U, or childCount -1. All real changes go out in one updateRow, and a missing
        // fileKey returns 0 without writing. Rows whose Parent_Key holds the old key are not
        // touched when File_Key changes. Example: stored ChildCount 3 with childCount 5 writes 5
        // and returns 3; with childCount -1 the count is untouched and 0 is returned.
        ResultSet results;
        int old = 0;

        pstmt_f_query_default.setString(1, fileKey);
        results = pstmt_f_query_default.executeQuery();
        if (!results.next()) {
            results.close();
            return 0;
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(results.isLast(), null);
        }

        if (!newFileKey.equals("000000000000000000000000")) {
            results.updateString(COL_FILEKEY, newFileKey);
        }
        if (!status.equals("U")) {
            results.updateString(COL_STATUS, status);
        }
        if (childCount != -1) {
            // The old count is read before updateInt overwrites the value in the row buffer.
            old = getFileChildCountFromResultSet(results);
            results.updateInt(COL_CHILDCOUNT, childCount);
        }
        results.updateRow();

        if (doCommit) {
            commit();
        }
        results.close();
        return old;
    }

    /**
     * Change the name of a file record.
     *
     * @param fileKey a key to identify the file
     * @param name    new name value
     */
    public void changeFileName(String fileKey, String name, boolean doCommit) throws SQLException {
        // A missing key is ignored. The name goes in as a Java String through updateString on both
        // databases, whereas insertFileRecord binds UTF-8 bytes on MySQL.
        ResultSet results;

        pstmt_f_query_default.setString(1, fileKey);
        results = pstmt_f_query_default.executeQuery();
        if (!results.next()) {
            results.close();
            return;
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(results.isLast(), null);
        }

        results.updateString(COL_NAME, name);
        results.updateRow();

        if (doCommit) {
            commit();
        }
        results.close();
    }

    /**
     * Retrieve the parent key for the file
     */
    public String getFileParentKey(String fileKey) throws SQLException {
        // Returns null for an unknown key; it needs pstmt_f_query_parent, which only admin or
        // upgrade usage prepares.
        String result;
        ResultSet results;

        pstmt_f_query_parent.setString(1, fileKey);
        results = pstmt_f_query_parent.executeQuery();
        if (!results.next()) {
            results.close();
            return null;
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(results.isLast(), null);
        }

        result = getParentKeyFromResultSet(results);
        results.close();
        return result;
    }

    /**
     * Read a page of sub-files sorted by name from database by given parent
     * Paging is implemented by limit.
     *
     * @param parentKey key of parent file
     * @param nameKey   minimal file name used as paging start point
     * @param limit     paging data size
     * @return file records, results should be closed by caller
     */
    public ResultSet getNextSubFilesBytes(String parentKey,
                                          byte[] nameKey,
                                          int limit)
            throws SQLException, UnsupportedEncodingException {
        // nameKey is compared as raw bytes on MySQL and decoded as UTF-8 text elsewhere, matching
        // how insertFileRecord stores names. To get the next page, pass the Name bytes of the last
        // row read, for example from getFileNameBytesFromResultSet. The returned set depends on
        // the shared statement, so it is valid only until the next call that runs it.
        ResultSet results;

        pstmt_f_query_children_all1.setString(1, parentKey);
        if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
            pstmt_f_query_children_all1.setBytes(2, nameKey);
        } else {
            pstmt_f_query_children_all1.setString(2, new String(nameKey, "UTF8"));
        }
        pstmt_f_query_children_all1.setInt(3, limit);
        results = pstmt_f_query_children_all1.executeQuery();
        return results;
    }

    /**
     * Read Sub Files by parent key and file key
     *
     * @param parentKey key of parent file
     * @param fileKey   minimal file key used as paging start point
     * @param limit     paging data size
     * @return file records, results should be closed by caller
     */
    public ResultSet getSubFilesALL(String parentKey,
                                    String fileKey,
                                    int limit)
            throws SQLException, UnsupportedEncodingException {
        // Binds the parent, the inclusive starting file key and the page size. Because the bound
        // is inclusive, a caller that passes the previous page's last key gets that row first
        // again and should skip it.
        ResultSet results;

        pstmt_f_query_children_all2.setString(1, parentKey);
        pstmt_f_query_children_all2.setString(2, fileKey);
        pstmt_f_query_children_all2.setInt(3, limit);
        results = pstmt_f_query_children_all2.executeQuery();
        return results;
    }

    /**
     * Read a page of sub-files with the given name from database by given parent
     *
     * @param parentKey key of parent file
     * @param name      file name
     * @param nameKey   minimal file key used as paging start point
     * @param limit     paging data size
     * @return file records, results should be closed by caller
     */
    public ResultSet getSubFilesByName(String parentKey,
                                       String name,
                                       String nameKey,
                                       int limit)
            throws SQLException, UnsupportedEncodingException {
        // name is encoded to UTF-8 bytes on MySQL, as insertFileRecord stores it. nameKey is bound
        // as the inclusive File_Key lower bound, and limit caps the page.
        ResultSet results;

        pstmt_f_query_children_name.setString(1, parentKey);
        if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
            pstmt_f_query_children_name.setBytes(2, name.getBytes("UTF8"));
        } else {
            pstmt_f_query_children_name.setString(2, name);
        }
        pstmt_f_query_children_name.setString(3, nameKey);
        pstmt_f_query_children_name.setInt(4, limit);
        results = pstmt_f_query_children_name.executeQuery();
        return results;
    }

    /**
     * Read file record(only file key) from database by given parent key, file name
     * and status.
     *
     * @param parentKey key of parent file
     * @param nameKey   file name
     * @param status    file status flag
     * @return resultset containing filekey, ordered by file key.
     * Caller should close the results when done.
     */
    public ResultSet getFileByNameAndStatus(String parentKey,
                                            String nameKey,
                                            String status)
            throws SQLException, UnsupportedEncodingException {
        // Here nameKey holds the file name and is encoded the same way as getSubFilesByName's
        // name. Every match comes back in File_Key order with no limit.
        ResultSet results;

        pstmt_f_query_child_by_status.setString(1, parentKey);
        if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
            pstmt_f_query_child_by_status.setBytes(2, nameKey.getBytes("UTF8"));
        } else {
            pstmt_f_query_child_by_status.setString(2, nameKey);
        }
        pstmt_f_query_child_by_status.setString(3, status);
        results = pstmt_f_query_child_by_status.executeQuery();
        return results;
    }

    /**
     * Read file record(only file key) for all child of a file having
     * the given type
     *
     * @param parentKey key of parent file
     * @param typeKey   file type
     * @param limit     paging data size
     * @return resultset containing filekey, ordered by file key.
     * Caller should close the results when done.
     */
    public ResultSet getSubFilesByType(String parentKey, String typeKey, int limit) throws SQLException {
        // Returns at most limit child keys of the given type, always starting from the lowest key,
        // because the query has no key bound.
        ResultSet results;

        pstmt_f_query_child_by_type.setString(1, parentKey);
        pstmt_f_query_child_by_type.setString(2, typeKey);
        pstmt_f_query_child_by_type.setInt(3, limit);
        results = pstmt_f_query_child_by_type.executeQuery();
        return results;
    }

    /**
     * get total child count of a record
     *
     * @param fileKey key of parent
     * @return Number of child entries
     */
    public int getChildCount(String fileKey) throws SQLException {
        // Reads ChildCount through the childCount statement; an unknown key gives 0, the same as a
        // directory with no children.
        ResultSet results;
        int result = 0;

        pstmt_f_query_childCount.setString(1, fileKey);
        results = pstmt_f_query_childCount.executeQuery();
        if (!results.next()) {
            results.close();
            return 0;
        }

        result = getFileChildCountFromResultSet(results);
        return result;
    }

    /**
     * change the childcount by the given key, which should be a directory
     *
     * @param fileKey   key of directory to change
     * @param increment true to add 1, false to reduce 1
     */
    public void changeChildcount(String fileKey, boolean increment, boolean doCommit) throws SQLException {
        // Read-modify-write of one counter through the updatable result set. Example: ChildCount 3
        // with increment false is written back as 2. No lower bound is enforced, so a decrement at
        // 0 stores -1. An unknown key throws SQLException; in insertFileRecord and
        // deleteFileRecord that happens after their own statement has already run.
        ResultSet childResults;
        int childCount;
        int delta = increment ? 1 : -1;

        pstmt_f_query_childCount.setString(1, fileKey);
        childResults = pstmt_f_query_childCount.executeQuery();
        if (!childResults.next()) {
            childResults.close();
            throw new SQLException("Error updating child count, key: " + fileKey);
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(childResults.isLast(), null);
        }

        childCount = childResults.getInt(COL_CHILDCOUNT);
        childResults.updateInt(COL_CHILDCOUNT, childCount + delta);
        childResults.updateRow();
        if (doCommit) {
            commit();
        }
        childResults.close();
    }

    /**
     * insert a new record.
     */
    public void insertFileRecord(FileRecord record, boolean doCommit)
            throws SQLException, UnsupportedEncodingException, CharacterCodingException {
        // Inserts one _F row from record and, for a named record, increments the parent's
        // ChildCount in the same unit of work. In debug mode a status-C record is first checked
        // against status-C siblings with the same name; finding one only raises the debug
        // assertion, and the insert still proceeds.
        if (ArkManager.debug) {
            if (record.status.equals("C")) {
                ResultSet childResults;
                childResults = getFileByNameAndStatus(record.parentKey, record.name, record.status);
                if (childResults.last()) {
                    ArkManager.debugAssert(false, "found duplicated current record, parent key: " +
                            record.parentKey + ", name: " + record.name);
                }
            }
        }
        pstmt_f_insert.setString(1, record.fileKey);
        // MySQL stores names as UTF-8 bytes; other databases get the String and encode it
        // themselves. Readers decode either form with getFileNameFromResultSet.
        if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
            pstmt_f_insert.setBytes(2, record.name.getBytes("UTF8"));
        } else {
            pstmt_f_insert.setString(2, record.name);
        }
        pstmt_f_insert.setString(3, record.parentKey);
        pstmt_f_insert.setString(4, record.type);
        pstmt_f_insert.setString(5, record.status);
        pstmt_f_insert.setInt(6, record.getChildCount());

        int ret = pstmt_f_insert.executeUpdate();
        if (ArkManager.debug) {
            ArkManager.debugAssert(ret == 1, null);
        }
        // Records with an empty name are not counted as children. The increment passes doCommit
        // false so it lands in the same commit as the insert.
        if (!record.name.equals("")) {
            changeChildcount(record.parentKey, true, false); // increase the ChildCount
        }
        if (doCommit) {
            commit();
        }
    }

    /**
     * Get file keys preceding the given file key(exclusive), in descending order.
     * Caller should close the results when done.
     *
     * @param fileKey    the file key
     * @param limitcount number of keys to get
     * @return file keys resultset
     */
    public ResultSet getLastFileKeys(String fileKey,
                                     int limitcount) throws SQLException {
        ResultSet results;

        // Binds the exclusive upper key and the number of keys; the caller owns the result set,
        // but the next call on the same statement closes it.
        pstmt_f_query_last_keys.setString(1, fileKey);
        pstmt_f_query_last_keys.setInt(2, limitcount);
        results = pstmt_f_query_last_keys.executeQuery();
        return results;
    }

    /**
     * delete a file record.
     */
    public void deleteFileRecord(String fileKey, String parentKey, boolean doCommit) throws SQLException {
        // Checks that the row exists first, so a missing key neither deletes anything nor
        // decrements the parent. parentKey comes from the caller, not from the deleted row.
        ResultSet results;

        pstmt_f_query_default.setString(1, fileKey);
        results = pstmt_f_query_default.executeQuery();
        if (!results.next()) {
            return;
        }
        results.close();

        pstmt_f_delete.setString(1, fileKey);
        pstmt_f_delete.execute();
        // doCommit false keeps the decrement in the same commit as the delete; if parentKey has no
        // row, changeChildcount throws after the delete has run.
        changeChildcount(parentKey, false, false); // decrease the ChildCount
        if (doCommit) {
            commit();
        }
    }

    ////////////////////////// _H table operations /////////////////

    /**
     * insert a new record.
     */
    public void insertHistoryRecord(String fileKey, String op,
                                    String opSequence, String path, boolean doCommit)
            throws SQLException, UnsupportedEncodingException {
        // Path follows the same encoding split as file names: UTF-8 bytes on MySQL, a String
        // otherwise, read back with getPathFromResultSet. File key, op and sequence are stored as
        // given.
        pstmt_h_insert.setString(1, fileKey);
        pstmt_h_insert.setString(2, op);
        pstmt_h_insert.setString(3, opSequence);
        if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
            pstmt_h_insert.setBytes(4, path.getBytes("UTF8"));
        } else {
            pstmt_h_insert.setString(4, path);

        }
        int ret = pstmt_h_insert.executeUpdate();
        if (ArkManager.debug) {
            ArkManager.debugAssert(ret == 1, null);
        }
        if (doCommit) {
            commit();
        }
    }

    /**
     * Update the op value of a history record given the file key, ops
     * sequence number.
     */
    public void updateHistoryOp(String fileKey, String opSequence, String newOp, boolean doCommit) throws SQLException {
        // Changes the op of every row matching the file key and sequence; zero matching rows is
        // not an error.
        pstmt_h_update_op.setString(1, newOp);
        pstmt_h_update_op.setString(2, fileKey);
        pstmt_h_update_op.setString(3, opSequence);
        pstmt_h_update_op.executeUpdate();
        if (doCommit) {
            commit();
        }
    }

    /**
     * Get the next history record from HISTORY TABLE by given file key
     * and ops sequence
     * Paging is implemented by limit.
     *
     * @param fileKey          file key used to reference the file
     * @param op               op type filter
     * @param startOpSequence starting ops sequence number
     * @param endOpSequence    ending ops sequence number
     * @param limit            paging data size
     * @return resultset with history data, Caller should close.
     */
    public ResultSet getHistoryByFileKey(String fileKey, String op,
                                         String startOpSequence, String endOpSequence, int limit) throws SQLException {
        ResultSet results;

        // Parameters follow the WHERE clause: file key, op, inclusive lower and upper sequence
        // bounds, then the limit. Sequences are VARCHAR, so bounds and sorting use string order;
        // for example "9" sorts after "10", which means sequences must have a fixed width to
        // compare numerically.
        pstmt_h_query_opsequence.setString(1, fileKey);
        pstmt_h_query_opsequence.setString(2, op);
        pstmt_h_query_opsequence.setString(3, startOpSequence);
        pstmt_h_query_opsequence.setString(4, endOpSequence);
        pstmt_h_query_opsequence.setInt(5, limit);
        results = pstmt_h_query_opsequence.executeQuery();
        return results;
    }

    /**
     * Get all history record from HISTORY TABLE by given file key
     * ordered by ops sequence
     *
     * @param fileKey file key used to reference the file
     */
    public ResultSet getAllHistoryByFileKey(String fileKey) throws SQLException {
        ResultSet results;

        // Returns every op recorded for the file in ascending sequence order, without paging.
        pstmt_h_query_opsequence_all.setString(1, fileKey);
        results = pstmt_h_query_opsequence_all.executeQuery();
        return results;
    }

    /**
     * Get the file key of the given ops sequence number
     *
     * @param opSequence ops sequence number
     * @param op         op type filter
     * @return resultset with file key(s). Caller should close.
     */
    public ResultSet getHistoryByOpSequence(String opSequence, String op) throws SQLException {
        ResultSet opresult;

        // Both values must match exactly; the result carries File_Key and Path.
        pstmt_h_query_filekey.setString(1, opSequence);
        pstmt_h_query_filekey.setString(2, op);
        opresult = pstmt_h_query_filekey.executeQuery();
        return opresult;
    }

    /**
     * Delete a history record.
     *
     * @param fileKey    file key of the record to be deleted
     * @param opSequence key of the record
     */
    public void deleteHistoryRecordByOpSequence(String fileKey, String opSequence, boolean doCommit) throws SQLException {
        // Removes the _H row only; the _M row keyed by the same sequence is removed separately
        // with deleteMetaRecord.
        pstmt_h_delete.setString(1, fileKey);
        pstmt_h_delete.setString(2, opSequence);
        pstmt_h_delete.execute();
        if (doCommit) {
            commit();
        }
    }

    ////////////////////////// _M table operations /////////////////

    /**
     * insert a new meta data record.
     */
    public void insertMetaRecord(String timeSequence, ArkMetaData metaData, boolean doCommit)
            throws SQLException, UnsupportedEncodingException, CharacterCodingException {
        // Each user ID referenced by the metadata is written to _U through insertUserID before the
        // _M insert, so getUserName and getTrustee can resolve it later. With doCommit false, the
        // user rows and the metadata row share the caller's commit.
        pstmt_m_insert.setString(1, timeSequence);
        pstmt_m_insert.setString(2, metaData.createdTime);
        pstmt_m_insert.setString(3, metaData.creatorID); // Creator ID
        // When creator and modifier are the same user, insertUserID runs twice and the second call
        // finds the row already present.
        insertUserID(metaData.creatorID, metaData.creatorName);
        pstmt_m_insert.setString(4, metaData.modifiedTime);
        pstmt_m_insert.setString(5, metaData.modifierID); // Modifier ID
        insertUserID(metaData.modifierID, metaData.modifierName);
        pstmt_m_insert.setLong(6, metaData.attributes);
        pstmt_m_insert.setLong(7, metaData.fileSize);
        pstmt_m_insert.setInt(8, metaData.inheritedRightsFilter);

        // add trustee information
        StringBuffer sb = new StringBuffer();
        // Trustees are serialized as ID(rights); with no separator between entries. For example,
        // two trustees with rights 3 and 11 give <id1>(3);<id2>(11); and getRightsFromResultSet
        // parses this by fixed ID length.
        for (int i = 0; i < metaData.trustees.size(); i++) {
            ArkTrustee trustee = (ArkTrustee) metaData.trustees.get(i);
            insertUserID(trustee.getID(), trustee.getName());
            sb.append(trustee.getID() + "("
                    + trustee.getRights() + ");");
        }
        pstmt_m_insert.setString(9, sb.toString());
        // The buffer is reused for the visibility list.
        sb.setLength(0);

        // Visibility IDs are stored as ID; each and are registered in _U without a name, which
        // leaves any known name in place.
        for (int i = 0; i < metaData.visibilityList.size(); i++) {
            String id = (String) metaData.visibilityList.get(i);
            insertUserID(id, null);
            sb.append(id + ";");
        }
        // Visibility list column
        pstmt_m_insert.setString(10, sb.toString());
        // With no trustees or visibility IDs the columns get zero-length strings, and the parser's
        // loops then do not run.
        int ret = pstmt_m_insert.executeUpdate();
        if (ArkManager.debug) {
            ArkManager.debugAssert(ret == 1, null);
        }
        if (doCommit) {
            commit();
        }
    }

    /**
     * update a meta data record, or insert it if not found.
     */
    public void updateMetaRecord(String timeSequence, ArkMetaData metaData, boolean doCommit)
            throws SQLException, UnsupportedEncodingException, CharacterCodingException {
        // Upsert keyed by the sequence. A missing row is handed to insertMetaRecord with the same
        // doCommit; otherwise the row is rewritten in place and saved with one updateRow.
        ResultSet results;
        String old;
        int count = 0;
        ArrayList<String> idList = new ArrayList<String>();
        StringBuffer sb = new StringBuffer();

        pstmt_m_query_default.setString(1, timeSequence);
        results = pstmt_m_query_default.executeQuery();
        if (!results.next()) {
            insertMetaRecord(timeSequence, metaData, doCommit);
        } else {
            if (ArkManager.debug) {
                ArkManager.debugAssert(results.isLast(), null);
            }
            results.updateString(COL_CREATEDTIME, metaData.createdTime);
            old = results.getString(COL_CREATORID);
            // IDs are compared ignoring case, and insertUserID runs only when the ID changes, so a
            // new display name for an unchanged creator or modifier is not stored here.
            if (!old.equalsIgnoreCase(metaData.creatorID)) {
                results.updateString(COL_CREATORID, metaData.creatorID); // Creator ID
                insertUserID(metaData.creatorID, metaData.creatorName);
            }
            results.updateString(COL_MODIFIEDTIME, metaData.modifiedTime);
            old = results.getString(COL_MODIFIERID);
            if (!old.equalsIgnoreCase(metaData.modifierID)) {
                results.updateString(COL_MODIFIERID, metaData.modifierID); // Modifier ID
                insertUserID(metaData.modifierID, metaData.modifierName);
            }
            results.updateLong(COL_ATTRIBUTES, metaData.attributes);
            results.updateLong(COL_FILESIZE, metaData.fileSize);
            results.updateInt(COL_IRF, metaData.inheritedRightsFilter);

            // Both lists are rebuilt in full. Trustee IDs are registered with their names, so
            // insertUserID can update a changed trustee name; visibility IDs are registered
            // without names.
            count = metaData.trustees.size();
            for (int i = 0; i < count; i++) {
                ArkTrustee trustee = (ArkTrustee) metaData.trustees.get(i);
                insertUserID(trustee.getID(), trustee.getName());
                sb.append(trustee.getID() + "(" +
                        trustee.getRights() + ");"); // trustee list column
            }
            results.updateString(COL_TRUSTEEID, sb.toString());
            sb.setLength(0); // empty the sbBuff for later use

            idList.clear();
            count = metaData.visibilityList.size();
            for (int i = 0; i < count; i++) {
                String id = (String) metaData.visibilityList.get(i);
                insertUserID(id, null);
                sb.append(id + ";");
            }
            results.updateString(COL_VISIBILITYENTRY, sb.toString());
            results.updateRow();
            if (doCommit) {
                commit();
            }
        }
        results.close();
    }


    /**
     * delete a meta data record.
     */
    public void deleteMetaRecord(String timeSequence, boolean doCommit) throws SQLException {
        // Removes the row through the updatable result set from pstmt_m_query_default; a missing
        // sequence is ignored.
        ResultSet results;

        pstmt_m_query_default.setString(1, timeSequence);
        results = pstmt_m_query_default.executeQuery();
        if (results.next()) {
            results.deleteRow();
            if (doCommit) {
                commit();
            }
        }
        results.close();
    }

    ////////////////////////// _U table operations /////////////////
    private void insertUserID(String id, String name) throws SQLException, UnsupportedEncodingException, CharacterCodingException {
        // Registers or refreshes one user ID in _U. An existing row's name is replaced only when a
        // non-null name differs ignoring case; otherwise a new row is inserted with Count 1.
        // insertMetaRecord and updateMetaRecord use it so that the IDs they store can be resolved
        // to names.
        ResultSet results;
        String oldData;
        if (ArkManager.debug) {
            ArkManager.debugAssert(id.length() == 37, null);
        }
        // The lock is the interned string constant behind NAME_TABLE_USER, so every instance in
        // the JVM shares it. It keeps the query-then-insert sequence and the reuse of
        // pstmt_u_query from interleaving between threads.
        synchronized (NAME_TABLE_USER) {
            pstmt_u_query.setString(1, id);
            results = pstmt_u_query.executeQuery();
            if (results.next()) {
                if (ArkManager.debug) {
                    ArkManager.debugAssert(results.isLast(), null);
                }
                // Names are read as bytes and decoded from UTF-8 on both databases; a stored null
                // name lets any non-null name replace it.
                oldData = ArkManager.getStringFromUTF8Bytes(results.getBytes(COL_USERNAME));
                if (name != null &&
                        (oldData == null || !name.equalsIgnoreCase(oldData))) {
                    if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
                        results.updateBytes(COL_USERNAME, name.getBytes("UTF8"));
                    } else {
                        results.updateString(COL_USERNAME, name); // update user name
                    }
                    results.updateRow();
                }
            } else {
                pstmt_u_insert.setString(1, id);
                if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
                    // A null name is stored as SQL NULL. On MySQL the name goes in as UTF-8 bytes,
                    // matching how getUserName decodes it.
                    pstmt_u_insert.setBytes(2, (name == null ? null : name.getBytes("UTF8")));
                } else {
                    pstmt_u_insert.setString(2, (name == null ? null : name));
                }
                pstmt_u_insert.setInt(3, 1);
                pstmt_u_insert.executeUpdate();
            }
            results.close();
        }
    }

    /**
     * Parses the rights columns of the current row into metaData, appending to its visibility and
     * trustee lists rather than replacing them. Both formats depend on IDs of exactly 37
     * characters, as insertMetaRecord writes them. Trustee example <37-char ID>(5); gives endId 37
     * where the '(' sits, the ';' at 40, and substring(38, 39) = 5; the next entry starts at 41.
     * Each trustee is resolved with getTrustee, so an ID missing from _U adds null to
     * metaData.trustees.
     */
    public void getRightsFromResultSet(ResultSet results, ArkMetaData metaData) throws SQLException, CharacterCodingException {
        int i, start;
        ArkTrustee trustee;

        metaData.inheritedRightsFilter = results.getInt(COL_IRF);

        // entries are "<id>;" each
        String idRights = results.getString(COL_VISIBILITYENTRY);
        int len = idRights.length();
        // Example: <37-char ID>; has its ';' at 37, so the entry is substring(0, 37) and the next
        // one starts at 38.
        for (i = 0, start = 0; start < len; i++) {
            int end = idRights.indexOf(';', start);
            if (ArkManager.debug) {
                ArkManager.debugAssert(end - start == 37, null);
            }
            metaData.visibilityList.add(idRights.substring(start, end));
            start = end + 1;
        }
        // entries are "<id>(<rights>);" each
        idRights = results.getString(COL_TRUSTEEID);
        len = idRights.length();
        for (i = 0, start = 0; start < len; i++) {
            int end = idRights.indexOf(';', start);
            int endId = start + 37;
            String id = idRights.substring(start, endId);
            // end - 1 drops the closing parenthesis; a rights value that is not a decimal integer
            // throws NumberFormatException.
            int rights = Integer.parseInt(idRights.substring(endId + 1, end - 1));
            trustee = getTrustee(id, rights);
            metaData.trustees.add(trustee);
            start = end + 1;
        }
    }

    /**
     * get the rights info of the given op sequence
     *
     * @param timeSequence the sequence value
     * @return ArkMetaData
     */
    public ArkMetaData getRightsInfo(String timeSequence)
            throws SQLException, CharacterCodingException {
        // Returns null when no _M row exists for the sequence, unlike getMetaData, which returns
        // an empty ArkMetaData. It needs pstmt_m_query_rights, which only admin usage prepares.
        ArkMetaData metaData;
        ResultSet results;

        pstmt_m_query_rights.setString(1, timeSequence);
        results = pstmt_m_query_rights.executeQuery();
        if (!results.next()) {
            results.close();
            return null;
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(results.isLast(), null);
        }
        metaData = new ArkMetaData();
        getRightsFromResultSet(results, metaData);
        results.close();
        return metaData;
    }

    /**
     * get the meta data of the given op sequence
     *
     * @param timeSequence the sequence value
     * @param getRights    get rights
     * @return ArkMetaData
     */
    public ArkMetaData getMetaData(String timeSequence, boolean getRights)
            throws SQLException, CharacterCodingException {
        // A missing sequence yields a new, empty ArkMetaData instead of null. getRights decides
        // whether the trustee and visibility lists are parsed as well.
        ArkMetaData result;
        ResultSet results;

        pstmt_m_query_default.setString(1, timeSequence);
        results = pstmt_m_query_default.executeQuery();
        if (!results.next()) {
            results.close();
            return new ArkMetaData();
        }
        if (ArkManager.debug) {
            ArkManager.debugAssert(results.isLast(), null);
        }

        // results is not closed here; it stays with pstmt_m_query_default until that statement
        // runs again.
        result = fillMetaDataFromResultSet(results, getRights);
        return result;
    }

    /**
     * Copies the current row's metadata columns into a new ArkMetaData and resolves the creator
     * and modifier names through _U; a name stays null when getUserName finds no row. The
     * inheritedRightsFilter and the lists are filled only when getRights is true. cleanupUsers
     * also calls this while it walks pages of _M.
     */
    public ArkMetaData fillMetaDataFromResultSet(ResultSet results, boolean getRights) throws SQLException, CharacterCodingException {
        ArkMetaData metaData = new ArkMetaData();
        metaData.createdTime = results.getString(COL_CREATEDTIME);
        metaData.creatorID = results.getString(COL_CREATORID);
        metaData.creatorName = getUserName(metaData.creatorID);
        metaData.modifiedTime = results.getString(COL_MODIFIEDTIME);
        metaData.modifierID = results.getString(COL_MODIFIERID);
        metaData.modifierName = getUserName(metaData.modifierID);
        metaData.attributes = results.getInt(COL_ATTRIBUTES);
        metaData.fileSize = results.getLong(COL_FILESIZE);
        if (getRights) {
            getRightsFromResultSet(results, metaData);
        }

        return metaData;
    }

    /**
     * get the meta data of one op sequence with the rights info of another
     *
     * @param rightsInfoTimeSequence the sequence value
     * @param metadataTimeSequence   the sequence value
     * @return ArkMetaData
     */
    public ArkMetaData getMetaDataWithCurrentRightsInfo(String rightsInfoTimeSequence, String metadataTimeSequence)
            throws SQLException, CharacterCodingException {
        // Combines two _M rows: times, owner IDs and names, attributes and size come from
        // metadataTimeSequence, and IRF plus the trustee and visibility lists come from
        // rightsInfoTimeSequence. If the rights row is missing the lists stay as ArkMetaData's
        // constructor left them; if the metadata row is missing the rights are added to an empty
        // ArkMetaData.
        ArkMetaData metaData;
        ResultSet results;

        // Called with getRights false so that the rights come only from the second sequence.
        metaData = getMetaData(metadataTimeSequence, false);

        pstmt_m_query_rights.setString(1, rightsInfoTimeSequence);
        results = pstmt_m_query_rights.executeQuery();
        if (results.next()) {
            if (ArkManager.debug) {
                ArkManager.debugAssert(results.isLast(), null);
            }
            getRightsFromResultSet(results, metaData);
        }
        results.close();
        return metaData;
    }

    /**
     * Read the trustee info by ID
     *
     * @return the trustee, or null if the ID is unknown
     */
    public ArkTrustee getTrustee(String id, int rights) throws SQLException, CharacterCodingException {
        // Builds an ArkTrustee from the given rights and the stored name decoded from UTF-8, or
        // returns null when the ID is not in _U. It takes the same lock as insertUserID because
        // both use pstmt_u_query.
        ArkTrustee trustee;
        ResultSet results;

        if (ArkManager.debug) {
            ArkManager.debugAssert(id.length() == 37, null);
        }
        synchronized (NAME_TABLE_USER) {
            pstmt_u_query.setString(1, id);
            results = pstmt_u_query.executeQuery();
            if (!results.next()) {
                results.close();
                return null;
            }
            if (ArkManager.debug) {
                ArkManager.debugAssert(results.isLast(), null);
            }
            String oldData = ArkManager.getStringFromUTF8Bytes(results.getBytes(COL_USERNAME));
            results.close();
            trustee = new ArkTrustee(id, rights, oldData);
        }
        return trustee;
    }

    /**
     * Read the user name by ID
     *
     * @return the user name
     */
    public String getUserName(String id) throws SQLException, CharacterCodingException {
        // Returns null for an unknown ID; otherwise the stored name bytes decoded from UTF-8,
        // under the shared user-table lock.
        ResultSet results;

        if (ArkManager.debug) {
            ArkManager.debugAssert(id.length() == 37, null);
        }

        synchronized (NAME_TABLE_USER) {
            pstmt_u_query.setString(1, id);
            results = pstmt_u_query.executeQuery();
            if (!results.next()) {
                results.close();
                return null;
            }
            if (ArkManager.debug) {
                ArkManager.debugAssert(results.isLast(), null);
            }

            byte[] data = results.getBytes(COL_USERNAME);
            results.close();
            return ArkManager.getStringFromUTF8Bytes(data);

        }
    }

    /**
     * Get all exists users, if it is not used by any operation
     * go to remove it from User table.
     */
    void cleanupUsers() throws SQLException, CharacterCodingException {
        // Deletes _U rows that no _M row references as creator, modifier, trustee or visibility
        // entry. Users are visited one at a time in USER_ID order, and for each one the _M table
        // is scanned in pages of 50 sequences until a reference appears, so the cost grows with
        // users times metadata rows.
        String nameKey;
        // Starting cursor for the user walk. The first query uses >= so a user whose ID equals it
        // is still visited; later queries use > the last ID seen.
        String userID = "00000000-0000-0000-00-00-000000000000";
        boolean bFirst = true;
        ResultSet userInfo,
                tempUserInfo;
        Statement stmtUser = null,
                stmtHistory = null;
        try {
            // Scroll-insensitive statements are needed because the loops call last(), getRow() and
            // absolute() on their results.
            stmtHistory = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmtUser = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            while (true) {
                if (jobShutdown) {
                    break;
                }
                if (bFirst) {
                    bFirst = false;
                    userInfo = stmtUser.executeQuery("SELECT * FROM "
                            + tableBaseName + NAME_TABLE_USER
                            + " WHERE "
                            + COL_USERID + " >= '" + userID + "'"
                            + " ORDER BY "
                            + COL_USERID
                            + " LIMIT " + " 1");
                } else {
                    userInfo = stmtUser.executeQuery("SELECT * FROM "
                            + tableBaseName + NAME_TABLE_USER
                            + " WHERE "
                            + COL_USERID + " > '" + userID + "'"
                            + " ORDER BY "
                            + COL_USERID
                            + " LIMIT " + " 1");
                }
                // last() on a LIMIT 1 result both tests for a row and moves onto it; false means
                // no user follows userID and the walk ends.
                if (!userInfo.last()) {
                    break;
                }

                // userID must be copied out now, because the DELETE below runs on stmtUser and
                // closes userInfo.
                userID = userInfo.getString(COL_USERID);
                boolean used1 = false;

                // scan all meta data records for a reference to this user
                nameKey = "000000000000000000000000";
                // The _M scan restarts from the fixed initial sequence for every user; nameKey
                // then advances so each page starts strictly after the last row of the previous
                // one.
                metaLoop:
                while (true) {
                    if (jobShutdown) {
                        break;
                    }
                    // Each page is the next 50 _M rows after nameKey in Op_Sequence order; an
                    // empty page ends the scan with used1 still false.
                    tempUserInfo = stmtHistory.executeQuery("SELECT * FROM "
                            + tableBaseName + NAME_TABLE_METADATA
                            + " WHERE "
                            + COL_OPSEQUENCE + " > '" + nameKey + "'"
                            + " ORDER BY "
                            + COL_OPSEQUENCE
                            + " LIMIT " + " 50");
                    if (!tempUserInfo.last()) {
                        break;
                    }
                    // After last(), getRow() gives the page size, from 1 to 50, and absolute(i)
                    // then visits each row in order.
                    int rcount = tempUserInfo.getRow();
                    for (int i = 1; i <= rcount; i++) {
                        if (jobShutdown) {
                            break metaLoop;
                        }
                        tempUserInfo.absolute(i);
                        // Recording the sequence of each row read makes the next page start after
                        // the last row of this one.
                        nameKey = getOpSequenceFromResultSet(tempUserInfo); // next round start point

                        // Rights are parsed too, since trustee and visibility references count as
                        // uses. Name lookups go through pstmt_u_query, so they do not disturb
                        // tempUserInfo on stmtHistory.
                        ArkMetaData metaData = fillMetaDataFromResultSet(tempUserInfo, true);

                        // check if creator exist
                        if (metaData.creatorID.equals(userID)) {
                            used1 = true;
                            break metaLoop;
                        }

                        if (metaData.modifierID.equals(userID)) {
                            used1 = true;
                            break metaLoop;
                        }
                        // ID comparisons in this scan are case-sensitive, unlike the ignore-case
                        // comparisons updateMetaRecord uses for creator and modifier.
                        for (int k = 0; k < metaData.trustees.size(); k++) {
                            ArkTrustee trustee = (ArkTrustee) metaData.trustees.get(k);
                            if (trustee.getID().equals(userID)) {
                                used1 = true;
                                break metaLoop;
                            }
                        }
                        for (int j = 0; j < metaData.visibilityList.size(); j++) {
                            if (userID.equals(metaData.visibilityList.get(j))) {
                                used1 = true;
                                break metaLoop;
                            }
                        }
                    }
                }

                // A delete happens only when the scan finished without a match. If jobShutdown cut
                // the scan short, used1 is still false but the user may be referenced, so the
                // shutdown check keeps the row.
                if (!used1) {
                    if (!jobShutdown) { // only delete row when no shutdown
                        stmtUser.executeUpdate("DELETE "
                                + "  FROM " + tableBaseName + NAME_TABLE_USER
                                + " WHERE "
                                + COL_USERID + " = " + "'" + userID + "'");
                    }
                }
            } // while
        } finally {
            // Closing the statements also closes userInfo and tempUserInfo, which are not closed
            // on their own.
            if (stmtUser != null) {
                stmtUser.close();
            }
            if (stmtHistory != null) {
                stmtHistory.close();
            }
        }  // try-finally
    }

    /**
     * get file key from the current position of the ResultSet.
     * This function should only be called by first calling one of
     * get...() methods which return ResultSet.
     */
    public static String getFileKeyFromResultSet(ResultSet results) throws SQLException {
        return results.getString(COL_FILEKEY);
    }

    /**
     * These static accessors read one column of the current row and work on any result set whose
     * query selected that column. For example, pstmt_f_query_child_by_type selects only File_Key,
     * so only getFileKeyFromResultSet applies to its rows.
     */
    public static String getParentKeyFromResultSet(ResultSet results) throws SQLException {
        return results.getString(COL_PKEY);
    }

    public static String getFileTypeFromResultSet(ResultSet results) throws SQLException {
        return results.getString(COL_TYPE);
    }

    public static String getFileStatusFromResultSet(ResultSet results) throws SQLException {
        return results.getString(COL_STATUS);
    }

    /**
     * Decodes the stored Name bytes as UTF-8; a CharacterCodingException from here is what
     * getFileRecord handles by marking the record T.
     */
    public static String getFileNameFromResultSet(ResultSet results) throws SQLException, CharacterCodingException {
        return ArkManager.getStringFromUTF8Bytes(results.getBytes(COL_NAME));
    }

    /**
     * Raw Name bytes without decoding, usable as the nameKey paging bound for
     * getNextSubFilesBytes.
     */
    public static byte[] getFileNameBytesFromResultSet(ResultSet results) throws SQLException {
        return results.getBytes(COL_NAME);
    }

    public static int getFileChildCountFromResultSet(ResultSet results) throws SQLException {
        return results.getInt(COL_CHILDCOUNT);
    }

    /**
     * Same decoding as file names, applied to the _H Path column.
     */
    public static String getPathFromResultSet(ResultSet results) throws SQLException, CharacterCodingException {
        return ArkManager.getStringFromUTF8Bytes(results.getBytes(COL_PATH));
    }

    /**
     * get ops sequence number from the current position of the ResultSet.
     * This function should only be called by first calling one of
     * get...() methods which return ResultSet.
     */
    public static String getOpSequenceFromResultSet(ResultSet results) throws SQLException {
        return results.getString(COL_OPSEQUENCE);
    }

    /**
     * Splits Op_Sequence at ArkManager.DATE_LEN: this method returns the leading DATE_LEN
     * characters and getSequenceFromResultSet returns the rest, so joining the two rebuilds the
     * stored value. A value shorter than DATE_LEN makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String getTimeStampFromResultSet(ResultSet results) throws SQLException {
        String result;

        result = results.getString(COL_OPSEQUENCE);
        result = result.substring(0, ArkManager.DATE_LEN);
        return result;
    }

    public static String getSequenceFromResultSet(ResultSet results) throws SQLException {
        String result;

        result = results.getString(COL_OPSEQUENCE);
        result = result.substring(ArkManager.DATE_LEN);
        return result;
    }

    /**
     * Op is selected only by pstmt_h_query_opsequence_all among the statements here, so only its
     * rows support this accessor.
     */
    public static String getOpFromResultSet(ResultSet results) throws SQLException {
        return results.getString(COL_OP);
    }

    /////////////////////////// PostgreSQL only ///////////////////////
    private void prepareStatements_PSQL() throws SQLException {
        // Builds the same set of statements as the MySQL branch, using bare table names, no table
        // type option and no secondary indexes: _F keeps only its primary key and _H has no index.
        // Unsigned BIGINT and LONGTEXT columns become BIGINT and TEXT, and callers bind names and
        // paths as Strings on this branch.
        String sqlString;
        // column type of the name/path columns, depends on the primary namespace
        final String PATH_COL_TYPE = (getPathColumnTypeByNS(primaryNS) == Types.BLOB
                ? " BLOB NOT NULL"
                : " TEXT NOT NULL");

        // Prepare _F statements
        String tableName = tableBaseName + NAME_TABLE_FILE;
        // As in the MySQL branch, CREATE statements exist only for job and upgrade usage, and
        // createTable depends on them.
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "CREATE TABLE "
                            + tableName
                            + " ("
                            + COL_FILEKEY_DEF + ", "
                            + "PRIMARY KEY" + "(" + COL_FILEKEY + ")" + ", "
                            + COL_NAME + PATH_COL_TYPE + ", "
                            + COL_PKEY_DEF + ", "
                            + COL_TYPE_DEF + ", "
                            + COL_STATUS_DEF + ", "
                            + COL_CHILDCOUNT_DEF
                            + ")";
            pstmt_f_create = conn.prepareStatement(sqlString);
        }
        // INSERT
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "INSERT INTO "
                            + tableName
                            + " VALUES "
                            + "(?"
                            + ", ?" // for Name col
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ")";
            pstmt_f_insert = conn.prepareStatement(sqlString);
        }
        if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
            // Query by file key
            sqlString =
                    "SELECT * FROM "
                            + tableName
                            + " WHERE "
                            + COL_FILEKEY + " = ?";
            pstmt_f_query_default = conn.prepareStatement(sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Query childcount by file key
        if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "SELECT "
                            + COL_FILEKEY + ", "
                            + COL_CHILDCOUNT
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_FILEKEY + " = ?";
            pstmt_f_query_childCount =
                    conn.prepareStatement(
                            sqlString,
                            ResultSet.TYPE_SCROLL_SENSITIVE,
                            ResultSet.CONCUR_UPDATABLE);
        }
        // Get all sub files paged by parent key and file name
        if ((usage & USAGE_ADMIN) != 0) {
            // Same keyset paging as the MySQL query, but here the bound is the name String decoded
            // from nameKey's UTF-8 bytes, so the comparison follows the database's text ordering.
            sqlString =
                    "SELECT * FROM "
                            + tableName
                            + " WHERE "
                            + COL_PKEY + " = ?"
                            + " AND "
                            + COL_NAME + " > ?"
                            + " ORDER BY "
                            + COL_NAME + ", "
                            + COL_FILEKEY
                            + " LIMIT " + " ?";
            pstmt_f_query_children_all1 = conn.prepareStatement(sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Get all sub files paged by parent key and file key
        if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
            sqlString =
                    "SELECT * FROM "
                            + tableName
                            + " WHERE "
                            + COL_PKEY + " = ?"
                            + " AND "
                            + COL_FILEKEY + " >= ?"
                            + " ORDER BY "
                            + COL_FILEKEY
                            + " LIMIT " + " ?";
            pstmt_f_query_children_all2 = conn.prepareStatement(sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Get sub file keys paged by name and file key
        if ((usage & USAGE_ADMIN) != 0) {
            sqlString =
                    "SELECT " + COL_FILEKEY + ", " + COL_NAME
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_PKEY + " = ?"
                            + " AND "
                            + COL_NAME + " = ?"
                            + " AND "
                            + COL_FILEKEY + " >= ?"
                            + " ORDER BY "
                            + COL_FILEKEY
                            + " LIMIT " + " ?";
            pstmt_f_query_children_name = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Get sub file keys by name and status
        if ((usage & (USAGE_JOB | USAGE_ADMIN)) != 0) {
            sqlString =
                    "SELECT " + COL_FILEKEY
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_PKEY + " = ?"
                            + " AND "
                            + COL_NAME + " = ?"
                            + " AND "
                            + COL_STATUS + " = ?"
                            + " ORDER BY "
                            + COL_FILEKEY;
            pstmt_f_query_child_by_status = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Get sub file keys paged by type and file key
        if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
            sqlString =
                    "SELECT " + COL_FILEKEY
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_PKEY + " = ?"
                            + " AND "
                            + COL_TYPE + " = ?"
                            + " ORDER BY "
                            + COL_FILEKEY
                            + " LIMIT " + " ?";
            pstmt_f_query_child_by_type =
                    conn.prepareStatement(
                            sqlString,
                            ResultSet.TYPE_SCROLL_SENSITIVE,
                            ResultSet.CONCUR_UPDATABLE);
        }
        // Get parent key of current file key
        if ((usage & (USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "SELECT " + COL_PKEY
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_FILEKEY + " = ?";
            pstmt_f_query_parent =
                    conn.prepareStatement(
                            sqlString,
                            ResultSet.TYPE_SCROLL_SENSITIVE,
                            ResultSet.CONCUR_UPDATABLE);
        }
        // Get file keys preceding the given file key
        if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
            sqlString =
                    "SELECT " + COL_FILEKEY
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_FILEKEY + " < ?"
                            + " ORDER BY "
                            + COL_FILEKEY + " DESC "
                            + " LIMIT " + " ?";
            pstmt_f_query_last_keys = conn.prepareStatement(sqlString);
        }
        if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
            sqlString =
                    "DELETE "
                            + "  FROM " + tableName
                            + " WHERE "
                            + COL_FILEKEY + " = ?";
            pstmt_f_delete = conn.prepareStatement(sqlString);

        }

        // Prepare _H statements
        tableName = tableBaseName + NAME_TABLE_HISTORY;
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            // Same four columns as the MySQL history table, but without indexes on File_Key or
            // Op_Sequence.
            sqlString =
                    "CREATE TABLE "
                            + tableName
                            + " ("
                            + COL_FILEKEY_DEF + ", "
                            + COL_OP_DEF + ", "
                            + COL_OPSEQUENCE_DEF + ", "
                            + COL_PATH + PATH_COL_TYPE
                            + ")";
            pstmt_h_create = conn.prepareStatement(sqlString);
        }
        // INSERT
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "INSERT INTO "
                            + tableName
                            + " VALUES "
                            + "(?" // for FileKey col
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ")";
            pstmt_h_insert = conn.prepareStatement(sqlString);
        }
        // Get ops between the start ops and the end ops by file key
        if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "SELECT "
                            + COL_OPSEQUENCE + ", "
                            + COL_PATH
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_FILEKEY + " = ?"
                            + " AND "
                            + COL_OP + " = ?"
                            + " AND "
                            + COL_OPSEQUENCE + " >= ?"
                            + " AND "
                            + COL_OPSEQUENCE + " <= ?"
                            + " ORDER BY "
                            + COL_OPSEQUENCE + " DESC "
                            + " LIMIT " + " ?";
            // Prepared scrollable and updatable here, whereas the MySQL branch uses the JDBC
            // defaults for this query and for the file-key lookup below.
            pstmt_h_query_opsequence = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Get all history by file key ordered by ops sequence
        if ((usage & (USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
            sqlString =
                    "SELECT "
                            + COL_OP + ", "
                            + COL_OPSEQUENCE + ", "
                            + COL_PATH
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_FILEKEY + " = ?"
                            + " ORDER BY "
                            + COL_OPSEQUENCE;
            pstmt_h_query_opsequence_all = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Get file key and path by ops sequence number
        if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN)) != 0) {
            sqlString =
                    "SELECT "
                            + COL_FILEKEY + ", "
                            + COL_PATH
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_OPSEQUENCE + " = ?"
                            + " AND "
                            + COL_OP + " = ?";
            pstmt_h_query_filekey = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // DELETE
        sqlString =
                "DELETE "
                        + "  FROM " + tableName
                        + " WHERE "
                        + COL_FILEKEY + " = ? "
                        + " AND "
                        + COL_OPSEQUENCE + " = ?";
        // This DELETE is prepared for every usage mask, whereas the MySQL branch prepares it only
        // for delete-policy or admin usage.
        pstmt_h_delete = conn.prepareStatement(sqlString);
        // UPDATE HISTORY
        if ((usage & (USAGE_ADMIN)) != 0) {
            sqlString =
                    "UPDATE " + tableName
                            + " SET " + COL_OP + " = ?"
                            + " WHERE "
                            + COL_FILEKEY + " = ?"
                            + " AND "
                            + COL_OPSEQUENCE + " = ?";
            pstmt_h_update_op = conn.prepareStatement(sqlString);
        }

        // Prepare _M statements
        tableName = tableBaseName + NAME_TABLE_METADATA;
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            // Same columns as the MySQL _M table, using the PostgreSQL definitions: signed BIGINT
            // for attributes and size and TEXT for the two lists.
            sqlString =
                    "CREATE TABLE "
                            + tableName
                            + " ("
                            + COL_OPSEQUENCE_DEF + ", "
                            + "PRIMARY KEY" + "(" + COL_OPSEQUENCE + ")" + ", "
                            + COL_CREATEDTIME_DEF + ", "
                            + COL_CREATORID_DEF + ", "
                            + COL_MODIFIEDTIME_DEF + ", "
                            + COL_MODIFIERID_DEF + ", "
                            + COL_PSQL_ATTRIBUTES_DEF + ", "
                            + COL_PSQL_FILESIZE_DEF + ", "
                            + COL_IRF_DEF + ", "
                            + COL_PSQL_TRUSTEEID_DEF + ", "
                            + COL_PSQL_VISIBILITYENTRY_DEF
                            + ")";
            pstmt_m_create = conn.prepareStatement(sqlString);
        }
        // INSERT
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "INSERT INTO "
                            + tableName
                            + " VALUES "
                            + "(?"
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ", ?"
                            + ", ?" // for trustee list column
                            + ", ?" // for visibility list column
                            + ")";

            pstmt_m_insert = conn.prepareStatement(sqlString);
        }
        // Get all meta data by ops sequence
        if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "SELECT "
                            + COL_OPSEQUENCE + ", "
                            + COL_CREATEDTIME + ", "
                            + COL_CREATORID + ", "
                            + COL_MODIFIEDTIME + ", "
                            + COL_MODIFIERID + ", "
                            + COL_ATTRIBUTES + ", "
                            + COL_FILESIZE + ", "
                            + COL_IRF + ", "
                            + COL_TRUSTEEID + ", "
                            + COL_VISIBILITYENTRY
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_OPSEQUENCE + " = ?";
            pstmt_m_query_default = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }
        // Get rights info by op sequence
        if ((usage & USAGE_ADMIN) != 0) {
            sqlString =
                    "SELECT "
                            + COL_IRF + ", "
                            + COL_TRUSTEEID + ", "
                            + COL_VISIBILITYENTRY
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_OPSEQUENCE + " = ?";
            pstmt_m_query_rights = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }

        // Prepare _U statements
        tableName = tableBaseName + NAME_TABLE_USER;
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            // _U uses the shared definitions, with User_Name as TEXT in both branches;
            // insertUserID binds the name as a String on this branch.
            sqlString =
                    "CREATE TABLE "
                            + tableName
                            + " ("
                            + COL_USERID_DEF + ", "
                            + "PRIMARY KEY" + "(" + COL_USERID + ")" + ", "
                            + COL_USERNAME_DEF + ", "
                            + COL_COUNT_DEF
                            + ")";
            pstmt_u_create = conn.prepareStatement(sqlString);
        }
        // INSERT
        if ((usage & (USAGE_JOB | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "INSERT INTO " + tableName + " VALUES "
                            + "(?" + ", ?" + ", ?" + ")";
            pstmt_u_insert = conn.prepareStatement(sqlString);
        }
        // Get user name by user id
        if ((usage & (USAGE_JOB | USAGE_DELETEPOLICY | USAGE_ADMIN | USAGE_UPGRADE)) != 0) {
            sqlString =
                    "SELECT " + COL_USERID + ", " + COL_USERNAME
                            + " FROM " + tableName
                            + " WHERE "
                            + COL_USERID + " = ?";
            pstmt_u_query = conn.prepareStatement(
                    sqlString,
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
        }

    }  // End of PostgreSQL Only
}
