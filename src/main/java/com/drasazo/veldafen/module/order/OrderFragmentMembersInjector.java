/*
 * Fills OrderFragment's injected fields: injectMembers takes a Repository and a PermissionHolder
 * from the two providers, in that order, and assigns them through the static injectRepository and
 * injectLayoutPermission helpers. Those helpers can also be called directly to set one field from
 * a value already in hand, and create wraps both providers into an injector.
 */
package com.drasazo.veldafen.module.order;

import javax.inject.Named;
import javax.inject.Provider;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class OrderFragmentMembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<PermissionHolder> layoutPermissionProvider;

    public OrderFragmentMembersInjector(Provider<Repository> repositoryProvider,
                                        Provider<PermissionHolder> layoutPermissionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.layoutPermissionProvider = layoutPermissionProvider;
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // Each call asks the providers afresh, so a fragment injected twice may get different
        // instances unless the bindings are scoped.
        injectRepository(instance, repositoryProvider.get());
        injectLayoutPermission(instance, layoutPermissionProvider.get());

    }

    public static MembersInjector<OrderFragment> create(
            Provider<Repository> repositoryProvider,
            Provider<PermissionHolder> layoutPermissionProvider) {
        return new OrderFragmentMembersInjector(repositoryProvider, layoutPermissionProvider);
    }

    @InjectedFieldSignature("com.drasazo.veldafen.module.order.OrderFragment.clinicModel")
    public static void injectRepository(OrderFragment instance, Repository repository) {
        instance.clinicModel = repository;
    }

    @InjectedFieldSignature("com.drasazo.veldafen.module.order.OrderFragment.layoutPermissionHelper")
    @Named("Fragment")
    public static void injectLayoutPermission(OrderFragment instance, PermissionHolder layoutPermission) {
        instance.layoutPermissionHelper = layoutPermission;
    }
}
