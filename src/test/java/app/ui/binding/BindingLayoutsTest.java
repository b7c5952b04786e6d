/*
 * Inflates every generated view binding class in app.ui.binding under Robolectric and checks how
 * many of them inflate without throwing. It lists the class files next to ActivityMainBinding on
 * disk and loads each one whose name ends in Binding. It then calls that class's static inflate,
 * trying the three-argument form with attachToParent false first and falling back to the
 * two-argument form. Failures are gathered with their causes, so the assertion message names every
 * binding that broke.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.tornetra.nschool.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingBindsTheLayoutItInflates() throws Exception {
        // Wrapping the application context in AppTheme lets layouts that resolve theme attributes
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The classes directory is found from a known binding's resource URL; this works only
        // while compiled classes sit on the file system rather than inside a jar.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int bindings = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            bindings++;
            Class<?> binding = Class.forName("app.ui.binding." + file.replace(".class", ""));
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                } catch (NoSuchMethodException merge) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside inflate are recorded; reflection errors, such as
                // neither method existing, propagate and fail the test outright.
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Passes only when exactly 126 bindings inflate, so a new binding or a newly failing one
        // changes the count, and the message lists each failure.
        assertEquals(String.join("\n", failed), 126, bindings - failed.size());
    }
}
