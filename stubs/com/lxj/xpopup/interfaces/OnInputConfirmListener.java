// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: listener called by the built-in popups.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
