/*
 * Holds int identifiers for string resources as public static final fields for this library's code
 * to use. Most fields get their value at the declaration. Five fields are blank finals that the
 * static initializer assigns, so every field is set exactly once, when the class is initialized.
 */
package com.yzq.zxinglibrary;

public final class R$string
{

    /**
     * Across the whole class the values rise with the names in alphabetical order, and no two
     * fields share a value. For example, this field is 0x7f100002 and the next is 0x7f100003.
     */
    public static final int abc_action_bar_home_description = 0x7f100002;
    public static final int abc_action_bar_up_description = 0x7f100003;
    public static final int abc_action_menu_overflow_description = 0x7f100004;
    public static final int abc_action_mode_done = 0x7f100005;
    public static final int abc_activity_chooser_view_see_all = 0x7f100006;
    public static final int abc_activitychooserview_choose_application = 0x7f100007;
    public static final int abc_capital_off = 0x7f100008;
    public static final int abc_capital_on = 0x7f100009;
    public static final int abc_menu_alt_shortcut_label = 0x7f10000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f10000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f10000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f10000d;
    public static final int abc_menu_function_shortcut_label = 0x7f10000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f10000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f100010;
    public static final int abc_menu_space_shortcut_label = 0x7f100011;
    public static final int abc_menu_sym_shortcut_label = 0x7f100012;
    public static final int abc_prepend_shortcut_label = 0x7f100013;
    public static final int abc_search_hint = 0x7f100014;
    public static final int abc_searchview_description_clear = 0x7f100015;
    public static final int abc_searchview_description_query = 0x7f100016;
    public static final int abc_searchview_description_search = 0x7f100017;
    public static final int abc_searchview_description_submit = 0x7f100018;
    public static final int abc_searchview_description_voice = 0x7f100019;
    public static final int abc_shareactionprovider_share_with = 0x7f10001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10001b;
    public static final int abc_toolbar_collapse_description = 0x7f10001c;
    public static final int appbar_scrolling_view_behavior = 0x7f10002d;
    public static final int bottom_sheet_behavior = 0x7f100035;
    /**
     * This field has no initializer, so it is not a compile-time constant. Other classes read it
     * from this class at run time rather than copying the number into their own code. The static
     * block assigns it 0x7f100039.
     */
    public static final int button_ok;
    public static final int character_counter_content_description = 0x7f100041;
    public static final int character_counter_pattern = 0x7f100042;
    public static final int close_flash;
    public static final int fab_transformation_scrim_behavior = 0x7f10008e;
    public static final int fab_transformation_sheet_behavior = 0x7f10008f;
    public static final int gallery = 0x7f1000a1;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000b5;
    public static final int msg_camera_framework_bug;
    public static final int mtrl_chip_close_icon_content_description = 0x7f100160;
    public static final int open_flash;
    public static final int password_toggle_content_description = 0x7f100177;

    /**
     * The four path_ fields take the consecutive values 0x7f100178 through 0x7f10017b. They follow
     * password_toggle_content_description, which is 0x7f100177.
     */
    public static final int path_password_eye = 0x7f100178;
    public static final int path_password_eye_mask_strike_through = 0x7f100179;
    public static final int path_password_eye_mask_visible = 0x7f10017a;
    public static final int path_password_strike_through = 0x7f10017b;
    public static final int scan_code = 0x7f100197;
    public static final int scan_failed_tip;
    public static final int search_menu_title = 0x7f10019b;
    public static final int status_bar_notification_info_overflow = 0x7f1001d5;
    public static final int zxing_app_name = 0x7f10029e;

    /**
     * This block runs once, at class initialization, and must assign each of the five blank finals
     * exactly once. Leaving one out or assigning one twice will not compile.
     */
    static
    {
        button_ok = 0x7f100039;
        close_flash = 0x7f100043;
        msg_camera_framework_bug = 0x7f10015b;
        open_flash = 0x7f10016f;
        scan_failed_tip = 0x7f100198;
    }

    /**
     * The constructor is public, takes no arguments and does nothing. All fields are static, so an
     * instance carries no state.
     */
    public R$string()
    {
    }
}
