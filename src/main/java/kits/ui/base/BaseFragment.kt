/*
 * Empty Fragment subclass that serves as the parent of BaseBindingFragment.
 */
package kits.ui.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
