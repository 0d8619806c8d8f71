/*
 * Fills UserInfoActivity's userRepository field through Dagger's MembersInjector contract. create
 * wraps a Repository provider, and each injectMembers call fetches one value from it and assigns
 * it through the static injectRepository.
 */
package com.drasazo.veldafen.module.mine;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<Repository> repositoryProvider;

    public UserInfoActivityMembersInjector(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<UserInfoActivity> create(Provider<Repository> repositoryProvider) {
        return new UserInfoActivityMembersInjector(repositoryProvider);
    }

    /**
     * Static so the field can be set with a ready Repository and no provider; the field is written
     * directly, so userRepository must stay visible within this package.
     */
    @InjectedFieldSignature("com.drasazo.veldafen.module.mine.UserInfoActivity.userRepository")
    public static void injectRepository(UserInfoActivity userInfoActivity, Repository repository) {
        userInfoActivity.userRepository = repository;
    }

    @Override
    public void injectMembers(UserInfoActivity userInfoActivity) {
        injectRepository(userInfoActivity, this.repositoryProvider.get());
    }
}
