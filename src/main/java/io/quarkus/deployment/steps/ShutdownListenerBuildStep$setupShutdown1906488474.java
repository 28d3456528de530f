/*
 * Builds a ShutdownRecorder with the shutdown config and gives it a one-element listener list. The
 * listener is read from "proxykey271", which an earlier task must have stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Registers the graceful shutdown filter from "proxykey271" as the shutdown listener.
 */
public class ShutdownListenerBuildStep$setupShutdown1906488474 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.runtime.shutdown.ShutdownRecorder targetInstance = new io.quarkus.runtime.shutdown.ShutdownRecorder(
                io.quarkus.runtime.generated.Config.ShutdownConfig);
        // Capacity one matches the single listener added, and setListeners receives the whole
        // list.
        java.util.List listeners = new java.util.ArrayList(1);
        listeners.add(context.getValue("proxykey271"));
        targetInstance.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
