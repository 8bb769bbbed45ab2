/*
 * Holds the app config fetched from the server, plus a set of unrelated static helpers.
 * fetchConfig sends the request once and AppConfigSaver stores the result in appConfig and in
 * MMKV. Each config getter first calls loadConfigFromCache, which fills appConfig from that cache
 * only while it is null. The getter then falls back to fixed defaults when a value is missing or
 * empty. The other helpers keep no shared state: adapter choice by device brand, coroutine
 * launching and context switching, index checks, string tests, SHA-1 hex, length-prefixed gzip
 * Base64, byte escaping and animator timing.
 */
package appconfig;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import app.dependency.ServiceFactory;
import app.util.common.GsonUtils;

import brand.BrandAdapter;

import bytes.ByteSequence;

import checks.StringFormatter;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.tencent.mmkv.MMKV;

import compat.XiaomiAdapter;

import configservice.ConfigService;
import configservice.ConfigServiceImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import coroutines.AgreementBinding;
import coroutines.ContextUtils;
import coroutines.CoroutineBase;
import coroutines.EagerCoroutine;
import coroutines.LazyCoroutine;
import coroutines.TaskHandle;
import coroutines.TaskScope;
import coroutines.ThreadLocalCoroutine;

import device.MeizuAdapter;

import di.ServiceContainer;

import kotlin.jvm.functions.Function2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import com.google.gson.Gson;

import kotlin.jvm.internal.ClassReference;

import kotlin.Unit;

import platform.NubiaAdapter;

import kotlin.jvm.internal.Intrinsics;

import scopes.ScopedCoroutine;
import scopes.ThreadContext;

import support.StringHelper;
import support.ThreadChecks;
import support.VivoAdapter;

import kotlin.reflect.KClass;

import api.ApiService;
import network.ServiceLocator;
import request.RequestExecutor;
import vendors.HuaweiAdapter;
import vendors.LenovoAdapter;
import vendors.OppoAdapter;
import vendors.SamsungAdapter;

/**
 * Helper for App Config
 */
public class AppConfigHelper implements ServiceFactory {
  /**
   * In-memory config read by the getters; null until AppConfigSaver stores a result or
   * loadConfigFromCache parses the cached JSON.
   */
  public static DTOAppConfig appConfig = null;
  public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
  /**
   * fetchConfig sets this before the request is sent, so later calls return at once even if that
   * request fails.
   */
  public static boolean initialized = false;
  public static final AppConfigHelper INSTANCE = new AppConfigHelper();

  /**
   * Compares Build.BRAND case-insensitively against fixed brand lists in order and returns a new
   * adapter for the first match. An empty brand returns null without reading any system property.
   */
  public static BrandAdapter createBrandAdapter() {
    String brand = Build.BRAND;
    if (TextUtils.isEmpty(brand)) return null;
    if (brand.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("HONOR") || brand.equalsIgnoreCase("华为")) {
      return new HuaweiAdapter();
    } else if (brand.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("REDMI") ||
        brand.equalsIgnoreCase("MEITU") || brand.equalsIgnoreCase("小米") || brand.equalsIgnoreCase("BLACKSHARK")) {
      return new XiaomiAdapter();
    } else if (brand.equalsIgnoreCase("VIVO")) {
      return new VivoAdapter();
    } else if (brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("oneplus") || brand.equalsIgnoreCase("realme")) {
      return new OppoAdapter();
    } else if (brand.equalsIgnoreCase("LENOVO") || brand.equalsIgnoreCase("ZUK")) {
      return new LenovoAdapter();
    } else if (brand.equalsIgnoreCase("NUBIA")) {
      return new NubiaAdapter();
    } else if (brand.equalsIgnoreCase("SAMSUNG")) {
      return new SamsungAdapter();
    } else {
      // An unlisted brand still counts as Huawei-based when either property is non-empty.
      // getSystemProperty returns an empty string on failure, so a failed lookup reads as not
      // Huawei. Example: brand "motorola" with both properties empty reaches the meizu test and
      // returns null.
      String hwVersionProp = getSystemProperty("ro.build.version.emui");
      String honorPlatformVersionProp = getSystemProperty("hw_sc.build.platform.version");
      boolean isHuawei = !TextUtils.isEmpty(hwVersionProp) || !TextUtils.isEmpty(honorPlatformVersionProp);
      if (isHuawei) {
        return new HuaweiAdapter();
      } else if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
        return new MeizuAdapter();
      } else {
        return null;
      }
    }
  }

  /**
   * Merges the scope with the given context through ContextUtils.newContext, starts the coroutine
   * with the chosen start value and block, and returns it as the handle.
   */
  public static TaskHandle launchCoroutine(TaskScope scope, CoroutineContext context, Function2 block, int flags) {
    // Bit 1 of flags discards the given context and uses EmptyCoroutineContext.
    if ((flags & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
    int start;
    // Bit 2 of flags selects start value 1; without it start stays 0.
    if ((flags & 2) != 0) {
      start = 1;
    } else {
      start = 0;
    }
    CoroutineContext newContext = ContextUtils.newContext(scope, context);
    if (start == 0) throw null;
    CoroutineBase<Unit> coroutine;
    if (start == 2) {
      coroutine = new LazyCoroutine(newContext, block);
    } else {
      coroutine = new EagerCoroutine(newContext, true);
    }
    coroutine.start(start, coroutine, block);
    return coroutine;
  }

  /**
   * Fetches the app config from the server; AppConfigSaver keeps it in memory and in the MMKV cache
   * that loadConfigFromCache reads. MainActivity calls it once at start; later calls do nothing.
   */
  public static void fetchConfig() {
    if (initialized) {
      return;
    }
    initialized = true;
    // The ApiService is created through ServiceLocator on first use and cached in its holder for
    // reuse.
    if (ApiService.ApiServiceHolder.instance == null) {
      ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
    }
    RequestExecutor.execute(ApiService.ApiServiceHolder.instance.getAppConfig(), null, null, AppConfigSaver.INSTANCE, 3);
  }

  /**
   * Parses the JSON stored under cache_key_app_config only while appConfig is null, so a config
   * already in memory is not replaced. A read or parse exception is printed and leaves appConfig
   * null, so the next call reads the cache again.
   */
  public static final void loadConfigFromCache() {
    if (appConfig == null) {
      String configStr = null;
      try {
        configStr = MMKV.defaultMMKV().decodeString("cache_key_app_config", null);
      } catch (final Exception ce) {
        ce.printStackTrace();
      }

      if (configStr != null) {
        final Gson gson = GsonUtils.gson;
        DTOAppConfig dto = null;
        try {
          dto = (DTOAppConfig) GsonUtils.plainGson.fromJson(configStr, DTOAppConfig.class);
        } catch (final Exception e) {
          e.printStackTrace();
        }

        appConfig = dto;
      }
    }

  }

  /**
   * Creates the coroutine for block unintercepted, with receiver and completion, passes it through
   * intercepted and resumes it with Unit. If that throws, completion is first resumed with a
   * failure wrapping the throwable, and then the throwable is rethrown.
   */
  public static void runSuspend(Function2 block, Object receiver, Continuation completion) {
    try {
      XiaomiAdapter.resumeCancellable(
          VivoAdapter.intercepted(VivoAdapter.createCoroutineUnintercepted(block, receiver, completion)),
          Unit.INSTANCE, null);
    } catch (Throwable e) {
      Object failure = NubiaAdapter.createFailure(e);
      ((CoroutineBase) completion).resumeWith(failure);
      throw e;
    }
  }

  /**
   * When the added context has copyable elements, the two contexts are merged with foldCopies;
   * otherwise with plus. The comparison below then picks one of three ways to start block.
   */
  public static final Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
    CoroutineContext oldContext = completion.getContext();
    CoroutineContext newContext;
    if (!ContextUtils.hasCopyableElements(context)) {
      newContext = oldContext.plus(context);
    } else {
      newContext = ContextUtils.foldCopies(oldContext, context, false);
    }
    VivoAdapter.ensureActive(newContext);
    Object result;
    // Unchanged context: the block starts undispatched in a ScopedCoroutine on the current thread,
    // with no thread-context change.
    if (newContext == oldContext) {
      ScopedCoroutine coroutine = new ScopedCoroutine<>(newContext, completion);
      result = NubiaAdapter.startUndispatched(coroutine, coroutine, block);
    } else {
      ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
      // Same interceptor but other elements differ: the block still starts undispatched.
      // Thread-context elements are installed for the call and restored in finally, even if the
      // block throws.
      if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
        ThreadLocalCoroutine coroutine = new ThreadLocalCoroutine<>(newContext, completion);
        Object oldValue = ThreadContext.updateThreadContext(newContext, null);
        try {
          result = NubiaAdapter.startUndispatched(coroutine, coroutine, block);
        } finally {
          ThreadContext.restoreThreadContext(newContext, oldValue);
        }
      } else {
        // Different interceptor: the block starts through runSuspend, with the AgreementBinding as
        // both receiver and completion, and getResult supplies the return value.
        AgreementBinding coroutine = new AgreementBinding<>(newContext, completion);
        runSuspend(block, coroutine, coroutine);
        result = coroutine.getResult();
      }
    }
    return result;
  }

  /**
   * Returns index when 0 <= index < size and otherwise throws IndexOutOfBoundsException. A
   * negative index is reported before size is looked at. A non-negative index with a negative size
   * throws IllegalArgumentException instead. Example: index 5 with size 5 fails and gets the
   * must-be-less-than-size message.
   */
  public static int checkIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return index;
    }
    String message;
    if (index >= 0) {
      if (size < 0) {
        throw new IllegalArgumentException(StringHelper.concat(26, "negative size: ", size));
      }
      message = StringFormatter.format("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
    } else {
      message = StringFormatter.format("%s (%s) must not be negative", new Object[]{"index", index});
    }

    throw new IndexOutOfBoundsException(message);
  }

  /**
   * Builds the message for an invalid position named name without checking the range itself;
   * checkFromToIndex calls it only once the position is known to be out of range. A negative index
   * is reported before a negative size, which throws.
   */
  public static String positionIndexMessage(int index, int size, String name) {
    String message;
    if (index < 0) {
      message = StringFormatter.format("%s (%s) must not be negative", new Object[]{name, index});

    } else if (size < 0) {
      throw new IllegalArgumentException(StringHelper.concat(26, "negative size: ", size));
    } else {
      message = StringFormatter.format("%s (%s) must not be greater than size (%s)", new Object[]{name, index, size});

    }
    return message;
  }

  /**
   * Calls the hidden SystemProperties.get through reflection. Any Throwable, such as a missing
   * class or method, is swallowed, and the empty string is returned.
   */
  public static String getSystemProperty(String name) {
    String value = "";
    try {
      value = (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class)
          .invoke(null, name);
    } catch (Throwable ignored) {
    }

    return value;
  }

  /**
   * Returns an empty string for a null map, a missing key or a null value. A non-String value
   * makes the cast throw ClassCastException.
   */
  public static String getOrEmpty(Map map, String key) {
    if (map == null) {
      return "";
    } else {
      String value = (String) map.get(key);
      return value != null ? value : "";
    }
  }

  /**
   * True for null, for the empty string, or when every char passes Character.isWhitespace.
   * Example: three spaces is blank, " a" is not.
   */
  public static boolean isBlank(String str) {
    if (str != null) {
      int length = str.length();
      if (length != 0) {
        for (int i = 0; i < length; ++i) {
          if (!Character.isWhitespace(str.charAt(i))) {
            return false;
          }
        }
      }
    }

    return true;
  }

  public static boolean equalsNullable(String left, String right) {
    if (left == null) {
      return right == null;
    }
    return left.equals(right);
  }

  public static boolean isNotBlank(String str) {
    return !isBlank(str);
  }

  public static void checkMainThread() {
    ThreadChecks.check(isMainThread(), "Not in application's main thread");
  }

  /**
   * Returns the lowercase hex SHA-1 of the UTF-8 bytes, or null for blank input or on any
   * exception.
   */
  public static String sha1Hex(String str) {
    try {
      if (isBlank(str)) return null;
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
      byte[] bytes = str.getBytes("UTF-8");

      messageDigest.update(bytes);
      byte[] digest = messageDigest.digest();

      StringBuilder stringBuilder = new StringBuilder();
      for (int j = 0; j < digest.length; j++) {
        // %02x prints a Byte as unsigned, so -1 becomes ff, and the 20-byte digest always gives 40
        // hex characters.
        stringBuilder.append(String.format("%02x", digest[j]));
      }

      return stringBuilder.toString();
    } catch (Exception ignored) {
      return null;
    }
  }

  /**
   * Output is a 4-byte little-endian header followed by the gzip of the UTF-8 bytes,
   * Base64-encoded with flag 8 (Base64.URL_SAFE). The header holds str.length(), a char count, not
   * a byte count: "héllo" gives 5 although its UTF-8 form is 6 bytes. Any exception, including a
   * null str, gives an empty string.
   */
  public static String gzipBase64(String str) {
    try {
      byte[] intByte = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();

      ByteArrayOutputStream output = new ByteArrayOutputStream(str.length());

      GZIPOutputStream gzip = new GZIPOutputStream(output);

      byte[] bytes = str.getBytes("UTF-8");

      gzip.write(bytes);

      // Closing the gzip stream writes its trailer; reading output before this would give a
      // truncated stream.
      gzip.close();

      output.close();

      byte[] result = new byte[output.toByteArray().length + 4];

      System.arraycopy(intByte, 0, result, 0, 4);

      System.arraycopy(output.toByteArray(), 0, result, 4, output.toByteArray().length);

      return Base64.encodeToString(result, 8);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Loading the cache first lets a previously saved config serve before this run's fetch finishes.
   * A missing config, custom-services block or email falls back to a fixed address.
   */
  public static final String getCustomerServiceEmail() {
    loadConfigFromCache();
    DTOAppConfig dto = appConfig;
    String email = null;
    if (dto != null) {
      DTOAppConfig.DTOCustomServices serv = dto.getCustomServices();
      if (serv != null) {
        email = serv.getEmail();
      }
    }

    return (email == null || email.length() == 0) ? "support@service.example" : email;
  }

  /**
   * Maps a primitive class to its wrapper, and void to Void. Non-primitive classes are returned as
   * they are. kotlinClass must be a ClassReference.
   */
  public static final Class toWrapperClass(KClass kotlinClass) {
    Intrinsics.checkNotNullParameter(kotlinClass, "<this>");
    Class wrapperClass = ((ClassReference) kotlinClass).getJClass();
    if (!wrapperClass.isPrimitive()) return wrapperClass;
    switch (wrapperClass.getName()) {
      case "boolean":
        wrapperClass = Boolean.class;
        break;
      case "char":
        wrapperClass = Character.class;
        break;
      case "byte":
        wrapperClass = Byte.class;
        break;
      case "short":
        wrapperClass = Short.class;
        break;
      case "int":
        wrapperClass = Integer.class;
        break;
      case "float":
        wrapperClass = Float.class;
        break;
      case "long":
        wrapperClass = Long.class;
        break;
      case "double":
        wrapperClass = Double.class;
        break;
      case "void":
        wrapperClass = Void.class;
        break;
    }
    return wrapperClass;
  }

  /**
   * Returns the configured list. When it is null or empty, returns a new two-entry default: tag
   * "wx" with p set to an empty string, then tag "ali" with p left unset.
   */
  public static final List getPayConfigs() {
    loadConfigFromCache();
    final DTOAppConfig dto = appConfig;
    List payConfigList = (dto != null) ? dto.getPayConfig() : null;
    if (payConfigList == null || payConfigList.isEmpty()) {
      List payConfigs = new ArrayList();

      final DTOAppConfig.DTOPayConfig wxPayConfig = new DTOAppConfig.DTOPayConfig();
      wxPayConfig.setPayName("微信支付");
      wxPayConfig.setPayTag("wx");
      wxPayConfig.setP("");
      payConfigs.add(wxPayConfig);
      final DTOAppConfig.DTOPayConfig aliPayConfig = new DTOAppConfig.DTOPayConfig();
      aliPayConfig.setPayName("支付宝支付");
      aliPayConfig.setPayTag("ali");
      payConfigs.add(aliPayConfig);
      return payConfigs;
    }
    return payConfigList;
  }

  /**
   * Same lookup as the email getter, with a fixed number as fallback for a null or empty mobile.
   */
  public static final String getCustomerServiceMobile() {
    loadConfigFromCache();
    final DTOAppConfig dto = appConfig;
    String mobile = null;
    if (dto != null) {
      final DTOAppConfig.DTOCustomServices serv = dto.getCustomServices();
      if (serv != null) {
        mobile = serv.getMobile();
      }

    }

    return (mobile == null || mobile.length() == 0) ? "10000000000" : mobile;
  }

  public static final String getCustomerServiceWx() {
    loadConfigFromCache();
    final DTOAppConfig dto = appConfig;
    String wx = null;
    if (dto != null) {
      final DTOAppConfig.DTOCustomServices serv = dto.getCustomServices();
      if (serv != null) {
        wx = serv.getWx();
      }

    }

    return (wx == null || wx.length() == 0) ? "10000000000" : wx;
  }

  /**
   * Compares thread identity, so this is true only on the thread that runs the main Looper.
   */
  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /**
   * Makes set last as long as its longest member. totalTime is the largest startDelay plus
   * duration, and a 0-to-0 ValueAnimator of that length goes in at index 0 before playTogether.
   * Example: (delay 100, duration 300) and (0, 200) give 400. animList itself gains the element,
   * so it must support add.
   */
  public static void playTogetherWithDelay(AnimatorSet set, List animList) {
    int count = animList.size();
    long totalTime = 0L;
    for (int i = 0; i < count; ++i) {
      Animator anim = (Animator) animList.get(i);
      totalTime = Math.max(totalTime, anim.getStartDelay() + anim.getDuration());
    }

    ValueAnimator anim2 = ValueAnimator.ofInt(new int[]{0, 0});
    anim2.setDuration(totalTime);
    animList.add(0, anim2);
    set.playTogether(animList);
  }

  /**
   * Escapes each byte for a quoted text literal. Bytes 7 to 13, double quote, single quote and
   * backslash get named escapes, and printable ASCII 32 to 126 is copied as is.
   */
  public static String escapeProto(ByteSequence input) {
    int size = input.size();
    StringBuilder builder = new StringBuilder(size);

    for (int i = 0; i < size; ++i) {
      int b = input.byteAt(i);
      switch (b) {
        case 7:
          builder.append("\\a");
          break;
        case 8:
          builder.append("\\b");
          break;
        case 9:
          builder.append("\\t");
          break;
        case 10:
          builder.append("\\n");
          break;
        case 11:
          builder.append("\\v");
          break;
        case 12:
          builder.append("\\f");
          break;
        case 13:
          builder.append("\\r");
          break;
        case 34:
          builder.append("\\\"");
          break;
        case 39:
          builder.append("\\'");
          break;
        case 92:
          builder.append("\\\\");
          break;
        default:
          // Non-printable bytes are written as three-digit octal escapes.
          if (b < 32 || b > 126) {
            builder.append('\\');
            // The three digits come from bits 7-6, 5-3 and 2-0. The mask keeps the first digit
            // within 0-3 even for a negative byteAt value. Example: 200 becomes backslash 310 and
            // -1 becomes backslash 377.
            builder.append((char) ((b >>> 6 & 3) + 48));
            builder.append((char) ((b >>> 3 & 7) + 48));
            b = (b & 7) + 48;
          }
          builder.append((char) b);
      }
    }

    return builder.toString();
  }

  /**
   * Accepts 0 <= start <= end <= size. On failure the message blames start if it lies outside
   * 0..size, otherwise end if it does, otherwise reports end before start. Example: start 2, end
   * 1, size 5 gets the end-before-start message.
   */
  public static void checkFromToIndex(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException((start < 0 || start > size) ? positionIndexMessage(start, size, "start index") : ((end < 0 || end > size) ? positionIndexMessage(end, size, "end index") : StringFormatter.format("end index (%s) must not be less than start index (%s)", new Object[] {Integer.valueOf(end), Integer.valueOf(start)})));
    }
  }

  /**
   * Builds a ConfigServiceImpl around the ConfigService that the container supplies.
   */
  @Override
  public Object create(ServiceContainer container) {
    return new ConfigServiceImpl((ConfigService) container.get(ConfigService.class));
  }

}
