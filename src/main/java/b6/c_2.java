package b6;

/**
 * The client settings a z5.a_2.a_3 builder receives.
 */
public final class c_2 {
}
