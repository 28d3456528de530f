/*
 * Produces one application-wide RocksDbInstance, opened at the path from the injected rocks
 * config.
 */
package org.galrarel.server.providers;

import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.versioned.persist.rocks.RocksDbConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

/** Opens the RocksDB instance at the configured path and closes it when it is disposed. */
@Singleton
public class RocksDbSource {

  @Inject VersionStoreConfig.RocksVersionStoreConfig rocksConfig;

  @Produces
  @Singleton
  public RocksDbInstance createRocksDbInstance() {
    RocksDbInstance instance = new RocksDbInstance();
    // Configuring must come first: initialize throws IllegalStateException when no config is set.
    instance.configure(RocksDbConfig.of(rocksConfig.getDbPath()));
    // Creates the folder if missing and opens the database; later initialize calls on this
    // instance do nothing.
    instance.initialize();
    return instance;
  }

  public void close(RocksDbInstance instance) {
    instance.close();
  }
}
