package style;

/** Window animations of the picture selector pages. */
public final class AnimationStyle {
    public int enterAnim;
    public int exitAnim;
    public int previewEnterAnim;
    public int previewExitAnim;
}
