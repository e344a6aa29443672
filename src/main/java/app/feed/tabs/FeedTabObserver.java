/*
 * Responds to a Boolean observed by the news detail fragment. False starts the content SDK's
 * initialisation with the fragment's context and returns without showing anything. True hides the
 * loading view and builds a news widget from the view model's createNewsParams. The widget's
 * fragment is then placed in a child container through FragmentNavigator. The fragment's
 * selectedIndex picks between the single-tab and the multi-tab widget.
 */
package app.feed.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.binding.NewsDetailBinding;
import app.callback.NewsSdkInitializer;
import app.util3.FragmentNavigator;

import java.util.Objects;

import net.kandroidrz.pfpctseasy.hb.R;

import strings.alt.AltTextDecoder;
import strings.core.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FeedTabObserver implements Observer {
    public final NewsDetailFragment owner;

    @Override
    public final void onChanged(Object obj) {
        IDPWidget createNewsTabs;
        NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
        NewsDetailFragment newsDetailFragment = this.owner;
        Intrinsics.checkNotNullParameter(newsDetailFragment, AltTextDecoder.decode(new byte[]{}, 75));
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, TextDecoder.decode(new byte[]{}, 214));
        if (!bool.booleanValue()) {
            NewsSdkInitializer newsSdkInitializer = NewsSdkInitializer.INSTANCE;
            Context requireContext = newsDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, TextDecoder.decode(new byte[]{}, 142));
            NewsSdkInitializer.initSdk(requireContext);
            return;
        }
        ((NewsDetailBinding) newsDetailFragment.getBinding()).loadingView.setVisibility(8);
        NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) newsDetailFragment.getViewModel();
        int i2 = newsDetailFragment.selectedIndex;
        Objects.requireNonNull(newsDetailViewModel);
        // A selectedIndex of 1 builds the single-tab widget; any other value, including 0 or a
        // negative one, builds the multi-tab widget. Both use the same parameters.
        if (i2 == 1) {
            createNewsTabs = DPSdk.factory().createNewsOneTab(newsDetailViewModel.createNewsParams());
            Intrinsics.checkNotNullExpressionValue(createNewsTabs, TextDecoder.decode(new byte[]{}, 166));
        } else {
            createNewsTabs = DPSdk.factory().createNewsTabs(newsDetailViewModel.createNewsParams());
            Intrinsics.checkNotNullExpressionValue(createNewsTabs, AltTextDecoder.decode(new byte[]{}, 113));
        }
        // The widget is shown through its fragment, which is embedded as a child of this fragment
        // through getChildFragmentManager.
        Fragment fragment = createNewsTabs.getFragment();
        Intrinsics.checkNotNullExpressionValue(fragment, AltTextDecoder.decode(new byte[]{}, 39));
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        FragmentManager childFragmentManager = newsDetailFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, AltTextDecoder.decode(new byte[]{}, 14));
        // The widget goes into the container with id R.id.ynn inside this fragment's view.
        int i3 = R.id.ynn;
        fragmentNavigator.showFragment(childFragmentManager, fragment, i3, "");
    }

    public FeedTabObserver(NewsDetailFragment newsDetailFragment) {
        this.owner = newsDetailFragment;
    }
}
