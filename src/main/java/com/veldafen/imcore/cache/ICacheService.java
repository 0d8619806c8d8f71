/*
 * Declares a cache service interface with no methods, so implementing it places no obligations on
 * a class.
 */
package com.veldafen.imcore.cache;

public interface ICacheService {
}
