package picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

/**
 * Selection settings of the media picker: chooseMode 0 all, 1 image, 2 video, 3 audio, with
 * optional format lists; the selected items, the current folder and paging.
 */
public final class SelectionConfig {
    public int chooseMode;
    public ArrayList imageFormats;
    public ArrayList videoFormats;
    public ArrayList audioFormats;
    public final ArrayList<LocalMedia> selectedResult = new ArrayList<>();
    public boolean displayCamera;
    public LocalMediaFolder currentFolder;
    public boolean pageLoad;
    public int pageSize = 60;
    public boolean selectZoomAnim;
}
