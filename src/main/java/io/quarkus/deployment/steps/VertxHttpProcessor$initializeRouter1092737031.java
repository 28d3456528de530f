/*
 * Creates the framework router, fills it with metrics, Swagger UI, health and OpenAPI routes, then
 * adds the application API routes to the main router. The router returned by initializeRouter is
 * stored under proxykey269 and read back for each route; finalizeRouter later mounts it under /q/.
 * Each route follows one pattern: make a BasicRoute, set its path and optionally a customizer or
 * order, get a handler, and pass router, route, handler and HandlerType to addRoute. Handlers come
 * from the startup context, except the health ones, which are created here. The Vert.x supplier
 * (proxykey63) and the main router (proxykey86) must already be in the context.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {

    @SuppressWarnings("all")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        Object vertx = context.getValue("proxykey63");
        // The router is stored before any route is added. Every later read of proxykey269 in this
        // method gets this same router, so all framework routes land on it.
        context.putValue("proxykey269", recorder.initializeRouter((java.util.function.Supplier)vertx));
        io.quarkus.vertx.http.runtime.BasicRoute metricsRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsRoute.setPath("/metrics");
        Object metricsCustomizer = context.getValue("proxykey59");
        metricsRoute.setCustomizer((java.util.function.Consumer)metricsCustomizer);
        Object metricsRouter = context.getValue("proxykey269");
        Object metricsHandler = context.getValue("proxykey61");
        // Each HandlerType is obtained by parsing the enum constant's name. The first /metrics
        // pair uses BLOCKING and the second pair below uses NORMAL.
        io.quarkus.vertx.http.runtime.HandlerType metricsType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) metricsRouter,metricsRoute,(io.vertx.core.Handler)metricsHandler,metricsType);
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsWildcardRoute.setPath("/metrics/*");
        Object metricsWildcardCustomizer = context.getValue("proxykey69");
        metricsWildcardRoute.setCustomizer((java.util.function.Consumer)metricsWildcardCustomizer);
        // Re-read from the context for each route; it is the same router stored at the top of this
        // method.
        Object metricsWildcardRouter = context.getValue("proxykey269");
        Object metricsWildcardHandler = context.getValue("proxykey70");
        io.quarkus.vertx.http.runtime.HandlerType metricsWildcardType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) metricsWildcardRouter,metricsWildcardRoute,(io.vertx.core.Handler)metricsWildcardHandler,metricsWildcardType);
        // addRoute is called again for the same /metrics path, this time with customizer
        // proxykey71, handler proxykey73 and type NORMAL.
        io.quarkus.vertx.http.runtime.BasicRoute metricsRoute2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsRoute2.setPath("/metrics");
        Object metricsCustomizer2 = context.getValue("proxykey71");
        metricsRoute2.setCustomizer((java.util.function.Consumer)metricsCustomizer2);
        Object metricsRouter2 = context.getValue("proxykey269");
        Object metricsHandler2 = context.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType metricsType2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) metricsRouter2,metricsRoute2,(io.vertx.core.Handler)metricsHandler2,metricsType2);
        // Second wildcard partner, matching the second /metrics route above, with customizer
        // proxykey76 and handler proxykey77.
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardRoute2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsWildcardRoute2.setPath("/metrics/*");
        Object metricsWildcardCustomizer2 = context.getValue("proxykey76");
        metricsWildcardRoute2.setCustomizer((java.util.function.Consumer)metricsWildcardCustomizer2);
        Object metricsWildcardRouter2 = context.getValue("proxykey269");
        Object metricsWildcardHandler2 = context.getValue("proxykey77");
        io.quarkus.vertx.http.runtime.HandlerType metricsWildcardType2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) metricsWildcardRouter2,metricsWildcardRoute2,(io.vertx.core.Handler)metricsWildcardHandler2,metricsWildcardType2);
        // Unlike the metrics routes, the Swagger UI routes set no customizer, and both use the
        // handler stored under proxykey90.
        io.quarkus.vertx.http.runtime.BasicRoute swaggerRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        swaggerRoute.setPath("/swagger-ui");
        Object swaggerRouter = context.getValue("proxykey269");
        Object swaggerHandler = context.getValue("proxykey90");
        io.quarkus.vertx.http.runtime.HandlerType swaggerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) swaggerRouter,swaggerRoute,(io.vertx.core.Handler)swaggerHandler,swaggerType);
        io.quarkus.vertx.http.runtime.BasicRoute swaggerWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // With no slash before the star, this pattern matches any path that starts with
        // /swagger-ui, such as /swagger-ui/ or /swagger-ui/index.html. The exact /swagger-ui route
        // above covers the bare path.
        swaggerWildcardRoute.setPath("/swagger-ui*");
        Object swaggerWildcardRouter = context.getValue("proxykey269");
        Object swaggerWildcardHandler = context.getValue("proxykey90");
        io.quarkus.vertx.http.runtime.HandlerType swaggerWildcardType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) swaggerWildcardRouter,swaggerWildcardRoute,(io.vertx.core.Handler)swaggerWildcardHandler,swaggerWildcardType);
        // The health endpoints that follow are /health, /health/live, /health/ready,
        // /health/group, /health/well and /health/started, all BLOCKING.
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        // The health handlers are created here with no arguments rather than fetched from the
        // context, so each route gets its own instance.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        Object healthRouter = context.getValue("proxykey269");
        io.quarkus.vertx.http.runtime.HandlerType healthType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // Passed without a cast because its declared class already fits addRoute's handler
        // parameter; values from the context arrive as Object and need the Handler cast.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) healthRouter,healthRoute,healthHandler,healthType);
        io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        livenessRoute.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        // Read once and reused for every remaining framework route; it is the same router as the
        // earlier proxykey269 reads.
        Object frameworkRouter = context.getValue("proxykey269");
        io.quarkus.vertx.http.runtime.HandlerType livenessType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,livenessRoute,livenessHandler,livenessType);
        io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readinessRoute.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        io.quarkus.vertx.http.runtime.HandlerType readinessType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,readinessRoute,readinessHandler,readinessType);
        io.quarkus.vertx.http.runtime.BasicRoute groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        groupRoute.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        io.quarkus.vertx.http.runtime.HandlerType groupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,groupRoute,groupHandler,groupType);
        io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellnessRoute.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        io.quarkus.vertx.http.runtime.HandlerType wellnessType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,wellnessRoute,wellnessHandler,wellnessType);
        io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startupRoute.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        io.quarkus.vertx.http.runtime.HandlerType startupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,startupRoute,startupHandler,startupType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiRoute.setPath("/openapi");
        // One handler from proxykey96 serves all four OpenAPI paths. Only /openapi is BLOCKING;
        // the .json, .yaml and .yml variants use NORMAL.
        Object openApiHandler = context.getValue("proxykey96");
        io.quarkus.vertx.http.runtime.HandlerType openApiType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,openApiRoute,(io.vertx.core.Handler)openApiHandler,openApiType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        io.quarkus.vertx.http.runtime.HandlerType openApiJsonType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,openApiJsonRoute,(io.vertx.core.Handler)openApiHandler,openApiJsonType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        io.quarkus.vertx.http.runtime.HandlerType openApiYamlType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,openApiYamlRoute,(io.vertx.core.Handler)openApiHandler,openApiYamlType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        io.quarkus.vertx.http.runtime.HandlerType openApiYmlType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter,openApiYmlRoute,(io.vertx.core.Handler)openApiHandler,openApiYmlType);
        // Unlike the routes above, the two /api/v1 routes go on the main router stored by
        // preinitializeRouter under proxykey86, not on the framework router, so they are not
        // placed under /q/.
        io.quarkus.vertx.http.runtime.BasicRoute apiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        apiRoute.setPath("/api/v1/");
        // One past the default route order places these routes after the default routes on the
        // main router. Both /api/v1 routes must keep the same order value.
        apiRoute.setOrder(io.quarkus.vertx.http.runtime.VertxHttpRecorder.DEFAULT_ROUTE_ORDER + 1);
        Object mainRouter = context.getValue("proxykey86");
        // The proxykey267 handler is shared by both API routes.
        Object apiHandler = context.getValue("proxykey267");
        io.quarkus.vertx.http.runtime.HandlerType apiType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) mainRouter,apiRoute,(io.vertx.core.Handler)apiHandler,apiType);
        io.quarkus.vertx.http.runtime.BasicRoute apiWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        apiWildcardRoute.setPath("/api/v1/*");
        apiWildcardRoute.setOrder(io.quarkus.vertx.http.runtime.VertxHttpRecorder.DEFAULT_ROUTE_ORDER + 1);
        io.quarkus.vertx.http.runtime.HandlerType apiWildcardType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) mainRouter,apiWildcardRoute,(io.vertx.core.Handler)apiHandler,apiWildcardType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[ 0 ];
    }

}
