// Stand-in for the NSS gadget library's cell (com.novell.nss.nssGadgetLib.NSSIconTableCell): a text with an icon, an
// optional link and the icon's alternative text; flags: show the text, the icon is a link, the text is a link.
package com.novell.nss.nssGadgetLib;

import com.novell.emframe.dev.dataTable.TableCell;

public class NSSIconTableCell extends TableCell
	{
	private static final long serialVersionUID = 1L;

	final String image, link, alt;
	final boolean showText, linkIcon, linkText;

	public NSSIconTableCell(String text, String image, String link, String alt, boolean showText, boolean linkIcon, boolean linkText)
		{
		super(text);
		this.image = image;
		this.link = link;
		this.alt = alt;
		this.showText = showText;
		this.linkIcon = linkIcon;
		this.linkText = linkText;
		}
	}
