/*
 * Routes an ad result to the sheet callback by the ordinal of its status: three ordinals each map
 * to one callback method, called with the activity and the result's value cast to AdRequest, and
 * every other status is ignored.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ad.state.AdResult;
import app.ad.state.model.AdRequest;
import app.clean.model.Consumer2;
import app.ui.model.SheetCallback;

import decoder.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Передаёт результат в {@link SheetCallback} в зависимости от его статуса
 */
public final class ActivityResultHandler implements Consumer2<AdResult<AdRequest>> {

  @Nullable
  public final SheetCallback resultListener;

  @NonNull
  public final FragmentActivity activity;

  public ActivityResultHandler(
      @Nullable SheetCallback resultListener,
      @NonNull FragmentActivity activity) {
    this.resultListener = resultListener;
    this.activity = activity;
  }

  @Override
  public void accept(AdResult<AdRequest> o) {
    SheetCallback resultListener = this.resultListener;
    FragmentActivity activity = this.activity;
    AdResult adResult = (AdResult) o;
    // Throws if activity is null before any status is examined; the name string passed to the
    // check comes from TextDecoder.
    Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 115));
    // статус сравнивается по порядковому номеру
    switch (adResult.getStatus().ordinal()) {
      // Ordinal 3 calls show, 4 calls hide and 7 calls restore; a null listener turns each of them
      // into a no-op.
      case 3:
        if (resultListener != null) {
          resultListener.show(activity, (AdRequest) adResult.getValue());
        }
        break;
      case 4:
        if (resultListener != null) {
          resultListener.hide(activity, (AdRequest) adResult.getValue());
        }
        break;
      case 7:
        if (resultListener != null) {
          resultListener.restore(activity, (AdRequest) adResult.getValue());
        }
        break;
      default:
        break;
    }
  }
}
