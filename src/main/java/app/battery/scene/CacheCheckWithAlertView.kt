package app.battery.scene

// the junk and message cards' name for their scene item: the same fields under the cards' own names
fun CacheCheckWithAlertView(
    tag: Int, title: String, description: CharSequence, hint: CharSequence, buttonText: CharSequence,
    highlightRaw: CharSequence, primaryCta: CharSequence, secondaryCta: CharSequence, content: CharSequence,
) = SceneItem(tag, title, description, hint, buttonText, highlightRaw, primaryCta, secondaryCta, content)
