package io.quarkus.micrometer.runtime.binder;

import io.quarkus.arc.setup.SyntheticSupplierBean;

/** Synthetic bean for the HTTP binder configuration that proxykey55 holds (supplier proxykey244). */
public class HttpBinderConfiguration_Bean extends SyntheticSupplierBean {

    public HttpBinderConfiguration_Bean() {
        // create looks up the supplier map under this identifier. Any other key leaves the bean
        // with no supplier and fails at create.
        super("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c",
                HttpBinderConfiguration.class, HttpBinderConfiguration.class, Object.class);
    }
}
