package mobi.ixtevan.raylibrary.base_mvvm.recycler_view

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback used to optimise changes in data set.
 * This will be different for each list, so this needs to be extended with these details.
 */
abstract class BaseAdapterDiffCallback<T>() : DiffUtil.ItemCallback<T>()
