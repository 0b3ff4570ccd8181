package com.novell.ark;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.service.security.Password;
import com.novell.service.security.PasswordIdentity;
import com.novell.service.security.PasswordIdentityFactory;
import com.novell.service.session.Session;
import com.novell.service.session.SessionEnv;
import com.novell.service.session.SessionException;
import com.novell.service.session.SessionManager;
import com.novell.service.session.SessionManagerFactory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

class RemoteContext {

// initialized by factory method
private SessionManager sessionManager;
private Session session;
private Identity ident;
private Context context;

private Hashtable environment = new Hashtable(3);

// instances are created by the factory method only
private RemoteContext() {}

// factory method
static synchronized RemoteContext authenticate(String sess, String uid, String pwd) throws ArkException, NamingException {
   // remote context
   RemoteContext rc = new RemoteContext();
      
   SessionEnv env = new SessionEnv();
        
   // Any failure during session setup or login, including runtime errors, is printed and wrapped
   // as ArkException 8001.
   try {
       rc.sessionManager = SessionManagerFactory.getPrivate(env);
       // When no session manager is returned, no login is attempted.
       if( rc.sessionManager != null )
       {
            rc.session = rc.sessionManager.getSession(sess);
            rc.ident = rc.session.createIdentity(uid);
            // A password is applied only when one is given and the identity can produce a password
            // identity. Otherwise login proceeds with the plain identity.
            if( pwd != null && rc.ident instanceof PasswordIdentityFactory )
            {
                rc.ident = (Identity)((PasswordIdentityFactory)rc.ident).getPasswordIdentityInstance();
                PasswordIdentity pi = (PasswordIdentity)rc.ident;
                Password apwd = new Password(pwd);
                pi.setPassword(apwd);
            }
            Authenticator.login(rc.ident);
       } // sessionManager != null
   }
   catch(Throwable t) {
	   t.printStackTrace();
       throw new ArkException(8001, t);
   }

   // set up initial context
   rc.environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
                      "com.novell.service.nw.NetWareInitialContextFactory");
   rc.environment.put("java.naming.session.manager", rc.sessionManager);

   rc.environment.put("com.novell.service.file.supportReferences", "false");

   try {
       rc.context = new InitialContext(rc.environment);
   }
   catch(NamingException n) {
       throw n;
   }

   return rc;
}  

/*
 * Unauth from java world. It is ok to call it multiple times.
 */  
void unauthenticate() 
{  
	// Logout, session close and manager close run in that order. A SessionException stops the
	// remaining steps and is logged, but context is still cleared.
	if (session != null) {
		try {
			Authenticator.logout(ident);
			session.close();
			sessionManager.close();
		} catch (SessionException e) {
			ArkManager.writeException(
				ArkManager.DEFAULT_JOB_NAME, e, 
				2,
				ArkString.getStringResDetails("SessionErr"));		
		}
	}
	context = null;
}

// accessed by initializing the instance 
Context getContext() 
{ 
  return context; 
}

/*
 * unauthenticate session for java. It is ok to
 * call unauthenticate more than once
 */
protected void finalize() throws Throwable
{
	// super.finalize runs even if unauthenticate throws.
	try {
		unauthenticate();
	} finally {
		super.finalize();
	}  
}	
 
} // end of class RemoteContext
// end of file
