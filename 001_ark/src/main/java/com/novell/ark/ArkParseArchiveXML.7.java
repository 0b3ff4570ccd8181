package com.novell.ark;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class ArkParseArchiveXML
{
    class XMLHandlerForArchive extends DefaultHandler 
    {
        //delete file
        class xmlDeleteFile 
        {
            boolean archiveInfo, job;
            String volume, jobName, fileName, fileKey;
            int[] serverIPAddress = null;
            String serverName;
            ArrayList jobInfos;
            ArrayList arkSQLs;
            ArrayList metaDataKeys;
            class jobInfo
            {
                jobInfo(String jobName, String fileKey, ArrayList metaDataKeys)
                {
                    this.fileKey = fileKey;
                    this.metaDataKeys = metaDataKeys;
                    this.jobName = jobName;
                }
                String fileKey;
                ArrayList metaDataKeys;
                String  jobName;
            }         
            private xmlDeleteFile() 
            {
                archiveInfo = false;
                job = false;
                jobInfos = new ArrayList();
                arkSQLs = new ArrayList();
            }            
            private void startElement(String localName)
            {
                if(archiveInfo)
                {
                    if(localName.equals("job"))
                    {
                        job = true;
                        jobName = null;
                        fileName = null;
                        metaDataKeys = null;
                    }
                }
                else
                {
                    if(localName.equals("archiveInfo"))
                        archiveInfo = true;
                }
            }            
            private void endElement(String localName, String data) 
            throws ArkException
            {
                if(archiveInfo)
                {
                    if(localName.equals("archiveInfo"))
                        archiveInfo = false;
                    else if(job)
                    {
                        if(localName.equals("job"))
                        {
                            job = false;
                            if(jobName == null)
                                throw new ArkException(8213);
                            else if(fileKey == null)
                                throw new ArkException(8210);
                            jobInfos.add(new jobInfo(jobName, fileKey, metaDataKeys));
                        }
                        else if(localName.equals("jobName"))
                        {
                            if(!data.equals(""))
                                jobName = data;
                        }
                        else if(localName.equals("fileKey"))
                        {
                            if(!data.equals(""))
                                fileKey = data;
                        }
                        else if(localName.equals("metaDataKey"))
                        {
                            if(!data.equals(""))
                            {
                                if(metaDataKeys == null)
                                    metaDataKeys = new ArrayList();
                                metaDataKeys.add(data);
                            }
                        }
                    }
                }
                else
                {
                    if(localName.equals("serverIPAddress"))
                    {
                        serverIPAddress = makeIPAddress(data);
                        if(serverIPAddress == null)
                            serverName = data;
                    }
                    else if(localName.equals("volume"))
                        volume = data;
                    else if(localName.equals("fileName"))
                    {
                        if(!data.equals(""))
                        {
                            fileName = data;
                            if(fileName.charAt(0) == '\\')
                                fileName = fileName.replace('\\', '/');
                        }
                    }
                }
            }
            private void process_xplat()
            throws ArkException
            {
                String srcServer = null;
                
                if(volume == null)
                    setError(new ArkException(8205));
                else if(jobInfos.size() == 0 && fileName == null)
                {
                    setError(new ArkException(8207));
                    return;
                }
                
                if(serverIPAddress != null)
                {
                    //get job via IP and Volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByIPAndVolume(serverIPAddress, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }
                else
                {
                    //get job via servername and volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByServerNameAndVolume(serverName, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }

                if(srcServer == null)
                {
                    setError(new ArkException(8204));
                    return;
                }
                
                //need to strip any trailing '/' if no jobname's were supplied but a file name was
                int index;
                if(fileName != null && jobInfos.size() == 0)
                {
                    if((index = fileName.lastIndexOf("/")) == fileName.length()-1 && index > 0)
                        fileName = fileName.substring(0, index);//strip off last char if it's a '/'
                    else if(index == -1)
                    {
                        setError(8200, fileName);
                        return;
                    }
                }
                ArkManagerSQL arkSQL = null;
                FileRecord record = null;
                try
                {
                    //get all jobs from that volume if no job information was given
                    if(jobInfos.size() == 0)
                    {
                        ArrayList jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, volume);
                        for(int i = 0; i < jobNames.size(); i++)
                            jobInfos.add(new jobInfo((String)jobNames.get(i), null, null));
                    }

                    for(int i = 0; i < jobInfos.size(); i++)
                    {
                        jobInfo jobInformation = (jobInfo)jobInfos.get(i);
                        
                        String jobBase = ArkManager.jobSQL.getJobBase(srcServer, volume, jobInformation.jobName);
                        
                        if(jobBase == null)
                        {
                            setError(8201, jobInformation.jobName);
                            return;
                        }
                        arkSQL = new ArkManagerSQL(jobBase, 4);
                        arkSQLs.add(arkSQL);
                    }
                    
                    //only the first job is used; the file is assumed to exist in one job only
                    jobInfo jobInformation = (jobInfo)jobInfos.get(0);
                    arkSQL = (ArkManagerSQL)arkSQLs.get(0);
                    ArkManagerJob job = ArkManager.jobs.findJob(jobInformation.jobName);
                    if(job == null)
                    {
                        setError(new ArkException(8201, jobInformation.jobName));
                        return;
                    }
                    
                    //get filekey
                    if(jobInformation.fileKey == null)
                    {
                        record = CommonFuncs.getCurrentFileRecordByPath(arkSQL, fileName,
                                                                        Lock.LOCK_SHARED);
                        jobInformation.fileKey = record.fileKey;
                    }
                    else
                    {
                        record = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, jobInformation.fileKey,
                                                                                   Lock.LOCK_SHARED);
                    }
                    if(record == null)
                    {
                        setError(new ArkException(8061));
                        return;
                    }
                    int fileMask  = getFileRights(arkSQL, record);
                    
                    //unlock fileRecord
                    ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    record = null;
                    
                    if(fileMask == -1 || (fileMask & 0x10) == 0)
                    {
                        setError(new ArkException(8064));
                        return;
                    }
                    arkSQL.setAutoCommit(false);
                    job.deleteArchivedFileVersions(arkSQL, jobInformation.fileKey, jobInformation.metaDataKeys);
                    arkSQL.setAutoCommit(true);
                    return;
                }
                catch(SQLException e)
                {
                    throw new ArkException(8401,e);
                }
                catch(UnsupportedEncodingException e)
                {
                    throw new ArkException(8009, e);
                }
                catch(CharacterCodingException e)
                {
                    throw new ArkException(8010, e);
                }
                finally
                {
                    if(record != null)
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    if(arkSQL != null)
                        arkSQL.closeConnection();
                }
            }
            
            private void process() 
            throws ArkException
            {
                String srcServer = null;
                
                if(volume == null)
                    setError(new ArkException(8205));
                else if(jobInfos.size() == 0 && fileName == null)
                {
                    setError(new ArkException(8207));
                    return;
                }
                
                if(serverIPAddress != null)
                {
                    //get job via IP and Volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByIPAndVolume(serverIPAddress, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }
                else
                {
                    //get job via servername and volume
                    ArkManagerJob tmpJob = ArkManager.jobs.findJobByServerNameAndVolume(serverName, volume);
                    if(tmpJob != null)
                        srcServer = tmpJob.srcServer;
                }

                if(srcServer == null)
                {
                    setError(new ArkException(8204));
                    return;
                }
                
                //need to strip any trailing '/' if no jobname's were supplied but a file name was
                int index;
                if(fileName != null && jobInfos.size() == 0)
                {
                    if((index = fileName.lastIndexOf("/")) == fileName.length()-1 && index > 0)
                        fileName = fileName.substring(0, index);//strip off last char if it's a '/'
                    else if(index == -1)
                    {
                        setError(8200, fileName);
                        return;
                    }
                }
                
                ArkManagerSQL arkSQL = null;
                FileRecord record = null;
                try
                {
                    //get all jobs from that volume if no job information was given
                    if(jobInfos.size() == 0)
                    {
                        ArrayList jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, volume);
                        for(int i = 0; i < jobNames.size(); i++)
                            jobInfos.add(new jobInfo((String)jobNames.get(i), null, null));
                    }

                    for(int i = 0; i < jobInfos.size(); i++)
                    {
                        jobInfo jobInformation = (jobInfo)jobInfos.get(i);
                        
                        String jobBase = ArkManager.jobSQL.getJobBase(srcServer, volume, jobInformation.jobName);
                        
                        if(jobBase == null)
                        {
                            setError(8201, jobInformation.jobName);
                            return;
                        }
                        arkSQL = new ArkManagerSQL(jobBase, 4);
                        arkSQLs.add(arkSQL);
                    }
                    
                    //only the first job is used; the file is assumed to exist in one job only
                    jobInfo jobInformation = (jobInfo)jobInfos.get(0);
                    arkSQL = (ArkManagerSQL)arkSQLs.get(0);
                    ArkManagerJob job = ArkManager.jobs.findJob(jobInformation.jobName);
                    if(job == null)
                    {
                        setError(new ArkException(8201, jobInformation.jobName));
                        return;
                    }
                    
                    //get filekey
                    if(jobInformation.fileKey == null)
                    {
                        record = CommonFuncs.getCurrentFileRecordByPath(arkSQL, fileName,
                                                                        Lock.LOCK_SHARED);
                        jobInformation.fileKey = record.fileKey;
                    }
                    else
                    {
                        record = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, jobInformation.fileKey,
                                                                                   Lock.LOCK_SHARED);
                    }
                    if(record == null)
                    {
                        setError(new ArkException(8061));
                        return;
                    }
                    int fileMask  = getFileRights(arkSQL, record);
                    
                    //unlock fileRecord
                    ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    record = null;
                    
                    if(fileMask == -1 || (fileMask & 0x10) == 0)
                    {
                        setError(new ArkException(8064));
                        return;
                    }
                    arkSQL.setAutoCommit(false);
                    job.deleteArchivedFileVersions(arkSQL, jobInformation.fileKey, jobInformation.metaDataKeys);
                    arkSQL.setAutoCommit(true);
                    return;
                }
                catch(SQLException e)
                {
                    throw new ArkException(8401,e);
                }
                catch(UnsupportedEncodingException e)
                {
                    throw new ArkException(8009, e);
                }
                catch(CharacterCodingException e)
                {
                    throw new ArkException(8010, e);
                }
                finally
                {
                    if(record != null)
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(record, Lock.LOCK_SHARED);
                    if(arkSQL != null)
                        arkSQL.closeConnection();
                }
            }
        }
        //get versions
        class xmlGetVersions
        {
            String fileName, volume, startDate, endDate, startHere, op;
            int[] serverIPAddress = null;
            String serverName;
            ArrayList fileKeys;
            ArrayList jobNames;
            ArrayList arkSQLs;
            int maxReturnEntries;
            static final int NAME_RENAMED = 0x00000001;// name rename type
            static final int NAME_DELETED = 0x00000002;// name deleted type
            static final int NAME_CURRENT = 0x00000004;// current name type
            static final int NAME_DIRECTORY = 0x00000008;//is a directory
            static final int NAME_ACCESSIBLE = 0x00000010;//is accessible
            
            private xmlGetVersions(String op, Attributes attributes) 
            {
                this.op = op;
                
                //maxReturnEntries attribute
                String value = attributes.getValue("maxReturnEntries");
                if (value != null && Integer.parseInt(value) != 0)
                    maxReturnEntries = Integer.parseInt(value);
                else
                    maxReturnEntries = 20;
                
                fileKeys = new ArrayList();
                jobNames = new ArrayList();
                arkSQLs = new ArrayList();
                fileName = null;
                startDate = null;
                endDate = null;
                startHere = null;
            }
            private void startElement(String localName)
            { return;}            
            private void endElement(String localName, String data)
            {
                if(localName.equals("jobName"))
                {
                    if(!data.equals(""))
                        jobNames.add(data);
                }
                else if(localName.equals("fileKey") ||
                        localName.equals("parentKey"))
                {
                    if(!data.equals(""))
                    {
                        fileKeys.add(data);
                    }
                }
                else if(localName.equals("name"))
                {
                    if(!data.equals(""))
                        fileName = data;
                }
                else if(localName.equals("fileName") || localName.equals("dirName"))
                {
                    if(!data.equals(""))
                    {
                        fileName = data;
                        if(fileName.charAt(0) == '\\')
                            fileName = fileName.replace('\\', '/');
                    }
                }
                else if(localName.equals("serverIPAddress"))
                {
                    serverIPAddress = makeIPAddress(data);
                    if(serverIPAddress == null)
                        serverName = data;
                }
                else if(localName.equals("volume")) 
                    volume = data;
                else if(localName.equals("startDate")) 
                {
                    if(!data.equals(""))
                        startDate = data;
                }
                else if(localName.equals("endDate")) 
                {
                    if(!data.equals(""))
                        endDate = data;
                }
                else if(localName.equals("startHere")) 
                {
                    if(!data.equals(""))
                        startHere = data;
                }
            }
        }
    }
}
