/*
 * Sets up context propagation at runtime using an executor that an earlier step left in the
 * StartupContext under proxykey45. The recorder is first configured with that executor and the
 * shutdown context. It then builds a managed executor from the same executor and publishes it
 * under proxykey53.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder targetInstance = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.util.concurrent.ExecutorService executor = ((java.util.concurrent.ExecutorService) context
                .getValue("proxykey45"));
        io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"));
        // configureRuntime is given the executor and the shutdown context before
        // initializeManagedExecutor is called.
        targetInstance.configureRuntime(executor, shutdownContext);
        // The value under proxykey53 is read by the runtime synthetic-bean step as the
        // SmallRyeManagedExecutor bean.
        context.putValue("proxykey53", targetInstance.initializeManagedExecutor(executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
