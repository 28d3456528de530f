/*
 * Calls setVertxMetricsOptions on a new Vert.x meter binder recorder, with no inputs from the
 * context. It stores the result under proxykey57 in the StartupContext, where later startup steps
 * can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder targetInstance = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        context.putValue("proxykey57", targetInstance.setVertxMetricsOptions());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
