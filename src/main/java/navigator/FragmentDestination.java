package navigator;

import app.navigation3.Screen;

/**
 * A screen shown as a fragment in the navigator's container. The navigator creates the fragment.
 */
public interface FragmentDestination extends Screen {
}
