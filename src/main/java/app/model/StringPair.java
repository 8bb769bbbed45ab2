/*
 * Holds two public mutable strings with no checks; both start as null.
 */
package app.model;

public final class StringPair {
    public String first;
    public String second;
}
