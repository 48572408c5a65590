package com.pelredex.mrxz;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
        public static final int ic_launcher1 = 0x7f020001;
        public static final int ic_launcher_foreground = 0x7f020002;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f030000;

        private string() {
        }
    }

    public static final class style {
        public static final int GdxTheme = 0x7f040000;

        private style() {
        }
    }

    public static final class color {
        public static final int ic_background_color = 0x7f010000;

        private color() {
        }
    }

    private R() {
    }

}
