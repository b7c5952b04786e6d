package common.counter;

/**
 * A screen that names itself in the main activity's action bar: titleRes() gives the string
 * resource of its title.
 */
public interface ItemCounter {
    /**
     * Return a string resource id, not text. The activity resolves it to the title.
     */
    int titleRes();
}
