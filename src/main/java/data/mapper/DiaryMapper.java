/*
 * Converts a school diary in two stages. mapDiaries and mapDiary turn network day models into
 * database models: lesson start and end times are parsed with the LESSON_RINGS format, and files
 * and resources are split among homework groups. mapPeriods and mapPeriod turn stored days back
 * into domain entities, parsing the day date with the PERIOD format. Regular lessons go through
 * mapItem and extra lessons through mapExtraItem, and both share mapHomeWorkFiles and the marks
 * mapper. The only state is the three collaborators set in the constructor, so the methods need no
 * call order.
 */
package data.mapper;

import app.model.DiaryEntity;
import app.model.DiaryHomeworkEntity;
import app.model.DiaryLessonEntity;
import app.model.DiaryOnlineLessonEntity;
import app.model2.DiaryDbModel;
import app.model2.DiaryHomeworkDbModel;
import app.model2.DiaryLessonDbModel;
import app.model2.DiaryOnlineLessonDbModel;
import app.model2.FileDbModel;
import app.model2.MarkDbModel;
import com.tornetra.data.model.DiaryExtraItemNwModel;
import com.tornetra.data.model.DiaryItemNwModel;
import com.tornetra.data.model.DiaryNwModel;
import com.tornetra.data.model.DiaryOnlineLessonNwModel;
import com.tornetra.data.model.FileModel;
import com.tornetra.data.model.HomeWorkNwModel;
import com.tornetra.data.model.marks.MarkNwModel;
import dates.DateParser;
import app.marks.model.MarkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public final class DiaryMapper {
    public final DateParser dateParser;
    public final LessonMarksMapper marksMapper;
    public final FileMapper fileMapper;

    public DiaryMapper(DateParser dateParser, LessonMarksMapper marksMapper, FileMapper fileMapper) {
        this.dateParser = dateParser;
        this.marksMapper = marksMapper;
        this.fileMapper = fileMapper;
    }

    /**
     * Maps files first, each flagged as not a resource, then resources, each flagged as a
     * resource, keeping both input orders. A null list adds nothing, so two nulls give an empty
     * list. For example, two files and one resource give three models, and only the last is
     * flagged true.
     */
    public List<FileDbModel> mapAttachments(List<FileModel> files, List<FileModel> resources) {
        List<FileDbModel> filesDb = new ArrayList<>();
        if (files != null) {
            filesDb.addAll(files.stream().map(it -> fileMapper.mapFile(it, false)).collect(Collectors.toList()));
        }
        if (resources != null) {
            filesDb.addAll(resources.stream().map(it -> fileMapper.mapFile(it, true)).collect(Collectors.toList()));
        }
        return filesDb;
    }

    /**
     * The lesson name and number turn null into ""; start time, end time, topic and sort index
     * pass through unchanged. A null online lesson stays null.
     */
    public DiaryLessonEntity toDiaryItem(DiaryLessonDbModel from) {
        // Homework groups go through mapGroup and marks through the marks mapper; a null list on
        // either side gives an empty list rather than null.
        List<DiaryHomeworkDbModel> homework = from.getHomework();
        List<MarkDbModel> marks = from.getMarks();
        String discipline = from.getName();
        String lessonRoom = from.getNum();
        return new DiaryLessonEntity(
                homework == null ? Collections.<DiaryHomeworkEntity>emptyList()
                        : homework.stream().map(this::mapGroup).collect(Collectors.toList()),
                marks == null ? Collections.<MarkEntity>emptyList()
                        : marks.stream().map(marksMapper::toMarkEntity).collect(Collectors.toList()),
                discipline == null ? "" : discipline,
                lessonRoom == null ? "" : lessonRoom,
                from.getStartTime(),
                from.getEndTime(),
                from.getTopic(),
                from.getSortIndex(),
                mapOnlineInfo(from.getOnlineLesson()));
    }

    public DiaryLessonDbModel mapExtraItem(DiaryExtraItemNwModel from) {
        List<HomeWorkNwModel> homework = from.getHomeworkList();
        // The homework list is copied before it is sorted and grouped. A null list gives no
        // homework groups, and the lesson's files and resources are then lost, because they are
        // only kept inside groups.
        List<DiaryHomeworkDbModel> attachmentsDb = mapHomeWorkFiles(
                homework != null ? new ArrayList<>(homework) : null, from.getFiles(), from.getResources());
        List<MarkNwModel> marks = from.getMarks();
        List<MarkDbModel> marksDb = marks == null ? Collections.<MarkDbModel>emptyList()
                : marks.stream().map(marksMapper::mapMark).collect(Collectors.toList());
        String discipline = from.getName();
        String lessonRoom = from.getNum();
        // extra items carry no online lesson; 256 selects the default for that argument
        return new DiaryLessonDbModel(
                attachmentsDb,
                marksDb,
                discipline == null ? "" : discipline,
                lessonRoom == null ? "" : lessonRoom,
                dateParser.parse(from.getStartTime(), DateParser.DateFormat.LESSON_RINGS),
                dateParser.parse(from.getEndTime(), DateParser.DateFormat.LESSON_RINGS),
                from.getTopic(),
                from.getSortIndex(),
                null, 256, null);
    }

    /**
     * Works like mapExtraItem, except that homework arrives as a map whose values are taken before
     * sorting by id, and the online lesson goes through mapOnlineLesson instead of being left
     * null.
     */
    public DiaryLessonDbModel mapItem(DiaryItemNwModel from) {
        Map<?, HomeWorkNwModel> homework = from.getHomeworkList();
        List<DiaryHomeworkDbModel> attachmentsDb = mapHomeWorkFiles(
                homework != null ? new ArrayList<>(homework.values()) : null, from.getFiles(), from.getResources());
        List<MarkNwModel> marks = from.getMarks();
        List<MarkDbModel> marksDb = marks == null ? Collections.<MarkDbModel>emptyList()
                : marks.stream().map(marksMapper::mapMark).collect(Collectors.toList());
        String discipline = from.getName();
        String lessonRoom = from.getNum();
        return new DiaryLessonDbModel(
                attachmentsDb,
                marksDb,
                discipline == null ? "" : discipline,
                lessonRoom == null ? "" : lessonRoom,
                dateParser.parse(from.getStartTime(), DateParser.DateFormat.LESSON_RINGS),
                dateParser.parse(from.getEndTime(), DateParser.DateFormat.LESSON_RINGS),
                from.getTopic(),
                from.getSortIndex(),
                mapOnlineLesson(from.getOnlineLesson()));
    }

    /**
     * Copies status and link unchanged; the status stays a raw string here and becomes an enum
     * only in parseType when a stored lesson is read back.
     */
    public DiaryOnlineLessonDbModel mapOnlineLesson(DiaryOnlineLessonNwModel onlineLesson) {
        if (onlineLesson == null) {
            return null;
        }
        return new DiaryOnlineLessonDbModel(onlineLesson.getStatus(), onlineLesson.getLink());
    }

    /**
     * Sorts homework by id, then gives each homework the combined files and resources whose
     * homework id equals its id. A file linked to no listed homework lands in no group, and a file
     * matching several homework items lands in each. For example, homework ids 2 and 1 with files
     * linked to 1, 1 and 3 give group 1 with two files, then group 2 with none.
     */
    public List<DiaryHomeworkDbModel> mapHomeWorkFiles(
            List<HomeWorkNwModel> homeworkList,
            List<FileModel> files,
            List<FileModel> resources) {
        List<FileDbModel> filesDb = mapAttachments(files, resources);
        if (homeworkList == null) {
            return Collections.emptyList();
        }
        return homeworkList.stream()
                .sorted(new HomeWorkOrderComparator())
                .map(new HomeWorkGroupMapper(filesDb))
                .collect(Collectors.toList());
    }

    /**
     * A null group name becomes "" and a null file list an empty list; each file is converted by
     * the file mapper.
     */
    public DiaryHomeworkEntity mapGroup(DiaryHomeworkDbModel from) {
        String group = from.getValue();
        List<FileDbModel> files = from.getFilesAndResources();
        return new DiaryHomeworkEntity(
                group == null ? "" : group,
                files == null ? Collections.emptyList()
                        : files.stream().map(fileMapper::toDomainFile).collect(Collectors.toList()));
    }

    public DiaryOnlineLessonEntity mapOnlineInfo(DiaryOnlineLessonDbModel from) {
        if (from == null) {
            return null;
        }
        return new DiaryOnlineLessonEntity(parseType(from.getStatus()), from.getLink());
    }

    /**
     * Lower-cases the raw status with Locale.ROOT, title-cases the first character and looks up
     * the enum constant of exactly that name, so "aBC" becomes "Abc". A null string, an empty
     * string or a name with no constant (valueOf throws) all give Unknown.
     */
    public DiaryOnlineLessonEntity.OnlineLessonStatus parseType(String string) {
        if (string != null) {
            String value = string.toLowerCase(Locale.ROOT);
            // enum constants are written with a capital first letter
            if (value.length() > 0) {
                value = Character.toTitleCase(value.charAt(0)) + value.substring(1);
            }
            try {
                return DiaryOnlineLessonEntity.OnlineLessonStatus.valueOf(value);
            } catch (Exception e) {
                return DiaryOnlineLessonEntity.OnlineLessonStatus.Unknown;
            }
        }
        return DiaryOnlineLessonEntity.OnlineLessonStatus.Unknown;
    }

    /**
     * Every day is mapped with the same student id; a null list gives an empty list.
     */
    public List<DiaryDbModel> mapDiaries(List<DiaryNwModel> from, String studentId) {
        if (from == null) {
            return Collections.emptyList();
        }
        return from.stream().map(it -> mapDiary(it, studentId)).collect(Collectors.toList());
    }

    public DiaryDbModel mapDiary(DiaryNwModel from, String studentId) {
        String dayDate = from.getName();
        String alert = from.getAlert();
        String holidayName = from.getHolidayName();
        String dayName = from.getTitle();
        // Regular lessons are added first in the map's iteration order, then extra lessons in list
        // order; nothing here sorts them by sort index.
        List<DiaryLessonDbModel> schoolWeek = new ArrayList<>();
        Map<?, DiaryItemNwModel> items = from.getLessons();
        if (items != null) {
            for (DiaryItemNwModel item : items.values()) {
                schoolWeek.add(mapItem(item));
            }
        }
        List<DiaryExtraItemNwModel> extraItems = from.getExtraLessons();
        if (extraItems != null) {
            for (DiaryExtraItemNwModel item : extraItems) {
                schoolWeek.add(mapExtraItem(item));
            }
        }
        // Null day date, title, alert and holiday name become ""; the student id is stored as
        // given.
        return new DiaryDbModel(
                dayDate == null ? "" : dayDate,
                studentId,
                dayName == null ? "" : dayName,
                alert == null ? "" : alert,
                holidayName == null ? "" : holidayName,
                schoolWeek);
    }

    /**
     * A null list gives an empty list; each stored day maps through mapPeriod.
     */
    public List<DiaryEntity> mapPeriods(List<DiaryDbModel> from) {
        if (from == null) {
            return Collections.emptyList();
        }
        return from.stream().map(this::mapPeriod).collect(Collectors.toList());
    }

    public DiaryEntity mapPeriod(DiaryDbModel from) {
        // The stored day date is parsed with the PERIOD format; when the parser returns null, the
        // entity gets the current time instead.
        Date date = dateParser.parse(from.getDayDate(), DateParser.DateFormat.PERIOD);
        String dayName = from.getDayName();
        String alert = from.getAlert();
        String holidayName = from.getHolidayName();
        List<DiaryLessonDbModel> lessons = from.getDiaryLessons();
        return new DiaryEntity(
                date == null ? new Date() : date,
                dayName == null ? "" : dayName,
                alert == null ? "" : alert,
                holidayName == null ? "" : holidayName,
                lessons == null ? Collections.<DiaryLessonEntity>emptyList()
                        : lessons.stream().map(this::toDiaryItem).collect(Collectors.toList()));
    }
}
