/*
 * Holds one pie wedge and has no setters, so it stays fixed after construction. NewPieChart sizes
 * each wedge by value, counting negatives as 0, and fills it with color as an ARGB int.
 */
package com.garsalix.anpeibao.chart;

/**
 * 饼图的一块：名称、数值和颜色。
 */
public class PieDataEntity {

    private String name;
    private float value;
    private int color;

    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
