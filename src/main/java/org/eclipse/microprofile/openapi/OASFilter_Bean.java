package org.eclipse.microprofile.openapi;

import io.quarkus.arc.setup.SyntheticSupplierBean;

/** Synthetic bean for the OpenAPI auto security filter that proxykey94 supplies (null: no secured endpoints). */
public class OASFilter_Bean extends SyntheticSupplierBean {

    public OASFilter_Bean() {
        // The long identifier is passed through unchanged; OASFilter is given twice, then Object.
        super("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                OASFilter.class, OASFilter.class, Object.class);
    }
}
