package org.galrarel.versioned;

import java.util.Objects;

/** A branch: a reference that takes commits. */
public record BranchName(String name) implements NamedRef {

  public BranchName {
    // A null name fails here, so getName never returns null.
    Objects.requireNonNull(name, "name");
  }

  public static BranchName of(String name) {
    return new BranchName(name);
  }

  @Override
  public String getName() {
    return name;
  }
}
