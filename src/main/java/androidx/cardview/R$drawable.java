/*
 * Maps the same drawable resource names to int identifiers, here written as hexadecimal literals.
 * Each field holds the same number as the field of the same name in
 * androidx.appcompat.resources.R$drawable, so either class gives one name the same value. Every
 * member is a static final constant with no state and no order of use. The hex form shows the
 * resource ID layout directly: 0x7f is the package byte, 07 is the type byte, and the last four
 * digits are the entry index.
 */
package androidx.cardview;

/**
 * This class and the one in androidx.appcompat.resources share the simple name R$drawable but live
 * in different packages, so both can exist and a caller picks one by its import. The fields are
 * compile-time constants that javac inlines into readers. If a value here drifted from its
 * counterpart, code compiled against each class would use different numbers for the same name.
 */
public final class R$drawable {
  /**
   * 0x7f070006 is 2131165190 in decimal, the same value as abc_ab_share_pack_mtrl_alpha in the
   * appcompat copy, with entry index 6.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  public static final int abc_btn_check_material = 0x7f070009;
  
  /**
   * The last hex digit rolls over from 9 to a here: 0x7f070009 is followed by 0x7f07000a. In
   * decimal that is 2131165193 then 2131165194, still a step of one, which matches
   * abc_btn_check_material_anim in the decimal copy.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  
  public static final int abc_item_background_holo_dark = 0x7f070028;
  
  public static final int abc_item_background_holo_light = 0x7f070029;
  
  public static final int abc_list_divider_material = 0x7f07002a;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  
  public static final int abc_list_focused_holo = 0x7f07002c;
  
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  
  /**
   * Ascending names still mean ascending values: 0x7f070035 is entry 53, or 2131165237 in decimal,
   * the same number the other class gives abc_list_selector_holo_light.
   */
  public static final int abc_list_selector_holo_light = 0x7f070035;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  
  public static final int abc_ratingbar_material = 0x7f070039;
  
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  
  public static final int abc_seekbar_track_material = 0x7f070042;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  
  public static final int abc_star_black_48dp = 0x7f070045;
  
  public static final int abc_star_half_black_48dp = 0x7f070046;
  
  public static final int abc_switch_thumb_material = 0x7f070047;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  
  public static final int abc_tab_indicator_material = 0x7f070049;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  
  public static final int abc_text_cursor_material = 0x7f07004b;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_material = 0x7f070053;
  
  /**
   * The abc_ block ends at entry 0x54, or 84, which is 2131165268 in decimal. The entry for about
   * that follows is 0x55, so the two blocks are numbered as one run.
   */
  public static final int abc_vector_test = 0x7f070054;
  
  public static final int about = 0x7f070055;
  
  public static final int app_icon = 0x7f070056;
  
  public static final int avd_hide_password = 0x7f070057;
  
  public static final int avd_show_password = 0x7f070058;
  
  public static final int bss = 0x7f070059;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f07005a;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07005b;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f07005c;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07005d;
  
  public static final int btn_radio_off_mtrl = 0x7f07005e;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07005f;
  
  public static final int btn_radio_on_mtrl = 0x7f070060;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070061;
  
  public static final int contact = 0x7f070062;
  
  public static final int default_image = 0x7f070063;
  
  public static final int design_fab_background = 0x7f070064;
  
  public static final int design_ic_visibility = 0x7f070065;
  
  public static final int design_ic_visibility_off = 0x7f070066;
  
  public static final int design_password_eye = 0x7f070067;
  
  public static final int design_snackbar_background = 0x7f070068;
  
  public static final int exclusive = 0x7f070069;
  
  public static final int gold = 0x7f07006a;
  
  public static final int home = 0x7f07006b;
  
  public static final int ic_clock_black_24dp = 0x7f07006c;
  
  public static final int ic_keyboard_black_24dp = 0x7f07006d;
  
  public static final int ic_m3_chip_check = 0x7f07006e;
  
  public static final int ic_m3_chip_checked_circle = 0x7f07006f;
  
  public static final int ic_m3_chip_close = 0x7f070070;
  
  public static final int ic_mtrl_checked_circle = 0x7f070071;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f070072;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f070073;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f070074;
  
  public static final int icon = 0x7f070075;
  
  /**
   * 0x7f070076 is entry 118, or 2131165302, identical to lose in the appcompat copy. Comparing the
   * low four hex digits is enough to check the two classes against each other, since the upper
   * half 0x7f07 never changes.
   */
  public static final int lose = 0x7f070076;
  
  public static final int m3_appbar_background = 0x7f070077;
  
  public static final int m3_popupmenu_background_overlay = 0x7f070078;
  
  public static final int m3_radiobutton_ripple = 0x7f070079;
  
  public static final int m3_selection_control_ripple = 0x7f07007a;
  
  public static final int m3_tabs_background = 0x7f07007b;
  
  public static final int m3_tabs_line_indicator = 0x7f07007c;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f07007d;
  
  public static final int m3_tabs_transparent_background = 0x7f07007e;
  
  public static final int material_cursor_drawable = 0x7f07007f;
  
  public static final int material_ic_calendar_black_24dp = 0x7f070080;
  
  public static final int material_ic_clear_black_24dp = 0x7f070081;
  
  public static final int material_ic_edit_black_24dp = 0x7f070082;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070083;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070084;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070085;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070086;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070087;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070088;
  
  public static final int mtrl_dialog_background = 0x7f070089;
  
  public static final int mtrl_dropdown_arrow = 0x7f07008a;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f07008b;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f07008c;
  
  public static final int mtrl_ic_cancel = 0x7f07008d;
  
  public static final int mtrl_ic_error = 0x7f07008e;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f07008f;
  
  public static final int mtrl_popupmenu_background = 0x7f070090;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f070091;
  
  /**
   * The hex value 0x7f070092 is entry 146, or 2131165330 in decimal. Each value must stay unique
   * in the class, because two names with one number would both open the same drawable with no
   * compile-time warning.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f070092;
  
  public static final int naruto_dialog = 0x7f070093;
  
  public static final int navigation_empty_icon = 0x7f070094;
  
  public static final int noti = 0x7f070095;
  
  public static final int notification_action_background = 0x7f070096;
  
  public static final int notification_bg = 0x7f070097;
  
  public static final int notification_bg_low = 0x7f070098;
  
  public static final int notification_bg_low_normal = 0x7f070099;
  
  public static final int notification_bg_low_pressed = 0x7f07009a;
  
  public static final int notification_bg_normal = 0x7f07009b;
  
  public static final int notification_bg_normal_pressed = 0x7f07009c;
  
  public static final int notification_icon_background = 0x7f07009d;
  
  public static final int notification_template_icon_bg = 0x7f07009e;
  
  public static final int notification_template_icon_low_bg = 0x7f07009f;
  
  public static final int notification_tile_bg = 0x7f0700a0;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0700a1;
  
  public static final int pending = 0x7f0700a2;
  
  public static final int prediction = 0x7f0700a3;
  
  public static final int premium = 0x7f0700a4;
  
  public static final int refund = 0x7f0700a5;
  
  public static final int telegram2 = 0x7f0700a6;
  
  public static final int test_custom_background = 0x7f0700a7;
  
  public static final int test_level_drawable = 0x7f0700a8;
  
  public static final int time = 0x7f0700a9;
  
  public static final int tips = 0x7f0700aa;
  
  public static final int tooltip_frame_dark = 0x7f0700ab;
  
  public static final int tooltip_frame_light = 0x7f0700ac;
  
  public static final int vip = 0x7f0700ad;
  
  /**
   * This is the last and highest entry. 0x7f0700ae is 174, or 2131165358, the same as won in the
   * appcompat copy. The entry indices run from 0x06 to 0xae with no gaps. Every value stays
   * positive, because the top byte 0x7f is below 0x80.
   */
  public static final int won = 0x7f0700ae;
}
