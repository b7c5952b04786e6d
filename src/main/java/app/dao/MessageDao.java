/*
 * Declares message storage: bulk and single inserts, clearing, lookup by uid, listing by folder
 * type, and a per-student Single.
 */
package app.dao;

import java.util.List;

import app.model2.MessageDbModel;
import io.reactivex.Single;
import mail.message.MessageFolderType;

public interface MessageDao {
    void insertAll(List messages);

    void clear();

    MessageDbModel getById(String uid);

    List getByPeriod(MessageFolderType folderType);

    void insert(MessageDbModel message);

    Single observeByStudent(String studentId);
}
