/*
 * Builds NewsMultiViewModel with a new ResourceInit for ViewModelProvider, because its constructor
 * takes an argument that the default factory cannot supply. Any other requested class throws
 * IllegalArgumentException.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.turntable.manager.ResourceInit

class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            NewsMultiViewModel(ResourceInit()) as T
        } else {
            throw IllegalArgumentException(e.h.b.a.a.a.a(byteArrayOf(), 165))
        }
}
