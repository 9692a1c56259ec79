// Stand-in for Umeng one-tap login (com.umeng.umverify), which no registry serves: look of the login page; the stand-in shows no page, so the settings are taken and unused.
package com.umeng.umverify.view

class UMAuthUIConfig private constructor() {
    class Builder {
        fun setLogoImgPath(v: String) = this
        fun setLogoHeight(v: Int) = this
        fun setLogoWidth(v: Int) = this
        fun setNavHidden(v: Boolean) = this
        fun setNavReturnHidden(v: Boolean) = this
        fun setPrivacyState(v: Boolean) = this
        fun setLogBtnText(v: String) = this
        fun setSwitchAccText(v: String) = this
        fun create() = UMAuthUIConfig()
    }
}
