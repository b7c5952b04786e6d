package data.mapper;

import app.model.FileEntity;
import app.model2.FileDbModel;
import com.tornetra.data.model.FileModel;

public final class FileMapper {

    /**
     * A null name becomes ""; url and extension are copied as they are.
     */
    public final FileDbModel mapFile(FileModel from, boolean resource) {
        String name = from.getName();
        return new FileDbModel(name == null ? "" : name, from.getUrl(), from.getExtension(), resource);
    }

    /**
     * A null resource flag is read as false.
     */
    public final FileEntity toDomainFile(FileDbModel from) {
        Boolean resource = from.getResource();
        // 8 selects the default for the argument passed as null
        return new FileEntity(from.getName(), from.getUrl(), from.getExtension(), null,
                resource != null ? resource : false, 8, null);
    }
}
