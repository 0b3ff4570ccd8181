/*
 * Resolves the current Linux user to a GUID. A native library loaded at class initialization
 * supplies the numeric uid, and getGUID_Linux writes an XML uidToEquivalentGUIDs request into the
 * command file named by ArkManager.LINUXCMDNAME, rewinds the same handle and reads the reply back.
 * The reply is used only when ArkManagerJob.getResultValue returns zero. Any I/O failure is
 * reported through ArkManager.writeException and yields null.
 */
package com.novell.ark;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 
 * This class contains JNI wrapper for Linux native C library functions
 * 
 * and the linux.cmd request used to look up user GUIDs.
 */
class ArkUserRights_Linux 
{
	static 
	{
		
		// Runs once, when the class is first initialized; if the library cannot be loaded, the
		// class fails to initialize and getUID cannot be reached.
		System.loadLibrary("arkgetuidlib");
	}

	native long getUID();

	long getUserID() 
	{
		return getUID();
	}

	String getGUID_Linux(long linuxid) 
	{
		int startPos, endPos;
		  StringBuffer fileData = readLinuxCmdResponse(linuxid);
		  if (fileData == null )
				return null;
		  
		// A nonzero result rejects the reply before any tag parsing is attempted.
		int retOK = ArkManagerJob.getResultValue(fileData);
		  if(retOK != 0)
			return null;

		// the GUID starts at a fixed offset past the opening tag
		startPos = fileData.indexOf("<userID>") + 37;
		// Searching from startPos ensures the closing tag found lies after the extracted start.
		endPos = fileData.indexOf("</userID>", startPos);

		String guid = fileData.substring(startPos, endPos);
		
		return guid;
	}
	
	private StringBuffer readLinuxCmdResponse(long linuxid)
	{	
		  RandomAccessFile admin = null;
		  byte[] inBuf = new byte[4096];
		  StringBuffer fileData = new StringBuffer("");

		  String reqBuf = "<linuxRequest><storage><uidToEquivalentGUIDs><uid>\"" + linuxid
			+ "\"></uid></uidToEquivalentGUIDs></storage></linuxRequest>";

		  // write request
		  try 
		  {
			admin = new RandomAccessFile(ArkManager.LINUXCMDNAME, "rw");
			admin.seek(0);
			admin.write(reqBuf.getBytes());
			}
		 catch (IOException e) 
		{
			e.printStackTrace();
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("LINUXCMDWriteErr"));
			return null;
			}
		  catch (Exception e) 
		  {
			  e.printStackTrace();
			  ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("LINUXCMDWriteErr"));
			return null;
			}
		  
		  try 
		  {
			// Rewinding lets the reply be read from the start of the same file handle.
			admin.seek(0);
			}
		  catch (Exception e) 
		  {
			  e.printStackTrace();
			  ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("LINUXCMDSetPosErr"));
			return null;
			}
		  
		  for (int res = 0; ; res = 0) 
		  {
			  try 
			  {
				  res = admin.read(inBuf);
				  System.err.println("Inside the for loop");
				if (res <= 0)
				  break;
			  }
			  catch (IOException e) 
			  {
				if (!(e instanceof EOFException)) 
				{
					ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2, ArkString.getStringResDetails("LINUXCMDWriteErr"));
					return null;
					}
				break;
				}
			  
			  // Only the res bytes actually read are decoded, using the platform default charset.
			  fileData.append(new String(inBuf, 0, res));
			}
		  
		  try 
		  {
			  // A close failure is only printed; the collected reply is still returned.
			  if (admin != null)
				  admin.close();
		  	 }
		  catch (Exception ex) 
		  {
			  ex.printStackTrace();
		  	}
		  
		return fileData;
	}
}
