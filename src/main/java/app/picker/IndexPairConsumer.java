/*
 * Takes an int pair and passes both values, with the stored fragment and index, to
 * PictureFragment.handleIndexPair.
 */
package app.picker;

import app.preview.PictureFragment;
import listener.Consumer;

public final class IndexPairConsumer implements Consumer {
    public final int mode;
    public final int index;
    public final PictureFragment fragment;

    public IndexPairConsumer(PictureFragment pictureFragment, int index, int mode) {
        this.mode = mode;
        this.fragment = pictureFragment;
        this.index = index;
    }

    @Override // listener.Consumer
    public final void accept(Object value) {
        // Both branches do the same thing, so mode has no effect; value must be an int array of at
        // least two entries, or a cast or index exception is thrown.
        switch (this.mode) {
            case 0:
                int[] pair = (int[]) value;
                PictureFragment.handleIndexPair(this.fragment, pair[0], pair[1], this.index);
                return;
            default:
                int[] otherPair = (int[]) value;
                PictureFragment.handleIndexPair(this.fragment, otherPair[0], otherPair[1], this.index);
                return;
        }
    }
}
