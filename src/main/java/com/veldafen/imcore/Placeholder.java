/*
 * Empty final class with no members.
 */
package com.veldafen.imcore;

public final class Placeholder {
}
