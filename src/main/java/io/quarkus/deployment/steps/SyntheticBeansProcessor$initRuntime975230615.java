/*
 * Hands the runtime-initialized synthetic beans their values. deploy_0 first wraps four earlier
 * RuntimeValues, proxykey55, 86, 87 and 242, in suppliers stored under proxykey244 to 247. It then
 * builds a map from bean identifiers to values read from the StartupContext and passes it to
 * initRuntimeSupplierBeans. The supplier keys must be written before the map reads them. The other
 * keys come from earlier steps, such as proxykey53 from context propagation and proxykey94 from
 * OpenAPI.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.arc.runtime.ArcRecorder targetInstance = new io.quarkus.arc.runtime.ArcRecorder();
        // Each createSupplier result is stored and later read back by its key when the map is
        // filled; for example, proxykey247 becomes the DynamoDbClientBuilder entry.
        context.putValue("proxykey244", targetInstance.createSupplier((RuntimeValue) context.getValue("proxykey55")));
        context.putValue("proxykey245", targetInstance.createSupplier((RuntimeValue) context.getValue("proxykey86")));
        context.putValue("proxykey246", targetInstance.createSupplier((RuntimeValue) context.getValue("proxykey87")));
        context.putValue("proxykey247", targetInstance.createSupplier((RuntimeValue) context.getValue("proxykey242")));
        // Each key is a type name with dots turned into underscores, plus a suffix. Several types
        // share the same suffix, so the type part tells them apart. Values go in as read, with no
        // cast.
        java.util.Map beans = new java.util.HashMap();
        beans.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey247"));
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey65"));
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey63"));
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey246"));
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey94"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey53"));
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey245"));
        // This entry takes the raw command-line arguments, stored in the context under a named key
        // rather than a proxykey.
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey244"));
        // This is a second EventLoopGroup entry with a different suffix, fed by proxykey64 instead
        // of proxykey65, so both keys coexist in the map.
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey64"));
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey79"));
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey81"));
        // Called once, after all twelve entries are in the map.
        targetInstance.initRuntimeSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
