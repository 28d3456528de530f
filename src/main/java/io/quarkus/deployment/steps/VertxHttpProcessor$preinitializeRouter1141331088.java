/*
 * Creates the main HTTP router from the Vert.x supplier under proxykey63, stores it under
 * proxykey86, then wraps it in a Mutiny router stored under proxykey87. finalizeRouter reads both
 * keys and initializeRouter adds the API routes to proxykey86, so this task must run before those
 * two.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        Object vertx = context.getValue("proxykey63");
        context.putValue("proxykey86", recorder.initializeRouter((java.util.function.Supplier)vertx));
        // Read back from the context right after being stored, so the Mutiny router wraps exactly
        // the router just published.
        Object mainRouter = context.getValue("proxykey86");
        context.putValue("proxykey87", recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) mainRouter));
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
