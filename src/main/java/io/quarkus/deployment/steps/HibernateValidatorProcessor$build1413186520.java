package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the bean container listener that builds the validator factory under "proxykey220" and the RESTEasy validation support under "proxykey34".
 */
public class HibernateValidatorProcessor$build1413186520 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder targetInstance = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        // The shutdown context is stored under its class name and must be published before this
        // step runs.
        io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"));
        // The empty sets and false flags are passed as given. The config values are read at run
        // time. Later steps read the result under "proxykey220".
        context.putValue("proxykey220", targetInstance.initializeValidatorFactory(new java.util.HashSet(), new java.util.HashSet(), false,
                false, shutdownContext, io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig,
                io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig));
        // JSON is the default media type, as resteasy-jackson is present.
        context.putValue("proxykey34", targetInstance.resteasyConfigSupportSupplier(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
