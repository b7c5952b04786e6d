/*
 * A custom View that shows a photo fitted inside the view and lets the user drag four corner
 * handles of a quadrilateral selection, with a 2x magnifier lens beside the dragged handle. The
 * selection is kept twice: selection holds corners relative to the unrotated image, and
 * viewSelection holds them relative to the drawn, rotated image in paintRect. Dragging changes
 * only viewSelection; normalizeSelection folds it back into selection, and rotateSelection
 * rebuilds viewSelection from selection whenever the angle, the options or the selection change.
 * Loading the bitmap also builds the lens shader, and updatePaintRect must follow each load
 * because the rectangle depends on the bitmap's aspect ratio. PhotoOptions carries path, angle,
 * selection and effects to and from JSON, and SavedState carries the corners through a Parcel.
 */
package com.tornetra.client.utils.customControls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import editing.EditElement;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.ui.BitmapUtils;
import imaging.PerspectiveUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tornetra.nschool.R;

import utils.DimensionUtils;

/** Кастомный view для редактирования фото */
public final class PhotoEditorView extends View {

    /**
     * Углы выделенной области
     */
    public enum Corner {
        /**
         * Declaration order runs clockwise from the top left, so ordinals 0 to 3 match the point
         * order used by rotateSelection, normalizeSelection, setSelection, getSelection and the
         * Parcel layout of SavedState.
         */
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft;

        /**
         * Возвращает список углов
         *
         * @return массив углов
         */
        public static Corner[] all() {
            // Returns a new array in the same order as values().
            return new Corner[]{TopLeft, TopRight, BottomRight, BottomLeft};
        }
    }

    /**
     * Параметры редактирования чтобы было удобно сохранять
     *
     * @property path Путь до картинки
     * @property rotate Угол поворота
     * @property selection Позиции углов выделения
     * @property effects Эффекты
     */
    public static final class PhotoOptions {
        /**
         * Compared by value: equals and hashCode use all four fields, so all four must be non-null
         * for them to run.
         */
        public final String path;
        public final float rotate;
        public final Map<Corner, PointF> selection;
        public final List<EditElement> effects;

        public PhotoOptions(String path, float rotate, Map<Corner, PointF> selection, List<EditElement> effects) {
            this.path = path;
            this.rotate = rotate;
            this.selection = selection;
            this.effects = effects;
        }

        public final List<EditElement> getEffects() {
            return effects;
        }

        public final String getPath() {
            return path;
        }

        public final float getRotate() {
            return rotate;
        }

        public final Map<Corner, PointF> getSelection() {
            return selection;
        }

        /**
         * Преобразования в JSON
         *
         * @return JSON-строка
         */
        public String toJson() {
            // Writes selection as an array of objects holding the corner ordinal with its x and y,
            // in the map's iteration order, and writes each effect through its own toJson;
            // PhotoOptionsCompanion.fromJson reads this same layout back. A JSONException is
            // rethrown unchanged without being declared.
            try {
                JSONObject resJSON = new JSONObject();

                resJSON.put("path", path);
                resJSON.put("rotate", Float.valueOf(rotate));

                JSONArray selectionJSONArray = new JSONArray();

                for (Map.Entry<Corner, PointF> corner : selection.entrySet()) {
                    JSONObject pointJSON = new JSONObject();

                    pointJSON.put("position", corner.getKey().ordinal());
                    pointJSON.put("x", Float.valueOf(corner.getValue().x));
                    pointJSON.put("y", Float.valueOf(corner.getValue().y));
                    selectionJSONArray.put(pointJSON);
                }
                resJSON.put("selection", selectionJSONArray);

                JSONArray effectsJSONArray = new JSONArray();

                for (EditElement el : effects) {
                    effectsJSONArray.put(el.toJson());
                }
                resJSON.put("effects", effectsJSONArray);

                return resJSON.toString();
            } catch (JSONException e) {
                throw PhotoOptions.<RuntimeException>rethrow(e);
            }
        }

        /**
         * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
         * which matches floatToIntBits in hashCode.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhotoOptions)) {
                return false;
            }
            PhotoOptions options = (PhotoOptions) other;
            return path.equals(options.path)
                    && Float.compare(rotate, options.rotate) == 0
                    && selection.equals(options.selection)
                    && effects.equals(options.effects);
        }

        /**
         * Combines the fields in the same order as equals with the multiplier 31, so equal options
         * always get equal hashes.
         */
        @Override
        public int hashCode() {
            return ((path.hashCode() * 31 + Float.floatToIntBits(rotate)) * 31 + selection.hashCode()) * 31 + effects.hashCode();
        }

        @Override
        public String toString() {
            return "PhotoOptions(path=" + path + ", rotate=" + rotate + ", selection=" + selection + ", effects=" + effects + ")";
        }

        // Пробрасывает исключение без обёртки
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Callers fix T as RuntimeException, and the unchecked cast to T lets a checked
            // exception leave without a throws clause. Erasure removes the cast at run time, so
            // the original exception object is thrown. The method never returns; callers write
            // throw before it only to satisfy the compiler.
            throw (T) thrown;
        }

        /**
         * Создание настроек из JSON
         */
        public static class PhotoOptionsCompanion {
            /**
             * Данные из JSON
             *
             * @param fromJson Строка содержащая данные
             * @return Из JSON
             */
            public PhotoOptions fromJson(String fromJson) {
                // Reads the layout written by toJson; a missing key or a wrong type raises
                // JSONException, which is rethrown unchecked. Selection entries keep their array
                // order, and a later entry with the same position overwrites an earlier one.
                try {
                    JSONObject optionsJSON = new JSONObject(fromJson);

                    String path = optionsJSON.getString("path");
                    float rotate = (float) optionsJSON.getDouble("rotate");

                    JSONArray selectionJSONArray = optionsJSON.getJSONArray("selection");
                    Map<Corner, PointF> selection = new LinkedHashMap<>();

                    for (int i = 0, len = selectionJSONArray.length(); i < len; i++) {
                        JSONObject pointJSONObject = selectionJSONArray.getJSONObject(i);
                        int position = pointJSONObject.getInt("position");
                        float x = (float) pointJSONObject.getDouble("x");
                        float y = (float) pointJSONObject.getDouble("y");

                        // position indexes Corner.values(), so any value outside 0 to 3 throws
                        // ArrayIndexOutOfBoundsException.
                        selection.put(Corner.values()[position], new PointF(x, y));
                    }

                    List<EditElement> effects = new ArrayList<>();
                    JSONArray effectsJSONArray = optionsJSON.getJSONArray("effects");

                    for (int i = 0, len = effectsJSONArray.length(); i < len; i++) {
                        effects.add(EditElement.Companion.fromJson(effectsJSONArray.getJSONObject(i)));
                    }

                    return new PhotoOptions(path, rotate, selection, effects);
                } catch (JSONException e) {
                    throw PhotoOptions.<RuntimeException>rethrow(e);
                }
            }
        }

        /**
         * Shared stateless instance through which callers reach fromJson.
         */
        public static final PhotoOptionsCompanion Companion = new PhotoOptionsCompanion();
    }

    // CONTANTS

    public final static int cornerInset = DimensionUtils.dpToPx(50);
    /**
     * Half the side of the square hit area around a handle in findCornerAt, and the radius of each
     * drawn handle circle, in pixels converted from density-independent units; cornerInset above
     * is the distance in pixels of the default corners from the edges of paintRect.
     */
    public final static int touchRadius = DimensionUtils.dpToPx(18);

    /**
     * Radius of the magnifier lens in pixels.
     */
    public final static float lensRadius = DimensionUtils.dpToPx(50);
    /**
     * Offset on each axis from a handle to the lens centre, one handle radius plus one lens
     * radius, so the lens circle does not cover the handle circle.
     */
    public final static float handleExtentX = touchRadius + lensRadius;
    public final static float handleExtentY = lensRadius + touchRadius;

    // STATE
    // effects, customRotate, selection and showSelection are private: Kotlin would otherwise
    // read and write the fields instead of the accessors below, which redraw the view and convert
    // between the list and map forms.

    private final List<EditElement> effects = new ArrayList<EditElement>();
    /**
     * Path of the image file; setImagePath and setOptions reload the bitmap from it, and
     * onSizeChanged reloads it at the new size.
     */
    public String imagePath = "";

    /**
     * Текущий угол поворота в виде float 0..360
     */
    private float customRotate = 0.0f;

    /**
     * Координаты углов выделенной области в виде
     * относительной величины (1.0 - вся ширина изображения)
     */
    private final Map<Corner, PointF>  selection = new LinkedHashMap<Corner, PointF>();


    /**
     * Координаты углов в относительных величинах области
     * отрисовки с учетом текущего поворота
     */
    public Map<Corner, PointF> viewSelection = new LinkedHashMap<Corner, PointF>();
    /**
     * While false, the selection is neither drawn nor returned by getEditResult; setShowSelection
     * changes it and triggers a redraw.
     */
    private boolean showSelection;

    // UI INTERNAL STATE

    /**
     * Текущий выбранный угол для перемещения
     */
    public Corner activeCorner;

    /**
     * Направление смещения лупы относительно каждого угла
     */
    public final Map<Corner, PointF> cornerSigns = MapsKt.mapOf(
            TuplesKt.to(Corner.TopLeft, new PointF(1.0F, 1.0F)),
            TuplesKt.to(Corner.TopRight, new PointF(-1.0F, 1.0F)),
            TuplesKt.to(Corner.BottomRight, new PointF(-1.0F, -1.0F)),
            TuplesKt.to(Corner.BottomLeft, new PointF(1.0F, -1.0F)));

    public final int cornerCount;

    /** Прошлая позиция нажатия для вычисления смещения */
    public Point lastTouch;

    /**
     * Область для отрисовки картинки
     */
    public Rect paintRect;
    /**
     * Bitmap last produced by loadBitmap, already rotated, or null when the view has no size or
     * loading failed; updatePaintRect and drawMagnifier read its dimensions.
     */
    public BitmapWithRotation loadedBitmap;

    // GRAPHICS

    public BitmapShader shader;
    /**
     * Centre of paintRect, recomputed in updatePaintRect.
     */
    public PointF center;
    /**
     * Local matrix of shader, reset and rebuilt on each magnifier draw; loadBitmap replaces
     * shader, shaderMatrix and shaderPaint together.
     */
    public Matrix shaderMatrix;

    /**
     * Draws the image; applyEffects sets its colour filter.
     */
    public final Paint imagePaint;
    /**
     * Stroke paint for the handles, the edges and the small ring at the lens centre.
     */
    public final Paint selectionPaint;
    public final Paint overlayPaint;

    /**
     * Fills the lens circle with the image through shader.
     */
    public Paint shaderPaint;

    // ANDROID

    public PhotoEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int count = 3;
        cornerCount = count;

        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint.Style style = Paint.Style.STROKE;

        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionPaint.setStyle(style);
        selectionPaint.setColor(-65281);
        selectionPaint.setStrokeWidth((float)DimensionUtils.dpToPx(2));

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        overlayPaint.setColor(2130706432);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.PhotoEditorView, 0, 0);
        attributes.recycle();
    }

    /**
     * Draws the bitmap stretched into paintRect, then the selection, then the lens, so the lens
     * covers any edge or handle beneath it. paintRect is set whenever a bitmap exists, because
     * both are produced together from the same non-zero size.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BitmapWithRotation bitmapWithRotation = loadedBitmap;
        if (bitmapWithRotation != null) {
            canvas.drawBitmap(bitmapWithRotation.getBitmap(), null, paintRect, imagePaint);
        }
        drawSelection(canvas);
        drawMagnifier(canvas);
    }

    /**
     * Only corner positions come back from the saved state; customRotate keeps its current value,
     * and viewSelection is rebuilt from the restored corners at that angle. viewSelection becomes
     * empty if the restored map does not hold exactly four corners.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            this.selection.clear();
            this.selection.putAll(savedState.getSelection());
            Map<Corner, PointF> rotatedSelection = rotateSelection(customRotate, this.selection);

            PhotoEditorView.this.viewSelection.clear();
            PhotoEditorView.this.viewSelection.putAll(rotatedSelection);
        }
    }

    /**
     * normalizeSelection runs first, so corners dragged since the last conversion are saved in
     * image coordinates. The entries are then copied into a new map sorted by corner;
     * writeToParcel reads corners in Corner.values() order anyway, so the Parcel layout does not
     * depend on this order.
     */
    @Override
    public Parcelable onSaveInstanceState() {

        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        normalizeSelection();
        Iterable<Map.Entry<Corner, PointF>> sortedEntries = CollectionsKt.sortedWith(selection.entrySet(), new EntryCornerOrderComparator());
        Map<Corner, PointF> sortedSelection = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10)), 16));

        for (Map.Entry<Corner, PointF> entry : sortedEntries) {
            Pair<Corner, PointF> kv = TuplesKt.to(entry.getKey(), entry.getValue());
            sortedSelection.put(kv.component1(), kv.component2());
        }
        savedState.setSelection(MapsKt.toMutableMap(sortedSelection));
        return savedState;

    }

    /**
     * The sample size chosen in loadBitmap and the fitted rectangle both depend on the view size,
     * so both are redone here, bitmap first.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadedBitmap = loadBitmap(imagePath, w, h, customRotate);
        updatePaintRect(w, h);
    }

    //Touch events
    @Override
    public boolean onTouchEvent(MotionEvent motionevent)
    {
        // A null event returns false and is not consumed; every other event returns true.
        if(motionevent == null)
            return false;
        int action = motionevent.getAction();
        Point touchPoint = new Point((int)motionevent.getX(), (int)motionevent.getY());
        Corner corner;
        // Action codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE; other
        // codes only cause a redraw.
        switch (action) {
            case 0:
                // A press picks the handle under the finger, or null, after which moves only track
                // lastTouch.
                corner = findCornerAt(touchPoint);
                activeCorner = corner;
                lastTouch = touchPoint;
                break;
            case 1:
                activeCorner = null;
                lastTouch = null;
                break;
            case 2:
                if(lastTouch != null)
                {
                    // delta is last minus current, so base minus delta adds the finger's movement:
                    // last (100,100) and now (110,95) give delta (-10,5), and a handle at
                    // (200,300) moves to (210,295).
                    Point delta = subtractPoints(lastTouch, touchPoint);
                    Corner cc = activeCorner;
                    if(cc != null)
                    {
                        Point basePos = null;
                        PointF selection = viewSelection.get(cc);
                        if(selection != null)
                        {
                            // The handle moves from its rounded screen position, so its normalized
                            // value is snapped to whole pixels on each move.
                            basePos = toScreenPoint(selection, this.paintRect);
                        }
                        Point newPoint = PhotoEditorView.this.subtractOrNull(basePos, delta);
                        if(newPoint != null)
                        {
                            PointF normalizedPoint = toNormalizedPoint(newPoint, this.paintRect);
                            // Clamping works in normalized units after converting back, keeping
                            // the corner inside the image and on its side of the opposite corners.
                            constrainPoint(normalizedPoint, cc);
                            viewSelection.put(cc, normalizedPoint);
                        }
                    }
                    // lastTouch advances even without an active handle, so each move applies only
                    // the movement since the previous event.
                    lastTouch = touchPoint;
                }
                break;
        }

        invalidate();
        return true;
    }

    // HELPERS

    /**
     * Преобразования в экранные величины
     *
     * @param normalizedPoint Значение в относительных единицах
     * @param paintRect Область отрисовки
     * @return Точка
     */
    public final Point toScreenPoint(PointF normalizedPoint, Rect paintRect) {
        // Scales by the rectangle's size and offsets by its top-left corner, rounding to whole
        // pixels: x 0.5 in a rectangle with left 10 and width 200 gives 110. Values outside 0 to 1
        // map outside the rectangle.
        return new Point(MathKt.roundToInt(paintRect.left + (float) paintRect.width() * normalizedPoint.x),
                MathKt.roundToInt(paintRect.top + (float) paintRect.height() * normalizedPoint.y));
    }

    /**
     * Преобразование в относительные величины
     *
     * @param point Точка
     * @param rect Область оторисовки
     * @return Ноормализованное значение
     */
    public final PointF toNormalizedPoint(Point point, Rect rect) {
        // Inverse of toScreenPoint: 110 in a rectangle with left 10 and width 200 gives 0.5. A
        // rectangle of zero width or height yields infinite or NaN values from the float division.
        return new PointF(((float) (point.x - rect.left)) / (float) rect.width(),
                ((float) (point.y - rect.top)) / (float) rect.height());
    }

    /**
     * A null first point gives (0,0), so a move without a prior press shifts nothing; the second
     * point must not be null.
     */
    public final Point subtractPoints(Point point1, Point point2) {
        return point1 == null ?
                new Point(0, 0) : new Point(point1.x - point2.x, point1.y - point2.y);
    }

    /**
     * Returns null when the first point is null, which lets onTouchEvent skip the move when the
     * active corner has no stored position.
     */
    public final Point subtractOrNull(Point point1, Point point2) {
        if (point1 != null) {
            return new Point(point1.x - point2.x, point1.y - point2.y);
        } else {
            return null;
        }
    }

    /**
     * Установка эффектов и фильтра цвета для изображения
     *
     * @param newEffects Эффекты
     */
    public final void applyEffects(List<? extends EditElement> newEffects) {
        // Replaces the stored list and builds one colour matrix from all the effects for
        // imagePaint. It does not redraw; setEffects and setOptions invalidate afterwards.
        effects.clear();
        effects.addAll(newEffects);
        ColorMatrix matrix = EditElement.Companion.createColorMatrix(effects);
        imagePaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * Перевод выделения из повернутых координат в координаты исходного изображения
     */
    public final void normalizeSelection() {
        // Works only on a full set of four corners; otherwise selection is left unchanged.
        if (viewSelection.size() != 4) {
            return;
        }
        // Sorting by ordinal puts the points in the order TopLeft, TopRight, BottomRight,
        // BottomLeft, whatever order they were inserted in, such as the different default order in
        // drawSelection.
        Iterable<Map.Entry<Corner, PointF>> sortedEntries = CollectionsKt.sortedWith(viewSelection.entrySet(), new EntryOrdinalOrderComparator());
        List<PointF> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
        for (Map.Entry<Corner, PointF> entry : sortedEntries) {
            points.add(entry.getValue());
        }
        List<PointF> normalized = new ArrayList<>();
        float angle = customRotate;
        PointF last;
        // Each quarter-turn range undoes the rotation in two parts: each point is mapped back into
        // unrotated coordinates, and the corner roles shift around the clockwise order. From 90 to
        // below 180, image corner i takes view corner i+1, and (x, y) becomes (y, 1 - x): a view
        // TopRight at (0.8, 0.2) becomes the image TopLeft at (0.2, 0.2).
        if (angle >= 90.0F && angle < 180.0F) {
            normalized.add(0, new PointF(points.get(1).y, 1.0F - points.get(1).x));
            normalized.add(1, new PointF(points.get(2).y, 1.0F - points.get(2).x));
            normalized.add(2, new PointF(points.get(3).y, 1.0F - points.get(3).x));
            last = new PointF(points.get(0).y, 1.0F - points.get(0).x);
        } else if (angle >= 180.0F && angle < 270.0F) {
            normalized.add(0, new PointF(1.0F - points.get(2).x, 1.0F - points.get(2).y));
            normalized.add(1, new PointF(1.0F - points.get(3).x, 1.0F - points.get(3).y));
            normalized.add(2, new PointF(1.0F - points.get(0).x, 1.0F - points.get(0).y));
            last = new PointF(1.0F - points.get(1).x, 1.0F - points.get(1).y);
        } else if (angle >= 270.0F && angle < 360.0F) {
            normalized.add(0, new PointF(1.0F - points.get(3).y, points.get(3).x));
            normalized.add(1, new PointF(1.0F - points.get(0).y, points.get(0).x));
            normalized.add(2, new PointF(1.0F - points.get(1).y, points.get(1).x));
            last = new PointF(1.0F - points.get(2).y, points.get(2).x);
        } else {
            // New PointF objects keep selection from sharing points with viewSelection.
            normalized.add(0, new PointF(points.get(0).x, points.get(0).y));
            normalized.add(1, new PointF(points.get(1).x, points.get(1).y));
            normalized.add(2, new PointF(points.get(2).x, points.get(2).y));
            last = new PointF(points.get(3).x, points.get(3).y);
        }
        normalized.add(3, last);
        // Values are written by ordinal, so the resulting map is again in clockwise order from
        // TopLeft.
        Corner[] corners = Corner.values();
        Map<Corner, PointF> normalizedSelection = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(corners.length), 16));
        for (Corner corner : corners) {
            normalizedSelection.put(corner, normalized.get(corner.ordinal()));
        }
        selection.clear();
        selection.putAll(normalizedSelection);
    }

    /**
     * Функция установки нового изображения
     *
     * @param imagePath Путь до картинки
     */
    public final void setImagePath(String imagePath) {
        // Loads at the current size; before layout the width is 0, so loadBitmap returns null and
        // onSizeChanged loads the image later.
        this.imagePath = imagePath;
        this.loadedBitmap = loadBitmap(this.imagePath, this.getWidth(), this.getHeight(), this.customRotate);
        this.updatePaintRect(this.getWidth(), this.getHeight());
        this.invalidate();
    }

    /**
     * Функция установки нового состояния view
     *
     * @param options Настройки редактирования
     */
    public final void setOptions(PhotoEditorView.PhotoOptions options) {
        // Path and angle are set before loading because loadBitmap rotates the image by
        // customRotate. The options' selection and effects are copied, so later changes to those
        // collections do not reach the view.
        this.imagePath = options.path;
        this.customRotate = options.rotate;
        this.loadedBitmap = loadBitmap(this.imagePath, this.getWidth(), this.getHeight(), this.customRotate);
        this.updatePaintRect(this.getWidth(), this.getHeight());
        Map<Corner, PointF> optionSelection = new LinkedHashMap<>(options.selection);
        List<EditElement> optionEffects = new ArrayList<>(options.effects);
        this.selection.clear();
        this.selection.putAll(optionSelection);
        // viewSelection is derived from the new image-relative corners at the new angle, and stays
        // empty unless exactly four corners were given.
        Map<Corner, PointF> selection = rotateSelection(this.customRotate, this.selection);
        this.viewSelection.clear();
        this.viewSelection.putAll(selection);
        // The selection is shown only with at least four corners, so options saved with an empty
        // map hide it.
        this.setShowSelection(optionSelection.size() >= 4);
        this.applyEffects(optionEffects);
        this.invalidate();
    }

    /**
     * Получение результатов редактирования
     *
     * @return Редактирование
     */
    public final PhotoEditorView.PhotoOptions getEditResult() {
        // Folds drag changes into selection first. The returned options hold the view's own
        // selection map and effects list rather than copies, or an empty map when the selection is
        // hidden.
        this.normalizeSelection();
        return new PhotoEditorView.PhotoOptions(this.imagePath, this.customRotate, this.showSelection ? this.selection : MapsKt.<Corner, PointF>emptyMap(), effects);
    }

    public final float getCustomRotate() {
        return customRotate;
    }

    /**
     * Установка угла поворота
     *
     * @param angle Угол поворота
     */
    public final void setCustomRotate(float angle) {
        // The current drag state must be converted back with the old angle first; afterwards
        // viewSelection is rebuilt from selection at the new angle.
        this.normalizeSelection();
        float a;
        // Reduces the angle into the range 0 to below 360 by whole turns: 450 becomes 90, and -90
        // becomes 270.
        for (a = angle; a >= 360.0F; a -= 360.0F) ;
        this.customRotate = a;
        while (this.customRotate < 0.0F) {
            this.customRotate += 360.0F;
        }

        // The bitmap is reloaded already rotated, and its new aspect ratio may change paintRect.
        this.loadedBitmap = loadBitmap(this.imagePath, this.getWidth(), this.getHeight(), this.customRotate);
        this.updatePaintRect(this.getWidth(), this.getHeight());
        Map<Corner, PointF> selection = rotateSelection(this.customRotate, this.selection);
        this.viewSelection.clear();
        this.viewSelection.putAll(selection);
        this.invalidate();
    }

    /**
     * Returns a copy, so callers cannot change the view's list.
     */
    public final List<EditElement> getEffects() {
        return CollectionsKt.toMutableList(effects);
    }

    /**
     * Unlike applyEffects, this also redraws.
     */
    public final void setEffects(List<? extends EditElement> effects) {
        applyEffects(effects);
        invalidate();
    }

    /**
     * Получение позиций точек выделения
     *
     * @return Список с позициями
     */
    public final List<PointF> getSelection() {
        // Returns the image-relative corners in clockwise order from TopLeft, because the enum's
        // natural order equals ordinal order; the list holds no points while selection is empty.
        this.normalizeSelection();
        Iterable<Map.Entry<Corner, PointF>> sortedEntries = CollectionsKt.sortedWith(this.selection.entrySet(), new EntryCornerComparator());
        ArrayList<PointF> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));

        for (Map.Entry<Corner, PointF> entry : sortedEntries) {
            points.add(entry.getValue());
        }

        return points;
    }

    /**
     * Установка позиций для точек выделения
     *
     * @param points Позиции точек
     */
    public final void setSelection(List<? extends PointF> points) {
        // A non-empty list must hold at least four points, read by index in clockwise order from
        // TopLeft; fewer throw IndexOutOfBoundsException, and extra points are ignored. An empty
        // list clears selection but leaves viewSelection and the display unchanged.
        this.selection.clear();
        if (!points.isEmpty()) {
            Corner[] corners = Corner.values();
            Map<Corner, PointF> newSelection = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(corners.length), 16));

            for (Corner corner : corners) {
                newSelection.put(corner, points.get(corner.ordinal()));
            }

            this.selection.putAll(newSelection);
            Map<Corner, PointF> rotatedSelection = rotateSelection(this.customRotate, this.selection);
            this.viewSelection.clear();
            this.viewSelection.putAll(rotatedSelection);
            this.invalidate();
        }
    }

    public final boolean getShowSelection() {
        return showSelection;
    }

    /**
     * Redraws only when the value actually changes.
     */
    public final void setShowSelection(boolean showSelection) {
        if (showSelection != this.showSelection) {
            invalidate();
            this.showSelection = showSelection;
        }
    }

    /**
     * Вовзращение выделение под нужным углом
     *
     * @param angle Угол
     * @param r_selection Позиции точек
     * @return Новые позиции точек
     */
    public final Map<Corner, PointF> rotateSelection(float angle, Map<Corner, PointF> r_selection) {
        // Returns an empty map unless exactly four corners are given. Points go to
        // PerspectiveUtils.rotatePoints in clockwise order from TopLeft, and its result is read
        // back by the same indices, so it must hold at least four points in that order.
        if (r_selection.size() != 4) {
            return MapsKt.emptyMap();
        } else {
            Iterable<Map.Entry<Corner, PointF>> sortedEntries = CollectionsKt.sortedWith(r_selection.entrySet(), new EntryOrdinalComparator());

            List<PointF> selection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));

            for (Map.Entry<Corner, PointF> entry : sortedEntries) {
                selection.add(entry.getValue());
            }
            List<PointF> points = (PerspectiveUtils.Companion.rotatePoints(selection, angle));

            Corner[] values = Corner.values();
            Map<Corner, PointF> result = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));

            for (Corner element : values) {
                result.put(element, points.get(element.ordinal()));
            }

            return result;
        }
    }

    /**
     * Загрузка нового изображения с поворотом
     *
     * @param path Путь до картинки
     * @param width Ширина доступной области
     * @param height Высота доступной области
     * @param angle Угол поворота
     * @return Изображение с углом поворота или null, если загрузить не удалось
     */
    public final PhotoEditorView.BitmapWithRotation loadBitmap(String path, int width, int height, float angle) {
        // A zero width or height returns null at once, so a view that is not laid out has no
        // bitmap. The first decode reads only the image size, which sets the sample size for the
        // real decode.
        if (height != 0 && width != 0) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bitmapOptions);
            int photoWidth = bitmapOptions.outWidth;
            int photoHeight = bitmapOptions.outHeight;

            // Downscales by the smaller of the two integer size ratios, never below 1: a 4000x3000
            // photo in a 1000x1000 view gives min(4, 3) = 3, while in a 1080x1920 view min(3, 1)
            // gives 1. BitmapFactory rounds the value down to a power of two, so 3 decodes at half
            // size.
            int sampleSize = Math.max(1, Math.min(photoWidth / width, photoHeight / height));
            bitmapOptions.inJustDecodeBounds = false;
            bitmapOptions.inSampleSize = sampleSize;
            bitmapOptions.inPurgeable = true;

            try {
                ExifInterface exif = new ExifInterface(path);
                int orientation;
                // EXIF orientations 3, 6 and 8 stand for turns of 180, 90 and 270 degrees; any
                // other value, including the mirrored ones, adds no rotation.
                orientation = exif.getAttributeInt("Orientation", 1);
                float rotate = 0.0f;
                switch (orientation) {
                    case 3:
                        rotate = 180.0f;
                        break;
                    case 6:
                        rotate = 90.0f;
                        break;
                    case 8:
                        rotate = 270.0f;
                }

                // The file's own orientation and the user's angle are combined modulo 360: 90 from
                // EXIF plus 270 gives 0.
                rotate = (rotate + angle) % 360;
                Bitmap bitmap = BitmapFactory.decodeFile(path, bitmapOptions);
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    matrix.preRotate(rotate);
                    // The shader wraps the same rotated bitmap that onDraw shows, so the lens
                    // samples the same pixels; CLAMP repeats edge pixels beyond the bitmap's
                    // bounds.
                    BitmapWithRotation bitmapWithRotation = new BitmapWithRotation(BitmapUtils.rotateBitmap(bitmap, rotate), rotate);
                    this.shader = new BitmapShader(bitmapWithRotation.getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    this.shaderMatrix = new Matrix();
                    Paint paint = new Paint();
                    BitmapShader shader = this.shader;

                    paint.setShader((Shader) shader);
                    shaderPaint = paint;
                    return bitmapWithRotation;
                }
            } catch (Exception e) {
                // Any failure while reading EXIF data or decoding yields null instead of an
                // exception, and the previous shader stays in place.
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Переопределение размера доступной области
     *
     * @param width Новая ширина
     * @param height Новая высота
     */
    public final void updatePaintRect(int width, int height) {
        // Fits the bitmap inside the view keeping its aspect ratio and centres it; without a
        // bitmap a 1x1 size is assumed, which gives the largest centred square. A zero size leaves
        // paintRect and center unchanged.
        if (height != 0 && width != 0) {
            Bitmap bitmap;
            float bitmapWidth;
            if (this.loadedBitmap != null && (bitmap = this.loadedBitmap.getBitmap()) != null) {
                bitmapWidth = (float) bitmap.getWidth();
            } else {
                bitmapWidth = 1.0F;
            }
            float bitmapHeight;
            if (this.loadedBitmap != null && (bitmap = this.loadedBitmap.getBitmap()) != null) {
                bitmapHeight = (float) bitmap.getHeight();
            } else {
                bitmapHeight = 1.0F;
            }
            // If the view is relatively narrower than the bitmap, the width is filled, otherwise
            // the height: a 1000x2000 view and a 3000x2000 bitmap compare 0.5 with 1.5, so the
            // image becomes 1000 wide and about 667 high.
            PointF newSize = (float) width / (float) height < bitmapWidth / bitmapHeight ?
                    new PointF((float) width, bitmapHeight * (float) width / bitmapWidth) :
                    new PointF(bitmapWidth * (float) height / bitmapHeight, (float) height);
            // The offsets split the spare space evenly; in that example yOffset is about 667,
            // giving the rectangle (0, 667, 1000, 1333).
            float xOffset = ((float) width - newSize.x) / (float) 2;
            float yOffset = ((float) height - newSize.y) / (float) 2;
            this.paintRect = new Rect(MathKt.roundToInt(xOffset), MathKt.roundToInt(yOffset), MathKt.roundToInt(xOffset + newSize.x), MathKt.roundToInt(yOffset + newSize.y));
            Rect rect = this.paintRect;

            this.center = new PointF((float) rect.centerX(), (float) rect.centerY());
        }
    }

    /**
     * Находит угол, в радиусе касания которого находится точка
     *
     * @param point Нужная точка
     * @return Угол или null
     */
    public final Corner findCornerAt(Point point) {
        // Hit testing uses a square of side 2 * touchRadius around each handle, not the drawn
        // circle. Corners are checked in viewSelection's iteration order, so where hit areas
        // overlap, the corner inserted first wins.
        List<Pair<Corner, Point>> screenCorners = new ArrayList<>(viewSelection.size());

        for (Map.Entry<Corner, PointF> entry : viewSelection.entrySet()) {
            screenCorners.add(TuplesKt.to(entry.getKey(), this.toScreenPoint(entry.getValue(), this.paintRect)));
        }

        for (Pair<Corner, Point> screenCorner : screenCorners) {
            Point screenPoint = screenCorner.component2();
            if (Math.abs(screenPoint.x - point.x) <= touchRadius && Math.abs(screenPoint.y - point.y) <= touchRadius) {
                return screenCorner.component1();
            }
        }
        return null;
    }

    /**
     * Переопределятет новое положение корнера
     *
     * @param point Новая позиция угла
     * @param corner Угол
     */
    public final void constrainPoint(PointF point, Corner corner) {

        // Changes point in place. It first clamps both coordinates into 0..1, then keeps the
        // corner on its own side of the two opposite corners on each axis, using 0 or 1 when a
        // neighbour is missing.
        if (point.x < 0.0F) {
            point.x = 0.0F;
        }

        if (point.x > 1.0F) {
            point.x = 1.0F;
        }

        if (point.y < 0.0F) {
            point.y = 0.0F;
        }

        if (point.y > 1.0F) {
            point.y = 1.0F;
        }

        PointF neighbour;
        switch (corner) {
            // TopLeft may not pass right of TopRight or BottomRight, nor below BottomRight or
            // BottomLeft. Successive checks give the minimum: x 0.9 with TopRight at 0.7 and
            // BottomRight at 0.6 ends at 0.6.
            case TopLeft:
                neighbour = viewSelection.get(Corner.TopRight);
                float topRightX = neighbour != null ? neighbour.x : 1.0F;

                if (point.x > topRightX) {
                    neighbour = viewSelection.get(Corner.TopRight);
                    point.x = neighbour != null ? neighbour.x : 1.0F;
                }

                neighbour = viewSelection.get(Corner.BottomRight);
                float bottomRightX = neighbour != null ? neighbour.x : 1.0F;

                if (point.x > bottomRightX) {
                    neighbour = viewSelection.get(Corner.BottomRight);
                    point.x = neighbour != null ? neighbour.x : 1.0F;
                }

                neighbour = viewSelection.get(Corner.BottomRight);
                float bottomRightY = neighbour != null ? neighbour.y : 1.0F;


                if (point.y > bottomRightY) {
                    neighbour = viewSelection.get(Corner.BottomRight);
                    point.y = neighbour != null ? neighbour.y : 1.0F;
                }

                neighbour = viewSelection.get(Corner.BottomLeft);
                float bottomLeftY = neighbour != null ? neighbour.y : 1.0F;

                if (point.y > bottomLeftY) {
                    neighbour = viewSelection.get(Corner.BottomLeft);
                    point.y = neighbour != null ? neighbour.y : 1.0F;
                }

                return;
            // TopRight stays right of both left corners and above both bottom corners.
            case TopRight:
                neighbour = viewSelection.get(Corner.TopLeft);
                float topLeft2X = neighbour != null ? neighbour.x : 0.0F;
                if (point.x < topLeft2X) {
                    neighbour = viewSelection.get(Corner.TopLeft);
                    point.x = neighbour != null ? neighbour.x : 0.0F;
                }

                neighbour = viewSelection.get(Corner.BottomLeft);
                float bottomLeft2X = neighbour != null ? neighbour.x : 0.0F;
                if (point.x < bottomLeft2X) {
                    neighbour = viewSelection.get(Corner.BottomLeft);
                    point.x = neighbour != null ? neighbour.x : 0.0F;
                }

                neighbour = viewSelection.get(Corner.BottomRight);

                float bottomRight2Y = neighbour != null ? neighbour.y : 1.0F;

                if (point.y > bottomRight2Y) {
                    neighbour = viewSelection.get(Corner.BottomRight);
                    point.y = neighbour != null ? neighbour.y : 1.0F;
                }

                neighbour = viewSelection.get(Corner.BottomLeft);
                float bottomLeft2Y = neighbour != null ? neighbour.y : 1.0F;

                if (point.y > bottomLeft2Y) {
                    neighbour = viewSelection.get(Corner.BottomLeft);
                    point.y = neighbour != null ? neighbour.y : 1.0F;
                }

                return;
            // BottomRight stays right of both left corners and below both top corners.
            case BottomRight:
                neighbour = viewSelection.get(Corner.TopLeft);
                float topLeft3X = neighbour != null ? neighbour.x : 0.0F;
                if (point.x < topLeft3X) {
                    neighbour = viewSelection.get(Corner.TopLeft);
                    point.x = neighbour != null ? neighbour.x : 0.0F;
                }

                neighbour = viewSelection.get(Corner.BottomLeft);
                float bottomLeft3X = neighbour != null ? neighbour.x : 0.0F;
                if (point.x < bottomLeft3X) {
                    neighbour = viewSelection.get(Corner.BottomLeft);
                    point.x = neighbour != null ? neighbour.x : 0.0F;
                }

                neighbour = viewSelection.get(Corner.TopRight);
                float topRightY = neighbour != null ? neighbour.y : 0.0F;
                if (point.y < topRightY) {
                    neighbour = viewSelection.get(Corner.TopRight);
                    point.y = neighbour != null ? neighbour.y : 0.0F;
                }

                neighbour = viewSelection.get(Corner.TopLeft);
                float topLeft3Y = neighbour != null ? neighbour.y : 0.0F;
                if (point.y < topLeft3Y) {
                    neighbour = viewSelection.get(Corner.TopLeft);
                    point.y = neighbour != null ? neighbour.y : 0.0F;
                    return;
                }

                return;
            // BottomLeft stays left of both right corners and below both top corners.
            case BottomLeft:
                neighbour = viewSelection.get(Corner.TopRight);
                float topRight2X = neighbour != null ? neighbour.x : 1.0F;
                if (point.x > topRight2X) {
                    neighbour = viewSelection.get(Corner.TopRight);
                    point.x = neighbour != null ? neighbour.x : 1.0F;
                }

                neighbour = viewSelection.get(Corner.BottomRight);
                float bottomRight3X = neighbour != null ? neighbour.x : 1.0F;
                if (point.x > bottomRight3X) {
                    neighbour = viewSelection.get(Corner.BottomRight);
                    point.x = neighbour != null ? neighbour.x : 1.0F;
                }

                neighbour = viewSelection.get(Corner.TopRight);

                float topRight2Y = neighbour != null ? neighbour.y : 0.0F;

                if (point.y < topRight2Y) {
                    neighbour = viewSelection.get(Corner.TopRight);
                    point.y = neighbour != null ? neighbour.y : 0.0F;
                }

                neighbour = viewSelection.get(Corner.TopLeft);
                if (point.y < (neighbour != null ? neighbour.y : 0.0F)) {
                    neighbour = viewSelection.get(Corner.TopLeft);
                    point.y = neighbour != null ? neighbour.y : 0.0F;
                }
        }

    }

    /**
     * Отрисовка выделенной области
     *
     * @param canvas Холст для рисования
     */
    public final void drawSelection(Canvas canvas) {
        // While the selection is hidden, nothing is drawn and no default corners are created.
        if (!this.showSelection) {
            return;
        }

        // With no corners yet, four defaults are placed cornerInset pixels in from each edge of
        // paintRect, only in viewSelection; the next normalizeSelection fills selection from them.
        // With a cornerInset of 150 px and a rectangle 1000 wide, x becomes 0.15 and 0.85.
        if (this.viewSelection.isEmpty()) {
            this.viewSelection.put(Corner.TopLeft, this.toNormalizedPoint(new Point(this.paintRect.left + PhotoEditorView.cornerInset, this.paintRect.top + PhotoEditorView.cornerInset), this.paintRect));
            this.viewSelection.put(Corner.TopRight, this.toNormalizedPoint(new Point(this.paintRect.right - PhotoEditorView.cornerInset, this.paintRect.top + PhotoEditorView.cornerInset), this.paintRect));
            this.viewSelection.put(Corner.BottomLeft, this.toNormalizedPoint(new Point(this.paintRect.left + PhotoEditorView.cornerInset, this.paintRect.bottom - PhotoEditorView.cornerInset), this.paintRect));
            this.viewSelection.put(Corner.BottomRight, this.toNormalizedPoint(new Point(this.paintRect.right - PhotoEditorView.cornerInset, this.paintRect.bottom - PhotoEditorView.cornerInset), this.paintRect));
        }

        for (Map.Entry<Corner, PointF> entry : this.viewSelection.entrySet()) {
            this.drawHandle(canvas, this.toScreenPoint(entry.getValue(), this.paintRect));
        }

        // The edges join the corners in clockwise order and close the quadrilateral; an edge is
        // skipped when either end is missing.
        this.drawEdge(canvas, Corner.TopLeft, Corner.TopRight, this.viewSelection);
        this.drawEdge(canvas, Corner.TopRight, Corner.BottomRight, this.viewSelection);
        this.drawEdge(canvas, Corner.BottomRight, Corner.BottomLeft, this.viewSelection);
        this.drawEdge(canvas, Corner.BottomLeft, Corner.TopLeft, this.viewSelection);

    }

    /**
     * Handle outline, whose radius matches the hit area in findCornerAt.
     */
    public final void drawHandle(Canvas canvas, Point point) {
        canvas.drawCircle((float) point.x, (float) point.y, (float) touchRadius, this.selectionPaint);
    }

    /**
     * Отрисовка лупы
     *
     * @param canvas Холст для рисования
     */
    public final void drawMagnifier(Canvas canvas) {
        // Draws only while a handle is being dragged and after a bitmap and its shader have been
        // loaded.
        Corner corner = this.activeCorner;
        if (corner != null) {
            PointF point = this.viewSelection.get(corner);
            if (point != null && this.shaderMatrix != null && this.shader != null && this.shaderPaint != null) {
                Bitmap bitmap;
                int bitmapWidth;
                if (this.loadedBitmap != null && (bitmap = this.loadedBitmap.getBitmap()) != null) {
                    bitmapWidth = bitmap.getWidth();
                } else {
                    bitmapWidth = 1;
                }
                int bitmapHeight;
                if (this.loadedBitmap != null && (bitmap = this.loadedBitmap.getBitmap()) != null) {
                    bitmapHeight = bitmap.getHeight();
                } else {
                    bitmapHeight = 1;
                }

                // The corner in bitmap pixels, since the shader's coordinates are bitmap pixels.
                PointF bitmapPoint = new PointF(point.x * bitmapWidth, point.y * bitmapHeight);
                Point screenPoint = this.toScreenPoint(point, this.paintRect);

                // cornerSigns places the lens toward the inside of the selection, for example down
                // and to the right of TopLeft.
                PointF sign = this.cornerSigns.get(corner);
                float signX = sign != null ? sign.x : 0.0F;
                sign = this.cornerSigns.get(corner);
                float signY = sign != null ? sign.y : -1.0F;

                // Scaling by 2 about pivot p maps bitmap point b to 2b - p. The pivot here is 2b -
                // lens, where lens is the lens centre computed below, so b lands exactly on the
                // lens centre and the lens shows the area around the corner magnified.
                this.shaderMatrix.reset();
                this.shaderMatrix.postScale(2.0F, 2.0F,
                        bitmapPoint.x - (screenPoint.x + signX * handleExtentX - bitmapPoint.x),
                        bitmapPoint.y - (screenPoint.y + signY * handleExtentY - bitmapPoint.y));
                this.shader.setLocalMatrix(this.shaderMatrix);

                float lensX = screenPoint.x + signX * handleExtentX;
                float lensY = screenPoint.y + signY * handleExtentY;
                // The lens is filled through the shader, then a small ring at its centre marks the
                // corner's position.
                canvas.drawCircle(lensX, lensY, lensRadius, this.shaderPaint);
                canvas.drawCircle(lensX, lensY, (float) DimensionUtils.dpToPx(2), this.selectionPaint);
            }
        }

    }

    /**
     * Отррисовка границ выделенной области
     *
     * @param canvas Холст для рисования
     * @param corner1 Первый корер
     * @param corner2 Второй корнер
     * @param points Позиции углов в относительных величинах
     */
    public final void drawEdge(Canvas canvas, Corner corner1, Corner corner2, Map<Corner, PointF> points) {
        // Draws a line between the two corners' screen positions only when both are present in
        // points.
        PointF point1 = points.get(corner1);
        if (point1 != null) {
            Point screenPoint1 = this.toScreenPoint(point1, this.paintRect);
            if (screenPoint1 != null) {
                PointF point2 = points.get(corner2);
                if (point2 != null) {
                    Point screenPoint2 = this.toScreenPoint(point2, this.paintRect);
                    if (screenPoint2 != null) {
                        float startX = (float) screenPoint1.x;
                        int startY = screenPoint1.y;
                        int endX = screenPoint2.x;
                        int endY = screenPoint2.y;
                        canvas.drawLine(startX, (float) startY, (float) endX, (float) endY, this.selectionPaint);
                    }
                }
            }
        }

    }

    /**
     * Pairs a decoded bitmap with the rotation passed with it to BitmapUtils.rotateBitmap, which
     * is the EXIF orientation plus the view's angle, modulo 360.
     */
    public static final class BitmapWithRotation {
        public final Bitmap bitmap;
        public final float rotation;

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public BitmapWithRotation(Bitmap bitmap, float rotate) {
            this.bitmap = bitmap;
            this.rotation = rotate;
        }

        /**
         * Equal when the bitmaps are equal and the rotations compare equal under Float.compare.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BitmapWithRotation) {
                    BitmapWithRotation b = (BitmapWithRotation) other;
                    if (this.bitmap.equals(b.bitmap) && Float.compare(this.rotation, b.rotation) == 0) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return bitmap.hashCode() * 31 + Float.floatToIntBits(rotation);
        }

        @Override
        public String toString() {
            return "BitmapWithParameters(bitmap=" + bitmap + ", rotate=" + rotation + ")";
        }
    }

    /**
     * Сохраняемое состояние view с позициями углов выделения
     */
    public static final class SavedState extends View.BaseSavedState {
        /**
         * Required by Parcelable; rebuilds the state through the Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * Image-relative corner positions; empty until onSaveInstanceState sets it or the Parcel
         * constructor fills it.
         */
        public Map<Corner, PointF> selection = new LinkedHashMap<>();

        /**
         * Reads four x, y pairs in Corner.values() order, matching writeToParcel, so the result
         * always holds all four corners.
         */
        public SavedState(Parcel parcel) {
            super(parcel);
            for (Corner corner : Corner.values()) {
                float x = parcel.readFloat();
                float y = parcel.readFloat();
                selection.put(corner, new PointF(x, y));
            }
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public final Map<Corner, PointF> getSelection() {
            return selection;
        }

        public final void setSelection(Map<Corner, PointF> selection) {
            this.selection = selection;
        }

        /**
         * Always writes eight 4-byte values after the superclass state. A missing corner is
         * written as two int zeros, whose bits equal float 0.0, so it reads back as (0, 0).
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            for (Corner corner : Corner.values()) {
                PointF point = selection.get(corner);
                if (point != null) {
                    out.writeFloat(point.x);
                    out.writeFloat(point.y);
                } else {
                    out.writeInt(0);
                    out.writeInt(0);
                }
            }
        }
    }
}
