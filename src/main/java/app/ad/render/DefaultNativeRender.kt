/*
 * Declares a native render type that implements AdView and adds no members of its own.
 */
package app.ad.render

class DefaultNativeRender : AdView
