/*
 * Declares one method, c, that accepts a qb.e_2 state and returns nothing.
 */
package tb;

public interface e_2 {
    void c(qb.e_2 state);
}
