package com.novell.ark;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* This class contains the German resource keys and values.
* <p>
* The keys are the identifier codes, and the values are the corresponding status
* text. Make sure to put a comma after each element.
*/
public class ArkString_de extends ListResourceBundle {

    // Base resource bundle used for lookups
    private static final ResourceBundle arkRes = ResourceBundle
	    .getBundle("com.novell.ark.ArkString");

    /**
     * Wrapper method to make code more readable
     * 
     * @param key The key for the corresponding string contained in the resource
     *      bundle
     * @return The string value of the key
     */
    public static String getStringRes(String key) {
	// Starts as the empty string so that a missing key gives callers "" rather than null, and
	// string concatenation at call sites keeps working.
	String result = ""; //$NON-NLS-1$
	// Lookups go through arkRes, which getBundle resolved once for the JVM default locale when
	// this class was initialised. The language returned therefore follows that locale, not the
	// fact that this method sits in the German table, and a later change of default locale does
	// not affect it. A null key is not caught here: getString throws NullPointerException for it,
	// and that reaches the caller.
	try {
	    result = arkRes.getString(key);
	} catch (MissingResourceException e) {
	    // The message is itself looked up through arkRes, so "ResKeyNotFound" must exist in every
	    // bundle arkRes can resolve to; otherwise a second MissingResourceException escapes from
	    // this catch block. The notice goes only to standard output. With this table, a missing
	    // key Foo prints: Ressourcenschlüssel für String nicht gefunden: "Foo"
	    System.out.println(arkRes.getString("ResKeyNotFound") + ": " + "\"" + key + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	// Either the resolved text or the empty default; this method never returns null for a non-null
	// key.
	return result;
    }

    /**
     * Wrapper method to make code more readable and include details
     * of the source of logging string.
     * 
     * @param key The key for the corresponding string contained in the resource
     *      bundle
     * @return The string value of the key
     */
    public static String getStringResDetails(String key) {
	// Frame 0 of a fresh Throwable's trace is this method and frame 1 is its direct caller, so the
	// reported location is whoever called getStringResDetails. If it is called through another
	// helper, the prefix names that helper's file and line instead of the real origin. The file
	// name can be null and the line number negative when the class carries no debug information,
	// and the text then shows them as they are.
	StackTraceElement[] trace = (new Throwable()).getStackTrace();
	return "[" +trace[1].getFileName() + " " + getStringRes("Line") + ":" + trace[1].getLineNumber() + "] " + getStringRes(key);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /**
     * 
     * @return The key value pair in Object Array
     */
    public Object[][] getContents() {
	// The same static array is returned on every call and is not copied, so all instances share
	// one table; the rows must stay fixed after class initialisation.
	return contents;
    }

    /**
     * Each row is a {key, value} pair, and keys are matched exactly and case-sensitively, so
     * "severity", "serverIPErr" and "SrcServerMissging" must stay spelled as the callers spell
     * them. Row order does not affect lookup. A key absent here resolves through the parent bundle
     * when the table is loaded via getBundle, so a missing translation shows the base text rather
     * than failing. Leading and trailing spaces in values such as " darf nicht null sein", " oder"
     * and "Fehler beim Kopieren der Datei        " are part of the text, because callers join
     * these fragments with other words; trimming them runs words together. "Line" and
     * "ResKeyNotFound" are used by the helper methods above, so removing them breaks every
     * location prefix and every missing-key notice.
     */
    private static final Object[][] contents = {
	    // LOCALIZE THE SECOND HALF OF EACH ROW BELOW

	    {
		    "ArchivePathErr", //$NON-NLS-1$
		    "Es wird kein Auftrag gestartet, weil kein Archivierungspfad gefunden wurde" }, //$NON-NLS-1$
	    {
		    "AddDEntryErr", //$NON-NLS-1$
		    "Gel\u00f6schter Eintrag konnte nicht hinzugef\u00fcgt werden" }, //$NON-NLS-1$
	    {
		    "AddRecordErr", //$NON-NLS-1$
		    "Einf\u00fcgen des Datensatzes nicht m\u00f6glich" }, //$NON-NLS-1$
	    {
		    "AdminFileCreateFailed", //$NON-NLS-1$
		    "Volume-Schnittstellendatei _admin kann nicht erstellt werden" }, //$NON-NLS-1$
	    {
		    "AllJobsCompleted", //$NON-NLS-1$
		    "Alle Auftr\u00e4ge sind abgeschlossen" }, //$NON-NLS-1$
	    {
		    "ArkAlreadyRunning", //$NON-NLS-1$
		    "ArkManager wurde nicht erneut gestartet, da er bereits ausgef\u00fchrt wird" }, //$NON-NLS-1$
	    {
		    "AssignTrusteeFailed", //$NON-NLS-1$
		    "Fehler beim Zuweisen von Trustee(s) zu" }, //$NON-NLS-1$
	    {
		    "AuthErr", //$NON-NLS-1$
		    "Fehler bei der Authentifizierung der Verbindung. Pr\u00fcfen Sie, ob der eDirectory-Benutzername und das Passwort richtig sind" }, //$NON-NLS-1$
	    {
		    "BackupConfigFileFailed", //$NON-NLS-1$
		    "Sichern von arkconfig.xml nicht m\u00f6glich" }, //$NON-NLS-1$
	    {
		    "BadIncExcState", //$NON-NLS-1$
		    "Ung\u00fcltiger Einschluss-/Ausschlussstatus f\u00fcr Konfigurationsdatei" }, //$NON-NLS-1$
	    {
		    "BadDeletePolicyValue", //$NON-NLS-1$
		    "Einer der Parameter der L\u00f6schrichtlinie ist ung\u00fcltig. Die L\u00f6schrichtlinie wird nicht geplant." }, //$NON-NLS-1$
	    {
		    "BadDestFileName", //$NON-NLS-1$
		    "Unzul\u00e4ssiger Name f\u00fcr Zieldatei" }, //$NON-NLS-1$
	    {
		    "CantBeNull", //$NON-NLS-1$
		    " darf nicht null sein" }, //$NON-NLS-1$
	    {
		    "CheckTableFailed", //$NON-NLS-1$
		    "Fehler beim Pr\u00fcfen der" }, //$NON-NLS-1$
	    {
		    "CleanupUserAbort", //$NON-NLS-1$
		    "Bereinigung des Benutzer-Threads auf Benutzeranforderung abgebrochen." }, //$NON-NLS-1$
	    {
		    "CleanupUserError", //$NON-NLS-1$
		    "Fehler beim Bereinigen veralteter Benutzer" }, //$NON-NLS-1$
	    {
		    "CleanupUserFinish", //$NON-NLS-1$
		    "Bereinigen veralteter Benutzer abgeschlossen" }, //$NON-NLS-1$
	    {
		    "CleanupUserStart", //$NON-NLS-1$
		    "Bereinigung veralteter Benutzer wird begonnen" }, //$NON-NLS-1$
	    {
		    "CleanupUserInterrupted", //$NON-NLS-1$
		    "Fehler beim Warten auf die Fertigstellung der Bereinigung des Benutzer-Threads" }, //$NON-NLS-1$
	    {
		    "CloseFileFailed", //$NON-NLS-1$
		    "Fehler beim Schlie\u00dfen der Datei" }, //$NON-NLS-1$
	    {
		    "CloseJobTableException", //$NON-NLS-1$
		    "Auftragszuordnungstabelle wird aufgrund eines Ausnahmefehlers geschlossen" }, //$NON-NLS-1$
	    {
		    "CloseLogFileFailed", //$NON-NLS-1$
		    "Fehler beim Schlie\u00dfen der Protokolldatei" }, //$NON-NLS-1$
	    { "Column", "Spalte 1" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "CompleteJob", //$NON-NLS-1$
		    "Abgeschlossener Auftrag" }, //$NON-NLS-1$
	    {
		    "ConvertUTF8Err", //$NON-NLS-1$
		    "Fehler beim Konvertieren von Daten in das Format UTF8" }, //$NON-NLS-1$
	    { "Copy", "Datei wird kopiert" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "CopyErr", //$NON-NLS-1$
		    "Fehler beim Kopieren der Datei        " }, //$NON-NLS-1$
	    { "CopyDS", "Datenstrom wird kopiert" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "CopyDSErr", //$NON-NLS-1$
		    "Fehler beim Kopieren der Datenstrom-Daten" }, //$NON-NLS-1$
	    {
		    "CountBig", //$NON-NLS-1$
		    "Zahl ist zu hoch" }, //$NON-NLS-1$
	    {
		    "CountNegative", //$NON-NLS-1$
		    "Zahl ist negativ" }, //$NON-NLS-1$
	    { "CreateDir", "Verzeichnis wird erstellt" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "CreateFailed", //$NON-NLS-1$
		    "Fehler beim Erstellen der Datei" }, //$NON-NLS-1$
	    { 
		    "CreateRootKeyFailed", //$NON-NLS-1$
		    "Schl\u00fcssel f\u00fcr Tabellenstamm kann nicht erstellt werden" }, //$NON-NLS-1$
	    { "Days", "Tage" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "DJBeing", //$NON-NLS-1$
		    "Standardauftrag wird" }, //$NON-NLS-1$
	    {
		    "DelEFLTempFileErr", //$NON-NLS-1$
		    "Tempor\u00e4re EFL-Datei von ArkManager kann nicht entfernt werden" }, //$NON-NLS-1$
	    {
		    "DelEFLTempFileSecErr", //$NON-NLS-1$
		    "Sicherheitsproblem beim Entfernen der tempor\u00e4ren EFL-Datei von ArkManager" }, //$NON-NLS-1$
	    {
		    "DelFileErr", //$NON-NLS-1$
		    "Datei konnte nicht gel\u00f6scht werden" }, //$NON-NLS-1$
	    {
		    "DirectoryContextErr", //$NON-NLS-1$
		    "Fehler beim Abrufen des Verzeichniskontextes. Pr\u00fcfen Sie, ob der Baum richtig ist" }, //$NON-NLS-1$
	    {
		    "DocNotEmpty", //$NON-NLS-1$
		    "Inhalts-Stack am Ende des Dokuments war nicht leer" }, //$NON-NLS-1$
	    {
		    "DoesntHaveColumn", //$NON-NLS-1$
		    " verf\u00fcgt nicht \u00fcber Spalte" }, //$NON-NLS-1$
	    {
		    "DPEnd", //$NON-NLS-1$
		    "L\u00f6schrichtlinie beendet" }, //$NON-NLS-1$
	    {
		    "DPError", //$NON-NLS-1$
		    "Fehler bei L\u00f6schrichtlinie" }, //$NON-NLS-1$
	    {
		    "DPDown", //$NON-NLS-1$
		    "L\u00f6schrichtlinie wurde heruntergefahren" }, //$NON-NLS-1$
	    {
		    "DPInterrupted", //$NON-NLS-1$
		    "Fehler beim Warten auf Beenden des L\u00f6schrichtlinien-Thread" }, //$NON-NLS-1$
	    {
		    "DPStart", //$NON-NLS-1$
		    "L\u00f6schrichtlinie wurde gestartet" }, //$NON-NLS-1$
	    {
		    "EFLNameSpaceChanged", //$NON-NLS-1$
		    "Prim\u00e4rer EFL-Namespace wurde ge\u00e4ndert" }, //$NON-NLS-1$
	    {
		    "EFLNameSpaceErr", //$NON-NLS-1$
		    "Fehler beim Abrufen des prim\u00e4ren EFL-Namespace" }, //$NON-NLS-1$
	    {
		    "EFLNotSupported", //$NON-NLS-1$
		    "Ursprungs-Volume unterst\u00fctzt EFL nicht. Pr\u00fcfen Sie, ob der Ursprungsserver gestartet ist, ob das Volume vom Typ NSS und vorhanden ist, und ob die Version \u00fcber NetWare 6.5 liegt" }, //$NON-NLS-1$
	    {
		    "EFLSetPosFailed", //$NON-NLS-1$
		    "Fehler beim Festlegen der Position in EFL-Verwaltungsdatei" }, //$NON-NLS-1$
	    {
		    "EFLReadErr", //$NON-NLS-1$
		    "Fehler beim Lesen einer Antwort in EFL" }, //$NON-NLS-1$
	    {
		    "EFLUnexpectedErr", //$NON-NLS-1$
		    "Unerwarteter Fehler beim Verarbeiten der EFL-Ergebnisse" }, //$NON-NLS-1$
	    {
		    "EFLWriteErr", //$NON-NLS-1$
		    "Fehler beim Schreiben einer Antwort in EFL" }, //$NON-NLS-1$
	    {
		    "EncryptionInitFailed", //$NON-NLS-1$
		    "Fehler bei der Initialisierung des Verschl\u00fcsselungs-Service" }, //$NON-NLS-1$
	    { 
		    "EncryptionUninitFailed", //$NON-NLS-1$
		    "Fehler beim Herunterfahren des Verschl\u00fcsselungs-Service" }, //$NON-NLS-1$
	    { 
		    "EpochRemoveErr", //$NON-NLS-1$
		    "Fehler beim Entfernen von Epoche" }, //$NON-NLS-1$
	    { "Error", "Fehler" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "ExceptionExit", //$NON-NLS-1$
		    "Auftrag wird wegen eines Ausnahmefehlers beendet" }, //$NON-NLS-1$
	    {
		    "ExceptionRead", //$NON-NLS-1$
		    "Ausnahmefehler beim Lesen der Datei" }, //$NON-NLS-1$
	    {
		    "ExceptionWrite", //$NON-NLS-1$
		    "Ausnahmefehler beim Schreiben der Datei" }, //$NON-NLS-1$
	    { "FailedMsg", "Fehlermeldung" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "FatalError", //$NON-NLS-1$
		    "Schwerwiegender Fehler" }, //$NON-NLS-1$
	    {
		    "FileNotThere", //$NON-NLS-1$
		    "Datei wurde noch nicht erstellt" }, //$NON-NLS-1$
	    { "FileType", "Dateityp" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "From", "Von" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "FullCopyDone", //$NON-NLS-1$
		    "Vollst\u00e4ndiger Kopiervorgang beendet" }, //$NON-NLS-1$
	    {
		    "FullCopyEndEarly", //$NON-NLS-1$
		    "Vollst\u00e4ndiger Kopiervorgang wurde vorzeitig beendet" }, //$NON-NLS-1$
	    {
		    "GetHostFailed", //$NON-NLS-1$
		    "IP-Adresse des Host kann nicht abgerufen werden" }, //$NON-NLS-1$
	    {
		    "GetJobBaseErr", //$NON-NLS-1$
		    "Fehler beim Abrufen der Auftragsbasis" }, //$NON-NLS-1$
	    {
		    "HEntryNotFound", //$NON-NLS-1$
		    "Kein Verlaufseintrag gefunden" }, //$NON-NLS-1$
	    { "Invalid", "Ung\u00fcltig" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "IsNotSetup", //$NON-NLS-1$
		    " ist nicht eingerichtet" }, //$NON-NLS-1$
	    {
		    "IsNotValid", //$NON-NLS-1$
		    " ist nicht g\u00fcltig" }, //$NON-NLS-1$
	    {
		    "IsWrong", //$NON-NLS-1$
		    " ist falsch" }, //$NON-NLS-1$
	    {
		    "JobAdded", //$NON-NLS-1$
		    "Auftrag hinzugef\u00fcgt" }, //$NON-NLS-1$
	    {
		    "JobBuildErr", //$NON-NLS-1$
		    "Auftrag konnte nicht erstellt werden" }, //$NON-NLS-1$
	    {
		    "JobDeleted", //$NON-NLS-1$
		    "Auftrag gel\u00f6scht" }, //$NON-NLS-1$
	    {
		    "JobExiting", //$NON-NLS-1$
		    "Auftrag wird beendet" }, //$NON-NLS-1$
	    { 
		    "JobFrequencyMissing", //$NON-NLS-1$
		    "Die Ausf\u00fchrungsh\u00e4ufigkeit des Auftrags wurde nicht angegeben" }, //$NON-NLS-1$
	    { 
		    "JobIsNotStarted", //$NON-NLS-1$
		    "Der Auftrag wurde aus folgendem Grund nicht gestartet -- " }, //$NON-NLS-1$
	    {
		    "JobIsNotScheduled", //$NON-NLS-1$
		    "Der Auftrag wurde nicht geplant, weil die Auftragsh\u00e4ufigkeit nicht ordnungsgem\u00e4\u00df angegeben wurde" }, //$NON-NLS-1$
	    { "JobName", "Auftragsname" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "JobNameMissing", //$NON-NLS-1$
		    "Der Auftragsname wurde nicht angegeben" }, //$NON-NLS-1$
	    {
		    "JobRestarted", //$NON-NLS-1$
		    "Auftrag neu gestartet" }, //$NON-NLS-1$
	    {
		    "JobRunning", //$NON-NLS-1$
		    " wird ausgef\u00fchrt, die Konfiguration des Auftrags wird nicht ge\u00e4ndert, bevor der aktuelle Prozess beendet ist" }, //$NON-NLS-1$
	    {
		    "JobStartErr", //$NON-NLS-1$
		    "Fehler bein Starten eines Auftrags" }, //$NON-NLS-1$
	    {
		    "JobStopped", //$NON-NLS-1$
		    "Auftrag gestoppt" }, //$NON-NLS-1$
	    {
		    "KeyNotFound", //$NON-NLS-1$
		    "Schl\u00fcssel konnte nicht gefunden werden f\u00fcr" }, //$NON-NLS-1$
	    {
		    "LocalAdminFileAccessErr", //$NON-NLS-1$
		    "Fehler beim \u00d6ffnen der Verwaltungsdatei im lokalen Dateisystem" }, //$NON-NLS-1$
	    {
		    "Line", //$NON-NLS-1$
		    "Zeile" }, //$NON-NLS-1$
	    {
		    "ListVolErr", //$NON-NLS-1$
		    "Fehler bei der Auflistung von Pool-Volumes" }, //$NON-NLS-1$
	    {
		    "ListDSErr", //$NON-NLS-1$
		    "Fehler bei der Auflistung von Datenstr\u00f6men und erweiterten Attributen f\u00fcr " }, //$NON-NLS-1$
	    { 
		    "LogDateErr", //$NON-NLS-1$
		    "Protokollierungsdatum konnte nicht abgerufen werden" }, //$NON-NLS-1$
	    { "MissingTag", "Fehlendes Tag" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "ModifyConfigInfo", //$NON-NLS-1$
		    "Konfiguration des Auftrags wird ge\u00e4ndert" }, //$NON-NLS-1$
	    { 
		    "ModMetaData", //$NON-NLS-1$
		    "Metadaten werden ge\u00e4ndert" }, //$NON-NLS-1$
	    {
		    "ModDSMetaData", //$NON-NLS-1$
		    "Aktualisierungsversuch der Metadaten f\u00fcr einen Datenstrom" }, //$NON-NLS-1$
	    {
		    "MountSnapVolErr", //$NON-NLS-1$
		    "Fehler beim Mounten von Volume-Snapshot" }, //$NON-NLS-1$
	    {
		    "MultiRecordsFound", //$NON-NLS-1$
		    "Mehrere Datens\u00e4tze gefunden" }, //$NON-NLS-1$
	    {
		    "NoArchivePath", //$NON-NLS-1$
		    "Es wird kein Auftrag gestartet, da kein Archivpfad angegeben wurde" }, //$NON-NLS-1$
	    { 
		    "NoDBInfo", //$NON-NLS-1$
		    "Es wird kein Auftrag gestartet, da keine Datenbankinformationen angegeben wurden" }, //$NON-NLS-1$
	    {
		    "NoEDirInfo", //$NON-NLS-1$
		    "Es wird kein Auftrag gestartet, da keine Informationen zu eDirectory angegeben wurden" }, //$NON-NLS-1$
	    {
		    "NoHEntryFound", //$NON-NLS-1$
		    "Kein Verlauf gefunden f\u00fcr Schl\u00fcssel" }, //$NON-NLS-1$
	    {
		    "NoNewEpoch", //$NON-NLS-1$
		    "Abrufen einer neuen Epoche nicht m\u00f6glich" }, //$NON-NLS-1$
	    {
		    "OpenFileFailed", //$NON-NLS-1$
		    "Fehler beim \u00d6ffnen der Datei" }, //$NON-NLS-1$
	    {
		    "OpenTrusteeFileFailed", //$NON-NLS-1$
		    "Fehler beim \u00d6ffnen der Befehlsdatei zum Zuweisen von Trustees" }, //$NON-NLS-1$
	    { "Or", " oder" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PathLookupErr", "Fehler bei der Suche nach Pfadname" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "PFileNotThere", //$NON-NLS-1$
		    "\u00dcbergeordnete Datei ist nicht vorhanden" }, //$NON-NLS-1$
	    {
		    "PingEFLErr", //$NON-NLS-1$
		    "Fehler beim Senden einer Ping-Anforderung an EFL-Verwaltungsdatei" }, //$NON-NLS-1$
	    {
		    "PkeyEmpty", //$NON-NLS-1$
		    "\u00fcbergeordneter Schl\u00fcssel ist leer" }, //$NON-NLS-1$
	    {
		    "PrepareJob", //$NON-NLS-1$
		    "Auftrag wird vorbereitet" }, //$NON-NLS-1$
	    {
		    "ProcessConfigInfo", //$NON-NLS-1$
		    "Konfigurationsinformationen initialisieren/\u00e4ndern" }, //$NON-NLS-1$
	    {
		    "PwdEncryptErr", //$NON-NLS-1$
		    "Fehler bei der Passwortverschl\u00fcsselung" }, //$NON-NLS-1$
	    {
		    "PwdFileLenErr", //$NON-NLS-1$
		    "L\u00e4nge der Passwortdatei ist nicht korrekt" }, //$NON-NLS-1$
	    {
		    "PwdGetMicasaErr", //$NON-NLS-1$
		    "Passwort konnte nicht aus miCASA-Berechtigungsspeicher abgerufen werden" }, //$NON-NLS-1$
	    {
		    "PwdRetrieveErr", //$NON-NLS-1$
	 	    "Fehler beim Abrufen des Passworts aus der Passwortdatei" }, //$NON-NLS-1$
	    {
		    "PwdSaveErr", //$NON-NLS-1$
		    "Verschl\u00fcsseltes Passwort kann nicht gespeichert werden" }, //$NON-NLS-1$
	    {
		    "PwdSaveMicasaErr", //$NON-NLS-1$
		    "Passwort konnte in miCASA-Berechtigungsspeicher nicht festgelegt werden" }, //$NON-NLS-1$
	    {
		    "PwdUnencryptErr", //$NON-NLS-1$
		    "Fehler bei der Entschl\u00fcsselung des Passworts" }, //$NON-NLS-1$
	    {
		    "PurgeJobErr", //$NON-NLS-1$
		    "Auftrag konnte nicht getilgt werden" }, //$NON-NLS-1$
	    {
		    "ReadEFLResultErr", //$NON-NLS-1$
		    "Fehler beim Lesen der EFL-Ergebnisse" }, //$NON-NLS-1$
	    {
		    "ReadFileFailed", //$NON-NLS-1$
		    "Fehler beim Lesen der Datei" }, //$NON-NLS-1$
	    {
		    "RecordNotFound", //$NON-NLS-1$
		    "Dateidatensatz nicht gefunden" }, //$NON-NLS-1$
	    {
		    "RemoteAdminFileAccessErr", //$NON-NLS-1$
		    "Fehler beim Zugriff auf die Verwaltungsdatei f\u00fcr Remote-Dateisystem" }, //$NON-NLS-1$
	    {
		    "RemoteAdminFileSetPosErr", //$NON-NLS-1$
		    "Fehler beim Festlegen der Position f\u00fcr die Verwaltungsdatei des Remote-Dateisystems" }, //$NON-NLS-1$
	    {
		    "RemoteEFLAccessErr", //$NON-NLS-1$
		    "Fehler beim Zugriff auf Remote-EFL-Verwaltungsdatei" }, //$NON-NLS-1$
	    {
		    "RemoteFileAccessErr", //$NON-NLS-1$
		    "Auf die Datei auf dem Ursprungsserver kann nicht zugegriffen werden" }, //$NON-NLS-1$
	    {
		    "RemoteFileReadErr", //$NON-NLS-1$
		    "Die Datei auf dem Ursprungsserver kann nicht gelesen werden" }, //$NON-NLS-1$
	    {
		    "RemoteFileWriteErr", //$NON-NLS-1$
		    "Schreiben in Datei auf dem Ursprungsserver nicht m\u00f6glich" }, //$NON-NLS-1$
	    { "Removed", "entfernt" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RemoveDir", "Verzeichnis wird entfernt." }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RemoveDS", "Datenstrom wird entfernt" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RemoveFile", "Datei wird entfernt." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "RenameDir", //$NON-NLS-1$
		    "Verzeichnis wird umbenannt" }, //$NON-NLS-1$
	    {
		    "RenameFailed", //$NON-NLS-1$
		    "Fehler beim Umbenennen der Datei von" }, //$NON-NLS-1$
	    {
		    "RenameFile", //$NON-NLS-1$
		    "Datei wird umbenannt" }, //$NON-NLS-1$
	    {
		    "RenameUnknown", //$NON-NLS-1$
		    "Umbenennen eines unbekannten Dateityps" }, //$NON-NLS-1$
	    {
		    "RequestReadErr", //$NON-NLS-1$
		    "Fehler beim Lesen der Archivanforderung" }, //$NON-NLS-1$
	    {
		    "RequestProcessErr", //$NON-NLS-1$
		    "Fehler beim Verarbeiten der Archivanforderung" }, //$NON-NLS-1$
	    {
		    "ResetConfigInfo", //$NON-NLS-1$
		    "Konfigurationsinformationen f\u00fcr den Auftrag werden auf den vorherigen Wert zur\u00fcckgesetzt" }, //$NON-NLS-1$
	    {
		    "ResKeyNotFound", //$NON-NLS-1$
		    "Ressourcenschl\u00fcssel f\u00fcr String nicht gefunden" }, //$NON-NLS-1$
	    { "Reset", "Zur\u00fccksetzen" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "Resync", "Neusynchronisierung erforderlich" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "RevokeRightsErr", //$NON-NLS-1$
		    "Die Rechte f\u00fcr den Pfad k\u00f6nnen nicht widerrufen werden" }, //$NON-NLS-1$
	    {
		    "RightsShutdown", //$NON-NLS-1$
		    "Tabelle f\u00fcr Rechte wurde heruntergefahren" }, //$NON-NLS-1$
	    {
		    "RightsTableCloseErr", //$NON-NLS-1$
		    "Fehler beim Schlie\u00dfen der Tabelle f\u00fcr Rechte" }, //$NON-NLS-1$
	    {
		    "RightsThreadInterrupted", //$NON-NLS-1$
		    "Check-Thread f\u00fcr Rechte wurde unterbrochen" }, //$NON-NLS-1$
	    {
		    "RightsThreadUninitFailed", //$NON-NLS-1$
		    "Fehler beim Warten auf Beendigung des Check-Threads f\u00fcr Rechte" }, //$NON-NLS-1$
	    {
		    "RightsThreadUninitWait", //$NON-NLS-1$
		    "Hintergrund-Check-Thread f\u00fcr Rechte f\u00fchrt Bereinigungsvorgang f\u00fcr Inhaltsrechte aus. Bitte warten..." }, //$NON-NLS-1$
	    { 
		    "RollbackFailed", //$NON-NLS-1$
		    "Fehler bei R\u00fccksetzung der SQL-Transaktion" }, //$NON-NLS-1$
	    {
		    "SameServerVolDefined", //$NON-NLS-1$
		    "Ein weiterer Auftrag mit demselben Ursprungsserver und demselben Volume wurde zuvor definiert" }, //$NON-NLS-1$
	    { "Set", "Definieren" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "severity", "Schweregrad:" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "serverIPErr", //$NON-NLS-1$
		    "Fehler beim Abrufen der Server-IP-Adresse. Pr\u00fcfen Sie, ob der Servername und der Serverkontext richtig sind" }, //$NON-NLS-1$
	    {
		    "ServerSocketCloseErr", //$NON-NLS-1$
		    "Fehler beim Schlie\u00dfen des Server-Socket" }, //$NON-NLS-1$
	    {
		    "ServerSocketComErr", //$NON-NLS-1$
		    "Fehler bei der Kommunikation mit dem Server-Socket" }, //$NON-NLS-1$
	    {
		    "ServerSocketErr", //$NON-NLS-1$
		    "Server-Socket-Fehler" }, //$NON-NLS-1$
	    {
		    "ServerSocketInterrupted", //$NON-NLS-1$
		    "Fehler beim Warten auf Beendigung des Server-Socket-Thread" }, //$NON-NLS-1$
	    {
		    "SessionErr", //$NON-NLS-1$
		    "Bei der Sitzung ist ein Ausnahmefehler aufgetreten" }, //$NON-NLS-1$
	    { "ShouldntBeHere", "Darf sich nicht an dieser Stelle befinden" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "ShutdownComplete", //$NON-NLS-1$
		    "Herunterfahren von ArkManager abgeschlossen" }, //$NON-NLS-1$
	    {
		    "ShutdownStart", //$NON-NLS-1$
		    "Herunterfahren von ArkManager wird gestartet" }, //$NON-NLS-1$
	    { "SkipContent", "Inhalt wird \u00fcbersprungen" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "SmallBufSize", //$NON-NLS-1$
		    "Eingabepuffer ist zu klein" }, //$NON-NLS-1$
	    { "SnapPoolActivateErr", //$NON-NLS-1$
		    "Fehler bei Aktivierung des Pool-Snapshot" }, //$NON-NLS-1$
	    { 
		    "SnapPoolDeactivateErr", //$NON-NLS-1$
		    "Fehler beim Deaktivieren des Pool-Snapshot" }, //$NON-NLS-1$
 	    {
		    "SnapPoolErr", //$NON-NLS-1$
		    "Fehler beim Erstellen des Pool-Snapshot" }, //$NON-NLS-1$
 	    {
		    "SnapPoolRemovingErr", //$NON-NLS-1$
		    "Fehler beim Entfernen des Pool-Snapshot" }, //$NON-NLS-1$
	    {
		    "SnapVolErr", //$NON-NLS-1$
		    "Fehler beim Erstellen des Volume-Snapshots" }, //$NON-NLS-1$
	    {
		    "SQLColumnChange", //$NON-NLS-1$
		    "Bitte warten Sie, w\u00e4hrend ArkManager die Spaltentypen \u00e4ndert. Dies kann einige Zeit in Anspruch nehmen..." }, //$NON-NLS-1$
	    { 
		    "SQLConnOpenErr", //$NON-NLS-1$
		    "SQL-Verbindung konnte nicht ge\u00f6ffnet werden" }, //$NON-NLS-1$
	    { 
		    "SQLConnCloseErr", //$NON-NLS-1$
		    "SQL-Verbindung konnte nicht geschlossen werden" }, //$NON-NLS-1$
	    { 
		    "SQLGeneralErr", //$NON-NLS-1$
		    "Allgemeiner SQL-Fehler -- "}, //$NON-NLS-1$
	    {
		    "SQLIndexWait", //$NON-NLS-1$
		    "Bitte warten Sie, w\u00e4hrend ArkManager der Tabelle einen neuen Index hinzuf\u00fcgt. Dies kann einige Zeit in Anspruch nehmen..." }, //$NON-NLS-1$
	    {
		    "SrcContextMissing", //$NON-NLS-1$
		    "Der Ursprungsserver-Kontext des Auftrags wurde nicht angegeben." }, //$NON-NLS-1$
	    {
		    "SrcServerMissging", //$NON-NLS-1$
		    "Der Ursprungsserver des Auftrags wurde nicht angegeben" }, //$NON-NLS-1$
	    {
		    "SrcServerVolMismatch", //$NON-NLS-1$
		    "Der Ursprungsserver des Auftrags und/oder die Volume-Informationen haben sich ge\u00e4ndert" }, //$NON-NLS-1$
	    {
		    "SrcVolMissing", //$NON-NLS-1$
		    "Das Ursprungs-Volume des Auftrags wurde nicht angegeben" }, //$NON-NLS-1$
	    {
		    "SrcVolStatusCheckErr", //$NON-NLS-1$
		    "Status auf Ursprungs-Volume kann nicht \u00fcberpr\u00fcft werden" }, //$NON-NLS-1$
	    {
		    "StartFullCopy", //$NON-NLS-1$
		    "Vollst\u00e4ndiger Kopiervorgang wird gestartet" }, //$NON-NLS-1$
	    { "StartHour", "Starten in Stunde" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "StartingJob", //$NON-NLS-1$
		    "Auftrag wird gestartet" }, //$NON-NLS-1$
	    { "StartMinute", "Starten in Minute" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "StoppingJob", //$NON-NLS-1$
		    "Auftrag wird gestoppt" }, //$NON-NLS-1$
	    {
		    "SubFileNumErr", //$NON-NLS-1$
		    " untergeordnete Datei(en) gefunden; folgende Anzahl h\u00e4tte gefunden werden sollen:" }, //$NON-NLS-1$
	    {
		    "SyncUnfinished", //$NON-NLS-1$
		    "Die vorherige Synchronisierung wurde nicht abgeschlossen" }, //$NON-NLS-1$
	    { "To", " wird umgeleitet nach " }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "TrusteeAddErr", //$NON-NLS-1$
		    "Hinzuf\u00fcgen des Trustee nicht m\u00f6glich" }, //$NON-NLS-1$
	    {
		    "TrusteeDelErr", //$NON-NLS-1$
		    "Trustees k\u00f6nnen nicht entfernt werden von" }, //$NON-NLS-1$
	    {
		    "UnicodeErr", //$NON-NLS-1$
		    "Die Zeichenkette konnte nicht von Unicode in UTF8 konvertiert werden." }, //$NON-NLS-1$
	    { "Unit", "Einheit" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "Unknown", "unbekannt" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "UnknownObjType", //$NON-NLS-1$
		    "Unbekannter Objekttyp gefunden" }, //$NON-NLS-1$
	    {
		    "UnknownPlatform", //$NON-NLS-1$
		    "Unbekannte aktive Plattform" }, //$NON-NLS-1$
	    {
		    "UpgradeJob", //$NON-NLS-1$
		    " sollte vor der Ausf\u00fchrung von ArkManager aufger\u00fcstet werden" }, //$NON-NLS-1$
	    {
		    "UserIDNotFound", //$NON-NLS-1$
		    "Benutzer-ID nicht gefunden" }, //$NON-NLS-1$
	    {
		    "UTF8Err", //$NON-NLS-1$
		    "Die Daten liegen in einem fehlerhaften UTF8-Format vor" }, //$NON-NLS-1$
	    { "Value", "Wert" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "WaitForAllJobs", //$NON-NLS-1$
		    "S\u00e4mtliche Auftr\u00e4ge werden abgeschlossen" }, //$NON-NLS-1$
	    { "Warning", "Achtung" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {
		    "WorkVolName", //$NON-NLS-1$
		    "Name des Arbeits-Volume" }, //$NON-NLS-1$
	    {
		    "WriteLogMsgFailed", //$NON-NLS-1$
		    "Fehler beim Schreiben der Protokollmeldung" }, //$NON-NLS-1$
	    {
		    "WrongDate", //$NON-NLS-1$
		    "Das aktuelle Datum liegt vor dem Datum der letzten Protokolldatei" }, //$NON-NLS-1$
	    {
		    "XMLParserErr", //$NON-NLS-1$
		    "Fehler beim Abrufen von XML-Analysator" }, //$NON-NLS-1$
	    {
		    "XMLParsingErr", //$NON-NLS-1$
		    "SAX-Fehler beim Analysieren von XML" }, //$NON-NLS-1$
	    {
		    "XMLProcessingErr", //$NON-NLS-1$
		    "Fehler bei der Verarbeitung von XML-Daten aus Datei" }, //$NON-NLS-1$
	    {
		    "ZidRemoveErr", //$NON-NLS-1$
		    "Fehler beim Entfernen von ZID" }, //$NON-NLS-1$
	    { "getGUIDLINUXErr", //$NON-NLS-1$
		    "Fehler beim Abrufen des GUID aus linux.cmd" }, //$NON-NLS-1$
	    { "LINUXCMDWriteErr", //$NON-NLS-1$
		    "Fehler beim Schreiben in Datei linux.cmd" }, //$NON-NLS-1$
	    { "LINUXCMDSetPosErr", //$NON-NLS-1$
		    "Fehler beim Positions-Seeking in Datei linux.cmd" }, //$NON-NLS-1$
	    { "LINUXCMDReadErr", //$NON-NLS-1$
		    "Fehler beim Lesen von Datei linux.cmd" } //$NON-NLS-1$
    };
}
