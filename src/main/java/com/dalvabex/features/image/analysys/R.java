package com.dalvabex.features.image.analysys;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int background = 2131230854;
        public static int error_icon = 2131230923;

        private drawable() {
        }
    }

    public static final class string {
        public static int asymmetry_analysis = 2131886113;
        public static int colour_analysis = 2131886148;
        public static int edge_structure_analysis = 2131886214;
        public static int finalising_the_analysis = 2131886232;
        public static int generating_the_analysis_result = 2131886236;
        public static int image_transfer = 2131886268;
        public static int incorrect_image = 2131886270;
        public static int incorrect_image_description = 2131886271;
        public static int instructions = 2131886273;
        public static int pathology_classification = 2131886497;
        public static int pathology_search = 2131886498;
        public static int pathology_segmentation = 2131886499;
        public static int personalised_recommendation = 2131886501;
        public static int pre_processing = 2131886515;
        public static int risk_level_calculation = 2131886587;
        public static int size_analysis = 2131886623;
        public static int dalvabex_ai_processing = 2131886624;
        public static int try_again = 2131886686;

        private string() {
        }
    }
}
