/*
 * Supplies Spanish text for the storage, DFS and archive-versioning management screens as a
 * java.util.ListResourceBundle: one static table of key and text pairs that getContents hands to
 * the library. The table holds page titles, labels, wizard hints, confirmation prompts, error
 * messages keyed by numeric code, and relative help page paths. The library reads the table when a
 * lookup first needs it and builds its own key index from it. Nothing else in the class holds
 * state, and callers need no call order beyond what ResourceBundle itself does.
 */
package com.novell.ark.managelib;

import java.util.ListResourceBundle;

/**
 * The _es suffix lets ResourceBundle.getBundle pick this class for a Spanish locale when the base
 * name com.novell.ark.managelib.ARKStrings is requested. A key missing here is looked up in the
 * parent bundle, if getBundle linked one. Several keys appear more than once, and the library's
 * lookup map keeps the later row. For example, "raidDeleteError" first maps to the text about
 * problems deleting the RAID and its partitions, and later to "{0}: No es posible suprimir el
 * dispositivo RAID. Número de error: {1}". The lookup returns the second text. "nssError.-12"
 * likewise resolves to "Operación no admitida.", not to the earlier "No se soporta la operación.".
 */
public class ARKStrings_es extends ListResourceBundle {

    /**
     * Meets the ListResourceBundle contract: returns an array of two-element rows, each a String
     * key followed by its value. The library calls this when it first needs a key or the key set,
     * and stores the rows in its own map, so later lookups no longer read this array. Every value
     * here is a String, so getString succeeds for any key listed. Values are used exactly as
     * written, including spacing, so labels such as "statusLabel" keep their trailing space and
     * "actionSeperator" keeps the spaces around its bar.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every call yields the same rows.
        // The field is declared below this method, but it is filled in during class
        // initialization, before any instance method can run, so it is never null here. Values
        // containing {0}, {1} and so on use the java.text.MessageFormat placeholder form, so
        // "RemirroringLabel" formatted with 45 reads "45% reduplicado". Numeric codes are written
        // into keys as "nssError." or "evmsError." plus a signed decimal number: code -3005 gives
        // key "nssError.-3005", which maps to "No hay memoria.".
        return contents;
    }

    // -------- BEGIN NSS STRINGS --------- //

    // Strings for the subtasks
    private static final Object[][] contents = {
            // -------- NSSTask --------
            { "NSSInstallDisplayName", "Contenido del almacenamiento" },
            { "NSSInstallDescription",
                    "Define todas las funciones y tareas básicas de Gestión de almacenamiento." },

            // -------- Management Task --------
            { "NSSMgmtDisplayName", "Almacenamiento" },
            { "NSSMgmtDescription", "Descripción del almacenamiento" },

            { "DFSMgmtDisplayName", "Gestión de DFS" },
            { "DFSMgmtDescription", "Descripción de Gestión de DFS" },

            // -------- Sub-Tasks ---------
            { "DevicesDisplayName", "Dispositivos" },
            { "DevicesDescription", "Descripción de Dispositivos" },

            { "FileProtocolsDisplayName", "Protocolos de archivo" },
            { "FileProtocolsDescription",
                    "Descripción de los protocolos de archivo" },

            { "iSCSILUNDisplayName", "LUN de iSCSI" },
            { "iSCSILUNDescription", "Descripción de LUN de iSCSI" },

            { "PartitionsDisplayName", "Particiones" },
            { "PartitionsDescription", "Descripción de la partición" },

            { "PoolsDisplayName", "Repositorios" },
            { "PoolsDescription", "Descripción de Repositorios" },

            { "ScanDeviceDisplayName", "Buscar dispositivos" },
            { "ScanDeviceDescription", "Descripción de Buscar dispositivos" },

            { "SoftwareRAIDsDisplayName", "RAID software" },
            { "SoftwareRAIDsDescription", "Descripción de RAID software" },

            { "VolumesDisplayName", "Volúmenes" },
            { "VolumesDescription", "Descripción de Volúmenes" },

            // Tasks in Files & Protocol section
            { "CreateJunctionDisplayName", "Crear unión" },
            { "CreateJunctionDescription", "Descripción de Crear unión" },

            { "DFSVLDBDisplayName", "Base de datos de ubicación de volúmenes" },
            { "DFSVLDBDescription",
                    "Descripción de Base de datos de ubicación de volúmenes" },

            { "DFSVolmnStatusDisplayName", "Control de tareas de volumen" },
            { "DFSVolmnStatusDescription",
                    "Gestión de control de tareas de volumen" },

            { "DFSJunctionsDisplayName", "Puntos de unión de DFS" },

            { "DFSMgmtContextDisplayName", "Contexto de gestión de DFS" },

            // ---------- ARK TASK STRINGSS ------------------  //
            { "ARKInstallDisplayName",
                    "Contenido de creación de versiones del archivo de reserva" },
            { "ARKInstallDescription",
                    "Define todas las funciones y tareas básicas para la creación de versiones del archivo de reserva" },
            { "ARKMgmtDisplayName",
                    "Creación de versiones del archivo de reserva" },
            { "ARKMgmtDescription",
                    "Descripción de la creación de versiones del archivo de reserva" },
            { "ARKNoArchivePathWarning",
                    "La definición de la tarea está incompleta. Haga clic en Información del servidor de archivos de reserva; a continuación, especifique el volumen (obligatorio) y la vía del servidor de reserva en el que desea almacenar las versiones del archivo." },

            { "ARKConfigurationDisplayName",
                    "Propiedades del servidor de archivos de reserva" },
            { "ARKConfigurationDescription",
                    "Propiedades del servidor de archivos de reserva" },

            { "ARKDefJobModSrvWarn",
                    "Si cambia de servidor, los datos respaldados existentes de todas las tareas que utilizan el servidor de origen de la tarea por defecto se asociarán al servidor nuevo. Normalmente, esta acción sólo se realiza en el caso en que se haya renombrado el servidor original. ¿Desea continuar?" },
            { "ARKDefJobDelFieldsWarn",
                    "Si suprime el servidor de origen de la tarea por defecto o programa de ejecución, se detendrán todas las tareas definidas que utilizan dicho servidor o programa de ejecución hasta que se modifiquen de modo que no utilicen la tarea por defecto. ¿Desea continuar?" },

            { "ARKJobPropertiesError",
                    "Debe introducir los campos obligatorios para continuar. Los campos obligatorios son los siguientes: nombre de la tarea, servidor, volumen y programa de ejecución." },
            { "ARKEditJobWarning",
                    "Si cambia de servidor o volumen, los datos respaldados existentes de esta tarea se asociarán al servidor o volumen nuevo. Normalmente, esta acción sólo se realiza en el caso de que se haya renombrado el servidor o volumen original. ¿Desea continuar?" },
            { "ARKPurgeWarning",
                    "Al limpiar una tarea suprimida, se eliminará por completo la tarea y sus datos respaldados de los servicios de versiones de archivos de reserva. ¿Desea continuar?" },

            { "ARKServerPropsError",
                    "Debe introducir el campo obligatorio para continuar. El campo obligatorio es la vía del volumen (de archivos de reserva)." },
            { "ARKServerPropsWarning",
                    "Si cambia la vía del volumen de archivos de reserva, los datos respaldados existentes de todas las tareas definidas dejarán de estar disponibles. Normalmente, esta acción sólo se realiza en el caso en que se haya renombrado el servidor o volumen original. ¿Desea continuar?" },

            { "JobControlDisplayName", "Tareas de respaldo" },
            { "JobControlDescription", "Gestionar tareas de respaldo" },

            { "numDisplayWarning",
                    "El número de mensajes que se mostrarán debe ser un número." },
            { "ViewLogDisplayName", "Registro de respaldo" },
            { "ViewLogDescription", "Registro de respaldo" },
            { "volumePathTitle", "Vía del volumen" },

            { "CIFSAFPDisplayName", "CIFS / AFP" },
            { "CIFSDescription", "Descripción de CIFS" },

            // -------- Partition types --------
            { "partTypeDOS", "DOS" },
            { "partTypeFreeSpace", "Espacio libre" },
            { "partTypeISCSI", "iSCSI" },
            { "partTypeLegacy", "Tradicional" },
            { "partTypeLinux", "Linux" },
            { "partTypeLinuxSwap", "Intercambio de Linux" },
            { "partTypeNSS", "NSS" },
            { "partTypeUnknown", "Desconocido" },
            { "partTypeRemote", "Dispositivo remoto" },
            { "partTypeSMS", "SMS" },
            { "partTypeVirtual", "Dispositivo virtual" },
            { "partTypeOrionSBD", "Agrupación en clúster" },
            { "unpartType", "Sin particiones" },

            // -------- String Elements --------
            { "separator", "-" },
            { "itemSeparator", "+" },
            { "deleteString", "Suprimir" },
            { "moveString", "mover" },
            { "nowString", "AHORA" },
            { "pauseString", "pausa" },
            { "rescheduleString", "reprogramar" },
            { "resumeString", "reanudar" },
            { "splitString", "dividir" },
            { "closingBracket", "]" },

            // -------- Name Spaces --------
            { "DOSNameSpace", "DOS" },
            { "MacNameSpace", "MAC" },
            { "NfsNameSpace", "NFS" },
            { "FtamNameSpace", "FTAM" },
            { "UnixNameSpace", "UNIX" },
            { "LongNameSpace", "Largo" },
            { "NtNameSpace", "NT" },
            { "DataStreamNameSpace", "Flujo de datos" },
            { "EANameSpace", "Atributos extendidos" },

            // -------- Misc Strings --------
            { "FieldSeparator", ", " },
            { "ldapSeparator", "," },

            { "Dismounted", "Desmontado" },
            { "Mounted", "Montado" },
            { "NotMounted", "No montado" },
            { "NotMirrored", "No duplicado" },
            { "nssCIFS", "CIFS / AFP" },
            { "nssCIFSProperties", "Propiedades de CIFS/AFP" },
            { "nssCreateJunction", "Crear unión" },
            { "nssDeleteJunction", "Suprimir unión" },
            { "nssDeletedVolumes", "Volúmenes suprimidos" },
            { "nssDetails", "Detalles" },
            { "nssDevices", "Dispositivos" },
            { "nssISCSILUNs", "LUN de iSCSI" },
            { "nssJunctionActions", "Acciones de unión" },
            { "nssManagement", "Almacenamiento" },
            { "nssModifyJunction", "Modificar unión" },
            { "nssMountPool", "Montar repositorio" },
            { "nssMoveSplitStatus", "Control de tareas de volumen" },
            { "nssMultiPath", "Varias vías" },
            { "nssPartitions", "Particiones" },
            { "nssProperties", "Propiedades" },
            { "nssPools", "Repositorios" },
            { "nssFileProtocols", "Protocolos de archivo" },
            { "nssSalvageVolumeName", "Recuperar nombre de volumen" },
            { "nssScanDevices", "Dispositivos de exploración" },
            { "nssShowPartitions", "Mostrar particiones" },
            { "nssShowSegments", "Mostrar particiones" },
            { "nssSnapshot", "Instantánea" },
            { "nssUserRestriction", "Cuotas de usuario" },
            { "nssVirtualDevices", "RAID software" },
            { "nssVLDBs", "Bases de datos de ubicaciones de volúmenes" },
            { "nssVLDBStatistics", "Estadísticas de VLDB" },
            { "nssVolumes", "Volúmenes" },

            // ---------------  Management Page descriptions  ------------- //

            { "nssManagementDescription",
                    "El sistema de almacenamiento y gestión de archivos NSS proporciona una forma fácil, fiable y segura de organizar, consolidar y gestionar los datos de la empresa. Para organizar el almacenamiento de forma lógica para los usuarios, pueden crearse dispositivos virtuales, repositorios de almacenamiento y volúmenes lógicos en un entorno de varios medios. Utilice esta interfaz de gestión del almacenamiento para gestionar las infraestructuras de almacenamiento físicas, virtuales y lógicas de cada servidor." },

            { "manageDevicesTitle", "Gestionar dispositivos" },
            { "manageDevicesDescription",
                    "Configure, monte y mantenga una amplia selección de dispositivos de almacenamiento, como los dispositivos de almacenamiento interconectados directos, los dispositivos de almacenamiento en una Red de área de almacenamiento (SAN) iSCSI o de fibra óptica y los grupos de dispositivos de hardware. Otras opciones para la gestión de dispositivos son:" },
            { "manageDevicesBullet1", "Inicializar dispositivos" },
            {
                    "manageDevicesBullet2",
                    "El Gestor de medios (NetWare 6.5) no encuentra automáticamente los dispositivos buscados" },
            {
                    "manageDevicesBullet3",
                    "Habilitar compartir dispositivos para admitir clústeres de alta disponibilidad." },
            { "manageDevicesBullet4",
                    "Gestionar las prioridades de restitución de fallos de la vía de conexión, si están disponibles" },

            { "manageDFS", "Gestionar los Servicios distribuidos de archivos (DFS)" },
            {
                    "manageDFSBullet1",
                    "Crear uno o varios contextos de gestión de DFS en los que los servidores puedan actuar como host de VLDB" },
            { "manageDFSBullet2", "Crear, mantener y monitorizar los servicios de VLDB activos" },
            { "manageDFSBullet3", "Crear y gestionar uniones de DFS" },

            {
                    "manageDFSDescription",
                    "Las uniones de DFS utilizan el servicio de VLDB (base de datos de ubicación de volúmenes) para ubicar y redireccionar el tráfico a los volúmenes de manera transparente. La gestión de DFS incluye las opciones siguientes:" },

            {
                    "manageDFSMoveSplit",
                    "Gestionar el control de tareas del volumen (NetWare 6.5)" },
            {
                    "manageDFSMoveSplitDesc",
                    "Ver los registros e informes de estado. Reprogramar, suspender, reiniciar y suprimir tareas." },

            {
                    "managePartitionDescription",
                    "Ver, modificar o suprimir particiones manualmente. NSS crea, modifica o suprime automáticamente las particiones de las acciones iniciadas en otras páginas, como las páginas RAID software, Repositorios y Volúmenes." },
            { "managePartitions", "Gestionar particiones" },

            {
                    "managePoolDescription",
                    "Cree y gestione repositorios de almacenamiento para utilizar de forma eficiente todo el espacio libre. Utilice instantáneas de repositorio (NetWare 6.5) para conservar las vistas puntuales de los repositorios de datos y para permitir la recuperación y copia de seguridad de datos." },
            { "managePools", "Gestionar repositorios" },

            {
                    "manageRAIDDescription",
                    "Cree y gestione dispositivos RAID de software para mejorar el rendimiento y la fiabilidad del almacenamiento." },
            { "manageRAIDs", "Gestionar RAID software" },

            { "manageVolumeDescription",
                    "Crear y gestionar volúmenes lógicos, incluidos: " },
            { "manageVolumes", "Gestionar volúmenes" },
            { "manageVolumesBullet1",
                    "Compresión de volúmenes para ampliar la capacidad de almacenamiento" },
            {
                    "manageVolumesBullet2",
                    "Fragmentación de datos para deformar los datos que los usuarios finales suprimen para evitar un acceso posterior a la información mediante un lector de discos" },
            { "manageVolumesBullet3",
                    "Movimiento y división de volúmenes (NetWare 6.5) para reorganizar y redistribuir el almacenamiento en el mismo servidores u otros como respuesta a unas necesidades empresariales en constante evolución." },
            {
                    "manageVolumeEncryption",
                    "Existe cifrado para los volúmenes de NSS de NetWare 6.5. Para configurar y gestionar el cifrado, utilice NSSMU." },

            // ----------- Status descriptions ---------------------

            { "StateActive", "Activo" },
            { "StateDeactive", "Inactivo" },
            { "StateMaintenance", "Mantenimiento" },
            { "StateMount", "Montar" },
            { "StateDismount", "Desmontar" },

            // string for partition table views
            { "attributes", "atributos" },
            { "basic", "básico" },
            { "volumes", "Volúmenes" },
            { "detail", "detalle" },
            { "all", "todo" },
            { "physical", "físico" },
            { "raid", "raid" },
            { "mirror", "duplicado" },
            { "virtual", "virtual" },
            { "down", "Inactivo" },
            { "up", "Arriba" },
            { "ShareState", "Compartible para la agrupación en clúster" },
            { "NoShareState", "No compartible con el clúster" },
            { "shared", "compartido" },
            { "local", "local" },

            // volume type string
            { "CDROMType", "CD-ROM" },
            { "NoneType", "Ninguno" },
            { "ZLSSType", "ZLSS" },
            { "ZFSType", "ZFS" },

            // disk quota types
            { "noQuotaSize", "Ninguno" },
            {
                    "noQuota",
                    "Permitir que la cuota de volumen aumente hasta alcanzar el tamaño del repositorio." },

            // -------- Generic Strings -------------

            { "sysVolume", "sys" },
            { "sysPool", "sys_pool" },

            { "volCurrentlyUnDeleting", "Restaurando este volumen." },
            { "volDeleteStatePausePurging", "Pausa en la limpieza" },
            { "volDeleteStatePauseSalvage",
                    "Pausa en la limpieza automática" },
            { "volDeleteStatePurging", "Limpiando" },
            { "volDeleteStateSalvage", "Recuperable" },
            {
                    "volPausePurgeInfo",
                    "Se ha pausado el proceso de limpieza de este volumen. Para reanudarlo, haga clic en Reiniciar limpieza." },
            {
                    "volPauseSalvageInfo",
                    "Se ha pausado el proceso de limpieza automática de este volumen. Para que continúe, haga clic en Reiniciar limpieza." },
            { "volPauseTime", "Desconocido debido al estado Pausa" },
            { "volPurgeError",
                    "Error durante el proceso de limpieza de este volumen." },
            {
                    "volNoDeletedVolsPurge",
                    "No se ha seleccionado ningún volumen suprimido; no es posible continuar con el proceso de limpieza." },
            { "volMultiSalvageVols",
                    "No es posible recuperar más de un volumen al mismo tiempo." },
            { "volSalvaged", "Volumen recuperado correctamente." },
            { "volUndeleteError",
                    "Error durante el proceso de restauración de este volumen." },

            { "availableSizeTitle", "Tamaño disponible (MB)" },
            {
                    "deleteRaidWarning",
                    "Esta acción destruirá todas las estructuras de almacenamiento (particiones, repositorios y volúmenes) de este dispositivo RAID.\n\nAsegúrese de que esto es lo que desea hacer antes de continuar.\n\n" },
            { "deviceNameTitle", "Dispositivo" },
            { "GroupPartialSyncLabel", "Sincronización parcial" },
            { "GroupPresentLabel", "Todo presente" },
            { "GroupOperationalLabel", "Operativo" },
            { "GroupRemirroringLabel", "Reduplicación" },
            { "GroupOrphanLabel", "Objeto huérfano" },
            { "InsyncLabel", "Sincronizado" },
            { "localTitle", "Local" },
            { "MirrorStatusLabel", "Estado de la partición:" },
            { "MirrorStatusNotMirrored", "No duplicado" },
            { "OfflineMirrorPart", "Fuera de línea" },
            { "raidDeleteError",
                    "Se han producido problemas al suprimir el dispositivo RAID o las particiones correspondientes. Seleccione el dispositivo RAID y las particiones para suprimirlas manualmente." },
            { "RaidInformation", " Información de RAID" },
            { "raidType0", "RAID 0" },
            { "raidType1", "Duplicación de RAID 1" },
            { "raidType5", "RAID 5" },
            { "RemirroringLabel", "{0}% reduplicado" },
            {
                    "RemoveMirrorConfirm",
                    "Se eliminará la partición {0} del grupo de duplicación. Los datos de esta partición se destruirán. " },
            {
                    "RemoveOfflineMirrorConfirm",
                    "Se eliminará la partición desconectada seleccionada del grupo de duplicación, pero no se destruirán los datos. Si la partición desconectada vuelve a un estado de conexión, pueden surgir problemas. " },
            { "sharedTitle", "Compartido" },
            { "storageTitle", "Almacenamiento" },
            { "StripingLabel", "Realizando repartición de datos" },

            { "cleanup", "Limpiando" },
            { "cleanupFailed", "Fallo en la limpieza" },
            { "cleanupUsers", "Limpiando usuarios" },
            { "completed", "Completado" },
            { "createJunction", "Creando unión" },
            { "deleted", "Suprimido" },
            { "deleting", "Suprimiendo" },
            { "failed", "Falló" },
            { "failedBeginBackup", "No es posible iniciar la copia de seguridad" },
            { "failedFileRead", "Fallo en la lectura del archivo" },
            { "failedFileRestore", "Fallo en la restauración del archivo" },
            { "failedLogFile", "Problema en el archivo de registro" },
            { "failedLogin", "Fallo en la entrada" },
            { "failedTargetVersion", "Versión de destino no válida" },
            { "filesSkipped", "Archivos omitidos" },
            { "invalid", "No válido" },
            { "move", "Mover" },
            { "moveTrustees", "Traslado de Trustees" },
            { "nameSelect", "Selección de nombre" },
            { "noMgmtContext", "Sin contexto de gestión" },
            { "notConfigured", "No configurado" },
            { "paused", "En pausa" },
            { "pausing", "Pausando" },
            { "renaming", "Renombrando" },
            { "renameLogFile", "Renombrando el archivo de registro" },
            { "replayingLog", "Reproduciendo el registro" },
            { "retryCleanup", "Reintentar la limpieza" },
            { "retryCreateJunction", "Reintentar la creación de unión" },
            { "retryMovesTrustees", "Reintentar el traslado de Trustees" },
            { "retryNameSelect", "Reintentar la selección de nombre" },
            {
                    "retryNewLogFile",
                    "Reintentar la creación del archivo de registro" },
            {
                    "retryRenameLogFile",
                    "Reintentar el renombrado del archivo de registro" },
            { "retryRenaming", "Reintentar el renombrado" },
            { "retryReplay", "Reintentar la reproducción" },
            { "retryUpdating", "Reintentar la actualización" },
            { "running", "En ejecución" },
            { "scanning", "Explorando" },
            { "scheduled", "Programadas" },
            { "split", "Dividir" },
            { "start", "iniciar" },
            { "starting", "Iniciando" },
            { "stop", "detener" },
            { "stopped", "Detenida" },
            { "suspending", "Suspendiendo" },
            { "updating", "Actualizando" },
            { "wrongMgmtContext", "Contexto de gestión incorrecto" },

            // -------- Setup Strings --------

            { "arkConfiguration", "Configuración" },
            { "arkProperties", "Propiedades" },
            { "arkSummary", "Resumen" },

            // -------- DFSMgmt strings --------

            { "brokenState", "Problema desconocido" },
            { "initializeState", "Inicializando" },
            { "notLoadedState", "No se ha cargado" },
            { "repairState", "Reparación en curso" },
            { "runState", "En ejecución" },
            { "stopState", "Detenida" },
            { "Unknown", "Desconocido" },

            { "repairNoneLevel", "Ninguno" },
            { "repairStateNone", "Ninguna reparación en curso" },
            { "repairStateRepairing", "Reparación en curso ({0}% completada)" },
            { "repairStateComplete", "Reparación finalizada" },
            { "repairFailed", "Fallo en la reparación" },
            { "repairFailedError",
                    "Fallo en la última reparación con el error {0}" },
            { "repairStatusSuccess", "Correcta" },
            { "repairStatusAborted", "Cancelado por el usuario" },
            { "repairLowLevel", "Nivel bajo" },
            { "repairMidLevel", "Obtener base de datos de otra réplica" },
            { "repairHiLevel", "Reconstruir base de datos" },
            { "repairNoneLevel", "Ninguno" },

            //for replica build number representation . ex:1.3
            { "versionSeparator", "." },
            { "versionBuildNumber", "    Versión:" },

            // -------- Pool Management strings --------

            { "actionsTitle", "Acciones" },
            { "activateTitle", "Activar" },
            { "attributesTitle", "Atributos" },
            { "availableSizeInMBTitle", "Tamaño disponible (MB)" },
            { "availableSpaceLabel", "Espacio disponible:" },
            { "backupTitle", "Copia de seguridad" },
            { "cancelledLabel", "cancelado" },
            { "compressionTitle", "Compresión" },
            { "creationDateLabel", "Creación:" },
            { "dayLabel", "Día:" },
            { "dataShreddingTitle", "Fragmentación de datos" },
            { "deactivateTitle", "Desactivar" },
            { "decreaseSizeMBLabel", "Reducir el tamaño (MB) en: " },
            { "deleteTitle", "Suprimir" },
            { "descriptionLabel", "Descripción:" },
            { "detailsLabel", "Detalles:" },
            { "detailsTitle", "Detalles" },
            { "deviceIDLabel", "ID de dispositivo:" },
            { "deviceIDTitle", "ID de dispositivo" },
            { "deviceLabel", "Dispositivo:" },
            { "deviceNameLabel", "Dispositivo:" },
            { "deviceNameTitle", "Dispositivo" },
            { "devicesLabel", "Dispositivos:" },
            { "directoryQuotasTitle", "Cuotas del Directorio" },
            { "editTitle", "Editar" },
            { "errorLabel", "Error: " },
            {
                    "flushFilesTitle",
                    "Eliminar archivos inmediatamente" },
            { "freeLabel", "Libre:" },
            { "freeSizeInMBTitle", "Tamaño libre|MB" },
            { "freeSpaceLabel", "Espacio libre:" },
            { "freeTitle", "Desocupada" },
            { "GUIDLabel", "GUID:" },
            { "hostPoolLabel", "Repositorio de host:" },
            { "idLabel", "ID:" },
            { "idTitle", "ID" },
            { "increaseSizeMBLabel", "Aumentar el tamaño (MB) en: " },
            { "inProgressLabel", "En curso" },
            { "labelLabel", "Rótulo:" },
            { "lastArchiveLabel", "Ultimo respaldo:" },
            { "lastUpdateLabel", "Ultima actualización:" },
            { "localTitle", "Local" },
            { "lookUpNameSpaceLabel", "Búsqueda del espacio de nombre: " },
            { "majorLabel", "Número principal: " },
            {
                    "mflTitle",
                    "Lista de archivos modificados (MFL)" },
            { "migrationTitle", "Migración" },
            { "minorLabel", "Número secundario: " },
            { "mountPointLabel", "Punto de montaje: " },
            { "mountTitle", "Montar" },
            { "nameSpaceLabel", "Espacios de nombre:" },
            { "nameTitle", "Nombre" },
            { "newLocationLabel", "Nueva ubicación:" },
            { "newTitle", "Nuevo" },
            { "newVolumeLabel", "Nuevo volumen:" },
            { "numDataShredLabel",
                    "Número de ciclos de fragmentación:" },
            { "numFilesLabel", "Número de archivos:" },
            { "numObjectsLabel", "Número de objetos:" },
            { "numPartitionsLabel", "Número de particiones: " },
            { "numPoolsLabel", "Número de repositorios:" },
            { "ownerLabel", "Propietario:" },
            { "partitionsLabel", "Particiones:" },
            { "partitionsOnTitle", "Particiones en: " },
            { "partitionSizeLabel", "Tamaño de la partición:" },
            { "partitionSizeMBLabel", "Tamaño de la partición (MB): " },
            { "partitionsTitle", "Particiones " },
            { "pathLabel", "Vía: " },
            { "pausePurgeTitle", "Pausar operación de limpiar" },
            { "poolNameLabel", "Repositorio:" },
            { "poolNameTitle", "Nombre de repositorio" },
            { "poolsTitle", "Repositorios" },
            { "poolSizeLabel", "Tamaño de repositorio:" },
            { "poolSizeMBTitle", "Tamaño del repositorio (MB)" },
            { "propertiesLabel", "Propiedades:" },
            {
                    "ProcessingMessage",
                    "Procesando... Espere, por favor." },
            { "purgeTitle", "Limpiar" },
            { "purgeableLabel", "Limpiable:" },
            { "purgeSpaceLabel", "Espacio limpiable:" },
            { "quotaLabel", "Cuota:" },
            { "quotaUsageTitle", "Uso de cuota" },
            { "raidNameLabel", "Nombre de RAID: " },
            { "raidNameTitle", "Nombre de RAID" },
            { "refreshTitle", "Actualizar" },
            { "renameMountPointTitle",
                    "Permitir el renombrado del punto de montaje" },
            { "restartPurgeTitle", "Reiniciar operación de limpiar" },
            { "salvageTitle", "Recuperar" },
            { "sharedTitle", "Compartido" },
            { "sizeInMBLabel", "Tamaño (MB):" },
            {
                    "snapshotTitle",
                    "Instantánea - Nivel de archivo" },
            {
                    "sortByDeviceNameTitle",
                    "Clasificar por nombre de dispositivo" },
            { "sortByIDTitle", "Clasificar por ID" },
            { "sortByNameTitle", "Clasificar por nombre" },
            { "sortByNextStartDateTitle",
                    "Ordenar por próxima fecha de inicio" },
            { "sortByPoolNameTitle",
                    "Clasificar por nombre de repositorio" },
            { "sortByRaidNameTitle",
                    "Clasificar por nombre de RAID software" },
            { "sortByStateTitle", "Clasificar por estado" },
            { "sortByStatusTitle", "Clasificar por estado" },
            { "sortByTypeTitle", "Clasificar por tipo" },
            { "startOffsetLabel", "Inicio de desplazamiento:" },
            { "statisticsTitle", "Estadísticas" },
            { "statusLabel", "Estado: " },
            { "statusTitle", "Estado" },
            { "storageTitle", "Almacenamiento" },
            { "targetLabel", "Destino:" },
            { "timeLabel", "Hora:" },
            { "totalQuotasTitle", "Total de cuotas" },
            { "unknownLabel", "Desconocido:" },
            { "usedLabel", "Usado:" },
            { "usedSizeInMBTitle", "Tamaño utilizado (MB)" },
            { "usedSpaceLabel", "Espacio utilizado:" },
            { "usedTitle", "Usado" },
            { "userQuotaTitle", "Cuotas sobre el espacio del usuario" },
            { "usersTitle", "Usuarios: " },
            { "usersTitle", "Usuarios: " },
            {
                    "userTransactionTitle",
                    "Modelo de transacción a nivel de usuario" },
            { "warningLabel", "Advertencia: " },

            // -------- NSS common strings --------

            { "viewPartitionDetails", "Ver información de la partición" },
            { "viewPoolDetails", "Ver información del repositorio" },

            // -------- Device Management --------

            { "adaptorLabel", "Adaptador: " },
            { "capacityLabel", "Capacidad: " },
            {
                    "DevicePageInfo",
                    "Gestione e inicialice una amplia selección de dispositivos de almacenamiento físicos y lógicos para el servidor seleccionado. Habilite compartir dispositivo para los dispositivos que va a utilizar en un clúster de alta disponibilidad. Gestione las prioridades para la restitución de fallos de vía de conexión, si están disponibles." },
            { "DeviceManagementTitle", "Dispositivos" },
            {
                    "InitializeDeviceWarning",
                    "Esta acción destruirá todos los elementos de este dispositivo. Sólo debe utilizarse como ÚLTIMA OPCIÓN\n\nNOTA: Si un repositorio de este dispositivo posee particiones en otros dispositivos, se eliminará todo el repositorio de dichos dispositivos.\n\nAsegúrese de que esto es lo que desea hacer antes de continuar\n\n¿Desea continuar con la inicialización del dispositivo?" },
            { "InitializeDeviceSharedWarning",
                    "Este dispositivo se utiliza para la agrupación en clúster. Si lo inicializa, destruirá el clúster." },
            { "moduleIDLabel", "ID de módulo:" },
            { "SetClusteringTitle", " Compartible para la agrupación en clúster" },

            // --------- Device Info Page ------------------

            { "ShowPartitionError",
                    "No es posible finalizar esta operación porque no existe ninguna partición." },
            {
                    "ShowPoolError",
                    "No es posible finalizar esta operación porque no existe ningún repositorio." },
            { "ShowPartitionTitle", "Información de partición" },

            { "DeviceIDLabel", "ID de dispositivo:" },
            { "DeviceNameLabel", "Dispositivo:" },
            { "LabelLabel", "Rótulo:" },
            { "PartitionIDLabel", "ID de partición:" },
            { "PartitionNameLabel", "Partición:" },
            { "SizeLabel", "Tamaño:" },
            { "StartOffsetLabel", "Inicio de desplazamiento:" },

            { "AdapterIDLabel", "ID de adaptador:" },
            { "AvailableLabel", "Disponible:" },
            { "DeviceMultiPathTitle", "Varias vías" },
            {
                    "MultiPathTitle",
                    "Vías del dispositivo de restitución de fallos:" },
            { "NoString", "No" },
            { "PathNameLabel", "Vía:" },
            { "PortLabel", "Puerto:" },
            { "PriorityLabel", "Prioridad:" },
            { "SelectedLabel", "Seleccionado:" },
            { "StatusLabel", "Estado: " },
            { "YesString", "Sí" },

            // ---------- Device Multi-Path  ------------------

            {
                    "DeviceMultiPathInfo",
                    "Defina las prioridades para cada vía de conexión del dispositivo seleccionado. Seleccione una vía que sirva como conexión primaria del dispositivo. Active o desactive las vías seleccionadas para gestionar la disponibilidad correspondiente." },
            {
                    "MultiPathPriorityWizardTitle",
                    "Definir una prioridad de vía" },
            {
                    "MultiPathPriorityWizardSubTitle",
                    "Introducir una prioridad" },
            {
                    "MultiPathPriorityInfo",
                    "Especifique un nivel de prioridad de vía como un valor decimal entero entre 1 (el más alto) y 4000000 (el más bajo)." },

            // ----------- Device Partition Detail Page ----------------

            {
                    "PartitionDetailsPageInfo",
                    "Visualice información acerca de la partición seleccionada. Obtenga los detalles del dispositivo en el que reside la partición. Si se ha asignado una partición a un repositorio NSS, visualice la información del repositorio." },

            // ----------- Device Partition ----------------

            {
                    "PartitionDeleteNonNWError",
                    "{0}: No se ha suprimido una partición que no es de NetWare porque contiene estructuras de contenido y almacenamiento desconocidas. Utilice YaST para gestionar particiones que no son de NetWare." },
            {
                    "PartitionDeleteNWSYSError",
                    "{0}: No se ha suprimido una partición de NetWare porque contiene el sistema operativo. Reinstale NetWare para inicializar la unidad con una nueva partición del sistema." },
            {
                    "PartitionDeleteNWError",
                    "No es posible suprimir esta partición {0}. {1}" },
            {
                    "PartitionDeletePoolError",
                    "{0}: No se ha suprimido una partición de NetWare porque contiene el repositorio {1}. No es posible reducir el tamaño de un repositorio. Utilice la página Repositorios para suprimir el repositorio." },
            {
                    "PartitionDeleteRAIDError",
                    "{0}: No se ha suprimido una partición de NetWare porque forma parte del RAID software {1}. Utilice la página RAID software para acceder a las particiones y suprimirlas." },
            {
                    "PartitionDeleteRAIDRAIDError",
                    "{0}: No se ha suprimido una partición en el RAID software {1}. Pueden suprimirse todas las particiones de RAID 1 excepto una (duplicación); en RAID 5 deben suprimirse de una en una. Para suprimir esta partición, utilice la página RAID software para suprimir los RAID correspondientes." },

            {
                    "PartitionDeletionWarning",
                    "Al suprimir una partición, se destruyen todos los datos. También puede afectar al funcionamiento de los servicios de clúster o destinos ISCSI que la utilizan. Si no está seguro de qué particiones desea suprimir, deberá suprimir el clúster o el destino ISCSI directamente desde la interfaz de gestión.\n\nAsegúrese de que ésta sea la acción que desea llevar a cabo antes de proseguir.\n\n¿Desea continuar con la supresión de particiones?" },

            {
                    "PartitionEditFreeSpaceError",
                    "No es posible editar particiones de espacio libre." },
            { "PartitionEditLabel", "Editar partición: " },
            {
                    "PartitionEditNonNWError",
                    "No es posible editar particiones que no sean de NetWare. utilice YaST para gestionar particiones que no sean de NetWare." },

            { "PartitionLinuxEditInfo",
                    "Las etiquetas de particiones pueden contener entre 2 y 128 caracteres, así como caracteres de la A a la Z, del 0 al 9, _, !, @, #, $, %, &, (, y ). Los nombres no pueden empezar ni terminar por el carácter _ (guión bajo), ni contener __ (varios guiones bajos)." },
            { "PartitionLinuxEditSubTitle", "Edite la etiqueta" },

            { "PartitionNetWareEditInfo",
                    "Las etiquetas de particiones pueden contener entre 2 y 128 caracteres, así como caracteres de la A a la Z, del 0 al 9, _, !, @, #, $, %, &, (, y ). Los nombres no pueden empezar ni terminar por el carácter _ (guión bajo), ni contener __ (varios guiones bajos)." },
            { "PartitionNetWareEditSubTitle", "Edite la etiqueta" },

            { "PartitionManagementTitle", "Particiones" },

            {
                    "PartitionNewInfo",
                    "Seleccione los dispositivos cuyo espacio desea aportar a una nueva partición NSS. Junto a cada uno de ellos, especifique qué cantidad de espacio desea utilizar. Si no especifica un nombre se proporcionará un nombre de partición por defecto." },
            {
                    "PartitionNewSubTitle",
                    "Seleccione el dispositivo y el tamaño y, opcionalmente, introduzca una etiqueta" },
            { "PartitionNewTitle", "Partición nueva" },

            {
                    "PartitionNoNameWarning",
                    "No es posible realizar esta operación porque no se puede obtener la ID de partición." },

            {
                    "PartitionNoNewWarning",
                    "NSS crea las particiones automáticamente al crear un repositorio. ¿Desea crear un repositorio ahora?" },
            {
                    "PartitionNoSelection",
                    "Seleccione una partición para continuar con esta operación." },
            {
                    "PartitionsNoSelection",
                    "Seleccione una o varias particiones para continuar con esta operación." },
            {
                    "PartitionOneSelection",
                    "Para continuar con esta operación sólo se puede seleccionar una partición." },

            {
                    "PartitionPageDeviceInfo",
                    "Visualice todas las particiones del dispositivo seleccionado. Seleccione la casilla de verificación situada junto a la partición que desea gestionar y, a continuación, haga clic en Detalles." },
            {
                    "PartitionPageInfo",
                    "Visualice todas las particiones de todos los dispositivos del servidor seleccionado. Seleccione la casilla de verificación situada junto a la partición que desea gestionar y, a continuación, haga clic en Nuevo, Editar, Suprimir o Detalles. NSS crea las particiones automáticamente al crear los repositorios. La supresión de una partición suele provocar la pérdida de datos." },
            {
                    "PartitionPagePoolInfo",
                    "Visualice todas las particiones del repositorio seleccionado. Seleccione la casilla de verificación situada junto a la partición que desea gestionar y, a continuación, haga clic en Detalles." },
            {
                    "PartitionPageRAIDInfo",
                    "Visualice todas las particiones del dispositivo RAID seleccionado. Seleccione la casilla de verificación situada junto a la partición que desea gestionar y, a continuación, haga clic en Suprimir o en Detalles. Para los dispositivos RAID 0, la eliminación de una partición destruye el RAID y provoca la pérdida de datos. Para los  dispositivos RAID 5, elimine las particiones de una en una para evitar la pérdida de datos." },

            { "ResizePartitionLabel", "Cambiar el tamaño de la partición: " },

            { "availableTitle", "Disponible" },
            { "inUseTitle", "En uso" },
            { "PoolManagementTitle", "Repositorios" },
            {
                    "PoolPageInfo",
                    "Cree y gestione repositorios de almacenamiento. Aumente el espacio de almacenamiento asignado al repositorio para satisfacer la demanda. En NetWare 6.5, utilice instantáneas para conservar las vistas puntuales de los repositorios de datos y para permitir la recuperación y copia de seguridad de datos." },
            { "PoolSnapshotTitle", "Instantánea del repositorio" },
            {
                    "PoolSnapshotInfo",
                    "Cree y gestione instantáneas de cualquier repositorio del servidor. Las instantáneas de un repositorio determinado residen en el repositorio seleccionado como Almacenado en repositorio al crear la primera de ellas. Para acceder a los datos de una instantánea, debe activarla." },
            { "activeSnapshotTitle", " (instantánea)" },

            //---------------Pool Management --------------------------------------
            { "activateOnCreationLabel", "Activar al crear" },
            { "advertiseProtocolsLabel", "Protocolos de anuncio:" },
            { "afpProtocolLabel", "AFP" },
            { "cifsProtocolLabel", "CIFS" },
            { "cifsVirtServerNameLabel", "Nombre del servidor virtual CIFS:" },
            {
                    "clusterEnableOnCreationLabel",
                    "Habilitar clúster al crear" },
            {
                    "clusterParameterLabel",
                    "Parámetros de agrupación en clúster de repositorio compartido:" },
            { "deletedVolumesLabel", "Volúmenes suprimidos:" },
            { "deletedVolumesOnPoolLabel", "Volúmenes suprimidos del repositorio: " },
            { "deletedVolumesTitle", "Volúmenes suprimidos" },
            { "deletionDateTitle", "Fecha de supresión" },
            {
                    "expandPoolFreeSpaceInfo",
                    "Seleccione los dispositivos cuyo espacio desea aportar al repositorio. Para cada uno de ellos, especifique qué cantidad del espacio de almacenamiento disponible desea añadir al repositorio seleccionado." },
            { "expandPoolTitle", "Ampliar un repositorio" },
            { "lssTypeLabel", "Tipo de LSS:" },
            { "mountOnCreationLabel", "Montar durante la creación " },
            { "ncpProtocolLabel", "NCP" },
            { "newPoolLabel", "Nuevo repositorio:" },
            {
                    "newPoolFreeSpaceInfo",
                    "Seleccione uno o varios dispositivos y especifique la cantidad de espacio que aporta cada uno de ellos. Active (monte) el repositorio durante la creación para que esté disponible inmediatamente. Habilite un repositorio agrupado en clúster durante la creación para que se puedan restituir los fallos." },
            { "newPoolTitle", "Nuevo repositorio" },
            { "newPoolSubTitle", "Introducir un nombre" },
            {
                    "newSnapshotSubTitle",
                    "Introduzca un nombre de instantánea y seleccione el repositorio en el que desea almacenarla" },
            { "newSnapshotTitle", "Nueva instantánea" },
            {
                    "newSnapshotWizardInfo",
                    "Acepte el nombre de instantánea sugerido o especifique un nombre que contenga entre 2 y 15 caracteres, aplicando las mismas convenciones de denominación que en el caso de los repositorios. Si ésta es la primera instantánea del repositorio original, seleccione el repositorio en el que desea almacenar las instantáneas. Los repositorios de destino deben residir en servidores NetWare 6.5." },
            {
                    "noDeletedVolSelectionError",
                    "Seleccione un volumen suprimido para continuar con esta operación." },
            {
                    "noDeletedVolsSelectionError",
                    "Seleccione uno o varios volúmenes suprimidos para continuar con esta operación." },
            { "noPoolNameError",
                    "Debe introducir un nombre de repositorio para continuar." },
            {
                    "noSnapshotNameError",
                    "Introduzca un nombre de instantánea para continuar." },
            { "numDevicesLabel", "Número de dispositivos:" },
            { "numPartitionsLabel", "Número de particiones: " },
            { "numVolumesLabel", "Número de volúmenes:" },

            {
                    "increasePoolSizeError",
                    "No es posible realizar esta operación, no se ha seleccionado ningún dispositivo." },
            {
                    "inceaseSizeError",
                    "Cuando se hace clic en el botón Aumentar tamaño, sólo puede seleccionarse un repositorio." },
            { "ipAddressLabel", "Dirección IP:" },
            { "poolClusterInfoSubTitle", "Información de clúster" },
            {
                    "poolChangeStateWarning",
                    "Esta operación hará que los archivos abiertos se cierren en todos los volúmenes de los repositorios." },
            {
                    "poolDeleteWarning",
                    "Esta operación en los repositorios seleccionados destruirá todos los datos de los volúmenes lógicos asociados." },
            { "poolFreeSpaceSubTitle", "Seleccione el dispositivo y el espacio" },
            {
                    "poolMountLocationTitle",
                    "Ubicación del montaje de repositorio " },
            {
                    "poolMountNamePageInfo",
                    "Especifique el nombre del repositorio NSS que desea montar." },
            {
                    "poolMountPointPageInfo",
                    "Acepte el dispositivo por defecto o seleccione uno de los dispositivos disponibles en el que desee montar el repositorio." },
            {
                    "poolNameInfo",
                    "Los nombres de repositorio pueden contener entre 2 y 15 caracteres, así como caracteres de la A a la Z, del 0 al 9, _, !, @, #, $, %, &, (, y ). No pueden empezar ni terminar por el carácter _ (guión bajo), ni contener __ (varios guiones bajos)." },
            {
                    "poolRenameWarning",
                    "Si renombra un repositorio en un servidor Linux, NSS desmonta inmediatamente los volúmenes correspondientes. Haga clic en Aceptar para renombrar el repositorio." },
            {
                    "poolSizeError",
                    "El tamaño del repositorio debe ser de al menos 11 MB." },
            { "poolsLabel", "Repositorios" },
            { "poolLabel", "Repositorio:" },
            { "poolMountLabel", "Montar repositorio: " },
            {
                    "poolMountLocationSubTitle",
                    "Escriba el dispositivo de montaje y señale" },
            { "poolMountTitle", "Montar repositorio " },
            {
                    "poolOneSelection",
                    "Para continuar con esta operación sólo se puede seleccionar un repositorio." },
            { "poolPropertiesLabel", "Propiedades del repositorio: " },
            {
                    "poolSnapshotChangeStateWarning",
                    "Esta operación hará que los archivos abiertos se cierren en todos los volúmenes de las instantáneas." },
            { "renamePoolSubTitle", "Escriba un nombre nuevo" },
            { "renamePoolTitle", "Renombrar repositorio" },
            { "renameSnapshotSubTitle", "Introduzca el nuevo nombre" },
            { "renameSnapshotTitle", "Renombrar instantánea" },
            {
                    "renameSnapshotWizardInfo",
                    "Especifique un nombre que contenga entre 2 y 15 caracteres. Aplique las mismas convenciones de denominación que en el caso de los repositorios." },
            {
                    "salvageNameRequirdedError",
                    "Introduzca un nombre de volumen antes de enviar la petición." },
            { "salvageSelectionError",
                    "Sólo es posible recuperar un volumen a la vez." },
            {
                    "salvageVolumesOnPoolLabel",
                    "Recuperar volumen del repositorio: " },
            { "scheduledPurgeDateTitle", "Fecha de limpieza programada" },
            {
                    "showPartitionsError",
                    "No es posible finalizar esta operación porque no existe ninguna partición." },
            { "showVolumeError",
                    "No es posible finalizar esta operación porque no existe ningún volumen." },
            { "showDeviceError",
                    "No es posible realizar esta operación porque no hay dispositivos." },
            { "snapshotOfPoolLabel", "Repositorio de instantáneas:" },
            { "snapshotNameLabel", "Nombre de la instantánea:" },
            { "snapshotsLabel", "Instantáneas:" },
            {
                    "storedOnPoolLabel",
                    "Almacenado en el repositorio:" },
            {
                    "virtualDeviceWarning",
                    "Algunas de las particiones de repositorio se encuentran en el dispositivo virtual y otras no. ¿Desea continuar con la creación del repositorio?" },
            { "virtualServerNameLabel", "Servidor virtual:" },

            // ------------ Scan Device Action --------------------
            { "ScanDeviceTitle", "Buscar dispositivos" },
            {
                    "ScanDeviceInfo",
                    "Busca los dispositivos interconectados de este servidor si el Gestor de medios no los encuentra automáticamente. La exploración puede prolongarse durante unos minutos. Deje que transcurra un período de unos 30 segundos por adaptador en función del número de dispositivos de cada uno de ellos." },

            // ---------- Create/Edit Raid Actions -----------------------

            { "createRaidWizardTitle", "Crear dispositivo RAID" },
            {
                    "createRaidWizardNameInfo",
                    "Los nombres de los dispositivos RAID 0 y 5 pueden contener entre 2 y 128 caracteres; los nombres de los dispositivos RAID 1 pueden contener entre 2 y 80 caracteres. Los nombres pueden contener caracteres de la A a la Z, del 0 al 9, _, !, @, #, $, %, &, (,  y). No pueden empezar ni terminar con el carácter _ (guión bajo), ni contener __ (varios guiones bajos). Si no se especifica ningún nombre de RAID, se proporcionará uno por defecto." },
            { "createRaidWizardNameSubTitle", "Introduzca un nombre y un tipo" },
            {
                    "createRaidFreeSpaceInfo",
                    "Especifique el tamaño de partición en MB que aporta cada dispositivo miembro. Entre los dispositivos disponibles, seleccione un mínimo de 2 dispositivos para RAID 0 y 1, o un mínimo de 3 dispositivos para RAID 5, hasta el número máximo permitido. El tipo de RAID determina la capacidad de éste. Para RAID 1, equivale al tamaño de partición. Para RAID 0, equivale a la suma de espacio en particiones miembro. Para RAID 5, equivale a la suma de espacio en particiones miembro menos el espacio de una partición." },
            { "createRaidFreeSpaceSubTitle", "Seleccione el dispositivo y el espacio" },
            {
                    "createRaidStripeSizeSubTitle",
                    "Introduzca el tamaño de repartición de datos" },
            {
                    "createRaidStripeSizeInfo",
                    "Para dispositivos RAID 0 y 5, el tamaño de repartición de datos determina el modo en que los datos se dividen en porciones y se envían a los diferentes discos. Especifique el tamaño de repartición de datos en KB. El tamaño por defecto es de 65 KB." },
            { "expandRaidWizardTitle", "Ampliar dispositivo RAID" },
            {
                    "expandRaidFreeSpaceInfo",
                    "Seleccione uno o varios de los dispositivos disponibles, hasta el número máximo permitido. Las particiones nuevas poseen el mismo tamaño que las particiones de RAID existentes." },
            {
                    "raidNameError",
                    "El nombre del dispositivo RAID no puede empezar por un número." },
            { "renameRaidWizardTitle", "Renombrar dispositivo RAID" },
            { "renameRaidWizardNameSubTitle", "Introducir un nombre" },
            {
                    "renameRaidWizardNameInfo",
                    "Los nombres de dispositivos RAID 0 y 5 pueden contener entre 2 y 128 caracteres; los nombres de dispositivos RAID 1 pueden contener entre 2 y 8 caracteres. Pueden contener caracteres de la A a la Z, del 0 al 9, _, !, @, #, $, %, &, (, y ). No pueden empezar ni terminar por el carácter _ (guión bajo), ni contener __ (varios guiones bajos)." },

            // ---------- Virtual Device -----------------------

            { "VirtualDeviceManagementTitle", "RAID software" },
            { "raid0", "RAID 0" },
            { "raid1", "Duplicación de RAID 1" },
            { "raid5", "RAID 5" },
            { "raidStripeSizeLabel", "Tamaño de repartición de datos (KB):" },
            { "shareStateLabel", "Estado de compartimiento:" },
            { "stripeSize4", "4" },
            { "stripeSize8", "8" },
            { "stripeSize16", "16" },
            { "stripeSize32", "32" },
            { "stripeSize64", "64" },
            { "stripeSize128", "128" },
            { "stripeSize256", "256" },
            { "VirtualDeviceTitle", "Gestión de RAID software" },
            {
                    "VirtualDevicePageInfo",
                    "Cree y gestione dispositivos RAID software 0, 1 y 5. Los RAID pueden mejorar el rendimiento de la lectura y la escritura. Los RAID 1 y 5 también mejoran la fiabilidad. El RAID 0 reparte los datos en 2 a 14 particiones. El RAID 1 duplica los datos en 2 a 4 particiones redundantes, mientras que el RAID 5 reparte los datos con paridad en 3 a 14 particiones." },
            { "virtualDevicesLabel", "RAID software:" },


            // ---------------------------------- RAIDs ------------------------------------ //
            {
                    "morePartitionWarningRaid0",
                    "Para crear un dispositivo RAID 0 se necesita un mínimo de dos particiones de dispositivo." },
            {
                    "morePartitionWarningRaid1",
                    "Para crear un grupo de duplicación RAID 1 se necesita un mínimo de dos particiones de dispositivo." },
            {
                    "morePartitionWarningRaid5",
                    "Para crear un dispositivo RAID 5 se necesita un mínimo de tres particiones de dispositivo." },
            {
                    "raidDeleteWarning",
                    "Esta operación quitará todos los datos de los dispositivos RAID software. ¿Desea continuar?" },

            // ---------------------------------- Volumes Management ------------------------------------ //
            { "VolumeManagementTitle", "Volúmenes" },
            { "AvailableTitle", "Disponible" },
            { "blockSizeLabel", "Tamaño de bloque:" },
            { "bookedLabel", "Reservado:" },
            { "compressedLabel", "Comprimido: " },
            { "compressedSpaceLabel", "Espacio comprimido: " },
            { "compressedTitle", "Comprimido" },
            { "deletedFilesLabel", "Archivos suprimidos: " },
            { "deletedLabel", "Suprimido: " },
            { "filesLabel", "Archivos:" },
            { "highWaterMarkLabel", "Filigrana alta: " },
            {
                    "infoAllUsers",
                    "Visualice todos los usuarios del volumen seleccionado. Seleccione Nuevo para especificar cuotas de espacio para los usuarios con derechos sobre este volumen. Seleccione uno o varios usuarios de la lista para modificar o suprimir las cuotas de espacio existentes." },
            {
                    "infoUsersWithQuotas",
                    "Visualice sólo los usuarios con cuotas asignadas para el volumen seleccionado. Seleccione Nuevo para especificar cuotas de espacio para los usuarios con derechos de acceso sobre este volumen. Seleccione uno o varios usuarios de la lista para modificar o suprimir las cuotas de espacio existentes." },
            { "lowWaterMarkLabel", "Filigrana baja: " },
            { "maximumKeepSecondLabel",
                    "Segundos máximos de conservación: " },
            { "minimumKeepSecondLabel",
                    "Segundos mínimos de conservación: " },
            {
                    "missingNewLocationError",
                    "Antes de continuar, debe introducir la nueva ubicación. Se trata del servidor en el que desea que resida el volumen." },
            {
                    "missingOrInvalidTabNameErr",
                    "No es posible continuar, no se ha podido obtener el nombre de las variables de sesión." },
            { "missingSplitPathError",
                    "Antes de continuar, debe introducir la vía de división. Se trata del directorio en el que desea dividir el volumen." },
            {
                    "missingStartDateError",
                    "Introduzca una fecha de inicio. Se trata de la fecha en la que desea que empiece la operación de mover o dividir el volumen." },
            { "modifyUserQuotasTitle", "Modifique las cuotas de los usuarios" },
            {
                    "mountPointVolDismountWarning",
                    "Si modifica el punto de montaje del volumen, NSS lo desmonta inmediatamente y vuelve a montarlo en el nuevo punto de montaje. ¿Está seguro de que desea cambiar el punto de montaje del volumen?" },
            {
                    "moveLocSubTitle",
                    "Introducir ubicación, y fecha y hora de inicio" },
            {
                    "moveSplitVolAttrsSubTitle",
                    "Crear un volumen nuevo, seleccionar los atributos del volumen" },
            {
                    "moveSplitVolumeSubTitle",
                    "Crear un volumen nuevo, introducir nombre de volumen" },
            { "moveVolumeTitle", "Mover volumen" },
            {
                    "newVolumeNameInfo",
                    "Los nombres de volúmenes pueden contener entre 2 y 15 caracteres, así como caracteres de la A a la Z, del 0 al 9, _, !, @, #, $, %, &, (, y ). No pueden empezar ni terminar por el carácter _ (guión bajo), ni contener __ (varios guiones bajos)." },
            { "newVolumeSubTitle", "Introducir un nombre" },
            { "newVolumeTitle", "Nuevo volumen" },
            {
                    "nextScheduledPurgeLabel",
                    "Próxima limpieza programada: " },
            {
                    "noPoolSelectedError",
                    "Seleccione un repositorio para continuar." },
            { "notDeletedLabel", "No suprimido:" },
            {
                    "noVolSelectionWarning",
                    "Seleccione como mínimo un volumen para realizar esta operación." },
            {
                    "noVolumeNameError",
                    "Introduzca un nombre de volumen para continuar." },
            { "noUserRestriciton", "Sin cuota" },
            { "oldestDeletedTimeLabel", "Hora suprimida más antigua: " },
            { "onCreationTitle", "Al crear" },
            { "originalVolumeLabel", "Volumen original:" },
            { "otherTitle", "Otros" },
            { "otherInUseSpaceLabel", "Otro espacio en uso:" },
            { "overbookedTitle", "Sobrereservado" },
            { "poolUsageLabel", "Utilización de repositorios:" },
            { "poolUsageTitle", "Uso de repositorio " },
            { "purgeableSpaceLabel", "Espacio limpiable:" },
            { "purgeableTitle", "Limpiable" },
            { "quotaTitle", "Cuota" },
            {
                    "renameVolumeSubTitle",
                    "Escriba un nombre nuevo" },
            { "renameVolumeTitle", "Renombrar volumen" },
            { "runningTitle", "En ejecución" },
            {
                    "shredCountError",
                    "El número de fragmentos introducido no es válido. Las entradas válidas son de 1 a 7, ambas incluidas." },
            {
                    "splitLocSubTitle",
                    "Introducir ubicación, vía de división, y fecha y hora de inicio" },
            { "splitVolumeTitle", "Dividir volumen" },
            { "stoppedTitle", "Detenida" },
            { "tabAllUsers", "Todos los usuarios" },
            { "tabUsersWithQuotas", "Usuarios con cuotas" },
            { "totalSpaceLabel", "Espacio total:" },
            { "unlimited", "Ilimitado" },
            {
                    "unlimitedBookedMsg",
                    "Este repositorio contiene volúmenes lógicos sin cuotas. No se han utilizado para calcular la reserva de espacio." },
            {
                    "unlimitedOverbookedMsg",
                    "Este repositorio contiene volúmenes lógicos sin cuotas. No se han utilizado para calcular el exceso de reserva de espacio." },
            { "unlimitedQuotaTitle",
                    " Permitir que la cuota de volumen aumente hasta alcanzar el tamaño del repositorio" },
            { "uncompressedLabel", "Sin comprimir: " },
            { "unpurgeableSpaceLabel", "Espacio no limpiable: " },
            { "usedTitle", "Usado" },
            {
                    "userNoSelection",
                    "Seleccione como mínimo un usuario para continuar con esta operación." },
            { "userRestrictionTitle", "Cuotas de usuario" },
            {
                    "VolAttributeInfo",
                    "Seleccione los atributos pertinentes para el volumen. Una vez definidos, la compresión continúa mientras dura el volumen. Para Linux, especifique la vía del punto de montaje, como //nss/volumes/nombrevolumen. Habilite el punto de montaje que desea renombrar para permitir actualizaciones en el nombre de volumen o en la vía respectiva." },
            { "VolAttributeSubTitle", "Información del atributo" },
            {
                    "volChangeStateWarning",
                    "Esta operación hará que todos los archivos abiertos del volumen se cierren." },
            {
                    "VolFreespacePageInfo",
                    "Seleccione el repositorio en el que desea crear el volumen. Si lo desea, cree un repositorio nuevo. Especifique qué cantidad de espacio en MB se utilizará en la cuota de volumen, o determine si desea que la cuota de volumen aumente hasta alcanzar el tamaño del repositorio." },
            { "VolFreespaceSubTitle", "Seleccione un repositorio y una cuota de volumen" },
            { "VolImmediatePurgeTitle",
                    "Limpiar datos del volumen original inmediatamente" },
            {
                    "VolMoveFreespaceSubTitle",
                    "Crear un volumen nuevo, introducir repositorio en el que se creará el volumen" },
            {
                    "VolMoveInfo",
                    "Antes de mover un volumen, asegúrese de configurar un contexto de Servicios distribuidos de archivos y una base de datos de ubicación de volúmenes mediante ConsoleOne. El volumen NSS de destino debe residir en un servidor NetWare 6.5. Utilice Control de tareas de volumen para gestionar la tarea." },
            {
                    "VolSplitInfo",
                    "Antes de dividir un volumen, asegúrese de configurar un contexto de Servicios distribuidos de archivos y una base de datos de ubicación de volúmenes mediante ConsoleOne. El volumen NSS de destino debe residir en un servidor NetWare 6.5. Utilice Control de tareas de volumen para gestionar la tarea." },
            { "volSplitPathLabel", "Dividir volumen en:" },
            {
                    "volumeDeleteWarning",
                    "Si suprime un volumen, NSS lo elimina del repositorio y lo coloca en recuperación. Puede utilizar Repositorios > Volúmenes suprimidos para restaurar o limpiar inmediatamente un volumen suprimido antes de que transcurra el tiempo de retraso de limpieza. El proceso de limpieza destruye los datos del volumen y libera espacio en el repositorio para su reasignación. Haga clic en Aceptar para suprimir el volumen." },
            {
                    "VolumePageInfo",
                    "Cree y gestione volúmenes de NSS. En NetWare, también es posible mover y dividir volúmenes, así como activarlos o desactivarlos." },
            {
                    "volumePropertiesAttrsInfo",
                    "Seleccione los atributos pertinentes para el volumen. Una vez definidos, la compresión continúa mientras dura el volumen. Para Linux, especifique la vía del punto de montaje, como /mnt/nss/volumes/nombrevolumen. Habilite el punto de montaje para renombrarlo y permitir actualizaciones del nombre o la vía respectiva." },
            { "volumePropertiesTitle", "Propiedades de volumen" },
            { "volumeQuotaMBLabel", "Cuota de volumen (MB): " },
            {
                    "volumeQuotaError",
                    "Se ha introducido una cuota de volumen no válida. La cuota de volumen debe ser un número." },
            { "volumesLabel", "Volúmenes:" },
            { "volumesTitle", "Volúmenes" },
            { "volumeUsageLabel", "Uso del volumen:" },
            { "volumeAddUserNameError", "Debe seleccionar un usuario." },
            {
                    "volumeAddUserQuotaInfo",
                    "Especifique el nombre de usuario completo (id_usuario.contexto) o seleccione uno o varios usuarios. Especifique el límite de espacio de almacenamiento que desea asignar a cada uno de los usuarios seleccionados. El espacio se asigna a cada usuario en función de las necesidades." },
            {
                    "volumeModifyUserQuotaInfo",
                    "Especifique el límite de espacio de almacenamiento que desea asignar a cada uno de los usuarios seleccionados en la página Usuarios con cuotas. El espacio se asigna a cada usuario en función de las necesidades. Si los datos de un usuario exceden la nueva cuota, el usuario podrá acceder a los archivos del volumen, pero no podrá escribir en él hasta que dejen de exceder la nueva cuota." },
            { "volumeUserQuotaAddUserSubTitle", "Añadir cuota de usuario" },
            { "volumeUserQuotaEditUserSubTitle", "Editar cuota de usuario" },
            { "volumeUserQuotaWizardTitle", "Cuota sobre el espacio del usuario" },

            // -------------- ARK Management Strings ------------------ //
            {
                    "arkManagementDescription",
                    "Novell Archive y Version Services constituyen una metodología cómoda y asequible para aquellos usuarios individuales que deseen restaurar de forma instantánea versiones anteriores de archivos modificados, renombrados o suprimidos. En una lista de versiones recientes del archivo, con sus horas correspondientes, el usuario podrá seleccionar el archivo que desee para luego recuperarlo. Para crear un archivo de reserva de las versiones de archivo disponibles para los usuarios, configure uno o más servidores de Archive y Version Services para guardar en la base de datos de reserva de forma sistemática las versiones de los archivos contenidos en determinados volúmenes de la red." },
            {
                    "arkServerPropertiesTitle",
                    "Propiedades del servidor de archivos de reserva" },
            {
                    "arkServerPropertiesDesc",
                    "Consulte la información del servidor de reserva de eDirectory y MySQL y especifique la ubicación de la base de datos de reserva. Utilice la pestaña Ajustes por defecto para especificar los ajustes por defecto que cada tarea puede utilizar, opcional e individualmente, para aplicar directivas de versiones de forma coherente en distintas tareas." },
            {
                    "arkJobControlDesc",
                    "Cree, modifique o suprima tareas de versiones individuales para el servidor de reserva seleccionado. Utilice la pestaña Tareas para iniciar o detener tareas, ver información detallada de una tarea en particular o consultar el estado de tareas recientes. Utilice la pestaña Registro para visualizar mensajes recientes emitidos por las tareas en el servidor de reserva seleccionado. Utilice la pestaña Tareas suprimidas para limpiar o recuperar tareas suprimidas." },
            { "arkManagement", "Creación de versiones del archivo de reserva" },
            { "arkJobControl", "Tareas de respaldo" },

            // ----------------------- ARK jobs original status ----------------------------- //
            { "days", "Días" },
            { "hours", "Horas" },
            { "minutes", "Minutos" },
            { "notRunning", "No se está ejecutando" },
            { "running", "En ejecución" },
            { "scheduled", "Programadas" },
            { "seconds", "Segundos" },
            { "stopped", "Detenida" },
            { "Unknown", "Desconocido" },

            // ----------------------- ARK Log Page Strings -------------------------------- //
            { "arkViewLog", "Registro de respaldo" },
            { "arkLogFilter", "Filtro del registro" },

            // ----------------------- ARK Addition Strings ----------------------------- //

            { "ARKJobControlTitle", "Tareas de respaldo" },
            {
                    "ARKDeletedJobsPageInfo",
                    "Visualice todas las tareas suprimidas del servidor seleccionado. Los datos respaldados de una tarea suprimida no están disponibles. Limpie una o varias tareas para eliminar los datos respaldados de la base de datos de archivos de reserva. Recupere una tarea para reactivar la tarea en el programa y hacer que sus datos respaldados estén disponibles para los usuarios." },
            {
                    "ARKJobsJobsPageInfo",
                    "Visualice el estado de las tareas recientes, defina una tarea nueva y edite o suprima tareas existentes. Seleccione la opción Acciones para iniciar o detener tareas. Seleccione actualizar para definir la frecuencia de actualización de este informe de tareas." },
            {
                    "ARKJobsLogFilterPageInfo",
                    "Filtre mensajes por tipo de gravedad, tareas y hora para ver solamente los eventos deseados. Especifique el número de entradas que se deben mostrar por página y si se debe mostrar la información detallada del mensaje." },
            {
                    "ARKJobsLogPageInfo",
                    "Visualice los mensajes de error, advertencia y actividad normal que generan todas las tareas del servidor seleccionado. Filtre los mensajes para ver solamente las entradas deseadas. Las entradas del registro se ordenan de manera descendente, comenzando por la más reciente." },
            {
                    "ARKSalvageJobsPageInfo",
                    "La recuperación de una tarea restaura todos sus datos respaldados a la base de datos de archivos de reserva, donde se hará inmediatamente disponible para los usuarios. Si una tarea activa utiliza el nombre de la tarea suprimida, renombre esta última antes de recuperarla; si no, renombrar tareas es opcional. La tarea recuperada se restaura con el estado en el que se encontraba cuando se suprimió." },

            { "cleanupUsersTitle", "Limpiar usuarios" },
            { "createNewJobTitle", "Crear nueva tarea" },
            { "dateTitle", "Fecha" },
            { "deletePolicyTitle", "Directiva de supresión" },
            { "defaultJobSettingsTitle", "Ajustes de la tarea por defecto" },
            { "deletedTimeTitle", "Hora suprimida" },
            {
                    "editJobPageInfo",
                    "Modifique los ajustes de propiedad de la tarea mediante los valores por defecto según desee. Si ha renombrado el servidor o volumen de origen fuera de esta definición de tarea, asegúrese de actualizarlo aquí." },
            { "editJobLabel", "Editar tarea: " },
            { "editJobTitle", "Editar tarea" },
            { "JobsLabel", "Tareas" },
            { "jobInfoTitle", "Información de la tarea" },
            { "logFilterTitle", "Filtro del registro" },
            { "LogTitle", "Registro" },
            {
                    "newJobPageInfo",
                    "Defina solamente una tarea para el volumen. Los nombres de tarea deben ser exclusivos y no pueden volver a utilizarse. Especifique los ajustes de propiedad de la tarea mediante los valores por defecto según desee." },
            { "newJobTitle", "Nueva tarea" },
            { "nextStartDateTitle", "Siguiente fecha de inicio" },
            { "normalTitle", "Normal" },
            { "runLaterCopyAllTitle",
                    "Ejecutar más tarde con la opción Copiar todo" },
            { "runLaterTitle", "Ejecutar más tarde" },
            { "runNowCopyAllTitle",
                    "Ejecutar ahora con la opción Copiar todo" },
            { "runNowTitle", "Ejecutar ahora" },
            { "runScheduleTitle", "Programa de ejecución" },

            { "salvageARKJobTitle",
                    "Recuperar la tarea de las versiones de los archivos de reserva" },

            { "salvageJobRequirdedError",
                    "Introduzca un nombre de tarea antes de enviar esta petición." },

            { "severityTypesLabel", "Tipos de gravedad:" },
            { "srcserverInfoTitle", "Información del servidor de origen" },
            { "srcServerTitle", "Servidor de origen" },
            { "srcServerVolumeTitle", "Servidor de origen - volumen" },
            { "startTitle", "Iniciar" },
            { "stopTitle", "Detener" },
            { "viewDeletedJobsTitle", "Ver tareas suprimidas" },
            { "viewLogTitle", "Ver registro" },
            { "warningTitle", "Advertencia" },

            // ------------------ Start Date/Time Strings -------------------

            { "JobstartDateTimeTitle", "Hora de inicio de las tareas" },
            {
                    "JobStartTimePageInfo",
                    "Especifique si las tareas seleccionadas deben iniciarse inmediatamente o durante la próxima ejecución programada. Seleccione la casilla de verificación Copiar todos los archivos para copiar todos los archivos durante la primera ejecución, o desmárquela para copiar solamente los archivos modificados después de la última ejecución." },
            { "nextScheduledTitle", "Iniciar en la siguiente hora programada" },
            { "selectedJobsTitle", "Tareas seleccionadas" },

            // ----------Add/Modify Run Schedule Strings -----------------
            { "daysLabel", "días" },
            { "everyLabel", "Cada: " },
            { "lastDateLabel", "Última fecha de inicio:" },
            { "maxKeepLabel", "Máx. de versiones a conservarse: " },
            { "versionsLabel", "Versiones: " },
            { "NATitle", "N/D" },
            { "nextDateLabel", "Siguiente fecha de inicio:" },
            { "runScheduleLabel", "Programa de ejecución:" },
            { "scheduledIntervalLabel", "Intervalo programado:" },
            { "snapshotPoolLabel", "Repositorio de instantáneas: " },
            { "scheduleIntervalLabel", "Programar intervalo: " },
            { "scheduleLabel", "Programar:" },
            { "srcServerLabel", "Servidor de origen:" },
            { "srcVolumeLabel", "Volumen de origen:" },

            // ------------- ARK default task -------------------------------- //
            {
                    "ARKDefaultJobPageInfo",
                    "Especifique los ajustes de propiedad por defecto para las versiones de los archivos de reserva en el servidor de archivos de reserva correspondiente. Si se definen ajustes por defecto para las propiedades, tiene la opción de utilizarlos en cualquier tarea individual definida en este servidor de archivos de reserva." },

            // ---------------- ARK Configuration ---------------------------------- //

            { "ARKServerPropsTitle", "Propiedades del servidor de archivos de reserva" },
            {
                    "ARKServerPropsPageInfo",
                    "Especifique el volumen y la vía del servidor de archivos de reserva en el que desea almacenar las versiones de archivo. Seleccione Mostrar registro de archivos de reserva para también enviar entradas del registro a la consola del servidor de archivos de reserva. Los usuarios admin que gestionan el control de versiones de los archivos de reserva y la base de datos de archivos de reserva MySQL se especifican en el archivo sys:\\ArkManager\\arkConfig.xml." },

            // ------------ ARK  Additional strings ---------------------------------- //

            { "authenticationTitle", "Autenticación " },
            { "copyAllFilesTitle",
                    "Copiar todos los archivos la primera vez que se ejecuta la tarea" },
            { "databaseLabel", "Base de datos:" },
            { "defineJobDeletePolicyTitle", "Definir la directiva de supresión de tareas" },
            {
                    "displayARJLogOnServer",
                    "Mostrar las entradas del registro de archivos de reserva del servidor" },
            { "doNotRunTitle", "No ejecutar" },
            { "eDirectoryLabel", "eDirectory:" },
            { "keepCurCopyTitle",
                    "Conservar la versión más reciente del archivo actual" },
            { "noDeletePolicyTitle", "Sin directiva de supresión" },
            { "noRunScheduleTitle", "Sin programa de ejecución" },
            { "timeLabel", "Hora:" },
            { "useDefDeletePolicyTitle",
                    "Utilizar la directiva de supresión de la tarea por defecto" },
            { "useDefRunScheduleTitle",
                    "Utilizar el programa de ejecución de la tarea por defecto" },
            { "useDefSrcServerTitle",
                    "Utilizar el servidor de origen de la tarea por defecto" },
            { "useDefSrcSnapshotPoolTitle",
                    "Utilizar el repositorio de instantáneas de la tarea por defecto" },

            // ------------------------ ARK Misc ---------------------------------- //
            { "arkVolPathNetWareExample", " (p.ej.: ark:\\archive)" },
            { "arkVolPathLinuxExample", " (p.ej.: /archive)" },

            // ------------------------ Warning Messages ---------------------------------- //

            {
                    "cfgChangesMadeWarning",
                    "Se han realizado cambios en la página Configuración de ARK. ¿Desea guardar estos cambios antes de continuar?" },
            {
                    "cleanupUsersError",
                    "{0}: no es posible limpiar los usuarios inactivos de esta tarea. Error: {1}" },
            {
                    "cleanupUsersNotConfiguredStateError",
                    "{0}: no es posible llevar a cabo esta operación dado que la tarea se encuentra en un estado desconfigurado." },
            {
                    "cleanupUsersRunningStateWarning",
                    "Si continúa, se detendrán todas las tareas seleccionadas para quitar los usuarios inactivos de las listas de usuarios de las tareas. A continuación, los trabajos permanecerán detenidos hasta que los reinicie. ¿Desea continuar?" },
            {
                    "jobSelectionError",
                    "No es posible continuar porque no se ha seleccionado ninguna tarea o se ha seleccionado más de una." },
            { "jobListError",
                    "No es posible leer o analizar correctamente el archivo ARKConfig.xml." },
            {
                    "MissingJobsError",
                    "No es posible continuar, no se han podido obtener las tareas de respaldo. Las tareas deben contener una tarea por defecto, como mínimo." },
            {
                    "missingARKCfgJobError",
                    "No es posible continuar, no se han podido obtener el objeto Tarea de configuración de respaldo de las variables de sesión." },
            { "MissingViewLogError",
                    "Falta la variable de la sesión Ver filtro de registro." },
            {
                    "noJobPropertyActionError",
                    "Falta la acción de propiedades de la tarea o ésta no es válida." },
            {
                    "noJobsError",
                    "No es posible continuar, no se han podido obtener las tareas de respaldo." },
            {
                    "noJobNameError",
                    "No es posible continuar, no se ha podido obtener el nombre de la tarea." },
            {
                    "noJobSelectedError",
                    "No es posible continuar, no se ha seleccionado ninguna tarea." },
            { "oneJobDetailsError",
                    "Sólo puede ver los detalles de una tarea a la vez." },
            { "oneSalvageJobError",
                    "Sólo es posible recuperar una tarea a la vez." },
            {
                    "purgeJobError",
                    "{0}: No se ha podido limpiar esta tarea. Número de error: {1}" },

            // --------------------------- NSS ----------------------------//
            {
                    "ClusterSharePoolsWarning",
                    "El dispositivo {0} contiene repositorios existentes. Esta acción definirá todos los repositorios del dispositivo como compartibles. Si alguno de los repositorios se expande por varios dispositivos, deberá asegurarse de que todos tienen el mismo estado de compartimiento que éste o el repositorio no se podrá utilizar." },
            {
                    "ClusterShareUncheckWarning",
                    "Si desactiva Compartible, se puede producir la corrupción de los datos. Todos los nodos del clúster tendrán acceso sin protección a los datos del repositorio." },
            {
                    "CreatePoolClusterWarning",
                    "El repositorio está marcado como Compartido pero no se ha cargado ningún software de clúster ni de intermediario. ¿Desea continuar con la creación del repositorio?" },
            {
                    "VLDBManagementContextWarning",
                    "El contexto de gestión {0} ya existe" },
            {
                    "continuePurgeNSSVolumeErr",
                    "{0}: No es posible continuar con el proceso de limpieza del volumen. {1}" },
            {
                    "createJunctionError",
                    "No es posible crear la unión. {0}" },
            {
                    "createRAIDError",
                    "No es posible crear el RAID." },
            {
                    "deactivateSysVolumeError",
                    "No es posible utilizar iManager para desactivar un volumen SYS:, en consecuencia el servidor no puede utilizarse. Utilice la consola del sistema para cerrar el servidor correctamente." },
            {
                    "deleteSysPoolError",
                    "No es posible suprimir el repositorio SYS mediante iManager. La supresión del repositorio SYS quita el sistema operativo. Deberá reinstalar NetWare para acceder a los datos de otros repositorios." },
            {
                    "deleteSysVolumeError",
                    "No es posible suprimir el volumen SYS mediante iManager. La supresión del volumen SYS quita el sistema operativo. Deberá reinstalar NetWare para acceder a los datos de otros volúmenes." },
            { "detailsError",
                    "No es posible obtener detalles de {0}. {1}" },
            {
                    "deviceInfoError",
                    "No es posible obtener información del dispositivo en {0}." },
            {
                    "devicePartitionInfoError",
                    "No es posible obtener información de la partición en la partición {0}." },
            {
                    "deviceShowPartitionError",
                    "No es posible obtener información de la partición del dispositivo {0}." },
            {
                    "invalidSegmentNumberError",
                    "{0} es un número de partición no válido." },
            {
                    "cifsGetPropertyError",
                    "No es posible obtener las propiedades de CIFS de {0}." },
            { "cifsDeleteError",
                    "{0}: No es posible suprimir este compartimiento. Número de error: {1}" },
            { "invalidRAIDTypeError",
                    "No es posible crear el RAID porque el tipo no se ha definido correctamente." },
            {
                    "iSCSILUNDeleteError",
                    "{0}: No es posible suprimir este LUN de iSCSI. Número de error: {1}" },
            {
                    "iSCSITargetDeleteError",
                    "{0}: No es posible suprimir este Destino de iSCSI. Número de error: {1}" },
            {
                    "deletedVolListError",
                    "No es posible obtener la lista de volúmenes suprimidos. {0}" },
            {
                    "deletePoolSnapshotError",
                    "No es posible suprimir una instantánea de repositorio de la página principal del repositorio. Para suprimir instantáneas, vaya a la página de instantáneas de repositorio." },
            {
                    "deviceInitializeError",
                    "{0}: No es posible inicializar este dispositivo. Número de error: {1}" },
            {
                    "deviceInitializeBootError",
                    "{0}: No es posible inicializar este dispositivo porque contiene una partición de arranque." },
            {
                    "deviceInitializeDOSError",
                    "{0}: No es posible inicializar este dispositivo porque éste tiene una partición DOS." },
            {
                    "deviceInitializeMirroredError",
                    "{0}: No es posible inicializar este dispositivo porque éste es un dispositivo duplicado." },
            {
                    "deviceInitializeSwapError",
                    "{0}: No es posible inicializar este dispositivo porque contiene una partición de intercambio." },
            {
                    "deviceInitializeSYSError",
                    "{0}: No es posible inicializar este dispositivo porque éste contiene el volumen SYS." },
            {
                    "deviceInitMountPointError",
                    "{0}: No es posible inicializar este dispositivo porque contiene una partición de punto de montaje." },
            {
                    "deviceMultiPathError",
                    "No es posible obtener la lista de varias vías de {0}." },
            {
                    "deviceModifyError",
                    "{0}: No se ha podido definir el estado de compartición del clúster. {1}" },
            {
                    "deviceModifyMirroredError",
                    "{0}: No es posible definir el estado de compartimiento del clúster porque éste es un dispositivo duplicado." },
            {
                    "deviceModifyRAIDError",
                    "{0}: No es posible definir el estado de compartimiento del clúster porque éste es un dispositivo RAID." },
            {
                    "deviceModifySYSError",
                    "{0}: No es posible definir el estado de compartimiento del clúster porque este dispositivo contiene el volumen SYS." },
            {
                    "missingPoolRenamePoolErr",
                    "No es posible continuar porque existen problemas al obtener el nombre del repositorio renombrado." },
            {
                    "missingVolRenameVolError",
                    "No es posible continuar porque existen problemas al obtener el nombre del volumen renombrado." },
            {
                    "noDeletedVolumeError",
                    "No es posible continuar porque no existe ningún nombre de volumen suprimido." },
            {
                    "noDeviceError",
                    "No es posible continuar porque no existe ningún dispositivo seleccionado." },
            {
                    "noJunctionActionError",
                    "No es posible continuar porque no se ha recibido ninguna acción de unión." },
            {
                    "noJunctionObjectError",
                    "No es posible continuar porque no se ha recibido un objeto Unión válido." },
            {
                    "noLogFilterError",
                    "No es posible continuar, no se ha podido obtener el objeto del filtro del registro de sesiones." },
            {
                    "noNewVolumeError",
                    "No es posible continuar porque no se ha obtenido el nuevo objeto de volumen de la sesión." },
            {
                    "noPartitionError",
                    "No es posible continuar porque no se ha seleccionado ninguna partición." },
            {
                    "noPathIDError",
                    "No es posible continuar porque no existe ningún ID de varias vías de dispositivo seleccionado." },
            {
                    "noPoolError",
                    "No es posible continuar porque no existe ningún repositorio seleccionado." },
            {
                    "noPoolMountNameError",
                    "No es posible continuar; introduzca el nombre del repositorio que desea montar." },
            {
                    "noNSSSessionError",
                    "No es posible continuar porque no existe ninguna sesión de NSS." },
            {
                    "noManagerError",
                    "No es posible continuar porque no existe ningún gestor de sesión." },
            {
                    "noNewManagementContextError",
                    "No es posible continuar porque no se ha seleccionado un contexto de gestión." },
            {
                    "noNSSActionError",
                    "No es posible continuar porque no hay ningún nssAction seleccionado." },
            {
                    "noReplicaSiteError",
                    "No es posible continuar porque no se ha seleccionado un sitio de réplica." },
            {
                    "noServerError",
                    "No es posible continuar porque no existe ningún servidor seleccionado." },
            {
                    "noPoolPropertiesError",
                    "No es posible continuar debido a problemas al obtener las propiedades del repositorio seleccionado." },
            {
                    "noVolumeError",
                    "No es posible continuar porque no hay ningún volumen seleccionado." },
            { "PartitionDetailsError",
                    "No es posible obtener información de la partición en {0}." },
            { "PartitionNotSupportedError",
                    "NetWare 6.5 SP2 y las versiones posteriores no admiten la página de partición." },
            {
                    "pausePurgeNSSVolumeErr",
                    "{0}: No es posible pausar el proceso de limpieza de este volumen. {1}" },
            {
                    "poolChangeStateError",
                    "{0}: No es posible cambiar el estado de este repositorio. Número de error: {1}" },
            {
                    "poolDeleteError",
                    "{0}: No es posible suprimir este repositorio. Número de error: {1}" },
            {
                    "poolDeleteNDSError",
                    "{0}: No es posible suprimir los objetos NDS de este repositorio. Número de error: {1}" },
            {
                    "poolDismountError",
                    "{0}. No es posible desmontar este repositorio. Número de error: {1}." },
            {
                    "poolGetPropertyError",
                    "No es posible obtener las propiedades del repositorio en {0}." },
            {
                    "poolMountError",
                    "{0}. No es posible montar este repositorio. Número de error: {1}." },
            {
                    "poolShowSegmentsError",
                    "No es posible obtener información de la partición del repositorio en {0}." },
            {
                    "poolUpdateNDSError",
                    "{0}: No es posible actualizar eDirectory de este repositorio. Número de error: {1}" },
            {
                    "poolUpdateNDSOnSharedError",
                    "{0}: no es posible actualizar eDirectory para un repositorio compartido." },
            {
                    "poolDeletedVolumesError",
                    "No es posible obtener la información de volumen suprimido del repositorio de {0}." },
            {
                    "purgeNSSVolumeErr",
                    "{0}: No es posible limpiar este repositorio. {1}" },
            {
                    "raidAddError",
                    "No es posible añadir una o varias de las particiones al dispositivo RAID. Se han suprimido las particiones." },
            {
                    "raidAddDeleteError",
                    "No es posible añadir una o varias de las particiones al dispositivo RAID. Se ha producido un problema al suprimir alguna de estas particiones. Compruebe si existe alguna partición RAID software que no pertenece al dispositivo RAID. De ser así, suprímala manualmente." },
            {
                    "raidCreateAddDeleteError",
                    "Se han producido problemas al crear las particiones del dispositivo RAID, al añadir particiones al dispositivo RAID y al suprimir las particiones que no se han añadido. Compruebe el dispositivo RAID y las particiones RAID software, y realice una corrección manual." },
            {
                    "raidCreateAddError",
                    "Se han producido problemas al crear las particiones del dispositivo RAID y al añadir particiones al dispositivo RAID. Compruebe el dispositivo RAID y las particiones RAID software, y realice una corrección manual." },
            {
                    "raidCreateError",
                    "No es posible crear una o varias de las particiones del dispositivo RAID. Compruebe el dispositivo RAID para ver cuál es la parte que debe volver a añadir." },
            {
                    "raidDeleteError",
                    "{0}: No es posible suprimir el dispositivo RAID. Número de error: {1}" },
            {
                    "raidMaxError",
                    "No es posible aumentar el dispositivo RAID porque éste ha alcanzado el número máximo de particiones." },
            {
                    "raidPartialFailure",
                    "Se ha creado el dispositivo RAID, pero se ha producido un fallo parcial desconocido. Compruebe el dispositivo RAID y las particiones RAID software, y realice una corrección manual." },
            {
                    "raidRestripeError",
                    "{0}: No es posible repartir los datos del dispositivo RAID. Número de error: {1}" },
            {
                    "raidShowSegmentsError",
                    "No es posible obtener información de la partición RAID en {0}." },
            { "readJunctionError",
                    "No es posible obtener información de {0}." },
            { "resetRegistryError",
                    "No es posible restaurar el registro" },
            {
                    "salvageNSSVolumeErr",
                    "No es posible recuperar {0}. {1}" },
            {
                    "salvageRenameNSSVolumeErr",
                    "Se ha recuperado el volumen mediante el nombre suprimido {0}. Sin embargo, ha fallado el renombrado con el nombre solicitado {1}." },
            {
                    "selectPathError",
                    "No es posible seleccionar la vía de {0}." },
            {
                    "serverNotRunningError",
                    "No es posible llevar a cabo esta operación porque el servidor no está funcionando" },
            {
                    "setDefaultPathError",
                    "No es posible definir la vía por defecto de {0}." },
            {
                    "setPathPriorityError",
                    "No es posible definir la prioridad de la vía de {0}." },
            {
                    "setPathStateError",
                    "No es posible definir el estado de la vía de {0}." },
            {
                    "snapshotChangeStateError",
                    "{0}: No es posible cambiar el estado de la instantánea del repositorio. Error: {1}" },
            {
                    "snapshotDeleteError",
                    "{0}: No es posible suprimir la instantánea del repositorio. Error: {1}" },
            {
                    "unpausePurgeNSSVolumeErr",
                    "{0}: No es posible reiniciar el proceso de limpieza de este volumen. {1}" },
            {
                    "updateMointPointError",
                    "No es posible actualizar las propiedades del volumen en {0} porque el campo del punto de montaje está vacío." },
            {
                    "userRestrictionDeleteError",
                    "No es posible suprimir la restricción de usuario de {0}. {1}" },
            {
                    "userRestrictionSetError",
                    "No es posible definir la restricción de usuario de {0}. {1}" },
            {
                    "vldbCreateManagementContextError",
                    "No es posible crear el contexto de gestión de {0} porque éste ya existe." },
            {
                    "vldbAddReplicaSiteError",
                    "No es posible añadir el sitio de réplica {0} al contexto de gestión. {1}" },
            {
                    "vldbGetInfoError",
                    "No es posible obtener información de VLDB de {0}." },
            {
                    "vldbManagementContextExistError",
                    "No es posible continuar porque existe un contexto de gestión en el contenedor hijo. {1}" },
            {
                    "vldbRemoveReplicaError",
                    "No es posible quitar el sitio de réplica {0} del contexto de gestión. {1}." },
            {
                    "vldbRepairError",
                    "No es posible reparar la VLDB en el servidor {0}. {1}" },
            {
                    "vldbStartServiceError",
                    "No es posible iniciar el servicio de VLDB en el servidor {0}. {1}" },
            {
                    "vldbStopServiceError",
                    "No es posible detener el servicio de VLDB en el servidor {0}. {1}" },
            {
                    "vldbStartUpError",
                    "No es posible cargar el nlm de VLDB en el servidor {0}. {1}" },
            {
                    "vldbShutDownError",
                    "No es posible descargar el nlm de VLDB en el servidor {0}. {1}" },
            {
                    "volumeChangeStateError",
                    "No es posible cambiar el estado de {0}. {1}" },
            {
                    "volumeDeleteError",
                    "No es posible suprimir el volumen {0}. {1}" },
            {
                    "volumeGetPropertyError",
                    "No es posible obtener las propiedades de volumen de {0}." },
            {
                    "volumeGetUserRestrictionError",
                    "No es posible obtener la información de restricción de usuario del volumen de {0}." },
            {
                    "volumeLinuxDismountError",
                    "No se ha desmontado el volumen {0}. El dispositivo está ocupado. Si se está ejecutando Servicios NCP, abra la consola de NCP para desmontar el volumen de NCP y vuelva a iManager para desmontar el volumen." },
            { "volumeUpdateNDSError",
                    "No es posible actualizar eDirectory para {0}. {1}" },
            {
                    "volumeUpdateNDSOnSharedError",
                    "{0}: no es posible actualizar eDirectory para un volumen compartido." },
            { "invalidOperationError",
                    "{0}: Esta operación no es válida." },
            {
                    "InvalidPoolNumber",
                    "El número de repositorios no es válido." },
            {
                    "DFSMoveVolumeSizeWarning",
                    "El volumen que desea mover, {0}, tiene un tamaño de {1}. El volumen que desea crear, {2}, tiene un tamaño de {3}. Si continúa, la operación de movimiento no finalizará correctamente porque el tamaño disponible de {4} es demasiado pequeño. ¿Desea continuar?" },
            {
                    "DFSVolmnJobActionError",
                    "{0} - No es posible {1} la tarea de volumen DFS. Error: {2}" },
            {
                    "ARKJobActionError",
                    "{0} - No es posible {1} esta tarea de respaldo. Error: {2}" },
            {
                    "ARKOpenError",
                    "No se ha podido abrir el archivo de gestión de archivos de reserva en el servidor {0}. Es posible que el software de archivos de reserva/versiones no se esté ejecutando en este servidor." },
            {
                    "ARKWriteError",
                    "No es posible escribir en el archivo de gestión de respaldo del servidor {0}. Es posible que el software de respaldo/versión no se esté ejecutando en estos momentos en este servidor." },
            {
                    "ARKDefaultJobSrvErr",
                    "Parece que una de las tareas definidas está utilizando el servidor de origen de la tarea por defecto. Para poder ejecutar la tarea, antes debe modificar todas las tareas definidas de modo que no utilicen el servidor de origen de la tarea por defecto." },
            {
                    "ARKDefaultJobRunSchErr",
                    "Parece que una de las tareas definidas está utilizando la información del programa de ejecución de la tarea por defecto. Para poder ejecutar la tarea, antes debe modificar todas las tareas definidas de modo que no utilicen la información del programa de ejecución de la tarea por defecto." },

            // ----------------- NSS error codes ----------------- //    

            { "nssError.20000",
                    "La memoria del servidor no es suficiente para finalizar la petición. Se han cargado demasiados programas NLM y aplicaciones para la memoria disponible. Puede: 1) Descargar un programa NLM o una aplicación que no necesite utilizar. 2) Bajar el porcentaje de memoria utilizada por NSS para el almacenamiento en caché. 3) Añadir más memoria." },

            { "nssError.20001",
                    "Se han dañado las estructuras de la conexión del cliente o del servidor. Salga y vuelva a entrar en NetWare." },

            { "nssError.20002",
                    "La estación de trabajo no dispone de una conexión al servidor, porque se ha excedido el tiempo límite. Vuelva a entrar en NetWare." },

            {
                    "nssError.20003",
                    "Error de programación interno porque la ID de transacción no es nula. Si un Subsistema de almacenamiento cargable (LSS) decide no apoyar el significado de transacción para NSS, el error aparecerá en peticiones relacionadas con transacciones. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20004",
                    "El búfer especificado es demasiado pequeño. Un programa NLM ha transferido un búfer demasiado pequeño para realizar la operación solicitada. Póngase en contacto con el proveedor del programa NLM." },

            {
                    "nssError.20005",
                    "Un programa NLM ha transferido un parámetro nulo cuando NSS esperaba un parámetro no nulo. Póngase en contacto con el proveedor del programa NLM." },

            {
                    "nssError.20006",
                    "Error de programación en un programa NLM: los 32 bits superiores de un número de 64 bits no son cero. Póngase en contacto con el proveedor del programa NLM." },

            {
                    "nssError.20007",
                    "NSS ha enviado un paquete NCP al servidor que requiere la entrada del usuario, pero la conexión del usuario no se ha registrado en el servidor. Asegúrese de que el usuario haya entrado en el servidor y vuelva a intentarlo." },

            {
                    "nssError.20008",
                    "Un programa NLM o un paquete NCP ha llamado a una rutina NSS con un parámetro no válido. Póngase en contacto con el proveedor del programa NLM." },

            {
                    "nssError.20009",
                    "El usuario ha intentado cargar un programa NLM que pretende ser un agente de significado, pero que no dispone de un ID de agente de significado válido para esta versión de NSS. Actualice NSS a una versión que reconozca el programa NLM como agente de significado." },

            {
                    "nssError.20010",
                    "Error de programación interno al solicitar un estado no válido. Rearranque el servidor. Si el error persiste, póngase en contacto con el proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20011",
                    "Un cliente o un programa NLM ha realizado una llamada API que NSS no apoya. Póngase en contacto con un proveedor de asistencia técnica de Novell para comunicarle el API no apoyado." },

            {
                    "nssError.20012",
                    "El medio está corrupto porque se ha producido un fallo de hardware, un fallo de los medios de disco o se han escrito datos no válidos en el disco. Compruebe si existen fallos en el hardware y en los medios de disco. De lo contrario, restaure los datos de la copia de seguridad en el disco." },

            {
                    "nssError.20015",
                    "Fallo de un evento porque se ha alcanzando el tiempo límite antes de que éste se produzca. Si no puede resolver el problema, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20016",
                    "La acción ha producido alertas que exceden el número máximo de alertas permitidas. Resuelva las alertas y vuelva a intentarlo." },

            { "nssError.20017",
                    "La acción en curso se ha detenido por la petición de un usuario." },

            { "nssError.20018", "Dirección (anillo 3) de espacio de usuario incorrecta." },

            { "nssError.20051", "Errores de mensaje, transacción de usuario y tarea." },

            { "nssError.20052", "El número de método está fuera de rango." },

            { "nssError.20053",
                    "La clave determinada todavía es válida, pero el objeto ya no existe." },

            { "nssError.20054",
                    "No es posible duplicar la clave especificada." },

            { "nssError.20055", "Este número no dispone de un método." },

            { "nssError.20056", "El objeto ya está dañado." },

            { "nssError.20057", "intentando enviar demasiados datos." },

            { "nssError.20060", "No es posible encontrar la tarea especificada." },

            { "nssError.20061", "La tarea especificada ya existe." },

            { "nssError.20062", "La ID de transacción de usuario no existe." },

            {
                    "nssError.20070",
                    "El procesamiento del número de extensiones de usuario ha finalizado." },

            { "nssError.20090",
                    "El objeto no se encuentra en eDirectory™" },

            { "nssError.20091",
                    "Problema al importar los archivos públicos de eDirectory." },

            { "nssError.20092", "error al obtener el nombre completo de NDS." },

            { "nssError.20093", "fallo al buscar el objeto NDS por GUID." },

            {
                    "nssError.20100",
                    "Se ha realizado un intento para leer más allá del final de un archivo. Si está programando una aplicación, asegúrese de que la aplicación detiene la lectura del archivo en el marcador EOF (final del archivo). Si el error se produce en un programa que está en ejecución y persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20101",
                    "Error de lectura de medios. Si ha fallado un controlador de disco, reinicie el hardware y vuelva a intentarlo. Si existe un sector de disco erróneo, determine el archivo afectado e intente solucionar el problema. O bien, restaure los datos desde una copia de seguridad." },

            {
                    "nssError.20102",
                    "Error de escritura de medios. Fallo en el hardware, el controlador de disco o los medios. Detenga todas las operaciones pendientes en el componente afectado y repárelo." },

            {
                    "nssError.20103",
                    "No dispone de más espacio en disco. El disco está lleno de archivos activos o suprimidos. Si la recuperación está habilitada, limpie los archivos suprimidos del área de recuperación. Suprima los archivos que ya no sean necesarios. Utilice las opciones de movimiento y división para ampliar el área de almacenamiento." },

            {
                    "nssError.20104",
                    "Existe espacio limpiable, pero aún no está libre. Espere hasta que finalice la limpieza y vuelva a intentarlo." },

            {
                    "nssError.20105",
                    "El archivo es demasiado grande para el repositorio especificado. Este error sólo se aplica al volumen NSS_ADMIN y no debe producirse. Descargue y vuelva a cargar NSS, o rearranque el servidor." },

            { "nssError.20106", "Lectura solicitada en un bloque no válido." },

            {
                    "nssError.20107",
                    "la cantidad solicitada de bloques contiguos no está disponible." },

            { "nssError.20108", "Se han terminado los ZIDS inferiores." },

            {
                    "nssError.20150",
                    "Transformación errónea en un archivo virtual." },

            {
                    "nssError.20151",
                    "El nombre de símbolo de un archivo virtual es demasiado largo." },

            {
                    "nssError.20152",
                    "El símbolo de una petición virtual no está definido." },

            {
                    "nssError.20153",
                    "La cadena XML generada es demasiado larga." },

            {
                    "nssError.20154",
                    "El flujo de datos se ha encontrado en un archivo virtual." },

            {
                    "nssError.20155",
                    "Un archivo virtual tiene un puntero de función erróneo." },

            { "nssError.20156",
                    "Un archivo virtual tiene un tipo de formato erróneo." },

            { "nssError.20157",
                    "Un desplazamiento de lectura o escritura no es válido." },

            { "nssError.20158", "No hay ninguna función presente." },

            { "nssError.20159",
                    "Falta el nombre de símbolo de un archivo virtual." },

            {
                    "nssError.20200",
                    "Se ha intentado inicializar un volumen que ya está configurado." },

            {
                    "nssError.20201",
                    "No es posible enviar a la cola una petición de lectura. El controlador de disco ya no acepta más peticiones de lectura. Reduzca la carga del servidor o rearránquelo." },

            {
                    "nssError.20202",
                    "No es posible enviar a la cola una petición de escritura. El controlador de disco ya no acepta más peticiones de escritura. Reduzca la carga del servidor o rearránquelo." },

            {
                    "nssError.20203",
                    "Fallo al intentar leer un bloque asíncrono de bajo nivel. Fallo de medios, no se puede leer uno o varios sectores del disco. Vuelva a intentar la operación. Si el error persiste, rearranque el servidor. Si es necesario, sustituya o vuelva a dar formato al disco y, a continuación, restaure los datos afectados desde una copia de seguridad." },

            {
                    "nssError.20204",
                    "Fallo al intentar escribir un bloque asíncrono de bajo nivel. Rearranque el servidor. Si el error persiste, el fallo se ha producido en el controlador de disco, el hardware o los medios. Compruebe los componentes y repare el componente afectado. A continuación, restaure los datos desde una copia de seguridad." },

            {
                    "nssError.20205",
                    "El volumen se está inhabilitando. La E/S no está permitida." },

            {
                    "nssError.20206",
                    "El repositorio se está inhabilitando. La E/S no está permitida." },

            {
                    "nssError.20207",
                    "El repositorio no está accesible. La E/S no está permitida." },

            { "nssError.20208",
                    "Error de lectura desconocido." },

            { "nssError.20209",
                    "Error de lectura de medios." },

            { "nssError.20210",
                    "Error de lectura de aplazamiento." },

            { "nssError.20211",
                    "Error de escritura desconocido." },

            { "nssError.20212",
                    "Error de escritura de medios." },

            { "nssError.20213",
                    "Error de escritura de aplazamiento." },

            { "nssError.20250",
                    "No existe ningún volumen de administrador." },

            { "nssError.20251",
                    "No existe ningún volumen de administrador permanente." },

            { "nssError.20252",
                    "No es posible iniciar el volumen NSS_ADMIN." },

            {
                    "nssError.20300",
                    "Se ha especificado un ID de archivo o de directorio no válido. Si está programando, asegúrese de que la aplicación utiliza un número de ID válido. De lo contrario, vuelva a ejecutar la aplicación. Si el error persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20301",
                    "Error de programación interno porque un ID de clase de objeto Beast determinado ya está siendo utilizado. Descargue y vuelva a cargar NSS y, a continuación, rearranque el servidor." },

            {
                    "nssError.20302",
                    "Error de programación interno porque un ID de clase de objeto Beast determinado no está definido. Descargue y vuelva a cargar NSS y, a continuación, rearranque el servidor. Compruebe los programas NLM instalados recientemente." },

            {
                    "nssError.20303",
                    "Error de programación interno porque falta una rutina de clase de objeto Beast necesaria. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20304",
                    "La rutina de clase de objeto Beast está definida varias veces porque la memoria del servidor está dañada o porque se ha producido un error de programación interno. Descargue y vuelva a cargar NSS y, a continuación, rearranque el servidor. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20305",
                    "La operación de nivel común especificada en NSS no está apoyada. Si está intentando ejecutar una aplicación en el volumen NSS _ADMIN, no utilice este volumen para un uso general de las aplicaciones. Si se produce un conflicto con el sistema operativo, descargue y vuelva a cargar NSS, y rearranque el servidor." },

            {
                    "nssError.20306",
                    "Error de programación interno al exceder el alcance de herencia máxima. Rearranque el servidor. Si el error persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20307",
                    "El tamaño de un objeto Beast ha cambiado cuando no debía. Error de programación o las versiones de los módulos NSS y el disco no están sincronizadas. Descargue y vuelva a cargar NSS, a continuación, rearranque el servidor. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            { "nssError.20308",
                    "Error de programación interno porque el sistema ha detectado una longitud incoherente al desempaquetar un objeto Beast. Descargue y vuelva a cargar NSS, a continuación, rearranque el sistema." },

            {
                    "nssError.20309",
                    "La distribución del objeto en el disco tiene un formato no apoyado por la versión especificada de NSS. Migre los datos a un volumen compatible." },

            {
                    "nssError.20310",
                    "El objeto Beast está dañado. La reconstrucción del Subsistema de almacenamiento cargable (ZLSS) debe repararlo, si es posible. Sin embargo, si la reconstrucción no puede repararlo, puede suprimir el objeto Beast." },

            { "nssError.20311",
                    "El objeto Beast tiene un uso superior a cero." },

            {
                    "nssError.20312",
                    "El objeto Beast estaba siendo limpiado, la reconstrucción lo suprimirá. Si es posible, la reconstrucción reparará el objeto Beast, de lo contrario, lo suprimirá." },

            {
                    "nssError.20400",
                    "La referencia de vía transferida por un programa Módulo cargable de NetWare®™ (NLM) o un paquete de Protocolo central de NetWare™ (NCP) no es válida. La referencia se ha liberado o no se ha inicializado nunca. Vuelva a adquirir la referencia y asegúrese de que el directorio sea válido." },

            {
                    "nssError.20401",
                    "La referencia de archivo está fuera de rango, no es válida o no existe. La referencia de archivo ha sido cerrada y ya no es válida, o bien no se ha inicializado. Vuelva a abrir el archivo, para obtener una referencia de archivo nueva." },

            {
                    "nssError.20402",
                    "El contexto para una referencia de contexto no es válido. Se ha suprimido un directorio en el nombre de vía. Restaure el directorio o cambie el nombre de vía." },

            {
                    "nssError.20403",
                    "El nombre de vía no es válido porque la sintaxis es incorrecta. Error de programación interno porque el espacio de nombre debe coincidir con la sintaxis del nombre utilizado. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20404",
                    "El nombre de vía contiene un carácter no válido. En el espacio de nombre seleccionado, al menos un carácter del nombre de vía no es válido. Cambie el carácter o el espacio de nombre." },

            {
                    "nssError.20405",
                    "La vía es incorrecta sintácticamente. Existe uno de los problemas siguientes en el nombre de vía: un espacio de nombre o tipo de nombre no válido, un carácter comodín en el nombre de volumen, un volumen en el nombre de vía cuando no se esperaba ninguno, o bien un nombre de vía que requiere un nombre de volumen. Corrija el nombre de vía." },

            {
                    "nssError.20406",
                    "Petición realizada mediante un nombre de archivo reservado sólo para el uso de DOS y que no puede ser utilizado por ninguna otra petición. Utilice un nombre de archivo diferente." },

            {
                    "nssError.20407",
                    "El nombre no existe en el directorio de búsqueda. Se ha suprimido o movido un archivo o un directorio, o bien el nombre no está escrito correctamente. Asegúrese de que el archivo especificado existe y que el nombre está escrito correctamente." },

            {
                    "nssError.20408",
                    "Se ha encontrado el nombre, sin embargo, hace referencia a un objeto que no es un directorio. Corrija el nombre de la vía." },

            {
                    "nssError.20409",
                    "Se ha proporcionado un nombre de archivo nulo. La petición necesita un nombre de vía pero no se ha proporcionado ninguno. Proporcione uno o cambie la petición para que no necesite un nombre de vía." },

            {
                    "nssError.20410",
                    "Al realizar una búsqueda de un patrón de comodín, NSS no encuentra más nombres. Es un error de estado normal que indica que se han devuelto todos los nombres que coinciden con el patrón de comodín. Finalice la búsqueda." },

            {
                    "nssError.20411",
                    "El nombre de vía debe ser completo en este contexto. El nombre de vía debe incluir el nombre de volumen en este contexto. Cambie el nombre de vía o el contexto." },

            {
                    "nssError.20412",
                    "El archivo especificado ya existe. Se ha intentado crear un archivo en un directorio en el que ya existe un archivo con ese nombre. Cambie el nombre del archivo que desea crear o suprima el archivo existente." },

            {
                    "nssError.20413",
                    "El nombre de directorio o de archivo ya no es válido. El archivo o el directorio se ha suprimido durante una operación." },

            {
                    "nssError.20414",
                    "La ID de asignación de búsqueda no es válida. Al explorar, las asignaciones de búsqueda mantienen la ubicación actual en un directorio. La petición ha transferido un ID de asignación de búsqueda antiguo o sin inicializar. Obtenga un ID de asignación de búsqueda nuevo y reinicie la exploración de directorios." },

            { "nssError.20415",
                    "El tipo de archivo es incorrecto para la operación solicitada. Se ha intentado abrir un directorio para operaciones normales de lectura o escritura de archivos, o bien realizar una exploración de directorios en un archivo. Vuelva a intentar la operación utilizando los nombres de archivo o directorio correctos." },

            {
                    "nssError.20416",
                    "Se ha especificado un tipo de archivo no válido. Existen datos corruptos en la base de datos de nombres. Descargue y vuelva a cargar NSS, o bien rearranque el servidor. Si el problema persiste, reconstruya NSS mediante la herramienta REBUILD en el menú Utilidades. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20417",
                    "El directorio todavía contiene archivos. Se ha intentado suprimir un directorio que todavía contiene archivos o directorios. Suprima el contenido del directorio y, a continuación, vuelva a intentar suprimirlo." },

            {
                    "nssError.20418",
                    "Se ha especificado una opción de búsqueda no válida. Un programa Módulo cargable de NetWare®™ (NLM) o un cliente ha proporcionado una opción incorrecta en una petición de búsqueda. Póngase en contacto con el desarrollador del programa NLM™ o el cliente." },

            {
                    "nssError.20419",
                    "Se ha proporcionado un número de secuencia de búsqueda no válido. Un programa Módulo cargable de NetWare®™ (NLM) o una aplicación ha utilizado un número de secuencia obsoleto (antiguo) en una petición de búsqueda. Reinicie el programa NLM™ o la aplicación." },

            {
                    "nssError.20420",
                    "Error interno al acceder a un directorio. NSS no utiliza este código de error. Informe del problema de código de error a la Asistencia técnica de Novell." },

            {
                    "nssError.20421",
                    "Existe un parámetro no válido para modificar la información. El ID no se puede encontrar en NDS® o eDirectory™ de Novell. Compruebe que el ID utilizado se encuentra en NDS o eDirectory." },

            {
                    "nssError.20422",
                    "El ID de usuario no es válido. Se ha intentado utilizar un ID de usuario que no es válido, o bien el ID no se ha propagado a la réplica utilizada por NSS. Asegúrese de que el ID sea válido y se haya propagado." },

            {
                    "nssError.20423",
                    "Se ha intentado modificar un objeto, pero no se ha cambiado nada. Se ha intentado renombrar un archivo con su mismo nombre. Si no es el resultado deseado, compruebe los nombres de origen y destino." },

            {
                    "nssError.20424",
                    "Ningún archivo coincide con el patrón de comodín especificado. El directorio está vacío o el patrón de comodín no coincide con ningún nombre de archivo del directorio. Asegúrese de que el patrón de comodín sea válido. Si este error se produce en un programa que está ejecutando y persiste, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, asegúrese de que la aplicación detiene la exploración del directorio." },

            {
                    "nssError.20425",
                    "Las rutinas de información de versión no pueden finalizar. Petición no válida de información acerca del archivo. Asegúrese de que el código de petición sea correcto." },

            {
                    "nssError.20426",
                    "El archivo no coincide con los criterios de matchFileAttrSet/Clear. El archivo encontrado no coincide con los atributos incluidos en el criterio de búsqueda. Cambie los atributos de la búsqueda." },

            {
                    "nssError.20427",
                    "El archivo no coincide con los criterios de matchFileType. NSS no utiliza este código de error. Informe del problema de código de error a la Asistencia técnica de Novell." },

            {
                    "nssError.20428",
                    "El archivo no coincide con los criterios de matchTypeAttrSet/Clear. NSS no utiliza este código de error. Informe del problema de código de error a la Asistencia técnica de Novell." },

            {
                    "nssError.20429",
                    "El análisis de la vía de origen se ha suspendido debido a un cambio de volumen. NSS no utiliza este código de error. Informe del problema de código de error a la Asistencia técnica de Novell." },

            {
                    "nssError.20430",
                    "El análisis de la vía de destino se ha suspendido debido a un cambio de volumen. NSS no utiliza este código de error. Informe del problema de código de error a la Asistencia técnica de Novell." },

            {
                    "nssError.20431",
                    "NSS no puede abrir un objeto Beast (cualquier objeto similar a un archivo de NSS). Cuando NSS ha intentado encontrar una Z-ID concreta, no ha podido encontrar el objeto a la que ésta hace referencia. NSS debe limpiar la referencia de esta Z-ID." },

            {
                    "nssError.20432",
                    "Un nombre del espacio de nombre especificado ya está definido. Error de programación interno. NSS está intentando cargar dos espacios de nombre que reclaman el mismo espacio de nombre, por ejemplo, LONG y MAC. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20433",
                    "El nombre solicitado no se encuentra en el objeto Beast (archivo o directorio). NSS no utiliza este código de error. Informe del problema de código de error a la Asistencia técnica de Novell." },

            {
                    "nssError.20434",
                    "El (directorio) padre solicitado no se encuentra en el objeto Beast especificado (archivo o directorio). El objeto Beast (archivo o directorio) ha intentado acceder a su padre, pero el directorio padre no se encuentra. Reconstruya el volumen mediante REBUILD en el menú Utilidades." },

            {
                    "nssError.20435",
                    "No es posible abrir el directorio especificado en la petición. Al intentar resolver un nombre de vía, no es posible abrir uno de los directorios de la vía. Piense cuál puede ser el motivo por el que no se abre y vuelva a intentar la operación." },

            { "nssError.20436",
                    "El tipo de referencia de contexto especificada no es válida. El tipo de referencia de contexto especificada se utiliza para proteger las interfaces \"Z\" para NSS que todavía no se han lanzado. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20437",
                    "El contenedor de un objeto Beast (archivo o directorio) debe ser un objeto Beast archivo_s. Como padres de otros objetos Beast sólo se pueden utilizar objetos Beast archivo, que incluyen varios tipos de objetos Beast (archivo y directorio). Error de programación interno. Vuelva a cargar NSS. Si el error persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20438",
                    "Se ha intentado abrir un archivo sin los privilegios de acceso asignados al peticionario. No se han otorgado derechos al usuario que intenta acceder al objeto Beast (archivo o directorio). Cambie los derechos del objeto Beast o proporcione al usuario los derechos para acceder al mismo." },

            {
                    "nssError.20439",
                    "No existen más ID de referencia de contexto disponibles. Cada conexión está limitada a 126 referencias de contexto. Se ha excedido este número. Es posible que la conexión no pueda limpiar las referencias de contexto. Reinicie la conexión." },

            {
                    "nssError.20440",
                    "No se permite la operación PrevDir después de procesar un flujo de datos. Existe un \"..\" después del separador de flujo de datos (\"::\", \":\"). Quite el \"..\" del nombre de vía." },

            {
                    "nssError.20441",
                    "El formato de vía no es válido o no se apoya. El formato de un nombre de vía del espacio de nombre especificado es incorrecto. Asegúrese de que utiliza únicamente caracteres legales en el espacio de nombre y de que sólo existe un nombre de volumen en el nombre de vía." },

            {
                    "nssError.20442",
                    "No es correcto realizar una llamada zWildOpen en un flujo de datos. Se ha intentado acceder a un archivo normal como si fuera un directorio. Intente la operación en un directorio." },

            {
                    "nssError.20443",
                    "Incoherencia de denominación interna. El volumen debe recuperarse. Es posible que los medios estén dañados o se haya producido un fallo de hardware. Asegúrese de que el hardware funcione correctamente y que los medios no estén dañados y, a continuación, reconstruya el volumen. Si los medios y el hardware funcionan correctamente, es posible que se haya producido un error de programación. Si el error persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20444",
                    "La Z-ID no se encuentra en el directorio especificado. Error de coherencia interna en las bases de datos de NSS. Si NSS no repara el problema automáticamente, reconstruya el volumen." },

            {
                    "nssError.20445",
                    "El último estado de coherencia del archivo es que no existe." },

            { "nssError.20446",
                    "La especificación de formato de la vía es incorrecta." },

            {
                    "nssError.20499",
                    "Se ha especificado un tipo de nombre no válido. Error de programación interno. Los tipos de nombre sólo son definidos por el agente de significado, lo cual indica un error en el código o alguno otro daño. Rearranque el servidor. Si esto falla, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            { "nssError.20500", "todos los archivos estaban en uso." },

            {
                    "nssError.20501",
                    "Se han intentado renombrar algunos archivos cuando uno o varios estaban todavía en uso. Otro usuario o aplicación tiene abiertos los archivos. Al realizar el renombrado, asegúrese de que ninguno de los archivos esté en uso." },

            {
                    "nssError.20502",
                    "Se han intentado renombrar todos los archivos y éstos tienen una etiqueta con un atributo de sólo lectura. Los archivos de sólo lectura no se pueden renombrar. Si es necesario, realice las acciones siguientes en los archivos que desea renombrar: 1. Quite el atributo de sólo lectura de los archivos. 2. Renombre los archivos. 3. Restaure el atributo de sólo lectura." },

            {
                    "nssError.20503",
                    "Se han intentado renombrar algunos archivos y uno o varios tienen una etiqueta con un atributo de sólo lectura. Los archivos de sólo lectura no se pueden renombrar. Si es necesario, realice las acciones siguientes en los archivos que desea renombrar: 1. Quite el atributo de sólo lectura de los archivos. 2. Renombre los archivos. 3. Restaure el atributo de sólo lectura." },

            {
                    "nssError.20504",
                    "Se ha intentado cambiar el nombre de todos los archivos a nombres de archivo que ya existen. Quite los archivos existentes o utilice un nombre diferente para el renombrado." },

            {
                    "nssError.20505",
                    "Se ha intentado cambiar el nombre de algunos archivos a nombres de archivo que ya existen. Quite los archivos existentes o utilice un nombre diferente para el renombrado." },

            {
                    "nssError.20506",
                    "Se ha intentado renombrar el archivo sin los privilegios de acceso necesarios. El usuario no dispone de la equivalencia de seguridad necesaria para renombrar el archivo. Proporcione al usuario la equivalencia de seguridad necesaria o añada un Trustee con la equivalencia de seguridad del usuario." },

            {
                    "nssError.20507",
                    "El directorio seleccionado no se puede renombrar. El directorio es un directorio raíz y este tipo de directorios no se puede renombrar. O bien, se ha intentado renombrar un directorio como su padre. Por ejemplo, renombrar \\abc\\def  como \\abc. Asegúrese de que el directorio no sea un directorio raíz. Asegúrese de que el nuevo nombre de directorio contenga la vía completa, incluido el padre." },

            {
                    "nssError.20508",
                    "Una operación de renombrado o de movimiento no mueve el archivo o directorio (Beast) a un volumen diferente. El renombrado no funciona entre volúmenes. Asegúrese de que el volumen de origen y de destino sean el mismo." },

            {
                    "nssError.20509",
                    "Se ha intentado renombrar un flujo de datos. NSS no puede renombrar un flujo de datos porque no tienen nombres. Error de programación interno. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20510",
                    "El archivo ya está siendo renombrado por un proceso diferente. Se ha intentado renombrar un archivo al mismo tiempo que otra operación de renombrado se estaba realizando. Espere a que la otra operación finalice." },

            {
                    "nssError.20511",
                    "Sólo los archivos suprimidos pueden renombrarse a un estado suprimido. Error de programación interno. El tipo de nombre se ha definido incorrectamente. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            { "nssError.20512",
                    "no es posible renombrar un archivo de un espacio de nombre a otro." },

            {
                    "nssError.20550",
                    "El flujo de datos no es válido. Nunca se ha creado un flujo de datos, por ejemplo, una horquilla de recursos de Macintosh*, para este archivo. Asegúrese de que el archivo disponga de los tipos de flujo de datos que espera la aplicación." },

            {
                    "nssError.20551",
                    "No es posible modificar los metadatos del flujo de datos. NSS contiene varios tipos de objetos Beast como, por ejemplo, archivos, directorios, volúmenes, horquillas de recursos o atributos extendidos. Algunos de estos objetos Beast (p. ej., atributos extendidos) no permiten la modificación directa de los metadatos de flujo. Realice la modificación en un tipo permitido." },

            {
                    "nssError.20601",
                    "La referencia del agente de significado (SA) no es válida. Se ha registrado incorrectamente un programa Módulo cargable de NetWare®™ (NLM) como agente de significado. Póngase en contacto con el proveedor del programa NLM." },

            {
                    "nssError.20602",
                    "Se ha intentado asignar una referencia para un agente de significado (SA) demasiado pequeño. Debe transferirse, como parte de la petición, un búfer suficientemente grande como para contener una estructura de datos de agente de significado. Cambie la petición para que transfiera un búfer mayor." },

            {
                    "nssError.20650",
                    "El archivo no ha sido conmutado al modo Sistema de archivos directo (DFS) ni E/S directa. Error de programación. Para poder acceder a un archivo mediante E/S directa, primero debe cambiarse a este modo. Si el error se produce en el programa que está utilizando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está depurando un programa, llame la función \"SwitchToDirectFileSystemMode\" antes de intentar E/S directa." },

            {
                    "nssError.20651",
                    "Los archivos del Sistema de archivos directos (DFS) o la E/S directa no pueden tener agujeros. Se ha intentado convertir un archivo en un acceso de E/S directa que es un archivo disperso. Un archivo disperso es un archivo que no dispone de bloques de disco asignados a todos los desplazamientos del archivo. Si el error se produce en el programa que está utilizando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está depurando un programa, rellene los agujeros del archivo." },

            {
                    "nssError.20652",
                    "Los archivos del Sistema de archivos directos (DFS) o la E/S directa no pueden leer más allá del final del archivo (EOF). Se ha intentado utilizar E/S directa para acceder a un desplazamiento situado más allá del final del archivo. Es posible que deba agrandar el archivo." },

            {
                    "nssError.20653",
                    "El archivo del Sistema de archivos directos (DFS) está en el modo E/S directa." },

            {
                    "nssError.20654",
                    "El archivo del Sistema de archivos directos (DFS) está separado." },

            {
                    "nssError.20655",
                    "La E/S directa ha devuelto un parámetro no válido: el uso de la unidad es cero." },

            {
                    "nssError.20700",
                    "Una petición de Protocolo de asistencia de red (NSP) o de programa Módulo cargable de NetWare®™ (NLM) ha transferido un ID de espacio de nombre que se encuentra fuera del rango legal. Error de programación. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20701",
                    "No es posible ubicar el código del espacio de nombre especificado. Se ha utilizado una petición para un espacio de nombre que no está cargado. Asegúrese de que el Prococolo central de NetWare®™ (NCP) o un programa Módulo cargable de NetWare™ (NLM) esté utilizando el espacio de nombre correcto." },

            {
                    "nssError.20702",
                    "El número de versión del espacio de nombre no es válido. Error de programación interno. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20703",
                    "La ID de espacio de nombre especificada ya está en uso. Error de programación interno. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20704",
                    "El espacio de nombre no apoya el tipo solicitado de separador de vía. Si el error se produce en el programa que está utilizando, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20705",
                    "El espacio de nombre no apoya separadores de volumen. Si el error se produce en el programa que está utilizando, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20750",
                    "La ID de AsyncIOHandle no es válida. NSS no utiliza este error. Póngase en contacto con la Asistencia técnica de Novell." },

            {
                    "nssError.20751",
                    "La E/S asíncrona está cancelada. NSS no utiliza este error. Póngase en contacto con la Asistencia técnica de Novell." },

            {
                    "nssError.20800",
                    "El nombre de volumen o de repositorio especificado es incorrecto sintácticamente. NSS no utiliza este error. Póngase en contacto con la Asistencia técnica de Novell." },

            {
                    "nssError.20801",
                    "No es posible encontrar el nombre de volumen proporcionado en el servidor especificado." },

            {
                    "nssError.20802",
                    "NSS no puede desactivar el volumen NSS_ADMIN. Error interno de NSS. Descargue y vuelva a cargar NSS." },

            {
                    "nssError.20803",
                    "NSS ha tenido que abortar el cambio de estado del volumen. NSS no puede cambiar el estado del volumen, por lo que ha abortado el cambio. En algunos casos, se le pide al administrador que decida si desea continuar con el cambio en el estado del volumen. Si la respuesta es negativa, se devuelve este error al sistema operativo. Si el administrador desea cambiar el estado del volumen pero no puede, descargue NSS y vuelva a cargarlo." },

            {
                    "nssError.20804",
                    "NSS no apoya la migración de datos. El usuario ha intentado invocar la migración de datos en un volumen NSS. La versión NetWare® 5 de NSS no apoya la migración de datos. Póngase en contacto con la Asistencia técnica de Novell." },

            {
                    "nssError.20805",
                    "Se ha detectado un problema en el volumen y NSS ha cambiado el estado del volumen de Activo a Mantenimiento. Intente desmontar y volver a montar el volumen. Si el error persiste, intente reconstruir o restaurar el volumen." },

            {
                    "nssError.20806",
                    "El volumen especificado no está en el modo Mantenimiento. El usuario ha intentado verificar o reparar un volumen que no está en el estado Mantenimiento. Realice una de las acciones siguientes: 1. Asegúrese de que no se produzca ningún acceso al volumen e intente de nuevo la petición. 2. Desmonte y vuelva a montar el volumen. 3. Descargue NSS y vuelva a cargarlo." },

            {
                    "nssError.20807",
                    "El volumen no apoya el cambio de estado solicitado. Algunos volúmenes (p. ej., CD-ROM) sólo apoyan un estado, por lo que no pueden gestionar cambios de estado. Compruebe el nombre y el tipo de volumen, y asegúrese de que puede cambiar el estado. Si el volumen apoya el cambio de estado, se ha producido un error interno de NSS. Descargue NSS y vuelva a cargarlo." },

            {
                    "nssError.20808",
                    "El nombre de volumen ya existe. El usuario ha intentado crear o renombrar un volumen utilizando un nombre que ya está en uso en otro volumen. Seleccione un nombre diferente para el volumen. Advertencia: no todos los conflictos de nombre de volumen se detectan de inmediato." },

            {
                    "nssError.20809",
                    "El volumen ya está programado para mantenimiento. El usuario ha intentado cambiar un volumen al modo Mantenimiento cuando ya se encuentra en este modo. Asegúrese de haber finalizado una operación en un volumen antes de iniciar otra." },

            {
                    "nssError.20810",
                    "No se debe activar el volumen. Si está dañado o se está reconstruyendo, LSS puede volver." },

            {
                    "nssError.20811",
                    "El volumen especificado no está en estado Activo." },

            {
                    "nssError.20812",
                    "No se encuentra el nombre de repositorio especificado." },

            {
                    "nssError.20813",
                    "Fallo del estado de cambio de volumen porque el repositorio del volumen no está en un estado compatible." },

            { "nssError.20814",
                    "El nombre de volumen especificado es un nombre reservado." },

            { "nssError.20815",
                    "El nombre de volumen contiene un carácter no válido." },

            { "nssError.20816", "El nombre de volumen es demasiado largo." },

            { "nssError.20817", "El nombre del volumen es demasiado corto." },

            {
                    "nssError.20818",
                    "El nombre de volumen no puede comenzar ni terminar con un subrayado." },

            {
                    "nssError.20819",
                    "El nombre de volumen no puede tener dos subrayados consecutivos." },

            { "nssError.20820", "La ID de volumen ya existe." },

            { "nssError.20821", "La ID de volumen no es válida." },

            { "nssError.20822",
                    "El volumen especificado no está en estado Inactivo." },

            { "nssError.20823",
                    "El volumen especificado se está suprimiendo." },

            { "nssError.20824", "El volumen especificado se está creando." },

            { "nssError.20825",
                    "El volumen especificado está en un estado desconocido." },

            { "nssError.20826",
                    "El volumen donde se ejecuta la operación está cambiando de estado." },

            { "nssError.20827",
                    "El volumen donde se ejecuta la operación ha detectado que debe detenerse." },

            { "nssError.20828", "El volumen ya se está descargando." },

            {
                    "nssError.20829",
                    "No es posible renombrar el volumen. Por ejemplo, no es posible renombrar _ADMIN." },

            { "nssError.20830",
                    "El volumen está activo en otro servidor del clúster." },

            { "nssError.20831",
                    "Fallo en la operación de actualización de un volumen de sólo lectura." },

            { "nssError.20832",
                    "No es posible finalizar la operación debido a una petición conflictiva." },

            {
                    "nssError.20833",
                    "El repositorio está marcado como Compartido, pero no se ha cargado ningún software de clúster ni de intermediario. No es seguro realizar la operación porque el repositorio puede estar en un estado Activo o Mantenimiento en otro servidor." },

            {
                    "nssError.20834",
                    "No es posible detectar si el repositorio está marcado como Compartido y no se ha cargado ningún software de clúster ni de intermediario. No es seguro realizar la operación porque el repositorio puede estar en un estado Activo o Mantenimiento en otro servidor." },

            { "nssError.20835",
                    "El nombre de repositorio ya existe en el servidor." },

            { "nssError.20836",
                    "El repositorio especificado no está en estado Activo." },

            { "nssError.20837",
                    "Al activar el repositorio, éste no ha podido obtener una reserva MAL." },

            { "nssError.20838",
                    "No es posible finalizar la operación porque el volumen está desactivado." },

            { "nssError.20839",
                    "No es posible finalizar la operación porque el repositorio está desactivado." },

            { "nssError.20840",
                    "Fallo en la operación al importar el símbolo DSI." },

            { "nssError.20841", "Fallo en la carga de DSI." },

            { "nssError.20842", "DSI reg ret2." },

            { "nssError.20843", "DS no está configurado." },

            { "nssError.20844", "Fallo del registro de DSI." },

            { "nssError.20845", "Fallo en la entrada de DSI." },

            { "nssError.20846",
                    "Fallo en la operación Añadir de NDS." },

            { "nssError.20847",
                    "Fallo en la operación Suprimir de NDS." },

            { "nssError.20848",
                    "Fallo en la operación Renombrar de NDS." },

            { "nssError.20849", "El volumen no está disponible." },

            {
                    "nssError.20850",
                    "Se han intentado modificar los metadatos sin los derechos de acceso apropiados. El usuario no dispone de derechos suficientes para realizar el cambio. Cambie los derechos de acceso del objeto que se desea modificar o proporcione más derechos de acceso al usuario. O bien, se ha intentado añadir restricciones de espacio en un directorio de NSS. No está permitido añadir restricciones de espacio en un directorio de NSS. No añada restricciones de espacio." },

            {
                    "nssError.20851",
                    "Se ha intentado crear un objeto sin los derechos de acceso apropiados. El usuario no dispone de los derechos de creación para el directorio solicitado. Proporcione más derechos al usuario o cambie los Trustees del directorio. O bien, el usuario ha intentado crear un archivo o un directorio en un volumen de sólo lectura. No está permitido crear archivos ni directorios en un CD-ROM ni un volumen de sólo lectura. Cree el archivo o el directorio en un volumen en el que puede escribirse." },

            {
                    "nssError.20852",
                    "El espacio de autorización no es válido. Error de programación interno. Descargue NSS y vuelva a cargarlo. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20853",
                    "El modelo de autorización no es válido. Error de programación interno. Descargue NSS y vuelva a cargarlo. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20854",
                    "Un modelo de autorización ha enviado una operación no válida a una operación o función. Se ha proporcionado una operación por defecto. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20855",
                    "NSS no ha podido cargar parte del sistema de autorización. Error interno. Descargue NSS y vuelva a cargarlo. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20856",
                    "NSS no puede encontrar la ID de Trustee especificada (el objeto Beast) en la lista de Trustees. Si el error se produce en el programa que está utilizando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, puede asignar Trustees al objeto Beast, pero sólo es necesario si se necesitan derechos de acceso diferentes." },

            {
                    "nssError.20857",
                    "NSS no puede encontrar ningún Trustee. Es normal en la mayoría de archivos y directorios. Si se produce este error en el programa que está utilizando, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20858",
                    "Se ha intentado cambiar los Trustees del objeto Beast (archivo, directorio o volumen) sin los derechos de acceso apropiados. Si es necesario, asigne al usuario estos derechos." },

            {
                    "nssError.20859",
                    "El usuario ha intentado abrir un archivo en un modo sin derechos suficientes. Si es necesario, asigne al usuario los derechos apropiados para acceder al archivo." },

            {
                    "nssError.20860",
                    "Se ha abierto un archivo o un directorio en un modo que permite la escritura. Se ha intentado escribir en un archivo o un directorio abierto sólo con acceso de lectura, o bien se han intentado modificar los metadatos de un archivo para el que el usuario sólo dispone de acceso de lectura. Para modificar un archivo, ábralo con acceso de escritura." },

            {
                    "nssError.20861",
                    "Se ha abierto un archivo o un directorio en un modo que no permite la lectura. Se ha intentado leer un archivo o un directorio abierto con un acceso de sólo escritura. Abra el archivo o el directorio con un acceso de lectura/escritura." },

            {
                    "nssError.20862",
                    "Se ha intentado suprimir datos de un medio sin los derechos de acceso apropiados. El usuario no dispone de los derechos apropiados para suprimir el archivo. Si es necesario, asigne al usuario los derechos apropiados para suprimir el archivo." },

            {
                    "nssError.20863",
                    "Si un usuario intenta suprimir varios archivos mediante una petición que incluye un comando de comodín y no dispone de derechos para suprimir alguno de los archivos, se devuelve este error. Si es necesario, otorgue al usuario los derechos apropiados para suprimir los archivos." },

            {
                    "nssError.20864",
                    "La versión que se intenta registrar no es correcta. Error de programación interno producido por una versión de modelo de autorización no válida. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20865",
                    "Error de programación interno que ha excedido el número máximo de espacios de autorización. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20866",
                    "Error de programación interno que ha excedido el número máximo de modelos de autorización. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20867",
                    "NDS® o eDirectory™ de Novell no puede encontrar el objeto especificado en los servicios de denominación. Asegúrese de que el objeto exista en NDS o eDirectory y que todas las réplicas estén sincronizadas." },

            {
                    "nssError.20868",
                    "Un usuario ha intentado suprimir un archivo que estaba abierto. Esto no está permitido en el significado de DOS para los archivos. Cierre el archivo que se desea suprimir." },

            {
                    "nssError.20869",
                    "Al crear un archivo que ya existe, el usuario no dispone de derechos para suprimir el archivo existente antes de volver a crearlo. Si es necesario, cambie los derechos del archivo o proporcione al usuario los derechos apropiados." },

            {
                    "nssError.20870",
                    "El usuario no dispone de derechos suficientes para recuperar un archivo (recuperar un archivo suprimido del repositorio suprimido). Si es necesario, asigne al usuario los derechos apropiados para recuperar un archivo. " },

            {
                    "nssError.20871",
                    "El usuario no dispone de derechos suficientes para explorar el directorio o archivo especificado. Si es necesario, asigne al usuario los derechos apropiados para explorar el directorio o archivo." },

            {
                    "nssError.20890",
                    "El nombre de repositorio ya existe en el clúster. Indica que un repositorio local en uno de los servidores ya utiliza el nombre de repositorio compartido solicitado." },

            {
                    "nssError.20891",
                    "El nombre de volumen ya existe en el clúster. Indica que un volumen local en uno de los servidores ya utiliza el nombre de volumen compartido solicitado." },

            { "nssError.20892",
                    "El repositorio está activo en algún otro lugar del clúster." },

            { "nssError.20893",
                    "El volumen está activo en algún otro lugar del clúster." },

            { "nssError.20894", "Para el cambio de atributos." },

            { "nssError.20895",
                    "Operación en curso en otro clúster." },

            { "nssError.20896",
                    "Error de NWCS general (no específico)." },

            {
                    "nssError.20897",
                    "El servidor no es miembro del clúster, pero está intentando acceder a uno de los recursos compartidos." },

            {
                    "nssError.20898",
                    "El servidor no es miembro del clúster, pero está intentando acceder a uno de los recursos compartidos." },

            {
                    "nssError.20900",
                    "Varios usuarios están accediendo al archivo y uno de ellos ha intentado leer o escribir una parte del archivo que está bloqueada por otro usuario. Espere a que se libere el bloqueo." },

            { "nssError.20901",
                    "Error de bloqueo general. Informe del problema de código de error a la Asistencia técnica de Novell." },

            {
                    "nssError.20902",
                    "Varios usuarios están accediendo a este archivo y uno de ellos ha intentado bloquear una parte del archivo que estaba bloqueada por otro usuario. Espere a que los bloqueos se liberen." },

            {
                    "nssError.20903",
                    "Un usuario estaba esperando para adquirir un bloqueo pero el tiempo de espera ha caducado antes de otorgarse el bloqueo." },

            {
                    "nssError.20904",
                    "Se ha intentado desbloquear un bloqueo de rango de bytes y se producido una de las siguientes situaciones: se ha especificado un inicio y una longitud incorrectos para el bloqueo, el bloqueo ya está desbloqueado, el bloqueo nunca se ha definido, o bien el temporizador ha caducado en el bloqueo antes de otorgarse. Asegúrese de que el código lanza el bloqueo correcto." },

            {
                    "nssError.20905",
                    "Un usuario ha solicitado acceso de lectura, pero al menos otro usuario ha solicitado acceso exclusivo al archivo. Puede utilizar la consola para buscar todas las conexiones y encontrar aquéllas que tengan abierto el archivo. De lo contrario, espere hasta que el otro usuario cierre el archivo." },

            {
                    "nssError.20906",
                    "Un usuario ha solicitado acceso de escritura, pero al menos otro usuario ha solicitado acceso exclusivo o de lectura al archivo. Puede utilizar la consola para buscar todas las conexiones y encontrar aquéllas que tengan abierto el archivo. De lo contrario, espere hasta que el otro usuario cierre el archivo." },

            {
                    "nssError.20907",
                    "Fallo al intentar denegar el acceso de lectura al archivo; algún otro usuario está accediendo al archivo. Puede utilizar la consola para buscar todas las conexiones y encontrar aquéllas que tengan abierto el archivo. De lo contrario, espere hasta que el otro usuario cierre el archivo." },

            {
                    "nssError.20908",
                    "Fallo al intentar denegar el acceso de escritura al archivo; algún otro usuario está accediendo al archivo. Puede utilizar la consola para buscar todas las conexiones y encontrar aquéllas que tengan abierto el archivo. De lo contrario, espere hasta que el otro usuario cierre el archivo." },

            { "nssError.20909", "ya dispone de este bloqueo." },

            { "nssError.20910", "ya está esperando este bloqueo." },

            {
                    "nssError.20911",
                    "no puede esperar porque se ha detectado un interbloqueo." },

            { "nssError.20912",
                    "el cliente ha rechazado romper el oplock." },

            { "nssError.20913", "el oplock no existe." },

            { "nssError.20914",
                    "debe esperar la rotura del oplock." },

            { "nssError.20915", "fallo al obtener el oplock." },

            { "nssError.20916", "no rompa el oplock." },

            {
                    "nssError.20940",
                    "Congelar ya está en curso en este repositorio." },

            {
                    "nssError.20941",
                    "La aplicación no puede hacer sus datos coherentes." },

            { "nssError.20942",
                    "Congelar no ha finalizado antes del tiempo límite." },

            {
                    "nssError.20943",
                    "Se ha pasado una clave errónea a una rutina relacionada con congelar." },

            { "nssError.20944",
                    "El repositorio ya está descongelado." },

            {
                    "nssError.20950",
                    "Se ha intentado convertir una cadena a Unicode* o Unicode a ASCII, pero el tipo de conversión no es válido. Error de programación interno. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.20951",
                    "Error de conversión de Unicode*. Uno o varios de los problemas siguientes pueden producir el error: error de conversión de Unicode desconocido, es posible que se hayan cargado las páginas de código incorrectas en el sistema, las bibliotecas Unicode tienen un problema, o bien se ha transferido una cadena errónea a las bibliotecas Unicode. Compruebe las cadenas utilizadas como archivos o nombres de vía." },

            {
                    "nssError.20952",
                    "Error al intentar inicializar el subsistema Unicode*. Si se ha alcanzado un límite de recurso, rearranque el servidor. Si se han cargado los módulos Unicode incorrectos, vuelva a cargar el programa Módulo cargable de NetWare®™ (NLM) de Unicode." },

            {
                    "nssError.20953",
                    "Se ha encontrado un carácter que no se puede asignar al convertir Unicode*. Se han cargado las páginas de código incorrectas en el servidor. Asegúrese de proporcionar todas las páginas de código necesarias." },

            {
                    "nssError.20954",
                    "Se han intentado registrar más tipos de conversión Unicode* de los que admite la tabla integrada, debido a un error de programación interno de NSS. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            { "nssError.20955",
                    "Secuencia utf8 no válida al convertir utf8 a Unicode." },

            {
                    "nssError.21000",
                    "Se ha solicitado un enlace que no está apoyado por NSS. Los API actuales no pueden exponer estas funciones. Si se produce el error en el programa que está ejecutando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, asegúrese de que la aplicación solicite un tipo de enlace apoyado." },

            {
                    "nssError.21001",
                    "NSS no puede crear enlaces físicos hacia o desde un flujo de datos. Si se produce este error en el programa que está ejecutando, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.21002",
                    "NSS no puede crear enlaces físicos hacia un directorio o un contenedor porque pueden crearse ciclos en el árbol del directorio. Si se produce este error en el programa que está ejecutando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, no intente crear un enlace físico hacia un directorio." },

            {
                    "nssError.21003",
                    "NSS no puede crear enlaces físicos desde un contenedor o un objeto que no sea un directorio. Dado que un enlace físico crea un nombre nuevo para el objeto, el destino debe ser un directorio. Si se produce este error en el programa que está ejecutando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, cambie el destino del enlace a un directorio." },

            {
                    "nssError.21004",
                    "NSS no puede crear enlaces físicos hacia tipos de objeto Beast (p. ej., un flujo de datos) que no deriven de un archivo. Si se produce este error en el programa que está ejecutando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, enlace sólo archivos en directorios." },

            {
                    "nssError.21005",
                    "El nuevo nombre del enlace ya existe. Si ya existe un objeto Beast (archivo) con el nombre solicitado en el directorio de destino, el enlace solicitado no puede sustituir el nombre existente. Si se produce este error en el programa que está ejecutando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, suprima el nombre no deseado del directorio de destino e intente crear el enlace de nuevo." },

            {
                    "nssError.21050",
                    "El nombre de módulo NSS especificado ya está en uso. Descargue el módulo que está en conflicto con NSS." },

            { "nssError.21051",
                    "No se encuentra el nombre de módulo NSS especificado. Asegúrese de que todos los módulos NSS se encuentren en un directorio accesible mediante la vía de búsqueda." },

            {
                    "nssError.21052",
                    "El módulo NSS especificado tiene un número de versión no válido. Existen módulos de versiones diferentes de NSS cargados en el servidor. Asegúrese de que todos los módulos NSS pertenezcan a la misma versión de NSS." },

            {
                    "nssError.21053",
                    "El módulo NSS especificado tiene un número de versión de API incompatible. Asegúrese de que todos los módulos NSS pertenezcan a la misma versión de NSS." },

            {
                    "nssError.21054",
                    "El módulo NSS especificado tiene un estado de versión de depuración incompatible. Algunos de los módulos NSS son versiones de depuración y otros no. Debido al estado mantenido por la versión de depuración de algunas rutinas, no se pueden mezclar los módulos de depuración con los que no lo son. Obtenga una versión de NSS que haya sido probada y lanzada como producto." },

            {
                    "nssError.21055",
                    "El módulo NSS especificado tiene un tipo de módulo desconocido. El tipo de módulo es desconocido para la versión actual de NSS. Obtenga un conjunto coherente de módulos NSS." },

            {
                    "nssError.21056",
                    "El tipo de elemento especificado no es válido para el elemento que se está registrando. En la estructura del objeto Beast, existe un área que es una longitud variable. En este área se pueden registrar diferentes subsistemas y proporcionar el tamaño de la sección variable. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.21057",
                    "El tipo de elemento especificado ya está registrado. Ya se ha reclamado una sección concreta de los datos variables del objeto Beast. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            { "nssError.21058",
                    "El módulo NSS tiene un estado MP incompatible." },

            { "nssError.21100", "La etiqueta MASV ya está definida." },

            {
                    "nssError.21150",
                    "Algunos de los atributos de repositorio o volumen habilitados no se han cambiado durante la modificación." },

            {
                    "nssError.21151",
                    "Los atributos de repositorio o volumen habilitados no se han cambiado durante la modificación." },

            {
                    "nssError.21200",
                    "Se han intentado crear atributos extendidos en un volumen donde la función no está habilitada." },

            {
                    "nssError.21201",
                    "Se ha intentado crear un flujo de datos nombrado en un volumen donde la función no está habilitada." },

            {
                    "nssError.21202",
                    "Se han intentado escribir metadatos de DOS en un volumen donde la función no está habilitada." },

            {
                    "nssError.21203",
                    "Se han intentado escribir metadatos de NetWare® en un volumen donde la función no está habilitada." },

            {
                    "nssError.21204",
                    "Se han intentado escribir metadatos de Macintosh* en un volumen donde la función no está habilitada." },

            {
                    "nssError.21205",
                    "Se han intentado escribir metadatos de UNIX en un volumen donde la función no está habilitada." },

            {
                    "nssError.21206",
                    "Se han intentado crear enlaces físicos en un volumen donde la función no está habilitada." },

            {
                    "nssError.21207",
                    "Se han intentado crear transacciones de nivel de usuario en un volumen donde la función no está habilitada." },

            {
                    "nssError.21208",
                    "Se han intentado crear restricciones de espacio de usuario en un volumen donde la función no está habilitada." },

            {
                    "nssError.21209",
                    "Se ha intentado comprimir en un volumen donde la función no está habilitada." },

            {
                    "nssError.21210",
                    "Se ha intentado modificar el final de un marcador de archivo en un archivo sin modificar el tamaño físico de éste." },

            {
                    "nssError.21211",
                    "Se ha intentado extender el tamaño físico de un archivo independientemente del tamaño lógico de éste." },

            {
                    "nssError.21212",
                    "Se ha intentado utilizar E/S directa en un volumen donde no está habilitada." },

            {
                    "nssError.21213",
                    "Se ha intentado utilizar MFL en un volumen donde no está habilitada." },

            {
                    "nssError.21214",
                    "Se ha intentado utilizar EFL en un volumen donde no está habilitada." },

            { "nssError.21300",
                    "Se ha intentado añadir el mismo usuario dos veces." },

            { "nssError.21301",
                    "El usuario solicitado no se encuentra en el árbol." },

            { "nssError.21302",
                    "Las restricciones de espacio de usuario no están habilitadas." },

            { "nssError.21303",
                    "Se ha intentado asignar más de lo permitido por la reestructuración." },

            { "nssError.21304",
                    "La entrada de usuario debe quitarse." },

            { "nssError.21350", "Nombre no encontrado para una GUID." },

            { "nssError.21351",
                    "Se ha encontrado una entrada negativa en el caché." },

            { "nssError.21400",
                    "Compresión/descompresión abortada." },

            {
                    "nssError.21401",
                    "El encabezado del archivo comprimido especificado no es válido." },

            {
                    "nssError.21402",
                    "Se ha especificado una versión menor desconocida para el algoritmo de compresión." },

            { "nssError.21403",
                    "El algoritmo de compresión ya está registrado." },

            { "nssError.21404",
                    "No es posible descomprimir el archivo especificado." },

            { "nssError.21405",
                    "No es posible comprimir el archivo especificado." },

            { "nssError.21406",
                    "El archivo comprimido especificado está dañado." },

            { "nssError.21407",
                    "Error específico del algoritmo de compresión." },

            { "nssError.21408",
                    "El algoritmo de compresión no está registrado." },

            { "nssError.21409",
                    "La referencia del flujo de datos no es válida." },

            { "nssError.21410",
                    "La referencia del búfer no es válida." },

            {
                    "nssError.21500",
                    "Se ha intentado añadir el mismo directorio dos veces." },

            { "nssError.21501",
                    "El directorio solicitado no se encuentra en el árbol." },

            { "nssError.21502", "No se han habilitado cuotas de directorios." },

            {
                    "nssError.21503",
                    "Se ha intentado asignar más de lo que permite la cuota." },

            { "nssError.21504", "No es posible bloquear una entrada de caché." },

            { "nssError.21505",
                    "Error durante una operación de adición o búsqueda de caché." },

            { "nssError.21600",
                    "La transacción contiene demasiados datos al mismo tiempo." },

            { "nssError.21601", "No es posible escribir el archivo de registro." },

            { "nssError.21602",
                    "Se ha intentado utilizar una transacción anidada." },

            { "nssError.21603", "El archivo de registro está lleno." },

            { "nssError.21604",
                    "Este volumen no apoya transacciones." },

            {
                    "nssError.21605",
                    "La transacción no tiene el estado correcto para esta operación." },

            {
                    "nssError.21606",
                    "No se permiten transacciones individuales que funcionen en varios volúmenes." },

            { "nssError.21700",
                    "no se encuentra el módulo buscado." },

            {
                    "nssError.21701",
                    "Error al obtener el valor de un parámetro 'Set'." },

            {
                    "nssError.21702",
                    "XML erróneo encontrado durante el análisis." },

            {
                    "nssError.21703",
                    "XML no válido: se ha encontrado XML sin etiqueta final." },

            {
                    "nssError.21704",
                    "El tamaño real creado o ampliado es inferior a la cantidad solicitada." },

            { "nssError.22100",
                    "CIFS no está habilitado en estos momentos." },

            { "nssError.22101",
                    "Falta la vía del directorio para el compartimiento de CIFS o no es válida." },

            {
                    "nssError.22102",
                    "Falta el nombre del compartimiento de CIFS o no es válido." },

            {
                    "nssError.22103",
                    "El nombre completo de eDirectory del servidor no es válido o no representa a un objeto Servidor NCP." },

            { "nssError.22104",
                    "El nombre del compartimiento de CIFS ya existe." },

            { "nssError.22105",
                    " El nombre del compartimiento de CIFS ya existe en eDirectory." },

            { "nssError.22106",
                    " No se encuentra el nombre del compartimiento de CIFS." },

            { "nssError.22107",
                    " No se encuentra el nombre del compartimiento de CIFS en eDirectory." },

            {
                    "nssError.22108",
                    " La información de configuración de CIFS no está guardada en eDirectory." },

            {
                    "nssError.22109",
                    " La información de configuración del compartimiento de CIFS no es válida." },

            {
                    "nssError.22110",
                    " Los parámetros para CIFS_SetServerConfiguration no son válidos para este tipo de servidor." },

            { "nssError.22111",
                    " No es posible inhabilitar CIFS." },

            { "nssError.22200",
                    "AFP no está habilitado en estos momentos." },

            {
                    "nssError.22201",
                    "Los parámetros para AFP_SetServerConfiguration no son válidos para este tipo de servidor." },

            { "nssError.22202",
                    "No es posible inhabilitar AFP." },

            {
                    "nssError.21800",
                    "La función de anulación de migración ya ha sido registrada." },

            { "nssError.21801",
                    "No se ha registrado ninguna función de anulación de migración." },

            { "nssError.21802",
                    "No es posible anular la migración de un archivo." },

            { "nssError.21803",
                    "No se permite la migración de este archivo." },

            { "nssError.21810",
                    "No se encuentra el objeto Sistema de archivos de clúster." },

            { "nssError.21900",
                    "El estado de una entrada de registro de eventos es incorrecto." },

            { "nssError.21901",
                    "El árbol de EFL no dispone de una época sin utilizar." },

            { "nssError.21902",
                    "La época de EFL no se encuentra en el árbol eDirectory." },

            { "nssError.22000",
                    "Se ha transferido un modo no válido en NCP 87 (crear/abrir)." },

            { "nssError.22500", "No se encuentra un terminador de volumen." },

            { "nssError.22501", "No es un CD de ISO." },

            {
                    "nssError.22502",
                    "No es una versión ISO reconocida." },

            { "nssError.22503", "No se encuentra un volumen válido." },

            {
                    "nssError.22504", "No es posible leer el directorio raíz." },

            { "nssError.22505",
                    "No es posible añadir el volumen especificado al sistema." },

            { "nssError.22506", "No es posible asignar memoria." },

            { "nssError.22507",
                    "No se encuentra ningún directorio raíz." },

            {
                    "nssError.22508",
                    "El archivo es un tipo de archivo asociado a ISO y no se debe exponer al usuario. Si se produce este error en el programa que está utilizando, póngase en contacto con un proveedor de asistencia técnica de Novell. Si está programando, examine el Subsistema de almacenamiento cargable (LSS) y corrija el código." },

            { "nssError.22509", "Puntero de directorio no válido." },

            { "nssError.22510", "No se halló el archivo." },

            { "nssError.22511", "El directorio raíz no está cargado." },

            {
                    "nssError.22512",
                    "NSS no puede crear el objeto Beast (archivo o directorio) especificado en el volumen indicado. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.22513",
                    "NSS no puede encontrar la Z-ID de ISO en el hash. Si el problema persiste, póngase en contacto con un proveedor de asistencia técnica de Novell." },

            { "nssError.22514",
                    "La función no está apoyada." },

            { "nssError.22530", "ZID de UDF no se encuentra en el hash." },

            { "nssError.22531", "Función de UDF no apoyada." },

            {
                    "nssError.22532",
                    "Asignación de partición de UDF no válida." },

            { "nssError.22534", "UDF no puede leer el disco." },

            { "nssError.22535",
                    "Etiqueta de descriptor de UDF no válida." },

            { "nssError.22536", "LVID de UDF no válida." },

            { "nssError.22537",
                    "Conjunto de archivos de UDF no válido." },

            { "nssError.22538",
                    "Etiqueta ICB de UDF no válida." },

            { "nssError.22539",
                    "Longitud de información de UDF no válida." },

            { "nssError.22540",
                    "UDF no encuentra ICB de VAT." },

            { "nssError.22550", "CDDVD no puede leer el disco." },

            { "nssError.22551", "Disco de CDDVD no válido." },

            { "nssError.22552",
                    "Puntero de directorio de CDDVD no válido." },

            {
                    "nssError.22553",
                    "Nodo de árbol equilibrado HFS de CDDVD no válido." },

            { "nssError.22554",
                    "Longitud de información de CDDVD no válida." },

            { "nssError.22555",
                    "ZID de CDDVD no se encuentra en el hash." },

            { "nssError.22556", "Archivo asociado de CDDVD." },

            { "nssError.22557",
                    "CDDVD no puede leer el directorio raíz." },

            { "nssError.22558",
                    "Etiqueta de descriptor de CDDVD no válida." },

            { "nssError.22559",
                    "CDDVD no encuentra ICB de VAT." },

            {
                    "nssError.22560",
                    "Asignación de partición de CDDVD no válida." },

            { "nssError.22561", "LVID de CDDVD no válida." },

            { "nssError.22562",
                    "Etiqueta ICB de CDDVD no válida." },

            { "nssError.22600",
                    "El tipo de archivo especificado no está apoyado." },

            { "nssError.22601",
                    "No es posible exportar el archivo a NSS." },

            {
                    "nssError.22602",
                    "Fallo al encontrar el archivo en el hash de la tabla de asignación de archivos (FAT)." },

            {
                    "nssError.22603",
                    "La función de la tabla de asignación de archivos (FAT) no está implantada." },

            {
                    "nssError.22604",
                    "La entrada de directorio de la tabla de asignación de archivos (FAT) no es válida." },

            { "nssError.22605", "El directorio raíz está lleno." },

            {
                    "nssError.22606",
                    "La entrada de la tabla de asignación de archivos (FAT) no es válida." },

            {
                    "nssError.22607",
                    "El tamaño de clúster no es una potencia de 2 (p. ej., 2, 4, 8)." },

            { "nssError.22700",
                    "No se encuentra la entrada en fstab." },

            {
                    "nssError.22701",
                    "No se encuentra la entrada de la tabla de montaje Linux del volumen." },

            { "nssError.22702",
                    "No es posible desmontar el volumen." },

            { "nssError.22703",
                    "No es posible montar el volumen." },

            { "nssError.22704",
                    "El volumen no está montado." },

            { "nssError.22901", "Error JNI de Java." },

            {
                    "nssError.22902",
                    "El método de JNI no ha devuelto ningún buffer." },

            {
                    "nssError.22903",
                    "El método de JNI no ha devuelto ninguna cadena válida." },

            {
                    "nssError.22904",
                    "El hilo de JNI no está sincronizado con las peticiones." },

            { "nssError.23000", "Cinta SMS primero." },

            { "nssError.23024", "Cinta SMS al final." },

            { "nssError.23100", "Gateway de NFS primero." },

            { "nssError.23199", "Gateway de NFS al final." },

            {
                    "nssError.23200",
                    "No es posible cambiar el estado de volumen porque el nuevo estado entrará en conflicto con el estado del volumen principal." },

            { "nssError.23224", "LSS de XLSS al final." },

            {
                    "nssError.24800",
                    "Al intentar verificar o reconstruir el sistema de archivos, NSS no encuentra el nodo especificado en la ubicación de bloque solicitada porque los bloques de datos están dañados. Si la reconstrucción no ha restaurado completamente el sistema de archivos, restaure los datos desde una copia de seguridad." },

            {
                    "nssError.24801",
                    "Se ha encontrado un registro no válido. NSS no utiliza este error. Póngase en contacto con la Asistencia técnica de Novell para informar del error." },

            {
                    "nssError.24802",
                    "El objeto (Beast) del sistema de archivos es demasiado grande para el árbol equilibrado porque contiene demasiados datos variables asociados o existen demasiados nombres asociados a éste. No es posible guardar el objeto especificado permanentemente, ya que se produciría una corrupción de los datos. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            {
                    "nssError.24803",
                    "Un objeto hoja de un árbol equilibrado de NSS está dañado. El tamaño libre almacenado en un árbol equilibrado no coincide con el tamaño de todas las porciones libres de la hoja. Reconstruya el volumen NSS afectado mediante la herramienta REBUILD en el menú Utilidades." },

            {
                    "nssError.24804",
                    "Falta el volumen (Beast) necesario. Compruebe el volumen antes de continuar." },

            {
                    "nssError.24820",
                    "Error de suma de comprobación en un registro del sistema de archivos de publicación porque los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            {
                    "nssError.24821",
                    "El volumen NSS no tiene suficiente espacio disponible para crear un registro para publicar el sistema de archivos. Cree un volumen NSS mayor." },

            {
                    "nssError.24822",
                    "Una firma del bloque de registro del sistema de archivos de publicación no es válida. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            {
                    "nssError.24823",
                    "El uso del registro del sistema de archivos de publicación no es válido. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            {
                    "nssError.24824",
                    "El tamaño de registro del sistema de archivos de publicación no es válido. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            {
                    "nssError.24825",
                    "Un LSN del registro del sistema de archivos de publicación no es válido. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            { "nssError.24826",
                    "El sistema de archivos de publicación no puede crear un archivo de publicación durante un comando de inicialización de repositorio. NSS no utiliza este error. Póngase en contacto con la asistencia técnica de Novell para informar del error." },

            {
                    "nssError.24827",
                    "La firma del objeto (beast) Archivo del sistema de archivos de publicación no es válida. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            {
                    "nssError.24828",
                    "El código del sistema de archivos de publicación no admite una versión de objeto Beast ZLOG en almacenamiento permanente. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            {
                    "nssError.24829",
                    "El código del sistema de archivos de publicación no admite una versión del archivo ZLOG en almacenamiento permanente. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el sistema de archivos." },

            {
                    "nssError.24830",
                    "Un archivo ZLOG del sistema de archivos de publicación está lleno. El archivo es demasiado pequeño para la velocidad de transacción. NSS no utiliza este error. Póngase en contacto con la Asistencia técnica de Novell para informar del error." },

            {
                    "nssError.24831",
                    "No existe más información de recuperación en el archivo ZLOG del sistema de archivos de publicación; el programa de recuperación puede detener la lectura del archivo. No se trata de un error de usuario. Póngase en contacto con el proveedor de servicios de Novell." },

            {
                    "nssError.24838",
                    "El código de localizador de volumen ZLSS no apoya la versión del objeto Beast ZVL en almacenamiento permanente." },

            {
                    "nssError.24839",
                    "La firma del objeto Beast Localizador de volumen (ZVL) ZLSS no es válida." },

            {
                    "nssError.24840",
                    "Error de suma de comprobación de datos en un volumen ZFS. Los medios están dañados o se ha producido un fallo de hardware. Ejecute VERIFY en el volumen y, si es necesario, REBUILD." },

            {
                    "nssError.24841",
                    "Se han encontrado demasiados volúmenes lógicos durante la actualización in-situ automática. Existen más volúmenes lógicos de los esperados." },

            {
                    "nssError.24842",
                    "El número de bloque de datos de volumen registrado es incorrecto durante la actualización in-situ automática." },

            {
                    "nssError.24843",
                    "El repositorio físico ha desaparecido durante la actualización in-situ automática." },

            {
                    "nssError.24844",
                    "El volumen especificado es un volumen ZFS, no un volumen ZLSS." },

            {
                    "nssError.24845",
                    "El repositorio especificado es un repositorio ZFS, no un repositorio ZLSS." },

            {
                    "nssError.24846",
                    "El volumen no ha sido activado durante la actualización in-situ automática del volumen lógico." },

            {
                    "nssError.24847",
                    "El repositorio de ZLSS primero debe actualizarse para poder realizar la operación." },

            { "nssError.24848",
                    "No es posible encontrar el repositorio físico." },

            {
                    "nssError.24850",
                    "Error de suma de comprobación de punto de verificación. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24851",
                    "La firma de un bloque de punto de verificación no es válida. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24852",
                    "El tamaño de bloque de punto de verificación no es válido. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24853",
                    "El código de punto de verificación no apoya la versión del punto de verificación. En el servidor existe una versión nueva de NSS sin compatibilidad inversa. El archivo de registro se ha creado con una versión anterior. Si el error persiste, restaure el sistema de archivos desde una copia de seguridad." },

            {
                    "nssError.24860",
                    "Error de suma de comprobación en un superbloque. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24861",
                    "La firma de un superbloque no es válida. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24862",
                    "El tamaño de bloque de un superbloque no es válido. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24863",
                    "El código de superbloque no apoya la versión de encabezado de superbloque. En el servidor existe una versión nueva de NSS sin compatibilidad inversa. Restaure todos los datos de los volúmenes NSS desde copias de seguridad." },

            {
                    "nssError.24864",
                    "La versión de los medios especificados no está apoyada. En el servidor existe una versión nueva de NSS sin compatibilidad inversa. La distribución del formato de disco ha cambiado en la versión nueva. Restaure todos los datos de los volúmenes NSS desde copias de seguridad." },

            {
                    "nssError.24865",
                    "Dos o más encabezados de superbloque válidos no coinciden entre sí. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24866",
                    "Un superbloque no se encuentra en la ubicación matemática deseada. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24867",
                    "No existen suficientes encabezados de superbloque válidos. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24868",
                    "Un encabezado de superbloque válido contiene información incorrecta. Los medios están dañados o se ha producido un fallo de hardware. Intente reconstruir el volumen. Si el error persiste, restaure el volumen desde una copia de seguridad." },

            {
                    "nssError.24880",
                    "La recuperación no puede anular el compromiso de todas las transacciones necesarias antes de alcanzar el último punto de verificación. El sistema de archivos está en un estado inestable. Si el error persiste, restaure el sistema de archivos desde una copia de seguridad." },

            { "nssError.24881",
                    "La ranura está en uso cuando debería estar libre." },

            { "nssError.24882",
                    "El usuario de la ranura no coincide con el peticionario." },

            {
                    "nssError.24999",
                    "Error FSHooks. Póngase en contacto con un proveedor de asistencia técnica de Novell." },

            // ----------------- Media Manager Errors ----------------------- //
            { "nssError.1",
                    "Error del Gestor de medios; Se ha encontrado un objeto no válido." },

            { "nssError.2",
                    "Error del Gestor de medios; Se ha aplazado el mensaje." },

            { "nssError.3",
                    "Error del Gestor de medios; Se ha abortado sin limpiar." },

            { "nssError.4",
                    "Error del Gestor de medios; Error de asignación de memoria." },

            { "nssError.5",
                    "Error del Gestor de medios; El modo no es válido." },

            {
                    "nssError.6",
                    "Error del Gestor de medios; La ID de objeto ya está reservada y no se ha otorgado una reserva." },

            { "nssError.8",
                    "Error del Gestor de medios; No se encuentra el objeto." },

            {
                    "nssError.9",
                    "Error del Gestor de medios; No se puede configurar el atributo especificado." },

            {
                    "nssError.10",
                    "Error del Gestor de medios; Se ha abortado el mensaje antes de enviarlo a un dispositivo." },

            {
                    "nssError.11",
                    "Error del Gestor de medios; No se ha abortado la E/S pendiente." },

            {
                    "nssError.16",
                    "Error del Gestor de medios; Error de medios corregidos." },

            { "nssError.17", "Error del Gestor de medios; Error de medios." },

            {
                    "nssError.18",
                    "Error del Gestor de medios; Error de dispositivo." },

            {
                    "nssError.19",
                    "Error del Gestor de medios; Error de adaptador." },

            {
                    "nssError.20",
                    "Error del Gestor de medios; Función no apoyada por el dispositivo." },

            {
                    "nssError.21",
                    "Error del Gestor de medios; Función no apoyada por el controlador." },

            {
                    "nssError.22",
                    "Error del Gestor de medios; Error de parámetro." },

            {
                    "nssError.23",
                    "Error del Gestor de medios; Los medios no están presentes." },

            {
                    "nssError.24",
                    "Error del Gestor de medios; Los medios han cambiado." },

            {
                    "nssError.25",
                    "Error del Gestor de medios; Escrito con anterioridad." },

            {
                    "nssError.26",
                    "Error del Gestor de medios; Los medios no tienen formato." },

            {
                    "nssError.27",
                    "Error del Gestor de medios; Los medios están en blanco." },

            {
                    "nssError.28",
                    "Error del Gestor de medios; Final de los medios." },

            {
                    "nssError.29",
                    "Error del Gestor de medios; Marca de archivo detectada." },

            {
                    "nssError.30",
                    "Error del Gestor de medios; Marca de definición detectada." },

            {
                    "nssError.31",
                    "Error del Gestor de medios; Protegido contra escritura." },

            {
                    "nssError.32",
                    "Error del Gestor de medios; Advertencia anticipada correcta." },

            {
                    "nssError.33",
                    "Error del Gestor de medios; Comienzo de los medios." },

            {
                    "nssError.34",
                    "Error del Gestor de medios; no se encuentran los medios." },

            {
                    "nssError.35",
                    "Error del Gestor de medios; No se han quitado los medios." },

            {
                    "nssError.36",
                    "Error del Gestor de medios; Finalización desconocida." },

            {
                    "nssError.37",
                    "Error del Gestor de medios; Faltan datos de función." },

            {
                    "nssError.38",
                    "Error del Gestor de medios; Error de Hot Fix." },

            {
                    "nssError.39",
                    "Error del Gestor de medios; Error de actualización de Hot Fix." },

            { "nssError.40", "Error del Gestor de medios; Error de E/S." },

            {
                    "nssError.41",
                    "Error del Gestor de medios; El origen del cambiador está vacío." },

            {
                    "nssError.42",
                    "Error del Gestor de medios; El destino del cambiador está lleno." },

            {
                    "nssError.43",
                    "Error del Gestor de medios; El cambiador está atascado." },

            { "nssError.45",
                    "Error del Gestor de medios; Falta el cartucho." },

            {
                    "nssError.46",
                    "Error del Gestor de medios; El origen del cartucho está vacío." },

            {
                    "nssError.47",
                    "Error del Gestor de medios; El destino del cartucho está lleno." },

            {
                    "nssError.48",
                    "Error del Gestor de medios; El cartucho está atascado." },

            {
                    "nssError.49",
                    "Error del Gestor de medios; Se ha abortado debido a un error anterior." },

            {
                    "nssError.50",
                    "Error del Gestor de medios; Error del cambiador." },

            {
                    "nssError.51",
                    "Error del Gestor de medios; Error del cartucho." },

            {
                    "nssError.52",
                    "Error del Gestor de medios; Error de tamaño de bloque." },

            {
                    "nssError.53",
                    "Error del Gestor de medios; Discrepancia en el algoritmo de descompresión." },

            { "nssError.54",
                    "Error del Gestor de medios; Error de HJ." },

            { "nssError.257",
                    "Error del Gestor de medios; Faltan datos." },

            {
                    "nssError.258",
                    "Error del Gestor de medios; La aplicación especificada no es válida." },

            {
                    "nssError.259",
                    "Error del Gestor de medios; La etiqueta de recurso no es válida." },

            {
                    "nssError.261",
                    "Error del Gestor de medios; El objeto no está activo." },

            {
                    "nssError.263",
                    "Error del Gestor de medios; La función solicitada no está apoyada." },

            {
                    "nssError.267",
                    "Error del Gestor de medios; La base de datos está llena." },

            {
                    "nssError.512",
                    "Error del Gestor de medios; Error de la base de datos." },

            {
                    "nssError.513",
                    "Error del Gestor de medios; Un atributo no es válido." },

            {
                    "nssError.514",
                    "Error del Gestor de medios; La referencia de reserva no es válida." },

            {
                    "nssError.515",
                    "Error del Gestor de medios; Colisión de nombre de atributo." },

            {
                    "nssError.516",
                    "Error del Gestor de medios; Colisión de ID de atributo." },

            {
                    "nssError.517",
                    "Error del Gestor de medios; Los medios especificados no están cargados." },

            {
                    "nssError.518",
                    "Error del Gestor de medios; El gestor de objetos no es válido." },

            {
                    "nssError.519",
                    "Error del Gestor de medios; La clase especificada no es válida." },

            {
                    "nssError.521",
                    "Error del Gestor de medios; No es posible anular el registro." },

            {
                    "nssError.522",
                    "Error del Gestor de medios; La referencia no es válida." },

            {
                    "nssError.523",
                    "Error del Gestor de medios; El búfer es demasiado pequeño." },

            {
                    "nssError.524",
                    "Error del Gestor de medios; El bloqueo no es válido." },

            {
                    "nssError.525",
                    "Error del Gestor de medios; La partición no es válida." },

            {
                    "nssError.526",
                    "Error del Gestor de medios; La tabla de particiones no es válida." },

            {
                    "nssError.527",
                    "Error del Gestor de medios; La tabla de particiones está llena." },

            {
                    "nssError.528",
                    "Error del Gestor de medios; No se encuentra una tabla de particiones." },

            {
                    "nssError.529",
                    "Error del Gestor de medios; La geometría no es coherente." },

            {
                    "nssError.530",
                    "Error del Gestor de medios; Los medios especificados no han sido identificados." },

            {
                    "nssError.531",
                    "Error del Gestor de medios; El objeto clonado está sincronizado." },

            {
                    "nssError.532",
                    "Error del Gestor de medios; El tipo de atributo no es válido." },

            {
                    "nssError.533",
                    "Error del Gestor de medios; Se ha denegado una reserva compartida." },

            {
                    "nssError.534",
                    "Error del Gestor de medios; Descarga cuestionable." },

            {
                    "nssError.535",
                    "Error del Gestor de medios; La vía de datos especificada está incompleta." },

            {
                    "nssError.536",
                    "Error del Gestor de medios; La clave de aplicación especificada no es válida." },

            {
                    "nssError.537",
                    "Error del Gestor de medios; Se ha otorgado la reserva compartida." },

            {
                    "nssError.538",
                    "Error del Gestor de medios; La tabla de Hot Fix está llena." },

            {
                    "nssError.539",
                    "Error del Gestor de medios; El peticionario no es el propietario de los medios." },

            {
                    "nssError.540",
                    "Error del Gestor de medios; las particiones seleccionadas exceden el número máximo de particiones RAID." },

            { "nssError.541",
                    "Error del Gestor de medios; El RAID está repartiendo datos." },

            { "nssError.542",
                    "Error del Gestor de medios; La GUID no es válida." },

            {
                    "nssError.543",
                    "Error del Gestor de medios; Discrepancia en la capacidad de duplicación." },

            {
                    "nssError.544",
                    "Error del Gestor de medios; El duplicado no está sincronizado." },

            {
                    "nssError.545",
                    "Error del Gestor de medios; El duplicado ya está realizando la comprobación." },

            {
                    "nssError.546",
                    "Error del Gestor de medios; El duplicado no está realizando la comprobación." },

            {
                    "nssError.547",
                    "Error del Gestor de medios; El dispositivo está lleno." },

            {
                    "nssError.548",
                    "Error del Gestor de medios; bloque no asignado." },

            {
                    "nssError.549",
                    "Error del Gestor de medios; bloque no asignado sin definir." },

            {
                    "nssError.550",
                    "Error del Gestor de medios; transferencia de bloque sin definir." },

            {
                    "nssError.551",
                    "Error del Gestor de medios; transferencia de bloque definida." },

            { "nssError.552",
                    "Error del Gestor de medios; no existen bloques disponibles." },

            { "nssError.553",
                    "Error del Gestor de medios; bloque nuevo." },

            { "nssError.554",
                    "Error del Gestor de medios; versión no apoyada." },

            {
                    "nssError.555",
                    "Error del Gestor de medios; tipo de objeto incorrecto." },

            {
                    "nssError.556",
                    "Error del Gestor de medios; repositorio inactivo." },

            { "nssError.557",
                    "Error del Gestor de medios; error de objeto compartido." },

            {
                    "nssError.558",
                    "Error del Gestor de medios; falta elemento RAID." },

            // ----------------- EVMS (Raw Block Access) errors ---------------------------- //
            {
                    "evmsError.1",
                    "Error de EVMS; no se permite realizar la operación." },

            {
                    "evmsError.2",
                    "Error de EVMS; ese archivo o ese directorio no existen." },

            { "evmsError.3",
                    "Error de EVMS; ese proceso no existe." },

            {
                    "evmsError.4",
                    "Error de EVMS; se ha interrumpido la llamada del sistema." },

            { "evmsError.5", "Error de EVMS; error de E/S." },

            {
                    "evmsError.6",
                    "Error de EVMS; ese dispositivo o esa dirección no existen." },

            {
                    "evmsError.7",
                    "Error de EVMS; la lista de argumentos es demasiado larga." },

            {
                    "evmsError.8",
                    "Error de EVMS; error de formato de ejecución." },

            {
                    "evmsError.9",
                    "Error de EVMS; número de archivo incorrecto." },

            {
                    "evmsError.10",
                    "Error de EVMS; no existen procesos hijo." },

            { "evmsError.11", "Error de EVMS; inténtelo de nuevo." },

            {
                    "evmsError.12",
                    "Error de EVMS; sin memoria." },

            {
                    "evmsError.13",
                    "Error de EVMS; permiso denegado." },

            {
                    "evmsError.14",
                    "Error de EVMS; dirección incorrecta." },

            { "evmsError.15",
                    "Error de EVMS; se requiere un dispositivo de bloqueo." },

            {
                    "evmsError.16",
                    "Error de EVMS; el dispositivo o el recurso están ocupados." },

            { "evmsError.17", "Error de EVMS; el archivo existe." },

            {
                    "evmsError.18",
                    "Error de EVMS; enlace entre dispositivos." },

            {
                    "evmsError.19",
                    "Error de EVMS; ese dispositivo no existe." },

            {
                    "evmsError.20",
                    "Error de EVMS; no es un directorio." },

            {
                    "evmsError.21",
                    "Error de EVMS; es un directorio." },

            {
                    "evmsError.22",
                    "Error de EVMS; argumento no válido." },

            {
                    "evmsError.23",
                    "Error de EVMS; desbordamiento de la tabla de archivos." },

            {
                    "evmsError.24",
                    "Error de EVMS; hay demasiados archivos abiertos." },

            {
                    "evmsError.25",
                    "Error de EVMS; no es una máquina de escribir." },

            {
                    "evmsError.26",
                    "Error de EVMS; el archivo de texto está ocupado." },

            {
                    "evmsError.27",
                    "Error de EVMS; el archivo es demasiado grande." },

            {
                    "evmsError.28",
                    "Error de EVMS; no queda espacio en el dispositivo." },

            {
                    "evmsError.29",
                    "Error de EVMS; búsqueda no permitida." },

            {
                    "evmsError.30",
                    "Error de EVMS; sistema de archivos de sólo lectura." },

            {
                    "evmsError.31",
                    "Error de EVMS; hay demasiados enlaces." },

            {
                    "evmsError.32",
                    "Error de EVMS; conducto interrumpido." },

            {
                    "evmsError.33",
                    "Error de EVMS; el argumento matemático está fuera del dominio de la función." },

            {
                    "evmsError.34",
                    "Error de EVMS; el resultado matemático no se puede representar." },

            {
                    "evmsError.35",
                    "Error de EVMS; se puede producir un interbloqueo de recursos." },

            {
                    "evmsError.36",
                    "Error de EVMS; el nombre de archivo es demasiado largo." },

            {
                    "evmsError.37",
                    "Error de EVMS; no hay bloqueos de registro disponibles." },

            {
                    "evmsError.38",
                    "Error de EVMS; la función no está implantada." },

            {
                    "evmsError.39",
                    "Error de EVMS; el directorio no está vacío." },

            {
                    "evmsError.40",
                    "Error de EVMS; hay demasiados enlaces simbólicos." },

            {
                    "evmsError.41",
                    "Error de EVMS; inténtelo de nuevo." },

            {
                    "evmsError.42",
                    "Error de EVMS; no hay mensajes del tipo especificado." },

            {
                    "evmsError.43",
                    "Error de EVMS; se ha eliminado el identificador." },

            {
                    "evmsError.44",
                    "Error de EVMS; el número de canal está fuera de rango." },

            {
                    "evmsError.45",
                    "Error de EVMS; el nivel 2 no está sincronizado." },

            {
                    "evmsError.46",
                    "Error de EVMS; se ha detenido el nivel 3." },

            {
                    "evmsError.47",
                    "Error de EVMS; se ha reiniciado el nivel 3." },

            {
                    "evmsError.48",
                    "Error de EVMS; el número de enlace está fuera del rango." },

            {
                    "evmsError.49",
                    "Error de EVMS; el controlador de protocolos no está interconectado." },

            {
                    "evmsError.50",
                    "Error de EVMS; no hay ninguna estructura CSI disponible." },

            {
                    "evmsError.51",
                    "Error de EVMS; se ha detenido el nivel 2." },

            {
                    "evmsError.52",
                    "Error de EVMS; intercambio no válido." },

            {
                    "evmsError.53",
                    "Error de EVMS; descriptor de peticiones no válido." },

            {
                    "evmsError.54",
                    "Error de EVMS; intercambio realizado." },

            {
                    "evmsError.55",
                    "Error de EVMS; no existe ánodo." },

            {
                    "evmsError.56",
                    "Error de EVMS; código de petición no válido." },

            {
                    "evmsError.57",
                    "Error de EVMS; ranura no válida." },

            {
                    "evmsError.58",
                    "Error de EVMS; se puede producir un interbloqueo de recursos." },

            {
                    "evmsError.59",
                    "Error de EVMS; formato de archivo de fuente no válido." },

            {
                    "evmsError.60",
                    "Error de EVMS; el dispositivo no es un flujo." },

            {
                    "evmsError.61",
                    "Error de EVMS; no hay datos disponibles." },

            {
                    "evmsError.62",
                    "Error de EVMS; el temporizador ha caducado." },

            {
                    "evmsError.63",
                    "Error de EVMS; no quedan recursos de flujos." },

            {
                    "evmsError.64",
                    "Error de EVMS; la máquina no se encuentra en la red." },

            {
                    "evmsError.65",
                    "Error de EVMS; el paquete no está instalado." },

            {
                    "evmsError.66",
                    "Error de EVMS; el objeto es remoto." },

            {
                    "evmsError.67",
                    "Error de EVMS; se ha cortado el enlace." },

            {
                    "evmsError.68",
                    "Error de EVMS; error de anuncio." },

            { "evmsError.69",
                    "Error de EVMS; error Srmount." },

            {
                    "evmsError.70",
                    "Error de EVMS; error de comunicación al realizar el envío." },

            {
                    "evmsError.71",
                    "Error de EVMS; error de protocolo." },

            {
                    "evmsError.72",
                    "Error de EVMS; intento de realizar saltos múltiples." },

            {
                    "evmsError.73",
                    "Error de EVMS; error específico RFS." },

            {
                    "evmsError.74",
                    "Error de EVMS; no es un mensaje de datos." },

            {
                    "evmsError.75",
                    "Error de EVMS;  el valor es demasiado grande para el tipo de datos definidos." },

            {
                    "evmsError.76",
                    "Error de EVMS; el nombre no es único en la red." },

            {
                    "evmsError.77",
                    "Error de EVMS; el descriptor de archivos se encuentra en mal estado." },

            {
                    "evmsError.78",
                    "Error de EVMS; la dirección remota ha cambiado." },

            {
                    "evmsError.79",
                    "Error de EVMS; no es posible acceder a una biblioteca compartida necesaria." },

            {
                    "evmsError.80",
                    "Error de EVMS; accediendo a una biblioteca compartida dañada." },

            {
                    "evmsError.81",
                    "Error de EVMS; la sección \".lib\" en \"a.out\" está dañada." },

            {
                    "evmsError.82",
                    "Error de EVMS; intentando enlazar demasiadas bibliotecas compartidas." },

            {
                    "evmsError.83",
                    "Error de EVMS; no es posible ejecutar una biblioteca compartida directamente." },

            {
                    "evmsError.84",
                    "Error de EVMS; secuencia de bytes incorrecta." },

            {
                    "evmsError.85",
                    "Error de EVMS; la llamada del sistema interrumpida debe reiniciarse." },

            {
                    "evmsError.86",
                    "Error de EVMS; error del conducto de flujos." },

            {
                    "evmsError.87",
                    "Error de EVMS; hay demasiados usuarios." },

            {
                    "evmsError.88",
                    "Error de EVMS; operación de zócalo en un elemento que no es un zócalo." },

            {
                    "evmsError.89",
                    "Error de EVMS; se requiere una dirección de destino." },

            {
                    "evmsError.90",
                    "Error de EVMS; el mensaje es demasiado largo." },

            {
                    "evmsError.91",
                    "Error de EVMS; el protocolo está utilizando un tipo erróneo para el zócalo." },

            {
                    "evmsError.92",
                    "Error de EVMS; el protocolo no está disponible." },

            {
                    "evmsError.93",
                    "Error de EVMS; no se admite el protocolo." },

            {
                    "evmsError.94",
                    "Error de EVMS; no se admite el tipo de zócalo." },

            {
                    "evmsError.95",
                    "Error de EVMS; no se admite la operación en el punto final del transporte." },

            {
                    "evmsError.96",
                    "Error de EVMS; no se admite la familia de protocolos." },

            {
                    "evmsError.97",
                    "Error de EVMS; el protocolo no admite la familia de direcciones." },

            {
                    "evmsError.98",
                    "Error de EVMS; la dirección ya está en uso." },

            {
                    "evmsError.99",
                    "Error de EVMS; no se puede asignar la dirección solicitada." },

            {
                    "evmsError.100",
                    "Error de EVMS; la red está desactivada." },

            {
                    "evmsError.101",
                    "Error de EVMS; no es posible acceder a la red." },

            {
                    "evmsError.102",
                    "Error de EVMS; la red ha interrumpido la conexión a causa de una restauración." },

            { "evmsError.103",
                    "Error de EVMS; el software ha abortado la conexión." },

            {
                    "evmsError.104",
                    "Error de EVMS; un par ha restaurado la conexión." },

            {
                    "evmsError.105",
                    "Error de EVMS; no hay espacio disponible en el buffer." },

            {
                    "evmsError.106",
                    "Error de EVMS; el punto final de transporte ya está conectado." },

            {
                    "evmsError.107",
                    "Error de EVMS; el punto final de transporte no está conectado." },

            {
                    "evmsError.108",
                    "Error de EVMS; no es posible enviar tras apagar el punto final del transporte." },

            {
                    "evmsError.109",
                    "Error de EVMS; no se puede interconectar porque hay demasiadas referencias." },

            {
                    "evmsError.110",
                    "Error de EVMS; la conexión ha excedido el tiempo de espera." },

            {
                    "evmsError.111",
                    "Error de EVMS; se ha rechazado la conexión." },

            {
                    "evmsError.112",
                    "Error de EVMS; el host está desactivado." },

            {
                    "evmsError.113",
                    "Error de EVMS; no es posible enrutar al host." },

            {
                    "evmsError.114",
                    "Error de EVMS; la operación ya está en curso." },

            {
                    "evmsError.115",
                    "Error de EVMS; la operación está en curso ahora." },

            {
                    "evmsError.116",
                    "Error de EVMS; la gestión de archivos NFS es antigua." },

            {
                    "evmsError.117",
                    "Error de EVMS; la estructura debe limpiarse." },

            {
                    "evmsError.118",
                    "Error de EVMS; no es un archivo de tipo denominado XENIX." },

            {
                    "evmsError.119",
                    "Error de EVMS; no hay indicadores XENIX disponibles." },

            {
                    "evmsError.120",
                    "Error de EVMS; éste es un archivo de tipo con nombre." },

            {
                    "evmsError.121",
                    "Error de EVMS; error de E/S remota." },

            {
                    "evmsError.122",
                    "Error de EVMS; se ha sobrepasado la cuota." },

            {
                    "evmsError.123",
                    "Error de EVMS; no se encuentra ningún medio." },

            {
                    "evmsError.124",
                    "Error de EVMS; tipo de medio incorrecto." },

            // ------------------- General NSS Errors ------------------------ //
            { "nssError.-2", "Parámetros no válidos." },

            { "nssError.-3", "Petición abortada." },

            { "nssError.-4", "La base de datos está dañada." },

            { "nssError.-5", "Derechos insuficientes." },

            { "nssError.-6", "Transacción no encontrada." },

            { "nssError.-7", "No es posible cancelar." },

            { "nssError.-8", "No hay más entradas." },

            { "nssError.-9", "No se ha encontrado una entrada." },

            { "nssError.-10", "La entrada ya existe." },

            { "nssError.-11", "Código de operación no válido." },

            { "nssError.-12", "No se soporta la operación." },

            { "nssError.-13", "Recurso insuficiente." },

            { "nssError.-14", "Se ha excedido el número máximo de servidores." },

            { "nssError.-15", "Se ha detenido el servicio." },

            { "nssError.-16", "El servicio no se ha detenido." },

            { "nssError.-17", "La base de datos se está reparando." },

            { "nssError.-18", "La base de datos no se está reparando." },

            { "nssError.-19", "Imposible." },

            { "nssError.-20", "No se han suprimido todas las entradas." },

            // ---------------- Management Context Errors/ EVL Errors ---------------------- //

            { "nssError.-1000", "No existe contexto de gestión." },

            { "nssError.-1001", "No es posible conectarse." },

            { "nssError.-1002", "No es posible desconectarse." },

            { "nssError.-1003", "Error de NDS." },

            { "nssError.-1004", "No es posible entrar como servidor." },

            { "nssError.-1005", "Tiempo límite agotado." },
            { "nssError.-1006", "El servicio no se está ejecutando." },

            // ---------------- VLDB Errors ---------------------- //

            {
                    "nssError.-2000",
                    "No es posible conectar con la VLDB de nivel superior." },

            { "nssError.-2001",
                    "No es posible leer la VLDB de nivel superior." },


            // ---------------- VLDB Replica Build Error codes ---------------------- //
            { "nssError.-3000", "No existe tal base de datos." },

            { "nssError.-3001", "Se ha agotado el espacio de disco." },

            { "nssError.-3002", "El registro está bloqueado." },

            { "nssError.-3003", "El registro no está bloqueado." },

            { "nssError.-3004", "La base de datos está abierta." },

            { "nssError.-3005", "No hay memoria." },
            { "nssError.-3008", "El nivel de reparación no es compatible." },

            { "nssError.-3010", "La base de datos primaria está abierta." },

            { "nssError.-3011",
                    "Se ha definido el número máximo de réplicas." },

            { "nssError.-3012", "Se ha suprimido el registro." },

            { "nssError.-3013", "No hay réplica." },

            // ---------------- MacService Error Codes ------------------------------ //

            {
                    "nssError.-10002",
                    "Parámetros no válidos." },

            { "nssError.-10003", " Petición abortada." },

            {
                    "nssError.-10005",
                    "Derechos insuficientes para finalizar la operación." },

            {
                    "nssError.-10006",
                    "Transacción no encontrada." },

            { "nssError.-10007", "No es posible cancelar la operación." },

            { "nssError.-10008", "No se encuentran más entradas." },

            {
                    "nssError.-10009",
                    "No se encuentra la entrada." },

            { "nssError.-10010", "Esta entrada ya existe." },

            {
                    "nssError.-10011",
                    "Código de operación no válido." },

            {
                    "nssError.-10012",
                    "Esta operación no está apoyada." },

            { "nssError.-10013", "Recursos insuficientes." },

            { "nssError.-10015", "Este servicio está detenido." },

            { "nssError.-10017", "La GUID ya está definida." },

            { "nssError.-10018", "No se ha definido la GUID." },

            { "nssError.-10020", "Operación no encontrada." },

            { "nssError.-10021", "No es posible pausar la operación." },

            { "nssError.-10022", "La operación no se ha pausado." },

            { "nssError.-10023", "No es posible mover el volumen SYS." },

            { "nssError.-10024", "Petición en conflicto." },

            { "nssError.-10025", "La vía de división no es válida." },

            { "nssError.-10026", "No existe contexto de gestión." },

            // ---------------- ARK Manager Error Codes -------------------------------------------- //

            { "nssError.8001", "Fallo al iniciar el gestor de sesiones ARK." },
            { "nssError.8002",
                    "Se ha excedido el número máximo de tareas en el gestor de ARK." },
            { "nssError.8003",
                    "El gestor de ARK ha obtenido un error al copiar un archivo local." },
            { "nssError.8004",
                    "El gestor de ARK ha obtenido un error al copiar un archivo remoto." },
            { "nssError.8005", "El gestor de ARK no se puede autenticar." },
            { "nssError.8006", "El gestor de ARK ha encontrado un error RMI." },
            { "nssError.8007",
                    "El gestor ARK ha encontrado un error en la tabla de inicio." },
            { "nssError.8008",
                    "El gestor ARK ha encontrado un error en el hilo de inicio." },
            { "nssError.8009",
                    "El gestor ARK ha encontrado un error en la conversión de unicode a UTF8." },
            { "nssError.8010",
                    "El gestor ARK ha encontrado un error en la conversión de UTF8 a unicode." },
            { "nssError.8011",
                    "El gestor ARK ha encontrado un error de EFL incompatible." },
            { "nssError.8012",
                    "El gestor ARK ha encontrado un error en el formato de fecha." },
            { "nssError.8013",
                    "El gestor ARK ha encontrado un error en la vía de respaldo." },
            { "nssError.8014",
                    "El gestor ARK ha encontrado un error en el árbol eDirectory." },
            { "nssError.8015",
                    "El gestor ARK ha encontrado un error en la dirección IP." },

            // File errors
            { "nssError.8053",
                    "El gestor de ARK ha encontrado un error al crear un archivo." },
            { "nssError.8054",
                    "El gestor de ARK ha encontrado un error al abrir un archivo." },
            { "nssError.8055",
                    "El gestor de ARK ha encontrado un error al cerrar un archivo." },
            { "nssError.8056",
                    "El gestor de ARK ha encontrado un error al leer un archivo." },
            { "nssError.8057",
                    "El gestor de ARK ha encontrado un error al escribir un archivo." },
            { "nssError.8058",
                    "El gestor de ARK ha encontrado un error al obtener el tamaño de un archivo." },
            { "nssError.8059",
                    "El gestor de ARK ha encontrado un error al buscar un archivo." },
            { "nssError.8060",
                    "El gestor de ARK ha encontrado un error - el archivo ya existe." },
            { "nssError.8061",
                    "El gestor de ARK ha encontrado un error - el archivo no existe." },
            { "nssError.8062",
                    "El gestor de ARK ha encontrado un error - el directorio no existe." },
            { "nssError.8063",
                    "El gestor de ARK ha encontrado un error - no es posible crear un directorio." },
            { "nssError.8064",
                    "El gestor de ARK no dispone de suficientes derechos para continuar." },
            { "nssError.8065",
                    "El gestor de ARK ha encontrado un error - obtener puntero de archivo." },
            { "nssError.8066",
                    "El gestor de ARK ha encontrado un error al definir el tamaño de un archivo." },
            { "nssError.8067",
                    "El gestor ARK ha encontrado un error de lectura-escritura." },
            { "nssError.8068", "El gestor ARK ha encontrado un error de supresión." },
            { "nssError.8069",
                    "El gestor ARK ha encontrado un error al obtener los Trustees." },
            { "nssError.8070",
                    "El gestor ARK ha encontrado un error al comprobar la existencia de un archivo." },

            // SAXParser errors
            { "nssError.8100",
                    "El gestor de ARK no puede iniciar el analizador SAX." },
            { "nssError.8101",
                    "El gestor de ARK no puede leer el flujo XML." },
            { "nssError.8102",
                    "El gestor de ARK - falta la etiqueta XML." },
            { "nssError.8103",
                    "El gestor de ARK - elemento XML incorrecto." },
            { "nssError.8104",
                    "El gestor ARK ha encontrado un error al analizar el flujo XML." },

            // Various errors
            { "nssError.8200",
                    "El gestor de ARK - formato de nombre de archivo incorrecto." },
            { "nssError.8201",
                    "El gestor de ARK no ha podido encontrar la tarea." },
            { "nssError.8202",
                    "La tarea del gestor de ARK ya se está ejecutando." },
            { "nssError.8203",
                    "La tarea del gestor de ARK ya está definida." },
            { "nssError.8204",
                    "A la tarea del gestor ARK le falta la información del servidor de origen." },
            { "nssError.8205",
                    "A la tarea del gestor ARK le falta la información del volumen de origen." },
            { "nssError.8206",
                    "A la tarea del gestor ARK le falta la información de contexto del servidor de origen." },
            { "nssError.8207",
                    "A la tarea del gestor ARK le falta la información del nombre del archivo de origen." },
            { "nssError.8208",
                    "A la tarea del gestor ARK le falta la información del servidor de destino." },
            { "nssError.8209",
                    "A la tarea del gestor ARK le falta la información del nombre de archivo de destino." },
            { "nssError.8210",
                    "A la tarea del gestor ARK le falta la información de la clave de archivo." },
            { "nssError.8211",
                    "A la tarea del gestor ARK le falta la información de la clave de metadatos." },
            { "nssError.8212",
                    "A la tarea del gestor ARK le falta la información del programa de ejecución de la tarea." },
            { "nssError.8213",
                    "A la tarea del gestor ARK le falta el nombre de la tarea." },
            { "nssError.8214",
                    "A la tarea del gestor ARK le falta la gravedad del mensaje de registros." },
            { "nssError.8215",
                    "La tarea del gestor ARK tiene una discrepancia entre el servidor y el volumen de origen." },
            { "nssError.8216",
                    "La tarea del gestor ARK tiene una definición servidor-volumen duplicada." },
            { "nssError.8217",
                    "La tarea del gestor ARK tiene un valor de directiva de supresión no válido." },
            { "nssError.8218",
                    "La tarea del gestor ARK tiene una definición del programa de ejecución no válida." },
            { "nssError.8219",
                    "A la tarea del gestor ARK le falta la vía al archivo." },
            { "nssError.8220",
                    "A la tarea del gestor ARK le falta la información de eDirectory." },
            { "nssError.8221",
                    "A la tarea del gestor ARK le falta la información de la base de datos." },
            { "nssError.8222", "La tarea del gestor ARK tiene una hora no válida." },
            { "nssError.8223",
                    "El gestor ARK no puede proseguir con esta operación. El trabajo no se detendrá." },

            // History errors
            { "nssError.8300",
                    "El gestor ARK ha encontrado un error en el bucle de enlace del historial." },
            { "nssError.8301", "Falta el historial del gestor ARK." },
            { "nssError.8310",
                    "El gestor ARK ha encontrado un error al intentar buscar la hora de inicio del registro." },
            { "nssError.8311",
                    "El gestor ARK ha encontrado un error al intentar buscar la hora de finalización del registro." },

            // SQL errors.
            { "nssError.8400",
                    "El gestor de ARK no ha encontrado la unidad de SQL." },
            { "nssError.8401",
                    "El gestor de ARK ha encontrado un error de SQL general." },
            { "nssError.8402",
                    "El gestor de ARK ha encontrado un error de SQL de tipo de tabla no válida de SQL." },
            { "nssError.8403",
                    "El SQL del gestor de ARK no ha podido preparar la declaración. " },

            // General ARK Error.
            { "nssError.8999", "Error de gestor de ARK desconocido." },

            // ---  NSS Error code extentions ----------------------------- //
            { "nssError.30001",
                    "La acción de volumen especificada no es válida." },

            { "nssError.30002", "La operación solicitada no está apoyada." },

            { "nssError.30003",
                    "El tamaño de volumen especificado no es válido." },

            { "nssError.30004",
                    "El nombre de repositorio especificado no es válido." },

            { "nssError.30005",
                    "El nombre de volumen especificado ya existe." },

            { "nssError.30006",
                    "El nombre de volumen especificado no es válido." },

            { "nssError.30007",
                    "El nombre de repositorio especificado ya existe." },

            { "nssError.30008",
                    "La longitud del nombre de repositorio no es válida." },

            { "nssError.30009",
                    "Algunos caracteres del nombre de repositorio no son válidos." },

            { "nssError.30010",
                    "Algunos subrayados del nombre de repositorio no son válidos." },

            { "nssError.30011",
                    "No es posible utilizar este nombre; es un nombre reservado." },

            { "nssError.30013", "Estado no válido." },

            { "nssError.30014",
                    "Falta la variable de sesión del Gestor de volumen DFS." },

            { "nssError.30015",
                    "Algunos caracteres del nombre no son válidos." },

            { "nssError.30016",
                    "Algunos subrayados del nombre no son válidos." },

            { "nssError.30017", "La longitud del nombre no es válida." },

            { "nssError.30018", "No se encuentra el objeto Servidor." },

            { "nssError.30019", "No se encuentra el objeto Gestor." },

            { "nssError.30020",
                    "Esta tarea sólo está disponible actualmente en servidores NetWare." },

            { "nssError.30050",
                    "La tarea del Gestor de volumen DFS no es válida." },

            { "nssError.30051",
                    "La operación de la tarea del Gestor de volumen DFS no es válida." },

            { "nssError.30052",
                    "La hora de la tarea del Gestor de volumen DFS no es válida." },

            {
                    "nssError.30100",
                    "El búfer de XML no es válido." },

            { "nssError.30101", "Falta el búfer de XML." },

            { "nssError.30102",
                    "Faltan uno o varios atributos necesarios de XML." },

            { "nssError.30103",
                    "Faltan una o varias etiquetas necesarias de XML." },

            { "nssError.30104", "Faltan contenido necesario de XML." },

            { "nssError.30105", "El valor de resultado de XML no es válido." },

            { "nssError.30230",
                    "Falta el nombre de repositorio." },
            { "nssError.30231",
                    "Falta el nombre de volumen." },

            { "nssError.30260",
                    "No es posible finalizar la operación porque el nombre de usuario y la contraseña no se pueden cifrar." },

            { "nssError.30300",
                    "El nombre de tarea no es válido." },
            { "nssError.30301",
                    "La operación de respaldo/versión no es válida." },
            { "nssError.30302",
                    "La operación de respaldo/versión no es compatible." },
            { "nssError.30303",
                    "No es posible llevar a cabo la operación porque no se ha podido acceder al objeto Configuración de respaldo. " },
            { "nssError.30304",
                    "No es posible llevar a cabo la operación porque no se ha podido acceder al objeto Tarea de configuración de respaldo." },

            { "nssError.30380",
                    "No es posible abrir el archivo de gestión en el servidor {0}. Puede que el software de respaldo/versión no se esté ejecutando en este servidor." },

            { "nssError.30600",
                    "No es posible autenticarse en el Cliente CIMOM porque no se ha obtenido la sesión de contexto de complemento (plug-in)." },

            { "nssError.30400",
                    "CIFS no está habilitado en estos momentos. Los protocolos CIFS y AFP se pueden habilitar en la página de propiedades de CIFS y AFP." },

            // MISC Error
            { "nssError.unknownError",
                    "Error desconocido con código de error: {0}." },

            // ------------------- General NSS Errors (later entries override the ones above) ------------------------ //
            { "nssError.-1", "Número de encarnación no válido." },

            { "nssError.-2", "Parámetros no válidos." },

            { "nssError.-3", "Petición abortada." },

            { "nssError.-4", "La base de datos está dañada." },

            { "nssError.-5", "Derechos insuficientes." },

            { "nssError.-6", "Transacción no encontrada." },

            { "nssError.-7", "No es posible cancelar." },

            { "nssError.-8", "No hay más entradas." },

            { "nssError.-9", "No se ha encontrado una entrada." },

            { "nssError.-10", "La entrada ya existe." },

            { "nssError.-11", "Código de operación no válido." },

            { "nssError.-12", "Operación no admitida." },

            { "nssError.-13", "Recursos insuficientes." },

            { "nssError.-14", "Se ha excedido el número máximo de servidores." },

            { "nssError.-15", "Se ha detenido el servicio." },

            { "nssError.-16", "El servicio no se ha detenido." },

            { "nssError.-17", "La base de datos se está reparando." },

            { "nssError.-18", "La base de datos no se está reparando." },

            { "nssError.-19", "Imposible." },

            { "nssError.-20", "No se han suprimido todas las entradas." },

            { "nssError.-1000", "No existe contexto de gestión." },

            { "nssError.-1001", "No es posible conectarse." },

            { "nssError.-1002", "No es posible desconectarse." },

            { "nssError.-1003", "Error de NDS." },

            { "nssError.-1004", "No es posible entrar a una sesión como servidor." },

            { "nssError.-1005", "La petición ha caducado." },

            { "nssError.-1006", "El servicio no se está ejecutando." },

            { "nssError.-2000",
                    "No es posible conectar con la VLDB de nivel superior." },

            { "nssError.-2001",
                    "No es posible leer un nivel superior de VLDB." },

            { "nssError.-3000", "No existe tal base de datos." },

            { "nssError.-3001", "Se ha agotado el espacio de disco." },

            { "nssError.-3002", "El registro está bloqueado." },

            { "nssError.-3003", "El registro no está bloqueado." },

            { "nssError.-3004", "La base de datos está abierta." },

            { "nssError.-3005", "No hay memoria." },

            { "nssError.-3008", "El nivel de reparación no es compatible." },

            { "nssError.-3009", "No es posible detener la reparación." },

            { "nssError.-3010", "La base de datos primaria está abierta." },

            { "nssError.-3011",
                    "Se ha definido el número máximo de réplicas." },

            { "nssError.-3012", "Se ha suprimido el registro." },

            { "nssError.-3013", "No hay réplica." },

            // ------------------- Shared pool warnings ------------------------ //
            {
                    "ActivatePoolSharedErr1",
                    "{0}: No es posible activar los repositorios en un dispositivo compartido porque el software en clúster no está cargado o no funciona." },
            { "ActivatePoolSharedErr2", "¿Desea activar de todas formas?" },
            {
                    "deletePoolWithVolWarn",
                    "{0}: Contiene volúmenes lógicos. Si continúa con la operación de supresión, se destruirán todos los datos de los volúmenes lógicos. ¿Desea continuar?" },
            {
                    "DelPoolSharedErr1",
                    "{0}: No es posible suprimir los repositorios de un dispositivo compartido porque el software en clúster no está cargado o no funciona." },
            { "DelPoolSharedErr2", "¿Desea suprimir de todas formas?" },
            {
                    "deleteSysVolumeWarning",
                    "Ha decidido suprimir el volumen lógico SYS. Si continúa, deberá reinstalar el servidor." },

            // ------------------- Partition type names ------------------------ //
            { "OrionString", "Clúster" },
            { "DOSString", "DOS" },
            { "FreeString", "Desocupada" },
            { "LinuxString", "Linux" },
            { "LinuxSwapString", "Intercambio de Linux" },
            { "NSSString", "NSS" },
            { "RemoteString", "Remoto" },
            { "TraditionalString", "Tradicional" },
            { "VirtualString", "Virtual" },

            { "actionSeperator", " | " },

            // ------------------- Help pages ------------------------ //
            { "nssOverviewHelp", "nss/nss_overview.html" },
            { "CIFSMgmtHelp", "nss/CIFS_Management.html" },
            { "CIFSPropServerHelp", "nss/CIFS_Server_Config.html" },
            { "CIFSPropAuthHelp", "nss/CIFS_Authentication.html" },
            { "CIFSWizardHelp", "nss/CIFSShare.html" },
            { "deviceMgmtHelp", "nss/devs_001main.html" },
            { "deviceMultiPathHelp", "nss/devs_007multipath.html" },
            { "devicePathPriorityHelp", "nss/devs_008multipathpriority.html" },
            { "partitionMgmtHelp", "nss/parts_001main.html" },
            { "devicePartitionMgmtHelp", "nss/parts_009devices.html" },
            { "poolPartitionMgmtHelp", "nss/parts_005pools.html" },
            { "raidPartitionMgmtHelp", "nss/parts_007raids.html" },
            { "newPartitionHelp", "nss/parts_003labels.html" },
            { "modifyPartitionHelp", "nss/parts_003labels.html" },
            { "partitionDetailsHelp", "nss/parts_002details.html" },
            { "scanDeviceHelp", "nss/scan_001main.html" },
            { "expandRaidHelp", "nss/raids_005incrsize.html" },
            { "nameRaidHelp", "nss/raids_002nametype.html" },
            { "newRaidStorageHelp", "nss/raids_003storobjs.html" },
            { "newRaidStripeSizeHelp", "nss/raids_004stripe.html" },
            { "renameRaidHelp", "nss/raids_006rename.html" },
            { "raidMgmtHelp", "nss/raids_001main.html" },
            { "increasePoolSizeHelp", "nss/pools_005incrsize.html" },
            { "wizardNamePoolHelp", "nss/pools_002namestorobjs.html" },
            { "newPoolStorageHelp", "nss/pools_003storobjs.html" },
            { "poolClusterInfoHelp", "nss/pools_006clusterinfo.html" },
            { "poolDeletedVolumeHelp", "nss/pools_009deletedvols.html" },
            { "poolMgmtHelp", "nss/pools_001main.html" },
            { "poolNewSnapshotHelp", "nss/pools_007snapshot.html" },
            { "poolPropertiesHelp", "nss/pools_010propusage.html" },
            { "poolRenameSnapshotHelp", "nss/pools_007snapshot.html" },
            { "poolSalvageVolumeHelp", "nss/pools_009deletedvols.html" },
            { "poolSnapshotHelp", "nss/pools_007snapshot.html" },
            { "addUserResHelp", "nss/vols_010adduserres.html" },
            { "allUsersHelp", "nss/vols_011allusers.html" },
            { "modifyUserResHelp", "nss/vols_012modifyuserres.html" },
            { "nameNewVolumeHelp", "nss/vols_002namestorobjs.html" },
            { "newVolStorageHelp", "nss/vols_003storinfo.html" },
            { "newVolAttribHelp", "nss/vols_004attribinfo.html" },
            { "userWithResHelp", "nss/vols_009userres.html" },
            { "volPropAttribHelp", "nss/vols_005propattrib.html" },
            { "volPropStatsHelp", "nss/vols_006propstats.html" },
            { "volPropQuotaHelp", "nss/vols_007propquota.html" },
            { "volMoveHelp", "nss/vols_015move.html" },
            { "volMoveAttribHelp", "nss/vols_020movevolattribinfo.html" },
            { "volMoveNewNameHelp", "nss/vols_016movenamevol.html" },
            { "volMoveSelectPoolHelp", "nss/vols_017moveselectpool.html" },
            { "volSplitHelp", "nss/vols_025split.html" },
            { "volSplitAttribHelp", "nss/vols_028splitvolattribinfo.html" },
            { "volSplitNewNameHelp", "nss/vols_026splitnamevol.html" },
            { "volSplitSelectPoolHelp", "nss/vols_027splitselectpool.html" },
            { "volumeMgmtHelp", "nss/vols_001main.html" },
            { "volMnStatusMgmtHelp", "nss/movesplitjob_001main.html" },
            { "arkJobMgmtJobsHelp", "ark/ark_001main.html" },
            { "arkJobMgmtLogHelp", "ark/ark_003viewlog.html" },
            { "arkJobMgmtDeletedJobsHelp", "ark/ark_015deletedjobs.html" },
            { "arkEditJobHelp", "ark/ark_009editjob.html" },
            { "arkJobDetailsHelp", "ark/ark_010jobdetails.html" },
            { "arkJobSalvageHelp", "ark/ark_016salvage.html" },
            { "arkLogFilterHelp", "ark/ark_005viewlogfilter.html" },
            { "arkNewJobHelp", "ark/ark_008newjob.html" },
            { "arkSrvPropsPropertiesHelp", "ark/ark_011server.html" },
            { "arkSrvPropsDefaultJobHelp", "ark/ark_013defaults.html" },

    };

}
