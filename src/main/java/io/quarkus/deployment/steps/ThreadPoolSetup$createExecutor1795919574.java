/*
 * Creates the runtime executor from the thread pool config and stores it under "proxykey45", where
 * the RESTEasy boot task reads it. It needs the thread factory under "proxykey25" and the context
 * handler under "proxykey29", so the tasks that store them must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the shared executor from the thread factory ("proxykey25") and context handler ("proxykey29") and publishes it under "proxykey45".
 */
public class ThreadPoolSetup$createExecutor1795919574 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.runtime.ExecutorRecorder targetInstance = new io.quarkus.runtime.ExecutorRecorder(
                io.quarkus.runtime.generated.Config.ThreadPoolConfig);
        io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"));
        // The shutdown context is passed to setupRunTime along with the NORMAL launch mode. Either
        // cast fails here if its key holds a value of the wrong type.
        context.putValue("proxykey45", targetInstance.setupRunTime(shutdownContext, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (java.util.concurrent.ThreadFactory) context.getValue("proxykey25"),
                (org.jboss.threads.ContextHandler) context.getValue("proxykey29")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
