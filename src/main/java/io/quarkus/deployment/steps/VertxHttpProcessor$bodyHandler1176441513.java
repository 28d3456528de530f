/*
 * Builds the HTTP request body handler and stores it under proxykey84. The HTTP recorder is built
 * from the build-time HTTP config and the runtime HTTP configuration wrapped in a RuntimeValue,
 * just as every HTTP task in this document builds it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        context.putValue("proxykey84", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
