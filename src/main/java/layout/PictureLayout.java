package layout;

/** Marks a helper that the picture screens use. */
public interface PictureLayout {
}
