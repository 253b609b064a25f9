/*
 * Renders one attachment as a row: its name, a short file-type badge coloured by type, an optional
 * delete icon, an optional rejection reason and an optional status chip. The view inflates its
 * layout into itself once at construction and keeps the binding, and setAttachment then writes
 * each part from an AttachmentRowItem. The badge text and both type colours come from the same
 * trimming of the file type, so "application/pdf" and "pdf" both get the PDF styling. Status codes
 * above zero are turned into chip text and a colour state through AttachmentStatus.
 */
package mobi.ixtevan.raylibrary.customviews.attachmentsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.databinding.ViewAttachmentRowBinding;
import mobi.ixtevan.raylibrary.features.invoices.model.AttachmentStatus;
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState;
import mobi.ixtevan.raylibrary.utils.kotlin.ExtensionFunctionsKt;

public class AttachmentRowView extends ConstraintLayout {

    /**
     * Set by init in every constructor, so it is non-null once construction finishes; every setter
     * writes through it.
     */
    private ViewAttachmentRowBinding binding;

    public AttachmentRowView(Context context) {
        super(context);
        init();
    }

    public AttachmentRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttachmentRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Passing this with true makes the inflated layout the view's own children.
        binding = ViewAttachmentRowBinding.inflate(LayoutInflater.from(getContext()),this,true);
    }

    /**
     * Read-only variant: the delete icon is hidden and its click listener cleared, because
     * deleteVisible is false and the callback is null.
     */
    public void setAttachment(AttachmentRowItem attachmentItem, boolean removeBackground) {
       setAttachment(attachmentItem,false,removeBackground,null);
    }

    public void setAttachment(AttachmentRowItem attachment, boolean deleteVisible, boolean removeBackground, AttachmentRowCallback callback) {
        // A null attachment leaves whatever the row showed before unchanged.
        if (attachment != null) {
            // Only the true case changes anything; false keeps the background and divider
            // visibility the layout already has, which is what a fresh row starts with.
            if (removeBackground) {
                binding.container.setBackgroundDrawable(null);
                binding.itemDivider.setVisibility(VISIBLE);
            }

            binding.attachmentNameText.setText(attachment.getFileName());
            binding.attachmentTypeText.setText(getAttachmentDisplayFileType(attachment));
            setAttachmentTypeBackgroundColor(binding.attachmentIconCard, attachment.getFileType());
            setAttachmentTypeTextColor(binding.attachmentTypeText, attachment.getFileType());

            // Both conditions are needed, since a visible icon with no callback would have nothing
            // to call. Clearing the listener in the else branch keeps a reused row from calling an
            // earlier callback.
            if(deleteVisible && callback != null){
                binding.deleteImage.setVisibility(VISIBLE);

                binding.deleteImage.setOnClickListener(view -> callback.onRemoveClicked());

            }else{
                binding.deleteImage.setVisibility(GONE);
                binding.deleteImage.setOnClickListener(null);
            }

            // Only null hides the reason; an empty string still shows the label with blank text.
            if (attachment.getRejectionReason() != null) {
                binding.rejectionReasonText.setText(attachment.getRejectionReason());
                binding.rejectionReasonText.setVisibility(VISIBLE);
                binding.rejectionReasonLabelText.setVisibility(VISIBLE);
            } else {
                binding.rejectionReasonText.setVisibility(GONE);
                binding.rejectionReasonLabelText.setVisibility(GONE);
            }

            // Zero and negative codes mean no chip. For example, status 0 hides the chip, while
            // any positive code is looked up in setAttachmentStatus.
            if(attachment.getStatus() > 0){
                setAttachmentStatus(attachment.getStatus());
            }else{
                binding.attachmentStatusChip.setVisibility(GONE);
            }
        }
    }

    private void setAttachmentStatus(int status){
        Chip chip = binding.attachmentStatusChip;
        Context ctx = chip.getContext();
        AttachmentStatus attachmentStatus = AttachmentStatus.fromInt(status);
        // Statuses are grouped by colour: the failure group uses ERROR, the collection group
        // SUCCESS and PENDING WARNING, and within a group only the text differs.
        switch (attachmentStatus){
            case FAILED,REJECTED,COLLECTION_FAILED -> {
                if(attachmentStatus == AttachmentStatus.COLLECTION_FAILED){
                    chip.setText(ctx.getString(R.string.collection_failed));
                }else  if(attachmentStatus == AttachmentStatus.FAILED){
                    chip.setText(ctx.getString(R.string.failed));
                }else{
                    chip.setText(ctx.getString(R.string.rejected));
                }
                ExtensionFunctionsKt.setColorState(chip, ColorState.ERROR);
            }
            case AWAITING_COLLECTION, COLLECTED -> {
                if(attachmentStatus == AttachmentStatus.AWAITING_COLLECTION){
                    chip.setText(ctx.getString(R.string.awaiting_collection));
                }else{
                    chip.setText(ctx.getString(R.string.collected));
                }
                ExtensionFunctionsKt.setColorState(chip, ColorState.SUCCESS);
            }
            case PENDING -> {
                chip.setText(ctx.getString(R.string.pending));
                ExtensionFunctionsKt.setColorState(chip, ColorState.WARNING);
            }
        }

        // Made visible after the text and colour are set, which undoes a GONE left by an earlier
        // call with status 0.
        chip.setVisibility(VISIBLE);

    }

    private String getAttachmentDisplayFileType(AttachmentRowItem attachment) {
        return getFileTypeTrimmed(attachment.getFileType());
    }

    /**
     * Shared by the badge text and both colour pickers. Null gives "File". A value with a slash
     * keeps the part after the first slash, upper-cased, so "image/png" gives "PNG". A value
     * without a slash is returned as is, so "pdf" stays lower case.
     */
    private String getFileTypeTrimmed(String str) {
        if (str == null) {
            return "File";
        }

        return str.contains("/") ? str.split("/")[1].toUpperCase() : str;
    }

    private void setAttachmentTypeBackgroundColor(MaterialCardView card, String fileType) {
        fileType = getFileTypeTrimmed(fileType);
        // Lower-casing lets "PDF" from a content type and a plain "pdf" reach the same case.
        switch ((fileType.toLowerCase())) {
            case "pdf":
                // PDF cards take the theme's error container colour, which pairs with the ERROR
                // text colour set for PDFs below.
                card.setCardBackgroundColor(MaterialColors.getColor(card,R.attr.colorErrorContainer));
                break;
            default:
                // Non-PDF types use the card background setter, as the PDF case does.
                card.setCardBackgroundColor(MaterialColors.getColor(card, R.attr.colorSecondaryContainer));
        }
    }

    private void setAttachmentTypeTextColor(TextView textView, String fileType) {
        fileType = getFileTypeTrimmed(fileType);
        switch ((fileType.toLowerCase())) {
            case "pdf":
                ExtensionFunctionsKt.setTextColorFromState(textView, ColorState.ERROR);
                break;
            default:
                // Non-PDF text uses the colour meant to sit on the secondary container, matching
                // the card background chosen for the same types.
                textView.setTextColor(MaterialColors.getColor(textView, R.attr.colorOnSecondaryContainer));
        }
    }
}
