/*
 * Supplies Polish message text for the ARK resource family as a ListResourceBundle, whose lookup
 * is built from the key/value pairs that getContents returns. Alongside that table, the class
 * offers two static helpers. They read strings from the bundle resolved for base name
 * com.novell.ark.ArkString under the JVM default locale, not from this table directly, so which
 * language they return depends on that resolution. That bundle is fetched once when the class
 * initializes; if none can be found, the MissingResourceException surfaces as a class
 * initialization error. getStringRes is the single lookup point and turns a missing key into an
 * empty string plus a console line. getStringResDetails builds on it, putting the calling file
 * name and line number before the looked-up text.
 */
package com.novell.ark;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ARK -- Local string
 */
public class ArkString_pl extends ListResourceBundle {
    /**
     * ResourceBundle
     */
    private static final ResourceBundle arkRes = ResourceBundle.getBundle("com.novell.ark.ArkString");

    /**
     * Gets a resource string.
     * @param key - resource key
     * @return resource string
     */
    public static String getStringRes(String key) {
        // The empty string is the fallback result: if the lookup below throws, this value is
        // returned unchanged. Callers therefore never get null here, and they cannot tell a
        // missing key from an entry whose text is empty.
        String result = "";
        // Only MissingResourceException is caught. A null key makes getString throw
        // NullPointerException, which leaves the method uncaught, as does any other runtime
        // exception raised by the bundle.
        try {
            // getString searches arkRes and then its parent chain, so a locale-specific bundle
            // falls back to the base ArkString bundle for keys it lacks. A hit replaces the empty
            // default; a miss in every bundle of the chain throws and jumps to the catch block.
            result = arkRes.getString(key);
        } catch (MissingResourceException ex) {
            // The report goes to standard output, not to any log, and its wording also comes from
            // the bundle under key ResKeyNotFound, followed by the requested key in quotes. For
            // key Foo, the printed line is that message, then a colon, a space and "Foo". If
            // ResKeyNotFound is itself absent, this second getString throws
            // MissingResourceException out of the catch block, so the method ends with that
            // exception instead of returning.
            System.out.println(arkRes.getString("ResKeyNotFound") +
                    ": \"" + key + "\"");
        }
        // The result is either the found text or the empty string set at the start; no other
        // outcome is possible unless an exception escapes first.
        return result;
    }

    /**
     * Provides a resource string prefixed with the caller's file name and line number.
     * @param key - resource key
     * @return resource string
     */
    public static String getStringResDetails(String key) {
        // Creating a fresh Throwable records the current call stack. Index 0 is this method and
        // index 1 is the method that called it, which is the frame reported below. Calling this
        // through another wrapper method would report the wrapper's location instead of the
        // original caller's.
        StackTraceElement[] elem = new Throwable().getStackTrace();
        return ("Wiersz:" +
                elem[1].getFileName() + "#TEXT#" + getStringRes("#TEXT#") + "#TEXT#" +
                elem[1].getLineNumber() + "] " + getStringRes(key));
    }

    /**
     * ListResourceBundle calls this when it first needs its lookup and builds a key index from the
     * returned rows. Each row holds a String key followed by its value. Later lookups and key
     * listings work from that index, so edits to the table take effect only when a bundle instance
     * loads it.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy, so every instance of this bundle reads
        // the same rows.
        return contents;
    }

    private static final Object[][] contents = {
      {"ArchivePathErr","Nie mo\u017cna rozpocz\u0105\u0107 \u017cadnego zadania, poniewa\u017c nie odnaleziono \u015bcie\u017cki archiwum."},
      {"AddDEntryErr","Nie mo\u017cna doda\u0107 usuni\u0119tego wpisu."},
      {"AddRecordErr","Nie mo\u017cna wstawi\u0107 rekordu."},
      {"AdminFileCreateFailed","Nie mo\u017cna utworzy\u0107 pliku interfejsu wolumenu _admin."},
      {"AllJobsCompleted","Wszystkie zadania zosta\u0142y zako\u0144czone."},
      {"ArkAlreadyRunning","Mened\u017cer ARK jest ju\u017c uruchomiony."},
      {"AssignTrusteeFailed","B\u0142\u0105d przypisania dysponent\u00f3w do "},
      {"AuthErr","B\u0142\u0105d uwierzytelniania po\u0142\u0105czenia. Sprawd\u017a, czy nazwa u\u017cytkownika us\u0142ugi eDirectory oraz has\u0142o s\u0105 poprawne."},
      {"BackupConfigFileFailed","Nie mo\u017cna utworzy\u0107 kopii zapasowej pliku arkconfig.xml."},
      {"BadIncExcState","B\u0142\u0119dny stan do\u0142\u0105czenia/wykluczenia pobrany z pliku konfiguracyjnego"},
      {"BadDeletePolicyValue","Jeden z parametr\u00f3w za\u0142o\u017ce\u0144 usuwania jest nieprawid\u0142owy. Za\u0142o\u017cenia usuwania nie zostan\u0105 zaplanowane."},
      {"BadDestFileName","Nieprawid\u0142owa nazwa pliku docelowego"},
      {"CantBeNull"," nie mo\u017ce by\u0107 warto\u015bci\u0105 null"},
      {"CheckTableFailed","B\u0142\u0105d podczas sprawdzania tablic zadania"},
      {"CleanupUserAbort","Porz\u0105dkowanie w\u0105tk\u00f3w u\u017cytkownik\u00f3w zosta\u0142o przerwane z powodu \u017c\u0105dania u\u017cytkownika."},
      {"CleanupUserError","B\u0142\u0105d porz\u0105dkowania nieaktualnych u\u017cytkownik\u00f3w"},
      {"CleanupUserFinish","Zako\u0144czono porz\u0105dkowanie nieaktualnych u\u017cytkownik\u00f3w."},
      {"CleanupUserStart","Rozpocz\u0119cie porz\u0105dkowania nieaktualnych u\u017cytkownik\u00f3w"},
      {"CleanupUserInterrupted","B\u0142\u0105d oczekiwania na zako\u0144czenie porz\u0105dkowania w\u0105tku u\u017cytkownika"},
      {"CloseFileFailed","B\u0142\u0105d podczas zamykania pliku"},
      {"CloseJobTableException","Wyj\u0105tek podczas zamykania tablicy mapowania zadania"},
      {"CloseLogFileFailed","B\u0142\u0105d podczas zamykania pliku dziennika"},
      {"Column","Kolumna"},
      {"CompleteJob","Zako\u0144czone zadanie"},
      {"ConvertUTF8Err","B\u0142\u0105d podczas konwertowania danych na format UTF8"},
      {"Copy","Kopiowanie pliku"},
      {"CopyErr","B\u0142\u0105d podczas kopiowania pliku."},
      {"CopyDS","Kopiowanie strumienia danych"},
      {"CopyDSErr","B\u0142\u0105d podczas kopiowania strumienia danych"},
      {"CountBig","Liczba jest zbyt du\u017ca."},
      {"CountNegative","Liczba jest ujemna."},
      {"CreateDir","Tworzenie katalogu"},
      {"CreateFailed","B\u0142\u0105d podczas tworzenia pliku"},
      {"CreateRootKeyFailed","Nie mo\u017cna utworzy\u0107 g\u0142\u00f3wnego klucza tablicy."},
      {"Days","Dni"},
      {"DJBeing","Zadanie domy\u015blne jest "},
      {"DelEFLTempFileErr","Nie mo\u017cna usun\u0105\u0107 tymczasowego pliku EFL Mened\u017cera ARK."},
      {"DelEFLTempFileSecErr","B\u0142\u0105d zabezpiecze\u0144 podczas usuwania tymczasowego pliku EFL Mened\u017cera ARK"},
      {"DelFileErr","Nie mo\u017cna usun\u0105\u0107 pliku."},
      {"DirectoryContextErr","B\u0142\u0105d podczas pobierania kontekstu katalogu. Sprawd\u017a, czy drzewo jest poprawne."},
      {"DocNotEmpty","Stos zawarto\u015bci na ko\u0144cu dokumentu nie by\u0142 pusty."},
      {"DoesntHaveColumn"," nie zawiera kolumny "},
      {"DPEnd","Za\u0142o\u017cenia usuwania zosta\u0142y zako\u0144czone."},
      {"DPError","B\u0142\u0105d za\u0142o\u017ce\u0144 usuwania"},
      {"DPDown","Za\u0142o\u017cenia usuwania zosta\u0142y zamkni\u0119te."},
      {"DPInterrupted","Nie mo\u017cna d\u0142u\u017cej czeka\u0107 na zako\u0144czenie w\u0105tku za\u0142o\u017ce\u0144 usuwania."},
      {"DPStart","Za\u0142o\u017cenia usuwania zosta\u0142y rozpocz\u0119te."},
      {"EFLNameSpaceChanged","G\u0142\u00f3wna przestrze\u0144 nazw EFL zosta\u0142a zmieniona."},
      {"EFLNameSpaceErr","B\u0142\u0105d podczas pobierania g\u0142\u00f3wnej przestrzeni nazw EFL"},
      {"EFLNotSupported","Wolumen \u017ar\u00f3d\u0142owy nie obs\u0142uguje EFL. Sprawd\u017a, czy serwer \u017ar\u00f3d\u0142owy zosta\u0142 uruchomiony, wolumen istnieje i jest typu NSS oraz wersja serwera jest wy\u017csza od NetWare 6.5."},
      {"EFLSetPosFailed","B\u0142\u0105d podczas ustawiania pozycji w pliku administratora EFL"},
      {"EFLReadErr","B\u0142\u0105d podczas odczytywania odpowiedzi z EFL"},
      {"EFLUnexpectedErr","Nieoczekiwany b\u0142\u0105d podczas przetwarzania wynik\u00f3w EFL"},
      {"EFLWriteErr","B\u0142\u0105d podczas zapisywania odpowiedzi z EFL"},
      {"EncryptionInitFailed","B\u0142\u0105d podczas inicjalizacji us\u0142ugi szyfrowania"},
      {"EncryptionUninitFailed","B\u0142\u0105d podczas zamykania us\u0142ugi szyfrowania"},
      {"EpochRemoveErr","B\u0142\u0105d podczas usuwania kadencji"},
      {"Error","B\u0142\u0105d"},
      {"ExceptionExit","Zako\u0144czenie zadania z wyj\u0105tkiem"},
      {"ExceptionRead","Wyj\u0105tek podczas odczytu pliku"},
      {"ExceptionWrite","Wyj\u0105tek podczas zapisu pliku"},
      {"FailedMsg","Komunikat o niepowodzeniu"},
      {"FatalError","B\u0142\u0105d krytyczny"},
      {"FileNotThere","Plik nie zosta\u0142 jeszcze utworzony."},
      {"FileType","Typ pliku ="},
      {"From","Od "},
      {"FullCopyDone","Tworzenie pe\u0142nej kopii zosta\u0142o zako\u0144czone."},
      {"FullCopyEndEarly","Tworzenie pe\u0142nej kopii zosta\u0142o zako\u0144czone wcze\u015bniej."},
      {"GetHostFailed","Nie mo\u017cna pobra\u0107 adresu IP hosta."},
      {"GetJobBaseErr","B\u0142\u0105d podczas pobierania bazy zadania"},
      {"HEntryNotFound","Nie znaleziono \u017cadnego wpisu historii."},
      {"Invalid","Nieprawid\u0142owy "},
      {"IsNotSetup"," nie jest skonfigurowane"},
      {"IsNotValid"," jest nieprawid\u0142owa"},
      {"IsWrong"," jest nieprawid\u0142owy"},
      {"JobAdded","Zadanie zosta\u0142o dodane."},
      {"JobBuildErr","Nie mo\u017cna skonstruowa\u0107 zadania."},
      {"JobDeleted","Zadanie zosta\u0142o usuni\u0119te."},
      {"JobExiting","Ko\u0144czenie zadania"},
      {"JobFrequencyMissing","Cz\u0119stotliwo\u015b\u0107 uruchamiania zadania nie zosta\u0142a okre\u015blona."},
      {"JobIsNotStarted","Zadanie nie zosta\u0142o uruchomione, poniewa\u017c -- "},
      {"JobIsNotScheduled","Zadanie nie zosta\u0142o zaplanowane, poniewa\u017c jego cz\u0119stotliwo\u015b\u0107 nie zosta\u0142a poprawnie okre\u015blona."},
      {"JobName","Nazwa zadania"},
      {"JobNameMissing","Nazwa zadania nie zosta\u0142a podana."},
      {"JobRestarted","Zadanie zosta\u0142o uruchomione ponownie."},
      {"JobRunning"," jest uruchomiony, konfiguracja zadania nie zostanie zmodyfikowana do chwili zako\u0144czenia bie\u017c\u0105cego procesu"},
      {"JobStartErr","B\u0142\u0105d podczas uruchamiania zadania"},
      {"JobStopped","Zadanie zosta\u0142o zatrzymane."},
      {"KeyNotFound","Nie mo\u017cna odnale\u017a\u0107 klucza dla"},
      {"LocalAdminFileAccessErr","B\u0142\u0105d podczas otwierania pliku administratora lokalnego systemu plik\u00f3w"},
      {"Line","Wiersz"},
      {"ListVolErr","B\u0142\u0105d podczas tworzenia listy wolumen\u00f3w pul"},
      {"ListDSErr","B\u0142\u0105d podczas tworzenia listy strumieni danych i rozszerzonych atrybut\u00f3w "},
      {"LogDateErr","Nie mo\u017cna pobra\u0107 daty dziennika."},
      {"MissingTag","Brak znacznika"},
      {"ModifyConfigInfo","Modyfikowanie konfiguracji zadania"},
      {"ModMetaData","Modyfikowanie metadanych"},
      {"ModDSMetaData","Pr\u00f3ba aktualizacji metadanych strumienia danych"},
      {"MountSnapVolErr","B\u0142\u0105d podczas montowania migawki wolumenu"},
      {"MultiRecordsFound","Znaleziono wiele rekord\u00f3w."},
      {"NoArchivePath","\u017badne zadanie nie zostanie uruchomione, poniewa\u017c nie podano \u015bcie\u017cki archiwum."},
      {"NoDBInfo","\u017badne zadanie nie zostanie uruchomione, poniewa\u017c nie podano informacji o bazie danych."},
      {"NoEDirInfo","\u017badne zadanie nie zostanie uruchomione, poniewa\u017c nie podano informacji o katalogu eDirectory."},
      {"NoHEntryFound","Nie znaleziono historii dla klucza."},
      {"NoNewEpoch","Nie mo\u017cna pobra\u0107 nowej kadencji."},
      {"OpenFileFailed","B\u0142\u0105d podczas otwierania pliku"},
      {"OpenTrusteeFileFailed","B\u0142\u0105d podczas otwierania pliku polece\u0144 w celu przypisania dysponent\u00f3w"},
      {"Or"," lub "},
      {"PathLookupErr","B\u0142\u0105d w wyszukiwaniu nazwy \u015bcie\u017cki"},
      {"PFileNotThere","Brak pliku nadrz\u0119dnego"},
      {"PingEFLErr","B\u0142\u0105d podczas wysy\u0142ania \u017c\u0105dania ping do pliku administratora EFL"},
      {"PkeyEmpty","klucz nadrz\u0119dny jest pusty"},
      {"PrepareJob","Przygotowywanie zadania"},
      {"ProcessConfigInfo","Inicjalizuj/modyfikuj informacje o konfiguracji"},
      {"PwdEncryptErr","B\u0142\u0105d podczas szyfrowania has\u0142a"},
      {"PwdFileLenErr","D\u0142ugo\u015b\u0107 pliku hase\u0142 jest nieprawid\u0142owa."},
      {"PwdGetMicasaErr","Nie mo\u017cna pobra\u0107 has\u0142a z magazynu po\u015bwiadcze\u0144 miCASA"},
      {"PwdRetrieveErr","B\u0142\u0105d podczas pobierania has\u0142a z pliku hase\u0142"},
      {"PwdSaveErr","Nie mo\u017cna zapisa\u0107 zaszyfrowanego has\u0142a."},
      {"PwdSaveMicasaErr","Nie mo\u017cna ustawi\u0107 has\u0142a w magazynie po\u015bwiadcze\u0144 miCASA"},
      {"PwdUnencryptErr","B\u0142\u0105d podczas deszyfrowania has\u0142a"},
      {"PurgeJobErr","Nie mo\u017cna zlikwidowa\u0107 zadania."},
      {"ReadEFLResultErr","B\u0142\u0105d podczas odczytywania wynik\u00f3w EFL"},
      {"ReadFileFailed","B\u0142\u0105d podczas odczytywania pliku"},
      {"RecordNotFound","Nie mo\u017cna znale\u017a\u0107 rekordu pliku."},
      {"RemoteAdminFileAccessErr","B\u0142\u0105d podczas uzyskiwania dost\u0119pu do zdalnego pliku administratora systemu plik\u00f3w"},
      {"RemoteAdminFileSetPosErr","B\u0142\u0105d podczas ustawiania pozycji zdalnego pliku administratora systemu plik\u00f3w"},
      {"RemoteEFLAccessErr","B\u0142\u0105d podczas uzyskiwania dost\u0119pu do zdalnego pliku administratora EFL"},
      {"RemoteFileAccessErr","Nie mo\u017cna uzyska\u0107 dost\u0119pu do pliku na serwerze \u017ar\u00f3d\u0142owym."},
      {"RemoteFileReadErr","Nie mo\u017cna odczyta\u0107 pliku na serwerze \u017ar\u00f3d\u0142owym."},
      {"RemoteFileWriteErr","Nie mo\u017cna zapisa\u0107 pliku na serwerze \u017ar\u00f3d\u0142owym."},
      {"Removed","Usuni\u0119te"},
      {"RemoveDir","Usuwanie katalogu"},
      {"RemoveDS","Usuwanie strumienia danych"},
      {"RemoveFile","Usuwanie pliku"},
      {"RenameDir","Zmienianie nazwy katalogu"},
      {"RenameFailed","Nie mo\u017cna zmieni\u0107 nazwy z"},
      {"RenameFile","Zmienianie nazwy pliku"},
      {"RenameUnknown","Zmienianie nazwy pliku nieznanego typu"},
      {"RequestReadErr","B\u0142\u0105d podczas odczytywania \u017c\u0105dania archiwum"},
      {"RequestProcessErr","B\u0142\u0105d podczas przetwarzania \u017c\u0105dania archiwum"},
      {"ResetConfigInfo","Informacje o konfiguracji zadania zosta\u0142y zresetowane do poprzedniej warto\u015bci."},
      {"ResKeyNotFound","Nie odnaleziono klucza zasobu dla \u0142a\u0144cucha."},
      {"Reset","Resetuj"},
      {"Resync","Wymagana jest ponowna synchronizacja."},
      {"RevokeRightsErr","Nie mo\u017cna uniewa\u017cni\u0107 uprawnie\u0144 do \u015bcie\u017cki."},
      {"RightsShutdown","Tablica uprawnie\u0144 zosta\u0142a zamkni\u0119ta."},
      {"RightsTableCloseErr","Nie mo\u017cna zamkn\u0105\u0107 tablicy uprawnie\u0144."},
      {"RightsThreadInterrupted","W\u0105tek sprawdzania uprawnie\u0144 zosta\u0142 przerwany."},
      {"RightsThreadUninitFailed","Nie mo\u017cna d\u0142u\u017cej czeka\u0107 na zako\u0144czenie w\u0105tku sprawdzania uprawnie\u0144."},
      {"RightsThreadUninitWait","Uruchomiony w tle w\u0105tek sprawdzania uprawnie\u0144 wykonuje czyszczenie uprawnie\u0144. Prosz\u0119 czeka\u0107..."},
      {"RollbackFailed","Nie mo\u017cna odwo\u0142a\u0107 transakcji SQL."},
      {"SameServerVolDefined","Inne zadanie z tym samym serwerem \u017ar\u00f3d\u0142owym i wolumenem zosta\u0142o zdefiniowane wcze\u015bniej."},
      {"Set","Ustaw"},
      {"severity","Wa\u017cno\u015b\u0107"},
      {"serverIPErr","Nie mo\u017cna pobra\u0107 adresu IP serwera. Sprawd\u017a, czy nazwa i kontekst serwera s\u0105 poprawne."},
      {"ServerSocketCloseErr","Nie mo\u017cna zamkn\u0105\u0107 gniazda serwera."},
      {"ServerSocketComErr","Nie mo\u017cna przes\u0142a\u0107 danych do gniazda serwera."},
      {"ServerSocketErr","B\u0142\u0105d gniazda serwera"},
      {"ServerSocketInterrupted","Nie mo\u017cna d\u0142u\u017cej czeka\u0107 na zako\u0144czenie w\u0105tku gniazda serwera."},
      {"SessionErr","Wyst\u0105pi\u0142 wyj\u0105tek sesji."},
      {"ShouldntBeHere","Nie powinien znajdowa\u0107 si\u0119 w tym miejscu."},
      {"ShutdownComplete","Zamykanie Mened\u017cera ARK zosta\u0142o zako\u0144czone."},
      {"ShutdownStart","Zamykanie Mened\u017cera ARK zosta\u0142o rozpocz\u0119te."},
      {"SkipContent","Pomijanie zawarto\u015bci"},
      {"SmallBufSize","Bufor wej\u015bciowy jest za ma\u0142y."},
      {"SnapPoolActivateErr","B\u0142\u0105d podczas aktywowania migawki puli"},
      {"SnapPoolDeactivateErr","B\u0142\u0105d podczas dezaktywowania migawki puli"},
      {"SnapPoolErr","B\u0142\u0105d podczas tworzenia migawki puli"},
      {"SnapPoolRemovingErr","B\u0142\u0105d podczas usuwania migawki puli"},
      {"SnapVolErr","B\u0142\u0105d podczas tworzenia migawki wolumenu"},
      {"SQLColumnChange","Mened\u017cer ARK zmienia typy kolumn. Prosz\u0119 czeka\u0107, to mo\u017ce chwil\u0119 potrwa\u0107..."},
      {"SQLConnOpenErr","Nie mo\u017cna otworzy\u0107 po\u0142\u0105czenia SQL."},
      {"SQLConnCloseErr","Nie mo\u017cna zamkn\u0105\u0107 po\u0142\u0105czenia SQL."},
      {"SQLGeneralErr","Og\u00f3lny b\u0142\u0105d SQL -- "},
      {"SQLIndexWait","Mened\u017cer ARK dodaje nowy indeks do tablicy. Prosz\u0119 czeka\u0107, to mo\u017ce chwil\u0119 potrwa\u0107..."},
      {"SrcContextMissing","Nie okre\u015blono kontekstu serwera \u017ar\u00f3d\u0142owego zadania."},
      {"SrcServerMissging","Nie okre\u015blono serwera \u017ar\u00f3d\u0142owego zadania."},
      {"SrcServerVolMismatch","Serwer \u017ar\u00f3d\u0142owy zadania i (lub) informacje o wolumenie zosta\u0142y zmienione."},
      {"SrcVolMissing","Nie okre\u015blono wolumenu \u017ar\u00f3d\u0142owego zadania."},
      {"SrcVolStatusCheckErr","Nie mo\u017cna sprawdzi\u0107 stanu wolumenu \u017ar\u00f3d\u0142owego."},
      {"StartFullCopy","Rozpoczynanie tworzenia pe\u0142nej kopii"},
      {"StartHour","Godzina rozpocz\u0119cia"},
      {"StartingJob","Rozpoczynanie zadania"},
      {"StartMinute","Minuta rozpocz\u0119cia"},
      {"StoppingJob","Zatrzymywanie zadania"},
      {"SubFileNumErr"," znalezionych plik\u00f3w podrz\u0119dnych; powinno zosta\u0107 znalezionych "},
      {"SyncUnfinished","Poprzednia synchronizacja nie zosta\u0142a zako\u0144czona."},
      {"To"," do "},
      {"TrusteeAddErr","Nie mo\u017cna doda\u0107 dysponenta. "},
      {"TrusteeDelErr","Nie mo\u017cna usun\u0105\u0107 wszystkich dysponent\u00f3w z "},
      {"UnicodeErr","Nie mo\u017cna konwertowa\u0107 \u0142a\u0144cucha z formatu Unicode na UTF8."},
      {"Unit","jedn."},
      {"Unknown","Nieznana"},
      {"UnknownObjType","Znaleziono nieznany typ obiektu."},
      {"UnknownPlatform","Nieznana platforma uruchomienia"},
      {"UpgradeJob"," powinien zosta\u0107 uaktualniony przed uruchomieniem Mened\u017cera ARK"},
      {"UserIDNotFound","Nie znaleziono identyfikatora u\u017cytkownika."},
      {"UTF8Err","Dane wyst\u0119puj\u0105 w uszkodzonym formacie UTF8."},
      {"Value","Warto\u015b\u0107"},
      {"WaitForAllJobs","Oczekiwanie na zako\u0144czenie wszystkich zada\u0144"},
      {"Warning","Ostrze\u017cenie"},
      {"WorkVolName","Nazwa wolumenu roboczego"},
      {"WriteLogMsgFailed","Nie mo\u017cna zapisa\u0107 komunikatu dziennika."},
      {"WrongDate","Bie\u017c\u0105ca data jest wcze\u015bniejsza od daty ostatniego pliku dziennika."},
      {"XMLParserErr","B\u0142\u0105d podczas pobierania analizatora sk\u0142adni XML"},
      {"XMLParsingErr","B\u0142\u0105d SAX podczas analizowania sk\u0142adni XML"},
      {"XMLProcessingErr","B\u0142\u0105d podczas przetwarzania informacji XML z pliku"},
      {"ZidRemoveErr","B\u0142\u0105d podczas usuwania identyfikatora Zid"},
      {"getGUIDLINUXErr","B\u0142\u0105d podczas odczytywania identyfikatora GUID z pliku linux.cmd"},
      {"LINUXCMDWriteErr","B\u0142\u0105d podczas zapisywania w pliku linux.cmd"},
      {"LINUXCMDSetPosErr","B\u0142\u0105d podczas znajdowania pozycji w pliku linux.cmd"},
      {"LINUXCMDReadErr","B\u0142\u0105d podczas odczytywania pliku linux.cmd"}
    };
}
