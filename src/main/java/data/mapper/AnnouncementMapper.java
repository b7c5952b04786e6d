/*
 * Converts announcements both ways. mapAnnouncement turns a network AnnouncementModel into an
 * AnnouncementDbModel, and toAnnouncementModel turns that stored form into an AnnouncementEntity.
 * The author and the attachments are handed to the injected UserMapper and FileMapper, so their
 * shapes are decided there. On the way in, collectFiles merges the announcement's files and
 * resources into one list; on the way out that single list is mapped back one file at a time. The
 * two list methods apply the single-item methods in input order.
 */
package data.mapper;

import com.tornetra.data.model.AnnouncementModel;
import com.tornetra.data.model.FileModel;
import com.tornetra.data.model.UserModel;
import app.model2.AnnouncementDbModel;
import app.model2.FileDbModel;
import app.model2.UserDbModel;
import app.model.AnnouncementEntity;
import app.user.AnnouncementAuthor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class AnnouncementMapper {
   /**
    * Used in both directions: mapUser on the way in and toUserEntity on the way out, so both must
    * agree on the author's fields.
    */
   public final UserMapper userMapper;
   public final FileMapper fileMapper;

   public AnnouncementMapper(UserMapper userMapper, FileMapper fileMapper) {
      this.userMapper = userMapper;
      this.fileMapper = fileMapper;
   }

   /**
    * Returns a new mutable list: each entry of unsharedFiles mapped with flag false, then each
    * entry of sharedFiles mapped with flag true, each keeping its own order. A null list adds
    * nothing, so the result is never null. For example, 2 files and 1 resource give 3 entries, and
    * only the last is mapped with true.
    */
   public final List<FileDbModel> collectFiles(List<FileModel> unsharedFiles, List<FileModel> sharedFiles) {
      List<FileDbModel> files = new ArrayList<>();
      List sharedModels = null;
      kotlin.sequences.Sequence unsharedSequence;
      kotlin.sequences.Sequence unsharedMapped;
      List unsharedModels;
      // the first list uses the file mapper's default for the flag, the second one passes true
      if (unsharedFiles != null
            && (unsharedSequence = kotlin.collections.CollectionsKt.asSequence((Iterable) unsharedFiles)) != null
            && (unsharedMapped = kotlin.sequences.SequencesKt.map(unsharedSequence, new kotlin.jvm.functions.Function1() {
               @Override
               public Object invoke(Object it) {
                  return AnnouncementMapper.this.fileMapper.mapFile((FileModel) it, false);
               }
            })) != null) {
         // The Kotlin sequence is lazy, so mapFile runs here, once per element, when toList walks
         // it.
         unsharedModels = kotlin.sequences.SequencesKt.toList(unsharedMapped);
      } else {
         unsharedModels = null;
      }
      // With no mapped list, an empty list is added, so a null input contributes no entries.
      files.addAll((Collection) (unsharedModels == null ? kotlin.collections.CollectionsKt.emptyList() : unsharedModels));

      // Same path as above for the second list, but each element is mapped with true.
      if (sharedFiles != null) {
         kotlin.sequences.Sequence sharedSequence = kotlin.collections.CollectionsKt.asSequence((Iterable) sharedFiles);
         if (sharedSequence != null) {
            kotlin.sequences.Sequence sharedMapped = kotlin.sequences.SequencesKt.map(sharedSequence, new kotlin.jvm.functions.Function1() {
               @Override
               public Object invoke(Object it) {
                  return AnnouncementMapper.this.fileMapper.mapFile((FileModel) it, true);
               }
            });
            if (sharedMapped != null) {
               sharedModels = kotlin.sequences.SequencesKt.toList(sharedMapped);
            }
         }
      }
      files.addAll((Collection) (sharedModels == null ? kotlin.collections.CollectionsKt.emptyList() : sharedModels));
      return files;
   }

   /**
    * Files come from getFiles and resources from getResources, in that order, through
    * collectFiles. The author is null when the model has no userFrom.
    */
   public final AnnouncementDbModel mapAnnouncement(AnnouncementModel model) {
      String id = model.getId();
      String subject = model.getSubject();
      String text = model.getText();
      String shortText = model.getShortText();
      Date dateTo = model.getDateTo();
      Date dateFrom = model.getDateFrom();
      UserModel userFrom = model.getUserFrom();
      UserDbModel author = userFrom != null ? this.userMapper.mapUser(userFrom) : null;
      String usersTo = model.getUsersTo();
      // The network flag says unread and the stored flag says read, so the value is inverted:
      // isUnread true gives isRead false.
      boolean isRead = !model.isUnread();
      // The two presence flags collapse into one. For example, hasFiles false and hasResources
      // true give true.
      boolean hasFilesOrResources = model.getHasFiles() || model.getHasResources();
      List files = this.collectFiles(model.getFiles(), model.getResources());
      return new AnnouncementDbModel(id, subject, text, shortText, dateTo, dateFrom, author, usersTo, isRead, hasFilesOrResources, files);
   }

   /**
    * from must not be null: unlike the list methods in ScheduleMapper, there is no null branch
    * here. The list is presized through collectionSizeOrDefault, which gives the size of a
    * Collection and 10 otherwise.
    */
   public final List<AnnouncementDbModel> mapAnnouncements(List<AnnouncementModel> from) {
      Iterable iterable = (Iterable) from;
      List<AnnouncementDbModel> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (AnnouncementModel announcement : (Iterable<AnnouncementModel>) iterable) {
         result.add(this.mapAnnouncement(announcement));
      }

      return result;
   }

   /**
    * The reverse of mapAnnouncement, field for field. The stored read and presence flags are
    * copied as they are, without inverting.
    */
   public final AnnouncementEntity toAnnouncementModel(AnnouncementDbModel model) {
      String announcementId = model.getAnnouncementId();
      String subject = model.getSubject();
      String text = model.getText();
      String shortText = model.getShortText();
      Date dateTo = model.getDateTo();
      Date dateFrom = model.getDateFrom();
      UserDbModel userFrom = model.getUserFrom();
      AnnouncementAuthor author = userFrom != null ? this.userMapper.toUserEntity(userFrom) : null;
      String usersTo = model.getUsersTo();
      boolean isRead = model.isRead();
      boolean hasFilesOrResources = model.getHasFilesOrResources();
      List files = model.getFilesAndResources();
      ArrayList fileEntities;
      // A null stored list stays null here, while collectFiles on the way in always gives a list.
      if (files != null) {
         Iterable iterable = (Iterable) files;
         fileEntities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (FileDbModel file : (Iterable<FileDbModel>) iterable) {
            fileEntities.add(this.fileMapper.toDomainFile(file));
         }
      } else {
         fileEntities = null;
      }

      return new AnnouncementEntity(announcementId, subject, text, shortText, dateTo, dateFrom, author, usersTo, isRead, hasFilesOrResources, fileEntities);
   }

   /**
    * Same precondition as mapAnnouncements: from must be non-null. Entries come out in input
    * order.
    */
   public final List<AnnouncementEntity> toAnnouncementModels(List<AnnouncementDbModel> from) {
      Iterable iterable = (Iterable) from;
      List<AnnouncementEntity> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (AnnouncementDbModel announcement : (Iterable<AnnouncementDbModel>) iterable) {
         result.add(this.toAnnouncementModel(announcement));
      }

      return result;
   }
}
