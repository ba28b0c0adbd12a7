/*
 * Holds a single int constant, stringId, for code that needs it.
 */
package app.resources;

public final class StringIds {
    public static final int stringId = 2131952804;
}
