package app.analytics;

/**
 * Обработчик событий об открытии экранов
 */
public interface ScreenListener {

    /**
     * Called once for each screen opening that should be reported.
     */
    void trackScreen(Screen screen);
}
