/*
 * Copies course attachments field by field between layers. mapFiles and mapLinks turn network
 * files and links into stored course-detail models, and toFileModels and toLinkModels turn those
 * stored models into content entities. Each list method keeps order and size. Each maps a null
 * list to null, not to an empty list, so callers must handle null. No value is converted; each is
 * only moved to the matching constructor slot.
 */
package data.mapper;

import com.tornetra.data.model.FileNwModel;
import com.tornetra.data.model.LinkNwModel;
import app.model2.CourseDetailsDocDbModel;
import app.model2.CourseDetailsFileDbModel;
import app.model.ContentDocEntity;
import app.model.ContentFileEntity;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentMapper {
   /**
    * Builds each ContentDocEntity inline, copying ID, name, url, type and actions. For example,
    * three docs in give three entities out, in the same order.
    */
   public final List<ContentDocEntity> toLinkModels(List<CourseDetailsDocDbModel> docs) {
      List<ContentDocEntity> result;
      if (docs != null) {
         Iterable iterable = (Iterable) docs;
         // collectionSizeOrDefault gives the list's size for a Collection and 10 otherwise, so the
         // result is allocated at its final size.
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (CourseDetailsDocDbModel doc : (Iterable<CourseDetailsDocDbModel>) iterable) {
            result.add(new ContentDocEntity(doc.getID(), doc.getName(), doc.getUrl(), doc.getType(), doc.getActions()));
         }
      } else {
         result = null;
      }

      return result;
   }

   public final List<ContentFileEntity> toFileModels(List<CourseDetailsFileDbModel> files) {
      List<ContentFileEntity> result;
      if (files != null) {
         Iterable iterable = (Iterable) files;
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (CourseDetailsFileDbModel file : (Iterable<CourseDetailsFileDbModel>) iterable) {
            result.add(this.toFileModel(file));
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Network files to stored records, one mapFile call per element.
    */
   public final List<CourseDetailsFileDbModel> mapFiles(List<FileNwModel> fileNwModels) {
      List<CourseDetailsFileDbModel> result;
      if (fileNwModels != null) {
         Iterable iterable = (Iterable) fileNwModels;
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (FileNwModel file : (Iterable<FileNwModel>) iterable) {
            result.add(this.mapFile(file));
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Copies the same seven fields in the same order that toFileModel reads back, so a stored file
    * carries those seven values through into ContentFileEntity.
    */
   public final CourseDetailsFileDbModel mapFile(FileNwModel model) {
      return new CourseDetailsFileDbModel(model.getID(), model.getFid(), model.getFileName(), model.getPayloadID(), model.getGoogleID(), model.getIsSynced(), model.getLink());
   }

   /**
    * Network links to stored docs, one mapLink call per element. A null list gives null.
    */
   public final List<CourseDetailsDocDbModel> mapLinks(List<LinkNwModel> linkNwModels) {
      List<CourseDetailsDocDbModel> result;
      if (linkNwModels != null) {
         Iterable iterable = (Iterable) linkNwModels;
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (LinkNwModel link : (Iterable<LinkNwModel>) iterable) {
            result.add(this.mapLink(link));
         }
      } else {
         result = null;
      }

      return result;
   }

   public final CourseDetailsDocDbModel mapLink(LinkNwModel model) {
      return new CourseDetailsDocDbModel(model.getID(), model.getName(), model.getUrl(), model.getType(), model.getActions());
   }

   public final ContentFileEntity toFileModel(CourseDetailsFileDbModel file) {
      return new ContentFileEntity(file.getID(), file.getFid(), file.getFileName(), file.getPayloadID(), file.getGoogleID(), file.getIsSynced(), file.getLink());
   }
}
