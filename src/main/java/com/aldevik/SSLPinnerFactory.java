/*
 * Builds the HTTP client that React Native's networking module uses, pinning each API host to a
 * fixed SHA-256 public-key hash so that connections to those hosts fail unless the server's
 * certificate chain contains a matching key.
 */
package com.aldevik;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public class SSLPinnerFactory implements OkHttpClientFactory {

    /**
     * Without a wildcard pattern, OkHttp matches these names exactly, so subdomains of these hosts
     * stay unpinned.
     */
    private static String xapiHostName = "mobile-gateway.app.example";
    private static String legacyJobStreetHostName = "portal.legacy-one.example";
    private static String legacyBeldaNorHostName = "legacy-two.example";

    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        CertificatePinner lCertificatePinner =
            new CertificatePinner.Builder()
                // Pin the public keys of the API hosts to guard against man-in-the-middle attacks.
                .add(xapiHostName, "sha256/tvxjNMq4BOKvP3vwNC/YZu01xSg6IzDriptyZ/hRNRY=")
                .add(legacyJobStreetHostName, "sha256/wSWXwa7V7dyxchPf1XwlVDfCA5tWVvHmO8qoIpVHCfE=")
                .add(legacyBeldaNorHostName, "sha256/NDRu7QSfx2MOLxgy3tfoEunJ1TEJKTIy4/byISwFlfw=")
                .build();

        // Starting from the provider's default builder keeps React Native's standard client
        // settings and only adds the pinner.
        OkHttpClient client =
                OkHttpClientProvider.createClientBuilder()
                        .certificatePinner(lCertificatePinner)
                        .build();

        return client;
    }
}
