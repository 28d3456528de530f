/*
 * Passes the ExecutorService stored under "proxykey45" in the shared StartupContext to
 * ArcRecorder.initExecutor and stores nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The cast throws ClassCastException if the stored value is not an ExecutorService.
        recorder.initExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey45"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
