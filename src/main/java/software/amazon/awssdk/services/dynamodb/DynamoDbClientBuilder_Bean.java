package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.setup.SyntheticSupplierBean;

/** Synthetic bean for the configured DynamoDB client builder that proxykey242 holds (supplier proxykey247). */
public class DynamoDbClientBuilder_Bean extends SyntheticSupplierBean {

    public DynamoDbClientBuilder_Bean() {
        // Both class arguments name DynamoDbClientBuilder; IntegrationsTest.ListTables asks Arc
        // for an instance of exactly that type.
        super("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c",
                DynamoDbClientBuilder.class, DynamoDbClientBuilder.class, Object.class);
    }
}
