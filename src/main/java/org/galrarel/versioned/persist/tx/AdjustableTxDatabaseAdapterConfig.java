package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig;
import org.immutables.value.Value;

/** A {@link TxDatabaseAdapterConfig} whose values can be changed in copies. */
@Value.Immutable
public interface AdjustableTxDatabaseAdapterConfig
    extends TxDatabaseAdapterConfig, AdjustableDatabaseAdapterConfig {

  /**
   * Gives a copy with only the batch size replaced; all other values carry over, as
   * AdapterConfigTest checks.
   */
  AdjustableTxDatabaseAdapterConfig withBatchSize(int batchSize);
}
