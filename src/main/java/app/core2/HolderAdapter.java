/*
 * Wraps one target object and acts for it as a listener, factory or helper, depending on which
 * constructor built the instance. Ad SDK callbacks become SparseArray event maps that are passed
 * to the holder's callback. find() loops over a RoutePlanner's plans until one connects. The
 * class, field and getter annotation parsers fill BeanInfo and FieldInfo, looking up mix-ins
 * through a shared WriterModule target, and route field settings through processAnnotations and
 * applyFieldAnnotation. saveCookies hex-encodes serialized cookies into SharedPreferences. Most
 * instance methods cast target to the type they expect, so a method only works on an instance
 * whose constructor stored that type.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderApi19;
import app.accessibility.NodeProviderApi26;
import app.ads.AdErrorWrapper;
import app.ads.BannerAdHolder;
import app.ads.BannerResult;
import app.ads.NativeAdHolder;
import app.ads.NativeAdItem;
import app.ads.RewardHolder;
import app.ads.VideoAdHolder;
import app.annotation.JsonField;
import app.annotation.JsonType;
import app.annotation.WriterOverride;
import app.binding.SessionBinding;
import app.bridge.ArrayKey;
import app.bridge.ResultBridge;
import app.callbacks.EventCallback;
import app.codec.BeanInfo;
import app.codec.FieldInfo;
import app.listeners.MultiTypeConfig;
import app.concurrent.TaskRunner;
import app.connection.ConnectPlan;
import app.connection.ConnectResult;
import app.connection.Connection;
import app.connection.ConnectionPool;
import app.connection.ExchangeFinder;
import app.connection.Plan;
import app.connection.RoutePlanner;
import app.context.ContextHolder;
import app.cookies.CookieWrapper;
import app.device.DeviceIds;
import app.dispatch.Action;
import app.entry.EntryHolder;
import app.events.EventArrays;
import app.http.ConnectionListener;
import net.CookieEntry;
import app.http.HttpFactory;
import app.input.InputContentInfoApi25;
import app.json.FeatureConfig;
import app.json.SerializeFeature;
import reflect.Intrinsics;
import app.loader.AssetFetcherFactory;
import app.loader.AssetUriLoader;
import app.loader.LoaderFactory;
import app.loader.ModelLoader;
import app.loader.MultiLoaderFactory;
import app.loading.LoadingListener;
import app.multi.MultiTypeHolder;
import app.panel.PanelController;
import app.panel.PanelListener;
import app.panelimpl.DefaultPanelListener;
import app.registry.Registry;
import app.session.Session;
import app.source.Source;
import app.supply.ObjectSupplier;
import app.threads.ThreadFactoryHolder;
import app.trace.AdTrace;
import app.ui.dialog.TimedDialog;
import app.util2.AnnotationUtils;
import app.util2.ReflectUtils;
import app.viewcompat.ContentInfoHolder;
import app.viewcompat.InsetsHelper;
import app.viewcompat.InsetsListener;
import app.viewcompat.ViewCompat;
import app.viewcompat.WindowInsets;
import app.visitors.BeanAnnotationVisitor;
import app.visitors.BeanSerializeVisitor;
import app.visitors.FieldPropertyVisitor;
import app.writer.FieldVisitor;
import app.writer.MethodVisitor;
import app.writer.Serializer;
import app.writer.WriterModule;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.drarania.common.utils_common.NLog;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.SystemBarsPaddingListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.renrebex.metal.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each interface method reads target through its own cast, so calling a method whose expected type
 * differs from the stored target throws ClassCastException. kind separates roles only where one
 * method serves several: onADClicked, onNoAD and toString.
 */
public class HolderAdapter implements OnGetOaidListener, ContextHolder, Source, ObjectSupplier, LoadingListener,
        ContentInfoHolder, LoaderFactory, AssetFetcherFactory, InsetsListener, Registry, EventCallback,
        ExchangeFinder, UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener,
        NativeADEventListener, ADRewardListener {
    // Selects which role this instance plays and how target is interpreted.
    public final int kind;
    // The wrapped object the callbacks delegate to.
    public Object target;

    /**
     * Generic constructor for roles that are built from an existing object, such as a
     * BannerAdHolder (kind 25), a NativeAdHolder, a RoutePlanner or a WriterModule.
     */
    public HolderAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Maps fastjson 1.x SerializerFeature names onto the field's feature mask.
    public static void applySerializerFeatures(FieldInfo fieldInfo, Enum[] features) {
        // Every enum constant is matched by name only, so any enum type with these names works.
        // Unknown names fall through and are ignored. Repeats are harmless because bits are ORed.
        // For example, {WriteClassName, WriteMapNullValue} sets 0x200 | 0x10 = 0x210 on top of the
        // existing mask.
        for (Enum feature : features) {
            String name = feature.name();
            switch (name) {
                case "WriteNullNumberAsZero":
                    fieldInfo.features |= 0x1000000L;
                    break;
                case "IgnoreErrorGetter":
                    fieldInfo.features |= 0x8000L;
                    break;
                // This is the one name that sets a format string instead of a feature bit, and it
                // overwrites any earlier format.
                case "UseISO8601DateFormat":
                    fieldInfo.format = "iso8601";
                    break;
                case "WriteBigDecimalAsPlain":
                    fieldInfo.features |= 0x80000L;
                    break;
                case "WriteEnumUsingToString":
                    fieldInfo.features |= 0x4000L;
                    break;
                case "BrowserCompatible":
                    fieldInfo.features |= 0x20L;
                    break;
                case "WriteNullStringAsEmpty":
                    fieldInfo.features |= 0x800000L;
                    break;
                case "NotWriteRootClassName":
                    fieldInfo.features |= 0x400L;
                    break;
                case "WriteNullListAsEmpty":
                    fieldInfo.features |= 0x400000L;
                    break;
                case "WriteNonStringValueAsString":
                    fieldInfo.features |= 0x100L;
                    break;
                case "WriteNullBooleanAsFalse":
                    fieldInfo.features |= 0x2000000L;
                    break;
                case "WriteClassName":
                    fieldInfo.features |= 0x200L;
                    break;
                case "WriteMapNullValue":
                    fieldInfo.features |= 0x10L;
                    break;
                default:
                    break;
            }
        }
    }

    public static String buildCookieKey(CookieEntry cookie) {
        return new StringBuilder().append(cookie.secure ? "https" : "http").append("://").append(cookie.domain)
                .append(cookie.path).append("|").append(cookie.name).toString();
    }

    /**
     * Empty strings and a zero ordinal count as "not set" and leave the existing FieldInfo value
     * in place. Flags are only ever ORed in, never cleared, so this can run on top of earlier
     * annotations.
     */
    public static void applyFieldAnnotation(FieldInfo fieldInfo, JsonField jsonField) {
        String name = jsonField.name();
        if (!name.isEmpty()) {
            fieldInfo.fieldName = name;
        }
        String defaultValue = jsonField.defaultValue();
        if (!defaultValue.isEmpty()) {
            fieldInfo.defaultValue = defaultValue;
        }
        applyFormat(fieldInfo, jsonField.format());
        String label = jsonField.label();
        if (!label.isEmpty()) {
            fieldInfo.label = label;
        }
        // ignore only moves from false to true here. A field already ignored, for example because
        // it is transient, stays ignored even if serialize() is true.
        if (!fieldInfo.ignore) {
            fieldInfo.ignore = !jsonField.serialize();
        }
        if (jsonField.unwrapped()) {
            fieldInfo.features |= 0x2000000000000L;
        }
        for (SerializeFeature feature : jsonField.serializeFeatures()) {
            fieldInfo.features |= feature.mask;
        }
        int ordinal = jsonField.ordinal();
        if (ordinal != 0) {
            fieldInfo.ordinal = ordinal;
        }
        if (jsonField.value()) {
            fieldInfo.features |= 0x1000000000000L;
        }
        if (jsonField.jsonDirect()) {
            fieldInfo.features |= 0x4000000000000L;
        }
    }

    /**
     * An empty format is skipped, and so is one that is only whitespace, because trimming leaves
     * nothing to store.
     */
    public static void applyFormat(FieldInfo fieldInfo, String format) {
        if (!format.isEmpty()) {
            String trimmed = format.trim();
            // Quote a bare 'T' date separator so it is taken literally
            if (trimmed.indexOf('T') != -1 && !trimmed.contains("'T'")) {
                // replaceAll quotes every T, so "yyyy-MM-ddTHH:mm" becomes "yyyy-MM-dd'T'HH:mm". A
                // format already containing 'T' is left as it is so the quotes are not doubled.
                trimmed = trimmed.replaceAll("T", "'T'");
            }
            if (!trimmed.isEmpty()) {
                fieldInfo.format = trimmed;
            }
        }
    }

    /**
     * Returns the class only when it implements Serializer and is neither of the two None marker
     * classes. Callers get null for "no serializer".
     */
    public static Class serializerClassOf(Class type) {
        String name = type.getName();
        if (!"com.alibaba.fastjson2.adapter.jackson.databind.JsonSerializer$None".equals(name)
                && !"com.fasterxml.jackson.databind.JsonSerializer$None".equals(name)
                && Serializer.class.isAssignableFrom(type)) {
            return type;
        }
        return null;
    }

    @Override
    public void dismissLoading() {
        ((PayTask) target).dismissLoading();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    /**
     * Loops until a plan succeeds or the planner runs out. A ready plan returns at once through
     * handleSuccess. Otherwise TCP is connected first, and TLS only when TCP neither failed nor
     * handed back a follow-up plan.
     */
    @Override
    public Connection find() {
        try {
            IOException firstException = null;
            while (true) {
                RoutePlanner planner = (RoutePlanner) target;
                // Cancellation is checked at the start of every attempt, so a cancelled call stops
                // before the next plan is tried.
                if (planner.call.isCanceled()) {
                    throw new IOException("Canceled");
                }
                try {
                    Plan plan = planner.plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectTlsEtc();
                        }
                        ConnectPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // An IOException failure is caught just below and may lead to another
                            // attempt. Any other Throwable skips that catch and reaches the outer
                            // handler.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            // The follow-up plan goes to the front of the deferred queue, so the
                            // next planner.plan() call can pick it up before any other route.
                            planner.deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown. Later ones are passed to
                    // it as suppressed exceptions.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        com.bumptech.glide.CompatHelpers.addSuppressedCompat(firstException, e);
                    }
                    // Only when the planner reports no more plans does the loop stop and throw.
                    // Otherwise it tries again with the same firstException kept.
                    if (!planner.hasNext(null)) {
                        throw firstException;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows non-IO failures, and the final IOException, unchanged even though find()
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ModelLoader build(MultiLoaderFactory multiFactory) {
        // The new loader gets this adapter as its fetcher factory, so its fetchers come from
        // buildFetcher below.
        return new AssetUriLoader((AssetManager) target, 0, this);
    }

    @Override
    public RoutePlanner getRoutePlanner() {
        return (RoutePlanner) target;
    }

    @Override
    public void notifyListener() {
        // The listener may be absent. When present it must be a DefaultPanelListener, or the cast
        // fails.
        PanelListener listener = ((PanelController) target).listener;
        if (listener != null) {
            ((DefaultPanelListener) listener).notifyChanged();
        }
    }

    /** The insets last stored by onApplyWindowInsets. */
    public WindowInsets lastInsets;

    @Override
    public Object create() {
        // Expects an EntryHolder whose first and second slots hold a Session and a
        // MultiTypeHolder, in that order.
        EntryHolder holder = (EntryHolder) target;
        return new SessionBinding((Session) holder.first, (MultiTypeHolder) holder.second);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public void onFileReady(String message, File file) {
        ((ResultBridge) target).sendResult(message, file.getAbsolutePath());
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    public NodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public DataFetcher buildFetcher(AssetManager manager, String path) {
        return new StreamAssetPathFetcher(manager, path);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) target;
        WeakHashMap viewMap = ViewCompat.viewMap;
        WindowInsets newInsets;
        // With fitsSystemWindows off, the stored insets become null, so later insets changes no
        // longer trigger a relayout until it is turned on again.
        if (layout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // CollapsingToolbarLayout keeps its own last insets private; they are kept here instead.
        if (!Objects.equals(lastInsets, newInsets)) {
            lastInsets = newInsets;
            layout.requestLayout();
        }
        // The consumed insets are returned whether or not they changed, so children never see the
        // system window insets.
        return insets.impl.consumeSystemWindowInsets();
    }

    public NodeInfo findFocus(int focus) {
        return null;
    }

    @Override
    public void onADClicked() {
        // kind 25 means target is a BannerAdHolder. Any other kind treats target as a
        // NativeAdItem.
        switch (kind) {
            case 25:
                {
                    AdTrace.trace();
                    BannerResult result = ((BannerAdHolder) target).result;
                    if (result != null && result.callback != null) {
                        // Each ad event is a fresh SparseArray filled by EventArrays.putEvent with
                        // an event code under two fixed keys. It is only built when both a result
                        // and its callback exist, so clicks before a banner loads are dropped.
                        SparseArray array = new SparseArray<>();
                        EventArrays.putEvent(60004, array, -99999987, -99999985, Void.class);
                        result.callback.apply(array);
                    }
                    return;
                }
            default:
                AdTrace.trace();
                ((NativeAdItem) target).notifyClicked();
                return;
        }
    }

    @Override
    public void onADClosed() {
        AdTrace.trace();
        // Banner-only callback: the target is always cast to BannerAdHolder here, whatever kind
        // is.
        BannerResult result = ((BannerAdHolder) target).result;
        if (result != null && result.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60006, array, -99999987, -99999985, Void.class);
            result.callback.apply(array);
        }
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExposed() {
        AdTrace.trace();
        // The callback is the item's own, so each native ad item reports its exposure separately.
        NativeAdItem item = (NativeAdItem) target;
        if (item.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60009, array, -99999987, -99999985, Void.class);
            item.callback.apply(array);
        }
    }

    @Override
    public void onADExposure() {
        AdTrace.trace();
        BannerResult result = ((BannerAdHolder) target).result;
        if (result != null && result.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60009, array, -99999987, -99999985, Void.class);
            result.callback.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
        AdTrace.trace();
        BannerResult result = ((BannerAdHolder) target).result;
        if (result != null && result.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60012, array, -99999987, -99999985, Void.class);
            result.callback.apply(array);
        }
    }

    @Override
    public void onADLoaded(List list) {
        AdTrace.trace();
        NativeAdHolder holder = (NativeAdHolder) target;
        // A null list is treated like no callback: nothing is reported and no items are built.
        if (holder.callback != null && list != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            // Each SDK data object is wrapped in a new NativeAdItem marked as not yet exposed,
            // with an Action of kind 7 bound to that item. The whole list goes under one key in a
            // single event.
            ArrayList items = new ArrayList<>(list.size());
            for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                NativeAdItem item = new NativeAdItem();
                item.exposed = false;
                item.action = new Action(7, item);
                item.data = data;
                items.add(item);
            }
            array.put(50015, items);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onADReceive() {
        AdTrace.trace();
        // Only loadCallback is used here. The click, close and exposure events go through
        // result.callback instead.
        BannerAdHolder holder = (BannerAdHolder) target;
        if (holder.loadCallback != null) {
            UnifiedBannerView bannerView = holder.bannerView;
            // When bannerView is null, holder.result is not replaced, so whatever result was there
            // before, possibly null, is what gets reported.
            if (bannerView != null) {
                BannerResult result = new BannerResult(0);
                result.view = bannerView;
                holder.result = result;
            }
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60008);
            array.put(-99999985, null);
            array.put(50005, holder.result);
            holder.loadCallback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onError(String message) {
        ((ResultBridge) target).sendResult(message, null);
    }

    @Override
    public void onGetOaid(String oaid) {
        NLog.e("==>getUMOAID", EventArrays.concat("oaid: ", oaid));
        // A null oaid is stored as an empty string, so readers of DeviceIds.oaid never see null
        // from this path.
        DeviceIds.oaid = oaid == null ? "" : oaid;
        // target may be null for this role. The log line is written only when a holder was
        // supplied.
        SystemBarsPaddingListener holder = (SystemBarsPaddingListener) target;
        if (holder != null) {
            NLog.i("==>CSJManagerHolder", "OAID \u5df2\u7f13\u5b58");
        }
    }

    @Override
    public void onNoAD(AdError error) {
        // The same split as onADClicked: kind 25 hands the error to BannerAdHolder.notifyError,
        // and other kinds report it to a NativeAdHolder callback.
        switch (kind) {
            case 25:
                {
                    AdTrace.trace();
                    BannerAdHolder.notifyError((BannerAdHolder) target, error);
                    return;
                }
            default:
                {
                    AdTrace.trace();
                    NativeAdHolder holder = (NativeAdHolder) target;
                    if (holder.callback != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60001);
                        array.put(-99999985, null);
                        // The SDK error is wrapped before it is sent, so listeners read it through
                        // AdErrorWrapper instead of AdError.
                        array.put(50006, new AdErrorWrapper(error));
                        holder.callback.apply(array);
                    }
                    return;
                }
        }
    }

    @Override
    public void onReward(Map map) {
        AdTrace.trace();
        RewardHolder holder = (RewardHolder) target;
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60007, array, -99999987, -99999985, Void.class);
            // The reward map from the SDK is passed through unchanged under its own key, next to
            // the event entries.
            array.put(50010, map);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoClicked() {
        AdTrace.trace();
        ((VideoAdHolder) target).notifyClicked();
    }

    @Override
    public void onVideoCompleted() {
        AdTrace.trace();
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60005, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoError(AdError error) {
        AdTrace.trace();
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            // Built by hand rather than through putEvent. The second fixed key holds Void.class
            // here, where onNoAD puts null.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(error));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPause() {
        AdTrace.trace();
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60019, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        AdTrace.trace();
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60020, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoStart() {
        AdTrace.trace();
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60018, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoStop() {
    }

    public ArrayKey obtainKey(int size, Class arrayClass) {
        // target must be the ArrayDeque made by the kind 15 constructor. A pooled key is reused
        // when one is available, and otherwise a new key owned by this adapter is created.
        ArrayKey key = (ArrayKey) ((ArrayDeque) target).poll();
        if (key == null) {
            key = new ArrayKey(this);
        }
        // Both fields are overwritten on every call, so a reused key never carries its previous
        // size or class.
        key.size = size;
        key.arrayClass = arrayClass;
        return key;
    }

    /**
     * Superclasses are processed first, recursively, so annotations on the class itself run later
     * and overwrite inherited values. The Object, Enum and null superclasses stop the recursion.
     */
    public void parseClassAnnotations(BeanInfo beanInfo, Class type) {
        Class superclass = type.getSuperclass();
        int i = 0;
        if (superclass != Object.class && superclass != null && superclass != Enum.class) {
            parseClassAnnotations(beanInfo, superclass);
            // When an ancestor listed this class in seeAlso, the name at the same index becomes
            // the type name. For example, seeAlso {A, B} with names {"a", "b"} gives B the name
            // "b". A missing or empty name leaves the search going.
            if (beanInfo.seeAlso != null && beanInfo.seeAlsoNames != null) {
                int index = 0;
                while (true) {
                    Class[] seeAlso = beanInfo.seeAlso;
                    if (index >= seeAlso.length) {
                        break;
                    }
                    if (seeAlso[index] == type) {
                        String[] seeAlsoNames = beanInfo.seeAlsoNames;
                        if (index < seeAlsoNames.length) {
                            String name = seeAlsoNames[index];
                            if (name != null && name.length() != 0) {
                                beanInfo.typeName = name;
                                break;
                            }
                        }
                    }
                    index++;
                }
            }
        }
        Annotation[] annotations = AnnotationUtils.getAnnotations(type);
        JsonType jsonType = null;
        Annotation legacyType = null;
        for (Annotation annotation : annotations) {
            Class annotationType = annotation.annotationType();
            // The first annotation that is, or carries, JsonType is kept. Only that exact
            // annotation is skipped from the switch below, so meta-annotated ones still get
            // processed.
            if (jsonType == null) {
                jsonType = (JsonType) AnnotationUtils.findAnnotation(annotation, JsonType.class);
            }
            if (jsonType == annotation) {
                continue;
            }
            if (annotationType == WriterOverride.class) {
                beanInfo.writerFeatures |= 0x20000000000000L;
                String writer = ((WriterOverride) annotation).writer();
                if (!writer.isEmpty()) {
                    beanInfo.writerName = writer;
                }
                continue;
            }
            // The Jackson annotations, including the copies under the fastjson2 adapter package,
            // only take effect when FeatureConfig.useJacksonAnnotation is set. The remaining cases
            // run regardless.
            boolean useJackson = FeatureConfig.useJacksonAnnotation;
            switch (annotationType.getName()) {
                case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonFormat":
                case "com.fasterxml.jackson.annotation.JsonFormat":
                    if (useJackson) {
                        Type[] types = ReflectUtils.types;
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new BeanAnnotationVisitor(annotation, beanInfo, 7));
                    }
                    break;
                case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonTypeInfo":
                case "com.fasterxml.jackson.annotation.JsonTypeInfo":
                    if (useJackson) {
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new BeanAnnotationVisitor(annotation, beanInfo, 11));
                    }
                    break;
                case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonTypeName":
                case "com.fasterxml.jackson.annotation.JsonTypeName":
                    if (useJackson) {
                        Type[] types = ReflectUtils.types;
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new BeanAnnotationVisitor(annotation, beanInfo, 6));
                    }
                    break;
                case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonIgnoreProperties":
                case "com.fasterxml.jackson.annotation.JsonIgnoreProperties":
                    if (useJackson) {
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new BeanAnnotationVisitor(annotation, beanInfo, 9));
                    }
                    break;
                case "com.fasterxml.jackson.databind.annotation.JsonSerialize":
                case "com.alibaba.fastjson2.adapter.jackson.databind.annotation.JsonSerialize":
                    if (useJackson) {
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new BeanSerializeVisitor(this, annotation, beanInfo));
                        // An enum with a custom serializer is written as a bean, so the serializer
                        // is used instead of the enum's name.
                        if (beanInfo.serializer != null && Enum.class.isAssignableFrom(type)) {
                            beanInfo.writeEnumAsJavaBean = true;
                        }
                    }
                    break;
                case "com.fasterxml.jackson.annotation.JsonSubTypes":
                case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonSubTypes":
                    if (useJackson) {
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new BeanAnnotationVisitor(annotation, beanInfo, 10));
                    }
                    break;
                case "com.fasterxml.jackson.annotation.JsonPropertyOrder":
                case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonPropertyOrder":
                    if (useJackson) {
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new BeanAnnotationVisitor(annotation, beanInfo, 12));
                    }
                    break;
                case "kd.d":
                    // Kotlin metadata: resolve the primary constructor and its parameter names
                    beanInfo.kotlin = true;
                    ReflectUtils.resolveKotlinConstructor(beanInfo, type);
                    beanInfo.createParameterNames = ReflectUtils.kotlinParameterNames(type);
                    break;
                case "com.alibaba.fastjson.annotation.JSONType":
                    // Only remembered here. It is applied further down and only if no JsonType was
                    // found.
                    legacyType = annotation;
                    break;
                default:
                    break;
            }
        }
        // Mix-in class annotations are consulted only when the class itself has no JsonType. Just
        // JsonType, WriterOverride and the legacy JSONType are read from the mix-in.
        if (jsonType == null) {
            Class mixIn = (Class) ((WriterModule) target).provider.mixInCache.get(type);
            if (mixIn != null) {
                beanInfo.mixIn = true;
                for (Annotation annotation : AnnotationUtils.getAnnotations(mixIn)) {
                    Class annotationType = annotation.annotationType();
                    if (jsonType == null) {
                        jsonType = (JsonType) AnnotationUtils.findAnnotation(annotation, JsonType.class);
                    }
                    if (jsonType != annotation) {
                        if (annotationType == WriterOverride.class) {
                            beanInfo.writerFeatures |= 0x20000000000000L;
                            String writer = ((WriterOverride) annotation).writer();
                            if (!writer.isEmpty()) {
                                beanInfo.writerName = writer;
                            }
                        } else if (annotationType.getName().equals("com.alibaba.fastjson.annotation.JSONType")) {
                            legacyType = annotation;
                        }
                    }
                }
            }
        }
        if (jsonType != null) {
            Class[] seeAlso = jsonType.seeAlso();
            if (seeAlso.length != 0) {
                beanInfo.seeAlso = seeAlso;
            }
            String typeKey = jsonType.typeKey();
            if (!typeKey.isEmpty()) {
                beanInfo.typeKey = typeKey;
            }
            String typeName = jsonType.typeName();
            if (!typeName.isEmpty()) {
                beanInfo.typeName = typeName;
            }
            for (SerializeFeature feature : jsonType.serializeFeatures()) {
                beanInfo.writerFeatures |= feature.mask;
            }
            // The naming strategy is always overwritten with the enum constant's name, even when
            // it is the annotation's default.
            beanInfo.namingStrategy = jsonType.naming().name();
            String[] ignores = jsonType.ignores();
            if (ignores.length > 0) {
                beanInfo.ignores = ignores;
            }
            String[] includes = jsonType.includes();
            if (includes.length > 0) {
                beanInfo.includes = includes;
            }
            String[] orders = jsonType.orders();
            if (orders.length > 0) {
                beanInfo.orders = orders;
            }
            Class serializer = jsonType.serializer();
            if (Serializer.class.isAssignableFrom(serializer)) {
                beanInfo.serializer = serializer;
            }
            Class[] serializeFilters = jsonType.serializeFilters();
            if (serializeFilters.length != 0) {
                beanInfo.serializeFilters = serializeFilters;
            }
            String format = jsonType.format();
            if (!format.isEmpty()) {
                beanInfo.format = format;
            }
            String locale = jsonType.locale();
            if (!locale.isEmpty()) {
                // Only a "language_country" pair is accepted. "zh_CN" becomes new Locale("zh",
                // "CN"), while "zh" or "zh_CN_x" leaves the locale unset.
                String[] parts = locale.split("_");
                if (parts.length == 2) {
                    beanInfo.locale = new Locale(parts[0], parts[1]);
                }
            }
            // alphabetic can only be switched off here, never turned back on.
            if (!jsonType.alphabetic()) {
                beanInfo.alphabetic = false;
            }
            if (jsonType.writeEnumAsJavaBean()) {
                beanInfo.writeEnumAsJavaBean = true;
            }
        } else if (legacyType != null) {
            // The legacy JSONType is read only when no JsonType exists on the class or its mix-in.
            ReflectUtils.annotationMethods(legacyType.annotationType(),
                    new BeanAnnotationVisitor(beanInfo, legacyType, 8));
        }
        Class[] seeAlso = beanInfo.seeAlso;
        if (seeAlso != null && seeAlso.length != 0) {
            String typeName = beanInfo.typeName;
            // A class listed in its own seeAlso with no type name falls back to its simple class
            // name.
            if (typeName == null || typeName.length() == 0) {
                Class[] classes = beanInfo.seeAlso;
                int length = classes.length;
                for (; i < length; i++) {
                    if (classes[i] == type) {
                        beanInfo.typeName = type.getSimpleName();
                        return;
                    }
                }
            }
        }
    }

    /**
     * The mix-in's matching field is parsed first, so annotations on the real field run afterwards
     * and take precedence.
     */
    public void parseFieldAnnotations(BeanInfo beanInfo, FieldInfo fieldInfo, Class type, Field field) {
        WriterModule module = (WriterModule) target;
        Class mixIn = (Class) module.provider.mixInCache.get(type);
        JsonField jsonField = null;
        if (mixIn != null && mixIn != type) {
            Field mixInField = null;
            try {
                // The lookup is by name only. A field missing from the mix-in throws, and that is
                // caught, leaving mixInField null.
                mixInField = mixIn.getDeclaredField(field.getName());
            } catch (Exception e) {
                // the mix-in has no matching field
            }
            if (mixInField != null) {
                parseFieldAnnotations(beanInfo, fieldInfo, mixIn, mixInField);
            }
        }
        // Marks fields whose declared type has its own mix-in, looked up in the same cache.
        if ((Class) module.provider.mixInCache.get(field.getType()) != null) {
            fieldInfo.fieldClassMixIn = true;
        }
        // transient fields are ignored from the start. applyFieldAnnotation cannot clear this,
        // because it only sets ignore to true.
        if (Modifier.isTransient(field.getModifiers())) {
            fieldInfo.ignore = true;
        }
        for (Annotation annotation : AnnotationUtils.getAnnotations(field)) {
            Class<? extends Annotation> annotationType = annotation.annotationType();
            // Once a JsonField has been found, the short-circuit stops further lookups. The
            // annotation that is the JsonField itself is skipped, while meta-annotated ones still
            // go through the switch.
            if (jsonField != null
                    || (jsonField = (JsonField) AnnotationUtils.findAnnotation(annotation, JsonField.class)) != annotation) {
                String name = annotationType.getName();
                boolean useJackson = FeatureConfig.useJacksonAnnotation;
                switch (name) {
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonValue":
                    case "com.fasterxml.jackson.annotation.JsonValue":
                        if (useJackson) {
                            fieldInfo.features |= 0x1000000000000L;
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonFormat":
                    case "com.fasterxml.jackson.annotation.JsonFormat":
                        if (useJackson) {
                            Type[] types = ReflectUtils.types;
                            ReflectUtils.annotationMethods(annotation.getClass(),
                                    new FieldPropertyVisitor(annotation, 3, fieldInfo));
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonIgnore":
                    case "com.fasterxml.jackson.annotation.JsonIgnore":
                        if (useJackson) {
                            ReflectUtils.processJacksonIgnore(fieldInfo, annotation);
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonProperty":
                    case "com.fasterxml.jackson.annotation.JsonProperty":
                        if (useJackson) {
                            ReflectUtils.annotationMethods(annotation.getClass(),
                                    new FieldPropertyVisitor(annotation, 5, fieldInfo));
                        }
                        break;
                    case "com.fasterxml.jackson.databind.annotation.JsonSerialize":
                    case "com.alibaba.fastjson2.adapter.jackson.databind.annotation.JsonSerialize":
                        if (useJackson) {
                            ReflectUtils.annotationMethods(annotation.getClass(),
                                    new FieldVisitor(this, annotation, fieldInfo, 0));
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonRawValue":
                    case "com.fasterxml.jackson.annotation.JsonRawValue":
                        if (useJackson) {
                            fieldInfo.features = 0x4000000000000L | fieldInfo.features;
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonAnyGetter":
                    case "com.fasterxml.jackson.annotation.JsonAnyGetter":
                        if (useJackson) {
                            fieldInfo.features |= 0x2000000000000L;
                        }
                        break;
                    case "com.alibaba.fastjson.annotation.JSONField":
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new FieldVisitor(this, annotation, fieldInfo, 1));
                        break;
                    default:
                        break;
                }
            }
        }
        // The JsonField is applied after all other annotations, so its values win over the Jackson
        // and legacy ones on the same field.
        if (jsonField != null) {
            applyFieldAnnotation(fieldInfo, jsonField);
            Class writeUsing = jsonField.writeUsing();
            if (Serializer.class.isAssignableFrom(writeUsing)) {
                fieldInfo.writeUsing = writeUsing;
            }
            // If both writeUsing and serializeUsing name Serializer classes, serializeUsing wins
            // because it is assigned second.
            Class serializeUsing = jsonField.serializeUsing();
            if (Serializer.class.isAssignableFrom(serializeUsing)) {
                fieldInfo.writeUsing = serializeUsing;
            }
            if (jsonField.jsonDirect()) {
                fieldInfo.features |= 0x4000000000000L;
            }
        }
    }

    /**
     * The same mix-in handling as for fields, but the match needs the same method name and
     * parameter types.
     */
    public void parseMethodAnnotations(BeanInfo beanInfo, FieldInfo fieldInfo, Class type, Method method) {
        WriterModule module = (WriterModule) target;
        Class mixIn = (Class) module.provider.mixInCache.get(type);
        String methodName = method.getName();
        if (mixIn != null && mixIn != type) {
            Method mixInMethod = null;
            try {
                mixInMethod = mixIn.getDeclaredMethod(methodName, method.getParameterTypes());
            } catch (Exception e) {
                // the mix-in has no matching method
            }
            if (mixInMethod != null) {
                parseMethodAnnotations(beanInfo, fieldInfo, mixIn, mixInMethod);
            }
        }
        if ((Class) module.provider.mixInCache.get(method.getReturnType()) != null) {
            fieldInfo.fieldClassMixIn = true;
        }
        // The method's own annotations are applied after the mix-in's, so they override it.
        processAnnotations(fieldInfo, AnnotationUtils.getAnnotations(method));
        boolean javaLang = type.getName().startsWith("java.lang");
        int i = 0;
        // Backing fields are searched only for user types. Classes under java.lang and records are
        // skipped.
        if (!javaLang && !ReflectUtils.isRecord(type)) {
            String fieldName = ReflectUtils.getterName(method, null);
            int first = fieldName.charAt(0);
            String alternateName;
            // Try the backing field under the other case of its first letter as well
            if (first >= 65 && first <= 90) {
                char[] chars = fieldName.toCharArray();
                first += 32;
                chars[0] = (char) first;
                alternateName = new String(chars);
            } else if (first >= 97 && first <= 122 && fieldName.length() > 2 && fieldName.charAt(1) == '_') {
                char[] chars = fieldName.toCharArray();
                first -= 32;
                chars[0] = (char) first;
                alternateName = new String(chars);
            } else {
                alternateName = null;
            }
            ReflectUtils.declaredFields(type,
                    new MethodVisitor(this, fieldName, methodName, alternateName, fieldInfo, beanInfo, type));
        }
        // For a Kotlin class, the constructor parameter with the same name as the getter's
        // property also contributes its annotations. Only the first matching name is used.
        if (beanInfo.kotlin && beanInfo.creatorConstructor != null && beanInfo.createParameterNames != null) {
            String fieldName = ReflectUtils.getterName(method, null);
            while (true) {
                String[] parameterNames = beanInfo.createParameterNames;
                if (i >= parameterNames.length) {
                    return;
                }
                if (fieldName.equals(parameterNames[i])) {
                    processAnnotations(fieldInfo, beanInfo.creatorConstructor.getParameterAnnotations()[i]);
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public String toString() {
        // kind 10 holds a String and kind 13 a ContentInfo. Any other kind falls back to
        // Object.toString.
        switch (kind) {
            case 10:
                return "<" + (String) target + ">";
            case 13:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Unlike parseFieldAnnotations, each JsonField found is applied right away, in annotation
     * order. java.beans.Transient is also honoured here.
     */
    public void processAnnotations(FieldInfo fieldInfo, Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            Class<? extends Annotation> annotationType = annotation.annotationType();
            JsonField jsonField = (JsonField) AnnotationUtils.findAnnotation(annotation, JsonField.class);
            if (jsonField != null) {
                applyFieldAnnotation(fieldInfo, jsonField);
            } else {
                boolean useJackson = FeatureConfig.useJacksonAnnotation;
                String name = annotationType.getName();
                switch (name) {
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonValue":
                    case "com.fasterxml.jackson.annotation.JsonValue":
                        if (useJackson) {
                            fieldInfo.features |= 0x1000000000000L;
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonFormat":
                    case "com.fasterxml.jackson.annotation.JsonFormat":
                        if (useJackson) {
                            Type[] types = ReflectUtils.types;
                            ReflectUtils.annotationMethods(annotation.getClass(),
                                    new FieldPropertyVisitor(annotation, 3, fieldInfo));
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonIgnore":
                    case "com.fasterxml.jackson.annotation.JsonIgnore":
                        if (useJackson) {
                            ReflectUtils.processJacksonIgnore(fieldInfo, annotation);
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonProperty":
                    case "com.fasterxml.jackson.annotation.JsonProperty":
                        if (useJackson) {
                            ReflectUtils.annotationMethods(annotation.getClass(),
                                    new FieldPropertyVisitor(annotation, 5, fieldInfo));
                        }
                        break;
                    case "com.fasterxml.jackson.databind.annotation.JsonSerialize":
                    case "com.alibaba.fastjson2.adapter.jackson.databind.annotation.JsonSerialize":
                        if (useJackson) {
                            ReflectUtils.annotationMethods(annotation.getClass(),
                                    new FieldVisitor(this, annotation, fieldInfo, 0));
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonRawValue":
                    case "com.fasterxml.jackson.annotation.JsonRawValue":
                        if (useJackson) {
                            fieldInfo.features |= 0x4000000000000L;
                        }
                        break;
                    case "com.alibaba.fastjson2.adapter.jackson.annotation.JsonAnyGetter":
                    case "com.fasterxml.jackson.annotation.JsonAnyGetter":
                        if (useJackson) {
                            fieldInfo.features |= 0x2000000000000L;
                        }
                        break;
                    case "java.beans.Transient":
                        fieldInfo.ignore = true;
                        break;
                    case "com.alibaba.fastjson.annotation.JSONField":
                        ReflectUtils.annotationMethods(annotation.getClass(),
                                new FieldVisitor(this, annotation, fieldInfo, 1));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // Stores each cookie as a hex string of its serialized wrapper.
    public void saveCookies(List cookies) {
        // All cookies share one editor and are written together by the single commit at the end.
        SharedPreferences.Editor editor = ((SharedPreferences) target).edit();
        for (CookieEntry cookie : (List<CookieEntry>) cookies) {
            // Cookies with the same scheme, domain, path and name map to the same key, so a later
            // one in the list replaces an earlier one.
            String key = buildCookieKey(cookie);
            CookieWrapper wrapper = new CookieWrapper();
            wrapper.cookie = cookie;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream output = null;
            String encoded = null;
            serialize: {
                try {
                    output = new ObjectOutputStream(bytes);
                    output.writeObject(wrapper);
                } catch (IOException e) {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException closeError) {
                        }
                    }
                    // If writing fails with an IOException, encoded stays null, and that null is
                    // what is put under the key.
                    break serialize;
                } catch (Throwable e) {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException closeError) {
                        }
                    }
                    throw e;
                }
                try {
                    output.close();
                } catch (IOException e) {
                }
                byte[] data = bytes.toByteArray();
                StringBuilder builder = new StringBuilder(data.length * 2);
                for (byte value : data) {
                    int unsigned = value & 0xff;
                    // Each byte becomes two hex digits, padded with a leading zero. Byte 5 gives
                    // "05" and byte -3 gives "fd", so the string is twice as long as the data.
                    if (unsigned < 16) {
                        builder.append('0');
                    }
                    builder.append(Integer.toHexString(unsigned));
                }
                encoded = builder.toString();
            }
            editor.putString(key, encoded);
        }
        // commit() writes synchronously on the calling thread, unlike apply().
        editor.commit();
    }

    public TimedDialog showProgress(String title) {
        // target must be an Activity, since it supplies both the dialog's context and the
        // animation.
        Activity activity = (Activity) target;
        MultiTypeConfig handler = new MultiTypeConfig(5, this);
        TimedDialog dialog = new TimedDialog(activity, R.style.CustomProgressDialog);
        dialog.timeoutMillis = 0L;
        dialog.callback = null;
        dialog.timer = null;
        dialog.handler = new androidx.appcompat.app.DialogTimeoutHandler(4, dialog);
        // The dialog is published as TimedDialog.current before it is configured. The lines below
        // reach it through that static, so it must not be replaced in between.
        TimedDialog.current = dialog;
        dialog.setContentView(R.layout.dialog_progress);
        TimedDialog current = TimedDialog.current;
        // The timeout is raised from 0 to 20 seconds, and the MultiTypeConfig built above is set
        // as the callback that handles it.
        current.timeoutMillis = 20000L;
        current.callback = handler;
        ((ImageView) current.findViewById(R.id.loadingImageView))
                .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.load_animation));
        TimedDialog shown = TimedDialog.current;
        ((TextView) shown.findViewById(R.id.loadingTitle)).setText(title);
        shown.show();
        return shown;
    }

    /**
     * Cookie persistence role used by saveCookies. Mode 0 opens the preferences file private to
     * the app.
     */
    public HolderAdapter(Application application) {
        kind = 22;
        SharedPreferences sharedPreferences = application.getSharedPreferences("CookiePersistence", 0);
        target = sharedPreferences;
    }

    /**
     * The code is forwarded to the receiver whatever the data holds.
     */
    @Override
    public void onResultReceived(int code, Serializable data) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    public HolderAdapter(int first, int second, int third, int fourth, boolean firstFlag, boolean secondFlag,
            Action action) {
        // Builds a connection pool that runs on the shared TaskRunner with minute time units and
        // no connection listener, for use as the kind 12 target.
        kind = 12;
        TimeUnit unit = TimeUnit.MINUTES;
        TaskRunner runner = TaskRunner.INSTANCE;
        ConnectionListener listener = ConnectionListener.NONE;
        Intrinsics.checkNotNullParameter(unit, "timeUnit");
        Intrinsics.checkNotNullParameter(runner, "taskRunner");
        ConnectionPool pool = new ConnectionPool(runner, unit, listener, new HttpFactory(3));
        target = pool;
    }

    public HolderAdapter(View view) {
        kind = 14;
        // On API 30 and later an InsetsHelper holds the view; older versions use a MultiTypeConfig.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsHelper helper = new InsetsHelper(17, view);
            helper.view = view;
            target = helper;
        } else {
            target = new MultiTypeConfig(17, view);
        }
    }

    /**
     * This role has no view. The helper works only through the supplied controller.
     */
    public HolderAdapter(WindowInsetsController controller) {
        kind = 14;
        InsetsHelper helper = new InsetsHelper(17, null);
        helper.controller = controller;
        target = helper;
    }

    public HolderAdapter(int kind) {
        this.kind = kind;
        // Only kinds 15 and 16 get a target here: 15 a key pool for obtainKey, and 16 an
        // accessibility node provider chosen by SDK level. Other kinds leave target null.
        switch (kind) {
            case 15:
                target = new ArrayDeque<>(20);
                return;
            case 16:
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new NodeProviderApi26(this);
                } else {
                    target = new NodeProviderApi19(this);
                }
                return;
            default:
                return;
        }
    }

    public HolderAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 24;
        // From API 25 the platform-backed wrapper is used. Older versions keep the three values in
        // a MultiTypeHolder.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            target = new MultiTypeHolder(contentUri, description, linkUri, 16, false);
        }
    }

    public HolderAdapter(ThreadFactoryHolder factory) {
        kind = 20;
        // With no core threads and a SynchronousQueue, each task is handed straight to an idle
        // thread or a new one, with no upper bound. Idle threads end after 60 seconds.
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), factory);
    }

    public HolderAdapter(ContentInfo info) {
        kind = 13;
        // Calling getClass() makes a null info fail right here with NullPointerException, instead
        // of later in getClip or getFlags.
        info.getClass();
        target = (ContentInfo) info;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. Callers write
        // "throw sneakyThrow(...)" so that the compiler treats the path as ending.
        throw (T) thrown;
    }
}
