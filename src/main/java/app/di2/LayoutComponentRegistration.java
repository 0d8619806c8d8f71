/*
 * Installs LayoutComponent as a module into both ActivityComponent and FragmentComponent, so
 * activities and fragments can use its bindings.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent",
        "dagger.hilt.android.components.FragmentComponent"}, modules = "com.drasazo.veldafen.di.LayoutComponent")
public class LayoutComponentRegistration {}
