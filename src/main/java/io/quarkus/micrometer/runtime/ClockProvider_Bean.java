/*
 * Describes the singleton ClockProvider bean, with types ClockProvider and Object. The container
 * calls create to make a new ClockProvider.
 */
package io.quarkus.micrometer.runtime;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import io.quarkus.arc.setup.ContainerBean;

/** Bean for the singleton ClockProvider, which declares the Clock producer. */
public class ClockProvider_Bean extends ContainerBean {

    public ClockProvider_Bean() {
        super("6e7b33ff12076cd62ffed2ddffe0fb5d04df1ed1", ClockProvider.class, Singleton.class, null,
                ClockProvider.class, Object.class);
    }

    /**
     * Each call returns a new instance. Because the scope is Singleton, ContainerBean.get goes
     * through the active context rather than calling create directly.
     */
    public ClockProvider create(CreationalContext creationalContext) {
        return new ClockProvider();
    }
}
