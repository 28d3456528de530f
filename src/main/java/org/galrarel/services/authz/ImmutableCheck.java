package org.galrarel.services.authz;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.model.ContentKey;
import org.galrarel.versioned.NamedRef;

/**
 * Immutable implementation of {@link Check}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableCheck.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "Check", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableCheck implements Check {

  private final CheckType type;
  private final @Nullable NamedRef ref;
  private final @Nullable ContentKey key;
  private final @Nullable String contentId;

  private ImmutableCheck(
      CheckType type,
      @Nullable NamedRef ref,
      @Nullable ContentKey key,
      @Nullable String contentId) {
    this.type = type;
    this.ref = ref;
    this.key = key;
    this.contentId = contentId;
  }

  /** The type of operation to be performed. */
  @Override
  public CheckType type() {
    return type;
  }

  /** A reference associated with the operation to be performed. */
  @Override
  public @Nullable NamedRef ref() {
    return ref;
  }

  /** A content key associated with the operation to be performed. */
  @Override
  public @Nullable ContentKey key() {
    return key;
  }

  /** A content Id associated with the operation to be performed. */
  @Override
  public @Nullable String contentId() {
    return contentId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Check#type() type}
   * attribute. A shallow reference equality check is used to prevent copying of the same value by
   * returning {@code this}.
   *
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheck withType(CheckType value) {
    CheckType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableCheck(newValue, this.ref, this.key, this.contentId);
  }

  /**
   * Copy the current immutable object by setting a <tt>@Nullable</tt> value for the {@link
   * Check#ref() ref} attribute. A shallow reference equality check is used to prevent copying of
   * the same value by returning {@code this}.
   *
   * @param value A new value for ref (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheck withRef(@Nullable NamedRef value) {
    if (this.ref == value) return this;
    return new ImmutableCheck(this.type, value, this.key, this.contentId);
  }

  /**
   * Copy the current immutable object by setting a <tt>@Nullable</tt> value for the {@link
   * Check#key() key} attribute. A shallow reference equality check is used to prevent copying of
   * the same value by returning {@code this}.
   *
   * @param value A new value for key (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheck withKey(@Nullable ContentKey value) {
    if (this.key == value) return this;
    return new ImmutableCheck(this.type, this.ref, value, this.contentId);
  }

  /**
   * Copy the current immutable object by setting a <tt>@Nullable</tt> value for the {@link
   * Check#contentId() contentId} attribute. An equals check used to prevent copying of the same
   * value by returning {@code this}.
   *
   * @param value A new value for contentId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheck withContentId(@Nullable String value) {
    if (Objects.equals(this.contentId, value)) return this;
    return new ImmutableCheck(this.type, this.ref, this.key, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheck} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheck && equalTo(0, (ImmutableCheck) another);
  }

  private boolean equalTo(int synthetic, ImmutableCheck another) {
    return type.equals(another.type)
        && Objects.equals(ref, another.ref)
        && Objects.equals(key, another.key)
        && Objects.equals(contentId, another.contentId);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code ref}, {@code key}, {@code
   * contentId}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(ref);
    h += (h << 5) + Objects.hashCode(key);
    h += (h << 5) + Objects.hashCode(contentId);
    return h;
  }

  /**
   * Prints the immutable value {@code Check} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Check")
        .omitNullValues()
        .add("type", type)
        .add("ref", ref)
        .add("key", key)
        .add("contentId", contentId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Check} value. Uses accessors to get values to initialize
   * the new immutable instance. If an instance is already immutable, it is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable Check instance
   */
  public static ImmutableCheck copyOf(Check instance) {
    if (instance instanceof ImmutableCheck) {
      return (ImmutableCheck) instance;
    }
    return ImmutableCheck.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableCheck ImmutableCheck}.
   *
   * <pre>
   * ImmutableCheck.builder()
   *    .type(org.galrarel.services.authz.Check.CheckType) // required {@link Check#type() type}
   *    .ref(org.galrarel.versioned.NamedRef | null) // nullable {@link Check#ref() ref}
   *    .key(org.galrarel.model.ContentKey | null) // nullable {@link Check#key() key}
   *    .contentId(String | null) // nullable {@link Check#contentId() contentId}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableCheck builder
   */
  public static ImmutableCheck.Builder builder() {
    return new ImmutableCheck.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheck ImmutableCheck}. Initialize attributes and then
   * invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "Check", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable CheckType type;
    private @Nullable NamedRef ref;
    private @Nullable ContentKey key;
    private @Nullable String contentId;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code Check} instance. Regular
     * attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(Check instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.type());
      @Nullable NamedRef refValue = instance.ref();
      if (refValue != null) {
        ref(refValue);
      }
      @Nullable ContentKey keyValue = instance.key();
      if (keyValue != null) {
        key(keyValue);
      }
      @Nullable String contentIdValue = instance.contentId();
      if (contentIdValue != null) {
        contentId(contentIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Check#type() type} attribute.
     *
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder type(CheckType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link Check#ref() ref} attribute.
     *
     * @param ref The value for ref (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder ref(@Nullable NamedRef ref) {
      this.ref = ref;
      return this;
    }

    /**
     * Initializes the value for the {@link Check#key() key} attribute.
     *
     * @param key The value for key (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder key(@Nullable ContentKey key) {
      this.key = key;
      return this;
    }

    /**
     * Initializes the value for the {@link Check#contentId() contentId} attribute.
     *
     * @param contentId The value for contentId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder contentId(@Nullable String contentId) {
      this.contentId = contentId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheck ImmutableCheck}.
     *
     * @return An immutable instance of Check
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheck build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheck(type, ref, key, contentId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build Check, some of required attributes are not set " + attributes;
    }
  }
}
