/*
 * Passes the Vert.x supplier from proxykey63 to the Vert.x recorder together with empty
 * consumer-configuration and codec maps and the NORMAL launch mode. It then calls forceStart on
 * the same supplier and stores the result under proxykey223. The core build task must already have
 * stored proxykey63.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps stay empty and are handed to configureVertx as they are.
        java.util.Map messageConsumerConfigurations = new java.util.HashMap();
        java.util.Map codecByClass = new java.util.HashMap();
        Object vertx = context.getValue("proxykey63");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((java.util.function.Supplier)vertx,messageConsumerConfigurations,launchMode,(io.quarkus.runtime.ShutdownContext)shutdownContext,codecByClass);
        // The supplier is read from the context a second time instead of reusing the local vertx;
        // both reads use the same key.
        context.putValue("proxykey223", recorder.forceStart((java.util.function.Supplier)context.getValue("proxykey63")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
