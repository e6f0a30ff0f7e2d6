package com.galvedex.android.font;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.galvedex.android.ui.font.ZFontStyle;

import java.util.HashMap;
import java.util.Map;

/**
 * Data-binding adapters for fonts and for the listing disclaimer text.
 */
public final class Bindings {

    private static final String FONT_ASSET_DIR = "fonts/";
    private static final Map<String, Typeface> sAssetTypefaces = new HashMap<>();

    private Bindings() {
    }

    /**
     * Sets the typeface of [fontStyle] on [view] (or, for a view group such as a SearchView, on the
     * text views inside it). Unless [onlyTypeface], a {@link ZFontStyle} also sets its text color
     * and size.
     */
    public static void setFont(View view, @Nullable FontStyle fontStyle, boolean onlyTypeface) {
        if (view == null || fontStyle == null) {
            return;
        }
        if (view instanceof TextView) {
            applyFont((TextView) view, fontStyle, onlyTypeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setFont(group.getChildAt(i), fontStyle, onlyTypeface);
            }
        }
    }

    private static void applyFont(TextView textView, FontStyle fontStyle, boolean onlyTypeface) {
        Context context = textView.getContext();
        textView.setTypeface(typefaceFor(context, fontStyle.getFontFileName()));
        if (!onlyTypeface && fontStyle instanceof ZFontStyle) {
            ZFontStyle style = (ZFontStyle) fontStyle;
            textView.setTextColor(ContextCompat.getColor(context, style.getColorId()));
            textView.setHintTextColor(ContextCompat.getColor(context, style.getHintTextColorId()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(style.getSizeId()));
        }
    }

    /**
     * The font file from assets/fonts, or, when the app doesn't ship it, the system typeface of
     * the same weight (bold for "Bold"/"Medium" files).
     */
    static synchronized Typeface typefaceFor(Context context, String fontFileName) {
        if (sAssetTypefaces.containsKey(fontFileName)) {
            return sAssetTypefaces.get(fontFileName);
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), FONT_ASSET_DIR + fontFileName);
        } catch (RuntimeException e) {
            boolean bold = fontFileName != null
                    && (fontFileName.contains("Bold") || fontFileName.contains("Medium"));
            typeface = bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        }
        sAssetTypefaces.put(fontFileName, typeface);
        return typeface;
    }

    /**
     * Shows a listing's attribution [text] (HTML) in [textView], led by the source's [favicon]
     * when there is one. Links relative to the site ("/homedetails/...") are opened on [hostUri].
     * With no text the view is hidden.
     */
    public static void setSpannableStringForDisclaimer(@Nullable String text, @Nullable Drawable favicon,
            Context context, TextView textView, @Nullable String hostUri) {
        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        Spanned html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(html);
        if (hostUri != null) {
            String host = hostUri.endsWith("/") ? hostUri.substring(0, hostUri.length() - 1) : hostUri;
            for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
                String url = span.getURL();
                if (url != null && url.startsWith("/")) {
                    int start = builder.getSpanStart(span);
                    int end = builder.getSpanEnd(span);
                    builder.removeSpan(span);
                    builder.setSpan(new URLSpan(host + url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (favicon != null) {
            int size = (int) textView.getTextSize();
            if (favicon.getBounds().isEmpty()) {
                favicon.setBounds(0, 0, size, size);
            }
            builder.insert(0, "  ");
            builder.setSpan(new ImageSpan(favicon, ImageSpan.ALIGN_BOTTOM), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setVisibility(View.VISIBLE);
    }
}
