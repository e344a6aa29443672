package com.mc.cpyr.module_scratchers.view.fragment

class PopupDialogCallback(val fragment: ScratchersFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.soundEnabled) {
            fragment.binding.content.scratchButton.performClick()
        }
    }
}
