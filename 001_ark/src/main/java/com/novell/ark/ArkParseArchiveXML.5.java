package com.novell.ark;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.nio.charset.CharacterCodingException;
import java.sql.SQLException;
import java.util.ArrayList;
import org.xml.sax.helpers.DefaultHandler;

class ArkParseArchiveXML
{
boolean authenticated = false;

class XMLHandlerForArchive extends DefaultHandler
    {
    // define an internal class in XMLHandlerForArchive to handle restore directory
    class xmlRestoreDirectory
        {
        // define all the global variables for restore directory parsing
        int srcIPAddress[];
        String srcServer;
        String srcVolume;
        String srcDirName;
        ArrayList fileKeys;
        ArrayList jobNames;
        ArrayList arkSQLs;
        boolean source;
        boolean destination;
        int dstIPAddress[];
        String dstServer;
        String dstDirName;
        
        int rootDirStartsAt;
        boolean createDirs;
        boolean overwrite;
        boolean delete;
        //timeRange fields
        String snapDate;
        String earlierThan;
        String laterThan;
        int dupContextHandle = -1;
        int dupConnectionHandle = -1;
        int contextInfo[] = null;

        private void endElement(String qName,String value)
            {
            if(source)
                {
                if (qName.equals("source"))
                    {
                    source = false;
                    }
                else if (qName.equals("jobName"))
                    {
                    if(!value.equals(""))
                        {
                        jobNames.add(value);
                        }
                    }
                else if (qName.equals("fileKey"))
                    {
                    if(!value.equals(""))
                        {
                        fileKeys.add(value);
                        }
                    }
                else if (qName.equals("dirName"))
                    {
                    if(!value.equals(""))
                        {
                        srcDirName = value;
                        if(srcDirName.charAt(0) == '\\')
                            {
                            srcDirName = srcDirName.replace('\\','/');
                            }
                        }
                    }
                else if (qName.equals("serverIPAddress"))
                    {
                    srcIPAddress = makeIPAddress(value);
                    if(srcIPAddress == null)
                        {
                        srcServer = value;
                        }
                    }
                else if (qName.equals("volume"))
                    {
                    if(!value.equals(""))
                        {
                        srcVolume = value;
                        }
                    }
                else if (qName.equals("snapDate"))
                {
                if (!value.equals(""))
                {
                    snapDate = value + "9999999999";
                }
                }
                else if (qName.equals("earlierThan"))
                {
                	if (!value.equals(""))
                	{
                	    earlierThan = value + "9999999999";
                	}
                }
                else if (qName.equals("laterThan"))
                {
                    if (!value.equals(""))
                    {
                        laterThan = value + "0000000000";
                    }
                }
                }
            else if(destination)
                {
                if (qName.equals("destination"))
                    {
                    destination = false;
                    }
                else if (qName.equals("serverIPAddress"))
                    {
                    dstIPAddress = makeIPAddress(value);
                    if(dstIPAddress == null)
                        {
                        dstServer = value;
                        }
                    else
                        {
                        byte ipAddress[] = new byte[4];
                        
                        ipAddress[0] = (byte)dstIPAddress[0];
                        ipAddress[1] = (byte)dstIPAddress[1];
                        ipAddress[2] = (byte)dstIPAddress[2];
                        ipAddress[3] = (byte)dstIPAddress[3];
                        try
                            {
                            dstServer = InetAddress.getByAddress(ipAddress).getHostName();
                            }
                        catch (Exception e)
                            {
                            System.out.println("Exception in getting name from ip address="+e);
                            dstServer = "";
                            }
                        }
                    }
                else if (qName.equals("dirName"))
                    {
                    if(!value.equals(""))
                        {
                        dstDirName = value;
                        rootDirStartsAt = dstDirName.indexOf('/', 1);
                        }
                    }
                else if (qName.equals("createDirs"))
                    {
                    createDirs = true;
                    }
                else if (qName.equals("overwrite"))
                    {
                    overwrite = true;
                    }
                else if (qName.equals("delete"))
                    {
                    delete = true;
                    }
                }
            }
        
        private void process_xplat() throws ArkException
			{
		    int authHandle = -1;
		    FileRecord fileRecord = null;
		    ArrayList fileRecords = null;
		    String fileKey = null;
		    int rights = -1;
		    String[] contentDirBase = null;
		    
		    int authenticateConnectionId = -1;
			
		    // job names and file keys must pair up
		    if(jobNames.size() > fileKeys.size())
		    	{
		    	setError(new ArkException(8210));
		    	return;
		    	}
		    else if(jobNames.size() < fileKeys.size())
		    	{
		    	//set error
		    	setError(new ArkException(8213));
		    	return;
		    	}
		    
		    //if volume is null return error since we don't
		    // know which content dir to work with
		    if(srcVolume == null)
		    	{
		    	setError(new ArkException(8205));
		    	return;
		    	}
		    
		    //need either a file key or a source directory
		    if(fileKeys.size() == 0 && srcDirName == null)
		    	{
		    	setError(new ArkException(8207));
		    	return;
		    	}
		    //check we are not given swapped time range dates
		    if (earlierThan != null && laterThan != null && earlierThan.compareTo(laterThan)<0)
		    {
		    	setError(new ArkException(8222));
		    }
		    
		    if(srcIPAddress != null)
		    	{
		    	//lookup job by IP address and volume
		    	ArkManagerJob tempJob;
		    	tempJob = ArkManager.jobs.findJobByIPAndVolume(srcIPAddress,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    else
		    	{
		    	//lookup job by volume and source server
		    	ArkManagerJob tempJob;
		    	//lookup job by hostname
		    	tempJob = ArkManager.jobs.findJobByServerNameAndVolume(srcServer,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    	
			if(srcServer == null)
				{
				setError(new ArkException(8204));
				return;
				}
			
			//make sure server is valid
			if(dstServer == null)
				{
				setError(new ArkException(8208));
				return;
				}
			
			//must have destination
			if(dstDirName == null)
				{
				setError(new ArkException(8209));
				return;
				}
			
			ArkManagerSQL arkSQL = null;
			try
				{
				int j = 0;
				
				//if no jobs, default to all
			    if(jobNames.size() == 0)
			    	{
			    	jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, srcVolume);
			    	if(jobNames.size() == 0)
			    		{
			    		//nothing to restore
			    		return;
			    		}
			    	}
				
				//open all the sql
				String []mapFile = new String[jobNames.size()];
			    for(j = 0 ; j < jobNames.size() ; j ++)
					{
				    mapFile[j] = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, (String)jobNames.get(j));

					// if null don't attempt to proceed
					if(mapFile[j] == null)
						{
						setError(new ArkException(8201,(String)jobNames.get(j)));
						// return with nothing done
						return;
						}
			        //open the sql so can read in the map data
					arkSQL = new ArkManagerSQL(mapFile[j], 4);
					//add to array list so can work with it
					arkSQLs.add(arkSQL);
					}
			    //point to first arksql
				arkSQL = (ArkManagerSQL)arkSQLs.get(0);
				
				// get contentDirBase which is main location we look for file
				contentDirBase = new String[1];
			    contentDirBase[0] = ArkManagerJob.getContentDirBase(mapFile[0]);
				
				//set source file name to first source file record
			    if(srcDirName == null)
			    	{
	 				srcDirName = CommonFuncs.getFilePathByKey(arkSQL,(String)fileKeys.get(0));
			    	}
		
				fileRecords = new ArrayList(jobNames.size());
				//determine if user means file record or path
				if (fileKeys.size() == 0)
					{
					int slashPos;
					
					//determine if last char is slash
					slashPos = srcDirName.lastIndexOf('/');
					if (slashPos == srcDirName.length()-1 && slashPos>0)
						{
						srcDirName = srcDirName.substring(0, slashPos);
						}
					else if (slashPos==-1)
						{
						setError(new ArkException(8207));
						return;
						}
					
					for(j = 0 ; j < jobNames.size() ; j ++)
						{
						FileRecord aRecord;
						
						aRecord = CommonFuncs.getCurrentFileRecordByPath((ArkManagerSQL)arkSQLs.get(j), srcDirName, Lock.LOCK_SHARED);
						
						//NOTE: we are going to allow for zero length list here
						//where we don't have some records fail
						//will filter out later
						fileRecords.add(aRecord);
						}
					}
				else
					{
					//to get here must be file key for first archive
					if (fileKeys.size()!=0)
					{
						FileRecord aRecord;
						
						
						for(j = 0 ; j < fileKeys.size() ; j ++)
							{
							aRecord = ArkManager.fileRecordStore.getFileRecordByFileKey((ArkManagerSQL)arkSQLs.get(j), (String)fileKeys.get(0), Lock.LOCK_SHARED);
				
							//NOTE: we are going to allow for zero length list here
							//where we don't have some records fail
							//will filter out later
							fileRecords.add(aRecord);
							}
						}
					}
				
				//filter out file records not dirs
				for(j = 0 ; j < fileKeys.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					if( aRecord == null || (!aRecord.type.equals("D")))
						{
						//not a dir
						//remove record
						fileRecords.remove(j);
						//close the arksql
						((ArkManagerSQL)arkSQLs.get(j)).closeConnection();
						//remove the arksql
						arkSQLs.remove(j);
						//remove the filekey
						fileKeys.remove(j);
						//remove the job
						jobNames.remove(j);
						//decrement j so don't skip an entry
						j--;
						}
				}
				
				//no directory records left
				if (fileRecords.size() == 0)
					{
					setError(new ArkException(8062));
					return;
					}
				
				//get first record and its filekey
				fileRecord = (FileRecord)fileRecords.get(0);
				fileKey = fileRecord.fileKey;
				
				//check if user can see file
                if (!canSeeFile(arkSQL, fileRecord))
                	{
                	return;
                	}
 
                //authenticate to linux destination
		        RemoteLinuxFile remoteLinuxFile = new RemoteLinuxFile();
		        int [] params;
		        
		        //reuse an existing authentication
		        if (!authenticated)
		        	{
		        	//authenticate with dst server
		        	if(dstServer != null && ArkManager.user != null && ArkManager.password != null)
		        		{
		        		params = remoteLinuxFile.ark_authenticateConnection(dstServer, ArkManager.user, ArkManager.password);
		        		}
		        	else
		        		{
		        		throw new ArkException(8005, new Exception());
		        		}
		        	if(params == null)
		        		{
		        		throw new ArkException(8005, new Exception());
		        		}
		        	else
		        		{
		        		authHandle = params[0];
		        		authenticateConnectionId = params[1];
		        		authenticated = true;
		        		}
		        	 // authenticate context
		        	contextInfo = remoteLinuxFile.ark_authenticateContext(authHandle, authenticateConnectionId, dstServer);
		        	if(contextInfo == null)
		        		{
		        		remoteLinuxFile.ark_unauthenticateContext(authHandle, authenticateConnectionId);
		        		throw new ArkException(8005, new Exception());
		        		}
		        	else
		        		{
		        		authenticated = true;
		        		dupContextHandle = contextInfo[0];
		        		dupConnectionHandle = contextInfo[1];
		        		}
		        	}

				//trim trailing / if it exists
				while (dstDirName.length()>1 && dstDirName.charAt(dstDirName.length()-1)=='/')
					{
					dstDirName = dstDirName.substring(0, dstDirName.length()-1);
					}
				
				rights = getRemoteFileRights_xplat(dupConnectionHandle, dstServer, dstDirName);
				// if you don't get access you can't do the restore
				if( rights == -1 ) return;
				
				//need create and write rights, or create-directory rights
				if( ((rights & 2) == 0 ||
					 (rights & 8) == 0) &&
					((rights & 0x100) == 0))
					{
					//return access denied to caller
					setError(new ArkException(8064));
					return;
					}
				// now that we have access to the destination we need to restore the root dir
				int indexOfLastSlash = dstDirName.lastIndexOf('/');
				restoreRemoteDir_xplat(authenticateConnectionId, fileRecord.getFileMetaData(arkSQL), dstDirName.substring(0, indexOfLastSlash), dstDirName.substring(indexOfLastSlash + 1));
					
				//unlock our file records
				for(j = 0 ; j < fileRecords.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
					}
				fileRecords = null;
				
				//now reconstruct directory from source onto destination
		        restoreSubDirs_xplat(arkSQL, authenticateConnectionId, contentDirBase[0], fileKey, dstDirName, false);
                
                //close off
                if (authenticated)
		        	{
		        	remoteLinuxFile.ark_unauthenticateContext(dupContextHandle, dupConnectionHandle);
		        	remoteLinuxFile.ark_unauthenticateContext(authHandle, authenticateConnectionId);
		        	authenticated = false;
		        	}
        	}
        catch (SQLException e)
        	{
        	throw new ArkException(8401, e);
        	}
        catch (UnsupportedEncodingException e)
        	{
            throw new ArkException(8009, e);
        	}
        catch(CharacterCodingException e)
        	{
        	throw new ArkException(8010, e);
        	}
        finally
        	{
        	//unlock our file records
        	if(fileRecords != null)
        		{
	        	for(int j = 0 ; j < fileRecords.size() ; j ++)
	    			{
	    			FileRecord aRecord;
	    			aRecord = (FileRecord)fileRecords.get(j);
	    			ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
	    			}
        		}
        	//close our arksql object
        	if(arkSQL != null)
        		{
	        	arkSQL.closeConnection();
	        	arkSQL = null;
        		}
        	}
			}

        
        private void process() throws ArkException
			{
             	FileRecord fileRecord = null;
		    ArrayList fileRecords = null;
		    String fileKey = null;
		    int rights = -1;
		    String[] contentDirBase = null;
		    
		    boolean authenticated = false;
			RemoteContext remoteContext = null;
			
            
		    // job names and file keys must pair up
		    if(jobNames.size() > fileKeys.size())
		    	{
		    	setError(new ArkException(8210));
		    	return;
		    	}
		    else if(jobNames.size() < fileKeys.size())
		    	{
		    	//set error
		    	setError(new ArkException(8213));
		    	return;
		    	}
		    
		    //if volume is null return error since we don't
		    // know which content dir to work with
		    if(srcVolume == null)
		    	{
		    	setError(new ArkException(8205));
		    	return;
		    	}
		    
		    //need either a file key or a source directory
		    if(fileKeys.size() == 0 && srcDirName == null)
		    	{
		    	setError(new ArkException(8207));
		    	return;
		    	}
		    //check we are not given swapped time range dates
		    if (earlierThan != null && laterThan != null && earlierThan.compareTo(laterThan)<0)
		    {
		    	setError(new ArkException(8222));
		    }
		    
		    if(srcIPAddress != null)
		    	{
		    	//lookup job by IP address and volume
		    	ArkManagerJob tempJob;
		    	tempJob = ArkManager.jobs.findJobByIPAndVolume(srcIPAddress,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    else
		    	{
		    	//lookup job by volume and source server
		    	ArkManagerJob tempJob;
		    	//lookup job by hostname
		    	tempJob = ArkManager.jobs.findJobByServerNameAndVolume(srcServer,srcVolume);
		    	if (tempJob != null)
		    		{
		    		srcServer = tempJob.srcServer;
		    		}
		    	}
		    	
			if(srcServer == null)
				{
				setError(new ArkException(8204));
				return;
				}
			
			//make sure server is valid
			if(dstServer == null)
				{
				setError(new ArkException(8208));
				return;
				}
			
			//must have destination
			if(dstDirName == null)
				{
				setError(new ArkException(8209));
				return;
				}
			
			ArkManagerSQL arkSQL = null;
			try
				{
				int j = 0;
				
				//if no jobs, default to all
			    if(jobNames.size() == 0)
			    	{
			    	jobNames = ArkManager.jobSQL.getAllJobNamesByServerVolume(srcServer, srcVolume);
			    	if(jobNames.size() == 0)
			    		{
			    		//nothing to restore
			    		return;
			    		}
			    	}
				
				//open all the sql
				String []mapFile = new String[jobNames.size()];
			    for(j = 0 ; j < jobNames.size() ; j ++)
					{
				    mapFile[j] = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, (String)jobNames.get(j));

					// if null don't attempt to proceed
					if(mapFile[j] == null)
						{
						setError(new ArkException(8201,(String)jobNames.get(j)));
						// return with nothing done
						return;
						}
			        //open the sql so can read in the map data
					arkSQL = new ArkManagerSQL(mapFile[j], 4);
					//add to array list so can work with it
					arkSQLs.add(arkSQL);
					}
			    //point to first arksql
				arkSQL = (ArkManagerSQL)arkSQLs.get(0);
				
				// get contentDirBase which is main location we look for file
				contentDirBase = new String[1];
			    contentDirBase[0] = ArkManagerJob.getContentDirBase(mapFile[0]);
				
				//set source file name to first source file record
			    if(srcDirName == null)
			    	{
	 				srcDirName = CommonFuncs.getFilePathByKey(arkSQL,(String)fileKeys.get(0));
			    	}
		
				fileRecords = new ArrayList(jobNames.size());
				//determine if user means file record or path
				if (fileKeys.size() == 0)
					{
					int slashPos;
					
					//determine if last char is slash
					slashPos = srcDirName.lastIndexOf('/');
					if (slashPos == srcDirName.length()-1 && slashPos>0)
						{
						srcDirName = srcDirName.substring(0, slashPos);
						}
					else if (slashPos==-1)
						{
						setError(new ArkException(8207));
						return;
						}
					
					for(j = 0 ; j < jobNames.size() ; j ++)
						{
						FileRecord aRecord;
						
						aRecord = CommonFuncs.getCurrentFileRecordByPath((ArkManagerSQL)arkSQLs.get(j), srcDirName, Lock.LOCK_SHARED);
						
						//NOTE: we are going to allow for zero length list here
						//where we don't have some records fail
						//will filter out later
						fileRecords.add(aRecord);
						}
					}
				else
					{
					//to get here must be file key for first archive
					if (fileKeys.size()!=0)
					{
						FileRecord aRecord;
						
						
						for(j = 0 ; j < fileKeys.size() ; j ++)
							{
							aRecord = ArkManager.fileRecordStore.getFileRecordByFileKey((ArkManagerSQL)arkSQLs.get(j), (String)fileKeys.get(0), Lock.LOCK_SHARED);
				
							//NOTE: we are going to allow for zero length list here
							//where we don't have some records fail
							//will filter out later
							fileRecords.add(aRecord);
							}
						}
					}
				
				//filter out file records not dirs
				for(j = 0 ; j < fileKeys.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					if( aRecord == null || (!aRecord.type.equals("D")))
						{
						//not a dir
						//remove record
						fileRecords.remove(j);
						//close the arksql
						((ArkManagerSQL)arkSQLs.get(j)).closeConnection();
						//remove the arksql
						arkSQLs.remove(j);
						//remove the filekey
						fileKeys.remove(j);
						//remove the job
						jobNames.remove(j);
						//decrement j so don't skip an entry
						j--;
						}
				}
				
				//no directory records left
				if (fileRecords.size() == 0)
					{
					setError(new ArkException(8062));
					return;
					}
				
				//get first record and its filekey
				fileRecord = (FileRecord)fileRecords.get(0);
				fileKey = fileRecord.fileKey;
				
				//check if user can see file
                if (!canSeeFile(arkSQL, fileRecord))
                	{
                	return;
                	}
 
                //authenticate to the destination
		        try {
		             remoteContext = RemoteContext.authenticate(ArkManager.tree, ArkManager.user, ArkManager.password);
		             authenticated = true;
		        	 }
		        catch(Exception e)
		        	{
		        	if( remoteContext != null ) remoteContext.unauthenticate();
		        	throw new ArkException(8005, e);
		        	}

				//trim trailing / if it exists
				while (dstDirName.length()>1 && dstDirName.charAt(dstDirName.length()-1)=='/')
					{
					dstDirName = dstDirName.substring(0, dstDirName.length()-1);
					}
				
				rights = getRemoteFileRights(remoteContext, dstServer, dstDirName);
				// if you don't get access you can't do the restore
				if( rights == -1 ) return;
				
				//need create and write rights, or create-directory rights
				if( ((rights & 2) == 0 ||
					 (rights & 8) == 0) &&
					((rights & 0x100) == 0))
					{
					//return access denied to caller
					setError(new ArkException(8064));
					return;
					}
				// now that we have access to the destination we need to restore the root dir
				int indexOfLastSlash = dstDirName.lastIndexOf('/');
				restoreRemoteDir(remoteContext, fileRecord.getFileMetaData(arkSQL), dstDirName.substring(0, indexOfLastSlash), dstDirName.substring(indexOfLastSlash + 1));
					
				//unlock our file records
				for(j = 0 ; j < fileRecords.size() ; j ++)
					{
					FileRecord aRecord;
					aRecord = (FileRecord)fileRecords.get(j);
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
					}
				fileRecords = null;
				
				//now reconstruct directory from source onto destination
		        restoreSubDirs(arkSQL, remoteContext, contentDirBase[0], fileKey, dstDirName, false);
                
        	}
        catch (SQLException e)
        	{
        	throw new ArkException(8401, e);
        	}
        catch (UnsupportedEncodingException e)
        	{
            throw new ArkException(8009, e);
        	}
        catch(CharacterCodingException e)
        	{
        	throw new ArkException(8010, e);
        	}
        finally
        	{
        	//unlock our file records
        	if(fileRecords != null)
        		{
	        	for(int j = 0 ; j < fileRecords.size() ; j ++)
	    			{
	    			FileRecord aRecord;
	    			aRecord = (FileRecord)fileRecords.get(j);
	    			ArkManager.fileRecordStore.unlockAndReleaseFileRecord(aRecord, Lock.LOCK_SHARED);
	    			}
        		}
        	//close our arksql object
        	if(arkSQL != null)
        		{
	        	arkSQL.closeConnection();
	        	arkSQL = null;
        		}
        	if(authenticated)
        		{
        		remoteContext.unauthenticate();
        		}
        	}
			}

        void restoreRemoteDir( RemoteContext remoteContext, ArkMetaData fileMetaData, String dirName, String fileName) throws ArkException
			{
			if (!RemoteFile.exists(remoteContext, dstServer, dirName + "/" + fileName))
				{
				RemoteFile.createDir(remoteContext, dstServer, dirName, fileName);
				copyLocalMetaDataToRemote(remoteContext, fileMetaData, dstServer, dirName+"/"+fileName);
				}
			}
        }
    }
}
