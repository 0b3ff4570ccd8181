package com.novell.ark;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.xml.sax.helpers.DefaultHandler;

class ArkParseArchiveXML {
	String data;

class XMLHandlerForArchive extends DefaultHandler { 
	
	class xmlRestoreDirectory {
		String dstServer;
		String snapDate;
		String laterThan;
		String earlierThan;
			
		//directory restore
		void doRestoreDirectory(RemoteContext ctx, ArkManagerSQL arkSQL, FileRecord parentRecord, 
				String serverDestPath, String dirName) 
				throws ArkException, SQLException, CharacterCodingException
		{			
			//make sure the target directory does exist.
			verifyRemoteFile(ctx, serverDestPath + "/" + dirName, dstServer, true, true, false, true);
			
			//get the dir metadata, and restore it to the remote machine.
			ArkMetaData metadata = parentRecord.getFileMetaData(arkSQL);
			restoreRemoteDir(ctx, metadata, serverDestPath, dirName);
		}
		
		
		boolean checkAndRestore(RemoteContext ctx, ArkManagerSQL arkSQL, FileRecord subRecord, 
				String filePathInArchive, String parentPath, String subFileName,
				String startOp, boolean isDir, boolean restoreAll)
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException
		{
		    //future file
		    if (subRecord.fileKey.compareTo(snapDate) > 0)
		        return false;
		    
		    //future file
		    if (earlierThan != null && subRecord.fileKey.compareTo(earlierThan) > 0)
		        return false;
		    
			// get all history
			int currentNum = 0;
			ResultSet histRS = subRecord.getAllHistory(arkSQL);
			boolean exist = histRS.last();
			if (exist)
				currentNum = histRS.getRow();
			
			//if it is a file and not exist in history, then don't restore
			if (!exist)
			{
				if ( !isDir)
				{
					histRS.close();
					return false;
				}
			}
			
			if ((earlierThan != null || laterThan != null) && !restoreAll) {
			    boolean snapshotExist = false;
			    
			    if (currentNum == 0) {
			        if (earlierThan != null && laterThan != null) {
			            snapshotExist = (subRecord.fileKey.compareTo(earlierThan) <= 0) && (subRecord.fileKey.compareTo(laterThan) >= 0);
			        }
			        
			        if (earlierThan != null) {
			            if (subRecord.fileKey.compareTo(earlierThan) <= 0)
			                snapshotExist = true;
			        } else if (laterThan != null) {
		                if (subRecord.fileKey.compareTo(laterThan) >= 0)
		                    snapshotExist = true;
		            } 
			    } else {
			        for ( int i = currentNum; i > 0; i--)
	                {
	                    histRS.absolute(i);
	                    
	                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
	                    ArkManagerSQL.getOpFromResultSet(histRS);
	                    
	                    if (earlierThan != null && laterThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0 && opSequence.compareTo(laterThan) >= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    } else if (earlierThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    } else if (laterThan != null) {
	                        if (opSequence.compareTo(laterThan) >= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    }
	                }   
			    }
                
                if (!snapshotExist) {
                    histRS.close();
                    return true;
                }
			}
									
			boolean found = true;
			for ( int i = currentNum; i > 0; i--)
			{
				histRS.absolute(i);
				
				String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
    			String op = ArkManagerSQL.getOpFromResultSet(histRS);
				    		
				if (opSequence.compareTo(snapDate) > 0)
				{
				    if (op.compareTo("F") == 0)
				    {
				        if (startOp == null)
				        {
				            found = false;
				            break;
				        }
				        
				        if (opSequence.compareTo(startOp) < 0)
	                    {
	                        found = false;
	                        break;
	                    }
				    }
					continue;
				}
									
				if (op.compareTo("D") == 0)
				    found = false;
				else
				    found = true;
				break;
			}
			
			//restore only if it exists at the snapshot
		    if (found)
		    {
		    	//update directory
		    	if (isDir)
		    	{
		    		doRestoreDirectory(ctx, arkSQL, subRecord, parentPath, subFileName);
		    		
		    		copyDataStreamToRemote(arkSQL, filePathInArchive, ctx, subRecord, snapDate, dstServer, parentPath + "/" + subFileName);
		    		
		    		subRecord.findSnapVersion = found;
					return true;
		    	}
		    		    	
		    	String fileRestorePath = parentPath + "/" + subFileName;
        		boolean bMeta = false;
        		ArkMetaData metadata = null;
        		
        		for (int i = currentNum; i > 0; i--)
                {
                    histRS.absolute(i);
                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
        			String op = ArkManagerSQL.getOpFromResultSet(histRS);
        			String timeStamp = ArkManagerSQL.getTimeStampFromResultSet(histRS);
        			String sequence = ArkManagerSQL.getSequenceFromResultSet(histRS);
        			
                    
                    if (opSequence.compareTo(snapDate) > 0)
                        continue;
        			
        			if ( op.compareTo("A") == 0)
        			{
        				//check logon user's right
        				int rights = getFileRights(arkSQL, subRecord);
        				if (rights == -1 || (rights & 1) == 0)
        				{
        					setError(new ArkException(8064));
        					found = false;
        					break;
        				}
        				
        				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);
        				bMeta = true;
        			}
        			else if(op.compareTo("M") == 0)
        			{
        				
        				if (bMeta == false)
        				{
        					//check logon user's right
            				int rights = getFileRights(arkSQL, subRecord);
            				if (rights == -1 || (rights & 1) == 0)
            				{
            					setError(new ArkException(8064));
            					found = false;
            					break;
            				}
            				
            				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);        				
        				}
        								
						//get the content path
						String dataStreamPath = ArkManagerJob.getContentPath(filePathInArchive, timeStamp, sequence, CommonFuncs.getExtension(fileRestorePath), false);
						File dataFile = new File (dataStreamPath);
						if ( !dataFile.exists())
							continue;
						//copy the data stream from local to dest machine
						copyFileDataToRemote(ctx, dataStreamPath, fileRestorePath, dstServer, true, true);
						
						//copy the file's data streams to the remote machine
						copyDataStreamToRemote(arkSQL, filePathInArchive, ctx, subRecord, opSequence, dstServer, fileRestorePath);
						
						//copy metadata from local to remote				
						copyLocalMetaDataToRemote(ctx, metadata, dstServer, fileRestorePath);
						
						found = true;
						break;
        			}
                }
			}
							
			histRS.close();
			
			subRecord.findSnapVersion = found;
			return found;
		}
		
		
		boolean checkAndRestore_xplat(int handle,ArkManagerSQL arkSQL, FileRecord subRecord, 
				String filePathInArchive, String parentPath, String subFileName,
				String startOp, boolean isDir, boolean restoreAll)
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException
		{
		    //future file
		    if (subRecord.fileKey.compareTo(snapDate) > 0)
		        return false;
		    
		    //future file
		    if (earlierThan != null && subRecord.fileKey.compareTo(earlierThan) > 0)
		        return false;
		    
			// get all history
			int currentNum = 0;
			ResultSet histRS = subRecord.getAllHistory(arkSQL);
			boolean exist = histRS.last();
			
			if (exist)
				currentNum = histRS.getRow();
			
			//if it is a file and not exist in history, then don't restore
			if (!exist)
			{
				if ( !isDir)
				{
					histRS.close();
					return false;
				}
			}
			
			if ((earlierThan != null || laterThan != null) && !restoreAll) {
			    boolean snapshotExist = false;
			    
			    if (currentNum == 0) {
			        if (earlierThan != null && laterThan != null) {
			            snapshotExist =(subRecord.fileKey.compareTo(earlierThan) <= 0) && (subRecord.fileKey.compareTo(laterThan) >= 0);
			        }
			        
			        if (earlierThan != null) {
			            if (subRecord.fileKey.compareTo(earlierThan) <= 0)
			                snapshotExist = true;
			        } else if (laterThan != null) {
		                if (subRecord.fileKey.compareTo(laterThan) >= 0)
		                    snapshotExist = true;
		            }
			    } else {
	                for ( int i = currentNum; i > 0; i--)
	                {
	                    histRS.absolute(i);
	                    
	                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
	                    ArkManagerSQL.getOpFromResultSet(histRS);
	                    
	                    if (earlierThan != null && laterThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0 && opSequence.compareTo(laterThan) >= 0) {
	                            snapshotExist = true;
	                            break;
	                        }
	                    } else if (earlierThan != null) {
	                        if (opSequence.compareTo(earlierThan) <= 0) {
                                snapshotExist = true;
                                break;
	                        }
	                    } else if (laterThan != null) {
	                        if (opSequence.compareTo(laterThan) >= 0) {
                                snapshotExist = true;
                                break;
                            }
	                    }
	                }   
			    }
			    
                if (!snapshotExist) {
                    histRS.close();
                    return true;
                }
			}
			
						
			boolean found = true;
			for ( int i = currentNum; i > 0; i--)
			{
				histRS.absolute(i);
				
				String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
    			String op = ArkManagerSQL.getOpFromResultSet(histRS);
				    		
				if (opSequence.compareTo(snapDate) > 0)
				{
				    if (op.compareTo("F") == 0)
				    {
				        if (startOp == null)
				        {
				            found = false;
				            break;
				        }
				        
				        if (opSequence.compareTo(startOp) < 0)
	                    {
	                        found = false;
	                        break;
	                    }
				    }
					continue;
				}
									
				if (op.compareTo("D") == 0)
				    found = false;
				else
				    found = true;
				break;
			}
			
			//restore only if it exists at the snapshot
		    if (found)
		    {
		    	//update directory
		    	if (isDir)
		    	{
		    		doRestoreDirectory_xplat(handle, arkSQL, subRecord, parentPath, subFileName);
		    		subRecord.findSnapVersion = found;
					return true;
		    	}
		    		    	
		    	String fileRestorePath = parentPath + "/" + subFileName;
        		boolean bMeta = false;
        		ArkMetaData metadata = null;
        		
        		for (int i = currentNum; i > 0; i--)
                {
                    histRS.absolute(i);
                    String opSequence = ArkManagerSQL.getOpSequenceFromResultSet(histRS);
        			String op = ArkManagerSQL.getOpFromResultSet(histRS);
        			String timeStamp = ArkManagerSQL.getTimeStampFromResultSet(histRS);
        			String sequence = ArkManagerSQL.getSequenceFromResultSet(histRS);
        			
                    
                    if (opSequence.compareTo(snapDate) > 0)
                        continue;
        			
        			if ( op.compareTo("A") == 0)
        			{
        				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);
        				bMeta = true;
        			}
        			else if(op.compareTo("M") == 0)
        			{
        				
        				if (bMeta == false)
        				{
        					//check logon user's right
        					int rights = getFileRights(arkSQL, subRecord);
            				if (rights == -1 || (rights & 1) == 0)
            				{
            					setError(new ArkException(8064));
            					found = false;
            					break;
            				}            				
            				metadata = subRecord.getMetaDataWithCurrentRightsInfo(arkSQL, opSequence);        				
        				}
        								
						//get the content path
						String dataStreamPath = ArkManagerJob.getContentPath(filePathInArchive, timeStamp, sequence, CommonFuncs.getExtension(fileRestorePath), false);
						String dataStreamPath1 = dataStreamPath.replace(':', '/');
						dataStreamPath1 = "/media/nss/"+dataStreamPath1;

						File dataFile = new File (dataStreamPath1);
						if ( !dataFile.exists())
							continue;
						//copy the data stream from local to dest machine
						copyFileDataToRemote_xplat(handle, dataStreamPath, fileRestorePath, dstServer, true, true);
						//copy metadata from local to remote
						int indexOfDot = dstServer.indexOf(".");
						String shortName = null;
						if (indexOfDot > 0)
						    shortName = dstServer.substring(0, indexOfDot);
						else
						    shortName = dstServer;
												
						if (shortName.equalsIgnoreCase(ArkManager.arkServer))
						    copyLocalMetaDataToRemote_local(handle, metadata, dstServer, fileRestorePath);
						else
						    copyLocalMetaDataToRemote_xplat(handle, metadata, dstServer, fileRestorePath);
		
						found = true;
						break;
        			}
                }
			}
							
			histRS.close();
					
			subRecord.findSnapVersion = found;
			return found;
		}
		
		void restoreSubDirs(ArkManagerSQL sqlSub, RemoteContext ctx,
				String parentLocalPath, String parentKey, 
				String parentServerPath, boolean alwaysRestore) 
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException 
		{
			String startKey = "000000000000000000000000";

			while (true) {
				FileRecord subRecord = null;
				try {
					subRecord = ArkManager.fileRecordStore.getNextSubFileByParentKey(sqlSub,
							parentKey, CommonFuncs.increaseKey(startKey), Lock.LOCK_SHARED);

					if (subRecord == null)
						break;
												 			
		            boolean isDir = false;
		            String historyVersion = null;
		            
					startKey = subRecord.fileKey;
					
					String status = subRecord.status;
					String subFileName = subRecord.name;
			    	 
				    if (subRecord.type.equals("E") || subRecord.type.equals("S")) {
		           		ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
		           		subRecord = null;
		    			continue;
				    }
		           
					if (status.compareTo("R") == 0) {
				        historyVersion = subRecord.renameOpSequence;
				        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
						String realFileKey = subRecord.currentFileKey;
						subRecord = null;
						if (startKey.compareTo(snapDate) < 0)
							continue;
						subRecord = ArkManager.fileRecordStore.getFileRecordByFileKey(sqlSub, realFileKey, Lock.LOCK_SHARED);
						if (subRecord == null)
							continue;
					}
										
					if ( !canSeeFile(sqlSub, subRecord))
					{
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
						subRecord = null;
						continue;	
					}
		            
					if(subRecord.type.compareTo("D") == 0)
						isDir = true;
							    
					String newParentServerPath = parentServerPath + "/" + subFileName;
					
					boolean restore = checkAndRestore(ctx, sqlSub, subRecord, parentLocalPath, parentServerPath, subFileName, historyVersion, isDir, alwaysRestore);
					
					boolean findSnapVersion = subRecord.findSnapVersion;
					subRecord.findSnapVersion = false;
					
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
					String newParentKey = subRecord.fileKey;
			        subRecord = null;
			        
					if (restore && isDir)
					{
					    boolean eraly_restore_all = alwaysRestore;
					    //if this time need to find the snap version
					    if (!eraly_restore_all && (earlierThan != null || laterThan != null) && findSnapVersion)
					        eraly_restore_all = true;
						restoreSubDirs(sqlSub, ctx, parentLocalPath, newParentKey, newParentServerPath, eraly_restore_all);
					}	
					
				} finally {
					if (subRecord != null)
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
				}
			}

		}
		
		void restoreSubDirs_xplat(ArkManagerSQL sqlSub, int ark_handle,
				String parentLocalPath, String parentKey, 
				String parentServerPath, boolean alwaysRestore) 
				throws SQLException, ArkException, CharacterCodingException, UnsupportedEncodingException 
		{
			String startKey = "000000000000000000000000";

			while (true) {
				FileRecord subRecord = null;
				try {					
					subRecord = ArkManager.fileRecordStore.getNextSubFileByParentKey(sqlSub,
							parentKey, CommonFuncs.increaseKey(startKey), Lock.LOCK_SHARED);

					if (subRecord == null)
						break;
												 			
		            boolean isDir = false;
		            String historyVersion = null;
		            
					startKey = subRecord.fileKey;
					
					String status = subRecord.status;
					String subFileName = subRecord.name;
				    	 
				    if (subRecord.type.equals("E") || subRecord.type.equals("S")) {
		           		ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
		           		subRecord = null;
		    			continue;
				    }
		           
					if (status.compareTo("R") == 0) {
				        historyVersion = subRecord.renameOpSequence;
				        ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
				        
				        String realFileKey = subRecord.currentFileKey;
						subRecord = null;
						if (startKey.compareTo(snapDate) < 0)
							continue;
						subRecord = ArkManager.fileRecordStore.getFileRecordByFileKey(sqlSub, realFileKey, Lock.LOCK_SHARED);
						if (subRecord == null)
							continue;
					}
					
					if ( !canSeeFile(sqlSub, subRecord))
					{
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
						subRecord = null;
						continue;	
					}
		            
					if(subRecord.type.compareTo("D") == 0)
						isDir = true;
							    
					String newParentServerPath = parentServerPath + "/" + subFileName;
										
					boolean restore = checkAndRestore_xplat(ark_handle, sqlSub, subRecord, parentLocalPath, parentServerPath, subFileName, historyVersion, isDir, alwaysRestore);
					
					boolean findSnapVersion = subRecord.findSnapVersion;
					subRecord.findSnapVersion = false;
					
					ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
			        String newParentKey = subRecord.fileKey;
			        subRecord = null;
		
					if (restore && isDir)
					{
					    boolean eraly_restore_all = alwaysRestore;
                        //if this time need to find the snap version
                        if (!eraly_restore_all && (earlierThan != null || laterThan != null) && findSnapVersion)
                            eraly_restore_all = true;
						restoreSubDirs_xplat(sqlSub, ark_handle, parentLocalPath, newParentKey, newParentServerPath, eraly_restore_all);
					}	
					
				} finally {
					if (subRecord != null)
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(subRecord, Lock.LOCK_SHARED);
				}
			}

		}
		
		void restoreRemoteDir_xplat(int ark_handle, ArkMetaData metaData, String parentServerPath, String dirName)
		throws ArkException
		{
			RemoteLinuxFile rlf = new RemoteLinuxFile();
			 
			int dirHandle = rlf.ark_getDirectoryHandle(parentServerPath+'/',ark_handle);
			 
			if(dirHandle != -1)
			{
				rlf.ark_createDirectory(dirName,dirHandle,ark_handle);
				rlf.ark_deleteDirHandle(ark_handle,dirHandle);
			}
		  		 
			//copy the directory's metadata, locally when the destination is this server
			int indexOfDot = dstServer.indexOf(".");
			String shortName = null;
			if (indexOfDot > 0)
			    shortName = dstServer.substring(0, indexOfDot);
			else
			    shortName = dstServer;
							
			if (shortName.equalsIgnoreCase(ArkManager.arkServer))
			    copyLocalMetaDataToRemote_local(ark_handle, metaData, dstServer, parentServerPath+"/"+dirName);
			else
			    copyLocalMetaDataToRemote_xplat(ark_handle, metaData, dstServer, parentServerPath+"/"+dirName);
			
		}
		
		
		void doRestoreDirectory_xplat(int ark_handle, ArkManagerSQL arkSQL, FileRecord parentRecord, 
				String serverDestPath, String dirName) 
				throws ArkException, SQLException, CharacterCodingException
		{
			//get the dir metadata, and restore it to the remote machine
			ArkMetaData metadata = parentRecord.getFileMetaData(arkSQL);
			restoreRemoteDir_xplat(ark_handle, metadata, serverDestPath, dirName);
		}		
	}
}	
}
