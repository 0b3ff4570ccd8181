/*
 * Holds one file's metadata in public fields and turns parts of it into XML fragments. The
 * constructor and clear() set the same defaults: empty lists and strings, the invalid GUID for
 * creator and modifier IDs, and every standard right in the inherited rights filter.
 * checkRightsTags maps XML right tag names to AUTHORIZE bits, and getRightsXMLString maps bits
 * back to tags, so the two tag spellings must stay in step. equalsTo compares two instances field
 * by field and matches trustees and visibility entries without regard to their order.
 */
package com.novell.ark;

import java.util.ArrayList;

/**
* this class holds the metadata of a file: time, creator and modifier ids,
* attributes, size, trustees and visibility list.
*/
public class ArkMetaData {

	/**
	 * Holds ArkTrustee objects; equalsTo casts each element, so any other element type raises
	 * ClassCastException there.
	 */
	public ArrayList				trustees;
	/**
	 * Holds String entries, which equalsTo compares case-insensitively.
	 */
	public ArrayList				visibilityList;
	/**
	 * Bit mask of AUTHORIZE flags, rendered through getRightsXMLString.
	 */
	public int						inheritedRightsFilter;
	/**
	 * Only the ATTR_READ_ONLY bit is written out by getAttributesXMLString.
	 */
	public long						attributes;
	public long						fileSize;

	public String					createdTime;	
	public String					creatorID;		
	public String					creatorName;	

	public String					modifierID;		
	public String					modifierName;	
	public String					modifiedTime;	

	/**
	 * Not final, so it can be reassigned at run time; it equals the character length of
	 * MD_INVALID_GUID.
	 */
	public static int				GUID_ENTRY_SIZE							= 37;
	public static final String		MD_INVALID_GUID 						= "00000000-0000-0000-00-00-000000000000";

	// Attribute flags
	public static final int			ATTR_READ_ONLY							= 0x0001;

	// Authorized Rights Flags
	public static final int			AUTHORIZE_READ_CONTENTS					= 0x0001;
	public static final int			AUTHORIZE_WRITE_CONTENTS				= 0x0002;
	public static final int			AUTHORIZE_CREATE_ENTRY					= 0x0008;
	public static final int			AUTHORIZE_DELETE_ENTRY					= 0x0010;
	public static final int			AUTHORIZE_ACCESS_CONTROL				= 0x0020;
	public static final int			AUTHORIZE_SEE_FILES						= 0x0040;
	public static final int			AUTHORIZE_MODIFY_METADATA				= 0x0080;
	public static final int			AUTHORIZE_SUPERVISOR					= 0x0100;
	public static final int			zAUTHORIZE_SALVAGE						= 0x0200;
	public static final int			zAUTHORIZE_SECURE						= 0x8000;
	/**
	 * Combines to 0x1FB; bit 0x0004 and the z-prefixed salvage (0x0200) and secure (0x8000) bits
	 * are left out.
	 */
	public static final int			AUTHORIZE_ALL_RIGHTS					= (AUTHORIZE_READ_CONTENTS | AUTHORIZE_WRITE_CONTENTS 
																				| AUTHORIZE_CREATE_ENTRY | AUTHORIZE_DELETE_ENTRY | AUTHORIZE_ACCESS_CONTROL
																				| AUTHORIZE_SEE_FILES | AUTHORIZE_MODIFY_METADATA
																				| AUTHORIZE_SUPERVISOR);

	/**
	* constructor of the class
	*/
	public	ArkMetaData()
	{
		trustees			= new ArrayList();
		visibilityList		= new ArrayList();
		inheritedRightsFilter	= AUTHORIZE_ALL_RIGHTS;
		creatorID			= MD_INVALID_GUID;				
		creatorName			= "";			
		createdTime			= "";				
		modifierID			= MD_INVALID_GUID;
		modifierName		= "";			
		modifiedTime		= "";
	}

	/**
	* clear the values
	*/
	public void clear()
	{
		trustees.clear();
		visibilityList.clear();
		inheritedRightsFilter	= AUTHORIZE_ALL_RIGHTS;
		creatorID				= MD_INVALID_GUID;
		creatorName				= "";
		createdTime				= "";
		modifierID				= MD_INVALID_GUID;
		modifierName			= "";
		modifiedTime			= "";
		// Unlike the constructor, clear() also resets size and attributes, so a reused instance
		// matches a new one.
		fileSize				= 0;
		attributes				= 0;
	}

	/**
	* check for rights xml tags and add them accordingly.
	* @param rightTag tag of the right
	* @param rights existing rights
	* @return rights added rights
	*/
	public static int	checkRightsTags(String rightTag, int rights)
	{
		// Matching is case-sensitive and unknown tags leave rights unchanged; e.g.
		// checkRightsTags("write", 0x0001) returns 0x0003, and checkRightsTags("Write", 0x0001)
		// returns 0x0001.
		if (rightTag.equals("read"))
		{
			rights |= AUTHORIZE_READ_CONTENTS;
		}
		else if (rightTag.equals("write"))
		{
			rights |= AUTHORIZE_WRITE_CONTENTS;
		}
		else if (rightTag.equals("create"))
		{
			rights |= AUTHORIZE_CREATE_ENTRY;
		}
		else if (rightTag.equals("erase"))
		{
			rights |= AUTHORIZE_DELETE_ENTRY;
		}
		else if (rightTag.equals("accessControl"))
		{
			rights |= AUTHORIZE_ACCESS_CONTROL;
		}
		else if (rightTag.equals("fileScan"))
		{
			rights |= AUTHORIZE_SEE_FILES;
		}
		else if (rightTag.equals("modify"))
		{
			rights |= AUTHORIZE_MODIFY_METADATA;
		}
		else if (rightTag.equals("supervisor"))
		{
			rights |= AUTHORIZE_SUPERVISOR;
		}
		
		return rights;
	}

	/**
	* creates xml for attributes.
	* @return sb xml for attributes.
	*/
	public String	getAttributesXMLString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("<attributes>");
		// With the bit clear the result is just an empty attributes element.
		if ((attributes & ATTR_READ_ONLY) != 0)
			sb.append("<readOnly enabled=\"yes\"/>");
		sb.append("</attributes>");

		return sb.toString();
	}

	/**
	 * creates xml string for time.
	 * @return sb xml for timeInfo.
	 */
	public String getTimeXMLString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("<timeInfo><");
			sb.append("createTime").append(">");

			// Times are appended as stored, with no CDATA wrapper, unlike the names in
			// getIDXMLString.
			sb.append(createdTime);	

			sb.append("</").append("createTime").append(">");
			sb.append("<");
			sb.append("modifiedTime");
			sb.append(">");
			sb.append(modifiedTime);
			sb.append("</").append("modifiedTime");
				sb.append(">");
		sb.append("</timeInfo>");

		return sb.toString();
	}

	/**
	 * creates xml string for id.
	 * @return sb xml for idInfo.
	 */
	public String getIDXMLString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("<idInfo><");
		sb.append("creator").append(">");

		// CDATA lets names containing markup characters such as '<' or '&' appear without
		// escaping.
		sb.append("<![CDATA[");
		sb.append(creatorName);
		sb.append("]]>");

		sb.append("</").append("creator").append(">");

		sb.append("<");
		sb.append("modifier").append(">");

		sb.append("<![CDATA[");
		sb.append(modifierName);
		sb.append("]]>");

		sb.append("</").append("modifier");
		sb.append(">");
		sb.append("</idInfo>");

		return sb.toString();
	}

	/**
	 * creates xml string for rights.
	 * @return sb xml for rights.
	 */
	public String getRightsXMLString(int rightsFilter,
									String whoRightsTag)
	{
		StringBuffer sb = new StringBuffer();

		// whoRightsTag names both the opening and closing element; e.g. rightsFilter 0x0003 with
		// tag "x" gives <x><read/><write/></x>.
		sb.append("<").append(whoRightsTag).append(">");

		if ((rightsFilter & AUTHORIZE_READ_CONTENTS) != 0)
			sb.append("<read/>");
		if ((rightsFilter & AUTHORIZE_WRITE_CONTENTS) != 0)
			sb.append("<write/>");
		if ((rightsFilter & AUTHORIZE_CREATE_ENTRY) != 0)
			sb.append("<create/>");
		if ((rightsFilter & AUTHORIZE_DELETE_ENTRY) != 0)
			sb.append("<erase/>");
		if ((rightsFilter & AUTHORIZE_ACCESS_CONTROL) != 0)
			sb.append("<accessControl/>");
		if ((rightsFilter & AUTHORIZE_SEE_FILES) != 0)
			sb.append("<fileScan/>");
		if ((rightsFilter & AUTHORIZE_MODIFY_METADATA) != 0)
			sb.append("<modify/>");
		if ((rightsFilter & AUTHORIZE_SUPERVISOR) != 0)
			sb.append("<supervisor/>");
		// Salvage and secure are emitted here, but checkRightsTags has no case for them, so they
		// are dropped when such XML is parsed back.
		if ((rightsFilter & zAUTHORIZE_SALVAGE) != 0)
			sb.append("<salvage/>");
		if ((rightsFilter & zAUTHORIZE_SECURE) != 0)
			sb.append("<secure/>");

		sb.append("</").append(whoRightsTag).append(">");

		return sb.toString();
	}

	/**
	 * check metadata equality
	 *  
	 * @param  mdSrc original metadata
	 * @return     true if equal, false otherwise
	 */
	public boolean equalsTo(ArkMetaData mdSrc)
	{
		// same file size
		if (fileSize != mdSrc.fileSize)
			return false;	
		
		// same attributes
		if (attributes != mdSrc.attributes)
			return false;
			
		// Time and ID
		if (!createdTime.equalsIgnoreCase(mdSrc.createdTime) || !creatorID.equalsIgnoreCase(mdSrc.creatorID))
			return false;

		// IDs and times compare ignoring case, so GUIDs differing only in letter case count as
		// equal.
		if (!modifiedTime.equalsIgnoreCase(mdSrc.modifiedTime) || !modifierID.equalsIgnoreCase(mdSrc.modifierID))
			return false;

		// same inheritedRightsFilter
		if (inheritedRightsFilter != mdSrc.inheritedRightsFilter)
			return false;	
			
		// same trustees
		int 	curPos;
		int		trustees1Size	= trustees.size();
		int		trustees2Size	= mdSrc.trustees.size();
		// The size check keeps a strict subset from passing the lookup loop below.
		if (trustees1Size != trustees2Size)
			return false;	
		
		for (int i = 0; i < trustees1Size; i++)
		{
			ArkTrustee t1 = (ArkTrustee) trustees.get(i);
			boolean found = false;
			
			for (curPos = 0; curPos < trustees2Size; curPos++)
			{
				ArkTrustee t2 = (ArkTrustee) mdSrc.trustees.get(curPos);
				// Only the first trustee in mdSrc with a matching ID is checked; its rights must
				// equal exactly.
				if (t1.getID().equalsIgnoreCase(t2.getID()))
				{
					if (t1.getRights() != t2.getRights())
						return false;
					else
					{
						found = true;
						break;
					}
				}
			}
			
			// A trustee ID absent from mdSrc makes the whole comparison fail.
			if (!found)
				return false;
		}

		// same visibility list
		int		visibility1Size	= visibilityList.size();
		int		visibility2Size	= mdSrc.visibilityList.size();
		// As with trustees, equal counts are required before each entry is looked up in mdSrc.
		if (visibility1Size != visibility2Size)
			return false;	
		
		for (int i = 0; i < visibility1Size; i++)
		{
			String v1 = (String) visibilityList.get(i);
			boolean found = false;
			
			for (curPos = 0; curPos < visibility2Size; curPos++)
			{
				String v2 = (String) mdSrc.visibilityList.get(curPos);
				// Entries match regardless of position and case, so ["A","b"] equals ["B","a"].
				if (v1.equalsIgnoreCase(v2))
				{
					found = true;
					break;
				}
			}
			
			if (!found)
				return false;
		}		
	
		// Reached only after size, attributes, times, IDs, filter, trustees and visibility entries
		// have all matched.
		return true;
	}			
}
