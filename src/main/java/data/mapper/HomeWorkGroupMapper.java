package data.mapper;

import app.model2.DiaryHomeworkDbModel;
import app.model2.FileDbModel;
import com.tornetra.data.model.HomeWorkNwModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Used by mapHomeWorkFiles; the same file list is scanned for every homework, so a file can belong
 * to more than one homework if their ids match.
 */
public final class HomeWorkGroupMapper implements Function<HomeWorkNwModel, DiaryHomeworkDbModel> {
    public final List<FileDbModel> files;

    public HomeWorkGroupMapper(List<FileDbModel> files) {
        this.files = files;
    }

    @Override
    public DiaryHomeworkDbModel apply(HomeWorkNwModel from) {
        String group = from.getValue();
        if (group == null) {
            group = "";
        }
        // keep only the files attached to this homework
        List<FileDbModel> realm = new ArrayList<>();
        for (FileDbModel file : files) {
            // A file is linked to a homework when its homework id (toid) equals the homework id; a null
            // toid matches only a null id.
            if (Objects.equals(file.getToHomeworkId(), from.getId())) {
                realm.add(file);
            }
        }
        return new DiaryHomeworkDbModel(group, realm);
    }
}
