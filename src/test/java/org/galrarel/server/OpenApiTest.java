/*
 * Compares the served OpenAPI document with the JAX-RS resource methods found by reflection on
 * RestApplication. It then checks the YAML form and the Swagger UI redirect, page and script. A
 * second test checks that the UI answers 404 when disabled. Each test starts its own server
 * process, and all requests go through the get helper, which asserts the expected status.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.HttpMethod;
import javax.ws.rs.Path;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.galrarel.services.rest.RestApplication;
import org.junit.jupiter.api.Test;

/** /q/openapi describes the REST API's resources; /q/swagger-ui serves the UI unless disabled. */
class OpenApiTest {

  private final HttpClient client = HttpClient.newHttpClient();

  @Test
  void documentAndUi() throws Exception {
    try (ServerProcess server = ServerProcess.start(Map.of())) {
      // Only the paths object is used: its keys are URL templates, and each holds one field per
      // HTTP method.
      JsonNode paths = new ObjectMapper().readTree(get(server, "/q/openapi.json", 200).body()).get("paths");
      Set<String> documented = new TreeSet<>();
      // Method field names are lowercase in the document, so a get field under path p becomes GET
      // p, the same form that resourceOperations builds.
      paths.fields().forEachRemaining(path -> path.getValue().fieldNames()
          .forEachRemaining(method -> documented.add(method.toUpperCase() + " " + path.getKey())));
      // Equality of the two sorted sets catches both undocumented operations and documented ones
      // with no resource method.
      assertEquals(resourceOperations(), documented);

      HttpResponse<String> yaml = get(server, "/q/openapi", 200);
      assertTrue(yaml.headers().firstValue("Content-Type").orElse("").startsWith("application/yaml"));
      // The YAML body is not parsed. It is only searched for each path key followed by a colon.
      paths.fieldNames().forEachRemaining(path -> assertTrue(yaml.body().contains(path + ":"), path));

      // The path without a slash must redirect to the one with a slash. The lowercase header name
      // works because HttpClient looks up headers case-insensitively.
      assertEquals("/q/swagger-ui/", get(server, "/q/swagger-ui", 302).headers().firstValue("location").get());
      String page = get(server, "/q/swagger-ui/", 200).body();
      // The page must load the bundle script and name the document path in quotes.
      assertTrue(page.contains("swagger-ui-bundle.js") && page.contains("'/q/openapi'"), page);
      assertTrue(get(server, "/q/swagger-ui/swagger-ui-bundle.js", 200).body().contains("SwaggerUIBundle"));
    }
  }

  @Test
  void uiDisabled() throws Exception {
    // Only the status matters here; get fails on anything but 404.
    try (ServerProcess server = ServerProcess.start(Map.of("quarkus.swagger-ui.enable", "false"))) {
      get(server, "/q/swagger-ui/", 404);
    }
  }

  /** "METHOD /path" of each resource method of the application, under its application path. */
  private static Set<String> resourceOperations() {
    // Each operation is built by joining the application path, the class path and, if present, the
    // method path with single slashes. For example, root /api, class path trees and method path
    // tree give /api/trees/tree.
    String root = RestApplication.class.getAnnotation(ApplicationPath.class).value();
    Set<String> operations = new TreeSet<>();
    for (Class<?> type : new RestApplication().getClasses()) {
      Path typePath = type.getAnnotation(Path.class);
      // A class without a class-level @Path contributes nothing, because an empty array is
      // iterated. getMethods also includes inherited public methods.
      for (Method method : typePath == null ? new Method[0] : type.getMethods()) {
        Path methodPath = method.getAnnotation(Path.class);
        for (Annotation annotation : method.getAnnotations()) {
          // Verb annotations such as GET are recognised by the HttpMethod meta-annotation they
          // carry, whose value is the verb itself.
          HttpMethod httpMethod = annotation.annotationType().getAnnotation(HttpMethod.class);
          if (httpMethod != null) {
            operations.add(httpMethod.value() + " " + root + "/" + typePath.value()
                + (methodPath == null ? "" : "/" + methodPath.value()));
          }
        }
      }
    }
    return operations;
  }

  private HttpResponse<String> get(ServerProcess server, String path, int status) throws Exception {
    HttpResponse<String> response = ServerProcess.get(client, server.port, path);
    assertEquals(status, response.statusCode(), path);
    return response;
  }
}
