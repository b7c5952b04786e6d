/*
 * Pairs each notice kind with a fixed icon resource and colour resource, and carries a mutable
 * handler callback. Because enum constants are single instances, a handler set on a constant is
 * seen by every user of that constant.
 */
package k4;

import ru.tornetra.nschool.R;

public enum NoticeType {
    SUCCESS(R.drawable.ic_tick, R.color.darkGreen),
    ERROR(R.drawable.ic_error, R.color.darkRed),
    INFO(R.drawable.ic_comment_white, R.color.mediumBlue);

    public final int colorRes;
    public final int iconRes;
    public kotlin.jvm.functions.Function0 handler;

    /**
     * The parameter order is icon, then colour, matching the constant declarations above.
     */
    NoticeType(final int icon, final int color) {
        this.iconRes = icon;
        this.colorRes = color;
    }

    public final kotlin.jvm.functions.Function0 getHandler() {
        return this.handler;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final void setHandler(kotlin.jvm.functions.Function0 handler) {
        this.handler = handler;
    }
}
