package com.ixratec.lodb.quick;

/**
 * 资源管理类
 * 
 */
public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int translucent_background = 0x7f060000;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
	}

	public static final class drawable {
		public static final int app_icon = 0x7f020000;
		public static final int ic_launcher = 0x7f020001;
		// 加载画面
		public static final int qk_game_load01 = 0x7f020002;
		public static final int qk_game_load02 = 0x7f020003;
		public static final int qk_game_load03 = 0x7f020004;
		public static final int qk_game_load04 = 0x7f020005;
		public static final int qk_game_load05 = 0x7f020006;
		public static final int qk_game_load06 = 0x7f020007;
		public static final int qk_game_load07 = 0x7f020008;
		public static final int qk_game_load08 = 0x7f020009;
		public static final int qk_game_loadbg = 0x7f02000a;
		public static final int qk_game_loading = 0x7f02000b;
		public static final int splash_img_0 = 0x7f02000c;
	}

	public static final class id {
		public static final int qk_img_loading = 0x7f080000;
	}

	public static final class layout {
		public static final int activity_main = 0x7f050000;
		public static final int qk_game_view_loading = 0x7f050001;
	}

	public static final class string {
		public static final int app_name = 0x7f030000;
		public static final int hello_world = 0x7f030001;

		public static final int button_text_login = 0x7f030002;
		public static final int button_text_purchase = 0x7f030003;
		public static final int demo_tip = 0x7f030004;
		public static final int demo_tip1 = 0x7f030005;
		public static final int update_me = 0x7f030006;
		public static final int useheart = 0x7f030007;

		public static final int check_value = 0x7f030008;
		public static final int cancel = 0x7f03000a;
		public static final int ok = 0x7f030009;

		public static final int in_app_friends = 0x7f03000b;
		public static final int out_app_friends = 0x7f03000c;
		public static final int should_send_message = 0x7f03000d;
		public static final int demo_islogin = 0x7f03000e;
		public static final int demo_choess_money = 0x7f03000f;
		public static final int demo_pay_amount_1yuan = 0x7f030010;
		public static final int demo_pay_amount_5yuan = 0x7f030011;
		public static final int demo_pay_amount_10yuan = 0x7f030012;
		public static final int demo_pay_amount_50yuan = 0x7f030013;
		public static final int demo_pay_amount_100yuan = 0x7f030014;
		public static final int demo_pay_amount_500yuan = 0x7f030015;
		public static final int demo_input_amount = 0x7f030016;
		public static final int demo_mibi_to_rmb = 0x7f030017;
		public static final int demo_btn_ok = 0x7f030018;
		public static final int demo_tip_text = 0x7f030019;
		public static final int demo_payment_success = 0x7f03001a;
		public static final int demo_payment_cancel = 0x7f03001b;
		public static final int demo_payment_failde = 0x7f03001c;
		public static final int demo_payment_please_login = 0x7f03001d;

		public static final int gam_en_loadgameinfo = 0x7f03001e;
		public static final int gam_zh_loadgameinfo = 0x7f03001f; // 加载游戏信息

		public static final int gam_en_loadgameme = 0x7f030020;
		public static final int gam_zh_loadgameme = 0x7f030021; // 加载个人信息

		public static final int gam_en_deleteme = 0x7f030022;
		public static final int gam_zh_deleteme = 0x7f030023; // 删除个人信息

		public static final int gam_en_useheart = 0x7f030024;
		public static final int gam_zh_useheart = 0x7f030025; // 使用一颗心

		public static final int gam_en_updateresult = 0x7f030026;
		public static final int gam_zh_updateresult = 0x7f030027; // 提交成绩单

		public static final int gam_en_updateresults = 0x7f030028;
		public static final int gam_zh_updateresults = 0x7f030029; // 更新成绩

		public static final int gam_en_syncresult = 0x7f03002a;
		public static final int gam_zh_syncresult = 0x7f03002b; // 同步记录

		public static final int gam_en_syncresults = 0x7f03002c;
		public static final int gam_zh_syncresults = 0x7f03002d; // 同步成绩

		public static final int gam_en_loadleaderboard = 0x7f03002e;
		public static final int gam_zh_loadleaderboard = 0x7f03002f; // 同步排行

		public static final int gam_en_messageblock = 0x7f030030;
		public static final int gam_zh_messageblock = 0x7f030031; // 消息拦截

		public static final int gam_en_updateme = 0x7f030032;
		public static final int gam_zh_updateme = 0x7f030033; // 更新信息

		public static final int gam_en_friends = 0x7f030034;
		public static final int gam_zh_friends = 0x7f030035; // 获取好友列表

		public static final int gam_en_messagebox = 0x7f030036;
		public static final int gam_zh_messagebox = 0x7f030037; // 消息盒子

		public static final int gam_en_share = 0x7f030038;
		public static final int gam_zh_share = 0x7f030039; // 发送分享

		public static final int gam_en_invite = 0x7f03003a;
		public static final int gam_zh_invite = 0x7f03003b; // 发送邀请

		public static final int gam_en_checkjoinedunion = 0x7f03003e;
		public static final int gam_zh_checkjoinedunion = 0x7f03003f; // 是否加入联盟

		public static final int gam_en_joinunion = 0x7f03003c;
		public static final int gam_zh_joinunion = 0x7f03003d; // 加入联盟

		public static final int gam_en_subscribevip = 0x7f030040;
		public static final int gam_zh_subscribevip = 0x7f030041;// 订阅VIP

		public static final int gam_en_checkvipisscubscribed = 0x7f030042;
		public static final int gam_zh_checkvipisscubscribed = 0x7f030043; // 检查VIP是否订阅

		public static final int gam_en_openMiTalk = 0x7f030044;
		public static final int gam_zh_openMiTalk = 0x7f030045; // 打开聊天室

		public static final int gam_en_groupslist = 0x7f030046;
		public static final int gam_zh_groupslist = 0x7f030047; // 获取群列表

		public static final int gam_en_viplist = 0x7f030048;
		public static final int gam_zh_viplist = 0x7f030049; // 获取VIP列表
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f040000;
		public static final int AppTheme = 0x7f040001;
		public static final int qk_game_style_loading = 0x7f040002;
	}
}
