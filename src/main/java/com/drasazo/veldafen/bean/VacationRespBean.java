/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.drasazo.veldafen.bean;

public class VacationRespBean {
}
