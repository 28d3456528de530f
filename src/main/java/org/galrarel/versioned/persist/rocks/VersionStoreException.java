package org.galrarel.versioned.persist.rocks;

/** A refused store operation, with the HTTP status that tells why: 400, 404 or 409. */
public class VersionStoreException extends RuntimeException {

  /**
   * One of 400, 404 or 409; stored exactly as given, since the constructor does not check it.
   */
  private final int status;

  public VersionStoreException(int status, String message) {
    super(message);
    this.status = status;
  }

  /**
   * RestApiTest expects each refused call to answer with this status and to repeat it in the error
   * body.
   */
  public int getStatus() {
    return status;
  }
}
