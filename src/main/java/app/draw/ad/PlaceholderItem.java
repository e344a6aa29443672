package app.draw.ad;

/**
 * Carries no data. DrawAdapter adds one for each removed item of a known kind.
 */
public class PlaceholderItem {
    // for item place holder
}
