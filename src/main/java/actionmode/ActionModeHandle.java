package actionmode;

/** A contextual action mode that is running. */
public interface ActionModeHandle {
}
