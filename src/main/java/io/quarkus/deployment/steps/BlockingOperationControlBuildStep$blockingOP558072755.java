/*
 * Runs one startup task that builds a BlockingOperationRecorder and passes it a list holding the
 * single value stored under "proxykey28", which an earlier task must have put there. deploy
 * records the step name and then runs deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the I/O thread detector from "proxykey28" to the blocking operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.runtime.BlockingOperationRecorder targetInstance = new io.quarkus.runtime.BlockingOperationRecorder();
        // The list has capacity one because control takes a list and only one detector is
        // supplied.
        java.util.List detectors = new java.util.ArrayList(1);
        detectors.add(context.getValue("proxykey28"));
        targetInstance.control(detectors);
    }

    /**
     * No arguments are recorded, so the array is empty and deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
