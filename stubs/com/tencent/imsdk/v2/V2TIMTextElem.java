// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the text of a message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    final String text;

    V2TIMTextElem(String text) { this.text = text; }

    public String getText() { return text; }
}
