package com.welrirel.fxc.PopupWindow;

public final class R {
    public static final class attr {
        public static final int font = 2130903055;
        public static final int fontProviderAuthority = 2130903056;
        public static final int fontProviderCerts = 2130903057;
        public static final int fontProviderFetchStrategy = 2130903058;
        public static final int fontProviderFetchTimeout = 2130903059;
        public static final int fontProviderPackage = 2130903060;
        public static final int fontProviderQuery = 2130903061;
        public static final int fontStyle = 2130903062;
        public static final int fontWeight = 2130903063;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034169;
        public static final int notification_icon_bg_color = 2131034170;
        public static final int notification_material_background_media_default_color = 2131034171;
        public static final int primary_text_default_material_dark = 2131034172;
        public static final int ripple_material_light = 2131034173;
        public static final int secondary_text_default_material_dark = 2131034179;
        public static final int secondary_text_default_material_light = 2131034180;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099651;
        public static final int compat_button_inset_vertical_material = 2131099652;
        public static final int compat_button_padding_horizontal_material = 2131099653;
        public static final int compat_button_padding_vertical_material = 2131099654;
        public static final int compat_control_corner_material = 2131099655;
        public static final int notification_action_icon_size = 2131099676;
        public static final int notification_action_text_size = 2131099677;
        public static final int notification_big_circle_margin = 2131099678;
        public static final int notification_content_margin_start = 2131099679;
        public static final int notification_large_icon_height = 2131099680;
        public static final int notification_large_icon_width = 2131099681;
        public static final int notification_main_column_padding_top = 2131099682;
        public static final int notification_media_narrow_margin = 2131099683;
        public static final int notification_right_icon_size = 2131099684;
        public static final int notification_right_side_padding_top = 2131099685;
        public static final int notification_small_icon_background_padding = 2131099686;
        public static final int notification_small_icon_size_as_large = 2131099687;
        public static final int notification_subtext_size = 2131099688;
        public static final int notification_top_pad = 2131099689;
        public static final int notification_top_pad_large_text = 2131099690;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165241;
        public static final int notification_bg = 2131165242;
        public static final int notification_bg_low = 2131165243;
        public static final int notification_bg_low_normal = 2131165244;
        public static final int notification_bg_low_pressed = 2131165245;
        public static final int notification_bg_normal = 2131165246;
        public static final int notification_bg_normal_pressed = 2131165247;
        public static final int notification_icon_background = 2131165248;
        public static final int notification_template_icon_bg = 2131165249;
        public static final int notification_template_icon_low_bg = 2131165250;
        public static final int notification_tile_bg = 2131165251;
        public static final int notify_panel_notification_icon_bg = 2131165252;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131230735;
        public static final int action_container = 2131230736;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230738;
        public static final int action_text = 2131230739;
        public static final int actions = 2131230740;
        public static final int async = 2131230742;
        public static final int base_popup_content_root;
        public static final int blocking = 2131230747;
        public static final int cancel_action = 2131230758;
        public static final int chronometer = 2131230760;
        public static final int end_padder = 2131230772;
        public static final int forever = 2131230773;
        public static final int icon = 2131230801;
        public static final int icon_group = 2131230802;
        public static final int info = 2131230806;
        public static final int italic = 2131230808;
        public static final int line1 = 2131230816;
        public static final int line3 = 2131230817;
        public static final int media_actions = 2131230822;
        public static final int normal = 2131230830;
        public static final int notification_background = 2131230831;
        public static final int notification_main_column = 2131230832;
        public static final int notification_main_column_container = 2131230833;
        public static final int right_icon = 2131230848;
        public static final int right_side = 2131230849;
        public static final int status_bar_latest_event_content = 2131230857;
        public static final int tag_transition_group = 2131230858;
        public static final int text = 2131230859;
        public static final int text2 = 2131230860;
        public static final int time = 2131230866;
        public static final int title = 2131230867;

        static {
        	base_popup_content_root = 2131230746;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296256;
        public static final int status_bar_notification_info_maxnum = 2131296257;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131361818;
        public static final int notification_action_tombstone = 2131361819;
        public static final int notification_media_action = 2131361820;
        public static final int notification_media_cancel_action = 2131361821;
        public static final int notification_template_big_media = 2131361822;
        public static final int notification_template_big_media_custom = 2131361823;
        public static final int notification_template_big_media_narrow = 2131361824;
        public static final int notification_template_big_media_narrow_custom = 2131361825;
        public static final int notification_template_custom_big = 2131361826;
        public static final int notification_template_icon_group = 2131361827;
        public static final int notification_template_lines_media = 2131361828;
        public static final int notification_template_media = 2131361829;
        public static final int notification_template_media_custom = 2131361830;
        public static final int notification_template_part_chronometer = 2131361831;
        public static final int notification_template_part_time = 2131361832;

        private layout() {
        }
    }

    public static final class string {
        public static final int basepopup_error_decorview;
        public static final int basepopup_error_destroyed;
        public static final int basepopup_error_non_act_context;
        public static final int basepopup_error_thread;
        public static final int basepopup_has_been_shown;
        public static final int basepopup_host;
        public static final int basepopup_shown_successful;
        public static final int basepopup_window_not_prepare;
        public static final int basepopup_window_prepared;
        public static final int status_bar_notification_info_overflow = 2131492992;

        static {
        	basepopup_error_decorview = 2131492929;
        	basepopup_error_destroyed = 2131492930;
        	basepopup_error_non_act_context = 2131492931;
        	basepopup_error_thread = 2131492932;
        	basepopup_has_been_shown = 2131492933;
        	basepopup_host = 2131492934;
        	basepopup_shown_successful = 2131492935;
        	basepopup_window_not_prepare = 2131492936;
        	basepopup_window_prepared = 2131492937;
		}

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131558408;
        public static final int TextAppearance_Compat_Notification_Info = 2131558409;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558410;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558411;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558412;
        public static final int TextAppearance_Compat_Notification_Media = 2131558413;
        public static final int TextAppearance_Compat_Notification_Time = 2131558414;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558415;
        public static final int TextAppearance_Compat_Notification_Title = 2131558416;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558417;
        public static final int Widget_Compat_NotificationActionContainer = 2131558420;
        public static final int Widget_Compat_NotificationActionText = 2131558421;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130903055, 2130903062, 2130903063};
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    private R() {
    }
}
