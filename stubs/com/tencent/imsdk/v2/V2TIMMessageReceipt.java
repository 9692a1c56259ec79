// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: a read receipt (the in-process store sends none).
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
