package mobi.ixtevan.raylibrary.common.api

/**
 * Function form of the Result.succeeded property (in Result.kt): true for a Success holding
 * non-null data.
 */
fun Result<*>.getSucceeded(): Boolean = succeeded
