package com.novell.ark;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Manages interaction with the database.
 * Opens the database and all SQL calls should be made through this object.
 */
public class ArkSQL {
	// constants field len's
	public static final int TIMESTAMP_LEN = ArkManager.DATE_LEN;
	public static final int KEY_LEN = 24;
	public static final int USERID_LEN = 37;

	static final String ARCHIVE_DATABASE = "archive_database"; //$NON-NLS-1$

	// MySQL statements
	public static final String MYSQL_ADD = " ADD ";
	public static final String MYSQL_ALTER_TABLE = "ALTER TABLE ";
	public static final String MYSQL_AND = " AND ";
	public static final String MYSQL_CREATE_DATABASE = "CREATE DATABASE ";
	public static final String MYSQL_CREATE_TABLE = "CREATE TABLE ";
	public static final String MYSQL_DESC = " DESC ";
	public static final String MYSQL_DELETE = "DELETE  ";
	public static final String MYSQL_DELETE_TABLE = "DROP TABLE ";
	public static final String MYSQL_DROP = " DROP ";
	public static final String MYSQL_FROM = " FROM ";
	public static final String MYSQL_INDEX = "INDEX ";
	public static final String MYSQL_INSERT = "INSERT INTO ";
	public static final String MYSQL_LIKE = " LIKE ";
	public static final String MYSQL_LIMIT = " LIMIT ";
	public static final String MYSQL_LOCK_TABLE = "LOCK TABLE ";
	public static final String MYSQL_LOCK_TABLES = "LOCK TABLES ";
	public static final String MYSQL_ORDER_BY = " ORDER BY ";
	public static final String MYSQL_PRIMARY_KEY = "PRIMARY KEY";
	public static final String MYSQL_SELECT = "SELECT ";
	public static final String MYSQL_SET = " SET ";
	public static final String MYSQL_SHOW_DATABASES = "SHOW DATABASES";
	public static final String MYSQL_SHOW_TABLES = "SHOW TABLES";
	public static final String MYSQL_UNLOCK_TABLE = "UNLOCK TABLE";
	public static final String MYSQL_UNLOCK_TABLES = "UNLOCK TABLES ";
	public static final String MYSQL_UPDATE = "UPDATE ";
	public static final String MYSQL_VALUES = " VALUES ";
	public static final String MYSQL_WHERE = " WHERE ";

	// MySQL column names
	static final String COL_SHOW_DATABASES = "Database";
	/**
	 * SHOW TABLES names its result column "Tables_in_" followed by the database name.
	 */
	static final String COL_SHOW_TABLES = "Tables_in_" + ARCHIVE_DATABASE; //$NON-NLS-1$

	// globals
	public static int LOCK_READ = 1;
	public static int LOCK_WRITE = 2;
	public static String user;
	public static String password;
	public static int port;

	protected Connection conn;

	/**
	 * Creates a connection to the archive database and creates it if necessary.
	 */
	public ArkSQL(boolean console) throws ArkException {
		// open db connection
		openArchiveDatabase(console);
	}

	public void finalize() {
		closeConnection();
	}

	public Connection getConnection() {
		return conn;
	}

	/**
	 * PostgreSQL is tried without creating the database, and any exception from that attempt falls
	 * back to MySQL with creation enabled. NetWare skips PostgreSQL entirely. An ArkException from
	 * the MySQL attempt propagates to the constructor.
	 */
	private void openArchiveDatabase(boolean console) throws ArkException {
		// NetWare always uses MySQL; elsewhere try PostgreSQL first
		if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
			openDB(true, true);
		} else {
			try {
				openDB(false, false);
			} catch (Exception e) {
				// failed, so we assume MySQL
				openDB(true, true);
			}
		}
	}

	/**
	 * Closes the database
	 */
	public void closeConnection() {
		try {
			if (conn != null) {
				conn.close();
				conn = null;
			}
		} catch (SQLException e) {
			e.printStackTrace();

			// write to log
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e,
					2, ArkString.getStringResDetails("SQLConnCloseErr")); //$NON-NLS-1$
		}
	}

	/**
	 * Closes the given statement if it is not null.
	 * 
	 * @param stmt The Statement object to close.
	 */
	public void closeStatement(Statement stmt) throws SQLException {
		// check if statement is valid if so close it to release resources
		if (stmt != null) {
			stmt.close();
			stmt = null;
		}
	}

	public boolean getAutoCommit() throws SQLException {
		return conn.getAutoCommit();
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		conn.setAutoCommit(autoCommit);
	}

	/**
	 * If the rollback itself throws, its exception propagates instead of the original commit
	 * failure.
	 */
	public void commit() throws SQLException {
		try {
			conn.commit();
		} catch (SQLException e) {
			// rollback the intermediate database changes
			rollback();

			// rethrow exception up the line
			throw e;
		}
	}

	public void rollback() throws SQLException {
		conn.rollback();
	}

	public ResultSet getColumnInfo(String table, String column) throws SQLException {
		return conn.getMetaData().getColumns(null, null, table, column);
	}

	public ResultSet getPrimaryKeys(String table) throws SQLException {
		return conn.getMetaData().getPrimaryKeys(null, null, table);
	}

	public ResultSet getIndexes(String table) throws SQLException {
		return conn.getMetaData().getIndexInfo(null, null, table, false, false);
	}

	public boolean tableExists(String tableName) throws SQLException {
		String tablesFilter[] = { "TABLE" }; //$NON-NLS-1$
		String tablesFilterPg[] = { "table" }; //$NON-NLS-1$
		ResultSet rs;

		// get metadata on all tables
		DatabaseMetaData dbm = conn.getMetaData();
		// This relies on dbInUse having been set by openDB. The MySQL lookup is limited to the
		// "TABLE" type, while the PostgreSQL lookup passes no type filter, so any relation with
		// that name matches. In both cases the name is a JDBC pattern, so "_" and "%" act as
		// wildcards.
		if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
			// get exact 'tableName' table
			rs = dbm.getTables(null, null, tableName, tablesFilter);
		} else {
			// PostgreSQL stores unquoted table names in lowercase
			rs = dbm.getTables(null, null, tableName.toLowerCase(), null);
		}

		boolean bRet;
		// Only the first row decides the result. In debug mode it also asserts that the name
		// matched exactly one table.
		if (rs.next()) {
			if (ArkManager.debug)
				ArkManager.debugAssert(rs.isLast(), null);
			bRet = true;
		} else
			bRet = false;
		rs.close();
		return bRet;
	}

	public void deleteTable(String tableName) throws SQLException {
		// delete table
		Statement stmt = conn.createStatement();

		// MySQL table names are quoted with backticks
		if (ArkManager.dbInUse == ArkManager.DB_MYSQL) {
			// Backticks let MySQL accept names with reserved words or special characters. The
			// PostgreSQL name is unquoted and therefore folded to lowercase.
			stmt.executeUpdate(MYSQL_DELETE_TABLE + "`" + tableName + "`");
		} else {
			stmt.executeUpdate(MYSQL_DELETE_TABLE + tableName);
		}
		stmt.close();
	}

	public void lockTable(String tableName, int mode) throws SQLException {
		// table-lock
		Statement stmt = conn.createStatement();
		// Any mode other than LOCK_READ or LOCK_WRITE runs no statement. The LOCK TABLE syntax is
		// MySQL's.
		if (mode == LOCK_READ)
			stmt.execute(MYSQL_LOCK_TABLE + tableName + " READ");
		else if (mode == LOCK_WRITE)
			stmt.execute(MYSQL_LOCK_TABLE + tableName + " WRITE");
		stmt.close();
	}

	public void unlockTable() throws SQLException {
		// table-lock
		Statement stmt = conn.createStatement();
		// In MySQL this releases every table lock held by the session, not just one table's.
		stmt.execute("UNLOCK TABLE");
		stmt.close();
	}

	/**
	 * Opens/creates the database
	 * 
	 * @param bMySQL Whether to connect to MySQL or PostgreSQL.
	 * @param create Whether to create the database if it does not exist.
	 */
	private void openDB(boolean bMySQL, boolean create) throws ArkException {
		Statement stmt = null;

		try {
			// set up JDBC connection
			if (!bMySQL) {
				// PostgreSQL

				// open the PgSQL JDBC driver
				Class.forName("org.postgresql.Driver");

				// connect to server-local database
				conn = DriverManager.getConnection("jdbc:postgresql://127.0.0.1" + ":" + port + "/" + ARCHIVE_DATABASE + "?binaryTransfer=false", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						user, password);

				// open statement
				stmt = conn.createStatement();

				// dbInUse is set only after the connection and the statement both succeed.
				ArkManager.dbInUse = ArkManager.DB_PGSQL;
			} else {
				// MySQL

				// open the MySQL JDBC driver
				Class.forName("com.mysql.jdbc.Driver");

				// create database if it does not exist
				if (create) {
					// This connects to the server without selecting a database, because
					// archive_database may not exist yet.
					String DATABASE_URL = "jdbc:mysql://" + ":" + port + "/";

					if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
						conn = DriverManager.getConnection(DATABASE_URL, user, password);
					} else {
						conn = DriverManager.getConnection(DATABASE_URL, user, password);
					}

					// open statement
					stmt = conn.createStatement();

					ResultSet results = stmt.executeQuery(ArkSQL.MYSQL_SHOW_DATABASES);
					boolean bExists = false;
					while (results.next()) {
						// case-insensitve compare
						if (results.getString(COL_SHOW_DATABASES).equalsIgnoreCase(ARCHIVE_DATABASE)) {
							bExists = true;
							break;
						}
					}

					if (!bExists) {
						// create the database
						stmt.execute(MYSQL_CREATE_DATABASE + ARCHIVE_DATABASE);
					}

					// close connection to the server and db
					stmt.close();
					// The server-level connection is discarded and replaced below by one bound to
					// archive_database.
					conn.close();
					conn = null;
				}

				conn = DriverManager
						.getConnection("jdbc:mysql://" + ":" + port + "/" + ARCHIVE_DATABASE, user, password); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				ArkManager.dbInUse = ArkManager.DB_MYSQL;
			}
		} catch (ClassNotFoundException e) {
			// Clearing conn on failure means the MySQL fallback in openArchiveDatabase never
			// starts with a half-open connection left by the PostgreSQL attempt.
			closeConnection();
			throw new ArkException(8400, e);
		} catch (SQLException e) {
			closeConnection();
			e.printStackTrace();
			throw new ArkException(8401, e);
		} finally {
			try {
				// Errors while closing the statement are ignored so they cannot replace the
				// ArkException being thrown.
				closeStatement(stmt);
			} catch (SQLException e) {
			}
		}
	}
}
