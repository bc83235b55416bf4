package com.taldetor.t_knight;

public final class R {

    public static final class anim {
        public static final int slide_right_in = 0x7f010000;
        public static final int slide_up = 0x7f010001;
    }

    public static final class drawable {
        public static final int gdt_ic_back = 0x7f020000;
        public static final int gdt_ic_browse = 0x7f020001;
        public static final int gdt_ic_download = 0x7f020002;
        public static final int gdt_ic_enter_fullscreen = 0x7f020003;
        public static final int gdt_ic_exit_fullscreen = 0x7f020004;
        public static final int gdt_ic_express_back_to_port = 0x7f020005;
        public static final int gdt_ic_express_close = 0x7f020006;
        public static final int gdt_ic_express_enter_fullscreen = 0x7f020007;
        public static final int gdt_ic_express_pause = 0x7f020008;
        public static final int gdt_ic_express_play = 0x7f020009;
        public static final int gdt_ic_express_volume_off = 0x7f02000a;
        public static final int gdt_ic_express_volume_on = 0x7f02000b;
        public static final int gdt_ic_gesture_arrow_down = 0x7f02000c;
        public static final int gdt_ic_gesture_arrow_right = 0x7f02000d;
        public static final int gdt_ic_gesture_hand = 0x7f02000e;
        public static final int gdt_ic_native_back = 0x7f02000f;
        public static final int gdt_ic_native_download = 0x7f020010;
        public static final int gdt_ic_native_volume_off = 0x7f020011;
        public static final int gdt_ic_native_volume_on = 0x7f020012;
        public static final int gdt_ic_pause = 0x7f020013;
        public static final int gdt_ic_play = 0x7f020014;
        public static final int gdt_ic_progress_thumb_normal = 0x7f020015;
        public static final int gdt_ic_replay = 0x7f020016;
        public static final int gdt_ic_seekbar_background = 0x7f020017;
        public static final int gdt_ic_seekbar_progress = 0x7f020018;
        public static final int gdt_ic_volume_off = 0x7f020019;
        public static final int gdt_ic_volume_on = 0x7f02001a;
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f030000;
        public static final int ic_launcher = 0x7f030001;
    }

    public static final class string {
        public static final int app_name = 0x7f040000;
        public static final int done = 0x7f040001;
        public static final int go = 0x7f040002;
        public static final int next = 0x7f040003;
        public static final int search = 0x7f040004;
        public static final int send = 0x7f040005;
    }

    public static final class style {
        public static final int DialogAnimationRight = 0x7f050000;
        public static final int DialogAnimationUp = 0x7f050001;
        public static final int DialogFullScreen = 0x7f050002;
    }

    public static final class xml {
        public static final int gdt_file_path = 0x7f060000;
    }
}
