/*
 * Receives lifecycle calls (create, resume, destroy, dismiss), binding and refresh calls with an
 * Article, show, hide and restore calls with an AdRequest, and a visibility flag.
 */
package app.ui.model

import android.content.Context
import app.ad.state.model.AdRequest

interface SheetCallback {
  fun onCreate()
  fun attach(context: Context, article: Article)

  fun onResume()
  fun refresh(context: Context, article: Article)

  fun show(context: Context, request: AdRequest)
  fun hide(context: Context, request: AdRequest)
  fun restore(context: Context, request: AdRequest)

  fun setVisible(visible: Boolean)

  fun onDestroy()

  fun dismiss()
}
