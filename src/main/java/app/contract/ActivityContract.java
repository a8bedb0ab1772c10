/*
 * Abstract activity contract that pairs building a launch Intent with parsing its result;
 * createHolder returns null unless a subclass overrides it to supply an immediate result.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class ActivityContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, @Nullable Intent intent);

    public SynchronousResult createHolder(Context context, Object input) {
        return null;
    }
}
