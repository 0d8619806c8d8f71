/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.drasazo.veldafen.base;

public final class EmptyShell {}
