/*
 * Describes the singleton PrometheusMeterRegistryProvider bean, which the config and collector
 * registry producer beans use as their declaring bean.
 */
package io.quarkus.micrometer.runtime.export;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import io.quarkus.arc.setup.ContainerBean;

/** Bean for the singleton PrometheusMeterRegistryProvider, which declares the Prometheus config producers. */
public class PrometheusMeterRegistryProvider_Bean extends ContainerBean {

    public PrometheusMeterRegistryProvider_Bean() {
        super("e7f4fd5b1156a683c5120bf36bc82d11b73025f8", PrometheusMeterRegistryProvider.class, Singleton.class, null,
                PrometheusMeterRegistryProvider.class, Object.class);
    }

    /**
     * Each call builds a new provider. Because the scope is Singleton, ContainerBean.get goes
     * through the active context instead of calling this method directly.
     */
    public PrometheusMeterRegistryProvider create(CreationalContext creationalContext) {
        return new PrometheusMeterRegistryProvider();
    }
}
