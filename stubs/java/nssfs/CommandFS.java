// Stand-in for NSS (the Novell Storage Services admin volume): the virtual-file protocol of its command files.
// Per open handle: a write at offset 0 that starts with <virtualIO>...</virtualIO> carries a header (a datastream
// selects command mode, <define/> a definition) and what follows starts the message; any other write at offset 0
// replaces the message, writes at offset > 0 append. A read at offset 0 with a pending request executes it and keeps
// the reply on the handle; reads return the reply from their offset, then 0 bytes.
package nssfs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import jnr.ffi.Pointer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import ru.serce.jnrfuse.ErrorCodes;
import ru.serce.jnrfuse.FuseStubFS;
import ru.serce.jnrfuse.struct.FuseFileInfo;

abstract class CommandFS extends FuseStubFS
	{
	static final Pattern STREAM = Pattern.compile("<datastream\\s+name\\s*=\\s*\"([^\"]*)\"");
	static final String END = "</virtualIO>";

	/** One open file: the message being written (after its header) and the reply of the last exchange. */
	static class Handle
		{
		final String path;
		final Object node;
		String stream = "command";
		boolean define;
		boolean pending;
		long uid;
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		byte[] reply = new byte[0];

		Handle(String path, Object node)
			{
			this.path = path;
			this.node = node;
			}
		}

	final Map<Long, Handle> handles = new ConcurrentHashMap<>();
	final AtomicLong lastHandle = new AtomicLong();

	/** The reply to the pending request of a handle. */
	abstract byte[] execute(Handle h) throws Exception;

	/** Takes a definition written to a handle (its header included); here it is dropped. */
	void define(Handle h, byte[] definition)
		{
		}

	@Override
	protected String getFSName()
		{
		return "nssfs";
		}

	int open(Handle h, FuseFileInfo fi)
		{
		long id = lastHandle.incrementAndGet();
		handles.put(id, h);
		fi.fh.set(id);
		return 0;
		}

	Handle handle(FuseFileInfo fi)
		{
		return handles.get(fi.fh.get());
		}

	int writeMessage(Handle h, Pointer buf, long size, long offset)
		{
		byte[] data = new byte[(int) size];
		buf.get(0, data, 0, data.length);
		synchronized (h)
			{
			h.uid = getContext().uid.get();
			int start = 0;
			if (offset == 0)
				{
				h.message.reset();
				String s = new String(data, StandardCharsets.ISO_8859_1);
				if (s.startsWith("<virtualIO>"))
					{
					int end = s.indexOf(END);
					start = end < 0 ? data.length : end + END.length();
					String header = s.substring(0, start);
					Matcher m = STREAM.matcher(header);
					h.define = header.contains("<define");
					if (m.find())
						h.stream = m.group(1);
					if (h.define)
						start = 0;
					}
				}
			h.message.write(data, start, data.length - start);
			h.pending = !h.define;
			if (h.define)
				define(h, h.message.toByteArray());
			}
		return (int) size;
		}

	int readMessage(Handle h, Pointer buf, long size, long offset)
		{
		synchronized (h)
			{
			if (offset == 0 && h.pending)
				{
				h.pending = false;
				h.reply = new byte[0];
				try
					{
					h.reply = execute(h);
					}
				catch (Throwable e)
					{
					NssAdminVolume.log(h.path + ": " + e);
					e.printStackTrace();
					return -ErrorCodes.EIO();
					}
				}
			if (offset >= h.reply.length)
				return 0;
			int n = (int) Math.min(size, h.reply.length - offset);
			buf.put(0, h.reply, (int) offset, n);
			return n;
			}
		}

	@Override
	public int truncate(String path, long size)
		{
		return 0;
		}

	@Override
	public int flush(String path, FuseFileInfo fi)
		{
		return 0;
		}

	@Override
	public int release(String path, FuseFileInfo fi)
		{
		handles.remove(fi.fh.get());
		return 0;
		}

	// Small XML helpers for the requests
	static Document parse(byte[] xml) throws Exception
		{
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setCoalescing(true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
		}

	/** The first element named tag under e (e itself included), else null. */
	static Element find(Element e, String tag)
		{
		if (e == null)
			return null;
		if (e.getTagName().equals(tag))
			return e;
		NodeList l = e.getElementsByTagName(tag);
		return l.getLength() == 0 ? null : (Element) l.item(0);
		}

	/** The trimmed text of the first element named tag under e, else null. */
	static String text(Element e, String tag)
		{
		Element t = find(e, tag);
		return t == null ? null : t.getTextContent().trim();
		}
	}
