/*
 * A circular doubly linked deque of DQLink nodes built around a sentinel header, whose next and
 * previous point back to itself when the list is empty. Every operation locks the list object, so
 * threads can push and pop at either end; reading or removing from an empty list returns null.
 */
package com.novell.ark;

public class DQLinkList {
    DQLink header;  // header.element is always null
    
    DQLinkList() {
        header = new DQLink(null);
        header.next = header.previous = header;
    }
    boolean isEmpty() {
        synchronized(this) {
            if(header.next == header) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * In debug mode, walks the whole list and fails the assert if the same element is already
     * linked, first printing that FileRecord's userCountCallStack. The cast means elements are
     * expected to be FileRecords whenever debug mode is on.
     */
    void addFirst(DQLink newFirst) {
        synchronized(this) {
            if(ArkManager.debug) {
                ArkManager.debugAssert(newFirst.element != null, null);
                if( ! isEmpty() && newFirst.element != null ) {
                    DQLink tmpLink;
                    for(tmpLink = header.next; tmpLink != header; tmpLink = tmpLink.next) {
                        if(tmpLink.element != null) {
                            FileRecord rec = (FileRecord) tmpLink.element;
                            if(tmpLink.element == newFirst.element) {
                                rec.userCountCallStack.printCallStackInfo(rec.toString());
                            }
                            ArkManager.debugAssert(tmpLink.element != newFirst.element, rec.fileKey);
                        }
                    }
                }
            }
            // Splices the node between the header and the old first node; on an empty list the old
            // first node is the header, so both of the header's links end up on the new node.
            newFirst.next = header.next;
            newFirst.previous = header;
            newFirst.next.previous = newFirst;
            header.next = newFirst;
        }
    }
    Object getFirst() {
        synchronized(this) {
            if(isEmpty()) {
                return null;
            }
            return header.next.element;
        }
    }
    Object removeFirst() {
        synchronized(this) {
            if(isEmpty()) {
                return null;
            }
            DQLink first = header.next;
            header.next = first.next;
            header.next.previous = header;
            // Only next is cleared on the removed node, so its previous link still points into the
            // list.
            first.next = null;
            return first.element;
        }
    }
    
    /**
     * Unlike addFirst, this makes no duplicate check, even in debug mode.
     */
    void addLast(DQLink newLast) {
        synchronized(this) {
            newLast.previous = header.previous;
            newLast.next = header;
            newLast.previous.next = newLast;
            header.previous = newLast;
        }
    }
    Object getLast() {
        synchronized(this) {
            if(isEmpty()) {
                return null;
            }
            return header.previous.element;
        }
    }
    Object removeLast() {
        synchronized(this) {
            if(isEmpty()) {
                return null;
            }
            DQLink last = header.previous;
            header.previous = last.previous;
            header.previous.next = header;
            last.next = null;
            return last.element;
        }
    }
};
