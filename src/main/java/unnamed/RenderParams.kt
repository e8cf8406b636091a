package unnamed

data class RenderParams(
    val url: String?,
    val width: Int?,
    val height: Int?,
)
