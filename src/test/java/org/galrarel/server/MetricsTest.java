/*
 * Checks the Prometheus scrape of a server started with a fresh store folder. It expects the text
 * format with JVM memory gauges, a per-URI request counter that grows by exactly the requests made
 * between two scrapes, and a 406 answer when JSON is asked for. The log must not report a missing
 * HttpBinderConfiguration.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** The Prometheus scrape at /q/metrics, with JVM and HTTP server metrics, and its 406 fallback. */
class MetricsTest {

  /**
   * Captures the value of the /q/health count series. The uri label may stand anywhere among the
   * labels. The value is parsed as a double because the scrape prints counts in decimal form.
   */
  private static final Pattern HEALTH_COUNT =
      Pattern.compile("http_server_requests_seconds_count\\{[^}]*uri=\"/q/health\"[^}]*} (\\S+)");

  @Test
  void scrapesJvmAndRequestMetricsAndRefusesJson() throws Exception {
    String db = Files.createTempDirectory("galrarel-metrics").toString();
    try (ServerProcess server =
        ServerProcess.start(Map.of("galrarel.version.store.rocks.db-path", db))) {
      HttpClient client = HttpClient.newHttpClient();
      HttpResponse<String> first = ServerProcess.get(client, server.port, "/q/metrics");
      assertEquals(200, first.statusCode());
      assertTrue(first.headers().firstValue("Content-Type").orElse("").startsWith("text/plain"));
      assertTrue(first.body().contains("jvm_memory_used_bytes{"), first.body());
      // Exactly three health requests are made between the two scrapes, so the counts must differ
      // by 3. ServerProcess.start already made one health request, so the series exists at the
      // first scrape.
      for (int i = 0; i < 3; i++) {
        ServerProcess.get(client, server.port, "/q/health");
      }
      // The trailing slash checks that the scrape is also served at /q/metrics/.
      HttpResponse<String> second = ServerProcess.get(client, server.port, "/q/metrics/");
      assertEquals(200, second.statusCode());
      assertEquals(healthCount(first.body()) + 3, healthCount(second.body()), second.body());

      HttpRequest json = HttpRequest.newBuilder(
              URI.create("http://127.0.0.1:" + server.port + "/q/metrics"))
          .header("Accept", "application/json").build();
      // Asking for JSON only is refused with 406 rather than answered in text.
      assertEquals(406, client.send(json, HttpResponse.BodyHandlers.ofString()).statusCode());
      assertFalse(server.log().contains("HttpBinderConfiguration was not found"), server.log());
    }
  }

  private static double healthCount(String scrape) {
    Matcher matcher = HEALTH_COUNT.matcher(scrape);
    // A missing series fails here with the whole scrape as the message, before any parsing.
    assertTrue(matcher.find(), scrape);
    return Double.parseDouble(matcher.group(1));
  }
}
