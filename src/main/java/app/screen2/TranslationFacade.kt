/*
 * Passes each input straight to Translations.translate and returns its result.
 */
package app.screen2

object TranslationFacade {
  fun translate(input: String): String = Translations.translate(input)
}
