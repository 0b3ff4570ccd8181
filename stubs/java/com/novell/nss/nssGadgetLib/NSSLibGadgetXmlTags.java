// Stand-in for the NSS gadget library's tag table (com.novell.nss.nssGadgetLib.NSSLibGadgetXmlTags): the tags of the NSS
// pages (request parameters and page XML) and of NSS replies that the ARK tag tables, which extend it, do not hold.
package com.novell.nss.nssGadgetLib;

import java.util.ListResourceBundle;

public class NSSLibGadgetXmlTags extends ListResourceBundle
	{
	private static final Object[][] contents = {
		// pages: page XML and request parameters
		{"TAG_NSSMGMT", "NSSMgmt"},
		{"TAG_NSSACTION", "nssAction"},
		{"TAG_NSSLASTACTION", "nssLastAction"},
		{"TAG_NSSCONNECT", "nssConnect"},
		{"TAG_NSSFROMGADGET", "nssFromGadget"},
		{"TAG_NSSSERVERNAME", "nssServerName"},
		{"TAG_NSSVIEWNAME", "nssViewName"},
		{"TAG_NSSREFRESHRATE", "nssRefreshRate"},
		{"TAG_NSSSELECTALL", "nssSelectAll"},
		{"TAG_NSSSTARTDATETIME", "nssStartDateTime"},
		{"TAG_NSSNUMOFENTRIES", "nssNumOfEntries"},
		{"TAG_SHOWLOGMESSAGES", "showLogMessages"},
		{"TAG_STARTNOW", "startNow"},
		{"TAG_JOBSSELECTALL", "jobsSelectAll"},
		{"TAG_SEVERITYSELECTALL", "severitySelectAll"},
		// replies
		{"TAG_RESULT", "result"},
		{"TAG_VALUE", "value"},
		{"TAG_MESSAGE", "message"},
		{"TAG_DAYOFWEEK", "dayOfWeek"},
		// ndsRequest (file 2)
		{"TAG_NDSREQUEST", "ndsRequest"},
		{"TAG_NDSVOLUME", "ndsVolume"},
		{"TAG_NDSPOOL", "ndsPool"},
		{"TAG_NDSPOOLNAME", "ndsPoolName"},
		{"TAG_ADDVOLUME", "addVolume"},
		{"TAG_REMOVEVOLUME", "removeVolume"},
		{"TAG_ADDPOOL", "addPool"},
		{"TAG_REMOVEPOOL", "removePool"},
		{"TAG_POOLNAME", "poolName"},
		{"TAG_DFSGUID", "dfsGUID"},
		{"TAG_CONTEXT", "context"},
		{"TAG_SHARED", "shared"},
		{"TAG_LINKVOLUMES", "linkVolumes"},
		{"ATR_TYPE", "type"},
	};

	@Override
	public Object[][] getContents()
		{
		return contents;
		}
	}
