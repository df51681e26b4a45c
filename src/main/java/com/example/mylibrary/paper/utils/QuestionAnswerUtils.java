package com.example.mylibrary.paper.utils;

/**
 * 试题选项的字母前缀。
 */
public class QuestionAnswerUtils {

    /**
     * 第 index 个选项（从 0 开始）的前缀：0 → "A. "，1 → "B. "，依此类推。
     */
    public static String getAnswerStr(int index) {
        return (char) ('A' + index) + ". ";
    }
}
