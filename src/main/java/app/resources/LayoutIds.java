/*
 * Holds a single int constant, layoutId, for code that needs it.
 */
package app.resources;

public final class LayoutIds {
    public static final int layoutId = 2130968913;
}
