/*
 * Empty payload type; SendPacketBuilder types heartbeat packets with it and sends a null payload.
 */
package com.veldafen.websocket.message;

public class HeartbeatMessage {
}
