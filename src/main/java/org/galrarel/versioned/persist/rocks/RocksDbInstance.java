/*
 * Wraps one RocksDB handle through a configure, initialize, getDb, close sequence; the
 * synchronized methods let threads share the handle field.
 */
package org.galrarel.versioned.persist.rocks;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.rocksdb.Options;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;

/** An open RocksDB database at the configured path. */
public class RocksDbInstance implements DatabaseConnectionProvider<RocksDbConfig> {

  private RocksDbConfig config;
  private RocksDB db;

  @Override
  public void configure(RocksDbConfig config) {
    this.config = config;
  }

  @Override
  public synchronized void initialize() {
    // If the database is already open, repeated initialize calls keep the existing handle.
    if (db != null) {
      return;
    }
    if (config == null) {
      throw new IllegalStateException("RocksDbInstance is not configured");
    }
    // Loads the native library before any RocksDB call.
    RocksDB.loadLibrary();
    // The options live only for the open call; createIfMissing lets a new folder become an empty
    // database.
    try (Options options = new Options().setCreateIfMissing(true)) {
      Path path = Path.of(config.getDbPath());
      Files.createDirectories(path);
      db = RocksDB.open(options, path.toString());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (RocksDBException e) {
      throw new IllegalStateException("Cannot open RocksDB at " + config.getDbPath(), e);
    }
  }

  public synchronized RocksDB getDb() {
    // This check is also reached after close, which clears the handle.
    if (db == null) {
      throw new IllegalStateException("RocksDbInstance is not initialized");
    }
    return db;
  }

  @Override
  public synchronized void close() {
    if (db != null) {
      db.close();
      // Clearing the handle makes a second close do nothing and lets initialize reopen the
      // database.
      db = null;
    }
  }
}
