/*
 * Supplies the Simplified Chinese message text for the program as a ListResourceBundle, together
 * with two static helpers that look up messages by key. The helpers do not read this class's own
 * table. They go through one bundle fetched for the base name com.novell.ark.ArkString, so Java's
 * locale fallback decides which language variant answers, based on the default locale.
 * getStringRes returns a message, or an empty string after printing a notice. getStringResDetails
 * wraps a message with the caller's source file name and line number. The key/value table reaches
 * the ResourceBundle machinery only through getContents.
 */
package com.novell.ark;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A simple ResourceBundle holding the Simplified Chinese strings
 * 
 */
public class ArkString_zh_CN extends ListResourceBundle {
    /**
     * Resolved once, during class initialization, using whatever the JVM default locale is at that
     * moment, so later changes to the default locale do not switch the language these helpers
     * return. If no bundle at all can be found for the base name, getBundle throws
     * MissingResourceException, and class initialization fails with ExceptionInInitializerError
     * before either helper can run.
     */
    private final static ResourceBundle arkRes = ResourceBundle
            .getBundle("com.novell.ark.ArkString");

    /*
     * Get the resource string value associating to the key
     */
    static public String getStringRes(String resKey) {
        // The empty string is the result callers receive whenever the key cannot be found, so this
        // method hands back an empty value rather than null for a missing key, and the message
        // text it logs is the only sign of the miss.
        String msg = "";
        // Only MissingResourceException is caught here; a null resKey makes
        // ResourceBundle.getString throw NullPointerException, which passes straight through to
        // the caller.
        try {
            // getString searches the chosen bundle and then its parent chain, for example a zh_CN
            // variant falling back to the base ArkString bundle, and throws
            // MissingResourceException only when no bundle in that chain defines the key.
            msg = arkRes.getString(resKey);
        } catch (MissingResourceException mre) {
            // The notice goes to standard output, not to any log file, and is itself localized
            // through the ResKeyNotFound key, with the missing key quoted. For example, under
            // these Chinese strings a lookup of "Foo" prints 未找到字符串的资源关键字: "Foo".
            System.out.println(arkRes.getString("ResKeyNotFound") + ": \""
                    + resKey + "\"");
        }
        // Holds either the found text or the empty default set above; execution reaches this
        // return in both cases because the catch block does not rethrow.
        return msg;
    }

    /*
     * Get the resource string value associating to the key extended with detail
     * information
     */
    static public String getStringResDetails(String resKey) {
        // A fresh Throwable records the stack at this point; element 0 is this method itself and
        // element 1 is the method that called it, so the location reported is the caller's. If
        // another helper wraps this call, the reported location becomes that helper's line instead
        // of the original call site.
        StackTraceElement[] currentExceptionStack = (new Throwable())
                .getStackTrace();
        return new StringBuffer().append("[").append(
                currentExceptionStack[1].getFileName()).append(" ").append(
                getStringRes("Line")).append("：").append(
                currentExceptionStack[1].getLineNumber()).append("] ").append(
                getStringRes(resKey)).toString();
    }

    /**
     * ListResourceBundle calls this to build its internal key lookup the first time a key is
     * requested from this bundle; subclasses of ListResourceBundle are required to supply their
     * pairs this way.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so any caller that changed a
        // row here would change the table for every later lookup.
        return contents;
    }

    /**
     * Each row is a key followed by its Chinese text, and ListResourceBundle rejects a null key or
     * value with NullPointerException when it builds its lookup. Keys are case-sensitive and must
     * match the names the code asks for, including the lowercase "severity" and "serverIPErr".
     * Several values carry leading or trailing spaces or separators, such as "Or", "To",
     * "UpgradeJob", "SubFileNumErr" and "SQLGeneralErr". Those spaces are there so the text joins
     * cleanly with other fragments, so keep them when editing. The "Line" entry supplies the word
     * used inside the getStringResDetails prefix.
     */
    private static final Object[][] contents = { { "ArchivePathErr", "找不到档案路径，将不启动任何作业" }, // java.lang.String
            { "AddDEntryErr", "未能添加已删除项" }, // java.lang.String
            { "AddRecordErr", "未能插入记录" }, // java.lang.String
            { "AdminFileCreateFailed", "无法创建 _admin 卷接口文件" }, // java.lang.String
            { "AllJobsCompleted", "完成所有作业" }, // java.lang.String
            { "ArkAlreadyRunning", "ArkManager 正在运行，没有再次启动。" }, // java.lang.String
            { "AssignTrusteeFailed", "指派受托者时出错" }, // java.lang.String
            { "AuthErr", "进行鉴定连接时出错，请检查 eDirectory 用户名和口令是否正确" }, // java.lang.String
            { "BackupConfigFileFailed", "无法备份 arkconfig.xml" }, // java.lang.String
            { "BadIncExcState", "“恶劣”包含/排除状态配置文件" }, // java.lang.String
            { "BadDeletePolicyValue", "删除策略参数之一无效，将不安排删除策略。" }, // java.lang.String
            { "BadDestFileName", "目标文件名错误" }, // java.lang.String
            { "CantBeNull", "不能为空" }, // java.lang.String
            { "CheckTableFailed", "检查作业表时出错" }, // java.lang.String
            { "CleanupUserAbort", "清除由于用户请求而中止的用户线程" }, // java.lang.String
            { "CleanupUserError", "清除过期用户时出错" }, // java.lang.String
            { "CleanupUserFinish", "清除过期用户完成" }, // java.lang.String
            { "CleanupUserStart", "开始清除过期用户" }, // java.lang.String
            { "CleanupUserInterrupted", "未能等到清除用户线程完成" }, // java.lang.String
            { "CloseFileFailed", "关闭文件时出错" }, // java.lang.String
            { "CloseJobTableException", "异常关闭作业映射表" }, // java.lang.String
            { "CloseLogFileFailed", "关闭日志文件时出错" }, // java.lang.String
            { "Column", "栏" }, // java.lang.String
            { "CompleteJob", "已完成作业" }, // java.lang.String
            { "ConvertUTF8Err", "将数据转换为 UTF8 格式时出错" }, // java.lang.String
            { "Copy", "正在复制文件" }, // java.lang.String
            { "CopyErr", "复制文件时出错。" }, // java.lang.String
            { "CopyDS", "正在复制数据流" }, // java.lang.String
            { "CopyDSErr", "复制数据流数据时出错" }, // java.lang.String
            { "CountBig", "计数太大" }, // java.lang.String
            { "CountNegative", "计数为负数" }, // java.lang.String
            { "CreateDir", "正在创建目录" }, // java.lang.String
            { "CreateFailed", "创建文件时出错" }, // java.lang.String
            { "CreateRootKeyFailed", "无法创建表根关键字" }, // java.lang.String
            { "Days", "天" }, // java.lang.String
            { "DJBeing", "正在默认作业" }, // java.lang.String
            { "DelEFLTempFileErr", "无法去除 ArkManager 的 EFL 临时文件" }, // java.lang.String
            { "DelEFLTempFileSecErr", "去除 ArkManager 的 EFL 临时文件时发生安全问题" }, // java.lang.String 
            { "DelFileErr", "删除文件失败" }, // java.lang.String
            { "DirectoryContextErr", "获取目录环境时出错，请检查树是否正确" }, // java.lang.String
            { "DocNotEmpty", "文档末尾的内容堆栈不为空" }, // java.lang.String
            { "DoesntHaveColumn", "没有列" }, // java.lang.String
            { "DPEnd", "完成删除策略" }, // java.lang.String
            { "DPError", "删除策略出错" }, // java.lang.String
            { "DPDown", "已关闭删除策略" }, // java.lang.String
            { "DPInterrupted", "未能等到删除策略线程完成" }, // java.lang.String
            { "DPStart", "已启动删除策略" }, // java.lang.String
            { "EFLNameSpaceChanged", "EFL 主名字空间已更改" }, // java.lang.String
            { "EFLNameSpaceErr", "获取 EFL 主名字空间时出错" }, // java.lang.String
            { "EFLNotSupported", "源卷不支持 EFL，请确定已启动源服务器，卷为 NSS 类型且存在，服务器采用 NetWare 6.5 以上版本。" }, // java.lang.String
            { "EFLSetPosFailed", "在 EFL Admin 文件中设置位置时出错" }, // java.lang.String
            { "EFLReadErr", "读取 EFL 响应时出错" }, // java.lang.String
            { "EFLUnexpectedErr", "处理 EFL 结果时发生意外错误" }, // java.lang.String
            { "EFLWriteErr", "等待 EFL 响应时出错" }, // java.lang.String
            { "EncryptionInitFailed", "初始化加密服务时出错" }, // java.lang.String
            { "EncryptionUninitFailed", "关闭加密服务时出错" }, // java.lang.String
            { "EpochRemoveErr", "去除时期时出错" }, // java.lang.String
            { "Error", "错误" }, // java.lang.String
            { "ExceptionExit", "正在退出异常作业" }, // java.lang.String
            { "ExceptionRead", "读文件时发生异常" }, // java.lang.String
            { "ExceptionWrite", "写文件时发生异常" }, // java.lang.String
            { "FailedMsg", "失败的讯息" }, // java.lang.String
            { "FatalError", "致命错误" }, // java.lang.String
            { "FileNotThere", "尚未创建文件" }, // java.lang.String
            { "FileType", "文件类型" }, // java.lang.String
            { "From", "来自" }, // java.lang.String
            { "FullCopyDone", "完全复制完成" }, // java.lang.String
            { "FullCopyEndEarly", "完全复制提前结束" }, // java.lang.String
            { "GetHostFailed", "无法获取主机 IP 地址" }, // java.lang.String
            { "GetJobBaseErr", "获取作业库时出错" }, // java.lang.String
            { "HEntryNotFound", "未找到历史项" }, // java.lang.String
            { "Invalid", "无效" }, // java.lang.String
            { "IsNotSetup", "未设置" }, // java.lang.String
            { "IsNotValid", "无效" }, // java.lang.String
            { "IsWrong", "错误" }, // java.lang.String
            { "JobAdded", "作业已添加" }, // java.lang.String
            { "JobBuildErr", "未能构建作业" }, // java.lang.String
            { "JobDeleted", "作业已删除" }, // java.lang.String
            { "JobExiting", "作业已存在" }, // java.lang.String
            { "JobFrequencyMissing", "未指定作业运行频率" }, // java.lang.String
            { "JobIsNotStarted", "作业未启动原因" }, // java.lang.String
            { "JobIsNotScheduled", "未正确指定作业频率，因此未安排作业" }, // java.lang.String
            { "JobName", "作业名：" }, // java.lang.String
            { "JobNameMissing", "未提供作业名" }, // java.lang.String
            { "JobRestarted", "作业已重新启动" }, // java.lang.String
            { "JobRunning", "正在运行，当前进程结束之前不修改作业配置" }, // java.lang.String
            { "JobStartErr", "启动作业时出错" }, // java.lang.String
            { "JobStopped", "作业已停止" }, // java.lang.String
            { "KeyNotFound", "无法找到关键字" }, // java.lang.String
            { "LocalAdminFileAccessErr", "打开本地文件系统 Admin 文件时出错" }, // java.lang.String
            { "Line", "行" }, // java.lang.String
            { "ListVolErr", "列出池卷时出错" }, // java.lang.String
            { "ListDSErr", "列出数据流和扩展特性时出错 " }, // java.lang.String
            { "LogDateErr", "未能获取日志日期" }, // java.lang.String
            { "MissingTag", "缺少标签" }, // java.lang.String
            { "ModifyConfigInfo", "正在修改作业配置" }, // java.lang.String
            { "ModMetaData", "正在修改元数据" }, // java.lang.String
            { "ModDSMetaData", "正在尝试更新数据流的元数据" }, // java.lang.String
            { "MountSnapVolErr", "装入卷快照时出错" }, // java.lang.String
            { "MultiRecordsFound", "找到多个记录" }, // java.lang.String
            { "NoArchivePath", "未指定档案路径，因此将不启动任何作业" }, // java.lang.String
            { "NoDBInfo", "未指定数据库信息，因此将不启动任何作业" }, // java.lang.String
            { "NoEDirInfo", "未指定 eDirectory 信息，因此将不启动任何作业" }, // java.lang.String
            { "NoHEntryFound", "没有找到关键字的历史" }, // java.lang.String
            { "NoNewEpoch", "无法获取新时期" }, // java.lang.String
            { "OpenFileFailed", "打开文件出错" }, // java.lang.String
            { "OpenTrusteeFileFailed", "打开命令文件指派受托者时出错" }, // java.lang.String
            { "Or", " 或 " }, // java.lang.String
            { "PathLookupErr", "查找路径名时出错" }, // java.lang.String
            { "PFileNotThere", "没有父文件" }, // java.lang.String
            { "PingEFLErr", "向 EFL Admin 文件发送 ping 请求时出错" }, // java.lang.String
            { "PkeyEmpty", "父关键字为空" }, // java.lang.String
            { "PrepareJob", "正在准备作业" }, // java.lang.String
            { "ProcessConfigInfo", "初始化/修改配置信息" }, // java.lang.String
            { "PwdEncryptErr", "加密口令时出错" }, // java.lang.String
            { "PwdFileLenErr", "口令文件长度不正确" }, // java.lang.String
            { "PwdGetMicasaErr", "无法从 miCASA 身份凭证储存获得口令" }, // java.lang.String
            { "PwdRetrieveErr", "从口令文件获取口令时出错" }, // java.lang.String
            { "PwdSaveErr", "无法保存加密口令" }, // java.lang.String
            { "PwdSaveMicasaErr", "无法在 miCASA 身份凭证储存中设置口令" }, // java.lang.String
            { "PwdUnencryptErr", "解密口令时出错" }, // java.lang.String
            { "PurgeJobErr", "未能清除作业" }, // java.lang.String
            { "ReadEFLResultErr", "读 EFL 结果时出错" }, // java.lang.String
            { "ReadFileFailed", "读文件时出错" }, // java.lang.String
            { "RecordNotFound", "无法找到文件记录" }, // java.lang.String
            { "RemoteAdminFileAccessErr", "访问远程文件系统 Admin 文件时出错" }, // java.lang.String
            { "RemoteAdminFileSetPosErr", "设置远程文件系统 Admin 文件位置时出错" }, // java.lang.String
            { "RemoteEFLAccessErr", "访问远程 EFL Admin 文件时出错" }, // java.lang.String
            { "RemoteFileAccessErr", "无法访问源服务器上的文件" }, // java.lang.String
            { "RemoteFileReadErr", "无法读源服务器上的文件" }, // java.lang.String
            { "RemoteFileWriteErr", "无法写源服务器上的文件" }, // java.lang.String
            { "Removed", "已去除" }, // java.lang.String
            { "RemoveDir", "正在去除目录" }, // java.lang.String
            { "RemoveDS", "正在去除数据流" }, // java.lang.String
            { "RemoveFile", "正在去除文件" }, // java.lang.String
            { "RenameDir", "重命名目录" }, // java.lang.String
            { "RenameFailed", "未能重命名文件" }, // java.lang.String
            { "RenameFile", "重命名文件" }, // java.lang.String
            { "RenameUnknown", "正在重命名未知文件类型" }, // java.lang.String
            { "RequestReadErr", "读存档请求时出错" }, // java.lang.String
            { "RequestProcessErr", "处理存档请求时出错" }, // java.lang.String
            { "ResetConfigInfo", "将作业配置信息重设置为以前的值" }, // java.lang.String
            { "ResKeyNotFound", "未找到字符串的资源关键字" }, // java.lang.String
            { "Reset", "重设置" }, // java.lang.String
            { "Resync", "需要重新同步" }, // java.lang.String
            { "RevokeRightsErr", "无法取消路径权限" }, // java.lang.String
            { "RightsShutdown", "权限表已关闭" }, // java.lang.String
            { "RightsTableCloseErr", "未能关闭权限表" }, // java.lang.String
            { "RightsThreadInterrupted", "权限检查线程中断" }, // java.lang.String
            { "RightsThreadUninitFailed", "未能等到权限检查线程完成" }, // java.lang.String
            { "RightsThreadUninitWait", "后台权限检查线程正在清除内容权限，请稍候..." }, // java.lang.String
            { "RollbackFailed", "未能回滚 SQL 事务" }, // java.lang.String
            { "SameServerVolDefined", "以前定义了具有相同源服务器和卷的另一个作业" }, // java.lang.String
            { "Set", "设置" }, // java.lang.String
            { "severity", "严重性" }, // java.lang.String
            { "serverIPErr", "未能获取服务器 IP 地址，请检查服务器名和服务器环境是否正确" }, // java.lang.String
            { "ServerSocketCloseErr", "未能关闭服务器套接字" }, // java.lang.String
            { "ServerSocketComErr", "未能与服务器套接字进行通讯" }, // java.lang.String
            { "ServerSocketErr", "服务器套接字失败" }, // java.lang.String
            { "ServerSocketInterrupted", "未能等到服务器套接字线程完成" }, // java.lang.String
            { "SessionErr", "发生 SessionException" }, // java.lang.String
            { "ShouldntBeHere", "不应在此" }, // java.lang.String
            { "ShutdownComplete", "ArkManager 关闭完成" }, // java.lang.String
            { "ShutdownStart", "正在启动 ArkManager 关闭" }, // java.lang.String
            { "SkipContent", "正在跳过内容" }, // java.lang.String
            { "SmallBufSize", "输入缓冲区太小" }, // java.lang.String
            { "SnapPoolActivateErr", "激活池快照时出错" }, // java.lang.String
            { "SnapPoolDeactivateErr", "停用池快照时出错" }, // java.lang.String
            { "SnapPoolErr", "创建池快照时出错" }, // java.lang.String
            { "SnapPoolRemovingErr", "去除池快照时出错" }, // java.lang.String
            { "SnapVolErr", "创建卷快照时出错" }, // java.lang.String
            { "SQLColumnChange", "ArkManager 正在更改栏类型，此操作可能需要一些时间，请稍候..." }, // java.lang.String
            { "SQLConnOpenErr", "未能打开 SQL 连接" }, // java.lang.String
            { "SQLConnCloseErr", "未能关闭 SQL 连接" }, // java.lang.String
            { "SQLGeneralErr", "一般 SQL 错误 -- " }, // java.lang.String
            { "SQLIndexWait", "ArkManager 正在向表添加新索引，此操作可能需要一些时间，请稍候..." }, // java.lang.String
            { "SrcContextMissing", "未指定作业的源服务器环境" }, // java.lang.String
            { "SrcServerMissging", "未指定作业的源服务器" }, // java.lang.String
            { "SrcServerVolMismatch", "作业的源服务器和/或卷信息已更改" }, // java.lang.String
            { "SrcVolMissing", "未指定作业的源卷" }, // java.lang.String
            { "SrcVolStatusCheckErr", "无法检查源卷状态" }, // java.lang.String
            { "StartFullCopy", "正在启动完全复制" }, // java.lang.String
            { "StartHour", "开始时间（小时）" }, // java.lang.String
            { "StartingJob", "正在启动作业" }, // java.lang.String
            { "StartMinute", "开始时间（分钟）" }, // java.lang.String
            { "StoppingJob", "正在停止作业" }, // java.lang.String
            { "SubFileNumErr", " 找到的子文件数，应找到的子文件数" }, // java.lang.String
            { "SyncUnfinished", "前一同步未完成" }, // java.lang.String
            { "To", " 至 " }, // java.lang.String
            { "TrusteeAddErr", "无法添加受托者" }, // java.lang.String
            { "TrusteeDelErr", "无法从中去除所有受托者" }, // java.lang.String
            { "UnicodeErr", "无法将字符串从 Unicode 转换为 UTF8 格式" }, // java.lang.String
            { "Unit", "单元" }, // java.lang.String
            { "Unknown", "未知" }, // java.lang.String
            { "UnknownObjType", "找到未知的对象类型" }, // java.lang.String
            { "UnknownPlatform", "未知的运行平台" }, // java.lang.String
            { "UpgradeJob", " 应在运行 ArkManager 之前升级" }, // java.lang.String
            { "UserIDNotFound", "未找到用户 ID" }, // java.lang.String
            { "UTF8Err", "数据采用不正确的 UTF8 格式" }, // java.lang.String
            { "Value", "值" }, // java.lang.String
            { "WaitForAllJobs", "等到所有作业完成" }, // java.lang.String
            { "Warning", "警告" }, // java.lang.String
            { "WorkVolName", "工作卷名" }, // java.lang.String
            { "WriteLogMsgFailed", "未能写日志讯息" }, // java.lang.String
            { "WrongDate", "当前日期早于最后日志文件的日期" }, // java.lang.String
            { "XMLParserErr", "获取 XML 分析程序时出错" }, // java.lang.String
            { "XMLParsingErr", "分析 XML 时发生 SAX 错误" }, // java.lang.String
            { "XMLProcessingErr", "处理文件中的 XML 信息时出错" }, // java.lang.String
            { "ZidRemoveErr", "去除 Zid 时出错" }, // java.lang.String
            { "getGUIDLINUXErr", "从 linux.cmd 中获取 GUID 时出错" }, // java.lang.String
            { "LINUXCMDWriteErr", "写入 linux.cmd 文件时出错" }, // java.lang.String
            { "LINUXCMDSetPosErr", "在 linux.cmd 文件中寻找位置时出错" }, // java.lang.String
            { "LINUXCMDReadErr", "读取 linux.cmd 文件时出错" }, // java.lang.String
    };
}
