package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Wraps runtime values in suppliers, then maps each synthetic bean id to its supplier or value for
 * runtime init.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.arc.runtime.ArcRecorder targetInstance = new io.quarkus.arc.runtime.ArcRecorder();
        // The new supplier keys 244 to 247 must be put before the map below reads them back.
        Object localVar0 = targetInstance
                .createSupplier(
                        ((RuntimeValue) context.getValue("proxykey55")));
        context.putValue("proxykey244", localVar0);
        Object localVar1 = targetInstance
                .createSupplier(
                        ((RuntimeValue) context.getValue("proxykey86")));
        context.putValue("proxykey245", localVar1);
        Object localVar2 = targetInstance
                .createSupplier(
                        ((RuntimeValue) context.getValue("proxykey87")));
        context.putValue("proxykey246", localVar2);
        Object localVar3 = targetInstance
                .createSupplier(
                        ((RuntimeValue) context.getValue("proxykey242")));
        context.putValue("proxykey247", localVar3);
        // Map keys are bean ids: a type name plus a hash suffix. Two EventLoopGroup entries differ
        // only by suffix, so the suffix keeps them apart.
        java.util.Map arg0 = new java.util.HashMap();
        Object localVar4 = context
                .getValue("proxykey247");
        arg0.put(
                "software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c",
                localVar4);
        Object localVar5 = context
                .getValue("proxykey65");
        arg0.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", localVar5);
        Object localVar6 = context
                .getValue("proxykey63");
        arg0.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", localVar6);
        Object localVar7 = context
                .getValue("proxykey246");
        arg0.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", localVar7);
        Object localVar8 = context
                .getValue("proxykey94");
        arg0.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                localVar8);
        Object localVar9 = context
                .getValue("proxykey53");
        arg0.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                localVar9);
        Object localVar10 = context
                .getValue("proxykey245");
        arg0.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", localVar10);
        // The raw command-line arguments are put in as a bean value as they are, without a
        // supplier wrapper.
        Object localVar11 = context
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        arg0.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", localVar11);
        Object localVar12 = context
                .getValue("proxykey244");
        arg0.put(
                "io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c",
                localVar12);
        Object localVar13 = context
                .getValue("proxykey64");
        arg0.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", localVar13);
        Object localVar14 = context
                .getValue("proxykey79");
        arg0.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                localVar14);
        Object localVar15 = context
                .getValue("proxykey81");
        arg0.put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                localVar15);
        // Every value the map reads must be put earlier by its producing step; a missing key gives
        // a null entry.
        targetInstance.initRuntimeSupplierBeans(arg0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
