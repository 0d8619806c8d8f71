/*
 * Declares three public string constants that name coroutine states: created, suspended and
 * running.
 */
@file:JvmName("f_2")

package kotlinx.coroutines.debug.internal

public const val CREATED: String = "CREATED"
public const val SUSPENDED: String = "SUSPENDED"
public const val RUNNING: String = "RUNNING"
