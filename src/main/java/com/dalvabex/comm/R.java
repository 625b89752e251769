package com.dalvabex.comm;

public final class R {
	private R() {}

	public static final class drawable {
		private drawable() {}

		public static int close_icon = 2131230884;

		public static int flash_icon = 2131230924;

		public static int dalvabex_icon = 2131231117;

		public static int dalvabex_regular_icon = 2131231118;
	}
}
