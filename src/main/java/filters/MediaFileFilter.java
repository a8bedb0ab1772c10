package filters;

import java.io.File;
import java.io.FileFilter;

/** File filter of the media scan; kind 1 accepts plain files, any other kind folders. */
public final class MediaFileFilter implements FileFilter {
    public final int kind;

    public MediaFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 1 ? file.isFile() : file.isDirectory();
    }
}
