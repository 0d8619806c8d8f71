package com.drasazo.veldafen.module.order;

import c8.b_2;
import c8.c_2;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import j6.g_2;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class OrderFragmentMembersInjector implements g_2<OrderFragment> {
    private final c_2<Repository> repositoryProvider;
    private final c_2<PermissionHolder> layoutPermissionProvider;

    public OrderFragmentMembersInjector(c_2<Repository> repositoryProvider,
                                        c_2<PermissionHolder> layoutPermissionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.layoutPermissionProvider = layoutPermissionProvider;
    }

    @Override
    public void c(OrderFragment instance) {
        injectRepository(instance, repositoryProvider.get());
        injectLayoutPermission(instance, layoutPermissionProvider.get());

    }

    public static g_2<OrderFragment> create(
            c_2<Repository> repositoryProvider,
            c_2<PermissionHolder> layoutPermissionProvider) {
        return new OrderFragmentMembersInjector(repositoryProvider, layoutPermissionProvider);
    }

    /**
     * The InjectedFieldSignature strings name the fields these setters write. Update them together
     * with any field rename.
     */
    @InjectedFieldSignature("com.drasazo.veldafen.module.order.OrderFragment.repository")
    public static void injectRepository(OrderFragment instance, Repository repository) {
        instance.repository = repository;
    }

    @InjectedFieldSignature("com.drasazo.veldafen.module.order.OrderFragment.layoutPermission")
    @b_2("Fragment")
    public static void injectLayoutPermission(OrderFragment instance, PermissionHolder layoutPermission) {
        instance.layoutPermission = layoutPermission;
    }
}
