// Stand-in for gr.escsoft.michaelprimez.searchablespinner.tools.UITools: dp to pixel conversion.
package gr.escsoft.michaelprimez.searchablespinner.tools;

import android.content.Context;

public class UITools {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
