// Stand-in for the NSS gadget library's cell (com.novell.nss.nssGadgetLib.NSSTextTableCell): a text and the value it sorts by.
package com.novell.nss.nssGadgetLib;

import com.novell.emframe.dev.dataTable.TableCell;

public class NSSTextTableCell extends TableCell
	{
	private static final long serialVersionUID = 1L;

	final String value;

	public NSSTextTableCell(String text, String value)
		{
		super(text);
		this.value = value;
		}

	/** The value (the log filter page posts a severity's). */
	public String getValue()
		{
		return value;
		}
	}
