package app.image.gif;

import java.nio.ByteBuffer;

/** An animated image drawable over its encoded bytes. */
public interface AnimatedDrawable {
    ByteBuffer getBuffer();
}
