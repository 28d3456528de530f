/*
 * Hands the static-init synthetic beans their values. deploy_0 maps two bean identifiers, for
 * MongoClientSupport and ResteasyConfigSupport, to the values under proxykey92 and proxykey34, and
 * passes the map to initStaticSupplierBeans on a new recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.arc.runtime.ArcRecorder targetInstance = new io.quarkus.arc.runtime.ArcRecorder();
        // Unlike the runtime step, this one makes no suppliers, so the values go into the map
        // exactly as read from the context.
        java.util.Map beans = new java.util.HashMap();
        beans.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey92"));
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey34"));
        targetInstance.initStaticSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
