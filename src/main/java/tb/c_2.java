/*
 * Declares one no-argument method, a(), that returns a qb.c_2.
 */
package tb;

public interface c_2 {
    qb.c_2 a();
}
