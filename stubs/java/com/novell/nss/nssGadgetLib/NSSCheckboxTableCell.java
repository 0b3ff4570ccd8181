// Stand-in for the NSS gadget library's cell (com.novell.nss.nssGadgetLib.NSSCheckboxTableCell): the check box of a row
// ("true" when checked), its row and the number of rows.
package com.novell.nss.nssGadgetLib;

import com.novell.emframe.dev.dataTable.TableCell;

public class NSSCheckboxTableCell extends TableCell
	{
	private static final long serialVersionUID = 1L;

	final int row, rows;

	public NSSCheckboxTableCell(String checked, int row, int rows)
		{
		super(checked);
		this.row = row;
		this.rows = rows;
		}
	}
