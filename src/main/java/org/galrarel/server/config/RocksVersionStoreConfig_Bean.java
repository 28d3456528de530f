package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Synthetic bean for the RocksVersionStoreConfig config mapping: each injection gets the mapping
 * that SmallRye Config read under galrarel.version.store.rocks.
 */
public class RocksVersionStoreConfig_Bean implements InjectableBean, Supplier {

  private final Set types;

  public RocksVersionStoreConfig_Bean() {
    this.types = Sets.of(new Type[] {VersionStoreConfig.RocksVersionStoreConfig.class, Object.class});
  }

  public String getIdentifier() {
    return "c7d3cfa8fbb0f1c0b5c0bd7e9b0d3cc1c9e5e7a1";
  }

  public Object get() {
    return this;
  }

  public VersionStoreConfig.RocksVersionStoreConfig create(CreationalContext creationalContext) {
    return ConfigProvider.getConfig()
        .unwrap(SmallRyeConfig.class)
        .getConfigMapping(VersionStoreConfig.RocksVersionStoreConfig.class);
  }

  public VersionStoreConfig.RocksVersionStoreConfig get(CreationalContext creationalContext) {
    return create(creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getScope() {
    return Dependent.class;
  }

  @Override
  public Class getBeanClass() {
    return VersionStoreConfig.RocksVersionStoreConfig.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean equals(Object other) {
    return this == other
        || other instanceof InjectableBean
            && getIdentifier().equals(((InjectableBean) other).getIdentifier());
  }

  public int hashCode() {
    return getIdentifier().hashCode();
  }
}
