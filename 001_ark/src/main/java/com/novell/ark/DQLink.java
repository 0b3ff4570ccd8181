package com.novell.ark;

/** A link of a DQLinkList; next is null while the link is in no list. */
class DQLink
	{
	DQLink next;
	DQLink previous;
	Object element;

	DQLink(Object element)
		{
		this.element = element;
		}

	/**
	 * Unlinks this link from its list, if it is in one. The only DQLinkList is
	 * the file record LRU list, so lock it as DQLinkList's own methods do.
	 */
	void remove()
		{
		synchronized (ArkManager.fileRecordStore.LRU_header)
			{
			if (next == null)
				return;
			previous.next = next;
			next.previous = previous;
			next = null;
			previous = null;
			}
		}
	}
