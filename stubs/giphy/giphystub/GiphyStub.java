// Stand-in for the Giphy API, which can't be reached here: a small server on 127.0.0.1 that
// answers GET <base>/<id>?api_key=<key> with the one field the app reads, the address of that
// id's webp, built from the id. Any other request gets 404. Not compiled into the app.
// Start: java stubs/giphy/giphystub/GiphyStub.java 8080
package giphystub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GiphyStub {
    public static final String BASE = "/v1/gifs/";
    private static final Pattern REQUEST = Pattern.compile(Pattern.quote(BASE) + "([A-Za-z0-9]+)");
    private static final Pattern KEY = Pattern.compile("(^|&)api_key=[^&]+");

    /** Starts the server on 127.0.0.1 at the given port (0: any free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", GiphyStub::answer);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange) throws IOException {
        Matcher id = REQUEST.matcher(exchange.getRequestURI().getPath());
        String query = exchange.getRequestURI().getQuery();
        byte[] body = new byte[0];
        int status = 404;
        if (exchange.getRequestMethod().equals("GET") && id.matches() && query != null && KEY.matcher(query).find()) {
            InetSocketAddress local = exchange.getLocalAddress();
            String webp = "http://127.0.0.1:" + local.getPort() + "/media/" + id.group(1) + "/giphy.webp";
            body = ("{\"data\":{\"images\":{\"original\":{\"webp\":\"" + webp + "\"}}}}").getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args.length > 0 ? args[0] : "8080"));
        System.out.println("Giphy stand-in on http://127.0.0.1:" + server.getAddress().getPort() + BASE);
    }
}
