package app.elradex.tercoofsanmichael;

public final class R {
    private R() {
    }

    public static final class array {
        public static int TipoAssunto = 2130903040;
        public static int daysOfWeek = 2130903042;
        public static int listrosray = 2130903041;
        public static int monthsOfYear = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static int backbranco = 2131099677;
        public static int backlinenew = 2131099682;
        public static int backprivacy = 2131099683;
        public static int black = 2131099684;
        public static int branco = 2131099685;
        public static int button_bgcolor = 2131099696;
        public static int button_ok_bgcolor = 2131099699;
        public static int colorBack = 2131099704;
        public static int colorGreen = 2131099705;
        public static int colorTExt = 2131099706;
        public static int coloraccent = 2131099707;
        public static int colorprimary = 2131099708;
        public static int colorprimarydark = 2131099709;
        public static int colortext = 2131099710;
        public static int dialog_cancel_bgcolor = 2131099760;
        public static int gray = 2131099769;
        public static int preto = 2131100425;
        public static int purple_200 = 2131100434;
        public static int purple_500 = 2131100435;
        public static int purple_700 = 2131100436;
        public static int teal_200 = 2131100449;
        public static int teal_700 = 2131100450;
        public static int transparent = 2131100453;
        public static int verde = 2131100454;
        public static int vermelho = 2131100455;
        public static int white = 2131100456;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165332;
        public static int nav_header_height = 2131165962;
        public static int nav_header_vertical_spacing = 2131165963;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background = 2131230843;
        public static int custom_progress = 2131230871;
        public static int dom_custodio_foreground = 2131231027;
        public static int holy0 = 2131230879;
        public static int holy1 = 2131230880;
        public static int holy10 = 2131230881;
        public static int holy11 = 2131230882;
        public static int holy12 = 2131230883;
        public static int holy13 = 2131230884;
        public static int holy14 = 2131230885;
        public static int holy15 = 2131230886;
        public static int holy16 = 2131230887;
        public static int holy17 = 2131230888;
        public static int holy18 = 2131230889;
        public static int holy19 = 2131230890;
        public static int holy2 = 2131230891;
        public static int holy20 = 2131230892;
        public static int holy21 = 2131230893;
        public static int holy22 = 2131230894;
        public static int holy23 = 2131230895;
        public static int holy24 = 2131230896;
        public static int holy25 = 2131230897;
        public static int holy26 = 2131230898;
        public static int holy27 = 2131230899;
        public static int holy28 = 2131230900;
        public static int holy29 = 2131230901;
        public static int holy3 = 2131230902;
        public static int holy30 = 2131230903;
        public static int holy31 = 2131230904;
        public static int holy32 = 2131230905;
        public static int holy33 = 2131230906;
        public static int holy34 = 2131230907;
        public static int holy35 = 2131230908;
        public static int holy36 = 2131230909;
        public static int holy37 = 2131230910;
        public static int holy38 = 2131230911;
        public static int holy39 = 2131230912;
        public static int holy4 = 2131230913;
        public static int holy40 = 2131230914;
        public static int holy41 = 2131230915;
        public static int holy5 = 2131230916;
        public static int holy6 = 2131230917;
        public static int holy7 = 2131230918;
        public static int holy8 = 2131230919;
        public static int holy9 = 2131230920;
        public static int ic_alarm = 2131230921;
        public static int ic_contact = 2131230925;
        public static int ic_googleplay = 2131230926;
        public static int ic_group = 2131230927;
        public static int ic_next = 2131230936;
        public static int ic_pause = 2131230937;
        public static int ic_play = 2131230938;
        public static int ic_private = 2131230939;
        public static int ic_rosary = 2131230940;
        public static int ic_save = 2131230941;
        public static int ic_terco = 2131230943;
        public static int ic_whatapp = 2131230944;
        public static int img_backbranco = 2131230945;
        public static int img_backlinear = 2131230946;
        public static int img_dic = 2131230947;
        public static int imgn_verde = 2131230948;
        public static int imgn_verm = 2131230949;
        public static int imgn_vermelho = 2131230950;
        public static int logo = 2131230951;
        public static int paissagem = 2131231023;
        public static int privacidade = 2131231024;
        public static int roundedbutton = 2131231025;
        public static int splash = 2131231026;

        private drawable() {
        }
    }

    public static final class id {
        public static int ScrollView01 = 2131296268;
        public static int aceitar = 2131296305;
        public static int action_more = 2131296325;
        public static int adView = 2131296329;
        public static int ad_advertiser = 2131296330;
        public static int ad_app_icon = 2131296331;
        public static int ad_body = 2131296332;
        public static int ad_call_to_action = 2131296333;
        public static int ad_headline = 2131296334;
        public static int ad_media = 2131296335;
        public static int ad_price = 2131296336;
        public static int ad_stars = 2131296337;
        public static int ad_store = 2131296338;
        public static int ad_view_container = 2131296339;
        public static int background = 2131296359;
        public static int btn_next = 2131296376;
        public static int btn_politicy = 2131296377;
        public static int btn_privacy = 2131296378;
        public static int btnplay = 2131296379;
        public static int btnsend = 2131296380;
        public static int card_view = 2131296385;
        public static int close = 2131296403;
        public static int connect_button = 2131296813;
        public static int container = 2131296409;
        public static int dialog_cancel = 2131296436;
        public static int dialog_info = 2131296437;
        public static int dialog_msg = 2131296438;
        public static int dialog_ok = 2131296439;
        public static int drawer_layout = 2131296455;
        public static int edMsg = 2131296461;
        public static int edName = 2131296462;
        public static int edcom = 2131296463;
        public static int edgpname = 2131296465;
        public static int edparoquia = 2131296467;
        public static int edreuniao = 2131296468;
        public static int fl_adplaceholder = 2131296489;
        public static int floatingActionButton = 2131296492;
        public static int frame = 2131296495;
        public static int fundo = 2131296498;
        public static int game_title = 2131296499;
        public static int imageButton = 2131296521;
        public static int imageButton2 = 2131296522;
        public static int imageView = 2131296523;
        public static int imgrosary = 2131296524;
        public static int itemnext = 2131296533;
        public static int itemsound = 2131296534;
        public static int linear = 2131296545;
        public static int logoimg = 2131296548;
        public static int nav_alarm = 2131296609;
        public static int nav_contact = 2131296610;
        public static int nav_googleplay = 2131296611;
        public static int nav_group = 2131296612;
        public static int nav_private = 2131296613;
        public static int nav_rosary = 2131296614;
        public static int nav_share = 2131296615;
        public static int nav_view = 2131296616;
        public static int privacy_settings = 2131296670;
        public static int privacyimg = 2131296671;
        public static int progressBar = 2131296672;
        public static int purchase_ads = 2131296815;
        public static int purchase_button = 2131296812;
        public static int purchase_subs_inapp = 2131296817;
        public static int query_purchases = 2131296816;
        public static int query_sub_purchases = 2131296818;
        public static int rclview = 2131296677;
        public static int rel = 2131296679;
        public static int retry_button = 2131296681;
        public static int rosary = 2131296687;
        public static int scool = 2131296694;
        public static int scroll = 2131296696;
        public static int simpleProgressBar = 2131296720;
        public static int spinner = 2131296732;
        public static int status_text = 2131296814;
        public static int textRosary = 2131296771;
        public static int textView = 2131296776;
        public static int textView1 = 2131296777;
        public static int textView2 = 2131296778;
        public static int textView3 = 2131296779;
        public static int textView4 = 2131296780;
        public static int textrosary = 2131296790;
        public static int timer = 2131296792;
        public static int toolbar = 2131296797;
        public static int txtLetter = 2131296809;
        public static int txtPassage = 2131296810;
        public static int txtTitlePassage = 2131296811;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_my = 2131492892;
        public static int activity_subscriptions = 2131492989;
        public static int ad_unified = 2131492893;
        public static int banner_ad = 2131492895;
        public static int begin = 2131492896;
        public static int botton = 2131492897;
        public static int contact = 2131492900;
        public static int cv_line = 2131492902;
        public static int dialog_purchase = 2131492990;
        public static int exit = 2131492918;
        public static int group = 2131492919;
        public static int item_rorsay = 2131492920;
        public static int linearrosary = 2131492921;
        public static int menu = 2131492941;
        public static int nav_header_menu_rosary_view = 2131492974;
        public static int passage_rosary = 2131492981;
        public static int presentation = 2131492982;
        public static int privacy = 2131492983;
        public static int rosary = 2131492984;
        public static int splash = 2131492988;

        private layout() {
        }
    }

    public static final class menu {
        public static int action_menu = 2131623936;
        public static int menu_drawer = 2131623937;
        public static int menu_rosary_view = 2131623938;
        public static int popup_menu = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int more_coins_text = 2131755008;

        private plurals() {
        }
    }

    public static final class raw {
        public static int avemaria = 2131820544;
        public static int creio = 2131820545;
        public static int gloria = 2131820547;
        public static int nona = 2131820548;
        public static int oitavo = 2131820549;
        public static int painosso = 2131820550;
        public static int primeiro = 2131820551;
        public static int privacy = 2131820552;
        public static int quarto = 2131820553;
        public static int quinto = 2131820554;
        public static int salverainha = 2131820555;
        public static int segundo = 2131820556;
        public static int setimo = 2131820557;
        public static int sexto = 2131820558;
        public static int terceiro = 2131820559;

        private raw() {
        }
    }

    public static final class string {
        public static int a1 = 2131886080;
        public static int a2 = 2131886081;
        public static int a3 = 2131886082;
        public static int a4 = 2131886083;
        public static int a5 = 2131886084;
        public static int aceitar = 2131886112;
        public static int ad_attribution = 2131886113;
        public static int alarmhour = 2131886114;
        public static int app_name = 2131886116;
        public static int banner_ad_unit_id = 2131886118;
        public static int channel_ID = 2131886378;
        public static int ckecktime = 2131886128;
        public static int close = 2131886130;
        public static int community = 2131886149;
        public static int daily_message = 2131886381;
        public static int date = 2131886379;
        public static int daymeeting = 2131886151;
        public static int default_coin_text = 2131886152;
        public static int default_web_client_id = 2131886153;
        public static int dialog_text = 2131886154;
        public static int dom = 2131886155;
        public static int failed = 2131886161;
        public static int feedbackmessagebody_format = 2131886166;
        public static int fetch = 2131886167;
        public static int fieldempty = 2131886168;
        public static int fiels_vazio = 2131886169;
        public static int firebase_database_url = 2131886170;
        public static int gcm_defaultSenderId = 2131886171;
        public static int google_api_key = 2131886172;
        public static int google_app_id = 2131886173;
        public static int google_crash_reporting_api_key = 2131886174;
        public static int google_storage_bucket = 2131886175;
        public static int id_admob_ad = 2131886178;
        public static int impossible_game = 2131886179;
        public static int interstitial_ad_unit_id = 2131886180;
        public static int loading = 2131886182;
        public static int menu_alarm = 2131886221;
        public static int menu_contact = 2131886222;
        public static int menu_googleplay = 2131886223;
        public static int menu_group = 2131886224;
        public static int menu_listrosary = 2131886225;
        public static int menu_next = 2131886226;
        public static int menu_private = 2131886227;
        public static int menu_rosary = 2131886228;
        public static int menu_share = 2131886229;
        public static int menu_shared = 2131886230;
        public static int more_menu = 2131886231;
        public static int namegroup = 2131886294;
        public static int nav_header_desc = 2131886298;
        public static int navigation_drawer_close = 2131886299;
        public static int navigation_drawer_open = 2131886300;
        public static int negative_button_text = 2131886301;
        public static int play_console_license_key = 2131886380;
        public static int price_prefix = 2131886317;
        public static int privacy = 2131886318;
        public static int privacy_settings = 2131886319;
        public static int project_id = 2131886320;
        public static int qua = 2131886321;
        public static int qui = 2131886322;
        public static int register = 2131886323;
        public static int retry_button_text = 2131886324;
        public static int sab = 2131886332;
        public static int savesucess = 2131886333;
        public static int seg = 2131886338;
        public static int setalarm = 2131886339;
        public static int sex = 2131886340;
        public static int share_whatsapp = 2131886341;
        public static int sm01 = 2131886344;
        public static int sm02 = 2131886345;
        public static int sm03 = 2131886346;
        public static int sm04 = 2131886347;
        public static int sm05 = 2131886348;
        public static int sm06 = 2131886349;
        public static int sm07 = 2131886350;
        public static int sm08 = 2131886351;
        public static int sm09 = 2131886352;
        public static int sound = 2131886353;
        public static int succeeded = 2131886355;
        public static int ter = 2131886356;
        public static int terco1 = 2131886357;
        public static int terco10 = 2131886358;
        public static int terco11 = 2131886359;
        public static int terco12 = 2131886360;
        public static int terco13 = 2131886361;
        public static int terco14 = 2131886362;
        public static int terco15 = 2131886363;
        public static int terco2 = 2131886364;
        public static int terco3 = 2131886365;
        public static int terco4 = 2131886366;
        public static int terco5 = 2131886367;
        public static int terco6 = 2131886368;
        public static int terco7 = 2131886369;
        public static int terco8 = 2131886370;
        public static int terco9 = 2131886371;
        public static int textprivacy = 2131886372;
        public static int txtemail = 2131886373;
        public static int video_starting_in_text = 2131886374;
        public static int yes = 2131886376;
        public static int yourparish = 2131886377;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int AppTheme_AdAttribution = 2131951628;
        public static int AppTheme_PopupOverlay = 2131951629;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int preferencias = 2132082693;
        public static int remote_config_defaults = 2132082694;

        private xml() {
        }
    }
}
