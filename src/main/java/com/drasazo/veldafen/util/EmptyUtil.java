/*
 * Declares a final class with no fields or methods, so it carries no behavior.
 */
package com.drasazo.veldafen.util;

public final class EmptyUtil {
}
