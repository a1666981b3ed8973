package com.jalrovia.timemanagementtips.app.rest;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ApiClientTest {

    @Test
    public void callsSendTokenPathAndForm() throws Exception {
        List<String> received = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes());
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Authorization") + " " + body);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            ApiService service = new ApiClient("http://localhost:" + server.getAddress().getPort(),
                    "tok").getService();
            assertEquals(200, service.articlesList(20261201).getStatus());
            assertEquals(200, service.relatedAppsList(20261202).getStatus());
            assertEquals(200, service.register("me+1@example.com").getStatus());
        } finally {
            server.stop(0);
        }
        assertEquals("GET /articles?date=20261201 tok ", received.get(0));
        assertEquals("GET /relatedApps?date=20261202 tok ", received.get(1));
        assertEquals("POST /register tok email=me%2B1%40example.com", received.get(2));
    }
}
