/*
 * Declares one no-argument method, a(), that returns a qb.b_2.
 */
package tb;

public interface b_2 {
    qb.b_2 a();
}
