/*
 * Stand-in for the apps server that the "More apps" screen asks (a service this machine cannot
 * reach). It answers GET /application/getApplications/{id} with the JSON list of the catalogue
 * file, leaving out the app whose packageId is the id asked for.
 * Start it (README): mvn -q compile exec:java -Dexec.mainClass=appsserver.AppsServer -Dexec.args="18080 stubs/catalogue.json"
 */
package appsserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import drarano.studio.fakecall.applications.model.Application;

/**
 * The handler rereads and parses the catalogue on every request, so edits to the file show without
 * a restart. The server listens only on the loopback address. main falls back to port 18080 and
 * stubs/catalogue.json when arguments are missing.
 */
public class AppsServer {
    private static final String PATH = "/application/getApplications/";

    public static HttpServer start(int port, final File catalogue) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String id = exchange.getRequestURI().getPath().substring(PATH.length());
                List<Application> others = new ArrayList<>();
                try (Reader reader = new InputStreamReader(new FileInputStream(catalogue), "UTF-8")) {
                    List<Application> applications = new Gson().fromJson(reader, new TypeToken<List<Application>>() {
                    }.getType());
                    for (Application application : applications) {
                        if (!id.equals(application.packageId)) {
                            others.add(application);
                        }
                    }
                }
                byte[] body = new Gson().toJson(others).getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File catalogue = new File(args.length > 1 ? args[1] : "stubs/catalogue.json");
        start(port, catalogue);
        System.out.println("Apps server on http://localhost:" + port + "/ serving " + catalogue);
    }
}
