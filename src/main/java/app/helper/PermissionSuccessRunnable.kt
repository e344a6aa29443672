/*
 * When the Action runs, reports true to resultSubject, then asks PromptManager to request the
 * permission keys, with doneSubject receiving the outcome.
 */
package app.helper

import app.clean.model.Consumer2
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Action

class PermissionSuccessRunnable(
  private val resultSubject: Consumer2<Boolean>,
  private val request: RxPermissions,
  private val keys: Array<String>,
  private val doneSubject: Consumer2<Boolean>
): Action {

  override fun run() {
    resultSubject.accept(true)
    PromptManager.requestPermissions(request, keys, doneSubject)
  }
}
