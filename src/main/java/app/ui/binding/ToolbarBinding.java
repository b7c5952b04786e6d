/*
 * Wraps a Toolbar that is itself the root of the toolbar layout, so binding needs no id lookups.
 * bind rejects a null view and casts it. inflate builds the layout and passes it to bind, and
 * other bindings call bind on their included toolbar views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.tornetra.nschool.R;

public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootView;

    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // The explicit check throws a NullPointerException naming rootView before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // toolbar and rootView end up as the same object; a view of another class throws
        // ClassCastException here.
        Toolbar toolbar = (Toolbar) rootView;

        return new ToolbarBinding((Toolbar) rootView, toolbar);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
