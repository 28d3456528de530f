/*
 * Tells the static resource recorder at runtime start which request paths exist as static files.
 * deploy_0 fills a set with 50 literal paths under /, /openapi-ui/, /health-ui/, /static/ and
 * /template/. It passes the set to start and stores the result under proxykey263.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.vertx.http.runtime.StaticResourcesRecorder targetInstance = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // In a HashSet the order of the adds below does not matter, and a repeated path is kept
        // once. Entries are exact strings, so /health-ui/ and /health-ui/index.html count as two
        // separate entries.
        java.util.Set<String> knownPaths = new java.util.HashSet();
        knownPaths.add("/openapi-ui/swagger-ui-bundle.js");
        knownPaths.add("/logo.svg");
        knownPaths.add("/openapi-ui/logo.png");
        knownPaths.add("/logo512.png");
        knownPaths.add("/manifest.json");
        knownPaths.add("/spinner.gif");
        knownPaths.add("/openapi-ui/swagger-ui-standalone-preset.js");
        knownPaths.add("/template/index.html");
        knownPaths.add("/openapi-ui/swagger-ui.css");
        knownPaths.add("/health-ui/favicon.ico");
        knownPaths.add("/openapi-ui/index.html");
        // Folder paths end in a slash and are listed next to their index file, for example
        // /health-ui/ with /health-ui/index.html, /openapi-ui/ with /openapi-ui/index.html, and /
        // with /index.html.
        knownPaths.add("/health-ui/");
        knownPaths.add("/favicon.ico");
        knownPaths.add("/health-ui/settings.png");
        knownPaths.add("/health-ui/logo.png");
        knownPaths.add("/delta.png");
        knownPaths.add("/health-ui/healthui.js");
        knownPaths.add("/static/css/main.17cc7ae1.css");
        knownPaths.add("/openapi-ui/");
        knownPaths.add("/");
        knownPaths.add("/openapi-ui/theme-newspaper.css");
        knownPaths.add("/health-ui/jquery.min.js");
        knownPaths.add("/static/js/main.2dcc3f42.js");
        knownPaths.add("/openapi-ui/favicon.ico");
        knownPaths.add("/health-ui/style.css");
        knownPaths.add("/health-ui/refresh.png");
        knownPaths.add("/template/");
        knownPaths.add("/health-ui/bootstrap.min.js");
        knownPaths.add("/branchIcon.svg");
        knownPaths.add("/openapi-ui/theme-monokai.css");
        knownPaths.add("/openapi-ui/swagger-ui-bundle.js.map");
        knownPaths.add("/openapi-ui/style.css");
        knownPaths.add("/openapi-ui/theme-muted.css");
        knownPaths.add("/iceberg.png");
        knownPaths.add("/openapi-ui/theme-material.css");
        knownPaths.add("/asset-manifest.json");
        knownPaths.add("/health-ui/index.html");
        knownPaths.add("/logo192.png");
        knownPaths.add("/openapi-ui/theme-feeling-blue.css");
        knownPaths.add("/openapi-ui/swagger-ui.css.map");
        knownPaths.add("/health-ui/bootstrap.min.css");
        knownPaths.add("/openapi-ui/theme-outline.css");
        knownPaths.add("/openapi-ui/oauth2-redirect.html");
        // Source maps and the license text are listed as paths of their own next to the file they
        // go with, such as /static/js/main.2dcc3f42.js and its .map and .LICENSE.txt entries.
        knownPaths.add("/static/js/main.2dcc3f42.js.map");
        knownPaths.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        knownPaths.add("/static/js/main.2dcc3f42.js.LICENSE.txt");
        knownPaths.add("/index.html");
        knownPaths.add("/robots.txt");
        knownPaths.add("/static/css/main.17cc7ae1.css.map");
        knownPaths.add("/openapi-ui/theme-flattop.css");
        // start receives the finished set, so every path has to be added before this call. Its
        // result goes under proxykey263 for later steps.
        context.putValue("proxykey263", targetInstance.start(knownPaths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
