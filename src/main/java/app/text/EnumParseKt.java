/*
 * Turns server strings into model enum constants. Each parser rebuilds the expected constant name
 * and passes it to valueOf; a caught exception leaves the fallback in place. Single-word parsers
 * lower-case the value and title-case its first character. Underscore parsers split on "_", run
 * each piece through a shared Function1 instance and join the pieces with no separator. The file
 * also holds an index lookup and a string shortener.
 */
package app.text;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.model.Course;
import app.model.InteractionEntity;
import app.model.ItemAction;
import app.model.LocationType;
import app.model.Payload;
import app.model.ProfileEntity;

public abstract class EnumParseKt {
    /**
     * Any failure falls back to defaultValue, including a null value or a name with no matching
     * constant. Only the first character of the lower-cased value goes through CharsKt.titlecase.
     */
    public static final Course.CourseAccess parseCourseAccess(String value, Course.CourseAccess defaultValue) {
        try {
            // The whole value is lower-cased first, so only the leading character ends up
            // upper-case: "PUBLIC" becomes "public" and then "Public". Underscores are kept in the
            // name passed to valueOf.
            String lowerCaseFirstWord = value.toLowerCase(Locale.ROOT);
            if (lowerCaseFirstWord.length() > 0) {
                lowerCaseFirstWord = String.valueOf(CharsKt.titlecase(lowerCaseFirstWord.charAt(0))) + lowerCaseFirstWord.substring(1);
            }
            defaultValue = Course.CourseAccess.valueOf(lowerCaseFirstWord);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * This is a default-argument bridge. When bit 0 of mask is set, the passed defaultValue is
     * ignored and Unknown is used instead; marker is not read.
     */
    public static Course.CourseAccess parseCourseAccess$default(String value, Course.CourseAccess defaultValue, int mask, Object marker) {
        return parseCourseAccess(value, (mask & 1) != 0 ? Course.CourseAccess.Unknown : defaultValue);
    }

    public static final ItemAction parseItemAction(String value, ItemAction defaultValue) {
        try {
            String lowered = value.toLowerCase(Locale.ROOT);
            // split keeps every piece, empty ones included, and joinToString with limit -1 never
            // truncates, so "..." is never appended. For example, "MARK_AS_READ" lowers to
            // "mark_as_read", splits into "mark", "as" and "read", and joins as "MarkAsRead".
            defaultValue = ItemAction.valueOf(CollectionsKt.joinToString(StringsKt.split(lowered, new String[]{"_"}, false, 0), "", "", "", -1, "...",
                    CapitalizeFirstWord.INSTANCE));
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static ItemAction parseItemAction$default(String value, ItemAction defaultValue, int mask, Object marker) {
        return parseItemAction(value, (mask & 1) != 0 ? ItemAction.Unknown : defaultValue);
    }

    // Keeps the head and tail of a string longer than maxLength, joined by an ellipsis.
    public static final String ellipsize(String value, int maxLength) {
        if (value.length() <= maxLength) return value;
        // With "abcdefghij" and maxLength 5, sideLength is 2 and the result is "ab…ij", five
        // characters. An even maxLength such as 6 keeps 3 characters per side and returns
        // maxLength + 1 characters.
        int sideLength = maxLength / 2;

        return value.substring(0, sideLength) + "\u2026" + value.substring(value.length() - sideLength);
    }

    public static final InteractionEntity.InteractionType parseInteractionType(String value, InteractionEntity.InteractionType defaultValue) {
        try {
            String lowerCaseFirstWord = value.toLowerCase(Locale.ROOT);
            if (lowerCaseFirstWord.length() > 0) {
                lowerCaseFirstWord = String.valueOf(CharsKt.titlecase(lowerCaseFirstWord.charAt(0))) + lowerCaseFirstWord.substring(1);
            }
            defaultValue = InteractionEntity.InteractionType.valueOf(lowerCaseFirstWord);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static InteractionEntity.InteractionType parseInteractionType$default(String value, InteractionEntity.InteractionType defaultValue, int mask, Object marker) {
        return parseInteractionType(value, (mask & 1) != 0 ? InteractionEntity.InteractionType.Unknown : defaultValue);
    }

    public static final ProfileEntity.Role parseRole(String value, ProfileEntity.Role defaultValue) {
        try {
            String lowered = value.toLowerCase(Locale.ROOT);
            // This uses the same split-and-join as parseItemAction, with CapitalizeFirstLetter as
            // the transform, so "TEACHING_ASSISTANT" becomes "TeachingAssistant".
            defaultValue = ProfileEntity.Role.valueOf(CollectionsKt.joinToString(StringsKt.split(lowered, new String[]{"_"}, false, 0), "", "", "", -1, "...",
                    CapitalizeFirstLetter.INSTANCE));
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static ProfileEntity.Role parseRole$default(String value, ProfileEntity.Role defaultValue, int mask, Object marker) {
        return parseRole(value, (mask & 1) != 0 ? ProfileEntity.Role.Unknown : defaultValue);
    }

    public static final Payload.PayloadStatus parsePayloadStatus(String value, Payload.PayloadStatus defaultValue) {
        try {
            // The raw value is split without lower-casing because LowerThenCapitalize lowers each
            // piece itself: "in_PROGRESS" gives "InProgress".
            defaultValue = Payload.PayloadStatus.valueOf(CollectionsKt.joinToString(StringsKt.split(value, new String[]{"_"}, false, 0), "", "", "", -1, "...",
                    LowerThenCapitalize.INSTANCE));
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static Payload.PayloadStatus parsePayloadStatus$default(String value, Payload.PayloadStatus defaultValue, int mask, Object marker) {
        return parsePayloadStatus(value, (mask & 1) != 0 ? Payload.PayloadStatus.Unknown : defaultValue);
    }

    public static final Payload.PayloadType parsePayloadType(String value, Payload.PayloadType defaultValue) {
        try {
            String lowerCaseFirstWord = value.toLowerCase(Locale.ROOT);
            if (lowerCaseFirstWord.length() > 0) {
                lowerCaseFirstWord = String.valueOf(CharsKt.titlecase(lowerCaseFirstWord.charAt(0))) + lowerCaseFirstWord.substring(1);
            }
            defaultValue = Payload.PayloadType.valueOf(lowerCaseFirstWord);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static Payload.PayloadType parsePayloadType$default(String value, Payload.PayloadType defaultValue, int mask, Object marker) {
        return parsePayloadType(value, (mask & 1) != 0 ? Payload.PayloadType.Unknown : defaultValue);
    }

    public static final LocationType parseLocationType(String value) {
        LocationType result;
        try {
            // A null value is replaced by the lower-cased name of Unknown. The next step
            // title-cases it back, so valueOf returns Unknown instead of throwing.
            if (value == null) {
                value = LocationType.Unknown.name().toLowerCase(Locale.ROOT);
            }
            // Unlike the other single-word parsers, this one lower-cases nothing, so only the
            // first character changes: "office" becomes "Office", while "OFFICE" stays as it is.
            if (value.length() > 0) {
                value = String.valueOf(CharsKt.titlecase(value.charAt(0))) + value.substring(1);
            }
            result = LocationType.valueOf(value);
        } catch (Exception e) {
            // Any lookup failure maps to Unknown, because this parser takes no fallback from the
            // caller.
            result = LocationType.Unknown;
        }
        return result;
    }

    /**
     * The server sends the assignment type as an index into AssignmentType; an index out of range
     * gives defaultValue.
     */
    public static final Payload.AssignmentType parseAssignmentType(int index, Payload.AssignmentType defaultValue) {
        // values() returns the constants in declaration order, so index 0 is the first declared
        // constant. The bounds check also turns negative indexes into defaultValue.
        Payload.AssignmentType[] values = Payload.AssignmentType.values();
        return (index < 0 || index >= values.length) ? defaultValue : values[index];
    }

    public static Payload.AssignmentType parseAssignmentType$default(int index, Payload.AssignmentType defaultValue, int mask, Object marker) {
        return parseAssignmentType(index, (mask & 1) != 0 ? Payload.AssignmentType.Unknown : defaultValue);
    }
}
