/*
 * Holds a flat table of named int identifiers for drawable resources, with no behavior; other code
 * only reads the static fields. Most fields are initialized in their declarations, and a few are
 * blank finals filled in by the static block at the end, which changes how the compiler treats
 * them. In the listed order each value is larger than the one before, and the names follow
 * alphabetical order, so the blank finals slot into that sequence at their own alphabetical
 * positions.
 */
package fd;

/**
 * Declared abstract and given no instance members, so it cannot be created with new directly;
 * every member is a static int.
 */
public abstract class DrawableResources {

    /**
     * Fields with a constant initializer like this one are compile-time constants, so javac copies
     * the value into each class that reads them; changing a number here does not reach those
     * classes until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165206;

    public static final int abc_action_bar_item_background_material = 2131165207;

    public static final int abc_btn_borderless_material = 2131165208;

    public static final int abc_btn_check_material = 2131165209;

    public static final int abc_btn_check_material_anim = 2131165210;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165211;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165212;

    public static final int abc_btn_colored_material = 2131165213;

    public static final int abc_btn_default_mtrl_shape = 2131165214;

    public static final int abc_btn_radio_material = 2131165215;

    public static final int abc_btn_radio_material_anim = 2131165216;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165217;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165218;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165219;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165220;

    public static final int abc_cab_background_internal_bg = 2131165221;

    public static final int abc_cab_background_top_material = 2131165222;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165223;

    public static final int abc_control_background_material = 2131165224;

    public static final int abc_dialog_material_background = 2131165225;

    public static final int abc_edit_text_material = 2131165226;

    public static final int abc_ic_ab_back_material = 2131165227;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165228;

    public static final int abc_ic_clear_material = 2131165229;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165230;

    public static final int abc_ic_go_search_api_material = 2131165231;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165232;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165233;

    public static final int abc_ic_menu_overflow_material = 2131165234;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165235;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165236;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165237;

    public static final int abc_ic_search_api_material = 2131165238;

    public static final int abc_ic_voice_search_api_material = 2131165239;

    public static final int abc_item_background_holo_dark = 2131165240;

    public static final int abc_item_background_holo_light = 2131165241;

    public static final int abc_list_divider_material = 2131165242;

    public static final int abc_list_divider_mtrl_alpha = 2131165243;

    public static final int abc_list_focused_holo = 2131165244;

    public static final int abc_list_longpressed_holo = 2131165245;

    public static final int abc_list_pressed_holo_dark = 2131165246;

    public static final int abc_list_pressed_holo_light = 2131165247;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165248;

    public static final int abc_list_selector_background_transition_holo_light = 2131165249;

    public static final int abc_list_selector_disabled_holo_dark = 2131165250;

    public static final int abc_list_selector_disabled_holo_light = 2131165251;

    public static final int abc_list_selector_holo_dark = 2131165252;

    public static final int abc_list_selector_holo_light = 2131165253;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165254;

    public static final int abc_popup_background_mtrl_mult = 2131165255;

    public static final int abc_ratingbar_indicator_material = 2131165256;

    public static final int abc_ratingbar_material = 2131165257;

    public static final int abc_ratingbar_small_material = 2131165258;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165259;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165260;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165261;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165262;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165263;

    public static final int abc_seekbar_thumb_material = 2131165264;

    public static final int abc_seekbar_tick_mark_material = 2131165265;

    public static final int abc_seekbar_track_material = 2131165266;

    public static final int abc_spinner_mtrl_am_alpha = 2131165267;

    public static final int abc_spinner_textfield_background_material = 2131165268;

    /**
     * Values are not contiguous: abc_spinner_textfield_background_material is 2131165268 and this
     * field is 2131165271, so an identifier cannot be computed from a neighbour's value plus an
     * offset.
     */
    public static final int abc_switch_thumb_material = 2131165271;

    public static final int abc_switch_track_mtrl_alpha = 2131165272;

    public static final int abc_tab_indicator_material = 2131165273;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165274;

    public static final int abc_text_cursor_material = 2131165275;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165279;

    public static final int abc_textfield_default_mtrl_alpha = 2131165280;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165281;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165282;

    public static final int abc_textfield_search_material = 2131165283;

    public static final int abc_vector_test = 2131165284;

    public static final int avd_hide_password = 2131165285;

    public static final int avd_show_password = 2131165286;

    /**
     * The step from avd_show_password at 2131165286 to 2131165362 here is another jump; only the
     * increasing order holds across the table.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165362;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165363;

    public static final int btn_checkbox_unchecked_mtrl = 2131165364;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165365;

    public static final int btn_radio_off_mtrl = 2131165367;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165368;

    public static final int btn_radio_on_mtrl = 2131165369;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165370;

    public static final int design_fab_background = 2131165412;

    public static final int design_ic_visibility = 2131165413;

    public static final int design_ic_visibility_off = 2131165414;

    /**
     * Blank final with no initializer; the static block gives it 2131165415, placing it between
     * design_ic_visibility_off (2131165414) and design_snackbar_background (2131165416). Java
     * requires the block to assign it exactly once, or the class does not compile.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131165416;

    public static final int ic_clock_black_24dp = 2131165461;

    public static final int ic_keyboard_black_24dp = 2131165524;

    /**
     * ic_mtrl_checked_circle sorts before ic_mtrl_chip_checked_black because 'e' precedes 'i',
     * which is why it has the smaller value, 2131165549 against 2131165550.
     */
    public static final int ic_mtrl_checked_circle = 2131165549;

    public static final int ic_mtrl_chip_checked_black = 2131165550;

    public static final int ic_mtrl_chip_checked_circle = 2131165551;

    public static final int ic_mtrl_chip_close_circle = 2131165552;

    public static final int material_cursor_drawable = 2131165614;

    /**
     * The static block gives this field 2131165615 and material_ic_edit_black_24dp 2131165617,
     * filling the slots on either side of material_ic_clear_black_24dp at 2131165616.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131165616;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165618;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165619;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165620;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165621;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165622;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165623;

    public static final int mtrl_dialog_background = 2131165624;

    /**
     * These four blank finals are declared before mtrl_ic_arrow_drop_up, so source order differs
     * from value order; the static block gives them 2131165625, 2131165626, 2131165628 and
     * 2131165630, which interleave by name with 2131165627 and 2131165629 below.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_navigation_bar_item_background;

    public static final int mtrl_ic_arrow_drop_up = 2131165627;

    public static final int mtrl_ic_error = 2131165629;

    public static final int mtrl_popupmenu_background = 2131165631;

    public static final int mtrl_popupmenu_background_dark = 2131165632;

    public static final int mtrl_tabs_default_indicator = 2131165633;

    /**
     * Blank final set to 2131165634 in the static block, between mtrl_tabs_default_indicator
     * (2131165633) and notification_action_background (2131165635).
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 2131165635;

    public static final int notification_bg = 2131165636;

    public static final int notification_bg_low = 2131165637;

    public static final int notification_bg_low_normal = 2131165638;

    public static final int notification_bg_low_pressed = 2131165639;

    /**
     * notification_bg_low and its suffixed variants come before notification_bg_normal by the
     * alphabetical rule: 2131165637 to 2131165639 for the low group, then 2131165640 and
     * 2131165641.
     */
    public static final int notification_bg_normal = 2131165640;

    public static final int notification_bg_normal_pressed = 2131165641;

    public static final int notification_icon_background = 2131165642;

    public static final int notification_template_icon_bg = 2131165643;

    public static final int notification_template_icon_low_bg = 2131165644;

    public static final int notification_tile_bg = 2131165645;

    public static final int notify_panel_notification_icon_bg = 2131165646;

    public static final int test_custom_background = 2131165653;

    public static final int tooltip_frame_dark = 2131165661;

    public static final int tooltip_frame_light = 2131165662;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Reading any of these eight fields from another class first triggers initialization of
        // this class; because they are not constants they cannot be used as switch case labels,
        // and callers see the value assigned here at run time rather than a copy made when they
        // were compiled.
        design_password_eye = 2131165415;
        material_ic_calendar_black_24dp = 2131165615;
        material_ic_edit_black_24dp = 2131165617;
        mtrl_dropdown_arrow = 2131165625;
        mtrl_ic_arrow_drop_down = 2131165626;
        mtrl_ic_cancel = 2131165628;
        mtrl_navigation_bar_item_background = 2131165630;
        // Each field is assigned once here, and normal class initialization completes this block
        // before another class can read any of them.
        navigation_empty_icon = 2131165634;
    }
}
