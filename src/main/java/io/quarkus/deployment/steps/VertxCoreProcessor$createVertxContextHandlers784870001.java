/*
 * Asks a fresh core recorder for its execution context handler and stores it under proxykey29 in
 * the startup context, where later startup tasks can fetch it; deploy records the step name before
 * deploy_0 does the work.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey29", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
