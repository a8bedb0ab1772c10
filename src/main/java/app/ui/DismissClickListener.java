/*
 * Click listener that dismisses its dialog. Modes 0 to 2 skip a null dialog, while mode 3, set by
 * the DataHelper constructor, and any other mode dismiss it without a check.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.data.DataHelper;

public final class DismissClickListener implements View.OnClickListener {
   public final int mode;
   public final Dialog dialog;

   public DismissClickListener(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   public DismissClickListener(Dialog dialog, DataHelper dataHelper) {
      this.mode = 3;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(mode) {
      case 0:
         if (dialog != null) {
            dialog.dismiss();
            return;
         }
         break;
      case 1:
         if (dialog != null) {
            dialog.dismiss();
            return;
         }
         break;
      case 2:
         if (dialog != null) {
            dialog.dismiss();
         }

         return;
      default:
         dialog.dismiss();
      }

   }
}
