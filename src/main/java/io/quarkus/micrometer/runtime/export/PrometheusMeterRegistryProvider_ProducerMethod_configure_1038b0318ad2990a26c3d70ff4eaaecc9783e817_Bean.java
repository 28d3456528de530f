/*
 * Registers a singleton bean whose instance is the PrometheusConfig that
 * PrometheusMeterRegistryProvider.configure builds from the runtime Prometheus config root. The
 * bean is exposed as PrometheusConfig, MeterRegistryConfig and Object, and each creation resolves
 * the declaring provider through the supplier given to the constructor.
 */
package io.quarkus.micrometer.runtime.export;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import io.micrometer.core.instrument.config.MeterRegistryConfig;
import io.micrometer.prometheus.PrometheusConfig;
import io.quarkus.arc.setup.ContainerBean;

/**
 * Producer bean for the singleton PrometheusConfig that PrometheusMeterRegistryProvider.configure
 * makes from the runtime config root.
 */
public class PrometheusMeterRegistryProvider_ProducerMethod_configure_1038b0318ad2990a26c3d70ff4eaaecc9783e817_Bean
        extends ContainerBean {

    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_configure_1038b0318ad2990a26c3d70ff4eaaecc9783e817_Bean(
            Supplier declaringProviderSupplier) {
        super("54f6e42bf2757ad3736e0f1f49045043932c22dc", PrometheusMeterRegistryProvider.class, Singleton.class,
                declaringProviderSupplier, PrometheusConfig.class, MeterRegistryConfig.class, Object.class);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    /**
     * Config.PrometheusRuntimeConfig is read at creation time, so Config.readConfig must already
     * have run. Before that the static field is still null, and null would be passed to configure.
     */
    public PrometheusConfig create(CreationalContext creationalContext) {
        return ((PrometheusMeterRegistryProvider) reference(declaringProviderSupplier, creationalContext))
                .configure(io.quarkus.runtime.generated.Config.PrometheusRuntimeConfig);
    }
}
