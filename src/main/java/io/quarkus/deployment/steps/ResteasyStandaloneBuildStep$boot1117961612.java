/*
 * Starts RESTEasy at runtime and then builds its Vert.x request handler. start runs before
 * vertxRequestHandler. The handler needs the supplier under "proxykey63" and the executor under
 * "proxykey45", which the executor task stores, so the tasks that store them must run earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the RESTEasy request handler for /api/v1 under "proxykey267".
 */
public class ResteasyStandaloneBuildStep$boot1117961612 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder targetInstance = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"));
        // start receives the shutdown context, read under the ShutdownContext class name, with
        // false as its second argument.
        targetInstance.start(shutdownContext, false);
        // Both casts fail at this call if either key holds a value of another type.
        context.putValue("proxykey267", targetInstance.vertxRequestHandler(
                (java.util.function.Supplier) context.getValue("proxykey63"),
                (java.util.concurrent.Executor) context.getValue("proxykey45"),
                io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
