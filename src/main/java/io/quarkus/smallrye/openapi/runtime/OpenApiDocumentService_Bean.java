package io.quarkus.smallrye.openapi.runtime;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

import io.quarkus.arc.setup.ContainerBean;

/**
 * Bean for the application-scoped OpenAPI document service that OpenApiHandler looks up; its
 * constructor takes the OASFilter synthetic bean and the config. Callers get the contextual instance
 * itself, not a client proxy: a proxy subclass needs the no-args constructor that the Quarkus build
 * adds to the class.
 */
public class OpenApiDocumentService_Bean extends ContainerBean {

    private final Supplier injectProviderSupplier1;

    public OpenApiDocumentService_Bean(Supplier injectProviderSupplier1) {
        // Bean types include OpenApiDocumentHolder, so a lookup of either type resolves to this
        // bean.
        super("b9a8dbf978c7beb31519d79e742d45c31ea3046f", OpenApiDocumentService.class, ApplicationScoped.class, null,
                OpenApiDocumentService.class, OpenApiDocumentHolder.class, Object.class);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    /**
     * Called once per application context. The config is the one registered for the current
     * thread's context class loader.
     */
    public OpenApiDocumentService create(CreationalContext creationalContext) {
        OASFilter autoSecurityFilter = (OASFilter) reference(injectProviderSupplier1, creationalContext);
        return new OpenApiDocumentService(autoSecurityFilter, ConfigProvider.getConfig());
    }
}
