package peter1303.material.MaterialDesignDialog;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int alert_color = 2131099650;
        public static final int black_de = 2131099652;
        public static final int card_background = 2131099648;
        public static final int card_shadow = 2131099649;
        public static final int colorAccent = 2131099655;
        public static final int colorPrimary = 2131099653;
        public static final int colorPrimaryDark = 2131099654;
        public static final int window_background = 2131099651;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }

    public static final class drawable {
        public static final int b1 = 2130837504;
        public static final int b2 = 2130837505;
        public static final int button = 2130837506;
        public static final int image_1 = 2130837507;
        public static final int image_3 = 2130837508;
        public static final int material_card = 2130837509;
        public static final int material_card_nos_pressed = 2130837510;
        public static final int material_dialog_window = 2130837511;
        public static final int p1 = 2130837512;
        public static final int p2 = 2130837513;
        public static final int xa1 = 2130837514;
        public static final int xa2 = 2130837515;
        public static final int xa3 = 2130837516;
    }

    public static final class id {
        public static final int baoTextView1 = 2131361792;
        public static final int buttonLayout = 2131361800;
        public static final int contentView = 2131361795;
        public static final int maerImageView1 = 2131361804;
        public static final int mainButton1 = 2131361805;
        public static final int mainButton2 = 2131361806;
        public static final int mainButton3 = 2131361808;
        public static final int mainButton4 = 2131361810;
        public static final int mainButton5 = 2131361807;
        public static final int mainButton6 = 2131361809;
        public static final int material_Negative = 2131361802;
        public static final int material_Neutral = 2131361801;
        public static final int material_Positive = 2131361803;
        public static final int material_background = 2131361794;
        public static final int material_list_text = 2131361793;
        public static final int material_message = 2131361799;
        public static final int material_title = 2131361796;
        public static final int message_content_root = 2131361797;
        public static final int message_content_view = 2131361798;
        public static final int puTextView1 = 2131361811;
        public static final int szoButton3 = 2131361812;
        public static final int szoButton4 = 2131361813;
        public static final int szoButton5 = 2131361814;
    }

    public static final class layout {
        public static final int bao = 2130968576;
        public static final int btn = 2130968577;
        public static final int layout_list = 2130968578;
        public static final int layout_materialdialog = 2130968579;
        public static final int maer = 2130968580;
        public static final int main = 2130968581;
        public static final int pu = 2130968582;
        public static final int szo = 2130968583;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class raw {
        public static final int bj1 = 2131034112;
        public static final int bj2 = 2131034113;
        public static final int bj3 = 2131034114;
        public static final int pu = 2131034115;
        public static final int sound1 = 2131034116;
        public static final int sound2 = 2131034117;
    }

    public static final class string {
        public static final int action_settings = 2131230721;
        public static final int app_name = 2131230720;
        public static final int sayt = 2131230722;
    }

    public static final class style {
        public static final int AppTheme = 2131296256;
    }
}
