package com.novell.ark;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * Assemble data into the arkManager and provide information when data is available.
 */
class SocketData
{

  /**
   * Starts with an 8192-byte heap buffer, which grow() enlarges once the message length is known.
   */
  SocketData()
  {
    buffer   = ByteBuffer.allocate(8192);
    hasError = false;
    firstTime = true;
    ready = false;
    totalBytes = 0;
    bytesRead = 0;
  }

  /**
   * Decode the passed buffer and set the current status
   * @param numBytes number of bytes just read into the buffer
   */
  void decode(int numBytes)
  {
    // After an error the rest of the announced message is still read and thrown away, so the next
    // message starts on a frame boundary.
    if (hasError)
    {
      bytesRead += numBytes;
      buffer.clear();

      if (bytesRead == totalBytes) {
        // done reading from the socket to resync the SocketDispatch.
        ready = true;
      }

      return;
    }

    try
    {
      // Each message starts with a 4-byte big-endian length that counts itself and is followed by
      // UTF-8 text. For example a 10-byte body carries 14. Bytes of a partial prefix are counted
      // here, so the later update adds only the latest read.
      if (firstTime) {
        // Wait until the whole length prefix has arrived
        if (buffer.position() < 4) {
          bytesRead += numBytes;
          return;
        }
        // Switch the buffer to reading to get the length prefix
        buffer.flip();
        totalBytes = buffer.getInt();
        firstTime = false;

        // The length prefix counts itself, so anything shorter is malformed
        if (totalBytes < 4) {
          hasError = true;
          ready = true;
          ae = new ArkException(8010,
                   new IllegalArgumentException("Invalid message length: " + totalBytes));
          buffer.clear();
          return;
        }

        // See if the input buffer really needs to be direct
        if (totalBytes > buffer.capacity()){
          // The prefix is kept at the front of the copy because decoding later skips it at offset
          // 4.
          buffer.position(0);
          // Copy everything read so far into the new buffer
          grow();
        }
        else {
          // just set the correct position and limit for writing into the buffer
          buffer.position(buffer.limit());
          buffer.limit(buffer.capacity());
        }
      }

      bytesRead += numBytes;
      if (bytesRead == totalBytes) {  // got all of the data!

        ready = true;

        CharsetDecoder de = Charset.forName("UTF8").newDecoder();
        // Set position of the buffer
        buffer.flip();
        buffer.position(4);
        CharBuffer chbuffer = de.decode(buffer);
        data = chbuffer.toString();
      } else {
        // Receiving more than announced is reported only in debug mode, and the message never
        // becomes ready.
        if (bytesRead > totalBytes) {
          if (ArkManager.debug) {
            ArkManager.debugAssert(false, "bytesRead: " + bytesRead +
                                   ", totalBytes: " + totalBytes);
          }
        } else if (!buffer.hasRemaining()) {
          // Enlarge the buffer as the data actually arrives
          buffer.flip();
          grow();
        }
      }

    }
    catch(Exception e)
    {
      e.printStackTrace();
      hasError = true;
      ae = new ArkException(8010, e);
    }
  }

  /**
   * Copy the readable content of the buffer into a larger direct buffer,
   * never larger than the announced message length.
   */
  private void grow()
  {
    // Doubles the capacity, capped at totalBytes. For example capacity 8192 with totalBytes 20000
    // grows to 16384 and then to 20000. The long arithmetic keeps the doubling from overflowing.
    // The caller must flip first so that exactly the received bytes are copied.
    int newSize = (int) Math.min((long) totalBytes, (long) buffer.capacity() * 2);
    ByteBuffer tmp = ByteBuffer.allocateDirect(newSize);
    tmp.put(buffer);
    buffer = tmp;
  }

  /**
   * Return the string representation of this buffer
   */
  String getString()
  {
    if (hasError) {
      return "";
    }
    return data;
  }

  /**
   * Return the reply that the client will verify that it was OK or Error (exception contains text about the error)
   */
  ByteBuffer getReply()
  {
    String xml;

    if (hasError)
    {
      xml = ArkParseArchiveXML.getErrorReply(ae.getValue(), ae.getMessage());
    } else {
      // The first successful reply from this instance is written with different flags from later
      // ones, and auth records that it has been sent.
      if (auth == false) {
        xml = ArkParseArchiveXML.write(getString(), false, true);
        auth = true;
      } else {
      xml = ArkParseArchiveXML.write(getString(), true, false);
      }
    }

    CharsetEncoder ce = Charset.forName("UTF8").newEncoder();
    try
    {
      ByteBuffer bb = ce.encode(CharBuffer.wrap(xml));
      return bb;
    }
    catch (CharacterCodingException cce) {};

    // Only get here if there was an error building the string
    ByteBuffer err = ByteBuffer.allocate(4);
    err.putInt(-1);
    return err;
  }

  /**
   * Return true if the client is done sending data and the message is ready to process.
   */
  boolean ready()
  {
    return ready;
  }

  ArkException ae;

  String data;
  ByteBuffer buffer;

  boolean hasError, ready;
  int totalBytes, bytesRead;

  boolean firstTime;
  boolean auth = false;

}
