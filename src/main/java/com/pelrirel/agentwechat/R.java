package com.pelrirel.agentwechat;

public final class R {
    public static final class anim {
        public static final int push_up_in = 0x7f040000;
    }
    public static final class array {
        public static final int send_appdata_item = 0x7f090005;
        public static final int send_emoji_item = 0x7f090006;
        public static final int send_emoji_item_format = 0x7f090007;
        public static final int send_file_item = 0x7f090001;
        public static final int send_img_item = 0x7f090000;
        public static final int send_music_item = 0x7f090002;
        public static final int send_video_item = 0x7f090003;
        public static final int send_webpage_item = 0x7f090004;
    }
    public static final class color {

        public static final int black = 0x7f050003;
        public static final int blue = 0x7f050004;
        public static final int darkgrey = 0x7f050006;
        public static final int grey = 0x7f050005;
        public static final int lightgrey = 0x7f050008;
        public static final int lightransparent = 0x7f05000a;
        public static final int mm_actbtn_text = 0x7f05000c;
        public static final int mm_btn_text = 0x7f05000d;
        public static final int mm_choice_text_color = 0x7f05000e;
        public static final int mm_hyper_text = 0x7f05000f;
        public static final int mm_list_textcolor_one = 0x7f050010;
        public static final int mm_list_textcolor_time = 0x7f050011;
        public static final int mm_list_textcolor_two = 0x7f050012;
        public static final int mm_pref_summary = 0x7f050013;
        public static final int mm_pref_title = 0x7f050014;
        public static final int mm_style_one_btn_text = 0x7f050015;
        public static final int mm_style_two_btn_text = 0x7f050016;
        public static final int mm_title_btn_text = 0x7f050017;
        public static final int navpage = 0x7f05000b;
        public static final int semitransparent = 0x7f050009;
        public static final int toasterro = 0x7f050007;

        public static final int transparent = 0x7f050001;
        public static final int white = 0x7f050002;



    }
    public static final class dimen {
        public static final int BasicTextSize = 0x7f070001;
        public static final int ChattingContentMinHeight = 0x7f070007;
        public static final int ChattingTextSize = 0x7f070006;
        public static final int ConversationItemHeight = 0x7f070009;
        public static final int LargeAvatarSize = 0x7f07000a;
        public static final int LargeTextSize = 0x7f070000;
        public static final int LargestTextSize = 0x7f070005;
        public static final int PreferenceItemHeight = 0x7f070008;
        public static final int SmallTextSize = 0x7f070003;
        public static final int SmallerTextSize = 0x7f070004;
        public static final int TitleTextSize = 0x7f070002;
    }
    public static final class drawable {
        public static final int btn_check_off_disable = 0x7f020001;
        public static final int btn_check_off_normal = 0x7f020002;
        public static final int btn_check_on_disable = 0x7f020003;
        public static final int btn_check_on_normal = 0x7f020004;
        public static final int btn_style_alert_dialog_background = 0x7f020005;
        public static final int btn_style_alert_dialog_button = 0x7f020006;
        public static final int btn_style_alert_dialog_button_normal = 0x7f020007;
        public static final int btn_style_alert_dialog_button_pressed = 0x7f020008;
        public static final int btn_style_alert_dialog_cancel = 0x7f020009;
        public static final int btn_style_alert_dialog_cancel_normal = 0x7f02000a;
        public static final int btn_style_alert_dialog_special = 0x7f02000b;
        public static final int btn_style_alert_dialog_special_normal = 0x7f02000c;
        public static final int btn_style_alert_dialog_special_pressed = 0x7f02000d;
        public static final int btn_style_one = 0x7f02000e;
        public static final int btn_style_one_disabled = 0x7f02000f;
        public static final int btn_style_one_focused = 0x7f020010;
        public static final int btn_style_one_normal = 0x7f020011;
        public static final int btn_style_one_pressed = 0x7f020012;

        public static final int ic_dialog_alert = 0x7f020014;
        public static final int ic_dialog_long_click = 0x7f020015;
        public static final int ic_launcher = 0x7f020016;
        public static final int ic_preference_first_normal = 0x7f020017;
        public static final int ic_preference_first_pressed = 0x7f020018;
        public static final int ic_preference_last_normal = 0x7f020019;
        public static final int ic_preference_last_pressed = 0x7f02001a;
        public static final int ic_preference_normal = 0x7f02001b;
        public static final int ic_preference_one_normal = 0x7f02001c;
        public static final int ic_preference_one_pressed = 0x7f02001d;
        public static final int ic_preference_pressed = 0x7f02001e;
        public static final int ic_preference_single_normal = 0x7f02001f;
        public static final int ic_preference_single_pressed = 0x7f020020;
        public static final int ic_preference_top_normal = 0x7f020021;
        public static final int ic_preference_top_pressed = 0x7f020022;

        public static final int list_selector_background = 0x7f020024;
        public static final int mm_checkbox_btn = 0x7f020037;
        public static final int mm_checkbox_mini = 0x7f020038;
        public static final int mm_checkbox_mini_checked = 0x7f020039;
        public static final int mm_checkbox_mini_normal = 0x7f02003a;
        public static final int mm_edit = 0x7f02003b;
        public static final int mm_edit_focused = 0x7f02003c;
        public static final int mm_edit_normal = 0x7f02003d;
        public static final int mm_listitem_disable = 0x7f02003e;
        public static final int mm_listitem_normal = 0x7f02003f;
        public static final int mm_listitem_pressed = 0x7f020040;
        public static final int mm_submenu = 0x7f020041;
        public static final int mm_submenu_normal = 0x7f020042;
        public static final int mm_submenu_pressed = 0x7f020043;
        public static final int mm_title_act_btn_disable = 0x7f020044;
        public static final int mm_title_act_btn_focused = 0x7f020045;
        public static final int mm_title_act_btn_normal = 0x7f020046;
        public static final int mm_title_act_btn_pressed = 0x7f020047;
        public static final int mm_title_back_focused = 0x7f020048;
        public static final int mm_title_back_normal = 0x7f020049;
        public static final int mm_title_back_pressed = 0x7f02004a;
        public static final int mm_title_bg = 0x7f02004b;
        public static final int mm_title_btn_back = 0x7f02004c;
        public static final int mm_title_btn_focused = 0x7f02004d;
        public static final int mm_title_btn_normal = 0x7f02004e;
        public static final int mm_title_btn_pressed = 0x7f02004f;
        public static final int mm_title_btn_right = 0x7f020050;
        public static final int mm_trans = 0x7f020051;
        public static final int preference_first_item = 0x7f020052;
        public static final int preference_item = 0x7f020053;
        public static final int preference_last_item = 0x7f020054;
        public static final int preference_one_item = 0x7f020055;
        public static final int send_img = 0x7f020056;
        public static final int send_music_thumb = 0x7f020057;
        public static final int send_music_thumb_backup = 0x7f020058;
    }
    public static final class id {
        public static final int authcode_change_btn = 0x7f0a0035;
        public static final int authcode_et = 0x7f0a0036;
        public static final int authcode_iv = 0x7f0a0033;
        public static final int content = 0x7f0a0024;
        public static final int content_list = 0x7f0a000e;

        public static final int content_ll = 0x7f0a002d;
        public static final int edittext_container = 0x7f0a002c;
        public static final int firstDomainMail = 0x7f0a0027;
        public static final int get_appdata = 0x7f0a0016;
        public static final int get_img = 0x7f0a0012;
        public static final int get_music = 0x7f0a0013;
        public static final int get_text = 0x7f0a0011;
        public static final int get_token = 0x7f0a000c;
        public static final int get_token_scope_et = 0x7f0a000b;
        public static final int get_video = 0x7f0a0014;
        public static final int get_webpage = 0x7f0a0015;
        public static final int group = 0x7f0a0025;

        public static final int icon_preference_imageview = 0x7f0a002a;
        public static final int image_iv = 0x7f0a002b;
        public static final int info_wv = 0x7f0a003b;
        public static final int is_timeline_cb = 0x7f0a0037;
        public static final int mm_body_sv = 0x7f0a0023;
        public static final int mm_preference_ll_id = 0x7f0a002e;
        public static final int mm_root_view = 0x7f0a0021;
        public static final int mm_trans_layer = 0x7f0a0022;
        public static final int nav_title = 0x7f0a0030;
        public static final int openid_et = 0x7f0a0002;
        public static final int popup_layout = 0x7f0a000f;
        public static final int popup_text = 0x7f0a0010;
        public static final int refresh_mini_pb = 0x7f0a0034;
        public static final int secondDomainMail = 0x7f0a0028;
        public static final int send_appdata = 0x7f0a0008;
        public static final int send_emoji = 0x7f0a000a;
        public static final int send_file = 0x7f0a0009;
        public static final int send_img = 0x7f0a0004;
        public static final int send_music = 0x7f0a0005;
        public static final int send_text = 0x7f0a0003;
        public static final int send_video = 0x7f0a0006;
        public static final int send_webpage = 0x7f0a0007;
        public static final int sendrequest = 0x7f0a0038;
        public static final int sendrequest_content = 0x7f0a003a;
        public static final int sendrequest_tip = 0x7f0a0039;
        public static final int text_tv = 0x7f0a002f;
        public static final int title = 0x7f0a0026;
        public static final int thirdDomainMail = 0x7f0a0029;
        public static final int title_btn = 0x7f0a0017;
        public static final int title_btn1 = 0x7f0a0032;
        public static final int title_btn4 = 0x7f0a0031;
        public static final int title_btn_iv = 0x7f0a0018;
        public static final int title_btn_tv = 0x7f0a0019;
        public static final int unregister = 0x7f0a000d;

    }
    public static final class layout {
        public static final int add_fav_to_wx = 0x7f030001;
        public static final int alert_dialog_menu_layout = 0x7f030002;
        public static final int alert_dialog_menu_list_layout = 0x7f030003;
        public static final int alert_dialog_menu_list_layout_cancel = 0x7f030004;
        public static final int alert_dialog_menu_list_layout_special = 0x7f030005;
        public static final int alert_dialog_menu_list_layout_title = 0x7f030006;



        public static final int get_from_wx = 0x7f030007;
        public static final int image_button = 0x7f030008;
        public static final int mm_activity = 0x7f03000a;
        public static final int mm_example_ui = 0x7f03000b;
        public static final int mm_preference = 0x7f03000c;
        public static final int mm_preference_catalog = 0x7f03000d;
        public static final int mm_preference_checkbox = 0x7f03000e;
        public static final int mm_preference_child = 0x7f03000f;
        public static final int mm_preference_content_choice = 0x7f030010;
        public static final int mm_preference_content_domainmail = 0x7f030011;
        public static final int mm_preference_content_domainmaillist = 0x7f030012;
        public static final int mm_preference_content_keyvalue = 0x7f030013;
        public static final int mm_preference_dialog_edittext = 0x7f030014;
        public static final int mm_preference_image = 0x7f030015;
        public static final int mm_preference_info = 0x7f030016;
        public static final int mm_preference_list_content = 0x7f030017;
        public static final int mm_preference_null = 0x7f030018;
        public static final int mm_preference_screen = 0x7f030019;
        public static final int mm_preference_self_vuser = 0x7f03001a;
        public static final int mm_preference_submenu = 0x7f03001b;
        public static final int mm_preference_widget_empty = 0x7f03001c;
        public static final int mm_title = 0x7f03001d;
        public static final int security_image = 0x7f03001e;
        public static final int send_to_wx = 0x7f03001f;
        public static final int sendrequest_dialog = 0x7f030020;
        public static final int show_from_wx = 0x7f030021;
        public static final int webalert = 0x7f030022;
    }
    public static final class string {
        public static final int app_back = 0x7f080000;
        public static final int app_cancel = 0x7f080002;
        public static final int app_continue = 0x7f080003;
        public static final int app_delete = 0x7f080008;
        public static final int app_edit = 0x7f08000d;
        public static final int app_find = 0x7f08000c;
        public static final int app_finish = 0x7f08000b;
        public static final int app_name = 0x7f080022;
        public static final int app_nextstep = 0x7f080009;
        public static final int app_ok = 0x7f080001;
        public static final int app_prevstep = 0x7f08000a;
        public static final int app_save = 0x7f080007;
        public static final int app_send = 0x7f080005;
        public static final int app_set = 0x7f080006;
        public static final int app_share = 0x7f080023;
        public static final int applet_seccode_fail_tip = 0x7f080011;
        public static final int applet_seccode_tip = 0x7f080010;
        public static final int applet_secimg_change = 0x7f08000f;
        public static final int applet_secimg_title = 0x7f08000e;
        public static final int bc_pay = 0x7f080063;
        public static final int bc_pay_goto_wx = 0x7f080065;
        public static final int bc_pay_wx_title = 0x7f080064;
        public static final int check_pay = 0x7f080056;
        public static final int check_timeline_supported = 0x7f08002a;
        public static final int enter = 0x7f080024;
        public static final int errcode_cancel = 0x7f080033;
        public static final int errcode_deny = 0x7f080034;
        public static final int errcode_success = 0x7f080032;
        public static final int errcode_unknown = 0x7f080035;
        public static final int fmt_afternoon = 0x7f08001d;
        public static final int fmt_date = 0x7f080013;
        public static final int fmt_datetime = 0x7f080015;
        public static final int fmt_dawn = 0x7f08001a;
        public static final int fmt_evening = 0x7f08001e;
        public static final int fmt_iap_err = 0x7f080020;

        public static final int fmt_in60min = 0x7f080018;
        public static final int fmt_justnow = 0x7f080019;
        public static final int fmt_longdate = 0x7f080014;
        public static final int fmt_longtime = 0x7f080017;
        public static final int fmt_morning = 0x7f08001b;
        public static final int fmt_noon = 0x7f08001c;
        public static final int fmt_patime = 0x7f080016;
        public static final int fmt_pre_yesterday = 0x7f08001f;
        public static final int get_access_token_fail = 0x7f08005c;
        public static final int get_access_token_succ = 0x7f08005b;
        public static final int get_from_wx_title = 0x7f08002c;
        public static final int get_prepayid_fail = 0x7f080060;
        public static final int get_prepayid_succ = 0x7f08005f;
        public static final int get_token_from_weixin = 0x7f080050;
        public static final int getting_access_token = 0x7f08005a;
        public static final int getting_prepayid = 0x7f08005d;
        public static final int goto_fav = 0x7f080028;
        public static final int goto_pay = 0x7f080027;
        public static final int goto_send = 0x7f080026;
        public static final int hello = 0x7f080021;

        public static final int input_openid = 0x7f080037;
        public static final int input_package_value = 0x7f080058;
        public static final int input_reqkey = 0x7f080057;
        public static final int input_scope = 0x7f080038;
        public static final int input_sign = 0x7f080059;
        public static final int invoke_ip = 0x7f080030;
        public static final int is_timeline = 0x7f08003b;
        public static final int launch_from_wx = 0x7f080036;
        public static final int launch_wx = 0x7f080029;
        public static final int pay__pre_by_wxap = 0x7f080054;
        public static final int pay_by_wx_title = 0x7f08002e;
        public static final int pay_by_wxap = 0x7f080055;
        public static final int pay_result_callback_msg = 0x7f080062;
        public static final int pay_result_tip = 0x7f080061;
        public static final int paying = 0x7f08005e;
        public static final int prepay_id_value = 0x7f080031;
        public static final int prepay_id_wx_text = 0x7f08002f;
        public static final int receive = 0x7f08003a;
        public static final int reg = 0x7f080025;
        public static final int register_as_weixin_app_sender = 0x7f08004f;
        public static final int send = 0x7f080039;
        public static final int send_appdata = 0x7f080046;
        public static final int send_emoji = 0x7f080047;
        public static final int send_file = 0x7f080040;
        public static final int send_file_file_not_exist = 0x7f080041;
        public static final int send_img = 0x7f08003e;
        public static final int send_img_file_not_exist = 0x7f08003f;
        public static final int send_music = 0x7f080043;
        public static final int send_pic = 0x7f080042;
        public static final int send_text = 0x7f08003c;
        public static final int send_text_default = 0x7f08003d;
        public static final int send_to_wx_title = 0x7f08002b;
        public static final int send_video = 0x7f080044;
        public static final int send_webpage = 0x7f080045;
        public static final int share_appdata_to_weixin = 0x7f08004e;
        public static final int share_music_to_weixin = 0x7f08004c;
        public static final int share_pic_to_weixin = 0x7f08004b;
        public static final int share_text_default = 0x7f080049;
        public static final int share_text_to_weixin = 0x7f080048;
        public static final int share_url_to_weixin = 0x7f08004a;
        public static final int share_video_to_weixin = 0x7f08004d;
        public static final int show_from_wx_tip = 0x7f080052;
        public static final int show_from_wx_title = 0x7f08002d;
        public static final int unifiedorder_v3_wx = 0x7f080053;
        public static final int unregister_from_weixin = 0x7f080051;
        public static final int verify_password_null_tip = 0x7f080012;
        public static final int app_tip=0x7f080004;

    }
    public static final class style {

        public static final int ChattingUIContent = 0x7f06002e;
        public static final int ChattingUIFMessageText = 0x7f06002a;
        public static final int ChattingUIMailSenderText = 0x7f06002c;
        public static final int ChattingUISenderText = 0x7f06002d;
        public static final int ChattingUISplit = 0x7f060028;
        public static final int ChattingUIText = 0x7f060029;
        public static final int ChattingUIThumbnail = 0x7f06002f;
        public static final int ChattingUIVoiceLength = 0x7f06002b;
        public static final int ChattingUIWordCount = 0x7f060030;
        public static final int ChattingUISystem = 0x7f060031;
        public static final int ChoicePreferenceButton = 0x7f06001d;

        public static final int DataSheetAnimation = 0x7f060033;
        public static final int HyperText = 0x7f060032;

        public static final int MMBlock = 0x7f060008;
        public static final int MMBody = 0x7f060006;
        public static final int MMBriefText = 0x7f060015;
        public static final int MMButton = 0x7f060010;
        public static final int MMCheckBox = 0x7f060011;

        public static final int MMDivider = 0x7f060019;
        public static final int MMEditText = 0x7f06000b;
        public static final int MMFontEmptyMsgLarge = 0x7f060025;
        public static final int MMFontPreferenceLarge = 0x7f060022;
        public static final int MMFontPreferenceProfile = 0x7f060021;
        public static final int MMFontPreferenceSmall = 0x7f060023;
        public static final int MMFontPreferenceSummary = 0x7f060024;
        public static final int MMFontTimeInList = 0x7f060020;
        public static final int MMFontTipInList = 0x7f06001f;
        public static final int MMFontTitleInList = 0x7f06001e;
        public static final int MMFooter = 0x7f060005;

        public static final int MMFriendListItem = 0x7f06001b;
        public static final int MMLabel = 0x7f060016;

        public static final int MMLabelSplit = 0x7f06000a;
        public static final int MMLine = 0x7f06000c;


        public static final int MMLineActionButton = 0x7f060014;
        public static final int MMLineButton = 0x7f060012;
        public static final int MMLineEditPass = 0x7f06000f;

        public static final int MMLineEditText = 0x7f06000d;
        public static final int MMLineLabel = 0x7f060017;
        public static final int MMListCatalog = 0x7f06001c;
        public static final int MMListItem = 0x7f06001a;
        public static final int MMListView = 0x7f06003f;
        public static final int MMLogin = 0x7f060018;

        public static final int MMMultiLineEditText = 0x7f06000e;
        public static final int MMPreference = 0x7f060035;
        public static final int MMPreferenceScreen = 0x7f060036;
        public static final int MMPreferenceTextLarge = 0x7f060026;
        public static final int MMPreferenceTextSmall = 0x7f060027;

        public static final int MMPreference_CheckBoxPreference = 0x7f06003a;
        public static final int MMPreference_Child = 0x7f060037;
        public static final int MMPreference_Catagory = 0x7f060039;
        public static final int MMPreference_DialogPreference = 0x7f06003d;
        public static final int MMPreference_DialogPreference_EditTextPreference = 0x7f06003e;
        public static final int MMPreference_DialogPreference_YesNoPreference = 0x7f06003c;
        public static final int MMPreference_Information = 0x7f060038;
        public static final int MMPreference_RingtonePreference = 0x7f06003b;
        public static final int MMScroll = 0x7f060007;
        public static final int MMSplit = 0x7f060009;
        public static final int MMTheme_Basic = 0x7f060040;
        public static final int MMTheme_DataSheet = 0x7f060044;
        public static final int MMTheme_Launcher = 0x7f060043;

        public static final int MMTheme_Preference = 0x7f060041;
        public static final int MMTheme_Search = 0x7f060042;
        public static final int MMTitle = 0x7f060003;
        public static final int MMTitleButton = 0x7f060004;
        public static final int MMToolbarButton = 0x7f060013;
        public static final int NavPage = 0x7f060002;
        public static final int TitleText = 0x7f060034;

        public static final int noBgFullScreen = 0x7f060045;
    }
}
