package app.purse.model

/**
 * PurseRecord 钱包记录数据
 */
internal data class PurseRecord(
    val label: String,
    val detail: String,
    val count: Int
)
