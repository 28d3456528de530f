package org.galrarel.versioned.persist.rocks;

import java.util.Objects;

/** Connection settings of a {@link RocksDbInstance}: the folder of the database. */
public final class RocksDbConfig {

  private final String dbPath;

  private RocksDbConfig(String dbPath) {
    // A null path fails here, before the instance tries to open anything.
    this.dbPath = Objects.requireNonNull(dbPath, "dbPath");
  }

  public static RocksDbConfig of(String dbPath) {
    return new RocksDbConfig(dbPath);
  }

  public String getDbPath() {
    return dbPath;
  }
}
