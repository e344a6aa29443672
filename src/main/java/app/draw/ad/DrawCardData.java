package app.draw.ad;

/**
 * Marker type with no fields. Removing one from DrawAdapter records a placeholder.
 */
public class DrawCardData {
    // for instance of draw card data
}
