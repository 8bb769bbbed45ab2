/*
 * Attaches one exception to another as a suppressed exception through reflection, so it acts only
 * where Throwable exposes addSuppressed(Throwable). The method lookup sits in a nested holder
 * whose static block runs on first use and caches the result. suppress then invokes that cached
 * method on the cause.
 */
package compat;

import java.lang.reflect.Method;

import lc.b_2;
import lc.c_2;
import app.shape.e_2;

/**
 * 异常抑制助手
 */
public class SuppressionHelper {
    // 缓存 Throwable.addSuppressed 反射方法
    public static final class ReflectionCache {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            e_2.e(methods, "throwableMethods");

            Method found = null;
            for (Method m : methods) {
                if (e_2.a(m.getName(), "addSuppressed")) {
                    Class<?>[] params = m.getParameterTypes();
                    e_2.e(params, "it.parameterTypes");
                    boolean singleParam = params.length == 1;
                    // Only the overload with exactly one Throwable parameter is accepted; if none
                    // matches, the field stays null.
                    if (singleParam && e_2.a(params.length == 1 ? (Object) params[0] : null, Throwable.class)) {
                        found = m;
                        break;
                    }
                }
            }
            addSuppressedMethod = found;

            // 查找 getSuppressed 方法，结果未被使用
            int index = 0;
            while (index < methods.length && !e_2.a(methods[index].getName(), "getSuppressed")) {
                index++;
            }
        }
    }

    public void suppress(Throwable cause, Throwable exception) {
        try {
            e_2.f(cause, "cause");
            e_2.f(exception, "exception");
            Method addSuppressed = ReflectionCache.addSuppressedMethod;
            // With no cached method the call does nothing, and the exception is not attached.
            if (addSuppressed != null) {
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable t) {
            // Any failure, including the InvocationTargetException that reflection wraps around
            // errors, is rethrown unchanged through rethrow.
            throw rethrow(t);
        }
    }

    public c_2 createStrategy() {
        return new b_2();
    }

    // 不声明受检异常而原样抛出
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        // The cast to E is erased and never checked, so e leaves exactly as thrown. This method
        // never returns; the caller's throw only satisfies the compiler.
        throw (E) e;
    }
}
