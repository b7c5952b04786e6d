/*
 * Converts updates, each identified by a type string, from network models to stored models and
 * from stored models to entities. mapUpdates handles a latest list and an old list, sending each
 * item through mapUpdate, which parses the date with the injected DateParser. toUpdatesEntity
 * filters both lists through isRelevantUpdate before toMarkEntity turns each kept update into an
 * UpdateEntity. As a result, only the types mark, rebuke and note reach the entity lists.
 */
package data.mapper;

import app.color.ColorUtilsKt;
import dates.DateParser;
import app.model.UpdateEntity;
import app.model.UpdateKind;
import app.model.UpdatesEntity;
import app.model2.UpdateDbModel;
import app.model2.UpdatesDbModel;
import com.tornetra.data.model.auth.UpdateNwModel;
import com.tornetra.data.model.auth.UpdatesNwModel;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UpdateMapper {
    public final DateParser dateParser;
    public UpdateMapper(DateParser dateParser) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }
    /**
     * The comparison is exact and case-sensitive: "mark" matches but "Mark" does not, and a null
     * type matches nothing.
     */
    public final boolean isRelevantUpdate(UpdateDbModel update) {
        return kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.CollectionsKt.listOf(new String[] {"mark", "rebuke","note"}), update.getType());
    }
    /**
     * The date string is parsed with the PERIOD format. Every other field is copied as is, so a
     * null type or lesson stays null in the stored model.
     */
    public final UpdateDbModel mapUpdate(UpdateNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Date parsedDate = dateParser.parse(from.getDate(), DateParser.DateFormat.PERIOD);

        // A date that can't be parsed falls back to the current time.
        Date now = new Date();

        return new UpdateDbModel(from.getType(),
                parsedDate == null ? now : parsedDate,
                from.getLesson(), from.getText(), from.getComment(), from.getPrevMark(), from.getTitle(),
                from.getConvert(), from.getPrevConvert(), from.getLessonComment(), from.getValueColor(), from.getPrevValueColor());
    }
    /**
     * Produces stored updates for one student. Each of the two lists is mapped in order, and a
     * missing list is replaced by a new empty ArrayList. Both resulting lists are therefore
     * non-null and mutable.
     */
    public final UpdatesDbModel mapUpdates(UpdatesNwModel from, String studentId) {
        Sequence sequence;
        Sequence mapped;
        List latestList;
        List latestUpdates;
        // LatestConverter and OldConverter do the same thing; each passes one network update to
        // mapUpdate.
        final class LatestConverter extends Lambda implements Function1 {
            public LatestConverter() {
                super(1);
            }
            public final UpdateDbModel map(UpdateNwModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return UpdateMapper.this.mapUpdate(it);
            }
            @Override
            public Object invoke(Object o) {
                return map((UpdateNwModel) o);
            }
        }
        List oldList;
        List oldUpdates;
        final class OldConverter extends Lambda implements Function1 {
            public OldConverter() {
                super(1);
            }
            public final UpdateDbModel map(UpdateNwModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return UpdateMapper.this.mapUpdate(it);
            }
            @Override
            public Object invoke(Object o) {
                return map((UpdateNwModel) o);
            }
        }
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        List latest = from.getLatest();
        if (latest == null || (sequence = kotlin.collections.CollectionsKt.asSequence((Iterable) latest)) == null || (mapped = kotlin.sequences.SequencesKt.map(sequence, new LatestConverter())) == null || (latestList = kotlin.sequences.SequencesKt.toMutableList(mapped)) == null) {
            final List list;
            latestUpdates = list = new ArrayList();
        }
        else {
            latestUpdates = latestList;
        }
        List old = from.getOld();
        if (old == null || (sequence = kotlin.collections.CollectionsKt.asSequence((Iterable) old)) == null || (mapped = kotlin.sequences.SequencesKt.map(sequence, new OldConverter())) == null || (oldList = kotlin.sequences.SequencesKt.toMutableList(mapped)) == null) {
            final List list2;
            oldUpdates = list2 = new ArrayList();
        }
        else {
            oldUpdates = oldList;
        }
        return new UpdatesDbModel(studentId, latestUpdates, oldUpdates);
    }
    /**
     * A null type becomes MARK. Any other type is upper-cased with Locale.ROOT, so the result does
     * not depend on the device language, and is looked up by enum name, for example "mark" becomes
     * MARK. Enum.valueOf throws IllegalArgumentException for a name with no matching constant.
     */
    public final UpdateEntity toMarkEntity(UpdateDbModel from) {
        UpdateKind kind;
        Intrinsics.checkNotNullParameter(from, "from");
        String type = from.getType();
        if (type != null) {
            String upperCase = type.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            kind = UpdateKind.valueOf(upperCase);
            if (kind == null) {
                kind = UpdateKind.MARK;
            }
        }
        else {
            kind = UpdateKind.MARK;
        }
        Date date = from.getDate();
        String lesson = from.getLesson();
        // A null lesson or text becomes an empty string, while comment, prevMark and title may
        // stay null.
        if (lesson == null) {
            lesson = "";
        }
        String text = from.getText();
        if (text == null) {
            text = "";
        }
        String comment = from.getComment();
        String prevMark = from.getPrevMark();
        String title = from.getTitle();
        Integer convert = from.getConvert();
        Integer prevConvert = from.getPrevConvert();
        String lessonComment = from.getLessonComment();
        String valueColor = from.getValueColor();
        // Both color strings are parsed with parseColor's default second parameter, and either one
        // stays null when absent.
        Integer valueColorInt = valueColor != null ? Integer.valueOf(ColorUtilsKt.parseColor$default(valueColor, 0, 1, null)) : null;
        String prevValueColor = from.getPrevValueColor();
        return new UpdateEntity(kind, date, lesson, text, comment, prevMark, title, convert, prevConvert, lessonComment, valueColorInt, prevValueColor != null ? Integer.valueOf(ColorUtilsKt.parseColor$default(prevValueColor, 0, 1, null)) : null);
    }
    /**
     * Iterates getLatest and getOld directly, so both must be non-null, as mapUpdates guarantees.
     * Order is kept, and irrelevant types are dropped: latest updates of types mark, news and note
     * give two entities.
     */
    public final UpdatesEntity toUpdatesEntity(UpdatesDbModel from) {
        List list;
        List list2;
        Collection oldEntities;
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable iterable = (Iterable) from.getLatest();
        Collection list3 = new ArrayList();
        for (Object next : iterable) {
            if (isRelevantUpdate((UpdateDbModel) next)) {
                list3.add(next);
            }
        }
        Collection collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (Object next2 : list3) {
            collection.add(toMarkEntity((UpdateDbModel) next2));
        }
        list = (List) collection;
        Iterable iterable2 = (Iterable) from.getOld();
        Collection list4 = new ArrayList();
        for (Object next3 : iterable2) {
            if (isRelevantUpdate((UpdateDbModel) next3)) {
                list4.add(next3);
            }
        }
        oldEntities = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list4, 10));
        for (Object next4 : list4) {
            oldEntities.add(toMarkEntity((UpdateDbModel) next4));
        }
        list2 = (List) oldEntities;
        return new UpdatesEntity(list, list2);
    }
}
