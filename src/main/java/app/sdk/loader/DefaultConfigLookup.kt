/*
 * Fixes ConfigLookup's lookup name to one decoded at construction, so callers supply only context
 * and default.
 */
package app.sdk.loader

import android.content.Context
import app.text.ByteStringDecoder

class DefaultConfigLookup(
    context: Context,
    defaultValue: String = ""
) : ConfigLookup(context, ByteStringDecoder.decode(byteArrayOf(), 124), defaultValue)
