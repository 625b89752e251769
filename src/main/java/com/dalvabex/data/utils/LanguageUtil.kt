/*
 * Reduces a device language code to the server's two locales: ru or RU give ru, and anything else,
 * such as de, gives en.
 */
package com.dalvabex.data.utils

class LanguageUtil {

    companion object {

        const val LOCALE_RU = "ru"
        private const val LOCALE_EN = "en"
        private const val LOCALE_RU_CAPS = "RU"

        fun getLocale(locale: String): String {
                return if (locale == LOCALE_RU || locale == LOCALE_RU_CAPS) LOCALE_RU else
                    LOCALE_EN
        }

    }

}
