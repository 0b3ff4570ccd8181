/*
 * Maps symbolic keys such as TAG_JOBNAME to the literal element names written into gadget XML, so
 * callers can name a tag by key instead of hard-coding its text. The mapping is one static table
 * shared by all instances, and getContents is the only member that exposes it. The class adds
 * these ARK entries on top of the NSSLibGadgetXmlTags type it extends.
 */
package com.novell.ark.gadgets.ARKMgmt;

import com.novell.nss.nssGadgetLib.NSSLibGadgetXmlTags;

// Contains an enumeration of localized ARK XML tags. These tag are used to
// send information to the gadgets to tell them information such as
// what page will be rendered or what error occurred.
public class ARKGadgetXmlTags extends NSSLibGadgetXmlTags 
{
	/**
	 * Each row is a pair: the lookup key at index 0 and the XML tag text at index 1, whose exact
	 * spelling and case (ARKMgmt versus arkVolumeName) is what a lookup returns. TAG_ARKMGMT,
	 * TAG_ARKCFGPROPERTIESPAGE, TAG_DBPORT, TAG_DBUSER and TAG_VIEWLOGFILTERPAGE each appear
	 * twice, with the same value both times, so either entry gives the same string.
	 */
	private static final Object[][] contents = 
		{
			{"TAG_ARKMAINPAGE", "ARKMainPage"},
			{"TAG_ARKMGMT", "ARKMgmt"},
			{"TAG_FILTERSELECTEDALL", "filterSelectedAll"},
			{"TAG_ADD", "add"},
			{"TAG_MODIFY", "modify"},
			{"TAG_ARKCFGAPPLYCHANGES", "ARKCfgApplyChanges"},
			{"TAG_ARKCFGCLEANUP", "ARKCfgCleanup"},
			{"TAG_ARKCFGCREATEJOBPAGE", "ARKCfgCreateJob"},
			{"TAG_ARKCFGPROPERTIESPAGE", "ARKCfgProperties"},
			{"TAG_ARKCFGSELECTSERVER", "ARKCfgSelectServer"},
			{"TAG_ARKCFGSETCHANGES", "ARKCfgSetChanges"},
			{"TAG_ARKCFGSUMMARYPAGE", "ARKCfgSummary"},
			{"TAG_ARKVOLUMENAME", "arkVolumeName"},
			{"TAG_ARKVOLUMEPATH", "arkVolumePath"},
			{"TAG_DBNEWPASSWD1", "dbNewPasswd1"},
			{"TAG_DBNEWPASSWD2", "dbNewPasswd2"},
			{"TAG_DBOLDPASSWD", "dbOldPasswd"},
			{"TAG_DBPASSWDCHANGES", "dbPasswdChanges"},
			{"TAG_DBPORT", "dbPort"},
			{"TAG_DBUSER", "dbUser"},
			{"TAG_DEFAULTFULLCOPY", "defaultFullCopy"},
			{"TAG_DELPOLICYUNIT", "delPolicyUnit"},
			{"TAG_DELPOLICYVALUE", "delPolicyValue"},
			{"TAG_EDIRNEWPASSWD1", "eDirNewPasswd1"},
			{"TAG_EDIRNEWPASSWD2", "eDirNewPasswd2"},
			{"TAG_EDIROLDPASSWD", "eDirOldPasswd"},
			{"TAG_EDIRPASSWDCHANGES", "eDirPasswdChanges"},
			{"TAG_EDIRUSER", "eDirUser"},
			{"TAG_EXCLUDEEXT", "excludeExt"},
			{"TAG_EXCLUDEPATH", "excludePath"},
			{"TAG_EXCLUDEPATTERN", "excludePattern"},
			{"TAG_INCLUDEEXT", "includeExt"},
			{"TAG_INCLUDEPATH", "includePath"},
			{"TAG_INCLUDEPATTERN", "includePattern"},
			{"TAG_ISNEWJOB", "isNewJob"},
			{"TAG_JOBCONTROLCLEANUP", "JobControlCleanup"},
			{"TAG_JOBCONTROLSELECTSERVER", "JobControlSelectServer"},
			{"TAG_JOBCONTROLSELECTEDJOBS", "JobControlSelectedJobs"},
			{"TAG_JOBNAME", "jobName"},
			{"TAG_JOBSERVERNAME", "jobServerName"},
			{"TAG_JOBVOLUMENAME", "jobVolumeName"},
			{"TAG_JOBVOLUMEPATH", "jobVolumePath"},
			{"TAG_MAXKEEPCURRENTCOPY", "maxKeepCurrentCopy"},
			{"TAG_MAXKEEPTIMEUNIT", "maxKeepTimeUnit"},
			{"TAG_MAXKEEPTIMEVALUE", "maxKeepTimeValue"},
			{"TAG_MAXKEEPVERSIONS", "maxKeepVersions"},
			{"TAG_NUMOFLOGENTRIES", "NumOfLogEntries"},
			{"TAG_OVERRIDEDEFAULT", "OverRideDefault"},
			{"TAG_SETARKCFGJOBSTART", "SetARKCfgJobStart"},
			{"TAG_SETARKCFGJOBSTOP", "SetARKCfgJobStop"},
			{"TAG_SETARKCFGPROPERTIES", "SetARKCfgProperties"},
			{"TAG_SETVIEWLOGFILTERPAGE", "SetViewLogFilterPage"},
			{"TAG_SHOWLOG", "ShowLog"},
			{"TAG_SORTTYPE", "sortType"},
			{"TAG_VIEWLOGCLEANUP", "ViewLogCleanup"},
			{"TAG_VIEWLOGFILTER", "ViewLogFilter"},
			{"TAG_VIEWLOGFILTERPAGE", "ViewLogFilterPage"},
			{"TAG_VIEWLOGSELECTSERVER", "ViewLogSelectServer"},
			
			{"TAG_ARKCFGPROPERTIESPAGE", "ARKCfgProperties"},
			{"TAG_ARKMGMT", "ARKMgmt"},
			{"TAG_ARKSALVAGEJOBPAGE", "ARKSalvageJobPage"},
			{"TAG_DBPORT", "dbPort"},
			{"TAG_DBUSER", "dbUser"},
			{"TAG_JOBCONTROLDETAILSPAGE", "JobControlDetailsPage"},
			{"TAG_JOBCONTROLMAINPAGECONTENT", "JobControlMainPageContent"},
			{"TAG_JOBPROPERTIESPAGE", "JobPropertiesPage"},
			{"TAG_NSSORIGJOBNAME", "nssOrigJobName"},
			{"TAG_SERVERPROPSMAINPAGECONTENT", "ServerPropsMainPageContent"},
			{"TAG_VIEWLOGFILTERPAGE", "ViewLogFilterPage"},
		};
	
	/**
	 * Hands back the whole key/value table in one call, rows in the order they are declared.
	 */
	public Object[][] getContents() 
	{
        // The shared static array itself is returned, not a copy, so a caller that writes into a
        // row changes the tags every instance sees.
        return contents;
    }
}
