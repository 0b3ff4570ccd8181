package com.novell.ark;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This class manages logging of messages so that other jobs can access the log
 * and also provides ways to configure the logs.
*/

class ArkManagerLog
{

// Creates the Arkived logs. Rotates through numOfFiles files named
// logName0.log, logName1.log, ... and moves on to the next file whenever
// the date of the logged messages changes.

  private String                   logName; //base name of the log files
  private RandomAccessFile         currentFile; //current log file
  private int                      currentFileIndex; //current file's index
  private Date                     currentFileDate;
  // date (from file header) of messages in file

  // Time and date format information
  // TODO: figure out how to take the default from the locale
  private SimpleDateFormat dateFormat = new SimpleDateFormat
    ("'['MMM dd, yyyy']'", Locale.US);
  /**
   * Locale.US fixes the month names, but the time zone name varies in length, so readers parse
   * with a ParsePosition instead of a fixed width.
   */
  private SimpleDateFormat timeFormat = new SimpleDateFormat
    ("'['MMM dd, yyyy hh:mm:ss a z'] '", Locale.US);
  private int                      numOfFiles;

  // Strings used to write the text messages - using UTF8 format
  private String LOG_MARK = new String("~@~["); //marks the start of a record
  private int    LOG_MARK_LEN = LOG_MARK.length(); //length of the above
  /**
   * Indexed by the severity bit position plus one, with index 0 standing for SEVERITY_NONE. All
   * entries are 14 characters, which findNextLogMsg relies on to skip to the job name.
   */
  private final String[] MSG_SEVERITY = {null, "** NORMAL  ** ",
                                             "** WARNING ** ",
                                             "** ERROR   ** ",
                                             "** DEBUG   ** "};

  // Message severity levels
  final static int SEVERITY_NONE    =  0;
  /**
   * Single bits, so they combine into the severityMask that getLog filters with.
   */
  final static int SEVERITY_NORMAL  =  1;
  final static int SEVERITY_WARNING =  2;
  final static int SEVERITY_ERROR   =  4;
  final static int SEVERITY_DEBUG   =  8;

  // Positions of the values kept in the cookie for the log reading call
  final static int beginFileIdx     =  0;
  final static int beginOffset      =  1;
  final static int endFileIdx       =  2;
  final static int endOffset        =  3;

  private String JOB_STRING = new String("JOB: ");

  // ------------------------------------------------------------------------
  // Constructor/Initialiser/Destructor



  ArkManagerLog(String logName, int numOfLogFiles) throws ArkException
  {
    // at least two files are used
    numOfFiles  = numOfLogFiles > 1? numOfLogFiles : 2;
    this.logName = logName;
    // Existing files from an earlier run are adopted and put back into ring order.
    init(true);
  }

  // Puts the files back into a default state.
  synchronized void closeLog() throws ArkException
  {
    if (currentFile != null)
    {
      closeFile (currentFile, getLogName(currentFileIndex));
      currentFile = null;
    }
    // The next writeLog reopens file 0 for appending, whichever file was current before.
    currentFileIndex = 0;
    currentFileDate = null;
  }

  // Function that opens the log file and sets the current file variables.
  // If the specified file already exists, then the file is truncated, if
  // truncate is set, or the
  // file pointer is moved to the end of the file, otherwise
  private void openCurrentLogFile (boolean truncate) throws ArkException
  {
    String logFileName = getLogName(currentFileIndex);
    File file = new File(logFileName);
    boolean created;
    try
    {
      created = file.createNewFile();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ArkException
        (8053, logFileName, e);
    }
    try
    {
      currentFile = new RandomAccessFile(file, "rw");
    }
    catch (Exception e)
    {
      throw new ArkException
        (8054, logFileName, e);
    }
    if (created)
    {
      currentFileDate = null;
    }
    else
    {
      if (truncate)
      {
        // Truncating removes the header. writeLog writes a new one because currentFileDate is
        // null.
        setFileSize (currentFile, logFileName, 0);
        currentFileDate = null;
      }
      else
      {
        // Move the file pointer to the end of the file
        currentFileDate = getLogFileDate(currentFile,
                                         getLogName(currentFileIndex));
        // getLogFileDate has read the header, so this seek to the end is what makes writes append.
        seekFile (currentFile, logFileName, file.length());
      }
    }
  }

  /**
   * Resets the logging.  Should be called with locks in place so that logging
   * will NOT be allowed while this is happening (recall that the logging uses
   * a lot of file I/O).  Basically, this destroys all files and then re-init'
   * them.<p>
   *
   * @throws ArkException if any errors occur in destroying or continuation
   * of the logging.
   */
  void resetLog() throws ArkException
  {
    destroyLog(); // kill off the old files
    // init(false) opens no file, so the next writeLog creates and opens file 0.
    init(false);
  }

  //Writes a log message to the file
  synchronized void writeLog(ArkManagerLogMsg msg) throws ArkException
  {
    String logFileName = getLogName(currentFileIndex);

    if (ArkManager.displayLog)
    { // useful to display the message from where it originated
      System.out.println("(" + msg.getJob() + ") " + msg.getMsg());
    }
    if (ArkManager.debug)
    { // can't log a message whose date is less than what the file's date is
      ArkManager.debugAssert
        (compareDate(new Date(), currentFileDate) >= 0,
         ArkString.getStringRes("WrongDate"));
    }
    // compareDate works by day and returns 0 while currentFileDate is null, so a fresh or empty
    // file never triggers rotation. The first message of a later day moves on to the next file in
    // the ring.
    if (compareDate(msg.getLogTime(), currentFileDate) > 0)
    { // date of next message is greater than current date
      closeFile (currentFile, logFileName);
      currentFile = null;
      currentFileIndex ++;
      currentFileIndex %= numOfFiles;
      openCurrentLogFile(true); // NEW file. The date header is written below
      logFileName = getLogName(currentFileIndex);
    }
    // Reached after closeLog or resetLog, which leave no file open. The file is appended to, not
    // truncated.
    if (currentFile == null)
    {
      openCurrentLogFile(false); // open if it hasn't been opened yet
    }
    if (currentFileDate == null)
    { // new file. Write the date header to the file
      currentFileDate = msg.getLogTime();
      writeFile(currentFile, logFileName, getFormattedDate(currentFileDate));
    }
    // index into MSG_SEVERITY is the position of the severity bit
    int idx = msg.getSeverity();
    // m ends as the 1-based position of the highest set bit: NORMAL 1 gives 1, WARNING 2 gives 2,
    // ERROR 4 gives 3, DEBUG 8 gives 4, matching MSG_SEVERITY. A combined value such as 6 maps to
    // its highest bit (3, ERROR).
    int m = 0;
    while (idx != 0)
    {
      idx = idx >> 1;
      m ++;
    }

    // Create the string to write; the '[' of the time completes LOG_MARK
    String textToWrite = 
      LOG_MARK.substring(0, LOG_MARK_LEN - 1) +
      getFormattedTime(msg.getLogTime()) +
      MSG_SEVERITY[m] + JOB_STRING + "\"" + msg.getJob() + "\"" +
      " " + msg.getMsg() + "\n";
    writeFile(currentFile, logFileName, textToWrite);
  }

  /**
   * <p>Finds the next or previous log message in the forward or backward
   * direction. Takes multi-line messages into account.</p>
   *
   * <p>The function uses <code>readUTF8LineForward/Backward</code> to
   * get the strings
   * from the file. The string is then broken down to retrieve the date,
   * severity and job information.  To load a full message
   * forward, <code>readUTF8LineForward</code> reads strings until a string
   * with a known opening tag
   * ("~@~[") is read.  To load a full message backward,
   * <code>readUTF8LineBackward</code> reads strings until a string with a
   * known opening tag ("~@~[") is read.</p>
   *
   * @param rfh a RandomAccessFile instance.
   * @param fileName a String with the name of the corresponding file.
   * @param forward a boolean indicating wheather to read in the forward or
   * backward direction.
   * @return an ArkManagerLogMsg instance, or null if there are no more
   * messages in that direction.
   *
   * @throws ArkException while accessing files.
   *
   * @see ArkManager#readUTF8LineForward(FileChannel)
   * @see ArkManager#readUTF8LineBackward(FileChannel)
   */
  private synchronized ArkManagerLogMsg findNextLogMsg(
    RandomAccessFile rfh, String fileName, boolean forward)
    throws ArkException
  {
    StringBuffer buf = new StringBuffer();
    FileChannel fc = rfh.getChannel();
    long prevPos;
    try
    {
      prevPos = rfh.getFilePointer();
      if (forward)
      { // Get the position in the file & read a line in forward
        String str;
        for (boolean first = true;
             (str = ArkManager.readUTF8LineForward(fc)) != null; )
        {
          if (!first &&
              str.length() > 0 &&
              str.regionMatches(0, LOG_MARK, 0, LOG_MARK_LEN))
          {
            // The line that starts the next record is pushed back. A FileChannel from a
            // RandomAccessFile shares its position, so seeking rfh also moves fc, and the next
            // forward call reads that line first.
            rfh.seek(prevPos);
            break;
          }
          else
          {
            buf.append(str + "\n");
            prevPos = rfh.getFilePointer();
            first = false;
          }
        }
      }
      else
      { // Read a line in backward. Check whether the file's log date marker has
        // been reached. If it has, return null. If it hasn't, then
        // continue reading lines until one starts with the opening tag.
        int dateLen = getFormattedDate(new Date()).length();
        // Getting the date string just to find the length of the string

        String str;
        do
        { // stop at the date at the beginning
          // The header "[MMM dd, yyyy]\n" is 15 ASCII bytes for any four-digit year in Locale.US.
          // A pointer at or inside it therefore means no record lies before it.
          if (rfh.getFilePointer() <= dateLen)
            return null;
          str = ArkManager.readUTF8LineBackward(fc);
          if (str == null)
            break;
          // Lines are prepended, so buf ends up in file order. Reading stops at the line carrying
          // the record mark.
          buf.insert(0, str + "\n");
        } while (!str.regionMatches(0, LOG_MARK, 0, LOG_MARK_LEN));
      }
      // Check length. Will be zero if readUTF8LineXXXX() returned null
      if (buf.length() == 0)
      {
        return null; // if nothing read, then return null
      }
      // 
      // Create a log message.
      buf.deleteCharAt(buf.length() - 1); // remove the last '\n'
      // Index 3 is the '[' that opens the timestamp, which timeFormat expects. After the parse, pp
      // sits just past the "] " that ends it.
      ParsePosition pp = new ParsePosition(LOG_MARK_LEN - 1);
      String line = buf.toString();

      int                 i;
      int                 severity = SEVERITY_NONE;
      int                 k;
      Date logTime = null;
      int msgBeginIdx = 0;

      if (ArkManager.debug)
      {
        ArkManager.debugAssert(
          line.regionMatches(0, LOG_MARK, 0, LOG_MARK_LEN),
          line);
      }
      // A record whose timestamp doesn't parse yields a message with a null time. getLog skips
      // such messages and keeps scanning.
      logTime = timeFormat.parse(line, pp);
      if (logTime == null)
      {
        // the time couldn't be parsed; return an empty message
        return new ArkManagerLogMsg(null, null, SEVERITY_NONE, null);
      }
      msgBeginIdx = pp.getIndex();
      // Now, determine the severity and job associated with this line...
      for (k = 1; k < MSG_SEVERITY.length; ++k)
      {
        if (line.regionMatches(msgBeginIdx, MSG_SEVERITY[k], 0,
                               MSG_SEVERITY[k].length()))
        {
          // This is the inverse of the bit count in writeLog: k = 3 gives 1 << 2 = 4,
          // SEVERITY_ERROR.
          severity = 1 << (k - 1);
          break;
        }
      }
      // Obviously, a message with no severity isn't written, so if the
      // severity is zero, then we must have a corrupted log file.
      if (ArkManager.debug)
      {
        ArkManager.debugAssert(severity != SEVERITY_NONE,
          ArkString.getStringRes("severity") + ": " +
          line.substring(msgBeginIdx));
      }
      // Parse out the job, which is the string between the double quotes.
      // Skip past the severity and the JOB_STRING
      i = msgBeginIdx + (MSG_SEVERITY[1].length() + JOB_STRING.length() + 1);
      int j = line.indexOf("\"", i + 1);
      String job = line.substring(i, j);

      // j + 2 skips the closing quote and the single space that writeLog puts before the text.
      return new ArkManagerLogMsg
        (logTime, job, severity, line.substring(j + 2));
    }
    catch (IOException e)
    {
      throw new ArkException(8056, fileName, e);
    }
  }

  /**
   * Searches the log files and returns messages based on the supplied
   * filter criteria.  The messages from the start and end date are all
   * included.<p>
   *
   * @param    startDate where to start: messages before it (forward) or
   *                 after it (backward) are skipped. null means no
   *                 filtering based on this criteria.
   *
   * @param    stopDate where to stop: reading ends at the first message
   *                 after it (forward) or before it (backward). null
   *                 means no filtering based on this criteria.
   *
   * @param    exactDate only read the files whose date is this day.
   *                 null means no filtering based on this criteria.
   *
   * @param    jobs list of jobs to look for.  null means no filtering
   *                 based on this criteria.
   *
   * @param    severityMask only give messages whose severity matches
   *                 _some_ bits set in the mask. 0 means no filtering
   *                 based on this criteria.
   *
   * @param    numMsgs  the number of messages to get.  Cannot be zero.
   *
   * @param    forward  the direction to read in (forward means toward
   *                 the newest files, backward toward the oldest)
   *
   * @param    msgs  the array to be filled with the messages found in
   *                 the call.
   *
   * @param    cookie used to keep track of where to start searching in
   *                 the files from in subsequent calls from this
   *                 function for the given filter.  A zero length
   *                 string means to start from the most recent file(if
   *                 searching backward) or oldest file(searching
   *                 forward).  Note that when the function returns, if
   *                 the cookie is "1", then it has reached the end of
   *                 the file list.
   *
   * @return   the number of messages that were found.
   *
   * @throws   ArkException on exit with message containing the file and
   *                 api that caused the error
   */
  synchronized int getLog(
    Date startDate,                  // return message from this start date
    Date stopDate,                   // return message up to this end date
    Date exactDate,                  // return messages from this exact date
    ArrayList jobs, // return messages belonging to these jobs
    int severityMask,                // return messages with these severities
    int numMsgs,                     // return this many msgs
    boolean forward,                 // look forward or backward?
    ArkManagerLogMsg[] msgs,                  // return these msgs in this array
    StringBuffer cookie)             // return cookie here
     throws ArkException
  {
    int fileIdx = 0; // start with the most recent file unless told otherwise
    int  msgsFound = 0;   //  none yet, work toward numMsgs

    // message index
    boolean readFromCookie = false; // has cookie inited the reading?
    Date fileDate;        //  date of a file
    String logFileName;   //  log file to access
    RandomAccessFile rfh; //  log file contents
    long fileOffset = 0;  //  offset withen log file
    long vints[] = new long[4];      //  integer part of cookie
    ArkManagerLogMsg logMsg;           //  message to process
    int cookieReturn = 0; //  return value of cookie from file

    if (ArkManager.debug)
    {
      ArkManager.debugAssert
        (msgs != null, "msgs" +
         ArkString.getStringRes("CantBeNull"));
      ArkManager.debugAssert
        (cookie != null, "cookie" +
         ArkString.getStringRes("CantBeNull"));
    }
    if (cookie.length() != 0)
    { // if the cookie is not zero, then we skip ahead to
      // where we left off reading
      try
      {
        // Only the first character is the flag. "1" means the previous call already reached the
        // end, so this call returns nothing.
        int i = Integer.parseInt(cookie.substring(0, 1));
        if (i == 1)
        {
          return 0;  //  reached the end of the list last time
        }
        //  the values start after the leading "0:"
        int j = 2;
        int next;
        for (i = 0; (next = cookie.indexOf(":", j)) != -1; j = next + 1, ++i)
        {
          vints[i] = Integer.parseInt(cookie.substring(j, next));
        }
        //  fill in the last
        ArkManager.debugAssert(i == 3, null);
        // The four values follow the "0:" prefix, and the last has no trailing colon.
        vints[i] = Integer.parseInt(cookie.substring(j));
        if (!forward)
        { // have to grab the first two values
          fileOffset = vints[beginOffset];
          fileIdx = (int)vints[beginFileIdx];
        }
        else
        { // have to grab the last two values
          fileOffset = vints[endOffset];
          fileIdx = (int)vints[endFileIdx];
        }
        readFromCookie = true;
      }
      catch (Exception e)
      {
        // an unreadable cookie means starting from the default position
      }
      //  aways reset the cookie buffer to 0 length on exit
      cookie.setLength(0);
    }
    if (!readFromCookie)
    { // get the specified file instead
      fileOffset = 0;
      if (!forward)
      {
        fileIdx = currentFileIndex;
      } // in reverse dir
      else
      {
        // The oldest file in the ring is the one after the current one. With 5 files and current
        // 2, forward reads 3, 4, 0, 1, 2.
        fileIdx = (currentFileIndex + 1) % numOfFiles;
      }
    }
    for (;;)
    {

      // (1) Open the file if it exists.
      // (2) check each message to see if we want to keep it.
      // (3) if enough messages were found, write the cookie and return.
      // (4) go to the next file and back to (1), stopping when the last
      //   file has been read or the dates go past the range specified

      logFileName = getLogName (fileIdx);
      if (fileExists(new File(logFileName)))
      {
        // Does file exist? If not, go to the next one.
        try
        {
          rfh = new RandomAccessFile(logFileName, "r");
        }
        catch (Exception e)
        {
          throw new ArkException
            (8054, logFileName, e);
        }

        fileDate = getLogFileDate(rfh, logFileName);

        // Files with no header, such as the empty ones init creates to fill the ring, are skipped.
        if (fileDate != null)
        { // only files with a valid date header are read

          // At this point, we're going to seek to the correct offset.  If the
          // cookie wasn't used, then we use the endpoints for the search
          if (fileOffset != 0)
          {
            // With offset 0, a forward read needs no seek, because getLogFileDate has already read
            // the header line and left the pointer on the first record. Backward reads start at
            // the end.
            seekFile (rfh, logFileName, fileOffset);
          }
          else
          {
            if (!forward)
            {
              seekFile (rfh, logFileName, getFileSize (rfh, logFileName));
            }
          }

          // Check whether the file's date can hold wanted messages
          boolean dateInRange =
            (exactDate != null && compareDate(exactDate, fileDate) == 0) ||
            (exactDate == null &&
             (startDate == null ||
              (forward && compareDate(startDate, fileDate) <= 0) ||
              (!forward && compareDate(startDate, fileDate) >= 0)));

          // dateInRange is tested per file, at day level, through compareDate, which treats null
          // as equal. exactDate, when given, overrides startDate. The per-message start and stop
          // checks below use full timestamps.
          while (dateInRange)
          {
            // This is re-recorded before each read until the first message is kept, even across
            // skipped files. So the saved edge is the position just before the first returned
            // message. When a cookie was read, the parsed value stays instead.
            if (msgsFound == 0 && !readFromCookie)
            {
              // keep the starting position for the cookie
              if (!forward)
              {
                vints[beginFileIdx] = fileIdx;
                vints[beginOffset]  = getFilePointer(rfh, logFileName);
              }
              else
              {
                vints[endFileIdx] = fileIdx;
                vints[endOffset] = getFilePointer(rfh, logFileName);
              }

            } // end if(msgsFound==0 para)
            //  read up msg until eof for this file
            logMsg = findNextLogMsg(rfh, logFileName, forward);
            // Did we reach EOF
            if (logMsg == null)
            {
              break; // reached end of file
            }
            // was there a log message? Were they not yet in the date range?
            //
            if (logMsg.getLogTime() != null &&
                // Failing that, see if the start date is at or before this
                // date.
                (startDate == null ||
                 (
                   (!forward && startDate.compareTo(logMsg.getLogTime()) >= 0) ||
                   (forward && startDate.compareTo(logMsg.getLogTime()) <= 0))))
            {
              // Past the stop date: we're done. Set the file index so
              // that no further file is read.
              if (stopDate != null)
              {
                if (forward && stopDate.compareTo(logMsg.getLogTime()) < 0)
                {
                  dateInRange = false;
                  // Setting fileIdx to the newest file makes the forward step below end the file
                  // loop. No continuation cookie is written on this path, so the caller gets "1".
                  fileIdx = currentFileIndex;
                  break;
                }
                if (!forward && stopDate.compareTo(logMsg.getLogTime()) > 0)
                {
                  dateInRange = false;
                  // One past the newest file, so the backward step below lands on currentFileIndex
                  // and stops. When this equals numOfFiles, the decrement gives numOfFiles - 1,
                  // which is again currentFileIndex.
                  fileIdx = currentFileIndex + 1;
                  break;
                }
              }

              // Now, check the severity
              if (severityMask != SEVERITY_NONE &&
                  (severityMask & logMsg.getSeverity()) == SEVERITY_NONE)
              {
                continue; // skip this msg.
              }
              // and the job; an empty list means no filtering
              if (jobs != null && jobs.size() > 0)
              {
                boolean foundit = false;
                for (int i = 0; i < jobs.size(); i ++)
                {
                  String jobStr = (String)jobs.get(i);
                  if (logMsg.getJob().equals(jobStr))
                  {
                    foundit = true;
                    break;
                  }
                }
                if (!foundit)
                {
                  continue; // skip this msg.
                }
              }
              //  have a winner, put this msg in the array to return.
              //  When reading forward the array is filled from the end.

              msgs[forward ? (numMsgs - msgsFound - 1) : msgsFound] = logMsg;
              msgsFound++;
              if (msgsFound >= numMsgs)
              {
                // write the cookie now
                if (forward)
                {
                  // Cookie layout is "flag:beginFileIdx:beginOffset:endFileIdx:endOffset", with
                  // flag 0 while more may follow. The begin pair is always the older edge of the
                  // returned page and the end pair the newer one. So a later forward call resumes
                  // at the end pair and a backward call at the begin pair. For example,
                  // "0:2:512:3:80" resumes forward in file 3 at offset 80.
                  cookie.append
                    (cookieReturn + ":" +
                     vints[endFileIdx]+ ":" + vints[endOffset] + ":" +
                     fileIdx + ":" + getFilePointer(rfh, logFileName));
                }
                else
                {
                  // Backward, the stop point is the older edge, so it goes in the begin pair and
                  // the saved start point goes in the end pair.
                  cookie.append
                    (cookieReturn + ":" +
                     fileIdx + ":" + getFilePointer(rfh, logFileName) + ":" +
                     vints[beginFileIdx]+ ":" + vints[beginOffset]);
                }
                closeFile (rfh, logFileName);
                //  found enough messages here, return to caller
                return msgsFound;
              }
            } // end date test.
          } // end while(dateInRange)
        } // endif fileDate==null
        closeFile (rfh, logFileName);
      } // end if(fileExists)
      // 
      // if the file didn't exist, didn't have a date, or everything in the
      // file was not in the selection date criteria range, then goto
      // the next file in the file list
      if (forward)
      {
        if (fileIdx != currentFileIndex)
        {
          fileIdx = (fileIdx + 1) % numOfFiles;
        }
        else
        {
          break;
        }
      }
      else
      {
        fileIdx -= 1;
        if (fileIdx < 0)
        {
          fileIdx = numOfFiles - 1;
        }
        // Backward visits current, current - 1 and so on, wrapping, and stops before returning to
        // current. With 3 files and current 1, it reads 1, 0, 2.
        if (fileIdx == currentFileIndex)
        {
          break;
        }
      }
      // unset this so that it reads from the beginning of the file now
      fileOffset = 0;
      // end for(;;) again read next file
    }
    // now, there may have been no msgs read. Let's check this to make
    // sure.
    if (ArkManager.debug)
    {
      ArkManager.debugAssert(msgsFound < numMsgs,
                             "msgs processed: " + msgsFound + ", msgs requested: " + numMsgs);
    }
    // need to now move the messages read forward to start at position 0
    if (forward)
    {
      // This runs when fewer than numMsgs were found going forward. For example, numMsgs 5 with 2
      // found moves msgs[3] and msgs[4] to msgs[0] and msgs[1]. Sources lie above their targets,
      // so copying upward overwrites nothing still needed.
      for (int i = 0; i < msgsFound; ++i)
      { // shift down
        msgs[i] = msgs[i + numMsgs - msgsFound];
      }
    }

    // Reached when the files run out or a stop date is passed. The next call with this cookie
    // returns 0 at once.
    cookie.append("1"); // tell caller we have reached the end of the logs.

    return msgsFound;

  }


  //  Returns the total number of log files being used by the manager
  int getNumLogFiles()
  {
    return numOfFiles;
  }

  /**
   *
   * Returns the start time for the system.  This is the time that marks the
   * beginning of the indexable log file eligible for consumption.  Note that
   * past this time, there is no telling whether there are some log files
   * wrapped around with later timestamps!  This should be used by callers
   * who wish to read all of the log files.
   *
   * @return String timestamp for the first message in the list.
   *
   * @throws ArkException if the logfile cannot be found
   */
  synchronized String getLogStartTime() throws ArkException
  {
    ArkManagerLogMsg[]   msgs = new ArkManagerLogMsg[1];
    if (getLog(null, null, null, null, SEVERITY_ERROR | SEVERITY_NORMAL |
                 SEVERITY_WARNING, 1, true, msgs, new StringBuffer()) == 1)
    {
      // A forward read of one message returns the oldest non-debug message.
      return ArkManager.generalDateFormat.format(msgs[0].getLogTime());
    }
    throw new ArkException(8310);
  }

  /**
   *
   * Returns the end time for the system.  This is the time that marks the end
   * of the indexable log file that is eligible for consumption.  Note that
   * past this time, there is no telling whether there are some log files
   * wrapped around with later timestamps!  This should be used by callers
   * who wish to read all of the log files.
   *
   * @return String timestamp for the last message in the list.
   *
   * @throws ArkException if the last log entry cannot be located.
   */
  synchronized String getLogEndTime()
    throws ArkException
  {
    ArkManagerLogMsg[] msgs = new ArkManagerLogMsg[1];
    if (getLog(null, null, null, null, SEVERITY_ERROR | SEVERITY_NORMAL |
      SEVERITY_WARNING, 1, false, msgs, new StringBuffer()) == 1)
    {
      // Backward, the newest non-debug message is returned.
      return ArkManager.generalDateFormat.format(msgs[0].getLogTime());
    }
    throw new ArkException(8311);
  }

  //  Sets the total number of log files to be used by the manager
  void setNumLogFiles(int num) throws ArkException
  {

    // Files are deleted under the old count, before numOfFiles changes.
    destroyLog();  // blast the files
    numOfFiles = num;  //  now reset to these files
    init(false); // re-init the files
  }

  private void destroyLog() throws ArkException
  {
    if (currentFile != null)
    { // close current file
      closeFile (currentFile, getLogName (currentFileIndex));
    }
    for (int i = 0; i < numOfFiles; i ++)
    {
      File f = new File(getLogName(i));
      f.delete(); //  destroy the indivual logs
    }
  }

  // Returns the name of the log file
  private String getLogName(int index)
  {
    return (logName + index + ".log");
  }

  // Initializer the logging.
  private synchronized void init(boolean checkFiles) throws ArkException
  {
    RandomAccessFile rfh;
    Date            prevDate;
    Date            logFileDate;
    String                rfhName;

    currentFile = null;
    currentFileIndex = 0;
    currentFileDate  = null;
    if (!checkFiles)
    {
      return;
    }
    prevDate = null;
    logFileDate = null;
    boolean resetFiles = false;
    int rotateIndex = 0;
    int m = 0;
    //  count the existing log files
    for (m = 0; fileExists(new File(getLogName(m))); m ++)
    {
    }
    if (m == 0) // did we find a file?
    {
      // No, there are no files, so just open the first one.
      openCurrentLogFile (false);
      return;
    }
    // Scans files in index order for the first one with no header, or with a date earlier than its
    // predecessor. That file is the oldest (rotateIndex), and the one before it is the newest
    // (currentFileIndex).
    while (currentFileIndex < m)
    {
      rfhName = getLogName(currentFileIndex);
      File f = new File(rfhName);
      try
      {
        rfh = new RandomAccessFile (f, "rw");
      }
      catch (Exception e)
      {
        throw new ArkException (8054, rfhName, e);
      }
      logFileDate = getLogFileDate(rfh, rfhName);
      if (logFileDate == null)
      {
        // Couldn't read a date out. Rotate from this file and step back
        // to the previous one.
        resetFiles = true;
        rotateIndex = currentFileIndex;
        // A header-less file 0 leaves both currentFileIndex and rotateIndex at 0.
        currentFileIndex = (currentFileIndex == 0) ? 0 : (currentFileIndex - 1);
        closeFile(rfh, rfhName);
        break;
      }
      if (prevDate != null && (compareDate(prevDate, logFileDate) > 0))
      {
        // previous date is _later_ than this one, so this is the oldest
        // file. Rotate from here.
        resetFiles = true;
        rotateIndex = currentFileIndex;
        currentFileIndex = currentFileIndex - 1;
        closeFile(rfh, rfhName);
        break;
      }
      // Advance to the next file.
      prevDate = logFileDate;
      currentFileIndex ++;
      closeFile(rfh, rfhName);
    }
    if (m != 0 && !resetFiles) // were all files in date order?
    {
      if (ArkManager.debug)
        ArkManager.debugAssert
          (currentFileIndex == m,
           "curFileIdx" +
           ArkString.getStringRes("IsWrong"));
      // save rotate index
      rotateIndex = currentFileIndex % m;
      // All files are in date order, so the last file is the newest and file 0 the oldest (m % m
      // is 0).
      currentFileIndex -= 1; // the last file is the current one
    }
    // If m < numOfFiles, then we need to fill the remaining.
    // Otherwise, if
    // m >= numOfFiles, we need to delete/move the files as necessary
    if (m < numOfFiles)
    {
      // When the newest file isn't last, files rotateIndex to m-1 move to the top of the range, so
      // the free slots end up right after the newest. Renaming runs top-down so no target still
      // holds an unmoved file. For example, m 3, numOfFiles 5, current 0, rotate 1 renames 2 to 4,
      // then 1 to 3.
      if (currentFileIndex != (m - 1))
      {
        // move the files from rotateIndex on to the end of the range
        // of numOfFiles
        for (int i = 0; i < m - rotateIndex; i ++)
        {
          rfhName = getLogName(m - i - 1);
          File f = new File (rfhName);
          f.renameTo (new File(getLogName(numOfFiles - i - 1)));
        }
      }
      // now, create the new files
      for (int i = 0; i < numOfFiles - m; i ++)
      {
        // Empty files fill the slots after the newest, and they get a header only when rotation
        // reaches them. createNewFile leaves an existing file untouched.
        rfhName = getLogName(currentFileIndex + i + 1);
        File f = new File(rfhName);
        try
        {
          f.createNewFile();
        }
        catch (Exception e)
        { // handle error
          throw new ArkException
            (8053, rfhName, e);
        }
      }
    }
    else
    {
      // Delete the m - numOfFiles oldest files, starting at rotateIndex,
      // then move the remaining ones down as needed.
      for (int i = 0; i < (m - numOfFiles); ++i)
      {
        // Deletes the m - numOfFiles oldest files in ring order. Afterwards, rotateIndex points at
        // the oldest survivor.
        rfhName = getLogName(rotateIndex % m);
        File f = new File(rfhName);
        f.delete();
        rotateIndex = ((rotateIndex + 1) % m);
      }
      // currentFileIndex is always < m.
      if (rotateIndex < currentFileIndex)
      {
        // shift down by that number of places
        for (int i = 0; i < numOfFiles; i ++)
        {
          // Survivors run from rotateIndex to the newest and are renamed down to 0..numOfFiles-1.
          // For example, m 5, numOfFiles 3, all in order, deletes 0 and 1, renames 2, 3, 4 to 0,
          // 1, 2, and makes file 2 current.
          rfhName = getLogName(rotateIndex + i);
          File f = new File(rfhName);
          f.renameTo (new File (getLogName(i)));
        }
        currentFileIndex -= rotateIndex;
      }
      else
      {
        if (rotateIndex > currentFileIndex)
        {
          // The oldest survivors sit above the newest file, so they move to the slots just after
          // it. For example, m 5, numOfFiles 3, current 1, oldest 2 deletes 2 and 3, then renames
          // 4 to 2.
          for (int i = 0; i < m - rotateIndex; i ++)
          {
            rfhName = getLogName(rotateIndex + i);
            File f = new File(rfhName);
            f.renameTo(new File(getLogName(currentFileIndex + 1 + i)));
          }
        }
      }
    }
    // The oldest file now sits right after currentFileIndex in the ring, which getLog assumes when
    // it starts a forward read. Opening without truncation makes new messages append to the newest
    // file.
    openCurrentLogFile (false);
  }

  // Returns the time in the format "[mmm dd, yyyy hh:mm:ss a z] "
  private String getFormattedTime(Date d)
  {
    ArkManager.debugAssert(d != null, null);
    return timeFormat.format(d);
  }
  
  // Returns the date in the format "[mmm dd, yyyy]\n"
  private String getFormattedDate(Date d)
  {
    return (dateFormat.format(d) + "\n");
  }
  
  private long getFilePointer (RandomAccessFile fh, String name)
    throws ArkException
  {
    try
    {
      return (fh.getFilePointer());
    }
    catch (Exception e)
    {
      try
      {
        // The handle is closed before the error propagates, so callers must not use it afterwards.
        fh.close();
      }
      catch (IOException ie)
      {
        // safe to ignore
      }
      fh = null;
      throw new ArkException(8065, name, e);
    }
  }
  
  private long getFileSize (RandomAccessFile fh, String name)
    throws ArkException
  {
    try
    {
      return (fh.length());
    }
    catch (Exception e)
    {
      try
      {
        fh.close();
      }
      catch (IOException ie)
      {
        // safe to ignore
      }
      fh = null;
      throw new ArkException(8058, name, e);
    }
  }

  private void seekFile (RandomAccessFile fh, String name, long pos)
    throws ArkException
  {
    try
    {
      fh.seek(pos);
    }
    catch (Exception e)
    {
      try
      {
        fh.close();
      }
      catch (IOException ie)
      {
        // safe to ignore
      }
      fh = null;
      throw new ArkException(8059, name, e);
    }
  }
  
  private void closeFile (RandomAccessFile fh, String name)
    throws ArkException
  {
    try
    {
      fh.close();
    }
    catch (Exception e)
    {
      throw new ArkException(8055, name, e);
    }
  }

  private void writeFile (RandomAccessFile fh, String name, String string)
    throws ArkException
  {
    try
    {
      // Written as UTF-8 to match the UTF-8 line readers, so message text may hold multi-byte
      // characters.
      fh.write(string.getBytes("UTF8"));
    }
    catch (Exception e)
    {
      try
      {
        fh.close();
      }
      catch (IOException ie)
      {
        // safe to ignore
      }
      fh = null;
      throw new ArkException(8057, name, e);
    }
  }

  private void setFileSize (RandomAccessFile fh, String name, long len)
    throws ArkException
  {
    try
    {
      fh.setLength(len);
    }
    catch (Exception e)
    {
      try
      {
        fh.close();
      }
      catch (IOException ie)
      {
        // safe to ignore
      }
      fh = null;
      throw new ArkException(8066, name, e);
    }
  }

  private boolean fileExists (File f) throws ArkException
  {
    try
    {
      return (f.exists());
    }
    catch (Exception e)
    {
      throw new ArkException
        (8070, f.getName(), e);
    }
  }

  //  compares the days of the dates passed in, returning:
  // < 0  if d1 < d2
  // == 0 if d1 == d2 or either is null
  // > 0  if d1 > d2
  private int compareDate(Date d1, Date d2)
  {
    Calendar dt1 = Calendar.getInstance();
    Calendar dt2 = Calendar.getInstance();
    // Null on either side compares as equal, which writeLog relies on before any header date is
    // known.
    if (d1 == null || d2 == null)
    {
      return 0;
    }
    dt1.setTime(d1);
    dt2.setTime(d2);
    int dt1Year = dt1.get(Calendar.YEAR);
    int dt2Year = dt2.get(Calendar.YEAR);
    int dt1Day = dt1.get(Calendar.DAY_OF_YEAR);
    int dt2Day = dt2.get(Calendar.DAY_OF_YEAR);
    if (dt1Year == dt2Year)
    {
      // Only the sign is meaningful. The result is a day difference within one year and a year
      // difference across years, so the last day of a year against the first of the next gives -1.
      return dt1Day - dt2Day;
    }
    else
    {
      return dt1Year - dt2Year;
    }
  }

  // Gets the date from a corresponding log file.
  private Date getLogFileDate (RandomAccessFile rfh, String rfhName)
    throws ArkException
  {
    //  this is assumed to be at pointer 0 of file
    String line;
    try
    {
      // Every caller passes a handle just opened, so this reads the first line and leaves the
      // pointer after it. readLine decodes bytes as Latin-1, which is enough for the ASCII header.
      line = rfh.readLine();
    }
    catch (IOException e)
    {
      throw new ArkException(
        8056, rfhName, e);
    }
    return getLogFileDate(line);
  }


  /**
   * Parses the date from the header line of a log file.  Returns null if it
   * can't.  The format of the date
   * cannot be changed, unless this function is also changed.
   *
   * @return  a Date from the header line.
   *
   * @param  line header line to parse.
   */
  private Date getLogFileDate (String line)
  {
    try
    {
      // An empty file gives a null line, since readLine returns null at end of file.
      if (line == null || line.length() == 0)
      {
        return null;
      }
      // start with '[' pos 0
      if (line.charAt(0) != '[')
      {
        return null;
      }
      // DateFormat.parse(String) parses from the start and ignores trailing text, so the header
      // line with its bracketed date is accepted whole.
      return (dateFormat.parse(line));
    }
    catch (ParseException e)
    {
      ArkManager.
        writeException(ArkManager.DEFAULT_JOB_NAME, e,
          SEVERITY_WARNING,
          ArkString.getStringResDetails
          ("LogDateErr"));
    }
    return null;
  }

}
