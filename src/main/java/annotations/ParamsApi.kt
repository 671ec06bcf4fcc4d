package annotations

/** Marks the RequestParamsBuilder builds that take their fields from add() as well as put(). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class ParamsApi
