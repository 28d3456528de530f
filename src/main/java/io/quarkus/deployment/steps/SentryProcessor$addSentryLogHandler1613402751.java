/*
 * Creates a Sentry log handler value at startup from Config.SentryConfig and stores the factory's
 * result in the shared StartupContext under proxykey75. deploy names the step first, then deploy_0
 * does the work with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SentryProcessor$addSentryLogHandler1613402751 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.logging.sentry.SentryHandlerValueFactory targetInstance = new io.quarkus.logging.sentry.SentryHandlerValueFactory();
        context.putValue("proxykey75", targetInstance.create(io.quarkus.runtime.generated.Config.SentryConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
