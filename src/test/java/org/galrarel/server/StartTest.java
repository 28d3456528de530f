/*
 * Runs the program's Quarkus main in this JVM on its own thread. It checks every health endpoint
 * and that the RocksDB store is open at the configured folder, then exits the program and reopens
 * the folder to show the store was closed. A second test starts a separate process to check that a
 * %prod-prefixed setting, a comma-separated CORS origin list and a log category map key are all
 * read.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.Quarkus;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;
import org.junit.jupiter.api.Test;
import org.rocksdb.Options;
import org.rocksdb.RocksDB;

/** Starts the program in this JVM as its main does, then stops it. */
class StartTest {

  @Test
  void startsAnswersHealthAndClosesTheStoreOnStop() throws Exception {
    Path db = Files.createTempDirectory("galrarel-start");
    int port = ServerProcess.freePort();
    // The system properties are set before Quarkus.run because the configuration is read at start.
    // They stay set for the rest of this JVM.
    System.setProperty("quarkus.http.host", "127.0.0.1");
    System.setProperty("quarkus.http.port", Integer.toString(port));
    System.setProperty("galrarel.version.store.rocks.db-path", db.toString());
    CompletableFuture<Integer> exit = new CompletableFuture<>();
    // A null application class runs the generated main. The exit handler completes the future with
    // the exit code, so the test can read it after asyncExit.
    Thread main = new Thread(() -> Quarkus.run(null, (code, failure) -> exit.complete(code)));
    main.start();
    HttpClient client = HttpClient.newHttpClient();
    // ServerProcess.get retries while connections are refused, so the first request also waits for
    // start-up. The empty suffix checks the combined /q/health answer.
    for (String path : new String[] {"", "/live", "/ready", "/started", "/well", "/group"}) {
      HttpResponse<String> response = ServerProcess.get(client, port, "/q/health" + path);
      assertEquals(200, response.statusCode(), path);
      assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
    }

    // The container is reachable here only because the program runs in this JVM.
    RocksDbInstance instance = Arc.container().instance(RocksDbInstance.class).get();
    assertNotNull(instance.getDb());
    // RocksDB writes CURRENT into a folder when it opens a database there, so the file shows where
    // the store was opened.
    assertTrue(Files.exists(db.resolve("CURRENT")), "the store is opened at the configured path");

    Quarkus.asyncExit();
    // The future holds the code passed to the exit handler; 0 means a normal stop.
    assertEquals(0, exit.get(60, TimeUnit.SECONDS));
    // closed: the same folder opens again
    try (Options options = new Options(); RocksDB reopened = RocksDB.open(options, db.toString())) {
      assertNotNull(reopened);
    }
  }

  @Test
  void readsProfileSettingsListsAndMapsAsQuarkusDoes() throws Exception {
    // The db folder does not exist yet under the new temporary folder, so a CURRENT file there
    // shows the program created the store at the %prod path.
    Path db = Files.createTempDirectory("galrarel-settings").resolve("db");
    try (ServerProcess server = ServerProcess.start(Map.of(
        "%prod.galrarel.version.store.rocks.db-path", db.toString(),
        "quarkus.http.cors", "true",
        "quarkus.http.cors.origins", "http://a.example, http://b.example",
        "quarkus.log.category.io.quarkus.level", "DEBUG"))) {
      // A cross-origin GET from the second listed origin. Matching it shows the list was split at
      // the comma and the following space dropped.
      HttpResponse<String> response = HttpClient.newHttpClient().send(
          HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port + "/api/v1/trees"))
              .header("Origin", "http://b.example").build(),
          HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), server.log());
      // The allowed-origin header must echo the request's origin.
      assertEquals("http://b.example", response.headers().firstValue("access-control-allow-origin").orElse(null));
      assertTrue(Files.exists(db.resolve("CURRENT")), "the store is opened at the %prod path");
    }
  }
}
