package com.novell.ark.managelib;

import java.util.ResourceBundle;

/**
 *  This is a class that contains log information.
 */
public class ARKLog
{
	private String logTime = null;
	private String severity = null;
	private String jobName = null;
	private String message = null;

	/**
	  * Cookie used for the start-here feature.
	  */
	private String startHereCookie = null;

	// XML resource bundle info
	private static ResourceBundle arkXMLTagRes;

	// The arkSession associated with this log entry
	private ARKSession arkSession;

	/**
	 * Set-Up the XML resource bundle.
	 */
	public ARKLog(ARKSession arkSession)
	{
		// Static, so each new entry reloads the bundle shared by all ARKLog instances.
		arkXMLTagRes = ARK.setUpARKResourceBundle();
		this.arkSession = arkSession;
	}

	/**
	  * Get the log entry date and time.
	  * @return The entry date-time.
	  */
	public String getLogTime()
    {
    	return logTime;
    }

	/**
	  * Set the log entry date and time.
	  * @param time - The entry date-time.
	  */
	public void setLogTime(String time)
    {
    	logTime = time;
    }


    /**
     * Get the name of the job associated with this
     * log entry.
     * @return The job name of this entry
     */
    public String getJobName()
    {
    	return jobName;
    }

    /**
     * Set the name of the job associated with this
     * log entry.
     * @param name - The job name of this entry
     */
    public void setJobName(String name)
    {
    	jobName = name;
    }

    /**
     * Get the severity level of this log entry in a
     * string suitable form for display.
     * @return The severity level of this log entry
     */
    public String getDisplaySeverity()
    {
    	String severityStr = null;

    	if(severity != null && severity.equalsIgnoreCase(ARK.getXMLTag("TAG_ERROR", arkXMLTagRes)))
    	{
    		severityStr = ARK.getString(arkSession, "ErrorState");
    	}
    	else if(severity != null && severity.equalsIgnoreCase(ARK.getXMLTag("TAG_WARNING", arkXMLTagRes)))
    	{
    		severityStr = ARK.getString(arkSession, "WarningState");
    	}
    	else if(severity != null && severity.equalsIgnoreCase(ARK.getXMLTag("TAG_NORMAL", arkXMLTagRes)))
    	{
    		severityStr = ARK.getString(arkSession, "NormalState");
    	}
    	else
    	{
            severityStr = ARK.getString(arkSession, "Unknown");
    	}

    	return severityStr;
    }

	/**
     * Get the severity level of this log entry
     * @return The severity level of this log entry
	 */
	public String getSeverity()
    {
    	return severity;
    }

    /**
	 * Set the severity level of this log entry
     * @param severity - The severity level of this log entry
	 */
	public void setSeverity(String severity)
    {
    	this.severity = severity;
    }


    /**
     * Get the message of this log entry
     * @return The message of this log entry
     */
	public String getMessage()
    {
    	return message;
    }

    /**
     * Set the message of this log entry
     * @param message - The message of this log entry
     */
    public void setMessage(String message)
    {
    	this.message = message;
    }

    /**
     * Cookie for the start-here feature, stored as given.
     */
    public void setCookie(String cookie)
    {
    	startHereCookie = cookie;
    }

    public String getCookie()
    {
    	return startHereCookie;
    }

}
