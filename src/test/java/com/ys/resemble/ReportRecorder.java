/*
 * A JUnit rule that serves /ad/report on loopback for one test and clears ad.report.url and stops
 * the server afterwards. The handler queues each POST body; await moves bodies from the queue into
 * seen until the wanted one turns up. A body once seen stays matchable, so reports can be awaited
 * in any order.
 */
package com.ys.resemble;

import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A report backend on a free port for one test, with ad.report.url pointed at it; it keeps the
 * body of each POST that it receives.
 */
public class ReportRecorder extends ExternalResource {

    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final List<String> seen = new ArrayList<>();
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad/report", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // Length -1 sends no body; every request, POST or not, gets 200, so AdReportTracker
            // logs no bad status here.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("ad.report.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ad/report");
    }

    @Override
    protected void after() {
        System.clearProperty("ad.report.url");
        server.stop(0);
    }

    /** Waits up to five seconds for this report, in any order among the others. */
    public void await(String report) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!seen.contains(report)) {
            // Polls only for the time left of the deadline, so repeated polls never extend the
            // wait; null means time ran out, and the test fails listing what was seen.
            String next = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            assertNotNull("no report " + report + " among " + seen, next);
            seen.add(next);
        }
    }
}
