/*
 * Adapts a lambda taking a nullable value into a lifecycle Observer, with equality and hashing
 * taken from the wrapped lambda.
 */
package com.drasazo.veldafen.module.patient

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    private val listener: (T?) -> Unit
) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = listener

    override fun onChanged(value: T) = listener(value)

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate function,
     * matching the delegate-based hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
               other is FunctionAdapter &&
               getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
