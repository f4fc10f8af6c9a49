package com.zentaria.lib;

public final class R {
  private R() {}

  public static final class attr {
    public static final int fastScrollEnabled = 0x7f030009;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f03000a;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f03000b;
    public static final int fastScrollVerticalThumbDrawable = 0x7f03000c;
    public static final int fastScrollVerticalTrackDrawable = 0x7f03000d;
    public static final int font = 0x7f03000f;
    public static final int fontProviderAuthority = 0x7f030010;
    public static final int fontProviderCerts = 0x7f030011;
    public static final int fontProviderFetchStrategy = 0x7f030012;
    public static final int fontProviderFetchTimeout = 0x7f030013;
    public static final int fontProviderPackage = 0x7f030014;
    public static final int fontProviderQuery = 0x7f030015;
    public static final int fontStyle = 0x7f030016;
    public static final int fontWeight = 0x7f030017;
    public static final int layoutManager = 0x7f03001e;
    public static final int reverseLayout = 0x7f030058;
    public static final int spanCount = 0x7f030072;
    public static final int stackFromEnd = 0x7f030073;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f050039;
    public static final int notification_icon_bg_color = 0x7f05003a;
    public static final int notification_material_background_media_default_color = 0x7f05003b;
    public static final int primary_text_default_material_dark = 0x7f05003c;
    public static final int ripple_material_light = 0x7f05003d;
    public static final int secondary_text_default_material_dark = 0x7f050043;
    public static final int secondary_text_default_material_light = 0x7f050044;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f060003;
    public static final int compat_button_inset_vertical_material = 0x7f060004;
    public static final int compat_button_padding_horizontal_material = 0x7f060005;
    public static final int compat_button_padding_vertical_material = 0x7f060006;
    public static final int compat_control_corner_material = 0x7f060007;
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

    private dimen() {}
  }

  public static final class drawable {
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

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 0x7f08000f;
    public static final int action_container = 0x7f080010;
    public static final int action_divider = 0x7f080011;
    public static final int action_image = 0x7f080012;
    public static final int action_text = 0x7f080013;
    public static final int actions = 0x7f080014;
    public static final int async = 0x7f080016;
    public static final int blocking = 0x7f08001b;
    public static final int cancel_action = 0x7f080026;
    public static final int chronometer = 0x7f080028;
    public static final int end_padder = 0x7f080034;
    public static final int forever = 0x7f080035;
    public static final int icon = 0x7f080051;
    public static final int icon_group = 0x7f080052;
    public static final int info = 0x7f080056;
    public static final int italic = 0x7f080058;
    public static final int item_touch_helper_previous_elevation = 0x7f080059;
    public static final int line1 = 0x7f080060;
    public static final int line3 = 0x7f080061;
    public static final int media_actions = 0x7f080066;
    public static final int normal = 0x7f08006e;
    public static final int notification_background = 0x7f08006f;
    public static final int notification_main_column = 0x7f080070;
    public static final int notification_main_column_container = 0x7f080071;
    public static final int right_icon = 0x7f080080;
    public static final int right_side = 0x7f080081;
    public static final int status_bar_latest_event_content = 0x7f080089;
    public static final int tag_transition_group = 0x7f08008a;
    public static final int text = 0x7f08008b;
    public static final int text2 = 0x7f08008c;
    public static final int time = 0x7f080092;
    public static final int title = 0x7f080093;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 0x7f090000;
    public static final int status_bar_notification_info_maxnum = 0x7f090001;

    private integer() {}
  }

  public static final class layout {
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

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0c0026;
    public static final int status_bar_notification_info_overflow = 0x7f0c0080;

    private string() {}
  }

  public static final class style {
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
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0d0014;
    public static final int Widget_Compat_NotificationActionText = 0x7f0d0015;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x7f03000f,
      0x7f030016, 0x7f030017
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int[] FontFamily = {
      0x7f030010, 0x7f030011, 0x7f030012, 0x7f030013,
      0x7f030014, 0x7f030015
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] RecyclerView = {
      0x010100c4, 0x010100f1, 0x7f030009, 0x7f03000a,
      0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03001e,
      0x7f030058, 0x7f030072, 0x7f030073
    };
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    public static final int RecyclerView_layoutManager = 7;
    public static final int RecyclerView_reverseLayout = 8;
    public static final int RecyclerView_spanCount = 9;
    public static final int RecyclerView_stackFromEnd = 10;

    private styleable() {}
  };
}
