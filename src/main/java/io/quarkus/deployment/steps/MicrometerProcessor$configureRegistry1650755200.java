package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Adds the MeterRegistry beans (the Prometheus one) to the root registry and binds the JVM, system
 * and MeterBinder bean metrics to it; the registries are closed on shutdown.
 */
public class MicrometerProcessor$configureRegistry1650755200 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.micrometer.runtime.MicrometerRecorder targetInstance = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        // Only PrometheusMeterRegistry is listed, so it is the one registry class handed to
        // configureRegistries.
        java.util.Set registryClasses = new java.util.HashSet();
        registryClasses.add(io.micrometer.prometheus.PrometheusMeterRegistry.class);
        targetInstance.configureRegistries(io.quarkus.runtime.generated.Config.MicrometerConfig, registryClasses,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
