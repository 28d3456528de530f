/*
 * Describes the singleton Clock bean, made by calling clock on the declaring ClockProvider. The
 * declaring bean arrives as a Supplier and is kept both in ContainerBean and in a field, because
 * create needs the Supplier to look up the provider instance.
 */
package io.quarkus.micrometer.runtime;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import io.micrometer.core.instrument.Clock;
import io.quarkus.arc.setup.ContainerBean;

/** Producer bean for the singleton Clock that ClockProvider.clock returns. */
public class ClockProvider_ProducerMethod_clock_cd4d6ad431994e069cbf6b466db4c7e18b591863_Bean extends ContainerBean {

    private final Supplier declaringProviderSupplier;

    public ClockProvider_ProducerMethod_clock_cd4d6ad431994e069cbf6b466db4c7e18b591863_Bean(
            Supplier declaringProviderSupplier) {
        super("bef5fb9f96c3c9e106cbb088c11f03d9a6195524", ClockProvider.class, Singleton.class,
                declaringProviderSupplier, Clock.class, Object.class);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Clock create(CreationalContext creationalContext) {
        // reference resolves the ClockProvider through a child creational context. Since
        // ClockProvider_Bean is a singleton, the instance comes from its scope's context and is
        // not built anew here.
        return ((ClockProvider) reference(declaringProviderSupplier, creationalContext)).clock();
    }
}
