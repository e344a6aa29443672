package app.draw.ad;

/**
 * Marker type with no fields. Removing one from DrawAdapter records a placeholder.
 */
public class DrawItemData {
    // for instance of draw item data
}
