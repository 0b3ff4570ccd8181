/*
 * Supplies French message text for the ark package as a list-based resource bundle, and offers two
 * static helpers that look messages up by key. The helpers do not read this class's table
 * directly. They go through one shared bundle loaded for the base name com.novell.ark.ArkString
 * and the JVM's default locale, which selects this class when that locale's language is French.
 * getStringRes returns the text, or an empty string after printing a console notice when the key
 * is absent. getStringResDetails prefixes that text with the caller's source file and line number,
 * and uses getStringRes for both the label and the message.
 */
package com.novell.ark;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle creates instances of this bundle. A lookup that misses in its table
 * falls through to the parent bundle, which is the base ArkString bundle when one exists. Several
 * entries begin or end with a space or with "-- ". That keeps the words apart when the text is
 * joined to other text, so trimming those values would run words together.
 */
public class ArkString_fr extends ListResourceBundle {
    
    /**
     * Resolved once, when this class is initialized, and shared by every call to both static
     * helpers. getBundle(String) uses the default locale at that moment, so a later
     * Locale.setDefault does not change which texts these helpers return. If no bundle for the
     * base name can be found, getBundle throws MissingResourceException during class
     * initialization, and the class then cannot be used.
     */
    private static final ResourceBundle arkRes = ResourceBundle.getBundle("com.novell.ark.ArkString");

    /**
     * Retrieve a string resource
     * @param str The string key pointing to the resource in the resource file.
     * @return The value in the resource file
     */
    public static String getStringRes(String str) 
    {
        // Starts as the empty string, so a missing key yields "" rather than null and callers can
        // join the result into messages without a null check.
        String res = "";

        // Only a missing key is handled here; any other exception from getString passes straight
        // to the caller.
        try
        {
            // Looks the key up in the resolved bundle and then along its parent chain. Keys are
            // case-sensitive, so "Severity" would not match the "severity" entry. A null key makes
            // getString throw NullPointerException, which is not caught here.
            res = arkRes.getString(str);
        }
        catch (MissingResourceException e)
        {
            // Reports the miss on standard output, using the bundle's own ResKeyNotFound text
            // followed by a colon and the key in double quotes. For key Foo under the French
            // bundle this prints: Impossible de trouver la clé de ressource pour la chaîne: "Foo".
            // This lookup is outside the try, so if ResKeyNotFound is itself absent, that second
            // MissingResourceException reaches the caller.
            System.out.println(arkRes.getString("ResKeyNotFound") + ": \"" + str + "\"");
        }
        
        // Returns either the found text or the empty default set above.
        return res;
    }

    /**
     * Retrieve a string resource along with the line number information
     * @param str The string key pointing to the resource in the resource file.
     * @return The value in the resource file embedded in the specified message format.
     */
    public static String getStringResDetails(String str)
    {
        // A new Throwable captures the current call stack. Element 0 is this method and element 1
        // is its direct caller, so the caller's position is the one reported. If another helper
        // wraps this call, the reported location becomes that helper's own line.
        StackTraceElement[] stacks = (new Throwable()).getStackTrace();
        String res = "[" + stacks[1].getFileName() + " " + getStringRes("Line") + ":" + stacks[1].getLineNumber() + "] " + getStringRes(str);
        return res;
    }
    
    /**
     * Returns an array, where each item in the array is a pair of objects. The first element of each pair is a String 
     * key, and the second is the value associated with that key.
     * @return The resource contents.
     */
    public Object[][] getContents() { return contents; }
    
    /**
     * Key/value pairs that ListResourceBundle reads when it first needs a lookup; every key must
     * be a non-null String and every value non-null. The Unicode escapes in the values are turned
     * into accented characters by the Java compiler, so the stored text does not depend on the
     * source file's encoding. A key absent here, or spelled differently from the base bundle's
     * key, is answered by the parent bundle instead.
     */
    private static final Object[][] contents = {
    {"ArchivePathErr", "Aucun travail ne sera lanc\u00e9 car le chemin d'archivage est introuvable"},
    {"AddDEntryErr", "Impossible d'ajouter une entr\u00e9e supprim\u00e9e"},
    {"AddRecordErr", "Impossible d'ajouter un enregistrement"},
    {"AdminFileCreateFailed", "Impossible de cr\u00e9er le fichier d'interface du volume _admin"},
    {"AllJobsCompleted", "Tous les travaux sont termin\u00e9s"},
    {"ArkAlreadyRunning", "ArkManager ne red\u00e9marre pas car il est d\u00e9j\u00e0 en cours d'ex\u00e9cution"},
    {"AssignTrusteeFailed", "Erreur d'assignation d'ayant(s)-droit \u00e0 "},
    {"AuthErr", "Erreur d'authentification de la connexion. V\u00e9rifiez si le nom d'utilisateur et le mot de passe eDirectory sont corrects."},
	{"BackupConfigFileFailed", "Impossible de sauvegarder arkconfig.xml"},
    {"BadIncExcState", "\u00c9tat d'inclusion/exclusion incorrect \u00e0 partir du fichier de configuration"},
    {"BadDeletePolicyValue", "L'un des param\u00e8tres de la r\u00e8gle de suppression n'est pas valide. Impossible de planifier la r\u00e8gle de suppression."},
    {"BadDestFileName", "Nom de fichier cible incorrect"},
    {"CantBeNull", " ne peut pas correspondre \u00e0 z\u00e9ro"},
    {"CheckTableFailed", "Erreur lors de la v\u00e9rification des tables de travail"},
    {"CleanupUserAbort", "Abandon du thread de nettoyage des utilisateurs en raison de la requ\u00eate utilisateur"},
    {"CleanupUserError", "Erreur lors du nettoyage des utilisateurs obsol\u00e8tes"},
    {"CleanupUserFinish", "Nettoyage des utilisateurs obsol\u00e8tes termin\u00e9"},
    {"CleanupUserStart", "Nettoyage des utilisateurs obsol\u00e8tes commenc\u00e9"},
    {"CleanupUserInterrupted", "Impossible d'attendre la fin du thread de nettoyage des utilisateurs"},
    {"CloseFileFailed", "Erreur lors de la fermeture du fichier"},
    {"CloseJobTableException", "Exception lors de la fermeture de la table d'assignation des travaux"},
    {"CloseLogFileFailed", "Erreur lors de la fermeture du fichier journal"},
    {"Column", "Colonne 1"},
    {"CompleteJob", "Travail termin\u00e9"},
    {"ConvertUTF8Err", "Erreur lors de la conversion des donn\u00e9es au format UTF8"},
    {"Copy", "Copie du fichier"},
    {"CopyErr", "Erreur de copie du fichier"},
    {"CopyDS", "Copie du flux de donn\u00e9es"},
    {"CopyDSErr", "Erreur de copie des donn\u00e9es du flux de donn\u00e9es"},
    {"CountBig", "Le nombre est trop grand"},
    {"CountNegative", "Le nombre est n\u00e9gatif"},
    {"CreateDir", "Cr\u00e9ation du r\u00e9pertoire"},
    {"CreateFailed", "Erreur de cr\u00e9ation du fichier"},
    {"CreateRootKeyFailed", "Impossible de cr\u00e9er une cl\u00e9 racine de table"},
    {"Days", "Jours"},
    {"DJBeing", "Le travail par d\u00e9faut est en cours de "},
    {"DelEFLTempFileErr", "Impossible de supprimer le fichier temporaire EFL de ArkManager"},
    {"DelEFLTempFileSecErr", "Probl\u00e8me de s\u00e9curit\u00e9 lors de la suppression du fichier temporaire EFL de ArkManager"},
    {"DelFileErr", "\u00c9chec de la suppression du fichier"},
    {"DirectoryContextErr", "Erreur lors de l'obtention du contexte Annuaire. V\u00e9rifiez si l'arborescence est correcte."},
    {"DocNotEmpty", "La pile du contenu n'\u00e9tait pas vide \u00e0 la fin du document"},
    {"DoesntHaveColumn", " n'a pas la colonne "},
    {"DPEnd", "La suppression de la r\u00e8gle est termin\u00e9e"},
    {"DPError", "Erreur de suppression de la r\u00e8gle"},
    {"DPDown", "Interruption de la suppression de la r\u00e8gle"},
    {"DPInterrupted", "Impossible d'attendre la fin de la suppression du thread de la r\u00e8gle"},
    {"DPStart", "La suppression de la r\u00e8gle a commenc\u00e9"},
    {"EFLNameSpaceChanged", "L'espace de noms primaire EFL est modifi\u00e9"},
    {"EFLNameSpaceErr", "Erreur d'acc\u00e8s \u00e0 l'espace de noms primaire EFL"},
    {"EFLNotSupported", "Le volume source ne prend pas en charge EFL. V\u00e9rifiez que le serveur est d\u00e9marr\u00e9, que le volume est de type NSS et existe et que la version du serveur est ult\u00e9rieure \u00e0 NetWare 6.5."},
    {"EFLSetPosFailed", "Erreur lors de la d\u00e9finition de la position dans le fichier admin"},
    {"EFLReadErr", "Erreur de lecture d'une r\u00e9ponse de EFL"},
    {"EFLUnexpectedErr", "Erreur de traitement inattendue des r\u00e9sultats EFL"},
    {"EFLWriteErr", "Erreur d'\u00e9criture d'une r\u00e9ponse de EFL"},
    {"EncryptionInitFailed", "Erreur d'initialisation du service de codage"},
    {"EncryptionUninitFailed", "Erreur lors de l'arr\u00eat du service de codage"},
    {"EpochRemoveErr", "Erreur de suppression de la p\u00e9riode"},
    {"Error", "Erreur"},
    {"ExceptionExit", "Sortie du travail avec exception"},
    {"ExceptionRead", "Exception lors de la lecture du fichier"},
    {"ExceptionWrite", "Exception lors de l'\u00e9criture du fichier"},
    {"FailedMsg", "Message \u00e9chou\u00e9"},
    {"FatalError", "Erreur fatale"},
    {"FileNotThere", "Le fichier n'a pas encore \u00e9t\u00e9 cr\u00e9\u00e9"},
    {"FileType", "Type de fichier"},
    {"From", "de "},
    {"FullCopyDone", "La copie int\u00e9grale est termin\u00e9e"},
    {"FullCopyEndEarly", "La copie int\u00e9grale s'est termin\u00e9e plus t\u00f4t"},
    {"GetHostFailed", "Impossible d'obtenir l'adresse IP de l'h\u00f4te"},
    {"GetJobBaseErr", "Erreur d'acc\u00e8s \u00e0 la base du travail"},
    {"HEntryNotFound", "Aucune entr\u00e9e d'historique trouv\u00e9e"},
    {"Invalid", "Non valide "},
    {"IsNotSetup", " n'est pas configur\u00e9"},
    {"IsNotValid", " n'est pas valide"},
    {"IsWrong", " est incorrect"},
    {"JobAdded", "Un travail est ajout\u00e9"},
    {"JobBuildErr", "Impossible de g\u00e9n\u00e9rer le travail"},
    {"JobDeleted", "Le travail est supprim\u00e9"},
    {"JobExiting", "Sortie du travail"},
    {"JobFrequencyMissing", "La fr\u00e9quence d'ex\u00e9cution du travail n'est pas sp\u00e9cifi\u00e9e."},
    {"JobIsNotStarted", "Impossible de d\u00e9marrer le travail car -- "},
    {"JobIsNotScheduled", "Impossible de planifier le travail car la fr\u00e9quence n'est pas sp\u00e9cifi\u00e9e correctement."},
    {"JobName", "Nom du travail"},
    {"JobNameMissing", "Le nom du travail n'est pas sp\u00e9cifi\u00e9."},
    {"JobRestarted", "Le travail est relanc\u00e9"},
    {"JobRunning", " est en cours d'ex\u00e9cution, la configuration du travail ne sera pas modifi\u00e9e tant que le processus en cours n'est pas termin\u00e9"},
    {"JobStartErr", "Erreur lors du lancement d'un travail"},
    {"JobStopped", "Le travail est arr\u00eat\u00e9"},
    {"KeyNotFound", "Impossible de trouver la cl\u00e9 pour"},
    {"LocalAdminFileAccessErr", "Erreur lors de l'ouverture du fichier admin du syst\u00e8me de fichiers local"},
    {"Line", "ligne"},
    {"ListVolErr", "Erreur lors du listage des volumes de la r\u00e9serve"},
    {"ListDSErr", "Erreur d'affichage de la liste des flux de donn\u00e9es et des attributs \u00e9tendus pour "},
    {"LogDateErr", "Impossible d'acc\u00e9der \u00e0 la date de consignation"},
    {"MissingTag", "Balise manquante"},
    {"ModifyConfigInfo", "Modification de la configuration du travail"},
    {"ModMetaData", "Modification des m\u00e9tadonn\u00e9es"},
    {"ModDSMetaData", "Tentative de mise \u00e0 jour des m\u00e9tadonn\u00e9es pour un flux de donn\u00e9es"},
    {"MountSnapVolErr", "Erreur de montage de l'instantan\u00e9 de volume"},
    {"MultiRecordsFound", "Plusieurs enregistrements trouv\u00e9s"},
    {"NoArchivePath", "Aucun travail ne sera lanc\u00e9 car le chemin d'archivage n'est pas sp\u00e9cifi\u00e9"},
    {"NoDBInfo", "Aucun travail ne sera lanc\u00e9 car les informations de la base de donn\u00e9es ne sont pas sp\u00e9cifi\u00e9es"},
    {"NoEDirInfo", "Aucun travail ne sera lanc\u00e9 car les informations eDirectory ne sont pas sp\u00e9cifi\u00e9es"},
    {"NoHEntryFound", "Aucun historique trouv\u00e9 pour la cl\u00e9"},
    {"NoNewEpoch", "Impossible d'acc\u00e9der \u00e0 une nouvelle p\u00e9riode"},
    {"OpenFileFailed", "Erreur lors de l'ouverture du fichier"},
    {"OpenTrusteeFileFailed", "Erreur d'ouverture du fichier de commande pour assigner des ayants-droit"},
    {"Or", " ou "},
    {"PathLookupErr", "Erreur de recherche du nom du chemin"},
    {"PFileNotThere", "Le fichier parent ne se situe pas ici"},
    {"PingEFLErr", "Erreur d'envoi d'une requ\u00eate ping au fichier admin EFL"},
    {"PkeyEmpty", "la cl\u00e9 parent est vide"},
    {"PrepareJob", "Pr\u00e9paration du travail"},
    {"ProcessConfigInfo", "Initialiser/modifier les informations de configuration"},
    {"PwdEncryptErr", "Erreur lors du codage du mot de passe"},
    {"PwdFileLenErr", "La longueur du fichier de mots de passe n'est pas correcte"},
    {"PwdGetMicasaErr", "Impossible d'obtenir le mot de passe de la base de donn\u00e9es d'identification miCASA"},
    {"PwdRetrieveErr", "Erreur d'obtention d'un mot de passe du fichier de mots de passe"},
    {"PwdSaveErr", "Impossible d'enregistrer un mot de passe cod\u00e9"},
    {"PwdSaveMicasaErr", "Impossible de d\u00e9finir le mot de passe dans la base de donn\u00e9es d'identification miCASA"},
    {"PwdUnencryptErr", "Erreur de d\u00e9codage du mot de passe"},
    {"PurgeJobErr", "Impossible de purger le travail"},
    {"ReadEFLResultErr", "Erreur de lecture des r\u00e9sultats EFL"},
    {"ReadFileFailed", "Erreur de lecture du fichier"},
    {"RecordNotFound", "Impossible de trouver l'enregistrement du fichier"},
    {"RemoteAdminFileAccessErr", "Erreur d'acc\u00e8s au fichier admin du syst\u00e8me de fichiers distant"},
    {"RemoteAdminFileSetPosErr", "Erreur de d\u00e9finition de la position du fichier admin du syst\u00e8me de fichiers distant"},
    {"RemoteEFLAccessErr", "Erreur d'acc\u00e8s au fichier admin EFL distant"},
    {"RemoteFileAccessErr", "Impossible d'acc\u00e9der au fichier sur le serveur source"},
    {"RemoteFileReadErr", "Impossible de lire le fichier sur le serveur source"},
    {"RemoteFileWriteErr", "Impossible d'\u00e9crire le fichier sur le serveur source"},
    {"Removed", "supprim\u00e9"},
    {"RemoveDir", "Suppression du r\u00e9pertoire"},
    {"RemoveDS", "Suppression du flux de donn\u00e9es"},
    {"RemoveFile", "Suppression du fichier"},
    {"RenameDir", "Assignation d'un nouveau nom au r\u00e9pertoire"},
    {"RenameFailed", "Impossible de renommer le fichier de"},
    {"RenameFile", "Assignation d'un nouveau nom au fichier"},
    {"RenameUnknown", "Assignation d'un nouveau nom \u00e0 un type de fichier inconnu"},
    {"RequestReadErr", "Erreur de lecture de la requ\u00eate d'archivage"},
    {"RequestProcessErr", "Erreur de traitement de la requ\u00eate d'archivage"},
    {"ResetConfigInfo", "Les informations de configuration du travail sont r\u00e9initialis\u00e9es \u00e0 leur valeur pr\u00e9c\u00e9dente"},
    {"ResKeyNotFound", "Impossible de trouver la cl\u00e9 de ressource pour la cha\u00eene"},
    {"Reset", "r\u00e9initialiser"},
    {"Resync", "Resynchronisation requise"},
    {"RevokeRightsErr", "Impossible de r\u00e9voquer les droits pour le chemin"},
    {"RightsShutdown", "La table des droits s'est arr\u00eat\u00e9e"},
    {"RightsTableCloseErr", "Impossible de fermer la table des droits"},
    {"RightsThreadInterrupted", "Le thread de v\u00e9rification des droits s'est interrompu"},
    {"RightsThreadUninitFailed", "Impossible d'attendre la fin du thread de v\u00e9rification des droits"},
    {"RightsThreadUninitWait", "Le thread de v\u00e9rification des droits d'arri\u00e8re-plan nettoie les droits de contenu, veuillez patienter ..."},
    {"RollbackFailed", "Impossible de revenir \u00e0 l'\u00e9tat initial de la transaction SQL"},
    {"SameServerVolDefined", "Un autre travail a \u00e9t\u00e9 d\u00e9fini pr\u00e9alablement avec le m\u00eame serveur source et le m\u00eame volume."},
    {"Set", "d\u00e9finir"},
    {"severity", "gravit\u00e9"},
    {"serverIPErr", "Impossible d'obtenir l'adresse IP du serveur. V\u00e9rifiez si le nom et le contexte du serveur sont corrects."},
    {"ServerSocketCloseErr", "Impossible de fermer le socket du serveur"},
    {"ServerSocketComErr", "Impossible de communiquer avec le socket du serveur"},
    {"ServerSocketErr", "\u00c9chec du socket du serveur"},
    {"ServerSocketInterrupted", "Impossible d'attendre la fin du thread du socket du serveur"},
    {"SessionErr", "Une exception de session s'est produite"},
    {"ShouldntBeHere", "Ne devrait pas se trouver ici"},
    {"ShutdownComplete", "L'arr\u00eat de ArkManager est termin\u00e9"},
    {"ShutdownStart", "L'arr\u00eat de ArkManager commence"},
    {"SkipContent", "Ignorer le contenu"},
    {"SmallBufSize", "Le tampon d'entr\u00e9e est trop petit"},
    {"SnapPoolActivateErr", "Erreur d'activation de l'instantan\u00e9 de la r\u00e9serve"},
    {"SnapPoolDeactivateErr", "Erreur de d\u00e9sactivation de l'instantan\u00e9 de la r\u00e9serve"},
    {"SnapPoolErr", "Erreur de cr\u00e9ation de l'instantan\u00e9 de la r\u00e9serve"},
    {"SnapPoolRemovingErr", "Erreur de suppression de l'instantan\u00e9 de la r\u00e9serve"},
    {"SnapVolErr", "Erreur de cr\u00e9ation de l'instantan\u00e9 du volume"},
    {"SQLColumnChange", "Merci de patienter pendant que ArkManager modifie les types de colonne. Cette op\u00e9ration peut durer un certain temps..."},
    {"SQLConnOpenErr", "Impossible d'ouvrir la connexion SQL"},
    {"SQLConnCloseErr", "Impossible de fermer la connexion SQL"},
    {"SQLGeneralErr", "Erreur SQL g\u00e9n\u00e9rale -- "},
    {"SQLIndexWait", "Merci de patienter pendant que ArkManager ajoute un index \u00e0 la table. Cette op\u00e9ration peut durer un certain temps..."},
    {"SrcContextMissing", "Le contexte Serveur source du travail n'a pas \u00e9t\u00e9 sp\u00e9cifi\u00e9"},
    {"SrcServerMissging", "Le serveur source du travail n'est pas sp\u00e9cifi\u00e9."},
    {"SrcServerVolMismatch", "Les informations relatives au serveur source et/ou au volume du travail ont \u00e9t\u00e9 modifi\u00e9es."},
    {"SrcVolMissing", "Le volume source du travail n'est pas sp\u00e9cifi\u00e9."},
    {"SrcVolStatusCheckErr", "Impossible de v\u00e9rifier l'\u00e9tat sur le volume source"},
    {"StartFullCopy", "Lancement d'une copie int\u00e9grale"},
    {"StartHour", "Heure de d\u00e9but"},
    {"StartingJob", "Lancement du travail"},
    {"StartMinute", "Minute de lancement"},
    {"StoppingJob", "Arr\u00eat du travail"},
    {"SubFileNumErr", " nombre de sous-fichier(s) trouv\u00e9(s), devrait avoir trouv\u00e9 "},
    {"SyncUnfinished", "La synchronisation pr\u00e9c\u00e9dente ne s'est pas termin\u00e9e"},
    {"To", " sur "},
    {"TrusteeAddErr", "Impossible d'ajouter un ayant-droit "},
    {"TrusteeDelErr", "Impossible de supprimer tous les ayants-droit de "},
    {"UnicodeErr", "Impossible de convertir la cha\u00eene d'Unicode \u00e0 UTF8"},
    {"Unit", "Unit\u00e9"},
    {"Unknown", "inconnu"},
    {"UnknownObjType", "Type d'objet inconnu trouv\u00e9"},
    {"UnknownPlatform", "Plate-forme active inconnue"},
    {"UpgradeJob", " devrait \u00eatre mis \u00e0 niveau avant l'ex\u00e9cution de ArkManager"},
    {"UserIDNotFound", "Impossible de trouver l'ID utilisateur"},
    {"UTF8Err", "Les donn\u00e9es sont dans un format UTF8 incorrect"},    
    {"Value", "Valeur"},
    {"WaitForAllJobs", "Veuillez patienter jusqu'\u00e0 ce que tous les travaux soient termin\u00e9s"},
    {"Warning", "Avertissement"},
    {"WorkVolName", "Nom du volume de travail"},
    {"WriteLogMsgFailed", "Impossible d'\u00e9crire un message de journal"},
    {"WrongDate", "La date actuelle est ant\u00e9rieure \u00e0 la date du dernier fichier journal"},
    {"XMLParserErr", "Erreur d'acc\u00e8s \u00e0 l'analyseur XML"},
    {"XMLParsingErr", "SAX - Erreur d'analyse XML"},
    {"XMLProcessingErr", "Erreur de traitement des informations XML du fichier"},
    {"ZidRemoveErr", "Erreur de suppression de Zid"},
    {"getGUIDLINUXErr", "Erreur lors de l'obtention du GUID dans linux.cmd"},
    {"LINUXCMDWriteErr", "Erreur d'\u00e9criture dans le fichier linux.cmd"},
    {"LINUXCMDSetPosErr", "Erreur de recherche de position dans le fichier linux.cmd"},
    {"LINUXCMDReadErr", "Erreur de lecture du fichier linux.cmd"},
    };
}
