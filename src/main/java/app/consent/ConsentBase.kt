package app.consent

import lib.base.viewmodel.BaseViewModel

class ConsentBase : BaseViewModel()
