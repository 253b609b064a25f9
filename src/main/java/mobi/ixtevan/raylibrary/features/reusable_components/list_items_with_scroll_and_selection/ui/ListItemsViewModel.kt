/*
 * Drives a paged, searchable list in which the user ticks items. setup stores the URL and response
 * TypeToken, seeds the selection and starts the first load. getItems pulls one page from the
 * repository, parses it with Gson into the stored type, updates the paging state and publishes
 * that page. groupByLetter and appendToList turn items into letter headers followed by rows, with
 * a loader row while more pages exist. Ticked items live in _possibleAddedItems and are matched by
 * userId.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.BaseSelectionResponse
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data.ListRepository

class ListItemsViewModel @Inject constructor(private val repository: ListRepository,  private val gson: Gson) : BaseViewModel() {


    private val _itemList = MutableLiveData<List<SelectionListItem>>(ArrayList())
    val itemList: LiveData<List<SelectionListItem>> = _itemList
    
    var searchValue = ""

    //Currently checked items, starting from an empty list so the value is never null
    private val _possibleAddedItems = MutableLiveData<List<SelectionListItem>>(ArrayList())
    val possibleAddedItems : LiveData<List<SelectionListItem>> = _possibleAddedItems

    private var pageNumber = 1
    private var perPage = 20
    private var hasmore = false

    private lateinit var url: String
    private lateinit var typeToken: TypeToken<out BaseSelectionResponse>

    /**
     * Must be called before getItems, because url and typeToken are lateinit and the load reads
     * both.
     */
    fun setup(selectedItems: List<SelectionListItem>,url: String,typeToken: TypeToken<out BaseSelectionResponse>) {
        this.typeToken = typeToken
        this.url = url
        showLoading.postValue(true)
        setAddedItems(selectedItems)
        getItems(true)
    }

    /**
     * With isReset the list, search text and page number are cleared first; without it the current
     * page number and search text are used as they stand.
     */
    fun getItems(isReset : Boolean = false){
        if(isReset){
            showLoading.value = true
            _itemList.value = listOf()
            searchValue = ""
            pageNumber = 1
        }
        viewModelScope.launch {
            // An empty search string is sent as null rather than as "".
            val result = repository.getItems(pageNumber,perPage,if(searchValue=="") null else searchValue,url)
            if (result.succeeded) {
                result as Result.Success<JsonElement>
                // The TypeToken picks the concrete response class, so one view model can serve
                // different endpoints.
                val response = gson.fromJson(result.data, typeToken.type) as BaseSelectionResponse
                // pageNumber only advances when the server reports more, so with no more pages a
                // later call fetches the same page again.
                if (response.hasMore()) {
                    hasmore = true
                    pageNumber++
                } else {
                    hasmore = false
                }
                _itemList.value = response.getSelectionList()

            } else {
                // Posts null when the failed result is not a Result.Error.
                showSnackBar.postValue((result as? Result.Error)?.message)
            }

            showLoading.postValue(false)
        }
    }

    /**
     * Example: first names "anna", "Bob", null, "amy" give ['A', anna, amy, 'B', Bob, '#', null
     * row], because groupBy keeps the order in which keys first appear. An empty first name also
     * falls under '#'.
     */
    fun groupByLetter(items: List<SelectionListItem>): List<Any> {

        val list = arrayListOf<Any>()
        items.groupBy {
            // Key is the upper-cased first letter of the first name, or null when there is none
            it.firstName?.let { first -> if(first.isNotEmpty()) first[0].uppercaseChar() else null }
        }.forEach {
            when (it.key) {
                null -> {
                    if (!list.contains("#"))
                        list.add("#");
                    list.addAll(it.value)
                }
                else -> {
                    if (!list.contains(it.key!!))
                    list.add(it.key!!)
                    list.addAll(it.value)
                }
            }
        }
        if(hasmore){
            list.add(ListLoaderItem())
        }
        return list
    }

    /**
     * Returns only what is new: headers not already in dataSet and rows that dataSet does not
     * contain, plus a loader row while hasmore is set.
     */
    fun appendToList(dataSet: List<Any>, items: List<SelectionListItem>): List<Any> {
        val list = arrayListOf<Any>()
        items.groupBy {
            // Key is the upper-cased first letter of the first name, or null when there is none
            it.firstName?.let { first -> if(first.isNotEmpty()) first[0].uppercaseChar() else null }
        }.forEach {
            when (it.key) {
                null -> {
                    if (!dataSet.contains("#"))
                        list.add("#");
                    list.addAll(it.value.filter { row -> !dataSet.contains(row) })
                }
                else -> {
                    if (!dataSet.contains(it.key!!))
                        list.add(it.key!!)
                    list.addAll(it.value.filter { row -> !dataSet.contains(row) })
                }
            }
        }
        if(hasmore){
            list.add(ListLoaderItem())
        }
        return list
    }

    /**
     * Works as a toggle: an item whose userId is already ticked is removed instead of added.
     */
    fun addItem(item : SelectionListItem) {
        val list =  ArrayList(_possibleAddedItems.value.orEmpty())
        list.firstOrNull{it.userId == item.userId}?.let {
            removeItem(item)
            return
        }
        // A copy of the current list is changed, then posted.
        list.add(item)
        // postValue applies later, so isSelected called straight after may still read the old
        // list.
        _possibleAddedItems.postValue(list)

    }

    /**
     * Drops every entry with the same userId.
     */
    fun removeItem(item: SelectionListItem) {
        val list = arrayListOf<SelectionListItem>()
        _possibleAddedItems.value?.forEach {
            if(it.userId != item.userId){
                list.add(it)
            }
        }
        _possibleAddedItems.postValue(list)
    }

    fun isSelected(item: SelectionListItem): Boolean {
        return _possibleAddedItems.value?.firstOrNull{ it.userId == item.userId } != null
    }

    private fun resetPagination(){
        pageNumber = 1
    }

     /**
      * The list is not cleared here, so it stays on screen until page 1 arrives.
      */
     fun resetSearch(){
        searchValue = ""
        resetPagination()
         getItems(false)
    }

    /**
     * A null list is ignored and the current selection is kept.
     */
    fun setAddedItems(items: List<SelectionListItem>?){
        items?.let{
            _possibleAddedItems.postValue(it)
        }
    }

    fun searchItem(searchValue: String) {
        resetPagination()
        this.searchValue = searchValue
        getItems()
    }

}
