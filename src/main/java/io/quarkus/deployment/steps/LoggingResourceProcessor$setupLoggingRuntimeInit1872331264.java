/*
 * Initialises logging at runtime. deploy records the step name and calls deploy_0, which builds a
 * LoggingSetupRecorder from the console config and hands it the log configs plus one extra handler
 * taken from the startup context. The value under "proxykey75" must have been stored by an earlier
 * task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up logging from the log configuration, with the Sentry handler from "proxykey75" as an additional handler.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1872331264 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        // The console runtime config is wrapped in a RuntimeValue because the recorder's
        // constructor takes it in that form.
        final io.quarkus.runtime.logging.LoggingSetupRecorder targetInstance = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig));
        java.util.List additionalHandlers = new java.util.ArrayList(1);
        additionalHandlers.add(context.getValue("proxykey75"));
        // The two empty lists and the two empty Optional values add nothing beyond the single
        // entry in additionalHandlers. LaunchMode.valueOf throws IllegalArgumentException for a
        // name that is not an enum constant, so "NORMAL" must match one exactly.
        targetInstance.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig,
                io.quarkus.runtime.generated.Config.LogBuildTimeConfig, false,
                new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty()), additionalHandlers, new java.util.ArrayList(0),
                new java.util.ArrayList(0), new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty()),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
