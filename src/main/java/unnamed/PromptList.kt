package unnamed

data class PromptList(
    val prompt: List<*>?,
    val applyAllPrompts: Boolean,
)
