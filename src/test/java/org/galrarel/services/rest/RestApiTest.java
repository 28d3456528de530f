/*
 * Exercises the /api/v1 REST operations against one server process shared by all tests. The
 * process is started once with a fresh store folder and stopped after the last test. Helpers send
 * JSON requests and wrap the status and parsed body in one node. create makes a branch or tag, and
 * commit applies operations against an expected hash; both return a hash. Each test uses its own
 * reference names because all tests write to the same store.
 */
package org.galrarel.services.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.galrarel.server.ServerProcess;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The /api/v1 operations through the HTTP API of the started program. */
class RestApiTest {

  private static final ObjectMapper MAPPER = new ObjectMapper();
  private static final HttpClient CLIENT = HttpClient.newHttpClient();
  /**
   * The folder is kept so that dataSurvivesARestart can start a new process on the same store.
   */
  private static Path db;
  /**
   * dataSurvivesARestart replaces this process, so stop closes whichever process is current.
   */
  private static ServerProcess server;

  @BeforeAll
  static void start() throws Exception {
    db = Files.createTempDirectory("galrarel-rest");
    server = ServerProcess.start(Map.of("galrarel.version.store.rocks.db-path", db.toString()));
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  /** Sends a request and gives {"status":…,"body":…}. */
  private static JsonNode call(String method, String path, String json) throws Exception {
    // The Content-Type header is always sent. A null json gives an empty body, as used for GET and
    // DELETE.
    HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port + "/api/v1" + path))
        .header("Content-Type", "application/json")
        .method(method, json == null ? BodyPublishers.noBody() : BodyPublishers.ofString(json)).build();
    var response = CLIENT.send(request, BodyHandlers.ofString());
    // An empty answer, such as a 204, is read as JSON null so that readTree always gets a
    // document.
    String body = response.body().isEmpty() ? "null" : response.body();
    // Status and body share one node so that a failing assertion can print both at once.
    return MAPPER.createObjectNode().put("status", response.statusCode()).set("body", MAPPER.readTree(body));
  }

  private static JsonNode ok(String method, String path, String json) throws Exception {
    JsonNode result = call(method, path, json);
    // On any other status, the assertion message shows the whole wrapped response.
    assertEquals(200, result.get("status").asInt(), result.toString());
    return result.get("body");
  }

  private static String create(String type, String name) throws Exception {
    // The answer's hash is the commit the new reference points at.
    return ok("POST", "/trees/tree", "{\"type\":\"" + type + "\",\"name\":\"" + name + "\"}").get("hash").asText();
  }

  private static String commit(String branch, String hash, String operations) throws Exception {
    // expectedHash must be the branch's current head. The hash in the answer is the new head,
    // which the next commit on that branch must pass.
    return ok("POST", "/trees/branch/" + branch + "/commit?expectedHash=" + hash,
        "{\"message\":\"change " + branch + "\",\"operations\":[" + operations + "]}").get("hash").asText();
  }

  @Test
  void configNamesTheDefaultBranch() throws Exception {
    assertEquals("main", ok("GET", "/config", null).get("defaultBranch").asText());
  }

  @Test
  void referencesAreCreatedListedReadAndDeleted() throws Exception {
    // A reference created without a hash starts at main's head, so both creations return that
    // head.
    String main = ok("GET", "/trees/tree/main", null).get("hash").asText();
    assertEquals(main, create("BRANCH", "feature"));
    assertEquals(main, create("TAG", "release"));
    assertEquals("TAG", ok("GET", "/trees/tree/release", null).get("type").asText());
    // findParents collects every object that has a name field; the one named feature must be a
    // branch.
    assertEquals("BRANCH", ok("GET", "/trees", null).findParents("name").stream()
        .filter(ref -> ref.get("name").asText().equals("feature")).findFirst().orElseThrow().get("type").asText());
    // Deleting a tag needs the hash it points at, and the answer is 204 with no body.
    assertEquals(204, call("DELETE", "/trees/tag/release?expectedHash=" + main, null).get("status").asInt());
    assertEquals(404, call("GET", "/trees/tree/release", null).get("status").asInt());
  }

  @Test
  void commitsShowInEntriesLogAndContents() throws Exception {
    // One commit makes two PUTs. A second commit then deletes one key and replaces the other,
    // passing the first commit's hash as expected.
    String start = create("BRANCH", "dev");
    String first = commit("dev", start, "{\"type\":\"PUT\",\"key\":\"db.orders\",\"content\":{\"type\":\"ICEBERG_TABLE\","
        + "\"metadataLocation\":\"s3://o\"}},{\"type\":\"PUT\",\"key\":\"db.items\",\"content\":{\"type\":\"DELTA_LAKE_TABLE\"}}");
    // The id given at the first PUT is read before the second commit so that it can be compared
    // afterwards.
    String id = ok("GET", "/contents/db.orders?ref=dev", null).get("id").asText();
    String second = commit("dev", first, "{\"type\":\"DELETE\",\"key\":\"db.items\"},"
        + "{\"type\":\"PUT\",\"key\":\"db.orders\",\"content\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"s3://p\"}}");

    // Only the remaining key is listed, with its content type.
    assertEquals(MAPPER.readTree("[{\"key\":\"db.orders\",\"type\":\"ICEBERG_TABLE\"}]"), ok("GET", "/trees/tree/dev/entries", null));
    JsonNode log = ok("GET", "/trees/tree/dev/log", null);
    assertEquals(2, log.size());
    // The log is newest first: second, then first.
    assertEquals(second, log.get(0).get("hash").asText());
    assertEquals(first, log.get(1).get("hash").asText());
    assertEquals("change dev", log.get(0).get("message").asText());
    JsonNode content = ok("GET", "/contents/db.orders?ref=dev", null);
    assertEquals(id, content.get("id").asText(), "a later PUT keeps the id");
    assertEquals("s3://p", content.get("metadataLocation").asText());
    // Without a ref, the default branch is read, and the key was never committed there.
    assertEquals(404, call("GET", "/contents/db.orders", null).get("status").asInt(), "main did not change");
  }

  @Test
  void errorsAnswerTheirStatusWithAMessage() throws Exception {
    String head = create("BRANCH", "errors");
    create("TAG", "fixed");
    String put = "{\"type\":\"PUT\",\"key\":\"t\",\"content\":{\"type\":\"ICEBERG_TABLE\"}}";
    // After this commit head is stale, so any commit or delete that still expects head conflicts
    // with 409.
    String moved = commit("errors", head, put);
    Map<String, Integer> expected = Map.of(
        "POST /trees/branch/errors/commit?expectedHash=" + head, 409,
        "POST /trees/branch/fixed/commit?expectedHash=" + head, 409,
        "DELETE /trees/branch/errors?expectedHash=" + head, 409,
        "POST /trees/tree {\"type\":\"BRANCH\",\"name\":\"errors\"}", 409,
        "POST /trees/tree {\"type\":\"BRANCH\",\"name\":\"\"}", 400,
        "POST /trees/branch/errors/commit?expectedHash=" + moved + " {\"operations\":[{\"type\":\"PUT\",\"key\":\"t\",\"content\":{\"type\":\"CSV\"}}]}", 400,
        "POST /trees/tree {\"type\":\"TAG\",\"name\":\"t2\",\"hash\":\"" + "ab".repeat(32) + "\"}", 404,
        "GET /trees/tree/nothing", 404,
        "GET /trees/tree/nothing/log", 404,
        "GET /contents/no.such.key?ref=errors", 404);
    for (Map.Entry<String, Integer> e : expected.entrySet()) {
      // With a limit of 3, an entry such as POST /trees/tree {…} splits into method, path and
      // body. Entries with only two parts get the default body below.
      String[] parts = e.getKey().split(" ", 3);
      // The default body is a valid single-PUT commit, so those cases fail on the hash or the kind
      // of reference, not on the body.
      String body = parts.length > 2 ? parts[2] : "{\"operations\":[" + put + "]}";
      JsonNode result = call(parts[0], parts[1], parts[0].equals("GET") ? null : body);
      assertEquals(e.getValue(), result.get("status").asInt(), e.getKey());
      // The error body repeats the status and must carry a non-empty message.
      assertEquals(e.getValue(), result.get("body").get("status").asInt(), e.getKey());
      assertNotEquals("", result.get("body").get("message").asText(), e.getKey());
    }
  }

  @Test
  void dataSurvivesARestart() throws Exception {
    // create returns the new branch's start hash, which is the expected hash for its first commit.
    String head = commit("kept", create("BRANCH", "kept"),
        "{\"type\":\"PUT\",\"key\":\"kept\",\"content\":{\"type\":\"DELTA_LAKE_TABLE\"}}");
    create("TAG", "kept-tag");
    JsonNode references = ok("GET", "/trees", null);
    String id = ok("GET", "/contents/kept?ref=kept", null).get("id").asText();
    // close waits for the process to end, so the store folder is released before the new process
    // opens it.
    server.close();
    // The new process goes into the shared field so that later tests and stop use it.
    server = ServerProcess.start(Map.of("galrarel.version.store.rocks.db-path", db.toString()));
    // The whole reference list must match, including references that other tests made before this
    // one.
    assertEquals(references, ok("GET", "/trees", null));
    assertEquals(head, ok("GET", "/trees/tree/kept/log", null).get(0).get("hash").asText());
    assertEquals(id, ok("GET", "/contents/kept?ref=kept", null).get("id").asText());
  }
}
