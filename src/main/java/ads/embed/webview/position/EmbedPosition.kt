/*
 * Mutable top and left offsets for placing an embedded view, both starting at zero.
 */
package ads.embed.webview.position

class EmbedPosition {
    var top: Int = 0
    var left: Int = 0
}
