package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968826;
        public static final int fontProviderAuthority = 2130968828;
        public static final int fontProviderCerts = 2130968829;
        public static final int fontProviderFetchStrategy = 2130968830;
        public static final int fontProviderFetchTimeout = 2130968831;
        public static final int fontProviderPackage = 2130968832;
        public static final int fontProviderQuery = 2130968833;
        public static final int fontStyle = 2130968834;
        public static final int fontWeight = 2130968836;

        private attr() {
        }
    }

    public static final class color {
        //颜色
        public static final int notification_action_color_filter = 2131099777;
        public static final int notification_icon_bg_color = 2131099778;
        public static final int ripple_material_light = 2131099800;
        public static final int secondary_text_default_material_light = 2131099802;

        private color() {
        }
    }

    public static final class bool {
        //布尔值
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class dimen {
        //尺寸
        public static final int compat_button_inset_horizontal_material = 2131165263;
        public static final int compat_button_inset_vertical_material = 2131165264;
        public static final int compat_button_padding_horizontal_material = 2131165265;
        public static final int compat_button_padding_vertical_material = 2131165266;
        public static final int compat_control_corner_material = 2131165267;
        public static final int notification_action_icon_size = 2131165764;
        public static final int notification_action_text_size = 2131165765;
        public static final int notification_big_circle_margin = 2131165766;
        public static final int notification_content_margin_start = 2131165767;
        public static final int notification_large_icon_height = 2131165768;
        public static final int notification_large_icon_width = 2131165769;
        public static final int notification_main_column_padding_top = 2131165770;
        public static final int notification_media_narrow_margin = 2131165771;
        public static final int notification_right_icon_size = 2131165772;
        public static final int notification_right_side_padding_top = 2131165773;
        public static final int notification_small_icon_background_padding = 2131165774;
        public static final int notification_small_icon_size_as_large = 2131165775;
        public static final int notification_subtext_size = 2131165776;
        public static final int notification_top_pad = 2131165777;
        public static final int notification_top_pad_large_text = 2131165778;

        private dimen() {
        }
    }

    public static final class drawable {
        //可绘制
        public static final int notification_action_background = 2131230895;
        public static final int notification_bg = 2131230896;
        public static final int notification_bg_low = 2131230897;
        public static final int notification_bg_low_normal = 2131230898;
        public static final int notification_bg_low_pressed = 2131230899;
        public static final int notification_bg_normal = 2131230900;
        public static final int notification_bg_normal_pressed = 2131230901;
        public static final int notification_icon_background = 2131230902;
        public static final int notification_template_icon_bg = 2131230903;
        public static final int notification_template_icon_low_bg = 2131230904;
        public static final int notification_tile_bg = 2131230905;
        public static final int notify_panel_notification_icon_bg = 2131230906;

        private drawable() {
        }
    }

    public static final class id {
        //组件ID
        public static final int action_container = 2131296275;
        public static final int action_divider = 2131296277;
        public static final int action_image = 2131296278;
        public static final int action_text = 2131296284;
        public static final int actions = 2131296285;
        public static final int async = 2131296292;
        public static final int blocking = 2131296304;
        public static final int chronometer = 2131296330;
        public static final int dataBinding = 2131296347;
        public static final int forever = 2131296396;
        public static final int icon = 2131296405;
        public static final int icon_group = 2131296406;
        public static final int info = 2131296425;
        public static final int italic = 2131296427;
        public static final int line1 = 2131296471;
        public static final int line3 = 2131296472;
        public static final int normal = 2131296568;
        public static final int notification_background = 2131296569;
        public static final int notification_main_column = 2131296570;
        public static final int notification_main_column_container = 2131296571;
        public static final int right_icon = 2131296621;
        public static final int right_side = 2131296623;
        public static final int text = 2131296704;
        public static final int text2 = 2131296705;
        public static final int time = 2131296722;
        public static final int title = 2131296725;

        private id() {
        }
    }

    public static final class integer {
        //整型值
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class layout {
        //布局
        public static final int notification_action = 2131492998;
        public static final int notification_action_tombstone = 2131492999;
        public static final int notification_template_custom_big = 2131493006;
        public static final int notification_template_icon_group = 2131493007;
        public static final int notification_template_part_chronometer = 2131493011;
        public static final int notification_template_part_time = 2131493012;

        private layout() {
        }
    }

    public static final class string {
        //字符串
        public static final int status_bar_notification_info_overflow = 2131755119;

        private string() {
        }
    }

    public static final class style {
        //样式
        public static final int TextAppearance_Compat_Notification = 2131820829;
        public static final int TextAppearance_Compat_Notification_Info = 2131820830;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820832;
        public static final int TextAppearance_Compat_Notification_Time = 2131820835;
        public static final int TextAppearance_Compat_Notification_Title = 2131820837;
        public static final int Widget_Compat_NotificationActionContainer = 2131821005;
        public static final int Widget_Compat_NotificationActionText = 2131821006;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[] { 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833 };
        public static final int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968826, 2130968834, 2130968835, 2130968836, 2130969292 };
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
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
