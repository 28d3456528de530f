/*
 * Describes the PrometheusMeterRegistryProducer bean in the Dependent scope, with types
 * PrometheusMeterRegistryProducer and Object.
 */
package io.quarkus.micrometer.runtime.export;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.setup.ContainerBean;

/**
 * Bean for the dependent PrometheusMeterRegistryProducer, registered because
 * quarkus.micrometer.export.prometheus.default-registry is true.
 */
public class PrometheusMeterRegistryProducer_Bean extends ContainerBean {

    public PrometheusMeterRegistryProducer_Bean() {
        super("c1610b81ea1854cf67e2e50def6ded5b47bbee3c", PrometheusMeterRegistryProducer.class, Dependent.class, null,
                PrometheusMeterRegistryProducer.class, Object.class);
    }

    /**
     * Because the scope is Dependent, ContainerBean.get calls create directly. Each lookup, such
     * as the registry producer resolving its declaring bean, therefore gets a new
     * PrometheusMeterRegistryProducer.
     */
    public PrometheusMeterRegistryProducer create(CreationalContext creationalContext) {
        return new PrometheusMeterRegistryProducer();
    }
}
