/*
 * Declares an empty final class with no members, usable only as a type.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

public final class PatientViewModelMarker {
}
