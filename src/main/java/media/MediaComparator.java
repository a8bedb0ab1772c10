/*
 * One raw Comparator whose sortType picks what it orders: 0 sorts LocalMedia newest first, and 1
 * sorts LocalMediaFolder by total count, largest first. 2 orders byte arrays, and any other value
 * orders Constructors by parameter count, most first. Arguments must match the chosen type or the
 * casts throw ClassCastException.
 */
package media;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.lang.reflect.Constructor;
import java.util.Comparator;

public final class MediaComparator implements Comparator {

    /**
     * Fixed at construction, so one instance always applies a single ordering.
     */
    public final int sortType;

    public MediaComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.sortType) {
            case 0:
                LocalMedia media = (LocalMedia) lhs;
                LocalMedia localMedia = (LocalMedia) rhs;
                // Descending by date added, so the larger value comes first.
                return Long.compare(localMedia.getDateAddedTime(), media.getDateAddedTime());
            case 1:
                LocalMediaFolder folder = (LocalMediaFolder)lhs;
                LocalMediaFolder folder2 = (LocalMediaFolder)rhs;
                int compareResult = 0;
                // If either folder has no media list the pair compares equal; otherwise the larger count
                // comes first.
                if (!(folder.getData() == null || folder2.getData() == null)) {
                    int count = folder.getFolderTotalNum();
                    int anotherCount = folder2.getFolderTotalNum();
                    compareResult = Integer.compare(anotherCount, count);
                }
                return compareResult;
            case 2:
                // Shorter arrays come first. Equal lengths compare signed bytes at the first
                // difference, so {1, (byte) 0x80} sorts before {1, 2} because 0x80 is -128.
                byte[] left = (byte[]) lhs;
                byte[] right = (byte[]) rhs;
                if (left.length == right.length) {
                    for (int i = 0; i < left.length; ++i) {
                        if (left[i] != right[i]) {
                            return left[i] - right[i];
                        }
                    }
                    return 0;
                }
                return left.length - right.length;
            default:
                // more parameters first
                Constructor c1 = (Constructor) lhs;
                Constructor c2 = (Constructor) rhs;
                int leftCount = c1.getParameterCount();
                int rightCount = c2.getParameterCount();
                // lhs with 3 parameters against rhs with 1 returns -1, so lhs sorts first.
                return leftCount < rightCount ? 1 : (leftCount > rightCount ? -1 : 0);
        }
    }

}
