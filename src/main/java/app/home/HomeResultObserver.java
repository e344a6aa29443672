/*
 * Reacts to a loading result for an OverlayFragment by choosing which child fragment to show. A
 * successful result with a Target picks a detail, single or multi news fragment from the target
 * kind and the owner's position; the new child replaces the previous one in R.id.ynn and the
 * placeholder container is hidden. A failed result or a null target leaves no fragment, so the
 * container is shown instead.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.binding.HomeBinding;
import app.clean.model.Resource;
import app.feed.list.handlers.NewsSingleFragment;
import app.feed.tabs.NewsDetailFragment;
import app.fragment.FragmentLogger;
import app.log.Logger;
import app.news.multi.NewsMultiFragment;
import app.ui.model.Target;
import app.util3.FragmentNavigator;

import decoder.bytes.ByteStringDecoder;

import net.kandroidrz.pfpctseasy.hb.R;

import decoder.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обсервер результата загрузки
 */
public final class HomeResultObserver implements Observer {

  @NonNull
  public final OverlayFragment owner;

  public HomeResultObserver(@NonNull OverlayFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Object obj) {
    Fragment fragment = null;
    OverlayFragment owner = this.owner;
    Resource result = (Resource) obj;
    OverlayFragment.Companion companion = OverlayFragment.Companion;
    Intrinsics.checkNotNullParameter(owner, ByteStringDecoder.decode(new byte[]{}, 141));
    Intrinsics.checkNotNullExpressionValue(result, ByteStringDecoder.decode(new byte[]{}, 91));
    // Only success is examined; for any other state fragment stays null and the code falls through
    // to showing the container.
    if (result.isSuccess()) {
      Target target = (Target) result.data;
      if (target == null) {
        Logger.info(FragmentLogger.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 37), TextDecoder.decode(new byte[]{}, 160), null);
      } else if (target.getKind() == 2) {
        NewsDetailFragment.Companion companion2 = NewsDetailFragment.Companion;
        int i = owner.position;
        String str = owner.title;
        Intrinsics.checkNotNullParameter(str, ByteStringDecoder.decode(new byte[]{}, 38));
        Bundle args = new Bundle();
        args.putInt(ByteStringDecoder.decode(new byte[]{}, 26), i);
        args.putString(TextDecoder.decode(new byte[]{}, 151), str);
        fragment = new NewsDetailFragment();
        fragment.setArguments(args);
      } else {
        int i2 = owner.position;
        // Position 1 uses NewsSingleFragment with no argument; any other position, e.g. 3, builds
        // NewsMultiFragment with position 3 and the title.
        if (i2 == 1) {
          fragment = NewsSingleFragment.Companion.newInstance(null);
        } else {
          NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
          String str2 = owner.title;
          Intrinsics.checkNotNullParameter(str2, TextDecoder.decode(new byte[]{}, 115));
          Bundle args2 = new Bundle();
          args2.putInt(ByteStringDecoder.decode(new byte[]{}, 129), i2);
          args2.putString(TextDecoder.decode(new byte[]{}, 73), str2);
          fragment = new NewsMultiFragment();
          fragment.setArguments(args2);
        }
      }
    }
    // Without a fragment, execution reaches the final line, which sets the container to VISIBLE
    // (0).
    if (fragment != null) {
      // The old child is removed before the new one is stored and the container set to GONE (8),
      // so only the new fragment occupies R.id.ynn.
      owner.removeChildFragment();
      owner.childFragment = fragment;
      ((HomeBinding) owner.getBinding()).container.setVisibility(8);
      FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
      FragmentManager childFragmentManager = owner.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteStringDecoder.decode(new byte[]{}, 220));
      fragmentNavigator.showFragment(childFragmentManager, fragment, R.id.ynn, "");
      return;
    }
    ((HomeBinding) owner.getBinding()).container.setVisibility(0);
  }
}
