package continuation;

import androidx.window.layout.b0_2;

/** A continuation as its dispatcher sees it. */
public interface Resumable extends b0_2 {
}
