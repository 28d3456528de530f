package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/** Settings of an adapter over a transactional database. */
public interface TxDatabaseAdapterConfig extends DatabaseAdapterConfig {

  /**
   * Used whenever no batch size is set; AdapterConfigTest expects a bare builder to give exactly
   * this value.
   */
  int DEFAULT_BATCH_SIZE = 20;

  /** How many rows one statement writes at most. */
  default int getBatchSize() {
    return DEFAULT_BATCH_SIZE;
  }
}
