package com.quarotix.app;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f0502f5;
        public static int purple_500 = 0x7f0502f6;
        public static int purple_700 = 0x7f0502f7;
        public static int teal_200 = 0x7f050304;
        public static int teal_700 = 0x7f050305;
        public static int toggle_thumb_tint = 0x7f050306;
        public static int toggle_track_tint = 0x7f050307;
        public static int white = 0x7f05030a;
    }

    public static final class drawable {
        private drawable() {}
        public static int bg_action_add = 0x7f07007a;
        public static int bg_action_view = 0x7f07007b;
        public static int bg_avatar_circle = 0x7f07007c;
        public static int bg_badge_future = 0x7f07007d;
        public static int bg_badge_missing = 0x7f07007e;
        public static int bg_badge_submitted = 0x7f07007f;
        public static int bg_button_gradient = 0x7f070080;
        public static int bg_button_success = 0x7f070081;
        public static int bg_card_white = 0x7f070082;
        public static int bg_eq_default = 0x7f070083;
        public static int bg_eq_notworking = 0x7f070084;
        public static int bg_eq_partial = 0x7f070085;
        public static int bg_eq_working = 0x7f070086;
        public static int bg_gradient = 0x7f070087;
        public static int bg_input = 0x7f070088;
        public static int bg_role_admin = 0x7f070089;
        public static int bg_role_subadmin = 0x7f07008a;
        public static int bg_role_user = 0x7f07008b;
        public static int bg_stat_card_orange = 0x7f07008c;
        public static int bg_status_pending = 0x7f07008d;
        public static int bg_status_submitted = 0x7f07008e;
        public static int bg_toggle_thumb = 0x7f07008f;
        public static int bg_toggle_track = 0x7f070090;
        public static int bg_toggle_track_off = 0x7f070091;
        public static int bg_toolbar = 0x7f070092;
        public static int ic_fa_bars = 0x7f0700a9;
        public static int ic_fa_building = 0x7f0700aa;
        public static int ic_fa_calendar_check = 0x7f0700ab;
        public static int ic_fa_calendar_times = 0x7f0700ac;
        public static int ic_fa_chart_bar = 0x7f0700ad;
        public static int ic_fa_chart_line = 0x7f0700ae;
        public static int ic_fa_crown = 0x7f0700af;
        public static int ic_fa_database = 0x7f0700b0;
        public static int ic_fa_exclamation_triangle = 0x7f0700b1;
        public static int ic_fa_file_alt = 0x7f0700b2;
        public static int ic_fa_globe = 0x7f0700b3;
        public static int ic_fa_info_circle = 0x7f0700b4;
        public static int ic_fa_list_alt = 0x7f0700b5;
        public static int ic_fa_map_marker_alt = 0x7f0700b6;
        public static int ic_fa_microchip = 0x7f0700b7;
        public static int ic_fa_sign_out_alt = 0x7f0700b8;
        public static int ic_fa_tachometer_alt = 0x7f0700b9;
        public static int ic_fa_tools = 0x7f0700ba;
        public static int ic_fa_user_circle = 0x7f0700bb;
        public static int ic_fa_user_edit = 0x7f0700bc;
        public static int ic_fa_users_cog = 0x7f0700bd;
        public static int ic_launcher_background = 0x7f0700bf;
        public static int ic_launcher_foreground = 0x7f0700c0;
        public static int ic_menu_badge_bg = 0x7f0700c4;
        public static int logo_quarotix = 0x7f0700ca;
        public static int logo_quarotix_background = 0x7f0700cb;
    }

    public static final class id {
        private id() {}
        public static int btnApply = 0x7f080062;
        public static int btnCancelEdit = 0x7f080063;
        public static int btnEditProfile = 0x7f080064;
        public static int btnLogin = 0x7f080065;
        public static int btnMenu = 0x7f080066;
        public static int btnProfileMenu = 0x7f080067;
        public static int btnReset = 0x7f080068;
        public static int btnSaveEdit = 0x7f080069;
        public static int btnSaveStatus = 0x7f08006a;
        public static int btnStatusMenu = 0x7f08006b;
        public static int btnSubmitReport = 0x7f08006c;
        public static int cardPendingAlert = 0x7f080071;
        public static int cbBattery = 0x7f080073;
        public static int cbLcd = 0x7f080074;
        public static int cbNvr = 0x7f080075;
        public static int cbPoe = 0x7f080076;
        public static int cbRemember = 0x7f080077;
        public static int cbUps = 0x7f080078;
        public static int drawerLayout = 0x7f0800b7;
        public static int etBatteryRemarks = 0x7f0800c6;
        public static int etCameraRemarks = 0x7f0800c7;
        public static int etEditEmail = 0x7f0800c8;
        public static int etEditFullName = 0x7f0800c9;
        public static int etEditMobile = 0x7f0800ca;
        public static int etEditRole = 0x7f0800cb;
        public static int etEditStation = 0x7f0800cc;
        public static int etEditUsername = 0x7f0800cd;
        public static int etFromDate = 0x7f0800ce;
        public static int etGeneralRemarks = 0x7f0800cf;
        public static int etLcdRemarks = 0x7f0800d0;
        public static int etNvrRemarks = 0x7f0800d1;
        public static int etOfficerMobile = 0x7f0800d2;
        public static int etOfficerName = 0x7f0800d3;
        public static int etPassword = 0x7f0800d4;
        public static int etPoeRemarks = 0x7f0800d5;
        public static int etStatusDate = 0x7f0800d6;
        public static int etToDate = 0x7f0800d7;
        public static int etUpsRemarks = 0x7f0800d8;
        public static int etUsername = 0x7f0800d9;
        public static int ivLogo = 0x7f08010b;
        public static int ivMenuIcon = 0x7f08010c;
        public static int llBatteryRemarks = 0x7f080119;
        public static int llButtons = 0x7f08011a;
        public static int llCameraRemarks = 0x7f08011b;
        public static int llCameraSection = 0x7f08011c;
        public static int llFaults = 0x7f08011d;
        public static int llLcdRemarks = 0x7f08011e;
        public static int llNvrRemarks = 0x7f08011f;
        public static int llPendingButtons = 0x7f080120;
        public static int llPendingDates = 0x7f080121;
        public static int llPoeRemarks = 0x7f080122;
        public static int llUpsRemarks = 0x7f080123;
        public static int profileDrawerLayout = 0x7f080195;
        public static int profileScroll = 0x7f080196;
        public static int progressBar = 0x7f080197;
        public static int progressProfile = 0x7f080198;
        public static int progressStatus = 0x7f080199;
        public static int rowEmail = 0x7f0801a6;
        public static int rowFullName = 0x7f0801a7;
        public static int rowMemberSince = 0x7f0801a8;
        public static int rowMobile = 0x7f0801a9;
        public static int rowRole = 0x7f0801aa;
        public static int rowStation = 0x7f0801ab;
        public static int rowUsername = 0x7f0801ac;
        public static int rvCameras = 0x7f0801ae;
        public static int rvDays = 0x7f0801af;
        public static int rvHistory = 0x7f0801b0;
        public static int rvSidebarMenu = 0x7f0801b1;
        public static int scrollRoot = 0x7f0801ba;
        public static int statusDrawerLayout = 0x7f0801eb;
        public static int swCamera = 0x7f0801f1;
        public static int swContent = 0x7f0801f2;
        public static int tvAction = 0x7f080221;
        public static int tvBattery = 0x7f080222;
        public static int tvBatteryStatus = 0x7f080223;
        public static int tvBody = 0x7f080224;
        public static int tvCameraName = 0x7f080225;
        public static int tvCameraStatus = 0x7f080226;
        public static int tvCctv = 0x7f080227;
        public static int tvCctvNotWorking = 0x7f080228;
        public static int tvCctvWorking = 0x7f080229;
        public static int tvDate = 0x7f08022a;
        public static int tvDateBadge = 0x7f08022b;
        public static int tvDateHeader = 0x7f08022c;
        public static int tvDateInfo = 0x7f08022d;
        public static int tvDaysReported = 0x7f08022e;
        public static int tvDividerTitle = 0x7f08022f;
        public static int tvDrDays = 0x7f080230;
        public static int tvDrMissing = 0x7f080231;
        public static int tvDrRate = 0x7f080232;
        public static int tvDrSubmitted = 0x7f080233;
        public static int tvEditInfo = 0x7f080234;
        public static int tvEmoji = 0x7f080235;
        public static int tvEqBattery = 0x7f080236;
        public static int tvEqCctv = 0x7f080237;
        public static int tvEqLcd = 0x7f080238;
        public static int tvEqUps = 0x7f080239;
        public static int tvError = 0x7f08023a;
        public static int tvHandover = 0x7f08023b;
        public static int tvHealth = 0x7f08023c;
        public static int tvHealthSub = 0x7f08023d;
        public static int tvHistBattery = 0x7f08023e;
        public static int tvHistCctv = 0x7f08023f;
        public static int tvHistDate = 0x7f080240;
        public static int tvHistLcd = 0x7f080241;
        public static int tvHistNvr = 0x7f080242;
        public static int tvHistOfficer = 0x7f080243;
        public static int tvHistPoe = 0x7f080244;
        public static int tvHistUps = 0x7f080245;
        public static int tvIconCircle = 0x7f080246;
        public static int tvInfoBanner = 0x7f080247;
        public static int tvLcd = 0x7f080248;
        public static int tvLcdStatus = 0x7f080249;
        public static int tvMenuTitle = 0x7f08024a;
        public static int tvNvr = 0x7f08024b;
        public static int tvNvrStatus = 0x7f08024c;
        public static int tvPendingAlert = 0x7f08024d;
        public static int tvPoe = 0x7f08024e;
        public static int tvPoeStatus = 0x7f08024f;
        public static int tvProfileFullName = 0x7f080250;
        public static int tvProfileRoleBadge = 0x7f080251;
        public static int tvProfileStationTop = 0x7f080252;
        public static int tvProfileStatusBadge = 0x7f080253;
        public static int tvProfileUsername = 0x7f080254;
        public static int tvRangeMissing = 0x7f080255;
        public static int tvRangeRate = 0x7f080256;
        public static int tvRangeSubmitted = 0x7f080257;
        public static int tvRemarks = 0x7f080258;
        public static int tvRowLabel = 0x7f080259;
        public static int tvRowValue = 0x7f08025a;
        public static int tvSeqInfo = 0x7f08025b;
        public static int tvStatCctv = 0x7f08025c;
        public static int tvStatTotal = 0x7f08025d;
        public static int tvStationCard = 0x7f08025e;
        public static int tvStationHeader = 0x7f08025f;
        public static int tvStatus = 0x7f080260;
        public static int tvStatusStation = 0x7f080261;
        public static int tvStatusTotalCameras = 0x7f080262;
        public static int tvSub = 0x7f080263;
        public static int tvSubtitle = 0x7f080264;
        public static int tvTitle = 0x7f080265;
        public static int tvTodayStatus = 0x7f080266;
        public static int tvTotalCctv = 0x7f080267;
        public static int tvUps = 0x7f080268;
        public static int tvUpsStatus = 0x7f080269;
        public static int tvUserName = 0x7f08026a;
        public static int tvUserRole = 0x7f08026b;
        public static int tvUserStation = 0x7f08026c;
        public static int tvWelcome = 0x7f08026d;
    }

    public static final class layout {
        private layout() {}
        public static int activity_dashboard = 0x7f0b001c;
        public static int activity_login = 0x7f0b001d;
        public static int activity_main = 0x7f0b001e;
        public static int activity_profile = 0x7f0b001f;
        public static int activity_status_entry = 0x7f0b0020;
        public static int dialog_edit_profile = 0x7f0b0031;
        public static int dialog_sweet = 0x7f0b0032;
        public static int item_camera_row = 0x7f0b0035;
        public static int item_day_row = 0x7f0b0036;
        public static int item_history_row = 0x7f0b0037;
        public static int item_sidebar_divider = 0x7f0b0038;
        public static int item_sidebar_menu = 0x7f0b0039;
        public static int layout_sidebar_drawer = 0x7f0b003a;
        public static int nav_header_dashboard = 0x7f0b006e;
        public static int row_profile_info = 0x7f0b0075;
    }

    public static final class menu {
        private menu() {}
        public static int dashboard_drawer_menu = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;
        public static int logo_quarotix = 0x7f0e0002;
        public static int logo_quarotix_foreground = 0x7f0e0003;
        public static int logo_quarotix_round = 0x7f0e0004;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f10001c;
    }

    public static final class style {
        private style() {}
        public static int EqChip = 0x7f110122;
        public static int Theme_QUAROTIX = 0x7f110222;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
    }
}
