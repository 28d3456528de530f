package io.quarkus.vertx.http.runtime;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

/**
 * Bean for the request-scoped CurrentVertxRequest: callers get a client proxy that reaches the
 * instance of the request that is active when a method is called.
 */
public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
        this.types = Sets.of(new Type[] { CurrentVertxRequest.class, Object.class });
        this.proxy = new CurrentVertxRequest_ClientProxy(this);
    }

    public String getIdentifier() {
        return "5b1e4f6c3a2d8e9f0a1b2c3d4e5f60718293a4b5";
    }

    public Object get() {
        return this;
    }

    public CurrentVertxRequest create(CreationalContext creationalContext) {
        return new CurrentVertxRequest();
    }

    public CurrentVertxRequest get(CreationalContext creationalContext) {
        return proxy;
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }

    public boolean equals(Object other) {
        return this == other
                || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }
}
