/*
 * Wraps exactly one of two callbacks, chosen by which constructor ran, and lets both execute
 * overloads reach it. A binding adapter can therefore call execute(view) on any command, whichever
 * kind the view model built.
 */
package com.veldafen.mvvm.binding.command;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Command a binding adapter runs, e.g. on a click: it calls its action, or its consumer with the
 * argument (the clicked view). execute() on a consumer command passes null, execute(T) on an
 * action command drops the argument.
 */
public class BindingCommand<T> {

    /**
     * After construction exactly one of these two fields is non-null, and both execute methods
     * test them in turn.
     */
    @Nullable
    private final BindingAction execute;
    @Nullable
    private final BindingConsumer<T> consumer;

    /**
     * Kotlin sees a lambda without declared parameters as fitting both constructors; the annotation
     * makes Kotlin pick the consumer one, while BindingCommand(BindingAction { }) still comes here.
     */
    @kotlin.internal.LowPriorityInOverloadResolution
    public BindingCommand(@NonNull BindingAction execute) {
        this.execute = execute;
        this.consumer = null;
    }

    public BindingCommand(@NonNull BindingConsumer<T> consumer) {
        this.execute = null;
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        } else if (consumer != null) {
            consumer.call(null);
        }
    }

    /**
     * The consumer is tested first here, the reverse of execute(). Only one field is ever set, so
     * the order never changes which callback runs.
     */
    public void execute(@Nullable T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (execute != null) {
            execute.call();
        }
    }
}
