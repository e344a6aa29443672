/*
 * Empty ViewModel base, giving subclasses one common supertype with no added behavior.
 */
package framework.mvvm

import androidx.lifecycle.ViewModel

abstract class CoreViewModel : ViewModel()
