/*
 * Loads a student's diary from the journal API and falls back to the local DAO. getDiary pulls the
 * student's day entries out of the response, maps them, saves them and wraps them in a
 * DataWithException with no error. If any step fails, getDiaryFromCache reads the stored entries,
 * keeps those inside the requested day range through filterByDays and parseDayRange, and attaches
 * the original error. A success from either path then passes through mapPeriods.
 */
package app.repository;

import app.dao.DiaryDao;
import app.model.DataWithException;
import app.model2.DiaryDbModel;
import app.network.JournalApi;
import kotlin.collections.CollectionsKt;
import com.tornetra.data.model.DiaryDaysNwModel;
import com.tornetra.data.model.DiaryStudentNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import kotlin.Pair;
import data.mapper.DiaryMapper;
import domain.DiaryRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class DiaryRepositoryImpl implements DiaryRepository {
    public final JournalApi api;
    public final DiaryDao dao;
    public final DiaryMapper diaryMapper;

    public DiaryRepositoryImpl(JournalApi api, DiaryDao dao, DiaryMapper diaryMapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(diaryMapper, "diaryMapper");
        this.api = api;
        this.dao = dao;
        this.diaryMapper = diaryMapper;
    }

    @Override
    public Single getDiary(String studentId, String days) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(days, "days");
        // mask 4 leaves the third parameter at its default value
        Single single = this.api.getDiary(studentId, days)
                .map(response -> {
                    // A null at any level (no students map, no entry for this studentId, no days
                    // map) yields an empty list, not an error. The request then counts as a
                    // success and the cache is not used.
                    HashMap students = ((DiaryStudentNwModel) ((ApiResponse) ((Response) response).getResponse())
                            .getResult()).getStudents();
                    if (students != null) {
                        DiaryDaysNwModel student = (DiaryDaysNwModel) students.get(studentId);
                        if (student != null) {
                            HashMap dayMap = student.getDays();
                            if (dayMap != null) {
                                Collection values = dayMap.values();
                                if (values != null) {
                                    // The order of the list follows HashMap iteration, not the day
                                    // keys.
                                    List list = CollectionsKt.toList(values);
                                    if (list != null) {
                                        return list;
                                    }
                                }
                            }
                        }
                    }
                    return CollectionsKt.emptyList();
                })
                .map(list -> this.diaryMapper.mapDiaries((List) list, studentId))
                .doOnSuccess(list -> this.dao.saveDiary((List) list))
                .map(list -> new DataWithException((List) list, null, 2, null))
                .onErrorResumeNext(throwable -> getDiaryFromCache((Throwable) throwable, studentId, days))
                .map(result -> {
                    // onErrorResumeNext sits after saveDiary, so a failure while saving also falls
                    // back to the cache. This step runs for fresh and cached results alike: it
                    // re-maps the data to periods and keeps the exception unchanged.
                    DataWithException data = (DataWithException) result;
                    return new DataWithException(this.diaryMapper.mapPeriods((List) data.getData()), data.getException());
                });
        Intrinsics.checkNotNullExpressionValue(single, "api.getDiary(studentId, \u2026it.data), it.exception) }");
        return single;
    }

    /**
     * Keeps the entries whose dayDate, read as a long, lies in the inclusive range from
     * parseDayRange; for "5-10", dates 5 and 10 are both kept. A dayDate that is not a number
     * makes Long.parseLong throw.
     */
    public final List filterByDays(List list, String str) {
        Pair parseDayRange = parseDayRange(str);
        int intValue = ((Number) parseDayRange.component1()).intValue();
        int intValue2 = ((Number) parseDayRange.component2()).intValue();
        Iterable<DiaryDbModel> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (DiaryDbModel diaryDbModel : iterable) {
            long parseLong = Long.parseLong(diaryDbModel.getDayDate());
            if (((long) intValue) <= parseLong && parseLong <= ((long) intValue2)) {
                arrayList.add(diaryDbModel);
            }
        }
        return arrayList;
    }

    // Splits "start-end"; a missing or unparsable start becomes 0, a missing end becomes 0
    public final Pair parseDayRange(String str) {
        // A limit of 0 returns every piece: "3-9" gives ["3", "9"], pieces after the second are
        // ignored, and a string with no dash gives one piece.
        List m0 = StringsKt.split(str, new String[]{"-"}, false, 0);
        String first = (String) CollectionsKt.getOrNull(m0, 0);
        Integer j;
        int start;
        // A leading dash gives an empty first piece, so "-5" parses to (0, 5).
        if (first != null && (j = StringsKt.toIntOrNull(first)) != null) {
            start = j.intValue();
        } else {
            start = 0;
        }
        String second = (String) CollectionsKt.getOrNull(m0, 1);
        // The end is read with Integer.parseInt, unlike the start, so "3-x" throws
        // NumberFormatException. A start above the end, as in "7" giving (7, 0), leaves
        // filterByDays with no matches.
        Integer end = second != null ? Integer.parseInt(second) : 0;
        return new Pair(Integer.valueOf(start), end);
    }

    /**
     * Reads the student's cached entries and filters them to the requested days. An empty result
     * re-raises the original error; otherwise the data carries that error, so it can be told apart
     * from a fresh load.
     */
    public final Single getDiaryFromCache(Throwable throwable, String studentId, String days) {
        Single single = this.dao.getDiary(studentId)
                .map(list -> filterByDays((List) list, days))
                .flatMap(list -> ((List) list).isEmpty()
                        ? Single.error(throwable)
                        : Single.just(new DataWithException((List) list, throwable)));
        Intrinsics.checkNotNullExpressionValue(single, "dao.getDiary(studentId)\n\u2026ception(it, throwable)) }");
        return single;
    }
}
