/*
 * Shows a tall bottom sheet that browses a recommendations tree, which Gson reads from a raw JSON
 * resource. At the root, the list holds a header image and one chapter row for each
 * recommendation. Tapping a chapter pushes its id onto path, and updateAdapter then rebuilds the
 * list as that chapter's page rows or link cards; the back button pops the id again. The path and
 * the selected position are saved as a slash-joined string and an int, and onCreate restores them
 * before onCreateView first builds the list.
 */
package com.tornetra.client.common.bottomsheet.recommendations

import app.recommendation.ui.RecommendationItem
import app.recommendation.ui.RecommendationItem.CardItem
import app.recommendation.ui.RecommendationItem.CardsItem
import app.recommendation.ui.RecommendationItem.ChapterItem
import app.recommendation.ui.RecommendationItem.ChapterItem.IconType
import app.recommendation.ui.RecommendationItem.DataItem
import app.recommendation.ui.RecommendationItem.ImageItem
import app.recommendation.ui.RecommendationItem.ListItem
import app.recommendation.ui.RecommendationsAdapter
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.ui.binding.RecommendationsBottomSheetBinding
import app.ui.ScreenUtils
import io.reactivex.disposables.CompositeDisposable
import java.io.InputStreamReader
import java.lang.reflect.Type
import app.views.DialogView
import ru.tornetra.nschool.R
import utils.DimensionUtils
import ui.ViewUtils

/**
 * showDialog is handed on to the lifecycle observer, so it does nothing while that observer is
 * null.
 */
class RecommendationsBottomSheetDialog : BottomSheetDialogFragment(), DialogView {

    companion object {
        /**
         * The arguments bundle is empty, and this class never reads from it.
         */
        fun newInstance() = RecommendationsBottomSheetDialog().apply { arguments = Bundle() }
    }

    /**
     * NONE mode takes no lock, so the first access must not race between threads; every later call
     * to onCreateView returns this same binding.
     */
    private val binding: RecommendationsBottomSheetBinding by lazy(LazyThreadSafetyMode.NONE) { RecommendationsBottomSheetBinding.inflate(layoutInflater) }
    /**
     * If the fragment has no context at first access, this stays null for good, because lazy
     * caches the null result too.
     */
    private val lifecycleObserver: DialogLifecycleObserver? by lazy { context?.let(::DialogLifecycleObserver) }

    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var adapter: RecommendationsAdapter

    /**
     * This is assigned in onCreateView, and updateAdapter reads it, so updateAdapter must not run
     * before that.
     */
    private lateinit var recommendations: Recommendations
    // Ids of the opened levels; empty means the root list is shown
    private var path = mutableListOf<String>()
    /**
     * This is the adapter position last reported through PositionListener, with -1 meaning none;
     * chapter lists are built with it, and rebuilding the root level resets it.
     */
    private var selectedItem = -1


    /**
     * This does nothing at the root; with path [a], it leaves an empty list and the root is
     * rebuilt.
     */
    private fun navigateBack() {
        if (path.isEmpty()) return
        path = path.subList(0, path.size - 1)
        updateAdapter()
    }

    private fun getScreenHeight(): Int {
        val point = ScreenUtils.getScreenSize(binding.root.context)
        return point.y
    }

    /**
     * For example, a 2000 px screen where 75 dp converts to 225 px gives a 1775 px sheet.
     */
    private fun getSheetHeight(): Int = getScreenHeight() - DimensionUtils.dpToPx(75)

    // In night mode the "_dark" raw resource is preferred, falling back to the plain one
    private fun loadBitmap(rawName: String): Bitmap? {
        val isDarkTheme = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // For example, "header" becomes "header_dark" in night mode and stays "header" otherwise.
        val name = if (isDarkTheme) "${rawName}_dark" else rawName
        // getIdentifier returns 0 when no raw resource has that name.
        val id = binding.root.context.resources.getIdentifier(name,
                "raw", binding.root.context.packageName)
        val fixedId = if (id == 0) binding.root.context.resources.getIdentifier(rawName,
            "raw", binding.root.context.packageName) else id
        // This returns null when neither name resolves to a resource.
        val resource = if (fixedId == 0) return null else binding.root.context.resources.openRawResource(fixedId)
        // decodeStream gives null when the data cannot be decoded as an image.
        return BitmapFactory.decodeStream(resource)
    }

    override fun showDialog(dialog: DialogView.DialogViewModel) { lifecycleObserver?.showDialog(dialog) }

    /**
     * The flag is ignored; each call just dismisses the fragment.
     */
    @Suppress("unused")
    private fun dismissDialog(withRemoveView: Boolean) { dismiss() }

    /**
     * This runs from the show listener, once the dialog's views exist; if no design_bottom_sheet
     * FrameLayout is found, it returns without changes.
     */
    private fun configureBottomSheet(bottomSheet: BottomSheetDialog) {
        val sheet = bottomSheet.findViewById<android.view.View?>(R.id.design_bottom_sheet) as? FrameLayout ?: return
        val behaviour = BottomSheetBehavior.from(sheet)

        val sheetLayoutParams = sheet.layoutParams
        sheetLayoutParams.height = getSheetHeight()
        sheet.layoutParams = sheetLayoutParams
        // onStart sets this same state value again.
        behaviour.setState(3)
    }

    /**
     * This rebuilds the whole list from recommendations and path: the root when path is empty, one
     * chapter when path holds one id, and an empty list for any deeper path, because no branch
     * matches it.
     */
    private fun updateAdapter() {

        // The back button shows only below the root level.
        ViewUtils.setVisible(binding.back, path.isNotEmpty())

        val isRootLevel = path.isEmpty()

        val newItems = mutableListOf<RecommendationItem>()
        when {
            isRootLevel -> {
                selectedItem = -1

                // The header icon name is both the item id and the raw resource to load, and the
                // bitmap may be null.
                newItems.add(ImageItem(recommendations.headerIconString, loadBitmap(recommendations.headerIconString)))

                val items = recommendations.recommendations.map {
                    // An icon name that matches no IconType constant falls back to Other.
                    val icon: IconType = try { IconType.valueOf(it.iconTypeString) }
                    catch (ex: Exception) { IconType.Other }
                    // A chapter with 3 pages gets the count string filled with "3", card chapters
                    // get a fixed description, and Unknown gets an empty label.
                    val label = when(it.getContentType()) {
                        Recommendation.ContentType.Pages -> {
                            binding.root.context.getString(R.string.recommendations_suggestions_count, it.pages.size.toString())
                        }
                        Recommendation.ContentType.Cards -> {
                            binding.root.context.getString(R.string.recommendations_card_description)
                        }
                        else -> ""
                    }
                    ChapterItem(it.id, it.title, icon, label)
                }
                newItems.addAll(items)
            }
            path.size == 1 -> {
                // If the id is not found, this returns before setItems, so the old rows stay,
                // although the back button has already been updated.
                val item = recommendations.recommendations.find { it.id == path[0] } ?: return
                when(item.getContentType()) {
                    Recommendation.ContentType.Pages -> {
                        val selection = selectedItem
                        // Each row's id is its index as a string, and selection refers to rows by
                        // that position.
                        val items = item.pages.mapIndexed { index, value ->
                            DataItem(
                                    index.toString(), value.image?.let(::loadBitmap),
                                    value.title, value.description
                            )
                        }
                        newItems.add(ListItem(path[0], selection, items))
                    }
                    Recommendation.ContentType.Cards -> {
                        val selection = selectedItem
                        val items = item.cards.mapIndexed { index, value ->
                            CardItem(
                                    index.toString(), value.title, value.description, value.link ?: ""
                            )
                        }
                        newItems.add(CardsItem(path[0], selection, items))
                    }
                    else -> {}
                }
            }
        }

        // The adapter's content is replaced as a whole.
        adapter.setItems(newItems)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()

        // This reverses the "/" join made in onSaveInstanceState: "" for the root becomes an empty
        // list, and "a/b" becomes [a, b]; an id that contains "/" would split into several
        // entries.
        path = savedInstanceState?.getString("com.tornetra.client.common.bottomsheet.recommendation.state.path")
            ?.split("/")?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
        selectedItem = savedInstanceState?.getInt("com.tornetra.client.common.bottomsheet.recommendation.state.selected_item") ?: -1

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown, because the sheet view is looked up from the
        // shown dialog.
        dialog.setOnShowListener { configureBottomSheet(it as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {

        val type: Type = TypeToken.get(Recommendations::class.java).type
        // Any failure to read or parse yields an empty Recommendations, whose root has an empty
        // header name and no chapters.
        recommendations = try { Gson().fromJson(
                InputStreamReader(resources.openRawResource(R.raw.recommendations)),
                type
        ) } catch (ex: Exception) { Recommendations() }

        binding.close.setOnClickListener { dismissDialog(false) }
        binding.back.setOnClickListener { navigateBack() }

        adapter = RecommendationsAdapter(object: RecommendationsAdapter.ItemClickListener {
            override fun onItemClick(data: RecommendationItem, position: Any?) {
                when(data) {
                    is ChapterItem -> {
                        // Chapter rows are built only at the root, so this takes path from zero
                        // entries to one.
                        path.add(data.rawId)
                        updateAdapter()
                    }
                    is CardItem -> {
                        // A card with an empty link does nothing when tapped.
                        if (data.link.isNotEmpty())
                            requireContext().startActivity(
                                    Intent.createChooser(
                                            Intent(Intent.ACTION_VIEW, Uri.parse(data.link)),
                                            getString(R.string.select_web_application))
                            )
                    }
                    else -> {}
                }
            }
        }, object: RecommendationsAdapter.PositionListener {
            // This is kept so that it can be saved and handed back when the chapter list is
            // rebuilt.
            override fun onPositionSelected(position: Int) { selectedItem = position }
        })

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        // The first build uses the path restored in onCreate, which lets a recreated dialog reopen
        // at its chapter.
        updateAdapter()

        return binding.root
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The root level is saved as "", and a chapter as its id.
        outState.putString("com.tornetra.client.common.bottomsheet.recommendation.state.path", path.joinToString("/"))
        outState.putInt("com.tornetra.client.common.bottomsheet.recommendation.state.selected_item", selectedItem)
    }

    override fun onStart() {
        super.onStart()
        // The view's parent is the sheet container; before a view exists, this returns without
        // changes.
        val parent = view?.parent as? android.view.View ?: return
        val behaviour = BottomSheetBehavior.from(parent)
        // This runs on every start, for example when the fragment becomes visible again after the
        // link chooser.
        behaviour.setState(3)
    }

    /**
     * This is the JSON root, and missing keys keep the defaults shown.
     */
    data class Recommendations(
            @SerializedName("headerIconString")
            val headerIconString: String = "",
            @SerializedName("recommendations")
            val recommendations: List<Recommendation> = emptyList()
    )

    /**
     * Each entry becomes one chapter row, and its contentType decides whether pages or cards are
     * shown.
     */
    data class Recommendation(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("iconTypeString")
            val iconTypeString: String = "",
            @SerializedName("contentType")
            private val contentType: String = "",
            @SerializedName("pages")
            val pages: List<RecommendationPage> = emptyList(),
            @SerializedName("cards")
            val cards: List<RecommendationCard> = emptyList()
    ) {

        /**
         * Only the first character is upper-cased, so "pages" maps to Pages and "cards" to Cards;
         * an empty value, "PAGES" or any other name makes valueOf throw, which gives Unknown.
         */
        fun getContentType(): ContentType = try {
            val name = if (contentType.isNotEmpty()) (contentType[0].uppercase() + contentType.substring(1)) else contentType
            ContentType.valueOf(name)
        } catch (ex: Exception) { ContentType.Unknown }

        enum class ContentType {
            Pages,
            Cards,
            Unknown
        }

    }

    /**
     * image is a raw resource name that goes through loadBitmap, including its dark-mode lookup.
     */
    data class RecommendationPage(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("description")
            val description: String = "",
            @SerializedName("image")
            val image: String? = null
    )

    /**
     * A non-empty link is opened through a chooser of apps that can view it.
     */
    data class RecommendationCard(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("description")
            val description: String = "",
            @SerializedName("link")
            val link: String? = null
    )

}
