/*
 * Declares a private integer constant, -1, visible only inside this file.
 */
package com.drasazo.veldafen.widget

private const val INVALID_CORP_ID = -1
