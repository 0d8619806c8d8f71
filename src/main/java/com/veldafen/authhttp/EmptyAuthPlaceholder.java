/*
 * Declares an empty final class that carries no state or behavior.
 */
package com.veldafen.authhttp;

public final class EmptyAuthPlaceholder {
}
