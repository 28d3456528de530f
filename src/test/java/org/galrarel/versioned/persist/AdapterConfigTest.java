/*
 * Checks the two generated adjustable adapter config types, one non-transactional and one
 * transactional. Built empty, each takes every default from the constants of the config
 * interfaces, with the system UTC clock. builder.from and copyOf give equal or identical copies.
 * Building one kind from the other copies the shared settings and leaves the kind-specific one at
 * its default. Each with-method equals a builder copy with just that setting changed.
 */
package org.galrarel.versioned.persist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.ImmutableAdjustableTxDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;
import org.junit.jupiter.api.Test;

class AdapterConfigTest {

  /**
   * A clock fixed at the epoch is not equal to the default system UTC clock, so a copy that
   * dropped it would not be equal.
   */
  private static final Clock CLOCK = Clock.fixed(Instant.EPOCH, ZoneOffset.UTC);

  /**
   * Every numeric setting gets a distinct value from 1 to 10, so a copy that swapped two settings
   * would not be equal.
   */
  private final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig nontx =
      ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()
          .repositoryId("repo").parentsPerCommit(1).keyListDistance(2).maxKeyListSize(3)
          .commitTimeout(4).commitRetries(5).retryInitialSleepMillisLower(6)
          .retryInitialSleepMillisUpper(7).retryMaxSleepMillis(8).clock(CLOCK)
          .parentsPerRefLogEntry(9).parentsPerGlobalCommit(10).build();

  /**
   * Uses the same values as nontx for the shared settings, with batchSize as the tenth. Copying
   * across kinds therefore keeps the repository id and values 1 to 9.
   */
  private final ImmutableAdjustableTxDatabaseAdapterConfig tx =
      ImmutableAdjustableTxDatabaseAdapterConfig.builder()
          .repositoryId("repo").parentsPerCommit(1).keyListDistance(2).maxKeyListSize(3)
          .commitTimeout(4).commitRetries(5).retryInitialSleepMillisLower(6)
          .retryInitialSleepMillisUpper(7).retryMaxSleepMillis(8).clock(CLOCK)
          .parentsPerRefLogEntry(9).batchSize(10).build();

  @Test
  void defaultsComeFromTheInterfaces() {
    // Built with no values set, so every getter falls back to its default.
    ImmutableAdjustableNonTransactionalDatabaseAdapterConfig n =
        ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().build();
    ImmutableAdjustableTxDatabaseAdapterConfig t = ImmutableAdjustableTxDatabaseAdapterConfig.builder().build();
    for (DatabaseAdapterConfig c : new DatabaseAdapterConfig[] {n, t}) {
      assertEquals(DatabaseAdapterConfig.DEFAULT_REPOSITORY_ID, c.getRepositoryId());
      assertEquals(DatabaseAdapterConfig.DEFAULT_PARENTS_PER_COMMIT, c.getParentsPerCommit());
      assertEquals(DatabaseAdapterConfig.DEFAULT_KEY_LIST_DISTANCE, c.getKeyListDistance());
      assertEquals(DatabaseAdapterConfig.DEFAULT_MAX_KEY_LIST_SIZE, c.getMaxKeyListSize());
      assertEquals(DatabaseAdapterConfig.DEFAULT_COMMIT_TIMEOUT, c.getCommitTimeout());
      assertEquals(DatabaseAdapterConfig.DEFAULT_COMMIT_RETRIES, c.getCommitRetries());
      assertEquals(DatabaseAdapterConfig.DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER, c.getRetryInitialSleepMillisLower());
      assertEquals(DatabaseAdapterConfig.DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER, c.getRetryInitialSleepMillisUpper());
      assertEquals(DatabaseAdapterConfig.DEFAULT_RETRY_MAX_SLEEP_MILLIS, c.getRetryMaxSleepMillis());
      // The default clock is compared by equality, which holds between separate system UTC clock
      // instances.
      assertEquals(Clock.systemUTC(), c.getClock());
      assertEquals(DatabaseAdapterConfig.DEFAULT_PARENTS_PER_REFLOG_ENTRY, c.getParentsPerRefLogEntry());
    }
    // The kind-specific defaults are checked on the concrete types, outside the loop over the
    // shared interface.
    assertEquals(NonTransactionalDatabaseAdapterConfig.DEFAULT_PARENTS_PER_GLOBAL_COMMIT, n.getParentsPerGlobalCommit());
    assertEquals(TxDatabaseAdapterConfig.DEFAULT_BATCH_SIZE, t.getBatchSize());
  }

  @Test
  void nonTransactionalCopiesKeepTheOtherValues() {
    assertEquals(nontx, ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().from(nontx).build());
    // copyOf given an instance of the same immutable type returns that instance.
    assertSame(nontx, ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.copyOf(nontx));
    // from a config of the other kind: the shared values are copied, the rest stay default
    assertEquals(nontx.withParentsPerGlobalCommit(NonTransactionalDatabaseAdapterConfig.DEFAULT_PARENTS_PER_GLOBAL_COMMIT),
        ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().from((DatabaseAdapterConfig) tx).build());
    // Each with-call must equal a builder copy of nontx with one setting replaced. For example,
    // withCommitTimeout(14) changes only 4 to 14 and keeps 1, 2, 3, 5 and the rest.
    assertEquals(nb().repositoryId("x").build(), nontx.withRepositoryId("x"));
    assertEquals(nb().parentsPerCommit(11).build(), nontx.withParentsPerCommit(11));
    assertEquals(nb().keyListDistance(12).build(), nontx.withKeyListDistance(12));
    assertEquals(nb().maxKeyListSize(13).build(), nontx.withMaxKeyListSize(13));
    assertEquals(nb().commitTimeout(14).build(), nontx.withCommitTimeout(14));
    assertEquals(nb().commitRetries(15).build(), nontx.withCommitRetries(15));
    assertEquals(nb().retryInitialSleepMillisLower(16).build(), nontx.withRetryInitialSleepMillisLower(16));
    assertEquals(nb().retryInitialSleepMillisUpper(17).build(), nontx.withRetryInitialSleepMillisUpper(17));
    assertEquals(nb().retryMaxSleepMillis(18).build(), nontx.withRetryMaxSleepMillis(18));
    // Replacing the fixed clock with the system clock is a real change, because the two clocks are
    // not equal.
    assertEquals(nb().clock(Clock.systemUTC()).build(), nontx.withClock(Clock.systemUTC()));
    assertEquals(nb().parentsPerRefLogEntry(19).build(), nontx.withParentsPerRefLogEntry(19));
    assertEquals(nb().parentsPerGlobalCommit(20).build(), nontx.withParentsPerGlobalCommit(20));
  }

  @Test
  void transactionalCopiesKeepTheOtherValues() {
    assertEquals(tx, ImmutableAdjustableTxDatabaseAdapterConfig.builder().from(tx).build());
    assertSame(tx, ImmutableAdjustableTxDatabaseAdapterConfig.copyOf(tx));
    // Built from the non-transactional config, the copy keeps the repository id and the nine
    // shared numbers but gets the default batch size, which nontx does not set.
    assertEquals(tx.withBatchSize(TxDatabaseAdapterConfig.DEFAULT_BATCH_SIZE),
        ImmutableAdjustableTxDatabaseAdapterConfig.builder().from((DatabaseAdapterConfig) nontx).build());
    // The same one-setting-at-a-time check as for nontx, ending with the transactional batch size.
    assertEquals(tb().repositoryId("x").build(), tx.withRepositoryId("x"));
    assertEquals(tb().parentsPerCommit(11).build(), tx.withParentsPerCommit(11));
    assertEquals(tb().keyListDistance(12).build(), tx.withKeyListDistance(12));
    assertEquals(tb().maxKeyListSize(13).build(), tx.withMaxKeyListSize(13));
    assertEquals(tb().commitTimeout(14).build(), tx.withCommitTimeout(14));
    assertEquals(tb().commitRetries(15).build(), tx.withCommitRetries(15));
    assertEquals(tb().retryInitialSleepMillisLower(16).build(), tx.withRetryInitialSleepMillisLower(16));
    assertEquals(tb().retryInitialSleepMillisUpper(17).build(), tx.withRetryInitialSleepMillisUpper(17));
    assertEquals(tb().retryMaxSleepMillis(18).build(), tx.withRetryMaxSleepMillis(18));
    assertEquals(tb().clock(Clock.systemUTC()).build(), tx.withClock(Clock.systemUTC()));
    assertEquals(tb().parentsPerRefLogEntry(19).build(), tx.withParentsPerRefLogEntry(19));
    assertEquals(tb().batchSize(20).build(), tx.withBatchSize(20));
  }

  /**
   * Returns a builder preloaded with every nontx value; each caller then overrides exactly one
   * setting.
   */
  private ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.Builder nb() {
    return ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().from(nontx);
  }

  private ImmutableAdjustableTxDatabaseAdapterConfig.Builder tb() {
    return ImmutableAdjustableTxDatabaseAdapterConfig.builder().from(tx);
  }
}
