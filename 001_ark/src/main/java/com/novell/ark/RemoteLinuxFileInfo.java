package com.novell.ark;

/**
 * Handles and names needed to access, and reopen, a remote Linux file.
 */
class RemoteLinuxFileInfo
{
    /**
     * Replaced in place when RemoteLinuxFile reopens a stale handle.
     */
    long fileHandle;
    int connHandle;
    int dirHandle;
    String server;
    String fileName;
    /**
     * Passed back to ark_getFileHandler when the file is reopened.
     */
    int createFlag;

    public  RemoteLinuxFileInfo(int connHandle, int dirHandle,long fileHandle,
                    String server, String fileName, int createFlag)
    {
	    this.connHandle = connHandle;
	    this.dirHandle       = dirHandle;
	    this.fileHandle = fileHandle;
	    this.server = server;
	    this.fileName = fileName;
	    this.createFlag = createFlag;
    }
}
