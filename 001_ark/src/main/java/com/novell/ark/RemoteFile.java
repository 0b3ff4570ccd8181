/*
 * Wraps file and directory operations on a remote NetWare file system reached through JNDI,
 * resolving every path as "Servers/<server>/FileSystem" followed by the caller's slash-separated
 * name. Each static factory makes a throwaway instance that carries a type code. open uses that
 * code to attach one stream (random access, input or output) to a fresh instance, and read, write
 * and close later dispatch on the same code. Static helpers test whether an entry exists, create
 * one directory or a chain of them, and delete entries by emptying directories first; failures
 * there surface as ArkException with a numeric code.
 */
package com.novell.ark;

import com.novell.java.io.DataAccessable;
import com.novell.service.file.nw.DirectoryEntryInformation;
import com.novell.service.file.nw.NFileInputStream;
import com.novell.service.file.nw.NFileOutputStream;
import com.novell.service.file.nw.NRandomAccessFile;

import java.io.File;
import java.io.IOException;

import javax.naming.Binding;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * Supports making file IO more similar to Java file IO
 * which hides the details of the Novell remote file system from
 * Archive Manager.
 */
class RemoteFile
{
  /**
   * Private, so instances come only from the factories, which fix the type for the instance's
   * lifetime.
   */
  private RemoteFile(int type)
  {
    this.type = type;
  }
  static boolean exists(RemoteContext context,
                        String        server,
                        String        name)
  {
    // A name with no '/' after its first character, such as "/VOL", is a volume root and is
    // reported as existing without a lookup.
    if (name.indexOf('/', 1) == -1) {
      return true;
    }

    String fullName = "Servers/" + server + "/FileSystem" + name;
    try {
      // Any NamingException from the lookup, not only a missing entry, gives false.
      context.getContext().lookup(fullName);
      return true;
    } catch (NamingException e) {
      return false;
    }
  }

  /**
   * Removes every entry inside dir but not dir itself. The plain listing and the bindings listing
   * are walked side by side so that each bound object is paired with its name. Entries whose class
   * directly implements NetwareDirectory are emptied depth-first before destroySubcontext removes
   * them. path is used only for the error text and grows by one separator and name per level.
   */
  static void deleteDirectoryContent(DirContext dir,
                                     String     path)
    throws ArkException
  {
    // Starts empty so that both listings cover dir itself; afterwards it holds the current entry's
    // name, which the catch block reports.
    String name = "";
    try {
      NamingEnumeration list = dir.list(name);
      NamingEnumeration bind = dir.listBindings(name);
      DirContext        subdir;

      for (; bind.hasMore(); ) {
        NameClassPair pair = (NameClassPair) list.next();
        Binding b = (Binding) bind.next();

        subdir = (DirContext) b.getObject();
        name = pair.getName();

        boolean isSubdir = false;
        Class[] interfaces = subdir.getClass().getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
          if (interfaces[i].getName().equals("com.novell.service.file.nw.NetwareDirectory")) {
            isSubdir = true;
            break;
          }
        }

        // Cannot do a recursive delete on all objects.
        if (isSubdir) {
          deleteDirectoryContent(subdir, path + File.separator + name);
        }
        dir.destroySubcontext(name);
      }

    } catch (NamingException e) {
      // A naming failure aborts the walk and reports the path plus the entry being processed.
      throw new ArkException(8068, path + File.separator + name);
    }

  }

  /**
   * Deletes the entry at name, emptying it first when recursive is set. For a volume root such as
   * "/SYS", a '/' is appended so that the split yields the volume as the base and an empty short
   * name. The volume's contents can then be removed, but the volume itself is never destroyed.
   */
  static void delete(RemoteContext context,
                     String        server,
                     String        name,
                     boolean       recursive)
    throws ArkException
  {
    int indexLastSep;
    boolean doingSys = false;
    if (name.indexOf('/', 1) == -1) {
      doingSys = true;
      name += "/";
    }
    // For "/VOL/dir/old", indexLastSep is 8, which gives the base path "/VOL/dir" and shortName
    // "old".
    indexLastSep = name.lastIndexOf("/");
    String shortName = name.substring(indexLastSep + 1);
    DirContext baseDir;
    DirContext dir;

    try {
      baseDir = (DirContext) context.getContext().lookup(
                             "Servers/" + server +
                             "/FileSystem" +
                             name.substring(0, indexLastSep));
      if (recursive) {
        dir     = (DirContext) baseDir.lookup(shortName);
        deleteDirectoryContent(dir, "");
      }
      if (!doingSys) {
        baseDir.destroySubcontext(shortName);
      }
    } catch (NamingException e) {
      throw new ArkException(8068, File.separator);
    }
  }

  /**
   * Returns an object that supports setPosition and setLength, or null when the file is missing
   * and create is false, or when creating or opening fails.
   */
  static RemoteFile randomOpen(RemoteContext context,
                               String        server,
                               String        name,
                               boolean       create)
  {
    return new RemoteFile(FILE_RANDOM)
           .open(context, server, name, create);
  }

  static RemoteFile inputOpen(RemoteContext context,
                              String        server,
                              String        name,
                              boolean       create)
  {
    return new RemoteFile(FILE_INPUT)
           .open(context, server, name, create);
  }

  static RemoteFile outputOpen(RemoteContext context,
                               String        server,
                               String        name,
                               boolean       create)
  {
    return new RemoteFile(FILE_OUTPUT)
           .open(context, server, name, create);
  }

  /**
   * Attaches a stream of this instance's type to a new RemoteFile and leaves the receiver unused.
   * If the entry is missing and create is set, an empty file is made from the last path component
   * inside its parent directory, and the entry is looked up again. Every failure is logged through
   * ArkManager.writeException and returned as null instead of thrown.
   */
  private synchronized RemoteFile open(RemoteContext context,
                                       String        server,
                                       String        name,
                                       boolean       create)
  {
    RemoteFile        tmp = null;
    RemoteFile        ff  = new RemoteFile(this.type);
    DataAccessable    dir;
    String            fullName = "Servers/" + server + "/FileSystem" + name;

    try {
      dir = (DataAccessable) context.getContext().lookup(fullName);

    } catch (NamingException e) {
      if (create) {
        int           indexLastSep = name.lastIndexOf("/");
        String        suffix       = name.substring(indexLastSep + 1);
        String        fullDirName  = "Servers/" + server + "/FileSystem" +
                                     name.substring(0, indexLastSep);
        DataAccessable parentDir;

        try {
          parentDir = (DataAccessable) context.getContext().lookup(fullDirName);
          // Opening and at once closing the stream creates the empty file that the following
          // lookup must find.
          new NFileOutputStream(suffix, parentDir).close();
          dir = (DataAccessable) context.getContext().lookup(fullName);
        } catch (IOException ee) {
          ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME,
                                    ee,
                                    2,
                                    ArkString.getStringResDetails("CreateFailed")
                                    + ": " + name);
          return null;
        } catch (NamingException eee) {
          ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME,
                                    eee,
                                    2,
                                    ArkString.getStringResDetails("PathLookupErr")
                                    + ": " + fullDirName);
          return null;
        }

      } else {
        return null;
      }
    }

    try {
      switch (type) {
      case FILE_RANDOM:
        // 3 = read/write access
        ff.randomFile = new NRandomAccessFile(dir, 3);
        if (ff.randomFile == null) {
          tmp = null;
          break;
        }

        tmp = ff;
        break;

      case FILE_INPUT:
        ff.inputFile = new NFileInputStream(dir);
        if (ff.inputFile == null) {
          tmp = null;
          break;
        }

        tmp = ff;
        break;

      case FILE_OUTPUT:
        ff.outputFile = new NFileOutputStream(dir);
        if (ff.outputFile == null) {
          tmp = null;
          break;
        }

        tmp = ff;
        break;

      default:
        tmp = ff;
        break;
      }

      return tmp;

    } catch (IOException e) {
      ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME,
                                e,
                                4,
                                ArkString.getStringResDetails("OpenFileFailed")
                                + ": " + name);

      return null;
    }
  }

  /**
   * Closes the stream that matches type; an IOException is logged and not rethrown, so close never
   * throws it.
   */
  void close()
  {
    try {
      switch (type) {
      case FILE_RANDOM:
        randomFile.close();
        break;

      case FILE_INPUT:
        inputFile.close();
        break;

      case FILE_OUTPUT:
        outputFile.close();
        break;
      }

    } catch (IOException e) {
      ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME,
                                e,
                                2,
                                ArkString.getStringResDetails("CloseFileFailed"));
    }
  }

  /**
   * Only for random-access files; for the other types randomFile stays null and this throws
   * NullPointerException.
   */
  void setPosition(long position) throws IOException
  {
    randomFile.setPosition(position);
  }

  void setLength(long length) throws IOException
  {
    randomFile.setLength(length);
  }

  /**
   * Returns the count from whichever stream the type allows; on an output file nothing is read and
   * 0 is returned.
   */
  int read(byte[] data) throws IOException
  {
    int count = 0;

    switch (type) {
    case FILE_RANDOM:
      count = randomFile.read(data);
      break;

    case FILE_INPUT:
      count = inputFile.read(data);
      break;
    }

    return count;
  }

  int read() throws IOException
  {
    int count = 0;

    switch (type) {
    case FILE_RANDOM:
      count = randomFile.read();
      break;

    case FILE_INPUT:
      count = inputFile.read();
      break;
    }

    return count;
  }

  /**
   * Writes reach the random or output stream; on an input file the call does nothing.
   */
  void write(byte[] data) throws IOException
  {
    switch (type) {
    case FILE_RANDOM:
      randomFile.write(data);
      break;

    case FILE_OUTPUT:
      outputFile.write(data);
      break;
    }
  }

  void write(char data) throws IOException
  {
    switch (type) {
    case FILE_RANDOM:
      randomFile.write(data);
      break;

    case FILE_OUTPUT:
      outputFile.write(data);
      break;
    }
  }

  void write(byte[] data, int start, int length) throws IOException
  {
    switch (type) {
    case FILE_RANDOM:
      randomFile.write(data, start, length);
      break;

    case FILE_OUTPUT:
      outputFile.write(data, start, length);
      break;
    }
  }

  /**
   * Creates one directory, name, inside parentDir, which must already exist. A missing parent
   * gives code 8062 and a failed create gives 8063, and both report the full server path plus the
   * new name.
   */
  static void createDir(RemoteContext context,
                        String        server,
                        String        parentDir,
                        String        name)
    throws ArkException
  {
    DirContext        subdir;
    String            fullName = "Servers/" + server +
                                 "/FileSystem" +
                                 parentDir;

    try {
      subdir = (DirContext) context.getContext().lookup(fullName);

    } catch (NamingException e) {
      throw new ArkException(8062,
                             fullName + "/" + name, e);
    }

    // The entry-information attribute with value 16 set makes the new subcontext a directory.
    BasicAttributes attrs = new BasicAttributes();
    BasicAttribute  attr  = new BasicAttribute("Entry Information");
    DirectoryEntryInformation dei;
    dei = new DirectoryEntryInformation();
    // 16 = directory attribute
    dei.setAttributes(16);
    attr.add(dei);
    attrs.put(attr);

    try {
      subdir.createSubcontext(name, attrs);

    } catch (NamingException e) {
      throw new ArkException(8063,
                             fullName + "/" + name, e);
    }
  }

  /**
   * Creates, one level at a time, each missing directory along dirName, skipping the volume and
   * the last component. For "/VOL/a/b/file.txt" it checks and creates "/VOL/a" and then
   * "/VOL/a/b", and "file.txt" is never made. A directory path therefore needs a trailing '/' for
   * its last level to be created.
   */
  static void createAllDirs(RemoteContext context,
                                   String        server,
                                   String        dirName)
    throws ArkException
  {
    int start = 0;
    int end   = 0;

    start = dirName.indexOf("/", 1);
    if (start == -1) return;

    // Walk the path of directories and
    //   create as needed.

    for (; (end = dirName.indexOf("/", start + 1)) != -1; start = end) {
      String parentDir = dirName.substring(0, start);
      String subdir    = dirName.substring(start + 1, end);
      String fullDir   = parentDir + "/" + subdir;

      if (!RemoteFile.exists(context, server, fullDir)) {
        createDir(context, server, parentDir, subdir);
      }
    }

    // We are done creating directories
  }

  /**
   * open sets only the stream that matches type; the other two stay null.
   */
  NRandomAccessFile randomFile = null;
  NFileInputStream  inputFile  = null;
  NFileOutputStream outputFile = null;

  int type;

  static final int FILE_RANDOM = 1;
  static final int FILE_INPUT  = 2;
  static final int FILE_OUTPUT = 3;
}
