// Stand-in for the core SDK's helpers: a flat <xml> document to a map of its elements' texts, and back.
package com.brilavan.core.common.utils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

object CommonUtils {

    @JvmStatic
    fun xml2Map(xml: String?): Map<String, String> {
        val map = HashMap<String, String>()
        if (xml.isNullOrEmpty()) return map
        runCatching {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(StringReader(xml))
            var name: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> name = parser.name
                    XmlPullParser.TEXT -> name?.let { if (it != "xml") map[it] = parser.text }
                    XmlPullParser.END_TAG -> name = null
                }
                parser.next()
            }
        }
        return map
    }

    @JvmStatic
    fun toXml(params: Map<String, String>): String {
        val sb = StringBuilder("<xml>")
        params.forEach { (k, v) -> sb.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>') }
        return sb.append("</xml>").toString()
    }
}
