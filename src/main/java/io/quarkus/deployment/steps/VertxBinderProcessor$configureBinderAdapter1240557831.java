package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the HTTP binder configuration bean to the Vert.x metrics adapter; it runs after the runtime
 * synthetic beans are registered.
 */
public class VertxBinderProcessor$configureBinderAdapter1240557831 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.configureBinderAdapter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        // No context values are read or written. The adapter takes the HttpBinderConfiguration
        // bean itself, so the synthetic beans must be registered first.
        new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder().configureBinderAdapter();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
