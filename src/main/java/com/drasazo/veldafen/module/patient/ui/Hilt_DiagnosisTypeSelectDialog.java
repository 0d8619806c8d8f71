/*
 * Base for the diagnosis type select dialog fragment that connects it to Hilt. It wraps the
 * fragment's context in a component context and clones the layout inflater into it, so that
 * lookups through getContext and inflated views go through the fragment's component. The
 * FragmentComponentManager is created lazily under a lock and then reused. Both onAttach overloads
 * build the component context and inject the dialog, and a flag keeps injection to a single run.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.veldafen.mvvm.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiagnosisTypeSelectDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Built once, on the first attach or getContext call that has a host context, and kept after
    * that.
    */
   private ContextWrapper componentContext;

   /**
    * Set from the Hilt flag on whether the fragment getContext fix is off; when it is, getContext
    * returns the wrapper even after the host context is gone.
    */
   private boolean injectedByFlag;

   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   private boolean injected = false;

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injectedByFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Before attach, or after detach, the base context is null, so this returns null unless the
      // flag above is set.
      if (super.getContext() == null && !this.injectedByFlag) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt supply ViewModels, falling back to the base class's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned into a wrapper so that views inflated for this fragment also see
      // its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile field makes a manager built by one thread visible to
      // others, and the second check inside the lock stops two threads each building one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectIfNeeded() {
      // Both onAttach overloads call this, so the flag keeps the injection to one run per
      // instance.
      if (!this.injected) {
         this.injected = true;
         ((DiagnosisTypeSelectDialogInjector)this.generatedComponent())
            .injectDiagnosisTypeSelectDialog(UnsafeCasts.<DiagnosisTypeSelectDialog>unsafeCast(this));
      }
   }

   @MainThread
   @CallSuper
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Fails when the fragment is attached again to a different activity than the one its wrapper
      // was built for.
      Preconditions.checkState(
         componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureComponentContext();
      this.injectIfNeeded();
   }
}
