/*
 * Stores the DynamoDB sync config under "proxykey232". It then passes that config and the client
 * name "dynamodb" to AmazonClientUrlConnectionTransportRecorder.configureSync and stores the
 * result under "proxykey233". The createClientBuilders task in this document reads "proxykey233",
 * so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        final io.quarkus.amazon.dynamodb.runtime.DynamodbConfig config = io.quarkus.runtime.generated.Config.DynamodbConfig;
        final io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder recorder = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(config);
        final io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder transportRecorder = new io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder();
        context.putValue("proxykey232", (recorder.getSyncConfig()));
        // This call reads "proxykey232" from the context, so the put on the line above must stay
        // before it.
        context.putValue("proxykey233", (transportRecorder.configureSync(
                "dynamodb",
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey232"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
