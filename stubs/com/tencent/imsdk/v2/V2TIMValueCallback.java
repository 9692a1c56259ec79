// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: result carrying a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);
    void onError(int code, String desc);
}
