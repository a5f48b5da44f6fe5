package ir.dravorix.namoneshan;

public final class R {
    private R() {}
    public static final class array {
        private array() {}
        public static int persian_letters = 0x7f030000;
    }
    public static final class attr {
        private attr() {}
        public static int edittextBackgroundColor = 0x7f04019c;
        public static int edittextStrokeColor = 0x7f04019d;
        public static int outline = 0x7f04036b;
        public static int success = 0x7f040413;
    }
    public static final class color {
        private color() {}
        public static int accent_color = 0x7f060019;
        public static int background_dark = 0x7f06001e;
        public static int background_light = 0x7f060021;
        public static int black = 0x7f060024;
        public static int button_color = 0x7f06002b;
        public static int button_text = 0x7f06002e;
        public static int card_timer = 0x7f060031;
        public static int edittext_background = 0x7f060060;
        public static int edittext_background_dark = 0x7f060061;
        public static int edittext_stroke = 0x7f060062;
        public static int edittext_stroke_dark = 0x7f060063;
        public static int green_score = 0x7f060068;
        public static int hint_color = 0x7f06006b;
        public static int hint_color_dark = 0x7f06006c;
        public static int ic_launcher_background = 0x7f06006d;
        public static int primary_color = 0x7f0602fe;
        public static int primary_dark = 0x7f0602ff;
        public static int text_primary = 0x7f060314;
        public static int text_primary_dark = 0x7f060315;
        public static int text_secondary = 0x7f060316;
        public static int text_secondary_dark = 0x7f060317;
        public static int white = 0x7f06031a;
    }
    public static final class drawable {
        private drawable() {}
        public static int bg_circle_letter = 0x7f08007a;
        public static int bg_gradient = 0x7f08007b;
        public static int bg_round_badge = 0x7f08007c;
        public static int bg_spinner = 0x7f08007d;
        public static int circle_background = 0x7f080086;
        public static int company_logo = 0x7f080087;
        public static int custom_edittext_bg = 0x7f080088;
        public static int ic_baseline_arrow_back_24 = 0x7f08008f;
        public static int ic_check_circle = 0x7f080096;
        public static int ic_launcher_background = 0x7f08009a;
        public static int ic_launcher_foreground = 0x7f08009b;
        public static int ic_leaderboard = 0x7f08009c;
        public static int ic_logo = 0x7f08009d;
        public static int ic_play = 0x7f0800a5;
        public static int ic_radio_button_unchecked = 0x7f0800a6;
        public static int ic_refresh = 0x7f0800a7;
        public static int ic_settings = 0x7f0800a9;
        public static int round_item_bg = 0x7f0800f3;
        public static int selector_checkbox = 0x7f0800f4;
        public static int splash_background = 0x7f0800f5;
    }
    public static final class id {
        private id() {}
        public static int appDescription = 0x7f090051;
        public static int btnBackToGame = 0x7f090066;
        public static int cityCheck = 0x7f090078;
        public static int cityField = 0x7f090079;
        public static int colorCheck = 0x7f090080;
        public static int colorField = 0x7f090081;
        public static int countryCheck = 0x7f09008d;
        public static int countryField = 0x7f09008e;
        public static int familyCheck = 0x7f0900c3;
        public static int familyField = 0x7f0900c4;
        public static int foodCheck = 0x7f0900d1;
        public static int foodField = 0x7f0900d2;
        public static int fruitCheck = 0x7f0900d6;
        public static int fruitField = 0x7f0900d7;
        public static int letterInput = 0x7f0900fe;
        public static int letterSpinner = 0x7f0900ff;
        public static int logo = 0x7f090105;
        public static int logoImage = 0x7f090106;
        public static int menuCard = 0x7f090121;
        public static int nameCheck = 0x7f090144;
        public static int nameField = 0x7f090145;
        public static int nextRoundBtn = 0x7f090150;
        public static int objectCheck = 0x7f090159;
        public static int objectField = 0x7f09015a;
        public static int recyclerViewRounds = 0x7f090183;
        public static int resetBtn = 0x7f090185;
        public static int saveBtn = 0x7f09018d;
        public static int scoresBtn = 0x7f090192;
        public static int scrollView = 0x7f090197;
        public static int selectedLetterText = 0x7f0901a5;
        public static int settingsBtn = 0x7f0901a7;
        public static int startBtn = 0x7f0901c4;
        public static int stopBtn = 0x7f0901cb;
        public static int submitBtn = 0x7f0901ce;
        public static int textAnswersPreview = 0x7f0901e3;
        public static int textLetter = 0x7f0901e5;
        public static int textScore = 0x7f0901e6;
        public static int timePicker = 0x7f0901f5;
        public static int timerText = 0x7f0901f6;
        public static int toolbarSettings = 0x7f0901fb;
        public static int txtRound = 0x7f09020a;
        public static int txtTotalScore = 0x7f09020b;
        public static int websiteLink = 0x7f09021c;
        public static int websiteText = 0x7f09021d;
    }
    public static final class layout {
        private layout() {}
        public static int activity_game = 0x7f0c001c;
        public static int activity_main = 0x7f0c001d;
        public static int activity_scoreboard = 0x7f0c001e;
        public static int activity_settings = 0x7f0c001f;
        public static int activity_splash = 0x7f0c0020;
        public static int item_round = 0x7f0c0033;
        public static int spinner_item = 0x7f0c0070;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;
    }
    public static final class string {
        private string() {}
        public static int app_name = 0x7f10001c;
        public static int back_to_game = 0x7f10001e;
        public static int cancel = 0x7f10002c;
        public static int city_hint = 0x7f100030;
        public static int color_hint = 0x7f100032;
        public static int country_hint = 0x7f100033;
        public static int enter_letter = 0x7f100034;
        public static int error = 0x7f100035;
        public static int family_hint = 0x7f10003b;
        public static int family_text = 0x7f10003c;
        public static int food_hint = 0x7f10003d;
        public static int fruit_hint = 0x7f10003e;
        public static int game_reset = 0x7f10003f;
        public static int letter_hint = 0x7f100043;
        public static int letter_text = 0x7f100044;
        public static int name_hint = 0x7f1000a9;
        public static int name_text = 0x7f1000aa;
        public static int object_hint = 0x7f1000ab;
        public static int ok = 0x7f1000ac;
        public static int reset_game = 0x7f1000b2;
        public static int round_number = 0x7f1000b3;
        public static int round_score = 0x7f1000b4;
        public static int save_settings = 0x7f1000b5;
        public static int score_text = 0x7f1000b6;
        public static int scores = 0x7f1000b7;
        public static int settings = 0x7f1000bc;
        public static int settings_saved = 0x7f1000bd;
        public static int single_letter_only = 0x7f1000c0;
        public static int start_button = 0x7f1000c1;
        public static int start_game = 0x7f1000c2;
        public static int stop_button = 0x7f1000c4;
        public static int submit_button = 0x7f1000c5;
        public static int timer_text = 0x7f1000c6;
        public static int total_score = 0x7f1000c7;
    }
    public static final class style {
        private style() {}
        public static int Base_Theme_Namoneshan = 0x7f110078;
        public static int Theme_Namoneshan = 0x7f110275;
        public static int Theme_Namoneshan_Splash = 0x7f110276;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
    }
}
