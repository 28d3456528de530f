package io.quarkus.arc.setup;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

/**
 * A class bean, or a producer method's bean when it has a declaring bean, of the given scope and
 * types, whose instance the subclass creates. A dependent one is created on each call; others come
 * from the active context of their scope.
 */
public abstract class ContainerBean implements InjectableBean, Supplier {

    private final String identifier;
    private final Class beanClass;
    private final Class scope;
    private final InjectableBean declaringBean;
    private final Set types;

    protected ContainerBean(String identifier, Class beanClass, Class scope, Supplier declaringProviderSupplier,
            Type... types) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.scope = scope;
        // The declaring bean is resolved once, here, so it must be built before this bean. A null
        // supplier makes this a class bean (see getKind).
        this.declaringBean = declaringProviderSupplier == null ? null : (InjectableBean) declaringProviderSupplier.get();
        this.types = Sets.of(types);
    }

    /** The instance of the bean that the supplier provides, for an injection point of this bean. */
    protected static Object reference(Supplier providerSupplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // Each reference gets a child of the caller's creational context, so dependent instances
        // it creates are tied to the bean being created.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    public String getIdentifier() {
        return identifier;
    }

    public Object get() {
        // As a Supplier the bean hands out itself. Producer beans reach their declaring and
        // injected beans through this.
        return this;
    }

    public Object get(CreationalContext creationalContext) {
        // Dependent beans use no context and get a new instance on each call.
        if (scope == Dependent.class) {
            return create(creationalContext);
        }
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // Any other scope needs an active context for that scope. That context decides whether to
        // reuse an instance or create one.
        return Arc.container().getActiveContext(scope).get(this, ctx);
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return scope;
    }

    @Override
    public Class getBeanClass() {
        return beanClass;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return declaringBean;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return declaringBean == null ? InjectableBean.Kind.CLASS : InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        // Equality and hash rest on the identifier alone, so two beans with the same identifier
        // count as one.
        return this == other
                || other instanceof InjectableBean && identifier.equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return identifier.hashCode();
    }
}
