/*
 * Immutable value object holding a checkbox option string, a radio option string and an integer
 * sn, all set by the constructor and exposed only through getters.
 */
package com.garsalix.anpeibao.utils;

public class MessageEventTest {
   private String checkboxopition;
    private int sn;
    private String radioopition;


    public MessageEventTest(String checkboxopition, int sn, String radioopition) {
        this.checkboxopition = checkboxopition;
        this.sn = sn;
        this.radioopition = radioopition;
    }

    public String getCheckboxopition() {
        return checkboxopition;
    }

    public int getSn() {
        return sn;
    }

    public String getRadioopition() {
        return radioopition;
    }
}
