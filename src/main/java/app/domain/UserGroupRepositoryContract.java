package app.domain;

import io.reactivex.Single;

/**
 * The user groups that messages can be addressed to.
 */
public interface UserGroupRepositoryContract {
    /**
     * Raw Single: this interface does not fix the element type.
     */
    Single getUserGroups();
}
