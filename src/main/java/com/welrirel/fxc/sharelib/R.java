package com.welrirel.fxc.sharelib;

public final class R {
    private R() {}

    public static final class styleable {
        private styleable() {}

        public static final int[] BlockFrame = {
            0x7f030006, 0x7f030007, 0x7f03000e, 0x7f030018, 0x7f030019, 0x7f03001a,
            0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03005c, 0x7f03005d, 0x7f03005e,
            0x7f03005f, 0x7f030060, 0x7f030061, 0x7f030062, 0x7f030063, 0x7f030064,
            0x7f030065, 0x7f030066, 0x7f030067, 0x7f030068, 0x7f030069, 0x7f03006a,
            0x7f03006b, 0x7f03006c, 0x7f03006d, 0x7f03006e, 0x7f03006f, 0x7f030070, 0x7f030071
        };
        public static final int BlockFrame_defaultImg = 0x00000000;
        public static final int BlockFrame_drawFocusframeOnTop = 0x00000001;
        public static final int BlockFrame_focusFrame = 0x00000002;
        public static final int BlockFrame_gapSize = 0x00000003;
        public static final int BlockFrame_imgBg = 0x00000004;
        public static final int BlockFrame_imgGapBottom = 0x00000005;
        public static final int BlockFrame_imgGapLeft = 0x00000006;
        public static final int BlockFrame_imgGapRight = 0x00000007;
        public static final int BlockFrame_imgGapTop = 0x00000008;
        public static final int BlockFrame_shimmer_auto_start = 0x00000009;
        public static final int BlockFrame_shimmer_base_alpha = 0x0000000a;
        public static final int BlockFrame_shimmer_base_color = 0x0000000b;
        public static final int BlockFrame_shimmer_clip_to_children = 0x0000000c;
        public static final int BlockFrame_shimmer_colored = 0x0000000d;
        public static final int BlockFrame_shimmer_direction = 0x0000000e;
        public static final int BlockFrame_shimmer_dropoff = 0x0000000f;
        public static final int BlockFrame_shimmer_duration = 0x00000010;
        public static final int BlockFrame_shimmer_enable = 0x00000011;
        public static final int BlockFrame_shimmer_fixed_height = 0x00000012;
        public static final int BlockFrame_shimmer_fixed_width = 0x00000013;
        public static final int BlockFrame_shimmer_height_ratio = 0x00000014;
        public static final int BlockFrame_shimmer_highlight_alpha = 0x00000015;
        public static final int BlockFrame_shimmer_highlight_color = 0x00000016;
        public static final int BlockFrame_shimmer_intensity = 0x00000017;
        public static final int BlockFrame_shimmer_repeat_count = 0x00000018;
        public static final int BlockFrame_shimmer_repeat_delay = 0x00000019;
        public static final int BlockFrame_shimmer_repeat_mode = 0x0000001a;
        public static final int BlockFrame_shimmer_shape = 0x0000001b;
        public static final int BlockFrame_shimmer_start_delay = 0x0000001c;
        public static final int BlockFrame_shimmer_tilt = 0x0000001d;
        public static final int BlockFrame_shimmer_width_ratio = 0x0000001e;

        public static final int[] FontFamily = {
            0x7f030010, 0x7f030011, 0x7f030012,
            0x7f030013, 0x7f030014, 0x7f030015
        };
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f,
            0x7f03000f,
            0x7f030016,
            0x7f030017
        };
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_font = 0x00000003;
        public static final int FontFamilyFont_fontStyle = 0x00000004;
        public static final int FontFamilyFont_fontWeight = 0x00000005;

        public static final int[] RecyclerView = {
            0x010100c4, 0x010100f1, 0x7f030009,
            0x7f03000a, 0x7f03000b, 0x7f03000c,
            0x7f03000d, 0x7f03001e, 0x7f030058,
            0x7f030072, 0x7f030073
        };
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        public static final int RecyclerView_fastScrollEnabled = 0x00000002;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;
        public static final int RecyclerView_layoutManager = 0x00000007;
        public static final int RecyclerView_reverseLayout = 0x00000008;
        public static final int RecyclerView_spanCount = 0x00000009;
        public static final int RecyclerView_stackFromEnd = 0x0000000a;

        public static final int[] RoundProgressBar = {
            0x7f030051, 0x7f030059, 0x7f03005a, 0x7f03005b, 0x7f030074,
            0x7f030075, 0x7f030076, 0x7f030077
        };
        public static final int RoundProgressBar_max = 0x00000000;
        public static final int RoundProgressBar_roundColor = 0x00000001;
        public static final int RoundProgressBar_roundProgressColor = 0x00000002;
        public static final int RoundProgressBar_roundWidth = 0x00000003;
        public static final int RoundProgressBar_style = 0x00000004;
        public static final int RoundProgressBar_textColor = 0x00000005;
        public static final int RoundProgressBar_textIsDisplayable = 0x00000006;
        public static final int RoundProgressBar_textSize = 0x00000007;
    }

    public static final class style {
        private style() {}
        public static final int NewCaptionText = 0x7f0d0006;
        public static final int TextAppearance_Compat_Notification = 0x7f0d0008;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0d0009;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0d000a;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0d000b;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0d000c;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0d000d;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0d000e;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0d000f;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0d0010;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0d0011;
        public static final int Theme_Dialog_info = 0x7f0d0012;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0d0014;
        public static final int Widget_Compat_NotificationActionText = 0x7f0d0015;
    }

    public static final class string {
        private string() {}
        public static final int ellipsis = 0x7f0c004e;
        public static final int app_name = 0x7f0c0026;
        public static final int app_no_param = 0x7f0c0027;
        public static final int error_code = 0x7f0c0055;
        public static final int error_no_model = 0x7f0c0056;
        public static final int error_no_result = 0x7f0c0057;
        public static final int error_nodata = 0x7f0c0058;
        public static final int error_param = 0x7f0c0059;
        public static final int error_parameter = 0x7f0c005a;
        public static final int error_serverbusy = 0x7f0c005b;
        public static final int error_service_busy = 0x7f0c005c;
        public static final int fxc_wait = 0x7f0c0062;
        public static final int network_error = 0x7f0c006f;
        public static final int payment_vip_desc_btn_text = 0x7f0c0074;
        public static final int payment_vip_desc_title = 0x7f0c0075;
        public static final int service_hotline = 0x7f0c007d;
        public static final int status_bar_notification_info_overflow = 0x7f0c0080;
        public static final int year = 0x7f0c0084;
    }

    public static final class raw {
        private raw() {}
        public static final int flag_data = 0x7f0b0000;
    }

    public static final class layout {
        private layout() {}
        public static final int notification_action = 0x7f0a001a;
        public static final int notification_action_tombstone = 0x7f0a001b;
        public static final int notification_media_action = 0x7f0a001c;
        public static final int notification_media_cancel_action = 0x7f0a001d;
        public static final int notification_template_big_media = 0x7f0a001e;
        public static final int notification_template_big_media_custom = 0x7f0a001f;
        public static final int notification_template_big_media_narrow = 0x7f0a0020;
        public static final int notification_template_big_media_narrow_custom = 0x7f0a0021;
        public static final int notification_template_custom_big = 0x7f0a0022;
        public static final int notification_template_icon_group = 0x7f0a0023;
        public static final int notification_template_lines_media = 0x7f0a0024;
        public static final int notification_template_media = 0x7f0a0025;
        public static final int notification_template_media_custom = 0x7f0a0026;
        public static final int notification_template_part_chronometer = 0x7f0a0027;
        public static final int notification_template_part_time = 0x7f0a0028;
    }

    public static final class integer {
        private integer() {}
        public static final int cancel_button_image_alpha = 0x7f090000;
        public static final int status_bar_notification_info_maxnum = 0x7f090001;
    }

    public static final class id {
        private id() {}
        public static final int fxc_id_anim_layout = 0x7f080037;
        public static final int FILL = 0x7f080004;
        public static final int STROKE = 0x7f08000b;
        public static final int action0 = 0x7f08000f;
        public static final int action_container = 0x7f080010;
        public static final int action_divider = 0x7f080011;
        public static final int action_image = 0x7f080012;
        public static final int action_text = 0x7f080013;
        public static final int actions = 0x7f080014;
        public static final int async = 0x7f080016;
        public static final int blocking = 0x7f08001b;
        public static final int bottom_to_top = 0x7f08001f;
        public static final int cancel_action = 0x7f080026;
        public static final int chronometer = 0x7f080028;
        public static final int end_padder = 0x7f080034;
        public static final int forever = 0x7f080035;
        public static final int gradientDrawble = 0x7f08004f;
        public static final int icon = 0x7f080051;
        public static final int icon_group = 0x7f080052;
        public static final int info = 0x7f080056;
        public static final int italic = 0x7f080058;
        public static final int item_touch_helper_previous_elevation = 0x7f080059;
        public static final int left_to_right = 0x7f08005e;
        public static final int line1 = 0x7f080060;
        public static final int line3 = 0x7f080061;
        public static final int linear = 0x7f080062;
        public static final int media_actions = 0x7f080066;
        public static final int normal = 0x7f08006e;
        public static final int notification_background = 0x7f08006f;
        public static final int notification_main_column = 0x7f080070;
        public static final int notification_main_column_container = 0x7f080071;
        public static final int radial = 0x7f080078;
        public static final int restart = 0x7f08007d;
        public static final int reverse = 0x7f08007e;
        public static final int right_icon = 0x7f080080;
        public static final int right_side = 0x7f080081;
        public static final int right_to_left = 0x7f080082;
        public static final int status_bar_latest_event_content = 0x7f080089;
        public static final int tag_transition_group = 0x7f08008a;
        public static final int text = 0x7f08008b;
        public static final int text2 = 0x7f08008c;
        public static final int time = 0x7f080092;
        public static final int title = 0x7f080093;
        public static final int top_to_bottom = 0x7f080099;
    }

    public static final class drawable {
        private drawable() {}
        public static final int bg_taitum = 0x7f070000;
        public static final int btn_f = 0x7f070002;
        public static final int btn_n = 0x7f070003;
        public static final int caption_frame = 0x7f070005;
        public static final int fxc_dialog_bg = 0x7f070007;
        public static final int icon_hint_menu_light = 0x7f07000f;
        public static final int icon_logo_besttv_c = 0x7f070010;
        public static final int icon_logo_besttv_r = 0x7f070011;
        public static final int icon_logo_cibn_c = 0x7f070012;
        public static final int icon_logo_cibn_r = 0x7f070013;
        public static final int icon_logo_gitv_c = 0x7f070014;
        public static final int icon_logo_gitv_r = 0x7f070015;
        public static final int icon_logo_mgtv_r = 0x7f070016;
        public static final int icon_logo_newtv_c = 0x7f070017;
        public static final int icon_logo_newtv_r = 0x7f070018;
        public static final int icon_logo_tvbc_r = 0x7f070019;
        public static final int icon_play_loading = 0x7f07001e;
        public static final int icon_search_white = 0x7f070022;
        public static final int icon_timeline_spot_f = 0x7f070023;
        public static final int icon_timeline_spot_n = 0x7f070024;
        public static final int kids_img_focusbox = 0x7f07002b;
        public static final int loading = 0x7f07002f;
        public static final int loading_icon = 0x7f070030;
        public static final int media_icon_ticket = 0x7f070036;
        public static final int mydata_progressbar = 0x7f070038;
        public static final int notification_action_background = 0x7f070039;
        public static final int notification_bg = 0x7f07003a;
        public static final int notification_bg_low = 0x7f07003b;
        public static final int notification_bg_low_normal = 0x7f07003c;
        public static final int notification_bg_low_pressed = 0x7f07003d;
        public static final int notification_bg_normal = 0x7f07003e;
        public static final int notification_bg_normal_pressed = 0x7f07003f;
        public static final int notification_icon_background = 0x7f070040;
        public static final int notification_template_icon_bg = 0x7f070041;
        public static final int notification_template_icon_low_bg = 0x7f070042;
        public static final int notification_tile_bg = 0x7f070043;
        public static final int notify_panel_notification_icon_bg = 0x7f070044;
        public static final int selector_img_frame = 0x7f07004e;
        public static final int selector_item_caption_multi = 0x7f07004f;
        public static final int shape_circle_frame = 0x7f070054;
        public static final int shape_circle_frame_vip = 0x7f070055;
        public static final int shape_episode = 0x7f070059;
        public static final int shape_image_vipbox = 0x7f07005f;
        public static final int shape_score = 0x7f070064;
        public static final int icon_menu_white = 0x7f07001a;
        public static final int img_anim_mask = 0x7f070027;
        public static final int img_poster_default = 0x7f070029;
        public static final int media_icon_order = 0x7f070033;
        public static final int media_icon_svip = 0x7f070034;
        public static final int media_icon_teaser = 0x7f070035;
        public static final int media_icon_vip = 0x7f070037;
        public static final int selector_timeline_item_point = 0x7f070052;
        public static final int shape_bg_focus_caption = 0x7f070053;
        public static final int shape_image_box = 0x7f07005c;
        public static final int transparent = 0x7f07006c;
    }

    public static final class dimen {
        private dimen() {}
        public static final int btn_text_size = 0x7f060002;
        public static final int compat_button_inset_horizontal_material = 0x7f060003;
        public static final int compat_button_inset_vertical_material = 0x7f060004;
        public static final int compat_button_padding_horizontal_material = 0x7f060005;
        public static final int compat_button_padding_vertical_material = 0x7f060006;
        public static final int compat_control_corner_material = 0x7f060007;
        public static final int corners_radius = 0x7f060008;
        public static final int fastscroll_default_thickness = 0x7f060013;
        public static final int fastscroll_margin = 0x7f060014;
        public static final int fastscroll_minimum_range = 0x7f060015;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060016;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060017;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f060018;
        public static final int notification_action_icon_size = 0x7f06001c;
        public static final int notification_action_text_size = 0x7f06001d;
        public static final int notification_big_circle_margin = 0x7f06001e;
        public static final int notification_content_margin_start = 0x7f06001f;
        public static final int notification_large_icon_height = 0x7f060020;
        public static final int notification_large_icon_width = 0x7f060021;
        public static final int notification_main_column_padding_top = 0x7f060022;
        public static final int notification_media_narrow_margin = 0x7f060023;
        public static final int notification_right_icon_size = 0x7f060024;
        public static final int notification_right_side_padding_top = 0x7f060025;
        public static final int notification_small_icon_background_padding = 0x7f060026;
        public static final int notification_small_icon_size_as_large = 0x7f060027;
        public static final int notification_subtext_size = 0x7f060028;
        public static final int notification_top_pad = 0x7f060029;
        public static final int notification_top_pad_large_text = 0x7f06002a;
    }

    public static final class color {
        private color() {}
        public static final int ad_qr_oder_background = 0x7f050000;
        public static final int ad_qr_oder_font = 0x7f050001;
        public static final int app_set_caption_color = 0x7f050003;
        public static final int app_text_dark = 0x7f050004;
        public static final int black = 0x7f050006;
        public static final int btn_solid_focus_color = 0x7f05000b;
        public static final int btn_solid_unfocus_color = 0x7f05000c;
        public static final int btn_text_unfocus_color = 0x7f05000e;
        public static final int color_extend_btn_text = 0x7f050010;
        public static final int default_focus_color = 0x7f050014;
        public static final int default_normal_color = 0x7f050015;
        public static final int dialog_btn_text_unfocus_color = 0x7f050017;
        public static final int gray = 0x7f05001d;
        public static final int item_activated_color = 0x7f05001f;
        public static final int item_border_color = 0x7f050020;
        public static final int item_default_color = 0x7f050021;
        public static final int item_pressed_color = 0x7f050022;
        public static final int lb_grey = 0x7f050024;
        public static final int light_grey = 0x7f050026;
        public static final int manager_btn_solid_focus_color = 0x7f050032;
        public static final int mode_switch_background_color = 0x7f050035;
        public static final int notification_action_color_filter = 0x7f050039;
        public static final int notification_icon_bg_color = 0x7f05003a;
        public static final int notification_material_background_media_default_color = 0x7f05003b;
        public static final int primary_text_default_material_dark = 0x7f05003c;
        public static final int ripple_material_light = 0x7f05003d;
        public static final int search_item_text_select_color = 0x7f05003f;
        public static final int search_item_text_selected_color = 0x7f050040;
        public static final int search_title_text_color = 0x7f050042;
        public static final int secondary_text_default_material_dark = 0x7f050043;
        public static final int secondary_text_default_material_light = 0x7f050044;
        public static final int shopping_category_captioin_text_color = 0x7f050045;
        public static final int shopping_category_subtitle_text_color = 0x7f050046;
        public static final int shopping_poster_ori_price_background = 0x7f050047;
        public static final int shopping_poster_sub_caption_background = 0x7f050048;
        public static final int transparent = 0x7f050055;
        public static final int version_default_focus_color = 0x7f050057;
        public static final int version_default_gradient_end_color = 0x7f050058;
        public static final int version_default_gradient_start_color = 0x7f050059;
        public static final int version_default_normal_color = 0x7f05005a;
        public static final int version_default_timeline_color = 0x7f05005b;
        public static final int white = 0x7f05005c;
        public static final int white_10 = 0x7f05005d;
        public static final int white_15 = 0x7f05005e;
        public static final int white_20 = 0x7f05005f;
        public static final int white_25 = 0x7f050060;
        public static final int white_30 = 0x7f050061;
        public static final int white_40 = 0x7f050062;
        public static final int white_5 = 0x7f050063;
        public static final int white_50 = 0x7f050064;
        public static final int white_60 = 0x7f050065;
        public static final int white_80p = 0x7f050066;
        public static final int white_f0 = 0x7f050067;
        public static final int white_f0_10 = 0x7f050068;
        public static final int white_f0_30 = 0x7f050069;
        public static final int white_f0_70 = 0x7f05006a;
        public static final int white_f0_80 = 0x7f05006b;
    }

    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }

    public static final class attr {
        private attr() {}
        public static final int defaultImg = 0x7f030006;
        public static final int drawFocusframeOnTop = 0x7f030007;
        public static final int fastScrollEnabled = 0x7f030009;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f03000a;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f03000b;
        public static final int fastScrollVerticalThumbDrawable = 0x7f03000c;
        public static final int fastScrollVerticalTrackDrawable = 0x7f03000d;
        public static final int focusFrame = 0x7f03000e;
        public static final int font = 0x7f03000f;
        public static final int fontProviderAuthority = 0x7f030010;
        public static final int fontProviderCerts = 0x7f030011;
        public static final int fontProviderFetchStrategy = 0x7f030012;
        public static final int fontProviderFetchTimeout = 0x7f030013;
        public static final int fontProviderPackage = 0x7f030014;
        public static final int fontProviderQuery = 0x7f030015;
        public static final int fontStyle = 0x7f030016;
        public static final int fontWeight = 0x7f030017;
        public static final int gapSize = 0x7f030018;
        public static final int imgBg = 0x7f030019;
        public static final int imgGapBottom = 0x7f03001a;
        public static final int imgGapLeft = 0x7f03001b;
        public static final int imgGapRight = 0x7f03001c;
        public static final int imgGapTop = 0x7f03001d;
        public static final int layoutManager = 0x7f03001e;
        public static final int max = 0x7f030051;
        public static final int reverseLayout = 0x7f030058;
        public static final int roundColor = 0x7f030059;
        public static final int roundProgressColor = 0x7f03005a;
        public static final int roundWidth = 0x7f03005b;
        public static final int shimmer_auto_start = 0x7f03005c;
        public static final int shimmer_base_alpha = 0x7f03005d;
        public static final int shimmer_base_color = 0x7f03005e;
        public static final int shimmer_clip_to_children = 0x7f03005f;
        public static final int shimmer_colored = 0x7f030060;
        public static final int shimmer_direction = 0x7f030061;
        public static final int shimmer_dropoff = 0x7f030062;
        public static final int shimmer_duration = 0x7f030063;
        public static final int shimmer_enable = 0x7f030064;
        public static final int shimmer_fixed_height = 0x7f030065;
        public static final int shimmer_fixed_width = 0x7f030066;
        public static final int shimmer_height_ratio = 0x7f030067;

        public static final int shimmer_highlight_alpha = 0x7f030068;
        public static final int shimmer_highlight_color = 0x7f030069;
        public static final int shimmer_intensity = 0x7f03006a;
        public static final int shimmer_repeat_count = 0x7f03006b;
        public static final int shimmer_repeat_delay = 0x7f03006c;
        public static final int shimmer_repeat_mode = 0x7f03006d;
        public static final int shimmer_shape = 0x7f03006e;
        public static final int shimmer_start_delay = 0x7f03006f;
        public static final int shimmer_tilt = 0x7f030070;
        public static final int shimmer_width_ratio = 0x7f030071;
        public static final int spanCount = 0x7f030072;
        public static final int stackFromEnd = 0x7f030073;
        public static final int style = 0x7f030074;
        public static final int textColor = 0x7f030075;
        public static final int textIsDisplayable = 0x7f030076;
        public static final int textSize = 0x7f030077;
    }
}
