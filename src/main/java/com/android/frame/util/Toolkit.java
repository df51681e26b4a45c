package com.android.frame.util;

import com.alibaba.fastjson.JSON;

/**
 * 杂项工具。
 */
public class Toolkit {

    /**
     * 把对象（List、Map、Bean 等）转成 JSON 字符串，例如答案列表
     * [{sn=1, userOption=A}] 转成 [{"sn":"1","userOption":"A"}]。
     */
    public static String getJson(Object obj) {
        return JSON.toJSONString(obj);
    }
}
