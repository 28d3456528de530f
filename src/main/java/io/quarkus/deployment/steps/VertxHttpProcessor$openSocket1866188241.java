/*
 * Starts the HTTP server with the Vert.x supplier from proxykey63 and the event loop count
 * supplier from proxykey41, so the core build and eventLoopCount tasks must run first. Any
 * Throwable from building the recorder or from startServer is rethrown unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        try {
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
            // An empty list handed to startServer; nothing is added to it in this task.
            java.util.List list = new java.util.ArrayList();
            Object vertx = context.getValue("proxykey63");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            recorder.startServer((java.util.function.Supplier) vertx,(io.quarkus.runtime.ShutdownContext) shutdownContext,io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,true,(java.util.function.Supplier) context.getValue("proxykey41"),list,false);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

    /**
     * The cast to the type variable T is unchecked, so the compiler treats the throw as unchecked
     * and checked exceptions escape deploy_0 without a throws clause or a wrapper. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }

}
