package editing

import android.graphics.ColorMatrix
import org.json.JSONException
import org.json.JSONObject

/**
 * An effect applied to a scanned page. Each effect is stored by the simple name of its class
 * (with its value, if it has one) and is drawn through a color matrix, so it changes how a page is
 * painted, not the pixels of the photo.
 */
sealed class EditElement {

    /** JSON form read back by [fromJson]: {"type": simple class name, "value": number}. */
    open fun toJson(): JSONObject = JSONObject().put(KEY_TYPE, javaClass.simpleName)

    /** Leaves the colors as they are. */
    object EditNone : EditElement() {
        override fun toString(): String = "EditNone"
    }

    /** Removes the colors (saturation 0). */
    object Grayscale : EditElement() {
        override fun toString(): String = "Grayscale"
    }

    /**
     * Brightness: value in -1..1 is added to every color channel as a share of 255, so 0 leaves
     * the page as it is and 0.5 adds 127.5.
     */
    data class EditLine(val value: Float) : EditElement() {
        override fun toJson(): JSONObject = super.toJson().put(KEY_VALUE, value.toDouble())
    }

    /**
     * Contrast: value in 0..2 scales every color channel around the middle gray (127.5), so 1
     * leaves the page as it is and 0 makes it flat gray.
     */
    data class EditCircle(val value: Float) : EditElement() {
        override fun toJson(): JSONObject = super.toJson().put(KEY_VALUE, value.toDouble())
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_VALUE = "value"

        /** Reads what [toJson] wrote; an unknown type raises JSONException. */
        fun fromJson(json: JSONObject): EditElement {
            // getString throws JSONException when "type" is absent, so an entry without a type is
            // rejected rather than read as EditNone.
            return when (val type = json.getString(KEY_TYPE)) {
                // Matching is by simple class name, so renaming one of these classes stops saved
                // effects of that kind from being read back.
                EditNone::class.java.simpleName -> EditNone
                Grayscale::class.java.simpleName -> Grayscale
                // A missing value falls back to the neutral one: 0 for brightness, 1 for contrast.
                EditLine::class.java.simpleName -> EditLine(json.optDouble(KEY_VALUE, 0.0).toFloat())
                EditCircle::class.java.simpleName -> EditCircle(json.optDouble(KEY_VALUE, 1.0).toFloat())
                else -> throw JSONException("Unsupported effect: $type")
            }
        }

        /**
         * One matrix for all effects, applied in list order (each one after the ones before it).
         * An empty list gives the identity matrix.
         */
        fun createColorMatrix(effects: List<EditElement>): ColorMatrix {
            val result = ColorMatrix()
            for (effect in effects) {
                // A new ColorMatrix is the identity, so EditNone adds nothing to the result.
                val matrix = ColorMatrix()
                when (effect) {
                    is EditNone -> {}
                    is Grayscale -> matrix.setSaturation(0f)
                    is EditLine -> {
                        // The alpha row has no offset, so brightness never changes transparency;
                        // value 0.2 adds 51 to each channel.
                        val offset = effect.value * 255f
                        matrix.set(
                            floatArrayOf(
                                1f, 0f, 0f, 0f, offset,
                                0f, 1f, 0f, 0f, offset,
                                0f, 0f, 1f, 0f, offset,
                                0f, 0f, 0f, 1f, 0f
                            )
                        )
                    }
                    is EditCircle -> {
                        val scale = effect.value
                        // The offset keeps 127.5 fixed: scale*127.5 + (1-scale)*127.5 = 127.5.
                        // With scale 0.5, a channel of 255 becomes 127.5 + 63.75 = 191.25.
                        val offset = (1f - scale) * 127.5f
                        matrix.set(
                            floatArrayOf(
                                scale, 0f, 0f, 0f, offset,
                                0f, scale, 0f, 0f, offset,
                                0f, 0f, scale, 0f, offset,
                                0f, 0f, 0f, 1f, 0f
                            )
                        )
                    }
                }
                // postConcat puts this effect after the earlier ones. Order matters: a channel of
                // 100 with brightness 0.2 then contrast 2 gives 2*151 - 127.5 = 174.5, but
                // contrast first gives 72.5 + 51 = 123.5.
                result.postConcat(matrix)
            }
            return result
        }
    }
}
