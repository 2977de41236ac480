package com.dorrevo.solitaire;

public final class R {

	public static final class attr {

		public static final int confirm_logout = 2130772021;
		public static final int done_button_background = 2130772015;
		public static final int done_button_text = 2130772013;
		public static final int extra_fields = 2130772010;
		public static final int fetch_user_info = 2130772022;
		public static final int hs__acceptButtonIconColor = 2130771980;
		public static final int hs__actionBarCompatTextColorPrimary = 2130772008;
		public static final int hs__actionButtonIconColor = 2130771974;
		public static final int hs__actionButtonNotificationIconColor = 2130771975;
		public static final int hs__actionButtonNotificationTextColor = 2130771976;
		public static final int hs__actionbarCompatItemBaseStyle = 2130772006;
		public static final int hs__actionbarCompatProgressIndicatorStyle = 2130772007;
		public static final int hs__actionbarCompatTitleStyle = 2130772005;
		public static final int hs__adminChatBubbleColor = 2130771986;
		public static final int hs__attachScreenshotActionButtonIcon = 2130771991;
		public static final int hs__attachScreenshotButtonIconColor = 2130771984;
		public static final int hs__buttonCompoundDrawableIconColor = 2130771977;
		public static final int hs__chatBubbleAdminBackground = 2130771997;
		public static final int hs__chatBubbleSeparatorColor = 2130771973;
		public static final int hs__chatBubbleUserBackground = 2130771998;
		public static final int hs__contactUsButtonStyle = 2130772002;
		public static final int hs__contentSeparatorColor = 2130771971;
		public static final int hs__conversationActionButtonIcon = 2130771993;
		public static final int hs__conversationNotificationActionButtonIcon = 2130771994;
		public static final int hs__csatDialogBackgroundColor = 2130771988;
		public static final int hs__downloadAttachmentButtonIconColor = 2130771989;
		public static final int hs__faqFooterSeparatorColor = 2130771972;
		public static final int hs__faqHelpfulButtonStyle = 2130772003;
		public static final int hs__faqHelpfulButtonTextColor = 2130771982;
		public static final int hs__faqUnhelpfulButtonStyle = 2130772004;
		public static final int hs__faqUnhelpfulButtonTextColor = 2130771983;
		public static final int hs__faqsFooterBackgroundColor = 2130771969;
		public static final int hs__faqsListItemStyle = 2130772001;
		public static final int hs__faqsPagerTabStripIndicatorColor = 2130771968;
		public static final int hs__faqsPagerTabStripStyle = 2130772000;
		public static final int hs__launchAttachmentButtonIconColor = 2130771990;
		public static final int hs__messagesTextColor = 2130771970;
		public static final int hs__rejectButtonIconColor = 2130771981;
		public static final int hs__reviewButtonIconColor = 2130771985;
		public static final int hs__searchActionButtonIcon = 2130771992;
		public static final int hs__searchOnNewConversationDoneActionButtonIcon = 2130771996;
		public static final int hs__selectableItemBackground = 2130771999;
		public static final int hs__sendMessageButtonActiveIconColor = 2130771979;
		public static final int hs__sendMessageButtonIconColor = 2130771978;
		public static final int hs__startConversationActionButtonIcon = 2130771995;
		public static final int hs__userChatBubbleColor = 2130771987;
		public static final int is_cropped = 2130772026;
		public static final int login_text = 2130772023;
		public static final int logout_text = 2130772024;
		public static final int multi_select = 2130772016;
		public static final int preset_size = 2130772025;
		public static final int radius_in_meters = 2130772017;
		public static final int results_limit = 2130772018;
		public static final int search_text = 2130772019;
		public static final int show_pictures = 2130772009;
		public static final int show_search_box = 2130772020;
		public static final int show_title_bar = 2130772011;
		public static final int title_bar_background = 2130772014;
		public static final int title_text = 2130772012;
	};

	public static final class bool {

		public static final int ga_autoActivityTracking = 2131099649;
		public static final int ga_reportUncaughtExceptions = 2131099650;
		public static final int limit_to_single_line = 2131099648;
	};

	public static final class color {

		public static final int com_facebook_blue = 2131165241;
		public static final int com_facebook_loginview_text_color = 2131165245;
		public static final int com_facebook_picker_search_bar_background = 2131165239;
		public static final int com_facebook_picker_search_bar_text = 2131165240;
		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131165243;
		public static final int com_facebook_usersettingsfragment_connected_text_color = 2131165242;
		public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131165244;
		public static final int common_action_bar_splitter = 2131165255;
		public static final int common_signin_btn_dark_text_default = 2131165246;
		public static final int common_signin_btn_dark_text_disabled = 2131165248;
		public static final int common_signin_btn_dark_text_focused = 2131165249;
		public static final int common_signin_btn_dark_text_pressed = 2131165247;
		public static final int common_signin_btn_default_background = 2131165254;
		public static final int common_signin_btn_light_text_default = 2131165250;
		public static final int common_signin_btn_light_text_disabled = 2131165252;
		public static final int common_signin_btn_light_text_focused = 2131165253;
		public static final int common_signin_btn_light_text_pressed = 2131165251;
		public static final int common_signin_btn_text_dark = 2131165257;
		public static final int common_signin_btn_text_light = 2131165258;
		public static final int hs__accept_button_icon_dark = 2131165184;
		public static final int hs__accept_button_icon_light = 2131165185;
		public static final int hs__actionbar_compat_background_dark = 2131165186;
		public static final int hs__actionbar_compat_background_light = 2131165187;
		public static final int hs__actionbar_compat_background_light_dark_actionbar = 2131165188;
		public static final int hs__actionbar_compat_text_primary_dark = 2131165189;
		public static final int hs__actionbar_compat_text_primary_light = 2131165190;
		public static final int hs__actionbutton_icon_dark = 2131165191;
		public static final int hs__actionbutton_icon_light = 2131165192;
		public static final int hs__actionbutton_notification_icon_dark = 2131165193;
		public static final int hs__actionbutton_notification_icon_light = 2131165194;
		public static final int hs__actionbutton_notification_text_dark = 2131165195;
		public static final int hs__actionbutton_notification_text_light = 2131165196;
		public static final int hs__admin_chat_bubble_dark = 2131165197;
		public static final int hs__admin_chat_bubble_light = 2131165198;
		public static final int hs__attach_screenshot_button_icon_dark = 2131165199;
		public static final int hs__attach_screenshot_button_icon_light = 2131165200;
		public static final int hs__button_compound_drawable_icon_dark = 2131165201;
		public static final int hs__button_compound_drawable_icon_light = 2131165202;
		public static final int hs__chat_bubble_separator_dark = 2131165203;
		public static final int hs__chat_bubble_separator_light = 2131165204;
		public static final int hs__csat_dialog_background_color_dark = 2131165205;
		public static final int hs__csat_dialog_background_color_light = 2131165206;
		public static final int hs__download_attachment_button_icon_dark = 2131165207;
		public static final int hs__download_attachment_button_icon_light = 2131165208;
		public static final int hs__faq_footer_separator_dark = 2131165209;
		public static final int hs__faq_footer_separator_light = 2131165210;
		public static final int hs__launch_attachment_button_icon_dark = 2131165211;
		public static final int hs__launch_attachment_button_icon_light = 2131165212;
		public static final int hs__messages_text_dark = 2131165213;
		public static final int hs__messages_text_light = 2131165214;
		public static final int hs__question_footer_background_dark = 2131165215;
		public static final int hs__question_footer_background_light = 2131165216;
		public static final int hs__question_helpful_button_text_dark = 2131165217;
		public static final int hs__question_helpful_button_text_light = 2131165218;
		public static final int hs__question_unhelpful_button_text_dark = 2131165219;
		public static final int hs__question_unhelpful_button_text_light = 2131165220;
		public static final int hs__questions_pagertabstrip_background_dark = 2131165221;
		public static final int hs__questions_pagertabstrip_background_light = 2131165222;
		public static final int hs__questions_pagertabstrip_indicator_dark = 2131165223;
		public static final int hs__questions_pagertabstrip_indicator_light = 2131165224;
		public static final int hs__questions_pagertabstrip_text_dark = 2131165225;
		public static final int hs__questions_pagertabstrip_text_light = 2131165226;
		public static final int hs__reject_button_icon_dark = 2131165227;
		public static final int hs__reject_button_icon_light = 2131165228;
		public static final int hs__review_button_icon_dark = 2131165229;
		public static final int hs__review_button_icon_light = 2131165230;
		public static final int hs__send_message_button_active_icon_dark = 2131165231;
		public static final int hs__send_message_button_active_icon_light = 2131165232;
		public static final int hs__send_message_button_icon_dark = 2131165233;
		public static final int hs__send_message_button_icon_light = 2131165234;
		public static final int hs__separator_dark = 2131165235;
		public static final int hs__separator_light = 2131165236;
		public static final int hs__user_chat_bubble_dark = 2131165237;
		public static final int hs__user_chat_bubble_light = 2131165238;
		public static final int notification_icon_background = 2131165256;
	};

	public static final class dimen {

		public static final int activity_horizontal_margin = 2131230720;
		public static final int activity_vertical_margin = 2131230721;
		public static final int com_facebook_loginview_compound_drawable_padding = 2131230755;
		public static final int com_facebook_loginview_padding_bottom = 2131230754;
		public static final int com_facebook_loginview_padding_left = 2131230751;
		public static final int com_facebook_loginview_padding_right = 2131230752;
		public static final int com_facebook_loginview_padding_top = 2131230753;
		public static final int com_facebook_loginview_text_size = 2131230756;
		public static final int com_facebook_picker_divider_width = 2131230748;
		public static final int com_facebook_picker_place_image_size = 2131230747;
		public static final int com_facebook_profilepictureview_preset_size_large = 2131230759;
		public static final int com_facebook_profilepictureview_preset_size_normal = 2131230758;
		public static final int com_facebook_profilepictureview_preset_size_small = 2131230757;
		public static final int com_facebook_tooltip_horizontal_padding = 2131230760;
		public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131230750;
		public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131230749;
		public static final int hs__actionbar_compat_button_home_width = 2131230722;
		public static final int hs__actionbar_compat_button_width = 2131230723;
		public static final int hs__actionbar_compat_height = 2131230724;
		public static final int hs__actionbar_compat_icon_vertical_padding = 2131230725;
		public static final int hs__button_padding_right = 2131230726;
		public static final int hs__content_wrapper_padding = 2131230727;
		public static final int hs__content_wrapper_top_padding = 2131230728;
		public static final int hs__faqs_sync_status_height = 2131230729;
		public static final int hs__listPreferredItemHeightSmall = 2131230730;
		public static final int hs__listPreferredItemPaddingBottom = 2131230731;
		public static final int hs__listPreferredItemPaddingLeft = 2131230732;
		public static final int hs__listPreferredItemPaddingRight = 2131230733;
		public static final int hs__listPreferredItemPaddingTop = 2131230734;
		public static final int hs__marginLeft = 2131230735;
		public static final int hs__msgActionButtonPadding = 2131230736;
		public static final int hs__msgPreferredItemPaddingBottom = 2131230737;
		public static final int hs__msgPreferredItemPaddingLeft = 2131230738;
		public static final int hs__msgPreferredItemPaddingRight = 2131230739;
		public static final int hs__msgPreferredItemPaddingTop = 2131230740;
		public static final int hs__msg_timestamp_alpha = 2131230741;
		public static final int hs__msg_timestamp_padding = 2131230742;
		public static final int hs__question_text_padding = 2131230743;
		public static final int hs__tablet_dialog_horizontal_scale = 2131230745;
		public static final int hs__tablet_dialog_vertical_scale = 2131230746;
		public static final int hs__textSizeSmall = 2131230744;
	};

	public static final class string {

		public static final int app_id = 2131493026;
		public static final int auth_client_needs_enabling_title = 2131493014;
		public static final int auth_client_needs_installation_title = 2131493015;
		public static final int auth_client_needs_update_title = 2131493016;
		public static final int auth_client_play_services_err_notification_msg = 2131493017;
		public static final int auth_client_requested_by_msg = 2131493018;
		public static final int auth_client_using_bad_version_title = 2131493013;
		public static final int bibleslots_free_app_name = 2131493031;
		public static final int bibleslots_hd_app_name = 2131493032;
		public static final int bibleslots_helpText = 2131493037;
		public static final int bibleslots_welcomeText = 2131493035;
		public static final int com_facebook_choose_friends = 2131492977;
		public static final int com_facebook_dialogloginactivity_ok_button = 2131492962;
		public static final int com_facebook_internet_permission_error_message = 2131492981;
		public static final int com_facebook_internet_permission_error_title = 2131492980;
		public static final int com_facebook_loading = 2131492979;
		public static final int com_facebook_loginview_cancel_action = 2131492968;
		public static final int com_facebook_loginview_log_in_button = 2131492964;
		public static final int com_facebook_loginview_log_out_action = 2131492967;
		public static final int com_facebook_loginview_log_out_button = 2131492963;
		public static final int com_facebook_loginview_logged_in_as = 2131492965;
		public static final int com_facebook_loginview_logged_in_using_facebook = 2131492966;
		public static final int com_facebook_logo_content_description = 2131492969;
		public static final int com_facebook_nearby = 2131492978;
		public static final int com_facebook_picker_done_button_text = 2131492976;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131492974;
		public static final int com_facebook_placepicker_subtitle_format = 2131492973;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131492975;
		public static final int com_facebook_requesterror_password_changed = 2131492984;
		public static final int com_facebook_requesterror_permissions = 2131492986;
		public static final int com_facebook_requesterror_reconnect = 2131492985;
		public static final int com_facebook_requesterror_relogin = 2131492983;
		public static final int com_facebook_requesterror_web_login = 2131492982;
		public static final int com_facebook_tooltip_default = 2131492987;
		public static final int com_facebook_usersettingsfragment_log_in_button = 2131492970;
		public static final int com_facebook_usersettingsfragment_logged_in = 2131492971;
		public static final int com_facebook_usersettingsfragment_not_logged_in = 2131492972;
		public static final int com_helpshift_push_gcm_sender_id = 2131493028;
		public static final int common_google_play_services_enable_button = 2131492999;
		public static final int common_google_play_services_enable_text = 2131492998;
		public static final int common_google_play_services_enable_title = 2131492997;
		public static final int common_google_play_services_install_button = 2131492996;
		public static final int common_google_play_services_install_text_phone = 2131492994;
		public static final int common_google_play_services_install_text_tablet = 2131492995;
		public static final int common_google_play_services_install_title = 2131492993;
		public static final int common_google_play_services_invalid_account_text = 2131493005;
		public static final int common_google_play_services_invalid_account_title = 2131493004;
		public static final int common_google_play_services_network_error_text = 2131493003;
		public static final int common_google_play_services_network_error_title = 2131493002;
		public static final int common_google_play_services_unknown_issue = 2131493006;
		public static final int common_google_play_services_unsupported_date_text = 2131493009;
		public static final int common_google_play_services_unsupported_text = 2131493008;
		public static final int common_google_play_services_unsupported_title = 2131493007;
		public static final int common_google_play_services_update_button = 2131493010;
		public static final int common_google_play_services_update_text = 2131493001;
		public static final int common_google_play_services_update_title = 2131493000;
		public static final int common_signin_button_text = 2131493011;
		public static final int common_signin_button_text_long = 2131493012;
		public static final int fairytales_appname = 2131493040;
		public static final int favorites_appname = 2131493043;
		public static final int ga_trackingId = 2131492988;
		public static final int gamehelper_app_misconfigured = 2131492990;
		public static final int gamehelper_license_failed = 2131492991;
		public static final int gamehelper_sign_in_failed = 2131492989;
		public static final int gamehelper_unknown_error = 2131492992;
		public static final int helpText = 2131493020;
		public static final int hs__attach_btn = 2131492864;
		public static final int hs__attach_screenshot_btn = 2131492865;
		public static final int hs__ca_msg = 2131492866;
		public static final int hs__change_btn = 2131492867;
		public static final int hs__chat_hint = 2131492868;
		public static final int hs__confirmation_footer_msg = 2131492869;
		public static final int hs__confirmation_msg = 2131492870;
		public static final int hs__contact_us_btn = 2131492871;
		public static final int hs__conversation_detail_error = 2131492872;
		public static final int hs__conversation_end_msg = 2131492873;
		public static final int hs__conversation_header = 2131492874;
		public static final int hs__conversation_started_message = 2131492875;
		public static final int hs__could_not_open_attachment_msg = 2131492876;
		public static final int hs__could_not_reach_support_msg = 2131492877;
		public static final int hs__cr_msg = 2131492878;
		public static final int hs__csat_additonal_feedback_message = 2131492879;
		public static final int hs__csat_dislike_message = 2131492880;
		public static final int hs__csat_like_message = 2131492881;
		public static final int hs__csat_message = 2131492882;
		public static final int hs__csat_option_message = 2131492883;
		public static final int hs__csat_ratingbar = 2131492884;
		public static final int hs__csat_submit_toast = 2131492885;
		public static final int hs__data_not_found_msg = 2131492886;
		public static final int hs__default_notification_content_title = 2131492887;
		public static final int hs__dm_video_loading = 2131492888;
		public static final int hs__done_btn = 2131492889;
		public static final int hs__email_hint = 2131492890;
		public static final int hs__email_required_hint = 2131492891;
		public static final int hs__empty_section = 2131492892;
		public static final int hs__faq_header = 2131492893;
		public static final int hs__faq_helpful_msg = 2131492894;
		public static final int hs__faq_unhelpful_msg = 2131492895;
		public static final int hs__faqs_search_footer = 2131492896;
		public static final int hs__faqs_updating = 2131492897;
		public static final int hs__faqs_updation_failure = 2131492898;
		public static final int hs__faqs_uptodate = 2131492899;
		public static final int hs__feedback_button = 2131492900;
		public static final int hs__file_not_found_msg = 2131492901;
		public static final int hs__file_type_audio = 2131492902;
		public static final int hs__file_type_csv = 2131492903;
		public static final int hs__file_type_ms_office = 2131492904;
		public static final int hs__file_type_pdf = 2131492905;
		public static final int hs__file_type_rtf = 2131492906;
		public static final int hs__file_type_text = 2131492907;
		public static final int hs__file_type_unknown = 2131492908;
		public static final int hs__file_type_video = 2131492909;
		public static final int hs__help_header = 2131492910;
		public static final int hs__invalid_description_error = 2131492911;
		public static final int hs__invalid_email_error = 2131492912;
		public static final int hs__mark_helpful_toast = 2131492913;
		public static final int hs__mark_no = 2131492914;
		public static final int hs__mark_unhelpful_toast = 2131492915;
		public static final int hs__mark_yes = 2131492916;
		public static final int hs__mark_yes_no_question = 2131492917;
		public static final int hs__network_error_msg = 2131492918;
		public static final int hs__network_unavailable_msg = 2131492919;
		public static final int hs__new_conversation_btn = 2131492920;
		public static final int hs__new_conversation_header = 2131492921;
		public static final int hs__new_conversation_hint = 2131492922;
		public static final int hs__notification_content_text = 2131492923;
		public static final int hs__privacy_policy = 2131492924;
		public static final int hs__question_header = 2131492925;
		public static final int hs__question_helpful_message = 2131492926;
		public static final int hs__question_unhelpful_message = 2131492927;
		public static final int hs__rate_button = 2131492928;
		public static final int hs__remove_screenshot_btn = 2131492929;
		public static final int hs__review_accepted_message = 2131492930;
		public static final int hs__review_btn = 2131492931;
		public static final int hs__review_close_button = 2131492932;
		public static final int hs__review_dialog_msg = 2131492933;
		public static final int hs__review_dialog_negative_btn = 2131492934;
		public static final int hs__review_dialog_neutral_btn = 2131492935;
		public static final int hs__review_dialog_positive_btn = 2131492936;
		public static final int hs__review_message = 2131492937;
		public static final int hs__review_request_message = 2131492938;
		public static final int hs__review_title = 2131492939;
		public static final int hs__rsc_progress_msg = 2131492940;
		public static final int hs__screen_type = 2131492941;
		public static final int hs__screenshot_add = 2131492942;
		public static final int hs__screenshot_cloud_attach_error = 2131492943;
		public static final int hs__screenshot_limit_error = 2131492944;
		public static final int hs__screenshot_remove = 2131492945;
		public static final int hs__screenshot_sent_msg = 2131492946;
		public static final int hs__screenshot_upload_error_msg = 2131492947;
		public static final int hs__search_footer = 2131492948;
		public static final int hs__search_hint = 2131492949;
		public static final int hs__search_result_message = 2131492950;
		public static final int hs__search_result_title = 2131492951;
		public static final int hs__search_title = 2131492952;
		public static final int hs__send_anyway = 2131492953;
		public static final int hs__send_msg_btn = 2131492954;
		public static final int hs__sending_fail_msg = 2131492955;
		public static final int hs__sending_msg = 2131492956;
		public static final int hs__solved_btn = 2131492957;
		public static final int hs__submit_conversation_btn = 2131492958;
		public static final int hs__unsolved_btn = 2131492959;
		public static final int hs__username_blank_error = 2131492960;
		public static final int hs__username_hint = 2131492961;
		public static final int loading_credits = 2131493024;
		public static final int pharaohs_appname = 2131493042;
		public static final int rate_game = 2131493021;
		public static final int rate_game_description = 2131493022;
		public static final int rate_game_no_thanks = 2131493023;
		public static final int romance_appname = 2131493039;
		public static final int shakespeare_appname = 2131493041;
		public static final int slotsheaven_free_app_name = 2131493033;
		public static final int slotsheaven_hd_app_name = 2131493034;
		public static final int slotsheaven_helpText = 2131493038;
		public static final int slotsheaven_welcomeText = 2131493036;
		public static final int solitaire_free_app_name = 2131493025;
		public static final int solitaire_helpText = 2131493030;
		public static final int solitaire_welcomeText = 2131493029;
		public static final int webview_name = 2131493027;
		public static final int welcomeText = 2131493019;
	};

	public static final class style {

		public static final int GCAlert = 2131558431;

		public static final int GCOverlay = 2131558430;

		public static final int HSActionBarCompatBackground = 2131558400;

		public static final int HSActionBarCompatBackground_Dark = 2131558401;

		public static final int HSActionBarCompatBackground_Light = 2131558402;
		public static final int HSActionBarCompatBackground_LightDarkActionBar = 2131558403;
		public static final int HSActionBarCompatItemBase = 2131558404;
		public static final int HSActionBarCompatProgressIndicator = 2131558405;
		public static final int HSActionBarCompatTitle = 2131558406;
		public static final int HSActionBarCompatTitle_Dark = 2131558407;
		public static final int HSActionBarCompatTitle_Light = 2131558408;
		public static final int HSDivider = 2131558409;
		public static final int HSEditTextCompat = 2131558410;
		public static final int Helpshift = 2131558411;
		public static final int Helpshift_Compat_Theme_Dark = 2131558412;
		public static final int Helpshift_Compat_Theme_Light = 2131558413;
		public static final int Helpshift_Compat_Theme_Light_DarkActionBar = 2131558414;
		public static final int Helpshift_Style = 2131558415;
		public static final int Helpshift_Style_ContactUsButton = 2131558416;
		public static final int Helpshift_Style_FaqHelpfulButton = 2131558417;
		public static final int Helpshift_Style_FaqUnhelpfulButton = 2131558418;
		public static final int Helpshift_Style_FaqsListItem = 2131558419;
		public static final int Helpshift_Style_QuestionsPagerTabStrip = 2131558420;
		public static final int Helpshift_Theme_Activity = 2131558421;
		public static final int Helpshift_Theme_Base = 2131558422;
		public static final int Helpshift_Theme_Dark = 2131558423;
		public static final int Helpshift_Theme_Dialog = 2131558424;
		public static final int Helpshift_Theme_Light = 2131558425;
		public static final int Helpshift_Theme_Light_DarkActionBar = 2131558426;
		public static final int com_facebook_loginview_default_style = 2131558427;
		public static final int com_facebook_loginview_silver_style = 2131558428;
		public static final int tooltip_bubble_text = 2131558429;
	};

	public static final class integer {

		public static final int google_play_services_version = 2131361794;
		public static final int hs__chat_max_lines = 2131361792;
		public static final int hs__conversation_detail_lines = 2131361793;
	};

	public static final class id {

		public static final int additional_feedback = 2131296318;
		public static final int admin_message = 2131296338;
		public static final int button_containers = 2131296360;
		public static final int button_separator = 2131296339;
		public static final int cancelButton = 2131296300;
		public static final int cancelPlusOneButton = 2131296306;
		public static final int cbSelect = 2131296298;
		public static final int change = 2131296361;
		public static final int com_facebook_body_frame = 2131296287;
		public static final int com_facebook_button_xout = 2131296289;
		public static final int com_facebook_login_activity_progress_bar = 2131296271;
		public static final int com_facebook_picker_activity_circle = 2131296270;
		public static final int com_facebook_picker_checkbox = 2131296273;
		public static final int com_facebook_picker_checkbox_stub = 2131296277;
		public static final int com_facebook_picker_divider = 2131296281;
		public static final int com_facebook_picker_done_button = 2131296280;
		public static final int com_facebook_picker_image = 2131296274;
		public static final int com_facebook_picker_list_section_header = 2131296278;
		public static final int com_facebook_picker_list_view = 2131296269;
		public static final int com_facebook_picker_profile_pic_stub = 2131296275;
		public static final int com_facebook_picker_row_activity_circle = 2131296272;
		public static final int com_facebook_picker_search_text = 2131296286;
		public static final int com_facebook_picker_title = 2131296276;
		public static final int com_facebook_picker_title_bar = 2131296283;
		public static final int com_facebook_picker_title_bar_stub = 2131296282;
		public static final int com_facebook_picker_top_bar = 2131296279;
		public static final int com_facebook_search_bar_view = 2131296285;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296291;
		public static final int com_facebook_tooltip_bubble_view_text_body = 2131296290;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296288;
		public static final int com_facebook_usersettingsfragment_login_button = 2131296294;
		public static final int com_facebook_usersettingsfragment_logo_image = 2131296292;
		public static final int com_facebook_usersettingsfragment_profile_name = 2131296293;
		public static final int contactsListView = 2131296305;
		public static final int csat_dislike_msg = 2131296321;
		public static final int csat_like_msg = 2131296322;
		public static final int csat_message = 2131296320;
		public static final int csat_view_stub = 2131296331;
		public static final int divider = 2131296299;
		public static final int file_details = 2131296336;
		public static final int file_info = 2131296337;
		public static final int filterText = 2131296304;
		public static final int helpTextView = 2131296267;
		public static final int helpTextViewShadow = 2131296268;
		public static final int horizontal_divider = 2131296359;
		public static final int hs__action_add_conversation = 2131296376;
		public static final int hs__action_done = 2131296378;
		public static final int hs__action_faq_helpful = 2131296349;
		public static final int hs__action_faq_unhelpful = 2131296350;
		public static final int hs__action_report_issue = 2131296379;
		public static final int hs__action_search = 2131296377;
		public static final int hs__actionbar_compat = 2131296308;
		public static final int hs__actionbar_compat_home = 2131296310;
		public static final int hs__actionbar_compat_item_refresh_progress = 2131296256;
		public static final int hs__actionbar_compat_title = 2131296257;
		public static final int hs__actionbar_compat_up = 2131296309;
		public static final int hs__attach_screenshot = 2131296375;
		public static final int hs__confirmation = 2131296328;
		public static final int hs__contactUsContainer = 2131296348;
		public static final int hs__contact_us_btn = 2131296353;
		public static final int hs__conversationDetail = 2131296340;
		public static final int hs__conversation_icon = 2131296311;
		public static final int hs__customViewContainer = 2131296355;
		public static final int hs__email = 2131296343;
		public static final int hs__faqs_fragment = 2131296324;
		public static final int hs__fragment_holder = 2131296314;
		public static final int hs__fullscreen_custom_content = 2131296372;
		public static final int hs__helpful_text = 2131296354;
		public static final int hs__helpshiftActivityFooter = 2131296325;
		public static final int hs__messageText = 2131296334;
		public static final int hs__messagesList = 2131296327;
		public static final int hs__newConversationFooter = 2131296315;
		public static final int hs__new_conversation = 2131296329;
		public static final int hs__new_conversation_btn = 2131296332;
		public static final int hs__notification_badge = 2131296312;
		public static final int hs__pager_tab_strip = 2131296357;
		public static final int hs__question = 2131296351;
		public static final int hs__questionContent = 2131296346;
		public static final int hs__question_container = 2131296344;
		public static final int hs__question_fragment = 2131296345;
		public static final int hs__root = 2131296313;
		public static final int hs__screenshot = 2131296341;
		public static final int hs__search_button = 2131296370;
		public static final int hs__search_query = 2131296368;
		public static final int hs__search_query_clear = 2131296369;
		public static final int hs__sectionContainer = 2131296366;
		public static final int hs__sectionFooter = 2131296367;
		public static final int hs__sections_pager = 2131296356;
		public static final int hs__sendMessageBtn = 2131296335;
		public static final int hs__unhelpful_text = 2131296352;
		public static final int hs__username = 2131296342;
		public static final int hs__webViewParent = 2131296347;
		public static final int hs__webview_main_content = 2131296373;
		public static final int imageView = 2131296266;
		public static final int large = 2131296258;
		public static final int like_status = 2131296317;
		public static final int llWrapper = 2131296295;
		public static final int normal = 2131296259;
		public static final int option_text = 2131296323;
		public static final int picker_subtitle = 2131296284;
		public static final int plus_one_button = 2131296307;
		public static final int progress_indicator = 2131296371;
		public static final int ratingBar = 2131296316;
		public static final int relativeLayout1 = 2131296333;
		public static final int report_issue = 2131296363;
		public static final int rewardAmount = 2131296302;
		public static final int rewardText = 2131296265;
		public static final int rewardTextShadow = 2131296264;
		public static final int screenshotPreview = 2131296358;
		public static final int search_result_message = 2131296365;
		public static final int selectAllButton = 2131296303;
		public static final int send = 2131296362;
		public static final int sendButton = 2131296301;
		public static final int send_anyway_button = 2131296364;
		public static final int small = 2131296260;
		public static final int submit = 2131296319;
		public static final int tap = 2131296263;
		public static final int tapCreditsLayout = 2131296262;
		public static final int textView1 = 2131296330;
		public static final int tvData = 2131296297;
		public static final int tvName = 2131296296;
		public static final int user_message = 2131296326;
		public static final int webView1 = 2131296374;
		public static final int welcomeTextView = 2131296261;
	};

	public static final class layout {

		public static final int activity_loading_dialog = 2130903040;
		public static final int com_facebook_friendpickerfragment = 2130903041;
		public static final int com_facebook_login_activity_layout = 2130903042;
		public static final int com_facebook_picker_activity_circle_row = 2130903043;
		public static final int com_facebook_picker_checkbox = 2130903044;
		public static final int com_facebook_picker_image = 2130903045;
		public static final int com_facebook_picker_list_row = 2130903046;
		public static final int com_facebook_picker_list_section_header = 2130903047;
		public static final int com_facebook_picker_search_box = 2130903048;
		public static final int com_facebook_picker_title_bar = 2130903049;
		public static final int com_facebook_picker_title_bar_stub = 2130903050;
		public static final int com_facebook_placepickerfragment = 2130903051;
		public static final int com_facebook_placepickerfragment_list_row = 2130903052;
		public static final int com_facebook_search_bar_layout = 2130903053;
		public static final int com_facebook_tooltip_bubble = 2130903054;
		public static final int com_facebook_usersettingsfragment = 2130903055;
		public static final int contact_row = 2130903056;
		public static final int contacts = 2130903057;
		public static final int google_plus_one = 2130903058;
		public static final int hs__actionbar_compat = 2130903059;
		public static final int hs__actionbar_compat_home = 2130903060;
		public static final int hs__actionbar_indeterminate_progress = 2130903061;
		public static final int hs__badge_layout = 2130903062;
		public static final int hs__conversation = 2130903063;
		public static final int hs__csat_dialog = 2130903064;
		public static final int hs__csat_holder = 2130903065;
		public static final int hs__csat_view = 2130903066;
		public static final int hs__faqs = 2130903067;
		public static final int hs__local_msg_request_screenshot = 2130903068;
		public static final int hs__messages_fragment = 2130903069;
		public static final int hs__messages_list_footer = 2130903070;
		public static final int hs__msg_attachment_generic = 2130903071;
		public static final int hs__msg_attachment_image = 2130903072;
		public static final int hs__msg_confirmation_box = 2130903073;
		public static final int hs__msg_confirmation_status = 2130903074;
		public static final int hs__msg_request_screenshot = 2130903075;
		public static final int hs__msg_review_accepted = 2130903076;
		public static final int hs__msg_review_request = 2130903077;
		public static final int hs__msg_screenshot_status = 2130903078;
		public static final int hs__msg_txt_admin = 2130903079;
		public static final int hs__msg_txt_user = 2130903080;
		public static final int hs__new_conversation_fragment = 2130903081;
		public static final int hs__no_faqs = 2130903082;
		public static final int hs__question = 2130903083;
		public static final int hs__question_fragment = 2130903084;
		public static final int hs__questions_list = 2130903085;
		public static final int hs__screenshot_preview = 2130903086;
		public static final int hs__search_list_footer = 2130903087;
		public static final int hs__search_result_activity = 2130903088;
		public static final int hs__search_result_footer = 2130903089;
		public static final int hs__search_result_header = 2130903090;
		public static final int hs__section = 2130903091;
		public static final int hs__simple_list_item_1 = 2130903092;
		public static final int hs__simple_list_item_3 = 2130903093;
		public static final int hs__simple_search_view = 2130903094;
		public static final int hs__video_loading_progress = 2130903095;
		public static final int hs__webview_custom_content = 2130903096;
		public static final int webview = 2130903097;
	};

	public static final class drawable {

		public static final int amazon_ads_close = 2130837504;
		public static final int android_collect_icon = 2130837505;
		public static final int android_dismiss_icon = 2130837506;
		public static final int android_notification_icon = 2130837507;
		public static final int app_icon = 2130837508;
		public static final int bonus_button = 2130837509;
		public static final int bonus_button_focused = 2130837510;
		public static final int bonus_button_pressed = 2130837511;
		public static final int com_facebook_button_blue = 2130837512;
		public static final int com_facebook_button_blue_focused = 2130837513;
		public static final int com_facebook_button_blue_normal = 2130837514;
		public static final int com_facebook_button_blue_pressed = 2130837515;
		public static final int com_facebook_button_check = 2130837516;
		public static final int com_facebook_button_check_off = 2130837517;
		public static final int com_facebook_button_check_on = 2130837518;
		public static final int com_facebook_button_grey_focused = 2130837519;
		public static final int com_facebook_button_grey_normal = 2130837520;
		public static final int com_facebook_button_grey_pressed = 2130837521;
		public static final int com_facebook_close = 2130837522;
		public static final int com_facebook_inverse_icon = 2130837523;
		public static final int com_facebook_list_divider = 2130837524;
		public static final int com_facebook_list_section_header_background = 2130837525;
		public static final int com_facebook_loginbutton_silver = 2130837526;
		public static final int com_facebook_logo = 2130837527;
		public static final int com_facebook_picker_default_separator_color = 2130837600;
		public static final int com_facebook_picker_item_background = 2130837528;
		public static final int com_facebook_picker_list_focused = 2130837529;
		public static final int com_facebook_picker_list_longpressed = 2130837530;
		public static final int com_facebook_picker_list_pressed = 2130837531;
		public static final int com_facebook_picker_list_selector = 2130837532;
		public static final int com_facebook_picker_list_selector_background_transition = 2130837533;
		public static final int com_facebook_picker_list_selector_disabled = 2130837534;
		public static final int com_facebook_picker_magnifier = 2130837535;
		public static final int com_facebook_picker_top_button = 2130837536;
		public static final int com_facebook_place_default_icon = 2130837537;
		public static final int com_facebook_profile_default_icon = 2130837538;
		public static final int com_facebook_profile_picture_blank_portrait = 2130837539;
		public static final int com_facebook_profile_picture_blank_square = 2130837540;
		public static final int com_facebook_tooltip_black_background = 2130837541;
		public static final int com_facebook_tooltip_black_bottomnub = 2130837542;
		public static final int com_facebook_tooltip_black_topnub = 2130837543;
		public static final int com_facebook_tooltip_black_xout = 2130837544;
		public static final int com_facebook_tooltip_blue_background = 2130837545;
		public static final int com_facebook_tooltip_blue_bottomnub = 2130837546;
		public static final int com_facebook_tooltip_blue_topnub = 2130837547;
		public static final int com_facebook_tooltip_blue_xout = 2130837548;
		public static final int com_facebook_top_background = 2130837549;
		public static final int com_facebook_top_button = 2130837550;
		public static final int com_facebook_usersettingsfragment_background_gradient = 2130837551;
		public static final int hs__action_attach = 2130837552;
		public static final int hs__action_back = 2130837553;
		public static final int hs__action_cancel = 2130837554;
		public static final int hs__action_download = 2130837555;
		public static final int hs__action_launch = 2130837556;
		public static final int hs__action_new_picture = 2130837557;
		public static final int hs__action_no = 2130837558;
		public static final int hs__action_review = 2130837559;
		public static final int hs__action_search = 2130837560;
		public static final int hs__action_yes = 2130837561;
		public static final int hs__actionbar_compat_item_focused = 2130837562;
		public static final int hs__actionbar_compat_item_pressed = 2130837563;
		public static final int hs__actionbar_compat_selectable_item_background = 2130837564;
		public static final int hs__actionbar_compat_shadow = 2130837565;
		public static final int hs__attach_screenshot_action_button = 2130837566;
		public static final int hs__chat = 2130837567;
		public static final int hs__chat_bubble_admin = 2130837568;
		public static final int hs__chat_bubble_user = 2130837569;
		public static final int hs__chat_new = 2130837570;
		public static final int hs__chat_new_icon = 2130837571;
		public static final int hs__chat_notif = 2130837572;
		public static final int hs__edit_text_compat_background = 2130837573;
		public static final int hs__logo = 2130837574;
		public static final int hs__notification_badge = 2130837575;
		public static final int hs__report_issue = 2130837576;
		public static final int hs__screenshot_clear = 2130837577;
		public static final int hs__search_on_conversation_done = 2130837578;
		public static final int hs__send = 2130837579;
		public static final int hs__text_field_compat_activated = 2130837580;
		public static final int hs__text_field_compat_default = 2130837581;
		public static final int hs__text_field_compat_disabled = 2130837582;
		public static final int hs__text_field_compat_disabled_focused = 2130837583;
		public static final int hs__text_field_compat_focused = 2130837584;
		public static final int hs__warning = 2130837585;
		public static final int ic_plusone_medium_off_client = 2130837586;
		public static final int ic_plusone_small_off_client = 2130837587;
		public static final int ic_plusone_standard_off_client = 2130837588;
		public static final int ic_plusone_tall_off_client = 2130837589;
		public static final int loading01 = 2130837590;
		public static final int loading02 = 2130837591;
		public static final int loading03 = 2130837592;
		public static final int loading04 = 2130837593;
		public static final int loading05 = 2130837594;
		public static final int loading06 = 2130837595;
		public static final int loading07 = 2130837596;
		public static final int loading08 = 2130837597;
		public static final int loading_animation = 2130837598;
		public static final int tap_button_layout = 2130837599;
	};

	public static final class xml {

		public static final int global_tracker = 2130968576;
	};

	public static final class plurals {

		public static final int hs__csat_rating_value = 2131427328;
		public static final int hs__notification_content_title = 2131427329;
	};

	public static final class menu {

		public static final int hs__actionbar_indeterminate_progress = 2131623936;
		public static final int hs__add_conversation_menu = 2131623937;
		public static final int hs__faqs_fragment = 2131623938;
		public static final int hs__messages_menu = 2131623939;
		public static final int hs__search_on_conversation = 2131623940;
		public static final int hs__show_conversation = 2131623941;
	};

	public static final class raw {

		public static final int amazon_gc_prototype = 2131034112;
		public static final int helpshiftapiconfig = 2131034113;
		public static final int helpshiftinstallconfig = 2131034114;
	};

	public static final class styleable {

		public static final int com_facebook_friend_picker_fragment_multi_select = 0;

		public static final int[] com_facebook_friend_picker_fragment = {
			R.attr.multi_select
		};

		public static final int com_facebook_login_view_confirm_logout = 0;
		public static final int com_facebook_login_view_fetch_user_info = 1;
		public static final int com_facebook_login_view_login_text = 2;
		public static final int com_facebook_login_view_logout_text = 3;

		public static final int[] com_facebook_login_view = {
			R.attr.confirm_logout, R.attr.fetch_user_info, R.attr.login_text, R.attr.logout_text
		};

		public static final int com_facebook_picker_fragment_show_pictures = 0;
		public static final int com_facebook_picker_fragment_extra_fields = 1;
		public static final int com_facebook_picker_fragment_show_title_bar = 2;
		public static final int com_facebook_picker_fragment_title_text = 3;
		public static final int com_facebook_picker_fragment_done_button_text = 4;
		public static final int com_facebook_picker_fragment_title_bar_background = 5;
		public static final int com_facebook_picker_fragment_done_button_background = 6;

		public static final int[] com_facebook_picker_fragment = {
			R.attr.show_pictures, R.attr.extra_fields, R.attr.show_title_bar,
			R.attr.title_text, R.attr.done_button_text, R.attr.title_bar_background,
			R.attr.done_button_background
		};

		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
		public static final int com_facebook_place_picker_fragment_results_limit = 1;
		public static final int com_facebook_place_picker_fragment_search_text = 2;
		public static final int com_facebook_place_picker_fragment_show_search_box = 3;

		public static final int[] com_facebook_place_picker_fragment = {
			R.attr.radius_in_meters, R.attr.results_limit, R.attr.search_text,
			R.attr.show_search_box
		};

		public static final int com_facebook_profile_picture_view_preset_size = 0;
		public static final int com_facebook_profile_picture_view_is_cropped = 1;

		public static final int[] com_facebook_profile_picture_view = {
			R.attr.preset_size, R.attr.is_cropped
		};

		public static final int HelpshiftTheme_Activity_hs__faqsPagerTabStripIndicatorColor = 0;
		public static final int HelpshiftTheme_Activity_hs__faqsFooterBackgroundColor = 1;
		public static final int HelpshiftTheme_Activity_hs__messagesTextColor = 2;
		public static final int HelpshiftTheme_Activity_hs__contentSeparatorColor = 3;
		public static final int HelpshiftTheme_Activity_hs__faqFooterSeparatorColor = 4;
		public static final int HelpshiftTheme_Activity_hs__chatBubbleSeparatorColor = 5;
		public static final int HelpshiftTheme_Activity_hs__actionButtonIconColor = 6;
		public static final int HelpshiftTheme_Activity_hs__actionButtonNotificationIconColor = 7;
		public static final int HelpshiftTheme_Activity_hs__actionButtonNotificationTextColor = 8;
		public static final int HelpshiftTheme_Activity_hs__buttonCompoundDrawableIconColor = 9;
		public static final int HelpshiftTheme_Activity_hs__sendMessageButtonIconColor = 10;
		public static final int HelpshiftTheme_Activity_hs__sendMessageButtonActiveIconColor = 11;
		public static final int HelpshiftTheme_Activity_hs__acceptButtonIconColor = 12;
		public static final int HelpshiftTheme_Activity_hs__rejectButtonIconColor = 13;
		public static final int HelpshiftTheme_Activity_hs__faqHelpfulButtonTextColor = 14;
		public static final int HelpshiftTheme_Activity_hs__faqUnhelpfulButtonTextColor = 15;
		public static final int HelpshiftTheme_Activity_hs__attachScreenshotButtonIconColor = 16;
		public static final int HelpshiftTheme_Activity_hs__reviewButtonIconColor = 17;
		public static final int HelpshiftTheme_Activity_hs__adminChatBubbleColor = 18;
		public static final int HelpshiftTheme_Activity_hs__userChatBubbleColor = 19;
		public static final int HelpshiftTheme_Activity_hs__csatDialogBackgroundColor = 20;
		public static final int HelpshiftTheme_Activity_hs__downloadAttachmentButtonIconColor = 21;
		public static final int HelpshiftTheme_Activity_hs__launchAttachmentButtonIconColor = 22;
		public static final int HelpshiftTheme_Activity_hs__attachScreenshotActionButtonIcon = 23;
		public static final int HelpshiftTheme_Activity_hs__searchActionButtonIcon = 24;
		public static final int HelpshiftTheme_Activity_hs__conversationActionButtonIcon = 25;
		public static final int HelpshiftTheme_Activity_hs__conversationNotificationActionButtonIcon = 26;
		public static final int HelpshiftTheme_Activity_hs__startConversationActionButtonIcon = 27;
		public static final int HelpshiftTheme_Activity_hs__searchOnNewConversationDoneActionButtonIcon = 28;
		public static final int HelpshiftTheme_Activity_hs__chatBubbleAdminBackground = 29;
		public static final int HelpshiftTheme_Activity_hs__chatBubbleUserBackground = 30;
		public static final int HelpshiftTheme_Activity_hs__selectableItemBackground = 31;
		public static final int HelpshiftTheme_Activity_hs__faqsPagerTabStripStyle = 32;
		public static final int HelpshiftTheme_Activity_hs__faqsListItemStyle = 33;
		public static final int HelpshiftTheme_Activity_hs__contactUsButtonStyle = 34;
		public static final int HelpshiftTheme_Activity_hs__faqHelpfulButtonStyle = 35;
		public static final int HelpshiftTheme_Activity_hs__faqUnhelpfulButtonStyle = 36;

		public static final int[] HelpshiftTheme_Activity = {
			R.attr.hs__faqsPagerTabStripIndicatorColor, R.attr.hs__faqsFooterBackgroundColor,
			R.attr.hs__messagesTextColor, R.attr.hs__contentSeparatorColor,
			R.attr.hs__faqFooterSeparatorColor, R.attr.hs__chatBubbleSeparatorColor,
			R.attr.hs__actionButtonIconColor, R.attr.hs__actionButtonNotificationIconColor,
			R.attr.hs__actionButtonNotificationTextColor, R.attr.hs__buttonCompoundDrawableIconColor,
			R.attr.hs__sendMessageButtonIconColor, R.attr.hs__sendMessageButtonActiveIconColor,
			R.attr.hs__acceptButtonIconColor, R.attr.hs__rejectButtonIconColor,
			R.attr.hs__faqHelpfulButtonTextColor,
			R.attr.hs__faqUnhelpfulButtonTextColor,
			R.attr.hs__attachScreenshotButtonIconColor, R.attr.hs__reviewButtonIconColor,
			R.attr.hs__adminChatBubbleColor, R.attr.hs__userChatBubbleColor,
			R.attr.hs__csatDialogBackgroundColor,
			R.attr.hs__downloadAttachmentButtonIconColor,
			R.attr.hs__launchAttachmentButtonIconColor,
			R.attr.hs__attachScreenshotActionButtonIcon,
			R.attr.hs__searchActionButtonIcon, R.attr.hs__conversationActionButtonIcon,
			R.attr.hs__conversationNotificationActionButtonIcon,
			R.attr.hs__startConversationActionButtonIcon,
			R.attr.hs__searchOnNewConversationDoneActionButtonIcon,
			R.attr.hs__chatBubbleAdminBackground, R.attr.hs__chatBubbleUserBackground,
			R.attr.hs__selectableItemBackground, R.attr.hs__faqsPagerTabStripStyle,
			R.attr.hs__faqsListItemStyle, R.attr.hs__contactUsButtonStyle,
			R.attr.hs__faqHelpfulButtonStyle, R.attr.hs__faqUnhelpfulButtonStyle
		};

		public static final int Theme_HelpshiftCompat_hs__actionbarCompatTitleStyle = 0;
		public static final int Theme_HelpshiftCompat_hs__actionbarCompatItemBaseStyle = 1;
		public static final int Theme_HelpshiftCompat_hs__actionbarCompatProgressIndicatorStyle = 2;
		public static final int Theme_HelpshiftCompat_hs__actionBarCompatTextColorPrimary = 3;

		public static final int[] Theme_HelpshiftCompat = {
			R.attr.hs__actionbarCompatTitleStyle, R.attr.hs__actionbarCompatItemBaseStyle,
			R.attr.hs__actionbarCompatProgressIndicatorStyle,
			R.attr.hs__actionBarCompatTextColorPrimary
		};

	};
}
