/*
 * Declares a response type with no fields or methods of its own.
 */
package com.drasazo.veldafen.bean;

public class ApplyRespBean {
}
