package com.nb314.handwritingpsychology;

/** Automatically generated file. DO NOT MODIFY. 
 *  Use this class to access application resources. 
 */
public final class R {
    public static final class anim {
        public static final int analyser_enter_from_right=0x7f040000;
        public static final int analyser_out_to_right=0x7f040001;
        public static final int menu_enter_from_left=0x7f040002;
        public static final int menu_out_to_left=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int main_blue=0x7f050000;
        public static final int main_light_blue=0x7f050001;
        public static final int solid_red=0x7f050002;
        public static final int solid_blue=0x7f050003;
        public static final int solid_green=0x7f050004;
        public static final int solid_yellow=0x7f050005;
        public static final int pressed_gray=0x7f050006;
        public static final int white=0x7f050007;
        public static final int title_gray=0x7f050008;
    }
    public static final class drawable {
        public static final int actionbar_background=0x7f020000;
        public static final int analyzer_bg=0x7f020001;
        public static final int analyzer_bg1=0x7f020002;
        public static final int banner=0x7f020003;
        public static final int cursor=0x7f020004;
        public static final int grids=0x7f020005;
        public static final int ha_logo=0x7f020006;
        public static final int home_btn=0x7f020007;
        public static final int home_button_nor=0x7f020008;
        public static final int home_button_pressed=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int koala=0x7f02000b;
        public static final int line=0x7f02000c;
        public static final int list=0x7f02000d;
        public static final int login_button_nor=0x7f02000e;
        public static final int login_button_press=0x7f02000f;
        public static final int menu_account=0x7f020010;
        public static final int mermaid=0x7f020011;
        public static final int onestroke=0x7f020012;
        public static final int owl=0x7f020013;
        public static final int part_bar=0x7f020014;
        public static final int peacock=0x7f020015;
        public static final int pgbar_bg=0x7f020016;
        public static final int pgbar_text_conn=0x7f020017;
        public static final int pgbar_text_rate=0x7f020018;
        public static final int pgbar_text_size=0x7f020019;
        public static final int pgbar_text_speed=0x7f02001a;
        public static final int progressbar_mini=0x7f02001b;
        public static final int refresh_btn=0x7f02001c;
        public static final int refresh_button_nor=0x7f02001d;
        public static final int refresh_button_pressed=0x7f02001e;
        public static final int shape=0x7f02001f;
        public static final int share_btn=0x7f020020;
        public static final int share_button_nor=0x7f020021;
        public static final int share_button_pressed=0x7f020022;
        public static final int size=0x7f020023;
        public static final int speed=0x7f020024;
        public static final int start_btn=0x7f020025;
        public static final int step1=0x7f020026;
        public static final int step2=0x7f020027;
        public static final int tiger=0x7f020028;
        public static final int tv_corner=0x7f020029;
        public static final int red=0x7f02002a;
        public static final int blue=0x7f02002b;
        public static final int green=0x7f02002c;
        public static final int yellow=0x7f02002d;
        public static final int black=0x7f02002e;
        public static final int screen_background_black=0x7f02002f;
        public static final int translucent_background=0x7f020030;
        public static final int transparent_background=0x7f020031;
    }
    public static final class id {
        public static final int iv_handwriting_back=0x7f080001;
        public static final int iv_refresh=0x7f080002;
        public static final int frameLayout=0x7f080003;
        public static final int inputtextview=0x7f080005;
        public static final int showtextview=0x7f080004;
        public static final int miniAdLinearLayoutAnalyzer=0x7f080006;
        public static final int iv_item_pic=0x7f080007;
        public static final int tv_item_title=0x7f080008;
        public static final int tv_item_index=0x7f080009;
        public static final int pgbar_index=0x7f08000a;
        public static final int iv_pgbar_graduation=0x7f08000b;
        public static final int rl_ab=0x7f080000;
        public static final int rl_menu=0x7f08000c;
        public static final int ll_ab=0x7f08000d;
        public static final int sl_main=0x7f08000e;
        public static final int ll_footer=0x7f08000f;
        public static final int ll_sv=0x7f080010;
        public static final int ll_intro=0x7f080011;
        public static final int tv_app_name=0x7f080012;
        public static final int tv_about_ha=0x7f080013;
        public static final int tv_about_app=0x7f080014;
        public static final int rl_menu_step1=0x7f080015;
        public static final int iv_menu_step1=0x7f080016;
        public static final int rl_menu_step2=0x7f080017;
        public static final int iv_menu_step2=0x7f080018;
        public static final int btn_start=0x7f080019;
        public static final int AdLinearLayoutResult=0x7f08001a;
        public static final int linear=0x7f08001b;
        public static final int tv_star=0x7f08001c;
        public static final int tv_text=0x7f08001d;
        public static final int tv_index=0x7f08001e;
        public static final int cursor=0x7f08001f;
        public static final int viewpager=0x7f080020;
        public static final int list=0x7f080022;
        public static final int miniAdLinearLayoutIndex=0x7f080023;
        public static final int btn_retest=0x7f080021;
        public static final int iv_star_pic=0x7f080024;
        public static final int tv_star_name=0x7f080025;
        public static final int tv_star_char=0x7f080026;
        public static final int miniAdLinearLayoutStar=0x7f080027;
        public static final int tv_all_title=0x7f080028;
        public static final int tv_speed_title=0x7f080029;
        public static final int tv_speed_text=0x7f08002a;
        public static final int tv_size_title=0x7f08002b;
        public static final int tv_size_text=0x7f08002c;
        public static final int tv_conn_title=0x7f08002d;
        public static final int tv_conn_text=0x7f08002e;
        public static final int tv_rate_title=0x7f08002f;
        public static final int tv_rate_text=0x7f080030;
        public static final int miniAdLinearLayoutText=0x7f080031;
    }
    public static final class layout {
        public static final int actionbar=0x7f030000;
        public static final int analyzer=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int menu=0x7f030003;
        public static final int result=0x7f030004;
        public static final int result_index=0x7f030005;
        public static final int result_star=0x7f030006;
        public static final int result_text=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int menu_exit=0x7f060002;
        public static final int menu_feedback=0x7f060001;
        public static final int iv_menu_logo=0x7f060003;
        public static final int iv_menu_banner=0x7f060004;
        public static final int tv_menu_test_step=0x7f060005;
        public static final int iv_part_line=0x7f060006;
        public static final int iv_order1=0x7f060007;
        public static final int tv_menu_step1=0x7f060008;
        public static final int iv_line=0x7f060009;
        public static final int iv_order2=0x7f06000a;
        public static final int tv_menu_step2=0x7f06000b;
        public static final int tv_about_ha=0x7f06000c;
        public static final int tv_about_app=0x7f06000d;
        public static final int bt_menu_start=0x7f06000e;
        public static final int iv_back=0x7f06000f;
        public static final int tv_analyzer_ab=0x7f060010;
        public static final int tv_result_ab=0x7f060011;
        public static final int iv_result_share=0x7f060012;
        public static final int bt_result_retest=0x7f060013;
        public static final int iv_cursor=0x7f060014;
        public static final int tv_result_text=0x7f060015;
        public static final int tv_result_text_prompt=0x7f060016;
        public static final int tv_result_star=0x7f060017;
        public static final int iv_star_pic=0x7f060018;
        public static final int tv_result_index=0x7f060019;
        public static final int iv_feature_pic=0x7f06001a;
        public static final int iv_pgbar_index=0x7f06001b;
        public static final int tv_speed=0x7f06001c;
        public static final int tv_size=0x7f06001d;
        public static final int tv_rate=0x7f06001e;
        public static final int tv_connectivity=0x7f06001f;
        public static final int tiger=0x7f060020;
        public static final int peacock=0x7f060021;
        public static final int koala=0x7f060022;
        public static final int owl=0x7f060023;
        public static final int mermaid=0x7f060024;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int ActionBarCompat=0x7f070002;
        public static final int DashboardButton=0x7f070003;
        public static final int FooterBar=0x7f070004;
        public static final int ProgressBar_Mini=0x7f070005;
    }
}
