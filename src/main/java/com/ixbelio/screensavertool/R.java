package com.ixbelio.screensavertool;

public final class R {
    private R() {}

    public static final class array {
        public static final int bundled_libs = 2130771968;
        public static final int load_local_libs = 2130771969;
        public static final int qt_libs = 2130771970;
        public static final int qt_sources = 2130771971;

        private array() {}
    }

    public static final class color {
        public static final int splash_background = 2130837504;

        private color() {}
    }

    public static final class drawable {
        public static final int icon = 2130903040;
        public static final int logo = 2130903041;
        public static final int logo_land = 2130903042;
        public static final int logo_port = 2130903043;
        public static final int splashscreen = 2130903044;
        public static final int splashscreen_land = 2130903045;
        public static final int splashscreen_port = 2130903046;

        private drawable() {}
    }

    public static final class layout {
        public static final int splash = 2130968576;

        private layout() {}
    }

    public static final class string {
        public static final int fatal_error_msg = 2131034112;
        public static final int ministro_needed_msg = 2131034113;
        public static final int ministro_not_found_msg = 2131034114;
        public static final int unsupported_android_version = 2131034115;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131099648;
        public static final int splashScreenTheme = 2131099649;

        private style() {}
    }
}
