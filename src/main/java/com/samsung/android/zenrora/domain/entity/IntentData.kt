package com.samsung.android.zenrora.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings stay fixed even if these properties are renamed.
 */
class IntentData(
    @SerializedName("intentUri")
    var intentUri: String,
    @SerializedName("type")
    var type: Int
) {
}
