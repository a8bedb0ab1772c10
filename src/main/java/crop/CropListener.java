package crop;

/** Listener of the crop gallery; implementations are cast to their own type. */
public interface CropListener {
}
