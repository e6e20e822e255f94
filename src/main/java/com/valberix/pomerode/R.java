package com.valberix.pomerode;

public final class R {

    private R() {
        // prevent instantiation
    }

    public static final class drawable {
        private drawable() {
        }

        public static int app_icon_source = 2131230799;
        public static int app_icon_wtj = 2131230800;
        public static int header_logo = 2131230886;
        public static int pomerode_bubbles_bg = 2131231119;
        public static int wtj_notification_icon = 2131231164;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131689477;
    }

    public static final class string {
        private string() {
        }

        public static int gcm_defaultSenderId = 2131624035;
        public static int google_api_key = 2131624036;
        public static int google_app_id = 2131624037;
        public static int google_crash_reporting_api_key = 2131624038;
        public static int google_storage_bucket = 2131624039;
        public static int project_id = 2131624080;
    }
}
