/*
 * Bundles a client's socket channel, its SocketData and its selector key in one object.
 */
package com.novell.ark;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

class ClientData
{
	SocketChannel client;
	SocketData data;
	SelectionKey key;
	
	ClientData(SocketChannel client, SocketData data, SelectionKey key)
	{
		this.client = client;
		this.data = data;
		this.key = key;
	}
}
