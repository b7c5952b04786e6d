/*
 * Holds the journal API, the ad DAO and the targeting DAO in final fields, each checked for null
 * when the repository is built. The class shown adds no methods of its own beyond construction,
 * and its Companion holds no state.
 */
package app.repository;

import app.dao.AdDao;
import app.dao.TargetingDao;
import app.network.JournalApi;
import domain.AdsSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdRepository implements AdsSource {

    public static final Companion Companion = new Companion(null);

    public final JournalApi api;
    public final AdDao adDao;
    public final TargetingDao targetingDao;


    public AdRepository(JournalApi api, final AdDao adDao, final TargetingDao targetingDao) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(adDao, "adDao");
        Intrinsics.checkNotNullParameter(targetingDao, "targetingDao");
        this.api = api;
        this.adDao = adDao;
        this.targetingDao = targetingDao;
    }


    public static final class Companion {
        public Companion() {

        }

        /**
         * Only forwards to the no-argument constructor and ignores the marker, so the static field
         * can pass null for it.
         */
        public Companion(DefaultConstructorMarker it) {
            this();
        }
    }
}
