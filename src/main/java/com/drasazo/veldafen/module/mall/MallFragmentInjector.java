/*
 * Entry point installed in the fragment component; HiltBaseFragment.inject() casts the component
 * to this interface to inject a MallFragment.
 */
package com.drasazo.veldafen.module.mall;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MallFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MallFragmentInjector {
  void injectMallFragment(MallFragment fragment);
}
