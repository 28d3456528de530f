package org.galrarel.server;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The program started as a user starts it, in its own JVM, on a free port of 127.0.0.1. */
public final class ServerProcess implements AutoCloseable {

  public final int port;
  public final Path log;
  private final Process process;

  private ServerProcess(int port, Path log, Process process) {
    this.port = port;
    this.log = log;
    this.process = process;
  }

  /** Starts the server with these settings and waits until it answers /q/health. */
  public static ServerProcess start(Map<String, String> settings) throws Exception {
    int port = freePort();
    List<String> command = new ArrayList<>(List.of(
        Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-Dquarkus.http.host=127.0.0.1", "-Dquarkus.http.port=" + port));
    // Each setting becomes a -D system property of the child JVM.
    settings.forEach((name, value) -> command.add("-D" + name + "=" + value));
    // The child uses the same classpath as this test JVM.
    command.addAll(List.of("-cp", System.getProperty("java.class.path"), "io.quarkus.runner.GeneratedMain"));
    Path log = Files.createTempFile("galrarel-server", ".log");
    // Output and errors both go to the log file that log() reads back.
    Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    ServerProcess server = new ServerProcess(port, log, process);
    get(HttpClient.newHttpClient(), port, "/q/health");
    return server;
  }

  /** GETs a path, retrying while the server does not accept connections yet. */
  public static HttpResponse<String> get(HttpClient client, int port, String path) throws Exception {
    HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
        .timeout(Duration.ofSeconds(30)).build();
    // Only refused connections are retried: 122 tries with 121 sleeps of 250 ms, about 30 s in
    // all. Any HTTP status, including an error, returns at once.
    for (int attempt = 0; ; attempt++) {
      try {
        return client.send(request, HttpResponse.BodyHandlers.ofString());
      } catch (ConnectException e) {
        if (attempt > 120) {
          throw e;
        }
        Thread.sleep(250);
      }
    }
  }

  public static int freePort() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  public String log() throws IOException {
    return Files.readString(log);
  }

  /** Stops the server as SIGTERM does and waits for it to end. */
  @Override
  public void close() throws Exception {
    process.destroy();
    process.waitFor();
  }
}
