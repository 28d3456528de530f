/*
 * Describes the singleton registry bean, exposed as PrometheusMeterRegistry, MeterRegistry and
 * Object, which is produced by calling registry on a PrometheusMeterRegistryProducer. It keeps
 * four suppliers, the declaring bean and three injection sources, and create resolves each one
 * through reference. As the scope is Singleton, the container reaches create through the active
 * singleton context.
 */
package io.quarkus.micrometer.runtime.export;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import io.micrometer.core.instrument.Clock;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.setup.ContainerBean;

/**
 * Producer bean for the singleton PrometheusMeterRegistry that the /q/metrics handler scrapes and
 * MicrometerRecorder.configureRegistries adds to the root registry.
 */
public class PrometheusMeterRegistryProducer_ProducerMethod_registry_c3c2a659e62953b541cbe20978945e1d2beefb38_Bean
        extends ContainerBean {

    private final Supplier declaringProviderSupplier;
    /**
     * The order of the three inject suppliers is fixed by the casts in create: the first must give
     * a PrometheusConfig, the second a CollectorRegistry and the third a Clock. Swapping them in
     * the constructor call causes a ClassCastException when create runs.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public PrometheusMeterRegistryProducer_ProducerMethod_registry_c3c2a659e62953b541cbe20978945e1d2beefb38_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3) {
        super("d096718a2d3d87d5223566dfef7fae2b7b089869", PrometheusMeterRegistryProducer.class, Singleton.class,
                declaringProviderSupplier, PrometheusMeterRegistry.class, MeterRegistry.class, Object.class);
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
    }

    public PrometheusMeterRegistry create(CreationalContext creationalContext) {
        // The declaring producer is Dependent, so reference yields a fresh one here, made in a
        // child of this creational context. The three arguments are resolved left to right before
        // registry runs.
        return ((PrometheusMeterRegistryProducer) reference(declaringProviderSupplier, creationalContext)).registry(
                (PrometheusConfig) reference(injectProviderSupplier1, creationalContext),
                (CollectorRegistry) reference(injectProviderSupplier2, creationalContext),
                (Clock) reference(injectProviderSupplier3, creationalContext));
    }
}
