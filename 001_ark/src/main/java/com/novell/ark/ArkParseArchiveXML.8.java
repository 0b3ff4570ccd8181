package com.novell.ark;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import org.xml.sax.helpers.DefaultHandler;

// This class sits on top of ArkManager, its job is to parse
// xml requests and act upon them, then marshall results to xml

class ArkParseArchiveXML
{  
   VirtResult result;
   
   class XMLHandlerForArchive extends DefaultHandler
   {
      class xmlGetVersions
      {
         String op;
         String serverName;
         int[] serverIPAddress; // may be null
         String volume;
         ArrayList jobNames;
         ArrayList fileKeys;
         String fileName;
         int maxReturnEntries;
         String startHere;
         String startDate;
         String endDate;
         ArrayList arkSQLs;
                  
         private void process() throws ArkException
         {
            String srcServer = null;
            String[] jobBases;
            String jobBase;
            ArkManagerSQL arkSQL = null;
            
            if (jobNames.size() > fileKeys.size())
            {
               // there can't be more job names than file keys otherwise
               // its impossible to know which file key goes with which name.
               setError(new ArkException(8210));
               return;
            }
            else if (jobNames.size() < fileKeys.size() )
            {
               // we need to have a job name for every file key
               // otherwise its impossible to know what job to use
               // for each file key.
               setError(new ArkException(8213));
               return;               
            }
            
            if ( volume == null)
            {
               setError(new ArkException(8205));
               return;            
            }

            if (fileKeys.size() == 0 && fileName == null)
            {
               setError(new ArkException(8207));
               return;
            }
            
            // now jobNames and fileKeys have the same size, and there's a file name or at least one file key
            if (serverIPAddress != null)
            {
               ArkManagerJob job = ArkManager.jobs.findJobByIPAndVolume(serverIPAddress, volume);
               if (job != null )
                  srcServer = job.srcServer;
            }
            else
            {
               ArkManagerJob job = ArkManager.jobs.findJobByServerNameAndVolume(serverName, volume);
               if (job != null )
                  srcServer = job.srcServer;
            }
            if (srcServer == null)
            {
               setError(new ArkException(8204));
               return;
            }
            
            FileRecord dirFileRecord = null;
            FileRecord fileRecord;
            ArrayList fileRecords = null;
            int iKey, jKey;
            boolean isDir = false; // set when getVersions takes its path from a file key
            
            search: try
            {
               // go through all the jobs looking for ones with this server and volume
               if (jobNames.size() == 0 ) // if no job names, then use all job names
               {
                  jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, volume);
                  if (jobNames.size() == 0 )
                     // Note: nothing but the ipAddress is returned, it'll look like the file isn't in the archive
                     break search;
               }
               // jobNames now holds every job to look in
               jobBases = new String[jobNames.size()];

               // first get/build up the SQL handlers and file system path to job dir  for each of the job names
               for (iKey = 0; iKey < jobNames.size(); iKey++)
               {
                  jobBases[iKey] = ArkManager.jobSQL.getJobBase(srcServer, volume, (String)jobNames.get(iKey));
                  if (jobBases[iKey] == null)
                  {
                     setError(new ArkException(8201, (String)jobNames.get(iKey)));
                     return;
                  }
                  arkSQL = new ArkManagerSQL(jobBases[iKey], 4);
                  arkSQL.setAutoCommit(false);
                  arkSQLs.add(arkSQL);
               }

               // now we've got a connection and base directory for every job that we're going to use

               String jobName;

               jobName = (String)jobNames.get(0);
               arkSQL = (ArkManagerSQL)arkSQLs.get(0);
               jobBase = (String)jobBases[0];

               if (fileName != null)
               {
                  int lastSlash;
                  
                  lastSlash = fileName.lastIndexOf("/");
                  if (lastSlash == fileName.length()-1 && lastSlash > 0)
                     // lop off trailing slash if its a dir name and its not the root directory "/"
                     fileName = fileName.substring(0, lastSlash); 
                  else if (lastSlash == -1 ) // no slash's on the file name?
                  {
                     if (fileKeys.size() == 0)
                        break search; // nothing to look the file up by
                     fileName = null;
                  }
               }

               if (fileName == null)
               {
                  // take the path from the first job's record for this file key
                  fileName = CommonFuncs.getFilePathByKey(arkSQL, (String)fileKeys.get(0));
                  if (op.equals("getVersions"))
                     isDir = true;
                  if (fileName == null)
                  {
                     setError(new ArkException(8061));
                     break search;
                  }
               }
               
               if (op.equals("getContentVersions"))
               {
                  if (fileName.equals("/"))
                  {
                     setError(new ArkException(8061)); // can't get contents for '/'
                     break search;
                  }
               }
               
               String tailName = null; // last name in fileName, split off for getVersions
               if (op.equals("getVersions"))
               {
                  // split fileName into its parent path and its last name
                  int lastSlash;
               
                  if ((lastSlash = fileName.lastIndexOf("/")) == 0)
                  {
                     // the parent is the root directory
                     if (fileName.equals("/"))
                        tailName = null;
                     else
                        tailName = fileName.substring(lastSlash+1);
                     fileName = "/";
                  }
                  else
                  {
                     tailName = fileName.substring(lastSlash+1);
                     fileName = fileName.substring(0, lastSlash);
                  }
               }
               
               fileRecords = new ArrayList(jobNames.size());

               for (jKey = 0; jKey < jobNames.size(); jKey++)
               {
                  if (fileKeys.size() != 0)
                  {
                     // look the record up by its file key in this job
                     fileRecord = ArkManager.fileRecordStore.getFileRecordByFileKey((ArkManagerSQL)arkSQLs.get(jKey), 
                        (String)fileKeys.get(jKey), Lock.LOCK_SHARED);
                     // FYI - this GRABS A LOCK ON THIS FILE RECORD
                  }
                  else
                  {
                     // look for files in multiple jobs with the same name, as we'll be listing all of them
                     fileRecord = CommonFuncs.getCurrentFileRecordByPath((ArkManagerSQL)arkSQLs.get(jKey), fileName, Lock.LOCK_SHARED); // GRABS A LOCK
                  }
   
                  if (fileRecord != null )
                  {
                     if (fileRecord.type.equals("E") || fileRecord.type.equals("S") )
                     {
                        // just move on to next database
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                        ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                        arkSQLs.remove(jKey);
                        jobNames.remove(jKey);
                        if (fileKeys.size() != 0)
                        {
                           fileKeys.remove(jKey);
                        }
                        jKey--;
                        continue;
                     }

                     if ((op.equals("getContentVersions") && fileRecord.type.equals("F")) ||
                        ((op.equals("getDirContents") && !fileRecord.type.equals("F"))))
                     {
                        if (!fileRecord.status.equals("R"))
                        {
                           // the record fits the request
                           fileRecords.add(fileRecord); // we'll later unlock this file and release them all
                        }
                        else
                        {
                           // renamed, just move on to next database
                           ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                           ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                           arkSQLs.remove(jKey);
                           jobNames.remove(jKey);
                           if (fileKeys.size() != 0)
                           {
                              fileKeys.remove(jKey);
                           }
                           jKey--;
                        }
                     }
                     else if (op.equals("getVersions"))
                     {
                        fileRecords.add(fileRecord);
                     }
                     else
                     {
                        // the record doesn't fit the request, move on to next database
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                        ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                        arkSQLs.remove(jKey);
                        jobNames.remove(jKey);
                        if (fileKeys.size() != 0)
                        {
                           fileKeys.remove(jKey);
                        }
                        jKey--;
                     }
                  }
                  else
                  {
                     // not in this job, just move on to next database
                     ((ArkManagerSQL)arkSQLs.get(jKey)).closeConnection();
                     arkSQLs.remove(jKey);
                     jobNames.remove(jKey);
                     if (fileKeys.size() != 0)
                     {
                        fileKeys.remove(jKey);
                     }
                     jKey--;
                  }
               }
               
               if (fileRecords.size() == 0)
               {
                  if (op.equals("getContentVersions"))
                     setError(new ArkException(8061));
                  else
                     setError(new ArkException(8062));
                  return;               
               }
               // we take the 1st matching file record
               dirFileRecord = (FileRecord)fileRecords.get(0);

               if (canSeeFile(arkSQL,  dirFileRecord))
               {
                  if (op.equals("getContentVersions"))
                  {
                     String afterKey = "000000000000000000000000";
                     String beforeKey = "999999999999999999999999";
                     if (startHere != null)
                        beforeKey = startHere;
                     else if (startDate != null)
                     {
                        // must be exactly a full timestamp
                        if (ArkManager.debug)
                           ArkManager.debugAssert(startDate.length() == ArkManagerSQL.TIMESTAMP_LEN, startDate);
                        beforeKey = startDate + "9999999999"; // 10 nines to finish off the startDate
                     }
                     if (endDate != null)
                     {
                        afterKey = endDate + "0000000000"; // 10 zeros onto the endDate
                     }
                     
                     ArkMetaData metaData;
                     String srcPath;
                     String tempSequence;
                     String tempOpSequence;
                     String tempTimestamp;
                     String contentDir = ArkManagerJob.getContentDirBase(jobBase);
                     ArrayList rights = getAllFileRights(arkSQL, dirFileRecord);
                     ArrayList contentPaths = new ArrayList();
                     ResultSet rs = null;
                     
                     if (rights == null)
                     {
                        setError(new ArkException(8069));
                        return;
                     }
                     
                     int nEntries = 0;
                     
                     rs = dirFileRecord.getHistory(arkSQL, "M", afterKey, beforeKey, (maxReturnEntries + 1)); // one extra row tells whether more remain

                     while (rs.next())
                     {
                        tempOpSequence = ArkManagerSQL.getOpSequenceFromResultSet(rs);
                        metaData = dirFileRecord.getMetaDataByOpSequence(arkSQL, tempOpSequence, false); // metadata of this version
                        srcPath = ArkManagerSQL.getPathFromResultSet(rs);
                        
                        tempTimestamp = ArkManagerSQL.getTimeStampFromResultSet(rs);
                        tempSequence = ArkManagerSQL.getSequenceFromResultSet(rs);
                        // the path prepended with the jobs content dir
                        String destPath;
                        if (ArkManager.debug)
                        {
                           ArkManager.debugAssert(contentDir != null, "jobBese = " + jobBase);
                        }
                        destPath = ArkManagerJob.getContentPath(contentDir, tempTimestamp, tempSequence, CommonFuncs.getExtension(srcPath), false);
                        contentPaths.add(destPath);

                        // NOTE: the path is taken straight from the history record, there's no dir walk to the root here

                        result.addResultTag("fileVersion", false, false);
                        result.addResultElementCDATA("name", srcPath.replace(File.separatorChar, '/'), false);
                        result.addResultElement("date", tempTimestamp, false);
                        result.addResultElement("size", Long.toString(metaData.fileSize), false);
                        result.addResultElement("modifyTime", metaData.modifiedTime, false);
                        result.addResultElementCDATA("modifier", metaData.modifierName, false);
                        result.addResultTag("archiveName", false, false);
                        result.addResultElementCDATA("actualName", destPath, false);
                        result.addResultTag("archiveName", true, false);
                        result.addResultTag("archiveInfo", false, false);
                           result.addResultElementCDATA("server", srcServer, false);
                           result.addResultElementCDATA("volume", volume, false);
                           result.addResultTag("job", false, false);
                              result.addResultElementCDATA("jobName", jobName, false);
                           result.addResultElement("fileKey", dirFileRecord.fileKey, false);
                           result.addResultElement("metaDataKey", tempOpSequence, false);
                           result.addResultTag("job", true, false);
                        result.addResultTag("archiveInfo", true, false);
                        result.addResultTag("fileVersion", true, true);

                        nEntries++;
                        if (nEntries >= maxReturnEntries)
                          if (rs.next())
                          {
                             result.addResultElement("startHere", ArkManagerSQL.getOpSequenceFromResultSet(rs), true);
                             break;
                          }
                     }

                     ArkManager.rightsSQL.updatePathRightsRecord(contentPaths, rights);

                     rs.close();
                  }
                  else if (op.equals("getVersions"))
                  {
                     fileRecord = null;
                     String keyHere;
                     String srcPath;
                     int nEntries = 0;

                     if (tailName == null)
                     {
                        result.addResultTag("dirName", false, false);
                           result.addResultContent("<name type=\"directory\"></name>");                  // this is always the top dir, it has no name
                           result.addResultTag("status", false, false);
                              result.addResultSelfClosingTag("current", false);
                           result.addResultTag("status", true, false);
                           // this is always the top dir so we can give the name directly
                           result.addResultElementCDATA("currentName", "/", false);
                           result.addResultTag("archiveInfo", false, false);
                              result.addResultTag("job", false, false);
                                 result.addResultElementCDATA("jobName", jobName, false);
                              result.addResultElement("fileKey", dirFileRecord.fileKey, false);
                              result.addResultTag("job", true, false);
                           result.addResultTag("archiveInfo", true, false);
                        result.addResultTag("dirName", true, true);
                     }
                     else
                     {
                        // list the records named tailName in this directory,
                        // starting at the startHere key
                        
                        if (startHere == null)
                           startHere = "000000000000000000000000";
                      
                        while (nEntries <= maxReturnEntries)
                        {
                           if (!isDir)
                           {
                              fileRecord = dirFileRecord.getNextSubFileByName(arkSQL, tailName, startHere, Lock.LOCK_SHARED);
                              if (fileRecord == null)
                                 break;
                           }
                           else
                           {
                              if (fileRecord != null)
                                 break; // the keyed record is listed only once
                              fileRecord = dirFileRecord;
                           }
                           recordDone: {
                              advance: {
                                 try
                                 {
                                    keyHere = fileRecord.fileKey;
                      
                                    if (fileRecord.type.equals("S") || fileRecord.type.equals("E") )
                                       // skipped without moving startHere on
                                       break recordDone;
                      
                                    if (!canSeeFile(arkSQL,  fileRecord))
                                       break advance;
                      
                                    if (nEntries < maxReturnEntries)
                                    {
                                       result.addResultTag("dirName", false, false);

                                       String currentKey = fileRecord.fileKey;
                                       if (fileName.equals("/"))
                                          srcPath = fileName + tailName;
                                       else
                                          srcPath = fileName + '/' + tailName;

                                       if (fileRecord.type.equals("D"))
                                          result.addResultContent("<name type=\"directory\"><![CDATA[" + tailName + "]]></name>");
                                       else if (fileRecord.type.equals("F") )
                                          result.addResultContent("<name type=\"file\"><![CDATA[" + tailName + "]]></name>");
                                       else // for unknown file types
                                          result.addResultContent("<name type=\"unknown\"><![CDATA[" + tailName + "]]></name>");

                                       // << STATUS
                                       result.addResultTag("status", false, false);
                                       if (fileRecord.status.equals("C"))
                                       {
                                          result.addResultSelfClosingTag("current", false);
                                          result.addResultTag("status", true, false);
                                       }
                                       else if (fileRecord.status.equalsIgnoreCase("D"))
                                       {
                                          String deleteTime = "unknown";
                                          result.addResultSelfClosingTag("deleted", false);
                                          
                                          // find deleted date from the history records
                                          ResultSet rs = fileRecord.getHistory(arkSQL, "D", 
                                             "000000000000000000000000", "999999999999999999999999", 1);
                                          if (rs.last())
                                             deleteTime = ArkManagerSQL.getTimeStampFromResultSet(rs);
                                          result.addResultElement("changeTime", deleteTime, false);
                                          result.addResultTag("status", true, false);
                                          rs.close();
                                       }
                                       else if (fileRecord.status.equals("R"))
                                       {
                                          String renameTime = "unknown";

                                          if (ArkManager.debug)
                                             ArkManager.debugAssert(fileRecord.renameOpSequence != null, fileRecord.toString());
                      
                                          renameTime = ArkManagerJob.getDate(fileRecord.renameOpSequence);
                                          result.addResultSelfClosingTag("renamed", false);

                                          // a renamed record shows the key and path it has now
                                          currentKey = fileRecord.currentFileKey;
                                          srcPath = CommonFuncs.getFilePathByKey(arkSQL, currentKey);
                                          if (srcPath == null)
                                             srcPath = "unknown";

                                          result.addResultElement("changeTime", renameTime, false);
                                          result.addResultTag("status", true, false);
                                       }
                                       else
                                       {
                                          result.addResultSelfClosingTag("unknown", false);
                                          result.addResultTag("status", true, false);
                                       }

                                       result.addResultElementCDATA("currentName", srcPath.replace(File.separatorChar, '/'), false);
                                       result.addResultTag("archiveInfo", false, false);
                                          result.addResultTag("job", false, false);
                                             result.addResultElementCDATA("jobName", jobName, false);
                                          result.addResultElement("fileKey", currentKey, false);
                                          result.addResultTag("job", true, false);
                                       result.addResultTag("archiveInfo", true, false);
                                       result.addResultTag("dirName", true, true);
                                       nEntries++;
                                       break advance;
                                    }
                                    result.addResultElement("startHere", keyHere, true);
                                    nEntries++;
                                 }
                                 finally
                                 {
                                    if (fileRecord != null && !isDir)
                                    {
                                       ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                                       fileRecord = null;
                                    }
                                 }
                                 break; // the startHere marker ends the listing
                              }
                              // we add 1 because we're using inclusive lookups in searches
                              startHere = CommonFuncs.increaseKey(keyHere);
                           }
                        }
                     }
                  }
                  else if (op.equals("getDirContents"))
                  {
                     fileRecord = null;
                     String currentFileName = null;
                     String currentFileType = null;
                     String currentFileStatus = null;
                     String currentFileKey = null;
                     boolean currentFileRight = false;
                     String beforeKey = "000000000000000000000000";
                     int nEntries = 0;

                     while(true)
                     {
                        try
                        {
                           fileRecord = dirFileRecord.getNextDirContent(arkSQL,  startHere, beforeKey, 
                              Lock.LOCK_SHARED);
                        
                           if (fileRecord == null)
                           {
                              if (currentFileName != null)
                              {
                                 // OK, no more, we need to display the last entry we saw!
                                 composeDirContent(currentFileName, currentFileRight, currentFileType, currentFileStatus,
                                    jobName, currentFileKey);
                              }
                              break;
                           }
                           
                           startHere = fileRecord.name;
                           beforeKey = CommonFuncs.increaseKey(fileRecord.fileKey); // so it's not hit again on the next lookup
                           String fileType = fileRecord.type; // file, dir
                           
                           if (fileType.equals("S") || fileType.equals("E") )
                              // just move on to next record
                              continue;                        
                                             
                           if (currentFileName == null)
                           {
                              if (canSeeFile(arkSQL,  fileRecord))
                              {
                                 currentFileName = fileRecord.name;
                                    currentFileRight = true;
                                 currentFileType = fileType;
                                 currentFileKey = fileRecord.fileKey;
                                 currentFileStatus = fileRecord.status; // C, D, R
                              }
                              continue;
                           }
                           else if (fileRecord.name.equals(currentFileName))
                           {
                              if (currentFileRight && canSeeFile(arkSQL,  fileRecord))
                                 currentFileRight = false;
                              // never set it back to true
                              continue;
                           }

                           // the name has changed, done with the previous entry
                           composeDirContent(currentFileName, currentFileRight, currentFileType, currentFileStatus,
                              jobName, currentFileKey);

                           nEntries++;
                           
                           if (nEntries < maxReturnEntries)
                           {
                              if (canSeeFile(arkSQL,  fileRecord))
                              {
                                 // this record starts the next entry
                                 currentFileName = fileRecord.name;
                                    currentFileType = fileType;
                                 currentFileStatus = fileRecord.status; // C, D, R
                                 currentFileKey = fileRecord.fileKey;
                                 currentFileRight = true;
                              }
                              else
                                 currentFileName = null;
                           }
                           else // full, tell the caller where to go on from
                           {
                              result.addResultElementCDATA("startHere", fileRecord.name, true);
                              break;
                           }
                     
                        }
                        finally
                        {
                           if (fileRecord != null)
                              ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRecord, Lock.LOCK_SHARED);
                        }
   
                     }
                  }
               }
            }
            catch (SQLException e)
            {
               e.printStackTrace();
               throw new ArkException(8401, e);
            }
            catch (UnsupportedEncodingException e)
            {
               throw new ArkException(8009, e);
            }
            catch (CharacterCodingException e)
            {
               throw new ArkException(8010, e);
            }
            finally
            {
               // unlock and release all file records from all jobs
               if (fileRecords != null )
               {
                  for (int releaseKey = 0; releaseKey < fileRecords.size(); releaseKey++)
                     ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord)fileRecords.get(releaseKey), Lock.LOCK_SHARED);
               }
               if (arkSQL != null)
                  arkSQL.closeConnection();
            }
            
            if (serverIPAddress == null)
               result.addResultElementCDATA("ipAddress", srcServer, true);
            else
               result.addResultElement("ipAddress", ArkManagerLib.makeIPString(serverIPAddress), true);
         }
      }
   }
}
