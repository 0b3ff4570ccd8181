package com.novell.ark.managelib;

/**
* ARKStorageMain holds the command builder of a session: manageCmd builds each
* command's request, writes it to the server's management file and hands the reply
* to the command (BuildXMLCmdARK.ProcessCmd).
*/
public class ARKStorageMain {

	public BuildXMLCmdARK manageCmd;

	public ARKStorageMain(ARKSession arkSession) {
		manageCmd = new BuildXMLCmdARK();
		manageCmd.setARKSession(arkSession);
	}
}
