/*
 * Declares the fragment-component entry point that HiltBaseFragment casts its component to in
 * order to inject a MessageFragment.
 */
package com.drasazo.veldafen.module.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MessageFragment.class)
@GeneratedEntryPoint
public interface MessageFragmentInjector {

  void injectMessageFragment(MessageFragment fragment);
}
