/*
 * Binds the fragment_message_list layout, whose root is a SwipeRefreshLayout wrapping a message
 * list, an error block with a retry button and a nested empty-list view. bind first binds the
 * emptyListMessage include through LayoutNoInfoBinding. It then looks up the error layout, the
 * RecyclerView, the error text and the retry button in that order, carrying the id of the first
 * one missing into the thrown message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class MessageListBinding implements ViewBinding {
    /**
     * Bound to the view with id textError, not to an id named empty.
     */
    public final TextView empty;
    public final LayoutNoInfoBinding emptyListMessage;
    public final LinearLayout layoutError;
    public final RecyclerView messagesList;
    /**
     * Same object as rootView: bind casts the root rather than searching for a child.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout rootView;
    public final Button tryToRefresh;

    /**
     * Arguments follow lookup order. refreshLayout and rootView receive the same
     * SwipeRefreshLayout from bind.
     */
    public MessageListBinding(SwipeRefreshLayout rootView, LayoutNoInfoBinding emptyMessageBinding, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TextView textView, Button button) {
        this.rootView = rootView;
        this.emptyListMessage = emptyMessageBinding;
        this.layoutError = linearLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.messagesList = recyclerView;
        this.empty = textView;
        this.tryToRefresh = button;
    }

    public static MessageListBinding bind(View rootView) {
        int id2 = R.id.emptyListMessage;
        View viewEmptyMessage = ViewBindings.findChildViewById(rootView, R.id.emptyListMessage);
        if (viewEmptyMessage != null) {
            // The include is bound as soon as it is found, before any of the remaining lookups in
            // this method.
            LayoutNoInfoBinding emptyMessage2 = LayoutNoInfoBinding.bind(viewEmptyMessage);
            int id3 = R.id.layoutError;
            LinearLayout layoutError = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutError);
            if (layoutError != null) {
                // The root cast comes before the RecyclerView lookup, so a root of another type
                // throws ClassCastException even if later children are missing.
                SwipeRefreshLayout refreshLayout2 = (SwipeRefreshLayout) rootView;
                int id4 = R.id.recyclerMessages;
                RecyclerView messagesList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerMessages);
                if (messagesList2 != null) {
                    int id5 = R.id.textError;
                    TextView empty2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textError);
                    if (empty2 != null) {
                        int id6 = R.id.tryToRefresh;
                        Button tryToRefresh2 = (Button) ViewBindings.findChildViewById(rootView, R.id.tryToRefresh);
                        if (tryToRefresh2 != null) {
                            return new MessageListBinding((SwipeRefreshLayout) rootView, emptyMessage2, layoutError, refreshLayout2, messagesList2, empty2, tryToRefresh2);
                        }
                        id5 = id6;
                    }
                    id4 = id5;
                }
                id3 = id4;
            }
            // Trace: if recyclerMessages is missing, id4 keeps that id, then id3 = id4 and id2 =
            // id3, and the message names recyclerMessages.
            id2 = id3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    public static MessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static MessageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
