/*
 * Declares each adapter setting as a default method that returns its constant, so implementations
 * override only what they change; RocksVersionStore reads the clock and the repository id.
 */
package org.galrarel.versioned.persist.adapter;

import java.time.Clock;

/** Settings common to every database adapter, with their defaults. */
public interface DatabaseAdapterConfig {

  String DEFAULT_REPOSITORY_ID = "";
  int DEFAULT_PARENTS_PER_COMMIT = 20;
  int DEFAULT_KEY_LIST_DISTANCE = 20;
  int DEFAULT_MAX_KEY_LIST_SIZE = 250_000;
  long DEFAULT_COMMIT_TIMEOUT = 500L;
  /**
   * Integer.MAX_VALUE puts no practical cap on the number of retries.
   */
  int DEFAULT_COMMIT_RETRIES = Integer.MAX_VALUE;
  /**
   * The lower and upper bounds of 5 and 25 ms both sit below the 75 ms maximum sleep.
   */
  long DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER = 5L;
  long DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER = 25L;
  long DEFAULT_RETRY_MAX_SLEEP_MILLIS = 75L;
  int DEFAULT_PARENTS_PER_REFLOG_ENTRY = 20;

  /** Keeps the data of several repositories in one database apart. */
  default String getRepositoryId() {
    // The store prefixes every key with this id and a NUL character; for example, id repo gives
    // the default branch the key repo, NUL, rmain.
    return DEFAULT_REPOSITORY_ID;
  }

  default int getParentsPerCommit() {
    return DEFAULT_PARENTS_PER_COMMIT;
  }

  default int getKeyListDistance() {
    return DEFAULT_KEY_LIST_DISTANCE;
  }

  default int getMaxKeyListSize() {
    return DEFAULT_MAX_KEY_LIST_SIZE;
  }

  /** Milliseconds a commit may take, retries included. */
  default long getCommitTimeout() {
    return DEFAULT_COMMIT_TIMEOUT;
  }

  default int getCommitRetries() {
    return DEFAULT_COMMIT_RETRIES;
  }

  default long getRetryInitialSleepMillisLower() {
    return DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER;
  }

  default long getRetryInitialSleepMillisUpper() {
    return DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER;
  }

  default long getRetryMaxSleepMillis() {
    return DEFAULT_RETRY_MAX_SLEEP_MILLIS;
  }

  /** Gives the commit times. */
  default Clock getClock() {
    // RocksVersionStore writes clock.instant() as the ISO-8601 commit time, which is part of the
    // bytes the commit hash is taken from.
    return Clock.systemUTC();
  }

  default int getParentsPerRefLogEntry() {
    return DEFAULT_PARENTS_PER_REFLOG_ENTRY;
  }
}
