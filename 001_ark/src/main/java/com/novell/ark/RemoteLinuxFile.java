/*
 * Gives Java access to remote file operations in a native library, which is loaded only when
 * ArkManager reports the Linux platform. Each static helper makes a throwaway instance to reach
 * the native methods. createAllDirs walks a path and creates its directories. readFile2, writeFile
 * and setFilePos call the native operation with the handle cached in a RemoteLinuxFileInfo. On the
 * stale-handle code they reopen the file from the stored name, directory handle, create flag and
 * connection, save the new handle into that shared object, and retry once.
 */
package com.novell.ark;

/**
 * Supports making file IO more similar to Java file IO
 * which hides the details of the Novell remote file system from
 * Archive Manager.
 */
class RemoteLinuxFile
{

    /**
     * Runs once on first use of the class; on other platforms no library is loaded, so calls to
     * the native methods fail with UnsatisfiedLinkError.
     */
    static
    {
	 try {
	        if ( ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX) {
	                        System.loadLibrary("arkxplat");
	                }
	   	}
	       catch (Exception ex)
	       {
	           ex.printStackTrace();
	       }
    }

  public RemoteLinuxFile()
  {
  }

  native int[] ark_authenticateConnection( String server,
                                           String user,
                                           String password);

  native boolean ark_unauthenticateConnetion(int connHandle,
                                             int authHandle);

  native int[] ark_authenticateContext( int connHandle,
                                        int authHandle,
                                        String context);

  native boolean ark_unauthenticateContext(int connHandle,
                                           int authHandle);

  native int ark_getDirectoryHandle(String dirName, int connHandle);

  native long ark_getFileHandler(String fileName,
                                 int dirHandle,
                                 int createFlag,
                                 int connHandle);

  native int ark_createDirectory(String dirName, int dirHandle, int connHandle);

  native int ark_deleteDirHandle(int connHandle, int dirHandle);
  native int ark_deleteNSEntry(int connHandle, int dirHandle, String fileName, int flags);

  native byte[] ark_readFile(long fileHandle, int numBytes);
  native int ark_readFile2(long fileHandle, byte[][] buff);
  native int ark_writeFile(long fileHandle, int numBytes, byte[] buff);
  native int ark_closeFile(long fileHandle);
  native int ark_setFilePos(long fileHandle, int offset, int fromWhere);
  native long ark_getUID();

  /**
   * Creates each directory level below the volume, except the component after the last '/'. For
   * "/vol/a/b/" it gets a handle for "/vol" and creates "a", then gets a handle for "/vol/a" and
   * creates "b". Every level is requested with no existence check. Returns 0 when the walk
   * completes, and -1 when a handle or create call returns -1 or when the name has no '/' after
   * its first character.
   */
  static int createAllDirs(int connHandle, String server, String dirName)
    throws ArkException
  {
    int start = 0;
    int end   = 0;

    int dirHandle = -1;
    int retCode = -1;

    start = dirName.indexOf("/", 1);
    RemoteLinuxFile fsObj = new RemoteLinuxFile();
    if (start == -1) return retCode;

    // Walk the path of directories and
    //   create as needed.

    while ((end = dirName.indexOf("/", start + 1)) != -1) {
      String parentDir = dirName.substring(0, start);
      String subdir    = dirName.substring(start + 1, end);

      dirHandle = fsObj.ark_getDirectoryHandle(parentDir, connHandle);

      if (dirHandle == -1) {
              return retCode;
      }
      retCode = fsObj.ark_createDirectory( subdir, dirHandle, connHandle);
      if (retCode == -1) {
              return retCode;
      }
      start = end;
    }

    return 0 ;// We are done creating directories
  }

  static int readFile2(RemoteLinuxFileInfo fileInfo, byte[][] data)
  {
    long fileHandle = fileInfo.fileHandle;
	RemoteLinuxFile fsObj = new RemoteLinuxFile();
	int retCode = fsObj.ark_readFile2(fileHandle, data);
	// Only the stale-handle code starts recovery; any other result is returned unchanged.
	if (retCode == INVALID_FILE_HANDLE) {
               //stale file handler error code, try recovery.
               System.out.println("readFile2 STALE FILE RECOVERY");

	       // A result of -1 means the reopen failed, and the original stale-handle code is then
	       // returned.
	       long fHandle = fsObj.ark_getFileHandler(fileInfo.fileName, fileInfo.dirHandle, fileInfo.createFlag, fileInfo.connHandle);
	       if (fHandle != -1) {
		      //no error
                      fileInfo.fileHandle = fHandle;
                      // Storing the handle in fileInfo lets later calls on the same file use it;
                      // the retry is made once and its result returned.
                      retCode = fsObj.ark_readFile2(fileInfo.fileHandle, data);
	       }
	       else {
	               System.out.println("In readFile2 - ark_getFileHandler returned " +  retCode );
	       }		
	} 
        return retCode;
  }

  /**
   * Same recovery as readFile2, applied to writes of numBytes from data.
   */
  static int writeFile(RemoteLinuxFileInfo fileInfo, int numBytes, byte[] data)
  {
    long fileHandle = fileInfo.fileHandle;
    RemoteLinuxFile fsObj = new RemoteLinuxFile();
    int retCode =  fsObj.ark_writeFile(fileHandle, numBytes, data);
        if (retCode == INVALID_FILE_HANDLE) {
               //stale file handler error code, try recovery.
               System.out.println("writeFile STALE FILE RECOVERY");

               long fHandle = fsObj.ark_getFileHandler(fileInfo.fileName, fileInfo.dirHandle, fileInfo.createFlag,  fileInfo.connHandle);
               if (fHandle != -1) {
                      //no error
                      fileInfo.fileHandle = fHandle;
                      retCode = fsObj.ark_writeFile(fileInfo.fileHandle, numBytes, data);
               }
	       else {
	               System.out.println("In writeFile - ark_getFileHandler returned " +  retCode );
	       }		
        } 
    return retCode;
   }

  /**
   * Same recovery for repositioning, where numBytes is the offset and whence the origin.
   */
  static int setFilePos(RemoteLinuxFileInfo fileInfo, int numBytes, int whence)
  {
    long fileHandle = fileInfo.fileHandle;
    RemoteLinuxFile fsObj = new RemoteLinuxFile();
    int retCode = fsObj.ark_setFilePos(fileHandle, numBytes, whence);
    if (retCode == INVALID_FILE_HANDLE) {
	       //stale file handler error code, try recovery.
	       System.out.println(" setfilepos STALE FILE RECOVERY");

    	       long fHandle = fsObj.ark_getFileHandler(fileInfo.fileName, fileInfo.dirHandle, fileInfo.createFlag,  fileInfo.connHandle);
    	       if (fHandle != -1) {
    		//no error
                    fileInfo.fileHandle = fHandle;
                    retCode = fsObj.ark_setFilePos(fileInfo.fileHandle, numBytes, whence);
    		}
		else {
		   System.out.println("In setFilePos - ark_getFileHandler returned " +  retCode );
		}		
      }

    return retCode; 
 }

  String fileName = null;

  /**
   * Native return code that marks a cached file handle as stale and starts the reopen-and-retry
   * path.
   */
  static final int INVALID_FILE_HANDLE = 0x8988;
}
