/*
 * Registers the context providers and the context manager extension during static initialization.
 * deploy_0 builds two lists, one with three providers and one with a single extension, and passes
 * both to configureStaticInit on a new recorder. Nothing is stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder targetInstance = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The initial capacities, 3 and 1, match the number of elements added below, so neither
        // list resizes. Adding an entry without raising the capacity still works; the list just
        // grows.
        java.util.List discoveredProviders = new java.util.ArrayList(3);
        discoveredProviders.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        discoveredProviders.add(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider());
        discoveredProviders.add(new io.smallrye.faulttolerance.tracing.TracingContextProvider());
        java.util.List discoveredExtensions = new java.util.ArrayList(1);
        discoveredExtensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        targetInstance.configureStaticInit(discoveredProviders, discoveredExtensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
