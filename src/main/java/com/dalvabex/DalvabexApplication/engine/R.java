package com.dalvabex.DalvabexApplication.engine;

public final class R {
	private R() {}

	public static final class raw {
		private raw() {}

		public static int shader_anim_colors_frag = 2131820549;

		public static int shader_anim_colors_vert = 2131820550;

		public static int shader_anim_frag = 2131820551;

		public static int shader_anim_light_colors_frag = 2131820552;

		public static int shader_anim_light_colors_vert = 2131820553;

		public static int shader_anim_light_frag = 2131820554;

		public static int shader_anim_light_texture_colors_frag = 2131820555;

		public static int shader_anim_light_texture_colors_vert = 2131820556;

		public static int shader_anim_light_texture_frag = 2131820557;

		public static int shader_anim_light_texture_vert = 2131820558;

		public static int shader_anim_light_vert = 2131820559;

		public static int shader_anim_texture_colors_frag = 2131820560;

		public static int shader_anim_texture_colors_vert = 2131820561;

		public static int shader_anim_texture_frag = 2131820562;

		public static int shader_anim_texture_vert = 2131820563;

		public static int shader_anim_vert = 2131820564;

		public static int shader_colors_frag = 2131820565;

		public static int shader_colors_vert = 2131820566;

		public static int shader_frag = 2131820567;

		public static int shader_light_colors_frag = 2131820568;

		public static int shader_light_colors_vert = 2131820569;

		public static int shader_light_frag = 2131820570;

		public static int shader_light_texture_colors_frag = 2131820571;

		public static int shader_light_texture_colors_vert = 2131820572;

		public static int shader_light_texture_frag = 2131820573;

		public static int shader_light_texture_vert = 2131820574;

		public static int shader_light_vert = 2131820575;

		public static int shader_texture_colors_frag = 2131820576;

		public static int shader_texture_colors_vert = 2131820577;

		public static int shader_texture_frag = 2131820578;

		public static int shader_texture_vert = 2131820579;

		public static int shader_vert = 2131820580;
	}

	public static final class string {
		private string() {}

		public static int app_name = 2131886111;
	}
}
