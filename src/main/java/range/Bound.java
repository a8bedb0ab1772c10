package range;

/** One end of a range. */
public final class Bound {
    public final double value;

    public Bound(double value) {
        this.value = value;
    }
}
