/*
 * Builds a FontRequest from four fields of an OpenIdHelper, cast to provider authority, package,
 * query and certificate lists, and keeps the application context beside it.
 */
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.List;

import app.identity.OpenIdHelper;

/** The context and font provider request an emoji font is loaded with. */
public final class EmojiFontSource {
    public final Context context;
    public final FontRequest request;

    public EmojiFontSource(Context context, OpenIdHelper fontRequest) {
        this.context = context.getApplicationContext();
        this.request = new FontRequest((String) fontRequest.container, (String) fontRequest.anchor,
                (String) fontRequest.paint, (List<List<byte[]>>) fontRequest.position);
    }
}
