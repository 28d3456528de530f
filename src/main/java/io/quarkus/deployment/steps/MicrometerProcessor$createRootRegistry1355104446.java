package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the root (global) meter registry, with the non-application root "/q/" and the HTTP root
 * "/", and publishes it under "proxykey56"; it runs after the bean container is set up.
 */
public class MicrometerProcessor$createRootRegistry1355104446 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.micrometer.runtime.MicrometerRecorder targetInstance = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        // Both paths are literals, not read from run-time config. "/q/" is the non-application
        // root and "/" the HTTP root.
        context.putValue("proxykey56", targetInstance.createRootRegistry(io.quarkus.runtime.generated.Config.MicrometerConfig, "/q/", "/"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
