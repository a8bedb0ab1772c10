package markers;

/** Marks a map type as mutable. */
public interface MutableMapMarker extends MutableCollectionMarker {
}
