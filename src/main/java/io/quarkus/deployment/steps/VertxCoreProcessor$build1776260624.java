/*
 * Creates the configured Vert.x instance during startup and places it, with two further suppliers
 * from the same recorder, into the shared startup context. The instance is stored under
 * proxykey63, which the router, server and event bus tasks in this document read back and cast to
 * a Supplier, so this task must run before any of them.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfig = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // Sized for exactly one element, the customizer read from the context under proxykey57 on
        // the next line.
        java.util.List customizers = new java.util.ArrayList(1);
        customizers.add(context.getValue("proxykey57"));
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executorService = context.getValue("proxykey45");
        // configureVertx receives the same executor from proxykey45 that finalizeRouter later
        // passes to the router setup.
        context.putValue("proxykey63", recorder.configureVertx(vertxConfig,launchMode,(io.quarkus.runtime.ShutdownContext) shutdownContext,customizers,(java.util.concurrent.ExecutorService) executorService));
        context.putValue("proxykey64", recorder.mainSupplier());
        context.putValue("proxykey65", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
