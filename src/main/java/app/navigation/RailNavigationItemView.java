/*
 * A navigation rail item that gives the shared item view its rail-specific margin and layout
 * resources, and that keeps at least the offered height when measured with an unspecified height.
 */
package app.navigation;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView extends NavigationBarItemView {
   public RailNavigationItemView(Context context) {
      super(context);
   }

   @Override
   public final int getItemDefaultMarginResId() {
      return R.dimen.mtrl_navigation_rail_icon_margin;
   }

   @Override
   public final int getItemLayoutResId() {
      return R.layout.mtrl_navigation_rail_item;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // With an unspecified height, take at least the size that was offered.
      if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
         int size = MeasureSpec.getSize(heightMeasureSpec);
         // heightMeasureSpec is reused to hold the final height, not a spec. With 56 offered and
         // 48 measured the item becomes 56; with 64 measured it stays 64, and width and state are
         // kept.
         heightMeasureSpec = Math.max(this.getMeasuredHeight(), size);
         this.setMeasuredDimension(this.getMeasuredWidthAndState(), heightMeasureSpec);
      }

   }
}
