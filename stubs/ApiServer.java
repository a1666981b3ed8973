// Stands in for the apps' API server, which can't be had here: java stubs/ApiServer.java PORT TOKEN
import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

/**
 * Imitates the API with fixed items. It lists the items dated after the date query and records
 * registered emails, answering with all of them. A token that does not match gets 401.
 */
public class ApiServer {
    public static void main(String[] args) throws Exception {
        String[][] items = {{"/articles", "20261120 Keep a schedule"}, {"/articles", "20261210 Plan"},
                {"/relatedApps", "20261125 Sleep tips"}, {"/relatedApps", "20261215 Focus"}};
        List<String> emails = new ArrayList<>();
        HttpServer server = HttpServer.create(
                new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            List<String> out = new ArrayList<>();
            int status = 200;
            if (!args[1].equals(exchange.getRequestHeaders().getFirst("X-Authorization"))) {
                status = 401;
            } else if (uri.getPath().equals("/register")) {
                String body = new String(exchange.getRequestBody().readAllBytes());
                emails.add(URLDecoder.decode(body.substring(6), "UTF-8"));
                out = emails;
            } else {
                int date = Integer.parseInt(uri.getQuery().substring(5));
                for (String[] item : items) {
                    if (item[0].equals(uri.getPath())
                            && Integer.parseInt(item[1].substring(0, 8)) > date) {
                        out.add(item[1]);
                    }
                }
            }
            exchange.sendResponseHeaders(status, 0);
            exchange.getResponseBody().write(String.join("\n", out).getBytes());
            exchange.close();
        });
        server.start();
    }
}
