/*
 * Extends e_2 with a second consumer, d, taking the same qb.e_2 type.
 */
package tb;

public interface f_2 extends e_2 {
    void d(qb.e_2 state);
}
