/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.drasazo.veldafen.manager;

public final class ManagerRegistry {
}
