/*
 * Fills UserInfoAvatarDetailActivity's userRepository field through Dagger's MembersInjector
 * contract. create wraps a Repository provider, and each injectMembers call fetches one value from
 * it and assigns it through the static injectRepository.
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
public final class UserInfoAvatarDetailActivityMembersInjector implements MembersInjector<UserInfoAvatarDetailActivity> {
    /**
     * Bound once at construction; get runs on every injectMembers call, so whether a new
     * Repository appears each time depends on the binding's scope.
     */
    private final Provider<Repository> repositoryProvider;

    public UserInfoAvatarDetailActivityMembersInjector(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<UserInfoAvatarDetailActivity> create(Provider<Repository> repositoryProvider) {
        return new UserInfoAvatarDetailActivityMembersInjector(repositoryProvider);
    }

    @InjectedFieldSignature("com.drasazo.veldafen.module.mine.UserInfoAvatarDetailActivity.userRepository")
    public static void injectRepository(UserInfoAvatarDetailActivity userInfoAvatarDetailActivity, Repository repository) {
        // Writes the field directly rather than through a setter, so userRepository must stay
        // visible within this package.
        userInfoAvatarDetailActivity.userRepository = repository;
    }

    @Override
    public void injectMembers(UserInfoAvatarDetailActivity userInfoAvatarDetailActivity) {
        injectRepository(userInfoAvatarDetailActivity, this.repositoryProvider.get());
    }
}
