/*
 * Converts file entities into FileViewModel objects for display, one to one and in input order.
 */
package app.diary3;

import app.model.FileEntity;

import com.tornetra.client.model.FileViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class FileViewMapper {

    public FileViewMapper() {
    }

    public final FileViewModel mapFile(FileEntity from) {
        // A null filename becomes an empty string; link, MIME type and resource flag pass through
        // unchanged.
        return new FileViewModel(from.getFilename() == null ? "" : from.getFilename(), from.getLink(), from.getMimeType(), from.isResource());
    }

    public final List<FileViewModel> mapFiles(List<FileEntity> from) {
        // A null list yields an empty list rather than null; otherwise the result is presized to
        // the input size.
        if (from == null) {
            return CollectionsKt.emptyList();
        }
        List<FileViewModel> files = new ArrayList<>(from.size());
        for (FileEntity file : from) {
            files.add(mapFile(file));
        }
        return files;
    }
}
