/*
 * Zero-argument callback run by a BindingCommand built from it.
 */
package com.veldafen.mvvm.binding.command;

/**
 * Action of a binding command that takes no argument.
 */
public interface BindingAction {
    void call();
}
