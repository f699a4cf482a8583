// Stand-in for React Native (the JS engine and its host need native code, which does not run on
// the JVM, and the app's JS bundle is not in the repo): called members only.
package com.facebook.react.modules.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
    /** React Native's default client settings: no timeouts on connect, read and write. */
    public static OkHttpClient.Builder createClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS);
    }
}
