/*
 * Prepares the OpenAPI endpoint at startup. The recorder is built around the HTTP configuration
 * wrapped in a RuntimeValue. It then produces an automatic security filter supplier, stored under
 * proxykey94, and a handler, stored under proxykey96, for later steps to read from the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.smallrye.openapi.runtime.OpenApiRecorder targetInstance = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                new RuntimeValue(httpConfiguration));
        // proxykey94 is later read by the runtime synthetic-bean step as the OASFilter bean.
        context.putValue("proxykey94", targetInstance.autoSecurityFilterSupplier(null));
        context.putValue("proxykey96", targetInstance.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
