/*
 * Shows a popup with copy and share actions for the reader's current text selection, driven by the
 * BookTextSelectorElement it is built with. The constructor inflates the layout, reads fallback
 * sizes and a margin, then wires both action views to onClick. showAtSelection measures the menu
 * and places it centered over the selector's view width, above the start handle or below it when
 * there is no room. The copy and share actions both take the string returned by getAuthor() of
 * selector.fillNewDigest() as the text they use.
 */
package com.ixviro.novel.reader.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixviro.libarch.utils.SystemParamsUtils;
import com.ixviro.novel.R;
import com.ixviro.novel.reader.bean.BookDigests;
import com.ixviro.novel.reader.element.BookTextSelectorElement;
import com.ixviro.novel.reader.utils.ReaderInfoUtils;
import com.google.android.material.snackbar.Snackbar;

public class BookDigestsPopWindow extends PopupWindow implements OnPopWinSelectorListener, View.OnClickListener {
    /**
     * Gap in dp kept between the selection start handle and the popup; the constructor converts it
     * once into offset in pixels.
     */
    public static final int MARGIN_DP = 16;
    private final View contentView;
    private final int popWidth;
    private final int popHeight;
    private final Context context;
    private final int offset;
    private final BookTextSelectorElement selector;
    private View digestsMenu;
    private View addLayout;
    private TextView copyView;
    private TextView shareView;

    public BookDigestsPopWindow(Context context, BookTextSelectorElement selector) {
        super(context);
        this.context = context;
        this.selector = selector;
        // The context is cast to Activity to reach its layout inflater, so passing any other
        // Context type throws ClassCastException.
        this.contentView = ((Activity) context).getLayoutInflater().inflate(R.layout.popwin_book_digests, null);
        setContentView(this.contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        // popWidth is the exact width the menu is measured at; popHeight is only a fallback height
        // for when measuring yields zero.
        popWidth = context.getResources().getDimensionPixelSize(R.dimen.reader_selector_popwin_width);
        popHeight = context.getResources().getDimensionPixelSize(R.dimen.reader_selector_popwin_height);
        offset = ReaderInfoUtils.dpToPx(context, MARGIN_DP);
        initViews();
    }

    /**
     * Copies the digest text to the clipboard and reports the result in a Snackbar on the reader
     * view. A null digest and an empty or null text both show the failure message, and the
     * selection is hidden in every case.
     */
    private void copyDigests() {
        BookDigests digests = selector.fillNewDigest();
        String text = null;
        if (digests != null) {
            text = digests.getAuthor();
        }
        if (!TextUtils.isEmpty(text)) {
            ReaderInfoUtils.copyToClipboard(context, text);
            Snackbar.make(selector.getReaderView(), R.string.reader_copy_success, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(selector.getReaderView(), R.string.reader_copy_fail, Snackbar.LENGTH_SHORT).show();
        }
        selector.setSelectorVisible(false);
    }

    private void initViews() {
        digestsMenu = contentView.findViewById(R.id.digests_menu);
        addLayout = contentView.findViewById(R.id.digests_add_layout);
        copyView = contentView.findViewById(R.id.action_copy);
        shareView = contentView.findViewById(R.id.action_share);

        copyView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    /**
     * Unlike copyDigests, an empty or missing text returns early with no message and leaves the
     * selection visible; the selection is hidden only after a share is started.
     */
    private void shareDigests() {
        BookDigests digests = selector.fillNewDigest();
        String text = "";
        if (digests != null) {
            text = digests.getAuthor();
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SystemParamsUtils.Companion.shareText(context, text);
        selector.setSelectorVisible(false);
    }

    @Override
    public void showAtSelection(float x, float y) {
        digestsMenu.setVisibility(View.VISIBLE);
        addLayout.setVisibility(View.VISIBLE);

        int windowWidth;
        int windowHeight;
        // Width is forced to popWidth and height is left unspecified, so the measured height is
        // the menu's natural height at that width.
        int popWidth = MeasureSpec.makeMeasureSpec(this.popWidth, MeasureSpec.EXACTLY);
        int popHeight = MeasureSpec.makeMeasureSpec(this.popHeight, MeasureSpec.UNSPECIFIED);
        digestsMenu.measure(popWidth, popHeight);
        // A measured size of zero or less falls back to the configured dimension, so placement
        // never works with an empty window size.
        if (digestsMenu.getMeasuredWidth() <= 0) {
            windowWidth = this.popWidth;
        } else {
            windowWidth = digestsMenu.getMeasuredWidth();
        }

        if (digestsMenu.getMeasuredHeight() <= 0) {
            windowHeight = this.popHeight;
        } else {
            windowHeight = digestsMenu.getMeasuredHeight();
        }

        Rect screenRect = selector.getStartHandleRect();
        // Centers the popup horizontally in the selector view: a view 1080 px wide and a window
        // 600 px wide give xOffset 240.
        int xOffset = (selector.getViewWidth() - windowWidth) / 2;
        int yOffset;
        // With offset 48, height 200 and handle top 300, the space above is 252, which fits, so
        // yOffset = 300 - 200 - 48 = 52. With top 200 the space is 152, so the popup goes to
        // bottom + 48.
        if ((screenRect.top - offset) < windowHeight) { // 上方放不下，放下面
            yOffset = screenRect.bottom + offset;
        } else {
            yOffset = screenRect.top - windowHeight - offset;
        }
        // An already visible popup is moved in place; -1 for width and height keeps its current
        // size.
        if (isShowing()) {
            update(xOffset, yOffset, -1, -1, false);
        } else {
            showAtLocation(selector.getReaderView(), Gravity.NO_GRAVITY, xOffset, yOffset);
        }
    }

    @Override
    public void hide() {
        // Only a showing popup is dismissed, so hide can be called repeatedly.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other view is ignored.
        if (view.getId() == R.id.action_share) {
            shareDigests();
        } else if (view.getId() == R.id.action_copy) {
            copyDigests();
        }
    }
}
