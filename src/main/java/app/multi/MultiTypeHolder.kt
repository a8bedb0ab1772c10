/*
 * MultiTypeHolder is one class that serves many unrelated roles, each picked by a constructor that
 * sets an integer kind and fills the three untyped slots fieldB, fieldC and fieldD. Every method
 * casts those slots to the types its own constructor stored, so a method only works on an instance
 * built for its role. Any other instance fails with a ClassCastException, or a
 * NullPointerException where a slot is empty. For example, the stream constructor feeds the image
 * header methods, the TypedArray constructor feeds the styled attribute getters, and the
 * no-argument constructor backs the cached instance that buildUserAgent relies on. The companion
 * object holds that cached instance and a few static helpers.
 */
package app.multi

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.BitmapBytesTranscoder
import androidx.appcompat.app.TwilightState
import androidx.appcompat.widget.DrawableLoader
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import app.agc.config.ConfigDecryptor
import app.agc.crypto.Codec
import app.agc.crypto.KeyComponents
import app.agc.res.AgcResources
import app.core2.HolderAdapter
import app.device.DeviceEnv
import app.device.props.DeviceProps
import app.global.AppGlobals
import app.image.bitmap.BufferedImageStream
import app.image.bitmap.ImageStreamReader
import app.image.bitmap.PooledBitmapResource
import app.image.engine.EngineListener
import app.image.engine.EngineTask
import app.image.engine.ResourceRef
import app.image.gif.AnimatedDrawable
import app.image.options.DecodeOptions
import app.image.pool.BitmapReusePool
import app.image.pool.ByteBufferPool
import app.image.request.RequestCallback
import app.image.transcode.AnimatedDrawableTranscoder
import app.image.transcode.Transcoder
import app.image.util.Checks
import app.inputcontent.ContentInfoSource
import app.json.JsonPathContext
import app.json.JsonProviders
import app.json.NameSegment
import app.json.reader.FieldBeanReader
import app.json.writer.PropertyWriter
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import schedulers.RxSchedulers
import app.pool.core.ObjectPool
import app.pool.factory.ObjectFactory
import app.pool.factory.ObjectResetter
import app.pool.factory.PoolableObject
import app.res.color.ColorResources
import app.res.drawable.DrawableResources
import app.res.font.FontResources
import app.sdk.SdkConfig
import app.sdk.client.ClientInfo
import app.sdk.env.SdkEnv
import app.sdk.session.RequestSession
import app.sdk.task.FetchTask
import app.sdk.task.TaskRunner
import app.text.regex.MatchGroupList
import app.ui.calc.ActionCallback
import app.ui.dialog.OkCancelListener
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.MarkedImageStream
import com.bumptech.glide.manager.AgcValueDecryptor
import com.renrebex.metal.model.request.ReqCalcResultTitle
import format.MessageFormat
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher

/**
 * Multi-purpose holder; what the three value slots hold depends on [kind].
 */
class MultiTypeHolder : OkCancelListener, ImageStreamReader, ContentInfoSource, ConfigDecryptor, Transcoder {
  /**
   * Each constructor sets this through this(kind) before it fills any slot; in this class only
   * toString reads it back, and only kind 12 changes what it prints.
   */
  @JvmField var kind: Int = 0
  /**
   * The meaning of fieldB, fieldC and fieldD comes only from the constructor that filled them;
   * readers cast without checking kind.
   */
  @JvmField var fieldB: Any? = null
  @JvmField var fieldC: Any? = null
  @JvmField var fieldD: Any? = null

  /**
   * Every other constructor delegates here, so kind is set before any slot is assigned.
   */
  constructor(kind: Int) {
    this.kind = kind
  }

  /**
   * Kind 18 stores the package name in fieldB and the context in fieldC, the layout decrypt reads;
   * fieldD stays null so decrypt builds its decryptor on first use.
   */
  constructor(context: Context, str: String?) : this(18) {
    this.fieldC = context
    this.fieldB = str
  }

  /**
   * The first argument goes to fieldD, unlike the flag overload below, which assigns B, C, D in
   * argument order.
   */
  constructor(valueD: Any?, valueB: Any?, valueC: Any?, kind: Int) : this(kind) {
    this.fieldD = valueD
    this.fieldB = valueB
    this.fieldC = valueC
  }

  /**
   * The flag is never read; it only tells this overload apart from the one above.
   */
  constructor(valueB: Any?, valueC: Any?, valueD: Any?, kind: Int, flag: Boolean) : this(kind) {
    this.fieldB = valueB
    this.fieldC = valueC
    this.fieldD = valueD
  }

  /**
   * Kind 0 puts the client name in fieldC: a non-empty region other than "cn" is appended, so
   * region "de" gives "sdk-and-lite_de". buildUserAgent fills fieldB and fieldD later.
   */
  constructor() : this(0) {
    this.fieldC = "sdk-and-lite"
    val region = SdkEnv.region
    if (!TextUtils.isEmpty(region) && !TextUtils.equals("cn", SdkEnv.region)) {
      this.fieldC = "sdk-and-lite_$region"
    }
  }

  /**
   * Kind 12 keeps the url, body and headers; toString prints the url and headers but never the
   * body.
   */
  constructor(url: String?, body: ByteArray?, headers: Map<*, *>?) : this(12) {
    this.fieldB = url
    this.fieldC = body
    this.fieldD = headers
  }

  /**
   * Kind 3 is the layout get() reads: store, factory and the default extras that each creation
   * copies.
   */
  constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) : this(3) {
    this.fieldB = store
    this.fieldC = factory
    this.fieldD = defaultCreationExtras
  }

  /**
   * The layout argument is not stored; only the title bar, list and container are kept.
   */
  constructor(layout: ConstraintLayout, titleBar: HolderAdapter, recyclerView: RecyclerView, container: RelativeLayout) : this(9) {
    this.fieldB = titleBar
    this.fieldC = recyclerView
    this.fieldD = container
  }

  /**
   * Uses CreationExtras.Empty so get() always has extras to copy.
   */
  constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) : this(store, factory, CreationExtras.Empty)

  /**
   * Kind 2 is the layout the attribute getters read: context in fieldB, array in fieldC; getFont
   * later caches a TypedValue in fieldD.
   */
  constructor(context: Context, array: TypedArray) : this(2) {
    this.fieldB = context
    this.fieldC = array
  }

  /**
   * Kind 1 starts with a fresh TwilightState in fieldD next to the context and location manager.
   */
  constructor(context: Context, locationManager: LocationManager) : this(1) {
    this.fieldD = TwilightState()
    this.fieldB = context
    this.fieldC = locationManager
  }

  /**
   * Both arguments are checked before they are stored. The stream is wrapped in a
   * MarkedImageStream so the header readers and decodeBitmap can each reset it and read again from
   * the mark.
   */
  constructor(stream: InputStream, parsers: ArrayList<*>?, arrayPool: ByteBufferPool?) : this(14) {
    Checks.notNull(arrayPool, "Argument must not be null")
    this.fieldC = arrayPool
    Checks.notNull(parsers, "Argument must not be null")
    this.fieldD = parsers
    this.fieldB = MarkedImageStream(stream, arrayPool)
  }

  /**
   * The input string is not stored; the group list receives this holder and reaches the matcher
   * through fieldB.
   */
  constructor(matcher: Matcher, input: String) : this(7) {
    this.fieldB = matcher
    this.fieldC = MatchGroupList(this)
  }

  /**
   * The slots are filled in reverse argument order: listener in fieldB, callback in fieldC, task
   * in fieldD.
   */
  constructor(task: EngineTask, callback: RequestCallback, listener: EngineListener) : this(11) {
    this.fieldD = task
    this.fieldC = callback
    this.fieldB = listener
  }

  /**
   * contentUri, getDescription and linkUri read fieldB, fieldC and fieldD, so they assume an
   * instance that holds a Uri, a ClipDescription and a Uri there.
   */
  override fun contentUri(): Uri? {
    return fieldB as Uri?
  }

  @Throws(IOException::class)
  override fun orientation(): Int {
    // reset() rewinds to the mark first, so this read starts at the stream's beginning even after
    // imageType or decodeBitmap has consumed it; fieldD is the parser list and fieldC the byte
    // pool.
    val stream = (fieldB as MarkedImageStream).stream as BufferedImageStream
    stream.reset()
    return com.bumptech.glide.ApiServices.getOrientation(fieldD as ArrayList<*>, stream, fieldC as ByteBufferPool)
  }

  override fun requestPermission() {}

  override fun linkUri(): Uri? {
    return fieldD as Uri?
  }

  /**
   * The same rewind as in orientation lets the bitmap decode start from the first byte after the
   * header has been parsed.
   */
  override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
    val stream = (fieldB as MarkedImageStream).stream as BufferedImageStream
    stream.reset()
    return BitmapFactory.decodeStream(stream, null, options)
  }

  /**
   * A bitmap drawable is wrapped in a pooled resource backed by the pool in fieldB and handed to
   * the byte transcoder in fieldC. An animated drawable goes as the original resource to the
   * transcoder in fieldD. Any other drawable, or null, yields null.
   */
  override fun transcode(resource: ResourceRef, options: DecodeOptions): ResourceRef? {
    val drawable = resource.get() as Drawable?
    if (drawable is BitmapDrawable) {
      val bitmapResource = PooledBitmapResource.obtain(drawable.bitmap, fieldB as BitmapReusePool)
      return (fieldC as BitmapBytesTranscoder).transcode(bitmapResource, options)
    }
    if (drawable is AnimatedDrawable) {
      return (fieldD as AnimatedDrawableTranscoder).transcode(resource, options)
    }
    return null
  }

  override fun inputContentInfo(): Any? {
    return null
  }

  override fun getDescription(): ClipDescription? {
    return fieldC as ClipDescription?
  }

  /**
   * Setting markLimit to the buffer's current length caps how far a later mark may buffer; the
   * lock on the stream keeps this write from interleaving with readers that also synchronize on
   * it.
   */
  override fun stopGrowingBuffers() {
    val stream = (fieldB as MarkedImageStream).stream as BufferedImageStream
    synchronized(stream) {
      stream.markLimit = stream.buf.size
    }
  }

  /** Decrypts the plugin resource named [key], building the decryptor on first use. */
  override fun decrypt(key: String?): String? {
    // fieldD caches the decryptor, so only the first call pays for building it; later calls skip
    // both blocks below.
    val decryptor = fieldD as AgcValueDecryptor?
    val packageName = fieldB as String?
    val context = fieldC as Context?
    if (decryptor == null) {
      // With no encoded component resource the result stays null, and the fixed fallback below is
      // used.
      val encoded = AgcResources.read(context, packageName, "agc_plugin_", "crypto_component")
      val created: AgcValueDecryptor?
      if (encoded != null) {
        created = try {
          // The payload is decoded, read as UTF-8 JSON and must contain all six keys; note that
          // KeyComponents takes iterationCount as its third argument, between ry and rz.
          val json = String(Codec.decode(encoded), charset("utf-8"))
          val obj = JSONObject(json)
          val rx = obj.getString("rx")
          val ry = obj.getString("ry")
          val rz = obj.getString("rz")
          val salt = obj.getString("salt")
          val iterationCount = obj.getInt("iterationCount")
          val algorithm = obj.getString("algorithm")
          val components = KeyComponents(rx, ry, iterationCount, rz, salt, algorithm)
          AgcValueDecryptor(components)
        } catch (e: UnsupportedEncodingException) {
          e.message
          null
        } catch (e: JSONException) {
          e.message
          null
        } catch (e: IllegalArgumentException) {
          e.message
          null
        }
      } else {
        created = null
      }
      // Storing null is deliberate, because the check below reads fieldD again.
      fieldD = created
    }
    // The fallback reads four resources and pairs them with a fixed 5000 iterations and
    // PBKDF2WithHmacSHA1.
    if ((fieldD as AgcValueDecryptor?) == null) {
      val first = AgcResources.read(context, packageName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138")
      val second = AgcResources.read(context, packageName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C")
      val third = AgcResources.read(context, packageName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B")
      val fourth = AgcResources.read(context, packageName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD")
      val components = KeyComponents(first, second, 5000, third, fourth, "PBKDF2WithHmacSHA1")
      fieldD = AgcValueDecryptor(components)
    }
    // The value is read with the same agc_plugin_ prefix under the caller's key and decrypted with
    // whichever decryptor fieldD now holds.
    return (fieldD as AgcValueDecryptor).decrypt(AgcResources.read(context, packageName, "agc_plugin_", key))
  }

  @Throws(IOException::class)
  override fun imageType(): ImageHeaderParser.ImageType? {
    // Rewinding here, as in orientation, means the order of header queries does not matter.
    val stream = (fieldB as MarkedImageStream).stream as BufferedImageStream
    stream.reset()
    return com.bumptech.glide.ApiServices.getImageType(fieldD as ArrayList<*>, stream, fieldC as ByteBufferPool)
  }

  /** Builds the client user-agent string, filling in the virtual IMSI/IMEI on first use. */
  fun buildUserAgent(session: RequestSession?, clientInfo: ClientInfo): String {
    // Runs on the kind 0 instance: fieldC supplies the client name, fieldB caches the agent
    // prefix, and fieldD is overwritten on each call.
    val appContext = AppGlobals.get().context
    if (DeviceEnv.instance == null) {
      DeviceEnv.instance = DeviceEnv()
    }
    // The prefix opens with "(" and is built only while fieldB is empty, so after the first call
    // it is reused as is.
    if (TextUtils.isEmpty(fieldB as String?)) {
      val system = "Android " + Build.VERSION.RELEASE
      val systemInfo = DeviceProps.systemInfo()
      val locale = appContext.resources.configuration.locale.toString()
      TextUtils.isEmpty("https://mobilegw.alipay.com/mgw.htm")
      val displayInfo = DeviceProps.displayInfo(appContext)
      // Uses the default text size of a new TextView, as a string.
      val textSize = TextView(appContext).textSize.toString()
      val builder = MessageFormat.concat("Msp/15.8.17 (", system, ";", systemInfo, ";")
      builder.append(MessageFormat.concat(locale, ";https;", displayInfo, ";"))
      fieldB = builder.append(textSize).toString()
    }
    val networkType = DeviceEnv.networkType(appContext)
    val imsiContext = AppGlobals.get().context
    var rooted = false
    val imsiPrefs = imsiContext.getSharedPreferences("virtualImeiAndImsi", 0)
    val context: Context? = null
    // A stored virtual IMSI wins. With none and no client token, characters 3 to 17 of a device id
    // of at least 18 characters are taken (15 characters), otherwise a generated id is used. With
    // a token, fifteen zeros are stored. Whatever is chosen is saved so later calls reuse it.
    var imsi = imsiPrefs.getString("virtual_imsi", null)
    val empty = TextUtils.isEmpty(imsi)
    var imei = "000000000000000"
    if (empty) {
      if (TextUtils.isEmpty(ClientInfo.of(imsiContext).token as String?)) {
        val deviceId = AppGlobals.get().deviceId()
        imsi = if (!TextUtils.isEmpty(deviceId) && deviceId.length >= 18) deviceId.substring(3, 18) else generateVirtualId()
      } else {
        if (DeviceEnv.instance == null) {
          DeviceEnv.instance = DeviceEnv()
        }
        imsi = "000000000000000"
      }
      imsiPrefs.edit().putString("virtual_imsi", imsi).apply()
    }
    val imeiContext = AppGlobals.get().context
    val imeiPrefs = imeiContext.getSharedPreferences("virtualImeiAndImsi", 0)
    var storedImei = imeiPrefs.getString("virtual_imei", null)
    // A missing IMEI becomes a generated id when there is no token and stays fifteen zeros when
    // there is one; either way it is saved.
    if (TextUtils.isEmpty(storedImei)) {
      if (TextUtils.isEmpty(ClientInfo.of(imeiContext).token as String?)) {
        imei = generateVirtualId()
      } else {
        if (DeviceEnv.instance == null) {
          DeviceEnv.instance = DeviceEnv()
        }
      }
      imeiPrefs.edit().putString("virtual_imei", imei).apply()
      storedImei = imei
    }
    // The client tag replaces fieldD on every call, so the latest clientInfo decides this field.
    fieldD = clientInfo.tag as String?
    val manufacturer = Build.MANUFACTURER.replace(";", " ")
    val model = Build.MODEL.replace(";", " ")
    val suPaths = arrayOf(
      "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
      "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
      "/data/local/su", "/su/bin/su"
    )
    // The loop covers all ten paths and stops at the first one that exists, which sets the rooted
    // flag.
    for (i in 0 until 10) {
      if (File(suPaths[i]).exists()) {
        rooted = true
        break
      }
    }
    // Field order: prefix, network type, fixed placeholders, tag, manufacturer, model, rooted
    // flag, placeholders, client name, IMSI, IMEI, then a fixed tail.
    val builder = StringBuilder()
    builder.append(fieldB as String?)
    builder.append(";")
    builder.append(MessageFormat.concat(networkType))
    builder.append(";-1;-1;1;000000000000000;000000000000000;")
    builder.append(MessageFormat.concat(fieldD as String?, ";", manufacturer, ";"))
    builder.append(model)
    builder.append(";")
    builder.append(rooted)
    builder.append(";00:00:00:00:00:00;-1;-1;")
    builder.append(MessageFormat.concat(fieldC as String?, ";", imsi, ";"))
    builder.append(storedImei)
    builder.append(";-1;00")
    val token = SdkConfig.tokenFor(appContext, session)
    val clientToken = ClientInfo.of(appContext).token as String?
    val taskContext = if (appContext != null) appContext.applicationContext else context
    val unit = TimeUnit.SECONDS
    // Any non-empty result from the fetch task is appended after ";;;", and the closing ")" below
    // matches the "(" in the prefix.
    val extra = TaskRunner.run(4, 10L, unit, DeviceEnv(), FetchTask(taskContext, clientToken, token, session), true, 3L, unit, session,
      true) as String?
    if (!TextUtils.isEmpty(extra)) {
      builder.append(";;;")
      builder.append(extra)
    }
    return builder.append(")").toString()
  }

  /** Walks maps, lists and bean properties and sets every property with the segment's name. */
  fun setRecursively(target: Any?) {
    // A matching map key gets the new value and is not searched further; other entry values and
    // every non-null collection item are searched recursively. Recursive calls pass only non-null
    // values, and the top-level target must be non-null too.
    val isMap = target is Map<*, *>
    val context = fieldB as JsonPathContext
    val value = fieldC
    val segment = fieldD as NameSegment
    if (isMap) {
      for (entry in (target as MutableMap<Any?, Any?>).entries) {
        // Matching uses equals on the name, so a key of another type never matches.
        if (segment.name.equals(entry.key)) {
          entry.setValue(value)
          context.updated = true
          continue
        }
        val entryValue = entry.value
        if (entryValue != null) {
          setRecursively(entryValue)
        }
      }
    } else if (target is Collection<*>) {
      for (item in target) {
        if (item != null) {
          setRecursively(item)
        }
      }
    } else {
      val type: Class<*> = target!!.javaClass
      val reader = JsonProviders.readerProvider().getReader(type, false)
      if (reader is FieldBeanReader) {
        // A bean whose reader has a field for the name hash gets the value set, and its properties
        // are not searched.
        val fieldReader = reader.getFieldReader(segment.nameHash)
        if (fieldReader != null) {
          fieldReader.accept(target, value)
          context.updated = true
          return
        }
      }
      // Otherwise every property value the writer exposes is searched recursively.
      for (writer in JsonProviders.writerProvider.getWriter(type, type, false).fieldWriters as List<PropertyWriter>) {
        setRecursively(writer.getValue(target))
      }
    }
  }

  /**
   * The pool in fieldD is tried first, and the factory in fieldB only when it returns null;
   * poolable objects come out marked as not released.
   */
  fun acquire(): Any? {
    var obj = (fieldD as ObjectPool).acquire()
    if (obj == null) {
      obj = (fieldB as ObjectFactory).create()
      if (Log.isLoggable("FactoryPools", 2)) {
        obj!!.javaClass.toString()
      }
    }
    if (obj is PoolableObject) {
      obj.stateVerifier().released = false
    }
    return obj
  }

  override fun onCancel() {}

  /**
   * Sends a delete for the id held in fieldB, with the callback chain wrapping this holder; cancel
   * does nothing.
   */
  override fun onConfirm() {
    val title = ReqCalcResultTitle()
    title.id = fieldB as Long?
    val d = ActionCallback(0, this)
    com.bumptech.glide.ApiServices.apiPostService().delResult(title).compose(RxSchedulers.applySchedulers()).subscribe(ActionCallback(13, d))
  }

  fun get(modelClass: Class<*>, key: String): ViewModel {
    val store = fieldB as ViewModelStore
    val existing = store.get(key)
    // isInstance is false for null, so a missing key falls through to creation.
    val instance = modelClass.isInstance(existing)
    val factory = fieldC as ViewModelProvider.Factory
    // An existing instance of the requested class is returned as is. A requery factory (the
    // saved-state one) first reattaches its saved-state handle to the lifecycle.
    if (instance) {
      if (factory is ViewModelProvider.OnRequeryFactory) {
        factory.onRequery(existing!!)
      }
      return existing as ViewModel
    }
    // The defaults in fieldD are copied, so adding the key never changes the shared extras.
    val extras = MutableCreationExtras(fieldD as CreationExtras)
    val viewModelKey = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
    // The key is put into the extras under VIEW_MODEL_KEY so the factory can read it.
    extras.set(viewModelKey, key)
    @Suppress("UNCHECKED_CAST")
    val viewModel: ViewModel = try {
      factory.create(modelClass as Class<ViewModel>, extras)
    } catch (e: AbstractMethodError) {
      factory.create(modelClass as Class<ViewModel>)
    }
    // A model stored earlier under the same key is replaced, and put() clears it.
    store.put(key, viewModel)
    return viewModel
  }

  /**
   * A resource reference is resolved through ColorResources first; no value, id 0 or a null result
   * falls back to the array's own value.
   */
  fun getColorStateList(index: Int): ColorStateList? {
    val array = fieldC as TypedArray
    if (array.hasValue(index)) {
      val resourceId = array.getResourceId(index, 0)
      if (resourceId != 0) {
        val list = ColorResources.colorStateList(resourceId, fieldB as Context)
        if (list != null) {
          return list
        }
      }
    }
    return array.getColorStateList(index)
  }

  /**
   * A non-zero id always goes through DrawableResources, even if that returns null; only inline
   * values use the array.
   */
  fun getDrawable(index: Int): Drawable? {
    val array = fieldC as TypedArray
    if (array.hasValue(index)) {
      val resourceId = array.getResourceId(index, 0)
      if (resourceId != 0) {
        return DrawableResources.drawable(fieldB as Context, resourceId)
      }
    }
    return array.getDrawable(index)
  }

  override fun toString(): String {
    return when (kind) {
      12 -> String.format("<UrlConnectionConfigure url=%s headers=%s>", fieldB as String?, fieldD as Map<*, *>?)
      else -> super.toString()
    }
  }

  /**
   * Unlike getDrawable this returns null for inline values. Loading locks the shared loader
   * instance so concurrent callers do not interleave.
   */
  fun getDrawableIfKnown(index: Int): Drawable? {
    if ((fieldC as TypedArray).hasValue(index)) {
      val resourceId = (fieldC as TypedArray).getResourceId(index, 0)
      if (resourceId != 0) {
        val manager = DrawableLoader.get()
        val context = fieldB as Context
        val drawable = synchronized(manager) {
          manager.getDrawable(context, resourceId, true)
        }
        return drawable
      }
    }
    return null
  }

  /**
   * Id 0 or a restricted context gives null. The TypedValue in fieldD is created once and reused
   * on later calls.
   */
  fun getFont(index: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
    val resourceId = (fieldC as TypedArray).getResourceId(index, 0)
    if (resourceId != 0) {
      if ((fieldD as TypedValue?) == null) {
        fieldD = TypedValue()
      }
      val typedValue = fieldD as TypedValue
      FontResources.typedValueCache
      val context = fieldB as Context
      if (!context.isRestricted) {
        return FontResources.loadFont(context, resourceId, typedValue, style, callback, true, false)
      }
    }
    return null
  }

  /**
   * This must be the last call on the holder, since a recycled TypedArray must not be read again.
   */
  fun recycle() {
    (fieldC as TypedArray).recycle()
  }

  /**
   * Mirrors acquire: the object is marked released, reset through fieldC, and the pool's accept
   * result is returned.
   */
  fun release(obj: Any?): Boolean {
    if (obj is PoolableObject) {
      obj.stateVerifier().released = true
    }
    (fieldC as ObjectResetter).reset(obj)
    return (fieldD as ObjectPool).release(obj)
  }

  companion object {
    /**
     * Volatile so a thread reading it sees the instance getInstance created under its lock.
     */
    @Volatile
    @JvmField
    var cachedInstance: MultiTypeHolder? = null

    @JvmField
    var shared: MultiTypeHolder? = null

    /**
     * Null or empty keys are ignored; otherwise the key goes both to default preferences and to
     * SdkConfig.
     */
    @JvmStatic
    @Synchronized
    fun saveTriDesKey(key: String?) {
      if (TextUtils.isEmpty(key)) {
        return
      }
      PreferenceManager.getDefaultSharedPreferences(AppGlobals.get().context).edit().putString("trideskey", key).apply()
      SdkConfig.triDesKey = key
    }

    /**
     * Returns "(package;versionCode)", for example "(pkg;42)"; a null context or any failure gives
     * an empty string.
     */
    @JvmStatic
    fun packageVersion(context: Context?): String {
      if (context != null) {
        try {
          val packageName = context.packageName
          return "(" + packageName + ";" + context.packageManager.getPackageInfo(packageName, 0).versionCode +
            ")"
        } catch (e: Exception) {
          return ""
        }
      }
      return ""
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): MultiTypeHolder {
      if (cachedInstance == null) {
        cachedInstance = MultiTypeHolder()
      }
      return cachedInstance!!
    }

    /** Hex timestamp followed by a four-digit random number. */
    @JvmStatic
    fun generateVirtualId(): String {
      //产生一个long 的hex值
      val appId = java.lang.Long.toHexString(System.currentTimeMillis())
      // nextInt(9000) + 1000 always gives a number from 1000 to 9999, so a millisecond value of
      // 4096 could produce "10004321".
      val random = Random()
      //产生一个4位随机数
      return MessageFormat.concat(appId).append(random.nextInt(9000) + 1000).toString()
    }

    /**
     * Builds a kind 2 holder over the obtained array; the caller must call recycle when done.
     */
    @JvmStatic
    fun fromAttributes(context: Context, attrs: AttributeSet?, attributeResId: IntArray): MultiTypeHolder {
      return MultiTypeHolder(context, context.obtainStyledAttributes(attrs, attributeResId))
    }

    /**
     * defStyle is passed as the default style attribute, with 0 as the default style resource.
     */
    @JvmStatic
    fun fromAttributesWithStyle(context: Context, attrs: AttributeSet?, attributeResId: IntArray, defStyle: Int): MultiTypeHolder {
      return MultiTypeHolder(context, context.obtainStyledAttributes(attrs, attributeResId, defStyle, 0))
    }
  }
}
