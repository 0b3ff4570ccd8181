package com.novell.ark;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

class ArkParseArchiveXML {
  // ARK xml related variables
  ArrayList connectionEntries;

  // isRootDir() returns true if the specified path refers to the root directory
  // of a disk volume.
  boolean isRootDir(String path) {
    int slashPos = path.indexOf('/', 1);
    if (slashPos == -1)
      return true;
    return false;
  }

  // verifyRemoteFile() determines if the specified file exists on the remote server.
  // If so, it throws an exception unless "overwrite" or "ignoreDate" is set; otherwise
  // the existing entry is deleted unless a directory is expected. Finally
  // verifyRemoteFile() verifies that the destination directory exists. If it does not
  // exist then "makeDir" must be true for it to be created.
  void verifyRemoteFile(RemoteContext rc, String fullName, String log,
    boolean dirExpected, boolean overwrite, boolean ignoreDate, boolean makeDir)
    throws ArkException {
    boolean isRootDir = isRootDir(fullName);

    if (isRootDir || RemoteFile.exists(rc, log, fullName)) {
      // dest file already exists on the server
      if (!overwrite && !ignoreDate)
        throw new ArkException(8060, fullName);

      if (!dirExpected || ignoreDate) {
        // get rid of the existing file
        if (RemoteFile.exists(rc, log, fullName))
          RemoteFile.delete(rc, log, fullName, dirExpected);

        if (!isRootDir && RemoteFile.exists(rc, log, fullName))
          throw new ArkException(8068, fullName);

        makeDir = true;
      }
    }

    String dirName = dirExpected ? fullName : fullName.substring(0, fullName.lastIndexOf("/"));

    if (!isRootDir && !RemoteFile.exists(rc, log, dirName)) {
      if (!makeDir)
        throw new ArkException(8062, dirName);
      RemoteFile.createAllDirs(rc, log, fullName);
    }
  }

  // isComponentExists() determines if the specified file or directory
  // exists on the remote (linux) server.
  private boolean isComponentExists(int conhdl, String connChar, String fullName,
    boolean isfile) {
    int dirhdl = -1;
    long fhdl = -1;
    String fname = "";
    int lastSlashIndex = -1;

    String checkpath = fullName;
    if (isfile) {
      // Try to return the parent dir of this file..
      lastSlashIndex = fullName.lastIndexOf("/");
      int probable_index = fullName.length() - 1;
      int first_index = 0;

      if (lastSlashIndex >= probable_index) {
        if (lastSlashIndex == first_index) {
          // it must only have the first char "/", ignore it
        } else {
          //it must have a "/" at the end, try one more time....
          fullName =
            fullName.substring(first_index, lastSlashIndex);
          lastSlashIndex = fullName.lastIndexOf("/");
        }
      }
      if (lastSlashIndex != -1) {
        int endIndex_dirpath = lastSlashIndex;
        int beginningIndex_file = lastSlashIndex + 1;

        fname =
          fullName.substring(beginningIndex_file);
        checkpath =
          fullName.substring(0, endIndex_dirpath);
      } else {
        if (fullName.length() == 0) {
          return false;
        } else {
          checkpath = fullName;
          isfile = false;
        }
      }
    }
    RemoteLinuxFile lf = new RemoteLinuxFile();
    dirhdl = lf.ark_getDirectoryHandle(checkpath, conhdl);
    if (dirhdl == -1 && !isfile)
      return false;
    if (!isfile) {
      lf.ark_deleteDirHandle(conhdl, dirhdl);
      return true;
    }
    fhdl = lf.ark_getFileHandler(fname, dirhdl, 0, conhdl);
    if (fhdl == -1) {
      // not a file: check whether the full path is a directory instead
      lf.ark_deleteDirHandle(conhdl, dirhdl);
      dirhdl = lf.ark_getDirectoryHandle(fullName, conhdl);
      if (dirhdl == -1)
        return false;
      else {
        lf.ark_deleteDirHandle(conhdl, dirhdl);
        return true;
      }
    }
    lf.ark_closeFile(fhdl);
    lf.ark_deleteDirHandle(conhdl, dirhdl);
    return true;
  }

  // Obtains the effective rights of the current user on [fullName]
  private int getRemoteFileRights_xplat(int conhdl, String connChar,
    String fullName) throws ArkException {
    int dirhdl = -1;
    long fhdl = -1;
    boolean isfile = true;
    int lastSlashIndex = -1;

    String checkpath = fullName;
    // The checkpath may be a file/dir.. but has to be a valid one
    while (!isComponentExists(conhdl, connChar, checkpath, isfile)) {
      lastSlashIndex = checkpath.lastIndexOf("/");
      // Just in case it returns a -1, which means it hasnt found a
      // slash char.. then we will get continuously get component names
      // which do not have a forward slash in the path string... that
      // results in an infinite loop
      if (lastSlashIndex == -1) {
        setError(new ArkException(8200));
        return -1;
      }

      // Lastly, change the path to the parent dir
      checkpath = checkpath.substring(0, lastSlashIndex);
      isfile = false;
    }
    if (checkpath.equals("")) {
      setError(new ArkException(8200));
      return -1;
    }
    int beginIndex = 0;
    if (checkpath.charAt(0) == '/')
      beginIndex = 1;
    if ((checkpath.indexOf("/", beginIndex)) == -1) // means the volume
      checkpath = checkpath + "/";

    int seppos = checkpath.indexOf('/', 1);

    // Change the sub dir form to a volume reference
    checkpath = checkpath.substring(1, seppos) + ":" +
      checkpath.substring(seppos).replace('/', '\\');

    byte[] temp;
    try {
      temp =
          ("<virtualIO><datastream name=\"command\"/></virtualIO>" +
            "<fileRequest>" + "<fileInfo>" + "<getEffectiveRightsByID>" +
            "<fileName><![CDATA[" + checkpath + "]]></fileName>" +
            "<userID>" + (String) connectionEntries.get(0) +
            "</userID>" + "</getEffectiveRightsByID>" + "</fileInfo>" +
            "</fileRequest>").getBytes("UTF8");
    } catch (UnsupportedEncodingException e) {
      setError(new ArkException(8009));
      return -1;
    }
    RemoteLinuxFile fh = new RemoteLinuxFile();
    dirhdl =
        fh.ark_getDirectoryHandle("_ADMIN:/Manage_NSS/", conhdl);
    if (dirhdl == -1) {
      setError(8054, ArkManager.FILESCMDNAMEREMOTE);
      return -1;
    }
    fhdl =
        fh.ark_getFileHandler("files.cmd", dirhdl, 1,
          conhdl);
    if (fhdl == -1) {
      if (dirhdl != -1) {
        fh.ark_deleteDirHandle(conhdl, dirhdl);
      }
      setError(8054, ArkManager.FILESCMDNAMEREMOTE);
      return -1;
    }
    fh.ark_setFilePos(fhdl, 0, 0);
    if (fh.ark_writeFile(fhdl, temp.length, temp) == -1)
      throw new ArkException(8057, new IOException());
    fh.ark_setFilePos(fhdl, 0, 0);
    byte[] tempbuf = fh.ark_readFile(fhdl, 4096);
    String rights;
    try {
      String replyString = new String(tempbuf);
      String strtxt = "<effectiveRights>";
      int f_start = replyString.indexOf(strtxt);
      if (f_start < 0) {
        setError(new ArkException(8102, strtxt));
        return -1;
      }
      f_start += 16;
      int f_end = replyString.indexOf("</effectiveRights>", f_start);
      rights = replyString.substring(f_start, f_end);
    } catch (Exception e) {
      fh.ark_closeFile(fhdl);
      fh.ark_deleteDirHandle(conhdl, dirhdl);
      throw new ArkException(8101, e);
    }
    fh.ark_closeFile(fhdl);
    fh.ark_deleteDirHandle(conhdl, dirhdl);

    int rightsMask = 0;
    int startPos = 0;
    for (;;) {
      int start = rights.indexOf("<", startPos);
      if (start == -1)
        break;
      int end = rights.indexOf("/>", start);
      if (end == -1)
        break;
      String strTag = rights.substring(start + 1, end);
      rightsMask = ArkMetaData.checkRightsTags(strTag, rightsMask);
      startPos = ++end;
    }
    return rightsMask;
  }

  // verifyRemoteFile_xplat() determines if the specified file
  // exists on the remote (Linux) server..

  void verifyRemoteFile_xplat(int con, String fullName, String connChar,
      boolean dirExpected, boolean overwrite, boolean ignoreDate,
      boolean makeDir) throws ArkException {
    boolean isRootDir = isRootDir(fullName);

    String dirName;
    RemoteLinuxFile lf = null;

    int lastSlashIndex =
        fullName.lastIndexOf("/");
    String fname =
        fullName.substring(lastSlashIndex + 1);

    long fileHandle = -1;
    int dirHandle = -1, parentHandle = -1;

    lf = new RemoteLinuxFile();
    dirHandle =
        lf.ark_getDirectoryHandle(fullName.substring(0,
            lastSlashIndex), con);
    if (dirHandle != -1)
      fileHandle =
          lf.ark_getFileHandler(fname, dirHandle, 2, con);
    if (isRootDir || fileHandle != -1) {
      // dest file or dir already exists on the server
      if (!overwrite && !ignoreDate)
        throw new ArkException(8060, fullName);
      // get rid of the existing file/dir
      if (!dirExpected || ignoreDate) {
        parentHandle = getDirHandleFromFilePath_xplat(fullName, con);
        String filetodel = getFileFromPath_xplat(fullName);
        lf.ark_deleteNSEntry(con, parentHandle, filetodel, 0);

        if (!isRootDir && lf.ark_deleteNSEntry(con, parentHandle, filetodel, 0) != 0)
          throw new ArkException(8068, fullName);

        makeDir = true;
      }
    }

    if (fileHandle != -1) {
      lf.ark_closeFile(fileHandle);
      if (dirHandle != -1)
        lf.ark_deleteDirHandle(con, dirHandle);
      if (parentHandle != -1)
        lf.ark_deleteDirHandle(con, parentHandle);
    } else {
      if (dirHandle != -1)
        lf.ark_deleteDirHandle(con, dirHandle);
      if (parentHandle != -1)
        lf.ark_deleteDirHandle(con, parentHandle);
    }
    dirName =
        dirExpected ? fullName : fullName.substring(0,
            fullName.lastIndexOf("/"));

    if (!isRootDir) {
      if (!makeDir)
        throw new ArkException(8062, dirName);
      createAllDirs(con, fullName);

    }
  }

  // getDirHandleFromFilePath_xplat() obtains a directory handle from
  // a full file path which also contains the file name
  int getDirHandleFromFilePath_xplat(String extFileName, int con) {
    int lastSlashIndex =
        extFileName.lastIndexOf("/");
    String parentDirPath = extFileName.substring(0, lastSlashIndex);

    //getting the dirhandle to the extfile
    RemoteLinuxFile lf = new RemoteLinuxFile();

    String fname =
        extFileName.substring(lastSlashIndex + 1);
    int dirHandle = -1;

    dirHandle = lf.ark_getDirectoryHandle(parentDirPath, con);
    if (dirHandle == -1)
      return -1;
    else
      return dirHandle;
  }

  // getFileFromPath_xplat() obtains the last component -
  // which is assumed to be a file name - from an absolute path
  String getFileFromPath_xplat(String fullExtString) {
    int lastSlashIndex = fullExtString.lastIndexOf("/");
    String filename = fullExtString.substring(lastSlashIndex + 1);
    String dirname = fullExtString.substring(0, lastSlashIndex);
    return filename;
  }

  // createAllDirs() creates each directory along the path on the
  // remote (Linux) server; the last path component is not created
  static void createAllDirs(int con, String srcPath) throws ArkException {
    String temp = srcPath, subDir, dirDestPath;
    int subDirPos = 0;
    int seppos = temp.indexOf("/", 1);
    if (seppos == -1) {
      //dest is a volume, return.
      return;
    }
    RemoteLinuxFile fh = new RemoteLinuxFile();

    for (;;) {
      // only check dir, not file
      subDirPos = temp.indexOf("/", seppos + 1);
      if (subDirPos == -1)
        break;
      subDir = temp.substring(0, seppos);
      dirDestPath = temp.substring(seppos + 1, subDirPos);
      int dirHandle =
          fh.ark_getDirectoryHandle(subDir + "/", con);
      if (dirHandle != -1) {
        fh.ark_createDirectory(dirDestPath, dirHandle, con);
        fh.ark_deleteDirHandle(con, dirHandle);
      }
      seppos = subDirPos;
    }
  }

  // copyFileDataToRemote_xplat() copies file data from the local NSS file
  // specified by fullImportPath to the file on the remote server
  // specified by fullDestPath.  This is a blocking operation.
  private void copyFileDataToRemote_xplat(int con, String fullImportPath,
    String fullDestPath, String connChar, boolean dirExpected, boolean makeDir)
    throws ArkException {

    RemoteLinuxFile lf = new RemoteLinuxFile();

    //getting the path to the extfile in the nss
    String nssRelPath = fullImportPath.replace(':', '/');
    String fullNSSpath = "/media/nss/" + nssRelPath;
    File sourceFile = new File(fullNSSpath);

    if (!sourceFile.exists())
      throw new ArkException(8061,
        fullImportPath);
    if (ArkManager.debug)
      ArkManager.debugAssert(fullDestPath.substring(0, 1).equals("/"),
          ArkString.getStringRes("BadDestFileName") + ": " + fullDestPath);

    // verify the containing dir exists on the remote server
    String fname;
    int lastSlashIndex =
        fullDestPath.lastIndexOf("/");
    fname = fullDestPath.substring(lastSlashIndex + 1);

    //getting the dirhandle to the extfile
    int dirHandle = -1;
    long filehandle = -1;
    dirHandle =
        lf.ark_getDirectoryHandle(fullDestPath.substring(0,
            lastSlashIndex), con);
    if (dirHandle == -1)
      throw new ArkException(8061,
          fullDestPath);
    //getting the filehandle of the extfile
    filehandle =
        lf.ark_getFileHandler(fname, dirHandle, 2, con);
    if (filehandle == -1) {
      filehandle =
          lf.ark_getFileHandler(fname, dirHandle, 1, con);
      if (filehandle == -1) {
        lf.ark_deleteDirHandle(con, dirHandle);
        throw new ArkException(8061, fname);
      }
    }

    try {
      //running the copyfiledata method to actually write
      copyLocalFileContentToRemote_xplat(filehandle, sourceFile);
    } finally {
      lf.ark_closeFile(filehandle);
      lf.ark_deleteDirHandle(con, dirHandle);

    }
    lf.ark_closeFile(filehandle);
    lf.ark_deleteDirHandle(con, dirHandle);
  }

  private void copyFileDataToRemote(RemoteContext rc, String fullImportPath,
    String fullDestPath, String log, boolean dirExpected, boolean makeDir)
    throws ArkException {
    // open the import file
    File sourceFile = new File(fullImportPath);
    if (!sourceFile.exists())
      throw new ArkException(8061,
          fullImportPath);

    if (ArkManager.debug) ArkManager.debugAssert(fullDestPath.substring(0,1).equals("/"),
                                      ArkString.getStringRes("BadDestFileName") + ": " + fullDestPath);

    // verify the containing dir exists on the remote server
    verifyRemoteFile(rc, fullDestPath, log, false, dirExpected, false, makeDir);

    // open destination file
    RemoteFile destFile = RemoteFile.randomOpen(rc, log, fullDestPath, true);
    if (destFile == null)
      throw new ArkException(8061,
          fullDestPath);

    // do the actual copying
    try {
      copyLocalFileContentToRemote(sourceFile, destFile);
    } finally {
      destFile.close();
    }
  }

  // copyDataStreamToRemote() generates the correct version of a DS or EA
  // name and then calls copyLocalDataStreamContentToRemote to
  // to extract and write the data to the resultant file(s).
  private void copyDataStreamToRemote(ArkManagerSQL sql, String tree, RemoteContext rc,
    FileRecord fr, String transactionID, String log, String fullFileName)
    throws ArkException {
    ArrayList dsList = null;
    try {
      if (ArkManager.debug) ArkManager.debugAssert(!fr.lock.lockFree(), null);
      dsList = fr.getSubFilesDSAndEA(sql, Lock.LOCK_SHARED);
      if (dsList == null || dsList.size() == 0)
        return;

      ResultSet rs = fr.getAllHistory(sql);
      if (!rs.last()) {
        // ds history not found
        if (fr.type.equals("F")) {
          if (ArkManager.debug)
            ArkManager.debugAssert(false,
                ArkString.getStringRes("NoHEntryFound") + ": " + fr.fileKey);
          throw new ArkException(8301,
              fr.fileKey);
        }
      }

      int insts_last = rs.getRow(); //last record
      // determine appropriate DSTC version, if any exits
      String delTC = null, insTC = null, insOP = null;
      for (int i = 1; i < insts_last + 1; i++) {
        rs.absolute(i);
        String currOP = ArkManagerSQL.getOpFromResultSet(rs);
        String currTC = ArkManagerSQL.getOpSequenceFromResultSet(rs);
        if (currOP.equals("D") ||
            currOP.equals("M") ||
            currOP.equals("B")) {
          int compResult = currTC.compareTo(transactionID);
          if (compResult < 0 && currOP.equals("D")) {
            delTC = currTC;
          } else if (compResult > 0) {
            insTC = currTC;
            insOP = currOP;
            break;
          }
        }
      }
      // For each file record, find the appropriate version of the stream and
      // copy that data.
      for (int i = 0, c = dsList.size(); i < c; i++) {
        FileRecord dsfr = (FileRecord)dsList.get(i);
        rs = dsfr.getAllHistory(sql);
        int row = 0;
        // There may be multiple versions of the stream, so find the right one
        if (rs.last()) {
          row = ArkManagerJob.getMatchedDSRowForFileVersion(delTC, insTC, insOP, rs);
          if (row != 0) {
            rs.absolute(row);
            String sourceDir = ArkManagerJob.getContentPath(tree,
                ArkManagerSQL.getTimeStampFromResultSet(rs),
                ArkManagerSQL.getSequenceFromResultSet(rs),
                "", false);
            String type = dsfr.type.equals("S") ? "dataStream" :
                "extendedAttribute";
            copyLocalDataStreamContentToRemote(rc, sourceDir, dsfr.name,
                type, log, fullFileName);
          }
        }
      }
    } catch (SQLException se) {
      throw new ArkException(8401, se);
    } catch (UnsupportedEncodingException ex) {
      throw new ArkException(8009, ex);
    } catch (CharacterCodingException ex) {
      throw new ArkException(8010, ex);
    } finally {
      if (dsList != null)
        for (int i = 0; i < dsList.size(); i++)
          ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord)dsList.get(i), Lock.LOCK_SHARED);
    }
  }

  // copyLocalDataStreamContentToRemote() writes XML to the DATASTREAMCMDNAMEREMOTE file
  // requesting a write to the dataStream DS or EA of fullFileName, checks the reply,
  // and then writes the content of the local source file to it in 64k chunks.
  private void copyLocalDataStreamContentToRemote(RemoteContext rc, String source,
    String dataStream, String dsType, String log, String fullFileName)
    throws ArkException {
    RemoteFile sourceFile;
    byte[] readBuf = new byte[4096];
    byte[] cmd = null;

    // open the datastream cmd file for writing

    if ((sourceFile = RemoteFile.randomOpen(rc, log,
        ArkManager.DATASTREAMCMDNAMEREMOTE, false)) == null)
      throw new ArkException(8061,
          ArkManager.DATASTREAMCMDNAMEREMOTE);

    try {
      // write the XML request to the cmd file
      try {
        try {
          cmd =
              (new String("<virtualIO><datastream name=\"command\"/></virtualIO>" +
                  "<nssDataStream operation=\"write\" type=\"" + dsType + "\">" +
                  "<fileName><![CDATA[" + fullFileName + "]]></fileName>" +
                  "<dataStream><![CDATA[" + dataStream +
                  "]]></dataStream></nssDataStream>")).getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
          throw new ArkException(8009);
        }

        sourceFile.write(cmd);

        // read the reply and ensure that it is successful
        sourceFile.setPosition(0);
        sourceFile.read(readBuf);
        String reply = new String(readBuf, "UTF8");
        if (reply.indexOf("<nssDataStreamReply>") < 0)
          throw new ArkException(8102, "<nssDataStreamReply>");

        int res = ArkManagerJob.getResultValue(reply);
        if (res != 0)
          throw new ArkException(8103, Integer.toString(res));
      } catch (IOException io) {
        throw new ArkException(8101, io);
      }

      // while there is more source file data to read
      //   read data from file
      //   write data to privileged command file
      BufferedInputStream sourceBufFile = null;
      try {
        int bytesRead = 0;
        int chunckSize = 64 * 1024;
        byte[] chunck = new byte[chunckSize];
        sourceBufFile = new BufferedInputStream(new FileInputStream(source));
        do {
          bytesRead = sourceBufFile.read(chunck);
          if (bytesRead != -1) {
            sourceFile.write(chunck, 0, bytesRead);
          }
        } while (bytesRead > 0);
      } catch (Exception sfe) {
        throw new ArkException(8057, source, sfe);
      } finally {
        if (sourceBufFile != null) {
          try { sourceBufFile.close(); } catch (Exception ignore) { }
        }
      }
    } finally {
      if (sourceFile != null)
        sourceFile.close();
    }
  }

  // copyLocalFileContentToRemote_xplat() writes the file content to a specific file in the
  // nss volume; copying stops when a write does not return 0
  private void copyLocalFileContentToRemote_xplat(long fileHandle,
    File sourceFile) throws ArkException {
    int bytesRead = 999, writeStatus = 0;
    byte[] readBuf = new byte[65536];
    BufferedInputStream sourceBufFile;

    try {
      // create sourcefile to read from
      sourceBufFile =
          new BufferedInputStream(new FileInputStream(sourceFile));
    } catch (FileNotFoundException ex) {
      throw new ArkException(8061);
    }

    // while there is more source file data to read
    RemoteLinuxFile lf = new RemoteLinuxFile();
    while (bytesRead > 0) {
      try {
        bytesRead = sourceBufFile.read(readBuf);
        if (bytesRead != -1) {
          writeStatus =
              lf.ark_writeFile(fileHandle, bytesRead, readBuf);

          if (writeStatus != 0) {
            break;
          }
        }
      } catch (IOException io) {
        throw new ArkException(8004, io);
      }
    }
    try {
      sourceBufFile.close();
    } catch (IOException ioE) {}
    return;
  }

  // copyLocalFileContentToRemote() writes the file content to the remote server via RemoteFile
  // method calls.
  private void copyLocalFileContentToRemote(File sourceFile,
    RemoteFile destFile) throws ArkException {
    int bytesRead = 999;
    byte[] readBuf = new byte[65536];
    BufferedInputStream sourceBufFile;

    try {
      // create sourcefile to read from
      sourceBufFile =
          new BufferedInputStream(new FileInputStream(sourceFile));
    } catch (FileNotFoundException ex) {
      throw new ArkException(8061);
    }

    // while there is more source file data to read
    while (bytesRead > 0) {
      try {
        bytesRead = sourceBufFile.read(readBuf);
        if (bytesRead != -1) {
          destFile.write(readBuf, 0, bytesRead);
        }
      } catch (IOException io) {
        throw new ArkException(8004, io);
      }
    }
    try {
      sourceBufFile.close();
    } catch (IOException ioE) {}
    return;
  }
}
