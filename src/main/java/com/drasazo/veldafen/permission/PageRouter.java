package com.drasazo.veldafen.permission;

/**
 * Settings shared by every screen entry of PageRegistry; there are none to set yet.
 */
public class PageRouter {
}
