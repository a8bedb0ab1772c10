package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.l_2;

public abstract class ActivityContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, @Nullable Intent intent);

    public l_2 createHolder(Context context, Object input) {
        return null;
    }
}
