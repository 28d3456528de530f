/*
 * Reads the DynamoDB config from the static Config.DynamodbConfig field and wraps it in a
 * DynamodbRecorder. It stores the recorder's sync config under "proxykey236" in the shared
 * StartupContext for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        final io.quarkus.amazon.dynamodb.runtime.DynamodbConfig config = io.quarkus.runtime.generated.Config.DynamodbConfig;
        final io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder recorder = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(config);
        // The URL-connection task makes the same getSyncConfig call but stores the result under
        // "proxykey232".
        context.putValue("proxykey236", (recorder.getSyncConfig()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
