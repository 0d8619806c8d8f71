/*
 * A Dagger factory for HttpClientHelper with no scope and no qualifier. Each get() calls
 * NetworkModule.provideNetworkClient again, so whether clients are shared depends on the module.
 * The static create and provideNetwork let generated code build the factory or call the module
 * directly.
 */
package app.di;

import com.drasazo.veldafen.network.HttpClientHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkFactory implements Factory<HttpClientHelper> {

  private final NetworkModule module;

  public NetworkFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkFactory create(NetworkModule module) {
    return new NetworkFactory(module);
  }

  @Override
  public HttpClientHelper get() {
    return provideNetwork(module);
  }

  public static HttpClientHelper provideNetwork(NetworkModule module) {
    // A null client from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkClient());
  }
}
