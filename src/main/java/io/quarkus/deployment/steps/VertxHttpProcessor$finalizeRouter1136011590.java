/*
 * Finishes the HTTP routing setup: it creates the graceful shutdown handler, mounts the framework
 * router onto the main router under /q/, assembles four request filters and hands everything to
 * finalizeRouter. The main router and its Mutiny wrapper come from preinitializeRouter, the
 * framework router from initializeRouter and the Vert.x supplier from the core build task. All
 * three must have stored their values before this runs.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        // Stored first because the same value is read back from proxykey271 further down and
        // passed as the graceful shutdown filter.
        context.putValue("proxykey271", recorder.createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey86");
        Object frameworkRouter = context.getValue("proxykey269");
        // Attaches the framework router that initializeRouter filled with routes to the main
        // router that preinitializeRouter created, using the /q/ prefix.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) mainRouter,(io.quarkus.runtime.RuntimeValue) frameworkRouter,"/q/");
        // Four filters, each pairing a handler from the context with a priority. The list order is
        // 200, 100, 300, 100, so it is not sorted by priority here, and two filters (proxykey23
        // and proxykey251) share priority 100.
        java.util.List filters = new java.util.ArrayList(4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object handler1 = context.getValue("proxykey22");
        filter1.setHandler((io.vertx.core.Handler)handler1);
        filter1.setPriority(200);
        filters.add(filter1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object handler2 = context.getValue("proxykey23");
        filter2.setHandler((io.vertx.core.Handler)handler2);
        filter2.setPriority(100);
        filters.add(filter2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object handler3 = context.getValue("proxykey48");
        filter3.setHandler((io.vertx.core.Handler)handler3);
        filter3.setPriority(300);
        filters.add(filter3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object handler4 = context.getValue("proxykey251");
        filter4.setHandler((io.vertx.core.Handler)handler4);
        filter4.setPriority(100);
        filters.add(filter4);
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        // An empty Optional is passed for one of finalizeRouter's optional parameters, so that
        // input is absent for this launch.
        java.util.Optional emptyOptional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey255");
        Object routerConsumer = context.getValue("proxykey263");
        Object vertx = context.getValue("proxykey63");
        Object mutinyRouter = context.getValue("proxykey87");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey271");
        Object executor = context.getValue("proxykey45");
        // Besides the filters and routers, this call passes the root path /, launch mode NORMAL,
        // and false and null for two further parameters.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer,(java.util.function.Consumer) routerConsumer,filters,(java.util.function.Supplier) vertx,liveReloadConfig,emptyOptional,(io.quarkus.runtime.RuntimeValue) mainRouter,(io.quarkus.runtime.RuntimeValue) mutinyRouter,"/",launchMode,false,null,(io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter,shutdownConfig,(java.util.concurrent.Executor) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
