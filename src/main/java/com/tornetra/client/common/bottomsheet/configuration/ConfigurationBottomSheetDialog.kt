package com.tornetra.client.common.bottomsheet.configuration

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ConfigImageSelectorItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import imageselector.ImageSelectorAdapter
import imageselector.ImageSelectorUtilsKt
import imageselector.ListItem
import imageselector.ListItem.SelectorType
import ru.tornetra.nschool.R
import java.io.Serializable

/**
 * The main screen's configuration sheet: one group of theme choices and one group of launcher
 * icons. A tap on a choice hands it back to the host through the fragment result under RESULT_KEY;
 * the host applies it and dismisses the sheet.
 */
class ConfigurationBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * A host has to listen for the fragment result under this same string.
         */
        const val RESULT_KEY = "com.tornetra.client.common.bottomsheet.evaluationRules.dialog_result_key"
        private const val ARG_SOURCE = "com.tornetra.client.common.bottomsheet.configuration.source"
        private const val RESULT_VALUE = "com.tornetra.client.common.bottomsheet.configuration.result"

        fun newInstance(source: ConfigurationSource) = ConfigurationBottomSheetDialog().apply {
            arguments = Bundle().apply { putSerializable(ARG_SOURCE, source) }
        }

        /**
         * Null for another key or a bundle without a result; the tag only names the caller in the
         * log.
         */
        fun parseResult(tag: String, key: String, bundle: Bundle): ConfigurationResult? {
            // Other keys sharing the host's listener are not this sheet's results.
            if (key != RESULT_KEY) return null
            // as? gives null for a missing value or one of another type instead of throwing.
            val result = bundle.getSerializable(RESULT_VALUE) as? ConfigurationResult
            if (result == null) Log.w(tag, "parseResult(): no configuration result for $key")
            return result
        }
    }

    /**
     * Inflated once per fragment instance on first use; NONE because it is only touched on the
     * main thread.
     */
    private val binding: ConfigImageSelectorItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        ConfigImageSelectorItemBinding.inflate(layoutInflater)
    }

    private lateinit var source: ConfigurationSource
    private lateinit var adapter: ImageSelectorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without arguments both groups are empty and the sheet shows nothing to choose.
        source = arguments?.getSerializable(ARG_SOURCE) as? ConfigurationSource
            ?: ConfigurationSource(ConfigurationSourceTheme(emptyList()), LauncherIconsSourceTheme(emptyList()))

        adapter = ImageSelectorAdapter(object : ImageSelectorAdapter.ItemClickListener {
            override fun onItemClick(item: ListItem, payload: Any?) {
                onChoiceClick(item)
            }
        })
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // Built only after source is set, since buildItems reads it.
        adapter.updateItems(buildItems())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container is the view's parent; with no view the expansion is skipped.
        val parent = view?.parent as? View ?: return
        // Opens fully expanded rather than at the collapsed peek height.
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Child ids are "<SelectorType>,<choice id>", so a click can be traced back to its group and
     * choice; a group without choices is left out with its title.
     */
    private fun buildItems(): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        if (source.theme.items.isNotEmpty()) {
            // The enum name is both the group row's id and the prefix of each child id.
            val type = SelectorType.ThemeImageSelector.name
            items.add(ListItem.TitleItem(type, getString(R.string.theme_configuration)))
            items.add(ListItem.ImageSelectorItem(type, source.theme.items.map {
                // A theme choice with id "Night" gets the child id "ThemeImageSelector,Night".
                // Theme choices carry no icon, unlike launcher icons.
                ListItem.ImageSelectorChildItem("$type,${it.id}", it.title, null, it.isSelected)
            }))
        }
        if (source.launcherIcons.items.isNotEmpty()) {
            val type = SelectorType.LauncherIconImageSelector.name
            items.add(ListItem.TitleItem(type, getString(R.string.app_icon_configuration)))
            items.add(ListItem.ImageSelectorItem(type, source.launcherIcons.items.map {
                ListItem.ImageSelectorChildItem("$type,${it.id}", it.title, it.iconId, it.isSelected)
            }))
        }
        return items
    }

    /**
     * The result carries only the picked choice, marked selected, in its group; the other group's
     * list is empty, so the host leaves that setting as it is.
     */
    private fun onChoiceClick(item: ListItem) {
        // Only child rows are choices; title and group rows are ignored.
        val child = item as? ListItem.ImageSelectorChildItem ?: return
        // A click is ignored when no choice id can be read from the raw id.
        val id = ImageSelectorUtilsKt.getSecondSegment(child.rawId) ?: return
        val newInfo = when (ImageSelectorUtilsKt.parseSelectorType(child.rawId)) {
            // The filter keeps only the picked choice; if ids repeat, every match is sent, all
            // marked selected.
            SelectorType.ThemeImageSelector -> ConfigurationSource(
                theme = ConfigurationSourceTheme(
                    source.theme.items.filter { it.id == id }.map { it.copy(isSelected = true) }
                ),
                launcherIcons = LauncherIconsSourceTheme(emptyList())
            )
            SelectorType.LauncherIconImageSelector -> ConfigurationSource(
                theme = ConfigurationSourceTheme(emptyList()),
                launcherIcons = LauncherIconsSourceTheme(
                    source.launcherIcons.items.filter { it.id == id }.map { it.copy(isSelected = true) }
                )
            )
            // A click of an unknown selector type sends no result.
            null -> return
        }
        val result = Bundle().apply { putSerializable(RESULT_VALUE, ConfigurationResult(true, newInfo)) }
        // Set on the parent fragment manager, where the host listens; the sheet does not dismiss
        // itself.
        parentFragmentManager.setFragmentResult(RESULT_KEY, result)
    }

    /**
     * Serializable so it can travel in the arguments and in the result bundle.
     */
    data class ConfigurationSource(
        val theme: ConfigurationSourceTheme,
        val launcherIcons: LauncherIconsSourceTheme,
    ) : Serializable

    data class ConfigurationSourceTheme(
        val items: List<ConfigurationSourceThemeItem>,
    ) : Serializable

    /**
     * The id is a ThemeType name, which the host reads back as ThemeSwitcher.ThemeMode.
     */
    data class ConfigurationSourceThemeItem(
        val id: String,
        val title: String,
        val isSelected: Boolean,
    ) : Serializable {
        enum class ThemeType(@StringRes val stringRes: Int) {
            System(R.string.theme_system),
            Day(R.string.theme_day),
            Night(R.string.theme_night)
        }
    }

    data class LauncherIconsSourceTheme(
        val items: List<LauncherIconsSourceThemeItem>,
    ) : Serializable

    /**
     * The id is the launcher alias's class name.
     */
    data class LauncherIconsSourceThemeItem(
        val id: String,
        val title: String,
        @DrawableRes val iconId: Int,
        val isSelected: Boolean,
    ) : Serializable

    /**
     * This sheet only ever builds it with isSuccess set to true.
     */
    data class ConfigurationResult(
        val isSuccess: Boolean,
        val newInfo: ConfigurationSource,
    ) : Serializable
}
