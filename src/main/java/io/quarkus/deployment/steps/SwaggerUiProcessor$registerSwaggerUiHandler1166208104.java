/*
 * Builds the handler that serves the Swagger UI at runtime. It pairs the classpath folder holding
 * the UI files with the URL path /q/swagger-ui and describes that folder as one web-root entry. It
 * then reads the runtime config and the shutdown context and stores the recorder's handler under
 * proxykey90.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.swaggerui.runtime.SwaggerUiRecorder targetInstance = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        // This must name the same folder as setFileSystem below. The two literals are written out
        // separately, so changing one without the other puts them out of step.
        final java.lang.String swaggerUiFinalDestination = "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui";
        final java.lang.String swaggerUiPath = "/q/swagger-ui";
        // One web-root entry maps the same classpath folder as swaggerUiFinalDestination to an empty
        // web root, so files are served from its top level.
        java.util.List<io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration> webRootConfigurations = new java.util.ArrayList(
                1);
        io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration();
        webRootConfiguration.setFileSystem(
                "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        webRootConfiguration.setWebRoot("");
        webRootConfigurations.add(webRootConfiguration);
        final SwaggerUiRuntimeConfig runtimeConfig = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig;
        // The shutdown context is looked up by its type name, and the cast throws
        // ClassCastException if a value of another type sits under that key.
        io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"));
        // All five inputs are gathered before the single handler call. Later steps can reach the
        // result only through proxykey90.
        context.putValue("proxykey90", targetInstance.handler(swaggerUiFinalDestination, swaggerUiPath,
                webRootConfigurations, runtimeConfig, shutdownContext));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
