/*
 * One-argument callback that a BindingCommand hands its argument to.
 */
package com.veldafen.mvvm.binding.command;

/**
 * Action of a binding command that takes the command's argument (for clicks, the view).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
