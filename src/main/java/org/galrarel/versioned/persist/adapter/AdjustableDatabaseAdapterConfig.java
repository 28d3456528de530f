/*
 * Adds a with-method for each base adapter setting; the Immutables-generated types of the nontx
 * and tx adjustable configs implement them.
 */
package org.galrarel.versioned.persist.adapter;

import java.time.Clock;

/** A {@link DatabaseAdapterConfig} whose values can be changed in copies. */
public interface AdjustableDatabaseAdapterConfig extends DatabaseAdapterConfig {

  /**
   * Each with-method returns the adjustable type, so changes chain, e.g.
   * config.withRepositoryId("a").withClock(clock); the repository id becomes the key prefix in
   * RocksVersionStore.
   */
  AdjustableDatabaseAdapterConfig withRepositoryId(String repositoryId);

  AdjustableDatabaseAdapterConfig withParentsPerCommit(int parentsPerCommit);

  AdjustableDatabaseAdapterConfig withKeyListDistance(int keyListDistance);

  AdjustableDatabaseAdapterConfig withMaxKeyListSize(int maxKeyListSize);

  AdjustableDatabaseAdapterConfig withCommitTimeout(long commitTimeout);

  AdjustableDatabaseAdapterConfig withCommitRetries(int commitRetries);

  AdjustableDatabaseAdapterConfig withRetryInitialSleepMillisLower(long retryInitialSleepMillisLower);

  AdjustableDatabaseAdapterConfig withRetryInitialSleepMillisUpper(long retryInitialSleepMillisUpper);

  AdjustableDatabaseAdapterConfig withRetryMaxSleepMillis(long retryMaxSleepMillis);

  /**
   * A fixed clock makes commit times repeatable, and with them the hashes of otherwise equal
   * commits.
   */
  AdjustableDatabaseAdapterConfig withClock(Clock clock);

  AdjustableDatabaseAdapterConfig withParentsPerRefLogEntry(int parentsPerRefLogEntry);
}
