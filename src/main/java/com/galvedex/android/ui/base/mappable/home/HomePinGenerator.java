/*
 * Turns a HomeInfo and a MapMarkerOption into a map pin bitmap. getPinBitmap takes the sale status
 * from the option, or from the home when the option's status is null or OTHER. It gets the colour
 * from getPinColor and the label from getPinText, then draws a pill or a dot. The class holds no
 * instance state; every size is a constant scaled by the screen density at draw time. The static
 * getCardBorderlessPinBitmap sorts sale statuses into the same groups as getPinColor, but returns
 * drawable resource ids for cards.
 */
package com.galvedex.android.ui.base.mappable.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;

import java.io.Serializable;
import java.util.Locale;

/**
 * Builds the label and the bitmap of a home's map pin: a dot, or a pill carrying the short price,
 * coloured by sale status.
 */
public class HomePinGenerator implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final int COLOR_FOR_SALE = Color.rgb(0xD6, 0x1F, 0x1F);
    private static final int COLOR_RENTAL = Color.rgb(0x7A, 0x48, 0xD6);
    private static final int COLOR_SOLD = Color.rgb(0xE8, 0xA3, 0x17);
    private static final int COLOR_OTHER = Color.rgb(0x1E, 0x84, 0xC6);
    private static final int COLOR_VIEWED = Color.rgb(0x8C, 0x8C, 0x8C);
    private static final int COLOR_SELECTED = Color.rgb(0x2A, 0x2A, 0x33);

    /**
     * Sizes are multiplied by display density in drawDot and drawPill. The text size is also
     * multiplied by density, not by the scaled density, so the user's font-size setting does not
     * change the label.
     */
    private static final float DOT_SIZE_DP = 12f;
    private static final float PILL_HEIGHT_DP = 22f;
    private static final float PILL_PADDING_DP = 7f;
    private static final float TEXT_SIZE_SP = 12f;

    /**
     * The pin label for a home: its short price ("$350K", "$1.2M"), with "/mo" for rentals. Homes
     * without a price fall back to the Zestimate; an empty array when neither is known.
     */
    public String[] getPinText(Context context, HomeInfo home) {
        if (home == null) {
            return new String[0];
        }
        int price = home.getPrice();
        // A price of zero or less falls back to the Zestimate, and only when the home reports a
        // valid one.
        if (price <= 0 && home.hasValidZestimate()) {
            price = home.getZestimate();
        }
        if (price <= 0) {
            return new String[0];
        }
        String label = getShortPrice(price);
        // The "/mo" suffix follows the home's own sale status, even when getPinBitmap colours the
        // pin by the option's status.
        if (home.getSaleStatus() == SaleStatus.RENTAL) {
            label += "/mo";
        }
        return new String[] {label};
    }

    /** "$950", "$350K", "$1.2M". */
    static String getShortPrice(int price) {
        // For example, 2,000,000 gives 2.0, formatted as "2.0" and trimmed to "$2M"; 12,400,000 is
        // 10 or more, so "%.0f" gives "$12M".
        if (price >= 1_000_000) {
            double millions = price / 1_000_000d;
            String text = millions >= 10 ? String.format(Locale.US, "%.0f", millions)
                    : String.format(Locale.US, "%.1f", millions);
            if (text.endsWith(".0")) {
                text = text.substring(0, text.length() - 2);
            }
            return "$" + text + "M";
        } else if (price >= 1_000) {
            // For example, 350,400 rounds to 350 and gives "$350K"; 999,600 rounds to 1000, which
            // would read "$1000K", so it gives "$1M" instead.
            long thousands = Math.round(price / 1_000d);
            return thousands >= 1_000 ? "$1M" : "$" + thousands + "K";
        }
        // Prices under 1,000 show in full; getPinText only passes positive values here.
        return "$" + price;
    }

    /** Sale-status colour; grey once viewed, dark while selected. */
    public int getPinColor(SaleStatus saleStatus, boolean selected, boolean viewed) {
        // Selected beats viewed, and viewed beats the sale-status colour.
        if (selected) {
            return COLOR_SELECTED;
        }
        if (viewed) {
            return COLOR_VIEWED;
        }
        if (saleStatus == null) {
            return COLOR_OTHER;
        }
        switch (saleStatus) {
            // Foreclosed and pre-foreclosure homes share the for-sale colour.
            case FOR_SALE:
            case PENDING:
            case ABO:
            case FORECLOSED:
            case PRE_FORECLOSURE:
                return COLOR_FOR_SALE;
            case RENTAL:
                return COLOR_RENTAL;
            case RECENTLY_SOLD:
            case SOLD:
                return COLOR_SOLD;
            default:
                return COLOR_OTHER;
        }
    }

    /**
     * The small borderless pin drawn beside a home card's sale status: a dot in the sale-status
     * colour, dark while selected.
     *
     * @return a drawable resource id
     */
    public static int getCardBorderlessPinBitmap(MappableItem item, boolean selected) {
        // The groups here match getPinColor, but there is no viewed state; only selection
        // overrides the sale status.
        if (selected) {
            return R.drawable.card_pin_selected;
        }
        SaleStatus saleStatus = item != null ? item.getSaleStatus() : null;
        if (saleStatus == null) {
            return R.drawable.card_pin_other;
        }
        switch (saleStatus) {
            case FOR_SALE:
            case PENDING:
            case ABO:
            case FORECLOSED:
            case PRE_FORECLOSURE:
                return R.drawable.card_pin_for_sale;
            case RENTAL:
                return R.drawable.card_pin_rental;
            case RECENTLY_SOLD:
            case SOLD:
                return R.drawable.card_pin_sold;
            default:
                return R.drawable.card_pin_other;
        }
    }

    /** {@link #getCardBorderlessPinBitmap(MappableItem, boolean)} for an unselected card. */
    public static int getCardBorderlessPinBitmap(Context context, MappableItem item) {
        return getCardBorderlessPinBitmap(item, false);
    }

    /**
     * Draws the pin: a pill with the pin text when the option asks for a pill and the home has a
     * label, a round dot otherwise.
     */
    public Bitmap getPinBitmap(Context context, HomeInfo home, MapMarkerOption option, boolean viewed) {
        float density = context.getResources().getDisplayMetrics().density;
        // The option's sale status wins unless it is null or OTHER; in those cases the home's own
        // status is used.
        SaleStatus saleStatus = option.getSaleStatus() != null && option.getSaleStatus() != SaleStatus.OTHER
                ? option.getSaleStatus() : home.getSaleStatus();
        int color = getPinColor(saleStatus, option.isSelected(), viewed);

        String[] labels = getPinText(context, home);
        String label = labels.length > 0 ? labels[0] : null;
        // The option's extra text is added only after a price label, so that text alone never
        // produces a pill.
        if (option.getWowLabelText() != null && !option.getWowLabelText().isEmpty() && label != null) {
            label = label + " · " + option.getWowLabelText();
        }
        // A pill option without a label still falls back to a dot.
        if (option.getMapMarkerType() == MapMarkerType.PILL && label != null) {
            return drawPill(label, color, density);
        }
        return drawDot(color, density);
    }

    private Bitmap drawDot(int color, float density) {
        // At density 2.0 this makes a 24 px square; Math.max keeps it at least 1 px at tiny
        // densities.
        int size = Math.max(1, Math.round(DOT_SIZE_DP * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // A full-size white disc is drawn first and the coloured disc is inset by 1.5 dp on top of
        // it, which leaves a white ring; at density 2.0 the ring is 3 px wide.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - density * 1.5f, paint);
        return bitmap;
    }

    private Bitmap drawPill(String label, int color, float density) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TEXT_SIZE_SP * density);
        textPaint.setFakeBoldText(true);

        float padding = PILL_PADDING_DP * density;
        int height = Math.max(1, Math.round(PILL_HEIGHT_DP * density));
        // The width is never less than the height, so even a very short label gives a round shape.
        // At density 2.0 the height is 44 and the padding is 14, so a label 40 px wide gives a
        // width of 68.
        int width = Math.max(height, Math.round(textPaint.measureText(label) + 2 * padding));

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(color);
        RectF rect = new RectF(0, 0, width, height);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, fill);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean from the mid-height
        // centres the glyphs vertically.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        // The label is centred horizontally within the measured width, padding included.
        canvas.drawText(label, (width - textPaint.measureText(label)) / 2f, baseline, textPaint);
        return bitmap;
    }
}
