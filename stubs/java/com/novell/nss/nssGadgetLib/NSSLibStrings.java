// Stand-in for the NSS gadget library's string table (com.novell.nss.nssGadgetLib.NSSLibStrings): the strings the ARK
// plug-in takes from the NSS library because no ARKStrings holds them (titles, states, units, image names, label
// marks) and the messages of the NSS plug-in client's errors (nssError.<code>).
package com.novell.nss.nssGadgetLib;

import java.util.ListResourceBundle;

public class NSSLibStrings extends ListResourceBundle
	{
	private static final Object[][] contents = {
		{"ARKErrorTitle", "Archive and Version Services Error"},
		{"ARKWarningTitle", "Archive and Version Services Warning"},
		{"ErrorState", "Error"},
		{"NormalState", "Normal"},
		{"WarningState", "Warning"},
		{"StateUnknown", "Unknown"},
		{"noCmdParamError", "The command parameters are missing."},
		{"invalidFieldContents", "The contents of this field are invalid."},
		{"serverLabel", "Server"},
		{"serverTitle", "Server name"},
		{"volumeTitle", "Volume"},
		{"mountPointTitle", "Mount point"},
		{"labelEndChar", ":"},
		{"requiredChar", "*"},
		{"spaceSeparator", " "},
		{"comma", ", "},
		{"minutes", "minutes"},
		{"seconds", "seconds"},
		{"status_ok", "status_ok.gif"},
		{"status_major", "status_major.gif"},
		{"status_warn", "status_warn.gif"},
		{"status_critical", "status_critical.gif"},
		{"status_stop", "status_stop.gif"},
		{"status_scheduled", "status_scheduled.gif"},
		{"status_unknown", "status_unknown.gif"},
		{"inProgress16", "in_progress_16.gif"},
		{"buttonLeftArrow", "arrow_left.gif"},
		{"buttonRightArrow", "arrow_right.gif"},
		{"buttonSpacer", "spacer.gif"},
		// NSS plug-in client
		{"nssError.30501", "Could not open the management file on the server."},
		{"nssError.30502", "Could not connect to the server."},
		{"nssError.30508", "Could not read the management file on the server."},
		{"nssError.30509", "Could not write the management file on the server."},
		{"nssError.30516", "The management files of the server are missing; the software may not be running on the server."},
		{"nssError.30523", "The operating system of the server is not supported."},
		{"nssError.30604", "The management file on the server returned no data."},
	};

	@Override
	public Object[][] getContents()
		{
		return contents;
		}
	}
