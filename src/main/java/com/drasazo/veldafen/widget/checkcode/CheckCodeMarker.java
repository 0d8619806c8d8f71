package com.drasazo.veldafen.widget.checkcode;

/**
 * Empty final class with no fields, methods or declared constructors.
 */
public final class CheckCodeMarker {}
