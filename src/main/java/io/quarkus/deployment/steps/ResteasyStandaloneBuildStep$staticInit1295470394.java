/*
 * Builds a RESTEasy deployment, sets its injector factory, builtin registration and application,
 * then hands it and the root path to the recorder's staticInit.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the RESTEasy deployment of the application's JAX-RS resources under /api/v1.
 */
public class ResteasyStandaloneBuildStep$staticInit1295470394 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder targetInstance = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        // Every setter below must run before staticInit, which receives the deployment as
        // configured at that point.
        org.jboss.resteasy.spi.ResteasyDeployment deployment = new org.jboss.resteasy.core.ResteasyDeploymentImpl();
        // The injector factory is named by a string, so a wrong class name only shows up when
        // RESTEasy tries to load it.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setRegisterBuiltin(true);
        // A single RestApplication instance is created here and becomes the deployment's
        // application.
        deployment.setApplication(new org.galrarel.services.rest.RestApplication());
        targetInstance.staticInit(deployment, "/api/v1");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
