package app.config.model

// the short key of a config field; FieldNameTranslator turns it into the name the servers use
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedAlias(val value: String)
