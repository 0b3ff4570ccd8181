/*
 * A ring buffer that keeps the last depth stack snapshots recorded for an object, filled only
 * while ArkManager.debug is on, and replays them oldest first to stdout or into a string.
 * DQLinkList prints a FileRecord's buffer when it detects a duplicate insert.
 */
package com.novell.ark;

public class DebugCallStack {
    int depth = 0;
    int callStackIdx = 0;
    
    String[] callStack;
    
    DebugCallStack(int depth) {
        this.depth = depth;
        
        callStackIdx = 0;
        callStack = new String[depth];
        for(int i = 0; i < depth; i++) {
            callStack[i] = null;
        }
    }
    /**
     * Skips trace[0] and trace[1] (this method and its direct caller) and keeps at most frames 2
     * to 8. Depth must be at least 1, since the first write goes to index 0.
     */
    synchronized void logCallStackInfo( String currentRecord ) {
        if( ArkManager.debug ) {
            Exception ex = new Exception("call stack debug");
            StackTraceElement[] trace = ex.getStackTrace();
            int len = trace.length;
            if( len > 9 ) {
                len = 9;
            }
            StringBuffer callStackInfo = new StringBuffer(128);
            callStackInfo.append("\n" + currentRecord);
            for(int i=2; i < len; i++) {
                callStackInfo.append("\n" + "\tat " + trace[i]);
            }
            callStack[callStackIdx++] = callStackInfo.toString();
            callStackIdx %= depth;
        }
    }
    synchronized void printCallStackInfo( String currentRecord ) {
        if( ArkManager.debug ) {
            // Starting at the next write slot gives the entries oldest to newest: with depth 3 and
            // four logs, slot 0 has been overwritten and idx is 1, so logs 2, 3 and 4 print in
            // that order.
            int idx = callStackIdx;
            System.out.println( currentRecord );
            for( int i = 0; i < depth; i++ ) {
                if(callStack[idx] != null) {
                    System.out.println( callStack[idx] );
                }
                idx++;
                idx %= depth;
            }
        }
    }
    synchronized String getCallStackInfo( String currentRecord ) {
        if( ArkManager.debug ) {
            StringBuffer info = new StringBuffer(1024);
            int idx = callStackIdx;
            info.append(currentRecord + "\n");
            for(int i = 0; i < depth; i++) {
                if(callStack[idx] != null) {
                    info.append(callStack[idx] + "\n");
                }
                idx++;
                idx %= depth;
            }
            return info.toString();
        }
        return null;
    }
}
