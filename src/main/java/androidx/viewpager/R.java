package androidx.viewpager;

public final class R {

  private R() {
  }

  public static final class attr {

    public static final int alpha = 0x7f03002e;

    public static final int font = 0x7f03023b;

    public static final int fontProviderAuthority = 0x7f03023d;

    public static final int fontProviderCerts = 0x7f03023e;

    public static final int fontProviderFetchStrategy = 0x7f030240;

    public static final int fontProviderFetchTimeout = 0x7f030241;

    public static final int fontProviderPackage = 0x7f030242;

    public static final int fontProviderQuery = 0x7f030243;

    public static final int fontStyle = 0x7f030245;

    public static final int fontVariationSettings = 0x7f030246;

    public static final int fontWeight = 0x7f030247;

    public static final int ttcIndex = 0x7f030594;

    private attr() {
    }
  }

  public static final class color {

    public static final int notification_action_color_filter = 0x7f0503c1;

    public static final int notification_icon_bg_color = 0x7f0503c2;

    public static final int ripple_material_light = 0x7f0503cf;

    public static final int secondary_text_default_material_light = 0x7f0503d1;

    private color() {
    }
  }

  public static final class dimen {

    public static final int compat_button_inset_horizontal_material = 0x7f060058;

    public static final int compat_button_inset_vertical_material = 0x7f060059;

    public static final int compat_button_padding_horizontal_material = 0x7f06005a;

    public static final int compat_button_padding_vertical_material = 0x7f06005b;

    public static final int compat_control_corner_material = 0x7f06005c;

    public static final int compat_notification_large_icon_max_height = 0x7f06005d;

    public static final int compat_notification_large_icon_max_width = 0x7f06005e;

    public static final int notification_action_icon_size = 0x7f0603f2;

    public static final int notification_action_text_size = 0x7f0603f3;

    public static final int notification_big_circle_margin = 0x7f0603f4;

    public static final int notification_content_margin_start = 0x7f0603f5;

    public static final int notification_large_icon_height = 0x7f0603f6;

    public static final int notification_large_icon_width = 0x7f0603f7;

    public static final int notification_main_column_padding_top = 0x7f0603f8;

    public static final int notification_media_narrow_margin = 0x7f0603f9;

    public static final int notification_right_icon_size = 0x7f0603fa;

    public static final int notification_right_side_padding_top = 0x7f0603fb;

    public static final int notification_small_icon_background_padding = 0x7f0603fc;

    public static final int notification_small_icon_size_as_large = 0x7f0603fd;

    public static final int notification_subtext_size = 0x7f0603fe;

    public static final int notification_top_pad = 0x7f0603ff;

    public static final int notification_top_pad_large_text = 0x7f060400;

    private dimen() {
    }
  }

  public static final class drawable {

    public static final int notification_action_background = 0x7f07017e;

    public static final int notification_bg = 0x7f07017f;

    public static final int notification_bg_low = 0x7f070180;

    public static final int notification_bg_low_normal = 0x7f070181;

    public static final int notification_bg_low_pressed = 0x7f070182;

    public static final int notification_bg_normal = 0x7f070183;

    public static final int notification_bg_normal_pressed = 0x7f070184;

    public static final int notification_icon_background = 0x7f070185;

    public static final int notification_template_icon_bg = 0x7f070187;

    public static final int notification_template_icon_low_bg = 0x7f070188;

    public static final int notification_tile_bg = 0x7f070189;

    public static final int notify_panel_notification_icon_bg = 0x7f07018a;

    private drawable() {
    }
  }

  public static final class id {

    public static final int action_container = 0x7f090063;

    public static final int action_divider = 0x7f090065;

    public static final int action_image = 0x7f090066;

    public static final int action_text = 0x7f09006c;

    public static final int actions = 0x7f09006d;

    public static final int async = 0x7f090088;

    public static final int blocking = 0x7f0900b1;

    public static final int chronometer = 0x7f0900ec;

    public static final int forever = 0x7f090188;

    public static final int icon = 0x7f0901b3;

    public static final int icon_group = 0x7f0901b5;

    public static final int info = 0x7f0901c9;

    public static final int italic = 0x7f0901cd;

    public static final int line1 = 0x7f0901df;

    public static final int line3 = 0x7f0901e0;

    public static final int normal = 0x7f090266;

    public static final int notification_background = 0x7f090268;

    public static final int notification_main_column = 0x7f090269;

    public static final int notification_main_column_container = 0x7f09026a;

    public static final int right_icon = 0x7f0902e6;

    public static final int right_side = 0x7f0902e7;

    public static final int tag_transition_group = 0x7f090357;

    public static final int tag_unhandled_key_event_manager = 0x7f090358;

    public static final int tag_unhandled_key_listeners = 0x7f090359;

    public static final int text = 0x7f09035e;

    public static final int text2 = 0x7f09035f;

    public static final int time = 0x7f090388;

    public static final int title = 0x7f09038c;

    private id() {
    }
  }

  public static final class integer {

    public static final int status_bar_notification_info_maxnum = 0x7f0a0047;

    private integer() {
    }
  }

  public static final class layout {

    public static final int notification_action = 0x7f0c00bb;

    public static final int notification_action_tombstone = 0x7f0c00bc;

    public static final int notification_template_custom_big = 0x7f0c00c3;

    public static final int notification_template_icon_group = 0x7f0c00c4;

    public static final int notification_template_part_chronometer = 0x7f0c00c8;

    public static final int notification_template_part_time = 0x7f0c00c9;

    private layout() {
    }
  }

  public static final class string {

    public static final int status_bar_notification_info_overflow = 0x7f1200c6;

    private string() {
    }
  }

  public static final class style {

    public static final int TextAppearance_Compat_Notification = 0x7f1301ec;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1301ed;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1301ef;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1301f2;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f1301f4;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f130381;

    public static final int Widget_Compat_NotificationActionText = 0x7f130382;

    private style() {
    }
  }

  public static final class styleable {

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] ColorStateListItem = {
        16843173, 16843551, 16844359, 0x7f03002e, 0x7f0302c8
    };

    public static final int[] FontFamily = {
        0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244
    };

    public static final int[] FontFamilyFont = {
        16844082, 16844083, 16844095, 16844143, 16844144, 0x7f03023b, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030594
    };

    public static final int[] GradientColor = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050,
        16844051
    };

    public static final int[] GradientColorItem = {16843173, 16844052};

    private styleable() {
    }
  }
}
