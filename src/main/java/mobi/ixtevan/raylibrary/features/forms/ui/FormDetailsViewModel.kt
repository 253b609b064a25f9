/*
 * Backs a screen that shows one submitted form. It loads the form through the repository, keeps
 * the form and the viewer's receiver role, and works out which actions, names and fields the
 * screen may show. getSubmittedFormById must succeed before the checks are used, because form and
 * receiverType are lateinit and almost every check reads them. Each API call runs in
 * viewModelScope and publishes its result through a private MutableLiveData that is exposed as
 * read-only LiveData. On failure it posts the error message to showSnackBar, and it hides the
 * loading overlay when done.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Attachments
import mobi.ixtevan.raylibrary.dynamic.api.response.RatingResponseData
import mobi.ixtevan.raylibrary.dynamic.api.response.SubmittedFormDynamicData
import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs.RECEIVE_AS_ASSIGNEE
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs.RECEIVE_AS_MANAGER
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs.RECEIVE_AS_VIEWER
import mobi.ixtevan.raylibrary.features.forms.model.Comment
import mobi.ixtevan.raylibrary.features.forms.model.FormState
import mobi.ixtevan.raylibrary.features.forms.model.FormState.IS_ARCHIVED
import mobi.ixtevan.raylibrary.features.forms.model.FormState.IS_CANCELED
import mobi.ixtevan.raylibrary.features.forms.model.FormState.IS_HISTORY
import mobi.ixtevan.raylibrary.features.forms.model.SubmittedFormData

class FormDetailsViewModel @Inject constructor(@ApplicationContext val context: Context, private val dynamicFieldRepository: DynamicFieldRepository) : BaseViewModel() {

    /**
     * Set only by a successful getSubmittedFormById. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var form: SubmittedFormData
    /**
     * The three attachment fields are kept for the screen to fill and are reset together by
     * resetAttachments.
     */
    var attachmentsCount = 0
    var attachmentsJSONArray = JsonArray()
    val attachmentsArray = ArrayList<Attachments>()
    val globalComments = ArrayList<Comment>()
    val internalComments = ArrayList<Comment>()
    /**
     * addComments fills allComments when canExternalComment is true. Otherwise it fills
     * globalComments and internalComments, and allComments stays empty.
     */
    val allComments = ArrayList<Comment>()

    lateinit var receiverType : FormReceiveAs

    /**
     * Needs both a form state that is not archived, history or canceled and the update-status
     * privilege.
     */
    fun canUpdateSubmissionStatus(): Boolean {
        return isFormStateValid() && form.hasUpdateStatusPrivileges()
    }

    /**
     * The privilege alone is not enough: a viewer gets false even when the form grants external
     * comments.
     */
    fun canExternalComment(): Boolean {
        return form.hasExternalCommentPrivileges()
                && listOf<FormReceiveAs>(RECEIVE_AS_MANAGER, RECEIVE_AS_ASSIGNEE).contains(receiverType)
    }

    private fun isFormStateValid(): Boolean {
        // form.case is turned into a FormState. The three listed states block status updates.
        return !listOf(IS_ARCHIVED, IS_HISTORY, IS_CANCELED).contains(FormState.fromInt(form.case));
    }

    private val _submittedFormDynamicResponse = MutableLiveData<SubmittedFormDynamicData>()
    val submittedFormDynamicResponse: LiveData<SubmittedFormDynamicData> = _submittedFormDynamicResponse

    private val _setRatingResponse = MutableLiveData<RatingResponseData>()
    val setRatingResponse: LiveData<RatingResponseData> = _setRatingResponse

    private val _reopenSubmitted = MutableLiveData<Boolean>()
    val reopenedSubmitted: LiveData<Boolean> = _reopenSubmitted

    private val _addedComment = MutableLiveData<Comment>()
    val addedComment: LiveData<Comment> = _addedComment

    fun showUsername(): String {
        // When the on-behalf profile has a non-empty fullname, both names go into the formatted
        // string. Otherwise the result is the submitter's name, or "" if that name is null.
        return if (!form.behalfUserProfile?.fullname.isNullOrEmpty())
            context.getString(R.string.forms__v1_on_behalf_v2, form.userProfile.fullname, form.behalfUserProfile?.fullname)
        else
            form.userProfile.fullname ?: ""
    }

    /**
     * Viewers always get "". Null or empty text also gives "", so this never returns null despite
     * the String? type.
     */
    fun showPhoneAndAddress(text : String?): String? {
        var result: String? = ""
        if (receiverType != RECEIVE_AS_VIEWER && !text.isNullOrEmpty()) {
            result = text
        }
        return result
    }

    fun showRating(): Boolean {
        return FormState.fromInt(form.case) == IS_ARCHIVED
    }

    /**
     * Rating clicks are allowed only while form.rating is exactly 0.
     */
    fun allowRatingClick() : Boolean{
        return form.rating == 0
    }

    /**
     * The lists are cleared first, so calling this again after a reload does not duplicate
     * comments. reversed() builds new lists, which leaves the form's own lists untouched and shows
     * them in reverse order.
     */
    fun addComments(){
        globalComments.clear()
        internalComments.clear()
        allComments.clear()
        if(canExternalComment()){
            allComments.addAll(form.comment.reversed())

        }else{
            globalComments.addAll(form.globalComment.reversed())
            internalComments.addAll(form.internalComment.reversed())
        }
    }

    /*Call Apis*/

    fun getSubmittedFormById(formId: Int, featureName: String, featureId: String, fetchReceived: Int) {
        // Unlike the other calls, this one does not raise the loading overlay. It only hides it at
        // the end.
        viewModelScope.launch {
            val requestResponse = dynamicFieldRepository.getSubmittedFormById(DomainManager.getActiveDomainId(), formId, featureName, featureId, fetchReceived)
            if (requestResponse.succeeded) {
                val data = (requestResponse as Result.Success).data.response
                form = data.data
                // form must be assigned first because this line reads it. The !! throws if
                // receiverAs matches no FormReceiveAs value.
                receiverType = FormReceiveAs.getByValue(form.receiverAs)!!
                // Published last, so observers see form and receiverType already set.
                _submittedFormDynamicResponse.value = data
            } else {
                // The safe cast means that if the result is neither Success nor Error, a null
                // message is posted.
                showSnackBar.postValue((requestResponse as? Result.Error)?.message)
            }
            showLoadingOverlay.postValue(false)
        }
    }

    fun addComment(featureId: String, featureName: String, formId: String, comment: String, attachments: List<Attachments>, commentType: Int, isTag: Boolean) {
        // These direct .value writes need the main thread. Inside the coroutine, results and flags
        // go through postValue.
        showLoadingOverlay.value = true
        showLoading.value = true
        viewModelScope.launch {
            val requestResponse = dynamicFieldRepository.addComment(DomainManager.getActiveDomainId(), featureId, featureName, formId, comment, attachments, commentType, isTag)

            if (requestResponse.succeeded) {
                val data = (requestResponse as Result.Success).data.response.formComment
                _addedComment.postValue(data)
            } else {
                showSnackBar.postValue((requestResponse as? Result.Error)?.message)
            }
            showLoadingOverlay.postValue(false)
            showLoading.postValue(false)
        }
    }

    fun setRating(formId: String, featureName: String, featureId: String, starCount: Int) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            val requestResponse = dynamicFieldRepository.setRating(DomainManager.getActiveDomainId(), formId, featureName, featureId, starCount)
            if (requestResponse.succeeded) {
                val data = (requestResponse as Result.Success).data.response
                // Observers of setRatingResponse receive the whole response data, not just the
                // star count.
                _setRatingResponse.value = data
            } else {
                showSnackBar.postValue((requestResponse as? Result.Error)?.message)
            }
            showLoadingOverlay.postValue(false)
        }
    }

    fun reopenSubmitted(formId: Int, featureName: String, featureId: String) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            val requestResponse = dynamicFieldRepository.reopenSubmitted(DomainManager.getActiveDomainId(), formId, featureName, featureId)
            if (requestResponse.succeeded) {
                // Only true is ever published. A failure shows up as the snackbar message instead.
                _reopenSubmitted.value = true
            } else {
                showSnackBar.postValue((requestResponse as? Result.Error)?.message)
            }
            showLoadingOverlay.postValue(false)
        }
    }

    fun resetAttachments(){
        attachmentsCount = 0
        // A fresh JsonArray is assigned rather than the old one being cleared, so anything still
        // holding the old array keeps its contents.
        attachmentsJSONArray = JsonArray()
        attachmentsArray.clear()
    }
}
