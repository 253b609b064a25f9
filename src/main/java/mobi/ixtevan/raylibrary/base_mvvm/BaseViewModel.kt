package mobi.ixtevan.raylibrary.base_mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlin.Pair

import mobi.ixtevan.raylibrary.base_mvvm.navigation.NavigationCommand

/**
 * Base ViewModel class with basic LiveData used for rendering state on the screen.
 */

abstract class BaseViewModel: ViewModel() {

    /**
     * SingleLiveEvent fields carry one-shot actions such as navigation, toasts and dialogs, which
     * should not replay after a configuration change.
     */
    val navigationCommand = SingleLiveEvent<NavigationCommand>()
    val showSnackBar = SingleLiveEvent<String>()
    val showSnackBarInt = SingleLiveEvent<Int>()
    val showToastInt = SingleLiveEvent<Int>()
    val showToast = SingleLiveEvent<String>()
    val showLoadingOverlay = SingleLiveEvent<Boolean>()
    /**
     * MutableLiveData fields hold screen state, and a new observer receives the latest value
     * again.
     */
    val showLoading = MutableLiveData<Boolean>()
    val showNoData = MutableLiveData<Boolean>()
    val showErrorOnMainScreen = MutableLiveData<Boolean>()
    val showErrorAndFinishActivityDialog = SingleLiveEvent<String>()
    /**
     * The pair holds the warning dialog's title, which may be null for no title, then its message;
     * their order is fixed by the observer.
     */
    val showWarningDialog = SingleLiveEvent<Pair<String?, String>>()

}
