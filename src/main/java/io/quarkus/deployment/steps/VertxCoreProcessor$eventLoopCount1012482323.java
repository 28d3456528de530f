/*
 * Computes the event loop thread count from the Vert.x configuration and stores the recorder's
 * result under proxykey41. The openSocket task reads that key and casts it to a Supplier when it
 * starts the HTTP server, so this task must run first.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfig = io.quarkus.runtime.generated.Config.VertxConfiguration;
        context.putValue("proxykey41", recorder.calculateEventLoopThreads(vertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
