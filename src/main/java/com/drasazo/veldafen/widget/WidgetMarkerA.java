/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.drasazo.veldafen.widget;

public final class WidgetMarkerA {}
