/*
 * Drives start-up as fixed lists of task objects. Each task's deploy is called on the single
 * StartupContext held in a static field, so a value one task stores can be read by the tasks after
 * it. The class initializer reads the configuration and runs the static-init list, and doStart
 * runs the runtime list on that same context. A failure in either list sets logging up for a
 * failed start, then surfaces as a RuntimeException. doStop closes the shared context.
 */
package io.quarkus.runner;

import org.jboss.logging.Logger;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * The application: reads the configuration and runs the static-init tasks once, when the class is
 * loaded, then the runtime tasks on start, all through one {@link StartupContext}, each task once
 * and in the order in which their context keys are written and read. Stopping closes the context,
 * which runs the shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Created in the static block after the configuration is read. The static-init failure handler
     * logs through it.
     */
    static Logger LOG;
    /**
     * Shared by the static block, doStart and doStop. It is assigned before the first static-init
     * task runs, so both phases work on the same instance.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // The configuration must exist before any task runs, because tasks and producer beans read
        // the static config roots of Config. readConfig returns at once if it has already run.
        Config.readConfig();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        // The order is fixed and must be kept, since a task may depend on values that earlier
        // tasks left in the context.
        try {
            new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
            new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic850855720().deploy(context);
            new io.quarkus.deployment.steps.HibernateValidatorProcessor$build1413186520().deploy(context);
            new io.quarkus.deployment.steps.MongoClientProcessor$build1877230516().deploy(context);
            new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            new io.quarkus.deployment.steps.ArcProcessor$generateResources686947423().deploy(context);
            new io.quarkus.deployment.steps.MicrometerProcessor$createRootRegistry1355104446().deploy(context);
            new io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks364299317().deploy(context);
            new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit1295470394().deploy(context);
            new io.quarkus.deployment.steps.VertxBinderProcessor$build1514299033().deploy(context);
        } catch (Throwable t) {
            LoggingSetupRecorder.handleFailedStart();
            LOG.error("Failed to start application (with profile " + ProfileManager.getActiveProfile() + ")", t);
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Marks the start of the runtime phase for the start-up time printed at the end of the try
        // block.
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // The arguments are stored in the context before any runtime task runs, so every task can
        // read them from there.
        context.setCommandLineArguments(args);
        // The runtime tasks run in this exact order. Logging setup comes first, then the thread
        // factories and executors, Vert.x, the client builders, security, metrics and the HTTP
        // routes. The router is finalized and the shutdown listeners are set up before the socket
        // task, which runs last.
        try {
            new io.quarkus.deployment.steps.SentryProcessor$addSentryLogHandler1613402751().deploy(context);
            new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1872331264().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001().deploy(context);
            new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor1795919574().deploy(context);
            new io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820().deploy(context);
            new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624().deploy(context);
            new io.quarkus.deployment.steps.VertxProcessor$build609260703().deploy(context);
            new io.quarkus.deployment.steps.DynamodbProcessor$setupUrlConnectionSyncTransport610402841().deploy(context);
            new io.quarkus.deployment.steps.DynamodbProcessor$setupApacheSyncTransport277191447().deploy(context);
            new io.quarkus.deployment.steps.DynamodbProcessor$setupNettyAsyncTransport1578487866().deploy(context);
            new io.quarkus.deployment.steps.DynamodbProcessor$createClientBuilders1360704104().deploy(context);
            new io.quarkus.deployment.steps.OidcBuildStep$setup1557960410().deploy(context);
            new io.quarkus.deployment.steps.MicrometerProcessor$configureHttpMetrics1330146283().deploy(context);
            new io.quarkus.deployment.steps.PrometheusRegistryProcessor$createPrometheusRoute1496640624().deploy(context);
            new io.quarkus.deployment.steps.SmallRyeOpenApiProcessor$handler839556836().deploy(context);
            new io.quarkus.deployment.steps.SwaggerUiProcessor$registerSwaggerUiHandler1166208104().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            new io.quarkus.deployment.steps.VertxBinderProcessor$configureBinderAdapter1240557831().deploy(context);
            new io.quarkus.deployment.steps.MicrometerProcessor$configureRegistry1650755200().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513().deploy(context);
            new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot1117961612().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031().deploy(context);
            new io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1493424519().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$cors1513335640().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
            new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1906488474().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241().deploy(context);
            // Prints the start-up time with the name from getName, the feature list and the active
            // profile. The call is inside the try, so a failure here also counts as a failed
            // start.
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.4.Final",
                    "amazon-dynamodb, cdi, hibernate-validator, logging-sentry, micrometer, mongodb-client, oidc, resteasy, resteasy-jackson, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, swagger-ui, vertx",
                    ProfileManager.getActiveProfile(), false, false);
        } catch (Throwable t) {
            // Unlike the static phase, nothing is logged here before rethrowing. The wrapped
            // exception carries the cause to the caller of doStart.
            LoggingSetupRecorder.handleFailedStart();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        // Works on the shared static context, so the tasks of both phases are covered, including
        // those of a doStart that failed part-way.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The name that the start-up time report prints.
        return "galrarel-server";
    }
}
