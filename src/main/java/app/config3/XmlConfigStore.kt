/*
 * Loads flat key/value entries from an XML stream that a subclass supplies through openStream,
 * reading only the children of the element named by getRootTag. getEntries loads lazily the first
 * time it finds the list empty and logs any failure. load parses the whole stream first and only
 * then swaps the list and rebuilds the name map together under the instance lock. lookupValue
 * reads only that map, so it returns empty strings until a load has run. AssetConfigStore reads an
 * app asset whose path is its key.
 */
package app.config3

import android.content.Context
import base.app.core.AppComponentHolder
import base.log.Logger
import codec.TextDecoder
import strings.decode.AltTextDecoder
import strings.format.MessageFormatter
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Key/value configuration read from an XML stream below a root tag.
 */
abstract class XmlConfigStore {
    /**
     * Fetched from the application provider on every access, not cached.
     */
    protected val context: Context
        get() = AppComponentHolder.baseAppComponent.applicationProvider.get();
    /**
     * Replaced as a whole by load; getEntries hands out this same list object, so callers keep the
     * old list after a later load.
     */
    private var entries: MutableList<Entry> = ArrayList<Entry>();
    /**
     * Keyed by Entry.key; with duplicate keys the later entry wins here, while the list keeps
     * both.
     */
    private val entriesByName = HashMap<String, Entry>(16);

    /** Entry elements should be flat key/value tags */
    data class Entry(var key:String, var value:String){
        override fun toString(): String {
            // Builds the text from decoded separators around key and value, then passes it to
            // MessageFormatter.
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 4)).append(key)
                .append(TextDecoder.decode(byteArrayOf(), 4)).append(value)
            return MessageFormatter.appendAndBuild(byteArrayOf(), 116, builder)
        }
    }

    abstract fun getRootTag(): String;
    abstract fun openStream(): InputStream;


    fun getEntries(): MutableList<Entry> {
        // A load that yields no entries leaves the list empty, so every later call parses the
        // stream again.
        if (entries.isEmpty()) {
            try {
                load();
            } catch(exception: Exception){
                // The failure is logged at info level with the root tag, and the previous entries
                // are returned unchanged.
                val builder = StringBuilder()
                    .append(AltTextDecoder.decode(byteArrayOf(), 197))
                    .append(this.getRootTag())
                Logger.i(exception, MessageFormatter.appendAndBuildAlt(byteArrayOf(), 15, builder));
            }
        }
        return entries;
    }

    /**
     * Locates the [Entry] by [name] and returns its associated [Entry.value] or empty string.
     * See [load]
     */
    fun lookupValue(name: String): String {
        // Unknown names and names looked up before any load both give an empty string.
        val found = entriesByName[name];
        return found?.value ?: "";
    }

    /**
     * Parses the XML from [openStream] and replaces the entries.
     */
    fun load() {

        val factory = XmlPullParserFactory.newInstance()
        val parser: XmlPullParser = factory.newPullParser().apply {
            // One parser feature, named by a decoded string, is switched off before input is set.
            setFeature(TextDecoder.decode(byteArrayOf(), 226), false)
        }
        this.openStream().use { stream ->
            InputStreamReader(stream, AltTextDecoder.decode(byteArrayOf(), 144)).use{ reader ->
                // auto-close the reader AND inputStream
                parser.setInput(reader)
                // Skips events up to the first start tag, which parseEntries then requires to be
                // the root tag.
                while(parser.next() != XmlPullParser.START_TAG){}
                //load entries
                val newEntries = parseEntries(parser);
                // Reached only when parsing succeeded; an exception before this point leaves the
                // old list and map untouched.
                synchronized(this) {
                    entries = newEntries;
                    entriesByName.clear();
                    newEntries.forEach { entry ->
                        entriesByName.put(entry.key, entry);
                    }
                }
            }
        }
    }

    /**
     * the list of tags
     */
    @Throws(XmlPullParserException::class)
    private fun parseEntries(parser:XmlPullParser): MutableList<Entry> {
        // Throws XmlPullParserException unless the parser sits on the root tag's start.
        parser.require(XmlPullParser.START_TAG, null, getRootTag());
        val entries = ArrayList<Entry>();
        // keep taking tags until the END_TAG equals the configRootTag
        var access_entry: Entry? = null;
        // Each child start tag opens an entry, text sets its value and its end tag adds it; for
        // <root><a>1</a><b>2</b></root> the result is [a=1, b=2].
        do {
            when (parser.next()) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an entry is open means a nested element, whose subtree is
                    // skipped by counting start and end tags until depth returns to zero.
                    if(access_entry != null) {
                        var depth = 1;
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw (IllegalStateException());
                        }
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> {
                                    depth--;
                                }
                                XmlPullParser.START_TAG -> {
                                    depth++;
                                }
                            }
                        }
                    };
                    // The value stays empty if no text follows, as for <a/>.
                    access_entry = Entry(parser.name, "");
                }
                // Any end tag with no open entry, including the root's own end tag, adds nothing.
                XmlPullParser.END_TAG -> {
                    // On an END_TAG, add the current entry to the list and start a new one
                    when {
                        access_entry != null -> entries.add(access_entry)
                    }
                    access_entry = null;
                }
                // Text between child elements is dropped because no entry is open; if an entry
                // gets several text events, the last one wins.
                XmlPullParser.TEXT ->
                    access_entry?.let { x ->
                        x.value =
                            when {
                                parser.text != null -> parser.text
                                else -> ""
                            }

                    };
            }
        } while (
            !(parser.eventType == XmlPullParser.END_TAG && parser.name == getRootTag())
        )
        return entries;
    }

    /**
     * This derived class allows using an android asset.
     */
    class AssetConfigStore(
        val key: String,
        private val rootTag: String
    ): XmlConfigStore() {
        /**
         * Returns [rootTag].
         */
        override fun getRootTag(): String {
            return this.rootTag;
        }

        /**
         * This derived class uses an android asset.
         */
        override fun openStream(): InputStream {
            // The path is relative to the app's assets; load closes the stream through use.
            return context.assets.open(this.key);
        }
    }

    companion object {
    }
}
