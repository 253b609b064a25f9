/*
 * Renders a dynamic form field whose value is a set of images, shown in a three-column grid that
 * the user can add to when the field is editable. After the constructor inflates the layout,
 * setupView sets the title, builds the grid adapter and then fills the grid from the field's
 * stored values. Depending on those values it shows the grid, an add-image button or a
 * not-available message. Taps on the add button or the add cell go to the delegate, and when an
 * upload finishes uploadDone appends the image ahead of an empty trailing placeholder cell.
 * getFieldValue turns the grid back into a list of paths, preferring server paths over local ones.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ItemImageTypeFieldBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.adapter.GridImageAdapterListener
import mobi.ixtevan.raylibrary.dynamic.ui_components.adapter.GridImagesAdapter
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.ImageField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.RayImage
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.features.iot.devices_listing.SpacesItemDecoration
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayFieldsViewDelegate

class DynamicMaterialImageView : DynamicFieldView {

    /**
     * Must be assigned before the user can tap to add an image; both add handlers read it, and an
     * unset lateinit property throws on access.
     */
    lateinit var delegate: RayFieldsViewDelegate

    /**
     * Backing list given to the grid adapter; setInitialLayout appends the stored values here
     * before notifying the adapter.
     */
    val images = ArrayList<RayImage>()
    private lateinit var imagesAdapter: GridImagesAdapter
    /**
     * Holds the grid adapter under the field's id; setupRecyclerView puts the single entry, and
     * the later methods look it up here, so they find nothing before it runs.
     */
    private val photoFieldAdapter: MutableMap<String, GridImagesAdapter> = LinkedHashMap()
    private val photoFieldAddPics: MutableMap<String, ImageView> = LinkedHashMap()
    private lateinit var mContext: Context

    var isEditable: Boolean = false
    var showIcons: Boolean = false
    private lateinit var imageField: ImageField
    /**
     * Reused by every getFieldValue call, which clears and refills it.
     */
    val values = arrayListOf<String>()
    private lateinit var binding: ItemImageTypeFieldBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only this constructor assigns binding, imageField and mContext; on a view built through the
     * other constructors these stay unset, and the field methods throw when they read them.
     */
    constructor(context: Context, imageField: ImageField, isEditable: Boolean, showIcons: Boolean, isRequired: Boolean, isStatic: Boolean) : super(context) {
        this.isStatic = isStatic
        mContext = context
        this.isEditable = isEditable
        this.showIcons = showIcons
        this.isRequired = isRequired
        this.imageField = imageField
        binding = ItemImageTypeFieldBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    override fun getDynamicField(): ImageField = imageField

    override fun isStaticRequired(): Boolean = isStatic

    override fun initVisibleToAll() {
    }

    override fun isIconVisible(): Boolean = showIcons

    /**
     * Only an attached adapter reporting zero items counts as empty; with no adapter the null
     * count does not equal 0, so the field reads as filled.
     */
    override fun isFilled(): Boolean {
        return when {
            binding.recyclerGridLayout.adapter?.itemCount == 0 -> false
            else -> true
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerGridLayout.addItemDecoration(
            SpacesItemDecoration(
                S.utils.dipToPixels(
                    mContext,
                    5f
                )
            )
        )
        binding.recyclerGridLayout.layoutManager = GridLayoutManager(mContext, 3)
        // The first listener callback brings back the standalone add button once the adapter has
        // no images left; the second forwards add-cell taps to the delegate.
        imagesAdapter = GridImagesAdapter(
            mContext,
            images,
            this.imageField.maxImages,
            this.imageField.fieldId,
            isEditable,
            GridImageAdapterListener({ _, _, _ ->
                if (photoFieldAdapter[imageField.fieldId]?.images.isNullOrEmpty()) {
                    binding.imageViewAddPic.visibility = View.VISIBLE
                }
            },
                {
                    delegate.didClickAddImage(this)
                })
        )
        binding.recyclerGridLayout.adapter = imagesAdapter
        photoFieldAdapter[this.imageField.fieldId] = imagesAdapter
    }

    private fun setInitialLayout() {
        // A value counts as present only when the list is non-empty and its first entry's
        // valueField is not empty; later empty entries are still added as images.
        val multiValues = this.imageField.value?.multiValue
        if (isEditable) {
            if (!multiValues.isNullOrEmpty() && multiValues[0].valueField != "") {
                // For admins the stored images are shown with no trailing placeholder, and the
                // standalone add button is hidden.
                if (this.imageField.isAdmin) {
                    binding.imageViewAddPic.visibility = View.GONE
                    binding.textViewNotAvailable.visibility = View.GONE
                    for (`val` in multiValues.indices) {
                        images.add(RayImage(multiValues[`val`].valueField, false))
                    }

                    photoFieldAdapter[this.imageField.fieldId]?.notifyDataSetChanged()
                } else {

                    for (`val` in multiValues.indices) {
                        images.add(RayImage(multiValues[`val`].valueField, false))
                    }
                    // trailing empty image acts as the add-button cell
                    photoFieldAdapter[this.imageField.fieldId]?.images?.add(RayImage(""))

                    photoFieldAdapter[this.imageField.fieldId]?.notifyDataSetChanged()
                    binding.imageViewAddPic.visibility = View.GONE
                }
            }
            // Editable fields never show the not-available message, even with no stored values; in
            // that case the add button keeps its layout visibility.
            binding.textViewNotAvailable.visibility = View.GONE

            binding.imageViewAddPic.setOnClickListener {
                delegate.didClickAddImage(this)
            }
        } else if (!multiValues.isNullOrEmpty()){
            // The size check always holds inside this branch, so the choice rests on the first
            // entry; for example, a single empty value shows the not-available text.
            if (multiValues.size > 0 && multiValues[0].valueField != "") {
                binding.imageViewAddPic.visibility = View.GONE
                binding.textViewNotAvailable.visibility = View.GONE

                for (`val` in multiValues.indices) {
                    images.add(RayImage(multiValues[`val`].valueField, false))
                }
                photoFieldAdapter[this.imageField.fieldId]?.notifyDataSetChanged()
            } else {
                binding.textViewNotAvailable.visibility = View.VISIBLE
                binding.imageViewAddPic.visibility = View.GONE
            }
        } else {
            binding.textViewNotAvailable.visibility = View.VISIBLE
            binding.imageViewAddPic.visibility = View.GONE
        }
    }

    override fun getFieldValue(): Field {

        val gridImagesAdapter = photoFieldAdapter[imageField.fieldId]

        if (gridImagesAdapter != null) {
            values.clear()
            val l = gridImagesAdapter.images.size
            // Example: images [a with serverPath s1, b with only path p2, placeholder ""] give
            // [s1, p2]; a real last image, as in the admin layout, is kept, and an entry with
            // neither serverPath nor path throws at path!!.
            for (index in 0 until l) {
                // the last entry is skipped when it is the empty add-button placeholder
                if (index == gridImagesAdapter.images.size - 1) {
                    if (gridImagesAdapter.images[index].path != "") {
                        val valuePath = gridImagesAdapter.images[index].serverPath
                        if (valuePath != null) {
                            // The shared list is cleared at the start of each call, so only the
                            // current paths are returned.
                            values.add(valuePath)
                        } else {
                            values.add(gridImagesAdapter.images[index].path!!)
                        }
                    }
                } else {
                    val valuePath = gridImagesAdapter.images[index].serverPath
                    if (valuePath != null) {
                        values.add(valuePath)
                    } else {
                        values.add(gridImagesAdapter.images[index].path!!)
                    }
                }
            }

            return Field(imageField.fieldId, values)
        }
        // Without a registered adapter, that is before setupView, the value is an empty list.
        return Field(imageField.fieldId, arrayListOf())
    }

    /**
     * Order matters: setInitialLayout needs the adapter that setupRecyclerView registers,
     * otherwise its notify and placeholder calls hit a null lookup and do nothing.
     */
    override fun setupView() {
        setupTitle()
        setupRecyclerView()
        setInitialLayout()
    }

    private fun setupTitle() {
        // Required fields get an asterisk, so a display name Photos becomes Photos*.
        binding.titleText.text = if (isRequired) imageField.displayName.plus("*") else imageField.displayName
    }

    override fun getValueString(): String {
        return ""
    }

    override fun isValueValid(): Boolean {
        // Only editable required fields are checked; the error is shown on the title and cleared
        // once filled, and every other case passes.
        if (isEditable && isRequired) {
            if (isFilled()) {
                binding.titleText.error = null
            } else {
                binding.titleText.error = resources.getString(R.string.upload_image)
                return false
            }
        } else {
            binding.titleText.error = null
        }
        return true
    }

    override fun getDynamicFieldId(): String = imageField.fieldId

    fun uploadDone(localPath: String?, serverPath: String?) {
        // drop the trailing add-button placeholder before appending the new image
        if (!this.photoFieldAdapter[this.imageField.fieldId]?.images.isNullOrEmpty() && this.photoFieldAdapter[this.imageField.fieldId]?.images != null) {
            // The removal index comes from the adapter's itemCount, falling back to 0 when the
            // lookup fails.
            this.photoFieldAdapter[this.imageField.fieldId]?.images?.removeAt(this.photoFieldAdapter[this.imageField.fieldId]?.let { it.itemCount - 1 } ?: 0)
        }

        // Example with maxImages 3: [a, b, ""] becomes [a, b], then [a, b, c], then [a, b, c, ""];
        // from [a, b, c, ""] the new image is dropped because the size is already 3, and only the
        // placeholder returns. The !! throws if no adapter is registered.
        if (this.photoFieldAdapter[this.imageField.fieldId]?.images!!.size < this.imageField.maxImages) {
            this.photoFieldAdapter[this.imageField.fieldId]?.images?.add(
                RayImage(
                    localPath,
                    serverPath,
                    true
                )
            )
        }
        if (photoFieldAddPics[imageField.fieldId] != null) {
            photoFieldAddPics[imageField.fieldId]!!.visibility = View.GONE
        } else {
            binding.imageViewAddPic.visibility = View.GONE
        }
        // The placeholder is appended even when the grid is already full.
        this.photoFieldAdapter[this.imageField.fieldId]?.images?.add(RayImage(""))
        this.photoFieldAdapter[this.imageField.fieldId]?.notifyDataSetChanged()
        // Re-running validation clears an earlier upload-image error on the title once the grid
        // has items.
        isValueValid()
    }
}
