/*
 * Defines the row models of a course list: an abstract base with key() and isSameItem(), final
 * subclasses for headers, chapters, courses, course summaries, theme cases, delimiters and titles,
 * and the task and banner value types those rows carry. Each subclass builds key() from its own
 * simple class name followed by some of its fields. Each subclass decides isSameItem() by type
 * alone or by comparing keys or text. Every subclass has field-by-field equals and hashCode over
 * all its constructor fields, so two items can share a key yet differ under equals. Constructors
 * pass their reference parameters to Intrinsics.checkNotNullParameter, which throws on null;
 * ThemeCaseItem's tag is the only reference left unchecked.
 */
package app.course;

import app.fentario.FentaRioView;
import app.model.Payload;
import java.util.List;
import kotlin.collections.CollectionsKt;
import ru.tornetra.nschool.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of every row type in this file; a subclass must supply both key() and isSameItem(), and the
 * base itself holds no state.
 */
public abstract class ListItem {
	public ListItem() {
	}
	
	// Constructor taking Kotlin's synthetic constructor marker
	public ListItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		this();
	}
	
	
	/**
	 * Returns a string identity for the row; each implementation starts with its class's simple
	 * name and appends chosen fields without separators.
	 */
	public abstract String key();
	
	/**
	 * Reports whether to stands for the same row as this one; implementations range from a
	 * type-only check to comparing keys or text, and each first rejects a null to.
	 */
	public abstract boolean isSameItem(ListItem to);
	
	
	// Data classes
	
	public static final class BlockHeaderItem extends ListItem {
		public BlockHeaderItem(String itemID, String title, boolean isOpen) {
			super();
			Intrinsics.checkNotNullParameter(itemID, "itemID");
			Intrinsics.checkNotNullParameter(title, "title");
			this.itemId = itemID;
			this.title = title;
			this.open = isOpen;
		}
		
		public final String itemId;
		
		public final String title;
		
		/**
		 * Not final, unlike every other field in this file; setOpen changes it in place, so equals
		 * and hashCode results change too, and an instance held in a hash-based collection has to
		 * be taken out before the change and put back after.
		 */
		public boolean open;
		
		
		/**
		 * Builds a new header only from the arguments and never reads this instance; copy$default
		 * is what fills omitted values from an existing item.
		 */
		public final ListItem.BlockHeaderItem copy(String itemID, String title, boolean isOpen) {
			Intrinsics.checkNotNullParameter(itemID, "itemID");
			Intrinsics.checkNotNullParameter(title, "title");
			return new ListItem.BlockHeaderItem(itemID, title, isOpen);
		}
		
		public final String getTitle() {
			return this.title;
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.BlockHeaderItem)) {
				return false;
			} else {
				BlockHeaderItem item = (ListItem.BlockHeaderItem) other;
				if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
					return false;
				} else if (!Intrinsics.areEqual(this.title, item.title)) {
					return false;
				} else {
					return this.open == item.open;
				}
			}
		}
		
		public final boolean isOpen() {
			return this.open;
		}
		
		public final void setOpen(boolean open) {
			this.open = open;
		}
		
		/**
		 * Folds itemId and title with multiplier 31, then adds 1 for open: itemId "a" (hash 97)
		 * and title "b" (hash 98) give (97*31+98)*31 = 96255, or 96256 when open.
		 */
		public int hashCode() {
			int result1 = this.itemId.hashCode();
			int result = (result1 * 31 + this.title.hashCode()) * 31;
			boolean open = this.open;
			return result + (open ? 1 : 0);
		}
		
		@Override
		public String key() {
			// Leaves out open, so toggling a header keeps its key; id "7" and title "Intro" give
			// "BlockHeaderItem7Intro".
			return BlockHeaderItem.class.getSimpleName() + itemId + title;
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			// Any other header counts as the same row whatever its id or title, because only the
			// type is checked.
			return to instanceof BlockHeaderItem;
		}
		
		public String toString() {
			return "BlockHeader(itemID=" + this.itemId + ", title=" + this.title + ", isOpen=" + this.open + ')';
		}
		
		/**
		 * Takes from item each value the caller left out: mask bit 1 selects item's itemId, bit 2
		 * its title, bit 4 its open flag. For example, mask 5 keeps item's itemId and open and
		 * uses the passed title, while mask 0 uses all passed values; marker is never read.
		 */
		public static ListItem.BlockHeaderItem copy$default(ListItem.BlockHeaderItem item, String itemId, String title, boolean open, int mask, Object marker) {
			if ((mask & 1) != 0) {
				itemId = item.itemId;
			}
			
			if ((mask & 2) != 0) {
				title = item.title;
			}
			
			if ((mask & 4) != 0) {
				open = item.open;
			}
			
			return item.copy(itemId, title, open);
		}
	}
	
	
	/**
	 * Row identified only by a chapter id; key, equals and hashCode all derive from chapterId
	 * alone.
	 */
	public static final class ChaptersItem extends ListItem {
		public ChaptersItem(String ID) {
			super();
			Intrinsics.checkNotNullParameter(ID, "ID");
			this.chapterId = ID;
		}
		
		// Default-argument constructor: bit 0 of the mask selects an empty ID
		public ChaptersItem(String id, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? "" : id);
		}
		
		public final String chapterId;
		
		
		public final String getChapterId() {
			return this.chapterId;
		}
		
		@Override
		public String key() {
			return ChaptersItem.class.getSimpleName() + chapterId;
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			// Since the key is the class name plus chapterId, equal keys mean equal ids, so this
			// matches only a chapters row with the same id.
			return to instanceof ChaptersItem && Intrinsics.areEqual(key(), to.key());
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.ChaptersItem)) {
				return false;
			} else {
				ChaptersItem item = (ListItem.ChaptersItem) other;
				if (!Intrinsics.areEqual(this.chapterId, item.chapterId)) {
					return false;
				} else {
					return true;
				}
			}
		}
		
		public int hashCode() {
			return this.chapterId.hashCode();
		}
		
		public String toString() {
			return "Chapters(ID=" + this.chapterId + ')';
		}
	}
	
	
	/**
	 * Course row with an id, three display strings and a design type; key and isSameItem ignore
	 * courseId and designType, while equals and hashCode use them.
	 */
	public static final class CourseItem extends ListItem {
		public enum CourseDesignType {
			Normal,
			Additional,
			Fired
		}
		
		public CourseItem(int courseID, String name, String teacher, String group, ListItem.CourseItem.CourseDesignType designType) {
			super();
			Intrinsics.checkNotNullParameter(name, "name");
			Intrinsics.checkNotNullParameter(teacher, "teacher");
			Intrinsics.checkNotNullParameter(group, "group");
			Intrinsics.checkNotNullParameter(designType, "designType");
			this.courseId = courseID;
			this.name = name;
			this.teacher = teacher;
			this.group = group;
			this.designType = designType;
		}
		
		public final int courseId;
		
		public final String name;
		
		public final String teacher;
		
		public final String group;
		
		public final ListItem.CourseItem.CourseDesignType designType;
		
		
		public final int getCourseId() {
			return this.courseId;
		}
		
		public final String getName() {
			return this.name;
		}
		
		public final String getTeacher() {
			return this.teacher;
		}
		
		public final String getGroup() {
			return this.group;
		}

		public final ListItem.CourseItem.CourseDesignType getDesignType() {
			return this.designType;
		}
		
		@Override
		public String key() {
			// Built from name, teacher and group only; two courses with different courseId but the
			// same three strings get the same key.
			return CourseItem.class.getSimpleName() + name + teacher + group;
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			// Compares keys, so a change of courseId or designType still counts as the same row,
			// while a new name, teacher or group makes it a different one.
			return to instanceof CourseItem && Intrinsics.areEqual(key(), to.key());
		}
		
		/**
		 * Returns the same field as getGroup.
		 */
		public final String group() {
			return this.group;
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.CourseItem)) {
				return false;
			} else {
				CourseItem item = (ListItem.CourseItem) other;
				if (this.courseId != item.courseId) {
					return false;
				} else if (!Intrinsics.areEqual(this.name, item.name)) {
					return false;
				} else if (!Intrinsics.areEqual(this.teacher, item.teacher)) {
					return false;
				} else if (!Intrinsics.areEqual(this.group, item.group)) {
					return false;
				} else {
					return this.designType == item.designType;
				}
			}
		}
		
		public int hashCode() {
			// Folds courseId and then each field in declaration order with multiplier 31;
			// designType contributes its enum hashCode, which is identity-based and so can differ
			// between runs.
			return (((this.courseId * 31 + this.name.hashCode()) * 31 + this.teacher.hashCode()) * 31 + this.group.hashCode()) * 31 + this.designType.hashCode();
		}
		
		public String toString() {
			return "Course(courseID=" + this.courseId + ", name=" + this.name + ", teacher=" + this.teacher + ", group=" + this.group + ", designType=" + this.designType + ')';
		}
	}
	
	
	/**
	 * Summary row for one course under a filter and period, carrying its task list and three flags
	 * that choose the row's background shape.
	 */
	public static final class CourseSummaryItem extends ListItem {
		public CourseSummaryItem(String courseId, FentaRioView.Filter filter, String period, String title, String teacherName, String className, List<ListItem.CourseTaskInfo> tasksInfo, boolean isBottomItem, boolean isTopItem, boolean isOnlyItem) {
			super();
			Intrinsics.checkNotNullParameter(courseId, "courseID");
			Intrinsics.checkNotNullParameter(filter, "filter");
			Intrinsics.checkNotNullParameter(period, "period");
			Intrinsics.checkNotNullParameter(title, "title");
			Intrinsics.checkNotNullParameter(teacherName, "teacherName");
			Intrinsics.checkNotNullParameter(className, "className");
			Intrinsics.checkNotNullParameter(tasksInfo, "tasksInfo");
			this.courseId = courseId;
			this.filter = filter;
			this.period = period;
			this.title = title;
			this.teacherName = teacherName;
			this.className = className;
			this.tasksInfo = tasksInfo;
			this.bottomItem = isBottomItem;
			this.topItem = isTopItem;
			this.onlyItem = isOnlyItem;
		}
		
		public final String courseId;
		
		public final FentaRioView.Filter filter;
		
		public final String period;
		
		public final String title;
		
		public final String teacherName;
		
		public final String className;
		
		/**
		 * Order matters here: equals and hashCode compare the list element by element, and key
		 * joins the task states in list order.
		 */
		public final List<ListItem.CourseTaskInfo> tasksInfo;

		/**
		 * Position flags read by getBackgroundRes and otherwise only by equals, hashCode and
		 * toString.
		 */
		public final boolean bottomItem;
		public final boolean topItem;
		public final boolean onlyItem;
		
		
		/**
		 * Top without bottom gives the top shape and bottom without top gives the bottom shape;
		 * every other combination falls through to onlyItem. For example, top and bottom both true
		 * with onlyItem false yields the middle background, and all three false yields middle as
		 * well.
		 */
		public final int getBackgroundRes() {
			int background;
			if (this.topItem && !this.bottomItem) {
				background = R.drawable.bg_summary_item_top;
			} else if (!this.topItem && this.bottomItem) {
				background = R.drawable.bg_summary_item_bottom;
			} else {
				background = this.onlyItem ? R.drawable.bg_summary_item_only : R.drawable.bg_summary_item_middle;
			}
			
			return background;
		}
		
		public final List<ListItem.CourseTaskInfo> getTasksInfo() {
			return this.tasksInfo;
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.CourseSummaryItem)) {
				return false;
			} else {
				CourseSummaryItem item = (ListItem.CourseSummaryItem) other;
				if (!Intrinsics.areEqual(this.courseId, item.courseId)) {
					return false;
				} else if (this.filter != item.filter) {
					return false;
				} else if (!Intrinsics.areEqual(this.period, item.period)) {
					return false;
				} else if (!Intrinsics.areEqual(this.title, item.title)) {
					return false;
				} else if (!Intrinsics.areEqual(this.teacherName, item.teacherName)) {
					return false;
				} else if (!Intrinsics.areEqual(this.className, item.className)) {
					return false;
				} else if (!Intrinsics.areEqual(this.tasksInfo, item.tasksInfo)) {
					return false;
				} else if (this.bottomItem != item.bottomItem) {
					return false;
				} else if (this.topItem != item.topItem) {
					return false;
				} else {
					return this.onlyItem == item.onlyItem;
				}
			}
		}
		
		
		public final String getTeacherName() {
			return this.teacherName;
		}
		
		public final String getTitle() {
			return this.title;
		}
		
		public final String getClassName() {
			return this.className;
		}
		
		@Override
		public String key() {
			// The key covers course, filter, period and the task display states joined in order.
			// It does not include task ids or marks, so changing a task's state changes the key
			// but changing its mark does not. The first five join arguments are the join helper's
			// defaults, and only the mapper is supplied.
			return CourseSummaryItem.class.getSimpleName() + courseId + filter.name() + period + CollectionsKt.joinToString(tasksInfo, (CharSequence) ", ", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", ListItem.CourseSummaryItem.CourseSummaryTaskNameMapper.INSTANCE);
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			// Any summary row counts as the same row as any other, even one for another course;
			// content differences show up only through equals and key.
			return to instanceof CourseSummaryItem;
		}
		
		public int hashCode() {
			// The flags add 1 or 0 after each multiplication by 31, in the order bottom, top,
			// only, which is the order equals checks them.
			int result = ((((((this.courseId.hashCode() * 31 + this.filter.hashCode()) * 31 + this.period.hashCode()) * 31 + this.title.hashCode()) * 31 + this.teacherName.hashCode()) * 31 + this.className.hashCode()) * 31 + this.tasksInfo.hashCode()) * 31;
			result = (result + (this.bottomItem ? 1 : 0)) * 31;
			result = (result + (this.topItem ? 1 : 0)) * 31;
			return result + (this.onlyItem ? 1 : 0);
		}
		
		public String toString() {
			return "CourseSummary(courseID=" + this.courseId + ", filter=" + this.filter + ", period=" + this.period + ", title=" + this.title + ", teacherName=" + this.teacherName + ", className=" + this.className + ", tasksInfo=" + this.tasksInfo + ", isBottomItem=" + this.bottomItem + ", isTopItem=" + this.topItem + ", isOnlyItem=" + this.onlyItem + ')';
		}
		
		/**
		 * Singleton one-argument function handed to joinToString that turns each CourseTaskInfo
		 * into its display state's name; a list holding a Mark task then a Debt task joins to
		 * "Mark, Debt".
		 */
		public static final class CourseSummaryTaskNameMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			public static final ListItem.CourseSummaryItem.CourseSummaryTaskNameMapper INSTANCE = new ListItem.CourseSummaryItem.CourseSummaryTaskNameMapper();
			
			public CourseSummaryTaskNameMapper() {
				// Declares arity one for the Lambda base.
				super(1);
			}
			
			public final CharSequence getStatusName(ListItem.CourseTaskInfo it) {
				Intrinsics.checkNotNullParameter(it, "it");
				return it.getType().name();
			}
			
			@Override
			public Object invoke(Object o) {
				return getStatusName((ListItem.CourseTaskInfo) o);
			}
		}
	}
	
	
	/**
	 * Describes one task of a course for a summary row; it is not a ListItem and has no key. Date,
	 * evaluation type and mark arrive as ready-made strings, while type chooses the icons and
	 * color.
	 */
	public static final class CourseTaskInfo {
		/**
		 * Requires all seven arguments non-null; a null throws before any field is assigned.
		 */
		public CourseTaskInfo(String taskId, String courseId, Payload.PayloadType taskType, String dateString, String evaluationTypeString, String markString, ListItem.CourseTaskInfo.TaskDisplayState type) {
			super();
			Intrinsics.checkNotNullParameter(taskId, "taskID");
			Intrinsics.checkNotNullParameter(courseId, "courseID");
			Intrinsics.checkNotNullParameter(taskType, "taskType");
			Intrinsics.checkNotNullParameter(dateString, "dateString");
			Intrinsics.checkNotNullParameter(evaluationTypeString, "evaluationTypeString");
			Intrinsics.checkNotNullParameter(markString, "markString");
			Intrinsics.checkNotNullParameter(type, "type");
			this.taskId = taskId;
			this.courseId = courseId;
			this.taskType = taskType;
			this.dateString = dateString;
			this.evaluationTypeString = evaluationTypeString;
			this.markString = markString;
			this.type = type;
		}
		
		public final String taskId;
		
		public final String courseId;
		
		public final Payload.PayloadType taskType;
		
		public final String dateString;
		
		public final String evaluationTypeString;
		
		public final String markString;
		
		/**
		 * The only field of this class that feeds CourseSummaryItem.key, through the mapper's
		 * name() call.
		 */
		public final ListItem.CourseTaskInfo.TaskDisplayState type;
		
		
		public final String getTaskId() {
			return this.taskId;
		}
		
		public final String getCourseId() {
			return this.courseId;
		}
		
		public final Payload.PayloadType getTaskType() {
			return this.taskType;
		}
		
		public final String getDateString() {
			return this.dateString;
		}
		
		public final String getEvaluationTypeString() {
			return this.evaluationTypeString;
		}
		
		public final String getMarkString() {
			return this.markString;
		}
		
		public final ListItem.CourseTaskInfo.TaskDisplayState getType() {
			return this.type;
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.CourseTaskInfo)) {
				return false;
			} else {
				CourseTaskInfo item = (ListItem.CourseTaskInfo) other;
				if (!Intrinsics.areEqual(this.taskId, item.taskId)) {
					return false;
				} else if (!Intrinsics.areEqual(this.courseId, item.courseId)) {
					return false;
				} else if (this.taskType != item.taskType) {
					return false;
				} else if (!Intrinsics.areEqual(this.dateString, item.dateString)) {
					return false;
				} else if (!Intrinsics.areEqual(this.evaluationTypeString, item.evaluationTypeString)) {
					return false;
				} else if (!Intrinsics.areEqual(this.markString, item.markString)) {
					return false;
				} else {
					return this.type == item.type;
				}
			}
		}
		
		public int hashCode() {
			int result = this.taskId.hashCode();
			result = (((((result * 31 + this.courseId.hashCode()) * 31 + this.taskType.hashCode()) * 31 + this.dateString.hashCode()) * 31 + this.evaluationTypeString.hashCode()) * 31 + this.markString.hashCode()) * 31 + this.type.hashCode();
			return result;
		}
		
		public String toString() {
			return "CourseTaskInfo(taskID=" + this.taskId + ", courseID=" + this.courseId + ", taskType=" + this.taskType + ", dateString=" + this.dateString + ", evaluationTypeString=" + this.evaluationTypeString + ", markString=" + this.markString + ", type=" + this.type + ')';
		}
		
		/**
		 * Gives each display state a selected icon, a plain icon and a background color resource.
		 * The constructor takes the selected icon first, then the plain icon, then the color,
		 * which differs from the order the fields are declared in, so a new constant must follow
		 * the constructor's order.
		 */
		public static enum TaskDisplayState {

			Unknown(R.drawable.bg_summary_task_normal_selected, R.drawable.bg_summary_task_normal,
					R.color.colorBlueTaskBackground),
			Mark(R.drawable.bg_summary_task_mark_selected, R.drawable.bg_summary_task_mark,
					R.color.colorGreenTaskBackground),
			Debt(R.drawable.bg_summary_task_debt_selected, R.drawable.bg_summary_task_debt,
					R.color.colorRedTaskBackground),
			SentToEvaluation(R.drawable.bg_summary_task_sent_to_evaluation_selected,
					R.drawable.bg_summary_task_sent_to_evaluation, R.color.colorYellowTaskBackground);

			public final int iconRes;
			public final int selectedIconRes;
			public final int backgroundColorRes;

			TaskDisplayState(int selectedIconRes, int iconRes, int backgroundColorRes) {
				this.selectedIconRes = selectedIconRes;
				this.iconRes = iconRes;
				this.backgroundColorRes = backgroundColorRes;
			}

			public final int getIconRes() {
				return iconRes;
			}

			public final int getSelectedIconRes() {
				return selectedIconRes;
			}

			public final int getBackgroundColorRes() {
				return backgroundColorRes;
			}
		}
	}
	
	
	/**
	 * Separator row identified by itemId; isSameItem ignores the id, so any two delimiters count
	 * as the same row even though their keys differ.
	 */
	public static final class DelimiterItem extends ListItem {
		public DelimiterItem(String itemID) {
			super();
			Intrinsics.checkNotNullParameter(itemID, "itemID");
			this.itemId = itemID;
		}
		
		public final String itemId;
		
		
		@Override
		public String key() {
			return DelimiterItem.class.getSimpleName() + itemId;
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			return to instanceof DelimiterItem;
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.DelimiterItem)) {
				return false;
			} else {
				DelimiterItem item = (ListItem.DelimiterItem) other;
				if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
					return false;
				} else {
					return true;
				}
			}
		}
		
		public int hashCode() {
			return this.itemId.hashCode();
		}
		
		public String toString() {
			return "Delimiter(itemID=" + this.itemId + ')';
		}
	}
	
	
	/**
	 * Row for one theme entry of a course, with an int icon, a payload type, an optional tag and
	 * three banners; the tag may be null, hashCode maps a null tag to 0, and equals compares it
	 * null-safely.
	 */
	public static final class ThemeCaseItem extends ListItem {
		public ThemeCaseItem(String itemID, String courseID, String name, int icon,
						   String subHeader, Payload.PayloadType type, String tag,
						   ListItem.ThemeCaseItem.BannerItem banner,
						   ListItem.ThemeCaseItem.BannerItem markTypeBanner,
						   ListItem.ThemeCaseItem.BannerItem evaluationBanner) {
			super();
			Intrinsics.checkNotNullParameter(itemID, "itemID");
			Intrinsics.checkNotNullParameter(courseID, "courseID");
			Intrinsics.checkNotNullParameter(name, "name");
			Intrinsics.checkNotNullParameter(subHeader, "subHeader");
			Intrinsics.checkNotNullParameter(type, "type");
			Intrinsics.checkNotNullParameter(banner, "banner");
			Intrinsics.checkNotNullParameter(markTypeBanner, "markTypeBanner");
			Intrinsics.checkNotNullParameter(evaluationBanner, "evaluationBanner");
			this.itemId = itemID;
			this.courseId = courseID;
			this.name = name;
			this.icon = icon;
			this.subHeader = subHeader;
			this.type = type;
			this.tag = tag;
			this.banner = banner;
			this.markTypeBanner = markTypeBanner;
			this.evaluationBanner = evaluationBanner;
		}
		
		public final String itemId;
		
		public final String courseId;
		
		public final String name;
		
		public final int icon;
		
		public final String subHeader;
		
		public final Payload.PayloadType type;
		
		public final String tag;
		
		public final ListItem.ThemeCaseItem.BannerItem banner;
		
		public final ListItem.ThemeCaseItem.BannerItem markTypeBanner;
		
		public final ListItem.ThemeCaseItem.BannerItem evaluationBanner;
		
		
		public final String getItemId() {
			return this.itemId;
		}
		
		public final String getCourseId() {
			return this.courseId;
		}
		
		public final String getName() {
			return this.name;
		}
		
		public final int getIcon() {
			return this.icon;
		}
		
		public final String getSubHeader() {
			return this.subHeader;
		}
		
		public final Payload.PayloadType getType() {
			return this.type;
		}
		
		public final String getTag() {
			return this.tag;
		}
		
		public final ListItem.ThemeCaseItem.BannerItem getBanner() {
			return this.banner;
		}
		
		public final ListItem.ThemeCaseItem.BannerItem getMarkTypeBanner() {
			return this.markTypeBanner;
		}
		
		public final ListItem.ThemeCaseItem.BannerItem getEvaluationBanner() {
			return this.evaluationBanner;
		}
		
		@Override
		public String key() {
			// Uses name, subHeader and the texts of banner and markTypeBanner; ids, icon, type,
			// tag, banner types and evaluationBanner are left out, so changing only
			// evaluationBanner keeps the key.
			return ThemeCaseItem.class.getSimpleName() + name + subHeader + banner.getText() + markTypeBanner.getText();
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			// Type-only match, as for the header, summary and delimiter rows.
			return to instanceof ThemeCaseItem;
		}
		
		public String toString() {
			return "ThemeCase(itemID=" + this.itemId + ", courseID=" + this.courseId + ", name=" + this.name + ", icon=" + this.icon + ", subHeader=" + this.subHeader + ", type=" + this.type + ", tag=" + this.tag + ", banner=" + this.banner + ", markTypeBanner=" + this.markTypeBanner + ", evaluationBanner=" + this.evaluationBanner + ')';
		}
		
		public int hashCode() {
			int result = this.itemId.hashCode();
			result = ((((((result * 31 + this.courseId.hashCode()) * 31 + this.name.hashCode()) * 31 + this.icon) * 31 + this.subHeader.hashCode()) * 31 + this.type.hashCode()) * 31 + (this.tag == null ? 0 : this.tag.hashCode())) * 31 + this.banner.hashCode();
			result = (result * 31 + this.markTypeBanner.hashCode()) * 31 + this.evaluationBanner.hashCode();
			return result;
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.ThemeCaseItem)) {
				return false;
			} else {
				ThemeCaseItem item = (ListItem.ThemeCaseItem) other;
				if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
					return false;
				} else if (!Intrinsics.areEqual(this.courseId, item.courseId)) {
					return false;
				} else if (!Intrinsics.areEqual(this.name, item.name)) {
					return false;
				} else if (this.icon != item.icon) {
					return false;
				} else if (!Intrinsics.areEqual(this.subHeader, item.subHeader)) {
					return false;
				} else if (this.type != item.type) {
					return false;
				} else if (!Intrinsics.areEqual(this.tag, item.tag)) {
					return false;
				} else if (!Intrinsics.areEqual(this.banner, item.banner)) {
					return false;
				} else if (!Intrinsics.areEqual(this.markTypeBanner, item.markTypeBanner)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.evaluationBanner, item.evaluationBanner);
				}
			}
		}
		
		/**
		 * Returns the same field as getItemId.
		 */
		public final String itemId() {
			return this.itemId;
		}
		
		/**
		 * Text banner with a style type and an evaluation-icon flag; equals and hashCode cover all
		 * three, but ThemeCaseItem.key reads only its text.
		 */
		public static final class BannerItem {
			public BannerItem(String text, ListItem.ThemeCaseItem.BannerItem.BannerType type, boolean isEvaluationIcon) {
				super();
				Intrinsics.checkNotNullParameter(text, "text");
				Intrinsics.checkNotNullParameter(type, "type");
				this.text = text;
				this.type = type;
				this.hasEvaluationIcon = isEvaluationIcon;
			}
			
			public final String text;
			
			public final ListItem.ThemeCaseItem.BannerItem.BannerType type;

			public final boolean hasEvaluationIcon;
			
			
			public final String getText() {
				return this.text;
			}
			
			public final ListItem.ThemeCaseItem.BannerItem.BannerType getType() {
				return this.type;
			}
			
			public String toString() {
				return "Banner(text=" + this.text + ", type=" + this.type + ", hasEvaluationIcon=" + this.hasEvaluationIcon + ')';
			}
			
			public int hashCode() {
				int bResult = this.text.hashCode();
				bResult = (bResult * 31 + this.type.hashCode()) * 31;
				boolean hasEvaluationIcon = this.hasEvaluationIcon;
				return bResult + (hasEvaluationIcon ? 1 : 0);
			}
			
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof ListItem.ThemeCaseItem.BannerItem)) {
					return false;
				} else {
					BannerItem item = (ListItem.ThemeCaseItem.BannerItem) other;
					if (!Intrinsics.areEqual(this.text, item.text)) {
						return false;
					} else if (this.type != item.type) {
						return false;
					} else {
						return this.hasEvaluationIcon == item.hasEvaluationIcon;
					}
				}
			}
		
			public final boolean isEvaluationIcon() {
				return this.hasEvaluationIcon;
			}
			
			/**
			 * None is an ordinary constant, so a banner with no style still needs a non-null
			 * BannerType.
			 */
			public enum BannerType {
				Info,
				Mark,
				Danger,
				Notice,
				None
			}
		}
	}
	
	
	/**
	 * Plain title row; key, equals, hashCode and isSameItem all depend only on text.
	 */
	public static final class TitleItem extends ListItem {
		public TitleItem(String text) {
			super();
			Intrinsics.checkNotNullParameter(text, "text");
			this.text = text;
		}
		
		public final String text;
		
		
		public final String getText() {
			return this.text;
		}
		
		@Override
		public String key() {
			return TitleItem.class.getSimpleName() + text;
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			// Comparing text gives the same answer as comparing keys, since the key is the class
			// name plus text.
			return to instanceof TitleItem && Intrinsics.areEqual(text, ((TitleItem) to).text);
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.TitleItem)) {
				return false;
			} else {
				TitleItem item = (ListItem.TitleItem) other;
				if (!Intrinsics.areEqual(this.text, item.text)) {
					return false;
				} else {
					return true;
				}
			}
		}
		
		public int hashCode() {
			return this.text.hashCode();
		}
		
		public String toString() {
			return "Title(text=" + this.text + ')';
		}
	}
	
	
	/**
	 * Title row with a teacher name; both strings form the key, and the key decides isSameItem.
	 */
	public static final class TitleWithTeacherItem extends ListItem {
		public TitleWithTeacherItem(String title, String teacherName) {
			super();
			Intrinsics.checkNotNullParameter(title, "title");
			Intrinsics.checkNotNullParameter(teacherName, "teacherName");
			this.title = title;
			this.teacherName = teacherName;
		}
		
		public final String title;
		
		public final String teacherName;
		
		
		public final String getTitle() {
			return this.title;
		}
		
		public final String getTeacherName() {
			return this.teacherName;
		}
		
		@Override
		public String key() {
			// With no separator, title "ab" with teacher "c" and title "a" with teacher "bc" both
			// give "TitleWithTeacherItemabc", so isSameItem is true for them while equals is
			// false.
			return TitleWithTeacherItem.class.getSimpleName() + title + teacherName;
		}
		
		@Override
		public boolean isSameItem(ListItem to) {
			Intrinsics.checkNotNullParameter(to, "to");
			return to instanceof TitleWithTeacherItem && Intrinsics.areEqual(key(), to.key());
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ListItem.TitleWithTeacherItem)) {
				return false;
			} else {
				TitleWithTeacherItem item = (ListItem.TitleWithTeacherItem) other;
				if (!Intrinsics.areEqual(this.title, item.title)) {
					return false;
				} else if (!Intrinsics.areEqual(this.teacherName, item.teacherName)) {
					return false;
				} else {
					return true;
				}
			}
		}
		
		public int hashCode() {
			// Title hash times 31 plus teacher hash: "a" and "b" give 97*31+98 = 3105.
			return this.title.hashCode() * 31 + this.teacherName.hashCode();
		}
		
		public String toString() {
			return "TitleWithTeacher(title=" + this.title + ", teacherName=" + this.teacherName + ')';
		}
	}
}
