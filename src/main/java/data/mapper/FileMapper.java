package data.mapper;

import app.model.FileEntity;
import app.model2.FileDbModel;
import com.tornetra.data.model.FileModel;

public final class FileMapper {

    /**
     * A null name becomes ""; the link and the homework id are copied as they are.
     */
    public final FileDbModel mapFile(FileModel from, boolean resource) {
        String name = from.getFilename();
        return new FileDbModel(name == null ? "" : name, from.getLink(), from.getToHomeworkId(), Boolean.valueOf(resource));
    }

    /**
     * A null resource flag is read as false.
     */
    public final FileEntity toDomainFile(FileDbModel from) {
        Boolean resource = from.getIsResource();
        // 8 selects the default for the argument passed as null
        return new FileEntity(from.getFilename(), from.getLink(), from.getToHomeworkId(), null,
                resource != null ? resource : false, 8, null);
    }
}
