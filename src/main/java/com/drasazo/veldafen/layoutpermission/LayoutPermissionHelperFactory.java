/*
 * Dagger factory for LayoutPermissionHelper. One shared factory, created lazily through a holder
 * class, builds a new helper on each get() through the no-arg constructor.
 */
package com.drasazo.veldafen.layoutpermission;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LayoutPermissionHelperFactory implements Factory<LayoutPermissionHelper> {

    public static LayoutPermissionHelperFactory getInstance() {
        return LayoutPermissionHelperFactory.Holder.getInstance();
    }

    /**
     * The helper comes back with no host, so bindHost must follow before use.
     */
    public static LayoutPermissionHelper createHelper() {
        return new LayoutPermissionHelper();
    }

    @Override
    public LayoutPermissionHelper get() {
        return createHelper();
    }

    private static final class Holder {
        private static final LayoutPermissionHelperFactory INSTANCE = new LayoutPermissionHelperFactory();

        static LayoutPermissionHelperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
