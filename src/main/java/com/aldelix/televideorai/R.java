package com.aldelix.televideorai;

public final class R {
    public static final class array {
        public static final int regions_array = 0x7f060000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f070000;
        public static final int common_signin_btn_dark_text_default=0x7f070001;
        public static final int common_signin_btn_dark_text_disabled=0x7f070002;
        public static final int common_signin_btn_dark_text_focused=0x7f070003;
        public static final int common_signin_btn_dark_text_pressed=0x7f070004;
        public static final int common_signin_btn_default_background=0x7f070005;
        public static final int common_signin_btn_light_text_default=0x7f070006;
        public static final int common_signin_btn_light_text_disabled=0x7f070007;
        public static final int common_signin_btn_light_text_focused=0x7f070008;
        public static final int common_signin_btn_light_text_pressed=0x7f070009;
        public static final int common_signin_btn_text_dark=0x7f07000a;
        public static final int common_signin_btn_text_light=0x7f07000b;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f020000;
        public static final int common_ic_googleplayservices=0x7f020001;
        public static final int common_signin_btn_icon_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020005;
        public static final int common_signin_btn_icon_disabled_light=0x7f020006;
        public static final int common_signin_btn_icon_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_light=0x7f020009;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000a;
        public static final int common_signin_btn_icon_normal_light=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000d;
        public static final int common_signin_btn_text_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020011;
        public static final int common_signin_btn_text_disabled_light=0x7f020012;
        public static final int common_signin_btn_text_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_focus_light=0x7f020014;
        public static final int common_signin_btn_text_light=0x7f020015;
        public static final int common_signin_btn_text_normal_dark=0x7f020016;
        public static final int common_signin_btn_text_normal_light=0x7f020017;
        public static final int common_signin_btn_text_pressed_dark=0x7f020018;
        public static final int common_signin_btn_text_pressed_light=0x7f020019;
        public static final int ic_helpspeech=0x7f02001a;
        public static final int ic_home=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int ic_plusone_medium_off_client=0x7f02001d;
        public static final int ic_plusone_small_off_client=0x7f02001e;
        public static final int ic_plusone_standard_off_client=0x7f02001f;
        public static final int ic_plusone_tall_off_client=0x7f020020;
        public static final int ic_preferiti=0x7f020021;
        public static final int ic_regioni=0x7f020022;
        public static final int ic_reload=0x7f020023;
        public static final int ic_speech=0x7f020024;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class id {
        public static final int action_settings=0x7f0d0010;
        public static final int adView=0x7f0d000c;
        public static final int adjust_height=0x7f0d0000;
        public static final int adjust_width=0x7f0d0001;
        public static final int aggiorna=0x7f0d0014;
        public static final int buttonChiudi=0x7f0d0003;
        public static final int buttonGo=0x7f0d0005;
        public static final int buttonHome=0x7f0d0009;
        public static final int buttonPageDown=0x7f0d0007;
        public static final int buttonPageUp=0x7f0d000b;
        public static final int buttonSubPageDown=0x7f0d0008;
        public static final int buttonSubPageUp=0x7f0d000a;
        public static final int editTextPageNumber=0x7f0d0006;
        public static final int helpspeech=0x7f0d0016;
        public static final int img=0x7f0d000e;
        public static final int imposta_home=0x7f0d0012;
        public static final int none=0x7f0d0002;
        public static final int preferiti=0x7f0d0013;
        public static final int share=0x7f0d0017;
        public static final int speech=0x7f0d0015;
        public static final int textPreferito=0x7f0d000f;
        public static final int textView1=0x7f0d0004;
        public static final int tipo_televideo=0x7f0d0011;
        public static final int widget54=0x7f0d000d;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_help_speech=0x7f030000;
        public static final int main=0x7f030001;
        public static final int preferiti=0x7f030002;
        public static final int regions=0x7f030003;
    }
    public static final class menu {
        public static final int help_speech=0x7f0c0000;
        public static final int option_menu=0x7f0c0001;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f050000;
    }
    public static final class string {
        public static final int accept=0x7f0a0000;
        public static final int action_settings=0x7f0a0001;
        public static final int aggiorna=0x7f0a0002;
        public static final int app_name=0x7f0a0003;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f0a0004;
        public static final int auth_google_play_services_client_google_display_name=0x7f0a0005;
        public static final int banner_ad_unit_id=0x7f0a0006;
        public static final int close=0x7f0a0007;
        public static final int cmd_vocal_addbookmark=0x7f0a0008;
        public static final int cmd_vocal_aggiorna=0x7f0a0009;
        public static final int cmd_vocal_avanti=0x7f0a000a;
        public static final int cmd_vocal_bookmarks=0x7f0a000b;
        public static final int cmd_vocal_goto=0x7f0a000c;
        public static final int cmd_vocal_help=0x7f0a000d;
        public static final int cmd_vocal_home=0x7f0a000e;
        public static final int cmd_vocal_indietro=0x7f0a000f;
        public static final int cmd_vocal_other_sports=0x7f0a0010;
        public static final int cmd_vocal_precedente=0x7f0a0011;
        public static final int cmd_vocal_prossima=0x7f0a0012;
        public static final int cmd_vocal_serie_a=0x7f0a0013;
        public static final int cmd_vocal_serie_a_rankings=0x7f0a0014;
        public static final int cmd_vocal_serie_b=0x7f0a0015;
        public static final int cmd_vocal_serie_b_rankings=0x7f0a0016;
        public static final int cmd_vocal_serie_c_rankings=0x7f0a0017;
        public static final int cmd_vocal_sethome=0x7f0a0018;
        public static final int cmd_vocal_share=0x7f0a0019;
        public static final int cmd_vocal_soccer=0x7f0a001a;
        public static final int cmd_vocal_soccer_news=0x7f0a001b;
        public static final int cmd_vocal_sport=0x7f0a001c;
        public static final int cmd_vocale_non_trovato=0x7f0a001d;
        public static final int cmd_voccal_list=0x7f0a001e;
        public static final int common_android_wear_notification_needs_update_text=0x7f0a001f;
        public static final int common_android_wear_update_text=0x7f0a0020;
        public static final int common_android_wear_update_title=0x7f0a0021;
        public static final int common_google_play_services_api_unavailable_text=0x7f0a0022;
        public static final int common_google_play_services_enable_button=0x7f0a0023;
        public static final int common_google_play_services_enable_text=0x7f0a0024;
        public static final int common_google_play_services_enable_title=0x7f0a0025;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f0a0026;
        public static final int common_google_play_services_install_button=0x7f0a0027;
        public static final int common_google_play_services_install_text_phone=0x7f0a0028;
        public static final int common_google_play_services_install_text_tablet=0x7f0a0029;
        public static final int common_google_play_services_install_title=0x7f0a002a;
        public static final int common_google_play_services_invalid_account_text=0x7f0a002b;
        public static final int common_google_play_services_invalid_account_title=0x7f0a002c;
        public static final int common_google_play_services_needs_enabling_title=0x7f0a002d;
        public static final int common_google_play_services_network_error_text=0x7f0a002e;
        public static final int common_google_play_services_network_error_title=0x7f0a002f;
        public static final int common_google_play_services_notification_needs_update_title=0x7f0a0030;
        public static final int common_google_play_services_notification_ticker=0x7f0a0031;
        public static final int common_google_play_services_sign_in_failed_text=0x7f0a0032;
        public static final int common_google_play_services_sign_in_failed_title=0x7f0a0033;
        public static final int common_google_play_services_unknown_issue=0x7f0a0034;
        public static final int common_google_play_services_unsupported_text=0x7f0a0035;
        public static final int common_google_play_services_unsupported_title=0x7f0a0036;
        public static final int common_google_play_services_update_button=0x7f0a0037;
        public static final int common_google_play_services_update_text=0x7f0a0038;
        public static final int common_google_play_services_update_title=0x7f0a0039;
        public static final int common_google_play_services_updating_text=0x7f0a003a;
        public static final int common_google_play_services_updating_title=0x7f0a003b;
        public static final int common_open_on_phone=0x7f0a003c;
        public static final int common_signin_button_text=0x7f0a003d;
        public static final int common_signin_button_text_long=0x7f0a003e;
        public static final int create_calendar_message=0x7f0a003f;
        public static final int create_calendar_title=0x7f0a0040;
        public static final int decline=0x7f0a0041;
        public static final int go=0x7f0a0042;
        public static final int hello=0x7f0a0043;
        public static final int hello_world=0x7f0a0044;
        public static final int helpspeech=0x7f0a0045;
        public static final int home=0x7f0a0046;
        public static final int homePage=0x7f0a0047;
        public static final int imageShareMessage=0x7f0a0048;
        public static final int imposta_home=0x7f0a0049;
        public static final int nextPage=0x7f0a004a;
        public static final int pageDown=0x7f0a004b;
        public static final int pageUp=0x7f0a004c;
        public static final int preferiti=0x7f0a004d;
        public static final int prevoiusPage=0x7f0a004e;
        public static final int reg_abruzzo=0x7f0a004f;
        public static final int reg_altoadige=0x7f0a0050;
        public static final int reg_basilicata=0x7f0a0051;
        public static final int reg_calabria=0x7f0a0052;
        public static final int reg_campania=0x7f0a0053;
        public static final int reg_emiliaromagna=0x7f0a0054;
        public static final int reg_friuli=0x7f0a0055;
        public static final int reg_lazio=0x7f0a0056;
        public static final int reg_liguria=0x7f0a0057;
        public static final int reg_lombardia=0x7f0a0058;
        public static final int reg_marche=0x7f0a0059;
        public static final int reg_molise=0x7f0a005a;
        public static final int reg_nazionale=0x7f0a005b;
        public static final int reg_piemonte=0x7f0a005c;
        public static final int reg_puglia=0x7f0a005d;
        public static final int reg_sardegna=0x7f0a005e;
        public static final int reg_sicilia=0x7f0a005f;
        public static final int reg_toscana=0x7f0a0060;
        public static final int reg_trentino=0x7f0a0061;
        public static final int reg_umbria=0x7f0a0062;
        public static final int reg_valledaosta=0x7f0a0063;
        public static final int reg_veneto=0x7f0a0064;
        public static final int regioni=0x7f0a0065;
        public static final int share=0x7f0a0066;
        public static final int speech=0x7f0a0067;
        public static final int store_picture_message=0x7f0a0068;
        public static final int store_picture_title=0x7f0a0069;
        public static final int subPageDown=0x7f0a006a;
        public static final int subPageUp=0x7f0a006b;
        public static final int title_activity_help_speech=0x7f0a006c;
        public static final int titoloPreferiti=0x7f0a006d;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f0b0000;
    }
    public static final class xml {
        public static final int my_paths=0x7f040000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    };
}
