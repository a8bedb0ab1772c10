package com.yalantis.ucrop;

import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import crop.CropAdapter;

/**
 * Stand-in for uCrop's multiple-image crop screen (uCrop, which no registry serves): only the
 * state that the crop gallery's click reads and the page switch it calls; it crops nothing.
 */
public class UCropMultipleActivity extends AppCompatActivity {
    /** True while the crop is being saved; gallery clicks are then ignored. */
    public boolean i0;
    /** The paths of the images, in gallery order. */
    public final ArrayList<String> c0_3 = new ArrayList<>();
    /** The types (see w) that are not cropped. */
    public final ArrayList<String> k0 = new ArrayList<>();
    /** The gallery of the images. */
    public CropAdapter g0;
    /** One crop page per image, in gallery order. */
    public final ArrayList<Object> Z = new ArrayList<>();
    /** The page shown and its position. */
    public Object currentPage;
    public int currentPosition = -1;

    /** The MIME type of the image at path, from its file extension; "" when unknown. */
    public String w(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        return type == null ? "" : type;
    }

    /** Shows the page of the image at position. */
    public void z(Object page, int position) {
        currentPage = page;
        currentPosition = position;
    }
}
