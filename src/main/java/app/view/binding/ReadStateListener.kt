/*
 * Sets the owner's clicked flag to whether its readState holds the click state, on every change
 * notification.
 */
package app.view.binding

import androidx.databinding.Observable
import com.mc.cpyr.rgp.model.data.MsgReadState

class ReadStateListener(private val owner: MessageItem) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.clicked.set(owner.readState.get() == MsgReadState.CLICK.state)
    }
}
