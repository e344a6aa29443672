/*
 * Dialog-fragment base that leaves view creation to the subclass. onCreateView forwards its
 * arguments to onCreateContentView and returns the result unchanged, so a null result means no
 * view. initData is an empty hook that subclasses may override.
 */
package lib.app.core.kit.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

abstract class BaseFragment2 : AppCompatDialogFragment() {

    open fun initData() {}

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateContentView(inflater, container, savedInstanceState)
}
