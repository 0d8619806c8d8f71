/*
 * Extension helpers that attach a typed Hilt view-model creation callback to CreationExtras, so
 * HiltViewModelFactory passes its factory to caller code.
 */
package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

// Stores the callback under the creation callback key of these extras.
@Suppress("UNCHECKED_CAST")
fun <VMF> MutableCreationExtras.a(
    callback: (VMF) -> ViewModel
): CreationExtras {
    set(HiltViewModelFactory.CREATION_CALLBACK_KEY) { factory ->
        callback(factory as VMF)
    }
    return this
}
/**
 * Copies the read-only extras into a new MutableCreationExtras before adding the callback, leaving
 * the original unchanged.
 */
fun <VMF> CreationExtras.b(
    callback: (VMF) -> ViewModel
): CreationExtras {
    return MutableCreationExtras(this).a(callback)
}
