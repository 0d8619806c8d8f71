/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.drasazo.veldafen.module.workbench.ui

class WorkbenchUiMarker
