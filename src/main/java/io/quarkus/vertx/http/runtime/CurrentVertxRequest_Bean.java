package io.quarkus.vertx.http.runtime;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.setup.ContainerBean;

/**
 * Bean for the request-scoped CurrentVertxRequest: callers get a client proxy that reaches the
 * instance of the request that is active when a method is called.
 */
public class CurrentVertxRequest_Bean extends ContainerBean {

    /**
     * Created once per bean and handed to every caller; create() runs only when the request
     * context needs a new instance.
     */
    private final CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
        super("5b1e4f6c3a2d8e9f0a1b2c3d4e5f60718293a4b5", CurrentVertxRequest.class, RequestScoped.class, null,
                CurrentVertxRequest.class, Object.class);
        this.proxy = new CurrentVertxRequest_ClientProxy(this);
    }

    public CurrentVertxRequest create(CreationalContext creationalContext) {
        return new CurrentVertxRequest();
    }

    /**
     * Ignores the creational context: every caller gets the shared proxy, never a request's
     * instance.
     */
    @Override
    public CurrentVertxRequest get(CreationalContext creationalContext) {
        return proxy;
    }
}
