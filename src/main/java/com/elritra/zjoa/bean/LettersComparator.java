/*
 * Compares AZItemEntity items only by their sort letter, placing the two special symbols at
 * opposite ends of the order.
 */
package com.elritra.zjoa.bean;

import java.util.Comparator;

public class LettersComparator implements Comparator<AZItemEntity<String>> {

    @Override
    public int compare(AZItemEntity<String> o1, AZItemEntity<String> o2) {
        // "@" 排在最后，"#" 排在最前，其余按字母排序
        // Two items under the same letter ("@" and "#" too) are equal.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            // Tested before the branch below, so "@" against "#" yields 1 here and "#" against "@"
            // yields -1 there, keeping the result consistent.
            return 1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return -1;
        } else {
            // Other letters fall through to String.compareTo, so "A" against "C" is negative and
            // "A" sorts first; uppercase sorts before lowercase.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
