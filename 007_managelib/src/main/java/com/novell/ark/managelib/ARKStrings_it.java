/*
 * Supplies Italian user-interface text for storage, distributed file service, archive versioning
 * and file-protocol management screens. It does this by mapping string keys to strings through the
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class when the requested
 * locale is Italian, because the class name ends in the "_it" suffix. The base class then asks
 * getContents for the key/value table, builds its own lookup map from it once, and answers every
 * later getString or getObject call from that map. The table also holds values that are not
 * translated, such as relative help-page paths and GIF icon names, so that every lookup goes
 * through one place.
 */
package com.novell.ark.managelib;

import java.util.ListResourceBundle;

/**
 * Locale-specific bundle whose only job is to hand the key/value table to ListResourceBundle; all
 * lookup, caching and parent fallback come from the base class. A key missing here makes getString
 * continue with the parent bundle that getBundle linked in. If no bundle in that chain has the
 * key, getString throws MissingResourceException. Keys are matched exactly and case-sensitively,
 * so "DeviceNameLabel" and "deviceNameLabel" are separate entries that both appear below. Callers
 * must use the key spelled exactly as written in the table, including any trailing characters.
 */
public class ARKStrings_it extends ListResourceBundle
{

    /**
     * Called by ListResourceBundle the first time a key or the key set is requested, and not again
     * for the same bundle instance, because the base class keeps the map it builds. The returned
     * rows must each hold the key at index 0 and the value at index 1. A null key or value makes
     * the base class throw NullPointerException while it builds its map.
     */
    public java.lang.Object[][] getContents()
    {
        // Returns the static array itself rather than a new one, so every bundle instance of this
        // class reads the same rows. Because the base class copies the rows into its own map on
        // first use, later changes to this array would not reach lookups that have already loaded.
        return contents;
    }

    private static final java.lang.Object contents[][] = {
        {
            "NSSInstallDisplayName", "Contenuto memorizzazione"
        }, {
            "NSSInstallDescription", "Definisce tutti i ruoli e i task di base per la gestione dei dispositivi di memorizzazione."
        }, {
            "NSSMgmtDisplayName", "Memorizzazione"
        }, {
            "NSSMgmtDescription", "Descrizione memorizzazione"
        }, {
            "DFSMgmtDisplayName", "DFS (Distributed File Services)"
        }, {
            "DFSMgmtDescription", "Descrizione Gestione DFS"
        }, {
            "DevicesDisplayName", "Dispositivi"
        }, {
            "DevicesDescription", "Descrizione Dispositivi"
        }, {
            "FileProtocolsDisplayName", "Protocolli di file"
        }, {
            "FileProtocolsDescription", "Descrizione protocolli dei file"
        }, {
            "iSCSILUNDisplayName", "LUN iSCSI"
        }, {
            "iSCSILUNDescription", "Descrizione LUN iSCSI"
        }, {
            "PartitionsDisplayName", "Partizioni"
        }, {
            "PartitionsDescription", "Descrizione partizione"
        }, {
            "PoolsDisplayName", "Pool"
        }, {
            "PoolsDescription", "Descrizione Pool"
        }, {
            "ScanDeviceDisplayName", "Scansione dispositivi"
        }, {
            "ScanDeviceDescription", "Descrizione scansione dispositivi"
        }, {
            "SoftwareRAIDsDisplayName", "Dispositivi RAID software"
        }, {
            "SoftwareRAIDsDescription", "Descrizione Dispositivi RAID software"
        }, {
            "VolumesDisplayName", "Volumi"
        }, {
            "VolumesDescription", "Descrizione Volumi"
        }, {
            "CreateJunctionDisplayName", "Crea giunzione"
        }, {
            "CreateJunctionDescription", "Descrizione Crea giunzione"
        }, {
            "DFSVolmnStatusDisplayName", "Controllo lavori volume"
        }, {
            "DFSVolmnStatusDescription", "Gestione controllo lavori volume"
        }, {
            "DFSJunctionsDisplayName", "Giunzioni DFS"
        }, {
            "DFSMgmtContextDisplayName", "Contesto di gestione DFS"
        }, {
            "ARKInstallDisplayName", "Contenuto del controllo delle versioni dell'archivio"
        }, {
            "ARKInstallDescription", "Questa opzione definisce tutti i ruoli e i task di base per il controllo delle versioni dell'archivio."
        }, {
            "ARKMgmtDisplayName", "Controllo delle versioni dell'archivio"
        }, {
            "ARKMgmtDescription", "Descrizione del controllo delle versioni"
        }, {
            "ARKNoArchivePathWarning", "La definizione del lavoro \u00e8 incompleta. Fare clic sulle Informazioni sul server di archiviazione, quindi specificare il volume (obbligatorio) e il percorso sul server di archiviazione in cui si desidera memorizzare le versioni dei file."
        }, {
            "ARKConfigurationDisplayName", "Propriet\u00e0 del server di archiviazione"
        }, {
            "ARKConfigurationDescription", "Propriet\u00e0 del server di archiviazione"
        }, {
            "ARKDefJobModSrvWarn", "Se si modifica il server, i dati archiviati esistenti relativi a tutti i lavori che utilizzano il server di origine del lavoro di default verranno associati al nuovo server. In genere, questa azione viene eseguita soltanto se il server originale \u00e8 stato rinominato. Continuare?"
        }, {
            "ARKDefJobDelFieldsWarn", "Se si cancella il server di origine e/o la pianificazione di esecuzione del lavoro di default, qualsiasi lavoro definito utilizzando il server di origine e/o la pianificazione di esecuzione del lavoro di default verr\u00e0 interrotto finch\u00e9 non viene modificato in modo che non utilizzi il lavoro di default. Continuare?"
        }, {
            "ARKJobPropertiesError", "Per continuare, \u00e8 necessario compilare i campi obbligatori, ovvero quelli relativi a nome del lavoro, server, volume e pianificazione di esecuzione."
        }, {
            "ARKJobSectorError", "La dimensione di settore specificata non deve essere superiore alla quantit\u00e0 di spazio libero"
        }, {
            "ARKEditJobWarning", "Se si modifica il server e/o il volume, i dati archiviati esistenti relativi a questo lavoro vengono associati al nuovo server e/o volume. In genere, questa azione viene eseguita soltanto se il server e/o il volume originale \u00e8 stato rinominato. Continuare?"
        }, {
            "ARKNumSectorsError", "\u00c8 necessario immettere un valore numerico nel campo relativo al numero di settori da utilizzare per l'istantanea."
        }, {
            "ARKPurgeWarning", "Se si elimina definitivamente un lavoro cancellato, quest'ultimo e i rispettivi dati archiviati vengono completamente rimossi da Archive Versioning Services. Continuare?"
        }, {
            "ARKServerPropsError", "Per continuare, \u00e8 necessario compilare i campi obbligatori, ovvero il campo relativo al percorso di volume (archivio)."
        }, {
            "ARKServerPropsWarning", "Se si modifica il percorso di volume dell'archivio, i dati archiviati esistenti relativi a tutti i lavori definiti non saranno disponibili. In genere, questa azione viene eseguita soltanto se il volume di archiviazione e/o il percorso originale \u00e8 stato rinominato. Continuare?"
        }, {
            "JobControlDisplayName", "Lavori di archiviazione"
        }, {
            "JobControlDescription", "Gestisci lavori di archiviazione"
        }, {
            "numDisplayWarning", "Nel campo relativo al numero dei messaggi da visualizzare deve essere specificato un numero."
        }, {
            "ViewLogDisplayName", "Archivia log"
        }, {
            "ViewLogDescription", "Archivia log"
        }, {
            "volumePathTitle", "Percorso di volume"
        }, {
            "AFPDisplayName", "Abilita / disabilita AFP"
        }, {
            "AFPDescription", "Attiva o disattiva AFP"
        }, {
            "CIFSDisplayName", "CIFS"
        }, {
            "CIFSDescription", "Descrizione CIFS"
        }, {
            "partTypeDOS", "DOS"
        }, {
            "partTypeFreeSpace", "Spazio libero"
        }, {
            "partTypeISCSI", "iSCSI"
        }, {
            "partTypeLegacy", "Tradizionale"
        }, {
            "partTypeLinux", "Linux"
        }, {
            "partTypeLinuxSwap", "Linux Swap"
        }, {
            "partTypeNSS", "NSS"
        }, {
            "partTypeUnknown", "Sconosciuto"
        }, {
            "partTypeRemote", "Dispositivo remoto"
        }, {
            "partTypeSMS", "SMS"
        }, {
            "partTypeVirtual", "Dispositivo virtuale"
        }, {
            "partTypeOrionSBD", "Gestione in cluster"
        }, {
            "unpartType", "Non diviso in partizioni"
        }, {
            "deleteString", "cancella"
        }, {
            "moveString", "sposta"
        }, {
            "nowString", "ORA"
        }, {
            "pauseString", "sospendi"
        }, {
            "rescheduleString", "ripianifica"
        }, {
            "resumeString", "riprendi"
        }, {
            "splitString", "dividi"
        }, {
            "closingBracket", "]"
        }, {
            "DOSNameSpace", "DOS"
        }, {
            "MacNameSpace", "Mac"
        }, {
            "NfsNameSpace", "NFS"
        }, {
            "FtamNameSpace", "Ftam"
        }, {
            "UnixNameSpace", "Unix"
        }, {
            "LongNameSpace", "Long"
        }, {
            "NtNameSpace", "NT"
        }, {
            "DataStreamNameSpace", "Flusso dati"
        }, {
            "EANameSpace", "Attributi estesi"
        }, {
            "FieldSeparator", ", "
        }, {
            "ldapSeparator", ","
        }, {
            "Dismounted", "Smontato"
        }, {
            "Mounted", "Montato"
        }, {
            "NotMounted", "Non montato"
        }, {
            "NotMirrored", "Non in copia speculare"
        }, {
            "nssAFP", "Abilita / disabilita AFP"
        }, {
            "nssCIFS", "CIFS"
        }, {
            "nssCIFSProperties", "Propriet\u00e0 CIFS"
        }, {
            "nssCreateJunction", "Crea giunzione"
        }, {
            "nssDeleteJunction", "Cancella giunzione"
        }, {
            "nssDeletedVolumes", "Volumi cancellati"
        }, {
            "nssDetails", "Dettagli"
        }, {
            "nssDevices", "Dispositivi"
        }, {
            "nssISCSILUNs", "LUN iSCSI"
        }, {
            "nssJunctionActions", "Azioni giunzione"
        }, {
            "nssManagement", "Memorizzazione"
        }, {
            "nssModifyJunction", "Modifica giunzione"
        }, {
            "nssMountPool", "Monta Pool"
        }, {
            "nssMultiPath", "Percorsi multipli"
        }, {
            "nssPartitions", "Partizioni"
        }, {
            "nssProperties", "Propriet\u00e0"
        }, {
            "nssPools", "Pool"
        }, {
            "nssFileProtocols", "Protocolli di file"
        }, {
            "nssSalvageVolumeName", "Nome volume da recuperare"
        }, {
            "nssScanDevices", "Scansione dispositivi"
        }, {
            "nssShowPartitions", "Mostra partizioni"
        }, {
            "nssShowSegments", "Mostra partizioni"
        }, {
            "nssSnapshot", "Istantanea"
        }, {
            "nssUserQuotaWizard", "Procedura guidata quote utente"
        }, {
            "nssUserRestriction", "Quote utente"
        }, {
            "nssVirtualDevices", "Dispositivi RAID software"
        }, {
            "nssVLDBs", "Database ubicazioni volumi  "
        }, {
            "nssVLDBStatistics", "Statistiche VLDB"
        }, {
            "nssVolumes", "Volumi"
        }, {
            "nssManagementDescription", "Il sistema di memorizzazione e gestione dei file NSS fornisce un modo facile, affidabile e sicuro di organizzare, consolidare e gestire i dati per l'impresa. Per organizzare la memorizzazione in modo che abbia un senso per gli utenti, \u00e8 possibile creare dispositivi virtuali, pool di memorizzazione e volumi logici in un ambiente a supporti misti. Utilizzare questa interfaccia per la gestione della memorizzazione per gestire le infrastrutture fisiche, virtuali e logiche per ogni server."
        }, {
            "manageDevicesTitle", "Gestisci dispositivi"
        }, {
            "manageDevicesDescription", "Consente di configurare, montare e gestire un'ampia gamma di dispositivi di memorizzazione, inclusi i dispositivi DAS (Direct Attached Storage), i dispositivi NAS (Network Attached Storage) in una rete SAN (Storage Area Network) Fibre Channel o iSCSI e gli array di dispositivi hardware. Tra le altre opzioni di gestione sono incluse:"
        }, {
            "manageDevicesBullet1", "Inizializzazione dispositivi"
        }, {
            "manageDevicesBullet2", "Scansione per dispositivi non trovati automaticamente dal Manager dei supporti (NetWare 6.5)"
        }, {
            "manageDevicesBullet3", "Abilitazione della condivisione dei dispositivi per il supporto dei cluster di server ad alta disponibilit\u00e0"
        }, {
            "manageDevicesBullet4", "Gestione delle priorit\u00e0 per il failover del percorso di connessione, dove disponibile"
        }, {
            "manageDFS", "Gestisci DFS (Distributed File Services)"
        }, {
            "manageDFSBullet1", "Creazione di uno o pi\u00f9 contesti di gestione DFS in cui i server possono eseguire l'hosting del Database ubicazioni volumi"
        }, {
            "manageDFSBullet2", "Creazione, gestione e controllo dei servizi attivi del Database ubicazioni volumi"
        }, {
            "manageDFSBullet3", "Creazione e gestione delle giunzioni DFS"
        }, {
            "manageDFSDescription", "Le giunzioni DFS utilizzano un servizio del Database ubicazioni volumi per individuare il traffico verso i volumi e reindirizzarlo in maniera trasparente. Per la gestione DFS sono disponibili le seguenti opzioni:"
        }, {
            "manageDFSMoveSplit", "Gestisci controllo lavori volume (NetWare 6.5)"
        }, {
            "manageDFSMoveSplitDesc", "Visualizzare i rapporti e i log sullo stato. Riprogrammare, sospendere, riavviare e cancellare i lavori."
        }, {
            "managePartitionDescription", "Consente di visualizzare, modificare o cancellare manualmente le partizioni. NSS crea, modifica o cancella le partizioni automaticamente per le azioni avviate su altre pagine, come le pagine dei RAID software, i pool e i volumi."
        }, {
            "managePartitions", "Gestisci partizioni"
        }, {
            "managePoolDescription", "Consente di creare e gestire pool di memorizzazione per sfruttare in modo efficiente tutto lo spazio libero. Abilitare la funzione per la creazione di istantanee (NetWare 6.5) per mantenere viste specifiche dei pool di dati e supportare il recupero e il backup dei dati."
        }, {
            "managePools", "Gestisci pool"
        }, {
            "manageRAIDDescription", "Consente di creare e gestire dispositivi RAID software per migliorare le prestazioni e l'affidabilit\u00e0 delle operazioni di memorizzazione."
        }, {
            "manageRAIDs", "Gestisci dispositivi RAID software"
        }, {
            "manageVolumeDescription", "Consente di creare e gestire volumi logici, inclusi: "
        }, {
            "manageVolumes", "Gestisci volumi"
        }, {
            "manageVolumesBullet1", "Compressione dei volumi per estendere la capacit\u00e0 di memorizzazione"
        }, {
            "manageVolumesBullet2", "Distruzione dei dati cancellati dagli utenti finali per impedirne il successivo accesso mediante un dispositivo per la lettura dei dischi"
        }, {
            "manageVolumesBullet3", "Spostamento e divisione dei volumi (NetWare 6.5) per riorganizzare e ridistribuire i dati memorizzati sullo stesso server (o su altri server) in risposta alle mutevoli esigenze aziendali"
        }, {
            "manageVolumeEncryption", "La cifratura \u00e8 disponibile per i volumi NSS NetWare 6.5. Per configurare e gestire la cifratura, utilizzare NSSMU."
        }, {
            "StateActive", "Attiva"
        }, {
            "StateDeactive", "Disattivo"
        }, {
            "StateMaintenance", "Manutenzione"
        }, {
            "StateMount", "Monta"
        }, {
            "StateDismount", "Smonta"
        }, {
            "attributes", "attributi"
        }, {
            "basic", "base"
        }, {
            "volumes", "volumi"
        }, {
            "detail", "dettaglio"
        }, {
            "all", "tutti"
        }, {
            "physical", "fisico"
        }, {
            "raid", "raid"
        }, {
            "mirror", "copia speculare"
        }, {
            "virtual", "virtuale"
        }, {
            "down", "Disattivato"
        }, {
            "up", "Attivo"
        }, {
            "ShareState", "Condivisibile per gestione in cluster"
        }, {
            "NoShareState", "Non condivisibile per gestione in cluster"
        }, {
            "shared", "condiviso"
        }, {
            "local", "locale"
        }, {
            "CDROMType", "CD-ROM"
        }, {
            "NoneType", "Nessuno"
        }, {
            "ZLSSType", "ZLSS"
        }, {
            "ZFSType", "ZFS"
        }, {
            "noQuotaSize", "Nessuno"
        }, {
            "noQuota", "Consenti alla quota del volume di raggiungere la dimensione del pool"
        }, {
            "sysVolume", "sys"
        }, {
            "sysPool", "sys_pool"
        }, {
            "volCurrentlyUnDeleting", "\u00c8 in corso l'annullamento della cancellazione del volume."
        }, {
            "volDeleteStatePausePurging", "Eliminazione definitiva sospesa"
        }, {
            "volDeleteStatePauseSalvage", "Eliminazione automatica definitiva sospesa"
        }, {
            "volDeleteStatePurging", "Eliminazione definitiva in corso"
        }, {
            "volDeleteStateSalvage", "Recuperabile"
        }, {
            "volPausePurgeInfo", "Il processo di eliminazione definitiva del volume \u00e8 stato sospeso. Per riavviarlo, fare clic su Riavvia eliminazione definitiva."
        }, {
            "volPauseSalvageInfo", "Il processo automatico di eliminazione definitiva del volume \u00e8 stato sospeso. Per consentirne l'esecuzione, fare clic su Riavvia eliminazione definitiva."
        }, {
            "volPauseTime", "Sconosciuto a causa dello stato di sospensione"
        }, {
            "volPurgeError", "Errore durante il processo di eliminazione definitiva del volume."
        }, {
            "volNoDeletedVolsPurge", "Non \u00e8 stato selezionato alcun volume cancellato. Impossibile proseguire il processo di eliminazione definitiva."
        }, {
            "volMultiSalvageVols", "Impossibile recuperare pi\u00f9 di un volume alla volta."
        }, {
            "volSalvaged", "Il volume \u00e8 stato recuperato."
        }, {
            "volUndeleteError", "Errore durante il processo di annullamento della cancellazione del volume."
        }, {
            "availableSizeTitle", "Spazio disponibile (MB) "
        }, {
            "deleteRaidWarning", "Questa azione distrugge tutte le strutture di memorizzazione (partizioni, pool e volumi) per questo dispositivo RAID.\n\nPrima di continuare, assicurarsi che questa sia l'operazione desiderata.\n\n"
        }, {
            "deviceNameTitle", "Nome dispositivo "
        }, {
            "GroupPartialSyncLabel", "Sincronia parziale"
        }, {
            "GroupPresentLabel", "Tutti presenti"
        }, {
            "GroupOperationalLabel", "Operativo"
        }, {
            "GroupRemirroringLabel", "Nuova copia speculare"
        }, {
            "GroupOrphanLabel", "Oggetto orfano"
        }, {
            "InsyncLabel", "In sincronia"
        }, {
            "localTitle", "Locale"
        }, {
            "MirrorStatusLabel", "Stato della partizione: "
        }, {
            "MirrorStatusNotMirrored", "Non in copia speculare"
        }, {
            "OfflineMirrorPart", "Non in linea"
        }, {
            "raidDeleteError", "Si sono verificati dei problemi durante l'eliminazione del dispositivo RAID o delle partizioni nel dispositivo RAID. Controllare il dispositivo RAID e le relative partizioni per cancellarli manualmente."
        }, {
            "RaidInformation", " Informazioni RAID "
        }, {
            "raidType0", "RAID 0"
        }, {
            "raidType1", "RAID 1 (copia speculare)"
        }, {
            "raidType5", "RAID 5"
        }, {
            "RemirroringLabel", "Copia speculare completata: {0}%"
        }, {
            "RemoveMirrorConfirm", "Verr\u00e0 rimossa la partizione {0} dal gruppo speculare. I dati su questa partizione vengono distrutti. "
        }, {
            "RemoveOfflineMirrorConfirm", "Verr\u00e0 rimossa la partizione non in linea dal gruppo speculare, ma non vengono distrutti i dati presenti sulla stessa. Se la partizione non in linea ritorna in qualche momento allo stato in linea, \u00e8 possibile che si verifichino dei problemi. "
        }, {
            "sharedTitle", "Condiviso"
        }, {
            "storageTitle", "Memorizzazione"
        }, {
            "StripingLabel", "Nuovo striping in corso "
        }, {
            "cleanup", "Pulizia in corso"
        }, {
            "cleanupFailed", "Pulizia non riuscita"
        }, {
            "cleanupUsers", "Pulitura degli utenti in corso"
        }, {
            "completed", "Completato"
        }, {
            "createJunction", "Creazione giunzione in corso"
        }, {
            "deleted", "Cancellato"
        }, {
            "deleting", "Cancellazione in corso"
        }, {
            "failed", "Non riuscito"
        }, {
            "failedBeginBackup", "Impossibile avviare il backup"
        }, {
            "failedFileRead", "Lettura file non riuscita"
        }, {
            "failedFileRestore", "Ripristino file non riuscito"
        }, {
            "failedLogFile", "Problema file di log"
        }, {
            "failedLogin", "Login non riuscito."
        }, {
            "failedTargetVersion", "Versione destinazione non valida"
        }, {
            "filesSkipped", "File ignorati"
        }, {
            "invalid", "Non valido"
        }, {
            "move", "Sposta"
        }, {
            "moveTrustees", "Spostamento trustee in corso"
        }, {
            "newEFL\t", "Nuovo EFL"
        }, {
            "nameSelect", "Selezione nome"
        }, {
            "noMgmtContext", "Nessun contesto di gestione"
        }, {
            "notConfigured", "Configurazione non eseguita"
        }, {
            "paused", "In pausa"
        }, {
            "pausing", "Sospensione in corso"
        }, {
            "renaming", "Ridenominazione in corso"
        }, {
            "renameLogFile", "Ridenominazione file di log in corso"
        }, {
            "replayingEFL", "Riproduzione EFL in corso"
        }, {
            "replayingLog", "Riproduzione log in corso"
        }, {
            "retryCleanup", "Nuovo tentativo pulizia"
        }, {
            "retryCreateJunction", "Nuovo tentativo creazione giunzione"
        }, {
            "retryMovesTrustees", "Nuovo tentativo spostamento trustee"
        }, {
            "retryNameSelect", "Nuovo tentativo selezione nome"
        }, {
            "retryNewEFL", "Nuovo tentativo creazione EFL"
        }, {
            "retryNewLogFile", "Nuovo tentativo creazione file di log"
        }, {
            "retryRenameLogFile", "Nuovo tentativo ridenominazione file di log"
        }, {
            "retryRenaming", "Nuovo tentativo ridenominazione"
        }, {
            "retryReplay", "Nuovo tentativo riproduzione log"
        }, {
            "retryReplayEFL", "Nuovo tentativo riproduzione EFL"
        }, {
            "retryUpdating", "Nuovo tentativo aggiornamento"
        }, {
            "running", "In esecuzione"
        }, {
            "scanning", "Scansione in corso"
        }, {
            "scheduled", "Pianificato"
        }, {
            "split", "Dividi"
        }, {
            "start", "inizio"
        }, {
            "starting", "Avvio in corso"
        }, {
            "stop", "interrompi"
        }, {
            "stopped", "Arrestato"
        }, {
            "suspending", "Sospensione in corso"
        }, {
            "updating", "Aggiornamento in corso"
        }, {
            "wrongMgmtContext", "Contesto di gestione non corretto"
        }, {
            "arkConfiguration", "Configurazione"
        }, {
            "arkProperties", "Propriet\u00e0"
        }, {
            "arkSummary", "Riepilogo"
        }, {
            "attemptsToCopyLabel", "Tentativi di copia: "
        }, {
            "commentLabel", "Commento: "
        }, {
            "commentTitle", "Commento"
        }, {
            "currentRunScheduleTitle", "Pianificazione di esecuzione attuale"
        }, {
            "finishTitle", "Fine"
        }, {
            "newRunScheduleLabel", "Nuova pianificazione di esecuzione: "
        }, {
            "numSkippedFilesLabel", "Numero di file ignorati: "
        }, {
            "pauseDotsTitle", "Sospendi..."
        }, {
            "pauseTitle", "Sospendi"
        }, {
            "percentCompleteTitle", "Percentuale completamento"
        }, {
            "rescheduleDotsTitle", "Ripianifica..."
        }, {
            "rescheduleTitle", "Ripianifica"
        }, {
            "resumeTitle", "Riprendi"
        }, {
            "selectedJobsTitle", "Lavori selezionati"
        }, {
            "skippedFilesTitle", "File ignorati"
        }, {
            "srcPathLabel", "Percorso di origine: "
        }, {
            "srcPathTitle", "Percorso di origine"
        }, {
            "timeTitle", "Ora"
        }, {
            "totalFilesLabel", "File totali:"
        }, {
            "volJobControlTitle", "Controllo lavori volume"
        }, {
            "volJobControlPageInfo", "Per spostare e dividere i volumi, utilizzare le funzioni Sposta e Dividi disponibili nella pagina Volumi. Nella pagina Controllo lavori spostamento/divisione \u00e8 riportato lo stato di tutti i lavori di spostamento e divisione attivi avviati da questo server. \u00c8 possibile sospendere/riprendere, ripianificare, terminare o cancellare un lavoro, a seconda del relativo stato."
        }, {
            "authErrorsLabel", "Errori di autenticazione: "
        }, {
            "backendDBLabel", "Database di back end: "
        }, {
            "backendDBTitle", "Database di back end"
        }, {
            "buildDateLabel", "Data versione:"
        }, {
            "completionStatusLabel", "Stato completamento: "
        }, {
            "completionSuccessMsg", "Ultima riparazione riuscita"
        }, {
            "creationLabel", "Creazione:"
        }, {
            "dbEntriesTitle", "Voci del database"
        }, {
            "dbLocationLabel", "Ubicazione del database: "
        }, {
            "deleteAllReplicasWarning", "La cancellazione dei siti di replica per il contesto di gestione comporter\u00e0 anche la cancellazione di tale contesto. Si \u00e8 sicuri di voler continuare?"
        }, {
            "deleteLastReplicaWarning", "Questo \u00e8 l'unico sito di replica nel contesto di gestione. La sua cancellazione comporter\u00e0 anche la cancellazione del contesto. Si \u00e8 sicuri di voler continuare?"
        }, {
            "deleteMgmtContextWarning", "Questa azione comporter\u00e0 la cancellazione del contesto di gestione e di tutti i relativi siti di replica. Si \u00e8 sicuri di voler continuare?"
        }, {
            "deletionLabel", "Cancellazione:"
        }, {
            "dfsContextError", "Impossibile continuare finch\u00e9 non si immette un contesto di gestione."
        }, {
            "dfsNoDBLocError", "Impossibile continuare finch\u00e9 non si specifica l'ubicazione del database."
        }, {
            "dfsRepSiteError", "Impossibile continuare finch\u00e9 non sar\u00e0 stato immesso almeno un server VLDB attivo nel contesto di gestione."
        }, {
            "dfsTitle", "DFS (Distributed File Services)"
        }, {
            "diffMgmtContextsError", "Il server di origine e quello di destinazione hanno contesti di gestione differenti. Impossibile continuare."
        }, {
            "DistinguishedNameLabel", "Nome distinto: "
        }, {
            "endTimeLabel", "Ora di fine: "
        }, {
            "invalidAction", "Azione non valida passata in: {0}"
        }, {
            "invalidRepSiteError", "{0} non \u00e8 un sito di replica valido."
        }, {
            "lastRepairInfoTitle", "Informazioni sull'ultima riparazione"
        }, {
            "levelLabel", "Livello: "
        }, {
            "loadTimeLabel", "Orario di caricamento: "
        }, {
            "loadVLDBTitle", "Esegui servizio VLDB al riavvio del server"
        }, {
            "locationLabel", "Ubicazione: "
        }, {
            "mgmtContextPageInfo", "Selezionare un server per individuare il contesto di gestione DFS pi\u00f9 vicino allo stesso livello o a un livello superiore nell'albero eDirectory. La cancellazione del contesto di gestione attuale comporta anche la rimozione dei servizi VLDB dai relativi siti di replica. Fare clic su Nuovo per impostare un contesto di gestione."
        }, {
            "mgmtContextLabel", "Contesto di gestione: "
        }, {
            "mgmtContextTitle", "Contesto di gestione"
        }, {
            "modificationLabel", "Modifica:"
        }, {
            "newMgmtContextPageInfo", "Specificare un container di livello O o di livello OU per il contesto di gestione e quindi 1 o 2 server nel container che fungano da siti di replica per i relativi servizi VLDB. Specificare il percorso (vol:\\directory) in cui risiede il VLDB nelle repliche."
        }, {
            "newMgmtContextSubtitle", "Specificare contesto, siti di replica e ubicazione del database"
        }, {
            "newReplicaSitePageInfo", "Specificare un server che funga da sito di replica per i servizi VLDB del contesto di gestione attuale. Immettere il percorso (vol:\\directory) in cui risiede il VLDB sulla replica."
        }, {
            "newReplicaSiteSubtitle", "Selezionare un server per l'esecuzione del servizio VLDB (Volume Location Database)"
        }, {
            "newReplicaSiteTitle", "Nuovo sito di replica"
        }, {
            "noDFSJobSelectedError", "Per continuare \u00e8 necessario selezionare un lavoro."
        }, {
            "noRepairLevelError", "Impossibile ottenere il livello di riparazione selezionato. Impossibile continuare."
        }, {
            "noRepSiteSelectedError", "Nessun sito di replica selezionato. Impossibile continuare."
        }, {
            "noRepSiteSelSessionError", "Impossibile ottenere i siti di replica selezionati. Impossibile continuare."
        }, {
            "noRepSiteSessionError", "Impossibile ottenere i siti di replica della sessione. Impossibile continuare."
        }, {
            "noSrcMgmtContextError", "Il server di origine, {0}, non ha un contesto di gestione DFS (Distributed File Services) definito. Impossibile continuare."
        }, {
            "noTargetMgmtContextError", "Il server di destinazione, {0}, non ha un contesto di gestione DFS (Distributed File Services) definito. Impossibile continuare."
        }, {
            "noVLDBPropsSessionError", "Impossibile ottenere le propriet\u00e0 VLDB della sessione. Impossibile continuare."
        }, {
            "oneDFSJobSelectError", "Quando si usa questo comando \u00e8 possibile selezionare un solo lavoro alla volta."
        }, {
            "oneRepSiteSelectError", "Quando si usa questo comando \u00e8 possibile selezionare un solo sito di replica alla volta."
        }, {
            "percentCompleteLabel", "Percentuale completamento: "
        }, {
            "pluginNameLabel", "Nome plug-in: "
        }, {
            "repairCopyDBTitle", "Copia il VLDB dal secondo sito di replica del contesto"
        }, {
            "repairDotsTitle", "Correggi..."
        }, {
            "repairLowLevelTitle", "Sostituisci il VLDB con l'ultima copia salvata"
        }, {
            "repairNotLoadedError", "VLDB non in esecuzione su {0}. Impossibile eseguire la riparazione."
        }, {
            "repairPageInfo", "Specificare il livello di riparazione da applicare, dal pi\u00f9 semplice al pi\u00f9 impegnativo. La sostituzione del VLDB risolve solo gli errori recenti. Se \u00e8 presente un secondo sito, copiando il relativo VLDB viene corretta la maggior parte dei problemi; il secondo sito fornisce i servizi VLDB durante la riparazione. La ricostruzione del VLDB risolve tutti i problemi, ma pu\u00f2 richiedere ore o giorni, a seconda delle dimensioni dell'albero. Durante la ricostruzione i servizi vengono limitati alle aree non danneggiate del VLDB."
        }, {
            "repairRebuildDBTitle", "Ricostruisci il VLDB tramite ricerca nell'albero eDirectory"
        }, {
            "repairSubTitle", "Ricostruisci il database VLDB"
        }, {
            "repairTitle", "Ripara"
        }, {
            "replicaSiteLabel", "Sito di replica: "
        }, {
            "replicaSitesLabel", "Siti di replica: "
        }, {
            "replSitesPageInfo", "Selezionare un server per individuare il contesto di gestione DFS pi\u00f9 vicino allo stesso livello o a un livello superiore nell'albero eDirectory. Visualizzare lo stato o i dettagli dei siti di replica del contesto. Selezionare un sito di replica, quindi attivarne, avviarne, arrestarne o ripararne i servizi VLDB."
        }, {
            "requestedLabel", "Richiesti: "
        }, {
            "runningLabel", "In esecuzione: "
        }, {
            "serversTitle", "Server"
        }, {
            "startTimeLabel", "Ora d'inizio: "
        }, {
            "successfulLookupsLabel", "Ricerche riuscite: "
        }, {
            "threadsTitle", "Sottoprocessi "
        }, {
            "totalErrorsLabel", "Totale errori: "
        }, {
            "totalRequestsLabel", "Totale richieste: "
        }, {
            "versionLabel", "Versione: "
        }, {
            "versionTitle", "Versione"
        }, {
            "vldbPageTitle", "Database ubicazioni volumi"
        }, {
            "vldbRepairInfoTitle", "Informazioni sulla riparazione del VLDB"
        }, {
            "vldbRequestsTitle", "Richieste VLDB"
        }, {
            "brokenState", "Problema sconosciuto"
        }, {
            "initializeState", "Inizializzazione"
        }, {
            "notLoadedState", "Non caricato"
        }, {
            "repairState", "Riparazione in corso"
        }, {
            "runState", "In esecuzione"
        }, {
            "stopState", "Arrestato"
        }, {
            "Unknown", "Sconosciuto"
        }, {
            "repairNoneLevel", "Nessuno"
        }, {
            "repairStateNone", "Nessuna riparazione in corso"
        }, {
            "repairStateRepairing", "Riparazione in corso ({0}% completata)"
        }, {
            "repairStateComplete", "Riparazione completata"
        }, {
            "repairFailed", "Riparazione non riuscita"
        }, {
            "repairFailedError", "Ultima riparazione non riuscita (errore: {0})"
        }, {
            "repairStatusSuccess", "Riuscito"
        }, {
            "repairStatusAborted", "Annullate dall'utente"
        }, {
            "repairLowLevel", "Basso livello"
        }, {
            "repairMidLevel", "Recupera database da un'altra replica"
        }, {
            "repairHiLevel", "Ricostruisci database"
        }, {
            "repairNoneLevel", "Nessuno"
        }, {
            "versionSeparator", "."
        }, {
            "versionBuildNumber", "    Build: "
        }, {
            "actionsTitle", "Azioni"
        }, {
            "activateTitle", "Attiva"
        }, {
            "addTitle", "Aggiungi"
        }, {
            "attributesTitle", "Attributi"
        }, {
            "availableSizeInMBTitle", "Spazio disponibile (MB)"
        }, {
            "availableSpaceLabel", "Spazio disponibile: "
        }, {
            "backupTitle", "Backup"
        }, {
            "cancelledLabel", "Annullato: "
        }, {
            "compressionTitle", "Compressione"
        }, {
            "creationDateLabel", "Data di creazione: "
        }, {
            "dayLabel", "Giorno: "
        }, {
            "dataShreddingTitle", "Distruzione dati"
        }, {
            "deactivateTitle", "Disattiva"
        }, {
            "decreaseSizeMBLabel", "Diminuisci dimensioni (MB) di: "
        }, {
            "descriptionLabel", "Descrizione: "
        }, {
            "detailsDotsTitle", "Dettagli..."
        }, {
            "detailsForLabel", "Dettagli relativi a: "
        }, {
            "detailsLabel", "Dettagli: "
        }, {
            "detailsTitle", "Dettagli"
        }, {
            "deviceIDLabel", "ID dispositivo: "
        }, {
            "deviceIDTitle", "ID dispositivo"
        }, {
            "deviceLabel", "Dispositivo: "
        }, {
            "deviceNameLabel", "Nome dispositivo: "
        }, {
            "deviceNameTitle", "Nome dispositivo"
        }, {
            "devicesLabel", "Dispositivi: "
        }, {
            "directoryQuotasTitle", "Quote directory"
        }, {
            "editTitle", "Modifica"
        }, {
            "errorLabel", "Errore: "
        }, {
            "fileInfoTitle", "Informazioni sui file"
        }, {
            "flushFilesTitle", "Eliminazione immediata file dalla cache"
        }, {
            "freeLabel", "Liberi: "
        }, {
            "freeSizeInMBTitle", "Dimensione libera [MB] "
        }, {
            "freeSpaceLabel", "Spazio libero: "
        }, {
            "freeTitle", "Liberi"
        }, {
            "GUIDLabel", "GUID: "
        }, {
            "hostPoolLabel", "Pool host: "
        }, {
            "idLabel", "ID:"
        }, {
            "idTitle", "ID"
        }, {
            "increaseSizeMBLabel", "Aumenta dimensioni (MB) di: "
        }, {
            "inProgressLabel", "In corso: "
        }, {
            "labelLabel", "Etichetta: "
        }, {
            "lastArchiveLabel", "Ultima archiviazione: "
        }, {
            "lastUpdateLabel", "Ultimo aggiornamento: "
        }, {
            "localTitle", "Locale"
        }, {
            "lookUpNameSpaceLabel", "Spazio dei nomi per la ricerca: "
        }, {
            "majorLabel", "Numero maggiore: "
        }, {
            "mflTitle", "Elenco file modificati"
        }, {
            "migrationTitle", "Migrazione"
        }, {
            "minorLabel", "Numero minore: "
        }, {
            "mountPointLabel", "Punto di montaggio: "
        }, {
            "mountTitle", "Monta"
        }, {
            "nameSpaceLabel", "Spazi(o) dei nomi: "
        }, {
            "nameTitle", "Nome"
        }, {
            "newLocationLabel", "Nuova ubicazione: "
        }, {
            "newVolumeLabel", "Nuovo volume: "
        }, {
            "numDataShredLabel", "Numero cicli di distruzione: "
        }, {
            "numFilesLabel", "Numero di file: "
        }, {
            "numObjectsLabel", "Numero di oggetti: "
        }, {
            "numPartitionsLabel", "Numero di partizioni: "
        }, {
            "numPoolsLabel", "Numero di pool: "
        }, {
            "ownerLabel", "Proprietario:"
        }, {
            "partitionsLabel", "Partizioni: "
        }, {
            "partitionsOnTitle", "Partizioni su: "
        }, {
            "partitionSizeLabel", "Dimensione partizione: "
        }, {
            "partitionSizeMBLabel", "Dimensioni partizione (MB): "
        }, {
            "partitionsTitle", "Partizioni "
        }, {
            "pathLabel", "Percorso: "
        }, {
            "pausePurgeTitle", "Sospendi eliminazione definitiva"
        }, {
            "poolsTitle", "Pool: "
        }, {
            "poolSizeLabel", "Dimensione pool: "
        }, {
            "poolSizeMBTitle", "Dimensione pool (MB)"
        }, {
            "propertiesLabel", "Propriet\u00e0: "
        }, {
            "ProcessingMessage", "Elaborazione in corso... Attendere."
        }, {
            "purgeTitle", "Elimina definitivamente"
        }, {
            "purgeableLabel", "Eliminabile definitivamente: "
        }, {
            "purgeSpaceLabel", "Spazio recuperabile: "
        }, {
            "quotaLabel", "Quota: "
        }, {
            "quotaSizeInstructions", "(ad esempio, 200 MB (impostazione quote), +50 MB (aumento quote), -20 MB (riduzione quote))"
        }, {
            "quotaUsageTitle", "Utilizzo quote"
        }, {
            "raidNameLabel", "Nome RAID: "
        }, {
            "raidNameTitle", "Nome RAID"
        }, {
            "refreshTitle", "Aggiorna"
        }, {
            "renameMountPointTitle", "Consenti di rinominare il punto di montaggio"
        }, {
            "restartPurgeTitle", "Riavvia eliminazione definitiva"
        }, {
            "salvageTitle", "Recupera"
        }, {
            "sharedTitle", "Condiviso"
        }, {
            "sizeInMBLabel", "Dim. (MB): "
        }, {
            "snapshotTitle", "Istantanea - livello file"
        }, {
            "sortByDeviceNameTitle", "Ordina per nome dispositivo"
        }, {
            "sortByIDTitle", "Ordina in base a ID"
        }, {
            "sortByNameTitle", "Ordina per nome"
        }, {
            "sortByNextStartDateTitle", "Ordina in base alla data di inizio successiva"
        }, {
            "sortByPoolNameTitle", "Ordina per nome di pool"
        }, {
            "sortByRaidNameTitle", "Ordina per nome RAID software"
        }, {
            "sortByStateTitle", "Ordina per stato"
        }, {
            "sortByStatusTitle", "Ordina per stato"
        }, {
            "sortByTypeTitle", "Ordina per tipo"
        }, {
            "startOffsetLabel", "Offset iniziale: "
        }, {
            "statisticsTitle", "Statistiche"
        }, {
            "statusLabel", "Stato: "
        }, {
            "statusTitle", "Stato"
        }, {
            "storageTitle", "Memorizzazione"
        }, {
            "targetLabel", "Destinazione: "
        }, {
            "timeLabel", "Ora: "
        }, {
            "totalQuotasTitle", "Quote totali"
        }, {
            "unknownLabel", "Sconosciuto: "
        }, {
            "usedLabel", "In uso: "
        }, {
            "usedSizeInMBTitle", "Dimensione in uso (MB)"
        }, {
            "usedSpaceLabel", "Spazio in uso: "
        }, {
            "usedTitle", "In uso"
        }, {
            "userQuotaTitle", "Quote spazio utente"
        }, {
            "usersLabel", "Utenti: "
        }, {
            "usersTitle", "Utenti "
        }, {
            "userTransactionTitle", "Modello transazioni a livello utente"
        }, {
            "warningLabel", "Avviso: "
        }, {
            "viewPartitionDetails", "Visualizza dettagli partizione"
        }, {
            "viewPoolDetails", "Visualizza dettagli pool"
        }, {
            "adaptorLabel", "Adattatore: "
        }, {
            "capacityLabel", "Capacit\u00e0: "
        }, {
            "DevicePageInfo", "Consente di gestire e inizializzare una vasta selezione di dispositivi per la memorizzazione fisici e logici per il server selezionato. \u00c8 possibile abilitare la condivisione dei dispositivi che si desidera utilizzare in un cluster altamente disponibile. Consente di gestire le priorit\u00e0 per il failover del percorso di collegamento, quando disponibile."
        }, {
            "DeviceManagementTitle", "Dispositivi"
        }, {
            "InitializeDeviceWarning", "Questa azione distrugge tutto su questo dispositivo. Deve essere utilizzata come ULTIMA RISORSA.\n\nNOTA: Se un pool su questo dispositivo presenta partizioni su altri dispositivi, viene cancellato anche l'intero pool da questi dispositivi!\n\nPrima di continuare, assicurarsi che questa sia l'operazione desiderata.\n\nContinuare a inizializzare il dispositivo?"
        }, {
            "InitializeDeviceSharedWarning", "Questo dispositivo \u00e8 utilizzato per la gestione in cluster. Se si inizializza il dispositivo, il cluster verr\u00e0 distrutto."
        }, {
            "moduleIDLabel", "ID modulo:"
        }, {
            "SetClusteringTitle", " Condivisibile per gestione in cluster"
        }, {
            "ShowPartitionError", "Impossibile completare questa operazione perch\u00e9 non sono presenti partizioni."
        }, {
            "ShowPoolError", "Impossibile completare questa operazione perch\u00e9 non sono presenti pool."
        }, {
            "ShowPartitionTitle", "Informazioni sulle partizioni"
        }, {
            "DeviceIDLabel", "ID dispositivo: "
        }, {
            "DeviceNameLabel", "Nome dispositivo: "
        }, {
            "LabelLabel", "Etichetta: "
        }, {
            "PartitionIDLabel", "ID partizione: "
        }, {
            "PartitionNameLabel", "Nome partizione: "
        }, {
            "SizeLabel", "Dimensione: "
        }, {
            "StartOffsetLabel", "Offset iniziale: "
        }, {
            "AdapterIDLabel", "ID adattatore: "
        }, {
            "AvailableLabel", "Disponibile: "
        }, {
            "DeviceMultiPathTitle", "Percorsi multipli"
        }, {
            "MultiPathTitle", "Percorsi dispositivi failover: "
        }, {
            "NoString", "No"
        }, {
            "PathNameLabel", "Percorso:"
        }, {
            "PortLabel", "Porta: "
        }, {
            "PriorityLabel", "Priorit\u00e0: "
        }, {
            "SelectedLabel", "Selezionato: "
        }, {
            "StatusLabel", "Stato: "
        }, {
            "YesString", "S\u00ec"
        }, {
            "DeviceMultiPathInfo", "Impostare le priorit\u00e0 per ogni percorso di collegamento sul dispositivo selezionato. Selezionare un percorso che serva come collegamento principale del dispositivo. Trascinare su o gi\u00f9 i percorsi selezionati per gestire la disponibilit\u00e0."
        }, {
            "MultiPathPriorityWizardTitle", "Impostare una priorit\u00e0 di percorso"
        }, {
            "MultiPathPriorityWizardSubTitle", "Immettere una priorit\u00e0"
        }, {
            "MultiPathPriorityInfo", "Specificare un livello di priorit\u00e0 del percorso come valore intero decimale tra 1 (il pi\u00f9 elevato) e 4000000 (il pi\u00f9 basso)."
        }, {
            "PartitionDetailsPageInfo", "Visualizzare le informazioni sulla partizione selezionata. Visualizzare i dettagli sul dispositivo sul quale risiede la partizione. Se una partizione viene assegnata a un pool NSS, visualizzare i dettagli sul pool."
        }, {
            "PartitionDeleteNonNWError", "{0}: Una partizione non-NetWare non \u00e8 stata cancellata poich\u00e9 contiene contenuto sconosciuto e strutture di memorizzazione. Utilizzare YaST per gestire le partizioni non NetWare."
        }, {
            "PartitionDeleteNWSYSError", "{0}: Una partizione NetWare non \u00e8 stata cancellata poich\u00e9 contiene il sistema operativo. Reinstallare NetWare per inizializzare l'unit\u00e0 con la nuova partizione di sistema."
        }, {
            "PartitionDeleteNWError", "Impossibile cancellare questa partizione {0}. {1}"
        }, {
            "PartitionDeletePoolError", "{0}: Una partizione NetWare non \u00e8 stata cancellata poich\u00e9 contiene il pool {1}. Non \u00e8 possibile ridurre le dimensioni di un pool. Utilizzare la pagina Pool per cancellare il pool."
        }, {
            "PartitionDeleteRAIDError", "{0}: Una partizione NetWare non \u00e8 stata cancellata poich\u00e9 fa parte del software {1} RAID. Utilizzare la pagina RAID software per accedere e cancellare le partizioni."
        }, {
            "PartitionDeleteRAIDRAIDError", "{0}: Una partizione nel software RAID {1} non \u00e8 stata cancellata. Per il RAID 1 \u00e8 possibile cancellare tutte le partizioni tranne una (speculare) e solo una partizione alla volta per un RAID 5. Per cancellare questa partizione, utilizzare la pagina RAID software per cancellare il RAID."
        }, {
            "PartitionDeletionWarning", "La cancellazione di una partizione determina la distruzione di tutti i dati in essa contenuti, nonch\u00e9 la possibile interruzione di servizi per i cluster e le destinazioni iSCSI che la utilizzano. Se non si \u00e8 certi di quali partizioni cancellare, \u00e8 necessario cancellare il cluster o la destinazione iSCSI direttamente dalla relativa interfaccia di gestione.\n\nAccertarsi di eseguire l'operazione appropriata prima di continuare.\n\nCancellare le partizioni?"
        }, {
            "PartitionEditFreeSpaceError", "Impossibile modificare le partizioni di spazio libero."
        }, {
            "PartitionEditLabel", "Modifica partizione: "
        }, {
            "PartitionEditNonNWError", "Impossibile modificare le partizioni non NetWare. Utilizzare YaST per gestire le partizioni non NetWare."
        }, {
            "PartitionLinuxEditInfo", "Le etichette delle partizioni possono presentare da 2 a 128 caratteri e contenere caratteri da A a Z, da 0 a 9, _, !, @, #, $, %, &, (, e). I nomi non possono iniziare o finire con il carattere _ (trattino), n\u00e9 contenere __ (trattini multipli)."
        }, {
            "PartitionLinuxEditSubTitle", "Modifica l'etichetta"
        }, {
            "PartitionNetWareEditInfo", "Le etichette delle partizioni possono presentare da 2 a 128 caratteri e contenere caratteri da A a Z, da 0 a 9, _, !, @, #, $, %, &, (, e). I nomi non possono iniziare o finire con il carattere _ (trattino), n\u00e9 contenere __ (trattini multipli)."
        }, {
            "PartitionNetWareEditSubTitle", "Modifica l'etichetta"
        }, {
            "PartitionManagementTitle", "Partizioni"
        }, {
            "PartitionNewInfo", "Selezionare uno o pi\u00f9 dispositivi che si desidera contribuiscano allo spazio nella partizione NSS. Accanto a ciascuno, specificare quanto spazio utilizzare. Se non si specifica un nome viene fornito un nome partizione di default."
        }, {
            "PartitionNewSubTitle", "Selezionare dispositivo, dimensioni e, se lo si desidera, immettere un'etichetta"
        }, {
            "PartitionNewTitle", "Nuova partizione"
        }, {
            "PartitionNoNameWarning", "Impossibile completare questa operazione poich\u00e9 non \u00e8 stato possibile ottenere l'ID partizione."
        }, {
            "PartitionNoNewWarning", "NSS crea partizioni per l'utente quando viene creato un pool. Creare un pool ora?"
        }, {
            "PartitionNoSelection", "Per continuare questa operazione \u00e8 necessario selezionare una partizione."
        }, {
            "PartitionsNoSelection", "Per continuare questa operazione \u00e8 necessario selezionare una o pi\u00f9 partizioni."
        }, {
            "PartitionOneSelection", "Per continuare questa operazione \u00e8 possibile selezionare solo una partizione."
        }, {
            "PartitionPageDeviceInfo", "Consente di visualizzare tutte le partizioni sul dispositivo selezionato. Selezionare la casella di controllo accanto alla partizione che si desidera gestire, quindi fare clic su Dettagli."
        }, {
            "PartitionPageInfo", "Consente di visualizzare tutte le partizioni in tutti i dispositivi sul server selezionato. Selezionare la casella di controllo accanto alla partizione che si desidera gestire, quindi fare clic su Nuovo, Modifica, Cancella o Dettagli. NSS crea automaticamente le partizioni ogni volta che vengono creati i pool. La cancellazione di una partizione in genere provoca una perdita di dati."
        }, {
            "PartitionPagePoolInfo", "Consente di visualizzare tutte le partizioni sul pool selezionato. Selezionare la casella di controllo accanto alla partizione che si desidera gestire, quindi fare clic su Dettagli."
        }, {
            "PartitionPageRAIDInfo", "Consente di visualizzare tutte le partizioni sul dispositivo RAID selezionato. Selezionare la casella di controllo accanto alla partizione che si desidera gestire, quindi fare clic su Cancella o Dettagli. Per i dispositivi RAID 0, la rimozione di una partizione distrugge il RAID e provoca una perdita di dati. Per i dispositivi RAID 5, rimuovere solo una partizione alla volta per evitare perdite di dati."
        }, {
            "ResizePartitionLabel", "Ridimensiona partizione: "
        }, {
            "availableTitle", "Disponibile"
        }, {
            "inUseTitle", "In uso"
        }, {
            "PoolManagementTitle", "Pool"
        }, {
            "PoolPageInfo", "Consente di creare e gestire pool di memorizzazione. \u00c8 possibile aumentare lo spazio allocato al pool in base alle esigenze di memorizzazione. Per NetWare 6.5 abilitare la funzione per la creazione di istantanee per mantenere viste specifiche dei pool di dati e supportare il recupero e il backup dei dati."
        }, {
            "PoolSnapshotTitle", "Istantanea pool"
        }, {
            "PoolSnapshotInfo", "Consente di creare e gestire istantanee per qualsiasi pool sul server. Tutte le istantanee di un determinato pool vengono memorizzate nel pool specificato nella casella Memorizzata nel pool al momento della creazione della prima istantanea. Attivare un'istantanea per accedere ai relativi dati."
        }, {
            "activeSnapshotTitle", " (istantanea)"
        }, {
            "activateOnCreationLabel", "Attiva alla creazione "
        }, {
            "afpProtocolLabel", "AFP"
        }, {
            "cifsProtocolLabel", "CIFS"
        }, {
            "cifsVirtServerNameLabel", "Nome server virtuale CIFS:"
        }, {
            "clusterEnableOnCreationLabel", "Abilita per cluster alla creazione"
        }, {
            "clusterParameterLabel", "Parametri gestione in cluster pool condivisi:"
        }, {
            "deletedVolumesLabel", "Volumi cancellati: "
        }, {
            "deletedVolumesOnPoolLabel", "Volumi cancellati sul pool: "
        }, {
            "deletedVolumesTitle", "Volumi cancellati"
        }, {
            "deletionDateTitle", "Data di cancellazione"
        }, {
            "expandPoolFreeSpaceInfo", "Selezionare i dispositivi che si desidera forniscano spazio al pool. Per ognuno, specificare la quantit\u00e0 di spazio di memorizzazione disponibile da aggiungere al pool selezionato."
        }, {
            "expandPoolTitle", "Espandi pool"
        }, {
            "lssTypeLabel", "Tipo LSS: "
        }, {
            "mountOnCreationLabel", "Monta alla creazione "
        }, {
            "ncpProtocolLabel", "NCP"
        }, {
            "newPoolLabel", "Nuovo pool: "
        }, {
            "newPoolFreeSpaceInfo", "Selezionare uno o pi\u00f9 dispositivi e specificare quanto spazio deve essere fornito da ognuno. Attivare (montare) il pool sulla creazione per renderlo immediatamente disponibile. Abilitare un pool con cluster durante la creazione cos\u00ec che possa essere eseguito per questo il failover."
        }, {
            "newPoolTitle", "Nuovo pool"
        }, {
            "newPoolSubTitle", "Immettere un nome"
        }, {
            "newSnapshotSubTitle", "Immettere un nome di un'istantanea e selezionare il pool in cui memorizzarla"
        }, {
            "newSnapshotTitle", "Nuova istantanea"
        }, {
            "newSnapshotWizardInfo", "Accettare il nome istantanea suggerito oppure specificare un nome composto da 2 a 15 caratteri, applicando le stesse convenzioni di denominazione dei nomi di pool. Se questa \u00e8 la prima istantanea del pool originale, selezionare il pool in cui si desidera memorizzare le istantanee del pool. I pool di destinazione devono risiedere su server NetWare 6.5."
        }, {
            "noDeletedVolSelectionError", "Per continuare questa operazione, \u00e8 necessario selezionare un volume cancellato."
        }, {
            "noDeletedVolsSelectionError", "Per continuare questa operazione \u00e8 necessario selezionare uno o pi\u00f9 volumi cancellati."
        }, {
            "noPoolNameError", "Per continuare, \u00e8 necessario immettere un nome di pool."
        }, {
            "noSnapshotNameError", "Per continuare \u00e8 necessario immettere un nome di un'istantanea."
        }, {
            "numDevicesLabel", "Numero di dispositivi: "
        }, {
            "numPartitionsLabel", "Numero di partizioni: "
        }, {
            "numVolumesLabel", "Numero di volumi: "
        }, {
            "increasePoolSizeError", "Nessun dispositivo selezionato. Impossibile completare questa operazione."
        }, {
            "inceaseSizeError", "Un solo pool pu\u00f2 essere selezionato quando si fa clic sul pulsante per aumentare la dimensione."
        }, {
            "poolClusterInfoSubTitle", "Informazioni sul cluster"
        }, {
            "poolChangeStateWarning", "Per effetto di questa operazione tutti i file aperti verranno chiusi per tutti i volumi sui pool."
        }, {
            "poolDeleteWarning", "Questa operazione sui pool selezionati determiner\u00e0 la distruzione di tutti i dati sui volumi logici associati."
        }, {
            "poolFreeSpaceSubTitle", "Seleziona dispositivo e spazio"
        }, {
            "poolMountLocationTitle", "Posizione montaggio pool "
        }, {
            "poolMountNamePageInfo", "Specificare il nome del pool NSS che si desidera montare."
        }, {
            "poolMountPointPageInfo", "Accettare il dispositivo di default o dai dispositivi disponibili, selezionare il dispositivo in cui si desidera montare il pool."
        }, {
            "poolNameInfo", "I nomi di pool possono essere lunghi da 2 a 15 caratteri e contenere caratteri dalla A alla Z, da 0 a 9, _, !, @, #, $, %, &, (, e). I nomi non possono iniziare o finire con _ (trattino) n\u00e9 contenere __ (trattini multipli)."
        }, {
            "poolRenameWarning", "Se si rinomina un pool su un server Linux, NSS smonta immediatamente i volumi. Fare clic su OK per rinominare il pool."
        }, {
            "poolSizeError", "La dimensione del pool deve essere di almeno 11 MB."
        }, {
            "poolsLabel", "Pool: "
        }, {
            "poolLabel", "Pool: "
        }, {
            "poolMountLabel", "Monta pool: "
        }, {
            "poolMountLocationSubTitle", "Immettere il dispositivo di montaggio e il punto"
        }, {
            "poolMountTitle", "Monta pool "
        }, {
            "poolOneSelection", "Per continuare questa operazione, \u00e8 possibile selezionare solo un pool."
        }, {
            "poolPropertiesLabel", "Propriet\u00e0 pool : "
        }, {
            "poolSnapshotChangeStateWarning", "Per effetto di questa operazione tutti i file aperti verranno chiusi per tutti i volumi sulle istantanee."
        }, {
            "renamePoolSubTitle", "Immettere un nuovo nome"
        }, {
            "renamePoolTitle", "Rinomina pool"
        }, {
            "renameSnapshotSubTitle", "Immettere il nuovo nome"
        }, {
            "renameSnapshotTitle", "Rinomina istantanea"
        }, {
            "renameSnapshotWizardInfo", "Specificare un nome composto da 2 a 15 caratteri. Applicare le stesse convenzioni per la denominazione dei nomi di pool."
        }, {
            "salvageNameRequirdedError", "Immettere un nome di volume prima di inviare questa richiesta."
        }, {
            "salvageSelectionError", "\u00c8 possibile recuperare un solo volume alla volta."
        }, {
            "salvageVolumesOnPoolLabel", "Recupera volume sul pool: "
        }, {
            "scheduledPurgeDateTitle", "Data eliminazione pianificata"
        }, {
            "showPartitionsError", "Impossibile completare questa operazione perch\u00e9 non sono presenti partizioni."
        }, {
            "showVolumeError", "Impossibile completare questa operazione perch\u00e9 non sono presenti volumi."
        }, {
            "showDeviceError", "Impossibile completare questa operazione poich\u00e9 non vi sono dispositivi."
        }, {
            "snapshotOfPoolLabel", "Istantanea del pool: "
        }, {
            "snapshotNameLabel", "Nome istantanea: "
        }, {
            "snapshotsLabel", "Istantanee: "
        }, {
            "storedOnPoolLabel", "Memorizzata nel pool: "
        }, {
            "virtualDeviceWarning", "Alcune delle partizioni dei pool si trovano su un dispositivo virtuale, altre no. Continuare a creare il pool in questo modo?"
        }, {
            "virtualServerNameLabel", "Nome server virtuale:"
        }, {
            "ScanDeviceTitle", "Scansione dispositivi"
        }, {
            "ScanDeviceInfo", "Eseguire la scansione dei dispositivi collegati a questo server, se non vengono ritrovati automaticamente dal manager dei supporti. La scansione pu\u00f2 durare vari minuti. Fare passare circa 30 secondi per ogni adattatore, in base al numero dei dispositivi sull'adattatore."
        }, {
            "createRaidWizardTitle", "Crea dispositivo RAID"
        }, {
            "createRaidWizardNameInfo", "I nomi dei dispositivi RAID 0 e 5 possono essere composti da 2  a 128 caratteri; i nomi dei dispositivi RAID 1 possono essere composti da 2 a 80 caratteri. I nomi possono contenere caratteri dalla A alla Z, da 0 a 9, _, !, @, #, $, %, &, (, e). I nomi non possono iniziare o finire con _ (trattino), n\u00e9 contenere __ (trattini multipli). Un nome RAID di default"
        }, {
            "createRaidWizardNameSubTitle", "Immettere nome e tipo"
        }, {
            "createRaidFreeSpaceInfo", "Specificare le dimensioni della partizione in MB fornita da ogni dispositivo membro. Dai dispositivi disponibili, selezionare almeno 2 dispositivi per i RAID 0 e 1 o almeno 3 dispositivi per il RAID 5, fino al numero massimo consentito. Il tipo di RAID ne determina le capacit\u00e0. Per il RAID 1, \u00e8 uguale alle dimensioni della partizione. Per il RAID 0, \u00e8 uguale alla somma di spazio nelle partizioni membro. Per il RAID 5, \u00e8 uguale alla somma di spazio nelle partizioni membro meno lo spazio in una partizione."
        }, {
            "createRaidFreeSpaceSubTitle", "Seleziona dispositivo e spazio"
        }, {
            "createRaidStripeSizeSubTitle", "Immettere la dimensione dello stripe"
        }, {
            "createRaidStripeSizeInfo", "Per i dispositivi Raid 0 e 5, le dimensioni dello stripe determinano le modalit\u00e0 di suddivisione dei dati e di invio su vari dischi. Specificare le dimensioni stripe in KB. La dimensione di default di stripe \u00e8 di 64 kb."
        }, {
            "expandRaidWizardTitle", "Espandi dispositivo RAID"
        }, {
            "expandRaidFreeSpaceInfo", "Tra i dispositivi disponibili, selezionare uno o pi\u00f9 dispositivi, fino al numero massimo consentito. Le nuove partizioni sono delle stesse dimensioni delle partizioni RAID esistenti."
        }, {
            "raidNameError", "Il nome di un dispositivo RAID non pu\u00f2 iniziare con un numero."
        }, {
            "renameRaidWizardTitle", "Rinomina dispositivo RAID"
        }, {
            "renameRaidWizardNameSubTitle", "Immettere un nome"
        }, {
            "renameRaidWizardNameInfo", "I nomi dei dispositivi RAID 0 e 5 possono essere composti da 2  a 128 caratteri; i nomi dei dispositivi RAID 1 possono essere composti da 2 a 80 caratteri. I nomi possono contenere caratteri dalla A alla Z, da 0 a 9, _, !, @, #, $, %, &, (, e). I nomi non possono iniziare o finire con _ (trattino), n\u00e9 contenere __ (trattini multipli)."
        }, {
            "VirtualDeviceManagementTitle", "Dispositivi RAID software"
        }, {
            "raid0", "RAID 0"
        }, {
            "raid1", "RAID 1 (copia speculare)"
        }, {
            "raid5", "RAID 5"
        }, {
            "raidStripeSizeLabel", "Dimensione stripe (KB): "
        }, {
            "shareStateLabel", "Stato condivisione: "
        }, {
            "stripeSize4", "4"
        }, {
            "stripeSize8", "8"
        }, {
            "stripeSize16", "16"
        }, {
            "stripeSize32", "32"
        }, {
            "stripeSize64", "64"
        }, {
            "stripeSize128", "128"
        }, {
            "stripeSize256", "256"
        }, {
            "VirtualDeviceTitle", "Gestione dispositivi RAID software"
        }, {
            "VirtualDevicePageInfo", "Consente di creare e gestire dispositivi RAID software 0, 1 e 5. I RAID che possono migliorare le prestazioni di lettura e scrittura. I RAID 1 e 5 migliorano anche l'affidabilit\u00e0, il RAID 0 esegue lo striping dei dati su 2 - 14 partizioni. Il RAID 1 esegue la copia speculare dei dati su 2 - 4 partizioni ridondanti. Il RAID 5 esegue lo striping dei dati con parit\u00e0 tra 3 - 14 partizioni."
        }, {
            "virtualDevicesLabel", "Dispositivi RAID software: "
        }, {
            "morePartitionWarningRaid0", "Sono necessarie almeno due partizioni sul dispositivo per creare un dispositivo RAID 0."
        }, {
            "morePartitionWarningRaid1", "Sono necessarie almeno due partizioni sul dispositivo per creare un gruppo di copia speculare RAID 1."
        }, {
            "morePartitionWarningRaid5", "Sono necessarie almeno tre partizioni sul dispositivo per creare un dispositivo RAID 5."
        }, {
            "raidDeleteWarning", "Per effetto di questa operazione verranno rimossi tutti i dati su uno o pi\u00f9 dispositivi RAID software. Continuare?"
        }, {
            "VolumeManagementTitle", "Volumi"
        }, {
            "AvailableTitle", "Disponibile"
        }, {
            "blockSizeLabel", "Dimensione blocco: "
        }, {
            "bookedLabel", "Allocato: "
        }, {
            "compressedLabel", "Compresso: "
        }, {
            "compressedSpaceLabel", "Spazio compresso: "
        }, {
            "compressedTitle", "Compresso"
        }, {
            "deletedFilesLabel", "File cancellati: "
        }, {
            "deletedLabel", "Cancellato: "
        }, {
            "filesLabel", "File: "
        }, {
            "highWaterMarkLabel", "Limite massimo: "
        }, {
            "infoAllUsers", "Visualizzare tutti gli utenti per il volume selezionato. Selezionare Nuovo per specificare le quote di spazio per gli utenti con i diritti per questo volume. Selezionare uno o pi\u00f9 utenti dall'elenco per modificare o cancellare le quote di spazio esistenti."
        }, {
            "infoUsersWithQuotas", "Visualizzare solo gli utenti con le quote assegnate per il volume selezionato. Selezionare Nuovo per specificare le quote di spazio per gli utenti con diritti di accesso per questo volume. Selezionare uno o pi\u00f9 utenti dall'elenco per modificare o cancellare le relative quote di spazio esistenti."
        }, {
            "lowWaterMarkLabel", "Limite minimo: "
        }, {
            "maximumKeepSecondLabel", "Periodo massimo mantenimento (secondi): "
        }, {
            "minimumKeepSecondLabel", "Periodo minimo mantenimento (secondi): "
        }, {
            "missingNewLocationError", "Prima di continuare, immettere la nuova ubicazione, ovvero il server in cui si desidera memorizzare il volume."
        }, {
            "missingOrInvalidTabNameErr", "Impossibile ottenere il nome di scheda dalle variabili della sessione. Impossibile continuare."
        }, {
            "missingSplitPathError", "Prima di continuare, immettere il percorso per la divisione, ovvero la directory in corrispondenza della quale si desidera dividere il volume."
        }, {
            "missingStartDateError", "Immettere una data di inizio, ovvero la data in cui deve iniziare l'operazione di spostamento o divisione del volume."
        }, {
            "modifiedUnlimitedQuotaError", "{0}: impossibile applicare le dimensioni modificate {1} a una quota illimitata."
        }, {
            "modifiedVolumeQuotaError", "{0}: quantit\u00e0 di ridimensionamento della quota non valida. Impossibile applicare le dimensioni modificate {1} alla quota attuale {2}."
        }, {
            "modifyUserQuotasTitle", "Modifica quote utente"
        }, {
            "mountPointVolDismountWarning", "Se si modifica il punto di montaggio del volume, NSS smonta immediatamente il volume e quindi lo rimonta come nuovo punto di montaggio. Cambiare il punto di montaggio del volume?"
        }, {
            "moveLocSubTitle", "Immettere l'ubicazione, la data e l'ora di inizio"
        }, {
            "moveSplitVolAttrsSubTitle", "Per creare un nuovo volume, selezionare gli attributi corrispondenti."
        }, {
            "moveSplitVolumeSubTitle", "Per creare un nuovo volume, immettere il relativo nome"
        }, {
            "moveVolumeTitle", "Sposta volume"
        }, {
            "newVolumeNameInfo", "I nomi del volume possono essere composti da 2 a 15 caratteri e contengono i caratteri da A a Z, da 0 a 9, _, !, @, #, $, %, &, (, e). I nomi non possono iniziare o finire con _ (trattino), n\u00e9 contenere  __ (trattini multipli)."
        }, {
            "newVolumeSubTitle", "Immettere un nome"
        }, {
            "newVolumeTitle", "Nuovo volume"
        }, {
            "nextScheduledPurgeLabel", "Successiva eliminazione definitiva pianificata: "
        }, {
            "noPoolSelectedError", "Per continuare \u00e8 necessario selezionare un pool."
        }, {
            "notDeletedLabel", "Non cancellati: "
        }, {
            "noVolSelectionWarning", "Per continuare questa operazione \u00e8 necessario selezionare almeno un volume."
        }, {
            "noVolumeNameError", "Per continuare \u00e8 necessario immettere un nome volume."
        }, {
            "noUserListError", "Impossibile ottenere l'elenco delle quote utente dalla sessione. Impossibile continuare."
        }, {
            "noUserRestriciton", "Nessuna quota"
        }, {
            "oldestDeletedTimeLabel", "Sequenza file cancellati: "
        }, {
            "onCreationTitle", "Alla creazione"
        }, {
            "originalServerLabel", "Server originale: "
        }, {
            "originalVolumeLabel", "Volume originale: "
        }, {
            "otherTitle", "Altro"
        }, {
            "otherInUseSpaceLabel", "Altro spazio in uso: "
        }, {
            "overbookedTitle", "Sovrallocato"
        }, {
            "poolUsageLabel", "Uso pool: "
        }, {
            "poolUsageTitle", "Uso pool "
        }, {
            "purgeableSpaceLabel", "Spazio recuperabile: "
        }, {
            "purgeableTitle", "Eliminabile definitivamente"
        }, {
            "quotaTitle", "Quota"
        }, {
            "renameVolumeSubTitle", "Immettere un nuovo nome"
        }, {
            "renameVolumeTitle", "Rinomina volume"
        }, {
            "runningTitle", "In esecuzione"
        }, {
            "shredCountError", "Immesso un conteggio distruzione non valido. Le voci valide sono da 1 a 7 incluso."
        }, {
            "splitLocSubTitle", "Immettere l'ubicazione, il percorso per la divisione, la data e l'ora di inizio"
        }, {
            "splitVolumeTitle", "Dividi volume"
        }, {
            "stoppedTitle", "Arrestato"
        }, {
            "tabAllUsers", "Tutti gli utenti"
        }, {
            "tabUsersWithQuotas", "Utenti con quote"
        }, {
            "totalSpaceLabel", "Spazio totale: "
        }, {
            "unknownUser", "Utente sconosciuto."
        }, {
            "unlimited", "Illimitato"
        }, {
            "unlimitedBookedMsg", "Il pool contiene volumi logici senza quote che non vengono utilizzati per il calcolo dell'allocazione."
        }, {
            "unlimitedOverbookedMsg", "Il pool contiene volumi logici senza quote che non vengono utilizzati per il calcolo della sovrallocazione."
        }, {
            "unlimitedQuotaTitle", " Consenti alla quota del volume di raggiungere la dimensione del pool"
        }, {
            "uncompressedLabel", "Non compresso: "
        }, {
            "unpurgeableSpaceLabel", "Spazio non eliminabile definitivamente: "
        }, {
            "usedTitle", "In uso "
        }, {
            "userNoSelection", "Per continuare questa operazione \u00e8 necessario selezionare almeno un utente."
        }, {
            "userOneSelection", "Per continuare questa operazione \u00e8 possibile selezionare un solo utente."
        }, {
            "userRestrictionLabel", "Quote utente: "
        }, {
            "userRestrictionTitle", "Quote utente"
        }, {
            "VolAttributeInfo", "Selezionare gli attributi desiderati per il volume. Una volta impostata, la compressione dura per tutta la durata del volume. Per Linux, specificare il percorso del punto di montaggio, come /mnt/nss/volumes/nomevolume. Abilitare la ridenominazione del punto di montaggio per consentire gli aggiornamenti del nome del volume o del percorso."
        }, {
            "VolAttributeSubTitle", "Informazioni sugli attributi"
        }, {
            "volChangeStateWarning", "Per effetto di questa operazione tutti i file aperti sui volumi verranno chiusi."
        }, {
            "VolFreespacePageInfo", "Selezionare il pool in cui si desidera creare il volume. Creare un nuovo pool da utilizzare, se lo si desidera. Specificare quanto spazio in MB utilizzare per questa quota di volume oppure specificare se si desidera consentire l'aumento delle quote di volume alle dimensioni del pool."
        }, {
            "VolFreespaceSubTitle", "Selezionare un pool e una quota volume"
        }, {
            "VolImmediatePurgeTitle", "Elimina dati dal volume di origine immediatamente"
        }, {
            "VolMoveFreespaceSubTitle", "Per creare un nuovo volume, immettere il pool in cui crearlo"
        }, {
            "VolMoveInfo", "Prima di spostare un volume, configurare un contesto DFS (Distributed File Services) e un Database ubicazioni volumi mediante ConsoleOne. Il volume NSS di destinazione deve trovarsi su un server NetWare 6.5. Utilizzare Controllo lavori volume per gestire il lavoro."
        }, {
            "VolSplitInfo", "Prima di dividere un volume, configurare un contesto DFS (Distributed File Services) e un Database ubicazioni volumi mediante ConsoleOne. Il volume NSS di destinazione deve trovarsi su un server NetWare 6.5. Utilizzare Controllo lavori volume per gestire il lavoro."
        }, {
            "volSplitPathLabel", "Directory divisione volume: "
        }, {
            "volumeDeleteWarning", "Se si cancella un volume, NSS lo rimuove dal pool e lo inserisce tra quelle da recuperare. Per ripristinare o eliminare immediatamente un volume prima che il tempo di ritardo eliminazione trascorra, \u00e8 possibile utilizzare Pool > Volumi cancellati. L'eliminazione distrugge i dati del volume e libera spazio nel pool per la riassegnazione."
        }, {
            "volumeNumberQuotaError", "Immesse quote volume non valide. Le quote volume devono essere numeriche."
        }, {
            "VolumePageInfo", "Consente di creare e gestire volumi NSS. Per NetWare, \u00e8 possibile anche spostare e dividere i volumi e attivarli o disattivarli."
        }, {
            "volumePropertiesAttrsInfo", "Selezionare gli attributi desiderati per il volume. Una volta impostata, la compressione dura per tutta la durata del volume. Per Linux, specificare il percorso del punto di montaggio, come /mnt/nss/volumes/nomevolume. Abilitare la ridenominazione del punto di montaggio per consentire gli aggiornamenti del nome del volume o del percorso."
        }, {
            "volumePropertiesTitle", "Propriet\u00e0 del volume"
        }, {
            "volumeQuotaError", "{0} non \u00e8 una quota volume valida."
        }, {
            "volumeQuotaMBLabel", "Quota volume (MB): "
        }, {
            "volumesLabel", "Volumi: "
        }, {
            "volumesTitle", "Volumi"
        }, {
            "volumeUsageLabel", "Uso volume: "
        }, {
            "volumeAddUserNameError", "\u00c8 necessario selezionare un utente."
        }, {
            "volumeAddUserQuotaInfo", "Specificare il nome utente distinto (userid.context) o navigare per selezionare uno o pi\u00f9 utenti. Specificare il limite superiore di spazio di memorizzazione da concedere a ogni utente selezionato. Lo spazio \u00e8 assegnato a ogni utente come necessario."
        }, {
            "volumeModifyUserQuotaInfo", "Specificare il limite superiore dello spazio di memorizzazione da concedere a ogni utente selezionato nella pagina Utenti con quote. Lo spazio viene assegnato a ogni utente come necessario. Se i dati di un utente eccedono le nuove quote, l'utente pu\u00f2 accedere ai file sul volume ma non pu\u00f2 scrivere fino a quando i dati dell'utente non superano pi\u00f9 le nuove quote."
        }, {
            "volumeUserQuotaAddUserSubTitle", "Aggiungi quota utente"
        }, {
            "volumeUserQuotaEditUserSubTitle", "Modifica quote utente"
        }, {
            "volumeUserQuotaWizardTitle", "Quota spazio utente"
        }, {
            "updatePoolEDir", "{0}: eDirectory contiene gi\u00e0 un oggetto per questo pool, {1}. Se si sceglie di continuare, l'oggetto eDirectory precedente verr\u00e0 cancellato e quindi ne verr\u00e0 aggiunto uno nuovo."
        }, {
            "updateVolumeEDir", "{0}: eDirectory contiene gi\u00e0 un oggetto per questo volume, {1}. Se si sceglie di continuare, l'oggetto eDirectory precedente verr\u00e0 cancellato e quindi ne verr\u00e0 aggiunto uno nuovo."
        }, {
            "continueWarning", "Continuare?"
        }, {
            "afpTitle", "AFP"
        }, {
            "afpEnabledTitle", "Abilita AFP"
        }, {
            "authenticationTitle", "Autenticazione "
        }, {
            "cifsEnabledTitle", "Abilita CIFS"
        }, {
            "cifsMgmtPageInfo", "Consente di creare o cancellare le condivisioni CIFS esportate dal server, nonch\u00e9 visualizzare e modificare le propriet\u00e0 CIFS del server."
        }, {
            "cifsTitle", "CIFS"
        }, {
            "dfsSupportTitle", "Supporto DFS (Distributed File Services) "
        }, {
            "disabledTitle", "Disattivato "
        }, {
            "eDirAuthTitle", "eDirectory (locale)"
        }, {
            "enabledProtocolsTitle", "Protocolli abilitati"
        }, {
            "manditoryTitle", "Obbligatorio "
        }, {
            "modeTitle", "Modalit\u00e0 "
        }, {
            "noShareSelectedError", "Per continuare \u00e8 necessario selezionare una condivisione."
        }, {
            "newSharePageInfo", "I nomi delle condivisioni possono avere una lunghezza massima di 80 caratteri e contenere caratteri da A a Z, da 0 a 9,  _, !, @, #, $, %, &amp;, (, ).  I nomi non possono iniziare o finire con il carattere \"_\" (trattino), n\u00e9 contenere \"__\" (trattini multipli)."
        }, {
            "newShareSubTitle", "Per creare una condivisione CIFS immettere le informazioni seguenti"
        }, {
            "newShareTitle", "Nuova condivisione"
        }, {
            "nwDomainControllerTitle", "Controller di dominio NetWare"
        }, {
            "nwDomainMemberTitle", "Membro di dominio NetWare"
        }, {
            "oneShareSelectedError", "Questa azione pu\u00f2 essere eseguita su una sola condivisione alla volta."
        }, {
            "oplocksTitle", "OpLocks "
        }, {
            "optionalTitle", "Opzionale "
        }, {
            "pathTitle", "Percorso "
        }, {
            "primaryDomainControllerTitle", "Controller di dominio primario "
        }, {
            "shareNameLabel", "Nome condivisione: "
        }, {
            "sharesTitle", "Azioni "
        }, {
            "smbSignatureLabel", "Firma SMB: "
        }, {
            "smbSignatureTitle", "Firma SMB"
        }, {
            "winsIPAddressLabel", "Indirizzo IP WINS: "
        }, {
            "workGroupDomainNameLabel", "Gruppo di lavoro/Nome dominio: "
        }, {
            "3rdPartyDomainTitle", "Dominio di terze parti"
        }, {
            "cifsDisableError", "CIFS non abilitato. Impossibile visualizzare le propriet\u00e0 CIFS per il server {0}."
        }, {
            "invalidDomainModeError", "Modalit\u00e0 di dominio {0} ricevuta dal server {1} non valida. Impossibile continuare."
        }, {
            "invalidSelectedModeError", "Selezionata una modalit\u00e0 di autenticazione non valida. Impossibile continuare."
        }, {
            "invalidSelSMBSitnatureError", "Selezionata una firma SMB non valida. Impossibile continuare."
        }, {
            "missingCIFSServerError", "Impossibile ottenere l'oggetto della sessione CIFSServer. Impossibile continuare."
        }, {
            "missingDomainModeError", "Impossibile ottenere una modalit\u00e0 di dominio dal server {0}. Impossibile continuare."
        }, {
            "noSelectedModeError", "Impossibile continuare finch\u00e9 non si seleziona una modalit\u00e0."
        }, {
            "noSelectedShareError", "Impossibile ottenere le condivisioni selezionate. Impossibile continuare."
        }, {
            "noSelSMBSitnatureError", "Impossibile continuare finch\u00e9 non si seleziona una firma SMB."
        }, {
            "noShareNameWizardError", "Impossibile completare l'azione finch\u00e9 non si immette un nome di condivisione."
        }, {
            "noSharePathWizardError", "Impossibile completare l'azione finch\u00e9 non si immette un percorso di condivisione."
        }, {
            "arkManagementDescription", "I servizi Novell Archive Versioning Services offrono ai singoli utenti un metodo efficace e conveniente per ripristinare istantaneamente versioni precedenti di file modificati, rinominati o cancellati. Gli utenti hanno a disposizione l'elenco delle versioni pi\u00f9 recenti dei file, da cui possono selezionare il file desiderato e recuperarlo. Per rendere disponibile agli utenti un archivio delle versioni dei file, \u00e8 necessario configurare uno o pi\u00f9 server Novell Archive Versioning Services in modo da salvare automaticamente nel database di archiviazione le versioni dei file provenienti da determinati volumi di rete."
        }, {
            "arkServerPropertiesTitle", "Propriet\u00e0 del server di archiviazione"
        }, {
            "arkServerPropertiesDesc", "Visualizzare le informazioni riguardanti eDirectory e PostgreSQL (MySQL su NetWare) del server di archiviazione e specificare l'ubicazione del database di archiviazione. Utilizzare la scheda Impostazioni di default per specificare le impostazioni di default che possono essere eventualmente utilizzate nei singoli lavori perch\u00e9 i criteri di controllo delle versioni siano applicati in modo coerente nell'ambito di pi\u00f9 lavori."
        }, {
            "arkJobControlDesc", "Creare, modificare o cancellare singoli lavori di controllo delle versioni per il server di archiviazione selezionato. Utilizzare la scheda Lavori per avviare o interrompere lavori, visualizzare i dettagli di un lavoro e lo stato dei lavori recenti. Utilizzare la scheda Log per visualizzare i messaggi recenti restituiti dai lavori sul server di archiviazione selezionato. Utilizzare la scheda Lavori cancellati per eliminare o recuperare i lavori cancellati."
        }, {
            "arkManagement", "Controllo delle versioni dell'archivio"
        }, {
            "arkJobControl", "Lavori di archiviazione"
        }, {
            "days", "Giorni"
        }, {
            "hours", "Ore"
        }, {
            "notRunning", "Non in esecuzione"
        }, {
            "running", "In esecuzione"
        }, {
            "scheduled", "Pianificato"
        }, {
            "stopped", "Arrestato"
        }, {
            "Unknown", "Sconosciuto"
        }, {
            "arkViewLog", "Archivia log"
        }, {
            "arkLogFilter", "Filtro log"
        }, {
            "ARKJobControlTitle", "Lavori di archiviazione"
        }, {
            "ARKDeletedJobsPageInfo", "Visualizzare tutti i lavori cancellati relativi al server selezionato. I dati archiviati relativi ai lavori cancellati non sono disponibili agli utenti. Eliminare definitivamente uno o pi\u00f9 lavori per rimuovere i dati archiviati dal database di archiviazione. Recuperare un lavoro per reinserirlo nella pianificazione e rendere i rispettivi dati archiviati disponibili agli utenti."
        }, {
            "ARKJobsJobsPageInfo", "Visualizzare lo stato dei lavori recenti, definire un nuovo lavoro e modificare o cancellare lavori esistenti. Selezionare Azioni per avviare o interrompere i lavori. Selezionare Aggiorna per impostare la frequenza di aggiornamento di questo rapporto dei lavori."
        }, {
            "ARKJobsLogFilterPageInfo", "Filtrare i messaggi in base al tipo di criticit\u00e0, ai lavori e all'ora per visualizzare soltanto gli eventi desiderati. Specificare il numero di voci per pagina da visualizzare e se includere i dettagli dei messaggi."
        }, {
            "ARKJobsLogPageInfo", "Visualizzare i messaggi di errore, avviso e normali riportati per tutti i lavori sul server selezionato. Applicare un filtro ai messaggi per visualizzare soltanto le voci desiderate. Le voci di log sono elencate in ordine cronologico dalla pi\u00f9 recente alla meno recente."
        }, {
            "ARKSalvageJobsPageInfo", "Se si recupera un lavoro, tutti i relativi dati archiviati vengono ripristinati nel database di archiviazione e quindi resi immediatamente disponibili agli utenti. Se il nome del lavoro cancellato \u00e8 utilizzato da un lavoro attivo, rinominare il lavoro cancellato prima di recuperarlo. In caso contrario, la ridenominazione \u00e8 facoltativa. Al lavoro recuperato viene assegnato il medesimo stato in cui si trovava al momento della cancellazione."
        }, {
            "cleanupUsersTitle", "Esegui pulitura utenti"
        }, {
            "createNewJobTitle", "Crea nuovo lavoro"
        }, {
            "dateTitle", "Data"
        }, {
            "deletePolicyTitle", "Norme di cancellazione"
        }, {
            "defaultJobSettingsTitle", "Impostazioni di default dei lavori"
        }, {
            "deletedTimeTitle", "Ora cancellazione"
        }, {
            "editJobPageInfo", "Modificare le impostazioni delle propriet\u00e0 del lavoro utilizzando i valori di default nel modo desiderato. Se il volume o il server di origine \u00e8 stato rinominato al di fuori della definizione di questo lavoro, accertarsi di aggiornarlo nella posizione appropriata."
        }, {
            "editJobLabel", "Modifica lavoro: "
        }, {
            "editJobTitle", "Modifica lavoro"
        }, {
            "JobsLabel", "Lavori: "
        }, {
            "jobInfoTitle", "Informazioni sul lavoro"
        }, {
            "logFilterTitle", "Filtro log"
        }, {
            "LogTitle", "Registrazione"
        }, {
            "newJobPageInfo", "Definire un solo lavoro per volume. I nomi dei lavori devono essere univoci e non possono essere riutilizzati. Specificare le impostazioni delle propriet\u00e0 del lavoro utilizzando i valori di default nel modo desiderato."
        }, {
            "newJobTitle", "Nuovo lavoro"
        }, {
            "nextStartDateTitle", "Data di inizio successiva"
        }, {
            "normalTitle", "Normale"
        }, {
            "runLaterCopyAllTitle", "Esegui pi\u00f9 tardi, con copia"
        }, {
            "runLaterTitle", "Esegui pi\u00f9 tardi"
        }, {
            "runNowCopyAllTitle", "Esegui ora, con copia"
        }, {
            "runNowTitle", "Esegui ora"
        }, {
            "runScheduleLabel", "Esegui pianificazione: "
        }, {
            "runScheduleTitle", "Esegui pianificazione"
        }, {
            "salvageARKJobTitle", "Recupera lavoro di controllo delle versioni dell'archivio"
        }, {
            "salvageJobRequirdedError", "Immettere un nome per il lavoro prima di inviare la richiesta."
        }, {
            "severityTypesLabel", "Tipi di criticit\u00e0: "
        }, {
            "srcserverInfoTitle", "Informazioni sul server di origine"
        }, {
            "srcServerTitle", "Server di origine"
        }, {
            "srcServerVolumeTitle", "Server di origine - Volume"
        }, {
            "startTitle", "Avvia"
        }, {
            "stopTitle", "Interrompi"
        }, {
            "viewDeletedJobsTitle", "Visualizza lavori cancellati"
        }, {
            "viewLogTitle", "Visualizza log"
        }, {
            "warningTitle", "Avviso"
        }, {
            "JobstartDateTimeTitle", "Ora di inizio dei lavori"
        }, {
            "JobStartTimePageInfo", "Specificare se i lavori selezionati devono essere avviati immediatamente o alla successiva ora di esecuzione pianificata. Selezionare la casella di controllo Copia tutti i file per copiare tutti i file alla prima esecuzione oppure deselezionare la casella per copiare soltanto i file che sono stati modificati dopo l'ultima esecuzione."
        }, {
            "nextScheduledTitle", "Inizia all'ora successiva pianificata"
        }, {
            "selectedJobsTitle", "Lavori selezionati"
        }, {
            "daysLabel", "Giorni: "
        }, {
            "everyLabel", "Ogni: "
        }, {
            "lastDateLabel", "Ultima data di inizio: "
        }, {
            "maxKeepLabel", "Limite massimo mantenimento: "
        }, {
            "versionsLabel", "Versioni: "
        }, {
            "NATitle", "N/D"
        }, {
            "nextDateLabel", "Data di inizio successiva: "
        }, {
            "runScheduleLabel", "Esegui pianificazione: "
        }, {
            "scheduledIntervalLabel", "Intervallo pianificato: "
        }, {
            "snapshotTitle", "Istantanea "
        }, {
            "snapshotPoolLabel", "Pool delle istantanee: "
        }, {
            "snapshotFreeSpaceIDLabel", "Spazio libero: "
        }, {
            "snapshotFreeIDSpaceLabel", "(IDSpazioLibero,Dimensione)"
        }, {
            "sectorSizeWarningLabel", "Nota: il numero di settori deve essere minore della quantit\u00e0 di spazio libero"
        }, {
            "snapshotNumSectorsLabel", "Settori: "
        }, {
            "filterTitle", "Filtro "
        }, {
            "pathLabel", "Percorso: "
        }, {
            "extensionLabel", "Estensione: "
        }, {
            "patternLabel", "Modello: "
        }, {
            "wildcardLabel", "Jolly: "
        }, {
            "scheduleIntervalLabel", "Intervallo di pianificazione: "
        }, {
            "scheduleLabel", "Pianificazione: "
        }, {
            "srcServerLabel", "Server di origine: "
        }, {
            "srcVolumeLabel", "Volume di origine: "
        }, {
            "ARKDefaultJobPageInfo", "Specificare le impostazioni delle propriet\u00e0 di default per l'archiviazione delle versioni dei file sul server di archiviazione selezionato. Se per le propriet\u00e0 vengono definite le impostazioni di default, queste ultime possono essere facoltativamente utilizzate dall'utente nei rispettivi lavori configurati su questo server di archiviazione."
        }, {
            "ARKServerPropsTitle", "Propriet\u00e0 del server di archiviazione"
        }, {
            "ARKServerPropsPageInfo", "Specificare il volume e il percorso sul server di archiviazione in cui si desidera memorizzare le versioni dei file. Selezionare Visualizza log archivio per inviare anche le voci del log alla console del server di archiviazione. Gli utenti admin che gestiscono il controllo delle versioni dell'archivio e il database di archiviazione PostgreSQL (MySQL in NetWare) sono specificati nel file /etc/opt/novell/arkmanager/conf/arkConfig.xml (sys:\\ArkManager\\arkConfig.xml in NetWare)."
        }, {
            "authenticationTitle", "Autenticazione "
        }, {
            "copyAllFilesTitle", "Copia tutti i file alla prima esecuzione del lavoro"
        }, {
            "databaseLabel", "Database: "
        }, {
            "defineJobDeletePolicyTitle", "Definisci norme di cancellazione dei lavori"
        }, {
            "displayARJLogOnServer", "Visualizza le voci del log di archiviazione del server"
        }, {
            "doNotRunTitle", "Non eseguire"
        }, {
            "eDirectoryLabel", "eDirectory: "
        }, {
            "excludeTitle", "Escludi"
        }, {
            "includeTitle", "Includi"
        }, {
            "keepCurCopyTitle", "Mantieni ultima versione del file attuale"
        }, {
            "noDeletePolicyTitle", "Nessuna norma di cancellazione"
        }, {
            "noRunScheduleTitle", "Nessuna pianificazione di esecuzione"
        }, {
            "timeLabel", "Ora: "
        }, {
            "useDefDeletePolicyTitle", "Utilizza norme di cancellazione del lavoro di default"
        }, {
            "useDefRunScheduleTitle", "Utilizza pianificazione di esecuzione del lavoro di default"
        }, {
            "useDefSrcServerTitle", "Utilizza server di origine del lavoro di default"
        }, {
            "useDefSrcSnapshotPoolTitle", "Utilizza pool di istantanee del lavoro di default"
        }, {
            "overrideDefFilterTitle", "Ignora filtro del lavoro di default"
        }, {
            "arkVolPathNetWareExample", " (ad esempio, ARK:/archivio)"
        }, {
            "arkVolPathLinuxExample", " (ad esempio, /archive)"
        }, {
            "cfgChangesMadeWarning", "Sono state apportate modifiche alla pagina di configurazione ARK. Salvare le modifiche prima di continuare?"
        }, {
            "cleanupUsersError", "{0}: impossibile pulire gli utenti inattivi di questo lavoro. Errore: {1}"
        }, {
            "cleanupUsersNotConfiguredStateError", "{0}: impossibile eseguire questa operazione dal momento che lo stato del lavoro non \u00e8 configurato."
        }, {
            "cleanupUsersRunningStateWarning", "Se si sceglie di continuare, tutti i lavori selezionati vengono interrotti per rimuovere gli utenti inattivi dagli elenchi degli utenti dei lavori. Di conseguenza i lavori rimangono interrotti fino a quando non vengono riavviati. Continuare?"
        }, {
            "jobSelectionError", "Nessun lavoro selezionato o pi\u00f9 di un lavoro selezionato. Impossibile continuare."
        }, {
            "jobListError", "Impossibile leggere o analizzare il file ARKConfig.xml."
        }, {
            "MissingJobsError", "Impossibile recuperare i lavori di archiviazione. I lavori devono contenere almeno un lavoro di default. Impossibile continuare."
        }, {
            "missingARKCfgJobError", "Impossibile recuperare l'oggetto Archive Configuration Job dalle variabili della sessione. Impossibile continuare."
        }, {
            "MissingViewLogError", "Variabile della sessione Visualizza filtro log mancante."
        }, {
            "noJobPropertyActionError", "L'azione delle propriet\u00e0 del lavoro \u00e8 assente o non valida."
        }, {
            "noJobsError", "Impossibile recuperare i lavori di archiviazione. Impossibile continuare."
        }, {
            "noJobNameError", "Impossibile recuperare il nome del lavoro. Impossibile continuare."
        }, {
            "noJobSelectedError", "Nessun lavoro selezionato. Impossibile continuare."
        }, {
            "noSelectedJobFoundError", "Impossibile trovare i dettagli relativi al lavoro selezionato. Impossibile continuare."
        }, {
            "oneJobDetailsError", "\u00c8 possibile visualizzare i dettagli per un solo lavoro alla volta."
        }, {
            "oneSalvageJobError", "\u00c8 possibile recuperare un solo lavoro alla volta."
        }, {
            "purgeJobError", "{0}: impossibile eliminare definitivamente il lavoro. Numero errore: {1}"
        }, {
            "ClusterSharePoolsWarning", "Il dispositivo {0} contiene dei pool. Per effetto di questa operazione tutti i pool sul dispositivo verranno impostati come condivisibili. Se alcuni di essi sono segmentati su pi\u00f9 dispositivi, assicurarsi che per ogni dispositivo sia impostato lo stesso stato di condivisione, altrimenti il dispositivo o il pool potrebbe risultare inutilizzabile."
        }, {
            "ClusterShareUncheckWarning", "Disattivando lo stato di condivisione si corre il rischio che i dati vengano danneggiati poich\u00e9 tutti i nodi del cluster potranno accedere in modalit\u00e0 non protetta ai dati memorizzati nel pool."
        }, {
            "CreatePoolClusterWarning", "Il pool \u00e8 contrassegnato come condiviso, ma non \u00e8 caricata alcuna applicazione software per cluster/broker. Procedere alla creazione del pool?"
        }, {
            "VLDBManagementContextWarning", "Il contesto di gestione {0} esiste gi\u00e0"
        }, {
            "afpGetPropertyError", "Impossibile ottenere le propriet\u00e0 AFP su {0}."
        }, {
            "continuePurgeNSSVolumeErr", "{0}: impossibile continuare il processo di eliminazione definitiva per questo volume. {1}"
        }, {
            "createDFSMgmtCxtError", "{0}: impossibile creare il nuovo contesto di gestione. {0}"
        }, {
            "createDFSRepSiteError", "{0}: impossibile aggiungere il sito di replica al nuovo contesto di gestione."
        }, {
            "createJunctionError", "Impossibile creare la giunzione. {0}"
        }, {
            "createRAIDError", "Impossibile creare il dispositivo RAID."
        }, {
            "deactivateSysVolumeError", "Impossibile utilizzare iManager per disattivare un volume SYS: perch\u00e9 questa operazione render\u00e0 inutilizzabile il server. Utilizzare la console di sistema per eseguire la chiusura normale del server."
        }, {
            "deleteSysPoolError", "Impossibile cancellare il pool SYS mediante iManager. Se si cancella questo pool, il sistema operativo verr\u00e0 rimosso. Per accedere ai dati memorizzati su altri pool sar\u00e0 necessario reinstallare NetWare."
        }, {
            "deleteSysVolumeError", "Impossibile cancellare il volume SYS mediante iManager. La cancellazione di questo volume determina la rimozione del sistema operativo. Per accedere ai dati memorizzati su altri volumi sar\u00e0 necessario reinstallare NetWare."
        }, {
            "detailsError", "Impossibile ottenere dati su {0}. {1}"
        }, {
            "deviceInfoError", "Impossibile ottenere informazioni sul dispositivo su {0}."
        }, {
            "devicePartitionInfoError", "Impossibile ottenere informazioni sulla partizione {0}."
        }, {
            "deviceShowPartitionError", "Impossibile ottenere informazioni sulle partizioni del dispositivo {0}."
        }, {
            "invalidSegmentNumberError", "{0} \u00e8 un numero di partizione non valido."
        }, {
            "cifsGetPropertyError", "Impossibile ottenere le propriet\u00e0 CIFS su {0}."
        }, {
            "cifsDeleteError", "{0}: impossibile cancellare questa condivisione. Numero errore: {1}"
        }, {
            "invalidRAIDTypeError", "Impossibile creare il RAID. Tipo non impostato correttamente."
        }, {
            "iSCSILUNDeleteError", "{0}: impossibile cancellare questa LUN iSCSI. Numero errore: {1}"
        }, {
            "iSCSITargetDeleteError", "{0}: impossibile cancellare questa destinazione iSCSI. Numero errore: {1}"
        }, {
            "deletedVolListError", "Impossibile ottenere l'elenco dei volumi cancellati. {0}"
        }, {
            "deletePoolSnapshotError", "Impossibile cancellare un'istantanea pool dalla pagina principale del pool. Per cancellare le istantanee, accedere alla pagina delle istantanee dei pool."
        }, {
            "deviceInitializeError", "{0}: impossibile inizializzare questo dispositivo. Numero errore: {1}"
        }, {
            "deviceInitializeBootError", "{0}: Impossibile inizializzare questo dispositivo poich\u00e9 non ha una partizione di avvio."
        }, {
            "deviceInitializeDOSError", "{0}: impossibile inizializzare questo dispositivo perch\u00e9 contiene una partizione DOS."
        }, {
            "deviceInitializeMirroredError", "{0}: impossibile inizializzare questo dispositivo perch\u00e9 si tratta di un dispositivo in copia speculare."
        }, {
            "deviceInitializeSwapError", "{0}: Impossibile inizializzare questo dispositivo poich\u00e9 presenta una partizione di scambio."
        }, {
            "deviceInitializeSYSError", "{0}: impossibile inizializzare questo dispositivo perch\u00e9 contiene il volume SYS."
        }, {
            "deviceInitMountPointError", "{0}: Impossibile inizializzare questo dispositivo poich\u00e9 ha un partizione di un punto di montaggio."
        }, {
            "deviceMultiPathError", "Impossibile ottenere l'elenco dei percorsi multipli su {0}."
        }, {
            "deviceModifyError", "{0}: impossibile impostare lo stato di condivisione del cluster. {1}"
        }, {
            "deviceModifyMirroredError", "{0}: impossibile impostare lo stato di condivisione del cluster perch\u00e9 si tratta di un dispositivo in copia speculare."
        }, {
            "deviceModifyRAIDError", "{0}: impossibile impostare lo stato di condivisione del cluster perch\u00e9 si tratta di un dispositivo RAID."
        }, {
            "deviceModifySYSError", "{0}: impossibile impostare lo stato di condivisione del cluster perch\u00e9 questo dispositivo contiene il volume SYS."
        }, {
            "missingPoolRenamePoolErr", "Impossibile continuare poich\u00e9 si sono verificati dei problemi durante l'ottenimento del nome del pool rinominato."
        }, {
            "missingVolRenameVolError", "Impossibile continuare poich\u00e9 si sono verificati dei problemi durante l'ottenimento del nome del volume rinominato."
        }, {
            "noDeletedVolumeError", "Nessun nome di volume cancellato. Impossibile continuare."
        }, {
            "noDeviceError", "Nessun dispositivo selezionato. Impossibile continuare."
        }, {
            "noJunctionActionError", "Azione di giunzione non ricevuta. Impossibile continuare."
        }, {
            "noJunctionObjectError", "Nessun oggetto giunzione valido. Impossibile continuare."
        }, {
            "noLogFilterError", "Impossibile recuperare l'oggetto Filtro log della sessione. Impossibile continuare."
        }, {
            "noNewVolumeError", "Impossibile continuare poich\u00e9 non \u00e8 possibile ottenere l'oggetto nuovo volume sessione."
        }, {
            "noPartitionError", "Impossibile continuare poich\u00e9 non vi una partizione selezionata."
        }, {
            "noPathIDError", "Impossibile continuare. Non \u00e8 stato selezionato alcun ID di dispositivo a percorsi multipli."
        }, {
            "noPoolError", "Nessun pool selezionato. Impossibile continuare."
        }, {
            "noPoolMountNameError", "Impossibile continuare: immettere il nome del pool che si desidera montare."
        }, {
            "noNSSSessionError", "Nessuna sessione NSS esistente. Impossibile continuare."
        }, {
            "noManagerDFSError", "Impossibile ottenere l'oggetto manager di sessione del sito di replica DFS. Impossibile continuare."
        }, {
            "noManagerError", "Nessun manager di sessione esistente. Impossibile continuare."
        }, {
            "noNewManagementContextError", "Nessun contesto di gestione selezionato. Impossibile continuare."
        }, {
            "noNewReplicaSiteError", "Impossibile trovare siti di replica definiti per il nuovo contesto di gestione. Impossibile continuare."
        }, {
            "noNSSActionError", "Impossibile continuare poich\u00e9 non vi \u00e8 una nssAction selezionata."
        }, {
            "noReplicaSiteError", "Nessun sito di replica selezionato. Impossibile continuare."
        }, {
            "noServerDFSError", "Impossibile ottenere l'oggetto server di sessione del sito di replica DFS. Impossibile continuare."
        }, {
            "noServerError", "Nessun server selezionato. Impossibile continuare."
        }, {
            "noPoolPropertiesError", "Impossibile continuare poich\u00e9 si sono verificati dei problemi durante l'ottenimento delle propriet\u00e0 del pool selezionato."
        }, {
            "noVolumeError", "Impossibile continuare poich\u00e9 non vi \u00e8 un volume selezionato."
        }, {
            "PartitionDetailsError", "Impossibile ottenere informazioni sulla partizione su {0}."
        }, {
            "PartitionNotSupportedError", "La pagina Partizione non \u00e8 supportata dalle versioni NetWare 6.5 SP2 e precedenti."
        }, {
            "pausePurgeNSSVolumeErr", "{0}: impossibile sospendere il processo di eliminazione definitiva per questo volume. {1}"
        }, {
            "poolChangeStateError", "{0}: impossibile cambiare lo stato di questo pool. Numero errore: {1}"
        }, {
            "poolDeleteError", "{0}: impossibile cancellare questo pool. Numero errore: {1}"
        }, {
            "poolDeleteNDSError", "{0}: impossibile cancellare gli oggetti NDS per questo pool. Numero errore: {1}"
        }, {
            "poolDismountError", "{0}: Impossibile smontare questo pool. Errore numero: {1}"
        }, {
            "poolGetPropertyError", "Impossibile ottenere le propriet\u00e0 dei pool su {0}."
        }, {
            "poolMountError", "{0}: Impossibile montare questo pool. Errore numero: {1}"
        }, {
            "poolShowSegmentsError", "Impossibile ottenere informazioni sulla partizione dei pool su {0}."
        }, {
            "poolUpdateNDSError", "{0}: impossibile aggiornare eDirectory per questo pool. Numero errore: {1}"
        }, {
            "poolUpdateNDSOnSharedError", "{0}: impossibile aggiornare eDirectory per un pool condiviso."
        }, {
            "poolDeletedVolumesError", "Impossibile ottenere informazioni sui volumi cancellati del pool su {0}."
        }, {
            "purgeNSSVolumeErr", "{0}: impossibile eliminare definitivamente questo volume. {1}"
        }, {
            "raidAddError", "Impossibile aggiungere una o pi\u00f9 partizioni al dispositivo RAID. Queste partizioni sono state cancellate."
        }, {
            "raidAddDeleteError", "Impossibile aggiungere una o pi\u00f9 partizioni al dispositivo RAID. Si \u00e8 verificato un problema durante la cancellazione di alcune di queste partizioni. Controllare se sono presenti partizioni RAID software che non appartengono al dispositivo RAID. In caso affermativo, cancellarle manualmente."
        }, {
            "raidCreateAddDeleteError", "Si sono verificati dei problemi durante la creazione delle partizioni per il dispositivo RAID, l'aggiunta di partizioni al dispositivo e la cancellazione delle partizioni che non sono state aggiunte. Controllare il dispositivo RAID e le partizioni RAID software e apportare le correzioni manualmente."
        }, {
            "raidCreateAddError", "Si sono verificati dei problemi durante la creazione delle partizioni per il dispositivo RAID e l'aggiunta di partizioni al dispositivo. Controllare il dispositivo RAID e le partizioni RAID software e apportare le correzioni manualmente."
        }, {
            "raidCreateError", "Impossibile creare una o pi\u00f9 partizioni per il dispositivo RAID. Controllare il dispositivo per individuare l'elemento da aggiungere nuovamente."
        }, {
            "raidDeleteError", "{0}: impossibile cancellare questo dispositivo RAID. Numero errore: {1}"
        }, {
            "raidMaxError", "Impossibile aumentare la dimensione del dispositivo RAID perch\u00e9 \u00e8 stato raggiunto il numero massimo di partizioni."
        }, {
            "raidPartialFailure", "Il dispositivo RAID \u00e8 stato creato, ma si \u00e8 verificato un errore parziale sconosciuto. Controllare il dispositivo e le partizioni RAID software e correggere l'errore manualmente."
        }, {
            "raidRestripeError", "{0}: impossibile ripetere lo striping di questo dispositivo RAID. Numero errore: {1}"
        }, {
            "raidShowSegmentsError", "Impossibile ottenere informazioni sulla partizione raid su {0}."
        }, {
            "readJunctionError", "Impossibile ottenere informazioni per {0}."
        }, {
            "resetRegistryError", "Impossibile reimpostare il registro"
        }, {
            "salvageNSSVolumeErr", "Impossibile recuperare {0}. {1}"
        }, {
            "salvageRenameNSSVolumeErr", "Il volume \u00e8 stato recuperato con il relativo nome cancellato {0}, ma l'operazione di ridenominazione con il nome richiesto {1} non \u00e8 riuscita."
        }, {
            "selectPathError", "Impossibile selezionare il percorso su {0}."
        }, {
            "serverConnectionError", "Errore di connessione: {0}\n\n{1}"
        }, {
            "serverNotRunningError", "Impossibile eseguire l'operazione perch\u00e9 il server non \u00e8 in esecuzione."
        }, {
            "setDefaultPathError", "Impossibile impostare il percorso di default su {0}."
        }, {
            "setPathPriorityError", "Impossibile impostare la priorit\u00e0 del percorso su {0}."
        }, {
            "setPathStateError", "Impossibile impostare lo stato del percorso su {0}."
        }, {
            "snapshotChangeStateError", "{0}: impossibile cambiare lo stato per questa istantanea di pool. Errore: {1}"
        }, {
            "snapshotDeleteError", "{0}: impossibile cancellare questa istantanea di pool. Errore: {1}"
        }, {
            "unpausePurgeNSSVolumeErr", "{0}: Impossibile riavviare il processo di eliminazione per questo volume. {1}"
        }, {
            "updateMointPointError", "Impossibile aggiornare le propriet\u00e0 del volume su {0} poich\u00e9 il campo del punto di montaggio \u00e8 vuoto."
        }, {
            "userRestrictionDeleteError", "Impossibile cancellare la restrizione utente per {0}. {1}"
        }, {
            "userRestrictionSetError", "Impossibile impostare la restrizione utente per {0}. {1}"
        }, {
            "volumeChangeStateError", "Impossibile cambiare lo stato su {0}. {1}"
        }, {
            "volumeDeleteError", "Impossibile cancellare questo volume {0}. {1}"
        }, {
            "volumeGetPropertyError", "Impossibile ottenere le propriet\u00e0 del volume su {0}."
        }, {
            "volumeGetUserRestrictionError", "Impossibile ottenere informazioni relative alle restrizioni utente del volume su {0}. {1}"
        }, {
            "volumeLinuxDismountError", "Volume {0} non smontato. Il dispositivo \u00e8 occupato. Se i servizi NCP sono in esecuzione, aprire la console NCP per smontare il volume da NCP e quindi tornare a iManager per smontare il volume."
        }, {
            "volumeUpdateNDSError", "Impossibile aggiornare eDirectory per {0}. {1}"
        }, {
            "volumeUpdateNDSOnSharedError", "{0}: impossibile aggiornare eDirectory per un volume condiviso."
        }, {
            "updateNDSRemoveError", "{0}: impossibile rimuovere l'oggetto eDirectory esistente. {1}"
        }, {
            "invalidDFSWizardActionError", "Azione della procedura guidata non valida. Impossibile continuare."
        }, {
            "invalidJobError", "Le informazioni sul lavoro restituite dal server non corrispondono al lavoro selezionato."
        }, {
            "missingCookieError", "Le informazioni sul lavoro restituite dal server non contengono un cookie."
        }, {
            "missingJobIDError", "Le informazioni sul lavoro restituite dal server non contengono un ID lavoro."
        }, {
            "vldbMgmtCxtGetInfoError", "Impossibile ottenere informazioni sul contesto di gestione DFS per {0}."
        }, {
            "vldbNewMgmtCxtSiteExistsErr", "{0}: impossibile creare il contesto di gestione perch\u00e9 questo sito di replica \u00e8 gi\u00e0 in un contesto di gestione."
        }, {
            "vldbAddReplicaSiteError", "{0}: impossibile aggiungere questo sito di replica al contesto di gestione perch\u00e9 \u00e8 gi\u00e0 in un contesto di gestione."
        }, {
            "vldbGetInfoError", "Impossibile ottenere informazioni VLDB per {0}."
        }, {
            "vldbMgmtContextExistError", "Contesto di gestione gi\u00e0 presente nel container secondario. Impossibile continuare. {1}"
        }, {
            "vldbNoMgmtContextError", "Nuovo contesto di gestione mancante. Impossibile continuare."
        }, {
            "vldbRemoveReplicaError", "Impossibile rimuovere il sito di replica {0} dal contesto di gestione. {1}."
        }, {
            "vldbRepairError", "Impossibile riparare il servizio VLDB sul server {0}. {1}"
        }, {
            "vldbStartServiceError", "Impossibile attivare il servizio VLDB sul server {0}. {1}"
        }, {
            "vldbStopServiceError", "Impossibile interrompere il servizio VLDB sul server {0}. {1}"
        }, {
            "vldbStartUpError", "Impossibile caricare il VLDB sul server {0}. {1}"
        }, {
            "vldbShutDownError", "Impossibile scaricare il VLDB sul server {0}. {1}"
        }, {
            "invalidOperationError", "{0}: questa \u00e8 un'operazione non valida."
        }, {
            "InvalidPoolNumber", "Numero di pool non valido."
        }, {
            "DFSMoveVolumeSizeWarning", "Il volume che si desidera spostare, {0}, ha una dimensione pari a {1}. Quello che si sta creando, {2}, ha una dimensione pari a {3}. Se si sceglie di continuare, lo spostamento non verr\u00e0 eseguito perch\u00e9 la dimensione disponibile per {4} \u00e8 insufficiente. Continuare?"
        }, {
            "DFSPauseStateError", "Il lavoro \u00e8 gi\u00e0 in stato di sospensione."
        }, {
            "DFSResumeStateError", "Il lavoro non \u00e8 attualmente in stato di sospensione."
        }, {
            "DFSVolmnJobActionError", "{0} - Impossibile {1} questo lavoro. Errore: {2}"
        }, {
            "ARKJobActionError", "{0} - Impossibile {1} questo lavoro di archivio. Errore: {2}"
        }, {
            "ARKOpenError", "Impossibile aprire il file di gestione archivi sul server {0}. \u00c8 possibile che il software di gestione archivi/versioni non sia in esecuzione su questo server."
        }, {
            "ARKWriteError", "Impossibile scrivere sul file di gestione archivi sul server {0}. \u00c8 possibile che il software di gestione archivi/versioni non sia in esecuzione su questo server."
        }, {
            "ARKDefaultJobSrvErr", "\u00c8 possibile che uno dei lavori definiti utilizzi il server di origine del lavoro di default. Prima di poter eseguire il lavoro, \u00e8 necessario modificare tutti i lavori in modo che non utilizzino il server di origine del lavoro di default."
        }, {
            "ARKDefaultJobRunSchErr", "\u00c8 possibile che uno dei lavori definiti utilizzi le informazioni della pianificazione di esecuzione del lavoro di default. Prima di poter eseguire il lavoro, \u00e8 necessario modificare tutti i lavori in modo che non utilizzino le informazioni della pianificazione di esecuzione del lavoro di default."
        }, {
            "ARKArkNSSVolumeErr", "Manager ARK: errore in un percorso di volume. Verificare che il volume di archiviazione specificato sia un volume NSS esistente."
        }, {
            "nssError.-601", "-601 - Errore eDirectory - Oggetto inesistente."
        }, {
            "nssError.-603", "-603 - Errore eDirectory - Attributo oggetto inesistente."
        }, {
            "nssError.-606", "-606 - Errore eDirectory - Oggetto gi\u00e0 esistente."
        }, {
            "nssError.-610", "-610 - Errore eDirectory - Nome non valido."
        }, {
            "nssError.-613", "-613 - Errore eDirectory - Sintassi non valida."
        }, {
            "nssError.-614", "-614 - Errore eDirectory - Valore duplicato."
        }, {
            "nssError.-615", "-615 - Errore eDirectory - Attributo oggetto gi\u00e0 esistente."
        }, {
            "nssError.20000", "Memoria del server insufficiente per soddisfare la richiesta. Sono stati caricati troppi programmi e applicazioni rispetto alla memoria disponibile. Azioni possibili: 1) Scaricare un'applicazione o un programma inutilizzato. 2) Ridurre la percentuale di memoria utilizzata da NSS per la memorizzazione nella cache. 3) Aumentare la memoria."
        }, {
            "nssError.20001", "Le strutture di connessione memorizzate sul client o sul server risultano danneggiate. Eseguire il logout e quindi di nuovo il login a NetWare."
        }, {
            "nssError.20002", "La workstation non \u00e8 connessa al server a causa del timeout della connessione. Eseguire di nuovo il login a NetWare."
        }, {
            "nssError.20003", "Si \u00e8 verificato un errore interno di programmazione perch\u00e9 l'ID di transazione non \u00e8 NULL. Se in un LSS (Loadable Storage Subsystem) non \u00e8 supportata una semantica di transazione per NSS, per le richieste di transazione verr\u00e0 restituito questo errore. Contattare un provider di supporto Novell."
        }, {
            "nssError.20004", "Dimensione del buffer troppo piccola. Un programma ha passato un buffer di dimensione troppo piccola per l'esecuzione dell'operazione richiesta. Contattare il provider del programma."
        }, {
            "nssError.20005", "Un programma ha passato un parametro NULL, mentre era previsto un parametro diverso. Contattare il provider del programma."
        }, {
            "nssError.20006", "Errore di programmazione in un programma: i 32 bit significativi di un numero a 64 bit sono diversi da zero. Contattare il provider del programma."
        }, {
            "nssError.20007", "NSS ha inviato al server un pacchetto NCP per il quale \u00e8 richiesto il login dell'utente, ma l'utente non \u00e8 stato connesso al server. Assicurarsi che l'utente sia connesso al server, quindi riprovare."
        }, {
            "nssError.20008", "Un programma o un pacchetto NCP ha chiamato una routine NSS con un parametro non valido. Contattare il provider del programma."
        }, {
            "nssError.20009", "L'utente ha tentato di caricare un programma che ha dichiarato di essere un agente semantico ma che non dispone di un ID di agente semantico valido per questa versione di NSS. Eseguire l'upgrade di NSS a una versione che riconosce come agente semantico questo programma."
        }, {
            "nssError.20010", "Si \u00e8 verificato un errore interno di programmazione perch\u00e9 \u00e8 stato richiesto uno stato non valido. Riavviare il server. Se l'errore persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20011", "Un client o un programma ha effettuato una chiamata a un'API non supportata da NSS. Contattare un provider di supporto Novell per segnalare l'API non supportata."
        }, {
            "nssError.20012", "Il supporto \u00e8 danneggiato a causa di un errore hardware, di un errore del disco o della scrittura di dati non validi sul disco. Controllare l'hardware e il disco per individuare e risolvere l'errore, altrimenti ripristinare i dati di backup."
        }, {
            "nssError.20015", "Evento non riuscito a causa del superamento del limite di timeout. Se non si riesce a risolvere il problema, contattare un provider di supporto Novell."
        }, {
            "nssError.20016", "\u00c8 stato restituito un numero di avvisi superiore al numero massimo di avvisi in sospeso consentiti. Risolvere i problemi segnalati e riprovare."
        }, {
            "nssError.20017", "Azione in corso interrotta da una richiesta utente."
        }, {
            "nssError.20018", "Indirizzo dello spazio utente (ring 3) non valido."
        }, {
            "nssError.20051", "Si sono verificati errori relativi a messaggi, transazioni utente e task."
        }, {
            "nssError.20052", "Numero di metodo non compreso nell'intervallo consentito."
        }, {
            "nssError.20053", "La chiave \u00e8 ancora valida, ma l'oggetto non esiste pi\u00f9."
        }, {
            "nssError.20054", "La chiave non pu\u00f2 essere duplicata."
        }, {
            "nssError.20055", "Questo numero non \u00e8 associato a un metodo."
        }, {
            "nssError.20056", "L'oggetto \u00e8 gi\u00e0 stato decifrato."
        }, {
            "nssError.20057", "invio di una quantit\u00e0 eccessiva di dati."
        }, {
            "nssError.20060", "Impossibile trovare il task."
        }, {
            "nssError.20061", "Il task esiste gi\u00e0."
        }, {
            "nssError.20062", "ID di transazione utente inesistente."
        }, {
            "nssError.20070", "Elaborazione del numero di extent dell'utente completata."
        }, {
            "nssError.20090", "Oggetto non trovato in eDirectory\u2122"
        }, {
            "nssError.20091", "Si \u00e8 verificato un problema durante l'importazione dei dati pubblici di eDirectory."
        }, {
            "nssError.20092", "errore durante il tentativo di ottenere il nome distinto da NDS."
        }, {
            "nssError.20093", "ricerca dell'oggetto NDS in base al GUID non riuscita."
        }, {
            "nssError.20100", "Tentativo di leggere oltre la fine di un file. Se l'errore si verifica in fase di programmazione di un'applicazione, assicurarsi che la lettura del file venga interrotta in corrispondenza del marker EOF. Se invece si verifica in un programma in esecuzione e non si riesce a risolverlo, contattare un provider di supporto Novell."
        }, {
            "nssError.20101", "Errore durante la lettura di un supporto. In caso di errore di un controller del disco, reimpostare l'hardware e riprovare. Se un settore del disco \u00e8 danneggiato, individuare il file interessato e provare a risolvere il problema. In alternativa, ripristinare i dati da un backup."
        }, {
            "nssError.20102", "Errore durante la scrittura su un supporto. Si \u00e8 verificato un errore sull'hardware, sul controller del disco o sul supporto. Interrompere le eventuali operazioni in corso sul componente e ripararlo."
        }, {
            "nssError.20103", "Spazio su disco non disponibile. Il disco \u00e8 pieno di file attivi o cancellati. Se \u00e8 abilitata la funzione di recupero, eliminare definitivamente i file cancellati dall'area di recupero. Cancellare i file che non sono pi\u00f9 necessari. Espandere l'area di memorizzazione mediante le opzioni per lo spostamento e la divisione."
        }, {
            "nssError.20104", "\u00c8 presente spazio eliminabile definitivamente, ma non ancora libero. Attendere il completamento dell'eliminazione definitiva e riprovare."
        }, {
            "nssError.20105", "File troppo grande per il pool. Questo errore interessa solo il volume NSS_ADMIN e non dovrebbe verificarsi. Scaricare e ricaricare NSS o riavviare il server."
        }, {
            "nssError.20106", "Richiesta un'operazione di lettura su un blocco non valido."
        }, {
            "nssError.20107", "richiesta una quantit\u00e0 di blocchi contigui non disponibili."
        }, {
            "nssError.20108", "Z-ID esauriti."
        }, {
            "nssError.20150", "Trasformazione non corretta in un file virtuale."
        }, {
            "nssError.20151", "Nome di simbolo in un file virtuale troppo lungo."
        }, {
            "nssError.20152", "Simbolo per una richiesta virtuale non definito."
        }, {
            "nssError.20153", "Stringa XML generata troppo lunga."
        }, {
            "nssError.20154", "Flusso di dati trovato in un file virtuale."
        }, {
            "nssError.20155", "In un file virtuale \u00e8 presente un puntatore a una funzione non valido."
        }, {
            "nssError.20156", "In un file virtuale \u00e8 presente un tipo di formato non valido."
        }, {
            "nssError.20157", "Offset di lettura o scrittura non valido."
        }, {
            "nssError.20158", "Nessuna funzione presente."
        }, {
            "nssError.20159", "Nome di simbolo di un file virtuale mancante."
        }, {
            "nssError.20200", "Tentativo di inizializzare un volume gi\u00e0 configurato."
        }, {
            "nssError.20201", "Impossibile inserire nella coda una richiesta di lettura. Il driver del disco non accetta pi\u00f9 questo tipo di richieste. Ridurre il carico sul server o riavviare il server."
        }, {
            "nssError.20202", "Impossibile inserire nella coda una richiesta di scrittura. Un driver del disco non accetta pi\u00f9 questo tipo di richieste. Ridurre il carico sul server o riavviare il server."
        }, {
            "nssError.20203", "Tentativo di leggere un blocco asincrono a basso livello non riuscito. Si \u00e8 verificato un errore sul supporto, ad esempio uno o pi\u00f9 settori del disco non sono leggibili. Riprovare l'operazione. Se l'errore persiste, riavviare il server. Se necessario, sostituire o riformattare il disco, quindi ripristinare i dati danneggiati da un backup."
        }, {
            "nssError.20204", "Tentativo di scrivere su un blocco asincrono a basso livello non riuscito. Riavviare il server. Se l'errore persiste, significa che si \u00e8 verificato un errore sul controller del disco, sull'hardware o sul supporto. Controllare i componenti e riparare quello danneggiato, quindi ripristinare i dati da un backup."
        }, {
            "nssError.20205", "Disabilitazione del volume in corso. I/O non consentito."
        }, {
            "nssError.20206", "Disabilitazione del pool in corso. I/O non consentito."
        }, {
            "nssError.20207", "Pool non accessibile. I/O non consentito."
        }, {
            "nssError.20208", "Errore di lettura sconosciuto."
        }, {
            "nssError.20209", "Errore di lettura del supporto."
        }, {
            "nssError.20210", "Errore di lettura posticipata."
        }, {
            "nssError.20211", "Errore di scrittura sconosciuto."
        }, {
            "nssError.20212", "Errore di scrittura sul supporto."
        }, {
            "nssError.20213", "Errore di scrittura posticipata."
        }, {
            "nssError.20250", "Nessun volume admin."
        }, {
            "nssError.20251", "Nessun volume admin permanente."
        }, {
            "nssError.20252", "Impossibile avviare il volume NSS_ADMIN."
        }, {
            "nssError.20300", "\u00c8 stato specificato un ID di file o di directory non valido. Se l'errore si verifica in fase di programmazione, assicurarsi che l'applicazione utilizzi un numero ID valido, altrimenti eseguire di nuovo l'applicazione. Se l'errore persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20301", "Si \u00e8 verificato un errore interno di programmazione perch\u00e9 un ID di classe beast \u00e8 gi\u00e0 in uso. Scaricare e ricaricare NSS, quindi riavviare il server."
        }, {
            "nssError.20302", "Si \u00e8 verificato un errore interno di programmazione perch\u00e9 un ID di classe beast non \u00e8 definito. Scaricare e ricaricare NSS, quindi riavviare il server. Controllare i programmi installati di recente."
        }, {
            "nssError.20303", "Si \u00e8 verificato un errore interno di programmazione perch\u00e9 non \u00e8 presente una routine di classe beast necessaria. Contattare un provider di supporto Novell."
        }, {
            "nssError.20304", "Routine di classe beast definita pi\u00f9 volte perch\u00e9 la memoria del server \u00e8 danneggiata oppure perch\u00e9 si \u00e8 verificato un errore interno di programmazione. Scaricare e ricaricare NSS, quindi riavviare il server. Se il problema persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20305", "Operazione di tipo comune non supportata in NSS. Se si tenta di eseguire un'applicazione dal volume NSS_ADMIN, non utilizzare questo volume per l'uso di applicazioni generiche. Se si \u00e8 verificato un conflitto con il sistema operativo, scaricare e ricaricare NSS, quindi riavviare il server."
        }, {
            "nssError.20306", "Si \u00e8 verificato un errore interno di programmazione perch\u00e9 \u00e8 stato superato il livello massimo di ereditariet\u00e0. Riavviare il server. Se l'errore persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20307", "La dimensione di un oggetto beast \u00e8 cambiata, mentre avrebbe dovuto rimanere invariata. Si \u00e8 verificato un errore di programmazione oppure le versioni dei moduli NSS presenti sul disco non sono state sincronizzate. Scaricare e ricaricare NSS, quindi riavviare il server. Se il problema persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20308", "Si \u00e8 verificato un errore interno di programmazione perch\u00e9 \u00e8 stata rilevata una lunghezza incoerente durante la decompressione di un oggetto beast. Scaricare e ricaricare NSS, quindi riavviare il sistema."
        }, {
            "nssError.20309", "Il formato del layout dell'oggetto sul disco non \u00e8 supportato dalla versione di NSS. Eseguire la migrazione dei dati in un volume compatibile."
        }, {
            "nssError.20310", "Oggetto beast danneggiato. La riparazione, se possibile, dovrebbe essere effettuata dalla funzione per la ricostruzione del sottosistema ZLSS (Loadable Storage Subsystem). Se invece la riparazione non \u00e8 possibile, l'oggetto beast pu\u00f2 essere cancellato."
        }, {
            "nssError.20311", "Il contatore relativo all'uso dell'oggetto beast ha un valore diverso da zero."
        }, {
            "nssError.20312", "Oggetto beast in fase di eliminazione definitiva. La ricostruzione ne determiner\u00e0 la cancellazione. Se possibile, l'oggetto beast verr\u00e0 riparato dalla funzione per la ricostruzione, altrimenti verr\u00e0 cancellato."
        }, {
            "nssError.20400", "\u00c8 stato passato un handle di percorso non valido da un programma o da un pacchetto NetWare Core Protocol\u2122 (NCP). \u00c8 possibile che l'handle sia stato rilasciato o che non sia mai stato inizializzato. Acquisire nuovamente l'handle e assicurarsi che la directory sia valida."
        }, {
            "nssError.20401", "L'handle di file non \u00e8 compreso nell'intervallo consentito, \u00e8 un'istanza non valida o non esiste. \u00c8 possibile che l'handle sia stato chiuso e non sia pi\u00f9 valido oppure che non sia stato inizializzato. Acquisire un nuovo handle aprendo nuovamente il file."
        }, {
            "nssError.20402", "Contesto relativo a un handle di contesto non valido. Una directory inclusa nel percorso \u00e8 stata cancellata. Ripristinare la directory o cambiare il percorso."
        }, {
            "nssError.20403", "Percorso non valido perch\u00e9 sintatticamente non corretto. Si \u00e8 verificato un errore interno di programmazione perch\u00e9 lo spazio dei nomi deve corrispondere alla sintassi utilizzata per il percorso. Contattare un provider di supporto Novell."
        }, {
            "nssError.20404", "Carattere non valido nel percorso. Per lo spazio dei nomi selezionato, almeno un carattere del percorso non \u00e8 valido. Cambiare il carattere o lo spazio dei nomi."
        }, {
            "nssError.20405", "Percorso sintatticamente non corretto. Nel percorso \u00e8 presente uno dei seguenti errori: spazio dei nomi o tipo di nome non valido, carattere jolly nel nome del volume, nome di volume (non previsto) presente nel percorso o nome di volume (previsto) assente dal percorso. Apportare la correzione appropriata."
        }, {
            "nssError.20406", "\u00c8 stata eseguita una richiesta con un nome di file riservato per DOS e non utilizzabile da altre richieste. Specificare un nome di file differente."
        }, {
            "nssError.20407", "Nome inesistente nella directory in cui viene effettuata la ricerca. Una directory o un file \u00e8 stato cancellato o spostato oppure il relativo nome \u00e8 stato digitato in maniera non corretta. Assicurarsi che la directory o il file esista e che il nome sia stato digitato correttamente."
        }, {
            "nssError.20408", "Il nome \u00e8 stato trovato, ma si riferiva a un oggetto diverso da una directory. Correggere il nome nel percorso."
        }, {
            "nssError.20409", "Nome di file nullo. Per la richiesta era necessario specificare un percorso che per\u00f2 non \u00e8 stato fornito. Specificare un percorso oppure cambiare la richiesta in modo che il percorso non sia necessario."
        }, {
            "nssError.20410", "Nessun altro nome corrispondente ai criteri di ricerca definiti con caratteri jolly. Si tratta di un normale errore di stato indicante che tutti i nomi corrispondenti allo schema sono stati restituiti. La ricerca \u00e8 terminata."
        }, {
            "nssError.20411", "In questo contesto il percorso deve essere completo e deve includere anche il nome del volume. Cambiare il percorso o il contesto."
        }, {
            "nssError.20412", "File gi\u00e0 esistente. \u00c8 stato effettuato un tentativo di creare un file in una directory in cui \u00e8 gi\u00e0 presente un file con lo stesso nome. Cambiare il nome del file da creare o cancellare il file gi\u00e0 esistente."
        }, {
            "nssError.20413", "Nome di directory o di file non pi\u00f9 valido. La directory o il file \u00e8 stato cancellato nel corso di un'operazione."
        }, {
            "nssError.20414", "ID di mappa di ricerca non valido. Durante la scansione, le mappe di ricerca vengono mantenute in una directory. \u00c8 stato passato un ID di mappa di ricerca obsoleto o non inizializzato. Ottenere un nuovo ID e riavviare la scansione."
        }, {
            "nssError.20415", "Tipo di file errato per l'operazione richiesta. \u00c8 stato effettuato un tentativo di aprire una directory per le normali operazioni di lettura/scrittura su file oppure di eseguire una scansione di directory su un file. Ripetere l'operazione utilizzando i nomi di directory o di file corretti."
        }, {
            "nssError.20416", "Il tipo di file specificato non \u00e8 valido. Nel database dei nomi sono presenti dati danneggiati. Scaricare e ricaricare NSS o riavviare il server. Se il problema persiste, ricostruire NSS mediante lo strumento REBUILD disponibile nel menu delle utility. Se nemmeno questa soluzione consente di risolvere il problema, contattare un provider di supporto Novell."
        }, {
            "nssError.20417", "Nella directory sono ancora presenti dei file. \u00c8 stato effettuato un tentativo di cancellare una directory che contiene ancora file o directory. Cancellare il contenuto rimanente e riprovare."
        }, {
            "nssError.20418", "\u00c8 stata specificata un'opzione di ricerca non valida. In una richiesta di ricerca di un programma o di un client \u00e8 stata inclusa un'opzione non valida. Contattare lo sviluppatore del programma o del client."
        }, {
            "nssError.20419", "\u00c8 stato specificato un numero di sequenza di ricerca non valido. In una richiesta di ricerca di un programma o di un'applicazione \u00e8 stato incluso un numero di sequenza di ricerca obsoleto. Riavviare il programma o l'applicazione."
        }, {
            "nssError.20420", "Si \u00e8 verificato un errore interno durante l'accesso a una directory. Questo codice di errore non \u00e8 attualmente utilizzato da NSS. Segnalare il problema relativo al codice di errore al supporto tecnico Novell."
        }, {
            "nssError.20421", "Parametro non valido per la modifica delle informazioni. L'ID non \u00e8 stato trovato in NDS o Novell eDirectory\u2122. Verificare che l'ID utilizzato sia presente in NDS o eDirectory."
        }, {
            "nssError.20422", "ID utente non valido. \u00c8 stato effettuato un tentativo di utilizzare un ID utente non valido oppure l'ID non \u00e8 stato propagato alla replica utilizzata da NSS. Assicurarsi che l'ID sia valido e che sia stato propagato."
        }, {
            "nssError.20423", "\u00c8 stato effettuato un tentativo di modificare un oggetto, ma nulla \u00e8 cambiato. Si \u00e8 tentato di rinominare un file con lo stesso nome. Se non si \u00e8 soddisfatti del risultato, controllare il nome di origine e quello di destinazione."
        }, {
            "nssError.20424", "Nessun file corrispondente allo schema con caratteri jolly. La directory \u00e8 vuota oppure la schema non corrisponde a nessun nome di file nella directory. Assicurarsi che lo schema sia valido. Se l'errore si verifica in un programma in esecuzione e non si riesce a risolverlo, contattare un provider di supporto Novell. Se invece l'errore si verifica in fase di programmazione, assicurarsi che la scansione della directory venga interrotta."
        }, {
            "nssError.20425", "Errore nelle routine per la restituzione di informazioni. Durante una richiesta di informazioni su un file \u00e8 stato specificato un parametro non valido. Assicurarsi che il codice della richiesta sia corretto."
        }, {
            "nssError.20426", "File non corrispondente ai criteri matchFileAttrSet/Clear. Il file trovato non corrispondeva agli attributi inclusi nel criterio di ricerca. Cambiare gli attributi relativi alla ricerca."
        }, {
            "nssError.20427", "File non corrispondente ai criteri matchFileType. Questo codice di errore non \u00e8 attualmente utilizzato da NSS. Segnalare il problema al supporto tecnico Novell."
        }, {
            "nssError.20428", "File non corrispondente ai criteri matchTypeAttrSet/Clear. Questo codice di errore non \u00e8 attualmente utilizzato da NSS. Segnalare il problema al supporto tecnico Novell."
        }, {
            "nssError.20429", "L'analisi sintattica del percorso di origine \u00e8 stata sospesa a causa di un cambiamento di volume. Questo codice di errore non \u00e8 attualmente utilizzato da NSS. Segnalare il problema al supporto tecnico Novell."
        }, {
            "nssError.20430", "L'analisi sintattica del percorso di destinazione \u00e8 stata sospesa a causa di un cambiamento di volume. Questo codice di errore non \u00e8 attualmente utilizzato da NSS. Segnalare il problema al supporto tecnico Novell."
        }, {
            "nssError.20431", "Impossibile per NSS aprire un oggetto beast (qualsiasi oggetto NSS di tipo file). Durante la ricerca di un determinato Z-ID, non \u00e8 stato possibile trovare l'oggetto a cui lo Z-ID faceva riferimento. NSS dovrebbe rimuovere il riferimento a tale Z-ID."
        }, {
            "nssError.20432", "Nome gi\u00e0 definito per lo spazio dei nomi. Si \u00e8 verificato un errore interno di programmazione. NSS sta tentando di caricare due nomi relativi allo stesso spazio dei nomi, ad esempio LONG e MAC. Contattare un provider di supporto Novell."
        }, {
            "nssError.20433", "Il nome richiesto non \u00e8 stato trovato nell'oggetto beast (file o directory). Questo codice di errore non \u00e8 attualmente utilizzato da NSS. Segnalare il problema al supporto tecnico Novell."
        }, {
            "nssError.20434", "L'oggetto superiore (directory) richiesto non \u00e8 stato trovato nell'oggetto beast (file o directory). Quest'ultimo ha tentato di accedere all'oggetto superiore, ma non \u00e8 riuscito a trovarlo. Ricostruire il volume mediante lo strumento REBUILD disponibile nel menu delle utility."
        }, {
            "nssError.20435", "Impossibile aprire la directory specificata nella richiesta. Durante la risoluzione di un percorso, non \u00e8 stato possibile aprire una delle directory. Cercare di capire il motivo per cui la directory non \u00e8 stata aperta e riprovare l'operazione."
        }, {
            "nssError.20436", "Il tipo di handle di contesto specificato non \u00e8 valido. Questo tipo di handle viene utilizzato per proteggere le interfacce \"Z\" per NSS che non sono state ancora rilasciate. Contattare un provider di supporto Novell."
        }, {
            "nssError.20437", "Il container per un oggetto beast (file o directory) deve essere di tipo File_s. Solo gli oggetti beast di tipo file (tra cui sono inclusi i file e le directory) possono essere utilizzati come container per altri oggetti beast. Si \u00e8 verificato un errore interno di programmazione. Ricaricare NSS. Se l'errore persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20438", "Tentativo di aprire un file senza i privilegi di accesso appropriati. L'utente che tenta di accedere all'oggetto beast (file o directory) non dispone dei diritti appropriati. Cambiare i diritti sull'oggetto beast oppure assegnare all'utente i diritti di accesso all'oggetto."
        }, {
            "nssError.20439", "Nessun altro ID di handle di contesto disponibile. Per ciascuna connessione \u00e8 previsto un massimo di 126 handle di contesto. Questo limite \u00e8 stato superato. \u00c8 possibile che alcuni handle inutilizzati non siano stati rilasciati durante la connessione. Reimpostare la connessione."
        }, {
            "nssError.20440", "L'operazione PrevDir non \u00e8 consentita dopo l'elaborazione di un flusso di dati. Dopo un separatore di flusso di dati (\"::\", \":\") sono presenti due punti \"..\". Rimuovere \"..\" dal percorso."
        }, {
            "nssError.20441", "Formato di percorso non valido o non supportato. Il formato di un percorso per lo spazio dei nomi specificato non era corretto. Assicurarsi che nel percorso siano presenti solo caratteri validi per lo spazio dei nomi e un solo nome di volume."
        }, {
            "nssError.20442", "Non \u00e8 consentito effettuare una chiamata zWildOpen su un flusso di dati. \u00c8 stato effettuato un tentativo di accedere a un file come se si trattasse di una directory. Riprovare l'operazione su una directory."
        }, {
            "nssError.20443", "Incoerenza interna di denominazione. Il volume deve essere recuperato. \u00c8 possibile che il supporto sia danneggiato o che si sia verificato un errore hardware. Assicurarsi che l'hardware funzioni correttamente e che il supporto non sia danneggiato, quindi ricostruire il volume. Se il supporto e l'hardware funzionano correttamente, pu\u00f2 essersi verificato un errore di programmazione. Se l'errore persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20444", "Z-ID non trovato nella directory. Si \u00e8 verificato un errore di coerenza interna nei database NSS. Se questo problema non viene corretto automaticamente, ricostruire il volume."
        }, {
            "nssError.20445", "L'ultimo stato coerente di questo file era Non inizializzato."
        }, {
            "nssError.20446", "Formato del percorso non corretto."
        }, {
            "nssError.20499", "\u00c8 stato specificato un tipo di nome non valido. Si \u00e8 verificato un errore interno di programmazione. I tipi di nome vengono impostati esclusivamente dall'agente semantico, per consentire la segnalazione di eventuali problemi o errori nel codice. Riavviare il server. Se il problema persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.20500", "tutti i file erano in uso."
        }, {
            "nssError.20501", "Tentativo di rinominare alcuni file ancora in uso. I file sono aperti da un altro utente o da un'altra applicazione. Quando si esegue un'operazione di ridenominazione, assicurarsi che nessuno dei file sia in uso."
        }, {
            "nssError.20502", "Tentativo di rinominare tutti i file, contrassegnati da un attributo di sola lettura. I file di sola lettura non possono essere rinominati. Se opportuno, effettuare le seguenti operazioni sui file da rinominare: 1. Rimuovere l'attributo di sola lettura dai file. 2. Rinominare i file. 3. Ripristinare l'attributo di sola lettura."
        }, {
            "nssError.20503", "Tentativo di rinominare alcuni file, contrassegnati da un attributo di sola lettura. I file di sola lettura non possono essere rinominati. Se opportuno, effettuare le seguenti operazioni sui file da rinominare: 1. Rimuovere l'attributo di sola lettura dai file. 2. Rinominare i file. 3. Ripristinare l'attributo di sola lettura."
        }, {
            "nssError.20504", "Tentativo di sostituire i nomi di tutti i file con nomi di file gi\u00e0 in uso. Rimuovere i file gi\u00e0 esistenti o cambiare i nomi che si desidera assegnare."
        }, {
            "nssError.20505", "Tentativo di sostituire i nomi di alcuni file con nomi di file gi\u00e0 in uso. Rimuovere i file gi\u00e0 esistenti o cambiare i nomi che si desidera assegnare."
        }, {
            "nssError.20506", "Tentativo di rinominare il file senza i privilegi di accesso appropriati. L'utente non dispone dell'equivalenza di sicurezza necessaria per rinominare il file. Assegnare all'utente l'equivalenza di sicurezza appropriata oppure aggiungere un trustee che sia equivalente di sicurezza dell'utente."
        }, {
            "nssError.20507", "La directory selezionata non pu\u00f2 essere rinominata. Possibili cause: \u00e8 una directory radice (le directory di questo tipo non possono essere rinominate) oppure si \u00e8 tentato di assegnare alla directory il nome di quella superiore (sostituendo ad esempio \\abc\\def con \\abc). Assicurarsi che non si tratti di una directory radice e che per il nuovo nome sia specificato il percorso completo, inclusa la directory superiore."
        }, {
            "nssError.20508", "L'operazione di ridenominazione o spostamento di oggetti beast (file o directory) non pu\u00f2 essere effettuata tra volumi differenti. Assicurarsi che il volume di origine e quello di destinazione corrispondano."
        }, {
            "nssError.20509", "Tentativo di rinominare un flusso di dati. I flussi di dati non possono essere rinominati perch\u00e9 non hanno un nome. Si \u00e8 verificato un errore interno di programmazione. Contattare un provider di supporto Novell."
        }, {
            "nssError.20510", "La ridenominazione del file \u00e8 gi\u00e0 stata avviata da un altro processo. \u00c8 stato effettuato un tentativo di rinominare un file mentre era in corso un'altra operazione di ridenominazione. Attendere il completamento dell'altra operazione."
        }, {
            "nssError.20511", "Solo i file cancellati possono essere rinominati con un nome con stato cancellato. Si \u00e8 verificato un errore interno di programmazione. Il tipo di nome non era impostato correttamente. Contattare un provider di supporto Novell."
        }, {
            "nssError.20512", "impossibile rinominare un file cambiando lo spazio dei nomi."
        }, {
            "nssError.20550", "Flusso di dati non valido. Un flusso di dati, ad esempio una fork di risorse Macintosh*, non \u00e8 mai stato creato per questo file. Assicurarsi che nel file siano contenuti flussi di dati del tipo previsto dall'applicazione."
        }, {
            "nssError.20551", "Impossibile modificare i metadati per il flusso di dati. NSS contiene numerosi tipi di oggetti beast, ad esempio file, directory, volumi, fork di risorse o attributi estesi. Alcuni di questi oggetti, quali gli attributi estesi, non consentono la modifica diretta dei rispettivi metadati di flusso. Eseguire la modifica su un tipo consentito."
        }, {
            "nssError.20601", "Handle per l'agente semantico (SA) non valido. Un programma \u00e8 erroneamente registrato come agente semantico. Contattare il provider del programma."
        }, {
            "nssError.20602", "Tentativo di allocare un handle per un agente semantico troppo piccolo. Insieme alla richiesta deve essere passato un buffer di dimensioni sufficienti per contenere la struttura di dati di un agente semantico. Cambiare la richiesta in modo che venga passato un buffer di maggiori dimensioni."
        }, {
            "nssError.20650", "Per il file non \u00e8 stata attivata la modalit\u00e0 DFS (Direct File System) o Direct I/O. Si \u00e8 verificato un errore di programmazione. Perch\u00e9 un file sia accessibile mediante Direct I/O, \u00e8 necessario che tale modalit\u00e0 sia attivata. Se l'errore si verifica nel programma in uso, contattare un provider di supporto Novell. Se invece si verifica durante il debug di un programma, chiamare la funzione \"SwitchToDirectFileSystemMode\" prima di provare a eseguire Direct I/O."
        }, {
            "nssError.20651", "Un file DFS (Direct File System) o Direct I/O non pu\u00f2 includere vuoti. \u00c8 stato effettuato un tentativo di convertire per l'accesso Direct I/O un file non compatto, in cui non tutti gli offset hanno blocchi del disco assegnati. Se l'errore si verifica nel programma in uso, contattare un provider di supporto Novell. Se invece si verifica durante il debug di un programma, riempire i vuoti del file."
        }, {
            "nssError.20652", "Un file DFS (Direct File System) o Direct I/O non consente la lettura oltre il marker EOF (End of File). \u00c8 stato effettuato un tentativo di utilizzare Direct I/O per accedere a un offset oltre il marker EOF. Pu\u00f2 essere necessario aumentare la dimensione del file."
        }, {
            "nssError.20653", "Il file DFS (Direct File System) \u00e8 in modalit\u00e0 Direct I/O."
        }, {
            "nssError.20654", "Il file DFS (Direct File System) \u00e8 scollegato."
        }, {
            "nssError.20655", "Direct I/O ha restituito un parametro non valido: il totale delle unit\u00e0 \u00e8 zero."
        }, {
            "nssError.20700", "Una richiesta del protocollo NSP (Network Support Protocol) o di un programma ha passato un ID di spazio dei nomi non compreso nell'intervallo consentito. Si \u00e8 verificato un errore di programmazione. Contattare un provider di supporto Novell."
        }, {
            "nssError.20701", "Impossibile trovare il codice per lo spazio dei nomi. \u00c8 stato richiesto uno spazio dei nomi non caricato. Assicurarsi che il protocollo NCP (NetWare Core Protocol\u2122) o un programma utilizzino lo spazio dei nomi corretto."
        }, {
            "nssError.20702", "Numero di versione per lo spazio dei nomi non valido. Si \u00e8 verificato un errore interno di programmazione. Contattare un provider di supporto Novell."
        }, {
            "nssError.20703", "ID di spazio dei nomi gi\u00e0 in uso. Si \u00e8 verificato un errore interno di programmazione. Contattare un provider di supporto Novell."
        }, {
            "nssError.20704", "Tipo di separatore di percorso richiesto non supportato dallo spazio dei nomi. Se l'errore si verifica nel programma in uso, contattare un provider di supporto Novell."
        }, {
            "nssError.20705", "Separatori di volume non supportati dallo spazio dei nomi. Se l'errore si verifica nel programma in uso, contattare un provider di supporto Novell."
        }, {
            "nssError.20750", "ID AsyncIOHandle non valido. Questa informazione non \u00e8 attualmente utilizzata da NSS. Contattare il supporto tecnico Novell."
        }, {
            "nssError.20751", "I/O asincrono annullato. Questa informazione non \u00e8 attualmente utilizzata da NSS. Contattare il supporto tecnico Novell."
        }, {
            "nssError.20800", "Nome di volume o di pool sintatticamente errato. Questa informazione non \u00e8 attualmente utilizzata da NSS. Contattare il supporto tecnico Novell."
        }, {
            "nssError.20801", "Nome di volume non trovato sul server specificato."
        }, {
            "nssError.20802", "Impossibile disattivare il volume NSS_ADMIN. Si \u00e8 verificato un errore NSS interno. Scaricare e ricaricare NSS."
        }, {
            "nssError.20803", "Interruzione del cambiamento di stato del volume. NSS non \u00e8 riuscito a cambiare lo stato di un volume e l'operazione \u00e8 stata interrotta. In alcuni casi, all'amministratore viene chiesto di rispondere se desidera proseguire il cambiamento di stato del volume. Se la risposta dell'amministratore \u00e8 negativa, al sistema operativo viene restituito questo errore. Se invece la risposta \u00e8 affermativa ma l'operazione ha esito negativo, scaricare NSS e ricaricarlo."
        }, {
            "nssError.20804", "Migrazione dei dati non supportata da NSS. L'utente ha tentato di eseguire la migrazione dei dati su un volume NSS. La release di NSS per NetWare 5 non supporta la migrazione dei dati. Contattare il supporto tecnico Novell."
        }, {
            "nssError.20805", "\u00c8 stato rilevato un problema sul volume e il relativo stato \u00e8 passato da Attivo a Manutenzione. Provare a smontare e a rimontare il volume. Se l'errore persiste, provare a ricostruire o a ripristinare il volume."
        }, {
            "nssError.20806", "Il volume non \u00e8 in modalit\u00e0 Manutenzione. L'utente ha provato a verificare o a riparare un volume con uno stato diverso da Manutenzione. Effettuare una delle seguenti operazioni: 1. Assicurarsi che nessuna entit\u00e0 sia collegata al volume, quindi ripetere la richiesta. 2. Smontare e rimontare il volume. 3. Scaricare NSS e ricaricarlo."
        }, {
            "nssError.20807", "Cambiamento di stato richiesto non supportato dal volume. Alcuni volumi, ad esempio i CD-ROM, supportano un solo stato e quindi non sono in grado di gestire un eventuale cambiamento di stato. Controllare il nome e il tipo di volume e assicurarsi che sia possibile cambiarne lo stato. In caso affermativo, si \u00e8 verificato un errore interno NSS. Scaricare NSS e ricaricarlo."
        }, {
            "nssError.20808", "Nome di volume gi\u00e0 esistente. L'utente ha tentato di creare o rinominare un volume con un nome gi\u00e0 assegnato a un altro volume. Scegliere un nome diverso per il volume. Avviso: non tutti i conflitti tra nomi di volume vengono rilevati immediatamente."
        }, {
            "nssError.20809", "Volume gi\u00e0 pianificato per la manutenzione. L'utente ha tentato di impostare la modalit\u00e0 Manutenzione per un volume in cui \u00e8 gi\u00e0 attiva tale modalit\u00e0. Verificare che un'operazione su un volume sia completata prima di iniziarne un'altra."
        }, {
            "nssError.20810", "Il volume non deve essere abilitato. Il sottosistema LSS pu\u00f2 indicare se \u00e8 danneggiato o in fase di ricostruzione."
        }, {
            "nssError.20811", "Stato del volume non attivo."
        }, {
            "nssError.20812", "Nome di pool non trovato."
        }, {
            "nssError.20813", "Cambiamento di stato del volume non riuscito perch\u00e9 lo stato del pool del volume non \u00e8 compatibile."
        }, {
            "nssError.20814", "Nome di volume riservato."
        }, {
            "nssError.20815", "Nome di volume contenente un carattere non valido."
        }, {
            "nssError.20816", "Nome di volume troppo lungo."
        }, {
            "nssError.20817", "Nome di volume troppo corto."
        }, {
            "nssError.20818", "Un nome di volume non pu\u00f2 iniziare n\u00e9 terminare con un carattere di sottolineatura."
        }, {
            "nssError.20819", "Un nome di volume non pu\u00f2 contenere due caratteri di sottolineatura consecutivi."
        }, {
            "nssError.20820", "ID di volume gi\u00e0 esistente."
        }, {
            "nssError.20821", "ID di volume non valido."
        }, {
            "nssError.20822", "Stato del volume disattivo."
        }, {
            "nssError.20823", "Volume in fase di cancellazione."
        }, {
            "nssError.20824", "Volume in fase di creazione."
        }, {
            "nssError.20825", "Volume in una modalit\u00e0 sconosciuta."
        }, {
            "nssError.20826", "\u00c8 in corso il cambiamento di stato del volume su cui \u00e8 in esecuzione un'operazione."
        }, {
            "nssError.20827", "L'operazione in esecuzione sul volume deve essere interrotta."
        }, {
            "nssError.20828", "Scaricamento del volume gi\u00e0 in corso."
        }, {
            "nssError.20829", "Impossibile rinominare il volume. Ad esempio, _ADMIN non pu\u00f2 essere rinominato."
        }, {
            "nssError.20830", "Il volume \u00e8 attivo su un altro server nel cluster."
        }, {
            "nssError.20831", "Operazione di aggiornamento non riuscita su un volume a sola lettura."
        }, {
            "nssError.20832", "Impossibile completare l'operazione a causa di una richiesta concorrente."
        }, {
            "nssError.20833", "Il pool \u00e8 contrassegnato come condiviso, ma nessun componente software di tipo cluster/broker \u00e8 caricato. \u00c8 rischioso eseguire un'operazione perch\u00e9 lo stato del pool potrebbe essere impostato su Attivo o Manutenzione su un altro server."
        }, {
            "nssError.20834", "Impossibile determinare se il pool \u00e8 contrassegnato come condiviso e nessun componente software di tipo cluster/broker \u00e8 caricato. \u00c8 rischioso eseguire un'operazione perch\u00e9 lo stato del pool potrebbe essere impostato su Attivo o Manutenzione su un altro server."
        }, {
            "nssError.20835", "Nome di pool gi\u00e0 esistente sul server."
        }, {
            "nssError.20836", "Stato del pool non attivo."
        }, {
            "nssError.20837", "Allocazione MAL non riuscita durante l'attivazione del pool."
        }, {
            "nssError.20838", "Impossibile completare l'operazione perch\u00e9 lo stato del volume \u00e8 disattivo."
        }, {
            "nssError.20839", "Impossibile completare l'operazione perch\u00e9 lo stato del pool \u00e8 disattivo."
        }, {
            "nssError.20840", "Errore dell'operazione durante l'importazione del simbolo di DSI."
        }, {
            "nssError.20841", "Caricamento di DSI non riuscito."
        }, {
            "nssError.20842", "DSI reg ret2."
        }, {
            "nssError.20843", "DS non configurato."
        }, {
            "nssError.20844", "Registrazione DSI non riuscita."
        }, {
            "nssError.20845", "Login a DSI non riuscito."
        }, {
            "nssError.20846", "Operazione di aggiunta in NDS non riuscita."
        }, {
            "nssError.20847", "Operazione di cancellazione in NDS non riuscita."
        }, {
            "nssError.20848", "Operazione di ridenominazione in NDS non riuscita."
        }, {
            "nssError.20849", "Volume non disponibile."
        }, {
            "nssError.20850", "Tentativo di modificare metadati senza disporre dei diritti di accesso appropriati. L'utente non dispone di diritti sufficienti per eseguire la modifica. Cambiare i diritti di accesso sull'oggetto oppure assegnare pi\u00f9 diritti all'utente. \u00c8 anche possibile che sia stato effettuato un tentativo di aggiungere restrizioni di spazio a una directory in NSS. Questa operazione non \u00e8 consentita. Non aggiungere restrizioni di spazio."
        }, {
            "nssError.20851", "Tentativo di creare un oggetto senza disporre dei diritti di accesso appropriati. L'utente non dispone dei diritti di creazione sulla directory desiderata. Assegnare pi\u00f9 diritti all'utente o cambiare i trustee della directory. \u00c8 anche possibile che l'utente abbia tentato di creare un file o una directory su un volume a sola lettura. La creazione di file o directory su un CD-ROM o su un volume a sola lettura non \u00e8 consentita. Creare il file o la directory su un volume che consenta la scrittura."
        }, {
            "nssError.20852", "Spazio di autorizzazione non valido. Si \u00e8 verificato un errore interno di programmazione. Scaricare NSS e ricaricarlo. Se il problema persiste, contattare il provider di supporto Novell."
        }, {
            "nssError.20853", "Modello di autorizzazione non valido. Si \u00e8 verificato un errore interno di programmazione. Scaricare NSS e ricaricarlo. Se il problema persiste, contattare il provider di supporto Novell."
        }, {
            "nssError.20854", "Inviata un'operazione non valida a una funzione o a un'altra operazione dal modello di autorizzazione. L'operazione \u00e8 stata sostituita con una di default. Se il problema persiste, contattare il provider di supporto Novell."
        }, {
            "nssError.20855", "Impossibile caricare parte del sistema di autorizzazione. Si \u00e8 verificato un errore interno. Scaricare NSS e ricaricarlo. Se il problema persiste, contattare il provider di supporto Novell."
        }, {
            "nssError.20856", "Impossibile trovare l'ID di trustee specificato (l'oggetto beast) nell'elenco dei trustee. Se l'errore si verifica nel programma in uso, contattare un provider di supporto Novell. Se invece si verifica in fase di programmazione, \u00e8 possibile assegnare trustee all'oggetto beast. Questa operazione \u00e8 necessaria solo se sono richiesti diritti di accesso differenti."
        }, {
            "nssError.20857", "Impossibile trovare trustee. Questo problema \u00e8 comune alla maggior parte dei file e delle directory. Se l'errore si verifica nel programma in uso, contattare un provider di supporto Novell."
        }, {
            "nssError.20858", "Tentativo di cambiare i trustee sull'oggetto beast (file, directory o volume) senza disporre dei diritti di accesso appropriati. Se opportuno, assegnare all'utente i diritti necessari."
        }, {
            "nssError.20859", "Tentativo di aprire un file in una determinata modalit\u00e0 senza disporre di diritti sufficienti. Se opportuno, assegnare all'utente i diritti necessari per l'accesso al file."
        }, {
            "nssError.20860", "Una directory o un file \u00e8 stato aperto in una modalit\u00e0 che non consente la scrittura. \u00c8 stato effettuato un tentativo di scrivere su una directory o su un file aperto in sola lettura oppure di modificare i metadati di un file su cui l'utente disponeva solo dell'accesso in lettura. Per modificare un file, aprirlo in modalit\u00e0 di scrittura."
        }, {
            "nssError.20861", "Una directory o un file \u00e8 stato aperto in una modalit\u00e0 che non consente la lettura. \u00c8 stato effettuato un tentativo di leggere i dati di una directory o di un file aperto in sola scrittura. Aprire la directory o il file in modalit\u00e0 di lettura/scrittura."
        }, {
            "nssError.20862", "Tentativo di cancellare dati da supporti senza disporre dei diritti appropriati. L'utente non dispone dei diritti necessari per la cancellazione del file. Se opportuno, assegnare all'utente i diritti necessari."
        }, {
            "nssError.20863", "Se un utente tenta di cancellare pi\u00f9 file mediante un'unica richiesta contenente un comando con caratteri jolly e non dispone dei diritti appropriati per cancellare alcuni file, viene restituito questo errore. Se opportuno, assegnare all'utente i diritti necessari per cancellare i file."
        }, {
            "nssError.20864", "La versione in corso di registrazione non \u00e8 corretta. Si \u00e8 verificato un errore interno di programmazione causato da una versione di modello di autorizzazione non valida. Contattare un provider di supporto Novell."
        }, {
            "nssError.20865", "Errore interno di programmazione a causa del superamento del numero massimo di spazi di autorizzazione. Contattare un provider di supporto Novell."
        }, {
            "nssError.20866", "Errore interno di programmazione a causa del superamento del numero massimo di modelli di autorizzazione. Contattare un provider di supporto Novell."
        }, {
            "nssError.20867", "Impossibile per NDS o Novell eDirectory\u2122 trovare l'oggetto specificato nei servizi di denominazione. Assicurarsi che l'oggetto esista in NDS o eDirectory e che tutte le repliche siano state sincronizzate."
        }, {
            "nssError.20868", "Tentativo di cancellare un file aperto. Questa operazione non \u00e8 consentita dal sistema operativo DOS. Chiudere il file da cancellare."
        }, {
            "nssError.20869", "L'utente non dispone di diritti sufficienti per cancellare un file gi\u00e0 esistente prima di crearne uno nuovo con lo stesso nome. Se opportuno, cambiare i diritti sul file o assegnare all'utente i diritti appropriati."
        }, {
            "nssError.20870", "L'utente non dispone di diritti sufficienti per recuperare un file cancellato da un pool cancellato. Se opportuno, assegnare all'utente i diritti appropriati."
        }, {
            "nssError.20871", "L'utente non dispone di diritti sufficienti per eseguire la scansione della directory o del file specificato. Se opportuno, assegnare all'utente i diritti appropriati."
        }, {
            "nssError.20890", "Nome di pool gi\u00e0 esistente nel cluster. Il nome di pool condiviso richiesto \u00e8 gi\u00e0 assegnato a un pool locale su uno dei server."
        }, {
            "nssError.20891", "Nome di volume gi\u00e0 esistente nel cluster. Il nome di volume condiviso richiesto \u00e8 gi\u00e0 assegnato a un volume locale su uno dei server."
        }, {
            "nssError.20892", "Il pool \u00e8 attivo in un'altra area del cluster."
        }, {
            "nssError.20893", "Il volume \u00e8 attivo in un'altra area del cluster."
        }, {
            "nssError.20894", "Per la modifica degli attributi."
        }, {
            "nssError.20895", "Operazione in corso su un altro cluster."
        }, {
            "nssError.20896", "Errore generale NWCS."
        }, {
            "nssError.20897", "Il server non \u00e8 un membro del cluster, ma sta tentando di accedere a una delle risorse condivise."
        }, {
            "nssError.20898", "Il server non \u00e8 un membro del cluster, ma sta tentando di accedere a una delle risorse condivise."
        }, {
            "nssError.20900", "Pi\u00f9 utenti hanno effettuato l'accesso a questo file e uno di essi ha tentato di leggere o scrivere su una parte del file bloccata da un altro utente. Attendere che il bloccaggio venga rilasciato."
        }, {
            "nssError.20901", "Errore generale di bloccaggio. Segnalare il problema al supporto tecnico Novell."
        }, {
            "nssError.20902", "Pi\u00f9 utenti hanno effettuato l'accesso a questo file e uno di essi ha tentato di bloccare una parte del file bloccata da un altro utente. Attendere che i bloccaggi vengano rilasciati."
        }, {
            "nssError.20903", "Timeout durante l'attesa dell'utente per l'acquisizione di un blocco."
        }, {
            "nssError.20904", "Durante il tentativo di annullare il bloccaggio su un intervallo di byte \u00e8 stata rilevata una delle seguenti condizioni: sono stati specificati un indirizzo iniziale e una lunghezza non corretti per il bloccaggio, il bloccaggio era gi\u00e0 stato annullato, il bloccaggio non era mai stato impostato oppure si \u00e8 verificato il timeout prima che il bloccaggio venisse concesso. Assicurarsi che venga rilasciato il bloccaggio corretto."
        }, {
            "nssError.20905", "Un utente ha richiesto l'accesso in lettura a un file, ma almeno un altro utente ha eseguito l'accesso esclusivo a tale file. \u00c8 possibile utilizzare la console per individuare le connessioni con il file aperto oppure attendere che il file venga chiuso dall'altro utente."
        }, {
            "nssError.20906", "Un utente ha richiesto l'accesso in scrittura a un file, ma almeno un altro utente ha eseguito l'accesso esclusivo o l'accesso in lettura a tale file. \u00c8 possibile utilizzare la console per individuare le connessioni con il file aperto oppure attendere che il file venga chiuso dall'altro utente."
        }, {
            "nssError.20907", "Tentativo di negare l'accesso in lettura al file non riuscito. Un altro utente ha gi\u00e0 eseguito l'accesso a tale file. \u00c8 possibile utilizzare la console per individuare le connessioni con il file aperto oppure attendere che il file venga chiuso dall'altro utente."
        }, {
            "nssError.20908", "Tentativo di negare l'accesso in scrittura al file non riuscito. Un altro utente ha gi\u00e0 eseguito l'accesso a tale file. \u00c8 possibile utilizzare la console per individuare le connessioni con il file aperto oppure attendere che il file venga chiuso dall'altro utente."
        }, {
            "nssError.20909", "gi\u00e0 in possesso di questo bloccaggio."
        }, {
            "nssError.20910", "gi\u00e0 in attesa di questo bloccaggio."
        }, {
            "nssError.20911", "impossibile attendere a causa di una situazione di stallo."
        }, {
            "nssError.20912", "il client ha rifiutato di annullare l'oplock."
        }, {
            "nssError.20913", "oplock inesistente."
        }, {
            "nssError.20914", "\u00e8 necessario attendere l'annullamento dell'oplock."
        }, {
            "nssError.20915", "impossibile definire l'oplock."
        }, {
            "nssError.20916", "non annullare l'oplock."
        }, {
            "nssError.20940", "Blocco gi\u00e0 in corso su questo pool."
        }, {
            "nssError.20941", "Impossibile per l'applicazione mantenere la coerenza dei dati."
        }, {
            "nssError.20942", "Blocco non completato prima del timeout."
        }, {
            "nssError.20943", "\u00c8 stata passata una chiave non valida per bloccare una routine correlata."
        }, {
            "nssError.20944", "Il pool \u00e8 gi\u00e0 stato sbloccato."
        }, {
            "nssError.20950", "\u00c8 stato effettuato un tentativo di convertire una stringa in formato Unicode* oppure una stringa Unicode in formato ASCII, ma il tipo di conversione non era valido. Si \u00e8 verificato un errore interno di programmazione. Contattare un provider di supporto Novell."
        }, {
            "nssError.20951", "Errore di conversione Unicode*. Possibili cause: si \u00e8 verificato un errore di conversione Unicode sconosciuto, sul computer sono caricate tabelle codici non corrette, si \u00e8 verificato un problema relativo alle librerie Unicode oppure \u00e8 stata passata una stringa non corretta alle librerie Unicode. Controllare le stringhe utilizzate come file o percorsi."
        }, {
            "nssError.20952", "Errore durante il tentativo di inizializzare il sottosistema Unicode*. Se \u00e8 stato raggiunto il limite di una risorsa, riavviare il server. Se erano caricati i moduli Unicode non corretti, ricaricare il programma per Unicode."
        }, {
            "nssError.20953", "\u00c8 stato rilevato un carattere non mappabile durante la conversione Unicode*. Sul server non sono caricate le tabelle codici corrette. Assicurarsi che siano disponibili tutte le tabelle codici necessarie."
        }, {
            "nssError.20954", "\u00c8 stato effettuato un tentativo di registrare pi\u00f9 tipi di conversione Unicode* rispetto allo spazio disponibile per la tabella integrata, a causa di un errore interno di programmazione in NSS. Contattare un provider di supporto Novell."
        }, {
            "nssError.20955", "Sequenza utf8 non valida durante la conversione di utf8 in Unicode."
        }, {
            "nssError.21000", "\u00c8 stato richiesto un collegamento non supportato da NSS. Queste funzioni non sono accessibili nelle API attuali. Se l'errore si verifica nel programma in uso, contattare un provider di supporto Novell. Se invece si verifica in fase di programmazione, assicurarsi che l'applicazione richieda un tipo di collegamento supportato."
        }, {
            "nssError.21001", "Creazione di collegamenti permanenti con un flusso di dati non consentita. Se questo errore si verifica nel programma in esecuzione, contattare un provider di supporto Novell."
        }, {
            "nssError.21002", "Creazione di collegamenti permanenti a una directory o a un container non consentita. Per effetto di questa operazione \u00e8 possibile che vengano generati dei percorsi ciclici nell'albero della Directory. Se questo errore si verifica nel programma in esecuzione, contattare un provider di supporto Novell. Se invece si verifica in fase di programmazione, evitare di creare un collegamento permanente a una directory."
        }, {
            "nssError.21003", "Creazione di collegamenti permanenti da un oggetto diverso da una directory o da un container non consentita. Poich\u00e9 per effetto di un collegamento permanente viene creato un nuovo nome per l'oggetto, la destinazione deve essere una directory. Se questo errore si verifica nel programma in esecuzione, contattare un provider di supporto Novell. Se invece si verifica in fase di programmazione, cambiare la destinazione per il collegamento a una directory."
        }, {
            "nssError.21004", "Creazione di collegamenti permanenti a oggetti di tipo beast (ad esempio un flusso di dati) non derivati da un file non consentita. Se questo errore si verifica nel programma in esecuzione, contattare un provider di supporto Novell. Se invece si verifica in fase di programmazione, creare solo collegamenti di file a directory."
        }, {
            "nssError.21005", "Il nuovo nome assegnato al collegamento esiste gi\u00e0. Se un oggetto beast (file) con il nome specificato esiste gi\u00e0 nella directory di destinazione, il nome esistente non pu\u00f2 essere sostituito. Se questo errore si verifica nel programma in esecuzione, contattare un provider di supporto Novell. Se invece si verifica in fase di programmazione, cancellare il nome indesiderato dalla directory di destinazione e ritentare il collegamento."
        }, {
            "nssError.21050", "Nome di modulo NSS gi\u00e0 in uso. Scaricare il modulo in conflitto con NSS."
        }, {
            "nssError.21051", "Nome di modulo NSS non trovato. Assicurarsi che tutti i moduli NSS si trovino in una directory accessibile dal percorso di ricerca."
        }, {
            "nssError.21052", "Numero di versione del modulo NSS non valido. Sul server sono caricati moduli appartenenti a versioni differenti di NSS. Assicurarsi che tutti i moduli NSS appartengano alla stessa release di NSS."
        }, {
            "nssError.21053", "Numero di versione API del modulo NSS incompatibile. Assicurarsi che tutti i moduli NSS appartengano alla stessa release di NSS."
        }, {
            "nssError.21054", "Stato della versione di debug del modulo NSS incompatibile. Alcuni moduli NSS sono in modalit\u00e0 debug, altri in modalit\u00e0 release. A causa dello stato della versione di debug di alcune routine, non \u00e8 possibile utilizzare contemporaneamente moduli NSS di tipo diverso. Ottenere una versione release di NSS che sia stata testata e rilasciata come prodotto."
        }, {
            "nssError.21055", "Tipo di modulo NSS sconosciuto. Il tipo di modulo risulta sconosciuto alla versione attuale di NSS. Ottenere un insieme coerente di moduli NSS."
        }, {
            "nssError.21056", "Tipo non valido per l'elemento in fase di registrazione. Nella struttura beast \u00e8 presente un'area a lunghezza variabile. Diversi sottosistemi possono eseguire la registrazione a questa area e fornire la dimensione per la rispettiva sezione variabile. Contattare un provider di supporto Novell."
        }, {
            "nssError.21057", "Tipo di elemento gi\u00e0 registrato. Una determinata sezione dei dati variabili della struttura beast \u00e8 gi\u00e0 stata richiesta. Contattare un provider di supporto Novell."
        }, {
            "nssError.21058", "Stato MP incompatibile del modulo NSS."
        }, {
            "nssError.21100", "Etichetta MASV gi\u00e0 impostata."
        }, {
            "nssError.21150", "Alcuni attributi per pool o volume non sono stati cambiati durante l'operazione di modifica."
        }, {
            "nssError.21151", "Gli attributi per pool o volume non sono stati cambiati durante l'operazione di modifica."
        }, {
            "nssError.21200", "Tentativo di creare attributi estesi su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21201", "Tentativo di creare un flusso di dati con nome su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21202", "Tentativo di scrivere metadati DOS su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21203", "Tentativo di scrivere metadati NetWare su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21204", "Tentativo di scrivere metadati Macintosh* su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21205", "Tentativo di scrivere metadati UNIX su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21206", "Tentativo di creare collegamenti permanenti su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21207", "Tentativo di creare transazioni a livello utente su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21208", "Tentativo di creare restrizioni di spazio utente su un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21209", "Tentativo di comprimere un volume sul quale la funzione non \u00e8 abilitata."
        }, {
            "nssError.21210", "Tentativo di modificare il marker EOF su un file senza cambiare la dimensione fisica del file."
        }, {
            "nssError.21211", "Tentativo di estendere la dimensione fisica di un file indipendentemente dalla dimensione logica."
        }, {
            "nssError.21212", "Tentativo di utilizzare Direct IO su un volume in cui non \u00e8 abilitato."
        }, {
            "nssError.21213", "Tentativo di utilizzare MFL su un volume in cui non \u00e8 abilitato."
        }, {
            "nssError.21214", "Tentativo di utilizzare EFL su un volume in cui non \u00e8 abilitato."
        }, {
            "nssError.21300", "Tentativo di aggiungere due volte lo stesso utente."
        }, {
            "nssError.21301", "Utente richiesto non trovato nell'albero."
        }, {
            "nssError.21302", "Restrizioni di spazio utente non abilitate."
        }, {
            "nssError.21303", "Tentativo di allocare pi\u00f9 spazio di quello consentito dalla restrizione."
        }, {
            "nssError.21304", "La voce relativa all'utente deve essere rimossa."
        }, {
            "nssError.21350", "Nome non trovato per un GUID."
        }, {
            "nssError.21351", "Voce negativa trovata nella cache."
        }, {
            "nssError.21400", "Compressione/decompressione interrotta."
        }, {
            "nssError.21401", "Intestazione del file compresso non valida."
        }, {
            "nssError.21402", "Versione secondaria sconosciuta per l'algoritmo di compressione."
        }, {
            "nssError.21403", "Algoritmo di compressione gi\u00e0 registrato."
        }, {
            "nssError.21404", "Impossibile decomprimere il file."
        }, {
            "nssError.21405", "Impossibile comprimere il file."
        }, {
            "nssError.21406", "File compresso danneggiato."
        }, {
            "nssError.21407", "Errore specifico dell'algoritmo di compressione."
        }, {
            "nssError.21408", "Algoritmo di compressione non registrato."
        }, {
            "nssError.21409", "Handle del flusso di dati non valido."
        }, {
            "nssError.21410", "Handle del buffer non valido."
        }, {
            "nssError.21500", "Tentativo di aggiungere due volte la stessa directory."
        }, {
            "nssError.21501", "Directory richiesta non trovata nell'albero."
        }, {
            "nssError.21502", "Quote directory non abilitate."
        }, {
            "nssError.21503", "Tentativo di allocare pi\u00f9 spazio di quello consentito dalla quota."
        }, {
            "nssError.21504", "Impossibile bloccare una voce della cache."
        }, {
            "nssError.21505", "Errore durante un'operazione di aggiunta o ricerca nella cache."
        }, {
            "nssError.21600", "Tentativo di includere in una transazione un'eccessiva quantit\u00e0 di dati."
        }, {
            "nssError.21601", "Impossibile scrivere sul file di log."
        }, {
            "nssError.21602", "Tentativo di utilizzare una transazione nidificata."
        }, {
            "nssError.21603", "File di log pieno."
        }, {
            "nssError.21604", "Le transazioni non sono supportate su questo volume."
        }, {
            "nssError.21605", "Stato della transazione non corretto per questa operazione."
        }, {
            "nssError.21606", "Singole transazioni su pi\u00f9 volumi non consentite."
        }, {
            "nssError.21700", "modulo cercato non trovato."
        }, {
            "nssError.21701", "Errore durante il tentativo di ottenere il valore di un parametro SET."
        }, {
            "nssError.21702", "Rilevato tag XML non corretto durante l'analisi sintattica."
        }, {
            "nssError.21703", "XML non valido: tag di terminazione mancante."
        }, {
            "nssError.21704", "L'effettiva quantit\u00e0 creata o espansa \u00e8 inferiore a quella richiesta."
        }, {
            "nssError.22100", "CIFS non \u00e8 attualmente abilitato."
        }, {
            "nssError.22101", "Percorso di directory mancante o non valido per la condivisione CIFS."
        }, {
            "nssError.22102", "Nome di condivisione CIFS mancante o non valido."
        }, {
            "nssError.22103", "Il nome distinto eDirectory del server non \u00e8 valido o non rappresenta un oggetto NCP Server."
        }, {
            "nssError.22104", "Il nome di condivisione CIFS esiste gi\u00e0."
        }, {
            "nssError.22105", " Il nome di condivisione CIFS esiste gi\u00e0 in eDirectory."
        }, {
            "nssError.22106", " Impossibile trovare il nome di condivisione CIFS."
        }, {
            "nssError.22107", " Impossibile trovare il nome di condivisione CIFS in eDirectory."
        }, {
            "nssError.22108", " Le informazioni di configurazione CIFS non sono memorizzate in eDirectory."
        }, {
            "nssError.22109", " Le informazioni di configurazione CIFS non sono valide."
        }, {
            "nssError.22110", " I parametri relativi a CIFS_SetServerConfiguration non sono validi per questo tipo di server."
        }, {
            "nssError.22111", " Impossibile disabilitare CIFS."
        }, {
            "nssError.22200", "AFP non \u00e8 attualmente abilitato."
        }, {
            "nssError.22201", "I parametri relativi a AFP_SetServerConfiguration non sono validi per questo tipo di server."
        }, {
            "nssError.22202", "Impossibile disabilitare AFP."
        }, {
            "nssError.21800", "Funzione per la migrazione a ritroso gi\u00e0 registrata."
        }, {
            "nssError.21801", "Nessuna funzione per la migrazione a ritroso registrata."
        }, {
            "nssError.21802", "Impossibile eseguire la migrazione a ritroso di un file."
        }, {
            "nssError.21803", "Migrazione del file non consentita."
        }, {
            "nssError.21810", "Oggetto Cluster File System non trovato."
        }, {
            "nssError.21900", "Stato di una voce del log degli eventi non valido."
        }, {
            "nssError.21901", "Nell'albero EFL non \u00e8 disponibile un'epoca inutilizzata."
        }, {
            "nssError.21902", "Epoca EFL non trovata nell'albero eDirectory."
        }, {
            "nssError.22000", "Modalit\u00e0 non valida passata in NCP 87 (creazione/apertura)."
        }, {
            "nssError.22500", "Terminatore di volume non trovato."
        }, {
            "nssError.22501", "Non \u00e8 un CD ISO."
        }, {
            "nssError.22502", "Non \u00e8 una versione ISO riconosciuta."
        }, {
            "nssError.22503", "Nessun volume valido trovato."
        }, {
            "nssError.22504", "Impossibile leggere la directory radice."
        }, {
            "nssError.22505", "Impossibile aggiungere il volume specificato al sistema."
        }, {
            "nssError.22506", "Impossibile allocare memoria."
        }, {
            "nssError.22507", "Nessuna directory radice trovata."
        }, {
            "nssError.22508", "Uno dei file \u00e8 di tipo ISO e non deve essere visibile all'utente. Se questo errore si verifica nel programma in uso, contattare un provider di supporto Novell. Se invece si verifica in fase di programmazione, esaminare il sottosistema LSS (Loadable Storage Subsystem) e correggere il codice."
        }, {
            "nssError.22509", "Puntatore alla directory non valido."
        }, {
            "nssError.22510", "File non trovato."
        }, {
            "nssError.22511", "Directory radice non caricata."
        }, {
            "nssError.22512", "Impossibile trovare l'oggetto beast (file o directory) sul volume specificato. Se il problema persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.22513", "Impossibile trovare lo Z-ID ISO nell'hash. Se il problema persiste, contattare un provider di supporto Novell."
        }, {
            "nssError.22514", "Funzione non supportata."
        }, {
            "nssError.22530", "UDF: Z-ID non trovato nell'hash."
        }, {
            "nssError.22531", "UDF: funzione non supportata."
        }, {
            "nssError.22532", "UDF: mappa delle partizioni non valida."
        }, {
            "nssError.22534", "UDF: impossibile leggere i dati del disco."
        }, {
            "nssError.22535", "UDF: tag descrittore non valido."
        }, {
            "nssError.22536", "UDF: LVID non valido."
        }, {
            "nssError.22537", "UDF: gruppo di file non valido."
        }, {
            "nssError.22538", "UDF: tag ICB non valido."
        }, {
            "nssError.22539", "UDF: lunghezza dati non valida."
        }, {
            "nssError.22540", "UDF: VAT ICB non trovato."
        }, {
            "nssError.22550", "CDDVD: impossibile leggere i dati del disco."
        }, {
            "nssError.22551", "CDDVD: disco non valido."
        }, {
            "nssError.22552", "CDDVD: puntatore alla directory non valido."
        }, {
            "nssError.22553", "CDDVD: nodo albero bilanciato HFS non valido."
        }, {
            "nssError.22554", "CDDVD: lunghezza dati non valida."
        }, {
            "nssError.22555", "CDDVD: Z-ID non trovato nell'hash."
        }, {
            "nssError.22556", "CDDVD: file associato."
        }, {
            "nssError.22557", "CDDVD: impossibile leggere i dati della directory radice."
        }, {
            "nssError.22558", "CDDVD: tag descrittore non valido."
        }, {
            "nssError.22559", "CDDVD: impossibile trovare VAT ICB."
        }, {
            "nssError.22560", "CDDVD: mappa delle partizioni non valida."
        }, {
            "nssError.22561", "CDDVD: LVID non valido."
        }, {
            "nssError.22562", "CDDVD: tag ICB non valido."
        }, {
            "nssError.22600", "Tipo di file non supportato."
        }, {
            "nssError.22601", "Impossibile esportare il file in NSS."
        }, {
            "nssError.22602", "Impossibile trovare il file nell'hash della tabella FAT (File Allocation Table)."
        }, {
            "nssError.22603", "Funzione della tabella FAT (File Allocation Table) non implementata."
        }, {
            "nssError.22604", "Voce di directory della tabella FAT (File Allocation Table) non valida."
        }, {
            "nssError.22605", "Directory radice piena."
        }, {
            "nssError.22606", "Voce della tabella FAT (File Allocation Table) non valida."
        }, {
            "nssError.22607", "La dimensione del cluster non \u00e8 una potenza di 2 (ad esempio 2, 4, 8)."
        }, {
            "nssError.22700", "Impossibile trovare la voce in fstab."
        }, {
            "nssError.22701", "Voce nella tabella di montaggio Linux non trovata per il volume."
        }, {
            "nssError.22702", "Impossibile smontare il volume."
        }, {
            "nssError.22703", "Impossibile montare il volume."
        }, {
            "nssError.22704", "Volume non montato."
        }, {
            "nssError.22901", "Errore JNI."
        }, {
            "nssError.22902", "Il metodo JNI non ha restituito buffer."
        }, {
            "nssError.22903", "Il metodo JNI non ha restituito una stringa valida."
        }, {
            "nssError.22904", "Il thread JNI non \u00e8 in sincronia con le richieste."
        }, {
            "nssError.23000", "Nastro SMS per primo."
        }, {
            "nssError.23024", "Nastro SMS per ultimo."
        }, {
            "nssError.23100", "Gateway NFS per primo."
        }, {
            "nssError.23199", "Gateway NFS per ultimo."
        }, {
            "nssError.23200", "Impossibile cambiare lo stato del volume perch\u00e9 il nuovo stato sarebbe in conflitto con quello del volume master."
        }, {
            "nssError.23224", "LSS XLSS per ultimo."
        }, {
            "nssError.24800", "Durante il tentativo di verifica o ricostruzione del file system, non \u00e8 stato possibile trovare il nodo specificato nel blocco richiesto perch\u00e9 i blocchi di dati sono danneggiati. Se il file system non \u00e8 stato completamente ripristinato mediante il processo di ricostruzione, ripristinare i dati da un backup."
        }, {
            "nssError.24801", "\u00c8 stato trovato un record di log non valido. Questa informazione non \u00e8 attualmente utilizzata da NSS. Contattare il supporto tecnico Novell per segnalare l'errore."
        }, {
            "nssError.24802", "L'oggetto del file system (beast) \u00e8 troppo grande per l'albero bilanciato perch\u00e9 ad esso sono associati troppi dati di variabile o troppi nomi. L'oggetto specificato non pu\u00f2 essere salvato in maniera permanente e di conseguenza i dati risulteranno danneggiati. Contattare un provider di supporto Novell."
        }, {
            "nssError.24803", "Un oggetto foglia in un albero bilanciato NSS \u00e8 danneggiato. Lo spazio libero in un albero bilanciato non corrisponde alla dimensione di tutte le porzioni libere nell'oggetto foglia. Ricostruire il volume NSS interessato mediante lo strumento REBUILD disponibile nel menu delle utility."
        }, {
            "nssError.24804", "Volume (beast) richiesto mancante. Verificare il volume prima di continuare."
        }, {
            "nssError.24820", "Errore di checksum in un record del file system con journaling a causa del supporto danneggiato o di un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24821", "Sul volume NSS non \u00e8 disponibile spazio sufficiente per la creazione di un log per il journaling del file system. Creare un volume NSS di dimensioni maggiori."
        }, {
            "nssError.24822", "Firma del blocco del log per il file system con journaling non valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24823", "Totale record di log per il file system con journaling non valido. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24824", "Dimensione di record per il file system con journaling non valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24825", "LSN record di log per il file system con journaling non valido. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24826", "Durante l'esecuzione di un comando di inizializzazione di un pool nel file system con journaling non \u00e8 stato possibile creare un file di giornale. Questa informazione non \u00e8 attualmente utilizzata da NSS. Contattare il supporto tecnico Novell per segnalare l'errore."
        }, {
            "nssError.24827", "La firma per l'oggetto file (beast) del file system con journaling non \u00e8 valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24828", "Il codice del file system con journaling non supporta la versione di un oggetto beast zlog in un dispositivo di memorizzazione permanente. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24829", "Il codice del file system con journaling non supporta la versione di un file zlog in un dispositivo di memorizzazione permanente. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il file system."
        }, {
            "nssError.24830", "Il file zlog del file system con journaling \u00e8 pieno. La dimensione del file \u00e8 troppo piccola rispetto alla frequenza delle transazioni. Questa informazione non \u00e8 attualmente utilizzata da NSS. Contattare il supporto tecnico Novell per segnalare l'errore."
        }, {
            "nssError.24831", "Nessun'altra informazione per il recupero nel file zlog del file system con journaling. Il programma per il recupero pu\u00f2 interrompere la lettura del file. Non si tratta di un errore utente. Contattare il provider di servizi Novell."
        }, {
            "nssError.24838", "Versione dell'oggetto beast ZVL nel dispositivo di memorizzazione permanente non supportata."
        }, {
            "nssError.24839", "Firma dell'oggetto beast del localizzatore dei volumi ZLSS non valida."
        }, {
            "nssError.24840", "Errore di checksum dei dati per un volume ZFS. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a eseguire VERIFY sul volume e, se necessario, REBUILD."
        }, {
            "nssError.24841", "\u00c8 stato rilevato un numero eccessivo di volumi logici durante un upgrade automatico sul posto. Il numero dei volumi esistenti \u00e8 superiore a quello previsto."
        }, {
            "nssError.24842", "\u00c8 stato rilevato un numero di blocchi di dati di volume registrati non corretto durante l'upgrade automatico sul posto."
        }, {
            "nssError.24843", "Un pool fisico \u00e8 stato rilasciato durante l'upgrade automatico sul posto."
        }, {
            "nssError.24844", "Il volume specificato \u00e8 di tipo ZFS, non ZLSS."
        }, {
            "nssError.24845", "Il pool specificato \u00e8 di tipo ZFS, non ZLSS."
        }, {
            "nssError.24846", "Il volume non \u00e8 stato attivato durante l'upgrade automatico sul posto del volume logico."
        }, {
            "nssError.24847", "Prima dell'operazione \u00e8 necessario eseguire l'upgrade del pool ZLSS."
        }, {
            "nssError.24848", "Impossibile trovare il pool fisico."
        }, {
            "nssError.24850", "Errore di checksum del checkpoint. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24851", "Firma del blocco del checkpoint non valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24852", "Dimensione del blocco del checkpoint non valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24853", "Versione nel checkpoint non supportata. Sul server \u00e8 stata installata una versione di NSS pi\u00f9 recente che non \u00e8 compatibile con quelle precedenti. Il file di log \u00e8 stato creato con una versione precedente. Se l'errore persiste, ripristinare il file system da un backup."
        }, {
            "nssError.24860", "Errore di checksum del superblocco. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24861", "Firma del superblocco non valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24862", "Dimensione del superblocco non valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24863", "Versione nell'intestazione del superblocco non supportata. Sul server \u00e8 stata installata una versione di NSS pi\u00f9 recente che non \u00e8 compatibile con quelle precedenti. Ripristinare tutti i dati sui volumi NSS dalle copie di backup."
        }, {
            "nssError.24864", "Versione del supporto specificato non supportata. Sul server \u00e8 stata installata una versione di NSS pi\u00f9 recente che non \u00e8 compatibile con quelle precedenti. Nella nuova versione \u00e8 cambiato il layout del formato del disco. Ripristinare tutti i dati sui volumi NSS dalle copie di backup."
        }, {
            "nssError.24865", "Due o pi\u00f9 intestazioni di superblocco valide non corrispondenti. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24866", "Superblocco non presente nell'ubicazione calcolata. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24867", "Numero insufficiente di intestazioni di superblocco valide. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24868", "Informazioni non corrette in un'intestazione di superblocco valida. Il supporto \u00e8 danneggiato o si \u00e8 verificato un errore hardware. Provare a ricostruire il volume. Se l'errore persiste, ripristinare il volume da un backup."
        }, {
            "nssError.24880", "Il processo di recupero non \u00e8 riuscito ad annullare il commit di tutte le transazioni necessarie prima di raggiungere l'ultimo checkpoint. Lo stato del file system \u00e8 instabile. Se l'errore persiste, ripristinare il file system da un backup."
        }, {
            "nssError.24881", "Slot in uso. Dovrebbe essere libero."
        }, {
            "nssError.24882", "L'utente dello slot non corrisponde al richiedente."
        }, {
            "nssError.24999", "Errore FSHooks. Contattare un provider di supporto Novell."
        }, {
            "nssError.1", "Errore manager dei supporti: trovato oggetto non valido."
        }, {
            "nssError.2", "Errore manager dei supporti: messaggio posticipato."
        }, {
            "nssError.3", "Errore manager dei supporti: annullamento pulizia interrotto."
        }, {
            "nssError.4", "Errore manager dei supporti: errore di allocazione della memoria."
        }, {
            "nssError.5", "Errore manager dei supporti: modalit\u00e0 non valida."
        }, {
            "nssError.6", "Errore manager dei supporti: ID oggetto gi\u00e0 allocato, allocazione non concessa."
        }, {
            "nssError.8", "Errore manager dei supporti: oggetto non trovato."
        }, {
            "nssError.9", "Errore manager dei supporti: attributo non impostabile."
        }, {
            "nssError.10", "Errore manager dei supporti: messaggio interrotto prima dell'invio a un dispositivo."
        }, {
            "nssError.11", "Errore manager dei supporti: I/O in attesa non interrotto."
        }, {
            "nssError.16", "Errore manager dei supporti: errore supporto corretto."
        }, {
            "nssError.17", "Errore manager dei supporti: errore supporto."
        }, {
            "nssError.18", "Errore manager dei supporti: errore dispositivo."
        }, {
            "nssError.19", "Errore manager dei supporti: errore adattatore."
        }, {
            "nssError.20", "Errore manager dei supporti: funzione non supportata dal dispositivo."
        }, {
            "nssError.21", "Errore manager dei supporti: funzione non supportata dal driver."
        }, {
            "nssError.22", "Errore manager dei supporti: errore parametro."
        }, {
            "nssError.23", "Errore manager dei supporti: supporto non presente."
        }, {
            "nssError.24", "Errore manager dei supporti: supporto cambiato."
        }, {
            "nssError.25", "Errore manager dei supporti: scrittura gi\u00e0 eseguita."
        }, {
            "nssError.26", "Errore manager dei supporti: supporto non formattato."
        }, {
            "nssError.27", "Errore manager dei supporti: supporto vuoto."
        }, {
            "nssError.28", "Errore manager dei supporti: fine del supporto."
        }, {
            "nssError.29", "Errore manager dei supporti: rilevato contrassegno file."
        }, {
            "nssError.30", "Errore manager dei supporti: rilevato contrassegno gruppo."
        }, {
            "nssError.31", "Errore manager dei supporti: protetto da scrittura."
        }, {
            "nssError.32", "Errore manager dei supporti: avviso conferma anticipata."
        }, {
            "nssError.33", "Errore manager dei supporti: inizio del supporto."
        }, {
            "nssError.34", "Errore manager dei supporti: supporto non trovato."
        }, {
            "nssError.35", "Errore manager dei supporti: supporto non rimosso."
        }, {
            "nssError.36", "Errore manager dei supporti: stato di completamento sconosciuto."
        }, {
            "nssError.37", "Errore manager dei supporti: dati funzione mancanti."
        }, {
            "nssError.38", "Errore manager dei supporti: errore hotfix."
        }, {
            "nssError.39", "Errore manager dei supporti: errore di aggiornamento hotfix."
        }, {
            "nssError.40", "Errore manager dei supporti: errore di I/O."
        }, {
            "nssError.41", "Errore manager dei supporti: origine dispositivo di cambio vuota."
        }, {
            "nssError.42", "Errore manager dei supporti: destinazione dispositivo di cambio piena."
        }, {
            "nssError.43", "Errore manager dei supporti: dispositivo di cambio bloccato."
        }, {
            "nssError.45", "Errore manager dei supporti: caricatore non presente."
        }, {
            "nssError.46", "Errore manager dei supporti: origine caricatore vuota."
        }, {
            "nssError.47", "Errore manager dei supporti: destinazione caricatore piena."
        }, {
            "nssError.48", "Errore manager dei supporti: caricatore bloccato."
        }, {
            "nssError.49", "Errore manager dei supporti: interruzione causata da errore precedente."
        }, {
            "nssError.50", "Errore manager dei supporti: errore dispositivo di cambio."
        }, {
            "nssError.51", "Errore manager dei supporti: errore caricatore."
        }, {
            "nssError.52", "Errore manager dei supporti: errore dimensione blocco."
        }, {
            "nssError.53", "Errore manager dei supporti: algoritmo di decompressione discordante."
        }, {
            "nssError.54", "Errore manager dei supporti: errore HJ."
        }, {
            "nssError.257", "Errore manager dei supporti: dati mancanti."
        }, {
            "nssError.258", "Errore manager dei supporti: applicazione non valida."
        }, {
            "nssError.259", "Errore manager dei supporti: tag di risorsa non valido."
        }, {
            "nssError.261", "Errore manager dei supporti: oggetto non attivo."
        }, {
            "nssError.263", "Errore manager dei supporti: funzione richiesta non supportata."
        }, {
            "nssError.267", "Errore manager dei supporti: database pieno."
        }, {
            "nssError.512", "Errore manager dei supporti: errore database."
        }, {
            "nssError.513", "Errore manager dei supporti: attributo non valido."
        }, {
            "nssError.514", "Errore manager dei supporti: handle di allocazione non valido."
        }, {
            "nssError.515", "Errore manager dei supporti: collisione nomi attributo."
        }, {
            "nssError.516", "Errore manager dei supporti: collisioni ID attributo."
        }, {
            "nssError.517", "Errore manager dei supporti: supporto non caricato."
        }, {
            "nssError.518", "Errore manager dei supporti: manager di oggetti non valido."
        }, {
            "nssError.519", "Errore manager dei supporti: classe non valida."
        }, {
            "nssError.521", "Errore manager dei supporti: impossibile annullare la registrazione."
        }, {
            "nssError.522", "Errore manager dei supporti: handle non valido."
        }, {
            "nssError.523", "Errore manager dei supporti: buffer troppo piccolo."
        }, {
            "nssError.524", "Errore manager dei supporti: bloccaggio non valido."
        }, {
            "nssError.525", "Errore manager dei supporti: partizione non valida."
        }, {
            "nssError.526", "Errore manager dei supporti: tabella delle partizioni non valida."
        }, {
            "nssError.527", "Errore manager dei supporti: tabella delle partizioni piena."
        }, {
            "nssError.528", "Errore manager dei supporti: nessuna tabella delle partizioni trovata."
        }, {
            "nssError.529", "Errore manager dei supporti: geometria non coerente."
        }, {
            "nssError.530", "Errore manager dei supporti: supporto non identificato."
        }, {
            "nssError.531", "Errore manager dei supporti: oggetto clone in sincronia."
        }, {
            "nssError.532", "Errore manager dei supporti: tipo di attributo non valido."
        }, {
            "nssError.533", "Errore manager dei supporti: riserva condivisa negata."
        }, {
            "nssError.534", "Errore manager dei supporti: scaricamento discutibile."
        }, {
            "nssError.535", "Errore manager dei supporti: percorso dati non completo."
        }, {
            "nssError.536", "Errore manager dei supporti: chiave applicazione non valida."
        }, {
            "nssError.537", "Errore manager dei supporti: riserva condivisa concessa."
        }, {
            "nssError.538", "Errore manager dei supporti: tabella hotfix piena."
        }, {
            "nssError.539", "Errore manager dei supporti: richiedente non proprietario del supporto."
        }, {
            "nssError.540", "Si \u00e8 verificato un errore nel manager dei supporti; le partizioni selezionate superano il numero massimo di partizioni RAID."
        }, {
            "nssError.541", "Errore manager dei supporti: nuovo striping RAID in corso."
        }, {
            "nssError.542", "Errore manager dei supporti: GUID non valido."
        }, {
            "nssError.543", "Errore manager dei supporti: capacit\u00e0 della copia speculare non corrispondente."
        }, {
            "nssError.544", "Errore manager dei supporti: copia speculare non in sincronia."
        }, {
            "nssError.545", "Errore manager dei supporti: controllo della copia speculare gi\u00e0 in corso."
        }, {
            "nssError.546", "Errore manager dei supporti: controllo della copia speculare non in corso."
        }, {
            "nssError.547", "Errore manager dei supporti: dispositivo pieno."
        }, {
            "nssError.548", "Errore manager dei supporti: blocco non mappato impostato."
        }, {
            "nssError.549", "Errore manager dei supporti: blocco non mappato non impostato."
        }, {
            "nssError.550", "Errore manager dei supporti: trasferimento blocchi non impostato."
        }, {
            "nssError.551", "Errore manager dei supporti: trasferimento blocchi impostato."
        }, {
            "nssError.552", "Errore manager dei supporti: nessun blocco disponibile."
        }, {
            "nssError.553", "Errore manager dei supporti: nuovo blocco."
        }, {
            "nssError.554", "Errore manager dei supporti: versione non supportata."
        }, {
            "nssError.555", "Errore manager dei supporti: tipo di oggetto non corretto."
        }, {
            "nssError.556", "Errore manager dei supporti: pool non attivo."
        }, {
            "nssError.557", "Errore manager dei supporti: errore oggetto condiviso."
        }, {
            "nssError.558", "Errore manager dei supporti: elemento RAID mancante."
        }, {
            "evmsError.1", "Errore EVMS: operazione non consentita."
        }, {
            "evmsError.2", "Errore EVMS: file o directory inesistente."
        }, {
            "evmsError.3", "Errore EVMS: processo inesistente."
        }, {
            "evmsError.4", "Errore EVMS: chiamata di sistema interrotta."
        }, {
            "evmsError.5", "Errore EVMS: errore di I/O."
        }, {
            "evmsError.6", "Errore EVMS: dispositivo o indirizzo inesistente."
        }, {
            "evmsError.7", "Errore EVMS: elenco argomenti troppo lungo."
        }, {
            "evmsError.8", "Errore EVMS: errore di formato exec."
        }, {
            "evmsError.9", "Errore EVMS: numero di file non corretto."
        }, {
            "evmsError.10", "Errore EVMS: nessun processo secondario."
        }, {
            "evmsError.11", "Errore EVMS: riprovare."
        }, {
            "evmsError.12", "Errore EVMS: memoria esaurita."
        }, {
            "evmsError.13", "Errore EVMS: permesso negato."
        }, {
            "evmsError.14", "Errore EVMS: indirizzo errato."
        }, {
            "evmsError.15", "Errore EVMS: richiesto dispositivo di blocco."
        }, {
            "evmsError.16", "Errore EVMS: risorsa o dispositivo occupato."
        }, {
            "evmsError.17", "Errore EVMS: file esistente."
        }, {
            "evmsError.18", "Errore EVMS: collegamento tra dispositivi."
        }, {
            "evmsError.19", "Errore EVMS: dispositivo inesistente."
        }, {
            "evmsError.20", "Errore EVMS: non \u00e8 una directory."
        }, {
            "evmsError.21", "Errore EVMS: \u00e8 una directory."
        }, {
            "evmsError.22", "Errore EVMS: argomento non valido."
        }, {
            "evmsError.23", "Errore EVMS: overflow della tabella di file"
        }, {
            "evmsError.24", "Errore EVMS: troppi file aperti."
        }, {
            "evmsError.25", "Errore EVMS: non \u00e8 una macchina da scrivere."
        }, {
            "evmsError.26", "Errore EVMS: file di testo occupato."
        }, {
            "evmsError.27", "Errore EVMS: file troppo grande."
        }, {
            "evmsError.28", "Errore EVMS: spazio esaurito nel dispositivo."
        }, {
            "evmsError.29", "Errore EVMS: ricerca non valida"
        }, {
            "evmsError.30", "Errore EVMS: file system di sola lettura"
        }, {
            "evmsError.31", "Errore EVMS: troppi collegamenti"
        }, {
            "evmsError.32", "Errore EVMS: pipe interrotto"
        }, {
            "evmsError.33", "Errore EVMS: argomento matematico non compreso nel dominio della funzione."
        }, {
            "evmsError.34", "Errore EVMS: risultato matematico non rappresentabile."
        }, {
            "evmsError.35", "Errore EVMS: possibile stallo di risorse."
        }, {
            "evmsError.36", "Errore EVMS: nome file troppo lungo."
        }, {
            "evmsError.37", "Errore EVMS: nessun bloccaggio record disponibile."
        }, {
            "evmsError.38", "Errore EVMS: funzione non implementata."
        }, {
            "evmsError.39", "Errore EVMS: directory non vuota."
        }, {
            "evmsError.40", "Errore EVMS: rilevati troppi collegamenti simbolici."
        }, {
            "evmsError.41", "Errore EVMS: riprovare."
        }, {
            "evmsError.42", "Errore EVMS: nessun messaggio del tipo desiderato."
        }, {
            "evmsError.43", "Errore EVMS: identificatore rimosso"
        }, {
            "evmsError.44", "Errore EVMS: numero di canale non compreso nell'intervallo."
        }, {
            "evmsError.45", "Errore EVMS: livello 2 non sincronizzato."
        }, {
            "evmsError.46", "Errore EVMS: livello 3 interrotto."
        }, {
            "evmsError.47", "Errore EVMS: livello 3 reimpostato."
        }, {
            "evmsError.48", "Errore EVMS: numero di collegamento non compreso nell'intervallo."
        }, {
            "evmsError.49", "Errore EVMS: driver di protocollo non collegato."
        }, {
            "evmsError.50", "Errore EVMS: nessuna struttura CSI disponibile."
        }, {
            "evmsError.51", "Errore EVMS: livello 2 interrotto."
        }, {
            "evmsError.52", "Errore EVMS: scambio non valido."
        }, {
            "evmsError.53", "Errore EVMS: descrittore di richiesta non valido."
        }, {
            "evmsError.54", "Errore EVMS: scambio pieno"
        }, {
            "evmsError.55", "Errore EVMS: nessun anodo."
        }, {
            "evmsError.56", "Errore EVMS: codice di richiesta non valido."
        }, {
            "evmsError.57", "Errore EVMS: slot non valido."
        }, {
            "evmsError.58", "Errore EVMS: possibile stallo di risorse."
        }, {
            "evmsError.59", "Errore EVMS: formato file font non valido."
        }, {
            "evmsError.60", "Errore EVMS: il dispositivo non \u00e8 un flusso."
        }, {
            "evmsError.61", "Errore EVMS: nessun dato disponibile."
        }, {
            "evmsError.62", "Errore EVMS: timer scaduto."
        }, {
            "evmsError.63", "Errore EVMS: risorse flussi esaurite."
        }, {
            "evmsError.64", "Errore EVMS: computer non in rete."
        }, {
            "evmsError.65", "Errore EVMS: pacchetto non installato."
        }, {
            "evmsError.66", "Errore EVMS: oggetto remoto."
        }, {
            "evmsError.67", "Errore EVMS: collegamento interrotto."
        }, {
            "evmsError.68", "Errore EVMS: errore di dichiarazione."
        }, {
            "evmsError.69", "Errore EVMS: errore Srmount"
        }, {
            "evmsError.70", "Errore EVMS: errore di comunicazione durante l'invio."
        }, {
            "evmsError.71", "Errore EVMS: errore di protocollo."
        }, {
            "evmsError.72", "Errore EVMS: tentato Multihop."
        }, {
            "evmsError.73", "Errore EVMS: errore specifico RFS."
        }, {
            "evmsError.74", "Errore EVMS: non \u00e8 un messaggio dati."
        }, {
            "evmsError.75", "Errore EVMS: valore troppo grande per il tipo dati definito."
        }, {
            "evmsError.76", "Errore EVMS: nome non univoco nella rete."
        }, {
            "evmsError.77", "Errore EVMS: stato descrittore file non valido."
        }, {
            "evmsError.78", "Errore EVMS: indirizzo remoto modificato."
        }, {
            "evmsError.79", "Errore EVMS: impossibile accedere alla libreria condivisa richiesta."
        }, {
            "evmsError.80", "Errore EVMS: si sta eseguendo l'accesso a una libreria condivisa danneggiata."
        }, {
            "evmsError.81", "Errore EVMS: sezione \".lib\" in \"a.out\" danneggiata."
        }, {
            "evmsError.82", "Errore EVMS: \u00e8 in corso un tentativo di collegarsi a troppe librerie condivise."
        }, {
            "evmsError.83", "Errore EVMS: impossibile eseguire direttamente una libreria condivisa."
        }, {
            "evmsError.84", "Errore EVMS: sequenza di byte non valida"
        }, {
            "evmsError.85", "Errore EVMS: \u00e8 necessario riavviare la chiamata di sistema interrotta."
        }, {
            "evmsError.86", "Errore EVMS: errore del pipe flussi"
        }, {
            "evmsError.87", "Errore EVMS: troppi utenti."
        }, {
            "evmsError.88", "Errore EVMS: operazione socket su un non socket."
        }, {
            "evmsError.89", "Errore EVMS: indirizzo di destinazione necessario."
        }, {
            "evmsError.90", "Errore EVMS: messaggio troppo lungo."
        }, {
            "evmsError.91", "Errore EVMS: il protocollo sta utilizzando un tipo errato per il socket."
        }, {
            "evmsError.92", "Errore EVMS: protocollo non disponibile."
        }, {
            "evmsError.93", "Errore EVMS: protocollo non supportato."
        }, {
            "evmsError.94", "Errore EVMS: tipo di socket non supportato."
        }, {
            "evmsError.95", "Errore EVMS: operazione non supportata sul punto finale di trasporto."
        }, {
            "evmsError.96", "Errore EVMS: famiglia di protocolli non supportata."
        }, {
            "evmsError.97", "Errore EVMS: famiglia di indirizzi non supportata dal protocollo."
        }, {
            "evmsError.98", "Errore EVMS: indirizzo gi\u00e0 in uso."
        }, {
            "evmsError.99", "Errore EVMS: impossibile assegnare l'indirizzo richiesto."
        }, {
            "evmsError.100", "Errore EVMS: rete inattiva."
        }, {
            "evmsError.101", "Errore EVMS: impossibile raggiungere la rete."
        }, {
            "evmsError.102", "Errore EVMS: connessione alla rete interrotta a causa di una reimpostazione."
        }, {
            "evmsError.103", "Errore EVMS: il software ha provocato un'interruzione della connessione."
        }, {
            "evmsError.104", "Errore EVMS: connessione reimpostata da un peer."
        }, {
            "evmsError.105", "Errore EVMS: spazio buffer non disponibile."
        }, {
            "evmsError.106", "Errore EVMS: punto finale di trasporto gi\u00e0 connesso."
        }, {
            "evmsError.107", "Errore EVMS: punto finale di trasporto non connesso."
        }, {
            "evmsError.108", "Errore EVMS: impossibile eseguire operazioni di invio dopo la chiusura di un punto finale di trasporto."
        }, {
            "evmsError.109", "Errore EVMS: impossibile eseguire l'unione. Troppi riferimenti."
        }, {
            "evmsError.110", "Errore EVMS: timeout della connessione."
        }, {
            "evmsError.111", "Errore EVMS: connessione rifiutata."
        }, {
            "evmsError.112", "Errore EVMS: host disattivato."
        }, {
            "evmsError.113", "Errore EVMS: impossibile eseguire l'instradamento all'host."
        }, {
            "evmsError.114", "Errore EVMS: operazione gi\u00e0 in corso."
        }, {
            "evmsError.115", "Errore EVMS: operazione in corso."
        }, {
            "evmsError.116", "Errore EVMS: file handle NFS inattivo."
        }, {
            "evmsError.117", "Errore EVMS: necessaria pulizia della struttura."
        }, {
            "evmsError.118", "Errore EVMS: non \u00e8 un file di tipo denominato XENIX."
        }, {
            "evmsError.119", "Errore EVMS: semafori XENIX non disponibili."
        }, {
            "evmsError.120", "Errore EVMS: file di tipo denominato."
        }, {
            "evmsError.121", "Errore EVMS: errore di I/O remoto."
        }, {
            "evmsError.122", "Errore EVMS: quota superata."
        }, {
            "evmsError.123", "Errore EVMS: nessun supporto trovato."
        }, {
            "evmsError.124", "Errore EVMS: tipo di supporto errato."
        }, {
            "nssError.-2", "Parametri non validi."
        }, {
            "nssError.-3", "Richiesta interrotta."
        }, {
            "nssError.-4", "Database danneggiato."
        }, {
            "nssError.-5", "Diritti insufficienti."
        }, {
            "nssError.-6", "Transazione non trovata."
        }, {
            "nssError.-7", "Impossibile annullare."
        }, {
            "nssError.-8", "Nessun'altra voce."
        }, {
            "nssError.-9", "Voce non trovata."
        }, {
            "nssError.-10", "Questa voce esiste gi\u00e0."
        }, {
            "nssError.-11", "Codice operazione non valido."
        }, {
            "nssError.-12", "Operazione non supportata."
        }, {
            "nssError.-13", "Risorse insufficienti."
        }, {
            "nssError.-14", "Numero massimo di server superato."
        }, {
            "nssError.-15", "Servizio interrotto."
        }, {
            "nssError.-16", "Servizio non interrotto."
        }, {
            "nssError.-17", "Database in fase di riparazione."
        }, {
            "nssError.-18", "Database non in fase di riparazione."
        }, {
            "nssError.-19", "Impossibile."
        }, {
            "nssError.-20", "Non tutte le voci sono state cancellate."
        }, {
            "nssError.-1000", "Nessun contesto di gestione."
        }, {
            "nssError.-1001", "Impossibile connettersi."
        }, {
            "nssError.-1002", "Impossibile disconnettersi."
        }, {
            "nssError.-1003", "Errore NDS."
        }, {
            "nssError.-1004", "Impossibile eseguire il login come server."
        }, {
            "nssError.-1005", "Timeout della richiesta."
        }, {
            "nssError.-1006", "Servizio non in esecuzione."
        }, {
            "nssError.-2000", "Impossibile connettersi a un VLDB di livello superiore."
        }, {
            "nssError.-2001", "Impossibile leggere un VLDB di livello superiore."
        }, {
            "nssError.-3000", "Nessun database di questo tipo."
        }, {
            "nssError.-3001", "Spazio su disco esaurito."
        }, {
            "nssError.-3002", "Record bloccato."
        }, {
            "nssError.-3003", "Record non bloccato."
        }, {
            "nssError.-3004", "Database aperto."
        }, {
            "nssError.-3005", "Memoria esaurita."
        }, {
            "nssError.-3008", "Livello di riparazione non supportato."
        }, {
            "nssError.-3010", "Database primario aperto."
        }, {
            "nssError.-3011", "\u00c8 stato definito un numero massimo di repliche."
        }, {
            "nssError.-3012", "Record cancellato."
        }, {
            "nssError.-3013", "Nessuna replica."
        }, {
            "nssError.-10002", "Parametri non validi."
        }, {
            "nssError.-10003", " Richiesta interrotta."
        }, {
            "nssError.-10005", "Diritti insufficienti per completare l'operazione."
        }, {
            "nssError.-10006", "Transazione non trovata."
        }, {
            "nssError.-10007", "Impossibile annullare l'operazione."
        }, {
            "nssError.-10008", "Nessun'altra voce trovata."
        }, {
            "nssError.-10009", "Impossibile trovare la voce."
        }, {
            "nssError.-10010", "Voce gi\u00e0 esistente."
        }, {
            "nssError.-10011", "Codice operazione non valido."
        }, {
            "nssError.-10012", "Operazione non supportata."
        }, {
            "nssError.-10013", "Risorse insufficienti."
        }, {
            "nssError.-10015", "Servizio attualmente interrotto."
        }, {
            "nssError.-10017", "GUID gi\u00e0 impostato."
        }, {
            "nssError.-10018", "GUID non impostato."
        }, {
            "nssError.-10020", "Operazione non trovata."
        }, {
            "nssError.-10021", "L'operazione non pu\u00f2 essere attualmente sospesa."
        }, {
            "nssError.-10022", "L'operazione non \u00e8 stata sospesa."
        }, {
            "nssError.-10023", "Impossibile spostare il volume SYS."
        }, {
            "nssError.-10024", "Richiesta in conflitto."
        }, {
            "nssError.-10025", "Percorso di divisione non valido."
        }, {
            "nssError.-10026", "Nessun contesto di gestione."
        }, {
            "nssError.8001", "Login al manager di sessione ARK non riuscito."
        }, {
            "nssError.8002", "Numero massimo di lavori nel manager ARK superato."
        }, {
            "nssError.8003", "Manager ARK: errore durante la copia di un file locale."
        }, {
            "nssError.8004", "Manager ARK: errore durante la copia di un file remoto."
        }, {
            "nssError.8005", "Impossibile autenticare il manager ARK."
        }, {
            "nssError.8006", "Manager ARK: errore RMI."
        }, {
            "nssError.8007", "Manager ARK: errore della tabella iniziale."
        }, {
            "nssError.8008", "Manager ARK: errore del thread iniziale."
        }, {
            "nssError.8009", "Manager ARK: errore di conversione da Unicode a UTF8."
        }, {
            "nssError.8010", "Manager ARK: errore di conversione da UTF8 a Unicode."
        }, {
            "nssError.8011", "Manager ARK: errore. EFL non supportato."
        }, {
            "nssError.8012", "Manager ARK: errore di formattazione della data."
        }, {
            "nssError.8013", "Manager ARK: errore nel percorso di archiviazione."
        }, {
            "nssError.8014", "Manager ARK: errore nell'albero eDirectory."
        }, {
            "nssError.8015", "Manager ARK: errore nell'indirizzo IP del server."
        }, {
            "nssError.8053", "Manager ARK: errore durante la creazione di un file."
        }, {
            "nssError.8054", "Manager ARK: errore durante l'apertura di un file."
        }, {
            "nssError.8055", "Manager ARK: errore durante la chiusura di un file."
        }, {
            "nssError.8056", "Manager ARK: errore durante la lettura di un file."
        }, {
            "nssError.8057", "Manager ARK: errore durante la scrittura di un file."
        }, {
            "nssError.8058", "Manager ARK: errore durante il recupero delle dimensioni di un file."
        }, {
            "nssError.8059", "Manager ARK: errore durante la ricerca di un file."
        }, {
            "nssError.8060", "Manager ARK: errore. File gi\u00e0 esistente."
        }, {
            "nssError.8061", "Manager ARK: errore. File inesistente."
        }, {
            "nssError.8062", "Manager ARK: errore. Directory inesistente."
        }, {
            "nssError.8063", "Manager ARK: errore. Impossibile creare una directory."
        }, {
            "nssError.8064", "Il manager ARK non dispone di diritti sufficienti per continuare."
        }, {
            "nssError.8065", "Manager ARK: errore di recupero del puntatore del file."
        }, {
            "nssError.8066", "Manager ARK: errore durante l'impostazione delle dimensioni di un file."
        }, {
            "nssError.8067", "Manager ARK: errore di lettura/scrittura."
        }, {
            "nssError.8068", "Manager ARK: errore di cancellazione."
        }, {
            "nssError.8069", "Manager ARK: errore durante il recupero di trustee."
        }, {
            "nssError.8070", "Manager ARK: errore durante la verifica della presenza di un file."
        }, {
            "nssError.8100", "Manager ARK: impossibile avviare l'analizzatore sintattico SAX."
        }, {
            "nssError.8101", "Manager ARK: impossibile leggere il flusso XML."
        }, {
            "nssError.8102", "Manager ARK: tag XML mancante."
        }, {
            "nssError.8103", "Manager ARK: elemento XML non valido."
        }, {
            "nssError.8104", "Manager ARK: errore durante l'analisi sintattica del flusso XML."
        }, {
            "nssError.8200", "Manager ARK: formato del nome file non valido."
        }, {
            "nssError.8201", "Manager ARK: impossibile trovare il lavoro."
        }, {
            "nssError.8202", "Lavoro del manager ARK gi\u00e0 in esecuzione."
        }, {
            "nssError.8203", "Lavoro del manager ARK gi\u00e0 definito."
        }, {
            "nssError.8204", "Informazioni sul server di origine mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8205", "Informazioni sul volume di origine mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8206", "Informazioni sul contesto del server di origine mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8207", "Informazioni sul nome del file di origine mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8208", "Informazioni sul server di destinazione mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8209", "Informazioni sul nome del file di destinazione mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8210", "Informazioni sulla chiave del file mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8211", "Informazioni sulla chiave dei metadati mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8212", "Informazioni sulla pianificazione di esecuzione del lavoro mancanti nel lavoro del manager ARK."
        }, {
            "nssError.8213", "Nome lavoro mancante nel lavoro del manager ARK."
        }, {
            "nssError.8214", "Gravit\u00e0 del messaggio di log mancante nel lavoro del manager ARK."
        }, {
            "nssError.8215", "Discordanza tra volume e server di origine nel lavoro del manager ARK."
        }, {
            "nssError.8216", "Definizione di server/volume duplicata nel lavoro del manager ARK."
        }, {
            "nssError.8217", "Valore delle norme di cancellazione non valido nel lavoro del manager ARK."
        }, {
            "nssError.8218", "Definizione della pianificazione di esecuzione non valida nel lavoro del manager ARK."
        }, {
            "nssError.8219", "Percorso di archiviazione mancante nel manager ARK."
        }, {
            "nssError.8220", "Informazioni su eDirectory mancanti nel manager ARK."
        }, {
            "nssError.8221", "Informazioni sul database mancanti nel manager ARK."
        }, {
            "nssError.8222", "Ora non valida nel lavoro del manager ARK."
        }, {
            "nssError.8223", "Impossibile continuare l'operazione del manager ARK. Il lavoro non viene interrotto."
        }, {
            "nssError.8300", "Manager ARK: errore nel ciclo di collegamento della cronologia."
        }, {
            "nssError.8301", "Cronologia del manager ARK mancante."
        }, {
            "nssError.8310", "Manager ARK: errore durante il tentativo di individuare l'ora di inizio del log."
        }, {
            "nssError.8311", "Manager ARK: errore durante il tentativo di individuare l'ora di fine del log."
        }, {
            "nssError.8400", "Manager ARK: impossibile trovare l'unit\u00e0 SQL."
        }, {
            "nssError.8401", "Manager ARK: errore generale di SQL."
        }, {
            "nssError.8402", "Manager ARK: errore SQL. Tipo di tabella SQL non valido."
        }, {
            "nssError.8403", "Manager ARK: impossibile preparare l'istruzione SQL."
        }, {
            "nssError.8999", "Errore sconosciuto del manager ARK."
        }, {
            "nssError.30001", "Azione sul volume non valida."
        }, {
            "nssError.30002", "Operazione richiesta non supportata."
        }, {
            "nssError.30003", "Dimensione del volume non valida."
        }, {
            "nssError.30004", "Nome di pool non valido."
        }, {
            "nssError.30005", "Nome di volume gi\u00e0 esistente."
        }, {
            "nssError.30006", "Nome di volume non valido."
        }, {
            "nssError.30007", "Nome di pool gi\u00e0 esistente."
        }, {
            "nssError.30008", "Lunghezza del nome di pool non valida."
        }, {
            "nssError.30009", "Alcuni caratteri nel nome di pool non validi."
        }, {
            "nssError.30010", "Alcuni caratteri di sottolineatura nel nome di pool non validi."
        }, {
            "nssError.30011", "Impossibile utilizzare questo nome perch\u00e9 riservato."
        }, {
            "nssError.30013", "Stato non valido."
        }, {
            "nssError.30014", "Variabile di sessione del manager del volume DFS mancante."
        }, {
            "nssError.30015", "Alcuni caratteri nel nome non validi."
        }, {
            "nssError.30016", "Alcuni caratteri di sottolineatura nel nome non validi."
        }, {
            "nssError.30017", "Lunghezza del nome non valida."
        }, {
            "nssError.30018", "Impossibile trovare l'oggetto server."
        }, {
            "nssError.30019", "Impossibile trovare l'oggetto di gestione."
        }, {
            "nssError.30020", "Questo task \u00e8 attualmente disponibile solo sui server NetWare."
        }, {
            "nssError.30050", "Lavoro del manager dei volumi DFS non valido."
        }, {
            "nssError.30051", "Operazione del lavoro del manager dei volumi DFS non valida."
        }, {
            "nssError.30052", "Ora del lavoro del manager dei volumi DFS non valida."
        }, {
            "nssError.30100", "Buffer XML non valido."
        }, {
            "nssError.30101", "Buffer XML mancante."
        }, {
            "nssError.30102", "Uno o pi\u00f9 attributi XML obbligatori mancanti."
        }, {
            "nssError.30103", "Uno o pi\u00f9 tag XML obbligatori mancanti."
        }, {
            "nssError.30104", "Contenuto XML obbligatorio mancante."
        }, {
            "nssError.30105", "Valore del risultato XML non valido."
        }, {
            "nssError.30230", "Nome di pool mancante."
        }, {
            "nssError.30231", "Nome di volume mancante."
        }, {
            "nssError.30260", "Operazione non completata perch\u00e9 non \u00e8 stato possibile cifrare il nome utente e la password."
        }, {
            "nssError.30300", "Nome del lavoro non valido."
        }, {
            "nssError.30301", "Operazione di gestione archivi/versioni non valida."
        }, {
            "nssError.30302", "Operazione di gestione archivi/versioni non supportata."
        }, {
            "nssError.30303", "Oggetto Archive Configuration non accessibile. Impossibile completare l'operazione."
        }, {
            "nssError.30304", "Oggetto Archive Configuration Job non accessibile. Impossibile completare l'operazione."
        }, {
            "nssError.30380", "Impossibile aprire il file di gestione sul server {0}. \u00c8 possibile che il software di gestione archivi/versioni non sia in esecuzione su questo server."
        }, {
            "nssError.30600", "Impossibile ottenere il contesto PlugIn della sessione, quindi non \u00e8 possibile autenticarsi al client CIMOM."
        }, {
            "nssError.30400", "CIFS non \u00e8 attualmente abilitato. I protocolli CIFS e AFP possono essere abilitati nella pagina delle propriet\u00e0 CIFS/AFP."
        }, {
            "nssError.unknownError", "Errore sconosciuto con codice: {0}."
        }, {
            "nssError.-1", "Numero incarnazione non valido."
        }, {
            "nssError.-2", "Parametri non validi."
        }, {
            "nssError.-3", "Richiesta interrotta."
        }, {
            "nssError.-4", "Database danneggiato."
        }, {
            "nssError.-5", "Diritti insufficienti."
        }, {
            "nssError.-6", "Transazione non trovata."
        }, {
            "nssError.-7", "Impossibile annullare."
        }, {
            "nssError.-8", "Nessun'altra voce."
        }, {
            "nssError.-9", "Voce non trovata."
        }, {
            "nssError.-10", "Questa voce esiste gi\u00e0."
        }, {
            "nssError.-11", "Codice operazione non valido."
        }, {
            "nssError.-12", "Operazione non supportata."
        }, {
            "nssError.-13", "Risorse insufficienti."
        }, {
            "nssError.-14", "Numero massimo di server superato."
        }, {
            "nssError.-15", "Servizio interrotto."
        }, {
            "nssError.-16", "Servizio non interrotto."
        }, {
            "nssError.-17", "Database in fase di riparazione."
        }, {
            "nssError.-18", "Database non in fase di riparazione."
        }, {
            "nssError.-19", "Impossibile."
        }, {
            "nssError.-20", "Non tutte le voci sono state cancellate."
        }, {
            "nssError.-1000", "Nessun contesto di gestione."
        }, {
            "nssError.-1001", "Impossibile connettersi."
        }, {
            "nssError.-1002", "Impossibile disconnettersi."
        }, {
            "nssError.-1003", "Errore NDS."
        }, {
            "nssError.-1004", "Impossibile eseguire il login come server."
        }, {
            "nssError.-1005", "Timeout della richiesta."
        }, {
            "nssError.-1006", "Servizio non in esecuzione."
        }, {
            "nssError.-2000", "Impossibile connettersi a un VLDB di livello superiore."
        }, {
            "nssError.-2001", "Impossibile leggere un VLDB di livello superiore."
        }, {
            "nssError.-3000", "Nessun database di questo tipo."
        }, {
            "nssError.-3001", "Spazio su disco esaurito."
        }, {
            "nssError.-3002", "Record bloccato."
        }, {
            "nssError.-3003", "Record non bloccato."
        }, {
            "nssError.-3004", "Database aperto."
        }, {
            "nssError.-3005", "Memoria esaurita."
        }, {
            "nssError.-3008", "Livello di riparazione non supportato."
        }, {
            "nssError.-3009", "Impossibile interrompere la riparazione."
        }, {
            "nssError.-3010", "Database primario aperto."
        }, {
            "nssError.-3011", "\u00c8 stato definito un numero massimo di repliche."
        }, {
            "nssError.-3012", "Record cancellato."
        }, {
            "nssError.-3013", "Nessuna replica."
        }, {
            "ActivatePoolSharedErr1", "{0}: impossibile attivare i pool su un dispositivo condiviso perch\u00e9 il software per la gestione in cluster non \u00e8 caricato o non \u00e8 funzionante. "
        }, {
            "ActivatePoolSharedErr2", "Eseguire comunque l'attivazione? "
        }, {
            "deletePoolWithVolWarn", "{0}: contiene volumi logici. Se si prosegue l'operazione di cancellazione, tutti i dati sui volumi logici verranno distrutti. Continuare?"
        }, {
            "DelPoolSharedErr1", "{0}: impossibile cancellare i pool su un dispositivo condiviso perch\u00e9 il software per la gestione in cluster non \u00e8 caricato o non \u00e8 funzionante. "
        }, {
            "DelPoolSharedErr2", "Eseguire comunque la cancellazione? "
        }, {
            "deleteSysVolumeWarning", "\u00c8 stato scelto il volume logico SYS da cancellare. Se si prosegue l'operazione, sar\u00e0 necessario reinstallare il server."
        }, {
            "OrionString", "Cluster"
        }, {
            "DOSString", "DOS"
        }, {
            "FreeString", "Liberi"
        }, {
            "LinuxString", "Linux"
        }, {
            "LinuxSwapString", "Linux Swap"
        }, {
            "NSSString", "NSS"
        }, {
            "RemoteString", "Remoto"
        }, {
            "TraditionalString", "Tradizionale"
        }, {
            "VirtualString", "Virtuale"
        }, {
            "actionSeperator", " | "
        }, {
            "nssOverviewHelp", "nss/nss_overview.html"
        }, {
            "afpMgmtHelp", "nss/CIFS_Management.html"
        }, {
            "CIFSMgmtHelp", "nss/CIFS_Management.html"
        }, {
            "CIFSPropServerHelp", "nss/CIFS_Server_Config.html"
        }, {
            "CIFSPropAuthHelp", "nss/CIFS_Authentication.html"
        }, {
            "CIFSDetailsHelp", "nss/CIFSShare.html"
        }, {
            "CIFSWizardHelp", "nss/CIFSShare.html"
        }, {
            "deviceMgmtHelp", "nss/devs_001main.html"
        }, {
            "deviceMultiPathHelp", "nss/devs_007multipath.html"
        }, {
            "devicePathPriorityHelp", "nss/devs_008multipathpriority.html"
        }, {
            "partitionMgmtHelp", "nss/parts_001main.html"
        }, {
            "devicePartitionMgmtHelp", "nss/parts_009devices.html"
        }, {
            "poolPartitionMgmtHelp", "nss/parts_005pools.html"
        }, {
            "raidPartitionMgmtHelp", "nss/parts_007raids.html"
        }, {
            "newPartitionHelp", "nss/parts_003labels.html"
        }, {
            "modifyPartitionHelp", "nss/parts_003labels.html"
        }, {
            "partitionDetailsHelp", "nss/parts_002details.html"
        }, {
            "scanDeviceHelp", "nss/scan_001main.html"
        }, {
            "expandRaidHelp", "nss/raids_005incrsize.html"
        }, {
            "nameRaidHelp", "nss/raids_002nametype.html"
        }, {
            "newRaidStorageHelp", "nss/raids_003storobjs.html"
        }, {
            "newRaidStripeSizeHelp", "nss/raids_004stripe.html"
        }, {
            "renameRaidHelp", "nss/raids_006rename.html"
        }, {
            "raidMgmtHelp", "nss/raids_001main.html"
        }, {
            "increasePoolSizeHelp", "nss/pools_005incrsize.html"
        }, {
            "wizardNamePoolHelp", "nss/pools_002namestorobjs.html"
        }, {
            "newPoolStorageHelp", "nss/pools_003storobjs.html"
        }, {
            "poolClusterInfoHelp", "nss/pools_006clusterinfo.html"
        }, {
            "poolDeletedVolumeHelp", "nss/pools_009deletedvols.html"
        }, {
            "poolMgmtHelp", "nss/pools_001main.html"
        }, {
            "poolNewSnapshotHelp", "nss/pools_007snapshot.html"
        }, {
            "poolPropertiesHelp", "nss/pools_010propusage.html"
        }, {
            "poolRenameSnapshotHelp", "nss/pools_007snapshot.html"
        }, {
            "poolSalvageVolumeHelp", "nss/pools_009deletedvols.html"
        }, {
            "poolSnapshotHelp", "nss/pools_007snapshot.html"
        }, {
            "addUserResHelp", "nss/vols_010adduserres.html"
        }, {
            "allUsersHelp", "nss/vols_011allusers.html"
        }, {
            "modifyUserResHelp", "nss/vols_012modifyuserres.html"
        }, {
            "nameNewVolumeHelp", "nss/vols_002namestorobjs.html"
        }, {
            "newVolStorageHelp", "nss/vols_003storinfo.html"
        }, {
            "newVolAttribHelp", "nss/vols_004attribinfo.html"
        }, {
            "userWithResHelp", "nss/vols_009userres.html"
        }, {
            "volPropAttribHelp", "nss/vols_005propattrib.html"
        }, {
            "volPropStatsHelp", "nss/vols_006propstats.html"
        }, {
            "volPropQuotaHelp", "nss/vols_007propquota.html"
        }, {
            "volMoveHelp", "nss/vols_015move.html"
        }, {
            "volMoveAttribHelp", "nss/vols_020movevolattribinfo.html"
        }, {
            "volMoveNewNameHelp", "nss/vols_016movenamevol.html"
        }, {
            "volMoveSelectPoolHelp", "nss/vols_017moveselectpool.html"
        }, {
            "volSplitHelp", "nss/vols_025split.html"
        }, {
            "volSplitAttribHelp", "nss/vols_030splitvolattribinfo.html"
        }, {
            "volSplitNewNameHelp", "nss/vols_026splitnamevol.html"
        }, {
            "volSplitSelectPoolHelp", "nss/vols_027splitselectpool.html"
        }, {
            "volumeMgmtHelp", "nss/vols_001main.html"
        }, {
            "volMnStatusMgmtHelp", "nss/movesplitjob_001main.html"
        }, {
            "dfsJobDetailsHelp", "nss/movesplitjob_002details.html"
        }, {
            "dfsJobPauseHelp", "nss/movesplitjob_003pause.html"
        }, {
            "dfsJobRescheduleHelp", "nss/movesplitjob_004resched.html"
        }, {
            "dfsAddRepSitesHelp", "nss/dfs_002rs_new.html"
        }, {
            "dfsMgmtContextHelp", "nss/dfs_005mc.html"
        }, {
            "dfsNewMgmtContextHelp", "nss/dfs_006mc_new.html"
        }, {
            "dfsRepairHelp", "nss/dfs_004rs_repair.html"
        }, {
            "dfsRepSiteDetailsHelp", "nss/dfs_003rs_details.html"
        }, {
            "dfsRepSitesHelp", "nss/dfs_001rs.html"
        }, {
            "arkJobMgmtJobsHelp", "ark/ark_001main.html"
        }, {
            "arkJobMgmtLogHelp", "ark/ark_003viewlog.html"
        }, {
            "arkJobMgmtDeletedJobsHelp", "ark/ark_015deletedjobs.html"
        }, {
            "arkEditJobHelp", "ark/ark_009editjob.html"
        }, {
            "arkJobDetailsHelp", "ark/ark_010jobdetails.html"
        }, {
            "arkJobSalvageHelp", "ark/ark_016salvage.html"
        }, {
            "arkLogFilterHelp", "ark/ark_005viewlogfilter.html"
        }, {
            "arkNewJobHelp", "ark/ark_008newjob.html"
        }, {
            "arkSrvPropsPropertiesHelp", "ark/ark_011server.html"
        }, {
            "arkSrvPropsDefaultJobHelp", "ark/ark_013defaults.html"
        }, {
            "moveIcon", "type_move16.gif"
        }, {
            "splitIcon", "type_split16.gif"
        }, {
            "altButtonDecrementHour", "Diminuisci di un'ora"
        }, {
            "altButtonDecrementMinute", "Diminuisci di un minuto"
        }, {
            "altButtonIncrementHour", "Aumenta di un'ora"
        }, {
            "altButtonIncrementMinute", "Aumenta di un minuto"
        }, {
            "altButtonPreviousFilter", "Filtro precedente"
        }, {
            "altButtonNextFilter", "Filtro successivo"
        }, {
            "altButtonDeleteFilter", "Cancella filtro"
        }, {
            "altButtonAddFilterAtEnd", "Aggiungi filtro alla fine"
        }, {
            "altButtonAddFilterAfterThis", "Aggiungi filtro dopo questo"
        }, {
            "buttonAddEnd", "doublearrowsadd.gif"
        }, {
            "buttonAddAfter", "singlearrowadd.gif"
        }, {
            "buttonDeleteFilter", "delete16.gif"
        }
    };

}
