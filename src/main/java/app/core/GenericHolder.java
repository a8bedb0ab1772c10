/*
 * A multi-purpose holder whose int kind decides what its two untyped slots, owner and target,
 * hold. Each constructor fills the slots for one kind, and each interface or helper method casts
 * the slots to the types that its own kind needs. The methods cover action-mode delegation, view
 * sizing from an extended button, cookie saving and loading, bitmap encoding, cached string
 * lookup, channel iteration, keyed lock release and log upload with cleanup. Nothing checks kind
 * before these casts, so a method must only be called on a holder whose slots match it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionModeWindowState;
import androidx.appcompat.app.ActionModeFadeOutListener;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.window.layout.Continuation;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.bumptech.glide.manager.JsonReportListener;
import com.lorradex.callback.FinishCallback;
import com.lorradex.dispatch.TaskDispatcher;
import com.lorradex.ui.ActivityCloser;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import account.BindPhoneContext;
import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;
import app.cache.ResourcesReader;
import app.cache.StringTransformer;
import app.core2.HolderAdapter;
import app.util4.PermissionCallback;
import channel.ChannelSymbols;
import channel.QueueChannel;
import channel.ReceiveWaiter;
import channel.WaiterCancelHandler;
import collection.SimpleMap;
import continuation.Resumable;
import coroutine.ContinuationUtils;
import device.SamsungCompat;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import fileutil.FileContents;
import graphics.EdgeInsets;
import guard.Guard;
import imaging.BitmapFileEncoder;
import imaging.BitmapHolder;
import iteration.CookieIterator;
import layout.IndexedListener;
import listener.Consumer;
import locks.LockPool;
import locks.WriteLock;
import lookup.HostResolver;
import media.MediaSize;
import menu.ActionMenu;
import net.ClientBuilder;
import net.CookieEntry;
import net.CookieStore;
import net.RequestUrl;
import netutil.Durations;
import permission.PermissionRequest;
import pool.BitmapRecycler;
import range.Bound;
import report.ReportClient;
import secure.ItemClickListener;
import sizing.SizeProvider;
import format.MessageFormat;
import solver.WeightedVariable;
import store.CookieCache;
import store.ResourceHolder;
import style.AnimationStyle;
import style.StyleConfig;
import suspend.SuspendedCall;
import text.StringChecker;
import viewsupport.InsetsHelper;
import androidx.core.view.ViewPropertyAnimatorCompat;

// Shared holder; what owner and target hold depends on kind.
public final class GenericHolder implements ActionModeCallback, SizeProvider, FinishCallback, PermissionCallback, Consumer, CookieStore, FileEncoder, ResourcesReader {
   /**
    * Built lazily by getInstance; volatile so the double-checked lock there publishes a fully
    * built object.
    */
   public static volatile GenericHolder instance;
   /**
    * Fixed at construction; toString also reads it to pick its text for kinds 15, 19 and 23.
    */
   public final int kind;
   /**
    * Untyped slot; its content depends on kind, and methods cast it without checking.
    */
   public Object owner;
   public Object target;

   /**
    * Kind 14 pairs a key-to-WriteLock map with a LockPool, as release expects, and kind 25 gets an
    * AtomicReference and a SimpleMap. Every other kind, including 0 from getInstance, gets an HTTP
    * client builder in target and a main-looper Handler in owner.
    */
   public GenericHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 14:
         this.owner = new HashMap();
         this.target = new LockPool(0);
         break;
      case 25:
         this.owner = new AtomicReference();
         this.target = new SimpleMap();
         break;
      default:
         ClientBuilder builder = new ClientBuilder();
         this.target = builder;
         HostResolver resolver = new HostResolver(1);
         // The route database is cleared whenever the new resolver differs from the current one;
         // an equal resolver keeps it.
         if (!resolver.equals(builder.dns)) {
            builder.routeDatabase = null;
         }

         builder.dns = resolver;
         // Read, connect and write timeouts are all 60000 ms, that is 60 seconds. Read and write
         // go through checkDuration; connect uses the builder's own setter.
         TimeUnit unit = TimeUnit.MILLISECONDS;
         builder.readTimeoutMillis = Durations.checkDuration(60000L, unit);
         builder.connectTimeout(60000L, unit);
         builder.writeTimeoutMillis = Durations.checkDuration(60000L, unit);
         // Bound to the main looper, so anything posted through it runs on the UI thread.
         this.owner = new Handler(Looper.getMainLooper());
      }

   }

   /**
    * Only target is set; owner stays null.
    */
   public GenericHolder(int kind, Object value) {
      this.kind = kind;
      this.target = value;
   }

   /**
    * flag is unused and both slots start null; getStyle and getAnimationStyle supply defaults for
    * null slots.
    */
   public GenericHolder(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * root is unused; kind 10 keeps the view in owner and the WebView in target.
    */
   public GenericHolder(ConstraintLayout root, View view, WebView webView) {
      this.kind = 10;
      this.owner = view;
      this.target = webView;
   }

   /**
    * Argument order is target first, then owner, unlike the four-argument constructor below.
    */
   public GenericHolder(Object target, int kind, Object owner) {
      this.kind = kind;
      this.target = target;
      this.owner = owner;
   }

   /**
    * Owner comes first here and flag is unused.
    */
   public GenericHolder(Object owner, Object target, int kind, boolean flag) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }

   public GenericHolder(SamsungCompat compat) {
      this.kind = 5;
      this.owner = new HashMap();
      this.target = compat;
   }

   /**
    * The activity is held weakly so this holder does not keep it alive; onFinish and
    * onFinishWithReason close whatever the reference still yields, and id is the task key they
    * dispatch.
    */
   public GenericHolder(TTDelegateActivity activity, String id) {
      this.kind = 6;
      this.target = id;
      this.owner = new WeakReference(activity);
   }

   public GenericHolder(Bound lower, Bound upper) {
      this.kind = 22;
      // Equal bounds pass; values 3 and 5 pass, while 5 and 3 throw.
      if (!(lower.value <= upper.value)) {
         throw new IllegalArgumentException();
      }
      this.owner = lower;
      this.target = upper;
   }

   /**
    * Kind 23 keeps a concurrent string cache in front of the ItemClickListener; getString fills
    * the cache.
    */
   public GenericHolder(Context context, String name) {
      this.kind = 23;
      this.owner = new ConcurrentHashMap();
      this.target = new ItemClickListener(context, name);
   }

   public GenericHolder(FrameLayout layout) {
      this.kind = 26;
      this.target = layout;
      // The frame's params must be MarginLayoutParams or this cast throws; setFixedHeight and
      // setFixedWidth later edit this same object.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layout.getLayoutParams();
      this.owner = params;
      if (params instanceof LinearLayout.LayoutParams) {
         ((LinearLayout.LayoutParams)params).gravity = 8388611;
         return;
      }
   }

   public GenericHolder(QueueChannel channel) {
      this.kind = 11;
      this.owner = channel;
      // EMPTY in target means no element is buffered yet; hasNext replaces it with a polled value.
      this.target = ChannelSymbols.EMPTY;
   }

   public static GenericHolder getInstance() {
      if (instance == null) {
         synchronized(GenericHolder.class) {
            if (instance == null) {
               instance = new GenericHolder(0);
            }
         }
      }
      return instance;
   }

   /**
    * owner must be the log directory File. The lock on the holder keeps two calls from choosing
    * and deleting the same files. The newest log other than today's is uploaded, and older logs
    * are deleted.
    */
   public static void cleanOldLogs(GenericHolder holder) {
      try {
         synchronized(holder) {
            File logDir = (File)holder.owner;
            if (logDir != null) {
               if (logDir.exists() && ((File)holder.owner).isDirectory() && ((File)holder.owner).list().length != 0) {
                  ArrayList<String> names = new ArrayList<>();
                  String[] files = ((File)holder.owner).list();
                  int index = 0;
                  for (String file : files) {
                     names.add(file);
                  }
                  // Names sort oldest first only when they follow the yyyyMMdd.log pattern, so the
                  // last entry is taken as the newest.
                  Collections.sort(names);
                  String name = names.get(names.size() - 1);
                  int count = names.size();
                  Date now = Calendar.getInstance().getTime();
                  // Skip today's log file.
                  if (name.equals(new SimpleDateFormat("yyyyMMdd").format(now) + ".log")) {
                     // If today's file is the only one, there is nothing to upload or delete.
                     if (names.size() < 2) {
                        return;
                     }
                     // With three files where the last is today's, name becomes the second one and
                     // count drops from 3 to 2.
                     name = names.get(names.size() - 2);
                     count--;
                  }
                  String content = FileContents.read(((File)holder.owner).getAbsolutePath(), name);
                  JSONObject payload = new JSONObject();
                  String message;
                  try {
                     payload.put("type", "id");
                     payload.put("error", content);
                     message = payload.toString();
                  } catch (Exception e) {
                     // A failed JSON build leaves message empty, which skips the upload below.
                     message = "";
                  }
                  BindPhoneContext serviceContext = ReportClient.serviceContext;
                  boolean uploaded;
                  if (!StringChecker.isEmpty(message)) {
                     BugTrackMessageService service = (BugTrackMessageService)serviceContext.service;
                     if (service != null) {
                        String response;
                        try {
                           // Any throwable from the service counts as no response, which counts as
                           // not uploaded.
                           response = service.logCollect(StringChecker.encode(message));
                        } catch (Throwable e) {
                           response = null;
                        }
                        if (!StringChecker.isEmpty(response)) {
                           // A response that does not parse or lacks "success" throws
                           // JSONException, which sneakyThrow rethrows below.
                           uploaded = (Boolean)new JSONObject(response).get("success");
                        } else {
                           uploaded = false;
                        }
                     } else {
                        uploaded = false;
                     }
                  } else {
                     uploaded = false;
                  }
                  // Delete the older logs, and the uploaded one only if the upload succeeded.
                  if (!uploaded) {
                     // Continuing the example, count 2 deletes indexes 0 and 1 after a success,
                     // the second being the uploaded log. After a failure count is 1, so only
                     // index 0 goes and the unsent log is kept.
                     count--;
                  }
                  for (; index < count; index++) {
                     new File((File)holder.owner, names.get(index)).delete();
                  }
               }
            }
         }
      } catch (JSONException e) {
         // The original JSONException escapes unchecked and unwrapped, although the method
         // declares no checked exception.
         throw sneakyThrow(e);
      }
   }

   @Override
   public boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
      // owner is the wrapped callback; target holds the window state the create and destroy steps
      // adjust.
      return ((ActionModeCallback)this.owner).onActionItemClicked(mode, item);
   }

   @Override
   public void onGranted() {
      ((PermissionRequest)this.target).handleGranted();
   }

   @Override
   public boolean onCreateActionMode(ActionModeHandle mode, ActionMenu menu) {
      ActionModeWindowState delegate = (ActionModeWindowState)this.target;
      // Insets are requested before the wrapped callback creates the mode.
      InsetsHelper.requestInsets(delegate.decorContent);
      return ((ActionModeCallback)this.owner).onCreateActionMode(mode, menu);
   }

   @Override
   public void onDestroyActionMode(ActionModeHandle mode) {
      ((ActionModeCallback)this.owner).onDestroyActionMode(mode);
      ActionModeWindowState delegate = (ActionModeWindowState)this.target;
      // Pending callbacks are removed only when actionModePopup is set.
      if (delegate.actionModePopup != null) {
         // Removes the pending show-popup runnable so the popup is not shown after the mode has
         // ended.
         delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
      }

      ViewPropertyAnimatorCompat animation;
      if (delegate.actionModeView != null) {
         // Any animation still running in fadeAnim is cancelled before a new fade to alpha 0 replaces it.
         animation = delegate.fadeAnim;
         if (animation != null) {
            animation.cancel();
         }

         animation = androidx.core.view.ViewCompat.animate(delegate.actionModeView);
         animation.alpha(0.0F);
         delegate.fadeAnim = animation;
         // The listener receives this holder, so the end of the fade can reach the same window
         // state.
         animation.setListener(new ActionModeFadeOutListener(2, this));
      }

      ((androidx.appcompat.app.ActionModeHost)delegate.host).onSupportActionModeFinished(delegate.actionMode);
      // actionMode is cleared only after the finished-mode notification has received it.
      delegate.actionMode = null;
      // Insets and back handling are refreshed after actionMode is cleared, so both see no active
      // mode.
      InsetsHelper.requestInsets(delegate.decorContent);
      delegate.updateBackHandling();
   }

   @Override
   public void accept(Object result) {
      // Only positive sizes overwrite the media; zero or negative keeps its current value. A size
      // of 0x720 on media of 1080x1920 gives 1080x720, and next receives {1080, 720}.
      MediaSize size = (MediaSize)result;
      int width = size.width;
      LocalMedia media = (LocalMedia)this.owner;
      if (width > 0) {
         media.setWidth(width);
      }

      int height = size.height;
      if (height > 0) {
         media.setHeight(height);
      }

      Consumer next = (Consumer)this.target;
      if (next != null) {
         next.accept(new int[]{media.getWidth(), media.getHeight()});
      }

   }

   /**
    * Synchronized with loadForRequest on the same holder, so cache iteration and additions never
    * interleave; cookies go to the memory cache first, then are persisted through the adapter.
    */
   @Override
   public synchronized void saveFromResponse(RequestUrl url, List cookies) {
      ((CookieCache)this.owner).addAll(cookies);
      ((HolderAdapter)this.target).saveCookies(cookies);
   }

   @Override
   public ViewGroup.LayoutParams getLayoutParams() {
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.target;
      int height = button.getLayoutParams().height;
      if (height == 0) {
         // Height 0 becomes -2, wrap content; any other height, for example 200, is kept, while
         // width is always -1, match parent.
         height = -2;
      }

      return new ViewGroup.LayoutParams(-1, height);
   }

   @Override
   public int getHeight() {
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.target;
      int size = button.getLayoutParams().height;
      ExtendedFloatingActionButton measured = (ExtendedFloatingActionButton)((IndexedListener)this.owner).button;
      // Match parent (-1) resolves to the parent's height minus its vertical padding and the
      // button's margins. A parent of 500 with padding 10+10 and margins 8+8 gives 464; a parent
      // that is not a View, or wraps content, falls back to the measured height.
      if (size == -1) {
         if (!(button.getParent() instanceof View)) {
            return measured.getMeasuredHeight();
         } else {
            View parent = (View)button.getParent();
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            boolean wrapsContent;
            int margins;
            if (parentParams != null && parentParams.height == -2) {
               wrapsContent = true;
            } else {
               wrapsContent = false;
            }

            if (wrapsContent) {
               return measured.getMeasuredHeight();
            } else {
               margins = 0;
               // size is reused to hold the parent's vertical padding.
               size = parent.getPaddingTop() + 0 + parent.getPaddingBottom();
               // Only MarginLayoutParams contribute margins; other params count as zero.
               if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                  ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)button.getLayoutParams();
                  if (params != null) {
                     margins = params.topMargin + params.bottomMargin;
                  } else {
                     margins = 0;
                  }
               }

               return parent.getHeight() - margins - size;
            }
         }
      } else if (size != 0 && size != -2) {
         return size;
      } else {
         return measured.getMeasuredHeight();
      }
   }

   @Override
   public int getPaddingEnd() {
      return ((ExtendedFloatingActionButton)this.target).getPaddingEnd();
   }

   @Override
   public int getPaddingStart() {
      return ((ExtendedFloatingActionButton)this.target).getPaddingStart();
   }

   @Override
   public String getString(String key, String defaultValue) {
      ConcurrentHashMap cache = (ConcurrentHashMap)this.owner;
      String cached = (String)cache.get(key);
      // Cached values return at once. On a miss the key is transformed; a null result is returned
      // but not cached, so that key is transformed again on every call.
      if (cached != null) {
         return cached;
      } else {
         String value = ((StringTransformer)((ItemClickListener)this.target).transformer).transform(key);
         if (value == null) {
            return null;
         } else {
            cache.put(key, value);
            return value;
         }
      }
   }

   @Override
   public int getWidth() {
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.target;
      IndexedListener listener = (IndexedListener)this.owner;
      // Unlike getHeight, the button's own width param is not consulted. A parent of 400 with
      // padding 16+16 and margins 0 gives 368; a parent that is not a View, or wraps content, uses
      // the listener's width.
      if (!(button.getParent() instanceof View)) {
         return listener.getWidth();
      } else {
         View parent = (View)button.getParent();
         ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
         boolean wrapsContent;
         int margins;
         if (parentParams != null && parentParams.width == -2) {
            wrapsContent = true;
         } else {
            wrapsContent = false;
         }

         if (wrapsContent) {
            return listener.getWidth();
         } else {
            margins = 0;
            int padding = parent.getPaddingLeft() + 0 + parent.getPaddingRight();
            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)button.getLayoutParams();
               if (params != null) {
                  margins = params.leftMargin + params.rightMargin;
               } else {
                  margins = 0;
               }
            }

            return parent.getWidth() - margins - padding;
         }
      }
   }

   @Override
   public void onDenied() {
      ((PermissionRequest)this.target).handleDenied((String[])this.owner);
   }

   @Override
   public boolean encode(Object resource, File file, EncodeOptions options) {
      ResourceHolder holder = (ResourceHolder)resource;
      // The resource must hold a BitmapDrawable; its bitmap is wrapped with the recycler from
      // owner and handed to the bitmap encoder in target.
      BitmapHolder bitmapResource = new BitmapHolder(((BitmapDrawable)holder.get()).getBitmap(), (BitmapRecycler)this.owner);
      return ((BitmapFileEncoder)this.target).encode(bitmapResource, file, options);
   }

   @Override
   public synchronized List loadForRequest(RequestUrl url) {
      // In one pass, expired cookies are removed from memory and collected, and unexpired cookies
      // that match the url are returned. A cookie expiring exactly now is kept, since the test is
      // strictly less than.
      ArrayList expired = new ArrayList();
      ArrayList matching = new ArrayList();
      Iterator iterator = ((CookieCache)this.owner).iterator();

      // The loop checks the wrapped delegate directly, so the cache's iterator must be a
      // CookieIterator.
      while(((CookieIterator)iterator).delegate.hasNext()) {
         CookieIterator cookies = (CookieIterator)iterator;
         CookieEntry cookie = (CookieEntry)cookies.next();
         if (cookie.expiresAt < System.currentTimeMillis()) {
            expired.add(cookie);
            // Removal goes through the iterator so the cache is not changed underneath the loop.
            cookies.remove();
            continue;
         }

         if (cookie.matches(url)) {
            matching.add(cookie);
         }
      }

      // Expired keys are also removed from the shared preferences; commit writes synchronously and
      // runs even when nothing expired.
      SharedPreferences.Editor editor = ((SharedPreferences)((HolderAdapter)this.target).target).edit();
      Iterator expiredCookies = expired.iterator();

      while(expiredCookies.hasNext()) {
         editor.remove(HolderAdapter.buildCookieKey((CookieEntry)expiredCookies.next()));
      }

      editor.commit();
      return matching;
   }

   @Override
   public boolean onPrepareActionMode(ActionModeHandle mode, ActionMenu menu) {
      return ((ActionModeCallback)this.owner).onPrepareActionMode(mode, menu);
   }

   @Override
   public int getEncodeStrategy(EncodeOptions options) {
      return 2;
   }

   public void reportResult(boolean success, JSONObject code, String status) {
      try {
         ((JsonReportListener)this.owner).onReport(new JSONObject().put("success", success).put("random", (String)this.target).put("code", code).put("status", status));
      } catch (JSONException e) {
      }
   }

   public boolean hasValue() {
      // target must be a Boolean or null; a stored false still counts as a value.
      return (Boolean)this.target != null;
   }

   public StyleConfig getStyle() {
      StyleConfig style = (StyleConfig)this.owner;
      // A null owner yields a new StyleConfig(0) on each call; it is never stored.
      return style == null ? new StyleConfig(0) : style;
   }

   public AnimationStyle getAnimationStyle() {
      // The default is created once and stored in target, so later calls return the same object;
      // preview animations reuse the enter and exit ones.
      if ((AnimationStyle)this.target == null) {
         int enterAnim = R.anim.ps_anim_enter;
         int exitAnim = R.anim.ps_anim_exit;
         AnimationStyle style = new AnimationStyle();
         style.enterAnim = enterAnim;
         style.exitAnim = exitAnim;
         style.previewEnterAnim = enterAnim;
         style.previewExitAnim = exitAnim;
         this.target = style;
      }
      return (AnimationStyle)this.target;
   }

   // Suspends until the channel has an element or is closed.
   public Object hasNext(Continuation continuation) {
      // target buffers one polled result; anything other than EMPTY means an answer is ready
      // without suspending.
      Object current = this.target;
      HolderAdapter empty = ChannelSymbols.EMPTY;
      if (current != empty) {
         return Boolean.TRUE;
      }
      QueueChannel channel = (QueueChannel)this.owner;
      if ((this.target = channel.pollResult()) != empty) {
         return Boolean.TRUE;
      }
      Resumable intercepted = ContinuationUtils.intercepted(continuation);
      SuspendedCall call;
      reuse: {
         // A reusable continuation may hand back a call that can be reset; when none comes back or
         // reset fails, a new call is made.
         if (!(intercepted instanceof kotlinx.coroutines.internal.ReusableDispatchedContinuation)) {
            call = new SuspendedCall(intercepted, 1);
         } else {
            call = ((kotlinx.coroutines.internal.ReusableDispatchedContinuation)intercepted).takeReusableCall();
            if (call != null) {
               if (!call.resetForReuse()) {
                  call = null;
               }
               if (call != null) {
                  break reuse;
               }
            }
            call = new SuspendedCall(intercepted, 2);
         }
      }
      ReceiveWaiter waiter = new ReceiveWaiter(this, call);
      // Enqueueing runs under the channel's lock. If the waiter is refused, the channel is polled
      // again and the loop retries only while it is still empty.
      while (true) {
         ReentrantLock lock = channel.lock;
         lock.lock();
         boolean enqueued;
         try {
            enqueued = channel.enqueueReceiver(waiter);
         } finally {
            lock.unlock();
         }
         if (enqueued) {
            // Cancelling the call is tied to this waiter and channel through the handler.
            call.onCancel(new WaiterCancelHandler(waiter, channel));
         } else {
            if ((this.target = channel.pollResult()) == empty) {
               continue;
            }
            // The polled result stays in target; the call resumes at once with TRUE.
            call.resume(Boolean.TRUE, call.resumeMode, null);
         }
         // Returns the call's result, which is either the resumed value or its suspended state.
         return call.getResult();
      }
   }

   /**
    * Under the holder's lock, the key's interest count drops by one. At zero the lock leaves the
    * map and goes back to the pool, so 2 becomes 1 and the lock stays, while 1 becomes 0 and it is
    * removed. A count below 1 or a mismatched removal throws IllegalStateException, and a missing
    * key goes to Guard.notNull.
    */
   public void release(String key) {
      WriteLock writeLock;
      synchronized(this) {
         Object found = ((HashMap)this.owner).get(key);
         Guard.notNull(found, "Argument must not be null");
         writeLock = (WriteLock)found;
         int holders = writeLock.interestedThreads;
         if (holders < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                  + ", interestedThreads: " + writeLock.interestedThreads);
         }
         if ((writeLock.interestedThreads = holders - 1) == 0) {
            WriteLock removed = (WriteLock)((HashMap)this.owner).remove(key);
            if (!removed.equals(writeLock)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                     + ", but actually removed: " + removed + ", safeKey: " + key);
            }
            LockPool pool = (LockPool)this.target;
            synchronized(pool.locks) {
               // The pool keeps at most 10 locks; further ones are dropped.
               if (pool.locks.size() < 10) {
                  pool.locks.offer(removed);
               }
            }
         }
      }
      // Unlocked after leaving the holder's monitor, so the holder lock is not held during the
      // unlock.
      writeLock.lock.unlock();
   }

   public void setFixedHeight(float height) {
      // Rounds to the nearest int, so 12.5 gives 13 and 12.4 gives 12. The shared params are set
      // again so the frame picks up the change.
      int rounded = Math.round(height);
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.owner;
      params.height = rounded;
      ((FrameLayout)this.target).setLayoutParams(params);
   }

   public void setShadowPadding(int left, int top, int right, int bottom) {
      CardView card = (CardView)this.target;
      // CardView keeps its shadow bounds and its own padding to its private delegate, so the
      // insets go through it: shadow plus content padding.
      try {
         Field field = CardView.class.getDeclaredField("mCardViewDelegate");
         field.setAccessible(true);
         Object delegate = field.get(card);
         Method method = delegate.getClass().getMethod("setShadowPadding", int.class, int.class, int.class, int.class);
         method.setAccessible(true);
         method.invoke(delegate, left, top, right, bottom);
      } catch (ReflectiveOperationException e) {
         // A missing field or method, or a failed call, becomes an IllegalStateException with the
         // reflective error as its cause.
         throw new IllegalStateException(e);
      }
   }

   public void setFixedWidth(float width) {
      int rounded = Math.round(width);
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.owner;
      params.width = rounded;
      ((FrameLayout)this.target).setLayoutParams(params);
   }

   @Override
   public String toString() {
      // Kind 15 prints both edge insets and kind 19 prints the nine weights, indexes 0 to 8, then
      // the variable. Kind 23 returns fixed text, and any other kind uses Object's default; mode
      // is reused as the loop index.
      int mode = this.kind;
      String text;
      if (mode != 15) {
         if (mode != 19) {
            return mode != 23 ? super.toString() : "SecurityResourcesReader{mKey=, encrypt=true}";
         } else {
            WeightedVariable variable = (WeightedVariable)this.owner;
            text = "[ ";
            if (variable != null) {
               for(mode = 0; mode < 9; ++mode) {
                  StringBuilder builder = MessageFormat.concat(text);
                  builder.append(((WeightedVariable)this.owner).weights[mode]);
                  builder.append(" ");
                  text = builder.toString();
               }
            }

            StringBuilder result = MessageFormat.concat(text, "] ");
            result.append((WeightedVariable)this.owner);
            return result.toString();
         }
      } else {
         return "Bounds{lower=" + (EdgeInsets)this.owner + " upper=" + (EdgeInsets)this.target + "}";
      }
   }

   @Override
   public void onFinish() {
      // The id is dispatched before the activity is closed; the weak reference may already be
      // cleared, so close can receive null.
      TaskDispatcher.dispatch((String)this.target);
      ActivityCloser.close((Activity)((WeakReference)this.owner).get());
   }

   @Override
   public void onFinishWithReason(String reason) {
      TaskDispatcher.dispatchWithReason((String)this.target, reason);
      ActivityCloser.close((Activity)((WeakReference)this.owner).get());
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the checked exception passes unchecked; the return type lets
      // callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
