package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init setup for context propagation: it registers three context providers and one
 * context-manager extension.
 */
public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder targetInstance = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The lists are sized to what they hold: three providers and one extension.
        java.util.List arg0 = new java.util.ArrayList(3);
        io.quarkus.arc.runtime.context.ArcContextProvider localVar0 = new io.quarkus.arc.runtime.context.ArcContextProvider();
        arg0.add(localVar0);
        io.quarkus.resteasy.common.runtime.ResteasyContextProvider localVar1 = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        arg0.add(localVar1);
        io.smallrye.faulttolerance.tracing.TracingContextProvider localVar2 = new io.smallrye.faulttolerance.tracing.TracingContextProvider();
        arg0.add(localVar2);
        java.util.List arg1 = new java.util.ArrayList(1);
        io.smallrye.mutiny.context.MutinyContextManagerExtension localVar3 = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        arg1.add(localVar3);
        // Both lists are built in full before the call, so configureStaticInit gets them complete.
        targetInstance.configureStaticInit(arg0, arg1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
