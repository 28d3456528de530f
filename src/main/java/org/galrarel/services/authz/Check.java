package org.galrarel.services.authz;

import javax.annotation.Nullable;

import org.galrarel.model.ContentKey;
import org.galrarel.versioned.NamedRef;
import org.immutables.value.Value;

/** An operation to be authorized: its type and what it acts on. */
@Value.Immutable
public interface Check {

  /** The type of operation to be performed. */
  CheckType type();

  /** A reference associated with the operation to be performed. */
  @Nullable
  NamedRef ref();

  /** A content key associated with the operation to be performed. */
  @Nullable
  ContentKey key();

  /** A content Id associated with the operation to be performed. */
  @Nullable
  String contentId();

  /** The kinds of operation that the REST API offers. */
  enum CheckType {
    /**
     * Any of ref, key and contentId may be null whatever the type, so code reading a check must
     * test each before use.
     */
    VIEW_REFERENCE,
    CREATE_REFERENCE,
    DELETE_REFERENCE,
    READ_ENTRIES,
    LIST_COMMIT_LOG,
    COMMIT_CHANGE_AGAINST_REFERENCE,
    READ_CONTENT
  }
}
