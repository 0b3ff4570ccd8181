// Stand-in for iManager's icon cell (com.novell.emframe.dev.dataTable.IconTableCell): a text with an image and its
// alternative text.
package com.novell.emframe.dev.dataTable;

public class IconTableCell extends TableCell
	{
	private static final long serialVersionUID = 1L;

	final String image;
	final String alt;

	public IconTableCell(String text, String image, String alt)
		{
		super(text);
		this.image = image;
		this.alt = alt;
		}
	}
