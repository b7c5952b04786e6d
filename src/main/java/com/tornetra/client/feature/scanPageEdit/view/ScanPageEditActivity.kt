/*
 * Lets the user adjust one scanned page and returns the adjusted settings to the caller.
 * EditContract packs the page's path, rotation, corners and effects into a JSON extra. onCreate
 * restores that extra into the PhotoEditorView and, when no corners came in, detects them in a
 * coroutine. The rotate buttons, the crop toggle and the effects sheet all write straight into
 * that view, and updateEffects rebuilds the view's effect list from the sheet's controls. Pressing
 * OK sends the view's editResult back as JSON and finishes.
 */
package com.tornetra.client.feature.scanPageEdit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tornetra.client.utils.customControls.PhotoEditorView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.ActivityScanEditBinding
import detection.SelectionLoader
import editing.EditElement
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.opencv.android.OpenCVLoader
import ru.tornetra.nschool.R
import app.scan.ScanMainView
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

class ScanPageEditActivity : AppCompatActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Runs when the activity is constructed, before onCreate. A failed OpenCV load is only logged,
     * so the screen still opens.
     */
    init {
        if (!OpenCVLoader.initDebug()) {
            Log.e(ScanPageEditActivity::class.java.simpleName, "Error while init opencv")
        }
    }

    /**
     * Assigned in onCreate, and every handler below reads it, so none of them may run before that.
     */
    lateinit var binding: ActivityScanEditBinding

    private val disposables = CompositeDisposable()

    /**
     * Applies detected corners only while the view still has no selection, so a result that
     * arrives after corners were set some other way is dropped.
     */
    private fun applySelection(corners: List<PointF>) {
        if (binding.scanEditPhoto.selection.isEmpty()) {
            binding.scanEditPhoto.selection = corners
            // A detected page is shown, and so kept in the edit result, like corners the caller
            // supplied (setOptions shows a full selection too). No page found changes nothing.
            if (corners.isNotEmpty()) {
                binding.scanEditPhoto.showSelection = true
            }
        }
    }

    /**
     * lifecycleScope cancels the coroutine when the activity is destroyed, and the continuation
     * resumes on the main thread, where applySelection updates views.
     */
    private fun loadSelectionAsync(path: String) {
        lifecycleScope.launch {
            val corners = SelectionLoader.loadSelection(path)
            applySelection(corners)
        }
    }

    /**
     * Both mappings assume range > 0 and max > min, as every call here passes. For brightness
     * (range 100, min -1, max 1), progress 75 gives -1 + 2*75/100 = 0.5, and value 0 gives
     * round(1*100/2) = 50. Contrast's neutral value 1 in [0, 2] also maps to 50.
     */
    companion object {
        // Maps a seek bar progress in [0, range] to a value in [min, max]
        fun progressToValue(range: Int, min: Float, max: Float, progress: Int): Float =
            min + (max - min) * progress / range

        // Maps a value in [min, max] to a seek bar progress in [0, range]
        fun valueToProgress(range: Int, min: Float, max: Float, value: Float): Int =
            ((value - min) * range / (max - min)).roundToInt()

        /**
         * Turns ScanData into the launch intent and hands back the raw ActivityResult. On OK, that
         * result's intent holds the edited result as JSON under "ScanPageEditActivity_Result".
         */
        class EditContract : ActivityResultContract<ScanMainView.ScanData, ActivityResult>() {
            override fun createIntent(context: Context, input: ScanMainView.ScanData): Intent {
                val corners: MutableMap<PhotoEditorView.Corner, PointF> = mutableMapOf()
                val points = input.editInfo?.selection
                // A null or empty selection leaves the corner map empty. onCreate then starts
                // detection if the options arrive with no selection.
                if (!points.isNullOrEmpty()) {
                    PhotoEditorView.Corner.values().forEach {
                        // Corner i takes point i by ordinal, so the stored list must follow
                        // Corner's declaration order and hold at least as many points, or this
                        // throws IndexOutOfBoundsException.
                        corners[it] = PointF(points[it.ordinal].x, points[it.ordinal].y)
                    }
                }

                return Intent(context, ScanPageEditActivity::class.java)
                    .putExtra(
                        "ScanPageEditActivity_Path",
                        PhotoEditorView.PhotoOptions(
                            input.info.path,
                            input.editInfo?.rotation ?: 0f,
                            corners,
                            input.editInfo?.effects?.map {
                                // Effects are matched by simple class name. A missing value falls
                                // back to 0 for EditLine and 1 for EditCircle, the same neutral
                                // points that updateEffects leaves out. Any other name throws, so
                                // the intent is not built.
                                when (it.name) {
                                    EditElement.Grayscale::class.java.simpleName -> EditElement.Grayscale
                                    EditElement.EditLine::class.java.simpleName -> {
                                        EditElement.EditLine(it.value.firstOrNull() ?: 0f)
                                    }
                                    EditElement.EditCircle::class.java.simpleName -> {
                                        EditElement.EditCircle(it.value.firstOrNull() ?: 1f)
                                    }
                                    else -> throw IllegalAccessException("Unsupported effect: ${it.name}")
                                }
                            }
                                ?: emptyList()
                        ).toJson()
                    )
            }

            // Hands back the result code and intent unchanged.
            override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
                return ActivityResult(resultCode, intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityScanEditBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupToolbar()
        // The extra holds the whole PhotoOptions JSON. If it is absent or fromJson yields null,
        // the view keeps its defaults and no detection runs.
        this.intent.getStringExtra("ScanPageEditActivity_Path")
            ?.let { extra -> PhotoEditorView.PhotoOptions.Companion.fromJson(extra) }
            ?.let {
                binding.scanEditPhoto.setOptions(it)
                // Detection runs only when the caller supplied no corners, so stored corners are
                // not replaced by detected ones.
                if (it.selection.isEmpty()) {
                    loadSelectionAsync(it.path)
                }
            }

        // Returns the view's current editResult as JSON. Leaving by the home button instead sets
        // no result, so the caller sees RESULT_CANCELED.
        binding.scanEditOk.setOnClickListener {
            binding.scanEditPhoto.editResult.let { res ->
                this.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ScanPageEditActivity_Result", res.toJson())
                )
            }
            this.finish()
        }

        binding.scanEditConfig.setOnClickListener { showEffectsSheet() }

        // Rotation is added without wrapping: four taps take 0 to 360, and the counter-clockwise
        // button goes below zero.
        binding.scanEditRotationClockwise.setOnClickListener {
            binding.scanEditPhoto.customRotate =
                binding.scanEditPhoto.customRotate + 90f
        }

        binding.scanEditRotationCounterClockwise.setOnClickListener {
            binding.scanEditPhoto.customRotate =
                binding.scanEditPhoto.customRotate - 90f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose();
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.customToolbar.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setTitle(getString(R.string.scan_edit_title))
        }
    }

    /**
     * Every item is reported as handled, and only home closes the screen, without setting a
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this@ScanPageEditActivity.finish()
        }

        return true
    }

    /**
     * A new dialog is built on each call. If any expected view is missing from the layout, the
     * method returns without showing anything.
     */
    private fun showEffectsSheet() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.DefaultBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_scan_page_edit)

        val grayscaleCheckbox =
            bottomSheetDialog.findViewById<CheckBox?>(R.id.scanPageGrayscaleCheckbox) ?: return
        val brightnessSeekBar =
            bottomSheetDialog.findViewById<SeekBar?>(R.id.scanPageBrightness) ?: return
        val contrastSeekBar =
            bottomSheetDialog.findViewById<SeekBar?>(R.id.scanPageContrast) ?: return
        val cropImageButton =
            bottomSheetDialog.findViewById<ImageButton?>(R.id.scanPageCropButton) ?: return
        val filtersImageButton =
            bottomSheetDialog.findViewById<ImageButton?>(R.id.scanPageFiltersButton) ?: return
        val cancelButton =
            bottomSheetDialog.findViewById<ImageButton?>(R.id.scanPageCancel) ?: return

        val okButton =
            bottomSheetDialog.findViewById<ImageButton>(R.id.scanPageOk) ?: return


        cropImageButton.isSelected =
            binding.scanEditPhoto.selection.isNotEmpty() && binding.scanEditPhoto.showSelection
        filtersImageButton.isSelected =
            binding.scanEditPhoto.effects.isNotEmpty()

        grayscaleCheckbox.isChecked =
            binding.scanEditPhoto.effects.contains(EditElement.Grayscale)

        brightnessSeekBar.progress = progressToValue(
            100, -1.0f, 1.0f,
            (binding.scanEditPhoto.effects
                .filterIsInstance<EditElement.EditLine>()
                .firstOrNull()?.value ?: 0f).roundToInt()
        ).roundToInt()
        contrastSeekBar.progress = progressToValue(
            100, 0f, 2f,
            (binding.scanEditPhoto.effects
                .filterIsInstance<EditElement.EditCircle>()
                .firstOrNull()?.value ?: 1f).roundToInt()
        ).roundToInt()


        val grayscaleCheckboxClickListener = CompoundButton.OnCheckedChangeListener { _, _ ->
            updateEffects(
                grayscaleCheckbox,
                brightnessSeekBar,
                contrastSeekBar,
                filtersImageButton
            )
        }
        val onSeekBarChanged = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateEffects(
                    grayscaleCheckbox,
                    brightnessSeekBar,
                    contrastSeekBar,
                    filtersImageButton
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        }

        cancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        okButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Flips the selection's visibility in the view along with this button's state.
        cropImageButton.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.scanEditPhoto.showSelection = it.isSelected
        }
        // Turning filters on changes nothing by itself, while turning them off resets every
        // control to neutral.
        filtersImageButton.setOnClickListener {
            it.isSelected = !it.isSelected
            if (!it.isSelected) {
                // The listener is detached so that unchecking does not call updateEffects in the
                // middle of the reset, and is then reattached.
                grayscaleCheckbox.setOnCheckedChangeListener(null)

                grayscaleCheckbox.isChecked = false

                grayscaleCheckbox.setOnCheckedChangeListener(grayscaleCheckboxClickListener)

                // Brightness
                brightnessSeekBar.max = 100
                // Moving a seek bar here fires onSeekBarChanged, which is attached before any
                // click can happen. The explicit updateEffects below still rebuilds the list when
                // a bar was already at 50 and nothing fired.
                brightnessSeekBar.progress = valueToProgress(100, -1f, 1f, 0f)

                // Contrast
                contrastSeekBar.max = 100
                contrastSeekBar.progress = valueToProgress(100, 0f, 2f, 1f)

                updateEffects(
                    grayscaleCheckbox,
                    brightnessSeekBar,
                    contrastSeekBar,
                    filtersImageButton
                )
            }
        }

        // Controls are filled from the current effects before any listener is attached, so setting
        // them does not rewrite the effects. For example, EditLine(0.5) sets brightness to
        // round((0.5+1)*100/2) = 75.
        val effects = binding.scanEditPhoto.effects
        cropImageButton.isSelected =
            binding.scanEditPhoto.showSelection
        filtersImageButton.isSelected =
            effects.isNotEmpty()

        grayscaleCheckbox.isChecked =
            effects.contains(EditElement.Grayscale)

        brightnessSeekBar.progress = valueToProgress(
            100, -1.0f, 1.0f,
            (effects
                .filterIsInstance<EditElement.EditLine>()
                .firstOrNull()?.value ?: 0f)
        )
        contrastSeekBar.progress = valueToProgress(
            100, 0f, 2f,
            (effects
                .filterIsInstance<EditElement.EditCircle>()
                .firstOrNull()?.value ?: 1f)
        )


        // Attached only now, so the initial values above trigger no updates.
        grayscaleCheckbox.setOnCheckedChangeListener(grayscaleCheckboxClickListener)
        brightnessSeekBar.setOnSeekBarChangeListener(onSeekBarChanged)
        contrastSeekBar.setOnSeekBarChangeListener(onSeekBarChanged)

        bottomSheetDialog.show()
    }


    /**
     * Rebuilds the whole effect list from the controls and leaves out any control at its neutral
     * progress of 50. For example, brightness 75, contrast 50 and grayscale checked give
     * [EditLine(0.5), Grayscale]. All-neutral controls give an empty list and deselect the filters
     * button.
     */
    private fun updateEffects(
        grayscaleCheckbox: CheckBox,
        brightnessSeekBar: SeekBar,
        contrastSeekBar: SeekBar,
        filtersImageButton: ImageButton,
    ) {
        val effects = mutableListOf<EditElement>()
        if (brightnessSeekBar.progress != valueToProgress(100, -1f, 1f, 0f)) {
            effects.add(
                EditElement.EditLine(
                    progressToValue(
                        100,
                        -1f,
                        1f,
                        brightnessSeekBar.progress
                    )
                )
            )
        }

        if (contrastSeekBar.progress != valueToProgress(100, 0f, 2f, 1f)) {
            effects.add(
                EditElement.EditCircle(
                    progressToValue(
                        100,
                        0f,
                        2f,
                        contrastSeekBar.progress
                    )
                )
            )
        }

        if (grayscaleCheckbox.isChecked) {
            effects.add(EditElement.Grayscale)
        }

        binding.scanEditPhoto.effects = effects
        filtersImageButton.isSelected =
            effects.isNotEmpty()
    }
}
