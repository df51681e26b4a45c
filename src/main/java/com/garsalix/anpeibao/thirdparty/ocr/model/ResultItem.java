/*
 * Immutable name/value pair for one line of a recognition result; both values are fixed at
 * construction and may be null.
 */
package com.garsalix.anpeibao.thirdparty.ocr.model;

/**
 * 识别结果的一行：字段名和识别出的值。
 */
public class ResultItem {

    private final String name;
    private final String value;

    public ResultItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
