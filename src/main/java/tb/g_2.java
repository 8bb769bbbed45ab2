/*
 * Declares f, which takes a qb.e_2 state plus two rb.b_2 values.
 */
package tb;

public interface g_2 {
    void f(qb.e_2 state, rb.b_2 refreshState, rb.b_2 refreshState2);
}
