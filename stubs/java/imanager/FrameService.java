// Stand-in for iManager (Novell's web management console), the host of the ARK plug-in, as far as the plug-in needs it:
// the web application /nps whose servlet frameservice runs a task for each request (frameservice?taskId=...&nextState=...):
// it keeps one ARKMainMgmt per session and task, inits it with the initial state of iManager's task descriptor when the
// task is launched (a request without nextState), builds the TaskContext, calls execute and forwards to the page the
// task picked (portal/modules/<page>), or shows the message of eMFrameUtils.setMessage. The pages are the plug-in's
// (003_ARKMgmt/src/main/webapp) and the host's stand-ins (stubs/webapp); the images, which neither has, are empty but
// for the blank spacer.
package imanager;

import com.novell.ark.gadgets.ARKMgmt.ARKMainMgmt;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.nss.nssGadgetLib.NSSLib;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.jsp.JettyJspServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.jdom.Document;
import org.jdom.Element;

public class FrameService extends HttpServlet
	{
	private static final long serialVersionUID = 1L;

	/** iManager's task descriptors of the plug-in: task id, initial state (rbs-xml-info/config-data/initialState). */
	static final Map<String, String> TASKS = Map.of(NSSLib.ARK_JOB_CONTROL_TASK_ID, "JobControlMainPage", "ARKServerProperties", "ServerPropsMainPage");
	static final byte[] BLANK_GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

	/** Serves /nps on 127.0.0.1 (-Dimanager.host), port 8080 (-Dimanager.port); the arguments name the page folders. */
	public static void main(String[] args) throws Exception
		{
		String[] roots = args.length > 0 ? args : new String[] {"003_ARKMgmt/src/main/webapp", "stubs/webapp"};
		Server server = start(System.getProperty("imanager.host", "127.0.0.1"), Integer.getInteger("imanager.port", 8080), roots);
		System.out.println("iManager stand-in: http://" + System.getProperty("imanager.host", "127.0.0.1") + ":" + port(server) + "/nps/frameservice?taskId="
			+ NSSLib.ARK_JOB_CONTROL_TASK_ID + " (or taskId=ARKServerProperties)");
		server.join();
		}

	/** Starts the web application /nps on host:port (0: a free port) with the pages of the folders. */
	public static Server start(String host, int port, String... roots) throws Exception
		{
		Server server = new Server(new InetSocketAddress(host, port));
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath("/nps");
		Resource[] bases = new Resource[roots.length];
		for (int i = 0; i < roots.length; i++)
			bases[i] = Resource.newResource(new File(roots[i]).getCanonicalFile());
		context.setBaseResource(new ResourceCollection(bases));
		// JSP: Jasper with a scratch folder, a class loader of its own and an instance manager
		context.setAttribute("javax.servlet.context.tempdir", Files.createTempDirectory("imanager-jsp").toFile());
		context.setClassLoader(new URLClassLoader(new URL[0], FrameService.class.getClassLoader()));
		context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		context.addBean(new ServletContextHandler.Initializer(context, new JettyJasperInitializer()));
		ServletHolder jsp = new ServletHolder("jsp", JettyJspServlet.class);
		jsp.setInitOrder(0);
		jsp.setInitParameter("compilerSourceVM", "1.8");
		jsp.setInitParameter("compilerTargetVM", "1.8");
		context.addServlet(jsp, "*.jsp");
		context.addServlet(FrameService.class, "/frameservice");
		context.addServlet(new ServletHolder(new HttpServlet()
			{
			private static final long serialVersionUID = 1L;

			@Override
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
				{
				// a spacer is blank; another image is empty, and a browser shows its alternative text (a button's label)
				resp.setContentType("image/gif");
				if (req.getRequestURI().endsWith("spacer.gif"))
					resp.getOutputStream().write(BLANK_GIF);
				}
			}), "*.gif");
		context.addServlet(DefaultServlet.class, "/");
		server.setHandler(context);
		server.start();
		return server;
		}

	public static int port(Server server)
		{
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
		{
		req.setCharacterEncoding("UTF-8");
		String taskId = req.getParameter("taskId");
		String initialState = taskId == null ? null : TASKS.get(taskId);
		if (initialState == null)
			{
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No task " + taskId);
			return;
			}
		HttpSession session = req.getSession();
		session.setAttribute("ContextPath", req.getContextPath());
		req.setAttribute("ModulesPath", req.getContextPath() + "/portal/modules");
		TaskContext context = eMFrameFactory.getTaskContext(req);
		ARKMainMgmt task;
		synchronized (session)
			{
			task = (ARKMainMgmt) session.getAttribute("iManager.task." + taskId);
			if (task == null || req.getParameter("nextState") == null)
				{
				task = new ARKMainMgmt();
				Element config = new Element("config-data").addContent(new Element("initialState").setText(initialState));
				task.init(context, new Document(new Element("task").addContent(new Element("rbs-xml-info").addContent(config))));
				session.setAttribute("iManager.task." + taskId, task);
				}
			}
		boolean shown;
		synchronized (task)
			{
			shown = task.execute(context, new Properties());
			}
		if (shown)
			{
			req.getRequestDispatcher("/portal/modules/" + task.getUIPage()).forward(req, resp);
			return;
			}
		// the host's message page
		String message = (String) req.getAttribute("GeneralMsg.Message");
		String url = (String) req.getAttribute("GeneralMsg.Url");
		resp.setContentType("text/html; charset=UTF-8");
		resp.getWriter().print("<html><head><title>iManager</title></head><body><h3>" + html((String) req.getAttribute("GeneralMsg.Title"))
			+ "</h3><p>" + html(message != null ? message : "The task has no state " + req.getParameter("nextState") + ".") + "</p><p><a href=\""
			+ html(url != null ? url : "frameservice?taskId=" + taskId) + "\">OK</a></p></body></html>");
		}

	static String html(String s)
		{
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
		}
	}
