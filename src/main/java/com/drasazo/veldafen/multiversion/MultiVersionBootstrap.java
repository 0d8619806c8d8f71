/*
 * An empty final class with no fields or methods.
 */
package com.drasazo.veldafen.multiversion;

public final class MultiVersionBootstrap {
}
