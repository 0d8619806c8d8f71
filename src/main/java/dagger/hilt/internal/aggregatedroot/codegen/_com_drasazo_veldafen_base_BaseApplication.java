package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Root marker for BaseApplication; AggregatedComponentDeps names it as its root dependency.
 */
@AggregatedRoot(
    root = "com.drasazo.veldafen.base.BaseApplication",
    rootPackage = "com.drasazo.veldafen.base",
    originatingRoot = "com.drasazo.veldafen.base.BaseApplication",
    originatingRootPackage = "com.drasazo.veldafen.base",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "BaseApplication",
    originatingRootSimpleNames = "BaseApplication"
)
public class _com_drasazo_veldafen_base_BaseApplication {
}
