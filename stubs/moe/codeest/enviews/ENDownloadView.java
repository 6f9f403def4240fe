// Stand-in for ENDownloadView of moe.codeest enviews (not served): the player's animated
// loading indicator, drawn here as a plain view.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
