/*
 * Holds the values of the ARK configuration form: directory and database credentials, the database
 * port, the archive volume path, a log display flag, and flags that tell whether each set of
 * credentials changed. Plain setters take values directly. Overloads that take an
 * HttpServletRequest read the parameter named by a tag from the bundles. The two tag bundles are
 * static fields that every constructor reloads, so all instances share the latest ones.
 */
package com.novell.ark.managelib;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class ARKCfg {

    /**
     * Passwords come as an old value and two new values; the class stores them as given and does
     * not compare the two new ones.
     */
    private String eDirUserName;
    private String eDirOldPass;
    private String eDirNewPass1;
    private String eDirNewPass2;
    private String eDirTreeName;
    private String dbUserName;
    private String dbOldPass;
    private String dbNewPass1;
    private String dbNewPass2;
    private String dbPort;
    private String volumePath;
    private boolean displayLog;
    private boolean eDirAuthChanged;
    private boolean dbAuthChanged;
    private ARKSession arkSession;
    private static ResourceBundle arkXMLTagRes;
    private static ResourceBundle arkGadgetXMLTagRes;

    /**
     * Starts every field unset, with strings null and flags false, so a value that was never
     * submitted reads back as null.
     */
    public ARKCfg(ARKSession arkSession) {
        this.arkSession = arkSession;
        arkXMLTagRes = ARK.setUpARKResourceBundle();
        arkGadgetXMLTagRes = ARK.setUpARKGadgetsResourceBundle();
        eDirUserName = null;
        eDirOldPass = null;
        eDirNewPass1 = null;
        eDirNewPass2 = null;
        dbUserName = null;
        dbOldPass = null;
        dbNewPass1 = null;
        dbNewPass2 = null;
        dbPort = null;
        eDirTreeName = null;
        volumePath = null;
        displayLog = false;
        eDirAuthChanged = false;
        dbAuthChanged = false;

    }

    public String getEDirUserName() {
        return eDirUserName;
    }

    /**
     * A parameter missing from the request sets the field to null and replaces any earlier value;
     * the same holds for the port and volume path overloads.
     */
    public void setEDirUserName(HttpServletRequest req) {
        // The user name and port parameter names come from the gadget tag bundle, while the volume
        // path and display-log names come from the managelib tag bundle.
        String name = req.getParameter(ARK.getXMLTag("TAG_EDIRUSER", arkGadgetXMLTagRes));
        this.eDirUserName = name;
    }

    public void setEDirUserName(String name) {
        this.eDirUserName = name;
    }

    public String getEDirOldPass() {
        return eDirOldPass;
    }

    public void setEDirOldPass(String val) {
        this.eDirOldPass = val;
    }

    public String getEDirNewPass1() {
        return eDirNewPass1;
    }

    public void setEDirNewPass1(String val) {
        this.eDirNewPass1 = val;
    }

    public String getEDirNewPass2() {
        return eDirNewPass2;
    }

    public void setEDirNewPass2(String val) {
        this.eDirNewPass2 = val;
    }

    public String getDBUserName() {
        return dbUserName;
    }

    public void setDBUserName(String name) {
        this.dbUserName = name;
    }

    public String getDBOldPass() {
        return dbOldPass;
    }

    public void setDBOldPass(String val) {
        this.dbOldPass = val;
    }

    public String getDBNewPass1() {
        return dbNewPass1;
    }

    public void setDBNewPass1(String val) {
        this.dbNewPass1 = val;
    }

    public String getDBNewPass2() {
        return dbNewPass2;
    }

    public void setDBNewPass2(String val) {
        this.dbNewPass2 = val;
    }

    public String getDBPort() {
        return dbPort;
    }

    public void setDBPort(HttpServletRequest req) {
        String port = req.getParameter(ARK.getXMLTag("TAG_DBPORT", arkGadgetXMLTagRes));
        this.dbPort = port;
    }

    public void setDBPort(String val) {
        this.dbPort = val;
    }

    public String getEDirTreeName() {
        return eDirTreeName;
    }

    public void setEDirTreeName(String name) {
        this.eDirTreeName = name;
    }

    public String getVolumePath() {
        return volumePath;
    }

    public void setVolumePath(String val) {
        this.volumePath = val;
    }

    public void setVolumePath(HttpServletRequest req) {
        String path = req.getParameter(ARK.getXMLTag("TAG_ARCHIVEPATH", arkXMLTagRes));
        this.volumePath = path;
    }

    public boolean getDisplayLog() {
        return displayLog;
    }

    public void setDisplayLog(HttpServletRequest req) {
        String displayLog = req.getParameter(ARK.getXMLTag("TAG_DISPLAYLOG", arkXMLTagRes));
        // Only a value equal to "true", ignoring case, sets the flag, so "TRUE" gives true while
        // "yes", an empty value or a missing parameter gives false.
        boolean log = (displayLog != null && displayLog.equalsIgnoreCase("true")) ? true : false;
        this.displayLog = log;
    }

    public void setDisplayLog(boolean displayLog) {
        this.displayLog = displayLog;
    }

    public boolean getEDirAuthenticationChanged() {
        return eDirAuthChanged;
    }

    public void setEDirAuthenticationChanged(boolean flag) {
        this.eDirAuthChanged = flag;
    }

    public boolean getDBAuthenticationChanged() {
        return dbAuthChanged;
    }

    public void setDBAuthenticationChanged(boolean flag) {
        this.dbAuthChanged = flag;
    }
}
