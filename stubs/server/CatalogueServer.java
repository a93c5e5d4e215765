/*
 * Stand-in for the app maker's catalogue server (its backend can't be had): a small server on the
 * JDK's own HTTP server over a data folder. "/colors" answers the catalogue, the projects listed
 * in the folder's catalogue.json, as {"data": [...]}; any other path answers the file of that name
 * from the folder (a page's SVG, a thumbnail), or 404 when there is none.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CatalogueServer {

    /** Starts the server on the port (0 picks a free one) over the data folder. */
    public static HttpServer start(int port, File dataFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, dataFolder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File dataFolder) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        if (name.equals("colors")) {
            String projects = new String(Files.readAllBytes(new File(dataFolder, "catalogue.json").toPath()), StandardCharsets.UTF_8);
            body = ("{\"data\": " + projects + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (new File(dataFolder, name).isFile()) {
            body = Files.readAllBytes(new File(dataFolder, name).toPath());
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** java server.CatalogueServer PORT DATA_FOLDER */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Catalogue server on http://localhost:" + server.getAddress().getPort() + "/ over " + args[1]);
    }
}
