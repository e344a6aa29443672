/*
 * Gives ViewModelProvider a NewsSingleViewModel built with a new ResourceInit, and throws
 * IllegalArgumentException when the requested class is neither NewsSingleViewModel nor one of its
 * supertypes.
 */
package app.feed.list.handlers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.turntable.manager.ResourceInit
import strings.text.TextDecoder

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(ResourceInit()) as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(),192))
    }
}
