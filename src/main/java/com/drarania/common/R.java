package com.drarania.common;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int backgroundImage = 2130903119;
        public static int maxProgress = 2130903839;
        public static int progressImage = 2130903978;
        public static int radius = 2130903990;
        public static int textWidth = 2130904220;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034152;
        public static int blue = 2131034153;
        public static int blue01 = 2131034154;
        public static int blue_edit = 2131034155;
        public static int blue_stroke = 2131034156;
        public static int delete_bac = 2131034171;
        public static int delete_stroke = 2131034172;
        public static int gary01 = 2131034235;
        public static int gary02 = 2131034236;
        public static int gary03 = 2131034237;
        public static int gary04 = 2131034238;
        public static int gary05 = 2131034239;
        public static int gary_bac = 2131034240;
        public static int gary_devide = 2131034241;
        public static int gary_dialog = 2131034242;
        public static int gary_edit = 2131034243;
        public static int gary_item = 2131034244;
        public static int gary_popup = 2131034245;
        public static int green = 2131034246;
        public static int green02 = 2131034247;
        public static int orige = 2131034885;
        public static int pink = 2131034890;
        public static int purple = 2131034951;
        public static int purple_200 = 2131034952;
        public static int purple_500 = 2131034953;
        public static int purple_700 = 2131034954;
        public static int red = 2131034955;
        public static int teal_200 = 2131034969;
        public static int teal_700 = 2131034970;
        public static int text = 2131034971;
        public static int text_gary = 2131034972;
        public static int text_gary01 = 2131034973;
        public static int text_green = 2131034974;
        public static int text_org = 2131034975;
        public static int theme = 2131034976;
        public static int tip = 2131034977;
        public static int transparent = 2131034980;
        public static int webpro = 2131035013;
        public static int white = 2131035014;
        public static int yellow = 2131035015;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int button_pick_devide = 2131165497;
        public static int ic_launcher_background = 2131165567;
        public static int ic_launcher_foreground = 2131165568;
        public static int rect_progress_bac = 2131165723;
        public static int rect_progress_day = 2131165724;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131624005;
        public static int ic_launcher_round = 2131624007;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131820572;
    }

    public static final class style {
        private style() {
        }

        public static int CustomNumberPickerStyle = 2131886380;
        public static int Theme_Calculation_CopperBending = 2131886672;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] BoldTextView = {R.attr.textWidth};
        public static int BoldTextView_textWidth = 0;
        public static int[] ImageProgressBar = {R.attr.backgroundImage, R.attr.maxProgress, R.attr.progressImage};
        public static int[] RoundedImageView = {R.attr.radius};
        public static int RoundedImageView_radius = 0;
        public static int ImageProgressBar_backgroundImage = 0;
        public static int ImageProgressBar_maxProgress = 1;
        public static int ImageProgressBar_progressImage = 2;
    }
}
