/*
 * Feeds a ViewPager2 hosted by a fragment with a fixed count of two pages and builds each page
 * through MessageListFragment.Companion.newInstance, choosing the MessageFolderType by position.
 * Each requested position gets a newly created fragment.
 */
package ui.messages;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import mail.message.MessageFolderType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListPagerAdapter extends FragmentStateAdapter {
    public static final Companion Companion = new Companion(null);

    public MessageListPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public int getItemCount() {
        // Must match the positions createFragment handles: raising it without adding a branch
        // would give the extra pages bare, empty Fragments.
        return 2;
    }

    // Page 0 lists incoming messages, page 1 outgoing ones.
    @Override
    public Fragment createFragment(int position) {
        MessageListFragment.Companion companion;
        MessageFolderType messageFolderType;
        if (position == 0) {
            companion = MessageListFragment.Companion;
            messageFolderType = MessageFolderType.INCOME;
        } else {
            if (position != 1) {
                // FragmentStateAdapter asks only for positions below getItemCount, so this branch
                // returns a plain Fragment instead of throwing if an out-of-range position ever
                // arrives.
                return new Fragment();
            }
            companion = MessageListFragment.Companion;
            messageFolderType = MessageFolderType.OUTCOME;
        }
        return companion.newInstance(messageFolderType);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
