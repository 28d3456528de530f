package io.quarkus.arc.setup;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

/**
 * A singleton synthetic bean whose instance is the value of the supplier that the
 * SyntheticBeansProcessor tasks put in the supplier map under the bean's identifier.
 */
public abstract class SyntheticSupplierBean implements InjectableBean, Supplier {

    private final String identifier;
    private final Class beanClass;
    private final Set types;

    protected SyntheticSupplierBean(String identifier, Class beanClass, Type... types) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.types = Sets.of(types);
    }

    public String getIdentifier() {
        return identifier;
    }

    public Object get() {
        return this;
    }

    public Object create(CreationalContext creationalContext) {
        Supplier supplier = ArcRecorder.supplierMap.get(identifier);
        if (supplier == null) {
            throw new IllegalStateException("No supplier for the synthetic bean " + identifier);
        }
        return supplier.get();
    }

    public Object get(CreationalContext creationalContext) {
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return Arc.container().getActiveContext(Singleton.class).get((Contextual) this, (CreationalContext) ctx);
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return beanClass;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        return this == other
                || other instanceof InjectableBean && identifier.equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return identifier.hashCode();
    }
}
