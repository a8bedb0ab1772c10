package app.image.engine;

/** Part of an image load that a load status holds on to. */
public interface EngineListener {
}
