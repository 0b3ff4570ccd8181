/*
 * Sets up Archive Manager's command files. main derives the paths from the two volume constants,
 * creates archive.cmd and archiveAdmin.cmd if they are absent, and then sets their permissions
 * with chmod, exiting with status 1 at the first failure. createAdminVolumeFile uses
 * ARCHIVECMDPATH, which stays null until main assigns it, so main must run first.
 */
package com.novell.ark;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

public class VirtualFileCreation
{
   public VirtualFileCreation()
   {
   }


  public static void main(String[] args)
  {
    // With "/" as separator this gives "/admin/Novell/ArkManager/"; the trailing separator lets
    // file names be appended directly.
    ARCHIVECMDPATH = LOCALADMINFSVOL + File.separator + "Novell" + File.separator + "ArkManager" + File.separator;
    ARCHIVECMDNAME = ARCHIVECMDPATH + "archive.cmd";
    ARCHIVEADMINNAME= ARCHIVECMDPATH + "archiveAdmin.cmd";

    String manageNSSDirName = LOCALADMINVOL + File.separator + "Manage_NSS" + File.separator;
    FILESCMDNAME = manageNSSDirName + "files.cmd";

    boolean retVal = createAdminVolumeFile(ARCHIVECMDNAME, true);
    if ( retVal != true )
    {
     System.out.println("ERROR : Couldn't create archive.cmd file ");
     System.exit(1);
    }

    // make archiveAdmin.cmd file file
    retVal = createAdminVolumeFile(ARCHIVEADMINNAME, false);
    if ( retVal != true )
    {
     System.out.println("ERROR : Couldn't create archiveAdmin.cmd file ");
     System.exit(1);
    }

    try {
    // Cmd file must be writeable by the user
    Runtime.getRuntime().exec( "chmod -R 755 " + ARCHIVECMDPATH).waitFor();
    Runtime.getRuntime().exec( "chmod 666 " + ARCHIVEADMINNAME).waitFor();
    Runtime.getRuntime().exec( "chmod 666 " + ARCHIVECMDNAME).waitFor();
  } catch ( Exception e) {
         System.out.println("ERROR : Couldn't give access rights to archive.cmd and archiveAdmin.cmd file ");
     System.exit(1);
    }
  }

/** Create the Archive Manager Administration _admin cmd file
 *      @param fileName The file to be created.
 */
  static boolean createAdminVolumeFile(String fileName,
                                       boolean assignTrustees)
  {
    // Make sure the containing directory exists
    File parentDir = new File(ARCHIVECMDPATH);
    // mkdirs returns false rather than throwing when it cannot create a level, so such a failure
    // only shows when the file is created.
    parentDir.mkdirs();
    try
    {
      File cmdFile     =  new File(fileName);
      // An existing file counts as success and its contents are left untouched.
      if ( cmdFile.exists() ){
        return true;
      }

      // create command file
      cmdFile.createNewFile();

      // Write the APIS string fill to the new file.
      FileWriter fw = new FileWriter(fileName);
      // trustee assignment is currently switched off
      int doTrustees = 0;
      String fileContents = "<virtualIO><define/></virtualIO><transform><datastream name=\"command\"><function><writefunc symtype=\"java\" symname=\"com/novell/ark/ArkAdminIOLinux\" classPath=\"/opt/novell/arkmanager/lib/arkManager.jar\"/></function></datastream></transform>";

      // The FileWriter replaces the empty file made by createNewFile with the fixed definition,
      // which names the writer class and the class path for the command datastream.
      fw.write(fileContents);
      fw.flush();
      fw.close();
      if ( doTrustees != 0 ){
        RandomAccessFile fs = openLocalManagementFile(FILESCMDNAME);
        if (fs == null) {
          System.out.println("Error opening command file to assign trustees " + fileName);
        } else {
          String trusteeData = "<virtualIO><datastream name=\"command\"/></virtualIO>"
          + "<fileRequest><trustees>"
          + "<addTrustee><context></context><name>[public]</name>"
          + "<rights><read/><write/><fileScan/></rights>"
          + "<fileName>" + fileName + "</fileName>"
          + "</addTrustee></trustees></fileRequest>";
          byte barray[] = (trusteeData).getBytes("UTF8");
          try {
            //  write trustee stuff
            int result = -9999;
            byte _b[] = new byte[4096];
            fs.write(barray);
            fs.seek(0);
            int bytesRead = fs.read(_b);
            if (bytesRead > 0) {
              String retBuf = new String(_b, 0, bytesRead, "UTF8");

              int start = retBuf.indexOf("result value=\"") + 14;
              int end   = retBuf.indexOf("\"", start);
              if (start > 0 || end > 0) {
                String tmp = retBuf.substring(start, end);
                result = new Integer(tmp).intValue();
              }
            }
            if (result != 0)
              System.out.println("Error assigning trustee(s) to" + fileName + ": " + result);
          } catch(IOException e) {
            System.out.println("Error assigning trustee(s) to" + fileName);
          }
        }
      }
    } catch (Exception e) {
      // Any exception while creating or writing returns false, which main turns into exit status
      // 1.
      System.out.println("Unable to create _admin volume interface file: " + fileName);
      e.printStackTrace();
      return false;
    }

    return true;
  }


  /**
   * Open a RandomAccessFile for Read/Write access.
   * @param fileName file to open
   * @return the opened file, or null if it could not be opened
   */
  static RandomAccessFile openLocalManagementFile(String fileName)
  {
    RandomAccessFile ret = null;

    try
    {
      // Mode "rw" creates the file when it does not exist; an IOException is printed and null
      // returned.
      ret = new RandomAccessFile(fileName, "rw");
    }
    catch (IOException e)
    {
      System.out.println("Error opening file: " + fileName);
    }
    return ret;
  }




  final static String UTF8                                    = "UTF8";
  /**
   * Root under which main builds the Novell/ArkManager command directory.
   */
  public static String LOCALADMINFSVOL                = "/admin"; // place for the UHI interface files
  /**
   * Root of the Manage_NSS directory that holds files.cmd.
   */
  public static String LOCALADMINVOL                 = "/_admin"; //predefined mount point for _admin.
  /**
   * These four paths stay null until main assigns them.
   */
  public static String ARCHIVECMDNAME   = null;
  public static String ARCHIVEADMINNAME  = null;
  public static String ARCHIVECMDPATH    = null;
  public static String FILESCMDNAME  = null;


}
