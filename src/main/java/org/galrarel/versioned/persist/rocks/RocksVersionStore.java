package org.galrarel.versioned.persist.rocks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.hash.Hashing;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.galrarel.model.ContentKey;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;
import org.rocksdb.WriteBatch;
import org.rocksdb.WriteOptions;

/** Branches, tags and commits of content keys, kept in RocksDB under the repository id. */
public class RocksVersionStore {

  public static final String DEFAULT_BRANCH = "main";
  /** The hash of the empty history, the head of the default branch of a new store. */
  public static final String NO_ANCESTOR = "0".repeat(64);

  private static final Set<String> REFERENCE_TYPES = Set.of("BRANCH", "TAG");
  private static final Set<String> CONTENT_TYPES = Set.of("ICEBERG_TABLE", "DELTA_LAKE_TABLE");
  /**
   * The empty history: no parent, message or contents; commit(NO_ANCESTOR) returns it without a
   * lookup, since NO_ANCESTOR is never stored.
   */
  private static final Commit NO_COMMIT = new Commit(null, null, null, Map.of());
  /**
   * Shared by all threads; an ObjectMapper that is not reconfigured may be used concurrently.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper();

  /** A reference: its type (BRANCH or TAG), name and the hash of its commit. */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public record Reference(String type, String name, String hash) {

    public static Reference of(NamedRef ref, String hash) {
      return new Reference(typeOf(ref), ref.getName(), hash);
    }
  }

  /** A change of a commit: PUT of a content at a key, or DELETE of a key. */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public record Operation(String type, String key, Map<String, Object> content) {}

  /** What a commit is asked to do: its message and operations. */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public record CommitBody(String message, List<Operation> operations) {}

  /** A key of a commit and the type of its content. */
  public record Entry(String key, String type) {}

  /** A commit as the log shows it; the time is an ISO-8601 instant. */
  public record LogEntry(String hash, String message, String commitTime) {}

  /** A stored commit: its parent, message, time and the content of each key. */
  record Commit(String parent, String message, String commitTime, Map<String, Map<String, Object>> contents) {}

  private final RocksDbInstance instance;
  private final Clock clock;
  private final String prefix;

  /** Opens the store of the config's repository, creating its default branch when it has no reference. */
  public RocksVersionStore(RocksDbInstance instance, NonTransactionalDatabaseAdapterConfig config) {
    this.instance = instance;
    this.clock = config.getClock();
    // Every key starts with the repository id and a NUL, keeping repositories in one database
    // apart: id "repo" puts branch main at "repo\0rmain" and commits at "repo\0c<hash>".
    this.prefix = config.getRepositoryId() + '\0';
    // Only a repository with no references gets the default branch, at NO_ANCESTOR; once deleted
    // while other references remain, it is not recreated.
    if (references().isEmpty()) {
      put(refKey(DEFAULT_BRANCH), write(Reference.of(BranchName.of(DEFAULT_BRANCH), NO_ANCESTOR)));
    }
  }

  public List<Reference> references() {
    List<Reference> references = new ArrayList<>();
    // Scans from prefix + "r" in byte order and stops at the first key without it, so the list is
    // sorted by the UTF-8 bytes of the names.
    byte[] start = bytes(prefix + "r");
    try (RocksIterator it = db().newIterator()) {
      for (it.seek(start); it.isValid() && startsWith(it.key(), start); it.next()) {
        references.add(read(it.value(), Reference.class));
      }
    }
    return references;
  }

  public Reference reference(String name) {
    Reference ref = find(name);
    if (ref == null) {
      throw new VersionStoreException(404, "Reference " + name + " not found");
    }
    return ref;
  }

  /** Creates the reference; without a hash it starts at the default branch's head. */
  public synchronized Reference create(Reference request) {
    if (request == null || request.name() == null || request.name().isEmpty()) {
      throw new VersionStoreException(400, "A reference needs a name");
    }
    // String.valueOf turns a null type into "null", so it fails the check with 400 instead of
    // throwing.
    if (!REFERENCE_TYPES.contains(String.valueOf(request.type()))) {
      throw new VersionStoreException(400, "A reference type is BRANCH or TAG, not " + request.type());
    }
    // Branches and tags share one name space.
    if (find(request.name()) != null) {
      throw new VersionStoreException(409, "Reference " + request.name() + " already exists");
    }
    String hash = request.hash() == null ? reference(DEFAULT_BRANCH).hash() : request.hash();
    // Only checks that the commit exists, answering 404 otherwise; NO_ANCESTOR always passes.
    commit(hash);
    Reference created = new Reference(request.type(), request.name(), hash);
    put(refKey(created.name()), write(created));
    return created;
  }

  /** Deletes the reference if it is of the given type and at the expected hash. */
  public synchronized void delete(NamedRef ref, String expectedHash) {
    Reference current = find(ref.getName());
    // A type mismatch answers 404 like a missing name, so a tag cannot be deleted as a branch.
    if (current == null || !current.type().equals(typeOf(ref))) {
      throw new VersionStoreException(404, "Reference " + ref.getName() + " not found");
    }
    checkHead(current, expectedHash);
    try {
      // Only the reference goes; its commits stay stored.
      db().delete(refKey(ref.getName()));
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Commits the operations on the branch if it is at the expected hash; gives the branch at its new hash. */
  public synchronized Reference commit(BranchName branch, String expectedHash, CommitBody body) {
    Reference current = reference(branch.getName());
    if (!current.type().equals("BRANCH")) {
      throw new VersionStoreException(409, "Reference " + branch.getName() + " is a tag: only branches take commits");
    }
    // The head is checked before the body, so a stale hash answers 409 even when the body is bad.
    checkHead(current, expectedHash);
    if (body == null || body.operations() == null) {
      throw new VersionStoreException(400, "A commit needs a list of operations");
    }
    // A sorted copy, so the commit's JSON, and with it the hash, lists keys in one order whatever
    // order they were put in.
    Map<String, Map<String, Object>> contents = new TreeMap<>(commit(current.hash()).contents());
    // Operations apply in order, a later one on the same key winning; any failing one aborts the
    // commit before anything is written.
    for (Operation op : body.operations()) {
      if (op == null) {
        throw new VersionStoreException(400, "An operation cannot be null");
      }
      // Normalizes the key and answers 400 for a null key or one with an empty element, such as
      // "a..b".
      String key = key(op.key()).toPathString();
      switch (String.valueOf(op.type())) {
        case "PUT" -> contents.put(key, content(op.content(), contents.get(key)));
        // Deleting an absent key is no error.
        case "DELETE" -> contents.remove(key);
        default -> throw new VersionStoreException(400, "An operation type is PUT or DELETE, not " + op.type());
      }
    }
    String message = Objects.requireNonNullElse(body.message(), "");
    byte[] commit = write(new Commit(current.hash(), message, clock.instant().toString(), contents));
    // SHA-256 of the commit's JSON as 64 lowercase hex digits, the length of NO_ANCESTOR; parent
    // and time are hashed too, so equal contents on different parents give different hashes.
    String hash = Hashing.sha256().hashBytes(commit).toString();
    Reference moved = Reference.of(branch, hash);
    // One batch writes the commit and moves the branch together, so the branch never points at an
    // unwritten commit.
    try (WriteBatch batch = new WriteBatch(); WriteOptions options = new WriteOptions()) {
      batch.put(commitKey(hash), commit);
      batch.put(refKey(branch.getName()), write(moved));
      db().write(options, batch);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
    return moved;
  }

  /** The keys of the reference's commit and their content types, sorted by key. */
  public List<Entry> entries(String ref) {
    // Sorted by key, because contents gives a TreeMap.
    return contents(ref).entrySet().stream()
        .map(e -> new Entry(e.getKey(), (String) e.getValue().get("type")))
        .toList();
  }

  /** The commits of the reference, newest first. */
  public List<LogEntry> log(String ref) {
    List<LogEntry> log = new ArrayList<>();
    // Follows parents back to NO_ANCESTOR, so a branch at NO_ANCESTOR gives an empty log; a
    // missing commit on the way answers 404.
    for (String hash = reference(ref).hash(); !hash.equals(NO_ANCESTOR); ) {
      Commit commit = commit(hash);
      log.add(new LogEntry(hash, commit.message(), commit.commitTime()));
      hash = commit.parent();
    }
    return log;
  }

  /** The content at the dotted key in the reference's commit. */
  public Map<String, Object> content(String ref, String key) {
    Map<String, Object> content = contents(ref).get(key(key).toPathString());
    if (content == null) {
      throw new VersionStoreException(404, "Content " + key + " not found on " + ref);
    }
    return content;
  }

  private Reference find(String name) {
    byte[] value = get(refKey(name));
    return value == null ? null : read(value, Reference.class);
  }

  private Map<String, Map<String, Object>> contents(String ref) {
    return new TreeMap<>(commit(reference(ref).hash()).contents());
  }

  private Commit commit(String hash) {
    // NO_ANCESTOR is never stored, so it is answered before the lookup.
    if (NO_ANCESTOR.equals(hash)) {
      return NO_COMMIT;
    }
    byte[] value = get(commitKey(hash));
    if (value == null) {
      throw new VersionStoreException(404, "Commit " + hash + " not found");
    }
    return read(value, Commit.class);
  }

  private static void checkHead(Reference current, String expectedHash) {
    // Every stored hash is set, so a null expectedHash never matches and answers 409.
    if (!current.hash().equals(expectedHash)) {
      throw new VersionStoreException(409,
          "Reference " + current.name() + " is at " + current.hash() + ", not at " + expectedHash);
    }
  }

  /** The content to store: the given one, with the type first and the key's kept or a new id. */
  private static Map<String, Object> content(Map<String, Object> given, Map<String, Object> previous) {
    if (given == null || !CONTENT_TYPES.contains(String.valueOf(given.get("type")))) {
      throw new VersionStoreException(400, "A content type is ICEBERG_TABLE or DELTA_LAKE_TABLE");
    }
    Map<String, Object> content = new LinkedHashMap<>();
    content.put("type", given.get("type"));
    // A key keeps its id across PUTs; a new key, or one deleted and put again, gets a random UUID.
    content.put("id", previous == null ? UUID.randomUUID().toString() : previous.get("id"));
    // putIfAbsent keeps type and id first and ignores a client's id: previous id "x" with given
    // {type, id "y", loc} gives {type, id "x", loc}.
    given.forEach(content::putIfAbsent);
    return content;
  }

  private static ContentKey key(String path) {
    if (path == null) {
      throw new VersionStoreException(400, "An operation needs a key");
    }
    try {
      return ContentKey.fromPathString(path);
    } catch (IllegalArgumentException e) {
      throw new VersionStoreException(400, e.getMessage());
    }
  }

  private static String typeOf(NamedRef ref) {
    // Anything but a TagName counts as a branch.
    return ref instanceof TagName ? "TAG" : "BRANCH";
  }

  /**
   * The markers "r" and "c" keep references and commits apart under one prefix.
   */
  private byte[] refKey(String name) {
    return bytes(prefix + "r" + name);
  }

  private byte[] commitKey(String hash) {
    return bytes(prefix + "c" + hash);
  }

  private RocksDB db() {
    return instance.getDb();
  }

  private byte[] get(byte[] key) {
    try {
      // RocksDB gives null for a missing key; callers test for it.
      return db().get(key);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  private void put(byte[] key, byte[] value) {
    try {
      db().put(key, value);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean startsWith(byte[] key, byte[] start) {
    // Compares only the first start.length bytes; a shorter key cannot match.
    return key.length >= start.length && Arrays.equals(key, 0, start.length, start, 0, start.length);
  }

  private static byte[] bytes(String s) {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  private static byte[] write(Object value) {
    try {
      return MAPPER.writeValueAsBytes(value);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static <T> T read(byte[] value, Class<T> type) {
    try {
      return MAPPER.readValue(value, type);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
