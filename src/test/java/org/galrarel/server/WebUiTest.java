/*
 * Fetches the web UI page from a server with an empty store, then every root-relative file the
 * page links through src or href, every image path quoted in its main script, and the two library
 * UI pages, expecting 200 for each. The root path and /index.html must return the same page.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** The web UI at /: the page and every file that it and its script name, and the library UIs beside it. */
class WebUiTest {

  @Test
  void servesThePageAndTheFilesItUses() throws Exception {
    String db = Files.createTempDirectory("galrarel-ui").toString();
    try (ServerProcess server = ServerProcess.start(Map.of("galrarel.version.store.rocks.db-path", db))) {
      HttpClient client = HttpClient.newHttpClient();
      HttpResponse<String> root = ServerProcess.get(client, server.port, "/");
      assertEquals(200, root.statusCode());
      assertEquals(root.body(), ServerProcess.get(client, server.port, "/index.html").body());
      // Only quoted, root-relative values are taken, so src="/static/x.js" gives /static/x.js.
      // Absolute URLs with a scheme are skipped because they do not start with a slash.
      Set<String> files = paths(root.body(), "(?:src|href)=\"(/[^\"]+)\"");
      assertTrue(files.contains("/static/js/main.2dcc3f42.js"), files.toString());
      String script = ServerProcess.get(client, server.port, "/static/js/main.2dcc3f42.js").body();
      // Image paths are matched as quoted single-segment names of word characters, dots and
      // hyphens ending in svg, png or gif. A path with a subfolder does not match.
      files.addAll(paths(script, "[\"'](/[\\w.-]+\\.(?:svg|png|gif))[\"']"));
      assertTrue(files.containsAll(Set.of("/branchIcon.svg", "/iceberg.png", "/delta.png")), files.toString());
      // The library UIs are not linked from the page, so they are added to the set by hand.
      files.addAll(Set.of("/health-ui/", "/openapi-ui/"));
      for (String file : files) {
        assertEquals(200, ServerProcess.get(client, server.port, file).statusCode(), file);
      }
    }
  }

  /**
   * Collects group 1 of every match into a sorted set, so a file named twice is fetched only once.
   */
  private static Set<String> paths(String text, String regex) {
    Set<String> paths = new TreeSet<>();
    for (Matcher m = Pattern.compile(regex).matcher(text); m.find(); ) {
      paths.add(m.group(1));
    }
    return paths;
  }
}
