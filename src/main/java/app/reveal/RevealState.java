package app.reveal;

/** The centre and radius of a circular reveal; a radius of Float.MAX_VALUE means fully revealed. */
public class RevealState {
    public float x;
    public float y;
    public float radius;

    public RevealState(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public RevealState(RevealState other) {
        this(other.x, other.y, other.radius);
    }
}
