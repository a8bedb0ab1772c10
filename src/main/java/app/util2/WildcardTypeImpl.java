/*
 * Represents a wildcard type such as ? extends T or ? super T as a serializable value object. The
 * constructor checks, through PictureLayout.checkArgument, for exactly one upper bound and at most
 * one lower bound, with Object as the upper bound whenever a lower one is given. Both bounds pass
 * through PictureLayout.canonicalize before they are stored.
 */
package app.util2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
  private static final long serialVersionUID = 0;
  // Never a primitive type.
  public final Type upperBound;
  // Null if the wildcard has no lower bound.
  public final Type lowerBound;

  /**
   * The array lengths are read first, so a null array throws NullPointerException; a null element
   * is rejected by Objects.requireNonNull.
   */
  public WildcardTypeImpl(final Type[] upperBound, final Type[] lowerBound) {
    PictureLayout.checkArgument(lowerBound.length <= 1);
    PictureLayout.checkArgument(upperBound.length == 1);

    if (lowerBound.length == 1) {
      PictureLayout.checkNotPrimitive(Objects.requireNonNull(lowerBound[0]));
      PictureLayout.checkArgument(upperBound[0] == Object.class);
      this.lowerBound = PictureLayout.canonicalize(lowerBound[0]);
      this.upperBound = Object.class;
    }
    else {
      PictureLayout.checkNotPrimitive(Objects.requireNonNull(upperBound[0]));
      this.lowerBound = null;
      this.upperBound = PictureLayout.canonicalize(upperBound[0]);
    }
  }

  @Override
  public final boolean equals(final Object other) {
    // Equality is delegated to PictureLayout.equalsWildcard and accepts any WildcardType, so
    // hashCode must stay consistent with that helper for equal instances.
    return other instanceof WildcardType && PictureLayout.equalsWildcard(this, (WildcardType) other);
  }

  @Override
  public final Type[] getLowerBounds() {
    if (lowerBound != null) {
      return new Type[] {
          lowerBound
      };
    }
    return PictureLayout.EMPTY_TYPE_ARRAY;
  }

  @Override
  public final Type[] getUpperBounds() {
    return new Type[] {
        upperBound
    };
  }

  @Override
  public final int hashCode() {
    // With no lower bound the left term is 1, so an unbounded ? hashes to 1 ^ (31 +
    // Object.class.hashCode()).
    return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
  }

  @Override
  public final String toString() {
    if (lowerBound != null) {
      return "? super " + PictureLayout.typeName(lowerBound);
    }
    else if (upperBound == Object.class) {
      return "?";
    }
    else {
      return "? extends " + PictureLayout.typeName(upperBound);
    }
  }
}
