/*
 * A subclass of CurrentVertxRequest that holds no request state of its own. Each overridden method
 * looks up this bean's instance in the currently active request context and forwards the call
 * there. One proxy object can therefore be shared while each request works on its own instance.
 */
package io.quarkus.vertx.http.runtime;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

/** Client proxy of CurrentVertxRequest: every call goes to the instance of the active request. */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final CurrentVertxRequest_Bean bean;

    public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    /**
     * The lookup is repeated on every call, so a request context must be active whenever a
     * forwarding method runs. A fresh CreationalContextImpl is passed so that the context can
     * create the instance on its first use within a request.
     */
    private CurrentVertxRequest arc$delegate() {
        return (CurrentVertxRequest) Arc.container().getActiveContext(RequestScoped.class)
                .get((Contextual) bean, (CreationalContext) new CreationalContextImpl(bean));
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        return arc$delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return arc$delegate().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return arc$delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return arc$delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        arc$delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
