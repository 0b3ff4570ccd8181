package com.novell.ark.managelib;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nss.nssGadgetLib.NSSLibException;
import com.novell.nss.nssGadgetLib.NSSXMLElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * ARKCfgJob Class
 * This class represents an ARK job configuration data
 */
public class ARKCfgJob {
	/** Job Frequency Interval */
	public static final int FREQUENCY_INTERVAL = 0;

	/** Deletion Frequency Interval */
	public static final int DELETION_INTERVAL = 1;
	
	/** Use No Default Values */
    public static final int NO_DEFAULT_VALUE = 0;
    
    /** Use Default Values */
    public static final int USE_DEFAULT_VALUE = 1;
    
    /** Do Not Use Default Values */
    public static final int DONT_USE_DEFAULT_VALUE = 2;
	
	/** XML Attribute Type */
    public static final String ATR_TYPE = "type";
	
	/** Full */
	public static final String FULL = "full";
	
	/** Simple */
	public static final String SIMPLE = "simple";
	
	/** Job List */
    public static final String JOB_LIST = "jobList";
    
    /** Default */
    public static final String DEFAULT = "default";
	
	/** Basic Information */
	public static final String BASIC_INFO = "basicInfo";
	
	/** Full Information */
	public static final String FULL_INFO = "fullInfo";
	
	/** ARKSession */
	private ARKSession arkSession;
	
	/** XML Tag Resource Bundle */
	private static ResourceBundle xmlTagRes;

	/** Job Name */
	private String jobName;
	
	/** Modified Job Name */
	private String newJobName;

	/** Server Name */
	private String serverName;
	
	/** Source Server Valid Flag */
	private boolean srcServerValid;
	
	/** Server Context */
	private String serverContext;
	
	/** Source Server Context Valid Flag */
	private boolean srcServerContextValid;
	
	/** Source Server Default */
	private int srcServerDefault;
	
	/** Source Snapshot Pool Default */
	private int srcSnapshotPoolDefault;

	/** Volume Name */
	private String volumeName;
	
	/** Source Volume Valid Flag */
	private boolean srcVolumeValid;
	
	/** Volume Path */
	private String volumePath;
	
	/** Snapshot Name */
	private String snapshotName;
	
	/** Free Space ID */
	private String freeSpaceID;
	
	/** Num of Sectors */
	private String numSectors;
	
	/** Filter(s) */
	private ArrayList filter;
	
	/** Run Schedule Valid Flag */
	private boolean runScheduleValid;
	
	/** Run Schedule Default */
	private int runScheduleDefault;
	
	/** Run Schedule Days of Week */
	private ArrayList runScheduleDays;
	
	/** Run Schedule Hour */
	private String runScheduleHour;
	
	/** Run Schedule Minutes */
	private String schRunMinutes;
	
	/** Run Schedule Interval Unit */
	private String runScheduleIntervalUnit;
	
	/** Run Schedule Interval Value */
	private String runScheduleIntervalValue;
	
	/** Delete Policy Valid Flag */
	private boolean delPolicyValid;
	
	/** Delete Policy Max Keep Time Unit */
	private String delPolicyMaxKeepUnit;
	
	/** Delete Policy Max Keep Time Value */
	private String delPolicyMaxKeepValue;
	
	/** Delete Policy Max Keep Versions */
	private String delPolicyMaxKeepVersions;
	
	/** Use Delete Policy Defaults */
	private int useDeletePolicyDefaults;
	
	/** Delete Policy Interval Unit */
	private String deletePolicyIntervalUnit;
	
	/** Delete Policy Interval Value */
	private String deletePolicyIntervalValue;
	
	/** Is Default Job */
	private boolean isDefaultJob;
	
	/** Is New Job */
	private boolean isNewJob;
	
	/** Job Stopped */
	private boolean jobStopped;
	
	/** Default Full Copy */
	private boolean defaultFullCopy;
	
	/** Copy All Files */
	private boolean copyAllFiles;
	
	/** Run On Startup */
	private boolean runOnStartup;
	
	/** Keep Current Copy */
	private boolean delPolicyKeepCurCopy;
	
    /** Filter Overrides the Default Filter */
    private boolean filterOverRideDefault;
	
	/**
	 * Class Constructor for ARKCfgJob.
	 * 
	 * @param session ARKSession
	 */
	public ARKCfgJob(ARKSession session) {
		this.arkSession = session;
		// The resource bundle is a static field that every construction assigns again, so all
		// instances share the last bundle set.
		xmlTagRes = ARK.setUpARKResourceBundle();
		jobName = null;
		newJobName = null;
		serverName = null;
		serverContext = null;
		volumeName = null;
		volumePath = null;
		snapshotName = null;
		runScheduleDays = null;
		runScheduleHour = null;
		schRunMinutes = null;
		runScheduleIntervalUnit = null;
		runScheduleIntervalValue = null;
		delPolicyMaxKeepUnit = null;
		delPolicyMaxKeepValue = null;
		delPolicyMaxKeepVersions = null;
		deletePolicyIntervalUnit = null;
		deletePolicyIntervalValue = null;
		filter = null;
		isDefaultJob = false;
		jobStopped = false;
		defaultFullCopy = false;
		copyAllFiles = false;
		runOnStartup = false;
		// Keep-current-copy starts as true, which matches the XML parser treating a missing
		// attribute as keep.
		delPolicyKeepCurCopy = true;
		filterOverRideDefault = false;
		
	    // Every validity flag starts true and every indicator starts as DONT_USE_DEFAULT_VALUE.
	    // resetInvalidField restores the same validity flags.
	    srcServerValid = true;
	    srcServerContextValid = true;
	    srcVolumeValid = true;
		runScheduleValid = true;
		delPolicyValid = true;
		useDeletePolicyDefaults = DONT_USE_DEFAULT_VALUE;
		runScheduleDefault = DONT_USE_DEFAULT_VALUE;
		srcServerDefault = DONT_USE_DEFAULT_VALUE;
        srcSnapshotPoolDefault = DONT_USE_DEFAULT_VALUE;
        freeSpaceID = null;
		numSectors = null;
	}

	/**
	 * This method returns a job name.
	 * If job name is not set, returns null.
	 * 
	 * @return String job name
	 */
	public String getJobName() {
		return jobName;
	}

	/**
	 * This method sets a job name.
	 * 
	 * @param name String
	 */
	public void setJobName(String name) {
		this.jobName = name;
	}

	/**
	 * This method sets a job name
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setJobName(HttpServletRequest request) {
		String name = request.getParameter(ARK.getXMLTag("TAG_JOBNAME",
				xmlTagRes));
		this.jobName = name;
	}

	/**
	 * This method returns a job name.
	 * If modified job name is not set,
	 * returns job name from setJobName(HttpServletRequest)
	 * If job name is not set, returns null.
	 * 
	 * @return String job name
	 */
	public String getModifiedJobName() {
		// An empty modified name falls back to jobName, the same as an unset one.
		if (newJobName != null && newJobName.length() >= 1)
			return newJobName;
		else
			return jobName;
	}

	/**
	 * This method sets a modified job name
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setModifiedJobName(HttpServletRequest request) {
		String name = request.getParameter(ARK.getXMLTag("TAG_JOBNAME",
				xmlTagRes));
		newJobName = name;

		// The posted name becomes the job name only when no real name is set yet. If setJobName
		// ran earlier with a name, jobName keeps it and the posted value lives only in newJobName.
		if (jobName == null || "".equals(jobName)
			|| "---UndefinedJobName---".equals(jobName)) {
			jobName = name;
		}
	}

	/**
	 * This method returns a server name.
	 * If server name is not set, returns null.
	 * 
	 * @return String server name
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * This method sets a server name.
	 * 
	 * @param name String
	 */
	public void setServerName(String name) {
		this.serverName = name;
	}

	/**
	 * This method returns a server context.
	 * If server context is not set, returns null.
	 * 
	 * @return String server context
	 */
	public String getServerContext() {
		return serverContext;
	}

	/**
	 * This method sets a server context.
	 * 
	 * @param context String
	 */
	public void setServerContext(String context) {
		this.serverContext = context;
	}
	
	/**
	 * This method gets a server name and context
	 * as a ndap string.
	 * ex (server.context)
	 * 
	 * @return server.context if set
	 */
	public String getServerNameAndContext() {
		String name = null;
		// A context without a server name yields null, so the context alone is never returned.
		if (serverName != null) {
			if (serverContext != null)
				name = serverName + "." + serverContext;
			else
				name = serverName;
		}
		return name;
	}

	/**
	 * This method sets a server name and context
	 * as a single string.
	 * ex. server.context
	 * 
	 * @param serverNameAndContext
	 */
	public void setServerNameAndContext(String serverNameAndContext) {
		if (serverNameAndContext != null
			&& serverNameAndContext.length() >= 1) {
			// The split is at the first dot only, so "srv.ou.o" gives name "srv" and context
			// "ou.o". A value without a dot clears the context, and null or "" clears both.
			int idx = serverNameAndContext.indexOf(".");
			if (idx != -1) {
				serverName = serverNameAndContext.substring(0, idx);
				serverContext = serverNameAndContext.substring(idx + 1);
			} else {
				serverName = serverNameAndContext;
				serverContext = null;
			}
		} else {
			serverName = null;
			serverContext = null;
		}
	}

	/**
	 * This method sets a server name and context
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setServerNameAndContext(HttpServletRequest request) {
		String name = request.getParameter("jobServerName");
		setServerNameAndContext(name);
	}
	
	/**
	 * This method returns a flag saying that
	 * the source server is valid or not.
	 * 
	 * @return Returns true if source server is valid.
	 *                 false otherwise
	 */
    public boolean getIsSrcServerValid() {
    	return srcServerValid;
    }
    
    /**
     * This method sets a flag saying that
     * the source server is valid or not.
     * 
     * @param b
     */
    public void setIsSrcServerValid(boolean b) {
    	srcServerValid = b;
    }
    
	/**
	 * This method returns a flag saying that
	 * the source server context is valid or not.
	 * 
	 * @return Returns true if source server context is valid.
	 *                 false otherwise
	 */
    public boolean getIsSrcServerContextValid() {
    	return srcServerContextValid;
    }
    
    /**
     * This method sets a flag saying that
     * the source server context is valid or not.
     * 
     * @param b
     */
    public void setIsSrcServerContextValid(boolean b) {
        srcServerContextValid = b;
    }

	/**
	 * This method returns a volume name.
	 * If volume name is not set, returns null.
	 * 
	 * @return String volume name
	 */
	public String getVolumeName() {
		return volumeName;
	}

	/**
	 * This method sets a volume
	 * with HttpServletRequet.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setVolumeName(HttpServletRequest request) {
		String volName = request.getParameter("jobVolumeName");
		if (volName != null) {
			// Volume names are always upper-cased before any other step.
			volName = volName.toUpperCase();
			if (volName.startsWith("/MEDIA/NSS")) {
				// removes the "/MEDIA/NSS.../" prefix from the volume name
				volName = volName.substring(volName.indexOf("/") + 1);
				volName = volName.substring(volName.indexOf("/") + 1);
				volName = volName.substring(volName.indexOf("/") + 1);
			}
		}
		
		// The dot strip also applies to names that had no prefix, so "VOL1.SRV.CTX" becomes
		// "VOL1".
		if (volName != null
			&& volName.indexOf(".") != -1) {
			// removes ".server.context" from the volume name
			volName = volName.substring(0, volName.indexOf("."));
		}
		
		setVolumeName(volName);
	}

	/**
	 * This method sets a volume name.
	 * 
	 * @param name String
	 */
	public void setVolumeName(String name) {
		this.volumeName = name;
	}

	/**
	 * This method returns volume path.
	 * If volume path is not set, returns null.
	 * 
	 * @return String volume path
	 */
	public String getVolumePath() {
		return volumePath;
	}

	/**
	 * This method sets volume path.
	 * 
	 * @param path String
	 */
	public void setVolumePath(String path) {
		this.volumePath = path;
	}

	/**
	 * This method sets volume path.
	 * with HttpServletRequet.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setVolumePath(HttpServletRequest request) {
		volumePath = request.getParameter("jobVolumePath");
	}

	/**
	 * This method gets a volume name and volume path
	 * as a single string.
	 * ex (vol1:\doc)
	 * 
	 * @return String volume:path
	 */
	public String getVolumeNameAndPath() {
		StringBuffer val = new StringBuffer();
		String retVal = null;
		
		// A path without a volume name is ignored. With neither set, null is returned, not "".
		if (volumeName != null && volumeName.length() >0) {
			val.append(volumeName);
			if (volumePath != null &&
				volumePath.length() >0)
				val.append(volumePath);
		}
		if (val.length() >0)
			retVal = val.toString();
		
		return retVal;
	}
	
	/**
	 * This method sets a volume name and
	 * volume path.
	 * String should be in vol1:\doc
	 * 
	 * @param volNameAndVolPath String
	 */
	public void setVolumeNameAndPath(String volNameAndVolPath) {
		if (volNameAndVolPath == null) {
			this.volumeName = null;
			this.volumePath = null;
		}
		else {			
			// The path keeps the colon, so "vol1:\doc" gives name "vol1" and path ":\doc".
			// getVolumeNameAndPath joins the two with no separator and gets "vol1:\doc" back.
			int idx = volNameAndVolPath.indexOf(":");
			if (idx != -1) {
			    this.volumeName = volNameAndVolPath.substring(0, idx);
				this.volumePath = volNameAndVolPath.substring(idx);
			}
			else {
				this.volumeName = volNameAndVolPath;
				this.volumePath = null;
			}
		}
	}
	
	/**
	 * This method returns a flag saying that
	 * the source volume is valid or not.
	 * 
	 * @return Returns true if source volume is valid.
	 *                 false otherwise
	 */
    public boolean getIsSrcVolumeValid() {
    	return srcVolumeValid;
    }
    
    /**
     * This method sets a flag saying that
     * the source volume is valid or not.
     * 
     * @param b
     */
    public void setIsSrcVolumeValid(boolean b) {
    	srcVolumeValid = b;
    }
    
	/**
	 * This method returns an indicator saying that
	 * the source server is using parent's job source server
	 * or source server values created on the configure job page.
	 * 
	 * @return Returns 1 if parent's job source server was used
	 *                 2 if source server values were set
	 *                 0 if fields weren't set.
	 */
    public int getSrcServerDefault() {
		return srcServerDefault;
	}
    
    /**
     * This method sets an indicator saying that
     * the source server is using parent's job source server
     * or source server values created on the configure job page.
     * 
     * @param value
     */
    public void setSrcServerDefault(int value) {
    	srcServerDefault = value;
    }
    
	/**
	 * This method sets the source fields
	 * on the configure job page.
	 * 
	 * @param request HttpServletRequest
	 * @param defaultJob
	 * @param context TaskContext
	 */
	public void setSourceFields(HttpServletRequest request, ARKCfgJob defaultJob,
			TaskContext context) {
		// source Server
		String reqUseServerDefaultValue = request.getParameter("srcServerDefault");
		// The job uses its own server values in four cases: it is the default job, the checkbox is
		// not "true", there is no default job, or the default job has no server. isDefaultJob is
		// tested first, so defaultJob may be null for the default job itself.
		boolean useServerDef = ((reqUseServerDefaultValue != null) && reqUseServerDefaultValue.equalsIgnoreCase("true"));
		if (isDefaultJob ||
		    useServerDef == false ||
		    defaultJob == null ||
		    defaultJob.getSrcServerDefault() == NO_DEFAULT_VALUE) {
			String srcServerName = request.getParameter("jobServerName");
			setServerNameAndContext(srcServerName);
			// An empty or absent server name records NO_DEFAULT_VALUE. setServerNameAndContext has
			// already cleared name and context in that case.
			if (srcServerName == null || srcServerName.length() < 1)
				srcServerDefault = NO_DEFAULT_VALUE;
			else
			    srcServerDefault = DONT_USE_DEFAULT_VALUE;
		}
		else
			srcServerDefault = USE_DEFAULT_VALUE;
		
		// source Snapshot Pool
		String reqUseDefJobSnapPoolValue = request.getParameter("srcSnapshotPoolDefault");
		boolean useDefSnapPool = ((reqUseDefJobSnapPoolValue != null) && reqUseDefJobSnapPoolValue.equalsIgnoreCase("true"));
		if (isDefaultJob ||
		    useDefSnapPool == false ||
		    defaultJob == null ||
		    defaultJob.getSrcSnapshotPoolDefault() == NO_DEFAULT_VALUE) {
			String srcSnapPoolName = request.getParameter(ARK.getXMLTag("TAG_SNAPSHOTPOOL", xmlTagRes));
			String freeSpName = request.getParameter(ARK.getXMLTag("TAG_FREESPACEID", xmlTagRes));
			System.out.println("The freeSpace name is-----"+freeSpName);
			// A non-empty free-space ID makes the pool branch run even when no pool name was
			// posted. snapshotName then becomes "DummyPoolName".
			if(freeSpName !=null && freeSpName.length() >=1)
			    		   srcSnapPoolName = "DummyPoolName";
			if (srcSnapPoolName != null && srcSnapPoolName.length() >= 1) {
				    srcSnapshotPoolDefault = DONT_USE_DEFAULT_VALUE;
				    snapshotName = srcSnapPoolName;
			freeSpaceID = request.getParameter(ARK.getXMLTag("TAG_FREESPACEID", xmlTagRes));
			
            // Only the first comma-separated token of the free-space ID is kept, so "a,b" is
            // stored as "a". An absent parameter stays null.
            StringTokenizer st = new StringTokenizer(freeSpaceID != null ? freeSpaceID : "", ",");
            if (st.hasMoreTokens()) {
					    freeSpaceID = st.nextToken();
					}
				    numSectors = request.getParameter(ARK.getXMLTag("TAG_NUMOFSECTORS", xmlTagRes));
			}
			else {
				    // With no pool name and no free-space ID, all four pool fields are cleared
				    // together. A job therefore never keeps a sector count without a pool.
				    srcSnapshotPoolDefault = NO_DEFAULT_VALUE;
				    snapshotName = null;
				    freeSpaceID = null;
				    numSectors = null;
		    }
	    }
	    else
			    srcSnapshotPoolDefault = USE_DEFAULT_VALUE;
		
		//Filter Override Default
		String reqOverRideFilter = request.getParameter("overrideDefault");
		boolean useOverRideFilter =
			((reqOverRideFilter != null) && reqOverRideFilter.equalsIgnoreCase("true"));
		// The default job can never override its own filter, whatever the request says.
		if (isDefaultJob || useOverRideFilter == false)
			filterOverRideDefault = false;
		else
			filterOverRideDefault = true;
		
		// Filter		
		setFilter(request, context);
		
		// source Volume Name
		if (isDefaultJob == false)
			setVolumeName(request);
	}
	
	/**
	 * This method returns an indicator saying that
	 * the source Snapshot Pool is using parent's job source Snapshot Pool
	 * or source Snapshot Pool value created on the configure job page.
	 * 
	 * @return Returns 1 if parent's job source Snapshot Pool was used
	 *                 2 if source Snapshot Pool value was set
	 *                 0 if field weren't set.
	 */
    public int getSrcSnapshotPoolDefault() {
		return srcSnapshotPoolDefault;
	}
    
    /**
     * This method sets an indicator saying that
     * the source Snapshot Pool is using parent's job source Snapshot Pool
     * or source Snapshot Pool values created on the configure job page.
     * 
     * @param value
     */
    public void setSrcSnapshotPoolDefault(int value) {
    	srcSnapshotPoolDefault = value;
    }
    
    /**
	 * This method sets the source Snapshot Pool indicator
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setSrcSnapshotPoolDefault(HttpServletRequest request) {
		// A checked "use default" box leaves the indicator unchanged. It is never set to
		// USE_DEFAULT_VALUE here.
		String reqUseDefaultValue = request.getParameter("srcSnapshotPoolDefault");
		String name = request.getParameter(ARK.getXMLTag("TAG_SNAPSHOTPOOL", xmlTagRes));
		boolean useDef = ((reqUseDefaultValue != null) && reqUseDefaultValue.equalsIgnoreCase("true"));

		if (useDef == false) {
			if (name != null && name.length() >= 1)
				srcSnapshotPoolDefault = DONT_USE_DEFAULT_VALUE;
			else
				srcSnapshotPoolDefault = NO_DEFAULT_VALUE;
		}
	}

	/**
	 * This method returns snapshot name.
	 * If snapshot name is not set, returns null.
	 * 
	 * @return String snapshot name
	 */
	public String getSnapshotName() {
		return snapshotName;
	}

	/**
	 * This method sets a snapshot pool name.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setSnapshotName(HttpServletRequest request) {
		String name = request.getParameter(ARK.getXMLTag("TAG_SNAPSHOTPOOL",
				xmlTagRes));
		setSnapshotName(name);
	}

	/**
	 * This method sets a snapshot pool name.
	 * 
	 * @param name String
	 */
	public void setSnapshotName(String name) {
		this.snapshotName = name;
	}

	/**
	 * This method returns a filter list.
	 * If the list is not set, returns null.
	 * 
	 * @return list of ARKFilter
	 */
	public ArrayList getFilter() {
		return filter;
	}

	/**
	 * This method sets filters
	 * with HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 * @param context TaskContext
	 */
	public void setFilter(HttpServletRequest request, TaskContext context) {
		// getFilter hands out this same list, so clear() also empties any list a caller is still
		// holding from it.
		if (filter != null) {
			filter.clear();
		}
		
		filter = null;
		
		String jobFilterIncludes = request.getParameter("jobFilterIncludes");
		String jobFilterPaths = request.getParameter("jobFilterPaths");
		String jobFilterExtensions = request.getParameter("jobFilterExtensions");
		String jobFilterPatterns = request.getParameter("jobFilterPatterns");
		String jobFilterWildcards = request.getParameter("jobFilterWildcards");
		String jobFilterSize = request.getParameter("jobFilterSize");
		
		// A jobFilterSize that is not an integer is not caught here, and NumberFormatException
		// leaves this method.
		int size = (jobFilterSize != null ? Integer.parseInt(jobFilterSize) : 0);
		
		if (size > 0) {
			// The five parameters are parallel comma lists, one entry per filter. StringTokenizer
			// skips empty entries, so "a,,b" counts as 2 and no longer matches jobFilterSize.
			StringTokenizer st1 = new StringTokenizer(jobFilterIncludes, ",");
			StringTokenizer st2 = new StringTokenizer(jobFilterPaths, ",");
			StringTokenizer st3 = new StringTokenizer(jobFilterExtensions, ",");
			StringTokenizer st4 = new StringTokenizer(jobFilterPatterns, ",");
			StringTokenizer st5 = new StringTokenizer(jobFilterWildcards, ",");
			
			int st1Count = st1.countTokens();
			int st2Count = st2.countTokens();
			int st3Count = st3.countTokens();
			int st4Count = st4.countTokens();
			int st5Count = st5.countTokens();
			
			// Any count mismatch leaves filter null. The earlier contents are already gone,
			// because they were cleared above.
			if (size != st1Count
				|| size != st2Count
				|| size != st3Count
				|| size != st4Count
				|| size != st5Count) {
				//can't figure out the filter data
				return;
			}

			ARKFilter fltr;

			while (st1.hasMoreTokens()) {
				String include = st1.nextToken();
				if (include.equalsIgnoreCase("true")) {
					fltr = new ARKFilter(true);
				}
				else {
					fltr = new ARKFilter(false);
				}

				String path = st2.nextToken();
				String extension = st3.nextToken();
				String pattern = st4.nextToken();
				String wildcard = st5.nextToken();

				// Entries of three characters or fewer leave that list unset on the ARKFilter.
				// Only longer entries are unpacked through eMFrameUtils.
				if (path.length() > 3) {
					String[] array = eMFrameUtils.unpack(path, context);
					fltr.setPaths(new ArrayList<String>(Arrays.asList(array)));
				}
				
				if (extension.length() > 3) {
					String[] array = eMFrameUtils.unpack(extension, context);
					fltr.setExtensions(new ArrayList<String>(Arrays.asList(array)));
				}
				
				if (pattern.length() > 3) {
					String[] array = eMFrameUtils.unpack(pattern, context);
					fltr.setPatterns(new ArrayList<String>(Arrays.asList(array)));
				}
				
				if (wildcard.length() > 3) {
					String[] array = eMFrameUtils.unpack(wildcard, context);
					fltr.setWildCards(new ArrayList<String>(Arrays.asList(array)));
				}
				addFilter(fltr);
			}
		}
	}

	/**
	 * This method sets filter list.
	 * 
	 * @param f ArrayList
	 */
	public void setFilter(ArrayList f) {
		// A null or empty list is ignored and the current filters stay. This overload cannot be
		// used to clear filters.
		if (f != null && f.size() > 0)
			this.filter = f;
		else
			return;
	}

	/**
	 * This method adds a filter.
	 * 
	 * @param f ARKFilter
	 */
	public void addFilter(ARKFilter f) {
		// A null filter is ignored. The list is created on the first non-null add.
		if (f == null) {
			//don't do anything
		}
		else {
			if (filter == null) {
				filter = new ArrayList<>();
			}
			filter.add(f);
		}
	}

	/**
	 * This method returns an indicator saying that
	 * the run schedule is using parent's job run schedule
	 * or job run schedule values created on the configure job page.
	 * 
	 * @return Returns 1 if parent's run schedule was used
	 *                 2 if run schedule values were set
	 *                 0 if fields weren't set.
	 */
    public int getRunScheduleDefault() {
		return runScheduleDefault;
	}
    
    /**
     * This method sets an indicator saying that
     * the run schedule is using parent's job run schedule
     * or job run schedule values created on the configure job page.
     * 
     * @param value
     */
    public void setRunScheduleDefault(int value) {
    	runScheduleDefault = value;
    }
    
	/**
	 * This method sets schedule fileds
	 * on the configure job page.
	 * 
	 * @param request HttpServletRequest
	 * @param context TaskContext
	 * @param defaultJobRunSchedule int
	 */
	public void setRunScheduleFields(HttpServletRequest request,
			TaskContext context, int defaultJobRunSchedule) {
		String selRadio = request.getParameter("selectedRadio");
		boolean useDefJobRunSch = ((selRadio != null) && selRadio.equalsIgnoreCase("defaultRadio"));
		
		// The default job, or a default job without a schedule, always takes its values from the
		// page. The defaultRadio choice applies only when there is a default schedule to inherit.
		if (isDefaultJob ||
			defaultJobRunSchedule == NO_DEFAULT_VALUE ||
			useDefJobRunSch == false) {
			
			boolean noRunSchedule = ((selRadio != null) && selRadio.equalsIgnoreCase("noRunScheduleRadio"));
			boolean everyRadio = ((selRadio != null) && selRadio.equalsIgnoreCase("everyRadio"));
			boolean timeRadio = ((selRadio != null) && selRadio.equalsIgnoreCase("timeRadio"));
		    
			// The three radios are mutually exclusive. Choosing interval clears the time and days,
			// and choosing time clears the interval. An unrecognised radio value changes nothing,
			// and runScheduleDefault keeps its previous value.
			if (everyRadio == true) {
				setRunScheduleIntervalValue(request);
				setRunScheduleIntervalUnit(request);
				clearRunScheduleTime();
				runScheduleDefault = DONT_USE_DEFAULT_VALUE;
			} else if (timeRadio == true) {
				setRunScheduleTime(request);
				// If no days are posted, the days stored earlier are kept, because this branch
				// does not clear them first.
				setRunScheduleDays(request, context);				
				ClearRunScheduleFrequency();
				runScheduleDefault = DONT_USE_DEFAULT_VALUE;
			} else if (noRunSchedule == true) {
				runScheduleDefault = NO_DEFAULT_VALUE;
				clearRunScheduleTime();
				ClearRunScheduleFrequency();
			}
		}
		else
			runScheduleDefault = USE_DEFAULT_VALUE;
	}
	
	/**
	 * This method returns a flag saying that
	 * the run schedule is valid or not.
	 * 
	 * @return Returns true if run schedule is valid.
	 *                 false otherwise
	 */
    public boolean getIsRunScheduleValid() {
    	return runScheduleValid;
    }
    
    /**
     * This method sets a flag saying that
     * the run schedule is valid or not.
     * 
     * @param b
     */
    public void setIsRunScheduleValid(boolean b) {
    	runScheduleValid = b;
    }
    
	/**
	 * This method returns a run schedule run on
	 * days.
	 * If run schedule days are not set, return null.
	 * 
	 * @return ArrayList of run schedule day values
	 */
	public ArrayList getRunScheduleDays() {
		return runScheduleDays;
	}

	/**
	 * This method sets run on days.
	 * If value is null, run on days will be cleared.
	 * 
	 * @param runDays ArrayList
	 */
	public void setRunScheduleDays(ArrayList runDays) {
		// The list is stored as the same reference. Null clears the run days.
		runScheduleDays = runDays;		
	}

	/**
	 * This method sets run on days
	 * by using an array of run schedule day value indexes.
	 * If value is null, run on days are left unchanged.
	 * 
	 *  Days of Week are listed as follows:
	 *   SUNDAY - 0
	 *   MONDAY - 1
	 *   TUESDAY - 2
	 *   WEDNESDAY - 3
	 *   THURSDAY - 4
	 *   FRIDAY - 5
	 *   SATURDAY - 6
	 *   
	 * 
	 * @param runDays String[]
	 */
	public void setRunScheduleDays(String[] runDays) {
		final int SUNDAY = 0;
		final int MONDAY = 1;
		final int TUESDAY = 2;
		final int WEDNESDAY = 3;
		final int THURSDAY = 4;
		final int FRIDAY = 5;
		final int SATURDAY = 6;
		
		ArrayList days = new ArrayList();
		// A null array leaves the days unchanged. Any non-null array replaces them, even when no
		// entry is valid. Non-numeric and out-of-range indexes are skipped. Duplicates are kept,
		// so {"1","1"} gives Monday twice.
		if (runDays != null) {
			for (int i=0; i<runDays.length; i++) {
				String idxStr = runDays[i];
				int idx = -1;
				try {
					idx = Integer.parseInt(idxStr);
				} catch (NumberFormatException e1) {
					continue;
				}
				
				switch (idx) {
				    case SUNDAY:
				    	days.add(ARK.getXMLTag("TAG_SUNDAY", xmlTagRes));
				        break;
				    case MONDAY:
				    	days.add(ARK.getXMLTag("TAG_MONDAY", xmlTagRes));
				        break;
				    case TUESDAY:
				    	days.add(ARK.getXMLTag("TAG_TUESDAY", xmlTagRes));
				        break;
				    case WEDNESDAY:
				    	days.add(ARK.getXMLTag("TAG_WEDNESDAY", xmlTagRes));
				        break;
				    case THURSDAY:
				    	days.add(ARK.getXMLTag("TAG_THURSDAY", xmlTagRes));
				        break;
				    case FRIDAY:
				    	days.add(ARK.getXMLTag("TAG_FRIDAY", xmlTagRes));
				        break;
				    case SATURDAY:
				    	days.add(ARK.getXMLTag("TAG_SATURDAY", xmlTagRes));
				        break;
				    default:
						// Don't add anything if one is not in the list
				        break;
				}
			}			
			setRunScheduleDays(days);		
		}
	}
	
	/**
	 * This method sets run schedule days
	 * with HttpServletRequet.
	 * 
	 * @param request HttpServletRequest
	 * @param context TaskContext
	 */
	public void setRunScheduleDays(HttpServletRequest request,
			TaskContext context) {
		String selDaysPacked = request.getParameter("selectedDays");
		// When no days are posted, the stored days are left unchanged.
		if (selDaysPacked != null && selDaysPacked.length() > 0) {
			String[] selJobs = eMFrameUtils.unpack(selDaysPacked, context);
			setRunScheduleDays(selJobs);
		}
	}

	/**
	 * This method clears run schedule values,
	 * run hour, minutes and run days.
	 */
	public void clearRunScheduleTime() {
		runScheduleHour = null;
		schRunMinutes = null;
		runScheduleDays = null;
	}
	
	/**
	 * This method returns a run schedule time.
	 * 
	 * @return hour:minute
	 */
	public String getRunScheduleTime() {
		String time = null;
		// A time is returned only when both hour and minute are set. Single digits are padded, and
		// the padded values are written back into the fields. Hour "9" and minute "5" become
		// "090500" before formatting.
		if (runScheduleHour != null && schRunMinutes != null) {
			if (runScheduleHour.length() == 1)
				runScheduleHour = "0" + runScheduleHour;
			if (schRunMinutes.length() == 1)
				schRunMinutes = "0" + schRunMinutes;
			String schtime = runScheduleHour+schRunMinutes+"00";
			time = ARK.changeToTimeFormat(arkSession,
					schtime, false);
		}
		return time;
	}
	
	/**
	 * This method sets a run schedule time.
	 * String should be in format hour:minute
	 * 
	 * @param time
	 */
	public void setRunScheduleTime(String time) {
		// The input is expected as hh:mm in its first five characters, followed optionally by AM
		// or PM. "09:30 PM" gives hour "09" and minute "30". Shorter input, or input without a
		// colon, changes nothing.
		if (time != null && time.length() >= 5 && time.indexOf(":") != -1) {
			String[] timeData = time.substring(0, 5).split(":"); //remove AM and PM pass along hour:minute
			String hr = timeData[0];
			String min = timeData[1];

			setRunScheduleHour(hr);
			setRunScheduleMinute(min);
		}
	}
	
	/**
	 * This method sets a run schedule time
	 * from HttpServletRequest.
	 * 
	 * @param request
	 */
	public void setRunScheduleTime(HttpServletRequest request) {
		String time = request.getParameter("timeValue");
		setRunScheduleTime(time);
	}
	
	/**
	 * This method returns run schedule Hour.
	 * If run schedule hour is not set, returns null.
	 * 
	 * @return String hour
	 */
	public String getRunScheduleHour() {
		return runScheduleHour;
	}

	/**
	 * This method sets run schedule hour.
	 * 
	 * @param hour String
	 */
	public void setRunScheduleHour(String hour) {
		this.runScheduleHour = hour;
	}

	/**
	 * This method returns run schedule minutes.
	 * If run schedule minutes is not set, returns null.
	 * 
	 * @return String minutes
	 */
	public String getRunScheduleMinute() {
		return schRunMinutes;
	}

	/**
	 * This method sets runschedule mintues.
	 * 
	 * @param min String
	 */
	public void setRunScheduleMinute(String min) {
		this.schRunMinutes = min;
	}

	/**
	 * This method clears run schedule 
	 * frequency values.
	 */
	public void ClearRunScheduleFrequency() {
		runScheduleIntervalUnit = null;
		runScheduleIntervalValue = null;
	}
	
	/**
	 * This method returns every frequency unit.
	 * If every frequency unit is not set, returns null.
	 * 
	 * @return String frequency unit
	 */
	public String getRunScheduleIntervalUnit() {
		return runScheduleIntervalUnit;
	}

	/**
	 * This method sets every frequency unit.
	 * 
	 * @param unit String
	 */
	public void setRunScheduleIntervalUnit(String unit) {
		this.runScheduleIntervalUnit = unit;
	}

	/**
	 * This method sets every frequency unit
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setRunScheduleIntervalUnit(HttpServletRequest request) {
		String unit = request.getParameter("everyUnit");
		this.runScheduleIntervalUnit = unit;
	}
	
	/**
	 * This method returns an int of the run schedule interval
	 * value.
	 * If this does not contain an int, returns -1.
	 * 
	 * @return int run schedule interval value
	 */
	public int getRunScheduleIntervalInt() {
		// -1 is returned both for a null value and for a value that does not parse. A stored "-1"
		// looks the same to the caller.
		int val = -1;
		
		if (runScheduleIntervalValue != null) {
			try{
				val = Integer.parseInt(runScheduleIntervalValue);
			} catch (NumberFormatException e) {
				//just send back a -1
			}
		}
		return val;
	}

	/**
	 * This method returns every frequency value.
	 * If every frequency value is not set, returns null.
	 * 
	 * @return String frequency value
	 */
	public String getRunScheduleIntervalValue() {
		return runScheduleIntervalValue;
	}

	/**
	 * This method sets every frequency value.
	 * 
	 * @param val String
	 */
	public void setRunScheduleIntervalValue(String val) {
		this.runScheduleIntervalValue = val;
	}

	/**
	 * This method sets every frequency value
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setRunScheduleIntervalValue(HttpServletRequest request) {
		String val = request.getParameter("everyValue");
		this.runScheduleIntervalValue = val;
	}

	/**
	 * This method returns deletion frequency
	 * unit.
	 * If unit is not set, returns null.
	 * 
	 * @return String frequency unit
	 */
	public String getDeletePolicyIntervalUnit() {
		return deletePolicyIntervalUnit;
	}

	/**
	 * This method sets deletion frequency unit.
	 * 
	 * @param unit String
	 */
	public void setDeletePolicyIntervalUnit(String unit) {
		// A null unit falls back to "seconds". setDeletePolicyFields assigns the field directly
		// and does not get this fallback.
		if (unit != null) {
			this.deletePolicyIntervalUnit = unit;
		}
		else {
			this.deletePolicyIntervalUnit = "seconds";
		}
	}

	/**
	 * This method sets deletion frequency unit
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setDeletePolicyIntervalUnit(HttpServletRequest request) {
		String unit = request.getParameter("delPolicyUnit");
		this.deletePolicyIntervalUnit = ((unit != null) ? unit : "seconds");
	}
	
	/**
	 * This method returns intValue of deletion frequency
	 * value.
	 * If not set, returns -1.
	 * 
	 * @return int frequency value
	 */
	public int getDeletePolicyInt() {
		int val = -1;
		
		if (deletePolicyIntervalValue != null) {
			try{
				val = Integer.parseInt(deletePolicyIntervalValue);
			} catch (NumberFormatException e) {
				//just send back a -1
			}
		}
		return val;
	}

	/**
	 * This method returns deletion frequency
	 * value.
	 * If deletion frequency value is not set,
	 * returns null.
	 * 
	 * @return String deletion frequency value
	 */
	public String getDeletePolicyIntervalValue() {
		return deletePolicyIntervalValue;
	}

	/**
	 * This method sets deletion frequency value.
	 * 
	 * @param val String
	 */
	public void setDeletePolicyIntervalValue(String val) {
		this.deletePolicyIntervalValue = val;
	}

	/**
	 * This method sets delete frequency value
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setDeletePolicyIntervalValue(HttpServletRequest request) {
		String val = request.getParameter("delPolicyValue");
		this.deletePolicyIntervalValue = val;
	}
	
	/**
	 * This method returns an indicator saying that
	 * the delete policy is using parent's job delete policy
	 * or job delete policy values created on the configure job page.
	 * 
	 * @return Returns 1 if parent's delete policy was used
	 *                 2 if delete policy values were set
	 *                 0 if fields weren't set.
	 */
    public int getUseDeletePolicyDefaults() {
		return useDeletePolicyDefaults;
	}
    
    /**
     * This method sets an indicator saying that
     * the delete policy is using parent's job delete policy
     * or job delete policy values created on the configure job page.
     * 
     * @param value
     */
    public void setUseDeletePolicyDefaults(int value) {
    	useDeletePolicyDefaults = value;
    }
    
	/**
	 * This method sets delete policy fields
	 * on the configure job page.
	 * 
	 * @param request HttpServletRequest
	 * @param defaultJobDeletePolicy int
	 */
	public void setDeletePolicyFields(HttpServletRequest request,
			int defaultJobDeletePolicy) {

		String selRadio = request.getParameter("selDelPolicyRadio");
		boolean useDef = ((selRadio != null) && selRadio.equalsIgnoreCase("defDelPolicyRadio"));
		
		if (isDefaultJob ||
				defaultJobDeletePolicy == NO_DEFAULT_VALUE ||
			    useDef == false) {
			boolean noDelPolicy = ((selRadio != null) && selRadio.equalsIgnoreCase("noDelPolicyRadio"));
			boolean defineDelPolicy = ((selRadio != null) && selRadio.equalsIgnoreCase("defineDelPolicyRadio"));
			    
		    // The job gets its own values only when the define radio is chosen and at least one of
		    // the interval, max-keep time or max-keep versions fields is non-empty. All three are
		    // then stored as posted, empty strings included.
		    if (noDelPolicy == false && defineDelPolicy == true) {
				String value = request.getParameter("delPolicyValue");
				String maxKeepValue = request.getParameter("maxKeepTimeValue");
				String maxKeepVersions = request.getParameter(ARK.getXMLTag("TAG_MAXKEEPVERSIONS",
						xmlTagRes));
				if ((value != null && value.length() >= 1) || 
					(maxKeepValue != null && maxKeepValue.length() >= 1) ||
					(maxKeepVersions != null && maxKeepVersions.length() >= 1)) {
				    useDeletePolicyDefaults = DONT_USE_DEFAULT_VALUE;
					deletePolicyIntervalValue = value;
					delPolicyMaxKeepValue = maxKeepValue;
					delPolicyMaxKeepVersions = maxKeepVersions;
					
					String unit = request.getParameter("delPolicyUnit");
					deletePolicyIntervalUnit = unit;
					
					String maxKeepUnit = request.getParameter("maxKeepTimeUnit");
					delPolicyMaxKeepUnit = maxKeepUnit;
					
		    	    String keepCurrentParam = request.getParameter("maxKeepCurrentCopy");
		    	    // This path accepts "true". setDelPolicyKeepCurrentCopy(HttpServletRequest)
		    	    // compares the same parameter with ARK.ON_ACTION instead.
		    	    boolean val = ((keepCurrentParam != null) && keepCurrentParam.equalsIgnoreCase("true"));
		    	    delPolicyKeepCurCopy = val;
				} else {
					// When define is chosen but every field is empty, the indicator becomes
					// NO_DEFAULT_VALUE and the earlier policy values are kept.
					useDeletePolicyDefaults = NO_DEFAULT_VALUE;
				}
		    } else {
				// The no-policy radio, or an unrecognised radio value, clears every delete-policy
				// field and also turns keep-current-copy off.
				useDeletePolicyDefaults = NO_DEFAULT_VALUE;
				deletePolicyIntervalValue = null;
				delPolicyMaxKeepValue = null;
				delPolicyMaxKeepVersions = null;
				deletePolicyIntervalUnit = null;
				delPolicyMaxKeepUnit = null;
				delPolicyKeepCurCopy = false;
			}
		} else {
			useDeletePolicyDefaults = USE_DEFAULT_VALUE;
		}
	}

	/**
	 * This method returns a flag if this job
	 * job object is a default job or not.
	 * 
	 * @return Returns true if default job. Otherwise false.
	 */
	public boolean getIsDefaultJob() {
		return isDefaultJob;
	}

	/**
	 * This method sets a flag that this job is
	 * the default job.
	 * 
	 * @param b
	 */
	public void setIsDefaultJob(boolean b) {
		isDefaultJob = b;
	}
	
	/**
	 * This method sets a flag that this job is
	 * a new job.
	 * 
	 * @param b
	 */
	public void setIsNewJob(boolean b) {
		isNewJob = b;
	}
	
	/**
	 * This method returns a flag if this job
	 * job object is a new job or not.
	 * 
	 * @return Returns true if new job. Otherwise false.
	 */
	public boolean getIsNewJob() {
		return isNewJob;
	}

	/**
	 * This method returns a flag if this job
	 * is stopped.
	 * 
	 * @return true If stopped
	 *         false if not
	 */
    public boolean getJobStopped() {
    	return jobStopped;
    }

    /**
     * This method sets flag if this job
	 * is stopped.
     * 
     * @param b
     */
    public void setJobStopped(boolean b) {
    	jobStopped = b;
    }
    
    /**
	 * This method sets a stop job flag
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setJobStopped(HttpServletRequest request) {
		String stopped = request.getParameter(ARK.getXMLTag("TAG_STOPPED",
				xmlTagRes));

		// The flag is set by the mere presence of the parameter, so an empty value also counts as
		// stopped.
		boolean val = ((stopped != null));

		jobStopped = val;
	}
	
    /**
     * This method returns a flag if this default
     * job has full copy mode configured.
     * 
     * @return true If full copy.
     *         false if not
     */
    public boolean getDefaultFullCopy() {
    	return defaultFullCopy;
    }

    /**
     * This method sets flag if this default job
	 * has full copy mode configured.
     * 
     * @param b
     */
    public void setDefaultFullCopy(boolean b) {
    	defaultFullCopy = b;
    }

	/**
     * This method returns a flag if this job
     * has full copy mode configured.
     * 
     * @return true If full copy.
     *         false if not
     */
    public boolean getCopyAllFiles() {
    	return copyAllFiles;
    }

    /**
     * This method sets flag if this job
	 * has full copy mode configured.
     * 
     * @param b
     */
    public void setCopyAllFiles(boolean b) {
    	copyAllFiles = b;
    }

    /**
	 * This method sets a full copy flag
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setCopyAllFiles(HttpServletRequest request) {
		String fullCopy = request.getParameter(ARK.getXMLTag("TAG_FULLCOPY",
				xmlTagRes));

		// The flag is set by the mere presence of the parameter, whatever its value.
		boolean val = ((fullCopy != null));

		copyAllFiles = val;
	}

	/**
     * This method returns a flag if this job
     * runs on Startup for backup.
     * 
     * @return true If run on Startup.
     *         false Otherwise.
     */
    public boolean getRunOnStartup() {
    	return runOnStartup;
    }

    /**
     * This method sets flag if this job
	 * has flag to run on Startup, if configured.
     * 
     * @param b
     */
    public void setRunOnStartup(boolean b) {
    	runOnStartup = b;
    }

    /**
     * This method returns maximum keep time unit
     * for determining version deletion.
     * If unit is not set, returns null.
     * 
     * @return String deletion keep time unit
     */
    public String getDelPolicyMaxKeepUnit() {
		return delPolicyMaxKeepUnit;
	}

    /**
	 * This method sets deletion keep time unit.
	 * 
	 * @param unit String
	 */
	public void setDelPolicyMaxKeepUnit(String unit) {
		delPolicyMaxKeepUnit = unit;
	}

	/**
	 * This method sets deletion keep time unit
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setDelPolicyMaxKeepUnit(HttpServletRequest request) {
		delPolicyMaxKeepUnit = request.getParameter("maxKeepTimeUnit");
	}

	/**
     * This method returns deletion keep time value
     * for determining version deletion.
     * If value is not set, returns null.
     * 
     * @return String deletion keep time value
     */
    public String getDelPolicyMaxKeepValue() {
		return delPolicyMaxKeepValue;
	}

    /**
	 * This method sets deletion keep time value.
	 * 
	 * @param val String
	 */
	public void setDelPolicyMaxKeepValue(String val) {
		delPolicyMaxKeepValue = val;
	}

	/**
	 * This method sets deletion keep time value
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setDelPolicyMaxKeepValue(HttpServletRequest request) {
		delPolicyMaxKeepValue = request.getParameter("maxKeepTimeValue");
	}
    
	/**
	 * This method sets deletion keep time value and unit.
	 * 
	 * @param val String
	 * @param unit String
	 */
	public void setDelPolicyMaxKeepValueAndUnit(String val, String unit) {
		// This runs the same seconds-to-minutes/hours/days conversion as convertValueAndUnit, but
		// always writes the max-keep value and unit. Keep the two conversions in step so that page
		// input and XML input produce the same stored pair.
		int curVal = -1;
		String curUnit = "seconds";
		try {
			curVal = Integer.parseInt(val);
		} catch (NumberFormatException e) {
			//just use -1 as the curVal
		}
		
		// The unit must not be null. A unit other than seconds is stored unchanged next to the
		// parsed value.
		if (unit.equalsIgnoreCase("seconds") == true) {
			int div = 60;
			int tmpVal = curVal;
			for (int i=0; i<3; i++) {
				if (tmpVal % div != 0)
					break;
				tmpVal = tmpVal/div;
				if (tmpVal <= 0)
					break;
				else {
					if (i == 1)
						div = 24;
					
				    curVal = tmpVal;
				    switch (i) {
				        case 0:  curUnit = "minutes";
				                 break;
				        case 1:  curUnit = "hours";
				                 break;
				        case 2:  curUnit = "days";
				                 break;
				    }
				}
			}
		} else {
			curUnit = unit;
		}
		delPolicyMaxKeepValue = String.valueOf(curVal);
		delPolicyMaxKeepUnit = curUnit;		
	}
    
	/**
     * This method returns maximum keep versions
     * for determining version deletion.
     * If not set, returns null.
     * 
     * @return String deletion keep versions
     */
    public String getDelPolicyMaxKeepVersions() {
		return delPolicyMaxKeepVersions;
	}
    
    /**
	 * This method sets deletion keep versions.
	 * 
	 * @param num String
	 */
	public void setDelPolicyMaxKeepVersions(String num) {
		delPolicyMaxKeepVersions = num;
	}
	
	/**
	 * This method sets deletion keep versions
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setDelPolicyMaxKeepVersions(HttpServletRequest request) {
		delPolicyMaxKeepVersions = request.getParameter(ARK.getXMLTag("TAG_MAXKEEPVERSIONS",
				xmlTagRes));
	}
	
    /**
     * This method gets keep current copy flag.
     * 
     * @return true To keep current copy. Otherwise false.
     */
    public boolean getDelPolicyKeepCurrentCopy() {
		return delPolicyKeepCurCopy;
	}
    
    /**
	 * This method sets keep current copy flag.
	 * 
	 * @param b boolean
	 */
	public void setDelPolicyKeepCurrentCopy(boolean b) {
		delPolicyKeepCurCopy = b;
	}
	
	/**
	 * This method sets keep current copy flag
	 * from HttpServletRequest.
	 * 
	 * @param request HttpServletRequest
	 */
	public void setDelPolicyKeepCurrentCopy(HttpServletRequest request) {
	    String keepCurrentParam = request.getParameter("maxKeepCurrentCopy");
	    // Only a value equal to ARK.ON_ACTION (any case) sets the flag. An absent parameter clears
	    // it.
	    boolean val = ((keepCurrentParam != null) && keepCurrentParam.equalsIgnoreCase(ARK.ON_ACTION));
	    delPolicyKeepCurCopy = val;
	}
	
	/**
	 * This method returns a flag saying that
	 * the delete policy is valid or not.
	 * 
	 * @return Returns true if delete policy is valid.
	 *                 false otherwise
	 */
    public boolean getIsDeletePolicyValid() {
    	return delPolicyValid;
    }
    
    /**
     * This method sets a flag saying that
     * the delete policy is valid or not.
     * 
     * @param b
     */
    public void setIsDeletePolicyValid(boolean b) {
    	delPolicyValid = b;
    }
    
    /**
     * This method returns a flag saying that
     * the filters overrides the parent job's
     * filter. 
     * 
     * @return Returns true if if overrides.
     *         false if not
     */
    public boolean getFilterOverRideDefault() {
    	return filterOverRideDefault;
    }
    
    /**
     * This method sets a flag saying that
     * the filters overrides the parent job's
     * filter.
     * 
     * @param b
     */
    public void setFilterOverRideDefault(boolean b) {
    	filterOverRideDefault = b;
    }
    
	/**
	 * This method sets a flag saying that
	 * the filter overrides the parent job's filter
	 * from HttpServletRequest.
	 * 
	 * @param request
	 */
	public void setFilterOverRideDefault(HttpServletRequest request) {
		// Unlike setSourceFields, this does not force the flag off for the default job.
		String overrideDefault = request.getParameter("overrideDefault");

		// Filter override for default
		if (overrideDefault != null && overrideDefault.equalsIgnoreCase("true"))
			setFilterOverRideDefault(true);
		else
			setFilterOverRideDefault(false);
	}

	/**
	 * This method sets the source configuration page fields.
	 * 
	 * @param ele NSSXMLElement
	 * @param isDefault boolean
	 * @throws ARKException
	 */
	public void setCfgSourceInformation(NSSXMLElement ele, boolean isDefault) throws ARKException {
		final int SERVERCONTEXT = 0;
		final int SERVER = 1;
		final int VOLUME = 2;
		final int SNAPSHOT = 3;
	    final int FREESPACEID=4;
	    final int SECTORS=5;
		final int FILTER = 6;
		
		ARKXMLTagList[] tagList = new ARKXMLTagList[7];
		tagList[SERVERCONTEXT] = new ARKXMLTagList("TAG_SERVERCONTEXT", xmlTagRes, 1);
		tagList[SERVER] = new ARKXMLTagList("TAG_SERVER", xmlTagRes, 1);
		tagList[VOLUME] = new ARKXMLTagList("TAG_VOLUME", xmlTagRes, 1);
		tagList[SNAPSHOT] = new ARKXMLTagList("TAG_SNAPSHOTPOOL", xmlTagRes, 1);
		tagList[FREESPACEID] = new ARKXMLTagList("TAG_FREESPACEID", xmlTagRes, 1);
		tagList[SECTORS] = new ARKXMLTagList("TAG_NUMOFSECTORS", xmlTagRes, 1);
		tagList[FILTER] = new ARKXMLTagList("TAG_FILTER", xmlTagRes, 1);

		// Elements with any other tag name are ignored silently, and the job is left unchanged.
		if (ele.getTagName().equals(ARK.getXMLTag("TAG_SOURCE", xmlTagRes)) == false)
			return;
		
		try {
			ele.getTagContents(tagList);
		} catch (NSSLibException e1) {
			// Library parse errors are rethrown as ARKException carrying the same error code.
			throw new ARKException(e1.getErrorCode()); 
		}
		
		if (tagList[SERVERCONTEXT].tagFound())
		    setServerContext(tagList[SERVERCONTEXT].getTagContent());
		
		if (tagList[SERVER].tagFound())
		    setServerName(tagList[SERVER].getTagContent());
		
		// The indicator means different things for the two kinds of job. On the default job it
		// only records whether a server is present (NO_DEFAULT_VALUE or USE_DEFAULT_VALUE).
		// setSourceFields reads that from the default job to decide whether another job may
		// inherit. On other jobs, missing tags mean inherit (USE_DEFAULT_VALUE) and present tags
		// mean own values (DONT_USE_DEFAULT_VALUE).
		int useSrcServerDef = DONT_USE_DEFAULT_VALUE;
		if (isDefault) {
			if (tagList[SERVERCONTEXT].tagFound() == false &&
				tagList[SERVER].tagFound() == false)
				useSrcServerDef = NO_DEFAULT_VALUE;
		    else
		    	 useSrcServerDef = USE_DEFAULT_VALUE;
		} else {
			if (tagList[SERVERCONTEXT].tagFound() == false &&
				tagList[SERVER].tagFound() == false)
				useSrcServerDef = USE_DEFAULT_VALUE;
		    else
		    	useSrcServerDef = DONT_USE_DEFAULT_VALUE;
		}
		setSrcServerDefault(useSrcServerDef);
		
		// Every job except the default job must carry a volume tag. Otherwise ARKException 30231
		// is thrown after the server fields have already been set.
		if (isDefault == false) {
			if (tagList[VOLUME].tagFound() == false)
			    throw new ARKException(30231);
		    else
				setVolumeName(tagList[VOLUME].getTagContent());
		}
		
		int useSrcSnapPoolDef = DONT_USE_DEFAULT_VALUE;
		if (isDefault) {
			if (tagList[SNAPSHOT].tagFound() == false)
				useSrcSnapPoolDef = NO_DEFAULT_VALUE;
			else
				useSrcSnapPoolDef = USE_DEFAULT_VALUE;
		} else {
			// For a non-default job, a missing snapshot tag means inherit. A present but empty tag
			// means no pool (NO_DEFAULT_VALUE).
			if (tagList[SNAPSHOT].tagFound() == false)
				useSrcSnapPoolDef = USE_DEFAULT_VALUE;
			else { //SNAPSHOT tag found
				String snapPool = tagList[SNAPSHOT].getTagContent();
				if (snapPool == null || snapPool.length() <= 0)
					useSrcSnapPoolDef = NO_DEFAULT_VALUE;
				else
					useSrcSnapPoolDef = DONT_USE_DEFAULT_VALUE;
			}
		}				
		setSrcSnapshotPoolDefault(useSrcSnapPoolDef);

		// The snapshot name is copied whenever the tag exists, including when it is empty,
		// independently of the indicator chosen above.
		if (tagList[SNAPSHOT].tagFound())
		    setSnapshotName(tagList[SNAPSHOT].getTagContent());
		
		if (tagList[FREESPACEID].tagFound())
		    setFreeSpaceID(tagList[FREESPACEID].getTagContent());
		
		if(tagList[SECTORS].tagFound())
		    setSectors(tagList[SECTORS].getTagContent());
		
		try {
			if (tagList[FILTER].tagFound()) {
				setCfgFilterInformation(tagList[FILTER].getTagElement());
			}
		}
   	    catch (ARKException e2) {
   	    	// Filter parse errors are rethrown after server, volume and snapshot fields have
   	    	// already been applied.
   	    	throw e2;
   	    }
	}

	/**
	 * This method sets the frequency information
	 * from the config XML.
	 * 
	 * @param ele NSSXMLElement
	 * @throws ARKException
	 */
	public void setCfgFrequencyInformation(NSSXMLElement ele) throws ARKException {
		final int TIME = 0;
		final int INTERVAL = 1;
		
		ARKXMLTagList[] tagList = new ARKXMLTagList[2];
		tagList[TIME] = new ARKXMLTagList("TAG_TIME", xmlTagRes, 1);
		tagList[INTERVAL] = new ARKXMLTagList("TAG_INTERVAL", xmlTagRes, 1);

		if (ele.getTagName().equals(ARK.getXMLTag("TAG_FREQUENCY", xmlTagRes)) == false)
			return;
		
		try {
			ele.getTagContents(tagList);
		} catch (NSSLibException e1) {
			// Unlike the source, time and delete-policy parsers, a parse failure here is printed
			// and the method returns without changing any schedule field.
			e1.printStackTrace();
			return;
		}
		
		boolean timeFound = tagList[TIME].tagFound();
		boolean intervalFound = tagList[INTERVAL].tagFound();
		// A frequency element must hold exactly one of a time or an interval tag. Both or neither
		// throws ARKException 30103 before any field is changed.
		if ((timeFound && intervalFound) ||
			(timeFound == false && intervalFound == false))
			throw new ARKException(30103);

        // The check above guarantees exactly one of time or interval is present. So the default
        // job always ends up with USE_DEFAULT_VALUE and any other job with DONT_USE_DEFAULT_VALUE.
        // The NO_DEFAULT_VALUE branches are reached only if that check changes.
        if (isDefaultJob) {
        	if (timeFound == false && intervalFound == false)
			setRunScheduleDefault(NO_DEFAULT_VALUE);
		    else
		    	setRunScheduleDefault(USE_DEFAULT_VALUE);
	    }
	    else {
			if (timeFound == false && intervalFound == false)
				setRunScheduleDefault(NO_DEFAULT_VALUE);
			else
				setRunScheduleDefault(DONT_USE_DEFAULT_VALUE);
		}
		
		if (timeFound) {
			try {
				setCfgTimeInfomation(tagList[TIME].getTagElement());
			} catch (ARKException e2) {
				throw e2;
			}
		} else if (intervalFound) {
			NSSXMLElement intervalEle = tagList[INTERVAL].getTagElement();
			String unit = intervalEle.getTagAttribute("unit");
			setRunScheduleIntervalUnit(unit);
			// The interval value and its unit attribute are stored as written. Unlike the
			// delete-policy interval, they are not converted to a larger unit.
			setRunScheduleIntervalValue(tagList[INTERVAL].getTagContent());
		}
	}

	/**
	 * This method sets the frequency time information
	 * from config XML.
	 * 
	 * @param ele NSSXMLElement
	 * @throws ARKException
	 */
	public void setCfgTimeInfomation(NSSXMLElement ele) throws ARKException {
		final int START = 0;
		final int DAILY = 1;
		
		ARKXMLTagList[] tagList = new ARKXMLTagList[2];
		tagList[START] = new ARKXMLTagList("TAG_START", xmlTagRes, 4);
		tagList[DAILY] = new ARKXMLTagList("TAG_DAILY", xmlTagRes, 1);

		if (ele.getTagName().equals(ARK.getXMLTag("TAG_TIME", xmlTagRes)) == false)
			return;
		
		try {
			ele.getTagContents(tagList);
		} catch (NSSLibException e1) {
			throw new ARKException(e1.getErrorCode());
		}
		
		// Day tags here are indexed 1 to 7 with ALL at 0. This differs from the 0 to 6
		// Sunday-first indexes used by setRunScheduleDays(String[]).
		NSSXMLElement startEle = tagList[START].getTagElement();
		NSSXMLElement dailyEle = tagList[DAILY].getTagElement();
		
        final int HOUR = 0;
        final int MINUTES = 1;
		ARKXMLTagList[] startTagList = new ARKXMLTagList[2];
		startTagList[HOUR] = new ARKXMLTagList("TAG_HOUR", xmlTagRes, 4);
		startTagList[MINUTES] = new ARKXMLTagList("TAG_MINUTE", xmlTagRes, 4);
		
		final int ALL = 0;
		final int SUNDAY = 1;
		final int MONDAY = 2;
		final int TUESDAY = 3;
		final int WEDNESDAY = 4;
		final int THURSDAY = 5;
		final int FRIDAY = 6;
		final int SATURDAY = 7;
		ARKXMLTagList[] dailyTagList = new ARKXMLTagList[8];
		dailyTagList[ALL] = new ARKXMLTagList("TAG_ALL", xmlTagRes, 1);
		dailyTagList[SUNDAY] = new ARKXMLTagList("TAG_SUNDAY", xmlTagRes, 1);
		dailyTagList[MONDAY] = new ARKXMLTagList("TAG_MONDAY", xmlTagRes, 1);
		dailyTagList[TUESDAY] = new ARKXMLTagList("TAG_TUESDAY", xmlTagRes, 1);
		dailyTagList[WEDNESDAY] = new ARKXMLTagList("TAG_WEDNESDAY", xmlTagRes, 1);
		dailyTagList[THURSDAY] = new ARKXMLTagList("TAG_THURSDAY", xmlTagRes, 1);
		dailyTagList[FRIDAY] = new ARKXMLTagList("TAG_FRIDAY", xmlTagRes, 1);
		dailyTagList[SATURDAY] = new ARKXMLTagList("TAG_SATURDAY", xmlTagRes, 1);
		
		try {
			startEle.getTagContents(startTagList);
		} catch (NSSLibException e1) {
			throw new ARKException(e1.getErrorCode());
		}
		
		// Hour and minute are taken as the raw tag text. getRunScheduleTime pads them to two
		// digits later.
		setRunScheduleHour(startTagList[HOUR].getTagContent());
		setRunScheduleMinute(startTagList[MINUTES].getTagContent());

		// Without a daily tag, the stored run days are left as they were.
		if (tagList[DAILY].tagFound()) {
			try {
				dailyEle.getTagContents(dailyTagList);
			} catch (NSSLibException e1) {
				throw new ARKException(e1.getErrorCode());
			}
			
			ArrayList days = new ArrayList();
			
			// ALL yields all seven days in Sunday-first order and ignores any individual day tags.
			if (dailyTagList[ALL].tagFound()) {
				days.add(ARK.getXMLTag("TAG_SUNDAY", xmlTagRes));
				days.add(ARK.getXMLTag("TAG_MONDAY", xmlTagRes));
				days.add(ARK.getXMLTag("TAG_TUESDAY", xmlTagRes));
				days.add(ARK.getXMLTag("TAG_WEDNESDAY", xmlTagRes));
				days.add(ARK.getXMLTag("TAG_THURSDAY", xmlTagRes));
				days.add(ARK.getXMLTag("TAG_FRIDAY", xmlTagRes));
				days.add(ARK.getXMLTag("TAG_SATURDAY", xmlTagRes));
			} else {
				if (dailyTagList[SUNDAY].tagFound())
				    days.add(ARK.getXMLTag("TAG_SUNDAY", xmlTagRes));
				if (dailyTagList[MONDAY].tagFound())
				    days.add(ARK.getXMLTag("TAG_MONDAY", xmlTagRes));
				if (dailyTagList[TUESDAY].tagFound())
				    days.add(ARK.getXMLTag("TAG_TUESDAY", xmlTagRes));
				if (dailyTagList[WEDNESDAY].tagFound())
				    days.add(ARK.getXMLTag("TAG_WEDNESDAY", xmlTagRes));
				if (dailyTagList[THURSDAY].tagFound())
				    days.add(ARK.getXMLTag("TAG_THURSDAY", xmlTagRes));
				if (dailyTagList[FRIDAY].tagFound())
				    days.add(ARK.getXMLTag("TAG_FRIDAY", xmlTagRes));
				if (dailyTagList[SATURDAY].tagFound())
				    days.add(ARK.getXMLTag("TAG_SATURDAY", xmlTagRes));
			}
			// The list built here replaces any days stored earlier.
			setRunScheduleDays(days);
		}
	}

	/**
	 * This method sets the delete policy information
	 * from the config XML.
	 * 
	 * @param ele NSSXMLElement
	 * @throws ARKException
	 */
	public void setCfgDeletePolicyInfomation(NSSXMLElement ele) throws ARKException {
		final int MAXKEEPTIME = 0;
		final int MAXKEEPVERSIONS = 1;
		final int INTERVAL = 2;
		
		ARKXMLTagList[] tagList = new ARKXMLTagList[3];
		tagList[MAXKEEPTIME] = new ARKXMLTagList("TAG_MAXKEEPTIME", xmlTagRes, 1);
		tagList[MAXKEEPVERSIONS] = new ARKXMLTagList("TAG_MAXKEEPVERSIONS", xmlTagRes, 1);
		tagList[INTERVAL] = new ARKXMLTagList("TAG_INTERVAL", xmlTagRes, 1);

		if (ele.getTagName().equals(ARK.getXMLTag("TAG_DELETEPOLICY", xmlTagRes)) == false)
			return;
		
		try {
			ele.getTagContents(tagList);
		} catch (NSSLibException e1) {
			throw new ARKException(e1.getErrorCode());
		}
		
		int useDelPolicyDef = USE_DEFAULT_VALUE;
		// If none of the three delete-policy tags is present, the indicator is NO_DEFAULT_VALUE.
		// Otherwise the default job gets USE_DEFAULT_VALUE and every other job gets
		// DONT_USE_DEFAULT_VALUE.
		if (tagList[MAXKEEPTIME].tagFound() == false &&
			tagList[MAXKEEPVERSIONS].tagFound() == false &&
			tagList[INTERVAL].tagFound() == false)
				useDelPolicyDef = NO_DEFAULT_VALUE;
		else {
			if (isDefaultJob)
				useDelPolicyDef = USE_DEFAULT_VALUE;
			else
				useDelPolicyDef = DONT_USE_DEFAULT_VALUE;
		}
		setUseDeletePolicyDefaults(useDelPolicyDef);
		
		if (tagList[MAXKEEPTIME].tagFound()) {
			String val = tagList[MAXKEEPTIME].getTagContent();
			NSSXMLElement timeEle = tagList[MAXKEEPTIME].getTagElement();
			// The unit attribute must be present, because convertValueAndUnit calls a method on
			// it. Values given in seconds are stored in the largest whole unit, for example 86400
			// seconds as "1" "days".
			String unit = timeEle.getTagAttribute("unit");
			convertValueAndUnit(val, unit, true);

			String currentCopy = timeEle.getTagAttribute("keepCurrentCopy");
			// Only a keepCurrentCopy attribute equal to "false" (any case) turns the flag off. A
			// missing attribute or any other value means keep the current copy, which matches the
			// constructor default of true.
			boolean keepCurrent = (currentCopy != null &&
					               currentCopy.equalsIgnoreCase("false") == true ? false : true);
			setDelPolicyKeepCurrentCopy(keepCurrent);
		}
		
		if (tagList[MAXKEEPVERSIONS].tagFound()) {
			setDelPolicyMaxKeepVersions(tagList[MAXKEEPVERSIONS].getTagContent());
		}
		
		if (tagList[INTERVAL].tagFound()) {
			NSSXMLElement intervalEle = tagList[INTERVAL].getTagElement();
			String val = tagList[INTERVAL].getTagContent();
			String unit = intervalEle.getTagAttribute("unit");
			// The deletion interval goes through the same conversion and lands in the interval
			// fields instead of the max-keep fields.
			convertValueAndUnit(val, unit, false);
		}
	}

	/**
	 * This method sets the filter information
	 * from the config XML.
	 * 
	 * @param ele NSSXMLElement
	 * @throws ARKException
	 */
	public void setCfgFilterInformation(NSSXMLElement ele) throws ARKException {
		if (ele.getTagName().
				equals(ARK.getXMLTag("TAG_FILTER", xmlTagRes)) == false)
			return;

		String overrideDef = ele.getTagAttribute("overrideDefault");
		// Only the literal "true" (any case) sets the override. A missing attribute clears it.
		filterOverRideDefault =
			((overrideDef != null) && overrideDef.equalsIgnoreCase("true") ? true : false);

		NSSXMLElement element;
		NSSXMLElement filterElem;
		// Each include or exclude child becomes one ARKFilter, in document order. Other child tags
		// are skipped. Filters are appended to the current list, which is not cleared first, so
		// parsing twice repeats them.
		while ((element = ele.getNextTag()) != null) {
			if (element.getTagName().
					equals(ARK.getXMLTag("TAG_INCLUDE", xmlTagRes)) == true) {
				ARKFilter arkFilter = new ARKFilter(true);
				// The four checks are independent ifs, so each child is compared against every
				// name. Unknown children add nothing.
				while ((filterElem = element.getNextTag()) != null) {
					if (filterElem.getTagName().
						equals(ARK.getXMLTag("TAG_PATH", xmlTagRes)) == true)
						arkFilter.addPath(filterElem.getTagValue());
					if (filterElem.getTagName().
							equals(ARK.getXMLTag("TAG_EXTENSION", xmlTagRes)) == true)
						arkFilter.addExtension(filterElem.getTagValue());
					if (filterElem.getTagName().
							equals(ARK.getXMLTag("TAG_PATTERN", xmlTagRes)) == true)
						arkFilter.addPattern(filterElem.getTagValue());
					if (filterElem.getTagName().
							equals(ARK.getXMLTag("TAG_WILDCARD", xmlTagRes)) == true)
						arkFilter.addWildCard(filterElem.getTagValue());
				}
				addFilter(arkFilter);
			}
			else if (element.getTagName().
							  equals(ARK.getXMLTag("TAG_EXCLUDE", xmlTagRes)) == true) {
				ARKFilter arkFilter = new ARKFilter(false);
				while ((filterElem = element.getNextTag()) != null) {
					if (filterElem.getTagName().
							equals(ARK.getXMLTag("TAG_PATH", xmlTagRes)) == true)
						arkFilter.addPath(filterElem.getTagValue());
					if (filterElem.getTagName().
							equals(ARK.getXMLTag("TAG_EXTENSION", xmlTagRes)) == true)
						arkFilter.addExtension(filterElem.getTagValue());
					if (filterElem.getTagName().
							equals(ARK.getXMLTag("TAG_PATTERN", xmlTagRes)) == true)
						arkFilter.addPattern(filterElem.getTagValue());
					if (filterElem.getTagName().
							equals(ARK.getXMLTag("TAG_WILDCARD", xmlTagRes)) == true)
						arkFilter.addWildCard(filterElem.getTagValue());
				}
				addFilter(arkFilter);
			}
		}
	}
	
	/**
	 * This method sets all the invalid field flags
	 * to be true.
	 */
	public void resetInvalidField() {
		// These are the same values the constructor sets.
		srcServerValid = true;
		srcServerContextValid = true;
		srcVolumeValid = true;
		runScheduleValid = true;
		delPolicyValid = true;
	}
	
	/**
	 * This method changes values and units
	 * to highest common unit.
	 * Currently, seconds is broken into minutes, hours and days.
	 * 
	 * @param val String
	 * @param unit String
	 * @param maxKeep boolen
	 */
	public void convertValueAndUnit(String val, String unit, boolean maxKeep) {
		// A value that does not parse becomes -1 and is stored as "-1". With unit seconds it stays
		// "-1" "seconds", because -1 % 60 is not zero. Zero stays "0" "seconds", because the first
		// quotient is 0. A negative multiple such as -120 is also left in seconds. The unit must
		// not be null. Units other than seconds are stored as given, and the value is not
		// rescaled.
		int curVal = -1;
		String curUnit = "seconds";
		try {
			curVal = Integer.parseInt(val);
		} catch (NumberFormatException e) {
			//just use -1 as the curVal
		}
		
		if (unit.equalsIgnoreCase("seconds") == true) {
			int div = 60;
			int tmpVal = curVal;
			// Each pass divides by 60, then 60, then 24. It stops at the first non-zero remainder
			// or when the quotient is not positive. 7200 seconds becomes 120 minutes, then 2
			// hours, and 2 % 24 ends the loop, giving "2" "hours". 172800 seconds becomes 2880
			// minutes, then 48 hours, then 2 days. 90 seconds stays 90 seconds.
			for (int i=0; i<3; i++) {
				if (tmpVal % div != 0)
					break;
				tmpVal = tmpVal/div;
				if (tmpVal <= 0)
					break;
				else {
					// The divisor switches to 24 only after the hours step, so the third pass
					// turns hours into days.
					if (i == 1)
						div = 24;
					
				    curVal = tmpVal;
				    switch (i) {
				        case 0:  curUnit = "minutes";
				                 break;
				        case 1:  curUnit = "hours";
				                 break;
				        case 2:  curUnit = "days";
				                 break;
				    }
				}
			}
		} else {
			curUnit = unit;
		}
		
		// maxKeep chooses which pair of fields gets the result. The other pair is not touched.
		if (maxKeep) {
			delPolicyMaxKeepValue = String.valueOf(curVal);
			delPolicyMaxKeepUnit = curUnit;			
		} else {
			deletePolicyIntervalValue = String.valueOf(curVal);
			deletePolicyIntervalUnit = curUnit;			
		}
	}

    /**
     * This method returns freeSpaceID.
     * 
     * @return String freeSpaceID
     */
    public String getFreeSpaceID(){
	return freeSpaceID;
    }

    /**
     * This method sets freeSpaceID.
     * 
     * @param freeSpaceID String
     */
    public void setFreeSpaceID(String freeSpaceID){
	this.freeSpaceID = freeSpaceID;
    }
   
    /**
     * This method sets freeSpace ID
     * from HttpServletRequest.
     * 
     * @param request HttpServletRequest
     */
    public void setFreeSpaceID(HttpServletRequest request){
	String sp= request.getParameter(ARK.getXMLTag("TAG_FREESPACEID",xmlTagRes));
	// Only the first comma-separated token is kept, so "a,b" is stored as "a".
	StringTokenizer st = new StringTokenizer(sp, ",");
	if (st.hasMoreTokens()) {
	    sp = st.nextToken();
	    
	    }
	this.freeSpaceID = sp;
    }

    /**
     * This method returns sectors used in 
     * snapshot pool.
     * If size is not set, returns null.
     * 
     * @return String snapshot size
     */
    public String getSectors(){
	return numSectors;
    }
    
    /**
     * This method sets num of sectors usd in 
     *   snapshot pool.
     * 
     * @param numOfSectors String
     */
    public void setSectors(String numOfSectors){
	this.numSectors = numOfSectors;
    }

    /**
     * This method sets sectors
     * from HttpServletRequet.
     * 
     * @param request HttpServletRequest
     */
    public void setSectors(HttpServletRequest request){
	String sp= request.getParameter(ARK.getXMLTag("TAG_NUMOFSECTORS",xmlTagRes));
	this.numSectors = sp;
    }
}
