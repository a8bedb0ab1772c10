/*
 * Immutable key that equals another instance of exactly this class only when width, height and
 * sampleSize all match, with a hashCode consistent with that, so it can serve as a hash-map key.
 */
package image.export;

public final class ImageSizeKey {
    public final int width;
    public final int height;
    public final int sampleSize;

    public ImageSizeKey(int width, int height, int sampleSize) {
        this.width = width;
        this.height = height;
        this.sampleSize = sampleSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ImageSizeKey.class == o.getClass()) {
            ImageSizeKey other = (ImageSizeKey) o;
            if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else {
                return this.sampleSize == other.sampleSize;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For width 2, height 3 and sampleSize 1: (2 * 31 + 3) * 31 + 1 = 65 * 31 + 1 = 2016.
        return (this.width * 31 + this.height) * 31 + this.sampleSize;
    }
}
