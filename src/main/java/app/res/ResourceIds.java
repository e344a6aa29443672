/*
 * Holds two fixed resource ids in an array read by index.
 */
package app.res;

public final class ResourceIds {
    public static final int[] attrIds = {2130903434, 2130903542};
}
