/*
 * Shows one custom-layout toast at a time and schedules a shared delayed task whose delay grows
 * with message length.
 */
package app.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.emoji2.text.MiscTask;

import com.renrebex.metal.R;

import app.compat.AppHelper;
import app.compat.FormulaParser;

public abstract class ToastUtils {
	public static final Handler handler = new Handler();
	public static Toast toast;
	public static final MiscTask hideRunnable = new MiscTask(4);
	
	public static void show(String message) {
		// The previous toast is cancelled so messages replace each other instead of queueing.
		if (toast != null) {
			toast.cancel();
		}

		toast = new Toast(AppHelper.getApplication());
		toast.setGravity(17, 0, 0);
		Toast current = toast;
		View view = null;
		LayoutInflater inflater = (LayoutInflater)AppHelper.getApplication().getSystemService("layout_inflater");
		if (inflater != null) {
			view = inflater.inflate(R.layout.layout_custom_toast, null);
			TextView messageView = view.findViewById(R.id.txt_msg);
			messageView.setText(message);
		}

		current.setView(view);
		toast.setDuration(1);
		// Removing the pending task stops an earlier message's timer from acting on this one.
		handler.removeCallbacks(hideRunnable);
		boolean blank = FormulaParser.isBlank(message);
		int delay;
		// Longer messages stay visible longer, never less than 3 seconds
		if (blank) {
			delay = 3000;
		} else {
			// At 150 ms per character, 20 characters gives exactly 3000 and 50 characters gives
			// 7500.
			double estimated = (double)message.length() * 60000.0 / 400.0D;
			if (estimated < 3000.0D) {
				delay = 3000;
			} else {
				delay = (int)estimated;
			}
		}

		handler.postDelayed(hideRunnable, (long)delay);
		toast.show();
	}
}
