package com.alberix.CII;

public final class R {
    public static final class array {
        public static final int option_name=0x7f090000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int contents_text=0x7f060000;
        public static final int encode_view=0x7f060001;
        public static final int help_button_view=0x7f060002;
        public static final int help_view=0x7f060003;
        public static final int possible_result_points=0x7f060004;
        public static final int result_image_border=0x7f060005;
        public static final int result_minor_text=0x7f060006;
        public static final int result_points=0x7f060007;
        public static final int result_text=0x7f060008;
        public static final int result_view=0x7f060009;
        public static final int sbc_header_text=0x7f06000a;
        public static final int sbc_header_view=0x7f06000b;
        public static final int sbc_list_item=0x7f06000c;
        public static final int sbc_layout_view=0x7f06000d;
        public static final int sbc_page_number_text=0x7f06000e;
        public static final int sbc_snippet_text=0x7f06000f;
        public static final int share_text=0x7f060010;
        public static final int status_view=0x7f060011;
        public static final int status_text=0x7f060012;
        public static final int transparent=0x7f060013;
        public static final int viewfinder_frame=0x7f060014;
        public static final int viewfinder_laser=0x7f060015;
        public static final int viewfinder_mask=0x7f060016;
        public static final int black=0x7f060017;
        public static final int black1=0x7f060018;
        public static final int white=0x7f060019;
        public static final int light_green=0x7f06001a;
        public static final int green=0x7f06001b;
    }
    public static final class drawable {
        public static final int black=0x7f020000;
        public static final int button=0x7f020001;
        public static final int checkin=0x7f020002;
        public static final int defaultman=0x7f020003;
        public static final int gray=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int login_button=0x7f020006;
        public static final int logostrip=0x7f020007;
        public static final int logout_button=0x7f020008;
        public static final int man=0x7f020009;
        public static final int marker=0x7f02000a;
        public static final int picture=0x7f02000b;
        public static final int ratingstars=0x7f02000c;
        public static final int star=0x7f02000d;
        public static final int star_empty=0x7f02000e;
        public static final int starthalf=0x7f02000f;
        public static final int translucent=0x7f020010;
        public static final int unknown=0x7f020011;
        public static final int upload=0x7f020012;
        public static final int white=0x7f020013;
        public static final int white_border_gradient_box=0x7f020014;
    }
    public static final class id {
        public static final int auto_focus=0x7f070000;
        public static final int decode=0x7f070001;
        public static final int decode_failed=0x7f070002;
        public static final int decode_succeeded=0x7f070003;
        public static final int launch_product_query=0x7f070004;
        public static final int quit=0x7f070005;
        public static final int restart_preview=0x7f070006;
        public static final int return_scan_result=0x7f070007;
        public static final int search_book_contents_failed=0x7f070008;
        public static final int search_book_contents_succeeded=0x7f070009;
        public static final int linearLayout=0x7f07000a;
        public static final int search=0x7f07000b;
        public static final int bookmark_title=0x7f07000c;
        public static final int bookmark_url=0x7f07000d;
        public static final int buttonScrollView=0x7f07000e;
        public static final int buttonLinearLayout=0x7f07000f;
        public static final int calendarLinearLayout=0x7f070010;
        public static final int eventHeaderTableRow=0x7f070011;
        public static final int eventHeaderTextView=0x7f070012;
        public static final int eventDescriptionTableRow=0x7f070013;
        public static final int eventDescriptionTextView=0x7f070014;
        public static final int eventDescriptionImageView=0x7f070015;
        public static final int image=0x7f070016;
        public static final int preview=0x7f070017;
        public static final int logo=0x7f070018;
        public static final int buttonClick=0x7f070019;
        public static final int preview_view=0x7f07001a;
        public static final int viewfinder_view=0x7f07001b;
        public static final int result_view=0x7f07001c;
        public static final int barcode_image_view=0x7f07001d;
        public static final int format_text_view_label=0x7f07001e;
        public static final int format_text_view=0x7f07001f;
        public static final int type_text_view_label=0x7f070020;
        public static final int type_text_view=0x7f070021;
        public static final int time_text_view_label=0x7f070022;
        public static final int time_text_view=0x7f070023;
        public static final int meta_text_view_label=0x7f070024;
        public static final int meta_text_view=0x7f070025;
        public static final int contents_text_view=0x7f070026;
        public static final int contents_supplement_text_view=0x7f070027;
        public static final int result_button_view=0x7f070028;
        public static final int status_view=0x7f070029;
        public static final int name=0x7f07002a;
        public static final int phNo=0x7f07002b;
        public static final int Email=0x7f07002c;
        public static final int Company=0x7f07002d;
        public static final int saveBtn=0x7f07002e;
        public static final int encode_view=0x7f07002f;
        public static final int image_view=0x7f070030;
        public static final int linear=0x7f070031;
        public static final int login=0x7f070032;
        public static final int caption=0x7f070033;
        public static final int FBText=0x7f070034;
        public static final int chkFB=0x7f070035;
        public static final int EmailText=0x7f070036;
        public static final int chkEmail=0x7f070037;
        public static final int multiLineLayout=0x7f070038;
        public static final int multiImageView=0x7f070039;
        public static final int multiLinearLayout=0x7f07003a;
        public static final int headerTextView=0x7f07003b;
        public static final int subTitleTextView=0x7f07003c;
        public static final int smallTextView=0x7f07003d;
        public static final int feedbackScroll=0x7f07003e;
        public static final int helpText=0x7f07003f;
        public static final int helpRating=0x7f070040;
        public static final int useText=0x7f070041;
        public static final int useRating=0x7f070042;
        public static final int feedback=0x7f070043;
        public static final int email=0x7f070044;
        public static final int feedbackBtn=0x7f070045;
        public static final int filter_linear=0x7f070046;
        public static final int headerlinear=0x7f070047;
        public static final int first=0x7f070048;
        public static final int second=0x7f070049;
        public static final int third=0x7f07004a;
        public static final int fourth=0x7f07004b;
        public static final int content_lauout=0x7f07004c;
        public static final int listview=0x7f07004d;
        public static final int textBoxScrollView=0x7f07004e;
        public static final int textBoxLinearLayout=0x7f07004f;
        public static final int sendLinearLayout=0x7f070050;
        public static final int galleryLinearLayout=0x7f070051;
        public static final int gallery=0x7f070052;
        public static final int imageView=0x7f070053;
        public static final int gridViewLinearLayout=0x7f070054;
        public static final int facebookButton=0x7f070055;
        public static final int marqueeWebView=0x7f070056;
        public static final int gridview=0x7f070057;
        public static final int gridImageView=0x7f070058;
        public static final int gridTextView=0x7f070059;
        public static final int help_contents=0x7f07005a;
        public static final int back_button=0x7f07005b;
        public static final int done_button=0x7f07005c;
        public static final int mainlayout=0x7f07005d;
        public static final int map_view=0x7f07005e;
        public static final int multiLineLinearLayout=0x7f07005f;
        public static final int networkStatus=0x7f070060;
        public static final int noteLinear=0x7f070061;
        public static final int rela=0x7f070062;
        public static final int title=0x7f070063;
        public static final int body=0x7f070064;
        public static final int confirm=0x7f070065;
        public static final int text1=0x7f070066;
        public static final int icon=0x7f070067;
        public static final int subject=0x7f070068;
        public static final int message=0x7f070069;
        public static final int ListView=0x7f07006a;
        public static final int latitude=0x7f07006b;
        public static final int longitude=0x7f07006c;
        public static final int revieew=0x7f07006d;
        public static final int videotitle=0x7f07006e;
        public static final int videourl=0x7f07006f;
        public static final int button1=0x7f070070;
        public static final int textname=0x7f070071;
        public static final int company=0x7f070072;
        public static final int textCompany=0x7f070073;
        public static final int designation=0x7f070074;
        public static final int textdesignation=0x7f070075;
        public static final int address=0x7f070076;
        public static final int textAddress=0x7f070077;
        public static final int city=0x7f070078;
        public static final int textCity=0x7f070079;
        public static final int country=0x7f07007a;
        public static final int textcountry=0x7f07007b;
        public static final int contact_no=0x7f07007c;
        public static final int textcontact_no=0x7f07007d;
        public static final int mobile_no=0x7f07007e;
        public static final int textmobile_no=0x7f07007f;
        public static final int email_id=0x7f070080;
        public static final int textemail_id=0x7f070081;
        public static final int submit=0x7f070082;
        public static final int reset=0x7f070083;
        public static final int rowLayout=0x7f070084;
        public static final int leftImageView=0x7f070085;
        public static final int rightImageView=0x7f070086;
        public static final int textView=0x7f070087;
        public static final int query_text_view=0x7f070088;
        public static final int query_button=0x7f070089;
        public static final int result_list_view=0x7f07008a;
        public static final int page_number_view=0x7f07008b;
        public static final int snippet_view=0x7f07008c;
        public static final int groupLinear=0x7f07008d;
        public static final int share_app_button=0x7f07008e;
        public static final int share_bookmark_button=0x7f07008f;
        public static final int share_contact_button=0x7f070090;
        public static final int share_clipboard_button=0x7f070091;
        public static final int share_text_view=0x7f070092;
        public static final int detail_scrollview=0x7f070093;
        public static final int speaker_image=0x7f070094;
        public static final int textview_linear=0x7f070095;
        public static final int desc_linear=0x7f070096;
        public static final int btn_linear=0x7f070097;
        public static final int textScrollView=0x7f070098;
        public static final int titleLayout=0x7f070099;
        public static final int titleText=0x7f07009a;
        public static final int titleImage=0x7f07009b;
        public static final int scrollView1=0x7f07009c;
        public static final int imageView1=0x7f07009d;
        public static final int textView1=0x7f07009e;
        public static final int textView2=0x7f07009f;
        public static final int web_view_progress_bar=0x7f0700a0;
        public static final int webkitWebView1=0x7f0700a1;
        public static final int webButtonlayout=0x7f0700a2;
        public static final int webkitWebView2=0x7f0700a3;
        public static final int webButton=0x7f0700a4;
    }
    public static final class layout {
        public static final int blank_layout=0x7f030000;
        public static final int bookmark_picker_list_item=0x7f030001;
        public static final int button_view=0x7f030002;
        public static final int cal_layout=0x7f030003;
        public static final int calendar_blank=0x7f030004;
        public static final int calendar_row=0x7f030005;
        public static final int cam=0x7f030006;
        public static final int capture=0x7f030007;
        public static final int dialog_layout=0x7f030008;
        public static final int encode=0x7f030009;
        public static final int facebook=0x7f03000a;
        public static final int favorite_list_item=0x7f03000b;
        public static final int favorite_schedule_list_item=0x7f03000c;
        public static final int feedback=0x7f03000d;
        public static final int filterview=0x7f03000e;
        public static final int form_view=0x7f03000f;
        public static final int gallery_image=0x7f030010;
        public static final int grid=0x7f030011;
        public static final int grid_adapter=0x7f030012;
        public static final int header=0x7f030013;
        public static final int help=0x7f030014;
        public static final int list_item=0x7f030015;
        public static final int main=0x7f030016;
        public static final int main1=0x7f030017;
        public static final int map=0x7f030018;
        public static final int multiline_list_item=0x7f030019;
        public static final int network=0x7f03001a;
        public static final int note_edit=0x7f03001b;
        public static final int notepad_list=0x7f03001c;
        public static final int notes_list=0x7f03001d;
        public static final int notes_row=0x7f03001e;
        public static final int notification=0x7f03001f;
        public static final int optionlist=0x7f030020;
        public static final int popup=0x7f030021;
        public static final int post=0x7f030022;
        public static final int pre_registration=0x7f030023;
        public static final int registration=0x7f030024;
        public static final int row=0x7f030025;
        public static final int search_book_contents=0x7f030026;
        public static final int search_book_contents_header=0x7f030027;
        public static final int search_book_contents_list_item=0x7f030028;
        public static final int section_list=0x7f030029;
        public static final int share=0x7f03002a;
        public static final int speaker_detail=0x7f03002b;
        public static final int tab_title=0x7f03002c;
        public static final int text_view=0x7f03002d;
        public static final int title=0x7f03002e;
        public static final int twitter_detail=0x7f03002f;
        public static final int web=0x7f030030;
        public static final int web_button=0x7f030031;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
    }
    public static final class string {
        public static final int hello=0x7f080000;
        public static final int app_name=0x7f080001;
        public static final int app_picker_name=0x7f080002;
        public static final int bookmark_picker_name=0x7f080003;
        public static final int button_add_calendar=0x7f080004;
        public static final int button_add_contact=0x7f080005;
        public static final int button_back=0x7f080006;
        public static final int button_book_search=0x7f080007;
        public static final int button_cancel=0x7f080008;
        public static final int button_clipboard_empty=0x7f080009;
        public static final int button_custom_product_search=0x7f08000a;
        public static final int button_dial=0x7f08000b;
        public static final int button_done=0x7f08000c;
        public static final int button_email=0x7f08000d;
        public static final int button_get_directions=0x7f08000e;
        public static final int button_google_shopper=0x7f08000f;
        public static final int button_mms=0x7f080010;
        public static final int button_ok=0x7f080011;
        public static final int button_open_browser=0x7f080012;
        public static final int button_product_search=0x7f080013;
        public static final int button_read_book=0x7f080014;
        public static final int button_search_book_contents=0x7f080015;
        public static final int button_share_app=0x7f080016;
        public static final int button_share_bookmark=0x7f080017;
        public static final int button_share_by_email=0x7f080018;
        public static final int button_share_by_sms=0x7f080019;
        public static final int button_share_clipboard=0x7f08001a;
        public static final int button_share_contact=0x7f08001b;
        public static final int button_show_map=0x7f08001c;
        public static final int button_sms=0x7f08001d;
        public static final int button_web_search=0x7f08001e;
        public static final int button_wifi=0x7f08001f;
        public static final int contents_contact=0x7f080020;
        public static final int contents_email=0x7f080021;
        public static final int contents_location=0x7f080022;
        public static final int contents_phone=0x7f080023;
        public static final int contents_sms=0x7f080024;
        public static final int contents_text=0x7f080025;
        public static final int history_clear_text=0x7f080026;
        public static final int history_email_title=0x7f080027;
        public static final int history_send=0x7f080028;
        public static final int history_title=0x7f080029;
        public static final int menu_about=0x7f08002a;
        public static final int menu_help=0x7f08002b;
        public static final int menu_history=0x7f08002c;
        public static final int menu_settings=0x7f08002d;
        public static final int menu_share=0x7f08002e;
        public static final int msg_about=0x7f08002f;
        public static final int msg_buggy=0x7f080030;
        public static final int msg_bulk_mode_scanned=0x7f080031;
        public static final int msg_camera_framework_bug=0x7f080032;
        public static final int msg_default_contents=0x7f080033;
        public static final int msg_default_format=0x7f080034;
        public static final int msg_default_meta=0x7f080035;
        public static final int msg_default_mms_subject=0x7f080036;
        public static final int msg_default_status=0x7f080037;
        public static final int msg_default_time=0x7f080038;
        public static final int msg_default_type=0x7f080039;
        public static final int msg_encode_barcode_failed=0x7f08003a;
        public static final int msg_encode_contents_failed=0x7f08003b;
        public static final int msg_google_shopper_missing=0x7f08003c;
        public static final int msg_install_google_shopper=0x7f08003d;
        public static final int msg_intent_failed=0x7f08003e;
        public static final int msg_loading_apps=0x7f08003f;
        public static final int msg_not_our_results=0x7f080040;
        public static final int msg_redirect=0x7f080041;
        public static final int msg_sbc_book_not_searchable=0x7f080042;
        public static final int msg_sbc_failed=0x7f080043;
        public static final int msg_sbc_no_page_returned=0x7f080044;
        public static final int msg_sbc_page=0x7f080045;
        public static final int msg_sbc_searching_book=0x7f080046;
        public static final int msg_sbc_snippet_unavailable=0x7f080047;
        public static final int msg_sbc_unknown_page=0x7f080048;
        public static final int msg_share_explanation=0x7f080049;
        public static final int msg_share_subject_line=0x7f08004a;
        public static final int msg_share_text=0x7f08004b;
        public static final int msg_unmount_usb=0x7f08004c;
        public static final int preferences_actions_title=0x7f08004d;
        public static final int preferences_bulk_mode_summary=0x7f08004e;
        public static final int preferences_bulk_mode_title=0x7f08004f;
        public static final int preferences_copy_to_clipboard_title=0x7f080050;
        public static final int preferences_custom_product_search_summary=0x7f080051;
        public static final int preferences_custom_product_search_title=0x7f080052;
        public static final int preferences_decode_1D_title=0x7f080053;
        public static final int preferences_decode_Data_Matrix_title=0x7f080054;
        public static final int preferences_decode_QR_title=0x7f080055;
        public static final int preferences_front_light_summary=0x7f080056;
        public static final int preferences_front_light_title=0x7f080057;
        public static final int preferences_general_title=0x7f080058;
        public static final int preferences_name=0x7f080059;
        public static final int preferences_play_beep_title=0x7f08005a;
        public static final int preferences_remember_duplicates_summary=0x7f08005b;
        public static final int preferences_remember_duplicates_title=0x7f08005c;
        public static final int preferences_result_title=0x7f08005f;
        public static final int preferences_reverse_image_summary=0x7f08005d;
        public static final int preferences_reverse_image_title=0x7f08005e;
        public static final int preferences_scanning_title=0x7f080060;
        public static final int preferences_supplemental_summary=0x7f080061;
        public static final int preferences_supplemental_title=0x7f080062;
        public static final int preferences_vibrate_title=0x7f080063;
        public static final int result_address_book=0x7f080064;
        public static final int result_calendar=0x7f080065;
        public static final int result_email_address=0x7f080066;
        public static final int result_geo=0x7f080067;
        public static final int result_isbn=0x7f080068;
        public static final int result_product=0x7f080069;
        public static final int result_sms=0x7f08006a;
        public static final int result_tel=0x7f08006b;
        public static final int result_text=0x7f08006c;
        public static final int result_uri=0x7f08006d;
        public static final int result_wifi=0x7f08006e;
        public static final int sbc_name=0x7f08006f;
        public static final int share_name=0x7f080070;
        public static final int title_about=0x7f080071;
        public static final int wa_name=0x7f080072;
        public static final int edit_note=0x7f080073;
        public static final int wifi_changing_network=0x7f080074;
        public static final int wifi_connected=0x7f080075;
        public static final int wifi_creating_network=0x7f080076;
        public static final int wifi_modifying_network=0x7f080077;
        public static final int wifi_ssid_missing=0x7f080078;
        public static final int wifi_type_incorrect=0x7f080079;
        public static final int wifi_connect_failed=0x7f08007a;
        public static final int wifi_ssid_label=0x7f08007b;
        public static final int wifi_type_label=0x7f08007c;
        public static final int zxing_url=0x7f08007d;
        public static final int menu_insert=0x7f08007e;
        public static final int menu_delete=0x7f08007f;
        public static final int no_notes=0x7f080080;
    }
    public static final class style {
        public static final int WindowTitleBackground=0x7f0a0000;
        public static final int BoldText=0x7f0a0001;
        public static final int SettingsDialogTheme=0x7f0a0002;
        public static final int GalleryItem=0x7f0a0003;
        public static final int foodRatingBar=0x7f0a0004;
        public static final int header_base=0x7f0a0005;
        public static final int dark_header_base=0x7f0a0006;
        public static final int header=0x7f0a0007;
        public static final int bold_header=0x7f0a0008;
        public static final int dark_bold_header=0x7f0a0009;
        public static final int MyTheme=0x7f0a000a;
    }
    public static final class styleable {
        /** Attributes that can be used with a Gallery
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Gallery1_android_galleryItemBackground com.alberix.CII:android_galleryItemBackground}</code></td><td></td></tr>
           </table>
           @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1 = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #Gallery1} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>/<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>",
or a generic resource ID.
          @attr name android:galleryItemBackground
        */
        public static final int Gallery1_android_galleryItemBackground = 0;
        /** Attributes that can be used with a GalleryTheme
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #GalleryTheme_android_galleryItemBackground com.alberix.CII:android_galleryItemBackground}</code></td><td></td></tr>
           </table>
           @see #GalleryTheme_android_galleryItemBackground
         */
        public static final int[] GalleryTheme = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #GalleryTheme} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>/<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>",
or a generic resource ID.
          @attr name android:galleryItemBackground
        */
        public static final int GalleryTheme_android_galleryItemBackground = 0;
        public static final int[] ViewfinderView = {
        };
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
