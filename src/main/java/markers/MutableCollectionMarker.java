package markers;

/** Marks a collection type as mutable. */
public interface MutableCollectionMarker {
}
