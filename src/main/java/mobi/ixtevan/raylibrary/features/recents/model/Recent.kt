/*
 * Defines one activity entry that Gson reads from the API and Room stores in the recents table.
 * Several JSON names differ from the column names, for example modified_time is stored as time and
 * action_item_name as title.
 */
package mobi.ixtevan.raylibrary.features.recents.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The server id is the primary key, so inserting an entry whose id already exists under the
 * REPLACE strategy overwrites that row, and time is a nullable string that queries sort as text.
 */
@Entity(tableName = "recents")
data class Recent(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @SerializedName("domain_id")
    @ColumnInfo(name = "domain_id")
    val domainId: Int,

    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    val userId: Int,

    @SerializedName("feature_id")
    @ColumnInfo(name = "feature_id")
    val featureId: Int,

    @SerializedName("modified_time")
    @ColumnInfo(name = "time")
    val time: String?,

    @SerializedName("action_type")
    @ColumnInfo(name = "type")
    val type: Int,

    @SerializedName("action_item_id")
    @ColumnInfo(name = "item_id")
    val itemId: Int,

    @SerializedName("action_item_name")
    @ColumnInfo(name = "title")
    val title: String,

    @SerializedName("action_string_text")
    @ColumnInfo(name = "description")
    val description: String,

    @SerializedName("has_notification")
    @ColumnInfo(name = "has_notification")
    val hasNotification: Boolean,

    @SerializedName("status")
    @ColumnInfo(name = "status")
    val status: String?,

    @SerializedName("status_color")
    @ColumnInfo(name = "status_color")
    val statusColor: String?
)
