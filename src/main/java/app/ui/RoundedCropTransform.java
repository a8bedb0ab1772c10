/*
 * Glide transformation that scales and centre-crops a bitmap to the requested size, then paints it
 * through a shader as a rounded rectangle. The corner radius is one static value shared by every
 * instance and written into the disk cache key.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class RoundedCropTransform extends BitmapTransformation {
   public static float radius;

   @Override
   public final Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
      int width = source.getWidth();
      int height = source.getHeight();
      float widthScale = (float)outWidth / (float)width;
      float scale = (float)outHeight / (float)height;
      int offsetY;
      int offsetX;
      // Center-crop: scale by the larger factor and trim the overflowing side
      if (widthScale < scale) {
         // Example: a 200x100 source into 100x100 gives widthScale 0.5 and scale 1.0, so offsetX =
         // 0.5 * 200 / 2 / 1.0 = 50, and a 100x100 region from x = 50 is kept at scale 1.0.
         offsetX = (int)((scale - widthScale) * (float)width / 2.0F / scale);
         offsetY = 0;
      } else if (widthScale > scale) {
         // Example: a 100x200 source into 100x100 gives offsetY = 0.5 * 200 / 2 / 1.0 = 50, and
         // scale becomes the larger widthScale of 1.0.
         offsetY = (int)((widthScale - scale) * (float)height / 2.0F / widthScale);
         offsetX = 0;
         scale = widthScale;
      } else {
         offsetX = 0;
         offsetY = 0;
      }

      Matrix matrix = new Matrix();
      matrix.postScale(scale, scale);
      // Offsets are in source pixels; the matrix scales the cropped region to the output size.
      source = Bitmap.createBitmap(source, offsetX, offsetY, width - offsetX * 2, height - offsetY * 2, matrix, true);
      if (source == null) {
         return null;
      } else {
         width = source.getWidth();
         height = source.getHeight();
         Bitmap.Config config = Bitmap.Config.ARGB_8888;
         // A pooled bitmap is reused when one of this size exists; otherwise a new one is
         // allocated.
         Bitmap result = pool.get(width, height, config);
         if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
         }

         Canvas canvas = new Canvas(result);
         Paint paint = new Paint();
         Shader.TileMode tileMode = Shader.TileMode.CLAMP;
         BitmapShader shader = new BitmapShader(source, tileMode, tileMode);
         paint.setShader(shader);
         paint.setAntiAlias(true);
         RectF rect = new RectF(0.0F, 0.0F, (float)source.getWidth(), (float)source.getHeight());
         float cornerRadius = radius;
         canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
         return result;
      }
   }

   /**
    * Adds the class identity and the current radius to the cache key.
    */
   @Override
	public final void updateDiskCacheKey(MessageDigest digest) {
      // Because radius is static, changing it changes the key for every instance, so results with
      // different radii are cached separately.
      digest.update(("app.ui.RoundedCropTransform" + radius).getBytes(CHARSET));
   }
}
