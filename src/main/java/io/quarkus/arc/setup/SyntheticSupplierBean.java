package io.quarkus.arc.setup;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

/**
 * A singleton synthetic bean whose instance is the value of the supplier that the
 * SyntheticBeansProcessor tasks put in the supplier map under the bean's identifier.
 */
public abstract class SyntheticSupplierBean extends ContainerBean {

    protected SyntheticSupplierBean(String identifier, Class beanClass, Type... types) {
        // Synthetic beans have no declaring bean and are singletons, so their instance comes from
        // the singleton context.
        super(identifier, beanClass, Singleton.class, null, types);
    }

    public Object create(CreationalContext creationalContext) {
        Supplier supplier = ArcRecorder.supplierMap.get(getIdentifier());
        // If no supplier is stored under the identifier, this fails naming the identifier instead
        // of injecting null.
        if (supplier == null) {
            throw new IllegalStateException("No supplier for the synthetic bean " + getIdentifier());
        }
        return supplier.get();
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }
}
