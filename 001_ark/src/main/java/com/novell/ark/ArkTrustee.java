package com.novell.ark;

/** A trustee of a file: the user's GUID, name and rights. */
class ArkTrustee
	{
	private final String id;
	private final String name;
	private int rights;

	ArkTrustee(String id, int rights, String name)
		{
		this.id = id;
		this.rights = rights;
		this.name = name;
		}

	String getID()
		{
		return id;
		}

	String getName()
		{
		return name;
		}

	int getRights()
		{
		return rights;
		}

	void setRights(int rights)
		{
		this.rights = rights;
		}
	}
