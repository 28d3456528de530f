/*
 * Builds the bean container with ArcRecorder and stores it in the shared StartupContext under
 * "proxykey253". It then puts that container and a one-element list holding the value under
 * "proxykey220" through initBeanContainer, and stores the result under "proxykey255". The
 * ShutdownContext and "proxykey220" are expected to be in the context already.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources686947423 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            // The container has to be stored before it is read back by key for initBeanContainer
            // below.
            context.putValue("proxykey253",
                    (recorder.getContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
            // The list gets capacity 1 because exactly one element is added.
            final java.util.List list = new java.util.ArrayList(1);
            list.add(context.getValue("proxykey220"));
            context.putValue("proxykey255", (recorder.initBeanContainer(
                    (io.quarkus.arc.ArcContainer) context.getValue("proxykey253"),
                    list)));
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked or not, so a failure leaves
            // deploy with its own type.
            throw rethrow$(e);
        }
    }

    /**
     * Always empty; deploy_0 never reads its parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
