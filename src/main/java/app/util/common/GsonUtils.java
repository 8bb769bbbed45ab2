package app.util.common;

import c2.q_2;

import h8.t_2;
import h8.u_2;
import h8.y_2;

import j8.i_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Json转换工具类.
 */
public final class GsonUtils {

  /**
   * gson applies CollectAnnotationExclusion and the fixed date pattern. plainGson uses the
   * defaults.
   */
  public static h8.i_2 gson;

  public static h8.i_2 plainGson;

  static {
    //带排除策略的gson
    i_2 excluder = i_2.c;
    t_2 longSerializationPolicy = t_2.DEFAULT;
    h8.b_2 fieldNamingPolicy = h8.b_2.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    n8.a_2<?> defaultTypeToken = h8.i_2.m;
    u_2 objectToNumberPolicy = u_2.DOUBLE;
    u_2 numberToNumberPolicy = u_2.LAZILY_PARSED_NUMBER;
    h8.a_2[] strategies = new h8.a_2[1];
    CollectAnnotationExclusion exclusion = new CollectAnnotationExclusion();
    int index = 0;
    strategies[0] = exclusion;
    // The loop adds exactly one strategy. More strategies need both a larger array and a larger
    // bound.
    for (; index < 1; index++) {
      excluder = excluder.d(strategies[index]);
    }
    int size = factories.size();
    // Both factory lists are empty, so allFactories ends up holding only the date adapter and,
    // when SQL types are supported, the two SQL date adapters. The extra 3 in the capacity covers
    // those.
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    boolean sqlTypesSupported = m8.d_2.a;
    // The quoted 'Z' is written and expected as a literal letter, not read as a zone offset.
    y_2 dateFactory = k8.d_2.b_2.b.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    y_2 firstSqlFactory = null;
    y_2 secondSqlFactory;
    if (sqlTypesSupported) {
      firstSqlFactory = m8.d_2.c.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
      secondSqlFactory = m8.d_2.b.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    } else {
      secondSqlFactory = null;
    }
    allFactories.add(dateFactory);
    if (sqlTypesSupported) {
      allFactories.add(firstSqlFactory);
      allFactories.add(secondSqlFactory);
    }
    gson = new h8.i_2(excluder, fieldNamingPolicy, instanceCreators, true, true, longSerializationPolicy, factories,
                      hierarchyFactories, allFactories, objectToNumberPolicy, numberToNumberPolicy);

    //普通的gson
    plainGson = new h8.i_2();
  }

  /**
   * 排除简单类名以Collect开头的类，以及带有指定注解的字段
   */
  public static final class CollectAnnotationExclusion implements h8.a_2 {

    @Override
    public final boolean a(Class<?> clazz) {
      // This matches any class whose simple name begins with Collect, e.g. CollectItem. Anonymous
      // classes have an empty simple name and never match.
      return clazz.getSimpleName().startsWith("Collect");
    }

    @Override
    public final boolean b(q_2 field) {
      return ((Field) field.a).getAnnotation(i8.a_2.class) != null;
    }
  }
}
