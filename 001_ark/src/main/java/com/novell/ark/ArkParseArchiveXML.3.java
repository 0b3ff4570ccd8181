package com.novell.ark;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class ArkParseArchiveXML {

	boolean isSuper;
	ArrayList connectionEntries;

	/* splits any "]]>" in a value so that it stays inside the surrounding CDATA section */
	private static String cdataContent(String s)
	{
		return s == null ? null : s.replace("]]>", "]]]]><![CDATA[>");
	}

/* This method copies metadata to the actual file on the server
	by writing commands to the local files.cmd */
	void copyLocalMetaDataToRemote_local(int archiveVolConnID, ArkMetaData	metaData,
		String userName, String filePath) throws ArkException
	{		
		String filePathOnServer = null;
		
		/* open the files.cmd command file */
		RandomAccessFile raf = null;
		
		try
		{
			raf = new RandomAccessFile("/_admin/Manage_NSS/files.cmd" ,"rw");	
		} 
		catch(IOException e)
		{
			throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
		}
		
		int index_slash;

		try
		{
			index_slash = (filePath.charAt(0) == '/' ? 1:0);
			/*if the filePath is only specifing the name of the mount point */
			if (filePath.indexOf("/",index_slash)==-1)
			filePath=filePath+"/";
			/*find the index of the'/' afte the mount point name */
			index_slash = filePath.indexOf('/',1); 	
			filePathOnServer= cdataContent(filePath.substring(1,index_slash)+
			":"+filePath.substring(index_slash).replace('/','\\'));
		}
		catch (Exception e)
		{
		e.printStackTrace();
		}

		StringBuffer tmpBuffer = new StringBuffer();
		/* write to the files.cmd */
		byte[] bytes = new byte[256];

		try
		{
			tmpBuffer.append("<fileRequest>" +
			                 "<fileInfo>" +
			                 "<setFileInfo>" +
			                 "<fileName>" +
			                 "<![CDATA["+
				filePathOnServer +
				"]]></fileName>");
			
			if (metaData.attributes!=0)
				tmpBuffer.append(metaData.getAttributesXMLString());
			tmpBuffer.append(metaData.getTimeXMLString());
			tmpBuffer.append("</setFileInfo>" +
			                 "</fileInfo>" +
			                 "</fileRequest>");

			String tmpString =
			    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
			    tmpBuffer.toString();
						
			raf.seek(0L);
			raf.write(tmpString.getBytes("UTF8"));			 
			raf.seek(0L);
			if (raf.read(bytes) < 0 || (new String( bytes)).indexOf("success") == -1)
					throw new ArkException(8104);

			tmpBuffer.setLength(0);

			tmpBuffer.append("<fileRequest>" +
			                 "<fileInfo>" +
			                 "<setFileInfo>" +
			                 "<fileName>" +
			                 "<![CDATA["+
			                 filePathOnServer +
			                 "]]></fileName>");
			tmpBuffer.append(metaData.getIDXMLString());
			tmpBuffer.append("</setFileInfo>" +
			                 "</fileInfo>" +
			                 "</fileRequest>");

			tmpString =
			    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
			    tmpBuffer.toString();
			raf.seek(0L);
			raf.write(tmpString.getBytes("UTF8"));		
			
			raf.seek(0L);

			if (raf.read(bytes) < 0 || (new String(bytes)).indexOf("success") == -1)
			{
				String strTmp =
				    new String(bytes);
				int				startIndex;
				int				endIndex;

				startIndex = strTmp.indexOf("result value=\"") + 14;
				endIndex = strTmp.indexOf("\"", startIndex);

				strTmp = strTmp.substring(startIndex, endIndex);
				int				result =
				    Integer.parseInt(strTmp);
				if (result != -626 && result != -601)
					throw new ArkException(8103, Integer.toString(result));
			}
			if (metaData.trustees.size()!=0)
			{
				for (int j = 0; j < metaData.trustees.size(); j++)
				{
					raf.seek(0L);
					tmpBuffer.setLength(0);

					ArkTrustee tmpTrustee =
					    (ArkTrustee) (metaData.trustees.get( j));
					tmpBuffer.append("<fileRequest>" +
					                 "<trustees>" +
					                 "<addTrustee>");
					tmpBuffer.append("<name>" +
					                                    "<![CDATA["+
					                                    cdataContent(tmpTrustee.getName()) +
					                                    "]]></name>");
					tmpBuffer.append(metaData.getRightsXMLString( tmpTrustee.getRights(), "rights"));
					tmpBuffer.append("<fileName>" +
					                                    "<![CDATA["+
					                                    filePathOnServer +
					                                    "]]></fileName>");
					tmpBuffer.append("</addTrustee>" +
					                 "</trustees>" +
					                 "</fileRequest>");

					tmpString =
					    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
					    tmpBuffer.toString();
					raf.write( tmpString.getBytes("UTF8"));		

					raf.seek(0L);
					if (raf.read(bytes) < 0 || (new String( bytes)).indexOf("success") == -1)
					{
						String strTmp =
						    new String( bytes);
						int				startIndex;
						int				endIndex;

						startIndex = strTmp.indexOf("result value=\"") + 14;
						endIndex = strTmp.indexOf("\"", startIndex);

						strTmp = strTmp.substring( startIndex, endIndex);
						int				result =
						    Integer.parseInt(strTmp);
						if (result != -626 && result != -601)
							throw new ArkException(8103, Integer.toString(result));
					}
				}
			}
			
			if (metaData.inheritedRightsFilter!=0)
			{
				raf.seek(0L);
				tmpBuffer.setLength(0);
				tmpBuffer.append("<fileRequest>" +
				                 "<trustees>" +
				                 "<modifyInheritedRightsFilter>" +
				                 metaData.getRightsXMLString(metaData.inheritedRightsFilter, "inheritedRightsFilter") +
				                 "<fileName>" +
				                 "<![CDATA["+
				                 filePathOnServer +
				                 "]]></fileName>" +
				                 "</modifyInheritedRightsFilter>" +
				                 "</trustees>" +
				                 "</fileRequest>");
				
				tmpString = "<virtualIO><datastream name=\"command\"/></virtualIO>" + tmpBuffer.toString();
				raf.write(tmpString.getBytes("UTF8"));
								
				raf.seek(0L);
				if (raf.read(bytes) < 0 || (new String(bytes)).indexOf("success") == -1)
					throw new ArkException(8104);
			}
		}
		catch(UnsupportedEncodingException e)
		{
			throw new ArkException(8009, e);			
		}
		catch (IOException e)
		{
			throw new ArkException(8057, e);
		}
		finally
		{
			try
			{
				raf.close();
			}
			catch(Exception e)
			{}
		}
	}

	/*
	 *	
	 * This method copies metadata to the actual file located on the
	 * Linux server by writing commands to the remote files.cmd
	 */
	void copyLocalMetaDataToRemote_xplat(int archiveVolConnID, ArkMetaData metaData,
	    String userName, String filePath) throws ArkException
	{
	    int fileDirHandle = -1; /* ark file handle to
	    													* manage_nss folder */
	    long fileFileHandle = -1L; /*
											* file handle for
											* files.cmd */
	    String filePathOnServer;
	    int index_slash;

	    if (filePath.charAt(0) == '/')
		index_slash = 1;
	    else
		index_slash = 0;

	    /* if the filePath is only specifing the name of the mount point */
	    if (filePath.indexOf("/", index_slash) == -1)
		filePath = filePath + "/";


	    /* find the index of the'/' afte the mount point name */
	    index_slash = filePath.indexOf('/', 1);
	    filePathOnServer = cdataContent(filePath.substring(1, index_slash) + ":" + filePath.substring(index_slash).replace('/', '\\'));

		/* remote file access to communicate with the Linux server */
		RemoteLinuxFile lffile = new RemoteLinuxFile();

	    /* Get the linux dir handle to manage nss folder */
	    fileDirHandle =
		lffile.ark_getDirectoryHandle("_ADMIN:/Manage_NSS/", archiveVolConnID);
	    if (fileDirHandle == -1)
	    {
			throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
	    }

	    fileFileHandle = lffile.ark_getFileHandler("files.cmd",
				    fileDirHandle,
				    1,
							       archiveVolConnID);
	    if (fileFileHandle == -1L)
	    {
		if (fileDirHandle != -1)
		    lffile.ark_deleteDirHandle(archiveVolConnID, fileDirHandle);
		throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
	    }
	
		StringBuffer tmpBuffer = new StringBuffer();

	    /* write to the files.cmd */
	    byte[]			bytes;

	    try {
		int				length;

		tmpBuffer.append("<fileRequest>" +
				 "<fileInfo>" +
				 "<setFileInfo>" +
				 "<fileName>" +
				 "<![CDATA["+
				 filePathOnServer +
				 "]]></fileName>");

		if (metaData.attributes!=0)
			tmpBuffer.append(metaData.getAttributesXMLString());
		tmpBuffer.append(metaData.getTimeXMLString());
		tmpBuffer.append("</setFileInfo>" +
				 "</fileInfo>" +
				 "</fileRequest>");

		String tmpString =
		    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
		    tmpBuffer.toString();

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		length = lffile.ark_writeFile(fileFileHandle,
				    tmpString.getBytes("UTF8").length,
				    tmpString.getBytes("UTF8"));
		if (length == -1)
		    throw new ArkException(8057, new IOException());

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		bytes = lffile.ark_readFile(fileFileHandle,
					    256);	

		if (bytes.length <= 0 ||
		    (new String(bytes)).indexOf("success") == -1)
		    throw new ArkException(8104);


		tmpBuffer.setLength(0);

		tmpBuffer.append("<fileRequest>" +
				 "<fileInfo>" +
				 "<setFileInfo>" +
				 "<fileName>" +
				 "<![CDATA["+
				 filePathOnServer +
				 "]]></fileName>");

		tmpBuffer.append(metaData.getIDXMLString());
		tmpBuffer.append("</setFileInfo>" +
				 "</fileInfo>" +
				 "</fileRequest>");

		tmpString =
		    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
		    tmpBuffer.toString();

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		length = lffile.ark_writeFile(fileFileHandle,
				    tmpString.getBytes("UTF8").length,
					    tmpString.getBytes("UTF8"));	
		if (length == -1)
		    throw new ArkException(8057, new IOException());

		lffile.ark_setFilePos(fileFileHandle, 0, 0);
		bytes = lffile.ark_readFile(fileFileHandle,
					    256);	

		if (bytes.length <= 0 ||
		    (new String(bytes)).indexOf("success") == -1)
		{
		    String strTmp = new String(bytes);
		    int				startIndex;
		    int				endIndex;

		    startIndex = strTmp.indexOf("result value=\"") + 14;
		    endIndex = strTmp.indexOf("\"", startIndex);

		    strTmp = strTmp.substring(startIndex, endIndex);
		    int				result = Integer.parseInt(strTmp);
		    if (result != -626 && result != -601)
			throw new ArkException(8103, Integer.toString(result));
		}


		if (metaData.trustees.size()!=0)
		{
			for (int j = 0; j < metaData.trustees.size(); j++)
			{
				lffile.ark_setFilePos(fileFileHandle, 0, 0);
				tmpBuffer.setLength(0);
				ArkTrustee tmpTrustee = (ArkTrustee) (metaData.trustees.get(j));
				tmpBuffer.append("<fileRequest>" +
						 "<trustees>" +
						 "<addTrustee>");
				tmpBuffer.append("<name>" +
								    "<![CDATA["+
								    cdataContent(tmpTrustee.getName()) + "]]></name>");

				tmpBuffer.append(metaData.getRightsXMLString(tmpTrustee.getRights(), "rights"));
				tmpBuffer.append("<fileName>" +
								    "<![CDATA["+
								    filePathOnServer +
								    "]]></fileName>");
				tmpBuffer.append("</addTrustee>" +
						 "</trustees>" +
						 "</fileRequest>");

				tmpString =
				    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
				    tmpBuffer.toString();

				length = lffile.ark_writeFile(fileFileHandle,
					    tmpString.getBytes("UTF8").length,
							      tmpString.getBytes("UTF8"));		
				if (length == -1)
				    throw new ArkException(8057, new IOException());

				lffile.ark_setFilePos(fileFileHandle, 0, 0);
				bytes = lffile.ark_readFile(fileFileHandle, 256);	
				if (bytes.length <= 0 || (new String(bytes)).indexOf("success") == -1)
				{
					String strTmp =
					    new String( bytes);
					int				startIndex;
					int				endIndex;

					startIndex = strTmp.indexOf("result value=\"") + 14;
					endIndex = strTmp.indexOf("\"", startIndex);

					strTmp = strTmp.substring(startIndex, endIndex);
					int				result = Integer.parseInt(strTmp);
					if (result != -626 && result != -601)
						throw new ArkException(8103, Integer.toString(result));
				}
			}
		}
			
		if (metaData.inheritedRightsFilter!=0)
		{
			lffile.ark_setFilePos(fileFileHandle, 0, 0);
			tmpBuffer.setLength(0);
			tmpBuffer.append("<fileRequest>" +
					 "<trustees>" +
					 "<modifyInheritedRightsFilter>" +
					 metaData.getRightsXMLString(metaData.inheritedRightsFilter, "inheritedRightsFilter") +
					 "<fileName>" +
					 "<![CDATA["+
					 filePathOnServer +
					 "]]></fileName>" +
					 "</modifyInheritedRightsFilter>" +
					 "</trustees>" +
					 "</fileRequest>");

			tmpString = "<virtualIO><datastream name=\"command\"/></virtualIO>" + tmpBuffer.toString();

			length = lffile.ark_writeFile(
				fileFileHandle, tmpString.getBytes("UTF8").length, tmpString.getBytes("UTF8"));
			
			if (length == -1)
				throw new ArkException(8057, new IOException());

			lffile.ark_setFilePos(fileFileHandle, 0, 0);
			bytes = lffile.ark_readFile(fileFileHandle, 256);	
			if (bytes.length <= 0 || (new String(bytes)).indexOf("success") == -1)
				throw new ArkException(8104);
		}
	    }
	    catch (Exception e) 
	    {  
	    	if (fileFileHandle != -1L && 
	    		fileDirHandle  != -1
		    )
	     	{
		    lffile.ark_closeFile(fileFileHandle);
		    lffile.ark_deleteDirHandle(archiveVolConnID, fileDirHandle);
		    fileFileHandle = -1L;
		    fileDirHandle = -1;					
		}
		throw new ArkException(8057, e);
	    }

	    finally {
		if (fileFileHandle != -1L && fileDirHandle  != -1)
     		{
	     	    lffile.ark_closeFile(fileFileHandle);
		    lffile.ark_deleteDirHandle(archiveVolConnID, fileDirHandle);
		    
		}
	    }
	}

/* This method copies metadata to the actual file on the remote
   server by writing commands to the remote files.cmd */
	void copyLocalMetaDataToRemote(RemoteContext remoteContext, ArkMetaData	metaData,
		String userName, String filePath) throws ArkException
	{		
		String filePathOnServer = null;
		
		/* open files.cmd on the remote server */
		RemoteFile raf = RemoteFile.randomOpen(remoteContext, userName, ArkManager.FILESCMDNAMEREMOTE ,false);
		
		if(raf==null)
			throw new ArkException(8061, ArkManager.FILESCMDNAMEREMOTE);
		
		int index_slash;
	

			index_slash = (filePath.charAt(0) == '/' ? 1:0);
			/*if the filePath is only specifing the name of the mount point */
			if (filePath.indexOf("/",index_slash)==-1)
			filePath=filePath+"/";
			/*find the index of the'/' afte the mount point name */
			index_slash = filePath.indexOf('/',1); 	
			filePathOnServer= filePath.substring(1,index_slash)+
			":"+filePath.substring(index_slash).replace('/','\\');	

		filePath = cdataContent(filePath);

		StringBuffer tmpBuffer = new StringBuffer();
		/* write to the files.cmd */
		byte[] bytes = new byte[256];

		try {
		tmpBuffer.append("<fileRequest>" +
			"<fileInfo>" +
			"<setFileInfo>" +
			"<fileName>" +
			"<![CDATA["+filePath+"]]></fileName>");

			if (metaData.attributes!=0)
				tmpBuffer.append(metaData.getAttributesXMLString());
			tmpBuffer.append(metaData.getTimeXMLString());

			tmpBuffer.append("</setFileInfo>" +
			 "</fileInfo>" +
			 "</fileRequest>");

		String tmpString =
		    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
		    tmpBuffer.toString();

		    raf.write( tmpString.getBytes("UTF8"));		
			raf.setPosition(0);
			
			if (raf.read( bytes) < 0 || (new String( bytes)).indexOf("success") == -1)
				throw new ArkException(8104);
			tmpBuffer.setLength(0);
			tmpBuffer.append("<fileRequest>" +
			                 "<fileInfo>" +
			                 "<setFileInfo>" +
			                 "<fileName>" +
			                 "<![CDATA["+filePath+"]]></fileName>");
			tmpBuffer.append(metaData.getIDXMLString());
			tmpBuffer.append("</setFileInfo>" +
				   "</fileInfo>" +
				   "</fileRequest>");
			
			raf.setPosition(0);
			tmpString =
				"<virtualIO><datastream name=\"command\"/></virtualIO>" +
				tmpBuffer.toString();
			raf.write(tmpString.getBytes("UTF8"));	
			
			raf.setPosition(0);

			if (raf.read( bytes) < 0 ||
			    (new String( bytes)).indexOf("success") == -1)
			{
				String strTmp =
					new String( bytes);
					int				startIndex;
					int				endIndex;

				startIndex = strTmp.indexOf("result value=\"") + 14;
				endIndex = strTmp.indexOf("\"", startIndex);

				strTmp = strTmp.substring(startIndex, endIndex);
				int				result =
					Integer.parseInt(strTmp);
				if (result != -626 && result != -601)
					throw new ArkException(8103, Integer.toString(result));
			}
			if (metaData.trustees.size()!=0)
			{
				for (int j = 0; j < metaData.trustees.size(); j++)
				{
					raf.setPosition(0);
					tmpBuffer.setLength(0);
					ArkTrustee tmpTrustee =
							(ArkTrustee) (metaData.trustees.get( j));
					tmpBuffer.append("<fileRequest>" +
						 "<trustees>" +
						 "<addTrustee>");
					tmpBuffer.append("<name>" +
							   						"<![CDATA["+
							   						cdataContent(tmpTrustee.getName()) +
							   						"]]></name>");
					tmpBuffer.append(metaData.getRightsXMLString(tmpTrustee.getRights(), "rights"));
					tmpBuffer.append("<fileName>" +
						   					"<![CDATA["+filePath+"]]></fileName>");
					tmpBuffer.append("</addTrustee>" +
								 "</trustees>" +
								 "</fileRequest>");
					
					
					tmpString =
							    "<virtualIO><datastream name=\"command\"/></virtualIO>" +
					    tmpBuffer.toString();
					raf.write(tmpString.getBytes("UTF8"));		
					raf.setPosition(0);
					
					if (raf.read(bytes) < 0 ||
					    (new String( bytes)).indexOf("success") == -1)
					{
						String strTmp =
							new String(bytes);
							int				startIndex;
							int				endIndex;

						startIndex = strTmp.indexOf("result value=\"") + 14;
						endIndex = strTmp.indexOf("\"", startIndex);

						strTmp = strTmp.substring(startIndex, endIndex);
						int				result =
							Integer.parseInt(strTmp);
						if (result != -626 && result != -601)
							throw new ArkException(8103, Integer.toString(result));
					}
				}
			}
			if (metaData.inheritedRightsFilter!=0)
			{
				raf.setPosition(0);
				tmpBuffer.setLength(0);

				tmpBuffer.append("<fileRequest>" +
							 "<trustees>" +
							 "<modifyInheritedRightsFilter>" +
					   	   	 metaData.getRightsXMLString(metaData.inheritedRightsFilter, "inheritedRightsFilter") +
							 "<fileName>" +
							 "<![CDATA["+filePath+"]]></fileName>" +
							 "</modifyInheritedRightsFilter>" +
							 "</trustees>" +
							 "</fileRequest>");
					
					
				tmpString =
						"<virtualIO><datastream name=\"command\"/></virtualIO>" +
						tmpBuffer.toString();
				raf.write( tmpString.getBytes("UTF8"));

				raf.setPosition(0);
				if (raf.read( bytes) < 0 ||
					(new String( bytes)).indexOf("success") == -1)
						throw new ArkException(8104);
			}
		}
		catch(UnsupportedEncodingException e)
		{
		throw new ArkException(8009, e);			
		}
		catch (IOException e)
		{
			throw new ArkException(8057, e);
		}
		finally
		{
				raf.close();
		}
	}

	class XMLHandlerForArchive extends DefaultHandler
	{
		Stack			contents = new Stack();
		boolean			archiveRequest;
		boolean called=false;
				
		xmlGetVersions	getVersions;
		xmlRestoreFile	restoreFile;
		xmlRestoreDirectory	restoreDirectory;
		xmlArchiveAdmin	archiveAdmin;
		xmlDeleteFile deleteFile;
		
		static final int GET_FILE_VERSIONS=1;
		static final int GET_DIR_VERSIONS=2;
		static final int GET_DIR_CONTENTS=3;

		Locator locator;

		public void setDocumentLocator(Locator l)
		{
			locator = l;
		}

	}
	
	/* collects the user IDs and the supervisor flag from a reply */
	class XMLHandlerForGUID extends DefaultHandler
	{
		Stack	contents = new Stack();
		boolean	result;
		boolean file;
		Locator	locator;
		
		public void setDocumentLocator(Locator l)
		{
			locator = l;
		}

		public void startDocument()
			throws SAXException
		{
		}

		public void characters(char ch[], int start, int length)
			throws SAXException
		{
			String	s = new String(ch, start, length);
			String	prevValue = (String) (contents.pop());

			contents.push(prevValue + s);
		}

		public void startElement(String namespaceURI, String name, String qName, Attributes atts)
			throws SAXException
		{
			try
			{
				contents.push(new String());
				
				if(qName.compareTo("result") == 0)
				{
					String	value = atts.getValue("value");

					if(value == null)
					{
						throw new ArkXMLParseException("Missing \"value\" attribute in <result>",	locator);
					}

					int	intVal = Integer.parseInt(value);

					if(intVal != 0 /* SUCCESS */)
					{
						throw new ArkXMLParseException("Missing \"value\" attribute in <result>",	locator);
					}
				}
				
				}
			catch(Throwable e)
			{
				if(!(e instanceof ArkXMLParseExitException))
					throw new SAXException(new Exception(e));
			}
		}
		
		public void endElement(String namespaceURI, String name, String qName)
			throws SAXException
		{
			try
			{
				String	contentString = (String)contents.pop();
				
				if(qName.compareTo("userID") == 0)
				{
					connectionEntries.add(contentString);									
				}
				else if(qName.compareTo("supervisor") == 0)
				{
					isSuper = true;						
				}
			}
			catch(Throwable e)
			{
				if(!(e instanceof ArkXMLParseExitException))
				{
					e.printStackTrace();
					throw new SAXException(new Exception(e));
				}
			}
		}
		
		public void endDocument() throws SAXException
		{
			if(!contents.empty())
			{
				while(!contents.empty())
				{
				}
			}
		}		

	}

}
