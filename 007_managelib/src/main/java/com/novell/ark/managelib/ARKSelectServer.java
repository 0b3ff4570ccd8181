package com.novell.ark.managelib;

import com.novell.nss.pluginClient.NSSClientException;
import com.novell.nss.pluginClient.NSSServer;

import javax.servlet.http.HttpServletRequest;

/**
* ARKSelectServer is the connection of a session to the server its pages selected
* (session key ark.Server): the NSSServer and the ARKStorageMain that sends the
* commands to it.
*/
public class ARKSelectServer {

	private ARKSession arkSession;
	private String serverName;
	private NSSServer server;
	private ARKStorageMain manager;

	public ARKSelectServer(ARKSession arkSession) {
		this.arkSession = arkSession;
		serverName = null;
		server = null;
		manager = null;
	}

	/**
	* Connects to the server the request names (nssServerName, kept in the session):
	* reads the server's NSS module information, which sets the session's OS type.
	* gadgetTag and returnState name the page that asked for the connection.
	*
	* @throws ARKException 30018 without a server name, 30020 if the OS type of the
	*         server is not supported
	* @throws NSSClientException if the server cannot be reached; the session then keeps no
	*         server, and the page that asked offers the choice again
	*/
	public NSSServer connectToServer(HttpServletRequest req, String gadgetTag, String returnState)
			throws NSSClientException, ARKException {
		clearManager();
		arkSession.setServer(req);
		serverName = arkSession.getServer();
		try {
			return getServer();
		} catch (NSSClientException e) {
			arkSession.clearServer();
			throw e;
		}
	}

	public ARKStorageMain getManager() {
		if (manager == null) {
			manager = new ARKStorageMain(arkSession);
		}
		return manager;
	}

	/**
	* Returns the server; after clearManager the server is connected again.
	*/
	public NSSServer getServer() throws NSSClientException, ARKException {
		if (server != null) {
			return server;
		}
		if (serverName == null || serverName.length() == 0) {
			throw new ARKException(ARKException.ERR_MISSING_SERVER);
		}
		NSSServer nssServer = new NSSServer(serverName);
		try {
			getManager().manageCmd.getNSSVersion(arkSession, nssServer);
		} catch (NSSClientException e) {
			nssServer.closeFiles();
			if (e.getErrorCode() == 30523) {
				throw new ARKException(ARKException.ERR_UNSUPPORTED_OS_TYPE);
			}
			throw e;
		}
		server = nssServer;
		return server;
	}

	/**
	* Closes the server's files and drops the connection and the manager.
	*/
	public void clearManager() {
		if (server != null) {
			server.closeFiles();
		}
		server = null;
		manager = null;
	}
}
