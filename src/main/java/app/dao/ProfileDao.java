/*
 * Declares saving, loading by id, and clearing of stored profile user info.
 */
package app.dao;

import app.model2.ProfileUserInfoDbModel;

public interface ProfileDao {

    void insert(ProfileUserInfoDbModel user);

    ProfileUserInfoDbModel getSettings(String id);

    void clear();

}
