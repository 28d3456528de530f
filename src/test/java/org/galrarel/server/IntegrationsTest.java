/*
 * Points the program's Sentry log handler or its DynamoDB client builder at a local HTTP listener,
 * then checks what arrives there. The listener queues one text record per request. The first test
 * makes a store request fail and waits for the matching Sentry event. The second runs ListTables
 * in a separate JVM and checks the signature and transport of the request it sends. Each test
 * stops its listener in a finally block, so the port is released even when an assertion fails.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import io.quarkus.arc.Arc;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import org.junit.jupiter.api.Test;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

/** The Sentry log handler and the DynamoDB client builder, each sending to a listener of this test. */
class IntegrationsTest {

  /** Answers every request with an empty JSON object; queues "path\nAuthorization\nUser-Agent\nbody" of each. */
  static HttpServer listen(BlockingQueue<String> requests) throws Exception {
    // Port 0 lets the system pick a free port, which the tests read back through getAddress to
    // build the DSN or endpoint. A backlog of 0 asks for the system default.
    HttpServer listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    listener.createContext("/", exchange -> {
      InputStream body = exchange.getRequestBody();
      // A gzip-encoded body is unwrapped here so that the queued text can be searched for plain
      // JSON fragments. Without this, a compressed event would never match the expected string.
      if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
        body = new GZIPInputStream(body);
      }
      // Each record holds the path, the Authorization header, the User-Agent header and the body,
      // one per line. A missing header is concatenated as the text null. The body comes last
      // because it may itself hold newlines.
      requests.add(exchange.getRequestURI().getPath() + "\n" + exchange.getRequestHeaders().getFirst("Authorization")
          + "\n" + exchange.getRequestHeaders().getFirst("User-Agent")
          + "\n" + new String(body.readAllBytes(), StandardCharsets.UTF_8));
      // The declared length 2 is the byte count of the two-character body written on the next
      // line.
      exchange.sendResponseHeaders(200, 2);
      exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
      exchange.close();
    });
    listener.start();
    return listener;
  }

  @Test
  void anErrorLoggedByTheProgramReachesTheSentryDsn() throws Exception {
    BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    HttpServer listener = listen(requests);
    // a file where the store's folder should be: the first store request fails and is logged as an ERROR
    Path notAFolder = Files.createTempFile("galrarel-store", ".file");
    // The DSN points at the listener. Its trailing 42 is the project id that reappears in the
    // envelope path asserted below.
    try (ServerProcess server = ServerProcess.start(Map.of(
        "quarkus.log.sentry", "true",
        "quarkus.log.sentry.dsn", "http://key@127.0.0.1:" + listener.getAddress().getPort() + "/42",
        "quarkus.log.sentry.in-app-packages", "org.galrarel",
        "galrarel.version.store.rocks.db-path", notAFolder.toString()))) {
      HttpResponse<String> response = ServerProcess.get(HttpClient.newHttpClient(), server.port, "/api/v1/trees");
      assertEquals(500, response.statusCode());
      // The 500 answer carries an error id made of word characters and hyphens. The same id
      // appears in the logged message, which is how this request's event is told apart from any
      // other event.
      Matcher id = Pattern.compile("Error id ([\\w-]+)").matcher(response.body());
      assertTrue(id.find(), response.body());
      String expected = "\"formatted\":\"HTTP Request to /api/v1/trees failed, error id: " + id.group(1) + "\"";
      // Events without the expected message are skipped, so the loop drains the queue until the
      // matching one arrives. Each poll waits up to 30 seconds, and a null result means nothing
      // more came, which fails the test.
      for (String event; ; ) {
        event = requests.poll(30, TimeUnit.SECONDS);
        assertNotNull(event, "no Sentry event with " + expected);
        if (event.contains(expected)) {
          assertTrue(event.startsWith("/api/42/envelope/\n"), event);
          assertTrue(event.contains("\"level\":\"error\""), event);
          break;
        }
      }
    } finally {
      // stop(0) closes the listener at once, without waiting for open exchanges to finish.
      listener.stop(0);
    }
  }

  /** Run in the started program: lists the tables once with a client from the builder that Arc holds. */
  public static class ListTables implements QuarkusApplication {

    public static void main(String[] args) {
      // The exit code of this JVM, which the second test checks for 0, comes from the value run
      // returns.
      Quarkus.run(ListTables.class, args);
    }

    @Override
    public int run(String... args) {
      // The builder is taken from the container rather than created, so it carries the endpoint,
      // region and credentials set by the -D properties. Try-with-resources closes the client when
      // the call is done.
      try (DynamoDbClient client = Arc.container().instance(DynamoDbClientBuilder.class).get().build()) {
        // The result is ignored. The listener's empty JSON object is enough, and only the request
        // this call causes matters.
        client.listTables();
      }
      return 0;
    }
  }

  @Test
  void theBuilderFromArcSendsToTheEndpointSignedForTheRegion() throws Exception {
    BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    HttpServer listener = listen(requests);
    Path log = Files.createTempFile("galrarel-dynamodb", ".log");
    Process process = null;
    try {
      // A second JVM on the same classpath runs ListTables as its main, so the configuration is
      // read fresh from these system properties. The HTTP port is set to a free one so that it
      // does not clash with other servers.
      List<String> command = List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
          "-Dquarkus.http.host=127.0.0.1", "-Dquarkus.http.port=" + ServerProcess.freePort(),
          "-Dquarkus.dynamodb.endpoint-override=http://127.0.0.1:" + listener.getAddress().getPort(),
          "-Dquarkus.dynamodb.aws.region=eu-west-1",
          "-Dquarkus.dynamodb.aws.credentials.type=static",
          "-Dquarkus.dynamodb.aws.credentials.static-provider.access-key-id=AKIDGALRAREL",
          "-Dquarkus.dynamodb.aws.credentials.static-provider.secret-access-key=secret",
          "-cp", System.getProperty("java.class.path"), ListTables.class.getName());
      // Output and errors share one log file, which the assertions below use as their failure
      // message.
      process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
      // waitFor returns false if the process is still running after 60 seconds.
      assertTrue(process.waitFor(60, TimeUnit.SECONDS));
      assertEquals(0, process.exitValue(), Files.readString(log));
      // No timeout is needed: the handler queues the request before it answers, and the process
      // waited for that answer before exiting.
      String request = requests.poll();
      assertNotNull(request, Files.readString(log));
      // signed for the configured key and region, sent through the URL-connection transport
      assertTrue(request.matches("(?s)/\n\\S+ Credential=AKIDGALRAREL/\\d{8}/eu-west-1/dynamodb/aws4_request, "
          + "[^\n]*\n[^\n]* http/UrlConnection .*"), request);
    } finally {
      // process stays null if start threw, so destroy is only called on a process that actually
      // started.
      if (process != null) {
        process.destroy();
      }
      listener.stop(0);
    }
  }
}
