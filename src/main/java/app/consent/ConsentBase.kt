/*
 * An empty view model that adds nothing beyond BaseViewModel.
 */
package app.consent

import app.base2.BaseViewModel

class ConsentBase : BaseViewModel()
