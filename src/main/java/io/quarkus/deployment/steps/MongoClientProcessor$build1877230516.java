/*
 * Creates the MongoDB client support supplier and stores it under "proxykey92" for later tasks.
 * deploy records the step name and then forwards to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the MongoDB client support supplier under "proxykey92"; no client is configured.
 */
public class MongoClientProcessor$build1877230516 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.mongodb.runtime.MongoClientRecorder targetInstance = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        // Both lists are created empty with capacity zero, so no BSON discriminators and no
        // connection pool listener suppliers are passed, and the last flag is false.
        java.util.List bsonDiscriminators = new java.util.ArrayList(0);
        java.util.List connectionPoolListenerSuppliers = new java.util.ArrayList(0);
        context.putValue("proxykey92", targetInstance.mongoClientSupportSupplier(bsonDiscriminators, connectionPoolListenerSuppliers, false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
