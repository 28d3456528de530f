/*
 * Registers a dependent-scoped bean whose instances come from
 * PrometheusMeterRegistryProvider.collectorRegistry(), with the bean types CollectorRegistry and
 * Object. Each creation resolves the declaring provider through the supplier given to the
 * constructor and calls the producer method on that provider.
 */
package io.quarkus.micrometer.runtime.export;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.setup.ContainerBean;

/** Producer bean for the dependent CollectorRegistry that PrometheusMeterRegistryProvider.collectorRegistry returns. */
public class PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_0f0b00089088ed2623940caf264f8af750971912_Bean
        extends ContainerBean {

    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_0f0b00089088ed2623940caf264f8af750971912_Bean(
            Supplier declaringProviderSupplier) {
        super("d19e298121e874a7fccec8c6379eb1b212497c82", PrometheusMeterRegistryProvider.class, Dependent.class,
                declaringProviderSupplier, CollectorRegistry.class, Object.class);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    /**
     * The resolved reference is cast, so the supplier must yield a PrometheusMeterRegistryProvider
     * bean. The bean is registered as Dependent, so its registry is not shared through a context.
     */
    public CollectorRegistry create(CreationalContext creationalContext) {
        return ((PrometheusMeterRegistryProvider) reference(declaringProviderSupplier, creationalContext))
                .collectorRegistry();
    }
}
