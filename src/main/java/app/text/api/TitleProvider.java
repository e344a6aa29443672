/*
 * Lets an implementer supply a title as a CharSequence, so styled text can be returned.
 */
package app.text.api;

public interface TitleProvider {
    CharSequence getTitle();
}
