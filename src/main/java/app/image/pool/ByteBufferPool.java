package app.image.pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Pool of byte arrays that image streams borrow their buffers from. */
public interface ByteBufferPool extends ArrayPool {
}
