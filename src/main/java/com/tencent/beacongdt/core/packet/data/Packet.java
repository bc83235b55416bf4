/*
 * Holds one packet's header fields and payload bytes as public mutable fields, with -1 marking
 * numbers not yet set.
 */
package com.tencent.beacongdt.core.packet.data;

public final class Packet {
	public long 	sessionId 		= -1;
	public int 	 	type 			= -1;
	public int		subType			= -1;
	public long 	timestamp 		= -1;
	public byte[] 	payload 		= null;
	public long 	payloadLength 	= 0;
	
	public Packet(){
		
	}
	
	public Packet(int type, int subType, long timestamp, byte[] payload){
		this.type 			= type;
		this.subType 		= subType;
		this.timestamp 		= timestamp;
		this.payload 		= payload;
		// A null payload leaves payloadLength at 0; neither constructor sets sessionId.
		if(payload != null)
			this.payloadLength 	= payload.length;
	}
}
