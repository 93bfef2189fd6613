package com.prirarel.jx;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int alert_color=0x7f060002;
        public static final int black_de=0x7f060004;
        public static final int card_background=0x7f060000;
        public static final int card_shadow=0x7f060001;
        public static final int colorAccent=0x7f060007;
        public static final int colorPrimary=0x7f060005;
        public static final int colorPrimaryDark=0x7f060006;
        public static final int window_background=0x7f060003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int b1=0x7f020000;
        public static final int b2=0x7f020001;
        public static final int button=0x7f020002;
        public static final int image_1=0x7f020003;
        public static final int image_3=0x7f020004;
        public static final int material_card=0x7f020005;
        public static final int material_card_nos_pressed=0x7f020006;
        public static final int material_dialog_window=0x7f020007;
        public static final int p1=0x7f020008;
        public static final int p2=0x7f020009;
        public static final int xa1=0x7f02000a;
        public static final int xa2=0x7f02000b;
        public static final int xa3=0x7f02000c;
    }
    public static final class id {
        public static final int baoTextView1=0x7f0a0000;
        public static final int buttonLayout=0x7f0a0008;
        public static final int contentView=0x7f0a0003;
        public static final int maerImageView1=0x7f0a000c;
        public static final int mainButton1=0x7f0a000d;
        public static final int mainButton2=0x7f0a000e;
        public static final int mainButton3=0x7f0a0010;
        public static final int mainButton4=0x7f0a0012;
        public static final int mainButton5=0x7f0a000f;
        public static final int mainButton6=0x7f0a0011;
        public static final int material_Negative=0x7f0a000a;
        public static final int material_Neutral=0x7f0a0009;
        public static final int material_Positive=0x7f0a000b;
        public static final int material_background=0x7f0a0002;
        public static final int material_list_text=0x7f0a0001;
        public static final int material_message=0x7f0a0007;
        public static final int material_title=0x7f0a0004;
        public static final int message_content_root=0x7f0a0005;
        public static final int message_content_view=0x7f0a0006;
        public static final int puTextView1=0x7f0a0013;
        public static final int szoButton3=0x7f0a0014;
        public static final int szoButton4=0x7f0a0015;
        public static final int szoButton5=0x7f0a0016;
    }
    public static final class layout {
        public static final int bao=0x7f040000;
        public static final int btn=0x7f040001;
        public static final int layout_list=0x7f040002;
        public static final int layout_materialdialog=0x7f040003;
        public static final int maer=0x7f040004;
        public static final int main=0x7f040005;
        public static final int pu=0x7f040006;
        public static final int szo=0x7f040007;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class raw {
        public static final int bj1=0x7f050000;
        public static final int bj2=0x7f050001;
        public static final int bj3=0x7f050002;
        public static final int pu=0x7f050003;
        public static final int sound1=0x7f050004;
        public static final int sound2=0x7f050005;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int sayt=0x7f080002;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
    }
}
