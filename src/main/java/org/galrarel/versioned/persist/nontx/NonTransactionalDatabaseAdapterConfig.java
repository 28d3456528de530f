package org.galrarel.versioned.persist.nontx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/** Settings of an adapter over a store without transactions, such as RocksDB. */
public interface NonTransactionalDatabaseAdapterConfig extends DatabaseAdapterConfig {

  /**
   * Default of 50 parents, against 20 per commit and per reflog entry.
   */
  int DEFAULT_PARENTS_PER_GLOBAL_COMMIT = 50;

  default int getParentsPerGlobalCommit() {
    return DEFAULT_PARENTS_PER_GLOBAL_COMMIT;
  }
}
