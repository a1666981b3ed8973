/*
 * Starts a local HTTP server that logs each request's method, URI, X-Authorization header and body
 * on its own line. It points an ApiClient at that server and checks the exact requests that the
 * three service calls produce.
 */
package com.jalrovia.timemanagementtips.app.rest;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;

public class ApiClientTest {

    @Test
    public void callsSendTokenPathAndForm() throws Exception {
        StringBuilder received = new StringBuilder();
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the client is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            received.append(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Authorization") + " "
                    + new String(exchange.getRequestBody().readAllBytes()) + "\n");
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        ApiService service = new ApiClient("http://localhost:" + server.getAddress().getPort(),
                "tok").getService();
        assertEquals(200, service.articlesList(20261201).getStatus());
        assertEquals(200, service.relatedAppsList(20261202).getStatus());
        assertEquals(200, service.register("me+1@example.com").getStatus());
        server.stop(0);
        // The two GETs send no body, so their lines end with a space after the token. The register
        // call sends a form body in which '+' and '@' are percent-encoded.
        assertEquals("GET /articles?date=20261201 tok \nGET /relatedApps?date=20261202 tok \n"
                + "POST /register tok email=me%2B1%40example.com\n", received.toString());
    }
}
