package app.di;

import com.drasazo.veldafen.network.HttpClientHelper;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@w_2
@x_2
public final class NetworkFactory implements h_2<HttpClientHelper> {

  private final NetworkModule module;

  public NetworkFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkFactory create(NetworkModule module) {
    return new NetworkFactory(module);
  }

  /**
   * This class caches nothing, so every get() calls module.provideNetworkClient() again.
   */
  @Override
  public HttpClientHelper get() {
    return provideNetwork(module);
  }

  public static HttpClientHelper provideNetwork(NetworkModule module) {
    return s_2.f(module.provideNetworkClient());
  }
}
