package io.quarkus.arc.setup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;

/** The program's beans, registered with Arc when the container starts. */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        org.galrarel.server.config.RocksVersionStoreConfig_Bean rocksConfigBean = new org.galrarel.server.config.RocksVersionStoreConfig_Bean();
        beans.add(rocksConfigBean);
        org.galrarel.server.providers.RocksDbSource_Bean rocksDbSourceBean = new org.galrarel.server.providers.RocksDbSource_Bean(
                rocksConfigBean);
        beans.add(rocksDbSourceBean);
        beans.add(new org.galrarel.server.providers.RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean(
                rocksDbSourceBean));
        beans.add(new io.smallrye.health.SmallRyeHealthReporter_Bean());
        beans.add(new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.add(new io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_Bean());
        org.eclipse.microprofile.openapi.OASFilter_Bean oasFilterBean = new org.eclipse.microprofile.openapi.OASFilter_Bean();
        beans.add(oasFilterBean);
        beans.add(new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean(oasFilterBean));
        return new Components(beans, new ArrayList<>(), new ArrayList<>(), new HashMap<>());
    }
}
