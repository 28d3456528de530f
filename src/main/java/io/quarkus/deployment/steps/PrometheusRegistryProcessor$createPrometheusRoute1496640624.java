/*
 * Stores eight values in the startup context from one PrometheusRecorder. These are two route and
 * handler pairs from route and getHandler, and two more pairs from fallbackRoute and
 * getFallbackHandler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the Prometheus scrape routes: the BLOCKING handler with its route customizers ("proxykey59" to "proxykey70") and the NORMAL fallback ("proxykey71" to "proxykey77").
 */
public class PrometheusRegistryProcessor$createPrometheusRoute1496640624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.micrometer.runtime.export.PrometheusRecorder targetInstance = new io.quarkus.micrometer.runtime.export.PrometheusRecorder();
        // route and getHandler are each called twice, so the values under "proxykey59" and
        // "proxykey69", and under "proxykey61" and "proxykey70", come from separate calls on the
        // same recorder. Whether those calls return the same object depends on PrometheusRecorder.
        context.putValue("proxykey59", targetInstance.route());
        context.putValue("proxykey61", targetInstance.getHandler());
        context.putValue("proxykey69", targetInstance.route());
        context.putValue("proxykey70", targetInstance.getHandler());
        // The fallback values follow the same pattern as the primary ones, again with each call
        // made twice and stored under its own key.
        context.putValue("proxykey71", targetInstance.fallbackRoute());
        context.putValue("proxykey73", targetInstance.getFallbackHandler());
        context.putValue("proxykey76", targetInstance.fallbackRoute());
        context.putValue("proxykey77", targetInstance.getFallbackHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
