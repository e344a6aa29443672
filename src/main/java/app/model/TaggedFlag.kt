/*
 * Mutable pair of an on/off flag and a text tag.
 */
package app.model

data class TaggedFlag(var enabled: Boolean, var tag: String)
