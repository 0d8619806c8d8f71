/*
 * Static data binding adapters that turn money amounts, change rates, ranks, read states and
 * charge-mode codes into text, colours, icons and visibility. Every money attribute ends in
 * setAmount and formatMoney, so the number format lives in one place, and the many attribute names
 * are aliases for layouts that spell them differently. No adapter keeps state; each call sets the
 * view from its arguments alone.
 */
package com.drasazo.veldafen.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import app.constants.ClinicDisplayUtils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;
import com.drasazo.veldafen.widget.PercentBar;

import java.util.Locale;

/**
 * Binding adapters of the cash-flow, expenditure, arrears, performance and aggregation-code screens
 * of the digital operation module.
 */
public class CashFlowBindingAdapter {

    /**
     * Two decimals with a '.' separator whatever the device locale; withSymbol puts "¥" in front,
     * so 12.5 gives "¥12.50" or "12.50".
     */
    private static String formatMoney(double money, boolean withSymbol) {
        // Rounds to two places, so 3.456 gives "3.46"; a negative value keeps its minus sign after
        // the symbol, so -5 with withSymbol gives "¥-5.00".
        String text = String.format(Locale.CHINA, "%.2f", money);
        return withSymbol ? "¥" + text : text;
    }

    /**
     * requireAll defaults to true, so this adapter applies only where a layout sets both amount
     * and withSymbol; the same holds for every two-attribute money alias below.
     */
    @BindingAdapter(value = {"amount", "withSymbol"})
    public static void setAmount(TextView textView, double amount, boolean withSymbol) {
        textView.setText(formatMoney(amount, withSymbol));
    }

    /**
     * amountText, bindAmount, bindMoney, money, chargedMoney and income all delegate straight to
     * setAmount, so their output is identical and a change in formatMoney reaches every one of
     * them.
     */
    @BindingAdapter(value = {"amountText", "withSymbol"})
    public static void setAmountText(TextView textView, double amount, boolean withSymbol) {
        setAmount(textView, amount, withSymbol);
    }

    @BindingAdapter(value = {"bindAmount", "withSymbol"})
    public static void bindAmount(TextView textView, double amount, boolean withSymbol) {
        setAmount(textView, amount, withSymbol);
    }

    @BindingAdapter(value = {"bindMoney", "withSymbol"})
    public static void bindMoney(TextView textView, double money, boolean withSymbol) {
        setAmount(textView, money, withSymbol);
    }

    @BindingAdapter(value = {"money", "withSymbol"})
    public static void setMoney(TextView textView, double money, boolean withSymbol) {
        setAmount(textView, money, withSymbol);
    }

    @BindingAdapter(value = {"chargedMoney", "withSymbol"})
    public static void showChargedMoney(TextView textView, double money, boolean withSymbol) {
        setAmount(textView, money, withSymbol);
    }

    @BindingAdapter(value = {"income", "withSymbol"})
    public static void showIncome(TextView textView, double income, boolean withSymbol) {
        setAmount(textView, income, withSymbol);
    }

    /**
     * Income with its share after it, e.g. "¥1200.00（35%）". An empty share shows the income only.
     */
    @BindingAdapter(value = {"incomePercent", "incomeTotal"})
    public static void setIncomeText(TextView textView, String percent, double incomeTotal) {
        // The symbol is always added here, unlike the money aliases where withSymbol decides, and
        // the share is shown exactly as passed, with no % sign added by this code.
        String income = formatMoney(incomeTotal, true);
        textView.setText(TextUtils.isEmpty(percent) ? income : income + "（" + percent + "）");
    }

    /**
     * A negative balance is shown in orange-red, any other in black.
     */
    @BindingAdapter("balance")
    public static void setBalance(TextView textView, double balance) {
        // Only the colour is set; the text is left untouched. Zero is not below 0, so a balance of
        // 0.00 is black.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                balance < 0 ? R.color.global_orange_FF4F28 : R.color.global_black));
    }

    /**
     * Colours a change rate: a rise orange-red, a fall green, no change black.
     */
    @BindingAdapter("rateValue")
    public static void bindValue(TextView textView, double rate) {
        // Only an exact 0.0 is black, so a rate of 0.0001 is already orange-red; the green is a
        // literal hex colour, not a resource.
        if (rate > 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.global_orange_FF4F28));
        } else if (rate < 0) {
            textView.setTextColor(Color.parseColor("#31D09F"));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.global_black));
        }
    }

    /**
     * Ranks 1 to 3 get their medal; any other rank leaves the place empty but keeps its space.
     */
    @BindingAdapter("rankIcon")
    public static void setRankIcon(ImageView imageView, int rankIndex) {
        // Rank 0 or 4 falls to default, which clears the drawable as well as hiding it so an
        // earlier medal cannot linger, then returns early to skip the VISIBLE below.
        switch (rankIndex) {
            case 1:
                imageView.setImageResource(R.drawable.svg_rank_first);
                break;
            case 2:
                imageView.setImageResource(R.drawable.svg_rank_second);
                break;
            case 3:
                imageView.setImageResource(R.drawable.svg_rank_third);
                break;
            default:
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.INVISIBLE);
                return;
        }
        // Reached only for ranks 1 to 3; needed because an earlier call with another rank may have
        // left the view INVISIBLE.
        imageView.setVisibility(View.VISIBLE);
    }

    @BindingAdapter("percent")
    public static void setPercent(PercentBar percentBar, int percent) {
        // The value is passed on without clamping, so a percent outside 0 to 100 reaches
        // PercentBar as it is; showPercent below does the same under another attribute.
        percentBar.setPercent(percent);
    }

    @BindingAdapter("showPercent")
    public static void showPercent(PercentBar percentBar, int percent) {
        percentBar.setPercent(percent);
    }

    /**
     * An unread report shows a dot badge; a read one hides it.
     */
    @BindingAdapter("readState")
    public static void bindReadState(MaterialBadgeTextView badge, boolean read) {
        if (read) {
            badge.hideBadge();
            badge.setVisibility(View.GONE);
        } else {
            badge.setDotMode();
            badge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Charge modes as ClinicDisplayUtils knows them; an unknown mode is shown as it is.
     */
    private static String getChargeWayName(String chargeWay) {
        // A switch on a null String throws NullPointerException, so null returns first and later
        // clears the text; an unlisted code such as "3" comes back unchanged as "3".
        if (chargeWay == null) {
            return null;
        }
        switch (chargeWay) {
            case "1": return "现金";
            case "5": return "医保卡";
            case "6": return "会员卡";
            case "8": return "其他";
            default: return chargeWay;
        }
    }

    private static void showChargeWayIcon(ImageView imageView, String chargeWay) {
        // Null is turned into "" so getChargeTypeIcon never receives null; which icon it gives for
        // "" or an unknown code is decided there.
        imageView.setImageResource(ClinicDisplayUtils.getChargeTypeIcon(chargeWay == null ? "" : chargeWay));
    }

    /**
     * The row of a way is shown only when there is a way to show.
     */
    @BindingAdapter("wayLayout")
    public static void bindWayLayout(View layout, String chargeWay) {
        // TextUtils.isEmpty is true for null and "", so either hides the row with GONE and frees
        // its space.
        layout.setVisibility(TextUtils.isEmpty(chargeWay) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("wayContainer")
    public static void bindContainer(View layout, String chargeWay) {
        bindWayLayout(layout, chargeWay);
    }

    /**
     * wayIcon, wayIconById and chargedWayIcon all end in showChargeWayIcon and differ only in
     * attribute name, as wayContainer does from wayLayout.
     */
    @BindingAdapter("wayIcon")
    public static void bindWayIcon(ImageView imageView, String chargeWay) {
        showChargeWayIcon(imageView, chargeWay);
    }

    @BindingAdapter("wayIconById")
    public static void bindIcon(ImageView imageView, String chargeWay) {
        showChargeWayIcon(imageView, chargeWay);
    }

    @BindingAdapter("chargedWayIcon")
    public static void loadChargedWayIcon(ImageView imageView, String chargeWay) {
        showChargeWayIcon(imageView, chargeWay);
    }

    @BindingAdapter("wayName")
    public static void bindWayName(TextView textView, String chargeWay) {
        // Unlike bindName, this always overwrites, so a server-given name already on the view is
        // replaced by the mapped name.
        textView.setText(getChargeWayName(chargeWay));
    }

    /**
     * Runs after the server's name was set on the same view; it fills in the mode's name only
     * where the server sent none.
     */
    @BindingAdapter("wayNameById")
    public static void bindName(TextView textView, String chargeWay) {
        // isEmpty covers a null text too, so only an empty view is filled; text of any kind, even
        // a single space, is kept.
        if (TextUtils.isEmpty(textView.getText())) {
            textView.setText(getChargeWayName(chargeWay));
        }
    }

    /**
     * The name the server gave wins, then the mode's own name, then the type.
     */
    @BindingAdapter(value = {"chargedWayType", "chargedWayName", "chargedWayId"})
    public static void showChargedWayInfo(TextView textView, String type, String name, String id) {
        // E.g. name "" and id "6" take the second branch and show 会员卡; with name and id both
        // empty, type is shown as given, and a null type clears the text.
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        } else if (!TextUtils.isEmpty(id)) {
            textView.setText(getChargeWayName(id));
        } else {
            textView.setText(type);
        }
    }
}
