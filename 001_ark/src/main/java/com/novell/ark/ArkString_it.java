/*
 * Supplies Italian log and error text for the ark package and offers static helpers that look
 * those texts up by key. The class holds its key and text pairs in a static table that
 * ListResourceBundle reads through getContents. The static helpers do not use that table directly.
 * They go through a bundle of the com.novell.ark.ArkString family, loaded once for the JVM's
 * default locale when the class initializes, so which language they return depends on that locale.
 * getStringResDetails builds on getStringRes, adding the caller's source file and line ahead of
 * the translated text.
 */
package com.novell.ark;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The class that contains the messages to be output by the ArkManager in Italian
 * 
 * 
 */
public class ArkString_it extends ListResourceBundle 
{
	
	/**
	 * Loaded once in static initialization, before either helper can run. With an Italian default
	 * locale, getBundle's standard naming rule (base name plus "_it") resolves to this class, and
	 * any key missing here falls back to the parent bundle of the same family. If no bundle of
	 * that family can be found at all, getBundle throws MissingResourceException, which makes
	 * class initialization fail. Every later call to the helpers reuses this instance.
	 */
	private static final ResourceBundle arkRes = ResourceBundle.getBundle( "com.novell.ark.ArkString" );
	
	/**
	 * Get the resource to show on log messages
	 * 
	 *  @param key Message to show
	 *  @return String representing the message to be written
	 */
	public static String getStringRes(String key)
	{
		// Starts as the empty string so that a failed lookup returns "" rather than null. A caller
		// that concatenates the result then gets no text for that part instead of the word "null".
		String retString = "";
		
		// Only MissingResourceException is caught. A null key makes getString throw
		// NullPointerException, and a value that is not a String makes it throw
		// ClassCastException; both reach the caller. Every value in this class's table is a String
		// literal.
		try 
		{
            // ResourceBundle.getString searches this bundle and then its parents in turn. Keys are
            // matched exactly and case-sensitively, so "severity" and "Severity" would be
            // different entries.
            retString = arkRes.getString( key );

		}
		catch( MissingResourceException e )
		{
            // Reports the unknown key on standard output rather than through any logger, then
            // falls through so the method still returns the empty string. For example, an unknown
            // key Foo prints the "ResKeyNotFound" text followed by : "Foo". This line itself looks
            // up "ResKeyNotFound" in the same bundle, so that key must exist in it.
            System.out.println( arkRes.getString("ResKeyNotFound") + ": \"" + key + "\"" );
		}
		
		// Returns either the translated text or "", never null. Callers cannot tell a missing key
		// from a key whose text is genuinely empty.
		return retString;
	}
	
	/**
	 * Get the message to output to the log.  The message shown also includes
	 * the line and file of the source where the message was added
	 * on log messages
	 * 
	 *  @param key Message to show to log
	 *  @return String to write with the log details
	 */
	public static String getStringResDetails(String key)
	{
		
		// A new Throwable records the current call stack. Element 0 is this method and element 1
		// is whoever called it, which is why index 1 is read below. Because of this, calling the
		// method through another wrapper method would report the wrapper's location instead of the
		// real caller's.
		StackTraceElement[] ste =
			new Throwable().getStackTrace();
		
		return "[" + ste[1].getFileName() + " " + getStringRes("Line") + ":" + ste[1].getLineNumber() + "] " + getStringRes(key);
	}
	
	
	/**
	 * ListResourceBundle calls this on first lookup to build its key-to-value map. After that, the
	 * bundle answers from the map rather than from the array.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. Any change to an element would
		// change what a later-built lookup table contains.
		return contents;
	}

	private static final Object[][] contents = {
			{ "ArchivePathErr", "Non verr\u00e0 avviato alcun lavoro poich\u00e9 il percorso di archiviazione non \u00e8 specificato" }, 
			{ "AddDEntryErr", "Impossibile aggiungere una voce cancellata" }, 
			{ "AddRecordErr", "Impossibile inserire record" },
			{ "AdminFileCreateFailed", "Impossibile creare file interfaccia volume _admin" }, 
			{ "AllJobsCompleted", "Tutti i lavori sono completati" }, 
			{ "ArkAlreadyRunning", "ArkManager non viene riavviato poich\u00e9 \u00e8 gi\u00e0 in esecuzione" },
			{ "AssignTrusteeFailed", "Errore durante l'assegnazione dei trustee a " }, 
			{ "AuthErr", "Errore durante l'autenticazione della connessione. Controllare che il nome utente e la password di eDirectory siano corretti" }, 
			{ "BackupConfigFileFailed", "Impossibile eseguire backup di arkconfig.xml" }, 
			{ "BadIncExcState", "Stato inclusione/esclusione danneggiato dal file di configurazione" }, 
			{ "BadDeletePolicyValue", "Uno dei parametri delle norme di cancellazione non \u00e8 valido, le norme di cancellazione non verranno pianificate" },
			{ "BadDestFileName", "Nome file destinazione errato" }, 
			{ "CantBeNull", " non pu\u00f2 essere nullo" },
			{ "CheckTableFailed", "Errore durante la verifica delle tabelle dei lavori" }, 
			{ "CleanupUserAbort", "Ripulisci thread degli utenti interrotti su richiesta dell'utente" }, 
			{ "CleanupUserError", "Errore durante la pulitura degli utenti obsoleti" }, 
			{ "CleanupUserFinish", "Pulitura degli utenti obsoleti completata" }, 
			{ "CleanupUserStart", "Avvio della pulitura degli utenti obsoleti" }, 
			{ "CleanupUserInterrupted", "Impossibile attendere che la pulitura dei thread utente venga completata" },
			{ "CloseFileFailed", "Errore durante la chiusura del file" }, 
			{ "CloseJobTableException", "Eccezione durante la chiusura della tabella delle mappature" },
			{ "CloseLogFileFailed", "Errore durante la chiusura del file di log" }, 
			{ "Column", "Colonna" }, 
			{ "CompleteJob", "Lavoro completato" }, 
			{ "ConvertUTF8Err", "Errore durante la conversione dei dati in formato UTF8" }, 
			{ "Copy", "Copia del file" }, 
			{ "CopyErr", "Errore durante la copia del file" }, 
			{ "CopyDS", "Copia del flusso di dati in corso" }, 
			{ "CopyDSErr", "Errore durante la copia del flusso di dati" }, 
			{ "CountBig", "Il conteggio \u00e8 troppo grande" }, 
			{ "CountNegative", "Il conteggio \u00e8 negativo" },
			{ "CreateDir", "Creazione della directory" }, 
			{ "CreateFailed", "Errore durante la creazione del file" }, 
			{ "CreateRootKeyFailed", "Impossibile creare la chiave della radice tabelle" }, 
			{ "Days", "Giorni" }, 
			{ "DJBeing", "Il lavoro di default \u00e8 "},
			{ "DelEFLTempFileErr", "Impossibile rimuovere il file temporaneo EFL di ArkManager" }, 
			{ "DelEFLTempFileSecErr", "Problemi di sicurezza durante la rimozione del file temporaneo EFL di ArkManager" }, 
			{ "DelFileErr", "Cancellazione file non riuscita" }, 
			{ "DirectoryContextErr", "Errore durante il tentativo di ottenere il contesto della directory. Controllare che l'albero sia corretto" }, 
			{ "DocNotEmpty", "Lo stack del contenuto alla fine del documento non era vuoto" },
			{ "DoesntHaveColumn", " non presenta colonne " },
			{ "DPEnd", "Norme di cancellazione terminate" }, 
			{ "DPError", "Errore norme di cancellazione" }, 
			{ "DPDown", "Norme di cancellazione chiuse" }, 
			{ "DPInterrupted", "Impossibile attendere che il thread delle norme di cancellazione termini" },
			{ "DPStart", "Norme di cancellazione avviate" },
			{ "EFLNameSpaceChanged", "Lo spazio del nome primario EFL \u00e8 cambiato" },
			{ "EFLNameSpaceErr", "Errore durante il tentativo di ottenere lo spazio del nome primario EFL" },
			{ "EFLNotSupported", "Il server di origine non supporta EFL. Accertarsi che il server di origine sia avviato, che il volume sia esistente e di tipo NSS e che la versione del server sia successiva a NetWare 6.5" },
			{ "EFLSetPosFailed", "Errore durante l'impostazione della posizione nel file admin EFL" },
			{ "EFLReadErr", "Errore durante la lettura di una risposta da EFL" }, 
			{ "EFLUnexpectedErr", "Errore imprevisto durante l'elaborazione dei risultati EFL" },
			{ "EFLWriteErr", "Errore durante la scrittura di una risposta da EFL" }, 
			{ "EncryptionInitFailed", "Errore durante l'inizializzazione del servizio di cifratura" }, 
			{ "EncryptionUninitFailed", "Errore durante la chiusura del servizio di cifratura" }, 
			{ "EpochRemoveErr", "Errore durante la rimozione dell'epoca" },
			{ "Error", "Errore" }, 
			{ "ExceptionExit", "Chiusura del lavoro con eccezione" }, 
			{ "ExceptionRead", "Eccezione di lettura nel file" }, 
			{ "ExceptionWrite", "Eccezione di scrittura nel file" },
			{ "FailedMsg","Messaggio non riuscito" },
			{ "FatalError", "Errore fatale" },
			{ "FileNotThere", "Il file non \u00e8 stato ancora creato" },
			{ "FileType", "Tipo file" }, 
			{ "From", "da " }, 
			{ "FullCopyDone", "Copia completa terminata" }, 
			{ "FullCopyEndEarly", "Copia completa terminata in anticipo" }, 
			{ "GetHostFailed", "Impossibile ottenere l'indirizzo IP dell'host" }, 
			{ "GetJobBaseErr", "Errore nell'ottenimento della base dei lavori" }, 
			{ "HEntryNotFound", "Non \u00e8 stata trovata alcuna voce della cronologia" }, 
			{ "Invalid", "Non valido " }, 
			{ "IsNotSetup", " non \u00e8 configurato" },
			{ "IsNotValid", " non \u00e8 valido" },
			{ "IsWrong", " \u00e8 errato" },
			{ "JobAdded", "Lavoro aggiunto" }, 
			{ "JobBuildErr", "Creazione lavoro non riuscita" }, 
			{ "JobDeleted", "Lavoro cancellato" }, 
			{ "JobExiting", "Chiusura del lavoro in corso" }, 
			{ "JobFrequencyMissing", "Frequenza di esecuzione del lavoro non specificata" }, 
			{ "JobIsNotStarted", "Il lavoro non viene avviato perch\u00e9 -- " }, 
			{ "JobIsNotScheduled", "Il lavoro non \u00e8 pianificato poich\u00e9 la relativa frequenza non \u00e8 stata specificata correttamente" },
			{ "JobName", "Nome del lavoro" }, 
			{ "JobNameMissing", "Nome del lavoro non specificato" },
			{ "JobRestarted", "Lavoro riavviato" }, 
			{ "JobRunning", " \u00e8 in esecuzione, la configurazione del lavoro non verr\u00e0 modificata fino al termine del processo attuale" }, 
			{ "JobStartErr", "Errore durante l'avvio di un lavoro" }, 
			{ "JobStopped", "Lavoro arrestato" }, 
			{ "KeyNotFound", "Impossibile trovare la chiave per" }, 
			{ "LocalAdminFileAccessErr", "Errore durante l'apertura del file admin del file system locale" }, 
			{ "Line", "Riga" }, 
			{ "ListVolErr", "Errore nell'elenco dei volumi di pool" }, 
			{ "ListDSErr", "Errore durante la creazione dell'elenco dei flussi di dati e degli attributi estesi per " }, 
			{ "LogDateErr", "Impossibile ottenere la data del log" }, 
			{ "MissingTag", "Tag mancante" }, 
			{ "ModifyConfigInfo", "Modifica della configurazione del lavoro" }, 
			{ "ModMetaData", "Modifica dei metadati" }, 
			{ "ModDSMetaData", "Tentativo di aggiornare i metadati per un flusso di dati" }, 
			{ "MountSnapVolErr", "Errore durante il montaggio dell'istantanea di un volume" }, 
			{ "MultiRecordsFound", "Trovati record multipli" }, 
			{ "NoArchivePath", "Non verr\u00e0 avviato alcun lavoro poich\u00e9 il percorso di archiviazione non \u00e8 specificato" }, 
			{ "NoDBInfo", "Non verr\u00e0 avviato alcun lavoro poich\u00e9 le informazioni del database non sono specificate" }, 
			{ "NoEDirInfo", "Non verr\u00e0 avviato alcun lavoro poich\u00e9 le informazioni relative a edirectory non sono specificate" }, 
			{ "NoHEntryFound", "Non \u00e8 stata trovata alcuna cronologia per la chiave" }, 
			{ "NoNewEpoch", "Impossibile ottenere una nuova epoca" }, 
			{ "OpenFileFailed", "Errore di apertura del file" }, 
			{ "OpenTrusteeFileFailed", "Errore durante l'apertura del file di comandi per assegnare i trustee" }, 
			{ "Or", " o " }, 
			{ "PathLookupErr", "Errore nella ricerca del nome del percorso" }, 
			{ "PFileNotThere", "Il file superiore non \u00e8 presente" }, 
			{ "PingEFLErr", "Errore durante l'invio di una richiesta ping al file admin EFL" }, 
			{ "PkeyEmpty", "la chiave superiore \u00e8 vuota" },
		    { "PrepareJob", "Preparazione del lavoro" }, 
		    { "ProcessConfigInfo", "Inizializzazione/modifica informazioni di configurazione" }, 
		    { "PwdEncryptErr", "Errore di cifratura della password" },
		    { "PwdFileLenErr", "La lunghezza del file della password non \u00e8 corretta" }, 
		    { "PwdGetMicasaErr", "Impossibile ottenere password dall'archivio credenziali miCASA" }, 
		    { "PwdRetrieveErr", "Errore durante il tentativo di ottenere la password dal file delle password" }, 
		    { "PwdSaveErr", "Impossibile salvare la password cifrata" }, 
		    { "PwdSaveMicasaErr", "Impossibile impostare password nell'archivio credenziali miCASA" },
		    { "PwdUnencryptErr", "Errore durante il tentativo di decifrare la password" }, 
		    { "PurgeJobErr", "Impossibile eliminare il lavoro" }, 
		    { "ReadEFLResultErr", "Errore durante la lettura dei risultati EFL" }, 
		    { "ReadFileFailed", "errore durante la lettura del file" },
		    { "RecordNotFound", "Impossibile trovare il record dei file" }, 
		    { "RemoteAdminFileAccessErr", "Errore durante l'accesso al file admin del file system remoto" }, 
		    { "RemoteAdminFileSetPosErr", "Errore durante l'impostazione della posizione del file admin del file system remoto" }, 
		    { "RemoteEFLAccessErr", "Errore durante l'accesso al file admin EFL remoto" }, 
		    { "RemoteFileAccessErr", "Impossibile accedere al file sul server di origine" },
		    { "RemoteFileReadErr", "Impossibile leggere il file sul server di origine" }, 
		    { "RemoteFileWriteErr", "Impossibile scrivere il file sul server di origine" }, 
		    { "Removed", "rimosso" },
		    { "RemoveDir", "Rimozione della directory" }, 
		    { "RemoveDS", "Rimozione del flusso di dati in corso" }, 
		    { "RemoveFile", "Rimozione del file." }, 
		    { "RenameDir", "Ridenominazione della directory in corso" },
		    { "RenameFailed", "Impossibile rinominare il file da" }, 
		    { "RenameFile", "Ridenominazione del file in corso" }, 
		    { "RenameUnknown", "Ridenominazione tipo di file sconosciuto" }, 
		    { "RequestReadErr", "Errore durante la lettura della richiesta di archiviazione" }, 
		    { "RequestProcessErr", "Errore durante l'elaborazione della richiesta di archiviazione" }, 
		    { "ResetConfigInfo", "Le informazioni sulla configurazione del lavoro vengono reimpostate sul valore precedente" }, 
		    { "ResKeyNotFound", "Impossibile trovare la chiave delle risorse per la stringa" }, 
		    { "Reset", "Reimposta" }, 
		    { "Resync", "\u00c8 necessario risincronizzare" }, 
		    { "RevokeRightsErr", "Impossibile revocare i diritti per il percorso" }, 
		    { "RightsShutdown", "La tabella dei diritti \u00e8 stata chiusa" }, 
		    { "RightsTableCloseErr", "Impossibile chiudere la tabella dei diritti" }, 
		    { "RightsThreadInterrupted", "Il thread di verifica dei diritti \u00e8 stato interrotto" }, 
		    { "RightsThreadUninitFailed", "Impossibile attendere che il thread di verifica dei diritti termini" }, 
		    { "RightsThreadUninitWait", "Il thread di verifica dei diritti in background sta cancellando i diritti del contenuto, attendere..." }, 
		    { "RollbackFailed", "Rollback transazione SQL non riuscito" }, 
		    { "SameServerVolDefined", "\u00c8 stato gi\u00e0 definito un altro lavoro con lo stesso server e volume di origine" }, 
		    { "Set", "Imposta" }, 
		    { "severity", "severity" },
		    { "serverIPErr", "Impossibile ottenere l'indirizzo IP del server. Controllare che il nome e il contesto del server siano corretti" }, 
		    { "ServerSocketCloseErr", "Chiusura socket server non riuscita" },
		    { "ServerSocketComErr", "Chiamata al socket server non riuscita" }, 
		    { "ServerSocketErr", "Socket server non riuscito" }, 
		    { "ServerSocketInterrupted", "Impossibile attendere il termine del thread del socket server" }, 
		    { "SessionErr", "Si \u00e8 verificata una SessionException" }, 
		    { "ShouldntBeHere", "Non deve trovarsi qui" }, 
		    { "ShutdownComplete", "Arresto ArkManager completato" }, 
		    { "ShutdownStart", "Avvio arresto di ArkManager" }, 
		    { "SkipContent", "Contenuto ignorato" }, 
		    { "SmallBufSize", "Il buffer di input \u00e8 troppo piccolo" }, 
		    { "SnapPoolActivateErr", "Errore durante l'attivazione dell'istantanea dei pool" }, 
		    { "SnapPoolDeactivateErr", "Errore durante la disattivazione dell'istantanea dei pool" }, 
		    { "SnapPoolErr", "Errore durante la creazione dell'istantanea dei pool" }, 
		    { "SnapPoolRemovingErr", "Errore durante la rimozione dell'istantanea dei pool" }, 
		    { "SnapVolErr", "Errore durante la creazione dell'istantanea dei volumi" }, 
		    { "SQLColumnChange", "Attendere che ArkManager modifichi i tipi di colonna. L'operazione potrebbe richiedere alcuni minuti..." },
		    { "SQLConnOpenErr", "Impossibile aprire la connessione SQL" }, 
		    { "SQLConnCloseErr", "Impossibile chiudere la connessione SQL" }, 
		    { "SQLGeneralErr", "Errore generale SQL -- " }, 
		    { "SQLIndexWait", "Attendere che ArkManager aggiunga il nuovo indice alla tabella. L'operazione potrebbe richiedere alcuni minuti..." }, 
		    { "SrcContextMissing", "Contesto del server di origine del lavoro non specificato" }, 
		    { "SrcServerMissging", "Il server di origine del lavoro non \u00e8 specificato" }, 
		    { "SrcServerVolMismatch", "Le informazioni sul server e/o il volume di origine del lavoro sono cambiate" }, 
		    { "SrcVolMissing", "Il volume di origine del lavoro non \u00e8 specificato" }, 
		    { "SrcVolStatusCheckErr", "Impossibile controllare lo stato sul volume di origine" }, 
		    { "StartFullCopy", "Avvio di una copia completa" }, 
		    { "StartHour", "Ora di inizio" }, 
		    { "StartingJob", "Avvio lavoro" }, 
		    { "StartMinute", "Minuto di inizio" }, 
		    { "StoppingJob", "Arresto lavoro" }, 
		    { "SubFileNumErr", " numero di sottofile trovati, devono essere trovati " }, 
		    { "SyncUnfinished", "La sincronizzazione precedente non \u00e8 stata completata" }, 
		    { "To", " a " }, 
		    { "TrusteeAddErr", "Impossibile aggiungere trustee " }, 
		    { "TrusteeDelErr", "Impossibile rimuovere tutti i trustee da " }, 
		    { "UnicodeErr", "Impossibile convertire la stringa Unicode in UTF-8" }, 
		    { "Unit", "Unit\u00e0" }, 
		    { "Unknown", "sconosciuto" }, 
		    { "UnknownObjType", "Trovato oggetto di tipo sconosciuto" }, 
		    { "UnknownPlatform", "Piattaforma in esecuzione sconosciuta" },
		    { "UpgradeJob", " effettuare l'upgrade prima di eseguire ArkManager" }, 
		    { "UserIDNotFound", "ID utente non trovato" }, 
		    { "UTF8Err", "I dati sono nel formato UTF8 irregolare" }, 
		    { "Value", "Valore" }, 
		    { "WaitForAllJobs", "In attesa del completamento di tutti i lavori" }, 
		    { "Warning", "Avviso" }, 
		    { "WorkVolName", "Nome volume di lavoro" }, 
		    { "WriteLogMsgFailed", "Impossibile scrivere il messaggio di log" }, 
		    { "WrongDate", "La data attuale \u00e8 precedente all'ultima data del file di log" }, 
		    { "XMLParserErr", "Errore durante la ricerca dell'analizzatore sintattico XML" }, 
		    { "XMLParsingErr", "Errore SAX durante l'analisi sintattica di XML" }, 
		    { "XMLProcessingErr", "Errore durante l'elaborazione delle informazioni XML dal file" }, 
		    { "ZidRemoveErr", "Errore durante la rimozione di Zid" },
		    { "getGUIDLINUXErr", "Errore durante il recupero del GUID da linux.cmd" },   
		    { "LINUXCMDWriteErr", "Errore durante la scrittura nel file linux.cmd" },
		    { "LINUXCMDSetPosErr", "Errore durante la ricerca della posizione nel file linux.cmd" },
		    { "LINUXCMDReadErr", "Errore durante la lettura del file linux.cmd" }
	
	};
}
