/*
 * Callback contract with two no-argument hooks, one per dialog outcome.
 */
package com.garsalix.anpeibao.utils.interfacepack;

public interface DialogListener {
    public void onSure();
    public void onFail();
}
