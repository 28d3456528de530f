/*
 * Registers the RocksVersionStoreConfig mapping as a synthetic bean of dependent scope: each
 * create call fetches the mapping from the SmallRye configuration, so injection points such as
 * RocksDbSource receive the db-path setting.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.ContainerBean;
import io.smallrye.config.SmallRyeConfig;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Synthetic bean for the RocksVersionStoreConfig config mapping: each injection gets the mapping
 * that SmallRye Config read under galrarel.version.store.rocks.
 */
public class RocksVersionStoreConfig_Bean extends ContainerBean {

  public RocksVersionStoreConfig_Bean() {
    super("c7d3cfa8fbb0f1c0b5c0bd7e9b0d3cc1c9e5e7a1", VersionStoreConfig.RocksVersionStoreConfig.class,
        Dependent.class, null, VersionStoreConfig.RocksVersionStoreConfig.class, Object.class);
  }

  /**
   * Unwrapping is needed because getConfigMapping belongs to SmallRye Config, not to the
   * MicroProfile Config interface.
   */
  public VersionStoreConfig.RocksVersionStoreConfig create(CreationalContext creationalContext) {
    return ConfigProvider.getConfig()
        .unwrap(SmallRyeConfig.class)
        .getConfigMapping(VersionStoreConfig.RocksVersionStoreConfig.class);
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }
}
