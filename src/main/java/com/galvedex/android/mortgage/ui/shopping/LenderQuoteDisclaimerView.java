/*
 * Shows an optional title with a separator above an HTML disclaimer whose links are turned into
 * ZMMURLSpan. The disclaimer can collapse to four lines behind a more/less button.
 * mShowMoreLessButton decides whether collapsing applies at all, and mIsExpanded records which
 * state is shown. A global layout listener, added in the constructor and again on re-attach,
 * decides after layout whether the button is needed. mLayoutListenerAdded tracks that registration
 * so it is never doubled. A click toggles the state first and then runs the optional
 * buttonClickFunction.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.font.CustomFont;

public class LenderQuoteDisclaimerView extends LinearLayout
{
    /**
     * Package-visible hook that runs after each more/less toggle. When it is null the toggle alone
     * happens.
     */
    Runnable buttonClickFunction;
    TextView mTitle;
    TextView mDisclaimer;
    View mSeperator;
    TextView mMoreLessButton;
    /**
     * Both flags are boxed Booleans that get unboxed in conditions, so they must never be set to
     * null.
     */
    private Boolean mShowMoreLessButton;
    private Boolean mIsExpanded;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * True while the listener is registered. This stops onAttachedToWindow from adding a second
     * copy after the constructor already added one.
     */
    private boolean mLayoutListenerAdded;

    public LenderQuoteDisclaimerView(Context context)
    {
        this(context, null);
    }

    public LenderQuoteDisclaimerView(Context context, AttributeSet attrs)
    {
        // Passes null text, which setDisclaimer ignores, so the layout's own disclaimer text
        // stays.
        this(context, attrs, null);
    }

    public LenderQuoteDisclaimerView(Context context, AttributeSet attrs, String disclaimerText)
    {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.lender_quote_disclaimer_view_layout, this);

        mTitle = (TextView) layout.findViewById(R.id.lender_quote_title);
        mTitle.setTypeface(CustomFont.LIGHT.getTypeface(context));

        mDisclaimer = (TextView) layout.findViewById(R.id.lender_quote_disclaimer);
        // LinkMovementMethod makes the link spans from the HTML text respond to taps.
        mDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        mSeperator = (View)layout.findViewById(R.id.lender_quote_disclaimer_seperator);

        mMoreLessButton = (TextView)layout.findViewById(R.id.disclaimer_more_less_button);
        mMoreLessButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreLessButtonClick(view);
                // The toggle runs before the callback, so the callback sees the new expanded
                // state.
                if(buttonClickFunction !=null){buttonClickFunction.run();}
            }
        });

        // These flags are set before setDisclaimer and before the listener is registered, so
        // displayMoreButton leaves the button alone until enableMoreLessButton(true) is called.
        mShowMoreLessButton = false;
        mIsExpanded = false;

        setDisclaimer(disclaimerText);

        // listen to when the disclaimer view is first rendered to figure out whether to show the more/less button or not
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                displayMoreButton();
            }
        };
        // The listener is registered on the observer the view has at construction, and the flag is
        // set so attaching does not register it again.
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        mLayoutListenerAdded = true;

    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (!mLayoutListenerAdded)
        {
            // Runs only after a detach removed the listener, so a view moved between windows
            // registers again.
            getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
            mLayoutListenerAdded = true;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        if (mLayoutListenerAdded)
        {
            getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutListener);
            mLayoutListenerAdded = false;
        }
        super.onDetachedFromWindow();
    }

    public void setDisclaimer(String disclaimer)
    {
        // Null or empty text leaves the current disclaimer in place rather than clearing it.
        if (disclaimer != null && disclaimer.length() > 0)
        {
           mDisclaimer.setVisibility(GONE);
           mDisclaimer.setText(Html.fromHtml(disclaimer));
           mDisclaimer.setVisibility(VISIBLE);

            // replace the plain link spans with ZMMURLSpan
            SpannableString spannable = (SpannableString)mDisclaimer.getText();
            // The cast depends on the constructor having set a movement method, which keeps the
            // TextView's text spannable.
            URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            // Each URLSpan is swapped for a ZMMURLSpan with the same URL over the same character
            // range. The loop walks a copied array, so removing spans inside it is allowed.
            for(URLSpan span : spans) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.removeSpan(span);
                span = new ZMMURLSpan(span.getURL());
                spannable.setSpan(span, start, end, 0);
            }

        }
    }

    public void setTitle(String title)
    {
        // A null title hides both the title and the separator. An empty string shows both, with
        // empty title text.
        if (title != null)
        {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
            mSeperator.setVisibility(View.VISIBLE);
        }
        else
        {
            mTitle.setVisibility(View.GONE);
            mSeperator.setVisibility(View.GONE);
        }
    }

    /**
     * Enabling applies the current expanded state and rechecks whether the button is needed.
     * Disabling always shows the full text but keeps mIsExpanded for a later re-enable.
     */
    public void enableMoreLessButton(Boolean enable)
    {
        mShowMoreLessButton = enable;
        if (enable)
        {
            mMoreLessButton.setVisibility(View.VISIBLE);
            setupMoreLessButton();
            displayMoreButton();
        }
        else
        {
            mMoreLessButton.setVisibility(View.GONE);
            mDisclaimer.setMaxLines(Integer.MAX_VALUE);
            mDisclaimer.setEllipsize(null);
        }
    }

    private void showMoreLessButtonClick(View view)
    {
        mIsExpanded = !mIsExpanded;
        setupMoreLessButton();
    }

    /**
     * Applies mIsExpanded without changing it. Collapsed means four lines with an end ellipsis.
     */
    public void setupMoreLessButton()
    {
        if (mIsExpanded)
        {
            mDisclaimer.setMaxLines(Integer.MAX_VALUE);
            mDisclaimer.setEllipsize(null);
            mMoreLessButton.setText(R.string.rdp_lender_review_less);
        }
        else
        {
            mDisclaimer.setMaxLines(4);
            mDisclaimer.setEllipsize(TextUtils.TruncateAt.END);
            mMoreLessButton.setText(R.string.rdp_lender_review_more);
        }
    }

    /**
     * Ignored while the button is disabled, so the stored state cannot drift from what is shown.
     */
    public void setIsExpanded(Boolean isExpanded)
    {
        if (mShowMoreLessButton)
        {
            mIsExpanded = isExpanded;
            setupMoreLessButton();
        }
    }

    // only show the button if the text does not fit in four lines
    private void displayMoreButton()
    {
        // While collapsing is disabled, the button keeps the visibility that enableMoreLessButton
        // or the layout gave it.
        if (mShowMoreLessButton)
        {
            // The button is hidden only when the text is laid out, fits in four lines and its last
            // line is not ellipsized. Three full lines hide it, and four lines with a cut last
            // line show it.
            if (mDisclaimer != null &&
                    mDisclaimer.getLineCount() <= 4 &&
                    (mDisclaimer.getLayout() != null) && (mDisclaimer.getLayout().getEllipsisCount(mDisclaimer.getLineCount()-1) == 0))
            {
                mMoreLessButton.setVisibility(GONE);
            }
            else
            {
                mMoreLessButton.setVisibility(VISIBLE);
            }
        }
    }
}
