package tc;

public interface e_2<E> extends t_2<E>, p_2<E> {
    a_2 I = a_2.a;

    /**
     * Holds the default buffer capacity, which is 64 unless the system property sets another
     * value.
     */
    final class a_2 {
        public static final a_2 a = new a_2();
        // Default buffer capacity, read from a system property within the given bounds.
        public static final int b = (int) w.k_2.r("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
