package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131100584;
        public static final int upush_notification_title_color = 2131100585;

        private color() {
        }
    }

    public static final class drawable {
        public static final int umeng_btn_blue = 2131231533;
        public static final int umeng_union_close = 2131231534;
        public static final int umeng_union_close2 = 2131231535;
        public static final int umeng_union_mark = 2131231536;
        public static final int umeng_union_mark2 = 2131231537;
        public static final int umeng_union_mark3 = 2131231538;
        public static final int umeng_union_sound_off = 2131231539;
        public static final int umeng_union_sound_on = 2131231540;

        private drawable() {
        }
    }

    public static final class id {
        public static final int um_interstitial_bottom = 2131364163;
        public static final int um_interstitial_btn_detail = 2131364164;
        public static final int um_interstitial_content = 2131364165;
        public static final int um_interstitial_frame = 2131364166;
        public static final int um_interstitial_iv_close = 2131364167;
        public static final int um_interstitial_iv_logo = 2131364168;
        public static final int um_interstitial_mark = 2131364169;
        public static final int um_interstitial_tv_content = 2131364170;
        public static final int um_interstitial_tv_title = 2131364171;
        public static final int umeng_fi_close = 2131364172;
        public static final int umeng_fi_img = 2131364173;
        public static final int umeng_fi_mark = 2131364174;
        public static final int upush_notification_app_name = 2131364182;
        public static final int upush_notification_banner = 2131364183;
        public static final int upush_notification_content = 2131364184;
        public static final int upush_notification_content_layout = 2131364185;
        public static final int upush_notification_date = 2131364186;
        public static final int upush_notification_large_iv = 2131364187;
        public static final int upush_notification_shade_iv = 2131364188;
        public static final int upush_notification_small_icon = 2131364189;
        public static final int upush_notification_title = 2131364190;
        public static final int upush_notification_top_layout = 2131364191;

        private id() {
        }
    }

    public static final class layout {
        public static final int umeng_fi_layout = 2131558941;
        public static final int umeng_interstitial_btm_layout = 2131558942;
        public static final int umeng_interstitial_layout = 2131558943;
        public static final int upush_notification_banner_layout = 2131558946;
        public static final int upush_notification_shade_layout = 2131558947;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886126;
        public static final int umeng_btn_detail = 2131886738;

        private string() {
        }
    }
}
