/*
 * Builds the health reporter singleton by hand. It reads the SmallRye health settings from the
 * MicroProfile config, with fallbacks for unset properties, and takes the container's BeanManager.
 * From one Instance it selects the synchronous and async check beans by qualifier. The four
 * registries get one shared AsyncHealthCheckFactory, and initChecks runs last, after every field
 * is assigned.
 */
package io.smallrye.health;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.setup.ContainerBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

/**
 * Bean for the health reporter that the /q/health handlers look up: a singleton whose check
 * instances, registries and settings are injected when it is created, then its checks initialized.
 */
public class SmallRyeHealthReporter_Bean extends ContainerBean {

    public SmallRyeHealthReporter_Bean() {
        super("2c4d1b2a0c2a4d9f8b7e6a5d4c3b2a1f0e9d8c7b", SmallRyeHealthReporter.class, Singleton.class, null,
                SmallRyeHealthReporter.class, Object.class);
    }

    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        Config config = ConfigProvider.getConfig();
        BeanManager beanManager = Arc.container().beanManager();
        // One Instance serves every selection. Each select only narrows by type and qualifier, so
        // the matching beans are resolved when the selections are iterated, not here.
        Instance<Object> instances = beanManager.createInstance();
        AsyncHealthCheckFactory factory = new AsyncHealthCheckFactory();
        factory.setUncheckedExceptionDataStyle(config
                .getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause"));

        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        reporter.contextPropagated = config
                .getOptionalValue("io.smallrye.health.context.propagation", Boolean.class).orElse(false);
        reporter.livenessChecks = instances.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.readinessChecks = instances.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.wellnessChecks = instances.select(HealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.startupChecks = instances.select(HealthCheck.class, Startup.Literal.INSTANCE);
        // The two all* selections use no qualifier literal, unlike the qualified selections for
        // the four kinds of check.
        reporter.allHealthChecks = instances.select(HealthCheck.class);
        reporter.asyncLivenessChecks = instances.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = instances.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.asyncWellnessChecks = instances.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.asyncStartupChecks = instances.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allAsyncHealthChecks = instances.select(AsyncHealthCheck.class);
        reporter.beanManager = beanManager;
        // The registries are new objects made for this reporter. Because the bean is a singleton,
        // the application has one set of them.
        reporter.livenessHealthRegistry = new LivenessHealthRegistry();
        reporter.readinessHealthRegistry = new ReadinessHealthRegistry();
        reporter.wellnessHealthRegistry = new WellnessHealthRegistry();
        reporter.startupHealthRegistry = new StartupHealthRegistry();
        // All four registries and the reporter share one factory, configured before it is shared.
        // The unchecked exception data style set above therefore applies to every async check.
        reporter.livenessHealthRegistry.setAsyncHealthCheckFactory(factory);
        reporter.readinessHealthRegistry.setAsyncHealthCheckFactory(factory);
        reporter.wellnessHealthRegistry.setAsyncHealthCheckFactory(factory);
        reporter.startupHealthRegistry.setAsyncHealthCheckFactory(factory);
        // A property value that cannot be converted, such as a non-numeric timeout, makes
        // getOptionalValue throw. Creation of the reporter then fails.
        reporter.emptyChecksOutcome = config
                .getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP");
        reporter.timeoutSeconds = config
                .getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60);
        reporter.asyncHealthCheckFactory = factory;
        // Must stay after every assignment above. Any assignment moved below this call would still
        // be unset while the checks are initialized.
        reporter.initChecks();
        return reporter;
    }
}
