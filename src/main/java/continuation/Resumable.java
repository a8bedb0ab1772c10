package continuation;

import androidx.window.layout.Continuation;

/** A continuation as its dispatcher sees it. */
public interface Resumable extends Continuation {
}
