/*
 * Packs several unrelated roles into one holder, where the constructor sets kind and decides what
 * the five Object fields contain. The no-argument form (kind 4) fetches an OUID: fetchOuid caches
 * the package name and a SHA1 hex of the signing certificate, then sends both in a Binder
 * transaction through the OpenIdProxy held in container. The RevealView form (kind 5) runs a
 * circular reveal: setPosition records a RevealState, drawOverlay, getPosition and isOverlayActive
 * read it, and a radius of Float.MAX_VALUE marks the fully revealed state. The kind 2 form holds a
 * font request that toString prints, and the other constructors only keep view references.
 */
package app.identity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.connection.OpenIdConnection;
import app.math.MathUtil;
import app.openid.OpenIdProxy;
import app.openid.OpenIdService;
import app.reveal.RevealState;
import app.reveal.RevealView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class OpenIdHelper {
   /**
    * Set once per constructor; toString branches on it, and the other methods assume the kind
    * whose field types they cast to.
    */
   public final int kind;
   /**
    * Untyped slots whose meaning depends on kind; each method casts them, so calling a method
    * meant for another kind throws ClassCastException.
    */
   public Object container;
   public Object anchor;
   public Object paint;
   public Object position;
   public Object drawable;

   /**
    * Kind 4 leaves container null, so an OpenIdService proxy must be assigned to it before
    * fetchOuid runs; drawable receives a connection object built with this instance.
    */
   public OpenIdHelper() {
      this.kind = 4;
      this.container = null;
      this.anchor = null;
      this.paint = null;
      this.position = new Object();
      this.drawable = new OpenIdConnection(1, this);
   }

   /**
    * Returns the remote OUID string, or "" when the reply is null or empty; remote failures
    * surface as RemoteException or the exception rethrown from the reply.
    */
   public String fetchOuid(Context context) throws RemoteException {
      // The package name is computed once and kept in anchor, so later calls reuse it.
      if (TextUtils.isEmpty((String)this.anchor)) {
         this.anchor = context.getPackageName();
      }

      // The signature stays cached in paint only once it is non-empty; if the lookup failed, each
      // call tries again.
      if (TextUtils.isEmpty((String)this.paint)) {
         String packageName = (String)this.anchor;
         String sign = null;
         Signature[] signatures;
         try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array read
            // here.
            signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package leaves sign null, and that null is written into the request
            // parcel as is.
            signatures = null;
         }

         // Hex-encoded SHA1 of the first signing certificate
         if (signatures != null && signatures.length > 0) {
            byte[] certificate = signatures[0].toByteArray();
            try {
               MessageDigest digest = MessageDigest.getInstance("SHA1");
               if (digest != null) {
                  byte[] hash = digest.digest(certificate);
                  StringBuilder builder = new StringBuilder();
                  for (byte b : hash) {
                     // OR-ing 0x100 forces three hex digits so a leading zero survives: byte 0x0A
                     // gives "10a", then substring(1, 3) gives "0a", and byte -1 gives "1ff", then
                     // "ff". A 20-byte SHA1 yields 40 characters.
                     builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                  }
                  sign = builder.toString();
               }
            } catch (NoSuchAlgorithmException e) {
               e.printStackTrace();
            }
         }

         this.paint = sign;
      }

      OpenIdService service = (OpenIdService)this.container;
      String packageName = (String)this.anchor;
      String sign = (String)this.paint;
      OpenIdProxy proxy = (OpenIdProxy)service;
      // Null check: an unset container throws NullPointerException here, before any parcel is
      // obtained.
      proxy.getClass();
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      String result;
      try {
         // Write order must match what the remote side reads: interface token, package name,
         // signature, then the "OUID" key, all sent as transaction code 1.
         data.writeInterfaceToken("com.heytap.openid.IOpenID");
         data.writeString(packageName);
         data.writeString(sign);
         data.writeString("OUID");
         proxy.remote.transact(1, data, reply, 0);
         // Rethrows any exception the remote side wrote, before the result string is read.
         reply.readException();
         result = reply.readString();
      } finally {
         // Runs even when transact throws, so both pooled parcels are always returned.
         reply.recycle();
         data.recycle();
      }

      if (TextUtils.isEmpty(result)) {
         result = "";
      }

      return result;
   }

   /**
    * Draws the view content, then a scrim over the whole view when the scrim colour has non-zero
    * alpha, then the overlay drawable centred on the reveal point.
    */
   public void drawOverlay(Canvas canvas) {
      boolean noReveal;
      RevealState state = (RevealState)this.position;
      // A null state or the Float.MAX_VALUE sentinel both count as no reveal in progress.
      if (state != null && state.radius != Float.MAX_VALUE) {
         noReveal = false;
      } else {
         noReveal = true;
      }

      Paint scrimPaint = (Paint)this.paint;
      RevealView revealView = (RevealView)this.container;
      View view = (View)this.anchor;
      if (noReveal) {
         revealView.drawContent(canvas);
         if (Color.alpha(scrimPaint.getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight(), scrimPaint);
         }
      } else {
         revealView.drawContent(canvas);
         if (Color.alpha(scrimPaint.getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight(), scrimPaint);
         }
      }

      Drawable overlay = (Drawable)this.drawable;
      if (overlay != null && (RevealState)this.position != null) {
         Rect bounds = overlay.getBounds();
         // Centres the drawable on the point: for a point at (100, 80) and 40x20 bounds the canvas
         // shifts by (80, 70). The opposite translate afterwards restores the canvas for later
         // drawing.
         float dx = ((RevealState)this.position).x - (float)bounds.width() / 2.0F;
         float dy = ((RevealState)this.position).y - (float)bounds.height() / 2.0F;
         canvas.translate(dx, dy);
         ((Drawable)this.drawable).draw(canvas);
         canvas.translate(-dx, -dy);
      }

   }

   /**
    * Returns a copy so callers cannot change the stored state, and swaps the sentinel radius for
    * the real farthest-corner distance of the anchor view.
    */
   public RevealState getPosition() {
      RevealState current = (RevealState)this.position;
      if (current == null) {
         return null;
      } else {
         RevealState copy = new RevealState(current);
         if (copy.radius == Float.MAX_VALUE) {
            float x = copy.x;
            float y = copy.y;
            View view = (View)this.anchor;
            copy.radius = MathUtil.farthestCornerDistance(x, y, view.getWidth(), view.getHeight());
         }

         return copy;
      }
   }

   /**
    * True only when the content is opaque and no partial reveal is active.
    */
   public boolean isOverlayActive() {
      if (((RevealView)this.container).isContentOpaque()) {
         RevealState state = (RevealState)this.position;
         boolean noReveal;
         if (state != null && state.radius != Float.MAX_VALUE) {
            noReveal = false;
         } else {
            noReveal = true;
         }

         if (noReveal) {
            return true;
         }
      }

      return false;
   }

   /**
    * Invalidating makes the anchor view redraw with the new overlay.
    */
   public void setDrawable(Drawable drawable) {
      this.drawable = drawable;
      ((View)this.anchor).invalidate();
   }

   public void setScrimColor(int color) {
      ((Paint)this.paint).setColor(color);
      ((View)this.anchor).invalidate();
   }

   /**
    * Null clears the reveal. Otherwise the values are copied into the held state, or into a fresh
    * copy, so the caller's object is never aliased. A radius within 1e-4 of the farthest-corner
    * distance is snapped to the sentinel.
    */
   public void setPosition(RevealState state) {
      View view = (View)this.anchor;
      if (state == null) {
         this.position = null;
      } else {
         RevealState current = (RevealState)this.position;
         if (current == null) {
            this.position = new RevealState(state);
         } else {
            float x = state.x;
            float y = state.y;
            float radius = state.radius;
            current.x = x;
            current.y = y;
            current.radius = radius;
         }

         // A radius reaching the farthest corner means fully revealed
         if (state.radius + 1.0E-4F >= MathUtil.farthestCornerDistance(state.x, state.y, view.getWidth(), view.getHeight())) {
            ((RevealState)this.position).radius = Float.MAX_VALUE;
         }
      }

      view.invalidate();
   }

   @Override
   public String toString() {
      // Only kind 2 has a custom format; every other kind falls back to Object.toString.
      switch (this.kind) {
         case 2: {
            StringBuilder builder = new StringBuilder();
            builder.append("FontRequest {mProviderAuthority: " + (String)this.container + ", mProviderPackage: "
                  + (String)this.anchor + ", mQuery: " + (String)this.paint + ", mCertificates:");
            int i = 0;
            while (true) {
               // Each certificate set is printed in brackets with each byte array Base64-encoded
               // in quotes, and the fixed suffix is appended once the sets run out.
               List certificates = (List)this.position;
               if (i >= certificates.size()) {
                  return builder.append("}mCertificatesArray: 0").toString();
               }

               builder.append(" [");
               List certificateSet = (List)certificates.get(i);
               for (int j = 0; j < certificateSet.size(); j++) {
                  builder.append(" \"");
                  builder.append(Base64.encodeToString((byte[])certificateSet.get(j), 0));
                  builder.append("\"");
               }
               builder.append(" ]");
               i++;
            }
         }
         default:
            return super.toString();
      }
   }

   /**
    * Kind 1 keeps form views: root in anchor, title in drawable, hint in paint, input in container
    * and action in position.
    */
   public OpenIdHelper(LinearLayout root, TextView title, TextView hint, EditText input, TextView action) {
      this.kind = 1;
      this.anchor = root;
      this.drawable = title;
      this.paint = hint;
      this.container = input;
      this.position = action;
   }

   /**
    * Kind 6 starts with empty lists in anchor and drawable, and leaves paint and position null.
    */
   public OpenIdHelper(MotionLayout motionLayout) {
      this.kind = 6;
      this.anchor = new ArrayList<>();
      this.drawable = new ArrayList<>();
      this.container = motionLayout;
   }

   /**
    * Kind 3 does not store the layout argument.
    */
   public OpenIdHelper(LinearLayout layout, TextView title, Button confirmButton, LinearLayout firstGroup, LinearLayout secondGroup, Button cancelButton) {
      this.kind = 3;
      this.drawable = title;
      this.container = confirmButton;
      this.anchor = firstGroup;
      this.paint = secondGroup;
      this.position = cancelButton;
   }

   /**
    * The query is stored without a null check, and drawable gets the composite key
    * "authority-package-query".
    */
   public OpenIdHelper(List certificates, String providerAuthority, String providerPackage, String query) {
      this.kind = 2;
      // Fail fast on null arguments
      providerAuthority.getClass();
      this.container = providerAuthority;
      providerPackage.getClass();
      this.anchor = providerPackage;
      this.paint = query;
      certificates.getClass();
      this.position = (List)certificates;
      this.drawable = providerAuthority + "-" + providerPackage + "-" + query;
   }

   /**
    * Kind 0 does not store the layout argument.
    */
   public OpenIdHelper(ConstraintLayout layout, EditText firstInput, EditText secondInput, EditText thirdInput, RelativeLayout container, TextView label) {
      this.kind = 0;
      this.container = firstInput;
      this.anchor = secondInput;
      this.paint = thirdInput;
      this.position = container;
      this.drawable = label;
   }

   /**
    * setWillNotDraw(false) lets the view draw itself. The scrim paint starts fully transparent,
    * and position and drawable start null, so nothing beyond the content is drawn until the
    * setters run.
    */
   public OpenIdHelper(RevealView revealView) {
      this.kind = 5;
      this.container = (ViewGroup)revealView;
      View view = (View)revealView;
      this.anchor = view;
      view.setWillNotDraw(false);
      new Path();
      new Paint(7);
      Paint scrimPaint = new Paint(1);
      this.paint = scrimPaint;
      scrimPaint.setColor(0);
   }

}
