/*
 * Builds the HTTP metrics binder configuration from the HTTP server, HTTP client and Vert.x
 * configs and stores it in the startup context, where later tasks look it up by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the HTTP binder configuration under "proxykey55".
 */
public class MicrometerProcessor$configureHttpMetrics1330146283 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureHttpMetrics");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.micrometer.runtime.MicrometerRecorder targetInstance = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        // The flags true and false are passed to configureHttpMetrics as they are, and its return
        // value is what "proxykey55" holds.
        context.putValue("proxykey55", targetInstance.configureHttpMetrics(true, false,
                io.quarkus.runtime.generated.Config.HttpServerConfig, io.quarkus.runtime.generated.Config.HttpClientConfig,
                io.quarkus.runtime.generated.Config.VertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
