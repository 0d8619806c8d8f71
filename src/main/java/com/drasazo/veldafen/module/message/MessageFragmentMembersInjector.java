/*
 * Writes a MessageFragment's two injected fields from the providers it was built with. repository
 * comes from the Repository provider, and permissionHolder comes from the PermissionHolder
 * provider under the Named("Fragment") qualifier. injectMembers calls get() on each provider every
 * time it runs. The static setters can also be called directly with ready values.
 */
package com.drasazo.veldafen.module.message;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.model.Repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PermissionHolder> layoutPermissionManagerProvider;

  public MessageFragmentMembersInjector(Provider<Repository> repositoryProvider,
      Provider<PermissionHolder> layoutPermissionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.layoutPermissionManagerProvider = layoutPermissionManagerProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<Repository> repositoryProvider,
      Provider<PermissionHolder> layoutPermissionManagerProvider) {
    return new MessageFragmentMembersInjector(repositoryProvider, layoutPermissionManagerProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Repository is set before the permission holder, and each get() call returns whatever
    // instance the provider's binding supplies.
    injectRepository(instance, repositoryProvider.get());
    injectLayoutPermissionManager(instance, layoutPermissionManagerProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.message.MessageFragment.repository")
  public static void injectRepository(MessageFragment instance, Repository repository) {
    instance.repository = repository;
  }

  // The method name differs from the field it writes; the field written is permissionHolder.
  @Named("Fragment")
  @InjectedFieldSignature("com.drasazo.veldafen.module.message.MessageFragment.permissionHolder")
  public static void injectLayoutPermissionManager(MessageFragment instance,
      PermissionHolder layoutPermissionManager) {
    instance.permissionHolder = layoutPermissionManager;
  }
}
