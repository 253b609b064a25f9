/*
 * Holds one submitted form request as read from the server. It is built either from a raw JSON
 * object or from an already parsed dynamic-data response. Both constructors copy scalar fields
 * such as title, state, dates and reporter, then gather comments, invoices and the nested Form
 * definition. Comments are kept in two families, FormsComment lists and lists of the newer Comment
 * model, and only the dynamic-data constructor adds to the internal and global Comment lists.
 * FormState, nested at the end, turns the numeric case code into a state and tells which states
 * count as closed.
 */
package mobi.ixtevan.raylibrary.features.forms;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.dynamic.api.response.SubmittedFormDynamicData;
import mobi.ixtevan.raylibrary.features.forms.model.Comment;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew;
import mobi.ixtevan.raylibrary.object.FieldView;

import org.json.JSONException;

public class SubmittedForm extends RayBaseObject {

    private static final long serialVersionUID = -2044421355614083588L;

    private int id;
    private int type;
    private int userId;
    private long time;
    private String title;
    private int domainId;
    /**
     * Null when built from JSON that has no "case" key; the dynamic-data constructor always sets
     * it and falls back to IS_NEW.
     */
    private FormState caseForm;
    private String status;
    private String details;
    /**
     * Numeric receiving role, compared against FormReceiveAs ids in isAssigneeOrManager.
     */
    private int receiverAs;
    private String behalfUserName;
    private String cancellationReason;
    private String categoryName;
    /**
     * Filled from the JSON "comment" array; only the JSON constructor adds to it.
     */
    private ArrayList<FormsComment> allComments = new ArrayList<>();
    private ArrayList<FormsComment> internalComments = new ArrayList<>();
    private ArrayList<FormsComment> globalComments = new ArrayList<>();
    /**
     * Raw Comment objects kept beside the FormsComment wrappers. The dynamic-data constructor adds
     * each internal and global comment to both families, while newAllComments changes only through
     * its setter.
     */
    private ArrayList<Comment> newInternalComments = new ArrayList<>();
    private ArrayList<Comment> newGlobalComments = new ArrayList<>();
    private ArrayList<Comment> newAllComments = new ArrayList<>();
    private String address;
    private String phone;
    private Form form;
    private boolean canEdit;
    private ArrayList<FieldView> fieldsArray = new ArrayList<>();
    private int rating;
    private int archiveDate;
    private int confirmDate;
    private int cancelDate;
    private String reporter;
    /**
     * In the JSON constructor both invoice lists stay empty unless the matching array is present,
     * in which case the whole list is replaced.
     */
    private ArrayList<InvoiceNew> outstandingInvoices = new ArrayList<>();
    private  ArrayList<InvoiceNew>  paidInvoices = new ArrayList<>();


    /**
     * Scalars are read with opt* calls, so a missing key gives 0, false or the library's default
     * string instead of failing. Nested reads such as the form category and the case code use get*
     * calls.
     */
    public SubmittedForm(JSONObject jsonObject) throws Exception {
        super();
        id = jsonObject.optInt("id");
        time = jsonObject.optLong("task_time");
        title = jsonObject.optString("task_title");
        details = jsonObject.optString("task_details");
        // The state is set only when "case" is present; otherwise caseForm stays null rather than
        // IS_NEW.
        if (jsonObject.has("case"))
            caseForm = FormState.fromInt(jsonObject.getInt("case"));
        userId = jsonObject.optInt("user_id");
        domainId = jsonObject.optInt("domain_id");
        status = jsonObject.optString("status");
        cancellationReason = jsonObject.optString("cancellation_reason");
        type = jsonObject.optInt("type");
        phone = jsonObject.optString("user_phone");
        address = jsonObject.optString("user_address");
        confirmDate = jsonObject.optInt("confirm_date");
        cancelDate = jsonObject.optInt("cancel_date");
        archiveDate = jsonObject.optInt("archive_date");
        rating = jsonObject.optInt("rating");
        // The server sends an integer flag: 1 means editable, and any other value or a missing key
        // gives false.
        canEdit = jsonObject.optInt("can_edit") == 1;
        receiverAs = jsonObject.optInt("receiver_as");
        // The category name comes from the nested form object, which is parsed in full again at
        // the end of the constructor.
        if (jsonObject.optJSONObject("form") != null) {
            categoryName = jsonObject.getJSONObject("form").getJSONObject("category").optString("name");
        }
        if (jsonObject.optJSONObject("user_profile") != null) {
            reporter = jsonObject.getJSONObject("user_profile").optString("fullname");
        }
        if (jsonObject.optJSONObject("behalf_user_profile") != null) {
            behalfUserName = jsonObject.getJSONObject("behalf_user_profile").optString("fullname");
        }

        // Get comments
        // ------------
        JSONArray jsonComments;
        // All three comment arrays are read the same way. An element that raises JSONException is
        // printed and skipped, so one bad entry does not drop the rest.
        if (jsonObject.has("comment")) {
            jsonComments = jsonObject.optJSONArray("comment");
            for (int i = 0; i < jsonComments.length(); i++) {
                try {
                    JSONObject jsonComment = jsonComments.getJSONObject(i);
                    allComments.add(new FormsComment(jsonComment));
                } catch (JSONException jsonException) {
                     jsonException.printStackTrace();
                }
            }
        }

        // Get internal comments
        // ---------------------
        if (jsonObject.has("internal_comment")) {
            jsonComments = jsonObject.optJSONArray("internal_comment");
            for (int i = 0; i < jsonComments.length(); i++) {
                try {
                    JSONObject jsonComment = jsonComments.getJSONObject(i);
                    internalComments.add(new FormsComment(jsonComment));
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }

        // Get global comments
        // -------------------
        if (jsonObject.has("global_comment")) {
            jsonComments = jsonObject.optJSONArray("global_comment");
            for (int i = 0; i < jsonComments.length(); i++) {
                try {
                    JSONObject jsonComment = jsonComments.getJSONObject(i);
                    globalComments.add(new FormsComment(jsonComment));
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }

        // Get invoices
        // -------------------
        if (jsonObject.optJSONArray("outstanding_invoices") != null) {
            JSONArray outstandingArray = jsonObject.getJSONArray("outstanding_invoices");
            // Gson's LOWER_CASE_WITH_UNDERSCORES policy maps snake-case keys to camel-case fields,
            // so a field named fooBar reads the key foo_bar. The array is turned back into text so
            // Gson can parse it.
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();
           // The TypeToken keeps the element type so each entry becomes an InvoiceNew; for a List
           // target Gson builds an ArrayList, which matches the field.
           outstandingInvoices = gson.fromJson(outstandingArray.toString(), new TypeToken<List<InvoiceNew>>() {}.getType());

        }

        // Paid invoices go through the same Gson mapping as outstanding ones.
        if (jsonObject.optJSONArray("paid_invoices") != null) {
            JSONArray paidInvoicesArray = jsonObject.getJSONArray("paid_invoices");
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();
           paidInvoices = gson.fromJson(paidInvoicesArray.toString(), new TypeToken<List<InvoiceNew>>() {}.getType());

        }

        // Get the form
        if (jsonObject.has("form")) {
            // Built last, from the same "form" object the category name came from.
            form = new Form(jsonObject.getJSONObject("form"));
        }
    }

    /**
     * Copies fields from the response's data object. Unlike the JSON path, canEdit arrives as a
     * boolean, caseForm is always set, and allComments stays empty.
     */
    public SubmittedForm(SubmittedFormDynamicData form) {
        this.id = form.getData().getId();
        this.time = form.getData().getTaskTime();
        this.title = form.getData().getTaskTitle();
        this.details = form.getData().getTaskDetails();
        // fromInt falls back to IS_NEW, so an unknown case code still yields a state.
        this.caseForm = FormState.fromInt(form.getData().getCase());
        this.userId = form.getData().getUserId();
        this.domainId = form.getData().getDomainId();
        this.status = form.getData().getStatus();
        this.cancellationReason= form.getData().getCancellationReason();
        this.type = form.getData().getType();
        this.phone = form.getData().getUserPhone();
        this.address = form.getData().getUserAddress();
        this.confirmDate = form.getData().getConfirmDate();
        this.cancelDate = form.getData().getCancelDate();
        this.archiveDate = form.getData().getArchiveDate();
        this.rating = form.getData().getRating();
        this.canEdit = form.getData().canEdit();
        this.receiverAs = form.getData().getReceiverAs();
        this.categoryName = form.getData().getForm().getCategory().getName();
        this.reporter = form.getData().getUserProfile().getFullname();
        // The response lists are stored by reference after a cast to ArrayList.
        this.paidInvoices = (ArrayList<InvoiceNew>) form.getData().getPaidInvoices();
        this.outstandingInvoices = (ArrayList<InvoiceNew>) form.getData().getOutstandingInvoices();


        if (!form.getData().getInternalComment().isEmpty()) {
            // Each internal comment is stored twice: wrapped as a FormsComment for
            // internalComments and as the raw Comment for newInternalComments. Both lists grow in
            // the same order, so index i refers to the same comment in each.
            for (int i = 0; i < form.getData().getInternalComment().size(); i++) {
                internalComments.add(new FormsComment(form.getData().getInternalComment().get(i)));
                newInternalComments.add(form.getData().getInternalComment().get(i));
            }
        }

        // Global comments are stored twice in the same way as internal ones.
        if (!form.getData().getGlobalComment().isEmpty()) {
            for (int i = 0; i < form.getData().getGlobalComment().size(); i++) {
                globalComments.add(new FormsComment(form.getData().getGlobalComment().get(i)));
                newGlobalComments.add(form.getData().getGlobalComment().get(i));
            }
        }

        this.form = new Form(form.getData().getForm());

    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getDomainId() {
        return domainId;
    }

    public FormState getCaseForm() {
        return caseForm;
    }

    public String getStatus() {
        return status;
    }

    public String getDetails() {
        return details;
    }

    public int getReceiverAs() {
        return receiverAs;
    }

    public boolean isAssigneeOrManager() {
        // True when receiverAs equals the id of either RECEIVE_AS_MANAGER or RECEIVE_AS_ASSIGNEE;
        // any other role gives false.
        return this.receiverAs == FormReceiveAs.RECEIVE_AS_MANAGER.getID() || this.receiverAs == FormReceiveAs.RECEIVE_AS_ASSIGNEE.getID();
    }

    public String getBehalfUserName() {
        return behalfUserName;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the live list, so a caller that adds to it changes this object.
     */
    public ArrayList<FormsComment> getInternalComments() {
        return internalComments;
    }
    public void setInternalComments(ArrayList<FormsComment> internalComments) {
        this.internalComments = internalComments;
    }

    public ArrayList<FormsComment> getGlobalComments() {
        return globalComments;
    }
    public void setGlobalComments(ArrayList<FormsComment> globalComments) {
        this.globalComments = globalComments;
    }

    public ArrayList<Comment> getNewGlobalComments() { return newGlobalComments; }
    public void setNewGlobalComments(ArrayList<Comment> globalComments) { this.newGlobalComments = globalComments; }

    public ArrayList<Comment> getNewAllComments() { return newAllComments; }
    public void setNewAllComments(ArrayList<Comment> allComments) { this.newAllComments = allComments; }

    public ArrayList<Comment> getNewInternalComments() { return newInternalComments; }
    public void setNewInternalComments(ArrayList<Comment> internalComments) { this.newInternalComments = internalComments; }

    public ArrayList<FormsComment> getAllComments() { return allComments; }
    public void setAllComments(ArrayList<FormsComment> allComments) { this.allComments = allComments; }

    public ArrayList<FieldView> getFieldsArray() {
        return fieldsArray;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public Form getForm() {
        return form;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public int getRating() {
        return rating;
    }

    public int getArchiveDate(){
        return this.archiveDate;
    }

    public int getConfirmDate() {
        return confirmDate;
    }

    public int getCancelDate() {
        return cancelDate;
    }

    public String getReporter() {
        return reporter;
    }

    public ArrayList<InvoiceNew> getOutstandingInvoices() {
        return outstandingInvoices;
    }

    public ArrayList<InvoiceNew> getPaidInvoices() {
        return paidInvoices;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public enum FormState {
        IS_NEW(0), IS_CONFIRMED(1), IS_ARCHIVED(2), IS_CANCELED(3), IS_HISTORY(4), IS_REOPENED(5);

        private final int value;

        private FormState(int value) {
            this.value = value;
        }

        /**
         * Searches all states in order by value. A code with no match, for example 7, returns
         * IS_NEW instead of null.
         */
        public static FormState fromInt(int value) {
            FormState[] states = values();
            for (FormState contentType : states) {
                if (contentType.getValue() == value) {
                    return contentType;
                }
            }
            return IS_NEW;
        }

        public int getValue() { return this.value; }

        /**
         * ARCHIVED, CANCELED and HISTORY count as closed; NEW, CONFIRMED and REOPENED count as
         * open.
         */
        public boolean isClosed() {
            return this == FormState.IS_ARCHIVED
                    || this == FormState.IS_CANCELED
                    || this == FormState.IS_HISTORY;
        }
    }
}
