// Stand-in for NSS (the Novell Storage Services admin volume): /admin, a little tree held in memory (mkdir, create,
// write, truncate, chmod). A file whose content starts with <virtualIO><define/></virtualIO> is a virtual
// file: a command written to it (CommandFS protocol) goes to the <writefunc symtype="java" symname="a/b/C"
// classPath="x.jar"/> of its definition, as NSS does: class a.b.C from classPath (parent: the platform class loader),
// instance method String write(int alreadyOpen, String fileName, int bufLen, String buffer, int doEnumeration,
// int clientUid) with the writer's uid; its return value is the reply.
package nssfs;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import jnr.ffi.Pointer;
import ru.serce.jnrfuse.ErrorCodes;
import ru.serce.jnrfuse.FuseFillDir;
import ru.serce.jnrfuse.struct.FileStat;
import ru.serce.jnrfuse.struct.FuseContext;
import ru.serce.jnrfuse.struct.FuseFileInfo;

class AdminTree extends CommandFS
	{
	static final Pattern WRITEFUNC = Pattern.compile("<writefunc\\s[^>]*>");

	static class Node
		{
		final Map<String, Node> children;
		long mode, uid, gid, mtime = System.currentTimeMillis() / 1000;
		byte[] data = new byte[0];

		Node(boolean dir, long mode, FuseContext c)
			{
			children = dir ? new TreeMap<>() : null;
			this.mode = mode & 07777;
			uid = c == null ? 0 : c.uid.get();
			gid = c == null ? 0 : c.gid.get();
			}

		boolean virtual()
			{
			return children == null && new String(data, StandardCharsets.ISO_8859_1).startsWith("<virtualIO><define");
			}
		}

	final String mountPoint;
	final Node root = new Node(true, 0755, null);
	final Map<String, Object> transforms = new HashMap<>();

	AdminTree(String mountPoint)
		{
		this.mountPoint = mountPoint;
		}

	synchronized Node node(String path)
		{
		Node n = root;
		for (String name : path.split("/"))
			if (!name.isEmpty() && (n = n.children == null ? null : n.children.get(name)) == null)
				return null;
		return n;
		}

	static String parent(String path)
		{
		return path.substring(0, path.lastIndexOf('/') + 1);
		}

	static String name(String path)
		{
		return path.substring(path.lastIndexOf('/') + 1);
		}

	/** Whether the caller may read (4), write (2) or search (1) n, by its mode. */
	boolean may(Node n, int bit)
		{
		FuseContext c = getContext();
		long uid = c.uid.get();
		if (uid == 0)
			return true;
		// Only the caller's own gid from the FUSE context selects the group bits here, whereas
		// Linux applies them when the file's group is any of the caller's groups, supplementary
		// ones included; a uid of 0 has already passed every check above.
		long bits = uid == n.uid ? n.mode >> 6 : c.gid.get() == n.gid ? n.mode >> 3 : n.mode;
		return (bits & bit) != 0;
		}

	synchronized int add(String path, Node n)
		{
		Node dir = node(parent(path));
		if (dir == null || dir.children == null)
			return -ErrorCodes.ENOENT();
		if (dir.children.containsKey(name(path)))
			return -ErrorCodes.EEXIST();
		if (!may(dir, 2))
			return -ErrorCodes.EACCES();
		dir.children.put(name(path), n);
		return 0;
		}

	@Override
	public synchronized int getattr(String path, FileStat stat)
		{
		Node n = node(path);
		if (n == null)
			return -ErrorCodes.ENOENT();
		stat.st_mode.set((n.children != null ? FileStat.S_IFDIR : FileStat.S_IFREG) | n.mode);
		stat.st_nlink.set(n.children != null ? 2 : 1);
		stat.st_size.set(n.virtual() ? 0 : n.data.length);
		stat.st_uid.set(n.uid);
		stat.st_gid.set(n.gid);
		stat.st_mtim.tv_sec.set(n.mtime);
		stat.st_ctim.tv_sec.set(n.mtime);
		return 0;
		}

	@Override
	public synchronized int readdir(String path, Pointer buf, FuseFillDir filter, long offset, FuseFileInfo fi)
		{
		Node n = node(path);
		if (n == null || n.children == null)
			return -ErrorCodes.ENOENT();
		filter.apply(buf, ".", null, 0);
		filter.apply(buf, "..", null, 0);
		for (String name : n.children.keySet())
			filter.apply(buf, name, null, 0);
		return 0;
		}

	@Override
	public int mkdir(String path, long mode)
		{
		return add(path, new Node(true, mode, getContext()));
		}

	@Override
	public int create(String path, long mode, FuseFileInfo fi)
		{
		Node n = new Node(false, mode, getContext());
		int r = add(path, n);
		return r != 0 ? r : open(new Handle(path, null), fi);
		}

	@Override
	public synchronized int chmod(String path, long mode)
		{
		Node n = node(path);
		if (n == null)
			return -ErrorCodes.ENOENT();
		if (getContext().uid.get() != 0 && getContext().uid.get() != n.uid)
			return -ErrorCodes.EPERM();
		n.mode = mode & 07777;
		return 0;
		}

	@Override
	public synchronized int truncate(String path, long size)
		{
		Node n = node(path);
		if (n == null || n.children != null)
			return n == null ? -ErrorCodes.ENOENT() : -ErrorCodes.EISDIR();
		if (!n.virtual())
			n.data = Arrays.copyOf(n.data, (int) size);
		return 0;
		}

	@Override
	public synchronized int open(String path, FuseFileInfo fi)
		{
		Node n = node(path);
		int access = fi.flags.get() & 3;
		if (n == null || n.children != null)
			return n == null ? -ErrorCodes.ENOENT() : -ErrorCodes.EISDIR();
		if (!may(n, access == 0 ? 4 : access == 1 ? 2 : 6))
			return -ErrorCodes.EACCES();
		if ((fi.flags.get() & 01000) != 0 && !n.virtual())
			n.data = new byte[0];
		return open(new Handle(path, n.virtual() ? n : null), fi);
		}

	/** A handle on a virtual file has the node in Handle.node; one on a plain file has null. */
	@Override
	public int read(String path, Pointer buf, long size, long offset, FuseFileInfo fi)
		{
		Handle h = handle(fi);
		if (h == null)
			return -ErrorCodes.EBADF();
		if (h.node != null)
			return readMessage(h, buf, size, offset);
		synchronized (this)
			{
			Node n = node(path);
			byte[] d = n == null ? new byte[0] : n.data;
			int len = (int) Math.max(0, Math.min(size, d.length - offset));
			buf.put(0, d, (int) Math.min(offset, d.length), len);
			return len;
			}
		}

	@Override
	public int write(String path, Pointer buf, long size, long offset, FuseFileInfo fi)
		{
		Handle h = handle(fi);
		if (h == null)
			return -ErrorCodes.EBADF();
		if (h.node != null)
			return writeMessage(h, buf, size, offset);
		synchronized (this)
			{
			Node n = node(path);
			if (n == null)
				return -ErrorCodes.ENOENT();
			if (n.data.length < offset + size)
				n.data = Arrays.copyOf(n.data, (int) (offset + size));
			buf.get(0, n.data, (int) offset, (int) size);
			n.mtime = System.currentTimeMillis() / 1000;
			return (int) size;
			}
		}

	@Override
	synchronized void define(Handle h, byte[] definition)
		{
		((Node) h.node).data = definition;
		}

	@Override
	byte[] execute(Handle h) throws Exception
		{
		String definition;
		synchronized (this)
			{
			definition = new String(((Node) h.node).data, StandardCharsets.UTF_8);
			}
		Matcher m = WRITEFUNC.matcher(definition);
		if (!definition.contains("<datastream name=\"" + h.stream + "\"") || !m.find() || !"java".equals(attribute(m.group(), "symtype")))
			throw new IllegalStateException("no java writefunc for datastream " + h.stream);
		String request = new String(h.message.toByteArray(), StandardCharsets.UTF_8);
		NssAdminVolume.log(h.path + " <- uid " + h.uid + ": " + NssAdminVolume.cut(request));
		Object target = transform(attribute(m.group(), "classPath"), attribute(m.group(), "symname").replace('/', '.'));
		Method write = target.getClass().getDeclaredMethod("write", int.class, String.class, int.class, String.class, int.class, int.class);
		write.setAccessible(true);
		String reply = (String) write.invoke(target, 0, mountPoint + h.path, h.message.size(), request, 0, (int) h.uid);
		NssAdminVolume.log(h.path + " -> " + NssAdminVolume.cut(String.valueOf(reply)));
		return reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
		}

	static String attribute(String tag, String name)
		{
		Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(tag);
		return m.find() ? m.group(1) : null;
		}

	/** One instance per class and jar version, loaded with the platform class loader as parent. */
	synchronized Object transform(String classPath, String className) throws Exception
		{
		File jar = new File(classPath);
		String key = classPath + "!" + className + "!" + jar.lastModified();
		Object target = transforms.get(key);
		if (target == null)
			{
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ClassLoader.getPlatformClassLoader());
			java.lang.reflect.Constructor<?> c = loader.loadClass(className).getDeclaredConstructor();
			c.setAccessible(true);
			target = c.newInstance();
			transforms.put(key, target);
			}
		return target;
		}
	}
