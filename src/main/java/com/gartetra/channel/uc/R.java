package com.gartetra.channel.uc;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 0x7f020000;
        public static final int fontProviderAuthority = 0x7f020001;
        public static final int fontProviderCerts = 0x7f020002;
        public static final int fontProviderFetchStrategy = 0x7f020003;
        public static final int fontProviderFetchTimeout = 0x7f020004;
        public static final int fontProviderPackage = 0x7f020005;
        public static final int fontProviderQuery = 0x7f020006;
        public static final int fontStyle = 0x7f020007;
        public static final int fontWeight = 0x7f020008;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f030000;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 0x7f04004b;
        public static final int notification_icon_bg_color = 0x7f04004c;
        public static final int primary_text_default_material_dark = 0x7f04004e;
        public static final int ripple_material_light = 0x7f04004f;
        public static final int secondary_text_default_material_dark = 0x7f040050;
        public static final int secondary_text_default_material_light = 0x7f040051;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 0x7f050000;
        public static final int compat_button_inset_vertical_material = 0x7f050001;
        public static final int compat_button_padding_horizontal_material = 0x7f050002;
        public static final int compat_button_padding_vertical_material = 0x7f050003;
        public static final int compat_control_corner_material = 0x7f050004;
        public static final int notification_action_icon_size = 0x7f050010;
        public static final int notification_action_text_size = 0x7f050011;
        public static final int notification_big_circle_margin = 0x7f050012;
        public static final int notification_content_margin_start = 0x7f050013;
        public static final int notification_large_icon_height = 0x7f050014;
        public static final int notification_large_icon_width = 0x7f050015;
        public static final int notification_main_column_padding_top = 0x7f050016;
        public static final int notification_media_narrow_margin = 0x7f050017;
        public static final int notification_right_icon_size = 0x7f050018;
        public static final int notification_right_side_padding_top = 0x7f050019;
        public static final int notification_small_icon_background_padding = 0x7f05001a;
        public static final int notification_small_icon_size_as_large = 0x7f05001b;
        public static final int notification_subtext_size = 0x7f05001c;
        public static final int notification_top_pad = 0x7f05001d;
        public static final int notification_top_pad_large_text = 0x7f05001e;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 0x7f060092;
        public static final int notification_bg = 0x7f060093;
        public static final int notification_bg_low = 0x7f060094;
        public static final int notification_bg_low_normal = 0x7f060095;
        public static final int notification_bg_low_pressed = 0x7f060096;
        public static final int notification_bg_normal = 0x7f060097;
        public static final int notification_bg_normal_pressed = 0x7f060098;
        public static final int notification_icon_background = 0x7f060099;
        public static final int notification_template_icon_bg = 0x7f06009a;
        public static final int notification_template_icon_low_bg = 0x7f06009b;
        public static final int notification_tile_bg = 0x7f06009c;
        public static final int notify_panel_notification_icon_bg = 0x7f06009d;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 0x7f070001;
        public static final int action_divider = 0x7f070002;
        public static final int action_image = 0x7f070003;
        public static final int action_text = 0x7f070004;
        public static final int actions = 0x7f070005;
        public static final int async = 0x7f070012;
        public static final int blocking = 0x7f070013;
        public static final int chronometer = 0x7f070015;
        public static final int forever = 0x7f070017;
        public static final int icon = 0x7f070019;
        public static final int icon_group = 0x7f07001a;
        public static final int info = 0x7f07001b;
        public static final int italic = 0x7f07001c;
        public static final int line1 = 0x7f070021;
        public static final int line3 = 0x7f070022;
        public static final int normal = 0x7f0700b2;
        public static final int notification_background = 0x7f0700b3;
        public static final int notification_main_column = 0x7f0700b4;
        public static final int notification_main_column_container = 0x7f0700b5;
        public static final int right_icon = 0x7f0700b8;
        public static final int right_side = 0x7f0700b9;
        public static final int text = 0x7f0700c2;
        public static final int text2 = 0x7f0700c3;
        public static final int time = 0x7f0700c5;
        public static final int title = 0x7f0700c6;
    }

    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 0x7f080000;
        public static final int status_bar_notification_info_maxnum = 0x7f080001;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 0x7f090027;
        public static final int notification_action_tombstone = 0x7f090028;
        public static final int notification_template_custom_big = 0x7f09002f;
        public static final int notification_template_icon_group = 0x7f090030;
        public static final int notification_template_part_chronometer = 0x7f090034;
        public static final int notification_template_part_time = 0x7f090035;
    }

    public static final class string {
        private string() {}

        public static final int app_id = 0x7f0b0002;
        public static final int app_key = 0x7f0b0003;
        public static final int app_name = 0x7f0b0004;
        public static final int app_secret = 0x7f0b0005;
        public static final int channel = 0x7f0b002b;
        public static final int pay_id = 0x7f0b003b;
        public static final int status_bar_notification_info_overflow = 0x7f0b003e;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 0x7f0c0001;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0002;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0004;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0007;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c0009;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c000f;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c0010;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {
            0x7f020001, 0x7f020002, 0x7f020003, 0x7f020004,
            0x7f020005, 0x7f020006
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
            0x7f020000, 0x7f020007, 0x7f020008
        };
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
    }

    public static final class xml {
        private xml() {}

        public static final int sdk_file_paths = 0x7f0e0005;
    }
}
