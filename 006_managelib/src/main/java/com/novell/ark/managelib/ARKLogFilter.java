package com.novell.ark.managelib;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 *  This is a class containing the view log filter information.
 */
public class ARKLogFilter
{
	/**
	 * The default number of entries.
	 */
	public static final int defaultNumOfEntries = 10;

    /**
     * The constructor defaults to all jobs, all severities, older entries first, 10 entries, start
     * now and show messages.
     */
    private boolean startNow;
	private Calendar startCalendar = null;
	private String startTime = null;
	private String startDateTime = null;
	private ArrayList severity = new ArrayList();
	private ArrayList selectedJobNames;
	private ArrayList jobNames = new ArrayList();
	private boolean selectAllJobs;
    private boolean olderEntry;
    private boolean selectAllSeverity;
    private int numOfEntries;
	private String startHere;
	private String startHereCookie;
	private boolean showLogMessages;

	/**
	 * Create a filter with the default settings.
	 */
	public ARKLogFilter()
	{
		// default the settings for a new ARKLogFilter instance.
		selectedJobNames = new ArrayList();
		selectAllJobs = true;
		selectAllSeverity = true;
		olderEntry = true;
		numOfEntries = defaultNumOfEntries;
		startHere = null;
		startHereCookie = null;
		startNow = true;
		showLogMessages = true;
	}

	public boolean getStartNow() {
	    return startNow;
	}

	public void setStartNow(boolean val) {
	    this.startNow = val;
	}

	public boolean getShowLogMessages() {
	    return showLogMessages;
	}

	public void setShowLogMessages(boolean val) {
	    this.showLogMessages = val;
	}

	public Calendar getStartCalendar() {
        return startCalendar;
    }

	public void setStartCalendar(Calendar cal) {
        startCalendar = cal;
    }

	/**
	 * Parses with the default locale's default date style. A null, empty or unparseable string
	 * leaves the calendar at the current date and time; a parse failure is only printed.
	 */
	public void setStartCalendar(String dateStr) {
	    DateFormat df = DateFormat.getDateInstance();
	    Date date = null;
	    if (dateStr != null && dateStr.length() > 0) {
	        try {
	            date = df.parse(dateStr);
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }
	    }
	    Calendar cal = Calendar.getInstance();
	    if (date != null) {
	        cal.setTime(date);
	    }
	    this.startCalendar = cal;
	}


	/**
	 * Needs startCalendar and startTime set, and a ':' in startTime with at least two characters
	 * after it, or it throws. Month 3, day 7 and startTime "14:30" give the four-digit year
	 * followed by "0307143000".
	 */
	public String getLogStartTime()
	{
	    StringBuffer time = new StringBuffer();
	    int year, month, day;
	    String hour, minute, secStr;
	    int idx;
	    
	    year = startCalendar.get(Calendar.YEAR);
	    // Calendar.MONTH is zero-based, hence the +1.
	    month = startCalendar.get(Calendar.MONTH) + 1;
	    day = startCalendar.get(Calendar.DATE);
	    
	    idx = startTime.indexOf(':', 0); // looking for the :
	    // The hour is copied as written, so "9:05" contributes "9", not "09".
	    hour = startTime.substring(0,idx);
	    idx++;
	    // Only two minute digits are taken; anything after them is ignored and seconds are always
	    // "00".
	    minute = startTime.substring(idx,idx+2);
	    secStr = "00";
	    
	    time.append(String.valueOf(year));
	    if (month < 10) {
	        time.append("0" + String.valueOf(month));
	    } else {
	        time.append(String.valueOf(month));
        }
        if (day < 10) {
            time.append("0" + String.valueOf(day));
        } else {
            time.append(String.valueOf(day));
        }
        time.append(String.valueOf(hour));
        time.append(String.valueOf(minute));
        time.append(secStr);
	    
	    return time.toString();
	}
	
	public String getStartDateTime()
	{	    
	    // Starting default with now
	    if (startDateTime == null) {
	        Calendar now = Calendar.getInstance();
	        startDateTime = ARK.getGeneralizedTimeString(now);
	    }
		return startDateTime;
	}

	public void setStartDateTime(String time)
	{
		startDateTime = time;
	}

	public String getStartDate()
    {
        // Null when no start calendar is set; otherwise a LONG-style date in the default locale.
        String startDate = null;
        if (startCalendar != null) {
            Date date = startCalendar.getTime();
            DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
            startDate = df.format(date);
        }
        return startDate;
    }

	public String getStartTime()
    {
		return startTime;
    }

	public void setStartTime(String time)
    {
    	startTime = time;
    }


	public ArrayList getJobNames()
	{
		// Returns the live list, not a copy, unlike getSeverity.
		return jobNames;
	}

	public void setJobNames(ArrayList names)
	{
		// Stores a shallow copy, so later changes to the caller's list are not seen. A null list
		// throws.
		jobNames = (ArrayList)names.clone();
	}

	/**
	 * Get the list of selected job names.
	 */
	public ArrayList getSelectedJobNames()
	{
		return selectedJobNames;
	}

	/**
	 * Set the list of selected job names.
	 * @param names - An array of job names selected.
	 */
	public void setSelectedJobNames(String[] names)
	{
		// A null or empty array keeps the previous selection. Null and empty names are dropped.
		if((names != null) && (names.length > 0 ))
		{
			selectedJobNames = new ArrayList();
			for(int i=0; i < names.length; i++)
			{
				String val = names[i];
				if((val != null) && (val.length()>0))
				{
					selectedJobNames.add(val);
				}
			}
		}
	}

	/**
     * Set the list of selected job names.
	 */
	public void setSelectedJobNames(ArrayList names)
	{
		// Shallow copy; a null list throws.
		selectedJobNames = (ArrayList)names.clone();
	}


	/**
     * Get the list of severity levels which this view log
	 * will display.
     * @return An array of severity levels.
	 */
	public ArrayList getSeverity()
	{
		// Returns a shallow copy, so callers cannot change the filter's list through it.
		return (ArrayList)severity.clone();
	}

	/**
	 * Set the list of severity levels which this view log
	 * will display.
     * @param severity - An array of severity levels.
     */
	public void setSeverity(ArrayList severity)
	{
		// Shallow copy. Unlike the array setter, this leaves selectAllSeverity unchanged.
		this.severity = (ArrayList)severity.clone();
	}

	/**
	 * Set the list of severity levels which this view log
	 * will display.
	 * @param severities - An array of severity levels.
	 */
	public void setSeverity(String[] severities)
	{
		// A null or empty array keeps the previous list, but the flag below is still recomputed
		// from it.
		if((severities != null) && (severities.length > 0 ))
		{
			severity = new ArrayList();
			for(int i=0; i < severities.length; i++)
			{
				String val = severities[i];
				if((val != null) && (val.length()>0))
				{
					severity.add(val);
				}
			}
		}

		// Fewer than three stored levels clears the all-severity flag; three or more sets it. For
		// example, ERROR and WARNING alone give false.
		if (severity != null && severity.size() < 3) {
            selectAllSeverity = false;
        }
		else {
		    selectAllSeverity = true;
		}
	}

	public boolean getSelectAllSeverity()
	{
		return selectAllSeverity;
	}

	public void setSelectAllSeverity(boolean selectAll)
	{
		selectAllSeverity = selectAll;
	}

	/**
	 * Get the status of the "all jobs" checkbox.
	 * @return The checked state of the all jobs checkbox.
	 */
	public boolean getSelectAllJobs()
	{
		return selectAllJobs;
	}

	/**
	 * Set the status of the "all jobs" checkbox.
     * @param selectAll - The status of the all jobs
     * checkbox
     */
	public void setSelectAllJobs(boolean selectAll)
	{
		selectAllJobs = selectAll;
	}

	/**
	 * Set the order (older-first vs newer-first) of
	 * entries to be displayed.
	 * @param olderEntry - True to set the older entry
	 * first, false to set the newer entry first.
	 */
	public void setOlderEntry(boolean olderEntry)
	{
		this.olderEntry = olderEntry;
	}

	/**
	 * Get the order (older-first vs newer-first) of
	 * entries to be displayed.
     * @return True if the older entry is first, false
     * if the newer entry is first
	 */
	public boolean getOlderEntry()
	{
    	return olderEntry;
	}

	/**
	 * Set the maximum number of entries to be
	 * displayed.
	 * @param numOfEntries - The maximum number of entries
	 */
	public void setNumOfEntries(int numOfEntries)
	{
		this.numOfEntries = numOfEntries;
	}

	/**
	 *  Get the maximum number of entries to be
	 * displayed.
	 * @return The maximum number of entries.
	 */
    public int getNumOfEntries()
    {
    	return numOfEntries;
    }

    public String getStartHere()
    {
    	return startHere;
    }

    public void setStartHere(String startHere)
    {
    	this.startHere = startHere;
    }

    public void setCookie(String cookie)
    {
    	this.startHereCookie = cookie;
    }

    public String getCookie()
    {
    	return startHereCookie;
    }
}
