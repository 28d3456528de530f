package org.galrarel.model;

import java.util.Arrays;
import java.util.List;

/** The key of a content: its elements, written with dots between them. */
public record ContentKey(List<String> elements) {

  public ContentKey {
    // Copied so the key cannot change; List.copyOf also rejects a null list or a null element.
    elements = List.copyOf(elements);
    if (elements.isEmpty() || elements.stream().anyMatch(String::isEmpty)) {
      throw new IllegalArgumentException("A content key needs non-empty elements: " + elements);
    }
  }

  /** Reads a key written with dots between its elements. */
  public static ContentKey fromPathString(String path) {
    // Limit -1 keeps trailing empty parts: "a.b" gives [a, b], while "a." and "a..b" fail in the
    // constructor.
    return new ContentKey(Arrays.asList(path.split("\\.", -1)));
  }

  public String toPathString() {
    return String.join(".", elements);
  }
}
