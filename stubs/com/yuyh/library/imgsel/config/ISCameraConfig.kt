// Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: settings of the camera screen (none used).
package com.yuyh.library.imgsel.config

import java.io.Serializable

class ISCameraConfig : Serializable {
    class Builder {
        fun build() = ISCameraConfig()
    }
}
