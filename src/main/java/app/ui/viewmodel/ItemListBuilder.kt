/*
 * Turns a loaded Timeline into the flat Label list shown by MultiTypeAdapter and publishes it on
 * the view model's items LiveData, after storing the timeline as the view model's model. Each
 * section yields a type-0 header with its formatted timestamp, then one type-1 row per checked
 * item, then a type-2 spacer.
 */
package app.ui.viewmodel

import app.countdown.DateFormatter
import app.movement.model.Label
import app.movement.model.Timeline
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

class ItemListBuilder(val viewModel: ItemListViewModel) : Consumer<Any> {

    override fun accept(model: Any?) {
        // A null value returns early, leaving model and items untouched.
        model ?: return
        viewModel.model = model as Timeline
        // A new list is built each call, so the published value replaces the old one. Example: two
        // sections, the first with two of three items checked and the second with none, give
        // header, row, row, spacer, header, spacer: six entries.
        val items = ArrayList<Label>()
        viewModel.model.sections.forEach { section ->
            //section
            items.add(
                Label(
                    0, "",
                    DateFormatter.formatDate(
                        section.timestamp,
                        ByteStringDecoder.decode(byteArrayOf(),223)
                    )
                )
            )
            //item
            section.items.forEach { item ->
                if (item.checked) {
                    // Prefixes are tested in order and the first match wins; a title matching none
                    // gets an empty string.
                    val index =
                        when {
                            item.title.startsWith(ByteStringDecoder.decode(byteArrayOf(),157)) -> TextDecoder.decode(byteArrayOf(),227)
                            item.title.startsWith(TextDecoder.decode(byteArrayOf(),21)) -> ByteStringDecoder.decode(byteArrayOf(),61)
                            item.title.startsWith(ByteStringDecoder.decode(byteArrayOf(),104)) -> TextDecoder.decode(byteArrayOf(),86)
                            item.title.startsWith(TextDecoder.decode(byteArrayOf(),99)) -> ByteStringDecoder.decode(byteArrayOf(),1)
                            item.title.startsWith(TextDecoder.decode(byteArrayOf(),183)) -> TextDecoder.decode(byteArrayOf(),68)
                            item.title.startsWith(TextDecoder.decode(byteArrayOf(),45)) -> TextDecoder.decode(byteArrayOf(),12)
                            item.title.startsWith(ByteStringDecoder.decode(byteArrayOf(),55)) -> TextDecoder.decode(byteArrayOf(),214)
                            else -> ""
                        }
                    Label(
                        1,
                        index,
                        DateFormatter.formatDate(
                            item.lastTime,
                            TextDecoder.decode(byteArrayOf(),253),
                        )
                    ).apply { items.add(this) }
                }
            }
            // Unchecked items add nothing, so a section with no checked items shows only its
            // header and this spacer.
            items.add(Label(2, "", ""))
        }
        viewModel.items.value = items
    }
}
