// Stand-in for the app config host (feature toggles, endpoints, config values, version
// requirements, broadcast messages): serves the seed appserver/app-config.json.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;

final class AppConfigEndpoint {
    void register(HttpServer s) {
        s.createContext("/app-config", this::config);
    }

    private void config(HttpExchange ex) throws IOException {
        try (InputStream in = AppConfigEndpoint.class.getResourceAsStream("/appserver/app-config.json")) {
            AppServer.send(ex, 200, "application/json", in.readAllBytes());
        }
    }
}
