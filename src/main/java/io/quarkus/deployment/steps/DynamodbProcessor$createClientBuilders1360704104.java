/*
 * Builds the DynamoDB sync client builder. It stores the AWS and SDK configs from
 * DynamodbRecorder, and creates a sync builder from the transport under "proxykey233".
 * AmazonClientRecorder then configures that builder with both configs under the client name
 * "dynamodb" and stores it under "proxykey242". Each step reads earlier results back from the
 * shared StartupContext by key, so the puts must stay ahead of configure.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class DynamodbProcessor$createClientBuilders1360704104 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        final io.quarkus.amazon.dynamodb.runtime.DynamodbConfig config = io.quarkus.runtime.generated.Config.DynamodbConfig;
        final io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder recorder = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(config);
        final io.quarkus.amazon.common.runtime.AmazonClientRecorder clientRecorder = new io.quarkus.amazon.common.runtime.AmazonClientRecorder();
        context.putValue("proxykey239", (recorder.getAwsConfig()));
        context.putValue("proxykey240", (recorder.getSdkConfig()));
        // The URL-connection sync transport task in this document puts "proxykey233", so it has to
        // run before this one.
        context.putValue("proxykey241", (recorder.createSyncBuilder(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey233"))));
        final io.quarkus.amazon.common.runtime.SdkBuildTimeConfig buildTimeConfig = new io.quarkus.amazon.common.runtime.SdkBuildTimeConfig();
        // Interceptors are set to an empty Optional rather than left as an unset field.
        buildTimeConfig.interceptors = java.util.Optional.empty();
        context.putValue("proxykey242", (clientRecorder.configure(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey241"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey239"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey240"),
                (buildTimeConfig),
                "dynamodb")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
