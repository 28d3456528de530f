/*
 * Hands the REST resources one shared RocksVersionStore, rebuilt whenever the container yields a
 * different RocksDbInstance.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;

import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;
import org.galrarel.versioned.persist.rocks.RocksVersionStore;

/** Keeps one {@link RocksVersionStore} for the application's {@link RocksDbInstance}. */
final class StoreHolder {

  private static RocksDbInstance instance;
  private static RocksVersionStore store;

  private StoreHolder() {}

  static synchronized RocksVersionStore store() {
    RocksDbInstance current = Arc.container().instance(RocksDbInstance.class).get();
    // Compared by identity: a new instance object gets a new store with default settings, whose
    // constructor creates the default branch if no reference exists.
    if (current != instance) {
      store = new RocksVersionStore(current, ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().build());
      instance = current;
    }
    return store;
  }
}
