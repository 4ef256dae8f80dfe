/*
 * Converts a string to toneless lower-case pinyin one char at a time. Each character is looked up
 * in pinyin4j with one shared output format, and the first reading is kept; where pinyin4j gives
 * none, the character itself is kept.
 */
package com.elritra.zjoa.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /**
     * The full pinyin of the Chinese characters in text, lower case without tones ("张三" gives
     * "zhangsan"; ü is written v). Other characters are kept as they are ("Tom张" gives "Tomzhang").
     * A character with several readings takes its first one.
     */
    public static String getPingYin(String text) {
        // The format is built again on every call; toneless output combined with WITH_V is a
        // combination pinyin4j accepts, so the three settings go together.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder pinyin = new StringBuilder();
        // A null text throws NullPointerException here, and an empty text gives an empty string.
        // Characters outside the BMP arrive as two surrogate chars, and each is looked up on its
        // own.
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // readings stays null when the exception was caught or when pinyin4j has no entry for
            // c, as for Latin letters and digits, so the character is copied.
            if (readings != null && readings.length > 0) {
                pinyin.append(readings[0]);
            } else {
                pinyin.append(c);
            }
        }
        return pinyin.toString();
    }
}
