package com.garsalix.anpeibao.utils.marquee;

/**
 * One entry of the scrolling notice line; its callers only keep it in a list.
 */
public class LooperBean {
}
