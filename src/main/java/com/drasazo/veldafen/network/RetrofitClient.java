/*
 * Eagerly created singleton that holds no state; both factory methods end in
 * HttpClientHelper.createApi, so nothing is built or cached here.
 */
package com.drasazo.veldafen.network;

/**
 * Service factory for screens that do not get a data source injected. It hands out the same
 * Retrofit services as HttpClientHelper, so they share its client, base URL and token handling.
 */
public class RetrofitClient {

    private static final RetrofitClient INSTANCE = new RetrofitClient();

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return HttpClientHelper.getInstance().createApi(service);
    }

    /**
     * Gives the same result as create under another name.
     */
    public <T> T createService(Class<T> service) {
        return create(service);
    }
}
