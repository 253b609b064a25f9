/*
 * Fills a container with one AttachmentRowView per attachment and opens an attachment through
 * AttachmentHandler when its row is tapped. Before each row is built, the item's file type is
 * normalized in place, either from the URL's extension or by collapsing a content type to a short
 * name. Below Android 13 (TIRAMISU) a tap first checks the storage permissions; on 13 and later it
 * opens directly. The two fill methods differ in how a missing permission is handled:
 * setAttachments asks the activity and stops there, while setAttachmentsWithSelfCallback registers
 * this view as the permission callback and stores the tapped item in pendingItem and
 * pendingInterface, so that onPermissionsGranted can open it.
 */
package mobi.ixtevan.raylibrary.customviews.attachmentsview;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import mobi.ixtevan.raylibrary.AttachmentHandler;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.system_permissions.OnRayPermissionsCallback;
import mobi.ixtevan.raylibrary.data.system_permissions.RayDeniedPermission;
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility;
import mobi.ixtevan.raylibrary.databinding.ViewAttachmentsBinding;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;
import mobi.ixtevan.raylibrary.utils.S;

public class AttachmentsView extends LinearLayout implements OnRayPermissionsCallback {

    /**
     * Request code sent with each permission request made here; onPermissionsGranted opens the
     * pending item only for this code.
     */
    public static final int RC_OPEN_ATTACHMENT_PERMISSION = 91;
    private ViewAttachmentsBinding binding;

    /**
     * Checked and requested only when the device runs below TIRAMISU.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public AttachmentsView(Context context) {
        super(context);
        init();
    }

    public AttachmentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttachmentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewAttachmentsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setAttachments(RayBaseActivity activity, List<? extends AttachmentRowItem> attachments, boolean removeAttachmentRowBackground, DownloadingInterface downloadingInterface) {
        // A null or empty list hides the container but leaves any rows from an earlier call inside
        // it.
        if (attachments != null && !attachments.isEmpty()) {
            binding.attachmentsContainer.setVisibility(View.VISIBLE);
            // Clearing first makes each call replace the rows instead of appending to them.
            binding.attachmentsContainer.removeAllViews();

            //Prepare margins
            ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            //set margins for param
            param.setMargins(0, 0, 0, S.utils.dipToPixels(getContext(), 12));

            for (AttachmentRowItem attachment : attachments) {
                // Runs before setAttachment so the badge and colours see the normalized type. The
                // item itself is modified, so callers holding the same object also see the new
                // type.
                fixAttachmentType(attachment);
                AttachmentRowView attachmentRow = new AttachmentRowView(getContext());
                attachmentRow.setAttachment(attachment, removeAttachmentRowBackground);
                // The lambda captures this row's attachment and the shared downloadingInterface,
                // so each row opens its own item.
                attachmentRow.setOnClickListener(v -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || RayPermissionsUtility.checkIfPermissionsGranted(getContext(), permissions)) {
                        (new AttachmentHandler(downloadingInterface)).openAttachment(getContext(), attachment);
                    } else {
                        // Without an activity the tap is ignored. With one, the permissions are
                        // requested, and this tap does not open the file.
                        if (activity != null) {
                            activity.requestPermissions(RC_OPEN_ATTACHMENT_PERMISSION, permissions);
                        }
                    }
                });
                // One params object with the bottom margin computed above is set on every row that
                // keeps its background. Rows without a background get no margin and are separated
                // by the divider AttachmentRowView shows in that mode.
                if (!removeAttachmentRowBackground) {
                    attachmentRow.setLayoutParams(param);
                }
                binding.attachmentsContainer.addView(attachmentRow);
            }
        } else {
            binding.attachmentsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Together with pendingItem, holds the most recent tap that was waiting on permission, and a
     * later tap overwrites both. They are written only by setAttachmentsWithSelfCallback's click
     * handler and read in onPermissionsGranted.
     */
    private DownloadingInterface pendingInterface;
    private AttachmentRowItem pendingItem;

    public void setAttachmentsWithSelfCallback(RayBaseActivity activity, List<? extends AttachmentRowItem> attachments, boolean removeAttachmentRowBackground, DownloadingInterface downloadingInterface) {
        if (attachments != null && !attachments.isEmpty()) {
            binding.attachmentsContainer.setVisibility(View.VISIBLE);
            binding.attachmentsContainer.removeAllViews();

            //Prepare margins
            ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            //set margins for param
            param.setMargins(0, 0, 0, S.utils.dipToPixels(getContext(), 12));

            for (AttachmentRowItem attachment : attachments) {
                fixAttachmentType(attachment);
                AttachmentRowView attachmentRow = new AttachmentRowView(getContext());
                attachmentRow.setAttachment(attachment, removeAttachmentRowBackground);
                attachmentRow.setOnClickListener(v -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (!RayPermissionsUtility.checkIfPermissionsGranted(getContext(), permissions)) {
                            if (activity != null) {
                                // Inside the lambda, this is the AttachmentsView, so the result
                                // comes back to this view's OnRayPermissionsCallback methods.
                                activity.requestPermissionsOutsideRayBaseActivity(this, RC_OPEN_ATTACHMENT_PERMISSION, permissions);
                                // Saved so onPermissionsGranted can finish this tap; they are set
                                // only when an activity made the request.
                                this.pendingInterface = downloadingInterface;
                                this.pendingItem = attachment;
                            }
                            // Returns whether or not a request was made, so the open below runs
                            // only when permission is already held or not needed.
                            return;
                        }
                    }

                    (new AttachmentHandler(downloadingInterface)).openAttachment(getContext(), attachment);
                });
                if (!removeAttachmentRowBackground) {
                    attachmentRow.setLayoutParams(param);
                }
                binding.attachmentsContainer.addView(attachmentRow);
            }
        } else {
            binding.attachmentsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The attachment file types have not been committed to a single approach so we need to deal with a few things here
     * In one case, the type is part of the url, such as ".png"
     * In another it's set with a contentType i.e. "image/png"
     * So do detection here and fix for it when needed
     *
     * @param attachment AttachmentRowItem
     */
    private void fixAttachmentType(AttachmentRowItem attachment) {
        // A null item is skipped, and the row that follows still gets the null.
        if (attachment == null) {
            return;
        }

        // With no type but a URL, the text after the last dot of the last path segment is used,
        // e.g. "files/report.pdf" gives "pdf"; a URL without an extension leaves the type empty.
        if (TextUtils.isEmpty(attachment.getFileType()) && !TextUtils.isEmpty(attachment.getUrl())) {
            // Reached only when the type is null or empty and a URL exists. The last path segment
            // excludes any query string, so "files/report.pdf?x=1" yields "report.pdf".
            String lastSegment = Uri.parse(attachment.getUrl()).getLastPathSegment();
            // A missing segment or a name with no dot gives -1, which leaves the type untouched.
            int dot = lastSegment != null ? lastSegment.lastIndexOf('.') : -1;
            if (dot >= 0) {
                String rawType = lastSegment.substring(dot + 1);
                // A trailing dot, as in "report.", gives an empty extension, which is skipped.
                if (!TextUtils.isEmpty(rawType)) {
                    attachment.setFileType(rawType);
                }
            }
            // The extension is stored as found and not passed through getSimplifiedType, so
            // "report.docx" keeps "docx" rather than becoming "doc".
            return;
        }

        //Fix when content type is being used
        if (attachment.getFileType() != null && attachment.getFileType().contains("/")) {
            // Only types containing a slash are simplified, so a plain value such as "docx"
            // already on the item is left alone. For example, "image/jpeg" becomes "jpg".
            attachment.setFileType(getSimplifiedType(attachment.getFileType()));
        }
    }

    /**
     * Simplify the type so we have as few things as possible to deal with
     */
    private String getSimplifiedType(String rawContentType) {

        if (!TextUtils.isEmpty(rawContentType)) {
            // Matching ignores case through lower-casing. Both content types and bare extensions
            // are listed, so either form maps to the same short name.
            switch (rawContentType.toLowerCase()) {
                case "application/zip", "zip" -> {
                    return "zip";
                }
                case "application/pdf", "pdf" -> {
                    return "pdf";
                }
                // Spreadsheets and CSV share one name, so "text/csv" gives "xls".
                case "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "text/csv", "xls", "xlsx", "csv" -> {
                    return "xls";
                }

                case "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "doc", "docx" -> {
                    return "doc";
                }
                case "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
                        "pps", "pptx", "ppt", "ppsx" -> {
                    return "ppt";
                }
                case "image/png", "png" -> {
                    return "png";
                }
                case "image/jpeg", "image/jpg", "jpg", "jpeg" -> {
                    return "jpg";
                }
                // Only the bare names map here; "text/plain" matches no case and falls through to
                // "file".
                case "txt", "text" -> {
                    return "txt";
                }

            }
        }

        // Reached for null, empty or unlisted types, such as "image/gif".
        return "file";
    }

    ///Handle part of permission result
    @Override
    public void onPermissionsGranted(int requestCode) {
        Log.d("AttachmentView", "Permission Granted");
        // All three checks are needed: a grant for another request code, or a grant with no stored
        // tap, opens nothing.
        if (requestCode == RC_OPEN_ATTACHMENT_PERMISSION && pendingInterface != null && pendingItem != null) {
            (new AttachmentHandler(pendingInterface)).openAttachment(getContext(), pendingItem);
        }
    }

    /**
     * Denial and cancellation show the same message with the app name filled in. Neither checks
     * requestCode, and the stored tap is kept.
     */
    @Override
    public void onPermissionsDenied(List<RayDeniedPermission> deniedPermissions, int requestCode) {
        Log.d("AttachmentView", "Permission Denied");
        Toast.makeText(getContext(), getContext().getString(R.string.permission__to_save_files, AppConfig.appName), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionsCancelled(int requestCode) {
        Log.d("AttachmentView", "Permission Cancelled");
        Toast.makeText(getContext(), getContext().getString(R.string.permission__to_save_files, AppConfig.appName), Toast.LENGTH_LONG).show();
    }

    /**
     * Errors get a generic message instead of the permission explanation.
     */
    @Override
    public void onPermissionsError(int requestCode) {
        Log.d("AttachmentView", "Permission Error");
        Toast.makeText(getContext(), getContext().getString(R.string.an_error_has_occurred), Toast.LENGTH_LONG).show();
    }

}
