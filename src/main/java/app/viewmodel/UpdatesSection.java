/*
 * Lists the two update sections, latest and old, each with the string resource id of its title.
 */
package app.viewmodel;

import ru.tornetra.nschool.R;

public enum UpdatesSection {
   LATEST(R.string.updates_latest),
   OLD(R.string.updates_old);

   public final int titleRes;

   private UpdatesSection(int titleRes) {
      this.titleRes = titleRes;
   }

   public static final UpdatesSection[] all() {
      return values();
   }

   public final int getTitleRes() {
      return this.titleRes;
   }
}
