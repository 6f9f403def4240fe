// Stand-in for ENPlayView of moe.codeest enviews (not served): the player's animated
// play/pause button, drawn here as a plain view.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
