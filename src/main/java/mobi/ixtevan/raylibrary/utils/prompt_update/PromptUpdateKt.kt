/*
 * Holds the request code PromptUpdate passes to startUpdateFlowForResult; JvmName fixes its Java
 * class name.
 */
@file:JvmName("PromptUpdateKt")

package mobi.ixtevan.raylibrary.utils.prompt_update

const val FLEXIBLE_APP_UPDATE_REQ_CODE = 123
