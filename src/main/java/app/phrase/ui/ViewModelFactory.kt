/*
 * Creates a PhraseViewModel whenever PhraseViewModel can be assigned to the requested class, and
 * throws IllegalArgumentException for any other class.
 */
package app.phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            return PhraseViewModel() as T
        } else {
            throw IllegalArgumentException(e.h.b.a.a.a.a(byteArrayOf(), 170))
        }
    }

}
