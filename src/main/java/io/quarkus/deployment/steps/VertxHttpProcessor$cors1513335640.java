/*
 * Builds a CORSRecorder from the HTTP configuration and stores what its corsHandler returns in the
 * startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the CORS filter handler under "proxykey48"; it is null unless quarkus.http.cors is on.
 */
public class VertxHttpProcessor$cors1513335640 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.vertx.http.runtime.cors.CORSRecorder targetInstance = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(
                io.quarkus.runtime.generated.Config.HttpConfiguration);
        // The key "proxykey48" is the only link to the task that reads this handler, so it must
        // match that task's lookup exactly.
        context.putValue("proxykey48", targetInstance.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
