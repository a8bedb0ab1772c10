package picker;

import java.util.ArrayList;

/** A list view that shows the items it is handed. */
public interface PictureLayout {
    void submitList(ArrayList items);
}
