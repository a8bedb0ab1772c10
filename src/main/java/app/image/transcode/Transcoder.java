package app.image.transcode;

import app.image.engine.ResourceRef;
import app.image.options.DecodeOptions;

/** Turns one resource into another, e.g. a drawable into bytes. */
public interface Transcoder {
    ResourceRef transcode(ResourceRef resource, DecodeOptions options);
}
