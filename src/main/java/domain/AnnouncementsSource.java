/*
 * Contract for announcements: a stream of entities, paged and single-item queries, and a refresh
 * that completes without a value.
 */
package domain;

import app.model.AnnouncementEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface AnnouncementsSource {
    Observable<AnnouncementEntity> observeAnnouncements();

    Single getAnnouncements(int maxSize, int offset);

    Single getAnnouncementInfo(String id);

    Completable refreshAnnouncements();
}
