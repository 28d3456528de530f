package io.quarkus.smallrye.openapi.runtime;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

/**
 * Bean for the application-scoped OpenAPI document service that OpenApiHandler looks up; its
 * constructor takes the OASFilter synthetic bean and the config.
 */
public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final InjectableReferenceProvider autoSecurityFilterProvider;

    public OpenApiDocumentService_Bean(InjectableReferenceProvider autoSecurityFilterProvider) {
        this.types = Sets.of(new Type[] { OpenApiDocumentService.class, OpenApiDocumentHolder.class, Object.class });
        this.autoSecurityFilterProvider = autoSecurityFilterProvider;
    }

    public String getIdentifier() {
        return "b9a8dbf978c7beb31519d79e742d45c31ea3046f";
    }

    public Object get() {
        return this;
    }

    public OpenApiDocumentService create(CreationalContext creationalContext) {
        OASFilter autoSecurityFilter = (OASFilter) autoSecurityFilterProvider
                .get(CreationalContextImpl.child(autoSecurityFilterProvider, creationalContext));
        return new OpenApiDocumentService(autoSecurityFilter, ConfigProvider.getConfig());
    }

    // The contextual instance itself, not a client proxy: a proxy subclass needs the no-args
    // constructor that the Quarkus build adds to the class.
    public OpenApiDocumentService get(CreationalContext creationalContext) {
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (OpenApiDocumentService) Arc.container().getActiveContext(ApplicationScoped.class)
                .get((Contextual) this, (CreationalContext) ctx);
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OpenApiDocumentService.class;
    }

    public boolean equals(Object other) {
        return this == other
                || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }
}
