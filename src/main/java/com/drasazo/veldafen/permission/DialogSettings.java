package com.drasazo.veldafen.permission;

/**
 * Settings shared by every dialog entry of DialogRegistry; there are none to set yet.
 */
public class DialogSettings {
}
