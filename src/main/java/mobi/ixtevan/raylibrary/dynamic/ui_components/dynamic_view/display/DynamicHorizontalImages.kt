/*
 * Shows an image field's stored values as a horizontal list that snaps one item at a time.
 * setupView first builds a RetrieveGridImagesAdapter over the images list and records it in
 * photoFieldAdapter under the field id, then setInitialLayout fills that list from the field's
 * multiValue or hides the whole layout. getFieldValue and uploadDone both reach the adapter
 * through that map, so they only act on images once setupView has run. uploadDone replaces the
 * list's trailing entry with the uploaded image and appends a blank entry, which getFieldValue
 * skips when turning the list back into field values.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.databinding.DynamicListStyleImageBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.adapter.GridImageAdapterListener
import mobi.ixtevan.raylibrary.dynamic.ui_components.adapter.RetrieveGridImagesAdapter
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.ImageField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.RayImage
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayFieldsViewDelegate

class DynamicHorizontalImages : DynamicFieldView {

    lateinit var delegate: RayFieldsViewDelegate
    val images: ArrayList<RayImage> = ArrayList()
    /**
     * Keyed by field id; the only entry is written in setupRecyclerView, under this view's own
     * fieldId.
     */
    private val photoFieldAdapter: LinkedHashMap<String?, RetrieveGridImagesAdapter?> = LinkedHashMap()
    private lateinit var imagesAdapter: RetrieveGridImagesAdapter
    private val photoFieldAddPics: LinkedHashMap<String?, ImageView?> = LinkedHashMap()
    val values = ArrayList<String>()
    private lateinit var mContext: Context
    private lateinit var imageField: ImageField

    private lateinit var binding: DynamicListStyleImageBinding


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(
        context: Context,
        imageField: ImageField
    ) : super(context) {
        // mContext, imageField and binding are assigned before super.init(), so anything init
        // reaches that reads them finds them set; the other constructors leave these lateinit
        // fields unset, and reading them throws.
        this.mContext = context
        this.imageField = imageField

        binding = DynamicListStyleImageBinding.inflate(LayoutInflater.from(context), this, true)

        super.init()
    }

    override fun initVisibleToAll() {}

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerGridLayout.layoutManager = manager
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.recyclerGridLayout)
        // The upload callback does nothing; the add-image callback forwards to
        // delegate.didClickAddImage(this), so delegate must be set before the user can tap it.
        imagesAdapter = RetrieveGridImagesAdapter(
            mContext,
            images,
            imageField.maxImages,
            GridImageAdapterListener(
                { images: String, field: String, fileName: String? -> }
            ) { delegate.didClickAddImage(this) }
        )
        binding.recyclerGridLayout.adapter = imagesAdapter
        // Stored so getFieldValue and uploadDone can find this adapter by field id.
        photoFieldAdapter[imageField.fieldId] = imagesAdapter

    }

    private fun setInitialLayout() {
        val multiValue = imageField.value?.multiValue
        // Only the first entry's valueField is checked for being empty; for example, entries ["",
        // "b"] hide the view even though the second has a value.
        if (imageField.value != null && multiValue?.isNotEmpty() == true && multiValue[0].valueField != "") {
            for (j in multiValue.indices) {
                images.add(
                    RayImage(multiValue[j].valueField, false)
                )
            }
            // The adapter was created over the same list before it was filled, so it must be told
            // the data changed; setupView keeps this order.
            photoFieldAdapter[imageField.fieldId]?.notifyDataSetChanged()
        } else {
            binding.mainLayout.visibility = GONE
            binding.titleText.visibility = GONE
            binding.recyclerGridLayout.visibility = GONE
        }

        if (multiValue?.isEmpty() == true) {
            binding.titleText.visibility = GONE
            binding.mainLayout.visibility = GONE
            binding.recyclerGridLayout.visibility = GONE
        }
    }

    override fun getFieldValue(): Field {

        val gridImageAdapter = photoFieldAdapter[imageField.fieldId]

        return if (gridImageAdapter != null) {
            val rayImages: ArrayList<RayImage> = gridImageAdapter.images
            values.clear()

            // Entries before the last are always reported; the last is dropped when its path is
            // "", which is the blank entry uploadDone appends. For example, [a(serverPath s1),
            // b(path p2, no serverPath), ""] yields [s1, p2]. serverPath is preferred over path,
            // and a null path throws at the !!.
            for (i in rayImages.indices) {
                if (i == rayImages.size - 1) {
                    //last element
                    if (rayImages[i].path != "") {
                        //last element has an image set

                        if (rayImages[i].serverPath != null) {

                            values.add(rayImages[i].serverPath!!)
                        } else {
                            values.add(rayImages[i].path!!)
                        }
                    }
                } else {
                    if (rayImages[i].serverPath != null) {
                        values.add(rayImages[i].serverPath!!)
                    } else {
                        values.add(rayImages[i].path!!)
                    }
                }
            }
            // values is a class member and is cleared at the start of each call, so repeated calls
            // report the same entries.
            Field(imageField.fieldId, values)
        } else {
            Field(imageField.fieldId, ArrayList())
        }
    }

    override fun getValueString(): String {
        return ""
    }

    override fun isStaticRequired(): Boolean {
        return false
    }

    override fun getDynamicField(): ImageField {
        return imageField
    }

    /**
     * Always valid and never statically required, so validation never blocks on this field.
     */
    override fun isValueValid(): Boolean {
        return true
    }

    override fun isFilled(): Boolean {
        // Counts every adapter item, including a trailing blank entry.
        return binding.recyclerGridLayout.adapter != null && binding.recyclerGridLayout.adapter!!.itemCount != 0
    }

    override fun getDynamicFieldId(): String {
        return imageField.fieldId
    }

    override fun isIconVisible(): Boolean {
        return false
    }

    override fun setupView() {
        setupRecyclerView()
        setInitialLayout()
    }

    /**
     * Removes the entry at index itemCount-1, adds the uploaded image if the list is below
     * maxImages, then appends a blank entry. For example, with maxImages 3, [x, ""] becomes [x],
     * then [x, new], then [x, new, ""].
     */
    fun uploadDone(localPath: String, serverPath: String) {
        var gridImagesAdapter = photoFieldAdapter[imageField.fieldId]
        var imagesLocal: ArrayList<RayImage>?
        imagesLocal = gridImagesAdapter?.images
        if (imagesLocal.isNullOrEmpty().not()) {
            imagesLocal?.removeAt(photoFieldAdapter[imageField.fieldId]?.itemCount?.minus(1) ?: 0)
        }

        // When imagesLocal is null the adds below are skipped through the safe calls, so no
        // adapter means no change.
        if (imagesLocal == null || imagesLocal.size < imageField.maxImages) {
            @Suppress("name_shadowing") val image = RayImage(localPath, serverPath, true)
            imagesLocal?.add(image)
        }

        photoFieldAddPics[imageField.fieldId]?.setGone()

        imagesLocal?.add(RayImage(""))

        gridImagesAdapter = photoFieldAdapter[
            imageField.fieldId
        ]
        // The adapter is fetched again from the map and told the list changed so the new entries
        // are drawn.
        gridImagesAdapter?.notifyDataSetChanged()
    }
}
