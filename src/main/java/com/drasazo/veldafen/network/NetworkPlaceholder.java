/*
 * Declares an empty final class with no members or behaviour.
 */
package com.drasazo.veldafen.network;

public final class NetworkPlaceholder {
}
