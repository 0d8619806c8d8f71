/*
 * Binds message beans into two card layouts. View type 2 is an operation report card, styled by a
 * report type read from the bean's JSON metadata. Every other view type is a message card with an
 * unread dot, an optional thumbnail and body text. Before layout, the body is measured off-screen
 * with a StaticLayout at a fixed width. When it runs past two lines it is folded to two lines with
 * an ellipsis, and the fold decision is written back onto the bean through setContentFold. Phone
 * numbers in the body become tel: links.
 */
package com.drasazo.veldafen.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PlatformMenuRespBean;
import com.drasazo.veldafen.bean.SpecificMessageListRespBean;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

import java.util.List;
import java.util.regex.Pattern;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * @description：分类消息适配器
 **/
public class SpecificTypeMessageAdapter extends BaseMultiItemQuickAdapter<SpecificMessageListRespBean, BaseViewHolder> {


    /**
     * Matches three phone number shapes. The first two are a 0 plus two digits, a hyphen and eight
     * digits, or a 0 plus three digits, a hyphen and seven or eight digits, each with an optional
     * hyphen and a one-to-four digit extension. The third is an 11-digit number starting with 1.
     * For example, "0123-4567890-12" fails the first form at the fourth character and matches the
     * second form with extension "12".
     */
    public static final String PHONE_PATTERN = "(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)|1\\d{10}";


    /**
     * A measured line count above this folds the body. Folded text is shown in exactly this many
     * lines, ending in an ellipsis.
     */
    public static final int MAX_FOLDED_LINES = 2;
    /**
     * Width in dp used for the off-screen measurement. It is converted to pixels on every bind,
     * and the line count only agrees with what is drawn if the text view really is this wide.
     */
    public static final int CONTENT_WIDTH_DP = 284;

    /**
     * Item type 1 maps to the message layout and 2 to the operation report layout; each bean's
     * item type picks the layout, and convert tests the same number 2.
     */
    public SpecificTypeMessageAdapter(@Nullable List<SpecificMessageListRespBean> data) {
        super(data);
        addItemType(1, R.layout.item_specific_message_layout);
        addItemType(2, R.layout.item_clinic_operation_report);
    }


    /**
     * Builds a layout with the deprecated StaticLayout constructor, copying spacing, font padding
     * and ellipsize from the view and using the full width as the ellipsize width.
     */
    private static StaticLayout createStaticLayout(TextView textView, int width) {
        //noinspection deprecation
        return new StaticLayout(textView.getText(), 0, textView.getText().length(),
                textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(), textView.getEllipsize(), width);
    }

    /**
     * Lays out the view's current text at the given pixel width, copying spacing, padding, break
     * strategy and hyphenation so the line count matches the TextView's own wrapping;
     * StaticLayout.Builder needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout buildStaticLayout(TextView textView, int width) {
        // getMaxLines returns -1 when the height limit was set in pixels rather than lines, and
        // that case is measured as unlimited.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                        textView.getText(), 0, textView.getText().length(),
                        textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());

        // Justification mode exists only from API 26, so it is copied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }

        // An ellipsis is applied only when the view has an ellipsize mode and no key listener,
        // that is, when it is not editable.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(width);
        }

        return builder.build();
    }

    /**
     * Returns the line count of the text at the given width, capped at the view's max lines.
     * Compound padding, meaning padding plus drawable space on both sides, is subtracted so only
     * the text area is measured. Example: 852 px with 24 px of left and right compound padding
     * measures at 828 px. Text wrapping to 5 lines returns 5 when max lines is unlimited, and 2
     * when max lines is 2.
     */
    private static int getLimitedLineCount(TextView textView, int width) {
        int padding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
        StaticLayout staticLayout = buildStaticLayout(textView, width - padding);

        int lines = staticLayout.getLineCount();

        int maxLines = textView.getMaxLines();
        return maxLines > lines ? lines : maxLines;
    }

    /**
     * Gives the card the annual report look with an empty type label. The switch cases set the
     * same five properties, so a recycled card never keeps another type's styling.
     */
    private static void bindDefaultReport(BaseViewHolder baseViewHolder) {
        baseViewHolder.setBackgroundResource(R.id.operation_report_rl, R.drawable.shape_annual_report_top_bg);

        baseViewHolder.setImageResource(R.id.operation_report_bg, R.mipmap.annual_report);
        baseViewHolder.setImageResource(R.id.operation_report_icon, R.mipmap.annual_report_icon);
        baseViewHolder.setText(R.id.operation_type_tv, "");
        baseViewHolder.setTextColor(R.id.operation_type_tv, Color.parseColor("#FF8500"));
        baseViewHolder.setBackgroundResource(R.id.operation_view_tv, R.drawable.layer_annual_report_check_button_bg);
    }

    private void bindMessageItem(BaseViewHolder base_viewHolder, SpecificMessageListRespBean item) {
        base_viewHolder.setText(R.id.pure_message_create_time_tv, item.getCreateTime());
        base_viewHolder.setText(R.id.pure_message_title_tv, item.getMessageTitle());

        // The badge is set on every bind, hidden or in dot mode, so a recycled row never shows a
        // stale unread state.
        MaterialBadgeTextView messageTitleUnreadTv = base_viewHolder.getView(R.id.pure_message_title_unread_tv);
        if (item.isRead()) {//消息已读，未读点消失
            messageTitleUnreadTv.hideBadge();
        } else {//消息未读，未读点显示
            messageTitleUnreadTv.setDotMode();
        }

        ImageView messageIconImageView = base_viewHolder.getView(R.id.image_message_icon_iv);
        // With no thumbnail the icon is removed from layout. Otherwise the stored value is turned
        // into a view URL by ImageUtil and loaded with Glide, showing the launcher logo if loading
        // fails.
        if (TextUtils.isEmpty(item.getThumbnail())) {
            base_viewHolder.setGone(R.id.image_message_icon_iv, true);
        } else {
            base_viewHolder.setVisible(R.id.image_message_icon_iv, true);
            String avatarUrl = ImageUtil.buildOssViewUrl(item.getThumbnail());
            Glide.with(getContext()).load(avatarUrl).error(R.mipmap.launcher_logo).into(messageIconImageView);
        }

        TextView expandableTextView = base_viewHolder.getView(R.id.expandable_text);
        // The digest is preferred; the full content is used only when the digest is null or empty.
        String content = item.getMessageDigest();
        if (TextUtils.isEmpty(content)) {
            content = item.getMessageContent();
        }
        if (TextUtils.isEmpty(content)) {
            expandableTextView.setText("");
        } else {
            // HTML parsing would collapse raw newlines into spaces, so they are turned into <br />
            // tags first.
            expandableTextView.setText(HtmlCompat.fromHtml(content.replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }

        // Reset before measuring because a recycled view may still hold the two-line limit of a
        // folded row. buildStaticLayout copies the view's max lines, so without this reset a long
        // body would measure as 2 lines and never fold.
        expandableTextView.setMaxLines(Integer.MAX_VALUE);

        // Example: a body that wraps to 5 lines at the converted width gives 5, which exceeds 2,
        // so the row folds; a body of 2 lines gives 2 and stays open.
        int maxLines = getLimitedLineCount(expandableTextView, UiUtil.dpToPx(getContext(), CONTENT_WIDTH_DP));
        // Message types 3, 4 and 5 are compared through their string form. For these the detail
        // row is shown whether or not the body folds.
        if ("3".equals(String.valueOf(item.getMessageType())) || "4".equals(String.valueOf(item.getMessageType())) || "5".equals(String.valueOf(item.getMessageType()))) {
            base_viewHolder.setVisible(R.id.linked_message_detail_rl, true);
            if (maxLines > MAX_FOLDED_LINES) {//关联消息，默认展示2行，消息详情查看按钮显示
                expandableTextView.setMaxLines(MAX_FOLDED_LINES);
                expandableTextView.setLines(MAX_FOLDED_LINES);
                expandableTextView.setEllipsize(TextUtils.TruncateAt.END);
                item.setContentFold(true);
            } else {
                item.setContentFold(false);
                expandableTextView.setMaxLines(Integer.MAX_VALUE);
            }
        } else {
            if (maxLines > MAX_FOLDED_LINES) {//普通消息，默认展示2行，消息详情查看按钮显示
                item.setContentFold(true);
                base_viewHolder.setVisible(R.id.linked_message_detail_rl, true);
                expandableTextView.setMaxLines(MAX_FOLDED_LINES);
                expandableTextView.setLines(MAX_FOLDED_LINES);
                expandableTextView.setEllipsize(TextUtils.TruncateAt.END);
            } else {//普通消息，内容行数刚好占满1-2行时，消息详情查看按钮隐藏
                item.setContentFold(false);
                expandableTextView.setMaxLines(Integer.MAX_VALUE);
                base_viewHolder.setGone(R.id.linked_message_detail_rl, true);
            }
        }

        //设置消息内容中的电话号码，可点击拨电
        Pattern pattern = Pattern.compile(PHONE_PATTERN);
        // Runs after the final setText so matches in the displayed text are found. Each match
        // becomes a link whose URL is "tel:" followed by the matched number.
        Linkify.addLinks(expandableTextView, pattern, "tel:");
        //设置链接文字的颜色为当前应用主题色
        expandableTextView.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
    }

    /**
     * Fills the operation report card: create time, description rendered from HTML, and styling
     * chosen by the report type found in the JSON metadata.
     */
    private void bindOperationItem(BaseViewHolder base_viewHolder, SpecificMessageListRespBean item) {
        base_viewHolder.setText(R.id.pure_message_create_time_tv, item.getCreateTime());
        base_viewHolder.setText(R.id.operation_description_tv, Html.fromHtml(item.getMessageContent()));

        String messageMetadata = item.getMessageMetadata();
        PlatformMenuRespBean platformMenuRespBean;
        // Malformed JSON is logged and treated as absent metadata, so the card still gets the
        // default styling.
        try {
            platformMenuRespBean = new Gson().fromJson(messageMetadata, PlatformMenuRespBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            platformMenuRespBean = null;
        }

        // A missing bean, a missing ext object or a null report type all fall back to the default
        // styling.
        if (platformMenuRespBean == null || platformMenuRespBean.getExt() == null
                || platformMenuRespBean.getExt().getReportType() == null) {
            bindDefaultReport(base_viewHolder);
        } else {
            String reportType = platformMenuRespBean.getExt().getReportType();
            // Each recognised type sets the card background, both images, the label text, its
            // colour parsed from a hex string, and the button background. String switch matching
            // is case-sensitive, so "Month" reaches the default branch.
            switch (reportType) {
                case "month": {
                    base_viewHolder.setBackgroundResource(R.id.operation_report_rl, R.drawable.shape_monthly_report_top_bg);

                    base_viewHolder.setImageResource(R.id.operation_report_bg, R.mipmap.monthly_report);
                    base_viewHolder.setImageResource(R.id.operation_report_icon, R.mipmap.monthly_report_icon);
                    base_viewHolder.setText(R.id.operation_type_tv, "经营月报");
                    base_viewHolder.setTextColor(R.id.operation_type_tv, Color.parseColor("#BB74DC"));
                    base_viewHolder.setBackgroundResource(R.id.operation_view_tv, R.drawable.layer_monthly_report_check_button_bg);
                }
                break;
                case "year": {
                    base_viewHolder.setBackgroundResource(R.id.operation_report_rl, R.drawable.shape_annual_report_top_bg);

                    base_viewHolder.setImageResource(R.id.operation_report_bg, R.mipmap.annual_report);
                    base_viewHolder.setImageResource(R.id.operation_report_icon, R.mipmap.annual_report_icon);
                    base_viewHolder.setText(R.id.operation_type_tv, "经营年报");
                    base_viewHolder.setTextColor(R.id.operation_type_tv, Color.parseColor("#FF8500"));
                    base_viewHolder.setBackgroundResource(R.id.operation_view_tv, R.drawable.layer_annual_report_check_button_bg);
                }
                break;
                case "week": {
                    base_viewHolder.setBackgroundResource(R.id.operation_report_rl, R.drawable.shape_weekly_report_top_bg);

                    base_viewHolder.setImageResource(R.id.operation_report_bg, R.mipmap.weekly_report);
                    base_viewHolder.setImageResource(R.id.operation_report_icon, R.mipmap.weekly_report_icon);
                    base_viewHolder.setText(R.id.operation_type_tv, "经营周报");
                    base_viewHolder.setTextColor(R.id.operation_type_tv, Color.parseColor("#8787FF"));
                    base_viewHolder.setBackgroundResource(R.id.operation_view_tv, R.drawable.layer_weekly_report_check_button_bg);
                }
                break;
                case "quarter": {
                    base_viewHolder.setBackgroundResource(R.id.operation_report_rl, R.drawable.shape_quarterly_report_top_bg);

                    base_viewHolder.setImageResource(R.id.operation_report_bg, R.mipmap.quarterly_report);
                    base_viewHolder.setImageResource(R.id.operation_report_icon, R.mipmap.quarterly_report_icon);
                    base_viewHolder.setText(R.id.operation_type_tv, "经营季报");
                    base_viewHolder.setTextColor(R.id.operation_type_tv, Color.parseColor("#4A99FF"));
                    base_viewHolder.setBackgroundResource(R.id.operation_view_tv, R.drawable.layer_quarterly_report_check_button_bg);
                }
                break;
                default:
                    // Unrecognised report types, including an empty string, use the default
                    // styling.
                    bindDefaultReport(base_viewHolder);
                    break;
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder base_viewHolder, SpecificMessageListRespBean item) {
        // Type 2 gets the operation card; any other view type, including 1, is bound as a message
        // card.
        int viewType = base_viewHolder.getItemViewType();
        if (viewType != 2) {
            bindMessageItem(base_viewHolder, item);
        } else {
            bindOperationItem(base_viewHolder, item);
        }
    }

}
