package app.util.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

/**
 * Json转换工具类.
 */
public final class GsonUtils {

  /**
   * gson applies CollectAnnotationExclusion and the fixed date pattern. plainGson uses the
   * defaults.
   */
  public static Gson gson;

  public static Gson plainGson;

  static {
    //带排除策略的gson
    // The quoted 'Z' is written and expected as a literal letter, not read as a zone offset.
    gson = new GsonBuilder().setExclusionStrategies(new CollectAnnotationExclusion())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();

    //普通的gson
    plainGson = new Gson();
  }

  /**
   * 排除简单类名以Collect开头的类，以及带有指定注解的字段
   */
  public static final class CollectAnnotationExclusion implements ExclusionStrategy {

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
      // This matches any class whose simple name begins with Collect, e.g. CollectItem. Anonymous
      // classes have an empty simple name and never match.
      return clazz.getSimpleName().startsWith("Collect");
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes field) {
      return field.getAnnotation(Expose.class) != null;
    }
  }
}
