/*
 * Generic callback that hands a clicked view and its bound item of type T to a listener.
 */
package com.drasazo.veldafen.module.patient.ui

import android.view.View

interface ItemActionListener<T> {

    fun onItemAction(view: View, item: T)

}
