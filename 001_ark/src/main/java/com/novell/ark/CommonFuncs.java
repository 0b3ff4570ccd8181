/*
 * Helpers over records kept in ArkManager.fileRecordStore: resolving an absolute slash path to
 * records by walking down from the root record one name at a time, and rebuilding a path from a
 * key by climbing parent keys. Path walks lock each record as they reach it and unlock each parent
 * once it has been used, so only the final records stay held for the caller. Small string helpers
 * pick a separator, take an extension, compare parent directories and advance a sequence key.
 */
package com.novell.ark;

import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.sql.SQLException;
import java.util.ArrayList;

public class CommonFuncs
{
    /**
     * Type 1 gives ':', type 2 gives '/', and any other value gives a backslash.
     */
    static char getSeparatorChar(int phys_file_type)
    {
        char separatorChar = '\\';
        
        switch(phys_file_type)
        {
            case 1:
                separatorChar = ':';
                break;
    
            case 2:
                separatorChar = '/';
                break;
    
            default: break;
        }
        return separatorChar;
    }

    /**
     * Returns the text from the last dot on, but only if that dot follows the last '/': "/a/b.txt"
     * gives ".txt", while "/a.b/c" gives "" because its dot (index 2) comes before the slash
     * (index 4). A one-character name, even ".", also gives "".
     */
    static String getExtension(String filename)
    {
        int idx;
        String ext = "";
    
        if( filename.length() == 1 )
        {
            return ext;
        }
    
        idx = filename.lastIndexOf( '/' );               // unix dir separator
    
        int idx2 = filename.lastIndexOf( '.' );          // only counts if after last dir separator
        if( idx2 > idx )
        {
            ext = filename.substring( idx2 );
        }
        return ext;
    }

    
    static FileRecord getRootRecord(ArkManagerSQL manager_sql_obj, int create_flag)  throws SQLException, CharacterCodingException
    {
        return ArkManager.fileRecordStore.getFileRecordByFileKey(manager_sql_obj, "000000000000000000000001", create_flag);
    }

    static FileRecord getRootRecordParent(ArkManagerSQL manager_sql_obj, int create_flag)  throws SQLException, CharacterCodingException
    {
        return ArkManager.fileRecordStore.getFileRecordByFileKey(manager_sql_obj, "000000000000000000000000", create_flag);
    }

    /**
     * Returns the record list for the last component, looked up with c_dir_status and create_flag,
     * which may be null or empty. Every middle component is looked up as status "C" under a shared
     * lock, and if one is missing the method returns null. For "/a/b" it reads the root, finds
     * "a", unlocks the root, finds "b", unlocks "a" and returns the list for "b".
     */
    static ArrayList getFileRecordsByPathAndStatus(ArkManagerSQL manager_sql_obj, String path, String c_dir_status, int create_flag) throws SQLException, UnsupportedEncodingException, CharacterCodingException 
    {
        String name;
        String dir_status = "C";
        int end_index;
        ArrayList<FileRecord> file_record_list = null;
        FileRecord parent_rec = null;
        FileRecord child_rec = null;
        int i;
        int j;
        int tmp_flags;

        if(ArkManager.debug) {
            ArkManager.debugAssert(path.startsWith("/"), path);
        }
        if (path.length() > 1)
        {
            tmp_flags = create_flag;
            end_index = 0;
            // The loop ends only through a return, once end_index is -1; a trailing slash makes
            // the last name empty.
            for( i = 1; end_index != -1; i = end_index + 1 )
            {
                end_index = path.indexOf('/', i); // -1 when this is the last name component
                if(end_index != -1)
                {
                    name = path.substring(i, end_index);
                    dir_status = "C";
                    tmp_flags = Lock.LOCK_SHARED;
                }
                else
                {
                    name = path.substring(i);
                    dir_status = c_dir_status;
                    tmp_flags = create_flag;
                }
                try
                {
                    if(child_rec == null)
                    {
                        child_rec = CommonFuncs.getRootRecord(manager_sql_obj, Lock.LOCK_SHARED);
                    }
                    parent_rec = child_rec;
                    file_record_list = ArkManager.fileRecordStore.getFileRecordByNameAndStatus(manager_sql_obj, parent_rec, name, dir_status, tmp_flags);
                    if(end_index == -1)
                    {
                        return file_record_list;
                    }
                    else if(file_record_list == null || file_record_list.size() == 0)
                    {
                        return null;
                    }
                    if(ArkManager.debug) {
                        ArkManager.debugAssert(file_record_list.size() == 1, "Duplicated records, parentKey: " + parent_rec.fileKey + " name: " + name + " dirStatus: " + dir_status);
                    }
                    // Descends into the first match and unlocks any duplicates with the shared
                    // lock they were taken with.
                    child_rec = (FileRecord) file_record_list.get(0);
                    for(j = 1; j < file_record_list.size(); j++) 
                    {
                        ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord) file_record_list.get(j), tmp_flags);
                    }
                }
                finally
                {
                    // Runs on every pass, including the one that returns, so each parent is
                    // unlocked once its child is found; the returned records stay held.
                    ArkManager.fileRecordStore.unlockAndReleaseFileRecord(parent_rec, Lock.LOCK_SHARED);
                }
            }
        }
        else
        {
                // The path "/" returns the root record alone, locked with create_flag.
                file_record_list = new ArrayList<FileRecord>(1);
                FileRecord file_rec = CommonFuncs.getRootRecord(manager_sql_obj, create_flag);
                file_record_list.add(file_rec);
        }
        return file_record_list;
    }

    /**
     * Keeps the first current ("C") match and unlocks any extra matches with create_flag; returns
     * null when nothing matches.
     */
    static FileRecord getCurrentFileRecordByPath(ArkManagerSQL manager_sql_obj, String path, int create_flag) throws SQLException, UnsupportedEncodingException, CharacterCodingException
    {
        ArrayList<FileRecord> file_record_list = getFileRecordsByPathAndStatus(manager_sql_obj, path, "C", create_flag);
        if(file_record_list == null || file_record_list.size() == 0)
        {
            return null;
        }
        if(ArkManager.debug) {
            ArkManager.debugAssert(file_record_list.size() == 1, path);
        }
        for(int i = 1; i < file_record_list.size(); i++)
        {
            ArkManager.fileRecordStore.unlockAndReleaseFileRecord((FileRecord) file_record_list.get(i), create_flag);
        }
        return (FileRecord) file_record_list.get(0);
    }

    /**
     * Prepends "/" + name at each level until it reaches the key getRootRecord uses: for "b" under
     * "a" under the root, the buffer builds "/b" and then "/a/b". Records are read without a lock
     * and released at once. Returns null for the key getRootRecordParent uses, or when any
     * ancestor is missing.
     */
    static String getFilePathByKey(ArkManagerSQL manager_sql_obj, String fileKey) throws SQLException, CharacterCodingException
    {
        FileRecord tmprec;
        StringBuffer path = new StringBuffer();

        if(fileKey.equals("000000000000000000000000"))
        {
            return null;
        }
        if(fileKey.equals("000000000000000000000001"))
        {
            return "/";
        }
        while(!fileKey.equals("000000000000000000000001"))
        {
            tmprec = ArkManager.fileRecordStore.getFileRecordByFileKey(manager_sql_obj, fileKey, Lock.LOCK_NONE);
            if(tmprec == null)
            {
                return null;
            }
            path.insert(0, "/" + tmprec.name);
            fileKey = tmprec.parentKey;
            ArkManager.fileRecordStore.releaseFileRecord(tmprec);
        }

        return path.toString();
    }

    /**
     * True only when the last '/' of both paths sits at the same index and the prefixes before it
     * match: "/a/x" and "/a/yz" share "/a", "/ab/x" and "/a/x" fail because the indexes differ,
     * and paths without '/' never match.
     */
    static boolean sameParent(String path1, String path2, boolean ignoreCase)
    {
        int idx1 = path1.lastIndexOf("/");
        int idx2 = path2.lastIndexOf("/");
        
        if(idx1 == idx2 && idx1 != -1)
        {
            if( ignoreCase ) {
                if(path1.substring(0, idx1).equalsIgnoreCase(path2.substring(0, idx2)))
                    return true;
            }
            else {
                if(path1.substring(0, idx1).equals(path2.substring(0, idx2)))
                    return true;
            }
        }
        
        return false;
    }
    /**
     * Keeps the first TIMESTAMP_LEN characters, parses the rest as a decimal int, adds one and
     * formats the result with SequenceFormat; a non-numeric suffix makes parseInt throw
     * NumberFormatException.
     */
    static String increaseKey(String key)
    {
        String newKey = key.substring(0, ArkManagerSQL.TIMESTAMP_LEN);
        int newSeq = Integer.parseInt(key.substring(ArkManagerSQL.TIMESTAMP_LEN)) + 1;
        newKey += ArkManagerJob.SequenceFormat.format(newSeq);
        return newKey;
    }
};
