// Stand-in for the app config host (feature toggles, endpoints, config values, version
// requirements, broadcast messages): serves the store's app config (seeded from appserver/app-config.json).
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;

final class AppConfigEndpoint {
    private final Store store;

    AppConfigEndpoint(Store store) {
        this.store = store;
    }

    void register(HttpServer s) {
        s.createContext("/app-config", this::config);
    }

    private void config(HttpExchange ex) throws IOException {
        AppServer.json(ex, 200, store.appConfig());
    }
}
