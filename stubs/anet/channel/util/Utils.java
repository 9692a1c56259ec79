// Stand-in for Alibaba networking's anet.channel.util.Utils (pulled in by Umeng), which no registry serves:
// holds the application context, set at start with Utils.context = application.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
