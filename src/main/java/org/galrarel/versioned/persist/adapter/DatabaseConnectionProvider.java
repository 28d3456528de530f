package org.galrarel.versioned.persist.adapter;

/**
 * Gives a database adapter its connection: configured first, then initialized, closed at the end.
 *
 * @param <CONFIG> the connection settings
 */
public interface DatabaseConnectionProvider<CONFIG> extends AutoCloseable {

  void configure(CONFIG config);

  void initialize();

  /**
   * Redeclared without throws Exception, so try-with-resources needs no catch.
   */
  @Override
  void close();
}
