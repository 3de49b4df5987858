package com.beltenex.zc_fkmm;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int payment_uucun_dialog_border_color = 0x7f030002;
		public static final int payment_uucun_ok_btn_color = 0x7f030001;
		public static final int payment_uucun_transparent = 0x7f030000;
	}

	public static final class drawable {
		public static final int icon = 0x7f020000;
		public static final int payment_uucun_darkgray = 0x7f020002;
		public static final int payment_uucun_white = 0x7f020003;
		public static final int tip_ico = 0x7f020001;
	}

	public static final class string {
		public static final int app_name = 0x7f040000;
		public static final int channelid = 0x7f040002;
		public static final int channelname = 0x7f040003;
		public static final int gameid = 0x7f040001;
	}
}
