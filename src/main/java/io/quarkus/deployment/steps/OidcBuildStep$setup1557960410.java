/*
 * Sets up OIDC from its config and stores two results in the startup context: the setup result
 * under "proxykey79" and the token cache under "proxykey81". Both calls need the supplier under
 * "proxykey63", which an earlier task must have stored. That value is read once for each call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the OIDC tenant configuration under "proxykey79" and the token cache under "proxykey81".
 */
public class OidcBuildStep$setup1557960410 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.oidc.runtime.OidcRecorder targetInstance = new io.quarkus.oidc.runtime.OidcRecorder();
        // The cast fails here if "proxykey63" holds something that is not a Supplier.
        java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey63");
        context.putValue("proxykey79", targetInstance.setup(io.quarkus.runtime.generated.Config.OidcConfig, vertx,
                io.quarkus.runtime.generated.Config.TlsConfig));
        context.putValue("proxykey81", targetInstance.setupTokenCache(io.quarkus.runtime.generated.Config.OidcConfig,
                (java.util.function.Supplier) context.getValue("proxykey63")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
