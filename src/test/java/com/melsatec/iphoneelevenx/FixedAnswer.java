package com.melsatec.iphoneelevenx;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Stands in the backend's place and answers every request with one status and JSON body. */
final class FixedAnswer implements AutoCloseable {

    private final HttpServer server;

    private FixedAnswer(HttpServer server) {
        this.server = server;
    }

    static FixedAnswer start(int status, String json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        // The body is encoded once, and its byte length, not the string's character count, is sent
        // as the response length.
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new FixedAnswer(server);
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
