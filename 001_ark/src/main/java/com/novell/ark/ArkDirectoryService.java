/*
 * Opens a JNDI directory context through the NDS initial context factory and reads a server's IPv4
 * address from its "Network Address" attribute. Callers get an instance only from
 * newDirectoryContext with a provider URL, then call getServerIPAddress with an object name
 * relative to that context. close and finalize only drop the shared context field, so
 * getServerIPAddress must be called before close.
 */
package com.novell.ark;

import com.novell.service.nds.NdsNetAddress;

import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * A class for DirService functions
 */
class ArkDirectoryService {
	DirContext context;

	private ArkDirectoryService( DirContext context) {
		this.context = context;
	}

	/**
	 * Building the InitialDirContext uses the URL at once, so a bad URL or an unreachable tree
	 * surfaces here as a NamingException rather than on the first lookup.
	 */
	static ArkDirectoryService newDirectoryContext(
			String url) throws NamingException {
		Hashtable env = new Hashtable(3);
		env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(javax.naming.Context.PROVIDER_URL, url);
		InitialDirContext context = new InitialDirContext(env);
		return(new ArkDirectoryService(context));
	}

	/**
	 * Drops the directory context
	 */
	void close() {
		this.context = null;
	}

	/**
	 * Returns four octets in the range 0 to 255, or all zeros when the lookup yields null or no
	 * address value has type 9; if several type-9 values exist, the last one overwrites the
	 * earlier ones.
	 */
	int[] getServerIPAddress(String name) throws NamingException {
		int[] ipAddress = new int[4];
		byte[] tempip = new byte[6];
		String[] getattlist2 = { "Network Address" };
		Attributes tempatt;
		NamingEnumeration addenum = null;
		DirContext newcontext = null;

		Object o = context.lookup(name);
		if(o == null) { return(ipAddress); }
		newcontext = (DirContext)o;

		tempatt = newcontext.getAttributes("", getattlist2);
		NamingEnumeration attenum = tempatt.getAll();
		// Only the first attribute is read, which is the "Network Address" attribute because it is
		// the only one requested; the code assumes the object has that attribute.
		Attribute a1 = (Attribute)attenum.next();

		addenum = a1.getAll();
		while(addenum.hasMoreElements()) {
			Object o1 = addenum.nextElement();
			// address type 9 is IP; the four IP bytes start at offset 2
			if (((NdsNetAddress)o1).getType() == 9L) {
				byte[] BAddress = ((NdsNetAddress)o1).getAddress();
				for(int x=0;x<4;x++) {
					// Masking turns the signed byte into 0 to 255; for example, the byte -64
					// becomes 192, so address bytes {?, ?, -64, -88, 1, 5} give {192, 168, 1, 5}.
					ipAddress[x] = BAddress[x+2] & 0xff;
				}
			}
		}
		return(ipAddress);
	}


	protected void finalize() throws Throwable
	{
	    try {
	        close();
	    } finally {
	        super.finalize();
	    }
	}
}
