/*
 * Declares an empty final class with no members or behavior.
 */
package com.veldafen.websocket;

public final class WebSocketUtils {

}
