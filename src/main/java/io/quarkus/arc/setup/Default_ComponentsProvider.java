/*
 * Builds the list of beans the container receives at startup, creating each bean object once. A
 * bean that another bean needs, either as its declaring bean or as an injection source, is kept in
 * a local and passed to that bean's constructor, so it must be created first. For the
 * ContainerBean subclasses shown, get returns the bean itself, so one object serves as both bean
 * and the Supplier the constructors ask for. The list holds the beans in creation order.
 */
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
        // RocksDbSource_Bean is given the config bean created just above, so that bean must exist
        // before this line.
        org.galrarel.server.providers.RocksDbSource_Bean rocksDbSourceBean = new org.galrarel.server.providers.RocksDbSource_Bean(
                rocksConfigBean);
        beans.add(rocksDbSourceBean);
        // The producer method bean takes RocksDbSource_Bean as its declaring bean, so it is built
        // only after that bean.
        beans.add(new org.galrarel.server.providers.RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean(
                rocksDbSourceBean));
        beans.add(new io.smallrye.health.SmallRyeHealthReporter_Bean());
        beans.add(new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.add(new io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_Bean());
        io.quarkus.micrometer.runtime.ClockProvider_Bean clockProviderBean = new io.quarkus.micrometer.runtime.ClockProvider_Bean();
        beans.add(clockProviderBean);
        // ContainerBean's constructor calls get on clockProviderBean straight away, which returns
        // the bean itself, so getDeclaringBean gives clockProviderBean and getKind reports
        // PRODUCER_METHOD.
        io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_cd4d6ad431994e069cbf6b466db4c7e18b591863_Bean clockBean = new io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_cd4d6ad431994e069cbf6b466db4c7e18b591863_Bean(
                clockProviderBean);
        beans.add(clockBean);
        io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean prometheusProviderBean = new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean();
        beans.add(prometheusProviderBean);
        // The config producer and the collector registry producer both use the same
        // prometheusProviderBean as their declaring bean.
        io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_1038b0318ad2990a26c3d70ff4eaaecc9783e817_Bean prometheusConfigBean = new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_1038b0318ad2990a26c3d70ff4eaaecc9783e817_Bean(
                prometheusProviderBean);
        beans.add(prometheusConfigBean);
        io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_0f0b00089088ed2623940caf264f8af750971912_Bean collectorRegistryBean = new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_0f0b00089088ed2623940caf264f8af750971912_Bean(
                prometheusProviderBean);
        beans.add(collectorRegistryBean);
        io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_Bean prometheusProducerBean = new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_Bean();
        beans.add(prometheusProducerBean);
        // Argument order matters. The declaring bean comes first, then the PrometheusConfig,
        // CollectorRegistry and Clock beans, matching injectProviderSupplier1 to 3, which create
        // casts to those types in that order.
        beans.add(new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_ProducerMethod_registry_c3c2a659e62953b541cbe20978945e1d2beefb38_Bean(
                prometheusProducerBean, prometheusConfigBean, collectorRegistryBean, clockBean));
        beans.add(new software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder_Bean());
        org.eclipse.microprofile.openapi.OASFilter_Bean oasFilterBean = new org.eclipse.microprofile.openapi.OASFilter_Bean();
        beans.add(oasFilterBean);
        // The OpenAPI document service is given oasFilterBean, created two lines above.
        beans.add(new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean(oasFilterBean));
        // Only the bean list has content; each ArrayList and HashMap after it is new and empty.
        return new Components(beans, new ArrayList<>(), new ArrayList<>(), new HashMap<>());
    }
}
