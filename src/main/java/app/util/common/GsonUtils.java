/*
 * Holds two shared Gson instances, built once when the class is first used. `gson` skips any class
 * whose simple name starts with "Collect" and any field annotated with `@Expose`. It also reads
 * and writes dates with the pattern "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". `plainGson` uses Gson's
 * default settings.
 */
package app.util.common;

import com.google.gson.FieldAttributes;

import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

/**
 * Json转换工具类.
 */
public final class GsonUtils {

  /**
   * Covers `java.util.Date` and, when SQL types are supported, `Timestamp` and `java.sql.Date`,
   * all with the same pattern and the exclusion strategy.
   */
  public static Gson gson;

  public static Gson plainGson;

  static {
    //带排除策略的gson
    Excluder excluder = Excluder.DEFAULT;
    // Each of these policies matches Gson's default. Only the exclusion strategy and the date
    // factories change behaviour compared with `plainGson`.
    LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    TypeToken<?> defaultTypeToken = TypeToken.get(Object.class);
    ToNumberPolicy objectToNumberPolicy = ToNumberPolicy.DOUBLE;
    ToNumberPolicy numberToNumberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
    ExclusionStrategy[] strategies = new ExclusionStrategy[1];
    CollectAnnotationExclusion exclusion = new CollectAnnotationExclusion();
    int index = 0;
    strategies[0] = exclusion;
    for (; index < 1; index++) {
      excluder = excluder.withExclusionStrategy(strategies[index], true, true);
    }
    // Both factory lists are empty, so `allFactories` starts empty. The capacity of 0 + 0 + 3
    // leaves room for the date factory and the two SQL date factories.
    int size = factories.size();
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
    // In the pattern, 'Z' is quoted literal text, not a zone offset.
    TypeAdapterFactory dateFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    TypeAdapterFactory firstSqlFactory = null;
    TypeAdapterFactory secondSqlFactory;
    if (sqlTypesSupported) {
      firstSqlFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
      secondSqlFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    } else {
      secondSqlFactory = null;
    }
    allFactories.add(dateFactory);
    // The SQL factories are added only when `java.sql` date types are available. Without them,
    // both SQL factory variables stay null and are never registered.
    if (sqlTypesSupported) {
      allFactories.add(firstSqlFactory);
      allFactories.add(secondSqlFactory);
    }
    // Gson's own constructor is not public: the builder puts the same parts together.
    GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy).setLongSerializationPolicy(longSerializationPolicy)
        .setObjectToNumberStrategy(objectToNumberPolicy).setNumberToNumberStrategy(numberToNumberPolicy).setExclusionStrategies(strategies);
    // Registers one factory when SQL types are unsupported, or three when they are: the `Date`
    // factory first, then the `Timestamp` and `java.sql.Date` factories.
    for (Object factory : allFactories) {
      builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
    }
    // `setExclusionStrategies` above applies the strategy to both serialization and
    // deserialization.
    gson = builder.create();

    //普通的gson
    plainGson = new Gson();
  }

  /**
   * 排除简单类名以Collect开头的类，以及带有指定注解的字段
   */
  public static final class CollectAnnotationExclusion implements ExclusionStrategy {

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
      // For example, a class named `CollectItem` is neither written nor read wherever it appears.
      // Anonymous classes have an empty simple name, so they are never skipped by this rule.
      return clazz.getSimpleName().startsWith("Collect");
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes field) {
      // Any field carrying `@Expose` is skipped, whatever its serialize or deserialize flags.
      // Fields without the annotation are handled normally.
      return field.getAnnotation(Expose.class) != null;
    }
  }
}
