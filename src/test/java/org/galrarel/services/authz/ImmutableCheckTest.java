/*
 * Checks the generated immutable Check value. Building without a type must fail with a message
 * naming it. builder.from and copyOf must reproduce equal values, and copyOf must return the same
 * instance when given one. Each with-method must change only its own attribute, returning the same
 * instance when the value is unchanged. The fixed check is a READ_CONTENT on branch main, with one
 * key and one content id.
 */
package org.galrarel.services.authz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.galrarel.model.ContentKey;
import org.galrarel.services.authz.Check.CheckType;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.TagName;
import org.junit.jupiter.api.Test;

class ImmutableCheckTest {

  private final ImmutableCheck check =
      ImmutableCheck.builder()
          .type(CheckType.READ_CONTENT)
          .ref(BranchName.of("main"))
          .key(ContentKey.fromPathString("db.table"))
          .contentId("id-1")
          .build();

  @Test
  void buildingWithoutTypeFails() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> ImmutableCheck.builder().contentId("x").build());
    // The message names the missing attribute in square brackets.
    assertTrue(e.getMessage().contains("[type]"), e.getMessage());
  }

  @Test
  void copiesKeepTheOtherValues() {
    assertEquals(check, ImmutableCheck.builder().from(check).build());
    // This anonymous Check is not an ImmutableCheck, so copyOf has to copy its four values rather
    // than return it.
    Check plain = new Check() {
      public CheckType type() { return CheckType.READ_CONTENT; }
      public BranchName ref() { return BranchName.of("main"); }
      public ContentKey key() { return ContentKey.fromPathString("db.table"); }
      public String contentId() { return "id-1"; }
    };
    assertEquals(check, ImmutableCheck.copyOf(plain));
    assertSame(check, ImmutableCheck.copyOf(check));

    // Each expected value starts from a full builder copy of check and changes exactly one
    // attribute.
    assertEquals(base(CheckType.VIEW_REFERENCE).build(), check.withType(CheckType.VIEW_REFERENCE));
    assertEquals(base(null).ref(TagName.of("v1")).build(), check.withRef(TagName.of("v1")));
    assertEquals(base(null).key(ContentKey.fromPathString("other")).build(), check.withKey(ContentKey.fromPathString("other")));
    assertEquals(base(null).contentId("id-2").build(), check.withContentId("id-2"));
    // withContentId accepts null, and the result equals a copy built with a null content id.
    assertEquals(base(null).contentId(null).build(), check.withContentId(null));
    // Setting the current value again returns the same object, not an equal copy.
    assertSame(check, check.withContentId("id-1"));
  }

  /**
   * Returns a builder preloaded with every value of check; the type is replaced only when a
   * non-null type is given.
   */
  private ImmutableCheck.Builder base(CheckType type) {
    ImmutableCheck.Builder builder = ImmutableCheck.builder().from(check);
    return type == null ? builder : builder.type(type);
  }
}
