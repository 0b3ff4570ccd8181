package com.novell.ark;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Listens for connections made from the management console on the local
 * machine and returns replies to their requests.
 */

class ArkSocket {
	static Selector selector;
	static ServerSocketChannel server;
	static ServerSocket socket;
	static SelectionKey serverKey;
	static boolean socketShutdown;
	static int clients;
	static Hashtable clientsTable;
	static Thread serverSocketThread;
	static Thread clientThread;
	public static String PORT_FILE_NAME;

	static void startup() throws Exception {
		serverSocketThread = null;
		socketShutdown = false;
		clients = 0;
		clientsTable = new Hashtable(16);

		// create the port file
		PORT_FILE_NAME = ArkManager.ARKMANAGER_PATH + "port";

		try {
			selector = Selector.open();

			// create a server socket and bind it to an ephemeral port on the loopback interface
			server = ServerSocketChannel.open();
			socket = server.socket();
			socket.setReuseAddress(true);
			// getByName(null) is the loopback address and port 0 picks a free port. The chosen
			// port is published through the port file.
			socket.bind(new InetSocketAddress(InetAddress.getByName(null), 0));

			// set non-blocking mode
			server.configureBlocking(false);

			// write port number to file for clients to use
			RandomAccessFile port = new RandomAccessFile(PORT_FILE_NAME, "rw"); //$NON-NLS-1$
			// Truncating first leaves no stale bytes behind. writeInt stores four big-endian
			// bytes, which client() reads back with readInt.
			port.setLength(0);
			port.writeInt(socket.getLocalPort());
			port.close();

			// register with selector and declare interest in accepting requests
			serverKey = server.register(selector, SelectionKey.OP_ACCEPT);

			// start the server socket thread, this thread will accept the client connections
			serverSocketThread = new Thread(new Runnable() {
				public void run() {
					serverSocketRun();
				}
			}, "ArkManager server socket thread"); //$NON-NLS-1$
			serverSocketThread.start();
		} catch (Exception e) {
			shutdown();
			throw e;
		}
	}

	static void serverSocketRun() {
		for (;;) {
			// if the shutdown flag has been set and
			// no current clients are executing then
			// terminate the socket lisenter thread
			if (socketShutdown) {
				// The clients counter is guarded by the server monitor. The listener exits only
				// once shutdown is requested and no reply thread is still running.
				synchronized (server) {
					if (clients == 0)
						break;
				}
			}

			try {
				// blocking call
				selector.select();

				Iterator iter = selector.selectedKeys().iterator();
				while (iter.hasNext()) {
					SelectionKey key = (SelectionKey) iter.next();

					// remove a SelectionKey that indicates that a client has
					// been accepted or there is data to process
					iter.remove();

					// if you have not accepted a connection, accept it
					if (key == serverKey) {
						if (key.isAcceptable() && !socketShutdown) {
							SocketChannel client = server.accept();
							client.configureBlocking(false);

							// register this client with the Selector
							SelectionKey clientKey = client.register(selector, SelectionKey.OP_READ);
							clientKey.attach(new SocketData());

							synchronized (server) {
								// Each accepted client is counted once and uncounted exactly once,
								// either on a read failure or in its reply thread.
								clients++;
							}
						}
						continue;
					}

					// data is available, send a reply to the client. If the request
					// is too long or fragmented, get the next chunk.
					SocketChannel client = (SocketChannel) key.channel();
					try {
						if (!key.isValid() || !key.isReadable())
							continue;
					} catch (Exception e) {
						e.printStackTrace();
						continue;
					}

					SocketData data = (SocketData) key.attachment();

					int bytes;
					try {
						bytes = client.read(data.buffer);
					} catch (Exception e) {
						// this contine will need to be looked at
						// could cause problems with CPU
						// load if there is an accept but no
						// data ever comes in
						e.printStackTrace();
						key.cancel();
						try {
							client.close();
						} catch (Exception ce) {
						}
						synchronized (server) {
							clients--;
						}
						continue;
					}
					data.decode(bytes);
					if (data.ready()) {
						// clientThread is shared. The entry must be put under the new Thread
						// object before start(), because sendReplyToClientRun looks up its data by
						// currentThread().
						clientThread = new Thread(new Runnable() {
							public void run() {
								sendReplyToClientRun();
							}
						}, "ArkManager client socket thread"); //$NON-NLS-1$
						clientsTable.put(clientThread, new ClientData(client, data, key));
						// deregister it from the Selector
						key.cancel();
						clientThread.start();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();

				// write to log
				ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
						ArkString.getStringResDetails("ServerSocketErr")); //$NON-NLS-1$
				break;
			}
		}
	}

	static void sendReplyToClientRun() {
		// get this clients data
		ClientData data = (ClientData) clientsTable.remove(Thread.currentThread());
		ByteBuffer reply = data.data.getReply();
		int replyLen = reply.limit();
		// four extra bytes for the length prefix
		int totalReplyLen = replyLen + 4;

		ByteBuffer size = ByteBuffer.allocateDirect(4);
		size.putInt(totalReplyLen);
		size.flip();
		try {
			data.client.write(size);
			int bytes = 0;
			// A non-blocking write may send only part of the buffer, so writing repeats until all
			// replyLen bytes are out.
			while (bytes < replyLen)
				bytes += data.client.write(reply);

			data.key.cancel();
			data.client.close();
			synchronized (server) {
				clients--;
			}
			// This wakes the blocked select so the listener re-checks the shutdown flag against
			// the lowered client count.
			selector.wakeup();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				data.client.close();
			} catch (Exception ce) {
			}
			synchronized (server) {
				clients--;
			}
			selector.wakeup();
		}
	}

	static void shutdown() {
		// The flag is set before the wakeup so the listener sees it on return from select. join()
		// then waits until the last client finishes.
		socketShutdown = true;

		// wake up and join the socket thread
		if (serverSocketThread != null) {
			try {
				selector.wakeup();
				serverSocketThread.join();
			} catch (InterruptedException e) {
				ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
						ArkString.getStringResDetails("ServerSocketInterrupted")); //$NON-NLS-1$
			}
		}

		try {
			// delete port file
			new File(PORT_FILE_NAME).delete();

			// deregister the server from the selector
			serverKey.cancel();

			// close the connection
			server.close();
		} catch (Exception e) {
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, e, 2,
					ArkString.getStringResDetails("ServerSocketCloseErr")); //$NON-NLS-1$
		}
	}

	static String client(String msg) {
		SocketChannel client = null;
		RandomAccessFile port = null;
		try {
			// read port number from file
			File portFile = new File("sys:\\ArkManager\\port"); //$NON-NLS-1$
			if (!portFile.exists()) {
				// if on Linux,check the alternate path
				portFile = new File("/opt/novell/arkmanager/port"); //$NON-NLS-1$
				if (!portFile.exists())
					return ArkString.getStringResDetails("ServerSocketComErr"); //$NON-NLS-1$
			}

			port = new RandomAccessFile(portFile, "r"); //$NON-NLS-1$
			int portNumber = port.readInt();

			// connect to the server port
			client = SocketChannel.open(new InetSocketAddress(InetAddress.getByName(null), portNumber));
			client.socket().setSoLinger(false, 0);

			// setup encoding and character decoding
			Charset charset = Charset.forName("UTF8"); //$NON-NLS-1$
			CharsetEncoder encoder = charset.newEncoder();
			CharsetDecoder decoder = charset.newDecoder();

			// encode and write message
			ByteBuffer out = encoder.encode(CharBuffer.wrap(msg));
			int outSize = out.limit();
			ByteBuffer size = ByteBuffer.allocateDirect(4);
			// This follows the same convention as the server: the prefix equals the payload length
			// plus four.
			size.putInt(outSize + 4);
			size.flip();
			client.write(size);

			int bytes = 0;
			while (bytes < outSize)
				bytes += client.write(out);

			// allocate a ByteBuffer object and channel.
			// allocate the buffer so an entire reply can be received and
			// this buffer can be set to this size if the reply is simply too
			// larges to be contained in the current buffer.
			ByteBuffer reply = ByteBuffer.allocateDirect(8192);
			int totalBytes = 0;
			int replySize = 0;
			boolean firstRead = true;
			for (;;) {
				// read into buffer from channel
				if ((bytes = client.read(reply)) > 0) {
					// wait until the whole length prefix has arrived
					if (firstRead && reply.position() < 4) {
						totalBytes += bytes;
						continue;
					}
					if (firstRead) {
						// get the total len of the reply and reset the buffer
						reply.flip();

						// replySize includes the four prefix bytes. A value of -1 is treated as a
						// communication error.
						replySize = reply.getInt();
						if (replySize == -1) {
							return ArkString.getStringResDetails("ServerSocketComErr"); //$NON-NLS-1$
						}

						// make sure the newly calculate reply size can fit
						// into the current buffer, if not allocate room in
						// an new buffer
						if (replySize > reply.capacity()) {
							// allocate a buffer to fit the entire request
							ByteBuffer tempBuffer = ByteBuffer.allocateDirect(replySize);
							reply.position(0);
							tempBuffer.put(reply);
							reply = tempBuffer;
						} else {
							reply.position(reply.limit());
							reply.limit(reply.capacity());
						}
						firstRead = false;
					}
					// totalBytes also counts the prefix, which matches replySize.
					totalBytes += bytes;

					if (totalBytes >= replySize)
						break;
				} else if (bytes < 0) {
					return ArkString.getStringResDetails("ServerSocketComErr"); //$NON-NLS-1$
				}
			}

			reply.flip();
			// eat the four bytes used for size
			reply.position(4);
			// decode the response
			return decoder.decode(reply).toString();
		} catch (Throwable t) {
			t.printStackTrace();

			// write to log
			ArkManager.writeException(ArkManager.DEFAULT_JOB_NAME, t, 2,
					ArkString.getStringResDetails("ServerSocketComErr")); //$NON-NLS-1$
		} finally {
			try {
				if (port != null)
					port.close();
				if (client != null)
					client.close();
			} catch (Exception e) {
			}
		}
		// This is reached only after an exception has been logged.
		return ArkString.getStringResDetails("ServerSocketComErr");
	}
}
