/*
 * Adds nothing to BaseViewModel; OverlayFragment shares it per activity.
 */
package app.home

import app.base2.BaseViewModel

class OverlayViewModel : BaseViewModel() {
}
