package com.example.mpflix;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        public static int item_animation_fall_down = 2130771999;
        public static int item_entrance_netflix = 2130772000;
        public static int layout_animation_fall_down = 2130772001;
        public static int slide_in_left = 2130772017;
        public static int slide_in_right = 2130772018;
        public static int slide_out_left = 2130772019;
        public static int slide_out_right = 2130772020;

        private anim() {
        }
    }

    public static final class animator {
        public static int button_glow = 2130837504;

        private animator() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int dark_gray = 2131099707;
        public static int indicator_inactive = 2131099763;
        public static int light_gray = 2131099764;
        public static int logo_glow = 2131099765;
        public static int nav_item_color = 2131100420;
        public static int netflix_black = 2131100421;
        public static int netflix_dark_background = 2131100422;
        public static int netflix_gray = 2131100423;
        public static int netflix_hint_gray = 2131100424;
        public static int netflix_light_gray = 2131100425;
        public static int netflix_red = 2131100426;
        public static int netflix_secondary_text = 2131100427;
        public static int netflix_surface_dark = 2131100428;
        public static int netflix_white = 2131100429;
        public static int overlay_black = 2131100433;
        public static int white = 2131100456;
        public static int white_60 = 2131100457;
        public static int white_70 = 2131100458;

        private color() {
        }
    }

    public static final class drawable {
        public static int avatar1 = 2131230840;
        public static int avatar2 = 2131230841;
        public static int avatar3 = 2131230842;
        public static int avatar4 = 2131230843;
        public static int banner_gradient = 2131230846;
        public static int bg_button_premium = 2131230847;
        public static int bg_button_secondary = 2131230848;
        public static int bg_dialog = 2131230849;
        public static int bg_glass_button = 2131230850;
        public static int bg_glass_button_red = 2131230851;
        public static int bg_menu_row = 2131230852;
        public static int bg_netflix_button_gray = 2131230853;
        public static int bg_netflix_button_red = 2131230854;
        public static int bg_profile_avatar = 2131230855;
        public static int bottom_gradient_overlay = 2131230856;
        public static int edit_text_background = 2131230889;
        public static int edit_text_bg = 2131230890;
        public static int featured_gradient_overlay = 2131230972;
        public static int glass_morphism_background = 2131230973;
        public static int gradient_overlay_bottom = 2131230976;
        public static int ic_back = 2131230978;
        public static int ic_chevron_right = 2131230985;
        public static int ic_continue_watching = 2131230988;
        public static int ic_crown = 2131230989;
        public static int ic_downloads = 2131230990;
        public static int ic_edit = 2131230991;
        public static int ic_edit_profile = 2131230992;
        public static int ic_google = 2131230993;
        public static int ic_google_logo = 2131230994;
        public static int ic_help = 2131230995;
        public static int ic_info = 2131230996;
        public static int ic_language = 2131230998;
        public static int ic_launcher_background = 2131230999;
        public static int ic_launcher_foreground = 2131231000;
        public static int ic_lock = 2131231001;
        public static int ic_my_list = 2131231009;
        public static int ic_nav_categories = 2131231010;
        public static int ic_nav_home = 2131231011;
        public static int ic_nav_how_to = 2131231012;
        public static int ic_nav_profile = 2131231013;
        public static int ic_nav_search = 2131231014;
        public static int ic_parental_controls = 2131231015;
        public static int ic_settings = 2131231017;
        public static int ic_share = 2131231018;
        public static int ic_star = 2131231019;
        public static int ic_watch_history = 2131231020;
        public static int indicator_active = 2131231022;
        public static int indicator_inactive = 2131231023;
        public static int indicator_selector = 2131231024;
        public static int login_bg = 2131231025;
        public static int logo_glow_bg = 2131231026;
        public static int movie_card_gradient = 2131231048;
        public static int mpflixlogo = 2131231049;
        public static int nav_item_background = 2131231087;
        public static int netflix_button_bg = 2131231089;
        public static int netflix_edit_text_bg = 2131231090;
        public static int onboard1 = 2131231104;
        public static int onboard2 = 2131231105;
        public static int onboard3 = 2131231106;
        public static int profile_glow_ring = 2131231107;
        public static int splashscreen = 2131231108;
        public static int top_gradient_overlay = 2131231112;

        private drawable() {
        }
    }

    public static final class id {
        public static int appBarLayout = 2131361875;
        public static int bannerViewPager = 2131361883;
        public static int barrierButtons = 2131361885;
        public static int blurOverlay = 2131361891;
        public static int bottomNavigation = 2131361893;
        public static int bottomSpacer = 2131361894;
        public static int btnAbout = 2131361899;
        public static int btnBack = 2131361900;
        public static int btnCancel = 2131361901;
        public static int btnConfirmLogout = 2131361902;
        public static int btnDetailWatch = 2131361903;
        public static int btnDownload480p = 2131361904;
        public static int btnDownload720p = 2131361905;
        public static int btnEpisode480p = 2131361906;
        public static int btnEpisode720p = 2131361907;
        public static int btnEpisodeWatch = 2131361908;
        public static int btnGetStarted = 2131361909;
        public static int btnNext = 2131361910;
        public static int btnPrivacyPolicy = 2131361911;
        public static int btnRetry = 2131361912;
        public static int btnSaveChanges = 2131361913;
        public static int btnSearch = 2131361914;
        public static int btnShareApp = 2131361915;
        public static int btnSkip = 2131361916;
        public static int btnTerms = 2131361917;
        public static int cardAvatar = 2131361923;
        public static int cardDetailPoster = 2131361924;
        public static int cardFeatured = 2131361925;
        public static int cardMovie = 2131361926;
        public static int detailContent = 2131361975;
        public static int errorLayout = 2131362007;
        public static int etEmail = 2131362009;
        public static int etFullName = 2131362010;
        public static int etSearch = 2131362011;
        public static int fragmentContainer = 2131362082;
        public static int headerContainer = 2131362095;
        public static int homeTopBarContainer = 2131362101;
        public static int indicatorContainer = 2131362114;
        public static int ivAvatar = 2131362121;
        public static int ivBanner = 2131362122;
        public static int ivDetailBlurBackground = 2131362123;
        public static int ivDetailPoster = 2131362124;
        public static int ivFeatured = 2131362125;
        public static int ivFeaturedBlur = 2131362126;
        public static int ivMoviePoster = 2131362127;
        public static int ivOnboarding = 2131362128;
        public static int ivSplashLogo = 2131362129;
        public static int layoutSingleMovie = 2131362134;
        public static int layoutWebSeries = 2131362135;
        public static int llLogoContainer = 2131362145;
        public static int main = 2131362147;
        public static int navigation_categories = 2131362215;
        public static int navigation_home = 2131362217;
        public static int navigation_how_to = 2131362218;
        public static int navigation_profile = 2131362219;
        public static int navigation_search = 2131362220;
        public static int playerView = 2131362265;
        public static int poster = 2131362269;
        public static int progressBar = 2131362271;
        public static int rvAvatars = 2131362285;
        public static int rvCategoryMovies = 2131362286;
        public static int rvEpisodes = 2131362287;
        public static int rvMainSections = 2131362288;
        public static int rvMovies = 2131362289;
        public static int rvSearchResults = 2131362290;
        public static int searchRoot = 2131362301;
        public static int skeletonLayout = 2131362322;
        public static int tabLayoutCategories = 2131362357;
        public static int textContainer = 2131362374;
        public static int tilSearch = 2131362390;
        public static int title = 2131362392;
        public static int toolbar = 2131362396;
        public static int topBar = 2131362398;
        public static int topBarContent = 2131362399;
        public static int tvAppVersion = 2131362413;
        public static int tvBannerTitle = 2131362414;
        public static int tvCategoryTitle = 2131362415;
        public static int tvDescription = 2131362416;
        public static int tvDetailDesc = 2131362417;
        public static int tvDetailLanguage = 2131362418;
        public static int tvDetailMetadata = 2131362419;
        public static int tvDetailTitle = 2131362420;
        public static int tvDialogMessage = 2131362421;
        public static int tvDialogTitle = 2131362422;
        public static int tvDownloadsHeader = 2131362423;
        public static int tvEpisodeTitle = 2131362424;
        public static int tvFeaturedLanguage = 2131362425;
        public static int tvFeaturedMetadata = 2131362426;
        public static int tvFeaturedTitle = 2131362427;
        public static int tvLogo = 2131362428;
        public static int tvLogoText = 2131362429;
        public static int tvMovieTitle = 2131362430;
        public static int tvNoResults = 2131362431;
        public static int tvPremiumTag = 2131362432;
        public static int tvSectionTitle = 2131362433;
        public static int tvSeeAll = 2131362434;
        public static int tvSeriesDesc = 2131362435;
        public static int tvTitle = 2131362436;
        public static int tvVersion = 2131362437;
        public static int tvWebsite = 2131362438;
        public static int videoCard = 2131362445;
        public static int viewPager = 2131362447;
        public static int viewPagerCategories = 2131362448;
        public static int viewPagerFeatured = 2131362449;
        public static int webView = 2131362458;
        public static int webViewTerms = 2131362459;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131558428;
        public static int activity_choose_avatar = 2131558429;
        public static int activity_edit_profile = 2131558430;
        public static int activity_forgot_password = 2131558431;
        public static int activity_home = 2131558432;
        public static int activity_login = 2131558433;
        public static int activity_main = 2131558434;
        public static int activity_movie_detail = 2131558435;
        public static int activity_onboarding = 2131558436;
        public static int activity_player = 2131558437;
        public static int activity_profile = 2131558438;
        public static int activity_signup = 2131558439;
        public static int activity_splash = 2131558440;
        public static int activity_terms = 2131558441;
        public static int activity_web_view = 2131558442;
        public static int dialog_logout_confirmation = 2131558459;
        public static int fragment_categories = 2131558470;
        public static int fragment_downloads = 2131558471;
        public static int fragment_home = 2131558472;
        public static int fragment_how_to_download = 2131558473;
        public static int fragment_profile = 2131558474;
        public static int fragment_search = 2131558475;
        public static int item_avatar = 2131558478;
        public static int item_banner = 2131558479;
        public static int item_category_page = 2131558480;
        public static int item_episode = 2131558481;
        public static int item_featured = 2131558482;
        public static int item_home_banner = 2131558483;
        public static int item_movie = 2131558484;
        public static int item_movie_poster = 2131558485;
        public static int item_movie_skeleton = 2131558486;
        public static int item_onboarding = 2131558487;
        public static int item_section = 2131558488;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about_description_1 = 2131951643;
        public static int about_description_2 = 2131951644;
        public static int about_developed_by = 2131951645;
        public static int about_developer_bio = 2131951646;
        public static int about_developer_header = 2131951647;
        public static int about_features_header = 2131951648;
        public static int about_features_list = 2131951649;
        public static int about_thank_you = 2131951650;
        public static int about_title = 2131951651;
        public static int about_website_header = 2131951652;
        public static int about_website_url = 2131951653;
        public static int app_name = 2131951655;
        public static int app_version = 2131951656;
        public static int default_web_client_id = 2131951693;
        public static int downloads = 2131951694;
        public static int firebase_database_url = 2131951752;
        public static int gcm_defaultSenderId = 2131951753;
        public static int get_started = 2131951754;
        public static int google_api_key = 2131951755;
        public static int google_app_id = 2131951756;
        public static int google_crash_reporting_api_key = 2131951757;
        public static int google_storage_bucket = 2131951758;
        public static int logo_text = 2131951762;
        public static int nav_categories = 2131951863;
        public static int nav_home = 2131951864;
        public static int nav_how_to = 2131951865;
        public static int nav_profile = 2131951866;
        public static int nav_search = 2131951867;
        public static int next = 2131951868;
        public static int no_downloads_desc = 2131951869;
        public static int no_downloads_title = 2131951870;
        public static int onboarding_desc_1 = 2131951871;
        public static int onboarding_desc_2 = 2131951872;
        public static int onboarding_desc_3 = 2131951873;
        public static int onboarding_title_1 = 2131951874;
        public static int onboarding_title_2 = 2131951875;
        public static int onboarding_title_3 = 2131951876;
        public static int premium = 2131951882;
        public static int profile_about = 2131951883;
        public static int profile_guest_subtitle = 2131951884;
        public static int profile_guest_user = 2131951885;
        public static int profile_privacy = 2131951886;
        public static int profile_share = 2131951887;
        public static int profile_support = 2131951888;
        public static int profile_terms = 2131951889;
        public static int project_id = 2131951890;
        public static int share_app_text = 2131951895;
        public static int skip = 2131951898;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MPflix = 2132017241;
        public static int BottomNavTheme = 2132017440;
        public static int CategoryTabText = 2132017444;
        public static int CircleAppearance = 2132017445;
        public static int ProfileMenuArrow = 2132017512;
        public static int ProfileMenuDivider = 2132017513;
        public static int ProfileMenuIcon = 2132017514;
        public static int ProfileMenuRow = 2132017515;
        public static int ProfileMenuText = 2132017516;
        public static int RoundedAppearance = 2132017517;
        public static int TextAppearance_MPflix_Body = 2132017681;
        public static int TextAppearance_MPflix_SectionTitle = 2132017682;
        public static int Theme_MPflix = 2132017752;
        public static int Theme_MPflix_Dialog = 2132017753;

        private style() {
        }
    }

    public static final class transition {
        public static int shared_element_transition = 2132148224;

        private transition() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {
        }
    }
}
