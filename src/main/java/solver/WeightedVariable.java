package solver;

/** A variable of the layout solver with its strength at each of nine levels. */
public final class WeightedVariable {
    public final String name;
    public final float[] weights = new float[9];

    public WeightedVariable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
