package app.dao;

import java.util.List;

import app.model2.UserGroupDbModel;

import io.reactivex.Single;

/**
 * Data access for the user_group table (the recipient groups of the message compose screen).
 */
public interface UserGroupDao {
    void insertAll(List<UserGroupDbModel> list);

    /**
     * Removes every stored group, so observeAll then emits an empty list.
     */
    void clear();

    /**
     * Emits every stored group, which may be an empty list.
     */
    Single<List<UserGroupDbModel>> observeAll();
}
