/*
 * Declares an empty class with no fields or behavior.
 */
package app.model3

class Placeholder
