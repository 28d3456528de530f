package org.galrarel.versioned;

import java.util.Objects;

/** A tag: a reference that stays on the commit it was made at. */
public record TagName(String name) implements NamedRef {

  public TagName {
    // A null name fails at creation, so getName is never null.
    Objects.requireNonNull(name, "name");
  }

  public static TagName of(String name) {
    return new TagName(name);
  }

  @Override
  public String getName() {
    return name;
  }
}
