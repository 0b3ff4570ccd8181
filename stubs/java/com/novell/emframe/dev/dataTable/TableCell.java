// Stand-in for iManager's data table cell (com.novell.emframe.dev.dataTable.TableCell): one cell of the TableCell[][]
// that a page's data table renders; its text.
package com.novell.emframe.dev.dataTable;

import java.io.Serializable;

public class TableCell implements Serializable
	{
	private static final long serialVersionUID = 1L;

	private final String text;

	public TableCell(String text)
		{
		this.text = text;
		}

	public String getText()
		{
		return text;
		}
	}
