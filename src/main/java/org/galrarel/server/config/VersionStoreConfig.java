package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithName;

/** Settings of the version store. */
public interface VersionStoreConfig {

  /** Where the RocksDB version store keeps its files. */
  @ConfigMapping(prefix = "galrarel.version.store.rocks")
  interface RocksVersionStoreConfig {
    /**
     * Pins the property to galrarel.version.store.rocks.db-path, whatever the method is called.
     */
    @WithName("db-path")
    String getDbPath();
  }
}
