package app.model.fragment

import androidx.fragment.app.Fragment

/**
 * Gets a Fragment from a class implementing this.
 */
interface FragmentProvider {
    fun getFragment(): Fragment;
}
