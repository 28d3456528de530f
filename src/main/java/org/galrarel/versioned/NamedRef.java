package org.galrarel.versioned;

/** A named reference: a {@link BranchName} or a {@link TagName}. */
public interface NamedRef {

  /**
   * The store keys a reference by this name alone, so a branch and a tag cannot share one.
   */
  String getName();
}
