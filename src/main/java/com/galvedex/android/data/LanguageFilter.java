/*
 * Records the languages a user has selected in an EnumSet that starts empty. getMaskValue turns
 * that selection into a single integer bit mask. Each Language constant carries its mask bit, and
 * its toString returns its display name.
 */
package com.galvedex.android.data;

import java.io.Serializable;
import java.util.EnumSet;

public class LanguageFilter implements Serializable {

    private static final long serialVersionUID = 6536768127894362025L;
    private EnumSet<Language> mLanguageSet;

    public enum Language {
        /**
         * Every constant after ENGLISH owns a distinct single bit. ENGLISH has the value zero, so
         * it adds nothing to the mask, and a selection of only English yields 0, the same as an
         * empty selection.
         */
        ENGLISH(0x0, "English"),
        SPANISH(0x1, "Spanish"),
        FRENCH(0x2, "French"),
        MANDARIN(0x4, "Mandarin"),
        RUSSIAN(0x8, "Russian"),
        CANTONESE(0x10, "Cantonese"),
        HINDI(0x20, "Hindi"),
        ARABIC(0x40, "Arabic"),
        JAPANESE(0x80, "Japanese"),
        GERMAN(0x100, "German"),
        VIETNAMESE(0x200, "Vietnamese"),
        KOREAN(0x400, "Korean"),
        ITALIAN(0x800, "Italian"),
        THAI(0x1000, "Thai"),
        FARSI(0x2000, "Farsi"),
        TURKISH(0x4000, "Turkish"),
        PORTUGUESE(0x8000, "Portuguese"),
        BENGALI(0x10000, "Bengali"),
        GREEK(0x20000, "Greek"),
        HEBREW(0x40000, "Hebrew"),
        HUNGARIAN(0x80000, "Hungarian"),
        FILIPINO(0x100000, "Filipino");

        private int mMaskValue;
        private String mLanguage;

        private Language(int maskValue, String filterValueString) {
            mMaskValue = maskValue;
            mLanguage = filterValueString;
        }

        public int getServerParam() {
            return mMaskValue;
        }

        @Override
        public String toString() {
            return mLanguage;
        }
    }

    public LanguageFilter() {
        super();
        // Unlike AgentSpecialtyFilter, a new LanguageFilter starts with nothing selected.
        mLanguageSet = EnumSet.noneOf(Language.class);
    }

    public void setLanguage(Language language, boolean enabled) {
        if (enabled) {
            mLanguageSet.add(language);
        }
        else {
            mLanguageSet.remove(language);
        }
    }

    /**
     * Swaps in a fresh empty set instead of clearing the current one.
     */
    public void setLanguageNone() {
        mLanguageSet = EnumSet.noneOf(Language.class);
    }

    public boolean getLanguage(Language language) {
        return mLanguageSet.contains(language);
    }

    public int getMaskValue() {
        int ret = 0;
        // Summing acts as a bitwise OR here, because the set holds each constant at most once and
        // each non-zero value is its own bit. For example, SPANISH plus MANDARIN gives 0x1 + 0x4 =
        // 5. All bits together stay below 0x200000, well within int range.
        for (Language l: mLanguageSet) {
            ret += l.getServerParam();
        }
        return ret;
    }
}
