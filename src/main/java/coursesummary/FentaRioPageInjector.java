/*
 * Static setters that write injected dependencies straight into a FentaRioPageFragment's fields,
 * one field per method. Each call just overwrites the field, and no setter checks its argument or
 * depends on the order the others are called in.
 */
package coursesummary;

import com.tornetra.client.feature.fentaRioPage.presenter.FentaRioPagePresenter;
import com.tornetra.client.feature.fentaRioPage.view.FentaRioPageFragment;

import app.courses.ui.CourseListAdapter;

import k4.SnackbarDelegate;

import ui.adapter2.NavigationDelegate;

public abstract class FentaRioPageInjector {
    public static void setAdapter(FentaRioPageFragment instance, CourseListAdapter object) {
        instance.adapter = object;
    }

    public static void setNavigationDelegate(FentaRioPageFragment instance, NavigationDelegate object) {
        instance.navigationDelegate = object;
    }

    public static void setPresenter(FentaRioPageFragment instance, FentaRioPagePresenter object) {
        instance.presenter = object;
    }

    /**
     * The provider is raw, so nothing here checks what it later yields. The presenter field itself
     * is filled separately, by setPresenter.
     */
    public static void setPresenterProvider(FentaRioPageFragment instance, javax.inject.Provider object) {
        instance.presenterProvider = object;
    }

    public static void setSnackbarDelegate(FentaRioPageFragment instance, SnackbarDelegate object) {
        instance.snackbarDelegate = object;
    }
}
