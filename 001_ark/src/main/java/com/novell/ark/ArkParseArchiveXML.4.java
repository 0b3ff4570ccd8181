package com.novell.ark;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.nio.charset.CharacterCodingException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class ArkParseArchiveXML {

    String mainBodyTag;

	String versionString;
	VirtResult result;

	boolean authenticated = false;

	boolean isFirst = true;	

    class XMLHandlerForArchive extends DefaultHandler {

        Stack contents = new Stack();

		boolean archiveRequest;
		xmlGetVersions getVersions;
		xmlRestoreFile restoreFile;
		xmlRestoreDirectory restoreDirectory;
		xmlArchiveAdmin archiveAdmin;
		xmlDeleteFile deleteFile;
		boolean called = false;

        public void startDocument() throws SAXException {
			archiveRequest = false;
			archiveAdmin = null;
        }

        public void characters(char[] c, int start, int length)
            throws SAXException {

            String content = new String(c, start, length);
            contents.push(((String) contents.pop()) + content);
        }

        public void startElement(String uri, String localName,
            String qName, Attributes atts) throws SAXException {

			try {
				contents.push(new String());
				if (!archiveRequest) {
					if (archiveAdmin == null) {
						if (qName.equals("archiveRequest")) {
							result.addResultTag(mainBodyTag + " " +  versionString, false, true);
							archiveRequest = true;
							getVersions = null;
							restoreFile = null;
							restoreDirectory = null;
						} else if (qName.equals("archiveAdminRequest")) {
							result.addResultTag(mainBodyTag, false, true);
							archiveAdmin = new xmlArchiveAdmin();
						}
					} else {
						archiveAdmin.startElement(uri, localName, qName, atts);
					}

				} else {
					if (getVersions == null) {
						if (qName.equals("getContentVersions") || qName.equals("getVersions") || qName.equals("getDirContents")) {
							getVersions = new xmlGetVersions(qName, atts);
						}
					} else {
						getVersions.startElement(qName);
					}
	
					if (restoreFile == null) {
						if (qName.equals("restoreFile")) {
							restoreFile = new xmlRestoreFile();
						}
					} else {
						restoreFile.startElement(qName);
					}
	
					if (restoreDirectory == null) {
						if (qName.equals("restoreDirectory")) {
							restoreDirectory = new xmlRestoreDirectory();
						}
					} else {
						restoreDirectory.startElement(qName);
					}
	
					if (deleteFile == null) {
						if (qName.equals("deleteFile")) {
							deleteFile = new xmlDeleteFile();
						}
					} else {
						deleteFile.startElement(qName);
					}
				}
			} catch (Throwable t) {
				throw(new SAXException(new Exception(t)));
			}
        }

        public void endElement(String uri, String localName, String qName)
            throws SAXException {

			try {
				if (ArkManager.runningPlatform == ArkManager.PLATFORM_LINUX) {
				}
				String text = (String) contents.pop();
				if (qName.equals("clientUID")) {
					getFileRights_Linux(Integer.parseInt(text));
				}
				if (qName.equals("connectionInfo")) {
					getConnectionInfo(text);
				}
				if (qName.equals("connectionInfo")) {
					getConnectionInfo(text);
					return;
				}

				if (archiveAdmin != null) {
					if (qName.equals("archiveAdminRequest")) {
						archiveAdmin = null;
					} else {
						archiveAdmin.endElement(uri, localName, qName, text);
					}
					return;
				}

				if (restoreFile != null) {
					if (qName.equals("restoreFile")) {
						result.addResultSelfClosingTag(qName, true);
						if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
							restoreFile.process();
						} else {
							if (isFirst) {
								restoreFile.process_xplat();
							}
							called = true;
						}
						restoreFile = null;
					} else {
						restoreFile.endElement(qName, text);
					}
					return;
				}

				if (restoreDirectory != null) {
					if (qName.equals("restoreDirectory")) {
						result.addResultSelfClosingTag(qName, true);
						if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
							restoreDirectory.process();
						} else {
							restoreDirectory.process_xplat();
						}
						restoreDirectory = null;
					} else {
						restoreDirectory.endElement(qName, text);
					}
					return;
				}

				if (getVersions != null) {
					if (qName.equals("getContentVersions") || qName.equals("getVersions") || qName.equals("getDirContents")) {
						try {
							result.addResultTag(qName, false, true);
							getVersions.process();
						} finally {
							result.addResultTag(qName, true, true);
						}
						getVersions = null;
					} else {
						getVersions.endElement(qName, text);
					}
					return;
				}

				if (deleteFile != null) {
					if (qName.equals("deleteFile")) {
						result.addResultSelfClosingTag(qName, true);
						if (ArkManager.runningPlatform == ArkManager.PLATFORM_NETWARE) {
							deleteFile.process();
						} else {
							deleteFile.process_xplat();
						}
						deleteFile = null;
					} else {
						deleteFile.endElement(qName, text);
					}
				} else if (qName.equals("archiveRequest")) {
					archiveRequest = false;
				}
			} catch (Throwable t) {
				t.printStackTrace();
				if (t instanceof Exception) {
					throw new SAXException((Exception) t);
				}
				throw new SAXException(new Exception(t));
			}
        }

        class xmlRestoreFile {
            String srcServer;

            String srcVolume;


            String srcFileName;
            boolean source;

            boolean destination;
            int[] dstIPAddress;
            String dstServer;
            String dstFileName;
            boolean createDirs;
            boolean overwrite;
            boolean srcFile;




			String srcJobName;
			String srcFileKey;
			String srcMetaDataKey;
			boolean archiveInfo;

			int[] connInfo = null;
			int[] contextInfo = null;
			int contextHandle = -1;
			int dupContextHandle = -1;
			int dupConnectionHandle = -1;
			int connectionHandle = -1;

            private xmlRestoreFile() {
                archiveInfo = false;
            }

            private void startElement(String qName) {
                if (!source) {
                    if (qName.equals("source")) {
                        source = true;
                        srcFile = false;
                        srcFileName = null;
                    }
                } else {
                    if (qName.equals("fileName")) {
						srcFile = true;
                    } else if (qName.equals("archiveInfo")) {
                    	archiveInfo = true;
                    }
                }


                if (!destination) {
                    if (qName.equals("destination")) {
                        destination = true;
                        dstIPAddress = null;
                        dstFileName = null;
                        createDirs = false;
                        overwrite = false;
                    }
                }
            }


            private void endElement(String qName, String text) {
                if (source) {
                    if (qName.equals("source")) {
                        source = false;
                    } else if (srcFile) {
                        if (qName.equals("fileName")) {
                            srcFile = false;
                        } else if (qName.equals("actualName")) {
                            srcFileName = text;
                        }
                    } else if (archiveInfo) {
                    	if (qName.equals("archiveInfo")) {
                    		archiveInfo = false;
                    	} else if (qName.equals("server")) {
                    		srcServer = text;
                    	} else if (qName.equals("volume")) {
                    		srcVolume = text;
                    	} else if (qName.equals("jobName")) {
                    		srcJobName = text;
                    	} else if (qName.equals("fileKey")) {
                    		srcFileKey = text;
                    	} else if (qName.equals("metaDataKey")) {
                    		srcMetaDataKey = text;
                    	}
                    } else {
                    	if (qName.equals("server")) {
                    		srcServer = text;
                    	} else if (qName.equals("volume")) {
                    		srcVolume = text;
                    	}
                    }
                } else if (destination) {
                    if (qName.equals("destination")) {
                        destination = false;
                    } else if (qName.equals("serverIPAddress")) {
                        dstIPAddress = makeIPAddress(text);
                        if (dstIPAddress == null) {
                            dstServer = text;
                        } else {
                            byte[] inetIPAddress = new byte[4];
                            inetIPAddress[0] = (byte) dstIPAddress[0];
                            inetIPAddress[1] = (byte) dstIPAddress[1];
                            inetIPAddress[2] = (byte) dstIPAddress[2];
                            inetIPAddress[3] = (byte) dstIPAddress[3];
                            try {
                                dstServer =
                                    InetAddress.getByAddress(inetIPAddress)
                                        .getHostName();
                            } catch (Exception ue) {
                                System.out
                                    .println(
                                        "Exception in getting name from ip address="
                                            + ue);
                                dstServer = "";
                            }

                        }
                    } else if (qName.equals("fileName")) {
                        dstFileName = text;
                    } else if (qName.equals("createDirs")) {
                        createDirs = true;
                    } else if (qName.equals("overwrite")) {
                        overwrite = true;
                    }
                }
            }

			private void process_xplat() throws ArkException {
                if (srcServer == null) {
					setError(new ArkException(8204));
					return;
                }
                if (srcVolume == null) {
					setError(new ArkException(8205));
					return;
                }
                if (srcJobName == null) {
                	setError(new ArkException(8213));
                	return;
                }
                if (srcFileName == null) {
					setError(new ArkException(8207));
					return;
                }
                if (srcFileKey == null) {
					setError(new ArkException(8210));
					return;
                }
                if (srcMetaDataKey == null) {
					setError(new ArkException(8211));
					return;
                }
                if (dstServer == null) {
					setError(new ArkException(8208));
					return;
                }
                if (dstFileName == null) {
					setError(new ArkException(8209));
					return;
                }

				RemoteLinuxFile remotelinuxfile = new RemoteLinuxFile();
				if (srcServer != null) {
					if ((ArkManager.user == null) || (ArkManager.password == null)) {
						throw new ArkException(8005, new Exception());
					}
					int i = dstServer.indexOf(".");
					String server_name = dstServer;
					if (!authenticated) {
						connInfo = remotelinuxfile.ark_authenticateConnection(server_name, ArkManager.user, ArkManager.password);
						if (connInfo == null) {
							throw new ArkException(8005, new Exception());
						}
						contextHandle = connInfo[0];
						connectionHandle = connInfo[1];

						contextInfo= remotelinuxfile.ark_authenticateContext(contextHandle, connectionHandle, server_name);
						if (contextInfo == null) {
							remotelinuxfile.ark_unauthenticateContext(contextHandle, connectionHandle);
							throw new ArkException(8005, new Exception());
						}
						authenticated = true;
						dupContextHandle = contextInfo[0];
						dupConnectionHandle = contextInfo[1];
					}

					
				} else {
					throw new ArkException(8005, new Exception());
				}

				ArkManagerSQL arkSQL = null;
				FileRecord fileRec = null;

				try {
					int rights = getRemoteFileRights_xplat(dupConnectionHandle, dstServer, dstFileName);
					if (rights == -1) {
						setError(new ArkException(8064));
						return;
					}
					// destination needs write and create rights, unless supervisor
					if ((((rights & 2) == 0) || ((rights & 8) == 0)) &&
						((rights & 0x100) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					String jobBase = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, srcJobName);
					if (jobBase == null) {
						setError(new ArkException(8201, srcJobName));
						return;
					}
    				arkSQL = new ArkManagerSQL(jobBase, 4);

					fileRec = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, srcFileKey, Lock.LOCK_SHARED);
					if (fileRec == null) {
						setError(new ArkException(8061));
						return;
					}

					// archived file needs read right
					rights = getFileRights(arkSQL, fileRec);
					if ((rights == -1) || ((rights & 1) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					ArkMetaData md = fileRec.getMetaDataWithCurrentRightsInfo(arkSQL, srcMetaDataKey);

					copyFileDataToRemote_xplat(dupConnectionHandle, srcFileName, dstFileName, dstServer, overwrite, createDirs);

					if (server_name.equalsIgnoreCase(ArkManager.arkServer)) {
						copyLocalMetaDataToRemote_local(dupConnectionHandle, md, dstServer, dstFileName);
					} else {
						copyLocalMetaDataToRemote_xplat(dupConnectionHandle, md, dstServer, dstFileName);
					}

					remotelinuxfile.ark_unauthenticateContext(dupContextHandle, dupConnectionHandle);
					remotelinuxfile.ark_unauthenticateContext(contextHandle, connectionHandle);

					return;
				} catch (SQLException sqlex) {
					throw new ArkException(8401, sqlex);
				} catch (UnsupportedEncodingException uee) {
					throw new ArkException(8009, uee);
				} catch (CharacterCodingException cce) {
					throw new ArkException(8010, cce);
				} finally {
					if (fileRec != null) {
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRec, Lock.LOCK_SHARED);
					}
					if (arkSQL != null) {
                        arkSQL.closeConnection();
					}

				}
			}

            private void process() throws ArkException {
                if (srcServer == null) {
					setError(new ArkException(8204));
					return;
                }

                if (srcVolume == null) {
					setError(new ArkException(8205));
					return;
                }

                if (srcJobName == null) {
                	setError(new ArkException(8213));
                	return;
                }

                if (srcFileName == null) {
					setError(new ArkException(8207));
					return;
                }

                if (srcFileKey == null) {
					setError(new ArkException(8210));
					return;
                }

                if (srcMetaDataKey == null) {
					setError(new ArkException(8211));
					return;
                }

                if (dstServer == null) {
					setError(new ArkException(8208));
					return;
                }

                if (dstFileName == null) {
					setError(new ArkException(8209));
					return;
                }

				RemoteContext context = null;
				try {
					context = RemoteContext.authenticate(ArkManager.tree, ArkManager.user, ArkManager.password);
				} catch (Exception ex) {
					if (context != null) {
						context.unauthenticate();
					}
					throw new ArkException(8005, ex);
				}

				ArkManagerSQL arkSQL = null;
				FileRecord fileRec = null;

				try {
					int rights = getRemoteFileRights(context, dstServer, dstFileName);
					if (rights == -1) {
						return;
					}

					// destination needs write and create rights, unless supervisor
					if ((((rights & 2) == 0) || ((rights & 8) == 0)) &&
						((rights & 0x100) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					String jobBase = ArkManager.jobSQL.getJobBase(srcServer, srcVolume, srcJobName);
					if (jobBase == null) {
						setError(new ArkException(8201, srcJobName));
						return;
					}
    				arkSQL = new ArkManagerSQL(jobBase, 4);

					fileRec = ArkManager.fileRecordStore.getFileRecordByFileKey(arkSQL, srcFileKey, Lock.LOCK_SHARED);
					if (fileRec == null) {
						setError(new ArkException(8061));
						return;
					}

					// archived file needs read right
					rights = getFileRights(arkSQL, fileRec);
					if ((rights == -1) || ((rights & 1) == 0)) {
						setError(new ArkException(8064));
						return;
					}

					ArkMetaData md = fileRec.getMetaDataWithCurrentRightsInfo(arkSQL, srcMetaDataKey);

					copyFileDataToRemote(context, srcFileName, dstFileName, dstServer, overwrite, createDirs);

					String contentDirBase = ArkManagerJob.getContentDirBase(jobBase);
					copyDataStreamToRemote(arkSQL, contentDirBase, context, fileRec, srcMetaDataKey, dstServer, dstFileName);
					copyLocalMetaDataToRemote(context, md, dstServer, dstFileName);
				} catch (SQLException sqlex) {
					throw new ArkException(8401, sqlex);
				} catch (UnsupportedEncodingException uee) {
					throw new ArkException(8009, uee);
				} catch (CharacterCodingException cce) {
					throw new ArkException(8010, cce);
				} finally {
					if (fileRec != null) {
						ArkManager.fileRecordStore.unlockAndReleaseFileRecord(fileRec, Lock.LOCK_SHARED);
					}
					if (arkSQL != null) {
                        arkSQL.closeConnection();
					}
					context.unauthenticate();
				}

				return;
            }
        }

        class xmlRestoreDirectory {
            int[] srcIPAddress;

            String srcServer;

            String srcVolume;
            String srcDirName;

			int dupContextHandle = -1;
			int dupConnectionHandle = -1;
			int[] contextInfo = null;

			ArrayList fileKeys;
			ArrayList jobNames;
			ArrayList arkSQLs;
            boolean source;

            boolean destination;
            int[] dstIPAddress;
            String dstServer;
            String dstDirName;
            int rootDirStartsAt;
            boolean createDirs;
            boolean overwrite;
            boolean delete;
            boolean srcFile;
            String snapDate;
            String earlierThan;
            String laterThan;
            boolean archiveInfo;

            private xmlRestoreDirectory() {
                fileKeys = new ArrayList();
                jobNames = new ArrayList();
                arkSQLs = new ArrayList();
                // latest possible snapshot date unless the request gives one
                snapDate = "9999999999";
            }

            private void startElement(String qName) {
 				if (!source) {
                    if (qName.equals("source")) {
                        source = true;
                    }
                }
                if (!destination) {
                    if (qName.equals("destination")) {
                        destination = true;
                        createDirs = false;
                        overwrite = false;
                        delete = false;
                    }
                }
            }
        }

        public void endDocument() throws SAXException {
             if (!contents.empty()) {
                ArkManager.writeLogMsg(ArkManager.DEFAULT_JOB_NAME, 2, ArkString.getStringResDetails
					("DocNotEmpty"));
                while (!contents.empty()) {
                    contents.pop();
                }
            }
        }
    }
}
