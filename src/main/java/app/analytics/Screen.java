/*
 * Names each screen whose opening is reported to analytics, from splash and authorization through
 * diary, messages, dialogs and portfolio to visit settings.
 */
package app.analytics;

public enum Screen {

    SPLASH,

    // Авторизация
    AUTH_COMMON,
    SCHOOL_SEARCH,
    AUTH_GOSUSLUGI,

    UPDATES,

    // Дневник
    DIARY,
    GRADES,
    FINAL_GRADES,
    SCHEDULE,

    // Сообщения
    MESSAGES,
    ANNOUNCEMENTS,
    SEND_MESSAGE,
    RECEIVERS,
    MESSAGE_INFO,
    ANNOUNCEMENT_INFO,

    // Диалоги
    ABOUT_APP_DIALOG,
    GOOGLE_PLAY_SERVICES_DIALOG,
    DOWNLOAD_FILE_DIALOG,

    // Портфолио
    PORTFOLIO,

    // Другое
    VISITS_SETTINGS;

    /**
     * Returns a new array on each call, so callers may change it. It lists all 20 constants by
     * hand in declaration order, so a new constant must also be added here.
     */
    public static Screen[] allScreens() {
        return new Screen[] {
            SPLASH,
            AUTH_COMMON,
            SCHOOL_SEARCH,
            AUTH_GOSUSLUGI,
            UPDATES,
            DIARY,
            GRADES,
            FINAL_GRADES,
            SCHEDULE,
            MESSAGES,
            ANNOUNCEMENTS,
            SEND_MESSAGE,
            RECEIVERS,
            MESSAGE_INFO,
            ANNOUNCEMENT_INFO,
            ABOUT_APP_DIALOG,
            GOOGLE_PLAY_SERVICES_DIALOG,
            DOWNLOAD_FILE_DIALOG,
            PORTFOLIO,
            VISITS_SETTINGS
        };
    }
}
