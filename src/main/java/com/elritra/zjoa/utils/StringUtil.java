/*
 * Groups static helpers for text: whitespace and character filtering, width counting, UUIDs, phone
 * masking, list joining and splitting, screen size, keyword highlighting, base64 of a file and
 * decompression of byte payloads. Most methods are static and keep no state; getOmitColored and
 * getSmallerLength are the only instance methods, reached through the lazily built singleton.
 * addChild calls itself on the rest of the text after each match and removes unmatched keywords
 * from the caller's list. unZip first tries raw deflate and, when that yields no string, passes
 * the same bytes to unOldZip to read them as a zip archive.
 */
package com.elritra.zjoa.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.Inflater;
import java.util.zip.ZipInputStream;

/**
 * 字符串处理工具类
 *
 */
public class StringUtil {
    /**
     * Built on the first getInstance call; the outer null check skips locking once set, and the
     * inner one stops two threads that both saw null from each creating an instance.
     */
    private static StringUtil singleInstance = null;
    private static final String CHARSET_UTF8 = "utf-8";

    public static StringUtil getInstance() {
        if (singleInstance == null) {
            synchronized (StringUtil.class) {
                if (singleInstance == null) {
                    singleInstance = new StringUtil();
                }
            }
        }
        return singleInstance;
    }

    /**
     * 格式化百分比有效位数
     *
     * @param size
     * @return
     */
    public static String getPercentString(float size) {
        // The fraction is scaled and truncated, not rounded: 0.257f gives about 25.7, cast to 25,
        // so "25%"; Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%d%%", (int) (size * 100));
    }


    /**
     * 去除字符串内的空白（空格、换行、制表、回车）
     *
     * @param data
     * @return
     */
    public static String removeBlanks(String data) {
        if (data == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(data);
        int length = builder.length();
        // Walks from the end so deleteCharAt only shifts characters already checked; "a b"
        // followed by a newline becomes "ab". Other Unicode spaces are kept.
        for (int i = length - 1; i >= 0; i--) {
            if (' ' == builder.charAt(i) || '\n' == builder.charAt(i)
                    || '\t' == builder.charAt(i) || '\r' == builder.charAt(i)) {
                builder.deleteCharAt(i);
            }
        }
        return builder.toString();
    }

    /**
     * UUID
     *
     * @return
     */
    public static String get32UUID() {
        // The 36-char standard form has four hyphens; removing them leaves 32 hex digits.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 过滤非法字符
     */
    public static final String filterUCS4(String str) {
        // A code point count equal to the char count means there are no surrogate pairs, so such
        // input, like null or empty input, is returned as is.
        if (TextUtils.isEmpty(str) || str.codePointCount(0, str.length()) == str.length()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); ) {
            int codepoint = str.codePointAt(i);
            i += Character.charCount(codepoint);
            // Supplementary code points, those above U+FFFF such as most emoji, take two chars and
            // are dropped: an emoji between "a" and "b" gives length 4 and 3 code points, and the
            // result is "ab".
            if (Character.isSupplementaryCodePoint(codepoint)) {
                continue;
            } else {
                sb.appendCodePoint(codepoint);
            }
        }

        return sb.toString();
    }


    /**
     * 计算字符长度(一个中文等于两个英文)
     *
     * @param content
     * @return
     */
    public static int counterChars(String content) {
        int counter = 0;
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        int size = content.length();
        for (int i = 0; i < size; i++) {
            char c = content.charAt(i);
            // Chars 1 to 126 count as one; everything else, including 0, 127 and each half of a
            // surrogate pair, counts as two, so "ab中" counts 4.
            if (c > 0 && c < 127) {
                counter += 1;
            } else {
                counter += 2;
            }
        }
        return counter;
    }


    public static String hashMapToJson(HashMap map) {
        Gson gson = new Gson();
        return gson.toJson(map);//将Map转化为json
    }

    /**
     * 图片转化成base64字符串
     *
     * @param path 图片路径
     * @return base64字符串
     */
    public static  String imageToBase64(String path){
        // The empty string, and a file that can't be read, give "". The whole file is read in one
        // call sized by available(). Base64.DEFAULT wraps its output, so line breaks are stripped
        // to give a single line.
        if ("".equals(path)) {
            return "";
        }
        byte[] data = null;
// 读取图片字节数组
        try {
            InputStream in = new FileInputStream(path);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
// 对字节数组Base64编码
        return Base64.encodeToString(data, Base64.DEFAULT).replace("\n","").replace("\r", "");
    }
    /**
     * 设置手机号为 前三后四中间*显示
     * @param phone 手机号
     * @return 返回字符串
     */
    public static String settingphone(String phone){
        String REGEX = "(\\d{3})\\d{4}(\\d{4})";
        // Masks the middle four digits of each run of eleven digits: "13812345678" gives
        // "138****5678"; input without such a run comes back unchanged, and a null phone throws.
        return  phone.replaceAll(REGEX, "$1****$2");
    }

    /**
     *去除特殊字符
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Keeps only ASCII letters and CJK ideographs from U+4E00 to U+9FA5, so digits, spaces and
        // punctuation vanish: "ab 12中!" gives "ab中".
        String regEx = "[^a-zA-Z\u4E00-\u9FA5]";//要去除的特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
    /**
     *判断是不是字母
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static boolean isZiMu(String str) throws PatternSyntaxException {
        String regEx = "[a-zA-Z]";
        Pattern p = Pattern.compile(regEx);
        // matches() needs the whole string to fit, so only a single ASCII letter passes: "a" is
        // true, "ab" and "" are false.
        return p.matcher(str).matches();
    }
    /**
     * 判断字符是否为空
     * @param cs
     * @return
     */
    public static boolean isEmptyNull(String cs) {
        return TextUtils.isEmpty(cs);
    }
    /**
     * list转换String
     */
    public static String listToString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        // A null or empty list yields ""; ["a","b","c"] gives "a,b,c", and a null element appears
        // as "null".
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sb.append(list.get(i));
                } else {
                    sb.append("," + list.get(i));
                }
            }
        }
        return sb.toString();
    }
    /**
     * list转换String
     */
    public static String listToString2(List<String> list) {
        StringBuffer sb = new StringBuffer();
        // Same joining as listToString but with "/": ["a","b"] gives "a/b".
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sb.append(list.get(i));
                } else {
                    sb.append("/" + list.get(i));
                }
            }
        }
        return sb.toString();
    }
    /**
     * String转化为List
     */
    public static List<String> stringToList(String str) {
        if (StringUtil.isEmptyNull(str)) {
            return null;
        }
        // Arrays.asList wraps the split array in a fixed-size list, so add or remove throws; split
        // drops trailing empty pieces, so "a,b," gives [a, b], while null or empty input gives
        // null rather than an empty list.
        return Arrays.asList(str.split(","));

    }
    /**
     * String转化为List
     */
    public static List<String> StringToList(String str) {
        List<String> suffixes = new ArrayList<>();
        if (StringUtil.isEmptyNull(str)) {
            return null;
        } else{
            // Collects every suffix, not comma-separated parts: "abc" gives ["abc", "bc", "c"].
            for (int j = 0 ; j < str.length() ; j++){
                suffixes.add(str.substring(j));
            }
            return suffixes;
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static final int screenW(Activity context) {
        // 获得手机屏幕信息
        WindowManager wm = context.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm from the default display; the width is in pixels.
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }
    /**
     * 获取屏幕高度
     * @param context
     * @return
     */
    public static final int screenH(Activity context) {
        // 获得手机屏幕信息
        WindowManager wm = context.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        // Height in pixels, from the same default display metrics as screenW.
        wm.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }
    /**
     * 值高亮显示
     * @param text
     * @param startLocation
     * @param sb
     * @return
     */
    public static StringBuffer addChild(String text, List<String> startLocation,StringBuffer sb){

        // With a null list nothing is appended, not even the text, and sb is returned as it came.
        if(startLocation!=null){
            //找到其中位置最靠前的一个关键字并赋值给changeValue
            int lenght = text.length();
            String changeValue="";
            // Scans keywords from last to first and removes from the caller's list any that no
            // longer occur, so deeper calls skip them; because the test is strict, when two
            // keywords start at the same index the later-listed one wins.
            for(int i = startLocation.size()-1;i>=0;i--){
                String locationValue=startLocation.get(i);
                int newlenght= text.indexOf(locationValue);
                if(newlenght==-1){
                    startLocation.remove(i);
                }else{
                    if(newlenght<lenght){
                        lenght=newlenght;
                        changeValue=locationValue;
                    }
                }
            }
            // lenght still equal to the text length means no keyword occurs, which ends the
            // recursion. With keys [lo, wor] and "hello world": "hel" is appended, then "lo" in a
            // font tag; the call on " world" appends " " and a tagged "wor"; the call on "ld"
            // finds nothing, removes both keys and appends "ld".
            if(lenght==text.length()){
                sb.append(text);
            }else {
                sb.append(text.substring(0, lenght));
                sb.append("<font color='#2f86f7'>" +text.substring(lenght,changeValue.length()+lenght)+ "</font>");
                sb = addChild(text.substring(lenght+changeValue.length(), text.length()), startLocation, sb);
            }
        }
        return sb;
    }
    /**
     *
     * @param key 关键字
     * @param keyValue 关键字所在的字符串
     * @param type    值 0、1、2      0表示文字、1表示链接、2表示文件
     * @return
     */
    private SpannableStringBuilder getOmitColored(String key, String keyValue, int type){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String lowerKey=key.toLowerCase();
        String lowerKevwValue=keyValue.toLowerCase();
        // The match is case-insensitive, and without one the empty builder is returned. Otherwise
        // the result is at most 12 chars of keyValue with optional "..." marks, behind a label
        // chosen by type, and the first match is colored #0099ff.
        if (lowerKevwValue.contains(lowerKey)) {
            SpannableStringBuilder builderType = new SpannableStringBuilder();
            // Any type other than 1 or 2 adds no label.
            if(type==0){
                //类型为文字   不做改变

            }else if(type==1){
                    builderType.append( "[链接] ");
            }else if(type==2){
                    builderType.append( "[文件] ");
            }
            //字符长度
            int keyValueLength=keyValue.length();
            //第一个关键字的位置
            int oneKeyLocation=lowerKevwValue.indexOf(lowerKey);
            //构造一个 “...”
            String threePoit="...";
            //第一个关键字开始到最后的字符串，判断长度（）
            String lastString=keyValue.substring(oneKeyLocation);
            //如果该字符串不为空，获取该字符串的长度
            int lastlength=lastString!=null?lastString.length():0;

            // Values of up to 12 chars are shown whole with the first match colored.
            if(keyValueLength<=12){
                //如果该字符串长度不超过12个字符
                SpannableStringBuilder keyBu = new SpannableStringBuilder(keyValue);
                keyBu.setSpan(new ForegroundColorSpan(Color.parseColor("#0099ff")), oneKeyLocation, oneKeyLocation + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return builderType.append(keyBu);
            }else{
                //该字符串长度大于12

                //OneKeyLocation  第一个出现关键字的角标     key   关键字    keyValueLength 该字符串的长度
                if (oneKeyLocation+key.length()<12){
                    //第一个关键字开始到12位以前，直接展示12位，后面 ···

                    String window = keyValue.substring(0, 12);
                    // The key ends before index 12, so the first 12 chars contain it: for a value
                    // of length 20 with key "ab" at 3, chars 0 to 11 are shown, then "...".
                    SpannableStringBuilder spannableStringBuilderOne = new SpannableStringBuilder(window);
                    spannableStringBuilderOne.setSpan(new ForegroundColorSpan(Color.parseColor("#0099ff")), oneKeyLocation, oneKeyLocation + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilderOne.append(threePoit);
                    return   builderType.append(spannableStringBuilderOne);
                }else {
                    //第一个关键字开始到后面的字符长度小于12
                    if (lastlength<12){
                        // Fewer than 12 chars run from the key to the end, so the key lies in the
                        // last 12 chars, and since it is the first occurrence, indexOf on the
                        // lowercased window finds it. Length 20, key "ab" at 15: the window is
                        // chars 8 to 19 and keyOffset is 7.
                        String window=keyValue.substring(keyValueLength-12,keyValueLength);
                        String lowerWindow=lowerKevwValue.substring(keyValueLength-12,keyValueLength);
                        int keyOffset=lowerWindow.indexOf(lowerKey);
                        SpannableStringBuilder spannableStringBuilderOne=new SpannableStringBuilder(threePoit);
                       SpannableStringBuilder builderTwo=new SpannableStringBuilder(window);
                        builderTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#0099ff")), keyOffset, keyOffset + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilderOne.append(builderTwo);
                        return   builderType.append(spannableStringBuilderOne);
                    }else{
                     //第一个关键字开始后面的字符不少于12个
                        int start = Math.max(oneKeyLocation - 5, 0);
                        // At least 12 chars remain from the key, so start + 12 never passes the
                        // end; for length 30 with the key at 14, start is 9 and the window is
                        // chars 9 to 20.
                        String window = keyValue.substring(start, start + 12);
                            // The 12-char window starts five chars before the key, or at the
                            // value's start, so the key sits at offset 5 or less.
                            int keyOffset=oneKeyLocation-start;
                        SpannableStringBuilder spannableStringBuilderOne=new SpannableStringBuilder(threePoit);
                       SpannableStringBuilder builderTwo=new SpannableStringBuilder(window);
                        // A key longer than the room left in the window would run past it, so the
                        // span end is clipped to the window length.
                        builderTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#0099ff")), keyOffset, getSmallerLength(window.length(),keyOffset + key.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilderOne.append(builderTwo);
                        spannableStringBuilderOne.append(threePoit);
                        return   builderType.append(spannableStringBuilderOne);
                    }
                }
            }
        }
        return builder;
    }

    public static String unZip(byte[] inputByte){
        // true selects raw deflate data with no zlib header or checksum.
        Inflater decompresser = new Inflater(true);
        decompresser.setInput(inputByte);
        String outputString = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] outBuffer = new byte[1024];
        try {
            while (!decompresser.finished()) {
                int decompressedByteNum = decompresser.inflate(outBuffer);
                // inflate returns 0 when it needs more input or a preset dictionary; all input was
                // given up front, so the loop stops here instead of spinning.
                if(decompressedByteNum == 0){
                    break;
                }
                baos.write(outBuffer, 0, decompressedByteNum);
            }
            decompresser.end();

            byte[] outputBytes=baos.toByteArray();
            baos.close();

            outputString=new String(outputBytes,"utf-8");
        } catch (Exception e) {
            decompresser.end();
            e.printStackTrace();
        }
        // Only a caught exception leaves it null; a stream that stops early still returns whatever
        // was inflated.
        if(outputString == null){
            //解压失败时按旧的Zip格式解析
           return unOldZip(inputByte);
        }
        return outputString;
    }

    public static String unOldZip(byte[] data) {
        String result = null;
        try {
            ByteArrayInputStream inByteStream = new ByteArrayInputStream(data);
            ZipInputStream zipInputStream = new ZipInputStream(inByteStream);
            byte[] out = null;
            // Each entry is read fully into a fresh buffer that replaces out, so only the last
            // entry's content is decoded; with no entries out stays null, new String throws, and
            // null is returned.
            while (zipInputStream.getNextEntry() != null) {
                byte[] content = new byte[1024];
                ByteArrayOutputStream outByteStream = new ByteArrayOutputStream();
                while (true) {
                    int len = zipInputStream.read(content, 0, content.length);
                    if (len == -1) {
                        break;
                    }
                    outByteStream.write(content, 0, len);
                }
                out = outByteStream.toByteArray();
                outByteStream.flush();
                outByteStream.close();
            }

            zipInputStream.close();
            inByteStream.close();
            result = new String(out, CHARSET_UTF8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    private int  getSmallerLength(int operatinNumber1, int operatinNumber2){
        // Returns the smaller of the two.
        if (operatinNumber1>operatinNumber2){
            return  operatinNumber2;
        }else{
            return operatinNumber1;
        }
    }
}
