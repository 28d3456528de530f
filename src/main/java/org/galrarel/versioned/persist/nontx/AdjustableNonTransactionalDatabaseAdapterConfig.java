package org.galrarel.versioned.persist.nontx;

import org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig;
import org.immutables.value.Value;

/** A {@link NonTransactionalDatabaseAdapterConfig} whose values can be changed in copies. */
@Value.Immutable
public interface AdjustableNonTransactionalDatabaseAdapterConfig
    extends NonTransactionalDatabaseAdapterConfig, AdjustableDatabaseAdapterConfig {

  /**
   * Gives a copy; settings inherited from DatabaseAdapterConfig keep their values.
   */
  AdjustableNonTransactionalDatabaseAdapterConfig withParentsPerGlobalCommit(int parentsPerGlobalCommit);
}
