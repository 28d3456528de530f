package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the static-resource handler with the fixed set of known resource paths.
 */
public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.vertx.http.runtime.StaticResourcesRecorder targetInstance = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // The paths go into a HashSet, so a duplicate path would be kept once and insertion order
        // does not matter.
        java.util.Set<String> arg0 = new java.util.HashSet();
        arg0.add("/openapi-ui/swagger-ui-bundle.js");
        arg0.add("/logo.svg");
        arg0.add("/openapi-ui/logo.png");
        arg0.add("/logo512.png");
        arg0.add("/manifest.json");
        arg0.add("/spinner.gif");
        arg0.add("/openapi-ui/swagger-ui-standalone-preset.js");
        arg0.add("/template/index.html");
        arg0.add("/openapi-ui/swagger-ui.css");
        arg0.add("/health-ui/favicon.ico");
        arg0.add("/openapi-ui/index.html");
        // Directory entries such as "/health-ui/" and "/" are listed apart from their index.html
        // files, so both forms are in the set.
        arg0.add("/health-ui/");
        arg0.add("/favicon.ico");
        arg0.add("/health-ui/settings.png");
        arg0.add("/health-ui/logo.png");
        arg0.add("/delta.png");
        arg0.add("/health-ui/healthui.js");
        arg0.add("/static/css/main.17cc7ae1.css");
        arg0.add("/openapi-ui/");
        arg0.add("/");
        arg0.add("/openapi-ui/theme-newspaper.css");
        arg0.add("/health-ui/jquery.min.js");
        arg0.add("/static/js/main.2dcc3f42.js");
        arg0.add("/openapi-ui/favicon.ico");
        arg0.add("/health-ui/style.css");
        arg0.add("/health-ui/refresh.png");
        arg0.add("/template/");
        arg0.add("/health-ui/bootstrap.min.js");
        arg0.add("/branchIcon.svg");
        arg0.add("/openapi-ui/theme-monokai.css");
        arg0.add("/openapi-ui/swagger-ui-bundle.js.map");
        arg0.add("/openapi-ui/style.css");
        arg0.add("/openapi-ui/theme-muted.css");
        arg0.add("/iceberg.png");
        arg0.add("/openapi-ui/theme-material.css");
        arg0.add("/asset-manifest.json");
        arg0.add("/health-ui/index.html");
        arg0.add("/logo192.png");
        arg0.add("/openapi-ui/theme-feeling-blue.css");
        arg0.add("/openapi-ui/swagger-ui.css.map");
        arg0.add("/health-ui/bootstrap.min.css");
        arg0.add("/openapi-ui/theme-outline.css");
        arg0.add("/openapi-ui/oauth2-redirect.html");
        arg0.add("/static/js/main.2dcc3f42.js.map");
        arg0.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        arg0.add("/static/js/main.2dcc3f42.js.LICENSE.txt");
        arg0.add("/index.html");
        arg0.add("/robots.txt");
        arg0.add("/static/css/main.17cc7ae1.css.map");
        arg0.add("/openapi-ui/theme-flattop.css");
        // Only paths in this set are given to start; a new resource must be added here too.
        Object result0 = targetInstance.start(arg0);
        context.putValue("proxykey263", result0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
