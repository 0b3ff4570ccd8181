/*
 * Keeps one NSSServer connection, which is created on first request and reused afterwards. cleanup
 * closes the server's files but keeps the reference.
 */
package com.novell.ark.managelib;

import com.novell.nss.pluginClient.NSSServer;

public class ARKManageMain {
    private NSSServer server = null;
    

    public ARKManageMain() {
    }

    public NSSServer openServer(String serverName) {
        if(server == null) {
             // The name only matters on the first call, because later calls return the existing
             // server whatever name they pass.
             server = new NSSServer(serverName);
        }
        return server;
    }

    public void cleanup() {
        // Close server connection
        if(server != null) { 
            server.closeFiles();
        }
    }

    public NSSServer getServer(String serverName) {
        if(server == null) {
            // Open the server if it is not open yet
            server = openServer(serverName);
        }
        return server;
    }
}
