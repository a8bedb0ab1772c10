package secure;

import android.content.Context;

import app.cache.StringTransformer;

/** Reads the string resources of the named config; transformer looks one up by key. */
public final class ItemClickListener {
    public final Context context;
    public final String name;
    public final StringTransformer transformer;

    public ItemClickListener(Context context, String name) {
        this.context = context;
        this.name = name;
        this.transformer = key -> {
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        };
    }
}
