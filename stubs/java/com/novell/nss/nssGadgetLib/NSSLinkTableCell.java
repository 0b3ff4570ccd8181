// Stand-in for the NSS gadget library's cell (com.novell.nss.nssGadgetLib.NSSLinkTableCell): a link to the value (the text, the value).
package com.novell.nss.nssGadgetLib;

import com.novell.emframe.dev.dataTable.TableCell;

public class NSSLinkTableCell extends TableCell
	{
	private static final long serialVersionUID = 1L;

	final String value;

	public NSSLinkTableCell(String text, String value)
		{
		super(text);
		this.value = value;
		}
	}
