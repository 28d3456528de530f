/*
 * Runs a RocksDB-backed version store end to end. Before each test a fresh database is opened in a
 * temporary folder and a store is built over it with a fixed clock; after each test the database
 * is closed. The tests commit puts and deletes, create tags, and read references, entries, content
 * and logs. Other tests check that bad input, conflicts and unknown names throw
 * VersionStoreException with statuses 400, 409 and 404, and that two repository ids in one
 * database stay apart.
 */
package org.galrarel.versioned.persist.rocks;

import static org.galrarel.versioned.persist.rocks.RocksVersionStore.DEFAULT_BRANCH;
import static org.galrarel.versioned.persist.rocks.RocksVersionStore.NO_ANCESTOR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.CommitBody;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.Entry;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.LogEntry;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.Operation;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.Reference;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class RocksVersionStoreTest {

  /**
   * A fixed instant makes commit times predictable, so log entries can be compared with
   * NOW.toString().
   */
  private static final Instant NOW = Instant.parse("2022-03-01T10:15:30Z");
  /**
   * The repository-separation test derives a second config from this one that differs only in
   * repository id.
   */
  private static final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig CONFIG =
      ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()
          .clock(Clock.fixed(NOW, ZoneOffset.UTC)).build();
  private static final BranchName MAIN = BranchName.of(DEFAULT_BRANCH);

  /**
   * JUnit gives each test its own new folder, so every test starts from an empty database.
   */
  @TempDir Path folder;
  private RocksDbInstance instance;
  private RocksVersionStore store;

  @BeforeEach
  void open() {
    // The instance is configured with the folder path and initialized before the store is built
    // over it.
    instance = new RocksDbInstance();
    instance.configure(RocksDbConfig.of(folder.toString()));
    instance.initialize();
    store = new RocksVersionStore(instance, CONFIG);
  }

  @AfterEach
  void close() {
    instance.close();
  }

  /**
   * Builds a PUT whose content map starts with "type", followed by alternating name and value
   * arguments in insertion order. For example, put("a", "ICEBERG_TABLE", "n", 1) gives
   * {type=ICEBERG_TABLE, n=1}. An odd count of fields throws on fields[i + 1].
   */
  private static Operation put(String key, String type, Object... fields) {
    Map<String, Object> content = new LinkedHashMap<>(Map.of("type", type));
    for (int i = 0; i < fields.length; i += 2) {
      content.put((String) fields[i], fields[i + 1]);
    }
    return new Operation("PUT", key, content);
  }

  /**
   * Uses the branch's current head as the expected hash, so only bad operations, not a stale head,
   * can make this commit fail.
   */
  private Reference commit(String branch, Operation... operations) {
    return store.commit(BranchName.of(branch), store.reference(branch).hash(), new CommitBody("m", List.of(operations)));
  }

  /**
   * Fails the test unless the call throws VersionStoreException carrying exactly this status.
   */
  private static void assertStatus(int status, Executable executable) {
    assertEquals(status, assertThrows(VersionStoreException.class, executable).getStatus());
  }

  @Test
  void newStoreHasAnEmptyDefaultBranch() {
    assertEquals(List.of(new Reference("BRANCH", DEFAULT_BRANCH, NO_ANCESTOR)), store.references());
    assertEquals(List.of(), store.log(DEFAULT_BRANCH));
    assertEquals(List.of(), store.entries(DEFAULT_BRANCH));
  }

  @Test
  void commitsPutsAndDeletes() {
    // An empty branch's head is NO_ANCESTOR, so that is the expected hash for the first commit.
    Reference first = store.commit(MAIN, NO_ANCESTOR,
        new CommitBody("first", List.of(put("db.t2", "DELTA_LAKE_TABLE", "id", "mine"),
            put("db.t1", "ICEBERG_TABLE", "metadataLocation", "s3://x", "n", 1))));
    assertEquals(new Reference("BRANCH", DEFAULT_BRANCH, first.hash()), first);
    assertEquals(first, store.reference(DEFAULT_BRANCH));
    // Entries come back ordered by key, db.t1 before db.t2, although they were put in the other
    // order.
    assertEquals(List.of(new Entry("db.t1", "ICEBERG_TABLE"), new Entry("db.t2", "DELTA_LAKE_TABLE")),
        store.entries(DEFAULT_BRANCH));
    Map<String, Object> t1 = store.content(DEFAULT_BRANCH, "db.t1");
    // The store inserts its own "id" right after "type", ahead of the caller's fields.
    assertEquals(List.of("type", "id", "metadataLocation", "n"), List.copyOf(t1.keySet()));
    assertEquals(Map.of("type", "ICEBERG_TABLE", "id", t1.get("id"), "metadataLocation", "s3://x", "n", 1), t1);
    String t2Id = (String) store.content(DEFAULT_BRANCH, "db.t2").get("id");
    // The caller's "id" value "mine" is replaced by one the store assigns.
    assertNotEquals("mine", t2Id);

    // Re-putting db.t1 keeps its id but replaces the rest of its content, so "n" disappears.
    Reference second = store.commit(MAIN, first.hash(), new CommitBody("second", List.of(
        put("db.t1", "ICEBERG_TABLE", "metadataLocation", "s3://y"), new Operation("DELETE", "db.t2", null))));
    assertEquals(Map.of("type", "ICEBERG_TABLE", "id", t1.get("id"), "metadataLocation", "s3://y"),
        store.content(DEFAULT_BRANCH, "db.t1"));
    assertEquals(List.of(new Entry("db.t1", "ICEBERG_TABLE")), store.entries(DEFAULT_BRANCH));
    // The log lists the newest commit first.
    assertEquals(List.of(new LogEntry(second.hash(), "second", NOW.toString()),
        new LogEntry(first.hash(), "first", NOW.toString())), store.log(DEFAULT_BRANCH));

    // Putting db.t2 again after its delete gives it a fresh id.
    commit(DEFAULT_BRANCH, put("db.t2", "DELTA_LAKE_TABLE"));
    assertNotEquals(t2Id, store.content(DEFAULT_BRANCH, "db.t2").get("id"));
    assertEquals(first.hash(), store.create(new Reference("TAG", "v1", first.hash())).hash());
    // The tag still resolves to the first commit, so the old id of db.t2 is visible through it.
    assertEquals(t2Id, store.content("v1", "db.t2").get("id"));
  }

  @Test
  void conflictsAnswer409() {
    store.create(new Reference("TAG", "v1", null));
    String head = commit(DEFAULT_BRANCH, put("a", "ICEBERG_TABLE")).hash();
    CommitBody body = new CommitBody("m", List.of());
    // A stale expected hash conflicts, and a null expected hash conflicts as well.
    assertStatus(409, () -> store.commit(MAIN, NO_ANCESTOR, body));
    assertStatus(409, () -> store.commit(MAIN, null, body));
    assertStatus(409, () -> store.delete(MAIN, NO_ANCESTOR));
    // Committing to a name that belongs to a tag conflicts rather than creating a branch.
    assertStatus(409, () -> store.commit(BranchName.of("v1"), NO_ANCESTOR, body));
    assertStatus(409, () -> store.create(new Reference("BRANCH", DEFAULT_BRANCH, null)));
    assertStatus(409, () -> store.create(new Reference("TAG", "v1", head)));
    // Branches and tags share one namespace, so a branch named like an existing tag conflicts.
    assertStatus(409, () -> store.create(new Reference("BRANCH", "v1", null)));
    // None of the rejected calls moved the head.
    assertEquals(head, store.reference(DEFAULT_BRANCH).hash());
  }

  @Test
  void badRequestsAnswer400() {
    assertStatus(400, () -> store.create(null));
    assertStatus(400, () -> store.create(new Reference("BRANCH", "", null)));
    assertStatus(400, () -> store.create(new Reference("BRANCH", null, null)));
    assertStatus(400, () -> store.create(new Reference("REMOTE", "x", null)));
    assertStatus(400, () -> store.create(new Reference(null, "x", null)));
    assertStatus(400, () -> store.commit(MAIN, NO_ANCESTOR, null));
    assertStatus(400, () -> store.commit(MAIN, NO_ANCESTOR, new CommitBody("m", null)));
    // Only some content types are accepted; VIEW is refused, as is content with no type.
    assertStatus(400, () -> commit(DEFAULT_BRANCH, put("a", "VIEW")));
    assertStatus(400, () -> commit(DEFAULT_BRANCH, new Operation("PUT", "a", Map.of())));
    assertStatus(400, () -> commit(DEFAULT_BRANCH, new Operation("PUT", "a", null)));
    assertStatus(400, () -> commit(DEFAULT_BRANCH, new Operation("MERGE", "a", null)));
    assertStatus(400, () -> commit(DEFAULT_BRANCH, new Operation("DELETE", null, null)));
    // Keys with an empty segment, inside or at the end, are refused.
    assertStatus(400, () -> commit(DEFAULT_BRANCH, new Operation("DELETE", "a..b", null)));
    assertStatus(400, () -> store.content(DEFAULT_BRANCH, "a."));
    // None of the refused creates left a reference behind.
    assertEquals(List.of(new Reference("BRANCH", DEFAULT_BRANCH, NO_ANCESTOR)), store.references());
  }

  @Test
  void unknownReferencesHashesAndKeysAnswer404() {
    store.create(new Reference("TAG", "v1", null));
    assertStatus(404, () -> store.reference("nope"));
    assertStatus(404, () -> store.entries("nope"));
    assertStatus(404, () -> store.log("nope"));
    assertStatus(404, () -> store.content("nope", "a"));
    assertStatus(404, () -> store.commit(BranchName.of("nope"), NO_ANCESTOR, new CommitBody("m", List.of())));
    assertStatus(404, () -> store.delete(BranchName.of("nope"), NO_ANCESTOR));
    // Deleting matches the reference type, so a branch name given for a tag, or the reverse, is
    // not found.
    assertStatus(404, () -> store.delete(BranchName.of("v1"), NO_ANCESTOR));
    assertStatus(404, () -> store.delete(TagName.of(DEFAULT_BRANCH), NO_ANCESTOR));
    // A well-formed hash with no commit behind it is not found.
    assertStatus(404, () -> store.create(new Reference("BRANCH", "dev", "ab".repeat(32))));
    assertStatus(404, () -> store.content(DEFAULT_BRANCH, "a"));
    store.delete(MAIN, NO_ANCESTOR);
    // With the default branch deleted, creating a branch with a null hash fails with 404.
    assertStatus(404, () -> store.create(new Reference("BRANCH", "dev", null)));
  }

  @Test
  void repositoriesInOneDatabaseStayApart() {
    commit(DEFAULT_BRANCH, put("db.t", "ICEBERG_TABLE"));
    // A store with another repository id over the same instance sees only its own empty default
    // branch.
    assertEquals(List.of(new Reference("BRANCH", DEFAULT_BRANCH, NO_ANCESTOR)),
        new RocksVersionStore(instance, CONFIG.withRepositoryId("other")).references());
  }
}
