// Stand-in for the log hook of the IDE the app was written in: on a phone it sends the app's log
// to that IDE's debugger. That host program is not here, so the hook does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static void onContext(Context context, String debuggerPackageName) {
    }
}
