/*
 * Turns diary update records into the rows a diary screen shows, with each record's date formatted
 * as day and month. mapNote makes a mark, rebuke or note item from one record, and mapNotes
 * applies it over a list in order. mapDiary frames the recent and older records with section
 * titles. mapRemarks expands only the older records, with no titles.
 */
package app.diary3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.UpdateEntity;
import app.model.UpdateKind;
import app.model.UpdatesEntity;
import app.viewmodel.UpdateItem;
import app.viewmodel.UpdateItem.UpdateMark;
import app.viewmodel.UpdateItem.UpdateNote;
import app.viewmodel.UpdateItem.UpdateRebuke;
import app.viewmodel.UpdateItem.UpdateTitle;
import app.viewmodel.UpdatesSection;
import dates.DateParser;
import dates.DateParser.DateFormat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import marks.model.MarkStyle;
import marks.model.MarkStyle.Companion.ColorInfo;
import app.domain.ResourceRepository;

public final class DiaryMapper {
    public final DateParser dateParser;
    public final ResourceRepository resourceRepository;

    public DiaryMapper(DateParser dateParser2, ResourceRepository resourceRepository2) {
        Intrinsics.checkNotNullParameter(dateParser2, "dateParser");
        Intrinsics.checkNotNullParameter(resourceRepository2, "resourceRepository");
        this.dateParser = dateParser2;
        this.resourceRepository = resourceRepository2;
    }

    /**
     * Colours are worked out for every record before the type switch, but only MARK items use
     * them. The current mark's foreground and background come from its converted value, comment,
     * title, lesson comment and server colour. The previous mark's foreground comes from its
     * converted value and colour alone.
     */
    public final UpdateItem mapNote(UpdateEntity updateEntity) {
        UpdateItem updateItem;
        MarkStyle.Companion companion = MarkStyle.Companion;
        MarkStyle.Companion.FullColorInfo create = companion.create(updateEntity.getConvert(), updateEntity.getComment(), updateEntity.getTitle(), updateEntity.getLessonComment(), updateEntity.getValueColor());
        ColorInfo foreground = create.getForeground();
        ColorInfo background = create.getBackground();
        MarkStyle.Companion.FullColorInfo prevColors = MarkStyle.Companion.createDefault(companion, updateEntity.getPrevConvert(), null, null, null, updateEntity.getPrevValueColor(), 12, null);
        ColorInfo foreground2 = prevColors.getForeground();
        prevColors.getBackground();
        UpdateKind type = updateEntity.getType();
        switch (type) {
            case MARK:
                updateItem = new UpdateMark(updateEntity.getText(), this.dateParser.format(updateEntity.getDate(), DateFormat.DAY_MONTH), updateEntity.getLessonName(), updateEntity.getComment(), updateEntity.getPrevMark(), updateEntity.getTitle(), updateEntity.getLessonComment(), foreground, background, foreground2);
                break;
            case REBUKE:
                updateItem = new UpdateRebuke(updateEntity.getText(), this.dateParser.format(updateEntity.getDate(), DateFormat.DAY_MONTH), updateEntity.getLessonName());
                break;
            case NOTE:
                updateItem = new UpdateNote(updateEntity.getText(), this.dateParser.format(updateEntity.getDate(), DateFormat.DAY_MONTH), updateEntity.getLessonName());
                break;
            // Any type other than MARK, REBUKE or NOTE ends in NoWhenBranchMatchedException
            // instead of a partial item. A null type fails earlier, because switching on a null
            // enum throws NullPointerException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return updateItem;
    }

    public final List<UpdateItem> mapNotes(List<UpdateEntity> list) {
        // A null list maps to an empty list. Otherwise there is one item per record in input
        // order, in a list sized up front from the input.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<UpdateEntity> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UpdateEntity mapNote : iterable) {
            arrayList.add(mapNote(mapNote));
        }
        return (List) arrayList;
    }

    public final List<UpdateItem> mapDiary(UpdatesEntity updatesEntity) {
        Intrinsics.checkNotNullParameter(updatesEntity, "from");
        List<UpdateItem> list;
        // Both update lists are read with isEmpty, so they must be non-null here. Example: two
        // latest records and one old one give the LATEST title, the two latest items, the OLD
        // title and then the old item, five rows in all. With no latest records, the OLD title
        // alone leads, and with both lists empty the result is empty.
        if (!updatesEntity.getLatestUpdates().isEmpty()) {
            List<UpdateItem> mutableList = CollectionsKt.toMutableList((Collection) mapNotes(updatesEntity.getLatestUpdates()));
            // Inserted at index 0 after mapping, so the title comes before the mapped latest
            // items.
            mutableList.add(0, new UpdateTitle(UpdatesSection.LATEST));
            if (!updatesEntity.getOldUpdates().isEmpty()) {
                mutableList.add(new UpdateTitle(UpdatesSection.OLD));
            }
            list = CollectionsKt.toList((Iterable) mutableList);
        } else {
            list = new ArrayList<>();
            if (!updatesEntity.getOldUpdates().isEmpty()) {
                list.add(new UpdateTitle(UpdatesSection.OLD));
            }
        }
        // The old items are appended last in both branches, so they follow the OLD title whenever
        // it is present. The result is a new mutable list.
        List<UpdateItem> arrayList = new ArrayList<>();
        arrayList.addAll(list);
        arrayList.addAll(mapNotes(updatesEntity.getOldUpdates()));
        return arrayList;
    }

    public final List<UpdateItem> mapRemarks(UpdatesEntity updatesEntity) {
        Intrinsics.checkNotNullParameter(updatesEntity, "from");
        return mapNotes(updatesEntity.getOldUpdates());
    }
}
